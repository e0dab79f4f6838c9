package com.torderex.sharedcode.ui.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torderex.sharedcode.data.repository.DataRepositoryImpl

/**
 * Creates the OnboardingViewModel around the repository the UIModule hands in.
 */
class OnboardingViewModelFactory(private val repository: DataRepositoryImpl) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = OnboardingViewModel(repository) as T
}

package com.torderex.sharedcode.ui.interests

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torderex.sharedcode.data.repository.DataRepositoryImpl

/**
 * Creates the UserInterestsViewModel around the repository the UIModule hands in.
 */
class UserInterestsViewModelFactory(private val repository: DataRepositoryImpl) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = UserInterestsViewModel(repository) as T
}

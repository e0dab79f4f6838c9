package com.torderex.sharedcode.ui.inappbrowser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torderex.sharedcode.data.repository.DataRepositoryImpl

/**
 * Creates the InAppBrowserViewModel around the repository the UIModule hands in.
 */
class InAppBrowserViewModelFactory(private val repository: DataRepositoryImpl) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = InAppBrowserViewModel(repository) as T
}

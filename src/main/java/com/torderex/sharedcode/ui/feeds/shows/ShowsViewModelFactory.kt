package com.torderex.sharedcode.ui.feeds.shows

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torderex.sharedcode.data.repository.DataRepositoryImpl

/**
 * Creates the ShowsViewModel around the repository the UIModule hands in.
 */
class ShowsViewModelFactory(private val repository: DataRepositoryImpl) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ShowsViewModel(repository) as T
}

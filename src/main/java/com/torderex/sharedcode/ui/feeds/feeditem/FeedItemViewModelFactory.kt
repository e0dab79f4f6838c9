package com.torderex.sharedcode.ui.feeds.feeditem

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torderex.sharedcode.data.repository.DataRepositoryImpl

/**
 * Creates the FeedItemViewModel around the repository the UIModule hands in.
 */
class FeedItemViewModelFactory(private val repository: DataRepositoryImpl) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = FeedItemViewModel(repository) as T
}

package com.torderex.sharedcode.ui.feeds.videofeed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torderex.sharedcode.data.repository.DataRepositoryImpl

/**
 * Creates the VideoFeedViewModel around the repository the UIModule hands in.
 */
class VideoFeedViewModelFactory(private val repository: DataRepositoryImpl) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = VideoFeedViewModel(repository) as T
}

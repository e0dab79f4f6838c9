package com.torderex.sharedcode.ui.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torderex.sharedcode.data.repository.DataRepositoryImpl

/**
 * Creates the VideoDetailViewModel around the repository the UIModule hands in.
 */
class VideoDetailViewModelFactory(private val repository: DataRepositoryImpl) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = VideoDetailViewModel(repository) as T
}

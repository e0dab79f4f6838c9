package com.torderex.sharedcode.ui.feeds.featured

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torderex.sharedcode.data.repository.DataRepositoryImpl

/**
 * Creates the FeaturedViewModel around the repository the UIModule hands in.
 */
class FeaturedViewModelFactory(private val repository: DataRepositoryImpl) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = FeaturedViewModel(repository) as T
}

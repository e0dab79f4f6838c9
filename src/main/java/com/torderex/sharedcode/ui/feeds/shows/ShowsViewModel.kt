package com.torderex.sharedcode.ui.feeds.shows

import androidx.lifecycle.ViewModel
import com.torderex.sharedcode.data.repository.DataRepositoryImpl

/**
 * Holds only the repository; it declares no state or methods.
 */
class ShowsViewModel(
    private val repository: DataRepositoryImpl
) : ViewModel()

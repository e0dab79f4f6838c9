package com.torderex.sharedcode.ui.feeds.mustread

import androidx.lifecycle.ViewModel
import com.torderex.sharedcode.data.repository.DataRepositoryImpl

/**
 * Holds only the repository; it declares no state or methods.
 */
class MustReadViewModel(
    private val repository: DataRepositoryImpl
) : ViewModel()

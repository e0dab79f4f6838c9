package com.torderex.sharedcode.ui.feeds.featured

import androidx.lifecycle.ViewModel
import com.torderex.sharedcode.data.repository.DataRepositoryImpl

/**
 * Holds the repository but declares no state or operations yet.
 */
class FeaturedViewModel(private val repository: DataRepositoryImpl) : ViewModel() {

}

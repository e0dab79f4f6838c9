package com.torderex.sharedcode.ui.feeds.explore

import androidx.lifecycle.ViewModel
import com.torderex.sharedcode.data.repository.DataRepositoryImpl

/**
 * Holds the repository but declares no state or operations yet.
 */
class ExploreViewModel(private val repository: DataRepositoryImpl) : ViewModel() {

}

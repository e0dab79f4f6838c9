package com.torderex.sharedcode.ui.content

import androidx.lifecycle.ViewModel
import com.torderex.sharedcode.data.repository.DataRepositoryImpl

/**
 * Holds the repository but declares no state or operations yet.
 */
class ContentFeedsViewModel(private val repository: DataRepositoryImpl) : ViewModel() {

}

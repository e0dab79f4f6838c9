package com.torderex.sharedcode.utils.auth.ui.mvpd

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torderex.sharedcode.data.repository.DataRepositoryImpl

/**
 * Creates the MvpdSelectorViewModel around the repository the UIModule hands in.
 */
class MvpdSelectorViewModelFactory(private val repository: DataRepositoryImpl) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MvpdSelectorViewModel(repository) as T
}

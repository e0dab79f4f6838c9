/*
 * Clears local data in one coroutine. It first calls the repository's clearDB, then clears the
 * Apollo client's normalized cache.
 */
package com.torderex.sharedcode.ui.deeplink

import androidx.lifecycle.viewModelScope
import com.torderex.sharedcode.data.repository.DataRepositoryImpl
import com.torderex.sharedcode.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class DeepLinkViewModel(private val repository: DataRepositoryImpl) : BaseViewModel(repository) {

    fun clearDB() {
        // Failures are swallowed, so if clearDB throws, the cache clear is skipped and nothing is
        // reported.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            // ignore exceptions
        }) {
            repository.clearDB()
            repository.apolloClient.clearNormalizedCache()
        }
    }

}

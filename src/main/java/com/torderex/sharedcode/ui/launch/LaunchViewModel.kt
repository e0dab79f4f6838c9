/*
 * Clears local data in the background. clearDB launches a coroutine in viewModelScope that wipes
 * the repository's database and then the Apollo client's normalized cache. Any exception goes to
 * an empty handler.
 */
package com.torderex.sharedcode.ui.launch

import androidx.lifecycle.viewModelScope
import com.torderex.sharedcode.data.repository.DataRepositoryImpl
import com.torderex.sharedcode.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LaunchViewModel(private val repository: DataRepositoryImpl) : BaseViewModel(repository){

    fun  clearDB()  {

        val handler=  object : CoroutineExceptionHandler , AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                //exception handler for coroutine
            }
        }
        viewModelScope.launch (handler){

            repository.clearDB()
            // This runs only after repository.clearDB() returns. If that call throws, the handler
            // receives the exception and the cache is not cleared.
            repository.apolloClient.clearNormalizedCache()
        }
    }
}

/*
 * Gives the app's view models one shared way to report failures and to launch coroutines with a
 * failure callback. Subclasses launch work in viewModelScope with a CoroutineExceptionHandler that
 * calls handleFailure. handleFailure logs the throwable, sorts it into an ErrorType, and posts an
 * ERROR state with the loading flag cleared onto the state it is given. The CoroutineScope.launch
 * member extension is an alternative route: it wraps a plain callback in a handler and passes that
 * to the library launch.
 */
package com.torderex.sharedcode.ui.base

import androidx.lifecycle.ViewModel
import com.apollographql.apollo.exception.ApolloHttpException
import com.torderex.sharedcode.data.repository.DataRepositoryImpl
import com.torderex.sharedcode.ui.ErrorType
import com.torderex.sharedcode.ui.SafeMediatorLiveData
import com.torderex.sharedcode.ui.SafeMutableLiveData
import com.torderex.sharedcode.ui.Status
import com.torderex.sharedcode.ui.ViewError
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

open class BaseViewModel(private val repository: DataRepositoryImpl) : ViewModel() {

    fun <T> handleFailure(
        state: SafeMutableLiveData<T>,
        throwable: Throwable
    ) {
        Timber.e(throwable.message)
        // Retrofit and Apollo HTTP exceptions become HTTP_ERROR; any other IOException, such as a
        // socket timeout, becomes CONNECTION_ERROR; every other throwable becomes UNKNOWN_ERROR.
        val errorType = when (throwable) {
            is ApolloHttpException, is HttpException -> ErrorType.HTTP_ERROR
            is IOException -> ErrorType.CONNECTION_ERROR
            else -> ErrorType.UNKNOWN_ERROR
        }

        // The throwable is kept inside ViewError next to its type, so observers can read both the
        // category and the cause.
        state.update(status = Status.ERROR, isLoading = false, error = ViewError(errorType, throwable))
    }

    fun <T> handleFailure(
        state: SafeMediatorLiveData<T>,
        throwable: Throwable
    ) {
        Timber.e(throwable.message)
        val errorType = when (throwable) {
            is ApolloHttpException, is HttpException -> ErrorType.HTTP_ERROR
            is IOException -> ErrorType.CONNECTION_ERROR
            else -> ErrorType.UNKNOWN_ERROR
        }

        // Same mapping as the SafeMutableLiveData overload.
        state.update(status = Status.ERROR, isLoading = false, error = ViewError(errorType, throwable))
    }

    /**
     * This is a member extension, so it can only be called where a BaseViewModel is in scope, such
     * as inside a subclass. Its arguments (block first, then callback) tell it apart from the
     * library launch.
     */
    fun CoroutineScope.launch(
        block: suspend CoroutineScope.() -> Unit,
        exceptionHandler: (Throwable) -> Unit
    ) {
        // The element's key is CoroutineExceptionHandler, which is what lets the coroutine
        // machinery find this object in the context and call it for uncaught exceptions.
        val innerExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exceptionHandler.invoke(exception)
            }
        }
        // The handler only runs for exceptions that the coroutine started here leaves uncaught.
        launch(innerExceptionHandler, block = block)
    }
}

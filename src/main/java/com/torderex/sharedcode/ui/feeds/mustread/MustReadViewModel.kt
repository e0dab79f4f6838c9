/*
 * Loads the must-read collection and the first page of latest articles into two observable states.
 * Each load runs in viewModelScope, marks its state as loading, calls the repository and posts the
 * response body as a success. A non-successful HTTP response is turned into an exception by check,
 * so both that case and any thrown error reach the coroutine's exception handler, which passes the
 * throwable to handleFailure together with the same state.
 */
package com.torderex.sharedcode.ui.feeds.mustread

import androidx.lifecycle.viewModelScope
import com.torderex.sharedcode.data.models.Article
import com.torderex.sharedcode.data.models.MustRead
import com.torderex.sharedcode.data.repository.DataRepositoryImpl
import com.torderex.sharedcode.ui.SafeMediatorLiveData
import com.torderex.sharedcode.ui.Status
import com.torderex.sharedcode.ui.ViewState
import com.torderex.sharedcode.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class MustReadViewModel(
    private val repository: DataRepositoryImpl
) : BaseViewModel(repository) {

    internal val mustReadState = SafeMediatorLiveData(ViewState<ArrayList<MustRead>>())
    fun mustReadState(): SafeMediatorLiveData<ArrayList<MustRead>> = mustReadState

    internal val latestArticlesState = SafeMediatorLiveData(ViewState<ArrayList<Article>>())
    fun latestArticlesState(): SafeMediatorLiveData<ArrayList<Article>> = latestArticlesState

    /**
     * The repository stores the collection before it is posted.
     */
    fun getMustRead() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            handleFailure(mustReadState, throwable)
        }) {
            mustReadState.update(null, Status.LOADING, isLoading = true)
            val response = repository.getMustRead()
            // check throws IllegalStateException with a message such as "HTTP 404", which sends
            // control to the handler instead of posting a success.
            check(response.isSuccessful) { "HTTP ${response.code()}" }
            // body() can be null even on a successful response, and null is then posted as the
            // data.
            mustReadState.update(response.body(), Status.SUCCESS, isLoading = false)
        }
    }

    /**
     * The newest articles, first page.
     */
    fun getLatestArticles(per_page: Int) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            handleFailure(latestArticlesState, throwable)
        }) {
            latestArticlesState.update(null, Status.LOADING, isLoading = true)
            // The page is fixed at 1, so per_page only sets how many of the newest articles come
            // back.
            val response = repository.getRestArticles(page = 1, per_page = per_page)
            check(response.isSuccessful) { "HTTP ${response.code()}" }
            latestArticlesState.update(response.body(), Status.SUCCESS, isLoading = false)
        }
    }
}

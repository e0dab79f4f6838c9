/*
 * Runs searches for a screen and exposes the results through two observable states: one for search
 * across all kinds and one for search limited to a single kind. Each search launches a coroutine
 * in the view model scope and marks its state as loading. It then fetches with a network-first
 * fetcher and publishes the results as a success. Finally it saves any articles, videos and shows
 * among the results to the local database. Any exception in the coroutine goes to handleFailure
 * along with the state that belongs to that search.
 */
package com.torderex.sharedcode.ui.search

import androidx.lifecycle.viewModelScope
import com.torderex.sharedcode.data.models.Article
import com.torderex.sharedcode.data.models.DisplayModule
import com.torderex.sharedcode.data.models.Show
import com.torderex.sharedcode.data.models.Video
import com.torderex.sharedcode.data.networking.utils.ApiHelper
import com.torderex.sharedcode.data.repository.DataRepositoryImpl
import com.torderex.sharedcode.data.utils.ModelTypeProvider
import com.torderex.sharedcode.ui.SafeMutableLiveData
import com.torderex.sharedcode.ui.Status
import com.torderex.sharedcode.ui.ViewState
import com.torderex.sharedcode.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SearchViewModel(private val repository: DataRepositoryImpl): BaseViewModel(repository) {

    private val fullSearchState = SafeMutableLiveData<ArrayList<DisplayModule?>>(ViewState())
    /**
     * The query argument is ignored and every call returns the same state object, so all queries
     * share one result stream.
     */
    fun fullSearchState(q: String) = fullSearchState

    private val searchByTypeState = SafeMutableLiveData<ArrayList<DisplayModule?>>(ViewState())
    fun searchByTypeState(q: String) = searchByTypeState

    fun performFullSearch(q: String, page:Int, per_page: Int) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                handleFailure(fullSearchState, exception)
            }
        ) {
            fullSearchState.update(isLoading = true)
            val fetcher = ApiHelper.getFetcherType(ApiHelper.NETWORK_FIRST)
            val response = repository.search(q, page, per_page, fetcher)
            // Results are published before they are saved, so observers see them even if a later
            // insert throws; that exception is still passed to handleFailure for this state.
            fullSearchState.update(status = Status.SUCCESS, data = ArrayList<DisplayModule?>(response), isLoading = false)

            // the following persists the data to db if there is any to save
            val articleEntities =
                response.filter { it?.getRecord()?.modelType == ModelTypeProvider.ARTICLE }
                    .map { ((it?.getRecord()) as Article).toEntity() }
            // Each cast relies on modelType matching the record's class; a mismatch, or a null
            // item whose type happens to match, throws and goes to the exception handler.
            val videoEntities =
                response.filter { it?.getRecord()?.modelType == ModelTypeProvider.VIDEO }
                    .map { ((it?.getRecord()) as Video).toEntity() }
            val showEntities =
                response.filter { it?.getRecord()?.modelType == ModelTypeProvider.SHOW }
                    .map { ((it?.getRecord()) as Show).toEntity() }
            // Inserts run only for non-empty lists, so a search with no items of a kind leaves
            // that table untouched.
            if (articleEntities.isNotEmpty()) repository.insertAllArticles(articleEntities)
            if (videoEntities.isNotEmpty()) repository.insertAllVideos(videoEntities)
            if (showEntities.isNotEmpty()) repository.insertAllShows(showEntities)

        }
    }

    fun performSearchByType(q: String, type: String, page:Int, per_page: Int) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                handleFailure(searchByTypeState, exception)
            }
        ) {
            searchByTypeState.update(isLoading = true)
            // The type must match "Shows", "Articles" or "Videos" exactly; any other string gives
            // an empty list, which is still published as a success and skips every insert.
            val response = when(type) {
                "Shows" -> repository.searchShows(q, page, per_page, ApiHelper.getFetcherType(ApiHelper.NETWORK_FIRST))
                "Articles" -> repository.searchArticles(q, page, per_page, ApiHelper.getFetcherType(ApiHelper.NETWORK_FIRST))
                "Videos" -> repository.searchVideos(q, page, per_page, ApiHelper.getFetcherType(ApiHelper.NETWORK_FIRST))
                else -> arrayListOf()
            }
            searchByTypeState.update(status = Status.SUCCESS, data = ArrayList<DisplayModule?>(response), isLoading = false)

            // the following persists the data to db if there is any to save
            val articleEntities =
                response.filter { it?.getRecord()?.modelType == ModelTypeProvider.ARTICLE }
                    .map { ((it?.getRecord()) as Article).toEntity() }
            val videoEntities =
                response.filter { it?.getRecord()?.modelType == ModelTypeProvider.VIDEO }
                    .map { ((it?.getRecord()) as Video).toEntity() }
            val showEntities =
                response.filter { it?.getRecord()?.modelType == ModelTypeProvider.SHOW }
                    .map { ((it?.getRecord()) as Show).toEntity() }
            if (articleEntities.isNotEmpty()) repository.insertAllArticles(articleEntities)
            if (videoEntities.isNotEmpty()) repository.insertAllVideos(videoEntities)
            if (showEntities.isNotEmpty()) repository.insertAllShows(showEntities)

        }
    }

}

/*
 * Fetches paged video latest items and paged shows, posts each page to its own observable state,
 * then writes the non-null items to the local database through the repository. Posting comes
 * before the insert, so the UI updates without waiting for storage. An exception from the insert
 * still reaches handleFailure for that state after the success has already been posted.
 */
package com.torderex.sharedcode.ui.feeds.videofeed

import androidx.lifecycle.viewModelScope
import com.torderex.sharedcode.data.database.entities.latest.LatestEntity
import com.torderex.sharedcode.data.database.entities.show.ShowEntity
import com.torderex.sharedcode.data.models.Latest
import com.torderex.sharedcode.data.models.Show
import com.torderex.sharedcode.data.networking.utils.ApiHelper
import com.torderex.sharedcode.data.repository.DataRepositoryImpl
import com.torderex.sharedcode.ui.SafeMediatorLiveData
import com.torderex.sharedcode.ui.Status
import com.torderex.sharedcode.ui.ViewState
import com.torderex.sharedcode.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class VideoFeedViewModel(private val repository: DataRepositoryImpl) : BaseViewModel(repository) {

    internal val pagedLatestState = SafeMediatorLiveData(ViewState<ArrayList<Latest>>())
    fun pagedLatestState(): SafeMediatorLiveData<ArrayList<Latest>> = pagedLatestState

    internal val pagedShowsState = SafeMediatorLiveData(ViewState<ArrayList<com.torderex.sharedcode.data.models.Show>>())
    fun pagedShowsState(): SafeMediatorLiveData<ArrayList<com.torderex.sharedcode.data.models.Show>> = pagedShowsState

    fun getPagedLatest(page: Int, per_page: Int, fetcherType: Int, ) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            handleFailure(pagedLatestState, throwable)
        }) {
            pagedLatestState.update(isLoading = true) // set loading state
            // The type is fixed to "videos", and fetcherType is mapped through
            // ApiHelper.getFetcherType before the request.
            val pageResults = repository.getLatest(
                type = "videos",
                page = page,
                per_page = per_page,
                responseFetcher = ApiHelper.getFetcherType(fetcherType)
            )
            pagedLatestState.update(pageResults, Status.SUCCESS, isLoading = false)
            val latestEntityList = ArrayList<LatestEntity>().apply {
                // map is used only for its side effect, and null entries are skipped, so three
                // results with one null give two entities.
                pageResults.map { it?.let { latest -> add(latest.toEntity()) } }
            }
            // An empty or all-null page skips the database call.
            if (latestEntityList.isNotEmpty()) {
                repository.insertAllLatest(latestEntityList)
            }
        }
    }

    fun getShows(page: Int, per_page: Int) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            handleFailure(pagedShowsState, throwable)
        }) {
            pagedShowsState.update(isLoading = true) // handle loading state
            val showsResults = repository.getShows(page = page, per_page = per_page)
            // Nulls are dropped before posting, so the posted list never holds a null show.
            pagedShowsState.update(ArrayList(showsResults.filterNotNull()), isLoading = false)
            val showsEntityList = ArrayList<ShowEntity>().apply {
                showsResults.map { it?.let { show -> add(show.toEntity()) } }
            }
            // Unlike getPagedLatest, this insert runs even when the list is empty.
            repository.insertAllShows(showsEntityList) // insert into db
        }
    }
}

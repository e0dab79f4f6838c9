/*
 * Loads a page of shows together with the full channel list. The channels are refilled in the
 * public list before the shows are posted as a success, so an observer reacting to that success
 * reads the matching channels.
 */
package com.torderex.sharedcode.ui.feeds.shows

import androidx.lifecycle.viewModelScope
import com.torderex.sharedcode.data.models.Channel
import com.torderex.sharedcode.data.models.Show
import com.torderex.sharedcode.data.repository.DataRepositoryImpl
import com.torderex.sharedcode.ui.SafeMediatorLiveData
import com.torderex.sharedcode.ui.Status
import com.torderex.sharedcode.ui.ViewState
import com.torderex.sharedcode.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ShowsViewModel(
    private val repository: DataRepositoryImpl
) : BaseViewModel(repository) {

    internal val showsState = SafeMediatorLiveData(ViewState<ArrayList<Show>>())
    fun showsState(): SafeMediatorLiveData<ArrayList<Show>> = showsState

    /**
     * The channels the shows are grouped by, filled before the shows are posted.
     */
    val channels = ArrayList<Channel>()

    fun getAllShows(page: Int, per_page: Int) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            handleFailure(showsState, throwable)
        }) {
            showsState.update(null, Status.LOADING, isLoading = true)
            val shows = repository.getShows(page = page, per_page = per_page)
            // If either request throws, the clear below never runs and the previous channels stay.
            // A null body empties the list without refilling it.
            val channelsResponse = repository.getChannels(null, null, null)
            channels.clear()
            channelsResponse.body()?.filterNotNull()?.let { channels.addAll(it) }
            showsState.update(shows, Status.SUCCESS, isLoading = false)
        }
    }
}

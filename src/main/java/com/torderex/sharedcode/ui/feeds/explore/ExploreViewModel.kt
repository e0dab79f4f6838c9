/*
 * Loads the channel list and publishes it through channelsState. Each call to getChannels moves
 * the state to LOADING, then to SUCCESS with the response body, or to ERROR through handleFailure
 * if the call throws.
 */
package com.torderex.sharedcode.ui.feeds.explore

import androidx.lifecycle.viewModelScope
import com.torderex.sharedcode.data.models.Channel
import com.torderex.sharedcode.data.repository.DataRepositoryImpl
import com.torderex.sharedcode.ui.SafeMediatorLiveData
import com.torderex.sharedcode.ui.Status
import com.torderex.sharedcode.ui.ViewState
import com.torderex.sharedcode.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ExploreViewModel(private val repository: DataRepositoryImpl) : BaseViewModel(repository) {

    /**
     * The internal field and the public getter refer to one instance, which starts as an empty
     * ViewState.
     */
    internal val channelsState = SafeMediatorLiveData(ViewState<ArrayList<Channel>>())
    fun channelsState(): SafeMediatorLiveData<ArrayList<Channel>> = channelsState

    /**
     * The repository stores the channels it fetches before they are posted.
     */
    fun getChannels() {
        // The handler sits in the launch context, so an exception from the repository skips the
        // SUCCESS update and leaves ERROR as the last state.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            handleFailure(channelsState, throwable)
        }) {
            channelsState.update(null, Status.LOADING, isLoading = true)
            val response = repository.getChannels(null, null, null)
            channelsState.update(response.body(), Status.SUCCESS, isLoading = false)
        }
    }
}

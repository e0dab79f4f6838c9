/*
 * Fetches one page of display modules for the screen named by a slug and publishes it on
 * displayModulesState.
 */
package com.torderex.sharedcode.ui.feeds.featured

import androidx.lifecycle.viewModelScope
import com.torderex.sharedcode.data.models.DisplayModule
import com.torderex.sharedcode.data.repository.DataRepositoryImpl
import com.torderex.sharedcode.ui.SafeMediatorLiveData
import com.torderex.sharedcode.ui.Status
import com.torderex.sharedcode.ui.ViewState
import com.torderex.sharedcode.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class FeaturedViewModel(private val repository: DataRepositoryImpl) : BaseViewModel(repository) {

    internal val displayModulesState = SafeMediatorLiveData(ViewState<ArrayList<DisplayModule>>())
    fun displayModulesState(): SafeMediatorLiveData<ArrayList<DisplayModule>> = displayModulesState

    /**
     * The repository stores the modules of the screen named by slug before they are posted.
     */
    fun getDisplayModules(slug: String, page: Int, per_page: Int) {
        // If the request throws, handleFailure classifies the exception and sets ERROR in place of
        // the SUCCESS update.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            handleFailure(displayModulesState, throwable)
        }) {
            // Null data is posted with LOADING while the page is fetched.
            displayModulesState.update(null, Status.LOADING, isLoading = true)
            val response = repository.getDisplayModules(slug, page, per_page)
            // A new call is not cancelled by an earlier one, so with overlapping pages the request
            // that finishes last decides what is shown.
            displayModulesState.update(response.body(), Status.SUCCESS, isLoading = false)
        }
    }
}

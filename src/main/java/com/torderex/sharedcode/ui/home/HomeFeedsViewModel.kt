/*
 * Publishes home sections from the local database as view state, and may start a remote fetch
 * whenever the local list changes. A fetch stores its results through the repository and does not
 * update the state itself. Any new list then reaches the UI only through another emission of the
 * local source. The request timestamp and the hasLoaded flag are shared between the observer and
 * later reads, and both are written just before a fetch starts.
 */
package com.torderex.sharedcode.ui.home

import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.torderex.sharedcode.data.database.entities.section.SectionEntity
import com.torderex.sharedcode.data.database.models.LocalSection
import com.torderex.sharedcode.data.database.toSections
import com.torderex.sharedcode.data.models.Section
import com.torderex.sharedcode.data.networking.utils.ApiHelper
import com.torderex.sharedcode.data.repository.DataRepositoryImpl
import com.torderex.sharedcode.ui.SafeMediatorLiveData
import com.torderex.sharedcode.ui.Status
import com.torderex.sharedcode.ui.ViewState
import com.torderex.sharedcode.ui.base.BaseViewModel
import com.torderex.sharedcode.utils.ViceApiHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class HomeFeedsViewModel(private val repository: DataRepositoryImpl) : BaseViewModel(repository) {

    internal val sectionsState = SafeMediatorLiveData<ArrayList<Section>>(ViewState())
    private var sectionsStateModel = ArrayList<Section>()
    /**
     * Starts at construction time and is passed to isRequestNeeded with the current time to decide
     * whether another network request is due.
     */
    var sectionRequestInterval = System.currentTimeMillis()
    var hasLoaded = false

    fun sectionsState() : SafeMediatorLiveData<ArrayList<Section>> {
        val data = repository.getLocalSections().distinctUntilChanged()
        sectionsState.addSource(data) {
            if (it == null || it.toSections() == null) {
                return@addSource
            }
            // Null entries are removed, so the cached model only ever holds real sections.
            val newSections: ArrayList<Section> = ArrayList(it.toSections()!!.filterNotNull())
            // Skip when the local sections are unchanged
            if (newSections.size != 0 && newSections.size == sectionsStateModel.size && newSections.zip(sectionsStateModel).all { (a, b) -> a == b }) {
                return@addSource
            }
            // Loading is flagged only for changed sections: a null or unchanged emission keeps the state.
            sectionsState.update(status = Status.LOADING, isLoading = true)
            sectionsStateModel = newSections
            // The fetch runs in a coroutine, so the update below publishes the current local list
            // without waiting for the network.
            if (ViceApiHelper.isInternetAvailable() && ViceApiHelper.isRequestNeeded(
                    System.currentTimeMillis(), sectionRequestInterval
                )
            ) {
                // Stamping the time before launching means later emissions measure the interval
                // from this request's start.
                sectionRequestInterval = System.currentTimeMillis()
                hasLoaded = true
                getSections(1, 25, ApiHelper.NETWORK_FIRST)
            }
            // An empty list leaves the state at LOADING with isLoading true until a non-empty
            // emission arrives.
            if (sectionsStateModel.size != 0) {
                sectionsState.update(
                    data = sectionsStateModel,
                    status = Status.SUCCESS,
                    isLoading = false
                )
            }
        }
        return sectionsState
    }

    private fun getSections(page: Int, per_page: Int, fetcherType: Int) {
        // Any exception thrown in the coroutine is reported through handleFailure against
        // sectionsState.
        viewModelScope.launch(CoroutineExceptionHandler {
            _,exception -> handleFailure(sectionsState, exception)
        }) {
            val sections = ArrayList<SectionEntity>()
            // Each fetched item is converted to a database entity in order.
            repository.getSections("", page, per_page, ApiHelper.getFetcherType(fetcherType)).map {
                sections.add(it.toEntity())
            }
            // An empty page writes nothing, so stored sections are kept as they were.
            if (sections.isNotEmpty()) {
                repository.insertAllSections(sections)
            }
        }
    }
}

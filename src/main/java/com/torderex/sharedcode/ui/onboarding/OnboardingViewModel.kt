/*
 * Publishes the stored sections as view state and refreshes them from the network when needed.
 * `sectionsState()` attaches the local sections source to the mediator. Each emission marks
 * loading and converts the entities. If the list matches the last one seen, it only ends loading.
 * Otherwise it records the list, may start `getSections`, and publishes the list if it is
 * non-empty. `getSections` fetches one page and stores it through the repository, and failures are
 * reported on the same state.
 */
package com.torderex.sharedcode.ui.onboarding

import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.torderex.sharedcode.data.database.entities.section.SectionEntity
import com.torderex.sharedcode.data.database.toSections
import com.torderex.sharedcode.data.models.Section
import com.torderex.sharedcode.data.repository.DataRepositoryImpl
import com.torderex.sharedcode.ui.SafeMediatorLiveData
import com.torderex.sharedcode.ui.Status
import com.torderex.sharedcode.ui.ViewState
import com.torderex.sharedcode.ui.base.BaseViewModel
import com.torderex.sharedcode.utils.ViceApiHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class OnboardingViewModel(private val repository: DataRepositoryImpl) : BaseViewModel(repository) {


    val sectionsState = SafeMediatorLiveData<ArrayList<Section>>(ViewState())
    /**
     * Last list handled, compared element by element with each new emission.
     */
    private var sectionsStateModel = ArrayList<Section>()
    /**
     * Time of the last network request, checked by `isRequestNeeded` against the current time.
     */
    var sectionRequestInterval: Long = System.currentTimeMillis()
    /**
     * Lets the first emission fetch even if the interval check would say no.
     */
    var hasLoaded: Boolean = false

    fun sectionsState() = sectionsState.apply {
        val apiSourceSections = repository.getLocalSections().distinctUntilChanged()
        addSource(apiSourceSections) { sections ->
            update(status = Status.LOADING, isLoading = true)
            sections?.toSections()?.let {
                var newSections: ArrayList<Section> = ArrayList(it.filterNotNull())
                // Unchanged stored sections only end the loading state
                if (newSections.isNotEmpty() && newSections.size == sectionsStateModel.size && newSections.zip(sectionsStateModel).all { w -> w.first == w.second }) {
                    update(data = newSections, status = Status.SUCCESS, isLoading = false)
                    return@let
                } else {
                    sectionsStateModel = newSections
                }
                // For example, the first emission while online has `hasLoaded` false, so it
                // fetches page 1 with 25 items; later emissions fetch only when `isRequestNeeded`
                // allows.
                if (ViceApiHelper.isInternetAvailable() && (!hasLoaded || ViceApiHelper.isRequestNeeded(System.currentTimeMillis(), sectionRequestInterval))) {
                    sectionRequestInterval = System.currentTimeMillis()
                    hasLoaded = true
                    getSections(1, 25)
                }
                // An empty list leaves the loading state set above in place.
                if (newSections.isNotEmpty()) update(data = newSections, status = Status.SUCCESS, isLoading = false)
            }
        }
    }

    private fun getSections(page: Int, perPage: Int) {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            handleFailure(sectionsState, exception)
        }) {
            val result = repository.getSections(page = page, per_page = perPage)
            val storedEntities = ArrayList<SectionEntity>()
            // `map` is used only to fill `storedEntities`; its result is discarded.
            result.map { storedEntities.add(it.toEntity()) }
            // An empty page writes nothing.
            if (storedEntities.isNotEmpty()) repository.insertAllSections(storedEntities)
        }
    }
}

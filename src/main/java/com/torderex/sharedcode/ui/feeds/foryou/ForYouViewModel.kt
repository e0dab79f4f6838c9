/*
 * Loads one page of personalised feed items, shows them in date order with videos held back until
 * the feed reaches their date, and then saves the page locally. Videos dated before this page's
 * cutoff go into leftOverVideos and are offered again on the next call, so pages must be requested
 * in order, starting from 1. Each call reports progress and results through pagedForYouState,
 * which the screen observes.
 */
package com.torderex.sharedcode.ui.feeds.foryou

import androidx.lifecycle.viewModelScope
import com.torderex.sharedcode.data.models.Article
import com.torderex.sharedcode.data.models.ForYou
import com.torderex.sharedcode.data.models.Video
import com.torderex.sharedcode.data.networking.utils.ApiHelper
import com.torderex.sharedcode.data.repository.DataRepositoryImpl
import com.torderex.sharedcode.ui.SafeMediatorLiveData
import com.torderex.sharedcode.ui.Status
import com.torderex.sharedcode.ui.ViewState
import com.torderex.sharedcode.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ForYouViewModel(repository: DataRepositoryImpl) : BaseViewModel(repository) {
    private val repository: DataRepositoryImpl = repository

    internal val pagedForYouState =
        SafeMediatorLiveData<ArrayList<ForYou?>>(ViewState())
    /**
     * Holds videos between calls; it is emptied when page 1 is requested and refilled after every
     * page.
     */
    private val leftOverVideos = ArrayList<ForYou>()

    fun pagedForYouState(userId: String, section_id: String) = pagedForYouState

    fun getPagedForYouByUser(userId: String, section_id: String, page: Int, per_page: Int, fetcherType: Int) {
        // Any exception from the repository or later steps goes to handleFailure on the same
        // state, so the screen sees the failure.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                handleFailure(pagedForYouState, exception)
            }
        ) {
            pagedForYouState.update(
                status = Status.LOADING, isLoading = true
            )
            val fetcher = ApiHelper.getFetcherType(fetcherType)
            val pagedForYou =
                repository.getForYouByUser(userId, section_id, "both", page, per_page, fetcher)

            val videos = ArrayList<ForYou>()
            val data = ArrayList<ForYou?>()

            pagedForYou.forEach {
                // Null entries go into data, so they still appear in the published list.
                if (it != null && it.getRecord() is Video) {
                    videos.add(it)
                } else {
                    data.add(it)
                }
            }

            // The oldest non-video item marks how far back videos may be shown on this page.
            val lastObject = data.lastOrNull()
            // If data is empty or its last item is not an Article, the cutoff is Long.MIN_VALUE
            // and every video is kept.
            val date = (lastObject?.getRecord() as? Article)?.publish_date ?: Long.MIN_VALUE

            //mix up leftover items from previous because videos from past dates were saved until needed.
            if (page == 1) leftOverVideos.clear()

            leftOverVideos.forEach {
                // A held-back video that this page returns again is added only once, matched by
                // equality.
                if (!videos.contains(it)) {
                    videos.add(it)
                }
            }
            leftOverVideos.clear()

            val filteredVideos = videos.filter {
                val publishDate =
                    (it.getRecord() as Video).publish_date
                // With a cutoff of 100, a video dated 150 is shown now and one dated 90 waits for
                // a later page.
                if (publishDate >= date) {
                    return@filter true
                } else {
                    leftOverVideos.add(it)
                    return@filter false
                }
            }

            data.addAll(filteredVideos)

            //Sort items in order.
            if (data.size > 1) {
                data.sortByDescending {
                    if (it != null) {
                        // Null items and records that are neither Article nor Video get the key
                        // -1, so they sort after any item with a later date.
                        if (it.getRecord() is Article) (it.getRecord() as Article).publish_date else if (it.getRecord() is Video) (it.getRecord() as Video).publish_date else -1L
                    } else {
                        -1L
                    }
                }
            }

            pagedForYouState.update(
                data = data,
                status = Status.SUCCESS,
                isLoading = false
            )

            // The whole fetched page is stored, including videos held back from display, with null
            // entries dropped.
            val entities = pagedForYou.mapNotNullTo(ArrayList()) {
                it?.toEntity()
            }
            repository.insertAllForYou(entities)
        }
    }
}

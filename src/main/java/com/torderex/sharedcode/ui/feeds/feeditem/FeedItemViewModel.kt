/*
 * Loads paged feeds from the repository and publishes each through its own SafeMediatorLiveData,
 * which is marked loading before the fetch and then given the result. Failures are routed to
 * handleFailure by a coroutine exception handler. The mixed latest feed pulls videos apart from
 * other records and shows only videos no older than the page's last article. It holds older videos
 * in leftOverVideos for the next call, then merges and sorts everything newest first before saving
 * the fetched records. Because leftOverVideos outlives each call, what one page shows depends on
 * the calls made before it.
 */
package com.torderex.sharedcode.ui.feeds.feeditem

import androidx.lifecycle.viewModelScope
import com.torderex.sharedcode.data.models.Article
import com.torderex.sharedcode.data.models.Latest
import com.torderex.sharedcode.data.models.Video
import com.torderex.sharedcode.data.networking.utils.ApiHelper
import com.torderex.sharedcode.data.repository.DataRepositoryImpl
import com.torderex.sharedcode.ui.SafeMediatorLiveData
import com.torderex.sharedcode.ui.Status
import com.torderex.sharedcode.ui.ViewState
import com.torderex.sharedcode.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class FeedItemViewModel (
    private val repository: DataRepositoryImpl
): BaseViewModel(repository) {

    internal val pagedLatestState: SafeMediatorLiveData<ArrayList<Latest>> = SafeMediatorLiveData(ViewState())
    internal val pagedArticlesState: SafeMediatorLiveData<ArrayList<Article>> = SafeMediatorLiveData(ViewState())
    internal val pagedVideosState: SafeMediatorLiveData<ArrayList<Video>> = SafeMediatorLiveData(ViewState())

    /**
     * The section_id argument is not used, so every call returns the same shared state object; the
     * two functions below behave the same way.
     */
    fun pagedLatestState(section_id: String): SafeMediatorLiveData<ArrayList<Latest>> = pagedLatestState

    fun pagedArticlesState(section_id: String?): SafeMediatorLiveData<ArrayList<Article>> = pagedArticlesState

    fun pagedVideosState(section_id: String?): SafeMediatorLiveData<ArrayList<Video>> = pagedVideosState

    // Videos older than the last article of a page, held back for a later page
    private val leftOverVideos = arrayListOf<Latest>()

    fun getPagedLatest(section_id: String, type: String, page: Int, per_page: Int, fetcherType: Int) {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            handleFailure(pagedLatestState, exception)
        }
        viewModelScope.launch(exceptionHandler) {
            pagedLatestState.update(null, Status.LOADING, true)
            val records = repository.getLatest(section_id, type, page, per_page, ApiHelper.getFetcherType(fetcherType))
            val videos = arrayListOf<Latest>()
            // Null entries and non-video records stay in the page list, while video records are
            // moved into videos for date filtering.
            val pageRecords = records.filter { record ->
                if (record != null && record.getRecord() is Video) {
                    videos.add(record)
                    false
                } else {
                    true
                }
            }
            val pageRecordsList = ArrayList(pageRecords)
            // The publish_date of the last Article record becomes the cutoff; with no Article,
            // there is no cutoff and every video is shown.
            val lastRecord = pageRecordsList.lastOrNull { it?.getRecord() is Article }?.getRecord()
            val date = (lastRecord as? Article)?.publish_date
            // Videos held back by the previous call are added back in, skipping any that this
            // fetch returned again, judged by equals.
            leftOverVideos.forEach { record ->
                if (!videos.contains(record))
                    videos.add(record)
            }
            leftOverVideos.clear()
            // For example, if the cutoff is 100, a video dated 120 or exactly 100 is kept, while
            // one dated 90 goes to leftOverVideos for the next call.
            val videosList = videos.filter { record ->
                val publishDate = (record.getRecord() as Video).publish_date
                if (date == null || publishDate >= date) {
                    true
                } else {
                    leftOverVideos.add(record)
                    false
                }
            }
            pageRecordsList.addAll(videosList)
            // Records that are neither Article nor Video, including null entries, get key -1, so
            // they sort below any non-negative publish date.
            if (pageRecordsList.size > 1)
                pageRecordsList.sortByDescending { latest ->
                    when (val record = latest?.getRecord()) {
                        is Article -> {
                            record.publish_date
                        }
                        is Video -> {
                            record.publish_date
                        }
                        else -> -1L
                    }
                }
            // The page is posted as SUCCESS before saving, so a failure in the insert below still
            // reaches handleFailure after the list was shown.
            pagedLatestState.update(pageRecordsList, Status.SUCCESS, false)

            // Every non-null fetched record is saved, including videos that were held back from
            // this page.
            records.filterNotNull().map { record -> record.toEntity() }.let { documentEntities ->
                repository.insertAllLatest(documentEntities)
            }
        }
    }

    fun getPagedVideos(section_id: String?, channel_id: String?, topic_id: String?, page: Int, per_page: Int) {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            handleFailure(pagedVideosState, exception)
        }
        viewModelScope.launch(exceptionHandler) {
            // Status is left as it was here, unlike the LOADING status the latest feed sets.
            pagedVideosState.update(null, isLoading = true)
            val videoResponse = repository.getRestVideos(
                sectionId = section_id,
                channelId = channel_id,
                topicId = topic_id,
                page = page,
                per_page = per_page
            )
            // The response body is posted as returned, with no check of the response status at
            // this point.
            pagedVideosState.update(videoResponse.body(), isLoading = false)
        }
    }

    /**
     * This follows the same flow as getPagedVideos but fills pagedArticlesState, also leaving its
     * status unchanged while loading.
     */
    fun getPagedArticles(section_id: String?, channel_id: String?, topic_id: String?, page: Int, per_page: Int) {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            handleFailure(pagedArticlesState, exception)
        }
        viewModelScope.launch(exceptionHandler) {
            pagedArticlesState.update(null, isLoading = true)
            val articleResponse = repository.getRestArticles(
                sectionId = section_id,
                channelId = channel_id,
                topicId = topic_id,
                page = page,
                per_page = per_page
            )
            pagedArticlesState.update(articleResponse.body(), isLoading = false)
        }
    }
}

package com.torderex.sharedcode.ui.feeds.popular

import androidx.lifecycle.viewModelScope
import com.torderex.sharedcode.data.models.Article
import com.torderex.sharedcode.data.models.Popular
import com.torderex.sharedcode.data.models.Video
import com.torderex.sharedcode.data.networking.utils.ApiHelper
import com.torderex.sharedcode.data.repository.DataRepositoryImpl
import com.torderex.sharedcode.ui.SafeMediatorLiveData
import com.torderex.sharedcode.ui.ViewState
import com.torderex.sharedcode.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class PopularViewModel(private val repository: DataRepositoryImpl) : BaseViewModel(repository) {
    internal val popularState = SafeMediatorLiveData(ViewState<ArrayList<Popular>>())

    fun popularState(page: Int, per_page: Int): SafeMediatorLiveData<ArrayList<Popular>> = popularState

    // Holds videos older than the last article of a fetch, set aside for the next fetch
    private val leftOverVideos = ArrayList<Popular>()

    /**
     * Merges articles and videos newest first; videos older than the last fetched article wait for
     * a later call.
     */
    fun getPopular(page: Int, per_page: Int, fetcherType: Int) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            handleFailure(popularState, throwable)
        }) {
            popularState.update(isLoading = true) // set loading state before making request
            val popularResults = repository.getPopular(
                page = page,
                per_page = per_page,
                responseFetcher = ApiHelper.getFetcherType(fetcherType)
            )
            // Separate fetched results into videos and articles
            val fetchedVideos = arrayListOf<Popular>()
            // Videos move into fetchedVideos and drop out of the result; every other item, null
            // included, counts as an article.
            val fetchedArticles = popularResults.filterTo(ArrayList()) {
                when (it?.getRecord()) {
                    is Video -> {
                        fetchedVideos.add(it)
                        return@filterTo false
                    }
                    else -> true
                }
            }
            // The pivot below is null if no article was fetched; every video is then kept.
            val sortedResults = ArrayList(fetchedArticles)
            // Points to the publish date of the last article in the current fetch
            val pivotArticlePublishDate = (sortedResults.lastOrNull { it?.getRecord() is Article }
                ?.getRecord() as? Article)?.publish_date

            // Add the leftover videos to the current fetch premise
            leftOverVideos.map { if (!fetchedVideos.contains(it)) fetchedVideos.add(it) }
            // Cleared so that only videos rejected by this fetch carry over to the next one.
            leftOverVideos.clear()

            // Identify the videos outside the time constraints for the current fetch and
            // set them aside (leftovers) for the next fetch
            val filteredVideos = arrayListOf<Popular>().apply {
                fetchedVideos.forEach {
                    // With a pivot of 1000, a video dated 1000 or 1200 is kept and one dated 900
                    // is deferred.
                    when (pivotArticlePublishDate == null ||
                        (it.getRecord() as Video).publish_date >= pivotArticlePublishDate) {
                        true -> add(it)
                        else -> leftOverVideos.add(it)
                    }
                }
            }
            sortedResults.addAll(filteredVideos)
            // desc order
            if (sortedResults.size > 1) {
                // Items with neither article nor video get -1 and sort last.
                sortedResults.sortByDescending {
                    // a video's publish date takes precedence over an article's
                    var publishDate = it?.article?.publish_date ?: -1L
                    it?.video?.let { video -> publishDate = video.publish_date }
                    publishDate
                }
            }
            popularState.update(sortedResults, isLoading = false)
        }
    }
}

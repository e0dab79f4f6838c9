/*
 * Backs topic and channel screens with two observable states, one for articles and one for videos.
 * Four public entry points feed two private loaders. getArticles takes a channel id and a topic
 * id, and each caller sets exactly one of them and leaves the other null. getVideos takes one id
 * together with Topic or Channel as its relation class. Each request posts LOADING, waits for the
 * repository, then posts the response body as SUCCESS. Any exception instead goes to
 * handleFailure, which posts ERROR on the same state. All requests run in viewModelScope, so
 * clearing the view model cancels them.
 */
package com.torderex.sharedcode.ui.content

import androidx.lifecycle.viewModelScope
import com.torderex.sharedcode.data.models.Article
import com.torderex.sharedcode.data.models.Channel
import com.torderex.sharedcode.data.models.Topic
import com.torderex.sharedcode.data.models.Video
import com.torderex.sharedcode.data.repository.DataRepositoryImpl
import com.torderex.sharedcode.ui.SafeMediatorLiveData
import com.torderex.sharedcode.ui.Status
import com.torderex.sharedcode.ui.ViewState
import com.torderex.sharedcode.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Loads one page of a topic's or a channel's articles and videos. The repository stores what it
 * fetches, so the feeds opened from here find the same items.
 */
class ContentFeedsViewModel(private val repository: DataRepositoryImpl) : BaseViewModel(repository) {

    /**
     * The getter below returns this same instance, so observers and the update calls share one
     * object, which starts as an empty ViewState.
     */
    internal val articlesState = SafeMediatorLiveData(ViewState<ArrayList<Article>>())
    fun articlesState(): SafeMediatorLiveData<ArrayList<Article>> = articlesState

    internal val videosState = SafeMediatorLiveData(ViewState<ArrayList<Video>>())
    fun videosState(): SafeMediatorLiveData<ArrayList<Video>> = videosState

    fun getArticlesByTopic(topicId: String, page: Int, per_page: Int) {
        getArticles(null, topicId, page, per_page)
    }

    fun getArticlesByChannel(channelId: String, page: Int, per_page: Int) {
        getArticles(channelId, null, page, per_page)
    }

    fun getVideosByTopic(topicId: String, page: Int, per_page: Int) {
        getVideos(topicId, Topic::class.java, page, per_page)
    }

    fun getVideosByChannel(channelId: String, page: Int, per_page: Int) {
        getVideos(channelId, Channel::class.java, page, per_page)
    }

    private fun getArticles(channelId: String?, topicId: String?, page: Int, per_page: Int) {
        // Putting the handler in the launch context sends any exception thrown by the repository
        // call to handleFailure, which skips the SUCCESS update.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            handleFailure(articlesState, throwable)
        }) {
            // Null data is posted together with LOADING, before the request starts.
            articlesState.update(null, Status.LOADING, isLoading = true)
            val response = repository.getRestArticles(
                channelId = channelId,
                topicId = topicId,
                page = page,
                per_page = per_page
            )
            // The response status code is not checked here, so only a thrown exception leads to
            // ERROR.
            articlesState.update(response.body(), Status.SUCCESS, isLoading = false)
        }
    }

    /**
     * Calls that overlap are not cancelled, so whichever one finishes last sets videosState.
     */
    private fun <T> getVideos(relationId: String, relationClass: Class<T>, page: Int, per_page: Int) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            handleFailure(videosState, throwable)
        }) {
            videosState.update(null, Status.LOADING, isLoading = true)
            val response = repository.getRestVideosByRelationId(relationId, relationClass, null, null, page, per_page)
            videosState.update(response.body(), Status.SUCCESS, isLoading = false)
        }
    }
}

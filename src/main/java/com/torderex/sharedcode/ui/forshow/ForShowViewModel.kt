/*
 * Exposes the articles linked to a relation id as one long-lived mediator live data, built from
 * local database rows converted into Article models. Each call to articlesState detaches the
 * source attached by the previous call before attaching the new one, so the returned object only
 * follows the most recent relation. The video state is handed back as held.
 */
package com.torderex.sharedcode.ui.forshow

import com.torderex.sharedcode.data.database.toArticle
import com.torderex.sharedcode.data.models.Article
import com.torderex.sharedcode.data.models.BaseViceModel
import com.torderex.sharedcode.data.models.Video
import com.torderex.sharedcode.data.repository.DataRepositoryImpl
import com.torderex.sharedcode.ui.SafeMediatorLiveData
import com.torderex.sharedcode.ui.ViewState
import com.torderex.sharedcode.ui.base.BaseViewModel

class ForShowViewModel(private val repository: DataRepositoryImpl) : BaseViewModel(repository) {

    private val articlesState = SafeMediatorLiveData<List<Article>>(ViewState())
    /**
     * Detach action for the article source currently attached; null until articlesState is first
     * called.
     */
    private var removeArticlesSource: (() -> Unit)? = null
    private val videosState = SafeMediatorLiveData<List<Video>>(ViewState())

    fun <T : BaseViceModel> articlesState(
        relationId: String, relationClass: Class<T>
    ): SafeMediatorLiveData<List<Article>> {
        // Removing the earlier source first keeps emissions for a previous relation id from
        // overwriting the list for the new one.
        removeArticlesSource?.invoke()
        val source = repository.getLocalArticlesByRelationId(
            relationId, relationClass
        )
        articlesState.addSource(source) {
            val temp = ArrayList<Article>()
            // Rows whose conversion returns null are dropped, so three rows with one unconvertible
            // row publish a two-item list.
            it.map { localArticle ->
                localArticle.toArticle()?.let { temp.add(it) }
            }
            articlesState.update(data = temp.toList())
        }
        // Captures this call's source so the next call can detach exactly it.
        removeArticlesSource = { articlesState.removeSource(source) }
        return articlesState
    }

    fun <T : BaseViceModel> videosState(
        relationId: String, relationClass: Class<T>
    ): SafeMediatorLiveData<List<Video>> {
        return videosState
    }

    fun getArticlesByChannel(channelId: String, page: Int, per_page: Int) {
    }

    fun getVideosByChannel(channelId: String, page: Int, per_page: Int) {
    }

    fun getArticlesByTopic(topicId: String, page: Int, per_page: Int) {
    }

    fun getVideosByTopic(topicId: String, page: Int, per_page: Int) {
    }
}

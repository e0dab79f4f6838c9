/*
 * Backs an article detail screen with five SafeMediatorLiveData view states that repository calls
 * fill inside viewModelScope. articleState listens to the locally stored article and publishes it
 * once a matching copy with components arrives. When the device is online, it then starts a
 * network-first refresh that only writes the result back to storage. The other loaders each set
 * LOADING, fetch, set SUCCESS and send any thrown exception to handleFailure with their own state.
 * Several of them also persist what they fetched. articleStateModel is the one piece of state
 * shared across calls, and it remembers the last published article.
 */
package com.torderex.sharedcode.ui.article

import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.database.entities.popular.PopularEntity
import com.torderex.sharedcode.data.database.entities.related.RelatedEntity
import com.torderex.sharedcode.data.database.toArticle
import com.torderex.sharedcode.data.models.Article
import com.torderex.sharedcode.data.models.Collection
import com.torderex.sharedcode.data.models.CollectionItem
import com.torderex.sharedcode.data.models.Popular
import com.torderex.sharedcode.data.models.Related
import com.torderex.sharedcode.data.models.Video
import com.torderex.sharedcode.data.networking.models.GrapeShotSegment
import com.torderex.sharedcode.data.networking.utils.ApiHelper
import com.torderex.sharedcode.data.repository.DataRepositoryImpl
import com.torderex.sharedcode.data.utils.ModelTypeProvider
import com.torderex.sharedcode.type.PopularTypes
import com.torderex.sharedcode.ui.SafeMediatorLiveData
import com.torderex.sharedcode.ui.Status
import com.torderex.sharedcode.ui.ViewState
import com.torderex.sharedcode.ui.article.adapter.RecircType
import com.torderex.sharedcode.ui.base.BaseViewModel
import com.torderex.sharedcode.utils.ViceApiHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * View model exposing the article detail states, loaded through the [DataRepositoryImpl].
 */

class ArticleDetailViewModel(
    private val repository: DataRepositoryImpl
) : BaseViewModel(repository) {
    private val articleState = SafeMediatorLiveData(ViewState<Article?>())
    private val articlesEmbedState = SafeMediatorLiveData(ViewState<ArrayList<Article?>?>())
    private val ledeVideoEmbedState = SafeMediatorLiveData(ViewState<Video?>())
    private val grapeShotState = SafeMediatorLiveData(ViewState<String?>())
    private val articleGridCollectionState = SafeMediatorLiveData(ViewState<ArrayList<Collection>?>())
    /**
     * Last article published to articleState, and null until the first one. While it is null, each
     * local emission re-marks the state as LOADING, and it is compared with new local data to skip
     * republishing an equal article.
     */
    private var articleStateModel: Article? = null

    fun grapeShotState(): SafeMediatorLiveData<String?> {
        return grapeShotState
    }

    fun articleState(id: String?, webId: String?, slug: String?): SafeMediatorLiveData<Article?> {
        // distinctUntilChanged drops an emission equal to the one before it, so rewriting an
        // unchanged row does not rerun the block below.
        val localLiveData = Transformations.distinctUntilChanged(
            repository.getLocalArticle(
                id, webId, slug
            )
        )
        articleState.addSource(localLiveData) {
            // Runs on every emission, including null ones, until an article has been published,
            // so a later filtered emission keeps the published state.
            if (articleStateModel == null) articleState.update(status = Status.LOADING, isLoading = true)
            it?.let {
                val localData = it.toArticle()
                if (localData != null) {
                    // A local copy is accepted if its id equals id or its web_id equals webId, so
                    // slug alone never selects it. It must also differ, by equals, from the
                    // article already published.
                    if ((localData.id == id || (localData.web_id == webId)) && localData != articleStateModel) {
                        // An article without components is not published, so the state stays
                        // LOADING until a later emission brings components.
                        if (!localData.components.isNullOrEmpty()) {
                            articleStateModel = localData
                            articleState.update(
                                data = localData,
                                status = Status.SUCCESS,
                                isLoading = false
                            )
                            // The refresh passes update = false, so it does not touch articleState
                            // directly. Its only effect here is the repository.insert of the
                            // fetched article.
                            val isInternetAvailable = ViceApiHelper.isInternetAvailable()
                            if (isInternetAvailable) {
                                getArticle(
                                    id,
                                    webId,
                                    slug,
                                    ApiHelper.NETWORK_FIRST,
                                    false
                                )
                            }
                        }
                    }
                }
            }
        }
        return articleState
    }

    /**
     * Returns the shared state that getArticlesEmbed fills.
     */
    fun articlesEmbedState(id: String?): SafeMediatorLiveData<ArrayList<Article?>?> {
        return articlesEmbedState
    }

    fun ledeVideoEmbedState(): SafeMediatorLiveData<Video?> {
        return ledeVideoEmbedState
    }

    /**
     * With update = true the fetch is wrapped in LOADING and SUCCESS updates on articleState; with
     * false it only persists. Either way, a thrown exception reaches handleFailure for
     * articleState. fetcherType is an Int that ApiHelper.getFetcherType converts.
     */
    fun getArticle(id: String?, webId: String?, slug: String?, fetcherType: Int, update: Boolean) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                handleFailure(articleState, throwable)
            }
        ) {
            if (update) articleState.update(
                isLoading = true,
                status = Status.LOADING
            )
            val data: Article? = repository.getArticle(
                id, webId, slug,
                ApiHelper.getFetcherType(fetcherType)
            )
            if (update) {
                articleState.update(
                    data = data,
                    isLoading = false,
                    status = Status.SUCCESS
                )
            }
            // A null result is not stored, and storing happens after the state update so the
            // screen is not kept waiting on the write.
            data?.let {
                repository.insert(it.toEntity())
            }
        }
    }

    fun getGrapeShotSegments(id: String) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                handleFailure(grapeShotState, throwable)
            }
        ) {
            grapeShotState.update(status = Status.LOADING, isLoading = true)
            val data: ArrayList<GrapeShotSegment> = repository.getGrapeShotSegment(id)
            val dataStringList = ArrayList<String>()
            // Null segments are skipped, and the remaining titles are joined with commas; titles
            // "a" and "b" become "a,b".
            data.forEach { grapeShotSegment ->
                grapeShotSegment?.let { dataStringList.add(it.title) }
            }
            // An empty segment list is still published with SUCCESS.
            grapeShotState.update(dataStringList.joinToString(","), Status.SUCCESS, false)
        }
    }

    fun getLedeVideoEmbed(id: String?) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                handleFailure(ledeVideoEmbedState, throwable)
            }
        ) {
            ledeVideoEmbedState.update(status = Status.LOADING, isLoading = true)
            val data: Video? = repository.getVideo(id)
            ledeVideoEmbedState.update(data, Status.SUCCESS, false)
        }
    }

    fun getArticlesEmbed(id: String?, perPage: Int?) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                handleFailure(articlesEmbedState, throwable)
            }
        ) {
            articlesEmbedState.update(status = Status.LOADING, isLoading = true)
            // Always requests page 1, with perPage passed through unchanged.
            val data: ArrayList<Article?> = repository.getArticles(id, 1, perPage)
            // The list is published as returned, null entries included; the later conversion step
            // skips those entries.
            articlesEmbedState.update(data, Status.SUCCESS, false)
            val articleEntities = ArrayList<ArticleEntity>()
            // map is used here only for its side effect; each non-null article is converted to an
            // entity and collected for one batch insert.
            data.map { it?.let { article -> articleEntities.add(article.toEntity()) } }
            repository.insertAllArticles(articleEntities)
        }
    }

    fun articleGridCollectionState(id: String, page: Int, per_page: Int): SafeMediatorLiveData<ArrayList<Collection>?> {
        return articleGridCollectionState
    }

    /*
        * Combines the related and popular repository calls into one collection per recirc type,
        * then stores the popular and related records found in the collection items.
        * */
    fun getArticleRecircCollection(id: String, recircTypes: ArrayList<RecircType>, page: Int, per_page: Int, fetcherType: Int) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                handleFailure(articleGridCollectionState, throwable)
            }
        ) {
            // Nothing is published until every requested recirc type has been fetched, so one
            // failing call sends the whole request to handleFailure.
            articleGridCollectionState.update(status = Status.LOADING, isLoading = true)
            val collections = ArrayList<Collection>()
            val collectionItems = ArrayList<CollectionItem>()
            val popularData = ArrayList<PopularEntity>()
            val relatedData = ArrayList<RelatedEntity>()
            recircTypes.forEach {
                // typeStart marks where this type's items begin in the shared collectionItems
                // list. If related returns 3 items and most-read returns 2, the first collection
                // takes indexes 0 to 3 and the second takes 3 to 5.
                val typeStart = collectionItems.size
                when (it) {
                    RecircType.MORE_LIKE_THIS -> {
                        // Only this branch uses fetcherType; the popular calls below do not take
                        // it.
                        val data: ArrayList<Related?> = repository.getRelatedArticles(id, page, per_page, ApiHelper.getFetcherType(fetcherType))
                        data.forEach { related ->
                            val collectionItem = CollectionItem()
                            // A null Related still adds an item, just with a null article.
                            collectionItem.article = related?.article
                            collectionItems.add(collectionItem)
                        }
                    }
                    RecircType.TODAYS_MOST_READ -> {
                        val data: ArrayList<Popular> = repository.getPopular(PopularTypes.ARTICLES, page, per_page)
                        data.forEach { popular ->
                            val collectionItem = CollectionItem()
                            collectionItem.article = popular?.article
                            collectionItems.add(collectionItem)
                        }
                    }
                    RecircType.TODAYS_MOST_WATCHED -> {
                        val data: ArrayList<Popular> = repository.getPopular(PopularTypes.VIDEOS, page, per_page)
                        data.forEach { popular ->
                            val collectionItem = CollectionItem()
                            // Most-watched entries fill video rather than article.
                            collectionItem.video = popular?.video
                            collectionItems.add(collectionItem)
                        }
                    }
                    else -> {
                        //NO OP
                    }
                }
                // A type that produced no items, including any type in the else branch, adds no
                // collection, so the output can have fewer collections than recircTypes.
                if (collectionItems.size > typeStart) {
                    val collection = Collection()
                    // Each collection carries its recirc type name under "article_recirc_type" in
                    // displayData.
                    collection.displayData.putString("article_recirc_type", it.name)
                    // subList is a view over collectionItems, which keeps growing, so it is copied
                    // into its own ArrayList.
                    collection.collection_items = ArrayList(collectionItems.subList(typeStart, collectionItems.size))
                    collections.add(collection)
                }
            }
            articleGridCollectionState.update(collections, Status.SUCCESS, false)

            // Each item's record, whatever getRecord returns, is sorted by modelType and cast to
            // match. Records of any other type are not stored.
            collectionItems.forEach {
                when (it?.getRecord()?.modelType) {
                    ModelTypeProvider.POPULAR -> {
                        popularData.add((it.getRecord() as Popular).toEntity())
                    }
                    ModelTypeProvider.RELATED -> {
                        relatedData.add((it.getRecord() as Related).toEntity())
                    }
                }
            }
            // Empty batches skip the insert calls entirely.
            if (popularData.size != 0)
                repository.insertAllPopular(popularData)
            if (relatedData.size != 0)
                repository.insertAllRelated(relatedData)
        }
    }
}

package com.torderex.sharedcode.data.repository

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.torderex.sharedcode.SearchArticlesQuery
import com.torderex.sharedcode.SearchQuery
import com.torderex.sharedcode.SearchShowsQuery
import com.torderex.sharedcode.SearchVideosQuery
import com.torderex.sharedcode.data.models.DisplayModule
import com.torderex.sharedcode.data.utils.Converter
import com.torderex.sharedcode.utils.workers.DataRepositoryWorker

/**
 * Runs each search through apolloClient and wraps every returned item in its own DisplayModule.
 */
class DataRepositoryImpl : DataRepository {

    /**
     * locale and site must be assigned before any search call, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locale: String
    lateinit var site: String

    /**
     *
     * Search
     *
     */

    override suspend fun search(
        q: String?, page: Int?, per_page: Int?,
        responseFetcher: ResponseFetcher?
    ): ArrayList<DisplayModule> {
        // Results come out grouped in a fixed order: all articles, then videos, then shows, each
        // in server order.
        val displayModules: ArrayList<DisplayModule> = ArrayList()

        val searchQuery = SearchQuery.builder()
            .q(q)
            .locale(locale)
            .site(site)
            .page(page?.toDouble())
            .per_page(per_page?.toDouble())
            .build()

        val articleIds = arrayListOf<String>()

        val searchQueryDeferred = apolloClient.query(searchQuery).responseFetcher(responseFetcher).toDeferred()
        val searchQueryResponse = searchQueryDeferred.await()

        (searchQueryResponse.data() as SearchQuery.Data?)?.articles()?.data()?.map { Converter.convert(it) }?.forEach {
            if (it != null) {
                // Articles whose display_type is "full-page-iframe" are left out of the results,
                // and their ids are not queued for the worker either.
                if (!it.display_type.equals("full-page-iframe")) {
                    val displayModule = DisplayModule()
                    displayModule.article = (it)
                    displayModules.add(displayModule)
                    articleIds.add(it.id)
                }
            }
        }

        (searchQueryResponse.data() as SearchQuery.Data?)?.videos()?.data()?.map { Converter.convert(it) }?.forEach {
            if (it != null) {
                // A locked video is kept only when userPhysicalLocale is "us"; unlocked videos are
                // always kept.
                if (!(it.locked && localeManager.userPhysicalLocale != "us")) {
                    val displayModule = DisplayModule()
                    displayModule.video = (it)
                    displayModules.add(displayModule)
                }
            }
        }

        (searchQueryResponse.data() as SearchQuery.Data?)?.shows()?.data()?.map { Converter.convert(it) }?.forEach {
            // Shows are added without the null check used for articles and videos.
            val displayModule = DisplayModule()
            displayModule.show = (it)
            displayModules.add(displayModule)
        }

        // The worker is only enqueued when at least one article was kept; its input is every kept
        // article id, as a string array under the key "articleIds".
        if (articleIds.size != 0) {
            WorkManager.getInstance(context) .enqueue(
                OneTimeWorkRequest.Builder(DataRepositoryWorker::class.java)
                    .setInputData(Data.Builder().putStringArray("articleIds", articleIds.toTypedArray()).build())
                    .build()
            )
        }

        return displayModules
    }

    override suspend fun searchArticles(
        q: String?, page: Int?, per_page: Int?,
        responseFetcher: ResponseFetcher?
    ): ArrayList<DisplayModule> {
        val displayModules: ArrayList<DisplayModule> = ArrayList()

        val searchQuery = SearchArticlesQuery.builder()
            .q(q)
            .locale(locale)
            .site(site)
            .page(page?.toDouble())
            .per_page(per_page?.toDouble())
            .build()

        val articleIds = arrayListOf<String>()

        val searchQueryDeferred = apolloClient.query(searchQuery).responseFetcher(responseFetcher).toDeferred()
        val searchQueryResponse = searchQueryDeferred.await()

        (searchQueryResponse.data() as SearchArticlesQuery.Data?)?.search()?.data()?.map { Converter.convert(it) }?.forEach {
            if (it != null) {
                // Same filtering rule as search: "full-page-iframe" articles are dropped and their
                // ids not queued.
                if (!it.display_type.equals("full-page-iframe")) {
                    val displayModule = DisplayModule()
                    displayModule.article = (it)
                    displayModules.add(displayModule)
                    articleIds.add(it.id)
                }
            }
        }

        if (articleIds.size != 0) {
            WorkManager.getInstance(context) .enqueue(
                OneTimeWorkRequest.Builder(DataRepositoryWorker::class.java)
                    .setInputData(Data.Builder().putStringArray("articleIds", articleIds.toTypedArray()).build())
                    .build()
            )
        }

        return displayModules
    }

    override suspend fun searchVideos(
        q: String?, page: Int?, per_page: Int?,
        responseFetcher: ResponseFetcher?
    ): ArrayList<DisplayModule> {
        val displayModules: ArrayList<DisplayModule> = ArrayList()

        val searchQuery = SearchVideosQuery.builder()
            .q(q)
            .locale(locale)
            .site(site)
            .page(page?.toDouble())
            .per_page(per_page?.toDouble())
            .build()

        val searchQueryDeferred = apolloClient.query(searchQuery).responseFetcher(responseFetcher).toDeferred()
        val searchQueryResponse = searchQueryDeferred.await()

        (searchQueryResponse.data() as SearchVideosQuery.Data?)?.search()?.data()?.map { Converter.convert(it) }?.forEach {
            // Unlike search, this path adds every converted video, with no locked or null check.
            val displayModule = DisplayModule()
            displayModule.video = (it)
            displayModules.add(displayModule)
        }

        return displayModules
    }

    override suspend fun searchShows(
        q: String?, page: Int?, per_page: Int?,
        responseFetcher: ResponseFetcher?
    ): ArrayList<DisplayModule> {
        val displayModules: ArrayList<DisplayModule> = ArrayList()

        val searchQuery = SearchShowsQuery.builder()
            .q(q)
            .locale(locale)
            .site(site)
            .page(page?.toDouble())
            .per_page(per_page?.toDouble())
            .build()

        val searchQueryDeferred = apolloClient.query(searchQuery).responseFetcher(responseFetcher).toDeferred()
        val searchQueryResponse = searchQueryDeferred.await()

        (searchQueryResponse.data() as SearchShowsQuery.Data?)?.search()?.data()?.map { Converter.convert(it) }?.forEach {
            val displayModule = DisplayModule()
            displayModule.show = (it)
            displayModules.add(displayModule)
        }

        return displayModules
    }
}

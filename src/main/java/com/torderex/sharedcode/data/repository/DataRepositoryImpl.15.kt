package com.torderex.sharedcode.data.repository

import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.torderex.sharedcode.ArticleQuery
import com.torderex.sharedcode.ArticlesQuery
import com.torderex.sharedcode.PopularQuery
import com.torderex.sharedcode.VideoQuery
import com.torderex.sharedcode.VideosQuery
import com.torderex.sharedcode.data.models.Article
import com.torderex.sharedcode.data.models.Popular
import com.torderex.sharedcode.data.models.Video
import com.torderex.sharedcode.data.utils.Converter
import com.torderex.sharedcode.type.PopularTypes
import com.torderex.sharedcode.utils.workers.DataRepositoryWorker

class DataRepositoryImpl: DataRepository {

    private var locale: String? = null
    private var site: String? = null

    override suspend fun getArticle(id: String?, webId: String?, slug: String?, responseFetcher: ResponseFetcher?): Article? {
        val articleQuery = ArticleQuery.builder()
            .id(id)
            .webId(webId)
            .slug(slug)
            .locale(getLocale())
            .site(getSite())
            .build()

        // the `await()` function provides the network result
        val response = getApolloClient().query(articleQuery).responseFetcher(responseFetcher).toDeferred().await()
        // Only the first returned article is converted.
        val article = response.data()?.articles()?.get(0)?.fragments()?.article()
        return article.let { Converter.convert(it) }
    }

    override suspend fun getArticles(id: String?, page: Int?, perPage: Int?, responseFetcher: ResponseFetcher?): ArrayList<Article?> {
        val list = ArrayList<Article?>()
        val articlesQuery = ArticlesQuery.builder()
            .id(id)
            .page(page)
            .perPage(perPage)
            .locale(getLocale())
            .site(getSite())
            .build()

        // the `await()` function provides the network result
        val response = getApolloClient().query(articlesQuery).responseFetcher(responseFetcher).toDeferred().await()
        // Items are kept in response order, and nulls returned by the converter stay in the list.
        response.data()?.articles()?.map { list.add(Converter.convert(it.fragments().article())) }
        return list
    }

    override suspend fun getVideo(id: String?, responseFetcher: ResponseFetcher?): Video? {
        // Single videos are always queried against the "vice-videos" site, not the configured
        // site.
        val videoQuery = VideoQuery.builder()
            .id(id)
            .locale(getLocale())
            .site("vice-videos")
            .build()

        // the `await()` function provides the network result
        val response = getApolloClient().query(videoQuery).responseFetcher(responseFetcher).toDeferred().await()
        val video = response.data()?.videos()?.get(0)?.fragments()?.video()
        return video.let { Converter.convert(it) }
    }

    override suspend fun getVideos(id: String?, page: Int?, perPage: Int?, responseFetcher: ResponseFetcher?): ArrayList<Video> {
        val list = ArrayList<Video>()
        // The video list uses the fixed "vice-videos" site, like the single-video query.
        val videosQuery = VideosQuery.builder()
            .id(id)
            .page(page)
            .perPage(perPage)
            .locale(getLocale())
            .site("vice-videos")
            .build()

        val response = getApolloClient().query(videosQuery).responseFetcher(responseFetcher).toDeferred().await()
        response.data()?.videos()?.map {
            Converter.convert(it.fragments().video())
        }?.map {
            // Null conversions are skipped, so the returned list holds only non-null videos.
            if (it != null) {
                // locked videos are only kept for users physically in the US
                if (it.locked && getLocaleManager().userPhysicalLocale != "us") {
                    null
                } else {
                    list.add(it)
                }
            }
        }
        return list
    }

    override suspend fun getPopular(type: PopularTypes?, page: Int?, per_page: Int?, responseFetcher: ResponseFetcher?): ArrayList<Popular> {
        val list = ArrayList<Popular>()
        var popularQuery: PopularQuery? = null
        // The popular query takes paging as doubles, so page 2 is sent as 2.0. The site switches
        // to "vice-videos" only when the type's raw value is "videos".
        val builder = PopularQuery.builder()
            .site(if (type?.rawValue() == "videos") "vice-videos" else getSite())
            .locale(getLocale())
            .page(page?.toDouble())
            .perPage(per_page?.toDouble())

        when (type) {
            PopularTypes.ARTICLES -> {
                popularQuery = builder.type(PopularTypes.ARTICLES).build()
            }
            PopularTypes.VIDEOS -> {
                popularQuery = builder.type(PopularTypes.VIDEOS).build()
            }
            PopularTypes.SHOWS -> {
                popularQuery = builder.type(PopularTypes.SHOWS).build()
            }
            else -> {
                // A null type falls through to here and runs two separate popular queries, one for
                // articles and one for videos, with the same paging. The result has videos first,
                // then articles. Shows are not included.
                val articles = getPopular(PopularTypes.ARTICLES, page, per_page, responseFetcher)
                val videos = getPopular(PopularTypes.VIDEOS, page, per_page, responseFetcher)
                list.addAll(videos)
                list.addAll(articles)
                return list
            }
        }

        // the `await()` function provides the network result
        val response = getApolloClient().query(popularQuery).responseFetcher(responseFetcher).toDeferred().await()
        val ids = ArrayList<String?>()
        response.data()?.popular()?.map {
            Converter.convert(it)
        }?.map {
            if (it != null) {
                // Full-page iframe articles are dropped, and their ids are not queued for the
                // worker.
                if (it.article?.display_type == "full-page-iframe") {
                    null
                } else if (it.video != null && it.video?.locked == true && getLocaleManager().userPhysicalLocale != "us") {
                    null
                } else {
                    list.add(it)
                    // Only kept items that carry an article add an id, so video-only items add
                    // nothing to the worker input.
                    it.article?.let { article -> ids.add(article.id) }
                }
            }
        }

        // article ids of the kept items are handed to a background worker
        if (ids.size != 0) {
            // This runs only when at least one id was collected, with one work request per call
            // holding all ids under "articleIds".
            val workManager = WorkManager.getInstance(getContext())
            val uploadWorkRequest = OneTimeWorkRequestBuilder<DataRepositoryWorker>()
                .setInputData(
                    Data.Builder()
                        .putStringArray("articleIds", ids.toTypedArray())
                        .build()
                )
                .build()
            workManager.enqueue(uploadWorkRequest)
        }

        return list
    }

}

package com.torderex.sharedcode.data.repository

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.torderex.sharedcode.For_you_latestQuery
import com.torderex.sharedcode.data.models.ForYou
import com.torderex.sharedcode.data.models.Latest
import com.torderex.sharedcode.data.networking.domain.ViceApi
import com.torderex.sharedcode.data.utils.Converter
import com.torderex.sharedcode.utils.workers.DataRepositoryWorker
import retrofit2.Response

class DataRepositoryImpl(
    val restApi: ViceApi,
    var site: String
) : DataRepository {

    /**
     * Must be assigned before either fetch runs; both read it, and reading a lateinit property
     * before assignment throws.
     */
    lateinit var locale: String

    override suspend fun getLatest(
        channelId: String?,
        locked: String?,
        type: String?,
        page: Int?,
        per_page: Int?
    ): Response<ArrayList<Latest>> {
        val response = restApi.latest(channelId, type, locked, page, per_page, site, locale)

        // Each item is saved before the response is returned. A missing body or a null item throws
        // here.
        response.body()!!.map { latest ->
            // Save to Database
            val entity = latest!!.toEntity()
            insert(entity)
        }

        return response
    }

    // ----------------------------------------------------------------------------------------------------------------------
    override suspend fun getForYouByUser(
        userId: String?,
        section_id: String?,
        type: String?,
        page: Int?,
        per_page: Int?,
        responseFetcher: ResponseFetcher?): ArrayList<ForYou> {

        val list = arrayListOf<ForYou>()

        val builder = For_you_latestQuery
            .builder()
            .anon_id(userId)
            .site(site)
            .locale(locale)
            .section_id(section_id)
            .page(page?.toDouble())
            .perPage((per_page)?.toDouble())

        // Any type other than "articles" or "videos", including null, runs two separate queries
        // and returns videos first, then articles. Each of those calls enqueues its own refresh
        // work.
        val assets = if (type == "articles" || type == "videos") {
            builder
                .type(type)
                .build()
        } else {
            // If we want all types, recur with articles and videos, then return videos + articles
            val articles = getForYouByUser(userId, section_id, "articles", page, per_page, responseFetcher)
            val videos = getForYouByUser(userId, section_id, "videos", page, per_page, responseFetcher)
            list.addAll(videos)
            list.addAll(articles)
            return list
        }

        val apolloCall = apolloClient
            .query(assets)
            .responseFetcher(responseFetcher)
        val apolloDeferredJob = apolloCall.toDeferred()
        val assetResponse = apolloDeferredJob.await()

        val toRefreshList = arrayListOf<String>()

        // Null conversions pass the filter but are skipped in forEach, so the list never holds
        // nulls. Full-page-iframe articles and, outside "us", locked videos are left out.
        assetResponse
            .data()
            ?.for_you_latest()
            ?.map { item -> Converter.convert(item) }
            ?.filter { forYou ->
                if (forYou == null) return@filter true

                // Refrain from processing any article that uses full-page-iframe
                forYou.article?.let { article -> if (article.display_type == "full-page-iframe") return@filter false }
                // Refrain from processing any locked video if user isn't in US
                forYou.video?.let { video -> if (video.locked && localeManager.userPhysicalLocale != "us") return@filter false }

                return@filter true
            }
            ?.forEach { forYou ->
                if (forYou == null) return@forEach
                list.add(forYou)

                forYou.article?.let { article -> toRefreshList.add(article.id) }
            }

        // Enqueue working flow:
        if (toRefreshList.isNotEmpty()) {
            // Only article ids are passed to the worker, and work is enqueued only when at least
            // one article is kept.
            val work = OneTimeWorkRequest.Builder(DataRepositoryWorker::class.java)
                .setInputData(
                    Data.Builder()
                        .putStringArray("articleIds", toRefreshList.toTypedArray())
                        .build()
                )
                .build()

            WorkManager.getInstance(context).enqueue(work)
        }

        return list
    }
}

package com.torderex.sharedcode.data.repository

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.torderex.sharedcode.AllSectionsQuery
import com.torderex.sharedcode.RelatedArticlesQuery
import com.torderex.sharedcode.RelatedVideosQuery
import com.torderex.sharedcode.data.models.Related
import com.torderex.sharedcode.data.models.Section
import com.torderex.sharedcode.data.networking.models.GrapeShotSegment
import com.torderex.sharedcode.data.utils.Converter
import com.torderex.sharedcode.utils.workers.DataRepositoryWorker

// This file is an excerpt of DataRepositoryImpl. It holds the fetch functions for related
// articles, related videos, GrapeShot segments and sections.
// Members used here but declared in other parts of the class:
//   val context: Context
//   val viceAppSettings: ViceAppSettings
//   val localeManager: LocaleManager
//   val restApi: ViceApi
//   val apolloClient: ApolloClient
//   val locale: String
//   val site: String
class DataRepositoryImpl(

    ) : DataRepository {








    override suspend fun getRelatedArticles(
        id: String,
        page: Int?,
        per_page: Int?,
        responseFetcher: ResponseFetcher
    ): ArrayList<Related?> {
        val result = ArrayList<Related?>()
        val articleIds = ArrayList<String>()
        val query = RelatedArticlesQuery
            .builder()
            .id(id)
            .site(site)
            .locale(locale)
            .page(page)
            .perPage(per_page)
            .build()

        // The passed fetcher decides whether the cache or the network answers the query.
        val deferred = apolloClient.query(query)
            .responseFetcher(responseFetcher)
            .toDeferred()

        // Await deferred into a response
        val relatedArticlesQueryResponse = deferred.await()

        // A null response body or a null list gives an empty result. Null converted items pass the
        // filter, since their display type is null, and are then skipped in forEach.
        relatedArticlesQueryResponse.data()?.related_articles()?.map {
            Converter.convert(it)
        }?.filter {
            // Do not show full-page-iframe display type
            it?.article?.display_type != "full-page-iframe"
        }?.forEach {
            it?.run {
                result.add(this)
                this.article?.run {
                    articleIds.add(this.id)
                }
            }
        }

        // The worker is queued only when at least one kept item has an article. Its ids come after
        // the full-page-iframe filter, so hidden articles are never passed on.
        if (articleIds.size != 0) {
            WorkManager.getInstance(context).enqueue(
                OneTimeWorkRequest.Builder(DataRepositoryWorker::class.java)
                    .setInputData(
                        Data.Builder()
                            .putStringArray(
                                "articleIds",
                                articleIds.toTypedArray()
                            )
                            .build()

                    ).build()
            )
        }
        return result
    }

    override suspend fun getRelatedVideos(
        id: String,
        page: Int?,
        per_page: Int?,
        responseFetcher: ResponseFetcher
    ): ArrayList<Related?> {
        val result = ArrayList<Related?>()

        val query = RelatedVideosQuery
            .builder()
            .id(id)
            .locale(locale)
            .page(page)
            .perPage(per_page)
            .build()

        val deferred = apolloClient.query(query)
            .responseFetcher(responseFetcher)
            .toDeferred()

        // Await deferred into a response
        val relatedVideosQueryResponse = deferred.await()

        relatedVideosQueryResponse.data()?.related_videos()?.map {
            Converter.convert(it)
        }?.filter {
            // Locked videos are left out when the user is outside the US
            if (it?.video?.locked == true &&
                localeManager.userPhysicalLocale != "us"
            ) {
                false
            } else {
                // The list returned by filter is never used, so this add is what fills result.
                // Unlocked items, and null converted items, are added; locked ones are left out
                // only outside the US.
                result.add(it)
                true
            }
        }

        return result
    }

    override suspend fun getGrapeShotSegment(articleId: String): ArrayList<GrapeShotSegment> {
        val rawUrl = viceAppSettings.valueOf("98iJ9mM6KGdhwYwbzIKOXp3yP4bGTP4O/rwh3nRG/ZWNnZh5Pha6b8Vx7MM8uRzdbca5c5/awlQis30ccZ6BkA==")
        // The placeholder is matched ignoring case, and every occurrence is replaced.
        val segmentUrl = rawUrl.replace("{id}", articleId, true)

        // Always asks for page 1 with 20 items, and throws when the response has no body.
        return restApi.getGrapeShotSegments(
            url = segmentUrl,
            page = 1,
            perPage = 20
        ).body()!!
    }



    override suspend fun getSections(
        id: String,
        page: Int?,
        per_page: Int?,
        responseFetcher: ResponseFetcher
    ): ArrayList<Section> {
        val result = ArrayList<Section>()

        // The id and paging arguments are ignored; a fixed first page is requested
        val query = AllSectionsQuery
            .builder()
            .id("")
            .site(site)
            .locale(locale)
            .page(1)
            .perPage(25)
            .build()

        val deferred = apolloClient.query(query)
            .responseFetcher(responseFetcher)
            .toDeferred()

        // Await deferred into a response
        val allSectionsQueryResponse = deferred.await()

        // Converted sections that come back null are dropped. The order of the response is kept.
        allSectionsQueryResponse.data()?.sections()?.map {
            Converter.convert(it.fragments().sectionFull())
        }?.forEach {
            it?.run {
                result.add(this)
            }
        }

        return result
    }

}

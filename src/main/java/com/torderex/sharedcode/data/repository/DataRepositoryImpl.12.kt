package com.torderex.sharedcode.data.repository

import com.apollographql.apollo.coroutines.toDeferred
import com.torderex.sharedcode.AllShowsQuery
import com.torderex.sharedcode.ShowQuery
import com.torderex.sharedcode.data.models.Channel
import com.torderex.sharedcode.data.models.Season
import com.torderex.sharedcode.data.models.Show
import com.torderex.sharedcode.data.networking.domain.ViceApi
import com.torderex.sharedcode.data.utils.Converter
import com.apollographql.apollo.fetcher.ResponseFetcher
import retrofit2.Response

internal class DataRepositoryImpl internal constructor(
    val restApi: ViceApi
) : DataRepository {
    /**
     * Both values are read each time a query is built, so changes apply only to later queries.
     */
    var locale: String = "en"
    var site: String = "us"

    override suspend fun getChannel(
        id: String
    ): Response<Channel> {
        val response = restApi.channel(id, "")
        // The body is stored before the response is returned. A null body throws here, and nothing
        // is stored.
        insert(response.body()!!.toEntity())
        return response
    }

    suspend fun getChannels(
        slug: String?,
        page: Int?,
        per_page: Int?
    ): Response<ArrayList<Channel>> {
        val response = restApi.channels(slug, page, per_page, "")
        // Each element is stored one at a time. A null element throws partway through, and the
        // elements before it stay stored.
        response.body()!!.map { insert(it!!.toEntity()) }
        return response
    }

    override suspend fun getRestShow(
        id: String
    ): Response<Show> {
        val response = restApi.show(id, "", "")
        insert(response.body()!!.toEntity())
        return response
    }

    override suspend fun getShow(
        id: String,
        responseFetcher: ResponseFetcher
    ): Show? {
        val showQuery = ShowQuery.builder()
                .id(id)
                .locale(locale)
                .site(site)
                .build()

        val response = apolloClient
                .query(showQuery)
                .responseFetcher(responseFetcher)
                .toDeferred()
                .await()

        // Only the first show in the result is converted. When the data, the list or that entry is
        // null or empty, null is passed to Converter.convert.
        return Converter.convert(response.data()?.shows()?.getOrNull(0)?.fragments()?.show())
    }

    override suspend fun getRestShows(
        slug: String?,
        topicId: String?,
        channelId: String?,
        contributorId: String?,
        expand: String?,
        sort: String?,
        page: Int?,
        per_page: Int?
    ): Response<ArrayList<Show>> {
        // The arguments are positional, and page and per_page come before expand and sort here,
        // unlike this method's own parameters.
        val response = restApi.shows(
            slug,
            topicId,
            channelId,
            contributorId,
            page,
            per_page,
            expand,
            sort,
            "",
            ""
        )
        response.body()!!.map { insert(it!!.toEntity()) }
        return response
    }

    override suspend fun getShows(
        page: Int?,
        per_page: Int?,
        responseFetcher: ResponseFetcher
    ): ArrayList<Show?> {
        val showsQuery = AllShowsQuery.builder()
                .locale(locale)
                .page(page?.toDouble())
                .perPage(per_page?.toDouble())
                .build()

        val response = apolloClient
                .query(showsQuery)
                .responseFetcher(responseFetcher)
                .toDeferred()
                .await()

        val shows: ArrayList<Show?> = arrayListOf()
        // A missing data block or shows list leaves the result empty. Otherwise entries keep the
        // server's order.
        response.data()?.shows()?.forEach {
            shows.add(Converter.convert(it.fragments().show()))
        }
        return shows
    }

    override suspend fun getSeasonsByShowId(
        showId: String?,
        page: Int?,
        per_page: Int?
    ): Response<ArrayList<Season>> {
        val response = restApi.seasonsByShowId(
            showId,
            page,
            per_page,
            "",
            ""
        )
        response.body()!!.map { insert(it!!.toEntity()) }
        return response
    }
}

package com.torderex.sharedcode.data.repository

import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.torderex.sharedcode.SeasonsByQuery
import com.torderex.sharedcode.VideosQuery
import com.torderex.sharedcode.data.models.Article
import com.torderex.sharedcode.data.models.Channel
import com.torderex.sharedcode.data.models.Season
import com.torderex.sharedcode.data.models.Section
import com.torderex.sharedcode.data.models.Show
import com.torderex.sharedcode.data.models.Topic
import com.torderex.sharedcode.data.models.Video
import com.torderex.sharedcode.data.networking.domain.ViceApi
import com.torderex.sharedcode.data.utils.Converter
import retrofit2.Response

internal class DataRepositoryImpl : DataRepository {

  /** GraphQL vs REST **/
  private lateinit var restApi: ViceApi
  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException.
   */
  private lateinit var locale: String
  private lateinit var site: String

  /**
   * The joined video types use joinToString's default ", ", so arrayOf("a", "b") becomes "a, b". A
   * class not listed here queries without any relation id.
   */
  override suspend fun <T : Any?> getRestVideosByRelationId(relationId: String?, relationClass: Class<T>, videoType: Array<String>?, sort: String?, page: Int, per_page: Int): Response<ArrayList<Video>> {
    return when {
      relationClass == Season::class.java -> {
        getRestVideos(
            seasonId = relationId,
            videoType = videoType?.joinToString(),
            sort = sort,
            page = page,
            per_page = per_page)
      }
      relationClass == Show::class.java -> {
        getRestVideos(
            showId = relationId,
            videoType = videoType?.joinToString(),
            sort = sort,
            page = page,
            per_page = per_page)
      }
      relationClass == Section::class.java -> {
        getRestVideos(
            sectionId = relationId,
            videoType = videoType?.joinToString(),
            sort = sort,
            page = page,
            per_page = per_page)
      }
      relationClass == Topic::class.java -> {
        getRestVideos(
            topicId = relationId,
            videoType = videoType?.joinToString(),
            sort = sort,
            page = page,
            per_page = per_page)
      }
      relationClass == Channel::class.java -> {
        getRestVideos(
            channelId = relationId,
            videoType = videoType?.joinToString(),
            sort = sort,
            page = page,
            per_page = per_page)
      }
      else -> {
        getRestVideos(
            videoType = videoType?.joinToString(),
            sort = sort,
            page = page,
            per_page = per_page)
      }
    }
  }

  override suspend fun getRestVideosBySeasons(showId: String, videoType: Array<String>?, sort: String?, page: Int, per_page: Int): Response<ArrayList<Video>> {
    val seasonsResponse = getRestApi().seasonsByShowId(showId, page, per_page, "", "")
    val videos = ArrayList<Video>()

    // A failed seasons call, or one without a body, still yields a successful response with an
    // empty list.
    if (!seasonsResponse.isSuccessful || seasonsResponse.body() == null) {
      return Response.success(videos)
    }

  // Seasons are requested one after another, and each season's videos always come from page 1. A
  // failed season request is skipped, so the result can be partial.
  seasonsResponse.body()!!.forEach {
      val seasonVideosResponse = getRestVideos(
          seasonId = it?.id,
          videoType = videoType?.joinToString(),
          sort = sort,
          page = 1,
          per_page = per_page)

      if (seasonVideosResponse.isSuccessful && seasonVideosResponse.body() != null) {
        videos.addAll(seasonVideosResponse.body()!!)
      }
    }
    return Response.success(videos)
  }

  override suspend fun getVideosBySeasons(showId: String, videoType: Array<String>?, sort: String?, page: Int, per_page: Int, responseFetcher: ResponseFetcher?): ArrayList<Video> {
    var videos: ArrayList<Video> = ArrayList()

    // The page and per_page here page through seasons, not videos; the builder takes them as
    // Double.
    val seasonsQuery = SeasonsByQuery
        .builder()
        .show_id(showId)
        .site("vice-videos")
        .locale(getLocale())
        .page(page.toDouble())
        .perPage(per_page.toDouble())
        .build()

    val seasonsResponse = apolloClient
        .query(seasonsQuery)
        .responseFetcher(responseFetcher)
        .toDeferred()
        .await()

    // Null data leaves the list empty.
    val season = seasonsResponse.data() as SeasonsByQuery.Data?

    if (season?.seasons() != null) {
      val seasonsVideos: List<List<Video?>?> = season.seasons()!!.map {

        val season = Converter.convert(seasonFragment = it.fragments().season())

        val videosQuery = VideosQuery
            .builder()
            .season(season?.id)
            .videoType(videoType?.joinToString())
            .sort(sort)
            .locale(getLocale())
            .page(1)
            .perPage(per_page)
            .site("vice-videos")
            .build()

        val videosResponse = apolloClient
            .query(videosQuery)
            .responseFetcher(responseFetcher)
            .toDeferred()
            .await()

        // Locked videos are only collected for users located in the US
        val videos: List<Video?>? = videosResponse
            .data()
            ?.videos()
            ?.map { Converter.convert(videoFragment = it.fragments().video()) }
            ?.filter {
              if (it != null) {
                // Locked videos are kept only when the physical locale is exactly "us"; null
                // conversions pass the filter but are never added.
                if (it.locked && localeManager.getUserPhysicalLocale() != "us") {
                  false
                } else {
                  // This adds to the method's outer list, not the local being declared, since a
                  // local is not in scope in its own initializer; the outer list is what the
                  // method returns.
                  videos.add(it)
                  true
                }
              } else true
            }

        videos
      }
    }
    return videos
  }

  override suspend fun getRestArticles(slug: String?, sectionId: String?, channelId: String?, topicId: String?, contributorId: String?, page: Int?, per_page: Int?): Response<ArrayList<Article>> {

    val articlesResponse = getRestApi()
        .articles(
            slug = slug,
            sectionId = sectionId,
            channelId = channelId,
            topicId = topicId,
            contributorId = contributorId,
            page = page,
            per_page = per_page,
            locale = "",
            site = "")

    /** cache **/
    articlesResponse
        .body()!!
        .map {
          // Every article is cached before the response is returned. A null body, as on an
          // unsuccessful response, throws here.
          insert(
              baseEntity = it!!.toEntity()
          )
        }

    return articlesResponse
  }

}

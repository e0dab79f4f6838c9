/*
 * Declares the REST endpoints that a Retrofit client turns into GET requests for content models
 * such as articles, channels, collections, contributors, shows, seasons, videos, topics, screens
 * and curated feeds. Retrofit generates the implementation, and each call builds its URL from the
 * annotated path and query arguments. The methods are suspend functions that return the decoded
 * body wrapped in Response. Callers must therefore check isSuccessful and handle a null body,
 * because HTTP error codes come back as values while connection failures are thrown.
 */
package com.torderex.sharedcode.data.networking.domain

import com.torderex.sharedcode.data.models.Article
import com.torderex.sharedcode.data.models.Channel
import com.torderex.sharedcode.data.models.Collection
import com.torderex.sharedcode.data.models.CollectionItem
import com.torderex.sharedcode.data.models.Contributor
import com.torderex.sharedcode.data.models.DisplayModule
import com.torderex.sharedcode.data.models.HomepageCarouselItem
import com.torderex.sharedcode.data.models.Latest
import com.torderex.sharedcode.data.models.MustRead
import com.torderex.sharedcode.data.models.Popular
import com.torderex.sharedcode.data.models.Screen
import com.torderex.sharedcode.data.models.Season
import com.torderex.sharedcode.data.models.Show
import com.torderex.sharedcode.data.models.ShowStateEvent
import com.torderex.sharedcode.data.models.Topic
import com.torderex.sharedcode.data.models.Trending
import com.torderex.sharedcode.data.models.Video
import com.torderex.sharedcode.data.networking.models.GrapeShotSegment

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ViceApi {

    companion object {
        /**
         * This must stay const because every route interpolates it inside an annotation, and
         * annotation arguments accept only compile-time constants. Changing its value moves every
         * versioned route at once.
         */
        const val VERSION = "v1"
        /**
         * A plain val rather than const, so it is read through the companion getter instead of
         * being inlined at use sites.
         */
        val HTTP_CACHE_FILENAME = "ViceApiHttpCache"
    }

    /**
     * The path starts with a slash, so Retrofit resolves it against the host root of the base URL
     * and drops any path segment the base URL carries. A null locale leaves the parameter out of
     * the query string instead of sending an empty value.
     */
    @GET("/$VERSION/articles/{article_id}")
    suspend fun article(
        @Path("article_id") articleId: String,
        @Query("locale") locale: String?
    ): Response<Article>

    /**
     * Each filter is optional, and a null argument is omitted. For example, articles(null, null,
     * "abc", null, null, 2, 20, null, "en") requests
     * /v1/articles?channel_id=abc&page=2&per_page=20&locale=en, and all nulls send no query string
     * at all.
     */
    @GET("/$VERSION/articles")
    suspend fun articles(
        @Query("slug") slug: String?,
        @Query("section_id") section_id: String?,
        @Query("channel_id") channel_id: String?,
        @Query("topic_id") topic_id: String?,
        @Query("contributor_id") contributor_id: String?,
        @Query("page") pageNum: Int?,
        @Query("per_page") max_result: Int?,
        @Query("site") site: String?,
        @Query("locale") locale: String?
    ): Response<ArrayList<Article>>

    @GET("/$VERSION/channels/{channel_id}")
    suspend fun channel(
        @Path("channel_id") channelId: String,
        @Query("locale") locale: String?
    ): Response<Channel>

    @GET("/$VERSION/channels")
    suspend fun channels(
        @Query("slug") slug: String?,
        @Query("page") page: Int?,
        @Query("per_page") max_result: Int?,
        @Query("locale") locale: String?
    ): Response<ArrayList<Channel>>

    @GET("/$VERSION/collections/{collection_id}")
    suspend fun collection(
        @Path("collection_id") collectionId: String,
        @Query("site") site: String?,
        @Query("locale") locale: String?
    ): Response<Collection>

    /**
     * The collection id goes into the path and the result is the item list, not the Collection, so
     * a collection and its items need two separate calls.
     */
    @GET("/$VERSION/collections/{collection_id}/collection_items")
    suspend fun collectionItems(
        @Path("collection_id") collectionId: String,
        @Query("site") site: String?,
        @Query("locale") locale: String?
    ): Response<ArrayList<CollectionItem>>

    @GET("/$VERSION/collections")
    suspend fun collections(
        @Query("slug") slug: String?,
        @Query("original_id") original_id: String?,
        @Query("page") page: Int?,
        @Query("per_page") max_result: Int?,
        @Query("locale") locale: String?
    ): Response<ArrayList<Collection>>

    @GET("/$VERSION/contributors/{contributor_id}")
    suspend fun contributor(
        @Path("contributor_id") contributorId: String,
        @Query("locale") locale: String?
    ): Response<Contributor>

    @GET("/$VERSION/contributors")
    suspend fun contributors(
        @Query("slug") slug: String?,
        @Query("page") page: Int?,
        @Query("per_page") max_result: Int?,
        @Query("locale") locale: String?
    ): Response<ArrayList<Contributor>>

    @GET("/$VERSION/modules")
    suspend fun displayModules(
        @Query("slug") slug: String?,
        @Query("page") page: Int?,
        @Query("per_page") max_result: Int?,
        @Query("locale") locale: String?
    ): Response<ArrayList<DisplayModule>>

    @GET("/$VERSION/features/topics")
    suspend fun featuredTopics(
        @Query("locale") locale: String?
    ): Response<ArrayList<Topic>>

    @GET
    suspend fun getGrapeShotSegments(
        @Url url: String,
        @Query("page") page: Int?,
        @Query("per_page") max_result: Int?
    ): Response<ArrayList<GrapeShotSegment>>

    @GET("/$VERSION/homepage_carousel_items")
    suspend fun homepageCarouselItems(
        @Query("page") page: Int?,
        @Query("per_page") max_result: Int?,
        @Query("site") site: String?,
        @Query("locale") locale: String?
    ): Response<ArrayList<HomepageCarouselItem>>

    /**
     * The locked filter is typed as a String rather than a Boolean, so its exact text is up to the
     * caller.
     */
    @GET("/$VERSION/latest")
    suspend fun latest(
        @Query("channel_id") channelId: String?,
        @Query("type") type: String?,
        @Query("locked") locked: String?,
        @Query("page") page: Int?,
        @Query("per_page") max_result: Int?,
        @Query("site") site: String?,
        @Query("locale") locale: String?
    ): Response<ArrayList<Latest>>

    /**
     * The method name and the route differ: this reads /v1/scheduled_segments and decodes each
     * element as a ShowStateEvent.
     */
    @GET("/$VERSION/scheduled_segments")
    suspend fun liveShowStates(
        @Query("page") page: Int?,
        @Query("per_page") max_result: Int?,
        @Query("site") site: String?,
        @Query("locale") locale: String?
    ): Response<ArrayList<ShowStateEvent>>

    @GET("/$VERSION/must_read")
    suspend fun mustRead(
        @Query("locale") locale: String?
    ): Response<ArrayList<MustRead>>

    @GET("/$VERSION/popular")
    suspend fun popular(
        @Query("type") type: String?,
        @Query("page") page: Int?,
        @Query("per_page") max_result: Int?,
        @Query("site") site: String?,
        @Query("locale") locale: String?
    ): Response<ArrayList<Popular>>

    /**
     * Here "related" comes before the resource, while in relatedVideos it follows the id, so the
     * two routes cannot share one template.
     */
    @GET("/$VERSION/related/articles/{article_id}")
    suspend fun relatedArticles(
        @Path("article_id") articleId: String,
        @Query("page") page: Int?,
        @Query("per_page") max_result: Int?,
        @Query("locale") locale: String?
    ): Response<ArrayList<Article>>

    @GET("/$VERSION/videos/{video_id}/related")
    suspend fun relatedVideos(
        @Path("video_id") videoId: String,
        @Query("page") pageNum: Int?,
        @Query("per_page") max_result: Int?,
        @Query("site") site: String?,
        @Query("locale") locale: String?
    ): Response<ArrayList<Video>>

    /**
     * Only the id is sent, and unlike most lookups here there is no locale or site parameter.
     */
    @GET("/$VERSION/screens/{id}")
    suspend fun screen(
        @Path("id") id: String
    ): Response<Screen>

    @GET("/$VERSION/screens")
    suspend fun screens(
        @Query("slug") slug: String?,
        @Query("locale") locale: String?
    ): Response<ArrayList<Screen>>

    /**
     * Despite the method name, show_id is nullable and sent as a query parameter, so a null id
     * requests /v1/seasons with no show filter.
     */
    @GET("/$VERSION/seasons")
    suspend fun seasonsByShowId(
        @Query("show_id") show_id: String?,
        @Query("page") page: Int?,
        @Query("per_page") per_page: Int?,
        @Query("site") site: String?,
        @Query("locale") locale: String?
    ): Response<ArrayList<Season>>

    @GET("/$VERSION/shows/{show_id}")
    suspend fun show(
        @Path("show_id") showId: String,
        @Query("site") site: String?,
        @Query("locale") locale: String?
    ): Response<Show>

    /**
     * The expand and sort arguments are passed through as raw strings, and the client does not
     * check their values.
     */
    @GET("/$VERSION/shows")
    suspend fun shows(
        @Query("slug") slug: String?,
        @Query("topic_id") topic_id: String?,
        @Query("channel_id") channel_id: String?,
        @Query("contributor_id") contributor_id: String?,
        @Query("page") page: Int?,
        @Query("per_page") max_result: Int?,
        @Query("expand") expand: String?,
        @Query("sort") sort: String?,
        @Query("site") site: String?,
        @Query("locale") locale: String?
    ): Response<ArrayList<Show>>

    @GET("/$VERSION/shows_featured")
    suspend fun showsFeatured(
        @Query("page") page: Int?,
        @Query("per_page") max_result: Int?,
        @Query("site") site: String?,
        @Query("locale") locale: String?
    ): Response<ArrayList<Show>>

    @GET("/$VERSION/topics/{topic_id}")
    suspend fun topic(
        @Path("topic_id") topicId: String,
        @Query("locale") locale: String?
    ): Response<Topic>

    @GET("/$VERSION/topics")
    suspend fun topics(
        @Query("slug") slug: String?,
        @Query("page") page: Int?,
        @Query("per_page") max_result: Int?,
        @Query("locale") locale: String?
    ): Response<ArrayList<Topic>>

    /**
     * This takes no page or per_page arguments, so a caller has no way to ask for a later page of
     * trending items.
     */
    @GET("/$VERSION/trending")
    suspend fun trending(
        @Query("feedvisibility") feedVisibility: Int?,
        @Query("type") type: String?,
        @Query("site") site: String?,
        @Query("locale") locale: String?
    ): Response<ArrayList<Trending>>

    @GET("/$VERSION/videos/{video_id}")
    suspend fun video(
        @Path("video_id") videoId: String,
        @Query("site") site: String?,
        @Query("locale") locale: String?
    ): Response<Video>

    /**
     * This is the widest filter set, with fifteen optional parameters, each omitted when null.
     * Many share the String? type, so swapping positional arguments such as topic_id and
     * channel_id still compiles but sends the wrong filter, and named arguments at call sites
     * avoid that.
     */
    @GET("/$VERSION/videos")
    suspend fun videos(
        @Query("slug") slug: String?,
        @Query("section_id") section_id: String?,
        @Query("topic_id") topic_id: String?,
        @Query("channel_id") channel_id: String?,
        @Query("season_id") season_id: String?,
        @Query("show_id") show_id: String?,
        @Query("episode_id") episode_id: String?,
        @Query("contributor_id") contributor_id: String?,
        @Query("video_type") video_type: String?,
        @Query("sort") sort: String?,
        @Query("page") page: Int?,
        @Query("per_page") max_result: Int?,
        @Query("feedvisibility") feedVisibility: Int?,
        @Query("site") site: String?,
        @Query("locale") locale: String?
    ): Response<ArrayList<Video>>
}

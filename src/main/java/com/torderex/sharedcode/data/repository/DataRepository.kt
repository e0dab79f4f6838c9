/*
 * Declares the data-access contract for news content (articles, videos, shows, sections, topics
 * and related types), with three kinds of source. Local reads return LiveData, so callers observe
 * results rather than awaiting them. GraphQL calls are suspend functions that take an Apollo
 * ResponseFetcher defaulting to CACHE_FIRST, which reads the Apollo cache first and goes to the
 * network only on a miss, unless a caller passes another policy. REST calls are suspend functions
 * that return Retrofit Response wrappers, so callers check the status and a possibly null body
 * themselves. Shared suspend methods insert, delete or clear entities.
 */
package com.torderex.sharedcode.data.repository

import androidx.lifecycle.LiveData

import com.apollographql.apollo.fetcher.ApolloResponseFetchers.CACHE_FIRST
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.torderex.sharedcode.data.database.entities.BaseEntity
import com.torderex.sharedcode.data.database.models.LocalArticle
import com.torderex.sharedcode.data.database.models.LocalForYou
import com.torderex.sharedcode.data.database.models.LocalSection
import com.torderex.sharedcode.data.database.models.LocalVideo
import com.torderex.sharedcode.data.models.Article
import com.torderex.sharedcode.data.models.Channel
import com.torderex.sharedcode.data.models.Collection
import com.torderex.sharedcode.data.models.CollectionItem
import com.torderex.sharedcode.data.models.Contributor
import com.torderex.sharedcode.data.models.DisplayModule
import com.torderex.sharedcode.data.models.ForYou
import com.torderex.sharedcode.data.models.HomepageCarouselItem
import com.torderex.sharedcode.data.models.Latest
import com.torderex.sharedcode.data.models.MustRead
import com.torderex.sharedcode.data.models.Popular
import com.torderex.sharedcode.data.models.Related
import com.torderex.sharedcode.data.models.Screen
import com.torderex.sharedcode.data.models.Season
import com.torderex.sharedcode.data.models.Section
import com.torderex.sharedcode.data.models.Show
import com.torderex.sharedcode.data.models.Topic
import com.torderex.sharedcode.data.models.Video
import com.torderex.sharedcode.data.networking.models.GrapeShotSegment
import com.torderex.sharedcode.type.PopularTypes

import java.util.ArrayList

import retrofit2.Response

interface DataRepository {

    /** LOCAL SOURCES **/
    fun getLocalFoYousBySectionId(userId: String, section_id: String) : LiveData<List<LocalForYou>>

    /**
     * Takes no filter, and values arrive only while the returned LiveData has an active observer.
     */
    fun getLocalSections() : LiveData<List<LocalSection>>

    /**
     * T appears only in the Class argument, so that argument acts as a runtime token naming what
     * kind of owner relationId belongs to. The element type is always LocalVideo.
     */
    fun <T> getLocalVideosByRelationId(
        relationId: String, relationClass: Class<T>, videoTypes: Array<String>) : LiveData<List<LocalVideo>>

    /**
     * Same relation lookup as the video variant, but with no type filter.
     */
    fun <T> getLocalArticlesByRelationId(
        relationId: String, relationClass: Class<T>) : LiveData<List<LocalArticle>>

    fun getLocalVideoById(id: String?) : LiveData<LocalVideo>

    /**
     * All three keys are nullable, so a caller passes whichever identifier it holds. The GraphQL
     * getArticle takes the same trio, with webId and slug defaulting to null.
     */
    fun getLocalArticle(
        id: String?,
        webId: String?,
        slug: String?
    ) : LiveData<LocalArticle>

    /** Local Static Sources **/
    fun getLocalVideosFromShow(showId: String, videoType: Array<String>, withClips: Boolean) : LiveData<Map<String, List<LocalVideo>>>

    /** APOLLO SOURCES **/
    suspend fun getShows(
        page: Int?,
        per_page: Int?,
        responseFetcher: ResponseFetcher = CACHE_FIRST
    ) : ArrayList<Show>

    /**
     * Elements here are non-null Related, whereas getRelatedArticles returns Related? elements
     * that callers must null-check.
     */
    suspend fun getRelatedVideos(video_id: String, page: Int?, per_page: Int?,
        responseFetcher: ResponseFetcher = CACHE_FIRST) : ArrayList<Related>

    suspend fun getRelatedArticles(id: String, page: Int?, per_page: Int?,
        responseFetcher: ResponseFetcher = CACHE_FIRST)  : ArrayList<Related?>

    suspend fun getSectionTopics(
        section_id: String? = null,
        responseFetcher: ResponseFetcher = CACHE_FIRST) : ArrayList<Topic>

    /**
     * Shares its name with the REST getLatest further down. Passing section_id by name selects
     * this GraphQL overload.
     */
    suspend fun getLatest(section_id: String? = null, type: String? = null, page: Int?, per_page: Int?,
        responseFetcher: ResponseFetcher = CACHE_FIRST) : ArrayList<Latest>

    suspend fun getPopular(
        type: PopularTypes? = null,
        page: Int?,
        per_page: Int?,
        responseFetcher: ResponseFetcher = CACHE_FIRST) : ArrayList<Popular>

    suspend fun getForYouByUser(userId: String?, section_id: String? = null, type: String? = null, page: Int?, per_page: Int?,
        responseFetcher: ResponseFetcher = CACHE_FIRST)  : ArrayList<ForYou>

    /**
     * Omitting paging requests page 1 with 10 items. Both the elements and the single-item
     * getArticle result are nullable.
     */
    suspend fun getArticles(id: String?, page: Int? = 1, perPage: Int? = 10,
                            responseFetcher: ResponseFetcher = CACHE_FIRST)         : ArrayList<Article?>

    suspend fun getArticle(id: String?, webId: String? = null, slug: String? = null,
        responseFetcher: ResponseFetcher = CACHE_FIRST)  : Article?

    suspend fun getVideos(id: String?, page: Int? = 1, perPage: Int? = 10,
        responseFetcher: ResponseFetcher = CACHE_FIRST) : ArrayList<Video>

    /**
     * Returns null when no video is produced, so callers must handle absence.
     */
    suspend fun getVideo(id: String?, responseFetcher: ResponseFetcher = CACHE_FIRST)      : Video?

    suspend fun getSections(id: String = "", page: Int?, per_page: Int?,
        responseFetcher: ResponseFetcher = CACHE_FIRST) : ArrayList<Section>

    /**
     * Unlike getVideo, the id is required here.
     */
    suspend fun getShow(id: String, responseFetcher: ResponseFetcher = CACHE_FIRST)       : Show?

    suspend fun getGrapeShotSegment(articleId: String) : ArrayList<GrapeShotSegment>

    /**
     * Every relation argument is nullable here, while page and per_page are required non-null
     * Ints, unlike most paged calls.
     */
    suspend fun <T> getVideosByRelationId(
        relationId: String?,
        relationClass: Class<T>?,
        videoType: Array<String>?, sort: String?, page: Int, per_page: Int,
        responseFetcher: ResponseFetcher = CACHE_FIRST) : ArrayList<Video>

    /**
     * Pages through videos grouped under a show's seasons.
     */
    suspend fun getVideosBySeasons(showId: String, videoType: Array<String>?, sort: String?, page: Int, per_page: Int,
        responseFetcher: ResponseFetcher = CACHE_FIRST) : ArrayList<Video>

    /**
     * General search; searchArticles, searchVideos and searchShows return the same DisplayModule
     * type narrowed by content kind.
     */
    suspend fun search(q: String?, page: Int?, per_page: Int?,
              responseFetcher: ResponseFetcher = CACHE_FIRST) : ArrayList<DisplayModule>
    

    /** Rest API Sources **/
    suspend fun getFeaturedTopics() : Response<ArrayList<Topic>>
    /**
     * A REST result's body() can be null even on success, so callers inspect the Response before
     * use.
     */
    suspend fun getHomepageCarouselItems(page: Int?, per_page: Int?) : Response<ArrayList<HomepageCarouselItem>>
    suspend fun getDisplayModules(slug: String?, page: Int?, per_page: Int?) : Response<ArrayList<DisplayModule>>

    suspend fun getChannel(id: String) : Response<Channel>

    suspend fun getCollection(id: String) : Response<Collection>
    suspend fun getCollectionItems(collectionId: String) : Response<ArrayList<CollectionItem>>
    /**
     * Filters by slug or originalId, both optional.
     */
    suspend fun getCollections(slug: String?, originalId: String?, page: Int?, per_page: Int?)
    : Response<ArrayList<Collection>>

    suspend fun getTopics(slug: String?, page: Int?, per_page: Int?)
    : Response<ArrayList<Topic>>
    suspend fun getTopic(id: String) : Response<Topic>

    suspend fun getContributors(slug: String?, page: Int?, per_page: Int?)
    : Response<ArrayList<Contributor>>
    suspend fun getContributor(id: String) : Response<Contributor>

    /**
     * Defaulted filters come before page and per_page, which have no defaults. Kotlin therefore
     * requires those two to be passed by name unless every earlier argument is given positionally.
     */
    suspend fun getRestArticles(slug: String? = null, sectionId: String? = null, channelId: String? = null,
                            topicId: String? = null, contributorId: String? = null, page: Int?, per_page: Int?)
    : Response<ArrayList<Article>>

    /**
     * Thirteen parameters with the same trailing, non-defaulted paging. Callers set only the
     * filters they need by name.
     */
    suspend fun getRestVideos(slug: String? = null, sectionId: String? = null, channelId: String? = null,
                          topicId: String? = null, seasonId: String? = null, showId: String? = null,
                          episodeId: String? = null, contributorId: String? = null,
                          videoType: String? = null, sort: String? = null, feedVisibility: Int? = null,
                          page: Int?, per_page: Int?)
    : Response<ArrayList<Video>>

    /**
     * REST counterpart of getShow, returning a wrapped non-null Show type instead of Show?.
     */
    suspend fun getRestShow(id: String) : Response<Show>
    suspend fun getRestShows(slug: String? = null, topicId: String? = null, channelId: String? = null,
                          contributorId: String? = null, expand: String? = null, sort: String? = null,
                          page: Int?, per_page: Int?)
    : Response<ArrayList<Show>>

    /**
     * showId is nullable even though seasons belong to a show.
     */
    suspend fun getSeasonsByShowId(showId: String?, page: Int?, per_page: Int?) : Response<ArrayList<Season>>

    /**
     * REST version of getVideosByRelationId. Here relationClass is required.
     */
    suspend fun <T> getRestVideosByRelationId(
        relationId: String?,
        relationClass: Class<T>, videoType: Array<String>?, sort: String?, page: Int, per_page: Int): Response<ArrayList<Video>>

    suspend fun getRestVideosBySeasons(
        showId: String,
        videoType: Array<String>?, sort: String?, page: Int, per_page: Int)
            : Response<ArrayList<Video>>

    suspend fun getScreen(id: String)
    : Response<Screen>

    suspend fun getScreens(slug: String)
    : Response<ArrayList<Screen>>

    /**
     * A call with three positional Strings plus two Ints resolves to this REST overload, not the
     * GraphQL getLatest.
     */
    suspend fun getLatest(channelId: String?, locked: String?, type: String?, page: Int?, per_page: Int?)
    : Response<ArrayList<Latest>>

    /**
     * Takes no paging arguments.
     */
    suspend fun getMustRead() : Response<ArrayList<MustRead>>

    suspend fun searchArticles(
        q: String?,
        page: Int?, per_page: Int?,
        responseFetcher: ResponseFetcher = CACHE_FIRST
    ) : ArrayList<DisplayModule>

    suspend fun searchVideos(
        q: String?,
        page: Int?, per_page: Int?,
        responseFetcher: ResponseFetcher = CACHE_FIRST
    ) : ArrayList<DisplayModule>

    suspend fun searchShows(
        q: String?,
        page: Int?, per_page: Int?,
        responseFetcher: ResponseFetcher = CACHE_FIRST
    ): ArrayList<DisplayModule>

    /** SHARED METHODS **/
    suspend fun insert(baseEntity: BaseEntity?)
    /**
     * insert and delete both accept a nullable BaseEntity.
     */
    suspend fun delete(baseEntity: BaseEntity?)
    /**
     * Suspends while it clears the local database.
     */
    suspend fun clearDB()
}

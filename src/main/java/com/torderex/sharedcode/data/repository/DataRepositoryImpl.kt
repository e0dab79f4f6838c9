/*
 * Serves the app's content data by combining a Room cache with two network paths: a REST api that
 * returns Retrofit `Response` objects, and an Apollo GraphQL client. Local getters hand back DAO
 * `LiveData` directly. REST getters convert each item in the response body with `toEntity` and
 * pass it to `insert`, which picks an insert helper by entity type. Each helper stores the nested
 * rows and copies their ids into foreign-key fields before upserting the parent row. GraphQL
 * getters build queries from the shared `locale` and `site` fields, convert results with
 * `Converter`, and drop full-page-iframe articles and locked videos for users outside "us".
 * Several of them then enqueue `DataRepositoryWorker` with the ids of the articles they kept.
 */
package com.torderex.sharedcode.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.torderex.sharedcode.AllSectionsQuery
import com.torderex.sharedcode.AllShowsQuery
import com.torderex.sharedcode.ArticleQuery
import com.torderex.sharedcode.ArticlesQuery
import com.torderex.sharedcode.For_you_latestQuery
import com.torderex.sharedcode.LatestQuery
import com.torderex.sharedcode.PopularQuery
import com.torderex.sharedcode.RelatedArticlesQuery
import com.torderex.sharedcode.RelatedVideosQuery
import com.torderex.sharedcode.SearchArticlesQuery
import com.torderex.sharedcode.SearchQuery
import com.torderex.sharedcode.SearchShowsQuery
import com.torderex.sharedcode.SearchVideosQuery
import com.torderex.sharedcode.SeasonsByQuery
import com.torderex.sharedcode.SectionTopicsQuery
import com.torderex.sharedcode.ShowQuery
import com.torderex.sharedcode.VideoQuery
import com.torderex.sharedcode.VideosQuery
import com.torderex.sharedcode.data.database.ViceDatabase
import com.torderex.sharedcode.data.database.entities.BaseEntity
import com.torderex.sharedcode.data.database.entities.article.ArticleComponentCrossRef
import com.torderex.sharedcode.data.database.entities.article.ArticleContributionCrossRef
import com.torderex.sharedcode.data.database.entities.article.ArticleDao
import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.database.entities.article.ArticleTopicCrossRef
import com.torderex.sharedcode.data.database.entities.channel.ChannelDao
import com.torderex.sharedcode.data.database.entities.channel.ChannelEntity
import com.torderex.sharedcode.data.database.entities.collection.CollectionDao
import com.torderex.sharedcode.data.database.entities.collection.CollectionEntity
import com.torderex.sharedcode.data.database.entities.collectionitem.CollectionItemDao
import com.torderex.sharedcode.data.database.entities.collectionitem.CollectionItemEntity
import com.torderex.sharedcode.data.database.entities.component.ComponentDao
import com.torderex.sharedcode.data.database.entities.component.ComponentEntity
import com.torderex.sharedcode.data.database.entities.contribution.ContributionDao
import com.torderex.sharedcode.data.database.entities.contribution.ContributionEntity
import com.torderex.sharedcode.data.database.entities.contributor.ContributorDao
import com.torderex.sharedcode.data.database.entities.contributor.ContributorEntity
import com.torderex.sharedcode.data.database.entities.displaymodule.DisplayModuleDao
import com.torderex.sharedcode.data.database.entities.displaymodule.DisplayModuleEntity
import com.torderex.sharedcode.data.database.entities.episode.EpisodeDao
import com.torderex.sharedcode.data.database.entities.episode.EpisodeEntity
import com.torderex.sharedcode.data.database.entities.foryou.ForYouDao
import com.torderex.sharedcode.data.database.entities.foryou.ForYouEntity
import com.torderex.sharedcode.data.database.entities.homepagecarouselitem.HomepageCarouselItemDao
import com.torderex.sharedcode.data.database.entities.homepagecarouselitem.HomepageCarouselItemEntity
import com.torderex.sharedcode.data.database.entities.latest.LatestDao
import com.torderex.sharedcode.data.database.entities.latest.LatestEntity
import com.torderex.sharedcode.data.database.entities.mustread.MustReadDao
import com.torderex.sharedcode.data.database.entities.mustread.MustReadEntity
import com.torderex.sharedcode.data.database.entities.oembed.OembedDao
import com.torderex.sharedcode.data.database.entities.oembed.OembedEntity
import com.torderex.sharedcode.data.database.entities.popular.PopularDao
import com.torderex.sharedcode.data.database.entities.popular.PopularEntity
import com.torderex.sharedcode.data.database.entities.related.RelatedDao
import com.torderex.sharedcode.data.database.entities.related.RelatedEntity
import com.torderex.sharedcode.data.database.entities.screen.ScreenDao
import com.torderex.sharedcode.data.database.entities.screen.ScreenEntity
import com.torderex.sharedcode.data.database.entities.screenitem.ScreenItemDao
import com.torderex.sharedcode.data.database.entities.screenitem.ScreenItemEntity
import com.torderex.sharedcode.data.database.entities.season.SeasonDao
import com.torderex.sharedcode.data.database.entities.season.SeasonEntity
import com.torderex.sharedcode.data.database.entities.section.SectionDao
import com.torderex.sharedcode.data.database.entities.section.SectionEntity
import com.torderex.sharedcode.data.database.entities.section.SectionTopicCrossRef
import com.torderex.sharedcode.data.database.entities.show.ShowDao
import com.torderex.sharedcode.data.database.entities.show.ShowEntity
import com.torderex.sharedcode.data.database.entities.showstateevent.ShowStateEventDao
import com.torderex.sharedcode.data.database.entities.showstateevent.ShowStateEventEntity
import com.torderex.sharedcode.data.database.entities.topic.TopicDao
import com.torderex.sharedcode.data.database.entities.topic.TopicEntity
import com.torderex.sharedcode.data.database.entities.video.VideoContributionCrossRef
import com.torderex.sharedcode.data.database.entities.video.VideoDao
import com.torderex.sharedcode.data.database.entities.video.VideoEntity
import com.torderex.sharedcode.data.database.entities.video.VideoTopicCrossRef
import com.torderex.sharedcode.data.database.models.LocalArticle
import com.torderex.sharedcode.data.database.models.LocalForYou
import com.torderex.sharedcode.data.database.models.LocalSection
import com.torderex.sharedcode.data.database.models.LocalVideo
import com.torderex.sharedcode.data.database.toTopics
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
import com.torderex.sharedcode.data.networking.domain.ViceApi
import com.torderex.sharedcode.data.networking.models.GrapeShotSegment
import com.torderex.sharedcode.data.utils.Converter
import com.torderex.sharedcode.type.PopularTypes
import com.torderex.sharedcode.utils.LocaleManager
import com.torderex.sharedcode.utils.ViceAppSettings
import com.torderex.sharedcode.utils.ViceConstants
import com.torderex.sharedcode.utils.workers.DataRepositoryWorker

import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

import retrofit2.Response

/**
 * Takes one DAO per table plus the database itself, so each insert helper can write its own table
 * directly. `restApi` and `apolloClient` are the only network sources used by the methods below.
 */
class DataRepositoryImpl(
    val context: Context,
    val viceAppSettings: ViceAppSettings,
    val localeManager: LocaleManager,
    val articleDao: ArticleDao,
    val videoDao: VideoDao,
    val showDao: ShowDao,
    val channelDao: ChannelDao,
    val seasonDao: SeasonDao,
    val displayModuleDao: DisplayModuleDao,
    val episodeDao: EpisodeDao,
    val topicDao: TopicDao,
    val collectionDao: CollectionDao,
    val collectionItemDao: CollectionItemDao,
    val homepageCarouselItemDao: HomepageCarouselItemDao,
    val showStateEventDao: ShowStateEventDao,
    val contributionDao: ContributionDao,
    val contributorDao: ContributorDao,
    val sectionDao: SectionDao,
    val forYouDao: ForYouDao,
    val latestDao: LatestDao,
    val mustReadDao: MustReadDao,
    val screenDao: ScreenDao,
    val screenItemDao: ScreenItemDao,
    val popularDao: PopularDao,
    val componentDao: ComponentDao,
    val oembedDao: OembedDao,
    val relatedDao: RelatedDao,
    val viceDatabase: ViceDatabase,
    val restApi: ViceApi,
    val apolloClient: ApolloClient
) : DataRepository {

    // Unsupported API locales fall back to en_us and are persisted.
    var locale: String = run {
        // Resolved once when the repository is constructed, and read by nearly every query below.
        // Example: an API locale of "fr_CA" lowercases to "fr_ca", which is in the list, so it is
        // kept. "es_MX" becomes "es_mx", which is not, so the fallback branch runs.
        when (localeManager.getApiLocale().toString().lowercase()) {
            "en_us",
            "en_ca",
            "en_uk",
            "fr_ca",
            "de" -> localeManager.getApiLocale().toString().lowercase()

            else -> {
                // The fallback is written to the locale manager before `commitLocale`, so the
                // value persisted is en_us. The field then takes the lowercased US locale string,
                // "en_us", matching the first accepted case.
                localeManager.setApiLocale(Locale(Locale.US.toString().lowercase()))
                localeManager.commitLocale()
                Locale.US.toString()
                    .lowercase()
            }
        }
    }

    /** site options: viceland / vice-videos / vice-news / vice
     **/
    var site: String = when ("viceallverts") {
        "viceland" -> if (localeManager.getApiLocale().toString()
                .lowercase() == "en_us"
        ) "viceland" else "vice-videos"

        "vicenews" -> "vice-news"
        else -> "vice"
    }

    /**
     * Lookup precedence is id, then webId, then slug, and an empty string counts as absent.
     * Example: id "" with webId "abc" queries by webId. Only when both are null or empty is the
     * slug used, and it may itself be null.
     */
    override fun getLocalArticle(id: String?, webId: String?, slug: String?): LiveData<LocalArticle> {
        return if (id != null && id.isNotEmpty()) {
            articleDao.getArticleById(id)
        } else if (webId != null && webId.isNotEmpty()) {
            articleDao.getArticleByWebId(webId)
        } else {
            articleDao.getArticleBySlug(slug)
        }
    }

    override fun getLocalVideoById(id: String?): LiveData<LocalVideo> {
        return videoDao.getVideoById(id)
    }


    /**
     * Only Topic and Channel get their own queries. Any other class, Section or anything else, is
     * treated as a section id.
     */
    override fun <T> getLocalArticlesByRelationId(relationId: String, relationClass: Class<T>): LiveData<List<LocalArticle>> {
        return if (relationClass == Topic::class.java)
            articleDao.getArticlesByTopicId(relationId)
        else if (relationClass == Channel::class.java)
            articleDao.getArticlesByChannelId(relationId)
        else
            articleDao.getArticlesBySectionId(relationId)
    }

    /**
     * Only the Season and Show queries receive `videoTypes`. Topic, Channel and the section
     * fallback return rows of every video type.
     */
    override fun <T> getLocalVideosByRelationId(
        relationId: String,
        relationClass: Class<T>,
        videoTypes: Array<String>
    ): LiveData<List<LocalVideo>> {
        return if (relationClass == Topic::class.java)
            videoDao.getVideosByTopicId(relationId)
        else if (relationClass == Channel::class.java)
            videoDao.getVideosByChannelId(relationId)
        else if (relationClass == Season::class.java)
            videoDao.getVideosBySeasonId(relationId, videoTypes)
        else if (relationClass == Show::class.java)
            videoDao.getVideosByShowId(relationId, videoTypes)
        else
            videoDao.getVideosBySectionId(relationId)
    }

    override fun getLocalSections(): LiveData<List<LocalSection>> {
        return sectionDao.getLiveDataSections()
    }

    /**
     * Fetches one page of videos for a relation from GraphQL, filtered by type and sort, with the
     * site fixed to the video site string. The caller's `responseFetcher` decides whether the
     * Apollo cache or the network answers. Results are converted but not written to Room.
     */
    override suspend fun <T> getVideosByRelationId(
        relationId: String?,
        relationClass: Class<T>?,
        videoType: Array<String>?,
        sort: String?,
        page: Int,
        per_page: Int,
        responseFetcher: ResponseFetcher
    ): ArrayList<Video> {
        val response = ArrayList<Video>()
        // `joinToString()` uses ", " as its separator, so arrayOf("a", "b") is sent as "a, b". A
        // null array sends null, which leaves the type filter unset on the builder.
        val query = VideosQuery.builder()
            .videoType(videoType?.joinToString())
            .sort(sort)
            .locale(locale)
            .page(page)
            .perPage(per_page)
            .site("vice-videos")

        // Only these four classes add a relation argument. Any other class, or null, sends the
        // query with no relation filter at all.
        if (relationClass == Season::class.java) {
            query.season(relationId)
        } else if (relationClass == Show::class.java) {
            query.show(relationId)
        } else if (relationClass == Topic::class.java) {
            query.topic(relationId)
        } else if (relationClass == Channel::class.java) {
            query.channel(relationId)
        }

        // `await()` suspends until Apollo answers. If `data` is null, the chain below is skipped
        // and an empty list is returned.
        val data = apolloClient.query(query.build())
            .responseFetcher(responseFetcher)
            .toDeferred()
            .await()
            .data
        // Locked videos are only kept for users physically in the US.
        data?.videos()?.map {
            // `Converter.convert` can return null for an item. Nulls reach the filter below but
            // are never added to the result.
            Converter.convert(it.fragments().video())
        }?.filter {
            // The filter's own result is discarded; the method returns `response`, which is filled
            // only in the last branch. So null items and, outside "us", locked videos never reach
            // it.
            if (it == null) {
                true
            } else if (it.locked && localeManager.getUserPhysicalLocale() != "us") {
                false
            } else {
                response.add(it)
                true
            }
        }

        return response
    }

    /**
     * Builds a one-shot map from the Room cache. Key "EPISODES" is always present; "CLIPS" is
     * present only when `withClips` is true. `LinkedHashMap` keeps that insertion order, so
     * episodes come first when the map is iterated.
     */
    override fun getLocalVideosFromShow(
        showId: String,
        videoType: Array<String>,
        withClips: Boolean
    ): LiveData<Map<String, List<LocalVideo>>> = liveData {
        val videos = LinkedHashMap<String, List<LocalVideo>>()

        val episodes = mutableListOf<LocalVideo>()
        // A DAO LiveData holds no value until it is observed, so each one is observed until Room
        // delivers its first list. Episodes are appended season by season in the order the query
        // returns them.
        seasonDao.getSeasonsByShowId(showId).asFlow().first().map { season ->
            if (season.root !== null) {
                // The `!!` follows the null check on `season.root`. Seasons are awaited one after
                // another, so their episodes appear in the order the seasons query returned.
                videoDao.getVideosBySeasonId(season.root?.id!!, videoType).asFlow().first().let { it ->
                    episodes.addAll(it)
                }
            }
        }
        // Set even when no season had videos, in which case the list is empty rather than the key
        // missing.
        videos["EPISODES"] = episodes
        if (withClips) {
            // Clip types are a fixed list here, independent of the `videoType` argument used for
            // episodes.
            videos["CLIPS"] = videoDao.getVideosByShowId(
                showId,
                arrayOf("trailer", "excerpt", "extra_scene", "promo", "variant", "web_only")
            ).asFlow().first()
        }

        // The map is emitted once, so the returned LiveData holds this snapshot and does not
        // follow later database changes.
        emit(videos)
    }

    override fun getLocalFoYousBySectionId(
        userId: String,
        section_id: String
    ): LiveData<List<LocalForYou>> {
        return forYouDao.getForYous()
    }

    /**
     * Upserts the whole list in one DAO call; an empty list goes straight to the DAO.
     */
    suspend fun insertAllTopics(list: List<TopicEntity>) {
        topicDao.upsert(list)
    }

    /**
     * Batch version of `insertComponent`. It collects `oembed` and `embed` into the same oembed
     * list, and `embedVideo` into a video list, setting the matching id field on each component as
     * it goes. The embedded videos are upserted through `videoDao` directly, so their own channel,
     * topic and other relations are not written here. The child rows are written before the
     * components that point to them.
     */
    suspend fun insertAllComponents(list: List<ComponentEntity>) {
        val oembeds = mutableListOf<OembedEntity>()
        val videos = mutableListOf<VideoEntity>()
        list.forEach { entity ->
            entity.oembed?.let {
                entity.oembed_id = it.id
                oembeds.add(it)
            }
            entity.embed?.let {
                entity.embed_id = it.id
                oembeds.add(it)
            }
            entity.embedVideo?.let {
                entity.embed_video_id = it.id
                videos.add(it)
            }
        }
        // The size checks skip DAO calls with nothing to write. The components themselves are
        // upserted unconditionally.
        if (oembeds.size != 0) {
            oembedDao.upsert(oembeds)
        }
        if (videos.size != 0) {
            videoDao.upsert(videos)
        }
        componentDao.upsert(list)
    }

    /**
     * Contributors are stored in a batch. Articles and videos are only linked by copying their ids
     * into `article_id` and `video_id`; their rows are not written by this method.
     */
    suspend fun insertAllContributions(list: List<ContributionEntity>) {
        val contributors = mutableListOf<ContributorEntity>()
        list.forEach { entity ->

            entity.contributor?.let {
                entity.contributor_id = it.id
                contributors.add(it)
            }
            entity.article?.let {
                entity.article_id = it.id
            }
            entity.video?.let {
                entity.video_id = it.id
            }
        }

        if (contributors.size != 0) {
            contributorDao.upsert(contributors)
        }
        contributionDao.upsert(list)
    }

    /**
     * Each channel is upserted as soon as it is found, one call per show, before the shows are
     * upserted together.
     */
    suspend fun insertAllShows(list: List<ShowEntity>) {
        list.forEach { entity ->
            entity.channel?.let {
                entity.channel_id = it.id
                insertChannel(it)
            }
        }
        showDao.upsert(list)
    }

    /**
     * The referenced articles and videos go through the full batch inserts, so their nested
     * channels, topics, sections and contributions are stored too. The popular rows come last,
     * once their `article_id` and `video_id` fields are set.
     */
    suspend fun insertAllPopular(list: List<PopularEntity>) {
        val articles = mutableListOf<ArticleEntity>()
        val videos = mutableListOf<VideoEntity>()
        list.forEach { entity ->

            entity.article?.let {
                entity.article_id = it.id
                articles.add(it)
            }
            entity.video?.let {
                entity.video_id = it.id
                videos.add(it)
            }
        }

        if (articles.size != 0) {
            insertAllArticles(articles)
        }
        if (videos.size != 0) {
            insertAllVideos(videos)
        }

        popularDao.upsert(list)
    }

    /**
     * Same order as `insertAllPopular`: referenced articles, then videos, then the related rows
     * that point to them.
     */
    suspend fun insertAllRelated(list: List<RelatedEntity>) {
        val articles = mutableListOf<ArticleEntity>()
        val videos = mutableListOf<VideoEntity>()
        list.forEach { entity ->

            entity.article?.let {
                entity.article_id = it.id
                articles.add(it)
            }
            entity.video?.let {
                entity.video_id = it.id
                videos.add(it)
            }
        }

        if (articles.size != 0) {
            insertAllArticles(articles)
        }
        if (videos.size != 0) {
            insertAllVideos(videos)
        }

        relatedDao.upsert(list)
    }

    /**
     * Latest rows follow the same pattern: ids are copied from the nested article and video, the
     * children are batch-inserted, and then the latest rows are upserted.
     */
    suspend fun insertAllLatest(list: List<LatestEntity>) {
        val articleList = mutableListOf<ArticleEntity>()
        val videoList = mutableListOf<VideoEntity>()

        for (latestEntity in list) {
            latestEntity.article?.let {
                latestEntity.article_id = it.id
                articleList.add(it)
            }

            latestEntity.video?.let {
                latestEntity.video_id = it.id
                videoList.add(it)
            }
        }

        // Insert related child entities
        if (articleList.isNotEmpty()) {
            insertAllArticles(articleList)
        }
        if (videoList.isNotEmpty()) {
            insertAllVideos(videoList)
        }

        latestDao.upsert(list)
    }

    /**
     * For-you rows use the same three-step order as `insertAllLatest`.
     */
    suspend fun insertAllForYou(list: List<ForYouEntity>) {
        val articleList = mutableListOf<ArticleEntity>()
        val videoList = mutableListOf<VideoEntity>()

        for (forYouEntity in list) {
            forYouEntity.article?.let {
                forYouEntity.article_id = it.id
                articleList.add(it)
            }

            forYouEntity.video?.let {
                forYouEntity.video_id = it.id
                videoList.add(it)
            }
        }

        // Insert related child entities
        if (articleList.isNotEmpty()) {
            insertAllArticles(articleList)
        }
        if (videoList.isNotEmpty()) {
            insertAllVideos(videoList)
        }

        forYouDao.upsert(list)
    }

    /**
     * Batch version of `insertVideo`, flattening every video's nested rows into lists so each
     * table is written once. Example: a video with primary topic A and topics [A, B] puts A, A, B
     * into `topicList` and adds two topic cross refs. The duplicate A is passed to the topic
     * upsert. Episodes are the exception: each one is stored immediately through `insertEpisode`,
     * which also stores its season, show and channel.
     */
    suspend fun insertAllVideos(list: List<VideoEntity>) {
        val channelList = mutableListOf<ChannelEntity>()
        val topicList = mutableListOf<TopicEntity>()
        val sectionList = mutableListOf<SectionEntity>()
        val topicCrossRefs = mutableListOf<VideoTopicCrossRef>()
        val contributionCrossRefs = mutableListOf<VideoContributionCrossRef>()
        val contributionList = mutableListOf<ContributionEntity>()

        for (videoEntity in list) {

            videoEntity.channel?.let {
                videoEntity.channel_id = it.id
                channelList.add(it)
            }

            videoEntity.primary_topic?.let {
                videoEntity.primary_topic_id = it.id
                topicList.add(it)
            }

            videoEntity.section?.let {
                videoEntity.section_id = it.id
                sectionList.add(it)
            }

            // An empty or null topics list is skipped entirely. Null entries inside the list are
            // skipped one by one, and each remaining topic yields both a cross ref and a topic
            // row.
            videoEntity.topics?.takeIf { it.isNotEmpty() }?.let {topics ->
                topics.forEach {
                    it?.let {
                        topicCrossRefs.add(VideoTopicCrossRef(videoEntity.id, it.id))
                        topicList.add(it)
                    }
                }
            }

            videoEntity.episode?.let {
                videoEntity.episode_id = it.id
                // Called inside the loop, so each video's episode chain is fully stored before the
                // next video is examined.
                insertEpisode(it)
            }

            // Contributions are handled like topics: each non-null entry produces a cross ref
            // keyed by this video's id and is queued for `insertAllContributions`.
            videoEntity.contributions?.takeIf { it.isNotEmpty() }?.let {contributions ->
                contributions.forEach {
                    it?.let {
                        contributionCrossRefs.add(
                            VideoContributionCrossRef(videoEntity.id, it.id)
                        )
                        contributionList.add(it)
                    }
                }
            }
        }

        // Cross refs and child rows are written before `videoDao.upsert(list)`. The videos are
        // stored last, after every foreign-key field above has been set on the entities.
        if (contributionCrossRefs.isNotEmpty()) {
            videoDao.upsertContributionCrossRefs(contributionCrossRefs)
        }
        if (contributionList.isNotEmpty()) {
            insertAllContributions(contributionList)
        }
        if (topicCrossRefs.isNotEmpty()) {
            videoDao.upsertTopicCrossRefs(topicCrossRefs)
        }
        if (topicList.isNotEmpty()) {
            insertAllTopics(topicList)
        }
        if (sectionList.isNotEmpty()) {
            insertAllSections(sectionList)
        }
        if (channelList.isNotEmpty()) {
            channelDao.upsert(channelList)
        }

        // Upserts the same entity objects that the loop mutated, so the stored rows carry the
        // channel, topic, section and episode ids.
        videoDao.upsert(list)
    }

    // Splits each article into its channel, topic, section, contribution and
    // component rows, saves those and the cross refs, then saves the articles.
    suspend fun insertAllArticles(list: List<ArticleEntity>) {
        val channelList = ArrayList<ChannelEntity>()
        val sectionList = ArrayList<SectionEntity>()
        val topicList = ArrayList<TopicEntity>()
        val contributionList = ArrayList<ContributionEntity>()
        val componentList = ArrayList<ComponentEntity>()
        val articleTopicCrossRefs = ArrayList<ArticleTopicCrossRef>()
        val articleContributionCrossRefs = ArrayList<ArticleContributionCrossRef>()
        val articleComponentCrossRefs = ArrayList<ArticleComponentCrossRef>()
        list.forEach { ae ->
            ae.channel?.let { channelEntity ->
                ae.channel_id = channelEntity.id
                // Unlike topics and sections, which are batched, each article's channel is
                // upserted as soon as it is found.
                insertChannel(channelEntity)
            }
            ae.primary_topic?.let { topicEntity ->
                ae.primary_topic_id = topicEntity.id
                topicList.add(topicEntity)
            }
            ae.section?.let { sectionEntity ->
                ae.section_id = sectionEntity.id
                sectionList.add(sectionEntity)
            }
            // Build cross refs
            ae.topics?.let { topics ->
                if (topics.isNotEmpty()) {
                    // `return@forEach` skips only the current null entry, acting like `continue`,
                    // and the loop carries on with the next topic.
                    topics.forEach { topicEntity ->
                        if (topicEntity == null) return@forEach
                        articleTopicCrossRefs.add(ArticleTopicCrossRef(ae.id, topicEntity.id))
                        topicList.add(topicEntity)
                    }
                }
            }
            ae.contributions?.let { contributions ->
                if (contributions.isNotEmpty()) {
                    contributions.forEach { contributionEntity ->
                        if (contributionEntity == null) return@forEach
                        articleContributionCrossRefs.add(ArticleContributionCrossRef(ae.id, contributionEntity.id))
                        contributionList.add(contributionEntity)
                    }
                }
            }
            ae.components?.let { components ->
                if (components.isNotEmpty()) {
                    components.forEach { componentEntity ->
                        if (componentEntity == null) return@forEach
                        articleComponentCrossRefs.add(ArticleComponentCrossRef(ae.id, componentEntity.id))
                        componentList.add(componentEntity)
                    }
                }
            }
        }
        // Each cross-ref batch is written just before the rows it points to. The articles are
        // written last, after every id field on them has been set.
        if (articleComponentCrossRefs.isNotEmpty()) {
            articleDao.upsertComponentCrossRefs(articleComponentCrossRefs)
        }
        if (componentList.isNotEmpty()) {
            // `insertAllComponents` also stores each component's oembed, embed and embedded video
            // before the components.
            insertAllComponents(componentList)
        }
        if (articleContributionCrossRefs.isNotEmpty()) {
            articleDao.upsertContributionCrossRefs(articleContributionCrossRefs)
        }
        if (contributionList.isNotEmpty()) {
            insertAllContributions(contributionList)
        }
        if (articleTopicCrossRefs.isNotEmpty()) {
            articleDao.upsertTopicCrossRefs(articleTopicCrossRefs)
        }
        if (topicList.isNotEmpty()) {
            insertAllTopics(topicList)
        }
        if (sectionList.isNotEmpty()) {
            insertAllSections(sectionList)
        }
        if (channelList.isNotEmpty()) {
            channelDao.upsert(channelList)
        }
        // Writes the article entities mutated above, so `channel_id`, `primary_topic_id` and
        // `section_id` are part of the stored rows.
        articleDao.upsert(list)
    }

    /**
     * Single entry point used by the REST getters to cache whatever `toEntity` produced. A null
     * entity returns at once. A type not listed in the `when` matches no branch and is not stored.
     */
    override suspend fun insert(baseEntity: BaseEntity?) {

        baseEntity ?: return
        when (baseEntity) {
            is ArticleEntity -> insertArticle(baseEntity)
            is VideoEntity -> insertVideo(baseEntity)
            is ChannelEntity -> insertChannel(baseEntity)
            is CollectionEntity -> insertCollection(baseEntity)
            is CollectionItemEntity -> insertCollectionItem(baseEntity)
            is ComponentEntity -> insertComponent(baseEntity)
            is ContributionEntity -> insertContribution(baseEntity)
            is ContributorEntity -> insertContributor(baseEntity)
            is DisplayModuleEntity -> insertDisplayModule(baseEntity)
            is EpisodeEntity -> insertEpisode(baseEntity)
            is ForYouEntity -> insertForYou(baseEntity)
            is HomepageCarouselItemEntity -> insertHomepageCarouselItem(baseEntity)
            is LatestEntity -> insertLatest(baseEntity)
            is MustReadEntity -> insertMustRead(baseEntity)
            is OembedEntity -> insertOembed(baseEntity)
            is PopularEntity -> insertPopular(baseEntity)
            is ScreenEntity -> insertScreen(baseEntity)
            is ScreenItemEntity -> screenItemDao.insert(baseEntity)
            is SeasonEntity -> insertSeason(baseEntity)
            is SectionEntity -> insertSection(baseEntity)
            is ShowEntity -> insertShow(baseEntity)
            is ShowStateEventEntity -> insertShowStateEvent(baseEntity)
            is TopicEntity -> insertTopic(baseEntity)
            is RelatedEntity -> insertRelated(baseEntity)
        }
    }

    /**
     * Batch counterpart of `insertSection`; topics and their cross refs are written one at a time
     * inside the loop.
     */
    suspend fun insertAllSections(sections: List<SectionEntity>) {

        // Each non-null topic is stored together with its section link before the sections themselves
        sections.forEach { section ->
            section.topics?.forEach { topic ->
                topic?.run {
                    val crossRef =
                        SectionTopicCrossRef(
                            sectionId = section.id,
                            topicId = id
                        )
                    insertTopic(this@run)
                    sectionDao.upsert(crossRef)
                }
            }
        }

        // The sections are upserted only after all of their topic links have been stored.
        sectionDao.upsert(sections)
    }

    /**
     * Removes only the row for the given entity. Nested rows and cross-reference rows are not
     * touched by this method. A null entity, or a type not listed, does nothing.
     */
    override suspend fun delete(baseEntity: BaseEntity?) {

        baseEntity ?: return
        when (baseEntity) {
            is ArticleEntity -> articleDao.delete(baseEntity)
            is VideoEntity -> videoDao.delete(baseEntity)
            is ChannelEntity -> channelDao.delete(baseEntity)
            is CollectionEntity -> collectionDao.delete(baseEntity)
            is CollectionItemEntity -> collectionItemDao.delete(baseEntity)
            is ComponentEntity -> componentDao.delete(baseEntity)
            is ContributionEntity -> contributionDao.delete(baseEntity)
            is ContributorEntity -> contributorDao.delete(baseEntity)
            is DisplayModuleEntity -> displayModuleDao.delete(baseEntity)
            is EpisodeEntity -> episodeDao.delete(baseEntity)
            is ForYouEntity -> forYouDao.delete(baseEntity)
            is HomepageCarouselItemEntity -> homepageCarouselItemDao.delete(baseEntity)
            is LatestEntity -> latestDao.delete(baseEntity)
            is MustReadEntity -> mustReadDao.delete(baseEntity)
            is OembedEntity -> oembedDao.delete(baseEntity)
            is PopularEntity -> popularDao.delete(baseEntity)
            is ScreenEntity -> screenDao.delete(baseEntity)
            is ScreenItemEntity -> screenItemDao.delete(baseEntity)
            is SeasonEntity -> seasonDao.delete(baseEntity)
            is SectionEntity -> sectionDao.delete(baseEntity)
            is ShowEntity -> showDao.delete(baseEntity)
            is ShowStateEventEntity -> showStateEventDao.delete(baseEntity)
            is TopicEntity -> topicDao.delete(baseEntity)
            is RelatedEntity -> relatedDao.delete(baseEntity)
        }
    }

    override suspend fun clearDB() {
        // A blocking Room call: off the main thread, where LaunchViewModel and DeepLinkViewModel call from.
        withContext(Dispatchers.IO) { viceDatabase.clearAllTables() }
    }

    // Saves an article's linked channel, primary topic, section, topics,
    // contributions and components, writing the cross-reference rows as it
    // goes, then stores the article itself.
    suspend fun insertArticle(articleEntity: ArticleEntity) {

        // Insert related Channel
        articleEntity.channel?.let {

            // The id is copied onto the article before anything is stored, so the final upsert at
            // the end of this method writes the link.
            articleEntity.channel_id = it.id

            insertChannel(it)
        }

        articleEntity.primary_topic?.let {

            articleEntity.primary_topic_id = it.id

            // Goes through `insertTopic`, a plain topic upsert. The primary topic gets no
            // cross-ref row of its own.
            insertTopic(it)
        }

        articleEntity.section?.let {

            articleEntity.section_id = it.id


            // `insertSection` also stores the section's topics and their section–topic cross refs.
            insertSection(it)
        }

        // Insert related topics
        articleEntity.topics?.let { topicList ->
            topicList.forEach { topic ->

                topic?.let {

                    // The cross ref pairs this article's id with the topic's id. It is upserted
                    // after the topic row, so the topic already exists when the link is written.
                    val crossRef = ArticleTopicCrossRef(articleEntity.id, topic.id)

                    insertTopic(it)

                    articleDao.upsert(crossRef)
                }
            }
        }

        // Insert related contributions
        articleEntity.contributions?.let { contributionList ->
            contributionList.forEach { contribution ->

                contribution?.let {

                    val crossRef = ArticleContributionCrossRef(articleEntity.id, contribution.id)

                    // `insertContribution` stores the contributor and copies ids, but does not
                    // store any article nested inside the contribution, which avoids writing this
                    // article twice.
                    insertContribution(it)

                    articleDao.upsert(crossRef)
                }
            }
        }

        // Insert related components
        articleEntity.components?.let { componentList ->
            componentList.forEach { component ->

                component?.let {

                    val crossRef = ArticleComponentCrossRef(articleEntity.id, component.id)

                    // `insertComponent` stores the component's oembed, embed and embedded video
                    // before the component row.
                    insertComponent(it)

                    articleDao.upsert(crossRef)
                }
            }
        }

        // Insert the article
        articleDao.upsert(articleEntity)

    }

    // Saves the linked channel, primary topic, section, episode, topics and
    // contributions first, then the video itself.
    suspend fun insertVideo(videoEntity: VideoEntity) {

        if (videoEntity.channel != null) {
            videoEntity.channel_id = videoEntity.channel?.id
            // The `!!` repeats the read already checked against null on the line above.
            insertChannel(videoEntity.channel!!)
        }

        if (videoEntity.primary_topic != null) {
            videoEntity.primary_topic_id = videoEntity.primary_topic?.id
            insertTopic(videoEntity.primary_topic!!)
        }


        if (videoEntity.section != null) {
            videoEntity.section_id = videoEntity.section?.id

            // The section is upserted directly rather than through `insertSection`, so its topics
            // and section–topic links are not written on this path.
            sectionDao.upsert(videoEntity.section!!)
        }

        if (videoEntity.episode != null) {
            videoEntity.episode_id = videoEntity.episode?.id

            // `insertEpisode` stores the episode's season, show and channel before the episode
            // row.
            insertEpisode(videoEntity.episode!!)
        }

        videoEntity.topics?.takeIf { it.isNotEmpty() }?.forEach { videoTopicEntity ->
            videoTopicEntity?.run {
                val videoTopicCrossRef = VideoTopicCrossRef(videoEntity.id, videoTopicEntity.id)
                insertTopic(videoTopicEntity)
                // Each non-null topic is stored, then linked to this video through the DAO's
                // single cross-ref insert.
                videoDao.insertVideoTopicCrossRefTopicCrossRef(videoTopicCrossRef)
            }
        }

        videoEntity.contributions?.takeIf { it.isNotEmpty() }?.forEach { contributionEntity ->
            contributionEntity?.run {
                val contributionCrossRef =
                    VideoContributionCrossRef(videoEntity.id, contributionEntity.id)
                insertContribution(contributionEntity)
                // As in `insertArticle`, the contribution's nested article or video is only linked
                // by id, not stored.
                videoDao.insertVideoContributionCrossRef(contributionCrossRef)
            }
        }
        videoDao.upsert(videoEntity)
    }
    /**
     * Stores a chain from the top down: episode → season → show → channel. Each parent is written
     * before its child, and the child's id field is set first. Example: an episode with season S
     * whose show is H writes H's channel, then H, then S with `show_id` = H, then the episode with
     * `season_id` = S.
     */
    suspend fun insertEpisode(episodeEntity: EpisodeEntity) {
        if (episodeEntity.season != null) {
            episodeEntity.season_id = episodeEntity.season?.id
            insertSeason(episodeEntity.season!!)
        }
        episodeDao.upsert(episodeEntity)
    }

    /**
     * Stores the season's show, through `insertShow`, before the season row. `show_id` is copied
     * only when a show is attached.
     */
    suspend fun insertSeason(seasonEntity: SeasonEntity) {
        if (seasonEntity.show != null) {
            seasonEntity.show_id = seasonEntity.show?.id
            insertShow(seasonEntity.show!!)
        }

        seasonDao.upsert(seasonEntity)
    }

    /**
     * The channel is stored first, then the show with its `channel_id` set.
     */
    suspend fun insertShow(showEntity: ShowEntity) {
        if (showEntity.channel != null) {
            showEntity.channel_id = showEntity.channel?.id
            insertChannel(showEntity.channel!!)
        }

        showDao.upsert(showEntity)
    }

    suspend fun insertChannel(channelEntity: ChannelEntity) {
        channelDao.upsert(channelEntity)
    }

    /**
     * Each non-null topic is stored together with its section–topic cross ref before the section
     * row is upserted.
     */
    suspend fun insertSection(sectionEntity: SectionEntity) {
        sectionEntity.topics?.forEach { topic ->
            topic?.let {
                insertTopic(it)
                sectionDao.upsert(
                    SectionTopicCrossRef(sectionEntity.id, it.id)
                )
            }
        }

        sectionDao.upsert(sectionEntity)
    }

    suspend fun insertTopic(topicEntity: TopicEntity) {
        topicDao.upsert(topicEntity)
    }

    /**
     * Inside `apply`, `video_id` and `video` refer to this entity's properties. The full
     * `insertVideo` chain runs before the event row is stored.
     */
    suspend fun insertShowStateEvent(showStateEventEntity: ShowStateEventEntity) {
        showStateEventEntity.apply {
            this.video?.let {
                video_id = it.id
                insertVideo(it)
            }
        }
        showStateEventDao.upsert(showStateEventEntity)
    }

    /**
     * Stores the carousel item's show and video through their full insert chains, then the
     * carousel row with both ids set.
     */
    suspend fun insertHomepageCarouselItem(homepageCarouselItemEntity: HomepageCarouselItemEntity) {
        homepageCarouselItemEntity.apply {
            this.show?.let {
                show_id = it.id
                insertShow(it)
            }
            this.video?.let {
                video_id = it.id
                insertVideo(it)
            }
        }
        homepageCarouselItemDao.upsert(homepageCarouselItemEntity)
    }

    /**
     * A display module can point at up to seven kinds of item. Each one present is stored through
     * its own insert chain and its id copied, and the module row is upserted last. A module with
     * none of them is stored with every id field left as it was.
     */
    suspend fun insertDisplayModule(displayModuleEntity: DisplayModuleEntity) {
        displayModuleEntity.apply {
            this.article?.let {
                article_id = it.id
                insertArticle(it)
            }
            this.show?.let {
                show_id = it.id
                insertShow(it)
            }
            this.video?.let {
                video_id = it.id
                insertVideo(it)
            }
            this.topic?.let {
                topic_id = it.id
                insertTopic(it)
            }
            this.episode?.let {
                episode_id = it.id
                insertEpisode(it)
            }
            this.collection?.let {
                collection_id = it.id
                insertCollection(it)
            }
            this.homepage_carousel_item?.let {
                homepage_carousel_item_id = it.id
                insertHomepageCarouselItem(it)
            }
        }
        displayModuleDao.upsert(displayModuleEntity)
    }

    // region Collection
    suspend fun insertCollection(collection: CollectionEntity) {
        collection.collection_items?.let { collectionItems ->
            collectionItems.filterNotNull()
                .forEach { collectionItem ->
                    collectionItem.collection_id = collection.id
                    insertCollectionItem(collectionItem)
                }
        }

        collectionDao.upsert(collection)
    }

    /**
     * Stores whichever of the five referenced kinds are present, each through its full insert
     * chain, then the item row with their ids copied in.
     */
    suspend fun insertCollectionItem(collectionItemEntity: CollectionItemEntity) {
        collectionItemEntity.article?.let { article ->
            collectionItemEntity.article_id = article.id
            insertArticle(article)
        }

        collectionItemEntity.show?.let { show ->
            collectionItemEntity.show_id = show.id
            insertShow(show)
        }

        collectionItemEntity.video?.let { video ->
            collectionItemEntity.video_id = video.id
            insertVideo(video)
        }

        collectionItemEntity.topic?.let { topic ->
            collectionItemEntity.topic_id = topic.id
            insertTopic(topic)
        }

        collectionItemEntity.episode?.let { episodeEntity ->
            collectionItemEntity.episode_id = episodeEntity.id
            insertEpisode(episodeEntity)
        }

        collectionItemDao.upsert(collectionItemEntity)
    }
    //endregion

    //region Contribution
    suspend fun insertContribution(contribution: ContributionEntity) {
        contribution.contributor?.let { contributor ->
            contribution.contributor_id = contributor.id
            contributorDao.upsert(contributor)
        }

        // Articles and videos are only linked by id, not stored here
        contribution.article?.let { article ->
            contribution.article_id = article.id
        }

        contribution.video?.let { video ->
            contribution.video_id = video.id
        }

        contributionDao.upsert(contribution)
    }

    suspend fun insertContributor(contributorEntity: ContributorEntity) {
        contributorDao.upsert(contributorEntity)
    }
    //endregion

    //region Oembed
    suspend fun insertOembed(oembedEntity: OembedEntity) {
        oembedDao.upsert(oembedEntity)
    }
    //endregion

    //region For You
    suspend fun insertForYou(forYouEntity: ForYouEntity) {
        // Stores the referenced article and video through their full insert chains, then the
        // for-you row with their ids.
        forYouEntity.article?.let { article ->
            forYouEntity.article_id = article.id
            insertArticle(article)
        }

        forYouEntity.video?.let { video ->
            forYouEntity.video_id = video.id
            insertVideo(video)
        }

        forYouDao.upsert(forYouEntity)
    }
    //endregion

    // region Screen
    suspend fun insertScreen(screenEntity: ScreenEntity) {
        // Each non-null item has `screen_id` set to this screen's id and is upserted before the
        // screen row. The `isNotEmpty` check only avoids building an empty filtered list.
        if (screenEntity.items.isNotEmpty()) {
            screenEntity.items.filterNotNull()
                .forEach { screen ->
                    screen.screen_id = screenEntity.id
                    screenItemDao.upsert(screen)
                }
        }

        screenDao.upsert(screenEntity)
    }
    //endregion

    suspend fun insertPopular(popularEntity: PopularEntity){
        // Inside `apply`, `article` and `video` are this entity's properties. The `!!` re-reads a
        // property the surrounding `let` has just found non-null. The popular row is upserted
        // after both children.
        popularEntity.apply {
            article?.let {
                article_id = it.id
                insertArticle(article!!)
            }
            video?.let {
                video_id = it.id
                insertVideo(video!!)
            }
            popularDao.upsert(popularEntity)
        }

    }

    /**
     * Same order as `insertPopular`: article, then video, then the related row.
     */
    suspend fun insertRelated(relatedEntity: RelatedEntity){
        relatedEntity.apply {
            article?.let {
                article_id = it.id
                insertArticle(article!!)
            }
            video?.let {
                video_id = it.id
                insertVideo(video!!)
            }
            relatedDao.upsert(relatedEntity)
        }

    }

    /**
     * Must-read rows reference only an article, which is fully stored first.
     */
    suspend fun insertMustRead(mustReadEntity: MustReadEntity){
        mustReadEntity.apply {
            article?.let {
                article_id = it.id
                insertArticle(article!!)
            }
            mustReadDao.upsert(mustReadEntity)
        }

    }

    /**
     * Same order as `insertPopular`: article, then video, then the latest row.
     */
    suspend fun insertLatest(latestEntity: LatestEntity){
        latestEntity.apply {
            article?.let {
                article_id = it.id
                insertArticle(article!!)
            }
            video?.let {
                video_id = it.id
                insertVideo(video!!)
            }
            latestDao.upsert(latestEntity)
        }
    }

    /**
     * `oembed` and `embed` both go to the oembed table. Unlike `insertAllComponents`, the embedded
     * video goes through the full `insertVideo` chain, so its channel, topics and other relations
     * are stored too.
     */
    suspend fun insertComponent(componentEntity: ComponentEntity){
        componentEntity.apply {
            oembed?.let {
                oembed_id = it.id
                oembedDao.upsert(it)
            }
            embed?.let {
                embed_id = it.id
                oembedDao.upsert(it)
            }
            embedVideo?.let {
                embed_video_id = it.id
                insertVideo(it)
            }
            componentDao.upsert(componentEntity)
        }

    }

    /**
     * An expression body whose `apply` caches every video and then returns the same `Response`
     * unchanged. Retrofit's `body()` is null for an unsuccessful response, so the `!!` throws in
     * that case and nothing is returned. A null element inside the body throws at `video!!`.
     */
    override suspend fun getRestVideos(
        slug: String?,
        sectionId: String?,
        channelId: String?,
        topicId: String?,
        seasonId: String?,
        showId: String?,
        episodeId: String?,
        contributorId: String?,
        videoType: String?,
        sort: String?,
        feedVisibility: Int?,
        page: Int?,
        per_page: Int?
    ) = restApi.videos(slug, sectionId, topicId, channelId, seasonId, showId, episodeId, contributorId, videoType, sort, page, per_page, feedVisibility, "", "").apply {
        body()!!.map { video ->
            insert(video!!.toEntity())
        }
    }

    /**
     * Maps the relation class to the matching named argument of `getRestVideos`; every other
     * argument keeps its default. Any class not listed, or a Section-less call, falls to the last
     * branch with no relation filter. The type array is joined with ", ".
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

    /**
     * `page` and `per_page` page through the show's seasons. Each season's videos are then
     * requested from page 1 with the same `per_page`. Example: 3 seasons and per_page 20 yield up
     * to 60 videos, appended in season order. A failed or empty seasons response returns an empty
     * success rather than an error.
     */
    override suspend fun getRestVideosBySeasons(showId: String, videoType: Array<String>?, sort: String?, page: Int, per_page: Int): Response<ArrayList<Video>> {
        val seasonsResponse = restApi.seasonsByShowId(showId, page, per_page, "", "")
        val videos = ArrayList<Video>()

        if (!seasonsResponse.isSuccessful || seasonsResponse.body() == null) {
            return Response.success(videos)
        }

        seasonsResponse.body()!!.forEach {
            val seasonVideosResponse = getRestVideos(
                    seasonId = it?.id,
                    videoType = videoType?.joinToString(),
                    sort = sort,
                    page = 1,
                    per_page = per_page)

            // A season whose video request fails or has no body is skipped, and the loop moves on
            // to the next season.
            if (seasonVideosResponse.isSuccessful && seasonVideosResponse.body() != null) {
                videos.addAll(seasonVideosResponse.body()!!)
            }
        }
        // Wrapped with `Response.success`, so callers see a successful response even when some
        // seasons contributed nothing.
        return Response.success(videos)
    }

    /**
     * GraphQL counterpart of `getRestVideosBySeasons`. It lists the show's seasons, then runs one
     * videos query per season, from page 1 with the caller's per_page, awaiting each in turn. Kept
     * videos are appended to the returned list as each season is processed. The per-season lists
     * built by the `map` are not what the method returns.
     */
    override suspend fun getVideosBySeasons(showId: String, videoType: Array<String>?, sort: String?, page: Int, per_page: Int, responseFetcher: ResponseFetcher): ArrayList<Video> {
        var videos: ArrayList<Video> = ArrayList()

        val seasonsQuery = SeasonsByQuery
                .builder()
                .show_id(showId)
                .site("vice-videos")
                .locale(locale)
                .page(page.toDouble())
                .perPage(per_page.toDouble())
                .build()

        val seasonsResponse = apolloClient
                .query(seasonsQuery)
                .responseFetcher(responseFetcher)
                .toDeferred()
                .await()

        val season = seasonsResponse.data()

        // With no seasons in the response, the method returns an empty list without querying any
        // videos.
        if (season?.seasons() != null) {
            val seasonsVideos: List<List<Video?>?> = season.seasons()!!.map {

                val season = Converter.convert(it.fragments().season())

                val videosQuery = VideosQuery
                        .builder()
                        .season(season?.id)
                        .videoType(videoType?.joinToString())
                        .sort(sort)
                        .locale(locale)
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
                        ?.map { Converter.convert(it.fragments().video()) }
                        ?.filter {
                            if (it != null) {
                                if (it.locked && localeManager.getUserPhysicalLocale() != "us") {
                                    false
                                } else {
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

    /**
     * Fetches a page of articles and caches each one through `insert`, which runs the full
     * `insertArticle` chain. An unsuccessful response has a null body and throws at the `!!`
     * before anything is returned.
     */
    override suspend fun getRestArticles(slug: String?, sectionId: String?, channelId: String?, topicId: String?, contributorId: String?, page: Int?, per_page: Int?): Response<ArrayList<Article>> {

        val articlesResponse = restApi
                .articles(
                        slug = slug,
                        section_id = sectionId,
                        channel_id = channelId,
                        topic_id = topicId,
                        contributor_id = contributorId,
                        pageNum = page,
                        max_result = per_page,
                        locale = "",
                        site = "")

        /** cache **/
        articlesResponse
                .body()!!
                .map {
                    insert(
                            baseEntity = it!!.toEntity()
                    )
                }

        return articlesResponse
    }

    override suspend fun getChannel(
        id: String
    ): Response<Channel> {
        // Fetches one channel and upserts it before returning the unchanged response. A response
        // without a body throws at `!!`.
        val response = restApi.channel(id, "")
        insert(response.body()!!.toEntity())
        return response
    }

    suspend fun getChannels(
        slug: String?,
        page: Int?,
        per_page: Int?
    ): Response<ArrayList<Channel>> {
        // Each channel in the page is cached with `insert`, which upserts it directly.
        val response = restApi.channels(slug, page, per_page, "")
        response.body()!!.map { insert(it!!.toEntity()) }
        return response
    }

    override suspend fun getRestShow(
        id: String
    ): Response<Show> {
        // Caching goes through `insertShow`, so the show's channel is stored as well.
        val response = restApi.show(id, "", "")
        insert(response.body()!!.toEntity())
        return response
    }

    /**
     * Returns the first show in the GraphQL result, converted, or null when the list is empty or
     * missing. The result is not written to Room.
     */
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
        // The arguments are passed by position in the api's order, which differs from this
        // method's parameter order: paging comes before `expand` and `sort`.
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

    /**
     * Null conversions are skipped. The shows are returned without being cached.
     */
    override suspend fun getShows(
        page: Int?,
        per_page: Int?,
        responseFetcher: ResponseFetcher
    ): ArrayList<Show> {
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

        val shows: ArrayList<Show> = arrayListOf()
        response.data()?.shows()?.forEach {
            Converter.convert(it.fragments().show())?.let { show -> shows.add(show) }
        }
        return shows
    }

    override suspend fun getSeasonsByShowId(
        showId: String?,
        page: Int?,
        per_page: Int?
    ): Response<ArrayList<Season>> {
        // Each season is cached through `insertSeason`, which also stores its show and that show's
        // channel.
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

    /**
     * `also` runs the caching and then returns the same response object.
     */
    override suspend fun getTopic(id: String): Response<Topic> =
        restApi.topic(id, "").also { response ->
            response.body()!!.toEntity().also { insert(it) }
        }

    override suspend fun getTopics(
        slug: String?,
        page: Int?,
        per_page: Int?
    ): Response<ArrayList<Topic>> =
        restApi.topics(slug, page, per_page, "")
            .also { response -> response.body()!!.map { it!!.toEntity().let { insert(it) } } }

    /**
     * Each featured topic is cached as a plain topic row, like the topics from `getTopics`.
     */
    override suspend fun getFeaturedTopics(): Response<ArrayList<Topic>> =
        restApi.featuredTopics("").also { response ->
            response.body()!!.map { topic -> topic!!.toEntity().let { insert(it) } }
        }

    /**
     * Caching goes through `insertContributor`, a single upsert.
     */
    override suspend fun getContributor(id: String): Response<Contributor> =
        restApi.contributor(id, "").also { response ->
            response.body()!!.toEntity().also { insert(it) }
        }

    override suspend fun getContributors(
        slug: String?,
        page: Int?,
        per_page: Int?
    ): Response<ArrayList<Contributor>> =
        restApi.contributors(slug, page, per_page, "")
            .also { response ->
                response.body()!!.map { contributor ->
                    contributor!!.toEntity().let { insert(it) }
                }
            }

    /**
     * Caching runs `insertCollection`, so the collection's items, and whatever each item
     * references, are stored too.
     */
    override suspend fun getCollection(id: String): Response<Collection> =
        restApi.collection(id, "", "").also { response -> response.body()!!.toEntity().also { insert(it) } }

    override suspend fun getCollections(
        slug: String?,
        originalId: String?,
        page: Int?,
        per_page: Int?
    ): Response<ArrayList<Collection>> =
        restApi.collections(slug, originalId, page, per_page, "")
            .also { response ->
                response.body()!!.map { collection ->
                    collection!!.toEntity().let { insert(it) }
                }
            }

    override suspend fun getCollectionItems(collectionId: String): Response<ArrayList<CollectionItem>>  {
        // Each item is cached through `insertCollectionItem` with its references. The items'
        // `collection_id` is whatever `toEntity` set, since no collection is passed in here.
        val response = restApi.collectionItems(collectionId, "", "")

        response.body()!!
            .map { insert(it!!.toEntity()) }

        return response
    }

    override suspend fun getDisplayModules(
        slug: String?,
        page: Int?,
        per_page: Int?
    ): Response<ArrayList<DisplayModule>> {
        // Each display module is cached through `insertDisplayModule`, which stores every item it
        // points to.
        val response = restApi.displayModules(slug, page, per_page, "")

        response.body()!!
            .map { insert(it!!.toEntity()) }

        return response
    }

    override suspend fun getHomepageCarouselItems(
        page: Int?,
        per_page: Int?
    ): Response<ArrayList<HomepageCarouselItem>> {
        // Each carousel item is cached with its show and video.
        val response = restApi.homepageCarouselItems(page, per_page, "", "")

        response.body()!!
            .map { insert(it!!.toEntity()) }

        return response
    }

    override suspend fun getScreen(id: String): Response<Screen> {
        // The screen is cached through `insertScreen`, which stamps `screen_id` on each of its
        // items.
        val response = restApi.screen(id)

        response.body()!!
            .toEntity()
            .also { insert(it) }

        return response
    }

    override suspend fun getScreens(slug: String): Response<ArrayList<Screen>> {
        val response = restApi.screens(slug, "")

        response.body()!!
            .map { insert(it!!.toEntity()) }

        return response
    }

    /**
     * Must-read items are cached with their articles. A response without a body throws at `!!`.
     */
    override suspend fun getMustRead(): Response<ArrayList<MustRead>> {
        val response = restApi.mustRead("")

        response.body()!!
            .map { insert(it!!.toEntity()) }

        return response
    }

    override suspend fun getArticle(id: String?, webId: String?, slug: String?, responseFetcher: ResponseFetcher): Article? {
        // Id, webId and slug are all passed to the query as given, so any of them may be null
        // here.
        val articleQuery = ArticleQuery.builder()
            .id(id)
            .webId(webId)
            .slug(slug)
            .locale(locale)
            .site(site)
            .build()

        // the `await()` function provides the network result
        val response = apolloClient.query(articleQuery).responseFetcher(responseFetcher).toDeferred().await()
        // Only the first returned article is converted. An empty list throws here, which the
        // article screen reports as its no-data error.
        val article = response.data()?.articles()?.get(0)?.fragments()?.article()
        return article.let { Converter.convert(it) }
    }

    /**
     * Unlike the video getters, a null conversion is added to the list as a null entry, which is
     * why the result type is `ArrayList<Article?>`.
     */
    override suspend fun getArticles(id: String?, page: Int?, perPage: Int?, responseFetcher: ResponseFetcher): ArrayList<Article?> {
        val list = ArrayList<Article?>()
        val articlesQuery = ArticlesQuery.builder()
            .id(id)
            .page(page)
            .perPage(perPage)
            .locale(locale)
            .site(site)
            .build()

        // the `await()` function provides the network result
        val response = apolloClient.query(articlesQuery).responseFetcher(responseFetcher).toDeferred().await()
        response.data()?.articles()?.map { list.add(Converter.convert(it.fragments().article())) }
        return list
    }

    override suspend fun getVideo(id: String?, responseFetcher: ResponseFetcher): Video? {
        val videoQuery = VideoQuery.builder()
            .id(id)
            .locale(locale)
            .site("vice-videos")
            .build()

        // the `await()` function provides the network result
        val response = apolloClient.query(videoQuery).responseFetcher(responseFetcher).toDeferred().await()
        // `getOrNull(0)` makes an empty result return null here, where `getArticle` throws
        // instead.
        val video = response.data()?.videos()?.getOrNull(0)?.fragments()?.video()
        return video?.let { Converter.convert(it) }
    }

    override suspend fun getVideos(id: String?, page: Int?, perPage: Int?, responseFetcher: ResponseFetcher): ArrayList<Video> {
        val list = ArrayList<Video>()
        val videosQuery = VideosQuery.builder()
            .id(id)
            .page(page)
            .perPage(perPage)
            .locale(locale)
            .site("vice-videos")
            .build()

        val response = apolloClient.query(videosQuery).responseFetcher(responseFetcher).toDeferred().await()
        // The second `map` is used only for its side effect. Null conversions, and locked videos
        // outside "us", are never added to `list`.
        response.data()?.videos()?.map {
            Converter.convert(it.fragments().video())
        }?.map {
            if (it != null) {
                // locked videos are only kept for users physically in the US
                if (it.locked && localeManager.userPhysicalLocale != "us") {
                    null
                } else {
                    list.add(it)
                }
            }
        }
        return list
    }

    /**
     * One type queries that type. Null, or any other value, makes two recursive calls, ARTICLES
     * then VIDEOS, and returns videos followed by articles. Example: 3 videos and 5 articles give
     * a list of 8 with the videos at indexes 0–2. Each recursive call does its own filtering and
     * enqueues its own worker.
     */
    override suspend fun getPopular(type: PopularTypes?, page: Int?, per_page: Int?, responseFetcher: ResponseFetcher): ArrayList<Popular> {
        val list = ArrayList<Popular>()
        var popularQuery: PopularQuery? = null
        // The video type reads from the fixed video site string; articles and shows use the `site`
        // field.
        val builder = PopularQuery.builder()
            .site(if (type?.rawValue() == "videos") "vice-videos" else site)
            .locale(locale)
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
                val articles = getPopular(PopularTypes.ARTICLES, page, per_page, responseFetcher)
                val videos = getPopular(PopularTypes.VIDEOS, page, per_page, responseFetcher)
                list.addAll(videos)
                list.addAll(articles)
                return list
            }
        }

        // the `await()` function provides the network result
        val response = apolloClient.query(popularQuery).responseFetcher(responseFetcher).toDeferred().await()
        val ids = ArrayList<String?>()
        response.data()?.popular()?.map {
            Converter.convert(it)
        }?.map {
            if (it != null) {
                // A full-page-iframe article drops the whole item. A locked video drops it only
                // when the user's physical locale is not "us".
                if (it.article?.display_type == "full-page-iframe") {
                    null
                } else if (it.video != null && it.video?.locked == true && localeManager.userPhysicalLocale != "us") {
                    null
                } else {
                    list.add(it)
                    // Only the ids of kept items that carry an article are collected; video-only
                    // items add nothing.
                    it.article?.let { article -> ids.add(article.id) }
                }
            }
        }

        // article ids of the kept items are handed to a background worker
        if (ids.size != 0) {
            // Queues one `DataRepositoryWorker` run per call, with the kept article ids under the
            // "articleIds" input key. No work is queued when the list is empty.
            val workManager = WorkManager.getInstance(context)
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

    override suspend fun getLatest(
        channelId: String?,
        locked: String?,
        type: String?,
        page: Int?,
        per_page: Int?
    ): Response<ArrayList<Latest>> {
        // Unlike the other REST calls here, this one passes the repository's `site` and `locale`.
        // Each latest item is cached with its article and video.
        val response = restApi.latest(channelId, type, locked, page, per_page, site, locale)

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
        responseFetcher: ResponseFetcher): ArrayList<ForYou> {

        val list = arrayListOf<ForYou>()

        val builder = For_you_latestQuery
            .builder()
            .anon_id(userId)
            .site(site)
            .locale(locale)
            .section_id(section_id)
            .page(page?.toDouble())
            .perPage((per_page)?.toDouble())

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

        val toRefreshList = arrayListOf<String?>()

        // Null conversions pass the filter and are dropped in the `forEach`. Full-page-iframe
        // articles and, outside "us", locked videos are rejected by the filter itself.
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

                // Only kept items with an article add an id, and those ids are queued for the
                // worker below under "articleIds".
                forYou.article?.let { article -> toRefreshList.add(article.id) }
            }

        // Enqueue working flow:
        if (toRefreshList.isNotEmpty()) {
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

    /**
     * Three paths. "articles" queries latest articles directly. "videos" gathers topic ids for the
     * section and fetches videos for them. Any other type calls both, with 20 articles and 5
     * videos per page whatever `per_page` was, and returns videos before articles.
     */
    override suspend fun getLatest(section_id: String?,
                                   type: String?,
                                   page: Int?,
                                   per_page: Int?,
                                   responseFetcher: ResponseFetcher): ArrayList<Latest> {
        val latest = ArrayList<Latest>()

        when (type) {
            "articles" -> {
                val query = LatestQuery.builder().sectionId(section_id).type(type)
                        .site(site).locale(locale)
                        .page(page?.toDouble()).perPage(per_page?.toDouble()).build()
                val deferred = apolloClient.query(query).responseFetcher(responseFetcher).toDeferred()
                val response = deferred.await()
                val articleIds = ArrayList<String>()
                val data = response.data()
                // A null data object, or a null latest list, leaves the result empty and queues no
                // worker.
                if (data != null && data.latest() != null) {
                    for (rawLatest in data.latest()) {
                        val convertedLatest = Converter.convert(rawLatest)
                        if (convertedLatest != null) {
                            val article = convertedLatest.article
                            if (article != null && article.display_type == "full-page-iframe") {
                                //don't add to list as its been blacklisted
                                continue
                            }

                            val video = convertedLatest.video
                            if (video != null && video.locked && localeManager.userPhysicalLocale != "us") {
                                //don't add to list as forbidden for international users
                                continue
                            }

                            latest.add(convertedLatest)

                            convertedLatest.article?.id?.let {
                                articleIds.add(it)
                            }
                        }
                    }
                }
                // Only the "articles" path queues the worker. The videos path collects no article
                // ids.
                if (articleIds.size != 0) {
                    val downloadAvailableWorkRequest = OneTimeWorkRequest.Builder(DataRepositoryWorker::class.java)
                            .setInputData(Data.Builder()
                                    .putStringArray("articleIds",
                                            articleIds.toTypedArray()).build())
                            .build()
                    WorkManager.getInstance(context).enqueue(downloadAvailableWorkRequest)

                }
            }
            "videos" -> {
                // Topic ids come from two places: the cached section's own topics and the
                // section's canonical topic in `ViceConstants.mainMenuOrder`. Empty ids are
                // skipped. Example: topics t1, t2 plus canonical c give "t1,t2,c" as a single
                // topic argument. With a null `section_id`, the list stays empty and "" is sent.
                val topicIds = ArrayList<String>()
                if (section_id != null) {
                    // A blocking Room query: off the main thread, where the feeds' view models call from.
                    val section = withContext(Dispatchers.IO) { sectionDao.getSection(section_id) }
                    section.topics?.toTopics()?.let {
                        for (topic in it) {
                            topic?.id?.let { id ->
                                if (!id.isEmpty()) {
                                    topicIds.add(id)
                                }
                            }
                        }
                    }
                    // Scans the whole menu order, so each entry matching this section can add its
                    // canonical topic id.
                    for (updatableSection in ViceConstants.mainMenuOrder) {
                        if (updatableSection.sectionId == section_id) {
                            updatableSection.canonicalTopicId?.let {
                                if (!it.isEmpty()) {
                                    topicIds.add(it)
                                }
                            }
                        }
                    }
                }

                val id = topicIds.joinToString(",")
                // `page` and `per_page` are unwrapped with `!!`, so this path needs both to be
                // non-null. `getVideosByRelationId` already drops locked videos outside "us", so
                // the check below repeats that rule.
                val videos = getVideosByRelationId(id, Topic::class.java, null, null, page!!, per_page!!, responseFetcher)
                for (video in videos) {
                    if (video == null) {
                        continue
                    }
                    if (video.locked && localeManager.userPhysicalLocale != "us") {
                        //don't add to list as forbidden for international users
                        continue
                    }

                    // Each video is wrapped as a Latest item keyed by the video's id, with type
                    // "videos".
                    latest.add(Latest(video.id, "videos", video))
                }

            }
            else -> {
                // The fixed page sizes make each combined page at most 5 videos followed by 20
                // articles.
                val articles = getLatest(section_id, "articles", page, 20, responseFetcher)
                val videos = getLatest(section_id, "videos", page, 5, responseFetcher)
                latest.addAll(videos)
                latest.addAll(articles)
            }
        }
        return latest
    }

    /**
     * Fetches one section with its topics. The section is cached first; `insert` returns
     * immediately when the conversion is null. Each non-null topic is then cached again as its own
     * row and returned. Example: a section with topics [A, null, B] returns [A, B].
     */
    override suspend fun getSectionTopics(section_id: String?, responseFetcher: ResponseFetcher): ArrayList<Topic> {
        val topics = ArrayList<Topic>()
        val deferred = apolloClient.query(SectionTopicsQuery.builder().sectionId(section_id).site(site).locale(locale).build()).responseFetcher(responseFetcher).toDeferred()
        val result = deferred.await()
        val section = Converter.convert(result.data()?.section()?.fragments()?.sectionFull())
        insert(section?.toEntity())
        section?.let {
            it.topics?.run {
                for (topic in this) {
                    topic?.let {
                        insert(it.toEntity())
                        topics.add(it)
                    }
                }
            }
        }

        return topics
    }

    /**
     *
     * Search
     *
     */

    override suspend fun search(
        q: String?, page: Int?, per_page: Int?,
        responseFetcher: ResponseFetcher
    ): ArrayList<DisplayModule> {
        // Combines three result groups into one list in a fixed order: articles, then videos, then
        // shows. Each item is wrapped in its own `DisplayModule` with just one field set.
        val displayModules: ArrayList<DisplayModule> = ArrayList()

        val searchQuery = SearchQuery.builder()
            .q(q)
            .locale(locale)
            .site(site)
            .page(page?.toDouble())
            .per_page(per_page?.toDouble())
            .build()

        val articleIds = arrayListOf<String?>()

        val searchQueryDeferred = apolloClient.query(searchQuery).responseFetcher(responseFetcher).toDeferred()
        val searchQueryResponse = searchQueryDeferred.await()

        searchQueryResponse.data()?.articles()?.data()?.map { Converter.convert(it) }?.forEach {
            if (it != null) {
                // `equals` on a nullable `display_type` is false for null, so articles without a
                // display type are kept.
                if (!it.display_type.equals("full-page-iframe")) {
                    val displayModule = DisplayModule()
                    displayModule.article = (it)
                    displayModules.add(displayModule)
                    articleIds.add(it.id)
                }
            }
        }

        searchQueryResponse.data()?.videos()?.data()?.map { Converter.convert(it) }?.forEach {
            if (it != null) {
                if (!(it.locked && localeManager.userPhysicalLocale != "us")) {
                    val displayModule = DisplayModule()
                    displayModule.video = (it)
                    displayModules.add(displayModule)
                }
            }
        }

        // Show results are wrapped without a null check or any locale filter.
        searchQueryResponse.data()?.shows()?.data()?.map { Converter.convert(it) }?.forEach {
            val displayModule = DisplayModule()
            displayModule.show = (it)
            displayModules.add(displayModule)
        }

        // Only article ids from the search are sent to the worker. Videos and shows queue nothing.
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
        responseFetcher: ResponseFetcher
    ): ArrayList<DisplayModule> {
        val displayModules: ArrayList<DisplayModule> = ArrayList()

        val searchQuery = SearchArticlesQuery.builder()
            .q(q)
            .locale(locale)
            .site(site)
            .page(page?.toDouble())
            .per_page(per_page?.toDouble())
            .build()

        val articleIds = arrayListOf<String?>()

        val searchQueryDeferred = apolloClient.query(searchQuery).responseFetcher(responseFetcher).toDeferred()
        val searchQueryResponse = searchQueryDeferred.await()

        // Same article rules as `search`: null conversions and full-page-iframe articles are
        // skipped, and kept ids are queued for the worker below.
        searchQueryResponse.data()?.search()?.data()?.map { Converter.convert(it) }?.forEach {
            if (it != null) {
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
        responseFetcher: ResponseFetcher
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

        searchQueryResponse.data()?.search()?.data()?.map { Converter.convert(it) }?.forEach {
            // Like search, null conversions are skipped and locked videos are kept only for "us".
            if (it != null && !(it.locked && localeManager.userPhysicalLocale != "us")) {
                val displayModule = DisplayModule()
                displayModule.video = (it)
                displayModules.add(displayModule)
            }
        }

        return displayModules
    }

    override suspend fun searchShows(
        q: String?, page: Int?, per_page: Int?,
        responseFetcher: ResponseFetcher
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

        // Every converted show is wrapped, with no filtering, and no worker is queued.
        searchQueryResponse.data()?.search()?.data()?.map { Converter.convert(it) }?.forEach {
            val displayModule = DisplayModule()
            displayModule.show = (it)
            displayModules.add(displayModule)
        }

        return displayModules
    }

    override suspend fun getRelatedArticles(
        id: String,
        page: Int?,
        per_page: Int?,
        responseFetcher: ResponseFetcher
    ): ArrayList<Related?> {
        val result = ArrayList<Related?>()
        val articleIds = ArrayList<String?>()
        val query = RelatedArticlesQuery
            .builder()
            .id(id)
            .site(site)
            .locale(locale)
            .page(page)
            .perPage(per_page)
            .build()

        val deferred = apolloClient.query(query)
            .responseFetcher(responseFetcher)
            .toDeferred()

        // Await deferred into a response
        val relatedArticlesQueryResponse = deferred.await()

        // A null item passes this filter, because null is not equal to "full-page-iframe", and is
        // then skipped by `it?.run` below, so no nulls reach `result`.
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

        // Kept related items that carry an article have their ids queued for
        // `DataRepositoryWorker` under "articleIds".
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
    ): ArrayList<Related> {
        val result = ArrayList<Related>()

        // Unlike `getRelatedArticles`, this query sets no `site` argument.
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

        // Items are added to `result` inside the filter. An item is left out only when its video
        // is locked and the user's physical locale is not "us".
        relatedVideosQueryResponse.data()?.related_videos()?.map {
            Converter.convert(it)
        }?.filter {
            // Locked videos are left out when the user is outside the US
            if (it?.video?.locked == true &&
                localeManager.userPhysicalLocale != "us"
            ) {
                false
            } else {
                result.add(it)
                true
            }
        }

        return result
    }

    override suspend fun getGrapeShotSegment(articleId: String): ArrayList<GrapeShotSegment> {
        // Reads a URL template from the app settings by this key, then replaces every "{id}" with
        // the article id, ignoring case because of the `true` argument.
        val rawUrl = viceAppSettings.valueOf("98iJ9mM6KGdhwYwbzIKOXp3yP4bGTP4O/rwh3nRG/ZWNnZh5Pha6b8Vx7MM8uRzdbca5c5/awlQis30ccZ6BkA==")
        val segmentUrl = rawUrl.replace("{id}", articleId, true)

        // Requests page 1 with up to 20 results and returns the body. A response without a body
        // throws at `!!`.
        return restApi.getGrapeShotSegments(
            url = segmentUrl,
            page = 1,
            max_result = 20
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

        // Null conversions are skipped. The sections are returned without being cached.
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

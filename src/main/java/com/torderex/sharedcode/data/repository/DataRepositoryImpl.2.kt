package com.torderex.sharedcode.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.database.entities.component.ComponentEntity
import com.torderex.sharedcode.data.database.entities.contribution.ContributionEntity
import com.torderex.sharedcode.data.database.entities.contributor.ContributorDao
import com.torderex.sharedcode.data.database.entities.contributor.ContributorEntity
import com.torderex.sharedcode.data.database.entities.foryou.ForYouDao
import com.torderex.sharedcode.data.database.entities.oembed.OembedDao
import com.torderex.sharedcode.data.database.entities.oembed.OembedEntity
import com.torderex.sharedcode.data.database.entities.popular.PopularEntity
import com.torderex.sharedcode.data.database.entities.related.RelatedEntity
import com.torderex.sharedcode.data.database.entities.season.SeasonDao
import com.torderex.sharedcode.data.database.entities.show.ShowEntity
import com.torderex.sharedcode.data.database.entities.topic.TopicEntity
import com.torderex.sharedcode.data.database.entities.video.VideoDao
import com.torderex.sharedcode.data.database.entities.video.VideoEntity
import com.torderex.sharedcode.data.database.models.LocalForYou
import com.torderex.sharedcode.data.database.models.LocalVideo

// Repository implementation: the local video and foryou lookups, plus the helpers that store
// topics, components, contributions, shows, popular entries and related entries together
// with their linked rows.
// Members used here and declared elsewhere in the class:
//   fun getVideoDao(): VideoDao
//   fun getTopicDao(): TopicDao
//   fun getComponentDao(): ComponentDao
//   fun getOembedDao(): OembedDao
//   fun getContributorDao(): ContributorDao
//   fun getContributionDao(): ContributionDao
//   fun getShowDao(): ShowDao
//   fun getPopularDao(): PopularDao
//   fun getRelatedDao(): RelatedDao
//   suspend fun insertAllVideos(list: List<VideoEntity>)
//   suspend fun insertAllArticles(list: List<ArticleEntity>)
//   suspend fun insertChannel(channelEntity: ChannelEntity)
class DataRepositoryImpl : DataRepository {
    override fun getLocalVideosFromShow(
        showId: String,
        videoType: Array<String>?,
        withClips: Boolean
    ): LiveData<Map<String, List<LocalVideo>>> {
        // LinkedHashMap keeps insertion order, so "EPISODES" always comes before "CLIPS" when the
        // map is iterated.
        val videos = LinkedHashMap<String, List<LocalVideo>>()

        val episodes = mutableListOf<LocalVideo>()
        // Needs the season LiveData to already hold a value, since `!!` throws otherwise. Episodes
        // are appended season by season in the order the query returns them.
        seasonDao.getSeasonsByShowId(showId).value!!.map { season ->
            if (season.root !== null) {
                getVideoDao().getVideosBySeasonId(season.root?.id!!, videoType).let { it ->
                    if (it.value !== null) {
                        episodes.addAll(it.value!!)
                    }
                }
            }
        }
        videos["EPISODES"] = episodes
        // Clips use this fixed type list and ignore videoType, which filters only the episodes.
        if (withClips) {
            videos["CLIPS"] = videoDao.getVideosByShowId(
                showId,
                arrayOf("trailer", "excerpt", "extra_scene", "promo", "variant", "web_only")
            ).value!!
        }

        // The map is wrapped once, so the returned LiveData holds this snapshot and does not
        // follow later database changes.
        return MutableLiveData(videos)
    }

    override fun getLocalFoYousBySectionId(
        userId: String,
        section_id: String
    ): LiveData<List<LocalForYou>> {
        return forYouDao.getForYous()
    }

    private val videoDao: VideoDao
    private val seasonDao: SeasonDao
    private val contributorDao: ContributorDao
    private val forYouDao: ForYouDao
    private val oembedDao: OembedDao

    suspend fun insertAllTopics(list: List<TopicEntity>) {
        getTopicDao().upsert(list)
    }

    /**
     * Each nested row's id is copied onto its component, and the linked rows are upserted before
     * the components that point at them.
     */
    suspend fun insertAllComponents(list: List<ComponentEntity>) {
        val oembeds = mutableListOf<OembedEntity>()
        val videos = mutableListOf<VideoEntity>()
        // A component with a null nested object keeps whatever id field it already had.
        list.forEach { entity ->
            entity.oembed?.let {
                entity.oembed_id = it.id
                oembeds.add(it)
            }
            // oembed and embed both go to the oembed table, so one component can add two rows.
            entity.embed?.let {
                entity.embed_id = it.id
                oembeds.add(it)
            }
            entity.embedVideo?.let {
                entity.embed_video_id = it.id
                videos.add(it)
            }
        }
        // Empty lists skip the DAO call.
        if (oembeds.size != 0) {
            getOembedDao().upsert(oembeds)
        }
        if (videos.size != 0) {
            getVideoDao().upsert(videos)
        }
        getComponentDao().upsert(list)
    }

    suspend fun insertAllContributions(list: List<ContributionEntity>) {
        val contributors = mutableListOf<ContributorEntity>()
        list.forEach { entity ->

            entity.contributor?.let {
                entity.contributor_id = it.id
                contributors.add(it)
            }
            // Only the article and video ids are copied here. Unlike contributors, those rows are
            // not stored by this method.
            entity.article?.let {
                entity.article_id = it.id
            }
            entity.video?.let {
                entity.video_id = it.id
            }
        }

        if (contributors.size != 0) {
            getContributorDao().upsert(contributors)
        }
        getContributionDao().upsert(list)
    }

    /**
     * Channels are inserted one at a time before the shows that reference them.
     */
    suspend fun insertAllShows(list: List<ShowEntity>) {
        list.forEach { entity ->
            entity.channel?.let {
                entity.channel_id = it.id
                insertChannel(it)
            }
        }
        getShowDao().upsert(list)
    }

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

        getPopularDao().upsert(list)
    }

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

        getRelatedDao().upsert(list)
    }

}

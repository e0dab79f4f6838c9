package com.torderex.sharedcode.data.repository

import com.torderex.sharedcode.data.database.entities.component.ComponentEntity
import com.torderex.sharedcode.data.database.entities.latest.LatestEntity
import com.torderex.sharedcode.data.database.entities.mustread.MustReadEntity
import com.torderex.sharedcode.data.database.entities.oembed.OembedDao
import com.torderex.sharedcode.data.database.entities.popular.PopularEntity
import com.torderex.sharedcode.data.database.entities.related.RelatedEntity
import com.torderex.sharedcode.data.networking.domain.ViceApi

class DataRepositoryImpl(
    private val db: Database,
    val restApi: ViceApi,
    private val gqlApi: ApolloWrapper,
    private val callTracker: CacheApiCallTracker
) : DataRepository {

    /**
     * Fetched once when the repository is built and reused by every component insert.
     */
    val oembedDao: OembedDao = db.oembedDao()

    /**
     * Each linked article or video is stored first and its id copied into article_id or video_id,
     * so the popular row upserted last points at a stored record. A null link leaves its id field
     * as it was.
     */
    suspend fun insertPopular(popularEntity: PopularEntity){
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

    suspend fun insertMustRead(mustReadEntity: MustReadEntity){
        mustReadEntity.apply {
            article?.let {
                article_id = it.id
                insertArticle(article!!)
            }
            mustReadDao.upsert(mustReadEntity)
        }

    }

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

    suspend fun insertComponent(componentEntity: ComponentEntity){
        componentEntity.apply {
            oembed?.let {
                oembed_id = it.id
                oembedDao.upsert(it)
            }
            // Both oembed and embed go through oembedDao and are linked through their own id
            // fields.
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
     * Because of apply, the caller gets the raw response back after every video in it has been
     * stored.
     */
    override suspend fun getRestVideos(
        slug: String?,
        section_id: String?,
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
    ) = restApi.videos(slug, section_id, topicId, channelId, seasonId, showId, episodeId, contributorId, videoType, sort, page, per_page, feedVisibility, "", "").apply {
        // A null body or a null element throws here, so nothing after that point is stored.
        body()!!.map { video ->
            insert(video!!.toEntity())
        }
    }
}

package com.torderex.sharedcode.data.repository

import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.database.entities.channel.ChannelDao
import com.torderex.sharedcode.data.database.entities.channel.ChannelEntity
import com.torderex.sharedcode.data.database.entities.contribution.ContributionEntity
import com.torderex.sharedcode.data.database.entities.foryou.ForYouEntity
import com.torderex.sharedcode.data.database.entities.latest.LatestEntity
import com.torderex.sharedcode.data.database.entities.section.SectionEntity
import com.torderex.sharedcode.data.database.entities.topic.TopicEntity
import com.torderex.sharedcode.data.database.entities.video.VideoContributionCrossRef
import com.torderex.sharedcode.data.database.entities.video.VideoDao
import com.torderex.sharedcode.data.database.entities.video.VideoEntity
import com.torderex.sharedcode.data.database.entities.video.VideoTopicCrossRef

/**
 * Splits nested article, video, channel, topic, section and contribution objects into their own
 * rows and sets the matching id fields on each parent before upserting it.
 */
class DataRepositoryImpl (
    val videoDao: VideoDao,
    val channelDao: ChannelDao,
) : DataRepository {

    suspend fun insertAllLatest(list: List<LatestEntity>) {
        val articleList = mutableListOf<ArticleEntity>()
        val videoList = mutableListOf<VideoEntity>()

        for (latestEntity in list) {
            latestEntity.article?.let {
                // The id is copied from the nested article so the stored row can refer to it. When
                // article is null, article_id keeps whatever value it already had.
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

        // Runs after the article and video inserts, so the ids set above point at rows already
        // written in this call.
        latestDao.upsert(list)
    }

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

        // Same child-first order as insertAllLatest.
        forYouDao.upsert(list)
    }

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

            // Null or empty topics add nothing, and null entries inside the list are skipped. Each
            // topic gives one cross reference keyed by this video's id and is also queued for the
            // topic insert.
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
                // Episodes are written one at a time inside the loop, before any of the batched
                // inserts below.
                insertEpisode(it)
            }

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

        // Called even when list is empty, while each child batch above is skipped when it has
        // nothing in it.
        videoDao.upsert(list)
    }

}

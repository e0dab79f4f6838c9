package com.torderex.sharedcode.data.repository

import com.torderex.sharedcode.data.database.entities.channel.ChannelEntity
import com.torderex.sharedcode.data.database.entities.episode.EpisodeEntity
import com.torderex.sharedcode.data.database.entities.season.SeasonEntity
import com.torderex.sharedcode.data.database.entities.section.SectionDao
import com.torderex.sharedcode.data.database.entities.show.ShowEntity
import com.torderex.sharedcode.data.database.entities.video.VideoContributionCrossRef
import com.torderex.sharedcode.data.database.entities.video.VideoDao
import com.torderex.sharedcode.data.database.entities.video.VideoEntity
import com.torderex.sharedcode.data.database.entities.video.VideoTopicCrossRef

class DataRepositoryImpl(
    private val videoDao: VideoDao,
    private val sectionDao: SectionDao,
) : DataRepository {
    // Saves the linked channel, primary topic, section, episode, topics and
    // contributions first, then the video itself.
    suspend fun insertVideo(videoEntity: VideoEntity) {

        if (videoEntity.channel != null) {
            // The nested channel's id is copied into channel_id so the stored video row keeps the
            // link.
            videoEntity.channel_id = videoEntity.channel?.id
            insertChannel(videoEntity.channel!!)
        }

        if (videoEntity.primary_topic != null) {
            videoEntity.primary_topic_id = videoEntity.primary_topic?.id
            insertTopic(videoEntity.primary_topic!!)
        }


        if (videoEntity.section != null) {
            videoEntity.section_id = videoEntity.section?.id

            getSectionDao().upsert(videoEntity.section!!)
        }

        if (videoEntity.episode != null) {
            videoEntity.episode_id = videoEntity.episode?.id

            insertEpisode(videoEntity.episode!!)
        }

        // A null or empty topic list adds nothing, and null entries inside the list are skipped.
        videoEntity.topics?.takeIf { it.isNotEmpty() }?.forEach { videoTopicEntity ->
            videoTopicEntity?.run {
                // Each cross-ref pairs videoEntity.id with the topic id, and is written before the
                // video row itself is upserted.
                val videoTopicCrossRef = VideoTopicCrossRef(videoEntity.id, videoTopicEntity.id)
                insertTopic(videoTopicEntity)
                getVideoDao().insertVideoTopicCrossRefTopicCrossRef(videoTopicCrossRef)
            }
        }

        videoEntity.contributions?.takeIf { it.isNotEmpty() }?.forEach { contributionEntity ->
            contributionEntity?.run {
                val contributionCrossRef =
                    VideoContributionCrossRef(videoEntity.id, contributionEntity.id)
                insertContribution(contributionEntity)
                getVideoDao().insertVideoContributionCrossRef(contributionCrossRef)
            }
        }
        // Upserted last, after every linked row and cross-ref it refers to.
        getVideoDao().upsert(videoEntity)
    }
    /**
     * Each level saves its parent before itself: episode, then season, show and channel. Each
     * copies the parent's id into its own column before its upsert.
     */
    suspend fun insertEpisode(episodeEntity: EpisodeEntity) {
        if (episodeEntity.season != null) {
            episodeEntity.season_id = episodeEntity.season?.id
            insertSeason(episodeEntity.season!!)
        }
        getEpisodeDao().upsert(episodeEntity)
    }

    suspend fun insertSeason(seasonEntity: SeasonEntity) {
        if (seasonEntity.show != null) {
            seasonEntity.show_id = seasonEntity.show?.id
            insertShow(seasonEntity.show!!)
        }

        getSeasonDao().upsert(seasonEntity)
    }

    suspend fun insertShow(showEntity: ShowEntity) {
        if (showEntity.channel != null) {
            showEntity.channel_id = showEntity.channel?.id
            insertChannel(showEntity.channel!!)
        }

        getShowDao().upsert(showEntity)
    }

    suspend fun insertChannel(channelEntity: ChannelEntity) {
        getChannelDao().upsert(channelEntity)
    }
}

package com.torderex.sharedcode.data.database.entities.video

import com.torderex.sharedcode.data.database.entities.BaseEntity
import com.torderex.sharedcode.data.database.entities.channel.ChannelEntity
import com.torderex.sharedcode.data.database.entities.contribution.ContributionEntity
import com.torderex.sharedcode.data.database.entities.episode.EpisodeEntity
import com.torderex.sharedcode.data.database.entities.season.SeasonEntity
import com.torderex.sharedcode.data.database.entities.section.SectionEntity
import com.torderex.sharedcode.data.database.entities.show.ShowEntity
import com.torderex.sharedcode.data.database.entities.topic.TopicEntity

/**
 * Each relation has both an id field and an object field, and nothing here keeps the two in step.
 * The lists start empty but may still be set to null. Equality, hashCode and copy use only these
 * constructor properties and ignore BaseEntity state, and copy shares the same list instances.
 */
data class VideoEntity(
    var vms_id: String? = null,
    var title: String? = null,
    var dek: String? = null,
    var locked: Boolean = false,
    var video_type: String? = null,
    var summary: String? = null,
    var rating: String? = null,
    var credit: String? = null,
    var url: String? = null,
    var thumbnail_url: String? = null,
    var thumbnail_url_16_9: String? = null,
    var thumbnail_url_10_4: String? = null,
    var thumbnail_url_1_1: String? = null,

    var publish_date: Long? = null,
    var duration: Long? = null,

    var episode_number: Int = 0,

    var section_id: String? = null,
    var episode_id: String? = null,
    var channel_id: String? = null,
    var primary_topic_id: String? = null,
    var season_id: String? = null,
    var show_id: String? = null,
    var section: SectionEntity? = null,
    var episode: EpisodeEntity? = null,
    var channel: ChannelEntity? = null,
    var primary_topic: TopicEntity? = null,
    var season: SeasonEntity? = null,
    var show: ShowEntity? = null,

    var topics: List<TopicEntity>? = ArrayList(),
    var genres: List<TopicEntity>? = ArrayList(),
    var system_tags: List<TopicEntity>? = ArrayList(),
    var contributions: List<ContributionEntity>? = ArrayList()

): BaseEntity()

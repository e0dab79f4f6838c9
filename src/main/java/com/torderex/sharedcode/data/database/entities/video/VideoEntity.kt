/*
 * Describes one video row in the Room table "videos": its text, lock flag, thumbnail URLs, timing
 * values and the string ids of its section, episode, channel, primary topic, season and show. The
 * matching related entities and the topic, genre, system tag and contribution lists are marked
 * @Ignore, so Room neither stores nor loads them. Only the id columns persist, and the objects
 * stay at their defaults until other code assigns them.
 */
package com.torderex.sharedcode.data.database.entities.video

import androidx.room.Entity
import androidx.room.Ignore
import com.torderex.sharedcode.data.database.entities.BaseEntity
import com.torderex.sharedcode.data.database.entities.channel.ChannelEntity
import com.torderex.sharedcode.data.database.entities.contribution.ContributionEntity
import com.torderex.sharedcode.data.database.entities.episode.EpisodeEntity
import com.torderex.sharedcode.data.database.entities.season.SeasonEntity
import com.torderex.sharedcode.data.database.entities.section.SectionEntity
import com.torderex.sharedcode.data.database.entities.show.ShowEntity
import com.torderex.sharedcode.data.database.entities.topic.TopicEntity

/**
 * Every field has a default, so a VideoEntity can be built with no arguments. The ignored lists
 * start empty rather than null, but their types still allow null.
 */
@Entity(tableName = "videos")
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
    @Ignore var section: SectionEntity? = null,
    @Ignore var episode: EpisodeEntity? = null,
    @Ignore var channel: ChannelEntity? = null,
    @Ignore var primary_topic: TopicEntity? = null,
    @Ignore var season: SeasonEntity? = null,
    @Ignore var show: ShowEntity? = null,

    @Ignore var topics: List<TopicEntity>? = ArrayList(),
    @Ignore var genres: List<TopicEntity>? = ArrayList(),
    @Ignore var system_tags: List<TopicEntity>? = ArrayList(),
    @Ignore var contributions: List<ContributionEntity>? = ArrayList()

): BaseEntity()

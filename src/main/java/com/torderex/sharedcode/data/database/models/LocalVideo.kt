/*
 * Defines the Room result shape for a video, with the VideoEntity columns embedded as root and
 * each @Relation field filled by Room from another table. Single-value relations match a
 * foreign-key column of the video to the related row's id. List relations go through
 * cross-reference tables keyed by video_id. The nested Local* types are loaded with their own
 * relations in turn, and the model reports the VIDEO type with LocalVideo as its class.
 */
package com.torderex.sharedcode.data.database.models

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.torderex.sharedcode.data.database.entities.channel.ChannelEntity
import com.torderex.sharedcode.data.database.entities.contribution.ContributionEntity
import com.torderex.sharedcode.data.database.entities.episode.EpisodeEntity
import com.torderex.sharedcode.data.database.entities.season.SeasonEntity
import com.torderex.sharedcode.data.database.entities.section.SectionEntity
import com.torderex.sharedcode.data.database.entities.show.ShowEntity
import com.torderex.sharedcode.data.database.entities.topic.TopicEntity
import com.torderex.sharedcode.data.database.entities.video.VideoContributionCrossRef
import com.torderex.sharedcode.data.database.entities.video.VideoTopicCrossRef
import com.torderex.sharedcode.data.database.entities.video.VideoEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalVideo:LocalBaseModel() {
    /**
     * Room reads primary_topic_id from the embedded VideoEntity and loads the TopicEntity with
     * that id as a LocalTopic; a null or unmatched id leaves this field null.
     */
    @Relation(parentColumn = "primary_topic_id", entityColumn = "id", entity = TopicEntity::class)
    var   primary_topic: LocalTopic?=null
    /**
     * topics, genres and system_tags all declare this same junction, mapping the video id to
     * VideoTopicCrossRef.video_id and then topic_id to TopicEntity.id.
     */
    @Relation(parentColumn = "id", entityColumn = "id", entity = TopicEntity::class, associateBy = Junction(VideoTopicCrossRef::class, parentColumn = "video_id", entityColumn = "topic_id"))
    var   topics: List<LocalTopic>?=null
    @Relation(parentColumn = "id", entityColumn = "id", entity = TopicEntity::class, associateBy = Junction(VideoTopicCrossRef::class, parentColumn = "video_id", entityColumn = "topic_id"))
    var   genres: List<LocalTopic>?=null
    @Relation(parentColumn = "id", entityColumn = "id", entity = TopicEntity::class, associateBy = Junction(VideoTopicCrossRef::class, parentColumn = "video_id", entityColumn = "topic_id"))
    var   system_tags: List<LocalTopic>? =null
    /**
     * Contributions follow the same pattern through VideoContributionCrossRef, keyed by video_id
     * and contribution_id.
     */
    @Relation(parentColumn = "id", entityColumn = "id", entity = ContributionEntity::class, associateBy = Junction(VideoContributionCrossRef::class, parentColumn = "video_id", entityColumn = "contribution_id"))
    var   contributions: List<LocalContribution>? =null
    @Relation(parentColumn = "episode_id", entityColumn = "id", entity = EpisodeEntity::class)
    var   episode:LocalEpisode? = null
    @Relation(parentColumn = "season_id", entityColumn = "id", entity = SeasonEntity::class)
    var   season:LocalSeason? = null
    @Relation(parentColumn = "show_id", entityColumn = "id", entity = ShowEntity::class)
    var   show: LocalShow?= null
    @Relation(parentColumn = "channel_id", entityColumn = "id", entity = ChannelEntity::class)
    var   channel:LocalChannel? = null
    @Relation(parentColumn = "section_id", entityColumn = "id", entity = SectionEntity::class)
    var   section:LocalSection? = null

    /**
     * Supplies the parent columns that the relations above read, such as id, episode_id and
     * show_id.
     */
    @Embedded
    var root:VideoEntity? = null

    override val modelType: Int
        get() = ModelTypeProvider.VIDEO

    override val modelClass: Class<*>
        get() = LocalVideo::class.java
}

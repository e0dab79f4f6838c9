package com.torderex.sharedcode.data.database.entities.article

import androidx.room.Entity
import androidx.room.Ignore
import com.torderex.sharedcode.data.database.entities.BaseEntity
import com.torderex.sharedcode.data.database.entities.channel.ChannelEntity
import com.torderex.sharedcode.data.database.entities.component.ComponentEntity
import com.torderex.sharedcode.data.database.entities.contribution.ContributionEntity
import com.torderex.sharedcode.data.database.entities.section.SectionEntity
import com.torderex.sharedcode.data.database.entities.topic.TopicEntity

/** Article related entities **/

@Entity(tableName = "articles")
data class ArticleEntity(
    var web_id: String? = null,
    var title: String? = null,
    var slug: String? = null,
    var locale: String? = null,
    var body: String? = null,
    var embed_id: String? = null,
    var embed_code: String? = null,
    var summary: String? = null,
    var dek: String? = null,
    var url: String? = null,
    var word_count: String? = null,
    var thumbnail_url: String? = null,
    var thumbnail_url_2_3: String? = null,
    var thumbnail_url_16_9: String? = null,
    var thumbnail_url_1_1: String? = null,
    var credit: String? = null,
    var nsfw: Boolean? = null,
    var nsfb: Boolean? = null,
    var social_title: String? = null,
    var social_description: String? = null,
    var publish_date: Long = 0L,
    var updated_at: Long = 0L,
    var display_type: String? = null,

    //foreign keys to models
    var section_id: String? = null,
    var primary_topic_id: String? = null,
    var channel_id: String? = null,
    var original_channel_id: String? = null,

    //object relations
    @Ignore var section: SectionEntity? = null,
    @Ignore var channel: ChannelEntity? = null,
    @Ignore var original_channel: ChannelEntity? = null,
    @Ignore var primary_topic: TopicEntity? = null,

    @Ignore var topics: List<TopicEntity>? = arrayListOf(),
    @Ignore var contributions: List<ContributionEntity>? = arrayListOf(),
    @Ignore var components: List<ComponentEntity>? =  arrayListOf()
) : BaseEntity()

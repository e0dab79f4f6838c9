/*
 * Room entity for the "channels" table that stores a channel's name, identifiers, links, logo and
 * thumbnail URLs at several aspect ratios, color and summary text. toUIModel turns a stored row
 * into a Channel model. Every column is nullable and defaults to null, so an entity can be created
 * with no arguments.
 */
package com.torderex.sharedcode.data.database.entities.channel

import androidx.room.Entity
import com.torderex.sharedcode.data.database.entities.BaseEntity
import com.torderex.sharedcode.data.models.Channel

@Entity(tableName = "channels")
data class ChannelEntity(
    var name: String? = null,
    var original_id: String? = null,
    var badge_url: String? = null,
    var slug: String? = null,
    var url: String? = null,
    var dark_logo_url: String? = null,
    var light_logo_url: String? = null,
    var light_logo_url_1_1: String? = null,
    var light_logo_url_16_9: String? = null,
    var light_logo_url_10_4: String? = null,
    var thumbnail_url: String? = null,
    var thumbnail_url_2_3: String? = null,
    var thumbnail_url_16_9: String? = null,
    var thumbnail_url_10_4: String? = null,
    var thumbnail_url_10_3: String? = null,
    var thumbnail_url_7_10: String? = null,
    var thumbnail_url_1_1: String? = null,
    var color: String? = null,
    var twitter_url: String? = null,
    var facebook_url: String? = null,
    var summary_text: String? = null
): BaseEntity() {

    /**
     * Arguments are passed by position, so their order must match Channel's constructor; because
     * every value is a nullable String, swapping two of them would still compile.
     */
    fun toUIModel(): Channel {
        return Channel(
            name,
            original_id,
            badge_url,
            slug,
            url,
            dark_logo_url,
            light_logo_url,
            light_logo_url_1_1,
            light_logo_url_16_9,
            light_logo_url_10_4,
            thumbnail_url,
            thumbnail_url_2_3,
            thumbnail_url_16_9,
            thumbnail_url_10_4,
            thumbnail_url_10_3,
            thumbnail_url_7_10,
            thumbnail_url_1_1,
            color,
            twitter_url,
            facebook_url,
            summary_text).apply {
            // The id lives in BaseEntity rather than the constructor, so it is copied after
            // construction; the qualified this is needed because inside apply a bare id refers to
            // the new Channel.
            id = this@ChannelEntity.id
        }
    }

}

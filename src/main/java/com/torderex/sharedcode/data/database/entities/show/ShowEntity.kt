/*
 * Room maps one row of the shows table to this class. Every column is nullable and defaults to
 * null. The channel is held in memory only, and the lede image is flattened into prefixed columns
 * of the same row.
 */
package com.torderex.sharedcode.data.database.entities.show

import androidx.room.Ignore
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import com.torderex.sharedcode.data.database.embedded.LocalImage
import com.torderex.sharedcode.data.database.entities.BaseEntity
import com.torderex.sharedcode.data.database.entities.channel.ChannelEntity

/**
 * ShowDao's queries read rows from this table name.
 */
@Entity(tableName = "shows")
/**
 * The channel is linked by channel_id and not stored here; the lede image columns carry the
 * prefix lede_.
 */
data class ShowEntity
constructor(

    @ColumnInfo(name = "title")
    var title: String? = null,

    @ColumnInfo(name = "episode_count")
    var episode_count: Int? = null,

    @ColumnInfo(name = "season_count")
    var season_count: Int? = null,

    @ColumnInfo(name = "dek")
    var dek: String? = null,

    @ColumnInfo(name = "url")
    var url: String? = null,

    @ColumnInfo(name = "thumbnail_url")
    var thumbnail_url: String? = null,

    @ColumnInfo(name = "thumbnail_url_2_3")
    var thumbnail_url_2_3: String? = null,

    @ColumnInfo(name = "thumbnail_url_16_9")
    var thumbnail_url_16_9: String? = null,

    @ColumnInfo(name = "thumbnail_url_10_4")
    var thumbnail_url_10_4: String? = null,

    @ColumnInfo(name = "latest_video_publish_date")
    var latest_video_publish_date: String? = null,

    @ColumnInfo(name = "channel_id")
    var channel_id: String? = null,

    @Ignore
    var channel: ChannelEntity? = null,

    @Embedded(prefix = "lede_")
    var lede: LocalImage? = null

) : BaseEntity()

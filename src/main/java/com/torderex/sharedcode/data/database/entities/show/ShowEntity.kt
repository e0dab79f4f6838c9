package com.torderex.sharedcode.data.database.entities.show

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import com.torderex.sharedcode.data.database.embedded.LocalImage
import com.torderex.sharedcode.data.database.entities.BaseEntity
import com.torderex.sharedcode.data.database.entities.channel.ChannelEntity

/**
 * Deleting a channel deletes its shows, and changing a channel id rewrites channel_id here. A
 * non-null channel_id must exist in the channel table, but null is not checked.
 */
@Entity(
    tableName = "show",
    foreignKeys = [
        ForeignKey(
            entity = ChannelEntity::class,
            parentColumns = ["id"],
            childColumns = ["channel_id"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
/**
 * Both embedded objects have an empty prefix, so their columns land in the show table unprefixed.
 * They must not clash with each other or with this entity's columns.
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

    @Embedded(prefix = "")
    var channel: ChannelEntity? = null,

    @Embedded(prefix = "")
    var lede: LocalImage? = null

) : BaseEntity()

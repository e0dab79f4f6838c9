package com.torderex.sharedcode.data.database.entities.showstateevent

import androidx.room.Ignore
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import com.torderex.sharedcode.data.database.embedded.LocalImage
import com.torderex.sharedcode.data.database.entities.BaseEntity
import com.torderex.sharedcode.data.database.entities.video.VideoEntity

/**
 * Keyed by id, so upsert with an existing id replaces that row. The two LocalImage fields
 * need distinct prefixes, or their columns would share names in this one table.
 */
@Entity(tableName = "show_state_events")
data class ShowStateEventEntity(

    var event_id: String? = null,
    var locale_id: String? = null,
    var site_id: String? = null,
    var start_time: Long = 0,
    var end_time: Long = 0,
    var event_type: String? = null,
    var title: String? = null,
    var dek: String? = null,
    var promotional_text: String? = null,
    var cta_text: String? = null,
    var cta_url: String? = null,

    //Image URLs
    @Embedded(prefix = ShowStateEventConsts.HOME_APP_LEDE)
    var home_app_lede: LocalImage? = null,
    @Embedded(prefix = ShowStateEventConsts.SHOW_WEB_LEDE)
    var show_web_lede: LocalImage? = null,

    //Attach the video
    @ColumnInfo var video_id: String? = null,
    @Ignore
    var video: VideoEntity? = null
) : BaseEntity()

/*
 * Maps one homepage carousel item to a row of homepage_carousel_items. Plain string fields become
 * columns, and the mobile_hero image is flattened into columns prefixed mobile_hero_. Show and
 * video are left out of the table, so only show_id and video_id are persisted and the linked
 * objects are not restored on read.
 */
package com.torderex.sharedcode.data.database.entities.homepagecarouselitem

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import com.torderex.sharedcode.data.database.embedded.LocalImage
import com.torderex.sharedcode.data.database.entities.BaseEntity
import com.torderex.sharedcode.data.database.entities.show.ShowEntity
import com.torderex.sharedcode.data.database.entities.video.VideoEntity

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor.
 */
@Entity(tableName = "homepage_carousel_items")
data class HomepageCarouselItemEntity(

    var title: String? = null,

    var label: String? = null,

    var locale_scope: String? = null,

    var site_scope: String? = null,

    var distribution_scope: String? = null,

    var thumbnail_url: String? = null,

    var thumbnail_url_2_3: String? = null,

    var thumbnail_url_16_9: String? = null,

    var thumbnail_url_10_4: String? = null,

    var thumbnail_url_10_3: String? = null,

    var thumbnail_url_7_10: String? = null,

    var thumbnail_url_1_1: String? = null,

    var show_id: String? = null,

    var video_id: String? = null,

    @Ignore var show: ShowEntity? = null,

    @Ignore var video: VideoEntity? = null,

    @Embedded(prefix = "mobile_hero_")
    var mobile_hero: LocalImage? = null

) : BaseEntity()

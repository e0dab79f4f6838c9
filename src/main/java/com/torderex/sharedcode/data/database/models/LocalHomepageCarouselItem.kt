/*
 * Combines a homepage carousel item row with the show and video it references, each loaded by Room
 * through the item's show_id and video_id columns.
 */
package com.torderex.sharedcode.data.database.models

import androidx.room.Embedded
import androidx.room.Relation
import com.torderex.sharedcode.data.database.entities.show.ShowEntity
import com.torderex.sharedcode.data.database.entities.video.VideoEntity
import com.torderex.sharedcode.data.database.entities.homepagecarouselitem.HomepageCarouselItemEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalHomepageCarouselItem : LocalBaseModel() {
    @Embedded
    var root: HomepageCarouselItemEntity? = null

    /**
     * LocalShow adds its channel, so a carousel item read reaches from item to show to channel. An
     * unmatched show_id leaves show null.
     */
    @Relation(parentColumn = "show_id", entityColumn = "id", entity = ShowEntity::class)
    var show: LocalShow? = null

    @Relation(parentColumn = "video_id", entityColumn = "id", entity = VideoEntity::class)
    var video: LocalVideo? = null
    override val modelType: Int
        get() = ModelTypeProvider.HOMEPAGE_CAROUSEL_ITEM
    override val modelClass: Class<*>
        get() = LocalHomepageCarouselItem::class.java
}

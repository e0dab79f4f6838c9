package com.torderex.sharedcode.data.database.models

import com.torderex.sharedcode.data.database.entities.homepagecarouselitem.HomepageCarouselItemEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalHomepageCarouselItem : LocalBaseModel() {
    var root: HomepageCarouselItemEntity? = null

    /**
     * show and video are independent nullable slots; this class doesn't require exactly one of
     * them.
     */
    var show: LocalShow? = null

    var video: LocalVideo? = null
    override val modelType: Int
        get() = ModelTypeProvider.HOMEPAGE_CAROUSEL_ITEM
    override val modelClass: Class<*>
        get() = LocalHomepageCarouselItem::class.java
}

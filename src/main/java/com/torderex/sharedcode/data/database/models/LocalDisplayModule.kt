package com.torderex.sharedcode.data.database.models

import com.torderex.sharedcode.data.database.entities.displaymodule.DisplayModuleEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

/**
 * Each content slot is a separate nullable field; nothing here limits how many are set or requires
 * any.
 */
class LocalDisplayModule : LocalBaseModel() {
    var root: DisplayModuleEntity? = null

    var article: LocalArticle? = null

    var video: LocalVideo? = null

    var episode: LocalEpisode? = null

    var show: LocalShow? = null

    var topic: LocalTopic? = null

    var collection: LocalCollection? = null

    var homepageCarouselItem: LocalHomepageCarouselItem? = null
    override val modelType: Int
        get() = ModelTypeProvider.DISPLAY_MODULE
    override val modelClass: Class<*>
        get() = LocalDisplayModule::class.java
}

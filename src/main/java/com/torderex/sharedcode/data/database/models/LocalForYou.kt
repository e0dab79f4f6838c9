package com.torderex.sharedcode.data.database.models

import com.torderex.sharedcode.data.database.entities.foryou.ForYouEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalForYou : LocalBaseModel() {
    var root: ForYouEntity? = null
    /**
     * article and video are independent nullable slots; either, both or neither may be set.
     */
    var article: LocalArticle? = null

    var video: LocalVideo? = null
    override val modelType: Int
        get() = ModelTypeProvider.FOR_YOU
    override val modelClass: Class<*>
        get() = LocalForYou::class.java
}

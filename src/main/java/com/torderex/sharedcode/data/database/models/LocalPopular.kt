package com.torderex.sharedcode.data.database.models

import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.database.entities.popular.PopularEntity
import com.torderex.sharedcode.data.database.entities.video.VideoEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalPopular : LocalBaseModel() {
    var root: PopularEntity? = null
    /**
     * video and article are raw entities, so no nested channel, topic or contribution data comes
     * with them.
     */
    var video: VideoEntity? = null
    var article: ArticleEntity? = null
    override val modelType: Int
        get() = ModelTypeProvider.POPULAR
    override val modelClass: Class<*>
        get() = LocalPopular::class.java
}

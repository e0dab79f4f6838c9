package com.torderex.sharedcode.data.database.models

import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.database.entities.popular.PopularEntity
import com.torderex.sharedcode.data.database.entities.video.VideoEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

/**
 * The root is a PopularEntity, and video and article are raw entities rather than LocalVideo or
 * LocalArticle wrappers.
 */
class LocalLatest : LocalBaseModel() {
    var root: PopularEntity? = null

    var video: VideoEntity? = null

    var article: ArticleEntity? = null

    override val modelType: Int
        get() = ModelTypeProvider.LATEST
    override val modelClass: Class<*>
        get() = LocalLatest::class.java
}

package com.torderex.sharedcode.data.database.models

import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.database.entities.related.RelatedEntity
import com.torderex.sharedcode.data.database.entities.video.VideoEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

/**
 * The root is a RelatedEntity; video and article are raw entities, and either may be null.
 */
class LocalRelated : LocalBaseModel() {
    var root: RelatedEntity? = null

    var video: VideoEntity? = null

    var article: ArticleEntity? = null

    override val modelType: Int
        get() = ModelTypeProvider.RELATED
    override val modelClass: Class<*>
        get() = LocalRelated::class.java
}

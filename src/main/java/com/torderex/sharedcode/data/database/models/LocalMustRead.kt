package com.torderex.sharedcode.data.database.models

import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.database.entities.popular.PopularEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

/**
 * Also uses PopularEntity as root; the article is a raw ArticleEntity, not a LocalArticle with
 * relations.
 */
class LocalMustRead : LocalBaseModel() {
    var root: PopularEntity? = null

    var article: ArticleEntity? = null

    override val modelType: Int
        get() = ModelTypeProvider.MUST_READ
    override val modelClass: Class<*>
        get() = LocalMustRead::class.java
}

/*
 * Pairs a popular-entity row with its article, and reports the type as MUST_READ.
 */
package com.torderex.sharedcode.data.database.models

import androidx.room.Embedded
import androidx.room.Relation
import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.database.entities.popular.PopularEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalMustRead : LocalBaseModel() {
    @Embedded
    var root: PopularEntity? = null

    /**
     * The target is the bare ArticleEntity, so none of the article's channels, topics or
     * components are loaded. The field is null when article_id matches no row.
     */
    @Relation(parentColumn = "article_id", entityColumn = "id", entity = ArticleEntity::class)
    var article: ArticleEntity? = null

    override val modelType: Int
        get() = ModelTypeProvider.MUST_READ
    override val modelClass: Class<*>
        get() = LocalMustRead::class.java
}

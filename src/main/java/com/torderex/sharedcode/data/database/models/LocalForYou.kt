/*
 * Holds one for-you row with the article or video it points at. Both are loaded as full models
 * with their own relations.
 */
package com.torderex.sharedcode.data.database.models

import androidx.room.Embedded
import androidx.room.Relation
import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.database.entities.video.VideoEntity
import com.torderex.sharedcode.data.database.entities.foryou.ForYouEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalForYou : LocalBaseModel() {
    @Embedded
    var root: ForYouEntity? = null
    /**
     * article and video are looked up by article_id and video_id respectively, and whichever
     * column matches no row leaves that field null.
     */
    @Relation(parentColumn = "article_id", entityColumn = "id", entity = ArticleEntity::class)
    var article: LocalArticle? = null

    @Relation(parentColumn = "video_id", entityColumn = "id", entity = VideoEntity::class)
    var video: LocalVideo? = null
    override val modelType: Int
        get() = ModelTypeProvider.FOR_YOU
    override val modelClass: Class<*>
        get() = LocalForYou::class.java
}

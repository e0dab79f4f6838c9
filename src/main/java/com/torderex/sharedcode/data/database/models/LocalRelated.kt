/*
 * Attaches to one related row the video and article it references.
 */
package com.torderex.sharedcode.data.database.models

import androidx.room.Embedded
import androidx.room.Relation
import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.database.entities.related.RelatedEntity
import com.torderex.sharedcode.data.database.entities.video.VideoEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalRelated : LocalBaseModel() {
    @Embedded
    var root: RelatedEntity? = null

    /**
     * Both targets are bare entities rather than Local models, so Room fills only their columns.
     * Either one is null when its id column has no match, and nothing nested, such as channels or
     * topics, is loaded.
     */
    @Relation(parentColumn = "video_id", entityColumn = "id", entity = VideoEntity::class)
    var video: VideoEntity? = null

    @Relation(parentColumn = "article_id", entityColumn = "id", entity = ArticleEntity::class)
    var article: ArticleEntity? = null

    override val modelType: Int
        get() = ModelTypeProvider.RELATED
    override val modelClass: Class<*>
        get() = LocalRelated::class.java
}

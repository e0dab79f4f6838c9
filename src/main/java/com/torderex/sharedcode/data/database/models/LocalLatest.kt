/*
 * Reads a row from the popular-entity table and attaches the referenced video and article. Because
 * video and article are typed as entities rather than Local models, Room fills only their own
 * columns and runs no nested relations. Either field stays null when its id column matches no row.
 */
package com.torderex.sharedcode.data.database.models

import androidx.room.Embedded
import androidx.room.Relation
import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.database.entities.popular.PopularEntity
import com.torderex.sharedcode.data.database.entities.video.VideoEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalLatest : LocalBaseModel() {
    @Embedded
    var root: PopularEntity? = null

    @Relation(parentColumn = "video_id", entityColumn = "id", entity = VideoEntity::class)
    var video: VideoEntity? = null

    @Relation(parentColumn = "article_id", entityColumn = "id", entity = ArticleEntity::class)
    var article: ArticleEntity? = null

    override val modelType: Int
        get() = ModelTypeProvider.LATEST
    override val modelClass: Class<*>
        get() = LocalLatest::class.java
}

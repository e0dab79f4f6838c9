/*
 * Wraps a popular row together with its video and article. Both are loaded as bare entities by
 * video_id and article_id, so no nested relations run.
 */
package com.torderex.sharedcode.data.database.models

import androidx.room.Embedded
import androidx.room.Relation
import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.database.entities.popular.PopularEntity
import com.torderex.sharedcode.data.database.entities.video.VideoEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalPopular : LocalBaseModel() {
    @Embedded
    var root: PopularEntity? = null
    /**
     * Each field stays null when its id column matches no row, so a row can carry a video, an
     * article, both or neither.
     */
    @Relation(parentColumn = "video_id", entityColumn = "id", entity = VideoEntity::class)
    var video: VideoEntity? = null
    @Relation(parentColumn = "article_id", entityColumn = "id", entity = ArticleEntity::class)
    var article: ArticleEntity? = null
    override val modelType: Int
        get() = ModelTypeProvider.POPULAR
    override val modelClass: Class<*>
        get() = LocalPopular::class.java
}

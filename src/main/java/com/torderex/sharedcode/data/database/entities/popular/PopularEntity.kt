package com.torderex.sharedcode.data.database.entities.popular

import androidx.room.Entity
import androidx.room.Relation
import com.torderex.sharedcode.data.database.entities.BaseEntity
import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.database.entities.video.VideoEntity

/**
 * video_id and article_id hold the _id values used to load video and article; either may stay
 * null.
 */
@Entity(tableName = "popular")
data class PopularEntity(
    var type: String? = null,
    var video_id: String? = null,
    var article_id: String? = null,
    @Relation(parentColumn = "video_id", entityColumn = "_id", entity = VideoEntity::class)
    var video: VideoEntity? = null,
    @Relation(parentColumn = "article_id", entityColumn = "_id", entity = ArticleEntity::class)
    var article: ArticleEntity? = null
) : BaseEntity()

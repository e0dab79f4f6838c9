package com.torderex.sharedcode.data.database.entities.popular

import androidx.room.Ignore
import androidx.room.Entity
import com.torderex.sharedcode.data.database.entities.BaseEntity
import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.database.entities.video.VideoEntity

/**
 * video_id and article_id hold the id values used to load video and article; either may stay
 * null.
 */
@Entity(tableName = "popular")
data class PopularEntity(
    var type: String? = null,
    var video_id: String? = null,
    var article_id: String? = null,
    @Ignore var video: VideoEntity? = null,
    @Ignore var article: ArticleEntity? = null
) : BaseEntity()

package com.torderex.sharedcode.data.database.entities.foryou

import androidx.room.Ignore
import androidx.room.Entity
import com.torderex.sharedcode.data.database.entities.BaseEntity
import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.database.entities.video.VideoEntity

@Entity(
    tableName = "for_you"
)
/**
 * Article and video are linked by article_id and video_id and are not stored in for_you rows.
 */
data class ForYouEntity(

    var type: String? = null,

    var article_id: String? = null,

    var video_id: String? = null,

    var publish_date: Long = 0,

    @Ignore var article: ArticleEntity? = null,

    @Ignore var video: VideoEntity? = null

): BaseEntity()

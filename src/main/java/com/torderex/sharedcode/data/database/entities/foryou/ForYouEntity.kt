package com.torderex.sharedcode.data.database.entities.foryou

import androidx.room.Embedded
import androidx.room.Entity
import com.torderex.sharedcode.data.database.entities.BaseEntity
import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.database.entities.video.VideoEntity

@Entity(
    tableName = "for_you"
)
/**
 * Article and video columns are flattened into for_you rows; Room reads either back as null when
 * all its columns are null.
 */
data class ForYouEntity(

    var type: String? = null,

    var article_id: String? = null,

    var video_id: String? = null,

    var publish_date: Long = 0,

    @Embedded
    var article: ArticleEntity? = null,

    @Embedded
    var video: VideoEntity? = null

): BaseEntity()

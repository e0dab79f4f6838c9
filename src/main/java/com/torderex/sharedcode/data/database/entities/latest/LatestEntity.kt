/*
 * Row of the latest table holding a type and optional video and article ids. The @Ignore objects
 * are not columns, so Room never stores them or reads them back.
 */
package com.torderex.sharedcode.data.database.entities.latest

import androidx.room.Ignore
import androidx.room.Entity
import com.torderex.sharedcode.data.database.entities.BaseEntity
import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.database.entities.video.VideoEntity

@Entity(tableName = "latest")
data class LatestEntity(
    var type: String? = null,
    var video_id: String? = null,
    var article_id: String? = null,
    @Ignore var video: VideoEntity? = null,
    @Ignore var article: ArticleEntity? = null
): BaseEntity()

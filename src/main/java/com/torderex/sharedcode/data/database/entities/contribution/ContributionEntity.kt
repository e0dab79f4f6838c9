package com.torderex.sharedcode.data.database.entities.contribution

import androidx.room.Ignore
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.torderex.sharedcode.data.database.entities.BaseEntity
import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.database.entities.contributor.ContributorEntity
import com.torderex.sharedcode.data.database.entities.video.VideoEntity

/**
 * One contributor's role on an article or a video; the contributor, article and video are linked
 * by their id columns and loaded through relations, not stored in this table.
 */
@Entity(tableName = "contributions")
data class ContributionEntity(
    var role: String? = null,

    @ColumnInfo(name = "contributor_id")
    var contributor_id: String? = null,

    @ColumnInfo(name = "article_id")
    var article_id: String? = null,

    @ColumnInfo(name = "video_id")
    var video_id: String? = null,

    @Ignore var contributor: ContributorEntity? = null,

    @Ignore var article: ArticleEntity? = null,

    @Ignore var video: VideoEntity? = null,
) : BaseEntity()

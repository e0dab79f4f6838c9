package com.torderex.sharedcode.data.database.entities.contribution

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.torderex.sharedcode.data.database.entities.BaseEntity
import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.database.entities.contributor.ContributorEntity
import com.torderex.sharedcode.data.database.entities.video.VideoEntity

/**
 * The primary key column is contributionId, held in the property named role. Columns of the
 * embedded contributor, article and video are stored in this same table next to the id columns.
 */
@Entity(tableName = "contributions")
data class ContributionEntity(
    @ColumnInfo(name = "contributionId")
    @PrimaryKey
    var role: String? = null,

    @ColumnInfo(name = "contributor_id")
    var contributor_id: String? = null,

    @ColumnInfo(name = "article_id")
    var article_id: String? = null,

    @ColumnInfo(name = "video_id")
    var video_id: String? = null,

    @Embedded
    var contributor: ContributorEntity? = null,

    @Embedded
    var article: ArticleEntity? = null,

    @Embedded
    var video: VideoEntity? = null,
) : BaseEntity()

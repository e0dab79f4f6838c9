package com.torderex.sharedcode.data.database.entities.article

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.torderex.sharedcode.data.database.entities.contribution.ContributionEntity

/**
 * Many-to-many join between articles and contributions; the composite key stores each pair once,
 * and deleting either side cascades here.
 */
@Entity(
    tableName = "article_contribution_cross_refs",
    primaryKeys = ["article_id", "contribution_id"],
    indices = [
        Index(value = ["article_id"]),
        Index(value = ["contribution_id"], )
    ],
    foreignKeys = [ForeignKey(
        entity = ArticleEntity::class,
        parentColumns = ["id"],
        childColumns = ["article_id"],
        onDelete = ForeignKey.CASCADE
    ), ForeignKey(
        entity = ContributionEntity::class,
        parentColumns = ["id"],
        childColumns = ["contribution_id"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class ArticleContributionCrossRef(
    val article_id: String,
    val contribution_id: String
)

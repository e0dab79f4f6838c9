package com.torderex.sharedcode.data.database.entities.article

import androidx.room.Entity

/**
 * Many-to-many join between articles and contributions; the composite key stores each pair once.
 * No foreign key: deleting either side leaves the link row in place.
 */
@Entity(
    primaryKeys = ["article_id", "contribution_id"]
)
data class ArticleContributionCrossRef(
    val article_id: String,
    val contribution_id: String
)

package com.torderex.sharedcode.data.database.entities.article

import androidx.room.Entity

/**
 * Many-to-many join between articles and topics; each pair is stored once. No foreign key:
 * deleting either side leaves the link row in place.
 */
@Entity(
    primaryKeys = ["article_id", "topic_id"]
)
data class ArticleTopicCrossRef(
    val article_id: String,
    val topic_id: String
)

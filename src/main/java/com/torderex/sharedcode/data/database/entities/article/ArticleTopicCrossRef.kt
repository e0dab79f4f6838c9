package com.torderex.sharedcode.data.database.entities.article

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.torderex.sharedcode.data.database.entities.topic.TopicEntity

/**
 * Many-to-many join between articles and topics; each pair is stored once, and deleting either
 * side removes the link.
 */
@Entity(
    tableName = "article_topic_cross_refs",
    primaryKeys = ["article_id", "topic_id"],
    indices = [
        Index(value = ["article_id"]),
        Index(value = ["topic_id"], )
    ],
    foreignKeys = [ForeignKey(
        entity = ArticleEntity::class,
        parentColumns = ["id"],
        childColumns = ["article_id"],
        onDelete = ForeignKey.CASCADE
    ), ForeignKey(
        entity = TopicEntity::class,
        parentColumns = ["id"],
        childColumns = ["topic_id"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class ArticleTopicCrossRef(
    val article_id: String,
    val topic_id: String
)

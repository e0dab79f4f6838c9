package com.torderex.sharedcode.data.database.entities.show

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * The key pair keeps each link unique. Its index starts with show_id, so lookups by topic need the
 * topic_id index. Only show_id has a parent check.
 */
@Entity(
    tableName = "show_topic_cross_ref",
    primaryKeys = ["show_id", "topic_id"],
    indices = [
        Index(
            value = ["topic_id"],
            name = "show_topic_topic_id_index",
            unique = false
        )
    ],
    foreignKeys = [
        ForeignKey(
            entity = ShowEntity::class,
            parentColumns = ["id"],
            childColumns = ["show_id"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
data class ShowTopicCrossRef(
    @ColumnInfo(name = "show_id")
    val show_id: String,
    @ColumnInfo(name = "topic_id")
    val topic_id: String,
)

package com.torderex.sharedcode.data.database.entities.show

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The key pair keeps each link unique. No foreign key: deleting a show leaves its links.
 */
@Entity(
    primaryKeys = ["show_id", "topic_id"]
)
data class ShowTopicCrossRef(
    @ColumnInfo(name = "show_id")
    val show_id: String,
    @ColumnInfo(name = "topic_id")
    val topic_id: String,
)

/*
 * Join table that links sections to topics, one row for each pair.
 */
package com.torderex.sharedcode.data.database.entities.section

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Together the two ids form the primary key, so each section-topic pair is stored at most once.
 */
@Entity(primaryKeys = ["section_id", "topic_id"])
data class SectionTopicCrossRef(
    @ColumnInfo(name = "section_id") val sectionId: String,
    @ColumnInfo(name = "topic_id") val topicId: String
)

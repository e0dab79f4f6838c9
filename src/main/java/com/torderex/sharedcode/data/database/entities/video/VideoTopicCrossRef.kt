package com.torderex.sharedcode.data.database.entities.video

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Each video and topic pair is stored at most once. Deleting either parent, or changing its id,
 * deletes or rewrites the link.
 */
@Entity(
    tableName = "video_to_topics", primaryKeys = ["video_id", "topic_id"],
    foreignKeys = [ForeignKey(entity = VideoEntity::class, parentColumns = ["id"], childColumns = ["video_id"], onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE), ForeignKey(entity = TopicEntity::class, parentColumns = ["id"], childColumns = ["topic_id"], onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)],
    indices = [Index(value = ["video_id"]), Index(value = ["topic_id"])]
)
data class VideoTopicCrossRef(val video_id: String, val topic_id: String)

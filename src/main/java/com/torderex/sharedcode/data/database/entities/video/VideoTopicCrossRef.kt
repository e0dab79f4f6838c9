package com.torderex.sharedcode.data.database.entities.video

import androidx.room.Entity

/**
 * Each video and topic pair is stored at most once. No foreign key: deleting either side leaves
 * the link row in place.
 */
@Entity(primaryKeys = ["video_id", "topic_id"])
data class VideoTopicCrossRef(val video_id: String, val topic_id: String)

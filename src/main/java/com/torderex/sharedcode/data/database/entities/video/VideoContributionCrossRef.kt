package com.torderex.sharedcode.data.database.entities.video

import androidx.room.Entity

/**
 * Each video and contribution pair is stored at most once. No foreign key: deleting either side
 * leaves the link row in place.
 */
@Entity(primaryKeys = ["video_id", "contribution_id"])
data class VideoContributionCrossRef(val video_id: String, val contribution_id: String)

package com.torderex.sharedcode.data.database.entities.video

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Each video and contribution pair is stored at most once. Deleting either parent, or changing its
 * id, deletes or rewrites the link with it.
 */
@Entity(
    tableName = "video_to_contributions", primaryKeys = ["video_id", "contribution_id"],
    foreignKeys = [ForeignKey(entity = VideoEntity::class, parentColumns = ["id"], childColumns = ["video_id"], onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE), ForeignKey(entity = ContributionEntity::class, parentColumns = ["id"], childColumns = ["contribution_id"], onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)],
    indices = [Index(value = ["video_id"]), Index(value = ["contribution_id"])]
)
data class VideoContributionCrossRef(val video_id: String, val contribution_id: String)

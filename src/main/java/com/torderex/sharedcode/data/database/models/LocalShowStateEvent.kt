/*
 * Holds one show state event row with the video it refers to.
 */
package com.torderex.sharedcode.data.database.models

import androidx.room.Embedded
import androidx.room.Relation
import com.torderex.sharedcode.data.database.entities.showstateevent.ShowStateEventEntity
import com.torderex.sharedcode.data.database.entities.video.VideoEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalShowStateEvent : LocalBaseModel() {
    @Embedded
    var root: ShowStateEventEntity? = null

    /**
     * The video is loaded as a bare VideoEntity by video_id, so none of LocalVideo's relations
     * run. The field is null when no video row matches.
     */
    @Relation(parentColumn = "video_id", entityColumn = "id", entity = VideoEntity::class)
    var video: VideoEntity? = null

    override val modelType: Int
        get() = ModelTypeProvider.SHOW_STATE_EVENT
    override val modelClass: Class<*>
        get() = LocalShowStateEvent::class.java
}

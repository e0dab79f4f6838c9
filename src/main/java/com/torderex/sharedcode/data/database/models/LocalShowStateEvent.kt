package com.torderex.sharedcode.data.database.models

import com.torderex.sharedcode.data.database.entities.showstateevent.ShowStateEventEntity
import com.torderex.sharedcode.data.database.entities.video.VideoEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalShowStateEvent : LocalBaseModel() {
    var root: ShowStateEventEntity? = null

    /**
     * The video is a raw VideoEntity, not a LocalVideo, so no nested relations come with it.
     */
    var video: VideoEntity? = null

    override val modelType: Int
        get() = ModelTypeProvider.SHOW_STATE_EVENT
    override val modelClass: Class<*>
        get() = LocalShowStateEvent::class.java
}

package com.torderex.sharedcode.data.database.models

import com.torderex.sharedcode.data.database.entities.video.VideoEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalVideo:LocalBaseModel() {
    /**
     * Every relation starts null; a null list means unset, which differs from an empty one.
     */
    var   primary_topic: LocalTopic?=null
    var   topics: List<LocalTopic>?=null
    var   genres: List<LocalTopic>?=null
    var   system_tags: List<LocalTopic>? =null
    var   contributions: List<LocalContribution>? =null
    var   episode:LocalEpisode? = null
    var   season:LocalSeason? = null
    var   show: LocalShow?= null
    var   channel:LocalChannel? = null
    var   section:LocalSection? = null

    var root:VideoEntity? = null

    override fun getModelType(): Int {
        return ModelTypeProvider.VIDEO

    }

    /**
     * Returns this concrete class rather than the base, so type checks see LocalVideo.
     */
    override fun getModelClass(): Class<*> {
        return LocalVideo::class.java
    }
}

/*
 * Joins one article component with up to two embed records and an embedded video.
 */
package com.torderex.sharedcode.data.database.models

import androidx.room.Embedded
import androidx.room.Relation
import com.torderex.sharedcode.data.database.entities.oembed.OembedEntity
import com.torderex.sharedcode.data.database.entities.video.VideoEntity
import com.torderex.sharedcode.data.database.entities.component.ComponentEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalComponent : LocalBaseModel() {
    @Embedded
    var root: ComponentEntity? = null

    /**
     * oembed and embed both read the oembed table but through different component columns,
     * oembed_id and embed_id, so each one is null independently when its column has no match.
     */
    @Relation(parentColumn = "oembed_id", entityColumn = "id", entity = OembedEntity::class)
    var oembed: LocalOembed? = null

    @Relation(parentColumn = "embed_id", entityColumn = "id", entity = OembedEntity::class)
    var embed: LocalOembed? = null

    /**
     * embed_video_id resolves to a LocalVideo, which brings in whatever relations that class
     * declares.
     */
    @Relation(parentColumn = "embed_video_id", entityColumn = "id", entity = VideoEntity::class)
    var embedVideo: LocalVideo? = null

    override val modelType: Int
        get() = ModelTypeProvider.COMPONENT
    override val modelClass: Class<*>
        get() = LocalComponent::class.java
}

package com.torderex.sharedcode.data.database.models

import com.torderex.sharedcode.data.database.entities.component.ComponentEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalComponent : LocalBaseModel() {
    var root: ComponentEntity? = null

    /**
     * oembed and embed share the LocalOembed type but are separate fields; embedVideo holds a
     * video instead.
     */
    var oembed: LocalOembed? = null

    var embed: LocalOembed? = null

    var embedVideo: LocalVideo? = null

    override val modelType: Int
        get() = ModelTypeProvider.COMPONENT
    override val modelClass: Class<*>
        get() = LocalComponent::class.java
}

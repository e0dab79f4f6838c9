package com.torderex.sharedcode.data.database.models

import com.torderex.sharedcode.data.database.entities.show.ShowEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalShow : LocalBaseModel() {
    var root: ShowEntity? = null

    /**
     * The channel is a LocalChannel wrapper and starts null until assigned.
     */
    var channel: LocalChannel? = null

    override val modelType: Int
        get() = ModelTypeProvider.SHOW
    override val modelClass: Class<*>
        get() = LocalShow::class.java
}

/*
 * Wraps a single screen item row with no relations. LocalScreen holds its items as bare
 * ScreenItemEntity values rather than through this wrapper.
 */
package com.torderex.sharedcode.data.database.models

import androidx.room.Embedded
import com.torderex.sharedcode.data.database.entities.screenitem.ScreenItemEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalScreenItem : LocalBaseModel() {
    @Embedded
    var root: ScreenItemEntity? = null
    override val modelType: Int
        get() = ModelTypeProvider.TOPIC
    override val modelClass: Class<*>
        get() = LocalScreenItem::class.java
}

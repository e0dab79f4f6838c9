/*
 * Loads a screen row and all of its items in one Room query.
 */
package com.torderex.sharedcode.data.database.models

import androidx.room.Embedded
import androidx.room.Relation
import com.torderex.sharedcode.data.database.entities.screen.ScreenEntity
import com.torderex.sharedcode.data.database.entities.screenitem.ScreenItemEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalScreen : LocalBaseModel() {
    @Embedded
    var root: ScreenEntity? = null

    /**
     * Room collects every screen item row whose screen_id equals this screen's id, as plain
     * entities without wrappers. The list is empty when no item matches.
     */
    @Relation(parentColumn = "id", entityColumn = "screen_id", entity = ScreenItemEntity::class)
    var items: List<ScreenItemEntity>? = null

    override val modelType: Int
        get() = ModelTypeProvider.TOPIC
    override val modelClass: Class<*>
        get() = LocalScreen::class.java
}

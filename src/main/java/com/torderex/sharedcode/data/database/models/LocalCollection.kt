/*
 * Loads a collection row plus all of its items in one Room query.
 */
package com.torderex.sharedcode.data.database.models

import androidx.room.Embedded
import androidx.room.Relation
import com.torderex.sharedcode.data.database.entities.collectionitem.CollectionItemEntity
import com.torderex.sharedcode.data.database.entities.collection.CollectionEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider
import java.util.ArrayList

class LocalCollection : LocalBaseModel() {
    @Embedded
    var root: CollectionEntity? = null

    /**
     * Room gathers every item row whose collection_id equals this collection's id. The list starts
     * empty rather than null, and each LocalCollectionItem then loads its own linked content.
     */
    @Relation(parentColumn = "id", entityColumn = "collection_id", entity = CollectionItemEntity::class)
    var collectionItems: List<LocalCollectionItem> = ArrayList()

    override val modelType: Int
        get() = ModelTypeProvider.COLLECTION
    override val modelClass: Class<*>
        get() = LocalCollection::class.java
}

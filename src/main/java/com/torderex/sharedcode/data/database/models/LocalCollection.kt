package com.torderex.sharedcode.data.database.models

import com.torderex.sharedcode.data.database.entities.collection.CollectionEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider
import java.util.ArrayList

class LocalCollection : LocalBaseModel() {
    var root: CollectionEntity? = null

    /**
     * Starts as an empty list rather than null, so callers can iterate it without a null check.
     */
    var collectionItems: List<LocalCollectionItem> = ArrayList()

    override val modelType: Int
        get() = ModelTypeProvider.COLLECTION
    override val modelClass: Class<*>
        get() = LocalCollection::class.java
}

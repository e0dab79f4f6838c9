package com.torderex.sharedcode.data.database.models

import com.torderex.sharedcode.data.database.entities.collectionitem.CollectionItemEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

/**
 * Holds one root plus nullable video, show, topic, article and episode slots; none is filled by
 * default.
 */
class LocalCollectionItem : LocalBaseModel() {
    var root: CollectionItemEntity? = null

    var video: LocalVideo? = null

    var show: LocalShow? = null

    var topic: LocalTopic? = null

    var article: LocalArticle? = null

    var episode: LocalEpisode? = null

    override val modelType: Int
        get() = ModelTypeProvider.COLLECTION_ITEM
    override val modelClass: Class<*>
        get() = LocalContribution::class.java
}

/*
 * Gives Room a result type for one topic row, embedding the TopicEntity columns and reporting the
 * TOPIC model type.
 */
package com.torderex.sharedcode.data.database.models

import androidx.room.Embedded
import com.torderex.sharedcode.data.database.entities.topic.TopicEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalTopic:LocalBaseModel() {
    @Embedded
    var root: TopicEntity? = null

    override val modelType: Int
        get() = ModelTypeProvider.TOPIC

    override val modelClass: Class<*>
        get() = LocalTopic::class.java
}

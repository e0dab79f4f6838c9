package com.torderex.sharedcode.data.database.models

import com.torderex.sharedcode.data.database.entities.topic.TopicEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalTopic:LocalBaseModel() {
    /**
     * Null until a TopicEntity is assigned, so reads must null-check it.
     */
    var root: TopicEntity? = null

    override fun getModelType(): Int {
        return ModelTypeProvider.TOPIC

    }

    override fun getModelClass(): Class<*> {
        return LocalTopic::class.java

    }
}

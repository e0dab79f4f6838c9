package com.torderex.sharedcode.data.database.models

import com.torderex.sharedcode.data.database.entities.section.SectionEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalSection : LocalBaseModel() {
    var root: SectionEntity? = null

    /**
     * null means topics were not assigned, which differs from an empty list.
     */
    var topics: List<LocalTopic>? = null

    override val modelType: Int
        get() = ModelTypeProvider.SECTION
    override val modelClass: Class<*>
        get() = LocalSection::class.java
}

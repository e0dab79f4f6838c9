/*
 * Loads a section row and its topics through a cross-reference table.
 */
package com.torderex.sharedcode.data.database.models

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.torderex.sharedcode.data.database.entities.section.SectionTopicCrossRef
import com.torderex.sharedcode.data.database.entities.topic.TopicEntity
import com.torderex.sharedcode.data.database.entities.section.SectionEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalSection : LocalBaseModel() {
    @Embedded
    var root: SectionEntity? = null

    /**
     * Room finds the cross-reference rows whose section_id equals this section's id, then loads
     * each topic whose id appears in their topic_id and wraps it as LocalTopic. LocalArticle
     * reaches this list through its section link.
     */
    @Relation(parentColumn = "id", entityColumn = "id", entity = TopicEntity::class, associateBy = Junction(SectionTopicCrossRef::class, parentColumn = "section_id", entityColumn = "topic_id"))
    var topics: List<LocalTopic>? = null

    override val modelType: Int
        get() = ModelTypeProvider.SECTION
    override val modelClass: Class<*>
        get() = LocalSection::class.java
}

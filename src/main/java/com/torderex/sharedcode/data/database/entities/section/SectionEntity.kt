/*
 * Room row type for the sections table: four nullable text columns here, plus the id and
 * index_position columns that the section reader in VideoDao_Impl sets through members this class
 * does not declare.
 */
package com.torderex.sharedcode.data.database.entities.section

import androidx.room.Entity
import androidx.room.Ignore
import com.torderex.sharedcode.data.database.entities.BaseEntity
import com.torderex.sharedcode.data.database.entities.topic.TopicEntity

@Entity(tableName = "sections")
data class SectionEntity(
    var title: String? = null,
    var slug: String? = null,
    var brand_name: String? = null,
    var brand_description: String? = null,
    @Ignore var topics: List<TopicEntity?>? = ArrayList()
) : BaseEntity()

/*
 * Room entity for the topics table, holding nullable topic columns that all default to null, so an
 * instance can be created with no arguments and filled later; its primary key is not declared here
 * and must come from BaseEntity.
 */
package com.torderex.sharedcode.data.database.entities.topic

import androidx.room.Entity
import com.torderex.sharedcode.data.database.entities.BaseEntity

@Entity(tableName = "topics")
data class TopicEntity(
    var name: String? = null,
    var slug: String? = null,
    var thumbnail_url: String? = null,
    var thumbnail_url_2_3: String? = null,
    var thumbnail_url_16_9: String? = null,
    var thumbnail_url_10_4: String? = null,
    var thumbnail_url_10_3: String? = null,
    var thumbnail_url_7_10: String? = null,
    var thumbnail_url_1_1: String? = null,
    var is_featured: Boolean? = null,
    var display_name: String? = null,
): BaseEntity()

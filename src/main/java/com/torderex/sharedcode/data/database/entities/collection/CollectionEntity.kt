/*
 * Room entity for one row of the collections table, keeping title, dates, text and thumbnail URLs
 * for several aspect ratios as nullable columns alongside fields inherited from BaseEntity.
 */
package com.torderex.sharedcode.data.database.entities.collection

import androidx.room.Entity
import androidx.room.Ignore
import com.torderex.sharedcode.data.database.entities.BaseEntity
import com.torderex.sharedcode.data.database.entities.collectionitem.CollectionItemEntity

@Entity(
    tableName = "collections")
data class CollectionEntity(

    var title: String? = null,
    var original_id: String? = null,
    var slug: String? = null,
    var publish_date: String? = null,
    var schedule_end_date: String? = null,
    var url: String? = null,
    var dek: String? = null,
    var summary: String? = null,
    var thumbnail_url: String? = null,
    var thumbnail_url_2_3: String? = null,
    var thumbnail_url_16_9: String? = null,
    var thumbnail_url_10_4: String? = null,
    var thumbnail_url_10_3: String? = null,
    var thumbnail_url_7_10: String? = null,
    var thumbnail_url_1_1: String? = null,

    @Ignore
    var collection_items: MutableList<CollectionItemEntity> = mutableListOf()

) : BaseEntity()

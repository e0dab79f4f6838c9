/*
 * Room row for the oembeds table, with every field nullable and defaulting to null so an empty
 * instance can be built; the id column that the DAO queries comes from BaseEntity.
 */
package com.torderex.sharedcode.data.database.entities.oembed

import androidx.room.Entity
import com.torderex.sharedcode.data.database.entities.BaseEntity

@Entity(
    tableName = "oembeds"
)
data class OembedEntity (
    var url: String? = null,
    var type: String? = null,
    var version: String? = null,
    var title: String? = null,
    var author: String? = null,
    var provider_name: String? = null,
    var description: String? = null,
    var thumbnail_url: String? = null,
    var html: String? = null

) : BaseEntity()

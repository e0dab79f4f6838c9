/*
 * Room row for one screen item in screen_items, linked to its parent screen through the screen_id
 * text column rather than a declared foreign key.
 */
package com.torderex.sharedcode.data.database.entities.screenitem

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.torderex.sharedcode.data.database.entities.BaseEntity

@Entity(
    tableName = "screen_items"
)
/**
 * All columns are nullable and default to null.
 */
data class ScreenItemEntity(
    @ColumnInfo(name = "module_type")
    var module_type: String? = null,
    @ColumnInfo(name = "title")
    var title: String? = null,
    @ColumnInfo(name = "api_items_url")
    var api_items_url: String? = null,
    @ColumnInfo(name = "api_items_path")
    var api_items_path: String? = null,
    @ColumnInfo(name = "position")
    var position: String? = null,
    @ColumnInfo(name = "screen_id")
    var screen_id: String? = null
) : BaseEntity()

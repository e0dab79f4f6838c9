package com.torderex.sharedcode.data.database.entities.screen

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.torderex.sharedcode.data.database.entities.BaseEntity
import com.torderex.sharedcode.data.database.entities.screenitem.ScreenItemEntity

/**
 * The items list is stored in this row's own items column, so changes made through the screenitem
 * table do not reach it.
 */
@Entity(tableName = "screen")
data class ScreenEntity(
    @ColumnInfo(name = "slug")
    var slug: String? = null,
    @ColumnInfo(name = "name")
    var name: String? = null,
    @ColumnInfo(name = "platform_scope")
    var platform_scope: String? = null,
    @ColumnInfo(name = "items")
    var items: List<ScreenItemEntity> = ArrayList()
) : BaseEntity()

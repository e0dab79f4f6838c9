package com.torderex.sharedcode.data.database.entities.screen

import androidx.room.Ignore
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.torderex.sharedcode.data.database.entities.BaseEntity
import com.torderex.sharedcode.data.database.entities.screenitem.ScreenItemEntity

/**
 * The items are not stored in this row; they live in screen_items, linked by screen_id.
 */
@Entity(tableName = "screens")
data class ScreenEntity(
    @ColumnInfo(name = "slug")
    var slug: String? = null,
    @ColumnInfo(name = "name")
    var name: String? = null,
    @ColumnInfo(name = "platform_scope")
    var platform_scope: String? = null,
    @Ignore
    var items: List<ScreenItemEntity> = ArrayList()
) : BaseEntity()

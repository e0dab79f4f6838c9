package com.torderex.sharedcode.data.database.entities

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

abstract class BaseEntity {
    /**
     * Subclasses inherit this primary key; id must be assigned before Room writes the row.
     */
    @PrimaryKey
    lateinit var id: String

    @ColumnInfo(name = "index_position")
    var indexPosition: Int = 0
}

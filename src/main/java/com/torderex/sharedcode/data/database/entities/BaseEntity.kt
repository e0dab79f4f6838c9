/*
 * Gives Room entity subclasses a string primary key and a stored ordering column.
 */
package com.torderex.sharedcode.data.database.entities

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

abstract class BaseEntity {
    /**
     * Being lateinit, reading id before it is assigned throws.
     */
    @PrimaryKey
    @NonNull
    lateinit var id: String

    @ColumnInfo(name = "index_position")
    var indexPosition: Int = 0
}

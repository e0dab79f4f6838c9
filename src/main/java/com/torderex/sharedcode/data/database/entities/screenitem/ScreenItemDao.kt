/*
 * Room access to the screen_items table, mirroring the screen DAO: LiveData reads return
 * LocalScreenItem, and writes of ScreenItemEntity go through upsert, which tries insert and falls
 * back to update.
 */
package com.torderex.sharedcode.data.database.entities.screenitem

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.torderex.sharedcode.data.database.entities.BaseDao
import com.torderex.sharedcode.data.database.models.LocalScreenItem

@Dao
interface ScreenItemDao : BaseDao {
    @Query("SELECT * FROM screen_items")
    fun getScreenItems(): LiveData<List<LocalScreenItem>>

    @Query("SELECT * FROM screen_items WHERE id= :id")
    fun getScreenItemById(id: String): LiveData<LocalScreenItem>

    /** Insertion */
    suspend fun upsert(screenItemEntity: ScreenItemEntity) {
        val id = insert(screenItemEntity)
        // A -1 row id from the IGNORE insert means a conflicting row already exists; update then
        // overwrites it with these values instead of dropping them.
        if (id == -1L){
            update(screenItemEntity)
        }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(screenItemEntity: ScreenItemEntity): Long

    /** Update */
    @Update
    suspend fun update(screenItemEntity: ScreenItemEntity)

    /** Deletion */
    @Delete
    suspend fun delete(screenItemEntity: ScreenItemEntity)
}

/*
 * Room access to the screens table: reads come back as LiveData of LocalScreen, writes take
 * ScreenEntity, and upsert chains insert then update so callers need not check whether the row
 * exists.
 */
package com.torderex.sharedcode.data.database.entities.screen

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.torderex.sharedcode.data.database.entities.BaseDao
import com.torderex.sharedcode.data.database.models.LocalScreen

@Dao
interface ScreenDao : BaseDao {
    @Query("SELECT * FROM screens")
    fun getScreens(): LiveData<List<LocalScreen>>

    @Query("SELECT * FROM screens WHERE id= :id")
    fun getScreenById(id: String): LiveData<LocalScreen>

    /** Insertion */
    suspend fun upsert(screenEntity: ScreenEntity) {
        val id = insert(screenEntity)
        // An IGNORE insert returns -1 when the row conflicts with an existing one, so only then is
        // the row rewritten by update.
        if (id == -1L){
            update(screenEntity)
        }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(screenEntity: ScreenEntity): Long

    /** Update */
    @Update
    suspend fun update(screenEntity: ScreenEntity)

    /** Deletion */
    @Delete
    suspend fun delete(screenEntity: ScreenEntity)
}

/*
 * Reads display modules as LiveData lists ordered by position, and writes single entities; upsert
 * pairs an ignoring insert with an update in one transaction, so new rows are added and
 * conflicting ones are overwritten.
 */
package com.torderex.sharedcode.data.database.entities.displaymodule

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torderex.sharedcode.data.database.entities.BaseDao
import com.torderex.sharedcode.data.database.models.LocalDisplayModule

@Dao
interface DisplayModuleDao : BaseDao {

    /**
     * Rows with another slug or a null slug are left out, and rows that share a position come back
     * in no fixed order.
     */
    @Query("SELECT * FROM display_modules WHERE slug = :slug ORDER BY position")
    fun getDisplayModulesBySlug(slug: String): LiveData<List<LocalDisplayModule>>

    @Query("SELECT * FROM display_modules ORDER BY position")
    fun getDisplayModules(): LiveData<List<LocalDisplayModule>>

    @Transaction
    @Query("SELECT * FROM display_modules WHERE id = :id")
    fun getDisplayModuleById(id:String): LiveData<LocalDisplayModule>

    // Returns -1 when the row wasn't inserted, so upsert falls back to an update.
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(displayModuleEntity: DisplayModuleEntity): Long

    @Update
    suspend fun update(displayModuleEntity: DisplayModuleEntity)

    @Delete
    suspend fun delete(displayModuleEntity: DisplayModuleEntity)

    @Transaction
    suspend fun upsert(displayModuleEntity: DisplayModuleEntity){
        val id: Long =  insert(displayModuleEntity)

        // A conflicting entity is skipped by insert, which returns -1, so update rewrites the
        // existing row's columns.
        if (id == -1L){
            update(displayModuleEntity)
        }
    }
}

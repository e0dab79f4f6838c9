/*
 * Reads and writes the latest table through Room. Queries return LiveData of LocalLatest, and
 * writes take LatestEntity. Each upsert inserts with conflicts ignored, then updates only what the
 * insert skipped, so both steps commit in one transaction.
 */
package com.torderex.sharedcode.data.database.entities.latest

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torderex.sharedcode.data.database.entities.BaseDao
import com.torderex.sharedcode.data.database.models.LocalLatest

@Dao
interface LatestDao : BaseDao{

    /**
     * LiveData runs the query again and emits whenever latest changes.
     */
    @Query("SELECT * FROM latest")
    fun getPopular(): LiveData<List<LocalLatest>>

    @Query("SELECT * FROM latest WHERE id=:id")
    fun getPopularById(id: String): LiveData<LocalLatest>

    /**
     * Under IGNORE, a conflicting row is left untouched and the returned row ID is -1, which is
     * the value upsert checks.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(latestEntity: LatestEntity) : Long

    /**
     * Returns one row ID per entity in input order, with -1 wherever the insert was skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(latestEntity: List<LatestEntity>) : List<Long>

    @Update
    suspend fun update(latestEntity: LatestEntity)

    @Update
    suspend fun update(latestEntity: List<LatestEntity>)

    @Delete
    suspend fun delete(latestEntity: LatestEntity)

    @Transaction
    suspend fun upsert(latestEntity: LatestEntity) {
        val id: Long = insert(latestEntity)
        if (id == -1L) {
            // The row already exists, so Room's update overwrites it by primary key.
            update(latestEntity)
        }
    }

    @Transaction
    suspend fun upsert(latestEntity: List<LatestEntity>) {
        val insertResult = insert(latestEntity)
        val updateList = mutableListOf<LatestEntity>()

        for (i in insertResult.indices){
            // Results line up with the input by index, so [5, -1, 7] queues only the second
            // entity.
            if (insertResult[i] == -1L){
                updateList.add(latestEntity[i])
            }
        }

        // When every entity was newly inserted, or the input was empty, no update call is made.
        if (updateList.isNotEmpty()) update(updateList)
    }

}

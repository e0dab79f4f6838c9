/*
 * Room DAO for the popular table: queries emit LocalPopular rows as LiveData, and suspend writes
 * take PopularEntity. Upserts insert with IGNORE first; each row that conflicts returns -1, and
 * only those rows are then updated.
 */
package com.torderex.sharedcode.data.database.entities.popular

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.torderex.sharedcode.data.database.entities.BaseDao
import com.torderex.sharedcode.data.database.models.LocalPopular

@Dao
interface PopularDao : BaseDao {
    @Query("select * from popular")
    fun getPopular(): LiveData<List<LocalPopular>>

    @Query("select * from popular where id = :id")
    fun getPopularById(id: String): LiveData<LocalPopular>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(popularEntity: PopularEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(list: List<PopularEntity>): List<Long>

    @Update
    suspend fun update(popularEntity: PopularEntity)

    @Update
    suspend fun update(list: List<PopularEntity>)

    @Delete
    suspend fun delete(popularEntity: PopularEntity)

    suspend fun upsert(popularEntity: PopularEntity) {
        // A key conflict makes insert return -1L, so the existing row is updated instead.
        if (insert(popularEntity) == -1L) update(popularEntity)
    }

    suspend fun upsert(list: List<PopularEntity>) {
        val insertResult = insert(list)
        val updateList = mutableListOf<PopularEntity>()
        // Results line up with list by index: for [5, -1, 7] only list[1] is collected for update.
        insertResult.forEachIndexed { index, result ->
            if (result == -1L) updateList.add(list[index])
        }
        // Skips the update call when every row was new or the input list was empty.
        if (updateList.isEmpty()) return
        update(updateList)
    }
}

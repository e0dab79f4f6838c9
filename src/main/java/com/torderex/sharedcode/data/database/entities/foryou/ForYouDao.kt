/*
 * Reads for_you rows as observable LiveData and writes ForYouEntity rows by insert-then-update,
 * either singly or as a list, where the list form updates only the entities whose insert was
 * ignored.
 */
package com.torderex.sharedcode.data.database.entities.foryou

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.torderex.sharedcode.data.database.entities.BaseDao
import com.torderex.sharedcode.data.database.models.LocalForYou

@Dao
interface ForYouDao: BaseDao {

    @Query("SELECT * FROM 'for_you'")
    fun getForYous(): LiveData<List<LocalForYou>>

    @Query("SELECT * FROM 'for_you' WHERE id = :id")
    fun getForYouById(id: String): LiveData<LocalForYou>

    // Insert is ignored on conflict (-1), in which case the row is updated instead
    suspend fun upsert(obj: ForYouEntity) {
        val rowId = insert(obj)
        if (rowId == -1L) {
            this.update(obj)
        }
    }

    // Rows whose insert was ignored (-1) are collected and updated in one batch
    suspend fun upsert(list: List<ForYouEntity>) {
        val insertResult = insert(list)
        val updateList = mutableListOf<ForYouEntity>()

        // insert(list) returns one row id per entity in input order, so index i maps a -1 back to
        // list[i]; for example, ids [5, -1, 7] update only list[1].
        for (i in insertResult.indices){
            if (insertResult[i] == -1L)
                updateList.add(list[i])
        }

        // Skips the update call when every insert succeeded.
        if (updateList.isNotEmpty())
            update(updateList)
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(obj: ForYouEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(list: List<ForYouEntity>): List<Long>

    @Update
    suspend fun update(obj: ForYouEntity)

    @Update
    suspend fun update(list: List<ForYouEntity>)

    @Delete
    suspend fun delete(obj: ForYouEntity)

}

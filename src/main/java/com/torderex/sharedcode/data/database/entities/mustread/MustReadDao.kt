/*
 * Reads and writes the must_read table through Room. Queries return LiveData of LocalMustRead, and
 * writes take one MustReadEntity at a time. upsert tries an insert first and updates only when
 * that insert was ignored, with both steps in one transaction.
 */
package com.torderex.sharedcode.data.database.entities.mustread

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torderex.sharedcode.data.database.entities.BaseDao
import com.torderex.sharedcode.data.database.models.LocalMustRead

@Dao
interface MustReadDao : BaseDao{

    @Query("SELECT * FROM must_read")
    fun getPopular(): LiveData<List<LocalMustRead>>

    @Query("SELECT * FROM must_read WHERE id=:id")
    fun getPopularById(id: String): LiveData<LocalMustRead>

    /**
     * With IGNORE, an existing key makes this return -1 instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(mustReadEntity: MustReadEntity) : Long

    @Update
    suspend fun update(mustReadEntity: MustReadEntity)

    @Delete
    suspend fun delete(mustReadEntity: MustReadEntity)

    @Transaction
    suspend fun upsert(mustReadEntity: MustReadEntity) {
        val id: Long = insert(mustReadEntity)
        // -1 means the row is already present, so it is overwritten by primary key.
        if (id == -1L) {
            update(mustReadEntity)
        }
    }

}

/*
 * Room access to the channels table: reads return LiveData that Room re-queries when the table
 * changes, and writes are suspend functions. Inserts ignore primary-key conflicts and report -1
 * for each skipped row, and the upsert methods rely on that to update only the rows that already
 * existed.
 */
package com.torderex.sharedcode.data.database.entities.channel

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torderex.sharedcode.data.database.entities.BaseDao
import com.torderex.sharedcode.data.database.models.LocalChannel

@Dao
interface ChannelDao : BaseDao {
    @Transaction
    @Query("SELECT * from channels")
    fun getChannels(): LiveData<List<LocalChannel>>

    @Transaction
    @Query("SELECT * from channels WHERE id = :id")
    fun getChannelById(id: String): LiveData<LocalChannel>

    @Transaction
    @Query("SELECT * from channels WHERE slug = :slug")
    fun getChannelBySlug(slug: String): LiveData<LocalChannel>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(entity: ChannelEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(entities: List<ChannelEntity>): List<Long>

    @Update
    suspend fun update(entity: ChannelEntity)

    @Update
    suspend fun update(entities: List<ChannelEntity>)

    @Delete
    suspend fun delete(entity: ChannelEntity)

    /**
     * Inserts or updates the entity in the database if it already exists (checked by primary key)
     */
    suspend fun upsert(entity: ChannelEntity) {
        val id: Long = insert(entity)
        // -1 means a row with this primary key already existed, so the insert was skipped.
        if (id == -1L) {
            update(entity)
        }
    }

    /**
     * Inserts or updates the entities in the database if they already exist (checked by primary key)
     */
    suspend fun upsert(entities: List<ChannelEntity>) {
        val insertResult: List<Long> = insert(entities)
        val updateList: MutableList<ChannelEntity> = ArrayList()

        // Insert results line up by index with the input, so results [5, -1] update only the
        // second entity.
        for (i in insertResult.indices) {
            if (insertResult[i] == -1L) {
                updateList.add(entities[i])
            }
        }

        // Every entity was new, so there is nothing to update.
        if (updateList.isEmpty()) {
            return
        }

        update(updateList)
    }
}

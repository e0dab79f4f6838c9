/*
 * Room data access for the shows table and its links to topics. Reads come back as LiveData, while
 * writes are suspend functions. Each upsert first inserts with IGNORE, then updates only the rows
 * whose insert returned -1, so existing rows are updated in place rather than deleted and
 * re-inserted.
 */
package com.torderex.sharedcode.data.database.entities.show

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torderex.sharedcode.data.database.entities.BaseDao
import com.torderex.sharedcode.data.database.models.LocalShow

@Dao
interface ShowDao : BaseDao {

    /**
     * Room re-runs this query and emits a new list whenever the shows table changes.
     */
    @Query("SELECT * FROM shows")
    fun getShows(): LiveData<List<LocalShow>>

    @Transaction
    @Query("SELECT * FROM shows WHERE channel_id = :channelId")
    fun getShowsByChannelId(channelId: String): LiveData<List<LocalShow>>

    @Transaction
    @Query("SELECT * FROM shows WHERE id = :id")
    fun getShowById(id: String): LiveData<LocalShow>

    /**
     * IGNORE makes a conflicting insert return -1 and keep the existing row, which upsert relies
     * on. REPLACE would delete that row first.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(showEntity: ShowEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(list: List<ShowEntity>): List<Long>

    // Insert is ignored on conflict (-1), in which case the row is updated instead
    suspend fun upsert(showEntity: ShowEntity) {
        insert(showEntity)
            .takeIf { it == -1L }
            ?.let { update(showEntity) }
    }

    suspend fun upsert(list: List<ShowEntity>) {
        val insertResult = insert(list)
        // insert(list) returns one row id per entity, in the same order as the list. For example,
        // results [5, -1, 7] select only the second entity for the update.
        val toUpdate = list.filterIndexed { i, _ -> insertResult[i] == -1L }
        // If every row was newly inserted, the update call is skipped.
        if (toUpdate.isNotEmpty()) update(toUpdate)
    }

    @Update
    suspend fun update(showEntity: ShowEntity)

    @Update
    suspend fun update(list: List<ShowEntity>)

    @Delete
    suspend fun delete(showEntity: ShowEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertShowTopicCrossRef(showTopicCrossRef: ShowTopicCrossRef): Long

    @Update
    suspend fun update(showTopicCrossRef: ShowTopicCrossRef)

    /**
     * Both columns form the key, so an update after a conflict writes the same values back.
     */
    suspend fun upsert(showTopicCrossRef: ShowTopicCrossRef) {
        insertShowTopicCrossRef(showTopicCrossRef)
            .takeIf { it == -1L }
            ?.let { update(showTopicCrossRef) }
    }
}

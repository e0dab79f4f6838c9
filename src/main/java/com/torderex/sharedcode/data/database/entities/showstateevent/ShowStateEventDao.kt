/*
 * Room access to the show_state_events table: callers observe the whole table as LiveData and
 * write through upsert, which tries an ignoring insert and falls back to an update.
 */
package com.torderex.sharedcode.data.database.entities.showstateevent

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torderex.sharedcode.data.database.entities.BaseDao
import com.torderex.sharedcode.data.database.models.LocalShowStateEvent

@Dao
interface ShowStateEventDao : BaseDao {

    /**
     * Room re-emits the full, unfiltered and unordered list whenever the table changes.
     */
    @Query("select * from show_state_events")
    fun getShowStateEvents(): LiveData<List<LocalShowStateEvent>>

    /**
     * IGNORE makes a conflicting insert return -1 rather than throw, which upsert depends on.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(showStateEventEntity: ShowStateEventEntity): Long

    @Update
    suspend fun update(showStateEventEntity: ShowStateEventEntity)

    @Delete
    suspend fun delete(showStateEventEntity: ShowStateEventEntity)

    // Insert returns -1 when the row already exists, in which case it is updated instead
    @Transaction
    suspend fun upsert(showStateEventEntity: ShowStateEventEntity) {
        // The transaction keeps this insert and any fallback update atomic.
        val id: Long = insert(showStateEventEntity)
        if (id == -1L) {
            update(showStateEventEntity)
        }
    }
}

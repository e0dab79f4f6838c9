/*
 * Reads episode rows as LiveData that Room refreshes when the episodes table changes, and writes
 * single EpisodeEntity rows through suspend calls, with upsert trying an insert before falling
 * back to an update.
 */
package com.torderex.sharedcode.data.database.entities.episode

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torderex.sharedcode.data.database.entities.BaseDao
import com.torderex.sharedcode.data.database.models.LocalEpisode

@Dao
interface EpisodeDao: BaseDao {

    @Query("SELECT * FROM episodes")
    fun getEpisodes(): LiveData<List<LocalEpisode>>

    @Query("SELECT * FROM episodes WHERE id = :id")
    fun getEpisodeById(id: String): LiveData<LocalEpisode>

    // Insert is ignored on conflict (-1), in which case the row is updated instead
    @Transaction
    suspend fun upsert(obj: EpisodeEntity) {
        // Runs in one transaction, so the fallback update commits together with the ignored
        // insert.
        val rowId = insert(obj)
        if (rowId == -1L) {
            this.update(obj)
        }
    }

    /**
     * IGNORE makes a conflicting insert return -1 instead of throwing, which upsert relies on.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(obj: EpisodeEntity): Long

    @Update
    suspend fun update(obj: EpisodeEntity)

    @Delete
    suspend fun delete(obj: EpisodeEntity)

}

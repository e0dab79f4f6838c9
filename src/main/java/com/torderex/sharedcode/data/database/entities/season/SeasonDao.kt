/*
 * Room data access for the seasons table: suspend insert, update and delete, an upsert built on
 * them, and LiveData reads of LocalSeason that re-emit when the table changes.
 */
package com.torderex.sharedcode.data.database.entities.season

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torderex.sharedcode.data.database.entities.BaseDao
import com.torderex.sharedcode.data.database.models.LocalSeason

@Dao
interface SeasonDao : BaseDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(seasonEntity: SeasonEntity): Long

    @Delete
    suspend fun delete(seasonEntity: SeasonEntity)

    @Update
    suspend fun update(seasonEntity: SeasonEntity)

    @Transaction
    suspend fun upsert(seasonEntity: SeasonEntity) {
        // A key clash makes the IGNORE insert return -1 rather than throw; only then is the
        // existing row overwritten, and both steps share one transaction.
        if (insert(seasonEntity) == -1L) {
            update(seasonEntity)
        }
    }

    @Transaction
    @Query("SELECT * FROM seasons WHERE id=:id")
    fun getSeasonById(id: String): LiveData<LocalSeason>

    @Transaction
    @Query("SELECT * FROM seasons")
    fun getSeasons(): LiveData<List<LocalSeason>>

    @Transaction
    @Query("SELECT * FROM seasons WHERE show_id=:showId")
    fun getSeasonsByShowId(showId: String): LiveData<List<LocalSeason>>
}

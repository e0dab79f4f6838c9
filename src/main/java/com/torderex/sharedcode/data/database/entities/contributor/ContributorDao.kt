/*
 * Reads and writes rows of the contributors table through Room. Upsert inserts with conflicts
 * ignored, then updates whichever rows the insert skipped. Unlike the contribution updates, these
 * updates use Room's default conflict strategy.
 */
package com.torderex.sharedcode.data.database.entities.contributor

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.torderex.sharedcode.data.database.entities.BaseDao
import com.torderex.sharedcode.data.database.models.LocalContributor

@Dao
interface ContributorDao : BaseDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(contributorEntity: ContributorEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(list: List<ContributorEntity>): List<Long>

    @Update
    suspend fun update(contributorEntity: ContributorEntity)

    @Update
    suspend fun update(list: List<ContributorEntity>)

    @Delete
    suspend fun delete(contributorEntity: ContributorEntity)

    @Query("SELECT * FROM contributors")
    fun getContributors(): LiveData<List<LocalContributor>>

    @Query("SELECT * FROM contributors WHERE id = :id")
    fun getContributorById(id: String): LiveData<LocalContributor>

    suspend fun upsert(contributorEntity: ContributorEntity) {
        // An ignored insert yields -1, which is the signal to fall back to updating the existing
        // row.
        val id: Long = insert(contributorEntity)
        if (id == -1L) {
            update(contributorEntity)
        }
    }

    suspend fun upsert(list: List<ContributorEntity>) {
        val insertResult: List<Long> = insert(list)
        val updateList = ArrayList<ContributorEntity>()
        // The index of each -1 picks the matching input entity, which relies on the results coming
        // back in input order.
        for ((index, value) in insertResult.withIndex()) {
            if (value == -1L)
                updateList.add(list[index])
        }
        // Avoids an update call when no row conflicted or the list was empty.
        if (updateList.isEmpty()) return
        else update(updateList)
    }
}

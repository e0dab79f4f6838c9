/*
 * Reads and writes rows of the contributions table through Room. Upsert is built from an insert
 * that ignores conflicts, followed by an update of the rows that insert skipped. Reads return
 * LiveData, so observers get new results when the table changes.
 */
package com.torderex.sharedcode.data.database.entities.contribution

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torderex.sharedcode.data.database.entities.BaseDao
import com.torderex.sharedcode.data.database.models.LocalContribution

@Dao
interface ContributionDao : BaseDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(contributionEntity: ContributionEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(contributions: List<ContributionEntity>): List<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(contributionEntity: ContributionEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(contributions: List<ContributionEntity>)

    @Delete
    suspend fun delete(contributionEntity: ContributionEntity)

    @Transaction
    @Query("SELECT * FROM contributions")
    fun getContributions(): LiveData<List<LocalContribution>>

    @Transaction
    @Query("SELECT * FROM contributions WHERE id = :id LIMIT 1")
    fun getContributionById(id: String): LiveData<LocalContribution>

    suspend fun upsert(contributionEntity: ContributionEntity) {
        // With IGNORE, a conflicting row is not inserted and -1 comes back instead of a row id, so
        // -1 marks a row that must be updated.
        val id: Long = insert(contributionEntity)
        if (id == -1L) {
            update(contributionEntity)
        }
    }

    suspend fun upsert(contributions: List<ContributionEntity>) {
        val insertResult: List<Long> = insert(contributions)
        val updateList = ArrayList<ContributionEntity>()
        // Insert results line up with the input by position. For input [a, b, c], results [5, -1,
        // 7] queue only b for update.
        for ((index, value) in insertResult.withIndex()) {
            if (value == -1L)
                updateList.add(contributions[index])
        }
        // Skips the update call when every row was newly inserted, which includes an empty input
        // list.
        if (updateList.isEmpty()) return
        else update(updateList)
    }
}

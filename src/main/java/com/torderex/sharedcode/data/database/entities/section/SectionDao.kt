/*
 * Room data access for sections and their section-to-topic links: suspend insert, update and
 * delete, upserts composed from them, and two reads returning LocalSection, one as LiveData
 * ordered by index_position and one blocking lookup by id. Every insert here uses IGNORE, so a
 * result of -1 tells an upsert the row already exists and must be updated instead.
 */
package com.torderex.sharedcode.data.database.entities.section

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torderex.sharedcode.data.database.entities.BaseDao
import com.torderex.sharedcode.data.database.models.LocalSection

@Dao
interface SectionDao : BaseDao {

    @Transaction
    @Query("SELECT * FROM sections ORDER BY index_position")
    fun getLiveDataSections(): LiveData<List<LocalSection>>

    @Transaction
    @Query("SELECT * FROM sections WHERE id = :id")
    fun getSection(id: String): LocalSection

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(sectionEntity: SectionEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(sections: List<SectionEntity>): List<Long>

    @Update
    suspend fun update(sectionEntity: SectionEntity)

    @Update
    suspend fun update(sections: List<SectionEntity>)

    @Delete
    suspend fun delete(sectionEntity: SectionEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(sectionTopicCrossRef: SectionTopicCrossRef): Long

    @Update
    suspend fun update(sectionTopicCrossRef: SectionTopicCrossRef)

    @Transaction
    suspend fun upsert(sectionEntity: SectionEntity) {
        if (insert(sectionEntity) == -1L) {
            update(sectionEntity)
        }
    }

    @Transaction
    suspend fun upsert(sections: List<SectionEntity>) {
        // Returns one row id per input in the same order, -1 where the row already exists; for [A,
        // B, C] with A and C stored, results are [-1, id, -1], so only A and C are passed to
        // update.
        val results = insert(sections)
        val toUpdate = sections.filterIndexed { index, _ -> results[index] == -1L }
        if (toUpdate.isNotEmpty()) {
            update(toUpdate)
        }
    }

    @Transaction
    suspend fun upsert(sectionTopicCrossRef: SectionTopicCrossRef) {
        if (insert(sectionTopicCrossRef) == -1L) {
            update(sectionTopicCrossRef)
        }
    }
}

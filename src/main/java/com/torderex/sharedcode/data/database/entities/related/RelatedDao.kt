/*
 * Room DAO for the related table: queries emit LocalRelated rows as LiveData, and suspend writes
 * take RelatedEntity. Upserts insert with IGNORE first; each conflicting row comes back as -1, and
 * only those rows are updated afterwards.
 */
package com.torderex.sharedcode.data.database.entities.related

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.torderex.sharedcode.data.database.entities.BaseDao
import com.torderex.sharedcode.data.database.models.LocalRelated

@Dao
interface RelatedDao : BaseDao {
    @Query("select * from related")
    fun getRelated(): LiveData<List<LocalRelated>>

    @Query("select * from related where id = :id")
    fun getRelatedById(id: String): LiveData<LocalRelated>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(relatedEntity: RelatedEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(list: List<RelatedEntity>): List<Long>

    @Update
    suspend fun update(relatedEntity: RelatedEntity)

    @Update
    suspend fun update(list: List<RelatedEntity>)

    @Delete
    suspend fun delete(relatedEntity: RelatedEntity)

    suspend fun upsert(relatedEntity: RelatedEntity) {
        // Under IGNORE a conflicting key yields -1L rather than an exception, which triggers the
        // update.
        if (insert(relatedEntity) == -1L) update(relatedEntity)
    }

    suspend fun upsert(list: List<RelatedEntity>) {
        val insertResult = insert(list)
        val updateList = mutableListOf<RelatedEntity>()
        // Each result matches list at the same index: results [-1, 3] send only list[0] to update.
        insertResult.forEachIndexed { index, result ->
            if (result == -1L) updateList.add(list[index])
        }
        // Returns early when no row conflicted, including for an empty input list.
        if (updateList.isEmpty()) return
        update(updateList)
    }
}

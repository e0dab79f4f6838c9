/*
 * Room access to the oembeds table: the two queries return LiveData that observes rows, and the
 * suspend insert, update and delete calls change them. Inserts ignore conflicts and report -1 for
 * each skipped row, and the upsert methods use that marker, inside one transaction, to decide
 * which rows to update instead.
 */
package com.torderex.sharedcode.data.database.entities.oembed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torderex.sharedcode.data.database.entities.BaseDao
import com.torderex.sharedcode.data.database.models.LocalOembed

@Dao
interface OembedDao : BaseDao {

    @Transaction
    @Query("SELECT * FROM oembeds")
    fun getOembeds() : LiveData<List<LocalOembed>>

    @Transaction
    @Query("SELECT * FROM oembeds WHERE id = :id")
    fun getOembedById(id: String) : LiveData<LocalOembed>

    /**
     * Returns the new row id, or -1 when a conflict caused the insert to be ignored.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(oembedEntity: OembedEntity) : Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(oembedEntity: List<OembedEntity>) : List<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(oembedEntity: OembedEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(oembeds: List<OembedEntity>)

    @Delete
    suspend fun delete(oembedEntity: OembedEntity)

    // Inserts the entity, falling back to an update when the insert was ignored (-1).
    @Transaction
    suspend fun upsert(oembedEntity: OembedEntity) {
        val id: Long = insert(oembedEntity)
        if (id == -1L) {
            update(oembedEntity)
        }
    }

    // Inserts all entities, then updates those whose insert was ignored (-1).
    @Transaction
    suspend fun upsert(oembeds: List<OembedEntity>) {
        val insertResult: List<Long> = insert(oembeds)
        val updateList: MutableList<OembedEntity> = mutableListOf()

        // Insert results match the input list by position, so index i maps each -1 back to
        // oembeds[i]; for example, results [5, -1, 7] update only the second entity.
        for (i in insertResult.indices)
            if (insertResult[i] == -1L)
                updateList.add(oembeds[i])

        // Skips the update call when every row was newly inserted.
        if (updateList.isNotEmpty())
            update(updateList)
    }

}

/*
 * Room data access for the collections table. The two queries return LiveData that Room refreshes
 * when rows change, while the suspend methods write CollectionEntity rows; upsert combines insert
 * and update.
 */
package com.torderex.sharedcode.data.database.entities.collection

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torderex.sharedcode.data.database.entities.BaseDao
import com.torderex.sharedcode.data.database.models.LocalCollection

@Dao
interface CollectionDao : BaseDao {

    /**
     * Excludes the "Editor's Picks" row (the doubled quote escapes the apostrophe) and rows ending
     * over a day ago; schedule_end_date is compared as text against datetime output, and a null
     * end date excludes the row.
     */
    @Query("select * from collections where title != 'Editor''s Picks' and schedule_end_date > datetime('now','-1 day') order by publish_date desc")
    fun getCollections(): LiveData<List<LocalCollection>>

    @Transaction
    @Query("select * from collections where id = :id limit 1")
    fun getCollectionById(id: String): LiveData<LocalCollection?>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(collection: CollectionEntity): Long

    @Update
    suspend fun update(collection: CollectionEntity)

    // Inserts the row, falling back to an update when it already exists.
    suspend fun upsert(collection: CollectionEntity) {
        // With IGNORE, a conflicting insert returns -1 instead of a row id, so the row is updated
        // in place by primary key.
        if (insert(collection) == -1L)
            update(collection)
    }

    @Delete
    suspend fun delete(collection: CollectionEntity)
}

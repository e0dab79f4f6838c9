/*
 * Room access to collection_items: upsert pairs an ignoring insert with an update in one
 * transaction, and two queries return LiveData of LocalCollectionItem, one by id and one for all
 * rows ordered by position.
 */
package com.torderex.sharedcode.data.database.entities.collectionitem

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torderex.sharedcode.data.database.entities.BaseDao
import com.torderex.sharedcode.data.database.models.LocalCollectionItem

@Dao
interface CollectionItemDao : BaseDao {
    // An ignored insert returns -1, in which case the existing row is updated instead.
    @Transaction
    suspend fun upsert(collectionItemEntity: CollectionItemEntity) {
        val id = insert(collectionItemEntity)
        if (id == -1L) {
            update(collectionItemEntity)
        }
    }

    /**
     * IGNORE leaves a conflicting stored row untouched instead of throwing, which lets upsert fall
     * back to update.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(collectionItemEntity: CollectionItemEntity): Long

    @Update
    suspend fun update(collectionItemEntity: CollectionItemEntity)

    @Transaction
    @Query("SELECT * FROM collection_items WHERE id = :id")
    fun getCollectionItemById(id: String): LiveData<LocalCollectionItem>

    @Delete
    suspend fun delete(collectionItemEntity: CollectionItemEntity)

    /**
     * The LiveData re-emits the whole ordered list when the table changes.
     */
    @Transaction
    @Query("SELECT * FROM collection_items ORDER BY position")
    fun getCollectionItems(): LiveData<List<LocalCollectionItem>>
}

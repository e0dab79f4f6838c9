/*
 * Stores and reads homepage carousel item rows through Room. Writes go through upsert, which
 * inserts while skipping conflicts and updates the same entity only when nothing was inserted;
 * reads come back as LiveData of LocalHomepageCarouselItem.
 */
package com.torderex.sharedcode.data.database.entities.homepagecarouselitem

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torderex.sharedcode.data.database.entities.BaseDao
import com.torderex.sharedcode.data.database.models.LocalHomepageCarouselItem

@Dao
interface HomepageCarouselItemDao : BaseDao {

    /**
     * Runs the insert and the fallback update in one transaction, so both are applied together or
     * not at all.
     */
    @Transaction
    // Inserts the item; an insert result of -1 means it was not inserted, so it is updated instead.
    suspend fun upsert(homepageCarouselItemEntity: HomepageCarouselItemEntity) {
        val id = insert(homepageCarouselItemEntity)
        if (id == -1L) {
            update(homepageCarouselItemEntity)
        }
    }

    /**
     * A conflicting row returns -1 instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(homepageCarouselItemEntity: HomepageCarouselItemEntity): Long

    @Update
    suspend fun update(homepageCarouselItemEntity: HomepageCarouselItemEntity)

    @Delete
    suspend fun delete(homepageCarouselItemEntity: HomepageCarouselItemEntity)

    @Transaction
    @Query("SELECT * FROM homepage_carousel_items")
    fun getHomepageCarouselItems(): LiveData<List<LocalHomepageCarouselItem>>
}

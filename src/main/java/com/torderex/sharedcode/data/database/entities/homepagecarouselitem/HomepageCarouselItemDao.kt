package com.torderex.sharedcode.data.database.entities.homepagecarouselitem

import androidx.lifecycle.LiveData
import com.torderex.sharedcode.data.database.entities.BaseDao
import com.torderex.sharedcode.data.database.models.LocalHomepageCarouselItem

interface HomepageCarouselItemDao : BaseDao {

    // Inserts the item; an insert result of -1 means it was not inserted, so it is updated instead.
    suspend fun upsert(homepageCarouselItemEntity: HomepageCarouselItemEntity) {
        // Insert is always tried first, so an existing item costs two calls.
        val id = insert(homepageCarouselItemEntity)
        if (id == -1L) {
            update(homepageCarouselItemEntity)
        }
    }

    /**
     * Must return -1 when nothing was inserted; upsert treats any other value as a finished insert
     * and skips update.
     */
    suspend fun insert(homepageCarouselItemEntity: HomepageCarouselItemEntity): Long

    suspend fun update(homepageCarouselItemEntity: HomepageCarouselItemEntity)

    suspend fun delete(homepageCarouselItemEntity: HomepageCarouselItemEntity)

    fun getHomepageCarouselItems(): LiveData<List<LocalHomepageCarouselItem>>
}

/*
 * Room DAO that reads components as LiveData and writes ComponentEntity rows, building upsert from
 * a conflict-ignoring insert followed by an update of the rows that already existed. Room re-emits
 * the LiveData reads when the components table changes, and the write methods are suspend
 * functions that must be called from a coroutine.
 */
package com.torderex.sharedcode.data.database.entities.component

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torderex.sharedcode.data.database.entities.BaseDao
import com.torderex.sharedcode.data.database.models.LocalComponent

/**
 * The database DAO for a single [LocalComponent]
 */
@Dao
interface ComponentDao : BaseDao {

    @Transaction
    @Query("SELECT * FROM components")
    fun getComponents(): LiveData<List<LocalComponent>>

    @Transaction
    @Query("SELECT * FROM components where id = :id")
    fun getComponentById(id: String): LiveData<LocalComponent>

    @Transaction
    @Query("SELECT * FROM components where parent_article_id = :parentArticleid")
    fun getComponentsByParentArticleId(parentArticleid: String): LiveData<List<LocalComponent>>

    @JvmSuppressWildcards
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(componentEntity: ComponentEntity): Long

    @JvmSuppressWildcards
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(componentEntity: List<ComponentEntity>): List<Long>

    @JvmSuppressWildcards
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(componentEntity: ComponentEntity)

    @JvmSuppressWildcards
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(components: List<ComponentEntity>)

    @Delete
    suspend fun delete(componentEntity: ComponentEntity)

    /**
     * Transaction makes the insert and the following update commit or fail together.
     */
    @Transaction
    suspend fun upsert(componentEntity: ComponentEntity) {
        val id = insert(componentEntity)
        // A row whose key already exists is not inserted, so update overwrites it instead.
        if (id == -1L) {
            update(componentEntity)
        }
    }

    @Transaction
    suspend fun upsert(components: List<ComponentEntity>) {
        // Results line up by index with components, so results [5, -1, 7] send only components[1]
        // to update.
        val insertResult: List<Long> = insert(components)
        val updateList: MutableList<ComponentEntity> = ArrayList()

        for (i in insertResult.indices) {
            if (insertResult[i] == -1L) {
                updateList.add(components[i])
            }
        }

        // When every row was newly inserted, the update call is skipped.
        if (updateList.isEmpty()) {
            return
        }

        update(updateList)
    }
}

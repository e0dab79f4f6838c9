/*
 * Room DAO for the topics table that exposes all topics, or one topic by id, as LiveData, and
 * suspend functions that write TopicEntity rows. Both upsert overloads run inside a transaction:
 * they first insert with IGNORE, then update only the rows whose insert was skipped because of a
 * conflict.
 */
package com.torderex.sharedcode.data.database.entities.topic

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torderex.sharedcode.data.database.entities.BaseDao
import com.torderex.sharedcode.data.database.models.LocalTopic

@Dao
interface TopicDao : BaseDao {
    @get:Query("SELECT * FROM topics")
    val topics: LiveData<List<LocalTopic>>

    @Query("SELECT * FROM topics WHERE id = :id")
    fun getTopicById(id: String): LiveData<LocalTopic>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(topicEntity: TopicEntity): Long

    @Update
    suspend fun update(topicEntity: TopicEntity)

    @Update
    suspend fun update(topics: List<TopicEntity>)

    @Delete
    suspend fun delete(topicEntity: TopicEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(topicEntity: List<TopicEntity>): List<Long>

    @Transaction
    suspend fun upsert(topicEntity: TopicEntity) {
        val id: Long = insert(topicEntity)
        // With IGNORE, Room returns -1 when the row was skipped, so a topic that already exists is
        // overwritten by update instead.
        if (id == -1L) {
            update(topicEntity)
        }
    }

    @Transaction
    suspend fun upsert(topics: List<TopicEntity>) {
        val insertResult = insert(topics)
        val updateList: MutableList<TopicEntity> = ArrayList()

        // insert returns one result per input in the same order, so index i maps back to
        // topics[i]; results [5, -1, -1] send the second and third entities to update.
        for (i in insertResult.indices) {
            if (insertResult[i] == -1L) {
                updateList.add(topics[i])
            }
        }

        // Returning here skips the update call when every row was newly inserted.
        if (updateList.isEmpty()) return

        update(updateList)
    }
}

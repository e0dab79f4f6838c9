/*
 * Writes videos and their topic and contribution link rows, and reads LocalVideo lists by channel,
 * id, topic, section, show or season as LiveData that Room refreshes when the queried tables
 * change. Each upsert first tries an IGNORE insert, then passes only the rows whose insert
 * returned -1 to an ABORT update. Both steps run inside one transaction. The single and bulk
 * upserts share this order for videos and for both link types.
 */
package com.torderex.sharedcode.data.database.entities.video

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torderex.sharedcode.data.database.entities.BaseDao
import com.torderex.sharedcode.data.database.models.LocalVideo

/**
Access to video entities and their topic and contribution cross references.

 */
@Dao
interface VideoDao : BaseDao
{
	// VideoEntity
	@Query("SELECT * FROM videos")
	fun getVideos(): LiveData<List<LocalVideo>>

	// Returns the new row id, or -1 when a row with the same primary key already exists and is
	// left unchanged; the upserts depend on that -1.
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	suspend fun insert(videoEntity: VideoEntity): Long

	// Insert the array into the database
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	suspend fun insert(videos: List<VideoEntity>): List<Long>

	// Rows are matched by primary key; a video with no stored row is not changed, and a constraint
	// violation fails the call under ABORT.
	@Update(onConflict = OnConflictStrategy.ABORT)
	suspend fun update(videoEntity: VideoEntity)

	@Update(onConflict = OnConflictStrategy.ABORT)
	suspend fun update(videos: List<VideoEntity>)

	// The insert and the update share one transaction, so no other write can land between the key
	// check and the overwrite.
	@Transaction
	suspend fun upsert(videoEntity: VideoEntity)
	{
		val id: Long = insert(videoEntity)
		// -1 means the key already existed, so the incoming values overwrite the stored row
		// instead of being dropped.
		if(id == -1L)
		{
			update(videoEntity)
		}
	}

	// Update existing or insert new videos in bulk.
	@Transaction
	suspend fun upsert(videos: List<VideoEntity>)
	{
		// Ids come back in input order, so insertResult[i] belongs to videos[i]. For example, with
		// [a, b, c] where only b exists, the result is [id, -1, id] and only b is updated.
		val insertResult = insert(videos)
		val updateList = ArrayList<VideoEntity>()

		for(i in insertResult.indices)
		{
			if(insertResult[i] == -1L)
			{
				updateList.add(videos[i])
			}
		}

		// Skips the update call when every row was newly inserted, which includes an empty input
		// list.
		if(updateList.isEmpty())
		{
			return
		}

		update(updateList)
	}

	@Delete
	suspend fun delete(videoEntity: VideoEntity)

	// LocalVideo
	@Transaction
	@Query("SELECT * FROM videos WHERE channel_id == :channelId")
	fun getVideosByChannelId(channelId: String): LiveData<List<LocalVideo>>

	// When id is null the comparison is never true in SQL, so no row matches and the LiveData
	// holds null.
	@Query("SELECT * FROM videos WHERE id == :id")
	fun getVideoById(id: String?): LiveData<LocalVideo>

	// VideoToTopicCrossRef
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	suspend fun insertVideoTopicCrossRefTopicCrossRef(videoTopicCrossRef: VideoTopicCrossRef): Long

	@Update(onConflict = OnConflictStrategy.ABORT)
	suspend fun update(videoTopicCrossRef: VideoTopicCrossRef)

	@Transaction
	suspend fun upsert(videoTopicCrossRef: VideoTopicCrossRef)
	{
		val id: Long = insertVideoTopicCrossRefTopicCrossRef(videoTopicCrossRef)
		if(id == -1L)
		{
			update(videoTopicCrossRef)
		}
	}

	// Insert the array into the database
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	suspend fun insertTopicCrossRefs(list: List<VideoTopicCrossRef>): List<Long>

	// Update the array in the database
	@Update(onConflict = OnConflictStrategy.ABORT)
	suspend fun updateTopicCrossRefs(list: List<VideoTopicCrossRef>)

	// Follows the same insert-then-update-the-rejected pattern as the bulk video upsert, keyed on
	// the video and topic pair.
	@Transaction
	suspend fun upsertTopicCrossRefs(list: List<VideoTopicCrossRef>)
	{
		val insertResult: List<Long> = insertTopicCrossRefs(list)
		val updateList = ArrayList<VideoTopicCrossRef>()

		for(i in insertResult.indices)
		{
			if(insertResult[i] == -1L)
			{
				updateList.add(list[i])
			}
		}

		if(updateList.isEmpty())
		{
			return
		}

		updateTopicCrossRefs(updateList)
	}

	// LocalVideo : Topics
	@Transaction
	@Query("SELECT videos.* FROM videos " +
			"INNER JOIN VideoTopicCrossRef v_t ON v_t.video_id = videos.id " +
			"INNER JOIN topics t ON t.id = v_t.topic_id " +
			"WHERE v_t.topic_id = :topicId")
	// The inner join with topics leaves out videos whose link row points at a topic id that has no
	// topics row.
	fun getVideosByTopicId(topicId: String): LiveData<List<LocalVideo>>

	// VideoToContributionCrossRef
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	suspend fun insertVideoContributionCrossRef(
			videoContributionCrossRef: VideoContributionCrossRef
	                                           ): Long

	@Update(onConflict = OnConflictStrategy.ABORT)
	suspend fun update(videoContributionCrossRef: VideoContributionCrossRef)

	@Transaction
	suspend fun upsert(videoContributionCrossRef: VideoContributionCrossRef)
	{
		val id: Long = insertVideoContributionCrossRef(videoContributionCrossRef)
		if(id == -1L)
		{
			update(videoContributionCrossRef)
		}
	}

	@Insert(onConflict = OnConflictStrategy.IGNORE)
	suspend fun insertContributionCrossRefs(list: List<VideoContributionCrossRef>): List<Long>

	@Update(onConflict = OnConflictStrategy.ABORT)
	suspend fun updateContributionCrossRefs(list: List<VideoContributionCrossRef>)

	// If the list holds the same pair twice, the first copy is inserted, and the second gets -1
	// and is sent to the update.
	@Transaction
	suspend fun upsertContributionCrossRefs(list: List<VideoContributionCrossRef>)
	{
		val insertResult: List<Long> = insertContributionCrossRefs(list)
		val updateList = ArrayList<VideoContributionCrossRef>()

		for(i in insertResult.indices)
		{
			if(insertResult[i] == -1L)
			{
				updateList.add(list[i])
			}
		}

		if(updateList.isEmpty())
		{
			return
		}

		updateContributionCrossRefs(updateList)
	}

	// LocalVideo : Section
	@Transaction
	@Query("SELECT videos.* FROM videos " +
			"INNER JOIN sections s ON s.id = videos.section_id " +
			"WHERE s.id = :sectionId")
	// Because of the inner join, videos whose section_id has no matching sections row are not
	// returned.
	fun getVideosBySectionId(sectionId: String): LiveData<List<LocalVideo>>

	// LocalVideo : Show
	@Transaction
	@Query("SELECT videos.* FROM videos " +
			"LEFT JOIN seasons sea ON sea.id = videos.season_id " +
			"WHERE videos.video_type IN (:videoTypes) " +
			"AND videos.show_id = :showId " +
			"ORDER BY CASE WHEN channel_id IS null THEN 1 ELSE 2 END, " +
			"sea.season_number DESC, " +
			"videos.episode_number ASC, " +
			"videos.publish_date")
	// Videos with a null channel_id come first. Then seasons run from the highest number down,
	// episode_number runs ascending within a season, and publish_date breaks ties. For example,
	// season 3 videos come before season 2, and episode 1 comes before episode 2.
	fun getVideosByShowId(showId: String, videoTypes: Array<String>): LiveData<List<LocalVideo>>

	// LocalVideo : VideoSeason
	@Transaction
	@Query("SELECT videos.* FROM videos " +
			"LEFT JOIN seasons sea ON sea.id = videos.season_id " +
			"WHERE videos.video_type IN (:videoTypes) " +
			"AND videos.season_id = :seasonId " +
			"ORDER BY CASE WHEN channel_id IS null THEN 1 ELSE 2 END, " +
			"sea.season_number DESC, " +
			"videos.episode_number ASC, " +
			"videos.publish_date")
	// Uses the same ordering as getVideosByShowId, but every row shares one season, so
	// season_number never changes the order. For example, episode 2 with a null channel_id comes
	// before episode 1 with a channel. An empty videoTypes array matches no rows.
	fun getVideosBySeasonId(seasonId: String, videoTypes: Array<String>): LiveData<List<LocalVideo>>
}

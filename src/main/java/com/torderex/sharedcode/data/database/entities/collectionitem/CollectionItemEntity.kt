package com.torderex.sharedcode.data.database.entities.collectionitem

import androidx.room.Entity
import androidx.room.ForeignKey
import com.torderex.sharedcode.data.database.entities.BaseEntity
import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.database.entities.collection.CollectionEntity
import com.torderex.sharedcode.data.database.entities.episode.EpisodeEntity
import com.torderex.sharedcode.data.database.entities.show.ShowEntity
import com.torderex.sharedcode.data.database.entities.topic.TopicEntity
import com.torderex.sharedcode.data.database.entities.video.VideoEntity

/**
 * deferred = true postpones the foreign key checks until commit, so an item can be written before
 * its parent collection or content row within the same transaction. Deleting any referenced parent
 * row deletes the item too.
 */
@Entity(
    tableName = "collection_items",
    foreignKeys = [
        ForeignKey(
            childColumns = ["collection_id"],
            entity = CollectionEntity::class,
            deferred = true,
            onDelete = ForeignKey.CASCADE,
            parentColumns = ["id"]
        ),
        ForeignKey(
            childColumns = ["article_id"],
            entity = ArticleEntity::class,
            deferred = true,
            onDelete = ForeignKey.CASCADE,
            parentColumns = ["id"]
        ),
        ForeignKey(
            childColumns = ["video_id"],
            entity = VideoEntity::class,
            deferred = true,
            onDelete = ForeignKey.CASCADE,
            parentColumns = ["id"]
        ),
        ForeignKey(
            childColumns = ["episode_id"],
            entity = EpisodeEntity::class,
            deferred = true,
            onDelete = ForeignKey.CASCADE,
            parentColumns = ["id"]
        ),
        ForeignKey(
            childColumns = ["show_id"],
            entity = ShowEntity::class,
            deferred = true,
            onDelete = ForeignKey.CASCADE,
            parentColumns = ["id"]
        ),
        ForeignKey(
            childColumns = ["topic_id"],
            entity = TopicEntity::class,
            deferred = true,
            onDelete = ForeignKey.CASCADE,
            parentColumns = ["id"]
        )
    ]
)
/**
 * Each id column may be null, and SQLite skips the foreign key check for a null value. So an item
 * can point at any subset of collection, article, video, episode, show and topic. position is the
 * sort key used by getCollectionItems.
 */
data class CollectionItemEntity(
    var position: Int = 0,
    var display_title: String? = null,
    var label: String? = null,
    var button_text: String? = null,
    var child_selected_item_index: Int = 0,
    var thumbnail_url: String? = null,
    var thumbnail_url_2_3: String? = null,
    var thumbnail_url_16_9: String? = null,
    var thumbnail_url_10_4: String? = null,
    var thumbnail_url_10_3: String? = null,
    var thumbnail_url_7_10: String? = null,
    var thumbnail_url_1_1: String? = null,

    var collection_id: String? = null,
    var video_id: String? = null,
    var article_id: String? = null,
    var episode_id: String? = null,
    var topic_id: String? = null,
    var show_id: String? = null,

    var collection: CollectionEntity? = null,

    var article: ArticleEntity? = null,

    var video: VideoEntity? = null,

    var episode: EpisodeEntity? = null,
    var show: ShowEntity? = null,

    var topic: TopicEntity? = null
) : BaseEntity()

package com.torderex.sharedcode.data.database.entities.collectionitem

import androidx.room.Ignore
import androidx.room.Entity
import com.torderex.sharedcode.data.database.entities.BaseEntity
import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.database.entities.collection.CollectionEntity
import com.torderex.sharedcode.data.database.entities.episode.EpisodeEntity
import com.torderex.sharedcode.data.database.entities.show.ShowEntity
import com.torderex.sharedcode.data.database.entities.topic.TopicEntity
import com.torderex.sharedcode.data.database.entities.video.VideoEntity

@Entity(
    tableName = "collection_items"
)
/**
 * Each id column may be null, and no foreign key is checked. So an item can point at any subset
 * of collection, article, video, episode, show and topic. position is the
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

    @Ignore var collection: CollectionEntity? = null,

    @Ignore var article: ArticleEntity? = null,

    @Ignore var video: VideoEntity? = null,

    @Ignore var episode: EpisodeEntity? = null,
    @Ignore var show: ShowEntity? = null,

    @Ignore var topic: TopicEntity? = null
) : BaseEntity()

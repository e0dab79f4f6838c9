package com.torderex.sharedcode.data.database.entities.displaymodule

import androidx.room.Embedded
import androidx.room.Entity
import com.torderex.sharedcode.data.database.entities.BaseEntity
import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.database.entities.collection.CollectionEntity
import com.torderex.sharedcode.data.database.entities.episode.EpisodeEntity
import com.torderex.sharedcode.data.database.entities.homepagecarouselitem.HomepageCarouselItemEntity
import com.torderex.sharedcode.data.database.entities.show.ShowEntity
import com.torderex.sharedcode.data.database.entities.topic.TopicEntity
import com.torderex.sharedcode.data.database.entities.video.VideoEntity

/**
 * Every embedded item except for_you adds its columns here unprefixed, so a new embedded type must
 * not reuse an existing column name. Room reads an embedded field as null when all of its columns
 * are null, and position defaults to 0 and sets display order in the DAO queries.
 */
@Entity(tableName = "displaymodules")
data class DisplayModuleEntity(

    var slug: String? = null,

    var module_type: String? = null,

    var position: Int = 0,

    var title: String? = null,

    var subtitle: String? = null,

    var dek: String? = null,

    var created_at: Long? = null,

    var updated_at: Long? = null,

    // Plain ids of the referenced items.
    var article_id: String? = null,

    var video_id: String? = null,

    var episode_id: String? = null,

    var show_id: String? = null,

    var collection_id: String? = null,

    var homepage_carousel_item_id: String? = null,

    var topic_id: String? = null,

    // Embedded referenced items, all nullable.
    @Embedded var article: ArticleEntity? = null,

    @Embedded var video: VideoEntity? = null,

    @Embedded var episode: EpisodeEntity? = null,

    @Embedded var show: ShowEntity? = null,

    @Embedded var collection: CollectionEntity? = null,

    @Embedded var homepage_carousel_item: HomepageCarouselItemEntity? = null,

    @Embedded var topic: TopicEntity? = null,

    // Prefixed so its columns don't clash with those of topic.
    @Embedded(prefix = "for_you_") var for_you: TopicEntity? = null
) : BaseEntity()

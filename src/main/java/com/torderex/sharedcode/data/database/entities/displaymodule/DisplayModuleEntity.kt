package com.torderex.sharedcode.data.database.entities.displaymodule

import androidx.room.Ignore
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
 * Referenced items are linked by their id columns only; the object fields are not stored. position
 * defaults to 0 and sets display order in the DAO queries.
 */
@Entity(tableName = "display_modules")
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

    // Referenced items, all nullable, not stored.
    @Ignore var article: ArticleEntity? = null,

    @Ignore var video: VideoEntity? = null,

    @Ignore var episode: EpisodeEntity? = null,

    @Ignore var show: ShowEntity? = null,

    @Ignore var collection: CollectionEntity? = null,

    @Ignore var homepage_carousel_item: HomepageCarouselItemEntity? = null,

    @Ignore var topic: TopicEntity? = null,

    @Ignore var for_you: TopicEntity? = null
) : BaseEntity()

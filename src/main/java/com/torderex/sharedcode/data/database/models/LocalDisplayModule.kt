/*
 * Loads a display module row along with whichever content it references, chosen among article,
 * video, episode, show, topic, collection and carousel item through separate id columns. Room
 * issues one lookup per relation, so every read costs seven extra queries plus the nested
 * relations of each target type. Fields whose id column matches no row remain null, so callers
 * tell which content the module carries by which field is set.
 */
package com.torderex.sharedcode.data.database.models

import androidx.room.Embedded
import androidx.room.Relation
import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.database.entities.collection.CollectionEntity
import com.torderex.sharedcode.data.database.entities.episode.EpisodeEntity
import com.torderex.sharedcode.data.database.entities.homepagecarouselitem.HomepageCarouselItemEntity
import com.torderex.sharedcode.data.database.entities.show.ShowEntity
import com.torderex.sharedcode.data.database.entities.topic.TopicEntity
import com.torderex.sharedcode.data.database.entities.video.VideoEntity
import com.torderex.sharedcode.data.database.entities.displaymodule.DisplayModuleEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalDisplayModule : LocalBaseModel() {
    @Embedded
    var root: DisplayModuleEntity? = null

    @Relation(parentColumn = "article_id", entityColumn = "id", entity = ArticleEntity::class)
    var article: LocalArticle? = null

    @Relation(parentColumn = "video_id", entityColumn = "id", entity = VideoEntity::class)
    var video: LocalVideo? = null

    @Relation(parentColumn = "episode_id", entityColumn = "id", entity = EpisodeEntity::class)
    var episode: LocalEpisode? = null

    @Relation(parentColumn = "show_id", entityColumn = "id", entity = ShowEntity::class)
    var show: LocalShow? = null

    @Relation(parentColumn = "topic_id", entityColumn = "id", entity = TopicEntity::class)
    var topic: LocalTopic? = null

    /**
     * The collection link loads LocalCollection, which in turn loads all of its items and their
     * content, so this one relation can pull in a large tree.
     */
    @Relation(parentColumn = "collection_id", entityColumn = "id", entity = CollectionEntity::class)
    var collection: LocalCollection? = null

    /**
     * Matched on homepage_carousel_item_id against the carousel item table. That item then
     * resolves its own show and video.
     */
    @Relation(parentColumn = "homepage_carousel_item_id", entityColumn = "id", entity = HomepageCarouselItemEntity::class)
    var homepageCarouselItem: LocalHomepageCarouselItem? = null
    override val modelType: Int
        get() = ModelTypeProvider.DISPLAY_MODULE
    override val modelClass: Class<*>
        get() = LocalDisplayModule::class.java
}

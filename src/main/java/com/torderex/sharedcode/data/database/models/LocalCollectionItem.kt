/*
 * Represents one entry of a collection, which can point at a video, show, topic, article or
 * episode through separate id columns. Room fills root from the item row and runs one lookup per
 * link. Any link whose id column matches no row stays null, so callers tell which content is
 * present by which field is non-null.
 */
package com.torderex.sharedcode.data.database.models

import androidx.room.Embedded
import androidx.room.Relation
import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.database.entities.episode.EpisodeEntity
import com.torderex.sharedcode.data.database.entities.show.ShowEntity
import com.torderex.sharedcode.data.database.entities.topic.TopicEntity
import com.torderex.sharedcode.data.database.entities.video.VideoEntity
import com.torderex.sharedcode.data.database.entities.collectionitem.CollectionItemEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalCollectionItem : LocalBaseModel() {
    @Embedded
    var root: CollectionItemEntity? = null

    @Relation(parentColumn = "video_id", entityColumn = "id", entity = VideoEntity::class)
    var video: LocalVideo? = null

    @Relation(parentColumn = "show_id", entityColumn = "id", entity = ShowEntity::class)
    var show: LocalShow? = null

    @Relation(parentColumn = "topic_id", entityColumn = "id", entity = TopicEntity::class)
    var topic: LocalTopic? = null

    /**
     * The article link is a full LocalArticle, so loading an item also pulls in that article's
     * channels, section, components, contributions and topics.
     */
    @Relation(parentColumn = "article_id", entityColumn = "id", entity = ArticleEntity::class)
    var article: LocalArticle? = null

    @Relation(parentColumn = "episode_id", entityColumn = "id", entity = EpisodeEntity::class)
    var episode: LocalEpisode? = null

    override val modelType: Int
        get() = ModelTypeProvider.COLLECTION_ITEM
    override val modelClass: Class<*>
        get() = LocalCollectionItem::class.java
}

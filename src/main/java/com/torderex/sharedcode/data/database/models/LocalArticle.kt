/*
 * Holds one article row together with its linked rows so that a single Room query can return the
 * whole article graph. Room fills root from the article table's own columns, then runs an extra
 * query for each @Relation. The single-object links follow foreign-key columns on the article,
 * while components, contributions and topics go through cross-reference tables. Nested types such
 * as LocalSection and LocalContribution declare their own relations, so Room resolves them
 * recursively. Because these relation queries run separately from the main one, the DAO method
 * returning this type sees a consistent result only when it runs inside a transaction.
 */
package com.torderex.sharedcode.data.database.models

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.torderex.sharedcode.data.database.entities.article.ArticleComponentCrossRef
import com.torderex.sharedcode.data.database.entities.article.ArticleContributionCrossRef
import com.torderex.sharedcode.data.database.entities.article.ArticleTopicCrossRef
import com.torderex.sharedcode.data.database.entities.channel.ChannelEntity
import com.torderex.sharedcode.data.database.entities.component.ComponentEntity
import com.torderex.sharedcode.data.database.entities.contribution.ContributionEntity
import com.torderex.sharedcode.data.database.entities.section.SectionEntity
import com.torderex.sharedcode.data.database.entities.topic.TopicEntity
import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

/**
 * The no-argument constructor and var fields let Room create the object and assign each part after
 * reading the cursor.
 */
class LocalArticle : LocalBaseModel() {
    @Embedded
    var root: ArticleEntity? = null

    /**
     * original_channel and channel both query the channel table but through different article
     * columns, so they can point at different channels, and each is null when its column matches
     * no channel row.
     */
    @Relation(parentColumn = "original_channel_id", entityColumn = "id", entity = ChannelEntity::class)
    var original_channel: LocalChannel? = null

    @Relation(parentColumn = "channel_id", entityColumn = "id", entity = ChannelEntity::class)
    var channel: LocalChannel? = null

    @Relation(parentColumn = "section_id", entityColumn = "id", entity = SectionEntity::class)
    var section: LocalSection? = null

    /**
     * Room reads the cross-reference rows whose parent_article_id equals the article id, then
     * loads the components named by their component_id. The junction's parent column here is
     * parent_article_id, while the contribution and topic junctions use article_id.
     */
    @Relation(parentColumn = "id", entityColumn = "id", entity = ComponentEntity::class, associateBy = Junction(ArticleComponentCrossRef::class, parentColumn = "parent_article_id", entityColumn = "component_id"))
    var components: List<LocalComponent>? = null

    @Relation(parentColumn = "id", entityColumn = "id", entity = ContributionEntity::class, associateBy = Junction(ArticleContributionCrossRef::class, parentColumn = "article_id", entityColumn = "contribution_id"))
    var contributions: List<LocalContribution>? = null

    @Relation(parentColumn = "primary_topic_id", entityColumn = "id", entity = TopicEntity::class)
    var primary_topic: LocalTopic? = null

    @Relation(parentColumn = "id", entityColumn = "id", entity = TopicEntity::class, associateBy = Junction(ArticleTopicCrossRef::class, parentColumn = "article_id", entityColumn = "topic_id"))
    var topics: List<LocalTopic>? = null

    override val modelType: Int
        get() = ModelTypeProvider.ARTICLE
    override val modelClass: Class<*>
        get() = LocalArticle::class.java
}

package com.torderex.sharedcode.data.database.models

import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

/**
 * Every relation starts null until assigned; original_channel and channel are separate fields and
 * may hold different channels.
 */
class LocalArticle : LocalBaseModel() {
    var root: ArticleEntity? = null

    var original_channel: LocalChannel? = null

    var channel: LocalChannel? = null

    var section: LocalSection? = null

    var components: List<LocalComponent>? = null

    var contributions: List<LocalContribution>? = null

    var primary_topic: LocalTopic? = null

    var topics: List<LocalTopic>? = null

    override val modelType: Int
        get() = ModelTypeProvider.ARTICLE
    override val modelClass: Class<*>
        get() = LocalArticle::class.java
}

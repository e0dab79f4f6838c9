package com.torderex.sharedcode.data.repository

import com.torderex.sharedcode.data.database.entities.article.ArticleComponentCrossRef
import com.torderex.sharedcode.data.database.entities.article.ArticleContributionCrossRef
import com.torderex.sharedcode.data.database.entities.article.ArticleDao
import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.database.entities.article.ArticleTopicCrossRef
import com.torderex.sharedcode.data.database.entities.channel.ChannelDao
import com.torderex.sharedcode.data.database.entities.channel.ChannelEntity
import com.torderex.sharedcode.data.database.entities.component.ComponentEntity
import com.torderex.sharedcode.data.database.entities.contribution.ContributionEntity
import com.torderex.sharedcode.data.database.entities.section.SectionEntity
import com.torderex.sharedcode.data.database.entities.topic.TopicEntity

class DataRepositoryImpl(
    val articleDao: ArticleDao,
    val channelDao: ChannelDao,
) : DataRepository {

    // Splits each article into its channel, topic, section, contribution and
    // component rows, saves those and the cross refs, then saves the articles.
    suspend fun insertAllArticles(list: List<ArticleEntity>) {
        val channelList = ArrayList<ChannelEntity?>()
        val sectionList = ArrayList<SectionEntity?>()
        val topicList = ArrayList<TopicEntity?>()
        val contributionList = ArrayList<ContributionEntity?>()
        val componentList = ArrayList<ComponentEntity?>()
        val articleTopicCrossRefs = ArrayList<ArticleTopicCrossRef?>()
        val articleContributionCrossRefs = ArrayList<ArticleContributionCrossRef?>()
        val articleComponentCrossRefs = ArrayList<ArticleComponentCrossRef?>()
        list.forEach { ae ->
            ae.channel?.let { channelEntity ->
                ae.channel_id = channelEntity.id
                // Each channel is saved as soon as it is met, one call per article, before any
                // other rows; the same channel may be saved several times.
                insertChannel(channelEntity)
            }
            ae.primary_topic?.let { topicEntity ->
                ae.primary_topic_id = topicEntity.id
                // A topic can land here twice, as the primary topic and again from topics, and
                // across articles; duplicates are passed on unchanged.
                topicList.add(topicEntity)
            }
            ae.section?.let { sectionEntity ->
                ae.section_id = sectionEntity.id
                sectionList.add(sectionEntity)
            }
            // Build cross refs
            ae.topics?.let { topics ->
                if (topics.isNotEmpty()) {
                    topics.forEach { topicEntity ->
                        if (topicEntity == null) return@forEach
                        articleTopicCrossRefs.add(ArticleTopicCrossRef(ae.id, topicEntity.id))
                        topicList.add(topicEntity)
                    }
                }
            }
            ae.contributions?.let { contributions ->
                if (contributions.isNotEmpty()) {
                    contributions.forEach { contributionEntity ->
                        if (contributionEntity == null) return@forEach
                        articleContributionCrossRefs.add(ArticleContributionCrossRef(ae.id, contributionEntity.id))
                        contributionList.add(contributionEntity)
                    }
                }
            }
            ae.components?.let { components ->
                if (components.isNotEmpty()) {
                    components.forEach { componentEntity ->
                        if (componentEntity == null) return@forEach
                        articleComponentCrossRefs.add(ArticleComponentCrossRef(ae.id, componentEntity.id))
                        componentList.add(componentEntity)
                    }
                }
            }
        }
        // Each cross-ref batch is upserted before the rows it points to, and each call is skipped
        // when its list is empty.
        if (articleComponentCrossRefs.isNotEmpty()) {
            articleDao.upsertComponentCrossRefs(articleComponentCrossRefs)
        }
        if (componentList.isNotEmpty()) {
            insertAllComponents(componentList)
        }
        if (articleContributionCrossRefs.isNotEmpty()) {
            articleDao.upsertContributionCrossRefs(articleContributionCrossRefs)
        }
        if (contributionList.isNotEmpty()) {
            insertAllContributions(contributionList)
        }
        if (articleTopicCrossRefs.isNotEmpty()) {
            articleDao.upsertTopicCrossRefs(articleTopicCrossRefs)
        }
        if (topicList.isNotEmpty()) {
            insertAllTopics(topicList)
        }
        if (sectionList.isNotEmpty()) {
            insertAllSections(sectionList)
        }
        if (channelList.isNotEmpty()) {
            channelDao.upsert(channelList)
        }
        // Articles go last, after the loop has set channel_id, primary_topic_id and section_id on
        // these same objects; moving this call earlier would save them without those ids.
        articleDao.upsert(list)
    }

}

package com.torderex.sharedcode.data.repository

import com.torderex.sharedcode.data.database.entities.article.ArticleComponentCrossRef
import com.torderex.sharedcode.data.database.entities.article.ArticleContributionCrossRef
import com.torderex.sharedcode.data.database.entities.article.ArticleDao
import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.database.entities.article.ArticleTopicCrossRef

class DataRepositoryImpl(
    val articleDao: ArticleDao
) : DataRepository {
    // Saves an article's linked channel, primary topic, section, topics,
    // contributions and components, writing the cross-reference rows as it
    // goes, then stores the article itself.
    suspend fun insertArticle(articleEntity: ArticleEntity) {

        // Insert related Channel
        articleEntity.channel?.let {

            // Copies the channel's id into the article's own column. This must happen before the
            // final upsert, which is the step that stores that column.
            articleEntity.channel_id = it.id

            insertChannel(it)
        }

        articleEntity.primary_topic?.let {

            articleEntity.primary_topic_id = it.id

            insertTopic(it)
        }

        articleEntity.section?.let {

            articleEntity.section_id = it.id


            insertSection(it)
        }

        // Insert related topics
        articleEntity.topics?.let { topicList ->
            topicList.forEach { topic ->

                topic?.let {

                    // Null entries in the list are skipped. The pair is built from the article id
                    // and the topic id, so both must already be set.
                    val crossRef = ArticleTopicCrossRef(articleEntity.id, topic.id)

                    insertTopic(it)

                    // Written after the topic itself, so the topic row is in place before the pair
                    // that points at it.
                    articleDao.upsert(crossRef)
                }
            }
        }

        // Insert related contributions
        articleEntity.contributions?.let { contributionList ->
            contributionList.forEach { contribution ->

                contribution?.let {

                    val crossRef = ArticleContributionCrossRef(articleEntity.id, contribution.id)

                    insertContribution(it)

                    articleDao.upsert(crossRef)
                }
            }
        }

        // Insert related components
        articleEntity.components?.let { componentList ->
            componentList.forEach { component ->

                component?.let {

                    val crossRef = ArticleComponentCrossRef(articleEntity.id, component.id)

                    insertComponent(it)

                    articleDao.upsert(crossRef)
                }
            }
        }

        // Insert the article
        articleDao.upsert(articleEntity)

    }
}

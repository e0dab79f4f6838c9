package com.torderex.sharedcode.data.repository

import com.torderex.sharedcode.data.database.VsmDatabase
import com.torderex.sharedcode.data.database.entities.collection.CollectionEntity
import com.torderex.sharedcode.data.database.entities.collectionitem.CollectionItemEntity
import com.torderex.sharedcode.data.database.entities.contribution.ContributionEntity
import com.torderex.sharedcode.data.database.entities.contributor.ContributorDao
import com.torderex.sharedcode.data.database.entities.contributor.ContributorEntity
import com.torderex.sharedcode.data.database.entities.foryou.ForYouEntity
import com.torderex.sharedcode.data.database.entities.oembed.OembedEntity
import com.torderex.sharedcode.data.database.entities.screen.ScreenEntity
import com.torderex.sharedcode.data.database.entities.screenitem.ScreenItemDao

class DataRepositoryImpl(
    private val database: VsmDatabase
) : DataRepository {
    val screenItemDao: ScreenItemDao = database.screenItemDao
    val contributorDao: ContributorDao = database.contributorDao

    // region Collection
    suspend fun insertCollection(collection: CollectionEntity) {
        // Items are stored before the collection row, each stamped with this collection's id. A
        // null list or null entries leave only the collection itself to be upserted.
        collection.collection_items?.let { collectionItems ->
            collectionItems.filterNotNull()
                .forEach { collectionItem ->
                    collectionItem.collection_id = collection.id
                    insertCollectionItem(collectionItem)
                }
        }

        collectionDao.upsert(collection)
    }

    suspend fun insertCollectionItem(collectionItemEntity: CollectionItemEntity) {
        // Each nested entity that is present is stored, and its id is copied onto the item's
        // matching id field. Absent ones leave that field as it was, and one item may carry
        // several kinds at once.
        collectionItemEntity.article?.let { article ->
            collectionItemEntity.article_id = article.id
            insertArticle(article)
        }

        collectionItemEntity.show?.let { show ->
            collectionItemEntity.show_id = show.id
            insertShow(show)
        }

        collectionItemEntity.video?.let { video ->
            collectionItemEntity.video_id = video.id
            insertVideo(video)
        }

        collectionItemEntity.topic?.let { topic ->
            collectionItemEntity.topic_id = topic.id
            insertTopic(topic)
        }

        collectionItemEntity.episode?.let { episodeEntity ->
            collectionItemEntity.episode_id = episodeEntity.id
            insertEpisode(episodeEntity)
        }

        // Upserted last, so the row holds the ids set above.
        collectionItemDao.upsert(collectionItemEntity)
    }
    //endregion

    //region Contribution
    suspend fun insertContribution(contribution: ContributionEntity) {
        // The contributor goes straight to contributorDao, so nothing nested inside it is walked.
        contribution.contributor?.let { contributor ->
            contribution.contributor_id = contributor.id
            contributorDao.upsert(contributor)
        }

        // Articles and videos are only linked by id, not stored here
        contribution.article?.let { article ->
            contribution.article_id = article.id
        }

        contribution.video?.let { video ->
            contribution.video_id = video.id
        }

        contributionDao.upsert(contribution)
    }

    suspend fun insertContributor(contributorEntity: ContributorEntity) {
        contributorDao.upsert(contributorEntity)
    }
    //endregion

    //region Oembed
    suspend fun insertOembed(oembedEntity: OembedEntity) {
        oembedDao.upsert(oembedEntity)
    }
    //endregion

    //region For You
    suspend fun insertForYou(forYouEntity: ForYouEntity) {
        // Only article and video are followed here. Each is stored and its id copied before the
        // For You row.
        forYouEntity.article?.let { article ->
            forYouEntity.article_id = article.id
            insertArticle(article)
        }

        forYouEntity.video?.let { video ->
            forYouEntity.video_id = video.id
            insertVideo(video)
        }

        forYouDao.upsert(forYouEntity)
    }
    //endregion

    // region Screen
    suspend fun insertScreen(screenEntity: ScreenEntity) {
        // Null entries are skipped. Each item gets this screen's id and is stored before the
        // screen row.
        if (screenEntity.items.isNotEmpty()) {
            screenEntity.items.filterNotNull()
                .forEach { screen ->
                    screen.screen_id = screenEntity.id
                    screenItemDao.upsert(screen)
                }
        }

        screenDao.upsert(screenEntity)
    }
    //endregion
}

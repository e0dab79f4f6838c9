package com.torderex.sharedcode.data.repository

import com.torderex.sharedcode.data.database.entities.displaymodule.DisplayModuleEntity
import com.torderex.sharedcode.data.database.entities.homepagecarouselitem.HomepageCarouselItemEntity
import com.torderex.sharedcode.data.database.entities.section.SectionDao
import com.torderex.sharedcode.data.database.entities.section.SectionEntity
import com.torderex.sharedcode.data.database.entities.section.SectionTopicCrossRef
import com.torderex.sharedcode.data.database.entities.showstateevent.ShowStateEventEntity
import com.torderex.sharedcode.data.database.entities.topic.TopicEntity

class DataRepositoryImpl(
    val sectionDao: SectionDao,
) : DataRepository {

    suspend fun insertSection(sectionEntity: SectionEntity) {
        // A null list and null entries are skipped; each topic row is written before the cross-ref
        // linking it to this section.
        sectionEntity.topics?.forEach { topic ->
            topic?.let {
                insertTopic(it)
                sectionDao.upsert(
                    SectionTopicCrossRef(sectionEntity.id, it.id)
                )
            }
        }

        // The section row is upserted only after all its topics and cross-refs.
        sectionDao.upsert(sectionEntity)
    }

    suspend fun insertTopic(topicEntity: TopicEntity) {
        topicDao.upsert(topicEntity)
    }

    suspend fun insertShowStateEvent(showStateEventEntity: ShowStateEventEntity) {
        // The video id is copied into video_id before the upsert so the stored row keeps the
        // reference; with no video, video_id keeps its current value.
        showStateEventEntity.apply {
            this.video?.let {
                video_id = it.id
                insertVideo(it)
            }
        }
        showStateEventDao.upsert(showStateEventEntity)
    }

    suspend fun insertHomepageCarouselItem(homepageCarouselItemEntity: HomepageCarouselItemEntity) {
        homepageCarouselItemEntity.apply {
            this.show?.let {
                show_id = it.id
                insertShow(it)
            }
            this.video?.let {
                video_id = it.id
                insertVideo(it)
            }
        }
        homepageCarouselItemDao.upsert(homepageCarouselItemEntity)
    }

    /**
     * Each present child is written and its id copied into the matching column before the module
     * itself is upserted.
     */
    suspend fun insertDisplayModule(displayModuleEntity: DisplayModuleEntity) {
        displayModuleEntity.apply {
            this.article?.let {
                article_id = it.id
                insertArticle(it)
            }
            this.show?.let {
                show_id = it.id
                insertShow(it)
            }
            this.video?.let {
                video_id = it.id
                insertVideo(it)
            }
            this.topic?.let {
                topic_id = it.id
                insertTopic(it)
            }
            this.episode?.let {
                episode_id = it.id
                insertEpisode(it)
            }
            this.collection?.let {
                collection_id = it.id
                insertCollection(it)
            }
            this.homepage_carousel_item?.let {
                homepage_carousel_item_id = it.id
                // This nests: the carousel item first writes its own show and video.
                insertHomepageCarouselItem(it)
            }
        }
        displayModuleDao.upsert(displayModuleEntity)
    }
}

package com.torderex.sharedcode.data.repository

import com.torderex.sharedcode.data.database.entities.BaseEntity
import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.database.entities.channel.ChannelEntity
import com.torderex.sharedcode.data.database.entities.collection.CollectionEntity
import com.torderex.sharedcode.data.database.entities.collectionitem.CollectionItemEntity
import com.torderex.sharedcode.data.database.entities.component.ComponentEntity
import com.torderex.sharedcode.data.database.entities.contribution.ContributionEntity
import com.torderex.sharedcode.data.database.entities.contributor.ContributorEntity
import com.torderex.sharedcode.data.database.entities.displaymodule.DisplayModuleEntity
import com.torderex.sharedcode.data.database.entities.episode.EpisodeEntity
import com.torderex.sharedcode.data.database.entities.foryou.ForYouEntity
import com.torderex.sharedcode.data.database.entities.homepagecarouselitem.HomepageCarouselItemEntity
import com.torderex.sharedcode.data.database.entities.latest.LatestEntity
import com.torderex.sharedcode.data.database.entities.mustread.MustReadEntity
import com.torderex.sharedcode.data.database.entities.oembed.OembedEntity
import com.torderex.sharedcode.data.database.entities.popular.PopularEntity
import com.torderex.sharedcode.data.database.entities.related.RelatedEntity
import com.torderex.sharedcode.data.database.entities.screen.ScreenEntity
import com.torderex.sharedcode.data.database.entities.screenitem.ScreenItemEntity
import com.torderex.sharedcode.data.database.entities.season.SeasonEntity
import com.torderex.sharedcode.data.database.entities.section.SectionDao
import com.torderex.sharedcode.data.database.entities.section.SectionEntity
import com.torderex.sharedcode.data.database.entities.section.SectionTopicCrossRef
import com.torderex.sharedcode.data.database.entities.show.ShowEntity
import com.torderex.sharedcode.data.database.entities.showstateevent.ShowStateEventEntity
import com.torderex.sharedcode.data.database.entities.topic.TopicEntity
import com.torderex.sharedcode.data.database.entities.video.VideoEntity

// Section batch insert, the generic insert and delete dispatchers by entity
// type, and the clear-all call. Members used here are declared elsewhere in
// this class:
//   val articleDao: ArticleDao
//   val videoDao: VideoDao
//   val showDao: ShowDao
//   val channelDao: ChannelDao
//   val seasonDao: SeasonDao
//   val displayModuleDao: DisplayModuleDao
//   val episodeDao: EpisodeDao
//   val topicDao: TopicDao
//   val collectionDao: CollectionDao
//   val collectionItemDao: CollectionItemDao
//   val homepageCarouselItemDao: HomepageCarouselItemDao
//   val showStateEventDao: ShowStateEventDao
//   val contributionDao: ContributionDao
//   val contributorDao: ContributorDao
//   val forYouDao: ForYouDao
//   val latestDao: LatestDao
//   val mustReadDao: MustReadDao
//   val screenDao: ScreenDao
//   val screenItemDao: ScreenItemDao
//   val popularDao: PopularDao
//   val componentDao: ComponentDao
//   val oembedDao: OembedDao
//   val viceDatabase: ViceDatabase
//   suspend fun insertArticle(articleEntity: ArticleEntity)
//   suspend fun insertEpisode(episodeEntity: EpisodeEntity)
//   suspend fun insertChannel(channelEntity: ChannelEntity)
//   suspend fun insertTopic(topicEntity: TopicEntity)
//   suspend fun insertDisplayModule(displayModuleEntity: DisplayModuleEntity)
//   suspend fun insertCollection(collection: CollectionEntity)
//   suspend fun insertCollectionItem(collectionItemEntity: CollectionItemEntity)
//   suspend fun insertContribution(contribution: ContributionEntity)
//   suspend fun insertContributor(contributorEntity: ContributorEntity)
//   suspend fun insertForYou(forYouEntity: ForYouEntity)
//   suspend fun insertComponent(componentEntity: ComponentEntity)
//   suspend fun insertHomepageCarouselItem(entity: HomepageCarouselItemEntity)
//   suspend fun insertLatest(entity: LatestEntity)
//   suspend fun insertMustRead(entity: MustReadEntity)
//   suspend fun insertOembed(entity: OembedEntity)
//   suspend fun insertPopular(entity: PopularEntity)
//   suspend fun insertRelated(entity: RelatedEntity)
//   suspend fun insertScreen(entity: ScreenEntity)
//   suspend fun insertSeason(entity: SeasonEntity)
//   suspend fun insertSection(entity: SectionEntity)
//   suspend fun insertShow(entity: ShowEntity)
//   suspend fun insertShowStateEvent(entity: ShowStateEventEntity)
//   suspend fun insertVideo(entity: VideoEntity)
@Suppress("RedundantSuspendModifier")
class DataRepositoryImpl constructor(
    val sectionDao: SectionDao
) : DataRepository {

    /**
     * Routes an entity to the insert for its concrete type. Branches are checked top to bottom, so
     * a value matching more than one type takes the first branch.
     */
    override suspend fun insert(baseEntity: BaseEntity?) {

        // A null entity is ignored rather than treated as an error.
        baseEntity ?: return
        // Used as a statement, so a type with no branch falls through and nothing is written.
        when (baseEntity) {
            is ArticleEntity -> insertArticle(baseEntity)
            is VideoEntity -> insertVideo(baseEntity)
            is ChannelEntity -> insertChannel(baseEntity)
            is CollectionEntity -> insertCollection(baseEntity)
            is CollectionItemEntity -> insertCollectionItem(baseEntity)
            is ComponentEntity -> insertComponent(baseEntity)
            is ContributionEntity -> insertContribution(baseEntity)
            is ContributorEntity -> insertContributor(baseEntity)
            is DisplayModuleEntity -> insertDisplayModule(baseEntity)
            is EpisodeEntity -> insertEpisode(baseEntity)
            is ForYouEntity -> insertForYou(baseEntity)
            is HomepageCarouselItemEntity -> insertHomepageCarouselItem(baseEntity)
            is LatestEntity -> insertLatest(baseEntity)
            is MustReadEntity -> insertMustRead(baseEntity)
            is OembedEntity -> insertOembed(baseEntity)
            is PopularEntity -> insertPopular(baseEntity)
            is ScreenEntity -> insertScreen(baseEntity)
            is ScreenItemEntity -> screenItemDao.insert(baseEntity)
            is SeasonEntity -> insertSeason(baseEntity)
            is SectionEntity -> insertSection(baseEntity)
            is ShowEntity -> insertShow(baseEntity)
            is ShowStateEventEntity -> insertShowStateEvent(baseEntity)
            is TopicEntity -> insertTopic(baseEntity)
            is RelatedEntity -> insertRelated(baseEntity)
        }
    }

    /**
     * Writes every non-null topic of each section and its section link, then all sections in one
     * call. The steps are not wrapped in a transaction here, so a failure partway leaves earlier
     * topics and links stored. An empty list still reaches the final upsert.
     */
    suspend fun insertAllSections(sections: List<SectionEntity>) {

        // Each non-null topic is stored together with its section link before the sections themselves
        sections.forEach { section ->
            section.topics?.forEach { topic ->
                topic?.run {
                    // Inside run, id and this refer to the topic. The section id comes from the
                    // outer loop variable.
                    val crossRef =
                        SectionTopicCrossRef(
                            sectionId = section.id,
                            topicId = id
                        )
                    // The topic row is stored before the link that names it, so the link never
                    // points at a topic not yet written.
                    insertTopic(this@run)
                    // A section listed twice, or a topic repeated in one section, sends the same
                    // link pair again.
                    sectionDao.upsert(crossRef)
                }
            }
        }

        // Sections go last, after all their topics and links. A section whose topics list is null
        // is still stored here.
        sectionDao.upsert(sections)
    }

    /**
     * Mirrors insert, but each branch calls the matching DAO directly instead of a helper.
     */
    override suspend fun delete(baseEntity: BaseEntity?) {

        // A null entity is ignored.
        baseEntity ?: return
        // An entity whose type has no branch here is passed over without error.
        when (baseEntity) {
            is ArticleEntity -> articleDao.delete(baseEntity)
            is VideoEntity -> videoDao.delete(baseEntity)
            is ChannelEntity -> channelDao.delete(baseEntity)
            is CollectionEntity -> collectionDao.delete(baseEntity)
            is CollectionItemEntity -> collectionItemDao.delete(baseEntity)
            is ComponentEntity -> componentDao.delete(baseEntity)
            is ContributionEntity -> contributionDao.delete(baseEntity)
            is ContributorEntity -> contributorDao.delete(baseEntity)
            is DisplayModuleEntity -> displayModuleDao.delete(baseEntity)
            is EpisodeEntity -> episodeDao.delete(baseEntity)
            is ForYouEntity -> forYouDao.delete(baseEntity)
            is HomepageCarouselItemEntity -> homepageCarouselItemDao.delete(baseEntity)
            is LatestEntity -> latestDao.delete(baseEntity)
            is MustReadEntity -> mustReadDao.delete(baseEntity)
            is OembedEntity -> oembedDao.delete(baseEntity)
            is PopularEntity -> popularDao.delete(baseEntity)
            is ScreenEntity -> screenDao.delete(baseEntity)
            is ScreenItemEntity -> screenItemDao.delete(baseEntity)
            is SeasonEntity -> seasonDao.delete(baseEntity)
            is SectionEntity -> sectionDao.delete(baseEntity)
            is ShowEntity -> showDao.delete(baseEntity)
            is ShowStateEventEntity -> showStateEventDao.delete(baseEntity)
            is TopicEntity -> topicDao.delete(baseEntity)
        }
    }

    /**
     * Empties every table in the database but keeps the schema.
     */
    override suspend fun clearDB() {
        // Room rejects this call on the main thread, and this suspend function does not switch
        // threads itself, so the caller must already be on a background thread.
        viceDatabase.clearAllTables()
    }
}

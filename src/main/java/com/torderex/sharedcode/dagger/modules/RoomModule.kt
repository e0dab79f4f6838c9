/*
 * Exposes one already-built ViceDatabase and the DAOs it hands out to a Dagger graph, all in
 * singleton scope. The database is handed in through the constructor, so whoever creates the
 * module decides how and when it is opened. The graph obtains the database through
 * providesViceDatabase. Each DAO provider then takes that instance as a parameter and calls the
 * matching accessor on it. Dagger therefore resolves the database before any DAO, and every DAO
 * comes from whatever database that provider returns.
 */
package com.torderex.sharedcode.dagger.modules

import android.content.Context

import com.torderex.sharedcode.data.database.ViceDatabase
import com.torderex.sharedcode.data.database.entities.article.ArticleDao
import com.torderex.sharedcode.data.database.entities.channel.ChannelDao
import com.torderex.sharedcode.data.database.entities.collection.CollectionDao
import com.torderex.sharedcode.data.database.entities.collectionitem.CollectionItemDao
import com.torderex.sharedcode.data.database.entities.component.ComponentDao
import com.torderex.sharedcode.data.database.entities.contribution.ContributionDao
import com.torderex.sharedcode.data.database.entities.contributor.ContributorDao
import com.torderex.sharedcode.data.database.entities.displaymodule.DisplayModuleDao
import com.torderex.sharedcode.data.database.entities.episode.EpisodeDao
import com.torderex.sharedcode.data.database.entities.foryou.ForYouDao
import com.torderex.sharedcode.data.database.entities.homepagecarouselitem.HomepageCarouselItemDao
import com.torderex.sharedcode.data.database.entities.latest.LatestDao
import com.torderex.sharedcode.data.database.entities.mustread.MustReadDao
import com.torderex.sharedcode.data.database.entities.oembed.OembedDao
import com.torderex.sharedcode.data.database.entities.popular.PopularDao
import com.torderex.sharedcode.data.database.entities.related.RelatedDao
import com.torderex.sharedcode.data.database.entities.screen.ScreenDao
import com.torderex.sharedcode.data.database.entities.screenitem.ScreenItemDao
import com.torderex.sharedcode.data.database.entities.season.SeasonDao
import com.torderex.sharedcode.data.database.entities.section.SectionDao
import com.torderex.sharedcode.data.database.entities.show.ShowDao
import com.torderex.sharedcode.data.database.entities.showstateevent.ShowStateEventDao
import com.torderex.sharedcode.data.database.entities.topic.TopicDao
import com.torderex.sharedcode.data.database.entities.video.VideoDao

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Open, with an open database provider, so a subclass can substitute a different database for the
 * whole graph. The context is kept as a public property alongside the database.
 */
@Module
open class RoomModule(
        val context: Context,
        val database: ViceDatabase
) {

    /**
     * Returns the constructor's instance unchanged. Under singleton scope Dagger caches the first
     * value, so an override is also called at most once per component.
     */
    @Provides
    @Singleton
    open fun providesViceDatabase(): ViceDatabase {
        return database
    }

    /**
     * The database comes in as a parameter resolved from the graph rather than from the class
     * property. An overridden providesViceDatabase therefore also decides which database this and
     * the following DAOs are read from.
     */
    @Provides
    @Singleton
    fun providesArticleDao(database: ViceDatabase): ArticleDao = database.articleDao()

    @Provides
    @Singleton
    fun providesVideoDao(database: ViceDatabase): VideoDao = database.videoDao()

    @Provides
    @Singleton
    fun providesChannelDao(database: ViceDatabase): ChannelDao = database.channelDao()

    @Provides
    @Singleton
    fun providesShowDao(database: ViceDatabase): ShowDao = database.showDao()

    @Provides
    @Singleton
    fun providesEpisodeDao(database: ViceDatabase): EpisodeDao = database.episodeDao()

    /**
     * Singleton scope means the accessor runs once per component; later injections of SeasonDao
     * reuse that first result.
     */
    @Provides
    @Singleton
    fun providesSeasonDao(database: ViceDatabase): SeasonDao = database.seasonDao()

    @Provides
    @Singleton
    fun providesTopicDao(database: ViceDatabase): TopicDao = database.topicDao()

    @Provides
    @Singleton
    fun providesCollectionDao(database: ViceDatabase): CollectionDao = database.collectionDao()

    @Provides
    @Singleton
    fun providesCollectionItemDao(database: ViceDatabase): CollectionItemDao = database.collectionItemDao()

    @Provides
    @Singleton
    fun providesContributionDao(database: ViceDatabase): ContributionDao = database.contributionDao()

    @Provides
    @Singleton
    fun providesContributorDao(database: ViceDatabase): ContributorDao = database.contributorDao()

    @Provides
    @Singleton
    fun providesDisplayModuleDao(database: ViceDatabase): DisplayModuleDao = database.displayModuleDao()

    @Provides
    @Singleton
    fun providesShowStateEventDao(database: ViceDatabase): ShowStateEventDao = database.showStateEventDao()

    /**
     * Same pattern as the other providers, wrapped onto two lines only for length.
     */
    @Provides
    @Singleton
    fun providesHomepageCarouselItemDao(database: ViceDatabase): HomepageCarouselItemDao =
    database.homepageCarouselItemDao()

    @Provides
    @Singleton
    fun providesSectionDao(database: ViceDatabase): SectionDao = database.sectionDao()

    @Provides
    @Singleton
    fun providesForYouDao(database: ViceDatabase): ForYouDao = database.forYouDao()

    @Provides
    @Singleton
    fun providesLatestDao(database: ViceDatabase): LatestDao = database.latestDao()

    @Provides
    @Singleton
    fun providesMustReadDao(database: ViceDatabase): MustReadDao = database.mustReadDao()

    /**
     * ScreenDao and ScreenItemDao are separate bindings, so a class needing both gets two
     * independent injections from the same database.
     */
    @Provides
    @Singleton
    fun providesScreenDao(database: ViceDatabase): ScreenDao = database.screenDao()

    @Provides
    @Singleton
    fun providesScreenItemDao(database: ViceDatabase): ScreenItemDao = database.screenItemDao()

    @Provides
    @Singleton
    fun providesPopularDao(database: ViceDatabase): PopularDao = database.popularDao()

    @Provides
    @Singleton
    fun providesComponentDao(database: ViceDatabase): ComponentDao = database.componentDao()

    @Provides
    @Singleton
    fun providesOembedDao(database: ViceDatabase): OembedDao = database.oembedDao()

    /**
     * Last provider in the module. A new DAO needs both an accessor on ViceDatabase and a provider
     * here following this pattern, or Dagger cannot inject it.
     */
    @Provides
    @Singleton
    fun providesRelatedDao(database: ViceDatabase): RelatedDao = database.relatedDao()
}

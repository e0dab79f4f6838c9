package com.torderex.sharedcode.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.torderex.sharedcode.data.database.entities.article.Article
import com.torderex.sharedcode.data.database.entities.article.ArticleDao
import com.torderex.sharedcode.data.database.entities.channel.Channel
import com.torderex.sharedcode.data.database.entities.channel.ChannelDao
import com.torderex.sharedcode.data.database.entities.collection.Collection
import com.torderex.sharedcode.data.database.entities.collection.CollectionDao
import com.torderex.sharedcode.data.database.entities.collectionitem.CollectionItem
import com.torderex.sharedcode.data.database.entities.collectionitem.CollectionItemDao
import com.torderex.sharedcode.data.database.entities.component.Component
import com.torderex.sharedcode.data.database.entities.component.ComponentDao
import com.torderex.sharedcode.data.database.entities.contribution.ContributionDao
import com.torderex.sharedcode.data.database.entities.contributor.Contributor
import com.torderex.sharedcode.data.database.entities.contributor.ContributorDao
import com.torderex.sharedcode.data.database.entities.displaymodule.DisplayModule
import com.torderex.sharedcode.data.database.entities.displaymodule.DisplayModuleDao
import com.torderex.sharedcode.data.database.entities.episode.Episode
import com.torderex.sharedcode.data.database.entities.episode.EpisodeDao
import com.torderex.sharedcode.data.database.entities.foryou.ForYou
import com.torderex.sharedcode.data.database.entities.foryou.ForYouDao
import com.torderex.sharedcode.data.database.entities.homepagecarouselitem.HomepageCarouselItem
import com.torderex.sharedcode.data.database.entities.homepagecarouselitem.HomepageCarouselItemDao
import com.torderex.sharedcode.data.database.entities.latest.Latest
import com.torderex.sharedcode.data.database.entities.latest.LatestDao
import com.torderex.sharedcode.data.database.entities.mustread.MustRead
import com.torderex.sharedcode.data.database.entities.mustread.MustReadDao
import com.torderex.sharedcode.data.database.entities.oembed.Oembed
import com.torderex.sharedcode.data.database.entities.oembed.OembedDao
import com.torderex.sharedcode.data.database.entities.popular.Popular
import com.torderex.sharedcode.data.database.entities.popular.PopularDao
import com.torderex.sharedcode.data.database.entities.related.Related
import com.torderex.sharedcode.data.database.entities.related.RelatedDao
import com.torderex.sharedcode.data.database.entities.screen.Screen
import com.torderex.sharedcode.data.database.entities.screen.ScreenDao
import com.torderex.sharedcode.data.database.entities.screenitem.ScreenItem
import com.torderex.sharedcode.data.database.entities.screenitem.ScreenItemDao
import com.torderex.sharedcode.data.database.entities.season.Season
import com.torderex.sharedcode.data.database.entities.season.SeasonDao
import com.torderex.sharedcode.data.database.entities.section.Section
import com.torderex.sharedcode.data.database.entities.section.SectionDao
import com.torderex.sharedcode.data.database.entities.show.Show
import com.torderex.sharedcode.data.database.entities.show.ShowDao
import com.torderex.sharedcode.data.database.entities.showstateevent.ShowStateEvent
import com.torderex.sharedcode.data.database.entities.showstateevent.ShowStateEventDao
import com.torderex.sharedcode.data.database.entities.topic.Topic
import com.torderex.sharedcode.data.database.entities.topic.TopicDao
import com.torderex.sharedcode.data.database.entities.video.Video
import com.torderex.sharedcode.data.database.entities.video.VideoDao

/**
 * File name of the on-disk database; changing it opens a new empty file and leaves existing data
 * behind.
 */
private const val DATABASE = "vice-db"

/**
 * Changing the schema of any listed entity requires raising version and adding a matching
 * Migration, or Room refuses to open the existing database.
 */
@Database(
    entities = [
        Article::class,
        Channel::class,
        Collection::class,
        CollectionItem::class,
        Component::class,
        Contributor::class,
        DisplayModule::class,
        Episode::class,
        ForYou::class,
        HomepageCarouselItem::class,
        Latest::class,
        MustRead::class,
        Oembed::class,
        Popular::class,
        Related::class,
        Screen::class,
        ScreenItem::class,
        Season::class,
        Section::class,
        Show::class,
        ShowStateEvent::class,
        Topic::class,
        Video::class
    ],
    version = 2
)
abstract class ViceDatabase : RoomDatabase() {

    abstract fun articleDao(): ArticleDao
    abstract fun channelDao(): ChannelDao
    abstract fun collectionDao(): CollectionDao
    abstract fun collectionItemDao(): CollectionItemDao
    abstract fun componentDao(): ComponentDao
    abstract fun contributionDao(): ContributionDao
    abstract fun contributorDao(): ContributorDao
    abstract fun displayModuleDao(): DisplayModuleDao
    abstract fun episodeDao(): EpisodeDao
    abstract fun forYouDao(): ForYouDao
    abstract fun homepageCarouselItemDao(): HomepageCarouselItemDao
    abstract fun latestDao(): LatestDao
    abstract fun mustReadDao(): MustReadDao
    abstract fun oembedDao(): OembedDao
    abstract fun popularDao(): PopularDao
    abstract fun relatedDao(): RelatedDao
    abstract fun screenDao(): ScreenDao
    abstract fun screenItemDao(): ScreenItemDao
    abstract fun seasonDao(): SeasonDao
    abstract fun sectionDao(): SectionDao
    abstract fun showDao(): ShowDao
    abstract fun showStateEventDao(): ShowStateEventDao
    abstract fun topicDao(): TopicDao
    abstract fun videoDao(): VideoDao

    companion object {

        /**
         * Volatile so a thread reading instance outside the lock sees a fully built database.
         */
        @Volatile
        private var instance: ViceDatabase? = null

        /**
         * Double-checked locking: the first check skips the lock once built, and the second check
         * inside synchronized stops two racing threads from each building a database.
         */
        fun getInstance(context: Context): ViceDatabase =
            instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }

        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(
                context,
                ViceDatabase::class.java,
                DATABASE
            ).addMigrations(migration_1_2).build()

        // //////////////////////////////////////////////////////////////////////
        // Database migrations
        // //////////////////////////////////////////////////////////////////////

        val migration_1_2 = object : Migration(1, 2) {
            // Room runs this when it opens a database found at version 1, before handing out the
            // version 2 database.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rows that already exist get an empty url; the column definition must match what
                // Room expects for the shows entity, or its post-migration schema check fails.
                database.execSQL("ALTER TABLE shows ADD COLUMN url TEXT DEFAULT ''")
            }
        }

    }

}

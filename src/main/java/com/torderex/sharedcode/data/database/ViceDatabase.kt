/*
 * Defines the app's single Room database: the entity list fixes the tables, and each abstract
 * accessor hands out the DAO for one group of them. Callers get the database only through
 * getInstance, which builds it lazily once and then returns that same object on every later call.
 * Building it registers migration_1_2, so a file left at schema version 1 is upgraded to version 2
 * the first time it is opened. Any schema change needs a matching version bump and migration here,
 * or opening the database fails.
 */
package com.torderex.sharedcode.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.torderex.sharedcode.data.database.entities.article.ArticleComponentCrossRef
import com.torderex.sharedcode.data.database.entities.article.ArticleContributionCrossRef
import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.database.entities.article.ArticleTopicCrossRef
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
import com.torderex.sharedcode.data.database.entities.section.SectionEntity
import com.torderex.sharedcode.data.database.entities.section.SectionTopicCrossRef
import com.torderex.sharedcode.data.database.entities.show.ShowEntity
import com.torderex.sharedcode.data.database.entities.show.ShowTopicCrossRef
import com.torderex.sharedcode.data.database.entities.showstateevent.ShowStateEventEntity
import com.torderex.sharedcode.data.database.entities.topic.TopicEntity
import com.torderex.sharedcode.data.database.entities.video.VideoContributionCrossRef
import com.torderex.sharedcode.data.database.entities.video.VideoEntity
import com.torderex.sharedcode.data.database.entities.video.VideoTopicCrossRef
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

/**
 * Name of the SQLite file Room creates in the app's database directory; changing it points the app
 * at a new empty file and leaves the old data behind.
 */
private const val DATABASE = "vice-db"

/**
 * Each listed class becomes a table. The version must equal the end version of the newest
 * migration. No destructive fallback is set, so if an on-disk version has no migration path to
 * this number, Room throws when the database opens instead of wiping it.
 */
@Database(
    entities = [
        ArticleEntity::class,
        VideoEntity::class,
        ChannelEntity::class,
        SeasonEntity::class,
        ShowEntity::class,
        EpisodeEntity::class,
        TopicEntity::class,
        CollectionEntity::class,
        CollectionItemEntity::class,
        ContributionEntity::class,
        ContributorEntity::class,
        DisplayModuleEntity::class,
        HomepageCarouselItemEntity::class,
        ShowStateEventEntity::class,
        VideoTopicCrossRef::class,
        VideoContributionCrossRef::class,
        ShowTopicCrossRef::class,
        ArticleTopicCrossRef::class,
        ArticleContributionCrossRef::class,
        ArticleComponentCrossRef::class,
        SectionTopicCrossRef::class,
        SectionEntity::class,
        ForYouEntity::class,
        LatestEntity::class,
        MustReadEntity::class,
        ScreenEntity::class,
        ScreenItemEntity::class,
        PopularEntity::class,
        OembedEntity::class,
        ComponentEntity::class,
        RelatedEntity::class
    ],
    version = 2
)
/**
 * Abstract because Room supplies the concrete subclass. It implements these accessors against the
 * tables declared above.
 */
abstract class ViceDatabase : RoomDatabase() {

    /**
     * Every DAO accessor below is implemented by Room; repeated calls on one database instance
     * work against the same underlying SQLite file.
     */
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
         * Volatile so that a write made inside the lock is seen by other threads that read
         * instance on the unlocked fast path in getInstance.
         */
        @Volatile
        private var instance: ViceDatabase? = null

        /**
         * Double-checked locking: once the database exists, the first check returns it without
         * taking the lock. If threads A and B both see null, A enters the lock, builds the
         * database and stores it. B then re-checks inside the lock, finds it set and returns the
         * same object, so only one database is ever built. The context is used only by the call
         * that builds it; later callers' contexts are ignored.
         */
        fun getInstance(context: Context): ViceDatabase =
            instance ?: synchronized(this) {
                // The database is stored in instance before it is returned, so any caller that
                // next acquires the lock finds it already set.
                instance ?: buildDatabase(context).also { instance = it }
            }

        /**
         * build() only configures the database; Room opens the file and runs pending migrations on
         * first access. Because main-thread queries are not allowed here, Room's default applies
         * and queries made on the main thread throw.
         */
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
            // Called once when an existing version-1 file is opened. Room then checks the
            // resulting tables against the entities, so the added column must match how the shows
            // entity declares it, or opening fails.
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite fills the new column with the empty-string default for rows that already
                // exist. No NOT NULL constraint is given, so the column stays nullable.
                database.execSQL("ALTER TABLE shows ADD COLUMN url TEXT DEFAULT ''")
            }
        }

    }

}

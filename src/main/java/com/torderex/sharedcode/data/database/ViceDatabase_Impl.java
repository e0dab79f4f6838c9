/*
 * Implements the schema-version-2 database behind the abstract superclass. The database holds 31
 * tables: 24 entity tables, each with a text primary key `id`, and 7 link tables keyed on id
 * pairs. createOpenHelper hands the platform's SQLite helper a delegate that creates, drops,
 * checks and opens those tables. createInvalidationTracker registers the same 31 table names so
 * that changes can be reported to observers. clearAllTables empties them in one transaction. Each
 * DAO accessor lazily builds a single DAO bound to this instance, so every DAO shares one
 * connection helper and one tracker.
 */
package com.torderex.sharedcode.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.torderex.sharedcode.data.database.entities.article.ArticleDao;
import com.torderex.sharedcode.data.database.entities.article.ArticleDao_Impl;
import com.torderex.sharedcode.data.database.entities.channel.ChannelDao;
import com.torderex.sharedcode.data.database.entities.channel.ChannelDao_Impl;
import com.torderex.sharedcode.data.database.entities.collection.CollectionDao;
import com.torderex.sharedcode.data.database.entities.collection.CollectionDao_Impl;
import com.torderex.sharedcode.data.database.entities.collectionitem.CollectionItemDao;
import com.torderex.sharedcode.data.database.entities.collectionitem.CollectionItemDao_Impl;
import com.torderex.sharedcode.data.database.entities.component.ComponentDao;
import com.torderex.sharedcode.data.database.entities.component.ComponentDao_Impl;
import com.torderex.sharedcode.data.database.entities.contribution.ContributionDao;
import com.torderex.sharedcode.data.database.entities.contribution.ContributionDao_Impl;
import com.torderex.sharedcode.data.database.entities.contributor.ContributorDao;
import com.torderex.sharedcode.data.database.entities.contributor.ContributorDao_Impl;
import com.torderex.sharedcode.data.database.entities.displaymodule.DisplayModuleDao;
import com.torderex.sharedcode.data.database.entities.displaymodule.DisplayModuleDao_Impl;
import com.torderex.sharedcode.data.database.entities.episode.EpisodeDao;
import com.torderex.sharedcode.data.database.entities.episode.EpisodeDao_Impl;
import com.torderex.sharedcode.data.database.entities.foryou.ForYouDao;
import com.torderex.sharedcode.data.database.entities.foryou.ForYouDao_Impl;
import com.torderex.sharedcode.data.database.entities.homepagecarouselitem.HomepageCarouselItemDao;
import com.torderex.sharedcode.data.database.entities.homepagecarouselitem.HomepageCarouselItemDao_Impl;
import com.torderex.sharedcode.data.database.entities.latest.LatestDao;
import com.torderex.sharedcode.data.database.entities.latest.LatestDao_Impl;
import com.torderex.sharedcode.data.database.entities.mustread.MustReadDao;
import com.torderex.sharedcode.data.database.entities.mustread.MustReadDao_Impl;
import com.torderex.sharedcode.data.database.entities.oembed.OembedDao;
import com.torderex.sharedcode.data.database.entities.oembed.OembedDao_Impl;
import com.torderex.sharedcode.data.database.entities.popular.PopularDao;
import com.torderex.sharedcode.data.database.entities.popular.PopularDao_Impl;
import com.torderex.sharedcode.data.database.entities.related.RelatedDao;
import com.torderex.sharedcode.data.database.entities.related.RelatedDao_Impl;
import com.torderex.sharedcode.data.database.entities.screen.ScreenDao;
import com.torderex.sharedcode.data.database.entities.screen.ScreenDao_Impl;
import com.torderex.sharedcode.data.database.entities.screenitem.ScreenItemDao;
import com.torderex.sharedcode.data.database.entities.screenitem.ScreenItemDao_Impl;
import com.torderex.sharedcode.data.database.entities.season.SeasonDao;
import com.torderex.sharedcode.data.database.entities.season.SeasonDao_Impl;
import com.torderex.sharedcode.data.database.entities.section.SectionDao;
import com.torderex.sharedcode.data.database.entities.section.SectionDao_Impl;
import com.torderex.sharedcode.data.database.entities.show.ShowDao;
import com.torderex.sharedcode.data.database.entities.show.ShowDao_Impl;
import com.torderex.sharedcode.data.database.entities.showstateevent.ShowStateEventDao;
import com.torderex.sharedcode.data.database.entities.showstateevent.ShowStateEventDao_Impl;
import com.torderex.sharedcode.data.database.entities.topic.TopicDao;
import com.torderex.sharedcode.data.database.entities.topic.TopicDao_Impl;
import com.torderex.sharedcode.data.database.entities.video.VideoDao;
import com.torderex.sharedcode.data.database.entities.video.VideoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class whose table list must stay in step across five places: createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables. Each of those
 * names the same 31 tables. A table added to one place and not the others is either never created,
 * never checked, never reported to observers, or never cleared. Each DAO accessor keeps its
 * instance in a volatile field and creates it under a lock on this object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ViceDatabase_Impl extends ViceDatabase {

    // Holds the single ArticleDao_Impl for this database. It is null until articleDao() first runs
    // and keeps the same object afterwards. It is volatile so that the unlocked read in the
    // accessor sees a fully built instance.
    private volatile ArticleDao _articleDao;

    // Holds the VideoDao_Impl. articleDao() and this field's accessor share the same
    // double-checked pattern, and the field is written only inside synchronized(this).
    private volatile VideoDao _videoDao;

    // Holds the ShowDao_Impl. It stays null until showDao() is called, and no code here clears it
    // again.
    private volatile ShowDao _showDao;

    // Holds the ChannelDao_Impl. It is filled by channelDao() on first use.
    private volatile ChannelDao _channelDao;

    // Holds the SeasonDao_Impl. It is filled by seasonDao() on first use and reused on every later
    // call.
    private volatile SeasonDao _seasonDao;

    // Holds the DisplayModuleDao_Impl. It is created at most once by displayModuleDao() and then
    // reused.
    private volatile DisplayModuleDao _displayModuleDao;

    // Holds the EpisodeDao_Impl. It is filled under the instance lock by episodeDao().
    private volatile EpisodeDao _episodeDao;

    // Holds the TopicDao_Impl. It is filled lazily by topicDao().
    private volatile TopicDao _topicDao;

    // Holds the CollectionDao_Impl. It is filled lazily by collectionDao().
    private volatile CollectionDao _collectionDao;

    // Holds the CollectionItemDao_Impl. It is filled lazily by collectionItemDao().
    private volatile CollectionItemDao _collectionItemDao;

    // Holds the HomepageCarouselItemDao_Impl. It is filled lazily by homepageCarouselItemDao().
    private volatile HomepageCarouselItemDao _homepageCarouselItemDao;

    // Holds the ShowStateEventDao_Impl. It is filled lazily by showStateEventDao().
    private volatile ShowStateEventDao _showStateEventDao;

    // Holds the ContributionDao_Impl. It is filled lazily by contributionDao().
    private volatile ContributionDao _contributionDao;

    // Holds the ContributorDao_Impl. It is filled lazily by contributorDao().
    private volatile ContributorDao _contributorDao;

    // Holds the SectionDao_Impl. It is filled lazily by sectionDao().
    private volatile SectionDao _sectionDao;

    // Holds the ForYouDao_Impl. It is filled lazily by forYouDao().
    private volatile ForYouDao _forYouDao;

    // Holds the LatestDao_Impl. It is filled lazily by latestDao().
    private volatile LatestDao _latestDao;

    // Holds the MustReadDao_Impl. It is filled lazily by mustReadDao().
    private volatile MustReadDao _mustReadDao;

    // Holds the ScreenDao_Impl. It is filled lazily by screenDao().
    private volatile ScreenDao _screenDao;

    // Holds the ScreenItemDao_Impl. It is filled lazily by screenItemDao().
    private volatile ScreenItemDao _screenItemDao;

    // Holds the PopularDao_Impl. It is filled lazily by popularDao().
    private volatile PopularDao _popularDao;

    // Holds the OembedDao_Impl. It is filled lazily by oembedDao().
    private volatile OembedDao _oembedDao;

    // Holds the ComponentDao_Impl. It is filled lazily by componentDao().
    private volatile ComponentDao _componentDao;

    // Holds the RelatedDao_Impl. It is filled lazily by relatedDao(), the last accessor in the
    // class.
    private volatile RelatedDao _relatedDao;

    // Called by Room while the database is being built, before any DAO runs a query. The result is
    // built in two steps. First, a RoomOpenHelper callback wraps the anonymous delegate, which
    // holds the schema logic. Second, that callback goes into a SupportSQLiteOpenHelper
    // configuration, and the factory supplied in the DatabaseConfiguration turns it into the
    // helper that Room keeps and calls for every connection.
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 passed to Delegate is the schema version that RoomOpenHelper compares with the
        // version stored in the file to decide between create, open and upgrade. The first string
        // after the delegate must equal the identity hash that createAllTables writes into
        // room_master_table. On open, RoomOpenHelper checks the stored hash against it, and a
        // mismatch fails the open. The second string is the older-style hash that RoomOpenHelper
        // accepts as an alternative match.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            // RoomOpenHelper runs this when the file has no schema yet. Every statement uses IF
            // NOT EXISTS, so running it against a file that already has these tables changes
            // nothing. An existing table with different columns is left as it is and is caught
            // later by onValidateSchema, not here.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Defines articles with 29 columns. Only id, publish_date, updated_at and
                // index_position are NOT NULL, so an article row cannot be stored without both
                // timestamps as integers. nsfw and nsfb are nullable INTEGER columns, so a null is
                // stored as NULL rather than 0. This column list must match _columnsArticles in
                // onValidateSchema exactly in name, type and nullability.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `articles` (`id` TEXT NOT NULL, `web_id` TEXT, `title` TEXT, `slug` TEXT, `locale` TEXT, `body` TEXT, `embed_id` TEXT, `embed_code` TEXT, `summary` TEXT, `dek` TEXT, `url` TEXT, `word_count` TEXT, `thumbnail_url` TEXT, `thumbnail_url_2_3` TEXT, `thumbnail_url_16_9` TEXT, `thumbnail_url_1_1` TEXT, `credit` TEXT, `nsfw` INTEGER, `nsfb` INTEGER, `social_title` TEXT, `social_description` TEXT, `publish_date` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `display_type` TEXT, `section_id` TEXT, `primary_topic_id` TEXT, `channel_id` TEXT, `original_channel_id` TEXT, `index_position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Defines videos. Unlike articles, publish_date here is nullable, while locked and
                // episode_number are NOT NULL integers. A video row therefore needs values for
                // locked and episode_number even when it has no episode. The season_id, show_id
                // and episode_id text columns point at rows in other tables without any foreign
                // key, so nothing enforces that those rows exist.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `videos` (`id` TEXT NOT NULL, `vms_id` TEXT, `title` TEXT, `dek` TEXT, `locked` INTEGER NOT NULL, `video_type` TEXT, `summary` TEXT, `rating` TEXT, `credit` TEXT, `url` TEXT, `thumbnail_url` TEXT, `thumbnail_url_16_9` TEXT, `thumbnail_url_10_4` TEXT, `thumbnail_url_1_1` TEXT, `publish_date` INTEGER, `duration` INTEGER, `episode_number` INTEGER NOT NULL, `section_id` TEXT, `episode_id` TEXT, `channel_id` TEXT, `primary_topic_id` TEXT, `season_id` TEXT, `show_id` TEXT, `index_position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Defines channels with a primary key on id and only index_position besides it NOT
                // NULL. Every other column, including the logo and thumbnail URL variants, may be
                // NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `channels` (`id` TEXT NOT NULL, `name` TEXT, `original_id` TEXT, `badge_url` TEXT, `slug` TEXT, `url` TEXT, `dark_logo_url` TEXT, `light_logo_url` TEXT, `light_logo_url_1_1` TEXT, `light_logo_url_16_9` TEXT, `light_logo_url_10_4` TEXT, `thumbnail_url` TEXT, `thumbnail_url_2_3` TEXT, `thumbnail_url_16_9` TEXT, `thumbnail_url_10_4` TEXT, `thumbnail_url_10_3` TEXT, `thumbnail_url_7_10` TEXT, `thumbnail_url_1_1` TEXT, `color` TEXT, `twitter_url` TEXT, `facebook_url` TEXT, `summary_text` TEXT, `index_position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Defines seasons with four columns. season_number may be NULL, and show_id refers
                // to shows.id by value only, so deleting a show leaves its seasons in place.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `seasons` (`id` TEXT NOT NULL, `season_number` INTEGER, `show_id` TEXT, `index_position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Defines shows. episode_count and season_count are nullable integers, but
                // latest_video_publish_date is stored as TEXT, so it sorts as a string, not a
                // number. The lede_* columns flatten one nested image record into this row, and
                // all of them may be NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `shows` (`id` TEXT NOT NULL, `title` TEXT, `episode_count` INTEGER, `season_count` INTEGER, `dek` TEXT, `url` TEXT, `thumbnail_url` TEXT, `thumbnail_url_2_3` TEXT, `thumbnail_url_16_9` TEXT, `thumbnail_url_10_4` TEXT, `latest_video_publish_date` TEXT, `channel_id` TEXT, `index_position` INTEGER NOT NULL, `lede_alt_text` TEXT, `lede_caption` TEXT, `lede_credit` TEXT, `lede_filename` TEXT, `lede_filesize` TEXT, `lede_cover_json` TEXT, `lede_thumbnail_url` TEXT, `lede_thumbnail_url_16_9` TEXT, `lede_thumbnail_url_1_1` TEXT, `lede_thumbnail_url_2_3` TEXT, `lede_thumbnail_url_10_4` TEXT, `lede_thumbnail_url_10_3` TEXT, `lede_thumbnail_url_7_10` TEXT, `lede_thumbnail_url_952_498` TEXT, PRIMARY KEY(`id`))");
                // Defines episodes with four columns. season_id links to seasons.id by value only,
                // with no constraint, and episode_number may be NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `episodes` (`id` TEXT NOT NULL, `episode_number` INTEGER, `season_id` TEXT, `index_position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Defines topics. is_featured is a nullable INTEGER, so a topic can be featured,
                // not featured, or unknown, depending on how the DAO maps NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `topics` (`id` TEXT NOT NULL, `name` TEXT, `slug` TEXT, `thumbnail_url` TEXT, `thumbnail_url_2_3` TEXT, `thumbnail_url_16_9` TEXT, `thumbnail_url_10_4` TEXT, `thumbnail_url_10_3` TEXT, `thumbnail_url_7_10` TEXT, `thumbnail_url_1_1` TEXT, `is_featured` INTEGER, `display_name` TEXT, `index_position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Defines collections. publish_date and schedule_end_date are TEXT here, unlike
                // the INTEGER publish_date in articles and for_you, so any comparison by date
                // happens on strings.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `collections` (`id` TEXT NOT NULL, `title` TEXT, `original_id` TEXT, `slug` TEXT, `publish_date` TEXT, `schedule_end_date` TEXT, `url` TEXT, `dek` TEXT, `summary` TEXT, `thumbnail_url` TEXT, `thumbnail_url_2_3` TEXT, `thumbnail_url_16_9` TEXT, `thumbnail_url_10_4` TEXT, `thumbnail_url_10_3` TEXT, `thumbnail_url_7_10` TEXT, `thumbnail_url_1_1` TEXT, `index_position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Defines collection_items. position and child_selected_item_index are NOT NULL
                // integers, and both are separate from index_position. Six nullable id columns
                // (collection, video, article, episode, topic, show) let one item refer to any of
                // those kinds, and no constraint limits how many are set.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `collection_items` (`id` TEXT NOT NULL, `position` INTEGER NOT NULL, `display_title` TEXT, `label` TEXT, `button_text` TEXT, `child_selected_item_index` INTEGER NOT NULL, `thumbnail_url` TEXT, `thumbnail_url_2_3` TEXT, `thumbnail_url_16_9` TEXT, `thumbnail_url_10_4` TEXT, `thumbnail_url_10_3` TEXT, `thumbnail_url_7_10` TEXT, `thumbnail_url_1_1` TEXT, `collection_id` TEXT, `video_id` TEXT, `article_id` TEXT, `episode_id` TEXT, `topic_id` TEXT, `show_id` TEXT, `index_position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Defines contributions. Each row pairs a contributor_id with a role and
                // optionally an article_id or video_id. The link tables
                // ArticleContributionCrossRef and VideoContributionCrossRef also relate
                // contributions to articles and videos.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `contributions` (`id` TEXT NOT NULL, `role` TEXT, `contributor_id` TEXT, `article_id` TEXT, `video_id` TEXT, `index_position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Defines contributors. total_articles and total_videos are TEXT, not INTEGER, so
                // any arithmetic on them requires conversion by the reader.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `contributors` (`id` TEXT NOT NULL, `first_name` TEXT, `last_name` TEXT, `full_name` TEXT, `slug` TEXT, `twitter_username` TEXT, `public_url` TEXT, `thumbnail_url` TEXT, `thumbnail_url_2_3` TEXT, `thumbnail_url_16_9` TEXT, `thumbnail_url_10_4` TEXT, `thumbnail_url_10_3` TEXT, `thumbnail_url_7_10` TEXT, `thumbnail_url_1_1` TEXT, `total_articles` TEXT, `total_videos` TEXT, `index_position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Defines display_modules. position is a NOT NULL integer, while created_at and
                // updated_at are nullable integers, unlike the NOT NULL updated_at in articles.
                // Seven nullable id columns let a module point at different content kinds.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `display_modules` (`id` TEXT NOT NULL, `slug` TEXT, `module_type` TEXT, `position` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `dek` TEXT, `created_at` INTEGER, `updated_at` INTEGER, `article_id` TEXT, `video_id` TEXT, `episode_id` TEXT, `show_id` TEXT, `collection_id` TEXT, `homepage_carousel_item_id` TEXT, `topic_id` TEXT, `index_position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Defines homepage_carousel_items with 30 columns. The mobile_hero_* group
                // flattens one nested image record into this row, so those 14 columns are all NULL
                // together when no image is stored.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `homepage_carousel_items` (`id` TEXT NOT NULL, `title` TEXT, `label` TEXT, `locale_scope` TEXT, `site_scope` TEXT, `distribution_scope` TEXT, `thumbnail_url` TEXT, `thumbnail_url_2_3` TEXT, `thumbnail_url_16_9` TEXT, `thumbnail_url_10_4` TEXT, `thumbnail_url_10_3` TEXT, `thumbnail_url_7_10` TEXT, `thumbnail_url_1_1` TEXT, `show_id` TEXT, `video_id` TEXT, `index_position` INTEGER NOT NULL, `mobile_hero_alt_text` TEXT, `mobile_hero_caption` TEXT, `mobile_hero_credit` TEXT, `mobile_hero_filename` TEXT, `mobile_hero_filesize` TEXT, `mobile_hero_cover_json` TEXT, `mobile_hero_thumbnail_url` TEXT, `mobile_hero_thumbnail_url_16_9` TEXT, `mobile_hero_thumbnail_url_1_1` TEXT, `mobile_hero_thumbnail_url_2_3` TEXT, `mobile_hero_thumbnail_url_10_4` TEXT, `mobile_hero_thumbnail_url_10_3` TEXT, `mobile_hero_thumbnail_url_7_10` TEXT, `mobile_hero_thumbnail_url_952_498` TEXT, PRIMARY KEY(`id`))");
                // Defines show_state_events, the widest table at 42 columns. start_time and
                // end_time are NOT NULL integers. Two image records are flattened into the
                // home_app_lede_* and show_web_lede_* column groups, each with the same 14
                // suffixes, so both groups must be changed together with onValidateSchema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `show_state_events` (`id` TEXT NOT NULL, `event_id` TEXT, `locale_id` TEXT, `site_id` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `event_type` TEXT, `title` TEXT, `dek` TEXT, `promotional_text` TEXT, `cta_text` TEXT, `cta_url` TEXT, `video_id` TEXT, `index_position` INTEGER NOT NULL, `home_app_lede_alt_text` TEXT, `home_app_lede_caption` TEXT, `home_app_lede_credit` TEXT, `home_app_lede_filename` TEXT, `home_app_lede_filesize` TEXT, `home_app_lede_cover_json` TEXT, `home_app_lede_thumbnail_url` TEXT, `home_app_lede_thumbnail_url_16_9` TEXT, `home_app_lede_thumbnail_url_1_1` TEXT, `home_app_lede_thumbnail_url_2_3` TEXT, `home_app_lede_thumbnail_url_10_4` TEXT, `home_app_lede_thumbnail_url_10_3` TEXT, `home_app_lede_thumbnail_url_7_10` TEXT, `home_app_lede_thumbnail_url_952_498` TEXT, `show_web_lede_alt_text` TEXT, `show_web_lede_caption` TEXT, `show_web_lede_credit` TEXT, `show_web_lede_filename` TEXT, `show_web_lede_filesize` TEXT, `show_web_lede_cover_json` TEXT, `show_web_lede_thumbnail_url` TEXT, `show_web_lede_thumbnail_url_16_9` TEXT, `show_web_lede_thumbnail_url_1_1` TEXT, `show_web_lede_thumbnail_url_2_3` TEXT, `show_web_lede_thumbnail_url_10_4` TEXT, `show_web_lede_thumbnail_url_10_3` TEXT, `show_web_lede_thumbnail_url_7_10` TEXT, `show_web_lede_thumbnail_url_952_498` TEXT, PRIMARY KEY(`id`))");
                // Defines the first link table. It has no id and no index_position. The primary
                // key is the pair (video_id, topic_id), both NOT NULL, so inserting the same pair
                // twice violates the key and the DAO's conflict strategy decides the outcome.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoTopicCrossRef` (`video_id` TEXT NOT NULL, `topic_id` TEXT NOT NULL, PRIMARY KEY(`video_id`, `topic_id`))");
                // Links videos to contributions by the pair (video_id, contribution_id). Each pair
                // can appear once.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoContributionCrossRef` (`video_id` TEXT NOT NULL, `contribution_id` TEXT NOT NULL, PRIMARY KEY(`video_id`, `contribution_id`))");
                // Links shows to topics. The composite key makes each (show_id, topic_id) pair
                // unique.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ShowTopicCrossRef` (`show_id` TEXT NOT NULL, `topic_id` TEXT NOT NULL, PRIMARY KEY(`show_id`, `topic_id`))");
                // Links articles to topics by a unique (article_id, topic_id) pair.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ArticleTopicCrossRef` (`article_id` TEXT NOT NULL, `topic_id` TEXT NOT NULL, PRIMARY KEY(`article_id`, `topic_id`))");
                // Links articles to contributions by a unique (article_id, contribution_id) pair.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ArticleContributionCrossRef` (`article_id` TEXT NOT NULL, `contribution_id` TEXT NOT NULL, PRIMARY KEY(`article_id`, `contribution_id`))");
                // Links articles to components. Its first key column is named parent_article_id,
                // not article_id, which matches the nullable parent_article_id column in
                // components.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ArticleComponentCrossRef` (`parent_article_id` TEXT NOT NULL, `component_id` TEXT NOT NULL, PRIMARY KEY(`parent_article_id`, `component_id`))");
                // Links sections to topics by a unique (section_id, topic_id) pair. It is the last
                // of the seven link tables.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SectionTopicCrossRef` (`section_id` TEXT NOT NULL, `topic_id` TEXT NOT NULL, PRIMARY KEY(`section_id`, `topic_id`))");
                // Defines sections. Only id and index_position are required.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sections` (`id` TEXT NOT NULL, `title` TEXT, `slug` TEXT, `brand_name` TEXT, `brand_description` TEXT, `index_position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Defines for_you. Each row names a type and an article_id or video_id.
                // publish_date is a NOT NULL integer here, so every row must carry a date.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `for_you` (`id` TEXT NOT NULL, `type` TEXT, `article_id` TEXT, `video_id` TEXT, `publish_date` INTEGER NOT NULL, `index_position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Defines latest with the same shape as popular and related: type, video_id,
                // article_id and index_position. index_position is the only non-key column that
                // cannot be NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `latest` (`id` TEXT NOT NULL, `type` TEXT, `video_id` TEXT, `article_id` TEXT, `index_position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Defines must_read. It has an article_id but no video_id column, so it can only
                // point at articles.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `must_read` (`id` TEXT NOT NULL, `type` TEXT, `article_id` TEXT, `index_position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Defines screens. platform_scope is free text with no constraint on its values.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `screens` (`id` TEXT NOT NULL, `slug` TEXT, `name` TEXT, `platform_scope` TEXT, `index_position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Defines screen_items. position here is TEXT, unlike the INTEGER position in
                // collection_items and display_modules. Ordering by position therefore compares
                // strings, so "10" sorts before "9". screen_id refers to screens.id by value only.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `screen_items` (`id` TEXT NOT NULL, `module_type` TEXT, `title` TEXT, `api_items_url` TEXT, `api_items_path` TEXT, `position` TEXT, `screen_id` TEXT, `index_position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Defines popular, with the same four payload columns as latest and related.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `popular` (`id` TEXT NOT NULL, `type` TEXT, `video_id` TEXT, `article_id` TEXT, `index_position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Defines oembeds, which cache embed metadata such as html and thumbnail_url per
                // id. All columns except id and index_position may be NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `oembeds` (`id` TEXT NOT NULL, `url` TEXT, `type` TEXT, `version` TEXT, `title` TEXT, `author` TEXT, `provider_name` TEXT, `description` TEXT, `thumbnail_url` TEXT, `html` TEXT, `index_position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Defines components, the only table with REAL columns (charscount, wordscount,
                // width, height). URL, oembedURL and originalURL keep their mixed case. TableInfo
                // compares column names as read back from SQLite, so the spelling here and in
                // _columnsComponents must stay identical.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `components` (`id` TEXT NOT NULL, `parent_article_id` TEXT, `role` TEXT, `position` INTEGER, `version` TEXT, `site` TEXT, `locale` TEXT, `embed_article_id` TEXT, `text` TEXT, `charscount` REAL, `wordscount` REAL, `dropcap` INTEGER, `embed_video_id` TEXT, `vms_id` TEXT, `URL` TEXT, `embed_type` TEXT, `width` REAL, `height` REAL, `caption` TEXT, `pic_proc` INTEGER, `provider_id` TEXT, `provider_username` TEXT, `oembedURL` TEXT, `oembed_id` TEXT, `embed_id` TEXT, `html` TEXT, `error_code` TEXT, `originalURL` TEXT, `youtube_list` TEXT, `youtube_channel` TEXT, `index_position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Defines related, the last entity table. It mirrors popular and latest.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `related` (`id` TEXT NOT NULL, `type` TEXT, `video_id` TEXT, `article_id` TEXT, `index_position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Creates Room's bookkeeping table, which holds the schema identity hash. It is
                // not one of the 31 content tables, so dropAllTables and clearAllTables leave it
                // untouched.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the identity hash under a fixed row id. INSERT OR REPLACE on that
                // constant id keeps the table at one row, and a later write overwrites it instead
                // of adding a second row. This string must equal the first hash argument passed to
                // RoomOpenHelper.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e16a2c567a373637b0a0fe88911497d9')");
            }

            // RoomOpenHelper calls this when it falls back to destructive migration, meaning no
            // migration path exists and the builder allows data loss. All 31 content tables are
            // dropped, and RoomOpenHelper then rebuilds them through createAllTables. IF EXISTS
            // keeps the drop from failing when a table is already missing.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // The drop order matches the create order. With no foreign keys in this schema,
                // the order has no effect on whether a drop succeeds.
                _db.execSQL("DROP TABLE IF EXISTS `articles`");
                _db.execSQL("DROP TABLE IF EXISTS `videos`");
                _db.execSQL("DROP TABLE IF EXISTS `channels`");
                _db.execSQL("DROP TABLE IF EXISTS `seasons`");
                _db.execSQL("DROP TABLE IF EXISTS `shows`");
                _db.execSQL("DROP TABLE IF EXISTS `episodes`");
                _db.execSQL("DROP TABLE IF EXISTS `topics`");
                _db.execSQL("DROP TABLE IF EXISTS `collections`");
                _db.execSQL("DROP TABLE IF EXISTS `collection_items`");
                _db.execSQL("DROP TABLE IF EXISTS `contributions`");
                _db.execSQL("DROP TABLE IF EXISTS `contributors`");
                _db.execSQL("DROP TABLE IF EXISTS `display_modules`");
                _db.execSQL("DROP TABLE IF EXISTS `homepage_carousel_items`");
                _db.execSQL("DROP TABLE IF EXISTS `show_state_events`");
                _db.execSQL("DROP TABLE IF EXISTS `VideoTopicCrossRef`");
                _db.execSQL("DROP TABLE IF EXISTS `VideoContributionCrossRef`");
                _db.execSQL("DROP TABLE IF EXISTS `ShowTopicCrossRef`");
                _db.execSQL("DROP TABLE IF EXISTS `ArticleTopicCrossRef`");
                _db.execSQL("DROP TABLE IF EXISTS `ArticleContributionCrossRef`");
                _db.execSQL("DROP TABLE IF EXISTS `ArticleComponentCrossRef`");
                _db.execSQL("DROP TABLE IF EXISTS `SectionTopicCrossRef`");
                _db.execSQL("DROP TABLE IF EXISTS `sections`");
                _db.execSQL("DROP TABLE IF EXISTS `for_you`");
                _db.execSQL("DROP TABLE IF EXISTS `latest`");
                _db.execSQL("DROP TABLE IF EXISTS `must_read`");
                _db.execSQL("DROP TABLE IF EXISTS `screens`");
                _db.execSQL("DROP TABLE IF EXISTS `screen_items`");
                _db.execSQL("DROP TABLE IF EXISTS `popular`");
                _db.execSQL("DROP TABLE IF EXISTS `oembeds`");
                _db.execSQL("DROP TABLE IF EXISTS `components`");
                // related is the last table dropped, so by this point every table named in
                // createAllTables is gone except room_master_table.
                _db.execSQL("DROP TABLE IF EXISTS `related`");
                // Registered database callbacks learn of the data loss only after all drops have
                // finished. mCallbacks is null when the builder added none, so the null check
                // keeps that case from throwing.
                if (mCallbacks != null) {
                    // Indexed loop over the callbacks list. The size is read once, before the
                    // first callback is invoked.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs after createAllTables on a newly created file. It only forwards the event to
            // the registered callbacks, which can seed data into the empty tables.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // The loop is skipped when no callbacks were registered.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs each time a connection to the file is opened, after any create or upgrade has
            // completed. The order of the steps matters here.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database handle is stored first, so the superclass has a live handle before
                // the tracker is set up and before callbacks run queries.
                mDatabase = _db;
                // Sets up the invalidation tracker on this connection, creating the temporary
                // state it uses to record changes to the 31 registered tables. Queries that
                // observe tables depend on this step having run.
                internalInitInvalidationTracker(_db);
                // User callbacks come last, so anything they write is already seen by the tracker.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // RoomOpenHelper calls this before running migration steps. It removes Room's FTS
            // content-sync triggers so that migrations can alter tables freely. This schema
            // declares no FTS tables, so the call only finds triggers if an earlier schema created
            // them.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // DBUtil finds the triggers by querying sqlite_master and drops each one it finds.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Checks that the tables on disk match the schema this class expects. RoomOpenHelper
            // calls it after migrations, and a false result becomes an IllegalStateException
            // carrying the message. Each table is checked in the same steps: build the expected
            // TableInfo, read the actual one with TableInfo.read, compare with equals, and return
            // at the first mismatch. A table missing from the file reads back with no columns,
            // which never equals the expected info, so it also fails.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsArticles = new HashMap<String, TableInfo.Column>(29);
                // The Column arguments are name, declared type, NOT NULL flag, primary-key
                // position, default value and origin. id is the only key column in articles, so
                // its position is 1, and every other column uses 0.
                _columnsArticles.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticles.put("web_id", new TableInfo.Column("web_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticles.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticles.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticles.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticles.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticles.put("embed_id", new TableInfo.Column("embed_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticles.put("embed_code", new TableInfo.Column("embed_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticles.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticles.put("dek", new TableInfo.Column("dek", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticles.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticles.put("word_count", new TableInfo.Column("word_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticles.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticles.put("thumbnail_url_2_3", new TableInfo.Column("thumbnail_url_2_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticles.put("thumbnail_url_16_9", new TableInfo.Column("thumbnail_url_16_9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticles.put("thumbnail_url_1_1", new TableInfo.Column("thumbnail_url_1_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticles.put("credit", new TableInfo.Column("credit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticles.put("nsfw", new TableInfo.Column("nsfw", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticles.put("nsfb", new TableInfo.Column("nsfb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticles.put("social_title", new TableInfo.Column("social_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticles.put("social_description", new TableInfo.Column("social_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // publish_date has the NOT NULL flag set to true, matching the NOT NULL in the
                // create statement. If either side changes without the other, this table stops
                // validating and opening the database fails.
                _columnsArticles.put("publish_date", new TableInfo.Column("publish_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticles.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticles.put("display_type", new TableInfo.Column("display_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticles.put("section_id", new TableInfo.Column("section_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticles.put("primary_topic_id", new TableInfo.Column("primary_topic_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticles.put("channel_id", new TableInfo.Column("channel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticles.put("original_channel_id", new TableInfo.Column("original_channel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // index_position is required in all 24 entity tables. The link tables have no such
                // column.
                _columnsArticles.put("index_position", new TableInfo.Column("index_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // An empty set means the expected table has no foreign keys, so a table on disk
                // that does declare foreign keys will not compare equal.
                final HashSet<TableInfo.ForeignKey> _foreignKeysArticles = new HashSet<TableInfo.ForeignKey>(0);
                // No indices are expected for articles.
                final HashSet<TableInfo.Index> _indicesArticles = new HashSet<TableInfo.Index>(0);
                // Builds the expected table description from the name and the three collections
                // above. This is the left side of the comparison.
                final TableInfo _infoArticles = new TableInfo("articles", _columnsArticles, _foreignKeysArticles, _indicesArticles);
                final TableInfo _existingArticles = TableInfo.read(_db, "articles");
                // TableInfo.equals compares the table name, the columns (type affinity,
                // nullability and key position) and the foreign keys. One differing column in any
                // table is enough to fail the whole check.
                if (!_infoArticles.equals(_existingArticles)) {
                    // The message names the table and the entity it comes from, followed by the
                    // expected and found descriptions. Because the method returns here, any later
                    // tables are not checked on this pass.
                    return new RoomOpenHelper.ValidationResult(false, "articles(com.torderex.sharedcode.data.database.entities.article.ArticleEntity).\n"
                            + " Expected:\n" + _infoArticles + "\n"
                            + " Found:\n" + _existingArticles);
                }
                // Expected shape of videos, with 24 columns.
                final HashMap<String, TableInfo.Column> _columnsVideos = new HashMap<String, TableInfo.Column>(24);
                _columnsVideos.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("vms_id", new TableInfo.Column("vms_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("dek", new TableInfo.Column("dek", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // locked is NOT NULL, which must match `locked INTEGER NOT NULL` in
                // createAllTables.
                _columnsVideos.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("video_type", new TableInfo.Column("video_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("credit", new TableInfo.Column("credit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("thumbnail_url_16_9", new TableInfo.Column("thumbnail_url_16_9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("thumbnail_url_10_4", new TableInfo.Column("thumbnail_url_10_4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("thumbnail_url_1_1", new TableInfo.Column("thumbnail_url_1_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // publish_date is nullable in videos (flag false), unlike articles, where it is
                // NOT NULL.
                _columnsVideos.put("publish_date", new TableInfo.Column("publish_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // episode_number is NOT NULL in videos but nullable in episodes. These are two
                // separate columns with different rules.
                _columnsVideos.put("episode_number", new TableInfo.Column("episode_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("section_id", new TableInfo.Column("section_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("episode_id", new TableInfo.Column("episode_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("channel_id", new TableInfo.Column("channel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("primary_topic_id", new TableInfo.Column("primary_topic_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("season_id", new TableInfo.Column("season_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("show_id", new TableInfo.Column("show_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("index_position", new TableInfo.Column("index_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVideos = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVideos = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVideos = new TableInfo("videos", _columnsVideos, _foreignKeysVideos, _indicesVideos);
                final TableInfo _existingVideos = TableInfo.read(_db, "videos");
                if (!_infoVideos.equals(_existingVideos)) {
                    return new RoomOpenHelper.ValidationResult(false, "videos(com.torderex.sharedcode.data.database.entities.video.VideoEntity).\n"
                            + " Expected:\n" + _infoVideos + "\n"
                            + " Found:\n" + _existingVideos);
                }
                // Expected shape of channels, with 23 columns. Only id and index_position are NOT
                // NULL.
                final HashMap<String, TableInfo.Column> _columnsChannels = new HashMap<String, TableInfo.Column>(23);
                _columnsChannels.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChannels.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChannels.put("original_id", new TableInfo.Column("original_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChannels.put("badge_url", new TableInfo.Column("badge_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChannels.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChannels.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChannels.put("dark_logo_url", new TableInfo.Column("dark_logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChannels.put("light_logo_url", new TableInfo.Column("light_logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChannels.put("light_logo_url_1_1", new TableInfo.Column("light_logo_url_1_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChannels.put("light_logo_url_16_9", new TableInfo.Column("light_logo_url_16_9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChannels.put("light_logo_url_10_4", new TableInfo.Column("light_logo_url_10_4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChannels.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChannels.put("thumbnail_url_2_3", new TableInfo.Column("thumbnail_url_2_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChannels.put("thumbnail_url_16_9", new TableInfo.Column("thumbnail_url_16_9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChannels.put("thumbnail_url_10_4", new TableInfo.Column("thumbnail_url_10_4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChannels.put("thumbnail_url_10_3", new TableInfo.Column("thumbnail_url_10_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChannels.put("thumbnail_url_7_10", new TableInfo.Column("thumbnail_url_7_10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChannels.put("thumbnail_url_1_1", new TableInfo.Column("thumbnail_url_1_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChannels.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChannels.put("twitter_url", new TableInfo.Column("twitter_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChannels.put("facebook_url", new TableInfo.Column("facebook_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChannels.put("summary_text", new TableInfo.Column("summary_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChannels.put("index_position", new TableInfo.Column("index_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChannels = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChannels = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChannels = new TableInfo("channels", _columnsChannels, _foreignKeysChannels, _indicesChannels);
                final TableInfo _existingChannels = TableInfo.read(_db, "channels");
                if (!_infoChannels.equals(_existingChannels)) {
                    return new RoomOpenHelper.ValidationResult(false, "channels(com.torderex.sharedcode.data.database.entities.channel.ChannelEntity).\n"
                            + " Expected:\n" + _infoChannels + "\n"
                            + " Found:\n" + _existingChannels);
                }
                // Expected shape of seasons, with 4 columns.
                final HashMap<String, TableInfo.Column> _columnsSeasons = new HashMap<String, TableInfo.Column>(4);
                _columnsSeasons.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeasons.put("season_number", new TableInfo.Column("season_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeasons.put("show_id", new TableInfo.Column("show_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeasons.put("index_position", new TableInfo.Column("index_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSeasons = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSeasons = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSeasons = new TableInfo("seasons", _columnsSeasons, _foreignKeysSeasons, _indicesSeasons);
                final TableInfo _existingSeasons = TableInfo.read(_db, "seasons");
                if (!_infoSeasons.equals(_existingSeasons)) {
                    return new RoomOpenHelper.ValidationResult(false, "seasons(com.torderex.sharedcode.data.database.entities.season.SeasonEntity).\n"
                            + " Expected:\n" + _infoSeasons + "\n"
                            + " Found:\n" + _existingSeasons);
                }
                // Expected shape of shows, with 27 columns. The 14 lede_* entries must match the
                // flattened image columns one for one.
                final HashMap<String, TableInfo.Column> _columnsShows = new HashMap<String, TableInfo.Column>(27);
                _columnsShows.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShows.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShows.put("episode_count", new TableInfo.Column("episode_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShows.put("season_count", new TableInfo.Column("season_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShows.put("dek", new TableInfo.Column("dek", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShows.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShows.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShows.put("thumbnail_url_2_3", new TableInfo.Column("thumbnail_url_2_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShows.put("thumbnail_url_16_9", new TableInfo.Column("thumbnail_url_16_9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShows.put("thumbnail_url_10_4", new TableInfo.Column("thumbnail_url_10_4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // latest_video_publish_date is declared TEXT here, so an INTEGER column on disk
                // would have a different affinity and fail the check.
                _columnsShows.put("latest_video_publish_date", new TableInfo.Column("latest_video_publish_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShows.put("channel_id", new TableInfo.Column("channel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShows.put("index_position", new TableInfo.Column("index_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShows.put("lede_alt_text", new TableInfo.Column("lede_alt_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShows.put("lede_caption", new TableInfo.Column("lede_caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShows.put("lede_credit", new TableInfo.Column("lede_credit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShows.put("lede_filename", new TableInfo.Column("lede_filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShows.put("lede_filesize", new TableInfo.Column("lede_filesize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShows.put("lede_cover_json", new TableInfo.Column("lede_cover_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShows.put("lede_thumbnail_url", new TableInfo.Column("lede_thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShows.put("lede_thumbnail_url_16_9", new TableInfo.Column("lede_thumbnail_url_16_9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShows.put("lede_thumbnail_url_1_1", new TableInfo.Column("lede_thumbnail_url_1_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShows.put("lede_thumbnail_url_2_3", new TableInfo.Column("lede_thumbnail_url_2_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShows.put("lede_thumbnail_url_10_4", new TableInfo.Column("lede_thumbnail_url_10_4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShows.put("lede_thumbnail_url_10_3", new TableInfo.Column("lede_thumbnail_url_10_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShows.put("lede_thumbnail_url_7_10", new TableInfo.Column("lede_thumbnail_url_7_10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShows.put("lede_thumbnail_url_952_498", new TableInfo.Column("lede_thumbnail_url_952_498", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysShows = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesShows = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoShows = new TableInfo("shows", _columnsShows, _foreignKeysShows, _indicesShows);
                final TableInfo _existingShows = TableInfo.read(_db, "shows");
                if (!_infoShows.equals(_existingShows)) {
                    return new RoomOpenHelper.ValidationResult(false, "shows(com.torderex.sharedcode.data.database.entities.show.ShowEntity).\n"
                            + " Expected:\n" + _infoShows + "\n"
                            + " Found:\n" + _existingShows);
                }
                // Expected shape of episodes, with 4 columns.
                final HashMap<String, TableInfo.Column> _columnsEpisodes = new HashMap<String, TableInfo.Column>(4);
                _columnsEpisodes.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEpisodes.put("episode_number", new TableInfo.Column("episode_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEpisodes.put("season_id", new TableInfo.Column("season_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEpisodes.put("index_position", new TableInfo.Column("index_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEpisodes = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEpisodes = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEpisodes = new TableInfo("episodes", _columnsEpisodes, _foreignKeysEpisodes, _indicesEpisodes);
                final TableInfo _existingEpisodes = TableInfo.read(_db, "episodes");
                if (!_infoEpisodes.equals(_existingEpisodes)) {
                    return new RoomOpenHelper.ValidationResult(false, "episodes(com.torderex.sharedcode.data.database.entities.episode.EpisodeEntity).\n"
                            + " Expected:\n" + _infoEpisodes + "\n"
                            + " Found:\n" + _existingEpisodes);
                }
                // Expected shape of topics, with 13 columns.
                final HashMap<String, TableInfo.Column> _columnsTopics = new HashMap<String, TableInfo.Column>(13);
                _columnsTopics.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopics.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopics.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopics.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopics.put("thumbnail_url_2_3", new TableInfo.Column("thumbnail_url_2_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopics.put("thumbnail_url_16_9", new TableInfo.Column("thumbnail_url_16_9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopics.put("thumbnail_url_10_4", new TableInfo.Column("thumbnail_url_10_4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopics.put("thumbnail_url_10_3", new TableInfo.Column("thumbnail_url_10_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopics.put("thumbnail_url_7_10", new TableInfo.Column("thumbnail_url_7_10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopics.put("thumbnail_url_1_1", new TableInfo.Column("thumbnail_url_1_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopics.put("is_featured", new TableInfo.Column("is_featured", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopics.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopics.put("index_position", new TableInfo.Column("index_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTopics = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTopics = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTopics = new TableInfo("topics", _columnsTopics, _foreignKeysTopics, _indicesTopics);
                final TableInfo _existingTopics = TableInfo.read(_db, "topics");
                if (!_infoTopics.equals(_existingTopics)) {
                    return new RoomOpenHelper.ValidationResult(false, "topics(com.torderex.sharedcode.data.database.entities.topic.TopicEntity).\n"
                            + " Expected:\n" + _infoTopics + "\n"
                            + " Found:\n" + _existingTopics);
                }
                // Expected shape of collections, with 17 columns.
                final HashMap<String, TableInfo.Column> _columnsCollections = new HashMap<String, TableInfo.Column>(17);
                _columnsCollections.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollections.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollections.put("original_id", new TableInfo.Column("original_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollections.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // publish_date is TEXT in collections, as in the create statement.
                _columnsCollections.put("publish_date", new TableInfo.Column("publish_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollections.put("schedule_end_date", new TableInfo.Column("schedule_end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollections.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollections.put("dek", new TableInfo.Column("dek", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollections.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollections.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollections.put("thumbnail_url_2_3", new TableInfo.Column("thumbnail_url_2_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollections.put("thumbnail_url_16_9", new TableInfo.Column("thumbnail_url_16_9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollections.put("thumbnail_url_10_4", new TableInfo.Column("thumbnail_url_10_4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollections.put("thumbnail_url_10_3", new TableInfo.Column("thumbnail_url_10_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollections.put("thumbnail_url_7_10", new TableInfo.Column("thumbnail_url_7_10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollections.put("thumbnail_url_1_1", new TableInfo.Column("thumbnail_url_1_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollections.put("index_position", new TableInfo.Column("index_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCollections = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCollections = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCollections = new TableInfo("collections", _columnsCollections, _foreignKeysCollections, _indicesCollections);
                final TableInfo _existingCollections = TableInfo.read(_db, "collections");
                if (!_infoCollections.equals(_existingCollections)) {
                    return new RoomOpenHelper.ValidationResult(false, "collections(com.torderex.sharedcode.data.database.entities.collection.CollectionEntity).\n"
                            + " Expected:\n" + _infoCollections + "\n"
                            + " Found:\n" + _existingCollections);
                }
                // Expected shape of collection_items, with 20 columns.
                final HashMap<String, TableInfo.Column> _columnsCollectionItems = new HashMap<String, TableInfo.Column>(20);
                _columnsCollectionItems.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // position is NOT NULL in collection_items.
                _columnsCollectionItems.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollectionItems.put("display_title", new TableInfo.Column("display_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollectionItems.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollectionItems.put("button_text", new TableInfo.Column("button_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // child_selected_item_index is NOT NULL as well, so every stored item needs a
                // value for it.
                _columnsCollectionItems.put("child_selected_item_index", new TableInfo.Column("child_selected_item_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollectionItems.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollectionItems.put("thumbnail_url_2_3", new TableInfo.Column("thumbnail_url_2_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollectionItems.put("thumbnail_url_16_9", new TableInfo.Column("thumbnail_url_16_9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollectionItems.put("thumbnail_url_10_4", new TableInfo.Column("thumbnail_url_10_4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollectionItems.put("thumbnail_url_10_3", new TableInfo.Column("thumbnail_url_10_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollectionItems.put("thumbnail_url_7_10", new TableInfo.Column("thumbnail_url_7_10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollectionItems.put("thumbnail_url_1_1", new TableInfo.Column("thumbnail_url_1_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollectionItems.put("collection_id", new TableInfo.Column("collection_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollectionItems.put("video_id", new TableInfo.Column("video_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollectionItems.put("article_id", new TableInfo.Column("article_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollectionItems.put("episode_id", new TableInfo.Column("episode_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollectionItems.put("topic_id", new TableInfo.Column("topic_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollectionItems.put("show_id", new TableInfo.Column("show_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollectionItems.put("index_position", new TableInfo.Column("index_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCollectionItems = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCollectionItems = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCollectionItems = new TableInfo("collection_items", _columnsCollectionItems, _foreignKeysCollectionItems, _indicesCollectionItems);
                final TableInfo _existingCollectionItems = TableInfo.read(_db, "collection_items");
                if (!_infoCollectionItems.equals(_existingCollectionItems)) {
                    return new RoomOpenHelper.ValidationResult(false, "collection_items(com.torderex.sharedcode.data.database.entities.collectionitem.CollectionItemEntity).\n"
                            + " Expected:\n" + _infoCollectionItems + "\n"
                            + " Found:\n" + _existingCollectionItems);
                }
                // Expected shape of contributions, with 6 columns.
                final HashMap<String, TableInfo.Column> _columnsContributions = new HashMap<String, TableInfo.Column>(6);
                _columnsContributions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributions.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributions.put("contributor_id", new TableInfo.Column("contributor_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributions.put("article_id", new TableInfo.Column("article_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributions.put("video_id", new TableInfo.Column("video_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributions.put("index_position", new TableInfo.Column("index_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContributions = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesContributions = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoContributions = new TableInfo("contributions", _columnsContributions, _foreignKeysContributions, _indicesContributions);
                final TableInfo _existingContributions = TableInfo.read(_db, "contributions");
                if (!_infoContributions.equals(_existingContributions)) {
                    return new RoomOpenHelper.ValidationResult(false, "contributions(com.torderex.sharedcode.data.database.entities.contribution.ContributionEntity).\n"
                            + " Expected:\n" + _infoContributions + "\n"
                            + " Found:\n" + _existingContributions);
                }
                // Expected shape of contributors, with 17 columns.
                final HashMap<String, TableInfo.Column> _columnsContributors = new HashMap<String, TableInfo.Column>(17);
                _columnsContributors.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributors.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributors.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributors.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributors.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributors.put("twitter_username", new TableInfo.Column("twitter_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributors.put("public_url", new TableInfo.Column("public_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributors.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributors.put("thumbnail_url_2_3", new TableInfo.Column("thumbnail_url_2_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributors.put("thumbnail_url_16_9", new TableInfo.Column("thumbnail_url_16_9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributors.put("thumbnail_url_10_4", new TableInfo.Column("thumbnail_url_10_4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributors.put("thumbnail_url_10_3", new TableInfo.Column("thumbnail_url_10_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributors.put("thumbnail_url_7_10", new TableInfo.Column("thumbnail_url_7_10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributors.put("thumbnail_url_1_1", new TableInfo.Column("thumbnail_url_1_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // total_articles is TEXT, matching the create statement, and total_videos on the
                // next line is TEXT too.
                _columnsContributors.put("total_articles", new TableInfo.Column("total_articles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributors.put("total_videos", new TableInfo.Column("total_videos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContributors.put("index_position", new TableInfo.Column("index_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContributors = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesContributors = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoContributors = new TableInfo("contributors", _columnsContributors, _foreignKeysContributors, _indicesContributors);
                final TableInfo _existingContributors = TableInfo.read(_db, "contributors");
                if (!_infoContributors.equals(_existingContributors)) {
                    return new RoomOpenHelper.ValidationResult(false, "contributors(com.torderex.sharedcode.data.database.entities.contributor.ContributorEntity).\n"
                            + " Expected:\n" + _infoContributors + "\n"
                            + " Found:\n" + _existingContributors);
                }
                // Expected shape of display_modules, with 17 columns.
                final HashMap<String, TableInfo.Column> _columnsDisplayModules = new HashMap<String, TableInfo.Column>(17);
                _columnsDisplayModules.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDisplayModules.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDisplayModules.put("module_type", new TableInfo.Column("module_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // position is NOT NULL here. created_at and updated_at below are nullable.
                _columnsDisplayModules.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDisplayModules.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDisplayModules.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDisplayModules.put("dek", new TableInfo.Column("dek", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDisplayModules.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDisplayModules.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDisplayModules.put("article_id", new TableInfo.Column("article_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDisplayModules.put("video_id", new TableInfo.Column("video_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDisplayModules.put("episode_id", new TableInfo.Column("episode_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDisplayModules.put("show_id", new TableInfo.Column("show_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDisplayModules.put("collection_id", new TableInfo.Column("collection_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDisplayModules.put("homepage_carousel_item_id", new TableInfo.Column("homepage_carousel_item_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDisplayModules.put("topic_id", new TableInfo.Column("topic_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDisplayModules.put("index_position", new TableInfo.Column("index_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDisplayModules = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDisplayModules = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDisplayModules = new TableInfo("display_modules", _columnsDisplayModules, _foreignKeysDisplayModules, _indicesDisplayModules);
                final TableInfo _existingDisplayModules = TableInfo.read(_db, "display_modules");
                if (!_infoDisplayModules.equals(_existingDisplayModules)) {
                    return new RoomOpenHelper.ValidationResult(false, "display_modules(com.torderex.sharedcode.data.database.entities.displaymodule.DisplayModuleEntity).\n"
                            + " Expected:\n" + _infoDisplayModules + "\n"
                            + " Found:\n" + _existingDisplayModules);
                }
                // Expected shape of homepage_carousel_items, with 30 columns, 14 of them in the
                // mobile_hero_* group.
                final HashMap<String, TableInfo.Column> _columnsHomepageCarouselItems = new HashMap<String, TableInfo.Column>(30);
                _columnsHomepageCarouselItems.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomepageCarouselItems.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomepageCarouselItems.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomepageCarouselItems.put("locale_scope", new TableInfo.Column("locale_scope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomepageCarouselItems.put("site_scope", new TableInfo.Column("site_scope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomepageCarouselItems.put("distribution_scope", new TableInfo.Column("distribution_scope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomepageCarouselItems.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomepageCarouselItems.put("thumbnail_url_2_3", new TableInfo.Column("thumbnail_url_2_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomepageCarouselItems.put("thumbnail_url_16_9", new TableInfo.Column("thumbnail_url_16_9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomepageCarouselItems.put("thumbnail_url_10_4", new TableInfo.Column("thumbnail_url_10_4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomepageCarouselItems.put("thumbnail_url_10_3", new TableInfo.Column("thumbnail_url_10_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomepageCarouselItems.put("thumbnail_url_7_10", new TableInfo.Column("thumbnail_url_7_10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomepageCarouselItems.put("thumbnail_url_1_1", new TableInfo.Column("thumbnail_url_1_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomepageCarouselItems.put("show_id", new TableInfo.Column("show_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomepageCarouselItems.put("video_id", new TableInfo.Column("video_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomepageCarouselItems.put("index_position", new TableInfo.Column("index_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomepageCarouselItems.put("mobile_hero_alt_text", new TableInfo.Column("mobile_hero_alt_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomepageCarouselItems.put("mobile_hero_caption", new TableInfo.Column("mobile_hero_caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomepageCarouselItems.put("mobile_hero_credit", new TableInfo.Column("mobile_hero_credit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomepageCarouselItems.put("mobile_hero_filename", new TableInfo.Column("mobile_hero_filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomepageCarouselItems.put("mobile_hero_filesize", new TableInfo.Column("mobile_hero_filesize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomepageCarouselItems.put("mobile_hero_cover_json", new TableInfo.Column("mobile_hero_cover_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomepageCarouselItems.put("mobile_hero_thumbnail_url", new TableInfo.Column("mobile_hero_thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomepageCarouselItems.put("mobile_hero_thumbnail_url_16_9", new TableInfo.Column("mobile_hero_thumbnail_url_16_9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomepageCarouselItems.put("mobile_hero_thumbnail_url_1_1", new TableInfo.Column("mobile_hero_thumbnail_url_1_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomepageCarouselItems.put("mobile_hero_thumbnail_url_2_3", new TableInfo.Column("mobile_hero_thumbnail_url_2_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomepageCarouselItems.put("mobile_hero_thumbnail_url_10_4", new TableInfo.Column("mobile_hero_thumbnail_url_10_4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomepageCarouselItems.put("mobile_hero_thumbnail_url_10_3", new TableInfo.Column("mobile_hero_thumbnail_url_10_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomepageCarouselItems.put("mobile_hero_thumbnail_url_7_10", new TableInfo.Column("mobile_hero_thumbnail_url_7_10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomepageCarouselItems.put("mobile_hero_thumbnail_url_952_498", new TableInfo.Column("mobile_hero_thumbnail_url_952_498", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHomepageCarouselItems = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHomepageCarouselItems = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHomepageCarouselItems = new TableInfo("homepage_carousel_items", _columnsHomepageCarouselItems, _foreignKeysHomepageCarouselItems, _indicesHomepageCarouselItems);
                final TableInfo _existingHomepageCarouselItems = TableInfo.read(_db, "homepage_carousel_items");
                if (!_infoHomepageCarouselItems.equals(_existingHomepageCarouselItems)) {
                    return new RoomOpenHelper.ValidationResult(false, "homepage_carousel_items(com.torderex.sharedcode.data.database.entities.homepagecarouselitem.HomepageCarouselItemEntity).\n"
                            + " Expected:\n" + _infoHomepageCarouselItems + "\n"
                            + " Found:\n" + _existingHomepageCarouselItems);
                }
                // Expected shape of show_state_events. The capacity of 42 equals its column count:
                // 14 plain columns plus two 14-column lede groups.
                final HashMap<String, TableInfo.Column> _columnsShowStateEvents = new HashMap<String, TableInfo.Column>(42);
                _columnsShowStateEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("event_id", new TableInfo.Column("event_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("locale_id", new TableInfo.Column("locale_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("site_id", new TableInfo.Column("site_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // start_time is NOT NULL, and so is end_time on the next line.
                _columnsShowStateEvents.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("event_type", new TableInfo.Column("event_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("dek", new TableInfo.Column("dek", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("promotional_text", new TableInfo.Column("promotional_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("cta_text", new TableInfo.Column("cta_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("cta_url", new TableInfo.Column("cta_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("video_id", new TableInfo.Column("video_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("index_position", new TableInfo.Column("index_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("home_app_lede_alt_text", new TableInfo.Column("home_app_lede_alt_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("home_app_lede_caption", new TableInfo.Column("home_app_lede_caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("home_app_lede_credit", new TableInfo.Column("home_app_lede_credit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("home_app_lede_filename", new TableInfo.Column("home_app_lede_filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("home_app_lede_filesize", new TableInfo.Column("home_app_lede_filesize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("home_app_lede_cover_json", new TableInfo.Column("home_app_lede_cover_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("home_app_lede_thumbnail_url", new TableInfo.Column("home_app_lede_thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("home_app_lede_thumbnail_url_16_9", new TableInfo.Column("home_app_lede_thumbnail_url_16_9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("home_app_lede_thumbnail_url_1_1", new TableInfo.Column("home_app_lede_thumbnail_url_1_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("home_app_lede_thumbnail_url_2_3", new TableInfo.Column("home_app_lede_thumbnail_url_2_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("home_app_lede_thumbnail_url_10_4", new TableInfo.Column("home_app_lede_thumbnail_url_10_4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("home_app_lede_thumbnail_url_10_3", new TableInfo.Column("home_app_lede_thumbnail_url_10_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("home_app_lede_thumbnail_url_7_10", new TableInfo.Column("home_app_lede_thumbnail_url_7_10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("home_app_lede_thumbnail_url_952_498", new TableInfo.Column("home_app_lede_thumbnail_url_952_498", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("show_web_lede_alt_text", new TableInfo.Column("show_web_lede_alt_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("show_web_lede_caption", new TableInfo.Column("show_web_lede_caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("show_web_lede_credit", new TableInfo.Column("show_web_lede_credit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("show_web_lede_filename", new TableInfo.Column("show_web_lede_filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("show_web_lede_filesize", new TableInfo.Column("show_web_lede_filesize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("show_web_lede_cover_json", new TableInfo.Column("show_web_lede_cover_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("show_web_lede_thumbnail_url", new TableInfo.Column("show_web_lede_thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("show_web_lede_thumbnail_url_16_9", new TableInfo.Column("show_web_lede_thumbnail_url_16_9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("show_web_lede_thumbnail_url_1_1", new TableInfo.Column("show_web_lede_thumbnail_url_1_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("show_web_lede_thumbnail_url_2_3", new TableInfo.Column("show_web_lede_thumbnail_url_2_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("show_web_lede_thumbnail_url_10_4", new TableInfo.Column("show_web_lede_thumbnail_url_10_4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("show_web_lede_thumbnail_url_10_3", new TableInfo.Column("show_web_lede_thumbnail_url_10_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("show_web_lede_thumbnail_url_7_10", new TableInfo.Column("show_web_lede_thumbnail_url_7_10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowStateEvents.put("show_web_lede_thumbnail_url_952_498", new TableInfo.Column("show_web_lede_thumbnail_url_952_498", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysShowStateEvents = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesShowStateEvents = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoShowStateEvents = new TableInfo("show_state_events", _columnsShowStateEvents, _foreignKeysShowStateEvents, _indicesShowStateEvents);
                final TableInfo _existingShowStateEvents = TableInfo.read(_db, "show_state_events");
                if (!_infoShowStateEvents.equals(_existingShowStateEvents)) {
                    return new RoomOpenHelper.ValidationResult(false, "show_state_events(com.torderex.sharedcode.data.database.entities.showstateevent.ShowStateEventEntity).\n"
                            + " Expected:\n" + _infoShowStateEvents + "\n"
                            + " Found:\n" + _existingShowStateEvents);
                }
                // Expected shape of the first link table, with 2 columns.
                final HashMap<String, TableInfo.Column> _columnsVideoTopicCrossRef = new HashMap<String, TableInfo.Column>(2);
                // Primary-key position 1 means video_id is the first column of the composite key.
                _columnsVideoTopicCrossRef.put("video_id", new TableInfo.Column("video_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // Position 2 makes topic_id the second key column. Swapping the order in the
                // create statement would change these positions and fail validation.
                _columnsVideoTopicCrossRef.put("topic_id", new TableInfo.Column("topic_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVideoTopicCrossRef = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVideoTopicCrossRef = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVideoTopicCrossRef = new TableInfo("VideoTopicCrossRef", _columnsVideoTopicCrossRef, _foreignKeysVideoTopicCrossRef, _indicesVideoTopicCrossRef);
                final TableInfo _existingVideoTopicCrossRef = TableInfo.read(_db, "VideoTopicCrossRef");
                if (!_infoVideoTopicCrossRef.equals(_existingVideoTopicCrossRef)) {
                    return new RoomOpenHelper.ValidationResult(false, "VideoTopicCrossRef(com.torderex.sharedcode.data.database.entities.video.VideoTopicCrossRef).\n"
                            + " Expected:\n" + _infoVideoTopicCrossRef + "\n"
                            + " Found:\n" + _existingVideoTopicCrossRef);
                }
                // Expected shape of VideoContributionCrossRef: video_id at key position 1 and
                // contribution_id at position 2.
                final HashMap<String, TableInfo.Column> _columnsVideoContributionCrossRef = new HashMap<String, TableInfo.Column>(2);
                _columnsVideoContributionCrossRef.put("video_id", new TableInfo.Column("video_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoContributionCrossRef.put("contribution_id", new TableInfo.Column("contribution_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVideoContributionCrossRef = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVideoContributionCrossRef = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVideoContributionCrossRef = new TableInfo("VideoContributionCrossRef", _columnsVideoContributionCrossRef, _foreignKeysVideoContributionCrossRef, _indicesVideoContributionCrossRef);
                final TableInfo _existingVideoContributionCrossRef = TableInfo.read(_db, "VideoContributionCrossRef");
                if (!_infoVideoContributionCrossRef.equals(_existingVideoContributionCrossRef)) {
                    return new RoomOpenHelper.ValidationResult(false, "VideoContributionCrossRef(com.torderex.sharedcode.data.database.entities.video.VideoContributionCrossRef).\n"
                            + " Expected:\n" + _infoVideoContributionCrossRef + "\n"
                            + " Found:\n" + _existingVideoContributionCrossRef);
                }
                // Expected shape of ShowTopicCrossRef: show_id, then topic_id, as the composite
                // key.
                final HashMap<String, TableInfo.Column> _columnsShowTopicCrossRef = new HashMap<String, TableInfo.Column>(2);
                _columnsShowTopicCrossRef.put("show_id", new TableInfo.Column("show_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShowTopicCrossRef.put("topic_id", new TableInfo.Column("topic_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysShowTopicCrossRef = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesShowTopicCrossRef = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoShowTopicCrossRef = new TableInfo("ShowTopicCrossRef", _columnsShowTopicCrossRef, _foreignKeysShowTopicCrossRef, _indicesShowTopicCrossRef);
                final TableInfo _existingShowTopicCrossRef = TableInfo.read(_db, "ShowTopicCrossRef");
                if (!_infoShowTopicCrossRef.equals(_existingShowTopicCrossRef)) {
                    return new RoomOpenHelper.ValidationResult(false, "ShowTopicCrossRef(com.torderex.sharedcode.data.database.entities.show.ShowTopicCrossRef).\n"
                            + " Expected:\n" + _infoShowTopicCrossRef + "\n"
                            + " Found:\n" + _existingShowTopicCrossRef);
                }
                // Expected shape of ArticleTopicCrossRef: article_id, then topic_id.
                final HashMap<String, TableInfo.Column> _columnsArticleTopicCrossRef = new HashMap<String, TableInfo.Column>(2);
                _columnsArticleTopicCrossRef.put("article_id", new TableInfo.Column("article_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticleTopicCrossRef.put("topic_id", new TableInfo.Column("topic_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysArticleTopicCrossRef = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesArticleTopicCrossRef = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoArticleTopicCrossRef = new TableInfo("ArticleTopicCrossRef", _columnsArticleTopicCrossRef, _foreignKeysArticleTopicCrossRef, _indicesArticleTopicCrossRef);
                final TableInfo _existingArticleTopicCrossRef = TableInfo.read(_db, "ArticleTopicCrossRef");
                if (!_infoArticleTopicCrossRef.equals(_existingArticleTopicCrossRef)) {
                    return new RoomOpenHelper.ValidationResult(false, "ArticleTopicCrossRef(com.torderex.sharedcode.data.database.entities.article.ArticleTopicCrossRef).\n"
                            + " Expected:\n" + _infoArticleTopicCrossRef + "\n"
                            + " Found:\n" + _existingArticleTopicCrossRef);
                }
                // Expected shape of ArticleContributionCrossRef: article_id, then contribution_id.
                final HashMap<String, TableInfo.Column> _columnsArticleContributionCrossRef = new HashMap<String, TableInfo.Column>(2);
                _columnsArticleContributionCrossRef.put("article_id", new TableInfo.Column("article_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticleContributionCrossRef.put("contribution_id", new TableInfo.Column("contribution_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysArticleContributionCrossRef = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesArticleContributionCrossRef = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoArticleContributionCrossRef = new TableInfo("ArticleContributionCrossRef", _columnsArticleContributionCrossRef, _foreignKeysArticleContributionCrossRef, _indicesArticleContributionCrossRef);
                final TableInfo _existingArticleContributionCrossRef = TableInfo.read(_db, "ArticleContributionCrossRef");
                if (!_infoArticleContributionCrossRef.equals(_existingArticleContributionCrossRef)) {
                    return new RoomOpenHelper.ValidationResult(false, "ArticleContributionCrossRef(com.torderex.sharedcode.data.database.entities.article.ArticleContributionCrossRef).\n"
                            + " Expected:\n" + _infoArticleContributionCrossRef + "\n"
                            + " Found:\n" + _existingArticleContributionCrossRef);
                }
                // Expected shape of ArticleComponentCrossRef, keyed on parent_article_id, then
                // component_id.
                final HashMap<String, TableInfo.Column> _columnsArticleComponentCrossRef = new HashMap<String, TableInfo.Column>(2);
                _columnsArticleComponentCrossRef.put("parent_article_id", new TableInfo.Column("parent_article_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticleComponentCrossRef.put("component_id", new TableInfo.Column("component_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysArticleComponentCrossRef = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesArticleComponentCrossRef = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoArticleComponentCrossRef = new TableInfo("ArticleComponentCrossRef", _columnsArticleComponentCrossRef, _foreignKeysArticleComponentCrossRef, _indicesArticleComponentCrossRef);
                final TableInfo _existingArticleComponentCrossRef = TableInfo.read(_db, "ArticleComponentCrossRef");
                if (!_infoArticleComponentCrossRef.equals(_existingArticleComponentCrossRef)) {
                    return new RoomOpenHelper.ValidationResult(false, "ArticleComponentCrossRef(com.torderex.sharedcode.data.database.entities.article.ArticleComponentCrossRef).\n"
                            + " Expected:\n" + _infoArticleComponentCrossRef + "\n"
                            + " Found:\n" + _existingArticleComponentCrossRef);
                }
                // Expected shape of SectionTopicCrossRef, the last link table checked.
                final HashMap<String, TableInfo.Column> _columnsSectionTopicCrossRef = new HashMap<String, TableInfo.Column>(2);
                _columnsSectionTopicCrossRef.put("section_id", new TableInfo.Column("section_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSectionTopicCrossRef.put("topic_id", new TableInfo.Column("topic_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSectionTopicCrossRef = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSectionTopicCrossRef = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSectionTopicCrossRef = new TableInfo("SectionTopicCrossRef", _columnsSectionTopicCrossRef, _foreignKeysSectionTopicCrossRef, _indicesSectionTopicCrossRef);
                final TableInfo _existingSectionTopicCrossRef = TableInfo.read(_db, "SectionTopicCrossRef");
                if (!_infoSectionTopicCrossRef.equals(_existingSectionTopicCrossRef)) {
                    return new RoomOpenHelper.ValidationResult(false, "SectionTopicCrossRef(com.torderex.sharedcode.data.database.entities.section.SectionTopicCrossRef).\n"
                            + " Expected:\n" + _infoSectionTopicCrossRef + "\n"
                            + " Found:\n" + _existingSectionTopicCrossRef);
                }
                // Expected shape of sections, with 6 columns.
                final HashMap<String, TableInfo.Column> _columnsSections = new HashMap<String, TableInfo.Column>(6);
                _columnsSections.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSections.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSections.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSections.put("brand_name", new TableInfo.Column("brand_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSections.put("brand_description", new TableInfo.Column("brand_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSections.put("index_position", new TableInfo.Column("index_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSections = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSections = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSections = new TableInfo("sections", _columnsSections, _foreignKeysSections, _indicesSections);
                final TableInfo _existingSections = TableInfo.read(_db, "sections");
                if (!_infoSections.equals(_existingSections)) {
                    return new RoomOpenHelper.ValidationResult(false, "sections(com.torderex.sharedcode.data.database.entities.section.SectionEntity).\n"
                            + " Expected:\n" + _infoSections + "\n"
                            + " Found:\n" + _existingSections);
                }
                // Expected shape of for_you, with 6 columns.
                final HashMap<String, TableInfo.Column> _columnsForYou = new HashMap<String, TableInfo.Column>(6);
                _columnsForYou.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsForYou.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsForYou.put("article_id", new TableInfo.Column("article_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsForYou.put("video_id", new TableInfo.Column("video_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // publish_date is NOT NULL in for_you, as in the create statement.
                _columnsForYou.put("publish_date", new TableInfo.Column("publish_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsForYou.put("index_position", new TableInfo.Column("index_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysForYou = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesForYou = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoForYou = new TableInfo("for_you", _columnsForYou, _foreignKeysForYou, _indicesForYou);
                final TableInfo _existingForYou = TableInfo.read(_db, "for_you");
                if (!_infoForYou.equals(_existingForYou)) {
                    return new RoomOpenHelper.ValidationResult(false, "for_you(com.torderex.sharedcode.data.database.entities.foryou.ForYouEntity).\n"
                            + " Expected:\n" + _infoForYou + "\n"
                            + " Found:\n" + _existingForYou);
                }
                // Expected shape of latest, with 5 columns.
                final HashMap<String, TableInfo.Column> _columnsLatest = new HashMap<String, TableInfo.Column>(5);
                _columnsLatest.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLatest.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLatest.put("video_id", new TableInfo.Column("video_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLatest.put("article_id", new TableInfo.Column("article_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLatest.put("index_position", new TableInfo.Column("index_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLatest = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLatest = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLatest = new TableInfo("latest", _columnsLatest, _foreignKeysLatest, _indicesLatest);
                final TableInfo _existingLatest = TableInfo.read(_db, "latest");
                if (!_infoLatest.equals(_existingLatest)) {
                    return new RoomOpenHelper.ValidationResult(false, "latest(com.torderex.sharedcode.data.database.entities.latest.LatestEntity).\n"
                            + " Expected:\n" + _infoLatest + "\n"
                            + " Found:\n" + _existingLatest);
                }
                // Expected shape of must_read, with 4 columns and no video_id.
                final HashMap<String, TableInfo.Column> _columnsMustRead = new HashMap<String, TableInfo.Column>(4);
                _columnsMustRead.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMustRead.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMustRead.put("article_id", new TableInfo.Column("article_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMustRead.put("index_position", new TableInfo.Column("index_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMustRead = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMustRead = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMustRead = new TableInfo("must_read", _columnsMustRead, _foreignKeysMustRead, _indicesMustRead);
                final TableInfo _existingMustRead = TableInfo.read(_db, "must_read");
                if (!_infoMustRead.equals(_existingMustRead)) {
                    return new RoomOpenHelper.ValidationResult(false, "must_read(com.torderex.sharedcode.data.database.entities.mustread.MustReadEntity).\n"
                            + " Expected:\n" + _infoMustRead + "\n"
                            + " Found:\n" + _existingMustRead);
                }
                // Expected shape of screens, with 5 columns.
                final HashMap<String, TableInfo.Column> _columnsScreens = new HashMap<String, TableInfo.Column>(5);
                _columnsScreens.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScreens.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScreens.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScreens.put("platform_scope", new TableInfo.Column("platform_scope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScreens.put("index_position", new TableInfo.Column("index_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysScreens = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesScreens = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoScreens = new TableInfo("screens", _columnsScreens, _foreignKeysScreens, _indicesScreens);
                final TableInfo _existingScreens = TableInfo.read(_db, "screens");
                if (!_infoScreens.equals(_existingScreens)) {
                    return new RoomOpenHelper.ValidationResult(false, "screens(com.torderex.sharedcode.data.database.entities.screen.ScreenEntity).\n"
                            + " Expected:\n" + _infoScreens + "\n"
                            + " Found:\n" + _existingScreens);
                }
                // Expected shape of screen_items, with 8 columns.
                final HashMap<String, TableInfo.Column> _columnsScreenItems = new HashMap<String, TableInfo.Column>(8);
                _columnsScreenItems.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScreenItems.put("module_type", new TableInfo.Column("module_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScreenItems.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScreenItems.put("api_items_url", new TableInfo.Column("api_items_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScreenItems.put("api_items_path", new TableInfo.Column("api_items_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // position is TEXT and nullable in this table, matching its create statement and
                // not the INTEGER position columns of other tables.
                _columnsScreenItems.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScreenItems.put("screen_id", new TableInfo.Column("screen_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScreenItems.put("index_position", new TableInfo.Column("index_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysScreenItems = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesScreenItems = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoScreenItems = new TableInfo("screen_items", _columnsScreenItems, _foreignKeysScreenItems, _indicesScreenItems);
                final TableInfo _existingScreenItems = TableInfo.read(_db, "screen_items");
                if (!_infoScreenItems.equals(_existingScreenItems)) {
                    return new RoomOpenHelper.ValidationResult(false, "screen_items(com.torderex.sharedcode.data.database.entities.screenitem.ScreenItemEntity).\n"
                            + " Expected:\n" + _infoScreenItems + "\n"
                            + " Found:\n" + _existingScreenItems);
                }
                // Expected shape of popular, with 5 columns.
                final HashMap<String, TableInfo.Column> _columnsPopular = new HashMap<String, TableInfo.Column>(5);
                _columnsPopular.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPopular.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPopular.put("video_id", new TableInfo.Column("video_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPopular.put("article_id", new TableInfo.Column("article_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPopular.put("index_position", new TableInfo.Column("index_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPopular = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPopular = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPopular = new TableInfo("popular", _columnsPopular, _foreignKeysPopular, _indicesPopular);
                final TableInfo _existingPopular = TableInfo.read(_db, "popular");
                if (!_infoPopular.equals(_existingPopular)) {
                    return new RoomOpenHelper.ValidationResult(false, "popular(com.torderex.sharedcode.data.database.entities.popular.PopularEntity).\n"
                            + " Expected:\n" + _infoPopular + "\n"
                            + " Found:\n" + _existingPopular);
                }
                // Expected shape of oembeds, with 11 columns.
                final HashMap<String, TableInfo.Column> _columnsOembeds = new HashMap<String, TableInfo.Column>(11);
                _columnsOembeds.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOembeds.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOembeds.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOembeds.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOembeds.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOembeds.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOembeds.put("provider_name", new TableInfo.Column("provider_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOembeds.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOembeds.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOembeds.put("html", new TableInfo.Column("html", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOembeds.put("index_position", new TableInfo.Column("index_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOembeds = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOembeds = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOembeds = new TableInfo("oembeds", _columnsOembeds, _foreignKeysOembeds, _indicesOembeds);
                final TableInfo _existingOembeds = TableInfo.read(_db, "oembeds");
                if (!_infoOembeds.equals(_existingOembeds)) {
                    return new RoomOpenHelper.ValidationResult(false, "oembeds(com.torderex.sharedcode.data.database.entities.oembed.OembedEntity).\n"
                            + " Expected:\n" + _infoOembeds + "\n"
                            + " Found:\n" + _existingOembeds);
                }
                // Expected shape of components, with 31 columns.
                final HashMap<String, TableInfo.Column> _columnsComponents = new HashMap<String, TableInfo.Column>(31);
                _columnsComponents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponents.put("parent_article_id", new TableInfo.Column("parent_article_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponents.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponents.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponents.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponents.put("site", new TableInfo.Column("site", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponents.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponents.put("embed_article_id", new TableInfo.Column("embed_article_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponents.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // charscount and wordscount are REAL, so the comparison needs REAL affinity on
                // disk. An INTEGER column there would fail.
                _columnsComponents.put("charscount", new TableInfo.Column("charscount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponents.put("wordscount", new TableInfo.Column("wordscount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponents.put("dropcap", new TableInfo.Column("dropcap", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponents.put("embed_video_id", new TableInfo.Column("embed_video_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponents.put("vms_id", new TableInfo.Column("vms_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The key and the column name are both the upper-case URL, matching the create
                // statement.
                _columnsComponents.put("URL", new TableInfo.Column("URL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponents.put("embed_type", new TableInfo.Column("embed_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponents.put("width", new TableInfo.Column("width", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponents.put("height", new TableInfo.Column("height", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponents.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponents.put("pic_proc", new TableInfo.Column("pic_proc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponents.put("provider_id", new TableInfo.Column("provider_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponents.put("provider_username", new TableInfo.Column("provider_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponents.put("oembedURL", new TableInfo.Column("oembedURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponents.put("oembed_id", new TableInfo.Column("oembed_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponents.put("embed_id", new TableInfo.Column("embed_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponents.put("html", new TableInfo.Column("html", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponents.put("error_code", new TableInfo.Column("error_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponents.put("originalURL", new TableInfo.Column("originalURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponents.put("youtube_list", new TableInfo.Column("youtube_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponents.put("youtube_channel", new TableInfo.Column("youtube_channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponents.put("index_position", new TableInfo.Column("index_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysComponents = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesComponents = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoComponents = new TableInfo("components", _columnsComponents, _foreignKeysComponents, _indicesComponents);
                final TableInfo _existingComponents = TableInfo.read(_db, "components");
                if (!_infoComponents.equals(_existingComponents)) {
                    return new RoomOpenHelper.ValidationResult(false, "components(com.torderex.sharedcode.data.database.entities.component.ComponentEntity).\n"
                            + " Expected:\n" + _infoComponents + "\n"
                            + " Found:\n" + _existingComponents);
                }
                // Expected shape of related, the last of the 31 tables checked.
                final HashMap<String, TableInfo.Column> _columnsRelated = new HashMap<String, TableInfo.Column>(5);
                _columnsRelated.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelated.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelated.put("video_id", new TableInfo.Column("video_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelated.put("article_id", new TableInfo.Column("article_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelated.put("index_position", new TableInfo.Column("index_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRelated = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRelated = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRelated = new TableInfo("related", _columnsRelated, _foreignKeysRelated, _indicesRelated);
                final TableInfo _existingRelated = TableInfo.read(_db, "related");
                if (!_infoRelated.equals(_existingRelated)) {
                    return new RoomOpenHelper.ValidationResult(false, "related(com.torderex.sharedcode.data.database.entities.related.RelatedEntity).\n"
                            + " Expected:\n" + _infoRelated + "\n"
                            + " Found:\n" + _existingRelated);
                }
                // Reached only when all 31 comparisons match. The null message is used because
                // there is nothing to report.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Runs after migrations and validation. It is empty because this schema has no FTS
            // sync triggers to restore after onPreMigrate removed them.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, "e16a2c567a373637b0a0fe88911497d9", "a877f33b1cb7ca12f444000d6f7c0ac9");
        // context and name come from the builder's configuration. The callback is the
        // RoomOpenHelper built above, so every create, upgrade and open goes through the delegate.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory comes from the configuration rather than being fixed here, so a builder can
        // supply a different SQLite implementation without changing this class.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        // Room keeps this helper, and getOpenHelper() in clearAllTables returns it.
        return _helper;
    }

    // Builds the tracker that records writes to the listed tables and notifies observers of those
    // tables. Only the names listed here are watched, so a table left off this list would change
    // without observers being told.
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty map shows there are no FTS shadow tables to map back to their parent tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // The empty map shows there are no database views whose underlying tables need tracking.
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Lists the same 31 tables, in the same order, as createAllTables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "articles","videos","channels","seasons","shows","episodes","topics","collections","collection_items","contributions","contributors","display_modules","homepage_carousel_items","show_state_events","VideoTopicCrossRef","VideoContributionCrossRef","ShowTopicCrossRef","ArticleTopicCrossRef","ArticleContributionCrossRef","ArticleComponentCrossRef","SectionTopicCrossRef","sections","for_you","latest","must_read","screens","screen_items","popular","oembeds","components","related");
    }

    // Deletes every row from all 31 content tables in one transaction, then compacts the file.
    // Rows in room_master_table stay, so the identity hash is kept and the next open still
    // matches.
    @Override
    public void clearAllTables() {
        // Throws if called on the main thread while main-thread queries are not allowed, because
        // deleting and vacuuming can block for a long time.
        super.assertNotMainThread();
        // Gets the writable database through the helper built in createOpenHelper.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction is begun through the superclass rather than directly on _db, so the
            // superclass's transaction handling applies and the deletes commit or roll back as a
            // single unit.
            super.beginTransaction();
            // DELETE without WHERE removes every row but keeps the table and its columns, unlike
            // dropAllTables.
            _db.execSQL("DELETE FROM `articles`");
            _db.execSQL("DELETE FROM `videos`");
            _db.execSQL("DELETE FROM `channels`");
            _db.execSQL("DELETE FROM `seasons`");
            _db.execSQL("DELETE FROM `shows`");
            _db.execSQL("DELETE FROM `episodes`");
            _db.execSQL("DELETE FROM `topics`");
            _db.execSQL("DELETE FROM `collections`");
            _db.execSQL("DELETE FROM `collection_items`");
            _db.execSQL("DELETE FROM `contributions`");
            _db.execSQL("DELETE FROM `contributors`");
            _db.execSQL("DELETE FROM `display_modules`");
            _db.execSQL("DELETE FROM `homepage_carousel_items`");
            _db.execSQL("DELETE FROM `show_state_events`");
            _db.execSQL("DELETE FROM `VideoTopicCrossRef`");
            _db.execSQL("DELETE FROM `VideoContributionCrossRef`");
            _db.execSQL("DELETE FROM `ShowTopicCrossRef`");
            _db.execSQL("DELETE FROM `ArticleTopicCrossRef`");
            _db.execSQL("DELETE FROM `ArticleContributionCrossRef`");
            _db.execSQL("DELETE FROM `ArticleComponentCrossRef`");
            _db.execSQL("DELETE FROM `SectionTopicCrossRef`");
            _db.execSQL("DELETE FROM `sections`");
            _db.execSQL("DELETE FROM `for_you`");
            _db.execSQL("DELETE FROM `latest`");
            _db.execSQL("DELETE FROM `must_read`");
            _db.execSQL("DELETE FROM `screens`");
            _db.execSQL("DELETE FROM `screen_items`");
            _db.execSQL("DELETE FROM `popular`");
            _db.execSQL("DELETE FROM `oembeds`");
            _db.execSQL("DELETE FROM `components`");
            _db.execSQL("DELETE FROM `related`");
            // Marks the transaction for commit only after all 31 deletes succeed. If any delete
            // throws, this line is skipped and endTransaction rolls back every delete made so far.
            super.setTransactionSuccessful();
        } finally {
            // Ends the transaction on both paths. The steps after it also run when a delete
            // failed, and then operate on the unchanged data.
            super.endTransaction();
            // Forces a full write-ahead-log checkpoint so that the deleted pages are written into
            // the main file before VACUUM. The returned cursor is closed at once because only the
            // side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open on this connection, as when clearAllTables was called
            // inside another transaction.
            if (!_db.inTransaction()) {
                // Rebuilds the file to reclaim the space freed by the deletes.
                _db.execSQL("VACUUM");
            }
        }
    }

    // Room checks this map against the converters supplied to the builder. Each entry pairs a DAO
    // interface with the converter classes its implementation says it needs.
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // A plain HashMap with default capacity holds 24 entries, one per DAO. The order of the
        // put calls does not matter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Each DAO implementation reports its own converters through a static method, so adding a
        // DAO means adding a line here as well as an accessor.
        _typeConvertersMap.put(ArticleDao.class, ArticleDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(VideoDao.class, VideoDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ShowDao.class, ShowDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ChannelDao.class, ChannelDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SeasonDao.class, SeasonDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(DisplayModuleDao.class, DisplayModuleDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(EpisodeDao.class, EpisodeDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TopicDao.class, TopicDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(CollectionDao.class, CollectionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(CollectionItemDao.class, CollectionItemDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(HomepageCarouselItemDao.class, HomepageCarouselItemDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ShowStateEventDao.class, ShowStateEventDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ContributionDao.class, ContributionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ContributorDao.class, ContributorDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SectionDao.class, SectionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ForYouDao.class, ForYouDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(LatestDao.class, LatestDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MustReadDao.class, MustReadDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ScreenDao.class, ScreenDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ScreenItemDao.class, ScreenItemDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PopularDao.class, PopularDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ComponentDao.class, ComponentDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(OembedDao.class, OembedDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RelatedDao.class, RelatedDao_Impl.getRequiredConverters());
        // Returns the map to the superclass, which uses it when the database is built.
        return _typeConvertersMap;
    }

    // Returns the single ArticleDao for this database. The first read of the volatile field skips
    // locking once the DAO exists. When it is still null, the lock on this object and the second
    // null check ensure that concurrent first callers get one shared instance. For example, if two
    // threads both see null, the first to take the lock creates the DAO, and the second then sees
    // it set and returns that same object.
    @Override
    public ArticleDao articleDao() {
        // Fast path with no lock, taken on every call after the first.
        if (_articleDao != null) {
            return _articleDao;
        } else {
            // The lock is this database object, which every DAO accessor here shares, so creating
            // different DAOs at the same moment is serialized too.
            synchronized(this) {
                // The second check stops a thread that waited on the lock from building a second
                // instance.
                if(_articleDao == null) {
                    // The DAO receives this database, through which its queries reach the open
                    // helper and the invalidation tracker.
                    _articleDao = new ArticleDao_Impl(this);
                }
                // The return is inside the lock, so the caller gets the value just written or
                // found.
                return _articleDao;
            }
        }
    }

    // Returns the single VideoDao, using the same double-checked creation under the shared lock as
    // articleDao().
    @Override
    public VideoDao videoDao() {
        if (_videoDao != null) {
            return _videoDao;
        } else {
            synchronized(this) {
                if(_videoDao == null) {
                    _videoDao = new VideoDao_Impl(this);
                }
                return _videoDao;
            }
        }
    }

    // Returns the single ShowDao, created on first call and reused afterwards.
    @Override
    public ShowDao showDao() {
        if (_showDao != null) {
            return _showDao;
        } else {
            synchronized(this) {
                if(_showDao == null) {
                    _showDao = new ShowDao_Impl(this);
                }
                return _showDao;
            }
        }
    }

    // Returns the single ChannelDao, created on first call under the instance lock.
    @Override
    public ChannelDao channelDao() {
        if (_channelDao != null) {
            return _channelDao;
        } else {
            synchronized(this) {
                if(_channelDao == null) {
                    _channelDao = new ChannelDao_Impl(this);
                }
                return _channelDao;
            }
        }
    }

    // Returns the single SeasonDao, using the double-checked lazy pattern.
    @Override
    public SeasonDao seasonDao() {
        if (_seasonDao != null) {
            return _seasonDao;
        } else {
            synchronized(this) {
                if(_seasonDao == null) {
                    _seasonDao = new SeasonDao_Impl(this);
                }
                return _seasonDao;
            }
        }
    }

    // Returns the single DisplayModuleDao, created on first call and reused afterwards.
    @Override
    public DisplayModuleDao displayModuleDao() {
        if (_displayModuleDao != null) {
            return _displayModuleDao;
        } else {
            synchronized(this) {
                if(_displayModuleDao == null) {
                    _displayModuleDao = new DisplayModuleDao_Impl(this);
                }
                return _displayModuleDao;
            }
        }
    }

    // Returns the single EpisodeDao, created under the instance lock if still null.
    @Override
    public EpisodeDao episodeDao() {
        if (_episodeDao != null) {
            return _episodeDao;
        } else {
            synchronized(this) {
                if(_episodeDao == null) {
                    _episodeDao = new EpisodeDao_Impl(this);
                }
                return _episodeDao;
            }
        }
    }

    // Returns the single TopicDao, using the same lazy creation as the other accessors.
    @Override
    public TopicDao topicDao() {
        if (_topicDao != null) {
            return _topicDao;
        } else {
            synchronized(this) {
                if(_topicDao == null) {
                    _topicDao = new TopicDao_Impl(this);
                }
                return _topicDao;
            }
        }
    }

    // Returns the single CollectionDao, built at most once per database instance.
    @Override
    public CollectionDao collectionDao() {
        if (_collectionDao != null) {
            return _collectionDao;
        } else {
            synchronized(this) {
                if(_collectionDao == null) {
                    _collectionDao = new CollectionDao_Impl(this);
                }
                return _collectionDao;
            }
        }
    }

    // Returns the single CollectionItemDao, built at most once per database instance.
    @Override
    public CollectionItemDao collectionItemDao() {
        if (_collectionItemDao != null) {
            return _collectionItemDao;
        } else {
            synchronized(this) {
                if(_collectionItemDao == null) {
                    _collectionItemDao = new CollectionItemDao_Impl(this);
                }
                return _collectionItemDao;
            }
        }
    }

    // Returns the single HomepageCarouselItemDao, created lazily under the shared lock.
    @Override
    public HomepageCarouselItemDao homepageCarouselItemDao() {
        if (_homepageCarouselItemDao != null) {
            return _homepageCarouselItemDao;
        } else {
            synchronized(this) {
                if(_homepageCarouselItemDao == null) {
                    _homepageCarouselItemDao = new HomepageCarouselItemDao_Impl(this);
                }
                return _homepageCarouselItemDao;
            }
        }
    }

    // Returns the single ShowStateEventDao, created lazily under the shared lock.
    @Override
    public ShowStateEventDao showStateEventDao() {
        if (_showStateEventDao != null) {
            return _showStateEventDao;
        } else {
            synchronized(this) {
                if(_showStateEventDao == null) {
                    _showStateEventDao = new ShowStateEventDao_Impl(this);
                }
                return _showStateEventDao;
            }
        }
    }

    // Returns the single ContributionDao, created on first call.
    @Override
    public ContributionDao contributionDao() {
        if (_contributionDao != null) {
            return _contributionDao;
        } else {
            synchronized(this) {
                if(_contributionDao == null) {
                    _contributionDao = new ContributionDao_Impl(this);
                }
                return _contributionDao;
            }
        }
    }

    // Returns the single ContributorDao, created on first call.
    @Override
    public ContributorDao contributorDao() {
        if (_contributorDao != null) {
            return _contributorDao;
        } else {
            synchronized(this) {
                if(_contributorDao == null) {
                    _contributorDao = new ContributorDao_Impl(this);
                }
                return _contributorDao;
            }
        }
    }

    // Returns the single SectionDao, created on first call.
    @Override
    public SectionDao sectionDao() {
        if (_sectionDao != null) {
            return _sectionDao;
        } else {
            synchronized(this) {
                if(_sectionDao == null) {
                    _sectionDao = new SectionDao_Impl(this);
                }
                return _sectionDao;
            }
        }
    }

    // Returns the single ForYouDao, created on first call.
    @Override
    public ForYouDao forYouDao() {
        if (_forYouDao != null) {
            return _forYouDao;
        } else {
            synchronized(this) {
                if(_forYouDao == null) {
                    _forYouDao = new ForYouDao_Impl(this);
                }
                return _forYouDao;
            }
        }
    }

    // Returns the single LatestDao, created on first call.
    @Override
    public LatestDao latestDao() {
        if (_latestDao != null) {
            return _latestDao;
        } else {
            synchronized(this) {
                if(_latestDao == null) {
                    _latestDao = new LatestDao_Impl(this);
                }
                return _latestDao;
            }
        }
    }

    // Returns the single MustReadDao, created on first call.
    @Override
    public MustReadDao mustReadDao() {
        if (_mustReadDao != null) {
            return _mustReadDao;
        } else {
            synchronized(this) {
                if(_mustReadDao == null) {
                    _mustReadDao = new MustReadDao_Impl(this);
                }
                return _mustReadDao;
            }
        }
    }

    // Returns the single ScreenDao, created on first call.
    @Override
    public ScreenDao screenDao() {
        if (_screenDao != null) {
            return _screenDao;
        } else {
            synchronized(this) {
                if(_screenDao == null) {
                    _screenDao = new ScreenDao_Impl(this);
                }
                return _screenDao;
            }
        }
    }

    // Returns the single ScreenItemDao, created on first call.
    @Override
    public ScreenItemDao screenItemDao() {
        if (_screenItemDao != null) {
            return _screenItemDao;
        } else {
            synchronized(this) {
                if(_screenItemDao == null) {
                    _screenItemDao = new ScreenItemDao_Impl(this);
                }
                return _screenItemDao;
            }
        }
    }

    // Returns the single PopularDao, created on first call.
    @Override
    public PopularDao popularDao() {
        if (_popularDao != null) {
            return _popularDao;
        } else {
            synchronized(this) {
                if(_popularDao == null) {
                    _popularDao = new PopularDao_Impl(this);
                }
                return _popularDao;
            }
        }
    }

    // Returns the single ComponentDao, created on first call.
    @Override
    public ComponentDao componentDao() {
        if (_componentDao != null) {
            return _componentDao;
        } else {
            synchronized(this) {
                if(_componentDao == null) {
                    _componentDao = new ComponentDao_Impl(this);
                }
                return _componentDao;
            }
        }
    }

    // Returns the single OembedDao, created on first call.
    @Override
    public OembedDao oembedDao() {
        if (_oembedDao != null) {
            return _oembedDao;
        } else {
            synchronized(this) {
                if(_oembedDao == null) {
                    _oembedDao = new OembedDao_Impl(this);
                }
                return _oembedDao;
            }
        }
    }

    // Returns the single RelatedDao, the last of the 24 lazily built DAOs, all of which share this
    // database's lock and helper.
    @Override
    public RelatedDao relatedDao() {
        if (_relatedDao != null) {
            return _relatedDao;
        } else {
            synchronized(this) {
                if(_relatedDao == null) {
                    _relatedDao = new RelatedDao_Impl(this);
                }
                return _relatedDao;
            }
        }
    }
}

/*
 * Exercises the Room DAOs directly. write() runs a block of upserts on Dispatchers.IO and blocks
 * until it ends. Each test then reads back through a DAO's LiveData query, which await() drives by
 * idling the main looper until a first value arrives. Tests cover how relations load (topics,
 * contributions, show, season, episode, channel), when an upsert replaces or keeps rows, the order
 * of a show's videos and the feed rows. After each test, closeDatabase closes the database and
 * nulls the static instance, so the next test opens a new one.
 */
package com.torderex.sharedcode.data.database

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import com.torderex.sharedcode.data.database.entities.article.ArticleComponentCrossRef
import com.torderex.sharedcode.data.database.entities.article.ArticleContributionCrossRef
import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.database.entities.article.ArticleTopicCrossRef
import com.torderex.sharedcode.data.database.entities.channel.ChannelEntity
import com.torderex.sharedcode.data.database.entities.component.ComponentEntity
import com.torderex.sharedcode.data.database.entities.contribution.ContributionEntity
import com.torderex.sharedcode.data.database.entities.contributor.ContributorEntity
import com.torderex.sharedcode.data.database.entities.episode.EpisodeEntity
import com.torderex.sharedcode.data.database.entities.foryou.ForYouEntity
import com.torderex.sharedcode.data.database.entities.latest.LatestEntity
import com.torderex.sharedcode.data.database.entities.popular.PopularEntity
import com.torderex.sharedcode.data.database.entities.season.SeasonEntity
import com.torderex.sharedcode.data.database.entities.section.SectionEntity
import com.torderex.sharedcode.data.database.entities.section.SectionTopicCrossRef
import com.torderex.sharedcode.data.database.entities.show.ShowEntity
import com.torderex.sharedcode.data.database.entities.topic.TopicEntity
import com.torderex.sharedcode.data.database.entities.video.VideoEntity
import com.torderex.sharedcode.data.database.entities.video.VideoTopicCrossRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

// The database alone, without the app start: its DAOs are exercised directly, as the repository does.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViceDatabaseTest {

    private val db = ViceDatabase.getInstance(RuntimeEnvironment.getApplication())

    @After
    fun closeDatabase() {
        // The database is closed before the field is cleared, so its open connection is not left
        // behind.
        db.close()
        // getInstance keeps the database in a static field; each test gets a fresh app directory.
        ViceDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** The DAOs run on Room's executors, as in the repository (never on the main thread). */
    private fun write(block: suspend () -> Unit) = runBlocking(Dispatchers.IO) { block() }

    private fun <T> LiveData<T>.await(): T {
        // NONE tells "no value yet" apart from a LiveData that emits null.
        var value: Any? = NONE
        val observer = androidx.lifecycle.Observer<T> { value = it }
        observeForever(observer)
        // A 5-second cap. On timeout NONE is returned through an unchecked cast, so the caller
        // fails where it first uses the value.
        val until = System.currentTimeMillis() + 5000
        while (value === NONE && System.currentTimeMillis() < until) {
            // Room's LiveData posts its results to the main thread, and idling the shadow looper
            // runs those posts.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The observer is removed so the query stops being observed once the value is in hand.
        removeObserver(observer)
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    /**
     * The id is set after construction because the constructor calls here do not take it.
     */
    private fun topic(id: String, name: String) = TopicEntity(name = name).apply { this.id = id }

    /**
     * Every article is in section "sec1". updated_at is the value the upsert compares when
     * deciding whether to drop an article's components.
     */
    private fun article(id: String, updatedAt: Long) =
        ArticleEntity(title = "Title $id", updated_at = updatedAt, section_id = "sec1").apply { this.id = id }

    @Test
    fun articleWithTopicsAndContributions() {
        write {
            db.topicDao().upsert(listOf(topic("t1", "Science"), topic("t2", "Tech")))
            db.contributorDao().upsert(ContributorEntity(full_name = "Ann Writer").apply { id = "p1" })
            db.contributionDao().upsert(ContributionEntity(role = "writer", contributor_id = "p1", article_id = "a1").apply { id = "c1" })
            db.articleDao().upsert(article("a1", 10))
            // The article reaches its topics and contributions only through these cross-ref rows.
            db.articleDao().upsertTopicCrossRefs(listOf(ArticleTopicCrossRef("a1", "t1"), ArticleTopicCrossRef("a1", "t2")))
            db.articleDao().upsertContributionCrossRefs(listOf(ArticleContributionCrossRef("a1", "c1")))
        }

        val local = db.articleDao().getArticleById("a1").await()
        assertEquals("Title a1", local.root!!.title)
        assertEquals(setOf("Science", "Tech"), local.topics!!.map { it.root!!.name }.toSet())
        assertEquals("Ann Writer", local.contributions!!.single().contributor!!.root!!.full_name)
        // One lookup goes through the topic cross-refs, the other through the article's section_id
        // column.
        assertEquals(listOf("a1"), db.articleDao().getArticlesByTopicId("t2").await().map { it.root!!.id })
        assertEquals(listOf("a1"), db.articleDao().getArticlesBySectionId("sec1").await().map { it.root!!.id })
    }

    @Test
    fun articleUpsertDropsComponentsOnlyWhenUpdated() {
        write {
            db.articleDao().upsert(article("a1", 10))
            db.componentDao().upsert(ComponentEntity(parent_article_id = "a1", role = "body", text = "Hello").apply { id = "k1" })
            db.articleDao().upsertComponentCrossRefs(listOf(ArticleComponentCrossRef("a1", "k1")))
            // The same updated_at (10) as the stored row.
            db.articleDao().upsert(article("a1", 10))
        }
        // After the repeat upsert with 10, the component and its link are still there.
        assertEquals("Hello", db.articleDao().getArticleById("a1").await().components!!.single().root!!.text)

        // updated_at goes from 10 to 20, so this upsert counts as an update.
        write { db.articleDao().upsert(article("a1", 20)) }
        val local = db.articleDao().getArticleById("a1").await()
        assertEquals(20L, local.root!!.updated_at)
        assertTrue(local.components!!.isEmpty())
        // The component is gone both from the article's relation and from the lookup by
        // parent_article_id.
        assertTrue(db.componentDao().getComponentsByParentArticleId("a1").await().isEmpty())
    }

    @Test
    fun videoWithShowSeasonAndEpisode() {
        write {
            db.channelDao().upsert(ChannelEntity(name = "Channel").apply { id = "ch1" })
            db.showDao().upsert(ShowEntity(title = "The Show", channel_id = "ch1").apply { id = "s1" })
            db.seasonDao().upsert(SeasonEntity(season_number = 2, show_id = "s1").apply { id = "se1" })
            db.episodeDao().upsert(EpisodeEntity(episode_number = 3, season_id = "se1").apply { id = "e1" })
            db.topicDao().upsert(topic("t1", "Science"))
            db.videoDao().upsert(VideoEntity(title = "Old", show_id = "s1", season_id = "se1", episode_id = "e1").apply { id = "v1" })
            // A second upsert of a stored video updates it.
            db.videoDao().upsert(VideoEntity(title = "Pilot", show_id = "s1", season_id = "se1", episode_id = "e1").apply { id = "v1" })
            db.videoDao().upsertTopicCrossRefs(listOf(VideoTopicCrossRef("v1", "t1")))
        }

        val local = db.videoDao().getVideoById("v1").await()
        assertEquals("Pilot", local.root!!.title)
        assertEquals("The Show", local.show!!.root!!.title)
        assertEquals("Channel", local.show!!.channel!!.root!!.name)
        assertEquals(2, local.season!!.root!!.season_number)
        assertEquals(3, local.episode!!.root!!.episode_number)
        // The episode's season and show are resolved through their own ids and reach the same show
        // as the video's direct link.
        assertEquals("The Show", local.episode!!.season!!.show!!.root!!.title)
        assertEquals("Science", local.topics!!.single().root!!.name)
    }

    @Test
    fun videosOfAShowComeBySeasonThenEpisode() {
        write {
            db.seasonDao().upsert(SeasonEntity(season_number = 1, show_id = "s1").apply { id = "se1" })
            db.seasonDao().upsert(SeasonEntity(season_number = 2, show_id = "s1").apply { id = "se2" })
            fun video(id: String, season: String, episode: Int, type: String = "full_length") =
                VideoEntity(video_type = type, show_id = "s1", season_id = season, episode_number = episode, channel_id = "ch1").apply { this.id = id }
            // Four videos of show s1. v4 is a clip, and the other three are full length in seasons
            // se1 (number 1) and se2 (number 2).
            db.videoDao().upsert(listOf(video("v1", "se1", 1), video("v2", "se2", 2), video("v3", "se2", 1), video("v4", "se2", 3, "clip")))
        }

        val ids = db.videoDao().getVideosByShowId("s1", arrayOf("full_length")).await().map { it.root!!.id }
        // The clip is filtered out by type. se2's videos come before se1's, and within se2 episode
        // 1 (v3) comes before episode 2 (v2), giving v3, v2, v1.
        assertEquals(listOf("v3", "v2", "v1"), ids)
        assertEquals(listOf("v1"), db.videoDao().getVideosBySeasonId("se1", arrayOf("full_length")).await().map { it.root!!.id })
    }

    @Test
    fun sectionsWithTopics() {
        write {
            db.topicDao().upsert(listOf(topic("t1", "Science"), topic("t2", "Tech")))
            // mapIndexed gives ids by list position, so News becomes sec0 and Video becomes sec1.
            db.sectionDao().upsert(listOf(SectionEntity("News", "news"), SectionEntity("Video", "video")).mapIndexed { i, s -> s.apply { id = "sec$i" } })
            db.sectionDao().upsert(SectionTopicCrossRef(sectionId = "sec0", topicId = "t1"))
            // The same constructor with positional arguments, in the order sectionId then topicId.
            db.sectionDao().upsert(SectionTopicCrossRef("sec0", "t2"))
        }

        val sections = db.sectionDao().getLiveDataSections().await()
        assertEquals(listOf("News", "Video"), sections.map { it.root!!.title })
        // getSection is called directly rather than through LiveData, so it runs on the IO
        // dispatcher.
        val news = runBlocking(Dispatchers.IO) { db.sectionDao().getSection("sec0") }
        assertEquals(setOf("Science", "Tech"), news.topics!!.map { it.root!!.name }.toSet())
        // A section with no cross-ref rows gets an empty topics list, not null.
        assertTrue(sections[1].topics!!.isEmpty())
    }

    @Test
    fun latestPopularAndForYouRows() {
        write {
            db.articleDao().upsert(article("a1", 10))
            db.videoDao().upsert(VideoEntity(title = "Clip").apply { id = "v1" })
            // Each feed row points at its item by video_id or article_id, and the read-back joins
            // that item in.
            db.latestDao().upsert(listOf(LatestEntity(type = "video", video_id = "v1").apply { id = "l1" }))
            db.popularDao().upsert(listOf(PopularEntity(type = "article", article_id = "a1").apply { id = "p1" }))
            db.forYouDao().upsert(listOf(ForYouEntity(type = "article", article_id = "a1", publish_date = 5).apply { id = "f1" },
                ForYouEntity(type = "video", video_id = "v1").apply { id = "f2" }))
            // Storing a row again keeps one row per id.
            db.popularDao().upsert(listOf(PopularEntity(type = "article", article_id = "a1").apply { id = "p1" }))
        }

        // The latest DAO's getPopular returns its row with the video joined.
        assertEquals("Clip", db.latestDao().getPopular().await().single().video!!.title)
        assertEquals("Title a1", db.popularDao().getPopular().await().single().article!!.title)
        // The rows are keyed by id because their order is not what this test checks.
        val forYou = db.forYouDao().getForYous().await().associateBy { it.root!!.id }
        assertEquals("Title a1", forYou.getValue("f1").article!!.root!!.title)
        assertEquals("Clip", forYou.getValue("f2").video!!.root!!.title)
    }

    private companion object {
        /**
         * A private sentinel object, compared by identity in await().
         */
        val NONE = Any()
    }
}

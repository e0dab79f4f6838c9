package com.torderex.sharedcode.data.repository

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.torderex.sharedcode.application.ViceApplication
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.torderex.sharedcode.data.database.ViceDatabase
import com.torderex.sharedcode.data.database.entities.season.SeasonEntity
import com.torderex.sharedcode.data.database.entities.video.VideoEntity
import com.torderex.sharedcode.data.models.Section
import com.torderex.sharedcode.ui.launch.LaunchActivity
import com.torderex.sharedcode.utils.ViceConstants
import com.torderex.sharedcode.utils.workers.DataRepositoryWorker
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication

/**
 * The repository the app's graph builds at start, against the stub API server (stubs/api) the
 * host points it at, and the app's Room database.
 */
@RunWith(RobolectricTestRunner::class)
class DataRepositoryImplTest {

    private lateinit var context: Context
    private lateinit var repository: DataRepositoryImpl

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // The app's database outlives one test in this JVM: each test starts from empty tables.
        thread { ViceDatabase.getInstance(context).clearAllTables() }.join()
        // The repository the app component injects into its screens (a package-private field).
        val screen = LaunchActivity()
        ViceApplication.getAppComponent().inject(screen)
        repository = LaunchActivity::class.java.getDeclaredField("dataRepository")
            .apply { isAccessible = true }.get(screen) as DataRepositoryImpl
    }

    @Test
    fun sectionsFromGraphQLAreStoredAndObserved() = runBlocking {
        val sections = repository.getSections("", 1, 25, ApolloResponseFetchers.NETWORK_ONLY)
        // One for each section tab of Home, under the id the tab asks for.
        val tabs = ViceConstants.mainMenuOrder.filter { it.feedType == ViceConstants.FeedType.SECTION }.map { it.sectionId }.toSet()
        assertEquals(tabs, sections.map { it.id }.toSet())

        repository.insertAllSections(sections.map { it.toEntity() })

        val local = repository.getLocalSections().await { !it.isNullOrEmpty() }
        assertEquals(tabs, local!!.map { it.root?.id }.toSet())
    }

    @Test
    fun restArticlesAreStoredAndObservedBySection() = runBlocking {
        val response = repository.getRestArticles(sectionId = MUSIC, page = 1, per_page = 4)
        val fetched = response.body()!!.map { it.id }
        assertEquals(4, fetched.size)

        val local = repository.getLocalArticlesByRelationId(MUSIC, Section::class.java)
            .await { it != null && it.size == fetched.size }
        assertEquals(fetched.toSet(), local!!.map { it.root?.id }.toSet())
    }

    @Test
    fun localArticleLookupPrefersIdThenWebIdThenSlug() = runBlocking {
        repository.getRestArticles(sectionId = MUSIC, page = 1, per_page = 10)

        // An empty id counts as absent, and a web id wins over the slug.
        val byWebId = repository.getLocalArticle("", "w1011", "gallery-story-12").await()
        assertEquals("a-11", byWebId!!.root?.id)
        val byId = repository.getLocalArticle("a-12", "w1011", null).await()
        assertEquals("a-12", byId!!.root?.id)
    }

    @Test
    fun searchListsArticlesThenVideosWhoseTitleHoldsTheWord() = runBlocking {
        // As the search screen asks: "Storm" is in a-2's and v-1's titles (v-1 is newer).
        val found = repository.search("storm", 1, 10, ApolloResponseFetchers.NETWORK_ONLY)
        assertEquals(listOf("a-2", "v-1"), found.map { it.getRecord()?.id })
    }

    @Test
    fun articleByIdComesWithItsBodyComponents() = runBlocking {
        val article = repository.getArticle("a-12", null, null, ApolloResponseFetchers.NETWORK_ONLY)!!
        assertEquals("w1012", article.web_id)
        assertEquals("Gallery story number 12", article.title)
        assertEquals(listOf("bc-12-1", "bc-12-2"), article.components!!.map { it?.id })
    }

    @Test
    fun sectionFeedPagesThroughItsVideosAndArticles() = runBlocking {
        // The mixed feed finds its videos by the stored section's topics.
        repository.insertAllSections(repository.getSections("", 1, 25, ApolloResponseFetchers.NETWORK_ONLY).map { it.toEntity() })

        // As the section tab pages: 5 videos and 20 articles a page, newest first; News has 8 and 10.
        val first = repository.getLatest(NEWS, "both", 1, 10, ApolloResponseFetchers.NETWORK_ONLY)
        assertEquals((1..5).map { "v-$it" } + (1..10).map { "a-$it" }, first.map { it.getRecord()?.id })
        val second = repository.getLatest(NEWS, "both", 2, 10, ApolloResponseFetchers.NETWORK_ONLY)
        assertEquals(listOf("v-6", "v-7", "v-8"), second.map { it.getRecord()?.id })
    }

    @Test
    fun localVideosOfAShowAreEpisodesBySeasonThenClips() = runBlocking {
        repository.seasonDao.upsert(SeasonEntity(season_number = 1, show_id = "s1").apply { id = "se1" })
        repository.videoDao.upsert(listOf(
            VideoEntity(video_type = "full_length", show_id = "s1", season_id = "se1").apply { id = "v1" },
            VideoEntity(video_type = "trailer", show_id = "s1").apply { id = "v2" }))

        val videos = repository.getLocalVideosFromShow("s1", arrayOf("full_length"), true).await()!!
        assertEquals(listOf("v1"), videos.getValue("EPISODES").map { it.root?.id })
        assertEquals(listOf("v2"), videos.getValue("CLIPS").map { it.root?.id })
    }

    @Test
    fun workerRefreshesTheArticlesAndVideosItIsGiven() {
        val request = OneTimeWorkRequest.Builder(DataRepositoryWorker::class.java)
            .setInputData(
                Data.Builder()
                    .putStringArray("articleIds", arrayOf("a-11", "a-12"))
                    .putStringArray("videoIds", arrayOf("v-9"))
                    .build()
            )
            .build()
        // WorkManager (set up from the app's Configuration.Provider) runs work only in the default process.
        ShadowApplication.setProcessName(context.applicationInfo.processName)
        val workManager = WorkManager.getInstance(context)
        workManager.enqueue(request)

        var info: WorkInfo? = null
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            info = workManager.getWorkInfoById(request.id).get()
            if (info != null && info.state.isFinished) break
            Thread.sleep(20)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, info?.state)

        assertEquals("a-11", repository.getLocalArticle("a-11", null, null).await()!!.root?.id)
        assertEquals("a-12", repository.getLocalArticle("a-12", null, null).await()!!.root?.id)
        assertEquals("v-9", repository.getLocalVideoById("v-9").await()!!.root?.id)
    }

    /** Observes until the value passes [until] (at most a few seconds), running the main looper meanwhile. */
    private fun <T> LiveData<T>.await(until: (T?) -> Boolean = { it != null }): T? {
        val observer = Observer<T> {}
        observeForever(observer)
        try {
            val end = System.currentTimeMillis() + 5_000
            while (!until(value) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            return value
        } finally {
            removeObserver(observer)
        }
    }

    private companion object {
        // The stub's sections (stubs/api/data.json), by the ids the app's main menu names.
        const val NEWS = "5d387c9b3a09250008932ffd"
        const val MUSIC = "5cae7049d1043e0007e5bd6e"
    }
}

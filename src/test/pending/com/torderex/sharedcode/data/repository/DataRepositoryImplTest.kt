package com.torderex.sharedcode.data.repository

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.torderex.sharedcode.data.database.ViceDatabase
import com.torderex.sharedcode.data.models.Section
import com.torderex.sharedcode.data.networking.ApiBuilder
import com.torderex.sharedcode.data.networking.ApiConfigurations
import com.torderex.sharedcode.data.networking.domain.ViceApi
import com.torderex.sharedcode.utils.LocaleManager
import com.torderex.sharedcode.utils.PreferenceManager
import com.torderex.sharedcode.utils.ViceAppSettings
import com.torderex.sharedcode.utils.workers.ChildWorkerFactory
import com.torderex.sharedcode.utils.workers.DataRepositoryWorker
import com.torderex.sharedcode.utils.workers.DataRepositoryWorkerFactory
import com.torderex.sharedcode.utils.workers.DataRepositoryWorker_AssistedFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowApplication
import stubapi.StubApiServer
import javax.inject.Provider

/**
 * The repository against the stub API server (stubs/api) and a real Room database in memory.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataRepositoryImplTest {

    private lateinit var context: Context
    private lateinit var server: StubApiServer
    private lateinit var db: ViceDatabase
    private lateinit var repository: DataRepositoryImpl

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        server = StubApiServer.start(0)
        db = Room.inMemoryDatabaseBuilder(context, ViceDatabase::class.java).allowMainThreadQueries().build()
        val apiBuilder = ApiBuilder(context, ApiConfigurations(null) { it.proceed(it.request()) })
        repository = DataRepositoryImpl(
            context, ViceAppSettings(context, ""), LocaleManager(context, PreferenceManager(context)),
            db.articleDao(), db.videoDao(), db.showDao(), db.channelDao(), db.seasonDao(), db.displayModuleDao(),
            db.episodeDao(), db.topicDao(), db.collectionDao(), db.collectionItemDao(), db.homepageCarouselItemDao(),
            db.showStateEventDao(), db.contributionDao(), db.contributorDao(), db.sectionDao(), db.forYouDao(),
            db.latestDao(), db.mustReadDao(), db.screenDao(), db.screenItemDao(), db.popularDao(), db.componentDao(),
            db.oembedDao(), db.relatedDao(), db,
            apiBuilder.buildApi(server.baseUrl(), ViceApi::class.java),
            apiBuilder.buildApolloClient(server.baseUrl() + "v1/graphql")
        )
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }

    @Test
    fun sectionsFromGraphQLAreStoredAndObserved() = runBlocking {
        val sections = repository.getSections("", 1, 25, ApolloResponseFetchers.NETWORK_ONLY)
        assertEquals(listOf("s-news", "s-culture", "s-food"), sections.map { it.id })

        repository.insertAllSections(sections.map { it.toEntity() })

        val local = repository.getLocalSections().await { !it.isNullOrEmpty() }
        assertEquals(setOf("s-news", "s-culture", "s-food"), local!!.map { it.root?.id }.toSet())
    }

    @Test
    fun restArticlesAreStoredAndObservedBySection() = runBlocking {
        val response = repository.getRestArticles(sectionId = "s-culture", page = 1, per_page = 4)
        val fetched = response.body()!!.map { it.id }
        assertEquals(4, fetched.size)

        val local = repository.getLocalArticlesByRelationId("s-culture", Section::class.java)
            .await { it != null && it.size == fetched.size }
        assertEquals(fetched.toSet(), local!!.map { it.root?.id }.toSet())
    }

    @Test
    fun localArticleLookupPrefersIdThenWebIdThenSlug() = runBlocking {
        repository.getRestArticles(sectionId = "s-culture", page = 1, per_page = 10)

        // An empty id counts as absent, and a web id wins over the slug.
        val byWebId = repository.getLocalArticle("", "w1011", "album-story-12").await()
        assertEquals("a-11", byWebId!!.root?.id)
        val byId = repository.getLocalArticle("a-12", "w1011", null).await()
        assertEquals("a-12", byId!!.root?.id)
    }

    @Test
    fun workerRefreshesTheArticlesAndVideosItIsGiven() {
        val childFactory: ChildWorkerFactory = DataRepositoryWorker_AssistedFactory(Provider { repository })
        val workerFactory = DataRepositoryWorkerFactory(
            mapOf<Class<out ListenableWorker>, Provider<ChildWorkerFactory>>(
                DataRepositoryWorker::class.java to Provider { childFactory }
            )
        )
        // WorkManager schedules work only in the app's default process.
        ShadowApplication.setProcessName(context.applicationInfo.processName)
        WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(workerFactory).build())
        val request = OneTimeWorkRequest.Builder(DataRepositoryWorker::class.java)
            .setInputData(
                Data.Builder()
                    .putStringArray("articleIds", arrayOf("a-11", "a-12"))
                    .putStringArray("videoIds", arrayOf("v-9"))
                    .build()
            )
            .build()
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
}

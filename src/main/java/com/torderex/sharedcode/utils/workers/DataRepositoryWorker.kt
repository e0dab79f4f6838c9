/*
 * Background job that reads article and video id arrays from its input data, fetches each group
 * through the repository in one request, and stores the non-null results as entities. runBlocking
 * holds the worker thread until the suspend calls finish.
 */
package com.torderex.sharedcode.utils.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.database.entities.video.VideoEntity
import com.torderex.sharedcode.data.repository.DataRepositoryImpl
import kotlinx.coroutines.runBlocking

class DataRepositoryWorker(
    private val appContext: Context,
    private val params: WorkerParameters,
    private val dataRepositoryImpl: DataRepositoryImpl
) : Worker(appContext, params) {
    override fun doWork(): Result = runBlocking {
        val articleIds = params.inputData.getStringArray("articleIds")
        val videoIds = params.inputData.getStringArray("videoIds")
        // With neither key present there is nothing to fetch, so the job still reports success.
        if (articleIds == null && videoIds == null) return@runBlocking Result.success()
        articleIds?.let {
            // The ids become one comma-joined string, e.g. ["a","b"] gives "a,b", passed along
            // with 1 and the id count.
            val articles = dataRepositoryImpl.getArticles(it.joinToString(","), 1, it.size)
            val entities = ArrayList<ArticleEntity>()
            for (item in articles) {
                // Null items are skipped, but a null result from toEntity throws.
                item?.let {
                    entities.add(it.toEntity()!!)
                }
            }
            dataRepositoryImpl.insertAllArticles(entities)
        }
        videoIds?.let {
            val videos = dataRepositoryImpl.getVideos(it.joinToString(","), 1, it.size)
            val entities = ArrayList<VideoEntity>()
            for (item in videos) {
                item?.let {
                    entities.add(it.toEntity()!!)
                }
            }
            dataRepositoryImpl.insertAllVideos(entities)
        }
        return@runBlocking Result.success()
    }

    interface Factory : ChildWorkerFactory {

    }
}

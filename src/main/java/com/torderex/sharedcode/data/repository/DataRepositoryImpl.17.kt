package com.torderex.sharedcode.data.repository

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.torderex.sharedcode.LatestQuery
import com.torderex.sharedcode.SectionTopicsQuery
import com.torderex.sharedcode.data.database.entities.section.SectionDao
import com.torderex.sharedcode.data.database.toTopics
import com.torderex.sharedcode.data.models.Latest
import com.torderex.sharedcode.data.models.Topic
import com.torderex.sharedcode.data.utils.Converter
import com.torderex.sharedcode.utils.ViceConstants
import com.torderex.sharedcode.utils.workers.DataRepositoryWorker

class DataRepositoryImpl : DataRepository {
    val sectionDao: SectionDao
    var locale: String
        private set
    var site: String
        private set

    override suspend fun getLatest(section_id: String?,
                                   type: String?,
                                   page: Int?,
                                   per_page: Int?,
                                   responseFetcher: ResponseFetcher?): ArrayList<Latest> {
        val latest = ArrayList<Latest>()

        when (type) {
            "articles" -> {
                // The query builder takes page sizes as Double, so null stays null and 2 becomes
                // 2.0.
                val query = LatestQuery.builder().sectionId(section_id).type(type)
                        .site(site).locale(locale)
                        .page(page?.toDouble()).perPage(per_page?.toDouble()).build()
                val deferred = apolloClient.query(query).responseFetcher(responseFetcher).toDeferred()
                val response = deferred.await()
                val articleIds = ArrayList<String>()
                val data = response.data()
                // A missing response body or latest list yields an empty result rather than an
                // error.
                if (data != null && data.latest() != null) {
                    for (rawLatest in data.latest()) {
                        val convertedLatest = Converter.convert(rawLatest)
                        if (convertedLatest != null) {
                            val article = convertedLatest.article
                            if (article != null && article.display_type == "full-page-iframe") {
                                //don't add to list as its been blacklisted
                                continue
                            }

                            val video = convertedLatest.video
                            if (video != null && video.locked && localeManager.userPhysicalLocale != "us") {
                                //don't add to list as forbidden for international users
                                continue
                            }

                            latest.add(convertedLatest)

                            // Only articles contribute ids; video entries are added to the list
                            // but never queued.
                            convertedLatest.article?.id?.let {
                                articleIds.add(it)
                            }
                        }
                    }
                }
                // The worker is queued only when at least one article survived the filters, and it
                // receives just those ids.
                if (articleIds.size != 0) {
                    val downloadAvailableWorkRequest = OneTimeWorkRequest.Builder(DataRepositoryWorker::class.java)
                            .setInputData(Data.Builder()
                                    .putStringArray("articleIds",
                                            articleIds.toTypedArray()).build())
                            .build()
                    WorkManager.getInstance(context).enqueue(downloadAvailableWorkRequest)

                }
            }
            "videos" -> {
                val topicIds = ArrayList<String>()
                if (section_id != null) {
                    val section = sectionDao.getSection(section_id)
                    section.topics?.toTopics()?.let {
                        for (topic in it) {
                            topic?.id?.let { id ->
                                if (!id.isEmpty()) {
                                    topicIds.add(id)
                                }
                            }
                        }
                    }
                    // The canonical topic is added after the section's own topics, so it may
                    // appear twice if both lists hold it.
                    for (updatableSection in ViceConstants.mainMenuOrder) {
                        if (updatableSection.sectionId == section_id) {
                            updatableSection.canonicalTopicId?.let {
                                if (!it.isEmpty()) {
                                    topicIds.add(it)
                                }
                            }
                        }
                    }
                }

                val id = topicIds.joinToString(",")
                // Both page and per_page must be non-null here or this throws. Topic ids from the
                // section and its canonical topic are joined by commas, e.g. "a", "b" and "c" give
                // "a,b,c".
                val videos = getVideosByRelationId(id, Topic::class.java, null, null, page!!, per_page!!, responseFetcher)
                for (video in videos) {
                    // Null entries from the relation lookup are dropped.
                    if (video == null) {
                        continue
                    }
                    if (video.locked && localeManager.userPhysicalLocale != "us") {
                        //don't add to list as forbidden for international users
                        continue
                    }

                    latest.add(Latest(video.id, "videos", video))
                }

            }
            else -> {
                // Mixed feed: recurses with fixed page sizes of 20 articles and 5 videos, and the
                // videos are placed ahead of the articles in the result.
                val articles = getLatest(section_id, "articles", page, 20, responseFetcher)
                val videos = getLatest(section_id, "videos", page, 5, responseFetcher)
                latest.addAll(videos)
                latest.addAll(articles)
            }
        }
        return latest
    }

    override suspend fun getSectionTopics(section_id: String?, responseFetcher: ResponseFetcher?): ArrayList<Topic> {
        val topics = ArrayList<Topic>()
        val disposable = apolloClient.query(SectionTopicsQuery.builder().sectionId(section_id).site(site).locale(locale).build()).responseFetcher(responseFetcher).toDeferred()
        val result = disposable.await()
        val section = Converter.convert(result.data()?.section()?.fragments()?.sectionFull())
        // The section row is written before its topics, and nothing is inserted for null topics.
        insert(section?.toEntity())
        section?.let {
            it.topics?.run {
                for (topic in this) {
                    topic?.let {
                        insert(it.toEntity())
                        topics.add(it)
                    }
                }
            }
        }

        return topics
    }

}

package com.torderex.sharedcode.data.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.torderex.sharedcode.VideosQuery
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
import com.torderex.sharedcode.data.database.models.LocalArticle
import com.torderex.sharedcode.data.database.models.LocalSection
import com.torderex.sharedcode.data.database.models.LocalVideo
import com.torderex.sharedcode.data.models.Channel
import com.torderex.sharedcode.data.models.Season
import com.torderex.sharedcode.data.models.Show
import com.torderex.sharedcode.data.models.Topic
import com.torderex.sharedcode.data.models.Video
import com.torderex.sharedcode.data.networking.domain.ViceApi
import com.torderex.sharedcode.data.utils.Converter
import com.torderex.sharedcode.utils.LocaleManager
import com.torderex.sharedcode.utils.ViceAppSettings

import java.util.ArrayList
import java.util.Locale

class DataRepositoryImpl(
    val context: Context,
    val viceAppSettings: ViceAppSettings,
    val localeManager: LocaleManager,
    val articleDao: ArticleDao,
    val videoDao: VideoDao,
    val showDao: ShowDao,
    val channelDao: ChannelDao,
    val seasonDao: SeasonDao,
    val displayModuleDao: DisplayModuleDao,
    val episodeDao: EpisodeDao,
    val topicDao: TopicDao,
    val collectionDao: CollectionDao,
    val collectionItemDao: CollectionItemDao,
    val homepageCarouselItemDao: HomepageCarouselItemDao,
    val showStateEventDao: ShowStateEventDao,
    val contributionDao: ContributionDao,
    val contributorDao: ContributorDao,
    val sectionDao: SectionDao,
    val forYouDao: ForYouDao,
    val latestDao: LatestDao,
    val mustReadDao: MustReadDao,
    val screenDao: ScreenDao,
    val screenItemDao: ScreenItemDao,
    val popularDao: PopularDao,
    val componentDao: ComponentDao,
    val oembedDao: OembedDao,
    val relatedDao: RelatedDao,
    val viceDatabase: ViceDatabase,
    val restApi: ViceApi,
    val apolloClient: ApolloClient
) : DataRepository {

    // Unsupported API locales fall back to en_us and are persisted.
    var locale: String = run {
        // Only these five API locales are accepted. For any other, the API locale is reset to
        // "en_us" and committed, so later reads of it agree with this field. The field is computed
        // once per instance and does not follow later locale changes.
        when (localeManager.getApiLocale().toString().lowercase()) {
            "en_us",
            "en_ca",
            "en_uk",
            "fr_ca",
            "de" -> localeManager.getApiLocale().toString().lowercase()

            else -> {
                // Locale.US.toString() is "en_US", so this builds a locale from "en_us".
                localeManager.setApiLocale(Locale(Locale.US.toString().lowercase()))
                localeManager.commitLocale()
                Locale.US.toString()
                    .lowercase()
            }
        }
    }

    /** site options: viceland / vice-videos / vice-news / vice
     **/
    var site: String = when ("viceallverts") {
        "viceland" -> if (localeManager.getApiLocale().toString()
                .lowercase() == "en_us"
        ) "viceland" else "vice-videos"

        "vicenews" -> "vice-news"
        else -> "vice"
    }

    /**
     * Lookup precedence is id, then webId, then slug. Null and empty strings both count as absent.
     * Slug is passed on as is, even when null.
     */
    override fun getLocalArticle(id: String?, webId: String?, slug: String?): LiveData<LocalArticle> {
        return if (id != null && id.isNotEmpty()) {
            articleDao.getArticleById(id)
        } else if (webId != null && webId.isNotEmpty()) {
            articleDao.getArticleByWebId(webId)
        } else {
            articleDao.getArticleBySlug(slug)
        }
    }

    override fun getLocalVideoById(id: String?): LiveData<LocalVideo> {
        return videoDao.getVideoById(id)
    }


    /**
     * Any class other than Topic or Channel is treated as a section id.
     */
    override fun <T> getLocalArticlesByRelationId(relationId: String, relationClass: Class<T>): LiveData<List<LocalArticle>> {
        return if (relationClass == Topic::class.java)
            articleDao.getArticlesByTopicId(relationId)
        else if (relationClass == Channel::class.java)
            articleDao.getArticlesByChannelId(relationId)
        else
            articleDao.getArticlesBySectionId(relationId)
    }

    /**
     * videoTypes filters only the Season and Show queries. Topic, Channel and section lookups
     * ignore it. Any other class falls through to the section query.
     */
    override fun <T> getLocalVideosByRelationId(
        relationId: String,
        relationClass: Class<T>,
        videoTypes: Array<String>?
    ): LiveData<List<LocalVideo>> {
        return if (relationClass == Topic::class.java)
            videoDao.getVideosByTopicId(relationId)
        else if (relationClass == Channel::class.java)
            videoDao.getVideosByChannelId(relationId)
        else if (relationClass == Season::class.java)
            videoDao.getVideosBySeasonId(relationId, videoTypes)
        else if (relationClass == Show::class.java)
            videoDao.getVideosByShowId(relationId, videoTypes)
        else
            videoDao.getVideosBySectionId(relationId)
    }

    override fun getLocalSections(): LiveData<List<LocalSection>> {
        return sectionDao.getLiveDataSections()
    }

    override suspend fun <T> getVideosByRelationId(
        relationId: String?,
        relationClass: Class<T>?,
        videoType: Array<String>?,
        sort: String?,
        page: Int,
        per_page: Int,
        responseFetcher: ResponseFetcher?
    ): ArrayList<Video> {
        val response = ArrayList<Video>()
        // joinToString uses ", " as the separator, so ["a", "b"] becomes "a, b". A null array
        // leaves the filter null. The query always uses site "vice-videos", not the site field.
        val query = VideosQuery.builder()
            .videoType(videoType?.joinToString())
            .sort(sort)
            .locale(locale)
            .page(page)
            .perPage(per_page)
            .site("vice-videos")

        // If relationClass is null or none of these four classes, no relation filter is set.
        // relationId is then unused.
        if (relationClass == Season::class.java) {
            query.season(relationId)
        } else if (relationClass == Show::class.java) {
            query.show(relationId)
        } else if (relationClass == Topic::class.java) {
            query.topic(relationId)
        } else if (relationClass == Channel::class.java) {
            query.channel(relationId)
        }

        // A null data payload leaves the result empty rather than failing.
        val data = apolloClient.query(query.build())
            .responseFetcher(responseFetcher)
            .toDeferred()
            .await()
            .data
        // Locked videos are only kept for users physically in the US.
        data?.videos()?.map {
            Converter.convert(it.fragments().video())
        }?.filter {
            // Items that fail conversion are skipped.
            if (it == null) {
                true
            } else if (it.locked && localeManager.getUserPhysicalLocale() != "us") {
                false
            } else {
                // Server order is preserved. Only unlocked videos, or locked ones for US users,
                // are added.
                response.add(it)
                true
            }
        }

        return response
    }
}

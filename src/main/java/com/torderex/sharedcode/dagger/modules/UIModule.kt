/*
 * Supplies the Dagger bindings for the UI layer: each view model factory provider wraps the
 * singleton DataRepositoryImpl, and UserAccountManager is also singleton-scoped.
 * providesRepository builds the network layer once. It picks the base URL from preferences and
 * creates one 10 MiB HTTP cache. It then builds a REST client and a GraphQL client whose
 * interceptors add a User-Agent and a bearer token, ask AuthWrapper for a refreshed request when
 * the stored token is invalid, and on a 401 retry the refresh before falling back to a
 * client-credentials token. Both interceptors share one lock and one retry counter, so a 401 on
 * either client draws on the same budget.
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
import com.torderex.sharedcode.data.networking.ApiBuilder
import com.torderex.sharedcode.data.networking.ApiConfigurations
import com.torderex.sharedcode.data.networking.auth.AuthWrapper
import com.torderex.sharedcode.data.networking.domain.ViceApi
import com.torderex.sharedcode.data.repository.DataRepositoryImpl
import com.torderex.sharedcode.ui.account.AccountViewModelFactory
import com.torderex.sharedcode.ui.article.ArticleDetailViewModelFactory
import com.torderex.sharedcode.ui.content.ContentFeedsViewModelFactory
import com.torderex.sharedcode.ui.deeplink.DeepLinkViewModelFactory
import com.torderex.sharedcode.ui.feeds.explore.ExploreViewModelFactory
import com.torderex.sharedcode.ui.feeds.featured.FeaturedViewModelFactory
import com.torderex.sharedcode.ui.feeds.feeditem.FeedItemViewModelFactory
import com.torderex.sharedcode.ui.feeds.foryou.ForYouViewModelFactory
import com.torderex.sharedcode.ui.feeds.mustread.MustReadViewModelFactory
import com.torderex.sharedcode.ui.feeds.popular.PopularViewModelFactory
import com.torderex.sharedcode.ui.feeds.shows.ShowsViewModelFactory
import com.torderex.sharedcode.ui.feeds.videofeed.VideoFeedViewModelFactory
import com.torderex.sharedcode.ui.forshow.ForShowViewModelFactory
import com.torderex.sharedcode.ui.home.HomeFeedsViewModelFactory
import com.torderex.sharedcode.ui.inappbrowser.InAppBrowserViewModelFactory
import com.torderex.sharedcode.ui.interests.UserInterestsViewModelFactory
import com.torderex.sharedcode.ui.launch.LaunchViewModelFactory
import com.torderex.sharedcode.ui.notifications.NotificationsViewModelFactory
import com.torderex.sharedcode.ui.onboarding.OnboardingViewModelFactory
import com.torderex.sharedcode.ui.search.SearchViewModelFactory
import com.torderex.sharedcode.ui.settings.SettingsViewModelFactory
import com.torderex.sharedcode.ui.show.ShowDetailViewModelFactory
import com.torderex.sharedcode.ui.video.VideoDetailViewModelFactory
import com.torderex.sharedcode.utils.LocaleManager
import com.torderex.sharedcode.utils.PreferenceManager
import com.torderex.sharedcode.utils.ViceApiHelper
import com.torderex.sharedcode.utils.ViceAppSettings
import com.torderex.sharedcode.utils.account.UserAccountManager
import com.torderex.sharedcode.utils.auth.ui.mvpd.MvpdSelectorViewModelFactory

import dagger.Module
import dagger.Provides

import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response

/**
 * Dagger module for UI-level bindings; because the class and most providers are open, a subclass
 * can override individual bindings, but providesRepository is final and cannot be replaced this
 * way.
 */
@Module
open class UIModule(val context: Context) {

    /**
     * Unscoped, so Dagger calls this for every injection and each consumer gets a new factory,
     * while all factories share the one singleton repository from providesRepository; the
     * providers below follow the same pattern.
     */
    @Provides
    open fun providesOnboardingViewModelFactory(
        repository: DataRepositoryImpl,
    ): OnboardingViewModelFactory = OnboardingViewModelFactory(repository)

    @Provides
    open fun providesArticleDetailViewModelFactory(
        repository: DataRepositoryImpl,
    ): ArticleDetailViewModelFactory = ArticleDetailViewModelFactory(repository)

    @Provides
    open fun providesInAppBrowserViewModelFactory(
        repository: DataRepositoryImpl,
    ): InAppBrowserViewModelFactory = InAppBrowserViewModelFactory(repository)

    @Provides
    open fun providesVideoDetailViewModelFactory(
        repository: DataRepositoryImpl,
    ): VideoDetailViewModelFactory = VideoDetailViewModelFactory(repository)

    @Provides
    open fun providesShowDetailViewModelFactory(
        repository: DataRepositoryImpl,
    ): ShowDetailViewModelFactory = ShowDetailViewModelFactory(repository)

    @Provides
    open fun providesSettingsViewModelFactory(
        repository: DataRepositoryImpl,
    ): SettingsViewModelFactory = SettingsViewModelFactory(repository)

    @Provides
    open fun providesNotificationsViewModelFactory(
        repository: DataRepositoryImpl,
    ): NotificationsViewModelFactory = NotificationsViewModelFactory(repository)

    @Provides
    open fun providesHomeFeedsViewModelFactory(
        repository: DataRepositoryImpl,
    ): HomeFeedsViewModelFactory = HomeFeedsViewModelFactory(repository)

    @Provides
    open fun providesForShowViewModelFactory(
        repository: DataRepositoryImpl,
    ): ForShowViewModelFactory = ForShowViewModelFactory(repository)

    @Provides
    open fun providesMvpdSelectorViewModelFactory(
        repository: DataRepositoryImpl,
    ): MvpdSelectorViewModelFactory = MvpdSelectorViewModelFactory(repository)

    @Provides
    open fun providesContentFeedsViewModelFactory(
        repository: DataRepositoryImpl,
    ): ContentFeedsViewModelFactory = ContentFeedsViewModelFactory(repository)

    @Provides
    open fun providesVideoFeedViewModelFactory(
        repository: DataRepositoryImpl,
    ): VideoFeedViewModelFactory = VideoFeedViewModelFactory(repository)

    @Provides
    open fun providesFeaturedViewModelFactory(
        repository: DataRepositoryImpl,
    ): FeaturedViewModelFactory = FeaturedViewModelFactory(repository)

    @Provides
    open fun providesForYouViewModelFactory(
        repository: DataRepositoryImpl,
    ): ForYouViewModelFactory = ForYouViewModelFactory(repository)

    @Provides
    open fun providesShowsViewModelFactory(
        repository: DataRepositoryImpl,
    ): ShowsViewModelFactory = ShowsViewModelFactory(repository)

    @Provides
    open fun providesMustReadViewModelFactory(
        repository: DataRepositoryImpl,
    ): MustReadViewModelFactory = MustReadViewModelFactory(repository)

    @Provides
    open fun providesExploreViewModelFactory(
        repository: DataRepositoryImpl,
    ): ExploreViewModelFactory = ExploreViewModelFactory(repository)

    @Provides
    open fun providesFeedItemViewModelFactory(
        repository: DataRepositoryImpl,
    ): FeedItemViewModelFactory = FeedItemViewModelFactory(repository)

    @Provides
    open fun providesAccountViewModelFactory(
        repository: DataRepositoryImpl,
    ): AccountViewModelFactory = AccountViewModelFactory(repository)

    @Provides
    open fun providesPopularViewModelFactory(
        repository: DataRepositoryImpl,
    ): PopularViewModelFactory = PopularViewModelFactory(repository)

    @Provides
    open fun providesUserInterestsViewModelFactory(
        repository: DataRepositoryImpl,
    ): UserInterestsViewModelFactory = UserInterestsViewModelFactory(repository)

    @Provides
    open fun providesSearchViewModelFactory(
        repository: DataRepositoryImpl,
    ): SearchViewModelFactory = SearchViewModelFactory(repository)

    @Provides
    open fun providesLaunchViewModelFactory(
        repository: DataRepositoryImpl,
    ): LaunchViewModelFactory = LaunchViewModelFactory(repository)

    @Provides
    open fun providesDeepLinkViewModelFactory(
        repository: DataRepositoryImpl,
    ): DeepLinkViewModelFactory = DeepLinkViewModelFactory(repository)

    /**
     * Singleton-scoped, so the component creates one UserAccountManager and reuses it; it takes no
     * part in the network setup in providesRepository.
     */
    @Provides
    @Singleton
    open fun providesUserAccountManager(
        authWrapper: AuthWrapper,
        preferenceManager: PreferenceManager,
        viceAppSettings: ViceAppSettings,
    ): UserAccountManager = UserAccountManager(authWrapper, preferenceManager, viceAppSettings)

    /**
     * Being singleton-scoped, this runs once per component, so only one Cache is opened over the
     * cache directory. The steps are: choose the base URL, build the REST client, build the
     * GraphQL client on the same URL, then pass the DAOs, the database and both clients to
     * DataRepositoryImpl.
     */
    @Provides
    @Singleton
    fun providesRepository(
        context: Context,
        authWrapper: AuthWrapper,
        preferenceManager: PreferenceManager,
        viceAppSettings: ViceAppSettings,
        localeManager: LocaleManager,
        articleDao: ArticleDao,
        videoDao: VideoDao,
        showDao: ShowDao,
        channelDao: ChannelDao,
        seasonDao: SeasonDao,
        displayModuleDao: DisplayModuleDao,
        episodeDao: EpisodeDao,
        topicDao: TopicDao,
        collectionDao: CollectionDao,
        collectionItemDao: CollectionItemDao,
        homepageCarouselItemDao: HomepageCarouselItemDao,
        showStateEventDao: ShowStateEventDao,
        contributionDao: ContributionDao,
        contributorDao: ContributorDao,
        sectionDao: SectionDao,
        forYouDao: ForYouDao,
        latestDao: LatestDao,
        mustReadDao: MustReadDao,
        screenDao: ScreenDao,
        screenItemDao: ScreenItemDao,
        PopularDao: PopularDao,
        componentDao: ComponentDao,
        oembedDao: OembedDao,
        relatedDao: RelatedDao,
        viceDatabase: ViceDatabase,
    ): DataRepositoryImpl {

        // 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB), the maximum size OkHttp's Cache keeps on
        // disk; the L suffix makes the product a Long, as the Cache constructor expects.
        val cacheSize = 10 * 1024 * 1024L
        // One Cache instance backs both clients below, stored in a directory under the app cache
        // directory named by ViceApi.HTTP_CACHE_FILENAME.
        val cache = Cache(
            File(context.cacheDir, ViceApi.HTTP_CACHE_FILENAME),
            cacheSize
        )

        // Shared by both interceptors and passed to every AuthWrapper.getAuthTokenWithRequest
        // call, so all token requests from either client receive this one lock instance.
        val lock = ReentrantLock()
        // Refresh attempts left after a 401, shared by both interceptors and by every request
        // rather than reset per call; it starts at 3, drops by one per refresh that returns null,
        // and returns to 3 only when a refresh yields a request.
        val refreshTryCount = AtomicInteger(3)

        // Base URL: the stored "viceApiEnvironment" preference, or a settings value when nothing
        // is stored; the same string is the REST base URL and the prefix of the GraphQL endpoint.
        var viceApiEnvironment = preferenceManager.getString(
            "viceApiEnvironment",
            viceAppSettings.valueOf("W64rQYsqngfnDn+IHmj7Cr8we2OG5VXT2AAIpFjAHyU=")
        )
        // With the isEdge flag on, each of the three recognised environment values is swapped for
        // its paired value; any other stored value, or isEdge off, leaves the URL as read.
        if (preferenceManager.getBoolean("isEdge", false)) {
            if (viceApiEnvironment == viceAppSettings.valueOf(viceAppSettings.valueOf("RAJXyzYbPWjWfgZWNP9bPtbqlr+TrS2/97Fuze7FDUk="))) {
                viceApiEnvironment = viceAppSettings.valueOf("2vHxvo//H7gOCVSPp7bGTjGuWNwWX9i3hN+CCSU9xfA=")
            } else if (viceApiEnvironment == viceAppSettings.valueOf("Rvc30ip+95HIi5rXmZZUWp5ZvPfXwbhwoLE7gZ18/QuYMot4uNOVorwkj222W7q4")) {
                viceApiEnvironment = viceAppSettings.valueOf("Ptq1sVryhTHcYubz06JltmCwldX+LYGQzrldAywelebqmjQQMYKep5LSf4IUvYBG")
            } else if (viceApiEnvironment == viceAppSettings.valueOf("W64rQYsqngfnDn+IHmj7Cr8we2OG5VXT2AAIpFjAHyU=")) {
                viceApiEnvironment = viceAppSettings.valueOf("x8qEOI6MGRKss1VnkLeZKNi4JXLX4PVwLS8suoPH3kE=")
            }
        }

        // REST client built on viceApiEnvironment for ViceApi. The lambda's parameter is the
        // interceptor chain: request() gives the outgoing request and proceed() sends a request
        // and returns its response.
        val api = ApiBuilder(
            context,
            ApiConfigurations(cache) {

                // Only requests to this host receive auth headers; calls to any other host go out
                // unchanged in the else branch below.
                val domain = viceAppSettings.valueOf("093x/s+A8ItdToZs+jye30dgXG/llgUFSF9RCie6qXQ=")
                val originalRequest = it.request()
                // Compared by exact host equality, so scheme, port and path play no part, and a
                // subdomain of this host does not match.
                val result: Response =
                    if (originalRequest.url.host == domain) {

                        // Read on every request, so a token saved by a refresh is used by the next
                        // call without rebuilding the client.
                        var token =
                            preferenceManager.getString(PreferenceManager.AUTH_TOKEN_PREFERENCE, "")
                        var url: HttpUrl = originalRequest.url

                        val partialUrlRequest = Request.Builder()
                        val userAgent = ViceApiHelper.getUserAgent()
                        val partialRequest = partialUrlRequest.addHeader("User-Agent", userAgent)
                        // Example: a stored token abc yields the header "Authorization: Bearer
                        // abc".
                        var requestWithUrlInAction = partialRequest
                            .addHeader("Authorization", "Bearer ${token!!}")
                            .url(url)
                            .build()

                        // If AuthWrapper returns a request it replaces the one built above; if it
                        // returns null, the request carrying the stored token is sent anyway.
                        if (!authWrapper.hasValidToken(preferenceManager)) {
                            // token is no longer valid: fetch a refreshed one before sending
                            val newRequest = authWrapper.getAuthTokenWithRequest(
                                it,
                                lock,
                                originalRequest,
                                AuthWrapper.GrantType.refresh_token
                            )

                            if (newRequest != null) {
                                requestWithUrlInAction = newRequest
                            }
                        }

                        // First attempt; any status other than 401 is returned as is by the else
                        // branch.
                        var response = it.proceed(requestWithUrlInAction)

                        // on 401, retry the token refresh
                        if (response.code == 401) {
                            // OkHttp refuses a new proceed call on this chain while the previous
                            // response is still open, so this one must be closed before retrying.
                            response.close()

                            // Try last token request again
                            while (refreshTryCount.get() >= 1) {
                                // Trace with the counter at 3: null, null, null takes it 3→2→1→0
                                // and the loop ends; null followed by a request takes it 3→2, then
                                // the success sets it back to 3 and breaks.
                                val newRequest = authWrapper.getAuthTokenWithRequest(
                                    it,
                                    lock,
                                    originalRequest,
                                    AuthWrapper.GrantType.refresh_token
                                )

                                if (newRequest != null) {
                                    requestWithUrlInAction = newRequest
                                    // Restores the full budget, so the next 401 on either client
                                    // again gets three refresh tries.
                                    refreshTryCount.set(3)
                                    break
                                }
                                // Each null result uses up one try; because the counter is shared,
                                // 401s on other threads draw from the same budget.
                                refreshTryCount.decrementAndGet()
                            }

                            // Reached whenever the budget is spent, whether by this loop or before
                            // it, since a counter already at 0 skips the loop entirely.
                            if (refreshTryCount.get() <= 0) {
                                // If request still fails, attempt to request a new token
                                val newRequest = authWrapper.getAuthTokenWithRequest(
                                    it,
                                    lock,
                                    originalRequest,
                                    AuthWrapper.GrantType.client_credentials
                                )

                                // A null result keeps whichever request was last chosen; if no
                                // token call succeeded, that is the request that already drew the
                                // 401.
                                if (newRequest != null) {
                                    requestWithUrlInAction = newRequest
                                }
                            }

                            // Actual Proceed that handles the refresh calls
                            it.proceed(requestWithUrlInAction)
                        } else {
                            // Non-401 responses, error codes included, pass through untouched.
                            response
                        }
                    } else {
                        // Other hosts get the original request: no token, no User-Agent and no
                        // refresh.
                        it.proceed(originalRequest)
                    }
                // The labelled return hands the chosen response back from the lambda to
                // ApiConfigurations.
                return@ApiConfigurations result
            }
        ).buildApi(
            viceApiEnvironment,
            ViceApi::class.java
        )

        // GraphQL client with the same cache, lock and retry counter as the REST client, but with
        // no host check, so every request it sends gets the bearer token. Its endpoint is
        // viceApiEnvironment with "v1/graphql" appended directly, so the stored value needs its
        // own trailing slash for the path to join correctly.
        val vicegraphApi = ApiBuilder(
            context,
            ApiConfigurations(cache) {
                val originalRequest = it.request()
                // Read per request, as in the REST client, so refreshed tokens apply at once.
                var token = preferenceManager.getString(PreferenceManager.AUTH_TOKEN_PREFERENCE, "")
                var url: HttpUrl = originalRequest.url


                // Unlike the REST client, the original method, body and headers are kept.
                val partialUrlRequest = originalRequest.newBuilder()
                val userAgent = ViceApiHelper.getUserAgent()
                // header() replaces any value already on the copied request, so an existing
                // User-Agent or Authorization is overwritten instead of duplicated.
                val partialRequest = partialUrlRequest.header("User-Agent", userAgent)
                var request = partialRequest
                    .header("Authorization", "Bearer ${token!!}")
                    .url(url)
                    .build()

                // Same pre-send validity check as the REST interceptor; AuthWrapper receives
                // originalRequest, not the request rebuilt above.
                if (!authWrapper.hasValidToken(preferenceManager)) {
                    // token is no longer valid: fetch a refreshed one before sending
                    val newRequest = authWrapper.getAuthTokenWithRequest(
                        it, lock, originalRequest,
                        AuthWrapper.GrantType.refresh_token
                    )
                    if (newRequest != null) {
                        request = newRequest
                    }
                }

                // First send; a non-401 response is returned directly as the lambda's result.
                var response = it.proceed(request)

                // on 401, retry the token refresh
                if (response.code == 401) {
                    // Must be closed before proceed is called again on this chain.
                    response.close()

                    // Try last token request again
                    while (refreshTryCount.get() >= 1) {
                        // Draws on the same counter as the REST interceptor, so a 401 here after
                        // the REST side has spent the budget skips this loop and goes straight to
                        // client_credentials.
                        val newRequest = authWrapper.getAuthTokenWithRequest(
                            it, lock, originalRequest,
                            AuthWrapper.GrantType.refresh_token
                        )
                        if (newRequest != null) {
                            request = newRequest
                            // Resets the shared budget for both clients.
                            refreshTryCount.set(3)
                            break
                        }
                        refreshTryCount.decrementAndGet()
                    }

                    // Falls back to a client_credentials token once the refresh tries are spent.
                    if (refreshTryCount.get() <= 0) {
                        // If request still fails, attempt to request a new token
                        val newRequest = authWrapper.getAuthTokenWithRequest(
                            it, lock, originalRequest,
                            AuthWrapper.GrantType.client_credentials
                        )
                        if (newRequest != null) {
                            request = newRequest
                        }
                    }

                    // Actual Proceed that handles the refresh calls
                    it.proceed(request)
                } else {
                    // The lambda's last expression is its result, so non-401 responses are
                    // returned unchanged.
                    response
                }
            }
        ).buildApolloClient(viceApiEnvironment + "v1/graphql")

        // AuthWrapper and PreferenceManager are not passed here; api and vicegraphApi carry the
        // interceptors that use them.
        return DataRepositoryImpl(
            context,
            viceAppSettings,
            localeManager,
            articleDao,
            videoDao,
            showDao,
            channelDao,
            seasonDao,
            displayModuleDao,
            episodeDao,
            topicDao,
            collectionDao,
            collectionItemDao,
            homepageCarouselItemDao,
            showStateEventDao,
            contributionDao,
            contributorDao,
            sectionDao,
            forYouDao,
            latestDao,
            mustReadDao,
            screenDao,
            screenItemDao,
            PopularDao,
            componentDao,
            oembedDao,
            relatedDao,
            viceDatabase,
            api,
            vicegraphApi
        )
    }
}

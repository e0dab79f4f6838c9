/*
 * Declares the app-wide Dagger graph. The five listed modules supply the bindings, and the
 * generated implementation fills the @Inject members of each object handed to a matching inject
 * overload. Activities, fragments, adapters, presenters and several managers are created outside
 * Dagger, so each one must call its overload after creation and before reading injected fields.
 * Because the component is @Singleton, scoped providers in the modules produce one instance per
 * component instance. Classes therefore share managers only when they inject through the same
 * component. factory() is the single provision method and hands the worker factory straight out of
 * the graph.
 */
package com.torderex.sharedcode.dagger.components

import com.torderex.sharedcode.application.ViceApplication
import com.torderex.sharedcode.dagger.modules.AppManagerModule
import com.torderex.sharedcode.dagger.modules.DataRepositoryWorkerModule
import com.torderex.sharedcode.dagger.modules.RoomModule
import com.torderex.sharedcode.dagger.modules.UIModule
import com.torderex.sharedcode.dagger.modules.WorkerAssistedInjectModule
import com.torderex.sharedcode.data.networking.locale.LocaleWrapper
import com.torderex.sharedcode.data.networking.vms.VmsApiWrapper
import com.torderex.sharedcode.ui.account.AccountActivity
import com.torderex.sharedcode.ui.account.AccountFragment
import com.torderex.sharedcode.ui.article.ArticleDetailActivity
import com.torderex.sharedcode.ui.article.ArticleDetailFragment
import com.torderex.sharedcode.ui.article.ArticleDetailSheet
import com.torderex.sharedcode.ui.article.adapter.ArticleDetailAdapter
import com.torderex.sharedcode.ui.config.ConfigActivity
import com.torderex.sharedcode.ui.content.ContentFeedsActivity
import com.torderex.sharedcode.ui.deeplink.DeepLinkActivity
import com.torderex.sharedcode.ui.displaypresentation.ContentFeedAdapter
import com.torderex.sharedcode.ui.displaypresentation.displaymodulepresentation.DisplayModuleAdapter
import com.torderex.sharedcode.ui.displaypresentation.feedpresenters.CarouselGridPresenter
import com.torderex.sharedcode.ui.displaypresentation.feedpresenters.CarouselListPresenter
import com.torderex.sharedcode.ui.displaypresentation.feedpresenters.VerticalGridPresenter
import com.torderex.sharedcode.ui.feeds.TabbedContainerFragment
import com.torderex.sharedcode.ui.feeds.explore.ExploreFragment
import com.torderex.sharedcode.ui.feeds.featured.FeaturedFragment
import com.torderex.sharedcode.ui.feeds.feeditem.FeedItemFragment
import com.torderex.sharedcode.ui.feeds.foryou.ForYouFragment
import com.torderex.sharedcode.ui.feeds.mustread.MustReadFragment
import com.torderex.sharedcode.ui.feeds.popular.PopularFragment
import com.torderex.sharedcode.ui.feeds.shows.ShowsFragment
import com.torderex.sharedcode.ui.feeds.videofeed.VideoFeedFragment
import com.torderex.sharedcode.ui.forshow.ForShowActivity
import com.torderex.sharedcode.ui.home.HomeFeedsActivity
import com.torderex.sharedcode.ui.inappbrowser.InAppBrowserActivity
import com.torderex.sharedcode.ui.interests.UserInterestAdapter
import com.torderex.sharedcode.ui.interests.UserInterestsActivity
import com.torderex.sharedcode.ui.launch.LaunchActivity
import com.torderex.sharedcode.ui.notifications.NotificationsActivity
import com.torderex.sharedcode.ui.onboarding.InterestsOnboardingFragment
import com.torderex.sharedcode.ui.onboarding.NotificationsOnboardingFragment
import com.torderex.sharedcode.ui.onboarding.OnboardingActivity
import com.torderex.sharedcode.ui.search.SearchActivity
import com.torderex.sharedcode.ui.settings.SettingsActivity
import com.torderex.sharedcode.ui.show.ShowDetailActivity
import com.torderex.sharedcode.ui.video.adapter.VideoDetailAdapter
import com.torderex.sharedcode.ui.video.phone.VideoDetailActivity
import com.torderex.sharedcode.ui.video.tablet.TabletVideoDetailActivity
import com.torderex.sharedcode.ui.widgets.views.VideoPlayerSheet
import com.torderex.sharedcode.utils.Exoplayer.CustomMiniControllerFragment
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager
import com.torderex.sharedcode.utils.LiveStateManager
import com.torderex.sharedcode.utils.LocaleManager
import com.torderex.sharedcode.utils.auth.ap.adobetemppass.RefreshTokenApiWrapper
import com.torderex.sharedcode.utils.auth.ap.adobetemppass.TempPassManager
import com.torderex.sharedcode.utils.auth.ui.mvpd.MvpdSelectorActivity
import com.torderex.sharedcode.utils.cast.CustomMediaRouteCastingActivity
import com.torderex.sharedcode.utils.cast.ExpandedControlsActivity
import com.torderex.sharedcode.utils.workers.DataRepositoryWorkerFactory

import dagger.Component

import javax.inject.Singleton

@Component(modules = [AppManagerModule::class, UIModule::class,
    RoomModule::class, DataRepositoryWorkerModule::class,
    WorkerAssistedInjectModule::class])
@Singleton
interface AppComponent {
    //Region Parent
    fun inject (viceApp: ViceApplication)

    //Region Data
    fun inject (localeWrapper: LocaleWrapper)
    fun inject (vmsApiWrapper: VmsApiWrapper)

    //Region Account
    fun inject (account: AccountActivity)
    fun inject(account: AccountFragment)

    //region Article
    fun inject(articleDetailActivity: ArticleDetailActivity)
    /**
     * The overload is chosen by the static type at the call site. An object held as a base type
     * resolves to that type's overload, or fails to compile if there is none.
     */
    fun inject(articleFragment: ArticleDetailFragment)
    fun inject(articleDetailSheet: ArticleDetailSheet)
    /**
     * Adapters are built by the screens that host them, not by Dagger. Constructing one does not
     * inject it, so its fields are filled only through this call.
     */
    fun inject(articleDetailAdapter: ArticleDetailAdapter)

    //region Config
    fun inject(configActivity: ConfigActivity)

    //region Content Feed
    fun inject(contentFeedsActivity: ContentFeedsActivity)

    //region DeepLinkActivity
    fun inject(deepLinkActivity: DeepLinkActivity)

    //region Display Presentation
    fun inject(contentFeedAdapter: ContentFeedAdapter)
    //region Display Presentation - Display Module Presenter
    fun inject(displayModuleAdapter: DisplayModuleAdapter)
    //region Display Presentation - Presenters
    fun inject(carouselGridPresenter: CarouselGridPresenter)
    fun inject(carouselListPresenter: CarouselListPresenter)
    /**
     * Only the parameter type VerticalGridPresenter selects this overload; the parameter name
     * plays no part.
     */
    fun inject(carouselVerticalPresenter: VerticalGridPresenter)

    //region Feed Item Fragments
    fun inject(tabbedContainerFragment: TabbedContainerFragment)
    //region Explore
    fun inject(exploreFragment: ExploreFragment)
    //region Featured
    fun inject(featuredFragment: FeaturedFragment)
    //region FeedItem
    fun inject(feedItemFragment: FeedItemFragment)
    //region ForYou
    fun inject(forYouFragment: ForYouFragment)
    //region MustRead
    fun inject(mustFragment: MustReadFragment)
    //region Popular
    fun inject(popularFragment: PopularFragment)
    //region Shows
    fun inject(showsFragment: ShowsFragment)
    //region VideoFeed
    fun inject(videoFeedFragment: VideoFeedFragment)

    //region ForShow
    fun inject(activityForShow: ForShowActivity)

    //region HomeFeed
    fun inject(homeFeedsActivity: HomeFeedsActivity)

    //region InAppBrowser
    fun inject(inAppBrowserActivity: InAppBrowserActivity)

    //region UserInterestsAdapter
    fun inject(userInterestAdapter: UserInterestAdapter)

    //region UserInterests
    fun inject(userInterestsActivity: UserInterestsActivity)

    //region LaunchActivity
    fun inject(launchActivity: LaunchActivity)

    //region Notifications
    fun inject(notificationsActivity: NotificationsActivity)

    //region Onboarding Fragments
    fun inject(interestsFragment: InterestsOnboardingFragment)
    /**
     * When the system recreates a fragment it gets a new instance, and that instance must call
     * inject again.
     */
    fun inject(notificationsFragment: NotificationsOnboardingFragment)
    //region Onboarding Activity
    fun inject(onboardingActivity: OnboardingActivity)

    //region Search
    fun inject(searchActivity: SearchActivity)

    //region Settings
    fun inject(settingsActivity: SettingsActivity)

    //region ShowDetail
    fun inject(showDetailActivity: ShowDetailActivity)

    //region VideoDetailAdapters
    fun inject(videoDetailAdapter: VideoDetailAdapter)
    //region VideoDetail Activities
    fun inject(videoDetailActivity: VideoDetailActivity)
    /**
     * Phone and tablet video detail screens are separate classes, so each needs its own entry to
     * be injected.
     */
    fun inject(tabletVideoDetailActivity: TabletVideoDetailActivity)

    // region VideoPlayer Widgets
    fun inject(videoPlayerSheet: VideoPlayerSheet)

    //region A/V Player
    fun inject(customMiniControllerFragment: CustomMiniControllerFragment)
    /**
     * Listing a class here does not make Dagger construct it; whoever creates the PlayerManager
     * must pass it in.
     */
    fun inject(playerManager: PlayerManager)

    //region Managers
    fun inject(liveStateManager: LiveStateManager)
    fun inject(localeManager: LocaleManager)
    fun inject(refreshTokenApiWrapper: RefreshTokenApiWrapper)
    fun inject(tempPassManager: TempPassManager)
    /**
     * MvpdSelectorActivity sits under the Managers region but is an activity, and like the others
     * it must inject itself after creation.
     */
    fun inject(mvpdActivity: MvpdSelectorActivity)

    //region Chromecast
    fun inject(customMediaRouteCastingActivity: CustomMediaRouteCastingActivity)
    /**
     * Cast activities are started by the casting framework, so they too need an explicit inject
     * call before using injected fields.
     */
    fun inject(expandedControlsActivity: ExpandedControlsActivity)

    /**
     * Each call returns the graph's DataRepositoryWorkerFactory binding. Whether repeated calls
     * share one object depends on that binding's scope, which is not set here.
     */
    fun factory(): DataRepositoryWorkerFactory

}

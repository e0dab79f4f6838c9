/*
 * Builds the app's object graph with Dagger and hands its parts to the objects that ask for them.
 * A Builder collects three modules, and the private constructor runs initialize, which turns
 * module factory methods into a chain of lazily memoized providers. The many inject methods then
 * copy values out of those providers into activities, fragments, adapters, bottom sheets and
 * helper objects. Shared services, the Room database, its DAOs and the data repository each sit
 * behind one DoubleCheck provider, so all targets injected by one component instance get the same
 * object. View-model factories are rebuilt on every request around that shared repository, and
 * factory() exposes a class-to-provider map through which a DataRepositoryWorker can be given the
 * repository.
 */
package com.torderex.sharedcode.dagger.components;

import android.content.Context;

import androidx.work.ListenableWorker;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.application.ViceApplication_MembersInjector;
import com.torderex.sharedcode.dagger.modules.AppManagerModule;
import com.torderex.sharedcode.dagger.modules.AppManagerModule_ProvidesActivityManagerFactory;
import com.torderex.sharedcode.dagger.modules.AppManagerModule_ProvidesAdobePassDelegateFactory;
import com.torderex.sharedcode.dagger.modules.AppManagerModule_ProvidesAnalyticsManagerFactory;
import com.torderex.sharedcode.dagger.modules.AppManagerModule_ProvidesAppVersionManagerFactory;
import com.torderex.sharedcode.dagger.modules.AppManagerModule_ProvidesAuthWrapperFactory;
import com.torderex.sharedcode.dagger.modules.AppManagerModule_ProvidesConcurrencyManagerFactory;
import com.torderex.sharedcode.dagger.modules.AppManagerModule_ProvidesConsentManagerFactory;
import com.torderex.sharedcode.dagger.modules.AppManagerModule_ProvidesContextFactory;
import com.torderex.sharedcode.dagger.modules.AppManagerModule_ProvidesFacebookAnalyticsManagerFactory;
import com.torderex.sharedcode.dagger.modules.AppManagerModule_ProvidesInstabugManagerFactory;
import com.torderex.sharedcode.dagger.modules.AppManagerModule_ProvidesLocaleManagerFactory;
import com.torderex.sharedcode.dagger.modules.AppManagerModule_ProvidesNotificationManagerFactory;
import com.torderex.sharedcode.dagger.modules.AppManagerModule_ProvidesPreferenceManagerFactory;
import com.torderex.sharedcode.dagger.modules.AppManagerModule_ProvidesShareManagerFactory;
import com.torderex.sharedcode.dagger.modules.AppManagerModule_ProvidesToastManagerFactory;
import com.torderex.sharedcode.dagger.modules.AppManagerModule_ProvidesViceAppSettingsFactory;
import com.torderex.sharedcode.dagger.modules.RoomModule;
import com.torderex.sharedcode.dagger.modules.RoomModule_ProvidesArticleDaoFactory;
import com.torderex.sharedcode.dagger.modules.RoomModule_ProvidesChannelDaoFactory;
import com.torderex.sharedcode.dagger.modules.RoomModule_ProvidesCollectionDaoFactory;
import com.torderex.sharedcode.dagger.modules.RoomModule_ProvidesCollectionItemDaoFactory;
import com.torderex.sharedcode.dagger.modules.RoomModule_ProvidesComponentDaoFactory;
import com.torderex.sharedcode.dagger.modules.RoomModule_ProvidesContributionDaoFactory;
import com.torderex.sharedcode.dagger.modules.RoomModule_ProvidesContributorDaoFactory;
import com.torderex.sharedcode.dagger.modules.RoomModule_ProvidesDisplayModuleDaoFactory;
import com.torderex.sharedcode.dagger.modules.RoomModule_ProvidesEpisodeDaoFactory;
import com.torderex.sharedcode.dagger.modules.RoomModule_ProvidesForYouDaoFactory;
import com.torderex.sharedcode.dagger.modules.RoomModule_ProvidesHomepageCarouselItemDaoFactory;
import com.torderex.sharedcode.dagger.modules.RoomModule_ProvidesLatestDaoFactory;
import com.torderex.sharedcode.dagger.modules.RoomModule_ProvidesMustReadDaoFactory;
import com.torderex.sharedcode.dagger.modules.RoomModule_ProvidesOembedDaoFactory;
import com.torderex.sharedcode.dagger.modules.RoomModule_ProvidesPopularDaoFactory;
import com.torderex.sharedcode.dagger.modules.RoomModule_ProvidesRelatedDaoFactory;
import com.torderex.sharedcode.dagger.modules.RoomModule_ProvidesScreenDaoFactory;
import com.torderex.sharedcode.dagger.modules.RoomModule_ProvidesScreenItemDaoFactory;
import com.torderex.sharedcode.dagger.modules.RoomModule_ProvidesSeasonDaoFactory;
import com.torderex.sharedcode.dagger.modules.RoomModule_ProvidesSectionDaoFactory;
import com.torderex.sharedcode.dagger.modules.RoomModule_ProvidesShowDaoFactory;
import com.torderex.sharedcode.dagger.modules.RoomModule_ProvidesShowStateEventDaoFactory;
import com.torderex.sharedcode.dagger.modules.RoomModule_ProvidesTopicDaoFactory;
import com.torderex.sharedcode.dagger.modules.RoomModule_ProvidesViceDatabaseFactory;
import com.torderex.sharedcode.dagger.modules.RoomModule_ProvidesVideoDaoFactory;
import com.torderex.sharedcode.dagger.modules.UIModule;
import com.torderex.sharedcode.dagger.modules.UIModule_ProvidesAccountViewModelFactoryFactory;
import com.torderex.sharedcode.dagger.modules.UIModule_ProvidesArticleDetailViewModelFactoryFactory;
import com.torderex.sharedcode.dagger.modules.UIModule_ProvidesContentFeedsViewModelFactoryFactory;
import com.torderex.sharedcode.dagger.modules.UIModule_ProvidesDeepLinkViewModelFactoryFactory;
import com.torderex.sharedcode.dagger.modules.UIModule_ProvidesExploreViewModelFactoryFactory;
import com.torderex.sharedcode.dagger.modules.UIModule_ProvidesFeaturedViewModelFactoryFactory;
import com.torderex.sharedcode.dagger.modules.UIModule_ProvidesFeedItemViewModelFactoryFactory;
import com.torderex.sharedcode.dagger.modules.UIModule_ProvidesForShowViewModelFactoryFactory;
import com.torderex.sharedcode.dagger.modules.UIModule_ProvidesForYouViewModelFactoryFactory;
import com.torderex.sharedcode.dagger.modules.UIModule_ProvidesHomeFeedsViewModelFactoryFactory;
import com.torderex.sharedcode.dagger.modules.UIModule_ProvidesInAppBrowserViewModelFactoryFactory;
import com.torderex.sharedcode.dagger.modules.UIModule_ProvidesLaunchViewModelFactoryFactory;
import com.torderex.sharedcode.dagger.modules.UIModule_ProvidesMustReadViewModelFactoryFactory;
import com.torderex.sharedcode.dagger.modules.UIModule_ProvidesMvpdSelectorViewModelFactoryFactory;
import com.torderex.sharedcode.dagger.modules.UIModule_ProvidesNotificationsViewModelFactoryFactory;
import com.torderex.sharedcode.dagger.modules.UIModule_ProvidesOnboardingViewModelFactoryFactory;
import com.torderex.sharedcode.dagger.modules.UIModule_ProvidesPopularViewModelFactoryFactory;
import com.torderex.sharedcode.dagger.modules.UIModule_ProvidesRepositoryFactory;
import com.torderex.sharedcode.dagger.modules.UIModule_ProvidesSearchViewModelFactoryFactory;
import com.torderex.sharedcode.dagger.modules.UIModule_ProvidesSettingsViewModelFactoryFactory;
import com.torderex.sharedcode.dagger.modules.UIModule_ProvidesShowDetailViewModelFactoryFactory;
import com.torderex.sharedcode.dagger.modules.UIModule_ProvidesShowsViewModelFactoryFactory;
import com.torderex.sharedcode.dagger.modules.UIModule_ProvidesUserAccountManagerFactory;
import com.torderex.sharedcode.dagger.modules.UIModule_ProvidesUserInterestsViewModelFactoryFactory;
import com.torderex.sharedcode.dagger.modules.UIModule_ProvidesVideoDetailViewModelFactoryFactory;
import com.torderex.sharedcode.dagger.modules.UIModule_ProvidesVideoFeedViewModelFactoryFactory;
import com.torderex.sharedcode.data.database.ViceDatabase;
import com.torderex.sharedcode.data.database.entities.article.ArticleDao;
import com.torderex.sharedcode.data.database.entities.channel.ChannelDao;
import com.torderex.sharedcode.data.database.entities.collection.CollectionDao;
import com.torderex.sharedcode.data.database.entities.collectionitem.CollectionItemDao;
import com.torderex.sharedcode.data.database.entities.component.ComponentDao;
import com.torderex.sharedcode.data.database.entities.contribution.ContributionDao;
import com.torderex.sharedcode.data.database.entities.contributor.ContributorDao;
import com.torderex.sharedcode.data.database.entities.displaymodule.DisplayModuleDao;
import com.torderex.sharedcode.data.database.entities.episode.EpisodeDao;
import com.torderex.sharedcode.data.database.entities.foryou.ForYouDao;
import com.torderex.sharedcode.data.database.entities.homepagecarouselitem.HomepageCarouselItemDao;
import com.torderex.sharedcode.data.database.entities.latest.LatestDao;
import com.torderex.sharedcode.data.database.entities.mustread.MustReadDao;
import com.torderex.sharedcode.data.database.entities.oembed.OembedDao;
import com.torderex.sharedcode.data.database.entities.popular.PopularDao;
import com.torderex.sharedcode.data.database.entities.related.RelatedDao;
import com.torderex.sharedcode.data.database.entities.screen.ScreenDao;
import com.torderex.sharedcode.data.database.entities.screenitem.ScreenItemDao;
import com.torderex.sharedcode.data.database.entities.season.SeasonDao;
import com.torderex.sharedcode.data.database.entities.section.SectionDao;
import com.torderex.sharedcode.data.database.entities.show.ShowDao;
import com.torderex.sharedcode.data.database.entities.showstateevent.ShowStateEventDao;
import com.torderex.sharedcode.data.database.entities.topic.TopicDao;
import com.torderex.sharedcode.data.database.entities.video.VideoDao;
import com.torderex.sharedcode.data.networking.auth.AuthWrapper;
import com.torderex.sharedcode.data.networking.locale.LocaleWrapper;
import com.torderex.sharedcode.data.networking.locale.LocaleWrapper_MembersInjector;
import com.torderex.sharedcode.data.networking.vms.VmsApiWrapper;
import com.torderex.sharedcode.data.networking.vms.VmsApiWrapper_MembersInjector;
import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.ui.account.AccountActivity;
import com.torderex.sharedcode.ui.account.AccountActivity_MembersInjector;
import com.torderex.sharedcode.ui.account.AccountFragment;
import com.torderex.sharedcode.ui.account.AccountFragment_MembersInjector;
import com.torderex.sharedcode.ui.account.AccountViewModelFactory;
import com.torderex.sharedcode.ui.article.ArticleDetailActivity;
import com.torderex.sharedcode.ui.article.ArticleDetailActivity_MembersInjector;
import com.torderex.sharedcode.ui.article.ArticleDetailFragment;
import com.torderex.sharedcode.ui.article.ArticleDetailFragment_MembersInjector;
import com.torderex.sharedcode.ui.article.ArticleDetailSheet;
import com.torderex.sharedcode.ui.article.ArticleDetailSheet_MembersInjector;
import com.torderex.sharedcode.ui.article.ArticleDetailViewModelFactory;
import com.torderex.sharedcode.ui.article.adapter.ArticleDetailAdapter;
import com.torderex.sharedcode.ui.article.adapter.ArticleDetailAdapter_MembersInjector;
import com.torderex.sharedcode.ui.base.BaseActivity_MembersInjector;
import com.torderex.sharedcode.ui.base.BaseBottomSheetFragment_MembersInjector;
import com.torderex.sharedcode.ui.config.ConfigActivity;
import com.torderex.sharedcode.ui.config.ConfigActivity_MembersInjector;
import com.torderex.sharedcode.ui.content.ContentFeedsActivity;
import com.torderex.sharedcode.ui.content.ContentFeedsActivity_MembersInjector;
import com.torderex.sharedcode.ui.content.ContentFeedsViewModelFactory;
import com.torderex.sharedcode.ui.deeplink.DeepLinkActivity;
import com.torderex.sharedcode.ui.deeplink.DeepLinkActivity_MembersInjector;
import com.torderex.sharedcode.ui.deeplink.DeepLinkViewModelFactory;
import com.torderex.sharedcode.ui.displaypresentation.ContentFeedAdapter;
import com.torderex.sharedcode.ui.displaypresentation.ContentFeedAdapter_MembersInjector;
import com.torderex.sharedcode.ui.displaypresentation.displaymodulepresentation.DisplayModuleAdapter;
import com.torderex.sharedcode.ui.displaypresentation.displaymodulepresentation.DisplayModuleAdapter_MembersInjector;
import com.torderex.sharedcode.ui.displaypresentation.feedpresenters.CarouselGridPresenter;
import com.torderex.sharedcode.ui.displaypresentation.feedpresenters.CarouselListPresenter;
import com.torderex.sharedcode.ui.displaypresentation.feedpresenters.VerticalGridPresenter;
import com.torderex.sharedcode.ui.feeds.TabbedContainerFragment;
import com.torderex.sharedcode.ui.feeds.TabbedContainerFragment_MembersInjector;
import com.torderex.sharedcode.ui.feeds.explore.ExploreFragment;
import com.torderex.sharedcode.ui.feeds.explore.ExploreFragment_MembersInjector;
import com.torderex.sharedcode.ui.feeds.explore.ExploreViewModelFactory;
import com.torderex.sharedcode.ui.feeds.featured.FeaturedFragment;
import com.torderex.sharedcode.ui.feeds.featured.FeaturedFragment_MembersInjector;
import com.torderex.sharedcode.ui.feeds.featured.FeaturedViewModelFactory;
import com.torderex.sharedcode.ui.feeds.feeditem.FeedItemFragment;
import com.torderex.sharedcode.ui.feeds.feeditem.FeedItemFragment_MembersInjector;
import com.torderex.sharedcode.ui.feeds.feeditem.FeedItemViewModelFactory;
import com.torderex.sharedcode.ui.feeds.foryou.ForYouFragment;
import com.torderex.sharedcode.ui.feeds.foryou.ForYouFragment_MembersInjector;
import com.torderex.sharedcode.ui.feeds.foryou.ForYouViewModelFactory;
import com.torderex.sharedcode.ui.feeds.mustread.MustReadFragment;
import com.torderex.sharedcode.ui.feeds.mustread.MustReadFragment_MembersInjector;
import com.torderex.sharedcode.ui.feeds.mustread.MustReadViewModelFactory;
import com.torderex.sharedcode.ui.feeds.popular.PopularFragment;
import com.torderex.sharedcode.ui.feeds.popular.PopularFragment_MembersInjector;
import com.torderex.sharedcode.ui.feeds.popular.PopularViewModelFactory;
import com.torderex.sharedcode.ui.feeds.shows.ShowsFragment;
import com.torderex.sharedcode.ui.feeds.shows.ShowsFragment_MembersInjector;
import com.torderex.sharedcode.ui.feeds.shows.ShowsViewModelFactory;
import com.torderex.sharedcode.ui.feeds.videofeed.VideoFeedFragment;
import com.torderex.sharedcode.ui.feeds.videofeed.VideoFeedFragment_MembersInjector;
import com.torderex.sharedcode.ui.feeds.videofeed.VideoFeedViewModelFactory;
import com.torderex.sharedcode.ui.forshow.ForShowActivity;
import com.torderex.sharedcode.ui.forshow.ForShowActivity_MembersInjector;
import com.torderex.sharedcode.ui.forshow.ForShowViewModelFactory;
import com.torderex.sharedcode.ui.home.HomeFeedsActivity;
import com.torderex.sharedcode.ui.home.HomeFeedsActivity_MembersInjector;
import com.torderex.sharedcode.ui.home.HomeFeedsViewModelFactory;
import com.torderex.sharedcode.ui.inappbrowser.InAppBrowserActivity;
import com.torderex.sharedcode.ui.inappbrowser.InAppBrowserActivity_MembersInjector;
import com.torderex.sharedcode.ui.inappbrowser.InAppBrowserViewModelFactory;
import com.torderex.sharedcode.ui.interests.UserInterestAdapter;
import com.torderex.sharedcode.ui.interests.UserInterestAdapter_MembersInjector;
import com.torderex.sharedcode.ui.interests.UserInterestsActivity;
import com.torderex.sharedcode.ui.interests.UserInterestsActivity_MembersInjector;
import com.torderex.sharedcode.ui.interests.UserInterestsViewModelFactory;
import com.torderex.sharedcode.ui.launch.LaunchActivity;
import com.torderex.sharedcode.ui.launch.LaunchActivity_MembersInjector;
import com.torderex.sharedcode.ui.launch.LaunchViewModelFactory;
import com.torderex.sharedcode.ui.notifications.NotificationsActivity;
import com.torderex.sharedcode.ui.notifications.NotificationsActivity_MembersInjector;
import com.torderex.sharedcode.ui.notifications.NotificationsViewModelFactory;
import com.torderex.sharedcode.ui.onboarding.InterestsOnboardingFragment;
import com.torderex.sharedcode.ui.onboarding.InterestsOnboardingFragment_MembersInjector;
import com.torderex.sharedcode.ui.onboarding.NotificationsOnboardingFragment;
import com.torderex.sharedcode.ui.onboarding.NotificationsOnboardingFragment_MembersInjector;
import com.torderex.sharedcode.ui.onboarding.OnboardingActivity;
import com.torderex.sharedcode.ui.onboarding.OnboardingActivity_MembersInjector;
import com.torderex.sharedcode.ui.onboarding.OnboardingViewModelFactory;
import com.torderex.sharedcode.ui.search.SearchActivity;
import com.torderex.sharedcode.ui.search.SearchActivity_MembersInjector;
import com.torderex.sharedcode.ui.search.SearchViewModelFactory;
import com.torderex.sharedcode.ui.settings.SettingsActivity;
import com.torderex.sharedcode.ui.settings.SettingsActivity_MembersInjector;
import com.torderex.sharedcode.ui.settings.SettingsViewModelFactory;
import com.torderex.sharedcode.ui.show.ShowDetailActivity;
import com.torderex.sharedcode.ui.show.ShowDetailActivity_MembersInjector;
import com.torderex.sharedcode.ui.show.ShowDetailViewModelFactory;
import com.torderex.sharedcode.ui.video.VideoDetailViewModelFactory;
import com.torderex.sharedcode.ui.video.adapter.VideoDetailAdapter;
import com.torderex.sharedcode.ui.video.adapter.VideoDetailAdapter_MembersInjector;
import com.torderex.sharedcode.ui.video.phone.VideoDetailActivity;
import com.torderex.sharedcode.ui.video.phone.VideoDetailActivity_MembersInjector;
import com.torderex.sharedcode.ui.video.tablet.TabletVideoDetailActivity;
import com.torderex.sharedcode.ui.video.tablet.TabletVideoDetailActivity_MembersInjector;
import com.torderex.sharedcode.ui.widgets.views.VideoPlayerSheet;
import com.torderex.sharedcode.ui.widgets.views.VideoPlayerSheet_MembersInjector;
import com.torderex.sharedcode.utils.Exoplayer.CustomMiniControllerFragment;
import com.torderex.sharedcode.utils.Exoplayer.CustomMiniControllerFragment_MembersInjector;
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager;
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager_MembersInjector;
import com.torderex.sharedcode.utils.LiveStateManager;
import com.torderex.sharedcode.utils.LiveStateManager_MembersInjector;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ToastManager;
import com.torderex.sharedcode.utils.ViceAppSettings;
import com.torderex.sharedcode.utils.account.UserAccountManager;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.analytics.FacebookAnalyticsManager;
import com.torderex.sharedcode.utils.appupdate.AppVersionManager;
import com.torderex.sharedcode.utils.auth.ap.adobetemppass.RefreshTokenApiWrapper;
import com.torderex.sharedcode.utils.auth.ap.adobetemppass.RefreshTokenApiWrapper_MembersInjector;
import com.torderex.sharedcode.utils.auth.ap.adobetemppass.TempPassManager;
import com.torderex.sharedcode.utils.auth.ap.adobetemppass.TempPassManager_MembersInjector;
import com.torderex.sharedcode.utils.auth.ap.concurrency.ConcurrencyManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;
import com.torderex.sharedcode.utils.auth.ui.mvpd.MvpdSelectorActivity;
import com.torderex.sharedcode.utils.auth.ui.mvpd.MvpdSelectorActivity_MembersInjector;
import com.torderex.sharedcode.utils.auth.ui.mvpd.MvpdSelectorViewModelFactory;
import com.torderex.sharedcode.utils.cast.CustomMediaRouteCastingActivity;
import com.torderex.sharedcode.utils.cast.CustomMediaRouteCastingActivity_MembersInjector;
import com.torderex.sharedcode.utils.cast.ExpandedControlsActivity;
import com.torderex.sharedcode.utils.cast.ExpandedControlsActivity_MembersInjector;
import com.torderex.sharedcode.utils.consent.ConsentManager;
import com.torderex.sharedcode.utils.instabug.InstabugManager;
import com.torderex.sharedcode.utils.notifications.NotificationManager;
import com.torderex.sharedcode.utils.share.ShareManager;
import com.torderex.sharedcode.utils.workers.ChildWorkerFactory;
import com.torderex.sharedcode.utils.workers.DataRepositoryWorker;
import com.torderex.sharedcode.utils.workers.DataRepositoryWorkerFactory;
import com.torderex.sharedcode.utils.workers.DataRepositoryWorker_AssistedFactory;
import com.torderex.sharedcode.utils.workers.DataRepositoryWorker_AssistedFactory_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * The unchecked and rawtypes suppressions cover the raw Provider cast in the worker map below.
 * That cast is needed because a Provider of DataRepositoryWorker_AssistedFactory does not match
 * the Provider<ChildWorkerFactory> value type under Java generics. The class implements
 * AppComponent by pairing each inject overload with a private injectX method, and the provider
 * fields it fills are only assigned inside initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Only this module is kept as a field, because the view-model factory getters call into it long
  // after construction. The app-manager and Room modules are needed only while initialize builds
  // the provider chain, where each factory captures its own reference.
  private final UIModule uIModule;

  // This is the root of the graph: it needs nothing but the module, and most app-level providers
  // below take it as input. It is wrapped in DoubleCheck, so every consumer sees the same Context
  // object once it has been created.
  private Provider<Context> providesContextProvider;

  // Settings and preferences are the most widely shared values. Nearly every injectX method reads
  // one or both of them, and memoization keeps it to one instance per component no matter how many
  // targets are injected.
  private Provider<ViceAppSettings> providesViceAppSettingsProvider;

  private Provider<PreferenceManager> providesPreferenceManagerProvider;

  // The auth wrapper's factory takes the context, settings and preference providers, so those
  // three fields must already hold their providers when this one is created.
  private Provider<AuthWrapper> providesAuthWrapperProvider;

  // This value comes from UIModule, not AppManagerModule, yet the analytics manager depends on it.
  // That makes it a cross-module link that initialize has to set before the analytics provider.
  private Provider<UserAccountManager> providesUserAccountManagerProvider;

  // This field is read by most injection targets, including the application, the player manager,
  // many activities, fragments and all of the adapters. Each of them receives the one memoized
  // delegate.
  private Provider<AdobePassDelegate> providesAdobePassDelegateProvider;

  private Provider<LocaleManager> providesLocaleManagerProvider;

  private Provider<ConsentManager> providesConsentManagerProvider;

  // Of all the providers in initialize, this one takes the most inputs. Any of those inputs that
  // has not been created yet is built on the analytics manager's first get().
  private Provider<AnalyticsManager> providesAnalyticsManagerProvider;

  private Provider<NotificationManager> providesNotificationManagerProvider;

  private Provider<ConcurrencyManager> providesConcurrencyManagerProvider;

  private Provider<ActivityManager> providesActivityManagerProvider;

  // The database provider depends only on RoomModule, and every DAO provider below is derived from
  // it. LaunchActivity also receives this object directly.
  private Provider<ViceDatabase> providesViceDatabaseProvider;

  // Each DAO field from here down to RelatedDao holds one DoubleCheck provider built from the
  // shared database provider. In this class these fields are read only when the repository
  // provider is created.
  private Provider<ArticleDao> providesArticleDaoProvider;

  private Provider<VideoDao> providesVideoDaoProvider;

  private Provider<ShowDao> providesShowDaoProvider;

  private Provider<ChannelDao> providesChannelDaoProvider;

  private Provider<SeasonDao> providesSeasonDaoProvider;

  private Provider<DisplayModuleDao> providesDisplayModuleDaoProvider;

  private Provider<EpisodeDao> providesEpisodeDaoProvider;

  private Provider<TopicDao> providesTopicDaoProvider;

  private Provider<CollectionDao> providesCollectionDaoProvider;

  private Provider<CollectionItemDao> providesCollectionItemDaoProvider;

  private Provider<HomepageCarouselItemDao> providesHomepageCarouselItemDaoProvider;

  private Provider<ShowStateEventDao> providesShowStateEventDaoProvider;

  private Provider<ContributionDao> providesContributionDaoProvider;

  private Provider<ContributorDao> providesContributorDaoProvider;

  private Provider<SectionDao> providesSectionDaoProvider;

  private Provider<ForYouDao> providesForYouDaoProvider;

  private Provider<LatestDao> providesLatestDaoProvider;

  private Provider<MustReadDao> providesMustReadDaoProvider;

  private Provider<ScreenDao> providesScreenDaoProvider;

  private Provider<ScreenItemDao> providesScreenItemDaoProvider;

  private Provider<PopularDao> providesPopularDaoProvider;

  private Provider<ComponentDao> providesComponentDaoProvider;

  private Provider<OembedDao> providesOembedDaoProvider;

  private Provider<RelatedDao> providesRelatedDaoProvider;

  // The repository is the hub for data access. Every view-model factory getter, the worker
  // assisted factory, and the launch, config and deep-link activities all draw from this one
  // memoized provider.
  private Provider<DataRepositoryImpl> providesRepositoryProvider;

  private Provider<InstabugManager> providesInstabugManagerProvider;

  private Provider<AppVersionManager> providesAppVersionManagerProvider;

  private Provider<ToastManager> providesToastManagerProvider;

  private Provider<ShareManager> providesShareManagerProvider;

  private Provider<FacebookAnalyticsManager> providesFacebookAnalyticsManagerProvider;

  // Unlike the other provider fields, this one is not wrapped in DoubleCheck. No caching happens
  // at this level, and whether get() returns a fresh assisted factory depends on that factory's
  // own create method.
  private Provider<DataRepositoryWorker_AssistedFactory> dataRepositoryWorker_AssistedFactoryProvider;

  // The constructor is private, so the only way to get an instance is Builder.build(). That method
  // has already confirmed that none of the three modules is null before it gets here.
  private DaggerAppComponent(AppManagerModule appManagerModule, UIModule uIModule,
      RoomModule roomModule) {
    this.uIModule = uIModule;
    // initialize must run inside the constructor, before any inject or factory method can be
    // called, because every provider field starts out null. Calling an inject method on a
    // half-built component would dereference those nulls.
    initialize(appManagerModule, uIModule, roomModule);

  }

  // A fresh Builder starts with all three modules unset. Each one must be supplied through its
  // setter before build(), or build() throws.
  public static Builder builder() {
    return new Builder();
  }

  // Each view-model factory getter works the same way. It pulls the memoized repository, then
  // passes it with the stored UIModule to that module's provides method. Nothing here caches the
  // result: a second call makes the module method run again, and whether it returns a new object
  // depends on the module.
  private LaunchViewModelFactory getLaunchViewModelFactory() {
    return UIModule_ProvidesLaunchViewModelFactoryFactory.providesLaunchViewModelFactory(uIModule, providesRepositoryProvider.get());
  }

  private HomeFeedsViewModelFactory getHomeFeedsViewModelFactory() {
    // Only injectHomeFeedsActivity uses this factory. That injection therefore triggers creation
    // of the repository, and through it the database, if no earlier injection has done so.
    return UIModule_ProvidesHomeFeedsViewModelFactoryFactory.providesHomeFeedsViewModelFactory(uIModule, providesRepositoryProvider.get());
  }

  private VideoDetailViewModelFactory getVideoDetailViewModelFactory() {
    // Three targets use this getter: TabletVideoDetailActivity, VideoDetailActivity and
    // VideoPlayerSheet. Each injection makes its own call here, so those targets do not share the
    // getter's result through this class. They do share the one repository inside it.
    return UIModule_ProvidesVideoDetailViewModelFactoryFactory.providesVideoDetailViewModelFactory(uIModule, providesRepositoryProvider.get());
  }

  private ArticleDetailViewModelFactory getArticleDetailViewModelFactory() {
    // ArticleDetailActivity, ArticleDetailFragment and ArticleDetailSheet each call this
    // separately. If an activity hosts the fragment, two module calls happen, with the same
    // repository object passed both times.
    return UIModule_ProvidesArticleDetailViewModelFactoryFactory.providesArticleDetailViewModelFactory(uIModule, providesRepositoryProvider.get());
  }

  private MvpdSelectorViewModelFactory getMvpdSelectorViewModelFactory() {
    // This getter is used only by MvpdSelectorActivity. Its factory is built at injection time, so
    // the repository it wraps exists before the activity's inject method returns.
    return UIModule_ProvidesMvpdSelectorViewModelFactoryFactory.providesMvpdSelectorViewModelFactory(uIModule, providesRepositoryProvider.get());
  }

  private ShowDetailViewModelFactory getShowDetailViewModelFactory() {
    return UIModule_ProvidesShowDetailViewModelFactoryFactory.providesShowDetailViewModelFactory(uIModule, providesRepositoryProvider.get());
  }

  private ContentFeedsViewModelFactory getContentFeedsViewModelFactory() {
    return UIModule_ProvidesContentFeedsViewModelFactoryFactory.providesContentFeedsViewModelFactory(uIModule, providesRepositoryProvider.get());
  }

  private SettingsViewModelFactory getSettingsViewModelFactory() {
    return UIModule_ProvidesSettingsViewModelFactoryFactory.providesSettingsViewModelFactory(uIModule, providesRepositoryProvider.get());
  }

  private ForShowViewModelFactory getForShowViewModelFactory() {
    return UIModule_ProvidesForShowViewModelFactoryFactory.providesForShowViewModelFactory(uIModule, providesRepositoryProvider.get());
  }

  private AccountViewModelFactory getAccountViewModelFactory() {
    // AccountActivity and AccountFragment both request this factory, each with its own call to the
    // module method.
    return UIModule_ProvidesAccountViewModelFactoryFactory.providesAccountViewModelFactory(uIModule, providesRepositoryProvider.get());
  }

  private UserInterestsViewModelFactory getUserInterestsViewModelFactory() {
    // This is called only from injectUserInterestsActivity. That activity also receives the user
    // account manager, which is memoized separately from the repository.
    return UIModule_ProvidesUserInterestsViewModelFactoryFactory.providesUserInterestsViewModelFactory(uIModule, providesRepositoryProvider.get());
  }

  private SearchViewModelFactory getSearchViewModelFactory() {
    return UIModule_ProvidesSearchViewModelFactoryFactory.providesSearchViewModelFactory(uIModule, providesRepositoryProvider.get());
  }

  private InAppBrowserViewModelFactory getInAppBrowserViewModelFactory() {
    return UIModule_ProvidesInAppBrowserViewModelFactoryFactory.providesInAppBrowserViewModelFactory(uIModule, providesRepositoryProvider.get());
  }

  private OnboardingViewModelFactory getOnboardingViewModelFactory() {
    // Three targets share this getter: OnboardingActivity, InterestsOnboardingFragment and
    // NotificationsOnboardingFragment. Each triggers its own module call, so this class does not
    // guarantee the activity and its fragments receive the same factory object.
    return UIModule_ProvidesOnboardingViewModelFactoryFactory.providesOnboardingViewModelFactory(uIModule, providesRepositoryProvider.get());
  }

  private DeepLinkViewModelFactory getDeepLinkViewModelFactory() {
    // DeepLinkActivity gets both this factory and the raw repository. The repository reaching the
    // activity directly and the one inside the factory are the same memoized instance.
    return UIModule_ProvidesDeepLinkViewModelFactoryFactory.providesDeepLinkViewModelFactory(uIModule, providesRepositoryProvider.get());
  }

  private NotificationsViewModelFactory getNotificationsViewModelFactory() {
    return UIModule_ProvidesNotificationsViewModelFactoryFactory.providesNotificationsViewModelFactory(uIModule, providesRepositoryProvider.get());
  }

  private VideoFeedViewModelFactory getVideoFeedViewModelFactory() {
    return UIModule_ProvidesVideoFeedViewModelFactoryFactory.providesVideoFeedViewModelFactory(uIModule, providesRepositoryProvider.get());
  }

  private FeaturedViewModelFactory getFeaturedViewModelFactory() {
    return UIModule_ProvidesFeaturedViewModelFactoryFactory.providesFeaturedViewModelFactory(uIModule, providesRepositoryProvider.get());
  }

  private FeedItemViewModelFactory getFeedItemViewModelFactory() {
    // FeedItemFragment is the only consumer of this getter.
    return UIModule_ProvidesFeedItemViewModelFactoryFactory.providesFeedItemViewModelFactory(uIModule, providesRepositoryProvider.get());
  }

  private MustReadViewModelFactory getMustReadViewModelFactory() {
    return UIModule_ProvidesMustReadViewModelFactoryFactory.providesMustReadViewModelFactory(uIModule, providesRepositoryProvider.get());
  }

  private ShowsViewModelFactory getShowsViewModelFactory() {
    return UIModule_ProvidesShowsViewModelFactoryFactory.providesShowsViewModelFactory(uIModule, providesRepositoryProvider.get());
  }

  private ForYouViewModelFactory getForYouViewModelFactory() {
    return UIModule_ProvidesForYouViewModelFactoryFactory.providesForYouViewModelFactory(uIModule, providesRepositoryProvider.get());
  }

  private ExploreViewModelFactory getExploreViewModelFactory() {
    return UIModule_ProvidesExploreViewModelFactoryFactory.providesExploreViewModelFactory(uIModule, providesRepositoryProvider.get());
  }

  private PopularViewModelFactory getPopularViewModelFactory() {
    // PopularFragment is the only consumer. Like every getter above, it returns whatever the
    // module builds from the shared repository, with no caching here.
    return UIModule_ProvidesPopularViewModelFactoryFactory.providesPopularViewModelFactory(uIModule, providesRepositoryProvider.get());
  }

  // The map has a single entry, keyed by the DataRepositoryWorker class. A lookup for any other
  // ListenableWorker subclass finds nothing. Each call builds a new immutable map around the same
  // provider field.
  private Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> getMapOfClassOfAndProviderOfChildWorkerFactory() {
    // The raw cast lets the assisted-factory provider sit under the ChildWorkerFactory value type.
    // It is unchecked, so the assisted factory must really implement ChildWorkerFactory, or the
    // failure surfaces later as a ClassCastException when the provider's result is used.
    return ImmutableMap.<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>of(DataRepositoryWorker.class, (Provider) dataRepositoryWorker_AssistedFactoryProvider);
  }

  // This method fills every provider field in dependency order. Each create call receives the
  // current value of the fields it names, so a field has to be assigned before any line that
  // passes it; moving a line above its inputs would hand a null provider to that factory. No
  // object is created here, because DoubleCheck defers creation to the first get().
  private void initialize(final AppManagerModule appManagerModule, final UIModule uIModule,
      final RoomModule roomModule) {
    // DoubleCheck.provider wraps a factory so that the first get() calls the module and caches the
    // result, and later get() calls return that cached object. The lock makes concurrent first
    // calls still yield one instance per component.
    this.providesContextProvider = DoubleCheck.provider(AppManagerModule_ProvidesContextFactory.create(appManagerModule));
    this.providesViceAppSettingsProvider = DoubleCheck.provider(AppManagerModule_ProvidesViceAppSettingsFactory.create(appManagerModule, providesContextProvider));
    this.providesPreferenceManagerProvider = DoubleCheck.provider(AppManagerModule_ProvidesPreferenceManagerFactory.create(appManagerModule, providesContextProvider));
    // The auth wrapper needs the context, settings and preferences providers, which are set on the
    // three lines above.
    this.providesAuthWrapperProvider = DoubleCheck.provider(AppManagerModule_ProvidesAuthWrapperFactory.create(appManagerModule, providesContextProvider, providesViceAppSettingsProvider, providesPreferenceManagerProvider));
    this.providesUserAccountManagerProvider = DoubleCheck.provider(UIModule_ProvidesUserAccountManagerFactory.create(uIModule, providesAuthWrapperProvider, providesPreferenceManagerProvider, providesViceAppSettingsProvider));
    this.providesAdobePassDelegateProvider = DoubleCheck.provider(AppManagerModule_ProvidesAdobePassDelegateFactory.create(appManagerModule, providesContextProvider, providesPreferenceManagerProvider, providesViceAppSettingsProvider));
    // The locale manager depends only on context and preferences. The consent, analytics,
    // notification and Facebook analytics providers all read it later, so its position here
    // matters.
    this.providesLocaleManagerProvider = DoubleCheck.provider(AppManagerModule_ProvidesLocaleManagerFactory.create(appManagerModule, providesContextProvider, providesPreferenceManagerProvider));
    // Consent reads the locale provider set on the previous line, plus context, preferences and
    // settings.
    this.providesConsentManagerProvider = DoubleCheck.provider(AppManagerModule_ProvidesConsentManagerFactory.create(appManagerModule, providesContextProvider, providesPreferenceManagerProvider, providesLocaleManagerProvider, providesViceAppSettingsProvider));
    // Analytics combines seven providers that were all assigned above: context, user account,
    // settings, Adobe pass delegate, locale, preferences and consent. Once it is first built, the
    // share manager and nearly every UI target receive this same instance.
    this.providesAnalyticsManagerProvider = DoubleCheck.provider(AppManagerModule_ProvidesAnalyticsManagerFactory.create(appManagerModule, providesContextProvider, providesUserAccountManagerProvider, providesViceAppSettingsProvider, providesAdobePassDelegateProvider, providesLocaleManagerProvider, providesPreferenceManagerProvider, providesConsentManagerProvider));
    // Notifications need context, preferences, settings and locale, and nothing later in the
    // method depends on their position.
    this.providesNotificationManagerProvider = DoubleCheck.provider(AppManagerModule_ProvidesNotificationManagerFactory.create(appManagerModule, providesContextProvider, providesPreferenceManagerProvider, providesViceAppSettingsProvider, providesLocaleManagerProvider));
    this.providesConcurrencyManagerProvider = DoubleCheck.provider(AppManagerModule_ProvidesConcurrencyManagerFactory.create(appManagerModule, providesContextProvider, providesViceAppSettingsProvider, providesPreferenceManagerProvider, providesAdobePassDelegateProvider));
    this.providesActivityManagerProvider = DoubleCheck.provider(AppManagerModule_ProvidesActivityManagerFactory.create(appManagerModule, providesPreferenceManagerProvider, providesViceAppSettingsProvider));
    // The database factory takes only the Room module. It is the first line of the storage section
    // and does not depend on any app-manager provider above.
    this.providesViceDatabaseProvider = DoubleCheck.provider(RoomModule_ProvidesViceDatabaseFactory.create(roomModule));
    this.providesArticleDaoProvider = DoubleCheck.provider(RoomModule_ProvidesArticleDaoFactory.create(roomModule, providesViceDatabaseProvider));
    this.providesVideoDaoProvider = DoubleCheck.provider(RoomModule_ProvidesVideoDaoFactory.create(roomModule, providesViceDatabaseProvider));
    this.providesShowDaoProvider = DoubleCheck.provider(RoomModule_ProvidesShowDaoFactory.create(roomModule, providesViceDatabaseProvider));
    this.providesChannelDaoProvider = DoubleCheck.provider(RoomModule_ProvidesChannelDaoFactory.create(roomModule, providesViceDatabaseProvider));
    this.providesSeasonDaoProvider = DoubleCheck.provider(RoomModule_ProvidesSeasonDaoFactory.create(roomModule, providesViceDatabaseProvider));
    this.providesDisplayModuleDaoProvider = DoubleCheck.provider(RoomModule_ProvidesDisplayModuleDaoFactory.create(roomModule, providesViceDatabaseProvider));
    this.providesEpisodeDaoProvider = DoubleCheck.provider(RoomModule_ProvidesEpisodeDaoFactory.create(roomModule, providesViceDatabaseProvider));
    this.providesTopicDaoProvider = DoubleCheck.provider(RoomModule_ProvidesTopicDaoFactory.create(roomModule, providesViceDatabaseProvider));
    this.providesCollectionDaoProvider = DoubleCheck.provider(RoomModule_ProvidesCollectionDaoFactory.create(roomModule, providesViceDatabaseProvider));
    this.providesCollectionItemDaoProvider = DoubleCheck.provider(RoomModule_ProvidesCollectionItemDaoFactory.create(roomModule, providesViceDatabaseProvider));
    this.providesHomepageCarouselItemDaoProvider = DoubleCheck.provider(RoomModule_ProvidesHomepageCarouselItemDaoFactory.create(roomModule, providesViceDatabaseProvider));
    this.providesShowStateEventDaoProvider = DoubleCheck.provider(RoomModule_ProvidesShowStateEventDaoFactory.create(roomModule, providesViceDatabaseProvider));
    this.providesContributionDaoProvider = DoubleCheck.provider(RoomModule_ProvidesContributionDaoFactory.create(roomModule, providesViceDatabaseProvider));
    this.providesContributorDaoProvider = DoubleCheck.provider(RoomModule_ProvidesContributorDaoFactory.create(roomModule, providesViceDatabaseProvider));
    this.providesSectionDaoProvider = DoubleCheck.provider(RoomModule_ProvidesSectionDaoFactory.create(roomModule, providesViceDatabaseProvider));
    this.providesForYouDaoProvider = DoubleCheck.provider(RoomModule_ProvidesForYouDaoFactory.create(roomModule, providesViceDatabaseProvider));
    this.providesLatestDaoProvider = DoubleCheck.provider(RoomModule_ProvidesLatestDaoFactory.create(roomModule, providesViceDatabaseProvider));
    this.providesMustReadDaoProvider = DoubleCheck.provider(RoomModule_ProvidesMustReadDaoFactory.create(roomModule, providesViceDatabaseProvider));
    this.providesScreenDaoProvider = DoubleCheck.provider(RoomModule_ProvidesScreenDaoFactory.create(roomModule, providesViceDatabaseProvider));
    this.providesScreenItemDaoProvider = DoubleCheck.provider(RoomModule_ProvidesScreenItemDaoFactory.create(roomModule, providesViceDatabaseProvider));
    this.providesPopularDaoProvider = DoubleCheck.provider(RoomModule_ProvidesPopularDaoFactory.create(roomModule, providesViceDatabaseProvider));
    this.providesComponentDaoProvider = DoubleCheck.provider(RoomModule_ProvidesComponentDaoFactory.create(roomModule, providesViceDatabaseProvider));
    this.providesOembedDaoProvider = DoubleCheck.provider(RoomModule_ProvidesOembedDaoFactory.create(roomModule, providesViceDatabaseProvider));
    this.providesRelatedDaoProvider = DoubleCheck.provider(RoomModule_ProvidesRelatedDaoFactory.create(roomModule, providesViceDatabaseProvider));
    // The repository factory receives the context, auth, preferences, settings and locale
    // providers, every DAO provider, and the database provider. All of these are set above, which
    // is why this line must follow the whole DAO block.
    this.providesRepositoryProvider = DoubleCheck.provider(UIModule_ProvidesRepositoryFactory.create(uIModule, providesContextProvider, providesAuthWrapperProvider, providesPreferenceManagerProvider, providesViceAppSettingsProvider, providesLocaleManagerProvider, providesArticleDaoProvider, providesVideoDaoProvider, providesShowDaoProvider, providesChannelDaoProvider, providesSeasonDaoProvider, providesDisplayModuleDaoProvider, providesEpisodeDaoProvider, providesTopicDaoProvider, providesCollectionDaoProvider, providesCollectionItemDaoProvider, providesHomepageCarouselItemDaoProvider, providesShowStateEventDaoProvider, providesContributionDaoProvider, providesContributorDaoProvider, providesSectionDaoProvider, providesForYouDaoProvider, providesLatestDaoProvider, providesMustReadDaoProvider, providesScreenDaoProvider, providesScreenItemDaoProvider, providesPopularDaoProvider, providesComponentDaoProvider, providesOembedDaoProvider, providesRelatedDaoProvider, providesViceDatabaseProvider));
    this.providesInstabugManagerProvider = DoubleCheck.provider(AppManagerModule_ProvidesInstabugManagerFactory.create(appManagerModule, providesPreferenceManagerProvider, providesViceAppSettingsProvider));
    this.providesAppVersionManagerProvider = DoubleCheck.provider(AppManagerModule_ProvidesAppVersionManagerFactory.create(appManagerModule, providesPreferenceManagerProvider, providesViceAppSettingsProvider));
    this.providesToastManagerProvider = DoubleCheck.provider(AppManagerModule_ProvidesToastManagerFactory.create(appManagerModule, providesContextProvider));
    this.providesShareManagerProvider = DoubleCheck.provider(AppManagerModule_ProvidesShareManagerFactory.create(appManagerModule, providesContextProvider, providesAnalyticsManagerProvider));
    this.providesFacebookAnalyticsManagerProvider = DoubleCheck.provider(AppManagerModule_ProvidesFacebookAnalyticsManagerFactory.create(appManagerModule, providesContextProvider, providesConsentManagerProvider, providesLocaleManagerProvider));
    this.dataRepositoryWorker_AssistedFactoryProvider = DataRepositoryWorker_AssistedFactory_Factory.create(providesRepositoryProvider);
  }

  @Override
  public void inject(ViceApplication viceApplication) {
    // Each public inject overload just forwards to its private injectX counterpart and discards
    // the returned instance. That discard is what the CanIgnoreReturnValue annotation on those
    // methods allows.
    injectViceApplication(viceApplication);
  }

  @Override
  public void inject(PlayerManager playerManager) {
    injectPlayerManager(playerManager);
  }

  @Override
  public void inject(RefreshTokenApiWrapper refreshTokenApiWrapper) {
    injectRefreshTokenApiWrapper(refreshTokenApiWrapper);
  }

  @Override
  public void inject(VmsApiWrapper vmsApiWrapper) {
    injectVmsApiWrapper(vmsApiWrapper);
  }

  @Override
  public void inject(LocaleWrapper localeWrapper) {
    injectLocaleWrapper(localeWrapper);
  }

  @Override
  public void inject(LiveStateManager liveStateManager) {
    injectLiveStateManager(liveStateManager);
  }

  @Override
  public void inject(TempPassManager tempPassManager) {
    injectTempPassManager(tempPassManager);
  }

  @Override
  public void inject(LocaleManager localeManager) {

  }

  @Override
  public void inject(LaunchActivity launchActivity) {
    injectLaunchActivity(launchActivity);
  }

  @Override
  public void inject(HomeFeedsActivity homeFeedsActivity) {
    injectHomeFeedsActivity(homeFeedsActivity);
  }

  @Override
  public void inject(ConfigActivity configActivity) {
    injectConfigActivity(configActivity);
  }

  @Override
  public void inject(TabletVideoDetailActivity tabletVideoDetailActivity) {
    injectTabletVideoDetailActivity(tabletVideoDetailActivity);
  }

  @Override
  public void inject(VideoDetailActivity videoDetailActivity) {
    injectVideoDetailActivity(videoDetailActivity);
  }

  @Override
  public void inject(ArticleDetailActivity articleDetailActivity) {
    injectArticleDetailActivity(articleDetailActivity);
  }

  @Override
  public void inject(MvpdSelectorActivity mvpdSelectorActivity) {
    injectMvpdSelectorActivity(mvpdSelectorActivity);
  }

  @Override
  public void inject(ShowDetailActivity showDetailActivity) {
    injectShowDetailActivity(showDetailActivity);
  }

  @Override
  public void inject(ContentFeedsActivity contentFeedsActivity) {
    injectContentFeedsActivity(contentFeedsActivity);
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {
    injectSettingsActivity(settingsActivity);
  }

  @Override
  public void inject(ForShowActivity activityForShow) {
    injectForShowActivity(activityForShow);
  }

  @Override
  public void inject(CustomMediaRouteCastingActivity customMediaRouteCastingActivity) {
    injectCustomMediaRouteCastingActivity(customMediaRouteCastingActivity);
  }

  @Override
  public void inject(ExpandedControlsActivity expandedControlsActivity) {
    injectExpandedControlsActivity(expandedControlsActivity);
  }

  @Override
  public void inject(AccountActivity accountActivity) {
    injectAccountActivity(accountActivity);
  }

  @Override
  public void inject(UserInterestsActivity userInterestsActivity) {
    injectUserInterestsActivity(userInterestsActivity);
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    injectSearchActivity(searchActivity);
  }

  @Override
  public void inject(InAppBrowserActivity inAppBrowserActivity) {
    injectInAppBrowserActivity(inAppBrowserActivity);
  }

  @Override
  public void inject(OnboardingActivity onboardingActivity) {
    injectOnboardingActivity(onboardingActivity);
  }

  @Override
  public void inject(DeepLinkActivity deepLinkActivity) {
    injectDeepLinkActivity(deepLinkActivity);
  }

  @Override
  public void inject(NotificationsActivity notificationsActivity) {
    injectNotificationsActivity(notificationsActivity);
  }

  @Override
  public void inject(TabbedContainerFragment tabbedContainerFragment) {
    injectTabbedContainerFragment(tabbedContainerFragment);
  }

  @Override
  public void inject(ArticleDetailFragment articleDetailFragment) {
    injectArticleDetailFragment(articleDetailFragment);
  }

  @Override
  public void inject(AccountFragment accountFragment) {
    injectAccountFragment(accountFragment);
  }

  @Override
  public void inject(VideoFeedFragment videoFeedFragment) {
    injectVideoFeedFragment(videoFeedFragment);
  }

  @Override
  public void inject(FeaturedFragment featuredFragment) {
    injectFeaturedFragment(featuredFragment);
  }

  @Override
  public void inject(FeedItemFragment feedItemFragment) {
    injectFeedItemFragment(feedItemFragment);
  }

  @Override
  public void inject(CustomMiniControllerFragment customMiniControllerFragment) {
    injectCustomMiniControllerFragment(customMiniControllerFragment);
  }

  @Override
  public void inject(MustReadFragment mustFragment) {
    injectMustReadFragment(mustFragment);
  }

  @Override
  public void inject(ShowsFragment showsFragment) {
    injectShowsFragment(showsFragment);
  }

  @Override
  public void inject(ForYouFragment forYouFragment) {
    injectForYouFragment(forYouFragment);
  }

  @Override
  public void inject(ExploreFragment exploreFragment) {
    injectExploreFragment(exploreFragment);
  }

  @Override
  public void inject(PopularFragment popularFragment) {
    injectPopularFragment(popularFragment);
  }

  @Override
  public void inject(InterestsOnboardingFragment interestsOnboardingFragment) {
    injectInterestsOnboardingFragment(interestsOnboardingFragment);
  }

  @Override
  public void inject(NotificationsOnboardingFragment notificationsOnboardingFragment) {
    injectNotificationsOnboardingFragment(notificationsOnboardingFragment);
  }

  @Override
  public void inject(DisplayModuleAdapter displayModuleAdapter) {
    injectDisplayModuleAdapter(displayModuleAdapter);
  }

  @Override
  public void inject(ContentFeedAdapter contentFeedAdapter) {
    injectContentFeedAdapter(contentFeedAdapter);
  }

  @Override
  public void inject(ArticleDetailAdapter articleDetailAdapter) {
    injectArticleDetailAdapter(articleDetailAdapter);
  }

  @Override
  public void inject(UserInterestAdapter userInterestAdapter) {
    injectUserInterestAdapter(userInterestAdapter);
  }

  @Override
  public void inject(VideoDetailAdapter videoDetailAdapter) {
    injectVideoDetailAdapter(videoDetailAdapter);
  }

  @Override
  public void inject(VideoPlayerSheet videoPlayerSheet) {
    injectVideoPlayerSheet(videoPlayerSheet);
  }

  @Override
  public void inject(ArticleDetailSheet articleDetailSheet) {
    injectArticleDetailSheet(articleDetailSheet);
  }

  @Override
  public void inject(CarouselGridPresenter carouselGridPresenter) {

  }

  @Override
  public void inject(CarouselListPresenter carouselListPresenter) {

  }

  @Override
  public void inject(VerticalGridPresenter verticalGridPresenter) {

  }

  @Override
  public DataRepositoryWorkerFactory factory() {
    // Each call makes a new DataRepositoryWorkerFactory around a freshly built map. Every map
    // points at the same assisted-factory provider field, so repeated calls differ only in the
    // wrapper objects.
    return new DataRepositoryWorkerFactory(getMapOfClassOfAndProviderOfChildWorkerFactory());
  }

  @CanIgnoreReturnValue
  private ViceApplication injectViceApplication(ViceApplication instance) {
    // The application object receives five shared services. Because each comes from a memoized
    // provider, the analytics and notification managers it holds are the same objects later handed
    // to activities.
    ViceApplication_MembersInjector.injectViceAppSettings(instance, providesViceAppSettingsProvider.get());
    ViceApplication_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    ViceApplication_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    ViceApplication_MembersInjector.injectAdobePassDelegate(instance, providesAdobePassDelegateProvider.get());
    ViceApplication_MembersInjector.injectNotificationManager(instance, providesNotificationManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PlayerManager injectPlayerManager(PlayerManager instance) {
    // The player manager gets seven services, including concurrency and the Adobe pass delegate.
    // If their first get() happens here, this injection creates them, along with anything they
    // depend on.
    PlayerManager_MembersInjector.injectConcurrencyManager(instance, providesConcurrencyManagerProvider.get());
    PlayerManager_MembersInjector.injectViceAppSettings(instance, providesViceAppSettingsProvider.get());
    PlayerManager_MembersInjector.injectAdobePassDelegate(instance, providesAdobePassDelegateProvider.get());
    PlayerManager_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    PlayerManager_MembersInjector.injectActivityManager(instance, providesActivityManagerProvider.get());
    PlayerManager_MembersInjector.injectLocaleManager(instance, providesLocaleManagerProvider.get());
    PlayerManager_MembersInjector.injectConsentManager(instance, providesConsentManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private RefreshTokenApiWrapper injectRefreshTokenApiWrapper(RefreshTokenApiWrapper instance) {
    // This target receives only settings and the Adobe pass delegate, which keeps its injection
    // light: the repository and the database are not touched.
    RefreshTokenApiWrapper_MembersInjector.injectViceAppSettings(instance, providesViceAppSettingsProvider.get());
    RefreshTokenApiWrapper_MembersInjector.injectAdobePassDelegate(instance, providesAdobePassDelegateProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private VmsApiWrapper injectVmsApiWrapper(VmsApiWrapper instance) {
    // The VMS API wrapper gets settings, preferences and the Adobe pass delegate. Like the other
    // network helpers, it never receives the repository.
    VmsApiWrapper_MembersInjector.injectViceAppSettings(instance, providesViceAppSettingsProvider.get());
    VmsApiWrapper_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    VmsApiWrapper_MembersInjector.injectAdobePassDelegate(instance, providesAdobePassDelegateProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LocaleWrapper injectLocaleWrapper(LocaleWrapper instance) {
    // The locale wrapper needs only settings. If settings has not been created yet, this call
    // builds it together with the context it depends on.
    LocaleWrapper_MembersInjector.injectViceAppSettings(instance, providesViceAppSettingsProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LiveStateManager injectLiveStateManager(LiveStateManager instance) {
    // The live-state manager and temp-pass manager both receive the shared preference manager, so
    // a value either one stores through it is visible to the other. This holds only as long as the
    // preference manager itself keeps state.
    LiveStateManager_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TempPassManager injectTempPassManager(TempPassManager instance) {
    // The temp-pass manager receives preferences and the Adobe pass delegate, both from memoized
    // providers.
    TempPassManager_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    TempPassManager_MembersInjector.injectAdobePassDelegate(instance, providesAdobePassDelegateProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
    BaseActivity_MembersInjector.inject_preferenceManager(instance, providesPreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    LaunchActivity_MembersInjector.injectViceAppSettings(instance, providesViceAppSettingsProvider.get());
    LaunchActivity_MembersInjector.injectAuthWrapper(instance, providesAuthWrapperProvider.get());
    LaunchActivity_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    LaunchActivity_MembersInjector.injectDataRepository(instance, providesRepositoryProvider.get());
    LaunchActivity_MembersInjector.injectAdobePassDelegate(instance, providesAdobePassDelegateProvider.get());
    LaunchActivity_MembersInjector.injectInstabugManager(instance, providesInstabugManagerProvider.get());
    LaunchActivity_MembersInjector.injectAppVersionManager(instance, providesAppVersionManagerProvider.get());
    LaunchActivity_MembersInjector.injectLocaleManager(instance, providesLocaleManagerProvider.get());
    LaunchActivity_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    // This is the only injection target that receives the database itself. It is the same object
    // the DAO factories receive through the database provider.
    LaunchActivity_MembersInjector.injectViceDatabase(instance, providesViceDatabaseProvider.get());
    // The factory is built at this point by calling the getter, which in turn reads the repository
    // provider. The repository is therefore fully created before the activity's inject method
    // returns.
    LaunchActivity_MembersInjector.injectFactory(instance, getLaunchViewModelFactory());
    LaunchActivity_MembersInjector.injectNotificationManager(instance, providesNotificationManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private HomeFeedsActivity injectHomeFeedsActivity(HomeFeedsActivity instance) {
    BaseActivity_MembersInjector.inject_preferenceManager(instance, providesPreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    HomeFeedsActivity_MembersInjector.injectViceAppSettings(instance, providesViceAppSettingsProvider.get());
    HomeFeedsActivity_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    HomeFeedsActivity_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    // HomeFeedsActivity takes its view-model factory before auth, locale, toast and consent. The
    // order only affects which provider is first created, not the values injected.
    HomeFeedsActivity_MembersInjector.injectFactory(instance, getHomeFeedsViewModelFactory());
    HomeFeedsActivity_MembersInjector.injectAuthWrapper(instance, providesAuthWrapperProvider.get());
    HomeFeedsActivity_MembersInjector.injectLocaleManager(instance, providesLocaleManagerProvider.get());
    HomeFeedsActivity_MembersInjector.injectToastManager(instance, providesToastManagerProvider.get());
    HomeFeedsActivity_MembersInjector.injectConsentManager(instance, providesConsentManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ConfigActivity injectConfigActivity(ConfigActivity instance) {
    // ConfigActivity is injected without the BaseActivity members, unlike the other activities
    // injected here. It gets settings, auth, preferences, locale and the repository directly.
    ConfigActivity_MembersInjector.injectViceAppSettings(instance, providesViceAppSettingsProvider.get());
    ConfigActivity_MembersInjector.injectAuthWrapper(instance, providesAuthWrapperProvider.get());
    ConfigActivity_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    ConfigActivity_MembersInjector.injectLocaleManager(instance, providesLocaleManagerProvider.get());
    ConfigActivity_MembersInjector.injectDataRepository(instance, providesRepositoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TabletVideoDetailActivity injectTabletVideoDetailActivity(
      TabletVideoDetailActivity instance) {
    // The tablet and phone video detail activities receive almost the same set of members, both
    // using getVideoDetailViewModelFactory. They differ only in the order of the calls.
    BaseActivity_MembersInjector.inject_preferenceManager(instance, providesPreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    TabletVideoDetailActivity_MembersInjector.injectConcurrencyManager(instance, providesConcurrencyManagerProvider.get());
    TabletVideoDetailActivity_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    TabletVideoDetailActivity_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    TabletVideoDetailActivity_MembersInjector.injectAdobePassDelegate(instance, providesAdobePassDelegateProvider.get());
    TabletVideoDetailActivity_MembersInjector.injectFactory(instance, getVideoDetailViewModelFactory());
    TabletVideoDetailActivity_MembersInjector.injectLocaleManager(instance, providesLocaleManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private VideoDetailActivity injectVideoDetailActivity(VideoDetailActivity instance) {
    BaseActivity_MembersInjector.inject_preferenceManager(instance, providesPreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    VideoDetailActivity_MembersInjector.injectConcurrencyManager(instance, providesConcurrencyManagerProvider.get());
    VideoDetailActivity_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    VideoDetailActivity_MembersInjector.injectAdobePassDelegate(instance, providesAdobePassDelegateProvider.get());
    VideoDetailActivity_MembersInjector.injectFactory(instance, getVideoDetailViewModelFactory());
    VideoDetailActivity_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    VideoDetailActivity_MembersInjector.injectLocaleManager(instance, providesLocaleManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ArticleDetailActivity injectArticleDetailActivity(ArticleDetailActivity instance) {
    // ArticleDetailActivity is the widest activity injection here, including share manager and
    // auth wrapper. The share manager's first get() would also create analytics if it did not
    // exist yet.
    BaseActivity_MembersInjector.inject_preferenceManager(instance, providesPreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    ArticleDetailActivity_MembersInjector.injectViceAppSettings(instance, providesViceAppSettingsProvider.get());
    ArticleDetailActivity_MembersInjector.injectAuthWrapper(instance, providesAuthWrapperProvider.get());
    ArticleDetailActivity_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    ArticleDetailActivity_MembersInjector.injectAdobePassDelegate(instance, providesAdobePassDelegateProvider.get());
    ArticleDetailActivity_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    ArticleDetailActivity_MembersInjector.injectShareManager(instance, providesShareManagerProvider.get());
    ArticleDetailActivity_MembersInjector.injectFactory(instance, getArticleDetailViewModelFactory());
    ArticleDetailActivity_MembersInjector.injectLocaleManager(instance, providesLocaleManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MvpdSelectorActivity injectMvpdSelectorActivity(MvpdSelectorActivity instance) {
    // The MVPD selector receives preferences, analytics, the Adobe pass delegate, locale and its
    // own view-model factory. The preference and analytics members are set twice, once through the
    // BaseActivity injector and once through its own, with the same objects.
    BaseActivity_MembersInjector.inject_preferenceManager(instance, providesPreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    MvpdSelectorActivity_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    MvpdSelectorActivity_MembersInjector.injectAdobePassDelegate(instance, providesAdobePassDelegateProvider.get());
    MvpdSelectorActivity_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    MvpdSelectorActivity_MembersInjector.injectLocaleManager(instance, providesLocaleManagerProvider.get());
    MvpdSelectorActivity_MembersInjector.injectFactory(instance, getMvpdSelectorViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private ShowDetailActivity injectShowDetailActivity(ShowDetailActivity instance) {
    // ShowDetailActivity mirrors ArticleDetailActivity's pattern but takes the show-detail
    // factory. It omits settings and auth.
    BaseActivity_MembersInjector.inject_preferenceManager(instance, providesPreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    ShowDetailActivity_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    ShowDetailActivity_MembersInjector.injectAdobePassDelegate(instance, providesAdobePassDelegateProvider.get());
    ShowDetailActivity_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    ShowDetailActivity_MembersInjector.injectFactory(instance, getShowDetailViewModelFactory());
    ShowDetailActivity_MembersInjector.injectLocaleManager(instance, providesLocaleManagerProvider.get());
    ShowDetailActivity_MembersInjector.injectShareManager(instance, providesShareManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ContentFeedsActivity injectContentFeedsActivity(ContentFeedsActivity instance) {
    // ContentFeedsActivity's factory wraps the shared repository. Its analytics and preference
    // members are filled twice with the same objects.
    BaseActivity_MembersInjector.inject_preferenceManager(instance, providesPreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    ContentFeedsActivity_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    ContentFeedsActivity_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    ContentFeedsActivity_MembersInjector.injectAdobePassDelegate(instance, providesAdobePassDelegateProvider.get());
    ContentFeedsActivity_MembersInjector.injectFactory(instance, getContentFeedsViewModelFactory());
    ContentFeedsActivity_MembersInjector.injectLocaleManager(instance, providesLocaleManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    // SettingsActivity receives the Adobe pass delegate and its own factory, after the base-class
    // members.
    BaseActivity_MembersInjector.inject_preferenceManager(instance, providesPreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    SettingsActivity_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    SettingsActivity_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    SettingsActivity_MembersInjector.injectAdobePassDelegate(instance, providesAdobePassDelegateProvider.get());
    SettingsActivity_MembersInjector.injectFactory(instance, getSettingsViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private ForShowActivity injectForShowActivity(ForShowActivity instance) {
    // ForShowActivity is one of the smallest BaseActivity injections: base members, preferences
    // and its factory.
    BaseActivity_MembersInjector.inject_preferenceManager(instance, providesPreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    ForShowActivity_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    ForShowActivity_MembersInjector.injectFactory(instance, getForShowViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private CustomMediaRouteCastingActivity injectCustomMediaRouteCastingActivity(
      CustomMediaRouteCastingActivity instance) {
    // The casting activities skip the BaseActivity members and receive only the preference
    // manager.
    CustomMediaRouteCastingActivity_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ExpandedControlsActivity injectExpandedControlsActivity(
      ExpandedControlsActivity instance) {
    // Like the casting activity above, this target receives only the preference manager.
    ExpandedControlsActivity_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AccountActivity injectAccountActivity(AccountActivity instance) {
    // AccountActivity receives consent and toast managers next to its factory. AccountFragment,
    // injected separately, asks for its own account factory.
    BaseActivity_MembersInjector.inject_preferenceManager(instance, providesPreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    AccountActivity_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    AccountActivity_MembersInjector.injectConsentManager(instance, providesConsentManagerProvider.get());
    AccountActivity_MembersInjector.injectFactory(instance, getAccountViewModelFactory());
    AccountActivity_MembersInjector.injectToastManager(instance, providesToastManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserInterestsActivity injectUserInterestsActivity(UserInterestsActivity instance) {
    BaseActivity_MembersInjector.inject_preferenceManager(instance, providesPreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    UserInterestsActivity_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    // The user account manager comes from UIModule and is memoized. UserInterestsActivity,
    // ForYouFragment and InterestsOnboardingFragment therefore all hold the same account manager.
    UserInterestsActivity_MembersInjector.injectUserAccountManager(instance, providesUserAccountManagerProvider.get());
    UserInterestsActivity_MembersInjector.injectFactory(instance, getUserInterestsViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    // SearchActivity receives settings after its factory. All values come from memoized providers,
    // so reordering these calls does not change what is injected.
    BaseActivity_MembersInjector.inject_preferenceManager(instance, providesPreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    SearchActivity_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    SearchActivity_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    SearchActivity_MembersInjector.injectFactory(instance, getSearchViewModelFactory());
    SearchActivity_MembersInjector.injectViceAppSettings(instance, providesViceAppSettingsProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private InAppBrowserActivity injectInAppBrowserActivity(InAppBrowserActivity instance) {
    // InAppBrowserActivity gets only the share manager and its factory beyond the base members.
    BaseActivity_MembersInjector.inject_preferenceManager(instance, providesPreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    InAppBrowserActivity_MembersInjector.injectShareManager(instance, providesShareManagerProvider.get());
    InAppBrowserActivity_MembersInjector.injectFactory(instance, getInAppBrowserViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    // OnboardingActivity and its fragments each ask for the onboarding factory separately, while
    // notification and consent managers are shared through memoization.
    BaseActivity_MembersInjector.inject_preferenceManager(instance, providesPreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    OnboardingActivity_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    OnboardingActivity_MembersInjector.injectNotificationManager(instance, providesNotificationManagerProvider.get());
    OnboardingActivity_MembersInjector.injectConsentManager(instance, providesConsentManagerProvider.get());
    OnboardingActivity_MembersInjector.injectFactory(instance, getOnboardingViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
    BaseActivity_MembersInjector.inject_preferenceManager(instance, providesPreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    DeepLinkActivity_MembersInjector.injectViceAppSettings(instance, providesViceAppSettingsProvider.get());
    DeepLinkActivity_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    DeepLinkActivity_MembersInjector.injectDataRepository(instance, providesRepositoryProvider.get());
    DeepLinkActivity_MembersInjector.injectLocaleManager(instance, providesLocaleManagerProvider.get());
    DeepLinkActivity_MembersInjector.injectFactory(instance, getDeepLinkViewModelFactory());
    DeepLinkActivity_MembersInjector.injectNotificationManager(instance, providesNotificationManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
    // The notifications activity's member for the notification manager is filled from the same
    // provider that ViceApplication and the onboarding screens read.
    BaseActivity_MembersInjector.inject_preferenceManager(instance, providesPreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    NotificationsActivity_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    NotificationsActivity_MembersInjector.injectNotificationsManager(instance, providesNotificationManagerProvider.get());
    NotificationsActivity_MembersInjector.injectFactory(instance, getNotificationsViewModelFactory());
    NotificationsActivity_MembersInjector.injectToastManager(instance, providesToastManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TabbedContainerFragment injectTabbedContainerFragment(
      TabbedContainerFragment instance) {
    // The tabbed container fragment needs no view-model factory. It receives analytics and locale
    // only.
    TabbedContainerFragment_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    TabbedContainerFragment_MembersInjector.injectLocaleManager(instance, providesLocaleManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ArticleDetailFragment injectArticleDetailFragment(ArticleDetailFragment instance) {
    // ArticleDetailFragment receives the activity manager and Facebook analytics along with its
    // factory. Facebook analytics is created on first use from the consent and locale providers.
    ArticleDetailFragment_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    ArticleDetailFragment_MembersInjector.injectActivityManager(instance, providesActivityManagerProvider.get());
    ArticleDetailFragment_MembersInjector.injectFactory(instance, getArticleDetailViewModelFactory());
    ArticleDetailFragment_MembersInjector.injectFacebookAnalyticsManager(instance, providesFacebookAnalyticsManagerProvider.get());
    ArticleDetailFragment_MembersInjector.injectConsentManager(instance, providesConsentManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AccountFragment injectAccountFragment(AccountFragment instance) {
    // AccountFragment requests its own account factory, separate from the one given to
    // AccountActivity.
    AccountFragment_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    AccountFragment_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    AccountFragment_MembersInjector.injectAdobePassDelegate(instance, providesAdobePassDelegateProvider.get());
    AccountFragment_MembersInjector.injectFactory(instance, getAccountViewModelFactory());
    AccountFragment_MembersInjector.injectLocaleManager(instance, providesLocaleManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private VideoFeedFragment injectVideoFeedFragment(VideoFeedFragment instance) {
    // VideoFeedFragment gets its factory before analytics and preferences, so on a cold graph the
    // repository is built first.
    VideoFeedFragment_MembersInjector.injectFactory(instance, getVideoFeedViewModelFactory());
    VideoFeedFragment_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    VideoFeedFragment_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FeaturedFragment injectFeaturedFragment(FeaturedFragment instance) {
    // FeaturedFragment receives only its view-model factory, so injecting it creates the
    // repository and whatever the module needs for that factory, and nothing else.
    FeaturedFragment_MembersInjector.injectFactory(instance, getFeaturedViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private FeedItemFragment injectFeedItemFragment(FeedItemFragment instance) {
    // FeedItemFragment gets six members, including consent and the Adobe pass delegate, all from
    // shared providers.
    FeedItemFragment_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    FeedItemFragment_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    FeedItemFragment_MembersInjector.injectAdobePassDelegate(instance, providesAdobePassDelegateProvider.get());
    FeedItemFragment_MembersInjector.injectFactory(instance, getFeedItemViewModelFactory());
    FeedItemFragment_MembersInjector.injectLocaleManager(instance, providesLocaleManagerProvider.get());
    FeedItemFragment_MembersInjector.injectConsentManager(instance, providesConsentManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private CustomMiniControllerFragment injectCustomMiniControllerFragment(
      CustomMiniControllerFragment instance) {
    // The mini controller fragment receives only the preference manager.
    CustomMiniControllerFragment_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MustReadFragment injectMustReadFragment(MustReadFragment instance) {
    // MustReadFragment receives analytics, the Adobe pass delegate, its factory and locale, but no
    // preference manager.
    MustReadFragment_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    MustReadFragment_MembersInjector.injectAdobePassDelegate(instance, providesAdobePassDelegateProvider.get());
    MustReadFragment_MembersInjector.injectFactory(instance, getMustReadViewModelFactory());
    MustReadFragment_MembersInjector.injectLocaleManager(instance, providesLocaleManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ShowsFragment injectShowsFragment(ShowsFragment instance) {
    // ShowsFragment takes analytics, its factory and locale.
    ShowsFragment_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    ShowsFragment_MembersInjector.injectFactory(instance, getShowsViewModelFactory());
    ShowsFragment_MembersInjector.injectLocaleManager(instance, providesLocaleManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ForYouFragment injectForYouFragment(ForYouFragment instance) {
    // ForYouFragment is the fragment with the most members here. It shares the user account
    // manager with the interests screens through the memoized provider.
    ForYouFragment_MembersInjector.injectFactory(instance, getForYouViewModelFactory());
    ForYouFragment_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    ForYouFragment_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    ForYouFragment_MembersInjector.injectUserAccountManager(instance, providesUserAccountManagerProvider.get());
    ForYouFragment_MembersInjector.injectAdobePassDelegate(instance, providesAdobePassDelegateProvider.get());
    ForYouFragment_MembersInjector.injectConsentManager(instance, providesConsentManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ExploreFragment injectExploreFragment(ExploreFragment instance) {
    // ExploreFragment mirrors MustReadFragment's members, using the explore factory.
    ExploreFragment_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    ExploreFragment_MembersInjector.injectAdobePassDelegate(instance, providesAdobePassDelegateProvider.get());
    ExploreFragment_MembersInjector.injectFactory(instance, getExploreViewModelFactory());
    ExploreFragment_MembersInjector.injectLocaleManager(instance, providesLocaleManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PopularFragment injectPopularFragment(PopularFragment instance) {
    // PopularFragment receives analytics, its factory and preferences.
    PopularFragment_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    PopularFragment_MembersInjector.injectFactory(instance, getPopularViewModelFactory());
    PopularFragment_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private InterestsOnboardingFragment injectInterestsOnboardingFragment(
      InterestsOnboardingFragment instance) {
    // InterestsOnboardingFragment requests the onboarding factory again through its own getter
    // call, separate from the calls made for OnboardingActivity and
    // NotificationsOnboardingFragment.
    InterestsOnboardingFragment_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    InterestsOnboardingFragment_MembersInjector.injectUserAccountManager(instance, providesUserAccountManagerProvider.get());
    InterestsOnboardingFragment_MembersInjector.injectFactory(instance, getOnboardingViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private NotificationsOnboardingFragment injectNotificationsOnboardingFragment(
      NotificationsOnboardingFragment instance) {
    // NotificationsOnboardingFragment takes the onboarding factory and the shared notification
    // manager.
    NotificationsOnboardingFragment_MembersInjector.injectFactory(instance, getOnboardingViewModelFactory());
    NotificationsOnboardingFragment_MembersInjector.injectNotificationManager(instance, providesNotificationManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DisplayModuleAdapter injectDisplayModuleAdapter(DisplayModuleAdapter instance) {
    // The four adapter injections use one pattern: preferences, the Adobe pass delegate,
    // analytics, activity manager and locale, in that order. None of them receives a view-model
    // factory or the repository.
    DisplayModuleAdapter_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    DisplayModuleAdapter_MembersInjector.injectAdobePassDelegate(instance, providesAdobePassDelegateProvider.get());
    DisplayModuleAdapter_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    DisplayModuleAdapter_MembersInjector.injectActivityManager(instance, providesActivityManagerProvider.get());
    DisplayModuleAdapter_MembersInjector.injectLocaleManager(instance, providesLocaleManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ContentFeedAdapter injectContentFeedAdapter(ContentFeedAdapter instance) {
    ContentFeedAdapter_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    ContentFeedAdapter_MembersInjector.injectAdobePassDelegate(instance, providesAdobePassDelegateProvider.get());
    ContentFeedAdapter_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    ContentFeedAdapter_MembersInjector.injectActivityManager(instance, providesActivityManagerProvider.get());
    ContentFeedAdapter_MembersInjector.injectLocaleManager(instance, providesLocaleManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ArticleDetailAdapter injectArticleDetailAdapter(ArticleDetailAdapter instance) {
    // ArticleDetailAdapter gets the same five shared services as the other adapters.
    ArticleDetailAdapter_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    ArticleDetailAdapter_MembersInjector.injectAdobePassDelegate(instance, providesAdobePassDelegateProvider.get());
    ArticleDetailAdapter_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    ArticleDetailAdapter_MembersInjector.injectActivityManager(instance, providesActivityManagerProvider.get());
    ArticleDetailAdapter_MembersInjector.injectLocaleManager(instance, providesLocaleManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserInterestAdapter injectUserInterestAdapter(UserInterestAdapter instance) {
    // UserInterestAdapter is filled with the same five members as the other adapters.
    UserInterestAdapter_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    UserInterestAdapter_MembersInjector.injectAdobePassDelegate(instance, providesAdobePassDelegateProvider.get());
    UserInterestAdapter_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    UserInterestAdapter_MembersInjector.injectActivityManager(instance, providesActivityManagerProvider.get());
    UserInterestAdapter_MembersInjector.injectLocaleManager(instance, providesLocaleManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private VideoDetailAdapter injectVideoDetailAdapter(VideoDetailAdapter instance) {
    // VideoDetailAdapter follows the same five-member pattern, so all adapters hold identical
    // service objects.
    VideoDetailAdapter_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    VideoDetailAdapter_MembersInjector.injectAdobePassDelegate(instance, providesAdobePassDelegateProvider.get());
    VideoDetailAdapter_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    VideoDetailAdapter_MembersInjector.injectActivityManager(instance, providesActivityManagerProvider.get());
    VideoDetailAdapter_MembersInjector.injectLocaleManager(instance, providesLocaleManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private VideoPlayerSheet injectVideoPlayerSheet(VideoPlayerSheet instance) {
    // Bottom sheets get their base-class members from BaseBottomSheetFragment first, mirroring the
    // BaseActivity pattern for activities.
    BaseBottomSheetFragment_MembersInjector.inject_preferenceManager(instance, providesPreferenceManagerProvider.get());
    BaseBottomSheetFragment_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    VideoPlayerSheet_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    VideoPlayerSheet_MembersInjector.injectConcurrencyManager(instance, providesConcurrencyManagerProvider.get());
    VideoPlayerSheet_MembersInjector.injectAdobePassDelegate(instance, providesAdobePassDelegateProvider.get());
    VideoPlayerSheet_MembersInjector.injectShareManager(instance, providesShareManagerProvider.get());
    VideoPlayerSheet_MembersInjector.injectLocaleManager(instance, providesLocaleManagerProvider.get());
    VideoPlayerSheet_MembersInjector.injectFacebookAnalyticsManager(instance, providesFacebookAnalyticsManagerProvider.get());
    // The player sheet asks for the video-detail factory through its own getter call, separate
    // from the calls made for the video detail activities.
    VideoPlayerSheet_MembersInjector.injectFactory(instance, getVideoDetailViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private ArticleDetailSheet injectArticleDetailSheet(ArticleDetailSheet instance) {
    // ArticleDetailSheet has the longest member list here. It ends with its own article-detail
    // factory call, after the shared services it needs have been set.
    BaseBottomSheetFragment_MembersInjector.inject_preferenceManager(instance, providesPreferenceManagerProvider.get());
    BaseBottomSheetFragment_MembersInjector.injectAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
    ArticleDetailSheet_MembersInjector.injectViceAppSettings(instance, providesViceAppSettingsProvider.get());
    ArticleDetailSheet_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
    ArticleDetailSheet_MembersInjector.injectActivityManager(instance, providesActivityManagerProvider.get());
    ArticleDetailSheet_MembersInjector.injectConcurrencyManager(instance, providesConcurrencyManagerProvider.get());
    ArticleDetailSheet_MembersInjector.injectAdobePassDelegate(instance, providesAdobePassDelegateProvider.get());
    ArticleDetailSheet_MembersInjector.injectShareManager(instance, providesShareManagerProvider.get());
    ArticleDetailSheet_MembersInjector.injectLocaleManager(instance, providesLocaleManagerProvider.get());
    ArticleDetailSheet_MembersInjector.injectFacebookAnalyticsManager(instance, providesFacebookAnalyticsManagerProvider.get());
    ArticleDetailSheet_MembersInjector.injectConsentManager(instance, providesConsentManagerProvider.get());
    ArticleDetailSheet_MembersInjector.injectFactory(instance, getArticleDetailViewModelFactory());
    return instance;
  }

  // The Builder holds the three modules until build(). Each setter rejects null right away, and
  // build() rejects any module that was never set.
  public static final class Builder {
    private AppManagerModule appManagerModule;

    private UIModule uIModule;

    private RoomModule roomModule;

    private Builder() {
    }

    public Builder appManagerModule(AppManagerModule appManagerModule) {
      // Preconditions.checkNotNull throws a NullPointerException when given null, so a null module
      // fails at the setter rather than later inside initialize. Calling a setter twice simply
      // replaces the earlier module.
      this.appManagerModule = Preconditions.checkNotNull(appManagerModule);
      return this;
    }

    public Builder uIModule(UIModule uIModule) {
      this.uIModule = Preconditions.checkNotNull(uIModule);
      return this;
    }

    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    public AppComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the module class if that
      // field is still null. All three checks run before the constructor, so initialize never
      // receives a missing module.
      Preconditions.checkBuilderRequirement(appManagerModule, AppManagerModule.class);
      Preconditions.checkBuilderRequirement(uIModule, UIModule.class);
      Preconditions.checkBuilderRequirement(roomModule, RoomModule.class);
      // Each build() call creates a separate component with its own memoized providers. Two
      // components built from the same modules do not share instances through their providers.
      return new DaggerAppComponent(appManagerModule, uIModule, roomModule);
    }
  }
}

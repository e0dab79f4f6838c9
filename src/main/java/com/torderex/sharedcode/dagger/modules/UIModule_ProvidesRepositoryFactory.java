package com.torderex.sharedcode.dagger.modules;

import android.content.Context;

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
import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceAppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the singleton DataRepositoryImpl; the 30 providers follow the module method's
 * parameter order.
 */
public final class UIModule_ProvidesRepositoryFactory implements Factory<DataRepositoryImpl> {
  private final UIModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AuthWrapper> authWrapperProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ViceAppSettings> viceAppSettingsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ArticleDao> articleDaoProvider;

  private final Provider<VideoDao> videoDaoProvider;

  private final Provider<ShowDao> showDaoProvider;

  private final Provider<ChannelDao> channelDaoProvider;

  private final Provider<SeasonDao> seasonDaoProvider;

  private final Provider<DisplayModuleDao> displayModuleDaoProvider;

  private final Provider<EpisodeDao> episodeDaoProvider;

  private final Provider<TopicDao> topicDaoProvider;

  private final Provider<CollectionDao> collectionDaoProvider;

  private final Provider<CollectionItemDao> collectionItemDaoProvider;

  private final Provider<HomepageCarouselItemDao> homepageCarouselItemDaoProvider;

  private final Provider<ShowStateEventDao> showStateEventDaoProvider;

  private final Provider<ContributionDao> contributionDaoProvider;

  private final Provider<ContributorDao> contributorDaoProvider;

  private final Provider<SectionDao> sectionDaoProvider;

  private final Provider<ForYouDao> forYouDaoProvider;

  private final Provider<LatestDao> latestDaoProvider;

  private final Provider<MustReadDao> mustReadDaoProvider;

  private final Provider<ScreenDao> screenDaoProvider;

  private final Provider<ScreenItemDao> screenItemDaoProvider;

  private final Provider<PopularDao> PopularDaoProvider;

  private final Provider<ComponentDao> componentDaoProvider;

  private final Provider<OembedDao> oembedDaoProvider;

  private final Provider<RelatedDao> relatedDaoProvider;

  private final Provider<ViceDatabase> viceDatabaseProvider;

  public UIModule_ProvidesRepositoryFactory(UIModule module, Provider<Context> contextProvider, Provider<AuthWrapper> authWrapperProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<ViceAppSettings> viceAppSettingsProvider, Provider<LocaleManager> localeManagerProvider, Provider<ArticleDao> articleDaoProvider, Provider<VideoDao> videoDaoProvider, Provider<ShowDao> showDaoProvider, Provider<ChannelDao> channelDaoProvider, Provider<SeasonDao> seasonDaoProvider, Provider<DisplayModuleDao> displayModuleDaoProvider, Provider<EpisodeDao> episodeDaoProvider, Provider<TopicDao> topicDaoProvider, Provider<CollectionDao> collectionDaoProvider, Provider<CollectionItemDao> collectionItemDaoProvider, Provider<HomepageCarouselItemDao> homepageCarouselItemDaoProvider, Provider<ShowStateEventDao> showStateEventDaoProvider, Provider<ContributionDao> contributionDaoProvider, Provider<ContributorDao> contributorDaoProvider, Provider<SectionDao> sectionDaoProvider, Provider<ForYouDao> forYouDaoProvider, Provider<LatestDao> latestDaoProvider, Provider<MustReadDao> mustReadDaoProvider, Provider<ScreenDao> screenDaoProvider, Provider<ScreenItemDao> screenItemDaoProvider, Provider<PopularDao> PopularDaoProvider, Provider<ComponentDao> componentDaoProvider, Provider<OembedDao> oembedDaoProvider, Provider<RelatedDao> relatedDaoProvider, Provider<ViceDatabase> viceDatabaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authWrapperProvider = authWrapperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.viceAppSettingsProvider = viceAppSettingsProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.articleDaoProvider = articleDaoProvider;
    this.videoDaoProvider = videoDaoProvider;
    this.showDaoProvider = showDaoProvider;
    this.channelDaoProvider = channelDaoProvider;
    this.seasonDaoProvider = seasonDaoProvider;
    this.displayModuleDaoProvider = displayModuleDaoProvider;
    this.episodeDaoProvider = episodeDaoProvider;
    this.topicDaoProvider = topicDaoProvider;
    this.collectionDaoProvider = collectionDaoProvider;
    this.collectionItemDaoProvider = collectionItemDaoProvider;
    this.homepageCarouselItemDaoProvider = homepageCarouselItemDaoProvider;
    this.showStateEventDaoProvider = showStateEventDaoProvider;
    this.contributionDaoProvider = contributionDaoProvider;
    this.contributorDaoProvider = contributorDaoProvider;
    this.sectionDaoProvider = sectionDaoProvider;
    this.forYouDaoProvider = forYouDaoProvider;
    this.latestDaoProvider = latestDaoProvider;
    this.mustReadDaoProvider = mustReadDaoProvider;
    this.screenDaoProvider = screenDaoProvider;
    this.screenItemDaoProvider = screenItemDaoProvider;
    this.PopularDaoProvider = PopularDaoProvider;
    this.componentDaoProvider = componentDaoProvider;
    this.oembedDaoProvider = oembedDaoProvider;
    this.relatedDaoProvider = relatedDaoProvider;
    this.viceDatabaseProvider = viceDatabaseProvider;
  }

  @Override
  public DataRepositoryImpl get() {
    return providesRepository(module, contextProvider.get(), authWrapperProvider.get(), preferenceManagerProvider.get(), viceAppSettingsProvider.get(), localeManagerProvider.get(), articleDaoProvider.get(), videoDaoProvider.get(), showDaoProvider.get(), channelDaoProvider.get(), seasonDaoProvider.get(), displayModuleDaoProvider.get(), episodeDaoProvider.get(), topicDaoProvider.get(), collectionDaoProvider.get(), collectionItemDaoProvider.get(), homepageCarouselItemDaoProvider.get(), showStateEventDaoProvider.get(), contributionDaoProvider.get(), contributorDaoProvider.get(), sectionDaoProvider.get(), forYouDaoProvider.get(), latestDaoProvider.get(), mustReadDaoProvider.get(), screenDaoProvider.get(), screenItemDaoProvider.get(), PopularDaoProvider.get(), componentDaoProvider.get(), oembedDaoProvider.get(), relatedDaoProvider.get(), viceDatabaseProvider.get());
  }

  public static UIModule_ProvidesRepositoryFactory create(UIModule module, Provider<Context> contextProvider, Provider<AuthWrapper> authWrapperProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<ViceAppSettings> viceAppSettingsProvider, Provider<LocaleManager> localeManagerProvider, Provider<ArticleDao> articleDaoProvider, Provider<VideoDao> videoDaoProvider, Provider<ShowDao> showDaoProvider, Provider<ChannelDao> channelDaoProvider, Provider<SeasonDao> seasonDaoProvider, Provider<DisplayModuleDao> displayModuleDaoProvider, Provider<EpisodeDao> episodeDaoProvider, Provider<TopicDao> topicDaoProvider, Provider<CollectionDao> collectionDaoProvider, Provider<CollectionItemDao> collectionItemDaoProvider, Provider<HomepageCarouselItemDao> homepageCarouselItemDaoProvider, Provider<ShowStateEventDao> showStateEventDaoProvider, Provider<ContributionDao> contributionDaoProvider, Provider<ContributorDao> contributorDaoProvider, Provider<SectionDao> sectionDaoProvider, Provider<ForYouDao> forYouDaoProvider, Provider<LatestDao> latestDaoProvider, Provider<MustReadDao> mustReadDaoProvider, Provider<ScreenDao> screenDaoProvider, Provider<ScreenItemDao> screenItemDaoProvider, Provider<PopularDao> PopularDaoProvider, Provider<ComponentDao> componentDaoProvider, Provider<OembedDao> oembedDaoProvider, Provider<RelatedDao> relatedDaoProvider, Provider<ViceDatabase> viceDatabaseProvider) {
    return new UIModule_ProvidesRepositoryFactory(module, contextProvider, authWrapperProvider, preferenceManagerProvider, viceAppSettingsProvider, localeManagerProvider, articleDaoProvider, videoDaoProvider, showDaoProvider, channelDaoProvider, seasonDaoProvider, displayModuleDaoProvider, episodeDaoProvider, topicDaoProvider, collectionDaoProvider, collectionItemDaoProvider, homepageCarouselItemDaoProvider, showStateEventDaoProvider, contributionDaoProvider, contributorDaoProvider, sectionDaoProvider, forYouDaoProvider, latestDaoProvider, mustReadDaoProvider, screenDaoProvider, screenItemDaoProvider, PopularDaoProvider, componentDaoProvider, oembedDaoProvider, relatedDaoProvider, viceDatabaseProvider);
  }

  public static DataRepositoryImpl providesRepository(UIModule instance, Context context, AuthWrapper authWrapper, PreferenceManager preferenceManager, ViceAppSettings viceAppSettings, LocaleManager localeManager, ArticleDao articleDao, VideoDao videoDao, ShowDao showDao, ChannelDao channelDao, SeasonDao seasonDao, DisplayModuleDao displayModuleDao, EpisodeDao episodeDao, TopicDao topicDao, CollectionDao collectionDao, CollectionItemDao collectionItemDao, HomepageCarouselItemDao homepageCarouselItemDao, ShowStateEventDao showStateEventDao, ContributionDao contributionDao, ContributorDao contributorDao, SectionDao sectionDao, ForYouDao forYouDao, LatestDao latestDao, MustReadDao mustReadDao, ScreenDao screenDao, ScreenItemDao screenItemDao, PopularDao PopularDao, ComponentDao componentDao, OembedDao oembedDao, RelatedDao relatedDao, ViceDatabase viceDatabase) {
    return Preconditions.checkNotNull(instance.providesRepository(context, authWrapper, preferenceManager, viceAppSettings, localeManager, articleDao, videoDao, showDao, channelDao, seasonDao, displayModuleDao, episodeDao, topicDao, collectionDao, collectionItemDao, homepageCarouselItemDao, showStateEventDao, contributionDao, contributorDao, sectionDao, forYouDao, latestDao, mustReadDao, screenDao, screenItemDao, PopularDao, componentDao, oembedDao, relatedDao, viceDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

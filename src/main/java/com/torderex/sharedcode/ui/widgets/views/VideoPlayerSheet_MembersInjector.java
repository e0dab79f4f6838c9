/*
 * Supplies a VideoPlayerSheet with its dependencies through Dagger by taking one value from each
 * of nine providers and writing it into a field. injectMembers first fills the two fields declared
 * on the base bottom-sheet class, through that class's own injector, and then the seven fields of
 * the sheet itself. The providers are fixed at construction, so every call to injectMembers reuses
 * them, and each get() supplies the value written on that call.
 */
package com.torderex.sharedcode.ui.widgets.views;

import com.torderex.sharedcode.ui.base.BaseBottomSheetFragment_MembersInjector;
import com.torderex.sharedcode.ui.video.VideoDetailViewModelFactory;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.analytics.FacebookAnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.concurrency.ConcurrencyManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;
import com.torderex.sharedcode.utils.share.ShareManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerSheet_MembersInjector implements MembersInjector<VideoPlayerSheet> {
  /**
   * This provider feeds the base-class preference field. preferenceManagerProvider below has the
   * same type but feeds the sheet's own field, so the two must not be swapped.
   */
  private final Provider<PreferenceManager> _preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ConcurrencyManager> concurrencyManagerProvider;

  private final Provider<AdobePassDelegate> adobePassDelegateProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<FacebookAnalyticsManager> facebookAnalyticsManagerProvider;

  private final Provider<VideoDetailViewModelFactory> factoryProvider;

  /**
   * Argument order must match the field list exactly. Two parameters share the PreferenceManager
   * type, so swapping them would still compile but would fill the wrong fields.
   */
  public VideoPlayerSheet_MembersInjector(
      Provider<PreferenceManager> _preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ConcurrencyManager> concurrencyManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<FacebookAnalyticsManager> facebookAnalyticsManagerProvider,
      Provider<VideoDetailViewModelFactory> factoryProvider) {
    this._preferenceManagerProvider = _preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.concurrencyManagerProvider = concurrencyManagerProvider;
    this.adobePassDelegateProvider = adobePassDelegateProvider;
    this.shareManagerProvider = shareManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.facebookAnalyticsManagerProvider = facebookAnalyticsManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * A static factory that only forwards to the constructor and adds no logic or state.
   */
  public static MembersInjector<VideoPlayerSheet> create(
      Provider<PreferenceManager> _preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ConcurrencyManager> concurrencyManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<FacebookAnalyticsManager> facebookAnalyticsManagerProvider,
      Provider<VideoDetailViewModelFactory> factoryProvider) {
    return new VideoPlayerSheet_MembersInjector(_preferenceManagerProvider, analyticsManagerProvider, preferenceManagerProvider, concurrencyManagerProvider, adobePassDelegateProvider, shareManagerProvider, localeManagerProvider, facebookAnalyticsManagerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(VideoPlayerSheet instance) {
    // The base bottom-sheet fields belong to the superclass, so they are set through that class's
    // injector rather than written here directly.
    BaseBottomSheetFragment_MembersInjector.inject_preferenceManager(instance, _preferenceManagerProvider.get());
    BaseBottomSheetFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // From here on, each call writes one field declared on VideoPlayerSheet. Those fields must be
    // visible within this package for these direct assignments to compile.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectConcurrencyManager(instance, concurrencyManagerProvider.get());
    injectAdobePassDelegate(instance, adobePassDelegateProvider.get());
    injectShareManager(instance, shareManagerProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectFacebookAnalyticsManager(instance, facebookAnalyticsManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Each static inject method is a plain field write with no null check. It can be called on its
   * own to set a single dependency, and a null argument simply leaves the field null.
   */
  public static void injectPreferenceManager(VideoPlayerSheet instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectConcurrencyManager(VideoPlayerSheet instance,
      ConcurrencyManager concurrencyManager) {
    instance.concurrencyManager = concurrencyManager;
  }

  public static void injectAdobePassDelegate(VideoPlayerSheet instance,
      AdobePassDelegate adobePassDelegate) {
    instance.adobePassDelegate = adobePassDelegate;
  }

  public static void injectShareManager(VideoPlayerSheet instance, ShareManager shareManager) {
    instance.shareManager = shareManager;
  }

  public static void injectLocaleManager(VideoPlayerSheet instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectFacebookAnalyticsManager(VideoPlayerSheet instance,
      FacebookAnalyticsManager facebookAnalyticsManager) {
    instance.facebookAnalyticsManager = facebookAnalyticsManager;
  }

  /**
   * Only stores the view model factory; nothing here creates a view model from it.
   */
  public static void injectFactory(VideoPlayerSheet instance, VideoDetailViewModelFactory factory) {
    instance.factory = factory;
  }
}

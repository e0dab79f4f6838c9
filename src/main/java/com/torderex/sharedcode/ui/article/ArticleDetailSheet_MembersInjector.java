/*
 * Fills the injected fields of an ArticleDetailSheet from twelve Dagger providers. create and the
 * constructor only store the providers. injectMembers calls get() on each provider once per call,
 * setting the two BaseBottomSheetFragment fields through that class's injector first and the
 * sheet's own ten fields afterwards through the static inject methods. Whether injected objects
 * are shared between sheets depends on how each provider is scoped. The fields are assigned
 * directly, so they must stay reachable from this package.
 */
package com.torderex.sharedcode.ui.article;

import com.torderex.sharedcode.ui.base.BaseBottomSheetFragment_MembersInjector;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceAppSettings;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.analytics.FacebookAnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.concurrency.ConcurrencyManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;
import com.torderex.sharedcode.utils.consent.ConsentManager;
import com.torderex.sharedcode.utils.share.ShareManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailSheet_MembersInjector implements MembersInjector<ArticleDetailSheet> {
  /**
   * Feeds BaseBottomSheetFragment_MembersInjector.inject_preferenceManager and is kept apart from
   * preferenceManagerProvider, so the two fields may hold the same instance or different ones
   * depending on the bindings.
   */
  private final Provider<PreferenceManager> basePreferenceManagerProvider;

  /**
   * Also goes to the base-class injector rather than to a field of the sheet.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ViceAppSettings> viceAppSettingsProvider;

  /**
   * Feeds the sheet's own preferenceManager field.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<ConcurrencyManager> concurrencyManagerProvider;

  private final Provider<AdobePassDelegate> adobePassDelegateProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<FacebookAnalyticsManager> facebookAnalyticsManagerProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<ArticleDetailViewModelFactory> factoryProvider;

  /**
   * Stores the providers without calling them; no dependency is created until injectMembers runs.
   */
  public ArticleDetailSheet_MembersInjector(
      Provider<PreferenceManager> basePreferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViceAppSettings> viceAppSettingsProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<ConcurrencyManager> concurrencyManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<FacebookAnalyticsManager> facebookAnalyticsManagerProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<ArticleDetailViewModelFactory> factoryProvider) {
    this.basePreferenceManagerProvider = basePreferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.viceAppSettingsProvider = viceAppSettingsProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.concurrencyManagerProvider = concurrencyManagerProvider;
    this.adobePassDelegateProvider = adobePassDelegateProvider;
    this.shareManagerProvider = shareManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.facebookAnalyticsManagerProvider = facebookAnalyticsManagerProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Takes the same parameter order as the constructor; the two PreferenceManager providers share a
   * type, so callers must pass them base first, then sheet.
   */
  public static MembersInjector<ArticleDetailSheet> create(
      Provider<PreferenceManager> basePreferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViceAppSettings> viceAppSettingsProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<ConcurrencyManager> concurrencyManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<FacebookAnalyticsManager> facebookAnalyticsManagerProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<ArticleDetailViewModelFactory> factoryProvider) {
    return new ArticleDetailSheet_MembersInjector(basePreferenceManagerProvider, analyticsManagerProvider, viceAppSettingsProvider, preferenceManagerProvider, activityManagerProvider, concurrencyManagerProvider, adobePassDelegateProvider, shareManagerProvider, localeManagerProvider, facebookAnalyticsManagerProvider, consentManagerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ArticleDetailSheet instance) {
    // Base-class fields are set first, so the inherited ones are present before any of the sheet's
    // own fields are assigned.
    BaseBottomSheetFragment_MembersInjector.inject_preferenceManager(instance, basePreferenceManagerProvider.get());
    BaseBottomSheetFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // A provider that throws stops injection here and leaves the remaining sheet fields unset.
    injectViceAppSettings(instance, viceAppSettingsProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectActivityManager(instance, activityManagerProvider.get());
    injectConcurrencyManager(instance, concurrencyManagerProvider.get());
    injectAdobePassDelegate(instance, adobePassDelegateProvider.get());
    injectShareManager(instance, shareManagerProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectFacebookAnalyticsManager(instance, facebookAnalyticsManagerProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Each static inject method assigns one field with no null check, so a null from a provider is
   * stored as is; each can also be called alone to set a single field.
   */
  public static void injectViceAppSettings(ArticleDetailSheet instance,
      ViceAppSettings viceAppSettings) {
    instance.viceAppSettings = viceAppSettings;
  }

  public static void injectPreferenceManager(ArticleDetailSheet instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectActivityManager(ArticleDetailSheet instance,
      ActivityManager activityManager) {
    instance.activityManager = activityManager;
  }

  public static void injectConcurrencyManager(ArticleDetailSheet instance,
      ConcurrencyManager concurrencyManager) {
    instance.concurrencyManager = concurrencyManager;
  }

  public static void injectAdobePassDelegate(ArticleDetailSheet instance,
      AdobePassDelegate adobePassDelegate) {
    instance.adobePassDelegate = adobePassDelegate;
  }

  public static void injectShareManager(ArticleDetailSheet instance, ShareManager shareManager) {
    instance.shareManager = shareManager;
  }

  public static void injectLocaleManager(ArticleDetailSheet instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectFacebookAnalyticsManager(ArticleDetailSheet instance,
      FacebookAnalyticsManager facebookAnalyticsManager) {
    instance.facebookAnalyticsManager = facebookAnalyticsManager;
  }

  public static void injectConsentManager(ArticleDetailSheet instance,
      ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }

  /**
   * The factory is the last field injectMembers sets, after every manager field is in place.
   */
  public static void injectFactory(ArticleDetailSheet instance,
      ArticleDetailViewModelFactory factory) {
    instance.factory = factory;
  }
}

/*
 * Sets the five injected fields of an ArticleDetailAdapter from Provider instances. injectMembers
 * asks each provider for a value at call time, in a fixed order, and writes it through one static
 * setter per field; those setters can also be called directly with values already in hand. The
 * setters assign package-visible fields, which works because this class sits in the adapter's
 * package.
 */
package com.torderex.sharedcode.ui.article.adapter;

import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailAdapter_MembersInjector implements MembersInjector<ArticleDetailAdapter> {
  /**
   * Providers are stored rather than values, so each injectMembers call gets a value at that
   * moment; whether it is a new instance depends on the provider.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AdobePassDelegate> adobePassDelegateProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public ArticleDetailAdapter_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.adobePassDelegateProvider = adobePassDelegateProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  /**
   * Factory with the same effect as the constructor, for callers that want only the
   * MembersInjector interface.
   */
  public static MembersInjector<ArticleDetailAdapter> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new ArticleDetailAdapter_MembersInjector(
        preferenceManagerProvider,
        adobePassDelegateProvider,
        analyticsManagerProvider,
        activityManagerProvider,
        localeManagerProvider);
  }

  @Override
  public void injectMembers(ArticleDetailAdapter instance) {
    // Each provider's get() is called exactly once per injection, preference manager first and
    // locale manager last.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAdobePassDelegate(instance, adobePassDelegateProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectActivityManager(instance, activityManagerProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null value leaves the adapter's field null.
   */
  public static void injectPreferenceManager(ArticleDetailAdapter instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectAdobePassDelegate(ArticleDetailAdapter instance,
      AdobePassDelegate adobePassDelegate) {
    instance.adobePassDelegate = adobePassDelegate;
  }

  public static void injectAnalyticsManager(ArticleDetailAdapter instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectActivityManager(ArticleDetailAdapter instance, ActivityManager activityManager) {
    instance.activityManager = activityManager;
  }

  public static void injectLocaleManager(ArticleDetailAdapter instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}

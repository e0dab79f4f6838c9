/*
 * Fills five dependency fields of an ArticleDetailFragment from Providers stored at construction.
 * injectMembers asks each provider for one value and hands it to the matching static setter, so
 * the fragment's fields are set in declaration order. The setters are plain assignments and can
 * also be called directly to set one field.
 */
package com.torderex.sharedcode.ui.article;

import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.FacebookAnalyticsManager;
import com.torderex.sharedcode.utils.consent.ConsentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailFragment_MembersInjector implements MembersInjector<ArticleDetailFragment> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  /**
   * Supplies the same ArticleDetailViewModelFactory type that the activity's injector sets on the
   * activity.
   */
  private final Provider<ArticleDetailViewModelFactory> factoryProvider;

  private final Provider<FacebookAnalyticsManager> facebookAnalyticsManagerProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  public ArticleDetailFragment_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<ArticleDetailViewModelFactory> factoryProvider,
      Provider<FacebookAnalyticsManager> facebookAnalyticsManagerProvider,
      Provider<ConsentManager> consentManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.factoryProvider = factoryProvider;
    this.facebookAnalyticsManagerProvider = facebookAnalyticsManagerProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  /**
   * The argument order must match the constructor's, which create passes straight through.
   */
  public static MembersInjector<ArticleDetailFragment> create(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<ArticleDetailViewModelFactory> factoryProvider,
      Provider<FacebookAnalyticsManager> facebookAnalyticsManagerProvider,
      Provider<ConsentManager> consentManagerProvider) {
    return new ArticleDetailFragment_MembersInjector(preferenceManagerProvider, activityManagerProvider, factoryProvider, facebookAnalyticsManagerProvider, consentManagerProvider);
  }

  @Override
  public void injectMembers(ArticleDetailFragment instance) {
    // Every get() runs on each injection, so an unscoped provider gives this fragment a fresh
    // object each time.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectActivityManager(instance, activityManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectFacebookAnalyticsManager(instance, facebookAnalyticsManagerProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
  }

  /**
   * No null check, so a null argument leaves the field null.
   */
  public static void injectPreferenceManager(ArticleDetailFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectActivityManager(ArticleDetailFragment instance,
      ActivityManager activityManager) {
    instance.activityManager = activityManager;
  }

  public static void injectFactory(ArticleDetailFragment instance,
      ArticleDetailViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectFacebookAnalyticsManager(ArticleDetailFragment instance,
      FacebookAnalyticsManager facebookAnalyticsManager) {
    instance.facebookAnalyticsManager = facebookAnalyticsManager;
  }

  public static void injectConsentManager(ArticleDetailFragment instance,
      ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }
}

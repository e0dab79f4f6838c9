/*
 * Fills the five injectable fields of UserInterestAdapter, each from its own Provider. The
 * providers are handed in once, through create or the constructor, and kept in final fields. Each
 * injectMembers call then reads every provider once and passes the value to a static setter that
 * writes the matching field. The adapter's constructor asks the app component to inject it, and
 * onCreateViewHolder passes all five fields into every ItemViewHolder, so they must be set before
 * the first view is created.
 */
package com.torderex.sharedcode.ui.interests;

import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInterestAdapter_MembersInjector implements MembersInjector<UserInterestAdapter> {
  /**
   * There is one provider per injected field. Nothing here checks them for null, so a null
   * provider fails only when injectMembers calls get on it.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AdobePassDelegate> adobePassDelegateProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public UserInterestAdapter_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider,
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
   * Takes the same arguments in the same order as the constructor. All five provider types differ,
   * so a swapped pair would not compile.
   */
  public static MembersInjector<UserInterestAdapter> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new UserInterestAdapter_MembersInjector(preferenceManagerProvider, adobePassDelegateProvider, analyticsManagerProvider, activityManagerProvider, localeManagerProvider);
  }

  @Override
  public void injectMembers(UserInterestAdapter instance) {
    // get is called once per provider per injection. Whether two adapters share one manager
    // depends on how each provider is bound, not on this class.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAdobePassDelegate(instance, adobePassDelegateProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectActivityManager(instance, activityManagerProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  /**
   * These static setters write the adapter's package-level fields directly and can be called alone
   * to set one field without touching the others.
   */
  public static void injectPreferenceManager(UserInterestAdapter instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectAdobePassDelegate(UserInterestAdapter instance,
      AdobePassDelegate adobePassDelegate) {
    instance.adobePassDelegate = adobePassDelegate;
  }

  public static void injectAnalyticsManager(UserInterestAdapter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectActivityManager(UserInterestAdapter instance,
      ActivityManager activityManager) {
    instance.activityManager = activityManager;
  }

  public static void injectLocaleManager(UserInterestAdapter instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}

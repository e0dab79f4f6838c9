/*
 * Implements Dagger's MembersInjector for DisplayModuleAdapter. It holds one Provider for each of
 * the five injected managers. injectMembers takes a value from each provider and writes it
 * straight into the adapter's matching @Inject field. The static inject methods set one field
 * each, so a single field can be filled without a full injection.
 */
package com.torderex.sharedcode.ui.displaypresentation.displaymodulepresentation;

import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisplayModuleAdapter_MembersInjector implements MembersInjector<DisplayModuleAdapter> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AdobePassDelegate> adobePassDelegateProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * The providers are only stored here. get() is not called until injectMembers runs, so each
   * injection asks every provider again. Whether that yields a shared or a new object depends on
   * the provider's scope.
   */
  public DisplayModuleAdapter_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider,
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
   * Static factory that just calls the constructor with the same five providers.
   */
  public static MembersInjector<DisplayModuleAdapter> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new DisplayModuleAdapter_MembersInjector(preferenceManagerProvider, adobePassDelegateProvider, analyticsManagerProvider, activityManagerProvider, localeManagerProvider);
  }

  /**
   * Fills the fields in a fixed order: preferences, AdobePass delegate, analytics, activity,
   * locale. It gets one value from each provider per call.
   */
  @Override
  public void injectMembers(DisplayModuleAdapter instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAdobePassDelegate(instance, adobePassDelegateProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectActivityManager(instance, activityManagerProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  /**
   * Writes the adapter's package-visible field directly. The fields must stay non-private, and
   * this class must stay in the adapter's package.
   */
  public static void injectPreferenceManager(DisplayModuleAdapter instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectAdobePassDelegate(DisplayModuleAdapter instance,
      AdobePassDelegate adobePassDelegate) {
    instance.adobePassDelegate = adobePassDelegate;
  }

  public static void injectAnalyticsManager(DisplayModuleAdapter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectActivityManager(DisplayModuleAdapter instance,
      ActivityManager activityManager) {
    instance.activityManager = activityManager;
  }

  public static void injectLocaleManager(DisplayModuleAdapter instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}

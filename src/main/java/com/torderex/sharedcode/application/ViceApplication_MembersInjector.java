/*
 * Dagger members injector that assigns ViceApplication's five package-private @Inject fields from
 * providers. injectMembers pulls one value from each provider in a fixed order and hands it to a
 * static setter for that field. The static setters can also be called alone to set a single field
 * without going through the providers.
 */
package com.torderex.sharedcode.application;

import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceAppSettings;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;
import com.torderex.sharedcode.utils.notifications.NotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViceApplication_MembersInjector implements MembersInjector<ViceApplication> {
  /**
   * Providers are held instead of values, so each injectMembers call asks them afresh; whether
   * that returns the same object depends on their scoping.
   */
  private final Provider<ViceAppSettings> viceAppSettingsProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AdobePassDelegate> adobePassDelegateProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public ViceApplication_MembersInjector(Provider<ViceAppSettings> viceAppSettingsProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.viceAppSettingsProvider = viceAppSettingsProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.adobePassDelegateProvider = adobePassDelegateProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Static equivalent of the constructor; the providers are stored, not called.
   */
  public static MembersInjector<ViceApplication> create(
      Provider<ViceAppSettings> viceAppSettingsProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new ViceApplication_MembersInjector(viceAppSettingsProvider, preferenceManagerProvider, analyticsManagerProvider, adobePassDelegateProvider, notificationManagerProvider);
  }

  /**
   * Fields are assigned in the order settings, preferences, analytics, pass delegate,
   * notifications. A provider that throws leaves every later field unset.
   */
  @Override
  public void injectMembers(ViceApplication instance) {
    injectViceAppSettings(instance, viceAppSettingsProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAdobePassDelegate(instance, adobePassDelegateProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  /**
   * Writes straight to the field, which is why this class must sit in ViceApplication's package.
   */
  public static void injectViceAppSettings(ViceApplication instance,
      ViceAppSettings viceAppSettings) {
    instance.viceAppSettings = viceAppSettings;
  }

  public static void injectPreferenceManager(ViceApplication instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectAnalyticsManager(ViceApplication instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAdobePassDelegate(ViceApplication instance,
      AdobePassDelegate adobePassDelegate) {
    instance.adobePassDelegate = adobePassDelegate;
  }

  public static void injectNotificationManager(ViceApplication instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}

/*
 * Fills the injectable fields of a DeepLinkActivity from providers that are supplied once at
 * construction. injectMembers first sets the two fields declared in BaseActivity through
 * BaseActivity_MembersInjector, then assigns the six fields that DeepLinkActivity declares. Each
 * provider is queried once per injection, so scoping decides whether two activities share an
 * instance. The static inject methods also let each field be set on its own.
 */
package com.torderex.sharedcode.ui.deeplink;

import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.ui.base.BaseActivity_MembersInjector;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceAppSettings;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.notifications.NotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  /**
   * This supplies the base class field _preferenceManager, while preferenceManagerProvider
   * supplies the subclass field; the two are separate providers and need not return the same
   * object.
   */
  private final Provider<PreferenceManager> _preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ViceAppSettings> viceAppSettingsProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DataRepositoryImpl> dataRepositoryProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<DeepLinkViewModelFactory> factoryProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  /**
   * The parameter order must match both create and the field assignments, because two parameters
   * share the type Provider<PreferenceManager> and swapping them would still compile.
   */
  public DeepLinkActivity_MembersInjector(Provider<PreferenceManager> _preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViceAppSettings> viceAppSettingsProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DataRepositoryImpl> dataRepositoryProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<DeepLinkViewModelFactory> factoryProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this._preferenceManagerProvider = _preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.viceAppSettingsProvider = viceAppSettingsProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.factoryProvider = factoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * This builds a new injector for each call and forwards the arguments in the same order as the
   * constructor.
   */
  public static MembersInjector<DeepLinkActivity> create(
      Provider<PreferenceManager> _preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViceAppSettings> viceAppSettingsProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DataRepositoryImpl> dataRepositoryProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<DeepLinkViewModelFactory> factoryProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new DeepLinkActivity_MembersInjector(_preferenceManagerProvider, analyticsManagerProvider, viceAppSettingsProvider, preferenceManagerProvider, dataRepositoryProvider, localeManagerProvider, factoryProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    BaseActivity_MembersInjector.inject_preferenceManager(instance, _preferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectViceAppSettings(instance, viceAppSettingsProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  /**
   * Each static setter writes one package-visible field directly, which is why the injected fields
   * of DeepLinkActivity are not private.
   */
  public static void injectViceAppSettings(DeepLinkActivity instance,
      ViceAppSettings viceAppSettings) {
    instance.viceAppSettings = viceAppSettings;
  }

  public static void injectPreferenceManager(DeepLinkActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectDataRepository(DeepLinkActivity instance,
      DataRepositoryImpl dataRepository) {
    instance.dataRepository = dataRepository;
  }

  public static void injectLocaleManager(DeepLinkActivity instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectFactory(DeepLinkActivity instance, DeepLinkViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectNotificationManager(DeepLinkActivity instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}

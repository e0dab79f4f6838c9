/*
 * Fills fourteen fields of LaunchActivity from fourteen providers. Two of the fields are inherited
 * from BaseActivity and are set through BaseActivity_MembersInjector; the other twelve are
 * declared on the activity, among them settings, auth, repository, database, notification and
 * view-model factory objects. The providers are passed in once, in a fixed order, and kept in
 * final fields; each injectMembers call reads every provider once and stores the result.
 * PreferenceManager and AnalyticsManager each appear twice, once for the base field and once for
 * the activity's own field, so the two references of a type are the same object only if the
 * binding returns one.
 */
package com.torderex.sharedcode.ui.launch;

import com.torderex.sharedcode.data.database.ViceDatabase;
import com.torderex.sharedcode.data.networking.auth.AuthWrapper;
import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.ui.base.BaseActivity_MembersInjector;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceAppSettings;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.appupdate.AppVersionManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;
import com.torderex.sharedcode.utils.instabug.InstabugManager;
import com.torderex.sharedcode.utils.notifications.NotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  /**
   * Serves the BaseActivity PreferenceManager field. preferenceManagerProvider further down serves
   * the field LaunchActivity declares.
   */
  private final Provider<PreferenceManager> _preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ViceAppSettings> viceAppSettingsProvider;

  private final Provider<AuthWrapper> authWrapperProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DataRepositoryImpl> dataRepositoryProvider;

  private final Provider<AdobePassDelegate> adobePassDelegateProvider;

  private final Provider<InstabugManager> instabugManagerProvider;

  private final Provider<AppVersionManager> appVersionManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * The second AnalyticsManager provider, for LaunchActivity's own field. analyticsManagerProvider
   * above serves the BaseActivity field instead.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider2;

  private final Provider<ViceDatabase> viceDatabaseProvider;

  private final Provider<LaunchViewModelFactory> factoryProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  /**
   * The parameters are positional and several share a type. PreferenceManager must come first and
   * fifth, and AnalyticsManager second and eleventh; swapping either pair still compiles but
   * crosses the base and subclass fields.
   */
  public LaunchActivity_MembersInjector(Provider<PreferenceManager> _preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViceAppSettings> viceAppSettingsProvider,
      Provider<AuthWrapper> authWrapperProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DataRepositoryImpl> dataRepositoryProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<InstabugManager> instabugManagerProvider,
      Provider<AppVersionManager> appVersionManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider2,
      Provider<ViceDatabase> viceDatabaseProvider, Provider<LaunchViewModelFactory> factoryProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this._preferenceManagerProvider = _preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.viceAppSettingsProvider = viceAppSettingsProvider;
    this.authWrapperProvider = authWrapperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.adobePassDelegateProvider = adobePassDelegateProvider;
    this.instabugManagerProvider = instabugManagerProvider;
    this.appVersionManagerProvider = appVersionManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.analyticsManagerProvider2 = analyticsManagerProvider2;
    this.viceDatabaseProvider = viceDatabaseProvider;
    this.factoryProvider = factoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Forwards the fourteen providers to the constructor unchanged and in the same order.
   */
  public static MembersInjector<LaunchActivity> create(
      Provider<PreferenceManager> _preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViceAppSettings> viceAppSettingsProvider,
      Provider<AuthWrapper> authWrapperProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DataRepositoryImpl> dataRepositoryProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<InstabugManager> instabugManagerProvider,
      Provider<AppVersionManager> appVersionManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider2,
      Provider<ViceDatabase> viceDatabaseProvider, Provider<LaunchViewModelFactory> factoryProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new LaunchActivity_MembersInjector(_preferenceManagerProvider, analyticsManagerProvider, viceAppSettingsProvider, authWrapperProvider, preferenceManagerProvider, dataRepositoryProvider, adobePassDelegateProvider, instabugManagerProvider, appVersionManagerProvider, localeManagerProvider, analyticsManagerProvider2, viceDatabaseProvider, factoryProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    // The two inherited fields are written first, then the twelve declared on the activity in
    // provider order. Each step is a single field write with no checks.
    BaseActivity_MembersInjector.inject_preferenceManager(instance, _preferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectViceAppSettings(instance, viceAppSettingsProvider.get());
    injectAuthWrapper(instance, authWrapperProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
    injectAdobePassDelegate(instance, adobePassDelegateProvider.get());
    injectInstabugManager(instance, instabugManagerProvider.get());
    injectAppVersionManager(instance, appVersionManagerProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    // Reads the second AnalyticsManager provider and writes the analyticsManager field as seen
    // through the LaunchActivity type. This is a separate write from the base-class call at the
    // top of this method.
    injectAnalyticsManager(instance, analyticsManagerProvider2.get());
    injectViceDatabase(instance, viceDatabaseProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  /**
   * Each of these static setters assigns one field directly. It can be used alone to replace a
   * single dependency after injection.
   */
  public static void injectViceAppSettings(LaunchActivity instance,
      ViceAppSettings viceAppSettings) {
    instance.viceAppSettings = viceAppSettings;
  }

  public static void injectAuthWrapper(LaunchActivity instance, AuthWrapper authWrapper) {
    instance.authWrapper = authWrapper;
  }

  public static void injectPreferenceManager(LaunchActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectDataRepository(LaunchActivity instance,
      DataRepositoryImpl dataRepository) {
    instance.dataRepository = dataRepository;
  }

  public static void injectAdobePassDelegate(LaunchActivity instance,
      AdobePassDelegate adobePassDelegate) {
    instance.adobePassDelegate = adobePassDelegate;
  }

  public static void injectInstabugManager(LaunchActivity instance,
      InstabugManager instabugManager) {
    instance.instabugManager = instabugManager;
  }

  public static void injectAppVersionManager(LaunchActivity instance,
      AppVersionManager appVersionManager) {
    instance.appVersionManager = appVersionManager;
  }

  public static void injectLocaleManager(LaunchActivity instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  /**
   * Because this setter takes a LaunchActivity, the analyticsManager it assigns is the one visible
   * from that type. The setter of the same name in BaseActivity_MembersInjector writes the base
   * field.
   */
  public static void injectAnalyticsManager(LaunchActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectViceDatabase(LaunchActivity instance, ViceDatabase viceDatabase) {
    instance.viceDatabase = viceDatabase;
  }

  /**
   * Stores the LaunchViewModelFactory like the other fields, so anything that needs it can run
   * only after injection.
   */
  public static void injectFactory(LaunchActivity instance, LaunchViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * The last setter. NotificationManager here is the type imported from the app's notifications
   * package.
   */
  public static void injectNotificationManager(LaunchActivity instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}

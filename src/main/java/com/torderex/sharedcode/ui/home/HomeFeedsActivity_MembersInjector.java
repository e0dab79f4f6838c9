package com.torderex.sharedcode.ui.home;

import com.torderex.sharedcode.data.networking.auth.AuthWrapper;
import com.torderex.sharedcode.ui.base.BaseActivity_MembersInjector;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ToastManager;
import com.torderex.sharedcode.utils.ViceAppSettings;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.consent.ConsentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFeedsActivity_MembersInjector implements MembersInjector<HomeFeedsActivity> {
  /**
   * Fills the preference manager declared on the base activity, through
   * BaseActivity_MembersInjector.inject_preferenceManager. It is separate from
   * preferenceManagerProvider, which fills HomeFeedsActivity's own field; whether both yield the
   * same object depends on how the providers are scoped.
   */
  private final Provider<PreferenceManager> basePreferenceManagerProvider;

  private final Provider<AnalyticsManager> baseAnalyticsManagerProvider;

  private final Provider<ViceAppSettings> viceAppSettingsProvider;

  /**
   * Fills HomeFeedsActivity's own analyticsManager field. baseAnalyticsManagerProvider fills the
   * base-class one.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HomeFeedsViewModelFactory> factoryProvider;

  private final Provider<AuthWrapper> authWrapperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ToastManager> toastManagerProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  /**
   * Only stores the providers. No dependency is created until injectMembers calls get(), so a
   * provider that would fail does not fail here.
   */
  public HomeFeedsActivity_MembersInjector(
      Provider<PreferenceManager> basePreferenceManagerProvider,
      Provider<AnalyticsManager> baseAnalyticsManagerProvider,
      Provider<ViceAppSettings> viceAppSettingsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HomeFeedsViewModelFactory> factoryProvider,
      Provider<AuthWrapper> authWrapperProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ConsentManager> consentManagerProvider) {
    this.basePreferenceManagerProvider = basePreferenceManagerProvider;
    this.baseAnalyticsManagerProvider = baseAnalyticsManagerProvider;
    this.viceAppSettingsProvider = viceAppSettingsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.factoryProvider = factoryProvider;
    this.authWrapperProvider = authWrapperProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  /**
   * Forwards to the constructor in the same parameter order. The two AnalyticsManager providers
   * and the two PreferenceManager providers have matching types, so swapping either pair would
   * still compile and put the wrong object into the wrong field.
   */
  public static MembersInjector<HomeFeedsActivity> create(
      Provider<PreferenceManager> basePreferenceManagerProvider,
      Provider<AnalyticsManager> baseAnalyticsManagerProvider,
      Provider<ViceAppSettings> viceAppSettingsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HomeFeedsViewModelFactory> factoryProvider,
      Provider<AuthWrapper> authWrapperProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ConsentManager> consentManagerProvider) {
    return new HomeFeedsActivity_MembersInjector(basePreferenceManagerProvider, baseAnalyticsManagerProvider, viceAppSettingsProvider, analyticsManagerProvider, preferenceManagerProvider, factoryProvider, authWrapperProvider, localeManagerProvider, toastManagerProvider, consentManagerProvider);
  }

  /**
   * Calls get() once per provider on every call. Whether repeated injection gives new objects or
   * shared ones depends on each provider's scope. If a get() throws, the fields assigned before it
   * stay set and the later ones keep their old values.
   */
  @Override
  public void injectMembers(HomeFeedsActivity instance) {
    // Base-class fields go first, so any base-class setup that reads them sees them filled before
    // the subclass fields are set.
    BaseActivity_MembersInjector.inject_preferenceManager(instance, basePreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, baseAnalyticsManagerProvider.get());
    injectViceAppSettings(instance, viceAppSettingsProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAuthWrapper(instance, authWrapperProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectToastManager(instance, toastManagerProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
  }

  /**
   * Each setter assigns the field directly. The HomeFeedsActivity fields must therefore be
   * reachable from this package, and making any of them private would break compilation here.
   */
  public static void injectViceAppSettings(HomeFeedsActivity instance,
      ViceAppSettings viceAppSettings) {
    instance.viceAppSettings = viceAppSettings;
  }

  public static void injectAnalyticsManager(HomeFeedsActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectPreferenceManager(HomeFeedsActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectFactory(HomeFeedsActivity instance,
      HomeFeedsViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectAuthWrapper(HomeFeedsActivity instance, AuthWrapper authWrapper) {
    instance.authWrapper = authWrapper;
  }

  public static void injectLocaleManager(HomeFeedsActivity instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectToastManager(HomeFeedsActivity instance,
      ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  public static void injectConsentManager(HomeFeedsActivity instance,
      ConsentManager consentManager) {
    // Last field set by injectMembers. Nothing is checked for null, so a provider returning null
    // leaves the field null.
    instance.consentManager = consentManager;
  }
}

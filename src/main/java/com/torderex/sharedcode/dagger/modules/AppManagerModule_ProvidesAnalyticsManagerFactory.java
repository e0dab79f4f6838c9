/*
 * Builds AnalyticsManager for the graph by resolving seven dependencies (context, user account,
 * settings, Adobe pass delegate, locale, preferences, consent) and passing them to
 * AppManagerModule.providesAnalyticsManager. Every get() resolves all seven providers afresh and
 * calls the module again. Any reuse of a single AnalyticsManager therefore depends on scoping
 * outside this class.
 */
package com.torderex.sharedcode.dagger.modules;

import android.content.Context;

import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceAppSettings;
import com.torderex.sharedcode.utils.account.UserAccountManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;
import com.torderex.sharedcode.utils.consent.ConsentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppManagerModule_ProvidesAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  /**
   * The module instance does the actual construction; this factory only gathers its arguments.
   */
  private final AppManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserAccountManager> userAccountManagerProvider;

  private final Provider<ViceAppSettings> viceAppSettingsProvider;

  /**
   * The same AdobePassDelegate type is also injected into ViceApplication; whether both receive
   * one object depends on its provider's scope.
   */
  private final Provider<AdobePassDelegate> adobePassDelegateProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  public AppManagerModule_ProvidesAnalyticsManagerFactory(AppManagerModule module,
      Provider<Context> contextProvider,
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<ViceAppSettings> viceAppSettingsProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ConsentManager> consentManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userAccountManagerProvider = userAccountManagerProvider;
    this.viceAppSettingsProvider = viceAppSettingsProvider;
    this.adobePassDelegateProvider = adobePassDelegateProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Providers are called left to right in argument order; if any of them throws, the module
    // method is never reached.
    return providesAnalyticsManager(module, contextProvider.get(), userAccountManagerProvider.get(), viceAppSettingsProvider.get(), adobePassDelegateProvider.get(), localeManagerProvider.get(), preferenceManagerProvider.get(), consentManagerProvider.get());
  }

  /**
   * Static form of the constructor, taking the module and all seven providers in the same order.
   */
  public static AppManagerModule_ProvidesAnalyticsManagerFactory create(AppManagerModule module,
      Provider<Context> contextProvider,
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<ViceAppSettings> viceAppSettingsProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ConsentManager> consentManagerProvider) {
    return new AppManagerModule_ProvidesAnalyticsManagerFactory(module, contextProvider, userAccountManagerProvider, viceAppSettingsProvider, adobePassDelegateProvider, localeManagerProvider, preferenceManagerProvider, consentManagerProvider);
  }

  /**
   * Direct path that needs no providers; Preconditions.checkNotNull turns a null from the module
   * into a NullPointerException carrying the message shown.
   */
  public static AnalyticsManager providesAnalyticsManager(AppManagerModule instance,
      Context context, UserAccountManager userAccountManager, ViceAppSettings viceAppSettings,
      AdobePassDelegate adobePassDelegate, LocaleManager localeManager,
      PreferenceManager preferenceManager, ConsentManager consentManager) {
    return Preconditions.checkNotNull(instance.providesAnalyticsManager(context, userAccountManager, viceAppSettings, adobePassDelegate, localeManager, preferenceManager, consentManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

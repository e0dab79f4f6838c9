/*
 * Supplies a ConsentManager by asking four providers for a Context, a PreferenceManager, a
 * LocaleManager and a ViceAppSettings, then passing the results to
 * AppManagerModule.providesConsentManager. get() resolves the providers and goes through the
 * static providesConsentManager. That static method makes the module call and applies the null
 * check, so both entry points behave the same.
 */
package com.torderex.sharedcode.dagger.modules;

import android.content.Context;

import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceAppSettings;
import com.torderex.sharedcode.utils.consent.ConsentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppManagerModule_ProvidesConsentManagerFactory implements Factory<ConsentManager> {
  private final AppManagerModule module;

  /**
   * The providers are kept unresolved and are asked again on every get(). This factory stores no
   * built object.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ViceAppSettings> viceAppSettingsProvider;

  public AppManagerModule_ProvidesConsentManagerFactory(AppManagerModule module,
      Provider<Context> contextProvider, Provider<PreferenceManager> preferenceManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<ViceAppSettings> viceAppSettingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.viceAppSettingsProvider = viceAppSettingsProvider;
  }

  @Override
  public ConsentManager get() {
    // Java evaluates arguments left to right, so the Context provider runs first and the settings
    // provider runs last. An exception from any one of them skips the remaining providers and the
    // module call.
    return providesConsentManager(module, contextProvider.get(), preferenceManagerProvider.get(), localeManagerProvider.get(), viceAppSettingsProvider.get());
  }

  public static AppManagerModule_ProvidesConsentManagerFactory create(AppManagerModule module,
      Provider<Context> contextProvider, Provider<PreferenceManager> preferenceManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<ViceAppSettings> viceAppSettingsProvider) {
    return new AppManagerModule_ProvidesConsentManagerFactory(module, contextProvider, preferenceManagerProvider, localeManagerProvider, viceAppSettingsProvider);
  }

  public static ConsentManager providesConsentManager(AppManagerModule instance, Context context,
      PreferenceManager preferenceManager, LocaleManager localeManager,
      ViceAppSettings viceAppSettings) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // callers never receive a null ConsentManager.
    return Preconditions.checkNotNull(instance.providesConsentManager(context, preferenceManager, localeManager, viceAppSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}

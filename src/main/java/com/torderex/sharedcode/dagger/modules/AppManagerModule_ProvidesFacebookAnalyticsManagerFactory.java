/*
 * Builds a FacebookAnalyticsManager by passing a Context, a ConsentManager and a LocaleManager,
 * all drawn from providers, to AppManagerModule.providesFacebookAnalyticsManager. Both get() and
 * the static providesFacebookAnalyticsManager end in the same module call and null check. The only
 * extra step in get() is resolving the providers.
 */
package com.torderex.sharedcode.dagger.modules;

import android.content.Context;

import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.analytics.FacebookAnalyticsManager;
import com.torderex.sharedcode.utils.consent.ConsentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppManagerModule_ProvidesFacebookAnalyticsManagerFactory implements Factory<FacebookAnalyticsManager> {
  private final AppManagerModule module;

  private final Provider<Context> contextProvider;

  /**
   * The ConsentManager comes through a provider, so it is resolved when get() runs, not when this
   * factory is created.
   */
  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public AppManagerModule_ProvidesFacebookAnalyticsManagerFactory(AppManagerModule module,
      Provider<Context> contextProvider, Provider<ConsentManager> consentManagerProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public FacebookAnalyticsManager get() {
    // Arguments resolve left to right: the context first, then the consent manager, then the
    // locale manager. If one provider throws, the later ones and the module call are skipped.
    return providesFacebookAnalyticsManager(module, contextProvider.get(), consentManagerProvider.get(), localeManagerProvider.get());
  }

  public static AppManagerModule_ProvidesFacebookAnalyticsManagerFactory create(
      AppManagerModule module, Provider<Context> contextProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new AppManagerModule_ProvidesFacebookAnalyticsManagerFactory(module, contextProvider, consentManagerProvider, localeManagerProvider);
  }

  public static FacebookAnalyticsManager providesFacebookAnalyticsManager(AppManagerModule instance,
      Context context, ConsentManager consentManager, LocaleManager localeManager) {
    // If the module returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.providesFacebookAnalyticsManager(context, consentManager, localeManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

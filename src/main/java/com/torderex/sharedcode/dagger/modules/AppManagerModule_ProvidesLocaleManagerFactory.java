/*
 * Yields a LocaleManager that AppManagerModule.providesLocaleManager builds from a Context and a
 * PreferenceManager. The providers are stored at construction and resolved only inside get(). Each
 * get() therefore asks both providers again and calls the module again.
 */
package com.torderex.sharedcode.dagger.modules;

import android.content.Context;

import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppManagerModule_ProvidesLocaleManagerFactory implements Factory<LocaleManager> {
  private final AppManagerModule module;

  private final Provider<Context> contextProvider;

  /**
   * This provider is held unresolved, and its value is fetched fresh on every get().
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public AppManagerModule_ProvidesLocaleManagerFactory(AppManagerModule module,
      Provider<Context> contextProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public LocaleManager get() {
    // The Context is resolved before the PreferenceManager. An exception from either one stops the
    // call before the module runs.
    return providesLocaleManager(module, contextProvider.get(), preferenceManagerProvider.get());
  }

  public static AppManagerModule_ProvidesLocaleManagerFactory create(AppManagerModule module,
      Provider<Context> contextProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    return new AppManagerModule_ProvidesLocaleManagerFactory(module, contextProvider, preferenceManagerProvider);
  }

  public static LocaleManager providesLocaleManager(AppManagerModule instance, Context context,
      PreferenceManager preferenceManager) {
    // If the module returns null, this raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.providesLocaleManager(context, preferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

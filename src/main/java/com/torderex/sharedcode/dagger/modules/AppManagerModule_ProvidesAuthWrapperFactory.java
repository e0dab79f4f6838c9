/*
 * Produces AuthWrapper objects for the graph. get() resolves a Context, ViceAppSettings and
 * PreferenceManager, in that order, and passes them to AppManagerModule.providesAuthWrapper.
 * Unlike the activity and version factories, settings come before preferences in the argument
 * list.
 */
package com.torderex.sharedcode.dagger.modules;

import android.content.Context;

import com.torderex.sharedcode.data.networking.auth.AuthWrapper;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceAppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppManagerModule_ProvidesAuthWrapperFactory implements Factory<AuthWrapper> {
  private final AppManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ViceAppSettings> viceAppSettingsProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public AppManagerModule_ProvidesAuthWrapperFactory(AppManagerModule module,
      Provider<Context> contextProvider, Provider<ViceAppSettings> viceAppSettingsProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.viceAppSettingsProvider = viceAppSettingsProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public AuthWrapper get() {
    return providesAuthWrapper(module, contextProvider.get(), viceAppSettingsProvider.get(), preferenceManagerProvider.get());
  }

  /**
   * Static shorthand for the constructor; it holds the providers without calling them, so
   * dependencies are resolved only on get().
   */
  public static AppManagerModule_ProvidesAuthWrapperFactory create(AppManagerModule module,
      Provider<Context> contextProvider, Provider<ViceAppSettings> viceAppSettingsProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new AppManagerModule_ProvidesAuthWrapperFactory(module, contextProvider, viceAppSettingsProvider, preferenceManagerProvider);
  }

  /**
   * A null from the module method is turned into a NullPointerException here instead of reaching
   * callers.
   */
  public static AuthWrapper providesAuthWrapper(AppManagerModule instance, Context context,
      ViceAppSettings viceAppSettings, PreferenceManager preferenceManager) {
    return Preconditions.checkNotNull(instance.providesAuthWrapper(context, viceAppSettings, preferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

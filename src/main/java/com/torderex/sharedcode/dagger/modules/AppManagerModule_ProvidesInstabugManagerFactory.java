/*
 * Produces an InstabugManager by passing a PreferenceManager and a ViceAppSettings to
 * AppManagerModule.providesInstabugManager; no Context is involved. get() resolves both providers
 * every time it is called. The static providesInstabugManager takes ready values and applies the
 * same null check.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceAppSettings;
import com.torderex.sharedcode.utils.instabug.InstabugManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppManagerModule_ProvidesInstabugManagerFactory implements Factory<InstabugManager> {
  private final AppManagerModule module;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ViceAppSettings> viceAppSettingsProvider;

  public AppManagerModule_ProvidesInstabugManagerFactory(AppManagerModule module,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ViceAppSettings> viceAppSettingsProvider) {
    this.module = module;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.viceAppSettingsProvider = viceAppSettingsProvider;
  }

  @Override
  public InstabugManager get() {
    // The preference manager provider is called before the settings provider, in the same order as
    // the module method's parameters.
    return providesInstabugManager(module, preferenceManagerProvider.get(), viceAppSettingsProvider.get());
  }

  public static AppManagerModule_ProvidesInstabugManagerFactory create(AppManagerModule module,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ViceAppSettings> viceAppSettingsProvider) {
    return new AppManagerModule_ProvidesInstabugManagerFactory(module, preferenceManagerProvider, viceAppSettingsProvider);
  }

  public static InstabugManager providesInstabugManager(AppManagerModule instance,
      PreferenceManager preferenceManager, ViceAppSettings viceAppSettings) {
    // A null result throws a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(instance.providesInstabugManager(preferenceManager, viceAppSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for AppVersionManager. get() fetches PreferenceManager and ViceAppSettings and
 * forwards both to AppManagerModule.providesAppVersionManager, which does the construction. No
 * instance is cached here, so each get() calls the module again.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceAppSettings;
import com.torderex.sharedcode.utils.appupdate.AppVersionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppManagerModule_ProvidesAppVersionManagerFactory implements Factory<AppVersionManager> {
  private final AppManagerModule module;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ViceAppSettings> viceAppSettingsProvider;

  public AppManagerModule_ProvidesAppVersionManagerFactory(AppManagerModule module,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ViceAppSettings> viceAppSettingsProvider) {
    this.module = module;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.viceAppSettingsProvider = viceAppSettingsProvider;
  }

  @Override
  public AppVersionManager get() {
    return providesAppVersionManager(module, preferenceManagerProvider.get(), viceAppSettingsProvider.get());
  }

  public static AppManagerModule_ProvidesAppVersionManagerFactory create(AppManagerModule module,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ViceAppSettings> viceAppSettingsProvider) {
    return new AppManagerModule_ProvidesAppVersionManagerFactory(module, preferenceManagerProvider, viceAppSettingsProvider);
  }

  /**
   * Rejects a null module result with a NullPointerException, so consumers of the binding can rely
   * on a non-null AppVersionManager.
   */
  public static AppVersionManager providesAppVersionManager(AppManagerModule instance,
      PreferenceManager preferenceManager, ViceAppSettings viceAppSettings) {
    return Preconditions.checkNotNull(instance.providesAppVersionManager(preferenceManager, viceAppSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}

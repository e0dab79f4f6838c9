/*
 * Dagger factory that produces an ActivityManager by pulling a PreferenceManager and
 * ViceAppSettings from their providers and passing them to
 * AppManagerModule.providesActivityManager. The module method is invoked on every get(), so any
 * caching must come from whoever wraps this factory.
 */
package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceAppSettings;
import com.torderex.sharedcode.utils.activity.ActivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppManagerModule_ProvidesActivityManagerFactory implements Factory<ActivityManager> {
  private final AppManagerModule module;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ViceAppSettings> viceAppSettingsProvider;

  public AppManagerModule_ProvidesActivityManagerFactory(AppManagerModule module,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ViceAppSettings> viceAppSettingsProvider) {
    this.module = module;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.viceAppSettingsProvider = viceAppSettingsProvider;
  }

  @Override
  public ActivityManager get() {
    return providesActivityManager(module, preferenceManagerProvider.get(), viceAppSettingsProvider.get());
  }

  public static AppManagerModule_ProvidesActivityManagerFactory create(AppManagerModule module,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ViceAppSettings> viceAppSettingsProvider) {
    return new AppManagerModule_ProvidesActivityManagerFactory(module, preferenceManagerProvider, viceAppSettingsProvider);
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null, so callers of
   * get() never receive null.
   */
  public static ActivityManager providesActivityManager(AppManagerModule instance,
      PreferenceManager preferenceManager, ViceAppSettings viceAppSettings) {
    return Preconditions.checkNotNull(instance.providesActivityManager(preferenceManager, viceAppSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}

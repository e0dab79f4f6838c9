/*
 * Supplies ViceAppSettings by passing a Context from its provider to
 * AppManagerModule.providesViceAppSettings and refusing a null result. The consent, Instabug and
 * notification factories here each take a ViceAppSettings provider as input.
 */
package com.torderex.sharedcode.dagger.modules;

import android.content.Context;

import com.torderex.sharedcode.utils.ViceAppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppManagerModule_ProvidesViceAppSettingsFactory implements Factory<ViceAppSettings> {
  private final AppManagerModule module;

  private final Provider<Context> contextProvider;

  public AppManagerModule_ProvidesViceAppSettingsFactory(AppManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ViceAppSettings get() {
    // The Context is fetched on each call, and nothing is stored between calls.
    return providesViceAppSettings(module, contextProvider.get());
  }

  public static AppManagerModule_ProvidesViceAppSettingsFactory create(AppManagerModule module,
      Provider<Context> contextProvider) {
    return new AppManagerModule_ProvidesViceAppSettingsFactory(module, contextProvider);
  }

  public static ViceAppSettings providesViceAppSettings(AppManagerModule instance,
      Context context) {
    // If the module returns null, this becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.providesViceAppSettings(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

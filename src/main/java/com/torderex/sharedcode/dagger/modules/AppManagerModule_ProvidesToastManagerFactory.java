/*
 * Gives out a ToastManager that AppManagerModule.providesToastManager builds from a Context
 * supplied by a provider. The static providesToastManager can be called with a ready Context,
 * skipping the provider, and it still applies the null check.
 */
package com.torderex.sharedcode.dagger.modules;

import android.content.Context;

import com.torderex.sharedcode.utils.ToastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppManagerModule_ProvidesToastManagerFactory implements Factory<ToastManager> {
  private final AppManagerModule module;

  private final Provider<Context> contextProvider;

  public AppManagerModule_ProvidesToastManagerFactory(AppManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ToastManager get() {
    // Each call resolves the Context anew and calls the module again.
    return providesToastManager(module, contextProvider.get());
  }

  public static AppManagerModule_ProvidesToastManagerFactory create(AppManagerModule module,
      Provider<Context> contextProvider) {
    return new AppManagerModule_ProvidesToastManagerFactory(module, contextProvider);
  }

  public static ToastManager providesToastManager(AppManagerModule instance, Context context) {
    // If the module returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.providesToastManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

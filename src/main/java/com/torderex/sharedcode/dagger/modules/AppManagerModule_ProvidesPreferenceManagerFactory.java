/*
 * Supplies a PreferenceManager by passing a Context from its provider to
 * AppManagerModule.providesPreferenceManager and refusing a null result. The consent, Instabug,
 * locale and notification factories here each take a PreferenceManager provider as input.
 */
package com.torderex.sharedcode.dagger.modules;

import android.content.Context;

import com.torderex.sharedcode.utils.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppManagerModule_ProvidesPreferenceManagerFactory implements Factory<PreferenceManager> {
  private final AppManagerModule module;

  private final Provider<Context> contextProvider;

  public AppManagerModule_ProvidesPreferenceManagerFactory(AppManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceManager get() {
    // The Context is fetched on each call, and the module method runs again each time.
    return providesPreferenceManager(module, contextProvider.get());
  }

  public static AppManagerModule_ProvidesPreferenceManagerFactory create(AppManagerModule module,
      Provider<Context> contextProvider) {
    return new AppManagerModule_ProvidesPreferenceManagerFactory(module, contextProvider);
  }

  public static PreferenceManager providesPreferenceManager(AppManagerModule instance,
      Context context) {
    // If the module returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.providesPreferenceManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

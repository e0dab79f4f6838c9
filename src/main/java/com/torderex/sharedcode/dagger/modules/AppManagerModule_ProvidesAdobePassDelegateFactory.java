/*
 * Supplies AdobePassDelegate instances to the graph. get() resolves a Context, a PreferenceManager
 * and ViceAppSettings, then leaves construction to AppManagerModule.providesAdobePassDelegate. The
 * result is checked for null before it is returned.
 */
package com.torderex.sharedcode.dagger.modules;

import android.content.Context;

import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceAppSettings;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppManagerModule_ProvidesAdobePassDelegateFactory implements Factory<AdobePassDelegate> {
  private final AppManagerModule module;

  /**
   * The Context is resolved on each call from the graph's Context binding.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ViceAppSettings> viceAppSettingsProvider;

  public AppManagerModule_ProvidesAdobePassDelegateFactory(AppManagerModule module,
      Provider<Context> contextProvider, Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ViceAppSettings> viceAppSettingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.viceAppSettingsProvider = viceAppSettingsProvider;
  }

  @Override
  public AdobePassDelegate get() {
    // Provider order here must match the module method's parameter order: context, preferences,
    // settings.
    return providesAdobePassDelegate(module, contextProvider.get(), preferenceManagerProvider.get(), viceAppSettingsProvider.get());
  }

  public static AppManagerModule_ProvidesAdobePassDelegateFactory create(AppManagerModule module,
      Provider<Context> contextProvider, Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ViceAppSettings> viceAppSettingsProvider) {
    return new AppManagerModule_ProvidesAdobePassDelegateFactory(module, contextProvider, preferenceManagerProvider, viceAppSettingsProvider);
  }

  /**
   * Static entry point that bypasses the providers; a null return from the module becomes a
   * NullPointerException.
   */
  public static AdobePassDelegate providesAdobePassDelegate(AppManagerModule instance,
      Context context, PreferenceManager preferenceManager, ViceAppSettings viceAppSettings) {
    return Preconditions.checkNotNull(instance.providesAdobePassDelegate(context, preferenceManager, viceAppSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}

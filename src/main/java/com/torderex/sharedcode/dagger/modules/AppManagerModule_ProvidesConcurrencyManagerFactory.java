/*
 * Dagger factory for ConcurrencyManager, which depends on four other bindings: Context,
 * ViceAppSettings, PreferenceManager and AdobePassDelegate. get() resolves each from its provider,
 * hands them to AppManagerModule.providesConcurrencyManager and then rejects a null result.
 * Nothing is stored here, so each get() triggers a fresh module call and fresh provider lookups.
 */
package com.torderex.sharedcode.dagger.modules;

import android.content.Context;

import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceAppSettings;
import com.torderex.sharedcode.utils.auth.ap.concurrency.ConcurrencyManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppManagerModule_ProvidesConcurrencyManagerFactory implements Factory<ConcurrencyManager> {
  private final AppManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ViceAppSettings> viceAppSettingsProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * Resolving this provider may itself construct an AdobePassDelegate, so one get() here can
   * cascade into other module methods.
   */
  private final Provider<AdobePassDelegate> adobePassDelegateProvider;

  public AppManagerModule_ProvidesConcurrencyManagerFactory(AppManagerModule module,
      Provider<Context> contextProvider, Provider<ViceAppSettings> viceAppSettingsProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.viceAppSettingsProvider = viceAppSettingsProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.adobePassDelegateProvider = adobePassDelegateProvider;
  }

  @Override
  public ConcurrencyManager get() {
    // Arguments are resolved in parameter order; an exception from any provider stops the call
    // before the module runs.
    return providesConcurrencyManager(module, contextProvider.get(), viceAppSettingsProvider.get(), preferenceManagerProvider.get(), adobePassDelegateProvider.get());
  }

  /**
   * Static constructor equivalent; the providers are stored, not invoked.
   */
  public static AppManagerModule_ProvidesConcurrencyManagerFactory create(AppManagerModule module,
      Provider<Context> contextProvider, Provider<ViceAppSettings> viceAppSettingsProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider) {
    return new AppManagerModule_ProvidesConcurrencyManagerFactory(module, contextProvider, viceAppSettingsProvider, preferenceManagerProvider, adobePassDelegateProvider);
  }

  /**
   * Lets callers with ready-made dependencies invoke the module directly while keeping the
   * non-null guarantee.
   */
  public static ConcurrencyManager providesConcurrencyManager(AppManagerModule instance,
      Context context, ViceAppSettings viceAppSettings, PreferenceManager preferenceManager,
      AdobePassDelegate adobePassDelegate) {
    return Preconditions.checkNotNull(instance.providesConcurrencyManager(context, viceAppSettings, preferenceManager, adobePassDelegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package com.torderex.sharedcode.dagger.modules;

import com.torderex.sharedcode.data.networking.auth.AuthWrapper;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceAppSettings;
import com.torderex.sharedcode.utils.account.UserAccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UIModule_ProvidesUserAccountManagerFactory implements Factory<UserAccountManager> {
  private final UIModule module;

  private final Provider<AuthWrapper> authWrapperProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ViceAppSettings> viceAppSettingsProvider;

  public UIModule_ProvidesUserAccountManagerFactory(UIModule module, Provider<AuthWrapper> authWrapperProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<ViceAppSettings> viceAppSettingsProvider) {
    this.module = module;
    this.authWrapperProvider = authWrapperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.viceAppSettingsProvider = viceAppSettingsProvider;
  }

  @Override
  public UserAccountManager get() {
    return providesUserAccountManager(module, authWrapperProvider.get(), preferenceManagerProvider.get(), viceAppSettingsProvider.get());
  }

  public static UIModule_ProvidesUserAccountManagerFactory create(UIModule module, Provider<AuthWrapper> authWrapperProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<ViceAppSettings> viceAppSettingsProvider) {
    return new UIModule_ProvidesUserAccountManagerFactory(module, authWrapperProvider, preferenceManagerProvider, viceAppSettingsProvider);
  }

  public static UserAccountManager providesUserAccountManager(UIModule instance, AuthWrapper authWrapper, PreferenceManager preferenceManager, ViceAppSettings viceAppSettings) {
    return Preconditions.checkNotNull(instance.providesUserAccountManager(authWrapper, preferenceManager, viceAppSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger members injector that fills LocaleWrapper's viceAppSettings field from a provider.
 */
package com.torderex.sharedcode.data.networking.locale;

import com.torderex.sharedcode.utils.ViceAppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocaleWrapper_MembersInjector implements MembersInjector<LocaleWrapper> {
  private final Provider<ViceAppSettings> viceAppSettingsProvider;

  public LocaleWrapper_MembersInjector(Provider<ViceAppSettings> viceAppSettingsProvider) {
    this.viceAppSettingsProvider = viceAppSettingsProvider;
  }

  public static MembersInjector<LocaleWrapper> create(Provider<ViceAppSettings> viceAppSettingsProvider) {
      return new LocaleWrapper_MembersInjector(viceAppSettingsProvider);
  }

  @Override
  public void injectMembers(LocaleWrapper instance) {
    // Calls get() on each injection, so every LocaleWrapper receives whatever instance the
    // provider yields at that moment.
    instance.viceAppSettings = viceAppSettingsProvider.get();
  }

  /**
   * Assigns the field directly from a given value, with no provider involved.
   */
  public static void injectViceAppSettings(LocaleWrapper instance, ViceAppSettings viceAppSettings) {
    instance.viceAppSettings = viceAppSettings;
  }
}

/*
 * Fills the five dependency fields of a ConfigActivity from Dagger providers. A graph builds it
 * through create or the constructor, with one provider per dependency, then calls injectMembers on
 * an existing activity. That call pulls one value from each provider and hands it to the matching
 * static setter. The setters also work alone to set a single field, and because they assign
 * directly, each target field must be visible to this package rather than private.
 */
package com.torderex.sharedcode.ui.config;

import com.torderex.sharedcode.data.networking.auth.AuthWrapper;
import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceAppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigActivity_MembersInjector implements MembersInjector<ConfigActivity> {
  /**
   * Providers are held instead of values, and get is only called inside injectMembers, so each
   * injection asks the provider again; whether it returns a shared value is up to the provider.
   */
  private final Provider<ViceAppSettings> viceAppSettingsProvider;

  private final Provider<AuthWrapper> authWrapperProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<DataRepositoryImpl> dataRepositoryProvider;

  public ConfigActivity_MembersInjector(Provider<ViceAppSettings> viceAppSettingsProvider,
      Provider<AuthWrapper> authWrapperProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<DataRepositoryImpl> dataRepositoryProvider) {
    this.viceAppSettingsProvider = viceAppSettingsProvider;
    this.authWrapperProvider = authWrapperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface, so callers need
   * not name this class.
   */
  public static MembersInjector<ConfigActivity> create(
      Provider<ViceAppSettings> viceAppSettingsProvider, Provider<AuthWrapper> authWrapperProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<DataRepositoryImpl> dataRepositoryProvider) {
    return new ConfigActivity_MembersInjector(viceAppSettingsProvider, authWrapperProvider, preferenceManagerProvider, localeManagerProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(ConfigActivity instance) {
    // Values are fetched and assigned in declaration order; if a provider's get throws, the
    // earlier fields are already set and the later ones stay unset.
    injectViceAppSettings(instance, viceAppSettingsProvider.get());
    injectAuthWrapper(instance, authWrapperProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
  }

  public static void injectViceAppSettings(ConfigActivity instance,
      ViceAppSettings viceAppSettings) {
    instance.viceAppSettings = viceAppSettings;
  }

  public static void injectAuthWrapper(ConfigActivity instance, AuthWrapper authWrapper) {
    instance.authWrapper = authWrapper;
  }

  public static void injectPreferenceManager(ConfigActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectLocaleManager(ConfigActivity instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectDataRepository(ConfigActivity instance,
      DataRepositoryImpl dataRepository) {
    instance.dataRepository = dataRepository;
  }
}

/*
 * Supplies a LiveStateManager with its PreferenceManager by taking one from the given provider and
 * writing it directly into the instance's package-visible field.
 */
package com.torderex.sharedcode.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveStateManager_MembersInjector implements MembersInjector<LiveStateManager> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public LiveStateManager_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<LiveStateManager> create(Provider<PreferenceManager> preferenceManagerProvider) {
    return new LiveStateManager_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(LiveStateManager instance) {
    // The provider's get() is called on every injection, so the field receives whatever the
    // provider returns at that moment.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectPreferenceManager(LiveStateManager instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}

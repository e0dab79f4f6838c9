/*
 * Sets the preferenceManager field of a CustomMiniControllerFragment from a Provider, for Dagger's
 * MembersInjector interface. injectMembers reads the provider once per call, and the static helper
 * assigns the field directly, which works because both classes share a package.
 */
package com.torderex.sharedcode.utils.Exoplayer;

import com.torderex.sharedcode.utils.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomMiniControllerFragment_MembersInjector
    implements MembersInjector<CustomMiniControllerFragment> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public CustomMiniControllerFragment_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<CustomMiniControllerFragment> create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new CustomMiniControllerFragment_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(CustomMiniControllerFragment instance) {
    // Provider.get is called on every injection, so whether the same instance comes back depends
    // on the provider's scope.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectPreferenceManager(CustomMiniControllerFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}

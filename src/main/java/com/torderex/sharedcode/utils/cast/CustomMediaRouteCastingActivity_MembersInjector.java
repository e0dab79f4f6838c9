/*
 * Fills the activity's preferenceManager field from a Provider. create wraps the provider, and
 * injectMembers asks it for a PreferenceManager on each call and assigns it through
 * injectPreferenceManager. That static method can also be called directly with a ready instance.
 * It writes the package-private field, so it must stay in the same package as the activity.
 */
package com.torderex.sharedcode.utils.cast;

import com.torderex.sharedcode.utils.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomMediaRouteCastingActivity_MembersInjector
    implements MembersInjector<CustomMediaRouteCastingActivity> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public CustomMediaRouteCastingActivity_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<CustomMediaRouteCastingActivity> create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new CustomMediaRouteCastingActivity_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(CustomMediaRouteCastingActivity instance) {
    // Calls the provider on each injection, so whether activities share one PreferenceManager
    // depends on the provider.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectPreferenceManager(
      CustomMediaRouteCastingActivity instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}

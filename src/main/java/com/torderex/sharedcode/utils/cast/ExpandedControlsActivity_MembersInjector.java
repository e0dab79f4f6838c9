/*
 * Injects dependencies into ExpandedControlsActivity. injectMembers takes a PreferenceManager from
 * the provider and assigns it directly to the activity's field through injectPreferenceManager.
 * create only wraps a provider in a new injector.
 */
package com.torderex.sharedcode.utils.cast;

import com.torderex.sharedcode.utils.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpandedControlsActivity_MembersInjector implements MembersInjector<ExpandedControlsActivity> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public ExpandedControlsActivity_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<ExpandedControlsActivity> create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new ExpandedControlsActivity_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(ExpandedControlsActivity instance) {
    // get() is called on every injection, so whether activities share one PreferenceManager
    // depends on the provider's scope.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectPreferenceManager(
      ExpandedControlsActivity instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}

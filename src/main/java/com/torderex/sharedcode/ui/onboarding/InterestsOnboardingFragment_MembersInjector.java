/*
 * Fills the preferenceManager, userAccountManager and factory fields of an
 * InterestsOnboardingFragment from three providers. injectMembers asks each provider for a value,
 * in a fixed order, and passes it to a static setter; the setters can also set a single field on
 * their own. The fields are assigned directly, so they must be visible to this class within the
 * package.
 */
package com.torderex.sharedcode.ui.onboarding;

import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.account.UserAccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterestsOnboardingFragment_MembersInjector implements MembersInjector<InterestsOnboardingFragment> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<UserAccountManager> userAccountManagerProvider;

  private final Provider<OnboardingViewModelFactory> factoryProvider;

  public InterestsOnboardingFragment_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<OnboardingViewModelFactory> factoryProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.userAccountManagerProvider = userAccountManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static factory that only calls the constructor, keeping the providers in the same order.
   */
  public static MembersInjector<InterestsOnboardingFragment> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<OnboardingViewModelFactory> factoryProvider) {
    return new InterestsOnboardingFragment_MembersInjector(preferenceManagerProvider, userAccountManagerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(InterestsOnboardingFragment instance) {
    // get() is called on every injectMembers call; whether each call yields a shared or a new
    // instance depends on the provider.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectUserAccountManager(instance, userAccountManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectPreferenceManager(InterestsOnboardingFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectUserAccountManager(InterestsOnboardingFragment instance,
      UserAccountManager userAccountManager) {
    instance.userAccountManager = userAccountManager;
  }

  public static void injectFactory(InterestsOnboardingFragment instance,
      OnboardingViewModelFactory factory) {
    instance.factory = factory;
  }
}

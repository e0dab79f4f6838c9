/*
 * Fills the fields of UserInterestsActivity in two layers. The two fields it inherits from
 * BaseActivity are set first, through BaseActivity_MembersInjector, and then its own
 * preferenceManager, userAccountManager and factory. Each of the five providers is read once per
 * injectMembers call, and its value is stored with no other logic. The base and subclass
 * PreferenceManager values come from separate providers, so they are the same object only if that
 * binding yields one.
 */
package com.torderex.sharedcode.ui.interests;

import com.torderex.sharedcode.ui.base.BaseActivity_MembersInjector;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.account.UserAccountManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInterestsActivity_MembersInjector implements MembersInjector<UserInterestsActivity> {
  /**
   * Feeds the PreferenceManager field declared in BaseActivity. preferenceManagerProvider feeds
   * the activity's own field of the same type.
   */
  private final Provider<PreferenceManager> _preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<UserAccountManager> userAccountManagerProvider;

  private final Provider<UserInterestsViewModelFactory> factoryProvider;

  public UserInterestsActivity_MembersInjector(
      Provider<PreferenceManager> _preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<UserInterestsViewModelFactory> factoryProvider) {
    // The two PreferenceManager providers share a type, so passing them in swapped order would
    // still compile; only the position tells them apart.
    this._preferenceManagerProvider = _preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.userAccountManagerProvider = userAccountManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<UserInterestsActivity> create(
      Provider<PreferenceManager> _preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<UserInterestsViewModelFactory> factoryProvider) {
    return new UserInterestsActivity_MembersInjector(_preferenceManagerProvider, analyticsManagerProvider, preferenceManagerProvider, userAccountManagerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(UserInterestsActivity instance) {
    // The inherited fields go through the base injector's static setters, before the three fields
    // this activity declares.
    BaseActivity_MembersInjector.inject_preferenceManager(instance, _preferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectUserAccountManager(instance, userAccountManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectPreferenceManager(UserInterestsActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectUserAccountManager(UserInterestsActivity instance,
      UserAccountManager userAccountManager) {
    instance.userAccountManager = userAccountManager;
  }

  /**
   * Stores the UserInterestsViewModelFactory and does nothing else. Anything the activity builds
   * with it has to come after injection.
   */
  public static void injectFactory(UserInterestsActivity instance,
      UserInterestsViewModelFactory factory) {
    instance.factory = factory;
  }
}

/*
 * Injects an OnboardingActivity, covering both the fields it inherits from its base activity and
 * its own. injectMembers first fills the inherited preference and analytics fields through
 * BaseActivity_MembersInjector, then sets the activity's own preferenceManager,
 * notificationManager, consentManager and factory through the static setters here. Two separate
 * PreferenceManager providers are kept, one for the inherited field and one for the activity's own
 * field, so the two fields may receive the same or different instances.
 */
package com.torderex.sharedcode.ui.onboarding;

import com.torderex.sharedcode.ui.base.BaseActivity_MembersInjector;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.consent.ConsentManager;
import com.torderex.sharedcode.utils.notifications.NotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  /**
   * Feeds the inherited field set by BaseActivity_MembersInjector.inject_preferenceManager, not
   * the activity's own preferenceManager, which uses preferenceManagerProvider.
   */
  private final Provider<PreferenceManager> _preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<OnboardingViewModelFactory> factoryProvider;

  public OnboardingActivity_MembersInjector(Provider<PreferenceManager> _preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<OnboardingViewModelFactory> factoryProvider) {
    this._preferenceManagerProvider = _preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<PreferenceManager> _preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<OnboardingViewModelFactory> factoryProvider) {
    // The first and third arguments share the PreferenceManager type, so swapping them still
    // compiles and quietly mixes up the inherited and own fields.
    return new OnboardingActivity_MembersInjector(_preferenceManagerProvider, analyticsManagerProvider, preferenceManagerProvider, notificationManagerProvider, consentManagerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // The inherited fields are filled before the activity's own ones, each from its own provider
    // call.
    BaseActivity_MembersInjector.inject_preferenceManager(instance, _preferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectPreferenceManager(OnboardingActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectNotificationManager(OnboardingActivity instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectConsentManager(OnboardingActivity instance,
      ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }

  /**
   * Writes the field directly with no null check, so a null factory is stored as given.
   */
  public static void injectFactory(OnboardingActivity instance, OnboardingViewModelFactory factory) {
    instance.factory = factory;
  }
}

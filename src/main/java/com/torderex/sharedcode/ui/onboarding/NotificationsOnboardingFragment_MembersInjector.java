/*
 * Sets the factory and notificationManager fields of a NotificationsOnboardingFragment from two
 * providers. injectMembers takes a value from each provider and passes it to a static setter that
 * writes the field directly, so each field must be reachable from this package.
 */
package com.torderex.sharedcode.ui.onboarding;

import com.torderex.sharedcode.utils.notifications.NotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsOnboardingFragment_MembersInjector implements MembersInjector<NotificationsOnboardingFragment> {
  private final Provider<OnboardingViewModelFactory> factoryProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationsOnboardingFragment_MembersInjector(
      Provider<OnboardingViewModelFactory> factoryProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<NotificationsOnboardingFragment> create(
      Provider<OnboardingViewModelFactory> factoryProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationsOnboardingFragment_MembersInjector(factoryProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(NotificationsOnboardingFragment instance) {
    // The factory is set before the notification manager; both are fetched anew on each call.
    injectFactory(instance, factoryProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  public static void injectFactory(NotificationsOnboardingFragment instance,
      OnboardingViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectNotificationManager(NotificationsOnboardingFragment instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}

/*
 * Fills the dependency fields of a NotificationsActivity from six providers. The constructor and
 * the static create method only store the providers, and nothing is fetched until injectMembers
 * runs. Each injectMembers call calls get on every provider once and hands the value to a setter.
 * The two base providers go through BaseActivity_MembersInjector's setters first. Then this
 * class's own static setters set the four fields NotificationsActivity declares, writing straight
 * into the activity's fields; they can also be called alone, for example from a test.
 */
package com.torderex.sharedcode.ui.notifications;

import com.torderex.sharedcode.ui.base.BaseActivity_MembersInjector;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ToastManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.notifications.NotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets NotificationsActivity's injected fields, BaseActivity's first.
 */
public final class NotificationsActivity_MembersInjector implements MembersInjector<NotificationsActivity> {
  /**
   * Feeds BaseActivity's preference field and is kept apart from preferenceManagerProvider. The
   * base field and the activity's own field are each filled by a separate get call, so whether
   * they end up holding the same object depends on how the provider is scoped.
   */
  private final Provider<PreferenceManager> basePreferenceManagerProvider;

  private final Provider<AnalyticsManager> baseAnalyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<NotificationManager> notificationsManagerProvider;

  private final Provider<NotificationsViewModelFactory> factoryProvider;

  private final Provider<ToastManager> toastManagerProvider;

  public NotificationsActivity_MembersInjector(Provider<PreferenceManager> basePreferenceManagerProvider,
      Provider<AnalyticsManager> baseAnalyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<NotificationManager> notificationsManagerProvider,
      Provider<NotificationsViewModelFactory> factoryProvider,
      Provider<ToastManager> toastManagerProvider) {
    this.basePreferenceManagerProvider = basePreferenceManagerProvider;
    this.baseAnalyticsManagerProvider = baseAnalyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.factoryProvider = factoryProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  public static MembersInjector<NotificationsActivity> create(Provider<PreferenceManager> basePreferenceManagerProvider,
      Provider<AnalyticsManager> baseAnalyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<NotificationManager> notificationsManagerProvider,
      Provider<NotificationsViewModelFactory> factoryProvider,
      Provider<ToastManager> toastManagerProvider) {
    // Only wraps the constructor, returning the injector typed as MembersInjector; same-typed
    // providers must be passed in the same order, or the wrong fields get them.
    return new NotificationsActivity_MembersInjector(basePreferenceManagerProvider, baseAnalyticsManagerProvider, preferenceManagerProvider, notificationsManagerProvider, factoryProvider, toastManagerProvider);
  }

  @Override
  public void injectMembers(NotificationsActivity instance) {
    // Each get happens at this point, so a provider that creates a new object per call gives a
    // fresh one to every injection. If a provider throws, the fields set before it stay set and
    // the rest stay unset.
    BaseActivity_MembersInjector.inject_preferenceManager(instance, basePreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, baseAnalyticsManagerProvider.get());
    // Sets the field the activity declares itself, which is separate from the base preference
    // field filled by the base injector call above.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectNotificationsManager(instance, notificationsManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectToastManager(instance, toastManagerProvider.get());
  }

  public static void injectPreferenceManager(NotificationsActivity instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectNotificationsManager(NotificationsActivity instance, NotificationManager notificationsManager) {
    instance.notificationsManager = notificationsManager;
  }

  public static void injectFactory(NotificationsActivity instance, NotificationsViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectToastManager(NotificationsActivity instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }
}

/*
 * Supplies the NotificationManager imported from the utils.notifications package, not Android's
 * class of that name. It hands a Context, a PreferenceManager, a ViceAppSettings and a
 * LocaleManager to AppManagerModule.providesNotificationManager. get() resolves the four providers
 * and delegates to the static providesNotificationManager, which makes the module call and rejects
 * a null. Nothing is cached here, so each get() repeats the whole sequence.
 */
package com.torderex.sharedcode.dagger.modules;

import android.content.Context;

import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceAppSettings;
import com.torderex.sharedcode.utils.notifications.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppManagerModule_ProvidesNotificationManagerFactory implements Factory<NotificationManager> {
  private final AppManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * The constructor and create() take the settings provider before the locale provider. The two
   * have different generic types, so passing them in swapped order does not compile.
   */
  private final Provider<ViceAppSettings> viceAppSettingsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public AppManagerModule_ProvidesNotificationManagerFactory(AppManagerModule module,
      Provider<Context> contextProvider, Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ViceAppSettings> viceAppSettingsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.viceAppSettingsProvider = viceAppSettingsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public NotificationManager get() {
    // The providers are called left to right, so if an earlier one fails, the later ones are never
    // asked.
    return providesNotificationManager(module, contextProvider.get(), preferenceManagerProvider.get(), viceAppSettingsProvider.get(), localeManagerProvider.get());
  }

  public static AppManagerModule_ProvidesNotificationManagerFactory create(AppManagerModule module,
      Provider<Context> contextProvider, Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ViceAppSettings> viceAppSettingsProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new AppManagerModule_ProvidesNotificationManagerFactory(module, contextProvider, preferenceManagerProvider, viceAppSettingsProvider, localeManagerProvider);
  }

  public static NotificationManager providesNotificationManager(AppManagerModule instance,
      Context context, PreferenceManager preferenceManager, ViceAppSettings viceAppSettings,
      LocaleManager localeManager) {
    // If the module returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.providesNotificationManager(context, preferenceManager, viceAppSettings, localeManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

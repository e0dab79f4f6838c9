/*
 * Fills the dependency fields of a TabletVideoDetailActivity from eight providers. The constructor
 * and create only keep the providers. injectMembers then calls get on each provider once per
 * injection, in a fixed order. The two base values go to BaseActivity_MembersInjector, and the six
 * others go to this class's static setters, which assign the activity's fields directly.
 * Preference and analytics types each appear twice: one provider pair feeds the fields
 * BaseActivity declares, and another feeds the same-typed fields the tablet activity declares. As
 * a result, each injection asks for each of these two types twice.
 */
package com.torderex.sharedcode.ui.video.tablet;

import com.torderex.sharedcode.ui.base.BaseActivity_MembersInjector;
import com.torderex.sharedcode.ui.video.VideoDetailViewModelFactory;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.concurrency.ConcurrencyManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets TabletVideoDetailActivity's injected fields, BaseActivity's first.
 */
public final class TabletVideoDetailActivity_MembersInjector implements MembersInjector<TabletVideoDetailActivity> {
  /**
   * Base and subclass providers of the same type are kept apart, so each declaring class's field
   * gets its own get call.
   */
  private final Provider<PreferenceManager> basePreferenceManagerProvider;

  private final Provider<AnalyticsManager> baseAnalyticsManagerProvider;

  private final Provider<ConcurrencyManager> concurrencyManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AdobePassDelegate> adobePassDelegateProvider;

  private final Provider<VideoDetailViewModelFactory> factoryProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * Parameter order matters for the two PreferenceManager and the two AnalyticsManager providers.
   * Swapping a pair still compiles but fills the base field with the subclass provider's value and
   * the other way round.
   */
  public TabletVideoDetailActivity_MembersInjector(Provider<PreferenceManager> basePreferenceManagerProvider,
      Provider<AnalyticsManager> baseAnalyticsManagerProvider,
      Provider<ConcurrencyManager> concurrencyManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<VideoDetailViewModelFactory> factoryProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.basePreferenceManagerProvider = basePreferenceManagerProvider;
    this.baseAnalyticsManagerProvider = baseAnalyticsManagerProvider;
    this.concurrencyManagerProvider = concurrencyManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.adobePassDelegateProvider = adobePassDelegateProvider;
    this.factoryProvider = factoryProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  public static MembersInjector<TabletVideoDetailActivity> create(Provider<PreferenceManager> basePreferenceManagerProvider,
      Provider<AnalyticsManager> baseAnalyticsManagerProvider,
      Provider<ConcurrencyManager> concurrencyManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<VideoDetailViewModelFactory> factoryProvider,
      Provider<LocaleManager> localeManagerProvider) {
    // Same as calling the constructor; it returns the injector typed as MembersInjector.
    return new TabletVideoDetailActivity_MembersInjector(basePreferenceManagerProvider, baseAnalyticsManagerProvider, concurrencyManagerProvider, preferenceManagerProvider, analyticsManagerProvider, adobePassDelegateProvider, factoryProvider, localeManagerProvider);
  }

  /**
   * Base fields are set first, so the BaseActivity part is complete before any subclass field is
   * written. If a provider throws, the activity is left partly injected, with only the fields
   * before it set.
   */
  @Override
  public void injectMembers(TabletVideoDetailActivity instance) {
    BaseActivity_MembersInjector.inject_preferenceManager(instance, basePreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, baseAnalyticsManagerProvider.get());
    injectConcurrencyManager(instance, concurrencyManagerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAdobePassDelegate(instance, adobePassDelegateProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  /**
   * Each setter writes one field and does nothing else. There is no null check, so a null value is
   * stored as it is, and calling a setter again overwrites the earlier value.
   */
  public static void injectConcurrencyManager(TabletVideoDetailActivity instance, ConcurrencyManager concurrencyManager) {
    instance.concurrencyManager = concurrencyManager;
  }

  public static void injectPreferenceManager(TabletVideoDetailActivity instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectAnalyticsManager(TabletVideoDetailActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAdobePassDelegate(TabletVideoDetailActivity instance, AdobePassDelegate adobePassDelegate) {
    instance.adobePassDelegate = adobePassDelegate;
  }

  public static void injectFactory(TabletVideoDetailActivity instance, VideoDetailViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectLocaleManager(TabletVideoDetailActivity instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}

/*
 * Fills a ContentFeedsActivity's dependency fields from Dagger providers, covering both the fields
 * inherited from the base activity and the ones ContentFeedsActivity declares itself.
 * injectMembers sets the base-class fields first through BaseActivity_MembersInjector, then
 * assigns five subclass fields with the static setters below. The two levels are fed from separate
 * providers, so a PreferenceManager and an AnalyticsManager each come from two providers. This
 * class does not make those pairs share a value.
 */
package com.torderex.sharedcode.ui.content;

import com.torderex.sharedcode.ui.base.BaseActivity_MembersInjector;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentFeedsActivity_MembersInjector implements MembersInjector<ContentFeedsActivity> {
  /**
   * Feeds the base activity's preference manager through inject_preferenceManager;
   * preferenceManagerProvider below feeds the subclass field instead.
   */
  private final Provider<PreferenceManager> _preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * This second AnalyticsManager provider is used for the subclass field, while
   * analyticsManagerProvider goes to the base class.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider2;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AdobePassDelegate> adobePassDelegateProvider;

  private final Provider<ContentFeedsViewModelFactory> factoryProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public ContentFeedsActivity_MembersInjector(
      Provider<PreferenceManager> _preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider2,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<ContentFeedsViewModelFactory> factoryProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this._preferenceManagerProvider = _preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.analyticsManagerProvider2 = analyticsManagerProvider2;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.adobePassDelegateProvider = adobePassDelegateProvider;
    this.factoryProvider = factoryProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  /**
   * Takes the providers in the same order as the constructor; swapping the two AnalyticsManager or
   * the two PreferenceManager arguments would still compile but would feed the wrong level.
   */
  public static MembersInjector<ContentFeedsActivity> create(
      Provider<PreferenceManager> _preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider2,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<ContentFeedsViewModelFactory> factoryProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new ContentFeedsActivity_MembersInjector(_preferenceManagerProvider, analyticsManagerProvider, analyticsManagerProvider2, preferenceManagerProvider, adobePassDelegateProvider, factoryProvider, localeManagerProvider);
  }

  @Override
  public void injectMembers(ContentFeedsActivity instance) {
    // Base-class fields are set before the subclass ones, superclass first; a get that throws
    // leaves every later field unset.
    BaseActivity_MembersInjector.inject_preferenceManager(instance, _preferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // Both injectors have a method named injectAnalyticsManager; this unqualified call is this
    // class's static method, and the qualified call above is the base injector's.
    injectAnalyticsManager(instance, analyticsManagerProvider2.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAdobePassDelegate(instance, adobePassDelegateProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  public static void injectAnalyticsManager(ContentFeedsActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectPreferenceManager(ContentFeedsActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectAdobePassDelegate(ContentFeedsActivity instance,
      AdobePassDelegate adobePassDelegate) {
    instance.adobePassDelegate = adobePassDelegate;
  }

  public static void injectFactory(ContentFeedsActivity instance,
      ContentFeedsViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectLocaleManager(ContentFeedsActivity instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}

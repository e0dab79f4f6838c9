/*
 * Injects the dependencies ShowDetailActivity needs into its fields, taking each value from a
 * Provider passed in at construction. injectMembers first fills the two fields handled by
 * BaseActivity_MembersInjector, then the six fields that belong to ShowDetailActivity itself,
 * calling get() on each provider once per injection. Each static inject method assigns a single
 * field and can be called on its own to set one dependency.
 */
package com.torderex.sharedcode.ui.show;

import com.torderex.sharedcode.ui.base.BaseActivity_MembersInjector;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;
import com.torderex.sharedcode.utils.share.ShareManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowDetailActivity_MembersInjector
    implements MembersInjector<ShowDetailActivity> {
  /**
   * There are two PreferenceManager providers because the base activity's field and this
   * activity's own preferenceManager field are injected separately. Whether they give the same
   * object depends on the providers passed in.
   */
  private final Provider<PreferenceManager> _preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AdobePassDelegate> adobePassDelegateProvider;

  /**
   * analyticsManagerProvider feeds the base activity's field, and this second provider feeds
   * ShowDetailActivity's own analyticsManager field.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider2;

  private final Provider<ShowDetailViewModelFactory> factoryProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ShareManager> shareManagerProvider;

  public ShowDetailActivity_MembersInjector(
      Provider<PreferenceManager> _preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider2,
      Provider<ShowDetailViewModelFactory> factoryProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<ShareManager> shareManagerProvider) {
    this._preferenceManagerProvider = _preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.adobePassDelegateProvider = adobePassDelegateProvider;
    this.analyticsManagerProvider2 = analyticsManagerProvider2;
    this.factoryProvider = factoryProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.shareManagerProvider = shareManagerProvider;
  }

  /**
   * A static factory that only forwards to the constructor. The argument order must match the
   * constructor's, because two pairs of parameters share a type and swapping them would still
   * compile.
   */
  public static MembersInjector<ShowDetailActivity> create(
      Provider<PreferenceManager> _preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider2,
      Provider<ShowDetailViewModelFactory> factoryProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<ShareManager> shareManagerProvider) {
    return new ShowDetailActivity_MembersInjector(_preferenceManagerProvider, analyticsManagerProvider, preferenceManagerProvider, adobePassDelegateProvider, analyticsManagerProvider2, factoryProvider, localeManagerProvider, shareManagerProvider);
  }

  @Override
  public void injectMembers(ShowDetailActivity instance) {
    // Base-class fields are set before the subclass fields. Each get() call may create a new
    // instance or return a cached one, depending on the provider's scope.
    BaseActivity_MembersInjector.inject_preferenceManager(instance, _preferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAdobePassDelegate(instance, adobePassDelegateProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider2.get());
    injectFactory(instance, factoryProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectShareManager(instance, shareManagerProvider.get());
  }

  /**
   * The fields below are assigned directly, so they must not be private and must be visible from
   * this package.
   */
  public static void injectPreferenceManager(ShowDetailActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectAdobePassDelegate(ShowDetailActivity instance,
      AdobePassDelegate adobePassDelegate) {
    instance.adobePassDelegate = adobePassDelegate;
  }

  public static void injectAnalyticsManager(ShowDetailActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFactory(ShowDetailActivity instance, ShowDetailViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectLocaleManager(ShowDetailActivity instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectShareManager(ShowDetailActivity instance, ShareManager shareManager) {
    instance.shareManager = shareManager;
  }
}

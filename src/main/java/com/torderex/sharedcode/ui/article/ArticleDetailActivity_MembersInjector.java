/*
 * Fills the dependency fields of an ArticleDetailActivity from ten Providers that are held at
 * construction and not called until injectMembers runs. Each injectMembers call asks every
 * provider for one value. The two fields declared on the parent activity go through
 * BaseActivity_MembersInjector; the activity's own eight fields go through the static inject*
 * setters below. PreferenceManager and AnalyticsManager each have two providers, one for the
 * parent field and one for the subclass field, so those pairs can hold different objects depending
 * on how each provider is scoped.
 */
package com.torderex.sharedcode.ui.article;

import com.torderex.sharedcode.data.networking.auth.AuthWrapper;
import com.torderex.sharedcode.ui.base.BaseActivity_MembersInjector;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceAppSettings;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;
import com.torderex.sharedcode.utils.share.ShareManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailActivity_MembersInjector implements MembersInjector<ArticleDetailActivity> {
  /**
   * Feeds the parent activity's preference field. It is kept apart from preferenceManagerProvider,
   * which feeds the subclass field of the same type.
   */
  private final Provider<PreferenceManager> basePreferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ViceAppSettings> viceAppSettingsProvider;

  private final Provider<AuthWrapper> authWrapperProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AdobePassDelegate> adobePassDelegateProvider;

  /**
   * Feeds the subclass analyticsManager field, while analyticsManagerProvider feeds the parent's
   * field of the same type.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider2;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<ArticleDetailViewModelFactory> factoryProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * Only stores the providers, so nothing is created or looked up yet.
   */
  public ArticleDetailActivity_MembersInjector(
      Provider<PreferenceManager> basePreferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViceAppSettings> viceAppSettingsProvider,
      Provider<AuthWrapper> authWrapperProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider2,
      Provider<ShareManager> shareManagerProvider,
      Provider<ArticleDetailViewModelFactory> factoryProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.basePreferenceManagerProvider = basePreferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.viceAppSettingsProvider = viceAppSettingsProvider;
    this.authWrapperProvider = authWrapperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.adobePassDelegateProvider = adobePassDelegateProvider;
    this.analyticsManagerProvider2 = analyticsManagerProvider2;
    this.shareManagerProvider = shareManagerProvider;
    this.factoryProvider = factoryProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  /**
   * Arguments are positional and two pairs share a type, so swapping a parent provider with its
   * subclass twin still compiles but fills the wrong fields.
   */
  public static MembersInjector<ArticleDetailActivity> create(
      Provider<PreferenceManager> basePreferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViceAppSettings> viceAppSettingsProvider,
      Provider<AuthWrapper> authWrapperProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AdobePassDelegate> adobePassDelegateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider2,
      Provider<ShareManager> shareManagerProvider,
      Provider<ArticleDetailViewModelFactory> factoryProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new ArticleDetailActivity_MembersInjector(basePreferenceManagerProvider, analyticsManagerProvider, viceAppSettingsProvider, authWrapperProvider, preferenceManagerProvider, adobePassDelegateProvider, analyticsManagerProvider2, shareManagerProvider, factoryProvider, localeManagerProvider);
  }

  @Override
  public void injectMembers(ArticleDetailActivity instance) {
    // Each get() is called once per injection, so scoping decides whether repeated injections
    // share an instance.
    BaseActivity_MembersInjector.inject_preferenceManager(instance, basePreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectViceAppSettings(instance, viceAppSettingsProvider.get());
    injectAuthWrapper(instance, authWrapperProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAdobePassDelegate(instance, adobePassDelegateProvider.get());
    // Uses the second analytics provider, because this setter targets the subclass field rather
    // than the parent one.
    injectAnalyticsManager(instance, analyticsManagerProvider2.get());
    injectShareManager(instance, shareManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  /**
   * Plain assignment with no null check. Passing null leaves the field null, and any later use
   * then fails.
   */
  public static void injectViceAppSettings(ArticleDetailActivity instance,
      ViceAppSettings viceAppSettings) {
    instance.viceAppSettings = viceAppSettings;
  }

  public static void injectAuthWrapper(ArticleDetailActivity instance, AuthWrapper authWrapper) {
    instance.authWrapper = authWrapper;
  }

  public static void injectPreferenceManager(ArticleDetailActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectAdobePassDelegate(ArticleDetailActivity instance,
      AdobePassDelegate adobePassDelegate) {
    instance.adobePassDelegate = adobePassDelegate;
  }

  public static void injectAnalyticsManager(ArticleDetailActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectShareManager(ArticleDetailActivity instance,
      ShareManager shareManager) {
    instance.shareManager = shareManager;
  }

  /**
   * Sets the same ArticleDetailViewModelFactory type that the fragment's injector also sets.
   */
  public static void injectFactory(ArticleDetailActivity instance,
      ArticleDetailViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectLocaleManager(ArticleDetailActivity instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}

/*
 * Supplies the app's long-lived managers and network clients to the Dagger graph, and every
 * provider is @Singleton, so each is built once per component. The Context passed to the
 * constructor is the root of the graph. PreferenceManager needs only that Context, LocaleManager
 * builds on preferences, and ConsentManager adds settings. AnalyticsManager and ShareManager sit
 * on top, and Dagger works out the construction order from the parameter lists. ViceAppSettings is
 * built from a key file in raw resources and then backs the lookups used by the concurrency and
 * auth clients. The class and all providers are open, so a subclass can replace single bindings
 * and keep the rest.
 */
package com.torderex.sharedcode.dagger.modules

import android.content.Context

import com.torderex.sharedcode.R
import com.torderex.sharedcode.data.networking.ApiBuilder
import com.torderex.sharedcode.data.networking.ApiConfigurations
import com.torderex.sharedcode.data.networking.auth.AuthWrapper
import com.torderex.sharedcode.utils.LocaleManager
import com.torderex.sharedcode.utils.PreferenceManager
import com.torderex.sharedcode.utils.ToastManager
import com.torderex.sharedcode.utils.ViceAppSettings
import com.torderex.sharedcode.utils.account.UserAccountManager
import com.torderex.sharedcode.utils.activity.ActivityManager
import com.torderex.sharedcode.utils.analytics.AnalyticsManager
import com.torderex.sharedcode.utils.analytics.FacebookAnalyticsManager
import com.torderex.sharedcode.utils.appupdate.AppVersionManager
import com.torderex.sharedcode.utils.auth.ap.concurrency.ConcurrencyApi
import com.torderex.sharedcode.utils.auth.ap.concurrency.ConcurrencyManager
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate
import com.torderex.sharedcode.utils.consent.ConsentManager
import com.torderex.sharedcode.utils.instabug.InstabugManager
import com.torderex.sharedcode.utils.notifications.NotificationManager
import com.torderex.sharedcode.utils.share.ShareManager

import dagger.Module
import dagger.Provides

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.Credentials
import okhttp3.Interceptor

import timber.log.Timber

/**
 * Dagger calls each provider on the instance handed to the builder, so passing a subclass instance
 * makes its overrides take effect.
 */
@Module
open class AppManagerModule(val context: Context) {

    @Provides
    @Singleton
    open fun providesContext(): Context {
        // The Context passed in is held for the component's whole lifetime and shared by every
        // consumer. An Activity given here would stay alive as long as the component.
        return context
    }

    @Provides
    @Singleton
    open fun providesAdobePassDelegate(context: Context, preferenceManager: PreferenceManager, viceAppSettings: ViceAppSettings) : AdobePassDelegate {
        // The constructor takes settings before preferences, the reverse of this method's
        // parameter order.
        return AdobePassDelegate(context, viceAppSettings, preferenceManager)
    }

    @Provides
    @Singleton
    open fun providesAnalyticsManager(context: Context,
                                 userAccountManager: UserAccountManager,
                                 viceAppSettings: ViceAppSettings,
                                 adobePassDelegate: AdobePassDelegate,
                                 localeManager: LocaleManager,
                                 preferenceManager: PreferenceManager,
                                 consentManager: ConsentManager) : AnalyticsManager {
        // The first request for analytics creates all seven dependencies that are not yet built,
        // including AdobePassDelegate and ConsentManager.
        return AnalyticsManager(context, userAccountManager, viceAppSettings, adobePassDelegate, localeManager, preferenceManager, consentManager)
    }

    @Provides
    @Singleton
    open fun providesFacebookAnalyticsManager(context: Context,
                                         consentManager: ConsentManager,
                                         localeManager: LocaleManager) : FacebookAnalyticsManager {
        return FacebookAnalyticsManager(context, consentManager, localeManager)
    }

    @Provides
    @Singleton
    open fun providesLocaleManager(context: Context, preferenceManager: PreferenceManager) : LocaleManager {
        // Through this LocaleManager, ConsentManager, NotificationManager and both analytics
        // managers all reach the same preferences singleton.
        return LocaleManager(context, preferenceManager)
    }

    @Provides
    @Singleton
    open fun providesPreferenceManager(context: Context) : PreferenceManager {
        // Depends only on Context, which makes it the base of the graph. Ten of the sixteen
        // providers here take it.
        return PreferenceManager(context)
    }

    @Provides
    @Singleton
    open fun providesConsentManager(context: Context, preferenceManager: PreferenceManager,
                               localeManager: LocaleManager, viceAppSettings: ViceAppSettings): ConsentManager {
        return ConsentManager(context, preferenceManager, localeManager, viceAppSettings)
    }

    @Provides
    @Singleton
    open fun providesNotificationManager(context: Context, preferenceManager: PreferenceManager,
                                    viceAppSettings: ViceAppSettings, localeManager: LocaleManager) : NotificationManager {
        return NotificationManager(context, preferenceManager, viceAppSettings, localeManager)
    }

    @Provides
    @Singleton
    open fun providesViceAppSettings(context: Context) : ViceAppSettings {
        // If the resource cannot be opened or read, this keeps its initial value. ViceAppSettings
        // is still created, and the failure shows only in the log.
        var keyfile = ""

        try {
            // openRawResource throws Resources.NotFoundException if the id cannot be resolved at
            // runtime, and the outer catch logs that.
            val keyfileStream = context.resources.openRawResource(R.raw.locked_keyfile)
            val bufferedReader = BufferedReader (InputStreamReader (keyfileStream))
            // Only the first line is kept and anything after the first line break is ignored, so
            // the key must fit on one line.
            keyfile = bufferedReader.readLine ()

            try {
                // Closing the reader also closes the underlying resource stream. A failure here is
                // only logged, and the key already read is still used.
                bufferedReader.close()
            } catch (e : Exception) {
                Timber.e ("Error reading key file")
            }
        }
        catch (e : Exception) {
            Timber.e ("Error reading key file")
        }

        // Both valueOf lookups later in this module go through the instance built here.
        return ViceAppSettings(context, keyfile)
    }

    @Provides
    @Singleton
    open fun providesConcurrencyManager(context: Context, viceAppSettings: ViceAppSettings, preferenceManager: PreferenceManager, adobePassDelegate: AdobePassDelegate) : ConcurrencyManager {
        // Responses are cached on disk under cacheDir/ConcurrencyApiHttpCache, capped at 10 * 1024
        // * 1024 = 10,485,760 bytes. OkHttp evicts older entries beyond that size.
        val api = ApiBuilder(
            context, ApiConfigurations(
                Cache(File(context.cacheDir, "ConcurrencyApiHttpCache"), 10 * 1024 * 1024),
                Interceptor { chain ->
                    val original = chain.request()

                    val requestBuilder = original.newBuilder()
                    // The interceptor body runs for every request, so this opaque key is looked up
                    // in settings on each call rather than once.
                    val concurrencyUsername = viceAppSettings.valueOf("GiQBWql4c+DJZBYJMvGWglCqwS0FbGKaxmi8xFedzF2w+Vj1LKvkNv08wE20zR1J")

                    // Credentials.basic(user, "") Base64-encodes "user:" into a Basic header, so
                    // the password part is empty.
                    val request = requestBuilder
                        .addHeader("Authorization", Credentials.basic (concurrencyUsername,""))
                        .url(original.url.toString())
                        .build()

                    // proceed passes the rewritten request to the next interceptor or the network
                    // and returns its response, so the header is added to every ConcurrencyApi
                    // call made through this client.
                    chain.proceed(request)
                }))

            .buildApi(
                baseURL = "https://streams-stage.adobeprimetime.com/",
                tClass = ConcurrencyApi::class.java)

        // The base URL for this client is fixed in code, unlike the auth client below, whose URL
        // comes from preferences.
        return ConcurrencyManager(context, preferenceManager, adobePassDelegate, api)
    }

    @Provides
    @Singleton
    open fun providesAuthWrapper(context: Context, viceAppSettings: ViceAppSettings, preferenceManager: PreferenceManager) : AuthWrapper {
        // The settings value is the fallback for the viceApiEnvironment preference. This is read
        // only once, when the singleton is first created, so changing the preference later does
        // not retarget this AuthWrapper.
        val apiUrl = preferenceManager.getString("viceApiEnvironment", viceAppSettings.valueOf("W64rQYsqngfnDn+IHmj7Cr8we2OG5VXT2AAIpFjAHyU="))
        // This client has no cache, and its interceptor passes requests through unchanged. The
        // endpoint is apiUrl with v1/graphql appended directly, so apiUrl must end in a slash:
        // base/ gives base/v1/graphql, but base gives basev1/graphql.
        val api = ApiBuilder(context, ApiConfigurations(null,
            Interceptor { chain ->
                chain.proceed(chain.request())
            }))
            .buildApolloClient(apiUrl + "v1/graphql")

        // AuthWrapper receives both the raw apiUrl and the Apollo client built from it, so the two
        // always point at the same environment.
        return AuthWrapper(context, apiUrl, viceAppSettings, preferenceManager, api)
    }

    @Provides
    @Singleton
    open fun providesInstabugManager(preferenceManager: PreferenceManager, viceAppSettings: ViceAppSettings) : InstabugManager {
        return InstabugManager(preferenceManager, viceAppSettings)
    }

    @Provides
    @Singleton
    open fun providesAppVersionManager(preferenceManager: PreferenceManager, viceAppSettings: ViceAppSettings) : AppVersionManager {
        return AppVersionManager(preferenceManager)
    }

    @Provides
    @Singleton
    open fun providesActivityManager(preferenceManager: PreferenceManager, viceAppSettings: ViceAppSettings) : ActivityManager {
        return ActivityManager(preferenceManager, viceAppSettings)
    }

    @Provides
    @Singleton
    open fun providesShareManager(context: Context, analyticsManager: AnalyticsManager) : ShareManager {
        // Requesting ShareManager first builds the whole analytics chain if it does not exist yet.
        return ShareManager(context, analyticsManager)
    }

    @Provides
    @Singleton
    open fun providesToastManager(context: Context) : ToastManager {
        return ToastManager(context)
    }

}

/*
 * Decides whether the running build must update, may update or is current, and reports the result
 * as RemoteConfigEvent posts on the default EventBus. checkAppDeprecation reads a flavor-specific
 * remote config object. A deprecated flag of 1 announces "no_longer_supported", while 0 or a
 * missing value runs checkVersionUpdate. That method loads the minimum and latest versions into
 * appVersions before appUpdateStatus reads them. For suggested updates, preferences remember the
 * last suggested version and whether it was dismissed, so a dismissed suggestion returns only when
 * the latest version changes.
 */
package com.torderex.sharedcode.utils.appupdate

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torderex.sharedcode.BuildConfig
import com.torderex.sharedcode.utils.EventBus.RemoteConfigEvent
import com.torderex.sharedcode.utils.PreferenceManager
import com.torderex.sharedcode.utils.remoteconfig.RemoteConfigConstants
import com.torderex.sharedcode.utils.remoteconfig.RemoteConfigManager

import java.util.HashMap

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class AppVersionManager(var preferenceManager: PreferenceManager) {
    /**
     * Keys are "minimum" and "latest". A value may be null when parsing yields null. The map is
     * refilled only when a config object exists.
     */
    private val appVersions: HashMap<String, AppVersion?> =
        HashMap<String, AppVersion?>()

    val appUpdateStatus: String
        @AppVersionUpdateConstants.AppUpdateStatus
        get() {
            val appVersion: AppVersion = currentAppVersion
            // Minimum is checked first, so a build below both minimum and latest counts as a
            // forced update rather than a suggestion.
            if (appVersion.isLessThanVersion(minimumVersion)) return AppVersionUpdateConstants.FORCE_UPDATE
            return if (appVersion.isLessThanVersion(latestVersion)) AppVersionUpdateConstants.SUGGEST_UPDATE else AppVersionUpdateConstants.UP_TO_DATE
        }

    /**
     * Posts no event at all when the config object is missing, lacks the deprecation key, or holds
     * a value other than null, 0 or 1.
     */
    fun checkAppDeprecation() {
        val jsonObject: JsonObject? =
            RemoteConfigManager.getValueForKey(appVersionRemoteConfigKey)

        if (jsonObject != null) {
            if (jsonObject.has(RemoteConfigConstants.APP_IS_DEPRECATED)) {
                val isDeprecated: Int? =
                    RemoteConfigManager.getValueFromJsonObject(
                        jsonObject,
                        RemoteConfigConstants.APP_IS_DEPRECATED,
                        Int::class.java,
                    )

                if (isDeprecated == null || isDeprecated == 0) {
                    checkVersionUpdate()
                } else if (isDeprecated == 1) {
                    EventBus.getDefault()
                        .post(RemoteConfigEvent("no_longer_supported", null))
                }
            }
        }
    }

    val minimumVersion: AppVersion?
        get() = appVersions.get("minimum")

    val latestVersion: AppVersion?
        get() = appVersions.get("latest")

    /**
     * parses the version name (x.x.x)
     */
    val currentAppVersion: AppVersion
        get() {
            // For example, "4.12.1-DEBUG" becomes "4.12.1" and then AppVersion(4, 12, 1). Fewer
            // than three parts throws an index error, a non-numeric part throws
            // NumberFormatException, and parts after the third are ignored.
            val splittedTokens: List<String?> =
                BuildConfig.VERSION_NAME.replace("-DEBUG", "").split(".")

            return AppVersion(
                splittedTokens[0]!!.toInt(),
                splittedTokens[1]!!.toInt(),
                splittedTokens[2]!!.toInt()
            )
        }

    fun checkVersionUpdate() {
        // Must precede appUpdateStatus, which reads the map filled here.
        getAppVersionsFromRemoteConfig(
            RemoteConfigManager.getValueForKey(
                appVersionRemoteConfigKey
            )
        )

        when (appUpdateStatus) {
            AppVersionUpdateConstants.UP_TO_DATE ->

                EventBus.getDefault()
                    .post(RemoteConfigEvent("setup_app", null))

            AppVersionUpdateConstants.FORCE_UPDATE ->

                EventBus.getDefault()
                    .post(RemoteConfigEvent("show_force_update", null))

            AppVersionUpdateConstants.SUGGEST_UPDATE -> {
                // The stored value is parsed as JSON; the empty default makes
                // getAppVersionFromString return null.
                val lastSuggestedAppVersionUpdate: AppVersion? =
                    getAppVersionFromString(
                        preferenceManager.getString(
                            "last_suggested_app_version_update",
                            ""
                        )
                    )
                val lastSuggestedAppVersionUpdateDismissed: Boolean =
                    preferenceManager.getBoolean(
                        "suggested_app_version_update_dismiss",
                        false
                    )
                // On a first suggestion or a newer latest version, the dismissal flag is reset and
                // the new latest version is stored, so a user who dismissed an older suggestion
                // still sees this one.
                if (lastSuggestedAppVersionUpdate == null ||
                    lastSuggestedAppVersionUpdate.isLessThanVersion(latestVersion)
                ) {
                    preferenceManager.putBoolean(
                        "suggested_app_version_update_dismiss",
                        false
                    )
                    preferenceManager.putString(
                        "last_suggested_app_version_update",
                        latestVersion.toString()
                    )
                    EventBus.getDefault()
                        .post(RemoteConfigEvent("show_suggest_update", null))
                } else if (lastSuggestedAppVersionUpdate.isEqual(latestVersion) &&
                    !lastSuggestedAppVersionUpdateDismissed
                ) {
                    preferenceManager.putBoolean(
                        "suggested_app_version_update_dismiss",
                        false
                    )
                    EventBus.getDefault()
                        .post(RemoteConfigEvent("show_suggest_update", null))
                } else {
                    // Reached when the suggestion was dismissed, or when the stored version is
                    // neither older than nor equal to latest.
                    EventBus.getDefault()
                        .post(RemoteConfigEvent("setup_app", null))
                }
            }
        }
    }

    private fun getAppVersionsFromRemoteConfig(jsonObject: JsonObject?) {
        // A null config leaves the map untouched, so values from an earlier call stay in use.
        if (jsonObject != null) {
            appVersions.clear()
            if (jsonObject.has("minimum")) {
                val value: AppVersion? =
                    RemoteConfigManager.getValueFromJsonObject(
                        jsonObject,
                        "minimum",
                        AppVersion::class.java
                    )
                Timber.d("minimum: $value")
                appVersions.put("minimum", value)
            }
            if (jsonObject.has("latest")) {
                val value: AppVersion? =
                    RemoteConfigManager.getValueFromJsonObject(
                        jsonObject,
                        "latest",
                        AppVersion::class.java
                    )
                Timber.d("latest: $value")
                appVersions.put("latest", value)
            }
        }
    }

    /**
     * Chooses the remote config key by build flavor, with VICE_APP_VERSION as the default.
     */
    private val appVersionRemoteConfigKey: String
        get() {
            // build flavour checks
            if (BuildConfig.FLAVOR == "vicenews") return RemoteConfigConstants.VICENEWS_APP_VERSION

            if (BuildConfig.FLAVOR == "viceland") return RemoteConfigConstants.VICELAND_APP_VERSION

            return RemoteConfigConstants.VICE_APP_VERSION
        }

    fun getAppVersionFromString(value: String?): AppVersion? {
        if (value == null || value == "")
            return null

        try {
            return GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create()
                .fromJson(
                    value,
                    object : TypeToken<AppVersion>() {}.type
                ) as AppVersion
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }
}

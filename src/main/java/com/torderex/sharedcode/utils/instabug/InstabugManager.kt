package com.torderex.sharedcode.utils.instabug

import android.app.Application
import com.google.gson.JsonObject
import com.google.gson.internal.LinkedTreeMap
import com.instabug.library.Instabug
import com.instabug.library.invocation.InstabugInvocationEvent
import com.torderex.sharedcode.BuildConfig
import com.torderex.sharedcode.utils.PreferenceManager
import com.torderex.sharedcode.utils.ViceAppSettings
import com.torderex.sharedcode.utils.remoteconfig.RemoteConfigConstants
import com.torderex.sharedcode.utils.remoteconfig.RemoteConfigManager

class InstabugManager(var preferenceManager: PreferenceManager,
                      var viceAppSettings: ViceAppSettings) {

    private val ENTRY = "entry"
    private val VERSION = "version"
    private val BUILD = "build"
    private val ENABLED = "enabled"

    /**
     * Instabug is built only when the remote config entry for this version and build says enabled,
     * and the device is shaken to open it.
     */
    fun start(application: Application) {
        if (checkIfInstabugIsEnabled(RemoteConfigManager.getValueForKey(
                        RemoteConfigConstants.VICE_INSTABUG))) {
            Instabug.Builder(application, viceAppSettings.valueOf("7TAOXeekP3mBRy2V6IlL9HMeAaG8uYF+tx6h7bRFX6KsHPgCM07mVR6NmuZknHy0"))
                    .setInvocationEvents(InstabugInvocationEvent.SHAKE)
                    .build()
        }
    }

    /**
     * Returns false when the config is null, has no "entry" array, or no entry matches this
     * version and build.
     */
    private fun checkIfInstabugIsEnabled(jsonObject: JsonObject?): Boolean {
        var enabled = false
        if (jsonObject != null && jsonObject.has(ENTRY)) {
            val entries= RemoteConfigManager.getArrayValueFromJsonObject(jsonObject, ENTRY, Array<Any>::class.java)

            // The last entry matching this app version and build decides
            for (instabugVersion in entries) {
                // Gson reads JSON objects in an Array<Any> as LinkedTreeMap, so other element
                // kinds are skipped.
                if (instabugVersion is LinkedTreeMap<*, *>) {
                    // Entries without "version" and "build" as strings do not match; a matching
                    // entry must hold "enabled" as a boolean, or the cast throws.
                    val version = instabugVersion.get(VERSION) as? String
                    val build = instabugVersion.get(BUILD) as? String
                    // Strips a "-DEBUG" suffix so debug builds compare like release ones; a release
                    // name such as "3.3.1" has none and stays as is.
                    val plainVersion = BuildConfig.VERSION_NAME.replace("-DEBUG", "")
                    if (version == plainVersion && build.equals("324")) {
                        enabled = instabugVersion.get(ENABLED) as Boolean
                    }
                }
            }
        }
        return enabled
    }
}

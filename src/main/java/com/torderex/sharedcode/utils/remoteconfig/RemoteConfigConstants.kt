/*
 * Holds the string keys used to look up values in remote config, plus one key for a result bundle.
 */
package com.torderex.sharedcode.utils.remoteconfig

class RemoteConfigConstants {
    companion object {
        const val VICE_APP_VERSION = "vice_android_app_versions"
        const val VICENEWS_APP_VERSION = "vicenews_android_app_versions"
        const val VICELAND_APP_VERSION = "viceland_android_app_versions"

        const val VICE_CAST_DISABLED = "vice_android_chromecast_disabled"
        const val VICE_TEADS_DISABLED = "vice_android_teads_disabled"

        /**
         * Not a remote config parameter: RemoteConfigManager uses this key in the Bundle it posts
         * when a fetch completes.
         */
        const val IS_SUCCESSFUL = "is_successful"

        const val HIDE_POPULAR_CONTENT = "vice_android_hide_popular_content"

        const val APP_IS_DEPRECATED = "app_is_deprecated"

        const val VICE_CONSENT_MANAGER_DISABLED =  "vice_android_consent_manager_disabled"

        const val VICE_INSTABUG = "vice_android_instabug"
    }
}

package com.torderex.sharedcode.utils.appupdate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A major.minor.patch app version, as read from remote config ({"major":3,"minor":3,"patch":1}).
 * toString() gives the same JSON, so a version stored in preferences reads back with Gson.
 */
class AppVersion(
    @Expose @SerializedName("major") val major: Int,
    @Expose @SerializedName("minor") val minor: Int,
    @Expose @SerializedName("patch") val patch: Int
) {

    /**
     * Compares major, then minor, then patch. A null version is never greater, so this gives false.
     */
    fun isLessThanVersion(version: AppVersion?): Boolean {
        if (version == null) return false
        if (major != version.major) return major < version.major
        if (minor != version.minor) return minor < version.minor
        return patch < version.patch
    }

    fun isEqual(version: AppVersion?): Boolean {
        return version != null && major == version.major && minor == version.minor && patch == version.patch
    }

    override fun toString(): String {
        return "{\"major\":$major,\"minor\":$minor,\"patch\":$patch}"
    }
}

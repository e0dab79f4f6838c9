package com.torderex.sharedcode.utils.remoteconfig

import android.os.Bundle
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torderex.sharedcode.utils.EventBus.RemoteConfigEvent
import com.torderex.sharedcode.utils.remoteconfig.RemoteConfigConstants.Companion.IS_SUCCESSFUL
import java.lang.ref.SoftReference
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Wraps FirebaseRemoteConfig. The instance is held through a SoftReference and read with !!, so
 * every accessor assumes the reference is still set.
 */
object RemoteConfigManager {

    private var remoteConfig: SoftReference<FirebaseRemoteConfig> = SoftReference(FirebaseRemoteConfig.getInstance())
    // Whether a fetch of the remote config values has completed
    var hasFetchedRemoteConfigValues: Boolean = false

    var fetchSuccessful = false

    /**
     * Cached values are fetched from the server again at most once per 3600 seconds (one hour).
     */
    init {
        Timber.d("init...")
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        remoteConfig.get()!!.setConfigSettingsAsync(configSettings)
    }

    fun fetchRemoteConfigValues() {
        // The listener runs on success and on failure. hasFetchedRemoteConfigValues becomes true
        // either way, while fetchSuccessful and the posted event carry the outcome.
        remoteConfig.get()!!.fetchAndActivate().addOnCompleteListener { task ->
            hasFetchedRemoteConfigValues = true
            if (task.isSuccessful) {
                val updated = task.result
                Timber.d("Config params updated: $updated")
                Timber.d("Fetch and activate succeeded")
            } else {
                Timber.d("Fetch failed")
            }
            fetchSuccessful = task.isSuccessful

            val bundle = Bundle()
            bundle.putBoolean(IS_SUCCESSFUL, task.isSuccessful)

            // Subscribers receive "fetch_config_completed" with IS_SUCCESSFUL set in the bundle.
            EventBus.getDefault()
                .post(
                    RemoteConfigEvent(
                        "fetch_config_completed",
                        bundle
                    )
                )
        }
    }

    /**
     * Pass any Int remote config key to get its value in retrun
     *
     * @param key is one key from RemoteConfigConstants class
     */
    fun getIntForKey(key: String): Int {
        // The value is read as a double and truncated toward zero, so 2.9 gives 2 and -2.9 gives
        // -2.
        return remoteConfig.get()!!.getValue(key).asDouble().toInt()
    }

    /**
     * Pass any Boolean remote config key to get its value in retrun
     *
     * @param key is one key from RemoteConfigConstants class
     */
    fun getBooleanForKey(key: String): Boolean {
        return remoteConfig.get()!!.getValue(key).asBoolean()
    }

    /**
     * Pass any Object remote config key to get its value in retrun
     *
     * @param key is one key from RemoteConfigConstants class
     */
    fun getValueForKey(key: String): JsonObject? {
        val dataString = remoteConfig.get()!!.getValue(key).asString()
        var data: JsonObject? = null

        // Any parse failure is printed and leaves the result null.
        try {
            val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
            data = gson.fromJson<Any>(dataString, object : TypeToken<JsonObject>() {}.type) as JsonObject?
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return data
    }

    /**
     * Gets a postition in a JsonObject and get it's value
     *
     * @param jsonObject is the jsonObject from Remote Config
     * @param propertyKey is the propertyKey for the object we want to extract
     * @param tClass is the class of the returning type
     *
     * @return will be the value of the property
     */
    fun <T : Any> getValueFromJsonObject(jsonObject: JsonObject, propertyKey: String, tClass: Class<T>): T? {
        var data: T?

        try {
            val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
            val jsonElement = jsonObject.get(propertyKey)
            // A missing property gives a null element, which Gson turns into a null result.
            data = gson.fromJson(jsonElement, tClass)
        } catch (e: Exception) {
            data = null
            e.printStackTrace()
        }
        return data
    }

    /**
     * Gets a postition in a JsonArray and get it's values
     *
     * @param jsonObject is the jsonObject from Remote Config
     * @param propertyKey is the propertyKey for the array we want to extract
     * @param tClass is the class of the returning type
     *
     * @return will be the value of the property
     */
    fun <T : Any> getArrayValueFromJsonObject(jsonObject: JsonObject, propertyKey: String, tClass: Class<Array<T>>): ArrayList<T> {
        // Starts empty, so a missing property or a parse failure returns an empty list, never
        // null.
        var data = arrayListOf<T>()

        try {
            val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
            val array: Array<T> = gson.fromJson(jsonObject.get(propertyKey), tClass)
            data = ArrayList(listOf(*array))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return data
    }

    /**
     * Calling this only forces the object's init block to run, so the fetch settings are applied
     * before first use.
     */
    fun init() {}
}

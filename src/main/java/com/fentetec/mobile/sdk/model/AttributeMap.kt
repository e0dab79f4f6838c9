package com.fentetec.mobile.sdk.model

import com.fentetec.mobile.sdk.ArrayAttribute
import com.fentetec.mobile.sdk.Attribute
import com.fentetec.mobile.sdk.DateAttribute
import com.fentetec.mobile.sdk.ScalarAttribute
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

/**
 * A map of mobile attribute definitions.
 *
 * mergeRules must either be [RULE_REPLACE] or [RULE_UPDATE]
 */
class AttributeMap() {
    /**
     * One entry per key: a later put for the same key replaces the earlier value, whatever its
     * type.
     */
    internal val attributes: MutableMap<String, Attribute<*>> = HashMap()
    private var mergeRule = RULE_UPDATE

    /**
     * A null object gives an empty map with RULE_UPDATE.
     */
    constructor(jsonAttributes: JSONObject?) : this() {
        jsonAttributes?.let {
            for (key in it.keys()) {
                try {
                    // Values of other types, such as nested objects or JSONObject.NULL, match no
                    // branch and are left out.
                    when (val value = it[key]) {
                        is String -> {
                            putString(key, value)
                        }
                        is Int -> {
                            putInt(key, value)
                        }
                        is Long -> {
                            // Longs are narrowed to Int and wrap when out of range, e.g.
                            // 3000000000 becomes -1294967296.
                            putInt(key, value.toInt())
                        }
                        is Float -> {
                            putFloat(key, value)
                        }
                        is Double -> {
                            // Doubles lose precision as floats, e.g. 0.1 is stored as the nearest
                            // float value.
                            putFloat(key, value.toFloat())
                        }
                        is Boolean -> {
                            putBoolean(key, value)
                        }
                        is JSONArray -> {
                            // Empty arrays are skipped, so the key is absent from the map.
                            if (value.length() > 0) {
                                // The first element decides the array type. Later elements are
                                // coerced to that type, and one that cannot be coerced throws,
                                // which drops the whole key.
                                when (value[0]) {
                                    is String -> {
                                        val list = mutableListOf<String>()
                                        for (index in 0 until value.length()) {
                                            list.add(value.getString(index))
                                        }
                                        // mutableListOf gives an ArrayList on the JVM, and this
                                        // cast relies on that.
                                        putStringArray(key, list as ArrayList<String>)
                                    }
                                    is Int -> {
                                        val list = mutableListOf<Int>()
                                        for (index in 0 until value.length()) {
                                            list.add(value.getInt(index))
                                        }
                                        putIntArray(key, list as ArrayList<Int>)
                                    }
                                    is Long -> {
                                        val list = mutableListOf<Int>()
                                        for (index in 0 until value.length()) {
                                            // Each element is read as an Int, so values out of
                                            // range are narrowed, as for scalar Longs.
                                            list.add(value.getInt(index))
                                        }
                                        putIntArray(key, list as ArrayList<Int>)
                                    }
                                    is Float -> {
                                        val list = mutableListOf<Float>()
                                        for (index in 0 until value.length()) {
                                            // Elements are read as doubles and narrowed to Float.
                                            list.add(value.getDouble(index).toFloat())
                                        }
                                        putFloatArray(key, list as ArrayList<Float>)
                                    }
                                    is Double -> {
                                        val list = mutableListOf<Float>()
                                        for (index in 0 until value.length()) {
                                            list.add(value.getDouble(index).toFloat())
                                        }
                                        putFloatArray(key, list as ArrayList<Float>)
                                    }
                                    is Boolean -> {
                                        val list = mutableListOf<Boolean>()
                                        for (index in 0 until value.length()) {
                                            list.add(value.getBoolean(index))
                                        }
                                        putBooleanArray(key, list as ArrayList<Boolean>)
                                    }
                                }
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // entries that cannot be read are skipped
                }
            }
        }
    }

    /**
     * Puts [value] of type String for [key]
     */
    fun putString(key: String, value: String) {
        attributes[key] = ScalarAttribute(value, "string")
    }

    /**
     * Returns the string value for the given key, or `null`.
     */
    fun getString(key: String): String? {
        // A value stored under another type gives null here. No conversion is tried, e.g. a key
        // set with putInt reads back as null.
        return when (val value = attributes[key]?.value) {
            null -> {
                null
            }
            is String -> {
                return value
            }
            else -> {
                null
            }
        }
    }

    /**
     * Puts [value] of type Boolean for [key]
     */
    fun putBoolean(key: String, value: Boolean) {
        attributes[key] = ScalarAttribute(value, "boolean")
    }

    /**
     * Returns the boolean value for the given key, or [defaultValue].
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        // A value of another type gives defaultValue rather than a converted value.
        return when (val value = attributes[key]?.value) {
            null -> {
                defaultValue
            }
            is Boolean -> {
                return value
            }
            else -> {
                defaultValue
            }
        }
    }

    /**
     * Puts [value] of type Float for [key]
     */
    fun putFloat(key: String, value: Float) {
        attributes[key] = ScalarAttribute(value, "float")
    }

    /**
     * Returns the float value for the given key, or [defaultValue].
     */
    fun getFloat(key: String, defaultValue: Float): Float {
        return when (val value = attributes[key]?.value) {
            null -> {
                defaultValue
            }
            is Float -> {
                return value
            }
            else -> {
                defaultValue
            }
        }
    }

    /**
     * Puts [value] of type Int for [key]
     */
    fun putInt(key: String, value: Int) {
        attributes[key] = ScalarAttribute(value, "integer")
    }

    /**
     * Returns the integer value for the given key, or [defaultValue].
     */
    fun getInt(key: String, defaultValue: Int): Int {
        // A key set with putFloat returns defaultValue here, not a truncated Int.
        return when (val value = attributes[key]?.value) {
            null -> {
                defaultValue
            }
            is Int -> {
                return value
            }
            else -> {
                defaultValue
            }
        }
    }

    /**
     * Puts [value] of type Date for [key]
     */
    fun putDate(key: String, value: Date) {
        attributes[key] = DateAttribute(value)
    }

    /**
     * Returns the date value for the given key, or `null`.
     */
    fun getDate(key: String): Date? {
        return when (val value = attributes[key]?.value) {
            null -> {
                null
            }
            is Date -> {
                return value
            }
            else -> {
                null
            }
        }
    }

    /**
     * Puts [array] of type String for [key]
     */
    fun putStringArray(key: String, array: ArrayList<String>) {
        attributes[key] = ArrayAttribute(array, "string")
    }

    /**
     * Returns the string elements of the array for the given key, or `null`.
     */
    fun getStringArray(key: String): ArrayList<String>? {
        return when (val value = attributes[key]?.value) {
            null -> {
                null
            }
            is ArrayList<*> -> {
                // filterIsInstance builds a new ArrayList, so the cast holds and changes to the
                // result do not reach the map. Non-String elements are dropped, and a scalar under
                // the key gives null.
                return value.filterIsInstance<String>() as ArrayList<String>
            }
            else -> {
                null
            }
        }
    }

    /**
     * Puts [array] of type Date for [key]
     */
    fun putDateArray(key: String, array: ArrayList<Date>) {
        attributes[key] = ArrayAttribute(array, "date")
    }

    /**
     * Returns the date elements of the array for the given key, or `null`.
     */
    fun getDateArray(key: String): ArrayList<Date>? {
        return when (val value = attributes[key]?.value) {
            null -> {
                null
            }
            is ArrayList<*> -> {
                // An array of another element type gives an empty list, not null.
                return value.filterIsInstance<Date>() as ArrayList<Date>
            }
            else -> {
                null
            }
        }
    }

    /**
     * Puts [array] of type Int for [key]
     */
    fun putIntArray(key: String, array: ArrayList<Int>) {
        attributes[key] = ArrayAttribute(array, "integer")
    }

    /**
     * Returns the integer elements of the array for the given key, or `null`.
     */
    fun getIntArray(key: String): ArrayList<Int>? {
        return when (val value = attributes[key]?.value) {
            null -> {
                null
            }
            is ArrayList<*> -> {
                return value.filterIsInstance<Int>() as ArrayList<Int>
            }
            else -> {
                null
            }
        }
    }

    /**
     * Puts [array] of type Float for [key]
     */
    fun putFloatArray(key: String, array: ArrayList<Float>) {
        attributes[key] = ArrayAttribute(array, "float")
    }

    /**
     * Returns the float elements of the array for the given key, or `null`.
     */
    fun getFloatArray(key: String): ArrayList<Float>? {
        return when (val value = attributes[key]?.value) {
            null -> {
                null
            }
            is ArrayList<*> -> {
                return value.filterIsInstance<Float>() as ArrayList<Float>
            }
            else -> {
                null
            }
        }
    }

    /**
     * Puts [array] of type Boolean for [key]
     */
    fun putBooleanArray(key: String, array: ArrayList<Boolean>) {
        attributes[key] = ArrayAttribute(array, "boolean")
    }

    /**
     * Returns the boolean elements of the array for the given key, or `null`.
     */
    fun getBooleanArray(key: String): ArrayList<Boolean>? {
        return when (val value = attributes[key]?.value) {
            null -> {
                null
            }
            is ArrayList<*> -> {
                return value.filterIsInstance<Boolean>() as ArrayList<Boolean>
            }
            else -> {
                null
            }
        }
    }

    /**
     * Returns the merge rule of the AttributeMap, `RULE_UPDATE` by default.
     */
    fun getMergeRules(): Int {
        return mergeRule
    }

    /**
     * Sets the [mergeRule] for the AttributeMap
     * mergeRules must either be [RULE_REPLACE] or [RULE_UPDATE]
     * RULE_UPDATE is the default behaviour.
     */
    fun setMergeRules(mergeRule: Int) {
        // Only 1 (RULE_UPDATE) and 2 (RULE_REPLACE) are accepted; any other value throws and
        // leaves the current rule unchanged.
        if (mergeRule != RULE_REPLACE && mergeRule != RULE_UPDATE)
            throw IllegalArgumentException("Merge Rule must be RULE_UPDATE or RULE_REPLACE")
        this.mergeRule = mergeRule
    }

    /**
     * Removes all mappings from the AttributeMap.
     */
    fun clear() {
        // The merge rule is kept; only the entries are removed.
        attributes.clear()
    }

    /**
     * Removes the mapping for the [key].
     */
    fun remove(key: String) {
        attributes.remove(key)
    }

    /**
     * Returns `true` if this map contains a mapping for the specified [key].
     */
    fun containsKey(key: String?): Boolean {
        // A null key always gives false, since keys are non-null Strings.
        return attributes.containsKey(key)
    }

    /**
     * Returns the value to which the specified [key] is mapped,
     * or `null` if this map contains no mapping for the key.
     */
    fun get(key: String): Any? {
        // Returns the bare value, not the Attribute wrapper, so the type label cannot be seen
        // here.
        return attributes[key]?.value
    }

    /**
     * Returns `true` if this map contains no key-value mappings.
     */
    fun isEmpty(): Boolean {
        return attributes.isEmpty()
    }

    /**
     * Returns a [MutableSet] view of the keys contained in this map.
     */
    fun keySet(): MutableSet<String> {
        // This is a live view: removing a key from the returned set removes that attribute from
        // the map.
        return attributes.keys
    }

    /**
     * Returns the number of key-value mappings in this map.
     */
    fun size(): Int {
        return attributes.size
    }

    companion object {
        /**
         * Update new set of attributes to existing attributes
         */
        const val RULE_UPDATE = 1
        /**
         * Replace the existing custom set of attributes with new ones
         */
        const val RULE_REPLACE = 2
    }
}

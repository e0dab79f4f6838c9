/*
 * Holds account-level user data: a user id and a list of menu-order interests persisted through
 * PreferenceManager under the "user_interests" key. It also has a helper that flattens those
 * interests into a comma-joined string of their section ids.
 */
package com.torderex.sharedcode.utils.account

import com.torderex.sharedcode.data.networking.auth.AuthWrapper
import com.torderex.sharedcode.utils.PreferenceManager
import com.torderex.sharedcode.utils.ViceAppSettings
import com.torderex.sharedcode.utils.ViceConstants

import java.util.ArrayList

class UserAccountManager(private val authWrapper: AuthWrapper, private val preferenceManager: PreferenceManager, private val viceAppSettings: ViceAppSettings) {

    var userId: String? = "ae55534e-5340-4975-a3ab-05e09aaf1267"

    /**
     * Not cached: every read loads the list from preferences and every assignment writes it back.
     */
    var userInterests: ArrayList<ViceConstants.MenuOrder>?
        get() = preferenceManager.getMenuOrderList("user_interests")
        set(userInterests) {
            preferenceManager.saveModelArrayList("user_interests", userInterests)
        }

    // comma separated list of user interests
    fun getUserInterestsToString(): String {
        val userInterestsArray = ArrayList<Any?>()

        if (userInterests != null)
            for (interest in userInterests!!)
                // Two interests with section ids a and b give "a,b"; a null or empty list gives
                // "".
                userInterestsArray.add(interest.sectionId)

        // Convert into comma separated list
        return userInterestsArray.joinToString(",")
    }

}

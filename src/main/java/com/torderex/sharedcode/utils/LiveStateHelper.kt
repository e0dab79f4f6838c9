/*
 * Maps livestream event-type strings to LiveStateManager state codes. The three string constants
 * are instance properties, so callers need an instance both to read them and to call the mapper.
 */
package com.torderex.sharedcode.utils

class LiveStateHelper {

    val STATE_PRE_LIVESTREAM = "pre-livestream"
    val STATE_DURING_LIVESTREAM = "during-livestream"
    val STATE_POST_LIVESTREAM = "post-livestream"

    fun getEventState(event_type: String): Int {
        // Any other string, including a different case, maps to STATE_GENERIC (un-scheduled).
        return when (event_type) {
            STATE_PRE_LIVESTREAM -> LiveStateManager.STATE_PRE_SHOW
            STATE_DURING_LIVESTREAM -> LiveStateManager.STATE_LIVE
            STATE_POST_LIVESTREAM -> LiveStateManager.STATE_POST_SHOW
            else -> LiveStateManager.STATE_GENERIC
        }
    }

}

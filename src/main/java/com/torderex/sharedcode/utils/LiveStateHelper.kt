package com.torderex.sharedcode.utils

class LiveStateHelper {

    val STATE_PRE_LIVESTREAM = "pre-livestream"
    val STATE_DURING_LIVESTREAM = "during-livestream"
    val STATE_POST_LIVESTREAM = "post-livestream"

    /*
    *   pre-livestream: -1
        during-livestream: -2
        post-livestream: -3
        un-scheduled: -4*/


    fun getEventState(event_type: String): Int {
        // Any other string, including a different case, maps to -4 (un-scheduled).
        return when (event_type) {
            STATE_PRE_LIVESTREAM -> -1
            STATE_DURING_LIVESTREAM -> -2
            STATE_POST_LIVESTREAM -> -3
            else -> -4
        }
    }

}

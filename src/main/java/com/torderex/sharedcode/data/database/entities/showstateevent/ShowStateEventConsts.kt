package com.torderex.sharedcode.data.database.entities.showstateevent

/**
 * Column prefixes of the two embedded lede images in show_state_events.
 */
object ShowStateEventConsts {
    const val HOME_APP_LEDE = "home_app_lede_"
    const val SHOW_WEB_LEDE = "show_web_lede_"
}

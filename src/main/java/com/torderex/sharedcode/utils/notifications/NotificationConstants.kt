package com.torderex.sharedcode.utils.notifications

class NotificationConstants {
    companion object {
        val NOTIFICATION_CHANNEL = "Notification"

        /**
         * These names are both Fentetec attribute keys and preference keys, so renaming one
         * changes both.
         */
        val ATTRIBUTE_PUSH_ENABLED = "pushEnabled"
        val ATTRIBUTE_BREAKING_NEWS = "breakingNews"
        val ATTRIBUTE_TOP_STORIES = "topStories"
        val ATTRIBUTE_VICE_SPOTLIGHT = "viceSpotlight"
    }
}

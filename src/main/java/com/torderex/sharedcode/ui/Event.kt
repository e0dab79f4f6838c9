package com.torderex.sharedcode.ui

open class Event {
    private var hasNotBeenHandled = true

    fun doIfNotHandled(block: () -> Unit) {
        // Run the block only the first time, else do nothing
        if (hasNotBeenHandled) {
            // The flag is cleared before invoking, so a throwing block still counts as handled.
            hasNotBeenHandled = false
            block.invoke()
        }
    }
}

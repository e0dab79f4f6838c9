package com.torderex.sharedcode.utils

/**
 * Receives the lifecycle calls of the screen that holds a view.
 */
interface ViewActionHandler {
    fun onCreate()
    fun onStart()
    fun onStop()
    fun onResume()
    fun onPause()
    fun onDestroy()
}

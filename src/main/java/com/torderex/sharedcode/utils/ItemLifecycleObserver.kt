/*
 * Process-wide singleton that forwards lifecycle events to at most one action handler, logging
 * each event. Every lifecycle registered here drives the same shared handler, and a destroy from
 * any of them calls the handler and then drops it.
 */
package com.torderex.sharedcode.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import timber.log.Timber

object ItemLifecycleObserver : LifecycleObserver {
    private var actionHandler: ViewActionHandler? = null

    fun registerActionHandler(handler: ViewActionHandler) {
        // Replaces any earlier handler. It is cleared on destroy.
        this.actionHandler = handler
    }

    fun registerLifecycle(lifecycle: Lifecycle) {
        // addObserver replays events up to the lifecycle's current state right away, so a handler
        // registered after this call misses those events.
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun create() {
        Timber.d("Lifecycle - CREATED")
        actionHandler?.onCreate()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        Timber.d("Lifecycle - STARTED")
        actionHandler?.onStart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        Timber.d("Lifecycle - STOPPED")
        actionHandler?.onStop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        Timber.d("Lifecycle - PAUSED")
        actionHandler?.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        Timber.d("Lifecycle - RESUMED")
        actionHandler?.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        Timber.d("Lifecycle - DESTROY")
        actionHandler?.onDestroy()
        // Events after this point go nowhere until a new handler is registered.
        actionHandler = null
    }
}

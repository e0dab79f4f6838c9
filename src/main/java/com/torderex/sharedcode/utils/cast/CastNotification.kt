/*
 * Callback contract for receiving remote media status updates and integer cast state changes.
 */
package com.torderex.sharedcode.utils.cast

import com.google.android.gms.cast.framework.media.RemoteMediaClient

interface CastNotification {
    fun onMediaStatusUpdated(remoteMediaClient: RemoteMediaClient?)
    fun onStateChanged(state: Int)
}

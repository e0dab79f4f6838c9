/*
 * Contract for reading the current cast state as an integer, plus the cast session, remote media
 * client and mini controller, any of which may be null.
 */
package com.torderex.sharedcode.utils.cast

import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient

interface CastListener {
    fun castState(): Int
    fun getCastSession(): CastSession?
    fun getRemoteMediaClient(): RemoteMediaClient?
    fun getCastMiniController(): BaseMiniControllerFragment?

}

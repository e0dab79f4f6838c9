/*
 * Lists callbacks for each stage of a cast session: starting, started, resuming, resumed,
 * suspended, ending, ended and failure. Each has an empty default body, so an implementer
 * overrides only the events it needs and ignores the rest.
 */
package com.torderex.sharedcode.ui.base;

import com.google.android.gms.cast.framework.CastSession;

public interface CastSessionListener {

    default void onSessionStarting(CastSession castSession) {

    }

    default void onSessionStarted(CastSession castSession, String sessionId) {

    }

    /**
     * The error code is passed in unchanged; the default ignores it.
     */
    default void onSessionStartFailed(CastSession castSession, int error) {

    }

    default void onSessionResumed(CastSession castSession, boolean wasSuspended) {

    }

    default void onSessionResuming(CastSession castSession, String sessionId) {

    }

    default void onSessionResumeFailed(CastSession castSession, int error) {

    }

    default void onSessionSuspended(CastSession castSession, int reason) {

    }

    default void onSessionEnding(CastSession castSession) {

    }

    default void onSessionEnded(CastSession castSession, int error) {

    }

}

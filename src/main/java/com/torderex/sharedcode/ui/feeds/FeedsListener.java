/*
 * Host callbacks for feed fragments: entering and leaving full screen, the Google Cast context,
 * session and remote media client, and the toolbar, on top of the cast margin contract.
 */
package com.torderex.sharedcode.ui.feeds;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.torderex.sharedcode.utils.cast.CastMarginInterface;

public interface FeedsListener extends CastMarginInterface {
    void onGoToFullScreen();
    void onReturnFromFullScreen();
    CastContext getCastContext();
    CastSession getCastSession();
    RemoteMediaClient getRemoteMediaClient();
    Toolbar getToolbar();
}

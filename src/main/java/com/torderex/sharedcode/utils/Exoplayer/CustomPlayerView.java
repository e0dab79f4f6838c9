package com.torderex.sharedcode.utils.Exoplayer;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.torderex.sharedcode.data.models.Video;

/**
 * ExoPlayer's view (video surface, subtitles and the ad overlay it gives as AdViewProvider) with
 * the app's CustomPlayerControlView in place of ExoPlayer's own controller.
 */
public class CustomPlayerView extends PlayerView {

    private final PlayerManager.PlayerListener playerListener;
    private final CustomPlayerControlView controller;
    private Video moatTrackingVideo;

    /**
     * The view fills videoFrame, the container the screen adds it to.
     */
    public CustomPlayerView(Activity activity, PlayerManager.PlayerListener playerListener,
                            CustomPlayerControlView.ControlsListener controlsListener, FrameLayout videoFrame,
                            Typeface typeface, boolean controllerHideDuringAds, boolean isLiveStream,
                            Bundle extras) {
        super(activity);
        this.playerListener = playerListener;
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setUseController(false);
        controller = new CustomPlayerControlView(activity, controlsListener, typeface, controllerHideDuringAds, isLiveStream, extras);
        addView(controller, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setPlayer(Player player) {
        super.setPlayer(player);
        controller.setPlayer(player);
    }

    public CustomPlayerControlView getController() {
        return controller;
    }

    /**
     * The video whose ad impressions are measured for viewability.
     */
    public void setMoatTrackingInfo(Video video) {
        this.moatTrackingVideo = video;
    }

    /**
     * A tap on the video shows the controls with the toolbar, or hides both.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        if (controller.getVisibility() == VISIBLE) {
            controller.setVisibility(INVISIBLE);
            playerListener.hideToolbar();
        } else {
            controller.setVisibility(VISIBLE);
            playerListener.showToolbar();
        }
        return performClick();
    }
}

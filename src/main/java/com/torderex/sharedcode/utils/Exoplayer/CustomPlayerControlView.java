/*
 * Builds the player control bar in code and keeps it in step with an ExoPlayer Player. User
 * actions go out through ControlsListener. Pause, rewind and seek act on the player here, while
 * play is only requested and takes effect once the owner calls play(). A runnable that reposts
 * itself every 500 ms is started by setPlayer and by window attachment and stopped on detach. It
 * refreshes the seek bar, the play/pause icon and the hiding during ads. Fullscreen is kept only
 * as flags, and the listener makes the actual screen change.
 */
package com.torderex.sharedcode.utils.Exoplayer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;

/**
 * The app's player controls, drawn over the video: rewind 15 s, play/pause, a seek bar, closed
 * captions and fullscreen. The bar (the "base view") stays hidden until playback is ready.
 */
public class CustomPlayerControlView extends FrameLayout {

    /**
     * Rewind step in ms, matching player positions.
     */
    private static final long REWIND_MS = 15000;
    /**
     * Period of the progress refresh loop in updateProgress.
     */
    private static final long PROGRESS_UPDATE_MS = 500;

    /**
     * Implemented by the screen that owns the player; every callback runs on the UI thread from a
     * click, a seek-bar touch or a fullscreen toggle.
     */
    public interface ControlsListener {
        void onRewind15Secs();

        void onGoToFullScreen(boolean isClicked);

        void onReturnFromFullScreen(boolean isClicked);

        void onClosedCaptionsClicked();

        void onScrubStart(long seekPosition);

        void onScrubStop(long seekPosition);

        void onPlay(boolean manual);

        void onPause();
    }

    private final ControlsListener controlsListener;
    /**
     * Fixed at construction: live streams get no rewind button and an invisible seek bar.
     */
    private final boolean isLiveStream;
    private final boolean hideDuringAds;
    private Player player;

    private final LinearLayout baseView;
    private final ImageButton playPauseButton;
    private final SeekBar seekBar;
    private final TextView closedCaptionsButton;
    private final ImageButton fullscreenButton;

    private boolean fullscreen;
    private boolean fullScreenManual;
    /**
     * Set only by stayHidden and never cleared, so showBaseView stays a no-op for this view's
     * lifetime.
     */
    private boolean hiddenForGood;
    /**
     * True while the user drags the seek bar, so the refresh loop does not pull the thumb back to
     * the playing position.
     */
    private boolean scrubbing;
    /**
     * Last ad state applied, so visibility changes only when an ad starts or ends.
     */
    private boolean hiddenForAd;

    /**
     * One shared instance, so removeCallbacks can always cancel the pending refresh.
     */
    private final Runnable progressUpdater = this::updateProgress;

    /**
     * extras: "hideFullScreen" drops the fullscreen button (players embedded in an article).
     */
    public CustomPlayerControlView(Context context, ControlsListener controlsListener, Typeface typeface,
                                   boolean hideDuringAds, boolean isLiveStream, Bundle extras) {
        super(context);
        this.controlsListener = controlsListener;
        this.hideDuringAds = hideDuringAds;
        this.isLiveStream = isLiveStream;

        baseView = new LinearLayout(context);
        baseView.setOrientation(LinearLayout.HORIZONTAL);
        baseView.setGravity(Gravity.CENTER_VERTICAL);
        // ARGB 0x80000000 is black at about half opacity.
        baseView.setBackgroundColor(0x80000000);
        baseView.setVisibility(GONE);
        addView(baseView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // Children are appended in call order, giving left to right: rewind, play/pause, seek bar,
        // CC, fullscreen.
        ImageButton rewindButton = newButton(context, android.R.drawable.ic_media_rew);
        rewindButton.setOnClickListener(v -> rewind());
        rewindButton.setVisibility(isLiveStream ? GONE : VISIBLE);

        playPauseButton = newButton(context, android.R.drawable.ic_media_play);
        playPauseButton.setOnClickListener(v -> setPlayPause(!isPlaying(), true));

        seekBar = new SeekBar(context);
        // INVISIBLE rather than GONE, so the weighted seek bar still takes its space and the
        // buttons keep their places.
        seekBar.setVisibility(isLiveStream ? INVISIBLE : VISIBLE);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) { }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                scrubbing = true;
                controlsListener.onScrubStart(bar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                scrubbing = false;
                if (player != null) {
                    // The seek happens only on release; dragging only moves the thumb.
                    player.seekTo(bar.getProgress());
                }
                controlsListener.onScrubStop(bar.getProgress());
            }
        });
        // Zero width with weight 1 lets the seek bar fill whatever the buttons leave.
        baseView.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        closedCaptionsButton = new TextView(context);
        closedCaptionsButton.setText("CC");
        closedCaptionsButton.setTextColor(Color.WHITE);
        closedCaptionsButton.setPadding(24, 24, 24, 24);
        if (typeface != null) {
            closedCaptionsButton.setTypeface(typeface);
        }
        // Stays hidden until setClosedCaptionsButtonVisibility is called.
        closedCaptionsButton.setVisibility(GONE);
        closedCaptionsButton.setOnClickListener(v -> controlsListener.onClosedCaptionsClicked());
        baseView.addView(closedCaptionsButton);

        fullscreenButton = newButton(context, android.R.drawable.ic_menu_crop);
        fullscreenButton.setOnClickListener(v -> doToggleFullscreen(true));
        if (extras != null && extras.getBoolean("hideFullScreen", false)) {
            fullscreenButton.setVisibility(GONE);
        }
    }

    private ImageButton newButton(Context context, int drawable) {
        ImageButton button = new ImageButton(context);
        button.setImageResource(drawable);
        button.setBackgroundColor(Color.TRANSPARENT);
        baseView.addView(button);
        return button;
    }

    /**
     * Refreshes the icon and progress at once and starts the refresh loop; with a null player the
     * loop stops.
     */
    public void setPlayer(Player player) {
        this.player = player;
        updatePlayPauseButton();
        updateProgress();
    }

    //region Play / pause

    public boolean isPlaying() {
        return player != null && player.getPlayWhenReady();
    }

    /**
     * Asks the listener to play, which decides whether playback starts (play()), or pauses at
     * once and tells the listener.
     */
    public void setPlayPause(boolean play, boolean isFromTap) {
        // The play branch leaves the player alone; playback starts only if the listener calls
        // play(), and the icon updates then.
        if (play) {
            controlsListener.onPlay(isFromTap);
        } else {
            if (player != null) {
                player.setPlayWhenReady(false);
            }
            updatePlayPauseButton();
            controlsListener.onPause();
        }
    }

    public void play() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
        updatePlayPauseButton();
    }

    private void rewind() {
        if (player != null) {
            // Clamped at zero: from 9,000 ms, 9,000 - 15,000 = -6,000, so it seeks to 0.
            player.seekTo(Math.max(0, player.getCurrentPosition() - REWIND_MS));
        }
        controlsListener.onRewind15Secs();
    }

    private void updatePlayPauseButton() {
        playPauseButton.setImageResource(isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    private void updateProgress() {
        // Removing any pending run first keeps a single refresh loop, however often this is
        // called.
        removeCallbacks(progressUpdater);
        if (player == null) {
            // Returns without reposting, so the loop ends until setPlayer or attachment starts it
            // again.
            return;
        }
        if (hideDuringAds && player.isPlayingAd() != hiddenForAd) {
            // Hidden when an ad starts and shown again when it ends.
            hiddenForAd = player.isPlayingAd();
            setVisibility(hiddenForAd ? INVISIBLE : VISIBLE);
        }
        long duration = player.getDuration();
        // Durations and positions are ms used as seek-bar units: duration 120,000 and position
        // 30,000 put the thumb at 25%.
        if (!isLiveStream && duration != C.TIME_UNSET && !scrubbing) {
            seekBar.setMax((int) duration);
            seekBar.setProgress((int) player.getCurrentPosition());
        }
        updatePlayPauseButton();
        postDelayed(progressUpdater, PROGRESS_UPDATE_MS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the refresh loop stopped by a previous detach.
        updateProgress();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loop while the view is off window; otherwise it would keep reposting itself.
        removeCallbacks(progressUpdater);
    }

    //endregion

    //region Fullscreen

    public boolean isFullscreen() {
        return fullscreen;
    }

    /**
     * Records the state the screen is in; the listener is not told.
     */
    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public boolean isFullScreenManual() {
        return fullScreenManual;
    }

    public void setFullScreenManual(boolean fullScreenManual) {
        this.fullScreenManual = fullScreenManual;
    }

    /**
     * Switches fullscreen and tells the listener. isClicked is true for the user's own toggles
     * (button, back), which also mark the state as set by hand.
     */
    public void doToggleFullscreen(boolean isClicked) {
        // Only setFullScreenManual clears this flag; toggles from code leave it as it was.
        if (isClicked) {
            fullScreenManual = true;
        }
        // Flipped before the listener runs, so isFullscreen already reports the new state inside
        // the callback.
        fullscreen = !fullscreen;
        if (fullscreen) {
            controlsListener.onGoToFullScreen(isClicked);
        } else {
            controlsListener.onReturnFromFullScreen(isClicked);
        }
    }

    //endregion

    //region Base view

    public void hideBaseView() {
        baseView.setVisibility(GONE);
    }

    /**
     * Does nothing after stayHidden().
     */
    public void showBaseView() {
        if (!hiddenForGood) {
            baseView.setVisibility(VISIBLE);
        }
    }

    /**
     * Hides the controls for good, e.g. when playback moves to a cast device.
     */
    public void stayHidden() {
        hiddenForGood = true;
        hideBaseView();
    }

    //endregion

    //region Closed captions

    public void setClosedCaptionsButtonVisibility(int visibility) {
        closedCaptionsButton.setVisibility(visibility);
        // Showing the button also re-enables it after setClosedCaptionsButtonDisabled, but leaves
        // its alpha as it was.
        closedCaptionsButton.setEnabled(true);
    }

    public void setClosedCaptionsButtonDisabled() {
        closedCaptionsButton.setEnabled(false);
        // Same dimmed alpha as captions off, so only isEnabled tells the two states apart.
        closedCaptionsButton.setAlpha(0.5f);
    }

    public void updateClosedCaptionButton(boolean captionsEnabled) {
        closedCaptionsButton.setAlpha(captionsEnabled ? 1f : 0.5f);
    }

    //endregion
}

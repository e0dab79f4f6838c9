/*
 * Shows the currently selected media route: the route name in the toolbar, a title and episode
 * line, a banner image, and one play, pause or stop button. onCreate registers a MediaRouter
 * callback and builds a MediaControllerCompat from the router's session token. setMediaSession
 * stores the first metadata and playback state. Each later route, metadata or playback-state event
 * updates mState or mDescription and calls update(), which redraws the hero area and then the
 * control layout. The episode text, image URL and stream type come from PreferenceManager, not
 * from the session. onDestroy removes the router callback and unregisters the controller callback.
 */
package com.torderex.sharedcode.utils.cast;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.cast.MediaInfo;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.utils.PickProcFormatter;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.glide.GlideHelper;

import java.util.Comparator;

import javax.inject.Inject;

public class CustomMediaRouteCastingActivity extends AppCompatActivity {
    /**
     * Log tag, used when the session activity's PendingIntent turns out to be canceled.
     */
    static final String TAG = "MediaRouteCasting";

    @BindView(R.id.episode_meta)
    TextView episodeText;
    @BindView(R.id.title)
    TextView titleText;
    @BindView(R.id.no_media)
    TextView noMediaText;
    @BindView(R.id.stop_casting)
    TextView mStopCastingButton;
    /**
     * Injected in onCreate before anything reads it; both update() and updatePlaybackControlLayout
     * read stored keys through it.
     */
    @Inject
    PreferenceManager preferenceManager;
    @BindView(R.id.casting_play_pause)
    ImageButton playpauseButton;
    @BindView(R.id.imageview_banner)
    ImageView banner;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.hero_container)
    FrameLayout heroContainer;

    MediaRouter mRouter;
    private MediaRouterCallback mCallback;
    MediaControllerCompat mMediaController;
    MediaControllerCallback mControllerCallback;
    /**
     * Captured once in onCreate and never refreshed; update() and the stop_casting click
     * dereference it directly.
     */
    MediaRouter.RouteInfo mRoute;
    /**
     * Latest playback state from the session, or null when there is no session; it decides what
     * the hero area, the text views and the button show.
     */
    PlaybackStateCompat mState;
    MediaDescriptionCompat mDescription;
    AccessibilityManager mAccessibilityManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before setMediaSession at the end of onCreate, because that path
        // reaches update(), which reads preferenceManager.
        ViceApplication.getAppComponent().inject(this);

        setContentView(R.layout.media_route_dialog_casting);

        // Views must be bound before update() touches them.
        ButterKnife.bind(this);
        mRouter = MediaRouter.getInstance(this);
        mCallback = new MediaRouterCallback();
        mControllerCallback = new MediaControllerCallback();

        mRoute = mRouter.getSelectedRoute();
        mAccessibilityManager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            if (mRoute != null) {
                getSupportActionBar().setTitle(mRoute.getName());
            }


            // From Lollipop on, the toolbar is moved down by the status bar height and the status
            // bar is made transparent. The cast assumes the toolbar sits in a FrameLayout.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
                layoutParams.topMargin = ViewHelper.getStatusBarHeight();
                toolbar.setLayoutParams(layoutParams);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }

            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // An empty selector with unfiltered events makes the route callbacks fire for route
        // changes whatever selector is registered.
        mRouter.addCallback(MediaRouteSelector.EMPTY, mCallback,
                MediaRouter.CALLBACK_FLAG_UNFILTERED_EVENTS);

        // Runs last because it ends in update(), which needs the bound views, the injected
        // preferences and mRoute.
        setMediaSession(mRouter.getMediaSessionToken());
    }


    /**
     * Detaches the previous controller first, so callbacks from an old session stop. A null token
     * leaves mMediaController null and returns without calling update(); onDestroy uses this to
     * tear down. Otherwise it registers the callback, copies the current metadata and state, and
     * redraws.
     */
    private void setMediaSession(MediaSessionCompat.Token token) {
        if (mMediaController != null && mControllerCallback != null) {
            mMediaController.unregisterCallback(mControllerCallback);
            mMediaController = null;
        }
        if (token == null) {
            return;
        }
        mMediaController = new MediaControllerCompat(this, token);
        if (mControllerCallback != null) {
            mMediaController.registerCallback(mControllerCallback);
        }
        MediaMetadataCompat metadata = mMediaController == null ? null :
                mMediaController.getMetadata();
        mDescription = metadata == null ? null : metadata.getDescription();
        mState = mMediaController != null ? mMediaController.getPlaybackState() : null;
        update();
    }


    /**
     * Shows the title and the stored episode line for any state other than STATE_NONE, so a paused
     * session still shows them. With no state or STATE_NONE, only the "not casting" message is
     * shown.
     */
    private void updatePlaybackControlLayout() {
        CharSequence title = mDescription == null ? null : mDescription.getTitle();
        String episodeMeta = preferenceManager.getString("episodeMeta", "");

        if (mState != null && mState.getState() != PlaybackStateCompat.STATE_NONE) {


            titleText.setVisibility(View.VISIBLE);
            episodeText.setVisibility(View.VISIBLE);
            noMediaText.setVisibility(View.GONE);
            titleText.setText(title);
            episodeText.setText(episodeMeta);
        } else {
            episodeText.setText("");
            episodeText.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            noMediaText.setVisibility(View.VISIBLE);

            noMediaText.setText(ViceApplication.getContext().getResources().getString(R.string.you_are_not_casting_anything));
        }

        boolean showPlaybackControl = false;
        int pauseIcon = 0;
        // When mState is null, the button's visibility is left as it was.
        if (mState != null) {

            // Live streams get no playback control
            if (preferenceManager.getInt("streamType", MediaInfo.STREAM_TYPE_BUFFERED) != MediaInfo.STREAM_TYPE_LIVE) {
                // Buffering counts as playing. For example, PLAYING with PAUSE and STOP actions
                // shows the pause icon, because pause is checked first. PLAYING with only STOP
                // shows stop. PAUSED with PLAY_PAUSE shows play. PAUSED with only STOP hides the
                // button. A stored live stream type also hides it.
                boolean isPlaying = mState.getState() == PlaybackStateCompat.STATE_BUFFERING
                        || mState.getState() == PlaybackStateCompat.STATE_PLAYING;

                if (isPlaying && isPauseActionSupported()) {
                    showPlaybackControl = true;
                    pauseIcon = R.drawable.pause_black;
                } else if (isPlaying && isStopActionSupported()) {
                    showPlaybackControl = true;
                    pauseIcon = R.drawable.stop_black;

                } else if (!isPlaying && isPlayActionSupported()) {
                    showPlaybackControl = true;
                    pauseIcon = R.drawable.play_black;
                }
            }

            playpauseButton.setVisibility(showPlaybackControl ? View.VISIBLE : View.GONE);
            if (showPlaybackControl) {
                playpauseButton.setImageResource(pauseIcon);
            }
        }
    }


    private boolean canShowPlaybackControlLayout() {
        return (mDescription != null || mState != null);
    }


    /**
     * finish() only schedules the activity to close, so the rest of this method still runs after
     * the route is unselected.
     */
    void update() {


        if (!mRoute.isSelected()) {
            finish();
        }

        String episodeImageUrl = preferenceManager.getString("episodeImageUrl", "");

        // With no active playback, the hero image is hidden and the toolbar and status bar are
        // painted black.
        if (mState == null || mState.getState() == PlaybackStateCompat.STATE_NONE) {
            heroContainer.setVisibility(View.GONE);
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
            }
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int flags = getWindow().getDecorView().getSystemUiVisibility();
                // Black has luminance 0, which is below 0.4, so the light-status-bar flag is
                // cleared and the status bar icons stay light.
                if (ColorUtils.calculateLuminance(ContextCompat.getColor(this, R.color.black)) > 0.4) {
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                getWindow().getDecorView().setSystemUiVisibility(flags);
            }
        } else {

            // Requests the stored image at screen width and at the banner's current height. Black
            // shows while the image loads and if it fails.
            heroContainer.setVisibility(View.VISIBLE);
            GlideHelper.loadIntoImageView(Glide.with(this),
                    episodeImageUrl,
                    banner,
                    ViewHelper.getScreenWidth(),
                    banner.getHeight(),
                    PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_WIDTH_HEIGHT_WEBP,
                    new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).error(new ColorDrawable(ContextCompat.getColor(this, R.color.black))).placeholder(new ColorDrawable(ContextCompat.getColor(this, R.color.black))),
                    false);
        }
        updatePlaybackControlLayout();

    }


    /**
     * The action bitmask is tested against either flag. For example, actions equal to
     * ACTION_PLAY_PAUSE alone make both play and pause count as supported. All three helpers
     * dereference mState, so callers check it for null first.
     */
    private boolean isPlayActionSupported() {
        return (mState.getActions() & (PlaybackStateCompat.ACTION_PLAY
                | PlaybackStateCompat.ACTION_PLAY_PAUSE)) != 0;
    }


    private boolean isPauseActionSupported() {
        return (mState.getActions() & (PlaybackStateCompat.ACTION_PAUSE
                | PlaybackStateCompat.ACTION_PLAY_PAUSE)) != 0;
    }

    private boolean isStopActionSupported() {
        return (mState.getActions() & PlaybackStateCompat.ACTION_STOP) != 0;
    }

    @Override
    protected void onDestroy() {
        // Both sources of update() calls are removed here, so no redraw arrives after destruction.
        mRouter.removeCallback(mCallback);
        setMediaSession(null);
        super.onDestroy();
    }


    /**
     * Token of the controller currently held, or null once the session is dropped or was never
     * set.
     */
    public MediaSessionCompat.Token getMediaSession() {
        return mMediaController == null ? null : mMediaController.getSessionToken();
    }


    /**
     * Orders routes by name without regard to case; a single shared instance holds no state.
     */
    static final class RouteComparator implements Comparator<MediaRouter.RouteInfo> {
        public final static RouteComparator sInstance = new RouteComparator();

        @Override
        public int compare(final MediaRouter.RouteInfo lhs, final MediaRouter.RouteInfo rhs) {
            return lhs.getName().compareToIgnoreCase(rhs.getName());
        }
    }


    /**
     * Both events redraw the screen; after an unselect, update() sees the route is no longer
     * selected and finishes.
     */
    private final class MediaRouterCallback extends MediaRouter.Callback {
        @Override
        public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route) {

            update();
        }

        @Override
        public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo route) {
            update();
        }
    }

    private final class MediaControllerCallback extends MediaControllerCompat.Callback {
        @Override
        public void onSessionDestroyed() {
            if (mMediaController != null && mControllerCallback != null) {
                mMediaController.unregisterCallback(mControllerCallback);
                mMediaController = null;
            }
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            // The state may be null; update() then treats the screen as having no active playback.
            mState = state;
            update();
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            mDescription = metadata == null ? null : metadata.getDescription();
            update();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One handler serves the stop, play/pause and banner views.
     */
    @OnClick({R.id.stop_casting, R.id.casting_play_pause, R.id.imageview_banner})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.casting_play_pause:
                if (mMediaController == null || mState == null) {
                    return;
                }

                // Buffering counts as playing, matching the icon shown by updatePlaybackControlLayout.
                boolean isPlaying = mState.getState() == PlaybackStateCompat.STATE_BUFFERING
                        || mState.getState() == PlaybackStateCompat.STATE_PLAYING;
                final String announceText;
                // Uses the same priority as the icon choice in updatePlaybackControlLayout, so the
                // command sent matches the icon shown.
                if (isPlaying && isPauseActionSupported()) {
                    mMediaController.getTransportControls().pause();
                    announceText = ViceApplication.getContext().getResources().getString(R.string.pause);
                } else if (isPlaying && isStopActionSupported()) {
                    mMediaController.getTransportControls().stop();
                    announceText = ViceApplication.getContext().getResources().getString(R.string.stop);

                } else if (!isPlaying && isPlayActionSupported()) {
                    mMediaController.getTransportControls().play();
                    announceText = ViceApplication.getContext().getResources().getString(R.string.play);
                } else {
                    announceText = "";
                }
                // Announces only when accessibility is on and a command was actually sent; an
                // empty announceText means no action matched.
                if (mAccessibilityManager != null && mAccessibilityManager.isEnabled()
                        && !announceText.isEmpty()) {
                    AccessibilityEvent event = AccessibilityEvent.obtain(
                            AccessibilityEvent.TYPE_ANNOUNCEMENT);
                    event.setPackageName(getPackageName());
                    event.setClassName(getClass().getName());
                    event.getText().add(announceText);
                    mAccessibilityManager.sendAccessibilityEvent(event);
                }
                break;
            case R.id.stop_casting:
                // Unselects with the stopped reason only while the route is still selected; the
                // activity finishes either way.
                if (mRoute.isSelected()) {
                    mRouter.unselect(MediaRouter.UNSELECT_REASON_STOPPED);
                }
                finish();
                break;


            case R.id.imageview_banner:
                if (mMediaController != null) {
                    // Opens the session's own activity and finishes only if the send succeeds. A
                    // canceled intent is logged and the screen stays open.
                    PendingIntent pi = mMediaController.getSessionActivity();
                    if (pi != null) {
                        try {
                            pi.send();
                            finish();
                        } catch (PendingIntent.CanceledException e) {
                            Log.e(TAG, pi + " was not sent, it had been canceled.");
                        }
                    }
                }
                break;

        }
    }

}

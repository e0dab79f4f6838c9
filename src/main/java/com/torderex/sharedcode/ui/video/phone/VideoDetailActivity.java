/*
 * Runs the phone screen that plays one video above a tabbed playlist of episodes and clips, and
 * swaps the player area between playback, cast, sign-in, region and error overlays.
 * handleIncomingIntent reads the intent and handleLoading picks a loader; fetched videos reach
 * fetchVideoSuccess or collectionSuccess, which start playback through initVideoPlay and build
 * tabs through setPlaylists. initVideoPlay chooses between the region and lock checks,
 * adobePassDelegate authorization, a cast session, and a stream lookup in loadVideoUrlFromVmsId
 * that ends in loadVideoIntoPlayer. Shared state sits in fields: currentVideo and previousVideo,
 * the two playlist lists, load-once flags reset on reconnect and new intents, and the one
 * noAuthFrame overlay that each display method replaces. EventBus is registered in onCreate and
 * onResume and dropped in onPause and onDestroy, while broadcasts are registered in onStart and
 * dropped in onStop.
 */
package com.torderex.sharedcode.ui.video.phone;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.Html;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cocosw.bottomsheet.BottomSheet;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.adobemetrics.AppMeasurementEvent;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.dagger.components.AppComponent;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Collection;
import com.torderex.sharedcode.data.models.CollectionItem;
import com.torderex.sharedcode.data.models.Related;
import com.torderex.sharedcode.data.models.Season;
import com.torderex.sharedcode.data.models.Show;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.data.networking.utils.ApiHelper;
import com.torderex.sharedcode.data.networking.vms.VmsApiWrapper;
import com.torderex.sharedcode.data.networking.vms.VmsResponseData;
import com.torderex.sharedcode.data.networking.vms.VmsSubtitleURL;
import com.torderex.sharedcode.ui.base.BaseActivity;
import com.torderex.sharedcode.ui.base.CastSessionListener;
import com.torderex.sharedcode.ui.content.ContentFeedsActivity;
import com.torderex.sharedcode.ui.Status;
import com.torderex.sharedcode.ui.show.MultiPlaylistAdapter;
import com.torderex.sharedcode.ui.video.PlaylistCallback;
import com.torderex.sharedcode.ui.video.VideoDetailViewModel;
import com.torderex.sharedcode.ui.video.VideoDetailViewModelFactory;
import com.torderex.sharedcode.ui.video.heroview.VideoHero;
import com.torderex.sharedcode.ui.widgets.SnackBarSingleton;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;
import com.torderex.sharedcode.utils.ErrorMessageFactory;
import com.torderex.sharedcode.utils.EventBus.AdobePassEvent;
import com.torderex.sharedcode.utils.EventBus.AnalyticsEvent;
import com.torderex.sharedcode.utils.EventBus.ConcurrencySessionEvent;
import com.torderex.sharedcode.utils.EventBus.ListItemOnClickEvent;
import com.torderex.sharedcode.utils.EventBus.RedirectOnClickEvent;
import com.torderex.sharedcode.utils.EventBus.WakelockEvent;
import com.torderex.sharedcode.utils.Exoplayer.PlayerHelper;
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PickProcFormatter;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.TypefaceManager;
import com.torderex.sharedcode.utils.ViceApiHelper;
import com.torderex.sharedcode.utils.ViceConstants;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.analytics.FacebookEventBundleBuilder;
import com.torderex.sharedcode.utils.auth.ap.adobetemppass.TempPassManager;
import com.torderex.sharedcode.utils.auth.ap.concurrency.ConcurrencyManager;
import com.torderex.sharedcode.utils.auth.ap.concurrency.ConcurrencyUtil;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;
import com.torderex.sharedcode.utils.auth.model.IProvider;
import com.torderex.sharedcode.utils.auth.ui.TVRedirectDialog;
import com.torderex.sharedcode.utils.auth.ui.TempPassCounterDialog;
import com.torderex.sharedcode.utils.auth.ui.mvpd.MvpdSelectorActivity;
import com.torderex.sharedcode.utils.cast.CastHelper;
import com.torderex.sharedcode.utils.cast.CastMarginInterface;
import com.torderex.sharedcode.utils.cast.ColorableMediaRouteButton;
import com.torderex.sharedcode.utils.glide.GlideHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class VideoDetailActivity extends BaseActivity<VideoDetailViewModel> implements CastMarginInterface, CastSessionListener {

    /**
     * Tags put on the noAuthFrame overlay by the display methods, one per overlay kind, so the
     * kind on screen can be told apart; NO_AUTH_TAG is shared by the region block and the sign-in
     * overlay.
     */
    private static final String AUTH_ERROR_TAG = "auth_error";
    private static final String NO_AUTH_TAG = "no_auth";
    private static final String AUTH_Z_ERROR_TAG = "auth_z_error";
    private static final String NO_CONNECTION_TAG = "no_connection";
    private static final String PLAYER_ERROR_TAG = "player_error";
    private static final String PLAYER_CAST_TAG = "player_cast";
    private static final String VICELAND_REDIRECT_TAG = "viceland_redirect";
    /**
     * Pager adapter for the playlist tabs; setPlaylists creates it on first use, builds a new one
     * after a network recovery, otherwise updates it in place, and onDestroy releases it.
     */
    private MultiPlaylistAdapter adapter;

    @BindView(R.id.api_calls_log)
    TextView apiCallsLogTextView;
    private Collection collection;

    /**
     * Collection ids come from the feed context bundle or the intent; a non-empty value sends
     * handleLoading down a collection path instead of the show or slug paths.
     */
    private String collectionId;
    private String collectionOriginalId;

    /**
     * Index of the collection item chosen in the feed; -1 means none was passed, so
     * collectionSuccess keeps the start video it picked from the first item.
     */
    private int collectionSelectedChildIndex = -1;

    /**
     * Id of the video to open, taken from the intent's video model or contentId extra, or from the
     * castingContentId preference when a cast session is already connected.
     */
    private String contentId;

    @BindView(R.id.content_layout)
    FrameLayout contentLayout;
    @BindView(R.id.coordinator_layout) //main scroll view
    CoordinatorLayout contentScrollView;
    /**
     * Slug from the intent, used only when no contentId was given; loadContentFromSlug fetches by
     * it.
     */
    private String contentSlug;
    /**
     * Short media token from the latest Authorized event; handlePlayingAuthorizedVideo passes it
     * to the stream lookup so a locked video can be fetched.
     */
    private String currentShortMediaToken;
    /**
     * Lowercased title of the selected playlist tab, sent with the tab toggle analytics event.
     */
    private String currentTab;
    /**
     * The video currently on screen; every switch first copies it into previousVideo, and most
     * overlay, share and analytics code reads it.
     */
    private Video currentVideo;

    /**
     * Last display rotation applied by the orientation listener or handleFullScreen, one of the
     * Surface.ROTATION_ constants.
     */
    private int currRotation = 0;
    /**
     * Stays -1 until a tab is unselected; onTabSelected posts its toggle analytics only after
     * that, so the selection made while tabs are built is not reported.
     */
    private int prevTabPosition = -1;
    @BindView(R.id.custom_media_route_button)
    ColorableMediaRouteButton customMediaRouteButton;
    /* Use a progress bar to indicate that we are waiting for the playlist list to download. */
    @BindView(R.id.playlist_custom_spinner)
    ImageView customProgressBarPlaylist;
    DialogFragment dialogFragment;

    /**
     * Page size for related videos, show videos and seasons requests; observeRelatedVideos
     * observes page 1 with a literal size of 10 that matches this value.
     */
    private int perPageRelated = 10;

    /**
     * Load-once guards: each success handler runs its body only while its flag is false.
     * onNewIntent and the reconnect paths reset hasLoadedVideo, and onNewIntent also resets
     * hasLoadedShow, so fresh data is applied again.
     */
    private boolean hasLoadedCollection = false;
    private boolean hasLoadedShow = false;
    private boolean hasLoadedVideo = false;
    private boolean networkDown = false; //network is currently not available
    private boolean isFromNetworkDown = false; //reloading after the network came back
    /**
     * A new receiver is made in each onStart for network and cast-controller broadcasts, and
     * onStop unregisters it.
     */
    public BroadcastReceiver receiver;
    /**
     * Set from the freeEpisodes flag of a flat feed context bundle; it routes handleLoading to the
     * free-episode loaders and makes autoplay prefer the episodes list.
     */
    private boolean isFreeEpisodes = false;
    /**
     * When true, back and home relaunch ContentFeedsActivity with FLAG_ACTIVITY_CLEAR_TOP instead
     * of finishing this screen.
     */
    private boolean fromContentFeeds = false;
    /**
     * Record which landscape side already had its toolbar margins set, so repeated sensor
     * callbacks for the same rotation skip the work; portrait and leaving fullscreen clear both.
     */
    private boolean isRotation90handled = false;
    private boolean isRotation270handled = false;
    private boolean isCollapsed = false;
    /**
     * Set by the collection and free-episode loaders; once true, a later handleLoading run no
     * longer takes the show-id path.
     */
    private boolean iscollection = false;
    /**
     * Makes trackScreenEvent post the screen analytics event at most once per activity instance.
     */
    private boolean isScreenTracked = false;
    /**
     * Set when a finger lifts over a tab and cleared by the tab selection and reselection
     * handlers.
     */
    private boolean isTabClick = false;
    private boolean createdCMSessionFromOnResume = false;
    @BindView(R.id.tab_divider)
    View tabDivider;

    /**
     * Lists behind the Episodes and Clips tabs, also used by autoPlayNextVideo to find the next
     * video. Episodes come from related videos, collection items or show videos; clips come from
     * pages requested through the playlist callback.
     */
    private ArrayList<Video> episodesPlaylist = new ArrayList<>();
    private ArrayList<Video> clipsPlaylist = new ArrayList<>();

    /**
     * Context handed over by the opening feed. After handleIncomingIntent it is never null, and
     * the loaders and setPlaylists write display flags into it before it reaches the adapter and
     * hero.
     */
    private Bundle feedContextBundle;
    /**
     * Filled with show name, content type and channel name each time a stream is loaded into the
     * player.
     */
    public FacebookEventBundleBuilder fbEventBuilder = new FacebookEventBundleBuilder();
    /**
     * Video shown before currentVideo; each switch stores the old value here before replacing it.
     */
    private Video previousVideo;

    /**
     * Glide request manager tied to this activity's lifecycle, shared by the hero view, the
     * playlist adapter and loadImage.
     */
    private RequestManager requestManager;

    @Inject
    AdobePassDelegate adobePassDelegate;
    @BindView(R.id.back_iv)
    ImageView backIcon;
    @BindView(R.id.share_item)
    FrameLayout shareItem;
    @BindView(R.id.cast_item)
    FrameLayout castItem;
    @BindView(R.id.back_item)
    FrameLayout backItem;
    @BindView(R.id.share_iv)
    ImageView shareIcon;
    @Inject
    AnalyticsManager analyticsManager;
    /**
     * The single overlay placed over the player for lock, region, error, offline and cast states.
     * Each display method detaches and empties the old one before inflating a new one, and loading
     * a stream removes it.
     */
    FrameLayout noAuthFrame;
    /* The Concurrency Manager */
    @Inject
    ConcurrencyManager concurrencyManager;
    /**
     * Resource built by checkAutorizationFlow; the AuthInitiated event reuses it to check
     * authorization once authentication has started.
     */
    private String resourceId;
    /*
    hero view
     */
    @BindView(R.id.video_hero_view)
    VideoHero heroView;
    /**
     * Show of the current video, set from the fetched video or by fetchShowData, and passed to the
     * hero view with the video.
     */
    private Show show;

    /**
     * Seasons pages appended by fetchSeasonsData.
     */
    ArrayList<Season> seasons = new ArrayList<>();

    /**
     * Button listener for content-not-found messages: it dismisses the dialog and then leaves
     * through onBackPressed.
     */
    DialogInterface.OnClickListener contentNotFoundDialog;

    /**
     * Show id from the feed context; a non-empty value lets handleLoading fetch the show and play
     * its first episode.
     */
    private String showId;
    @Inject
    VideoDetailViewModelFactory factory;
    @BindView(R.id.playlist_spinner)
    ProgressBar progressBarPlaylist;
    /**
     * Enabled in onResume when the device can report orientation, disabled in onPause.
     */
    public OrientationEventListener mOrientationListener;
    /**
     * Built lazily in loadVideoIntoPlayer and rebuilt there once released; playCurrentVideoInCast
     * releases it and onDestroy releases it and sets it to null.
     */
    public PlayerManager playerManager;
    private WindowInsetsCompat mLastInsets;
    @Inject
    PreferenceManager preferenceManager;
    /**
     * Ad URL from the last stream lookup, passed to the player as the adURL.
     */
    private String imaUrl;

    int totalCount = -1;
    boolean isSeasonsCachedData = false;

    /**
     * When either cached-data flag is set, onResume and the NETWORK_UP broadcast re-read the
     * intent and reload the stream.
     */
    boolean isClipsCachedData = false;
    boolean isEpisodesCachedData = false;
    @BindView(R.id.video_frame_container)
    FrameLayout videoFrameContainer;
    @Inject
    LocaleManager localeManager;

    /**
     * Assigned by getViewModel from the injected factory; the load methods call it and observe the
     * state objects it returns.
     */
    VideoDetailViewModel viewModel;

    /**
     * Callbacks from PlayerManager for ads, fullscreen, captions, errors and end of playback; this
     * activity also calls it directly to show the toolbar or start the next video.
     */
    PlayerManager.PlayerListener playerListener = new PlayerManager.PlayerListener() {
        // Clears side and top toolbar margins while an ad plays; onAdEnded puts the navigation bar
        // margin back on the side matching the current landscape rotation.
        @Override
        public void onAdStarted() {
            ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).leftMargin = 0;
            ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).rightMargin = 0;
            ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).topMargin = 0;
        }

        @Override
        public void onAdEnded() {
            /* Account for the Navbar when it is showing by putting a margin on the correct side */
            if (isRotation90handled) {
                ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).bottomMargin = 0;
                ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).leftMargin = 0;

                // Rotation 90 gives the bar height to the right margin and rotation 270 to the
                // left, the same rule the orientation listener and handleFullScreen use; without a
                // navigation bar that margin is left as it was.
                if (ViewHelper.hasNavBar(ViceApplication.getContext())) {
                    ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).rightMargin = ViewHelper.getNavigationBarHeight();
                }
            } else if (isRotation270handled) {
                ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).bottomMargin = 0;
                ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).rightMargin = 0;

                if (ViewHelper.hasNavBar(ViceApplication.getContext())) {
                    ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).leftMargin = ViewHelper.getNavigationBarHeight();
                }
            }
        }

        // isFromButton becomes handleFullScreen's force flag, which alone locks the orientation to
        // sensor landscape.
        @Override
        public void onGoToFullscreen(boolean isFromButton) {
            handleFullScreen(true, isFromButton);
        }

        @Override
        public void onReturnFromFullscreen(boolean isFromButton) {
            handleFullScreen(false, isFromButton);
        }

        @Override
        public void onClosedCaptionsClicked() {
            TypefaceManager.obtaintTypefaceByName(VideoDetailActivity.this, "fonts/HelveticaNeue-Bold.ttf");
            playerManager.showClosedCaptionsDialog(VideoDetailActivity.this, R.layout.language_subtitle_picker, R.color.language_selector);
        }

        // Picks the next video once the current one ends. It first works out where the current
        // video sits in the playlist it came from: episodes when free episodes are shown or the
        // video is an episode and episodes are listed, clips otherwise. If the video is not in
        // that list, indexOf gives -1, so the next video is the one at index 0.
        @Override
        public void autoPlayNextVideo() {
            // Both lists empty means nothing can follow, so playback just ends and the current
            // video stays.
            if (episodesPlaylist != null && episodesPlaylist.size() == 0 && clipsPlaylist != null && clipsPlaylist.size() == 0) {
                return;
            }

            // The screen may sleep again from here; loadVideoIntoPlayer sets the keep-screen-on
            // flag when the next stream starts.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            // Example: free episodes shown and episodes [A, B, C] non-empty picks the episodes
            // list; a clip playing while episodes exist but free episodes are off picks the clips
            // list.
            boolean playEpisodes = (isFreeEpisodes || currentVideo.isEpisode()) && !episodesPlaylist.isEmpty();

            int currentIndex = 0;
            if (playEpisodes) {
                if (episodesPlaylist != null) {
                    currentIndex = episodesPlaylist.indexOf(currentVideo);
                }
            } else if (clipsPlaylist != null) {
                currentIndex = clipsPlaylist.indexOf(currentVideo);
            }

            // The finished video is kept as previousVideo before currentVideo is replaced.
            previousVideo = currentVideo;

            // An authenticated user may watch locked videos, so the next entry is taken regardless
            // of lock. Example: with three entries, index 2 wraps to index 0 and index 0 moves to
            // index 1.
            if (adobePassDelegate.isAuthenticated()) {
                //next video, wrapping around to the first one
                if (playEpisodes) {
                    if (episodesPlaylist != null) {
                        if (currentIndex == episodesPlaylist.size() - 1) {
                            currentVideo = episodesPlaylist.get(0);
                        } else {
                            currentVideo = episodesPlaylist.get(currentIndex + 1);
                        }
                    }
                } else if (clipsPlaylist != null) {
                    if (currentIndex == clipsPlaylist.size() - 1) {
                        currentVideo = clipsPlaylist.get(0);
                    } else {
                        currentVideo = clipsPlaylist.get(currentIndex + 1);
                    }
                }
            } else {
                //next unlocked video, falling back to the first one
                int nextIndex = 0;
                // The search starts after the current video and stops at the list end without
                // wrapping; if no unlocked entry is found, nextIndex stays 0. Example: episodes [A
                // locked, B, C locked] with B at index 1: start 2, C is locked, so A at index 0 is
                // chosen and then goes through checkAutorizationFlow.
                int startIndex = currentIndex + 1;
                if (playEpisodes) {
                    if (episodesPlaylist != null) {
                        // Current video was the last entry, so the search restarts from index 0.
                        if (startIndex >= episodesPlaylist.size()) {
                            startIndex = 0;
                        }
                        for (int i = startIndex; i < episodesPlaylist.size(); i++) {
                            if (!episodesPlaylist.get(i).getLocked()) {
                                nextIndex = i;
                                break;
                            }
                        }
                        currentVideo = episodesPlaylist.get(nextIndex);
                    }
                } else if (clipsPlaylist != null && clipsPlaylist.size() > 1) {
                    if (startIndex >= clipsPlaylist.size()) {
                        startIndex = 0;
                    }
                    for (int i = startIndex; i < clipsPlaylist.size(); i++) {
                        if (!clipsPlaylist.get(i).getLocked()) {
                            nextIndex = i;
                            break;
                        }
                    }
                    currentVideo = clipsPlaylist.get(nextIndex);
                }
            }

            // Menu and hero are refreshed for the new video before playback is requested.
            showMenu();
            handleShowData();
            // The adapter is told the new current video on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (adapter != null)
                        adapter.setVideo(currentVideo);
                }
            });

            if (currentVideo == null) {
                return;
            }

            // Locked videos go through the authorization precheck; unlocked ones go to the cast
            // receiver when a session is connected, otherwise to a local stream lookup. The VMS id
            // is preferred and the record id used when it is null, the same fallback used across
            // this class.
            if (currentVideo.getLocked()) {
                checkAutorizationFlow(currentVideo.getTitle(), currentVideo.getVms_id() != null ? currentVideo.getVms_id() : currentVideo.getId(), currentVideo.getRating(), true);
            } else if (getCastSession() != null && getCastSession().isConnected()) {
                handleNextVideoCasting();
            } else {
                loadVideoUrlFromVmsId(currentVideo.getVms_id() != null ? currentVideo.getVms_id() : currentVideo.getId(), null);
            }
        }

        @Override
        public boolean isCaptionsEnabled() {
            return playerManager.captionsEnabled;
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            // Shows a non-cancelable dialog on the UI thread; OK dismisses it and goes back. It is
            // not shown once onDestroy has set isDestroyed.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog dialog = new AlertDialog.Builder(VideoDetailActivity.this).setTitle(ViceApplication.getContext().getString(R.string.shit_sorry))
                            .setMessage(ViceApplication.getContext().getString(R.string.shit_sorry_message))
                            .setNegativeButton(ViceApplication.getContext().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    VideoDetailActivity.this.onBackPressed();
                                }
                            }).setOnKeyListener(new DialogInterface.OnKeyListener() {
                                @Override
                                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                    // The dialog cannot be cancelled, so releasing the back key
                                    // finishes the activity here; returning false lets the key
                                    // event continue to the dialog's own handling.
                                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                                        VideoDetailActivity.this.finish();
                                    }
                                    return false;
                                }
                            }).setCancelable(false).create();
                    dialog.setCanceledOnTouchOutside(false);
                    if (!isDestroyed) {
                        dialog.show();
                    }
                }
            });
        }

        // Starts playback as soon as the player reports it is ready.
        @Override
        public void onReadyToPlay() {
            playerManager.getPlayer().setPlayWhenReady(true);
        }

        // A double tap toggles the enlarged portrait layout.
        @Override
        public void onDoubleClick() {
            handlePortraitFullScreen();
        }

        // Acts only in landscape (rotation 90 or 270). If no support action bar exists yet, the
        // toolbar is installed as one on the UI thread instead of being shown.
        @Override
        public void showToolbar() {
            if (getWindowManager().getDefaultDisplay().getRotation() == Surface.ROTATION_90 || getWindowManager().getDefaultDisplay().getRotation() == Surface.ROTATION_270) {
                if (getSupportActionBar() != null) {
                    getSupportActionBar().show();
                } else if (toolbar != null) {
                    runOnUiThread(() -> setSupportActionBar(toolbar));
                }
            }
        }

        // Mirror of showToolbar: hides the action bar in landscape, or installs the toolbar when
        // there is no action bar yet.
        @Override
        public void hideToolbar() {
            if (getWindowManager().getDefaultDisplay().getRotation() == Surface.ROTATION_90 || getWindowManager().getDefaultDisplay().getRotation() == Surface.ROTATION_270) {
                if (getSupportActionBar() != null) {
                    getSupportActionBar().hide();
                } else if (toolbar != null) {
                    runOnUiThread(() -> setSupportActionBar(toolbar));
                }
            }
        }

        @Override
        public void onAdClicked() {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout is set and ButterKnife bound before any bound view is used,
        // and the Glide manager and cast setup exist before handleIncomingIntent starts loading.
        super.onCreate(savedInstanceState);

        // From Android O on, a thread policy that permits all operations is installed for this
        // thread, so StrictMode reports nothing for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        // Guarded because onResume also registers, and EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setContentView(R.layout.activity_video_detail_layout);

        ButterKnife.bind(this);

        setCastSessionListener(this, true);

        requestManager = Glide.with(this);

        // The playlist spinner stays visible until setPlaylists hides it.
        progressBarPlaylist.setVisibility(View.VISIBLE);

        progressBarPlaylist.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(ViceApplication.getContext(), R.color.black), PorterDuff.Mode.MULTIPLY);

        // FOCUS_AFTER_DESCENDANTS lets the scrolling content take focus only when none of its
        // children want it.
        contentScrollView.setFocusableInTouchMode(true);
        contentScrollView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

        // Title, up arrow and home button are off; back navigation uses the back_item view in the
        // custom menu instead.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {

            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(false);

            getSupportActionBar().setTitle("");
        }

        // Initial network state, later updated by the NETWORK_DOWN and NETWORK_UP broadcasts and
        // by onResume.
        if (ViceApiHelper.isInternetAvailable()) {
            networkDown = false;
        } else {
            networkDown = true;
        }

        // The player frame gets the computed player height, and the scrolling content starts under
        // the player and toolbar. Example: a 600 px player and a 150 px toolbar give the content a
        // top margin of 750 px.
        videoFrame.getLayoutParams().height = PlayerHelper.getPlayerHeight();
        ((FrameLayout.LayoutParams) contentScrollView.getLayoutParams()).topMargin = PlayerHelper.getPlayerHeight() + toolbar.getLayoutParams().height;

        contentNotFoundDialog = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                onBackPressed();
            }
        };

        // Cast listeners are set up before the first load starts.
        prepareCast();

        handleIncomingIntent();

        //check for rotation event
        mOrientationListener = new OrientationEventListener(this,
                SensorManager.SENSOR_DELAY_NORMAL) {

            // Reacts to display rotation rather than the raw sensor angle, so it acts after the
            // screen itself has turned; it is enabled in onResume and disabled in onPause.
            @Override
            public void onOrientationChanged(int orientation) {

                // Does nothing unless system auto-rotate is on (ACCELEROMETER_ROTATION equals 1),
                // so a locked screen never switches fullscreen from here.
                if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {

                    switch (getWindowManager().getDefaultDisplay().getRotation()) {
                        // Portrait has no handled flag, so this runs on every sensor callback
                        // while upright. Margins and both flags are cleared, and fullscreen is
                        // left through the player controller when a player view exists, otherwise
                        // directly through handleFullScreen.
                        case Surface.ROTATION_0:
                            currRotation = Surface.ROTATION_0;

                            ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).leftMargin = 0;
                            ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).rightMargin = 0;
                            ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).topMargin = 0;
                            isRotation90handled = false;
                            isRotation270handled = false;

                            if (playerManager != null && playerManager.getPlayerView() != null) {
                                playerManager.getPlayerView().getController().setFullscreen(false);
                            } else
                                handleFullScreen(false, false);
                            break;
                        // Runs once per arrival in rotation 90; the flag blocks repeats until
                        // another rotation clears it. The right margin makes room for the
                        // navigation bar before fullscreen is entered.
                        case Surface.ROTATION_90:
                            if (!isRotation90handled) {
                                ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).bottomMargin = 0;
                                ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).leftMargin = 0;

                                if (ViewHelper.hasNavBar(ViceApplication.getContext())) {
                                    ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).rightMargin = ViewHelper.getNavigationBarHeight();
                                }

                                isRotation90handled = true;
                                isRotation270handled = false;
                                currRotation = Surface.ROTATION_90;

                                if (playerManager != null && playerManager.getPlayerView() != null) {
                                    playerManager.getPlayerView().getController().setFullscreen(true);
                                } else
                                    handleFullScreen(true, false);
                            }
                            break;
                        // Upside-down rotation is ignored and keeps the current layout.
                        case Surface.ROTATION_180:
                            break;
                        // Mirror of rotation 90 for rotation 270: the navigation bar margin goes
                        // on the left, and the flag blocks repeats until another rotation clears
                        // it.
                        case Surface.ROTATION_270:
                            if (!isRotation270handled) {
                                {
                                    ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).bottomMargin = 0;
                                    ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).rightMargin = 0;

                                    if (ViewHelper.hasNavBar(ViceApplication.getContext())) {
                                        ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).leftMargin = ViewHelper.getNavigationBarHeight();
                                    }

                                    isRotation90handled = false;
                                    isRotation270handled = true;
                                    currRotation = Surface.ROTATION_270;

                                    if (playerManager != null && playerManager.getPlayerView() != null) {
                                        playerManager.getPlayerView().getController().setFullscreen(true);
                                    } else
                                        handleFullScreen(true, false);
                                }
                            }
                            break;
                    }
                }
            }

        };
    } //end OnCreate


    /**
     * Reads what to open from the intent, then starts loading. Only the first present extra among
     * videoModel, contentId, contentSlug and collectionOriginalId is used. Also called again by
     * onNewIntent, onResume and the NETWORK_UP broadcast, so it must tolerate running more than
     * once.
     */
    private void handleIncomingIntent() {
        Timber.d("handleIncomingIntent");

        fromContentFeeds = getIntent().getBooleanExtra("fromContentFeeds", false);
        Bundle bundle = getIntent().getExtras();

        //values used to start Video Activity
        if (bundle.getParcelable("videoModel") != null) {
            // A full model in the intent needs no fetch; contentId is taken from it.
            previousVideo = currentVideo;
            currentVideo = bundle.getParcelable("videoModel");
            contentId = currentVideo.getId();
        } else if (!bundle.getString("contentId", "").isEmpty()) {
            contentId = bundle.getString("contentId");
            // castPosition is a resume position, -1 when absent; loadVideoIntoPlayer seeks to it
            // once and resets it to -1.
            setCastPosition(bundle.getInt("castPosition", -1));
        } else if (!bundle.getString("contentSlug", "").isEmpty()) {
            contentSlug = bundle.getString("contentSlug");
        } else if (!bundle.getString("collectionOriginalId", "").isEmpty()) {
            collectionOriginalId = bundle.getString("collectionOriginalId");
        }

        feedContextBundle = bundle.getBundle("feedContextBundle");

        // The feed context may nest its values under EXTRA_DATA or hold them flat; only the flat
        // form supplies the freeEpisodes flag.
        if (feedContextBundle != null && feedContextBundle.containsKey("EXTRA_DATA")) {
            Bundle feedBundle = feedContextBundle.getBundle("EXTRA_DATA");
            if (feedBundle != null) {
                showId = feedBundle.getString("showId", "");
                collectionSelectedChildIndex = feedBundle.getInt("collectionItemSelectedChildIndex", -1);
                collectionId = feedBundle.getString("collectionId", "");
            }
        } else if (feedContextBundle != null) {
            showId = feedContextBundle.getString("showId", "");
            collectionSelectedChildIndex = feedContextBundle.getInt("collectionItemSelectedChildIndex", -1);
            collectionId = feedContextBundle.getString("collectionId", "");
            isFreeEpisodes = feedContextBundle.getBoolean("freeEpisodes");
        }

        // An empty bundle replaces a missing one because the loaders and setPlaylists write into
        // it without checking for null.
        if (feedContextBundle == null) {
            feedContextBundle = new Bundle();
        }

        //load
        handleLoading();
    }

    /**
     * Chooses one loader. With neither contentId nor slug the order is: collection id, then show
     * id (skipped after a collection path ran), then collection original id, then free episodes,
     * then the id saved for a running cast. With a contentId, free episodes take priority over a
     * plain id fetch; with only a slug, a collection id routes to
     * loadFromContentIdWithCollectionId, otherwise the slug is fetched.
     */
    private void handleLoading() {
        Timber.d("handleLoading");

        if (contentId == null && contentSlug == null) {
            if (collectionId != null && !collectionId.equals("")) {
                loadContentFromCollectionId(collectionId);
            } else if (showId != null && !showId.equals("") && !iscollection) {
                loadContentFromShowId(showId);
            } else if (collectionOriginalId != null && !collectionOriginalId.isEmpty()) {
                loadContentFromCollectionOriginalId(collectionOriginalId);
            } else if (isFreeEpisodes) {
                // Only API locale en_us uses the collection source for free episodes. Example: API
                // locale fr_CA lowercases to fr_ca, so the latest source is used.
                if (localeManager.getApiLocale().toString().toLowerCase().equals("en_us")) {
                    loadFreeEpisodesContentFromCollection();
                } else {
                    loadFreeEpisodesContentFromLatest();
                }
            } else if (getCastSession() != null && getCastSession().isConnected()) {
                // When nothing names content but a cast session is connected, the id saved under
                // castingContentId resumes the cast video; if nothing was saved the id is empty
                // and loadVideoByRecordId ignores it.
                contentId = preferenceManager.getString("castingContentId", "");

                if (feedContextBundle == null) {
                    feedContextBundle = new Bundle();
                }

                loadFromContentId(contentId);
            }
        } else {
            if (contentId != null) {
                if (isFreeEpisodes) {
                    if (localeManager.getApiLocale().toString().toLowerCase().equals("en_us")) {
                        loadFreeEpisodesContentFromCollection();
                    } else {
                        loadFreeEpisodesContentFromLatest();
                    }
                } else {
                    loadFromContentId(contentId);
                }
            } else {
                if (collectionId != null && !collectionId.equals("")) {
                    loadFromContentIdWithCollectionId(contentId, collectionId);
                } else {
                    loadContentFromSlug(contentSlug);
                }
            }
        }
    }


    /**
     * Posts the screen analytics event once per instance; a null video returns before the flag is
     * set, so a later call with a video still posts it.
     */
    public void trackScreenEvent(Video video) {
        if (!isScreenTracked) {
            if (video == null) {
                return;
            }
            isScreenTracked = true;
            EventBus.getDefault().post(new AnalyticsEvent(null, "screen", (HashMap) null, null, null));
        }
    }

    /**
     * Reports the failed deep link with its URL, then clears the extra so loadVideoIntoPlayer
     * cannot also report it as successful, and finally shows the content-not-found dialog.
     */
    public void deepLinkFailure(Context context) {
        //failure
        Timber.d("deepLinkFailure");
        HashMap<String, Object> urlDimension = new HashMap<>();
        urlDimension.put("url", getIntent().getStringExtra("deepLinkUrl"));
        urlDimension.put("successful", false);
        analyticsManager.trackEvent("deep_link", urlDimension);
        // clear the deep link extra
        getIntent().putExtra("deepLinkUrl", (String) null);
        ErrorMessageFactory.getInstance().showErrorMessage(context, "content_not_found", contentNotFoundDialog);
    }

    /**
     * Updates the feed context so the playlist is not treated as latest videos or as one show; the
     * collection and free-episode loaders make the same two writes.
     */
    public void loadFromContentIdWithCollectionId(final String contentId, final
    String collectionId) {
        Timber.d("loadFromContentIdWithCollectionId");

        feedContextBundle.putBoolean("fromLatestVideos", false);
        feedContextBundle.putString("showId", null);
    }

    /**
     * Plays a Video passed under contentModel directly, otherwise fetches the video by record id.
     * Only an instance of Video is accepted here.
     */
    public void loadFromContentId(String contentId) {
        Timber.d("loadFromContentId");

        //reuse a Video passed in the intent extras if there is one
        Video video = null;
        if (getIntent().getExtras().getParcelable("contentModel") != null && getIntent().getExtras().getParcelable("contentModel") instanceof Video) {
            video = getIntent().getExtras().getParcelable("contentModel");
        }

        if (video != null) {
            fetchVideoSuccess(video);
        } else
            loadVideoByRecordId(contentId);

    }

    /**
     * Attaches the video observer before asking for the slug, while loadVideoByRecordId requests
     * first; observeVideo keys its state on contentId, which is null on this path.
     */
    public void loadContentFromSlug(final String slug) {
        Timber.d("loadContentFromSlug");
        if (slug == null || slug.isEmpty()) {
            return;
        }

        observeVideo();
        viewModel.getVideoBySlug(slug);
    }

    /**
     * Fetches the VIDEO record for the given id through the view model.
     */
    private void loadVideoByRecordId(final String recordId) {
        // A null or empty id does nothing, which also covers the empty cast id handleLoading may
        // pass.
        if (recordId == null || recordId.isEmpty()) {
            return;
        }

        // The request flags the state as loading before the observer is attached, so an observer
        // attached for a new intent skips the video shown before.
        viewModel.getVideo(recordId, true);
        observeVideo();
    }

    /**
     * Loaded data goes to fetchVideoSuccess, which ignores repeats once hasLoadedVideo is true. An
     * error, or success with no data, reports a failure only before any video loaded, so a failing
     * refresh later leaves the screen as it is.
     */
    private void observeVideo() {
        viewModel.videoState(contentId).observe(this, videoApiState -> {
            if (!videoApiState.isLoading() && videoApiState.getData() != null) {
                fetchVideoSuccess(videoApiState.getData());
            } else if (!hasLoadedVideo && (videoApiState.getStatus() == Status.ERROR
                    || (videoApiState.getStatus() == Status.SUCCESS && videoApiState.getData() == null))) {
                // No such video: a deep link reports its failure, any other opening the
                // content-not-found dialog.
                if (getIntent().getStringExtra("deepLinkUrl") != null) {
                    deepLinkFailure(this);
                } else {
                    ErrorMessageFactory.getInstance().showErrorMessage(this, "content_not_found", contentNotFoundDialog);
                }
            }
        });
    }

    /**
     * Applies a fetched video once. The hasLoadedVideo guard ignores repeated LiveData emissions.
     * The reconnect paths and onNewIntent reset that flag to force a reload.
     */
    public void fetchVideoSuccess(final Video video) {
        if (video == null) {
            return;
        }

        // Screen tracking runs before the guard, so the first non-null video counts even when the
        // rest is skipped.
        trackScreenEvent(video);

        if (!hasLoadedVideo) {
            hasLoadedVideo = true;
            previousVideo = currentVideo;
            currentVideo = video;

            // A video without a show cannot populate the hero or playlist, so it is reported as
            // content not found and is not played.
            if (video.getShow() == null) {
                ErrorMessageFactory.getInstance().showErrorMessage(this, "content_not_found", contentNotFoundDialog);
            } else {
                // Playback starts first, then the show is stored and the hero filled;
                // related-video observation is attached before the first page is requested so the
                // result rebuilds the playlist.
                initVideoPlay(video);
                show = video.getShow();
                processShowData();
                observeRelatedVideos(video.getId());
                getRelatedVideos(video.getId(), 1, perPageRelated, false);
            }
        }
    }

    /**
     * Turns related records into the episodes list, skipping entries without a video. When
     * getRelatedVideos flagged a load-more, the page is appended and handed to the adapter as more
     * episodes; otherwise the list is replaced and the playlist rebuilt or hidden.
     */
    public void observeRelatedVideos(final String videoId) {
        viewModel.relatedState(videoId, 1, 10).observe(this, relatedApiState -> {
            if (!relatedApiState.isLoading() && relatedApiState.getData() != null) {
                ArrayList<Video> relatedVideos = new ArrayList<>();
                for (Related datum : relatedApiState.getData()) {
                    if (datum.getVideo() != null) {
                        relatedVideos.add(datum.getVideo());
                    }
                }

                if (hasLoadMore) {
                    hasLoadMore = false;
                    episodesPlaylist.addAll(relatedVideos);
                    adapter.onMoreEpisodes(relatedVideos, perPageRelated, true);
                } else {
                    // The old list is emptied before the field is pointed at the new page;
                    // populatePlaylist then hides the frame if both lists are empty.
                    episodesPlaylist.clear();
                    episodesPlaylist = relatedVideos;
                    populatePlaylist();
                }
            }
        });
    }

    /**
     * Set by getRelatedVideos from its reloadMore argument and cleared when the appended page
     * arrives.
     */
    private boolean hasLoadMore = false;
    /**
     * Makes getClipsByPage attach its show-videos observer only once; later calls only request
     * pages.
     */
    private boolean isObservingClips = false;

    /**
     * Records whether the next result appends, then requests the page network-first; results
     * arrive through the related-videos observer.
     */
    private void getRelatedVideos(final String videoId, int page, int perPage, boolean reloadMore) {
        hasLoadMore = reloadMore;
        viewModel.getRelatedVideos(videoId, page, perPage, ApiHelper.Companion.getNETWORK_FIRST());
    }

    private void processSeasonsData(final String showId) {
        Timber.d("processSeasonsData");
    }

    /**
     * Observes the seasons state and appends each loaded page to seasons, then requests the page
     * for the show.
     */
    private void fetchSeasonsData(final String showId, final int page) {
        viewModel.getSeasonsState().observe(this, seasonsApiState -> {
            if (!seasonsApiState.isLoading() && seasonsApiState.getData() != null) {
                seasons.addAll(seasonsApiState.getData());
            }
        });
        viewModel.getSeasons(showId, page, perPageRelated);
    }

    /**
     * Switches the current video and marks it loaded, so a pending fetchVideoSuccess will not
     * replace it.
     */
    private void setCurrentVideo(Video video) {
        hasLoadedVideo = true;
        previousVideo = currentVideo;
        currentVideo = video;
    }

    private void processClipsData(final String showId) {
        Timber.d("processClipsData");
    }


    /**
     * Hides the playlist frame when both lists are empty, otherwise builds the tabs through
     * loadPlaylist.
     */
    private void populatePlaylist() {
        if (episodesPlaylist.isEmpty() && clipsPlaylist.isEmpty()) {
            findViewById(R.id.frame).setVisibility(View.GONE);
        } else {
            loadPlaylist();
        }
    }


    /**
     * Loads the show, then its first page of episodes, and plays the first episode.
     */
    private void fetchShowData(final String showId) {
        // Stores the first loaded show only, and only then requests the first page of full_length
        // videos for it.
        viewModel.getShowState().observe(this, showApiState -> {
            if (!showApiState.isLoading() && showApiState.getData() != null && show == null) {
                show = showApiState.getData();
                viewModel.getShowVideos(showId, "full_length", 1, perPageRelated);
            }
        });
        viewModel.getShowVideosState().observe(this, videosApiState -> {
            // Applies the first page only while no video has loaded. An empty page still fills the
            // hero through processShowData; otherwise the first episode plays through
            // fetchVideoSuccess, whose related-video request later replaces this episodes list.
            if (!videosApiState.isLoading() && videosApiState.getData() != null && !hasLoadedVideo) {
                episodesPlaylist.clear();
                episodesPlaylist.addAll(videosApiState.getData());
                if (episodesPlaylist.isEmpty()) {
                    processShowData();
                } else {
                    fetchVideoSuccess(episodesPlaylist.get(0));
                }
            }
        });
        // The show request goes out after both observers are attached.
        viewModel.getShow(showId);
    }

    /**
     * Without a show it reports content-not-found, or the deep link failure, but only while
     * online; offline it stays silent. With a show it fills the hero and reveals the content on
     * the UI thread once per load, guarded by hasLoadedShow.
     */
    private void processShowData() {
        Timber.d("processShowData");

        if (show == null) {
            if (ViceApiHelper.isInternetAvailable()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getIntent().getStringExtra("deepLinkUrl") != null) {
                            deepLinkFailure(VideoDetailActivity.this);
                        } else {
                            ErrorMessageFactory.getInstance().showErrorMessage(VideoDetailActivity.this, "content_not_found", contentNotFoundDialog);
                        }
                    }
                });
            }
            return;
        }

        if (!hasLoadedShow) {
            hasLoadedShow = true;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    handleShowData();
                    contentScrollView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * A parcelable under contentModel is played directly as a Video; otherwise the show is fetched
     * and its first episode played.
     */
    public void loadContentFromShowId(final String showId) {
        //reuse a Video passed in the intent extras if there is one
        Video video = null;

        if (getIntent().getExtras().getParcelable("contentModel") != null) {
            video = getIntent().getExtras().getParcelable("contentModel");
        }

        if (video != null) {
            fetchVideoSuccess(video);
        } else {
            fetchShowData(showId);
        }

    }

    /**
     * Marks the screen as collection-based and updates the feed context; unlike the other
     * collection loaders it checks the bundle for null first.
     */
    public void loadContentFromCollectionOriginalId(final String originalId) {
        Timber.d("loadContentFromCollectionOriginalId");
        iscollection = true;

        if (feedContextBundle != null) {
            feedContextBundle.putBoolean("fromLatestVideos", false);
            feedContextBundle.putString("showId", null);
        }
    }

    /**
     * Applies a loaded collection once. The start video is a Video passed as contentModel when
     * showing free episodes, else the first item; a selected child index overrides both. Each
     * Video record is then added to the episodes list, and playback, hero and tabs are set up on
     * the UI thread.
     */
    public void collectionSuccess(Collection collection) {
        if (collection == null) {
            return;
        }

        if (!hasLoadedCollection) {
            hasLoadedCollection = true;
            previousVideo = currentVideo;

            // free episodes can pass the Video model to start with
            if (isFreeEpisodes && getIntent().getExtras().getParcelable("contentModel") != null && getIntent().getExtras().getParcelable("contentModel") instanceof Video) {
                currentVideo = getIntent().getExtras().getParcelable("contentModel");
            } else
                currentVideo = collection.getCollection_items().get(0).getVideo();

            // A locked pick for a signed-out user moves to the first unlocked item at or after the
            // index, keeping the locked one when none follows. Example: index 2 in [A, B, C
            // locked, D, E] picks D.
            if (collectionSelectedChildIndex != -1) {
                //pick out the item with the passed collection index
                currentVideo = (collection.getCollection_items().get(collectionSelectedChildIndex)).getVideo();

                // account for locked
                if (currentVideo.getLocked() && !adobePassDelegate.isAuthenticated()) {
                    ArrayList<CollectionItem> clipsFromCollection = (ArrayList<CollectionItem>) collection.getCollection_items();
                    for (int i = collectionSelectedChildIndex; i < clipsFromCollection.size(); i++) {
                        CollectionItem item = clipsFromCollection.get(i);
                        if (!item.getVideo().getLocked()) {
                            currentVideo = item.getVideo();
                            break;
                        }
                    }
                }
            } else if (currentVideo == null && !adobePassDelegate.isAuthenticated()) {
                for (final CollectionItem item : collection.getCollection_items()) {
                    if (!item.getVideo().getLocked()) {
                        currentVideo = item.getVideo();
                        break;
                    }
                }
            }

            //get all videos in the collection
            for (final CollectionItem item : collection.getCollection_items()) {
                // Only records that are Video instances enter the list; other record types are
                // skipped.
                if (item.getRecord() instanceof Video) {
                    episodesPlaylist.add((Video) item.getRecord());
                }
            }

            // Runs on the UI thread in this order: track, start playback, fill hero, build tabs,
            // then reveal the content.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    trackScreenEvent(currentVideo);
                    initVideoPlay(currentVideo);
                    handleShowData();
                    loadPlaylist();

                    contentScrollView.setVisibility(View.VISIBLE);
                }
            });
        }

    }

    /**
     * Marks the screen as collection-based, clears the latest-videos flag and sets showId to null
     * in the feed context.
     */
    public void loadContentFromCollectionId(final String collectionId) {
        Timber.d("loadContentFromCollectionId");

        iscollection = true;
        feedContextBundle.putBoolean("fromLatestVideos", false);
        feedContextBundle.putString("showId", null);
    }

    /**
     * Same feed-context updates as the collection loader, for the free-episode source
     * handleLoading picks when the API locale is en_us.
     */
    public void loadFreeEpisodesContentFromCollection() {
        Timber.d("loadFreeEpisodesContentFromCollection");
        iscollection = true;

        feedContextBundle.putBoolean("fromLatestVideos", false);
        feedContextBundle.putString("showId", null);

    }

    /**
     * Same feed-context updates as the collection loader, for the free-episode source
     * handleLoading picks for every locale other than en_us.
     */
    public void loadFreeEpisodesContentFromLatest() {
        Timber.d("loadFreeEpisodesContentFromLatest");

        iscollection = true;
        feedContextBundle.putBoolean("fromLatestVideos", false);
        feedContextBundle.putString("showId", null);
    }

    /**
     * Decides how a video starts. Offline shows the no-connection overlay, overriding other
     * errors. Videos from the one channel checked here are gated by the user's physical country
     * and the API locale; all other channels play directly.
     */
    public void initVideoPlay(final Video video) {
        Timber.d("initVideoPlay");

        if (!ViceApiHelper.isInternetAvailable()) {
            displayNoConnection(); //overrides other errors
        } else if (video.getChannel().getId().equals(ViceConstants.Companion.getVICETV_CHANNEL_ID())) {
            String userPhysicalLocale = localeManager.getUserPhysicalLocale();
            Timber.d("initVideoPlay - video.locked: " + video.getLocked());

            // Physical country us allows play unless the API locale is Canadian, which gets the
            // redirect overlay; ca is blocked for en_us and otherwise authorizes locked videos;
            // any other country is blocked.
            switch (userPhysicalLocale.toLowerCase()) {
                case "us":
                    // Example: physical us with API locale en_US lowercases to en_us, so a locked
                    // video calls handleAuthCheck(false), which shows the redirect overlay, while
                    // an unlocked one plays.
                    if (!localeManager.getApiLocale().toString().toLowerCase().equals("en_ca") && !localeManager.getApiLocale().toString().toLowerCase().equals("fr_ca")) {
                        if (video.getLocked()) {
                            handleAuthCheck(false);
                        } else
                            handleVideoPlaying(video);
                    } else {
                        displayVicelandRedirect();
                    }
                    break;
                case "ca":
                    if (localeManager.getApiLocale().toString().toLowerCase().equals("en_us")) {
                        displayNotAllowedLayout();
                    } else {
                        if (video.getLocked()) {
                            checkAutorizationFlow(video.getTitle(), video.getVms_id() != null ? video.getVms_id() : video.getId(), video.getRating(), true);
                        } else {
                            handleVideoPlaying(video);
                        }
                    }
                    break;
                default:
                    displayNotAllowedLayout();
                    break;
            }

        } else {
            handleVideoPlaying(video);
        }
    }


    /**
     * With a connected cast session, the saved castingContentId matching the current video while
     * the receiver plays shows the cast overlay when a media status exists, else resends the
     * video; any other case sends the current video to the receiver. Without a session the stream
     * is looked up and the overlay removed.
     */
    private void handleVideoPlaying(Video video) {

        Timber.d("handleVideoPlaying");

        if (getCastSession() != null && getCastSession().isConnected()) {
            final String preferedVideoId = preferenceManager.getString("castingContentId", null);
            if (preferedVideoId != null && preferedVideoId.equals(currentVideo.getId()) && isChromecastPlaying()) {
                if (getRemoteMediaClient() != null && getRemoteMediaClient().getMediaStatus() != null) {
                    displayCast();
                } else {
                    playCurrentVideoInCast();
                }
            } else {
                playCurrentVideoInCast();
            }
        } else {
            loadVideoUrlFromVmsId(video.getVms_id() != null ? video.getVms_id() : video.getId(), null);
            videoFrame.removeView(noAuthFrame);

        }
    }

    /**
     * Marks the feed context as a playlist screen; a non-null collection also turns on show titles
     * and builds the tabs in collection mode.
     */
    public void loadPlaylist() {

        feedContextBundle.putBoolean("playlistVideo", true);
        if (collection != null) {
            feedContextBundle.putBoolean("displayShowTitles", true);
            setPlaylists(true);
        } else {
            setPlaylists(false);
        }
    }

    /**
     * Callbacks the playlist adapter uses to add videos and request further pages.
     */
    PlaylistCallback callback = new PlaylistCallback() {
        @Override
        public void addToEpisodePlaylist(ArrayList<Video> playlist, boolean multipleSeasons) {
            // Videos are added only when multipleSeasons is true; otherwise the call changes
            // nothing.
            if (multipleSeasons) {
                episodesPlaylist.addAll(playlist);
            }
        }

        // Season, relation and sort arguments are not used: it pages through related videos of the
        // current video, and reload true makes the result append.
        @Override
        public void getEpisodesByPage(int page, int seasonNumber, Class
                relationClass, String relationId, String videoType, String sort, boolean reload) {
            getRelatedVideos(currentVideo.getId(), page, perPageRelated, reload);
        }

        @Override
        public void addToClipsPlaylist(ArrayList<Video> playlist) {
        }

        // The same show-videos state also feeds the observer in fetchShowData, which ignores it
        // once a video has loaded. Here each page is appended to clipsPlaylist and passed to the
        // adapter, then the page is requested for the given show.
        @Override
        public void getClipsByPage(int page, String showId, String videoType, boolean reload) {
            if (!isObservingClips) {
                isObservingClips = true;
                viewModel.getShowVideosState().observe(VideoDetailActivity.this, videosApiState -> {
                    if (!videosApiState.isLoading() && videosApiState.getData() != null && adapter != null) {
                        clipsPlaylist.addAll(videosApiState.getData());
                        adapter.onMoreClips(videosApiState.getData(), perPageRelated, true);
                    }
                });
            }
            viewModel.getShowVideos(showId, videoType, page, perPageRelated);
        }
    };


    /**
     * Builds tabs from the non-empty lists. The adapter is created once, built anew after a
     * network recovery, otherwise given the new map. Tabs appear only when both lists exist; with
     * one list the tab bar and divider hide and the pager shows that list alone.
     */
    public void setPlaylists(boolean isCollection) {

        feedContextBundle.putBoolean("hideShowTitle", isCollection);
        feedContextBundle.putBoolean("isCollection", isCollection);
        feedContextBundle.putBoolean("isFromVideoDetailScreen", true);
        feedContextBundle.putBoolean("isForContentFeed", true);
        // LinkedHashMap keeps insertion order, so Episodes is always the first page and Clips the
        // second when both exist.
        Map playlistsWithTitle = new LinkedHashMap<>();
        if (!episodesPlaylist.isEmpty())
            playlistsWithTitle.put(ViceApplication.getContext().getString(R.string.episodes), episodesPlaylist);
        if (!clipsPlaylist.isEmpty()) {
            playlistsWithTitle.put(ViceApplication.getContext().getString(R.string.clips), clipsPlaylist);
        }
        progressBarPlaylist.setVisibility(View.GONE);
        tabLayout.setVisibility(View.VISIBLE);
        // With at most two pages, an offscreen limit of 3 keeps every page attached while swiping.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setSelectedTabIndicatorHeight(7);
        tabLayout.setSelectedTabIndicatorColor(Color.WHITE);

        // The pager does not take part in nested scrolling with the coordinator layout.
        ViewCompat.setNestedScrollingEnabled(viewPager, false);
        if (adapter == null) {
            adapter = new MultiPlaylistAdapter(playlistsWithTitle, currentVideo, feedContextBundle, true, requestManager, callback);
            viewPager.setAdapter(adapter);
        } else {
            if (isFromNetworkDown) {
                adapter = new MultiPlaylistAdapter(playlistsWithTitle, currentVideo, feedContextBundle, true, requestManager, callback);
                viewPager.setAdapter(adapter);
            } else {
                adapter.updatePlaylists(playlistsWithTitle);
            }
        }

        // Set, not added, so repeated calls leave one listener; a swipe selects the matching tab.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });

        // Tabs are rebuilt from scratch on each call.
        tabLayout.removeAllTabs();
        if (playlistsWithTitle.size() == 1) {
            tabLayout.setVisibility(View.GONE);
            tabDivider.setVisibility(View.GONE);
        } else
            tabDivider.setVisibility(View.VISIBLE);

        if (playlistsWithTitle.size() > 1) {
            List<String> listTitle = new ArrayList<>(playlistsWithTitle.keySet());

            for (int i = 0; i < listTitle.size(); i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                // Each tab uses a custom view holding its title, with the touch listener that
                // records real taps.
                View v = LayoutInflater.from(this).inflate(R.layout.playlist_tab_layout_reverse_colors, null);
                TextView tv = ((TextView) v.findViewById(R.id.textview_tab_name));
                tv.setText(listTitle.get(i));
                tv.setOnTouchListener(tabOnTouchListener);
                tab.setCustomView(v);
                tabLayout.addTab(tab);
            }

            //used to detect if tab was really clicked on
            addTabViewGroupOnTouchListener();
        }

        // The ViewPagerOnTabSelectedListener base moves the pager to the chosen tab before the
        // analytics code runs.
        tabLayout.addOnTabSelectedListener((new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                currentTab = ((TextView) tab.getCustomView().findViewById(R.id.textview_tab_name)).getText().toString().toLowerCase();
                // TabLayout reports the unselected tab before the selected one. Example: at build
                // the first tab is selected with prevTabPosition at -1, so nothing is posted;
                // picking Clips unselects Episodes (position 0), then Clips posts a click with
                // index 1.
                if (prevTabPosition != -1) {
                    HashMap<String, Object> metainfo = new HashMap();
                    metainfo.put("pageModule", "Videos and Clips Toggle");
                    metainfo.put("pageModuleName", String.valueOf(currentTab));
                    metainfo.put("pageModuleIndex", String.valueOf(tab.getPosition()));
                    metainfo.put("itemIndex", String.valueOf(tab.getPosition()));
                    metainfo.put("itemName", String.valueOf(currentTab));
                    metainfo.put("linkType", "LocalVideo");
                    metainfo.put("vmsId", currentVideo.getVms_id());
                    metainfo.put("videoTitle", currentVideo.getTitle());
                    metainfo.put("showName", currentVideo.getShow().getDisplayTitle());
                    EventBus.getDefault().post(new AnalyticsEvent(null, "click", metainfo, currentVideo, null));

                    isTabClick = false;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Remembers the position and title of the tab being left.
                prevTabPosition = tab.getPosition();
                previousTab = ((TextView) tab.getCustomView().findViewById(R.id.textview_tab_name)).getText().toString().toLowerCase();
            }

            // Tapping the tab that is already selected only clears isTabClick.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                String newTab = ((TextView) tab.getCustomView().findViewById(R.id.textview_tab_name)).getText().toString().toLowerCase();
                if (currentTab != null && currentTab.toLowerCase().equals(newTab)) {
                    isTabClick = false;
                }
            }
        }));
        // The adapter highlights the current video after the tabs are rebuilt.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adapter != null)
                    adapter.setVideo(currentVideo);
            }
        });
    }

    /**
     * Lowercased title of the last unselected tab.
     */
    private String previousTab;

    /**
     * Marks a finger lift over a tab as a real tap; returning false lets the tab still handle the
     * touch.
     */
    View.OnTouchListener tabOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                isTabClick = true;

            }
            return false;
        }
    };

    /**
     * TabLayout's first child holds the tab views; the listener is set on each tab view and its
     * TextView children so a tap anywhere on a tab is seen.
     */
    private void addTabViewGroupOnTouchListener() {
        ViewGroup vg = ((ViewGroup) tabLayout.getChildAt(0));
        if (vg != null) {
            for (int i = 0; i < vg.getChildCount(); i++) {
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(i);
                vgTab.setOnTouchListener(tabOnTouchListener);
                for (int j = 0; j < vgTab.getChildCount(); j++) {
                    if (vgTab.getChildAt(j) instanceof TextView) {
                        vgTab.getChildAt(j).setOnTouchListener(tabOnTouchListener);
                    }
                }
            }
        }
    }

    /**
     * Only the viceontv flavor acts, handing the current video to the other app; other flavors are
     * ignored.
     */
    @Subscribe
    public void onEvent(RedirectOnClickEvent event) {
        //only the viceontv flavor redirects
        switch (event.flavor) {
            case "viceontv":
                deeplinkToViceland();
                break;
            case "viceallverts":
                break;
            case "vicenews":
                break;
        }
    }

    /**
     * Switches to a video picked in the playlist: stops and detaches the current player, lets the
     * screen sleep, then shows the new video. A null model only does the stopping part.
     */
    @Subscribe
    public void onEvent(ListItemOnClickEvent event) {
        Timber.d("onEvent - ListItemOnClickEvent");

        if (playerManager != null && playerManager.getPlayer() != null) {
            playerManager.pauseVideo(true);
            playerManager.removeListener();

        }

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        {
            BaseViceModel model = event.model;
            if (model != null) {
                // Old player and overlay views are removed before the new video starts so nothing
                // of the old one stays on screen.
                videoFrame.removeAllViews();
                previousVideo = currentVideo;
                currentVideo = (Video) model;
                handleShowData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter != null)
                            adapter.setVideo(currentVideo);
                    }
                });
                final Video video = (Video) model;
                initVideoPlay(video);

                HashMap<String, Object> metainfo = new HashMap();
                metainfo.put("pageModule", "Playlist");
                // Episode picks report module index 0 and clips 1, matching the tab order when
                // both tabs exist.
                metainfo.put("pageModuleName", currentVideo.isEpisode() ? "LocalEpisode" : "Clip");
                metainfo.put("pageModuleIndex", currentVideo.isEpisode() ? "0" : "1");
                metainfo.put("itemName", currentVideo.getTitle());
                metainfo.put("itemIndex", String.valueOf(currentVideo.getIndexPosition()));
                metainfo.put("linkType", "LocalVideo");
                metainfo.put("vmsId", currentVideo.getVms_id());
                metainfo.put("videoTitle", currentVideo.getTitle());
                metainfo.put("showName", currentVideo.getShow().getDisplayTitle());

                EventBus.getDefault().post(new AnalyticsEvent(null, "click", metainfo, currentVideo, null));

                //show the menu and toolbar for the newly selected video
                showMenu();
                playerListener.showToolbar();

            }
        }
    }

    /**
     * With isFromOldVariant false the redirect overlay is always shown; with true, users whose
     * physical country is not us are blocked and us users get the redirect.
     */
    private void handleAuthCheck(boolean isFromOldVariant) {
        if (isFromOldVariant) {
            if (!localeManager.getUserPhysicalLocale().equals("us")) {
                //Show (Not allowed) message
                displayNotAllowedLayout();
            } else {
                displayVicelandRedirect();
            }
        } else {
            displayVicelandRedirect();
        }
    }


    /**
     * Logs the event, locks to sensor portrait, and replaces the overlay with the region block:
     * sign-in hidden, region message, brand image at its natural size, dimmed 1:1 thumbnail
     * behind.
     */
    private void displayNotAllowedLayout() {
        //log event to firebase for when a user is not allowed to view a video in their region
        analyticsManager.firebaseLogEvent("AuthNotAllowed", "VideoDetailActivity", null);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        final VideoDetailActivity context = this;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Detaches and empties any earlier overlay before a new one is inflated, so the
                // player area holds one overlay at a time; the other display methods repeat this
                // step.
                if (noAuthFrame == null) {
                    noAuthFrame = new FrameLayout(context);
                } else {
                    if (noAuthFrame.getParent() != null) {
                        ((ViewGroup) noAuthFrame.getParent()).removeView(noAuthFrame);
                    }
                    noAuthFrame.removeAllViews();
                }
                noAuthFrame = (FrameLayout) getLayoutInflater().inflate(R.layout.no_auth_layout, null);
                noAuthFrame.setTag(NO_AUTH_TAG);

                ImageView bgImage = noAuthFrame.findViewById(R.id.background_image);
                // Multiply by grey darkens the thumbnail so the overlay text stays readable; a
                // white pixel becomes rgb(75, 75, 75).
                bgImage.setColorFilter(Color.rgb(75, 75, 75), PorterDuff.Mode.MULTIPLY);


                noAuthFrame.findViewById(R.id.signin_button).setVisibility(View.GONE);

                ImageView lockImage = noAuthFrame.findViewById(R.id.lock_image);
                TextView title = noAuthFrame.findViewById(R.id.no_auth_title);
                title.setText(ViceApplication.getContext().getString(R.string.you_are_not_allowed_to_watch_this_in_your_region));

                lockImage.getLayoutParams().width = FrameLayout.LayoutParams.WRAP_CONTENT;
                lockImage.getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;

                lockImage.setImageDrawable(ContextCompat.getDrawable(VideoDetailActivity.this, R.drawable.vice_thick_white1));

                // Phones get a 16sp title; tablets keep the layout's size.
                if (!ViewHelper.isTablet()) {
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);

                // The thumbnail loads only while the activity is alive and a video is known.
                if (!isDestroyed && currentVideo != null) {
                    loadImage(bgImage, currentVideo.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_1_1));
                }
                videoFrame.addView(noAuthFrame, params);
                noAuthFrame.bringToFront();
            }
        });

    }

    /**
     * Sends the next video to the receiver, then shows the cast overlay and the toolbar.
     */
    private void handleNextVideoCasting() {
        Timber.d("handleNextVideoCasting");

        playCurrentVideoInCast();
        displayCast();
        playerListener.showToolbar();
    }

    /**
     * Looks up the stream for a VMS id, with the short media token from authorization when one is
     * given. Success stores the play URL, ad URL and subtitles and loads the player on the UI
     * thread; failure shows the no-connection overlay offline, otherwise a dialog that leaves the
     * screen. Each subscription goes into videoInfoDisposables so onDestroy disposes it.
     */
    public void loadVideoUrlFromVmsId(String vmsId, String shortMediaToken) {
        Timber.d("loadVideoUrlFromVmsId");

        VmsApiWrapper.getInstance().videoInfo(vmsId, shortMediaToken)
                .subscribe(new Observer<VmsResponseData>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d("VMS API Error: " + e.getMessage());
                        if (!ViceApiHelper.isInternetAvailable()) {
                            displayNoConnection();
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Same non-cancelable dialog as onPlayerError: OK goes back,
                                    // and releasing the back key finishes the activity.
                                    AlertDialog dialog = new AlertDialog.Builder(VideoDetailActivity.this).setTitle(ViceApplication.getContext().getString(R.string.shit_sorry))
                                            .setMessage(ViceApplication.getContext().getString(R.string.shit_sorry_message))
                                            .setNegativeButton(ViceApplication.getContext().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    VideoDetailActivity.this.onBackPressed();
                                                }
                                            }).setOnKeyListener(new DialogInterface.OnKeyListener() {
                                                @Override
                                                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                                                        VideoDetailActivity.this.finish();
                                                    }
                                                    return false;
                                                }
                                            }).setCancelable(false).create();
                                    dialog.setCanceledOnTouchOutside(false);
                                    if (!isDestroyed) {
                                        dialog.show();
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onNext(final VmsResponseData responseData) {
                        // Stored in fields so the UI-thread runnable and later players read the
                        // values from the latest response.
                        playUrl = responseData.playURL;
                        imaUrl = responseData.imaURL;
                        // A null subtitle list keeps the subtitles from the previous lookup.
                        if (responseData.subtitleURLs != null) {
                            subtitleURLs.clear();
                            subtitleURLs.addAll(responseData.subtitleURLs);
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadVideoIntoPlayer(playUrl, imaUrl);
                            }
                        });
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        videoInfoDisposables.add(d);
                    }
                });
    }

    /**
     * Refreshes the hero from currentVideo, show and collection; called whenever the current video
     * changes.
     */
    public void handleShowData() {
        heroView.setContext(this);
        heroView.setRequestManager(requestManager);
        heroView.setVideo(currentVideo, show);

        heroView.setPlaylist(collection);
    }

    /**
     * Stream URL and subtitle tracks from the last lookup, read when the player is prepared.
     */
    private String playUrl;
    private ArrayList<VmsSubtitleURL> subtitleURLs = new ArrayList<>();

    /**
     * Plays a looked-up stream in videoFrame; an empty URL shows the player error overlay instead.
     * The PlayerManager is reused unless missing or released, and afterwards the screen is kept
     * on, landscape enters fullscreen and fbEventBuilder is filled.
     */
    public void loadVideoIntoPlayer(String playUrl, String adURL) {

        Timber.d("loadVideoIntoPlayer");
        if (playUrl == null || playUrl.isEmpty()) {
            displayPlayerError(ViceApplication.getContext().getString(R.string.shit_sorry_message));
            return;
        }

        videoFrame.removeView(noAuthFrame);

        TypefaceManager.obtaintTypefaceByName(this, "fonts/HelveticaNeue-Bold.ttf");
        Typeface regular = TypefaceManager.obtaintTypefaceByName(this, "fonts/SourceCodePro-Regular.ttf");

        // The live flag is read from the video only when a new manager is built.
        if (playerManager == null || playerManager.isPlayerReleased()) {
            playerManager = new PlayerManager(this, videoFrame, regular, true, currentVideo.isLive(), true);

        }
        // Clears any overlay and old player view before the player view is added.
        videoFrame.removeAllViews();
        playerManager.preparePlayer(currentVideo, playUrl, adURL, subtitleURLs, true, PlayerManager.TYPE_HLS, null, playerListener);
        videoFrame.addView(playerManager.getPlayerView());

        playerManager.getPlayerView().getController().hideBaseView();

        playerManager.getPlayerView().setMoatTrackingInfo(currentVideo);

        playerManager.handleClosedCaptionsButtonVisibility();

        // Example: a castPosition of 42000 seeks 42 seconds in, then resets to -1 so later videos
        // start from the beginning.
        if (getCastPosition() != -1) {
            playerManager.getPlayer().seekTo(getCastPosition());
            setCastPosition(-1);
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // A stream that starts while the device is in landscape goes straight to fullscreen.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            playerManager.getPlayerView().getController().setFullscreen(true);
        }

        //fb analytic events setup
        fbEventBuilder.setShowName(currentVideo.getShow().getDisplayTitle());
        fbEventBuilder.setContentType("LocalVideo");
        fbEventBuilder.setChannelName(currentVideo.getChannel() == null ? "" : currentVideo.getChannel().getName());
        // get url from the intent
        if (getIntent().getStringExtra("deepLinkUrl") != null) {
            //success
            HashMap<String, Object> urlDimension = new HashMap<>();
            // Reported as successful once, because the extra is cleared right after.
            urlDimension.put("url", getIntent().getStringExtra("deepLinkUrl"));
            urlDimension.put("successful", true);
            analyticsManager.trackEvent("deep_link", urlDimension);
            // clear the deep link extra
            getIntent().putExtra("deepLinkUrl", (String) null);
        }
    }


    /*
    Full screen handling
     */

    boolean hasGonePortraitFullScreen = false;

    /**
     * Toggles an enlarged portrait player: hides the playlist, centres the video container, makes
     * the toolbar transparent and grows the frame by 120 dp; the next call undoes each step. It
     * works from the frame's current height, so a 600 px frame becomes 600 plus dpToPx(120) and
     * returns to 600 only if nothing else resized it in between.
     */
    private void handlePortraitFullScreen() {

        FrameLayout.LayoutParams coordinatorParams = (FrameLayout.LayoutParams) videoFrameContainer.getLayoutParams();
        FrameLayout.LayoutParams videoParams = (FrameLayout.LayoutParams) videoFrame.getLayoutParams();
        if (!hasGonePortraitFullScreen) {
            //playlist tabs and pager are hidden
            contentScrollView.setVisibility(View.GONE);
            //videoFrameContainer changes from TOP to Center
            coordinatorParams.gravity = Gravity.CENTER;
            hasGonePortraitFullScreen = true;
            toolbar.setBackgroundColor(Color.TRANSPARENT);
            toolbarImage.setVisibility(View.GONE);

            //enlarge the video frame by 120dp
            videoParams.height = videoFrame.getHeight() + ViewHelper.dpToPx(40 + 80);
        } else {
            //playlist tabs and pager are showing
            contentScrollView.setVisibility(View.VISIBLE);
            //videoFrameContainer changes from Center to Top
            coordinatorParams.gravity = Gravity.TOP;
            hasGonePortraitFullScreen = false;
            //put black background back behind toolbar
            toolbar.setBackground(ContextCompat.getDrawable(this, R.drawable.top_corners_black));
            toolbarImage.setVisibility(View.VISIBLE);

            //shrink the video frame back by 120dp
            videoParams.height = videoFrame.getHeight() - ViewHelper.dpToPx(40 + 80);
        }
        //apply to change the height and gravity
        videoFrame.setLayoutParams(videoParams);
        videoFrameContainer.setLayoutParams(coordinatorParams);
    }


    /**
     * Enters or leaves landscape fullscreen. Entering clears the portrait toggle, hides the
     * playlist, drops the video's top margin, sets navigation bar margins once per side, fills the
     * window and hides system bars in immersive sticky mode; force locks to sensor landscape.
     * Leaving restores sizes, margins, system bars and the playlist.
     */
    private void handleFullScreen(boolean goFullscreen, boolean force) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoFrameContainer.getLayoutParams();
        // Gravity returns to TOP in both directions, undoing a centred portrait player.
        params.gravity = Gravity.TOP;
        if (goFullscreen) {
            hasGonePortraitFullScreen = false;

            if (playerManager != null) {
                if (force) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }

                playerManager.handleClosedCaptionsButtonVisibility();
            }
            contentScrollView.setVisibility(View.GONE);
            videoIsFullscreen = true;
            ((FrameLayout.LayoutParams) videoFrame.getLayoutParams()).topMargin = 0;


            toolbar.setBackgroundColor(Color.TRANSPARENT);
            toolbarImage.setVisibility(View.GONE);

            if (getWindowManager().getDefaultDisplay().getRotation() == Surface.ROTATION_90) {
                ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).topMargin = 0;

                if (!isRotation90handled) {
                    ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).bottomMargin = 0;
                    ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).leftMargin = 0;

                    if (ViewHelper.hasNavBar(ViceApplication.getContext())) {
                        ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).rightMargin = ViewHelper.getNavigationBarHeight();
                    }

                    isRotation90handled = true;
                    isRotation270handled = false;
                    currRotation = Surface.ROTATION_90;
                }
            } else if (getWindowManager().getDefaultDisplay().getRotation() == Surface.ROTATION_270) {
                if (!isRotation270handled) {
                    {
                        ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).bottomMargin = 0;
                        /* Account for the Navbar when it is showing by putting a margin on the correct side */

                        ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).rightMargin = 0;

                        if (ViewHelper.hasNavBar(ViceApplication.getContext())) {
                            ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).leftMargin = ViewHelper.getNavigationBarHeight();
                        }

                        isRotation90handled = false;
                        isRotation270handled = true;
                        currRotation = Surface.ROTATION_270;
                    }
                }
            }

            videoFrame.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY); //navigationbar is hidden
        } else {

            if (playerManager != null) {
                playerManager.handleClosedCaptionsButtonVisibility();
                // Only when the controller reports a manual fullscreen is the orientation locked
                // back to sensor portrait; otherwise the requested orientation is left as it was.
                if (playerManager.getPlayerView().getController().isFullScreenManual()) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                }
            }
            if (getSupportActionBar() != null)
                getSupportActionBar().show();
            toolbar.setBackground(ContextCompat.getDrawable(this, R.drawable.top_corners_black));
            toolbarImage.setVisibility(View.VISIBLE);

            ((FrameLayout.LayoutParams) videoFrame.getLayoutParams()).topMargin = toolbar.getLayoutParams().height;
            videoFrame.getLayoutParams().height = PlayerHelper.getPlayerHeight();
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).topMargin = 0;
            contentScrollView.setVisibility(View.VISIBLE);
            videoIsFullscreen = false;

            ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).bottomMargin = 0;
            ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).rightMargin = 0;
            ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).leftMargin = 0;

            // Cleared so the next landscape entry applies its navigation bar margins again.
            isRotation90handled = false;
            isRotation270handled = false;
        }
    }

    /**
     * True between handleFullScreen(true) and handleFullScreen(false); back, home and back_item
     * leave fullscreen first instead of closing.
     */
    boolean videoIsFullscreen = false;

    /**
     * With a player in fullscreen, back leaves fullscreen through the controller; otherwise the
     * activity closes.
     */
    @Override
    public void onBackPressed() {
        if (videoIsFullscreen && playerManager != null && playerManager.getPlayer() != null) {
            playerManager.getPlayerView().getController().setFullscreen(false);
        } else {
            closeActivity();
        }
    }

    /**
     * Set first in onDestroy; UI-thread runnables check it before showing dialogs or loading
     * images.
     */
    boolean isDestroyed = false;

    /** The stream lookups that loadVideoUrlFromVmsId starts, disposed at destroy. */
    private final CompositeDisposable videoInfoDisposables = new CompositeDisposable();

    /**
     * Tear-down order: mark destroyed, dispose stream lookups so their callbacks stop, pause and
     * release the player, clear tabs, player area, keep-screen-on and hero, release the adapter,
     * unbind drawables, leave EventBus, then call super.
     */
    @Override
    protected void onDestroy() {
        isDestroyed = true;
        videoInfoDisposables.dispose();
        //stop exoplayer
        if (playerManager != null && playerManager.getPlayer() != null) {
            playerManager.pauseVideo(true);
            playerManager.release();
            playerManager = null;
        }

        tabLayout.removeAllTabs();
        videoFrame.removeAllViews();

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        heroView.clear();

        if (viewPager != null && adapter != null) {
            adapter.removeAll();
            adapter = null;
            viewPager = null;
        }

        ViewHelper.unbindDrawables(findViewById(R.id.content_layout));

        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }
    /*
    Ui Controls
     */
    Menu menu;

    /**
     * False while hideMenu is in effect; toolbar touches then go to the player, and displayCast
     * calls showMenu to end it.
     */
    boolean menuShouldShow = true;

    /**
     * Shows the custom left and right menu bars and sets up the cast button; returning true keeps
     * the menu shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        this.menu = menu;
        leftMenu.setVisibility(View.VISIBLE);
        rightMenu.setVisibility(View.VISIBLE);
        setupCastButton(customMediaRouteButton);
        return true;
    }

    /**
     * Share opens the share sheet. Home leaves fullscreen first, else returns to
     * ContentFeedsActivity with CLEAR_TOP when opened from it, else closes.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_share) {
            onShareClicked();
            return true;
        } else if (id == android.R.id.home) {
            if (videoIsFullscreen && playerManager != null && playerManager.getPlayer() != null && playerManager.getPlayerView() != null) {
                playerManager.getPlayerView().getController().setFullscreen(false);
            } else if (fromContentFeeds) {
                Intent contentFeedsIntent = new Intent(VideoDetailActivity.this, ContentFeedsActivity.class);
                contentFeedsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                launchActivity(contentFeedsIntent);
            } else {
                closeActivity();
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_image)
    ImageView toolbarImage;
    @BindView(R.id.left_menu)
    LinearLayout leftMenu;
    @BindView(R.id.right_menu)
    LinearLayout rightMenu;
    /**
     * Player area: holds either the player view or one overlay at a time.
     */
    @BindView(R.id.video_frame)
    FrameLayout videoFrame;
    @BindView(R.id.viewpager_playlists)
    ViewPager viewPager;
    @BindView(R.id.tablayout_playlist_tabs)
    TabLayout tabLayout;
    @BindView(R.id.bottom_border)
    View bottomBorder;

    /**
     * Pauses playback first and then offers share targets in a bottom-sheet grid; the picked one
     * gets the video's link as the text. A null title falls back to the subject "VICE"; otherwise
     * HTML markup is stripped from the title.
     */
    public void onShareClicked() {
        if (playerManager != null && playerManager.getPlayer() != null) {
            playerManager.pauseVideo(true);
        }
        if (currentVideo == null) {
            return;
        }

        String subject = "VICE";
        if (currentVideo.getTitle() != null) {
            subject = Html.fromHtml(currentVideo.getTitle()).toString();
        }

        final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, currentVideo.getUrl());

        BottomSheet.Builder builder = new BottomSheet.Builder(this).grid();
        final PackageManager packageManager = getPackageManager();
        final List<ResolveInfo> list = packageManager.queryIntentActivities(shareIntent, 0);
        for (int i = 0; i < list.size(); i++) {
            if (!"com.google.android.apps.maps".equalsIgnoreCase(list.get(i).activityInfo.packageName) || !"com.google.android.apps.gmm.sharing.SendTextToClipboardActivity".equalsIgnoreCase(list
                    .get(i).activityInfo.name)) {
                // The list position is the sheet item id, which the click listener uses to find
                // the chosen activity in the same list.
                builder.sheet(i, list.get(i).loadIcon(packageManager), list.get(i).loadLabel(packageManager));
            }
        }
        builder.listener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final ActivityInfo activityInfo = list.get(which).activityInfo;
                final ComponentName name = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
                //track the share action
                if (playerManager != null) {
                    playerManager.trackHeartBeatAction(AppMeasurementEvent.BUTTON_CLICK, AppMeasurementEvent.ButtonNames.SHARE);
                }
                Timber.d("Share Action - activityInfo.packageName: " + activityInfo.packageName + " " + name);
                // Each pick clones the base intent, so the explicit component is set only on the
                // copy.
                Intent intent = (Intent) shareIntent.clone();
                intent.setComponent(name);
                launchActivity(intent);
            }
        }).limit(R.integer.bs_initial_grid_row).build().show();
    }

    /**
     * Registers a fresh receiver for three actions: NETWORK_DOWN shows the offline snackbar,
     * NETWORK_UP reloads when cached data was shown, CHROMECAST_CONTROLLER starts the next video.
     */
    @Override
    protected void onStart() {
        /** Monitor network state and chromecast controller broadcasts **/
        IntentFilter networkDownFilter = new IntentFilter("NETWORK_DOWN");
        IntentFilter networkUpFilter = new IntentFilter("NETWORK_UP");
        IntentFilter chromecastControllerFilter = new IntentFilter("CHROMECAST_CONTROLLER");

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("NETWORK_DOWN")) {
                    networkDown = true;
                    SnackBarSingleton.getInstance().showSnackbarFor(toolbar);
                } else if (intent.getAction().equals("NETWORK_UP")) {
                    Timber.d("onReceive - NETWORK_UP");
                    // Only a change from down to up reloads: load flags reset, the intent is
                    // re-read and the stream reloaded, and isFromNetworkDown makes setPlaylists
                    // build a new adapter.
                    if (networkDown) {
                        networkDown = false;
                        if (isEpisodesCachedData || isClipsCachedData) {
                            isFromNetworkDown = true;
                            hasLoadedVideo = false;

                            handleIncomingIntent();
                            retryConnection();
                        }
                        SnackBarSingleton.getInstance().dismissSnackbar();
                    }
                } else if (intent.getAction().equals("CHROMECAST_CONTROLLER")) {
                    playerListener.autoPlayNextVideo();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 3000);
                }
            }
        };

        // Paired with the unregister in onStop, so each start registers exactly one receiver.
        registerReceiver(receiver, networkDownFilter);
        registerReceiver(receiver, networkUpFilter);
        registerReceiver(receiver, chromecastControllerFilter);

        super.onStart();
    }

    /**
     * Enables orientation tracking when possible, rejoins EventBus, reloads if cached data was
     * shown and the network is up, updates the snackbar, tints the cast button blue or white by
     * session state, and after 500 ms adds the mini controller margin if it is visible.
     */
    @Override
    protected void onResume() {
        Timber.d("onResume");

        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable();
        } else {
            mOrientationListener.disable();
        }

        // Needed because onPause unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (ViceApiHelper.isInternetAvailable()) {
            //reload if cached content is shown
            if (isEpisodesCachedData || isClipsCachedData) {
                hasLoadedVideo = false;
                handleIncomingIntent();
                retryConnection();
            }
            networkDown = false;
            SnackBarSingleton.getInstance().dismissSnackbar();
        } else {
            networkDown = true;
            SnackBarSingleton.getInstance().showSnackbarFor(toolbar);
        }

        super.onResume();

        if (getCastSession() != null) {
            if (getCastSession().isConnected()) {
                ViewHelper.tintMediaRouteButton(R.color.cast_blue_background, getMediaRouteButton());
            } else {
                ViewHelper.tintMediaRouteButton(R.color.white, getMediaRouteButton());
            }
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getMiniController() != null && getMiniController().isVisible()) {
                    bumpMarginForMiniController(getMiniController().isVisible());
                }
            }
        }, 500);
        Timber.d("VideoSession Start");
    }

    /**
     * Stops orientation and EventBus events while paused, closes the redirect dialog, and stores
     * the screen name; a channel named News gives "Video - News".
     */
    @Override
    protected void onPause() {
        super.onPause();
        mOrientationListener.disable();
        EventBus.getDefault().unregister(this);
        if (tvRedirectDialog != null && tvRedirectDialog.isShowing()) {
            tvRedirectDialog.dismiss();
        }

        Timber.d("VideoSession end");

        /*
        preserve screen name in PM
         */
        preferenceManager.putString("screenName", "Video - {channel_name}".replace("{channel_name}", currentVideo != null ? currentVideo.getChannel().getName() : ""));
    }

    /**
     * Removes the receiver registered in onStart and pauses playback.
     */
    @Override
    protected void onStop() {
        super.onStop();

        // Unregister broadcast listeners
        unregisterReceiver(receiver);

        if (playerManager != null && playerManager.getPlayer() != null) {
            playerManager.pauseVideo(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // MVPD_PICKER is the request code used when the MVPD selector is launched from the
        // DisplayProviderSelector event. A successful pick reloads the stream only while an
        // overlay is present. Any other result cancels the Adobe Pass authentication.
        if (requestCode == AdobePassDelegate.MVPD_PICKER) {
            if (resultCode == RESULT_OK) {
                if (noAuthFrame != null) {
                    videoFrame.removeView(noAuthFrame);
                    loadVideoUrlFromVmsId(currentVideo.getVms_id() != null ? currentVideo.getVms_id() : currentVideo.getId(), null);
                }
            } else {
                adobePassDelegate.cancelAuthentication();
            }
        }
    }


    /**
     * session_created resumes a player that created the session and is paused, clearing that flag;
     * any other case plays the authorized video. A conflict or error shows the auth error overlay
     * and pauses.
     */
    @Subscribe
    public void onEvent(ConcurrencySessionEvent concurrencySessionEvent) {
        Timber.d("ConcurrencySessionEvent - onEvent: " + concurrencySessionEvent.eventType);
        switch (concurrencySessionEvent.eventType) {
            case "session_created":
                if (playerManager != null && playerManager.getPlayer() != null && playerManager.createdCMSession && !playerManager.getPlayerView().getController().isPlaying()) {
                    playerManager.createdCMSession = false;
                    playerManager.playVideo(true);
                } else {
                    handlePlayingAuthorizedVideo();
                }
                break;
            case "session_conflict":
            case "session_error":
                String errorTitle = ViceApplication.getContext().getString(R.string.shit_sorry);
                String errorMessage = ViceApplication.getContext().getString(R.string.we_are_unable_to_play_this_video_right_now);

                // Event data replaces both texts; if error_message is missing, displayAuthError
                // falls back to the default title and message.
                if (concurrencySessionEvent.eventData != null) {
                    errorTitle = (String) concurrencySessionEvent.eventData.get("error_title");
                    errorMessage = (String) concurrencySessionEvent.eventData.get("error_message");
                }
                displayAuthError(errorTitle, errorMessage);

                if (playerManager != null) {
                    playerManager.pauseVideo(true);
                }
                break;
        }
    }


    /**
     * On the UI thread, unless finishing: with a cast session it shows the cast overlay or sends
     * the video like handleVideoPlaying; otherwise it looks up the stream with the short media
     * token from the Authorized event.
     */
    private void handlePlayingAuthorizedVideo() {
        Timber.d("handlePlayingAuthorizedVideo");
        runOnUiThread(() -> {
            if (isFinishing())
                return;

            if (getCastSession() != null && getCastSession().isConnected()) {
                final String preferedVideoId = preferenceManager.getString("castingContentId", null);
                if (preferedVideoId != null && preferedVideoId.equals(currentVideo.getId()) && isChromecastPlaying()) {
                    displayCast();
                } else {
                    playCurrentVideoInCast();
                }
            } else {
                loadVideoUrlFromVmsId(currentVideo.getVms_id() != null ? currentVideo.getVms_id() : currentVideo.getId(), currentShortMediaToken);
            }
        });
    }


    /**
     * Handles Adobe Pass authentication and authorization events.
     *
     * @param event the Adobe Pass event
     */
    @Subscribe
    public void onEvent(AdobePassEvent event) {
        Map<String, Object> eventData = event.eventData;
        /*check authorization flow*/
        switch (event.eventType) {
            case "AuthInitiated":
                /* next check if authorized on the current resource */
                adobePassDelegate.checkAuthorization(resourceId);
                break;
            // The token is kept for the stream lookup. Metadata is fetched only when concurrency
            // is enabled, no temp pass is logged in, the provider is a valid MVPD, an upstream
            // user id exists and metadata is non-null; any other case plays right away.
            case "Authorized":
                Timber.d("AdobePassDelegate - AUTHORIZED");
                currentShortMediaToken = (String) eventData.get("shortMediaToken");
                runOnUiThread(() -> {
                    /* fetch the user metadata for a concurrency session when possible, otherwise play right away */
                    if (isFinishing() || !concurrencyManager.isEnabled() || TempPassManager.INSTANCE.isLoggedIn() || (!ConcurrencyUtil.FACTORY.isValidMVPD(adobePassDelegate.getProvider()))
                            ||
                            !concurrencyManager.isUpstreamUserIDAvailable() || concurrencyManager.getMetadata() == null) {
                        handlePlayingAuthorizedVideo();
                    } else {
                        concurrencyManager.fetchUserMetadata();
                    }

                });
                break;
            // Both signed-out states show the sign-in overlay unless a temp pass activation is
            // running, and close the temp pass counter dialog.
            case "Logout":
            case "NotAuthenticated":
                if (!TempPassManager.INSTANCE.isTempPassActivateTriggered)
                    displayNoAuth();

                if (tempPassCounterDialog != null && tempPassCounterDialog.isShowing()) {
                    tempPassCounterDialog.dismiss();
                }
                break;
            // Skipped during a temp pass activation. An authenticated user gets the authorization
            // error overlay with the event's code and details; otherwise the sign-in overlay.
            case "NotAuthorized":
                Timber.d("NOT_AUTHORIZED");
                if (!TempPassManager.INSTANCE.isTempPassActivateTriggered) {
                    String errorCode = (String) eventData.get("errorCode");
                    String errorDetails = (String) eventData.get("errorDetails");
                    if (adobePassDelegate.isAuthenticated()) {
                        displayAuthZError(errorCode, errorDetails);
                    } else {
                        displayNoAuth();
                    }
                }
                break;
            // Opens the provider picker with the providers list; SINGLE_TOP and CLEAR_TOP reuse a
            // picker already on top of the stack.
            case "DisplayProviderSelector":
                ArrayList<IProvider> providers = (ArrayList<IProvider>) eventData.get("providers");

                Intent mvpdSelectorIntent = new Intent(this, MvpdSelectorActivity.class);
                mvpdSelectorIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mvpdSelectorIntent.putExtra("providers", providers);

                // The result comes back in onActivityResult under request code MVPD_PICKER.
                launchActivity(mvpdSelectorIntent, true, AdobePassDelegate.MVPD_PICKER);

                break;
            // Toasts the provider name, logs the sign-in, closes the counter dialog, and for a
            // temp pass login restarts the video only when an overlay exists and nothing has
            // played yet, meaning no player or position 0.
            case "Authenticated":
                Timber.d("AUTHENTICATED");
                /* Display a message to the user with the name of the mvpd they signed into */
                final IProvider provider = (IProvider) eventData.get("provider");
                final VideoDetailActivity context = this;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (provider != null) {
                            Toast.makeText(context, ViceApplication.getContext().getString(R.string.authenticated) + ": " + provider.getName(), Toast.LENGTH_LONG).show();
                            EventBus.getDefault().post(new AnalyticsEvent(null, "MVPD", new Pair("pageModule", "Sign In"), currentVideo, null));
                            if (tempPassCounterDialog != null && tempPassCounterDialog.isShowing()) {
                                tempPassCounterDialog.dismiss();
                            }

                            if (TempPassManager.INSTANCE.isLoggedIn()) {
                                if (noAuthFrame != null) {
                                    videoFrame.removeView(noAuthFrame);
                                    if (playerManager == null || playerManager.getPlayer().getContentPosition() == 0)
                                        if (currentVideo.getLocked()) {
                                            checkAutorizationFlow(currentVideo.getTitle(), currentVideo.getVms_id() != null ? currentVideo.getVms_id() : currentVideo.getId(), currentVideo.getRating(), true);
                                        } else {
                                            handleVideoPlaying(currentVideo);
                                        }
                                }
                            }
                        }

                    }
                });
                break;
            // Logs the error with its resolved details, then shows no-connection offline, the
            // timeout message for setRequestorError, else a dialog; an MVPD Error analytics event
            // is posted in every case.
            case "AuthError":
                Timber.d("AUTH_ERROR");
                final String authErrorMessage = (String) eventData.get("errorMessage");
                final int authErrorDetailsResourceId = (int) eventData.get("errorDetailsResourceId");
                Timber.d("authErrorMessage: " + authErrorMessage);
                Timber.d("authErrorDetailsResourceId: " + getString(authErrorDetailsResourceId));
                Bundle bundle = new Bundle();
                bundle.putString("authErrorMessage", authErrorMessage);
                bundle.putString("authErrorDetailsResourceId", getString(authErrorDetailsResourceId));
                bundle.putInt("errorType", (Integer) eventData.get("errorType"));
                analyticsManager.firebaseLogEvent("AuthError", "VideoDetailActivity", bundle);
                if (!ViceApiHelper.isInternetAvailable()) {
                    displayNoConnection();
                } else {
                    if (authErrorMessage.equals(AdobePassDelegate.setRequestorError)) {
                        final VideoDetailActivity temp = this;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ErrorMessageFactory.getInstance().showErrorMessage(temp, "timeout", null);
                            }
                        });
                    } else {
                        showError(authErrorMessage, getString(authErrorDetailsResourceId));
                    }
                }
                HashMap<String, Object> customDimensions = new HashMap();
                customDimensions.put("errorCode", String.valueOf(eventData.get("errorType")));
                customDimensions.put("errorMessage", authErrorMessage);
                customDimensions.put("pageModule", "Error");
                EventBus.getDefault().post(new AnalyticsEvent(null, "MVPD", customDimensions, currentVideo, null));
                break;
        }
    }

    /**
     * Shows a platform alert with the given title and details and an OK button that only
     * dismisses, on the UI thread.
     */
    private void showError(final String errorTitle, final String errorDetails) {
        final VideoDetailActivity context = this;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new android.app.AlertDialog.Builder(context).setTitle(errorTitle).setMessage(errorDetails).setPositiveButton(android.R.string.ok, null).setIcon(android.R.drawable.ic_dialog_alert).show();
            }
        });
    }

    /**
     * Logs, then picks the text: null or empty details become the generic message, and the literal
     * string "null" with a code present shows the code. Example: details "null" with code E42
     * shows E42. Tapping the overlay text retries.
     */
    public void displayAuthZError(final String errorCode, String errorDetails) {
        Timber.d("displayAuthZError - errorCode: " + errorCode + " - errorDetails: " + errorDetails);
        Bundle bundle = new Bundle();
        bundle.putString("errorCode", errorCode);
        bundle.putString("errorDetails", errorDetails);
        analyticsManager.firebaseLogEvent("AuthZError", "VideoDetailActivity", bundle);
        if (errorDetails == null || errorDetails.isEmpty()) {
            errorDetails = ViceApplication.getContext().getString(R.string.something_went_wrong);
        } else if (errorDetails.equals("null") && errorCode != null && !errorCode.isEmpty()) {
            errorDetails = errorCode;
        }

        final VideoDetailActivity context = this;
        final String errorDetailFinal = errorDetails;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (noAuthFrame == null) {
                    noAuthFrame = new FrameLayout(context);
                } else {
                    if (noAuthFrame.getParent() != null) {
                        ((ViewGroup) noAuthFrame.getParent()).removeView(noAuthFrame);
                    }
                    noAuthFrame.removeAllViews();
                }
                noAuthFrame = (FrameLayout) getLayoutInflater().inflate(R.layout.auth_z_error_layout, null);
                noAuthFrame.setTag(AUTH_Z_ERROR_TAG);

                ImageView bgImage = noAuthFrame.findViewById(R.id.background_image);
                bgImage.setColorFilter(Color.rgb(75, 75, 75), PorterDuff.Mode.MULTIPLY);

                ImageView warningImage = noAuthFrame.findViewById(R.id.warning_image);
                warningImage.setImageDrawable(ContextCompat.getDrawable(VideoDetailActivity.this, R.drawable.caution_icon));

                ViceTextView errorDetailMessage = noAuthFrame.findViewById(R.id.auth_z_error_message);
                errorDetailMessage.setText(errorDetailFinal);

                noAuthFrame.findViewById(R.id.text_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        retryConnection();
                    }
                });

                if (!isDestroyed && currentVideo != null) {
                    loadImage(bgImage, currentVideo.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_1_1));
                }

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
                videoFrame.addView(noAuthFrame, params);
                noAuthFrame.bringToFront();
            }
        });
    }

    /**
     * A missing message replaces both title and message with defaults, even when a title was
     * given. The player is paused and detached before the overlay shows; tapping the text retries.
     */
    public void displayAuthError(String errorTitle, String errorMessage) {
        Timber.d("displayAuthError - title: " + errorTitle + " - errorMessage: " + errorMessage);

        if (errorMessage == null || errorMessage.isEmpty()) {
            errorTitle = ViceApplication.getContext().getString(R.string.shit_sorry);
            errorMessage = ViceApplication.getContext().getString(R.string.something_went_wrong);
        }

        final VideoDetailActivity context = this;
        final String title = errorTitle;
        final String message = errorMessage;
        runOnUiThread(() -> {

            if (playerManager != null && playerManager.getPlayer() != null) {
                playerManager.pauseVideo(true);
                playerManager.removeListener();
            }

            if (noAuthFrame == null) {
                noAuthFrame = new FrameLayout(context);
            } else {
                if (noAuthFrame.getParent() != null) {
                    ((ViewGroup) noAuthFrame.getParent()).removeView(noAuthFrame);
                }
                noAuthFrame.removeAllViews();
            }

            noAuthFrame = (FrameLayout) getLayoutInflater().inflate(R.layout.auth_error_layout, null);
            noAuthFrame.setTag(AUTH_ERROR_TAG);
            ImageView bgImage = noAuthFrame.findViewById(R.id.background_image);
            bgImage.setColorFilter(Color.rgb(75, 75, 75), PorterDuff.Mode.MULTIPLY);

            ViceTextView errorTitleText = noAuthFrame.findViewById(R.id.auth_error_title);
            ViceTextView errorMessageText = noAuthFrame.findViewById(R.id.auth_error_message);
            errorTitleText.setText(title);
            errorMessageText.setText(message);

            noAuthFrame.findViewById(R.id.text_layout).setOnClickListener(view -> retryConnection());

            if (!isDestroyed && currentVideo != null) {
                loadImage(bgImage, currentVideo.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_1_1));
            }

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            videoFrame.addView(noAuthFrame, params);
            noAuthFrame.bringToFront();
        });
    }

    /**
     * Feedback for a retry while still offline: the retry image turns once about its centre in
     * 1000 ms. An overlay without retry_image, or none at all, gets no animation.
     */
    public void spinNoConnection() {
        if (noAuthFrame != null) {
            ImageView retryImage = noAuthFrame.findViewById(R.id.retry_image);
            if (retryImage != null) {
                RotateAnimation anim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                anim.setDuration(1000);
                retryImage.startAnimation(anim);
            }
        }

    }

    /**
     * Offline overlay with a noise background and refresh icon; tapping the text retries. Unlike
     * the other overlays it leaves the player alone and loads no thumbnail.
     */
    public void displayNoConnection() {
        final VideoDetailActivity context = this;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (noAuthFrame == null) {
                    noAuthFrame = new FrameLayout(context);
                } else {
                    if (noAuthFrame.getParent() != null) {
                        ((ViewGroup) noAuthFrame.getParent()).removeView(noAuthFrame);
                    }
                    noAuthFrame.removeAllViews();
                }
                noAuthFrame = (FrameLayout) getLayoutInflater().inflate(R.layout.no_connection_layout, null);
                noAuthFrame.setTag(NO_CONNECTION_TAG);
                ImageView bgImage = noAuthFrame.findViewById(R.id.background_image);

                ImageView retryImage = noAuthFrame.findViewById(R.id.retry_image);
                retryImage.setImageDrawable(ContextCompat.getDrawable(VideoDetailActivity.this, R.drawable.ic_refresh_white_48dp));

                noAuthFrame.findViewById(R.id.text_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        retryConnection();
                    }
                });

                bgImage.setImageDrawable(ContextCompat.getDrawable(VideoDetailActivity.this, R.drawable.whitenoise));

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
                videoFrame.addView(noAuthFrame, params);
                noAuthFrame.bringToFront();
            }
        });
    }

    /**
     * Shows the playlist if hidden, hides the controller and pauses the player, stops casting when
     * this video is on the receiver, then shows the message overlay.
     */
    public void displayPlayerError(final String message) {
        final VideoDetailActivity context = this;
        runOnUiThread(() -> {
            if (!playerListener.isPlaylistShowing()) {
                playerListener.showPlaylist();
            }

            if (playerManager != null && playerManager.getPlayer() != null) {
                playerManager.getPlayerView().getController().stayHidden();
                playerManager.pauseVideo(true);
            }

            final String preferedVideoId = preferenceManager.getPrefs().getString("castingContentId", null);
            if (preferedVideoId != null && currentVideo != null && preferedVideoId.equals(currentVideo.getId()) && isChromecastPlaying()) {
                stopCasting();
            }

            if (noAuthFrame == null) {
                noAuthFrame = new FrameLayout(context);
            } else {
                if (noAuthFrame.getParent() != null) {
                    ((ViewGroup) noAuthFrame.getParent()).removeView(noAuthFrame);
                }
                noAuthFrame.removeAllViews();
            }
            noAuthFrame = (FrameLayout) getLayoutInflater().inflate(R.layout.player_error_layout, null);
            noAuthFrame.setTag(PLAYER_ERROR_TAG);


            ViceTextView errorText = noAuthFrame.findViewById(R.id.player_error_title);
            errorText.setText(message);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            videoFrame.addView(noAuthFrame, params);
            noAuthFrame.bringToFront();
        });
    }

    /**
     * Sign-in overlay: locks portrait, pauses and detaches the player, stops casting this video,
     * and offers temp pass or provider sign-in. With no temp passes left, the first button becomes
     * provider sign-in and the second is hidden.
     */
    public void displayNoAuth() {
        Timber.d("displayNoAuth");

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        final VideoDetailActivity context = this;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (playerManager != null && playerManager.getPlayer() != null) {
                    playerManager.pauseVideo(true);
                    playerManager.removeListener();
                }

                final String preferedVideoId = preferenceManager.getString("castingContentId", null);
                if (preferedVideoId != null && currentVideo != null && preferedVideoId.equals(currentVideo.getId()) && isChromecastPlaying()) {
                    stopCasting();
                }

                if (noAuthFrame == null) {
                    noAuthFrame = new FrameLayout(context);
                } else {
                    if (noAuthFrame.getParent() != null) {
                        ((ViewGroup) noAuthFrame.getParent()).removeView(noAuthFrame);
                    }
                    noAuthFrame.removeAllViews();
                }
                noAuthFrame = (FrameLayout) getLayoutInflater().inflate(R.layout.no_auth_with_temppass_layout, null);
                noAuthFrame.setTag(NO_AUTH_TAG);

                ImageView bgImage = noAuthFrame.findViewById(R.id.background_image);
                bgImage.setColorFilter(Color.rgb(75, 75, 75), PorterDuff.Mode.MULTIPLY);

                ViceTextView signin_with_temppass = noAuthFrame.findViewById(R.id.signin_with_temppass);
                ViceTextView signin_with_provider = noAuthFrame.findViewById(R.id.signin_with_provider);

                if (!TempPassManager.INSTANCE.isPassesAvailable()) {
                    signin_with_temppass.setText(ViceApplication.getContext().getString(R.string.sign_in_with_a_tv_provider));
                    signin_with_provider.setVisibility(View.GONE);
                }

                signin_with_temppass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TempPassManager.INSTANCE.isPassesAvailable()) {
                            if (tempPassCounterDialog != null && !tempPassCounterDialog.isShowing()) {
                                tempPassCounterDialog.dismiss();
                            }
                            tempPassCounterDialog = new TempPassCounterDialog(VideoDetailActivity.this);
                            tempPassCounterDialog.show();
                            EventBus.getDefault().post(new AnalyticsEvent(null, "MVPD", new Pair("pageModule", "Click"), currentVideo, null));
                        } else {
                            // Without passes the full authorize flow runs, not the precheck, using
                            // the VMS id.
                            checkAutorizationFlow(currentVideo.getTitle(), currentVideo.getVms_id(), currentVideo.getRating(), false);
                        }
                    }
                });

                signin_with_provider.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Timber.d("authZ, retryConnection");
                        checkAutorizationFlow(currentVideo.getTitle(), currentVideo.getVms_id(), currentVideo.getRating(), false);
                        EventBus.getDefault().post(new AnalyticsEvent(null, "MVPD", new Pair("pageModule", "Click"), currentVideo, null));
                    }
                });

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);

                if (!isDestroyed && currentVideo != null) {
                    loadImage(bgImage, currentVideo.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_1_1));
                }
                videoFrame.addView(noAuthFrame, params);
                noAuthFrame.bringToFront();
            }
        });
    }

    /**
     * Cast overlay with a dimmed thumbnail and the receiver's friendly name, or a fixed label when
     * the name is empty; portrait is locked and the menu restored first. currentVideo must already
     * be set.
     */
    public void displayCast() {

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        final VideoDetailActivity context = this;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (!menuShouldShow) {
                    showMenu();
                }

                if (noAuthFrame == null) {
                    noAuthFrame = new FrameLayout(context);
                } else {
                    if (noAuthFrame.getParent() != null) {
                        ((ViewGroup) noAuthFrame.getParent()).removeView(noAuthFrame);
                    }
                    noAuthFrame.removeAllViews();
                }
                noAuthFrame = (FrameLayout) getLayoutInflater().inflate(R.layout.player_cast_layout, null);
                noAuthFrame.setTag(PLAYER_CAST_TAG);

                ImageView bgImage = noAuthFrame.findViewById(R.id.background_image);
                bgImage.setColorFilter(Color.rgb(75, 75, 75), PorterDuff.Mode.MULTIPLY);

                ViceTextView castingTo = noAuthFrame.findViewById(R.id.casting_to);

                if (getCastContext() != null && getCastSession() != null) {
                    if (getCastSession().getCastDevice().getFriendlyName() != null && !getCastSession().getCastDevice().getFriendlyName().isEmpty())
                        castingTo.setText(getCastSession().getCastDevice().getFriendlyName());
                    else
                        castingTo.setText("WibbleWopple");
                }

                if (!isDestroyed) {
                    // get current video's thumbnail url for 1:1
                    loadImage(bgImage, currentVideo.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_1_1));
                }

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
                videoFrame.addView(noAuthFrame, params);
                noAuthFrame.bringToFront();
            }
        });
    }


    /**
     * Hands the current video to another app through a custom scheme, with contentId, navigation
     * extras and the feed context minus collection keys. If the package is installed it is
     * launched with a toast, and when no activity handles the scheme an update dialog offers the
     * store page; otherwise the store page opens directly.
     */
    public void deeplinkToViceland() {
        //deeplink
        Uri vicelandScheme = Uri.parse("vicelandapp://lockedcontent");

        //create intent to launch
        Intent intent = new Intent(Intent.ACTION_VIEW, vicelandScheme);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


        if (currentVideo.getShow() != null) {
            feedContextBundle.putString("showId", currentVideo.getShow().getId());
        }

        intent.putExtra("contentId", currentVideo.getId());

        //nav params
        intent.putExtra("source_subsection", getIntent().getStringExtra("source_subsection"));
        intent.putExtra("source_section", getIntent().getStringExtra("source_section"));
        // Example: navigation depth 2 in this intent becomes 3; a missing depth becomes 1.
        intent.putExtra("navigation_depth", getIntent().getIntExtra("navigation_depth", 0) + 1);

        // Collection keys are removed so the receiving app opens the show context rather than a
        // collection.
        feedContextBundle.remove("collectionId");
        feedContextBundle.remove("collectionSlug");

        intent.putExtra("feedContextBundle", feedContextBundle);

        //check if the VICE TV app is installed
        if (ViewHelper.isPackageInstalled("com.torderex.viceland")) {
            try {
                launchActivity(intent, true, 0);
                Toast.makeText(this, ViceApplication.getContext().getString(R.string.launching_vice_tv), Toast.LENGTH_SHORT).show();
            } catch (ActivityNotFoundException e) {

                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.torderex.viceland"));
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                launchActivity(intent, true, 0);
                                break;

                            case DialogInterface.BUTTON_NEGATIVE:
                                dialog.dismiss();
                                break;
                        }
                    }
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(ViceApplication.getContext().getString(R.string.update_required)).setMessage(ViceApplication.getContext().getString(R.string.update_required_message))
                        .setNegativeButton(ViceApplication.getContext().getString(R.string.no_thanks), dialogClickListener)
                        .setPositiveButton(ViceApplication.getContext().getString(R.string.update), dialogClickListener).show();

            }
        } else {
            //the VICE TV app is not installed, go directly to google play store and install
            Intent installIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.torderex.viceland"));
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            installIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

            launchActivity(installIntent, true, 0);
        }

    }

    /**
     * Redirect dialog shown with the lock overlay; onPause dismisses it when showing.
     */
    private TVRedirectDialog tvRedirectDialog;

    /**
     * Shows the lock overlay with a dimmed thumbnail and opens a TVRedirectDialog on top of it,
     * all on the UI thread.
     */
    public void displayVicelandRedirect() {
        final VideoDetailActivity context = this;
        runOnUiThread(() -> {
            if (noAuthFrame == null) {
                noAuthFrame = new FrameLayout(context);
            } else {
                if (noAuthFrame.getParent() != null) {
                    ((ViewGroup) noAuthFrame.getParent()).removeView(noAuthFrame);
                }
                noAuthFrame.removeAllViews();
            }
            noAuthFrame = (FrameLayout) getLayoutInflater().inflate(R.layout.no_auth_lock_layout, null);
            noAuthFrame.setTag(VICELAND_REDIRECT_TAG);

            ImageView bgImage = noAuthFrame.findViewById(R.id.background_image);
            bgImage.setColorFilter(Color.rgb(75, 75, 75), PorterDuff.Mode.MULTIPLY);

            if (!isDestroyed)
                loadImage(bgImage, currentVideo.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_1_1));

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            videoFrame.addView(noAuthFrame, params);
            noAuthFrame.bringToFront();
            tvRedirectDialog = new TVRedirectDialog(this);
            tvRedirectDialog.show();
        });
    }

    /**
     * Offline it only spins the retry icon. Online it removes the overlay and reloads: a fetch by
     * contentId when no video is known, the authorization precheck for a locked video, otherwise a
     * stream lookup; the hero is refreshed in every online case.
     */
    public void retryConnection() {
        if (!ViceApiHelper.isInternetAvailable()) {
            spinNoConnection();
        } else {
            videoFrame.removeView(noAuthFrame);
            if (currentVideo == null) {
                loadVideoFromNetwork(contentId);
            } else {
                if (currentVideo.getLocked()) {
                    checkAutorizationFlow(currentVideo.getTitle(), currentVideo.getVms_id() != null ? currentVideo.getVms_id() : currentVideo.getId(), currentVideo.getRating(), true);
                } else {
                    loadVideoUrlFromVmsId(currentVideo.getVms_id() != null ? currentVideo.getVms_id() : currentVideo.getId(), null);
                }
            }

            handleShowData();
        }
    }

    /**
     * Marks the menu hidden, routes toolbar touches to the player and rebuilds the options menu;
     * showMenu reverses each step.
     */
    public void hideMenu() {
        menuShouldShow = false;

        playerListener.showToolbar();

        toolbar.setOnTouchListener(menuLearnMoreTouchListener);
        invalidateOptionsMenu();
    }

    public void showMenu() {
        menuShouldShow = true;
        toolbar.setOnTouchListener(null);
        invalidateOptionsMenu();
    }

    /**
     * While the menu is hidden, toolbar touches are forwarded to videoFrame and consumed;
     * otherwise they pass through.
     */
    View.OnTouchListener menuLearnMoreTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (!menuShouldShow) {
                videoFrame.dispatchTouchEvent(event);
                return true;
            }

            return false;
        }
    };

    /**
     * Only logs; rotation layout changes come from the orientation listener.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Timber.d("onConfigurationChanged");
    }

    /**
     * Enriches every analytics event while a video is shown, including events this activity posts
     * itself: play type and subtitle language (empty when off), a category (playback or action
     * gives Video Player, MVPD gives MVPD, state gives App, anything else VideoScreen) and
     * pageModule, then forwards it with the channel name.
     */
    @Subscribe
    public void onEvent(AnalyticsEvent analyticsEvent) {
        if (currentVideo == null) {
            return;
        }

        if (playerManager != null) {
            analyticsEvent.customDimensions.put("playType", playerManager.playType);
            analyticsEvent.customDimensions.put("subtitleLanguage", playerManager.getCurrentTrackLanguage().equals("off") ? "" : playerManager.getCurrentTrackLanguage());
        }

        //category based on event type
        String category = "MVPD";
        if (analyticsEvent.eventType.equals("playback") || analyticsEvent.eventType.equals("action")) {
            category = "Video Player";
        } else if (analyticsEvent.eventType.equals("MVPD")) {
            category = "MVPD";
        } else if (analyticsEvent.eventType.equals("state")) {
            category = "App";
        } else {
            category = "VideoScreen";
        }

        analyticsEvent.customDimensions.put("category", category);
        analyticsEvent.customDimensions.put("pageModule", analyticsEvent.module);

        analyticsManager.trackEventByType(analyticsEvent.eventType, "Video", currentVideo.getChannel().getName(), currentVideo, analyticsEvent.customDimensions);

    }

    /**
     * Keeps the screen on or lets it sleep, as the event asks.
     */
    @Subscribe
    public void onEvent(WakelockEvent event) {
        if (event.stayAwake) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }


    /*
    Cast related stuff
     */
    public void playCurrentVideoInCast() {
        // Looks up the stream by record id, then on the UI thread takes the local position,
        // releases the local player, shows the cast overlay and toolbar, and sends URL, 16:9
        // thumbnail and position to the receiver as buffered media. Errors are only logged.
        Timber.d("playCurrentVideoInCast");

        if (currentVideo == null) {
            return;
        }

        VmsApiWrapper.getInstance().videoInfo(currentVideo.getId(), null)
                .subscribe(new Observer<VmsResponseData>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d("vms error: " + e.getMessage());
                    }

                    @Override
                    public void onNext(final VmsResponseData vmsResponseData) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Example: local playback at 95000 ms continues on the receiver at
                                // 95000 ms; with no player it starts at 0.
                                long castPosition = 0;
                                if (playerManager != null && playerManager.getPlayer() != null) {
                                    castPosition = playerManager.getPlayer().getContentPosition();
                                    playerManager.setIsAutoPlayingNow(false);
                                    playerManager.release();
                                    playerManager.getPlayerView().getController().stayHidden();
                                }
                                videoFrame.removeAllViews();
                                displayCast();
                                playerListener.showToolbar();
                                String playUrl = vmsResponseData.playURL;
                                new CastHelper.CastMediaInfoTask(getRemoteMediaClient(), preferenceManager, currentVideo, playUrl, currentVideo.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9), MediaInfo.STREAM_TYPE_BUFFERED, castPosition).execute();
                            }
                        });
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }


    /**
     * Gives the content a bottom margin equal to the mini controller height so the controller does
     * not cover it; an unmeasured controller (height 0) is measured again once after 800 ms.
     */
    @Override
    public void bumpMarginForMiniController(final boolean addMargin) {
        if (addMargin && getMiniController().getView().getHeight() == 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((FrameLayout.LayoutParams) contentScrollView.getLayoutParams()).bottomMargin = getMiniController().getView().getHeight();
                }
            }, 800);
        } else {
            ((FrameLayout.LayoutParams) contentScrollView.getLayoutParams()).bottomMargin = addMargin ? getMiniController().getView().getHeight() : 0;
        }
    }


    /**
     * setIntent comes first so handleIncomingIntent reads the new extras; both load flags reset so
     * the new video and show are applied. iscollection keeps its value, so the show-id path stays
     * skipped after a collection load.
     */
    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        hasLoadedShow = false;
        hasLoadedVideo = false;

        handleIncomingIntent();
    }

    private TempPassCounterDialog tempPassCounterDialog;

    /**
     * Builds a resource from title, id and rating and keeps it in resourceId. shouldPrecheck true
     * only checks authorization; false runs the full authorize flow. If the delegate is not
     * initiated, the sign-in overlay is shown.
     */
    public void checkAutorizationFlow(String title, String resource, String rating, boolean shouldPrecheck) {
        Timber.d("checkAutorizationFlow");
        if (adobePassDelegate.isInitiated()) {
            resourceId = adobePassDelegate.generateResourceId(title, resource, rating, this);

            if (shouldPrecheck) {
                adobePassDelegate.checkAuthorization(resourceId);
            } else {
                adobePassDelegate.authorize(resourceId);
            }
        } else {
            Timber.d("checkAutorizationFlow -> displayNoAuth");
            displayNoAuth();
        }
    }


    boolean captionsEnabled = false;

    public void closeActivity() {
        Timber.d("closeActivity");
        finish();
    }

    /**
     * When the check in CastHelper passes and a cast context exists, adds a remote media status
     * listener and a cast state listener.
     */
    @Override
    protected void prepareCast() {
        super.prepareCast();
        if (CastHelper.checkGooglePlayServices(this) && getCastContext() != null) {
            setRemoteMediaClientListener(new RemoteMediaClient.Listener() {
                @Override
                public void onStatusUpdated() {
                    if (getRemoteMediaClient() != null) {
                        if (getRemoteMediaClient().getMediaStatus() != null) {
                            MediaStatus mediaStatus = getRemoteMediaClient().getMediaStatus();
                            int playerState = mediaStatus.getPlayerState();

                            // When the receiver finishes a video, the saved cast ids are cleared
                            // and, unless autoPlayFromCast is set or an autoplay is already
                            // running, the next video starts; setIsAutoPlayingNow(true) keeps
                            // repeated status updates from starting it twice.
                            if (playerState == MediaStatus.PLAYER_STATE_IDLE) {
                                if (getRemoteMediaClient().getMediaStatus().getIdleReason() == MediaStatus.IDLE_REASON_FINISHED) {
                                    preferenceManager.putString("castingContentId", null);
                                    preferenceManager.putString("castingShowId", null);

                                    if (!preferenceManager.getBoolean("autoPlayFromCast", false) && playerManager != null && !playerManager.isAutoPlayingNow() && !isFinishing()) {
                                        playerManager.setIsAutoPlayingNow(true);
                                        playerListener.autoPlayNextVideo();
                                    }
                                } else if (getRemoteMediaClient().getMediaStatus().getIdleReason() == MediaStatus.IDLE_REASON_ERROR) {
                                    if (!isFinishing()) {
                                        Timber.d("onStatusUpdated - IDLE_REASON_ERROR");
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onAdBreakStatusUpdated() {

                }

                @Override
                public void onMetadataUpdated() {

                }

                @Override
                public void onQueueStatusUpdated() {

                }

                @Override
                public void onPreloadStatusUpdated() {

                }

                @Override
                public void onSendingRemoteMediaRequest() {

                }
            });

            setCastStateListener(new CastStateListener() {
                @Override
                public void onCastStateChanged(int newState) {
                    // Any state other than no devices hides cast_item and, the first time only,
                    // shows the cast intro; HasShownCastOverlay records that it was shown.
                    if (newState != CastState.NO_DEVICES_AVAILABLE) {
                        castItem.setVisibility(View.GONE);

                        if (!preferenceManager.getBoolean("HasShownCastOverlay", false)) {
                            int menuCount = ViewHelper.getVisibleMenuItemCount(toolbar.getMenu());
                            ViewHelper.showCastIntro((ViewGroup) getWindow().getDecorView(), menuCount);
                            preferenceManager.putBoolean("HasShownCastOverlay", true);
                        }

                    } else {
                        castItem.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    protected Class getActivityClass() {
        return getClass();
    }

    /**
     * Loads the URL sized to the view's current width and height, center-cropped, with the
     * transformed result cached on disk; a view not yet laid out passes 0 by 0.
     */
    public void loadImage(ImageView imageView, String url) {
        GlideHelper.loadIntoImageView(requestManager, url, imageView, imageView.getWidth(), imageView.getHeight(), PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_WIDTH_HEIGHT_JPEG, new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop(), false);
    }

    @Override
    protected PlayerManager getPlayerManager() {
        return playerManager;
    }

    @Override
    public void injectSelf(AppComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * Leaves fullscreen, then moves a known video to the receiver: locked ones pass the
     * authorization precheck first, unlocked ones are sent at once. The player area is cleared in
     * both cases.
     */
    @Override
    public void onSessionStarted(CastSession castSession, String sessionId) {
        Timber.d("onSessionStarted");
        if (isFinishing())
            return;

        if (videoIsFullscreen) {
            if (playerManager != null && playerManager.getPlayer() != null && playerManager.getPlayerView() != null) {
                playerManager.getPlayerView().getController().setFullscreen(false);
            }
        }
        if (currentVideo != null) {
            if (currentVideo.getLocked()) {
                checkAutorizationFlow(currentVideo.getTitle(), currentVideo.getVms_id() != null ? currentVideo.getVms_id() : currentVideo.getId(), currentVideo.getRating(), true);
            } else {
                playCurrentVideoInCast();
            }
            videoFrame.removeAllViews();
        }
    }

    /**
     * Resumes a known video locally after casting stops: locked ones are re-authorized, others
     * restart through handleVideoPlaying, and the player area is cleared.
     */
    @Override
    public void onSessionEnded(CastSession session, int error) {
        if (isFinishing())
            return;

        if (currentVideo != null) {
            if (currentVideo.getLocked()) {
                checkAutorizationFlow(currentVideo.getTitle(), currentVideo.getVms_id() != null ? currentVideo.getVms_id() : currentVideo.getId(), currentVideo.getRating(), true);
            } else {
                handleVideoPlaying(currentVideo);
            }
            videoFrame.removeAllViews();
        }
    }

    /**
     * Returns the view model scoped to this activity and stores it in viewModel;
     * ViewModelProviders hands back the same instance for this activity on each call.
     */
    @Override
    public VideoDetailViewModel getViewModel() {
        return viewModel = ViewModelProviders
                .of(this, factory).get(VideoDetailViewModel.class);
    }


    /**
     * back_item mirrors home but falls back to onBackPressed; share_item opens the share sheet.
     */
    @OnClick({R.id.back_item, R.id.share_item})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_item:
                if (videoIsFullscreen && playerManager != null && playerManager.getPlayer() != null) {
                    playerManager.getPlayerView().getController().setFullscreen(false);
                } else if (fromContentFeeds) {
                    Intent contentFeedsIntent = new Intent(VideoDetailActivity.this, ContentFeedsActivity.class);
                    contentFeedsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    launchActivity(contentFeedsIntent);
                } else {
                    onBackPressed();
                }
                break;
            case R.id.share_item:
                onShareClicked();
                break;
        }
    }

    private void handleApiCallLogs(String error) {

    }

    /**
     * Fetches by record id; retryConnection uses it when no video has loaded yet.
     */
    public void loadVideoFromNetwork(String contentId) {
        loadVideoByRecordId(contentId);
    }


}

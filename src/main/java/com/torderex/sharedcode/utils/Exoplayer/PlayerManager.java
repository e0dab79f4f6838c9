/*
 * Wraps one SimpleExoPlayer with IMA ads, VTT subtitle selection and playback analytics for the
 * screen that owns it. preparePlayer builds a cache-backed data source, a CustomPlayerView and a
 * fresh player, then attaches a media item with optional subtitles and an ad tag; the IMA loader
 * is created lazily through getAdsLoader while the player prepares. The two listeners,
 * eventListener for the player and adEventListener for ads, update shared flags such as
 * isFirstTimePlaying, adPlayed, shouldTrackPosition and currentAdTypePlaying. They post
 * AnalyticsEvent objects on the default EventBus and send HeartbeatEventObject values to
 * Observable observers. A once-a-second Handler loop reports quartiles and watch status, and
 * release() frees the player, the ads loader, the loop and the heartbeat provider.
 */
package com.torderex.sharedcode.utils.Exoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import com.adobe.mobile.Analytics;
import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.adobemetrics.AdobeMetricsVideoPlayerMixin;
import com.torderex.sharedcode.adobemetrics.AppMeasurementEvent;
import com.torderex.sharedcode.adobemetrics.HeartbeatAnalyticsProvider;
import com.torderex.sharedcode.adobemetrics.HeartbeatEventObject;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.data.networking.vms.VmsSubtitleURL;
import com.torderex.sharedcode.utils.EventBus.AnalyticsEvent;
import com.torderex.sharedcode.utils.EventBus.WakelockEvent;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.TypefaceManager;
import com.torderex.sharedcode.utils.ViceAppSettings;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.concurrency.ConcurrencyManager;
import com.torderex.sharedcode.utils.auth.ap.concurrency.ConcurrencyUtil;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;
import com.torderex.sharedcode.utils.consent.ConsentManager;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Extends Observable so heartbeat observers receive HeartbeatEventObject values through
 * notifyObservers. Implements ControlsListener so the player controls report play, pause, rewind,
 * seek, fullscreen and subtitle clicks here, where they are turned into analytics posts.
 */
public class PlayerManager extends Observable implements AdobeMetricsVideoPlayerMixin,
        CustomPlayerControlView.ControlsListener {
    /**
     * Subfolder of the download directory that holds the SimpleCache files.
     */
    private static final String DOWNLOAD_CONTENT_DIRECTORY = "downloads";
    /**
     * Process-wide cache shared by every instance. getDownloadCache builds it once with a
     * NoOpCacheEvictor, which never removes entries.
     */
    private static Cache downloadCache;
    private static File downloadDirectory;
    private static DatabaseProvider databaseProvider;


    /**
     * Type codes accepted by createMediaSource. Any other value makes it throw
     * IllegalStateException.
     */
    public static final int TYPE_HLS = 1;
    public static final int TYPE_DASH = 2; // Dash
    /**
     * Created with the Looper of the thread that constructs the manager; it runs
     * positionTrackingRunnable and release() removes that runnable from it.
     */
    private Handler positionHandler = new Handler();

    private DefaultRenderersFactory renderersFactory;
    private DataSource.Factory mediaDataSourceFactory;
    private DataSource.Factory manifestDataSourceFactory;
    private BandwidthMeter bandwidthMeter;
    /**
     * Rebuilt by every init() call and passed to the player built in preparePlayer.
     * TrackSelectionHelper and handleClosedCaptionsButtonVisibility therefore work on the same
     * selector as the current player.
     */
    private DefaultTrackSelector trackSelector;
    private TrackSelectionHelper trackSelectionHelper;
    private SimpleExoPlayer player;
    /**
     * Held weakly so the manager does not keep the screen alive. release() sets both references to
     * null, after which getActivity() returns null.
     */
    WeakReference<Activity> activity;
    WeakReference<FrameLayout> videoFrame;
    Typeface typeface;
    /**
     * Forwarded unchanged to each CustomPlayerView built in preparePlayer.
     */
    boolean controllerHideDuringAds;

    private ImaAdsLoader imaAdsLoader;
    /**
     * Last track array seen in onTracksChanged. It is compared by reference, so the captions check
     * reruns only when the player reports a different array instance; init() resets it to null.
     */
    private TrackGroupArray lastSeenTrackGroupArray;
    private Video currentVideo;
    private Bundle extras;

    private final int VAST_LOAD_TIMEOUT_MS = 3*1000;
    private final int MEDIA_LOAD_TIMEOUT_MS = 15*1000;

    /**
     * Highest quartile already posted: 0, 25, 50 or 75. onPlayBackPositionChanged posts a
     * milestone only when this value rises. A seek or the end of playback resets it to 0.
     */
    private int trackingPercent = 0;
    /**
     * These two flags, with trackedComplete below, make ActivityManager.saveStatus run at most
     * once per state for each prepared video. COMPLETE is saved only after PARTIAL_COMPLETE.
     * preparePlayer and release() clear both flags.
     */
    private boolean trackedPartialComplete = false;
    private boolean trackedComplete = false;

    private HeartbeatAnalyticsProvider heartbeatAnalyticsProvider;
    private Player.EventListener contentEventList;
    private DataSource.Factory dataSourceFactory;
    private CustomPlayerView customPlayerView;

    /**
     * Computed once when the class loads; getHttpDataSourceFactory sends it as the HTTP user
     * agent.
     */
    public static final String USER_AGENT = getUserAgent();
    private String playUrl;
    public boolean captionsEnabled = false;
    /**
     * Lowercased name of the chosen subtitle language, or "off". The subtitle dialog matches it
     * against each row's lowercased text, and handleClosedCaptionsButtonVisibility uses it to
     * re-enable a matching track.
     */
    private String currentTrackLanguage = "off";
    private int subtitlesRendererIndex = -1;
    /**
     * Tag of the last row picked in the subtitle dialog: the row index and its track, with a null
     * track for the Off row at index 0.
     */
    private Pair<Integer, SubtitleTrackInfo> currentSubtitleTrackInfoTagPair;
    public String playType = "auto";
    /**
     * Refilled in place by handleClosedCaptionsButtonVisibility and read by the subtitle dialog,
     * where row i maps to element i-1.
     */
    private List<SubtitleTrackInfo> subtitleTrackInfoArray = new ArrayList<>();
    private boolean isLiveStream = false;
    /**
     * Keeps positionTrackingRunnable rescheduling itself. STATE_READY and automatic transitions
     * set it; STATE_BUFFERING and STATE_ENDED clear it.
     */
    private boolean shouldTrackPosition = false;
    /**
     * Set by preparePlayer. It stays true until video_load has been sent, either on the first
     * STATE_READY while content is playing or when a preroll pod completes.
     */
    private boolean isFirstTimePlaying = false;
    private boolean trackedVideoComplete = false;
    /**
     * Stops repeated STATE_ENDED callbacks from scheduling autoPlayNextVideo more than once.
     * preparePlayer or setIsAutoPlayingNow clears it.
     */
    private boolean isAutoPlayingNow = false;

    private boolean shouldAutoPlayNextVideo = false;
    private boolean shouldTrackAdPlaying = false;
    /**
     * Set when an ad starts and cleared when one completes. While it is set,
     * onPositionDiscontinuity does not report content start.
     */
    private boolean adPlayed = false;
    private boolean playerReleased = false;
    /**
     * Copied from the video in preparePlayer. The ad listener compares it with the content
     * position in whole seconds to tell midrolls from postrolls.
     */
    private long contentDuration = -1;
    /**
     * Wall-clock time of the last onContentStart sent from STATE_READY; it limits that report to
     * once per second.
     */
    private long trackedContentTimeMillis = 0;
    private boolean playerStartedPlaying = false;
    @Inject
    ViceAppSettings viceAppSettings;
    @Inject
    ActivityManager activityManager;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    LocaleManager localeManager;
    @Inject
    ConcurrencyManager concurrencyManager;
    @Inject
    AdobePassDelegate adobePassDelegate;
    @Inject
    ConsentManager consentManager;

    /**
     * Set when onPlay asks ConcurrencyManager for a session instead of playing. pauseVideo clears
     * it when it terminates the session.
     */
    public boolean createdCMSession = false;

    private PlayerListener playerListener;
    private Ad currentAd;
    private long previousAdHeadPostion = -1;
    private long previousContentHeadPostion = -1;

    // AD TRACKING RELATED VARIABLES
    public enum AdPosition {
        PREROLL,
        MIDROLL,
        POSTROLL
    }

    /**
     * Ad type from the latest STARTED classification. COMPLETED and LOG handling branch on it, and
     * it survives across pods until the next first-ad-of-pod start.
     */
    private AdPosition currentAdTypePlaying;

    // AD TRACKING RELATED VARIABLES
    float previousAdProgressTime = -1;
    /**
     * Wall-clock time of the last Ad Playing post. AD_PROGRESS events use it to post at most once
     * per second.
     */
    long lastAdPlayingTrackedTime = 0;
    /**
     * Receives ad events for the loader built in getAdsLoader. It classifies each pod, forwards
     * start, end and click to PlayerListener and analytics, and decides when a finished preroll
     * counts as content starting.
     */
    private final AdEvent.AdEventListener adEventListener = new AdEvent.AdEventListener() {

        @Override
        public void onAdEvent(AdEvent adEvent) {
            // Events can still arrive after release() has nulled the player; they are ignored.
            if(player==null){
                return;
            }
            Timber.d("onAdEvent - AdEvent: " + adEvent.getType());
            long contentDuration = getContentDuration();
            // Content position in whole seconds, the unit used below to tell midrolls from
            // postrolls.
            long currentPlayerPosition = getPlayer().getContentPosition()/1000;
            boolean shouldHandleAdCompletion=false;
            boolean shouldResumeContentProgression=true;
            switch (adEvent.getType()) {
                case LOADED:
                    Timber.d("onAdEvent - LOADED");
                    break;
                case STARTED:
                    // This event indicates the ad has started - the video player can adjust the UI,
                    // for example display a pause button and remaining time.
                    Timber.d("onAdEvent - STARTED");
                    Timber.d("onAdEvent - STARTED - currentPlayerPosition: "+currentPlayerPosition);
                    Timber.d("onAdEvent - STARTED - contentDuration: "+contentDuration);

                    shouldTrackAdPlaying = true;
                    // Classification happens only for the first ad in a pod (getAdPosition() ==
                    // 1); later ads in the same pod keep the type already set. In the first ad
                    // group, content position 0 means preroll. Otherwise, a position short of
                    // contentDuration with a known pod index means midroll, and anything else
                    // means postroll. Example: position 600 with contentDuration 1200 and pod
                    // index 1 gives MIDROLL; position 1200 gives POSTROLL.
                    if (player.getCurrentAdGroupIndex() == 0) {
                        if (adEvent.getAd().getAdPodInfo().getAdPosition() == 1) {
                            if (currentPlayerPosition == 0) {
                                Timber.d("onAdEvent - STARTED - playing PRE-ROLL - 1");
                                currentAdTypePlaying = AdPosition.PREROLL;
                            } else {
                                if (currentPlayerPosition < contentDuration &&
                                        adEvent.getAd().getAdPodInfo().getPodIndex() != -1) {

                                    Timber.d("onAdEvent - STARTED - playing MID-ROLL - 1");
                                    currentAdTypePlaying = AdPosition.MIDROLL;
                                } else {
                                    Timber.d("onAdEvent - STARTED - playing POST-ROLL - 1");
                                    currentAdTypePlaying = AdPosition.POSTROLL;
                                }
                            }
                        }
                    } else {
                        // Ad groups after the first are never classified as prerolls, so only
                        // midroll and postroll can result here.
                        if (adEvent.getAd().getAdPodInfo().getAdPosition() == 1) {
                            if (currentPlayerPosition < contentDuration &&
                                    adEvent.getAd().getAdPodInfo().getPodIndex() != -1) {
                                Timber.d("onAdEvent - STARTED - playing MID-ROLL - 2");
                                currentAdTypePlaying = AdPosition.MIDROLL;
                            } else {
                                Timber.d("onAdEvent - STARTED - playing POST-ROLL - 2");
                                currentAdTypePlaying = AdPosition.POSTROLL;
                            }
                        }
                    }

                    adPlayed=true;
                    // onAdStart records the ad and its type, notifies the listener and sends
                    // ad_start with the player's current position.
                    onAdStart(currentAdTypePlaying, adEvent.getAd());
                    break;
                case CLICKED:
                    Timber.d("onAdEvent - CLICKED");
                    if (playerListener != null) {
                        playerListener.onAdClicked();
                    }

                    // Besides the listener callback, a click is posted as a playback analytics
                    // event.
                    HashMap<String, Object> contextDataC = new HashMap<>();
                    contextDataC.put("playbackType", "Ad Click Playing");
                    contextDataC.put("category", "Ad Click Playing");
                    EventBus.getDefault().post(new AnalyticsEvent(null,
                            "playback",
                            contextDataC, currentVideo,null));
                    break;
                case ALL_ADS_COMPLETED:
                    // The SDK is done playing ads (for example, the last ad in a pod
                    // has finished playing) so you can resume playing your content.
                    Timber.d("onAdEvent - ALL_ADS_COMPLETED");
                    shouldTrackAdPlaying = false;
                    break;
                case COMPLETED:
                    Timber.d("onAdEvent - COMPLETED");
                    shouldTrackAdPlaying = false;
                    if (adPlayed) {
                        adPlayed=false;
                    }
                    // onAdEnded runs for every ad. The pod-level handling below runs only when the
                    // ad's position equals the pod's total ad count, meaning the last ad of the
                    // pod.
                    onAdEnded(currentAdTypePlaying,adEvent.getAd());
                    if (currentAdTypePlaying != null &&
                            adEvent.getAd().getAdPodInfo().getAdPosition() == adEvent.getAd().getAdPodInfo().getTotalAds()) {

                        // Only a finished preroll pod passes shouldResumeContentProgression as
                        // true, and handleAdComplete acts only on that flag. Midroll and postroll
                        // completions therefore send nothing more here; content reporting resumes
                        // through the player callbacks.
                        switch (currentAdTypePlaying) {
                            case PREROLL:
                                Timber.d("onAdEvent - COMPLETED - PRE-ROLL");
                                shouldHandleAdCompletion=true;
                                shouldResumeContentProgression=true;
                                break;
                            case MIDROLL:
                                Timber.d("onAdEvent - COMPLETED - MID-ROLL");
                                shouldHandleAdCompletion=true;
                                shouldResumeContentProgression=false;
                                break;
                            case POSTROLL:
                                Timber.d("onAdEvent - COMPLETED - POST-ROLL");
                                shouldResumeContentProgression=false;
                                break;
                        }
                        handleAdComplete(shouldHandleAdCompletion,shouldResumeContentProgression);
                    }
                    break;
                case LOG:
                    Timber.d("onAdEvent - LOG");
                    Map<String, String> adData = adEvent.getAdData();
                    String adLog = "AdEvent: " + adData;
                    // Log entries with error code 402 or 403 call handleAdComplete with resume set
                    // to false, unless a preroll was playing.
                    if (adData.get("errorCode").equals("402") ||
                            adData.get("errorCode").equals("403") ) {
                        Timber.d("onAdEvent - LOG: ERROR: "+adData.get("errorCode").equals("402"));
                        if (currentAdTypePlaying != AdPosition.PREROLL) {
                            handleAdComplete(true,false);
                        }
                    }
                    Timber.d("onAdEvent - LOG - "+adLog);
                    break;
                case AD_PROGRESS:
                    if (imaAdsLoader != null && imaAdsLoader.getAdsLoader()!=null) {

                        // However often IMA reports progress, Ad Playing is posted at most once
                        // per second of wall-clock time.
                        if (System.currentTimeMillis() - lastAdPlayingTrackedTime >= 1000) {
                            lastAdPlayingTrackedTime = System.currentTimeMillis();
                            shouldTrackAdPlaying = false;

                            HashMap<String, Object> contextData = new HashMap<>();
                            contextData.put("playbackType", "Ad Playing");
                            contextData.put("category", "Ad Playing");
                            EventBus.getDefault().post(new AnalyticsEvent(null,
                                    "playback",
                                    contextData, currentVideo,null));
                        }
                    }
                    break;
                default:
                    break;
            }
        }

    };
    private boolean isPositionTrackingRunning =false;

    /**
     * Dependencies are injected before init() so localeManager is ready for the
     * HeartbeatAnalyticsProvider created there. No player exists until preparePlayer runs.
     */
    public PlayerManager(Activity activity, FrameLayout videoFrame, Typeface typeface, boolean controllerHideDuringAds, boolean isLiveStream, boolean shouldAutoPlayNextVideo) {
        ViceApplication.getAppComponent().inject(this);
        this.activity = new WeakReference<>(activity);
        this.videoFrame = new WeakReference<>(videoFrame);
        this.typeface = typeface;
        this.controllerHideDuringAds = controllerHideDuringAds;
        this.isLiveStream = isLiveStream;
        this.shouldAutoPlayNextVideo = shouldAutoPlayNextVideo;
        init();
    }

    /**
     * Builds the shared SimpleCache lazily. The method is synchronized so concurrent callers get
     * one instance, because a SimpleCache folder can be held by only one instance at a time.
     */
    private static synchronized Cache getDownloadCache(Context context) {
        if (downloadCache == null) {
            File downloadContentDirectory = new File(getDownloadDirectory(context), DOWNLOAD_CONTENT_DIRECTORY);
            downloadCache =
                    new SimpleCache(
                            downloadContentDirectory,
                            new NoOpCacheEvictor(),
                            /* databaseProvider= */ getDatabaseProvider(context));
        }
        return downloadCache;
    }
    /**
     * Prefers app-specific external storage. When getExternalFilesDir returns null because that
     * storage is unavailable, it falls back to internal files.
     */
    private static synchronized File getDownloadDirectory(Context context) {
        if (downloadDirectory == null) {
            downloadDirectory = context.getExternalFilesDir(null);
            if (downloadDirectory == null) {
                downloadDirectory = context.getFilesDir();
            }
        }
        return downloadDirectory;
    }
    private static synchronized DatabaseProvider getDatabaseProvider(Context context) {
        if (databaseProvider == null) {
            databaseProvider = new ExoDatabaseProvider(context);
        }
        return databaseProvider;
    }
    /**
     * Installs a process-wide CookieManager that accepts cookies only from the original server,
     * replacing the default CookieHandler on every call. It then returns an HTTP factory that
     * sends USER_AGENT.
     */
    public static synchronized HttpDataSource.Factory getHttpDataSourceFactory(Context context) {
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        CookieHandler.setDefault(cookieManager);
        return new DefaultHttpDataSource.Factory().setUserAgent(USER_AGENT);
    }
    private static String getUserAgent() {
        StringBuilder sb = new StringBuilder();
        sb.append("Example Android Native Player");
        return sb.toString();
    }

    @Override
    public Video getCurrentVideo() {
        return currentVideo;
    }

    /**
     * The listener is remembered so removeListener can detach it. If no player exists yet it is
     * only stored, and preparePlayer does not attach it to the player it builds later.
     */
    public void addListener(Player.EventListener eventListener){
        this.contentEventList = eventListener;
        if (player != null && eventListener != null) {
            player.addListener(eventListener);
        }
    }

    public void removeListener(){
        if (player != null && contentEventList != null) {
            player.removeListener(contentEventList);
        }
    }

    /**
     * Prepares the current player with an explicit source. Does nothing before
     * preparePlayer(Video, ...) has built a player.
     */
    public void preparePlayer(MediaSource source) {
         if (player != null) {
            player.prepare(source);
        }
    }

    /**
     * Main entry point for a video. It rebuilds the track selector and factories, releases any
     * previous ads loader and player, then builds new ones and prepares them. A null playUrl
     * returns right after init() and leaves the existing player alone. localVideoData must not be
     * null, because its duration is read.
     */
    public void preparePlayer(Video localVideoData, String playUrl, String imaUrl,
                              ArrayList<VmsSubtitleURL> vttUrl, boolean withAds, int type, Bundle extras, PlayerListener listener) {
        init();
        if (playUrl == null) {
            return;
        }
        currentVideo = localVideoData;
        this.playUrl = playUrl;
        this.extras = extras;
        this.contentDuration = currentVideo.getDuration();
        this.playerListener = listener;
        this.setChanged();
        DefaultDataSourceFactory defaultDataSourceFactory =
                new DefaultDataSourceFactory(getApplicationContext(), getHttpDataSourceFactory(getApplicationContext()));
        // Reads through the shared download cache and falls back to the network when the cache
        // errors. A null write sink factory makes the cache read-only, so network data is not
        // stored.
        dataSourceFactory = new CacheDataSource.Factory()
                .setCache(getDownloadCache(getApplicationContext()))
                .setUpstreamDataSourceFactory(defaultDataSourceFactory)
                .setCacheWriteDataSinkFactory(null)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);

        customPlayerView = new CustomPlayerView(
                this.activity.get(), listener, this,this.videoFrame.get(), this.typeface,
                this.controllerHideDuringAds, this.isLiveStream, extras);

        // ExoPlayer calls the ads loader provider only for media items that carry an ad tag, so
        // getAdsLoader runs during preparation rather than here.
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory)
                .setAdsLoaderProvider(this::getAdsLoader)
                .setAdViewProvider(customPlayerView);

        // The previous loader and player are released first so the old playback stops before the
        // new player starts. The new loader is created later through getAdsLoader.
        if (imaAdsLoader != null) {
            imaAdsLoader.release();
            imaAdsLoader = null;
        }
        if (player != null) {
            player.release();
        }
        // Uses the renderers factory and track selector from the init() call at the top of this
        // method.
        player = new SimpleExoPlayer.Builder(getApplicationContext(), renderersFactory)
                .setMediaSourceFactory(mediaSourceFactory)
                .setTrackSelector(trackSelector)
                .build();
        // Starts paused. Playback begins when the controls start it, for example through
        // playVideo.
        getPlayer().setPlayWhenReady(false);
        // eventListener drives all ready, ended, error and transition handling for this player.
        getPlayer().addListener(eventListener);

        AnalyticsListener analyticsListener = new AnalyticsListener() {
            @Override
            public void onLoadingChanged(EventTime eventTime, boolean isLoading) {

            }
        };
        getPlayer().addAnalyticsListener(analyticsListener);
        MediaItem.Builder builder = new MediaItem.Builder()
                .setUri(this.playUrl);
        // Each VTT entry uses the first language of its list for both language code and label, so
        // every VmsSubtitleURL needs at least one language.
        if (vttUrl != null && vttUrl.size() > 0) {
            ArrayList<MediaItem.Subtitle> subtitleArrayList = new ArrayList<MediaItem.Subtitle>();
            for (VmsSubtitleURL vttURL : vttUrl) {
                subtitleArrayList.add(new MediaItem.Subtitle(Uri.parse(vttURL.url), MimeTypes.TEXT_VTT, vttURL.languages.get(0).language_code, /* selectionFlags= */ 0, /* roleFlags= */ 0, vttURL.languages.get(0).name));
            }
            builder.setSubtitles(subtitleArrayList);
        }
        if (withAds) {
            // Without consent for the given id, npa=1 is appended to the ad tag to request
            // non-personalized ads. The ad tag must already have a query string for the leading &
            // to form a parameter.
            Boolean adConsentResponse = consentManager.checkConsentById("C0004");
            if (!adConsentResponse) {
                imaUrl = imaUrl + "&npa=1";
            }
            builder.setAdTagUri(imaUrl);
        }
        getPlayer().addMediaItem(builder.build());

        // The view is bound before prepare() so its controls and ad view provider see the player
        // from the first event.
        customPlayerView.setPlayer(player);

        getPlayer().prepare();

        // Per-video flags are reset here so the next video's READY, quartile, status and ENDED
        // reports are sent again.
        isFirstTimePlaying = true;
        playerStartedPlaying = false;
        trackedVideoComplete = false;
        trackedPartialComplete = false;
        trackedComplete = false;

        isAutoPlayingNow = false;
    }

    /**
     * Rebuilds track selection, data source factories and the heartbeat provider. The work is
     * skipped when the activity reference is null or getApplicationContext() returns null because
     * the activity is gone or finishing.
     */
    private void init() {
        Timber.d("init");
        if (this.activity != null && getApplicationContext() != null) {
            this.lastSeenTrackGroupArray = null;
            this.trackSelector = new DefaultTrackSelector(getApplicationContext());
            this.trackSelectionHelper = new TrackSelectionHelper(trackSelector);
            this.manifestDataSourceFactory = new DefaultDataSourceFactory(this.activity.get(), Util.getUserAgent(this.activity.get(), "Example"));
            this.bandwidthMeter = new DefaultBandwidthMeter.Builder(getApplicationContext()).build();
            // The bandwidth meter is attached as a transfer listener, so media downloads through
            // this factory feed its estimate.
            this.mediaDataSourceFactory = new DefaultDataSourceFactory(this.activity.get(), Util.getUserAgent(this.activity.get(), USER_AGENT), (TransferListener) bandwidthMeter);
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this.activity.get());
            renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF);
            this.renderersFactory = renderersFactory;
            heartbeatAnalyticsProvider = new HeartbeatAnalyticsProvider(this,localeManager);
        }
    }
    /**
     * When shouldResumeContentProgression is true, this schedules the three-second-view reports
     * three seconds later. It also sends video_load immediately, clears isFirstTimePlaying and
     * reports content start.
     */
    private void handleAdComplete(boolean shouldHandleAdCompletion,
                              boolean shouldResumeContentProgression) {
        Timber.d("onAdEvent - COMPLETED - handle adEnded()");

        if (shouldResumeContentProgression) {
            // A main-looper handler runs the delayed analytics on the UI thread, whichever thread
            // delivered the ad event.
            Handler handler =new Handler(Looper.getMainLooper()) ;
            handler.postDelayed(() -> {
                Analytics.trackAction(AppMeasurementEvent.THREE_SECOND_VIDEO_VIEW,null);

                HashMap<String, Object> contextData = new HashMap<>();
                contextData.put("playbackType", "Three Second View");
                contextData.put("category", "Three Second View");
                EventBus.getDefault().post(new AnalyticsEvent(null,
                        "playback",
                        contextData, currentVideo,null));

            }, 3000);

            notifyObservers(new HeartbeatEventObject(currentVideo, "video_load"));
            // Clearing the flag stops the STATE_READY branch from sending video_load and the
            // three-second view a second time for this video.
            isFirstTimePlaying = false;

            onContentStart();
        }
    }
    /**
     * Called from STARTED after classification. Consumers get the listener callback, an EventBus
     * post and an ad_start heartbeat carrying the player position in milliseconds.
     */
    private void onAdStart(AdPosition adType, Ad ad) {
        // Remember the ad that is currently playing.
        currentAd = ad;
        currentAdTypePlaying = adType;

        if (playerListener != null) {
            playerListener.onAdStarted();
        }

        HashMap<String, Object> contextData = new HashMap<>();
        contextData.put("playbackType", "Ad Started");
        contextData.put("category", "Ad Started");
        EventBus.getDefault().post(new AnalyticsEvent(null,
                "playback",
                contextData, currentVideo,null));

        notifyObservers(new HeartbeatEventObject(currentVideo, ad, getPlayer().getCurrentPosition(),
                "ad_start"));
    }

    /**
     * Returns early once the player is released. Otherwise it posts Ad Completed with the ad id
     * and the type name, so adType must not be null here.
     */
    private void onAdEnded(AdPosition adType, Ad ad) {
        if(getPlayer()==null){
            return ;
        }
        if (playerListener != null) {
            playerListener.onAdEnded();
        }


        HashMap<String, Object> contextData = new HashMap<>();
        contextData.put("pod_id", ad.getAdId());
        contextData.put("load_type", adType.name());
        contextData.put("playbackType", "Ad Completed");
        contextData.put("category", "Ad Completed");
        EventBus.getDefault().post(new AnalyticsEvent(null,
                "playback",
                contextData, currentVideo,null));

        previousAdHeadPostion = -1;
        notifyObservers(new HeartbeatEventObject(currentVideo, "ad_complete"));
    }

    /**
     * Called after a preroll completes, on throttled STATE_READY callbacks and on automatic
     * transitions. Each call posts Content Started and a play heartbeat, so callers gate or
     * throttle it.
     */
    private void onContentStart() {
        Timber.d("onContentStart");
        if(getPlayer()==null){
            return ;
        }

        HashMap<String, Object> contextData = new HashMap<>();
        contextData.put("playbackType", "Content Started");
        contextData.put("category", "Content Started");
        EventBus.getDefault().post(new AnalyticsEvent(null,
                "playback",
                contextData, currentVideo,null));

        notifyObservers(new HeartbeatEventObject(currentVideo, "play"));
    }

    /**
     * STATE_ENDED calls this at most once per prepared video, guarded by trackedVideoComplete.
     */
    private void onContentEnded() {
        if(playerListener!=null){
            playerListener.playbackStateEnded();
        }
        HashMap<String, Object> contextData = new HashMap<>();
        contextData.put("playbackType", "Content Completed");
        contextData.put("category", "Content Completed");
        EventBus.getDefault().post(new AnalyticsEvent(null,
                "playback",
                contextData, currentVideo,null));

        previousContentHeadPostion = -1;
        notifyObservers(new HeartbeatEventObject(currentVideo, "COMPLETE"));
    }

    @Override
    public void onPlay(boolean manual) {
        Timber.d("onPlay");
        if(getPlayer()==null){
            return ;
        }

        if (this.currentVideo.getLocked() && this.concurrencyManager.isEnabled() && ConcurrencyUtil.FACTORY.isValidMVPD(this.adobePassDelegate.getProvider()) && !this.concurrencyManager.isCreatingSession() && !this.concurrencyManager.isCurrentSessionValid() && this.concurrencyManager.isUpstreamUserIDAvailable()) {
            this.createdCMSession = true;
            this.concurrencyManager.createSession().subscribe();
        } else {
            getPlayerView().getController().play();
            EventBus.getDefault().post(new WakelockEvent(true));
            HashMap<String, Object> contextData = new HashMap<>();
            contextData.put("playbackType", "Playback Resumed");
            contextData.put("category", "Playback Resumed");
            EventBus.getDefault().post(new AnalyticsEvent(null,
                    "playback",
                    contextData, currentVideo,null));
        }

    }

    @Override
    public void onPause() {
        if(getPlayer()==null){
            return ;
        }
        EventBus.getDefault().post(new WakelockEvent(false));
        HashMap<String, Object> contextData = new HashMap<>();
        contextData.put("playbackType", "Playback Paused");
        contextData.put("category", "Playback Paused");
        EventBus.getDefault().post(new AnalyticsEvent(null,
                "playback",
                contextData, currentVideo,null));
        notifyObservers(new HeartbeatEventObject(currentVideo, "pause"));
    }

    @Override
    public void onRewind15Secs() {
        // Records the rewind as a heartbeat button action and a playback analytics post; no
        // seeking happens here.
        this.heartbeatAnalyticsProvider.trackAction(AppMeasurementEvent.BUTTON_CLICK, AppMeasurementEvent.ButtonNames.REWIND15);

        HashMap<String, Object> contextData = new HashMap<>();
        contextData.put("playbackType", "Rewind 15 secs");
        contextData.put("category", "Rewind 15 secs");
        EventBus.getDefault().post(new AnalyticsEvent(null,
                "playback",
                contextData, currentVideo,null));
    }

    @Override
    public void onGoToFullScreen(boolean isClicked) {
        // playerListener is set by preparePlayer and is called here without a null check, so this
        // callback expects a prepared video.
        playerListener.onGoToFullscreen(isClicked);

        HashMap<String, Object> contextData = new HashMap<>();
        contextData.put("playbackType", "Full Screen");
        contextData.put("category", "Full Screen");
        EventBus.getDefault().post(new AnalyticsEvent(null,
                "playback",
                contextData, currentVideo,null));
    }
    @Override
    public void onReturnFromFullScreen(boolean isClicked) {
        playerListener.onReturnFromFullscreen(isClicked);
    }

    @Override
    public void onClosedCaptionsClicked() {
        playerListener.onClosedCaptionsClicked();

        HashMap<String, Object> contextData = new HashMap<>();
        contextData.put("playbackType", "Subtitles");
        contextData.put("category", "Subtitles");
        EventBus.getDefault().post(new AnalyticsEvent(null,
                "playback",
                contextData, currentVideo,null));
    }

    @Override
    public void onScrubStop(long seekPosition) {
        // Seek start and stop only produce analytics posts.
        HashMap<String, Object> contextData = new HashMap<>();
        contextData.put("playbackType", "Playback Seek Completed");
        contextData.put("category", "Playback Seek Completed");
        EventBus.getDefault().post(new AnalyticsEvent(null,
                "playback",
                contextData, currentVideo,null));
    }

    @Override
    public void onScrubStart(long seekPosition) {
        HashMap<String, Object> contextData = new HashMap<>();
        contextData.put("playbackType", "Playback Seek Started");
        contextData.put("category", "Playback Seek Started");
        EventBus.getDefault().post(new AnalyticsEvent(null,
                "playback",
                contextData, currentVideo,null));
    }

    /**
     * Starts playback through the controller only if it is not already playing. For live streams
     * it first seeks to C.TIME_UNSET, which ExoPlayer treats as the window's default position.
     */
    public void playVideo(boolean isFromTap) {
        if (getPlayer() == null || getPlayerView()==null) {
            return;
        }

        if (!getPlayerView().getController().isPlaying()) {
            if (isLiveStream) {
                getPlayer().seekTo(C.TIME_UNSET);
            }
            getPlayerView().getController().setPlayPause(true, isFromTap);
        }
    }

    /**
     * Pauses only when playing. When the caller asks, a valid concurrency session is terminated
     * first.
     */
    public void pauseVideo(boolean shouldTerminateCMSession) {
        if (getPlayerView()==null) {
            return;
        }

        if (getPlayerView().getController().isPlaying()) {
            if (this.concurrencyManager.isEnabled() && shouldTerminateCMSession && ConcurrencyUtil.FACTORY.isValidMVPD(this.adobePassDelegate.getProvider()) && this.concurrencyManager.isCurrentSessionValid()) {
                this.createdCMSession = false;
                this.concurrencyManager.terminateSession().subscribe();
            }

            getPlayerView().getController().setPlayPause(false, false);
        }
    }

    /**
     * Tears down everything tied to the screen. The instance is not meant for reuse, because
     * preparePlayer needs the activity reference that this clears.
     */
    public void release() {

        playerReleased = true;
        trackedPartialComplete = false;
        trackedComplete = false;
        activity = null;
        videoFrame = null;

        if (this.imaAdsLoader != null) {
            this.imaAdsLoader.release();
        }

        if (this.player != null) {
            this.player.release();
        }
        this.dataSourceFactory = null;
        this.renderersFactory = null;
        this.manifestDataSourceFactory = null;
        this.mediaDataSourceFactory = null;

        // Removes pending ticks. isPositionTrackingRunning stays set, so trackPlayBackPosition
        // will not restart the loop on this instance.
        this.positionHandler.removeCallbacks(this.positionTrackingRunnable);

        if (this.heartbeatAnalyticsProvider != null) {
            this.heartbeatAnalyticsProvider.destroy();
            this.heartbeatAnalyticsProvider = null;
        }

        this.customPlayerView = null;
        this.player = null;
    }

    public TrackGroupArray getLastSeenTrackGroupArray() {
        return this.lastSeenTrackGroupArray;
    }

    public void setLastSeenTrackGroupArray(TrackGroupArray trackGroupArray) {
        this.lastSeenTrackGroupArray = trackGroupArray;
    }

    /**
     * Null before the first preparePlayer and after release(). Each preparePlayer creates a new
     * view.
     */
    public CustomPlayerView getPlayerView() {
        return customPlayerView;
    }

    /**
     * Returns null after release() or once the activity has been garbage-collected.
     */
    @Override
    public Activity getActivity() {
        if(this.activity!=null){
            return this.activity.get();
        }
        return null;
    }

    @Override
    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public ImaAdsLoader getImaAdsLoader() {
        return imaAdsLoader;
    }

    public TrackSelectionHelper getTrackSelectionHelper() {
        return this.trackSelectionHelper;
    }

    public DefaultTrackSelector getTrackSelector() {
        return this.trackSelector;
    }

    /**
     * Set from the video in preparePlayer; -1 before that.
     */
    public long getContentDuration() {
        return this.contentDuration;
    }

    /**
     * Builds an HLS or DASH source with the bandwidth-metered factory and
     * CustomLoadErrorHandlingPolicy. Any other type throws.
     */
    private MediaSource createMediaSource(Uri uri, int type) {
        switch (type) {
            case TYPE_HLS:
                return new HlsMediaSource.Factory(this.mediaDataSourceFactory).setLoadErrorHandlingPolicy(new CustomLoadErrorHandlingPolicy()).createMediaSource(uri);
            case TYPE_DASH:
                return new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(this.mediaDataSourceFactory), this.manifestDataSourceFactory).setLoadErrorHandlingPolicy(new CustomLoadErrorHandlingPolicy()).createMediaSource(uri);
            default:
                throw new IllegalStateException("media source type not supported: " + type);
        }
    }

    /**
     * Called by DefaultMediaSourceFactory for items with an ad tag. It builds a new ImaAdsLoader
     * each time, stores it in the field and binds it to the player, which already exists because
     * preparePlayer builds the player before adding the item.
     */
    private AdsLoader getAdsLoader(MediaItem.AdsConfiguration adsConfiguration) {
        imaAdsLoader = new ImaAdsLoader.Builder(getApplicationContext()).setAdEventListener(adEventListener).build();
        imaAdsLoader.setPlayer(getPlayer());
        return imaAdsLoader;
    }

    public HeartbeatAnalyticsProvider getHeartbeatProvider() {
        return this.heartbeatAnalyticsProvider;
    }

    /**
     * Does nothing after release() has destroyed the provider.
     */
    public void trackHeartBeatAction(String action, String message) {
        if (this.heartbeatAnalyticsProvider != null) {
            this.heartbeatAnalyticsProvider.trackAction(action, message);
        }
    }

    public String getCurrentTrackLanguage() {
        return this.currentTrackLanguage;
    }

    public void setCurrentTrackLanguage(String currentTrackLanguage) {
        this.currentTrackLanguage = currentTrackLanguage;
    }

    /**
     * Returns the field itself, which handleClosedCaptionsButtonVisibility clears and refills in
     * place.
     */
    public List<SubtitleTrackInfo> getSubtitleTrackInfoArray() {
        return this.subtitleTrackInfoArray;
    }

    @Override
    public void notifyObservers(Object data) {
        if (data instanceof HeartbeatEventObject) {
            setChanged();
            super.notifyObservers(data);
        }
    }

    @Override
    public Context getApplicationContext() {
        if (activity.get() != null && !this.activity.get().isFinishing()) {
            return this.activity.get().getApplicationContext();
        }
        return null;
    }

    /**
     * Added to every player built in preparePlayer. It turns player state changes into analytics
     * posts, heartbeats and PlayerListener callbacks.
     */
    Player.EventListener eventListener = new Player.EventListener() {

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            Timber.d("Player.EventListener - onTracksChanged");
            // Captions are rechecked only when a different array arrives, so repeated callbacks
            // with the same tracks do not rebuild subtitleTrackInfoArray.
            if (trackGroups != null && trackGroups != getLastSeenTrackGroupArray()) {
                setLastSeenTrackGroupArray(trackGroups);

                if (handleClosedCaptionsButtonVisibility() && ViewHelper.isTablet()) {
                    playerListener.loadClosedCaptionsTabletLayout();
                }
            }
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            Timber.d("Player.EventListener - onLoadingChanged isLoading:" + isLoading);
            // Only the start of loading is posted; the end of loading posts nothing.
            if(isLoading) {
                HashMap<String, Object> contextData = new HashMap<>();
                contextData.put("playbackType", "Playback Buffer Started");
                contextData.put("category", "Playback Buffer Started");
                EventBus.getDefault().post(new AnalyticsEvent(null,
                        "playback",
                        contextData, currentVideo,null));
            }
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            Timber.d("Player.EventListener - onPlaybackParametersChanged");
        }

        @Override
        public void onPlayerStateChanged(boolean isPlaying, int playbackState) {
            if(player==null){
                return ;
            }

            switch (playbackState) {
                case Player.STATE_READY:
                    // Starts the position loop on the first READY after buffering or a stop.
                    // trackPlayBackPosition itself prevents a second chain of ticks.
                    if(!shouldTrackPosition) {
                        shouldTrackPosition = true;
                        trackPlayBackPosition();
                    }

                    // On the first transition to Player.STATE_READY report the playback start and,
                    // once content rather than an ad is playing, the video load.
                    if (isFirstTimePlaying) {
                        // playerStartedPlaying limits Playback Started, onReadyToPlay and the
                        // tablet captions layout to once per video. isFirstTimePlaying can stay
                        // true across several READY callbacks while a preroll plays.
                        if(!playerStartedPlaying) {
                            playerStartedPlaying = true;

                            getPlayerView().getController().showBaseView();
                            HashMap<String, Object> contextData = new HashMap<>();
                            contextData.put("playbackType", "Playback Started");
                            contextData.put("category", "Playback Started");
                            EventBus.getDefault().post(new AnalyticsEvent(null,
                                    "playback",
                                    contextData, currentVideo,null));

                            playerListener.onReadyToPlay();

                            if (handleClosedCaptionsButtonVisibility() && ViewHelper.isTablet()) {
                                playerListener.loadClosedCaptionsTabletLayout();
                            }
                        }
                            // Skipped while a preroll plays, leaving isFirstTimePlaying true;
                            // handleAdComplete does the same work when the preroll pod finishes.
                            if (!getPlayer().isPlayingAd()) {
                                HashMap<String, Object> contextData = new HashMap<>();
                                contextData.put("videoMilestone", "Three Second View");
                                contextData.put("playbackType", "Three Second View");
                                contextData.put("category", "Three Second View");
                                Handler handler =new Handler(Looper.getMainLooper()) ;
                                handler.postDelayed(() -> {
                                    EventBus.getDefault().post(new AnalyticsEvent(null,
                                            "playback",
                                            contextData, currentVideo,null));
                                    Analytics.trackAction(AppMeasurementEvent.THREE_SECOND_VIDEO_VIEW, null);
                                }, 3000);

                                notifyObservers(new HeartbeatEventObject(currentVideo, "video_load"));
                                isFirstTimePlaying = false;
                            }
                    }
                    // Content Started is sent on READY only while content is set to play, at most
                    // once per second of wall-clock time. Example: READY callbacks 400 ms apart
                    // produce one post.
                    if (getPlayer().getPlayWhenReady() && !getPlayer().isPlayingAd()) {
                        if (System.currentTimeMillis() - trackedContentTimeMillis >= 1000) {
                            trackedContentTimeMillis = System.currentTimeMillis();
                            onContentStart();
                        }
                    }
                    break;
                case Player.STATE_BUFFERING:
                    // The loop sees the cleared flag on its next tick, stops, and clears
                    // isPositionTrackingRunning so the next READY can restart it. If READY comes
                    // back before that tick, the pending chain simply continues.
                    shouldTrackPosition = false;
                    break;
                case Player.STATE_ENDED:
                    // Completion is reported once per video, and the quartile counter is reset so
                    // a replay posts milestones again.
                    if (!trackedVideoComplete) {
                        trackedVideoComplete = true;
                        shouldTrackPosition = false;
                        setTrackingPercent(0);
                        onContentEnded();
                    }
                    // Asks the host for the next video 300 ms later. isAutoPlayingNow blocks
                    // further requests from repeated ENDED callbacks until preparePlayer or
                    // setIsAutoPlayingNow clears it.
                    if (shouldAutoPlayNextVideo && !isAutoPlayingNow) {
                        isAutoPlayingNow = true;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                playerListener.autoPlayNextVideo();
                            }
                        },300);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onSeekProcessed() {
            Timber.d("Player.EventListener - onSeekProcessed");
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            Timber.d("Player.EventListener - onPlayerError");
            Timber.d("Player.EventListener - onPlayerError - type: " + error.type);
            // The message comes from the exception that matches error.type; other types leave it
            // empty.
            String errorMessage = "";
            switch (error.type) {
                case ExoPlaybackException.TYPE_SOURCE:
                    errorMessage = error.getSourceException().getMessage();
                    break;
                case ExoPlaybackException.TYPE_RENDERER:
                    errorMessage = error.getRendererException().getMessage();
                    break;
                case ExoPlaybackException.TYPE_UNEXPECTED:
                    errorMessage = error.getUnexpectedException().getMessage();
                    break;
                default:
                    break;
            }
            Timber.d("Player.EventListener - onPlayerError - errormessage: "+errorMessage);

            // The failure is sent as a video_load heartbeat carrying the error, then posted to
            // analytics with rendererIndex as the code, then passed to the listener.
            notifyObservers(new HeartbeatEventObject(currentVideo, "video_load", error));

            HashMap<String, Object> contextData = new HashMap<>();
            contextData.put("errorMessage", errorMessage);
            contextData.put("errorCode", error.rendererIndex);
            EventBus.getDefault().post(new AnalyticsEvent(null,
                    "state",
                    contextData, currentVideo,null));
            playerListener.onPlayerError(error);
        }

        @Override
        public void onPositionDiscontinuity(@Player.DiscontinuityReason int reason) {
            if(player==null){
                return ;
            }
            // An automatic move to the next period, such as from an ad to content, reports content
            // start (unless an ad is still marked as playing) and restarts position tracking. A
            // seek resets the quartile counter, so the bracket reached after the seek is posted
            // again; for example, a seek back to 30 percent posts 25 once more.
            if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                if (getPlayer().getPlayWhenReady() && !getPlayer().isPlayingAd() &&
                        !adPlayed) {
                    onContentStart();
                }
                shouldTrackPosition=true;
                trackPlayBackPosition();
            }else if(reason==Player.DISCONTINUITY_REASON_SEEK){
                setTrackingPercent(0);
            }
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

        }

    };

    /**
     * Sets or clears the guard that STATE_ENDED checks before scheduling autoPlayNextVideo.
     */
    public void setIsAutoPlayingNow(boolean set) {
        isAutoPlayingNow=set;
    }

    public boolean isAutoPlayingNow() {
        return isAutoPlayingNow;
    }

    /**
     * Set by release() and not cleared on this instance.
     */
    public boolean isPlayerReleased() {
        return  playerReleased;
    }

    public boolean isFullScreen() {
        // Returns false when no view or controller exists, such as before preparePlayer or after
        // release().
        if(getPlayerView()!=null && getPlayerView().getController()!=null) {
            return getPlayerView().getController().isFullscreen();
        }
        return false;
    }

    public void setFullscreen(boolean isFullScreen) {
        if(getPlayerView()!=null && getPlayerView().getController()!=null) {
            getPlayerView().getController().setFullscreen(isFullScreen);
        }

        // Uses the heartbeat provider without a null check, so this is meant to be called before
        // release().
        this.heartbeatAnalyticsProvider.trackAction(AppMeasurementEvent.BUTTON_CLICK, AppMeasurementEvent.ButtonNames.FULLSCREEN);
    }

    /**
     * Runs on positionHandler every 1000 ms while shouldTrackPosition holds. It reports only
     * content that is set to play, is not live and is not an ad, passing position and duration
     * converted from milliseconds to whole seconds.
     */
    private Runnable positionTrackingRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            if (shouldTrackPosition) {
                if (getPlayer()!=null && getPlayer().getPlayWhenReady() && !isLiveStream && !getPlayer().isPlayingAd()) {
                    onPlayBackPositionChanged(getPlayer().getCurrentPosition() / 1000, getPlayer().getDuration() / 1000);
                }
                // Reschedules itself, so ticks are one second apart plus the time each tick takes.
                positionHandler.postDelayed(this, 1000L);
            } else {
                // Tracking stopped; allow trackPlayBackPosition() to start it again.
                isPositionTrackingRunning = false;
            }
        }
    };

    /**
     * isPositionTrackingRunning keeps at most one pending chain of the runnable, so repeated READY
     * or transition callbacks do not multiply ticks.
     */
    public void trackPlayBackPosition() {
        if(!isPositionTrackingRunning) {
            isPositionTrackingRunning = true;
            positionHandler.postDelayed(positionTrackingRunnable, 1000L);
        }
    }

    public void setTrackingPercent(int percent) {
        trackingPercent = percent;
    }

    /**
     * Rounds position over duration to a percent and raises trackingPercent to the bracket the
     * percent falls in, posting a milestone only when it rises. Example: 300 of 1000 seconds gives
     * 30, so trackingPercent goes from 0 to 25 and "Quartiles 25pct" is posted once. 94 percent
     * falls in no bracket. A jump from 10 to 60 posts only 50.
     */
    public void onPlayBackPositionChanged(long position, long duration) {
        boolean shouldTrackQuartile =false;
        // Rounds to the nearest percent; for example, 249 of 1000 gives 24.9, which rounds to 25
        // and enters the first bracket.
        int percent = (int) Math.round((double) position / (float) duration * 100.0);
        if (percent >= 25 && percent < 50) {
            if(trackingPercent < 25) {
                trackingPercent = 25;
                shouldTrackQuartile = true;
            }
        } else if (percent >= 50 && percent < 75) {
            if(trackingPercent < 50) {
                trackingPercent = 50;
                shouldTrackQuartile = true;
            }
        } else if (percent >= 75 && percent < 90) {
            if(trackingPercent < 75) {
                trackingPercent = 75;
                shouldTrackQuartile = true;
            }
        }

        trackWatchedPercentage(percent);
        if(shouldTrackQuartile) {
            HashMap<String, Object> contextData = new HashMap<>();
            // The placeholder is replaced by the bracket just reached, for example "Quartiles
            // 50pct".
            String milestone ="Quartiles {quartile}pct".replace("{quartile}",String.valueOf(trackingPercent));
            contextData.put("videoMilestone", milestone);
            contextData.put("playbackType", milestone);
            contextData.put("category", milestone);
            EventBus.getDefault().post(new AnalyticsEvent(null,
                    "playback",
                    contextData, currentVideo,null));
        }

        // position is whole seconds and the loop ticks about once a second, so this posts roughly
        // every ten seconds of content. A tick that skips or repeats a second changes that count.
        if (position % 10 == 0) {
            HashMap<String, Object> contextData = new HashMap<>();
            contextData.put("playbackType", "Content Playing");
            contextData.put("category", "Content Playing");
            EventBus.getDefault().post(new AnalyticsEvent(null,
                    "playback",
                    contextData, currentVideo,null));
        }

    }

    /**
     * Saves PARTIAL_COMPLETE the first time a percent from 25 to 79 is seen. COMPLETE is saved the
     * first time 80 or more is seen, but only if PARTIAL_COMPLETE was saved earlier for this
     * video.
     */
    private void trackWatchedPercentage(int percent) {
        if (percent < 80 && percent >= 25) {
            if (!trackedPartialComplete && !trackedComplete) {
                trackedPartialComplete = true;
                activityManager.saveStatus(currentVideo, ActivityManager.Status.PARTIAL_COMPLETE);
            }
        } else if (percent >= 80) {
            if (trackedPartialComplete && !trackedComplete) {
                trackedComplete = true;
                activityManager.saveStatus(currentVideo, ActivityManager.Status.COMPLETE);
            }
        }
    }

    /**
     * Finds the first renderer with text tracks and reloads subtitleTrackInfoArray with its VTT
     * tracks. The captions button is shown only if at least one VTT track exists; otherwise it is
     * disabled. When captions were on, the first track whose language name matches
     * currentTrackLanguage is enabled again. Returns whether usable captions were found.
     */
    public boolean handleClosedCaptionsButtonVisibility() {

        Timber.d("handleClosedCaptionsButtonVisibility");
        boolean foundCaptions = false;
        if(getPlayer()==null){
            return foundCaptions;
        }
        // Null until the selector has mapped tracks for the current media; the button is then left
        // as it is and false is returned.
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = getTrackSelector().getCurrentMappedTrackInfo();
        if (mappedTrackInfo == null) {
            return foundCaptions;
        }

        renderers:
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(i);
            if (trackGroups.length != 0) {
                int trackType = getPlayer().getRendererType(i);
                switch (trackType) {
                    case C.TRACK_TYPE_VIDEO:

                        break;
                    case C.TRACK_TYPE_AUDIO:

                        break;
                    case C.TRACK_TYPE_TEXT:
                        foundCaptions = true;
                        this.subtitlesRendererIndex = i;
                        // Cleared before refilling, so repeated calls do not pile up duplicate
                        // tracks.
                        subtitleTrackInfoArray.clear();
                        subtitleTrackInfoArray.addAll(getTrackSelectionHelper().getSubtitleTracksByMimeType(MimeTypes.TEXT_VTT, mappedTrackInfo, subtitlesRendererIndex));

                        // A text renderer that holds only non-VTT tracks counts as having no
                        // captions.
                        if (subtitleTrackInfoArray.size() < 1) {
                            foundCaptions = false;
                        }
                        // Only the first text renderer is used.
                        break renderers;
                    default:
                        break;
                }

            }
        }

        if (foundCaptions) {
            getPlayerView().getController().setClosedCaptionsButtonVisibility(View.VISIBLE);
            if (captionsEnabled) {
                for (int i = 0; i < subtitleTrackInfoArray.size(); i++) {
                    // Builds the lowercased native name of the track's language, the same form the
                    // dialog stores. For example, an "es" track gives "español".
                    Locale locale = new Locale(subtitleTrackInfoArray.get(i).getFormat().language);
                    String language = locale.getDisplayLanguage(locale).toLowerCase();

                    if (language.equals(this.currentTrackLanguage)) {
                        getTrackSelectionHelper().enableSubtitleTrack(subtitleTrackInfoArray.get(i));

                        break;
                    }
                }
            }
        }else {
            getPlayerView().getController().setClosedCaptionsButtonDisabled();
        }

        return foundCaptions;
    }

    /**
     * Builds a bottom sheet with an Off row followed by one row per entry of
     * subtitleTrackInfoArray, checks the row for the current choice, and applies a pick through
     * TrackSelectionHelper. The layout must contain radio_group, because rows are added to it
     * whether or not tracks exist.
     */
    public void showClosedCaptionsDialog(Context context, int layout, int selector) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        dialog.setOnShowListener(d -> {
            BottomSheetDialog bDialog = (BottomSheetDialog) d;
            FrameLayout bottomSheet = bDialog.findViewById(R.id.design_bottom_sheet);
            // Expands the sheet fully when it opens, so every row is visible without dragging.
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        RadioGroup rg = dialog.findViewById(R.id.radio_group);
        TextView emptyViewTv = dialog.findViewById(R.id.empty_view);
        boolean noSubtitleTrack = getSubtitleTrackInfoArray().size() == 0;

        if (noSubtitleTrack) {
            if (rg != null) {
                rg.setVisibility(View.GONE);
            }
        }

        if (emptyViewTv != null) {
            emptyViewTv.setVisibility(noSubtitleTrack ? View.VISIBLE : View.GONE);
            emptyViewTv.setOnClickListener(v -> dialog.dismiss());
        }

        // Creates size() + 1 rows: index 0 is Off and index i shows track i-1.
        for (int i = 0; i < getSubtitleTrackInfoArray().size() + 1; i++) {
            LinearLayout row = new LinearLayout(context);
            row.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, outValue, true);
            row.setBackgroundResource(outValue.resourceId);
            row.setClickable(true);

            AppCompatRadioButton button = new AppCompatRadioButton(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);

            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_checked}, //unchecked
                            new int[]{android.R.attr.state_checked} //checked
                    },
                    new int[]{
                            ContextCompat.getColor(context, R.color.text_gray),
                            ContextCompat.getColor(context, R.color.black)
                    }
            );
            CompoundButtonCompat.setButtonTintList(button, colorStateList);
            button.setLayoutParams(params);
            TypefaceManager.obtaintTypefaceByName(context, "fonts/HelveticaNeue-Bold.ttf");
            Typeface typeface = TypefaceManager.obtaintTypefaceByName(context, "fonts/Roboto-Bold.ttf");

            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            button.setPadding(0,
                    ViewHelper.dpToPx(15),
                    0,
                    ViewHelper.dpToPx(15));
            button.setTypeface(typeface);
            if (i == 0) {
                button.setText("Off");
                // The Off row's tag holds a null track; clicks recognise it by index 0.
                button.setTag(Pair.create(i, null));
            } else {
                String label = getSubtitleTrackInfoArray().get(i - 1).getFormat().label;
                Locale locale = new Locale(getSubtitleTrackInfoArray().get(i - 1).getFormat().language);
                // When Locale has no native name for a code, getDisplayLanguage returns the code
                // itself, so the track's own label is shown instead.
                if (locale.getDisplayLanguage(locale).equals(locale.getLanguage())) {
                    button.setText(ViewHelper.capitalize(label));
                } else {
                    button.setText(ViewHelper.capitalize(locale.getDisplayLanguage(locale)));
                }

                button.setTag(Pair.create(i, getSubtitleTrackInfoArray().get(i - 1)));
            }
            // The button ignores taps so they reach the row, whose listener handles checking.
            // RadioGroup's own single choice covers only direct RadioButton children, and these
            // buttons sit inside rows.
            button.setClickable(false);
            button.setBackgroundResource(0);
            button.setTextColor(ContextCompat.getColorStateList(context, selector));
            row.addView(button);
            row.setOnClickListener(view -> {
                RadioButton rb = (RadioButton) ((LinearLayout) view).getChildAt(0);
                Pair<Integer, SubtitleTrackInfo> trackInfoPair = (Pair<Integer, SubtitleTrackInfo>) rb.getTag();
                // Picking the row that is already chosen skips all work and only dismisses the
                // dialog.
                if (currentSubtitleTrackInfoTagPair == null || currentSubtitleTrackInfoTagPair.first != trackInfoPair.first) {

                    currentSubtitleTrackInfoTagPair = trackInfoPair;

                    // Every button is unchecked by hand before the picked one is checked, because
                    // the group cannot do this for buttons nested in rows.
                    int childCount = rg.getChildCount();
                    for (int j = 0; j < childCount; j++) {
                        LinearLayout childRow = (LinearLayout) rg.getChildAt(j);
                        AppCompatRadioButton childButton = (AppCompatRadioButton) childRow.getChildAt(0);
                        childButton.setChecked(false);
                    }

                    if (trackInfoPair.first == 0) {
                        captionsEnabled = false;
                        getTrackSelectionHelper().disableSubtitleTracks();
                        setCurrentTrackLanguage("off");
                    } else {
                        captionsEnabled = true;
                        SubtitleTrackInfo info = trackInfoPair.second;
                        getTrackSelectionHelper().enableSubtitleTrack(info);
                        // Stores the button's lowercased text, the same form the pre-check below
                        // compares when the dialog is built again.
                        setCurrentTrackLanguage(button.getText().toString().toLowerCase());
                    }

                    customPlayerView.getController().updateClosedCaptionButton(captionsEnabled);
                    heartbeatAnalyticsProvider.trackAction(AppMeasurementEvent.BUTTON_CLICK, AppMeasurementEvent.ButtonNames.SUBTITLE);

                    rb.setChecked(true);
                }
                dialog.dismiss();
            });
            rg.addView(row);

            // Pre-checks the row for the current choice; "off" matches the Off row's lowercased
            // text.
            if (getCurrentTrackLanguage().equals(button.getText().toString().toLowerCase())) {
                button.setChecked(true);
            }
        }


        dialog.show();
    }

    /**
     * Callbacks to the hosting screen. Hosts must implement the abstract methods; those with
     * default bodies are optional.
     */
    public interface PlayerListener {
        void onGoToFullscreen(boolean isClicked);

        void onReturnFromFullscreen(boolean isClicked);

        boolean isCaptionsEnabled();

        void onReadyToPlay();

        void onAdStarted();

        void onAdEnded();

        void onAdClicked();

        void hideToolbar();

        void showToolbar();

        void onPlayerError(ExoPlaybackException error);

        void onClosedCaptionsClicked();

        void autoPlayNextVideo();

        default void showInfoWindow() {}

        default void hideInfoWindow() {}

        default void showPlaylist() {}

        default void hidePlaylist() {}

        default void hideClosedCaptions() {}

        default boolean isInfoWindowShowing() {
            return false;
        }

        default boolean isPlaylistShowing() {
            return false;
        }

        default boolean isClosedCaptionsShowing() {
            return false;
        }

        default void onDoubleClick() {}

        default boolean isTabletDisplay() {
            return false;
        }

        default void loadClosedCaptionsTabletLayout(){}

        default void playbackStateEnded() {}
    }

    /**
     * Retries HTTP failures every 5 seconds. For any other load error it returns C.TIME_UNSET,
     * which ExoPlayer treats as a fatal error that is not retried.
     */
    public class CustomLoadErrorHandlingPolicy extends DefaultLoadErrorHandlingPolicy {

        @Override
        public long getRetryDelayMsFor(LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
            if (loadErrorInfo.exception instanceof HttpDataSource.HttpDataSourceException) {
                return 5000L;
            }
            return C.TIME_UNSET;
        }

        @Override
        public int getMinimumLoadableRetryCount(int dataType) {
            // A minimum retry count of Integer.MAX_VALUE means the retry count never makes an
            // error fatal; only the delay rule above ends retries.
            return Integer.MAX_VALUE;
        }
    }
}

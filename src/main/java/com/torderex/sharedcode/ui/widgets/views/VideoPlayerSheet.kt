/*
 * Shows a full-height bottom sheet that plays one video and lists related videos under it for
 * autoplay and paging. It reads the video from the fragment arguments in handleIncomingIntent and
 * takes it through the view model observers into fetchVideoSuccess. From there initVideoPlay
 * weighs network, channel, locale and lock state, and then plays the video, asks for
 * authorization, or puts an overlay over videoFrame. Authorization results, analytics, list clicks
 * and concurrency results arrive as EventBus events, so playback often goes on from those handlers
 * rather than from the caller. Shared flags such as hasLoadedVideo, wasNetworkDown and the
 * rotation flags tie together orientation, fullscreen, network recovery and cast sessions.
 * onCreateDialog must run before the lifecycle callbacks, because it binds the views and builds
 * the orientation listener.
 */
package com.torderex.sharedcode.ui.widgets.views

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.provider.Settings
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torderex.sharedcode.BuildConfig
import com.torderex.sharedcode.R
import com.torderex.sharedcode.application.ViceApplication
import com.torderex.sharedcode.dagger.components.AppComponent
import com.torderex.sharedcode.data.models.BaseViceModel
import com.torderex.sharedcode.data.models.DisplayModule
import com.torderex.sharedcode.data.models.Related
import com.torderex.sharedcode.data.models.Show
import com.torderex.sharedcode.data.models.Video
import com.torderex.sharedcode.data.networking.utils.ApiHelper
import com.torderex.sharedcode.data.networking.vms.VmsApiWrapper
import com.torderex.sharedcode.data.networking.vms.VmsResponseData
import com.torderex.sharedcode.data.networking.vms.VmsSubtitleURL
import com.torderex.sharedcode.ui.Status
import com.torderex.sharedcode.ui.ViewState
import com.torderex.sharedcode.ui.base.BaseBottomSheetFragment
import com.torderex.sharedcode.ui.base.CastSessionListener
import com.torderex.sharedcode.ui.content.ContentFeedsActivity
import com.torderex.sharedcode.ui.show.ShowDetailActivity
import com.torderex.sharedcode.ui.video.PlaylistCallback
import com.torderex.sharedcode.ui.video.VideoDetailViewModel
import com.torderex.sharedcode.ui.video.VideoDetailViewModelFactory
import com.torderex.sharedcode.ui.video.adapter.VideoDetailAdapter
import com.torderex.sharedcode.ui.widgets.SnackBarSingleton
import com.torderex.sharedcode.utils.ErrorMessageFactory
import com.torderex.sharedcode.utils.EventBus.AdobePassEvent
import com.torderex.sharedcode.utils.EventBus.AnalyticsEvent
import com.torderex.sharedcode.utils.EventBus.ConcurrencySessionEvent
import com.torderex.sharedcode.utils.EventBus.FacebookEventLoggerEvent
import com.torderex.sharedcode.utils.EventBus.ListItemOnClickEvent
import com.torderex.sharedcode.utils.Exoplayer.CustomMiniControllerFragment
import com.torderex.sharedcode.utils.Exoplayer.PlayerHelper
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager
import com.torderex.sharedcode.utils.IndicatorStateView
import com.torderex.sharedcode.utils.LocaleManager
import com.torderex.sharedcode.utils.PickProcFormatter
import com.torderex.sharedcode.utils.PreferenceManager
import com.torderex.sharedcode.utils.TypefaceManager
import com.torderex.sharedcode.utils.ViceApiHelper
import com.torderex.sharedcode.utils.ViceConstants
import com.torderex.sharedcode.utils.ViewHelper
import com.torderex.sharedcode.utils.analytics.FacebookAnalyticsManager
import com.torderex.sharedcode.utils.analytics.FacebookEventBundleBuilder
import com.torderex.sharedcode.utils.auth.ap.adobetemppass.TempPassManager
import com.torderex.sharedcode.utils.auth.ap.concurrency.ConcurrencyManager
import com.torderex.sharedcode.utils.auth.ap.concurrency.ConcurrencyUtil
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate
import com.torderex.sharedcode.utils.auth.model.IProvider
import com.torderex.sharedcode.utils.auth.ui.TVRedirectDialog
import com.torderex.sharedcode.utils.auth.ui.TempPassCounterDialog
import com.torderex.sharedcode.utils.auth.ui.mvpd.MvpdSelectorActivity
import com.torderex.sharedcode.utils.cast.CastHelper
import com.torderex.sharedcode.utils.cast.CastMarginInterface
import com.torderex.sharedcode.utils.cast.ColorableMediaRouteButton
import com.torderex.sharedcode.utils.glide.GlideHelper
import com.torderex.sharedcode.utils.share.ShareManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

// Bottom sheet that plays a video and continues with its related videos.
class VideoPlayerSheet : BaseBottomSheetFragment<VideoDetailViewModel>(), CastMarginInterface,
    CastSessionListener {
    /**
     * Created in loadVideoIntoPlayer and reused until it is released. It is set back to null only
     * in onDestroyView. Most handlers null-check it because playback may not have started yet.
     */
    private var playerManager: PlayerManager? = null
    @BindView(R.id.container) lateinit var container: NestedScrollView
    /**
     * Taken from the sheet's parent view in onCreateDialog. Rotation handling turns isDraggable
     * off in landscape fullscreen so the player cannot be dragged down, and rotation 0 turns it
     * back on.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var viewRoot: View
    /**
     * True while the double-tap portrait fullscreen is on. handlePortraitFullScreen toggles it,
     * and entering landscape fullscreen clears it.
     */
    var hasGonePortraitFullScreen: Boolean = false
    @BindView(R.id.video_frame) lateinit var videoFrame: FrameLayout
    @BindView(R.id.video_frame_container) lateinit var videoFrameContainer: FrameLayout
    private var receiver: BroadcastReceiver? = null
    /**
     * Guards fetchVideoSuccess so a video is set up only once. handleNetworkChange clears it so a
     * reconnect can load the video again.
     */
    private var hasLoadedVideo = false
    /**
     * True between handleFullScreen(true) and handleFullScreen(false). The back key and the back
     * button read it to leave fullscreen instead of closing the sheet.
     */
    private var videoIsFullscreen = false
    @BindView(R.id.content_layout) lateinit var contentLayout: FrameLayout
    @BindView(R.id.cast_item) lateinit var castItem: FrameLayout
    @BindView(R.id.custom_media_route_button) lateinit var customMediaRouteButton: ColorableMediaRouteButton
    @BindView(com.torderex.viceforandroid.R.id.indicator_state) lateinit var indicatorStateView: IndicatorStateView
    @BindView(R.id.mini_controller_container) lateinit var miniControllerContainer: FrameLayout
    @BindView(R.id.back_iv) lateinit var backIcon: ImageView
    @BindView(R.id.back_item) lateinit var backItem: FrameLayout
    @BindView(R.id.right_menu) lateinit var rightMenu: LinearLayout
    @BindView(R.id.left_menu) lateinit var leftMenu: LinearLayout
    @BindView(R.id.share_item) lateinit var shareItem: FrameLayout
    @BindView(R.id.share_iv) lateinit var shareIcon: ImageView
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.toolbar_image) lateinit var toolbarImage: ImageView
    @BindView(R.id.body_rv) lateinit var recyclerView: RecyclerView
    /**
     * Set as the tag of noAuthFrame, so the kind of overlay now shown can be read from the view.
     */
    val AUTH_ERROR_TAG: String = "auth_error"
    val AUTH_Z_ERROR_TAG: String = "auth_z_error"
    val NO_CONNECTION_TAG: String = "no_connection"
    val NO_AUTH_TAG: String = "no_auth"
    val PLAYER_CAST_TAG: String = "player_cast"
    val VICELAND_REDIRECT_TAG: String = "viceland_redirect"
    /**
     * Set at the start of onDestroyView. The delayed reload and the auth-z overlay image check it
     * and skip their work on a torn-down view.
     */
    private var isDestroyed = false
    /**
     * Click listener for the content-not-found error dialog. Any button closes the whole sheet.
     */
    private var contentNotFoundDialog: DialogInterface.OnClickListener? = null
    private var tempPassCounterDialog: TempPassCounterDialog? = null
    private var tvRedirectDialog: TVRedirectDialog? = null
    @Inject
    internal lateinit var shareManager: ShareManager
    /**
     * The one overlay shown over the player: cast, no auth, no connection, redirect or error. Each
     * display method detaches the previous overlay from its parent before inflating a new layout,
     * so overlays replace each other instead of stacking.
     */
    private var noAuthFrame: FrameLayout? = null
    /**
     * Lets observeVideo attach its LiveData observer only once per sheet, however often it is
     * called.
     */
    private var isObservingVideo = false
    private var isObservingRelatedVideos = false
    /**
     * Makes sure the 5-second reload fallback in observeVideo is scheduled only on the first
     * LOADING state.
     */
    private var stateCheck = false
    /**
     * Running index for related items across pages. Page one gives 0 to 9, and page two goes on
     * from 10. Each item's indexPosition is set from it and reported as itemIndex when the item is
     * clicked.
     */
    private var relatedPositionCounter = 0
    @Inject
    internal lateinit var facebookAnalyticsManager: FacebookAnalyticsManager
    @Inject
    internal lateinit var preferenceManager: PreferenceManager
    @BindView(R.id.api_calls_log)
    lateinit var apiCallsLogTextView: TextView
    @Inject
    internal lateinit var concurrencyManager: ConcurrencyManager
    @Inject
    internal lateinit var adobePassDelegate: AdobePassDelegate
    @Inject
    internal lateinit var localeManager: LocaleManager
    @Inject
    internal lateinit var factory: VideoDetailViewModelFactory
    private var loadingIndicatorDialog: Dialog? = null
    /**
     * Holds the VMS info subscriptions made by loadVideoUrlFromVmsId. onDestroyView clears it,
     * which disposes them, so late results are dropped.
     */
    private val videoInfoDisposables = CompositeDisposable()

    /**
     * Page size for related videos. The scroll listener also uses it as the least number of list
     * modules needed before paging starts.
     */
    private val perPageRelated = 10

    private var mOrientationListener: OrientationEventListener? = null
    /**
     * The video on screen. Each time it changes, the old value is kept in previousVideo.
     */
    private var currentVideo: Video? = null
    /**
     * Backing list shared with VideoDetailAdapter. It holds the hero first, then the header and
     * the related items, plus a trailing load indicator while a page loads.
     */
    private var dataList = ArrayList<DisplayModule>()
    /**
     * Related videos in list order. autoPlayNextVideo walks this list, and each page the observer
     * appends adds to it.
     */
    private var relatedVideos = ArrayList<Video>()
    /**
     * Current page of related videos, starting at 1. retryConnection and the first load pass it as
     * it stands.
     */
    private var feedPage = 1
    private var imaUrl: String? = null
    private var subtitleURLs = ArrayList<VmsSubtitleURL>()
    /**
     * Set when the network drops or is found down. handleNetworkChange acts only when it is set,
     * and clears it before reloading.
     */
    private var wasNetworkDown = false
    private var isFromNetworkDown = false
    private var playUrl: String? = null
    private var resourceId: String? = null
    private var previousVideo: Video? = null
    private var fromContentFeeds = false
    /**
     * Record that the layout for the current landscape side is already applied, so repeated sensor
     * callbacks for the same rotation do nothing. Returning to rotation 0 or leaving fullscreen
     * clears both.
     */
    private var isRotation90handled = false
    private var isRotation270handled = false
    /**
     * True from a load-more request until the next page is appended. It blocks more paging
     * requests from the scroll listener in the meantime.
     */
    private var mIsLoading = false
    private var isScreenTracked = false
    /**
     * True until the first autoplay or list click. It makes the first autoplay start at index 0 of
     * relatedVideos, wherever the opening video sits.
     */
    private var isInitialVideo = true
    private var hasLoadedShow = false
    private var show: Show? = null
    private var contentId: String? = null
    private var currRotation = 0
    /**
     * Short media token from the Authorized event. handlePlayingAuthorizedVideo passes it to the
     * VMS info request.
     */
    private var currentShortMediaToken: String? = null
    private var fbEventBuilder = FacebookEventBundleBuilder()
    private var videoDetailAdapter: VideoDetailAdapter? = null
    /**
     * Tells the related-videos observer what the next result is. A load-more page removes the load
     * indicator, and a first page adds the header instead.
     */
    private var hasLoadMore = false
    /**
     * Read from the arguments. When true, related videos are requested network first instead of
     * cache first.
     */
    private var feedHasRefreshed = false
    /**
     * Set once the video observer hands over data. The delayed fallback fetch is skipped after
     * that.
     */
    private var hasSetData = false
    /**
     * Created in setupAdapter. While it is null the scroll listener does no paging.
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Extras given to the adapter. The header module also uses this same bundle as its
     * displayData.
     */
    private var feedContextBundle = Bundle()
    private var contentSlug: String? = null
    private var showId: String? = null
    private var requestManager: RequestManager? = null
    /**
     * Deep link read from the arguments. handleScreenEvent attaches it to the screen analytics
     * event.
     */
    private var deeplinkUrl: String? = null
    /**
     * Paging callback handed to the list. Only getEpisodesByPage does anything, and only in the
     * flavor it tests: it asks for that page of videos related to the current one.
     */
    private var callback: PlaylistCallback = object : PlaylistCallback {
        override fun getEpisodesByPage(
            page: Int, seasonNumber: Int,
            relationClass: Class<*>?, relationId: String,
            videoType: String, sort: String, hasLoadMore: Boolean
        ) {
            val appColor: String = BuildConfig.FLAVOR
            if ((appColor == "viceallverts")) {
                // load the next page of videos related to the current one
                getRelatedVideos(
                    currentVideo!!.id,
                    page,
                    perPageRelated,
                    hasLoadMore
                )
            }
        }

        override fun getClipsByPage(
            page: Int, showId: String,
            videoType: String, hasLoadMore: Boolean
        ) {
            //Not used here
        }

        override fun addToEpisodePlaylist(videos: ArrayList<Video>, multipleSeasons: Boolean) {

        }

        override fun addToClipsPlaylist(videos: ArrayList<Video>) {

        }
    }

    /**
     * Receives player events: fullscreen toggles, readiness, captions, end of playback, toolbar
     * visibility, double tap and ad start and end. It translates them into layout changes and
     * next-video selection.
     */
    private var playerListener: PlayerManager.PlayerListener = object : PlayerManager.PlayerListener {
        override fun onGoToFullscreen(isFromButton: Boolean) {
            handleFullScreen(true, isFromButton)
        }

        override fun onReturnFromFullscreen(isFromButton: Boolean) {
            handleFullScreen(false, isFromButton)
        }

        override fun onReadyToPlay() {
            // Playback starts as soon as the player reports it is prepared.
            getPlayerManager()!!.getPlayer().setPlayWhenReady(true)
        }

        override fun isCaptionsEnabled(): Boolean {
            return getPlayerManager()!!.captionsEnabled
        }

        override fun onClosedCaptionsClicked() {
            var txtFontName = "fonts/HelveticaNeue-Bold.ttf"
            TypefaceManager.obtaintTypefaceByName(context, txtFontName)
            val appColor: String = BuildConfig.FLAVOR
            if ((appColor == "vicenews")) {
                txtFontName = "fonts/FoundersGroteskMono-Bold.otf"
                TypefaceManager.obtaintTypefaceByName(context, txtFontName)
            }
            // Opens the subtitle language picker with its own layout and selector color.
            getPlayerManager()!!.showClosedCaptionsDialog(
                context,
                R.layout.language_subtitle_picker, R.color.language_selector
            )
        }

        // Picks the next related video, wrapping to the first at the end. With three related
        // videos and the current one at index 1, the next is index 2. At index 2, 2 >= 3 - 1, so
        // it wraps to index 0. A current video that is not in the list gives indexOf -1 and so
        // index 0. The first call also forces index 0 through isInitialVideo.
        override fun autoPlayNextVideo() {
            if (relatedVideos.size == 0) return
            val window = lifecycleActivity?.getWindow()
            // Keep-screen-on is cleared here. loadVideoIntoPlayer sets it again when the next
            // video loads.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            var currentPosition = 0
            if (currentVideo != null) currentPosition = relatedVideos.indexOf(currentVideo)
            var nextPosition = currentPosition + 1
            if (isInitialVideo) {
                isInitialVideo = false
                nextPosition = 0
            }
            previousVideo = currentVideo
            currentVideo =
                if ((currentPosition >= (relatedVideos.size - 1))
                ) relatedVideos.get(0) else relatedVideos.get(nextPosition)
            // The hero is swapped before playback starts, so the list shows the new video while
            // its URL loads.
            if (currentVideo != null) {
                setupVideoHero()
                initVideoPlay(currentVideo!!)
            }
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            lifecycleActivity?.let {
                it.runOnUiThread {
                }
            }
        }

        // Both toolbar toggles act only at rotation 90 or 270. In portrait the toolbar stays
        // visible whatever the player asks.
        override fun showToolbar() {
            val window = lifecycleActivity
            val windowManager = window?.getWindowManager()
            val display = windowManager?.getDefaultDisplay()
            if ((window != null && windowManager != null && display != null && ((display.getRotation()
                        == android.view.Surface.ROTATION_90) || (display.getRotation() == android.view.Surface.ROTATION_270)))
            ) {
                toolbar.setVisibility(View.VISIBLE)
            }
        }

        override fun hideToolbar() {
            val window = lifecycleActivity
            val windowManager = window?.getWindowManager()
            val display = windowManager?.getDefaultDisplay()
            if ((window != null && windowManager != null && display != null && ((display.getRotation()
                        == android.view.Surface.ROTATION_90) || (display.getRotation() == android.view.Surface.ROTATION_270)))
            ) {
                toolbar.setVisibility(View.GONE)
            }
        }

        override fun onDoubleClick() {
            handlePortraitFullScreen()
        }

        // While an ad plays, the toolbar drops its side and top margins.
        override fun onAdStarted() {
            (toolbar.getLayoutParams() as FrameLayout.LayoutParams).leftMargin =
                0
            (toolbar.getLayoutParams() as FrameLayout.LayoutParams).rightMargin =
                0
            (toolbar.getLayoutParams() as FrameLayout.LayoutParams).topMargin = 0
        }

        override fun onAdEnded() {
            // After an ad, the navigation-bar inset goes back on the side the rotation flags name:
            // the right for 90, the left for 270. With neither flag set, the margins stay as the
            // ad left them.
            if (isRotation90handled) {
                (toolbar.getLayoutParams() as FrameLayout.LayoutParams).bottomMargin =
                    0
                (toolbar.getLayoutParams() as FrameLayout.LayoutParams).leftMargin =
                    0
                if (ViewHelper.hasNavBar(ViceApplication.getContext())) {
                    (toolbar.getLayoutParams() as FrameLayout.LayoutParams).rightMargin =
                        ViewHelper.getNavigationBarHeight()
                }
            } else {
                if (isRotation270handled) {
                    (toolbar.getLayoutParams() as FrameLayout.LayoutParams).bottomMargin =
                        0
                    (toolbar.getLayoutParams() as FrameLayout.LayoutParams).rightMargin =
                        0
                    if (ViewHelper.hasNavBar(ViceApplication.getContext())) {
                        (toolbar.getLayoutParams() as FrameLayout.LayoutParams).leftMargin =
                            ViewHelper.getNavigationBarHeight()
                    }
                }
            }
        }

        override fun onAdClicked() {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first, because the injected managers and the view-model factory are used
        // as soon as the dialog is built.
        ViceApplication.getAppComponent()
            .inject(this)

        // EventBus throws if a subscriber registers twice, so registration is guarded here and in
        // onResume.
        if (!EventBus.getDefault()
                .isRegistered(this)
        ) EventBus.getDefault()
            .register(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater,container,savedInstanceState)


    }

    /**
     * Builds the dialog. It binds the views and sets up cast, the toolbar, the layout sizes, the
     * orientation listener, back-key handling and related-list paging, then starts loading the
     * video from the arguments.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Asks again for the expanded state one second later, on top of the direct request below.
        Handler().postDelayed({
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }, 1000)

        viewRoot = View.inflate(context, R.layout.video_player_sheet_layout, null)
        dialog.setContentView(viewRoot)
        // Binding must come after setContentView. Every bound view used below depends on it.
        ButterKnife.bind(this, viewRoot)
        prepareCast()
        setCastSessionListener(this, true)
        requestManager = Glide.with(this)

        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewHelper.getScreenHeight()
        )
        // Peek height and minimum height both equal the screen height, so the sheet opens at full
        // height rather than half collapsed.
        bottomSheetBehavior = BottomSheetBehavior.from(viewRoot.parent as View)
        bottomSheetBehavior.peekHeight = ViewHelper.getScreenHeight()
        bottomSheetBehavior.state = (BottomSheetBehavior.STATE_EXPANDED)
        viewRoot.minimumHeight = ViewHelper.getScreenHeight()
        viewRoot.layoutParams = params
        // The same full-height layout params are applied again when the dialog is shown.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            viewRoot.layoutParams = params
        }

        (lifecycleActivity as AppCompatActivity).setSupportActionBar(toolbar)

        // setSupportActionBar above casts the host to AppCompatActivity. With options enabled,
        // onCreateOptionsMenu then shows the toolbar menus and the cast item.
        setHasOptionsMenu(true)
        (lifecycleActivity as AppCompatActivity).supportActionBar?.let {
            it.title = ""
            it.setHomeButtonEnabled(false)
        }
        // The list stays hidden behind the loading indicator until fetchVideoSuccess calls
        // hideLoadingIndicator.
        showloadingIndicator()
        container.isFocusableInTouchMode = true
        container.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        // Opening the sheet offline sets the flag. The next online onResume or NETWORK_UP
        // broadcast then reloads through handleNetworkChange.
        wasNetworkDown = !ViceApiHelper.isInternetAvailable()
        videoFrame.layoutParams.height = PlayerHelper.getPlayerHeight()
        val containerParams = container.layoutParams as FrameLayout.LayoutParams
        // The list starts below the player and the toolbar. With a 200 px player and a 56 px
        // toolbar, its top margin is 256 px.
        containerParams.topMargin = PlayerHelper.getPlayerHeight() + toolbar.layoutParams.height
        contentNotFoundDialog =
            DialogInterface.OnClickListener { clickedDialog: DialogInterface, which: Int ->
                dismiss()
            }

        // Runs after binding and sizing, because a parceled video shows the hero and starts
        // playback right away.
        handleIncomingIntent()
        // Sensor-driven rotation handling. onResume enables it and onPause disables it, and it
        // ignores callbacks while the fragment is being removed.
        mOrientationListener = object : OrientationEventListener(context,SensorManager.SENSOR_DELAY_NORMAL) {
            override fun onOrientationChanged(orientation: Int) {
                if (!isRemoving) {
                    // follow the device only while the system auto-rotate setting is on
                    if (lifecycleActivity?.contentResolver != null) {
                        if (Settings.System.getInt(
                                lifecycleActivity?.contentResolver,
                                Settings.System.ACCELEROMETER_ROTATION,
                                0
                            ) == 1
                        ) {
                            handleOrientation(orientation)
                        }
                    }
                }
            }
        }
        // Back is handled on key down and is consumed there. In fullscreen it leaves fullscreen
        // through the controller; otherwise it closes the sheet. Other keys and key-up events fall
        // through to the dialog.
        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            if(videoIsFullscreen && getPlayerManager()!= null && getPlayerManager()!!.getPlayer()!=null)
                            {
                                getPlayerManager()!!.getPlayerView().controller.doToggleFullscreen(true);
                                return true
                            }else{
                                dismiss()
                                return true
                            }
                        }
                    }
                }
                return false
            }
        })

        // Paging starts only when no load is running, the list holds at least a page (10 modules),
        // and the last item is on screen. For example, with 12 items, 4 visible and the first
        // visible at 8, 4 + 8 >= 12 starts a load.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                if (!mIsLoading && dataList.size >= perPageRelated) {
                    layoutManager?.let {
                        val visibleItemCount = it.childCount
                        val totalItemCount = it.itemCount
                        val pastVisibleItems = it.findFirstVisibleItemPosition()
                        if (visibleItemCount + pastVisibleItems >= totalItemCount
                            && pastVisibleItems >= 0
                        ) {
                            // feedPage goes up by one on each load and paging stops once it
                            // reaches 2.
                            if (feedPage < 2 && ViceApiHelper.isInternetAvailable()) {
                                //append load_indicator
                                recyclerView.post {
                                    // Posted so the insert runs after the scroll callback, since
                                    // RecyclerView discourages adapter changes during one.
                                    val dataModule = DisplayModule()
                                    dataModule.module_type = "load_indicator"
                                    dataList.add(dataModule)
                                    videoDetailAdapter?.notifyItemInserted(dataList.size - 1)
                                }
                                feedPage++
                                mIsLoading = true;
                                hasLoadMore = true
                                val params = HashMap<String, Any?>()
                                params["category"] = "Load More Items"
                                // feedPage has already been raised, so the first load-more reports
                                // index "1".
                                params["loadMoreIndex"] = (feedPage - 1).toString()
                                analyticsManager.trackEventByType(
                                    "load_more",
                                    "Video",
                                    null,
                                    null,
                                    params
                                )
                                // hasLoadMore true makes the observer remove the indicator for the
                                // new page instead of adding another header.
                                getRelatedVideos(currentVideo?.id, feedPage,perPageRelated,hasLoadMore)
                            }
                        }
                    }
                }
            }

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        return dialog
    }

    /**
     * Maps the display rotation to layout. At rotation 0 the sheet leaves fullscreen, unless the
     * user chose fullscreen by hand. In that case it waits for the sensor to read near upright (0
     * to 8 degrees), clears the manual flag and unlocks the orientation 800 ms later. Rotations 90
     * and 270 enter fullscreen once per side, unless fullscreen is manual.
     */
    private fun handleOrientation(orientation: Int) {
        when (lifecycleActivity?.windowManager?.defaultDisplay?.rotation) {
            Surface.ROTATION_0 -> {
                if (getPlayerManager()?.playerView != null && getPlayerManager()?.playerView?.controller?.isFullScreenManual!!) {
                    if (orientation in 0..8) {
                        getPlayerManager()?.playerView?.controller?.setFullScreenManual(false)
                        Handler().postDelayed(
                            { lifecycleActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED },
                            800
                        )
                    }
                } else {
                    // Leaving landscape makes the sheet draggable again and resets the toolbar
                    // margins and both rotation flags.
                    currRotation = Surface.ROTATION_0
                    bottomSheetBehavior.isDraggable = true
                    (toolbar.layoutParams as FrameLayout.LayoutParams).leftMargin = 0
                    (toolbar.layoutParams as FrameLayout.LayoutParams).rightMargin = 0
                    (toolbar.layoutParams as FrameLayout.LayoutParams).topMargin = 0
                    isRotation90handled = false
                    isRotation270handled = false
                    // With a player view, the controller's fullscreen state is changed. Without
                    // one, the portrait layout is restored directly.
                    if (getPlayerManager()?.playerView != null) {
                        getPlayerManager()?.playerView!!.controller.setFullscreen(false)
                    } else {
                        handleFullScreen(false, false)
                    }
                }
            }

            Surface.ROTATION_90 -> {
                // Runs once per switch to rotation 90, and only when a player exists and
                // fullscreen was not set by hand.
                if (!isRotation90handled && getPlayerManager() != null) {
                    if ((getPlayerManager()?.playerView != null) &&
                        !getPlayerManager()?.playerView!!.controller!!.isFullScreenManual!!
                    ) {
                        bottomSheetBehavior.isDraggable = false
                        (toolbar.layoutParams as FrameLayout.LayoutParams).run {
                            bottomMargin = 0
                            leftMargin = 0
                        }
                        // At this rotation the toolbar's right margin gets the navigation-bar
                        // height when the device has one.
                        if (ViewHelper.hasNavBar(ViceApplication.getContext())) {
                            (toolbar.layoutParams as FrameLayout.LayoutParams).rightMargin =
                                ViewHelper.getNavigationBarHeight()
                        }
                        isRotation90handled = true
                        isRotation270handled = false
                        currRotation = Surface.ROTATION_90

                        if (getPlayerManager()?.playerView?.controller != null) {
                            getPlayerManager()?.playerView?.controller?.setFullscreen(true)
                        } else {
                            handleFullScreen(true, false)
                        }
                    }
                }
            }

            Surface.ROTATION_270 -> {
                // Mirrors rotation 90, with the navigation-bar inset moved to the left side.
                if (!isRotation270handled && getPlayerManager() != null) {
                    if ((getPlayerManager()?.playerView != null) &&
                        !getPlayerManager()?.playerView!!.controller!!.isFullScreenManual!!
                    ) {
                        bottomSheetBehavior.isDraggable = false
                        (toolbar.layoutParams as FrameLayout.LayoutParams).run {
                            bottomMargin = 0
                            rightMargin = 0
                        }
                        if (ViewHelper.hasNavBar(ViceApplication.getContext())) {
                            (toolbar.layoutParams as FrameLayout.LayoutParams).leftMargin =
                                ViewHelper.getNavigationBarHeight()
                        }
                        isRotation270handled = true
                        isRotation90handled = false
                        currRotation = Surface.ROTATION_270

                        if (getPlayerManager()?.playerView?.controller != null) {
                            getPlayerManager()?.playerView?.controller?.setFullscreen(true)
                        } else {
                            handleFullScreen(true, false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the arguments in order of priority: a parceled video first, else a non-empty contentId
     * (with the cast resume position, -1 when absent), else a non-empty slug. The deep link and
     * feed flags are read in every case.
     */
    private fun handleIncomingIntent() {
        Timber.d("handleIncomingIntent")
        arguments?.let {
            fromContentFeeds = it.getBoolean("fromContentFeeds", false)
            feedHasRefreshed = it.getBoolean("feedHasRefreshed", false)
            deeplinkUrl = it.getString("deepLinkUrl", null)
            if (it.getParcelable<Video>("videoModel") != null) {
                previousVideo = currentVideo
                currentVideo = it.getParcelable("videoModel")
                contentId =
                    if (currentVideo?.id != null) currentVideo?.id else null
            } else if (it.getString("contentId", "").isNotEmpty()) {
                contentId = it.getString("contentId")
                castPosition = arguments?.getInt("castPosition", -1)!!
            } else if (it.getString("contentSlug", "").isNotEmpty()) {
                contentSlug = it.getString("contentSlug")
            }
        }

        // A parceled video is shown directly with no fetch. Otherwise the video is observed by
        // contentId, and a slug is looked up.
        if (currentVideo != null) {
            fetchVideoSuccess(currentVideo)
        } else {
            observeVideo()
            contentSlug?.let { viewModel.getVideoBySlug(it) }
        }
    }

    /**
     * Observes the video for contentId, attaching once. A success with data is ignored while a
     * cast session is connected; otherwise it goes to fetchVideoSuccess. The first LOADING state
     * schedules a fetch 5 seconds later, which runs only if no data has arrived and the view still
     * exists.
     */
    private fun observeVideo() {
        if (!isObservingVideo) {
            isObservingVideo = true
            viewModel.videoState(contentId)
                .observe(
                    this,
                    Observer { state: ViewState<Video>? ->

                        when (state!!.status) {
                            Status.SUCCESS -> {
                                when (val data = state.data) {
                                    null -> {
                                    }
                                    else -> {
                                        // With a connected session, playback is driven by the cast
                                        // callbacks, so the local path is not started.
                                        if (sessionIsConnected) {
                                            return@Observer
                                        }
                                        hasSetData = true
                                        fetchVideoSuccess(data)
                                    }
                                }
                            }
                            Status.LOADING -> {
                                if (!stateCheck) {
                                    stateCheck = true
                                    Handler().postDelayed({
                                        if (!isDestroyed && !hasSetData) {
                                            viewModel.getVideo(contentId, true)
                                        }
                                    }, 5000)
                                }
                            }
                            else -> {
                            }
                        }
                    })
        }
    }

    /**
     * Appends each page of related videos to dataList. A first page adds the "Related videos"
     * header; a later page first removes the trailing load indicator. Items are appended only once
     * the adapter has data. Example: with only the hero (size 1), the header makes size 2, ten
     * results fill indices 2 to 11, notifyItemRangeInserted(2, 10) is sent, and
     * relatedPositionCounter goes from 0 to 10.
     */
    private fun observeRelatedVideos() {
        if (!isObservingRelatedVideos) {
            isObservingRelatedVideos = false
            viewModel.relatedState(contentId, feedPage, perPageRelated)
                .observe(
                    this,
                    Observer { state: ViewState<ArrayList<Related>>? ->

                        when (state!!.status) {
                            Status.SUCCESS -> {
                                when (val data = state.data) {
                                    null -> {
                                    }
                                    else -> {
                                        if (hasLoadMore) {
                                            hasLoadMore = false
                                            // The indicator is the last module, added by the
                                            // scroll listener. Removing it first lets the new page
                                            // start where it stood.
                                            dataList.removeAt(dataList.size - 1)
                                            videoDetailAdapter?.notifyItemRemoved(dataList.size)
                                        } else {
                                            dataList.add(
                                                DisplayModule().apply {
                                                    title =
                                                        ViceApplication.getContext().getString(R.string.related_videos)
                                                    module_type =
                                                        "header_item"
                                                    displayData = feedContextBundle
                                                }
                                            )
                                            videoDetailAdapter?.notifyItemInserted(dataList.size - 1)
                                        }
                                        var positionStart = dataList.size
                                        // mIsLoading is cleared only in this branch, so paging
                                        // stays blocked until the adapter holds data.
                                        if (videoDetailAdapter?.hasData() == true) {
                                            for (relatedContent in data) {
                                                relatedContent?.video?.let { video ->
                                                    video?.indexPosition = relatedPositionCounter
                                                    dataList.add(
                                                        DisplayModule().apply {
                                                            this.video = video
                                                            module_type =
                                                                "single_item"
                                                            this.position =
                                                                relatedPositionCounter++
                                                            displayData!!.putString(
                                                                "pageModuleName",
                                                                ViceApplication.getContext().getString(R.string.related_videos)
                                                            )
                                                            relatedVideos.add(video)
                                                        }
                                                    )
                                                }
                                            }
                                            videoDetailAdapter?.notifyItemRangeInserted(
                                                positionStart,
                                                dataList.size - positionStart
                                            )
                                            mIsLoading = false
                                        }
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                    })
        }
    }

    /**
     * Asks for playback info by VMS id and optional token, then loads the player on the UI thread.
     * Subtitles are replaced only when the response carries a list; otherwise the previous ones
     * are kept. The play URL and the ad URL must both be present, or nothing loads. An error shows
     * the no-connection overlay only when offline.
     */
    fun loadVideoUrlFromVmsId(vmsId: String?, shortMediaToken: String?) {
        Timber.d("loadVideoUrlFromVmsId")

        VmsApiWrapper.getInstance().videoInfo(vmsId, shortMediaToken)
            .subscribe(object : io.reactivex.Observer<VmsResponseData> {
                override fun onNext(data: VmsResponseData) {
                    playUrl = data.playURL
                    data.subtitleURLs?.let {
                        subtitleURLs.clear()
                        subtitleURLs.addAll(it)
                    }
                    imaUrl = data.imaURL

                    // onNext may arrive off the main thread, while the player and views must be
                    // used on it.
                    lifecycleActivity?.runOnUiThread {
                        if (playUrl != null && imaUrl != null) {
                            loadVideoIntoPlayer(playUrl!!, imaUrl!!, subtitleURLs)
                        }
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    // Kept so that onDestroyView can dispose a pending request.
                    videoInfoDisposables.add(d)
                }

                override fun onError(e: Throwable) {
                    Timber.d("VMS API Error: ${e.message}")
                    if (!ViceApiHelper.isInternetAvailable()) {
                        // Display No Connection
                        displayNoConnection()
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * Accepts a video only while hasLoadedVideo is false. Without a show it opens the
     * content-not-found dialog, whose click closes the sheet. With a show it sets up the hero,
     * attaches the related observer and asks for the first page, hides the loading state and
     * starts playback.
     */
    fun fetchVideoSuccess(video: Video?) {
        if (video != null && !hasLoadedVideo) {
            hasLoadedVideo = true
            previousVideo = currentVideo
            currentVideo = video
            // Screen analytics are sent only for the first video of the sheet.
            handleScreenEvent(currentVideo!!)
            if (currentVideo?.getShow() == null) {
                ErrorMessageFactory.getInstance()
                    .showErrorMessage(
                        context,
                        "content_not_found",
                        contentNotFoundDialog
                    )
            } else {
                show = currentVideo!!.getShow()
                processShowData()
                observeRelatedVideos()
                getRelatedVideos(currentVideo!!.id, feedPage, perPageRelated, false)
                hideLoadingIndicator()
                initVideoPlay(currentVideo)
            }
        }
    }

    /**
     * Stores hasLoadMore for the observer and asks the view model for the page. A null id asks for
     * nothing. A refreshed feed goes network first; otherwise the cache is tried first.
     */
    private fun getRelatedVideos(videoId: String?, page: Int, perPage: Int, hasLoadMore: Boolean) {
        this.hasLoadMore = hasLoadMore
        videoId?.let {
            viewModel.getRelatedVideos(
                it, page, perPage,
                if (feedHasRefreshed) ApiHelper.NETWORK_FIRST else ApiHelper.CACHE_FIRST
            )
        }
    }

    /**
     * Builds or reuses the player, prepares HLS playback with the ad URL and subtitles, and shows
     * its view in videoFrame. A pending cast position is applied once. The screen is kept on,
     * landscape starts in fullscreen, and a content-view event plus a one-time deep-link event are
     * sent.
     */
    fun loadVideoIntoPlayer(playUrl: String, imaUrl: String, subtitleURLs: ArrayList<VmsSubtitleURL>) {
        Timber.d("loadVideoIntoPlayer")
        // Picks a player font per flavor. Flavors not listed keep the default bold font.
        var typeface : Typeface = TypefaceManager.obtaintTypefaceByName(context, "fonts/HelveticaNeue-Bold.ttf")
        when {
            BuildConfig.FLAVOR == "vicenews" -> {
                typeface = TypefaceManager.obtaintTypefaceByName(context, "fonts/FoundersGroteskMono-Bold.otf")
            }
            BuildConfig.FLAVOR == "viceallverts" -> {
                typeface = TypefaceManager.obtaintTypefaceByName(context, "fonts/SourceCodePro-Regular.ttf")
            }
        }

        // A released player cannot be prepared again, so a new PlayerManager is built. Otherwise
        // the existing one is reused.
        if (playerManager == null || playerManager!!.isPlayerReleased) {
            playerManager = PlayerManager(lifecycleActivity as Activity, videoFrame, typeface, true, currentVideo!!.isLive(), true)
        }
        // Clears any overlay and the old player view before the new player view is added.
        videoFrame.removeAllViews()

        playerManager?.preparePlayer(currentVideo, playUrl, imaUrl, subtitleURLs, true, PlayerManager.TYPE_HLS, null, playerListener)

        videoFrame.addView(playerManager?.playerView)
        playerManager?.playerView?.controller?.hideBaseView()
        playerManager?.playerView?.setMoatTrackingInfo(currentVideo)
        playerManager?.handleClosedCaptionsButtonVisibility()

        // castPosition comes from the arguments when the sheet opens from a cast. After one seek
        // it is reset to -1, so later videos are not moved to it.
        if (castPosition != -1) {
            playerManager!!.player.seekTo(castPosition.toLong())
            castPosition = -1
        }

        lifecycleActivity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            playerManager!!.playerView.controller.isFullscreen = true
        }

        fbEventBuilder.setShowName(currentVideo?.getShow()?.getDisplayTitle())
        if (BuildConfig.FLAVOR == "viceland") {
            fbEventBuilder.setContentType("Show")
        } else {
            fbEventBuilder.setContentType("LocalVideo")
            fbEventBuilder.setChannelName(if (currentVideo?.channel == null) "" else currentVideo?.channel!!.name)
        }

        // Delivered to this sheet's own FacebookEventLoggerEvent subscriber while the sheet is
        // registered on EventBus.
        EventBus.getDefault().post(FacebookEventLoggerEvent("fb_mobile_content_view", fbEventBuilder.build()))

        // The deep-link argument is cleared once reported, so later videos in the same sheet do
        // not report it again.
        if (arguments!!.getString("deepLinkUrl") != null) {
            val params = HashMap<String, Any?>()
            params["url"] = arguments!!.getString("deepLinkUrl")!!

            params["successful"] = true
            analyticsManager.trackEvent("deep_link", params)
            arguments!!.putString("deepLinkUrl", null)
        }
    }

    fun loadVideoFromNetwork(contentId: String?) {
        // Attaches the observer if it is not attached yet, then asks the view model for the video.
        observeVideo()
        viewModel.getVideo(contentId, true)
    }

    private fun handleNextVideoCasting() {
        Timber.d("handleNextVideoCasting")
        playCurrentVideoInCast()
        displayCast()
        playerListener.showToolbar()
    }

    /**
     * Shows the casting overlay: portrait tied to the sensor, the current thumbnail darkened, and
     * the receiver's name, or a fixed label when the name is empty. Color.rgb(75, 75, 75) with
     * MULTIPLY scales each channel by 75/255, so white becomes gray 75.
     */
    fun displayCast() {
        lifecycleActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        lifecycleActivity?.runOnUiThread(Runnable {
            // The previous overlay is detached from its parent before a new layout is inflated, so
            // overlays replace each other rather than stack.
            if (noAuthFrame == null) {
                noAuthFrame = FrameLayout(context as Context)
            } else {
                if (noAuthFrame!!.parent != null) {
                    (noAuthFrame!!.parent as ViewGroup).removeView(noAuthFrame)
                }
                noAuthFrame!!.removeAllViews()
            }

            noAuthFrame = layoutInflater.inflate(R.layout.player_cast_layout, null) as FrameLayout
            noAuthFrame!!.tag = PLAYER_CAST_TAG
            val imageView = noAuthFrame!!.findViewById<ImageView>(R.id.background_image)

            imageView.setColorFilter(Color.rgb(75, 75, 75), PorterDuff.Mode.MULTIPLY)

            val castingTo = noAuthFrame!!.findViewById<ViceTextView>(R.id.casting_to)

            castSession?.let {
                if (it.castDevice?.friendlyName != null && !it.castDevice!!.friendlyName.isEmpty()) {
                    castingTo.text = (it.castDevice!!.friendlyName)
                } else {
                    castingTo.text = ("WibbleWopple")
                }
            }

            if (!isRemoving)
                loadImage(imageView, currentVideo!!.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_1_1))

            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER)
            videoFrame.addView(noAuthFrame, params)
            noAuthFrame!!.bringToFront()
        })
    }


    /**
     * Loads an image from the specified url into the specified imageview.
     */
    fun loadImage(imageView: ImageView, imageUrl: String?) {
        // Loads at the view's current width and height, keeps the transformed resource in the disk
        // cache, and center-crops it.
        GlideHelper.loadIntoImageView(requestManager,
                imageUrl, imageView, imageView.width, imageView.height, PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_WIDTH_HEIGHT_WEBP,
                RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .centerCrop(), false)
    }

    /**
     * Fetches the play URL without a token. Then, on the UI thread, it stops and releases the
     * local player, shows the cast overlay, and sends the media to the receiver from the local
     * position. For example, local playback at 42000 ms starts the cast at 42000 ms; with no
     * player it starts at 0.
     */
    fun playCurrentVideoInCast() {
        Timber.d("playCurrentVideoInCast")
        if (currentVideo == null) {
            return
        }
        val video = currentVideo
        VmsApiWrapper.getInstance().videoInfo(video!!.id, null).subscribe(object : io.reactivex.Observer<VmsResponseData> {

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(vmsResponseData: VmsResponseData) {
                val lifecycleActivity = lifecycleActivity

                if (lifecycleActivity != null) {
                    lifecycleActivity.runOnUiThread {
                        var currentPosition = 0L

                        if (playerManager != null) {
                            if (playerManager!!.player != null) {
                                // contentPosition leaves out ad time, so the receiver picks up the
                                // program, not the ad.
                                currentPosition = playerManager?.player?.contentPosition!!
                                playerManager?.setIsAutoPlayingNow(false)
                                playerManager!!.playerView.controller.stayHidden()
                                playerManager?.release()
                            }
                        }

                        videoFrame.removeAllViews()
                        displayCast()
                        // Nothing is sent when there is no remote media client.
                        remoteMediaClient?.let {
                            CastHelper.CastMediaInfoTask(it, preferenceManager, video, vmsResponseData.playURL, video.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9), MediaInfo.STREAM_TYPE_BUFFERED, currentPosition).execute()
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                Timber.d("vms error: " + e.message)
            }

            override fun onComplete() {

            }
        })
    }

    /**
     * Toggles the double-tap mode. The first toggle hides the list, centers the player and makes
     * it 120 dp taller; the second shows the list, pins the player to the top and takes the 120 dp
     * off. Heights come from the current measured height, so a 200 dp player goes to 320 dp and
     * back to 200 dp.
     */
    private fun handlePortraitFullScreen() {
        val containerParams = videoFrameContainer.layoutParams as FrameLayout.LayoutParams
        val videoFrameParams = videoFrame.layoutParams as FrameLayout.LayoutParams
        if (!hasGonePortraitFullScreen) {
            container.visibility = View.GONE
            containerParams.gravity = Gravity.CENTER
            hasGonePortraitFullScreen = true
            toolbar.setBackgroundColor(Color.TRANSPARENT)
            toolbarImage.visibility = View.GONE
            videoFrameParams.height = videoFrame.height + ViewHelper.dpToPx(120f)

        } else {
            container.visibility = View.VISIBLE
            containerParams.gravity = Gravity.TOP
            hasGonePortraitFullScreen = false
            toolbarImage.visibility = View.VISIBLE

            videoFrameParams.height = videoFrame.height - ViewHelper.dpToPx(120f)
        }
        videoFrame.layoutParams = videoFrameParams
        videoFrameContainer.layoutParams = containerParams
    }

    fun checkAutorizationFlow(title: String?, vmsId: String?, rating: String?, checkAuth: Boolean) {
        // With the delegate started, it builds a resource id and either checks authorization
        // (checkAuth true) or starts it. The AuthInitiated event reuses the stored id. The
        // AdobePassEvent subscriber below handles the events that follow, and the final else shows
        // the no-auth overlay.
        if (adobePassDelegate.isInitiated) {
            resourceId = adobePassDelegate.generateResourceId(title, vmsId, rating, context!!)
            if (checkAuth)
                adobePassDelegate.checkAuthorization(resourceId)
            else
                adobePassDelegate.authorize(resourceId)
        } else if ("".isNotEmpty() && "" != "") {
            resourceId = adobePassDelegate.generateResourceId(title, vmsId, rating, context)
            adobePassDelegate.init(context!!)
        } else {
            Timber.d("checkAutorizationFlow -> displayNoAuth")
            displayNoAuth()
        }
    }

    /**
     * Decides how to start a video. Offline shows the no-connection overlay, and videos outside
     * the gated channel play directly. For the gated channel, one flavor only checks the lock.
     * Other flavors branch on the user's physical country and the API locale: US users with a
     * Canadian API locale get the redirect, Canadian users with a US API locale are refused,
     * locked videos go to authorization, and other countries are refused.
     */
    fun initVideoPlay(video: Video?) {
        if (video != null) {
            Timber.d("initVideoPlay")
            if (!ViceApiHelper.isInternetAvailable()) {
                displayNoConnection()
            } else if (video.channel?.id.equals(ViceConstants.VICETV_CHANNEL_ID)) {
                Timber.d("initVideoPlay - video.locked: " + video.locked)
                if (BuildConfig.FLAVOR == "viceallverts") {
                    if (video.locked) {
                        handleAuthCheck(false)
                    } else {
                        handleVideoPlaying(video)
                    }
                } else {
                    when {
                        // Example: a user physically in the US with an en_CA API locale gets the
                        // redirect even for an unlocked video.
                        localeManager.userPhysicalLocale.toLowerCase() == "us" -> {
                            when {
                                localeManager.apiLocale.toString().toLowerCase() == "en_ca" || localeManager.apiLocale.toString().toLowerCase() == "fr_ca" -> {
                                    displayVicelandRedirect()
                                }
                                video.locked -> {
                                    handleAuthCheck(false)
                                }
                                else -> {
                                    handleVideoPlaying(video)
                                }
                            }
                        }
                        localeManager.userPhysicalLocale.toLowerCase() == "ca" -> {
                            when {
                                // In Canada, a locked video checks authorization directly instead
                                // of going through handleAuthCheck.
                                localeManager.apiLocale.toString().toLowerCase() == "en_us" -> {
                                    displayNotAllowedLayout()
                                }
                                video.locked -> {
                                    checkAutorizationFlow(video.title, if(video.vms_id != null) video.vms_id else video.id , video.rating, true)
                                }
                                else -> {
                                    handleVideoPlaying(video)
                                }
                            }
                        }
                        else -> {
                            // Any other physical country gets the not-allowed layout.
                            displayNotAllowedLayout()
                        }
                    }
                }
            }
            else {
                handleVideoPlaying(video)
            }
        }
    }

    /**
     * Shows the lock overlay over the darkened thumbnail. Half a second later it opens the TV
     * redirect dialog, which onPause closes if it is still showing.
     */
    fun displayVicelandRedirect() {
        lifecycleActivity?.runOnUiThread {
            run {
                if (noAuthFrame == null) {
                    noAuthFrame = FrameLayout(context!!)
                } else {
                    if (noAuthFrame!!.parent != null) {
                        (noAuthFrame!!.parent as ViewGroup).removeView(noAuthFrame)
                    }
                    noAuthFrame!!.removeAllViews()
                }
                noAuthFrame = layoutInflater.inflate(R.layout.no_auth_lock_layout, null) as FrameLayout
                noAuthFrame!!.tag = VICELAND_REDIRECT_TAG

                val imageView = noAuthFrame!!.findViewById<View>(R.id.background_image) as ImageView
                imageView.setColorFilter(Color.rgb(75, 75, 75), PorterDuff.Mode.MULTIPLY)

                if (!isRemoving) {
                    loadImage(imageView, currentVideo!!.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_1_1))
                }

                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER
                )
                videoFrame.addView(
                    noAuthFrame, params
                )

                noAuthFrame!!.bringToFront()

                //Show the TV redirect dialog shortly after the overlay
                tvRedirectDialog = TVRedirectDialog(context!!)

                Handler().postDelayed({ tvRedirectDialog!!.show() }, 500)
            }
        }
    }

    /**
     * Pauses local playback and detaches its listener, ends casting when this video is the one
     * being cast, then shows the sign-in overlay. Portrait is requested first, outside the
     * UI-thread block.
     */
    fun displayNoAuth() {
        Timber.d("displayNoAuth")
        lifecycleActivity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
        lifecycleActivity?.runOnUiThread {
            //Cancel any current playback and stop it.
            if (getPlayerManager() != null && getPlayerManager()!!.player != null) {
                getPlayerManager()!!.pauseVideo(true)
                getPlayerManager()!!.removeListener()
            }
            val castingContentId = preferenceManager.getString(
                "castingContentId",
                ""
            )
            if (currentVideo != null) {
                if (castingContentId == currentVideo!!.id && isChromecastPlaying()) {
                    stopCasting()
                }
            }
            renderNoAuthLayout()
        }
    }

    /**
     * Builds the sign-in overlay with two options. When temp passes are available, the first
     * option opens the pass counter dialog and the second starts provider sign-in. Without passes,
     * the first option becomes provider sign-in and the second is hidden. Both provider paths call
     * checkAutorizationFlow with checkAuth false, so the delegate authorizes rather than only
     * checking.
     */
    private fun renderNoAuthLayout() {
        if (noAuthFrame == null) {
            noAuthFrame = FrameLayout(context!!)
        } else {
            if (noAuthFrame!!.parent != null) {
                (noAuthFrame!!.parent as ViewGroup).removeView(noAuthFrame)
            }
            noAuthFrame!!.removeAllViews()
        }
        noAuthFrame = layoutInflater.inflate(R.layout.no_auth_with_temppass_layout, null) as FrameLayout
        noAuthFrame!!.tag = NO_AUTH_TAG

        val imageView = noAuthFrame!!.findViewById<View>(R.id.background_image) as ImageView
        imageView.setColorFilter(Color.rgb(75, 75, 75), PorterDuff.Mode.MULTIPLY)

        val temppassOption = noAuthFrame!!.findViewById<ViceTextView>(R.id.signin_with_temppass)
        val providerOption = noAuthFrame!!.findViewById<ViceTextView>(R.id.signin_with_provider)

        //Without passes the first option signs in with a TV provider and the second one is hidden
        if (!TempPassManager.INSTANCE.isPassesAvailable) {
            temppassOption.text = ViceApplication.getContext().getString(R.string.sign_in_with_a_tv_provider)
            providerOption.visibility = View.GONE
        }

        temppassOption.setOnClickListener {
            //If passes are available we display a counter dialog
            if (TempPassManager.INSTANCE.isPassesAvailable) {
                //Display the counter dialog
                if (tempPassCounterDialog != null && !tempPassCounterDialog!!.isShowing) {
                    tempPassCounterDialog!!.dismiss()
                }

                tempPassCounterDialog = TempPassCounterDialog(context!!)
                tempPassCounterDialog!!.show()

                EventBus.getDefault().post(
                    AnalyticsEvent(
                        null,
                        "MVPD", null as HashMap<String, Any>?, currentVideo as BaseViceModel?, Bundle()
                    )
                )
            } else {
                //Start the TV provider authorization flow
                checkAutorizationFlow(currentVideo!!.title, currentVideo!!.vms_id, currentVideo!!.rating, false)
            }
        }

        providerOption.setOnClickListener {
            Timber.d("authZ, retryConnection")
            // Starts provider sign-in for the current video, then logs an MVPD analytics event.
            checkAutorizationFlow(currentVideo!!.title, currentVideo!!.vms_id, currentVideo!!.rating, false)

            EventBus.getDefault().post(
                AnalyticsEvent(
                    null,
                    "MVPD", null as HashMap<String, Any>?, currentVideo as BaseViceModel?, Bundle()
                )
            )
        }

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER
        )

        if (!isRemoving) {
            if (currentVideo != null) {
                loadImage(imageView, currentVideo!!.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_1_1))
            }
        }

        videoFrame.addView(
            noAuthFrame, params
        )
        noAuthFrame!!.bringToFront()
    }

    /**
     * Shows the offline overlay with a static-noise background and a refresh icon. Tapping the
     * text calls retryConnection, which only spins the icon while still offline.
     */
    fun displayNoConnection() {
        lifecycleActivity?.runOnUiThread {
            if (noAuthFrame == null) {
                noAuthFrame = FrameLayout(context!!)
            } else {
                if (noAuthFrame?.parent != null) {
                    (noAuthFrame?.parent as ViewGroup).removeView(noAuthFrame)
                }

                noAuthFrame?.removeAllViews()
            }
            noAuthFrame = layoutInflater.inflate(R.layout.no_connection_layout, null) as FrameLayout
            noAuthFrame?.tag = NO_CONNECTION_TAG

            val imageView = noAuthFrame?.findViewById<View>(R.id.background_image) as ImageView
            val retryImage = noAuthFrame?.findViewById<View>(R.id.retry_image) as ImageView
            retryImage.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_refresh_white_48dp))

            noAuthFrame?.findViewById<View>(R.id.text_layout)
                ?.setOnClickListener { retryConnection() }

            imageView.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.whitenoise))

            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER
            )
            videoFrame
                .addView(
                    noAuthFrame, params
                )
            noAuthFrame?.bringToFront()
        }
    }

    /**
     * Offline: the overlay stays and the icon spins as feedback. Online: the overlay is removed,
     * and either the video is fetched by contentId when none is loaded yet, or playback and hero
     * restart and, if none are listed yet, related videos load for the current feedPage at
     * perPageRelated (10) per page.
     */
    fun retryConnection() {
        if (!ViceApiHelper.isInternetAvailable()) {
            spinNoConnection()
        } else {
            videoFrame.removeView(noAuthFrame)
            if (currentVideo == null) {
                loadVideoFromNetwork(contentId)
            } else {
                handleVideoPlaying(currentVideo!!)
                setupVideoHero()
                // The header arrives with the first related page, so if it is missing, related
                // videos never loaded.
                if (dataList.none { it.module_type == "header_item" }) {
                    getRelatedVideos(currentVideo?.id, feedPage, perPageRelated, false)
                }
            }

        }
    }

    /**
     * Spins the refresh icon one full turn in 1000 ms around its own center (pivot 0.5, 0.5 of its
     * size). Does nothing when there is no overlay.
     */
    fun spinNoConnection() {
        if (noAuthFrame != null) {
            val retryImage = noAuthFrame!!.findViewById<View>(R.id.retry_image) as ImageView
            val rotate = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            rotate.duration = 1000
            retryImage.startAnimation(rotate)
        }
    }

    /**
     * Without a show, an error appears only when online: deep-linked sheets go to deepLinkFailure
     * and others get the content-not-found dialog. With a show, the hero is built once and the
     * list container is made visible.
     */
    private fun processShowData() {
        Timber.d("processShowData - hasLoadedShow: $hasLoadedShow")
        if (show == null) {
            //Show an error as we did not get the show
            val info = ViceApiHelper.isInternetAvailable()
            if (info) {
                lifecycleActivity?.runOnUiThread {
                    if (arguments!!.getString("deepLinkUrl") != null) {
                        deepLinkFailure(context!!)
                    } else {
                        ErrorMessageFactory.getInstance()
                            .showErrorMessage(context, "content_not_found", contentNotFoundDialog)
                    }
                }
            }

        } else {
            //Only set up the hero once
            if (!hasLoadedShow) {
                hasLoadedShow = true
                lifecycleActivity?.runOnUiThread {
                    setupVideoHero()
                    container.visibility = View.VISIBLE
                }
            }
        }
    }

    fun deepLinkFailure(context: Context) {
        // Only logs; the sheet stays open.
        Timber.d("deepLinkFailure")
    }

    /**
     * With a stored TV requestor id, it checks authorization for the current video (vms_id, else
     * id) and removes the overlay. Without one, a non-US user gets the not-allowed layout only
     * when loadNoAuth is true. Every call in this file passes false, so the redirect overlay is
     * shown.
     */
    private fun handleAuthCheck(loadNoAuth: Boolean) {
        if (!preferenceManager.getString("tvRequestorId", "")
                .isNullOrEmpty()
        ) {
            checkAutorizationFlow(
                currentVideo!!.title,
                if (currentVideo!!.vms_id != null) currentVideo!!.vms_id else currentVideo!!.id,
                currentVideo!!.rating, true
            )
            videoFrame.removeView(noAuthFrame)
        } else {
            if (loadNoAuth && localeManager.userPhysicalLocale != "us") {
                displayNotAllowedLayout()
            } else {
                displayVicelandRedirect()
            }
        }
    }


    /**
     * Logs the refusal, then shows the region-refusal overlay in sensor portrait. The overlay has
     * the sign-in button hidden, a logo in the lock slot, and the not-allowed message over the
     * darkened thumbnail.
     */
    private fun displayNotAllowedLayout() {
        analyticsManager
            .firebaseLogEvent("AuthNotAllowed", "VideoDetailActivity", null)
        lifecycleActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        lifecycleActivity?.runOnUiThread {
            if (noAuthFrame == null) {
                noAuthFrame = FrameLayout(context!!)
            } else {
                if (noAuthFrame!!.parent != null) {
                    (noAuthFrame!!.parent as ViewGroup).removeView(noAuthFrame)
                }
                noAuthFrame!!.removeAllViews()
            }
            noAuthFrame = layoutInflater.inflate(R.layout.no_auth_layout, null) as FrameLayout
            noAuthFrame!!.tag = NO_AUTH_TAG
            val backgroundImage = noAuthFrame!!
                .findViewById<ImageView>(R.id.background_image)
            backgroundImage.setColorFilter(
                Color.rgb(75, 75, 75),
                PorterDuff.Mode.MULTIPLY
            )
            noAuthFrame!!.findViewById<View>(R.id.signin_button).visibility = View.GONE
            val lockImage = noAuthFrame!!.findViewById<ImageView>(R.id.lock_image)
            val noAuthTitle = noAuthFrame!!.findViewById<TextView>(R.id.no_auth_title)
            noAuthTitle.text = ViceApplication.getContext().getString(
                R.string.you_are_not_allowed_to_watch_this_in_your_region
            )
            lockImage.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lockImage.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lockImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.vice_thick_white1
                )
            )
            // Phones get 16 sp title text; tablets keep the layout's size.
            if (!ViewHelper.isTablet()) noAuthTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
            if (!this.isRemoving)
                currentVideo?.let { video ->
                    loadImage(
                        backgroundImage,
                        video.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_1_1)
                    )
                }
            videoFrame?.addView(noAuthFrame, params)
            noAuthFrame!!.bringToFront()
        }
    }

    /**
     * Builds a hero module for currentVideo. On the first call it adds the hero to the empty list
     * and creates the adapter. Later calls replace each hero module in place and notify a change,
     * so the related items and scroll position stay. With an empty list the loop range is 0..-1
     * and nothing runs.
     */
    fun setupVideoHero() {
        val videoDetailModule = DisplayModule()
        videoDetailModule.video = currentVideo
        videoDetailModule.module_type = "video_hero_item"
        if (videoDetailAdapter == null) {
            dataList.add(videoDetailModule)
            setupAdapter()
        } else {
            //find hero item and replace it
            dataList.size.minus(1).let {
                //for each item on list
                for (index in 0..it) {
                    //if it's hero item
                    if (dataList.get(index)?.module_type == "video_hero_item") {
                        //it's the hero item, update data
                        dataList.set(index, videoDetailModule)
                        //update data in adapter
                        videoDetailAdapter?.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * The extras mark the list as the dark video-detail feed; the same bundle becomes the header's
     * displayData. The layout manager is kept for the paging check in the scroll listener.
     */
    private fun setupAdapter() {
        feedContextBundle.putBoolean("isFromVideoDetailScreen", true)
        feedContextBundle.putBoolean("is_dark", true)
        feedContextBundle.putBoolean("isFromHomeFeeds", false)
        videoDetailAdapter = VideoDetailAdapter(lifecycleActivity)
        videoDetailAdapter?.setExtras(feedContextBundle)
        videoDetailAdapter?.setData(dataList)
        layoutManager = LinearLayoutManager(lifecycleActivity, RecyclerView.VERTICAL, false)
        val itemAnimator: DefaultItemAnimator = object : DefaultItemAnimator() {
            // reuse the same holder on change so updated items don't flicker
            override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean =
                true
        }
        recyclerView.isNestedScrollingEnabled = true
        recyclerView.itemAnimator = itemAnimator
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = videoDetailAdapter
    }

    /**
     * With a connected cast session, the video goes to the receiver, or only the cast overlay is
     * shown when this exact video is already playing there with a media status. Otherwise it loads
     * the URL for local playback without a token and removes any overlay.
     */
    private fun handleVideoPlaying(currentVideo: Video?) {
        Timber.d("handleVideoPlaying")

        if (currentVideo != null) {
            if (castSession != null && castSession!!.isConnected) {
                // This flag makes observeVideo ignore later successes while casting.
                sessionIsConnected = true
                //cast icon is visible, if this video is from cast, prevent start it for local player
                if (preferenceManager.getString("castingContentId", "")
                    == currentVideo.id
                    && isChromecastPlaying()
                    && castSession!!.remoteMediaClient?.mediaStatus != null
                ) {

                    displayCast()
                } else {
                    playCurrentVideoInCast() //possible to play another cast video
                }
            } else {
                loadVideoUrlFromVmsId(
                    if (currentVideo.vms_id != null) currentVideo.vms_id else currentVideo.id,
                    null
                )
                videoFrame.removeView(noAuthFrame)
            }
        }
    }

    /**
     * Switches the player between fullscreen and the portrait sheet. Fullscreen hides the list and
     * toolbar background, fills the window with the player, applies navigation-bar insets by
     * rotation, and hides the system bars. Leaving restores the portrait size and margins, shows
     * the system bars, and clears the rotation flags.
     */
    private fun handleFullScreen(fullScreen: Boolean, fromButton: Boolean) {
        (videoFrameContainer.layoutParams as FrameLayout.LayoutParams).gravity =
            Gravity.TOP
        if (fullScreen) {
            // Landscape fullscreen replaces the double-tap mode.
            hasGonePortraitFullScreen = false
            if (playerManager != null) {
                // A button press locks landscape through the sensor. Entries driven by rotation
                // leave the orientation alone.
                if (fromButton) lifecycleActivity?.let {
                    it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                }
                playerManager!!.handleClosedCaptionsButtonVisibility()
            }
            container.visibility = View.GONE
            videoIsFullscreen = true
            (videoFrame.layoutParams as FrameLayout.LayoutParams).topMargin = 0
            toolbar.setBackgroundColor(Color.TRANSPARENT)
            toolbarImage.visibility = View.GONE
            viewRoot.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            // Same insets as handleOrientation. The rotation flags make sure whichever of the two
            // runs first applies them once.
            if (lifecycleActivity?.windowManager?.defaultDisplay?.rotation == Surface.ROTATION_90) {
                (toolbar.layoutParams as FrameLayout.LayoutParams).topMargin = 0
                if (!isRotation90handled) {
                    (toolbar.layoutParams as FrameLayout.LayoutParams).bottomMargin = 0
                    (toolbar.layoutParams as FrameLayout.LayoutParams).leftMargin = 0
                    if (ViewHelper.hasNavBar(ViceApplication.getContext())) (toolbar.layoutParams as FrameLayout.LayoutParams).rightMargin =
                        ViewHelper.getNavigationBarHeight()
                    isRotation90handled = true
                    isRotation270handled = false
                    currRotation = Surface.ROTATION_90
                }
            } else if (lifecycleActivity?.windowManager?.defaultDisplay?.rotation == Surface.ROTATION_270) {
                if (!isRotation270handled) {
                    (toolbar.layoutParams as FrameLayout.LayoutParams).bottomMargin = 0
                    (toolbar.layoutParams as FrameLayout.LayoutParams).rightMargin = 0
                    if (ViewHelper.hasNavBar(
                            ViceApplication.getContext()
                        )
                    ) (toolbar.layoutParams as FrameLayout.LayoutParams).leftMargin =
                        ViewHelper.getNavigationBarHeight()
                    isRotation90handled = false
                    isRotation270handled = true
                    currRotation = Surface.ROTATION_270
                }
            }
            videoFrame.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            // Immersive sticky hides the status and navigation bars; a swipe shows them only for a
            // moment.
            lifecycleActivity?.window?.decorView?.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        } else {
            if (playerManager != null) {
                playerManager!!.handleClosedCaptionsButtonVisibility()
                // Leaving by the button asks for sensor portrait. With auto-rotate off, the lock
                // is released at once and the manual flag cleared.
                if (fromButton) {
                    lifecycleActivity?.requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                    if (Settings.System.getInt(
                            context?.getContentResolver(),
                            Settings.System.ACCELEROMETER_ROTATION, 0
                        ) == 0
                    ) {
                        lifecycleActivity?.requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                        playerManager?.playerView?.getController()?.setFullScreenManual(false)
                    }
                }
            }
            toolbar.visibility = View.VISIBLE
            toolbar.setBackgroundColor(Color.TRANSPARENT)
            toolbarImage.visibility = View.VISIBLE
            viewRoot.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                ViewHelper.getScreenHeight()
            )
            (videoFrame.layoutParams as FrameLayout.LayoutParams).topMargin =
                toolbar.layoutParams.height
            // Restores the portrait player height and places the player below the toolbar.
            videoFrame.layoutParams.height = PlayerHelper.getPlayerHeight()
            lifecycleActivity?.window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_VISIBLE
            (toolbar.layoutParams as FrameLayout.LayoutParams).topMargin = 0
            container.visibility = View.VISIBLE
            videoIsFullscreen = false
            (toolbar.layoutParams as FrameLayout.LayoutParams).bottomMargin = 0
            (toolbar.layoutParams as FrameLayout.LayoutParams).rightMargin = 0
            (toolbar.layoutParams as FrameLayout.LayoutParams).leftMargin = 0
            // Clearing both flags lets the next landscape rotation be handled again.
            isRotation90handled = false
            isRotation270handled = false

            // Unless fullscreen was chosen by hand, the orientation lock is released so the device
            // rotation is followed.
            if (playerManager?.playerView?.getController()?.isFullScreenManual() == false) {
                lifecycleActivity?.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }
    }

    /**
     * Posts one screen analytics event per sheet, with the deep link added when there is one.
     */
    fun handleScreenEvent(currentVideo: Video?) {
        if (!isScreenTracked && currentVideo != null) {
            isScreenTracked = true

            val map = HashMap<String, Any>()
            if (deeplinkUrl != null) map.put("deepLinkUrl", deeplinkUrl as Any)

            (EventBus.getDefault())
                .post(
                    AnalyticsEvent(
                        null, "screen",
                        map, currentVideo, null
                    )
                )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Reacts to authorization events by type; unknown types and a null type do nothing. Handlers
     * that touch views switch to the UI thread, because EventBus delivers on the posting thread by
     * default.
     */
    @Subscribe
    fun onEvent(event: AdobePassEvent) {
        val evt = event.eventType
        val eventData = event.eventData
        if (evt == null) {
            return
        }
        when (evt) {
            "AuthInitiated" -> {
                adobePassDelegate.checkAuthorization(resourceId)
            }
            "AuthError" -> {
                Timber.d("AUTH_ERROR")
                // errorDetailsResourceId must be present: it is cast to a non-null Int and
                // resolved with getString.
                val currentProvider = eventData.get("currentProvider") as String?
                val errorType = eventData.get("errorType") as Int?
                val authErrorMessage = eventData.get("errorMessage") as String?
                val authErrorDetailsResourceId = eventData.get("errorDetailsResourceId") as Int
                Timber.d("authErrorMessage: $authErrorMessage")
                Timber.d("authErrorDetailsResourceId: " + getString(authErrorDetailsResourceId))

                //set up bundle for firebase error log
                val authErrorType = Bundle()
                authErrorType.putString("authErrorMessage", authErrorMessage)
                authErrorType.putString("authErrorDetailsResourceId", getString(authErrorDetailsResourceId))
                authErrorType.putInt("errorType", errorType!!)
                analyticsManager.firebaseLogEvent("AuthError", "VideoDetailActivity", authErrorType)
                if (!ViceApiHelper.isInternetAvailable()) {
                    displayNoConnection()
                } else {
                    // A requestor setup failure is shown as the timeout message instead of the raw
                    // details.
                    if (authErrorMessage == AdobePassDelegate.setRequestorError) {
                        lifecycleActivity?.runOnUiThread {
                            ErrorMessageFactory.getInstance().showErrorMessage(context, "timeout", null)
                        }
                    } else {
                        val details = getString(authErrorDetailsResourceId)
                        showError(authErrorMessage, details!!)
                    }

                }

                // The MVPD error event is posted after every auth error, online or offline.
                val mvpdErrorProperties: HashMap<String, Any?> = HashMap()
                mvpdErrorProperties["errorCode"] = errorType.toString()
                mvpdErrorProperties["errorMessage"] = authErrorMessage
                EventBus.getDefault().post(AnalyticsEvent(null, "MVPD", mvpdErrorProperties, currentVideo, Bundle()))
            }
            "DisplayProviderSelector" -> {
                val providers = eventData.get("providers") as ArrayList<*>?
                val mvpdIntent = Intent(context!!, MvpdSelectorActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP reuses a running selector instead of stacking another.
                // It is started for a result with request code MVPD_PICKER.
                mvpdIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                mvpdIntent.putExtra("providers", providers as Serializable?)
                launchActivity(mvpdIntent, true, AdobePassDelegate.MVPD_PICKER)
            }
            "NotAuthenticated" -> {
                // While a temp-pass activation is under way, the overlay is skipped. The counter
                // dialog closes either way.
                if (!TempPassManager.INSTANCE.isTempPassActivateTriggered) {
                    //Check conditions before trying to show not auth frame
                    displayNoAuth()
                }
                if (tempPassCounterDialog != null && tempPassCounterDialog!!.isShowing) {
                    tempPassCounterDialog!!.dismiss()
                }
            }
            "NotAuthorized" -> {
                Timber.d("NOT_AUTHORIZED")
                if (!TempPassManager.INSTANCE.isTempPassActivateTriggered) {
                    val errorCode = eventData.get("errorCode") as String?
                    val errorDetails = eventData.get("errorDetails") as String?
                    //this will check if user is trying to watch outside our supported mvpds
                    if (adobePassDelegate.isAuthenticated()) {
                        displayAuthZError(errorCode, errorDetails)
                    } else {
                        displayNoAuth()
                    }
                }
            }
            "Authenticated" -> {
                Timber.d("AUTHENTICATED")
                val provider = eventData.get("provider") as IProvider?

                lifecycleActivity?.runOnUiThread(Runnable {
                    if (provider != null) {
                        val msg = ViceApplication.getContext().getString(R.string.authenticated) + ": " + provider.getName()
                        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
                        //eventbus analytics
                        val mvpdSuccess = Bundle()
                        EventBus.getDefault().post(AnalyticsEvent(null, "MVPD", null as HashMap<String, Any>?, currentVideo, mvpdSuccess))

                        if (tempPassCounterDialog != null && tempPassCounterDialog!!.isShowing) {
                            tempPassCounterDialog!!.dismiss()
                        }

                        // Only a temp-pass login clears the overlay here.
                        if (TempPassManager.INSTANCE.isLoggedIn() && noAuthFrame != null) {
                            videoFrame.removeView(noAuthFrame)
                            // A non-zero content position means playback is already under way, so
                            // it is not restarted.
                            if (playerManager != null && playerManager!!.getPlayer().contentPosition != 0L) {
                                return@Runnable
                            }
                            val video = currentVideo
                            if (currentVideo!!.locked) {
                                val title = video!!.title
                                val id = if (video.vms_id != null) video.vms_id else video.id
                                checkAutorizationFlow(title, id, video.rating, true)
                            } else {
                                handleVideoPlaying(currentVideo)
                            }
                        }
                    }
                })
            }
            "Authorized" -> {
                Timber.d("AdobePassDelegate - AUTHORIZED")
                // Kept for the VMS request that starts authorized playback.
                currentShortMediaToken = eventData.get("shortMediaToken") as String?
                lifecycleActivity?.runOnUiThread(Runnable {
                    // For a non-temp-pass login that needs concurrency control and has a user id
                    // and metadata, user metadata is fetched first. The ConcurrencySessionEvent
                    // handler starts playback on "session_created". Otherwise playback starts now.
                    if (!isRemoving && concurrencyManager.isEnabled && !TempPassManager.INSTANCE.isLoggedIn()
                        && ConcurrencyUtil.FACTORY.isValidMVPD(adobePassDelegate.getProvider())
                        && concurrencyManager.isUpstreamUserIDAvailable() && concurrencyManager.metadata != null
                    ) {
                        concurrencyManager.fetchUserMetadata()
                    } else {
                        handlePlayingAuthorizedVideo()
                    }
                })
            }
            "Logout" -> {
                if (!TempPassManager.INSTANCE.isTempPassActivateTriggered) {
                    displayNoAuth()
                }
                if (tempPassCounterDialog != null && tempPassCounterDialog!!.isShowing) {
                    tempPassCounterDialog!!.dismiss()
                }
            }
        }
    }

    /**
     * A plain alert with an OK button only, built on the UI thread.
     */
    private fun showError(errorMessage: String?, errorDetails: String) {
        lifecycleActivity?.runOnUiThread(Runnable {
            AlertDialog.Builder(context!!)
                    .setTitle(errorMessage)
                    .setMessage(errorDetails)
                    .setPositiveButton(android.R.string.ok, null)
                    .setIcon(android.R.drawable.ic_dialog_alert).show()
        })
    }

    /*
 * ANALYTICS
 * */
    @Subscribe
    fun onEvent(event: AnalyticsEvent) {
        // Adds player state and category to an analytics event and tracks it. It is dropped when
        // no video is loaded. Dimensions are added only when a player exists.
        Timber.d("onEvent - AnalyticsEvent - event.eventType: " + event.eventType)
        if (currentVideo == null) {
            Timber.d("onEvent - AnalyticsEvent - currentVideo null...")
            return
        }

        if (playerManager != null) {

            val playType = playerManager!!.playType
            event.customDimensions["playType"] = playType
            // During an ad the ad position is reported; otherwise the program position is
            // reported.
            val position: Long = if (playerManager!!.getPlayer().isPlayingAd()) playerManager!!.getPlayer().getCurrentPosition() else playerManager!!.getPlayer().getContentPosition()
            event.customDimensions["position"] = position
            // A subtitle language of "off" is reported as an empty string.
            event.customDimensions["subtitleLanguage"] = if (playerManager!!.currentTrackLanguage == "off") "" else playerManager!!.currentTrackLanguage
        }

        var category: String?
        var pageModule: String?

        if (BuildConfig.FLAVOR == "viceallverts") {
            category = event.bundle.getString("category", "Video")
            pageModule = "Video"
        } else {
            category = "VideoScreen"
            pageModule = "Video"
        }
        // Kotlin binds && tighter than ||, so "action" gets "Video Player" in every flavor, while
        // "playback" gets it only in the flavor tested. "MVPD" and "state" also set pageModule to
        // their category.
        if (BuildConfig.FLAVOR == "viceland" && event.eventType == "playback" || event.eventType == "action") {
            category = "Video Player"
        } else if (event.eventType == "MVPD") {
            category = "MVPD"
            pageModule = category
        } else if (event.eventType == "state") {
            category = "App"
            pageModule = category
        }

        event.customDimensions["category"] = category
        event.customDimensions["pageModule"] = pageModule
        analyticsManager.trackEventByType(event.eventType, "Video", null, currentVideo, event.customDimensions)
    }

    /*
 * FACEBOOK ANALYTICS
 * */
    @Subscribe
    fun onEvent(event: FacebookEventLoggerEvent) {
        // Only the two event types listed are forwarded; others are ignored. Delivery needs the
        // sheet to be registered on EventBus, which onPause undoes.
        if (event.eventType == "fb_mobile_content_view") {
            facebookAnalyticsManager.logContentViewed(event.eventData)
        } else if (event.eventType == "fb_mobile_activate_app") {
            facebookAnalyticsManager.logAppActivatedEvent()
        }
    }


    /*
         * ListItemOnClickEvent
         * */
    @Subscribe
    fun onEvent(event: ListItemOnClickEvent) {
        // Handles a tap on a list item. It pauses and detaches the local player and stops keeping
        // the screen on. The show button opens the show screen; any other Video switches the sheet
        // to that video. Models that are not a Video are ignored after the pause.
        Timber.d("onEvent - ListItemOnClickEvent")
        if (playerManager != null && playerManager!!.getPlayer() != null) {
            playerManager!!.pauseVideo(true)
            playerManager!!.removeListener()
        }

        lifecycleActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        var touchState = "click"
        val properties = HashMap<String, Any?>()
        val bundle = Bundle()
        val feedContextBundle = event.feedContextBundle
        if (feedContextBundle != null) {
            bundle.putAll(feedContextBundle)
        }

        val model = event.model
        var intent: Intent? = null
        var isVideo = false
        if (model != null && model is Video) {
            // The show button opens the show screen through launchActivity with request code 0.
            // The sheet keeps its current video.
            if (bundle.getBoolean("isFromShowButton")) {
                properties["itemIndex"] = 0
                properties["linkUID"] = model.id
                properties["itemName"] = bundle.get("itemName")
                properties["linkType"] = "Video"
                intent = Intent(context, ShowDetailActivity::class.java)
                        .putExtra("showModel", model.getShow() as Parcelable?)
                        .putExtra("showName", model.getShow()?.getDisplayTitle())
                        .putExtra("contentId", model.getShow()?.id)
                        .putExtra("feedContextBundle", bundle)
            } else {
                // Switches the sheet to the clicked video in place. isInitialVideo false makes
                // autoplay go on from this video's place in relatedVideos.
                isInitialVideo = false
                videoFrame.removeAllViews()
                previousVideo = currentVideo
                currentVideo = model
                properties["pageModuleName"] = bundle.getString("pageModuleName", "Video")
                properties.put("itemIndex", model.indexPosition.toString())
                properties.put("linkUID", model.id)
                properties.put("itemName", model.title)
                properties.put("linkType", "Video")
                isVideo = true
            }
            EventBus.getDefault().post(AnalyticsEvent(null, touchState, properties, model, null))
            intent?.let { launchActivity(it, true, 0) }
            if (isVideo) {
                setupVideoHero()
                initVideoPlay(model)
            }
        }
    }

    /**
     * Keeps the content above the cast mini controller: the bottom margin of contentLayout becomes
     * the controller's height, or 0 when not bumped.
     */
    override fun bumpMarginForMiniController(bump: Boolean) {
        val miniControllerFragment = miniController
        if (miniControllerFragment != null) {
            val miniController = miniControllerFragment.view
            if (miniController != null) {
                if (bump && miniController.height == 0) {
                    // the mini controller has not been laid out yet, so wait before reading its height
                    Handler().postDelayed(Runnable {
                        val lp = contentLayout.layoutParams as FrameLayout.LayoutParams
                        lp.bottomMargin = miniController.height
                    },800)
                } else {
                    val lp = contentLayout.layoutParams as FrameLayout.LayoutParams
                    lp.bottomMargin = if (bump) miniController.height else 0
                }
            }
        }
    }


    /**
     * Listens for three broadcast actions while started. NETWORK_DOWN sets the flag and shows the
     * snackbar, NETWORK_UP reloads if the network was down, and CHROMECAST_CONTROLLER moves to the
     * next related video. onStop unregisters the receiver.
     */
    override fun onStart() {
        super.onStart()
        val filter = IntentFilter("NETWORK_DOWN")
        val upFilter = IntentFilter("NETWORK_UP")
        val controllerFilter = IntentFilter("CHROMECAST_CONTROLLER")
        receiver = object : BroadcastReceiver() {

            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == "NETWORK_DOWN") {
                    wasNetworkDown = true
                    SnackBarSingleton.getInstance().showSnackbarFor(toolbar)
                } else if (intent.action == "NETWORK_UP") {
                    Timber.d("onReceive - NETWORK_UP")
                    if (wasNetworkDown) {
                        handleNetworkChange()
                    }
                } else if (intent.action == "CHROMECAST_CONTROLLER") {
                    playerListener.autoPlayNextVideo()
                    Handler().postDelayed(Runnable {
                    },3000)
                }
            }
        }
        //register Event Receiver and Filter to it
        lifecycleActivity?.registerReceiver(receiver, filter)
        lifecycleActivity?.registerReceiver(receiver, upFilter)
        lifecycleActivity?.registerReceiver(receiver, controllerFilter)

    }

    override fun onResume() {
        super.onResume()
        // Sensor callbacks run only while resumed, and only on devices that can detect
        // orientation.
        if (mOrientationListener!!.canDetectOrientation()) {
            mOrientationListener!!.enable()
        } else {
            mOrientationListener!!.disable()
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Online, it reloads only if the network was down before, because handleNetworkChange
        // checks the flag. Offline, it sets the flag and shows the snackbar.
        if (ViceApiHelper.isInternetAvailable()) {
            handleNetworkChange()
        } else {
            wasNetworkDown = true
            SnackBarSingleton.getInstance()
                .showSnackbarFor(toolbar)
        }

        super.onResume()

        // Set margin if CastMiniController is visible
        Handler().postDelayed({
            miniController?.let {
                if (it.isVisible) {
                    bumpMarginForMiniController(it.isVisible)
                }
            }
        }, 500)
    }

    /**
     * After an outage, it clears the flag and hasLoadedVideo so fetchVideoSuccess accepts the
     * video again. Then it retries through retryConnection and closes the snackbar.
     */
    private fun handleNetworkChange() {
        if (wasNetworkDown) {
            wasNetworkDown = false

            isFromNetworkDown = true
            hasLoadedVideo = false
            retryConnection()
            SnackBarSingleton.getInstance()
                .dismissSnackbar()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops sensor callbacks and EventBus delivery and closes the redirect dialog. It also
        // stores the screen name, for example "Video - News" for a channel named News.
        mOrientationListener?.disable()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        tvRedirectDialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        Timber.d("VideoSession end")
        if (currentVideo?.channel != null) {
            preferenceManager.putString(
                "screenName",
                "Video - {channel_name}".replace("{channel_name}", currentVideo!!.channel!!.name!!)
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with onStart: the receiver is unregistered and playback is paused.
        lifecycleActivity?.unregisterReceiver(receiver)
        if (getPlayerManager() != null && getPlayerManager()!!.player != null) {
            getPlayerManager()!!.pauseVideo(true)
        }
    }

    // region ConcurrencySession Handling
    @Subscribe
    fun onEvent(event: ConcurrencySessionEvent) {
        // Handles concurrency results. A conflict or error shows the auth error overlay, with
        // texts from the event when it has data and defaults otherwise, and pauses playback. A
        // created session resumes or starts playback.
        Timber.d("ConcurrencySessionEvent - onEvent: ${event.eventType}")
        when (event.eventType) {
            "session_conflict", "session_error" -> {
                var errorTitle = ViceApplication.getContext().getString(R.string.shit_sorry)
                var errorMessage =
                    ViceApplication.getContext()
                        .getString(R.string.we_are_unable_to_play_this_video_right_now)
                if (event.eventData != null) {
                    errorTitle = event.eventData["error_title"] as String
                    errorMessage = event.eventData["error_message"] as String
                }
                displayAuthError(errorTitle, errorMessage)
                if (getPlayerManager() != null) {
                    getPlayerManager()!!.pauseVideo(true)
                }
            }
            "session_created" -> {
                // Resumes a paused player whose concurrency session was just created. Otherwise it
                // starts the authorized video from the beginning.
                if (getPlayerManager() != null && getPlayerManager()!!.player != null && getPlayerManager()!!.createdCMSession && !getPlayerManager()!!.playerView.controller.isPlaying) {
                    getPlayerManager()!!.createdCMSession = false
                    getPlayerManager()!!.playVideo(true)
                } else {
                    handlePlayingAuthorizedVideo()
                }
            }
        }
    }
    // endregion

    // region AuthZ Error Handling
    fun displayAuthZError(errorCode: String?, errorDetails: String?) {
        // Logs the error and shows the auth-z overlay with a retry. The message is the details, or
        // a generic text when they are null or empty. When the details are the literal "null", the
        // code is used if it is non-empty, so details "null" with code "403" show "403".
        Timber.d("displayAuthZError - errorCode: $errorCode - errorDetails: $errorDetails")

        val bundle = Bundle()
        bundle.putString("errorCode", errorCode)
        bundle.putString("errorDetails", errorDetails)
        analyticsManager.firebaseLogEvent(
            "AuthZError",
            "VideoDetailActivity",
            bundle
        )

        var errorDetailFinal: String = ""
        if (errorDetails == null || errorDetails.isEmpty()) {
            errorDetailFinal = ViceApplication.getContext().getString(R.string.something_went_wrong)
        } else {
            errorDetailFinal = errorDetails
            if (errorDetailFinal == "null") {
                if (errorCode != null && !errorCode.isEmpty()) {
                    errorDetailFinal = errorCode
                }
            }
        }

        lifecycleActivity?.runOnUiThread {
            if (noAuthFrame == null) {
                noAuthFrame = FrameLayout(context!!)
            } else {
                if (noAuthFrame!!.parent != null) {
                    (noAuthFrame!!.parent as ViewGroup).removeView(noAuthFrame)
                }
                noAuthFrame!!.removeAllViews()
            }
            noAuthFrame =
                layoutInflater.inflate(R.layout.auth_z_error_layout, null) as FrameLayout
            noAuthFrame!!.tag = AUTH_Z_ERROR_TAG

            val backgroundImage = noAuthFrame!!.findViewById(R.id.background_image) as ImageView
            backgroundImage.setColorFilter(
                Color.rgb(75, 75, 75),
                PorterDuff.Mode.MULTIPLY
            )
            val shieldImage = noAuthFrame!!.findViewById(R.id.warning_image) as ImageView
            shieldImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.caution_icon
                )
            )
            val authErrorMessage = noAuthFrame!!.findViewById(R.id.auth_z_error_message) as ViceTextView
            authErrorMessage.setText(errorDetailFinal)

            val textLayout = noAuthFrame!!.findViewById(R.id.text_layout) as View
            // Tapping the message retries through retryConnection.
            textLayout.setOnClickListener{retryConnection()}

            if (!isDestroyed) {
                if (currentVideo != null) {
                    loadImage(backgroundImage, currentVideo!!.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_1_1))
                }
            }

            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
            videoFrame.addView(noAuthFrame, params)
            noAuthFrame!!.bringToFront()
        }
    }
    // endregion

    // region Auth Error Handling
    fun displayAuthError(title: String, errorMessage: String?) {
        // Pauses and detaches the local player and shows the auth error overlay with a retry. When
        // the message is null or empty, both the title and the message are replaced by defaults,
        // so a given title is dropped too.
        Timber.d("displayAuthError - title: $title - errorMessage: $errorMessage")
        var errorTitle = title
        var errorMessageFinal = errorMessage
        if (errorMessageFinal == null || errorMessageFinal.isEmpty()) {
            errorTitle = ViceApplication.getContext().getString(R.string.shit_sorry)
            errorMessageFinal = ViceApplication.getContext().getString(R.string.something_went_wrong)
        }
        lifecycleActivity?.runOnUiThread {
            if (getPlayerManager() != null && getPlayerManager()!!.player != null) {
                getPlayerManager()!!.pauseVideo(true)
                getPlayerManager()!!.removeListener()
            }
            if (noAuthFrame == null) {
                noAuthFrame = FrameLayout(context!!)
            } else {
                if (noAuthFrame!!.parent != null) {
                    (noAuthFrame!!.parent as ViewGroup).removeView(noAuthFrame)
                }
                noAuthFrame!!.removeAllViews()
            }
            noAuthFrame =
                layoutInflater.inflate(R.layout.auth_error_layout, null) as FrameLayout
            noAuthFrame!!.tag = AUTH_ERROR_TAG

            val backgroundImage = noAuthFrame!!.findViewById(R.id.background_image) as ImageView
            backgroundImage.setColorFilter(
                Color.rgb(75, 75, 75),
                PorterDuff.Mode.MULTIPLY
            )
            val authErrorTitle = noAuthFrame!!.findViewById(R.id.auth_error_title) as ViceTextView
            val authErrorMessage = noAuthFrame!!.findViewById(R.id.auth_error_message) as ViceTextView
            authErrorTitle.setText(errorTitle)
            authErrorMessage.setText(errorMessageFinal)

            val textLayout = noAuthFrame!!.findViewById(R.id.text_layout) as View
            textLayout.setOnClickListener{retryConnection()}

            if (!isRemoving) {
                if (currentVideo != null) {
                    loadImage(backgroundImage, currentVideo!!.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_1_1))
                }
            }

            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
            videoFrame.addView(noAuthFrame, params)
            noAuthFrame!!.bringToFront()
        }
    }
    // endregion

    private fun handlePlayingAuthorizedVideo() {
        Timber.d("handlePlayingAuthorizedVideo")
        lifecycleActivity?.runOnUiThread {
            if (!isRemoving) {
                // While casting, this video only gets the cast overlay when it is already the one
                // playing on the receiver; otherwise it is sent there.
                if (castSession != null && castSession!!.isConnected) {
                    val castContentId =
                        preferenceManager.getString("castingContentId", "")
                    if (castContentId == currentVideo!!.id && isChromecastPlaying()) {
                        displayCast()
                    } else {
                        playCurrentVideoInCast()
                    }
                } else {
                    // vms_id is preferred, with the video id as fallback. The URL loads only when
                    // no cast session is connected.
                    val vmsId: String? = (currentVideo!!.vms_id ?: currentVideo!!.id)
                    loadVideoUrlFromVmsId(vmsId, currentShortMediaToken)
                }
            }
        }
    }

    //
    // BUTTERKNIFE BINDINGS
    //

    @OnClick(R.id.back_item, R.id.share_item, R.id.cast_item)
    fun onClick(view: View) {
        // Handles the toolbar buttons. Back leaves fullscreen, or returns to the content feeds, or
        // closes the sheet. Share opens the share sheet, and cast forwards the tap to the route
        // button.
        when (view.id) {
            R.id.back_item -> {
                if (videoIsFullscreen && playerManager?.player != null) {
                    // The manual flag is set before toggling, so rotation handling does not push
                    // the player back into fullscreen while the device is still in landscape.
                    playerManager?.playerView?.controller?.setFullScreenManual(true)
                    playerManager?.playerView?.controller?.doToggleFullscreen(true)
                } else {
                    if (fromContentFeeds) {
                        val home = Intent(context, ContentFeedsActivity::class.java)
                        home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        // Goes back to the content feeds, clearing the activities above it.
                        launchActivity(home)
                    } else {
                        dismiss()
                    }
                }
            }
            R.id.share_item -> onShareClicked()
            // Forwards the tap to the media route button, which opens its device chooser.
            R.id.cast_item -> customMediaRouteButton.performClick()
        }
    }

    //
    // EVENT HANDLING
    //

    @Suppress("DEPRECATION")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Shows both toolbar menus and hides the cast item while no cast device is available.
        leftMenu.visibility = View.VISIBLE
        rightMenu.visibility = View.VISIBLE
        castListener?.let {
            if (it.castState() == CastState.NO_DEVICES_AVAILABLE) {
                castItem.visibility = View.GONE
            } else {
                castItem.visibility = View.VISIBLE
            }
        }
        setupCastButton(customMediaRouteButton, -1)
    }

    fun onShareClicked() {
        // Pauses playback before the share sheet opens. Nothing is shared after teardown or
        // without a video.
        if (playerManager?.player != null) {
            playerManager!!.pauseVideo(true)
        }
        if (lifecycleActivity != null && !isDestroyed) {
            currentVideo?.let {
                val url = it.url
                // "VICE" is used when there is no title. fromHtml turns markup and entities into
                // plain text, so "A &amp; B" becomes "A & B".
                var title = it.title ?: "VICE"

                title = Html.fromHtml(title).toString()
                shareManager.show(lifecycleActivity!! as AppCompatActivity, title, url, it.url)
            }
        }
    }

    fun launchActivity(intent: Intent, forResult: Boolean = false, requestCode: Int = 0) {
        // Starts for a result only when asked, with request code 0 by default.
        if (forResult) {
            startActivityForResult(intent, requestCode)
        } else {
            startActivity(intent)
        }
    }

    //
    // LIFECYCLE METHODS
    //

    /**
     * Teardown
     */
    override fun onDestroyView() {
        // isDestroyed is set first so that delayed tasks see it. Then the VMS subscriptions are
        // disposed, the player is paused and released, overlays and list are cleared,
        // keep-screen-on is removed, EventBus is unregistered, and sensor portrait is requested
        // for the host.
        isDestroyed = true
        videoInfoDisposables.clear()
        if (playerManager?.player != null) {
            playerManager!!.pauseVideo(true)
            playerManager!!.release()
            playerManager = null
        }
        videoFrame.removeAllViews()
        lifecycleActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (videoDetailAdapter != null) {
            videoDetailAdapter!!.removeAll()
        }
        videoDetailAdapter = null
        ViewHelper.unbindDrawables(contentLayout)
        EventBus.getDefault().unregister(this)
        lifecycleActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        super.onDestroyView()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only follow the device orientation when a controller exists and fullscreen wasn't toggled by hand
        if (playerManager?.playerView?.controller?.isFullScreenManual != false) {
            return
        }
        // Reaching here means manual fullscreen is off, so handleOrientation goes by the display
        // rotation and does not read the value passed.
        handleOrientation(newConfig.orientation)
    }

    //
    // UI METHODS
    //

    /**
     * loadingIndicator
     */
    private fun showloadingIndicator() {
        // Hides the list and shows the full loading state until hideLoadingIndicator runs.
        recyclerView.visibility = View.GONE
        indicatorStateView.showLoadingIndicator(true, true)
        indicatorStateView.visibility = View.VISIBLE

    }

    private fun hideLoadingIndicator() {
        // Also reveals the player container and the list.
        indicatorStateView.hide()
        indicatorStateView.visibility = View.GONE
        videoFrameContainer.visibility = View.VISIBLE
        recyclerView.visibility = View.VISIBLE
    }

    /**
     * for loading a content
     */
    private fun showLoadingModalIndicator() {
        if (loadingIndicatorDialog == null) {
            loadingIndicatorDialog = Dialog(context!!)
            loadingIndicatorDialog?.setContentView(R.layout.loading_modal_layout)
            loadingIndicatorDialog?.setCancelable(false)
        }
        loadingIndicatorDialog?.show()
    }

    private fun hideLoadingModalIndicator() {
        loadingIndicatorDialog?.dismiss()
    }

    //
    // PLAYBACK SERVICE METHODS
    //

    override fun getPlayerManager(): PlayerManager? {
        return playerManager
    }

    override fun setPlayerManager(playerManager: PlayerManager) {
        this.playerManager = playerManager
    }

    //
    // INJECTION
    //

    override fun getTheme(): Int {
        return R.style.VideoPlayerBottomSheetDialogTheme
    }

    override fun getViewModel(): VideoDetailViewModel {
        // ViewModelProviders returns the same view model for this fragment on every call. The
        // injected factory builds it the first time.
        return ViewModelProviders.of(this, factory).get(VideoDetailViewModel::class.java)
    }

    override fun injectSelf(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    //
    // CAST METHODS
    //

    override fun onMediaStatusUpdated(remoteMediaClient: RemoteMediaClient?) {
        // Acts only when the receiver is idle. A finished item clears the stored casting ids and,
        // unless autoPlayFromCast is true, advances to the next related video once;
        // isAutoPlayingNow guards against doing it twice. An idle error is only logged.
        remoteMediaClient?.let { client ->
            client.mediaStatus?.let { mediaStatus ->
                if (mediaStatus.playerState != MediaStatus.PLAYER_STATE_IDLE) {
                    return
                }
                if (mediaStatus.idleReason == MediaStatus.IDLE_REASON_FINISHED) {
                    preferenceManager.putString("castingContentId", null)
                    preferenceManager.putString("castingShowId", null)
                    if (!preferenceManager.getBoolean("autoPlayFromCast", false)) {
                        if (playerManager != null && !playerManager!!.isAutoPlayingNow) {
                            lifecycleActivity?.let {
                                if (!it.isFinishing) {
                                    playerManager?.setIsAutoPlayingNow(true)
                                    playerListener.autoPlayNextVideo()
                                }
                            }
                        }
                    }
                } else if (mediaStatus.idleReason == MediaStatus.IDLE_REASON_ERROR) {
                    lifecycleActivity?.let {
                        if (!it.isFinishing) {
                            Timber.d("onStatusUpdated - IDLE_REASON_ERROR")
                        }
                    }
                }

            }
        }
    }

    /**
     * Adds the cast mini controller as a child fragment. When Play services are present, it also
     * creates the remote media listener and the cast state listener that the base class uses.
     */
    override fun prepareCast() {
        super.prepareCast()
        // CAST STUFF
        var transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        miniController = CustomMiniControllerFragment()
        miniController?.let {
            // commitAllowingStateLoss avoids an exception if the state has already been saved.
            transaction.add(miniControllerContainer.id, it, null).commitAllowingStateLoss()
        }
        castContext?.let {
            if (CastHelper.checkGooglePlayServices(lifecycleActivity)) {
                // Status updates go to onMediaStatusUpdated. A finished item also clears
                // castingContentId and refreshes the content margin for the mini controller.
                remoteMediaClientListener = object : RemoteMediaClient.Listener {
                    override fun onStatusUpdated() {
                        Timber.d("onStatusUpdated")
                        onMediaStatusUpdated(remoteMediaClient)
                        remoteMediaClient?.let {
                            if (it.playerState != MediaStatus.PLAYER_STATE_IDLE) {
                                return
                            }
                            if (it.idleReason != MediaStatus.IDLE_REASON_FINISHED) {
                                return
                            }
                            preferenceManager.putString("castingContentId", null)
                            miniController?.let {
                                bumpMarginForMiniController(it.isVisible)
                            }
                        }
                    }

                    override fun onMetadataUpdated() {
                    }

                    override fun onQueueStatusUpdated() {
                    }

                    override fun onPreloadStatusUpdated() {
                    }

                    override fun onSendingRemoteMediaRequest() {
                    }

                    override fun onAdBreakStatusUpdated() {
                    }
                }

                // In one flavor, cast state changes show or hide the cast item. In others, the
                // first time a device appears the cast intro overlay is shown, and
                // HasShownCastOverlay records it so it appears only once.
                castStateListener = CastStateListener { state ->
                    castState = state
                    onStateChanged(state)
                    if (state != CastState.NO_DEVICES_AVAILABLE) {
                        if (BuildConfig.FLAVOR == "viceallverts") {
                            castItem.visibility = View.VISIBLE
                        } else {
                            if (!preferenceManager.getBoolean("HasShownCastOverlay", false)) {
                                val itemCount = ViewHelper.getVisibleMenuItemCount(toolbar.menu)
                                ViewHelper.showCastIntro(
                                    lifecycleActivity?.window?.decorView as ViewGroup,
                                    itemCount
                                )
                                preferenceManager.putBoolean("HasShownCastOverlay", true)
                            }
                        }
                    } else {
                        if (BuildConfig.FLAVOR == "viceallverts") {
                            castItem.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * When a cast session starts, the player leaves fullscreen. A locked video goes through
     * authorization, whose Authorized event leads to handlePlayingAuthorizedVideo; an unlocked one
     * is cast right away. The player area is cleared and the toolbar shown.
     */
    override fun onSessionStarted(castSession: CastSession, sessionId: String) {
        super<CastSessionListener>.onSessionStarted(castSession, sessionId)
        if (isRemoving) {
            return
        }
        if (videoIsFullscreen && playerManager?.player != null) {
            if (playerManager?.playerView != null) {
                playerManager?.playerView?.controller?.isFullscreen = false
            }
        }
        currentVideo?.let {
            // IT THE CONTENT LOCKED ONLY PLAY THE VIDEO IF IF WE'RE AUTHORIZED TO PLAYING IT
            if (it.locked) {
                checkAutorizationFlow(
                    it.title,
                    if (it.vms_id != null) {
                        it.vms_id
                    } else {
                        it.id
                    }, it.rating, true
                )
            } else {
                playCurrentVideoInCast()
            }
            videoFrame.removeAllViews()
            playerListener.showToolbar()
        }
    }

    /**
     * When a session ends, sessionIsConnected is cleared so observeVideo results are used again. A
     * locked video goes back through authorization. An unlocked one goes to handleVideoPlaying,
     * which plays locally when castSession is not connected.
     */
    override fun onSessionEnded(castSession: CastSession, error: Int) {
        super<CastSessionListener>.onSessionEnded(castSession, error)
        if (isRemoving) {
            return
        }
        sessionIsConnected = false
        currentVideo?.let {
            // IT THE CONTENT LOCKED ONLY PLAY THE VIDEO IF IF WE'RE AUTHORIZED TO PLAYING IT
            if (it.locked) {
                checkAutorizationFlow(
                    it.title,
                    if (it.vms_id != null) {
                        it.vms_id
                    } else {
                        it.id
                    }, it.rating, true
                )
            } else {
                handleVideoPlaying(it)
            }
            videoFrame.removeAllViews()
        }
    }

    //
    // OVERRIDE WITH NO-OPS
    //
    override fun onStateChanged(state: Int) {}
    /**
     * Hands the hero and the related videos gathered so far to the list.
     */
    private fun populatePlaylist() {
        videoDetailAdapter?.setData(dataList)
        videoDetailAdapter?.notifyDataSetChanged()
    }
}

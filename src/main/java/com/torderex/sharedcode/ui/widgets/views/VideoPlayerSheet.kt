package com.torderex.sharedcode.ui.widgets.views

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.DialogInterface
import android.os.Bundle
import android.view.OrientationEventListener
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.bumptech.glide.RequestManager
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torderex.sharedcode.BuildConfig
import com.torderex.sharedcode.R
import com.torderex.sharedcode.application.ViceApplication
import com.torderex.sharedcode.data.models.DisplayModule
import com.torderex.sharedcode.data.models.Show
import com.torderex.sharedcode.data.models.Video
import com.torderex.sharedcode.data.networking.vms.VmsSubtitleURL
import com.torderex.sharedcode.ui.base.BaseBottomSheetFragment
import com.torderex.sharedcode.ui.base.CastSessionListener
import com.torderex.sharedcode.ui.video.PlaylistCallback
import com.torderex.sharedcode.ui.video.VideoDetailViewModel
import com.torderex.sharedcode.ui.video.VideoDetailViewModelFactory
import com.torderex.sharedcode.ui.video.adapter.VideoDetailAdapter
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager
import com.torderex.sharedcode.utils.IndicatorStateView
import com.torderex.sharedcode.utils.LocaleManager
import com.torderex.sharedcode.utils.PreferenceManager
import com.torderex.sharedcode.utils.TypefaceManager
import com.torderex.sharedcode.utils.ViewHelper
import com.torderex.sharedcode.utils.analytics.FacebookAnalyticsManager
import com.torderex.sharedcode.utils.analytics.FacebookEventBundleBuilder
import com.torderex.sharedcode.utils.auth.ap.concurrency.ConcurrencyManager
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate
import com.torderex.sharedcode.utils.auth.ui.TVRedirectDialog
import com.torderex.sharedcode.utils.auth.ui.TempPassCounterDialog
import com.torderex.sharedcode.utils.cast.CastMarginInterface
import com.torderex.sharedcode.utils.cast.ColorableMediaRouteButton
import com.torderex.sharedcode.utils.share.ShareManager
import java.util.ArrayList
import javax.inject.Inject

// Bottom sheet that plays a video and continues with its related videos.
class VideoPlayerSheet : BaseBottomSheetFragment<VideoDetailViewModel>(), CastMarginInterface,
    CastSessionListener {
    private var playerManager: PlayerManager? = null
    @BindView(R.id.container) lateinit var container: NestedScrollView
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var viewRoot: View
    var hasGonePortraitFullScreen: Boolean = false
    @BindView(R.id.video_frame) lateinit var videoFrame: FrameLayout
    @BindView(R.id.video_frame_container) lateinit var videoFrameContainer: FrameLayout
    private var receiver: BroadcastReceiver? = null
    private var hasLoadedVideo = false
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
    val AUTH_ERROR_TAG: String = "auth_error"
    val AUTH_Z_ERROR_TAG: String = "auth_z_error"
    val NO_CONNECTION_TAG: String = "no_connection"
    val NO_AUTH_TAG: String = "no_auth"
    val PLAYER_CAST_TAG: String = "player_cast"
    val VICELAND_REDIRECT_TAG: String = "viceland_redirect"
    private var isDestroyed = false
    private var contentNotFoundDialog: DialogInterface.OnClickListener? = null
    private var tempPassCounterDialog: TempPassCounterDialog? = null
    private var tvRedirectDialog: TVRedirectDialog? = null
    @Inject
    internal lateinit var shareManager: ShareManager
    private var noAuthFrame: FrameLayout? = null
    private var isObservingVideo = false
    private var isObservingRelatedVideos = false
    private var stateCheck = false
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
     * Page size used for each request for related videos.
     */
    private val perPageRelated = 10

    private var mOrientationListener: OrientationEventListener? = null
    private var currentVideo: Video? = null
    private var dataList = ArrayList<DisplayModule>()
    private var relatedVideos = ArrayList<Video>()
    private var feedPage = 1
    private var imaUrl: String? = null
    private var subtitleURLs = ArrayList<VmsSubtitleURL>()
    private var wasNetworkDown = false
    private var isFromNetworkDown = false
    private var playUrl: String? = null
    private var resourceId: String? = null
    private var previousVideo: Video? = null
    private var fromContentFeeds = false
    private var isRotation90handled = false
    private var isRotation270handled = false
    private var mIsLoading = false
    private var isScreenTracked = false
    /**
     * Stays true until the first autoplay, which uses it to start from index 0 instead of after
     * the current video.
     */
    private var isInitialVideo = true
    private var hasLoadedShow = false
    private var show: Show? = null
    private var contentId: String? = null
    private var currRotation = 0
    private var currentShortMediaToken: String? = null
    private var fbEventBuilder = FacebookEventBundleBuilder()
    private var videoDetailAdapter: VideoDetailAdapter? = null
    private var hasLoadMore = false
    private var feedHasRefreshed = false
    private var hasSetData = false
    private var layoutManager: LinearLayoutManager? = null
    private var feedContextBundle = Bundle()
    private var contentSlug: String? = null
    private var showId: String? = null
    private var requestManager: RequestManager? = null
    private var deeplinkUrl: String? = null
    /**
     * Only getEpisodesByPage does anything here. It fetches the next page of videos related to the
     * current one.
     */
    private var callback: PlaylistCallback = object : PlaylistCallback {
        override fun getEpisodesByPage(
            page: Int, seasonNumber: Int,
            relationClass: Class<*>?, relationId: String,
            videoType: String, sort: String, hasLoadMore: Boolean
        ) {
            val appColor: String = BuildConfig.FLAVOR
            // Only the viceallverts flavor pages related videos. Other flavors ignore the request.
            // currentVideo must be set by now, because the !! throws on null.
            if ((appColor == "viceallverts")) {
                // load the next page of videos related to the current one
                getRelatedVideos(
                    currentVideo!!.getId(),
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

    private var playerListener: PlayerManager.PlayerListener = object : PlayerManager.PlayerListener {
        override fun onGoToFullscreen(isFromButton: Boolean) {
            handleFullScreen(true, isFromButton)
        }

        override fun onReturnFromFullscreen(isFromButton: Boolean) {
            handleFullScreen(false, isFromButton)
        }

        override fun onReadyToPlay() {
            // Starts playback as soon as the player reports it is ready. This throws if there is
            // no player manager.
            getPlayerManager()!!.getPlayer().setPlayWhenReady(true)
        }

        override fun isCaptionsEnabled(): Boolean {
            return getPlayerManager()!!.captionsEnabled
        }

        override fun onClosedCaptionsClicked() {
            // The caption picker uses the bold Helvetica font by default. The vicenews flavor
            // loads its own font as well before the dialog opens.
            var txtFontName = "fonts/HelveticaNeue-Bold.ttf"
            TypefaceManager.obtaintTypefaceByName(context, txtFontName)
            val appColor: String = BuildConfig.FLAVOR
            if ((appColor == "vicenews")) {
                txtFontName = "fonts/FoundersGroteskMono-Bold.otf"
                TypefaceManager.obtaintTypefaceByName(context, txtFontName)
            }
            getPlayerManager()!!.showClosedCaptionsDialog(
                context,
                R.layout.language_subtitle_picker, R.color.language_selector
            )
        }

        override fun autoPlayNextVideo() {
            // With no related videos there is nothing to move on to, so the finished video stays
            // as current.
            if (relatedVideos.size == 0) return
            val window = lifecycleActivity?.getWindow()
            // The keep-screen-on flag is cleared before the next video is set up. Anything that
            // needs the screen to stay on has to set the flag again.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            var currentPosition = 0
            // indexOf gives -1 when the current video is not in the related list, so nextPosition
            // becomes 0 and the list starts from its head.
            if (currentVideo != null) currentPosition = relatedVideos.indexOf(currentVideo)
            var nextPosition = currentPosition + 1
            // The first autoplay after opening always starts at the head of the related list.
            // After that it steps on from the current video's position.
            if (isInitialVideo) {
                isInitialVideo = false
                nextPosition = 0
            }
            previousVideo = currentVideo
            // Wraps around. If the current video is last or past the end, playback restarts at
            // index 0. With 3 related videos, a current video at index 2 goes to index 0, and one
            // at index 0 goes to index 1.
            currentVideo =
                if ((currentPosition >= (relatedVideos.size - 1))
                ) relatedVideos.get(0) else relatedVideos.get(nextPosition)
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

        override fun showToolbar() {
            val window = lifecycleActivity
            val windowManager = window?.getWindowManager()
            val display = windowManager?.getDefaultDisplay()
            // The toolbar is shown or hidden only in landscape (rotation 90 or 270). In portrait,
            // and when there is no activity or display, this does nothing.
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

        // Zeroes the side and top margins so the toolbar sits flush while an ad plays. The bottom
        // margin is left as it is. The casts require the toolbar's parent to be a FrameLayout, or
        // they throw ClassCastException.
        override fun onAdStarted() {
            (toolbar.getLayoutParams() as FrameLayout.LayoutParams).leftMargin =
                0
            (toolbar.getLayoutParams() as FrameLayout.LayoutParams).rightMargin =
                0
            (toolbar.getLayoutParams() as FrameLayout.LayoutParams).topMargin = 0
        }

        // Puts the margins back for the side the navigation bar is on. Rotation 90 puts it on the
        // right and 270 on the left, so that side gets the bar's height. If neither rotation flag
        // is set, the zero margins from onAdStarted stay in place.
        override fun onAdEnded() {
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
}

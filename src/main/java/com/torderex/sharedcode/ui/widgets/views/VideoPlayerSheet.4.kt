package com.torderex.sharedcode.ui.widgets.views

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import butterknife.BindView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.torderex.sharedcode.R
import com.torderex.sharedcode.data.models.BaseViceModel
import com.torderex.sharedcode.data.models.Video
import com.torderex.sharedcode.data.networking.vms.VmsApiWrapper
import com.torderex.sharedcode.data.networking.vms.VmsResponseData
import com.torderex.sharedcode.data.networking.vms.VmsSubtitleURL
import com.torderex.sharedcode.ui.base.BaseBottomSheetFragment
import com.torderex.sharedcode.ui.base.CastSessionListener
import com.torderex.sharedcode.ui.video.VideoDetailViewModel
import com.torderex.sharedcode.utils.EventBus.FacebookEventLoggerEvent
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager
import com.torderex.sharedcode.utils.TypefaceManager
import com.torderex.sharedcode.utils.ViceApiHelper
import com.torderex.sharedcode.utils.ViceConstants
import com.torderex.sharedcode.utils.ViewHelper
import com.torderex.sharedcode.utils.analytics.FacebookEventBundleBuilder
import com.torderex.sharedcode.utils.cast.CastHelper
import com.torderex.sharedcode.utils.cast.CastMarginInterface
import com.torderex.sharedcode.utils.glide.GlideHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class VideoPlayerSheet : BaseBottomSheetFragment<VideoDetailViewModel>(), CastMarginInterface, CastSessionListener {

    private var currentVideo: Video? = null

    @BindView(R.id.video_frame)
    lateinit var videoFrame: FrameLayout

    private var playerManager: PlayerManager? = null
    private var requestManager: RequestManager? = null
    var hasGonePortraitFullScreen = false
    private val PLAYER_CAST_TAG: String
    private var resourceId: String? = null
    private var subtitleURLs: ArrayList<VmsSubtitleURL>? = null
    private lateinit var fbEventBuilder: FacebookEventBundleBuilder

    private var noAuthFrame: FrameLayout? = null

    lateinit var playerListener: PlayerManager.PlayerListener

    fun loadVideoIntoPlayer(playUrl: String, imaUrl: String, subtitleURLs: ArrayList<VmsSubtitleURL>) {
        Timber.d("loadVideoIntoPlayer")
        var typeface : Typeface = TypefaceManager.obtaintTypefaceByName(context, "fonts/HelveticaNeue-Bold.ttf")
        when {
            "viceallverts" == "vicenews" -> {
                typeface = TypefaceManager.obtaintTypefaceByName(context, "fonts/FoundersGroteskMono-Bold.otf")
            }
            "viceallverts" == "viceallverts" -> {
                typeface = TypefaceManager.obtaintTypefaceByName(context, "fonts/SourceCodePro-Regular.ttf")
            }
        }

        // A released manager cannot be prepared again, so a new one is built; currentVideo must
        // already be set or this throws.
        if (playerManager == null || playerManager!!.isPlayerReleased) {
            playerManager = PlayerManager(lifecycleActivity as Activity, videoFrame, typeface, true, currentVideo!!.isLive, true)
        }
        // Clears the frame first so an earlier player view or cast overlay does not stay stacked
        // under the new player.
        videoFrame.removeAllViews()

        playerManager?.preparePlayer(currentVideo, playUrl, imaUrl, subtitleURLs, true, 1, null, playerListener)

        videoFrame.addView(playerManager?.playerView)
        playerManager?.playerView?.controller?.hideBaseView()
        playerManager?.playerView?.setMoatTrackingInfo(currentVideo)
        playerManager?.handleClosedCaptionsButtonVisibility()

        // -1 means no position is waiting to be restored. A stored position resumes playback where
        // casting left off, and the reset keeps later loads from seeking to it again.
        if (castPosition != -1) {
            playerManager!!.player.seekTo(castPosition.toLong())
            castPosition = -1
        }

        lifecycleActivity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            playerManager!!.playerView.controller.isFullscreen = true
        }

        fbEventBuilder.setShowName(currentVideo?.show?.displayTitle)
        if ("viceallverts" == "viceland") {
            fbEventBuilder.setContentType("Show")
        } else {
            fbEventBuilder.setContentType("LocalVideo")
            fbEventBuilder.setChannelName(if (currentVideo?.channel == null) "" else currentVideo?.channel!!.name)
        }

        EventBus.getDefault().post(FacebookEventLoggerEvent("fb_mobile_content_view", fbEventBuilder.build()))

        // The deep link is reported once: clearing the argument stops a later load of this sheet
        // from tracking it again.
        if (arguments!!.getString("deepLinkUrl") != null) {
            val params = HashMap<String, Any>()
            params["url"] = arguments!!.getString("deepLinkUrl")!!

            params["successful"] = true
            analyticsManager.trackEvent("deep_link", params)
            arguments!!.putString("deepLinkUrl", null)
        }
    }

    fun loadVideoFromNetwork(contentId: String) {
        observeVideo()
    }

    private fun handleNextVideoCasting() {
        Timber.d("handleNextVideoCasting")
        playCurrentVideoInCast()
        displayCast()
        playerListener.showToolbar()
    }

    fun displayCast() {
        lifecycleActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        // The view changes must run on the UI thread, so callers on any thread can use this
        // method.
        lifecycleActivity?.runOnUiThread(Runnable {
            if (noAuthFrame == null) {
                noAuthFrame = FrameLayout(context as Context)
            } else {
                // The old overlay is detached so it does not stay visible beside the newly
                // inflated one.
                if (noAuthFrame!!.parent != null) {
                    (noAuthFrame!!.parent as ViewGroup).removeView(noAuthFrame)
                }
                noAuthFrame!!.removeAllViews()
            }

            // Inflated without a parent; the layout params are given when it is added to
            // videoFrame.
            noAuthFrame = layoutInflater.inflate(R.layout.player_cast_layout, null) as FrameLayout
            noAuthFrame!!.tag = PLAYER_CAST_TAG
            val imageView = noAuthFrame!!.findViewById<ImageView>(R.id.background_image)

            // MULTIPLY by rgb(75, 75, 75) scales each channel to about 75/255, roughly 29%, so a
            // white pixel becomes dark grey behind the casting text.
            imageView.setColorFilter(Color.rgb(75, 75, 75), PorterDuff.Mode.MULTIPLY)

            val castingTo = noAuthFrame!!.findViewById<ViceTextView>(R.id.casting_to)

            castSession?.let {
                // Falls back to a fixed label when the device has no name or an empty one.
                if (it.castDevice.friendlyName != null && !it.castDevice.friendlyName.isEmpty()) {
                    castingTo.text = (it.castDevice.friendlyName)
                } else {
                    castingTo.text = ("WibbleWopple")
                }
            }

            // Skips the image load once the fragment is being removed.
            if (!isRemoving)
                loadImage(imageView, currentVideo!!.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_1_1))

            // 17 is Gravity.CENTER.
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 17)
            videoFrame.addView(noAuthFrame, params)
            // Keeps the overlay above any player view added earlier.
            noAuthFrame!!.bringToFront()
        })
    }


    /**
     * Loads an image from the specified url into the specified imageview.
     */
    fun loadImage(imageView: ImageView, imageUrl: String?) {
        GlideHelper.loadIntoImageView(requestManager,
                imageUrl, imageView, imageView.width, imageView.height, 4,
                RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .centerCrop(), false)
    }

    fun playCurrentVideoInCast() {
        Timber.d("playCurrentVideoInCast")
        if (currentVideo == null) {
            return
        }
        // Holds the video for the async callback, so a later change to currentVideo does not alter
        // what is cast.
        val video = currentVideo
        VmsApiWrapper.getInstance().videoInfo(video!!.id, null).subscribe(object : Observer<VmsResponseData> {

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(vmsResponseData: VmsResponseData) {
                val lifecycleActivity = getLifecycleActivity()

                if (lifecycleActivity != null) {
                    lifecycleActivity.runOnUiThread {
                        var currentPosition = 0L

                        if (playerManager != null) {
                            if (playerManager!!.player != null) {
                                // The local position is read before release so the cast session
                                // starts at the same point; it stays 0 when there is no player.
                                currentPosition = playerManager?.player?.contentPosition!!
                                playerManager?.setIsAutoPlayingNow(false)
                                playerManager!!.playerView.controller.stayHidden()
                                // The local player is released so playback does not run locally
                                // and on the cast device at once.
                                playerManager?.release()
                            }
                        }

                        videoFrame.removeAllViews()
                        displayCast()
                        // Nothing is sent when there is no remote media client.
                        remoteMediaClient?.let {
                            CastHelper.CastMediaInfoTask(it, preferenceManager, video, vmsResponseData.playURL, video.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9), 1, currentPosition).execute()
                        }
                    }
                }
            }

            // Errors are only logged; the screen keeps showing what it showed before.
            override fun onError(e: Throwable) {
                Timber.d("vms error: " + e.message)
            }

            override fun onComplete() {

            }
        })
    }

    /**
     * Toggles between two states. Entering adds 120dp to the frame height and leaving subtracts
     * it, so at density 2 a 400px frame goes to 640px and back to 400px.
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

    /**
     * checkAuth true checks an existing authorization, false starts a new one. Both need the
     * delegate to be initiated.
     */
    fun checkAutorizationFlow(title: String?, vmsId: String?, rating: String?, checkAuth: Boolean) {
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
     * A null video does nothing. Connectivity is checked before any channel or lock rule.
     */
    fun initVideoPlay(video: Video?) {
        if (video != null) {
            Timber.d("initVideoPlay")
            if (!ViceApiHelper.isInternetAvailable()) {
                displayNoConnection()
            } else if (video.channel?.id.equals(ViceConstants.VICETV_CHANNEL_ID)) {
                Timber.d("initVideoPlay - video.locked: " + video.locked)
                // Both sides are fixed strings, so this branch always runs: locked videos go to
                // the auth check, others play.
                if ("viceallverts" == "viceallverts") {
                    if (video.locked) {
                        handleAuthCheck(false)
                    } else {
                        handleVideoPlaying(video)
                    }
                } else {
                    when {
                        // Physical locale decides the region, and the API locale may then block
                        // play or redirect.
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
                                localeManager.apiLocale.toString().toLowerCase() == "en_us" -> {
                                    displayNotAllowedLayout()
                                }
                                video.locked -> {
                                    // Uses vms_id when present, otherwise the video id.
                                    checkAutorizationFlow(video.title, if(video.vms_id != null) video.vms_id else video.id , video.rating, true)
                                }
                                else -> {
                                    handleVideoPlaying(video)
                                }
                            }
                        }
                        else -> {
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
}

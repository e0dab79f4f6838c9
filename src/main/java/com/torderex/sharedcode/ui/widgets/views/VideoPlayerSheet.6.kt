package com.torderex.sharedcode.ui.widgets.views

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.Gravity
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torderex.sharedcode.R
import com.torderex.sharedcode.application.ViceApplication
import com.torderex.sharedcode.data.models.BaseViceModel
import com.torderex.sharedcode.data.models.DisplayModule
import com.torderex.sharedcode.data.models.Video
import com.torderex.sharedcode.ui.base.BaseBottomSheetFragment
import com.torderex.sharedcode.ui.base.CastSessionListener
import com.torderex.sharedcode.ui.video.VideoDetailViewModel
import com.torderex.sharedcode.ui.video.adapter.VideoDetailAdapter
import com.torderex.sharedcode.utils.EventBus.AnalyticsEvent
import com.torderex.sharedcode.utils.Exoplayer.PlayerHelper
import com.torderex.sharedcode.utils.ViewHelper
import com.torderex.sharedcode.utils.cast.CastMarginInterface
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.util.ArrayList
import java.util.HashMap

class VideoPlayerSheet : BaseBottomSheetFragment<VideoDetailViewModel>(),
    CastMarginInterface, CastSessionListener {

    private val NO_AUTH_TAG = "NO_AUTH_TAG"


    private var videoDetailAdapter: VideoDetailAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var currRotation = 0
    private var hasGonePortraitFullScreen = false
    /**
     * Set once the toolbar margins for that rotation are applied in fullscreen; setting one flag
     * clears the other, and leaving fullscreen clears both.
     */
    private var isRotation90handled = false
    private var isRotation270handled = false
    private var videoIsFullscreen = false
    private var isScreenTracked = false
    var noAuthFrame: FrameLayout? = null
    private var dataList: ArrayList<DisplayModule?> = ArrayList<DisplayModule?>()
    private var feedContextBundle: Bundle = Bundle()
    private var currentVideo: Video? = null
    private var deeplinkUrl: String? = ""

    /**
     * Callers must set currentVideo first when "tvRequestorId" is stored, because it is
     * dereferenced with !!. The vms_id is preferred and id is the fallback.
     */
    private fun handleAuthCheck(loadNoAuth: Boolean) {
        if (!preferenceManager.getString("tvRequestorId", "")
                .isNullOrEmpty()
        ) {
            checkAutorizationFlow(
                currentVideo!!.getTitle(),
                if (currentVideo!!.vms_id != null) currentVideo!!.vms_id else currentVideo!!.id,
                currentVideo!!.rating, true
            )
            videoFrame.removeView(noAuthFrame)
        } else {
            // The not-allowed layout appears only when loadNoAuth is set and the physical locale
            // is not "us"; every other case gets the redirect.
            if (loadNoAuth && localeManager.userPhysicalLocale != "us") {
                displayNotAllowedLayout()
            } else {
                displayVicelandRedirect()
            }
        }
    }


    private fun displayNotAllowedLayout() {
        analyticsManager
            .firebaseLogEvent("AuthNotAllowed", "VideoDetailActivity", null)
        lifecycleActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        lifecycleActivity?.runOnUiThread {
            if (noAuthFrame == null) {
                noAuthFrame = FrameLayout(context!!)
            } else {
                // Any earlier overlay is detached from its parent, so only the newly inflated
                // frame stays in the view tree.
                if (noAuthFrame!!.parent != null) {
                    (noAuthFrame!!.parent as ViewGroup).removeView(noAuthFrame)
                }
                noAuthFrame!!.removeAllViews()
            }
            noAuthFrame = layoutInflater.inflate(R.layout.no_auth_layout, null) as FrameLayout
            noAuthFrame!!.tag = NO_AUTH_TAG
            val backgroundImage = noAuthFrame!!
                .findViewById<ImageView>(R.id.background_image)
            // MULTIPLY scales each channel by 75/255, which darkens the thumbnail; a white pixel
            // (255) becomes 75.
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
            if (!ViewHelper.isTablet) noAuthTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
            // No thumbnail load starts while the fragment is being removed.
            if (!this.isRemoving)
                currentVideo?.let { video ->
                    loadImage(
                        backgroundImage,
                        video.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_1_1)
                    )
                }
            videoFrame?.addView(noAuthFrame, params)
            // The overlay is added last and brought to the front, so it draws above the player in
            // videoFrame.
            noAuthFrame!!.bringToFront()
        }
    }

    /**
     * The first call appends the hero module and builds the adapter. Later calls replace every
     * "video_hero_item" in place, so the list size never changes. On an empty list, 0..-1 is an
     * empty range and nothing is updated.
     */
    fun setupVideoHero() {
        val videoDetailModule = DisplayModule()
        videoDetailModule.setVideo(currentVideo)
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

    private fun handleVideoPlaying(currentVideo: Video?) {
        Timber.d("handleVideoPlaying")

        if (currentVideo != null) {
            // While a cast session is connected the local player is never started. The cast UI is
            // only reattached when the stored castingContentId matches this video's id and the
            // remote client is still reporting media status; otherwise this video is sent to cast.
            if (castSession != null && castSession!!.isConnected) {
                sessionIsConnected = true
                //cast icon is visible, if this video is from cast, prevent start it for local player
                if (preferenceManager.getString("castingContentId", "")
                    == currentVideo.getId()
                    && isChromecastPlaying
                    && castSession!!.remoteMediaClient?.mediaStatus != null
                ) {

                    displayCast()
                } else {
                    playCurrentVideoInCast() //possible to play another cast video
                }
            } else {
                // Local playback prefers vms_id and falls back to id, the same order as the
                // authorization check.
                loadVideoUrlFromVmsId(
                    if (currentVideo.vms_id != null) currentVideo.vms_id else currentVideo.getId(),
                    null
                )
                videoFrame.removeView(noAuthFrame)
            }
        }
    }

    private fun handleFullScreen(fullScreen: Boolean, fromButton: Boolean) {
        (videoFrameContainer.layoutParams as FrameLayout.LayoutParams).gravity =
            Gravity.TOP
        if (fullScreen) {
            hasGonePortraitFullScreen = false
            if (playerManager != null) {
                // Landscape is forced only for button-driven fullscreen; a sensor rotation already
                // supplies the orientation.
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
            if (lifecycleActivity?.windowManager?.defaultDisplay?.rotation == Surface.ROTATION_90) {
                (toolbar.layoutParams as FrameLayout.LayoutParams).topMargin = 0
                // The margins for a rotation are applied once until the other landscape rotation
                // or leaving fullscreen clears the flag, so repeated fullscreen calls in one
                // orientation leave the toolbar alone.
                if (!isRotation90handled) {
                    (toolbar.layoutParams as FrameLayout.LayoutParams).bottomMargin = 0
                    (toolbar.layoutParams as FrameLayout.LayoutParams).leftMargin = 0
                    // At ROTATION_90 the navigation bar sits on the right, so the toolbar is inset
                    // by its height on that side only.
                    if (ViewHelper.hasNavBar(ViceApplication.getContext())) (toolbar.layoutParams as FrameLayout.LayoutParams).rightMargin =
                        ViewHelper.navigationBarHeight
                    isRotation90handled = true
                    isRotation270handled = false
                    currRotation = Surface.ROTATION_90
                }
            } else if (lifecycleActivity?.windowManager?.defaultDisplay?.rotation == Surface.ROTATION_270) {
                if (!isRotation270handled) {
                    (toolbar.layoutParams as FrameLayout.LayoutParams).bottomMargin = 0
                    (toolbar.layoutParams as FrameLayout.LayoutParams).rightMargin = 0
                    // At ROTATION_270 the inset moves to the left side, mirroring the ROTATION_90
                    // branch.
                    if (ViewHelper.hasNavBar(
                            ViceApplication.getContext()
                        )
                    ) (toolbar.layoutParams as FrameLayout.LayoutParams).leftMargin =
                        ViewHelper.navigationBarHeight
                    isRotation90handled = false
                    isRotation270handled = true
                    currRotation = Surface.ROTATION_270
                }
            }
            videoFrame.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            // Immersive sticky hides the status and navigation bars; a swipe shows them only
            // briefly before they hide again.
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
                if (fromButton) {
                    lifecycleActivity?.requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                    // With auto-rotate off (ACCELEROMETER_ROTATION is 0), the portrait request is
                    // replaced by UNSPECIFIED and the manual fullscreen flag is cleared.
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
                ViewHelper.screenHeight
            )
            (videoFrame.layoutParams as FrameLayout.LayoutParams).topMargin =
                toolbar.layoutParams.height
            videoFrame.layoutParams.height = PlayerHelper.getPlayerHeight()
            lifecycleActivity?.window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_VISIBLE
            (toolbar.layoutParams as FrameLayout.LayoutParams).topMargin = 0
            container.visibility = View.VISIBLE
            videoIsFullscreen = false
            (toolbar.layoutParams as FrameLayout.LayoutParams).bottomMargin = 0
            (toolbar.layoutParams as FrameLayout.LayoutParams).rightMargin = 0
            (toolbar.layoutParams as FrameLayout.LayoutParams).leftMargin = 0
            isRotation90handled = false
            isRotation270handled = false

            // This runs after the portrait request above, so when fullscreen was not entered
            // manually the orientation lock is released.
            if (playerManager?.playerView?.getController()?.isFullScreenManual() == false) {
                lifecycleActivity?.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }
    }

    fun handleScreenEvent(currentVideo: Video?) {
        // The screen event posts at most once per fragment instance; later calls do nothing, even
        // for a different video.
        if (!isScreenTracked && currentVideo != null) {
            isScreenTracked = true

            val map = HashMap<String, Any>()
            // The deep link entry is omitted only when deeplinkUrl is null.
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
}

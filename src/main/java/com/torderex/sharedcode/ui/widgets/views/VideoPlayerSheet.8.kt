package com.torderex.sharedcode.ui.widgets.views

import android.content.BroadcastReceiver
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.torderex.sharedcode.R
import com.torderex.sharedcode.application.ViceApplication
import com.torderex.sharedcode.data.models.BaseViceModel
import com.torderex.sharedcode.data.models.Video
import com.torderex.sharedcode.ui.base.BaseBottomSheetFragment
import com.torderex.sharedcode.ui.base.CastSessionListener
import com.torderex.sharedcode.ui.video.VideoDetailViewModel
import com.torderex.sharedcode.ui.widgets.SnackBarSingleton
import com.torderex.sharedcode.utils.EventBus.ConcurrencySessionEvent
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager
import com.torderex.sharedcode.utils.ViceApiHelper
import com.torderex.sharedcode.utils.auth.ui.TVRedirectDialog
import com.torderex.sharedcode.utils.cast.CastMarginInterface

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import timber.log.Timber

class VideoPlayerSheet : BaseBottomSheetFragment<VideoDetailViewModel>(), CastMarginInterface, CastSessionListener {
    // region variables
    private lateinit var AUTH_ERROR_TAG: String
    private lateinit var AUTH_Z_ERROR_TAG: String

    private var wasNetworkDown = false
    private var isFromNetworkDown = false
    private var tvRedirectDialog: TVRedirectDialog? = null
    private var mOrientationListener: OrientationEventListener? = null
    var noAuthFrame: FrameLayout? = null

    private var currentShortMediaToken: String? = null
    private var isDestroyed = false

    private var currentVideo: Video? = null

    private var receiver: BroadcastReceiver? = null
    private var playerManager: PlayerManager? = null
    private var hasLoadedVideo = false
    // endregion

    override fun onResume() {
        super.onResume()
        // mOrientationListener must be assigned before onResume runs, or the !! throws. It is only
        // enabled when the device can report orientation.
        if (mOrientationListener!!.canDetectOrientation()) {
            mOrientationListener!!.enable()
        } else {
            mOrientationListener!!.disable()
        }
        // EventBus throws if the same subscriber registers twice, so registration is guarded to
        // survive repeated resumes.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        if (ViceApiHelper.isInternetAvailable()) {
            handleNetworkChange()
        } else {
            // Recording the outage lets handleNetworkChange retry once the connection returns.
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

    private fun handleNetworkChange() {
        // This acts only after a recorded outage. The flag is cleared first, so each outage
        // triggers one retry.
        if (wasNetworkDown) {
            wasNetworkDown = false

            isFromNetworkDown = true
            // Resetting hasLoadedVideo makes the retry load the video again instead of treating it
            // as already loaded.
            hasLoadedVideo = false
            retryConnection()
            SnackBarSingleton.getInstance()
                .dismissSnackbar()
        }
    }

    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        tvRedirectDialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        Timber.d("VideoSession end")
        // This stores the screen name, e.g. channel "News" gives "Video - News". It is skipped
        // when the video has no channel.
        if (currentVideo?.channel != null) {
            preferenceManager.putString(
                "screenName",
                "Video - {channel_name}".replace("{channel_name}", currentVideo!!.channel!!.name!!)
            )
        }
    }

    override fun onStop() {
        super.onStop()
        lifecycleActivity?.unregisterReceiver(receiver)
        // Playback is paused only when both a manager and its player exist.
        if (getPlayerManager() != null && getPlayerManager()!!.player != null) {
            getPlayerManager()!!.pauseVideo(true)
        }
    }

    // region ConcurrencySession Handling
    @Subscribe
    fun onEvent(event: ConcurrencySessionEvent) {
        Timber.d("ConcurrencySessionEvent - onEvent: ${event.eventType}")
        when (event.eventType) {
            "session_conflict", "session_error" -> {
                var errorTitle = ViceApplication.getContext().getString(R.string.shit_sorry)
                var errorMessage =
                    ViceApplication.getContext()
                        .getString(R.string.we_are_unable_to_play_this_video_right_now)
                // When the event carries data, its error_title and error_message replace the
                // default strings.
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
                // This resumes in place only if the manager created the session and the controller
                // isn't already playing. Clearing createdCMSession stops a later session_created
                // from resuming again. Every other case goes through the full authorized-playback
                // path.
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
            // A literal "null" detail string falls back to errorCode when one is present. For
            // example, details "null" with code "E42" shows "E42". With no code, "null" is shown.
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
                // The previous overlay is detached and emptied before a new one is inflated, so
                // repeated errors don't stack overlays in videoFrame.
                if (noAuthFrame!!.parent != null) {
                    (noAuthFrame!!.parent as ViewGroup).removeView(noAuthFrame as?
                            FrameLayout
                    )
                }
                noAuthFrame!!.removeAllViews()
            }
            noAuthFrame =
                layoutInflater.inflate(R.layout.auth_z_error_layout, null) as FrameLayout
            // AUTH_Z_ERROR_TAG is lateinit and must be set before this runs, or reading it throws.
            noAuthFrame!!.tag = AUTH_Z_ERROR_TAG

            val backgroundImage = noAuthFrame!!.findViewById(R.id.background_image) as ImageView
            // MULTIPLY by rgb(75, 75, 75) scales each channel to 75/255, about 29%. White 255
            // becomes 75.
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
            // Tapping the message area retries the connection.
            textLayout.setOnClickListener{retryConnection()}

            // The thumbnail loads only while the sheet isn't destroyed and a current video exists.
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
            // The overlay fills videoFrame and is brought to the front so it covers the player.
            videoFrame.addView(noAuthFrame, params)
            noAuthFrame!!.bringToFront()
        }
    }
    // endregion

    // region Auth Error Handling
    fun displayAuthError(title: String, errorMessage: String?) {
        Timber.d("displayAuthError - title: $title - errorMessage: $errorMessage")
        var errorTitle = title
        var errorMessageFinal = errorMessage
        // An empty or null message replaces both title and message with defaults, even when a
        // title was passed.
        if (errorMessageFinal == null || errorMessageFinal.isEmpty()) {
            errorTitle = ViceApplication.getContext().getString(R.string.shit_sorry)
            errorMessageFinal = ViceApplication.getContext().getString(R.string.something_went_wrong)
        }
        lifecycleActivity?.runOnUiThread {
            // Playback is paused and removeListener is called before the error overlay goes up.
            if (getPlayerManager() != null && getPlayerManager()!!.player != null) {
                getPlayerManager()!!.pauseVideo(true)
                getPlayerManager()!!.removeListener()
            }
            if (noAuthFrame == null) {
                noAuthFrame = FrameLayout(context!!)
            } else {
                if (noAuthFrame!!.parent != null) {
                    (noAuthFrame!!.parent as ViewGroup).removeView(noAuthFrame as?
                            FrameLayout
                    )
                }
                noAuthFrame!!.removeAllViews()
            }
            noAuthFrame =
                layoutInflater.inflate(R.layout.auth_error_layout, null) as FrameLayout
            // AUTH_ERROR_TAG is lateinit and must be set before this runs.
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
            // Nothing is started while the fragment is being removed.
            if (!isRemoving) {
                // With a connected cast session, this shows the existing cast only if the stored
                // casting id matches this video and it is playing. Otherwise it starts casting the
                // current video.
                if (castSession != null && castSession!!.isConnected) {
                    val castContentId =
                        preferenceManager.getString("castingContentId", "")
                    if (castContentId == currentVideo!!.id && isChromecastPlaying()) {
                        displayCast()
                    } else {
                        playCurrentVideoInCast()
                    }
                }
                // vms_id is preferred, with the video id as fallback. The URL loads whether or not
                // casting is active.
                val vmsId: String? = (currentVideo!!.vms_id ?: currentVideo!!.id)
                loadVideoUrlFromVmsId(vmsId, currentShortMediaToken)
            }
        }
    }
}

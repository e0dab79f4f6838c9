package com.torderex.sharedcode.ui.widgets.views

import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.torderex.sharedcode.R
import com.torderex.sharedcode.application.ViceApplication
import com.torderex.sharedcode.data.models.BaseViceModel
import com.torderex.sharedcode.data.models.Show
import com.torderex.sharedcode.data.models.Video
import com.torderex.sharedcode.ui.base.BaseBottomSheetFragment
import com.torderex.sharedcode.ui.base.CastSessionListener
import com.torderex.sharedcode.ui.video.VideoDetailViewModel
import com.torderex.sharedcode.utils.ErrorMessageFactory
import com.torderex.sharedcode.utils.EventBus.AnalyticsEvent
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager
import com.torderex.sharedcode.utils.ViceApiHelper
import com.torderex.sharedcode.utils.auth.ap.adobetemppass.TempPassManager
import com.torderex.sharedcode.utils.auth.ui.TVRedirectDialog
import com.torderex.sharedcode.utils.auth.ui.TempPassCounterDialog
import com.torderex.sharedcode.utils.cast.CastMarginInterface
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class VideoPlayerSheet : BaseBottomSheetFragment<VideoDetailViewModel>(), CastMarginInterface, CastSessionListener {
    private var playerManager: PlayerManager? = null
    private var show: Show? = null
    private var hasLoadedShow: Boolean = false
    private val perPageRelated = 12
    private val NO_CONNECTION_TAG = "no_connection_dialog"
    private val NO_AUTH_TAG = "no_auth_dialog"
    private val VICELAND_REDIRECT_TAG = "vicelond_redirect_dialog"
    /**
     * Holds whichever overlay is current (no-auth, TV redirect or no-connection), and its tag says
     * which one. All three display methods replace it, so only one overlay is tracked at a time.
     */
    private var noAuthFrame: FrameLayout? = null
    private var feedPage: Int = 1
    private var currentVideo: Video? = null
    private var contentId: String? = null
    private var contentNotFoundDialog: DialogInterface.OnClickListener? = null
    private var tempPassCounterDialog: TempPassCounterDialog? = null
    private var tvRedirectDialog: TVRedirectDialog? = null

    fun displayVicelandRedirect() {
        getLifecycleActivity()?.runOnUiThread {
            run {
                if (noAuthFrame == null) {
                    noAuthFrame = FrameLayout(context!!)
                } else {
                    // Detach the old overlay from videoFrame before the reference is replaced by a
                    // fresh inflate; otherwise the previous overlay would stay on screen under the
                    // new one.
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
                    // Requires currentVideo to be set; it is dereferenced without a null check.
                    loadImage(imageView, currentVideo!!.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_1_1))
                }

                // Gravity 17 is Gravity.CENTER (CENTER_HORIZONTAL 1 | CENTER_VERTICAL 16).
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, 17
                )
                videoFrame.addView(
                    noAuthFrame, params
                )

                // The overlay must draw above the player views already in videoFrame.
                noAuthFrame!!.bringToFront()

                //Show the TV redirect dialog shortly after the overlay
                tvRedirectDialog = TVRedirectDialog(context!!)

                // Handler() binds to the calling thread's looper, which here is the UI thread
                // because this runs inside runOnUiThread. The dialog opens 500 ms after the
                // overlay.
                Handler().postDelayed({ tvRedirectDialog!!.show() }, 500)
            }
        }
    }

    fun displayNoAuth() {
        Timber.d("displayNoAuth")
        // Portrait is requested before the overlay is built.
        getLifecycleActivity()?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
        getLifecycleActivity()?.runOnUiThread {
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
                // Casting is stopped only when the stored casting id matches this video and a cast
                // session is playing.
                if (castingContentId == currentVideo!!.id && isChromecastPlaying) {
                    stopCasting()
                }
            }
            renderNoAuthLayout()
        }
    }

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
        if (!TempPassManager.isPassesAvailable) {
            temppassOption.text = ViceApplication.getContext().getString(R.string.sign_in_with_a_tv_provider)
            providerOption.visibility = View.GONE
        }

        temppassOption.setOnClickListener {
            //If passes are available we display a counter dialog
            if (TempPassManager.isPassesAvailable) {
                //Display the counter dialog
                if (tempPassCounterDialog != null && !tempPassCounterDialog!!.isShowing) {
                    tempPassCounterDialog!!.dismiss()
                }

                tempPassCounterDialog = TempPassCounterDialog(context!!)
                tempPassCounterDialog!!.show()

                EventBus.getDefault().post(
                    AnalyticsEvent(
                        null,
                        "MVPD", null, currentVideo as BaseViceModel?, Bundle()
                    )
                )
            } else {
                //Start the TV provider authorization flow
                checkAutorizationFlow(currentVideo!!.title, currentVideo!!.vms_id, currentVideo!!.rating, false)
            }
        }

        providerOption.setOnClickListener {
            Timber.d("authZ, retryConnection")
            checkAutorizationFlow(currentVideo!!.title, currentVideo!!.vms_id, currentVideo!!.rating, false)

            EventBus.getDefault().post(
                AnalyticsEvent(
                    null,
                    "MVPD", null, currentVideo as BaseViceModel?, Bundle()
                )
            )
        }

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT, 17
        )

        // The thumbnail loads only while the fragment is not being removed and a video is known.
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

    fun displayNoConnection() {
        getLifecycleActivity()?.runOnUiThread {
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

            // Tapping the text area retries.
            noAuthFrame?.findViewById<View>(R.id.text_layout)
                ?.setOnClickListener { retryConnection() }

            imageView.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.whitenoise))

            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, 17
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
     * and either the video is fetched by contentId when none is loaded yet, or playback, hero and
     * related videos restart for the current feedPage at perPageRelated (12) per page.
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
                getRelatedVideos(currentVideo?.id, feedPage, perPageRelated, false)
            }

        }
    }

    /**
     * One full turn around the icon's centre in 1000 ms. It does nothing when there is no overlay,
     * and it expects the overlay to contain retry_image.
     */
    fun spinNoConnection() {
        if (noAuthFrame != null) {
            val retryImage = noAuthFrame!!.findViewById<View>(R.id.retry_image) as ImageView
            val rotate = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            rotate.duration = 1000
            retryImage.startAnimation(rotate)
        }
    }

    private fun processShowData() {
        Timber.d("processShowData - hasLoadedShow: $hasLoadedShow")
        if (show == null) {
            //Show an error as we did not get the show
            val info = ViceApiHelper.isInternetAvailable()
            // When offline, no error is shown here.
            if (info) {
                getLifecycleActivity()?.runOnUiThread {
                    // Requires arguments to be set. A deep-link launch takes the deepLinkFailure
                    // path instead of the generic content_not_found message.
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
                // The flag is set before posting, so a second call made before the UI runnable
                // runs cannot queue another hero setup.
                hasLoadedShow = true
                getLifecycleActivity()?.runOnUiThread {
                    setupVideoHero()
                    container.visibility = View.VISIBLE
                }
            }
        }
    }

    fun deepLinkFailure(context: Context) {
        Timber.d("deepLinkFailure")
    }
}

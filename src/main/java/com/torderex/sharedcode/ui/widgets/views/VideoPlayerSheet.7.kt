package com.torderex.sharedcode.ui.widgets.views

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import com.torderex.sharedcode.R
import com.torderex.sharedcode.application.ViceApplication
import com.torderex.sharedcode.data.models.Show
import com.torderex.sharedcode.data.models.Video
import com.torderex.sharedcode.ui.base.BaseBottomSheetFragment
import com.torderex.sharedcode.ui.base.CastSessionListener
import com.torderex.sharedcode.ui.show.ShowDetailActivity
import com.torderex.sharedcode.ui.video.VideoDetailViewModel
import com.torderex.sharedcode.ui.widgets.SnackBarSingleton
import com.torderex.sharedcode.utils.ErrorMessageFactory
import com.torderex.sharedcode.utils.EventBus.AdobePassEvent
import com.torderex.sharedcode.utils.EventBus.AnalyticsEvent
import com.torderex.sharedcode.utils.EventBus.FacebookEventLoggerEvent
import com.torderex.sharedcode.utils.EventBus.ListItemOnClickEvent
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager
import com.torderex.sharedcode.utils.ViceApiHelper
import com.torderex.sharedcode.utils.auth.ap.adobetemppass.TempPassManager
import com.torderex.sharedcode.utils.auth.ap.concurrency.ConcurrencyUtil
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate
import com.torderex.sharedcode.utils.auth.model.IProvider
import com.torderex.sharedcode.utils.auth.ui.TempPassCounterDialog
import com.torderex.sharedcode.utils.auth.ui.mvpd.MvpdSelectorActivity
import com.torderex.sharedcode.utils.cast.CastMarginInterface
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

class VideoPlayerSheet : BaseBottomSheetFragment<VideoDetailViewModel>(), CastMarginInterface,
    CastSessionListener {

    // === 'MEDIA' SCREEN VALUES === //
    protected var playerManager: PlayerManager? = null
    protected var currentVideo: Video? = null
    protected var previousVideo: Video? = null
    private var currentShortMediaToken: String? = null
    private var resourceId: String? = null
    private var show: Show? = null


    // === COMMON VARS AND VIEWS === //
    private var wasNetworkDown = false
    protected var isInitialVideo = false
    private var receiver: BroadcastReceiver? = null
    private var tempPassCounterDialog: TempPassCounterDialog? = null


    @Subscribe
    fun onEvent(event: AdobePassEvent) {
        val evt = event.eventType
        val eventData = event.eventData
        // Events without a type are ignored, because nothing below can dispatch them.
        if (evt == null) {
            return
        }
        when (evt) {
            "AuthInitiated" -> {
                adobePassDelegate.checkAuthorization(resourceId)
            }
            "AuthError" -> {
                Timber.d("AUTH_ERROR")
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
                val analyticsManager = analyticsManager
                analyticsManager?.firebaseLogEvent("AuthError", "VideoDetailActivity", authErrorType)
                if (!ViceApiHelper.isInternetAvailable()) {
                    displayNoConnection()
                } else {
                    // The set-requestor error gets the generic timeout message instead of the
                    // provider's text and details.
                    if (authErrorMessage == AdobePassDelegate.setRequestorError) {
                        lifecycleActivity?.runOnUiThread {
                            ErrorMessageFactory.getInstance().showErrorMessage(context, "timeout", null)
                        }
                    } else {
                        val details = getString(authErrorDetailsResourceId)
                        showError(authErrorMessage, details!!)
                    }

                }

                // The MVPD analytics event is posted for every auth error, whether or not the
                // network is up.
                val mvpdErrorProperties: HashMap<String, Any?> = HashMap()
                mvpdErrorProperties["errorCode"] = errorType.toString()
                mvpdErrorProperties["errorMessage"] = authErrorMessage
                EventBus.getDefault().post(AnalyticsEvent(null, "MVPD", mvpdErrorProperties, currentVideo, Bundle()))
            }
            "DisplayProviderSelector" -> {
                val providers = eventData.get("providers") as ArrayList<*>?
                val mvpdIntent = Intent(context!!, MvpdSelectorActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP reuses a selector already on the stack instead of
                // stacking a second one.
                mvpdIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                mvpdIntent.putExtra("providers", providers as Serializable?)
                launchActivity(mvpdIntent, true, 33)
            }
            "NotAuthenticated" -> {
                // While a temp pass activation is in progress, the no-auth frame is held back so
                // it does not cover the temp pass flow.
                if (!TempPassManager.isTempPassActivateTriggered) {
                    //Check conditions before trying to show not auth frame
                    displayNoAuth()
                }
                // The temp pass counter is dismissed on loss of authentication even when the
                // no-auth frame is suppressed.
                if (tempPassCounterDialog != null && tempPassCounterDialog!!.isShowing) {
                    tempPassCounterDialog!!.dismiss()
                }
            }
            "NotAuthorized" -> {
                Timber.d("NOT_AUTHORIZED")
                if (!TempPassManager.isTempPassActivateTriggered) {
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
                        EventBus.getDefault().post(AnalyticsEvent(null, "MVPD", null, currentVideo, mvpdSuccess))

                        if (tempPassCounterDialog != null && tempPassCounterDialog!!.isShowing) {
                            tempPassCounterDialog!!.dismiss()
                        }

                        // Playback resumes here only for a temp-pass login while the no-auth frame
                        // is still attached.
                        if (TempPassManager.isLoggedIn() && getNoAuthFrame() != null) {
                            getVideoFrame().removeView(getNoAuthFrame())
                            // A non-zero content position means playback has already begun, so
                            // returning here avoids restarting the video after the no-auth frame
                            // is removed.
                            if (playerManager != null && playerManager!!.getPlayer().contentPosition != 0L) {
                                return@Runnable
                            }
                            val video = currentVideo
                            if (currentVideo!!.locked) {
                                val title = video!!.title
                                // vms_id is preferred as the authorization id, and id is used only
                                // when vms_id is null.
                                val id = if (video.vms_id != null) video.vms_id else video.id
                                checkAutorizationFlow(title, id, video.rating, true)
                            } else {
                                playCurrentVideoInCast()
                            }
                        }
                    }
                })
            }
            "Authorized" -> {
                Timber.d("AdobePassDelegate - AUTHORIZED")
                // The token is stored before the UI-thread hop, so the posted runnable and later
                // playback see it.
                currentShortMediaToken = eventData.get("shortMediaToken") as String?
                lifecycleActivity?.runOnUiThread(Runnable {
                    // Concurrency metadata is fetched only when every condition holds and the
                    // sheet is not being removed. Otherwise the authorized video plays straight
                    // away.
                    if (!isRemoving && concurrencyManager.isEnabled && !TempPassManager.isLoggedIn()
                        && ConcurrencyUtil.FACTORY.isValidMVPD(adobePassDelegate.getProvider())
                        && concurrencyManager.isUpstreamUserIDAvailable() && concurrencyManager.getMetadata() != null
                    ) {
                        concurrencyManager.fetchUserMetadata()
                    } else {
                        handlePlayingAuthorizedVideo()
                    }
                })
            }
            "Logout" -> {
                if (!TempPassManager.isTempPassActivateTriggered) {
                    displayNoAuth()
                }
                if (tempPassCounterDialog != null && tempPassCounterDialog!!.isShowing) {
                    tempPassCounterDialog!!.dismiss()
                }
            }
        }
    }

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
        Timber.d("onEvent - AnalyticsEvent - event.eventType: " + event.eventType)
        // Analytics events that arrive with no current video are dropped.
        if (currentVideo == null) {
            Timber.d("onEvent - AnalyticsEvent - currentVideo null...")
            return
        }

        if (playerManager != null) {

            val playType = playerManager!!.playType
            event.customDimensions["playType"] = playType
            // During an ad the player's overall position is reported. Otherwise only the content
            // position is reported, which excludes ad time.
            val position: Long = if (playerManager!!.getPlayer().isPlayingAd()) playerManager!!.getPlayer().getCurrentPosition() else playerManager!!.getPlayer().getContentPosition()
            event.customDimensions["position"] = position
            // A track language of "off" is reported as an empty string.
            event.customDimensions["subtitleLanguage"] = if (playerManager!!.currentTrackLanguage == "off") "" else playerManager!!.currentTrackLanguage
        }

        // The flavour test below compares two equal literals, so the first branch always runs:
        // category comes from the bundle (default "Video") and pageModule is "Video".
        var category: String?
        var pageModule: String?

        if ("viceallverts" == "viceallverts") {
            category = event.bundle.getString("category", "Video")
            pageModule = "Video"
        } else {
            category = "VideoScreen"
            pageModule = "Video"
        }
        // Because && binds tighter than ||, every "action" event gets "Video Player" whatever the
        // flavour string. The "playback" half needs "viceallverts" to equal "viceland", which
        // never holds, so "playback" keeps the category set above.
        if ("viceallverts" == "viceland" && event.eventType == "playback" || event.eventType == "action") {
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
        Timber.d("onEvent - ListItemOnClickEvent")
        // The old playback is paused and its listener removed before the frame is cleared, so
        // callbacks from the previous video cannot act on the next one.
        if (playerManager != null && playerManager!!.getPlayer() != null) {
            playerManager!!.pauseVideo(true)
            playerManager!!.removeListener()
        }

        // The keep-screen-on flag is cleared because playback stops here, whichever branch
        // follows.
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
            // A tap from the show button opens the show's detail screen instead of replacing the
            // video in this sheet.
            if (bundle.getBoolean("isFromShowButton")) {
                // itemIndex is the int 0 in this branch but the index position as a string in the
                // other.
                properties["itemIndex"] = 0
                properties["linkUID"] = model.id
                properties["itemName"] = bundle.get("itemName")
                properties["linkType"] = "Video"
                intent = Intent(context, ShowDetailActivity::class.java)
                        .putExtra("showModel", (model as Video).show as Parcelable?)
                        .putExtra("showName", (model as Video).show?.displayTitle)
                        .putExtra("contentId", (model as Video).show?.id)
                        .putExtra("feedContextBundle", bundle)
            } else {
                // previousVideo must be captured before currentVideo is overwritten. The frame is
                // emptied first so setupVideoHero starts from a blank view.
                isInitialVideo = false
                getVideoFrame().removeAllViews()
                previousVideo = currentVideo
                currentVideo = model as Video
                properties["pageModuleName"] = bundle.getString("pageModuleName", "Video")
                properties.put("itemIndex", model.indexPosition.toString())
                properties.put("linkUID", model.id)
                properties.put("itemName", (model as Video).title)
                properties.put("linkType", "Video")
                isVideo = true
            }
            // touchState is never changed from "click", so every list tap is logged as a click.
            EventBus.getDefault().post(AnalyticsEvent(null, touchState, properties, model, null))
            intent?.let { launchActivity(it, true, 0) }
            if (isVideo) {
                setupVideoHero()
                initVideoPlay(model as Video)
            }
        }
    }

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
                    // With bump false the margin resets to 0 even before the controller has been
                    // laid out.
                    lp.bottomMargin = if (bump) miniController.height else 0
                }
            }
        }
    }


    override fun onStart() {
        super.onStart()
        val filter = IntentFilter("NETWORK_DOWN")
        val upFilter = IntentFilter("NETWORK_UP")
        val controllerFilter = IntentFilter("CHROMECAST_CONTROLLER")
        // One receiver instance serves all three actions, so a single unregister removes all three
        // registrations.
        receiver = object : BroadcastReceiver() {

            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == "NETWORK_DOWN") {
                    // NETWORK_UP only triggers a network change after a NETWORK_DOWN has been
                    // seen.
                    wasNetworkDown = true
                    SnackBarSingleton.getInstance().showSnackbarFor(toolbar as View)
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

}

/*
 * A base bottom sheet dialog fragment that injects its dependencies and builds a typed view model
 * in onCreate, and forwards each lifecycle callback to an optional ViewActionHandler. It also
 * wires Google Cast. prepareCast gets the shared CastContext and calls init, which registers the
 * session, cast state, media client and progress listeners. onResume removes and re-adds those
 * listeners, and onDestroy removes them. Session callbacks are relayed to an optional
 * CastSessionListener that subclasses supply, and the end of a session clears the stored casting
 * ids. TempPassEvent values drive a lazily created overlay dialog or launch the MVPD selector.
 */
package com.torderex.sharedcode.ui.base

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.mediarouter.media.MediaRouter
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torderex.sharedcode.R
import com.torderex.sharedcode.application.ViceApplication
import com.torderex.sharedcode.dagger.components.AppComponent
import com.torderex.sharedcode.utils.EventBus.TempPassEvent
import com.torderex.sharedcode.utils.Exoplayer.CustomMiniControllerFragment
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager
import com.torderex.sharedcode.utils.PreferenceManager
import com.torderex.sharedcode.utils.ViewActionHandler
import com.torderex.sharedcode.utils.analytics.AnalyticsManager
import com.torderex.sharedcode.utils.auth.ap.adobetemppass.TempPassManager
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate
import com.torderex.sharedcode.utils.auth.ui.TempPassOverlayDialog
import com.torderex.sharedcode.utils.auth.ui.mvpd.MvpdSelectorActivity
import com.torderex.sharedcode.utils.cast.CastHelper
import com.torderex.sharedcode.utils.cast.CastListener
import com.torderex.sharedcode.utils.cast.CastNotification
import com.torderex.sharedcode.utils.cast.ColorableMediaRouteButton
import com.torderex.sharedcode.utils.cast.CustomCastButtonFactory
import com.torderex.sharedcode.utils.cast.CustomMediaRouteActionProvider
import com.torderex.sharedcode.utils.remoteconfig.RemoteConfigConstants
import com.torderex.sharedcode.utils.remoteconfig.RemoteConfigManager
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * Subclasses supply the view model of type T, the dependency injection and the player manager
 * accessors; the base class owns the cast wiring and the lifecycle forwarding.
 */
abstract class BaseBottomSheetFragment<T : ViewModel> : BottomSheetDialogFragment(),
    CastNotification {

    /**
     * Filled by injectSelf during onCreate. Listeners are only registered later, in onResume, so
     * onSessionEnded can rely on it being set.
     */
    @Inject
    internal lateinit var _preferenceManager: PreferenceManager

    @Inject
    internal lateinit var analyticsManager: AnalyticsManager

    /**
     * When set, it receives onCreate, onStart, onStop, onResume, onPause and onDestroy, each
     * before the matching super call.
     */
    var lifecycleObserver: ViewActionHandler? = null

    /**
     * The activity this sheet is attached to, or null when detached.
     */
    val lifecycleActivity: FragmentActivity?
        get() = activity

    /**
     * Set through setCastSessionListener; while it is null, session callbacks are handled here but
     * not relayed.
     */
    private var castSessionListener: CastSessionListener? = null

    //region CastNotification Variables
    //=================================================================================================================//

    var castContext: CastContext? = null
        private set
    /**
     * Assigned either by onSessionStarted or by init from the session manager's current session.
     */
    var castSession: CastSession? = null
        protected set
    var castListener: CastListener? = null
    var miniController: CustomMiniControllerFragment? = null
    /**
     * Starts at NO_DEVICES_AVAILABLE and is never written inside this class.
     */
    var castState =
        CastState.NO_DEVICES_AVAILABLE
        protected set
    var remoteMediaClientListener: RemoteMediaClient.Listener? = null
        protected set
    var castStateListener: CastStateListener? = null
        protected set
    var remoteMediaClient: RemoteMediaClient? = null
    var progressListener: RemoteMediaClient.ProgressListener? = null
    /**
     * Stays -1 until onSessionEnding captures the stream position, which arrives as a Long and is
     * converted to Int.
     */
    var castPosition = -1
    // Some times this listener is getting called twice.
    var isSessionEnded = false
    /**
     * When false, onSessionStarted does not adopt the new session or its media client; only
     * setCastSessionListener changes it.
     */
    private var handleSession = true
    /**
     * Created on the first "play" or "on_time_expired" event while a context exists, and reused
     * for later events.
     */
    private var tempPassOverlayDialog: TempPassOverlayDialog? = null

    var sessionIsConnected = false
    private var colorableMediaRouteButton: ColorableMediaRouteButton? = null
    var mediaRouteActionProvider: CustomMediaRouteActionProvider? = null

    /**
     * A single instance, so that init and removeCastListeners add and remove the same object; most
     * callbacks only forward to castSessionListener.
     */
    val sessionManagerListener: SessionManagerListener<CastSession> =
        object : SessionManagerListener<CastSession> {
            override fun onSessionStarting(castSession: CastSession) {
                castSessionListener?.onSessionStarting(castSession)
            }

            override fun onSessionStarted(session: CastSession, sessionId: String) {
                // Some times this listener is getting called twice.
                // Above variable handles the same.
                isSessionEnded = false

                // A new session is adopted only while the fragment is not being removed and
                // handleSession allows it; adopting also attaches remoteMediaClientListener to the
                // session's media client.
                if (!isRemoving && handleSession) {
                    castSession = session
                    remoteMediaClient = castSession?.remoteMediaClient
                    val client = remoteMediaClient!!
                    remoteMediaClientListener?.let { client.addListener(it) }
                }

                // Forwarded even when the session was not adopted above.
                castSessionListener?.onSessionStarted(session, sessionId)
            }

            override fun onSessionSuspended(castSession: CastSession, reason: Int) {
                castSessionListener?.onSessionSuspended(castSession, reason)
            }

            override fun onSessionStartFailed(castSession: CastSession, error: Int) {
                castSessionListener?.onSessionStartFailed(castSession, error)
            }

            override fun onSessionResumed(castSession: CastSession, wasSuspended: Boolean) {
                castSessionListener?.onSessionResumed(castSession, wasSuspended)
            }

            override fun onSessionResuming(castSession: CastSession, sessionId: String) {
                castSessionListener?.onSessionResuming(castSession, sessionId)
            }

            override fun onSessionEnding(castSession: CastSession) {
                // Reads the position from the ending session while its media client is still
                // reachable from it, so a later resume can use castPosition.
                if (castSession.remoteMediaClient != null) {
                    castPosition =
                        castSession.remoteMediaClient!!.approximateStreamPosition.toInt()
                }

                castSessionListener?.onSessionEnding(castSession)
            }

            override fun onSessionEnded(castSession: CastSession, error: Int) {
                // Debounce example: an end at t=0 is handled, a second end at t=1s is skipped, and
                // after the 3000 ms reset the next end is handled again.
                if (!isSessionEnded) {
                    isSessionEnded = true
                    castSessionListener?.onSessionEnded(castSession, error)

                    // Handler() binds to the calling thread's Looper, and the reset runs on that
                    // thread.
                    Handler().postDelayed(Runnable {
                        isSessionEnded = false
                    }, 3000)

                    // set chromecast content id null
                    _preferenceManager.putString("castingContentId", null)

                    // set Show id null
                    _preferenceManager.putString("castingShowId", null)
                }
            }

            override fun onSessionResumeFailed(castSession: CastSession, error: Int) {
                castSessionListener?.onSessionResumeFailed(castSession, error)
            }
        }

    //=================================================================================================================//
    //endregion

    //region Abstract Methods
    abstract fun getViewModel(): T

    /**
     * Called in onCreate with the application component before getViewModel, so the injected
     * fields are available to the view model factory.
     */
    abstract fun injectSelf(appComponent: AppComponent)

    protected abstract fun getPlayerManager(): PlayerManager?

    protected abstract fun setPlayerManager(playerManager: PlayerManager)
    //endregion

    protected fun isPlayerManagerAvailable(): Boolean {
        // True when the subclass currently holds a player manager.
        return getPlayerManager() != null
    }

    /**
     * Reads the status through castListener rather than the remoteMediaClient field. Buffering
     * counts as playing, and a missing listener, client or status yields false.
     */
    fun isChromecastPlaying(): Boolean {
        castListener?.getRemoteMediaClient()?.mediaStatus?.let { mediaStatus ->
            val playerState = mediaStatus.playerState
            return playerState == MediaStatus.PLAYER_STATE_PLAYING || playerState == MediaStatus.PLAYER_STATE_BUFFERING
        }
        return false
    }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: T

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // The observer hears onCreate before the fragment's own creation and injection.
        lifecycleObserver?.onCreate()
        super.onCreate(savedInstanceState)
        // Injection must precede getViewModel, because the view model may depend on injected
        // members.
        injectSelf(ViceApplication.getAppComponent())
        viewModel = getViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The superclass dialog is cast to BottomSheetDialog and returned as a Dialog.
        return super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    }

    //region Custom Cast
    //=================================================================================================================//
    protected open fun prepareCast() {
        // With the remote config switch on, castContext stays null, so init and
        // removeCastListeners skip all CastContext work.
        if (RemoteConfigManager.getBooleanForKey(RemoteConfigConstants.VICE_CAST_DISABLED)) {
            return
        }

        // Any exception from getSharedInstance or init leaves castContext null, which turns off
        // later cast registration.
        if (CastHelper.checkGooglePlayServices(lifecycleActivity)) {
            context?.let {
                try {
                    castContext = CastContext.getSharedInstance(it)
                    init()
                } catch (e: Exception) {
                    castContext = null
                }
            }
        }
    }

    /**
     * Repeated calls would register listeners again; onResume therefore calls removeCastListeners
     * first.
     */
    fun init() {
        Timber.d("init")
        castContext?.run {
            sessionManager.addSessionManagerListener(sessionManagerListener, CastSession::class.java)
            castStateListener?.run {
                addCastStateListener(this)
            }

            // A sheet opened during an ongoing cast picks up the current session here instead of
            // waiting for onSessionStarted.
            if (castSession == null) {
                context?.let {
                    castSession =
                        CastContext.getSharedInstance(it).sessionManager.currentCastSession
                }
            }

            castSession?.let {
                remoteMediaClient = it.remoteMediaClient
                if (remoteMediaClient != null && remoteMediaClientListener != null) {
                    remoteMediaClient!!.addListener(remoteMediaClientListener!!)
                }
                // Update Progress only for RemoteMediaClient because all other listener is added with sessionManagerListener
                if (remoteMediaClient != null && progressListener != null) {
                    // Progress updates are requested every 1000 ms.
                    remoteMediaClient!!.addProgressListener(
                        progressListener!!,
                        1000L
                    )
                }
            }
        }
    }

    /**
     * Listeners are detached from the media client currently held in remoteMediaClient.
     */
    fun removeCastListeners() {
        castContext?.run {
            sessionManager.removeSessionManagerListener(sessionManagerListener, CastSession::class.java)
            castStateListener?.let { removeCastStateListener(it) }
        }
        remoteMediaClientListener?.let { remoteMediaClient?.removeListener(it) }
        progressListener?.let { remoteMediaClient?.removeProgressListener(it) }
    }

    @Subscribe
    fun onEvent(event: TempPassEvent) {
        // The event type is a plain string; unknown types are ignored.
        when (event.eventType) {
            "play" -> {
                // Without a context no dialog is created, and the let below does nothing.
                if (tempPassOverlayDialog == null) {
                    context?.let {
                        tempPassOverlayDialog =
                            TempPassOverlayDialog(
                                it
                            )
                    }
                }

                tempPassOverlayDialog?.let {
                    if (!it.isShowing) it.show()
                    // The last argument is a string key passed to the dialog alongside the three
                    // string resources.
                    it.manageViewsAndListeners(
                        R.string.your_pass_runs_out_in,
                        R.string.use_a_free_pass,
                        R.string.find_free_stuff,
                        "time_runs_out_in"
                    )
                }
            }
            "on_time_expired" -> {
                // pop up is shown asking the user if they want to use their free pass
                if (tempPassOverlayDialog == null) {
                    context?.let {
                        tempPassOverlayDialog =
                            TempPassOverlayDialog(
                                it
                            )
                    }
                }

                tempPassOverlayDialog?.let {
                    if (!it.isShowing) it.show()
                    // With passes left, the user is offered a free pass; otherwise the dialog
                    // offers free content and a TV provider sign-in.
                    if (TempPassManager.INSTANCE.isPassesAvailable()) {
                        it.manageViewsAndListeners(
                            R.string.want_to_keep_watching,
                            R.string.use_a_free_pass,
                            R.string.find_free_stuff,
                            "time_expired"
                        )
                    } else {
                        // pass expired - out of free passes
                        it.manageViewsAndListeners(
                            R.string.you_have_run_out_of_passes,
                            R.string.find_free_stuff,
                            R.string.sign_in_with_a_tv_provider,
                            "out_of_passes"
                        )
                    }
                }
            }
            "tick" -> {
                // Countdown ticks only reach a dialog that is showing. eventData must hold a Long
                // under "timeSec", or the cast throws ClassCastException.
                tempPassOverlayDialog?.takeIf {
                    it.isShowing
                }?.run {
                    val timeSec =
                        event.eventData["timeSec"] as Long
                    updateCountDown(timeSec)
                }
            }

            "mvpd_start" -> {
                val mvpdIntent = Intent(context, MvpdSelectorActivity::class.java)
                // CLEAR_TOP together with SINGLE_TOP reuses an existing selector activity at the
                // top of the task instead of stacking another copy.
                mvpdIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // The result comes back to onActivityResult under request code MVPD_PICKER.
                startActivityForResult(mvpdIntent, AdobePassDelegate.MVPD_PICKER)
            }
        }
    }

    /**
     * Acts only while the receiver is playing or buffering, and unselects the current media route
     * with the stopped reason.
     */
    fun stopCasting() {
        if (isChromecastPlaying()) {
            context?.let {
                MediaRouter.getInstance(it).unselect(
                    MediaRouter.UNSELECT_REASON_STOPPED
                )
            }
        }
    }

    /**
     * A castButtonId of -1 keeps the drawable that the factory set up; any other value is loaded
     * as a drawable resource and applied.
     */
    fun setupCastButton(
        mediaRouteButton: ColorableMediaRouteButton,
        castButtonId: Int
    ) {
        if (RemoteConfigManager.getBooleanForKey(RemoteConfigConstants.VICE_CAST_DISABLED)) {
            return
        }

        colorableMediaRouteButton = mediaRouteButton
        CustomCastButtonFactory.setUpMediaRouteButton(context, colorableMediaRouteButton)
        if (castButtonId != -1) {
            context?.let {
                mediaRouteButton.applyDrawable(
                    AppCompatResources.getDrawable(
                        it,
                        castButtonId
                    )
                )
            }
        }
    }

    /**
     * handleSessionEnded is stored in handleSession, which gates session adoption in
     * onSessionStarted.
     */
    protected fun setCastSessionListener(
        listener: CastSessionListener,
        handleSessionEnded: Boolean
    ) {
        this.castSessionListener = listener
        this.handleSession = handleSessionEnded
    }

    //=================================================================================================================//
    //endregion

    //region Lifecycle Methods
    //=================================================================================================================//
    @CallSuper
    override fun onStart() {
        // The observer is notified before super.onStart().
        lifecycleObserver?.onStart()
        super.onStart()
    }

    @CallSuper
    override fun onStop() {
        // The observer is notified before super.onStop().
        lifecycleObserver?.onStop()
        super.onStop()
    }

    @CallSuper
    override fun onResume() {
        lifecycleObserver?.onResume()
        super.onResume()
        // Removing before re-adding keeps exactly one registration per listener across pause and
        // resume cycles, and init also picks up a session that started while the sheet was paused.
        removeCastListeners()
        init()
    }

    @CallSuper
    override fun onPause() {
        // The observer is notified before super.onPause().
        lifecycleObserver?.onPause()
        super.onPause()
    }

    @CallSuper
    override fun onDestroy() {
        lifecycleObserver?.onDestroy()
        // Listeners are removed before super.onDestroy(), so no cast callback reaches a destroyed
        // fragment through these registrations.
        removeCastListeners()
        super.onDestroy()
    }
    //=================================================================================================================//
    //endregion
}

/*
 * Base screen that injects itself and builds its view model in onCreate, then keeps Chromecast
 * state for its subclasses and reacts to temporary-pass events. Casting starts in prepareCast. If
 * remote config allows it and the Google Play services check passes, it gets the shared
 * CastContext, adds the mini controller and calls init. init registers the session-manager and
 * cast-state listeners and binds the current session and its RemoteMediaClient. Session callbacks
 * update the shared castSession, remoteMediaClient, castPosition and isSessionEnded fields before
 * being forwarded to an optional CastSessionListener. TempPassEvent messages, received by the
 * greenrobot EventBus subscriber onEvent, drive one reusable overlay dialog and can launch the
 * MVPD selector.
 */
package com.torderex.sharedcode.ui.base

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuItemCompat
import androidx.lifecycle.ViewModel
import androidx.mediarouter.media.MediaRouter
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.torderex.sharedcode.R
import com.torderex.sharedcode.application.ViceApplication
import com.torderex.sharedcode.dagger.components.AppComponent
import com.torderex.sharedcode.utils.EventBus.TempPassEvent
import com.torderex.sharedcode.utils.Exoplayer.CustomMiniControllerFragment
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager
import com.torderex.sharedcode.utils.PreferenceManager
import com.torderex.sharedcode.utils.ViewHelper
import com.torderex.sharedcode.utils.analytics.AnalyticsManager
import com.torderex.sharedcode.utils.auth.ap.adobetemppass.TempPassManager
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate
import com.torderex.sharedcode.utils.auth.ui.TempPassOverlayDialog
import com.torderex.sharedcode.utils.auth.ui.mvpd.MvpdSelectorActivity
import com.torderex.sharedcode.utils.cast.CastHelper
import com.torderex.sharedcode.utils.cast.ColorableMediaRouteButton
import com.torderex.sharedcode.utils.cast.CustomCastButtonFactory
import com.torderex.sharedcode.utils.cast.CustomMediaRouteActionProvider
import com.torderex.sharedcode.utils.remoteconfig.RemoteConfigConstants
import com.torderex.sharedcode.utils.remoteconfig.RemoteConfigManager
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * Base class of the app's screens, the activity sibling of BaseBottomSheetFragment: it injects
 * dependencies and creates the view model in onCreate, and manages the Chromecast context,
 * session, client, mini controller and button for its subclasses.
 */
abstract class BaseActivity<T : ViewModel> : AppCompatActivity() {

    /**
     * Filled by the subclass's injectSelf in onCreate; onSessionEnded writes through it, so it
     * must be injected before any session can end.
     */
    @Inject
    internal lateinit var _preferenceManager: PreferenceManager

    /**
     * Filled by the subclass's injectSelf call in onCreate.
     */
    @Inject
    internal lateinit var analyticsManager: AnalyticsManager

    /**
     * Holds the result of getViewModel from onCreate; it is null before onCreate runs.
     */
    private var viewModel: T? = null

    /**
     * Optional receiver of every session callback; when null, the callbacks only update this
     * class's own fields.
     */
    private var castSessionListener: CastSessionListener? = null
    /**
     * True by default, so the session and client are bound until setCastSessionListener passes
     * false.
     */
    private var handleSession = true
    private var tempPassOverlayDialog: TempPassOverlayDialog? = null
    /**
     * Changed only through setcastState; nothing in this class reads it from the CastContext.
     */
    private var castStateValue = CastState.NO_DEVICES_AVAILABLE
    /**
     * Set by the menu form of setupCastButton; getMediaRouteButton uses it only when no layout
     * button is set.
     */
    private var mediaRouteActionProvider: CustomMediaRouteActionProvider? = null
    /**
     * Set by the layout form of setupCastButton; it takes precedence in getMediaRouteButton.
     */
    private var colorableMediaRouteButton: ColorableMediaRouteButton? = null

    //region Cast Variables
    //=================================================================================================================//

    var castContext: CastContext? = null
        /**
         * Stays null when casting is disabled, when the Play services check fails or when
         * getSharedInstance throws; every cast call goes through ?., so then nothing happens.
         */
        private set
    /**
     * Bound either by onSessionStarted (when handleSession is true) or by init from the session
     * manager's current session.
     */
    var castSession: CastSession? = null
        protected set
    var remoteMediaClient: RemoteMediaClient? = null
        protected set
    var miniController: CustomMiniControllerFragment? = null
        private set
    /**
     * A subclass must set this before init runs to have it registered; removeCastListeners
     * unregisters the same instance.
     */
    var castStateListener: CastStateListener? = null
        protected set
    /**
     * Attached to each client that onSessionStarted or init binds, and detached by
     * removeCastListeners.
     */
    var remoteMediaClientListener: RemoteMediaClient.Listener? = null
        protected set

    /**
     * Stays -1 until a session ends with a client, then holds the client's approximate stream
     * position in milliseconds, truncated to Int.
     */
    var castPosition = -1

    // onSessionEnded can arrive twice for one session.
    var isSessionEnded = false

    /**
     * One fixed instance, so the object passed to removeSessionManagerListener is the same one
     * that was added.
     */
    val sessionManagerListener: SessionManagerListener<CastSession> =
        object : SessionManagerListener<CastSession> {
            override fun onSessionStarting(castSession: CastSession) {
                castSessionListener?.onSessionStarting(castSession)
            }

            override fun onSessionStarted(session: CastSession, sessionId: String) {
                // Resetting here lets the end of this new session notify even within the 3000 ms
                // window of a previous end.
                isSessionEnded = false

                // With handleSession false the screen keeps its session fields and only hears
                // the callback.
                if (!isFinishing && handleSession) {
                    castSession = session
                    remoteMediaClient = session.remoteMediaClient
                    remoteMediaClientListener?.let { remoteMediaClient?.addListener(it) }
                }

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

            // The position is read while the session is still ending, so the listener can use
            // castPosition.
            override fun onSessionEnding(castSession: CastSession) {
                // A session without a client leaves castPosition at its previous value.
                castSession.remoteMediaClient?.let {
                    castPosition = it.approximateStreamPosition.toInt()
                }

                castSessionListener?.onSessionEnding(castSession)
            }

            override fun onSessionEnded(castSession: CastSession, error: Int) {
                // Only the first of two calls notifies; the flag is reset after 3000 ms.
                if (!isSessionEnded) {
                    isSessionEnded = true
                    castSessionListener?.onSessionEnded(castSession, error)

                    // The runnable goes to the Handler's thread. Example: an end at 0 s notifies,
                    // a repeat at 1 s is ignored, and an end at 4 s notifies again.
                    Handler().postDelayed({ isSessionEnded = false }, 3000)

                    // Both casting keys are written with null once per notified end.
                    _preferenceManager.putString("castingContentId", null)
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
     * Must fill the lateinit fields, since onCreate calls it before getViewModel.
     */
    abstract fun injectSelf(appComponent: AppComponent)

    protected abstract fun getActivityClass(): Class<*>

    /**
     * Returning null makes isPlayerManagerAvailable false.
     */
    protected abstract fun getPlayerManager(): PlayerManager?
    //endregion

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // injectSelf runs before getViewModel, because subclasses build the view model from
        // injected fields.
        super.onCreate(savedInstanceState)
        injectSelf(ViceApplication.getAppComponent())
        viewModel = getViewModel()
    }

    @JvmOverloads
    fun launchActivity(intent: Intent, forResult: Boolean = false, requestCode: Int = 0) {
        // When forResult is false, requestCode is ignored.
        if (forResult) {
            startActivityForResult(intent, requestCode)
        } else {
            startActivity(intent)
        }
    }

    //region Custom Cast
    //=================================================================================================================//
    protected open fun prepareCast() {
        // With the remote-config flag set, castContext stays null and no mini controller or
        // listeners are added.
        if (RemoteConfigManager.getBooleanForKey(RemoteConfigConstants.VICE_CAST_DISABLED)) {
            return
        }

        if (CastHelper.checkGooglePlayServices(this)) {
            // Any exception from getSharedInstance is treated the same as having no cast support.
            try {
                castContext = CastContext.getSharedInstance(this)
            } catch (e: Exception) {
                castContext = null
            }
            if (castContext != null) {
                // The mini controller is added before init binds the session.
                addMiniController()
                init()
            }
        }
    }

    /**
     * The mini controller goes into the screen's coordinator_layout, or the content frame when the
     * layout has none; the root of cast_mini_controller places it at the bottom (layout_gravity).
     */
    private fun addMiniController() {
        // The lookup only decides which container id to use.
        val container = findViewById<ViewGroup>(R.id.coordinator_layout)
        val containerId = if (container != null) R.id.coordinator_layout else android.R.id.content
        val controller = CustomMiniControllerFragment()
        miniController = controller
        supportFragmentManager.beginTransaction()
            .add(containerId, controller, null)
            .commitAllowingStateLoss()
    }

    fun init() {
        Timber.d("init")
        // With a null castContext, neither registration nor session binding happens.
        castContext?.run {
            sessionManager.addSessionManagerListener(sessionManagerListener, CastSession::class.java)
            castStateListener?.let { addCastStateListener(it) }

            // Without a session from the listener, the one already active in the shared session
            // manager is taken, such as a session started on another screen.
            if (castSession == null) {
                castSession = sessionManager.currentCastSession
            }

            castSession?.let {
                remoteMediaClient = it.remoteMediaClient
                remoteMediaClientListener?.let { listener -> remoteMediaClient?.addListener(listener) }
            }
        }
    }

    fun removeCastListeners() {
        castContext?.run {
            sessionManager.removeSessionManagerListener(sessionManagerListener, CastSession::class.java)
            castStateListener?.let { removeCastStateListener(it) }
        }
        // The client listener is detached even when castContext is null, because the client can be
        // bound without it.
        remoteMediaClientListener?.let { remoteMediaClient?.removeListener(it) }
    }

    fun setupCastButton(menu: Menu, menuItemId: Int, tintColor: Int) {
        if (RemoteConfigManager.getBooleanForKey(RemoteConfigConstants.VICE_CAST_DISABLED)) {
            return
        }

        CustomCastButtonFactory.setUpMediaRouteButton(applicationContext, menu, menuItemId)
        // The safe cast gives null for any other provider type, and then getMediaRouteButton may
        // return null and the tint is applied to null.
        mediaRouteActionProvider = MenuItemCompat.getActionProvider(menu.findItem(menuItemId))
                as? CustomMediaRouteActionProvider
        // -1 means the button keeps its default colour.
        if (tintColor != -1) {
            ViewHelper.tintMediaRouteButton(tintColor, getMediaRouteButton())
        }
    }

    fun setupCastButton(mediaRouteButton: ColorableMediaRouteButton) {
        if (RemoteConfigManager.getBooleanForKey(RemoteConfigConstants.VICE_CAST_DISABLED)) {
            return
        }

        colorableMediaRouteButton = mediaRouteButton
        CustomCastButtonFactory.setUpMediaRouteButton(this, mediaRouteButton)
    }

    /**
     * The button set up by setupCastButton: a layout's own button, else the one the cast menu
     * item created (null until the menu is laid out).
     */
    fun getMediaRouteButton(): ColorableMediaRouteButton? {
        // Example: with both set, the layout button is returned.
        return colorableMediaRouteButton ?: mediaRouteActionProvider?.colorableMediaRouteButton
    }

    protected fun setCastSessionListener(listener: CastSessionListener, handleSessionEnded: Boolean) {
        // handleSessionEnded gates whether onSessionStarted binds the session and client.
        this.castSessionListener = listener
        // The same flag is read only in onSessionStarted, not in onSessionEnded.
        this.handleSession = handleSessionEnded
    }

    fun getcastState(): Int = castStateValue

    fun setcastState(castState: Int) {
        castStateValue = castState
    }

    fun isChromecastPlaying(): Boolean {
        remoteMediaClient?.mediaStatus?.let { mediaStatus ->
            val playerState = mediaStatus.playerState
            // Buffering counts as playing, so stopCasting also unselects a route that is loading.
            return playerState == MediaStatus.PLAYER_STATE_PLAYING || playerState == MediaStatus.PLAYER_STATE_BUFFERING
        }
        // No client or no media status counts as not playing.
        return false
    }

    fun stopCasting() {
        if (isChromecastPlaying()) {
            // Unselecting the route with reason STOPPED ends the cast through the media router
            // rather than the client.
            MediaRouter.getInstance(this).unselect(MediaRouter.UNSELECT_REASON_STOPPED)
        }
    }

    protected fun isPlayerManagerAvailable(): Boolean {
        return getPlayerManager() != null
    }

    //=================================================================================================================//
    //endregion

    @Subscribe
    fun onEvent(event: TempPassEvent) {
        // Event types other than these four are ignored.
        when (event.eventType) {
            "play" -> {
                // The overlay dialog is created once and reused for later events.
                if (tempPassOverlayDialog == null) {
                    // The same dialog serves the "play" and "on_time_expired" branches.
                    tempPassOverlayDialog = TempPassOverlayDialog(this)
                }
                tempPassOverlayDialog?.let {
                    if (!it.isShowing) it.show()
                    it.manageViewsAndListeners(
                        R.string.your_pass_runs_out_in,
                        R.string.use_a_free_pass,
                        R.string.find_free_stuff,
                        "time_runs_out_in"
                    )
                }
            }
            "on_time_expired" -> {
                if (tempPassOverlayDialog == null) {
                    tempPassOverlayDialog = TempPassOverlayDialog(this)
                }
                tempPassOverlayDialog?.let {
                    if (!it.isShowing) it.show()
                    // With passes left, the dialog offers another free pass; otherwise finding
                    // free content or signing in with a TV provider.
                    if (TempPassManager.INSTANCE.isPassesAvailable()) {
                        it.manageViewsAndListeners(
                            R.string.want_to_keep_watching,
                            R.string.use_a_free_pass,
                            R.string.find_free_stuff,
                            "time_expired"
                        )
                    } else {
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
                // Countdown ticks are dropped unless the overlay is visible.
                tempPassOverlayDialog?.takeIf { it.isShowing }?.run {
                    // The "timeSec" entry must be a Long, or the cast throws.
                    val timeSec = event.eventData["timeSec"] as Long
                    updateCountDown(timeSec)
                }
            }
            "mvpd_start" -> {
                val mvpdIntent = Intent(this, MvpdSelectorActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP reuses an existing selector instance at the top of the
                // stack instead of stacking a new one.
                mvpdIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // The result comes back to onActivityResult under request code MVPD_PICKER.
                launchActivity(mvpdIntent, true, AdobePassDelegate.MVPD_PICKER)
            }
        }
    }

    //region Lifecycle Methods
    //=================================================================================================================//
    @CallSuper
    override fun onResume() {
        super.onResume()
        // Removing before init means repeated resumes re-register the listeners instead of adding
        // them a second time.
        removeCastListeners()
        init()
    }

    @CallSuper
    override fun onDestroy() {
        // The listeners are removed before super.onDestroy, while the cast objects are still
        // referenced.
        removeCastListeners()
        super.onDestroy()
    }
    //=================================================================================================================//
    //endregion
}

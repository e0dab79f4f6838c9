package com.torderex.sharedcode.ui.widgets.views

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.text.Html
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import butterknife.OnClick
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.torderex.sharedcode.R
import com.torderex.sharedcode.dagger.components.AppComponent
import com.torderex.sharedcode.data.models.Video
import com.torderex.sharedcode.ui.base.BaseBottomSheetFragment
import com.torderex.sharedcode.ui.base.CastSessionListener
import com.torderex.sharedcode.ui.content.ContentFeedsActivity
import com.torderex.sharedcode.ui.video.VideoDetailViewModel
import com.torderex.sharedcode.ui.video.adapter.VideoDetailAdapter
import com.torderex.sharedcode.utils.Exoplayer.CustomMiniControllerFragment
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager
import com.torderex.sharedcode.utils.ViewHelper
import com.torderex.sharedcode.utils.cast.CastHelper
import com.torderex.sharedcode.utils.cast.CastMarginInterface
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class VideoPlayerSheet : BaseBottomSheetFragment<VideoDetailViewModel>(), CastMarginInterface, CastSessionListener {

    private var currentVideo: Video? = null
    private var fromContentFeeds = false
    private var isDestroyed = false
    private var loadingIndicatorDialog: Dialog? = null
    private var videoDetailAdapter: VideoDetailAdapter? = null
    private var videoIsFullscreen = false

    //
    // BUTTERKNIFE BINDINGS
    //

    @OnClick(R.id.back_item, R.id.share_item, R.id.cast_item)
    fun onClick(view: View) {
        when (view.id) {
            R.id.back_item -> {
                // While fullscreen, back leaves fullscreen instead of closing the sheet. Marking
                // the change as manual stops onConfigurationChanged from re-entering fullscreen on
                // the next rotation.
                if (videoIsFullscreen && playerManager?.player != null) {
                    playerManager?.playerView?.controller?.setFullScreenManual(true)
                    playerManager?.playerView?.controller?.doToggleFullscreen(true)
                } else {
                    if (fromContentFeeds) {
                        val home = Intent(context, ContentFeedsActivity::class.java)
                        // CLEAR_TOP returns to an existing ContentFeedsActivity and clears the
                        // activities above it, rather than stacking a new copy.
                        home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        launchActivity(home)
                    } else {
                        dismiss()
                    }
                }
            }
            R.id.share_item -> onShareClicked()
            R.id.cast_item -> customMediaRouteButton.performClick()
        }
    }

    //
    // EVENT HANDLING
    //

    @Suppress("DEPRECATION")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        leftMenu.visibility = View.VISIBLE
        rightMenu.visibility = View.VISIBLE
        castListener?.let {
            // The cast item is hidden when no devices are available. If castListener is null, its
            // visibility is left unchanged.
            if (it.castState() == CastState.NO_DEVICES_AVAILABLE) {
                castItem.visibility = View.GONE
            } else {
                castItem.visibility = View.VISIBLE
            }
        }
        setupCastButton(customMediaRouteButton, -1)
    }

    fun onShareClicked() {
        if (playerManager?.player != null) {
            playerManager!!.pauseVideo(true)
        }
        // Sharing is skipped once the view is torn down or detached. Pausing still happens first.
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
        // requestCode is used only when forResult is true.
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
        // This is set first so that share clicks arriving during teardown are ignored by
        // onShareClicked.
        isDestroyed = true
        if (playerManager?.player != null) {
            // Playback is paused before release. The manager is then nulled so every later
            // playerManager?.player check fails.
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
        // The activity goes back to portrait so it is not left in landscape after fullscreen
        // playback.
        lifecycleActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        super.onDestroyView()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only follow the device orientation when a controller exists and fullscreen wasn't toggled by hand
        if (playerManager?.playerView?.controller?.isFullScreenManual != false) {
            return
        }
        handleOrientation(newConfig.orientation)
    }

    //
    // UI METHODS
    //

    /**
     * loadingIndicator
     */
    private fun showloadingIndicator() {
        recyclerView.visibility = View.GONE
        indicatorStateView.showLoadingIndicator(true, true)
        indicatorStateView.visibility = View.VISIBLE

    }

    private fun hideLoadingIndicator() {
        indicatorStateView.hide()
        indicatorStateView.visibility = View.GONE
        videoFrameContainer.visibility = View.VISIBLE
        recyclerView.visibility = View.VISIBLE
    }

    /**
     * for loading a content
     */
    private fun showLoadingModalIndicator() {
        // The dialog is built once and reused. It is not cancelable, so the user cannot dismiss it
        // while content loads.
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

    override var playerManager: PlayerManager? = null

    //
    // INJECTION
    //

    override fun getTheme(): Int {
        return R.style.VideoPlayerBottomSheetDialogTheme
    }

    override fun getViewModel(): VideoDetailViewModel {
        return ViewModelProviders.of(this, factory).get(VideoDetailViewModel::class.java)
    }

    override fun injectSelf(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    //
    // CAST METHODS
    //

    override fun onMediaStatusUpdated(remoteMediaClient: RemoteMediaClient?) {
        // Only idle statuses are handled. FINISHED clears the stored casting ids and may autoplay;
        // ERROR is only logged. Any other idle reason does nothing.
        remoteMediaClient?.let { client ->
            client.mediaStatus?.let { mediaStatus ->
                if (mediaStatus.playerState != MediaStatus.PLAYER_STATE_IDLE) {
                    return
                }
                if (mediaStatus.idleReason == MediaStatus.IDLE_REASON_FINISHED) {
                    preferenceManager.putString("castingContentId", null)
                    preferenceManager.putString("castingShowId", null)
                    // The next video autoplays locally only when the autoPlayFromCast preference
                    // is unset or false.
                    if (!preferenceManager.getBoolean("autoPlayFromCast", false)) {
                        if (playerManager != null && !playerManager!!.isAutoPlayingNow) {
                            lifecycleActivity?.let {
                                if (!it.isFinishing) {
                                    // The flag is set before autoPlayNextVideo runs, so a repeated
                                    // FINISHED status skips the isAutoPlayingNow check and cannot
                                    // start a second next video.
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

    override fun prepareCast() {
        super.prepareCast()
        // CAST STUFF
        var transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        miniController = CustomMiniControllerFragment()
        miniController?.let {
            // commitAllowingStateLoss lets this run after the state is saved, at the cost of the
            // mini controller not being restored with that state.
            transaction.add(miniControllerContainer.id, it, null).commitAllowingStateLoss()
        }
        castContext?.let {
            // No remote listener or cast state listener is created when there is no cast context
            // or the Play Services check fails.
            if (CastHelper.checkGooglePlayServices(lifecycleActivity)) {
                remoteMediaClientListener = object : RemoteMediaClient.Listener {
                    override fun onStatusUpdated() {
                        Timber.d("onStatusUpdated")
                        // The shared handler runs first. Then, only on a finished idle state,
                        // castingContentId is cleared again and the margin follows the mini
                        // controller's visibility.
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

                castStateListener = CastStateListener { state ->
                    setCastState(state)
                    onStateChanged(state)
                    // Any state other than NO_DEVICES_AVAILABLE shows the cast item.
                    if (state != CastState.NO_DEVICES_AVAILABLE) {
                        if ("viceallverts" == "viceallverts") {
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
                        if ("viceallverts" == "viceallverts") {
                            castItem.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun onSessionStarted(castSession: CastSession, sessionId: String) {
        super<CastSessionListener>.onSessionStarted(castSession, sessionId)
        // Session events are ignored while the fragment is being removed.
        if (isRemoving) {
            return
        }
        // Fullscreen is dropped when casting starts, because the local player view will be
        // emptied.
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
            // The local player's views are removed because playback continues on the cast
            // receiver.
            videoFrame.removeAllViews()
            playerListener.showToolbar()
        }
    }

    override fun onSessionEnded(castSession: CastSession, error: Int) {
        super<CastSessionListener>.onSessionEnded(castSession, error)
        if (isRemoving) {
            return
        }
        // The session is marked disconnected before local playback is resumed or re-authorized.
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
    private fun populatePlaylist() {}
}

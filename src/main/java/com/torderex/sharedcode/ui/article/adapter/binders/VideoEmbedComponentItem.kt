/*
 * Shows an embedded video in an article feed as a thumbnail with a play button, and swaps it for
 * an inline player when tapped. bindContent passes the model to setInstanceData, which unwraps a
 * DisplayModule record or takes a Component directly. handleComponent then stores that component,
 * reads the two URLs from its displayData and wires both click targets. A tap, ignored when
 * offline, runs preparePlayer and then prepareNativePlayer, which creates or reuses one
 * PlayerManager, puts its view into videoFrame and posts a content-view event. The item registers
 * with ItemLifecycleObserver so that onStop pauses the player and onDestroy releases it.
 */
package com.torderex.sharedcode.ui.article.adapter.binders

import android.app.Activity
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlaybackException
import com.torderex.sharedcode.BuildConfig
import com.torderex.sharedcode.R
import com.torderex.sharedcode.data.models.BaseViceModel
import com.torderex.sharedcode.data.models.Component
import com.torderex.sharedcode.data.models.DisplayModule
import com.torderex.sharedcode.databinding.VideoComponentItemBinding
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.FeedItemInterface
import com.torderex.sharedcode.utils.EventBus.FacebookEventLoggerEvent
import com.torderex.sharedcode.utils.Exoplayer.PlayerHelper
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager
import com.torderex.sharedcode.utils.ItemLifecycleObserver
import com.torderex.sharedcode.utils.LocaleManager
import com.torderex.sharedcode.utils.PreferenceManager
import com.torderex.sharedcode.utils.TypefaceManager
import com.torderex.sharedcode.utils.ViceApiHelper
import com.torderex.sharedcode.utils.ViewActionHandler
import com.torderex.sharedcode.utils.activity.ActivityManager
import com.torderex.sharedcode.utils.analytics.AnalyticsManager
import com.torderex.sharedcode.utils.analytics.FacebookEventBundleBuilder
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

/**
 * Implements Observable by hand with a PropertyChangeRegistry, because bindContent sets this view
 * as the binding's contentItem and the layout has to be told when fields such as imageUrl change.
 */
class VideoEmbedComponentItem : RelativeLayout, ContentBinder, Observable, FeedItemInterface, ViewActionHandler {

    /**
     * Created on the first play in prepareNativePlayer and reused on later plays; onDestroy
     * releases it and sets it back to null, so the next tap builds a fresh one.
     */
    private var playerManager: PlayerManager? = null
    /**
     * Reset to false each time a video is prepared.
     */
    private var trackedVideoComplete: Boolean = false
    var videoComponentItemBinding: VideoComponentItemBinding? = null
    /**
     * Held weakly so the view does not keep the activity alive; both constructors assign it before
     * init runs, and get() may return null, in which case init skips lifecycle registration.
     */
    private lateinit var activity: WeakReference<Activity>

    var data: SpannableString? = null
    var crossFade: Boolean = false
    var picProcType: Int = 4
    var imageUrl: String? = null
    var imageDrawable: Drawable? = null
    var mFeedContextBundle: Bundle? = null

    /**
     * The getter is renamed on the JVM so it does not clash with the getModel() override below,
     * which returns a non-null BaseViceModel.
     */
    @get:JvmName("getComponentModel")
    var model: Component? = null

    /**
     * Read from the component's displayData; the thumbnail is shown and a player is prepared only
     * when both this and imaUrl are non-null.
     */
    private var playUrl: String? = null
    private var imaUrl: String? = null

    /**
     * Set when an ad starts and cleared when it ends.
     */
    private var adPlayed: Boolean = false

    private var fbEventBuilder: FacebookEventBundleBuilder = FacebookEventBundleBuilder()

    /**
     * Created on the first added callback; while it is null, nothing is observing and the notify
     * methods do nothing.
     */
    @Transient
    private var callbacks: PropertyChangeRegistry? = null

    /**
     * Handed to PlayerManager.preparePlayer; the manager reports playback, ad and caption events
     * back through it.
     */
    var playerListener: PlayerManager.PlayerListener = object : PlayerManager.PlayerListener {
        // Clears the player view from the frame. If a manager still exists, it also brings the
        // thumbnail back with the current video's 16:9 image and calls notifyChange so the binding
        // reloads imageUrl.
        override fun playbackStateEnded() {
            videoComponentItemBinding?.let {
                it.videoFrame.removeAllViews()
                playerManager?.let { playerManager ->
                    it.videoThumbnailContainer.visibility = View.VISIBLE
                    it.videoFrameContainer.visibility = View.GONE
                    imageUrl = playerManager.currentVideo.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9)
                    notifyChange()
                }
            }
        }

        override fun autoPlayNextVideo() {

        }

        // Starts playback as soon as the player reports it is ready, so a single tap both loads
        // and plays the video.
        override fun onReadyToPlay() {
            playerManager!!.player.playWhenReady = true
        }

        override fun onAdStarted() {
            adPlayed = true
        }

        override fun onAdClicked() {

        }

        override fun onAdEnded() {
            if (adPlayed) {
                adPlayed = false
            }
        }

        override fun isCaptionsEnabled(): Boolean {
            return playerManager!!.captionsEnabled
        }

        // Opens the caption language picker, using the given layout and selector colour.
        override fun onClosedCaptionsClicked() {
            playerManager!!.showClosedCaptionsDialog(context, R.layout.language_subtitle_picker, R.color.language_selector)
        }

        override fun showToolbar() {
        }

        override fun hideToolbar() {
        }

        override fun onPlayerError(playerError: ExoPlaybackException) {
        }

        override fun onGoToFullscreen(isFromButton: Boolean) {
            Timber.d("onGoToFullscreen")

        }

        override fun onReturnFromFullscreen(isFromButton: Boolean) {
            Timber.d("onReturnFromFullscreen")

        }


    }

    /**
     * Returns the component stored by handleComponent and throws if no component has been bound
     * yet.
     */
    override fun getModel(): BaseViceModel {
        return model!!
    }

    /**
     * The activity is also the context passed to RelativeLayout, and it is what the layout is
     * inflated from.
     */
    constructor(activity: Activity?, feedContextBundle: Bundle) : super(activity) {
        this.activity = WeakReference(activity)
        init(feedContextBundle)
    }

    constructor(activity: Activity?, attrs: AttributeSet?, feedContextBundle: Bundle) : super(activity, attrs) {
        this.activity = WeakReference(activity)
        init(feedContextBundle)
    }

    private fun init(feedContextBundle: Bundle) {

        // The cast requires the activity to be a LifecycleOwner. Registering this view as an
        // action handler is what lets onStop and onDestroy reach the player.
        if (this.activity.get() != null) {
            ItemLifecycleObserver.registerLifecycle((this.activity.get() as LifecycleOwner?)!!.lifecycle)
            ItemLifecycleObserver.registerActionHandler(this)
        }

        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout.
        videoComponentItemBinding = VideoComponentItemBinding.inflate(LayoutInflater.from(this.activity.get()), this, true)

        mFeedContextBundle = feedContextBundle

    }

    /**
     * Cancels any pending Glide load on the thumbnail, so a recycled view does not receive an
     * image meant for an earlier item.
     */
    override fun onViewRecycled() {
        videoComponentItemBinding?.let {
            Glide.with(this@VideoEmbedComponentItem).clear(it.videoThumbnail)
        }

    }

    override fun fireClickEvent(model: BaseViceModel, view: View, position: Int) {}

    override fun bindContent(presentationType: Int,
                             model: Any,
                             detailedContextBundle: Bundle,
                             position: Int,
                             preferenceManager: PreferenceManager?,
                             adobePassDelegate: AdobePassDelegate?,
                             analyticsManager: AnalyticsManager?,
                             activityManager: ActivityManager?,
                             localeManager: LocaleManager?) {
        // Casts model to BaseViceModel, which throws for any other type. contentItem is set after
        // setInstanceData so the binding reads the new imageUrl.
        setInstanceData(model as BaseViceModel, position, preferenceManager)
        videoComponentItemBinding!!.contentItem = this
    }

    override fun onCreate() {

    }

    override fun onStart() {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    /**
     * Pauses only when a player exists; the manager is kept so playback can be prepared again.
     */
    override fun onStop() {
        playerManager?.player?.let {
            playerManager?.pauseVideo(true)
        }
    }

    /**
     * Pauses, releases and drops the manager, so no player outlives the activity.
     */
    override fun onDestroy() {
        playerManager?.player?.let {
            playerManager?.pauseVideo(true)
            playerManager?.release()
            playerManager = null
        }
    }


    /**
     * Any type other than DisplayModule or Component is ignored, as is a DisplayModule whose
     * record is null, and in both cases the previous model stays in place.
     */
    private fun setInstanceData(instanceData: BaseViceModel, position: Int, preferenceManager: PreferenceManager?) {
        if (instanceData is DisplayModule) {
            if (instanceData.getRecord() != null) {
                val component = instanceData.getRecord() as Component
                handleComponent(component)
            }
        } else if (instanceData is Component) {
            handleComponent(instanceData)
        }
    }

    private fun handleComponent(component: Component?) {

        if (component == null) {
            return
        }

        // The model is stored before the video checks, so getModel works even for a component with
        // no video.
        this.model = component

        // Returning here leaves the thumbnail visibility and click listeners exactly as an earlier
        // bind left them.
        if (component.video_id == null || component.embedVideo == null) {
            return
        }

        playUrl = component.displayData.getString("playUrl", null)
        imaUrl = component.displayData.getString("imaUrl", null)

        // Thumbnail and play button are only shown when both urls are present
        if (playUrl != null && imaUrl != null) {
            videoComponentItemBinding!!.videoThumbnail.visibility = View.VISIBLE
            // The thumbnail and its container get the player's height, so swapping in the player
            // does not change the item's size.
            videoComponentItemBinding!!.videoThumbnail.layoutParams.height = PlayerHelper.getPlayerHeight()
            imageUrl = component.embedVideo!!.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9)
            videoComponentItemBinding!!.videoThumbnailContainer.layoutParams.height = PlayerHelper.getPlayerHeight()
            videoComponentItemBinding!!.videoThumbnailPlay.visibility = View.VISIBLE
        } else {
            videoComponentItemBinding!!.videoThumbnail.visibility = View.GONE
            videoComponentItemBinding!!.videoThumbnailPlay.visibility = View.GONE
        }

        // The thumbnail and the play icon both start the same component. Taps while offline are
        // ignored.
        videoComponentItemBinding!!.videoThumbnail.setOnClickListener {
            if (!ViceApiHelper.isInternetAvailable()) {
                return@setOnClickListener
            }

            preparePlayer(component)
        }

        videoComponentItemBinding!!.videoThumbnailPlay.setOnClickListener {
            if (!ViceApiHelper.isInternetAvailable()) {
                return@setOnClickListener
            }

            preparePlayer(component)
        }
    }

    private fun preparePlayer(componentModel: BaseViceModel) {
        // These visibility changes happen even when a URL is missing; in that case the frame is
        // shown but no player is prepared.
        videoComponentItemBinding!!.videoThumbnailContainer.visibility = View.GONE
        videoComponentItemBinding!!.videoFrame.layoutParams.height = PlayerHelper.getPlayerHeight()
        videoComponentItemBinding!!.videoFrameContainer.visibility = View.VISIBLE
        if (playUrl != null && imaUrl != null) {
            prepareNativePlayer(componentModel, playUrl!!, imaUrl!!)
        }
    }

    private fun prepareNativePlayer(componentModel: BaseViceModel, videoUrl: String, imaUrl: String) {

        Timber.d("prepareNativePlayer")
        val component = componentModel as Component
        val map = HashMap<String, String>()
        val video = component.embedVideo

        map["Placement"] = "video-lede"

        videoComponentItemBinding!!.videoThumbnailContainer.visibility = View.GONE
        videoComponentItemBinding!!.videoFrameContainer.visibility = View.VISIBLE
        // Subtitle typeface depends on the app flavor
        var typeface = TypefaceManager.obtaintTypefaceByName(context, "fonts/HelveticaNeue-Bold.ttf")
        // Picks the subtitle font by build flavor, falling back to the Helvetica file when no
        // flavor matches.
        if (BuildConfig.FLAVOR == "vicenews") {
            typeface = TypefaceManager.obtaintTypefaceByName(context, "fonts/FoundersGroteskMono-Bold.otf")
        } else if (BuildConfig.FLAVOR == "viceallverts") {
            typeface = TypefaceManager.obtaintTypefaceByName(context, "fonts/SourceCodePro-Regular.ttf")
        }
        // An existing manager is reused, so replaying in the same item does not create a second
        // player.
        if (playerManager == null) {
            playerManager = PlayerManager(
                    this.activity.get(),
                    videoComponentItemBinding!!.videoFrame,
                    typeface,
                    true,
                    false,
                    false)
        }

        // Clears the frame before adding the player view, so repeated plays do not stack views.
        videoComponentItemBinding!!.videoFrame.removeAllViews()

        trackedVideoComplete = false

        val bundle = Bundle()
        // Passed to the player so that it hides its fullscreen control.
        bundle.putBoolean("hideFullScreen", true)


        playerManager!!.preparePlayer(video, videoUrl, imaUrl, null, true, 1, bundle, playerListener)
        videoComponentItemBinding!!.videoFrame.addView(playerManager!!.getPlayerView())
        playerManager!!.getPlayerView().getController().hideBaseView()
        playerManager!!.getPlayerView().setMoatTrackingInfo(video)

        playerManager!!.handleClosedCaptionsButtonVisibility()

        // If the device is already in landscape, the player switches to fullscreen at once.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            playerManager!!.getPlayerView().getController().setFullscreen(true)
        }

        // The show title and channel name fall back to an empty string when they are absent.
        // embedVideo was non-null when handleComponent attached the click listeners.
        fbEventBuilder.setShowName(if (video!!.getShow() == null) "" else video.getShow()!!.title)
        fbEventBuilder.setContentType("LocalVideo")
        fbEventBuilder.setChannelName(if (video.channel == null) "" else video.channel!!.name)
        var fbBundle: Bundle = fbEventBuilder.build()

        // Posted on the default EventBus for whichever subscriber logs the event.
        EventBus.getDefault().post(FacebookEventLoggerEvent("fb_mobile_content_view", fbBundle))
    }


    /**
     * Synchronized like the other registry methods, so the registry is created only once even when
     * callbacks are added from several threads.
     */
    @Synchronized
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        if (callbacks == null) {
            callbacks = PropertyChangeRegistry()
        }
        callbacks!!.add(callback)
    }

    @Synchronized
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        if (callbacks != null) {
            callbacks!!.remove(callback)
        }
    }

    /**
     * Field id 0 is data binding's id for all properties, so every binding expression on this item
     * is re-evaluated.
     */
    @Synchronized
    fun notifyChange() {
        if (callbacks != null) {
            callbacks!!.notifyCallbacks(this, 0, null)
        }
    }

    /**
     * fieldId is a generated BR id, so only expressions that depend on that one property are
     * refreshed.
     */
    fun notifyPropertyChanged(fieldId: Int) {
        if (callbacks != null) {
            callbacks!!.notifyCallbacks(this, fieldId, null)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }
}

package com.torderex.sharedcode.ui.widgets.views

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.view.Surface
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.torderex.sharedcode.R
import com.torderex.sharedcode.application.ViceApplication
import com.torderex.sharedcode.data.models.DisplayModule
import com.torderex.sharedcode.data.models.Related
import com.torderex.sharedcode.data.models.Show
import com.torderex.sharedcode.data.models.Video
import com.torderex.sharedcode.data.networking.utils.ApiHelper
import com.torderex.sharedcode.data.networking.vms.VmsApiWrapper
import com.torderex.sharedcode.data.networking.vms.VmsResponseData
import com.torderex.sharedcode.data.networking.vms.VmsSubtitleURL
import com.torderex.sharedcode.ui.Status
import com.torderex.sharedcode.ui.ViewState
import com.torderex.sharedcode.ui.base.BaseBottomSheetFragment
import com.torderex.sharedcode.ui.base.CastSessionListener
import com.torderex.sharedcode.ui.video.PlaylistCallback
import com.torderex.sharedcode.ui.video.VideoDetailViewModel
import com.torderex.sharedcode.ui.video.adapter.VideoDetailAdapter
import com.torderex.sharedcode.utils.ErrorMessageFactory
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager
import com.torderex.sharedcode.utils.ViceApiHelper
import com.torderex.sharedcode.utils.ViewHelper
import com.torderex.sharedcode.utils.cast.CastMarginInterface
import android.content.DialogInterface
import io.reactivex.disposables.Disposable
import timber.log.Timber

class VideoPlayerSheet : BaseBottomSheetFragment<VideoDetailViewModel>(), CastMarginInterface, CastSessionListener {

    private var videoDetailAdapter: VideoDetailAdapter? = null

    private var playUrl: String? = null
    private var imaUrl: String? = null
    private var subtitleURLs = ArrayList<VmsSubtitleURL>()

    private var playerManager: PlayerManager? = null

    private var mIsLoading = false

    private var relatedVideos = ArrayList<Video>()

    private var hasLoadedVideo = false
    private var hasSetData = false
    private var feedHasRefreshed = false
    private var hasLoadMore = false
    private var stateCheck = false
    private var fromContentFeeds = false
    private var isObservingVideo = false
    private var isObservingRelatedVideos = false
    private var isDestroyed = false

    private var contentId: String? = null
    private var contentSlug: String? = null
    private var deeplinkUrl: String? = null

    private var contentNotFoundDialog: DialogInterface.OnClickListener? = null

    private var currentVideo: Video? = null
    private var previousVideo: Video? = null
    private var show: Show? = null
    private var isRotation270handled = false
    private var isRotation90handled = false

    private var currRotation = 0
    private var feedContextBundle: Bundle? = null
    private val perPageRelated: Int
    private var feedPage = 0

    private var relatedPositionCounter = 0

    private var dataList: ArrayList<DisplayModule> = ArrayList()

    var callback: PlaylistCallback? = null

    private fun handleOrientation(orientation: Int) {
        when (getLifecycleActivity()?.windowManager?.defaultDisplay?.rotation) {
            Surface.ROTATION_0 -> {
                // With manual fullscreen active in portrait, only an orientation value within 0..8
                // leaves fullscreen. Requested orientation is released to UNSPECIFIED 800 ms later
                // rather than at once.
                if (getPlayerManager()?.playerView != null && getPlayerManager()?.playerView?.controller?.isFullScreenManual!!) {
                    if (orientation in 0..8) {
                        getPlayerManager()?.playerView?.controller?.setFullScreenManual(false)
                        Handler().postDelayed(
                            { getLifecycleActivity()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED },
                            800
                        )
                    }
                } else {
                    // Portrait resets the toolbar margins and both rotation flags, so the next
                    // turn to 90 or 270 runs its landscape setup again.
                    currRotation = Surface.ROTATION_0
                    bottomSheetBehavior.isDraggable = true
                    (toolbar.layoutParams as FrameLayout.LayoutParams).leftMargin = 0
                    (toolbar.layoutParams as FrameLayout.LayoutParams).rightMargin = 0
                    (toolbar.layoutParams as FrameLayout.LayoutParams).topMargin = 0
                    isRotation90handled = false
                    isRotation270handled = false
                    if (getPlayerManager()?.playerView != null) {
                        getPlayerManager()?.playerView!!.controller.setFullscreen(false)
                    } else {
                        handleFullScreen(false, false)
                    }
                }
            }

            Surface.ROTATION_90 -> {
                // The flag stops repeated callbacks in the same rotation from redoing the setup.
                // It is cleared only by a portrait or 270 rotation.
                if (!isRotation90handled && getPlayerManager() != null) {
                    if ((getPlayerManager()?.playerView != null) &&
                        !getPlayerManager()?.playerView!!.controller!!.isFullScreenManual!!
                    ) {
                        // Dragging is off in landscape so the sheet cannot be swiped while the
                        // player goes fullscreen.
                        bottomSheetBehavior.isDraggable = false
                        (toolbar.layoutParams as FrameLayout.LayoutParams).run {
                            bottomMargin = 0
                            leftMargin = 0
                        }
                        // At ROTATION_90 the navigation bar height is reserved on the right edge;
                        // the 270 branch mirrors this on the left.
                        if (ViewHelper.hasNavBar(ViceApplication.getContext())) {
                            (toolbar.layoutParams as FrameLayout.LayoutParams).rightMargin =
                                ViewHelper.getNavigationBarHeight()
                        }
                        isRotation90handled = true
                        isRotation270handled = false
                        currRotation = Surface.ROTATION_90

                        if (getPlayerManager()?.playerView?.controller != null) {
                            getPlayerManager()?.playerView?.controller?.setFullscreen(true)
                        } else {
                            handleFullScreen(true, false)
                        }
                    }
                }
            }

            Surface.ROTATION_270 -> {
                // Mirrors the 90 branch, with the left and right margins swapped.
                if (!isRotation270handled && getPlayerManager() != null) {
                    if ((getPlayerManager()?.playerView != null) &&
                        !getPlayerManager()?.playerView!!.controller!!.isFullScreenManual!!
                    ) {
                        bottomSheetBehavior.isDraggable = false
                        (toolbar.layoutParams as FrameLayout.LayoutParams).run {
                            bottomMargin = 0
                            rightMargin = 0
                        }
                        if (ViewHelper.hasNavBar(ViceApplication.getContext())) {
                            (toolbar.layoutParams as FrameLayout.LayoutParams).leftMargin =
                                ViewHelper.getNavigationBarHeight()
                        }
                        isRotation270handled = true
                        isRotation90handled = false
                        currRotation = Surface.ROTATION_270

                        if (getPlayerManager()?.playerView?.controller != null) {
                            getPlayerManager()?.playerView?.controller?.setFullscreen(true)
                        } else {
                            handleFullScreen(true, false)
                        }
                    }
                }
            }
        }
    }

    private fun handleIncomingIntent() {
        Timber.d("handleIncomingIntent")
        arguments?.let {
            fromContentFeeds = it.getBoolean("fromContentFeeds", false)
            feedHasRefreshed = it.getBoolean("feedHasRefreshed", false)
            deeplinkUrl = it.getString("deepLinkUrl", null)
            // A parceled video takes precedence over contentId, which in turn takes precedence
            // over contentSlug.
            if (it.getParcelable<Video>("videoModel") != null) {
                previousVideo = currentVideo
                currentVideo = it.getParcelable("videoModel")
                contentId =
                    if (currentVideo?.id != null) currentVideo?.id else null
            } else if (it.getString("contentId", "").isNotEmpty()) {
                contentId = it.getString("contentId")
                // castPosition falls back to -1 when the argument is absent.
                castPosition = arguments?.getInt("castPosition", -1)!!
            } else if (it.getString("contentSlug", "").isNotEmpty()) {
                contentSlug = it.getString("contentSlug")
            }
        }

        // A parceled video is shown directly with no fetch. Otherwise the video is observed by
        // contentId.
        if (currentVideo != null) {
            fetchVideoSuccess(currentVideo)
        } else {
            observeVideo()
        }
    }

    private fun observeVideo() {
        // Guards against registering a second observer on the same LiveData, which would process
        // each state twice.
        if (!isObservingVideo) {
            isObservingVideo = true
            viewModel.videoState(contentId)
                .observe(
                    this,
                    Observer { state: ViewState<Video>? ->

                        when (state!!.status) {
                            Status.SUCCESS -> {
                                when (val data = state.data) {
                                    null -> {
                                    }
                                    else -> {
                                        // While a cast session is connected, loaded video data is
                                        // ignored here.
                                        if (sessionIsConnected) {
                                            return@Observer
                                        }
                                        // Setting this cancels the pending 5-second retry below.
                                        hasSetData = true
                                        fetchVideoSuccess(data)
                                    }
                                }
                            }
                            Status.LOADING -> {
                                // stateCheck ensures only one retry is ever scheduled, however
                                // many LOADING states arrive.
                                if (!stateCheck) {
                                    stateCheck = true
                                    // If after 5000 ms the sheet is still alive and no data
                                    // arrived, the video is requested again with the second
                                    // argument true.
                                    Handler().postDelayed({
                                        if (!isDestroyed && !hasSetData) {
                                            viewModel.getVideo(contentId, true)
                                        }
                                    }, 5000)
                                }
                            }
                            else -> {
                            }
                        }
                    })
        }
    }

    private fun observeRelatedVideos() {
        if (!isObservingRelatedVideos) {
            isObservingRelatedVideos = false
            viewModel.relatedState(contentId, feedPage, perPageRelated)
                .observe(
                    this,
                    Observer { state: ViewState<ArrayList<Related>>? ->

                        when (state!!.status) {
                            Status.SUCCESS -> {
                                when (val data = state.data) {
                                    null -> {
                                    }
                                    else -> {
                                        // A load-more page drops the last entry of dataList.
                                        // Notifying at the new size targets that removed index,
                                        // e.g. 11 entries: remove index 10, notify 10.
                                        if (hasLoadMore) {
                                            hasLoadMore = false
                                            dataList.removeAt(dataList.size - 1)
                                            videoDetailAdapter?.notifyItemRemoved(dataList.size)
                                        } else {
                                            dataList.add(
                                                DisplayModule().apply {
                                                    title =
                                                        ViceApplication.getContext().getString(R.string.related_videos)
                                                    module_type =
                                                        "header_item"
                                                    displayData = feedContextBundle
                                                }
                                            )
                                        }
                                        // Captured before appending, so it is the index of the
                                        // first new related item.
                                        var positionStart = dataList.size
                                        // Related items are appended only when the adapter already
                                        // has data; otherwise this page is dropped.
                                        if (videoDetailAdapter?.hasData() == true) {
                                            for (relatedContent in data) {
                                                relatedContent?.video?.let { video ->
                                                    video?.indexPosition = relatedPositionCounter++
                                                    dataList.add(
                                                        DisplayModule().apply {
                                                            this.video = video
                                                            module_type =
                                                                "single_item"
                                                            this.position =
                                                                relatedPositionCounter++
                                                            displayData!!.putString(
                                                                "pageModuleName",
                                                                ViceApplication.getContext().getString(R.string.related_videos)
                                                            )
                                                            relatedVideos.add(video)
                                                        }
                                                    )
                                                }
                                            }
                                            videoDetailAdapter?.notifyItemRangeChanged(
                                                positionStart,
                                                dataList.size - 1
                                            )
                                            // Cleared only after a page was appended.
                                            mIsLoading = false
                                        }
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                    })
        }
    }

    fun loadVideoUrlFromVmsId(vmsId: String?, shortMediaToken: String?) {
        Timber.d("loadVideoUrlFromVmsId")

        VmsApiWrapper.getInstance().videoInfo(vmsId, shortMediaToken)
            .subscribe(object : io.reactivex.Observer<VmsResponseData> {
                override fun onNext(data: VmsResponseData) {
                    playUrl = data.playURL
                    // Subtitles are replaced only when the response carries a list; otherwise the
                    // previous list is kept.
                    data.subtitleURLs?.let {
                        subtitleURLs.clear()
                        subtitleURLs.addAll(it)
                    }
                    imaUrl = data.imaURL

                    // The response may arrive off the main thread, so player loading is posted to
                    // the UI thread. If the activity is gone, nothing is loaded.
                    getLifecycleActivity()?.runOnUiThread {
                        // Both the play URL and the IMA URL are required before loading.
                        if (playUrl != null && imaUrl != null) {
                            loadVideoIntoPlayer(playUrl!!, imaUrl!!, subtitleURLs)
                        }
                    }
                }

                override fun onSubscribe(d: Disposable) {}

                override fun onError(e: Throwable) {
                    Timber.d("VMS API Error: ${e.message}")
                    // Only a missing connection is shown to the user; any other error is just
                    // logged.
                    if (!ViceApiHelper.isInternetAvailable()) {
                        // Display No Connection
                        displayNoConnection()
                    }
                }

                override fun onComplete() {}
            })
    }

    fun fetchVideoSuccess(video: Video?) {
        // Only the first non-null video is processed; later calls are ignored while hasLoadedVideo
        // stays true.
        if (video != null && !hasLoadedVideo) {
            hasLoadedVideo = true
            previousVideo = currentVideo
            currentVideo = video
            handleScreenEvent(currentVideo!!)
            // A video without a show gets the content-not-found message, and neither related
            // videos nor playback start.
            if (currentVideo?.show == null) {
                ErrorMessageFactory.getInstance()
                    .showErrorMessage(
                        context,
                        "content_not_found",
                        contentNotFoundDialog
                    )
            } else {
                show = currentVideo!!.show
                processShowData()
                observeRelatedVideos()
                getRelatedVideos(currentVideo!!.id, feedPage, perPageRelated, false)
                hideLoadingIndicator()
                initVideoPlay(currentVideo)
            }
        }
    }

    private fun getRelatedVideos(videoId: String?, page: Int, perPage: Int, hasLoadMore: Boolean) {
        // This stored flag tells the related observer whether to strip the last entry or add the
        // header.
        this.hasLoadMore = hasLoadMore
        videoId?.let {
            viewModel.getRelatedVideos(
                it, page, perPage,
                if (feedHasRefreshed) ApiHelper.NETWORK_FIRST else ApiHelper.CACHE_FIRST
            )
        }
    }
}

package com.torderex.sharedcode.ui.widgets.views

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torderex.sharedcode.R
import com.torderex.sharedcode.application.ViceApplication
import com.torderex.sharedcode.data.models.DisplayModule
import com.torderex.sharedcode.data.models.Video
import com.torderex.sharedcode.ui.base.BaseBottomSheetFragment
import com.torderex.sharedcode.ui.base.CastSessionListener
import com.torderex.sharedcode.ui.video.VideoDetailViewModel
import com.torderex.sharedcode.ui.video.VideoDetailViewModelFactory
import com.torderex.sharedcode.ui.video.adapter.VideoDetailAdapter
import com.torderex.sharedcode.utils.Exoplayer.PlayerHelper
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager
import com.torderex.sharedcode.utils.IndicatorStateView
import com.torderex.sharedcode.utils.ViceApiHelper
import com.torderex.sharedcode.utils.ViewHelper
import com.torderex.sharedcode.utils.cast.CastMarginInterface
import com.torderex.sharedcode.utils.cast.ColorableMediaRouteButton

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * A full-screen bottom sheet that shows a video player above a paged list of related content. It
 * also reacts to cast sessions.
 */
class VideoPlayerSheet : BaseBottomSheetFragment<VideoDetailViewModel>(), CastSessionListener,
    CastMarginInterface {

    private lateinit var requestManager: RequestManager
    private var playerManager: PlayerManager? = null
    private var videoDetailAdapter: VideoDetailAdapter? = null
    private var contentNotFoundDialog: DialogInterface.OnClickListener? = null
    private var layoutManager: LinearLayoutManager? = null
    private var mIsLoading: Boolean = false
    private val perPageRelated: Int = 0
    private var hasLoadMore: Boolean = false
    private var feedPage: Int = 0
    private var dataList: ArrayList<DisplayModule> = ArrayList()
    private var currentVideo: Video? = null
    var videoIsFullscreen: Boolean = false

    private var wasNetworkDown: Boolean = false
    private var mOrientationListener: OrientationEventListener? = null

    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var viewRoot: View

    @BindView(R.id.container)
    lateinit var container: NestedScrollView

    @Inject
    internal lateinit var factory: VideoDetailViewModelFactory

    @BindView(R.id.body_rv)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.cast_item)
    lateinit var castItem: FrameLayout

    @BindView(R.id.mini_controller_container)
    lateinit var miniControllerContainer: FrameLayout

    @BindView(R.id.back_item)
    lateinit var backItem: FrameLayout

    @BindView(R.id.back_iv)
    lateinit var backIcon: ImageView

    @BindView(R.id.share_item)
    lateinit var shareItem: FrameLayout

    @BindView(R.id.share_iv)
    lateinit var shareIcon: ImageView

    @BindView(R.id.toolbar_image)
    lateinit var toolbarImage: ImageView

    @BindView(R.id.content_layout)
    lateinit var contentLayout: FrameLayout

    @BindView(R.id.video_frame)
    lateinit var videoFrame: FrameLayout

    @BindView(R.id.video_frame_container)
    lateinit var videoFrameContainer: FrameLayout

    @BindView(R.id.left_menu)
    lateinit var leftMenu: LinearLayout

    @BindView(R.id.right_menu)
    lateinit var rightMenu: LinearLayout

    @BindView(R.id.api_calls_log)
    lateinit var apiCallsLogTextView: TextView

    @BindView(com.torderex.viceforandroid.R.id.indicator_state)
    lateinit var indicatorStateView: IndicatorStateView

    @BindView(R.id.custom_media_route_button)
    lateinit var customMediaRouteButton: ColorableMediaRouteButton


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViceApplication.getAppComponent()
            .inject(this)

        // EventBus throws if the same subscriber registers twice, so registration only happens
        // when it is not already registered.
        if (!EventBus.getDefault()
                .isRegistered(this)
        ) EventBus.getDefault()
            .register(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater,container,savedInstanceState)


    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // This runs after onCreateDialog has returned, so bottomSheetBehavior, which is assigned
        // further down, is already set when the sheet is expanded a second time one second later.
        Handler().postDelayed({
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }, 1000)

        viewRoot = View.inflate(context, R.layout.video_player_sheet_layout, null)
        dialog.setContentView(viewRoot)
        // Binding must come before any use of the bound views in the rest of this method.
        ButterKnife.bind(this, viewRoot)
        prepareCast()
        setCastSessionListener(this, true)
        requestManager = Glide.with(this)

        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewHelper.getScreenHeight()
        )
        // from() throws unless this parent, created by setContentView above, carries a
        // BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(viewRoot.parent as View)
        // A peek height equal to the screen height keeps the collapsed state full-height as well.
        bottomSheetBehavior.peekHeight = ViewHelper.getScreenHeight()
        bottomSheetBehavior.state = (BottomSheetBehavior.STATE_EXPANDED)
        viewRoot.minimumHeight = ViewHelper.getScreenHeight()
        viewRoot.layoutParams = params
        this.dialog?.setOnShowListener { dialogInterface: DialogInterface ->
            viewRoot.layoutParams = params
        }

        (lifecycleActivity as AppCompatActivity).setSupportActionBar(toolbar)

        setHasOptionsMenu(true)
        (lifecycleActivity as AppCompatActivity).supportActionBar?.let {
            it.title = ""
            it.setHomeButtonEnabled(false)
        }
        showloadingIndicator()
        container.isFocusableInTouchMode = true
        // The scroll view takes focus before its children so that a child gaining focus does not
        // scroll it.
        container.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        // This records whether the network was unavailable when the sheet was built.
        wasNetworkDown = !ViceApiHelper.isInternetAvailable()
        videoFrame.layoutParams.height = PlayerHelper.getPlayerHeight()
        val containerParams = container.layoutParams as FrameLayout.LayoutParams
        // The scroll content starts below the player and the toolbar. For example, a player of 600
        // and a toolbar of 150 give a top margin of 750.
        containerParams.topMargin = PlayerHelper.getPlayerHeight() + toolbar.layoutParams.height
        contentNotFoundDialog =
            DialogInterface.OnClickListener { dialog1: DialogInterface, which: Int ->
                dismiss()
            }

        handleIncomingIntent()
        mOrientationListener = object : OrientationEventListener(context,3) {
            override fun onOrientationChanged(orientation: Int) {
                // Orientation callbacks are ignored once the fragment is being removed.
                if (!isRemoving) {
                    // follow the device only while the system auto-rotate setting is on
                    if (lifecycleActivity?.contentResolver != null) {
                        // A missing setting reads as 0, which is treated as auto-rotate being off.
                        if (Settings.System.getInt(
                                lifecycleActivity?.contentResolver,
                                Settings.System.ACCELEROMETER_ROTATION,
                                0
                            ) == 1
                        ) {
                            handleOrientation(orientation)
                        }
                    }
                }
            }
        }
        // Only ACTION_DOWN of the back key is handled, and it always consumes the event. In
        // fullscreen with a live player, back leaves fullscreen instead of dismissing the sheet.
        // ACTION_UP and other keys fall through and return false.
        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            if(videoIsFullscreen && getPlayerManager()!= null && getPlayerManager()!!.getPlayer()!=null)
                            {
                                getPlayerManager()!!.getPlayerView().controller.doToggleFullscreen(true);
                                return true
                            }else{
                                dismiss()
                                return true
                            }
                        }
                    }
                }
                return false
            }
        })

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // perPageRelated is a constant 0, so this size check always passes and only
                // mIsLoading gates paging.
                if (!mIsLoading && dataList.size >= perPageRelated) {
                    layoutManager?.let {
                        val visibleItemCount = it.childCount
                        val totalItemCount = it.itemCount
                        val pastVisibleItems = it.findFirstVisibleItemPosition()
                        // This triggers when the last item is on screen. For example, with 4
                        // children, the first visible item at 8 and 12 items in total, 4 + 8 >=
                        // 12. The >= 0 check skips NO_POSITION (-1), which is returned when
                        // nothing is laid out.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount
                            && pastVisibleItems >= 0
                        ) {
                            // feedPage goes up by one on each load and paging stops once it
                            // reaches 2, so starting from 0 at most two loads run.
                            if (feedPage < 2 && ViceApiHelper.isInternetAvailable()) {
                                //append load_indicator
                                recyclerView.post {
                                    val dataModule = DisplayModule()
                                    dataModule.module_type = "load_indicator"
                                    dataList.add(dataModule)
                                    videoDetailAdapter?.notifyItemInserted(dataList.size - 1)
                                }
                                feedPage++
                                mIsLoading = true;
                                hasLoadMore = true
                                val params = HashMap<String, String>()
                                params["category"] = "Load More Items"
                                // feedPage has already been incremented, so the first load reports
                                // index 0 and the second reports 1.
                                params["loadMoreIndex"] = (feedPage - 1).toString()
                                analyticsManager.trackEventByType(
                                    "load_more",
                                    "Video",
                                    null,
                                    null,
                                    params
                                )
                                getRelatedVideos(currentVideo?.id, feedPage,perPageRelated,hasLoadMore)
                            }
                        }
                    }
                }
            }

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        return dialog
    }

}

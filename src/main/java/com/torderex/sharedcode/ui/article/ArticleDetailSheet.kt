/*
 * Shows one article inside a nearly full-height bottom sheet. The sheet reads its arguments,
 * observes the view model's article state, and on the first successful article builds an ordered
 * list of DisplayModule rows: hero, lede, sorted components with ads inserted among them and
 * topics, or a single web fallback row. ArticleDetailAdapter renders those rows in a RecyclerView.
 * After the first layout it requests ad targeting segments, fetches embedded article and video
 * data and loads social web views; scrolling past half the list appends recirculation collections.
 * bodyData is the shared state that the span lookup, scroll listener, ad loaders and embed
 * handlers all index into, so any row inserted or removed after the adapter exists must be paired
 * with an adapter notification.
 */
package com.torderex.sharedcode.ui.article

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torderex.sharedcode.BuildConfig
import com.torderex.sharedcode.R
import com.torderex.sharedcode.application.ViceApplication
import com.torderex.sharedcode.dagger.components.AppComponent
import com.torderex.sharedcode.data.models.Article
import com.torderex.sharedcode.data.models.BaseViceModel
import com.torderex.sharedcode.data.models.Collection
import com.torderex.sharedcode.data.models.CollectionItem
import com.torderex.sharedcode.data.models.Component
import com.torderex.sharedcode.data.models.DisplayModule
import com.torderex.sharedcode.data.models.Topic
import com.torderex.sharedcode.data.models.Video
import com.torderex.sharedcode.data.networking.utils.ApiHelper
import com.torderex.sharedcode.data.networking.utils.AuthHelper
import com.torderex.sharedcode.data.networking.vms.VmsApiWrapper
import com.torderex.sharedcode.data.networking.vms.VmsResponseData
import com.torderex.sharedcode.ui.ErrorType
import com.torderex.sharedcode.ui.Status
import com.torderex.sharedcode.ui.article.adapter.ArticleDetailAdapter
import com.torderex.sharedcode.ui.article.adapter.RecircType
import com.torderex.sharedcode.ui.base.ActivityListener
import com.torderex.sharedcode.ui.base.BaseBottomSheetFragment
import com.torderex.sharedcode.ui.base.CastSessionListener
import com.torderex.sharedcode.ui.content.ContentFeedsActivity
import com.torderex.sharedcode.ui.feeds.NetworkNotification
import com.torderex.sharedcode.ui.video.phone.VideoDetailActivity
import com.torderex.sharedcode.ui.widgets.views.VideoPlayerSheet
import com.torderex.sharedcode.utils.AdsManager
import com.torderex.sharedcode.utils.EventBus.AnalyticsEvent
import com.torderex.sharedcode.utils.EventBus.FacebookEventLoggerEvent
import com.torderex.sharedcode.utils.EventBus.ListItemOnClickEvent
import com.torderex.sharedcode.utils.Exoplayer.CustomMiniControllerFragment
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager
import com.torderex.sharedcode.utils.FileReaderHelper
import com.torderex.sharedcode.utils.IndicatorStateView
import com.torderex.sharedcode.utils.LocaleManager
import com.torderex.sharedcode.utils.PreferenceManager
import com.torderex.sharedcode.utils.ViceApiHelper
import com.torderex.sharedcode.utils.ViceAppSettings
import com.torderex.sharedcode.utils.ViewActionHandler
import com.torderex.sharedcode.utils.ViewHelper
import com.torderex.sharedcode.utils.activity.ActivityManager
import com.torderex.sharedcode.utils.analytics.AnalyticsHelper
import com.torderex.sharedcode.utils.analytics.FacebookAnalyticsManager
import com.torderex.sharedcode.utils.analytics.FacebookEventBundleBuilder
import com.torderex.sharedcode.utils.auth.ap.concurrency.ConcurrencyManager
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate
import com.torderex.sharedcode.utils.cast.CastHelper
import com.torderex.sharedcode.utils.cast.CastMarginInterface
import com.torderex.sharedcode.utils.cast.ColorableMediaRouteButton
import com.torderex.sharedcode.utils.consent.ConsentManager
import com.torderex.sharedcode.utils.glide.GlideHelper
import com.torderex.sharedcode.utils.remoteconfig.RemoteConfigConstants
import com.torderex.sharedcode.utils.remoteconfig.RemoteConfigManager
import com.torderex.sharedcode.utils.share.ShareManager

import io.reactivex.disposables.Disposable

import java.util.Collections

import javax.inject.Inject

import kotlin.math.roundToInt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.select.Elements

import timber.log.Timber

import tv.teads.sdk.android.AdSettings

/**
 * Implements CastMarginInterface and CastSessionListener itself, so cast state changes and mini
 * controller visibility adjust this sheet's own toolbar button and bottom margin rather than the
 * host activity's.
 */
class ArticleDetailSheet : BaseBottomSheetFragment<ArticleDetailViewModel>(), CastMarginInterface, CastSessionListener {

    /**
     * Read only by getViewModel to build ArticleDetailViewModel. It, like the other injected
     * fields, is filled by injectSelf through appComponent.inject, so it must not be touched
     * before injection has happened.
     */
    @Inject internal lateinit var factory: ArticleDetailViewModelFactory
    @Inject internal lateinit var preferenceManager: PreferenceManager
    @Inject internal lateinit var consentManager: ConsentManager
    @Inject internal lateinit var shareManager: ShareManager
    @Inject internal lateinit var adobePassDelegate: AdobePassDelegate
    @Inject internal lateinit var facebookAnalyticsManager: FacebookAnalyticsManager
    @Inject internal lateinit var activityManager: ActivityManager
    @Inject internal lateinit var concurrencyManager: ConcurrencyManager
    @Inject internal lateinit var viceAppSettings: ViceAppSettings
    @Inject internal lateinit var localeManager: LocaleManager
    /**
     * The views below are bound by ButterKnife.bind against viewRoot inside onCreateDialog;
     * reading any of them before that throws UninitializedPropertyAccessException because they are
     * lateinit.
     */
    @BindView(R.id.article_content_layout) lateinit var articleContentLayout: LinearLayout
    @BindView(R.id.coordinator_layout) lateinit var coordinatorLayout: CoordinatorLayout
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.share_item) lateinit var shareItem: FrameLayout
    @BindView(R.id.back_item) lateinit var backItem: FrameLayout
    @BindView(R.id.cast_item) lateinit var castItem: FrameLayout
    @BindView(R.id.mini_controller_container) lateinit var miniControllerContainer: FrameLayout
    @BindView(R.id.app_bar_layout) lateinit var mAppBarLayout: AppBarLayout
    @BindView(R.id.collapsing_toolbar_layout) lateinit var mCollapsingToolbarLayout: CollapsingToolbarLayout
    @BindView(R.id.body_rv) lateinit var bodyContainerList: RecyclerView
    @BindView(R.id.back_iv) lateinit var backIcon: ImageView
    @BindView(R.id.share_iv) lateinit var shareIcon: ImageView
    @BindView(R.id.components_container) lateinit var componentsContainer: FrameLayout
    @BindView(R.id.custom_media_route_button) lateinit var customMediaRouteButton: ColorableMediaRouteButton
    @BindView(R.id.hero_container) lateinit var heroContainer: FrameLayout
    @BindView(R.id.hero_image_view) lateinit var mHeroImageView: ImageView
    @BindView(R.id.hero_image_frame_container) lateinit var heroImageFrameContainer: FrameLayout
    @BindView(R.id.toolbar_image) lateinit var toolbarImage: ImageView
    @BindView(R.id.left_menu) lateinit var leftMenu: LinearLayout
    @BindView(R.id.right_menu) lateinit var rightMenu: LinearLayout
    /**
     * This id is resolved from a different R class than the other bindings, so the inflated sheet
     * layout must contain a view with that id or binding fails.
     */
    @BindView(com.torderex.viceforandroid.R.id.indicator_state) lateinit var indicatorStateView: IndicatorStateView
    /**
     * Spans are read from bodyData live. A trailing "ad" module and the position one past the
     * data, which is the adapter's footer, get the full span count.
     */
    var spanSizeLookup: GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        // Worked example: with 5 rows whose last module_type is "ad", position 4 and the footer
        // position 5 both return mLayoutManager.spanCount and positions 0 to 3 return 1. Since
        // onCreateDialog creates the manager with a span count of 1, both results are 1 until that
        // count is raised.
        override fun getSpanSize(position: Int): Int =
            if (position == bodyData.size - 1 &&
                    bodyData[bodyData.size - 1].module_type != null &&
                    bodyData[bodyData.size - 1].module_type == "ad")
                mLayoutManager.spanCount
            else if (position == bodyData.size) mLayoutManager.spanCount
            else 1
    }
    /**
     * One builder is kept for the sheet's lifetime and reused when the content view event is
     * posted in setupArticleData.
     */
    private var fbEventBuilder: FacebookEventBundleBuilder = FacebookEventBundleBuilder()
    /**
     * contentId, webId and slug are the three identifiers passed to articleState and getArticle;
     * any of them may be null when the arguments did not supply it.
     */
    private var contentId: String? = null
    /**
     * Incremented in setupComponents for each video component that has embedVideo and for each
     * article component, and decremented for every row matched when video info or article embeds
     * arrive.
     */
    var fetchingComponentsData: Int = 0
    private var webId: String? = null
    /**
     * Held only so the cast base class can read and replace it through getPlayerManager and
     * setPlayerManager.
     */
    private var playerManager: PlayerManager? = null
    private lateinit var requestManager: RequestManager
    /**
     * Set in onDestroyView. Delayed handlers and LiveData observers can still fire afterwards, so
     * setLedeImage, setupArticleData, the embed handlers and the delayed loaders check it before
     * touching views or bodyData.
     */
    private var isDestroyed: Boolean = false
    private var articleModel: Article? = null
    /**
     * The adapter's row list. setupArticleData fills it before setupComponentsAdapter hands it
     * over; later additions (recirculation rows, the load indicator) are announced with
     * notifyItemInserted or notifyItemRangeInserted, and the span lookup and scroll listener index
     * into it directly.
     */
    var bodyData: ArrayList<DisplayModule> = ArrayList<DisplayModule>()
    private lateinit var mLayoutManager: GridLayoutManager
    private var articleDetailAdapter: ArticleDetailAdapter? = null
    private var contentNotFoundDialog: DialogInterface.OnClickListener? = null
    /**
     * Created lazily on the first showLoadingModalIndicator call and reused after that.
     */
    private var loadingIndicatorDialog: Dialog? = null
    /**
     * Snapshot of connectivity taken when the dialog is built.
     */
    private var wasNetworkDown: Boolean = false
    private var isPaused: Boolean = false
    var videoComponents = ArrayList<Component>()
    var articleComponents = ArrayList<Component>()
    private var fromContentFeeds: Boolean = false
    private var deeplinkUrl: String? = null
    private var slug: String? = null
    private var title: String? = null
    private var mChannelBadgeUrl: String? = null
    var hasArticleComponents = false
    var hasVideoComponents = false
    /**
     * Set true at the start of setupArticleData. It keeps repeated SUCCESS emissions from
     * appending a second set of rows, and it cancels the 7-second retry in observeData.
     */
    private var hasSetArticleData = false
    /**
     * Guards handleScreenEvent so the screen analytics event is posted at most once per sheet.
     */
    private var screenEventTracked: Boolean = false
    /**
     * Together with trackedComplete, makes trackReadPercentage save each reading status at most
     * once.
     */
    private var trackedPartialComplete = false
    private var trackedComplete = false
    private var grapeShotSegments: String? = null
    /**
     * Set after the body rows are built; trackReadPercentage ignores scroll progress until then.
     */
    private var hasLoadedBody: Boolean = false
    private var finished = false
    private var feedHasRefreshed: Boolean = false
    /**
     * Highest rounded scroll completion seen so far, from 0 to 100. amountScrolledTracked is the
     * last scroll depth value that was reported as an analytics event.
     */
    private var articlePercentFinished = 0
    private var amountScrolledTracked = 0
    /**
     * Assigned in onCreateDialog from the view's parent. The app bar offset listener toggles its
     * draggable flag.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Ensures the LOADING branch in observeData schedules the delayed retry only once, even if
     * LOADING is emitted several times.
     */
    var stateCheck = false
    /**
     * Each of these five flags is set when its request fails with a connection or unknown error
     * and cleared on the next success. handleNetworkChange reads them to decide what to retry when
     * the network returns.
     */
    private var adsConnectionError: Boolean = false
    private var recircConnectionError: Boolean = false
    private var articleEmbedsConnectionError: Boolean = false
    private var videoEmbedsConnectionError: Boolean = false
    private var socialEmbedsConnectionError: Boolean = false
    /**
     * Allows only one retry pass per NETWORK_UP broadcast until a NETWORK_DOWN broadcast clears it
     * again.
     */
    private var hanldedNetworkChange: Boolean = false
    private var scrollDepthsScreenHeights = 0
    /**
     * Public, and cleared on purpose by retry paths (unauthorized errors, network recovery) so
     * setupRecirculation can run again.
     */
    var hasLoadedRecirc = false
    /**
     * Each isObserving flag makes sure its LiveData is observed only once. Retries then only
     * resend the request, instead of adding a second observer that would deliver every result
     * twice.
     */
    private var isObservingRecirc = false
    private var isObservingAds = false
    private var isObservingArticleEmbeds = false
    private var isObservingVideoEmbeds = false
    private var isObservingSocialEmbeds = false
    /**
     * Current toolbar mode, so setToolbarLedeVisible runs only when the app bar offset crosses the
     * threshold and not on every offset callback.
     */
    private var isToolbarTitleVisible: Boolean = false
    var hasLoadedLedeImage = false
    var fullScreenImageShowing: Boolean = false
    private var receiver: BroadcastReceiver? = null
    /**
     * Latest insets captured by the coordinator layout listener; the app bar offset listener
     * subtracts their top inset from the collapsible height.
     */
    private var mLastInsets: WindowInsetsCompat? = null
    lateinit var viewRoot: View
    /**
     * True until the first global layout after the adapter is attached, which is when the loading
     * indicator is hidden and ads and embeds start loading.
     */
    var initLoad: Boolean = true
    /**
     * Tracks whether the network receiver is currently registered, so onStart and onStop do not
     * register or unregister it twice.
     */
    private var isRegistered: Boolean = false
    /**
     * Starts at construction time rather than 0, so a list click within 800 ms of the sheet being
     * created is also ignored.
     */
    private var mLastClickTime: Long = System.currentTimeMillis()
    /**
     * Debounce window in milliseconds for ListItemOnClickEvent: a second click 500 ms after the
     * first is dropped, one 900 ms later is handled.
     */
    private val CLICK_TIME_INTERVAL: Long = 800

    /**
     * Registers on EventBus as early as creation, so events posted before the view exists still
     * reach the onEvent handlers; onPause unregisters and onResume registers again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerEventBus()
    }

    /**
     * The sheet's content is built in onCreateDialog and set directly on the dialog; this override
     * only defers to the base class.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Builds the whole UI. The layout is inflated and set on the BottomSheetDialog here, so view
     * binding, toolbar setup, recycler configuration, the start of data loading through
     * handleIncomingIntent and cast preparation all happen before the dialog is returned.
     */
    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // After one second the host activity is locked to portrait. lifecycleActivity is read when
        // the post runs, so nothing happens if the sheet has detached by then; onDestroyView
        // switches the activity back to sensor portrait.
        Handler().postDelayed( {
            lifecycleActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }, 1000)
        // Inflated without a parent, so its layout params come from the explicit assignment
        // further down.
        viewRoot = View.inflate(context, R.layout.article_detail_sheet_layout, null)
        dialog.setContentView(viewRoot)
        ButterKnife.bind(this, viewRoot)
        setCastSessionListener(this, false)
        requestManager = Glide.with(this)

        // Sheet height is the screen height minus 10 dp: on a 2000 px screen at density 3 that is
        // 2000 - 30 = 1970 px.
        val height: Int = ViewHelper.getScreenHeight() - ViewHelper.dpToPx(10.0f)

        val dialogLayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height)

        // BottomSheetBehavior.from needs the sheet container that BottomSheetDialog wraps around
        // the content, which exists only after setContentView, so this must come after it.
        bottomSheetBehavior = BottomSheetBehavior.from((viewRoot.parent as View))

        bottomSheetBehavior.peekHeight = ViewHelper.getScreenHeight() - ViewHelper.dpToPx(10.0f)

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        viewRoot.minimumHeight = ViewHelper.getScreenHeight() - ViewHelper.dpToPx(10.0f)
        viewRoot.layoutParams = dialogLayoutParams

        // Runs each time the dialog becomes visible and expands it again. The peek height here is
        // the full screen height, while the layout params keep the 10 dp shorter height from
        // above.
        dialog.setOnShowListener { _ ->
            bottomSheetBehavior.setPeekHeight(ViewHelper.getScreenHeight())
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            viewRoot.layoutParams = dialogLayoutParams
        }

        (lifecycleActivity as AppCompatActivity).setSupportActionBar(toolbar)
        setHasOptionsMenu(true)
        (lifecycleActivity as AppCompatActivity).supportActionBar?.let {
            it.title = ""
            it.setHomeButtonEnabled(false) // disable the button
        }
        // Starts with the dark logo; handleIncomingIntent tints it white for articles that are not
        // short-form.
        setToolbarImage(R.drawable.vice_black)
        // Keeps the insets for the app bar offset math and returns them unchanged, so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(coordinatorLayout) { _, insets ->
            mLastInsets = insets
            insets
        }

        // The list stays hidden behind the loading indicator until the first global layout after
        // setupComponentsAdapter attaches the adapter.
        showloadingIndicator()
        wasNetworkDown = !ViceApiHelper.isInternetAvailable()
        // Dismisses the alert first and then the whole sheet.
        contentNotFoundDialog = DialogInterface.OnClickListener { dialogInterface, _ ->
            dialogInterface.dismiss()
            dismiss()
        }

        // A single span column, so every row, including ads and the footer, fills the width.
        mLayoutManager = GridLayoutManager(lifecycleActivity, 1)
        mLayoutManager.setSpanSizeLookup(spanSizeLookup)
        // Disables motion event splitting, so only one child row receives a multi-touch gesture at
        // a time.
        bodyContainerList.setMotionEventSplittingEnabled(false)
        bodyContainerList.layoutManager = mLayoutManager

        // Runs after binding and layout manager setup because it styles the toolbar and app bar
        // and starts observing the article, whose result builds rows for this list.
        handleIncomingIntent()

        bodyContainerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Completion is the scroll offset as a percentage of the scrollable distance:
                // offset 500, range 3000 and extent 1000 give 500 * 100 / 2000 = 25. With offset 0
                // and range equal to extent the division is 0/0 and yields NaN, which is mapped to
                // 0.
                val verticalOffset = recyclerView.computeVerticalScrollOffset()
                val verticalExtent = recyclerView.computeVerticalScrollExtent()
                var completion = verticalOffset * 100.0f / (recyclerView.computeVerticalScrollRange() - verticalExtent)
                if(completion.isNaN()) {
                    completion = 0f
                }

                // Only a new maximum is processed, so scrolling back up never lowers the
                // percentage; for example 25.4 rounds to 25 and is reported once.
                if (articlePercentFinished < completion) {
                    articlePercentFinished = completion.roundToInt();
                    trackReadPercentage(articlePercentFinished)
                    // handleScrollDepthEvent maps the percentage to a depth value; a scroll
                    // analytics event is posted only when that value exceeds the last one
                    // reported.
                    val spDepth = AnalyticsHelper.handleScrollDepthEvent(articlePercentFinished, amountScrolledTracked)
                    if(spDepth > amountScrolledTracked) {
                        amountScrolledTracked = spDepth
                        val extraData = HashMap<String, Any?>()
                        extraData["scrollDepthPercentage"] = amountScrolledTracked.toString()
                        EventBus.getDefault().post(AnalyticsEvent(null, "scroll", extraData, articleModel, Bundle()))
                    }

                }
                if (articlePercentFinished > 100) {
                    articlePercentFinished = 1
                }

                // A reader counts as finished at 90 percent or more.
                finished = articlePercentFinished >= 90

                // Recirculation loads lazily once the reader passes half the article;
                // setupRecirculation's own guard makes repeated calls harmless.
                if (articlePercentFinished > 50 && !hasLoadedRecirc) {
                    setupRecirculation()
                }

                val layoutManager = recyclerView.layoutManager as GridLayoutManager
                val lastVisibleItemPosition: Int = layoutManager.findLastVisibleItemPosition()
                val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()

                // Stops here when the first visible position is not a row in bodyData, such as
                // NO_POSITION (-1) before layout or the footer position equal to bodyData.size.
                val firstVisibleModule = bodyData.getOrNull(firstVisibleItemPosition) ?: return
                val lastVisibleModule = bodyData.getOrNull(lastVisibleItemPosition)

                // Components are bound lazily when they become the first visible row. Article rows
                // are flagged has_loaded on first sight and rebound. Video rows are flagged only
                // when both playUrl and imaUrl have arrived from fetchVideoEmbedFromComponents, so
                // a video that reaches the top before its info arrives is checked again on later
                // scrolls.
                if (firstVisibleModule.getRecord() is Component) {
                    val component = firstVisibleModule.getRecord() as Component
                    if(component != null) {
                        if (component.role == "article"){
                            if (!component.displayData.getBoolean("has_loaded", false)) {
                                component.displayData.putBoolean("has_loaded", true)

                                articleDetailAdapter?.let { adapter ->
                                    if (adapter.hasData()) {
                                        adapter.notifyItemChanged(firstVisibleItemPosition)
                                    }
                                }
                            }
                        } else if (component.role == "video") {
                            if(!component.displayData.getBoolean("has_loaded", false)) {
                                val playUrl = component.displayData.getString("playUrl", "")
                                val imaUrl = component.displayData.getString("imaUrl", "")

                                if (playUrl.length > 0 && imaUrl.length > 0) {
                                    component.displayData.putBoolean("has_loaded", true)
                                    articleDetailAdapter?.let { adapter ->
                                        if (adapter.hasData()) {
                                            adapter.notifyItemChanged(firstVisibleItemPosition)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
        })



        // Adds the mini controller fragment into the bound miniControllerContainer, so it has to
        // run after ButterKnife binding.
        prepareCast()

        return dialog
    }

    /**
     * Passing -1 hides the logo and leaves its drawable as it is; any other value is loaded as a
     * drawable resource and shown, but only while a context is attached.
     */
    private fun setToolbarImage(drawable: Int) {
        if (drawable == -1) {
            toolbarImage.visibility = View.GONE
            return
        } else {
            toolbarImage.visibility = View.VISIBLE
        }
        context?.let {
            toolbarImage.setImageDrawable(ContextCompat.getDrawable(it, drawable))
        }
    }

    /**
     * Saves reading progress in order: a value from 25 to 79 saves PARTIAL_COMPLETE once, and a
     * value of 80 or more saves COMPLETE only if PARTIAL_COMPLETE was saved first. For example
     * readings of 30 and then 85 save both, while a first reading of 85 saves neither.
     */
    private fun trackReadPercentage(percentage: Int) {
        if (!hasLoadedBody) {
            return
        }

        if (percentage < 80 && percentage >= 25) {
            if (!trackedPartialComplete && !trackedComplete) {
                trackedPartialComplete = true
                // articleModel is non-null here because hasLoadedBody is only set by
                // setupArticleData after its own null check.
                activityManager.saveStatus(articleModel!!, ActivityManager.Status.PARTIAL_COMPLETE)
            }
        } else if (percentage >= 80) {
            if (trackedPartialComplete && !trackedComplete) {
                trackedComplete = true
                activityManager.saveStatus(articleModel!!, ActivityManager.Status.COMPLETE)
            }
        }
    }

    /**
     * Copies the launch arguments into fields and styles the toolbar from the passed article's
     * display_type. That styling only happens when an articleModel argument was supplied;
     * observing always starts at the end.
     */
    private fun handleIncomingIntent() {
        val args = arguments
        if (args != null) {
            fromContentFeeds = args.getBoolean("fromContentFeeds", false)
            slug = args.getString("articleSlug")
            title = args.getString("articleTitle")
            mChannelBadgeUrl = args.getString("channelBadgeUrl")
            // The parcelable is cast to Article?, so a parcelable of another type under this key
            // throws ClassCastException.
            articleModel = args.getParcelable<Parcelable>("articleModel") as Article?
            contentId = args.getString("contentId")
            webId = args.getString("webId")
            feedHasRefreshed = args.getBoolean("feedHasRefreshed", false)
            deeplinkUrl = args.getString("deepLinkUrl", null)
        }

        if (articleModel != null) {
            // Short-form articles get a black status bar (API 21 and up) and an opaque white
            // toolbar, and no app bar offset listener is added.
            if (articleModel!!.display_type == "short-form") {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    lifecycleActivity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    lifecycleActivity?.window?.statusBarColor = Color.BLACK
                }
                toolbar.setBackgroundColor(Color.WHITE)
            } else {
                // For other display types the app bar offset drives both the toolbar's look and
                // whether the sheet itself can be dragged.
                mAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                    var statusBarInset = 0
                    if (mLastInsets != null) {
                        // subtract the status bar inset from the collapsible height
                        statusBarInset = mLastInsets!!.systemWindowInsetTop
                    }
                    // Collapsible height without the status bar: a collapsing layout 600 px tall
                    // with a minimum height of 150 and a 60 px inset gives 600 - 150 - 60 = 390,
                    // and verticalOffset runs from 0 when expanded to -390 when collapsed.
                    val layoutHeight = mCollapsingToolbarLayout.height - ViewCompat.getMinimumHeight(mCollapsingToolbarLayout) - statusBarInset

                    // diff is how far the app bar is from collapsed, 390 when expanded and 0 when
                    // collapsed. With a 150 px toolbar the solid toolbar mode applies once diff is
                    // 75 or less.
                    val diff = verticalOffset + layoutHeight
                    val visible = diff <= toolbar.height / 2

                    // Only allow dragging the sheet when the app bar is (nearly) collapsed or fully expanded
                    if (diff <= 20 || diff == layoutHeight) {
                        bottomSheetBehavior.setDraggable(true)
                    } else {
                        bottomSheetBehavior.setDraggable(false)
                    }

                    // The toolbar is restyled only when visibility flips, and the flag is updated
                    // inside the posted block together with the restyle.
                    if (isToolbarTitleVisible != visible) {
                        lifecycleActivity?.runOnUiThread {
                            setToolbarLedeVisible(visible)
                            isToolbarTitleVisible = visible
                        }
                    }
                })
                // Starts with white icons, the same tint setToolbarLedeVisible(false) applies for
                // the transparent toolbar over the expanded app bar.
                backIcon.drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
                shareIcon.drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
                toolbarImage.drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
            }
        }
        observeData()
    }

    private fun observeData() {
        // The observer is tied to the sheet's lifecycle, so it can fire
        // after onDestroyView. setupArticleData and the retry callback check isDestroyed for that
        // reason.
        viewModel.articleState(contentId, webId, slug)
                .observe(this, Observer {
                    // Only LOADING and SUCCESS are acted on; ERROR and any other status fall
                    // through to the empty branch.
                    when (it.status) {
                        Status.LOADING -> {
                            if (!stateCheck) {
                                stateCheck = true
                                // Scheduled once per sheet because of stateCheck; after 7000 ms it
                                // asks for the article again with NETWORK_FIRST unless data has
                                // already been applied or the view is gone.
                                Handler().postDelayed({
                                    if (!isDestroyed && !hasSetArticleData) {
                                        // request the article again if nothing arrived after 7 seconds
                                        viewModel.getArticle(contentId, webId, slug, ApiHelper.NETWORK_FIRST, true)
                                    }
                                }, 7000)
                            }
                        }
                        Status.SUCCESS -> {
                            val article: Article? = it.data
                            if (article != null) {
                                // articleModel is replaced on every successful emission, even
                                // after rows exist, so later readers such as ad targeting, sharing
                                // and analytics use the newest article while the rows keep the
                                // first one.
                                this.articleModel = article
                                if (!hasSetArticleData) {
                                    setupArticleData()
                                    // Only long-form articles get a lede image, using the 16:9
                                    // thumbnail URL and loading it at most once.
                                    if (articleModel!!.display_type == "long-form" && !hasLoadedLedeImage) {
                                        hasLoadedLedeImage = true
                                        setLedeImage(articleModel?.getThumbnalUrl(
                                                BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9))
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                })
    }

    /**
     * A null URL leaves the hero hidden. A non-null URL shows it at a 16:9 height, 0.5625 of the
     * screen width: a 1080 px wide screen gives 607.5, truncated to 607. The image comes from the
     * URL, or from a channel placeholder when the URL is empty.
     */
    fun setLedeImage(imageUrl: String?) {
        if (isDestroyed) {
            return
        }
        if (imageUrl != null) {
            heroContainer.visibility = View.VISIBLE
            val imageHeight: Int = (ViewHelper.getScreenWidth() * 0.5625f).toInt()
            mAppBarLayout.layoutParams = CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, imageHeight)
            mHeroImageView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, imageHeight)

            if (imageUrl.isNotEmpty()) {
                // Loads at exactly screen width by image height, skipping the memory cache, with a
                // 10000 ms timeout and the loading background color as both placeholder and error
                // drawable.
                GlideHelper.loadIntoImageView(requestManager, imageUrl, mHeroImageView,
                        ViewHelper.getScreenWidth(), imageHeight, 3, RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(true)
                        .override(ViewHelper.getScreenWidth(), imageHeight)
                        .error(ColorDrawable(resources.getColor(R.color.image_loading_background)))
                        .placeholder(ColorDrawable(resources.getColor(R.color.image_loading_background)))
                        .timeout(10000), true)
            } else {
                mHeroImageView.setImageDrawable(ViewHelper.getChannelPlaceHolder(context, articleModel?.channel?.slug, true))
            }
        }
    }

    /**
     * Builds the rows once. The call order fixes the row order (hero, lede, body), and insertAds
     * inside setupBody relies on the component rows already being in bodyData. The article id is
     * stored under currentArticleIndexId before anything is built.
     */
    fun setupArticleData() {
        if (articleModel == null || isDestroyed || lifecycleActivity == null) {
            return
        }
        hasSetArticleData = true
        preferenceManager.putString("currentArticleIndexId", articleModel!!.id)

        handleScreenEvent()
        // The list stays hidden until setupComponentsAdapter attaches the adapter and shows it.
        bodyContainerList.visibility = View.GONE

        // setup the article lede hero
        setupHero()
        // now setup the actual article lede
        setLede()
        // now setup the article's body
        setupBody()
        hasLoadedBody = true

        // The content view event is posted only for one brand value and only when the article has
        // a channel; the builder carries the channel name.
        if (BuildConfig.BRAND == "viceallverts" && articleModel!!.channel != null) {

            fbEventBuilder.setContentType("LocalArticle").setChannelName(articleModel!!.channel?.name)
            EventBus.getDefault().post(FacebookEventLoggerEvent("fb_mobile_content_view", fbEventBuilder.build()))
        }
    }

    /**
     * Called 800 ms after the first layout. Article embeds are fetched in one batch, video info
     * with one request per component, and every pending social web view starts loading at once.
     */
    private fun loadEmbedComponents() {

        if (articleComponents.size >= 1) {
            fetchArticleEmbedFromComponents(articleComponents)
        }

        if (videoComponents.size >= 1) {
            fetchVideoEmbedFromComponents(videoComponents)
        }

        loadNextSocialComponent()
    }

    /**
     * No menu resource is inflated; the left and right toolbar containers are shown instead, and
     * the cast drawable is chosen from the current cast state. It stays -1 when there is no cast
     * listener or no devices are available.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        leftMenu.visibility = View.VISIBLE
        rightMenu.visibility = View.VISIBLE

        var drawableResId: Int = -1
        if (castListener != null) {
            if (castListener!!.castState() == CastState.NO_DEVICES_AVAILABLE) {
                castItem.visibility = View.GONE
            } else {
                castItem.visibility = View.VISIBLE
                if (castListener!!.castState() == CastState.CONNECTED) {
                    drawableResId = R.drawable.cast_connected
                } else {
                    drawableResId = R.drawable.cast_notconnected_dark
                }
            }
        }

        setupCastButton(customMediaRouteButton, drawableResId)
    }

    /**
     * hasLoadedRecirc is set first, so this body runs once per sheet unless a retry clears it.
     */
    private fun setupRecirculation() {
        if (hasLoadedRecirc) {
            return
        }
        hasLoadedRecirc = true
        val collectionTypes = ArrayList<RecircType>()

        // The load-indicator row is appended only on the first call. handleRecirculation later
        // removes it by dropping the last row, so no other row may be appended between these two
        // steps. This path also expects setupComponentsAdapter to have created the adapter.
        if (!isObservingRecirc) {
            val loadingIndicatorModule = DisplayModule()
            loadingIndicatorModule.module_type = "load-indicator"
            bodyData.add(loadingIndicatorModule)
            articleDetailAdapter!!.notifyItemInserted(bodyData.size - 1)
            isObservingRecirc = true
            viewModel.articleGridCollectionState(articleModel!!.id!!, 1, 4)
                    .observe(this, Observer {
                        when (it.status) {
                            Status.SUCCESS -> {
                                recircConnectionError = false
                                val recirculation = it.data
                                if (recirculation != null) {
                                    handleRecirculation(recirculation)
                                }
                            }
                            Status.ERROR -> {
                                it.error?.let { error ->
                                    when (error.errorType) {
                                        ErrorType.HTTP_ERROR -> {
                                            if (AuthHelper.isUnauthorized(error)) {
                                                // On an unauthorized error the guard is cleared and
                                                // setupRecirculation runs again. Since
                                                // isObservingRecirc is already true, only the
                                                // request below is resent and no second indicator
                                                // row is added.
                                                hasLoadedRecirc = false
                                                setupRecirculation()
                                            }
                                        }
                                        ErrorType.UNKNOWN_ERROR, ErrorType.CONNECTION_ERROR -> {
                                            recircConnectionError = true
                                        }
                                        else -> {}
                                    }
                                }
                            }
                            else -> {}
                        }
                    })
        }
        // More-like-this is always requested; most read and most watched are added unless remote
        // config hides popular content.
        collectionTypes.add(RecircType.MORE_LIKE_THIS)

        if(!RemoteConfigManager.getBooleanForKey(RemoteConfigConstants.HIDE_POPULAR_CONTENT)) {
            collectionTypes.add(RecircType.TODAYS_MOST_READ)
            collectionTypes.add(RecircType.TODAYS_MOST_WATCHED)
        }

        // A feed that has just refreshed forces NETWORK_FIRST; otherwise CACHE_FIRST lets cached
        // collections answer.
        viewModel.getArticleRecircCollection(articleModel!!.id!!, collectionTypes, 1, 4,
                if (feedHasRefreshed) ApiHelper.NETWORK_FIRST else ApiHelper.CACHE_FIRST)
    }


    /**
     * Example: 12 rows with the indicator last; index 11 is removed and reported, positionStart
     * becomes 11, three collections become rows 11 to 13, and notifyItemRangeInserted(11, 3)
     * announces them. An empty result leaves the indicator row in place.
     */
    private fun handleRecirculation(recirculation: ArrayList<Collection>) {
        if (isDestroyed) {
            return
        }

        if (recirculation.size >= 1) {
            bodyData.removeAt(bodyData.size - 1)
            articleDetailAdapter?.notifyItemRemoved(bodyData.size)
            var positionStart = bodyData.size
            for (collection: Collection? in recirculation) {

                val recirc_module = DisplayModule()
                recirc_module.module_type = "recirc-vertical-grid"

                val extraData = Bundle()

                // The section title depends on the RecircType ordinal parsed from
                // article_recirc_type, so this mapping follows the enum's declaration order.
                // RecircType.valueOf throws for a name that is not in the enum, and a null
                // collection or type falls to the empty title.
                val sectionName = when (collection?.displayData?.getString("article_recirc_type")?.let { RecircType.valueOf(it).ordinal }) {
                    0 -> ViceApplication.getContext().getString(R.string.more_like_this)
                    1 -> ViceApplication.getContext().getString(R.string.todays_most_read)
                    2 -> {
                        // Most watched is given a bottom padding of 40.
                        extraData.putInt("bottomPadding", 40)
                        ViceApplication.getContext().getString(R.string.todays_most_watched)
                    }
                    else -> ""
                }

                collection?.title = sectionName
                extraData.putString("pageModuleName", sectionName)

                recirc_module.displayData = extraData
                recirc_module.collection = collection

                bodyData.add(recirc_module)
            }
            articleDetailAdapter?.notifyItemRangeInserted(positionStart, bodyData.size - positionStart)
        }
    }

    /**
     * Always the first row, since setupArticleData calls it before anything else is added.
     */
    fun setupHero() {
        val hero_module = DisplayModule()

        hero_module.module_type = "article-hero"
        hero_module.article = articleModel

        bodyData.add(hero_module)
    }

    /**
     * Articles without a display_type get no lede row, so the body rows follow the hero directly.
     */
    private fun setLede() {

        if (articleModel!!.display_type == null) {
            return
        }

        val lede_module = DisplayModule()
        lede_module.module_type = "article-lede"
        lede_module.article = articleModel

        bodyData.add(lede_module)

    }

    /**
     * Articles with components get component rows, then inline ads, then a topic list, and then
     * the adapter. Articles without components get only the single web fallback row and no adapter
     * is created here.
     */
    private fun setupBody() {
        componentsContainer.visibility = View.VISIBLE
        articleModel?.let {
            if (it.components != null) {
                setupComponents(it)
                insertAds(it)
                setupTopics(it)
                setupComponentsAdapter()

            } else {
                setupWebviewFallback(it)

            }
        }
    }

    /**
     * A single row carrying the whole article, for bodies without structured components.
     */
    fun setupWebviewFallback(article: Article) {

        val body_module = DisplayModule()
        body_module.module_type = "article-web-body"
        body_module.article = article

        bodyData.add(body_module)
    }

    /**
     * Adds one topic list row after the body. Each topic is tagged with the item view type the
     * adapter expects, and a null entry in the list throws at topic!!.
     */
    private fun setupTopics(article: Article) {
        val topics = article.topics
        if (topics == null || topics.isEmpty()) {
            return
        }

        val collectionModule = DisplayModule()
        collectionModule.module_type = "article-topic-list"

        val items = ArrayList<CollectionItem>()
        for (topic: Topic? in topics) {

            // Mutates the shared Topic objects from the article model.
            topic!!.view_type = "article-topic-item"

            val topicItem = CollectionItem()
            topicItem.topic = topic
            items.add(topicItem)
        }

        val collection = Collection()
        collection.collection_items = items
        collectionModule.collection = collection

        bodyData.add(collectionModule)
    }

    /**
     * Sorts the article's own component list in place by position and appends one row per usable
     * component. Video and article components are also queued for later data fetches, and social
     * roles each get a prepared WebView.
     */
    private fun setupComponents(article: Article) {
        val components = article.components
        // sort the components
        if (components != null) {

            // Components with a position sort ascending, and those without one go last: positions
            // [3, null, 1] become [1, 3, null] because compareValues(false, true) is negative. Two
            // missing positions compare equal.
            Collections.sort(components, Comparator<Component?> { o1, o2 ->
                if (o1 == null || o2 == null || o1.position == null || o2.position == null) {
                    return@Comparator compareValues(o1?.position == null, o2?.position == null)
                }
                if (o1.position!! < o2.position!!) {
                    -1
                } else if (o1.position == o2.position) {
                    0
                } else 1
            });
            // now setup the components so the adapter knows what to put in it's place
            for (component: Component? in components) {
                if (component == null){
                    continue
                }
                // A component without a role gets no row at all.
                val type = component.role ?: continue
                val component_module = DisplayModule()

                component_module.module_type = "component"
                component_module.component = component
                when (type) {
                    "video" -> {
                        // A video component gets a row either way, but it is only queued for a
                        // video info request when it has embedVideo.
                        if (component.embedVideo != null) {
                            fetchingComponentsData++
                            hasVideoComponents = true
                            videoComponents.add(component)
                        }
                    }
                    "article" -> {
                        fetchingComponentsData++
                        hasArticleComponents = true
                        articleComponents.add(component)
                    }
                    "invalid_image", "invalid_component" -> {
                        continue
                    }
                    "oembed", "youtube", "twitter", "instagram", "tweet", "facebook" -> {
                        // When no context is attached the row is still added, but without a
                        // WebView, so loadNextSocialComponent will never load it.
                        if (context != null) {
                            val webView = WebView(context!!)
                            component_module.webView = webView
                            val baseHtml = FileReaderHelper.readHtmlFromFile("web/social_component.html", context)
                            // The template file must be readable: a null read throws at
                            // baseHtml!!.
                            prepareSocialComponent(component_module, component, baseHtml!!)
                        }
                    }
                    else -> {
                        // to catch unforseen input
                    }
                }

                bodyData.add(component_module)
            }
        }
    }

    /**
     * Stores the HTML and base URL to load in the row's displayData. The WebView stays hidden
     * until the page finishes, has JavaScript and DOM storage on, accepts third-party cookies on
     * API 21 and up, and loads zoomed out to fit its width.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun prepareSocialComponent(component_module: DisplayModule, component: Component,
                                       baseHtml: String) {

        val webview = component_module.webView
        if (webview == null) {
            return
        }
        webview.visibility = View.GONE
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true)
        } else {
            CookieManager.getInstance().setAcceptCookie(true)
        }
        webview.settings.javaScriptEnabled = true
        webview.settings.domStorageEnabled = true
        webview.settings.loadsImagesAutomatically = true
        webview.webChromeClient = WebChromeClient()
        webview.setInitialScale(1)
        webview.settings.useWideViewPort = true
        webview.settings.loadWithOverviewMode = true
        webview.settings.defaultTextEncodingName = "utf-8"

        webview.webViewClient = object : WebViewClient() {

            // Every link the embed tries to open is handed to another app through ACTION_VIEW.
            // Returning true keeps the WebView on the embed, and a failure to launch shows a
            // toast.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e:Exception) {
                    Toast.makeText(context, "No app found", Toast.LENGTH_LONG).show()
                }
                return true
            }

            // A page counts as loaded only here. The row is flagged, made visible, and bodyData is
            // scanned again for web views not yet flagged.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                component_module.displayData.putBoolean("hasLoadedSocialComponent",true)
                view.visibility = View.VISIBLE
                loadNextSocialComponent()
            }
        }

        // Default wrapper style: on a 1080 px wide screen it is "max-width: 1080px; min-width:
        // 300px;".
        val screenWidth: Int = ViewHelper.getScreenWidth()
        var val_divStyle = "max-width: ${screenWidth}px; min-width: 300px;"
        var baseUrl = "https://publisher.example"
        var code = baseHtml

        // Facebook embeds are built from a post plugin div plus the SDK script. The other oembed
        // roles use the component's oembed HTML and keep the default style unless its first div
        // declares a max-width. When oembed HTML is null, or the role matches neither branch, the
        // unmodified template and default base URL are stored.
        when (component.role) {
            "facebook" -> {
                baseUrl = "https://facebook.com"
                code = baseHtml.replace(
                        "{body}", "<script async defer  src=\"https://connect.facebook.net/en_US/sdk.js#xfbml=1&version=v3.2\">" +
                        "</script><div style=\"$val_divStyle\"><div class=\"fb-post\" " +
                        "data-href=\"${component.url}\" data-width=\"500\"></div></div>")
            }
            "oembed", "youtube", "twitter", "instagram", "tweet" -> {
                val html = component.oembed?.html
                html?.let {
                    baseUrl = "https://oembed.publisher.example"
                    val doc = Jsoup.parse(it)
                    val elements: Elements = doc.select("div")
                    if (elements != null && elements.size > 0 ) {
                        val firstDivStyle = elements.get(0).attr("style")
                        if (firstDivStyle.contains("max-width")) {
                            val_divStyle = elements.get(0).attr("style")
                        }
                    }

                    // The HTML goes into the template's body placeholder. data-iframely-url values
                    // starting with // become https src attributes, and remaining
                    // protocol-relative src values gain an https scheme, the www form first.
                    code = baseHtml.replace("{body}", "<div style=\"$val_divStyle\">"+html+"</div>")
                            .replace("data-iframely-url=\"//", "src=\"https://")
                            .replace("src=\"//www.", "src=\"https://www.")
                            .replace("src=\"//", "src=\"https://")
                }
            }
        }
        component_module.displayData.putString("baseHtml", code)
        component_module.displayData.putString("baseUrl", baseUrl)
    }

    /**
     * Returns the body HTML with an onload handler added to each iframe whose data-iframely-url
     * attribute is non-empty. Pretty printing is turned off so the returned markup keeps its
     * original whitespace.
     */
    private fun addOnloadToIframes(htmlBody: String): String {
        val document = Jsoup.parse(htmlBody)
        document.outputSettings().prettyPrint(false)
        val links: Elements = document.getElementsByTag("iframe")

        for (link: Element? in links) {
            val iframeUrl = link?.attr("data-iframely-url")

            if (iframeUrl != null && iframeUrl.length > 0 ) {
                if (iframeUrl !== "undefined") {
                    link.attr("onload", "loadIframelyEmbedJs()")
                }
            }
        }

        return document.body().html()
    }

    /**
     * Starts loading every web view whose row is not yet flagged. Since each onPageFinished calls
     * this again, already finished rows are skipped on later passes.
     */
    private fun loadNextSocialComponent() {
        for (module: DisplayModule in bodyData) {
            if (module.webView != null &&
                !module.displayData.getBoolean("hasLoadedSocialComponent", false)) {
                loadSocialComponent(module)
            }
        }
    }

    /**
     * Loads the stored HTML against the stored base URL. A row whose baseHtml was never stored,
     * because prepareSocialComponent returned early, is skipped.
     */
    private fun loadSocialComponent(module: DisplayModule) {
        val webView = module.webView

        if (webView != null) {
            if (module.displayData.getBoolean("hasLoadedSocialComponent", false)){
                return
            }
            val baseUrl = module.displayData.getString("baseUrl")
            val baseHtml = module.displayData.getString("baseHtml")

            baseHtml?.let {
                webView.loadDataWithBaseURL(baseUrl, baseHtml, "text/html", "charset=utf-8", null)
            }
        }
    }

    /**
     * Walks the body rows adding up charscount. The first ad goes directly after the row where the
     * total reaches 400. Every later ad needs 1400 more characters and is placed only when the
     * next row is also a body row. Example: body rows of 300 and 200 characters put the first ad
     * after the second (500 >= 400) and reset the count to 0.
     */
    private fun insertAds(article: Article) {
        var adActualInterval: Double = 0.0
        var isFirstAd = true
        for (i: Int in bodyData.indices) {
            val element: DisplayModule = bodyData[i]
            val component = element.component ?: continue

            if (component.role != "body") {
                continue
            }
            if (component.charscount != null) {
                adActualInterval += component.charscount!!
            }
            // An article with no section gets an empty section name; the stored section_name swaps
            // each whitespace run for an underscore and lowercases, so "Food Drink" becomes
            // "food_drink".
            val sectionName: String? = if (article.section != null) article.section!!.title else ""
            var maxAdInterval = 1400//for flat ads
            if (isFirstAd) {
                maxAdInterval = 400//top of the article
            }

            var nextIndex = i + 1

            val adModule = DisplayModule()
            adModule.displayData.putString("section_id", if (article.section != null) article.section!!.id else "")
            adModule.displayData.putString("section_name", sectionName!!.replace("\\s+".toRegex(), "_").toLowerCase())
            // The article must have a title; a null title throws at title!!.
            adModule.displayData.putString("articleTitle", article.title!!.toLowerCase())
            adModule.displayData.putString("articleSlug", article.slug)
            adModule.displayData.putString("keywords", ViewHelper.getTopicsString(article.topics, ",").toString())
            adModule.module_type = "ad"

            // The top ad is a Teads view only for one brand, a US physical locale, a Wi-Fi
            // connection and Teads not disabled by remote config; otherwise it is a banner. pos
            // records the index of the row after which the ad sits.
            if (isFirstAd && adActualInterval >= maxAdInterval) {
                adModule.displayData.putInt("pos", i)
                adModule.displayData.putBoolean("isFirstAd", true)
                //Teads Top Ad
                if (BuildConfig.BRAND == "viceallverts" && localeManager.getUserPhysicalLocale().toLowerCase() == "us" && viceAppSettings.isWifiConnected() &&
                        !RemoteConfigManager.getBooleanForKey(RemoteConfigConstants.VICE_TEADS_DISABLED)) {
                    val teadsAdView = AdsManager.AdViewBuilder().requestAd(context, articleModel?.section?.id, 0, i).buildTeadsAd()
                    teadsAdView.visibility = View.GONE
                    adModule.teadsAdView = teadsAdView
                    //Top Ad
                } else {
                    // The banner request gets the section name with spaces removed and lowercased,
                    // so "Food Drink" becomes "fooddrink", unlike the underscore form stored in
                    // displayData.
                    val adMobBannerAdView = AdsManager.AdViewBuilder().requestAd(context, preferenceManager, null, "", sectionName.replace(" ".toRegex(), "").toLowerCase(), -1, true, false, false, 0, i + 1).build()
                    adMobBannerAdView.visibility = View.GONE
                    adModule.adView = adMobBannerAdView
                }
                // Inserted right after the current row. The row that moves into index i + 1 is an
                // ad without a component, so the loop skips it on the next step.
                bodyData.add(i + 1, adModule)
                adActualInterval = 0.0
                isFirstAd = false
                continue
            }
            // Later ads need a next row to exist and to be a body component; if the following row
            // is an image, video or any other role, the count keeps growing until a body-to-body
            // boundary appears.
            if (adActualInterval >= maxAdInterval && nextIndex <= bodyData.size - 1) {
                val nextComponent = bodyData[nextIndex].component
                if (nextComponent == null || nextComponent?.role != "body") {
                    continue
                }

                // Inserting at nextIndex puts the ad right after the current body row and before
                // the next one, so pos ends up equal to i.
                val midAdIndex = nextIndex

                adModule.displayData.putInt("pos", midAdIndex - 1)
                adModule.displayData.putBoolean("isFirstAd", false)
                val adView = AdsManager.AdViewBuilder().requestAd(context, preferenceManager, null, "", sectionName.replace(" ".toRegex(), "").toLowerCase(), -1, false, false, false, 0, midAdIndex).build()
                adView.visibility = View.GONE
                adModule.adView = adView
                bodyData.add(midAdIndex, adModule)
                adActualInterval = 0.0

            }
        }
    }

    /**
     * Tries every row that is not flagged hasLoadedAd, including non-ad rows; loadAd does nothing
     * for rows that have neither an adView nor a teadsAdView.
     */
    fun loadNextAd() {
        for (adModule in bodyData) {
            if (!adModule.displayData.getBoolean("hasLoadedAd", false)) {
                this.loadAd(adModule)
            }
        }
    }

    /**
     * Observes the segment state once and then requests segments for the article. Each success
     * stores the segments and retries every ad row; an unauthorized HTTP error calls loadAds
     * again, which only resends the request because the observer already exists.
     */
    private fun loadAds() {
        if (!isObservingAds) {
            isObservingAds = true
            viewModel.grapeShotState()
                    .observe(this, Observer {
                        val status = it.status
                        val segments = it.data
                        val error = it.error

                        when (status) {
                            Status.SUCCESS -> {
                                adsConnectionError = false
                                grapeShotSegments = segments
                                loadNextAd()
                            }
                            Status.ERROR -> {
                                if (error != null) {
                                    when (error.errorType) {
                                        ErrorType.HTTP_ERROR -> {
                                            if (AuthHelper.isUnauthorized(error)) {
                                                loadAds()
                                            }
                                        }
                                        ErrorType.UNKNOWN_ERROR, ErrorType.CONNECTION_ERROR -> {
                                            adsConnectionError = true
                                        }
                                        else -> {}
                                    }
                                }
                            }
                            else -> {}
                        }
                    })
        }
        // Requires a loaded article with an id, so this must only run after setupArticleData.
        viewModel.getGrapeShotSegments(this.articleModel!!.id!!)
    }

    /**
     * Banner rows load only once segments are available, the view is not already loading and
     * hasLoadedAd is unset. The first ad targets position "t" for one brand and "m" otherwise, and
     * all later ads target "scroll". Teads rows are handled separately below and do not wait for
     * segments.
     */
    private fun loadAd(module: DisplayModule) {
        val hasLoadedAd: Boolean = module.displayData.getBoolean("hasLoadedAd", false)

        var adView = module.adView
        if (adView != null && !adView.isLoading && !hasLoadedAd) {
            if (grapeShotSegments != null) {
                val isFirstAd = module.displayData.getBoolean("isFirstAd", false)
                val articleSlug = module.displayData.getString("articleSlug", "")
                val sectionName = module.displayData.getString("section_name", "")
                val keywords = module.displayData.getString("keywords", "")
                var position: String = if (isFirstAd) if (BuildConfig.BRAND == "viceallverts") "t" else "m" else "scroll"
                // insertAds stores no topic key, so topicName is null for rows built there.
                var topicName = module.displayData.getString("topic", null)

                if (!isDestroyed) {
                    adView.adListener = ArticleAdListener(adView, this, module)
                    val request = AdManagerAdRequest.Builder().addCustomTargeting("pos", position)
                    if (BuildConfig.BRAND == "viceallverts") {
                        if (keywords != null && keywords.length != 0) {
                            request.addCustomTargeting("keywords", keywords)
                        }
                        if (articleSlug != null && articleSlug.length != 0) {
                            request.addCustomTargeting("aid", articleSlug)
                        }
                        request.addCustomTargeting("gs_cat", grapeShotSegments)
                        request.addCustomTargeting("section_name", sectionName)
                    } else {
                        // The channel and its name are required for this branch; a null channel
                        // throws at channel!!.
                        request.addCustomTargeting("brand_name", articleModel!!.channel!!.name).addCustomTargeting("topicName", topicName)
                    }

                    // Register the test devices
                    val IPHONE_ADMOB_DEVICE_IDS = listOf(
                            "608A2BF8877CDF376114CBAAC7960221",
                            "05249CAEC5585C843EB777D9DA0DC090"
                    )
                    // The global test device configuration is set again on every banner load,
                    // using the fixed list above.
                    MobileAds.setRequestConfiguration(
                            RequestConfiguration.Builder()
                                    .setTestDeviceIds(IPHONE_ADMOB_DEVICE_IDS)
                                    .build()
                    );
                    // Without consent for this id, the request asks for non-personalized ads by
                    // passing npa=1 through the AdMob adapter extras.
                    if (!consentManager.checkConsentById("C0004")) {
                        Bundle().run {
                            putString("npa", "1")
                            request.addNetworkExtrasBundle(AdMobAdapter::class.java, this)
                        }
                    }
                    adView.loadAd(request.build())
                    articleDetailAdapter?.let { adapter ->
                        if (adapter.hasData()) {
                            // The module is passed as the change payload, so the adapter can
                            // rebind the row without a full redraw.
                            adapter.notifyItemChanged(bodyData.indexOf(module), module)
                        }
                    }
                }
            }
        }

        //load Teads if available
        val teadsAdView = module.teadsAdView
        // A Teads row loads when it is not ready or not playing and has not been flagged
        // hasLoadedAd, with the article URL given as its page URL.
        if (teadsAdView != null && (!teadsAdView.isReady() || !teadsAdView.isPlaying()) && !hasLoadedAd) {
            teadsAdView.setListener(ArticleTeadsListener(teadsAdView, module, this))
            val adSettings = AdSettings.Builder()
            teadsAdView.load(adSettings.pageUrl(articleModel?.url).build())
            articleDetailAdapter?.let { adapter ->
                if (adapter.hasData()) {
                    adapter.notifyItemChanged(bodyData.indexOf(module), module)
                }
            }
        }
    }

    /**
     * Builds the adapter over bodyData with the article URL in its extras, a footer enabled (the
     * footer position the span lookup handles) and the adapter's own ads off, since ads are
     * ordinary rows here.
     */
    private fun setupComponentsAdapter() {
        if (lifecycleActivity == null) {
            return
        }
        articleDetailAdapter = ArticleDetailAdapter(lifecycleActivity as Activity)

        val extras = Bundle()
        extras.putString("articleUrl", articleModel!!.url)
        extras.putBoolean("isFromHomeFeeds", false)
        articleDetailAdapter?.setExtras(extras)
        articleDetailAdapter?.setData(bodyData)
        articleDetailAdapter?.setDisplayAds(false)
        articleDetailAdapter?.setUsesFooter(true)
        bodyContainerList.adapter = articleDetailAdapter
        bodyContainerList.visibility = View.VISIBLE
        bodyContainerList.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {


                // Work that needs laid-out rows: the spinner is hidden, the ad segment request
                // starts, and 800 ms later the embed fetches begin unless the view has been
                // destroyed by then.
                if (initLoad) {
                    initLoad = false
                    hideLoadingIndicator()
                    loadAds()

                    Handler().postDelayed({
                        if (!isDestroyed) {
                            loadEmbedComponents()
                        }
                    }, 800)
                }

                // The listener removes itself after its first call, so the block above runs at
                // most once per adapter.
                bodyContainerList.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

    }

    /**
     * Sends one video info request per component with embedVideo, and stops sending if the view is
     * destroyed part way through. Each response writes playUrl and imaUrl into every video row
     * with a matching video_id, which the scroll listener waits for.
     */
    private fun fetchVideoEmbedFromComponents(videoComponents: ArrayList<Component>) {
        for (component: Component? in videoComponents) {
            if (isDestroyed) {
                return
            } else if (component == null) {
                continue
            }
            val embedVideo = component.embedVideo ?: continue
            VmsApiWrapper.getInstance().videoInfo(embedVideo.vms_id, null)
                    .subscribe(object : io.reactivex.Observer<VmsResponseData> {
                        override fun onSubscribe(d: Disposable) {}
                        // The error flag is set only when the device is offline at the moment of
                        // the error, so only those failures are retried by handleNetworkChange.
                        override fun onError(e: Throwable) {
                            if (!ViceApiHelper.isInternetAvailable()) {
                                videoEmbedsConnectionError = true
                            }
                        }

                        override fun onComplete() {}
                        override fun onNext(vmsResponseData: VmsResponseData) {
                            videoEmbedsConnectionError = false
                            for (i in bodyData.indices) {
                                val content = bodyData[i].getRecord() as? Component ?: continue
                                if (content.role == "video" && content.video_id == embedVideo.id) {
                                    content.displayData.putString("playUrl", vmsResponseData.playURL)
                                    content.displayData.putString("imaUrl", vmsResponseData.imaURL)
                                    fetchingComponentsData--
                                }
                            }
                        }
                    })
        }
    }

    @SuppressLint("CheckResult")
    private fun fetchArticleEmbedFromComponents(articleComponents: ArrayList<Component>) {
        // All article embed ids are requested in one call: ids a1 and b2 are joined to "a1,b2",
        // and the list size is passed as the count.
        val embeds = ArrayList<String?>()
        for (component: Component? in articleComponents) {
            if (component != null) {
                embeds.add(component.embed_article_id)
            }
        }
        val embed_ids = TextUtils.join(",", embeds)
        if (!isObservingArticleEmbeds) {
            isObservingArticleEmbeds = true
            viewModel.articlesEmbedState(embed_ids).observe(this, Observer {
                when (it.status) {
                    Status.SUCCESS -> {
                        articleEmbedsConnectionError = false
                        @Suppress("UNCHECKED_CAST")
                        val articleEmbed = it.data as ArrayList<Article>?
                        if (articleEmbed != null) {
                            handleArticleEmbeds(articleEmbed)
                        }
                    }
                    Status.ERROR -> {
                        it.error?.let { error ->
                            when (error.errorType) {
                                ErrorType.HTTP_ERROR -> {
                                    if (AuthHelper.isUnauthorized(error)) {
                                        // Unauthorized errors re-run this method; the observer
                                        // already exists, so only the request is resent.
                                        fetchArticleEmbedFromComponents(articleComponents)
                                    }
                                }
                                ErrorType.UNKNOWN_ERROR, ErrorType.CONNECTION_ERROR -> {
                                    articleEmbedsConnectionError = true
                                }
                                else -> {}
                            }
                        }
                    }
                    else -> {}
                }
            })
        }
        viewModel.getArticlesEmbed(embed_ids, embeds.size)
    }


    /**
     * Attaches each returned article to every article component row whose embed_article_id matches
     * its id, decrementing the fetch counter per match. No adapter notification is sent here; rows
     * pick the data up when they next bind, for example after the scroll listener marks them
     * has_loaded.
     */
    private fun handleArticleEmbeds(articleEmbeds: ArrayList<Article>) {
        if (isDestroyed) {
            return
        }

        for (article: Article? in articleEmbeds) {
            for (i in bodyData.indices) {
                if (bodyData[i].getRecord() is Component && ((bodyData[i].getRecord() as Component).role == "article") && (bodyData[i].getRecord() as Component).embed_article_id == article?.id) {
                    (bodyData[i].getRecord() as Component).embedArticle = article
                    fetchingComponentsData--
                }
            }
        }
    }

    /**
     * true switches to a white toolbar with black icons and dark cast drawables; false switches to
     * a transparent toolbar that fades in over 200 ms with white icons. A cast state other than
     * connected, connecting or not connected, or no cast listener at all, leaves the cast button
     * drawable as it is.
     */
    private fun setToolbarLedeVisible(visible: Boolean) {
        context?.let {
            val buttonDrawable: Int
            if (visible) {
                toolbar.setBackgroundColor(ContextCompat.getColor(it, R.color.white))
                backIcon.drawable.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
                shareIcon.drawable.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
                toolbarImage.drawable.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
                val castState = castListener?.castState()
                buttonDrawable = if (castState == CastState.CONNECTED) {
                    R.drawable.cast_connected
                } else if (castState == CastState.CONNECTING || castState == CastState.NOT_CONNECTED) {
                    R.drawable.cast_notconnected_dark
                } else {
                    -1
                }
            } else {
                AnimationUtils.loadAnimation(it, android.R.anim.fade_out).setDuration(150)
                val anim = AnimationUtils.loadAnimation(it, android.R.anim.fade_in)
                anim.duration = 200
                toolbar.setBackgroundColor(ContextCompat.getColor(it, R.color.transparent))
                toolbar.startAnimation(anim)
                backIcon.drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
                shareIcon.drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
                toolbarImage.drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
                val castState = castListener?.castState()
                buttonDrawable = if (castState == CastState.CONNECTED) {
                    R.drawable.cast_connected_dark
                } else if (castState == CastState.CONNECTING || castState == CastState.NOT_CONNECTED) {
                    R.drawable.cast_notconnected
                } else {
                    -1
                }
            }
            if (buttonDrawable != -1) {
                customMediaRouteButton.applyDrawable(ContextCompat.getDrawable(it, buttonDrawable))
            }
        }

    }

    /**
     * Posts the screen analytics event once per sheet, including the deep link URL when the sheet
     * was opened from one.
     */
    private fun handleScreenEvent() {
        if (!screenEventTracked) {
            screenEventTracked = true
            val extraData = HashMap<String, Any?>()
            if (deeplinkUrl != null) {
                extraData["deepLinkUrl"] = deeplinkUrl!!
            }
            EventBus.getDefault().post(AnalyticsEvent(null, "screen", extraData, articleModel, null))
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Builds the alert on the UI thread; requireContext throws if the sheet has detached by the
     * time the posted block runs.
     */
    private fun showError(title: String, message: String) {
        lifecycleActivity?.runOnUiThread {
            AlertDialog.Builder(requireContext())
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .setIcon(android.R.drawable.ic_dialog_alert).show()
        }
    }

    /**
     * This sheet both posts and receives AnalyticsEvent, so the scroll, screen and click events
     * posted above come back here while it is registered. Category is "App" for state events and
     * otherwise the bundle's value, defaulting to "Article"; the vertical is "Article" for one
     * brand and "Article - <channel name>" for the others, for example "Article - Sports".
     */
    @Subscribe
    fun onEvent(event: AnalyticsEvent) {
        Timber.d("onEvent - AnalyticsEvent - event.eventType: ${event.eventType}")
        var dfp_vertical = "Article"
        var category = event.bundle.getString("category", "Article")
        if (event.eventType == "state") {
            category = "App"
        }
        event.customDimensions.put("category", category)
        event.customDimensions.put("pageModule", "Article")
        if (BuildConfig.BRAND != "viceallverts") {
            dfp_vertical = "Article - {channel_name}".replace("{channel_name}",
                    if (articleModel?.channel != null) articleModel?.channel?.name!! else "")
        }
        // With useModelFromScreen set, the sheet's current article replaces the event's own model.
        analyticsManager.trackEventByType(event.eventType, dfp_vertical, null,
                if (event.bundle.getBoolean("useModelFromScreen")) articleModel else event.model,
                event.customDimensions)
    }

    /**
     * Only the content view and app activation event types are forwarded; any other type is
     * ignored.
     */
    @Subscribe
    fun onEvent(event: FacebookEventLoggerEvent) {

        val eventType = event.eventType
        when {
            eventType == "fb_mobile_content_view" -> facebookAnalyticsManager.logContentViewed(event.eventData)
            eventType == "fb_mobile_activate_app" -> facebookAnalyticsManager.logAppActivatedEvent()
        }
    }

    /**
     * Ignored while paused and within 800 ms of the last handled click. A component model is
     * unwrapped to its embedded article, then its embedded video, and otherwise kept as it is.
     * Articles open a nested sheet or a full-page iframe, videos open a player, and a null model
     * is handled only as a section header click.
     */
    @Subscribe
    fun onEvent(event: ListItemOnClickEvent) {
        val currentTime = System.currentTimeMillis()
        if (isPaused) {
            return
        }
        if (currentTime - mLastClickTime < CLICK_TIME_INTERVAL) {
            return
        }
        mLastClickTime = currentTime

        var model: BaseViceModel? = event.model
        val extraData = HashMap<String, Any?>()

        if (model != null) {
            extraData["pageModuleName"] = event.feedContextBundle.getString("pageModuleName", "Article")
            extraData["itemIndex"] = model.indexPosition.toString()
            if (model is Component) {
                val component: Component = model
                model = if (component.embedArticle != null) component.embedArticle else {
                    if (component.embedVideo != null) {
                        component.embedVideo
                    } else {
                        model
                    }
                }
            }
            extraData["linkUID"] = model!!.id
            // The class must equal Article exactly, so a subclass of Article is not matched here
            // and falls to the Video check.
            if (model!!.javaClass == Article::class.java) {
                val articleDetailSheet = ArticleDetailSheet()
                val article: Article = model as Article
                extraData["itemName"] = article.title
                extraData["linkType"] = "Article"
                val clickEvent = AnalyticsEvent(null, "click", extraData, articleModel, null)
                EventBus.getDefault().post(clickEvent)
                if (BuildConfig.BRAND == "vicenews" && article!!.display_type != null && article!!.display_type == "full-page-iframe") {
                    handleFullPageIframeArticle(article)
                } else {
                    var extras = Bundle()
                    val args = arguments
                    if (args != null) {
                        // Navigation depth grows by one per nested sheet: a parent at depth 1, or
                        // with no depth argument, opens a child at 2.
                        extras.putInt("navigation_depth", args.getInt("navigation_depth", 1) + 1)
                        extras.putString("source_section", args.getString("source_section"))
                        extras.putString("source_subsection", args.getString("source_subsection"))
                    }
                    extras.putString("contentId", article.id)
                    extras.putBoolean("fromContentFeeds", fromContentFeeds)
                    extras.putString("sharedElementImageUrl", event.imageUrl)
                    extras.putString("channelBadgeUrl",
                            if (article.channel != null) article.channel!!.badge_url else "")
                    extras.putString("articleTitle", article.title)
                    extras.putParcelable("articleModel", model)

                    articleDetailSheet.setArguments(extras)
                    // The parent leaves EventBus while the child sheet exists, so clicks and
                    // analytics are handled only by the child; the child's onDestroyView calls
                    // onDestroy here, which registers the parent again.
                    articleDetailSheet.lifecycleObserver = object : ViewActionHandler {
                        override fun onCreate() {
                            unregisterEventBus()
                        }

                        override fun onStart() {}
                        override fun onResume() {}
                        override fun onPause() {}
                        override fun onStop() {}
                        override fun onDestroy() {
                            registerEventBus()
                            val miniController: CustomMiniControllerFragment? = this@ArticleDetailSheet.miniController
                            if (miniController != null) {
                                parentFragmentManager.beginTransaction().add(miniController, null)
                            }
                        }
                    }
                    if (lifecycleActivity != null) {
                        // The nested sheet is shown through this sheet's childFragmentManager, so
                        // it is tied to this sheet's lifetime.
                        articleDetailSheet.show(childFragmentManager, "video_player_sheet")
                    }
                }
            } else if (model is Video) {
                val extras = Bundle()
                // Videos always start at navigation depth 1, whatever this sheet's depth.
                extras.putInt("navigation_depth", 1)
                extras.putString("contentId", model.id)
                val video: Video = model
                if (video.getShow() != null) {
                    extras.putString("showId", video.getShow()!!.id)
                }
                extraData["itemName"] = video.title
                extraData["linkType"] = "Video"
                EventBus.getDefault().post(AnalyticsEvent(null, "click", extraData, articleModel, null))

                // One brand plays video in a VideoPlayerSheet on the activity's fragment manager;
                // the others start VideoDetailActivity for a result with request code 0.
                if (BuildConfig.BRAND == "viceallverts") {
                    val videoPlayer = VideoPlayerSheet()
                    videoPlayer.arguments = extras
                    videoPlayer.lifecycleObserver = object : ViewActionHandler {
                        override fun onCreate() {
                            unregisterEventBus()
                        }

                        override fun onStart() {}
                        override fun onResume() {}
                        override fun onPause() {}
                        override fun onStop() {}
                        override fun onDestroy() {
                            registerEventBus()
                            val miniController: CustomMiniControllerFragment? = this@ArticleDetailSheet.miniController
                            if (miniController != null) {
                                parentFragmentManager.beginTransaction().add(miniController, null)
                            }
                        }
                    }
                    lifecycleActivity?.let {
                        videoPlayer.show(it.supportFragmentManager, "video_player_sheet")
                    }
                } else {

                    val intent = Intent(context, VideoDetailActivity::class.java)
                    intent.putExtras(extras)
                    launchActivity(intent, true, 0)
                }
            }
        } else {
            // With no model, only section header clicks do anything: an analytics event is posted
            // and the section slug is passed to the host's ActivityListener when one is attached.
            if (event.feedContextBundle.getBoolean("isFromSectionHeader", false)) {
                extraData["linkType"] = "Section Button"
                extraData["itemName"] = articleModel?.section?.title
                extraData["linkUID"] = articleModel?.section?.id
                EventBus.getDefault().post(AnalyticsEvent(null, "click", extraData, articleModel, null))
                if (activityListener != null) {
                    val label: String? = articleModel?.section?.slug
                    activityListener!!.onSectionClicked(label)
                }
            }
        }
    }

    /**
     * Only http and https article URLs are opened. When the stored API environment, which defaults
     * to a value from viceAppSettings, equals one of four other values from viceAppSettings, the
     * host in the URL is rewritten to its staging counterpart before opening.
     */
    private fun handleFullPageIframeArticle(article: Article): Unit {

        if (article.url != null && (article.url!!.startsWith("http://") || article.url!!.startsWith("https://"))) {
            val viceApiEnvironment: String? = preferenceManager.getString("viceApiEnvironment", viceAppSettings.valueOf("W64rQYsqngfnDn+IHmj7Cr8we2OG5VXT2AAIpFjAHyU=")
            )

            if (viceApiEnvironment == viceAppSettings.valueOf("Rvc30ip+95HIi5rXmZZUWp5ZvPfXwbhwoLE7gZ18/QuYMot4uNOVorwkj222W7q4") ||
                    viceApiEnvironment == viceAppSettings.valueOf("Ptq1sVryhTHcYubz06JltmCwldX+LYGQzrldAywelebqmjQQMYKep5LSf4IUvYBG") ||
                    viceApiEnvironment == viceAppSettings.valueOf("RAJXyzYbPWjWfgZWNP9bPtbqlr+TrS2/97Fuze7FDUk=") ||
                    viceApiEnvironment == viceAppSettings.valueOf("2vHxvo//H7gOCVSPp7bGTjGuWNwWX9i3hN+CCSU9xfA=")) {
                ViewHelper.openNewTabOnWebView(context, article.url!!.replace("news.publisher.example/", "staging-news.publisher.example/"))
            } else {
                ViewHelper.openNewTabOnWebView(context, article.url)
            }
        }
    }

    /**
     * The first NETWORK_UP after a NETWORK_DOWN, or the very first one, retries each loader whose
     * connection error flag is set; NETWORK_DOWN only clears the flag so the next NETWORK_UP can
     * retry again.
     */
    private fun handleNetworkChange(network_status: NetworkNotification.NetworkStatus) {
        when (network_status) {
            NetworkNotification.NetworkStatus.NETWORK_UP -> {

                if (!hanldedNetworkChange) {
                    hanldedNetworkChange = true
                    if (recircConnectionError) {
                        // The guard is cleared so setupRecirculation passes its early return and
                        // resends its request.
                        hasLoadedRecirc = false
                        setupRecirculation()
                    }

                    if (adsConnectionError) {
                        loadAds()
                    }

                    if (articleEmbedsConnectionError) {
                        fetchArticleEmbedFromComponents(articleComponents)
                    }

                    if (videoEmbedsConnectionError) {
                        fetchVideoEmbedFromComponents(videoComponents)
                    }
                }
            }

            NetworkNotification.NetworkStatus.NETWORK_DOWN -> {
                hanldedNetworkChange = false
            }

            else -> {}
        }
    }

    /**
     * Listens for the app's NETWORK_DOWN and NETWORK_UP broadcasts between onStart and onStop. One
     * receiver is registered with two filters, so the single unregisterReceiver call in onStop
     * removes both.
     */
    override fun onStart() {
        super.onStart()
        // Create the filter
        val down_filter: IntentFilter = IntentFilter("NETWORK_DOWN")
        val up_filter: IntentFilter = IntentFilter("NETWORK_UP")

        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == "NETWORK_DOWN") {
                    handleNetworkChange(NetworkNotification.NetworkStatus.NETWORK_DOWN)
                } else if (intent.action == "NETWORK_UP") {
                    Timber.d("onReceive - NETWORK_UP")
                    handleNetworkChange(NetworkNotification.NetworkStatus.NETWORK_UP)
                }
            }
        }

        if (!isRegistered) {
            isRegistered = true
            lifecycleActivity?.registerReceiver(receiver, down_filter)
            lifecycleActivity?.registerReceiver(receiver, up_filter)
        }
    }

    override fun onStop() {
        super.onStop()
        if (isRegistered && receiver != null) {
            isRegistered = false
            lifecycleActivity?.unregisterReceiver(receiver)
        }
    }

    /**
     * Only ad views that have finished a load are resumed. EventBus is registered again to match
     * the unregister in onPause.
     */
    override fun onResume() {
        for (module: DisplayModule? in bodyData) {
            if (module == null) {
                continue
            }
            var adView: AdManagerAdView? = module!!.adView
            if (adView != null && module!!.displayData.getBoolean("hasLoadedAd", false)) {
                adView!!.resume()
            }
        }
        registerEventBus()
        super.onResume()
    }

    /**
     * greenrobot EventBus throws when the same subscriber is registered twice, so both helpers
     * check the current state first; several lifecycle paths call them.
     */
    fun registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Loaded ad views are paused, and the sheet leaves EventBus so list clicks and analytics are
     * not handled while another screen is in front.
     */
    override fun onPause() {

        for (module: DisplayModule? in bodyData) {
            if (module == null) {
                continue
            }
            var adView: AdManagerAdView? = module!!.adView
            if (adView != null && module!!.displayData.getBoolean("hasLoadedAd", false)) {
                adView!!.pause()
            }
        }

        super.onPause()
        unregisterEventBus()
        Timber.d("VideoSession end")
    }

    /**
     * Back from a content feed relaunches ContentFeedsActivity with CLEAR_TOP instead of
     * dismissing; otherwise the sheet is dismissed.
     */
    @OnClick(R.id.share_item, R.id.back_item)
    fun onClick(view: View) {
        when (view.id) {
            R.id.back_item -> if (fromContentFeeds) {
                val mainActivityIntent = Intent(context, ContentFeedsActivity::class.java)
                mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                launchActivity(mainActivityIntent, false, 0)
            } else {
                dismiss()
            }
            R.id.share_item -> {
                onShareClicked()
            }
        }
    }

    /**
     * The title is stripped of HTML markup and falls back to "Publisher" when the article has no
     * title. The share sheet needs the host activity, which the cast assumes is present.
     */
    fun onShareClicked() {
        val shareURL = articleModel?.url
        var title = "Publisher"
        if (articleModel?.title != null) {
            title = Html.fromHtml(articleModel?.title).toString()
        }
        shareManager.show((lifecycleActivity as Activity), title, shareURL, articleModel?.url)
    }

    /**
     * forResult sends the intent through startActivityForResult with the given request code;
     * otherwise it uses a plain startActivity.
     */
    fun launchActivity(intent: Intent, forResult: Boolean = false, requestCode: Int = 0) {
        if (forResult) {
            startActivityForResult(intent, requestCode)
        } else {
            startActivity(intent)
        }
    }

    override fun onMediaStatusUpdated(remoteMediaClient: RemoteMediaClient?) {
    }

    /**
     * The host becomes the ActivityListener only if it implements it; otherwise the
     * ClassCastException is swallowed and section clicks are not forwarded.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        //Attach the callback implementation
        try {
            activityListener = context as ActivityListener
        } catch (e: ClassCastException) {
            // Ignore cast error
        }
    }

    private var activityListener: ActivityListener? = null

    /**
     * Destroys loaded ad views, tells the lifecycle observer (a parent sheet re-registers itself
     * on EventBus this way), then sets isDestroyed so pending callbacks stop touching views. It
     * also clears keep-screen-on, releases drawables, unregisters and returns the activity to
     * sensor portrait before the base teardown.
     */
    override fun onDestroyView() {

        for (module: DisplayModule? in this.bodyData) {
            if (module == null) {
                continue
            }
            var adView: AdManagerAdView? = module!!.adView
            if (adView != null && module!!.displayData.getBoolean("hasLoadedAd", false)) {
                adView!!.destroy()
            }
        }

        lifecycleObserver?.onDestroy()
        isDestroyed = true
        lifecycleActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        ViewHelper.unbindDrawables(coordinatorLayout)
        unregisterEventBus()

        lifecycleActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        super.onDestroyView()
    }

    /**
     * The list and the indicator are always toggled opposite to each other, so only one of them is
     * visible.
     */
    private fun showloadingIndicator() {
        bodyContainerList.visibility = View.GONE
        indicatorStateView.showLoadingIndicator(false, true)
        indicatorStateView.visibility = View.VISIBLE
    }

    private fun hideLoadingIndicator() {
        indicatorStateView.hide()
        indicatorStateView.visibility = View.GONE
        bodyContainerList.visibility = View.VISIBLE
    }

    /**
     * The modal is created once, cannot be cancelled by the user, and is shown again on each call.
     */
    private fun showLoadingModalIndicator() {
        if (loadingIndicatorDialog == null) {
            loadingIndicatorDialog = Dialog(requireContext())
            loadingIndicatorDialog!!.setContentView(R.layout.loading_modal_layout)
            loadingIndicatorDialog!!.setCancelable(false)
        }
        loadingIndicatorDialog!!.show()
    }

    private fun hideLoadingModalIndicator() {
        if (loadingIndicatorDialog != null) {
            loadingIndicatorDialog!!.dismiss()
        }
    }

    /**
     * Sets the coordinator layout's bottom margin to the mini controller's height while it is
     * visible and to 0 otherwise. When it is visible but not yet measured (height 0), the height
     * is read again after 800 ms.
     */
    override fun bumpMarginForMiniController(visible: Boolean) {
        val controller: CustomMiniControllerFragment? = miniController
        if (controller != null) {
            val miniControllerView: View? = controller.getView()
            if (miniControllerView != null) {

                if (visible && miniControllerView.height == 0) {
                    Handler().postDelayed({

                        var params = coordinatorLayout.layoutParams as FrameLayout.LayoutParams
                        params.bottomMargin = miniControllerView.height
                    }, 800)
                } else {
                    var params = coordinatorLayout.layoutParams as FrameLayout.LayoutParams
                    params.bottomMargin = if (visible)
                        miniControllerView.height
                    else 0
                }
            }
        }
    }

    override fun getPlayerManager(): PlayerManager? {
        return playerManager
    }

    override fun setPlayerManager(playerManager: PlayerManager) {
        this.playerManager = playerManager
    }

    /**
     * ViewModelProviders keeps one ArticleDetailViewModel per fragment, so every viewModel access
     * returns the same instance and the LiveData observed above is shared.
     */
    override fun getViewModel(): ArticleDetailViewModel {
        return ViewModelProviders.of(this, factory).get(ArticleDetailViewModel::class.java)
    }

    override fun injectSelf(appComponent: AppComponent) {
        appComponent.inject(this)
    }
    /**
     * Adds a new mini controller fragment each time it is called, using commitAllowingStateLoss so
     * it does not throw after state is saved. The media and cast state listeners are created only
     * when a cast context exists and Play services pass the check.
     */
    override fun prepareCast() {
        super.prepareCast()
        val fragmentTransaction: FragmentTransaction = childFragmentManager.beginTransaction()

        miniController = CustomMiniControllerFragment()
        val miniController = this.miniController;

        if (miniController != null) {
            fragmentTransaction.add(miniControllerContainer.id, miniController, null).commitAllowingStateLoss()
        }

        if (castContext != null && CastHelper.checkGooglePlayServices(lifecycleActivity)) {
            remoteMediaClientListener = object : RemoteMediaClient.Listener {
                override fun onStatusUpdated() {
                    Timber.d("onStatusUpdated")
                    onMediaStatusUpdated(remoteMediaClient)
                    // When remote playback goes idle because it finished, the stored casting
                    // content id is cleared and the margin is updated to match the mini
                    // controller's visibility.
                    remoteMediaClient?.let { remoteMediaClient ->
                        if (remoteMediaClient.playerState == MediaStatus.PLAYER_STATE_IDLE &&
                                remoteMediaClient.idleReason == MediaStatus.IDLE_REASON_FINISHED) {
                            preferenceManager.putString("castingContentId", null)
                            miniController?.let {
                                bumpMarginForMiniController(it.isVisible)
                            }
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
            // Keeps the latest cast state, updates the route button drawable, and hides the cast
            // item while no devices are available.
            castStateListener = CastStateListener { castState ->
                this.castState = castState
                onStateChanged(castState)
                if (castState != CastState.NO_DEVICES_AVAILABLE) {
                    castItem.visibility = View.VISIBLE
                } else {
                    castItem.visibility = View.GONE
                }
            }
        }
    }
    override fun onSessionStarted(castSession: CastSession?, sessionId: String) {
        super<CastSessionListener>.onSessionStarted(castSession, sessionId);
    }
    /**
     * The state argument is not read; visibility and drawable are based on castListener's current
     * castState, and nothing changes when there is no cast listener.
     */
    override fun onStateChanged(state: Int) {
        if (castListener != null) {
            if (castListener!!.castState() == CastState.NO_DEVICES_AVAILABLE) {
                castItem.visibility = View.GONE
            } else {
                castItem.visibility = View.VISIBLE
                val castDrawable: Int = if (castListener!!.castState() == CastState.CONNECTED) {
                    R.drawable.cast_connected
                } else {
                    R.drawable.cast_notconnected_dark
                }
                context?.let { customMediaRouteButton.applyDrawable(ContextCompat.getDrawable(it, castDrawable)) }
            }
        }
    }
    /**
     * Gives the dialog the article-specific bottom sheet style.
     */
    override fun getTheme(): Int {
        return R.style.ArticleDetailBottomSheetDialogTheme
    }
}

/*
 * A fragment that shows one paged content feed in a RecyclerView: videos, articles, or a mixed
 * latest feed, chosen by the feed_type argument. In onViewCreated, each getLatest, getArticles or
 * getVideos call registers a LiveData observer once, guarded by a flag, and then asks
 * FeedItemViewModel for a page of 10 items. The observer turns each delivery into DisplayModule
 * rows through formatContentIntoModuleList, which adds a hero row and date headers, and then
 * insertAdsIntoModuleList, which adds ad rows. The rows go into the shared moduleList, which
 * either builds the adapter (setupAdapter) or is merged with notify calls. Scrolling near the end
 * asks for the next page, and pull-to-refresh reloads page 1. Visibility and lifecycle callbacks
 * start a one-at-a-time ad loading chain, and pause, resume or destroy the ad views held by the
 * modules.
 */
package com.torderex.sharedcode.ui.feeds.feeditem;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.torderex.sharedcode.dagger.components.AppComponent;
import com.torderex.sharedcode.data.models.Article;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Channel;
import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.data.models.Latest;
import com.torderex.sharedcode.data.models.Topic;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.data.networking.utils.ApiHelper;
import com.torderex.sharedcode.data.networking.utils.AuthHelper;
import com.torderex.sharedcode.data.utils.DataHelper;
import com.torderex.sharedcode.data.utils.ModelTypeProvider;
import com.torderex.sharedcode.ui.ErrorType;
import com.torderex.sharedcode.ui.Status;
import com.torderex.sharedcode.ui.ViewState;
import com.torderex.sharedcode.ui.base.BaseFragment;
import com.torderex.sharedcode.ui.content.ContentFeedsActivity;
import com.torderex.sharedcode.ui.displaypresentation.ContentFeedAdapter;
import com.torderex.sharedcode.ui.displaypresentation.FeedPresenter;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.TaggedFragment;
import com.torderex.sharedcode.ui.feeds.NetworkNotification;
import com.torderex.sharedcode.ui.home.HomeFeedsActivity;
import com.torderex.sharedcode.utils.AdsManager;
import com.torderex.sharedcode.utils.ErrorMessageFactory;
import com.torderex.sharedcode.utils.IndicatorStateView;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceApiHelper;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;
import com.torderex.sharedcode.utils.consent.ConsentManager;
import com.torderex.viceforandroid.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;

import timber.log.Timber;

/**
 * Extends BaseFragment typed on FeedItemViewModel; getViewModel and injectSelf override its hooks.
 * Most mutable fields below are plain package-visible state shared between the lifecycle
 * callbacks, the LiveData observers and the scroll listener, all of which touch moduleList.
 */
public class FeedItemFragment extends BaseFragment<FeedItemViewModel>
        implements TaggedFragment {

    //--------------------------------------------------------------------------------------------------
    public static final int READ = 1;
    /**
     * Values of the feed_type argument. onViewCreated only acts on these three. The scroll
     * listener and onSwipeToRefresh send WATCH to getVideos and READ to getArticles, and any other
     * value, READ_WATCH included, to getLatest.
     */
    public static final int WATCH = 2;
    public static final int READ_WATCH = 3;
    /**
     * These three strings are set only as fields by the factory methods, not stored in the
     * arguments Bundle, so a fragment rebuilt through its no-argument constructor starts with them
     * empty. TAG also forms part of the preference key used to time the latest feed's forced
     * updates.
     */
    public String TAG = "";
    public String TAB_NAME = "";
    public String SECTION_NAME = "";

    //--------------------------------------------------------------------------------------------------
    String KEY = FeedItemViewModel.class.getName();

    int displayType;
    /**
     * True from the moment a page is requested until a delivery is merged, setupAdapter runs or an
     * error is shown. While it is true, the scroll listener requests nothing more.
     */
    boolean mIsLoading = false;
    /**
     * Set by showErrorMessage and cleared when a retry starts. Together with isCachedData, it
     * makes onResume and onNetworkChange launch a refresh once the network is available.
     */
    boolean isShowingErrorConnection = false ;
    boolean isFromContentFeeds = false;
    /**
     * Set when the scroll listener appends its null loading row. While it is set, every merge
     * removes the last row before adding new ones. Only onSwipeToRefresh clears it.
     */
    boolean hasLoadMore = false;

    //--------------------------------------------------------------------------------------------------
    GridLayoutManager mLayoutManager;
    /**
     * Built by setupAdapter on the first non-empty delivery and rebuilt by onConfigurationChanged.
     * The observers check hasData() on it to choose between building a fresh feed and merging into
     * the existing one.
     */
    ContentFeedAdapter contentFeedAdapter;

    ArrayList<? extends BaseViceModel> models;
    /**
     * Rows for the adapter: hero, single_item, date_header and ad_item modules, plus a null entry
     * that stands for the loading row appended while the next page is fetched. Observers change
     * this list and then call the adapter's notify methods, so the two must stay in step.
     */
    ArrayList<DisplayModule> moduleList;
    /**
     * The extras bundle last passed to setupAdapter. onConfigurationChanged hands it to the
     * rebuilt adapter together with displayType.
     */
    Bundle feedContextBundle;
    /**
     * Created on the first call to showLoadingModalIndicator and reused afterwards. It cannot be
     * cancelled, so it stays open until hideLoadingModalIndicator dismisses it.
     */
    private Dialog loadingIndicatorDialog;
    /**
     * Filled by getViewModel. The three get methods read this field directly, so it must be set
     * before any page is requested.
     */
    FeedItemViewModel viewModel;
    //--------------------------------------------------------------------------------------------------

    boolean isObservingLatest = false;
    /**
     * Each flag lets the matching get method register its observer only once, so repeated page
     * requests reuse one observer. getLatest observes with the view lifecycle owner, whose
     * observers go away with the view, which is why onViewCreated clears these flags before its
     * latest path. getArticles and getVideos observe with the fragment itself.
     */
    boolean isObservingArticles = false;
    boolean isObservingVideos = false;

    /**
     * ButterKnife fills these three views in onCreateView; before that they are null.
     */
    @BindView(com.torderex.sharedcode.R.id.swipe_to_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.content_recycler_view)
    RecyclerView feedList;

    @BindView(R.id.indicator_state)
    IndicatorStateView indicatorStateView;
    /**
     * Running index stamped on each non-null item as pages arrive, continuing across pages.
     * onSwipeToRefresh resets it to 0, so a refreshed feed numbers its items from 0 again.
     */
    private int counter = 0;

    /**
     * 1-based page number sent to the view model. The scroll listener increments it before each
     * load-more, and onSwipeToRefresh sets it back to 1.
     */
    int feedPage = 1;
    /**
     * The topic or channel the fragment was opened for (its "topic" / "channel" argument), else null.
     */
    String topicId;
    /**
     * Both ids go to getPagedArticles and getPagedVideos, while getLatest filters by the section
     * id alone.
     */
    String channelId;
    /**
     * Set by the factory methods and returned by getFragmentType. The latest observer also copies
     * it into the adapter extras. The loaders themselves read feed_type from the arguments
     * instead.
     */
    int feedType = -1;//we default to returning latest
    /**
     * 150,000 ms, that is 2.5 minutes. Example: if the stored update time for this TAG is 200 s
     * old, 200,000 > 150,000, so onViewCreated chooses network-first; if it is 60 s old, the
     * cache-first order is kept.
     */
    private long FORCE_UPDATE_INTERVAL = 1_000 * 150;
    private long SWIPE_REFRESH_INTERVAL = 1_000 * 60; //1 minute interval
    /**
     * Starts one full interval in the past so the first swipe passes the throttle at once.
     * Example: at start time t0 the value is t0 - 60,000, so a swipe at t0 + 5,000 gives a
     * difference of 65,000, which is not below 60,000.
     */
    private long mLastSwipeRefreshTime = System.currentTimeMillis() - SWIPE_REFRESH_INTERVAL;

    //--------------------------------------------------------------------------------------------------
    int firstVisiblePosition;

    @Inject
    LocaleManager localeManager;
    @Inject
    FeedItemViewModelFactory factory;
    @Inject
    PreferenceManager preferenceManager;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    AdobePassDelegate adobePassDelegate;
    @Inject
    ConsentManager consentManager;

    /**
     * Root inflated in onCreateView. onDestroy looks up feed_main_layout through it.
     */
    View viewRoot;
    /**
     * Column count of the grid. handleSpanSize sets it to 1, so at present every row, full-width
     * or not, takes exactly one column.
     */
    int spanSize = 1;
    /**
     * True while a refresh is in flight. It blocks overlapping swipes and makes the next delivery
     * replace the whole list instead of appending, and every observer delivery clears it.
     */
    boolean swipeRefreshing = false;
    /**
     * Set once a network-first load of page 1 has been chosen. Later latest-feed pages and
     * unauthorized retries then also go network-first, and hasRefreshed() reports this flag.
     */
    boolean hasRefreshed = false;
    boolean showAds = false;
    /**
     * Read together with isShowingErrorConnection by onResume and onNetworkChange to decide
     * whether a returning network should trigger a refresh.
     */
    boolean isCachedData = false;
    /**
     * Set in onCreate when the fragment was made as the first tab. It is a different thing from
     * the Fragment method isVisible(), which loadAd checks, and from the private visible flag
     * below.
     */
    public boolean isVisible = false;

    /**
     * Last visibility passed through triggerVisibilityChangedIfNeeded. loadAd and
     * insertAdsIntoModuleList start ad loading only while it is true.
     */
    private boolean visible = false;
    /**
     * Records that setUserVisibleHint has run at least once. onCreate forces a false hint only
     * when no host has set one before it.
     */
    private boolean visibilityHintChanged = false;
    boolean needsToLoadAds = false;
    boolean hasLoadedAds = false;
    /**
     * Time of the last onPause, or -1. onResume refreshes if more than 600,000 ms (ten minutes)
     * have passed. Otherwise, unless another refresh path is taken first, onResume resets it to
     * -1.
     */
    long toBackgroundTimestamp = -1;

    //--------------------------------------------------------------------------------------------------
    public static FeedItemFragment newInstance(String tabname, String tag, int feed_type, boolean firstInTabs){
        // Fragment with no section, topic or channel. feed_type and firstInTabs go into the
        // arguments so onCreate and onViewCreated can read them back, while the tag and tab name
        // are kept only as fields.
        FeedItemFragment feedItemFragment = new FeedItemFragment();
        feedItemFragment.TAG = tag;
        feedItemFragment.TAB_NAME = tabname;
        feedItemFragment.feedType = feed_type;
        Bundle bundle = new Bundle();
        bundle.putInt("feed_type", feed_type);
        bundle.putBoolean("firstInTabs", firstInTabs);
        feedItemFragment.setArguments(bundle);
        return feedItemFragment;
    }

    /**
     * Adds section_id to the arguments for every request and ad. It also copies the tab name into
     * SECTION_NAME, which becomes the ad section targeting, and replaces the view model key.
     */
    public static FeedItemFragment newInstanceBySection(String key, String sectionId, String tabname, String tag, int feed_type, boolean firstInTabs){

        FeedItemFragment feedItemFragment = new FeedItemFragment();
        feedItemFragment.TAG = tag;
        feedItemFragment.TAB_NAME = tabname;
        feedItemFragment.SECTION_NAME = tabname;
        feedItemFragment.feedType = feed_type;
        feedItemFragment.KEY = key;
        Bundle bundle = new Bundle();
        bundle.putInt("feed_type", feed_type);
        bundle.putBoolean("firstInTabs", firstInTabs);
        bundle.putString("section_id", sectionId);
        feedItemFragment.setArguments(bundle);
        return feedItemFragment;
    }

    /**
     * Stores the Channel as a parcelable argument. onCreate reads its id into channelId, which
     * article and video requests then send along.
     */
    public static FeedItemFragment newInstanceChannel(Channel channel, String tabname, String tag, int feed_type, boolean firstInTabs, boolean isFromContentFeeds){
        FeedItemFragment feedItemFragment = new FeedItemFragment();
        feedItemFragment.TAG = tag;
        feedItemFragment.TAB_NAME = tabname;
        feedItemFragment.isFromContentFeeds = isFromContentFeeds;
        feedItemFragment.feedType = feed_type;
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", channel);
        bundle.putInt("feed_type", feed_type);
        bundle.putBoolean("firstInTabs", firstInTabs);
        feedItemFragment.setArguments(bundle);
        return feedItemFragment;
    }

    /**
     * Stores the Topic as a parcelable argument. onCreate reads its id into topicId for article
     * and video requests.
     */
    public static FeedItemFragment newInstanceTopic(Topic topic, String tabname, String tag, int feed_type, boolean firstInTabs, boolean isFromContentFeeds){
        FeedItemFragment feedItemFragment = new FeedItemFragment();
        feedItemFragment.TAG = tag;
        feedItemFragment.TAB_NAME = tabname;
        feedItemFragment.isFromContentFeeds = isFromContentFeeds;
        feedItemFragment.feedType = feed_type;
        Bundle bundle = new Bundle();
        bundle.putParcelable("topic", topic);
        bundle.putInt("feed_type", feed_type);
        bundle.putBoolean("firstInTabs", firstInTabs);
        feedItemFragment.setArguments(bundle);
        return feedItemFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public FeedItemViewModel getViewModel() {
        // Scoped to this fragment and keyed by KEY, so the same instance comes back for later
        // calls on this fragment. The result is cached in viewModel for the loaders.
        viewModel = ViewModelProviders.of(this, factory).get(KEY, FeedItemViewModel.class);
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are expected to be set, which every factory method does. Absent topic or
        // channel entries leave the matching id null.
        boolean firstInTabs = getArguments().getBoolean("firstInTabs");
        Topic topic = getArguments().getParcelable("topic");
        Channel channel = getArguments().getParcelable("channel");
        topicId = topic != null ? topic.getId() : null;
        channelId = channel != null ? channel.getId() : null;
        if(firstInTabs) {
            isVisible = true;
        }
        // Marks the fragment as not visible to the user unless a host has already set the hint.
        // Since visible starts false, this changes no visibility state; it only sets
        // visibilityHintChanged.
        if (!visibilityHintChanged)
            setUserVisibleHint(false);
    }

    @Override
    public void injectSelf(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding and the layout manager must be in place before onViewCreated starts requests and
        // attaches listeners. Until a delivery arrives, the list stays hidden behind the loading
        // indicator.
        viewRoot = inflater.inflate(com.torderex.sharedcode.R.layout.feed_fragment, container, false);
        ButterKnife.bind(this, viewRoot);
        showloadingIndicator();
        handleSpanSize();
        return viewRoot;
    }

    private void showloadingIndicator() {
        feedList.setVisibility(View.GONE);
        indicatorStateView.showLoadingIndicator(false, true);
        indicatorStateView.setVisibility(View.VISIBLE);
    }

    private void hideLoadingIndicator() {
        indicatorStateView.hide();
        indicatorStateView.setVisibility(View.GONE);
        feedList.setVisibility(View.VISIBLE);
    }

    /**
     * The dialog is built against getContext() on first use, so this must only run while the
     * fragment is attached.
     */
    private void showLoadingModalIndicator() {
        if (loadingIndicatorDialog == null) {
            loadingIndicatorDialog = new Dialog(this.getContext());
            loadingIndicatorDialog.setContentView(com.torderex.sharedcode.R.layout.loading_modal_layout);
            loadingIndicatorDialog.setCancelable(false);
        }

        loadingIndicatorDialog.show();
    }

    private void hideLoadingModalIndicator() {
        if(loadingIndicatorDialog != null && loadingIndicatorDialog.isShowing()){
            loadingIndicatorDialog.dismiss();
        }
    }

    /**
     * A fresh GridLayoutManager is made on every call, so onConfigurationChanged can call this
     * again after swapping adapters. Turning off motion event splitting keeps touches from several
     * fingers from being split across different rows.
     */
    private void handleSpanSize() {
        spanSize = 1;

        mLayoutManager = new GridLayoutManager(getLifecycleActivity(), spanSize);
        mLayoutManager.setSpanSizeLookup(spanSizeLookup);
        feedList.setMotionEventSplittingEnabled(false);
        feedList.setLayoutManager(mLayoutManager);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The RecyclerView takes focus itself, and its rows never receive focus.
        feedList.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        String sectionId = getArguments().getString("section_id");
        // This local copy of feed_type shadows the field. For WATCH and READ, a fetch starts only
        // when there is no adapter with rows, so a view rebuilt over a kept adapter shows the old
        // rows without asking again.
        int feedType = getArguments().getInt("feed_type");
        switch (feedType) {
            case WATCH:
                if (contentFeedAdapter == null || !contentFeedAdapter.hasData()) {
                    getVideos(feedPage, sectionId);
                }
                break;
            case READ:
                if (contentFeedAdapter == null || !contentFeedAdapter.hasData()) {
                    getArticles(feedPage, sectionId);
                }
                break;
            case READ_WATCH:
                // The fragment kept its modules and adapter from an earlier view. The old ad views
                // are destroyed and removed, fresh ad rows are inserted, and the observer flags
                // are cleared so the next getLatest registers against the new view.
                if(moduleList!=null && contentFeedAdapter!=null){
                    clearAds();
                    insertAdsIntoModuleList();
                    isObservingLatest = false;
                    isObservingArticles = false;
                    isObservingVideos = false;
                    //we have cached data and can rely on it
                }else {
                    // No cached rows, so the latest feed is requested. The default is cache-first,
                    // and the stored timestamp under this TAG decides whether to force
                    // network-first instead.
                    long currentTime = System.currentTimeMillis();
                    long lastTimeUpdated = preferenceManager.getLong("last_time_feed_updated_millis"+TAG, -1);
                    int fetchOrder = ApiHelper.Companion.getCACHE_FIRST();
                    // A missing timestamp (-1) or one older than FORCE_UPDATE_INTERVAL stores now
                    // as the new time and switches to network-first. hasRefreshed then keeps later
                    // pages on network-first too.
                    if(lastTimeUpdated == -1 || (currentTime - lastTimeUpdated) > FORCE_UPDATE_INTERVAL){
                        preferenceManager.putLong("last_time_feed_updated_millis"+TAG, currentTime);
                        fetchOrder = ApiHelper.Companion.getNETWORK_FIRST();
                        hasRefreshed = true;
                    }
                    isObservingLatest = false;
                    isObservingArticles = false;
                    isObservingVideos = false;
                    getLatest(feedPage, sectionId, fetchOrder);
                }
                break;
        }

        // Reattaches a surviving adapter to the newly inflated RecyclerView and shows it without
        // waiting for a delivery.
        if(contentFeedAdapter != null && contentFeedAdapter.hasData()){
            feedList.setAdapter(contentFeedAdapter);
            hideLoadingIndicator();
        }

        // Without a connection, the spinner is stopped and a timeout message is shown, and no
        // request is made.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (!ViceApiHelper.isInternetAvailable()) {
                swipeRefreshLayout.setRefreshing(false);
                ErrorMessageFactory.getInstance().showErrorMessage(getContext(), "timeout");
            } else {
                FeedItemFragment.this.onSwipeToRefresh();
            }
        });

        FadeInAnimator fadeInAnimator;
        fadeInAnimator = new FadeInAnimator();
        // Item updates are not animated as changes, while inserts and removals still use the fade.
        fadeInAnimator.setSupportsChangeAnimations(false);
        feedList.setItemAnimator(fadeInAnimator);

        feedList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Load-more check. The end counts as reached when the number of visible children
                // plus the first visible position reaches the item count. Example: 5 visible,
                // first at 20, 25 in total gives 25 >= 25, so the next page is asked for. The
                // first position is -1 when nothing is laid out, which the next check excludes.
                if (!mIsLoading) {
                    int visibleItemCount = mLayoutManager.getChildCount();
                    int totalItemCount = mLayoutManager.getItemCount();
                    int pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        if (pastVisiblesItems >= 0) {
                            if(ViceApiHelper.isInternetAvailable()){
                                // The null loading row is added in a posted runnable rather than
                                // inside the scroll callback, because RecyclerView does not allow
                                // adapter changes during its scroll callback.
                                recyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        moduleList.add(null);
                                        contentFeedAdapter.notifyItemInserted(moduleList.size()-1);
                                    }
                                });
                                // The page number moves on before the request, so loadMoreIndex
                                // reports the page being left. Example: leaving page 1 sends index
                                // 1 and requests page 2.
                                feedPage = feedPage + 1;
                                int feedType = getArguments().getInt("feed_type");

                                String section_id = getArguments().getString("section_id");
                                String screen = TAB_NAME;
                                HashMap<String, Object> extras = new HashMap<>();
                                extras.put("category", "Load More Items");
                                extras.put("screenName", screen);
                                extras.put("loadMoreIndex", String.valueOf(feedPage-1));
                                analyticsManager.trackEventByType("load_more", screen, null, null, extras);
                                // The get method called next sets mIsLoading, so further scroll
                                // events request nothing until this page is merged or fails.
                                hasLoadMore = true;
                                if(feedType == WATCH){
                                    getVideos(feedPage, section_id);
                                }else if(feedType == READ){
                                    getArticles(feedPage, section_id);
                                }else{
                                    // Latest-feed pages keep network-first once a refresh or
                                    // forced update has happened, and cache-first otherwise.
                                    getLatest(feedPage, section_id, hasRefreshed? ApiHelper.Companion.getNETWORK_FIRST(): ApiHelper.Companion.getCACHE_FIRST());
                                }
                            }else if(getLifecycleActivity() instanceof HomeFeedsActivity){
                                ((HomeFeedsActivity)(getLifecycleActivity())).initNetworkDownSnackbar();
                            }else if(getLifecycleActivity() instanceof ContentFeedsActivity){
                                ((ContentFeedsActivity)(getLifecycleActivity())).initNetworkDownSnackbar();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Ad rows and the footer row (the adapter's last position when it uses a footer) span the full
     * width, and positions beyond moduleList, such as the footer, also get the full width. With
     * spanSize at 1, both results are currently a single column.
     */
    GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            if(position >= moduleList.size()){
                return spanSize;
            }
            else if(moduleList.get(position) != null && (moduleList.get(position).getDisplayData().getBoolean("isAd", false) || (contentFeedAdapter.mUsesFooter && position == contentFeedAdapter.getItemCount()-1))){
                return spanSize;
            }
            return 1;
        }
    };

    /**
     * Destroys every module that holds an ad view and removes it through the iterator, which
     * allows removal during the walk. Nulls and content rows are kept, so a later
     * insertAdsIntoModuleList starts from a list with no ad rows.
     */
    public void clearAds() {
        Iterator<DisplayModule> iterator = moduleList.iterator();
        while (iterator.hasNext()) {
            DisplayModule module = iterator.next();
            if (module != null && module.getAdView() != null) {
                module.getAdView().destroy();
                iterator.remove();
            }
        }
    }

    /**
     * Starts loading only the first ad module whose ad has neither loaded nor failed yet. The
     * listener in loadAd calls this again on success or failure, so ads load one after another,
     * top to bottom.
     */
    private void loadAds() {
        if(moduleList != null){
            for (DisplayModule module : moduleList){
                // A module marked as failed is skipped from then on, so a failed ad does not stop
                // the ads below it from loading.
                if(module != null && module.getAdView() != null && !module.getDisplayData().getBoolean("hasLoadedAd", false)
                        && !module.getDisplayData().getBoolean("hasFailedAd", false)){
                    loadAd(module, module.getAdView());
                    break;
                }
            }
        }
    }

    public void onSwipeToRefresh(){
        long currentTime = System.currentTimeMillis();
        // Throttle. If a refresh is running, or the last accepted one began under 60,000 ms ago,
        // only the spinner is stopped. Example: last refresh at t, a swipe at t + 45 s is ignored,
        // and one at t + 61 s reloads page 1.
        if (swipeRefreshing || (currentTime - mLastSwipeRefreshTime < SWIPE_REFRESH_INTERVAL)) {
            swipeRefreshLayout.setRefreshing(false);
        }else{
            swipeRefreshing = true;
            mLastSwipeRefreshTime = currentTime;
            // Resetting the page, counter and load-more flag makes the next delivery rebuild the
            // list from page 1 with indexes starting again at 0. onResume and onNetworkChange
            // reuse this path.
            feedPage = 1;
            int feedType = getArguments().getInt("feed_type");
            String sectionId = getArguments().getString("section_id");
            counter = 0;
            hasLoadMore = false;
            hasRefreshed = true;
            if(feedType == WATCH){
                getVideos(feedPage, sectionId);
            }else if(feedType == READ){
                getArticles(feedPage, sectionId);
            }else{
                getLatest(feedPage, sectionId, ApiHelper.Companion.getNETWORK_FIRST());
            }
        }
    }

    /**
     * Results reach the fragment only through the observer registered here. The request itself
     * asks the view model for page `page` of the "both" content kind, 10 items, in the given fetch
     * order, and an unauthorized error requests the same page again.
     */
    private void getLatest(int page, String sectionId, int fetchOrder) {
        if(!isObservingLatest) {
            isObservingLatest = true;
            viewModel.pagedLatestState(sectionId).observe(getViewLifecycleOwner(), state -> {
                if (state.getStatus() == Status.SUCCESS) {
                    if (state.getData() != null) {
                        if (state.getData().size() >= 1) {
                            swipeRefreshLayout.setRefreshing(false);
                            ArrayList<Latest> latests = state.getData();
                            // Nulls are dropped from a copy while the original is walked. Each
                            // remove(null) drops one null, so after the loop the copy holds no
                            // nulls.
                            ArrayList<Latest> latestsToProcess = new ArrayList<>(latests);
                            for (Latest latest: latests) {
                                if(latest == null) {
                                    latestsToProcess.remove(latest);
                                } else {
                                    // Example: counter 10 and a page of [a, null, b] gives a index
                                    // 10 and b index 11, and counter ends at 12.
                                    latest.setIndexPosition(counter);
                                    counter++;
                                }
                            }

                            // List and adapter changes are moved to the UI thread. With no
                            // activity attached, the page is dropped without touching the list.
                            if (getLifecycleActivity() != null) {
                                getLifecycleActivity().runOnUiThread(() -> {
                                    // First non-empty delivery: a new module list is built with a
                                    // hero row, and setupAdapter creates the adapter. Later
                                    // deliveries are merged into the existing list.
                                    if(!(contentFeedAdapter != null && contentFeedAdapter.hasData())){

                                        Bundle extras = new Bundle();
                                        extras.putBoolean("fromPopularArticles", true);
                                        extras.putString("tag_name", getFragmentTag());
                                        extras.putString("class_name", FeedItemFragment.class.toString());
                                        extras.putString("section_id", sectionId);

                                        if (latestsToProcess != null && latestsToProcess.size() > 0 ) {
                                            extras.putInt("feed_type", this.feedType);
                                            moduleList = new ArrayList<>();
                                            formatContentIntoModuleList(latestsToProcess, true, extras);
                                            insertAdsIntoModuleList();
                                            extras.putBoolean("isFromSectionFeed", true);
                                            setupAdapter(FeedPresenter.Type.TYPE_FEATURED, extras);
                                        }
                                    }else{

                                        // Drops the null loading row appended by the scroll
                                        // listener. It was last, so its former position equals the
                                        // new size.
                                        if(hasLoadMore) {
                                            moduleList.remove(moduleList.size() - 1);
                                            contentFeedAdapter.notifyItemRemoved(moduleList.size());
                                        }

                                        // Rows from the old size onward are the ones this merge
                                        // adds, including any ads placed among them. The insert
                                        // notification covers that range.
                                        int currentIndex = moduleList.size();
                                        if (latestsToProcess != null && latestsToProcess.size() > 0) {

                                            // Paging appends without a hero. A refresh clears the
                                            // list and rebuilds it from the start, with a new
                                            // hero, then tells the adapter everything changed.
                                            if(!swipeRefreshing) {
                                                formatContentIntoModuleList(latestsToProcess, false, null);
                                                insertAdsIntoModuleList();
                                                contentFeedAdapter.notifyItemRangeInserted(currentIndex, moduleList.size() - currentIndex);
                                                mIsLoading = false;
                                            } else {
                                                hideLoadingModalIndicator();
                                                hideLoadingIndicator();
                                                mIsLoading = true;
                                                moduleList.clear(); //Clear datalist
                                                formatContentIntoModuleList(latestsToProcess, true, null);
                                                insertAdsIntoModuleList();
                                                contentFeedAdapter.notifyDataSetChanged();
                                                mIsLoading = false;
                                            }
                                            hasLoadedAds = false;
                                        }
                                    }
                                    swipeRefreshing = false;
                                });
                            }
                        }
                    }
                } else if (state.getStatus() == Status.ERROR) {
                    // An unauthorized HTTP error re-requests the same page with the same fetch
                    // order. The observer is not registered again because the flag is already set.
                    // Any other error ends the load and shows the connection message.
                    if(state.getError().getErrorType() == ErrorType.HTTP_ERROR && AuthHelper.isUnauthorized(state.getError())){
                        getLatest(feedPage, sectionId, hasRefreshed ? ApiHelper.Companion.getNETWORK_FIRST() : ApiHelper.Companion.getCACHE_FIRST());
                    } else {
                        showErrorMessage(getString(R.string.error_connection_title_msg), getString(R.string.error_connection_desc_msg));
                    }
                }
            });
        }

        // Set before the request, so scrolling stays quiet until a delivery or an error clears it.
        mIsLoading = true;
        viewModel.getPagedLatest(sectionId, "both", page, 10, fetchOrder);
    }

    public void getArticles(int page, String sectionId) {
        if(!isObservingArticles){
            isObservingArticles = true;
            // Same flow as getLatest, but the observer is tied to the fragment's lifecycle and
            // acts only on states that are no longer loading. It builds a condensed lockup feed,
            // and an empty page during load-more removes the loading row.
            viewModel.pagedArticlesState(sectionId).observe(this, new Observer<ViewState<ArrayList<Article>>>() {
                @Override
                public void onChanged(ViewState<ArrayList<Article>> viewState) {
                    // Data counts only once loading is over. An empty list falls through to the
                    // load-more branch below.
                    if(!viewState.isLoading() && viewState.getData() != null){
                        if(viewState.getData().size() >= 1){
                            swipeRefreshLayout.setRefreshing(false);
                            ArrayList<Article> articles = viewState.getData();

                            ArrayList<Article> newArray = new ArrayList<>(articles);
                            for (Article article : articles){
                                if(article == null){
                                    newArray.remove(article);
                                }else{
                                    article.setIndexPosition(counter);
                                    counter++;
                                }
                            }

                            if(getLifecycleActivity() != null){
                                getLifecycleActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(!(contentFeedAdapter != null && contentFeedAdapter.hasData())){

                                            Bundle extras = new Bundle();
                                            extras.putBoolean("fromPopularArticles", true);
                                            extras.putString("tag_name", getFragmentTag());
                                            extras.putString("class_name", FeedItemFragment.class.toString());
                                            extras.putString("section_id", sectionId);
                                            extras.putInt("feed_type", READ); //read set type

                                            if (newArray != null && newArray.size() > 0 ) {
                                                extras.putInt("feed_type", READ); //read set type
                                                extras.putBoolean("isForContentFeed", true); //feedcontent flag
                                                moduleList = new ArrayList<>();
                                                formatContentIntoModuleList(newArray, true, extras);
                                                insertAdsIntoModuleList();
                                                // Put after formatContentIntoModuleList has run, so
                                                // the hero's copied bundle lacks this key, while the
                                                // single_item modules, which share extras, and the
                                                // adapter both see it.
                                                extras.putBoolean("contentDisplayCondensed", true);
                                                setupAdapter(FeedPresenter.Type.TYPE_LOCKUP_CONDENSED, extras);
                                            }
                                        } else {

                                            if(hasLoadMore) {
                                                moduleList.remove(moduleList.size() - 1);
                                                contentFeedAdapter.notifyItemRemoved(moduleList.size());
                                            }

                                            int currentIndex = moduleList.size();
                                            if (newArray != null && newArray.size() > 0) {

                                                if (!swipeRefreshing) {
                                                    formatContentIntoModuleList(newArray, false, null);
                                                    insertAdsIntoModuleList();
                                                    contentFeedAdapter.notifyItemRangeInserted(currentIndex, moduleList.size() - currentIndex);
                                                    mIsLoading = false;
                                                } else {
                                                    hideLoadingModalIndicator();
                                                    hideLoadingIndicator();
                                                    mIsLoading = true;
                                                    moduleList.clear(); //Clear datalist
                                                    formatContentIntoModuleList(newArray, true, null);
                                                    insertAdsIntoModuleList();
                                                    contentFeedAdapter.notifyDataSetChanged();
                                                    mIsLoading = false;
                                                }
                                                hasLoadedAds = false;
                                            }
                                        }
                                        swipeRefreshing = false;
                                    }
                                });
                            }
                        } else if (hasLoadMore) {
                            // An empty page ends the list: its loading row goes, and no further page is asked for.
                            moduleList.remove(moduleList.size() - 1);
                            contentFeedAdapter.notifyItemRemoved(moduleList.size());
                        }
                    } else if (!viewState.isLoading() && viewState.getStatus() == Status.ERROR) {
                        // A failed load ends the load and shows the connection message.
                        showErrorMessage(getString(R.string.error_connection_title_msg), getString(R.string.error_connection_desc_msg));
                    }
                }
            });
        }

        // Requests page `page` of 10 articles, filtered by section, channel and topic.
        mIsLoading = true;
        viewModel.getPagedArticles(sectionId, channelId, topicId, page, 10);
    }

    /**
     * Ends a pull-to-refresh at once; the message is applied on the UI thread and only while the
     * fragment is added. Clearing mIsLoading here re-enables the scroll listener.
     */
    private void showErrorMessage(String errorTitle, String description) {
        // The spinner stops on the calling thread at once. The error view itself is shown on the
        // UI thread only while the fragment is still added.
        swipeRefreshing = false;
        swipeRefreshLayout.setRefreshing(false);
        if(getLifecycleActivity() != null && isAdded()){
            getLifecycleActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // This flag makes onResume and onNetworkChange retry with a refresh once the
                    // network is back.
                    isShowingErrorConnection = true ;
                    feedList.setVisibility(View.GONE);
                    indicatorStateView.showErrorIndicator(errorTitle, description, false);
                    mIsLoading = false;
                }
            });
        }
    }

    /**
     * Inserts ad rows after the 2nd content row and then after every 8 more. Hero and single_item
     * rows count as content, while date headers and nulls do not. Example: with 12 content rows
     * and no headers, an ad goes after row 2 and after row 10. Running it again over a list whose
     * ads are already in place adds nothing, because an existing ad or isViceNewsView row at the
     * target spot is stepped over.
     */
    public void insertAdsIntoModuleList() {
        String section_id = getArguments().getString("section_id");

        //First ad after two content items, then one ad every eight content items
        int itemsUntilFirstAd = 2;
        // After the first ad, itemsUntilFirstAd keeps falling below -1 and never reaches 0 again,
        // so from then on only the 8-row count triggers ads.
        int itemsUntilNextAd = 8;
        boolean firstAd = false;
        for (int a = 0; a < moduleList.size(); a++) {
            if (moduleList.get(a) != null && !moduleList.get(a).getModule_type().equals("date_header")) {
                itemsUntilNextAd--;
                itemsUntilFirstAd--;
                if (itemsUntilFirstAd == 0) {
                    itemsUntilFirstAd = -1;
                    itemsUntilNextAd = 0;
                }
            }
            if (itemsUntilNextAd == 0) {
                int next = a + 1;
                // No ad is added after the very last row. The walk stops there, leaving room for
                // the next page to continue the count.
                if (moduleList.size() == next) {
                    break;
                }
                if(moduleList.get(next) != null && moduleList.get(next).getDisplayData() != null && (moduleList.get(next).getDisplayData().getBoolean("isAd") ||
                    moduleList.get(next).getDisplayData().getBoolean("isViceNewsView"))){
                    a = next;
                    itemsUntilNextAd = 8;
                    firstAd = true;
                } else {

                    //Add Ad
                    DisplayModule adModule = new DisplayModule();
                    adModule.setModule_type("ad_item");
                    // Taken before a moves to the new row, so pos holds the index of the row the
                    // ad follows.
                    adModule.getDisplayData().putInt("pos", a);
                    adModule.getDisplayData().putInt("feed_type", getArguments().getInt("feed_type"));
                    adModule.getDisplayData().putBoolean("isAd", true);
                    adModule.getDisplayData().putBoolean("isFromSectionFeed", true);
                    // Runs of whitespace become underscores here, while the ad request below drops
                    // spaces entirely. Example: a section named "Top Stories" gives top_stories
                    // here and topstories for the request.
                    adModule.getDisplayData().putString("section_name", SECTION_NAME.replaceAll("\\s+","_").toLowerCase());
                    if (!firstAd) {
                        adModule.getDisplayData().putBoolean("isFirstAd", true);
                        firstAd = true;
                    }
                    adModule.getDisplayData().putString("section_id", section_id);
                    AdsManager.AdViewBuilder builder = new AdsManager.AdViewBuilder();
                    // Moving a onto the new ad row means the loop's a++ steps past the ad, so it
                    // is not counted as content.
                    a = next;
                    AdManagerAdView adView = builder.requestAd(getContext(), preferenceManager, getFragmentTag(), "", SECTION_NAME.replaceAll(" ","").toLowerCase(), getArguments().getInt("feed_type"), firstAd, false, true, 0, a).build();
                    // Kept hidden until onAdLoaded makes it visible. A failed ad stays hidden.
                    adView.setVisibility(View.GONE);
                    adModule.setAdView(adView);
                    moduleList.add(a, adModule);
                    itemsUntilNextAd = 8;
                }
            }
        }

        // Ads only start loading immediately while the fragment counts as visible; otherwise
        // onVisibilityChanged starts the chain later. The start is delayed by 300 ms.
        if(visible)
        new Handler().postDelayed(this::loadAds, 300);
    }

    /**
     * Appends modules for modelList to moduleList. With isFromStart, the first item becomes a hero
     * and at least one item must remain after filtering. Every other item becomes a single_item,
     * preceded by a date_header when its day is earlier than the last header's day and is not
     * today. Positions continue from the last row when appending.
     */
    public void formatContentIntoModuleList(ArrayList<? extends BaseViceModel> modelList, boolean
        isFromStart, Bundle extra){
        if(extra == null){
            extra = new Bundle();
        }
        // Each single_item module below shares this one Bundle. A key put into it affects every
        // single_item module built in this call. The hero keeps its own copy.
        ArrayList<BaseViceModel> dataSet = new ArrayList<>(DataHelper.Companion.filterDuplicates(modelList, moduleList));
        int indexPos = 0;
        Calendar lastCalendar;
        if(isFromStart){
            //Display the First Module in Hero Template
            BaseViceModel baseViceModel = dataSet.get(0);
            dataSet.remove(0);
            DisplayModule displayModule = new DisplayModule();
            displayModule.setModule_type("hero");
            if(baseViceModel.getModelType() == ModelTypeProvider.Companion.getARTICLE()){
                displayModule.setArticle((Article) baseViceModel);
            }else if(baseViceModel.getModelType() == ModelTypeProvider.Companion.getVIDEO()){
                displayModule.setVideo((Video) baseViceModel);
            }else if(baseViceModel.getModelType() == ModelTypeProvider.Companion.getLATEST()){
                displayModule.setLatest((Latest)baseViceModel);
            }
            // The hero takes the Featured display type and module name on its own copy of extra.
            // Items built later overwrite pageModuleName only in the shared bundle.
            if(extra != null){
                extra.putInt("hero_display_type", FeedPresenter.Type.TYPE_FEATURED);
                extra.putString("pageModuleName", "Featured");
            }
            displayModule.setDisplayData(new Bundle(extra));
            displayModule.setPosition(0);
            moduleList.add(displayModule);
            indexPos = indexPos + 1;
        }

        // When appending, the day of the last content row seeds lastCalendar, so a new header
        // appears only if the date moves back. If the last row carries no latest, article or
        // video, such as a header or an ad, the row before it is used.
        if(moduleList.size() > 0 && !isFromStart) {
            indexPos = moduleList.get(moduleList.size() - 1).getPosition() + 1;
            DisplayModule displayModule = moduleList.get(moduleList.size() - 1);
            if(moduleList.get(moduleList.size() - 1).getLatest() == null && moduleList.get(moduleList.size() - 1).getArticle() == null && moduleList.get(moduleList.size() - 1).getVideo() == null){
                displayModule = moduleList.get(moduleList.size() - 2);
            }
            long time = 0;
            if (displayModule.getLatest() != null) {
                if (displayModule.getLatest().getArticle() != null) {
                    time = displayModule.getLatest().getArticle().getPublish_date();
                }else if (displayModule.getLatest().getVideo() != null) {
                    time = displayModule.getLatest().getVideo().getPublish_date();
                }
            } else if (displayModule.getArticle() != null) {
                time = displayModule.getArticle().getPublish_date();
            }else if (displayModule.getVideo() != null) {
                time = displayModule.getVideo().getPublish_date();
            }
            lastCalendar = new GregorianCalendar();
            lastCalendar.setTime(new Date(time));
            // Truncated to midnight in the default time zone, so only the calendar day is
            // compared.
            lastCalendar.set(Calendar.SECOND, 0);
            lastCalendar.set(Calendar.MILLISECOND, 0);
            lastCalendar.set(Calendar.HOUR_OF_DAY, 0);
            lastCalendar.set(Calendar.MINUTE, 0);
        }else{
            lastCalendar = null;
        }

        for (int i = 0; i< dataSet.size(); i++){
            long time = 0;
            if(dataSet.get(i) != null){
                if(dataSet.get(i) instanceof  Latest){
                    if(((Latest) dataSet.get(i)).getVideo() != null){
                        time = ((Latest) dataSet.get(i)).getVideo().getPublish_date();
                    }else if(((Latest) dataSet.get(i)).getArticle() != null){
                        time = ((Latest) dataSet.get(i)).getArticle().getPublish_date();
                    }
                }else if(dataSet.get(i) instanceof Video){
                    time = ((Video) dataSet.get(i)).getPublish_date();
                }else if(dataSet.get(i) instanceof Article){
                    time = ((Article) dataSet.get(i)).getPublish_date();
                }
            }

            // A publish time in the future is clamped to now, so it counts as today and gets no
            // header.
            if (time > System.currentTimeMillis()) {
                time = System.currentTimeMillis();
            }

            Calendar workCalendar = new GregorianCalendar();
            workCalendar.setTime(new Date(time));
            workCalendar.set(Calendar.SECOND, 0);
            workCalendar.set(Calendar.MILLISECOND, 0);
            workCalendar.set(Calendar.HOUR_OF_DAY, 0);
            workCalendar.set(Calendar.MINUTE, 0);

            Calendar currentCalendar = new GregorianCalendar();
            currentCalendar.setTimeInMillis(System.currentTimeMillis());
            currentCalendar.set(Calendar.SECOND, 0);
            currentCalendar.set(Calendar.MILLISECOND, 0);
            currentCalendar.set(Calendar.HOUR_OF_DAY, 0);
            currentCalendar.set(Calendar.MINUTE, 0);

            // Example on a first page holding items from today, today and the day before: the
            // today items get no header and lastCalendar stays null, then the older item gets a
            // header and becomes the reference for later items.
            if ((lastCalendar == null || workCalendar.getTime().compareTo(lastCalendar.getTime()) < 0)) {
                    // French resources use a zero-padded day before the month name, and every
                    // other language uses the month name followed by the day. Both format in the
                    // API locale.
                    SimpleDateFormat timeFormat = new SimpleDateFormat(
                            (localeManager.getResourcesLanguage().toLowerCase().equals("fr")) ? "dd MMMM"
                            : "MMMM d" , localeManager.getApiLocale());
                    String headerTitle = timeFormat.format(workCalendar.getTime());

                    //Show a date header for items older than the last header that are not from today
                    if(!workCalendar.getTime().equals(currentCalendar.getTime())){
                        DisplayModule headerModule = new DisplayModule();
                        headerModule.setTitle(headerTitle);
                        headerModule.setModule_type("date_header");
                        headerModule.setPosition(indexPos);
                        moduleList.add(headerModule);
                        indexPos = indexPos + 1;
                        lastCalendar = workCalendar;
                    }
            }

            DisplayModule displayModule = new DisplayModule();
            // The model type chooses which slot of the module holds the item. A type that matches
            // none of the three leaves the module with no content.
            if(dataSet.get(i).getModelType() == ModelTypeProvider.Companion.getVIDEO()){
                displayModule.setVideo((Video) dataSet.get(i));
            }else if(dataSet.get(i).getModelType() == ModelTypeProvider.Companion.getARTICLE()){
                displayModule.setArticle((Article) dataSet.get(i));
            }else if(dataSet.get(i).getModelType() == ModelTypeProvider.Companion.getLATEST()){
                displayModule.setLatest((Latest) dataSet.get(i));
            }
            displayModule.setModule_type("single_item");
            displayModule.setPosition(indexPos);
            indexPos = indexPos + 1;
            displayModule.setDisplayData(extra);
            if(extra != null){
                // Rewritten on every item. Because the bundle is shared, every single_item ends up
                // with TAB_NAME, and only the hero's copy keeps Featured.
                extra.putString("pageModuleName", TAB_NAME);
            }
            moduleList.add(displayModule);
        }
    }

    public void getVideos(int page, String sectionId) {
        if(!isObservingVideos){
            isObservingVideos = true;
            // Same flow as getArticles, for videos. Its first delivery and its refresh both build
            // with isFromStart false, so the video feed has no hero row. The module bundle is a
            // fresh one rather than extras, so only the adapter sees feed_type, section_id and the
            // condensed flag.
            viewModel.pagedVideosState(sectionId).observe(this, new Observer<ViewState<ArrayList<Video>>>() {
                @Override
                public void onChanged(ViewState<ArrayList<Video>> viewState) {
                    if(!viewState.isLoading() && viewState.getData() != null){
                        if(viewState.getData().size() >= 1){
                            swipeRefreshLayout.setRefreshing(false);
                            ArrayList<Video> videos = viewState.getData();

                            ArrayList<Video> newArray = new ArrayList<>(videos);
                            for (Video video : videos){
                                if(video == null){
                                    newArray.remove(video);
                                }else{
                                    video.setIndexPosition(counter);
                                    counter++;
                                }
                            }

                            if(getLifecycleActivity() != null){
                                getLifecycleActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(!(contentFeedAdapter != null && contentFeedAdapter.hasData())){

                                            Bundle extras = new Bundle();
                                            extras.putString("section_id", sectionId);
                                            extras.putInt("feed_type", WATCH); // videos set watched feed type

                                            if (newArray != null && newArray.size() > 0 ) {
                                                extras.putInt("feed_type", WATCH); //watch set feed type
                                                extras.putBoolean("isForContentFeed", true); //content feed flag
                                                moduleList = new ArrayList<>();
                                                formatContentIntoModuleList(newArray, false, null);
                                                insertAdsIntoModuleList();
                                                extras.putBoolean("contentDisplayCondensed", true);
                                                setupAdapter(FeedPresenter.Type.TYPE_LOCKUP_CONDENSED, extras);
                                            }
                                        }else{
                                            if(hasLoadMore) {
                                                moduleList.remove(moduleList.size() - 1);
                                                contentFeedAdapter.notifyItemRemoved(moduleList.size());
                                            }

                                            int currentIndex = moduleList.size();
                                            if (newArray != null && newArray.size() > 0 ) {

                                                if(!swipeRefreshing) {
                                                    formatContentIntoModuleList(newArray, false, null);
                                                    insertAdsIntoModuleList();
                                                    contentFeedAdapter.notifyItemRangeInserted(currentIndex, moduleList.size() - currentIndex);
                                                    mIsLoading = false;
                                                } else {
                                                    hideLoadingModalIndicator();
                                                    hideLoadingIndicator();
                                                    mIsLoading = true;
                                                    moduleList.clear(); //Clear datalist
                                                    formatContentIntoModuleList(newArray, false, null);
                                                    insertAdsIntoModuleList();
                                                    contentFeedAdapter.notifyDataSetChanged();
                                                    mIsLoading = false;
                                                }
                                                hasLoadedAds = false;
                                            }
                                        }
                                        swipeRefreshing = false;
                                    }
                                });
                            }
                        } else if (hasLoadMore) {
                            moduleList.remove(moduleList.size() - 1);
                            contentFeedAdapter.notifyItemRemoved(moduleList.size());
                        }
                    } else if (!viewState.isLoading() && viewState.getStatus() == Status.ERROR) {
                        showErrorMessage(getString(R.string.error_connection_title_msg), getString(R.string.error_connection_desc_msg));
                    }
                }
            });
        }

        mIsLoading = true;
        // Requests page `page` of 10 videos, filtered by section, channel and topic.
        viewModel.getPagedVideos(sectionId, channelId, topicId, page, 10);

    }

    /**
     * Completes extras with the tag, section flag and page module, and keeps the bundle and
     * display type for onConfigurationChanged. It then attaches a new adapter over moduleList,
     * with ads display off and a footer, shows the list, scrolls to the top and clears mIsLoading
     * so paging can begin.
     */
    private void setupAdapter(int type, Bundle extras) {
        extras.putString("tag_name", getFragmentTag());
        extras.putBoolean("isFromSectionFeed", true);
        extras.putString("pageModule", TAB_NAME);
        feedContextBundle = extras;
        displayType = type;
        //-------------------------------------------------------------------
        contentFeedAdapter = new ContentFeedAdapter();
        contentFeedAdapter.setDisplayType(type);
        contentFeedAdapter.setData(moduleList);
        contentFeedAdapter.setExtras(extras);
        contentFeedAdapter.setDisplayAds(false);
        contentFeedAdapter.setIsDark(false);
        contentFeedAdapter.setUsesFooter(true);
        feedList.setAdapter(contentFeedAdapter);
        hideLoadingIndicator();
        feedList.scrollToPosition(0);
        mIsLoading = false;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public String getTabName() {
        return TAB_NAME;
    }

    @Override
    public void onLiveStateChange() {

    }

    @Override
    public void onNetworkChange(NetworkNotification.NetworkStatus status) {
        // When the network returns while the error view or cached data is shown, the refresh path
        // runs, posted so it runs on the UI thread. onSwipeToRefresh still applies its 60 s
        // throttle.
        if(status == NetworkNotification.NetworkStatus.NETWORK_UP && (isCachedData || isShowingErrorConnection)){
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    isShowingErrorConnection = false ;
                    feedList.setVisibility(View.VISIBLE);
                    showloadingIndicator();
                    swipeRefreshLayout.setRefreshing(true);
                    onSwipeToRefresh();
                }
            });
        }
    }

    @Override
    public int getFragmentType() {
        return feedType;
    }

    @Override
    public boolean hasRefreshed() {
        return hasRefreshed;
    }

    /**
     * Show and hide calls from the host feed the same visibility switch as the user-visible hint.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        triggerVisibilityChangedIfNeeded(!hidden);
    }

    /**
     * A change to visible counts only once the fragment is resumed and not hidden, and onResume
     * covers a hint that arrived earlier. A change to not visible always counts.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibilityHintChanged = true;
        if (isVisibleToUser && isResumed() && !isHidden()) {
            triggerVisibilityChangedIfNeeded(true);
        } else if (!isVisibleToUser) {
            triggerVisibilityChangedIfNeeded(false);
        }
    }

    /**
     * Only a change to visible does work: once modules and an adapter exist, the ad chain starts
     * after 300 ms.
     */
    protected void onVisibilityChanged(View view, boolean visible) {
        if(moduleList != null && contentFeedAdapter != null && visible){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadAds();
                }
            }, 300);
        }
    }

    /**
     * Requests one ad for the module if the view exists, is not already loading and has not
     * loaded, and the fragment is marked visible with Fragment.isVisible() true. Either result
     * calls loadAds again, so the next pending ad follows.
     */
    public void loadAd(DisplayModule displayModule, AdManagerAdView adView){

        boolean hasLoadedAd = displayModule.getDisplayData().getBoolean("hasLoadedAd", false);
        if (adView != null && !adView.isLoading() && !hasLoadedAd && visible) {
            boolean isFirstAd = displayModule.getDisplayData().getBoolean("isFirstAd", false);
            String sectionName = displayModule.getDisplayData().getString("section_name", "");
            // The first ad of the feed is targeted as "t" and every later one as "scroll".
            String pos = isFirstAd ? "t" : "scroll";
            displayModule.getDisplayData().getString("topic", null);


            if(!isVisible()){
                return;
            }

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // The failure is recorded in the module's display data, so loadAds skips this
                    // ad and moves to the next.
                    adView.setVisibility(View.GONE);
                    displayModule.getDisplayData().putBoolean("hasFailedAd", true);
                    FeedItemFragment.this.loadAds();
                    super.onAdFailedToLoad(loadAdError);
                }

                @Override
                public void onAdLoaded() {
                    adView.setVisibility(View.VISIBLE);
                    // hasLoadedAd lives in the module's display data. It decides which ad views
                    // onPause and onResume pause or resume.
                    displayModule.getDisplayData().putBoolean("hasLoadedAd", true);
                    // Fades the view in over 300 ms only if it is not already fully opaque.
                    if(adView.getAlpha() < 1){
                        adView.animate().alpha(1).setDuration(300).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {

                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                    }

                    FeedItemFragment.this.loadAds();
                    super.onAdLoaded();
                }
            });

            AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder().addCustomTargeting("pos", pos);
            // The listed device ids are set as test devices in the SDK's global request
            // configuration before every request.
            List<String> testDeviceIds = Arrays.asList("608EB7C290551B9E33E7448D3A69B7AF", "05249CAEC5585C843EB777D9DA0DC090");
            RequestConfiguration configuration =
                    new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
            MobileAds.setRequestConfiguration(configuration);

            builder.addCustomTargeting("section_name", sectionName);
            // When the consent check for the given id fails, the npa extra is added to the request
            // for the AdMob adapter, which asks for non-personalized ads.
            if(!consentManager.checkConsentById("C0004")) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
            adView.loadAd(builder.build());

        }

    }

    /**
     * Only an actual change passes, and only when an activity and a view exist. Without them the
     * stored flag is left unchanged, so the same change can be delivered later.
     */
    private void triggerVisibilityChangedIfNeeded(boolean visible) {
        if (this.visible != visible) {
            if (getLifecycleActivity() == null)
                return;

            if (getView() == null) {
                return;
            }

            this.visible = visible;
            onVisibilityChanged(getView(), visible);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");


        // Covers a visible hint that arrived before the fragment resumed.
        if (getUserVisibleHint() && !isHidden()) {

            triggerVisibilityChangedIfNeeded(true);
        }

        // Only ads that finished loading are resumed, matching the ones onPause paused.
        if(moduleList != null){
            for (DisplayModule module : moduleList){
                if(module != null && module.getAdView() != null && module.getDisplayData().getBoolean("hasLoadedAd", false)){
                    module.getAdView().resume();
                }
            }
        }
        // With a connection again and the error view or cached data showing, a full refresh is run
        // on the UI thread.
        if(ViceApiHelper.isInternetAvailable() && (isCachedData || isShowingErrorConnection)){
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    isShowingErrorConnection = false ;
                    feedList.setVisibility(View.VISIBLE);
                    showloadingIndicator();
                    swipeRefreshLayout.setRefreshing(true);
                    onSwipeToRefresh();
                }
            });
        } else if (toBackgroundTimestamp != -1 &&  (System.currentTimeMillis() - toBackgroundTimestamp > 600000L)) {
            // More than 600,000 ms (ten minutes) since the last pause forces a refresh. Example:
            // paused for 11 minutes gives 660,000 > 600,000, so page 1 is reloaded.
            Timber.d("TenMinutesPassed");
            swipeRefreshLayout.setRefreshing(true);
            onSwipeToRefresh();
        } else
            toBackgroundTimestamp = -1;
    }


    @Override
    public void onStop() {
        super.onStop();
        triggerVisibilityChangedIfNeeded(false);
    }

    @Override
    public void onPause() {
        // Loaded ad views are paused before super.onPause runs. The pause time is recorded
        // afterwards for the ten-minute check in onResume.
        if(moduleList != null){
            for (DisplayModule module : moduleList){
                if(module != null && module.getAdView() != null && module.getDisplayData().getBoolean("hasLoadedAd", false)){
                    module.getAdView().pause();
                }
            }
        }
        super.onPause();
        triggerVisibilityChangedIfNeeded(false);
        toBackgroundTimestamp = System.currentTimeMillis();
    }

    @Override
    public void onDestroy() {
        // Every ad view is destroyed here, loaded or not. viewRoot must be set, so this
        // expects onCreateView to have run.
        if(moduleList != null){
            for (DisplayModule module : moduleList){
                if(module != null && module.getAdView() != null){
                    module.getAdView().destroy();
                }
            }
        }
        ViewHelper.unbindDrawables(viewRoot.findViewById(com.torderex.sharedcode.R.id.feed_main_layout));
        super.onDestroy();
    }

    /**
     * Rebuilds the feed for the new configuration. It saves the first visible position, takes the
     * adapter's data set back as moduleList, removes empty_space rows and every ad row, inserts
     * fresh ads, then attaches a new adapter and layout manager and scrolls back.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        firstVisiblePosition = ((GridLayoutManager) feedList.getLayoutManager()).findFirstVisibleItemPosition();
        if(contentFeedAdapter != null && contentFeedAdapter.hasData()){
            moduleList = (ArrayList<DisplayModule>) contentFeedAdapter.getDataSet();

            //Removing Empty Modules
            int offset=0;
            // Each removal steps i back so the row that slides into place is checked too. offset
            // counts the removed rows, so the saved position shifts back by that count.
            for (int i=0; i < moduleList.size(); i++){
                if(moduleList.get(i) != null && moduleList.get(i).getModule_type() != null && moduleList.get(i).getModule_type().equals("empty_space")){
                    moduleList.remove(i);
                    i--;
                    offset--;
                }
            }

            //1. Removing all existing ads
            for (int i=0; i < moduleList.size(); i++){
                // Existing ad views are destroyed before their rows are removed, so
                // insertAdsIntoModuleList places new ones from a clean list.
                if(moduleList.get(i) != null && moduleList.get(i).getDisplayData() != null ){
                    if(moduleList.get(i).getDisplayData().getBoolean("isAd", false) ){
                       if(moduleList.get(i).getAdView() != null){
                           moduleList.get(i).getAdView().destroy();
                       }
                       moduleList.remove(i);
                       i--;
                    }
                }
            }
            insertAdsIntoModuleList();

            int currentModulesListSize = 0;
            if(moduleList != null) {
                currentModulesListSize = moduleList.size();
            }

            //Refresh Adapter to the current state of the cell
            // A new adapter is built over the trimmed list with the display type and extras saved
            // by setupAdapter.
            contentFeedAdapter = new ContentFeedAdapter();
            contentFeedAdapter.setData(moduleList);
            contentFeedAdapter.setDisplayType(displayType);
            contentFeedAdapter.setExtras(feedContextBundle);
            contentFeedAdapter.setDisplayAds(false);
            contentFeedAdapter.setIsDark(false);
            contentFeedAdapter.setUsesFooter(true);
            feedList.setAdapter(contentFeedAdapter);
            handleSpanSize();
            // Only empty_space removals move the target. Example: first visible at 10 with two
            // empty_space rows removed scrolls to position 8, while removed ads are not counted.
            feedList.scrollToPosition(firstVisiblePosition + offset);
        }
    }

    /**
     * The null check allows calls before onCreateView has bound the list.
     */
    public void scrollToTop(){
        if(feedList != null){
            feedList.scrollToPosition(0);
        }
    }
}

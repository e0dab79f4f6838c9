/*
 * Shows a paged, single-column feed of latest items with a trailing load-more entry and a grid of
 * shows drawn from the fetched videos. Fetches go through the view model via getVideos, and every
 * result comes back through the LiveData watched in observeLatest. That observer builds moduleList
 * and the adapter for the first page, rebuilds the list on a swipe refresh, or splices a later
 * page in before the trailing entry. The flags mIsLoading, hasLoadMore, isSwipingToRefresh and
 * hasRefreshed are shared between these paths and decide which one runs and whether cache or
 * network is asked first. Refreshes start from a swipe, from the network coming back, or from
 * resuming after a long pause, and each goes through the rate limit in onSwipeToRefresh.
 */
package com.torderex.sharedcode.ui.feeds.videofeed;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.dagger.components.AppComponent;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Collection;
import com.torderex.sharedcode.data.models.CollectionItem;
import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.data.models.Latest;
import com.torderex.sharedcode.data.models.Show;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.data.networking.utils.ApiHelper;
import com.torderex.sharedcode.data.utils.DataHelper;
import com.torderex.sharedcode.ui.base.BaseFragment;
import com.torderex.sharedcode.ui.content.ContentFeedsActivity;
import com.torderex.sharedcode.ui.displaypresentation.ContentFeedAdapter;
import com.torderex.sharedcode.ui.displaypresentation.FeedPresenter;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.TaggedFragment;
import com.torderex.sharedcode.ui.feeds.NetworkNotification;
import com.torderex.sharedcode.ui.home.HomeFeedsActivity;
import com.torderex.sharedcode.ui.widgets.GridMarginDecoration;
import com.torderex.sharedcode.utils.IndicatorStateView;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceApiHelper;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.viceforandroid.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;

import timber.log.Timber;

public class VideoFeedFragment extends BaseFragment<VideoFeedViewModel> implements TaggedFragment {
    @BindView(com.torderex.sharedcode.R.id.container_display_module)
    RecyclerView listContainer;

    @BindView(com.torderex.sharedcode.R.id.swipe_to_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.indicator_state)
    IndicatorStateView indicatorStateView;

    /**
     * Returned as the fragment tag and appended to the preference key for the last feed update, so
     * each tag keeps its own timestamp.
     */
    public String TAG = "";
    public String TAB_NAME = "";
    boolean mIsLastPage = false;
    /**
     * Set while a page is being requested or spliced in, and onLoadMore does nothing while it is
     * true; it is cleared after an insertion or by showErrorMessage.
     */
    boolean mIsLoading = false;
    /**
     * Makes onResume and onNetworkChange retry with a refresh once the network is available.
     */
    boolean isShowingErrorMessage = false;
    boolean hasShows = false;
    boolean hasVideos = false;

    /**
     * Running index given to each non-null Latest as it arrives; nothing resets it, so positions
     * keep growing across pages and refreshes.
     */
    private int counter = 0;
    private int showsCounter = 0;

    ArrayList<Show> showsList = new ArrayList<>();
    ArrayList<Latest> videoList = new ArrayList<>();
    ArrayList<DisplayModule> moduleList = new ArrayList<>();
    ContentFeedAdapter contentFeedAdapter;
    GridLayoutManager mLayoutManager;
    GridMarginDecoration mDecoration;
    VideoFeedViewModel viewModel;
    /**
     * Compared by identity, so a state the LiveData delivers again to a new observer, for example
     * after the view is recreated, is not handled twice.
     */
    private Object lastHandledLatestState;

    /**
     * Page last requested: starts at 1, onLoadMore increments it and onSwipeToRefresh resets it.
     */
    int feedPage = 1;
    /**
     * Set by onLoadMore so the next delivered page first drops the old load-more entry; only
     * onSwipeToRefresh resets it.
     */
    boolean hasLoadMore = false;
    /**
     * 15 minutes in milliseconds; a stored update time older than this makes onViewCreated ask the
     * network first.
     */
    private long FORCE_UPDATE_INTERVAL = 15 * 60000L;
    private long SWIPE_REFRESH_INTERVAL = 60000L;
    /**
     * Starts one interval in the past so the very first swipe passes the 60-second check in
     * onSwipeToRefresh.
     */
    private long mLastSwipeRefreshTime = System.currentTimeMillis() - SWIPE_REFRESH_INTERVAL;
    Bundle feedContextBundle;
    boolean paging = false;
    int yScrollPos = 0;
    boolean isVisible = false;
    private Dialog loadingIndicatorDialog;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    VideoFeedViewModelFactory factory;

    @Inject
    PreferenceManager preferenceManager;

    /**
     * Every position takes the single span, so the grid behaves as a one-column list.
     */
    GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    };

    boolean isSwipingToRefresh = false;
    /**
     * Becomes true once a network-first fetch is made; later load-more pages then also go network
     * first instead of cache first.
     */
    boolean hasRefreshed = false;
    boolean isCachedData = false;
    /**
     * Time of the last onPause in milliseconds, or -1 before any pause.
     */
    long toBackgroundTimestamp = -1;

    public static VideoFeedFragment newInstance(String tabName, String tag) {
        VideoFeedFragment videoFeedFragment = new VideoFeedFragment();
        videoFeedFragment.TAG = tag;
        videoFeedFragment.TAB_NAME = tabName;
        return videoFeedFragment;
    }

    /**
     * The view model is scoped to this fragment and built by the injected factory. This is the
     * only place the viewModel field is assigned, and getVideos and observeLatest both dereference
     * it.
     */
    @Override
    public VideoFeedViewModel getViewModel() {
        viewModel = ViewModelProviders.of(this, factory).get(VideoFeedViewModel.class);

        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
    }

    @Override
    public void injectSelf(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.torderex.sharedcode.R.layout.video_feed_layout, container, false);
        // Bound views are null until this call, so the loading indicator and list setup must come
        // after it.
        ButterKnife.bind(this, rootView);

        showloadingIndicator();

        /*handling swipe refresh*/
        swipeRefreshLayout.setEnabled(true);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onSwipeToRefresh();
            }
        });

        FadeInAnimator fadeInAnimator = new FadeInAnimator();
        // With change animations off, items updated in place are redrawn without a crossfade,
        // while inserts and removals still fade in.
        fadeInAnimator.setSupportsChangeAnimations(false);
        listContainer.setItemAnimator(fadeInAnimator);
        // Children of the list cannot take focus.
        listContainer.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        handleSpanSize();

        return rootView;
    }

    private void handleSpanSize() {
        mLayoutManager = new GridLayoutManager(getLifecycleActivity(), 1);
        mLayoutManager.setSpanSizeLookup(spanSizeLookup);
        // With splitting off, a multi-touch gesture goes to one child only, so two rows cannot be
        // pressed at once.
        listContainer.setMotionEventSplittingEnabled(false);
        listContainer.setLayoutManager(mLayoutManager);
    }

    /**
     * Runs only when no refresh is pending and at least SWIPE_REFRESH_INTERVAL has passed since
     * the last accepted one; a swipe 30 seconds after the previous one just stops the spinner. An
     * accepted refresh resets paging and asks for page 1 of 25, network first. Because
     * isSwipingToRefresh is set, the observer then rebuilds moduleList from scratch.
     */
    public void onSwipeToRefresh() {
        long currentTimeStamp = System.currentTimeMillis();

        if(!isSwipingToRefresh && (currentTimeStamp - mLastSwipeRefreshTime >= SWIPE_REFRESH_INTERVAL)) {
            isSwipingToRefresh = true;
            mLastSwipeRefreshTime = currentTimeStamp;

            // These field lists are separate from moduleList, which the observer clears only when
            // the new page arrives.
            showsList.clear();
            videoList.clear();

            hasVideos = false;
            hasShows = false;
            hasLoadMore = false;
            feedPage = 1;
            hasRefreshed = true;

            getVideos(1, 25, ApiHelper.Companion.getNETWORK_FIRST());
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");

        // An adapter that already holds data means only the view was recreated, so it is
        // reattached without a new fetch.
        if(contentFeedAdapter != null && contentFeedAdapter.hasData()) {
            listContainer.setAdapter(contentFeedAdapter);
            hideLoadingIndicator();
        } else {
            long now = System.currentTimeMillis();
            long lastTimeFeedUpdatedMillis = preferenceManager.getLong("last_time_feed_updated_millis" + TAG, -1);
            int fetcherType = ApiHelper.Companion.getCACHE_FIRST();

            // Asks the network first when this tag was never updated or was last updated over 15
            // minutes ago: 20 minutes ago gives NETWORK_FIRST, while 5 minutes ago keeps
            // CACHE_FIRST. The time is stored before the fetch, whatever its outcome.
            if(lastTimeFeedUpdatedMillis == -1 || (now - lastTimeFeedUpdatedMillis) > FORCE_UPDATE_INTERVAL) {
                preferenceManager.putLong("last_time_feed_updated_millis" + TAG, now);
                fetcherType = ApiHelper.Companion.getNETWORK_FIRST();
                hasRefreshed = true;
            }

            getVideos(feedPage, 25, fetcherType);
        }

        observeLatest();
    }

    private void showloadingIndicator() {
        listContainer.setVisibility(View.GONE);
        indicatorStateView.showLoadingIndicator(true, true);
        indicatorStateView.setVisibility(View.VISIBLE);
    }

    private void hideLoadingIndicator() {
        indicatorStateView.hide();
        indicatorStateView.setVisibility(View.GONE);
        listContainer.setVisibility(View.VISIBLE);
    }

    private void showLoadingModalIndicator() {
        if(loadingIndicatorDialog == null) {
            loadingIndicatorDialog = new Dialog(getContext());
            loadingIndicatorDialog.setContentView(com.torderex.sharedcode.R.layout.loading_modal_layout);
            loadingIndicatorDialog.setCancelable(false);
        }

        loadingIndicatorDialog.show();
    }

    private void hideLoadingModalIndicator() {
        if(loadingIndicatorDialog != null && loadingIndicatorDialog.isShowing())
            loadingIndicatorDialog.dismiss();
    }

    private void observeLatest() {
        Timber.d("observeLatest..");

        // Bound to the view lifecycle, so the observer goes away with the view and is added again
        // in the next onViewCreated.
        viewModel.pagedLatestState().observe(getViewLifecycleOwner(), latestViewState -> {
            if(latestViewState == lastHandledLatestState)
                return;
            lastHandledLatestState = latestViewState;
            // Loading states and null or empty data are ignored, leaving the spinner and list as
            // they are.
            if(!latestViewState.isLoading() && latestViewState.getData() != null && latestViewState.getData().size() >= 1) {
                swipeRefreshLayout.setRefreshing(false);

                ArrayList<Latest> latestVideos = latestViewState.getData();
                ArrayList<Latest> filteredLatestVideos = new ArrayList<>();

                // Null entries are dropped and the rest are numbered on from counter.
                for(Latest latest: latestVideos) {
                    if(latest != null) {
                        latest.setIndexPosition(counter);
                        filteredLatestVideos.add(latest);
                        counter++;
                    }
                }

                if(getLifecycleActivity() != null) {
                    getLifecycleActivity().runOnUiThread(() -> {
                        if(contentFeedAdapter != null && contentFeedAdapter.hasData()) {
                            // In the lists built here, the end is always the load-more entry
                            // followed by the grid, so removing size()-2 drops the old load-more
                            // entry and keeps the grid last.
                            if(hasLoadMore) {
                                moduleList.remove(moduleList.size() - 2);
                                contentFeedAdapter.notifyItemRemoved(moduleList.size() - 1);
                            }

                            int beforeMoreItemPosition = moduleList.size();

                            if(filteredLatestVideos != null && filteredLatestVideos.size() > 0) {
                                mIsLoading = true;

                                if(!isSwipingToRefresh) {
                                    formatContentIntoModuleList(filteredLatestVideos, false, null);
                                    // New items and a new load-more entry went in before the
                                    // trailing grid. With no duplicates, 8 entries before and 7
                                    // items added, the size becomes 16, so 8 entries are reported
                                    // from position 7.
                                    contentFeedAdapter.notifyItemRangeInserted(beforeMoreItemPosition - 1, moduleList.size() - beforeMoreItemPosition);
                                    mIsLoading = false;
                                } else {
                                    hideLoadingModalIndicator();

                                    // On a refresh the list is cleared and refilled from the start
                                    // with up to 7 items, a load-more entry and a fresh grid, and
                                    // then the whole adapter is redrawn.
                                    moduleList.clear();
                                    formatContentIntoModuleList(filteredLatestVideos, true, null);
                                    getShowsFromVideos(filteredLatestVideos);
                                    contentFeedAdapter.notifyDataSetChanged();
                                    mIsLoading = false;
                                    isSwipingToRefresh = false;
                                }
                            }
                        } else {
                            // No adapter yet, so the first page builds a new list and then the
                            // adapter over it.
                            Bundle bundle = new Bundle();
                            bundle.putString("tag_name", getFragmentTag());
                            bundle.putString("class_name", VideoFeedFragment.class.toString());

                            if(filteredLatestVideos != null && filteredLatestVideos.size() > 0) {
                                moduleList = new ArrayList<>();

                                formatContentIntoModuleList(filteredLatestVideos, true, bundle); //1st page
                                getShowsFromVideos(filteredLatestVideos);
                                setupAdapter();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Collects distinct shows by id, in feed order, capped at 9. Non-Video records and videos
     * without a show (a clip has no episode, so getShow() is null) are skipped.
     * The grid module is appended even when no show is found.
     */
    private void getShowsFromVideos(ArrayList<Latest> videoList) {
        // These locals shadow the showsList and videoList fields, which this method leaves
        // untouched.
        ArrayList<Show> showsList = new ArrayList<>();
        Set<Object> showIds = new HashSet<>();

        for(Latest latest: videoList) {
            if(latest.getRecord() instanceof Video && ((Video) latest.getRecord()).getShow() != null) {
                if(showIds.add(((Video) latest.getRecord()).getShow().getId())) {
                    showsList.add(((Video) latest.getRecord()).getShow());

                    if(showsList.size() == 9)
                        break;
                }
            }
        }

        // Appended after the load-more entry, which is where the splicing logic expects the grid.
        formatShowsIntoModuleList(showsList, null);
    }

    /**
     * Sets up a dark, ad-free featured presentation with a footer, and the extras pass the tag,
     * class and tab name to the rows. Once the adapter is attached, the spinner is hidden and the
     * list scrolls to the top.
     */
    private void setupAdapter() {
        Bundle bundle = new Bundle();
        bundle.putString("tag_name", getFragmentTag());
        bundle.putString("class_name", VideoFeedFragment.class.toString());
        bundle.putString("pageModule", TAB_NAME);
        bundle.putBoolean("is_dark", true);

        contentFeedAdapter = new ContentFeedAdapter();
        contentFeedAdapter.setData(moduleList);
        contentFeedAdapter.setExtras(bundle);
        contentFeedAdapter.setDisplayAds(false);
        contentFeedAdapter.setIsDark(true);
        contentFeedAdapter.setDisplayType(FeedPresenter.Type.TYPE_FEATURED);
        contentFeedAdapter.setUsesFooter(true);

        listContainer.setAdapter(contentFeedAdapter);

        hideLoadingIndicator();
        listContainer.scrollToPosition(0);
    }

    /**
     * Only forwards the request to the view model; results reach the UI solely through the
     * observer in observeLatest.
     */
    public void getVideos(int currentPage, int limit, int fetchState) {
        viewModel.getPagedLatest(currentPage, limit, fetchState);
    }


    /**
     * Ignored while a page is loading. Online, it bumps feedPage, logs an event whose
     * loadMoreIndex is feedPage-1 (the first load-more moves to page 2 and logs 1), sets
     * hasLoadMore and mIsLoading, and asks for 7 more items. Offline, it shows a network snackbar
     * on whichever of the two host activities holds it and leaves paging as it is.
     */
    public void onLoadMore() {
        if(!mIsLoading) {
            if (ViceApiHelper.isInternetAvailable()) {
                // Posted to the list's queue so the edit runs after the current pass. If the last
                // entry is load_more, it is removed and a null entry is inserted one slot before
                // the new end.
                listContainer.post(() -> {
                    if (moduleList.get(moduleList.size() - 1).getModule_type().equals("load_more")) { //remove the load more item when it's about to be pushed to
                        moduleList.remove(moduleList.size() - 1);
                        contentFeedAdapter.notifyItemRemoved(moduleList.size() - 1);
                        moduleList.add(moduleList.size() - 1, null);
                        contentFeedAdapter.notifyItemInserted(moduleList.size() - 1);
                    }
                });

                feedPage++;

                String eventScreenName = TAB_NAME;

                HashMap<String, Object> attributes = new HashMap<>();
                attributes.put("category", "Load More Items");
                attributes.put("screenName", eventScreenName);
                attributes.put("loadMoreIndex", String.valueOf(feedPage - 1));

                analyticsManager.trackEventByType("load_more", eventScreenName, null, null, attributes);

                hasLoadMore = true;
                mIsLoading = true;
                // Network first once any refresh has gone to the network, otherwise cache first.
                getVideos(feedPage, 7, hasRefreshed ? ApiHelper.Companion.getNETWORK_FIRST() : ApiHelper.Companion.getCACHE_FIRST());
            } else if (getLifecycleActivity() instanceof HomeFeedsActivity) {
                ((HomeFeedsActivity) getLifecycleActivity()).initNetworkDownSnackbar();
            } else if (getLifecycleActivity() instanceof ContentFeedsActivity) {
                ((ContentFeedsActivity) getLifecycleActivity()).initNetworkDownSnackbar();
            }
        }
    }

    /**
     * Each record is cast to Latest, so callers must pass Latest instances. From the start, items
     * are appended until moduleList holds 7 entries, so a 25-item first page shows 7. Otherwise
     * each new item goes just before the current last entry. In both cases a load-more entry
     * follows.
     */
    public void formatContentIntoModuleList(ArrayList<? extends BaseViceModel> records, boolean isFromStart, Bundle bundle) {
        Timber.d("formatContentIntoModuleList...");
        int moduleListPosition = 0;

        ArrayList filteredRecords = DataHelper.Companion.filterDuplicates(records, moduleList); //new records = fetched - current items

        for(int i = 0; i < filteredRecords.size(); i++) {
            DisplayModule module = new DisplayModule();
            module.setLatest((Latest) filteredRecords.get(i));
            module.setModule_type("single_item");
            // Position counts within this batch only and restarts at 0 on every call.
            module.setPosition(moduleListPosition);
            module.getDisplayData().putString("pageModuleName", TAB_NAME);
            module.getDisplayData().putBoolean("isFromVideoFeed", true);
            moduleListPosition++;

            if(isFromStart) {
                moduleList.add(module);

                if(moduleList.size() == 7)
                    break;
            }
            else {
                moduleList.add(moduleList.size() - 1, module);
            }
        }

        addLoadMoreItem(isFromStart);
    }

    /**
     * Always appends exactly one grid module at the end, even for an empty list. The localized
     * title is set on both the module and its collection, and items are numbered 0 to n-1.
     */
    public void formatShowsIntoModuleList(ArrayList<Show> showsList, Bundle bundle) {
        Timber.d("formatShowsIntoModuleList...");

        DisplayModule module = new DisplayModule();
        Collection collection = new Collection();
        String title = ViceApplication.getContext().getString(com.torderex.sharedcode.R.string.vice_original_shows);

        module.setTitle(title);
        collection.setTitle(title);
        module.getDisplayData().putString("pageModuleName", title);
        module.setModule_type("grid");

        int gridIndex = 0;
        ArrayList<CollectionItem> items = new ArrayList<>();

        for(int i = 0; i < showsList.size(); i++) {
            CollectionItem item = new CollectionItem();
            item.setPosition(gridIndex);
            item.setShow(showsList.get(i));
            items.add(item);
            gridIndex++;
        }

        collection.setCollection_items(items);
        module.setCollection(collection);
        moduleList.add(module);
    }

    private void addLoadMoreItem(boolean isFromStart) {
        DisplayModule module = new DisplayModule();
        module.setModule_type("load_more");
        // Taken before the add, so it is the index of the current last entry.
        module.setPosition(moduleList.size() - 1);
        module.getDisplayData().putBoolean("isFromVideoFeed", true);

        // From the start it goes last; otherwise it goes before the trailing entry, which keeps
        // the grid at the end.
        if(isFromStart)
            moduleList.add(module);
        else
            moduleList.add(moduleList.size() - 1, module);
    }

    /**
     * Does nothing once detached from an activity. Otherwise it shows the error in place of the
     * list, sets isShowingErrorMessage so a later network return or resume refreshes, and clears
     * mIsLoading so load-more works again.
     */
    private void showErrorMessage(final String title, final String description) {
        if(getLifecycleActivity() != null && isAdded()) {
            getLifecycleActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isShowingErrorMessage = true;

                    listContainer.setVisibility(View.GONE);
                    indicatorStateView.showErrorIndicator(title, description, false);
                    mIsLoading = false;
                }
            });
        }
    }

    @Override
    public void onLiveStateChange() {

    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public int getFragmentType() {
        return WATCH_FEED;
    }

    @Override
    public String getTabName() {
        return TAB_NAME;
    }

    @Override
    public void onNetworkChange(NetworkNotification.NetworkStatus networkStatus) {
        if (networkStatus == NetworkNotification.NetworkStatus.NETWORK_UP) {
            // Refreshes only when cached data or an error is shown. onSwipeToRefresh can still
            // reject the refresh within 60 seconds of the last one, and then it stops the spinner
            // again.
            if(isCachedData || isShowingErrorMessage) {
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        isShowingErrorMessage = false;
                        listContainer.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setRefreshing(true);
                        indicatorStateView.setVisibility(View.GONE);
                        onSwipeToRefresh();
                    }
                });
            }
        }
    }

    @Override
    public boolean hasRefreshed() {
        return hasRefreshed;
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");

        // Online with cached data or an error shown, the spinner appears and a refresh runs.
        // Otherwise the background time decides. On the first resume the timestamp is still -1, so
        // nothing refreshes.
        if(ViceApiHelper.isInternetAvailable() && (isCachedData || isShowingErrorMessage)) {
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    isShowingErrorMessage = false;
                    listContainer.setVisibility(View.VISIBLE);
                    showloadingIndicator();
                    swipeRefreshLayout.setRefreshing(true);
                    onSwipeToRefresh();
                }
            });
        } else {
            if(toBackgroundTimestamp != -1 && System.currentTimeMillis() - toBackgroundTimestamp > 600000) { //refresh feed if user has been in background for 10 minutes
                Timber.d("TenMinutesPassed");
                swipeRefreshLayout.setRefreshing(true);
                onSwipeToRefresh();
            } else {
                toBackgroundTimestamp = -1;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.d("onPause");
        // Read by onResume to measure how long the fragment stayed in the background.
        toBackgroundTimestamp = System.currentTimeMillis();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visible only while shown to the user and attached to an activity.
        if (isVisibleToUser && getLifecycleActivity() != null) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}

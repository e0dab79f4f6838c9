/*
 * Shows a "popular" feed as a grid with two sections: articles under a most-read header and videos
 * under a most-watched header, each numbered from 1. Items come from the view model 10 at a time.
 * onViewCreated picks a cache-first or network-first fetch from a timestamp stored per tag and
 * asks for page 1. observeData turns each finished result into DisplayModule rows, building the
 * adapter the first time and after a refresh, and merging later pages into the rows already shown.
 * Scrolling to the end adds a null loading row and asks for the next page, while pull-to-refresh,
 * a returning network and a resume after ten minutes all go back to page 1 through
 * onSwipeToRefresh, which runs at most once a minute. The fields feedPage, mIsLoading,
 * hasLoadMore, swipeRefreshing and mIsLastPage tie each request to the result that answers it.
 */
package com.torderex.sharedcode.ui.feeds.popular;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torderex.sharedcode.dagger.components.AppComponent;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.data.models.Popular;
import com.torderex.sharedcode.data.networking.utils.ApiHelper;
import com.torderex.sharedcode.ui.ViewState;
import com.torderex.sharedcode.ui.base.BaseFragment;
import com.torderex.sharedcode.ui.content.ContentFeedsActivity;
import com.torderex.sharedcode.ui.displaypresentation.ContentFeedAdapter;
import com.torderex.sharedcode.ui.displaypresentation.FeedPresenter;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.TaggedFragment;
import com.torderex.sharedcode.ui.feeds.NetworkNotification;
import com.torderex.sharedcode.ui.home.HomeFeedsActivity;
import com.torderex.sharedcode.utils.ErrorMessageFactory;
import com.torderex.sharedcode.utils.IndicatorStateView;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceApiHelper;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.viceforandroid.R;

import java.util.ArrayList;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;

import timber.log.Timber;

public class PopularFragment extends BaseFragment<PopularViewModel> implements TaggedFragment {
    public static final int READ = 1;
    public static final int WATCH = 2;
    public static final int READ_WATCH = 3;
    public String TAG = "";
    public String TAB_NAME = "";
    @BindView(com.torderex.sharedcode.R.id.swipe_to_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.content_recycler_view)
    RecyclerView feedList;
    @BindView(R.id.indicator_state)
    IndicatorStateView indicatorStateView;
    @Inject
    PopularViewModelFactory factory;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    PreferenceManager preferenceManager;
    ContentFeedAdapter contentFeedAdapter;
    GridLayoutManager mLayoutManager;
    ArrayList<DisplayModule> moduleList;
    int firstVisiblePosition;
    int yScrollPos;
    boolean mIsLastPage = false;
    boolean mIsLoading = false;
    boolean isShowingErrorConnection = false;
    boolean isFromContentFeeds = false;
    boolean hasLoadMore = false;
    boolean hasRefreshed = false;
    int totalCount = 0;
    int feedPage = 1;
    /**
     * 15 minutes in milliseconds (15 × 60 × 1000 = 900000); a stored update time older than this
     * forces a network-first fetch in onViewCreated.
     */
    private long FORCE_UPDATE_INTERVAL = 15 * 60 * 1000;
    private long SWIPE_REFRESH_INTERVAL = 60 * 1000;
    /**
     * Starts one interval in the past, so the first swipe refresh passes the 60-second check in
     * onSwipeToRefresh at once.
     */
    private long mLastSwipeRefreshTime = System.currentTimeMillis() - SWIPE_REFRESH_INTERVAL;
    int spanSize = 1;
    boolean swipeRefreshing = false;
    boolean showAds = false;
    boolean isCachedData = false;
    PopularViewModel viewModel;
    View viewRoot;
    Bundle feedContextBundle;
    int displayType;
    ArrayList<? extends BaseViceModel> models;
    /**
     * Set true in onCreate when the arguments mark this fragment as first in its tabs.
     */
    public boolean isVisible = false;
    /**
     * Set in onPause and checked in onResume; -1 means no pause is waiting to be measured.
     */
    long toBackgroundTimestamp = -1;
    private Dialog loadingIndicatorDialog;
    /**
     * Decides how many grid columns each row spans. With spanSize 3 on a tablet in portrait, an ad
     * row or the adapter's footer row spans all 3 columns and a normal item spans 1. Positions at
     * or past the end of moduleList, such as a footer, also span the full width. On phones
     * spanSize is 1, so every row is full width anyway.
     */
    GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            if (position >= moduleList.size()) {
                return spanSize;
            } else if (moduleList.get(position) != null) {
                if (moduleList.get(position).getDisplayData().getBoolean("isAd", false) || (contentFeedAdapter.mUsesFooter && position == contentFeedAdapter.getItemCount() - 1)) {
                    return spanSize;
                }
            }
            return 1;
        }
    };

    /**
     * Stores the tag and tab name both in fields and in the argument bundle, because onCreate
     * reads them back from the arguments and only the arguments survive when the system recreates
     * the fragment.
     */
    public static PopularFragment newInstance(String tabName, String tag, boolean isFirst) {
        PopularFragment feedFragment = new PopularFragment();
        feedFragment.TAG = tag;
        feedFragment.TAB_NAME = tabName;
        Bundle bundle = new Bundle();
        bundle.putBoolean("firstInTabs", isFirst);
        bundle.putString("tag", tag);
        bundle.putString("tab_name", tabName);
        feedFragment.setArguments(bundle);
        return feedFragment;
    }

    public PopularFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public PopularViewModel getViewModel() {
        // Sets the viewModel field as well as returning it. observeData and getPopular read that
        // field, so this must have run before the view is created.
        return viewModel = ViewModelProviders.of(this, factory).get(PopularViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments set in newInstance; the current field values serve only as
        // defaults when a key is missing.
        TAG = getArguments().getString("tag", TAG);
        TAB_NAME = getArguments().getString("tab_name", TAB_NAME);
        Timber.d("onCreate: " + TAG);
        if (getArguments().getBoolean("firstInTabs")) {
            isVisible = true;
        }
    }

    @Override
    public void injectSelf(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Timber.d("onCreateView: " + TAG);
        // Inflate the layout for this fragment
        viewRoot = inflater.inflate(com.torderex.sharedcode.R.layout.feed_fragment, container, false);
        ButterKnife.bind(this, viewRoot);
        // The list stays hidden behind the loading indicator until setupAdapter or the reuse path
        // in onViewCreated calls hideLoadingIndicator.
        showloadingIndicator();

        // added listener to get the yScrollPos of the recyclerView
        feedList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // yScrollPos keeps the largest vertical offset reached, not the current one, so
                // scrolling back up never lowers it.
                if (feedList.computeVerticalScrollOffset() > yScrollPos)
                    yScrollPos = feedList.computeVerticalScrollOffset();

            }
        });

        // Must run after ButterKnife.bind, since it sets the layout manager on the bound feedList.
        handleSpanSize();
        return viewRoot;
    }

    private void showloadingIndicator() {
        // Hides the list and shows the full-screen loading state; hideLoadingIndicator reverses
        // both steps.
        feedList.setVisibility(View.GONE);
        indicatorStateView.showLoadingIndicator(false, true);
        indicatorStateView.setVisibility(View.VISIBLE);
    }

    private void hideLoadingIndicator() {
        indicatorStateView.hide();
        indicatorStateView.setVisibility(View.GONE);
        feedList.setVisibility(View.VISIBLE);
    }

    private void showLoadingModalIndicator() {
        // The dialog is made once and reused on later calls. Because it can't be cancelled, a back
        // press won't close it, and only hideLoadingModalIndicator dismisses it.
        if (loadingIndicatorDialog == null) {
            loadingIndicatorDialog = new Dialog(getContext());
            loadingIndicatorDialog.setContentView(com.torderex.sharedcode.R.layout.loading_modal_layout);
            loadingIndicatorDialog.setCancelable(false);
        }
        loadingIndicatorDialog.show();
    }

    private void hideLoadingModalIndicator() {
        // The guard makes this harmless to call when the dialog was never created or is already
        // closed, as the result handlers do after any refresh.
        if (loadingIndicatorDialog != null && loadingIndicatorDialog.isShowing()) {
            loadingIndicatorDialog.dismiss();
        }
    }

    private void handleSpanSize() {
        // Tablets get 3 columns in portrait and 4 in landscape; phones get one column. A new
        // GridLayoutManager is made on each call, so onConfigurationChanged can call this again to
        // pick up the new orientation.
        if (ViewHelper.isTablet()) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                spanSize = 3;
            } else {
                spanSize = 4;
            }
        } else {
            spanSize = 1;
        }
        mLayoutManager = new GridLayoutManager(getLifecycleActivity(), spanSize);
        mLayoutManager.setSpanSizeLookup(spanSizeLookup);
        // With splitting off, a touch stream goes to one child only, so two items can't be tapped
        // at the same moment.
        feedList.setMotionEventSplittingEnabled(false);
        feedList.setLayoutManager(mLayoutManager);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Child views can't take focus, so a focusable item can't pull the list's scroll position
        // toward itself.
        feedList.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        // An adapter that still holds data, kept on the fragment instance while its view was
        // destroyed, is reattached as it is, with no new request.
        if (contentFeedAdapter != null && contentFeedAdapter.hasData()) {
            feedList.setAdapter(contentFeedAdapter);
            hideLoadingIndicator();
        } else {
            long lastUpdate = System.currentTimeMillis();
            // The stored value is the last update time, despite the variable's name. When nothing
            // is stored, the default of now + 15 minutes gives a difference of -900000, so the
            // fetch stays cache-first and nothing is written. A value stored 20 minutes ago gives
            // 1200000 > 900000, which stores the current time and switches to network-first.
            long lastUpdatePlus15min = preferenceManager.getLong("last_time_feed_updated_millis" + TAG, lastUpdate + FORCE_UPDATE_INTERVAL);
            int fetcherType = ApiHelper.Companion.getCACHE_FIRST();

            if ((lastUpdatePlus15min == -1 || (lastUpdate - lastUpdatePlus15min) > FORCE_UPDATE_INTERVAL)) {
                preferenceManager.putLong("last_time_feed_updated_millis" + TAG, lastUpdate);
                fetcherType = ApiHelper.Companion.getNETWORK_FIRST();
                // Marks that fresh network data was requested; later pages are then fetched
                // network-first as well.
                hasRefreshed = true;
            }

            getPopular(feedPage, fetcherType);
        }
        // Observes for the lifetime of the view, whichever branch ran above, so reattached and new
        // views both receive results.
        observeData();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With no connection the spinner is stopped at once and the "timeout" message is
                // shown, so no request is made.
                if (!ViceApiHelper.isInternetAvailable()) {
                    swipeRefreshLayout.setRefreshing(false);
                    ErrorMessageFactory.getInstance().showErrorMessage(getContext(), "timeout");
                } else {
                    onSwipeToRefresh();
                }
            }
        });

        FadeInAnimator fadeInAnimator = new FadeInAnimator();
        // With change animations off, a notifyDataSetChanged after a page merge rebinds rows
        // without a crossfade.
        fadeInAnimator.setSupportsChangeAnimations(false);
        feedList.setItemAnimator(fadeInAnimator);
        feedList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // mIsLoading is set by getPopular and cleared when results arrive, so only one
                // page request is in flight at a time. mIsLastPage stops paging after an empty
                // page.
                if (!mIsLoading && !mIsLastPage) {
                    int visibleItemCount = mLayoutManager.getChildCount();
                    int totalItemCount = mLayoutManager.getItemCount();
                    int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                    // Fires when the last row is on screen. For example, 5 visible rows starting
                    // at position 15 of 20 gives 20 >= 20. A first position of -1 means no rows
                    // are laid out, so nothing is requested.
                    if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount) && firstVisibleItemPosition >= 0) {
                        if (ViceApiHelper.isInternetAvailable() && !isCachedData) {
                            // The null loading row is added in a posted runnable, because the
                            // adapter must not change during a scroll callback. The result handler
                            // later drops the row by rebuilding the list, or removes it when the
                            // page is empty.
                            recyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    moduleList.add(null);
                                    contentFeedAdapter.notifyItemInserted(moduleList.size() - 1);
                                }
                            });

                            feedPage++;
                            hasLoadMore = true;
                            // Later pages follow the policy of the first load: network-first after
                            // any refresh, otherwise cache-first.
                            getPopular(feedPage,
                                    hasRefreshed ? ApiHelper.Companion.getNETWORK_FIRST() : ApiHelper.Companion.getCACHE_FIRST());
                        } else {
                            // With no connection, or with cached data showing, the hosting
                            // activity shows its network-down snackbar instead of requesting a
                            // page.
                            if (getLifecycleActivity() instanceof HomeFeedsActivity) {
                                ((HomeFeedsActivity) getLifecycleActivity()).initNetworkDownSnackbar();
                            } else if (getLifecycleActivity() instanceof ContentFeedsActivity) {
                                ((ContentFeedsActivity) getLifecycleActivity()).initNetworkDownSnackbar();
                            }
                        }
                    }
                }
            }

        });

    }

    private void observeData() {
        // Subscribes to the LiveData for the current page with a page size of 10, the same size
        // getPopular uses.
        LiveData<ViewState<ArrayList<Popular>>> newsList = viewModel.popularState(feedPage, 10);
        newsList.observe(getViewLifecycleOwner(), new Observer<ViewState<ArrayList<Popular>>>() {
            @Override
            public void onChanged(ViewState<ArrayList<Popular>> data) {

                // Finished, non-empty results build the list or add a further page to it. Other
                // finished results end the refresh state, and an empty further page ends the list.
                // Loading and empty emissions leave the loading indicator as it is.
                if (!data.isLoading() && data.getData() != null && data.getData().size() >= 1) {
                    swipeRefreshLayout.setRefreshing(false);
                    mIsLoading = false;
                    final ArrayList<Popular> popularList = data.getData();
                    // A copy of the emitted list, so later changes to the list held by the view
                    // model don't reach the rows built from it.
                    final ArrayList<Popular> mPopularList = new ArrayList<>(popularList);

                    // The handler runs only while attached to an activity. Otherwise the emission
                    // is dropped, but mIsLoading and the spinner have already been reset above.
                    if (getLifecycleActivity() != null) {
                        getLifecycleActivity().runOnUiThread(() -> {
                            // The list is built when there is no adapter, it holds no data, or a
                            // refresh is running. A further page joins the sections shown. Other
                            // emissions here just end the refresh state.
                            if (contentFeedAdapter == null
                                    || !contentFeedAdapter.hasData() || swipeRefreshing) {
                                Bundle bundle = new Bundle();
                                bundle.putString("tag_name", getFragmentTag());
                                bundle.putString("class_name", PopularFragment.class.toString());
                                // Marks the adapter extras as belonging to a content feed and
                                // rebuilds moduleList from scratch, with both headers, before
                                // making a new adapter.
                                if (mPopularList != null && mPopularList.size() > 0) {
                                    bundle.putBoolean("isForContentFeed", true);
                                    moduleList = new ArrayList<>();
                                    formatContentIntoModuleList(mPopularList);
                                    setupAdapter(FeedPresenter.Type.TYPE_FEATURED, bundle);
                                }
                            } else if (hasLoadMore) {
                                // The sections are built again from the items shown and the page's
                                // new ones, which drops the loading row.
                                ArrayList<Popular> items = new ArrayList<>();
                                // Keeps only rows that carry a Popular item, which skips the two
                                // headers and the null loading row. New items already shown are
                                // then dropped through equals. For example, 3 shown articles plus
                                // a page with 2 new articles and 1 repeat gives 5 articles under
                                // most-read, renumbered 1 to 5.
                                for (DisplayModule module : moduleList) {
                                    if (module != null && module.getPopular() != null) items.add(module.getPopular());
                                }
                                for (Popular popular : mPopularList) {
                                    if (!items.contains(popular)) items.add(popular);
                                }
                                // moduleList is cleared and refilled in place rather than
                                // replaced, and the same adapter is then told the whole set
                                // changed.
                                moduleList.clear();
                                formatContentIntoModuleList(items);
                                contentFeedAdapter.notifyDataSetChanged();
                                // Clearing hasLoadMore lets the next end-of-list scroll start
                                // another page.
                                hasLoadMore = false;
                            }
                            if (swipeRefreshing)
                                hideLoadingModalIndicator();
                            swipeRefreshing = false;
                        });
                    }
                } else if (!data.isLoading()) {
                    // An empty further page ends the list, and its loading row goes.
                    if (hasLoadMore && data.getData() != null) {
                        // The last row is the null loading row added by the scroll listener. After
                        // removal the list size equals that row's old index: size 21 becomes 20,
                        // and position 20 is reported removed.
                        moduleList.remove(moduleList.size() - 1);
                        contentFeedAdapter.notifyItemRemoved(moduleList.size());
                        hasLoadMore = false;
                        // No further pages are requested until onSwipeToRefresh clears this flag.
                        mIsLastPage = true;
                    }
                    swipeRefreshLayout.setRefreshing(false);
                    if (swipeRefreshing)
                        hideLoadingModalIndicator();
                    swipeRefreshing = false;
                }

            }
        });
    }

    /**
     * Keeps the display type and the extras bundle so that onConfigurationChanged can build an
     * identical adapter later. The bundle itself is changed here, gaining the condensed flag and
     * this tab's name.
     */
    private void setupAdapter(int displayType, Bundle feedContextBundle) {
        this.feedContextBundle = feedContextBundle;
        this.displayType = displayType;
        feedContextBundle.putBoolean("contentDisplayCondensed", true);
        feedContextBundle.putString("pageModule", TAB_NAME);
        contentFeedAdapter = new ContentFeedAdapter();
        contentFeedAdapter.setDisplayType(displayType);
        contentFeedAdapter.setData(moduleList);
        contentFeedAdapter.setExtras(feedContextBundle);
        contentFeedAdapter.setDisplayAds(false);
        contentFeedAdapter.setIsDark(false);
        contentFeedAdapter.setUsesFooter(true);

        feedList.setAdapter(contentFeedAdapter);
        hideLoadingIndicator();
        // A new adapter always starts at the top, including after a refresh.
        feedList.scrollToPosition(0);
    }

    private void getPopular(int feedPage, int fetcherType) {
        // Set before the request so the scroll listener won't start a second page while this one
        // is pending.
        mIsLoading = true;
        viewModel.getPopular(feedPage, 10, fetcherType);
    }

    public void onSwipeToRefresh() {
        Timber.d("onRefresh");
        long currentTime = System.currentTimeMillis();
        // Runs only when no refresh is in progress and at least 60 seconds have passed since the
        // last one started. For example, a pull 30 seconds after the previous refresh just stops
        // the spinner.
        if (!swipeRefreshing && currentTime - mLastSwipeRefreshTime >= SWIPE_REFRESH_INTERVAL) {
            swipeRefreshing = true;
            mLastSwipeRefreshTime = currentTime;
            // Resets paging so the result replaces the list: the handler rebuilds the adapter
            // while swipeRefreshing is true.
            feedPage = 1;
            counter = 0;
            hasLoadMore = false;
            mIsLastPage = false;
            hasRefreshed = true;
            getPopular(feedPage, ApiHelper.Companion.getNETWORK_FIRST());
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void showErrorMessage(final String errorTitle, final String msg) {
        if (getLifecycleActivity() != null && isAdded()) {
            // Posted to the UI thread because it changes views. Setting isShowingErrorConnection
            // makes onResume and onNetworkChange start a refresh once the connection returns.
            getLifecycleActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isShowingErrorConnection = true;
                    feedList.setVisibility(View.GONE);
                    indicatorStateView.showErrorIndicator(errorTitle, msg, false);
                    mIsLoading = false;
                }
            });
        }
    }

    /*
     * Inserts ad modules into the module list at fixed intervals, skipping
     * positions that already hold an ad or a news view.
     */
    public void insertAdsIntoModuleList(boolean isFromNewsList) {
        Timber.d("insertAdsIntoModuleList");
        boolean isAdLoaded = false;
        String sectionId = getArguments().getString("section_id");

        // On phones only non-null rows other than date headers count. counter reaches 0 on the
        // second counted row, so the first ad goes after it, and from then on counter stays
        // negative. After that, adCount puts an ad after every 8 counted rows.
        int counter = 2;
        int adCount = 8;
        for (int i = 0; i < moduleList.size(); i++) {
            if (!ViewHelper.isTablet() && moduleList.get(i) != null && !moduleList.get(i).getModule_type().equals("date_header")) {
                adCount--;
                counter--;
                if (counter == 0) {
                    counter = -1;
                    adCount = 0;
                }
            } else if (ViewHelper.isTablet()) {
                adCount--;
                if (ViewHelper.isPortrait() && i == 5) {
                    adCount = 0;
                }
            }


            if (adCount == 0) {
                // No ad is added after the last row.
                if (moduleList.size() == i + 1) {
                    break;
                }
                // If the next row is already an ad or a news view, it is skipped and the count
                // restarts from 8. isAdLoaded is then set, so no later ad is marked as the first.
                if (moduleList.get(i + 1) != null && moduleList.get(i + 1).getDisplayData() != null
                        && (moduleList.get(i + 1).getDisplayData().getBoolean("isAd")
                        || moduleList.get(i + 1).getDisplayData().getBoolean("isViceNewsView"))) {
                    i++;
                    adCount = 8;
                    isAdLoaded = true;
                } else {
                    DisplayModule dfpAdModule = new DisplayModule();
                    dfpAdModule.setModule_type("ad_item");
                    // Each ad records the index of the row it follows and the feed type from the
                    // arguments; Bundle.getInt gives 0 when feed_type is absent.
                    dfpAdModule.getDisplayData().putInt("pos", i);
                    dfpAdModule.getDisplayData().putInt("feed_type", getArguments().getInt("feed_type"));
                    dfpAdModule.getDisplayData().putBoolean("isAd", true);
                    if (!isAdLoaded) {
                        dfpAdModule.getDisplayData().putBoolean("isFirstAd", true);
                        isAdLoaded = true;
                    }
                    dfpAdModule.getDisplayData().putString("section_id", sectionId);
                    // Inserted right after i, and i is advanced past it so the new ad is not
                    // counted by the loop.
                    moduleList.add(i + 1, dfpAdModule);
                    i++;
                    adCount = 8;
                }

            }
        }
    }

    /**
     * Reset to 0 by onSwipeToRefresh. insertAdsIntoModuleList declares its own local counter of
     * the same name and does not use this field.
     */
    private int counter = 0;

    /**
     * Appends to moduleList without clearing it, so callers pass a new or cleared list. Items of
     * type "articles" go under the most-read header and "videos" under most-watched, each numbered
     * from 1. Other types and null types are left out. For example, [article A, video V, article
     * B] becomes [header, A 1, B 2, header, V 1]. Both headers are always added, even when a
     * section is empty.
     */
    public void formatContentIntoModuleList(ArrayList<Popular> content) {
        DisplayModule mostReadModule = new DisplayModule();
        mostReadModule.setModule_type("header");
        // getContext() is used for the header strings, so this must run while the fragment is
        // attached.
        mostReadModule.setTitle(getContext().getString(com.torderex.sharedcode.R.string.most_read));
        moduleList.add(mostReadModule);

        int readCounter = 1;
        int galleryCounter = 1;

        for (Popular popularArticle : content) {
            if (popularArticle.getType() != null && popularArticle.getType().equals("articles")) {
                // The number is written onto the Popular item itself as well as onto its row.
                popularArticle.setIndexPosition(readCounter);
                DisplayModule displayModule = new DisplayModule();
                displayModule.setPopular(popularArticle);
                displayModule.setModule_type("single_item");
                displayModule.setPosition(readCounter);
                displayModule.getDisplayData().putString("pageModuleName", mostReadModule.getTitle());
                moduleList.add(displayModule);
                readCounter++;

            }
        }
        DisplayModule mostWatched = new DisplayModule();
        mostWatched.setModule_type("header");
        mostWatched.setTitle(getContext().getString(com.torderex.sharedcode.R.string.most_watched));
        moduleList.add(mostWatched);

        for (Popular popularVideo : content) {
            if (popularVideo.getType() != null && popularVideo.getType().equals("videos")) {
                popularVideo.setIndexPosition(galleryCounter);
                DisplayModule displayModule = new DisplayModule();
                displayModule.setPopular(popularVideo);
                displayModule.setModule_type("single_item");
                displayModule.setPosition(galleryCounter);
                displayModule.getDisplayData().putString("pageModuleName", mostWatched.getTitle());
                moduleList.add(displayModule);
                galleryCounter++;
            }
        }
    }

    @Override
    public String getFragmentTag() {
        return this.TAG;
    }

    @Override
    public String getTabName() {
        return TAB_NAME;
    }

    @Override
    public void onNetworkChange(NetworkNotification.NetworkStatus status) {
        // Refreshes only when the connection returns while an error or cached data is showing. The
        // work is posted so that the view changes and the refresh run on the UI thread.
        if (status == NetworkNotification.NetworkStatus.NETWORK_UP && (isCachedData || isShowingErrorConnection)) {
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    isShowingErrorConnection = false;
                    showloadingIndicator();
                    swipeRefreshLayout.setRefreshing(true);
                    // onSwipeToRefresh still applies its 60-second limit; when it declines, it
                    // stops the spinner started just above.
                    onSwipeToRefresh();
                }
            });
        }
    }

    @Override
    public void onLiveStateChange() {

    }

    @Override
    public boolean hasRefreshed() {
        return hasRefreshed;
    }

    @Override
    public int getFragmentType() {
        return POPULAR_FEED;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        // Three cases. With a connection and an error or cached data showing, the feed is
        // refreshed. After more than 600000 ms (10 minutes) paused, it is also refreshed.
        // Otherwise the pause timestamp is cleared.
        if (ViceApiHelper.isInternetAvailable() && (isCachedData || isShowingErrorConnection)) {
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    isShowingErrorConnection = false;
                    showloadingIndicator();
                    swipeRefreshLayout.setRefreshing(true);
                    onSwipeToRefresh();
                }
            });
        } else if (toBackgroundTimestamp != -1 && System.currentTimeMillis() - toBackgroundTimestamp > 600000L) {
            Timber.d("TenMinutesPassed");
            swipeRefreshLayout.setRefreshing(true);
            onSwipeToRefresh();
        } else {
            toBackgroundTimestamp = -1;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.d("onPause");
        // The time the fragment left the foreground, which onResume compares against the 10-minute
        // limit.
        toBackgroundTimestamp = System.currentTimeMillis();
    }

    @Override
    public void onDestroy() {
        // Uses viewRoot, kept from onCreateView, to find the layout whose drawables ViewHelper
        // unbinds, and does so before the superclass teardown.
        ViewHelper.unbindDrawables(viewRoot.findViewById(com.torderex.sharedcode.R.id.feed_main_layout));
        super.onDestroy();
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // figure out what is in focus
        firstVisiblePosition = ((GridLayoutManager) feedList.getLayoutManager()).findFirstVisibleItemPosition();
        if (contentFeedAdapter != null && contentFeedAdapter.hasData()) {
            // The rows are taken back from the adapter, which assumes its data set is an ArrayList
            // of DisplayModule.
            moduleList = (ArrayList<DisplayModule>) contentFeedAdapter.getDataSet();

            int removed = 0;
            // Removing at i and stepping i back keeps the next row from being skipped. removed
            // counts downward, so 2 empty-space rows removed give -2.
            for (int i = 0; i < moduleList.size(); i++) {
                if (moduleList.get(i) != null
                        && moduleList.get(i).getModule_type() != null
                        && moduleList.get(i).getModule_type().equals("empty_space")) {
                    moduleList.remove(i);
                    i--;
                    removed--;
                }
            }

            // Ad rows are removed as well, but they are not counted in removed, so they don't
            // shift the restored scroll position.
            for (int i = 0; i < moduleList.size(); i++) {
                if (moduleList.get(i) != null
                        && moduleList.get(i).getDisplayData() != null && moduleList.get(i).getDisplayData().getBoolean("isAd", false)) {
                    moduleList.remove(i);
                    i--;
                }
            }
            if (moduleList != null)
                moduleList.size();

            // The new adapter reuses the display type and extras saved by setupAdapter.
            // handleSpanSize then picks the column count for the new orientation.
            contentFeedAdapter = new ContentFeedAdapter();
            contentFeedAdapter.setData(moduleList);
            contentFeedAdapter.setDisplayType(displayType);
            contentFeedAdapter.setExtras(feedContextBundle);
            contentFeedAdapter.setDisplayAds(false);
            contentFeedAdapter.setIsDark(false);
            contentFeedAdapter.setUsesFooter(true);

            feedList.setAdapter(contentFeedAdapter);
            handleSpanSize();

            // For example, a first visible position of 10 with 2 empty-space rows removed scrolls
            // to 8.
            feedList.scrollToPosition(firstVisiblePosition + removed);
        }
    }

    public void scrollToTop() {
        // feedList is bound only after onCreateView, so the check lets this be called before the
        // view exists.
        if (feedList != null)
            feedList.scrollToPosition(0);
    }
}

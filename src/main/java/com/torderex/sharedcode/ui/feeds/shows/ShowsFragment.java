/*
 * Loads the full list of shows through ShowsViewModel and presents them as display modules in a
 * RecyclerView grid backed by a DisplayModuleAdapter. getAllShows starts a request and observes
 * its state. The observer appends results to showsFromNetwork, builds the grid list and the
 * per-channel carousels, and calls initShowsScreenLayout, which builds the layout manager, spacing
 * and a new adapter on the UI thread. The sort item inside the adapter calls back into
 * requestRefreshDataSet to swap between those lists. onResume and onNetworkChange force a reload
 * through onSwipeToRefresh when an error is on screen, and onResume also reloads after a long
 * pause.
 */
package com.torderex.sharedcode.ui.feeds.shows;

import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.dagger.components.AppComponent;
import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.data.models.Show;
import com.torderex.sharedcode.ui.Status;
import com.torderex.sharedcode.ui.base.BaseFragment;
import com.torderex.sharedcode.ui.displaypresentation.FeedPresenter;
import com.torderex.sharedcode.ui.displaypresentation.displaymodulepresentation.DisplayModuleAdapter;
import com.torderex.sharedcode.ui.displaypresentation.displaymodulepresentation.DisplayModuleListFormatter;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ShowSortItem;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.RefreshDisplayModuleInterface;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.TaggedFragment;
import com.torderex.sharedcode.ui.feeds.NetworkNotification;
import com.torderex.sharedcode.utils.ErrorMessageFactory;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.ViceApiHelper;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Serves as the refresh callback given to the adapter, so sort choices made inside the list come
 * back through requestRefreshDataSet.
 */
public class ShowsFragment extends BaseFragment<ShowsViewModel> implements
        TaggedFragment,
        RefreshDisplayModuleInterface {

    /**
     * The tag and tab name are kept in plain fields, not in the arguments Bundle, so a fragment
     * recreated by the system falls back to the defaults "shows" and "".
     */
    public static Fragment newInstance(String tabName, String tag) {

        ShowsFragment fragment = new ShowsFragment();
        fragment.TAG = tag;
        fragment.TAB_NAME = tabName;
        return fragment;
    }

    /**
     * Only attaches the bundle as arguments; this class never reads them, so TAG and TAB_NAME keep
     * their defaults.
     */
    public static Fragment newInstance(@Nullable Bundle bundle) {

        ShowsFragment fragment = new ShowsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returned by getFragmentTag.
     */
    public String TAG = "shows";

    public String TAB_NAME = "";

    @Inject
    ShowsViewModelFactory factory;
    @Inject
    AnalyticsManager analyticsManager;

    /**
     * Assigned only in getViewModel; getAllShows and formatChannelsShowsLists dereference it, so
     * getViewModel must have run before a load starts.
     */
    ShowsViewModel viewModel;

    @BindView(R.id.display_module_spinner)
    ProgressBar progressBar;

    @BindView(R.id.container_display_module)
    RecyclerView recyclerView;
    @Inject
    LocaleManager localeManager;
    /**
     * Replaced, never reused, by initShowsScreenLayout and onConfigurationChanged.
     */
    GridLayoutManager layoutManager;
    @BindView(R.id.swipe_to_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    View viewRoot;

    boolean mIsLastPage = false;
    /**
     * Set when a request starts and cleared when a non-loading state arrives; onViewCreated skips
     * a new request while it is true.
     */
    boolean mIsLoading = false;
    /**
     * Set by showErrorMessage; while true, onResume and a NETWORK_UP change both force a reload.
     */
    boolean isShowingErrorConnection = false;
    int totalCount = 0;
    int feedPage = 1;

    /**
     * Lives on the fragment rather than the view, so when the view is recreated onViewCreated can
     * reattach it without a network call.
     */
    DisplayModuleAdapter displayModuleAdapter;

    /**
     * Accumulates the shows from each finished request; only onSwipeToRefresh clears it, so any
     * reload that skips that step appends the same shows again.
     */
    ArrayList<Show> showsFromNetwork = new ArrayList<>();
    @BindView(R.id.error_view_scrollview)
    NestedScrollView errorViewScrollView;

    /**
     * Keeps the largest scroll offset reached: scrolling to 400px and back to 100px leaves it at
     * 400.
     */
    int yScrollPos = 0;
    /**
     * Set by onSwipeToRefresh and cleared when the request finishes either way.
     */
    boolean refreshing = false;
    /**
     * Grid modules in the order the formatter produced; SORT_BY_TIME_ACTION shows this list
     * itself, and SORT_BY_NAME_ACTION sorts a copy.
     */
    ArrayList<DisplayModule> allShowsModules = new ArrayList<>();
    ArrayList<DisplayModule> topicModules = new ArrayList<>();
    /**
     * Built by formatChannelsShowsLists; it is the adapter's first data set and the list shown by
     * SORT_BY_CHANNEL_ACTION.
     */
    ArrayList<DisplayModule> channelModules = new ArrayList<>();
    boolean retrievedAllShows = false;
    /**
     * Like an error on screen, either cached flag makes onResume and onNetworkChange force a
     * reload.
     */
    boolean isShowsCachedData = false;
    private boolean isTopicsCachedData = false;
    /**
     * True once the layout runnable has finished; cleared in onDestroyView and before each forced
     * reload, so onViewCreated lays out again only when it is false.
     */
    boolean hasLaidOutScreen = false;
    /**
     * 2 on phones, 4 on tablets in portrait and 6 on tablets in landscape; the item decoration and
     * span lookups read it on every call, so they follow later changes.
     */
    int spanCount = 2;
    private boolean isCachedData = false;
    boolean isVisible = false;
    /**
     * -1 means no pause is pending; onPause stores the time and onResume resets it after checking
     * it.
     */
    long toBackgroundTimestamp = -1;


    @BindView(R.id.error_msg_title_tv)
    TextView errorTitleTextView;
    @BindView(R.id.error_msg_desc_tv)
    TextView errorDescTextView;

    /**
     * Runs only while the activity exists and is not finishing. It posts to the UI thread, swaps
     * the list for the error view, and sets the flag that makes the next resume or network-up
     * reload.
     */
    private void showErrorMessage(final String title, final String description) {

        if (getLifecycleActivity() != null && !getLifecycleActivity().isFinishing()) {
            getLifecycleActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isShowingErrorConnection = true;
                    recyclerView.setVisibility(View.GONE);
                    errorViewScrollView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    errorTitleTextView.setText(title);
                    errorDescTextView.setText(description);
                }
            });
        }
    }

    @Override
    public int getFragmentType() {
        return WATCH_FEED;
    }

    @Override
    public ShowsViewModel getViewModel() {
        // ViewModelProviders returns the same ShowsViewModel for this fragment across
        // configuration changes; the injected factory must already be set, so injectSelf has to
        // run first.
        viewModel = ViewModelProviders.of(this, factory).get(ShowsViewModel.class);
        return viewModel;
    }

    @Override
    public void injectSelf(final AppComponent appComponent) {
        // Fills the @Inject fields: factory, analyticsManager and localeManager.
        appComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        viewRoot = inflater.inflate(R.layout.display_module_adapter_layout, container, false);
        // Binds the @BindView fields to views in the new layout; nothing below can touch
        // progressBar or recyclerView before this.
        ButterKnife.bind(this, viewRoot);

        // MULTIPLY with black tints the indeterminate spinner dark.
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(ViceApplication.getContext(), R.color.black), android.graphics.PorterDuff.Mode.MULTIPLY);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                return;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only larger offsets are stored, so the value never decreases while scrolling.
                if (recyclerView.computeVerticalScrollOffset() > yScrollPos) {
                    yScrollPos = recyclerView.computeVerticalScrollOffset();
                }
            }
        });

        Timber.d("onCreateView");
        return viewRoot;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");

        // When the view is recreated and the adapter still holds items, it is reattached and the
        // spinner hidden instead of reloading.
        if (null != displayModuleAdapter && displayModuleAdapter.getItemCount() > 0) {
            recyclerView.setAdapter(displayModuleAdapter);
            progressBar.setVisibility(View.GONE);
        } else {
            // Otherwise a first-page load starts, unless one is already in flight.
            if (!mIsLoading) {
                Timber.d("onViewCreated - getAllShows");
                getAllShows(1, null, null);
            }
        }

        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Offline, only a timeout message is shown and no request is made.
                        if (!ViceApiHelper.isInternetAvailable()) {
                            ErrorMessageFactory.getInstance().showErrorMessage(getContext(), "timeout");
                        } else {
                            onSwipeToRefresh();
                        }
                    }
                });

        // Gesture refresh is turned off right after the listener is set; reloads come from
        // onResume, onNetworkChange or direct calls to onSwipeToRefresh.
        swipeRefreshLayout.setEnabled(false);

        // Channel modules that survive from an earlier view can be laid out again without the
        // network, but only if this view has not been laid out yet.
        if (null != topicModules && channelModules.size() > 0) {

            if (!hasLaidOutScreen) {
                Timber.d("layoutShows onCreate");
                Collections.sort(allShowsModules, new Comparator<DisplayModule>() {
                    @Override
                    public int compare(DisplayModule lhs, DisplayModule rhs) {
                        // Ascending by position: positions 3 and 1 give 2, so the module at
                        // position 1 comes first.
                        return lhs.getPosition() - rhs.getPosition();
                    }
                });
                initShowsScreenLayout(allShowsModules);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared so that the next onViewCreated lays the screen out again.
        hasLaidOutScreen = false;
        super.onDestroyView();
        // Releases drawables under the swipe layout while viewRoot is still referenced, so this
        // must come before viewRoot is set to null.
        ViewHelper.unbindDrawables(viewRoot.findViewById(R.id.swipe_to_refresh));

        errorDescTextView = null;
        viewRoot = null;
    }

    /**
     * Clears every list first, because the observer appends to showsFromNetwork and rebuilds the
     * module lists from it; then it requests page 1 again.
     */
    public void onSwipeToRefresh() {

        if (null != showsFromNetwork) {
            showsFromNetwork.clear();
        }
        if (null != topicModules) {
            topicModules.clear();
        }
        if (null != allShowsModules) {
            allShowsModules.clear();
        }

        if (null != channelModules) {
            channelModules.clear();
        }
        refreshing = true;
        getAllShows(1, null, null);
    }

    /**
     * Requests the given page with 50 shows per page. getViewLifecycleOwner needs a live view, so
     * this may only be called between onCreateView and onDestroyView.
     */
    public void getAllShows(int page, Class relationClass, String relationId) {

        mIsLoading = true;
        viewModel.getAllShows(page, 50);
        // Dropping earlier observers leaves one observer per call, so repeated loads do not run
        // the handler several times for one state.
        viewModel.showsState().removeObservers(getViewLifecycleOwner());
        viewModel.showsState().observe(getViewLifecycleOwner(), state -> {
            // LOADING leaves mIsLoading and refreshing set until a final state arrives.
            if (state.getStatus() == Status.LOADING) {
                return;
            }
            mIsLoading = false;
            refreshing = false;
            // An error replaces the list with the connection error view and keeps whatever was
            // loaded before.
            if (state.getStatus() == Status.ERROR) {
                showErrorMessage(getString(R.string.error_connection_title_msg), getString(R.string.error_connection_desc_msg));
                return;
            }
            if (state.getData() != null) {
                showsFromNetwork.addAll(state.getData());
            }
            // Empty only when this response and any earlier ones held no shows; that case goes to
            // the no-data message.
            if (showsFromNetwork.isEmpty()) {
                displayNoDataErrorMessage();
                return;
            }
            retrievedAllShows = true;
            // The formatter gets a copy, so later edits to showsFromNetwork do not reach the
            // module list.
            allShowsModules = DisplayModuleListFormatter.INSTANCE.formatListFromShowsForGrid(new ArrayList<>(showsFromNetwork));
            formatTopicsShowsLists();
            formatChannelsShowsLists();
            // allShowsModules only decides whether the no-data message appears; the adapter is
            // filled with channelModules.
            initShowsScreenLayout(allShowsModules);
        });
    }

    private void displayNoDataErrorMessage() {

        // Offline, nothing is shown here; the message appears only when internet is available and
        // the activity is active.
        if (ViceApiHelper.isInternetAvailable()) {
            if (getLifecycleActivity() != null && !getLifecycleActivity().isFinishing())
                showErrorMessage(getString(R.string.error_no_data_title_msg), getString(R.string.error_no_data_desc_msg));
        }
    }





    public void formatTopicsShowsLists() {


        Timber.d("getShowsWithTopicsFromNetwork");

    }

    /**
     * One carousel of shows per channel, from the channels loaded with the shows.
     */
    public void formatChannelsShowsLists() {
        // Pairs copies of the loaded shows with the channels held by the view model, in the API
        // locale, and replaces channelModules with the result.
        channelModules = DisplayModuleListFormatter.INSTANCE.formatListFromShowsWithChannels(
                new ArrayList<>(showsFromNetwork), new ArrayList<>(viewModel.getChannels()), localeManager.getApiLocale());
    }

    /**
     * A null or empty list shows the no-data message and leaves the current layout as it is.
     * Otherwise it picks spanCount and then, on the UI thread, builds a new layout manager,
     * spacing, span lookup, extras and adapter.
     */
    public void initShowsScreenLayout(final ArrayList<DisplayModule> showsModules) {

        if (showsModules == null || showsModules.size() == 0) {
            displayNoDataErrorMessage();
            return;
        }

        if (!ViewHelper.isTablet()) {
            spanCount = 2;
        } else {
            // With no activity, a tablet falls into the else branch and gets 6 columns.
            if (getLifecycleActivity() != null
                    && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                spanCount = 4;
            } else {
                spanCount = 6;
            }
        }

        if (getLifecycleActivity() != null) {
            // Captured here because inside the Runnable "this" refers to the Runnable.
            final RefreshDisplayModuleInterface refreshInterface = this;

            getLifecycleActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    Bundle bundle = new Bundle();


                    layoutManager = new GridLayoutManager(getContext(), spanCount);
                    // Removes every earlier decoration so that repeated layouts do not add their
                    // spacing twice.
                    while (recyclerView.getItemDecorationCount() > 0) {
                        recyclerView.removeItemDecorationAt(0);
                    }
                    recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                            // The item at layout position 0 gets no offsets at all.
                            if (parent.getChildLayoutPosition(view) == 0) {
                                return;
                            }

                            int spaceSize = ViewHelper.dpToPx(10f);
                            // A 1-based position. Top spacing goes to positions up to spanCount +
                            // 1. With 2 columns, positions 2 and 3 (adapter items 1 and 2, the
                            // first grid row after item 0) get it.
                            int position = parent.getChildAdapterPosition(view) + 1;

                            switch (spanCount) {
                                case 1:
                                    if (position == 1) {
                                        outRect.top = spaceSize;
                                    }
                                    break;
                                case 2:
                                    if (position <= 3) {
                                        outRect.top = spaceSize;
                                    }
                                    break;
                                case 4:
                                    if (position <= 5) {
                                        outRect.top = spaceSize;
                                    }
                                    break;
                                case 6:
                                    if (position <= 7) {
                                        outRect.top = spaceSize;
                                    }
                                    break;
                            }

                            // Each cell gets right spacing, and cells whose 1-based position is a
                            // multiple of spanCount also get left spacing. With 4 columns,
                            // positions 4, 8 and 12 get both.
                            if (spanCount > 1) {
                                if (position % spanCount == 0) {
                                    outRect.right = spaceSize;
                                    outRect.left = spaceSize;
                                } else {
                                    outRect.right = spaceSize;
                                }
                            } else {
                                outRect.left = spaceSize;
                                outRect.right = spaceSize;
                            }

                            // Every item except the first gets 10dp below it.
                            outRect.bottom = spaceSize;
                        }
                    });

                    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {

                            // Positions past the end of the list take 2 columns here, whatever
                            // spanCount is.
                            if (position >= displayModuleAdapter.mDisplayModuleList.size()) {
                                return 2;
                            }

                            // A single_item fills one column and any other type fills a whole row.
                            // With 6 columns, six single items share a row.
                            switch (displayModuleAdapter.mDisplayModuleList.get(position).getModule_type()) {

                                case "single_item":
                                    return 1;
                                case "hero":
                                case "carousel":
                                case "shows_sort":
                                case "header":
                                default:
                                    return spanCount;
                            }
                        }
                    });

                    // A physical locale of "ca" turns carousel display off; any other locale turns
                    // it on.
                    if (localeManager.getUserPhysicalLocale().equals("ca")) {
                        bundle.putBoolean("showItemCarouselDisplay", false);
                    } else {
                        bundle.putBoolean("showItemCarouselDisplay", true);
                    }

                    recyclerView.setLayoutManager(layoutManager);
                    bundle.putBoolean("usesFooter", false);
                    bundle.putBoolean("vicelandSort", false);
                    bundle.putBoolean("shouldShowMeta", true);
                    // The extras are shared with the adapter, and requestRefreshDataSet later
                    // changes showItemCarouselDisplay through mFeedContextBundle.
                    bundle.putInt("hero_display_type", FeedPresenter.Type.TYPE_HERO_STAGGARED_SHOW);

                    // A new adapter is built on each layout and starts with the channel carousels;
                    // setting refreshDataSetinterface is what routes sort choices back to
                    // requestRefreshDataSet.
                    displayModuleAdapter = new DisplayModuleAdapter();
                    displayModuleAdapter.setData(channelModules);
                    displayModuleAdapter.setExtras(bundle);
                    displayModuleAdapter.setActionListener(null);
                    displayModuleAdapter.refreshDataSetinterface = refreshInterface;
                    recyclerView.setAdapter(displayModuleAdapter);

                    // Stops the pull-to-refresh indicator and hides the spinner once the adapter
                    // is attached.
                    swipeRefreshLayout.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);

                    hasLaidOutScreen = true;
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Timber.e("setUserVisibleHint - isVisibleToUser: " + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Offline returns before the timestamp is reset, so the next online resume measures the
        // pause from the original onPause.
        if (!ViceApiHelper.isInternetAvailable()) {
            return;
        }
        // Posting runs the reset after the current frame. It restores the list view, shows the
        // spinners and reloads from scratch.
        if ((isTopicsCachedData || isShowsCachedData || isShowingErrorConnection)) {
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    isShowingErrorConnection = false;
                    hasLaidOutScreen = false;
                    recyclerView.setVisibility(View.VISIBLE);
                    errorViewScrollView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setRefreshing(true);
                    onSwipeToRefresh();
                }
            });
            toBackgroundTimestamp = -1;
        } else {
            // refresh when the fragment was in the background for more than ten minutes
            if (toBackgroundTimestamp != -1 && (System.currentTimeMillis() - toBackgroundTimestamp) > 600000) {
                hasLaidOutScreen = false;
                swipeRefreshLayout.setRefreshing(true);
                onSwipeToRefresh();
            }
            // Reset in both branches so that one pause is counted only once.
            toBackgroundTimestamp = -1;
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        // Read by the next onResume to measure how long the fragment was paused.
        toBackgroundTimestamp = System.currentTimeMillis();
    }

    /**
     * SORT_BY_NAME_ACTION sorts A-Z and SORT_BY_TIME_ACTION restores "Latest" order; both show all
     * shows as a grid. SORT_BY_TOPIC_ACTION shows topic carousels and SORT_BY_CHANNEL_ACTION
     * channel carousels. Only the first two send analytics, because pageModuleAction stays empty
     * for the others.
     */
    @Override
    public void requestRefreshDataSet(int refreshAction) {
        Timber.d("requestRefreshDataSet");
        String pageModuleAction = "";

        switch (refreshAction) {

            case ShowSortItem.SORT_BY_NAME_ACTION:
                displayModuleAdapter.mFeedContextBundle.putBoolean("showItemCarouselDisplay", false);
                ArrayList<DisplayModule> sortedShowDisplayList = new ArrayList<>();
                // Sorts a copy so allShowsModules keeps the order that SORT_BY_TIME_ACTION
                // ("Latest") shows.
                sortedShowDisplayList.addAll(allShowsModules);
                Collections.sort(sortedShowDisplayList, new Comparator<DisplayModule>() {
                    @Override
                    public int compare(DisplayModule lhs, DisplayModule rhs) {
                        // Only two Show records are compared, by lowercased display title; any
                        // other pair counts as equal and keeps its relative order.
                        if (lhs.getRecord() instanceof Show && rhs.getRecord() instanceof Show) {
                            return ((Show) lhs.getRecord()).getDisplayTitle().toLowerCase().compareTo(((Show) rhs.getRecord()).getDisplayTitle().toLowerCase()
                            );
                        }
                        return 0;
                    }
                });

                displayModuleAdapter.mDisplayModuleList = sortedShowDisplayList;
                // The range starts at 1, so item 0 is not rebound.
                displayModuleAdapter.notifyItemRangeChanged(1, displayModuleAdapter.mDisplayModuleList.size());
                // Tablets get 30dp side margins in the grid sort modes. The topic and channel modes
                // reset them to 0.
                if (ViewHelper.isTablet()) {
                    ((FrameLayout.LayoutParams) swipeRefreshLayout.getLayoutParams()).leftMargin = ViewHelper.dpToPx(30);
                    ((FrameLayout.LayoutParams) swipeRefreshLayout.getLayoutParams()).rightMargin = ViewHelper.dpToPx(30);
                }
                pageModuleAction = "A-Z";
                break;
            case ShowSortItem.SORT_BY_TIME_ACTION:
                displayModuleAdapter.mFeedContextBundle.putBoolean("showItemCarouselDisplay", false);
                // The adapter gets the list itself, not a copy, so later changes to
                // allShowsModules show through.
                displayModuleAdapter.mDisplayModuleList = allShowsModules;
                displayModuleAdapter.notifyItemRangeChanged(1, displayModuleAdapter.mDisplayModuleList.size());
                if (ViewHelper.isTablet()) {
                    ((FrameLayout.LayoutParams) swipeRefreshLayout.getLayoutParams()).leftMargin = ViewHelper.dpToPx(30);
                    ((FrameLayout.LayoutParams) swipeRefreshLayout.getLayoutParams()).rightMargin = ViewHelper.dpToPx(30);
                }
                pageModuleAction = "Latest";
                break;
            case ShowSortItem.SORT_BY_TOPIC_ACTION:
                displayModuleAdapter.mFeedContextBundle.putBoolean("showItemCarouselDisplay", true);
                // The first topic module carries the chosen sort action; get(0) throws if
                // topicModules is empty.
                topicModules.get(0).getDisplayData().putInt("sortAction", ShowSortItem.SORT_BY_TOPIC_ACTION);
                displayModuleAdapter.updateDisplayModules(topicModules);
                ((FrameLayout.LayoutParams) swipeRefreshLayout.getLayoutParams()).leftMargin = ViewHelper.dpToPx(0);
                ((FrameLayout.LayoutParams) swipeRefreshLayout.getLayoutParams()).rightMargin = ViewHelper.dpToPx(0);
                break;
            case ShowSortItem.SORT_BY_CHANNEL_ACTION:
                displayModuleAdapter.mFeedContextBundle.putBoolean("showItemCarouselDisplay", true);
                // The same applies here: channelModules needs at least one module before this
                // call.
                channelModules.get(0).getDisplayData().putInt("sortAction", ShowSortItem.SORT_BY_CHANNEL_ACTION);
                displayModuleAdapter.updateDisplayModules(channelModules);
                ((FrameLayout.LayoutParams) swipeRefreshLayout.getLayoutParams()).leftMargin = ViewHelper.dpToPx(0);
                ((FrameLayout.LayoutParams) swipeRefreshLayout.getLayoutParams()).rightMargin = ViewHelper.dpToPx(0);
                break;

        }

        // Only the A-Z and Latest choices set a module name, so only they send this click event.
        if (!pageModuleAction.isEmpty()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("pageModuleIndex", String.valueOf(0));
            map.put("category", "AllShows");
            map.put("pageModuleName", pageModuleAction);
            map.put("pageModule", "Sort Filter");

            analyticsManager.trackEventByType("click", "VICE - All Shows", "VICE", null, map);
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (!ViewHelper.isTablet()) {
            spanCount = 2;
        } else {
            int orientation = newConfig.orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                spanCount = 4;
            } else {
                spanCount = 6;
            }
        }

        layoutManager = new GridLayoutManager(getContext(), spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // Unlike the lookup in initShowsScreenLayout, positions past the end here take a
                // full row.
                if (position >= displayModuleAdapter.mDisplayModuleList.size()) {
                    return spanCount;
                }

                // displayModuleAdapter must already exist, which means the screen has been laid
                // out once.
                switch (displayModuleAdapter.mDisplayModuleList.get(position).getModule_type()) {

                    case "single_item":
                        return 1;
                    case "hero":
                    case "carousel":
                    case "shows_sort":
                    case "header":
                    default:
                        return spanCount;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onNetworkChange(NetworkNotification.NetworkStatus networkStatus) {

        // Reloads only when the network comes back while an error or cached data is on screen,
        // with the same view reset as onResume.
        if (networkStatus == NetworkNotification.NetworkStatus.NETWORK_UP && (isTopicsCachedData || isShowsCachedData || isShowingErrorConnection)) {
            Timber.d("networkAction - networkDown");
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    isShowingErrorConnection = false;
                    hasLaidOutScreen = false;
                    recyclerView.setVisibility(View.VISIBLE);
                    errorViewScrollView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setRefreshing(true);
                    onSwipeToRefresh();
                }
            });
        }
    }

    @Override
    public void onLiveStateChange() {
        // Live state changes do not affect this screen.
        return;
    }
}

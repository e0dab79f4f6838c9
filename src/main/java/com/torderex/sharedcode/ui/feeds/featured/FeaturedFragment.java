/*
 * Shows a paged feed of display modules in a RecyclerView, with a spinner, pull-to-refresh and an
 * error panel. onCreateView inflates and binds the views and picks a one-column grid on phones or
 * a six-span grid on tablets. onViewCreated either reattaches an adapter kept from an earlier view
 * or calls getDisplayModule, which asks the view model for page 1 and observes the result to build
 * a new DisplayModuleAdapter or show an error. Flags such as isLoading, isShowingErrorConnection
 * and toBackgroundTimestamp are shared between the load path, the network and resume callbacks and
 * the error methods to decide when to reload.
 */
package com.torderex.sharedcode.ui.feeds.featured;

import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.torderex.sharedcode.ui.Status;
import com.torderex.sharedcode.ui.base.BaseFragment;
import com.torderex.sharedcode.ui.displaypresentation.displaymodulepresentation.DisplayModuleAdapter;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.Actionable;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.TaggedFragment;
import com.torderex.sharedcode.ui.feeds.NetworkNotification;
import com.torderex.sharedcode.ui.widgets.GridMarginDecoration;
import com.torderex.sharedcode.utils.ErrorMessageFactory;
import com.torderex.sharedcode.utils.ViceApiHelper;
import com.torderex.sharedcode.utils.ViewHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;

import timber.log.Timber;

/**
 * generic class to load in data in the layout
 */
public class FeaturedFragment extends BaseFragment<FeaturedViewModel> implements TaggedFragment {

    /**
     * Feed slugs sent to the view model; getDisplayModule sets displayViceland to true for either
     * of the first two, and the default load paths choose only between the first and the third.
     */
    private static final String VICELAND_SCREENS_ENDPOINT_SLUG = "viceland-featured";
    private static final String VICELAND_LATEST_SCREENS_ENDPOINT_SLUG = "viceland-latest";
    private static final String VICE_SCREENS_ENDPOINT_SLUG = "vice-watch-featured";

    /**
     * Filled by injectSelf through the app component and passed to ViewModelProviders in
     * getViewModel, so injection has to happen before the view model is first requested.
     */
    @Inject
    FeaturedViewModelFactory factory;

    @BindView(R.id.error_msg_title_tv)
    TextView errorTitleTextView;

    @BindView(R.id.error_msg_desc_tv)
    TextView errorDescTextView;

    @BindView(R.id.swipe_to_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.display_module_spinner)
    ProgressBar progressBar;

    @BindView(R.id.error_view_scrollview)
    NestedScrollView errorViewScrollView;

    @BindView(R.id.container_display_module)
    RecyclerView recyclerView;

    DisplayModuleAdapter displayModuleAdapter;
    GridLayoutManager layoutManager;
    GridMarginDecoration mDecoration;
    FeaturedViewModel viewModel;

    View viewRoot;

    /**
     * Set only by newInstance and not stored in the arguments. A fragment recreated by the system
     * keeps these defaults: empty strings and WATCH_FEED.
     */
    public String TAG = "";
    public String TAB_NAME = "";
    public int feedType = WATCH_FEED;

    /**
     * Chooses the slug for reloads and travels to the adapter inside the extras bundle; read from
     * config by the four-argument newInstance and overwritten on every getDisplayModule call.
     */
    boolean displayViceland;
    /**
     * Holds the last non-empty result; onViewCreated reattaches the existing adapter only while
     * this list has items.
     */
    ArrayList<DisplayModule> modulesDisplayed;
    /**
     * Set by the error panel runnable and cleared by the network-up and resume recovery paths,
     * which use it to decide whether to reload.
     */
    boolean isShowingErrorConnection = false;
    int yScrollPos = 0;
    /**
     * Set at the start of each request and cleared on an empty result, a successful result, or
     * when the error runnable runs; if the error message is skipped because the activity is gone,
     * it stays true and onViewCreated starts no new load.
     */
    boolean isLoading = false;
    int startPos = -1;

    private boolean isCachedData = false;
    public boolean isVisible = false;
    /**
     * Time of the last onPause in milliseconds, or -1 when no pause is pending; onResume compares
     * it against a ten-minute limit.
     */
    long toBackgroundTimestamp = -1;

    //-------------------------------------
    // Object Instantiation/LifeCycle Management
    //-------------------------------------
    public static Fragment newInstance(String tabName, String tag) {

        // Parameter order here is tabName then tag, the reverse of the four-argument overload. No
        // arguments are set, so onCreate leaves isVisible false.
        Fragment feed = new FeaturedFragment();
        ((FeaturedFragment) feed).TAG = tag;
        ((FeaturedFragment) feed).TAB_NAME = tabName;
        ((FeaturedFragment) feed).displayViceland = false;
        return feed;
    }

    public static Fragment newInstance(String tag, String tabName, Bundle config, int feedType) {
        // config becomes the fragment's arguments, so its firstInTabs key is read later in
        // onCreate; config is dereferenced directly and must not be null.
        Fragment feed = new FeaturedFragment();
        ((FeaturedFragment) feed).TAG = tag;
        ((FeaturedFragment) feed).TAB_NAME = tabName;
        ((FeaturedFragment) feed).displayViceland = config.getBoolean("displayViceland", false);
        ((FeaturedFragment) feed).feedType = feedType;
        feed.setArguments(config);
        return feed;
    }

    @Override
    public FeaturedViewModel getViewModel() {
        // ViewModelProviders returns the same FeaturedViewModel for this fragment across calls and
        // configuration changes, creating it with factory on the first request; getDisplayModule
        // relies on this field being set.
        viewModel = ViewModelProviders.of(this, factory).get(FeaturedViewModel.class);
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing firstInTabs key counts as true, so a fragment with arguments starts visible
        // unless the key is false; one with no arguments stays not visible.
        if (getArguments() != null) {
            if (getArguments().getBoolean("firstInTabs", true))
                isVisible = true;
        }
    }

    @Override
    public void injectSelf(AppComponent appComponent) {
        appComponent.inject(this);
    }

    //-------------------------------------
    // View Instantiation and Data Injection
    //-------------------------------------
    /*
    *   finds display module recycler view and sets settings
    */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated without attaching it to container, and ButterKnife.bind must run
        // before any bound field such as progressBar is used below.
        viewRoot = inflater.inflate(R.layout.display_module_adapter_layout, container, false);
        ButterKnife.bind(this, viewRoot);

        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(ViceApplication.getContext(), R.color.black), PorterDuff.Mode.MULTIPLY);
        // The tablet margin decoration is kept in mDecoration so onConfigurationChanged can remove
        // and replace it.
        if(ViewHelper.isTablet()) {
            mDecoration = new GridMarginDecoration(ViewHelper.dpToPx(15), false);
            recyclerView.addItemDecoration(mDecoration);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // computeVerticalScrollOffset is the total distance scrolled, so yScrollPos only
                // ever grows to the deepest point reached.
                if (recyclerView.computeVerticalScrollOffset() > yScrollPos)
                    yScrollPos = recyclerView.computeVerticalScrollOffset();
            }
        });
        recyclerView.setItemAnimator(new FadeInAnimator());

        // Tablets use six spans: a single_item module takes 3 spans in portrait, two per row, or 2
        // in landscape, three per row; any other module type takes all 6. The lookup reads the
        // adapter's list by position, so it depends on displayModuleAdapter holding the data the
        // list shows.
        if (ViewHelper.isTablet()) {
            if (displayViceland) {
                layoutManager = new GridLayoutManager(getContext(), 6);
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        boolean singleItem = (displayModuleAdapter.mDisplayModuleList.get(position).getModule_type().equals("single_item"));
                        if (singleItem) {
                            if (ViewHelper.isTablet()) {
                                if (ViewHelper.isPortrait()) {
                                    return 3;
                                }
                                return 2;
                            }
                            return 6;
                        }
                        return 6;
                    }
                });
            }
            else {
                layoutManager = new GridLayoutManager(getContext(), 6);
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        boolean singleItem = (displayModuleAdapter.mDisplayModuleList.get(position).getModule_type().equals("single_item"));
                        if (singleItem) {
                            if (ViewHelper.isTablet()) {
                                if (ViewHelper.isPortrait()) {
                                    return 3;
                                }
                                return 2;
                            }
                            return 6;
                        }
                        return 6;
                    }
                });
            }

        }
        else
            layoutManager = new GridLayoutManager(getContext(), 1);
        // On phones the layout manager is a one-column grid with no span lookup; in every case it
        // is a GridLayoutManager, which the cast in onConfigurationChanged depends on.
        recyclerView.setLayoutManager(layoutManager);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Offline, a pull shows the timeout message and starts no request.
                if (!ViceApiHelper.isInternetAvailable())
                    ErrorMessageFactory.getInstance().showErrorMessage(getContext(), "timeout");
                else
                    onSwipeToRefresh();
            }
        });

        return viewRoot;
    }

    /*
    *   onViewCreated, reuses the existing adapter when it has modules, otherwise starts loading the feed
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // When the view is recreated while this fragment kept its adapter and a non-empty list,
        // the old adapter is reattached without a request; otherwise page 1 loads unless a request
        // is already in flight.
        if (displayModuleAdapter != null && modulesDisplayed != null && !modulesDisplayed.isEmpty()) {
            recyclerView.setAdapter(displayModuleAdapter);
            progressBar.setVisibility(View.GONE);
        }
        else if (!isLoading)
            getDisplayModule(1, displayViceland ? VICELAND_SCREENS_ENDPOINT_SLUG : VICE_SCREENS_ENDPOINT_SLUG);
    }

    /* onSwipeToRefresh, reloads the first page of the current feed */
    public void onSwipeToRefresh() {
        getDisplayModule(1, displayViceland ? VICELAND_SCREENS_ENDPOINT_SLUG : VICE_SCREENS_ENDPOINT_SLUG);
    }

    /*
     * getDisplayModule, marks the feed as loading and records which feed the slug belongs to
     */
    public void getDisplayModule(int page, String slug) {
        isLoading = true;
        // determines if vice or viceland
        displayViceland = slug.equals(VICELAND_LATEST_SCREENS_ENDPOINT_SLUG) || slug.equals(VICELAND_SCREENS_ENDPOINT_SLUG);

        // Requests the given page with a page size of 10; the result arrives through
        // displayModulesState, not as a return value.
        viewModel.getDisplayModules(slug, page, 10);
        // Observers from earlier calls are removed first, so repeated refreshes leave one observer
        // and each result rebuilds the adapter once.
        viewModel.displayModulesState().removeObservers(getViewLifecycleOwner());
        viewModel.displayModulesState().observe(getViewLifecycleOwner(), state -> {
            // LOADING states are ignored, leaving the spinner and refresh indicator as they are
            // until a final state arrives.
            if (state.getStatus() == Status.LOADING) {
                return;
            }
            swipeRefreshLayout.setRefreshing(false);
            if (state.getStatus() == Status.ERROR) {
                showErrorMessage(getString(R.string.error_connection_title_msg), getString(R.string.error_connection_desc_msg));
            } else if (state.getData() == null || state.getData().isEmpty()) {
                isLoading = false;
                displayNoDataErrorMessage();
            } else {
                isLoading = false;
                // A new adapter is built for each result, carrying displayViceland in its extras
                // and no action listener, and replaces whatever adapter the list had.
                modulesDisplayed = state.getData();
                Bundle bundle = new Bundle();
                bundle.putBoolean("displayViceland", displayViceland);
                displayModuleAdapter = new DisplayModuleAdapter();
                displayModuleAdapter.setData(modulesDisplayed);
                displayModuleAdapter.setExtras(bundle);
                displayModuleAdapter.setActionListener(null);
                recyclerView.setAdapter(displayModuleAdapter);
                progressBar.setVisibility(View.GONE);
            }
        });
    }



    //-------------------------------------
    // User Error Method
    //-------------------------------------
    private void displayNoDataErrorMessage() {
        // The no-data panel appears only when online and the activity is alive; otherwise the
        // screen, spinner included, is left unchanged.
        if (ViceApiHelper.isInternetAvailable() && getLifecycleActivity() != null && !getLifecycleActivity().isFinishing())
            showErrorMessage(getString(R.string.error_no_data_title_msg), getString(R.string.error_no_data_desc_msg));
    }

    private void showErrorMessage(String title, String description) {
        // The runnable hides the list and spinner and shows the error panel on the UI thread, but
        // only while the activity is present and not finishing.
        if (getLifecycleActivity() != null && !getLifecycleActivity().isFinishing()) {
            getLifecycleActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isShowingErrorConnection = true;
                    recyclerView.setVisibility(View.GONE);
                    errorViewScrollView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    isLoading = false;
                    errorTitleTextView.setText(title);
                    errorDescTextView.setText(description);
                }
            });
        }
    }

    //-------------------------------------
    // Tagged Fragment interface methods
    //-------------------------------------
    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public String getTabName() {
        return TAB_NAME;
    }

    @Override
    public void onNetworkChange(NetworkNotification.NetworkStatus networkStatus) {
        // Reloads only when the network returns and the screen holds cached data or an error;
        // posting to swipeRefreshLayout runs the work on the UI thread, restoring the list,
        // showing the spinner and refresh indicator, then calling onSwipeToRefresh.
        if (networkStatus == NetworkNotification.NetworkStatus.NETWORK_UP && (isCachedData || isShowingErrorConnection)) {
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    isShowingErrorConnection = false;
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
        Timber.d("onLiveStateChange");
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only position 0 is redrawn, and only when the adapter exists and has at
                    // least one item.
                    if (displayModuleAdapter != null && displayModuleAdapter.getItemCount() > 0)
                        displayModuleAdapter.notifyItemChanged(0);
                }
            });
        }
    }

    @Override
    public int getFragmentType() {
        return feedType;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Timber.d("setUserVisibleHint - isVisibleToUser: " + isVisibleToUser);
        // isVisible becomes true only when the hint is true and the fragment is attached to an
        // activity; every other case sets it false.
        if (isVisibleToUser && getLifecycleActivity() != null) {
            isVisible = true;
        }
        else {
            isVisible = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public void onResume() {
        super.onResume();

        Timber.d("onResume");
        // Checked in order: a pending error or cached state reloads when online; else a pause
        // longer than 600000 ms forces a refresh; else the timestamp is cleared. Example: paused
        // at 1000, resumed at 602000 gives 601000 > 600000, so the feed reloads.
        if (ViceApiHelper.isInternetAvailable() && (isCachedData || isShowingErrorConnection)) {
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    isShowingErrorConnection = false;
                    recyclerView.setVisibility(View.VISIBLE);
                    errorViewScrollView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setRefreshing(true);
                    onSwipeToRefresh();
                }
            });
        }
        else if (toBackgroundTimestamp != -1 && System.currentTimeMillis() - toBackgroundTimestamp > 600000) {
            Timber.d("TenMinutesPassed");
            swipeRefreshLayout.setRefreshing(true);
            onSwipeToRefresh();
        }
        else
            toBackgroundTimestamp = -1;
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.d("onPause");
        toBackgroundTimestamp = System.currentTimeMillis();
    }

    @Override
    public void onDestroy() {
        Timber.d("onDestroyFeaturedFragment");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Drawables under the swipe-to-refresh layout are unbound while viewRoot is still set; it
        // is nulled only afterwards.
        ViewHelper.unbindDrawables(viewRoot.findViewById(R.id.swipe_to_refresh));

        viewRoot = null;
        super.onDestroyView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The first visible position is saved so the list can return to it after the adapter is
        // replaced.
        int pos = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        // A fresh adapter with the same list, extras and listener makes the RecyclerView create
        // its item views again for the new configuration; with no data this step is skipped.
        if (displayModuleAdapter != null && displayModuleAdapter.hasData()) {
            List<DisplayModule> listBackup = displayModuleAdapter.mDisplayModuleList;
            Bundle extras = displayModuleAdapter.mFeedContextBundle;
            Actionable.ActionListener listenerBackup = displayModuleAdapter.mActionListener;
            displayModuleAdapter = new DisplayModuleAdapter();
            displayModuleAdapter.setData(listBackup);
            displayModuleAdapter.setExtras(extras);
            displayModuleAdapter.setActionListener(listenerBackup);
            recyclerView.setAdapter(displayModuleAdapter);
            recyclerView.scrollToPosition(pos);
        }
        if(ViewHelper.isTablet()) {
            // The old decoration is removed before a new 15 dp one is added, so margins are not
            // applied twice.
            recyclerView.removeItemDecoration(mDecoration);
            mDecoration = new GridMarginDecoration(ViewHelper.dpToPx(15), false);
            recyclerView.addItemDecoration(mDecoration);
        }
    }
}

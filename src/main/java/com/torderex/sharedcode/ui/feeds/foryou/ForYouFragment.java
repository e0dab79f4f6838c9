/*
 * Pages of the user's For You items are requested through the view model and come back only
 * through one LiveData observer, which turns each non-empty page into display modules appended to
 * moduleList. feedPage, mIsLoading and mIsLastPage are shared by the scroll listener, the observer
 * and refresh: the listener requests a page only when none is pending and no empty page has been
 * seen, and the observer clears mIsLoading once a non-loading state arrives. Page 1 rebuilds the
 * list and the adapter, while later pages only notify the inserted range. getViewModel needs
 * injectSelf to have run first, because it uses the injected factory.
 */
package com.torderex.sharedcode.ui.feeds.foryou;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.dagger.components.AppComponent;
import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.data.models.ForYou;
import com.torderex.sharedcode.data.networking.utils.ApiHelper;
import com.torderex.sharedcode.ui.ViewState;
import com.torderex.sharedcode.ui.base.BaseFragment;
import com.torderex.sharedcode.ui.displaypresentation.ContentFeedAdapter;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.TaggedFragment;
import com.torderex.sharedcode.ui.feeds.NetworkNotification;
import com.torderex.sharedcode.ui.home.HomeFeedsActivity;
import com.torderex.sharedcode.utils.IndicatorStateView;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceApiHelper;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.account.UserAccountManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;
import com.torderex.sharedcode.utils.consent.ConsentManager;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The For You tab: articles and videos from the user's interest sections, newest first, below an
 * "edit interests" tile. Pages of 10 load as the list is scrolled to its end; a swipe reloads
 * from the first page over the network.
 */
public class ForYouFragment extends BaseFragment<ForYouViewModel> implements TaggedFragment {

    /**
     * Items asked for per request. A page shorter than this does not end paging; only an empty
     * page does.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Set by newInstance and read back from the arguments in onCreate, so a fragment recreated
     * from its arguments keeps its tag and tab name.
     */
    public String TAG = TaggedFragment.FOR_YOU;
    public String TAB_NAME = "";

    @BindView(R.id.swipe_to_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(com.torderex.viceforandroid.R.id.content_recycler_view)
    RecyclerView feedList;
    @BindView(R.id.custom_feed_spinner)
    ImageView customSpinner;
    @BindView(com.torderex.viceforandroid.R.id.indicator_state)
    IndicatorStateView indicatorStateView;

    @Inject
    ForYouViewModelFactory factory;
    @Inject
    PreferenceManager preferenceManager;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    UserAccountManager userAccountManager;
    @Inject
    AdobePassDelegate adobePassDelegate;
    @Inject
    ConsentManager consentManager;

    ForYouViewModel viewModel;
    ContentFeedAdapter contentFeedAdapter;
    GridLayoutManager mLayoutManager;
    /**
     * Once page 1 loads, row 0 is the edit-interests tile and every other row wraps one item; the
     * span lookup reads this list to size rows.
     */
    ArrayList<DisplayModule> moduleList = new ArrayList<>();
    /**
     * 1-based page number. The scroll listener raises it before each next-page request, and
     * refresh resets it to 1.
     */
    int feedPage = 1;
    int spanSize = 1;
    /**
     * True from a request until the observer gets a non-loading state; while set, the scroll
     * listener requests nothing.
     */
    boolean mIsLoading = false;
    /**
     * Set when a page comes back empty and cleared only by refresh.
     */
    boolean mIsLastPage = false;
    /**
     * Once a refresh has run, later pages are fetched network-first instead of cache-first. No
     * code here sets it back to false.
     */
    boolean hasRefreshed = false;
    /**
     * Lets onNetworkChange retry only while an error indicator is on screen.
     */
    boolean isShowingErrorConnection = false;

    public static ForYouFragment newInstance(String tabName, String tag, boolean isFirst) {
        ForYouFragment fragment = new ForYouFragment();
        fragment.TAG = tag;
        fragment.TAB_NAME = tabName;
        Bundle bundle = new Bundle();
        bundle.putBoolean("firstInTabs", isFirst);
        bundle.putString("tabName", tabName);
        bundle.putString("fragmentTag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    public ForYouFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Argument values win; the current field values are the fallback when a key is absent.
        Bundle args = getArguments();
        if (args != null) {
            TAB_NAME = args.getString("tabName", TAB_NAME);
            TAG = args.getString("fragmentTag", TAG);
        }
    }

    @Override
    public ForYouViewModel getViewModel() {
        // Stores the view model in the field that getForYou and observeData use.
        // ViewModelProviders returns the same instance for this fragment on repeated calls.
        return viewModel = ViewModelProviders.of(this, factory).get(ForYouViewModel.class);
    }

    @Override
    public void injectSelf(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.for_you_fragment, container, false);
        ButterKnife.bind(this, viewRoot);
        customSpinner.setVisibility(View.GONE);

        // Tablets use 3 columns in portrait and 4 in landscape; phones one.
        spanSize = ViewHelper.isTablet() ? (ViewHelper.isPortrait() ? 3 : 4) : 1;
        mLayoutManager = new GridLayoutManager(getLifecycleActivity(), spanSize);
        // Example on a landscape tablet with spanSize 4: row 0, any position at or past
        // moduleList.size() and any null row fill all 4 columns, while item rows take 1.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The edit tile, the footer and loading rows take the full width.
                if (position == 0 || position >= moduleList.size() || moduleList.get(position) == null) {
                    return spanSize;
                }
                return 1;
            }
        });
        feedList.setLayoutManager(mLayoutManager);
        return viewRoot;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // An adapter that already holds data from an earlier view of this fragment is reattached
        // without a refetch. Otherwise the current feedPage is requested cache-first.
        if (contentFeedAdapter != null && contentFeedAdapter.hasData()) {
            feedList.setAdapter(contentFeedAdapter);
            hideLoadingIndicator();
        } else {
            showLoadingIndicator();
            getForYou(ApiHelper.Companion.getCACHE_FIRST());
        }
        // Observed with the view lifecycle owner on each view creation, so the observer of an
        // earlier view goes away with that view.
        observeData();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        feedList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Prevents duplicate requests while a page is in flight and after an empty page
                // has ended paging.
                if (mIsLoading || mIsLastPage) {
                    return;
                }
                int lastVisible = mLayoutManager.findLastVisibleItemPosition();
                // Fires once the last adapter position is visible. For example, with
                // getItemCount() of 12, position 11 must be visible.
                if (lastVisible >= 0 && lastVisible >= mLayoutManager.getItemCount() - 1) {
                    if (ViceApiHelper.isInternetAvailable()) {
                        // feedPage moves first so that getForYou asks for the following page.
                        feedPage++;
                        getForYou(hasRefreshed ? ApiHelper.Companion.getNETWORK_FIRST() : ApiHelper.Companion.getCACHE_FIRST());
                    } else if (getLifecycleActivity() instanceof HomeFeedsActivity) {
                        ((HomeFeedsActivity) getLifecycleActivity()).initNetworkDownSnackbar();
                    }
                }
            }
        });
    }

    /**
     * Sets loading before the request so the scroll listener stays idle. The result is not
     * returned; it arrives only through the LiveData observed in observeData.
     */
    private void getForYou(int fetcherType) {
        mIsLoading = true;
        viewModel.getPagedForYouByUser(userAccountManager.getUserId(),
                userAccountManager.getUserInterestsToString(), feedPage, PAGE_SIZE, fetcherType);
    }

    private void observeData() {
        // Passes the same user id and interests string that getForYou sends with each page
        // request.
        viewModel.pagedForYouState(userAccountManager.getUserId(), userAccountManager.getUserInterestsToString())
                .observe(getViewLifecycleOwner(), new Observer<ViewState<ArrayList<ForYou>>>() {
                    @Override
                    public void onChanged(ViewState<ArrayList<ForYou>> state) {
                        // A loading state leaves mIsLoading set and the refresh spinner running.
                        if (state.isLoading()) {
                            return;
                        }
                        mIsLoading = false;
                        swipeRefreshLayout.setRefreshing(false);
                        // An error on any page, not only the first, hides the list and shows the
                        // no-data message.
                        if (state.getError() != null) {
                            showErrorMessage(getString(R.string.error_no_data_title_msg), getString(R.string.error_no_data_desc_msg));
                            return;
                        }
                        ArrayList<ForYou> items = state.getData();
                        if (items == null || items.isEmpty()) {
                            // An empty page ends paging; an empty first page shows the error.
                            mIsLastPage = true;
                            if (feedPage == 1) {
                                showErrorMessage(getString(R.string.error_no_data_title_msg), getString(R.string.error_no_data_desc_msg));
                            }
                            return;
                        }
                        addPage(items);
                    }
                });
    }

    private void addPage(ArrayList<ForYou> items) {
        // Page 1 starts a fresh list headed by the edit-interests tile, which drops rows from
        // before a refresh.
        if (feedPage == 1) {
            moduleList = new ArrayList<>();
            DisplayModule editInterests = new DisplayModule();
            editInterests.setModule_type("edit_interests");
            moduleList.add(editInterests);
        }
        // Null items are skipped without leaving gaps, so each item's index and module position
        // equal its row. For example, a first page of three items fills rows 1, 2 and 3 after the
        // tile at row 0.
        int positionStart = moduleList.size();
        for (ForYou item : items) {
            if (item == null) {
                continue;
            }
            item.setIndexPosition(moduleList.size());
            DisplayModule module = new DisplayModule();
            module.setModule_type("single_item");
            module.setFor_you(item);
            module.setPosition(moduleList.size());
            moduleList.add(module);
        }

        // A new adapter is built when none exists or on page 1, because page 1 replaced moduleList
        // with a new list. Later pages only notify the appended range: with rows 0 to 10 present
        // and 10 new items, that range starts at 11 with a count of 10.
        if (contentFeedAdapter == null || feedPage == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("tag_name", getFragmentTag());
            bundle.putString("class_name", ForYouFragment.class.toString());
            bundle.putBoolean("isForContentFeed", true);
            bundle.putString("pageModule", TAB_NAME);
            contentFeedAdapter = new ContentFeedAdapter();
            contentFeedAdapter.setDisplayType(0);
            contentFeedAdapter.setData(moduleList);
            contentFeedAdapter.setExtras(bundle);
            contentFeedAdapter.setDisplayAds(false);
            contentFeedAdapter.setIsDark(false);
            contentFeedAdapter.setUsesFooter(true);
            feedList.setAdapter(contentFeedAdapter);
        } else {
            contentFeedAdapter.notifyItemRangeInserted(positionStart, moduleList.size() - positionStart);
        }
        hideLoadingIndicator();
    }

    /**
     * Reloads from the first page over the network, as a swipe does.
     */
    public void refresh() {
        // When offline, only the spinner stops; the page, the last-page flag and the list stay as
        // they were.
        if (!ViceApiHelper.isInternetAvailable()) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        Timber.d("refresh");
        // Resetting the page and clearing mIsLastPage lets page 1 rebuild the list and lets paging
        // resume.
        feedPage = 1;
        mIsLastPage = false;
        hasRefreshed = true;
        getForYou(ApiHelper.Companion.getNETWORK_FIRST());
    }

    private void showLoadingIndicator() {
        feedList.setVisibility(View.GONE);
        indicatorStateView.showLoadingIndicator(false, true);
    }

    private void hideLoadingIndicator() {
        indicatorStateView.hide();
        feedList.setVisibility(View.VISIBLE);
    }

    private void showErrorMessage(String title, String description) {
        // Recorded so that onNetworkChange can retry once the network returns.
        isShowingErrorConnection = true;
        feedList.setVisibility(View.GONE);
        indicatorStateView.showErrorIndicator(title, description, false);
    }

    /**
     * Position of the first visible row; TabbedContainerFragment snaps the list to the top when
     * it is left below 1.
     */
    public int getScrollPosition() {
        // Returns 0 while the layout manager has not been built, that is, before onCreateView.
        return mLayoutManager != null ? mLayoutManager.findFirstVisibleItemPosition() : 0;
    }

    public void scrollToTop() {
        if (feedList != null)
            feedList.scrollToPosition(0);
    }

    @Override
    public void onNetworkChange(NetworkNotification.NetworkStatus status) {
        // Retries only when an error is showing and the views are bound. The flag is cleared
        // first, so repeated network-up events trigger no second retry.
        if (status == NetworkNotification.NetworkStatus.NETWORK_UP && isShowingErrorConnection && swipeRefreshLayout != null) {
            isShowingErrorConnection = false;
            showLoadingIndicator();
            refresh();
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
        return FOR_YOU_FEED;
    }

    @Override
    public String getTabName() {
        return TAB_NAME;
    }

    @Override
    public boolean hasRefreshed() {
        // True after the first refresh that found a connection; nothing in this class resets it.
        return hasRefreshed;
    }
}

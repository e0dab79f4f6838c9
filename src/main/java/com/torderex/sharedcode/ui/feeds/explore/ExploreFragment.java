/*
 * Shows an explore page with two grids, topics and channels, inside one scrolling view, and swaps
 * in an error panel when loading fails or finds nothing. Topics are read synchronously from a
 * locale-keyed local store. Channels are requested from the view model and arrive through an
 * observed state. Each layout method either binds a new adapter from the list it already holds, or
 * sets a should-layout flag and fetches; the fetch calls the layout method again once data lands.
 * Resuming or a network-up event resets the failure flags and fetches both lists again. The inner
 * adapter sizes square cells from screen width and column count, and records every holder it
 * creates.
 */
package com.torderex.sharedcode.ui.feeds.explore;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.dagger.components.AppComponent;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Channel;
import com.torderex.sharedcode.data.models.Topic;
import com.torderex.sharedcode.ui.Status;
import com.torderex.sharedcode.ui.base.BaseFragment;
import com.torderex.sharedcode.ui.content.ContentFeedsActivity;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.TaggedFragment;
import com.torderex.sharedcode.ui.feeds.NetworkNotification;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;
import com.torderex.sharedcode.utils.LocalResponseManager;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.ViceApiHelper;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.analytics.AnalyticsDataBuilder;
import com.torderex.sharedcode.utils.analytics.AnalyticsHelper;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;
import com.torderex.sharedcode.utils.glide.GlideHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * getChannels dereferences viewModel, so getViewModel must have run first. The layout and error
 * methods all touch views that ButterKnife binds in onCreateView.
 */
public class ExploreFragment extends BaseFragment<ExploreViewModel> implements TaggedFragment {
    /**
     * Returned by getFragmentTag and used in the creation log line.
     */
    public String TAG = "explore";
    ExploreViewModel viewModel;
    @Inject
    ExploreViewModelFactory factory;

    /**
     * Stays empty unless the fragment is built through newInstance.
     */
    public String TAB_NAME = "";

    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    LocaleManager localeManager;
    @Inject
    AdobePassDelegate adobePassDelegate;

    /**
     * Set when the error panel is shown and cleared when the channel grid is laid out. onResume
     * and onNetworkChange read it to decide whether to fetch again.
     */
    boolean isShowingErrorConnection = false;
    /**
     * Each no-data flag is set independently; handleNoDataMessage waits until both topics and
     * channels report no data.
     */
    boolean topicsCacheFail = false;
    boolean channelsCacheFail = false;
    boolean isCachedData = false;
    boolean channelsNoData = false;
    boolean topicsNoData = false;
    /**
     * Holds the value handleScrollDepthEvent last returned, and is passed back to it on the next
     * scroll event.
     */
    int scrolledDepthTracked = 0;
    /**
     * Only ever grows, so it keeps the deepest scroll offset reached rather than the current one.
     */
    int yScrollPos = 0;


    ExploreRecyclerAdapter topicAdapter;
    ExploreRecyclerAdapter channelAdapter;
    ArrayList<Topic> topicsList = new ArrayList<>();
    ArrayList<Channel> channelsList = new ArrayList<>();
    GridLayoutManager topicGridLayoutManager;
    GridLayoutManager channelGridLayoutManager;
    View viewRoot;

    @BindView(R.id.explore_content_scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.error_view)
    LinearLayout errorView;
    @BindView(R.id.spinner)
    ProgressBar spinner;
    @BindView(R.id.error_msg_title_tv)
    TextView errorTitleTextView;
    @BindView(R.id.error_msg_desc_tv)
    TextView errorDescTextView;

    @BindView(R.id.channel_container_header)
    RelativeLayout channelContainerHeader;
    @BindView(R.id.channel_textview_list_heading)
    ViceTextView channelTitle;
    @BindView(R.id.channel_recycler_view)
    RecyclerView channelRecyclerViewGrid;
    @BindView(R.id.channel_list_frame)
    FrameLayout channelListFrame;
    @BindView(R.id.topic_recycler_view)
    RecyclerView topicRecyclerViewGrid;
    @BindView(R.id.topic_container_header)
    RelativeLayout topicContainerHeader;
    @BindView(R.id.topic_textview_list_heading)
    ViceTextView topicTitle;
    @BindView(R.id.topic_list_frame)
    FrameLayout topicListFrame;

    /**
     * Set when a layout method finds its list empty. The matching fetch clears the flag and lays
     * out again only if it is still set, so a fetch that was not started by a layout call does not
     * rebind the grid.
     */
    boolean shouldLayoutTopics = false;
    boolean shouldLayoutChannels = false;
    /**
     * Slugs in display order, read by rank; for example, a channel slugged "garage" ranks 2, and
     * any slug not listed ranks 6.
     */
    String[] channelOrderArr = {"vice", "i-d", "garage", "amuse", "viceland", "vice-news"};
    /**
     * Every holder created by either adapter is appended here. Holders of one type are dropped
     * when a new adapter of that type is bound.
     */
    ArrayList<RecyclerView.ViewHolder> holders = new ArrayList<>();

    public static ExploreFragment newInstance() {
        // The tab name comes from the application context, so it can be resolved before the
        // fragment is attached to an activity.
        ExploreFragment exploreFragment = new ExploreFragment();
        exploreFragment.TAB_NAME = ViceApplication.getContext().getString(R.string.explore);
        return exploreFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Timber.d("onCreateView: " + TAG);

        viewRoot = inflater.inflate(R.layout.explore_fragment, container, false);
        ButterKnife.bind(this, viewRoot);

        // figure out our grid count based on device type
        if (ViewHelper.isTablet()) {
            if (!ViewHelper.isPortrait()) {
                channelGridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 6);
                topicGridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 6);
            } else {
                channelGridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 4);
                topicGridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 4);
            }
            topicContainerHeader.setPadding(ViewHelper.dpToPx(30), ViewHelper.dpToPx(60), 0, ViewHelper.dpToPx(10));
            ((LinearLayout.LayoutParams) topicListFrame.getLayoutParams()).leftMargin = ViewHelper.dpToPx(28);
            ((LinearLayout.LayoutParams) topicListFrame.getLayoutParams()).rightMargin = ViewHelper.dpToPx(28);
            channelContainerHeader.setPadding(ViewHelper.dpToPx(30), ViewHelper.dpToPx(60), 0, ViewHelper.dpToPx(10));
            ((LinearLayout.LayoutParams) channelListFrame.getLayoutParams()).leftMargin = ViewHelper.dpToPx(28);
            ((LinearLayout.LayoutParams) channelListFrame.getLayoutParams()).rightMargin = ViewHelper.dpToPx(28);

        } else {
            // On phones only the channel header gets new padding (15, 30, 0, 10 dp); the topic
            // header and both list frames keep their layout values.
            channelContainerHeader.setPadding(ViewHelper.dpToPx(15), ViewHelper.dpToPx(30), 0, ViewHelper.dpToPx(10));
            channelGridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 3);
            topicGridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 2);
        }

        channelRecyclerViewGrid.setLayoutManager(channelGridLayoutManager);
        topicRecyclerViewGrid.setLayoutManager(topicGridLayoutManager);

        channelRecyclerViewGrid.setHasFixedSize(true);
        topicRecyclerViewGrid.setHasFixedSize(true);
        channelRecyclerViewGrid.setFocusable(false);
        topicRecyclerViewGrid.setFocusable(false);
        // With nested scrolling off, the grids hand their scrolling to the outer NestedScrollView,
        // so both sections scroll together as one page.
        channelRecyclerViewGrid.setNestedScrollingEnabled(false);
        topicRecyclerViewGrid.setNestedScrollingEnabled(false);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Reads the view's current scrollY rather than the callback argument; both
                // describe the same offset after a scroll change.
                if (scrollView.getScrollY() > yScrollPos) {
                    yScrollPos = scrollView.getScrollY();
                }

                // Track scroll depth analytics
                scrolledDepthTracked = AnalyticsHelper.handleScrollDepthEvent(
                        scrollView,
                        scrollY,
                        scrolledDepthTracked,
                        analyticsManager,
                        "{screen_name} | ScrollDepth | {scroll_depth}".replace("{screen_name}", "Channel / Topic Section"),
                        new AnalyticsDataBuilder()
                                .setScreeName("Explore Section")
                                .setMvpd(adobePassDelegate.getProviderString())
                                .setLocale(localeManager.getApiLocale().toString().toLowerCase())
                                .setCategory("Channel / Topic Section"));
            }
        });

        return viewRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Timber.d("onViewCreated");

        // topics
        layoutTopics();

        // channels
        layoutChannels();
    }

    /**
     * Binding is posted to the UI thread because getChannels may reach here from an observer
     * callback. The isAdded check inside the runnable skips binding if the fragment was detached
     * before the runnable ran. If the activity is gone or the list is empty, the method fetches
     * instead of binding.
     */
    public void layoutTopics() {
        if (getLifecycleActivity() != null && topicsList.size() > 0) {
            getLifecycleActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        topicTitle.setText(ViceApplication.getContext().getString(R.string.topics).toUpperCase());
                        topicContainerHeader.setVisibility(View.VISIBLE);

                        // Drops only TopicViewHolder entries from holders, so channel holders
                        // survive a topic rebind.
                        releaseHolders(ExploreRecyclerAdapter.TopicViewHolder.class);
                        // A new adapter is built on every call, so the RecyclerView creates new
                        // holders sized for the current screen width.
                        topicAdapter = new ExploreRecyclerAdapter(topicsList, ExploreRecyclerAdapter.TOPIC);
                        topicRecyclerViewGrid.setAdapter(topicAdapter);
                    }
                }
            });
        } else {
            shouldLayoutTopics = true;
            getTopics();
        }
    }

    /**
     * Works like layoutTopics, but binding channels is also what reveals the content, hides the
     * spinner and error panel, and clears the error flag. A page with topics but no channels
     * therefore stays hidden.
     */
    public void layoutChannels() {
        if (getLifecycleActivity() != null && channelsList.size() > 0) {
            getLifecycleActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        channelTitle.setText(ViceApplication.getContext().getString(R.string.the_vice_network));
                        channelContainerHeader.setVisibility(View.VISIBLE);

                        releaseHolders(ExploreRecyclerAdapter.ChannelViewHolder.class);
                        channelAdapter = new ExploreRecyclerAdapter(channelsList, ExploreRecyclerAdapter.CHANNEL);
                        if (channelRecyclerViewGrid != null) {
                            channelRecyclerViewGrid.setAdapter(channelAdapter);
                        }
                        contentLayout.setVisibility(View.VISIBLE);
                        spinner.setVisibility(View.GONE);
                        errorView.setVisibility(View.GONE);
                        isShowingErrorConnection = false;
                    }
                }
            });
        } else {
            shouldLayoutChannels = true;
            getChannels();
        }
    }

    /**
     * Runs synchronously on the calling thread and reads the store with the API locale lowercased
     * as its key. A null or empty result only marks topics as having no data and leaves topicsList
     * as it was.
     */
    public void getTopics() {
        Timber.d("getTopics");
        ArrayList<Topic> innerTopics = LocalResponseManager.getInstance().getJSONArrayByType(getContext(),
                localeManager.getApiLocale().toString().toLowerCase(),
                Topic.class);
        if (innerTopics == null || innerTopics.size() < 1) {
            topicsNoData = true;
            handleNoDataMessage();
        } else {
            topicsList = innerTopics;
            if (shouldLayoutTopics) {
                // Cleared before calling layoutTopics; with a non-empty list that call binds
                // rather than fetching again.
                shouldLayoutTopics = false;
                layoutTopics();
            }
        }

    }
    /**
     * Channels come from the network, in the order channelOrderArr names their slugs; channels it
     * does not name follow in the server's order. A failed load counts as a cache failure, an
     * empty one as no data.
     */
    public void getChannels() {
        Timber.d("getChannels");
        // Starts the load before observing. The state object is observed against the view
        // lifecycle, so calling this before onCreateView has returned a view would fail.
        viewModel.getChannels();
        // Removing earlier observers first means repeated calls from onResume or onNetworkChange
        // leave only one observer, and each state change is handled once.
        viewModel.channelsState().removeObservers(getViewLifecycleOwner());
        viewModel.channelsState().observe(getViewLifecycleOwner(), state -> {
            // Statuses other than ERROR and SUCCESS are ignored, so the spinner stays visible
            // while loading.
            if (state.getStatus() == Status.ERROR) {
                channelsCacheFail = true;
                handleNoConnectionMessage();
            } else if (state.getStatus() == Status.SUCCESS) {
                if (state.getData() == null || state.getData().isEmpty()) {
                    channelsNoData = true;
                    handleNoDataMessage();
                } else {
                    final List<String> order = Arrays.asList(channelOrderArr);
                    // Sorting a copy leaves the state's own list in its server order.
                    ArrayList<Channel> innerChannels = new ArrayList<>(state.getData());
                    // The comparator subtracts ranks, which lie between 0 and 6, so the difference
                    // cannot overflow. Example: "vice" (0) against an unlisted slug (6) gives -6,
                    // so "vice" sorts first. Collections.sort is stable, so unlisted channels keep
                    // their relative order.
                    Collections.sort(innerChannels, (lhs, rhs) -> rank(order, lhs) - rank(order, rhs));
                    channelsList = innerChannels;
                    if (shouldLayoutChannels) {
                        shouldLayoutChannels = false;
                        layoutChannels();
                    }
                }
            }
        });
    }

    /**
     * Walks the list backwards so removing an entry does not shift any index still to be visited.
     */
    private void releaseHolders(Class<?> type) {
        for (int i = holders.size() - 1; i >= 0; i--) {
            if (type.isInstance(holders.get(i))) {
                holders.remove(i);
            }
        }
    }

    /**
     * Unknown or null-matching slugs get order.size(), which places them after every listed slug.
     */
    private static int rank(List<String> order, Channel channel) {
        int index = order.indexOf(channel.getSlug());
        return index < 0 ? order.size() : index;
    }

    /**
     * Only a channel failure shows the connection error. The topic failure flag is never read
     * here.
     */
    private void handleNoConnectionMessage() {
        if (channelsCacheFail) {
            if (getLifecycleActivity() != null && isAdded()) {
                showErrorMessage(getString(R.string.error_connection_title_msg), getString(R.string.error_connection_desc_msg));
            }
        }
    }

    /**
     * Shows the no-data message only when both lists came back empty and the device is online. An
     * offline device with no data keeps whatever view is currently shown.
     */
    private void handleNoDataMessage() {
        if (channelsNoData && topicsNoData) {
            if (ViceApiHelper.isInternetAvailable()) {
                if (getLifecycleActivity() != null && isAdded()) {
                    showErrorMessage(getString(R.string.error_no_data_title_msg), getString(R.string.error_no_data_desc_msg));
                }
            }
        }
    }

    private void showErrorMessage(final String title, final String description) {
        if (getLifecycleActivity() != null && isAdded()) {
            getLifecycleActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Setting this flag lets the next onResume or network-up event trigger a new
                    // fetch of both lists.
                    isShowingErrorConnection = true;
                    contentLayout.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                    spinner.setVisibility(View.GONE);
                    errorTitleTextView.setText(title);
                    errorDescTextView.setText(description);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches only when online and when the page is showing an error or cached data.
        // Otherwise a resume leaves the current grids in place.
        if (ViceApiHelper.isInternetAvailable() && (isCachedData || isShowingErrorConnection)) {
            // The layout flags are set so that each fetch rebinds its grid when its data arrives.
            // The failure and no-data flags are reset so that an earlier empty result cannot
            // combine with a new one to trigger the error message.
            shouldLayoutTopics = true;
            shouldLayoutChannels = true;
            channelsCacheFail = false;
            topicsCacheFail = false;
            topicsNoData = false;
            channelsNoData = false;
            getTopics();
            getChannels();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public ExploreViewModel getViewModel() {
        // ViewModelProviders scopes the instance to this fragment, so the same ExploreViewModel is
        // returned across configuration changes. The result is stored in the field that
        // getChannels uses.
        viewModel = ViewModelProviders.of(this, factory).get(ExploreViewModel.class);
        return viewModel;
    }

    @Override
    public void injectSelf(AppComponent appComponent) {
        appComponent.inject(this);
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
    public int getFragmentType() {
        return EXPLORE_FEED;
    }

    @Override
    public void onLiveStateChange() {}

    @Override
    public void onNetworkChange(NetworkNotification.NetworkStatus status) {
        // Same reset-and-fetch sequence as onResume, triggered by a network-up notification
        // instead of a resume.
        if (status == NetworkNotification.NetworkStatus.NETWORK_UP && (isCachedData || isShowingErrorConnection)) {
            shouldLayoutTopics = true;
            shouldLayoutChannels = true;
            channelsCacheFail = false;
            topicsCacheFail = false;
            topicsNoData = false;
            channelsNoData = false;
            getTopics();
            getChannels();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // figure out our grid count based on device type
        if (ViewHelper.isTablet()) {
            if (!ViewHelper.isPortrait()) {
                channelGridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 6);
                topicGridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 6);
            } else {
                channelGridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 4);
                topicGridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 4);
            }
        } else {
            channelGridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 3);
            topicGridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 2);
        }
        channelRecyclerViewGrid.setLayoutManager(channelGridLayoutManager);
        topicRecyclerViewGrid.setLayoutManager(topicGridLayoutManager);
        layoutTopics();
        layoutChannels();
    }

    @Override
    public void onDestroy() {
        // Uses viewRoot, so it assumes onCreateView ran and inflated the layout.
        ViewHelper.unbindDrawables(viewRoot.findViewById(R.id.explore_content_scroll_view));
        super.onDestroy();
    }

    /**
     * Both grids use this adapter with a fixed type. getItemViewType returns that type for every
     * position, so each adapter produces only one holder class.
     */
    public class ExploreRecyclerAdapter extends RecyclerView.Adapter {

        /**
         * Keeps the list reference it is given.
         */
        ArrayList<? extends BaseViceModel> data;

        int type;

        // type for our feed layouts
        public static final int TOPIC = 1;
        public static final int CHANNEL = 2;

        /**
         * Callers pass topicsList with TOPIC or channelsList with CHANNEL. onBindViewHolder casts
         * items to Topic or Channel according to the holder class.
         */
        public ExploreRecyclerAdapter(ArrayList<? extends BaseViceModel> data, int type) {
            this.data = data;
            this.type = type;
        }

        public class TopicViewHolder extends RecyclerView.ViewHolder {

            FrameLayout layout;
            FrameLayout imageFrame;
            ImageView backgroundImage;
            ViceTextView title;

            public TopicViewHolder(View v) {
                super(v);
                // The item layout's root must be a FrameLayout, or this cast throws.
                layout = (FrameLayout) v;
                imageFrame = v.findViewById(R.id.explore_topic_background_image_frame);
                backgroundImage = v.findViewById(R.id.explore_topic_background_image);
                title = v.findViewById(R.id.explore_topic_title);
            }
        }

        public class ChannelViewHolder extends RecyclerView.ViewHolder {

            FrameLayout layout;
            FrameLayout imageFrame;
            ImageView backgroundImage;
            ImageView channelLogo;



            public ChannelViewHolder(View v) {
                super(v);
                layout = (FrameLayout) v;
                imageFrame = v.findViewById(R.id.explore_channel_background_image_frame);
                backgroundImage = v.findViewById(R.id.explore_channel_background_image);
                channelLogo = v.findViewById(R.id.explore_channel_logo_image);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // slice screen size by the number of grids and minor padding
            int screenWidth = ViewHelper.getScreenWidth();
            // Cell size is the screen width divided by the column count, minus 4 dp. For example,
            // on a 1080 px phone where 4 dp is 12 px, a topic cell is 1080 / 2 - 12 = 528 px.
            if (viewType == TOPIC) {
                FrameLayout layout = (FrameLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.explore_topic_grid_item_layout, parent, false);
                TopicViewHolder topicViewHolder = new TopicViewHolder(layout);
                int itemSize = 0;
                if (ViewHelper.isTablet()) {
                    if (ViewHelper.isPortrait()) {
                        itemSize = screenWidth / 4 - ViewHelper.dpToPx(4);
                    } else {
                        itemSize = screenWidth / 6 - ViewHelper.dpToPx(4);
                    }
                } else {
                    itemSize = screenWidth / 2 - ViewHelper.dpToPx(4);
                }
                topicViewHolder.imageFrame.getLayoutParams().height = itemSize;
                topicViewHolder.imageFrame.getLayoutParams().width = itemSize;
                // Every created holder is recorded here; releaseHolders removes them by type when
                // the grid is rebound.
                holders.add(topicViewHolder);
                return topicViewHolder;
            } else if (viewType == CHANNEL) {
                FrameLayout layout = (FrameLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.explore_channel_grid_item_layout, parent, false);
                ChannelViewHolder channelViewHolder = new ChannelViewHolder(layout);
                int itemSize = 0;
                if (ViewHelper.isTablet()) {
                    if (ViewHelper.isPortrait()) {
                        itemSize = screenWidth / 4 - ViewHelper.dpToPx(4);
                    } else {
                        itemSize = screenWidth / 6 - ViewHelper.dpToPx(4);
                    }
                } else {
                    // With the same 1080 px phone and 12 px for 4 dp, a channel cell is 1080 / 3 -
                    // 12 = 348 px.
                    itemSize = screenWidth / 3 - ViewHelper.dpToPx(4);
                }
                channelViewHolder.imageFrame.getLayoutParams().height = itemSize;
                channelViewHolder.imageFrame.getLayoutParams().width = itemSize;
                // The logo strip is cell width by cell size divided by 2.8, truncated; a 348 px
                // cell gives a 124 px tall logo.
                channelViewHolder.channelLogo.getLayoutParams().height = (int) (itemSize / 2.8);
                channelViewHolder.channelLogo.getLayoutParams().width = itemSize;
                channelViewHolder.channelLogo.setPadding(ViewHelper.dpToPx(20), 0, ViewHelper.dpToPx(20), 0);
                holders.add(channelViewHolder);
                return channelViewHolder;
            } else {
                // Returning null for any type other than TOPIC or CHANNEL; the fixed type passed
                // to the constructor selects one of the two branches above.
                return null;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int screenWidth = ViewHelper.getScreenWidth();
            // Dispatches on the exact holder class, not instanceof, so subclasses of either holder
            // would match neither branch.
            if (holder.getClass().equals(TopicViewHolder.class)) {
                Topic topic = (Topic) data.get(position);
                // if we have a display name, use it, otherwise, its ok for "name" to be title case
                String displayName = (topic.getDisplay_name() != null && !topic.getDisplay_name().isEmpty()) ? topic.getDisplay_name() : topic.getName().substring(0, 1).toUpperCase() + topic.getName().substring(1).toLowerCase();
                ((TopicViewHolder) holder).title.setText(displayName);
                // These sizes are read before the sizing below. A first bind passes the values
                // from the item layout, while a rebound holder passes the itemSize set on its
                // earlier bind.
                int width = ((TopicViewHolder) holder).backgroundImage.getLayoutParams().width;
                int height = ((TopicViewHolder) holder).backgroundImage.getLayoutParams().height;
                // The memory cache is skipped and only the transformed image is cached on disk, so
                // a reload comes from disk or the network.
                GlideHelper.loadIntoImageView(Glide.with(ExploreFragment.this),
                        topic.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_1_1),
                        ((TopicViewHolder) holder).backgroundImage,
                        width,
                        height,
                        1,
                        new RequestOptions().skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .fitCenter(),
                        false);
                int itemSize = 0;
                if (ViewHelper.isTablet()) {
                    if (ViewHelper.isPortrait()) {
                        itemSize = screenWidth / 4 - ViewHelper.dpToPx(4);
                    } else {
                        itemSize = screenWidth / 6 - ViewHelper.dpToPx(4);
                    }
                } else {
                    itemSize = screenWidth / 2 - ViewHelper.dpToPx(4);
                }
                ((TopicViewHolder) holder).backgroundImage.getLayoutParams().height = itemSize;
                ((TopicViewHolder) holder).backgroundImage.getLayoutParams().width = itemSize;
                ((TopicViewHolder) holder).layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), ContentFeedsActivity.class);
                        intent.putExtra("source_section", getString(R.string.explore));
                        // The opened feed is told it sits one level below this screen.
                        intent.putExtra("navigation_depth", 1);
                        intent.putExtra("topic", topic);
                        getContext().startActivity(intent);
                    }
                });
            } else if (holder.getClass().equals(ChannelViewHolder.class)) {
                // The channel's colour string must parse with Color.parseColor, which throws
                // IllegalArgumentException on an unknown format. The colour fills the image view's
                // background behind the thumbnail.
                Channel channel = (Channel) data.get(position);
                int width = ((ChannelViewHolder) holder).backgroundImage.getLayoutParams().width;
                int height = ((ChannelViewHolder) holder).backgroundImage.getLayoutParams().height;
                ((ChannelViewHolder) holder).backgroundImage.setBackgroundColor(Color.parseColor(channel.getColor()));

                GlideHelper.loadIntoImageView(Glide.with(ExploreFragment.this),
                        channel.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_1_1),
                        ((ChannelViewHolder) holder).backgroundImage,
                        width,
                        height,
                        1,
                        new RequestOptions().skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .centerCrop()
                                .fitCenter(),
                        false);
                // The light logo is loaded without explicit width and height, unlike the thumbnail
                // above.
                GlideHelper.loadIntoImageView(Glide.with(ExploreFragment.this),
                        channel.getLightLogoUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_DEFAULT),
                        ((ChannelViewHolder) holder).channelLogo,
                        new RequestOptions()
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .fitCenter(),
                        false);
                int itemSize = 0;
                if (ViewHelper.isTablet()) {
                    if (ViewHelper.isPortrait()) {
                        itemSize = screenWidth / 4 - ViewHelper.dpToPx(4);
                    } else {
                        itemSize = screenWidth / 6 - ViewHelper.dpToPx(4);
                    }
                } else {
                    itemSize = screenWidth / 3 - ViewHelper.dpToPx(4);
                }
                ((ChannelViewHolder) holder).backgroundImage.getLayoutParams().height = itemSize;
                ((ChannelViewHolder) holder).backgroundImage.getLayoutParams().width = itemSize;
                // the i-d logo needs some extra padding
                if (channel.getSlug().contains("i-d")) {
                    ((ChannelViewHolder) holder).channelLogo.setPadding(ViewHelper.dpToPx(20), ViewHelper.dpToPx(10), ViewHelper.dpToPx(20), ViewHelper.dpToPx(10));
                }

                ((ChannelViewHolder) holder).layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), ContentFeedsActivity.class);
                        intent.putExtra("source_section", getString(R.string.explore));
                        intent.putExtra("navigation_depth", 1);
                        // Opens the same content feed screen as a topic tap, with the channel as
                        // its extra instead.
                        intent.putExtra("channel", channel);
                        getContext().startActivity(intent);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Both layout methods bind only non-empty lists, so a bound grid always has at least
            // one row.
            return data.size();
        }

        @Override
        public int getItemViewType(int position) {
            return type;
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            super.onViewRecycled(holder);
            // Clearing the Glide targets cancels pending loads on a recycled holder, so a late
            // image from an earlier bind cannot land in a cell that now shows another item.
            if (holder.getClass().equals(TopicViewHolder.class)) {
                Glide.with(getContext()).clear(((TopicViewHolder) holder).backgroundImage);
            } else if (holder.getClass().equals(ChannelViewHolder.class)) {
                Glide.with(getContext()).clear(((ChannelViewHolder) holder).backgroundImage);
                Glide.with(getContext()).clear(((ChannelViewHolder) holder).channelLogo);
            }
        }
    }
}

/*
 * Runs the home screen. onCreate builds one tab fragment per main-menu entry into a
 * TabbedContainerFragment, or reuses the container the fragment manager restored, and then handles
 * a deep link in the first launching intent. Between onStart and onStop the activity listens on
 * the default EventBus for list clicks and analytics events, and on a broadcast receiver for
 * NETWORK_DOWN and NETWORK_UP, which drive the network snackbar and tell the container when the
 * network returns. Opening an article or video sheet attaches a SheetObserver that takes the
 * activity off the bus while the sheet is open, and the sheetShowing flag keeps onStart from
 * putting it back on in the meantime. Results from search and from the interests screen either
 * select a section tab or refresh For You.
 */
package com.torderex.sharedcode.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.dagger.components.AppComponent;
import com.torderex.sharedcode.data.models.Article;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Channel;
import com.torderex.sharedcode.data.models.ForYou;
import com.torderex.sharedcode.data.models.Latest;
import com.torderex.sharedcode.data.models.Popular;
import com.torderex.sharedcode.data.models.Show;
import com.torderex.sharedcode.data.models.Topic;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.data.networking.auth.AuthWrapper;
import com.torderex.sharedcode.ui.account.AccountActivity;
import com.torderex.sharedcode.ui.article.ArticleDetailSheet;
import com.torderex.sharedcode.ui.base.ActivityListener;
import com.torderex.sharedcode.ui.base.BaseActivity;
import com.torderex.sharedcode.ui.content.ContentFeedsActivity;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.TaggedFragment;
import com.torderex.sharedcode.ui.feeds.FeedsListener;
import com.torderex.sharedcode.ui.feeds.NetworkNotification;
import com.torderex.sharedcode.ui.feeds.TabbedContainerFragment;
import com.torderex.sharedcode.ui.feeds.feeditem.FeedItemFragment;
import com.torderex.sharedcode.ui.feeds.foryou.ForYouFragment;
import com.torderex.sharedcode.ui.feeds.popular.PopularFragment;
import com.torderex.sharedcode.ui.feeds.videofeed.VideoFeedFragment;
import com.torderex.sharedcode.ui.interests.UserInterestsActivity;
import com.torderex.sharedcode.ui.search.SearchActivity;
import com.torderex.sharedcode.ui.show.ShowDetailActivity;
import com.torderex.sharedcode.ui.widgets.SnackBarSingleton;
import com.torderex.sharedcode.ui.widgets.views.VideoPlayerSheet;
import com.torderex.sharedcode.utils.EventBus.AnalyticsEvent;
import com.torderex.sharedcode.utils.EventBus.ListItemOnClickEvent;
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ToastManager;
import com.torderex.sharedcode.utils.ViceApiHelper;
import com.torderex.sharedcode.utils.ViceAppSettings;
import com.torderex.sharedcode.utils.ViceConstants;
import com.torderex.sharedcode.utils.ViewActionHandler;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.cast.ColorableMediaRouteButton;
import com.torderex.sharedcode.utils.consent.ConsentManager;
import com.torderex.sharedcode.utils.notifications.DeepLinkType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The home screen: a toolbar with search, account and cast, over the tabs of the main menu
 * (For You, Popular, the news sections and Video) in a TabbedContainerFragment. Feed clicks open
 * articles and videos in their sheets, shows in ShowDetailActivity and topics or channels in
 * ContentFeedsActivity. Deep-link extras (isFromDeepLink, deepLinkType, webId, videoId,
 * section_name, deepLinkUrl) open the linked article, video or section.
 */
public class HomeFeedsActivity extends BaseActivity<HomeFeedsViewModel> implements FeedsListener, ActivityListener {

    /**
     * Clicks closer together than this are dropped, as in SearchActivity.
     */
    private static final long CLICK_TIME_INTERVAL = 800;

    @BindView(R.id.container_onboarding_overlay)
    FrameLayout container;
    @BindView(R.id.search_item)
    FrameLayout searchItem;
    @BindView(R.id.bookmarks_item)
    FrameLayout bookmarksItem;
    @BindView(R.id.account_item)
    FrameLayout accountItem;
    @BindView(R.id.cast_item)
    FrameLayout castItem;
    @BindView(R.id.left_menu)
    LinearLayout leftMenu;
    @BindView(R.id.right_menu)
    LinearLayout rightMenu;
    @BindView(R.id.custom_media_route_button)
    ColorableMediaRouteButton customMediaRouteButton;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_container)
    FrameLayout toolbarContainer;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.content_frame_layout)
    FrameLayout contentFrameLayout;
    @BindView(R.id.toolbar_image)
    ImageView toolbarImage;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    /**
     * Null-checked before use in onCreate, so this bar need not exist in the layout.
     */
    @BindView(R.id.bottomBar)
    BottomNavigationView mBottomBar;
    @BindView(R.id.toast_tv)
    TextView toastTexview;

    @Inject
    ViceAppSettings viceAppSettings;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    PreferenceManager preferenceManager;
    @Inject
    HomeFeedsViewModelFactory factory;
    @Inject
    AuthWrapper authWrapper;
    @Inject
    LocaleManager localeManager;
    @Inject
    ToastManager toastManager;
    @Inject
    ConsentManager consentManager;

    /**
     * Either the restored container or a new one; later methods check it for null before using it.
     */
    public TabbedContainerFragment tabbedContainerFragment;

    HomeFeedsViewModel viewModel;
    /**
     * A new receiver is made in each onStart and unregistered in onStop.
     */
    BroadcastReceiver receiver;
    /**
     * Starts from a connectivity check in onCreate and is then updated by the receiver; NETWORK_UP
     * acts only while this is true.
     */
    boolean networkDown = false;
    /**
     * True from onPause until onResume; list clicks that arrive in this window are dropped.
     */
    boolean isPaused = false;
    /**
     * Set by SheetObserver while a sheet is open, so onStart does not register on the bus during
     * that time.
     */
    boolean sheetShowing = false;
    /**
     * Wall-clock time in ms of the last click that was handled; the starting value of 0 lets the
     * first click through.
     */
    long mLastClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_feeds_activity_layout);
        // Must come after setContentView, because the views are looked up in the content just set.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // The app has no bookmarks screen, so its toolbar entry is not shown.
        bookmarksItem.setVisibility(View.GONE);
        if (mBottomBar != null) {
            mBottomBar.setVisibility(View.GONE);
        }

        // After recreation the fragment manager restores the container under its tag; reusing it
        // avoids stacking a second container on top.
        Fragment existing = getSupportFragmentManager().findFragmentByTag(TabbedContainerFragment.TAG);
        if (existing instanceof TabbedContainerFragment) {
            tabbedContainerFragment = (TabbedContainerFragment) existing;
        } else {
            // Only computed when a new container is built; the tag is passed to newInstance so the
            // container can select the linked section itself.
            String deepLinkSectionTag = null;
            if (getIntent().getBooleanExtra("isFromDeepLink", false)
                    && getIntent().getIntExtra("deepLinkType", 0) == DeepLinkType.SECTION) {
                deepLinkSectionTag = getIntent().getStringExtra("section_name");
            }
            tabbedContainerFragment = TabbedContainerFragment.newInstance(buildFeeds(), false, deepLinkSectionTag);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_frame_layout, tabbedContainerFragment, TabbedContainerFragment.TAG)
                    .commit();
        }

        // Gives initNetworkDownSnackbar in onStart the state to show if the device is offline at
        // launch.
        networkDown = !ViceApiHelper.isInternetAvailable();

        prepareCast();
        setupCastButton(customMediaRouteButton);

        // On recreation the link is not handled again; handleDeepLink also removes the flag from
        // the intent.
        if (savedInstanceState == null) {
            handleDeepLink(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see the new link, not the one that
        // launched the activity.
        setIntent(intent);
        handleDeepLink(intent);
    }

    /**
     * One tab per main menu entry, in menu order; the first tab is marked as such.
     */
    private ArrayList<Fragment> buildFeeds() {
        ArrayList<Fragment> feeds = new ArrayList<>();
        for (ViceConstants.MenuOrder menuOrder : ViceConstants.Companion.getMainMenuOrder()) {
            // True only while nothing has been added. Example: for the order VIDEO, FOR_YOU,
            // POPULAR, the video tab takes no flag, so For You gets first=true and Popular gets
            // false.
            boolean first = feeds.isEmpty();
            switch (menuOrder.getFeedType()) {
                case FOR_YOU:
                    feeds.add(ForYouFragment.newInstance(menuOrder.getTitle(), menuOrder.getTag(), first));
                    break;
                case POPULAR:
                    feeds.add(PopularFragment.newInstance(menuOrder.getTitle(), menuOrder.getTag(), first));
                    break;
                case VIDEO:
                    // Video tabs take no first flag.
                    feeds.add(VideoFeedFragment.newInstance(menuOrder.getTitle(), menuOrder.getTag()));
                    break;
                case SECTION:
                    // The menu tag is passed both as the first argument and as the fourth.
                    feeds.add(FeedItemFragment.newInstanceBySection(menuOrder.getTag(), menuOrder.getSectionId(),
                            menuOrder.getTitle(), menuOrder.getTag(), TaggedFragment.READ_FEED, first));
                    break;
            }
        }
        return feeds;
    }

    /**
     * Articles and videos from links open in their sheets; a section link selects its tab, which
     * the container does from the tag given at creation or here for a new intent.
     */
    private void handleDeepLink(Intent intent) {
        // Also ends a second call for the same intent, because the flag is removed after handling.
        if (!intent.getBooleanExtra("isFromDeepLink", false)) {
            return;
        }
        String deepLinkUrl = intent.getStringExtra("deepLinkUrl");
        // A type that matches none of the three cases opens nothing, but the flag is still
        // cleared.
        switch (intent.getIntExtra("deepLinkType", 0)) {
            case DeepLinkType.ARTICLE: {
                ArticleDetailSheet articleDetailSheet = new ArticleDetailSheet();
                Bundle args = new Bundle();
                args.putInt("navigation_depth", 1);
                // Links carry a webId, while feed clicks pass contentId and the full article
                // model.
                args.putString("webId", intent.getStringExtra("webId"));
                args.putString("deepLinkUrl", deepLinkUrl);
                articleDetailSheet.setArguments(args);
                showArticleSheet(articleDetailSheet);
                break;
            }
            case DeepLinkType.VIDEO: {
                VideoPlayerSheet videoPlayerSheet = new VideoPlayerSheet();
                Bundle args = new Bundle();
                args.putString("contentId", intent.getStringExtra("videoId"));
                args.putString("deepLinkUrl", deepLinkUrl);
                videoPlayerSheet.setArguments(args);
                showVideoSheet(videoPlayerSheet);
                break;
            }
            case DeepLinkType.SECTION:
                // When called from onCreate, the container was just committed and has no view yet,
                // so onSectionClicked returns; the tag given to newInstance covers that case.
                onSectionClicked(intent.getStringExtra("section_name"));
                break;
        }
        // A link is handled once; recreating the screen must not open it again.
        intent.removeExtra("isFromDeepLink");
    }

    @Subscribe
    public void onEvent(ListItemOnClickEvent event) {
        // Example: a click handled at t=1000 blocks a click at t=1500 (500 < 800) and lets one
        // through at t=1900 (900 ≥ 800); dropped clicks do not move mLastClickTime.
        long clickTime = System.currentTimeMillis();
        // Clicks are dropped while paused or within 800 ms of the last handled click.
        if (isPaused || clickTime - mLastClickTime < CLICK_TIME_INTERVAL) {
            return;
        }
        mLastClickTime = clickTime;

        Bundle bundle = new Bundle();
        // Always a new bundle, so a click without a context still gets an empty bundle for the
        // checks and for the Show intent.
        if (event.feedContextBundle != null) {
            bundle.putAll(event.feedContextBundle);
        }
        BaseViceModel model = event.model;

        if (model == null) {
            // The For You "edit interests" tile posts a click without a model.
            if (bundle.getBoolean("isFromEditInterests", false)) {
                launchActivity(new Intent(this, UserInterestsActivity.class), true,
                        UserInterestsActivity.Companion.getUSER_INTERESTS_REQUEST_CODE());
            }
            return;
        }
        // For You, Popular and Video post their wrappers: the article or video they carry opens.
        if (model instanceof ForYou) model = ((ForYou) model).getRecord();
        else if (model instanceof Popular) model = ((Popular) model).getRecord();
        else if (model instanceof Latest) model = ((Latest) model).getRecord();

        // A model of any other type opens nothing, but the click has already updated
        // mLastClickTime.
        if (model instanceof Article) {
            Article article = (Article) model;
            ArticleDetailSheet articleDetailSheet = new ArticleDetailSheet();
            Bundle args = new Bundle();
            args.putInt("navigation_depth", 1);
            args.putString("contentId", article.getId());
            // The image URL from the event is passed as is, even when it is null.
            args.putString("sharedElementImageUrl", event.imageUrl);
            // The channel badge is added only when the article has a channel.
            if (article.getChannel() != null) {
                args.putString("channelBadgeUrl", article.getChannel().getBadge_url());
            }
            args.putString("articleTitle", article.getTitle());
            args.putParcelable("articleModel", article);
            articleDetailSheet.setArguments(args);
            showArticleSheet(articleDetailSheet);
        } else if (model instanceof Video) {
            Video video = (Video) model;
            VideoPlayerSheet videoPlayerSheet = new VideoPlayerSheet();
            Bundle args = new Bundle();
            args.putString("contentId", video.getId());
            // showId is added only when the video belongs to a show.
            if (video.getShow() != null) {
                args.putString("showId", video.getShow().getId());
            }
            videoPlayerSheet.setArguments(args);
            showVideoSheet(videoPlayerSheet);
        } else if (model instanceof Show) {
            Intent intent = new Intent(this, ShowDetailActivity.class);
            // Passes the whole show model together with its title, its id and the feed context;
            // request code 0.
            intent.putExtra("showModel", model);
            intent.putExtra("showName", ((Show) model).getDisplayTitle());
            intent.putExtra("contentId", model.getId());
            intent.putExtra("feedContextBundle", bundle);
            launchActivity(intent, true, 0);
        } else if (model instanceof Topic || model instanceof Channel) {
            Intent intent = new Intent(this, ContentFeedsActivity.class);
            // Topic and Channel differ only in the extra key they are stored under.
            if (model instanceof Topic) {
                intent.putExtra("topic", model);
            } else {
                intent.putExtra("channel", model);
            }
            intent.putExtra("navigation_depth", 1);
            launchActivity(intent, true, 0);
        }
    }

    @Subscribe
    public void onEvent(AnalyticsEvent event) {
        // Every event is logged under the screen name "Home", with null as the third argument.
        analyticsManager.trackEventByType(event.eventType, "Home", null, event.model, event.customDimensions);
    }

    private void showArticleSheet(ArticleDetailSheet articleDetailSheet) {
        // The observer is attached before show so it receives the sheet's onCreate.
        articleDetailSheet.setLifecycleObserver(new SheetObserver());
        articleDetailSheet.show(getSupportFragmentManager(), "article_detail_sheet");
    }

    private void showVideoSheet(VideoPlayerSheet videoPlayerSheet) {
        videoPlayerSheet.setLifecycleObserver(new SheetObserver());
        videoPlayerSheet.show(getSupportFragmentManager(), "video_player_sheet");
    }

    /**
     * While a sheet is showing, this screen leaves the bus so it does not handle that sheet's list
     * clicks; it registers again when the sheet is destroyed.
     */
    private class SheetObserver implements ViewActionHandler {
        /**
         * Called when the sheet is created; the isRegistered check avoids unregistering an
         * activity that is not on the bus.
         */
        @Override
        public void onCreate() {
            sheetShowing = true;
            if (EventBus.getDefault().isRegistered(HomeFeedsActivity.this)) {
                EventBus.getDefault().unregister(HomeFeedsActivity.this);
            }
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onDestroy() {
            // Registers again only if the activity is still live and at least STARTED; otherwise
            // the next onStart registers it, since sheetShowing is now false.
            sheetShowing = false;
            if (!isFinishing() && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)
                    && !EventBus.getDefault().isRegistered(HomeFeedsActivity.this)) {
                EventBus.getDefault().register(HomeFeedsActivity.this);
            }
        }
    }

    /**
     * Bound to the toolbar entries by HomeFeedsActivity_ViewBinding.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.search_item) {
            launchActivity(new Intent(this, SearchActivity.class), true, SearchActivity.SEARCH_REQUEST_CODE);
        } else if (id == R.id.account_item) {
            launchActivity(new Intent(this, AccountActivity.class), true, 0);
        } else if (id == R.id.cast_item) {
            // Forwards a tap on the toolbar item to the media route button.
            customMediaRouteButton.performClick();
        } else if (id == R.id.toolbar_image) {
            // The logo leads back to the first tab.
            if (tabbedContainerFragment != null) {
                tabbedContainerFragment.setSelectedTab(0);
            }
        }
    }

    /**
     * Selects the tab whose tag is the section's name, if there is one.
     */
    @Override
    public void onSectionClicked(String sectionName) {
        // Returns early until the container's view exists, such as during onCreate.
        if (sectionName == null || tabbedContainerFragment == null || tabbedContainerFragment.getView() == null) {
            return;
        }
        int position = tabbedContainerFragment.getTabPositionByTag(sectionName);
        // A negative position means no tab has that tag, and nothing changes.
        if (position >= 0) {
            tabbedContainerFragment.setSelectedTab(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // A search result from a section header selects that tab; all other results go on to the
        // interests check.
        if (requestCode == SearchActivity.SEARCH_REQUEST_CODE && data.getBooleanExtra("isFromSectionHeader", false)) {
            onSectionClicked(data.getStringExtra("section_name"));
        } else if ((requestCode == UserInterestsActivity.Companion.getUSER_INTERESTS_REQUEST_CODE()
                || data.getIntExtra("internal_request_code", 0) == UserInterestsActivity.Companion.getUSER_INTERESTS_REQUEST_CODE())
                && tabbedContainerFragment != null) {
            // New interests change what For You lists, whether saved here or through Account.
            Fragment forYou = tabbedContainerFragment.getFragmentByClass(ForYouFragment.class.toString());
            // For You is looked up by its class name; it is refreshed only if it is found.
            if (forYou instanceof ForYouFragment) {
                ((ForYouFragment) forYou).refresh();
            }
        }
    }

    /**
     * Called in onStart, so returning to the screen shows or hides the bar to match the current
     * network state.
     */
    public void initNetworkDownSnackbar() {
        if (networkDown) {
            SnackBarSingleton.getInstance().showSnackbarFor(coordinatorLayout);
        } else {
            SnackBarSingleton.getInstance().dismissSnackbar();
        }
    }

    @Override
    public void onStart() {
        // One receiver is registered for both actions; the single unregisterReceiver in onStop
        // removes it from both filters.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("NETWORK_DOWN".equals(intent.getAction())) {
                    networkDown = true;
                    SnackBarSingleton.getInstance().showSnackbarFor(coordinatorLayout);
                } else if ("NETWORK_UP".equals(intent.getAction()) && networkDown) {
                    Timber.d("NETWORK_UP");
                    networkDown = false;
                    if (tabbedContainerFragment != null) {
                        tabbedContainerFragment.onNetworkChange(NetworkNotification.NetworkStatus.NETWORK_UP);
                    }
                    SnackBarSingleton.getInstance().dismissSnackbar();
                }
            }
        };
        registerReceiver(receiver, new IntentFilter("NETWORK_DOWN"));
        registerReceiver(receiver, new IntentFilter("NETWORK_UP"));

        // Skipped while a sheet is open; SheetObserver.onDestroy registers the activity when the
        // sheet closes.
        if (!sheetShowing && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initNetworkDownSnackbar();
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clicks are accepted again from here.
        isPaused = false;
    }

    @Override
    protected void onPause() {
        // Set before super.onPause so clicks stop as the pause begins.
        isPaused = true;
        super.onPause();
    }

    @Override
    public void onStop() {
        unregisterReceiver(receiver);
        // Paired with the registration in onStart.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    //region FeedsListener
    @Override
    public void onGoToFullScreen() {
        // Hides the app bar and tabs and turns off pager swiping, so the full-screen content
        // cannot be swiped away.
        appBarLayout.setVisibility(View.GONE);
        if (tabbedContainerFragment != null) {
            tabbedContainerFragment.setTabLayoutVisibility(View.GONE);
            tabbedContainerFragment.setPagerSwipeEnabled(false);
        }
    }

    @Override
    public void onReturnFromFullScreen() {
        // Undoes onGoToFullScreen step by step.
        appBarLayout.setVisibility(View.VISIBLE);
        if (tabbedContainerFragment != null) {
            tabbedContainerFragment.setTabLayoutVisibility(View.VISIBLE);
            tabbedContainerFragment.setPagerSwipeEnabled(true);
        }
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void bumpMarginForMiniController(boolean visible) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentFrameLayout.getLayoutParams();
        // Example: with the mini controller shown and its view 120 px tall, the margin is 120;
        // when it is hidden or missing, the margin is 0. A view not yet laid out reports a height
        // of 0.
        params.bottomMargin = visible && getMiniController() != null && getMiniController().getView() != null
                ? getMiniController().getView().getHeight() : 0;
        contentFrameLayout.setLayoutParams(params);
    }
    //endregion

    @Override
    protected Class<?> getActivityClass() {
        // getClass gives the runtime class, so a subclass reports itself.
        return getClass();
    }

    @Override
    public HomeFeedsViewModel getViewModel() {
        // ViewModelProviders returns the same instance for this activity across configuration
        // changes, so calling this again replaces the field with that same instance.
        viewModel = ViewModelProviders.of(this, factory).get(HomeFeedsViewModel.class);
        return viewModel;
    }

    @Override
    public void injectSelf(AppComponent appComponent) {
        // Fills every @Inject field above, including factory, which getViewModel needs.
        appComponent.inject(this);
    }

    @Override
    protected PlayerManager getPlayerManager() {
        // Playback happens in the video sheet, which owns its player manager.
        return null;
    }
}

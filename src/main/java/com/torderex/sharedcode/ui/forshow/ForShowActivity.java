/*
 * Screen that shows content feeds for a topic, a channel or the full show list, picked from the
 * launching intent's extras. For topics and most channels it asks the view model for articles and
 * videos, observes both results and, once each has reported, passes the collected read/watch
 * fragments to setFeeds, which shows one fragment alone or several in a tabbed container. Item
 * clicks arrive as EventBus events while the screen is started and open the matching detail
 * screen. Network broadcasts toggle a shared snackbar, and cast listeners tint the route button,
 * show a one-time cast intro and lift the layout above the mini controller.
 */
package com.torderex.sharedcode.ui.forshow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.dagger.components.AppComponent;
import com.torderex.sharedcode.data.models.Article;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Channel;
import com.torderex.sharedcode.data.models.Collection;
import com.torderex.sharedcode.data.models.Show;
import com.torderex.sharedcode.data.models.Topic;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.ui.article.ArticleDetailActivity;
import com.torderex.sharedcode.ui.base.BaseActivity;
import com.torderex.sharedcode.ui.base.CastSessionListener;
import com.torderex.sharedcode.ui.feeds.TabbedContainerFragment;
import com.torderex.sharedcode.ui.feeds.featured.FeaturedFragment;
import com.torderex.sharedcode.ui.feeds.feeditem.FeedItemFragment;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.TaggedFragment;
import com.torderex.sharedcode.ui.feeds.shows.ShowsFragment;
import com.torderex.sharedcode.ui.feeds.videofeed.VideoFeedFragment;
import com.torderex.sharedcode.ui.settings.SettingsActivity;
import com.torderex.sharedcode.ui.show.ShowDetailActivity;
import com.torderex.sharedcode.ui.video.phone.VideoDetailActivity;
import com.torderex.sharedcode.ui.video.tablet.TabletVideoDetailActivity;
import com.torderex.sharedcode.ui.widgets.SnackBarSingleton;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;
import com.torderex.sharedcode.utils.EventBus.ListItemOnClickEvent;
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager;
import com.torderex.sharedcode.utils.PickProcFormatter;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceApiHelper;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.cast.CastHelper;
import com.torderex.sharedcode.utils.cast.CastMarginInterface;
import com.torderex.sharedcode.utils.glide.GlideHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class ForShowActivity extends BaseActivity<ForShowViewModel> implements CastMarginInterface, CastSessionListener {



    @Inject
    ForShowViewModelFactory factory;

    @Inject
    PreferenceManager preferenceManager;

    @BindView(R.id.parent_container)
    FrameLayout parentLayout;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.spinner)
    ProgressBar spinner;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textview_viceland_toolbar)
    ViceTextView toolbarTitle;
    @BindView(R.id.imageview_viceland_toolbar)
    ImageView toolbarImage;

    /**
     * Bound to this activity by Glide.with(this) in onCreate, and used to load the channel logo
     * into the toolbar.
     */
    private RequestManager requestManager;

    ForShowViewModel viewModel;
    TabbedContainerFragment tabbedContainerFragment;
    DialogFragment dialogFragment;
    BroadcastReceiver receiver;
    /**
     * Seeded in onCreate, updated by the network broadcasts and onResume, and read by
     * initNetworkDownSnackbar in onStart.
     */
    boolean networkDown = false;
    /**
     * Set in onDestroy; setFeeds and setToolbarIconByChannel check it and skip their view work
     * afterwards.
     */
    boolean isDestroyed = false;
    int count = 1;
    /**
     * Each observer sets its own flag when its stream reports, and both flags are cleared when
     * feeds are pushed, so setFeeds waits until articles and videos have both answered.
     */
    boolean articlesReady = false;
    boolean videosReady = false;
    /**
     * Set by the first non-null setFeeds call; the observers and the Viceland thread check it, so
     * they push feeds at most once.
     */
    boolean hasSetFeeds = false;
    int castPosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Phones are locked to portrait before super.onCreate, while tablets keep free rotation.
        if (!ViewHelper.isTablet())
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agnostic_feeds_activity_layout);
        ButterKnife.bind(this);

        setCastSessionListener(this, true);

        requestManager = Glide.with(this);

        // Configure the action bar
        setSupportActionBar(toolbar);
        // The built-in title is blanked because the header shows either toolbarTitle or
        // toolbarImage instead.
        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Bundle passedData = getIntent().getExtras();

        Topic topic = null;
        Channel channel = null;

        boolean displayAllShows = false;
        if(passedData != null){
            topic = passedData.getParcelable("topic");
            channel = passedData.getParcelable("channel");
            displayAllShows = passedData.getBoolean("displayAllShows", false);
        }

        // Priority is topic, then channel, then displayAllShows; with none of them no setup path
        // runs and no feeds are set.
        if(topic != null){
            setupForTopic(topic);
            observeByTopic(topic);
        } else if(channel != null){
            setupForChannel(channel);
            observeByChannel(channel);
        } else if(displayAllShows){
            setupForAllShows();
        }

        // Initial network state; onStart shows or hides the snackbar from it before any broadcast
        // arrives.
        if(ViceApiHelper.isInternetAvailable())
            networkDown = false;
        else networkDown = true;



        prepareCast();


    } // close onCreate method



    @Override
    protected Class getActivityClass() {
        return getClass();
    }

    @Override
    protected PlayerManager getPlayerManager() {
        return null;
    }

    //----------------------------------------------------------------------------------------------
    // EventBus
    //----------------------------------------------------------------------------------------------



    @Subscribe
    public void onEvent(ListItemOnClickEvent response) {
        Timber.d("EventBusSend receiveEvent");
        // A copy of the event's bundle, so putting showId in it below leaves the posted event's
        // bundle unchanged.
        Bundle bundle = new Bundle(response.feedContextBundle);
        BaseViceModel model = response.model;
        Timber.d("EventBusSend model null? " + (model == null));

        if (model != null) {
            Timber.d("EventBusSend model class: " + model.getClass());
            // Article, Video and Collection are matched by exact class, so their subclasses fall
            // through; Show is matched with instanceof, so its subclasses are handled.
            if (model.getClass().equals(Article.class)) {
                Intent intent = new Intent(ForShowActivity.this, ArticleDetailActivity.class);
                intent.putExtra("articleModel", model);
                intent.putExtra("contentId", model.getId());
                launchActivity(intent, true, 0);

            } else if (model.getClass().equals(Video.class)) {
                Intent intent;
                // Tablets open the tablet detail screen and phones the phone one; the same choice
                // recurs for collections and null models.
                if(ViewHelper.isTablet())
                    intent = new Intent(ForShowActivity.this, TabletVideoDetailActivity.class);
                else  intent = new Intent(ForShowActivity.this, VideoDetailActivity.class);

                Video video = ((Video)model);
                // The video's show id travels in the feed context, so the detail screen receives
                // it without the video model.
                if(video.getShow() != null)
                    bundle.putString("showId", video.getShow().getId());

                intent.putExtra("contentModel", model);
                intent.putExtra("contentId", model.getId());
                intent.putExtra("feedContextBundle", bundle);
                launchActivity(intent, true, 0);

            } else if (model.getClass().equals(Collection.class)) {
                Intent intent;
                if(ViewHelper.isTablet())
                    intent = new Intent(ForShowActivity.this, TabletVideoDetailActivity.class);
                else  intent = new Intent(ForShowActivity.this, VideoDetailActivity.class);

                // A collection passes only the feed context, with no content model or id.
                intent.putExtra("feedContextBundle", bundle);
                launchActivity(intent, true, 0);

            } else if (model instanceof Show) {

                Intent intent = new Intent(ForShowActivity.this, ShowDetailActivity.class);
                intent.putExtra("showModel", model);
                intent.putExtra("contentId", model.getId());
                intent.putExtra("feedContextBundle", bundle);
                launchActivity(intent, true, 0);
            }
        } else {
            // With no model, the feed context alone opens the video detail screen.
            Intent intent;
            if(ViewHelper.isTablet())
                intent = new Intent(ForShowActivity.this, TabletVideoDetailActivity.class);
            else intent = new Intent(ForShowActivity.this, VideoDetailActivity.class);

            intent.putExtra("feedContextBundle", bundle);
            launchActivity(intent, true, 0);
        }
    }


    //----------------------------------------------------------------------------------------------
    // Activity Lifecycle
    //----------------------------------------------------------------------------------------------

    @Override
    public void onStart(){
        IntentFilter filterDown = new IntentFilter("NETWORK_DOWN");
        IntentFilter filterUp = new IntentFilter("NETWORK_UP");
        // A fresh receiver each onStart, matching the unregister in onStop.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent.getAction().equals("NETWORK_DOWN")) {
                    networkDown = true;
                    SnackBarSingleton snackBar = SnackBarSingleton.getInstance();
                    snackBar.showSnackbarFor(parentLayout);
                } else if(intent.getAction().equals("NETWORK_UP")){
                    networkDown = false;
                    SnackBarSingleton.getInstance().dismissSnackbar();
                }
            }
        };
        // One receiver is registered twice, once per action; the single unregisterReceiver in
        // onStop removes both registrations.
        registerReceiver(receiver, filterDown);
        registerReceiver(receiver, filterUp);

        // Register for EventBus Events
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Applies networkDown as set in onCreate or by the last broadcast, since a broadcast sent
        // while stopped was missed.
        initNetworkDownSnackbar();
        super.onStart();
    }

    private void initNetworkDownSnackbar() {
        if (networkDown){
            SnackBarSingleton snackBar = SnackBarSingleton.getInstance();
            snackBar.showSnackbarFor(parentLayout);
        } else {
            SnackBarSingleton.getInstance().dismissSnackbar();
        }
    }


    @Override
    public void onStop(){
        unregisterReceiver(receiver);

        // Click events are not received while the activity is stopped.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        isDestroyed = true;
        Timber.d("HEAPDEBUG ContentFeedsActivity onDestroy");
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Rechecks connectivity on each resume and shows or dismisses the snackbar to match.
        if(ViceApiHelper.isInternetAvailable()) {
            networkDown = false;
            SnackBarSingleton.getInstance().dismissSnackbar();
        } else {
            networkDown = true;
            SnackBarSingleton snackBar = SnackBarSingleton.getInstance();
            snackBar.showSnackbarFor(parentLayout);
        }
        super.onResume();

        // The route button is tinted blue while a cast session is connected and white otherwise.
        if(getCastSession() != null) {
            if (getCastSession().isConnected()) {
                ViewHelper.tintMediaRouteButton(R.color.cast_blue_background, getMediaRouteButton());
            } else {
                ViewHelper.tintMediaRouteButton(R.color.white, getMediaRouteButton());
            }
        }

        // After 500 ms, reads the mini controller's visibility and sets the bottom margin from it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bumpMarginForMiniController(getMiniController().isVisible());
            }
        }, 500);
    }

    @Override
    protected void onPause() {

        super.onPause();
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_cast_only, menu);
        // Only the account item is made visible in the cast menu; its click opens settings in
        // onOptionsItemSelected.
        menu.findItem(R.id.action_account).setVisible(true);
        setupCastButton(menu, R.id.media_route_menu_item, -1);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_account) {
            Intent intent = new Intent(this, SettingsActivity.class);
            launchActivity(intent);
            return true;
        } else if(item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed(){
        // Back always finishes this screen directly.
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a rotation the cast intro is shown again, rebuilt against the new decor view and
        // the toolbar's current visible item count.
        if(ViewHelper.castIntroShowing){
            int menuItemsCount = ViewHelper.getVisibleMenuItemCount(toolbar.getMenu());
            ViewHelper.showCastIntro((ViewGroup) getWindow().getDecorView(), menuItemsCount);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void bumpMarginForMiniController(boolean visible) {
        // Assumes the coordinator's parent is a FrameLayout, or the cast throws; e.g. a visible
        // 120 px mini controller gives a 120 px bottom margin, and a hidden one gives 0.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) coordinatorLayout.getLayoutParams();
        layoutParams.bottomMargin = visible ? getMiniController().getView().getHeight() : 0;
        coordinatorLayout.setLayoutParams(layoutParams);
    }

    public void setFeeds(final ArrayList<Fragment> fragments){
        Timber.d("setFeeds");
        // A null list is ignored and leaves hasSetFeeds false.
        if (fragments == null) return;
        // Set before the destroyed check and before the runnable runs, so any later caller already
        // sees it true.
        hasSetFeeds = true;
        if (!isDestroyed) {
            // Posted to the UI thread because the Viceland path calls this from a background
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Once a tabbed container exists, later lists replace its feeds instead of
                    // adding another fragment.
                    if(tabbedContainerFragment != null) {
                        tabbedContainerFragment.updateFeeds(fragments);
                    } else if(fragments.size() == 1) {
                        // no need for a tabbed container. Add the single fragment
                        getSupportFragmentManager().beginTransaction().add(R.id.layout_fragment_container, fragments.get(0), TabbedContainerFragment.TAG).commitAllowingStateLoss();
                    } else {
                        tabbedContainerFragment = TabbedContainerFragment.newInstance(fragments, false, null);
                        getSupportFragmentManager().beginTransaction().add(R.id.layout_fragment_container, tabbedContainerFragment, TabbedContainerFragment.TAG).commitAllowingStateLoss();
                    }
                    // Hides the loading spinner however the feeds were attached.
                    spinner.setVisibility(View.GONE);
                }
            });
        }
    }


    public void setupForAllShows() {
        // No feeds are built if the activity is already finishing.
        if(isFinishing())
            return;
        setToolbarIconByChannelDrawable(ContextCompat.getDrawable(this, R.drawable.vice_thick_white1));
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ShowsFragment.newInstance("", "shows"));
        // One fragment, so setFeeds adds it directly without tabs.
        setFeeds((ArrayList<Fragment>) fragments);
    }


    public void setupForTopic(final Topic topic) {
        // Starts both requests; the results arrive through the observers registered in
        // observeByTopic.
        viewModel.getArticlesByTopic(topic.getId(), 1, 1);
        viewModel.getVideosByTopic(topic.getId(), 1, 1);

        // Falls back to the upper-cased name when display_name is null or empty, e.g. display_name
        // "" and name "news" give "NEWS"; setToolbarTitle upper-cases again either way.
        String title = (topic.getDisplay_name() == null || topic.getDisplay_name().isEmpty()) ? topic.getName().toUpperCase() : topic.getDisplay_name();
        setToolbarTitle(title);
    }


    public void setupForChannel(final Channel channel) {
        final ArrayList<Fragment> fragments = new ArrayList<>();

        // Case-insensitive match, so "Viceland" and "VICELAND" both take this path.
        if(channel.getName().toLowerCase().equals("viceland")) {

            Timber.d("VicelandChannelFragment");

            Bundle articleBundle = new Bundle();
            articleBundle.putBoolean("displayViceland", true);
            fragments.add(FeaturedFragment.newInstance("latest".toUpperCase(), ViceApplication.getContext().getString(R.string.latest).toUpperCase(), articleBundle, TaggedFragment.WATCH_FEED));

            // The push runs on a new thread, and setFeeds reposts the view work to the UI thread;
            // the hasSetFeeds check skips it if feeds were already set.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if(!hasSetFeeds)
                        setFeeds(fragments);
                }
            }).start();
        }  else {

            // Any other channel loads articles and videos, and observeByChannel decides the tabs
            // once both answer.
            viewModel.getArticlesByChannel(channel.getId(), 1, 1);
            viewModel.getVideosByChannel(channel.getId(), 1, 1);

            // Channels show a logo image in the toolbar rather than a text title.
            setToolbarIconByChannel(channel);

            }


    }

    public void observeByTopic(final Topic topic){

        // One list shared by both observers; setFeeds receives this same list, so later additions
        // change it.
        final ArrayList<Fragment> fragments = new ArrayList<>();

        viewModel.articlesState(topic.getId(), Topic.class).observe(this, state -> {

            state.getError();
            if (state.getData().size() > 0) {
                // Inserted at index 0, so whichever stream answers last comes first: articles then
                // videos gives [watch, read].
                fragments.add(0, FeedItemFragment.newInstanceTopic(topic,ViceApplication.getContext().getString(R.string.read).toUpperCase(), "read", FeedItemFragment.READ, true, false));

                articlesReady = true;
                if(videosReady && !hasSetFeeds) {
                    articlesReady = false;
                    videosReady = false;
                    Timber.d("1");
                    setFeeds(fragments);
                }


            } else {
                // An empty result still marks articles ready, so the videos result alone can
                // complete the pair and push the feeds.
                articlesReady = true;
                if(videosReady && !hasSetFeeds) {
                    articlesReady = false;
                    videosReady = false;
                    Timber.d("2");
                    setFeeds(fragments);
                }
            }
        });


        viewModel.videosState(topic.getId(), Topic.class).observe(this, state -> {
            state.getError();
            if(state.getData().size() > 0) {

                // A topic with videos adds a watch fragment built from the topic itself.
                fragments.add(0, FeedItemFragment.newInstanceTopic(topic,ViceApplication.getContext().getString(R.string.watch).toUpperCase(), "watch", FeedItemFragment.WATCH, true, false));

                videosReady = true;
                if (articlesReady && !hasSetFeeds) {
                    articlesReady = false;
                    videosReady = false;
                    Timber.d("1");
                    setFeeds(fragments);
                }


            } else {
                videosReady = true;
                if(articlesReady && !hasSetFeeds) {
                    articlesReady = false;
                    videosReady = false;
                    Timber.d("2");
                    setFeeds(fragments);
                }
            }


        });
    }

    public void observeByChannel(final Channel channel){

        final ArrayList<Fragment> fragments = new ArrayList<>();

        viewModel.articlesState(channel.getId(), Channel.class).observe(this, state -> {

            state.getError();
            if (state.getData().size() > 0) {

                // Channel fragments are appended, so the tab order follows arrival order: articles
                // first gives [read, watch].
                fragments.add(FeedItemFragment.newInstanceChannel(channel,ViceApplication.getContext().getString(R.string.read).toUpperCase(), "read", FeedItemFragment.READ, true, false));

                articlesReady = true;
                if(videosReady && !hasSetFeeds) {
                    articlesReady = false;
                    videosReady = false;
                    Timber.d("4");
                    setFeeds(fragments);
                }


            } else {
                articlesReady = true;
                if(videosReady && !hasSetFeeds) {
                    articlesReady = false;
                    videosReady = false;
                    Timber.d("2");
                    setFeeds(fragments);
                }
            }
        });


        viewModel.videosState(channel.getId(), Channel.class).observe(this, state -> {
            state.getError();
            if(state.getData().size() > 0) {

                // A channel with videos adds a generic video feed, not one built from the channel.
                fragments.add( VideoFeedFragment.newInstance(ViceApplication.getContext().getString(R.string.watch).toUpperCase(), "watch"));

                videosReady = true;
                if (articlesReady && !hasSetFeeds) {
                    articlesReady = false;
                    videosReady = false;
                    Timber.d("4");
                    setFeeds(fragments);
                }


            } else {
                videosReady = true;
                if(articlesReady && !hasSetFeeds) {
                    articlesReady = false;
                    videosReady = false;
                    Timber.d("2");
                    setFeeds(fragments);
                }
            }


        });
    }


    public void setToolbarTitle(String title){
        toolbarImage.setVisibility(View.GONE);
        toolbarTitle.setVisibility(View.VISIBLE);
        // The title is always shown upper-cased, in place of the toolbar image.
        toolbarTitle.setText(title.toUpperCase());

    }

    public void setToolbarIconByChannelDrawable(Drawable drawable){
        toolbarImage.setVisibility(View.VISIBLE);
        toolbarTitle.setVisibility(View.GONE);

        // A null drawable shows the image view but leaves whatever image it already had.
        if(drawable != null) {
            toolbarImage.setImageDrawable(drawable);
            return;
        }
    }

    public void setToolbarIconByChannel(Channel channel){
        toolbarImage.setVisibility(View.VISIBLE);
        toolbarTitle.setVisibility(View.GONE);

        // Loads the channel's light logo at the image view's current size, skipping Glide's memory
        // cache and caching the resource on disk; nothing loads after onDestroy.
        if(!isDestroyed)
            GlideHelper.loadIntoImageView(requestManager, channel.getLightLogoUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_DEFAULT), toolbarImage,
                    toolbarImage.getWidth(), toolbarImage.getHeight(), PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_WIDTH_HEIGHT_JPEG,
                    new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.RESOURCE).fitCenter().override(Integer.MIN_VALUE, Integer.MIN_VALUE), false);


    }



    //----------------------------------------------------------------------------------------------
    // Injection
    //----------------------------------------------------------------------------------------------

    @Override
    public void injectSelf(AppComponent appComponent) {
        appComponent.inject(this);
    }

    //----------------------------------------------------------------------------------------------
    // Cast
    //----------------------------------------------------------------------------------------------


    @Override
    protected void prepareCast() {
        super.prepareCast();
        // Cast listeners are attached only when Google Play Services checks out and a cast context
        // exists.
        if (CastHelper.checkGooglePlayServices(this) && getCastContext() != null) {
            setRemoteMediaClientListener(new RemoteMediaClient.Listener() {
                @Override
                public void onStatusUpdated() {
                    // Reacts only when the remote player goes idle because the media finished
                    // playing, not when it is paused or stopped.
                    if (getRemoteMediaClient() != null && getRemoteMediaClient().getPlayerState() == MediaStatus.PLAYER_STATE_IDLE) {
                        if (getRemoteMediaClient().getIdleReason() == MediaStatus.IDLE_REASON_FINISHED) {
                            // Clears the stored id of the content being cast, then resizes the
                            // layout for the mini controller's current visibility.
                            preferenceManager.putString("castingContentId", null); // just finished casting something.. so reset
                            bumpMarginForMiniController(getMiniController().isVisible());
                        }
                    }
                }

                @Override
                public void onMetadataUpdated() {

                }

                @Override
                public void onQueueStatusUpdated() {

                }

                @Override
                public void onPreloadStatusUpdated() {

                }

                @Override
                public void onSendingRemoteMediaRequest() {

                }


                @Override public void onAdBreakStatusUpdated() {

                }
            });

            setCastStateListener(new CastStateListener() {
                @Override
                public void onCastStateChanged(int castState) {
                    // Any state other than NO_DEVICES_AVAILABLE means a device was found.
                    if (castState != CastState.NO_DEVICES_AVAILABLE) {
                        // cast button is visible; show overlay if hasn't shown already
                        boolean hasShownOverlay = preferenceManager.getBoolean("HasShownCastOverlay", false);
                        if (!hasShownOverlay) {
                            int menuItemsCount = ViewHelper.getVisibleMenuItemCount(toolbar.getMenu());
                            if (getSupportActionBar() != null)
                                getSupportActionBar().show();
                            // The action bar is shown first so the intro can point at the cast
                            // button among the visible menu items.
                            ViewHelper.showCastIntro((ViewGroup) getWindow().getDecorView(), menuItemsCount);
                            preferenceManager.putBoolean("HasShownCastOverlay", true);
                        }
                    }
                }
            });

        }
    }


    //----------------------------------------------------------------------------------------------
    // ViewModel
    //----------------------------------------------------------------------------------------------

    @Override
    public void onSessionEnded(CastSession castSession, int error) {
        Timber.d("VicelandFeeds disconnected");
        // Ending a session resets the route button to white, matching its disconnected look in
        // onResume.
        ViewHelper.tintMediaRouteButton(R.color.white, getMediaRouteButton());
    }

    @Override
    public ForShowViewModel getViewModel() {
        // The injected factory builds the view model through ViewModelProviders, so the same
        // instance is returned for this activity's store; the result is cached in viewModel, which
        // the setup and observe methods use.
        return viewModel = ViewModelProviders.of(this, factory).get(ForShowViewModel.class);
    }





}

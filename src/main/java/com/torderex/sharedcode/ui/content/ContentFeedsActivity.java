/*
 * Shows a feed screen for one topic, one channel or the full show list, and sends taps on its
 * items to the matching detail screen. setupContent reads the topic or channel from the intent and
 * starts article and video loads through the view model. The observers add a read or watch tab to
 * the shared fragments list, set ready and fail flags, and call handleLoadedFeed. That method
 * shows an error, or passes the list to setFeeds once both loads have answered. setFeeds places
 * one fragment directly, or several inside a TabbedContainerFragment, in both cases under
 * TabbedContainerFragment.TAG, which click handling, pause and network recovery look up later; a
 * broadcast receiver and an EventBus subscription live from onStart to onStop, and Cast listeners
 * keep the content clear of the mini controller.
 */
package com.torderex.sharedcode.ui.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.material.snackbar.Snackbar;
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
import com.torderex.sharedcode.ui.Status;
import com.torderex.sharedcode.ui.base.BaseActivity;
import com.torderex.sharedcode.ui.base.BaseFragment;
import com.torderex.sharedcode.ui.base.CastSessionListener;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.TaggedFragment;
import com.torderex.sharedcode.ui.feeds.NetworkNotification;
import com.torderex.sharedcode.ui.feeds.TabbedContainerFragment;
import com.torderex.sharedcode.ui.feeds.featured.FeaturedFragment;
import com.torderex.sharedcode.ui.feeds.feeditem.FeedItemFragment;
import com.torderex.sharedcode.ui.feeds.shows.ShowsFragment;
import com.torderex.sharedcode.ui.settings.SettingsActivity;
import com.torderex.sharedcode.ui.show.ShowDetailActivity;
import com.torderex.sharedcode.ui.video.phone.VideoDetailActivity;
import com.torderex.sharedcode.ui.video.tablet.TabletVideoDetailActivity;
import com.torderex.sharedcode.ui.widgets.SnackBarSingleton;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;
import com.torderex.sharedcode.utils.EventBus.ListItemOnClickEvent;
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PickProcFormatter;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceApiHelper;
import com.torderex.sharedcode.utils.ViceConstants;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.analytics.AnalyticsDataBuilder;
import com.torderex.sharedcode.utils.analytics.AnalyticsHelper;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;
import com.torderex.sharedcode.utils.cast.CastHelper;
import com.torderex.sharedcode.utils.cast.CastMarginInterface;
import com.torderex.sharedcode.utils.glide.GlideHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

/**
 * setupContent can run more than once: in onCreate, and again when the network returns while the
 * error view is showing or before any feed was set. Each run rebuilds the fragments list and
 * restarts the loads.
 */
public class ContentFeedsActivity extends BaseActivity<ContentFeedsViewModel>
    implements CastMarginInterface, CastSessionListener {
  Snackbar snackbar;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.layout_fragment_container)
  FrameLayout frameLayoutContainer;

  @Inject
  AnalyticsManager analyticsManager;
  @Inject
  AdobePassDelegate adobePassDelegate;
  @Inject
  LocaleManager localeManager;

  @BindView(R.id.spinner)
  ProgressBar spinner;

  @BindView(R.id.error_msg_desc_tv)
  TextView errorDescTextView;

  @BindView(R.id.error_msg_title_tv)
  TextView errorTitleTextView;

  @BindView(R.id.imageview_viceland_toolbar)
  ImageView toolbarImage;

  @BindView(R.id.textview_viceland_toolbar)
  ViceTextView toolbarTitle;

  @BindView(R.id.error_view_scrollview)
  NestedScrollView errorView;

  @BindView(R.id.coordinator_layout)
  CoordinatorLayout coordinatorLayout;

  @BindView(R.id.parent_container)
  FrameLayout parentLayout;

  /**
   * Assigned only inside getViewModel. The load helpers call methods on it, so getViewModel has to
   * have run before setupContent.
   */
  ContentFeedsViewModel viewModel;
  @Inject
  ContentFeedsViewModelFactory factory;

  /**
   * Created anew in every onStart, registered for both network actions, and unregistered in
   * onStop.
   */
  BroadcastReceiver receiver;

  /**
   * True while the screen treats the device as offline. onCreate and onResume set it from a direct
   * check, and the NETWORK_DOWN and NETWORK_UP broadcasts flip it. Recovery work on NETWORK_UP
   * runs only while this is true.
   */
  boolean networkDown = false;
  /**
   * Set once the error view has replaced the feed container. While it is set, NETWORK_UP rebuilds
   * the content instead of notifying the existing feed.
   */
  boolean isShowingErrorConnection = false;

  boolean videosCacheFail = false;
  boolean articlesCacheFail = false;

  boolean videosNetworkFail = false;
  boolean articlesNetworkFail = false;

  /**
   * Read from the intent in onCreate. When true, the up button finishes this activity instead of
   * using the base class handling.
   */
  boolean fromChannelBadge = false;

  /**
   * setupContent sets one of these, and a topic wins when both extras exist. When the intent has
   * neither, both stay false.
   */
  private boolean isChannel = false;
  private boolean isTopic = false;

  private Channel channel = null;
  private Topic topic = null;

  /**
   * Last screen name sent as a screen event. It starts empty, so the first non-empty name is
   * tracked.
   */
  private String currentScreenName = "";

  DialogFragment dialogFragment;
  /**
   * Request code used only for article launches. onActivityResult checks it to re-send the screen
   * event when the article returns RESULT_OK.
   */
  private final int ARTICLE_SCREEN_REQUEST_CODE = 30;

  /**
   * Static, and overwritten by each setupContent call with the localized tab labels before any
   * load helper upper-cases them for tab titles.
   */
  private static String READ_TAG = "";
  private static String WATCH_TAG = "";

  /**
   * Starts at -1 and is passed to the video detail screen when a cast session ends.
   */
  private int castPosition = -1;
  @Inject PreferenceManager preferenceManager;

  /**
   * Set first in onDestroy. setFeeds, showErrorMessage and setToolbarIconByChannel check it, so
   * loads that finish after destruction do no UI work.
   */
  boolean isDestroyed = false;
  /**
   * Static, so every instance of this activity shares it. It is refreshed in each onStart, and
   * setFeeds fills it in if it is still null.
   */
  private static FragmentManager fragmentManager;
  int count = 1;

  /**
   * Glide manager tied to this activity, created in onCreate and used to load the channel logo.
   */
  private RequestManager requestManager;

  /**
   * This screen plays no video itself, so it hands no player manager to the base class.
   */
  @Override
  protected PlayerManager getPlayerManager() {
    return null;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    Timber.d("onCreate");

    // Phones are locked to portrait before super.onCreate and setContentView, so the first layout
    // is already portrait. Tablets may rotate.
    if (!ViewHelper.isTablet()) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    super.onCreate(savedInstanceState);
    setContentView(R.layout.agnostic_feeds_activity_layout);
    ButterKnife.bind(this);

    requestManager = Glide.with(this);

    setSupportActionBar(toolbar);
    // The action bar title is cleared because the toolbar shows its own logo image or title text
    // view. The up arrow is enabled.
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle("");
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    fromChannelBadge = getIntent().getBooleanExtra("fromChannelBadge", false);

    // Runs the topic or channel setup, which needs viewModel. networkDown is set afterwards and
    // only drives the snackbar and the NETWORK_UP recovery path.
    setupContent();

    if (ViceApiHelper.isInternetAvailable()) {
      networkDown = false;
    } else {
      networkDown = true;
    }

    prepareCast();
  }

  @Override
  protected void prepareCast() {
    super.prepareCast();

    // Listeners are attached only when Google Play services are usable and a Cast context exists.
    // Otherwise the screen runs without Cast callbacks.
    if (CastHelper.checkGooglePlayServices(this) && getCastContext() != null) {
      // set up cast listeners
      setRemoteMediaClientListener(
          new RemoteMediaClient.Listener() {
            @Override
            public void onStatusUpdated() {
              // this happens on end of video so we want to force re-calc layout
              if (getRemoteMediaClient() != null
                  && getRemoteMediaClient().getPlayerState() == MediaStatus.PLAYER_STATE_IDLE
                  && getRemoteMediaClient().getIdleReason() == MediaStatus.IDLE_REASON_FINISHED) {
                // When the remote player goes idle because the video finished, the stored casting
                // id is cleared, so onSessionEnded will not reopen that video. The margin is then
                // recomputed for the mini controller's new visibility.
                preferenceManager.putString("castingContentId", null);
                bumpMarginForMiniController(getMiniController().isVisible());
              }
            }

            @Override
            public void onMetadataUpdated() {}

            @Override
            public void onQueueStatusUpdated() {}

            @Override
            public void onPreloadStatusUpdated() {}

            @Override
            public void onSendingRemoteMediaRequest() {}

            @Override
            public void onAdBreakStatusUpdated() {}
          });

      // set up cast intro overlay listener
      setCastStateListener(
          new CastStateListener() {
            @Override
            public void onCastStateChanged(int newState) {
              // Shows the Cast intro overlay once, as soon as any Cast device is available. The
              // HasShownCastOverlay preference stored right after keeps it from showing again on
              // later state changes or later launches.
              if (newState != CastState.NO_DEVICES_AVAILABLE
                  && !preferenceManager.getBoolean("HasShownCastOverlay", false)) {
                // The number of visible toolbar menu items is passed to showCastIntro together
                // with the decor view. onConfigurationChanged recomputes the same pair when the
                // intro is redrawn.
                final int buttons = ViewHelper.getVisibleMenuItemCount(toolbar.getMenu());

                // make sure the toolbar is showing
                if (getSupportActionBar() != null) {
                  // Forces the action bar visible so the toolbar is on screen while the intro
                  // shows.
                  getSupportActionBar().show();
                }
                ViewHelper.showCastIntro((ViewGroup) getWindow().getDecorView(), buttons);
                preferenceManager.putBoolean("HasShownCastOverlay", true);
              }
            }
          });
    }
  }

  @Override
  protected Class getActivityClass() {
    return getClass();
  }

  /**
   * Takes topic and channel from the intent extras on each run, so a re-run after NETWORK_UP
   * reloads the same subject. With no extras, both fields keep their earlier values.
   */
  private void setupContent() {
    if (getIntent().getExtras() != null) {
      topic = getIntent().getExtras().getParcelable("topic");
      channel = getIntent().getExtras().getParcelable("channel");
    }

    READ_TAG = ViceApplication.getContext().getString(R.string.read);
    WATCH_TAG = ViceApplication.getContext().getString(R.string.watch);

    // With both extras present, only the topic is loaded. channel stays set, and the analytics
    // screen names still receive it. With neither extra nothing is loaded here, and onStart's
    // all-shows check handles that mode.
    if (topic != null) {
      isTopic = true;
      isChannel = false;
      setupForTopic();
    } else if (channel != null) {
      isChannel = true;
      isTopic = false;

      setupForChannel(channel);
    }
  }

  /**
   * EventBus handler for item taps, active between onStart and onStop. The model's exact class
   * picks the target: Article, Video and Collection must match exactly, while Show also accepts
   * subclasses. A null model stands for a panel tap without an item and opens the video detail
   * screen with only the feed bundle.
   */
  @Subscribe
  public void onEvent(ListItemOnClickEvent event) {
    Timber.d("EventBusSend receiveEvent");

    // Copied so that adding showId below leaves the bundle held by the event unchanged.
    Bundle bundle = new Bundle(event.feedContextBundle);
    BaseViceModel model = event.model;
    Timber.d("EventBusSend model null? " + (model == null));

    if (model != null) {

      String currentTabTag = "";
      // The fragment under this tag is either the tab container or, when only one feed exists,
      // that feed itself. Its selected tab or own tag feeds the analytics screen name.
      Fragment fragment = getSupportFragmentManager().findFragmentByTag(TabbedContainerFragment.TAG);

      if (fragment instanceof TabbedContainerFragment) {
        currentTabTag = ((TabbedContainerFragment) fragment).getSelectedTabTag();
      } else if (fragment instanceof TaggedFragment) {
        currentTabTag = ((TaggedFragment) fragment).getFragmentTag();
      }

      Timber.d("EventBusSend model class: " + model.getClass());
      if (model.getClass().equals(Article.class)) {

        Intent intent = new Intent(this, ArticleDetailActivity.class);
        intent.putExtra("fromContentFeeds", true);
        // The depth is one more than this screen's own. With no incoming extra this screen counts
        // as 1 and the child gets 2; a child opened from depth 2 gets 3.
        intent.putExtra(
            "navigation_depth",
            getIntent().getIntExtra("navigation_depth", 1) + 1);
        intent.putExtra(
            "source_section", getIntent().getStringExtra("source_section"));
        intent.putExtra(
            "source_subsection",
            getIntent().getStringExtra("source_subsection"));
        intent.putExtra("articleModel", model);
        intent.putExtra("contentId", model.getId());
        intent.putExtra("sourceSection", "Explore");
        intent.putExtra("sharedElementImageUrl", event.imageUrl);
        intent.putExtra("channelBadgeUrl", ((Article) event.model).getChannel().getBadge_url());
        intent.putExtra("articleTitle", event.title);

        handleClickEvent(
            "ReadSection | Click | Read_Article",
            "Read_Article",
            "ReadSection",
            AnalyticsHelper.getScreenNameFromTag(currentTabTag, isTopic, channel),
            model);

        // Launched with ARTICLE_SCREEN_REQUEST_CODE, the only launch here that expects a result.
        // Returning from an article can therefore re-track this screen.
        launchActivity(intent, true, ARTICLE_SCREEN_REQUEST_CODE);
      } else if (model.getClass().equals(Video.class)) {
        Class clazz;

        // Tablets and phones use separate video detail screens. The same choice is made for
        // collections, panel taps and the cast hand-off.
        clazz = (ViewHelper.isTablet() ? TabletVideoDetailActivity.class : VideoDetailActivity.class);

        Intent intent = new Intent(this, clazz);
        intent.putExtra("fromContentFeeds", true);

        Video video = (Video) model;
        // The show id travels inside the copied feed bundle, not as its own extra.
        if (video.getShow() != null) {
          bundle.putString("showId", video.getShow().getId());
        }

        intent.putExtra(
            "navigation_depth",
            getIntent().getIntExtra("navigation_depth", 1) + 1);
        intent.putExtra(
            "source_section", getIntent().getStringExtra("source_section"));
        intent.putExtra(
            "source_subsection",
            getIntent().getStringExtra("source_subsection"));
        intent.putExtra("contentModel", model);
        intent.putExtra("contentId", model.getId());
        intent.putExtra("feedContextBundle", bundle);

        handleClickEvent(
            "WatchSection | Click | Watch_Video",
            "Watch_Video",
            "WatchSection",
            AnalyticsHelper.getScreenNameFromTag(currentTabTag, isTopic, channel),
            model);

        launchActivity(intent, true, 0);
      } else if (model.getClass().equals(Collection.class)) {
        // Collections pass no model or content id, only the navigation extras and the feed bundle.
        Intent intent = new Intent(this, ViewHelper.isTablet() ? TabletVideoDetailActivity.class : VideoDetailActivity.class);
        intent.putExtra("fromContentFeeds", true);
        intent.putExtra("navigation_depth", getIntent().getIntExtra("navigation_depth", 1) + 1);
        intent.putExtra("source_section", getIntent().getStringExtra("source_section"));
        intent.putExtra("source_subsection", getIntent().getStringExtra("source_subsection"));
        intent.putExtra("feedContextBundle", bundle);
        launchActivity(intent, true, 0);
      } else if (model instanceof Show) {
        Intent intent = new Intent(this, ShowDetailActivity.class);
        intent.putExtra(
            "navigation_depth",
            getIntent().getIntExtra("navigation_depth", 1) + 1);
        intent.putExtra(
            "source_section", getIntent().getStringExtra("source_section"));
        intent.putExtra(
            "source_subsection",
            getIntent().getStringExtra("source_subsection"));
        intent.putExtra("fromContentFeeds", true);
        intent.putExtra("showModel", model);
        intent.putExtra("showName", ((Show) model).getDisplayTitle());
        intent.putExtra("contentId", model.getId());
        intent.putExtra("feedContextBundle", bundle);
        launchActivity(intent, true, 0);
      }
    } else {
      // Only the free-episodes panel is tracked, under a fixed screen name instead of one derived
      // from the current tab. Other taps without a model navigate with no analytics event.
      boolean isFreeEpisodesPanel = bundle.getBoolean("freeEpisodes");

      if (isFreeEpisodesPanel) {
        handleClickEvent(
            "WatchSection | Click | VICE TV Free CTA",
            "VICE TV Free CTA",
            "WatchSection",
            "Channel - VICE TV",
            model);
      }

      Intent intent;

      Class clazz;
      clazz = (ViewHelper.isTablet() ? TabletVideoDetailActivity.class : VideoDetailActivity.class);

      intent = new Intent(this, clazz);

      intent.putExtra(
          "navigation_depth",
          getIntent().getIntExtra("navigation_depth", 1) + 1);
      intent.putExtra(
          "source_section", getIntent().getStringExtra("source_section"));
      intent.putExtra(
          "source_subsection", getIntent().getStringExtra("source_subsection"));
      intent.putExtra("fromContentFeeds", true);
      intent.putExtra("feedContextBundle", bundle);
      launchActivity(intent, true, 0);
    }
  }

  /**
   * Registers the network receiver and the EventBus subscriber before super.onStart, then brings
   * the snackbar in line with networkDown. onStop undoes both registrations, so they pair up per
   * start and stop.
   */
  @Override
  public void onStart() {
    IntentFilter networkDownFilter = new IntentFilter("NETWORK_DOWN");
    IntentFilter networkUpFilter = new IntentFilter("NETWORK_UP");

    receiver =
        new BroadcastReceiver() {
          @Override
          public void onReceive(Context context, Intent intent) {
            // NETWORK_DOWN marks the screen offline and shows the snackbar, even when it was
            // already offline.
            if (intent.getAction().equals("NETWORK_DOWN")) {
              networkDown = true;

              SnackBarSingleton.getInstance().showSnackbarFor(parentLayout);
            } else if (intent.getAction().equals("NETWORK_UP")) {
              Timber.d("NETWORK_UP");
              // NETWORK_UP does nothing unless the screen had been marked offline, so repeated up
              // broadcasts are ignored.
              if (networkDown) {
                networkDown = false;

                // With feeds already shown and no error view, the existing feed is told to
                // refresh. It is reached through the kept container reference, or through the
                // fragment found by tag when that fragment is a container or a BaseFragment.
                if (!isShowingErrorConnection && hasSetFeeds) {
                  if (tabbedContainerFragment != null) {
                    tabbedContainerFragment.onNetworkChange(NetworkNotification.NetworkStatus.NETWORK_UP);
                  } else if (getSupportFragmentManager().findFragmentByTag(TabbedContainerFragment.TAG) instanceof TabbedContainerFragment) {
                    ((TabbedContainerFragment) getSupportFragmentManager().findFragmentByTag(TabbedContainerFragment.TAG)).onNetworkChange(NetworkNotification.NetworkStatus.NETWORK_UP);
                  } else if (getSupportFragmentManager().findFragmentByTag(TabbedContainerFragment.TAG) instanceof BaseFragment) {
                    ((BaseFragment) getSupportFragmentManager().findFragmentByTag(TabbedContainerFragment.TAG)).onNetworkChange(NetworkNotification.NetworkStatus.NETWORK_UP);
                  }
                } else {
                  // Otherwise (error view showing, or no feeds yet) every load flag is reset and
                  // the container is shown again before setupContent reloads. Without the reset, a
                  // stale articlesReady would let handleFeeds act on the first new video answer
                  // alone.
                  articlesReady = false;
                  videosReady = false;
                  videosCacheFail = false;
                  articlesCacheFail = false;
                  articlesNetworkFail = false;
                  videosNetworkFail = false;
                  isShowingErrorConnection = false;

                  frameLayoutContainer.setVisibility(View.VISIBLE);
                  errorView.setVisibility(View.GONE);

                  setupContent();
                }

                // The snackbar is dismissed after either branch.
                SnackBarSingleton.getInstance().dismissSnackbar();
              }
            }
          }
        };
    registerReceiver(receiver, networkDownFilter);
    registerReceiver(receiver, networkUpFilter);

    // Guarded because EventBus throws when an already registered subscriber registers again.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }

    initNetworkDownSnackbar();

    // Init static FragmentManager variable
    fragmentManager = getSupportFragmentManager();

    // The all-shows check below runs after super.onStart, once the fragment manager has restored
    // any saved fragments.
    super.onStart();

    // Checked on every start. All-shows mode calls setFeeds only while the container holds no feed
    // fragment yet.
    if (getIntent().getBooleanExtra("displayAllShows", false)
        && getSupportFragmentManager().findFragmentByTag(TabbedContainerFragment.TAG) == null) {
      setupForAllShows();
    }
  }

  /**
   * Shows or hides the shared snackbar to match networkDown. It does not check connectivity
   * itself.
   */
  public void initNetworkDownSnackbar() {
    if (networkDown) {
      SnackBarSingleton.getInstance().showSnackbarFor(parentLayout);
    } else {
      SnackBarSingleton.getInstance().dismissSnackbar();
    }
  }

  /**
   * Broadcasts and click events stop arriving here once stopped. onResume re-checks connectivity
   * for that reason.
   */
  @Override
  public void onStop() {
    unregisterReceiver(receiver);
    EventBus.getDefault().unregister(this);
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    // Set before the views are released, so UI work from late loads sees it and skips.
    isDestroyed = true;
    EventBus.getDefault().unregister(this);

    ViewHelper.unbindDrawables(findViewById(R.id.parent_container));
    super.onDestroy();
  }

  @Override
  protected void onResume() {
    // Checks the network directly, because the receiver is not registered while stopped and a
    // change during that time would be missed.
    if (ViceApiHelper.isInternetAvailable()) {
      networkDown = false;
      SnackBarSingleton.getInstance().dismissSnackbar();
    } else {
      networkDown = true;
      SnackBarSingleton.getInstance().showSnackbarFor(parentLayout);
    }

    final CastSession session = getCastSession();

    if (session != null) {
      if (session.isConnected()) {

        // The cast button is tinted blue while a session is connected and white otherwise. With no
        // session, the tint is left as it was.
        ViewHelper.tintMediaRouteButton(R.color.cast_blue_background, getMediaRouteButton());
      } else {
        ViewHelper.tintMediaRouteButton(R.color.white, getMediaRouteButton());
      }
    }

    // The margin is recomputed 500 ms later, so the mini controller's visibility and view height
    // are read after layout. The null check covers a screen without a mini controller.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        if (getMiniController() != null) {
          bumpMarginForMiniController(getMiniController().isVisible());
        }
      }
    }, 500);

    super.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();

    String currentTabTag = "";

    if (getSupportFragmentManager().findFragmentByTag(TabbedContainerFragment.TAG) instanceof TabbedContainerFragment) {
      currentTabTag = ((TabbedContainerFragment) getSupportFragmentManager().findFragmentByTag(TabbedContainerFragment.TAG)).getSelectedTabTag();
    } else if (getSupportFragmentManager().findFragmentByTag(TabbedContainerFragment.TAG) instanceof TaggedFragment) {
      currentTabTag = ((TaggedFragment) getSupportFragmentManager().findFragmentByTag(TabbedContainerFragment.TAG)).getFragmentTag();
    }

    // Stores, on every pause, the screen name derived from the selected tab or the single feed's
    // tag, so the preference reflects what was on screen when the user left.
    preferenceManager.putString("screenName", AnalyticsHelper.getScreenNameFromTag(currentTabTag, isTopic, channel));
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);

    getMenuInflater().inflate(R.menu.menu_cast_only, menu);
    // Forces the account item visible. onOptionsItemSelected opens settings from it.
    menu.findItem(R.id.action_account).setVisible(true);

    setupCastButton(menu, R.id.media_route_menu_item, -1);

    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_account) {
      // Go to settings activity
      launchActivity(new Intent(this, SettingsActivity.class));
      return true;
    } else if (item.getItemId() == android.R.id.home && fromChannelBadge) {
      finish();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    return super.dispatchKeyEvent(event);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // A configuration change redraws the intro if it is still showing, with the visible-item count
    // re-read from the toolbar menu.
    if (ViewHelper.castIntroShowing) {
      final int buttons = ViewHelper.getVisibleMenuItemCount(toolbar.getMenu());
      ViewHelper.showCastIntro((ViewGroup) getWindow().getDecorView(), buttons);
    }
  }

  @Override protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
  }

  @Override
  public void bumpMarginForMiniController(boolean visible) {
    FrameLayout.LayoutParams params =
        (FrameLayout.LayoutParams) coordinatorLayout.getLayoutParams();

    // Bottom margin equals the mini controller's current height when visible, and 0 otherwise. For
    // example, a 64 px controller lifts the coordinator layout by 64 px so it does not cover the
    // feed. The cast above requires that layout's parent to use FrameLayout.LayoutParams.
    params.bottomMargin = visible ? getMiniController().getView().getHeight() : 0;
    coordinatorLayout.setLayoutParams(params);
  }

  /**
   * Becomes true on the first non-empty setFeeds call and is not reset anywhere in this class.
   * After that, handleFeeds stops building feeds and NETWORK_UP notifies the existing feed
   * instead.
   */
  boolean hasSetFeeds = false;
  /**
   * Shared list that the load observers add tabs to, with articles at index 0 and videos at the
   * end. setupForTopic and setupForChannel replace it with a new list, so each reload starts
   * empty.
   */
  ArrayList<Fragment> fragments;
  /**
   * Kept only when setFeeds created a container for two or more feeds. It stays null when a single
   * feed was added directly.
   */
  TabbedContainerFragment tabbedContainerFragment;

  /**
   * Can be called from any thread, and setupForChannel calls it from a worker thread. The fragment
   * work is posted with runOnUiThread.
   */
  public void setFeeds(final ArrayList<Fragment> fragments) {
    // Null or empty lists are ignored, which leaves the spinner visible and hasSetFeeds false.
    if (fragments != null && fragments.size() != 0) {
      // Set before the UI work is posted, so a second call arriving before that work runs already
      // sees feeds as set.
      hasSetFeeds = true;

      if (!isDestroyed) {
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            // When a container exists, its tabs are replaced. Otherwise a fragment is added under
            // TabbedContainerFragment.TAG: one feed goes in directly, and two or more are wrapped
            // in a new container.
            if (tabbedContainerFragment != null) {
              tabbedContainerFragment.updateFeeds(fragments);

              if (fragments.size() >= 1) {
                handleScreenCall(fragments.get(0), false);
              }
            } else {
              if (fragmentManager == null) {
                fragmentManager = getSupportFragmentManager();
              }

              if (fragments.size() == 1) {
                if (!isDestroyed() && !isFinishing()) {
                  // commitAllowingStateLoss lets the add go through when a load finishes after the
                  // state was saved, where commit would throw. The isDestroyed and isFinishing
                  // check skips it while the activity is going away.
                  fragmentManager
                      .beginTransaction()
                      .add(R.id.layout_fragment_container, fragments.get(0),
                          TabbedContainerFragment.TAG)
                      .commitAllowingStateLoss();
                }
              } else {
                if (!isDestroyed() && !isFinishing()) {
                  tabbedContainerFragment = TabbedContainerFragment.newInstance(fragments, true, null);
                  fragmentManager
                      .beginTransaction()
                      .add(
                          R.id.layout_fragment_container,
                          tabbedContainerFragment,
                          TabbedContainerFragment.TAG)
                      .commitAllowingStateLoss();
                }
              }

              // The screen event uses the list's first fragment, which is the read tab whenever
              // articles loaded.
              if (fragments.size() >= 1) {
                handleScreenCall(fragments.get(0), false);
              }
            }

            // The spinner is hidden after every placement attempt, including when the transaction
            // was skipped.
            spinner.setVisibility(View.GONE);
          }
        });
      }
    }
  }

  /**
   * A "screen" event is tracked only for a non-empty name that differs from currentScreenName, or
   * when fromBackPressed forces it. Requires topic to be non-null when isTopic is set.
   */
  private void handleScreenCall(Fragment fragment, boolean fromBackPressed) {
    String currentScreenNameFromTag = "";
    String currentTabTag = "";

    // The tag is read the same way as in onEvent and onPause.
    if (fragment instanceof TabbedContainerFragment) {
      currentTabTag = ((TabbedContainerFragment) fragment).getSelectedTabTag();
    } else if (fragment instanceof TaggedFragment) {
      currentTabTag = ((TaggedFragment) fragment).getFragmentTag();
    }

    currentScreenNameFromTag = AnalyticsHelper.getScreenNameFromTag(currentTabTag, isTopic, channel);

    String title = "";

    if (isTopic) {
      title = topic.getName();
    } else if (channel != null) {
      title = channel.getName();
    }

    // Example: with currentScreenName empty, a first call yielding name A tracks A and stores it.
    // A second call yielding A tracks nothing unless fromBackPressed is true, as it is from
    // onActivityResult. A call yielding B tracks B.
    if (!currentScreenNameFromTag.isEmpty() && (!currentScreenNameFromTag.equals(currentScreenName) || fromBackPressed)) {
      currentScreenName = currentScreenNameFromTag;
      analyticsManager.trackEventByType(
          "screen", currentScreenNameFromTag,
          null, null, new HashMap<>());
    }
  }

  /**
   * On the UI thread, swaps the feed container for the error view and sets
   * isShowingErrorConnection, which makes the next NETWORK_UP rebuild the content.
   */
  private void showErrorMessage(final String title, final String description) {
    if (!isDestroyed) {
      runOnUiThread(
          new Runnable() {
            @Override
            public void run() {
              isShowingErrorConnection = true;

              frameLayoutContainer.setVisibility(View.GONE);
              errorView.setVisibility(View.VISIBLE);
              spinner.setVisibility(View.GONE);

              errorTitleTextView.setText(title);
              errorDescTextView.setText(description);
            }
          });
    }
  }

  /**
   * Sends one analytics event with the screen name, provider string, lower-cased API locale,
   * label, category and the model's list index. An empty event name sends nothing.
   */
  private void handleClickEvent(
      String eventString, String label, String category, String screenName, BaseViceModel model) {
    if (!eventString.isEmpty()) {
      String itemIndex = "";

      // A null model, as for the free-episodes panel, leaves the item index as an empty string.
      if (model != null) {
        itemIndex = String.valueOf(model.getIndexPosition());
      }

      analyticsManager.trackEvent(
          eventString,
          new AnalyticsDataBuilder()
              .setScreeName(screenName)
              .setMvpd(adobePassDelegate.getProviderString())
              .setLocale(localeManager.getApiLocale().toString().toLowerCase())
              .setLabel(label)
              .setValue("")
              .setItemIndex(itemIndex)
              .setCategory(category)
              .build());
    }
  }

  /**
   * All-shows mode from onStart. Its single shows fragment goes through setFeeds and is therefore
   * added without a tab container.
   */
  public void setupForAllShows() {
    if (!isFinishing()) {
      toolbarImage.setVisibility(View.GONE);

      List<Fragment> fragments = new ArrayList<>();
      fragments.add(ShowsFragment.newInstance("", "shows"));

      setFeeds((ArrayList<Fragment>) fragments);
    }
  }

  /**
   * Replaces the fragments list, then starts both loads. Tabs appear only after both observers
   * have answered.
   */
  public void setupForTopic() {
    fragments = new ArrayList<>();

    if (topic != null) {
      getArticlesByTopicId(topic.getId());
      getVideosByTopicId(topic.getId());

      // Uses the display name when it is present; otherwise the name with only its first letter
      // upper-cased, so 'climate CHANGE' becomes 'Climate change'.
      setToolbarTitle(topic.getDisplay_name() != null && !topic.getDisplay_name().isEmpty()?
          topic.getDisplay_name() :
          topic.getName().substring(0, 1).toUpperCase() + topic.getName().substring(1).toLowerCase());
    }
  }

  /**
   * Each flag is set when its load answers, with or without data. handleLoadedFeed and handleFeeds
   * clear both before building feeds or showing the all-failed message, so those steps then wait
   * for a fresh pair.
   */
  boolean articlesReady = false;
  boolean videosReady = false;


  /**
   * Acts only once both loads have answered. Before feeds exist, it clears the flags and calls
   * setFeeds. Once feeds exist, a further pair of answers shows the no-data message when online
   * instead of rebuilding, and the flags stay set.
   */
  private void handleFeeds() {
    if (articlesReady && videosReady) {
      // Example: articles return three items and videos none. The articles answer adds the read
      // tab and arrives here with videosReady false. The videos answer sets videosNetworkFail; now
      // both are ready, and setFeeds gets the single read tab, which is added without a container.
      if (!hasSetFeeds) {
        articlesReady = false;
        videosReady = false;

        setFeeds(fragments);
      } else  {
        if (ViceApiHelper.isInternetAvailable()) {

          showErrorMessage(
              getString(R.string.error_no_data_title_msg),
              getString(R.string.error_no_data_desc_msg));
        }
      }
    }
  }

  /**
   * A channel whose lower-cased id equals the ViceConstants channel id gets a single featured
   * fragment. Any other channel loads read and watch feeds like a topic and shows its logo.
   */
  public void setupForChannel(final Channel channel) {
    fragments = new ArrayList<>();

    if (channel != null && channel.getId().toLowerCase().equals(ViceConstants.Companion.getVICETV_CHANNEL_ID())) {
      Timber.d("VicelandChannelFragment");
      Bundle bundle = new Bundle();

      bundle.putBoolean("displayViceland", true);

      fragments.add(FeaturedFragment.newInstance(
          "vice-tv".toUpperCase(),
          ViceApplication.getContext().getString(R.string.vice_tv).toUpperCase(),
          bundle,
          TaggedFragment.WATCH_FEED));

      // setFeeds runs on a new thread and posts its UI work back to the main thread itself. The
      // hasSetFeeds check skips the call when feeds are already set.
      new Thread(new Runnable() {
        @Override
        public void run() {
          if (!hasSetFeeds) {
            setFeeds(fragments);
          }
        }
      }).start();
    } else {
      getArticlesByChannelId(channel.getId());
      getVideosByChannelId(channel.getId());

      // For these channels the logo takes the place of a text title. Topics show a text title
      // instead.
      setToolbarIconByChannel(channel);
    }
  }

  /**
   * Switches the toolbar from the image to the text view. Titles of 15 or more characters get a 56
   * dp left margin, a 10 dp right margin and start gravity. A 20-character title is start-aligned;
   * a 10-character one keeps the layout's own placement.
   */
  public void setToolbarTitle(String title) {
    toolbarImage.setVisibility(View.GONE);
    toolbarTitle.setVisibility(View.VISIBLE);
    if (title.length() >= 15) {

      ViewGroup.LayoutParams layoutParams = toolbarTitle.getLayoutParams();
      FrameLayout.LayoutParams frame = (FrameLayout.LayoutParams) layoutParams;
      frame.leftMargin = ViewHelper.dpToPx(56f);
      frame.rightMargin = ViewHelper.dpToPx(10f);
      toolbarTitle.setLayoutParams(frame);
      toolbarTitle.setGravity(Gravity.START);
      toolbarTitle.requestLayout();
    }
    toolbarTitle.setText(title);
  }

  /**
   * A null drawable still switches to the image view, which keeps whatever image it already held.
   */
  public void setToolbarIconByChannelDrawable(Drawable drawable) {
    toolbarImage.setVisibility(View.VISIBLE);
    toolbarTitle.setVisibility(View.GONE);

    if (drawable != null) {
      toolbarImage.setImageDrawable(drawable);
    }
  }

  public void setToolbarIconByChannel(Channel channel) {
    toolbarImage.setVisibility(View.VISIBLE);
    toolbarTitle.setVisibility(View.GONE);

    if (!isDestroyed) {
      // Loads the channel's light logo using the image view's current width and height. The
      // request skips the memory cache, caches the decoded resource on disk and is overridden to
      // the original image size.
      GlideHelper.loadIntoImageView(
          requestManager,
          channel.getLightLogoUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_DEFAULT),
          toolbarImage,
          toolbarImage.getWidth(),
          toolbarImage.getHeight(),
          PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_WIDTH_HEIGHT_JPEG,
          new RequestOptions()
              .skipMemoryCache(true)
              .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
              .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL),
          false);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only article launches use this request code. A RESULT_OK return forces a screen event even
    // when the name has not changed.
    if (requestCode == ARTICLE_SCREEN_REQUEST_CODE && resultCode == RESULT_OK) {
      Fragment fragment = getSupportFragmentManager().findFragmentByTag(TabbedContainerFragment.TAG);

      if (fragment != null) {
        handleScreenCall(fragment, true);
      }
    }
  }

  @Override
  public void injectSelf(AppComponent appComponent) {
    appComponent.inject(this);
  }

  /**
   * Tracks that casting stopped. Then, if a content id was being cast and the device is online, it
   * reopens that video on the local detail screen, using the stored section as the toolbar title.
   */
  @Override
  public void onSessionEnded(CastSession session, int error) {
    Timber.d("onSessionEnded");
    // fragments stays null until setupForTopic or setupForChannel runs, and may be empty. The tab
    // tag is then left empty.
    Fragment fragment = fragments != null && !fragments.isEmpty() ? fragments.get(0) : null;

    String currentTabTag = "";
    if (fragment instanceof TabbedContainerFragment) {
      currentTabTag = ((TabbedContainerFragment) fragment).getSelectedTabTag();
    } else if (fragment instanceof TaggedFragment) {
      currentTabTag = ((TaggedFragment) fragment).getFragmentTag();
    }

    analyticsManager.trackEvent("Chromecast | Disable",
        new AnalyticsDataBuilder()
            .setScreeName(AnalyticsHelper.getScreenNameFromTag(currentTabTag, isTopic, channel))
            .setMvpd(adobePassDelegate.getProviderString())
            .setLocale(localeManager.getApiLocale().toString().toLowerCase())
            .setCategory("Chromecast")
            .build());

    // Both values are read before the id is cleared below, so the hand-off still knows what was
    // playing.
    String castId = preferenceManager.getString("castingContentId", null);
    String castSection = preferenceManager.getString("castingSection", null);

    ViewHelper.tintMediaRouteButton(R.color.white, getMediaRouteButton());
    // Cleared so that a later session end does not reopen the same video.
    preferenceManager.putString("castingContentId", null);

    Timber.d("castPosition: " + castPosition);
    Timber.d("castId: " + castId);

    // No id means nothing was casting, or the remote video had finished. Either that or no network
    // means no screen is opened.
    if (castId != null && ViceApiHelper.isInternetAvailable()) {
      Class clazz;
      clazz = ViewHelper.isTablet() ? TabletVideoDetailActivity.class : VideoDetailActivity.class;

      Intent intent = new Intent(this, clazz);
      intent.putExtra("toolbarTitle", castSection);
      intent.putExtra("contentType", true);
      intent.putExtra("contentId", castId);
      intent.putExtra("castPosition", castPosition);
      intent.putExtra("feedContextBundle", new Bundle());

      launchActivity(intent, true, 0);
    }
  }

  @Override
  public ContentFeedsViewModel getViewModel() {
    // Fetched through ViewModelProviders with the injected factory, so repeated calls within this
    // activity return the same instance. The call also refreshes the viewModel field that the
    // loaders use.
    viewModel =
        ViewModelProviders.of(ContentFeedsActivity.this, factory)
            .get(ContentFeedsViewModel.class);
    return viewModel;
  }

  private void getVideosByChannelId(final String id) {
    // Requests page 1 with 10 items, then observes. The watch tab is created now but added only if
    // the result has items; the other three loaders follow the same pattern.
    viewModel.getVideosByChannel(id, 1, 10);
    observeVideos(FeedItemFragment.newInstanceChannel(channel, WATCH_TAG.toUpperCase(), "watch", FeedItemFragment.WATCH, false, true));
  }

  private void getVideosByTopicId(final String id) {
    viewModel.getVideosByTopic(id, 1, 10);
    observeVideos(FeedItemFragment.newInstanceTopic(topic, WATCH_TAG.toUpperCase(), "watch", FeedItemFragment.WATCH, false, true));
  }

  private void getArticlesByChannelId(final String id) {
    viewModel.getArticlesByChannel(id, 1, 10);
    observeArticles(FeedItemFragment.newInstanceChannel(channel, READ_TAG.toUpperCase(), "read", FeedItemFragment.READ, true, true));
  }

  private void getArticlesByTopicId(final String id) {
    viewModel.getArticlesByTopic(id, 1, 10);
    observeArticles(FeedItemFragment.newInstanceTopic(topic, READ_TAG.toUpperCase(), "read", FeedItemFragment.READ, true, true));
  }

  /**
   * The load is started before observing, so a rebuild skips the previous result: the state is
   * LOADING again by then. The read tab goes first when there is one.
   */
  private void observeArticles(final Fragment feed) {
    // Earlier observers are removed first, so a reload after NETWORK_UP does not leave two
    // observers that would each add the read tab.
    viewModel.articlesState().removeObservers(this);
    viewModel.articlesState().observe(this, state -> {
      if (state.getStatus() == Status.LOADING) {
        return;
      }
      if (state.getData() != null && !state.getData().isEmpty()) {
        // Inserted at index 0, so the read tab comes first whichever load answers first.
        fragments.add(0, feed);
      } else {
        // Any non-loading answer without items counts as a failure, whatever its status.
        articlesNetworkFail = true;
      }
      articlesReady = true;
      handleLoadedFeed();
    });
  }

  private void observeVideos(final Fragment feed) {
    viewModel.videosState().removeObservers(this);
    viewModel.videosState().observe(this, state -> {
      if (state.getStatus() == Status.LOADING) {
        return;
      }
      if (state.getData() != null && !state.getData().isEmpty()) {
        // Appended, so the watch tab follows the read tab.
        fragments.add(feed);
      } else {
        videosNetworkFail = true;
      }
      videosReady = true;
      handleLoadedFeed();
    });
  }

  /**
   * With neither articles nor videos there is no feed to set: the no-data message is shown when
   * online, the connection message when not.
   */
  private void handleLoadedFeed() {
    // The error path needs both loads answered and both failed. It clears the ready flags so this
    // pair is not handled twice. For example, offline with both answers empty shows the connection
    // message.
    if (articlesReady && videosReady && articlesNetworkFail && videosNetworkFail) {
      articlesReady = false;
      videosReady = false;
      if (ViceApiHelper.isInternetAvailable()) {
        showErrorMessage(getString(R.string.error_no_data_title_msg), getString(R.string.error_no_data_desc_msg));
      } else {
        showErrorMessage(getString(R.string.error_connection_title_msg), getString(R.string.error_connection_desc_msg));
      }
    } else {
      handleFeeds();
    }
  }
}

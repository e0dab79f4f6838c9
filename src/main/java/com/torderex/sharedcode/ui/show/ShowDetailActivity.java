/*
 * Shows one show's page: a hero image, title, summary and channel, above a tabbed pager of
 * playlists. onCreate reads the intent extras, and handleLoading either uses a Show passed in the
 * intent or asks the view model for one. Once a show is present, processShowData fills the header
 * and loadVideos observes the playlist map, which populatePlaylist turns into a
 * MultiPlaylistAdapter with tabs. When the adapter pages, it calls the PlaylistCallback methods,
 * which ask the view model for more videos; the paged states observed in handleLoading then feed
 * the results back into the adapter. Item, banner, share and analytics actions arrive as EventBus
 * events, and a list-item event opens a VideoPlayerSheet whose cast calls are delegated back to
 * this activity.
 */
package com.torderex.sharedcode.ui.show;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.dagger.components.AppComponent;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Channel;
import com.torderex.sharedcode.data.models.Show;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.ui.ViewState;
import com.torderex.sharedcode.ui.base.BaseActivity;
import com.torderex.sharedcode.ui.base.CastSessionListener;
import com.torderex.sharedcode.ui.content.ContentFeedsActivity;
import com.torderex.sharedcode.ui.video.PlaylistCallback;
import com.torderex.sharedcode.ui.widgets.SnackBarSingleton;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;
import com.torderex.sharedcode.ui.widgets.views.VideoPlayerSheet;
import com.torderex.sharedcode.utils.ErrorMessageFactory;
import com.torderex.sharedcode.utils.EventBus.AnalyticsEvent;
import com.torderex.sharedcode.utils.EventBus.ListItemOnClickEvent;
import com.torderex.sharedcode.utils.EventBus.ShareOnClickEvent;
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager;
import com.torderex.sharedcode.utils.IndicatorStateView;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PickProcFormatter;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceApiHelper;
import com.torderex.sharedcode.utils.ViewActionHandler;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;
import com.torderex.sharedcode.utils.cast.BaseMiniControllerFragment;
import com.torderex.sharedcode.utils.cast.CastHelper;
import com.torderex.sharedcode.utils.cast.CastListener;
import com.torderex.sharedcode.utils.cast.CastMarginInterface;
import com.torderex.sharedcode.utils.cast.ColorableMediaRouteButton;
import com.torderex.sharedcode.utils.glide.GlideHelper;
import com.torderex.sharedcode.utils.share.ShareItem;
import com.torderex.sharedcode.utils.share.ShareManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class ShowDetailActivity extends BaseActivity<ShowDetailViewModel> implements CastMarginInterface, CastSessionListener, PlaylistCallback {

    @BindView(R.id.back_item)
    FrameLayout backItem;
    @BindView(R.id.back_iv)
    ImageView backIcon;
    @BindView(R.id.share_item)
    FrameLayout shareItem;
    @BindView(R.id.share_iv)
    ImageView shareIcon;
    @BindView(R.id.cast_item)
    FrameLayout castItem;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.container_show_banner)
    FrameLayout containerShowBanner;
    @BindView(R.id.channel_layout)
    LinearLayout channelLayout;
    @BindView(R.id.imageview_show_banner)
    ImageView showImage;
    @BindView(R.id.viewpager_playlists)
    ViewPager viewPager;
    @BindView(R.id.tablayout_playlist_tabs)
    TabLayout tabLayout;
    @BindView(R.id.textview_show_title)
    ViceTextView textViewShowTitle;
    @BindView(R.id.textview_show_summary)
    ViceTextView textViewShowSummary;
    @BindView(R.id.parent_layout)
    FrameLayout parentLayout;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.left_menu)
    LinearLayout leftMenu;
    @BindView(R.id.right_menu)
    LinearLayout rightMenu;
    @BindView(R.id.api_calls_log)
    TextView apiCallsLogTextView;

    @BindView(R.id.empty_state)
    TextView emptyState;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.imageview_show_play_icon)
    FloatingActionButton showPlayIcon;

    @BindView(R.id.hero_image_view_gradient)
    ImageView showImageGradient;
    @BindView(R.id.custom_media_route_button)
    ColorableMediaRouteButton customMediaRouteButton;
    /**
     * This view is bound with an id from a different R class than the other views in this
     * activity.
     */
    @BindView(com.torderex.viceforandroid.R.id.indicator_state)
    IndicatorStateView indicatorStateView;
    @BindView(R.id.pager_frame)
    LinearLayout pagerFrame;

    @BindView(R.id.show_meta)
    LinearLayout showMetaLayout;
    @BindView(R.id.show_channel_tv)
    ViceTextView showChannelText;
    @Inject
    PreferenceManager preferenceManager;
    @BindView(R.id.bottom_border)
    View bottomBorder;
    @BindView(R.id.tab_divider)
    View tabDivider;
    @BindView(R.id.tab_layout_styling)
    View tabLayoutStylingView;
    /**
     * Created in onStart for the network up and down actions, and unregistered in onStop, so each
     * start/stop pair registers one fresh receiver.
     */
    BroadcastReceiver receiver;
    SharedPreferences preferences;
    /**
     * Latest insets delivered to the coordinator layout. It stays null until the first inset
     * dispatch, and getWindowsInsets returns it.
     */
    WindowInsetsCompat mLastInsets;
    Video video;
    Bundle feedContextBundle;
    ShowDetailViewModel viewModel;
    Show show;
    DialogFragment dialogFragment;
    /**
     * Only logged in populateShowMetaData; the thumbnail URL used for the banner is computed there
     * separately.
     */
    public String imageUrl = "";
    public String promoText = "";
    /**
     * Show title and dek with HTML markup stripped. Both are filled by populateShowMetaData and
     * stay empty strings when the show has no such field.
     */
    public String titleText = "";
    public String dekText = "";
    /**
     * Set to true by populatePlaylist as soon as any video in the "Episodes" list is locked, and
     * never reset to false afterwards.
     */
    public boolean hasLockedContent = false;
    /**
     * Starts as the intent's "contentId" extra and is replaced by the id of the loaded show, so
     * all later playlist and paging requests use the loaded id.
     */
    String showId;
    String deepLinkUrl = null;
    String showSlug;
    String showName;
    boolean networkHasSucceeded;
    /**
     * Makes handleScreenCall post the screen analytics event at most once per activity instance.
     */
    boolean hasSentAnalytics = false;
    /**
     * Tracks connectivity. It is set from ViceApiHelper in onCreate and onResume, and by the
     * network broadcasts. A network-up broadcast only triggers a reload when this was true.
     */
    boolean networkDown = false;
    /**
     * Set to true at the end of populateShowMetaData, so processShowData fills the header only
     * once even if the show is delivered again.
     */
    boolean dataPopulated = false;
    boolean playlistPopulated = false;
    boolean fromContentFeeds = false;
    /**
     * Despite its name, this records whether the toolbar has been faded to its solid colour. It
     * keeps the offset listener from restarting the animation on every scroll step.
     */
    boolean isStatusBarVisible = false;
    /**
     * Insertion-ordered, so the tabs appear in the order the view model's map delivered its keys.
     * populatePlaylist and the banner click both expect an "Episodes" entry.
     */
    Map<String, ArrayList<Video>> playlist = new LinkedHashMap<>();
    /**
     * Stays at -1 until a tab has been unselected. TabLayout reports the unselected tab before the
     * newly selected one, so the first user tab change already has a position here, and
     * onTabSelected posts analytics only when this value is not -1.
     */
    int prevTabPosition = -1;
    /**
     * Lower-cased label of the selected tab, compared in onTabReselected.
     */
    private String currentTab;
    private String previousTab;
    private Dialog shareDialog;
    /**
     * Set to true by tabOnTouchListener on a touch ACTION_UP, and reset to false when a tab
     * selection or a reselection of the current tab is handled.
     */
    private boolean isTabClick = false;
    /**
     * While true, list item click events are ignored. It is set in onPause and cleared in
     * onResume.
     */
    private boolean isPaused = false;
    /**
     * Initialised to the construction time, so a click event within 800 ms of the activity being
     * created is dropped as well. It only moves forward when a click is accepted.
     */
    private long mLastClickTime = System.currentTimeMillis();
    /**
     * Debounce window in milliseconds for ListItemOnClickEvent.
     */
    private final long CLICK_TIME_INTERVAL = 800;
    /**
     * Ensures loadShow attaches the show-state observer only once, even though a network-up
     * broadcast can call loadShow again.
     */
    private boolean isObservingShow = false;
    /**
     * Most recently opened player sheet; onSessionEnded checks whether it is absent or has no
     * dialog.
     */
    VideoPlayerSheet videoPlayerSheet;
    int yScrollPos;
    /**
     * Null until the first non-empty populatePlaylist, and cleared again in onDestroy. The
     * paged-results observers skip their updates while it is null.
     */
    MultiPlaylistAdapter adapter;
    @Inject
    ShowDetailViewModelFactory factory;
    @Inject
    ShareManager shareManager;
    @Inject
    LocaleManager localeManager;

    @Inject
    AnalyticsManager analyticsManager;

    private RequestManager requestManager;


    @Inject
    AdobePassDelegate adobePassDelegate;

    /**
     * Forwards every toolbar touch to the banner container and returns true, so the toolbar does
     * not handle the touch itself. A tap on the toolbar therefore reaches the banner's click
     * listener and opens the player just as a banner tap does.
     */
    View.OnTouchListener menuLearnMoreTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            Timber.d("toolbar touched");

            containerShowBanner.dispatchTouchEvent(event);
            return true;
        }
    };



    /**
     * Phones are locked to portrait before super.onCreate, while tablets keep free rotation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        if (!ViewHelper.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        // Guarded because onStart registers as well, and greenrobot EventBus throws if the same
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setContentView(R.layout.activity_show_detail);

        // Must follow setContentView, because the @BindView fields can only be resolved once the
        // layout is inflated.
        ButterKnife.bind(this);

        setCastSessionListener(this, false);
        this.requestManager = Glide.with(this);

        // Stores the latest insets and returns them unchanged, so the normal inset handling still
        // proceeds.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.coordinator_layout),
                new OnApplyWindowInsetsListener() {
                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
                        mLastInsets = insets;
                        return insets;
                    }
                });

        // On tablets, the title and summary block gets 15 dp side margins.
        if (ViewHelper.isTablet()) {
            ((RelativeLayout.LayoutParams) showMetaLayout.getLayoutParams()).leftMargin = ViewHelper.dpToPx(15);
            ((RelativeLayout.LayoutParams) showMetaLayout.getLayoutParams()).rightMargin = ViewHelper.dpToPx(15);
        }

        coordinatorLayout.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                coordinatorLayout.getScrollY();
                appBarLayout.getHeight();
            }
        });

        // A transparent expanded title and a black collapsed title mean the toolbar title only
        // shows once the app bar is collapsed.
        collapsingToolbarLayout.setExpandedTitleColor(ContextCompat.getColor(getApplicationContext(), R.color.transparent));

        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.BLACK);

        // On each app bar offset, checks whether the play button still has a visible part inside
        // the coordinator's bounds. When it scrolls out of view the toolbar fades to black, and
        // when it comes back the toolbar fades out again. The flag ensures each fade starts only
        // once per transition.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {

            Rect scrollBounds = new Rect();
            coordinatorLayout.getHitRect(scrollBounds);
            if (showPlayIcon.getLocalVisibleRect(scrollBounds) && isStatusBarVisible) {

                isStatusBarVisible = false;
                setToolbarTitleVisible(false);

            } else if (!showPlayIcon.getLocalVisibleRect(scrollBounds) && !isStatusBarVisible) {


                isStatusBarVisible = true;
                setToolbarTitleVisible(true);
            }
        });

        prepareCast();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(false);
            getSupportActionBar().setTitle("");
        }

        // Expected extras include "contentId", "showSlug", "showName", an optional parcelled
        // "showModel", an optional "deepLinkUrl" and an optional "feedContextBundle", which may
        // carry a "videoModel".
        fromContentFeeds = getIntent().getBooleanExtra("fromContentFeeds", false);
        Bundle extras = getIntent().getExtras();

        showId = extras.getString("contentId", "");
        showSlug = extras.getString("showSlug", "");
        showName = extras.getString("showName", "");
        show = extras.getParcelable("showModel");
        deepLinkUrl = extras.getString("deepLinkUrl", null);
        feedContextBundle = extras.getBundle("feedContextBundle");
        if (feedContextBundle != null) {
            video = feedContextBundle.getParcelable("videoModel");
        }

        Timber.d("showId: " + showId);
        Timber.d("showSlug: " + showSlug);
        // Relies on the viewModel field, which is only assigned inside getViewModel.
        handleLoading();

        // Snapshot of connectivity at creation. The broadcast receiver and onResume keep it
        // current afterwards.
        if (ViceApiHelper.isInternetAvailable()) {
            networkDown = false;
        } else {
            networkDown = true;
        }


        // Shared by the "content not found" error dialogs: it dismisses the dialog and leaves the
        // screen.
        contentNotFoundDialog = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                onBackPressed();
            }
        };

        // See menuLearnMoreTouchListener: toolbar touches are replayed on the banner.
        toolbar.setOnTouchListener(menuLearnMoreTouchListener);
    }


    /**
     * Despite the name, this fades the toolbar background and the status bar between transparent
     * and black over 200 ms. Each animation frame is passed to updateBackground as both colours.
     * It is posted with runOnUiThread, so it can be called from any thread.
     */
    protected void setToolbarTitleVisible(boolean isTitleVisible) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ValueAnimator colorAnimation;
                if (isTitleVisible) {

                    colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(),
                            ContextCompat.getColor(ShowDetailActivity.this, R.color.transparent), ContextCompat.getColor(ShowDetailActivity.this, R.color.black));
                } else {

                    colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(),
                            ContextCompat.getColor(ShowDetailActivity.this, R.color.black), ContextCompat.getColor(ShowDetailActivity.this, R.color.transparent));
                }


                colorAnimation.setDuration(200L);

                colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        int colorValue = (Integer) animator.getAnimatedValue();
                        updateBackground(colorValue, colorValue);
                    }
                });
                colorAnimation.start();
            }
        });
    }

    /**
     * Shows the loader, then takes the direct path when the intent carried a Show, or fetches the
     * show otherwise. It then subscribes to the two paged streams, clips and episodes, with the
     * video types in each string split on commas. Each finished page is appended to the adapter
     * with a page size of 10, but only once the adapter exists.
     */
    private void handleLoading() {

        showloadingIndicator();
        if (show != null) {
            processShowData();
            loadVideos();
        } else {
            loadShow();
        }

        viewModel.pagedVideosByShowState(showId, "trailer,excerpt,extra_scene,promo,variant,web_only".split(",")).observe(this, stringPlaylistViewState -> {
            if (!stringPlaylistViewState.isLoading() && adapter != null) {
                adapter.onMoreClips(stringPlaylistViewState.getData(), 10, true);
            }
        });

        viewModel.pagedVideosBySeasonState(showId, "full_length,part".split(",")).observe(this, stringPlaylistViewState -> {
            if (!stringPlaylistViewState.isLoading() && adapter != null) {
                adapter.onMoreEpisodes(stringPlaylistViewState.getData(), 10, true);
            }
        });
    }

    /**
     * The observer is attached once, but getShow is requested on every call. Each emission that
     * carries a show replaces the show and showId, then fills the header and loads the videos.
     */
    private void loadShow() {
        if (!isObservingShow) {
            isObservingShow = true;
            viewModel.showState(showId).observe(this, new Observer<ViewState<Show>>() {
                @Override
                public void onChanged(ViewState<Show> showViewState) {
                    if (showViewState.getData() != null) {
                        show = showViewState.getData();
                        showId = show.getId();
                        processShowData();
                        loadVideos();
                    }
                }
            });
        }
        viewModel.getShow(showId);
    }

    /**
     * Hides the app bar and pager while the indicator spins; hideLoadingIndicator reverses both.
     */
    private void showloadingIndicator() {
        appBarLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        indicatorStateView.showLoadingIndicator(true, true);
        indicatorStateView.setVisibility(View.VISIBLE);
    }

    private void hideLoadingIndicator() {
        indicatorStateView.hide();
        appBarLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        indicatorStateView.setVisibility(View.GONE);
    }

    /**
     * Requires a show with a display title. The deep link URL is added as a dimension only when
     * the screen was opened from one. The event is consumed by this activity's own AnalyticsEvent
     * subscriber while it is registered.
     */
    private void handleScreenCall() {

        if (!hasSentAnalytics && show != null && show.getDisplayTitle() != null) {
            HashMap<String, Object> customDimensions = new HashMap<>();

            if (deepLinkUrl != null) {
                customDimensions.put("deepLinkUrl", deepLinkUrl);
            }

            EventBus.getDefault().post(new AnalyticsEvent(null, "screen", customDimensions, show, null));
            hasSentAnalytics = true;
        }
    }

    /**
     * Only when Play Services are available and a cast context exists does it install the
     * listeners. These clear the casting id when playback finishes and keep the cast button in
     * step with the cast state.
     */
    @Override
    protected void prepareCast() {
        super.prepareCast();
        if (CastHelper.checkGooglePlayServices(this) && getCastContext() != null) {

            setRemoteMediaClientListener(new RemoteMediaClient.Listener() {
                @Override
                public void onStatusUpdated() {

                    Timber.d("onStatusUpdated");
                    // When the remote player goes idle because playback finished, the stored
                    // casting id is cleared and the pager margin is refitted to the mini
                    // controller.
                    if (getRemoteMediaClient() != null && getRemoteMediaClient().getPlayerState() == MediaStatus.PLAYER_STATE_IDLE && getRemoteMediaClient().getIdleReason() == MediaStatus.IDLE_REASON_FINISHED) {

                        preferenceManager.putString("castingContentId", null);

                        bumpMarginForMiniController(getMiniController().isVisible());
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

                @Override
                public void onAdBreakStatusUpdated() {

                }
            });

            setCastStateListener(castState -> {
                setcastState(castState);
                // The cast button is visible in every cast state except NO_DEVICES_AVAILABLE.
                if (castState != CastState.NO_DEVICES_AVAILABLE) {
                    castItem.setVisibility(View.VISIBLE);
                } else {
                    castItem.setVisibility(View.GONE);
                }
            });
        }
        super.prepareCast();
    }

    /**
     * This screen gives the base class no player manager.
     */
    @Override
    protected PlayerManager getPlayerManager() {
        return null;
    }

    @Override
    protected Class getActivityClass() {
        return this.getClass();
    }

    /**
     * Returns null until the coordinator layout has received its first insets.
     */
    protected WindowInsetsCompat getWindowsInsets() {
        return mLastInsets;
    }


    /**
     * The system-bar-background flag is required for setStatusBarColor to take effect on Lollipop
     * and later. The bar is black when visible and uses the transparent colour resource otherwise.
     */
    private void changeStatusBarVisibility(boolean visible) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (visible) {

                w.setStatusBarColor(Color.BLACK);
            } else {
                w.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.transparent));
            }

        }
    }

    DialogInterface.OnClickListener contentNotFoundDialog;

    /**
     * Clears the deep link extra on the intent, so a later failure check in processShowData finds
     * no deep link and shows the generic message instead.
     */
    public void deepLinkFailure(Context context) {
        Timber.d("deepLinkFailure");
        getIntent().putExtra("deepLinkUrl", (String) null);
        ErrorMessageFactory.getInstance().showErrorMessage(context, "content_not_found", contentNotFoundDialog);
    }

    /**
     * When false, a network-up broadcast calls loadShow again.
     */
    boolean loadedEpisodes=false;

    /**
     * Requests the first page of ten full_length and part videos, then observes the resulting
     * playlist map. Each finished, non-null map is merged into the playlist with putAll, so a list
     * under a repeated key replaces the earlier one. The UI is built only while there is no
     * adapter yet; after that, later maps only update the stored map.
     */
    private void loadVideos() {
        Timber.d("loadVideos");
        viewModel.getVideosFromShow(showId, "full_length,part".split(","), "-episode_number", true, 1, 10);
        viewModel.playlistMapState(showId, "full_length,part".split(","), 1, 10).observe(this, playlistViewState -> {
            if (!playlistViewState.isLoading() && playlistViewState.getData() != null) {

                playlist.putAll(playlistViewState.getData());
                if (adapter==null) {
                    populatePlaylist(playlist);
                }
            }
        });

    }

    /**
     * With no show, it shows a "content not found" error, but only while the activity is alive and
     * online: the deep link variant when a deep link is present, otherwise the generic one.
     * Returning early skips the analytics and the header.
     */
    private void processShowData() {

        Timber.d("processShowData");
        if (show == null) {
            if (!isDestroyed && ViceApiHelper.isInternetAvailable()) {
                runOnUiThread(() -> {
                    if (getIntent().getStringExtra("deepLinkUrl") != null) {
                        deepLinkFailure(this);
                    } else {
                        ErrorMessageFactory.getInstance().showErrorMessage(this, "", contentNotFoundDialog);
                    }
                });
            }
            return;
        }
        handleScreenCall();

        if (!dataPopulated) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    populateShowMetaData(show);
                }
            });
        }
    }

    boolean isDestroyed = false;

    /**
     * Picks the 16:9 crop sized to the screen width, for example 1080 px wide × 0.5625 = 607 px
     * tall. Landscape tablets use the 10:3 crop instead, for example 2560 × 0.3 = 768 px. The
     * image skips the memory cache, caches the decoded resource on disk and shows a placeholder
     * colour while loading. Without a URL it is filled black. The image step is skipped once the
     * activity is destroyed, but the text fields are still set.
     */
    public void populateShowMetaData(final Show show) {


        int displayImageHeight;
        String url;
        if (!isDestroyed) {
            url = getShowThumbnailUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9);
            displayImageHeight = (int) (ViewHelper.getScreenWidth() * .5625f);
            if (ViewHelper.isTablet() && !ViewHelper.isPortrait()) {
                url = getShowThumbnailUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_10_3);
                displayImageHeight = (int) (ViewHelper.getScreenWidth() * .3f);
            }


            showImage.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, displayImageHeight));


            if (url != null && !url.isEmpty()) {

                GlideHelper.loadIntoImageView(requestManager, url,
                        showImage, ViewHelper.getScreenWidth(), displayImageHeight, PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_WIDTH_HEIGHT_WEBP,
                        new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .placeholder(new ColorDrawable(getResources().getColor(R.color.image_loading_background))), false);


            } else {
                showImage.setImageDrawable(new ColorDrawable(getResources().getColor(R.color.black)));
            }
        }

        Timber.d("imageUrl: " + imageUrl);
        if (show.getDisplayTitle() != null) {
            this.titleText = Html.fromHtml(show.getDisplayTitle()).toString();
        }

        if (show.getDisplayDek() != null) {
            this.dekText = Html.fromHtml(show.getDisplayDek()).toString();
        }

        // The channel row is shown unless the channel's upper-cased name equals the fixed string
        // it is compared with.
        if (show.getChannel() != null && !show.getChannel().getName().toUpperCase().equals("VICE")) {
            setChannel(show.getChannel());
        }

        // Banner and play button taps post a ListItemOnClickEvent with no model. onEvent treats
        // this as "play the show" and picks an episode itself.
        containerShowBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle feedDataBundle = new Bundle();
                feedDataBundle.putString("showId", show.getId());
                EventBus.getDefault().post(new ListItemOnClickEvent(null, feedDataBundle));
            }
        });


        // An empty or missing dek hides the summary view, rather than leaving an empty gap.
        if (dekText != null && !dekText.isEmpty()) {
            textViewShowSummary.setText(dekText);
        } else {
            textViewShowSummary.setVisibility(View.GONE);
        }

        textViewShowTitle.setText(titleText);

        showPlayIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle feedDataBundle = new Bundle();
                feedDataBundle.putString("showId", show.getId());
                EventBus.getDefault().post(new ListItemOnClickEvent(null, feedDataBundle));

            }
        });
        dataPopulated = true;
    }

    /**
     * Returns null when the show has no thumbnail for the crop or only an empty one, so callers
     * need just a single empty check.
     */
    private String getShowThumbnailUrl(BaseViceModel.ThumbnalCrop thumbnailCrop) {
        String url = null;
        if (show.getThumbnalUrl(thumbnailCrop) != null && !show.getThumbnalUrl(thumbnailCrop).isEmpty()) {
            url = show.getThumbnalUrl(thumbnailCrop);
        }
        return url;
    }


    /**
     * A null channel leaves the channel row untouched.
     */
    public void setChannel(final Channel channel) {
        if (channel != null) {
            channelLayout.setVisibility(View.VISIBLE);
            showChannelText.setText(ViewHelper.formatChannel(channel.getDisplayName()));
        }
    }


    /**
     * An empty map replaces the pager frame with the empty-state text. A non-empty map must
     * contain an "Episodes" list, which is scanned for locked videos. The feed bundle is either
     * the intent's feed context bundle, modified in place, or a new one. The adapter is created
     * once and updated on later calls. With more than one playlist, one custom tab per key is
     * added in map order, and the first tab starts white while the others are gray.
     */
    public void populatePlaylist(Map<String, ArrayList<Video>> playlist) {
        Timber.d("populatePlaylist");
        hideLoadingIndicator();
        if (playlist.size() == 0) {
            findViewById(R.id.frame).setVisibility(View.GONE);
            emptyState.setVisibility(View.VISIBLE);
            emptyState.setText(ViceApplication.getContext().getString(R.string.empty_playlist));
        } else {
            ArrayList<Video> episodes = playlist.get("Episodes");
            for (Video video : episodes) {
                if (video.getLocked()) {
                    hasLockedContent = true;
                    break;
                }
            }

            setupTabLayout();

            Bundle feedBundle = feedContextBundle;
            if (feedBundle == null) {
                feedBundle = new Bundle();

            }
            feedBundle.putString("showId", showId);
            feedBundle.putBoolean("isForContentFeed", true);
            feedBundle.putBoolean("hideShowTitle", true);
            feedBundle.putBoolean("isFromVideoDetailScreen", false);
            if (ViewHelper.isTablet()) {
                feedBundle.putBoolean("condensePicker", true);
            }
            if (adapter == null) {
                adapter = new MultiPlaylistAdapter(playlist, null, feedBundle, true, requestManager, this);
                viewPager.setAdapter(adapter);
            } else {
                adapter.updatePlaylists(playlist);
            }
            // Page swipes select the matching tab. In the other direction,
            // ViewPagerOnTabSelectedListener's super call moves the pager when a tab is tapped.
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(final int position) {
                    tabLayout.getTabAt(position).select();
                }

                @Override
                public void onPageScrollStateChanged(final int state) {

                }
            });

            tabLayout.removeAllTabs();
            // A single playlist hides the tab strip and divider. Two or more show the divider and
            // build tabs.
            if (playlist.size() == 1) {

                tabLayout.setVisibility(View.GONE);
                tabDivider.setVisibility(View.GONE);
            } else {
                tabDivider.setVisibility(View.VISIBLE);
            }
            if (playlist.size() > 1) {
                List<String> keys = new ArrayList<>(playlist.keySet());
                for (int i = 0; i < keys.size(); i++) {
                    TabLayout.Tab tab = tabLayout.newTab();
                    View tabRoot = LayoutInflater.from(this).inflate(R.layout.playlist_tab_layout, null);
                    TextView textView = (TextView) tabRoot.findViewById(R.id.textview_tab_name);
                    textView.setText(keys.get(i));

                    if (i == 0) {
                        textView.setTextColor(ContextCompat.getColor(this, R.color.white));
                    } else {
                        textView.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
                    }

                    textView.setOnTouchListener(tabOnTouchListener);
                    tab.setCustomView(tabRoot);
                    tabLayout.addTab(tab);
                }
                // Called after all tabs are added, so the per-tab views it walks already exist.
                addTabViewGroupOnTouchListener();

                tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
                    @Override
                    public void onTabSelected(final TabLayout.Tab tab) {
                        super.onTabSelected(tab);
                        Timber.d("TabSelected");
                        TextView textView = ((TextView) tab.getCustomView().findViewById(R.id.textview_tab_name));
                        currentTab = textView.getText().toString().toLowerCase();
                        if (prevTabPosition != -1) {
                            ((TextView) tab.getCustomView().findViewById(R.id.textview_tab_name)).setTextColor(ContextCompat.getColor(ShowDetailActivity.this, R.color.white));
                            HashMap<String, Object> customDimensions = new HashMap<>();
                            customDimensions.put("navName", currentTab);
                            customDimensions.put("itemName", currentTab);
                            Bundle analyticsExtrasBundle = new Bundle();
                            analyticsExtrasBundle.putString("category", "ModuleNav");
                            EventBus.getDefault()
                                    .post(new AnalyticsEvent(null, "click", customDimensions, show, analyticsExtrasBundle));
                            isTabClick = false;
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        // Remembers the position of the tab being left, or -1 if it is no longer
                        // within the adapter's page count, and greys its label.
                        if (tab.getPosition() < adapter.getCount()) {
                            prevTabPosition = tab.getPosition();
                        } else {
                            prevTabPosition = -1;
                        }
                        TextView textView = ((TextView) tab.getCustomView().findViewById(R.id.textview_tab_name));
                        previousTab = textView.getText().toString().toLowerCase();
                        ((TextView) tab.getCustomView().findViewById(R.id.textview_tab_name)).setTextColor(ContextCompat.getColor(ShowDetailActivity.this, R.color.text_gray));

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                        TextView textView = ((TextView) tab.getCustomView().findViewById(R.id.textview_tab_name));
                        String name = textView.getText().toString().toLowerCase();
                        if (currentTab != null && !(currentTab.isEmpty()) && currentTab.toLowerCase().equals(name)) {
                            isTabClick = false;
                        }
                    }
                });
            }
        }
    }

    /**
     * Debounced: with the last accepted click at t = 1000 ms, an event at t = 1500 ms is dropped
     * because 500 < 800, and the timestamp stays at 1000. Events whose bundle flags
     * isFromVideoDetailScreen are ignored. A Video model opens that video one navigation level
     * deeper (a default depth of 1 becomes 2). Any other model plays an episode chosen from the
     * "Episodes" list. A click analytics event is posted before the player sheet is shown.
     */
    @Subscribe
    public void onEvent(ListItemOnClickEvent listItemOnClickEvent) {
        long now = System.currentTimeMillis();
        BaseViceModel model = listItemOnClickEvent.model;
        if (!isPaused) {
            if (now - mLastClickTime < CLICK_TIME_INTERVAL) {
                return;
            }

            if(listItemOnClickEvent.feedContextBundle.getBoolean("isFromVideoDetailScreen",false)){
                return;
            }

            mLastClickTime = now;

            Bundle feedDataBundle = new Bundle();
            videoPlayerSheet = new VideoPlayerSheet();
            String pageModuleName ;
            String pageModuleIndex ;
            String linkType ;
            Video video;
            if (model instanceof Video) {
                video = (Video) model;
                pageModuleName = "Playlist";
                pageModuleIndex = "0";
                // Module index "0" marks an episode and "1" any other video type.
                if (!video.isEpisode()) {
                    pageModuleIndex = "1";
                }
                linkType = "Video";
                feedDataBundle.putInt("navigation_depth", getIntent().getIntExtra("navigation_depth", 1) + 1);
                feedDataBundle.putString("contentId", model.getId());
                feedDataBundle.putBoolean("fromContentFeeds", fromContentFeeds);

                if (video.getShow() != null) {
                    feedDataBundle.putString("showId", video.getShow().getId());
                }
            } else {
                if (feedContextBundle != null) {
                    feedContextBundle.putString("showId", showId);
                }
                // Sorts the "Episodes" list in place. full_length videos come before other types.
                // Within one type, season 0 goes after numbered seasons, and otherwise episode
                // numbers run high to low; for example, episodes 3 and 5 compare as 5 - 3 = 2, so
                // 5 comes first. The first entry is used by default.
                ArrayList<Video> episodeVideos = playlist.get("Episodes");
                Collections.sort(episodeVideos, (video1, video2) -> {
                    String video1Type = video1.getVideo_type();
                    String video2Type = video2.getVideo_type();

                    if (video1Type.equals(video2Type)) {
                        if (video1.getEpisode().getSeason().getSeason_number() == 0 && video2.getEpisode().getSeason().getSeason_number() != 0) {
                            return 1;
                        } else if (video2.getEpisode().getSeason().getSeason_number() == 0 && video1.getEpisode().getSeason().getSeason_number() != 0) {
                            return -1;
                        } else {
                            return video2.getEpisode().getEpisode_number() - video1.getEpisode().getEpisode_number();
                        }
                    } else if(video1Type.equals("full_length")) {
                        return -1;
                    } else if(video2Type.equals("full_length")) {
                        return 1;
                    } else {

                        return video2.getEpisode().getEpisode_number() - video1.getEpisode().getEpisode_number();
                    }
                });
                pageModuleName = "Lede Image";
                linkType = "Show";

                pageModuleIndex = "0";
                video = episodeVideos.get(0);
                // Signed-out users start with the first unlocked episode, if any
                if (!adobePassDelegate.isAuthenticated()) {
                    for (Video episode : episodeVideos) {
                        if (!episode.getLocked()) {
                            video = episode;
                            break;
                        }
                    }
                }
                feedDataBundle.putString("contentId", video.getId());
                feedDataBundle.putParcelable("showModel", video.getShow());
                feedDataBundle.putBoolean("fromContentFeeds", fromContentFeeds);
            }
            HashMap<String, Object> customDimensions = new HashMap<>();
            customDimensions.put("pageModuleName",pageModuleName);
            customDimensions.put("pageModuleIndex",pageModuleIndex);
            customDimensions.put("itemName", video.getTitle());
            customDimensions.put("itemIndex", String.valueOf(video.getIndexPosition()));
            customDimensions.put("linkType",linkType);
            customDimensions.put("vmsId",video.getVms_id());
            customDimensions.put("videoUrl",video.getUrl());
            customDimensions.put("videoTitle",video.getTitle());
            customDimensions.put("showName",video.getShow() != null ? video.getShow().getDisplayTitle() : null);
            EventBus.getDefault().post(new AnalyticsEvent(null,"click",customDimensions,video,new Bundle()));
            videoPlayerSheet.setArguments(feedDataBundle);
            // Cast queries from the sheet are answered from this activity's cast session, client,
            // mini controller and state.
            videoPlayerSheet.setCastListener(new CastListener() {
                @Override
                public RemoteMediaClient getRemoteMediaClient() {
                    return ShowDetailActivity.this.getRemoteMediaClient();
                }

                @Override
                public CastSession getCastSession() {
                    return ShowDetailActivity.this.getCastSession();
                }

                @Override
                public BaseMiniControllerFragment getCastMiniController() {
                    return ShowDetailActivity.this.getMiniController();
                }

                @Override
                public int castState() {
                    return ShowDetailActivity.this.getcastState();
                }
            });

            // The activity leaves the event bus when the sheet is created and rejoins when it is
            // destroyed, so events posted while the sheet is open are not handled here.
            videoPlayerSheet.setLifecycleObserver(new ViewActionHandler() {
                @Override
                public void onStart() {

                }

                @Override
                public void onResume() {

                }

                @Override
                public void onPause() {

                }

                @Override
                public void onStop() {

                }

                @Override
                public void onCreate() {
                    if (EventBus.getDefault().isRegistered(ShowDetailActivity.this)) {
                        EventBus.getDefault().unregister(ShowDetailActivity.this);
                    }

                }

                @Override
                public void onDestroy() {
                    if (!EventBus.getDefault().isRegistered(ShowDetailActivity.this)) {
                        EventBus.getDefault().register(ShowDetailActivity.this);
                    }
                }
            });

            videoPlayerSheet.show(getSupportFragmentManager(), "video_player_sheet");
        }
    }

    /**
     * The category comes from the event's bundle and defaults to "Show"; "state" events are always
     * filed under "App". The show's channel name is passed when present, which requires a loaded
     * show.
     */
    @Subscribe
    public void onEvent(AnalyticsEvent analyticsEvent) {

        String category = analyticsEvent.bundle.getString("category", "Show");
        if (analyticsEvent.eventType.equals("state")) {
            category = "App";
        }
        analyticsEvent.customDimensions.put("category", category);

        analyticsManager.trackEventByType(analyticsEvent.eventType, "Show", show.getChannel() != null ? show.getChannel().getName() : null, null, analyticsEvent.customDimensions);
    }


    /**
     * Listens for the app's own NETWORK_DOWN and NETWORK_UP actions. Down shows the offline
     * snackbar under the toolbar. Up only acts after a down: it dismisses the snackbar and calls
     * loadShow again while loadedEpisodes is false. Bus registration is guarded because onCreate
     * may already have registered.
     */
    @Override
    protected void onStart() {

        IntentFilter filter = new IntentFilter("NETWORK_DOWN");
        IntentFilter filter2 = new IntentFilter("NETWORK_UP");
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("NETWORK_DOWN")) {
                    networkDown = true;
                    SnackBarSingleton.getInstance().showSnackbarFor(toolbar);
                } else if (intent.getAction().equals("NETWORK_UP") && networkDown) {
                    networkDown = false;
                    SnackBarSingleton.getInstance().dismissSnackbar();
                    if (!loadedEpisodes) {
                        loadShow();
                    }

                }
            }
        };

        this.registerReceiver(receiver, filter);
        this.registerReceiver(receiver, filter2);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        super.onStart();
    }

    /**
     * Shows or dismisses the offline snackbar to match networkDown.
     */
    private void initNetworkDownSnackbar() {
        if (networkDown) {
            SnackBarSingleton.getInstance().showSnackbarFor(toolbar);
        } else {
            SnackBarSingleton.getInstance().dismissSnackbar();
        }
    }

    /**
     * Mirrors onStart: the receiver created there is unregistered and the bus subscription is
     * dropped while the activity is stopped.
     */
    @Override
    protected void onStop() {
        this.unregisterReceiver(receiver);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }


    /**
     * Shows the custom left and right toolbar menus and wires the cast button. Returning true lets
     * the options menu be displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        leftMenu.setVisibility(View.VISIBLE);
        rightMenu.setVisibility(View.VISIBLE);

        setupCastButton(customMediaRouteButton);

        return true;
    }


    /**
     * Home goes back to ContentFeedsActivity with CLEAR_TOP when the screen was opened from
     * content feeds, and otherwise behaves like Back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            onShareClicked();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            if (fromContentFeeds) {
                Timber.d("fromContentFeeds: " + fromContentFeeds);
                Intent intent = new Intent(this, ContentFeedsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                launchActivity(intent);
                return true;
            }
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * The share title is the show title with HTML stripped, falling back to a fixed string. The
     * show URL is passed twice, as both the url argument and the final argument.
     */
    public void onShareClicked() {

        String url = show.getUrl();
        String title = "VICE";

        if (show.getTitle() != null) {
            title = Html.fromHtml(show.getTitle()).toString();
        }

        shareManager.show(this, title, url, show.getUrl());
    }

    /**
     * Sends the show title as the subject and its link as the text to the exact app and activity
     * picked in the share sheet.
     */
    @Subscribe
    public void onEvent(ShareOnClickEvent event) {

        Timber.d("EventBusSend receiveEvent");
        // Ignored once the activity is finishing or before a show is loaded.
        if (!isFinishing() && show != null) {
            String title = "VICE";
            if (show.getTitle() != null) {
                title = Html.fromHtml(show.getTitle()).toString();
            }
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
            ShareItem shareItem = event.shareItem;
            ComponentName componentName = new ComponentName(shareItem.packageName, shareItem.activityInfoName);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
            intent.putExtra(Intent.EXTRA_TEXT, show.getUrl());
            intent.setComponent(componentName);
            launchActivity(intent);
        }
    }

    /**
     * Stores the screen name with the show title substituted, for example a show titled "Foo"
     * gives "Shows Page - Foo". A null title gives "Shows Page - ".
     */
    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
        if (show != null) {
            preferenceManager.putString("screenName", "Shows Page - {show_name}".replace("{show_name}", show.getTitle() != null ? show.getTitle() : ""));
        }
    }

    /**
     * Rechecks connectivity, syncs the snackbar, and 500 ms later refits the pager's bottom margin
     * to the mini controller's current visibility.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Timber.d("onResume");
        isPaused = false;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        if (ViceApiHelper.isInternetAvailable()) {
            networkDown = false;
        } else {
            networkDown = true;
        }
        initNetworkDownSnackbar();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getMiniController() != null) {
                    bumpMarginForMiniController(getMiniController().isVisible());
                }

            }
        }, 500);
    }

    /**
     * Marks the activity destroyed so populateShowMetaData skips image work. It clears the pager's
     * views, drops the adapter so the paged observers stop feeding it, and unbinds the layout's
     * drawables.
     */
    @Override
    protected void onDestroy() {
        isDestroyed = true;
        viewPager.removeAllViews();
        viewPager.removeAllViewsInLayout();
        viewPager.destroyDrawingCache();
        adapter = null;
        ViewHelper.unbindDrawables(findViewById(R.id.coordinator_layout));
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    /**
     * When bumping, the pager frame's bottom margin becomes the mini controller view's height, for
     * example 150 px; otherwise it is 0. Bumping requires a mini controller with a view.
     */
    @Override
    public void bumpMarginForMiniController(boolean forBumpage) {
        if (findViewById(R.id.pager_frame) != null) {
            ((CoordinatorLayout.LayoutParams) ((LinearLayout) findViewById(R.id.pager_frame)).getLayoutParams()).bottomMargin = forBumpage ? getMiniController().getView().getHeight() : 0;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Tablets get wrap-content tabs and an extra styling view. offscreenPageLimit 3 keeps up to
     * three pages on each side of the current one alive. The indicator is 5 px high on tablets and
     * 7 px on phones, and always white.
     */
    private void setupTabLayout() {

        if (viewPager != null && tabLayout != null) {
            if (ViewHelper.isTablet()) {
                tabLayout.setLayoutParams(new AppBarLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                tabLayoutStylingView.setVisibility(View.VISIBLE);
            }

            tabLayout.setVisibility(View.VISIBLE);
            viewPager.setOffscreenPageLimit(3);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            if (ViewHelper.isTablet()) {
                tabLayout.setSelectedTabIndicatorHeight(5);
            } else {
                tabLayout.setSelectedTabIndicatorHeight(7);
            }
            tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
        }
    }

    public void setPlaylists() {
        Timber.d("setPlaylists");
    }


    /**
     * Returns false so the touch still reaches the tab's normal click handling; it only records
     * that a tap finished.
     */
    View.OnTouchListener tabOnTouchListener = (v, event) -> {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            isTabClick = true;
        }
        return false;
    };

    /**
     * Relies on the TabLayout's first child being the strip that holds the tab views. Each tab
     * view and its direct TextView children get the touch listener.
     */
    private void addTabViewGroupOnTouchListener() {
        ViewGroup viewGroup = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            ViewGroup tabView = (ViewGroup) viewGroup.getChildAt(i);
            tabView.setOnTouchListener(tabOnTouchListener);

            for (int j = 0; j < tabView.getChildCount(); j++) {
                if (tabView.getChildAt(j) instanceof TextView) {
                    tabView.getChildAt(j).setOnTouchListener(tabOnTouchListener);
                }
            }
        }
    }


    @Override
    public void addToClipsPlaylist(ArrayList<Video> clips) {

    }

    @Override
    public void addToEpisodePlaylist(ArrayList<Video> episodes, boolean append) {

    }

    /**
     * Requests one page of ten clips with no ordering. The result arrives through the
     * pagedVideosByShowState observer set up in handleLoading.
     */
    @Override
    public void getClipsByPage(int currentPosition, String showId, String videoType, boolean isMobile) {
        viewModel.getPagedVideosByShow(showId, videoType.split(","), "", currentPosition, 10);
    }

    /**
     * Requests one page of ten episodes with the given ordering. The result arrives through the
     * pagedVideosBySeasonState observer set up in handleLoading.
     */
    @Override
    public void getEpisodesByPage(int currentPosition, int seasonNumber, Class showClass, String showId, String videoType, String ordering, boolean isMobile) {
        viewModel.getPagedVideosBySeason(showId, videoType.split(","), ordering, currentPosition, 10);
    }

    /**
     * colorFrom paints the toolbar and colorTo the status bar. On Marshmallow and later, a status
     * bar colour with luminance above 0.4 sets the light-status-bar flag for dark icons; white
     * (1.0) sets it and black (0) clears it.
     */
    private void updateBackground(int colorFrom, int colorTo) {
        toolbar.setBackgroundColor(colorFrom);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(colorTo);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = getWindow().getDecorView().getSystemUiVisibility();
            if (ColorUtils.calculateLuminance(colorTo) > 0.4) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            getWindow().getDecorView().setSystemUiVisibility(flags);
        }
    }

    /**
     * Appends each call after a line break, but only while the "api_calls_log_enabled" preference
     * is on.
     */
    private void handleApiCallLogs(String apiCall) {
        if (preferenceManager.getBoolean("api_calls_log_enabled", false)) {
            apiCallsLogTextView.setText(Html.fromHtml(apiCallsLogTextView.getText().toString() + "<br>" + apiCall));
        }
    }

    @Override
    public void injectSelf(AppComponent appComponent) {
        appComponent.inject(this);
    }


    @Override
    public void onSessionStarted(CastSession castSession, String sessionId) {
        Timber.d("onSessionStarted");
    }


    /**
     * Acts when no session-end is pending and no sheet was ever opened, or when the sheet has no
     * dialog. It marks the session ended for 3 seconds and clears the stored casting id.
     */
    @Override
    public void onSessionEnded(CastSession castSession, int error) {
        Timber.d("onSessionEnded");
        if ((!isSessionEnded() && videoPlayerSheet == null) || (videoPlayerSheet != null && videoPlayerSheet.getDialog() == null)) {
            setSessionEnded(true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setSessionEnded(false);
                }
            }, 3000);

            preferenceManager.putString("castingContentId", null);
        }
    }


    /**
     * Caches the factory-built view model in the field that every load and paging call uses.
     */
    @Override
    public ShowDetailViewModel getViewModel() {
        viewModel = ViewModelProviders.of(this, factory).get(ShowDetailViewModel.class);
        return viewModel;
    }

    /**
     * Back mirrors the home action. The cast frame forwards its click to the media route button,
     * so the whole frame acts as that button.
     */
    @OnClick({R.id.back_item, R.id.cast_item, R.id.share_item})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back_item:

                if (fromContentFeeds) {
                    Intent intent = new Intent(this, ContentFeedsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    launchActivity(intent);
                    break;
                }
                onBackPressed();
                break;
            case R.id.share_item:
                onShareClicked();
                break;
            case R.id.cast_item:
                customMediaRouteButton.performClick();
                break;
            default:
                break;
        }
    }

}

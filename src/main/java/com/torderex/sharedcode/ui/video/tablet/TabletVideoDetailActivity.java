/*
 * Hosts a VideoPlayerSheet over a plain black FrameLayout and ties this activity's lifetime to the
 * sheet's. In onCreate it reuses a sheet the fragment manager already holds under
 * PLAYER_SHEET_TAG. Otherwise it builds a new sheet whose arguments copy every intent extra, plus
 * showId lifted out of the feedContextBundle extra. A lifecycle observer on the sheet finishes the
 * activity once the sheet is destroyed for good. The view model comes from the injected factory,
 * and getPlayerManager returns null.
 */
package com.torderex.sharedcode.ui.video.tablet;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProviders;

import com.torderex.sharedcode.dagger.components.AppComponent;
import com.torderex.sharedcode.ui.video.VideoDetailViewModel;
import com.torderex.sharedcode.ui.video.VideoDetailViewModelFactory;
import com.torderex.sharedcode.ui.base.BaseActivity;
import com.torderex.sharedcode.ui.widgets.views.VideoPlayerSheet;
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViewActionHandler;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.concurrency.ConcurrencyManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import javax.inject.Inject;

/**
 * The tablet counterpart of VideoDetailActivity: it plays the video in the app's player sheet,
 * which takes the same extras (videoModel, contentId with castPosition, contentSlug,
 * deepLinkUrl, fromContentFeeds, and the showId of feedContextBundle), and closes with it.
 */
public class TabletVideoDetailActivity extends BaseActivity<VideoDetailViewModel> {

    /**
     * Used both to find a restored sheet and to show a new one, so the two uses must keep the same
     * tag.
     */
    private static final String PLAYER_SHEET_TAG = "video_player_sheet";

    @Inject
    ConcurrencyManager concurrencyManager;
    @Inject
    PreferenceManager preferenceManager;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    AdobePassDelegate adobePassDelegate;
    @Inject
    VideoDetailViewModelFactory factory;
    @Inject
    LocaleManager localeManager;

    /**
     * Set each time getViewModel runs and stays null until then.
     */
    VideoDetailViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        setContentView(root);

        // After a configuration change the fragment manager restores the sheet, so looking it up
        // first keeps a second sheet from being shown on top.
        VideoPlayerSheet videoPlayerSheet = (VideoPlayerSheet) getSupportFragmentManager().findFragmentByTag(PLAYER_SHEET_TAG);
        if (videoPlayerSheet == null) {
            videoPlayerSheet = new VideoPlayerSheet();
            Bundle args = new Bundle();
            // getExtras is null when the intent has no extras; then feedContextBundle is absent
            // too, and the sheet gets an empty bundle.
            if (getIntent().getExtras() != null) {
                args.putAll(getIntent().getExtras());
            }
            Bundle feedContextBundle = getIntent().getBundleExtra("feedContextBundle");
            // putAll copies feedContextBundle only as a nested bundle, so showId is lifted to the
            // top level of args. A missing showId leaves args as copied.
            if (feedContextBundle != null && feedContextBundle.getString("showId") != null) {
                args.putString("showId", feedContextBundle.getString("showId"));
            }
            videoPlayerSheet.setArguments(args);
            videoPlayerSheet.show(getSupportFragmentManager(), PLAYER_SHEET_TAG);
        }
        // Attached on every onCreate, to a restored sheet as well as to a new one, so the current
        // activity instance is the one that finishes.
        videoPlayerSheet.setLifecycleObserver(new ViewActionHandler() {
            @Override
            public void onCreate() {
            }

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
            public void onDestroy() {
                // Closing the player closes this screen, unless it is only being recreated.
                if (!isChangingConfigurations()) {
                    // Any permanent destruction of the sheet reaches here, including dismissal, so
                    // the black host never stays open without its player.
                    finish();
                }
            }
        });

        prepareCast();
    }

    @Override
    protected Class<?> getActivityClass() {
        // Returns the runtime class, so a subclass reports itself rather than
        // TabletVideoDetailActivity.
        return getClass();
    }

    @Override
    public VideoDetailViewModel getViewModel() {
        // The provider keeps one VideoDetailViewModel per activity store, so repeated calls and
        // recreations get the same instance back.
        viewModel = ViewModelProviders.of(this, factory).get(VideoDetailViewModel.class);
        return viewModel;
    }

    @Override
    public void injectSelf(AppComponent appComponent) {
        // Fills the @Inject fields through the app component; factory must be set before
        // getViewModel is called.
        appComponent.inject(this);
    }

    @Override
    protected PlayerManager getPlayerManager() {
        // Playback is owned by the player sheet.
        return null;
    }
}

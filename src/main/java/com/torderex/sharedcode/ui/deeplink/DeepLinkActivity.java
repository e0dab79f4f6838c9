/*
 * Shows a portrait launch screen only long enough to forward the intent it was opened with. The
 * injected notification manager maps that intent to the Intent to open, which is started before
 * this activity finishes. Its dependencies arrive through injectSelf, which the base class is
 * expected to call, and the view model comes from the injected factory.
 */
package com.torderex.sharedcode.ui.deeplink;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.dagger.components.AppComponent;
import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.ui.base.BaseActivity;
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceAppSettings;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.notifications.NotificationManager;

import javax.inject.Inject;

public class DeepLinkActivity extends BaseActivity<DeepLinkViewModel> {
    @BindView(R.id.launch_frame)
    public FrameLayout frameLayout;
    @BindView(R.id.launch_logo)
    public ImageView launchLogo;
    @Inject
    ViceAppSettings viceAppSettings;
    @Inject
    PreferenceManager preferenceManager;
    DeepLinkViewModel viewModel;
    @Inject
    DataRepositoryImpl dataRepository;
    @Inject
    LocaleManager localeManager;
    @Inject
    DeepLinkViewModelFactory factory;
    boolean isPaused = false;
    boolean isDestroyed = false;
    @Inject
    NotificationManager notificationManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The launch theme is set before super.onCreate so the window takes it from the start.
        setTheme(R.style.AppTheme_Launch);
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.launch_activity_layout);
        ButterKnife.bind(this);

        // This runs only on API 21 and later: the frame's top padding becomes the status bar
        // height less 4 pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            FrameLayout launchFrame = findViewById(R.id.launch_frame);
            launchFrame.setPadding(0, ViewHelper.getStatusBarHeight() - 4, 0, 0);
        }

        // This runs last, after the views are bound, because the activity finishes as soon as the
        // forward is started.
        handleDeepLink();
    }

    /**
     * The notification manager turns getIntent() into the target Intent, which is started;
     * finish() then removes this screen so that Back does not return to it.
     */
    private void handleDeepLink() {


        startActivity(notificationManager.handleDeepLink(getIntent()));

        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        handleDeepLink();
    }

    @Override
    protected void onPause() {
        // This flag is raised before super.onPause and cleared in onResume after super.onResume.
        isPaused = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        isPaused = false;
    }

    @Override
    protected void onDestroy() {
        isDestroyed = true;

        // The launch frame's drawables are released before super.onDestroy while the view tree
        // still exists.
        FrameLayout launchFrame = findViewById(R.id.launch_frame);
        ViewHelper.unbindDrawables(launchFrame);

        super.onDestroy();
    }

    @Override
    protected Class<?> getActivityClass() {
        return getClass();
    }

    @Override
    public DeepLinkViewModel getViewModel() {
        viewModel = ViewModelProviders.of(this, factory).get(DeepLinkViewModel.class);
        return viewModel;
    }

    @Override
    public void injectSelf(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected PlayerManager getPlayerManager() {
        return null;
    }
}

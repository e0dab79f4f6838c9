/*
 * Starting screen that decides where the app opens. onCreate clears stored content after an API
 * environment change, requests a token if none is valid, starts Instabug, registers for EventBus
 * and asks for the remote config. The config answer arrives in onRemoteConfigEvent, which runs the
 * deprecation and version checks; their answers either show an update dialog or lead to route,
 * which opens onboarding or the home feeds and finishes this activity. Registering in onCreate is
 * paired with unregistering in onDestroy.
 */
package com.torderex.sharedcode.ui.launch;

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
import com.torderex.sharedcode.data.database.ViceDatabase;
import com.torderex.sharedcode.data.networking.auth.AuthWrapper;
import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.ui.base.BaseActivity;
import com.torderex.sharedcode.ui.home.HomeFeedsActivity;
import com.torderex.sharedcode.ui.onboarding.OnboardingActivity;
import com.torderex.sharedcode.utils.EventBus.RemoteConfigEvent;
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceAppSettings;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.appupdate.AppUpdateDialog;
import com.torderex.sharedcode.utils.appupdate.AppVersionManager;
import com.torderex.sharedcode.utils.appupdate.AppVersionUpdateConstants;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;
import com.torderex.sharedcode.utils.instabug.InstabugManager;
import com.torderex.sharedcode.utils.notifications.NotificationManager;
import com.torderex.sharedcode.utils.remoteconfig.RemoteConfigManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import javax.inject.Inject;

/**
 * The launcher: clears the stored content when the API environment changed, gets a token, fetches
 * the remote config and checks the app version, then opens onboarding on the first run and the
 * home feeds afterwards, handing on the launching intent's deep link.
 */
public class LaunchActivity extends BaseActivity<LaunchViewModel> {
    @BindView(R.id.launch_frame)
    public FrameLayout frameLayout;
    @BindView(R.id.launch_logo)
    public ImageView launchLogo;
    @Inject
    ViceAppSettings viceAppSettings;
    @Inject
    AuthWrapper authWrapper;
    @Inject
    PreferenceManager preferenceManager;
    @Inject
    DataRepositoryImpl dataRepository;
    @Inject
    AdobePassDelegate adobePassDelegate;
    @Inject
    InstabugManager instabugManager;
    @Inject
    AppVersionManager appVersionManager;
    @Inject
    LocaleManager localeManager;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    ViceDatabase viceDatabase;
    @Inject
    LaunchViewModelFactory factory;
    @Inject
    NotificationManager notificationManager;
    LaunchViewModel viewModel;
    /** Set by any answer of the version check, which EventBus delivers while the check runs. */
    private boolean versionChecked = false;
    /**
     * Guards route so that a repeated "setup_app" event starts the next screen only once.
     */
    private boolean routed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme_Launch);
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.launch_activity_layout);
        ButterKnife.bind(this);

        // The padding is applied only from Lollipop on; on older versions the frame keeps its
        // layout padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            frameLayout.setPadding(0, ViewHelper.getStatusBarHeight() - 4, 0, 0);
        }

        // Content stored from another environment must not show: clear it once after a change.
        if (preferenceManager.getBoolean(PreferenceManager.VICE_API_ENVIRONMENT_CHANGED, false)) {
            getViewModel().clearDB();
            // The flag is reset right after the clear, so the clear happens only on the first
            // launch after the change.
            preferenceManager.putBoolean(PreferenceManager.VICE_API_ENVIRONMENT_CHANGED, false);
        }

        // A new token is requested only when the stored one is not valid.
        if (!authWrapper.hasValidToken(preferenceManager)) {
            authWrapper.getAuthToken();
        }
        instabugManager.start(getApplication());

        // Registering before the fetch starts means no event that the fetch posts is missed.
        EventBus.getDefault().register(this);
        RemoteConfigManager.INSTANCE.fetchRemoteConfigValues();
    }

    @Subscribe
    public void onRemoteConfigEvent(RemoteConfigEvent event) {
        // Event types not listed here are ignored.
        switch (event.eventType) {
            case "fetch_config_completed":
                // From here on links are accepted (NotificationManager.handleDeepLink).
                localeManager.setHasInitConfig(true);
                appVersionManager.checkAppDeprecation();
                // The deprecation check posts nothing when the config holds no deprecation flag.
                if (!versionChecked) {
                    // Runs the update check only when the deprecation check has not already
                    // answered; each answer below sets versionChecked.
                    appVersionManager.checkVersionUpdate();
                }
                break;
            case "setup_app":
                versionChecked = true;
                route();
                break;
            // In this case and the two below, this activity shows a dialog and does not call route
            // itself.
            case "show_force_update":
                versionChecked = true;
                new AppUpdateDialog(this, AppVersionUpdateConstants.FORCE_UPDATE, preferenceManager).show();
                break;
            case "show_suggest_update":
                versionChecked = true;
                new AppUpdateDialog(this, AppVersionUpdateConstants.SUGGEST_UPDATE, preferenceManager).show();
                break;
            case "no_longer_supported":
                versionChecked = true;
                new AppUpdateDialog(this, "no_longer_supported", preferenceManager).show();
                break;
        }
    }

    /** Onboarding on the first run, the home feeds after it; the deep link goes along. */
    private void route() {
        if (routed || isFinishing()) return;
        routed = true;
        // FIRST_LAUNCH defaults to true, so a missing preference counts as a first run and opens
        // onboarding.
        Class<?> next = preferenceManager.getBoolean(PreferenceManager.FIRST_LAUNCH, true)
                ? OnboardingActivity.class : HomeFeedsActivity.class;
        Intent intent = new Intent(this, next);
        // Copies the action, data and extras so the next screen sees the same launch request.
        intent.setAction(getIntent().getAction());
        intent.setData(getIntent().getData());
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        // A link the app was started with reaches Home parsed, as DeepLinkActivity hands on later ones.
        if (next == HomeFeedsActivity.class && getIntent().getData() != null) {
            Intent link = notificationManager.handleDeepLink(getIntent());
            // The parsed intent replaces the copy only when it also targets HomeFeedsActivity; any
            // other target keeps the plain copy with the raw data.
            if (HomeFeedsActivity.class.getName().equals(link.getComponent().getClassName())) intent = link;
        }
        startActivity(intent);
        // Finishing takes the launcher off the back stack, so back from the next screen does not
        // return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops event delivery to a destroyed activity.
        EventBus.getDefault().unregister(this);
        ViewHelper.unbindDrawables(frameLayout);
        super.onDestroy();
    }

    @Override
    protected Class<?> getActivityClass() {
        return getClass();
    }

    @Override
    public LaunchViewModel getViewModel() {
        viewModel = ViewModelProviders.of(this, factory).get(LaunchViewModel.class);
        return viewModel;
    }

    @Override
    public void injectSelf(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected PlayerManager getPlayerManager() {
        // The launcher plays no media.
        return null;
    }
}

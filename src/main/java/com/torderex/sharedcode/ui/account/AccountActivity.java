/*
 * Builds the account settings screen: it binds the layout's rows, hides the config row, and hides
 * the privacy row when consent is disabled. Each row tap launches a browser page, mail chooser,
 * store page, consent flow or child screen, and posts a click analytics event. While started, the
 * activity is registered on the default EventBus, so onEvent tags each non-share analytics event
 * with Account dimensions and forwards it to the analytics manager. Cast support comes from the
 * base class; this activity adds listeners that clear the stored casting id when playback finishes
 * and show the cast intro once. A changed interests result is remembered and passed back to the
 * caller on back.
 */
package com.torderex.sharedcode.ui.account;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.torderex.sharedcode.BuildConfig;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.dagger.components.AppComponent;
import com.torderex.sharedcode.ui.base.BaseActivity;
import com.torderex.sharedcode.ui.base.CastSessionListener;
import com.torderex.sharedcode.ui.config.ConfigActivity;
import com.torderex.sharedcode.ui.inappbrowser.InAppBrowserActivity;
import com.torderex.sharedcode.ui.interests.UserInterestsActivity;
import com.torderex.sharedcode.ui.notifications.NotificationsActivity;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;
import com.torderex.sharedcode.utils.EventBus.AnalyticsEvent;
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ToastManager;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.cast.CastHelper;
import com.torderex.sharedcode.utils.cast.CastMarginInterface;
import com.torderex.sharedcode.utils.consent.ConsentManager;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

/**
 * Displays user settings and links to other app sections
 */
public class AccountActivity extends BaseActivity<AccountViewModel> implements CastMarginInterface, CastSessionListener {

    public static final int SETTINGS_REQUEST_CODE = 30;
    @BindView(R.id.config)
    ViceTextView configButtom;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.parent_layout)
    FrameLayout parentLayout;
    @BindView(R.id.spinner)
    ProgressBar spinner;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_version)
    ViceTextView appVersion;

    @BindView(R.id.data_privacy_settings)
    ViceTextView dataPrivacySettings;
    @Inject
    AccountViewModelFactory factory;
    AccountViewModel viewModel;

    /**
     * Guards handleScreenCall so one activity instance posts at most one screen event; a recreated
     * activity starts with false again.
     */
    private boolean screenEventTracked = false;

    private RequestManager requestManager;

    @BindView(R.id.toast_tv)
    TextView toastTexview;

    /**
     * Set only when UserInterestsActivity returns RESULT_OK, and read in onBackPressed to decide
     * whether to return a result.
     */
    public boolean userInterestsUpdate = false;

    @Inject
    ConsentManager consentManager;

    @Inject
    PreferenceManager preferenceManager;

    @Inject
    ToastManager toastManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Phones are locked to portrait before super.onCreate and before the layout is inflated;
        // tablets keep any orientation.
        if (!ViewHelper.isTablet()) {
            setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_layout);
        // Must follow setContentView, because the bound views only exist after the layout is
        // inflated.
        ButterKnife.bind(this);
        setCastSessionListener(this, true);
        requestManager = Glide.with(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.arrow_back_white));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        configButtom.setVisibility(View.GONE);

        // The version label is built from the name, version name and build number. The support
        // e-mail in onClick repeats the same pair as "3.3.1(324)", so both must change together.
        appVersion.setText(getString(R.string.app_version,
                "NewsApp", BuildConfig.VERSION_NAME, String.valueOf(BuildConfig.VERSION_CODE)));
        // prepareCast runs after the toolbar is bound, because its cast state listener reads
        // toolbar.getMenu() to count visible items.
        prepareCast();
        handleScreenCall();
        // When consent is disabled, the privacy row is removed from the layout, so its click case
        // can't be reached.
        if (!consentManager.isEnabled()) {
            dataPrivacySettings.setVisibility(View.GONE);
        }
    }

    /**
     * Posts one screen analytics event with null dimensions the first time it is called, then does
     * nothing on later calls.
     */
    public void handleScreenCall() {
        if (!screenEventTracked) {
            screenEventTracked = true;
            EventBus.getDefault().post(new AnalyticsEvent(null, "screen", (HashMap<String, Object>) null, null, null));
        }
    }

    @Override
    protected void prepareCast() {
        super.prepareCast();
        // Both listeners are installed only when Play Services passes the check and a cast context
        // exists; otherwise the screen runs without them.
        if (CastHelper.checkGooglePlayServices(this) && getCastContext() != null) {
            setRemoteMediaClientListener(new RemoteMediaClient.Listener() {
                @Override
                public void onStatusUpdated() {
                    // The stored "castingContentId" is cleared only when the remote player is idle
                    // because the media finished; idle for any other reason keeps it.
                    if (getRemoteMediaClient() != null
                            && getRemoteMediaClient().getPlayerState() == MediaStatus.PLAYER_STATE_IDLE
                            && getRemoteMediaClient().getIdleReason() == MediaStatus.IDLE_REASON_FINISHED) {
                        preferenceManager.putString("castingContentId", null);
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
                // Any state other than NO_DEVICES_AVAILABLE means a device can be picked. The
                // intro shows only while the "HasShownCastOverlay" flag is false, and the flag is
                // set right after, so the intro appears once.
                if (castState != CastState.NO_DEVICES_AVAILABLE && !preferenceManager.getBoolean("HasShownCastOverlay", false)) {
                    //show the action bar so the cast intro can point at the cast button
                    int menu_count = ViewHelper.getVisibleMenuItemCount(toolbar.getMenu());
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().show();
                    }
                    // The visible menu item count is passed so the intro can place itself against
                    // the toolbar's cast button.
                    ViewHelper.showCastIntro((ViewGroup) getWindow().getDecorView(), menu_count);
                    preferenceManager.putBoolean("HasShownCastOverlay", true);
                }
            });
        }
    }

    @Override
    protected Class getActivityClass() {
        // Returns the runtime class, so a subclass reports itself rather than AccountActivity.
        return getClass();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The config request code only acts on RESULT_OK with "restart_app" true. In that case it
        // passes the restart request up to the caller, tagged with the same code as
        // internal_request_code, and closes this screen. In every other case nothing happens.
        if (requestCode == ConfigActivity.CONFIG_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                boolean restartNeeded = data.getBooleanExtra("restart_app", false);
                if (restartNeeded) {
                    Intent intent = new Intent();
                    intent.putExtra("internal_request_code", ConfigActivity.CONFIG_REQUEST_CODE);
                    intent.putExtra("restart_app", true);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        } else if (requestCode == UserInterestsActivity.Companion.getUSER_INTERESTS_REQUEST_CODE()) {
            if (resultCode == Activity.RESULT_OK) {
                showSuccessToast();
                userInterestsUpdate = true;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow goes through onBackPressed, so it returns the same interests
        // result as the system back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // setResult must run before super.onBackPressed finishes the activity, or the caller gets
        // no result. "internal_request_code" tells the caller which child screen caused the
        // update, as the config path does.
        if (userInterestsUpdate) {
            Intent intent = new Intent();
            intent.putExtra("internal_request_code", UserInterestsActivity.Companion.getUSER_INTERESTS_REQUEST_CODE());
            setResult(Activity.RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check keeps a repeated onStart from registering twice. onStop
        // unregisters, so onEvent only gets events posted between onStart and onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checks the mini controller 500 ms after resume rather than at once, then applies its
        // visibility to the layout margins.
        new Handler().postDelayed(() -> {
            if (getMiniController() != null) {
                bumpMarginForMiniController(getMiniController().isVisible());

            }
        }, 500);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected PlayerManager getPlayerManager() {
        // This screen plays no media, so it supplies no player manager.
        return null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_cast_only, menu);
        // The cast button is set up on the item inflated from the cast-only menu, the only item
        // this screen adds.
        setupCastButton(menu, R.id.media_route_menu_item, -1);
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // When the cast intro is still on screen after a configuration change, it is shown again
        // with the toolbar's current visible item count.
        if (ViewHelper.castIntroShowing) {
            int menu_count = ViewHelper.getVisibleMenuItemCount(toolbar.getMenu());
            ViewHelper.showCastIntro((ViewGroup) getWindow().getDecorView(), menu_count);
        }
    }

    @OnClick({R.id.data_privacy_settings, R.id.edition_container, R.id.faq, R.id.about_vice, R.id.terms_and_conditions, R.id.rate_app, R.id.contact_support, R.id.push_notifications, R.id.your_interests, R.id.vice_newsletters, R.id.config, R.id.security_policy})
    public void onClick(View view) {
        // itemIndex stays 0 and itemName stays empty unless a case sets them. For example, push
        // notifications sets only a name, so its click event reports itemIndex "0".
        int itemIndex = 0;
        String itemName = "";
        HashMap<String, Object> customDimension = new HashMap<>();
        switch (view.getId()) {
            // The four page rows share one path. They start with the about values (index 5), and
            // faq, terms and security policy override the name, index and URL (6, 7, 8). The
            // chosen URL opens in the in-app browser under "internalLinkUrl".
            case R.id.about_vice:
            case R.id.faq:
            case R.id.security_policy:
            case R.id.terms_and_conditions:
                itemName = getString(R.string.about);
                itemIndex = 5;
                String url = "https://company.newsapp.example/";
                if (view.getId() == R.id.faq) {
                    itemName = getString(R.string.faq);
                    itemIndex = 6;
                    url = "https://www.newsapp.example/en_us/page/faqs-mobile";
                } else if (view.getId() == R.id.terms_and_conditions) {
                    itemName = getString(R.string.terms_and_conditions);
                    itemIndex = 7;
                    url = "https://www.newsapp.example/en_us/page/privacy-and-terms";
                } else if (view.getId() == R.id.security_policy) {
                    itemName = getString(R.string.security_policy);
                    itemIndex = 8;
                    url = "https://www.newsapp.example/en_us/page/newsapp-responsible-disclosure-policy";
                }
                Intent intent = new Intent(this, InAppBrowserActivity.class);
                intent.putExtra("internalLinkUrl", url);
                startActivity(intent);
                break;
            case R.id.contact_support:
                itemName = getString(R.string.contact_support);
                itemIndex = 9;
                String subject = ViceApplication.getContext().getString(R.string.support_request_subject);

                // The body opens with four blank lines for the user's message, then the app
                // version, device, and API level. For example, SDK_INT 29 gives "ApiVersion: 29".
                String osVersion = Build.VERSION.SDK_INT + "";
                String deviceName = Build.MANUFACTURER + " " + Build.MODEL;
                String version = "3.3.1(324)";
                StringBuilder messageBuilder = new StringBuilder();
                messageBuilder.append("\n\n\n\n");
                messageBuilder.append("NewsApp v");
                messageBuilder.append(version);
                messageBuilder.append("\n");
                messageBuilder.append(deviceName);
                messageBuilder.append("\n");
                messageBuilder.append("ApiVersion: ");
                messageBuilder.append(osVersion);

                String picker_title = ViceApplication.getContext().getResources().getString(R.string.support_request_picker_title);
                // ACTION_SENDTO with a bare "mailto:" URI matches only mail apps, and the chooser
                // lets the user pick one under the picker title.
                Intent supportIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                supportIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"app@newsapp.example"});
                supportIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                supportIntent.putExtra(Intent.EXTRA_TEXT, messageBuilder.toString());
                startActivity(Intent.createChooser(supportIntent, picker_title));
                break;
            case R.id.rate_app:
                itemName = getString(R.string.rate_the_app);
                itemIndex = 10;
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store out of this task's back stack after the user leaves
                // it. NEW_DOCUMENT is added only on Lollipop and later, where that flag exists.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                }
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }

                break;
            case R.id.data_privacy_settings:
                itemName = getString(R.string.data_privacy_settings);
                itemIndex = 3;
                // Reruns the consent flow from this screen. The final true is passed on to the
                // consent manager's own handling.
                consentManager.runConsent(this, findViewById(android.R.id.content), true);
                break;
            case R.id.edition_container:
                itemName = getString(R.string.local_edition);
                itemIndex = 1;
                break;
            case R.id.push_notifications:
                itemName = getString(R.string.push_notifications);
                launchActivity(new Intent(this, NotificationsActivity.class), false);
                break;
            case R.id.your_interests:
                itemName = getString(R.string.your_interests);
                itemIndex = 2;
                // Started for a result with the interests request code, so onActivityResult can
                // pick up the saved preferences.
                launchActivity(new Intent(this, UserInterestsActivity.class), true, UserInterestsActivity.Companion.getUSER_INTERESTS_REQUEST_CODE());
                break;
            case R.id.vice_newsletters:
                itemName = getString(R.string.vice_newsletters);
                itemIndex = 4;
                break;
            case R.id.config:
                break;
        }

        // Every tapped row except config posts a click event, with the index and name stored as
        // strings under "itemIndex" and "itemName".
        if (view.getId() != R.id.config) {
            customDimension.put("itemIndex", String.valueOf(itemIndex));
            customDimension.put("itemName", itemName);
            EventBus.getDefault().post(new AnalyticsEvent(null, "click", customDimension, null, null));
        }

    }

    @Subscribe
    public void onEvent(AnalyticsEvent analyticsEvent) {
        // Share events are dropped here. All other events get category, pageModule and
        // pageModuleName set to "Account", and are tracked under their own event type with
        // "Account" as the screen.
        if (analyticsEvent.eventType.equals("share")) {
            return;
        }
        analyticsEvent.customDimensions.put("category", "Account");
        analyticsEvent.customDimensions.put("pageModule", "Account");
        analyticsEvent.customDimensions.put("pageModuleName", "Account");
        analyticsManager.trackEventByType(analyticsEvent.eventType, "Account", null, null, analyticsEvent.customDimensions);
    }

    @Override
    public void injectSelf(AppComponent appComponent) {
        // Dagger fills the @Inject fields here; factory must be set before getViewModel is called.
        appComponent.inject(this);
    }

    @Override
    public void onSessionEnded(CastSession session, int error) {
        // After a cast session ends, the route button is tinted white again.
        ViewHelper.tintMediaRouteButton(R.color.white, getMediaRouteButton());
    }

    @Override
    public AccountViewModel getViewModel() {
        // ViewModelProviders returns the same AccountViewModel for this activity across
        // configuration changes, and builds it with the injected factory only the first time.
        viewModel = ViewModelProviders.of(this, factory).get(AccountViewModel.class);
        return viewModel;
    }

    private void showSuccessToast() {
        // The toast is drawn in the layout's toast_tv view, not as a system toast.
        toastManager.makeTextViewToast(toastTexview, getString(R.string.preferences_saved), 300, ToastManager.Type.SUCCESS);
    }

    private void showErrorToast() {
        toastManager.makeTextViewToast(toastTexview, getString(R.string.unable_to_save_preferences), 300, ToastManager.Type.ERROR);
    }

    @Override
    public void bumpMarginForMiniController(boolean isVisible) {
        // The change is posted to the UI thread because it edits views. isVisible is only logged:
        // the bottom margin and the coordinator padding are set to zero either way.
        runOnUiThread(() -> {
            Timber.d("bumpMarginForMiniController: " + isVisible);
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) getMiniController().getView().getLayoutParams();
            layoutParams.bottomMargin = 0;
            getMiniController().getView().setLayoutParams(layoutParams);
            coordinatorLayout.setPadding(0, 0, 0, 0);
        });
    }
}

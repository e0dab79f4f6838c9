/*
 * Shows and changes the user's provider sign-in state, links out to about, privacy and contact
 * pages, and hosts a cast button. onCreate binds views, builds the toolbar and renders the login
 * area from adobePassDelegate. Later auth changes reach onEvent(AdobePassEvent), but only while
 * the activity is registered on the default EventBus between onStart and onStop; the provider
 * selector's result comes back through onActivityResult. Analytics also travel over that bus:
 * clicks post AnalyticsEvent objects, and this activity's own onEvent(AnalyticsEvent) receives
 * them, stamps account dimensions and passes them to analyticsManager. Cast state changes drive a
 * one-time intro overlay and the tint of the cast button.
 */
package com.torderex.sharedcode.ui.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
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
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.torderex.sharedcode.BuildConfig;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.dagger.components.AppComponent;
import com.torderex.sharedcode.ui.base.BaseActivity;
import com.torderex.sharedcode.ui.base.CastSessionListener;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;
import com.torderex.sharedcode.utils.ErrorMessageFactory;
import com.torderex.sharedcode.utils.EventBus.AdobePassEvent;
import com.torderex.sharedcode.utils.EventBus.AnalyticsEvent;
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceApiHelper;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.adobetemppass.TempPassManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;
import com.torderex.sharedcode.utils.auth.model.IProvider;
import com.torderex.sharedcode.utils.auth.ui.mvpd.MvpdSelectorActivity;
import com.torderex.sharedcode.utils.cast.CastHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class SettingsActivity extends BaseActivity<SettingsViewModel> implements CastSessionListener {

    /**
     * An instance field, so a recreated activity (for example a tablet rotated without config
     * handling) starts false again and posts its own screen event.
     */
    private boolean screenEventTracked = false;
    public static final int SETTINGS_REQUEST_CODE = 30;
    /**
     * Request codes compared in onActivityResult; MVPD_REQUEST_CODE is the one passed when the
     * provider selector is launched from onClick.
     */
    private static final int AP_REQUEST_CODE = 31;
    private static final int MVPD_REQUEST_CODE = 33;

    @Inject
    PreferenceManager preferenceManager;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    AdobePassDelegate adobePassDelegate;
    @Inject
    SettingsViewModelFactory factory;

    @BindView(R.id.signin_signout_button)
    ViceTextView signInSignOut;
    @BindView(R.id.provider_logo)
    ImageView providerLogo;
    @BindView(R.id.spinner)
    ProgressBar spinner;
    @BindView(R.id.login_layout)
    View loginLayout;
    @BindView(R.id.parent_layout)
    FrameLayout parentLayout;
    @BindView(R.id.about_button)
    ViceTextView about;
    @BindView(R.id.contact_button)
    ViceTextView contact;
    @BindView(R.id.config)
    ViceTextView configButtom;
    @BindView(R.id.app_version)
    ViceTextView appVersion;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.settings_header)
    ViceTextView header;

    SettingsViewModel viewModel;
    /**
     * Glide manager tied to this activity's lifecycle, so logo loads stop with it; created in
     * onCreate before setupLoginView can use it.
     */
    private RequestManager requestManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Phones are locked to portrait before super.onCreate so the window starts in that
        // orientation; tablets keep free rotation.
        if(!ViewHelper.isTablet())
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viceland_settings);
        // Must run before any @BindView field below is touched, otherwise those fields are still
        // null.
        ButterKnife.bind(this);
        setCastSessionListener(this, true);
        // Has to precede the setupLoginView calls below, whose tier-one branch loads the provider
        // logo through requestManager.
        requestManager = Glide.with(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // An empty title leaves only the up arrow in the toolbar; the visible heading comes
            // from the header view set further down.
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        configButtom.setVisibility(View.GONE);
        // Shows the signed-in view only when the delegate is already initiated and authenticated;
        // in every other case the signed-out prompt is drawn first, and an Authenticated event
        // arriving later in onEvent replaces it.
        if (adobePassDelegate.isInitiated()) {
            if (adobePassDelegate.isAuthenticated()) {
                setupLoginView(adobePassDelegate.getProvider());
            } else {
                setupLoginView(null);
            }
        } else {
            adobePassDelegate.init(this);
            setupLoginView(null);
        }
        prepareCast();
        header.setText(R.string.watch_it_all);
        appVersion.setText(getString(R.string.version, BuildConfig.VERSION_NAME));

    }

    /**
     * Only the first call posts. Later calls, from each later onStart of the same instance, do
     * nothing.
     */
    public void handleScreenCall(){
        if (!screenEventTracked) {
            screenEventTracked = true;
            HashMap<String,Object> customDimentions = null;
            EventBus.getDefault().post(new AnalyticsEvent(null,"screen",customDimentions,null,null));
        }
    }

    @Override
    protected void prepareCast() {
        // Listeners are added only when the Play Services check passes and a cast context exists;
        // otherwise the screen runs with no cast callbacks of its own.
        super.prepareCast();
        if(CastHelper.checkGooglePlayServices(this)) {
            if(getCastContext() != null) {
                setRemoteMediaClientListener(new RemoteMediaClient.Listener() {
                    @Override
                    public void onStatusUpdated() {
                        if (getRemoteMediaClient() != null) {
                            // Clears the stored castingContentId once the receiver reports idle
                            // because playback finished, so the preference no longer names an item
                            // that has ended; other idle reasons keep it.
                            if (getRemoteMediaClient().getPlayerState() == MediaStatus.PLAYER_STATE_IDLE
                                    && getRemoteMediaClient().getIdleReason() == MediaStatus.IDLE_REASON_FINISHED) {
                                preferenceManager.putString("castingContentId", null);

                            }
                        }
                    }

                    @Override
                    public void onAdBreakStatusUpdated() {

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
                });

                setCastStateListener(new CastStateListener() { // shows the cast intro overlay once when a cast device becomes available
                    @Override
                    public void onCastStateChanged(int state) {
                        if (state != CastState.NO_DEVICES_AVAILABLE &&
                                !preferenceManager.getBoolean("HasShownCastOverlay", false)) {
                            // The visible toolbar item count is read before the overlay is drawn
                            // over the decor view, and the action bar is forced visible first.
                            int visibleMenuItemCount = ViewHelper.getVisibleMenuItemCount(toolbar.getMenu());
                            if(getSupportActionBar() != null)
                                getSupportActionBar().show();

                            ViewHelper.showCastIntro((ViewGroup) getWindow().getDecorView(), visibleMenuItemCount);
                            preferenceManager.putBoolean("HasShownCastOverlay", true);
                        }
                    }
                });
            }
        }
    }

    @Override
    protected Class getActivityClass() {
        // Returns the runtime class, so a subclass of this activity reports itself rather than
        // SettingsActivity.
        return getClass();
    }

    @Override
    protected PlayerManager getPlayerManager() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For AP_REQUEST_CODE only RESULT_OK with restart_app true acts: the flag and
        // internal_request_code are forwarded to this screen's caller and the screen finishes; any
        // other result leaves it open.
        if (requestCode == AP_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.getBooleanExtra("restart_app", false)) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("internal_request_code", AP_REQUEST_CODE);
                    returnIntent.putExtra("restart_app", true);
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                }
            }
        }
        else if (requestCode == MVPD_REQUEST_CODE) {
            Timber.d("ResultCode: " + String.valueOf(resultCode));
            if (resultCode == Activity.RESULT_OK) {

                // Waits 1000 ms before reading the delegate's provider; the runnable then draws
                // the signed-in view, logs an MVPD Sign In event, returns is_authenticated=true to
                // this screen's caller and finishes.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        Timber.d("login success");
                        setupLoginView(adobePassDelegate.getProvider());
                        spinner.setVisibility(View.GONE);
                        handleAnalyticsEvent("MVPD","Sign In", new HashMap<>());
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("is_authenticated", true);
                        setResult(Activity.RESULT_OK,returnIntent);
                        finish();
                    }
                }, 1000);

            } else {
                // Any non-OK result, including RESULT_CANCELED from backing out of the selector,
                // cancels the pending authentication.
                adobePassDelegate.cancelAuthentication();
            }
            // Runs at once in both branches, before the delayed runnable fires.
            spinner.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar up arrow behaves exactly like the back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Draws the login area for provider, or the sign-in prompt for null. It touches views, so
     * callers off the main thread wrap it in runOnUiThread, as onEvent does.
     */
    public void setupLoginView(IProvider provider) {
        Timber.d("setupLoginView - provider: " + (provider == null ? false : true));
        if (provider != null) {
            // Case-insensitive match: both sides are lowercased, so a provider name that differs
            // from the temp-pass name only in letter case still hides the whole login area.
            if (provider.getName().toLowerCase().equals("TempPass_VICELAND_30min".toLowerCase())) {
                loginLayout.setVisibility(View.GONE);

            } else if (adobePassDelegate.isTierOneProvider(provider)) {
                // Tier-one providers show their dark logo, loaded from its URL with disk caching
                // off and a cross-fade.
                providerLogo.setVisibility(View.VISIBLE);
                loginLayout.setVisibility(View.VISIBLE);
                Uri uri = Uri.parse(provider.getDarkLogo());
                requestManager.load(uri)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(providerLogo);

                // Only this one provider id makes the logo clickable; it opens the provider app's
                // store page through the market: scheme, falling back to the https store page when
                // no activity handles market:.
                if(provider.getId().equals("Comcast_SSO")) {
                    providerLogo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                Intent i = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=com.xfinity.cloudtvr"));
                                launchActivity(i);
                            } catch (android.content.ActivityNotFoundException anfe) {
                                Intent i = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=com.xfinity.cloudtvr"));
                                launchActivity(i);
                            }
                        }
                    });
                }else {
                    // Clears a listener left by an earlier call, since the same ImageView persists
                    // when the provider changes.
                    providerLogo.setOnClickListener(null);
                }
            } else {
                providerLogo.setVisibility(View.GONE);
                loginLayout.setVisibility(View.VISIBLE);
            }
            // Set for every non-null provider, including the temp-pass case whose layout is
            // hidden.
            signInSignOut.setText(getString(R.string.signed_in_with, provider.getName()));
        } else {
            providerLogo.setVisibility(View.GONE);
            signInSignOut.setText(getString(R.string.sign_in_with_cable));
            loginLayout.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onEvent(AdobePassEvent adobePassEvent) {
        String eventType = adobePassEvent.eventType;
        Map<String, Object> eventData = adobePassEvent.eventData;
        HashMap<String, Object> params = new HashMap<>();

        Integer authErrorType;
        String authErrorMessage;
        int authErrorDetails;

        switch (eventType) {
            case "AuthInitiated":
                Timber.d("AUTH_INITIATED");
                Boolean initiatedResultAdobePassAuthentication = (Boolean)eventData.get("isAuthenticated");
                IProvider initiatedResultProvider = (IProvider)eventData.get("provider");

                break;
            case "Authenticated":
                Timber.d("AUTHENTICATED");
                IProvider providerAuthenticated = (IProvider)eventData.get("provider");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setupLoginView(providerAuthenticated);
                        spinner.setVisibility(View.GONE);
                    }
                });

                break;

            case "NotAuthenticated":
            case "Logout":
                Timber.d("NOT_AUTHENTICATED");
                // While the temp-pass activation flag is set, sign-out events leave the current
                // view and spinner untouched.
                if (!TempPassManager.INSTANCE.isTempPassActivateTriggered) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setupLoginView(null);
                            spinner.setVisibility(View.GONE);
                        }
                    });
                }
                break;

            case "AuthError":
                Timber.d("AUTH_ERROR");
                authErrorType = (Integer)eventData.get("errorType");
                authErrorMessage = (String)eventData.get("errorMessage");
                authErrorDetails = (int)eventData.get("errorDetailsResourceId");
                // A dialog with the message and detail text appears only when online and the
                // message is not setRequestorError; otherwise the shared timeout message shows.
                // Both paths then log an MVPD Error whose errorCode is String.valueOf of the type,
                // for example "null" when errorType is absent.
                if(ViceApiHelper.isInternetAvailable() && !authErrorMessage.equals(AdobePassDelegate.setRequestorError))
                    showError(authErrorMessage, getString(authErrorDetails));
                else
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ErrorMessageFactory.getInstance().showErrorMessage(SettingsActivity.this, "timeout", null);
                        }
                    });
                params.put("errorMessage", authErrorMessage);
                params.put("errorCode", String.valueOf(authErrorType));
                handleAnalyticsEvent("MVPD","Error", params);
                Timber.d("authErrorType: " + authErrorType);
                Timber.d("authErrorMessage: " + authErrorMessage);
                Timber.d("authErrorDetails: " + getString(authErrorDetails));
                break;

        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus.register throws if this subscriber is already registered, hence the guard;
        // registration lasts until onStop, so events posted while stopped never reach this
        // activity.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        handleScreenCall();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void showError(final String title, final String message){
        final Context context = this;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Built on the UI thread because onEvent may call showError off it; the title is
                // the error string with title appended directly, with no separator.
                new AlertDialog.Builder(context)
                        .setTitle(getString(R.string.error) + title)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, null)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-tints on every resume: cast_blue_background while a session is connected, white when
        // it exists but is not connected; with no session the tint is left alone.
        if(getCastSession() != null) {
            if (getCastSession().isConnected())
                ViewHelper.tintMediaRouteButton(R.color.cast_blue_background, getMediaRouteButton());
            else
                ViewHelper.tintMediaRouteButton(R.color.white, getMediaRouteButton());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_cast_only, menu);
        setupCastButton(menu, R.id.media_route_menu_item,-1);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Redraws the intro if it was showing when the configuration changed, recounting visible
        // menu items for the new layout.
        if (ViewHelper.castIntroShowing) {
            int visibleMenuItemCount = ViewHelper.getVisibleMenuItemCount(toolbar.getMenu());
            ViewHelper.showCastIntro((ViewGroup) getWindow().getDecorView(), visibleMenuItemCount);
        }
    }

    @OnClick({R.id.contact_button, R.id.about_button, R.id.privacy_and_terms_button, R.id.signin_signout_button, R.id.config, R.id.app_version})
    public void onClick(View v) {
        // Shared by every click; category AccountSection is later overwritten with Account by
        // onEvent(AnalyticsEvent).
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageModuleIndex", "1");
        params.put("category", "AccountSection");
        switch (v.getId()) {
            case R.id.signin_signout_button:
                // A null provider means signed out, so the button opens the selector for
                // MVPD_REQUEST_CODE, whose result lands in onActivityResult. With a provider it
                // logs out and shows the spinner, which onEvent hides on a NotAuthenticated or
                // Logout event. Offline, either path only shows the timeout message.
                if (adobePassDelegate.getProvider() == null) {
                    if(ViceApiHelper.isInternetAvailable()) {
                        Intent mvpdIntent = new Intent(this, MvpdSelectorActivity.class);
                        // Reuse an existing selector on top of the stack instead of stacking a new one
                        mvpdIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        launchActivity(mvpdIntent, true, MVPD_REQUEST_CODE);
                        handleAnalyticsEvent("MVPD","MVPD", params);
                    }else{
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ErrorMessageFactory.getInstance().showErrorMessage(SettingsActivity.this, "timeout", null);
                            }
                        });
                    }
                } else {
                    if(ViceApiHelper.isInternetAvailable()) {
                        spinner.setVisibility(View.VISIBLE);
                        adobePassDelegate.logout();
                    }else{
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ErrorMessageFactory.getInstance().showErrorMessage(SettingsActivity.this, "timeout", null);
                            }
                        });
                    }
                }
                break;
            case R.id.about_button:
                Intent aboutIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.channel.example/about"));
                aboutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                aboutIntent.setPackage("com.android.chrome");
                try {
                    launchActivity(aboutIntent);
                } catch (ActivityNotFoundException ex) {
                    // Chrome browser presumably not installed so allow user to choose instead
                    aboutIntent.setPackage(null);
                    launchActivity(aboutIntent);
                }
                // Analytics params differ only by item: About uses itemIndex 2, privacy 3 and
                // contact 5, all under pageModuleName About.
                params.put("pageModuleName", "About");
                params.put("itemName", "About VICELAND");
                params.put("itemIndex", "2");
                handleAnalyticsEvent("click","About", params);
                break;
            case R.id.privacy_and_terms_button:
                Intent privacyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.media.example/en_us/page/privacy-and-terms"));
                privacyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                privacyIntent.setPackage("com.android.chrome");
                try {
                    launchActivity(privacyIntent);
                } catch (ActivityNotFoundException ex) {
                    // Chrome browser presumably not installed so allow user to choose instead
                    privacyIntent.setPackage(null);
                    launchActivity(privacyIntent);
                }
                params.put("pageModuleName", "About");
                params.put("itemName", "Privacy & Terms");
                params.put("itemIndex", "3");
                handleAnalyticsEvent("click","About", params);
                break;
            case R.id.contact_button:
                // A plain-text email to the support address; the chooser below lets the user pick
                // the sending app.
                Intent contactIntent = new Intent(android.content.Intent.ACTION_SEND);
                contactIntent.setType("text/plain");
                contactIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {
                        "support@mail.example"
                });
                String subject = getResources().getString(R.string.support_request_subject);
                String body = "";
                String pickerTitle = getResources().getString(R.string.support_request_picker_title);
                try {
                    PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    // The body opens with four blank lines for the user's text, then
                    // versionName:versionCode, the SDK level and manufacturer plus model; if the
                    // package lookup fails the body stays empty.
                    body = "\n\n\n\n" +
                            "AppVersion: " + pInfo.versionName + ":" + pInfo.versionCode + "\n" +
                            "ApiVersion: " + Build.VERSION.SDK_INT + "\n" +
                            "DeviceModel: " + Build.MANUFACTURER + " " + Build.MODEL;
                } catch (PackageManager.NameNotFoundException ignored) {}
                contactIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                contactIntent.putExtra(Intent.EXTRA_TEXT, body);
                launchActivity(Intent.createChooser(contactIntent, pickerTitle));
                params.put("pageModuleName", "About");
                params.put("itemName", "Contact");
                params.put("itemIndex", "5");
                handleAnalyticsEvent("click","About", params);
                break;
        }
    }

    private void handleAnalyticsEvent(String eventAction, String eventLabel, HashMap<String, Object> params) {
        // Sets pageModule to eventLabel, then posts a screen-type event; while registered, this
        // activity's own onEvent(AnalyticsEvent) receives it synchronously.
        params.put("pageModule", eventLabel);
        EventBus.getDefault().post(new AnalyticsEvent(
                null,
                "screen",
                params,
                null,
                null));
    }

    @Subscribe
    public void onEvent(AnalyticsEvent analyticsEvent) {
        // Handles every AnalyticsEvent on the default bus, including those this screen posts, and
        // overwrites three dimensions before tracking under a fixed screen name. Example: the
        // About click arrives with category AccountSection, pageModule About and pageModuleName
        // About; it leaves with all three set to Account, while pageModuleIndex 1, itemName and
        // itemIndex 2 are kept.
        analyticsEvent.customDimensions.put("category", "Account");
        analyticsEvent.customDimensions.put("pageModule", "Account");
        analyticsEvent.customDimensions.put("pageModuleName", "Account");
        analyticsManager.trackEventByType(
                analyticsEvent.eventType,
                "VICE - Account Section",
                null,
                null,
                analyticsEvent.customDimensions);

    }

    @Override
    public void injectSelf(AppComponent appComponent) {
        // Passes this activity to the component, which fills the @Inject fields above.
        appComponent.inject(this);
    }

    @Override
    public void onSessionEnded(CastSession castSession, int error) {
        Timber.d("VicelandFeeds disconnected");
        // Resets the tint to white, the same colour onResume uses for a disconnected session.
        ViewHelper.tintMediaRouteButton(R.color.white, getMediaRouteButton());
    }

    @Override
    public SettingsViewModel getViewModel() {
        // Fetched through the injected factory; ViewModelProviders returns the same instance for
        // this activity across configuration changes, and the result is also kept in viewModel.
        return viewModel = ViewModelProviders.of(this, factory).get(SettingsViewModel.class);
    }
}

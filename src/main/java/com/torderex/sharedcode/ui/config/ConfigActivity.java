/*
 * A developer settings screen that shows the stored preferences and lets the user change them.
 * onCreate first reads preferences to set each switch and label, and only then attaches listeners,
 * so restoring the saved state writes nothing back. Each listener writes its preference and then
 * either stays open, calls finish, or calls restartApp. restartApp returns RESULT_OK with a
 * "restart_app" extra to the activity that opened this screen. Choosing an environment first
 * clears the local database on a background thread, then resets stored tokens and change flags on
 * the main thread before restarting.
 */
package com.torderex.sharedcode.ui.config;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RawRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.data.database.ViceDatabase;
import com.torderex.sharedcode.data.networking.auth.AuthWrapper;
import com.torderex.sharedcode.data.repository.DataRepositoryImpl;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceAppSettings;
import com.torderex.sharedcode.utils.auth.ap.adobetemppass.TempPassManager;
import com.torderex.sharedcode.utils.notifications.NotificationHelper;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import javax.inject.Inject;

public class ConfigActivity extends AppCompatActivity {

    /**
     * Offered to callers as a request code. This class never reads it, and the only result it sets
     * is the one in restartApp.
     */
    public static final int CONFIG_REQUEST_CODE = 31;

    @BindView(R.id.prod) ViceTextView prod;
    @BindView(R.id.staging) ViceTextView staging;
    @BindView(R.id.dev) ViceTextView dev;
    @BindView(R.id.edge) SwitchCompat edge;
    @BindView(R.id.en_ca) SwitchCompat enCa;
    @BindView(R.id.fr_ca) SwitchCompat frCa;
    @BindView(R.id.en_us) SwitchCompat enUS;
    @BindView(R.id.enable_mock_show_states) SwitchCompat mockShowStates;
    @BindView(R.id.en_uk) SwitchCompat enUK;
    @BindView(R.id.de_de) SwitchCompat de;
    @BindView(R.id.easter) ImageView easter;
    @BindView(R.id.ads) SwitchCompat ads;
    @BindView(R.id.api_calls_log) SwitchCompat apiCalls;

    @BindView(R.id.reset_temppass) ViceTextView resetTemppass;

    @BindView(R.id.current_locale) ViceTextView currentLocale;
    @BindView(R.id.user_physical_locale) ViceTextView userPhysicalLocale;
    @BindView(R.id.user_physical_region_code) ViceTextView userPhysicalRegionCode;
    @BindView(R.id.resources_language) ViceTextView resourcesLanguage;
    @BindView(R.id.instabug) SwitchCompat instabug;
    @BindView(R.id.leak_canary_switch) SwitchCompat leakCanarySwitch;
    @BindView(R.id.conviva_staging) SwitchCompat convivaStaging;
    @BindView(R.id.sample_ads_vmap) SwitchCompat sampleAdsVmap;
    @BindView(R.id.sample_ads_vpaid) SwitchCompat sampleAdsVpaid;
    @BindView(R.id.sample_display_ads_dfp) SwitchCompat sampleDisplayAdsDfp;
    @BindView(R.id.custom_image_url_switch) SwitchCompat customImageUrlSwitch;
    @BindView(R.id.custom_image_url_container) RelativeLayout customImageUrlContainer;
    @BindView(R.id.custom_image_url_ed) EditText customImageUrlEditText;
    @BindView(R.id.save_custom_image_url) Button customImageUrlSaveButton;
    @BindView(R.id.clear_custom_image_url) Button customImageUrlClearButton;
    @BindView(R.id.adobe_environment) SwitchCompat adobeEnvironment;

    @BindView(R.id.send_test_notif) TextView sendTestNotif;
    @BindView(R.id.send_test_notif_with_image) TextView sendTestNotifWithImage;
    @BindView(R.id.send_test_notif_with_url) TextView sendTestNotifWithURL;
    @BindView(R.id.invalidate_auth_token) TextView invalidateAuthToken;

    @BindView(R.id.lock_pre_livestream) SwitchCompat lockPreLivestream;
    @BindView(R.id.lock_during_livestream) SwitchCompat lockDuringLivestream;
    @BindView(R.id.lock_post_livestream) SwitchCompat lockPostLivestream;

    @BindView(R.id.version) ViceTextView version;

    @Inject PreferenceManager preferenceManager;
    @Inject AuthWrapper authWrapper;
    @Inject DataRepositoryImpl dataRepository;
    @Inject ViceAppSettings viceAppSettings;

    @Inject LocaleManager localeManager;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViceApplication.getAppComponent().inject(this);
        setContentView(R.layout.activity_config_layout);
        ButterKnife.bind(this);

        // The fallback is the same value the prod button passes, so on a fresh install nothing is
        // saved and prod is highlighted.
        String savedEnvironment = preferenceManager.getString("viceApiEnvironment",
                viceAppSettings.valueOf("W64rQYsqngfnDn+IHmj7Cr8we2OG5VXT2AAIpFjAHyU="));
        // Falls back to an empty string when no API locale has been stored, which leaves the label
        // blank.
        String savedLocale = preferenceManager.getString("apiLocale", "");

        currentLocale.setText(savedLocale);
        userPhysicalLocale.setText(localeManager.getUserPhysicalLocale());
        userPhysicalRegionCode.setText(localeManager.getUserPhysicalRegionCode());
        // toLowerCase() with no argument uses the device's default locale for case mapping.
        resourcesLanguage.setText(localeManager.getResourcesLanguage().toLowerCase());

        setSelectedEnvironment(savedEnvironment);
        version.setText("3.3.1(324)");

        if (preferenceManager.getBoolean("lockEN_CA", false)) {
            enCa.setChecked(true);
        } else {
            enCa.setChecked(false);
        }

        if (preferenceManager.getBoolean("lockFR_CA", false)) {
            frCa.setChecked(true);
        } else {
            frCa.setChecked(false);
        }

        if (preferenceManager.getBoolean("lockUS", false)) {
            enUS.setChecked(true);
        } else {
            enUS.setChecked(false);
        }

        if (preferenceManager.getBoolean("lockEN_UK", false)) {
            enUK.setChecked(true);
        } else {
            enUK.setChecked(false);
        }

        if (preferenceManager.getBoolean("lockDE", false)) {
            de.setChecked(true);
        } else {
            de.setChecked(false);
        }

        // Video ads is the only switch here whose default is true, so it shows as on until the
        // user turns it off.
        if (preferenceManager.getBoolean("video_ads_enabled", true)) {
            ads.setChecked(true);
        } else {
            ads.setChecked(false);
        }

        if (preferenceManager.getBoolean("api_calls_log_enabled", false)) {
            apiCalls.setChecked(true);
        } else {
            apiCalls.setChecked(false);
        }

        if (preferenceManager.getBoolean("instabug_enabled", false)) {
            instabug.setChecked(true);
        } else {
            instabug.setChecked(false);
        }

        if (preferenceManager.getBoolean("leak_canary_enabled", false)) {
            leakCanarySwitch.setChecked(true);
        } else {
            leakCanarySwitch.setChecked(false);
        }

        if (preferenceManager.getBoolean("conviva_staging", false)) {
            convivaStaging.setChecked(true);
        } else {
            convivaStaging.setChecked(false);
        }

        if (preferenceManager.getBoolean("use_sample_ads_vmap", false)) {
            sampleAdsVmap.setChecked(true);
        } else {
            sampleAdsVmap.setChecked(false);
        }

        if (preferenceManager.getBoolean("use_sample_ads_vpaid", false)) {
            sampleAdsVpaid.setChecked(true);
        } else {
            sampleAdsVpaid.setChecked(false);
        }

        if (preferenceManager.getBoolean("use_sample_display_ads_dfp", false)) {
            sampleDisplayAdsDfp.setChecked(true);
        } else {
            sampleDisplayAdsDfp.setChecked(false);
        }

        // The URL field is revealed and filled only when the feature is enabled. Otherwise the
        // container keeps whatever visibility the layout gives it.
        if (preferenceManager.getBoolean("custom_image_url_enabled", false)) {
            customImageUrlSwitch.setChecked(true);
            customImageUrlContainer.setVisibility(View.VISIBLE);
            customImageUrlEditText.setText(preferenceManager
                .getString("custom_image_url", ""));
        } else {
            customImageUrlSwitch.setChecked(false);
        }

        // Writes the preference only. Unlike the other switches, it neither closes the screen nor
        // asks for a restart.
        ads.setOnCheckedChangeListener((compoundButton, isChecked) ->
                preferenceManager.putBoolean("video_ads_enabled", isChecked));

        // Checking sets the API locale to Locale.CANADA and unchecking falls back to Locale.US.
        // Either way the locale is committed, the lock flag follows the switch, and a restart is
        // requested. The other country switches are left unchanged, so several can show as checked
        // at once.
        enCa.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            Locale locale = isChecked ? Locale.CANADA : Locale.US;
            localeManager.setApiLocale(locale).commitLocale();
            localeManager.lockCountryEN_CA(isChecked);
            restartApp();
        });

        frCa.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            Locale locale = isChecked ? Locale.CANADA_FRENCH : Locale.US;
            localeManager.setApiLocale(locale).commitLocale();
            localeManager.lockCountryFR_CA(isChecked);
            restartApp();
        });

        // Unlike its siblings, this one sets Locale.US whether it is checked or not; only the lock
        // flag follows isChecked.
        enUS.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            localeManager.setApiLocale(Locale.US).commitLocale();
            localeManager.lockCountryUS(isChecked);
            restartApp();
        });

        enUK.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // The Locale constructor uppercases the country, so the checked case yields language
            // "en" with country "UK".
            Locale locale = isChecked ? new Locale("en", "uk") : Locale.US;
            localeManager.setApiLocale(locale).commitLocale();
            localeManager.lockCountryUK(isChecked);
            restartApp();
        });

        de.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            Locale locale = isChecked ? new Locale("de", "de") : Locale.US;
            localeManager.setApiLocale(locale).commitLocale();
            localeManager.lockCountryDE(isChecked);
            restartApp();
        });

        // finish() without setResult leaves the result as RESULT_CANCELED. The caller therefore
        // receives no restart request, and the new value applies wherever the preference is next
        // read.
        apiCalls.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            preferenceManager.putBoolean("api_calls_log_enabled", isChecked);
            finish();
        });

        instabug.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            preferenceManager.putBoolean("instabug_enabled", isChecked);
            restartApp();
        });

        leakCanarySwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            preferenceManager.putBoolean("leak_canary_enabled", isChecked);
            restartApp();
        });

        // Besides the switch value, this sets a separate "changed" flag to true. Nothing in this
        // class ever resets that flag.
        convivaStaging.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            preferenceManager.putBoolean("conviva_staging", isChecked);
            preferenceManager.putBoolean("conviva_staging_switch_changed", true);
            restartApp();
        });

        sampleAdsVmap.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            preferenceManager.putBoolean("use_sample_ads_vmap", isChecked);
            finish();
        });

        sampleAdsVpaid.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            preferenceManager.putBoolean("use_sample_ads_vpaid", isChecked);
            finish();
        });

        sampleDisplayAdsDfp.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            preferenceManager.putBoolean("use_sample_display_ads_dfp", isChecked);
            finish();
        });

        // Only shows or hides the input. The URL itself is stored only when Save is pressed.
        customImageUrlSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            preferenceManager.putBoolean("custom_image_url_enabled", isChecked);
            if(isChecked) {
                customImageUrlContainer.setVisibility(View.VISIBLE);
            } else {
                customImageUrlContainer.setVisibility(View.GONE);
            }
        });

        // Stores the field text as it stands, so an empty field stores an empty string, then
        // requests a restart.
        customImageUrlSaveButton.setOnClickListener(v -> {
            preferenceManager.putString("custom_image_url", customImageUrlEditText.getText().toString());
            restartApp();
        });

        // Empties the field only. The stored URL stays until Save is pressed again.
        customImageUrlClearButton.setOnClickListener(v -> customImageUrlEditText.setText(""));

        // Each environment button looks its value up in viceAppSettings and hands it to
        // setEnvironmentTo. That method returns at once when the lookup gives null.
        dev.setOnClickListener(view -> setEnvironmentTo(viceAppSettings.valueOf("RAJXyzYbPWjWfgZWNP9bPtbqlr+TrS2/97Fuze7FDUk=")));
        staging.setOnClickListener(view -> setEnvironmentTo(viceAppSettings.valueOf("Rvc30ip+95HIi5rXmZZUWp5ZvPfXwbhwoLE7gZ18/QuYMot4uNOVorwkj222W7q4")));
        prod.setOnClickListener(view -> setEnvironmentTo(viceAppSettings.valueOf("W64rQYsqngfnDn+IHmj7Cr8we2OG5VXT2AAIpFjAHyU=")));

        resetTemppass.setOnClickListener(view -> {
            // The counter is written before refreshToken(false) runs. The screen then closes
            // without a result, so no restart is requested.
            preferenceManager.putInt("adobe_temp_pass_counter_key", 4);
            TempPassManager.INSTANCE.refreshToken(false);
            Toast.makeText(this, "Reset Temppass", Toast.LENGTH_SHORT).show();
            finish();
        });

        sendTestNotif.setOnClickListener(view ->
            NotificationHelper.setupNotification(ConfigActivity.this, "Example Live",
                    "Launching Feb 25!  Join us every Monday to Thursday, live from Example\u2019s headquarters in Brooklyn.",
                null, null));

        // Builds the image task with the same title and text plus an image link, and starts it
        // with execute().
        sendTestNotifWithImage.setOnClickListener(view ->
            new NotificationHelper.NotificationImageTask(ConfigActivity.this, "Example Live",
                    "Launching Feb 25!  Join us every Monday to Thursday, live from Example\u2019s headquarters in Brooklyn.",
                    "https://images.example/shows/live/lede/group.jpeg").execute());


        sendTestNotifWithURL.setOnClickListener(view ->
                NotificationHelper.setupNotification(ConfigActivity.this, "Example Live",
                        "message string", null, "https://google.com"));

        // Sets the expiry to -1 and empties the stored token, but leaves the refresh token alone
        // and stays on this screen with no restart.
        invalidateAuthToken.setOnClickListener(view -> {
            preferenceManager.putLong(PreferenceManager.AUTH_TOKEN_EXPIRATION_PREFERENCE, -1L);
            preferenceManager.putString(PreferenceManager.AUTH_TOKEN_PREFERENCE, "");
            Toast.makeText(ConfigActivity.this, "Token invalidated.", Toast.LENGTH_LONG).show();
        });

        // The switch shows as checked whenever the stored host differs from the production host.
        // That includes any unexpected value, not just the staging host.
        String adobeEnvironmentValue = preferenceManager.getString("adobe_environment", "sp.auth.adobe.com");
        adobeEnvironment.setChecked(!adobeEnvironmentValue.equals("sp.auth.adobe.com"));
        // Toggling stores one of two fixed hosts and does not restart or close the screen.
        adobeEnvironment.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            preferenceManager.putString("adobe_environment", isChecked ? "sp.auth-staging.adobe.com" : "sp.auth.adobe.com");
        });

        boolean isEdge = preferenceManager.getBoolean("isEdge", false);
        edge.setChecked(isEdge);
        // Stores isChecked directly. This takes effect wherever "isEdge" is next read, because no
        // restart is requested.
        edge.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                preferenceManager.putBoolean("isEdge", true);
            } else {
                preferenceManager.putBoolean("isEdge", false);
            }
        });
    }

    /**
     * Sends RESULT_OK with a boolean "restart_app" extra and closes the screen. The activity that
     * started this one decides what a restart means.
     */
    private void restartApp() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("restart_app", true);
        setResult(AppCompatActivity.RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Clearing all tables runs on the io scheduler so database work stays off the main thread. The
     * follow-up runs on the main thread, because it shows toasts and recolours views. If clearing
     * fails, onError does nothing, so no preference changes and the screen stays open.
     */
    private void setEnvironmentTo(String environment) {
        // A hidden address is null while the key file ships empty: the environment stays as it is.
        if (environment == null) return;

        Completable.fromAction(() -> ViceDatabase
                .Companion
                .getInstance(ConfigActivity.this)
                .clearAllTables())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        // Every preference is written before restartApp is called, so the
                        // restarted app reads the new environment. The auth and refresh tokens are
                        // emptied and the expiry set to -1, so tokens from the old environment are
                        // not reused.
                        preferenceManager.putString("viceApiEnvironment", environment);

                        preferenceManager.putString(PreferenceManager.AUTH_TOKEN_PREFERENCE, "");
                        preferenceManager.putString(PreferenceManager.REFRESH_TOKEN_PREFERENCE, "");
                        preferenceManager.putLong(PreferenceManager.AUTH_TOKEN_EXPIRATION_PREFERENCE, -1L);

                        // Two separate flags are both set to true to mark the switch. This class
                        // never reads either one back.
                        preferenceManager.putBoolean("vice_api_environment_changed", true);
                        preferenceManager.putBoolean("environmentChanged", true);

                        // Auth is invalidated and the GraphQL normalized cache cleared after the
                        // database wipe, so no cached data from the old environment survives.
                        authWrapper.invalidateAuth();
                        dataRepository.getApolloClient().clearNormalizedCache();

                        // SIDE EFFECTS //
                        if (environment.equals(viceAppSettings.valueOf("RAJXyzYbPWjWfgZWNP9bPtbqlr+TrS2/97Fuze7FDUk="))) {
                            // The toasts compare the new value against the same three lookups the
                            // buttons use. A value that matches none of them shows no toast but is
                            // still saved.
                            Toast.makeText(ConfigActivity.this, "Pointing to DEV Api", Toast.LENGTH_SHORT).show();

                        } else if (environment.equals(viceAppSettings.valueOf("Rvc30ip+95HIi5rXmZZUWp5ZvPfXwbhwoLE7gZ18/QuYMot4uNOVorwkj222W7q4"))) {
                            Toast.makeText(ConfigActivity.this, "Pointing to STAGING Api", Toast.LENGTH_SHORT).show();

                        } else if (environment.equals(viceAppSettings.valueOf("W64rQYsqngfnDn+IHmj7Cr8we2OG5VXT2AAIpFjAHyU="))) {
                            Toast.makeText(ConfigActivity.this, "Pointing to PROD Api", Toast.LENGTH_SHORT).show();
                        }

                        // The highlight is updated just before restartApp closes the screen.
                        setSelectedEnvironment(environment);
                        restartApp();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * First resets all three labels to transparent, then greys the one that matches. Anything that
     * is neither the staging nor the prod value, including an unknown saved value, highlights dev
     * and shows the default gif. For example, a saved value equal to the prod lookup greys prod
     * and loads giphy_george.
     */
    private void setSelectedEnvironment(String environment) {

        dev.setBackgroundColor(Color.TRANSPARENT);
        staging.setBackgroundColor(Color.TRANSPARENT);
        prod.setBackgroundColor(Color.TRANSPARENT);

        // @RawRes marks the int as a raw resource id, which lets lint check the three assignments
        // below.
        @RawRes int gifRefForEasterImg;

        if (environment.equals(viceAppSettings.valueOf("Rvc30ip+95HIi5rXmZZUWp5ZvPfXwbhwoLE7gZ18/QuYMot4uNOVorwkj222W7q4"))) {

            staging.setBackgroundColor(Color.GRAY);
            gifRefForEasterImg = R.raw.giphy_regret;
        } else if (environment.equals(viceAppSettings.valueOf("W64rQYsqngfnDn+IHmj7Cr8we2OG5VXT2AAIpFjAHyU="))) {

            prod.setBackgroundColor(Color.GRAY);
            gifRefForEasterImg = R.raw.giphy_george;
        } else {

            dev.setBackgroundColor(Color.GRAY);
            gifRefForEasterImg = R.raw.giphy;
        }

        // The id is boxed with Integer.valueOf so Glide's load treats it as a resource id and
        // decodes it as an animated gif into the easter image.
        Glide.with(this)
                .asGif()
                .load(Integer.valueOf(gifRefForEasterImg))
                .into(easter);
    }

}

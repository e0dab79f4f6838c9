/*
 * Screen for the push settings. updateViews reads the system state and the stored choices into the
 * switches on each resume and after each save. A click on a row sends the new value as a push
 * attribute through NotificationManager; on success the preference is stored, and showResult, on
 * the UI thread, redraws from preferences and shows a toast. So the switches are set from stored
 * values, not from the tap itself.
 */
package com.torderex.sharedcode.ui.notifications;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentetec.mobile.sdk.FentetecMobile;
import com.fentetec.mobile.sdk.model.AttributeMap;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.dagger.components.AppComponent;
import com.torderex.sharedcode.ui.base.BaseActivity;
import com.torderex.sharedcode.ui.widgets.views.ViceSwitchCompat;
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ToastManager;
import com.torderex.sharedcode.utils.notifications.NotificationConstants;
import com.torderex.sharedcode.utils.notifications.NotificationManager;

import javax.inject.Inject;

/**
 * Push settings: one switch for all push notifications and one per topic (breaking news, top
 * stories, VICE spotlight). A switch changes only once the push service confirms the new
 * attribute; then the choice is stored in preferences. While notifications are off for the app in
 * the system, only a link to the system settings is shown.
 */
public class NotificationsActivity extends BaseActivity<NotificationsViewModel> {

    @BindView(R.id.parent_layout)
    FrameLayout parentLayout;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.push_notifications_switch)
    ViceSwitchCompat pushNotificationsSwitch;
    @BindView(R.id.breaking_news_container)
    LinearLayout breakingNewsContainer;
    @BindView(R.id.breaking_news_switch)
    ViceSwitchCompat breakingNewsSwitch;
    @BindView(R.id.breaking_news_header_tv)
    TextView breakingNewsHeaderTextView;
    @BindView(R.id.breaking_news_subheader_tv)
    TextView breakingNewsSubHeaderTextView;
    @BindView(R.id.top_stories_container)
    LinearLayout topStoriesContainer;
    @BindView(R.id.top_stories_switch)
    ViceSwitchCompat topStoriesSwitch;
    @BindView(R.id.top_stories_header_tv)
    TextView topStoriesHeaderTextView;
    @BindView(R.id.top_stories_subheader_tv)
    TextView topStoriesSubHeaderTextView;
    @BindView(R.id.vice_spotlight_container)
    LinearLayout viceSpotlightContainer;
    @BindView(R.id.vice_spotlight_switch)
    ViceSwitchCompat viceSpotlightSwitch;
    @BindView(R.id.vice_spotlight_header_tv)
    TextView viceSpotlightHeaderTextView;
    @BindView(R.id.vice_spotlight_subheader_tv)
    TextView viceSpotlightSubHeaderTextView;
    @BindView(R.id.go_to_settings_tv)
    TextView goToSettingsTextView;
    @BindView(R.id.notifications_container)
    LinearLayout notificationsContainer;
    @BindView(R.id.notifications_disabled_container)
    FrameLayout notificationsDisabledContainer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * The text view in this layout that the toast manager uses to show save results.
     */
    @BindView(R.id.toast_tv)
    TextView toastTexview;

    @Inject
    PreferenceManager preferenceManager;
    @Inject
    NotificationManager notificationsManager;
    @Inject
    NotificationsViewModelFactory factory;
    @Inject
    ToastManager toastManager;

    NotificationsViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notifications_activity_layout);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.push_notifications);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, since the user may come back from the system settings.
        updateViews();
    }

    private void updateViews() {
        // When the system blocks notifications for the app, the settings rows are hidden and only
        // the link to the system settings shows.
        if (!notificationsManager.areNotificationsEnabled()) {
            notificationsContainer.setVisibility(View.GONE);
            notificationsDisabledContainer.setVisibility(View.VISIBLE);
            return;
        }
        notificationsDisabledContainer.setVisibility(View.GONE);
        notificationsContainer.setVisibility(View.VISIBLE);

        // Missing preferences read as false, so a fresh install shows every switch off.
        boolean pushEnabled = preferenceManager.getBoolean(NotificationConstants.Companion.getATTRIBUTE_PUSH_ENABLED(), false);
        pushNotificationsSwitch.setChecked(pushEnabled);
        breakingNewsSwitch.setChecked(preferenceManager.getBoolean(NotificationConstants.Companion.getATTRIBUTE_BREAKING_NEWS(), false));
        topStoriesSwitch.setChecked(preferenceManager.getBoolean(NotificationConstants.Companion.getATTRIBUTE_TOP_STORIES(), false));
        viceSpotlightSwitch.setChecked(preferenceManager.getBoolean(NotificationConstants.Companion.getATTRIBUTE_VICE_SPOTLIGHT(), false));

        // The topics can be changed only while push as a whole is on.
        breakingNewsContainer.setEnabled(pushEnabled);
        topStoriesContainer.setEnabled(pushEnabled);
        viceSpotlightContainer.setEnabled(pushEnabled);
        breakingNewsSwitch.setEnabled(pushEnabled);
        topStoriesSwitch.setEnabled(pushEnabled);
        viceSpotlightSwitch.setEnabled(pushEnabled);
    }

    /**
     * Each row sends the opposite of its switch's current state, e.g. a checked top stories switch
     * sends false. The switch itself changes only after the answer, through updateViews.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.push_notifications_container) {
            setPushEnabled(!pushNotificationsSwitch.isChecked());
        } else if (id == R.id.breaking_news_container) {
            setTopic(NotificationConstants.Companion.getATTRIBUTE_BREAKING_NEWS(), !breakingNewsSwitch.isChecked());
        } else if (id == R.id.top_stories_container) {
            setTopic(NotificationConstants.Companion.getATTRIBUTE_TOP_STORIES(), !topStoriesSwitch.isChecked());
        } else if (id == R.id.vice_spotlight_container) {
            setTopic(NotificationConstants.Companion.getATTRIBUTE_VICE_SPOTLIGHT(), !viceSpotlightSwitch.isChecked());
        } else if (id == R.id.go_to_settings_tv) {
            // Opens the system notification page for this package; on return, onResume refreshes
            // the screen.
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            launchActivity(intent);
        }
    }

    /**
     * Push as a whole sets all four attributes to the same value.
     */
    private void setPushEnabled(final boolean enabled) {
        // Example: turning push off sends false for push and for all three topics, and on success
        // all four preferences are stored as false.
        AttributeMap attributeMap = new AttributeMap();
        attributeMap.putBoolean(NotificationConstants.Companion.getATTRIBUTE_PUSH_ENABLED(), enabled);
        attributeMap.putBoolean(NotificationConstants.Companion.getATTRIBUTE_BREAKING_NEWS(), enabled);
        attributeMap.putBoolean(NotificationConstants.Companion.getATTRIBUTE_TOP_STORIES(), enabled);
        attributeMap.putBoolean(NotificationConstants.Companion.getATTRIBUTE_VICE_SPOTLIGHT(), enabled);
        notificationsManager.setAttributes(attributeMap, new FentetecMobile.AttributesHandler() {
            @Override
            public void onSuccess() {
                // Preferences are written only after the service confirms, so on failure the
                // stored values and switches keep their old state.
                notificationsManager.saveAllSubscriptionPreferences(enabled);
                showResult(true);
            }

            @Override
            public void onFailure(Error error) {
                showResult(false);
            }
        });
    }

    private void setTopic(final String key, final boolean subscribe) {
        // Sends only the one topic attribute; push as a whole and the other topics are left as
        // they are.
        AttributeMap attributeMap = new AttributeMap();
        attributeMap.putBoolean(key, subscribe);
        notificationsManager.setAttributes(attributeMap, new FentetecMobile.AttributesHandler() {
            @Override
            public void onSuccess() {
                notificationsManager.saveSubscriptionPreference(key, subscribe);
                showResult(true);
            }

            @Override
            public void onFailure(Error error) {
                showResult(false);
            }
        });
    }

    private void showResult(final boolean saved) {
        // Whatever thread the handler calls from, the views are updated on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A result that arrives after the user has left the screen is dropped without
                // touching views.
                if (isFinishing()) {
                    return;
                }
                // Redraws from preferences, so after a failure the switch shows its stored value
                // again.
                updateViews();
                if (saved) {
                    toastManager.makeTextViewToast(toastTexview, getString(R.string.preferences_saved), 300, ToastManager.Type.SUCCESS);
                } else {
                    toastManager.makeTextViewToast(toastTexview, getString(R.string.unable_to_save_preferences), 300, ToastManager.Type.ERROR);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up in the toolbar closes the screen just as back does.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected Class<?> getActivityClass() {
        return getClass();
    }

    @Override
    public NotificationsViewModel getViewModel() {
        viewModel = ViewModelProviders.of(this, factory).get(NotificationsViewModel.class);
        return viewModel;
    }

    @Override
    public void injectSelf(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected PlayerManager getPlayerManager() {
        // This screen plays no media, so it has no player manager.
        return null;
    }
}

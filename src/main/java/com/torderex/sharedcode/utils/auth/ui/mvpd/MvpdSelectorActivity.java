/*
 * Presents a sign-in screen where the user picks a TV provider, either from a grid of featured
 * providers or from a searchable list, and starts authentication through the injected
 * AdobePassDelegate. The provider list comes from the launching intent's "providers" extra or,
 * failing that, from a later "DisplayProviderSelector" event on the EventBus, after onCreate has
 * initialised the delegate or asked it to authenticate again. Both paths store the list in the
 * shared providers field, prune blocked entries for the list view and build the featured grid once
 * from AdobePassDelegate.tierOneMvpdIds. An "Authenticated" event returns RESULT_OK and finishes,
 * while back and home cancel a pending authentication before finishing.
 */
package com.torderex.sharedcode.utils.auth.ui.mvpd;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.dagger.components.AppComponent;
import com.torderex.sharedcode.ui.base.BaseActivity;
import com.torderex.sharedcode.ui.base.CastSessionListener;
import com.torderex.sharedcode.utils.ErrorMessageFactory;
import com.torderex.sharedcode.utils.EventBus.AdobePassEvent;
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceApiHelper;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.adobetemppass.TempPassManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;
import com.torderex.sharedcode.utils.auth.model.IProvider;
import com.torderex.sharedcode.utils.auth.model.VideoItem;
import com.torderex.sharedcode.utils.auth.ui.TempPassCounterDialog;
import com.torderex.sharedcode.utils.cast.CastHelper;

import java.lang.ref.WeakReference;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

/**
 * Implements CastSessionListener so that the session-end callback, registered in onCreate through
 * setCastSessionListener, can reset the cast button tint to black.
 */
public class MvpdSelectorActivity extends BaseActivity<MvpdSelectorViewModel> implements CastSessionListener {

    @Inject
    MvpdSelectorViewModelFactory factory;
    /**
     * Assigned only when getViewModel runs, which asks the ViewModelProviders store for it using
     * the injected factory.
     */
    MvpdSelectorViewModel viewModel;

    @Inject
    AdobePassDelegate adobePassDelegate;

    @Inject
    PreferenceManager preferenceManager;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    LocaleManager localeManager;

    /**
     * Holds the grid adapter for featured providers; once it is non-null, fillTierOneProviderList
     * returns early, so the grid is built at most once per activity instance.
     */
    MvpdListArrayAdapter mvpdGridAdapter;
    /**
     * The full provider list shared by the grid, the list and search; fillProviderList removes
     * blocked providers from this same list object, so later searches no longer match them.
     */
    ArrayList<IProvider> providers;

    Toolbar toolbar;
    private TextView seePassesBtn;
    private TextView tempPassTitle;
    private TextView tempPassSubTitle;
    private TempPassCounterDialog tempPassCounterDialog;

    private Intent currentIntent;

    ImageView searchCancel;
    GridView mvpdGridView;
    ListView mvpdListView;
    EditText providerSearch;

    /**
     * Frames are held through weak references and read with get(), which returns null once the
     * view has been collected.
     */
    private WeakReference<FrameLayout> weakMvpdFrame;
    private WeakReference<LinearLayout> weakPickerFrame;

    /**
     * Any edit in the search bar hides the grid and shows the list, rebuilt with a fresh adapter
     * over the providers whose names contain the current text.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Timber.d("onTextChanged");
            mvpdGridView.setVisibility(View.GONE);
            mvpdListView.setVisibility(View.VISIBLE);

            // Reads the whole field rather than the s argument, so the filter always reflects the
            // full current text.
            ArrayList<IProvider> providersForSearch = getProvidersForSearch(providerSearch.getText().toString());

            MvpdListArrayAdapter mvpdArrayAdapter = new MvpdListArrayAdapter(
                    getApplicationContext(),
                    R.layout.mvpd_selector_list_item, providersForSearch);

            mvpdListView.setAdapter(mvpdArrayAdapter);
            mvpdListView.setOnItemClickListener(onItemClickListener);
            mvpdArrayAdapter.notifyDataSetChanged();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    /**
     * Gates provider clicks: when true a click authenticates with that provider, otherwise the
     * click only asks the delegate to check authentication; the code shown only ever sets it to
     * true.
     */
    boolean okToAuthenticate = true;
    /**
     * Set after a provider click; onResume uses it to run authenticate() once more if the user
     * comes back to this screen still unauthenticated.
     */
    boolean isFromMVPDClick = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Phones are locked to portrait before super.onCreate, so the first layout pass already
        // uses portrait.
        if (!ViewHelper.isTablet())
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.mvpd_selector);
        setCastSessionListener(this,false);

        TextView harderCopyTV = findViewById(R.id.auth_window_header);
        harderCopyTV.setText(ViceApplication.getContext().getString(R.string.sign_in_header));


        TextView mvpdCopy = findViewById(R.id.auth_window_subheader);
        mvpdCopy.setText(ViceApplication.getContext().getString(R.string.choose_provider_subheader));
        findViewById(R.id.auth_window_subheader).setVisibility(View.VISIBLE);
        // A stored value of -1, the default when nothing is saved, keeps the normal subheader; any
        // stored timestamp earlier than now switches to the logged-out copy, e.g. a stored value
        // of 1000 against the current time.
        long expirationDate = preferenceManager.getPrefs().getLong("expirationDate",-1);
        if (expirationDate != -1 && expirationDate < System.currentTimeMillis()){
            mvpdCopy.setText(ViceApplication.getContext().getString(R.string.logged_out_provider_subheader));
        }


        toolbar = findViewById(R.id.toolbar);
        seePassesBtn = findViewById(R.id.see_pass_btn);
        tempPassTitle = findViewById(R.id.temp_pass_title);
        tempPassSubTitle = findViewById(R.id.temp_pass_subtitle);

        // The toolbar becomes the action bar with an empty title and a back arrow; taps on that
        // arrow reach onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");

            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_black_24dp));
        }

        mvpdListView = findViewById(R.id.mvpd_list);
        mvpdGridView = findViewById(R.id.tier_one_mvpd_grid);
        searchCancel = findViewById(R.id.search_cancel_button);


        weakPickerFrame = new WeakReference<>((LinearLayout) findViewById(R.id.provider_chooser_frame));
        providerSearch = findViewById(R.id.provider_search_bar);
        providerSearch.setHint(ViceApplication.getContext().getString(R.string.find_your_provider_hint));

        weakMvpdFrame = new WeakReference<>((FrameLayout) findViewById(R.id.mvpd_frame));

        // On tablets the existing layout params of the provider frame are changed in place to add
        // a 75 dp margin on the left and right.
        if (ViewHelper.isTablet()){
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) weakMvpdFrame.get().getLayoutParams();
            param.setMargins(ViewHelper.dpToPx(75),0,ViewHelper.dpToPx(75),0);
        }



        // Attached only after the grid, list and search views are found, because the watcher's
        // callback uses all of them.
        providerSearch.addTextChangedListener(textWatcher);

        providerSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                Timber.d("hasFocus: " + hasFocus);
                // On gaining focus the list is filtered by the current text; an empty field
                // matches every provider, because contains("") is true for any name.
                if (hasFocus == true) {
                    searchCancel.setVisibility(View.VISIBLE);
                    mvpdGridView.setVisibility(View.GONE);
                    mvpdListView.setVisibility(View.VISIBLE);
                    ArrayList<IProvider> providersForSearch = getProvidersForSearch(providerSearch.getText().toString());

                    MvpdListArrayAdapter mvpdArrayAdapter = new MvpdListArrayAdapter(
                            getApplicationContext(),
                            R.layout.mvpd_selector_list_item, providersForSearch);

                    mvpdListView.setAdapter(mvpdArrayAdapter);
                    mvpdListView.setOnItemClickListener(onItemClickListener);
                    mvpdArrayAdapter.notifyDataSetChanged();

                } else {
                    searchCancel.setVisibility(View.GONE);
                    mvpdGridView.setVisibility(View.VISIBLE);
                    mvpdListView.setVisibility(View.GONE);

                    // Guarded because focus can change before any provider list has arrived from
                    // the intent or an event.
                    if (providers != null) {
                        MvpdListArrayAdapter mvpdArrayAdapter = new MvpdListArrayAdapter(
                                getApplicationContext(),
                                R.layout.mvpd_selector_list_item, providers);

                        mvpdListView.setAdapter(mvpdArrayAdapter);
                        mvpdListView.setOnItemClickListener(onItemClickListener);
                        mvpdArrayAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // setText("") fires the text watcher, which switches to the list; the visibility changes
        // that follow must come after it to restore the grid.
        searchCancel.setOnClickListener(v->{
            providerSearch.setText("");
            searchCancel.setVisibility(View.GONE);
            mvpdGridView.setVisibility(View.VISIBLE);
            mvpdListView.setVisibility(View.GONE);

            // Moving focus to the grid takes it off the search bar, which also runs the focus
            // listener's branch for lost focus.
            mvpdGridView.requestFocus();

            if (providers != null) {
                MvpdListArrayAdapter mvpdArrayAdapter = new MvpdListArrayAdapter(
                        getApplicationContext(),
                        R.layout.mvpd_selector_list_item, providers);

                mvpdListView.setAdapter(mvpdArrayAdapter);
                mvpdListView.setOnItemClickListener(onItemClickListener);
                mvpdArrayAdapter.notifyDataSetChanged();
            }

            // Hides the soft keyboard for whichever view now has focus, if any view has it.
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

        });

        // Handles Enter on the search bar for both key down and key up, returning true so the key
        // is consumed and no newline is inserted.
        providerSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {

                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                    // Turning focusable off drops the current focus; turning focusable in touch
                    // mode back on also makes the field focusable again, so a later tap can
                    // refocus it.
                    providerSearch.setFocusable(false);
                    providerSearch.setFocusableInTouchMode(true);


                    // Non-empty text keeps the filtered list on screen; empty text returns to the
                    // grid and resets the list to the full provider list.
                    if (!providerSearch.getText().toString().isEmpty()) {
                        searchCancel.setVisibility(View.VISIBLE);
                        mvpdGridView.setVisibility(View.GONE);
                        mvpdListView.setVisibility(View.VISIBLE);

                        ArrayList<IProvider> providersForSearch = getProvidersForSearch(providerSearch.getText().toString());

                        MvpdListArrayAdapter mvpdArrayAdapter = new MvpdListArrayAdapter(
                                getApplicationContext(),
                                R.layout.mvpd_selector_list_item, providersForSearch);

                        mvpdListView.setAdapter(mvpdArrayAdapter);
                        mvpdListView.setOnItemClickListener(onItemClickListener);
                        mvpdArrayAdapter.notifyDataSetChanged();
                    } else {
                        searchCancel.setVisibility(View.GONE);
                        mvpdGridView.setVisibility(View.VISIBLE);
                        mvpdListView.setVisibility(View.GONE);

                        if (providers != null) {
                            MvpdListArrayAdapter mvpdArrayAdapter = new MvpdListArrayAdapter(
                                    getApplicationContext(),
                                    R.layout.mvpd_selector_list_item, providers);

                            mvpdListView.setAdapter(mvpdArrayAdapter);
                            mvpdListView.setOnItemClickListener(onItemClickListener);
                            mvpdArrayAdapter.notifyDataSetChanged();
                        }
                    }

                    return true;
                }

                return false;
            }
        });

        // A non-empty "providers" extra lets the screen fill itself without waiting for the
        // delegate.
        Intent intent = getIntent();
        providers = intent.getParcelableArrayListExtra("providers");

        // With no providers passed in, an uninitialised delegate is initialised, and the
        // AuthInitiated event handled in onEvent then calls authenticate(); an initialised
        // delegate is asked to authenticate directly, and its provider list arrives as a
        // DisplayProviderSelector event.
        if (providers != null && providers.size() > 0) {
            okToAuthenticate = true;
            fillProviderList();
            Timber.d("fillTierOneProviderList1: " + AdobePassDelegate.tierOneMvpdIds.size());
            fillTierOneProviderList(providers, AdobePassDelegate.tierOneMvpdIds);
        } else {
            if (!adobePassDelegate.isInitiated()) {
                adobePassDelegate.init(this);
            }else{
                adobePassDelegate.authenticate();
            }
        }

        // The temporary-pass click handler creates and shows a new TempPassCounterDialog on every
        // click and keeps it in tempPassCounterDialog, so later events dismiss the newest one.
        prepareCast();
        manageViews(tempPassTitle, tempPassSubTitle, seePassesBtn, v -> {
            if (tempPassCounterDialog != null && tempPassCounterDialog.isShowing() == false)
                tempPassCounterDialog.dismiss();

            tempPassCounterDialog = new TempPassCounterDialog(this);
            tempPassCounterDialog.show();
        });
    }
    /**
     * Returns null if the picker frame has already been collected.
     */
    private LinearLayout getPickerFrame(){ return weakPickerFrame.get(); }

    /**
     * When TempPassManager reports no passes, the button is disabled, restyled and given the
     * zero-remaining text along with the "no" title copy, and it gets no click listener; otherwise
     * only the listener is attached and the layout's own text is kept.
     */
    public void manageViews(TextView mvpdTitle, TextView mvpdSubtitle, TextView mvpdTempPassBtn, View.OnClickListener mvpdTempPassOnClick){
        if (TempPassManager.INSTANCE.isPassesAvailable() == false) {

            mvpdTempPassBtn.setEnabled(false);
            mvpdTempPassBtn.setBackgroundColor(getResources().getColor(R.color.veryLightPink));
            mvpdTempPassBtn.setText(R.string.zero_remaining_passes);
            mvpdTitle.setText(R.string.dont_have_provider_label_no);
            mvpdSubtitle.setText(R.string.unlock_temppass_label_no);
        } else {
            mvpdTempPassBtn.setOnClickListener(mvpdTempPassOnClick);
        }
    }

    @Override
    protected void prepareCast() {
        super.prepareCast();

        // Cast listeners are installed only when Play Services passes the check and a cast context
        // exists.
        if (CastHelper.checkGooglePlayServices(this) && (getCastContext() != null)) {

            setRemoteMediaClientListener(new RemoteMediaClient.Listener() {
                @Override
                public void onStatusUpdated() {
                    if (getRemoteMediaClient() != null) {
                        final int playerState = getRemoteMediaClient().getPlayerState();
                        final int idleReason = getRemoteMediaClient().getIdleReason();
                        //if cast player has finished, remove cast data
                        if (playerState == MediaStatus.PLAYER_STATE_IDLE && idleReason == MediaStatus.IDLE_REASON_FINISHED) {
                            // Clears the stored casting content id with a synchronous commit once
                            // the receiver reports that playback has finished.
                            SharedPreferences.Editor editor = preferenceManager.getPrefs().edit();
                            editor.putString("castingContentId", null);
                            editor.commit();
                        }
                    }
                }
                @Override
                public void onMetadataUpdated() { }

                @Override
                public void onQueueStatusUpdated() { }

                @Override
                public void onPreloadStatusUpdated() { }

                @Override
                public void onSendingRemoteMediaRequest() { }

                @Override
                public void onAdBreakStatusUpdated() { }
            });

            //This is the listener for cast connection state changes
            setCastStateListener(castState -> {
                // Any cast state other than no devices counts: the cast intro overlay is shown
                // once, and a persisted flag keeps it from showing again on later visits.
                if (castState != CastState.NO_DEVICES_AVAILABLE) {
                    if (preferenceManager.getPrefs().getBoolean("HasShownCastOverlay", false) == false) {
                        // The number of visible toolbar menu items is passed to showCastIntro
                        // together with the window's decor view.
                        final int visibleMenuItemCount = ViewHelper.getVisibleMenuItemCount(toolbar.getMenu());

                        // Makes sure the action bar is showing before the intro overlay is drawn
                        // over the window.
                        if (getSupportActionBar() != null)
                            getSupportActionBar().show();

                        ViewHelper.showCastIntro((ViewGroup) getWindow().getDecorView(), visibleMenuItemCount);

                        SharedPreferences.Editor editor = preferenceManager.getPrefs().edit();
                        editor.putBoolean("HasShownCastOverlay", true);
                        editor.commit();
                    }
                    // Runs on every qualifying state change, not only the first, so the route
                    // button stays tinted black.
                    ViewHelper.tintMediaRouteButton(R.color.black, getMediaRouteButton());
                }

            });
        }
    }

    @Override
    protected Class getActivityClass() {
        return this.getClass();
    }

    /**
     * One listener is shared by the grid and every list adapter, so a tap on either view follows
     * the same path: check connectivity, check okToAuthenticate, then authenticate with the tapped
     * provider.
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

            if (ViceApiHelper.isInternetAvailable()) {
                if (okToAuthenticate) {
                    final IProvider provider = (IProvider) parent.getItemAtPosition(position);

                    // Providers without an id are ignored; fillTierOneProviderList also skips them
                    // when matching ids.
                    if (provider.getId() == null)
                    {
                        return;
                    }
                    adobePassDelegate.authenticate(provider);
                    // Marks the click so that onResume can call authenticate() again if the user
                    // returns without being signed in.
                    isFromMVPDClick = true;
                    View currentFocus = getCurrentFocus();
                    if (currentFocus != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                } else {
                    adobePassDelegate.checkAuthentication();
                }
            } else {
                // When offline, the shared timeout message is shown instead, unless the activity
                // is already finishing.
                runOnUiThread(()->{
                    if (isFinishing() == false)
                        ErrorMessageFactory.getInstance().showErrorMessage(MvpdSelectorActivity.this,"timeout",null);
                });
            }
        }
    };

    /**
     * Runs on the UI thread because it changes providers and the list adapter, and it is also
     * called from event handling, which may run on another thread.
     */
    public void fillProviderList() {
        runOnUiThread(() -> {
            // Removes blocked providers in place; i-- makes the element that shifted into slot i
            // get checked too, e.g. with [A, B blocked, C] removing B moves C to index 1, i drops
            // to 0 and the loop checks index 1 again.
            for (int i = 0; i < providers.size(); i++) {
                if (adobePassDelegate.isBlockedProvider(providers.get(i))) {
                    providers.remove(providers.get(i));
                    i--;
                }
            }

            MvpdListArrayAdapter mvpdArrayAdapter = new MvpdListArrayAdapter(
                    ViceApplication.getContext(),
                    R.layout.mvpd_selector_list_item, providers);

            mvpdListView.setAdapter(mvpdArrayAdapter);
            mvpdListView.setOnItemClickListener(onItemClickListener);
            mvpdArrayAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Builds the featured grid in the order of the tier-one id list, not the provider list: each
     * id is matched case-insensitively against provider ids, and only the first match is used.
     * Matched providers that are not blocked get dark and light logo URLs derived from the id and
     * are added to the grid.
     */
    public void fillTierOneProviderList(ArrayList<IProvider> allProvider, ArrayList<String> tierOnetProviderIds) {

        if (mvpdGridAdapter != null)
            return;

        // Filled on the caller's thread, then handed to the UI-thread block below.
        ArrayList<IProvider> tierOneProviders = new ArrayList<>();
        for (int i = 0; i < tierOnetProviderIds.size(); i++) {
            Timber.d("MVPDSelector teirOneProvider: " + tierOnetProviderIds.get(i).toLowerCase());
            for (int j = 0; j < allProvider.size(); j++) {
                if (allProvider.get(j).getId() == null)
                    continue;
                Timber.d("MVPDSelector allproviders: " + allProvider.get(j).getId().toLowerCase());
                // Both sides are lowercased, so an id "ABC" in the tier-one list matches a
                // provider id "abc".
                if (allProvider.get(j).getId().toLowerCase().equals(tierOnetProviderIds.get(i).toLowerCase())) {
                    IProvider iProvider = allProvider.get(j);
                    if (adobePassDelegate.isBlockedProvider(iProvider) == false) {
                        // This check compares the raw tier-one id with exact case; that one id
                        // gets .png logos and every other id gets .svg, e.g. id "abc" gives
                        // "abc_dark.svg" and "abc_white.svg".
                        if (tierOnetProviderIds.get(i).equals("shawgo")){
                            // The setters change the shared IProvider object itself, so the list
                            // view, which holds the same objects, sees the new logo URLs too.
                            iProvider.setDarkLogo("https://cdn.example/mvpd/assets/mobile/"+tierOnetProviderIds.get(i)+"_dark.png");
                            iProvider.setLightLogo("https://cdn.example/mvpd/assets/mobile/"+tierOnetProviderIds.get(i)+"_white.png");
                        } else {
                            iProvider.setDarkLogo("https://cdn.example/mvpd/assets/mobile/"+tierOnetProviderIds.get(i)+"_dark.svg");
                            iProvider.setLightLogo("https://cdn.example/mvpd/assets/mobile/"+tierOnetProviderIds.get(i)+"_white.svg");
                        }
                        Timber.d("TierOneProviderLogo: " + iProvider.getDarkLogo());
                        tierOneProviders.add(iProvider);
                    }
                    //in case providers are duplicated, only use first there
                    break;
                }
            }
        }


        // Adapter creation and grid setup are posted to the UI thread and skipped if the activity
        // is finishing; in that case mvpdGridAdapter stays null.
        runOnUiThread(() -> {
            if (isFinishing() == false) {
                mvpdGridAdapter = new MvpdListArrayAdapter(
                        ViceApplication.getContext(),
                        R.layout.mvpd_selector_grid_item, tierOneProviders);
                mvpdGridView.setAdapter(mvpdGridAdapter);
                mvpdGridView.setOnItemClickListener(onItemClickListener);
                mvpdGridView.setVerticalSpacing(1);
                mvpdGridView.setHorizontalSpacing(1);
                mvpdGridView.setBackgroundColor(Color.BLACK);

                mvpdGridAdapter.notifyDataSetChanged();

                // Resets the grid's height to WRAP_CONTENT after the adapter is set.
                mvpdGridView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Leaving without a completed sign-in cancels the pending authentication first; the home
        // arrow in onOptionsItemSelected follows the same steps.
        if (!adobePassDelegate.isAuthenticated()) {
            adobePassDelegate.cancelAuthentication();
        }

        finish();
    }

    /**
     * Shows a simple alert whose title is prefixed with "ERROR: ", posted to the UI thread and
     * skipped if the activity is finishing.
     */
    private void showError(final String title, final String message) {
        runOnUiThread(() -> {
            if (isFinishing() == false) {
                new AlertDialog.Builder(this)
                        .setTitle("ERROR: " + title)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, null)
                        .setIcon(android.R.drawable.ic_dialog_alert).show();
            }
        });
    }

    @Subscribe()
    public void onEvent(AdobePassEvent adobePassEvent) {
        Timber.d("onEvent");
        final String eventType = adobePassEvent.eventType;
        Map<String, Object> eventData = adobePassEvent.eventData;

        switch (eventType) {
            // Sent after the delegate's init; the handler continues the flow by asking the
            // delegate to authenticate.
            case "AuthInitiated": {
                Timber.e("AUTH_INITIATED");
                Boolean isAuthenticated = (Boolean) eventData.get("isAuthenticated");
                adobePassDelegate.authenticate();

                break;
            }

            case "AuthError": {
                Timber.e("AUTH_ERROR");
                String currentProvider = (String) eventData.get("currentProvider");
                final Integer authErrorType = (Integer) eventData.get("errorType");
                final String authErrorMessage = (String) eventData.get("errorMessage");
                // This value is used as a string resource id, resolved with getString when the
                // error dialog is built.
                int authErrorDetails = (Integer) eventData.get("errorDetailsResourceId");

                Timber.e("currentProvider: " + currentProvider);
                Timber.e("authErrorType: " + authErrorType);
                Timber.e("authErrorMessage: " + authErrorMessage);

                // The error is logged twice: as a Firebase event carrying message and type, and as
                // an "MVPD" tracked event whose error code is the error type as a string.
                Bundle bundle = new Bundle();
                bundle.putString("authErrorMessage", authErrorMessage);
                bundle.putInt("errorType", authErrorType);
                analyticsManager.firebaseLogEvent("AuthError", "MvpdSelectorActivity", bundle);
                HashMap<String, Object> currentData = new HashMap<>();
                currentData.put("errorMessage",authErrorMessage);
                currentData.put("errorCode",String.valueOf(authErrorType));
                currentData.put("pageModule", "Error");
                analyticsManager.trackEventByType("MVPD", null,"ACME".toLowerCase(), null, currentData);

                // Being offline, or receiving the delegate's requestor-setup error message, shows
                // the generic timeout message; every other error shows a dialog with the event's
                // message as title and the resolved resource string as body.
                if (ViceApiHelper.isInternetAvailable() == false || authErrorMessage.equals(AdobePassDelegate.setRequestorError)){
                    runOnUiThread(()-> {
                        if (isFinishing() == false)
                            ErrorMessageFactory.getInstance().showErrorMessage(MvpdSelectorActivity.this,"timeout",null);
                    });
                }else{
                    showError(authErrorMessage, getString(authErrorDetails));
                }
                break;
            }

            case "DisplayProviderSelector": {
                //when we receive the MVPDs from AP, we present user with a grid of 'em all
                final ArrayList<IProvider> providers = (ArrayList<IProvider>) eventData.get("providers");
                // The received list replaces the shared providers field before both fill methods
                // run, so search and click handling use it.
                this.providers = providers;
                okToAuthenticate = true;
                fillProviderList();
                Timber.d("fillTierOneProviderList2: " + AdobePassDelegate.tierOneMvpdIds.size());
                fillTierOneProviderList(providers, AdobePassDelegate.tierOneMvpdIds);

                break;
            }

            case "Authenticated": {
                Timber.e("AUTHENTICATED");
                final IProvider provider = (IProvider) eventData.get("provider");
                // The toast naming the provider is posted to the UI thread because this handler
                // may run on the posting thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (provider != null) {
                            Timber.d("send ProviderAuthed event");
                            Toast.makeText(getApplicationContext(), ViceApplication.getContext().getString(R.string.authenticated) + ": " + provider.getName(), Toast.LENGTH_LONG).show();
                        }

                    }
                });

                if (tempPassCounterDialog != null && tempPassCounterDialog.isShowing() == true)
                    tempPassCounterDialog.dismiss();

                // The result is set before finish() so the calling activity receives RESULT_OK.
                setResult(RESULT_OK, currentIntent);
                finish();
                break;
            }

            // Both events only dismiss an open temporary-pass dialog; the screen stays open so
            // another provider can be chosen.
            case "Logout":
            case "NotAuthenticated": {
                Timber.e("NOT_AUTHENTICATED");

                if (tempPassCounterDialog != null && tempPassCounterDialog.isShowing() == true)
                    tempPassCounterDialog.dismiss();

                break;
            }

            case "NotAuthorized": {
                Timber.e("NOT_AUTHORIZED");
                final VideoItem videoItem = (VideoItem) eventData.get("videoItem");
                final String errorCode = (String) eventData.get("errorCode");
                final String errorDetails = (String) eventData.get("errorDetails");

                break;
            }

            case "Authorized": {
                Timber.e("AUTHORIZED");
                final String mediaToken = (String) eventData.get("shortMediaToken");
                break;
            }

        }
    }


    /**
     * EventBus throws if a subscriber registers twice, so registration is checked first.
     */
    @Override
    public void onStart() {

        super.onStart();

        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Unregistering here means events posted while the screen is stopped are not delivered to it.
     */
    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (!adobePassDelegate.isAuthenticated()) {
                adobePassDelegate.cancelAuthentication();
            }

            finish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        this.getMenuInflater().inflate(R.menu.menu_cast_only, menu);
        setupCastButton(menu, R.id.media_route_menu_item, R.color.black);

        return true;

    }

    /**
     * Returns providers whose normalized name contains the normalized search text, in list order;
     * with no provider list yet it returns an empty list. For example, "cafe" matches a provider
     * named "Café TV".
     */
    public ArrayList<IProvider> getProvidersForSearch(String searchString) {
        ArrayList<IProvider> searchResultProviders = new ArrayList<>();
        if (providers == null)
            return searchResultProviders;
        for (int i=0; i<providers.size(); i++) {
            if (normalizeString(providers.get(i).getName()).contains(normalizeString(searchString)))
                searchResultProviders.add(providers.get(i));
        }

        return searchResultProviders;
    }

    /**
     * Lowercases, decomposes accented letters into base letter plus combining mark with NFD, then
     * strips every non-ASCII character, so "Café" becomes "cafe".
     */
    public String normalizeString(String s) {
        s = s.toLowerCase();
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Retry authentication when returning after a provider click without being authenticated
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isFromMVPDClick && !adobePassDelegate.isAuthenticated()){
                    Timber.e("isFromMVPDClick....");
                    adobePassDelegate.authenticate();
                    isFromMVPDClick = false;
                }
            }
        }, 500);


        // Syncs the route button tint with the cast session: blue when connected, black when a
        // session exists but is not connected.
        if (getCastSession() != null) {
            Timber.e("getCastSession not null");
            if(getCastSession().isConnected()){
                ViewHelper.tintMediaRouteButton(R.color.cast_blue_background, getMediaRouteButton());
            }else{
                Timber.e("onResume - setting color to black..");
                ViewHelper.tintMediaRouteButton(R.color.black, getMediaRouteButton());
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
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

        // A cast intro still on screen is drawn again after a configuration change, with the menu
        // item count read again.
        if (ViewHelper.castIntroShowing){
            final int visibleMenuItemCount = ViewHelper.getVisibleMenuItemCount(toolbar.getMenu());
            ViewHelper.showCastIntro((ViewGroup) getWindow().getDecorView(), visibleMenuItemCount);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Timber.d("onNewIntent----------");
        intent.getData();
    }

    @Override
    public void injectSelf(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onSessionEnded(CastSession castSession, int reason) {
        Timber.d("onSessionEnded");
        ViewHelper.tintMediaRouteButton(R.color.black, getMediaRouteButton());
    }

    @Override
    public MvpdSelectorViewModel getViewModel() {
        viewModel = ViewModelProviders.of(this, factory).get(MvpdSelectorViewModel.class);
        return viewModel;
    }

    @Override
    protected PlayerManager getPlayerManager() {
        return null;
    }
}

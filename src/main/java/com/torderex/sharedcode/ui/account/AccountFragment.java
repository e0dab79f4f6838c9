/*
 * Builds the account and settings screen and handles what the user does on it: the sign-in area,
 * the edition picker, links to web pages, mail to support and store pages. onCreateView binds the
 * views and sets their text, and shows or hides the sign-in area from a stored requestor id plus
 * the physical and API locales. Sign-in state reaches the screen through setupSettingsView, called
 * from handleSettingsView and from onActivityResult after the provider picker returns. Choosing a
 * new edition commits the locale, writes several preference flags and restarts the app. Each
 * tracked click goes through handleEvent.
 */
package com.torderex.sharedcode.ui.account;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.torderex.sharedcode.BuildConfig;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.dagger.components.AppComponent;
import com.torderex.sharedcode.ui.base.BaseFragment;
import com.torderex.sharedcode.ui.config.ConfigActivity;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.TaggedFragment;
import com.torderex.sharedcode.ui.feeds.NetworkNotification;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;
import com.torderex.sharedcode.utils.CustomTypefaceSpan;
import com.torderex.sharedcode.utils.ErrorMessageFactory;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.TypefaceManager;
import com.torderex.sharedcode.utils.ViceApiHelper;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.analytics.AnalyticsDataBuilder;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;
import com.torderex.sharedcode.utils.auth.model.IProvider;
import com.torderex.sharedcode.utils.auth.ui.mvpd.MvpdSelectorActivity;
import com.torderex.sharedcode.utils.remoteconfig.RemoteConfigManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * This fragment holds the components for the Account/Settings screen
 */
public class AccountFragment extends BaseFragment<AccountViewModel> implements TaggedFragment {
    private final String debugLocaleLockedMsg = "You have locale lock: `ON`. Please disable this or lock desired locale manually";

    public String TAG = "AccountFragment";
    public String TAB_NAME = "";
    /**
     * Developer id that the "apps" button passes to handleMarketAppUrlById, so the store opens a
     * developer page instead of an app page.
     */
    final String viceDeveloperId = "VICE";
    /**
     * Request code for the config screen. That activity is started on the host activity, so its
     * result goes to the activity and not to this fragment's onActivityResult, which handles only
     * the provider picker code.
     */
    private final int CONFIG_REQUEST_CODE = 29;
    /**
     * Edition labels read from app resources when the fragment is constructed. The picker's item
     * listener and the OK handler compare strings against these, so they must equal the entries of
     * the editions array exactly.
     */
    public final String ENGLISH_US = ViceApplication.getContext().getResources().getText(R.string.english_us).toString();
    public final String ENGLISH_UK = ViceApplication.getContext().getResources().getText(R.string.english_uk).toString();
    public final String ENGLISH_CA = ViceApplication.getContext().getResources().getText(R.string.english_ca).toString();
    public final String FRENCH_CA = ViceApplication.getContext().getResources().getText(R.string.french_ca).toString();
    public final String GERMAN_DE = ViceApplication.getContext().getResources().getText(R.string.german_de).toString();


    @BindView(R.id.about_button)
    ViceTextView about;
    @BindView(R.id.contact_button)
    ViceTextView contact;
    @BindView(R.id.privacy_and_terms_button)
    ViceTextView privacyAndTermsButton;
    @BindView(R.id.language_button)
    ViceTextView language;
    @BindView(R.id.magazine_button)
    ViceTextView magazine;
    @BindView(R.id.apps)
    ViceTextView apps;


    @BindView(R.id.parent_layout)
    FrameLayout parentLayout;
    @BindView(R.id.login_layout)
    LinearLayout loginLayout;
    @BindView(R.id.app_version)
    ViceTextView appVersion;
    @BindView(R.id.settings_header)
    ViceTextView header;
    /**
     * Supplies AccountViewModel in getViewModel; it must be injected through injectSelf before the
     * view model is requested.
     */
    @Inject
    AccountViewModelFactory factory;
    @BindView(R.id.signin_signout_button)
    ViceTextView signInSignOut;
    @BindView(R.id.language_header)
    TextView languageHeader;
    @BindView(R.id.config)
    ViceTextView configButtom;

    @BindView(R.id.more_apps_vice)
    LinearLayout moreAppsVice;
    @BindView(R.id.more_apps_viceland)
    LinearLayout moreAppsViceland;
    @BindView(R.id.spinner)
    ProgressBar spinner;
    @BindView(R.id.provider_logo)
    ImageView providerLogo;

    @BindView(R.id.language_card)
    CardView languageCard;
    @BindView(R.id.language_section_header)
    ViceTextView languageSection;
    @BindView(R.id.about_card)
    CardView aboutCard;
    @BindView(R.id.about_section_header)
    ViceTextView aboutHeader;

    @BindView(R.id.more_apps_card)
    CardView moreAppsCard;
    @BindView(R.id.more_apps_section_header)
    ViceTextView moreAppsHeader;

    @BindView(R.id.magazine_card)
    CardView magazineCard;
    @BindView(R.id.magazine_section_header)
    ViceTextView magazineHeader;

    @BindView(R.id.account_layout)
    LinearLayout accountLayout;

    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    LocaleManager localeManager;
    @Inject
    PreferenceManager preferenceManager;
    @Inject
    AdobePassDelegate adobePassDelegate;
    /**
     * Set on each getViewModel call; it holds whatever instance the provider returns for this
     * fragment.
     */
    AccountViewModel viewModel;

    /**
     * Returns a new instance of AccountFragment
     */
    public static AccountFragment newInstance() {
        // TAB_NAME is filled only here, so an instance built directly with the constructor returns
        // an empty tab name from getTabName.
        AccountFragment fragment = new AccountFragment();
        fragment.TAB_NAME = ViceApplication.getContext().getString(R.string.settings);
        return fragment;
    }

    /**
     * Method to handle the fragment creation
     * The tablet layout is applied in code here
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.account_fragment_layout, container, false);
        // Binding has to happen before any @BindView field is used below; until then every bound
        // view is null.
        ButterKnife.bind(this, view);

        //Forcing tablet UI
        if (ViewHelper.isTablet()) {
            ((FrameLayout.LayoutParams) accountLayout.getLayoutParams()).leftMargin = ViewHelper.dpToPx(15f);
            // On tablets only, the edition row gets wider padding (15dp left, 16dp top and bottom,
            // 30dp right) to go with the 15dp margins on the account layout.
            language.setPadding(ViewHelper.dpToPx(15f), ViewHelper.dpToPx(16f), ViewHelper.dpToPx(30f), ViewHelper.dpToPx(16f));
            ((FrameLayout.LayoutParams) accountLayout.getLayoutParams()).topMargin = ViewHelper.dpToPx(15f);
        }

        appVersion.setText("Version " + BuildConfig.VERSION_NAME);
        contact.setText(ViceApplication.getContext().getString(R.string.contact));

        //set the about section header text
        aboutHeader.setText(ViceApplication.getContext().getString(R.string.about).toUpperCase());
        about.setText(ViceApplication.getContext().getString(R.string.about));

        //set the apps section header text
        apps.setText(ViceApplication.getContext().getString(R.string.more_apps));


        //set the Magazine section header text
        magazineHeader.setText(ViceApplication.getContext().getString(R.string.magazine));
        magazine.setText(ViceApplication.getContext().getString(R.string.subscribe));


        // The injected preferenceManager and localeManager are dereferenced here, so injection
        // must be done before onCreateView runs.
        String requestorId = preferenceManager.getString("tvRequestorId", null);
        // A missing (null) or empty requestor id means the sign-in area is never shown, whatever
        // the locale.
        if (requestorId == null || requestorId.isEmpty() || requestorId.equals("")) {
            //hide login/log out button
            hideLoginLayout();
        } else {
            //Show or hide the sign-in layout depending on the user's physical and API locale
            if (!localeManager.getUserPhysicalLocale().equals("ca")) {
                // Any physical locale other than exactly "ca" shows the sign-in area and refreshes
                // it from the delegate's state.
                handleSettingsView();
            } else if ((localeManager.getUserPhysicalLocale().equals("ca")) && (localeManager.getApiLocale().toString().toLowerCase().equals("en_ca") || localeManager.getApiLocale().toString().toLowerCase().equals("fr_ca"))) {
                // Users whose physical locale is "ca" see sign-in only when the API locale is
                // en_CA or fr_CA. For example, physical "ca" with API locale en_US falls through
                // to the else branch and hides the layout.
                handleSettingsView();
            } else {
                hideLoginLayout();
            }
        }
        // The edition text is styled in two spans: characters 0 and 1 bold, index 2 to the end
        // regular. This assumes the edition string has at least two characters.
        String edition = localeManager.getEdition(getContext());

        SpannableStringBuilder str = new SpannableStringBuilder(edition);
        str.setSpan(new CustomTypefaceSpan("", TypefaceManager.obtaintTypeface(getContext(), TypefaceManager.HELVETICA_NEUE_BOLD), false), 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(new CustomTypefaceSpan("", TypefaceManager.obtaintTypeface(getContext(), TypefaceManager.HELVETICA_NEUE_REGULAR), false), 2, edition.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        language.setText(str, TextView.BufferType.SPANNABLE);
        language.setTextColor(Color.BLACK);

        languageCard.setVisibility(View.VISIBLE);

        languageSection.setText(ViceApplication.getContext().getString(R.string.settings));
        languageHeader.setText(ViceApplication.getContext().getString(R.string.edition));

        // The config entry is always hidden here, so its click case runs only if something else
        // makes the view visible.
        configButtom.setVisibility(View.GONE);//this is to show the debug stages for testing

        //the Viceland app button is only shown to users outside Canada
        if (!localeManager.getUserPhysicalLocale().toLowerCase().equals("ca")) {
            // The comparison is lower-cased, so "CA" and "ca" both keep this store link hidden.
            moreAppsViceland.setVisibility(View.VISIBLE);
        }
        return view;
    }


    /**
     * Picks what the sign-in area shows. If the delegate is already initiated, it shows the
     * provider when authenticated and the signed-out state otherwise. If not, it calls init and
     * shows the signed-out state right away, without waiting for the result of init.
     */
    private void handleSettingsView() {
        if (adobePassDelegate.isInitiated()) {
            if (adobePassDelegate.isAuthenticated()) {
                setupSettingsView(adobePassDelegate.getProvider());
            } else {
                setupSettingsView(null);
            }
        } else {
            adobePassDelegate.init(getContext());
            setupSettingsView(null);
        }
    }

    /**
     * Along with hiding the sign-in area, it gives the about card a 10dp top margin so the card
     * does not butt against the top of the list.
     */
    private void hideLoginLayout() {
        //hide login signup button
        loginLayout.setVisibility(View.GONE);
        ((LinearLayout.LayoutParams) aboutCard.getLayoutParams()).topMargin = ViewHelper.dpToPx(10f);
    }

    /**
     * Handles clicks on the account screen buttons
     */
    @OnClick({R.id.about_button, R.id.contact_button, R.id.language_button, R.id.privacy_and_terms_button, R.id.signin_signout_button, R.id.magazine_button, R.id.more_apps_vice, R.id.more_apps_viceland, R.id.apps, R.id.config})
    public void onClick(View view) {
        // One handler serves every bound button. Cases that open a page or send mail finish by
        // logging an analytics event through handleEvent. The config case logs nothing, and the
        // provider-picker path of the sign-in button logs while the sign-out path does not.
        switch (view.getId()) {
            case R.id.privacy_and_terms_button:
                String privacyPolicyURL = "https://www.publisher.example/en_us/page/privacy-and-terms";
                // The French page is used only when the device default locale equals fr_CA
                // exactly. The stored API locale plays no part here.
                if (Locale.getDefault().equals(Locale.CANADA_FRENCH)) {
                    privacyPolicyURL = "https://www.publisher.example/fr/page/privacy-and-terms";
                }
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyURL));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The intent is first limited to one browser package. If that throws
                // ActivityNotFoundException, the package is cleared and the same intent is sent
                // again so that any handler can open it.
                i.setPackage("com.android.chrome");
                try {
                    if (getLifecycleActivity() != null) {
                        getLifecycleActivity().startActivity(i);
                    }
                } catch (ActivityNotFoundException ex) {
                    // Chrome browser presumably not installed so allow user to choose instead
                    i.setPackage(null);
                    if (getLifecycleActivity() != null) {
                        getLifecycleActivity().startActivity(i);
                    }
                }
                // The event is logged after the attempt to open the page, whichever branch ran.
                handleEvent("AccountSection | Click | Terms & Conditions", "Terms & Conditions");
                break;
            case R.id.about_button:
                String url = "https://www.publisher.example/en_us/page/about";
                // Same locale test as the privacy link: only a device default of fr_CA switches to
                // the French about page.
                if (Locale.getDefault().equals(Locale.CANADA_FRENCH)) {
                    url = "https://www.publisher.example/fr_ca/page/a-propos";
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage("com.android.chrome");
                try {
                    if (getLifecycleActivity() != null) {
                        getLifecycleActivity().startActivity(intent);
                    }
                } catch (ActivityNotFoundException ex) {
                    // Chrome browser presumably not installed so allow user to choose instead
                    intent.setPackage(null);
                    if (getLifecycleActivity() != null) {
                        getLifecycleActivity().startActivity(intent);
                    }
                }
                handleEvent("AccountSection | Click | About", "About");
                break;
            case R.id.contact_button:
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setType("text/plain");
                // The mailto data sends the message to the support address; the chooser below lets
                // the user pick the mail app.
                sendIntent.setData(Uri.parse("mailto:app@support.example"));

                String subject = ViceApplication.getContext().getString(R.string.support_request_subject);
                String content = "";
                PackageInfo packageInfo;
                try {
                    // getLifecycleActivity() is used here without a null check, unlike the browser
                    // cases above.
                    packageInfo = getLifecycleActivity().getPackageManager().getPackageInfo(
                            getLifecycleActivity().getPackageName(), 0);
                    // The body begins with four blank lines for the user to write in, then app
                    // version name and code, the SDK level, and manufacturer plus model. If the
                    // package lookup fails, the body stays empty and only the subject is sent.
                    content = "\n\n\n\n" +
                            "AppVersion: " + packageInfo.versionName + ":" + packageInfo.versionCode + "\n" +
                            "ApiVersion: " + Build.VERSION.SDK_INT + "\n" +
                            "DeviceModel: " + Build.MANUFACTURER + " " + Build.MODEL;
                } catch (PackageManager.NameNotFoundException e) {
                    Timber.d("Package NameNotFound" + e.getMessage());
                }
                String chooserTitle = ViceApplication.getContext().getResources().getString(R.string.support_request_picker_title);

                sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                sendIntent.putExtra(Intent.EXTRA_TEXT, content);
                startActivity(Intent.createChooser(sendIntent, chooserTitle));

                handleEvent("AccountSection | Click | Contact", "Contact");
                break;

            case R.id.magazine_button:
                String magazineUrl = "https://checkout.subscriptiongenius.com/publisher.example/";
                Intent magazineIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(magazineUrl));
                magazineIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The subscription page uses the same open-then-fall-back pattern as the privacy
                // and about links.
                magazineIntent.setPackage("com.android.chrome");
                try {
                    if (getLifecycleActivity() != null) {
                        getLifecycleActivity().startActivity(magazineIntent);
                    }
                } catch (ActivityNotFoundException ex) {
                    // Chrome browser presumably not installed so allow user to choose instead
                    magazineIntent.setPackage(null);
                    if (getLifecycleActivity() != null) {
                        getLifecycleActivity().startActivity(magazineIntent);
                    }
                }
                handleEvent("AccountSection | Click | Subscribe", "Subscribe");
                break;
            case R.id.more_apps_vice:
                // The false flag builds an app details page for this package; the next case does
                // the same for the other app.
                handleMarketAppUrlById("com.torderex.viceforandroid", false);
                break;
            case R.id.more_apps_viceland:
                handleMarketAppUrlById("com.torderex.viceland", false);
                break;
            case R.id.apps:
                // The true flag makes the id a developer id, so the store's developer page opens.
                handleMarketAppUrlById(viceDeveloperId, true);
                handleEvent("AccountSection | Click | More Apps", "More Apps");
                break;
            case R.id.language_button:
                String[] array =
                        ViceApplication.getContext().getResources().getStringArray(R.array.editions);
                // The list is copied into an ArrayList so an entry can be removed. remove drops
                // the first entry equal to the German label, so the dialog offers every other
                // edition.
                ArrayList list = new ArrayList();
                list.addAll(Arrays.asList(array));
                list.remove(GERMAN_DE);

                AlertDialog.Builder dialog = new AlertDialog.Builder(getContext(), R.style.LanguageDialog);

                LinearLayout langLayout = (LinearLayout) getLifecycleActivity().getLayoutInflater().inflate(
                        R.layout.language_picker, null);

                final ListView mlistView = langLayout.findViewById(R.id.listview);

                LanguagePickerAdapter languageListAdaper = new LanguagePickerAdapter(getContext(), R.layout
                        .langauge_picker_item, (CharSequence[]) list.toArray(new CharSequence[list.size()]));


                // Single-choice mode lets only one row be checked at a time, so checking the
                // current edition in getView clears any other checked row.
                mlistView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

                mlistView.setAdapter(languageListAdaper);

                mlistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View view, int pos, long id) {
                        // A tap passes the row's label to setApiLocale. OK and Cancel then call
                        // commitLocale or discardLocale. Labels that match none of the constants
                        // leave the locale unchanged.
                        String country = (String) languageListAdaper.getItem(pos);
                        if (country.equals(ENGLISH_US)) {
                            localeManager.setApiLocale(Locale.US);
                        } else if (country.equals(ENGLISH_UK)) {
                            // The Locale constructor upper-cases the country, so this locale
                            // prints as "en_UK". Lower-cased it becomes "en_uk", which the OK
                            // handler's switch matches.
                            localeManager.setApiLocale(new Locale("en", "uk"));
                        } else if (country.equals(ENGLISH_CA)) {
                            localeManager.setApiLocale(Locale.CANADA);
                        } else if (country.equals(FRENCH_CA)) {
                            localeManager.setApiLocale(Locale.CANADA_FRENCH);
                        } else if (country.equals(GERMAN_DE)) {
                            localeManager.setApiLocale(Locale.GERMAN);
                        }
                    }
                });

                dialog.setView(langLayout);
                // Handle events
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_NEGATIVE:
                                // Cancel calls discardLocale before closing, so a row tapped in
                                // this dialog is not committed.
                                localeManager.discardLocale();
                                dialog.dismiss();
                                break;

                            case DialogInterface.BUTTON_POSITIVE:
                                // persist Language if newly selected and different from the current one
                                if (!localeManager.getSelectedApiLocale().toString().toLowerCase().equals(localeManager.getApiLocale().toString().toLowerCase())) {
                                    localeManager.commitLocale();

                                    preferenceManager.putBoolean("languagePickerUsed", true);
                                    // These preferences record that the picker was used, plus the
                                    // chosen language. After commitLocale, the switch below reads
                                    // getApiLocale for the country code and the edition label.
                                    preferenceManager.putString("languagePicked", localeManager.getLanguage().toLowerCase());

                                    String edition = "";
                                    // The keys are Locale.toString() values in lower case. For
                                    // example, Locale.CANADA_FRENCH gives "fr_CA", which becomes
                                    // "fr_ca" and stores country "CA". Locale.GERMAN has no
                                    // country and gives "de". Any other value leaves the edition
                                    // empty and stores no country code.
                                    switch (localeManager.getApiLocale().toString().toLowerCase()) {
                                        case "en_us":
                                            preferenceManager.putString("countryCodePicked", "US");
                                            edition = ENGLISH_US;
                                            break;
                                        case "en_uk":
                                            preferenceManager.putString("countryCodePicked", "UK");
                                            edition = ENGLISH_UK;
                                            break;
                                        case "en_ca":
                                            preferenceManager.putString("countryCodePicked", "CA");
                                            edition = ENGLISH_CA;
                                            break;
                                        case "fr_ca":
                                            preferenceManager.putString("countryCodePicked", "CA");
                                            edition = FRENCH_CA;
                                            break;
                                        case "de":
                                            preferenceManager.putString("countryCodePicked", "DE");
                                            edition = GERMAN_DE;
                                            break;
                                    }
                                    language.setText(edition);

                                    // set appBaseLocaleChanged to false just in case user had chosen again the previous default appBaseLocale
                                    preferenceManager.putBoolean("AppBaseLocaleChanged", false);

                                    // set defaultAppBaseLocaleUsed to false since a new locale has been chosen
                                    preferenceManager.putBoolean("defaultAppBaseLocaleUsed", false);

                                    //reset the remote config fetch flag
                                    RemoteConfigManager.INSTANCE.setHasFetchedRemoteConfigValues(false);

                                    // The app's own launch intent, with CLEAR_TASK and NEW_TASK,
                                    // starts the app fresh in a new task. Finishing this activity
                                    // afterwards removes the old screen.
                                    Intent mStartActivity = getLifecycleActivity()
                                            .getPackageManager()
                                            .getLaunchIntentForPackage(getLifecycleActivity().getPackageName());

                                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            | Intent.FLAG_ACTIVITY_NEW_TASK
                                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                                    final String editionName = edition;
                                    // The event is logged before the restart. handleEvent reads
                                    // getApiLocale after commitLocale, so the tracked locale is
                                    // the one after the commit. For example, with ENGLISH_CA
                                    // chosen, the event label is "Edition - " followed by that
                                    // label.
                                    handleEvent("AccountSection | Click | Edition - {edition}".replace("{edition}", editionName), "Edition - {edition}".replace("{edition}", editionName));
                                    // start up the app again
                                    getLifecycleActivity().startActivity(mStartActivity);

                                    //Now finish the current activity
                                    getLifecycleActivity().finish();
                                }
                                break;
                        }
                    }
                };

                // The same listener handles both buttons and tells them apart by the which
                // argument.
                dialog.setPositiveButton(R.string.ok, listener);
                dialog.setNegativeButton(R.string.cancel, listener);
                AlertDialog alert = dialog.create();
                // Styling comes after show() because the dialog's button and title views are
                // looked up on the shown dialog. android.R.id.button1 is the positive button and
                // button2 the negative.
                alert.show();

                TextView message = langLayout.findViewById(R.id.message);
                Button alertPButton = alert.findViewById(android.R.id.button1);
                Button alertNButton = alert.findViewById(android.R.id.button2);
                TextView aTitle = alert.findViewById(R.id.alertTitle);

                message.setText(ViceApplication.getContext().getString(R.string.language_message));
                message.setTypeface(TypefaceManager.obtaintTypeface(getContext(), TypefaceManager.HELVETICA_NEUE_REGULAR));
                alertPButton.setTypeface(TypefaceManager.obtaintTypeface(getContext(), TypefaceManager.HELVETICA_NEUE_REGULAR));
                alertNButton.setTypeface(TypefaceManager.obtaintTypeface(getContext(), TypefaceManager.HELVETICA_NEUE_REGULAR));
                aTitle.setTypeface(TypefaceManager.obtaintTypeface(getContext(), TypefaceManager.HELVETICA_NEUE_BOLD));

                alertNButton.setTextColor(Color.parseColor("#999999"));
                alertPButton.setTextColor(getResources().getColor(R.color.black));
                message.setTextColor(Color.parseColor("#999999"));
                aTitle.setTextColor(getResources().getColor(R.color.sub_header_grey));
                // The title is set to a fixed 11sp size, whatever the theme's text size.
                aTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);

                ((LinearLayout.LayoutParams) message.getLayoutParams()).bottomMargin = ViewHelper.dpToPx(20f);
                break;
            case R.id.config:
                if (getLifecycleActivity() != null) {
                    // The call goes through the activity, so the result lands in the activity's
                    // onActivityResult and not in this fragment's.
                    getLifecycleActivity().startActivityForResult(new Intent(getContext(), ConfigActivity.class), CONFIG_REQUEST_CODE);
                }
                break;

            case R.id.signin_signout_button:
                // No provider means the user is signed out, so the button opens the provider
                // picker. Otherwise the button signs the user out.
                if (adobePassDelegate.getProvider() == null) {
                    Intent authIntent = new Intent(getContext(), MvpdSelectorActivity.class);
                    authIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The request code must match the case in onActivityResult, which only
                    // handles that code. startActivityForResult is called on the fragment so the
                    // result comes back to this fragment.
                    startActivityForResult(authIntent, AdobePassDelegate.MVPD_PICKER);
                    handleEvent("AccountSection | Click | Sign in To Watch", "Sign in To Watch");
                } else {
                    if (ViceApiHelper.isInternetAvailable()) {
                        // With a connection, the spinner is shown and logout runs. Nothing in this
                        // method hides the spinner again or refreshes the header.
                        spinner.setVisibility(View.VISIBLE);
                        adobePassDelegate.logout(); //Logout
                    } else {
                        // Without a connection, the "timeout" error message is shown on the UI
                        // thread and the delegate's state is left as it was.
                        getLifecycleActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ErrorMessageFactory.getInstance().showErrorMessage(getContext(), "timeout", null);
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * This method opens the Play Store page for an app or a developer
     * If no activity can handle it, the developer page is opened instead
     *
     * @param id              the app package string or developer id that someone wishes to open
     * @param isDeveloperPage a simple flag to determine if the id is for the developer page or for the directly app page
     */
    private void handleMarketAppUrlById(String id, final boolean isDeveloperPage) {
        // Both attempts use startActivity on the fragment. Only the first is inside the try, so if
        // the fallback also finds no handler, its exception is not caught here.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Developer pages take a developer id and details pages take a package name. For
            // example, ("com.torderex.viceland", false) builds
            // ".../store/apps/details?id=com.torderex.viceland".
            intent.setData(Uri.parse("https://play.google.com/store/apps/" + (isDeveloperPage ? "developer" : "details") + "?id=" + id));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // On ActivityNotFoundException, any id falls back to the same fixed developer page,
            // whether or not a details page was asked for.
            intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=VICE"));
            startActivity(intent);
        }
    }

    @Override
    public int getFragmentType() {
        // Identifies this fragment as the account feed to code that works with TaggedFragment.
        return TaggedFragment.ACCOUNT_FEED;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.d("onActivityREsult: " + requestCode + " : " + resultCode);

        // Only the provider-picker request code is handled; other codes are passed to super and
        // otherwise ignored.
        switch (requestCode) {
            case AdobePassDelegate.MVPD_PICKER: {
                // The spinner is shown for both outcomes. On success it stays up until the delayed
                // refresh hides it; on cancel it is hidden at once.
                spinner.setVisibility(View.VISIBLE);
                if (resultCode == Activity.RESULT_OK) {
                    // new Handler() uses the looper of the calling thread, here the main thread.
                    // So the refresh runs on the UI thread about 1000 ms later and reads the
                    // provider only then.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Timber.d("login success");
                            setupSettingsView(adobePassDelegate.getProvider());
                            spinner.setVisibility(View.GONE);
                        }
                    }, 1000);
                } else {
                    // Any result other than RESULT_OK, including the user backing out, cancels the
                    // pending authentication.
                    adobePassDelegate.cancelAuthentication();
                    spinner.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    /**
     * Public, and takes the provider to show, or null for the signed-out state. Every call hides
     * the spinner first, so both the delayed login path and handleSettingsView end with it hidden.
     */
    public void setupSettingsView(IProvider provider) {

        Timber.d("setupSettingsView - provider: " + (provider != null));

        spinner.setVisibility(View.GONE);
        if (provider == null) {
            //there is no providder here so just set the header with default icon and text
            header.setText(ViceApplication.getContext().getResources().getText(R.string.watch_all_the_shows).toString().toUpperCase());
            providerLogo.setVisibility(View.GONE);
            signInSignOut.setText(ViceApplication.getContext().getString(R.string.sign_in_header).toUpperCase());
        } else {
            //there is a provider here so lets load its logo
            header.setText(ViceApplication.getContext().getResources().getString(R.string.signed_in_message) + provider.getName().toUpperCase());
            // Only providers the delegate counts as tier one get a logo. Any other signed-in
            // provider shows the name alone.
            if (adobePassDelegate.isTierOneProvider(provider)) {
                providerLogo.setVisibility(View.VISIBLE);
                Uri imageUrl = Uri.parse(provider.getDarkLogo());
                // DiskCacheStrategy.RESOURCE keeps the decoded logo on disk, so later sign-ins
                // avoid decoding it again; the cross-fade animates the change.
                Glide.with(getContext()).load(imageUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).transition(DrawableTransitionOptions.withCrossFade()).into(providerLogo);

                //for Comcast, tapping the logo opens the Xfinity app's store page
                if(provider.getId().equals("Comcast_SSO")) {
                    providerLogo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.xfinity.cloudtvr")));
                            } catch (ActivityNotFoundException ex) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.xfinity.cloudtvr")));
                            }

                        }
                    });
                }else{
                    // The listener is cleared because the same logo view is reused across calls;
                    // without this, a listener set for an earlier provider would stay on the logo.
                    providerLogo.setOnClickListener(null);
                }
            } else {
                providerLogo.setVisibility(View.GONE);
            }
            signInSignOut.setText(ViceApplication.getContext().getString(R.string.sign_out).toUpperCase());
        }
    }

    @Override
    public void onNetworkChange(NetworkNotification.NetworkStatus status) {
    }

    @Override
    public void onLiveStateChange() {
    }

    /**
     * ArrayAdapter that styles the edition names and checks the current edition
     */
    public class LanguagePickerAdapter extends ArrayAdapter {
        /**
         * Each row uses the item layout given by resourceId; super.getView fills its
         * android.R.id.text1 view with the row's label.
         */
        public LanguagePickerAdapter(Context context, int resourceId,
                              CharSequence[] editions) {
            super(context, resourceId, editions);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // super.getView may return a recycled view, so every row is restyled and checked again
            // each time it is drawn.
            View v = super.getView(position, convertView, parent);
            CheckedTextView tv = v.findViewById(android.R.id.text1);

            // Same two-span style as the edition row in onCreateView: the first two characters
            // bold, the rest regular.
            SpannableStringBuilder str = new SpannableStringBuilder(tv.getText().toString());
            str.setSpan(new CustomTypefaceSpan("", TypefaceManager.obtaintTypeface(getContext(), TypefaceManager.HELVETICA_NEUE_BOLD), false), 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            str.setSpan(new CustomTypefaceSpan("", TypefaceManager.obtaintTypeface(getContext(), TypefaceManager.HELVETICA_NEUE_REGULAR), false), 2, tv.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tv.setText(str, TextView.BufferType.SPANNABLE);
            tv.setTextColor(Color.BLACK);
            String edition = localeManager.getEdition(getContext());
            // The row whose text equals the current edition is checked. A null edition checks no
            // row.
            if ((edition != null) && (tv.getText().toString().equals(edition))) {
                ((ListView) parent).setItemChecked(position, true);
            }
            return v;
        }
    }

    @Override
    public AccountViewModel getViewModel() {
        // ViewModelProviders scopes the view model to this fragment and uses the injected factory
        // to build it.
        viewModel = ViewModelProviders.of(this, factory).get(AccountViewModel.class);
        return viewModel;
    }

    @Override
    public void injectSelf(AppComponent appComponent) {
        // Fills every @Inject field above; onCreateView relies on those fields being set.
        appComponent.inject(this);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public String getTabName() {
        return TAB_NAME;
    }

    /**
     * Handle analytics events here
     */
    public void handleEvent(String eventStr, String label) {
        // Each event has the fixed screen name and category, the API locale in lower case (for
        // example "en_us") and the delegate's provider string, so these values are read at the
        // moment of the click.
        analyticsManager.trackEvent(
                eventStr,
                new AnalyticsDataBuilder()
                        .setScreeName("Account Section")
                        .setLocale(localeManager.getApiLocale().toString().toLowerCase())
                        .setMvpd(adobePassDelegate.getProviderString())
                        .setLabel(label)
                        .setCategory("AccountSection")
                        .build());
    }
}

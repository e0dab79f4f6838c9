/*
 * Keeps two locale choices for the app: an API locale, staged in selectedApiLocale and then
 * applied to currentApiLocale and the "apiLocale" preference by commitLocale, and the user's
 * physical country, region and locale strings, which are cached in fields and mirrored in
 * preferences. The constructor restores the API locale from that preference or falls back to the
 * device locale. setAppBaseLocale picks a resource language from preference flags and returns a
 * context whose configuration carries it, through setLocaleResource. The lockCountry methods and
 * the isUserPhysicalLocaleFrom checks share the same preference keys.
 */
package com.torderex.sharedcode.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * Manage the app Locale with supported language and app's region code/resources
 **/

public class LocaleManager {

    /**
     * Lower-case keys are matched against a lower-cased Locale.toString(). For example, a Locale
     * built from "en","us" prints as "en_US" and matches LOCALE_EN_US.
     */
    public static final String LOCALE_EN_US = "en_us";
    public static final String LOCALE_EN_CA = "en_ca";
    public static final String LOCALE_FR_CA = "fr_ca";
    public static final String LOCALE_EN_UK = "en_uk";
    public static final String LOCALE_DE = "de";

    private Context context;
    private PreferenceManager preferenceManager;

    /**
     * Group 1 is the language, group 3 the country and group 5 the part after "_#". getLocale
     * first turns "-" into "_", so "fr-CA" yields "fr" and "CA".
     */
    private static final Pattern localeMatcher = Pattern
            .compile("^([^_]*)(_([^_]*)(_#(.*))?)?$");

    /**
     * currentApiLocale is the applied locale. selectedApiLocale is a pending choice that only
     * commitLocale copies into currentApiLocale and that discardLocale resets from it.
     */
    private Locale currentApiLocale;
    private Locale selectedApiLocale;
    /**
     * These are lazy caches of the matching preferences. A null or empty field makes its getter
     * read the preference again.
     */
    private String userPhysicalCountry;
    private String userPhysicalRegionCode;
    private String  userPhysicalLocale;

    /**
     * This flag lives in memory only, through setHasInitConfig and hasInitConfig, so it starts
     * false for each new instance.
     */
    private boolean initConfig = false;
    /**
     * isUserPhysicalLocaleFromEU matches these upper-case codes against the upper-cased physical
     * locale, so the "uk" and "de" values written by lockCountryUK and lockCountryDE both count.
     */
    String[] euCountries  = new String[] {
            "BE", "EL", "LT", "PT", "BG", "ES", "LU", "RO", "CZ", "FR", "HU", "SI", "DK", "HR", "MT", "SK", "DE", "IT", "NL", "FI", "EE", "CY", "AT",
            "SE", "IE", "LV", "PL", "UK", "CH", "NO", "IS", "LI"
    };

    public LocaleManager(Context context, PreferenceManager preferenceManager) {
        this.context = context;
        this.preferenceManager = preferenceManager;



        // An empty value means nothing has been committed yet. Both locales then start from the
        // device locale, and nothing is written back until commitLocale runs.
        String prefsLocale = preferenceManager.getString("apiLocale", "");
        if (prefsLocale.isEmpty()) {
            currentApiLocale = getDeviceLocale();
            selectedApiLocale = currentApiLocale;
        }
        else {
            // Stored values come from Locale.toString() in commitLocale, such as "en_CA", so they
            // are lowercased before they are matched.
            switch (prefsLocale.toLowerCase()) {
                case LOCALE_EN_US:
                    currentApiLocale = getLocale(prefsLocale);
                    selectedApiLocale = currentApiLocale;
                    break;
                case LOCALE_EN_CA:
                    currentApiLocale = getLocale(prefsLocale);
                    selectedApiLocale = currentApiLocale;
                    break;
                case LOCALE_FR_CA:
                case LOCALE_DE:
                    currentApiLocale = getLocale(prefsLocale);
                    selectedApiLocale = currentApiLocale;
                    break;
                case LOCALE_EN_UK:
                    // This Locale is built directly rather than through getLocale. Locale
                    // upper-cases the country, so it prints as "en_UK" and getEdition still
                    // matches it after lowercasing.
                    currentApiLocale = new Locale("en", "uk");
                    selectedApiLocale = currentApiLocale;
                    break;
                // Any stored value not listed above loads as Locale.US.
                default:
                    currentApiLocale = Locale.US;
                    selectedApiLocale = currentApiLocale;
                    break;
            }
        }
    }

    /**
     * Builds a Locale from a string such as "en_us" or "en-US". It gives language only, language
     * and country, or language, country and variant when a "_#" part is present. It returns null
     * if the pattern does not match or every group is empty.
     */
    private Locale getLocale(String studioLocale) {

        Locale locale = null;
        Matcher m = localeMatcher.matcher(studioLocale
                .replace('-', '_'));
        if (m.find()) {
            if (TextUtils.isEmpty(m.group(5))) {
                if (TextUtils.isEmpty(m.group(3))) {
                    if (!TextUtils.isEmpty(m.group(1))) {
                        // ll
                        locale = new Locale(m.group(1));
                    }
                } else {
                    // ll_cc
                    locale = new Locale(m.group(1), m.group(3));
                }
            } else {
                // ll_cc_vv
                locale = new Locale(m.group(1), m.group(3), m.group(5));
            }
        }
        return locale;
    }

    public Locale getApiLocale() {
        return currentApiLocale;
    }

    public Locale getSelectedApiLocale() {
        return selectedApiLocale;
    }

    /**
     * Only stages the choice: getApiLocale still returns the old locale until commitLocale runs,
     * and discardLocale drops the choice. It returns this so that commitLocale can be chained.
     */
    public LocaleManager setApiLocale(Locale apiLocale) {
        selectedApiLocale = apiLocale;
        return this;
    }

    private Locale getDeviceLocale() {
        // From Android N the configuration holds a locale list whose first entry is the preferred
        // device locale. Older versions expose a single locale field instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            return Resources.getSystem().getConfiguration().locale;
        }
    }

    public void commitLocale() {
        currentApiLocale = selectedApiLocale;
        // Persists Locale.toString(), for example "fr_CA", which the constructor lowercases to
        // "fr_ca" on the next start.
        preferenceManager.putString("apiLocale", currentApiLocale.toString());
    }

    /**
     * Each lockCountry method sets its own lock flag to lockapp and clears the other four, so at
     * most one lock is true. It also clears both base-locale flags and writes the physical-locale
     * preference together with the cached userPhysicalLocale field.
     */
    public void lockCountryEN_CA(boolean lockapp){
        preferenceManager.putBoolean("lockEN_CA", lockapp);
        preferenceManager.putBoolean("lockFR_CA", false);
        preferenceManager.putBoolean("lockUS", false);
        preferenceManager.putBoolean("lockEN_UK", false);
        preferenceManager.putBoolean("lockDE", false);
        // Both Canadian locks write "ca", which is neither "US" nor in euCountries, so
        // isUserPhysicalLocaleFromUS and isUserPhysicalLocaleFromEU both return false afterwards.
        setUserPhysicalLocale("ca");
        preferenceManager.putBoolean("AppBaseLocaleChanged", false);
        preferenceManager.putBoolean("defaultAppBaseLocaleUsed", false);
    }

    public void lockCountryFR_CA(boolean lockapp){
        preferenceManager.putBoolean("lockFR_CA", lockapp);
        preferenceManager.putBoolean("lockEN_CA", false);
        preferenceManager.putBoolean("lockUS", false);
        preferenceManager.putBoolean("lockEN_UK", false);
        preferenceManager.putBoolean("lockDE", false);
        setUserPhysicalLocale("ca");
        preferenceManager.putBoolean("AppBaseLocaleChanged", false);
        preferenceManager.putBoolean("defaultAppBaseLocaleUsed", false);
    }

    public void lockCountryUS(boolean lockapp){
        preferenceManager.putBoolean("lockUS", lockapp);
        preferenceManager.putBoolean("lockEN_CA", false);
        preferenceManager.putBoolean("lockFR_CA", false);
        preferenceManager.putBoolean("lockEN_UK", false);
        preferenceManager.putBoolean("lockDE", false);
        setUserPhysicalLocale("us");
        preferenceManager.putBoolean("AppBaseLocaleChanged", false);
        preferenceManager.putBoolean("defaultAppBaseLocaleUsed", false);
    }

    public void lockCountryUK(boolean lockapp){
        preferenceManager.putBoolean("lockEN_UK", lockapp);
        preferenceManager.putBoolean("lockUS", false);
        preferenceManager.putBoolean("lockEN_CA", false);
        preferenceManager.putBoolean("lockFR_CA", false);
        preferenceManager.putBoolean("lockDE", false);
        setUserPhysicalLocale("uk");
        preferenceManager.putBoolean("AppBaseLocaleChanged", false);
        preferenceManager.putBoolean("defaultAppBaseLocaleUsed", false);
    }

    public void lockCountryDE(boolean lockapp){
        preferenceManager.putBoolean("lockDE", lockapp);
        preferenceManager.putBoolean("lockEN_UK", false);
        preferenceManager.putBoolean("lockUS", false);
        preferenceManager.putBoolean("lockEN_CA", false);
        preferenceManager.putBoolean("lockFR_CA", false);
        setUserPhysicalLocale("de");
        preferenceManager.putBoolean("AppBaseLocaleChanged", false);
        preferenceManager.putBoolean("defaultAppBaseLocaleUsed", false);
    }

    public void discardLocale() {
        selectedApiLocale = currentApiLocale;
    }

    public String getLanguage() {
        // Locale.getLanguage gives the language code alone, such as "en" for en_CA. The split on
        // "_" cuts anything after an underscore if one is present.
        String language = currentApiLocale.getLanguage();
        if (language.contains("_")) {
            language = language.substring(0, language.indexOf("_"));
        }
        else {
            language = currentApiLocale.getLanguage();
        }
        return language;
    }

    public String getEdition(Context context) {
        // Matches the lowercased toString of the applied locale, so en_UK becomes "en_uk". Any
        // locale outside the five constants, such as a device locale es_ES, returns null.
        switch (currentApiLocale.toString().toLowerCase()) {
            case LOCALE_EN_US:
                return context.getResources().getText(R.string.english_us).toString();
            case LOCALE_EN_CA:
                return context.getResources().getText(R.string.english_ca).toString();
            case LOCALE_FR_CA:
                return context.getResources().getText(R.string.french_ca).toString();
            case LOCALE_EN_UK:
                return context.getResources().getText(R.string.english_uk).toString();
            case LOCALE_DE:
                return context.getResources().getText(R.string.german_de).toString();
            default:
                return null;
        }
    }

    /**
     * This also sets the process-wide default Locale, which every later Locale.getDefault() call
     * sees. The new Locale carries only a language, so a country such as the CA in fr_CA does not
     * reach resources.
     */
    public Context setLocaleResource(Context context, String language) {
        Locale newLocale = new Locale(language);
        Locale.setDefault(newLocale);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResources(context, newLocale);
        }
        else {
            return updateResourcesLegacy(context, newLocale);
        }
    }

    /**
     * Copies the current configuration and returns a new context from createConfigurationContext.
     * The passed context's resources are left unchanged, so callers must use the returned context.
     */
    private Context updateResources(Context context, Locale locale) {
        Configuration configuration = new Configuration(context.getResources()
                .getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * Before N, the existing Resources are updated in place and the same context is returned.
     * Layout direction is set only from JELLY_BEAN_MR1, where setLayoutDirection exists.
     */
    private Context updateResourcesLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.locale = locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLayoutDirection(locale);
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    /**
     * Reads the application context from ViceApplication rather than the context held by this
     * class, and reports the first resource locale's language.
     */
    public String getResourcesLanguage() {
        String language = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            language = ViceApplication.getContext().getResources().getConfiguration().getLocales().get(0).getLanguage();
        }
        else {
            language =  ViceApplication.getContext().getResources().getConfiguration().locale.getLanguage();
        }
        return language;
    }

    /**
     * Chooses in priority order: a language saved by the picker, then a one-time request to apply
     * the API locale, otherwise the base context unchanged. The first and last branches record
     * which one ran in AppBaseLocaleChanged and defaultAppBaseLocaleUsed, while the middle branch
     * leaves those flags as they are.
     */
    public Context setAppBaseLocale(Context baseContext) {
        Context context = baseContext;
        Timber.d("setAppBaseLocale");
        String languagePicked = preferenceManager.getString("languagePicked","");

        // Set app language if manually picked
        if (preferenceManager.getBoolean("languagePickerUsed", false) && !languagePicked.isEmpty()) {
            preferenceManager.putBoolean("AppBaseLocaleChanged", true);
            preferenceManager.putBoolean("defaultAppBaseLocaleUsed", false);
            context = setLocaleResource(baseContext, languagePicked);
        }
        else if (preferenceManager.getBoolean("changeAppBaseLocale", false)) {
            // Apply the ApiLocale language to the resources
            preferenceManager.putBoolean("changeAppBaseLocale", false);
            // changeAppBaseLocale was cleared just above, so the API language is applied on this
            // call only. Later calls fall to the default branch unless the flag is set again. For
            // en_CA this passes "en".
            context = setLocaleResource(baseContext, getLanguage().toLowerCase());
        }
        else {
            // Use the default App Base Locale set in resources config
            preferenceManager.putBoolean("AppBaseLocaleChanged", false);
            preferenceManager.putBoolean("defaultAppBaseLocaleUsed", true);
            context = baseContext;
        }

        return context;
    }

    public String getUserPhysicalRegionCode() {
        // The preference default is "", so when nothing is saved, every call reads the preference
        // again.
        if (userPhysicalRegionCode != null && !userPhysicalRegionCode.isEmpty()) {
            return userPhysicalRegionCode;
        }
        userPhysicalRegionCode = preferenceManager.getString("userPhysicalRegionCode", "");
        return userPhysicalRegionCode;
    }

    public String getUserPhysicalLocale() {
        if (userPhysicalLocale != null && !userPhysicalLocale.isEmpty()) {
            return userPhysicalLocale;
        }
        userPhysicalLocale = preferenceManager.getString("userPhysicalLocale", "");
        return userPhysicalLocale;
    }

    public String getUserPhysicalCountry() {
        if (userPhysicalCountry != null && !userPhysicalCountry.isEmpty()) {
            return userPhysicalCountry;
        }
        userPhysicalCountry = preferenceManager.getString("userPhysicalCountry", "");
        return userPhysicalCountry;
    }

    public void setUserPhysicalCountry(String country) {
        userPhysicalCountry = country;
        preferenceManager.putString("userPhysicalCountry", userPhysicalCountry);
    }

    public void setUserPhysicalRegionCode(String regionCode) {
        userPhysicalRegionCode = regionCode;
        preferenceManager.putString("userPhysicalRegionCode", userPhysicalRegionCode);
    }

    /**
     * Writes the field and the "userPhysicalLocale" preference together. The lockCountry methods
     * pass short codes such as "us", "ca", "uk" or "de".
     */
    public void setUserPhysicalLocale(String country) {
        userPhysicalLocale = country;
        preferenceManager.putString("userPhysicalLocale", userPhysicalLocale);
    }

    public boolean hasInitConfig() {
        return initConfig;
    }

    public void setHasInitConfig(boolean value) {
        initConfig =  value;
    }

    public Boolean isUserPhysicalLocaleFromEU() {
        List<String> validators = Arrays.asList(euCountries);
        // Comparison ignores letter case, so "de" becomes "DE" and matches. An empty physical
        // locale matches no entry.
        return validators.contains(getUserPhysicalLocale().toUpperCase());
    }

    public Boolean isUserPhysicalLocaleFromUS() {
        return getUserPhysicalLocale().toUpperCase().equals("US");
    }

    public Boolean isUserPhysicalLocaleFromCalifornia() {
        // True only when the physical locale is "us" and the region code is "ca", in any letter
        // case. The region code is read through its caching getter.
        if (getUserPhysicalLocale().toUpperCase().equals("US") && getUserPhysicalRegionCode().toUpperCase().equals("CA")) {
            return true;
        }
        return false;
    }

}

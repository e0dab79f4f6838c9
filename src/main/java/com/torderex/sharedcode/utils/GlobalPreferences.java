package com.torderex.sharedcode.utils;

/**
 * Names of the app's SharedPreferences files.
 */
public class GlobalPreferences {

    /**
     * The file PreferenceManager keeps the app settings in.
     */
    public static final String GLOBAL_PREFERENCES = "global_preferences";

    /**
     * Read state of articles, keyed by article id.
     */
    public static final String READ_PREFERENCES = "read_preferences";
}

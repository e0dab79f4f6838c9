/*
 * Three string values name the update states, and an annotation limits where they may be used.
 */
package com.torderex.sharedcode.utils.appupdate;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The app update states AppVersionManager computes and AppUpdateDialog shows.
 */
public class AppVersionUpdateConstants {

    public static final String FORCE_UPDATE = "force_update";
    public static final String SUGGEST_UPDATE = "suggest_update";
    public static final String UP_TO_DATE = "up_to_date";

    /**
     * Kept only in source, so lint can flag any string other than the three constants passed where
     * this annotation is placed.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({FORCE_UPDATE, SUGGEST_UPDATE, UP_TO_DATE})
    public @interface AppUpdateStatus {
    }
}

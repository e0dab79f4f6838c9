/*
 * Shows and dismisses an offline-notice Snackbar through one lazily created shared instance, which
 * keeps the most recent Snackbar in a static field.
 */
package com.torderex.sharedcode.ui.widgets;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.torderex.sharedcode.R;

public class SnackBarSingleton {
    private static SnackBarSingleton instance;
    /**
     * Only the latest snackbar is held; showing a new one replaces the reference, so
     * dismissSnackbar acts on that one alone.
     */
    private static Snackbar snackbar;

    private SnackBarSingleton() {}

    public static SnackBarSingleton getInstance() {
        if (instance == null) {
            instance = new SnackBarSingleton();
        }

        return instance;
    }

    public void showSnackbarFor(View rootView) {
        snackbar = Snackbar.make(rootView, R.string.seems_youre_offline, Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    public void dismissSnackbar() {
        if (snackbar != null && snackbar.isShownOrQueued()) {
            snackbar.dismiss();
        }
    }
}

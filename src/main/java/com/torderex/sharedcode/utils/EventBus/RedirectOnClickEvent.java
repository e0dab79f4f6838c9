/*
 * Carries a flavor string and a feed context bundle for the event bus, with Flavor listing the
 * accepted string constants.
 */
package com.torderex.sharedcode.utils.EventBus;

import android.os.Bundle;
import android.view.View;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RedirectOnClickEvent {

    //region Fields

    public Bundle feedContextBundle;

    public View view;

    @Flavor
    public String flavor;

    //endregion

    //region Constructor

    public RedirectOnClickEvent(String app, Bundle feedContextBundle) {
        // The app parameter is not annotated, so any string reaches flavor, and Flavor's SOURCE
        // retention leaves no check at runtime.
        this.flavor = app;
        this.feedContextBundle = feedContextBundle;
    }

    //endregion

    //region inner class: Flavor

    @Retention(RetentionPolicy.SOURCE)
    public @interface Flavor {
        String VICE = "viceallverts";
        String VICE_NEWS = "vicenews";
        String VICEONTV = "viceontv";
    }

    //endregion
}

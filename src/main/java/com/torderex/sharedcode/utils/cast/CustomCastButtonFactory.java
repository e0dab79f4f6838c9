package com.torderex.sharedcode.utils.cast;

import android.content.Context;
import android.view.Menu;

import com.google.android.gms.cast.framework.CastButtonFactory;

/**
 * Wires the app's cast buttons (a ColorableMediaRouteButton, or the cast item of a menu whose
 * action provider is a CustomMediaRouteActionProvider) to the cast framework's route selector.
 */
public final class CustomCastButtonFactory {

    private CustomCastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, ColorableMediaRouteButton button) {
        if (context == null || button == null) {
            return;
        }
        CastButtonFactory.setUpMediaRouteButton(context, button);
    }

    public static void setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        CastButtonFactory.setUpMediaRouteButton(context, menu, menuResourceId);
    }
}

package com.torderex.sharedcode.utils.cast;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.app.MediaRouteButton;

/**
 * Action provider for the cast menu item that creates a ColorableMediaRouteButton, so screens
 * can recolour the button shown in their toolbar menu.
 */
public class CustomMediaRouteActionProvider extends MediaRouteActionProvider {

    private ColorableMediaRouteButton mediaRouteButton;

    public CustomMediaRouteActionProvider(Context context) {
        super(context);
    }

    @Override
    public MediaRouteButton onCreateMediaRouteButton() {
        mediaRouteButton = new ColorableMediaRouteButton(getContext());
        return mediaRouteButton;
    }

    /**
     * The button made for the menu item, or null before the menu has been laid out.
     */
    public ColorableMediaRouteButton getColorableMediaRouteButton() {
        return mediaRouteButton;
    }
}

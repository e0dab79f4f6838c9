package com.torderex.sharedcode.utils.cast;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouter;

/**
 * Cast button whose icon can be replaced and recoloured to match the toolbar it sits on. A tap opens
 * the app's own route screens in place of the library's dialogs.
 */
public class ColorableMediaRouteButton extends MediaRouteButton {

    private Drawable remoteIndicator;

    public ColorableMediaRouteButton(Context context) {
        super(context);
    }

    public ColorableMediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorableMediaRouteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The chooser while no cast device is selected, else the screen of the running cast.
     */
    @Override
    public boolean showDialog() {
        MediaRouter.RouteInfo route = MediaRouter.getInstance(getContext()).getSelectedRoute();
        boolean casting = !route.isDefaultOrBluetooth() && route.matchesSelector(getRouteSelector());
        getContext().startActivity(new Intent(getContext(),
                casting ? CustomMediaRouteCastingActivity.class : CustomMediaRouteChooserActivity.class));
        return true;
    }

    @Override
    public void setRemoteIndicatorDrawable(Drawable drawable) {
        remoteIndicator = drawable;
        super.setRemoteIndicatorDrawable(drawable);
    }

    /**
     * Replaces the icon; null keeps the current one.
     */
    public void applyDrawable(Drawable drawable) {
        if (drawable != null) {
            setRemoteIndicatorDrawable(drawable);
        }
    }

    /**
     * Colours the button with a colour resource: as its background when asBackground is set (the
     * connected state), else as the icon's tint on a clear background.
     */
    public void applyTint(int colorRes, boolean asBackground) {
        int color = ContextCompat.getColor(getContext(), colorRes);
        if (asBackground) {
            setBackgroundColor(color);
        } else {
            setBackground(null);
            if (remoteIndicator != null) {
                Drawable tinted = DrawableCompat.wrap(remoteIndicator.mutate());
                DrawableCompat.setTint(tinted, color);
                setRemoteIndicatorDrawable(tinted);
            }
        }
    }
}

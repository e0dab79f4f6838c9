package com.torderex.sharedcode.utils.cast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.mediarouter.app.MediaRouteButton;

/**
 * Cast button whose icon can be replaced and recoloured to match the toolbar it sits on.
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

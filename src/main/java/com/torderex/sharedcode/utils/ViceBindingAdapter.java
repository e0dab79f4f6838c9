/*
 * Static setters that push bound values into views: a lock flag and duration text onto
 * PlayDurationWidgetView, spannable text onto a TextView, and an image URL onto an ImageView
 * through GlideHelper, with a solid background colour used as both placeholder and error image.
 */
package com.torderex.sharedcode.utils;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.widgets.views.PlayDurationWidgetView;
import com.torderex.sharedcode.utils.glide.GlideHelper;

public final class ViceBindingAdapter {
    public static void setLocked(PlayDurationWidgetView view, boolean locked) {
        view.setVideoLocked(locked);
    }

    public static void loadTitle(TextView textView, SpannableString text) {
        textView.setText(text);
    }

    /**
     * With a non-empty url, it loads the image at the view's current width and height, skips
     * Glide's memory cache but uses its disk cache, and sets a 10 second timeout. Before layout,
     * width and height can be 0, and those values are passed on as they are. With a null or empty
     * url, it shows the given drawable, or the loading-background colour when that drawable is
     * also null.
     */
    public static void loadImage(final ImageView imageView, final String url, final Drawable drawable, final boolean isHighQualityImage, final int picProcType) {
        if (url != null && !url.isEmpty()) {
            final RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(true)
                    .override(imageView.getWidth(), imageView.getHeight())
                    .error(new ColorDrawable(imageView.getContext().getResources().getColor(R.color.image_loading_background)))
                    .placeholder(new ColorDrawable(imageView.getResources().getColor(R.color.image_loading_background)));
            // Each image request times out after 10 seconds
            requestOptions.timeout(10 * 1000);

            GlideHelper.loadIntoImageView(Glide.with(imageView.getContext()), url, imageView, imageView.getWidth(), imageView.getHeight(), picProcType, requestOptions, isHighQualityImage);
        } else {
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
            } else {
                imageView.setImageDrawable(new ColorDrawable(imageView.getResources().getColor(R.color.image_loading_background)));
            }
        }
    }

    public static void setDuration(PlayDurationWidgetView view, String duration) {
        view.setPlayDurationText(duration);
    }
}

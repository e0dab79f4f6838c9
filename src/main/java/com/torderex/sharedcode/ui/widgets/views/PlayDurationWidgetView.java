/*
 * Shows a play or lock icon beside a duration label, or a now-playing label in its place, with
 * optional borders. The constructor reads the duration, text size and lock flag from XML
 * attributes. onFinishInflate then binds the views and applies those values, so the setters depend
 * on binding having run first.
 */
package com.torderex.sharedcode.ui.widgets.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;

public class PlayDurationWidgetView extends FrameLayout {

    @BindView(R.id.duration_display)
    public LinearLayout durationDisplay;

    @BindView(R.id.play_duration_text)
    public ViceTextView playDurationText;

    @BindView(R.id.play_duration_image)
    public ImageView playDurationImage;

    @BindView(R.id.now_playing_display)
    public ViceTextView nowPlayingText;

    @BindView(R.id.left_border)
    public View leftBorder;
    @BindView(R.id.bottom_border)
    public View bottomBorder;

    @BindView(R.id.play_duration_container)
    FrameLayout playDurationContainer;

    public String playDuration;
    public float playDurationTextSize;
    public boolean locked = false;

    public PlayDurationWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.play_duration_widget_view, this, true);

        // Defaults apply when an attribute is absent: text size 12 and unlocked. A missing
        // duration comes back null, which later hides the label. The TypedArray is recycled once
        // the values are copied out.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PlayDurationWidgetView);

        playDuration = a.getString(R.styleable.PlayDurationWidgetView_playDuration);
        playDurationTextSize = a.getFloat(R.styleable.PlayDurationWidgetView_playDurationTextSize,12);
        locked = a.getBoolean(R.styleable.PlayDurationWidgetView_locked, false);

        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        setPlayDurationText(playDuration);
        setPlayDurationTextSize(playDurationTextSize);
        setVideoLocked(locked);
    }

    public void setPlayDurationText(String duration) {
        this.playDuration = duration;
        // The label shows only for a non-empty string containing a colon, so "3:45" is shown while
        // "345" or null hides it.
        if(this.playDuration == null || this.playDuration.isEmpty() || !this.playDuration.contains(":")) {
            playDurationText.setVisibility(View.GONE);
        }else {
            playDurationText.setVisibility(View.VISIBLE);
            playDurationText.setText(this.playDuration);
        }
    }

    public void setVideoLocked(boolean locked) {
        this.locked = locked;
        if(locked) {
            playDurationImage.setImageResource(R.drawable.locked_content);
        } else {
            playDurationImage.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        }
    }

    public void setPlayDurationTextSize(float size) {
        // The size is read in the TextView default unit, scaled pixels.
        playDurationText.setTextSize(size);
    }

    public void setNowPlaying(boolean isNowPlaying) {
        // The label text is set on every call, upper-cased from the string resource; the duration
        // display and the now-playing label always have opposite visibility.
        nowPlayingText.setText(ViceApplication.getContext().getString(R.string.now_playing).toUpperCase());
        durationDisplay.setVisibility(isNowPlaying ? GONE : VISIBLE);
        nowPlayingText.setVisibility(isNowPlaying ? VISIBLE : GONE);
    }

    public void hideBorders() {
        leftBorder.setVisibility(GONE);
        bottomBorder.setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void hidePlayButton() {
        playDurationImage.setVisibility(GONE);
    }

    public void changeWidgetHeight(int height){
        // The height is in pixels and changes the container's existing layout params in place;
        // requestLayout is what makes the new height take effect.
        playDurationContainer.getLayoutParams().height = height;
        playDurationContainer.requestLayout();
    }
}

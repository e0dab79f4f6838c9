package com.torderex.sharedcode.ui.widgets.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torderex.sharedcode.R;

/**
 * Overlay on a video thumbnail: a play or lock icon next to the video's duration. Item bindings
 * set the duration and locked state through setDurationText and setVideoLocked.
 */
public class VideoDurationWidget extends FrameLayout {

    @BindView(R.id.duration_tv)
    public ViceTextView durationTv;

    @BindView(R.id.play_btn)
    public ImageView videoPlayButton;

    @BindView(R.id.duration_container)
    public FrameLayout container;

    public VideoDurationWidget(Context context) {
        this(context, null);
    }

    public VideoDurationWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.video_duration_widget, this, true);
        ButterKnife.bind(this);
    }

    public void setDurationText(String duration) {
        // Only durations containing a colon are shown, e.g. "3:45", as in PlayDurationWidgetView.
        if (duration == null || duration.isEmpty() || !duration.contains(":")) {
            durationTv.setVisibility(View.GONE);
        } else {
            durationTv.setVisibility(View.VISIBLE);
            durationTv.setText(duration);
        }
    }

    public void setVideoLocked(boolean locked) {
        if (locked) {
            videoPlayButton.setImageResource(R.drawable.locked_content);
        } else {
            videoPlayButton.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        }
    }

    public void setPlayButtonSize(int width, int height) {
        videoPlayButton.getLayoutParams().width = width;
        videoPlayButton.getLayoutParams().height = height;
        videoPlayButton.requestLayout();
    }
}

/*
 * Draws a short white tick on the seek bar for each cue point, placed in proportion to the total
 * duration. Both setters must be called before the first draw, and cue points must use the same
 * unit as the duration.
 */
package com.torderex.sharedcode.ui.widgets.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class CuePointsSeekBar extends SeekBar {

    private float[] cuePoints;
    private float duration;
    private Paint paint=new Paint();

    public CuePointsSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void setCuePoints(float[] cuePoints) {
        this.cuePoints = cuePoints;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x;
        float width=getWidth();
        // Draw the cue points
        for (int i = 0; i < cuePoints.length; i++) {
            float percent = cuePoints[i] / duration;
            // For example, a cue at 30 with a duration of 120 on a 500 px bar with 10 px padding
            // on each side gives 0.25 × 480 = 120, so the tick is drawn at x 130.
            x = percent * (width-getPaddingLeft()-getPaddingRight());
            canvas.drawLine(x+getPaddingLeft(), 0, x+getPaddingLeft(), 20, paint);
        }
    }
}

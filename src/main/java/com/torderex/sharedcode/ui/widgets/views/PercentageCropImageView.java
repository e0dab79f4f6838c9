/*
 * Builds an image matrix that scales the drawable to cover the padded view area and then shifts it
 * vertically by a fraction of the overflow. The matrix is recomputed whenever the frame changes or
 * a new drawable is set. This only happens once setCropYCenterOffsetPct has switched the view to
 * MATRIX scaling.
 */
package com.torderex.sharedcode.ui.widgets.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that scales its drawable to fill the width and height like CENTER_CROP, but places
 * the cropped window at a vertical offset given as a share of the overflow (0 = top, 0.5 =
 * centre, 1 = bottom). Until an offset is set it behaves as a plain ImageView.
 */
public class PercentageCropImageView extends AppCompatImageView {

    /**
     * Boxed so that null can mean no offset has been set.
     */
    private Float cropYCenterOffsetPct;

    public PercentageCropImageView(Context context) {
        super(context);
    }

    public PercentageCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentageCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCropYCenterOffsetPct(float cropYCenterOffsetPct) {
        this.cropYCenterOffsetPct = cropYCenterOffsetPct;
        // MATRIX is required because the other scale types replace the matrix that applyCrop
        // installs.
        setScaleType(ScaleType.MATRIX);
        requestLayout();
        invalidate();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // setFrame runs during layout with the new size, so the crop follows every resize.
        boolean changed = super.setFrame(l, t, r, b);
        if (cropYCenterOffsetPct != null) {
            applyCrop();
        }
        return changed;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (cropYCenterOffsetPct != null) {
            applyCrop();
        }
    }

    private void applyCrop() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before the first layout, width and height are zero, so this returns early; setFrame
        // redoes the work once the size is known.
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        // Drawables without an intrinsic size, such as a color, report -1 and keep whatever matrix
        // is already set.
        if (drawableWidth <= 0 || drawableHeight <= 0) {
            return;
        }
        // Example: a 400x200 view with an 800x800 drawable gives scale = max(0.5, 0.25) = 0.5, so
        // the image becomes 400x400. Then dx is 0, and an offset of 0.25 gives dy = (200 - 400) *
        // 0.25 = -50, cutting 50 px from the top and 150 from the bottom.
        float scale = Math.max((float) viewWidth / drawableWidth, (float) viewHeight / drawableHeight);
        float dx = (viewWidth - drawableWidth * scale) / 2f;
        // Offsets outside 0 to 1 are not clamped, so they push the image past an edge and leave
        // empty space.
        float dy = (viewHeight - drawableHeight * scale) * cropYCenterOffsetPct;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }
}

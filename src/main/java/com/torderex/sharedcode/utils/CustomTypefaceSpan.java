package com.torderex.sharedcode.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * A TypefaceSpan that draws with a given Typeface, e.g. a font from assets. isBold adds fake bold
 * for fonts that have no bold face of their own.
 */
public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface typeface;
    private final boolean isBold;

    public CustomTypefaceSpan(String family, Typeface typeface, boolean isBold) {
        super(family);
        this.typeface = typeface;
        this.isBold = isBold;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        applyTypeface(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint);
    }

    private void applyTypeface(Paint paint) {
        paint.setTypeface(typeface);
        paint.setFakeBoldText(isBold);
    }
}

/*
 * Builds its two children in code, a centred spinner and a centred title-and-description block,
 * and starts hidden. Each show method applies the colour theme first, hides the other child, then
 * makes the frame visible, while hide() turns all three off. The children are made once and
 * reused, so later calls only switch visibility, text and colours.
 */
package com.torderex.sharedcode.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Placeholder shown in place of a screen's content: a loading spinner, or an error title with a
 * description. The dark flag picks a black background with white text, else the reverse.
 */
public class IndicatorStateView extends FrameLayout {

    private final ProgressBar progressBar;
    private final LinearLayout errorContainer;
    private final TextView errorTitle;
    private final TextView errorDescription;

    public IndicatorStateView(Context context) {
        // Passes null attributes so that views made in code and views inflated from XML go through
        // the same set-up.
        this(context, null);
    }

    public IndicatorStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        errorContainer = new LinearLayout(context);
        errorContainer.setOrientation(LinearLayout.VERTICAL);
        errorContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        errorTitle = new TextView(context);
        errorTitle.setGravity(Gravity.CENTER);
        // A bare number here is read in sp, so the title scales with the user's font size.
        errorTitle.setTextSize(18);
        errorDescription = new TextView(context);
        errorDescription.setGravity(Gravity.CENTER);
        errorContainer.addView(errorTitle);
        errorContainer.addView(errorDescription);
        addView(errorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Views added with addView are visible by default, so without this call the spinner would
        // show as soon as the view is created.
        hide();
    }

    public void showLoadingIndicator(boolean dark, boolean showProgress) {
        applyTheme(dark);
        errorContainer.setVisibility(View.GONE);
        // With showProgress false the frame still appears as a blank themed cover, with no spinner
        // on it.
        progressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        setVisibility(View.VISIBLE);
    }

    public void showErrorIndicator(String title, String description, boolean dark) {
        applyTheme(dark);
        progressBar.setVisibility(View.GONE);
        errorTitle.setText(title);
        errorDescription.setText(description);
        errorContainer.setVisibility(View.VISIBLE);
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        progressBar.setVisibility(View.GONE);
        errorContainer.setVisibility(View.GONE);
        setVisibility(View.GONE);
    }

    private void applyTheme(boolean dark) {
        // The colour goes on the frame itself, so the whole area covered by the placeholder takes
        // it, not just the text.
        setBackgroundColor(dark ? Color.BLACK : Color.WHITE);
        int textColor = dark ? Color.WHITE : Color.BLACK;
        errorTitle.setTextColor(textColor);
        errorDescription.setTextColor(textColor);
    }
}

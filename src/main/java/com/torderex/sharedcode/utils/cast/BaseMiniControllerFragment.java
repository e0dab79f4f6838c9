/*
 * Builds a Cast mini controller: a bar with the current item's title, subtitle, progress and an
 * optional thumbnail, plus three button slots, all bound to a UIMediaController. Style attributes
 * are read once, in onInflate when the fragment is declared in XML, or in onCreateView from
 * CastMiniControllerStyle when it is created in code. handleAttributes stores them in fields that
 * onCreateView and bindButton read later. Each onCreateView creates a new controller and disposes
 * the previous one, and onDestroy disposes the last. Through ControlButtonsContainer the slot
 * types and their ImageViews are exposed to callers.
 */
package com.torderex.sharedcode.utils.cast;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.ImagePicker;
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;
import com.google.android.gms.cast.framework.media.widget.ControlButtonsContainer;
import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.common.internal.Preconditions;
import com.torderex.sharedcode.R;

public class BaseMiniControllerFragment extends Fragment implements ControlButtonsContainer {
    /**
     * Used here only to warn when the castControlButtons attribute is missing.
     */
    private static final Logger logger = new Logger("MiniControllerFragment");

    /**
     * Owned by this fragment: replaced and disposed on each onCreateView, then disposed and
     * cleared in onDestroy, so it is null before the first view and after destruction.
     */
    private UIMediaController mediaController;
    /**
     * Image views of slots 0 to 2, filled in onCreateView and returned by getButtonImageViewAt;
     * the entries are null until then.
     */
    private ImageView[] buttonViews = new ImageView[3];
    private TextView subtitleView;

    private boolean showIcon;
    /**
     * For these style values, 0 means the attribute was absent, and the matching customisation is
     * skipped in onCreateView.
     */
    private int containerBackground;
    private int progressColor;
    private int buttonColor;
    /**
     * Number of slots whose type is not empty, computed only when castControlButtons resolves; a
     * value of 1 switches the play/pause button to the Alt drawables.
     */
    private int visibleButtonCount;
    /**
     * Slot type ids, three of them; the field stays null until handleAttributes runs, which is how
     * onInflate tells that the attributes were already read.
     */
    private int[] buttonTypes;
    private int buttonStyle;
    private int titleTextAppearance;
    private int subtitleTextAppearance;
    private int playDrawable;
    private int pauseDrawable;
    private int stopDrawable;
    private int playDrawableAlt;
    private int pauseDrawableAlt;
    private int stopDrawableAlt;
    private int skipPreviousDrawable;
    private int skipNextDrawable;
    private int rewindDrawable;
    private int forwardDrawable;
    private int muteDrawable;
    private int closedCaptionDrawable;

    @Override
    public void onInflate(Context context, AttributeSet attributeSet, Bundle bundle) {
        super.onInflate(context, attributeSet, bundle);
        // Set before the attributes are read, so onCreateView knows not to apply the fallback
        // theme.
        this.hasInflated = true;
        if (this.buttonTypes == null) {
            // Values resolve from the XML attributes, then the theme's castMiniControllerStyle,
            // then the BaseMiniController style; handleAttributes recycles the array.
            TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.BaseMiniController, R.attr.castMiniControllerStyle, R.style.BaseMiniController);
            this.handleAttributes(context, styledAttributes);
        }

    }

    /**
     * Stays false when the fragment is added from code, in which case onCreateView reads the
     * attributes itself.
     */
    boolean hasInflated = false;

    /**
     * Reads R.styleable.BaseMiniController by its index constants. Takes ownership of the array
     * and recycles it at the end, so callers must not touch it afterwards.
     */
    private void handleAttributes(Context context, TypedArray array) {
        this.showIcon = array.getBoolean(R.styleable.BaseMiniController_castShowImageThumbnail, true);
        this.titleTextAppearance = array.getResourceId(R.styleable.BaseMiniController_castTitleTextAppearance, 0);
        this.subtitleTextAppearance = array.getResourceId(R.styleable.BaseMiniController_castSubtitleTextAppearance, 0);
        this.containerBackground = array.getResourceId(R.styleable.BaseMiniController_castBackground, 0);
        this.progressColor = array.getColor(R.styleable.BaseMiniController_castProgressBarColor, 0);
        // Spinner tint, falling back to the progress bar color when unset.
        this.buttonColor = array.getColor(R.styleable.BaseMiniController_castMiniControllerLoadingIndicatorColor, this.progressColor);
        this.buttonStyle = array.getResourceId(R.styleable.BaseMiniController_castButtonColor, 0);
        this.playDrawable = array.getResourceId(R.styleable.BaseMiniController_castPlayButtonDrawable, 0);
        this.pauseDrawable = array.getResourceId(R.styleable.BaseMiniController_castPauseButtonDrawable, 0);
        this.stopDrawable = array.getResourceId(R.styleable.BaseMiniController_castStopButtonDrawable, 0);
        this.playDrawableAlt = array.getResourceId(R.styleable.BaseMiniController_castPlayButtonDrawable, 0);
        this.pauseDrawableAlt = array.getResourceId(R.styleable.BaseMiniController_castPauseButtonDrawable, 0);
        this.stopDrawableAlt = array.getResourceId(R.styleable.BaseMiniController_castStopButtonDrawable, 0);
        this.skipPreviousDrawable = array.getResourceId(R.styleable.BaseMiniController_castSkipPreviousButtonDrawable, 0);
        this.skipNextDrawable = array.getResourceId(R.styleable.BaseMiniController_castSkipNextButtonDrawable, 0);
        this.rewindDrawable = array.getResourceId(R.styleable.BaseMiniController_castRewind30ButtonDrawable, 0);
        this.forwardDrawable = array.getResourceId(R.styleable.BaseMiniController_castForward30ButtonDrawable, 0);
        this.muteDrawable = array.getResourceId(R.styleable.BaseMiniController_castMuteToggleButtonDrawable, 0);
        this.closedCaptionDrawable = array.getResourceId(R.styleable.BaseMiniController_castClosedCaptionsButtonDrawable, 0);
        // Expected to point to an array resource holding three button type ids, one per slot.
        int resourceId = array.getResourceId(R.styleable.BaseMiniController_castControlButtons, 0);
        if (resourceId == 0) {
            logger.w("Unable to read attribute castControlButtons.");
            // Without the attribute every slot is empty, and visibleButtonCount keeps its previous
            // value.
            this.buttonTypes = new int[]{R.id.cast_button_type_empty, R.id.cast_button_type_empty, R.id.cast_button_type_empty};
        } else {
            TypedArray typedArray = context.getResources().obtainTypedArray(resourceId);
            // Throws unless the array has exactly three entries, matching the three slots.
            Preconditions.checkArgument(typedArray.length() == 3);
            this.buttonTypes = new int[typedArray.length()];

            for(int i = 0; i < typedArray.length(); ++i) {
                // An entry that is not a resource reference reads as 0, which matches no button
                // type, so bindButton leaves that slot unbound.
                this.buttonTypes[i] = typedArray.getResourceId(i, 0);
            }

            typedArray.recycle();
            // When the icon is shown, the first button slot stays empty
            if (this.showIcon) {
                this.buttonTypes[0] = R.id.cast_button_type_empty;
            }

            // Counted after the icon override; e.g. play/pause, skip next and mute with the icon
            // shown become empty, skip next and mute, giving a count of 2.
            this.visibleButtonCount = 0;

            for(int i = 0; i < this.buttonTypes.length; ++i) {
                if (this.buttonTypes[i] != R.id.cast_button_type_empty) {
                    ++this.visibleButtonCount;
                }
            }
        }

        array.recycle();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The new controller is bound to the host activity and is created before the old one is
        // disposed.
        UIMediaController uiMediaController = new UIMediaController(this.getLifecycleActivity());
        // For a fragment created in code, the style is applied as a theme to the host context, and
        // the attributes are read from that theme.
        if (!hasInflated) {
            getContext().setTheme(R.style.CastMiniControllerStyle);
            handleAttributes(getContext(), getContext().obtainStyledAttributes(R.styleable.BaseMiniController));
        }
        // Disposing releases the bindings of the view from the previous onCreateView, so only the
        // new view follows the session.
        if (this.mediaController != null) {
            this.mediaController.dispose();
        }
        this.mediaController = uiMediaController;
        // The view is not attached here; the fragment manager adds the returned view to viewGroup.
        View view = layoutInflater.inflate(R.layout.cast_mini_controller, viewGroup, false);
        // Hidden from the start and kept hidden while there is no media session, so it never
        // flashes before a session exists.
        view.setVisibility(View.GONE);
        uiMediaController.bindViewVisibilityToMediaSession(view, View.GONE);

        // This container carries the background, holds the buttons and opens the expanded
        // controller when tapped.
        RelativeLayout relativeLayout = view.findViewById(R.id.container_current);
        if (this.containerBackground != 0) {
            relativeLayout.setBackgroundResource(this.containerBackground);
        }

        ImageView iconView = view.findViewById(R.id.icon_view);
        TextView titleView = view.findViewById(R.id.title_view);
        if (titleTextAppearance != 0) {
            titleView.setTextAppearance(getLifecycleActivity(), titleTextAppearance);
        }

        this.subtitleView = view.findViewById(R.id.subtitle_view);
        if (subtitleTextAppearance != 0) {
            this.subtitleView.setTextAppearance(getLifecycleActivity(), subtitleTextAppearance);
        }

        ProgressBar progressBar = view.findViewById(R.id.progressBar);
        // The progress drawable is cast to LayerDrawable and filtered with progressColor; with 0,
        // the layout's own colors stay.
        if (progressColor != 0) {
            LayerDrawable layerDrawable = (LayerDrawable) progressBar.getProgressDrawable();
            layerDrawable.setColorFilter(progressColor, PorterDuff.Mode.SRC_IN);
        }

        // From here on these views update from the current item and session, with no further code
        // in this class.
        uiMediaController.bindTextViewToMetadataOfCurrentItem(titleView, MediaMetadata.KEY_TITLE);
        uiMediaController.bindTextViewToSmartSubtitle(this.subtitleView);
        uiMediaController.bindProgressBar(progressBar);
        uiMediaController.bindViewToLaunchExpandedController(relativeLayout);
        if (this.showIcon) {
            // Thumbnail size comes from dimension resources and is passed as an image hint; the
            // placeholder shows until an image is available.
            int iconWidth = this.getResources().getDimensionPixelSize(R.dimen.cast_mini_controller_icon_width);
            int iconHeight = this.getResources().getDimensionPixelSize(R.dimen.cast_mini_controller_icon_height);
            uiMediaController.bindImageViewToImageOfCurrentItem(iconView, new ImageHints(ImagePicker.IMAGE_TYPE_MINI_CONTROLLER_THUMBNAIL, iconWidth, iconHeight), R.drawable.cast_album_art_placeholder);
        } else {
            iconView.setVisibility(View.GONE);
        }

        // Stored for getButtonImageViewAt, while bindButton looks up the same views again by id.
        this.buttonViews[0] = relativeLayout.findViewById(R.id.button_0);
        this.buttonViews[1] = relativeLayout.findViewById(R.id.button_1);
        this.buttonViews[2] = relativeLayout.findViewById(R.id.button_2);
        bindButton(uiMediaController, relativeLayout, R.id.button_0, 0);
        bindButton(uiMediaController, relativeLayout, R.id.button_1, 1);
        bindButton(uiMediaController, relativeLayout, R.id.button_2, 2);
        return view;
    }

    @Override
    public void onDestroy() {
        if (this.mediaController != null) {
            // Cleared so that getUIMediaController returns null once the fragment is destroyed.
            this.mediaController.dispose();
            this.mediaController = null;
        }

        super.onDestroy();
    }

    @Override
    public final int getButtonTypeAt(int index) throws IndexOutOfBoundsException {
        // Valid indexes are 0 to 2; any other index throws ArrayIndexOutOfBoundsException, a
        // subclass of the declared exception.
        return this.buttonTypes[index];
    }

    @Override
    public final int getButtonSlotCount() {
        // Fixed at three, the length of buttonViews and of a resolved buttonTypes.
        return 3;
    }

    @Override
    public final ImageView getButtonImageViewAt(int index) throws IndexOutOfBoundsException {
        return this.buttonViews[index];
    }

    @Override
    public UIMediaController getUIMediaController() { return mediaController; }

    /**
     * Sets up one slot from its type id: empty hides it, custom leaves it as laid out, and each
     * known type gets a tinted drawable and a controller binding. When buttonTypes is null, the
     * slot number itself is compared against the type ids.
     */
    private final void bindButton(UIMediaController uiMediaController, RelativeLayout container, int buttonId, int slot) {
        ImageView button = container.findViewById(buttonId);
        int buttonType = this.buttonTypes != null ? this.buttonTypes[slot] : slot;
        if (buttonType == R.id.cast_button_type_empty) {
            // INVISIBLE keeps the slot's space, so the other buttons stay in place.
            button.setVisibility(View.INVISIBLE);
        } else if (buttonType != R.id.cast_button_type_custom) {
            if (buttonType == R.id.cast_button_type_play_pause_toggle) {
                int playDrawable = this.playDrawable;
                int pauseDrawable = this.pauseDrawable;
                int stopDrawable = this.stopDrawable;
                if (this.visibleButtonCount == 1) {
                    playDrawable = this.playDrawableAlt;
                    pauseDrawable = this.pauseDrawableAlt;
                    stopDrawable = this.stopDrawableAlt;
                }

                Drawable playDrawableWrapped = tintedDrawable(playDrawable);
                Drawable pauseDrawableWrapped = tintedDrawable(pauseDrawable);
                Drawable stopDrawableWrapped = tintedDrawable(stopDrawable);
                // Shows pause until the controller sets the state from the session.
                button.setImageDrawable(pauseDrawableWrapped);
                // A spinner stacked over the button by aligning all four edges to it. It starts
                // hidden and is given to the controller as the toggle's loading indicator.
                ProgressBar progress = new ProgressBar(this.getContext());
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, buttonId);
                layoutParams.addRule(RelativeLayout.ALIGN_TOP, buttonId);
                layoutParams.addRule(RelativeLayout.ALIGN_LEFT, buttonId);
                layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, buttonId);
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                progress.setLayoutParams(layoutParams);
                progress.setVisibility(View.GONE);
                Drawable indeterminateDrawable = progress.getIndeterminateDrawable();
                // With buttonColor 0 or no indeterminate drawable, the platform spinner color
                // stays.
                if (this.buttonColor != 0 && indeterminateDrawable != null) {
                    indeterminateDrawable.setColorFilter(this.buttonColor, PorterDuff.Mode.SRC_IN);
                }

                container.addView(progress);
                uiMediaController.bindImageViewToPlayPauseToggle(button, playDrawableWrapped, pauseDrawableWrapped, stopDrawableWrapped, progress, true);
            } else if (buttonType == R.id.cast_button_type_skip_previous) {
                button.setImageDrawable(tintedDrawable(this.skipPreviousDrawable));
                button.setContentDescription(this.getResources().getString(R.string.cast_skip_prev));
                uiMediaController.bindViewToSkipPrev(button, View.VISIBLE);
            } else if (buttonType == R.id.cast_button_type_skip_next) {
                button.setImageDrawable(tintedDrawable(this.skipNextDrawable));
                button.setContentDescription(this.getResources().getString(R.string.cast_skip_next));
                uiMediaController.bindViewToSkipNext(button, View.VISIBLE);
            } else if (buttonType == R.id.cast_button_type_rewind_30_seconds) {
                button.setImageDrawable(tintedDrawable(this.rewindDrawable));
                button.setContentDescription(this.getResources().getString(R.string.cast_rewind_30));
                // 30000 ms is a 30 second jump; forward uses the same step.
                uiMediaController.bindViewToRewind(button, 30000L);
            } else if (buttonType == R.id.cast_button_type_forward_30_seconds) {
                button.setImageDrawable(tintedDrawable(this.forwardDrawable));
                button.setContentDescription(this.getResources().getString(R.string.cast_forward_30));
                uiMediaController.bindViewToForward(button, 30000L);
            } else if (buttonType == R.id.cast_button_type_mute_toggle) {
                button.setImageDrawable(tintedDrawable(this.muteDrawable));
                // Mute and closed caption buttons get no content description here.
                uiMediaController.bindImageViewToMuteToggle(button);
            } else if (buttonType == R.id.cast_button_type_closed_caption) {
                button.setImageDrawable(tintedDrawable(this.closedCaptionDrawable));
                uiMediaController.bindViewToClosedCaption(button);
            }
        }
    }

    /**
     * Loads the drawable tinted with the tint color of buttonStyle; without a style or a tint the
     * drawable is returned as it is.
     */
    private Drawable tintedDrawable(int drawableRes) {
        // mutate gives this drawable its own state, so setting a tint does not change other
        // drawables loaded from the same resource.
        Drawable drawable = this.getContext().getDrawable(drawableRes).mutate();
        if (this.buttonStyle != 0) {
            // Reads only android:tint from the buttonStyle style, recycling the array right after
            // the color list is taken; a missing tint leaves the drawable unchanged.
            TypedArray styleArray = this.getContext().obtainStyledAttributes(this.buttonStyle, new int[]{android.R.attr.tint});
            ColorStateList tint = styleArray.getColorStateList(0);
            styleArray.recycle();
            if (tint != null) {
                drawable.setTintList(tint);
            }
        }
        return drawable;
    }

    /**
     * The activity this fragment is attached to, or null when detached.
     */
    public FragmentActivity getLifecycleActivity() {
        // Returns getActivity and serves as the context for the controller and the text
        // appearances.
        return getActivity();
    }
}

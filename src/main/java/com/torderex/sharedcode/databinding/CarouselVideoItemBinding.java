/*
 * Declares the binding for the carousel_video_item layout. It exposes the nine views of a carousel
 * video card as final fields, stores the bound CarouselVideoItem in mContentItem, and provides
 * static inflate and bind factories. A concrete subclass fills the fields from the inflated tree
 * through the protected constructor and implements setContentItem, which decides how a new item
 * reaches the views.
 */
package com.torderex.sharedcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.CarouselVideoItem;
import com.torderex.sharedcode.ui.widgets.views.PlayDurationWidgetView;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public abstract class CarouselVideoItemBinding extends ViewDataBinding {

    /**
     * Read back through getContentItem; it stays null until an item is set.
     */
    @Bindable
    protected CarouselVideoItem mContentItem;
    /**
     * The view fields are assigned once in the constructor and are final, so they refer to the
     * same views for the binding's whole lifetime.
     */
    public final LinearLayout containerVideoItem;
    public final CardView containerVideoItemRipple;
    public final AppCompatImageView imageviewVideoHeroImage;
    public final RelativeLayout metadataContainer;
    public final PlayDurationWidgetView playDurationWidgetView;
    public final ViceTextView textviewTitleTopic;
    public final View thumbnailOverlay;
    public final ViceTextView titleTv;
    public final ConstraintLayout videoConstraintLayout;

    /**
     * The view arguments arrive in the same order as the fields. _localFieldCount tells the base
     * class how many observable slots to track.
     */
    protected CarouselVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containerVideoItem, CardView containerVideoItemRipple, AppCompatImageView imageviewVideoHeroImage, RelativeLayout metadataContainer
        , PlayDurationWidgetView playDurationWidgetView, ViceTextView textviewTitleTopic, View thumbnailOverlay, ViceTextView titleTv
        , ConstraintLayout videoConstraintLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerVideoItem = containerVideoItem;
        this.containerVideoItemRipple = containerVideoItemRipple;
        this.imageviewVideoHeroImage = imageviewVideoHeroImage;
        this.metadataContainer = metadataContainer;
        this.playDurationWidgetView = playDurationWidgetView;
        this.textviewTitleTopic = textviewTitleTopic;
        this.thumbnailOverlay = thumbnailOverlay;
        this.titleTv = titleTv;
        this.videoConstraintLayout = videoConstraintLayout;
    }

    /**
     * In the shown subclass, this also observes the item and requests a rebind so the card views
     * pick up its values.
     */
    public abstract void setContentItem(@Nullable CarouselVideoItem ContentItem);

    public CarouselVideoItem getContentItem() {
        return mContentItem;
    }

    /**
     * Uses the default DataBindingComponent. root supplies the parent for layout parameters, and
     * attachToRoot decides whether the card is added to it.
     */
    @NonNull
    public static CarouselVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarouselVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while carousel_video_item maps to a CarouselVideoItemBinding.
        return (CarouselVideoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.carousel_video_item, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the card is returned detached.
     */
    @NonNull
    public static CarouselVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarouselVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CarouselVideoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.carousel_video_item, null, false, component);
    }
    public static CarouselVideoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CarouselVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding class to build for the given view.
        return (CarouselVideoItemBinding)bind(component, view, R.layout.carousel_video_item);
    }
}

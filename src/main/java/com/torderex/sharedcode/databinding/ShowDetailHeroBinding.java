/*
 * Base type for the view_show_detail_hero binding: it exposes the banner container, banner image
 * and play icon as fields and keeps the bound ShowDetailHeroView, while a subclass implements
 * setContentItem and the view updates. Each static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.torderex.sharedcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.ui.show.ShowDetailHeroView;

public abstract class ShowDetailHeroBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout containerShowsBanner;

    @NonNull
    public final AppCompatImageView imageviewShowBanner;

    @NonNull
    public final AppCompatImageView imageviewShowPlayIcon;


    @Bindable
    protected ShowDetailHeroView mContentItem;

    /**
     * _localFieldCount is the number of observable slots the subclass reserves; the three views
     * arrive already cast from the subclass's bindings array.
     */
    protected ShowDetailHeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout containerShowsBanner, AppCompatImageView imageviewShowBanner,
            AppCompatImageView imageviewShowPlayIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerShowsBanner = containerShowsBanner;
        this.imageviewShowBanner = imageviewShowBanner;
        this.imageviewShowPlayIcon = imageviewShowPlayIcon;
    }

    public abstract void setContentItem(@Nullable ShowDetailHeroView contentItem);

    @Nullable
    public ShowDetailHeroView getContentItem() {
        return mContentItem;
    }

    @NonNull
    public static ShowDetailHeroBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the hierarchy is inflated against root but not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShowDetailHeroBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding cast to this type.
        return ViewDataBinding.<ShowDetailHeroBinding>inflateInternal(
                inflater, com.torderex.sharedcode.R.layout.view_show_detail_hero, root, attachToRoot, component);
    }

    @NonNull
    public static ShowDetailHeroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShowDetailHeroBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the root view wherever it
        // is needed.
        return ViewDataBinding.<ShowDetailHeroBinding>inflateInternal(
                inflater, com.torderex.sharedcode.R.layout.view_show_detail_hero, null, false, component);
    }

    public static ShowDetailHeroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShowDetailHeroBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from view_show_detail_hero instead of inflating a new one.
        return ((ShowDetailHeroBinding) bind(component, view, com.torderex.sharedcode.R.layout.view_show_detail_hero));
    }
}

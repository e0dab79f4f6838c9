/*
 * Base type for the social_component_layout binding, exposing its root RelativeLayout as
 * socialLayout and keeping the bound SocialComponentItem. A subclass implements setContentItem;
 * the static inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with
 * social_component_layout, using DataBindingUtil's default component unless one is passed.
 */
package com.torderex.sharedcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.article.adapter.binders.SocialComponentItem;

public abstract class SocialComponentItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout socialLayout;


    @Bindable
    protected SocialComponentItem mContentItem;

    /**
     * _localFieldCount is the number of observable slots reserved by the subclass; socialLayout
     * arrives already cast from its bindings array.
     */
    protected SocialComponentItemBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , RelativeLayout socialLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.socialLayout = socialLayout;
    }

    public abstract void setContentItem(@Nullable SocialComponentItem contentItem);

    @Nullable
    public SocialComponentItem getContentItem() {
        return mContentItem;
    }

    @NonNull
    public static SocialComponentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot false inflates against root without adding the result to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SocialComponentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding cast to this type.
        return ViewDataBinding.<SocialComponentItemBinding>inflateInternal(
                inflater, R.layout.social_component_layout, root, attachToRoot, component
        );
    }

    @NonNull
    public static SocialComponentItemBinding inflate(LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SocialComponentItemBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller places the returned root view.
        return ViewDataBinding.<SocialComponentItemBinding>inflateInternal(
                inflater,
                R.layout.social_component_layout,
                null,
                false,
                component
        );
    }

    public static SocialComponentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SocialComponentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from social_component_layout instead of inflating a new
        // one.
        return (SocialComponentItemBinding) bind(
                component,
                view,
                R.layout.social_component_layout
        );
    }


}

/*
 * Declares the binding for body_component_layout. It holds the root RelativeLayout and the body
 * text view, keeps the bound BodyComponentItem in mContentItem, and offers static inflate and bind
 * helpers that return the concrete binding created for that layout. The subclass supplies
 * setContentItem, which decides what a new item does to the views.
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
import com.torderex.sharedcode.ui.article.adapter.binders.BodyComponentItem;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public abstract class BodyComponentItemBinding extends ViewDataBinding {

    /**
     * Set through the subclass's setContentItem. getContentItem returns it as is, which is null
     * before any item is set.
     */
    @Bindable
    protected BodyComponentItem mContentItem;
    public final RelativeLayout bodyContainer;
    public final ViceTextView bodyTv;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
     * are views already found in the inflated tree, stored in field order.
     */
    protected BodyComponentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bodyContainer, ViceTextView bodyTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyContainer = bodyContainer;
        this.bodyTv = bodyTv;
    }

    public abstract void setContentItem(@Nullable BodyComponentItem ContentItem);

    public BodyComponentItem getContentItem() {
        return mContentItem;
    }

    /**
     * Inflates body_component_layout with the default DataBindingComponent. When attachToRoot is
     * true, the new view is added to root.
     */
    @NonNull
    public static BodyComponentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BodyComponentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding for the layout's root view. The cast fails if the
        // layout resolves to a different binding class.
        return (BodyComponentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.body_component_layout, root, attachToRoot, component);
    }
    @NonNull
    public static BodyComponentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BodyComponentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BodyComponentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.body_component_layout, null, false, component);
    }
    /**
     * Wraps a view already inflated from body_component_layout; the layout id tells the data
     * binding lookup which binding class to create.
     */
    public static BodyComponentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BodyComponentItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (BodyComponentItemBinding)bind(component, view, R.layout.body_component_layout);
    }
}

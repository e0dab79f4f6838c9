/*
 * Base type for the show_sort_layout binding, exposing the button layout, the sort button and its
 * frame as fields and keeping the bound ShowSortItem. A subclass supplies setContentItem and the
 * view updates; each static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * bind with show_sort_layout, using the default component unless one is given.
 */
package com.torderex.sharedcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ShowSortItem;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public abstract class ShowSortBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final ViceTextView sortButton;

    @NonNull
    public final FrameLayout sortButtonFrame;


    @Bindable
    protected ShowSortItem mContentItem;

    /**
     * The views come already cast from the subclass's bindings array; _localFieldCount is the
     * number of observable slots reserved.
     */
    protected ShowSortBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttonLayout,
            ViceTextView sortButton, FrameLayout sortButtonFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLayout = buttonLayout;
        this.sortButton = sortButton;
        this.sortButtonFrame = sortButtonFrame;
    }

    public abstract void setContentItem(@Nullable ShowSortItem contentItem);

    @Nullable
    public ShowSortItem getContentItem() {
        return mContentItem;
    }

    @NonNull
    public static ShowSortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot false inflates against root without adding the result to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShowSortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates show_sort_layout and returns its binding cast to this type.
        return ViewDataBinding.<ShowSortBinding>inflateInternal(
                inflater, com.torderex.sharedcode.R.layout.show_sort_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ShowSortBinding inflate(LayoutInflater inflater) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShowSortBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller places the returned root view.
        return ViewDataBinding.<ShowSortBinding>inflateInternal(
                inflater, com.torderex.sharedcode.R.layout.show_sort_layout, null, false, component);
    }

    public static ShowSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShowSortBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from show_sort_layout rather than inflating a new one.
        return ((ShowSortBinding) bind(component, view, com.torderex.sharedcode.R.layout.show_sort_layout));
    }
}

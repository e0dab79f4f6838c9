/*
 * Declares the binding for a header row. It exposes the RelativeLayout container, the headerTv
 * text view and the bindable HeaderComponentItem. The static inflate and bind methods all target
 * header_component_layout, and the overloads without a component pass DataBindingUtil's default
 * component.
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
import com.torderex.sharedcode.ui.article.adapter.binders.HeaderComponentItem;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public abstract class HeaderComponentItemBinding extends ViewDataBinding {
  /**
   * Read back unchanged by getContentItem, and null until set.
   */
  @Bindable
  protected HeaderComponentItem mContentItem;

  public final RelativeLayout headerContainer;

  public final ViceTextView headerTv;

  /**
   * The base class keeps _localFieldCount observable slots, and the subclass passes 1.
   */
  protected HeaderComponentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerContainer, ViceTextView headerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainer = headerContainer;
    this.headerTv = headerTv;
  }

  public abstract void setContentItem(@Nullable HeaderComponentItem contentItem);

  @Nullable
  public HeaderComponentItem getContentItem() {
    return mContentItem;
  }

  @NonNull
  public static HeaderComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on header_component_layout producing this binding type.
    return (HeaderComponentItemBinding)ViewDataBinding.<HeaderComponentItemBinding>inflateInternal(inflater, R.layout.header_component_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HeaderComponentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return (HeaderComponentItemBinding)ViewDataBinding.<HeaderComponentItemBinding>inflateInternal(inflater, R.layout.header_component_layout, null, false, bindingComponent);
  }

  public static HeaderComponentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderComponentItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of a header_component_layout view.
    return (HeaderComponentItemBinding)bind(bindingComponent, view, R.layout.header_component_layout);
  }
}

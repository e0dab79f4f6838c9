/*
 * Gives typed access to the divider view and its RelativeLayout container in
 * divider_component_layout, and holds a DividerComponentItem. Static inflate overloads build the
 * view tree from that layout and bind wraps an existing one, each going through ViewDataBinding so
 * the concrete subclass is returned. getContentItem reads the field that the subclass's
 * setContentItem writes.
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
import com.torderex.sharedcode.ui.article.adapter.binders.DividerComponentItem;

public abstract class DividerComponentItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout dividerContainer;

  /**
   * Holds the last item passed to setContentItem; null until then.
   */
  @Bindable
  protected DividerComponentItem mContentItem;

  /**
   * View arguments arrive already cast from the mapped layout and are stored in final fields.
   */
  protected DividerComponentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RelativeLayout dividerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.dividerContainer = dividerContainer;
  }

  public abstract void setContentItem(@Nullable DividerComponentItem contentItem);

  @Nullable
  public DividerComponentItem getContentItem() {
    return mContentItem;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static DividerComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DividerComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DividerComponentItemBinding>inflateInternal(inflater, R.layout.divider_component_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static DividerComponentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DividerComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DividerComponentItemBinding>inflateInternal(inflater, R.layout.divider_component_layout, null, false, component);
  }

  public static DividerComponentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so ViewDataBinding can build the binding for a view inflated from
   * divider_component_layout.
   */
  @Deprecated
  public static DividerComponentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DividerComponentItemBinding)bind(component, view, R.layout.divider_component_layout);
  }
}

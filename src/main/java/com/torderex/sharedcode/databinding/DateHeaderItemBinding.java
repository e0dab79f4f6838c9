/*
 * Gives typed access to the date header row's views (its container, the date text and a divider)
 * and holds the DateHeaderItem they show. The static inflate and bind methods pass
 * feed_date_header_row to ViewDataBinding, which returns the concrete subclass. That subclass sets
 * the view fields through the constructor and implements setContentItem, whose value
 * getContentItem reads back.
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
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.DateHeaderItem;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public abstract class DateHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final ViceTextView dateString;

  @NonNull
  public final View divider;

  /**
   * Null until setContentItem runs.
   */
  @Bindable
  protected DateHeaderItem mContentItem;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable field is registered on this
   * binding.
   */
  protected DateHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dateLayout, ViceTextView dateString, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLayout = dateLayout;
    this.dateString = dateString;
    this.divider = divider;
  }

  public abstract void setContentItem(@Nullable DateHeaderItem contentItem);

  @Nullable
  public DateHeaderItem getContentItem() {
    return mContentItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view to a parent.
   */
  @NonNull
  public static DateHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller supply its own DataBindingComponent, possibly null, for
   * binding adapters.
   */
  @Deprecated
  @NonNull
  public static DateHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DateHeaderItemBinding>inflateInternal(inflater, R.layout.feed_date_header_row, root, attachToRoot, component);
  }

  @NonNull
  public static DateHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DateHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DateHeaderItemBinding>inflateInternal(inflater, R.layout.feed_date_header_row, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from feed_date_header_row rather than inflating a new one.
   */
  public static DateHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DateHeaderItemBinding)bind(component, view, R.layout.feed_date_header_row);
  }
}

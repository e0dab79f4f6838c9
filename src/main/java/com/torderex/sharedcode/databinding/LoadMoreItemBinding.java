/*
 * Abstract binding for load_more_layout, exposing a frame and the text view inside it. The static
 * inflate and bind overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.load_more_layout, using either the default component or a given one. A subclass
 * writes the LoadMoreItem through setContentItem, and getContentItem reads it back.
 */
package com.torderex.sharedcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.LoadMoreItem;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public abstract class LoadMoreItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dateLayout;

  @NonNull
  public final ViceTextView dateString;

  /**
   * Set only by the subclass's setContentItem; the getter returns this same reference, which may
   * be null.
   */
  @Bindable
  protected LoadMoreItem mContentItem;

  /**
   * Both view references are fixed here; _localFieldCount is the number of observable slots the
   * subclass will watch.
   */
  protected LoadMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dateLayout, ViceTextView dateString) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLayout = dateLayout;
    this.dateString = dateString;
  }

  public abstract void setContentItem(@Nullable LoadMoreItem contentItem);

  @Nullable
  public LoadMoreItem getContentItem() {
    return mContentItem;
  }

  @NonNull
  public static LoadMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to true, the inflated frame is added to root; otherwise root only
    // provides layout parameters.
    return ViewDataBinding.<LoadMoreItemBinding>inflateInternal(inflater, R.layout.load_more_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoadMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the caller must add the returned root view itself.
    return ViewDataBinding.<LoadMoreItemBinding>inflateInternal(inflater, R.layout.load_more_layout, null, false, component);
  }

  @NonNull
  public static LoadMoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a load_more_layout inflation.
    return (LoadMoreItemBinding)bind(component, view, R.layout.load_more_layout);
  }
}

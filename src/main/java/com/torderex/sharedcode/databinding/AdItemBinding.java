/*
 * Declares the typed view holder for the ad item layout, which keeps final references to six of
 * its views plus a bindable ad item. Every static inflate and bind factory resolves to
 * R.layout.display_module_ad_item_layout. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated ones. Those call the
 * ViewDataBinding helpers and cast the result. A concrete subclass supplies the resolved views and
 * the behaviour of setContentItem.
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

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.AdItem;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public abstract class AdItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ViceTextView adHeader;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View topDivider;

  /**
   * Holds the item last passed to setContentItem; it starts as null and getContentItem hands it
   * back unchanged.
   */
  @Bindable
  protected AdItem mContentItem;

  /**
   * Receives views the subclass has already looked up and cast, plus the count of observed local
   * fields that ViewDataBinding keeps listener slots for.
   */
  protected AdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, FrameLayout adFrame, ViceTextView adHeader, FrameLayout adLayout,
      View bottomDivider, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adFrame = adFrame;
    this.adHeader = adHeader;
    this.adLayout = adLayout;
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
  }

  /**
   * Null is accepted; whether setting the item schedules a view refresh is left to the
   * implementation.
   */
  public abstract void setContentItem(@Nullable AdItem ContentItem);

  @Nullable
  public AdItem getContentItem() {
    return mContentItem;
  }

  @NonNull
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view and becomes its parent only when
    // attachToRoot is true.
    return (AdItemBinding)inflateInternal(inflater, R.layout.display_module_ad_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params until it is added
    // somewhere.
    return (AdItemBinding)inflateInternal(inflater, R.layout.display_module_ad_item_layout, null, false, component);
  }

  public static AdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the ad item layout for the lookup to produce this binding type.
    return (AdItemBinding)bind(component, view, R.layout.display_module_ad_item_layout);
  }
}

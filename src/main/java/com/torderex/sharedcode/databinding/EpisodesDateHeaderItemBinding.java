/*
 * Holds the three views of the feed_episode_date_header_row layout as final fields together with a
 * bindable EpisodesDateHeaderItem, and gives static factories to create it. Each inflate or bind
 * overload either passes an explicit binding component or fills in
 * DataBindingUtil.getDefaultComponent(), then hands the layout resource to ViewDataBinding, which
 * builds the concrete subclass registered for that layout. Callers then set the item through the
 * abstract setContentItem, which that subclass implements.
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
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.EpisodesDateHeaderItem;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public abstract class EpisodesDateHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final ViceTextView dateString;

  @NonNull
  public final View divider;

  /**
   * Last item handed to setContentItem; the subclass's binding pass reads its title, and
   * getContentItem returns it unchanged, so it is null until the first set.
   */
  @Bindable
  protected EpisodesDateHeaderItem mContentItem;

  protected EpisodesDateHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dateLayout, ViceTextView dateString, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLayout = dateLayout;
    this.dateString = dateString;
    this.divider = divider;
  }

  public abstract void setContentItem(@Nullable EpisodesDateHeaderItem contentItem);

  @Nullable
  public EpisodesDateHeaderItem getContentItem() {
    return mContentItem;
  }

  /**
   * With attachToRoot false, root is only used to build layout parameters for the inflated row;
   * with true, the row is also added to root.
   */
  @NonNull
  public static EpisodesDateHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpisodesDateHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpisodesDateHeaderItemBinding>inflateInternal(inflater, R.layout.feed_episode_date_header_row, root, attachToRoot, component);
  }

  @NonNull
  public static EpisodesDateHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpisodesDateHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpisodesDateHeaderItemBinding>inflateInternal(inflater, R.layout.feed_episode_date_header_row, null, false, component);
  }

  /**
   * Wraps a view already inflated from feed_episode_date_header_row rather than inflating a new
   * one.
   */
  public static EpisodesDateHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpisodesDateHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EpisodesDateHeaderItemBinding)bind(component, view, R.layout.feed_episode_date_header_row);
  }
}

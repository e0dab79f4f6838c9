/*
 * Gives typed access to the episode header views (a container, heading and description text views,
 * and a divider) and holds the EpisodeHeaderItem they present. The static inflate and bind methods
 * hand episode_header_layout to ViewDataBinding, which returns the concrete subclass. That
 * subclass fills the final view fields through the constructor and writes mContentItem in
 * setContentItem for getContentItem to return.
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
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.EpisodeHeaderItem;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public abstract class EpisodeHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final ViceTextView textviewListDesc;

  @NonNull
  public final ViceTextView textviewListHeading;

  @NonNull
  public final View viewDivider;

  /**
   * Null until setContentItem runs; the binding pass then reads dek and title from it.
   */
  @Bindable
  protected EpisodeHeaderItem mContentItem;

  /**
   * The subclass passes 0 local fields, so it registers no listener on the item.
   */
  protected EpisodeHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerHeader, ViceTextView textviewListDesc,
      ViceTextView textviewListHeading, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerHeader = containerHeader;
    this.textviewListDesc = textviewListDesc;
    this.textviewListHeading = textviewListHeading;
    this.viewDivider = viewDivider;
  }

  public abstract void setContentItem(@Nullable EpisodeHeaderItem contentItem);

  @Nullable
  public EpisodeHeaderItem getContentItem() {
    return mContentItem;
  }

  /**
   * Default-component overload; with attachToRoot false the caller attaches the returned root view
   * itself.
   */
  @NonNull
  public static EpisodeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that forwards a caller-supplied DataBindingComponent, which may be null.
   */
  @Deprecated
  @NonNull
  public static EpisodeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpisodeHeaderItemBinding>inflateInternal(inflater, R.layout.episode_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EpisodeHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpisodeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpisodeHeaderItemBinding>inflateInternal(inflater, R.layout.episode_header_layout, null, false, component);
  }

  /**
   * Wraps views already inflated from episode_header_layout instead of inflating new ones.
   */
  public static EpisodeHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpisodeHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EpisodeHeaderItemBinding)bind(component, view, R.layout.episode_header_layout);
  }
}

/*
 * Gives typed access to the five views of content_lockup_expanded_layout and holds the
 * ContentLockupItem they display. Callers get an instance through the static inflate or bind
 * methods, which pass this layout's resource id to ViewDataBinding so the concrete subclass comes
 * back. That subclass fills the final view fields through the protected constructor and implements
 * setContentItem, which writes mContentItem for getContentItem and the binding pass to read.
 */
package com.torderex.sharedcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentFrameLayout;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ContentLockupItem;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public abstract class ContentLockupExpandedBinding extends ViewDataBinding {
  @NonNull
  public final CardView containerVideoImage;

  @NonNull
  public final AppCompatImageView imageviewVideoHeroImage;

  @NonNull
  public final PercentFrameLayout imageviewVideoHeroImageFrame;

  @NonNull
  public final ViceTextView textviewVideoDekText;

  @NonNull
  public final ViceTextView titleTextview;

  /**
   * Set by setContentItem in the subclass and read back by getContentItem; stays null until an
   * item is set.
   */
  @Bindable
  protected ContentLockupItem mContentItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register
   * listeners for; the view arguments arrive already resolved from the inflated layout and, being
   * final, are never reassigned.
   */
  protected ContentLockupExpandedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView containerVideoImage, AppCompatImageView imageviewVideoHeroImage,
      PercentFrameLayout imageviewVideoHeroImageFrame, ViceTextView textviewVideoDekText,
      ViceTextView titleTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerVideoImage = containerVideoImage;
    this.imageviewVideoHeroImage = imageviewVideoHeroImage;
    this.imageviewVideoHeroImageFrame = imageviewVideoHeroImageFrame;
    this.textviewVideoDekText = textviewVideoDekText;
    this.titleTextview = titleTextview;
  }

  public abstract void setContentItem(@Nullable ContentLockupItem contentItem);

  @Nullable
  public ContentLockupItem getContentItem() {
    return mContentItem;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the root only supplies layout
   * parameters, and the caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static ContentLockupExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.inflateInternal with this layout's resource id, passing the
   * caller's component, which may be null, through for binding adapters.
   */
  @Deprecated
  @NonNull
  public static ContentLockupExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentLockupExpandedBinding>inflateInternal(inflater, R.layout.content_lockup_expanded_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ContentLockupExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentLockupExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentLockupExpandedBinding>inflateInternal(inflater, R.layout.content_lockup_expanded_layout, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from content_lockup_expanded_layout instead of inflating a
   * new one.
   */
  public static ContentLockupExpandedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentLockupExpandedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentLockupExpandedBinding)bind(component, view, R.layout.content_lockup_expanded_layout);
  }
}

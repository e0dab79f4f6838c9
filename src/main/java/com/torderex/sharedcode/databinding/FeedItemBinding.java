/*
 * Holds the eleven views of the feed_item_layout layout as final fields plus a bindable FeedItem,
 * and provides static factories that either inflate that layout or bind an existing view.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and pass
 * R.layout.feed_item_layout to ViewDataBinding, which creates the concrete subclass tied to that
 * layout. setContentItem is abstract, so what the views show for an item is decided entirely by
 * that subclass.
 */
package com.torderex.sharedcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.FeedItem;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;
import com.torderex.sharedcode.ui.widgets.views.VideoDurationWidget;

public abstract class FeedItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bookmarkBtn;

  @NonNull
  public final FrameLayout condensedLayout;

  @NonNull
  public final LinearLayout containerVideoImage;

  @NonNull
  public final ViceTextView date;

  @NonNull
  public final ViceTextView dekTv;

  @NonNull
  public final VideoDurationWidget durationWidget;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final FrameLayout imageFrameRl;

  @NonNull
  public final AppCompatImageView imageviewVideoHeroImage;

  @NonNull
  public final FrameLayout infoLayout;

  @NonNull
  public final ViceTextView titleTv;

  /**
   * Written by the subclass setter and returned unchanged by getContentItem; null until an item is
   * set.
   */
  @Bindable
  protected FeedItem mContentItem;

  /**
   * Views arrive in a fixed positional order from the subclass; the parameter order must match
   * what it passes, since same-typed neighbours such as the FrameLayouts or ViceTextViews would
   * swap silently.
   */
  protected FeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bookmarkBtn, FrameLayout condensedLayout, LinearLayout containerVideoImage,
      ViceTextView date, ViceTextView dekTv, VideoDurationWidget durationWidget,
      FrameLayout imageFrame, FrameLayout imageFrameRl, AppCompatImageView imageviewVideoHeroImage,
      FrameLayout infoLayout, ViceTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkBtn = bookmarkBtn;
    this.condensedLayout = condensedLayout;
    this.containerVideoImage = containerVideoImage;
    this.date = date;
    this.dekTv = dekTv;
    this.durationWidget = durationWidget;
    this.imageFrame = imageFrame;
    this.imageFrameRl = imageFrameRl;
    this.imageviewVideoHeroImage = imageviewVideoHeroImage;
    this.infoLayout = infoLayout;
    this.titleTv = titleTv;
  }

  public abstract void setContentItem(@Nullable FeedItem contentItem);

  @Nullable
  public FeedItem getContentItem() {
    return mContentItem;
  }

  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated row to root and still returns the binding, not root; false
   * uses root only to derive layout parameters.
   */
  @Deprecated
  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedItemBinding>inflateInternal(inflater, R.layout.feed_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the row's root view gets no layout
   * parameters from a container.
   */
  @Deprecated
  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FeedItemBinding>inflateInternal(inflater, R.layout.feed_item_layout, null, false, component);
  }

  public static FeedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the binding over a view already inflated from feed_item_layout instead of inflating
   * new views.
   */
  @Deprecated
  public static FeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedItemBinding)bind(component, view, R.layout.feed_item_layout);
  }
}

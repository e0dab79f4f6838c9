/*
 * Gives typed access to the ten named views of top_ten_item_layout and holds the TopTenArticleItem
 * they display. The static inflate overloads create the layout, and bind wraps one that already
 * exists. Both go through ViewDataBinding with the layout id, which supplies the views to the
 * protected constructor. The item goes in through the abstract setContentItem and is read back by
 * getContentItem from mContentItem.
 */
package com.torderex.sharedcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.TopTenArticleItem;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public abstract class TopTenArticleItemBinding extends ViewDataBinding {
  /**
   * This is the layout root; the implementing class takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ViceTextView deck;

  /**
   * Typed only as View, because the implementing class only sets its background, taken from the
   * item's color.
   */
  @NonNull
  public final View dividerView;

  /**
   * The implementing class never binds this view, nor topTenInfoFrame or unreadNumber; they are
   * exposed for callers to set directly.
   */
  @NonNull
  public final AppCompatImageView readCompleteImage;

  @NonNull
  public final ViceTextView readTime;

  @NonNull
  public final ViceTextView title;

  @NonNull
  public final AppCompatImageView topTenContentImage;

  @NonNull
  public final FrameLayout topTenInfoFrame;

  @NonNull
  public final ViceTextView topic;

  @NonNull
  public final ViceTextView unreadNumber;

  /**
   * Null is allowed; the implementing class then binds null text and a zero color.
   */
  @Bindable
  protected TopTenArticleItem mContentItem;

  /**
   * Parameter order decides which looked-up view lands in which field. Five parameters are
   * ViceTextViews, so a misordered call still compiles but swaps text views.
   */
  protected TopTenArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardView, ViceTextView deck, View dividerView,
      AppCompatImageView readCompleteImage, ViceTextView readTime, ViceTextView title,
      AppCompatImageView topTenContentImage, FrameLayout topTenInfoFrame, ViceTextView topic,
      ViceTextView unreadNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.deck = deck;
    this.dividerView = dividerView;
    this.readCompleteImage = readCompleteImage;
    this.readTime = readTime;
    this.title = title;
    this.topTenContentImage = topTenContentImage;
    this.topTenInfoFrame = topTenInfoFrame;
    this.topic = topic;
    this.unreadNumber = unreadNumber;
  }

  /**
   * Implementations store the item and schedule a refresh of the four texts, the divider color and
   * the thumbnail.
   */
  public abstract void setContentItem(@Nullable TopTenArticleItem ContentItem);

  @Nullable
  public TopTenArticleItem getContentItem() {
    return mContentItem;
  }

  @NonNull
  public static TopTenArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopTenArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only provides layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<TopTenArticleItemBinding>inflateInternal(inflater, R.layout.top_ten_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TopTenArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopTenArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters and is returned
    // detached.
    return ViewDataBinding.<TopTenArticleItemBinding>inflateInternal(inflater, R.layout.top_ten_item_layout, null, false, component);
  }

  public static TopTenArticleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopTenArticleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must be the root of top_ten_item_layout.
    return (TopTenArticleItemBinding)bind(component, view, R.layout.top_ten_item_layout);
  }
}

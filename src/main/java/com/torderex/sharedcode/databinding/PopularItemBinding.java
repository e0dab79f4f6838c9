/*
 * Holds typed references to the sixteen views of the popular item layout, together with the
 * PopularItem they show. A concrete subclass implements setContentItem and performs the view
 * updates. Instances come from inflate, which builds R.layout.popular_item_layout, or from bind on
 * a view already inflated from that layout. Each short overload forwards to a deprecated one with
 * DataBindingUtil.getDefaultComponent().
 */
package com.torderex.sharedcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.PopularItem;
import com.torderex.sharedcode.ui.widgets.views.PercentageCropImageView;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;
import com.torderex.sharedcode.ui.widgets.views.VideoDurationWidget;

public abstract class PopularItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bookmarkBtn;

  @NonNull
  public final FrameLayout condensedLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ViceTextView contributorTv;

  @NonNull
  public final ViceTextView dekTv;

  @NonNull
  public final VideoDurationWidget durationWidget;

  @NonNull
  public final PercentageCropImageView heroIv;

  @NonNull
  public final CardView imageCardview;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final FrameLayout imageFrameRl;

  @NonNull
  public final FrameLayout infoLayout;

  @NonNull
  public final ViceTextView orderNumber;

  @NonNull
  public final RelativeLayout sectionContainer;

  @NonNull
  public final ViceTextView sectionTv;

  @NonNull
  public final ViceTextView titleTv;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View underlineView;

  /**
   * Assigned by the subclass's setContentItem. getContentItem returns this reference, which is
   * null until an item is set.
   */
  @Bindable
  protected PopularItem mContentItem;

  /**
   * The view arguments arrive in alphabetical field order and are stored unchanged. Many share a
   * type, such as the five ViceTextView and four FrameLayout parameters, so a subclass that passes
   * them out of order still compiles but wires the wrong views. _localFieldCount is the number of
   * observable objects the base class tracks.
   */
  protected PopularItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bookmarkBtn, FrameLayout condensedLayout, LinearLayout container,
      ViceTextView contributorTv, ViceTextView dekTv, VideoDurationWidget durationWidget,
      PercentageCropImageView heroIv, CardView imageCardview, FrameLayout imageFrame,
      FrameLayout imageFrameRl, FrameLayout infoLayout, ViceTextView orderNumber,
      RelativeLayout sectionContainer, ViceTextView sectionTv, ViceTextView titleTv,
      View underlineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkBtn = bookmarkBtn;
    this.condensedLayout = condensedLayout;
    this.container = container;
    this.contributorTv = contributorTv;
    this.dekTv = dekTv;
    this.durationWidget = durationWidget;
    this.heroIv = heroIv;
    this.imageCardview = imageCardview;
    this.imageFrame = imageFrame;
    this.imageFrameRl = imageFrameRl;
    this.infoLayout = infoLayout;
    this.orderNumber = orderNumber;
    this.sectionContainer = sectionContainer;
    this.sectionTv = sectionTv;
    this.titleTv = titleTv;
    this.underlineView = underlineView;
  }

  /**
   * Implementations accept null and decide how the views are updated from the item's values.
   */
  public abstract void setContentItem(@Nullable PopularItem contentItem);

  @Nullable
  public PopularItem getContentItem() {
    return mContentItem;
  }

  @NonNull
  public static PopularItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopularItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopularItemBinding>inflateInternal(inflater, R.layout.popular_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopularItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view lacks parent layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopularItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, whatever component is supplied.
    return ViewDataBinding.<PopularItemBinding>inflateInternal(inflater, R.layout.popular_item_layout, null, false, component);
  }

  @NonNull
  public static PopularItemBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless the app has installed one through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopularItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind resolves the binding from popular_item_layout, so the view must come
    // from that layout for this cast to succeed.
    return (PopularItemBinding)bind(component, view, R.layout.popular_item_layout);
  }
}

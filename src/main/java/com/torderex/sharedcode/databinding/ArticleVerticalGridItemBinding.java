/*
 * Gives typed access to the thirteen views of recirc_vertical_grid_item_layout and holds one
 * bindable RecircVerticalGridItem variable. The views arrive once through the constructor and sit
 * in final fields, so a subclass has to find each one in the inflated root before it calls super.
 * Every static inflate and bind overload resolves through that layout id, and the data binding
 * runtime returns the subclass registered for it. An item is pushed through the abstract
 * setContentItem, and getContentItem returns the protected field as last written.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.article.adapter.binders.RecircVerticalGridItem;
import com.torderex.sharedcode.ui.widgets.views.PercentageCropImageView;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;
import com.torderex.sharedcode.ui.widgets.views.VideoDurationWidget;

public abstract class ArticleVerticalGridItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bookmarkBtn;

  @NonNull
  public final FrameLayout condensedLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ViceTextView contributorTv;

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
  public final ViceTextView sectionTv;

  @NonNull
  public final ViceTextView titleTv;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View underlineView;

  /**
   * Null until a subclass's setContentItem writes it.
   */
  @Bindable
  protected RecircVerticalGridItem mContentItem;

  /**
   * Parameters follow the field order, so a subclass must pass each view in its own position;
   * swapping two of the same type, such as sectionTv and titleTv, would compile but point the
   * fields at the wrong views.
   */
  protected ArticleVerticalGridItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bookmarkBtn, FrameLayout condensedLayout,
      LinearLayout container, ViceTextView contributorTv, VideoDurationWidget durationWidget,
      PercentageCropImageView heroIv, CardView imageCardview, FrameLayout imageFrame,
      FrameLayout imageFrameRl, FrameLayout infoLayout, ViceTextView sectionTv,
      ViceTextView titleTv, View underlineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkBtn = bookmarkBtn;
    this.condensedLayout = condensedLayout;
    this.container = container;
    this.contributorTv = contributorTv;
    this.durationWidget = durationWidget;
    this.heroIv = heroIv;
    this.imageCardview = imageCardview;
    this.imageFrame = imageFrame;
    this.imageFrameRl = imageFrameRl;
    this.infoLayout = infoLayout;
    this.sectionTv = sectionTv;
    this.titleTv = titleTv;
    this.underlineView = underlineView;
  }

  /**
   * Implemented by the subclass; the nullable parameter lets callers clear the item.
   */
  public abstract void setContentItem(@Nullable RecircVerticalGridItem contentItem);

  @Nullable
  public RecircVerticalGridItem getContentItem() {
    return mContentItem;
  }

  @NonNull
  public static ArticleVerticalGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleVerticalGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only provides layout parameters unless attachToRoot is true, in which case the view is
    // also added to it.
    return ViewDataBinding.<ArticleVerticalGridItemBinding>inflateInternal(inflater, R.layout.recirc_vertical_grid_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleVerticalGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleVerticalGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied.
    return ViewDataBinding.<ArticleVerticalGridItemBinding>inflateInternal(inflater, R.layout.recirc_vertical_grid_item_layout, null, false, component);
  }

  public static ArticleVerticalGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleVerticalGridItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of recirc_vertical_grid_item_layout.
    return (ArticleVerticalGridItemBinding)bind(component, view, R.layout.recirc_vertical_grid_item_layout);
  }
}

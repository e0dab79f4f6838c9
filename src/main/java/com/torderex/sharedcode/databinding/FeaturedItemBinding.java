/*
 * Holds the nine views of the featured_item layout as final fields plus a bindable FeaturedItem,
 * and provides static inflate and bind factories. The overloads without a component delegate to
 * the ones that take one, passing DataBindingUtil.getDefaultComponent(), and those pass
 * R.layout.featured_item to ViewDataBinding so it builds the concrete subclass for that layout.
 * Callers assign the item through the abstract setContentItem; the subclass fills the views from
 * it and may watch it for property changes.
 */
package com.torderex.sharedcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.FeaturedItem;
import com.torderex.sharedcode.ui.widgets.views.PercentageCropImageView;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;
import com.torderex.sharedcode.ui.widgets.views.VideoDurationWidget;

public abstract class FeaturedItemBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton bookmarkButton;

  @NonNull
  public final CardView containerVideoItemRipple;

  @NonNull
  public final ViceTextView dekTv;

  @NonNull
  public final ViceTextView descriptionTv;

  @NonNull
  public final VideoDurationWidget durationWidget;

  @NonNull
  public final AppCompatImageView gradient;

  @NonNull
  public final PercentageCropImageView imageviewVideoHeroImage;

  @NonNull
  public final FrameLayout metadataContainer;

  @NonNull
  public final ViceTextView titleTv;

  /**
   * Set only by the subclass setter; getContentItem returns it as is, null until the first
   * assignment.
   */
  @Bindable
  protected FeaturedItem mContentItem;

  /**
   * The subclass passes views by their positions in its bindings array, so reordering these
   * parameters would store views in the wrong fields, and same-typed neighbours such as the
   * ViceTextViews would swap without any cast error.
   */
  protected FeaturedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton bookmarkButton, CardView containerVideoItemRipple,
      ViceTextView dekTv, ViceTextView descriptionTv, VideoDurationWidget durationWidget,
      AppCompatImageView gradient, PercentageCropImageView imageviewVideoHeroImage,
      FrameLayout metadataContainer, ViceTextView titleTv) {
    // _localFieldCount is the number of observable values the binding may register; the subclass
    // passes 1 for the content item.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkButton = bookmarkButton;
    this.containerVideoItemRipple = containerVideoItemRipple;
    this.dekTv = dekTv;
    this.descriptionTv = descriptionTv;
    this.durationWidget = durationWidget;
    this.gradient = gradient;
    this.imageviewVideoHeroImage = imageviewVideoHeroImage;
    this.metadataContainer = metadataContainer;
    this.titleTv = titleTv;
  }

  public abstract void setContentItem(@Nullable FeaturedItem contentItem);

  @Nullable
  public FeaturedItem getContentItem() {
    return mContentItem;
  }

  @NonNull
  public static FeaturedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated card to root; false uses root only for layout parameters,
   * and a null root leaves them unset.
   */
  @Deprecated
  @NonNull
  public static FeaturedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturedItemBinding>inflateInternal(inflater, R.layout.featured_item, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeaturedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeaturedItemBinding>inflateInternal(inflater, R.layout.featured_item, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from featured_item instead of inflating a new
   * hierarchy.
   */
  public static FeaturedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeaturedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeaturedItemBinding)bind(component, view, R.layout.featured_item);
  }
}

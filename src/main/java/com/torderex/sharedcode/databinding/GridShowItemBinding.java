/*
 * Declares the binding for a grid show card. It exposes five views: the root card, an inner
 * container, the image container, the image view and a placeholder text. It also holds the
 * bindable GridShowItem that a subclass loads into the image view. Every inflate and bind method
 * targets grid_show_item, and the overloads without a component pass DataBindingUtil's default
 * one.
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
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.GridShowItem;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public abstract class GridShowItemBinding extends ViewDataBinding {
  @Bindable
  protected GridShowItem mContentItem;

  public final CardView cardView;

  public final LinearLayout containerCard;

  public final FrameLayout containerShowsImage;

  public final AppCompatImageView imageviewShowsImage;

  public final ViceTextView placeholderText;

  /**
   * The order of these views must match the casts in the subclass constructor, which pass bindings
   * slots 0, 2, 3, 1 and 4.
   */
  protected GridShowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout containerCard, FrameLayout containerShowsImage,
      AppCompatImageView imageviewShowsImage, ViceTextView placeholderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.containerCard = containerCard;
    this.containerShowsImage = containerShowsImage;
    this.imageviewShowsImage = imageviewShowsImage;
    this.placeholderText = placeholderText;
  }

  public abstract void setContentItem(@Nullable GridShowItem contentItem);

  @Nullable
  public GridShowItem getContentItem() {
    return mContentItem;
  }

  @NonNull
  public static GridShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on grid_show_item producing this binding type.
    return (GridShowItemBinding)ViewDataBinding.<GridShowItemBinding>inflateInternal(inflater, R.layout.grid_show_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GridShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the view itself.
    return (GridShowItemBinding)ViewDataBinding.<GridShowItemBinding>inflateInternal(inflater, R.layout.grid_show_item, null, false, bindingComponent);
  }

  public static GridShowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridShowItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of a grid_show_item layout.
    return (GridShowItemBinding)bind(bindingComponent, view, R.layout.grid_show_item);
  }
}

/*
 * Abstract binding for image_component_layout, exposing a caption text view, a percentage crop
 * image view and their container. Each static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using either
 * DataBindingUtil's default component or the one passed in. The subclass stores the
 * ImageComponentItem in mContentItem through setContentItem.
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
import com.torderex.sharedcode.ui.article.adapter.binders.ImageComponentItem;
import com.torderex.sharedcode.ui.widgets.views.PercentageCropImageView;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public abstract class ImageComponentItemBinding extends ViewDataBinding {
  @NonNull
  public final ViceTextView captionsTv;

  @NonNull
  public final PercentageCropImageView image;

  @NonNull
  public final RelativeLayout imageContainer;

  /**
   * Written by the subclass's setContentItem; getContentItem returns this same reference, which
   * may be null.
   */
  @Bindable
  protected ImageComponentItem mContentItem;

  /**
   * Each view reference is fixed at construction; _localFieldCount is the number of observable
   * slots the subclass uses.
   */
  protected ImageComponentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViceTextView captionsTv, PercentageCropImageView image, RelativeLayout imageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionsTv = captionsTv;
    this.image = image;
    this.imageContainer = imageContainer;
  }

  public abstract void setContentItem(@Nullable ImageComponentItem contentItem);

  @Nullable
  public ImageComponentItem getContentItem() {
    return mContentItem;
  }

  @NonNull
  public static ImageComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to true, the inflated container is added to root.
    return ViewDataBinding.<ImageComponentItemBinding>inflateInternal(inflater, R.layout.image_component_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImageComponentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root.
    return ViewDataBinding.<ImageComponentItemBinding>inflateInternal(inflater, R.layout.image_component_layout, null, false, component);
  }

  @NonNull
  public static ImageComponentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageComponentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an image_component_layout inflation.
    return (ImageComponentItemBinding)bind(component, view, R.layout.image_component_layout);
  }
}

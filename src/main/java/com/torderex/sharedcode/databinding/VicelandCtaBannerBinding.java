/*
 * Declares the typed handle for the view_viceland_cta_banner layout. It holds the layout's
 * call-to-action text view, the banner image and the VicelandCtaBanner item. Static factories
 * inflate the layout or bind an existing view to it, and the subclass implements setContentItem to
 * write the item's text into the button.
 */
package com.torderex.sharedcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;
import com.torderex.sharedcode.ui.widgets.views.VicelandCtaBanner;

public abstract class VicelandCtaBannerBinding extends ViewDataBinding {
  @NonNull
  public final ViceTextView buttonCta;

  @NonNull
  public final AppCompatImageView imageviewVicelandBanner;

  /**
   * Holds the last item given to setContentItem and is returned by getContentItem; it is null
   * until an item is set.
   */
  @Bindable
  protected VicelandCtaBanner mContentItem;

  /**
   * The parameter order must match the subclass's call, which passes the button text from slot 1
   * and the image from slot 2 of its mapped array.
   */
  protected VicelandCtaBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViceTextView buttonCta, AppCompatImageView imageviewVicelandBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCta = buttonCta;
    this.imageviewVicelandBanner = imageviewVicelandBanner;
  }

  public abstract void setContentItem(@Nullable VicelandCtaBanner contentItem);

  @Nullable
  public VicelandCtaBanner getContentItem() {
    return mContentItem;
  }

  @NonNull
  public static VicelandCtaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VicelandCtaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<VicelandCtaBannerBinding>inflateInternal(inflater, R.layout.view_viceland_cta_banner, root, attachToRoot, component);
  }

  @NonNull
  public static VicelandCtaBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VicelandCtaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root has no layout parameters from a container.
    return ViewDataBinding.<VicelandCtaBannerBinding>inflateInternal(inflater, R.layout.view_viceland_cta_banner, null, false, component);
  }

  @NonNull
  public static VicelandCtaBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VicelandCtaBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from view_viceland_cta_banner.
    return (VicelandCtaBannerBinding)bind(component, view, R.layout.view_viceland_cta_banner);
  }
}

/*
 * Declares the typed handle for the view_cta_banner layout. It keeps final references to the
 * banner's image views, text views and tune-in button, and it holds the VicelandBanner being
 * shown. Static factories inflate the layout or bind an existing view through ViewDataBinding with
 * this layout id. The subclass implements setContentItem and pushes the item's strings into the
 * text views.
 */
package com.torderex.sharedcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.displaypresentation.displaymodulepresentation.VicelandBanner;
import com.torderex.sharedcode.ui.widgets.views.PercentageCropImageView;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public abstract class VicelandBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView gradient;

  @NonNull
  public final AppCompatImageView imageviewChannel;

  @NonNull
  public final PercentageCropImageView imageviewVicelandBanner;

  @NonNull
  public final ViceTextView promotionalTv;

  @NonNull
  public final ViceTextView showDesc;

  @NonNull
  public final ViceTextView titleTv;

  @NonNull
  public final LinearLayout tuneInButton;

  @NonNull
  public final ViceTextView tuneInButtonTv;

  @NonNull
  public final AppCompatImageView tuneInIv;

  /**
   * Holds the item last passed to setContentItem; getContentItem returns it, and it may be null.
   */
  @Bindable
  protected VicelandBanner mContentItem;

  /**
   * The subclass passes views taken from its mapped bindings array in exactly this parameter
   * order. _localFieldCount is the number of observed fields the subclass tracks, which is zero in
   * VicelandBannerBindingImpl.
   */
  protected VicelandBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView gradient, AppCompatImageView imageviewChannel,
      PercentageCropImageView imageviewVicelandBanner, ViceTextView promotionalTv,
      ViceTextView showDesc, ViceTextView titleTv, LinearLayout tuneInButton,
      ViceTextView tuneInButtonTv, AppCompatImageView tuneInIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradient = gradient;
    this.imageviewChannel = imageviewChannel;
    this.imageviewVicelandBanner = imageviewVicelandBanner;
    this.promotionalTv = promotionalTv;
    this.showDesc = showDesc;
    this.titleTv = titleTv;
    this.tuneInButton = tuneInButton;
    this.tuneInButtonTv = tuneInButtonTv;
    this.tuneInIv = tuneInIv;
  }

  /**
   * Implemented by the subclass, which stores the item, marks it dirty, notifies listeners and
   * requests a rebind.
   */
  public abstract void setContentItem(@Nullable VicelandBanner contentItem);

  @Nullable
  public VicelandBanner getContentItem() {
    return mContentItem;
  }

  @NonNull
  public static VicelandBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing the process-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VicelandBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the inflated view is
    // not added to it.
    return ViewDataBinding.<VicelandBannerBinding>inflateInternal(inflater, R.layout.view_cta_banner, root, attachToRoot, component);
  }

  @NonNull
  public static VicelandBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VicelandBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container, so the root view gets no layout parameters from one.
    return ViewDataBinding.<VicelandBannerBinding>inflateInternal(inflater, R.layout.view_cta_banner, null, false, component);
  }

  @NonNull
  public static VicelandBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VicelandBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_cta_banner, because the binding is looked
    // up by that layout id.
    return (VicelandBannerBinding)bind(component, view, R.layout.view_cta_banner);
  }
}

/*
 * Holds the single WebView of web_body_component_layout and the WebBodyComponentItem attached to
 * it. Static factories inflate that layout or attach to a view already inflated from it. The
 * factories without a component pass the default binding component on to the deprecated forms,
 * which hand the fixed layout id to ViewDataBinding. The subclass defines setContentItem, and
 * getContentItem returns whatever it stored.
 */
package com.torderex.sharedcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.article.adapter.binders.WebBodyComponentItem;

public abstract class WebBodyComponentItemBinding extends ViewDataBinding {
  @NonNull
  public final WebView bodyWebview;

  @Bindable
  protected WebBodyComponentItem mContentItem;

  /**
   * Stores the WebView located by the subclass.
   */
  protected WebBodyComponentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView bodyWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyWebview = bodyWebview;
  }

  public abstract void setContentItem(@Nullable WebBodyComponentItem contentItem);

  @Nullable
  public WebBodyComponentItem getContentItem() {
    return mContentItem;
  }

  @NonNull
  public static WebBodyComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebBodyComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebBodyComponentItemBinding>inflateInternal(inflater, R.layout.web_body_component_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WebBodyComponentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebBodyComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the WebView itself.
    return ViewDataBinding.<WebBodyComponentItemBinding>inflateInternal(inflater, R.layout.web_body_component_layout, null, false, component);
  }

  public static WebBodyComponentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebBodyComponentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from web_body_component_layout.
    return (WebBodyComponentItemBinding)bind(component, view, R.layout.web_body_component_layout);
  }
}

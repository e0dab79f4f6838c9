/*
 * Declares the view fields and the contentItem variable of the pull quote component layout, plus
 * static entry points that create a binding, either by inflating that layout or by attaching to a
 * view already inflated from it. Each inflate and bind call made without a component passes
 * DataBindingUtil's default component to the overload that takes one. That overload hands the
 * layout id to ViewDataBinding, and setContentItem is left to the subclass.
 */
package com.torderex.sharedcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.article.adapter.binders.QuoteComponentItem;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public abstract class QuoteComponentItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout facebookContainer;

  @NonNull
  public final FrameLayout instagramContainer;

  @NonNull
  public final LinearLayout quoteContainer;

  @NonNull
  public final ViceTextView quoteTv;

  @NonNull
  public final FrameLayout snapchatContainer;

  @NonNull
  public final LinearLayout socialContainer;

  @NonNull
  public final FrameLayout twitterContainer;

  @Bindable
  protected QuoteComponentItem mContentItem;

  /**
   * Subclasses pass in views that are already found in the layout, and final fields keep them for
   * the binding's life. _localFieldCount tells the base class how many observables it can watch.
   */
  protected QuoteComponentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, FrameLayout facebookContainer, FrameLayout instagramContainer,
      LinearLayout quoteContainer, ViceTextView quoteTv, FrameLayout snapchatContainer,
      LinearLayout socialContainer, FrameLayout twitterContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.facebookContainer = facebookContainer;
    this.instagramContainer = instagramContainer;
    this.quoteContainer = quoteContainer;
    this.quoteTv = quoteTv;
    this.snapchatContainer = snapchatContainer;
    this.socialContainer = socialContainer;
    this.twitterContainer = twitterContainer;
  }

  public abstract void setContentItem(@Nullable QuoteComponentItem contentItem);

  @Nullable
  public QuoteComponentItem getContentItem() {
    // Returns null until a value has been stored.
    return mContentItem;
  }

  @NonNull
  public static QuoteComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuoteComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuoteComponentItemBinding>inflateInternal(inflater, R.layout.pull_quote_component_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteComponentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuoteComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<QuoteComponentItemBinding>inflateInternal(inflater, R.layout.pull_quote_component_layout, null, false, component);
  }

  public static QuoteComponentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteComponentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for view, and the cast expects that binding to be of
    // this type.
    return (QuoteComponentItemBinding)bind(component, view, R.layout.pull_quote_component_layout);
  }
}

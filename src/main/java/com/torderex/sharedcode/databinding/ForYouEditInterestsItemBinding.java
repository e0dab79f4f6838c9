/*
 * Declares the binding for the edit-interests row. It holds a text view, a FrameLayout container
 * and the bindable ForYouEditInterestsItem that subclasses write into those views. The static
 * factories either inflate for_you_edit_interests_layout or attach to a view already inflated from
 * it. Each overload that takes no component passes DataBindingUtil's default component, and every
 * path ends in inflateInternal or bind with that same layout id.
 */
package com.torderex.sharedcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ForYouEditInterestsItem;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public abstract class ForYouEditInterestsItemBinding extends ViewDataBinding {
  @Bindable
  protected ForYouEditInterestsItem mContentItem;

  public final ViceTextView dateString;

  public final FrameLayout editInterestsContainer;

  /**
   * The views arrive already found in the layout. _localFieldCount tells the base class how many
   * observable slots to keep.
   */
  protected ForYouEditInterestsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViceTextView dateString, FrameLayout editInterestsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateString = dateString;
    this.editInterestsContainer = editInterestsContainer;
  }

  public abstract void setContentItem(@Nullable ForYouEditInterestsItem contentItem);

  @Nullable
  public ForYouEditInterestsItem getContentItem() {
    return mContentItem;
  }

  @NonNull
  public static ForYouEditInterestsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForYouEditInterestsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ForYouEditInterestsItemBinding)ViewDataBinding.<ForYouEditInterestsItemBinding>inflateInternal(inflater, R.layout.for_you_edit_interests_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ForYouEditInterestsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForYouEditInterestsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false inflates the layout on its own, detached, with no parent layout
    // params.
    return (ForYouEditInterestsItemBinding)ViewDataBinding.<ForYouEditInterestsItemBinding>inflateInternal(inflater, R.layout.for_you_edit_interests_layout, null, false, bindingComponent);
  }

  public static ForYouEditInterestsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForYouEditInterestsItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must come from this layout, because the result is cast to this binding type.
    return (ForYouEditInterestsItemBinding)bind(bindingComponent, view, R.layout.for_you_edit_interests_layout);
  }
}

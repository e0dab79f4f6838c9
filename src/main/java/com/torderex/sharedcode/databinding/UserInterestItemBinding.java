/*
 * Gives typed access to six views of user_interest_item_layout and holds the UserInterestItem that
 * drives them. Instances come from the static inflate overloads, or from bind on an existing root
 * view, and both paths go through ViewDataBinding with the layout id. setContentItem is abstract,
 * so storing the item and refreshing the views is left to the subclass. getContentItem returns
 * whatever was last stored in mContentItem.
 */
package com.torderex.sharedcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.UserInterestItem;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public abstract class UserInterestItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout condensedLayout;

  @NonNull
  public final RelativeLayout containerVideoImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ViceTextView descriptionTv;

  /**
   * Typed as AppCompatRadioButton, so callers can read or change its checked state directly.
   */
  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final ViceTextView titleTv;

  /**
   * Starts null and stays null until the subclass stores an item.
   */
  @Bindable
  protected UserInterestItem mContentItem;

  /**
   * The fields are final and assigned once here. The two RelativeLayouts share a type, as do the
   * two ViceTextViews, so a swapped argument order would compile but misassign them.
   */
  protected UserInterestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout condensedLayout, RelativeLayout containerVideoImage,
      RelativeLayout contentLayout, ViceTextView descriptionTv, AppCompatRadioButton radioButton,
      ViceTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.condensedLayout = condensedLayout;
    this.containerVideoImage = containerVideoImage;
    this.contentLayout = contentLayout;
    this.descriptionTv = descriptionTv;
    this.radioButton = radioButton;
    this.titleTv = titleTv;
  }

  public abstract void setContentItem(@Nullable UserInterestItem ContentItem);

  @Nullable
  public UserInterestItem getContentItem() {
    return mContentItem;
  }

  @NonNull
  public static UserInterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the overloads that take a component explicitly are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserInterestItemBinding>inflateInternal(inflater, R.layout.user_interest_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserInterestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.<UserInterestItemBinding>inflateInternal(inflater, R.layout.user_interest_item_layout, null, false, component);
  }

  public static UserInterestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInterestItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must be the root of user_interest_item_layout.
    return (UserInterestItemBinding)bind(component, view, R.layout.user_interest_item_layout);
  }
}

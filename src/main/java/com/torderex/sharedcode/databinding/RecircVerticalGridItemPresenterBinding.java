/*
 * Declares the header text and vertical grid list views of the vertical grid list layout, the
 * contentItem variable, and static methods that either inflate that layout or bind an existing
 * view to it. Overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one. Those overloads hand the layout id to ViewDataBinding, which builds the
 * concrete binding.
 */
package com.torderex.sharedcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.article.adapter.presenters.RecircVerticalGridItemPresenter;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public abstract class RecircVerticalGridItemPresenterBinding extends ViewDataBinding {
  @NonNull
  public final ViceTextView headerTv;

  @NonNull
  public final RecyclerView verticalGridRv;

  @Bindable
  protected RecircVerticalGridItemPresenter mContentItem;

  protected RecircVerticalGridItemPresenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViceTextView headerTv, RecyclerView verticalGridRv) {
    // _localFieldCount tells the base class how many observables it may track; the two views are
    // kept in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTv = headerTv;
    this.verticalGridRv = verticalGridRv;
  }

  public abstract void setContentItem(@Nullable RecircVerticalGridItemPresenter contentItem);

  @Nullable
  public RecircVerticalGridItemPresenter getContentItem() {
    // Returns null until a value has been stored.
    return mContentItem;
  }

  @NonNull
  public static RecircVerticalGridItemPresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecircVerticalGridItemPresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecircVerticalGridItemPresenterBinding>inflateInternal(inflater, R.layout.vertical_grid_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecircVerticalGridItemPresenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecircVerticalGridItemPresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<RecircVerticalGridItemPresenterBinding>inflateInternal(inflater, R.layout.vertical_grid_list_layout, null, false, component);
  }

  public static RecircVerticalGridItemPresenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecircVerticalGridItemPresenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding built for view, and the cast expects that binding to be of
    // this type.
    return (RecircVerticalGridItemPresenterBinding)bind(component, view, R.layout.vertical_grid_list_layout);
  }
}

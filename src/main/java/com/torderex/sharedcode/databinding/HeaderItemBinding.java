package com.torderex.sharedcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.HeaderItem;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

/**
 * Base for the header_layout binding. Each public field holds a view from that layout and is set
 * once in the constructor, so callers can read them directly after inflate or bind.
 */
public abstract class HeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout headerRv;

  @NonNull
  public final AppCompatImageView imageviewViewAllBtn;

  @NonNull
  public final LinearLayout requiresLoginLayout;

  @NonNull
  public final ViceTextView textviewListDesc;

  @NonNull
  public final ViceTextView textviewListHeading;

  @NonNull
  public final ViceTextView textviewRequiresLogin;

  @NonNull
  public final ViceTextView textviewSortBtn;

  @NonNull
  public final View viewDivider;

  /**
   * Backing field for the ContentItem variable. Only the subclass's setContentItem writes it, and
   * that setter also marks the bindings dirty.
   */
  @Bindable
  protected HeaderItem mContentItem;

  /**
   * _localFieldCount is the number of observable objects the subclass watches. The view arguments
   * must arrive in the same order as the fields above.
   */
  protected HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RelativeLayout headerRv, AppCompatImageView imageviewViewAllBtn,
      LinearLayout requiresLoginLayout, ViceTextView textviewListDesc,
      ViceTextView textviewListHeading, ViceTextView textviewRequiresLogin,
      ViceTextView textviewSortBtn, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headerRv = headerRv;
    this.imageviewViewAllBtn = imageviewViewAllBtn;
    this.requiresLoginLayout = requiresLoginLayout;
    this.textviewListDesc = textviewListDesc;
    this.textviewListHeading = textviewListHeading;
    this.textviewRequiresLogin = textviewRequiresLogin;
    this.textviewSortBtn = textviewSortBtn;
    this.viewDivider = viewDivider;
  }

  public abstract void setContentItem(@Nullable HeaderItem ContentItem);

  @Nullable
  public HeaderItem getContentItem() {
    return mContentItem;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid a direct dependency to Data Binding Library
   * in your base binding components. More importantly, it resolves two issues
   * -  If one of the libraries is not using Data Binding, APT will generate
   * the binding classes for that library. When there are two projects that
   * depends on that library, there will be a compilation error since the
   * same class will be generated twice.
   * -  If data binding is disabled for a library, it won't need to include the
   * data binding library as a dependency. However, if that library creates a base
   * binding class and receives DataBindingComponent as a parameter, we won't be
   * able to compile that library if the main project or another library that
   * depends on that library enables data binding. To solve both issues, we receive
   * the DataBindingComponent as an Object in the base binding components and cast
   * it to DataBindingComponent in the inflate methods of base binding components
   * which will be implemented by Data Binding only if data binding is enabled.
   */
  @NonNull
  @Deprecated
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderItemBinding>inflateInternal(inflater, R.layout.header_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderItemBinding>inflateInternal(inflater, R.layout.header_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated header_layout, because the result is cast to this
   * type.
   */
  public static HeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderItemBinding)bind(component, view, R.layout.header_layout);
  }
}

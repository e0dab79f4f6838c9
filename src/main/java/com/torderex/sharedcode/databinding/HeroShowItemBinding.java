package com.torderex.sharedcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.HeroShowItem;

/**
 * Base for the hero_show_item binding. It has no view fields; the root and the image view are held
 * privately by the subclass.
 */
public abstract class HeroShowItemBinding extends ViewDataBinding {
  /**
   * Backing field for ContentItem, written only through setContentItem in the subclass.
   */
  @Bindable
  protected HeroShowItem mContentItem;

  /**
   * Takes no view arguments, since no view in this layout is exposed by id.
   */
  protected HeroShowItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContentItem(@Nullable HeroShowItem ContentItem);

  @Nullable
  public HeroShowItem getContentItem() {
    return mContentItem;
  }

  /**
   * With attachToRoot false, root gives only layout parameters and the view is not added to it.
   */
  @NonNull
  public static HeroShowItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static HeroShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeroShowItemBinding>inflateInternal(inflater, R.layout.hero_show_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static HeroShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeroShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeroShowItemBinding>inflateInternal(inflater, R.layout.hero_show_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated hero_show_item, because the result is cast to this
   * type.
   */
  public static HeroShowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeroShowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeroShowItemBinding)bind(component, view, R.layout.hero_show_item);
  }
}

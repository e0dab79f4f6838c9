package com.torderex.sharedcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.HeroArticleItem;

/**
 * Base for the hero_article_item_layout binding. It exposes containerVideoItemRipple, divider and
 * imageviewVideoHeroImage, while the two text views filled from the item stay private to the
 * subclass.
 */
public abstract class HeroArticleItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView containerVideoItemRipple;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageviewVideoHeroImage;

  /**
   * Backing field for ContentItem. The subclass setter also watches this object for changes.
   */
  @Bindable
  protected HeroArticleItem mContentItem;

  /**
   * View arguments follow the field order. The subclass passes 1 for _localFieldCount because it
   * observes the item itself.
   */
  protected HeroArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView containerVideoItemRipple, View divider, AppCompatImageView imageviewVideoHeroImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerVideoItemRipple = containerVideoItemRipple;
    this.divider = divider;
    this.imageviewVideoHeroImage = imageviewVideoHeroImage;
  }

  public abstract void setContentItem(@Nullable HeroArticleItem ContentItem);

  @Nullable
  public HeroArticleItem getContentItem() {
    return mContentItem;
  }

  /**
   * With attachToRoot false, the view only takes layout parameters from root and is not added to
   * it.
   */
  @NonNull
  public static HeroArticleItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static HeroArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeroArticleItemBinding>inflateInternal(inflater, R.layout.hero_article_item_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static HeroArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeroArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeroArticleItemBinding>inflateInternal(inflater, R.layout.hero_article_item_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated hero_article_item_layout, because the result is cast
   * to this type.
   */
  public static HeroArticleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeroArticleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeroArticleItemBinding)bind(component, view, R.layout.hero_article_item_layout);
  }
}

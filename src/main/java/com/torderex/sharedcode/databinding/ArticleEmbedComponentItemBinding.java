/*
 * Declares the typed holder for the embedded article component layout. It keeps final references
 * to ten views, among them the title, header and contributor text views, an image view and a
 * bookmark button, along with the bindable embed item they show. Every static inflate and bind
 * factory resolves to R.layout.article_embed_component_layout. The overloads without a component
 * pass DataBindingUtil's default to the deprecated ones, which call the ViewDataBinding helpers
 * and cast the result. A subclass supplies the views in constructor order and implements
 * setContentItem.
 */
package com.torderex.sharedcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.article.adapter.binders.ArticleEmbedComponentItem;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public abstract class ArticleEmbedComponentItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bodyContainer;

  @NonNull
  public final AppCompatImageView bookmarkBtn;

  @NonNull
  public final ViceTextView contributorTv;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final FrameLayout imageFrameRl;

  @NonNull
  public final AppCompatImageView imageviewVideoHeroImage;

  @NonNull
  public final FrameLayout infoLayout;

  @NonNull
  public final ViceTextView relatedHeaderTv;

  @NonNull
  public final ViceTextView titleTv;

  /**
   * Item last passed to setContentItem and read by the subclass's binding pass; it stays null
   * until set.
   */
  @Bindable
  protected ArticleEmbedComponentItem mContentItem;

  /**
   * Views arrive already resolved and cast by the subclass in the order of these parameters; each
   * is stored once and never reassigned.
   */
  protected ArticleEmbedComponentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bodyContainer, AppCompatImageView bookmarkBtn,
      ViceTextView contributorTv, CardView imageContainer, FrameLayout imageFrame,
      FrameLayout imageFrameRl, AppCompatImageView imageviewVideoHeroImage,
      FrameLayout infoLayout, ViceTextView relatedHeaderTv, ViceTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyContainer = bodyContainer;
    this.bookmarkBtn = bookmarkBtn;
    this.contributorTv = contributorTv;
    this.imageContainer = imageContainer;
    this.imageFrame = imageFrame;
    this.imageFrameRl = imageFrameRl;
    this.imageviewVideoHeroImage = imageviewVideoHeroImage;
    this.infoLayout = infoLayout;
    this.relatedHeaderTv = relatedHeaderTv;
    this.titleTv = titleTv;
  }

  /**
   * Null is accepted; in the concrete subclass it leads the next pass to set the bound texts and
   * image inputs to null.
   */
  public abstract void setContentItem(@Nullable ArticleEmbedComponentItem ContentItem);

  @Nullable
  public ArticleEmbedComponentItem getContentItem() {
    return mContentItem;
  }

  @NonNull
  public static ArticleEmbedComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleEmbedComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout params and becomes its parent only when attachToRoot
    // is true.
    return (ArticleEmbedComponentItemBinding)inflateInternal(inflater, R.layout.article_embed_component_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleEmbedComponentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleEmbedComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (ArticleEmbedComponentItemBinding)inflateInternal(inflater, R.layout.article_embed_component_layout, null, false, component);
  }

  public static ArticleEmbedComponentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleEmbedComponentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the embed component layout, or the lookup cannot produce this
    // binding type.
    return (ArticleEmbedComponentItemBinding)bind(component, view, R.layout.article_embed_component_layout);
  }
}

/*
 * Gives typed access to the views of article_lede_item_layout and to one bindable ArticleLedeItem
 * variable. The eleven view fields are final and set once by the constructor, so a subclass must
 * find every view before it calls super. Every static factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind(component, view, layoutId) with that same
 * layout id, and the data binding runtime returns whichever concrete subclass it has registered
 * for that layout. Writing the item is left to the abstract setContentItem, and getContentItem
 * only reads back the protected field.
 */
package com.torderex.sharedcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.article.adapter.binders.ArticleLedeItem;
import com.torderex.sharedcode.ui.widgets.views.PercentageCropImageView;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public abstract class ArticleLedeItemBinding extends ViewDataBinding {
  @NonNull
  public final ViceTextView creditTv;

  @NonNull
  public final FrameLayout heroContainer;

  @NonNull
  public final PercentageCropImageView heroIv;

  @NonNull
  public final LinearLayout heroIvContainer;

  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final FrameLayout videoFrameContainer;

  @NonNull
  public final WebView videoPlayerWebview;

  @NonNull
  public final AppCompatImageView videoThumbnail;

  @NonNull
  public final FrameLayout videoThumbnailContainer;

  @NonNull
  public final AppCompatImageView videoThumbnailPlay;

  @NonNull
  public final LinearLayout videoWebplayerContainer;

  /**
   * Written only by a subclass's setContentItem and read back by getContentItem; it starts as
   * null.
   */
  @Bindable
  protected ArticleLedeItem mContentItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views must be the instances inside
   * _root, because the final fields can't be repointed later.
   */
  protected ArticleLedeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViceTextView creditTv, FrameLayout heroContainer, PercentageCropImageView heroIv,
      LinearLayout heroIvContainer, FrameLayout videoFrame, FrameLayout videoFrameContainer,
      WebView videoPlayerWebview, AppCompatImageView videoThumbnail,
      FrameLayout videoThumbnailContainer, AppCompatImageView videoThumbnailPlay,
      LinearLayout videoWebplayerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditTv = creditTv;
    this.heroContainer = heroContainer;
    this.heroIv = heroIv;
    this.heroIvContainer = heroIvContainer;
    this.videoFrame = videoFrame;
    this.videoFrameContainer = videoFrameContainer;
    this.videoPlayerWebview = videoPlayerWebview;
    this.videoThumbnail = videoThumbnail;
    this.videoThumbnailContainer = videoThumbnailContainer;
    this.videoThumbnailPlay = videoThumbnailPlay;
    this.videoWebplayerContainer = videoWebplayerContainer;
  }

  /**
   * In ArticleLedeItemBindingImpl this stores the item, marks it dirty and asks for a rebind; null
   * is accepted.
   */
  public abstract void setContentItem(@Nullable ArticleLedeItem contentItem);

  @Nullable
  public ArticleLedeItem getContentItem() {
    return mContentItem;
  }

  @NonNull
  public static ArticleLedeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleLedeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, and root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ArticleLedeItemBinding>inflateInternal(inflater, R.layout.article_lede_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleLedeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no layout parameters until something adds it
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleLedeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArticleLedeItemBinding>inflateInternal(inflater, R.layout.article_lede_item_layout, null, false, component);
  }

  public static ArticleLedeItemBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleLedeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of article_lede_item_layout; a view from another
    // layout won't yield this type.
    return (ArticleLedeItemBinding)bind(component, view, R.layout.article_lede_item_layout);
  }
}

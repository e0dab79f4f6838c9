/*
 * Declares the typed holder for the article hero layout, with final references to fourteen views
 * and the bindable hero item they show. Among the views are the title, dek, section, date and
 * contributor text views. Every static inflate and bind factory uses
 * R.layout.article_hero_item_layout. The overloads without a component pass DataBindingUtil's
 * default to the deprecated ones, which call the ViewDataBinding helpers and cast the result. Six
 * view fields are annotated nullable, so code that touches them directly should check for null
 * first.
 */
package com.torderex.sharedcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.article.adapter.binders.ArticleHeroItem;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public abstract class ArticleHeroItemBinding extends ViewDataBinding {
  /**
   * Annotated nullable, unlike the container views, so callers must handle a null reference.
   */
  @Nullable
  public final AppCompatImageView bookmarkBtn;

  @NonNull
  public final ViceTextView contributorByTv;

  @NonNull
  public final LinearLayout contributorLayout;

  @NonNull
  public final View contributorLine;

  /**
   * Nullable like the other bound text views of this layout; check before using it outside the
   * binding pass.
   */
  @Nullable
  public final ViceTextView contributorTv;

  @Nullable
  public final ViceTextView dateTv;

  @Nullable
  public final ViceTextView dekTv;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout heroDetailLayout;

  @NonNull
  public final LinearLayout metaLayoutPortrait;

  @NonNull
  public final RelativeLayout sectionContainer;

  @Nullable
  public final ViceTextView sectionTv;

  @Nullable
  public final ViceTextView titleTv;

  @NonNull
  public final View underlineView;

  /**
   * Item last passed to setContentItem; the text views show its fields after the next pass.
   */
  @Bindable
  protected ArticleHeroItem mContentItem;

  /**
   * Parameters follow the field order, and the subclass resolves and casts each view before this
   * constructor runs.
   */
  protected ArticleHeroItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bookmarkBtn, ViceTextView contributorByTv, LinearLayout contributorLayout,
      View contributorLine, ViceTextView contributorTv, ViceTextView dateTv, ViceTextView dekTv,
      View divider, LinearLayout heroDetailLayout, LinearLayout metaLayoutPortrait,
      RelativeLayout sectionContainer, ViceTextView sectionTv, ViceTextView titleTv,
      View underlineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkBtn = bookmarkBtn;
    this.contributorByTv = contributorByTv;
    this.contributorLayout = contributorLayout;
    this.contributorLine = contributorLine;
    this.contributorTv = contributorTv;
    this.dateTv = dateTv;
    this.dekTv = dekTv;
    this.divider = divider;
    this.heroDetailLayout = heroDetailLayout;
    this.metaLayoutPortrait = metaLayoutPortrait;
    this.sectionContainer = sectionContainer;
    this.sectionTv = sectionTv;
    this.titleTv = titleTv;
    this.underlineView = underlineView;
  }

  /**
   * Null is accepted; in the concrete subclass it clears the five bound texts on the next pass.
   */
  public abstract void setContentItem(@Nullable ArticleHeroItem ContentItem);

  @Nullable
  public ArticleHeroItem getContentItem() {
    return mContentItem;
  }

  @NonNull
  public static ArticleHeroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleHeroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and becomes the parent only when attachToRoot is true.
    return (ArticleHeroItemBinding)inflateInternal(inflater, R.layout.article_hero_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleHeroItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleHeroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (ArticleHeroItemBinding)inflateInternal(inflater, R.layout.article_hero_item_layout, null, false, component);
  }

  public static ArticleHeroItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleHeroItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the hero item layout for the lookup to return this binding
    // type.
    return (ArticleHeroItemBinding)bind(component, view, R.layout.article_hero_item_layout);
  }
}

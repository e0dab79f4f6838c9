/*
 * Gives typed access to the single title view of article_topic_layout and to one bindable
 * ArticleTopicItem variable. All the static inflate and bind overloads resolve through that layout
 * id. The concrete subclass supplies setContentItem, which stores the item and schedules the title
 * update.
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

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.article.adapter.binders.ArticleTopicItem;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public abstract class ArticleTopicItemBinding extends ViewDataBinding {
  @NonNull
  public final ViceTextView title;

  /**
   * Starts null and is written only through a subclass's setContentItem.
   */
  @Bindable
  protected ArticleTopicItem mContentItem;

  protected ArticleTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViceTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Accepts null, which the implementation turns into a null title text.
   */
  public abstract void setContentItem(@Nullable ArticleTopicItem contentItem);

  @Nullable
  public ArticleTopicItem getContentItem() {
    return mContentItem;
  }

  @NonNull
  public static ArticleTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleTopicItemBinding>inflateInternal(inflater, R.layout.article_topic_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root carries no container layout parameters.
    return ViewDataBinding.<ArticleTopicItemBinding>inflateInternal(inflater, R.layout.article_topic_layout, null, false, component);
  }

  public static ArticleTopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleTopicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of article_topic_layout.
    return (ArticleTopicItemBinding)bind(component, view, R.layout.article_topic_layout);
  }
}

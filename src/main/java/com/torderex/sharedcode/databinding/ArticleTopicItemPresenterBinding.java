/*
 * Gives typed access to the topicsRv RecyclerView inside article_topic_list_layout and holds one
 * ArticleTopicItemPresenter variable. All the static inflate and bind overloads go through that
 * layout id. The abstract setContentItem is left to the subclass, and the version in
 * ArticleTopicItemPresenterBindingImpl only stores the presenter. No binding here reads the
 * variable, so nothing in these classes fills topicsRv.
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
import com.torderex.sharedcode.ui.article.adapter.presenters.ArticleTopicItemPresenter;

public abstract class ArticleTopicItemPresenterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView topicsRv;

  /**
   * Starts null and is returned unchanged by getContentItem.
   */
  @Bindable
  protected ArticleTopicItemPresenter mContentItem;

  protected ArticleTopicItemPresenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView topicsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    // topicsRv is final, so the RecyclerView passed here stays the one used for the binding's
    // lifetime.
    this.topicsRv = topicsRv;
  }

  public abstract void setContentItem(@Nullable ArticleTopicItemPresenter contentItem);

  @Nullable
  public ArticleTopicItemPresenter getContentItem() {
    return mContentItem;
  }

  @NonNull
  public static ArticleTopicItemPresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleTopicItemPresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleTopicItemPresenterBinding>inflateInternal(inflater, R.layout.article_topic_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleTopicItemPresenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleTopicItemPresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<ArticleTopicItemPresenterBinding>inflateInternal(inflater, R.layout.article_topic_list_layout, null, false, component);
  }

  public static ArticleTopicItemPresenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleTopicItemPresenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of article_topic_list_layout.
    return (ArticleTopicItemPresenterBinding)bind(component, view, R.layout.article_topic_list_layout);
  }
}

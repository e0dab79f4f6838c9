/*
 * Implements the topic item binding by copying the item's title SpannableString into the title
 * view. setContentItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under a lock, then writes the text when either bit
 * is set, using null when there is no item.
 */
package com.torderex.sharedcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ArticleTopicItemBindingImpl extends ArticleTopicItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id table is needed: the two bound views, the root and title, land in slots 0 and 1
    // without it.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ArticleTopicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: slot 0 holds the root LinearLayout and slot 1 holds the title view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ArticleTopicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full refresh, and it also passes the 0x3 test in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1, the same id notified in setContentItem, is handled; other ids return false.
    if (1 == variableId) {
      setContentItem((com.torderex.sharedcode.ui.article.adapter.binders.ArticleTopicItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContentItem(@Nullable com.torderex.sharedcode.ui.article.adapter.binders.ArticleTopicItem ContentItem) {
    this.mContentItem = ContentItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners registered for id 1 are told before the rebind is requested.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Because the flags are cleared under the lock, a concurrent setContentItem re-marks them for
    // a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torderex.sharedcode.ui.article.adapter.binders.ArticleTopicItem contentItem = mContentItem;
    android.text.SpannableString contentItemTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (contentItem != null) {
          // read contentItem.title
          contentItemTitle = contentItem.title;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, contentItemTitle);
    }
  }
}

/*
 * Implements the presenter binding by mapping the root and topicsRv and storing the presenter. No
 * view is bound to the presenter here, so setContentItem raises no dirty bit and requests no
 * rebind, and executeBindings only clears the flags.
 */
package com.torderex.sharedcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;

public class ArticleTopicItemPresenterBindingImpl extends ArticleTopicItemPresenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // topicsRv has an id but no bound value, so it is found through this table in slot 1.
    sViewsWithIds.put(R.id.topics_rv, 1);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ArticleTopicItemPresenterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: slot 0 for the root LinearLayout and slot 1 for topicsRv.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ArticleTopicItemPresenterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The pending bit only makes hasPendingBindings true until the next executeBindings, and
        // that pass writes nothing to the views.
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
    // Id 1 routes to setContentItem; a value of another type throws ClassCastException at the
    // cast.
    if (1 == variableId) {
      setContentItem((com.torderex.sharedcode.ui.article.adapter.presenters.ArticleTopicItemPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContentItem(@Nullable com.torderex.sharedcode.ui.article.adapter.presenters.ArticleTopicItemPresenter ContentItem) {
    // The presenter is only stored: no flag, notification or rebind follows, so changing it
    // updates no view.
    this.mContentItem = ContentItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Concrete binding for the episode date header row: it maps the inflated views into slots, keeps a
 * bit set of pending changes, and on each rebind copies the item's title into dateString.
 * setContentItem and invalidateAll set bits and ask for a rebind; executeBindings later swaps the
 * bits out under the lock and updates what they cover. The item is not observed, so later edits to
 * its title show only after setContentItem or invalidateAll runs again.
 */
package com.torderex.sharedcode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;

public class EpisodesDateHeaderItemBindingImpl extends EpisodesDateHeaderItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // divider has no binding expression, so it is found by its view id and placed in slot 2 of the
    // bindings array; slots 0 and 1 come from binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 2);
  }
  /**
   * All bits start set, so hasPendingBindings is true even before the constructor's invalidateAll
   * narrows the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public EpisodesDateHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private EpisodesDateHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[1]
        , (android.view.View) bindings[2]
        );
    // Clears the tags mapBindings read, so these views no longer carry binding markers once bound.
    this.dateLayout.setTag(null);
    this.dateString.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 1 is the only one accepted; any other id returns false and leaves the item
    // unchanged.
    if (1 == variableId) {
      setContentItem((com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.EpisodesDateHeaderItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContentItem(@Nullable com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.EpisodesDateHeaderItem ContentItem) {
    this.mContentItem = ContentItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.EpisodesDateHeaderItem contentItem = mContentItem;
    java.lang.String contentItemTitle = null;

    // Bit 0x1 (item set) or 0x2 (invalidate all) both refresh the title; with a null item the text
    // view is set to null.
    if ((dirtyFlags & 0x3L) != 0) {
        // read contentItem != null
        boolean contentItemJavaLangObjectNull = false;
        // read contentItem
        contentItemJavaLangObjectNull = (contentItem) == (null);
        if (!contentItemJavaLangObjectNull) {
            // read contentItem.title
            contentItemTitle = contentItem.title;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateString, contentItemTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): contentItem
      flag 1 (0x2L): null
      flag mapping end*/
}

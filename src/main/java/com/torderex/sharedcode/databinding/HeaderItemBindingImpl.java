/*
 * Fills the header layout's heading and description text views from a HeaderItem's title and dek.
 * Setting the item through setContentItem or setVariable sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the object lock and writes both
 * strings in one pass. The item is not observed, so changes to its fields after it is set only
 * show once the item is set again or invalidateAll runs.
 */
package com.torderex.sharedcode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.HeaderItem;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public class HeaderItemBindingImpl extends HeaderItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views that have an id but no bound expression get fixed slots 3 to 8 of the nine-slot array
    // built by mapBindings; slots 0 to 2 hold the root and the two bound text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_rv, 3);
    sViewsWithIds.put(R.id.textview_sort_btn, 4);
    sViewsWithIds.put(R.id.imageview_view_all_btn, 5);
    sViewsWithIds.put(R.id.requires_login_layout, 6);
    sViewsWithIds.put(R.id.textview_requires_login, 7);
    sViewsWithIds.put(R.id.view_divider, 8);
  }

  public HeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private HeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, and each cast takes the slot fixed for
    // that view in the bindings array.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (RelativeLayout) bindings[3]
        , (AppCompatImageView) bindings[5]
        , (LinearLayout) bindings[6]
        , (ViceTextView) bindings[2]
        , (ViceTextView) bindings[1]
        , (ViceTextView) bindings[7]
        , (ViceTextView) bindings[4]
        , (View) bindings[8]
        );
    this.container.setTag(null);
    this.textviewListDesc.setTag(null);
    this.textviewListHeading.setTag(null);
    setRootTag(root);
    // Sets flag 0x2 so the first executeBindings pass writes both texts even if no item has been
    // set yet.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the variable id of ContentItem
    if (1 == variableId) {
      setContentItem((HeaderItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContentItem(@Nullable HeaderItem ContentItem) {
    this.mContentItem = ContentItem;
    synchronized(this) {
      // Flag 0x1 records the new item; the lock keeps this OR from racing with executeBindings,
      // which clears the flags.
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
      // Reading and clearing the flags in one locked step means a setter that runs after this
      // point leaves its bit for the next pass instead of losing it.
      mDirtyFlags = 0;
    }
    java.lang.String contentItemDek = null;
    HeaderItem contentItem = mContentItem;
    java.lang.String contentItemTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null item both strings stay null, and null is what the two text views are given.
      if (contentItem != null) {
        // read ContentItem.dek
        contentItemDek = contentItem.dek;
        // read ContentItem.title
        contentItemTitle = contentItem.title;
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // Mask 0x3 covers both flags: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so
      // the texts are written; after setContentItem they hold 0x1, which also passes.
      TextViewBindingAdapter.setText(this.textviewListDesc, contentItemDek);
      TextViewBindingAdapter.setText(this.textviewListHeading, contentItemTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ContentItem
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}

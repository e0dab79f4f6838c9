/*
 * Loads a HeroShowItem's thumbnail into the single image view of the hero show layout by passing
 * its thumbnail URL, thumbnail drawable, crossFade and picProcType to
 * ViceBindingAdapter.loadImage. The item is stored but not observed, so a new image is loaded only
 * when setContentItem or invalidateAll sets a dirty bit and the rebind that follows runs
 * executeBindings.
 */
package com.torderex.sharedcode.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.HeroShowItem;
import com.torderex.sharedcode.utils.ViceBindingAdapter;

public class HeroShowItemBindingImpl extends HeroShowItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No view is looked up by id, so mapBindings maps only the root into slot 0 and the image view
    // into slot 1.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final AppCompatImageView mboundView1;

  public HeroShowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private HeroShowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class holds no views here; both are kept in this class, and 0 means nothing is
    // observed.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Starts with flag 0x2 so the first pass calls loadImage even if no item has been set, then
    // with a null URL and drawable.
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
      setContentItem((HeroShowItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContentItem(@Nullable HeroShowItem ContentItem) {
    this.mContentItem = ContentItem;
    synchronized(this) {
      // Flag 0x1 marks a new item; the lock keeps this OR from racing with executeBindings
      // clearing the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since nothing is registered for observation; field changes inside the item
    // never set a dirty bit here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the flags in one locked step keeps a setter that runs mid-pass for
      // the next pass.
      mDirtyFlags = 0;
    }
    Drawable contentItemThumbnailDrawable = null;
    HeroShowItem contentItem = mContentItem;
    boolean contentItemCrossFade = false;
    java.lang.String contentItemThumbnailUrl = null;
    int contentItemPicProcType = 0;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null item, loadImage receives a null URL and drawable, crossFade false and
      // picProcType 0.
      if (contentItem != null) {
        // read ContentItem.thumbnailDrawable
        contentItemThumbnailDrawable = contentItem.thumbnailDrawable;
        // read ContentItem.thumbnailUrl
        contentItemThumbnailUrl = contentItem.thumbnailUrl;
        // read ContentItem.picProcType
        contentItemPicProcType = contentItem.picProcType;
        // read ContentItem.crossFade
        contentItemCrossFade = contentItem.crossFade;
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // Mask 0x3 matches either flag, so loadImage runs after every setContentItem call, even when
      // the same item is set again.
      ViceBindingAdapter.loadImage(this.mboundView1, contentItemThumbnailUrl, contentItemThumbnailDrawable, contentItemCrossFade, contentItemPicProcType);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ContentItem
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}

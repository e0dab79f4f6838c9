/*
 * Concrete binding for the featured card: it maps nine views into slots, listens for property
 * changes on the FeaturedItem, and copies the item's text, duration, image and lock state into the
 * views. Setters, invalidateAll and change callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings later swaps the bits out under the lock and runs just the view updates
 * those bits cover. Bit 0x1 means item replaced or all its properties changed, 0x2 a change to
 * property id 2, 0x4 a full invalidation.
 */
package com.torderex.sharedcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;

public class FeaturedItemBindingImpl extends FeaturedItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These four views have no binding expression, so mapBindings finds them by view id and puts
    // them in slots 5 to 8; slots 0 to 4 hold the bound views.
    sViewsWithIds.put(R.id.gradient, 5);
    sViewsWithIds.put(R.id.metadata_container, 6);
    sViewsWithIds.put(R.id.dek_tv, 7);
    sViewsWithIds.put(R.id.bookmark_button, 8);
  }
  /**
   * Starts with every bit set, so a rebind is pending from construction; invalidateAll then
   * narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public FeaturedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FeaturedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[7]
        , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[3]
        , (com.torderex.sharedcode.ui.widgets.views.VideoDurationWidget) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.torderex.sharedcode.ui.widgets.views.PercentageCropImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[6]
        , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[2]
        );
    this.containerVideoItemRipple.setTag(null);
    this.descriptionTv.setTag(null);
    this.durationWidget.setTag(null);
    this.imageviewVideoHeroImage.setTag(null);
    this.titleTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    if (1 == variableId) {
      setContentItem((com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.FeaturedItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContentItem(@Nullable com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.FeaturedItem ContentItem) {
    // Moves the property listener from the previous item to the new one, so notifications from a
    // replaced item no longer mark this binding dirty; passing null just drops the old
    // registration.
    updateRegistration(0, ContentItem);
    this.mContentItem = ContentItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContentItem((com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.FeaturedItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContentItem(com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.FeaturedItem ContentItem, int fieldId) {
    // Field id 0 reports that all properties may have changed and sets the same bit as replacing
    // the item; field id 2 sets 0x2; any other property change is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 2) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.FeaturedItem contentItem = mContentItem;
    android.graphics.drawable.Drawable contentItemImageDrawable = null;
    java.lang.String contentItemImageUrl = null;
    int picProcType = 0;
    boolean contentItemCrossFade = false;
    boolean contentItemLocked = false;
    android.text.SpannableString contentItemDescriptionTitle = null;
    java.lang.String contentItemDuration = null;
    android.text.SpannableString contentItemTitle = null;

    if ((dirtyFlags & 0x7L) != 0) {
            // With a null item every value keeps its default: null strings and drawable,
            // picProcType 0 and locked false.
            if (contentItem != null) {
                // read contentItem.imageDrawable
                contentItemImageDrawable = contentItem.imageDrawable;
                // read contentItem.imageUrl
                contentItemImageUrl = contentItem.imageUrl;
                // read contentItem.picProcType
                picProcType = contentItem.picProcType;
                // read contentItem.crossFade
                contentItemCrossFade = contentItem.crossFade;
                // read contentItem.descriptionTitle
                contentItemDescriptionTitle = contentItem.descriptionTitle;
                // read contentItem.duration
                contentItemDuration = contentItem.duration;
                // read contentItem.title
                contentItemTitle = contentItem.title;
                // read contentItem.locked
                contentItemLocked = contentItem.getLocked();
            }
    }
    // Mask 0x5 leaves out bit 0x2: a change to property 2 alone gives 0x2 & 0x5 = 0, so text and
    // image stay as they are, while 0x2 & 0x7 = 2 still reaches setVideoLocked below.
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTv, contentItemDescriptionTitle);
            this.durationWidget.setDurationText(contentItemDuration);
            com.torderex.sharedcode.utils.ViceBindingAdapter.loadImage(this.imageviewVideoHeroImage, contentItemImageUrl, contentItemImageDrawable, contentItemCrossFade, picProcType);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, contentItemTitle);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        this.durationWidget.setVideoLocked(contentItemLocked);
    }
  }
  /* flag mapping
      flag 0 (0x1L): contentItem
      flag 1 (0x2L): contentItem property change
      flag mapping end*/
}

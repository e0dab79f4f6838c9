/*
 * Binds a HeroArticleItem to the hero article card. The image view is handed the item's thumbnail
 * URL, image drawable, crossFade and picProcType through ViceBindingAdapter.loadImage, and two
 * text views get topicString and title. The item is registered as observed local field 0, so its
 * property-change callbacks reach onFieldChange and set dirty bits. executeBindings then uses
 * those bits to decide whether to refresh only the image or the image and both texts.
 */
package com.torderex.sharedcode.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.HeroArticleItem;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;
import com.torderex.sharedcode.utils.ViceBindingAdapter;

public class HeroArticleItemBindingImpl extends HeroArticleItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the divider is looked up by id, taking slot 4 of five; slots 0 to 3 are the card, the
    // image and the two text views.
    sViewsWithIds.put(R.id.divider, 4);
  }
  // views
  @NonNull
  private final ViceTextView mboundView2;
  @NonNull
  private final ViceTextView mboundView3;

  public HeroArticleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private HeroArticleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 1 reserves one observed local field, which setContentItem fills through
    // updateRegistration(0, ...).
    super(bindingComponent, root, 1
        , (CardView) bindings[0]
        , (View) bindings[4]
        , (AppCompatImageView) bindings[1]
        );
    this.containerVideoItemRipple.setTag(null);
    this.imageviewVideoHeroImage.setTag(null);
    // The two text views are kept only in this class, as the targets for topicString and title in
    // executeBindings.
    this.mboundView2 = (ViceTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ViceTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit; it passes both the 0x7 and 0x5 masks, so the first pass
        // sets the image and both texts.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the variable id of ContentItem
    if (1 == variableId) {
      setContentItem((HeroArticleItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContentItem(@Nullable HeroArticleItem ContentItem) {
    // Done before storing the item so the listener moves off any earlier item and, for a non-null
    // item, onto this one.
    updateRegistration(0, ContentItem);
    this.mContentItem = ContentItem;
    synchronized(this) {
      // Flag 0x1 marks a whole new item, which passes both masks in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContentItem((HeroArticleItem) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 means the whole item changed and sets 0x1; id 3 sets only 0x2; any other id sets no
   * bit and returns false.
   */
  private boolean onChangeContentItem(HeroArticleItem ContentItem, int fieldId) {
    switch (fieldId) {
      // 0: the whole item changed
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 3: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the flags in one locked step keeps a change that arrives mid-pass for
      // the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String contentItemTopicString = null;
    Drawable contentItemImageDrawable = null;
    java.lang.String contentItemThumbnailUrl = null;
    boolean contentItemCrossFade = false;
    int contentItemPicProcType = 0;
    HeroArticleItem contentItem = mContentItem;
    java.lang.String contentItemTitle = null;

    if ((dirtyFlags & 0x7L) != 0) {


        if ((dirtyFlags & 0x7L) != 0) {
          // With a null item the strings and drawable stay null, crossFade false and picProcType
          // 0, and these defaults go to loadImage and the text views.
          if (contentItem != null) {
            // read ContentItem.topicString
            contentItemTopicString = contentItem.topicString;
            // read ContentItem.imageDrawable
            contentItemImageDrawable = contentItem.imageDrawable;
            // read ContentItem.getThumbnailUrl()
            contentItemThumbnailUrl = contentItem.getThumbnailUrl();
            // read ContentItem.picProcType
            contentItemPicProcType = contentItem.picProcType;
            // read ContentItem.title
            contentItemTitle = contentItem.title;
            // read ContentItem.crossFade
            contentItemCrossFade = contentItem.crossFade;
          }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      ViceBindingAdapter.loadImage(this.imageviewVideoHeroImage, contentItemThumbnailUrl, contentItemImageDrawable, contentItemCrossFade, contentItemPicProcType);
    }
    // Mask 0x5 leaves out flag 0x2: a field-3 change sets 0x2, 0x2 & 0x7 = 2 reloads the image,
    // but 0x2 & 0x5 = 0, so the texts are not rewritten.
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView2, contentItemTopicString);
      TextViewBindingAdapter.setText(this.mboundView3, contentItemTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ContentItem
      flag 1 (0x2L): ContentItem field 3
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}

/*
 * Implements the expanded content lockup binding by recording which inputs changed in a bit mask
 * and copying the item's fields into the views on the next binding pass. setContentItem and
 * listener callbacks from the registered item set bit 0x1, and invalidateAll sets 0x2; each path
 * then asks for a rebind. executeBindings later takes and clears the mask under the object's lock,
 * then pushes the deck and title text and the image parameters to the views. The constructor maps
 * the inflated views, removes their binding tags and forces an initial full pass.
 */
package com.torderex.sharedcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;

public class ContentLockupExpandedBindingImpl extends ContentLockupExpandedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists views that have an id but no binding expression; the frame gets slot 4, after the
        // four tagged views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageview_video_hero_image_frame, 4);
    }
    public ContentLockupExpandedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the four tagged views plus the frame; mapBindings walks the root and
        // returns them by index for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentLockupExpandedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single registration slot 0
        // used for the content item. Slot order differs from argument order: slot 3 is the dek
        // text view and slot 2 the title.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.percentlayout.widget.PercentFrameLayout) bindings[4]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[3]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[2]
            );
        // Removes the binding tags that located these views during mapping.
        this.containerVideoImage.setTag(null);
        this.imageviewVideoHeroImage.setTag(null);
        this.textviewVideoDekText.setTag(null);
        this.titleTextview.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        // Guarantees the first pass binds the views even if no item is ever set; they then receive
        // null text and a null image url.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask; flag 0x2 alone is enough because
                // executeBindings tests 0x3, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings resets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts; for any other id nothing is stored,
        // and false tells the caller the variable does not belong here.
        if (1 == variableId) {
            setContentItem((com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ContentLockupItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentItem(@Nullable com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ContentLockupItem ContentItem) {
        // Moves the change listener from the previous item, if any, to this one under local field
        // 0, so later notifications from the item reach onFieldChange.
        updateRegistration(0, ContentItem);
        this.mContentItem = ContentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its content item property changed, before the
        // rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentItem((com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ContentLockupItem) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of all properties marks the item dirty; a notification for a single property
     * returns false and causes no rebind.
     */
    private boolean onChangeContentItem(com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ContentLockupItem ContentItem, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setContentItem arriving
            // during the pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ContentLockupItem contentItem = mContentItem;
        java.lang.String contentItemDeck = null;
        java.lang.String contentItemImageUrl = null;
        // These defaults stay in place when contentItem is null, so the views then receive null
        // text, a null url and drawable, 0 and false.
        int contentItemPicProcType = 0;
        android.graphics.drawable.Drawable contentItemImageDrawable = null;
        boolean contentItemCrossFade = false;
        android.text.SpannableString contentItemTitle = null;

        // Either flag triggers a read: for example 0x1 after setContentItem or 0x2 after
        // invalidateAll each give a nonzero result when ANDed with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                if (contentItem != null) {
                    // read ContentItem.deck
                    contentItemDeck = contentItem.deck;
                    // read ContentItem.imageUrl
                    contentItemImageUrl = contentItem.imageUrl;
                    // read ContentItem.picProcType
                    contentItemPicProcType = contentItem.picProcType;
                    // read ContentItem.imageDrawable
                    contentItemImageDrawable = contentItem.imageDrawable;
                    // read ContentItem.crossFade
                    contentItemCrossFade = contentItem.crossFade;
                    // read ContentItem.title
                    contentItemTitle = contentItem.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the url, drawable, cross-fade flag and picProcType together to
            // ViceBindingAdapter.loadImage, all taken from the same item read.
            com.torderex.sharedcode.utils.ViceBindingAdapter.loadImage(this.imageviewVideoHeroImage, contentItemImageUrl, contentItemImageDrawable, contentItemCrossFade, contentItemPicProcType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewVideoDekText, contentItemDeck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextview, contentItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ContentItem
        flag 1 (0x2L): null
    flag mapping end*/
}

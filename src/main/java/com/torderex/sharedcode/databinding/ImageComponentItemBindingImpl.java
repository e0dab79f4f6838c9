/*
 * Concrete binding that shows an ImageComponentItem's image and caption. All three views carry
 * binding tags, so sViewsWithIds is null and the bindings array has three slots. The item is
 * observed in slot 0: setContentItem and whole-object change notices set dirty bit 0x1,
 * invalidateAll sets 0x2, and each of these leads to a rebind request. executeBindings consumes
 * the bits and rewrites the caption and the image together.
 */
package com.torderex.sharedcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ImageComponentItemBindingImpl extends ImageComponentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ImageComponentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the container is slot 0, the image slot 1 and the caption slot 2, as the
        // constructor's casts show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageComponentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the content item.
        super(bindingComponent, root, 1
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[2]
            , (com.torderex.sharedcode.ui.widgets.views.PercentageCropImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the binding tags on all three views once they have been captured.
        this.captionsTv.setTag(null);
        this.image.setTag(null);
        this.imageContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "all" bit and falls inside the 0x3 mask, so the first bind writes
                // both views.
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
        if (1 == variableId) {
            setContentItem((com.torderex.sharedcode.ui.article.adapter.binders.ImageComponentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentItem(@Nullable com.torderex.sharedcode.ui.article.adapter.binders.ImageComponentItem ContentItem) {
        // Observes the new item in slot 0 so that its change notices reach onFieldChange.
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
                return onChangeContentItem((com.torderex.sharedcode.ui.article.adapter.binders.ImageComponentItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentItem(com.torderex.sharedcode.ui.article.adapter.binders.ImageComponentItem ContentItem, int fieldId) {
        // Only field id 0, a whole-object change, marks this binding dirty; notices for any single
        // field return false and leave the views unchanged.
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
            // Reads and resets the bits under the lock, so later changes schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torderex.sharedcode.ui.article.adapter.binders.ImageComponentItem ContentItem = mContentItem;
        android.graphics.drawable.Drawable contentItemImageDrawable = null;
        java.lang.String contentItemImageUrl = null;
        int contentItemPicProcType = 0;
        boolean contentItemCrossFade = false;
        android.text.SpannableString contentItemCaption = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the caption becomes null and loadImage gets null sources,
                // false and 0.
                if (ContentItem != null) {
                    // read contentItem.imageDrawable
                    contentItemImageDrawable = ContentItem.imageDrawable;
                    // read contentItem.imageUrl
                    contentItemImageUrl = ContentItem.imageUrl;
                    // read contentItem.picProcType
                    contentItemPicProcType = ContentItem.picProcType;
                    // read contentItem.caption
                    contentItemCaption = ContentItem.caption;
                    // read contentItem.crossFade
                    contentItemCrossFade = ContentItem.crossFade;
                }
        }
        // One mask covers both views. Example: a whole-object notice sets 0x1, and 0x1 & 0x3 is
        // not 0, so both are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionsTv, contentItemCaption);
            com.torderex.sharedcode.utils.ViceBindingAdapter.loadImage(this.image, contentItemImageUrl, contentItemImageDrawable, contentItemCrossFade, contentItemPicProcType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentItem
        flag 1 (0x2L): null
    flag mapping end*/
}

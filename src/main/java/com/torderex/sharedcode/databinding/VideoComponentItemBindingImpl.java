/*
 * Loads a video embed's thumbnail into its image view. mapBindings fills a six-slot array, and the
 * constructor hands all six views to the parent. executeBindings passes the item's image URL,
 * drawable, cross-fade flag and picProcType value to ViceBindingAdapter.loadImage. The item is
 * registered as an observable, so a whole-object change notification from it marks the binding
 * dirty and reloads the thumbnail; setContentItem and invalidateAll do the same. Dirty flags are
 * read and changed only inside synchronized blocks on the binding.
 */
package com.torderex.sharedcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;

public class VideoComponentItemBindingImpl extends VideoComponentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 5 are views found only by id; the root takes slot 0 and the thumbnail takes slot
     * 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_frame_container, 2);
        sViewsWithIds.put(R.id.video_frame, 3);
        sViewsWithIds.put(R.id.video_thumbnail_container, 4);
        sViewsWithIds.put(R.id.video_thumbnail_play, 5);
    }

    public VideoComponentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, match the six views the parent constructor takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoComponentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because slot 0 holds the item registered in setContentItem.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.videoContainer.setTag(null);
        // Only the root and the thumbnail carry binding tags to clear; the other views were found
        // by id.
        this.videoThumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just the invalidate bit, dropping the all-ones initial value.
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
        // variable id 1: contentItem
        if (1 == variableId) {
            setContentItem((com.torderex.sharedcode.ui.article.adapter.binders.VideoEmbedComponentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentItem(@Nullable com.torderex.sharedcode.ui.article.adapter.binders.VideoEmbedComponentItem ContentItem) {
        // Moves the listener from the old item to the new one, so that the new item's
        // notifications reach onFieldChange as local field 0.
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
                return onChangeContentItem((com.torderex.sharedcode.ui.article.adapter.binders.VideoEmbedComponentItem) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) marks the item dirty; a notification for one named
     * property returns false and does not rebind.
     */
    private boolean onChangeContentItem(com.torderex.sharedcode.ui.article.adapter.binders.VideoEmbedComponentItem ContentItem, int fieldId) {
        // field id 0: any property changed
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a change made during binding from being lost, because
            // it sets a new bit and requests another pass.
            mDirtyFlags = 0;
        }
        java.lang.String contentItemImageUrl = null;
        com.torderex.sharedcode.ui.article.adapter.binders.VideoEmbedComponentItem contentItem = mContentItem;
        boolean contentItemCrossFade = false;
        android.graphics.drawable.Drawable contentItemImageDrawable = null;
        // These defaults are what loadImage receives for a null item: no URL, no drawable, no
        // cross-fade and a picProcType of 0.
        int contentItemPicProcType = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // The getters are called only when an item exists; with a null item, loadImage
                // still runs with the defaults above.
                if (contentItem != null) {
                    // read contentItem.imageDrawable
                    contentItemImageDrawable = contentItem.getImageDrawable();
                    // read contentItem.imageUrl
                    contentItemImageUrl = contentItem.getImageUrl();
                    // read contentItem.picProcType
                    contentItemPicProcType = contentItem.getPicProcType();
                    // read contentItem.crossFade
                    contentItemCrossFade = contentItem.getCrossFade();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass that sees 0x1 or 0x2, so each setContentItem call invokes
            // loadImage again, even when the URL is the same.
            com.torderex.sharedcode.utils.ViceBindingAdapter.loadImage(this.videoThumbnail, contentItemImageUrl, contentItemImageDrawable, contentItemCrossFade, contentItemPicProcType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentItem
        flag 1 (0x2L): null
    flag mapping end*/
}

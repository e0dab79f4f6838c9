/*
 * Drives the tablet playlist video item views from a PlaylistVideoItem, writing only the parts
 * marked as changed in the mDirtyFlags bit mask. Replacing the item or receiving one of its
 * property callbacks sets bits and requests a rebind. executeBindings then snapshots and clears
 * the bits under the object's lock and writes header, title, image, duration and locked state. 0x1
 * means a new item, 0x2 a change to the item's property 2, and 0x4 a full invalidation, which
 * construction triggers so the first pass covers every view.
 */
package com.torderex.sharedcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;

public class PlaylistVideoItemBindingTabletImpl extends PlaylistVideoItemBindingTablet {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image frame and now-playing text carry no bound values, so they are located by id
        // into slots 5 and 6. mapBindings fills slots 0 to 4 from the views' binding tags.
        sViewsWithIds.put(R.id.content_image_frame, 5);
        sViewsWithIds.put(R.id.now_playing_text, 6);
    }

    public PlaylistVideoItemBindingTabletImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: five bound views and two id-only views. The private constructor casts them
        // in the superclass's parameter order, so any change to the layout must keep these indexes
        // matching.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlaylistVideoItemBindingTabletImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[4]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[6]
            , (com.torderex.sharedcode.ui.widgets.views.PlayDurationWidgetView) bindings[2]
            );
        // Removes the lookup tags from the five bound views. The id-only views are not touched.
        this.containerPlaylistVideoItem.setTag(null);
        this.contentHeader.setTag(null);
        this.contentImage.setTag(null);
        this.contentTitle.setTag(null);
        this.playDurationWidget.setTag(null);
        setRootTag(root);
        // Leaves only 0x4 set, so the first pass writes every bound view even before an item
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending bits, but 0x4 alone passes both masks in
                // executeBindings, so nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means a pass is still outstanding.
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
            setContentItem((com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.PlaylistVideoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentItem(@Nullable com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.PlaylistVideoItem ContentItem) {
        // Unhooks the listener at local field 0 from the old item and attaches it to the new one,
        // so that item's property changes arrive through onFieldChange.
        updateRegistration(0, ContentItem);
        this.mContentItem = ContentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told contentItem changed, and the view writes are deferred
        // to the scheduled pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only watched object, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentItem((com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.PlaylistVideoItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentItem(com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.PlaylistVideoItem ContentItem, int fieldId) {
        // fieldId 0 signals that every property may have changed and is treated like a new item.
        // fieldId 2 marks only 0x2. Unlisted property ids return false, so no pass is scheduled.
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
            // Because the snapshot and reset happen together under the lock, bits set by a
            // concurrent change survive and produce a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        android.graphics.drawable.Drawable imageDrawable = null;
        java.lang.String thumbnailUrl = null;
        java.lang.String header = null;
        boolean crossFade = false;
        int picProcType = 0;
        java.lang.String playDuration = null;
        boolean contentItemLocked = false;
        com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.PlaylistVideoItem contentItem = mContentItem;

        // Example: setContentItem leaves 0x1, which passes both masks, so every field is read. A
        // property-2 callback leaves 0x2, which passes 0x7 but fails 0x5, so only getLocked is
        // read. With a null item, every local keeps its default, so the views receive null text
        // and URL and locked false.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (contentItem != null) {
                    // read contentItem.title
                    title = contentItem.title;
                    // read contentItem.imageDrawable
                    imageDrawable = contentItem.imageDrawable;
                    // read contentItem.thumbnailUrl
                    thumbnailUrl = contentItem.thumbnailUrl;
                    // read contentItem.header
                    header = contentItem.header;
                    // read contentItem.crossFade
                    crossFade = contentItem.crossFade;
                    // read contentItem.picProcType
                    picProcType = contentItem.picProcType;
                    // read contentItem.playDuration
                    playDuration = contentItem.playDuration;
                }
            }
            // Sits outside the 0x5 check so that the 0x2 bit by itself still refreshes the locked
            // value.
            if (contentItem != null) {
                // read contentItem.getLocked()
                contentItemLocked = contentItem.getLocked();
            }
        }
        // Header, image, title and duration are rewritten only for a new item or a full
        // invalidation.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentHeader, header);
            com.torderex.sharedcode.utils.ViceBindingAdapter.loadImage(this.contentImage, thumbnailUrl, imageDrawable, crossFade, picProcType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTitle, title);
            com.torderex.sharedcode.utils.ViceBindingAdapter.setDuration(this.playDurationWidget, playDuration);
        }
        // Every pass reaches setLocked, since each of the three bits satisfies 0x7.
        if ((dirtyFlags & 0x7L) != 0) {
            com.torderex.sharedcode.utils.ViceBindingAdapter.setLocked(this.playDurationWidget, contentItemLocked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentItem
        flag 1 (0x2L): property 2 of contentItem
        flag 2 (0x4L): null
    flag mapping end*/
}

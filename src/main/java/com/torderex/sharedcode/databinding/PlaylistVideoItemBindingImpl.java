/*
 * Keeps the playlist video item views in step with a PlaylistVideoItem, using a bit mask to record
 * which parts of the item changed so the next pass applies only those. setContentItem and the
 * item's property-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears the bits under the object's lock and pushes text, image, duration and
 * locked state into the views. Bit 0x1 marks a new item, 0x2 a change to the item's property 2,
 * and 0x4 a full invalidation. The constructor ends with invalidateAll so the first pass fills
 * every view.
 */
package com.torderex.sharedcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;

public class PlaylistVideoItemBindingImpl extends PlaylistVideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 are found by view id because no values are bound to them. mapBindings
        // fills slots 0 to 5 from the views' binding tags.
        sViewsWithIds.put(R.id.content_image_frame, 6);
        sViewsWithIds.put(R.id.now_playing_text, 7);
    }

    public PlaylistVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an 8-slot array. The private constructor
        // then casts each slot to its view type in the order the superclass constructor expects,
        // so these slot numbers must agree with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlaylistVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[5]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[4]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[7]
            , (com.torderex.sharedcode.ui.widgets.views.PlayDurationWidgetView) bindings[2]
            );
        // Clears the tags that were used to find the bound views. The two id-only views are left
        // alone.
        this.containerPlaylistVideoItem.setTag(null);
        this.contentDek.setTag(null);
        this.contentHeader.setTag(null);
        this.contentImage.setTag(null);
        this.contentTitle.setTag(null);
        this.playDurationWidget.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only the 0x4 bit set, so every view is written even when
        // no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them. 0x4 passes both masks in
                // executeBindings, so the next pass rewrites every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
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
        // Moves the property-change listener at local field 0 from the previous item to this one,
        // so later changes to the new item reach onFieldChange.
        updateRegistration(0, ContentItem);
        this.mContentItem = ContentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its contentItem property changed, then schedules
        // a pass instead of writing the views immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the content item, is watched, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeContentItem((com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.PlaylistVideoItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentItem(com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.PlaylistVideoItem ContentItem, int fieldId) {
        // fieldId 0 means the whole item changed, so it sets the same bit as replacing the item.
        // fieldId 2 sets only 0x2. Returning true asks for a rebind, and any other property id
        // causes none.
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
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and causes another pass, instead of being wiped.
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
        java.lang.String dek = null;
        boolean contentItemLocked = false;
        com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.PlaylistVideoItem contentItem = mContentItem;

        // Example: if only property 2 changed, dirtyFlags is 0x2. That enters this block, since
        // 0x2 & 0x7 is 2, but skips the field reads, since 0x2 & 0x5 is 0, so only getLocked is
        // read. After setContentItem, 0x1 passes both masks. A null item keeps the defaults, so
        // the text and image URL become null and locked becomes false.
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
                    // read contentItem.dek
                    dek = contentItem.dek;
                }
            }
            // Read under the wider mask because the 0x2 bit alone still requires this value to be
            // refreshed.
            if (contentItem != null) {
                // read contentItem.getLocked()
                contentItemLocked = contentItem.getLocked();
            }
        }
        // Text, image and duration are written only for a new item or a full invalidation. The
        // image loader receives the URL, drawable, cross-fade flag and picProcType together.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentDek, dek);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentHeader, header);
            com.torderex.sharedcode.utils.ViceBindingAdapter.loadImage(this.contentImage, thumbnailUrl, imageDrawable, crossFade, picProcType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTitle, title);
            com.torderex.sharedcode.utils.ViceBindingAdapter.setDuration(this.playDurationWidget, playDuration);
        }
        // Any of the three bits passes 0x7, so setLocked runs on every pass.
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

/*
 * Binds a VideoItem to a card: title, dek, duration text, the lock state on the duration widget,
 * and an image loaded through ViceBindingAdapter.loadImage from a URL, a drawable, a cross-fade
 * flag and a processing type. Unlike the hero binding, it observes the item: setContentItem
 * registers it in local field slot 0, and onFieldChange turns a whole-item change into bit 0x1 and
 * a lock change into bit 0x2. executeBindings takes and clears the bits, then rewrites text and
 * image only when bit 0x1 or the full-refresh bit 0x4 is set. Any bit refreshes the lock state, so
 * a lock toggle costs one widget call and no image reload.
 */
package com.torderex.sharedcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;

public class VideoItemBindingImpl extends VideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to slots 5 to 8; slots 0 to 4 come from binding tags.
        sViewsWithIds.put(R.id.container_video_image, 5);
        sViewsWithIds.put(R.id.info_layout, 6);
        sViewsWithIds.put(R.id.fromTv, 7);
        sViewsWithIds.put(R.id.bookmark_btn, 8);
    }

    public VideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, matching the nine views passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which updateRegistration uses for the item. Slot 0 of the
        // bindings array is the root cardView.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[4]
            , (com.torderex.sharedcode.ui.widgets.views.VideoDurationWidget) bindings[2]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[3]
            , (com.torderex.sharedcode.ui.widgets.views.PercentageCropImageView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.cardView.setTag(null);
        this.dekTv.setTag(null);
        this.durationWidget.setTag(null);
        this.titleTv.setTag(null);
        this.videoImage.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit. On its own it passes both the 0x5 and the 0x7 tests, so
            // every view is written.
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
        // 1 is the id of the contentItem variable
        if (1 == variableId) {
            setContentItem((com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.VideoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentItem(@Nullable com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.VideoItem ContentItem) {
        // Registers the new item in slot 0, replacing any earlier registration there, so the
        // item's notifications arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, ContentItem);
        this.mContentItem = ContentItem;
        synchronized(this) {
            // 0x1 selects the full refresh of text and image. It is ORed so other pending bits
            // survive.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentItem((com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.VideoItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentItem(com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.VideoItem ContentItem, int fieldId) {
        // 0: the whole item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the binding library that the change needs a rebind.
            return true;
        }
        // 2: the locked property changed
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id returns false and leaves the views as they are.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a notification arriving during binding sets its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxContentItemDuration = null;
        android.graphics.drawable.Drawable contentItemImageDrawable = null;
        android.text.SpannableString contentItemDek = null;
        java.lang.String contentItemImageUrl = null;
        android.text.SpannableString contentItemTitle = null;
        int contentItemPicProcType = 0;
        boolean contentItemCrossFade = false;
        boolean contentItemLocked = false;
        // A local copy keeps every read below on the same item.
        com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.VideoItem contentItem = mContentItem;

        if ((dirtyFlags & 0x7L) != 0) {

            // Bit 0x2 alone, as after a lock change, gives 0x2 & 0x5 = 0 and skips these reads, so
            // the image is not reloaded.
            if ((dirtyFlags & 0x5L) != 0) {

                if (contentItem != null) {
                    // read contentItem.duration
                    androidxDatabindingViewDataBindingSafeUnboxContentItemDuration = contentItem.duration;
                    // read contentItem.imageDrawable
                    contentItemImageDrawable = contentItem.imageDrawable;
                    // read contentItem.dek
                    contentItemDek = contentItem.dek;
                    // read contentItem.imageUrl
                    contentItemImageUrl = contentItem.imageUrl;
                    // read contentItem.title
                    contentItemTitle = contentItem.title;
                    // read contentItem.picProcType
                    contentItemPicProcType = contentItem.picProcType;
                    // read contentItem.crossFade
                    contentItemCrossFade = contentItem.crossFade;
                }
            }

                // Reached for any dirty bit and read through getLocked rather than a field. With a
                // null item it stays false.
                if (contentItem != null) {
                    // read contentItem.locked
                    contentItemLocked = contentItem.getLocked();
                }
        }
        // After setContentItem, flags 0x1 give 0x1 & 0x5 = 0x1, so text, duration and image are
        // all set. With a null item they receive null, 0 and false.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dekTv, contentItemDek);
            this.durationWidget.setDurationText(androidxDatabindingViewDataBindingSafeUnboxContentItemDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, contentItemTitle);
            // Receives a null URL and drawable, false and 0 when no item is set.
            com.torderex.sharedcode.utils.ViceBindingAdapter.loadImage(this.videoImage, contentItemImageUrl, contentItemImageDrawable, contentItemCrossFade, contentItemPicProcType);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x7 covers all three bits, so the lock state is applied on every pass that has any
            // dirty bit.
            this.durationWidget.setVideoLocked(contentItemLocked);
        }
    }

    /**
     * All bits are set at the start; the constructor's invalidateAll narrows the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentItem
        flag 1 (0x2L): contentItem.locked
        flag 2 (0x4L): null
    flag mapping end*/
}

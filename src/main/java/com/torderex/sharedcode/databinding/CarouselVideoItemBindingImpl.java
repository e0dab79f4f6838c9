/*
 * Binds a CarouselVideoItem to the carousel video card. The hero image, duration widget, topic and
 * title receive the item's values, and the lock state is pushed to the duration widget. The item
 * is the only observed object: a whole-item notification sets bit 0x1, a notification for property
 * id 2 sets bit 0x2, and invalidateAll sets 0x4. executeBindings takes and clears these bits under
 * the instance lock. Mask 0x5 decides whether content is rewritten, while any bit rewrites the
 * lock state.
 */
package com.torderex.sharedcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;

public class CarouselVideoItemBindingImpl extends CarouselVideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-only views take slots 5 to 8. Slots 0 to 4 hold the CardView root and the four bound
        // views, for 9 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_video_item, 5);
        sViewsWithIds.put(R.id.video_constraint_layout, 6);
        sViewsWithIds.put(R.id.thumbnail_overlay, 7);
        sViewsWithIds.put(R.id.metadata_container, 8);
    }
    // 0x1L: contentItem, 0x2L: contentItem.getLocked(), 0x4L: full rebind
    private long mDirtyFlags = -1L;

    public CarouselVideoItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
        );
    }

    private CarouselVideoItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                1,
                (android.widget.LinearLayout) bindings[5],
                (androidx.cardview.widget.CardView) bindings[0],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (android.widget.RelativeLayout) bindings[8],
                (com.torderex.sharedcode.ui.widgets.views.PlayDurationWidgetView) bindings[2],
                (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[4],
                (android.view.View) bindings[7],
                (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        );
        // Clears the marker tags that mapBindings used to find the five bound views.
        this.containerVideoItemRipple.setTag(null);
        this.imageviewVideoHeroImage.setTag(null);
        this.playDurationWidgetView.setTag(null);
        this.textviewTitleTopic.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x4 makes both the 0x5 and 0x7 masks match, so the next pass rewrites
            // every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 has every bit set, so a binding is pending from construction onward.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is contentItem; anything else returns false.
        if (1 == variableId) {
            setContentItem((com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.CarouselVideoItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContentItem(@Nullable com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.CarouselVideoItem ContentItem) {
        // Moves the observer on slot 0 to the new item so its notifications feed onFieldChange. A
        // null item leaves nothing observed.
        updateRegistration(0, ContentItem);
        this.mContentItem = ContentItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that property 1 changed, then schedules a pass that will see bit 0x1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContentItem((com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.CarouselVideoItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentItem(com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.CarouselVideoItem ContentItem, int fieldId) {
        // fieldId 0 means the whole item changed, so both content and lock are re-read.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            // fieldId 2 sets only bit 0x2, so the next pass skips text and image and just re-reads
            // getLocked. For example, mask 0x2 gives 0x2 & 0x5 = 0, skipping the content block,
            // and 0x2 & 0x7 = 2, running the lock block.
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

@Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        // Taking a snapshot and then clearing under the lock means bits set by another thread
        // during the pass stay for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults for a null item: null strings, false and 0 reach the views.
        java.lang.String contentItemVideoType = null;
        java.lang.String contentItemThumbnailUrl = null;
        boolean contentItemLocked = false;
        java.lang.String contentItemTitle = null;
        com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.CarouselVideoItem contentItem = mContentItem;
        boolean contentItemCrossFade = false;
        int contentItemPicProcType = 0;
        java.lang.String contentItemDuration = null;
        android.graphics.drawable.Drawable contentItemImageDrawable = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Item fields are read only when the item was replaced or a full rebind was
                // requested.
                if ((dirtyFlags & 0x5L) != 0 && contentItem != null) {
                    // read contentItem.videoType
                    contentItemVideoType = contentItem.videoType;
                    // read contentItem.imageDrawable
                    contentItemImageDrawable = contentItem.imageDrawable;
                    // read contentItem.thumbnailUrl
                    contentItemThumbnailUrl = contentItem.thumbnailUrl;
                    // read contentItem.picProcType
                    contentItemPicProcType = contentItem.picProcType;
                    // read contentItem.duration
                    contentItemDuration = contentItem.duration;
                    // read contentItem.title
                    contentItemTitle = contentItem.title;
                    // read contentItem.crossFade
                    contentItemCrossFade = contentItem.crossFade;
                }


                // getLocked is read on every pass, whichever bit triggered it; a null item leaves
                // the value false.
                if (contentItem != null) {
                    // read contentItem.getLocked()
                    contentItemLocked = contentItem.getLocked();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The hero image comes from thumbnailUrl, with the item's drawable, crossFade flag and
            // picProcType passed through to ViceBindingAdapter.loadImage.
            com.torderex.sharedcode.utils.ViceBindingAdapter.loadImage(this.imageviewVideoHeroImage, contentItemThumbnailUrl, contentItemImageDrawable, contentItemCrossFade, contentItemPicProcType);
            com.torderex.sharedcode.utils.ViceBindingAdapter.setDuration(this.playDurationWidgetView, contentItemDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTitleTopic, contentItemVideoType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, contentItemTitle);
        }
        // Runs for any bit, so the lock shown on the duration widget follows both item replacement
        // and property 2 notifications.
        if ((dirtyFlags & 0x7L) != 0) {

            com.torderex.sharedcode.utils.ViceBindingAdapter.setLocked(this.playDurationWidgetView, contentItemLocked);
        }
    }
}

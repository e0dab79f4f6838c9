/*
 * Shows a FeedItem in a feed row. It writes the date and title text, sets the duration text and
 * locked state on durationWidget, and loads the hero image through loadImage. Setting the item, or
 * a change event from the item or its locked ObservableBoolean, sets bits in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the same lock, then
 * updates only the views the set bits affect. Bit 0x1 marks the item, 0x2 its locked flag and 0x4
 * a full invalidation. The item is watched in local field slot 0 and its locked observable in slot
 * 1, which is the count of 2 passed to the superclass.
 */
package com.torderex.sharedcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;

public class FeedItemBindingImpl extends FeedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These numbers are the indexes of the id-only views in the array mapBindings fills.
        // Indexes 0 to 4 hold the tagged bound views, so the array has 11 slots, the count passed
        // in the public constructor.
        sViewsWithIds.put(R.id.container_video_image, 5);
        sViewsWithIds.put(R.id.image_frame, 6);
        sViewsWithIds.put(R.id.image_frame_rl, 7);
        sViewsWithIds.put(R.id.info_layout, 8);
        sViewsWithIds.put(R.id.dek_tv, 9);
        sViewsWithIds.put(R.id.bookmark_btn, 10);
    }

    /**
     * Starts at -1 so every bit is set until invalidateAll narrows it. Any nonzero value means a
     * rebind is still owed.
     */
    private long mDirtyFlags = -1L;

    public FeedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an 11-slot array and the private constructor casts each slot to a
        // view type. Those indexes must agree with sViewsWithIds and with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[4]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[9]
            , (com.torderex.sharedcode.ui.widgets.views.VideoDurationWidget) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[3]
            );
        // Only the five bound views have their tags cleared here; the root gets its tag from
        // setRootTag just after.
        this.condensedLayout.setTag(null);
        this.date.setTag(null);
        this.durationWidget.setTag(null);
        this.imageviewVideoHeroImage.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before an
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings (0x7 and 0x5), so the next
                // pass runs every view update.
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
        // Variable id 1 is the only id handled. Any other id returns false and the value is
        // ignored.
        if (1 == variableId) {
            setContentItem((com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.FeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentItem(@Nullable com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.FeedItem ContentItem) {
        // Registering the item in slot 0 sends its change events to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ContentItem);
        this.mContentItem = ContentItem;
        synchronized(this) {
            // Sets only 0x1 and leaves 0x2 as it was. That is enough to refresh every view,
            // because 0x1 lies inside both masks.
            mDirtyFlags |= 0x1L;
        }
        // 1 is the contentItem variable id
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the item, 1 for its locked
        // observable. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContentItem((com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.FeedItem) object, fieldId);
            case 1 :
                return onChangeContentItemLocked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentItem(com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.FeedItem ContentItem, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            // Any fieldId other than 0 returns false and sets no bit, so a single-property event
            // from the item starts no rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentItemLocked(androidx.databinding.ObservableBoolean ContentItemLocked, int fieldId) {
        // A locked change sets 0x2 alone, which passes the 0x7 mask but not 0x5. For flags 0x2,
        // 0x2 & 0x5 = 0 while 0x2 & 0x7 = 2, so only setVideoLocked runs.
        if (fieldId == 0) {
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
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable contentItemImageDrawable = null;
        com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.FeedItem contentItem = mContentItem;
        java.lang.String contentItemDate = null;
        java.lang.String contentItemImageUrl = null;
        java.lang.String contentItemDuration = null;
        boolean contentItemLockedGet = false;
        int contentItemPicProcType = 0;
        boolean contentItemCrossFade = false;
        android.text.SpannableString contentItemTitle = null;
        androidx.databinding.ObservableBoolean contentItemLocked = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxContentItemLockedGet = false;

        // With a null item every local keeps its default: null text, image url and drawable,
        // picProcType 0, crossFade false and locked false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (contentItem != null) {
                    // read contentItem.imageDrawable
                    contentItemImageDrawable = contentItem.imageDrawable;
                    // read contentItem.imageUrl
                    contentItemImageUrl = contentItem.imageUrl;
                    // read contentItem.picProcType
                    contentItemPicProcType = contentItem.picProcType;
                    // read contentItem.duration
                    contentItemDuration = contentItem.duration;
                    // read contentItem.title
                    contentItemTitle = contentItem.title;
                    // read contentItem.crossFade
                    contentItemCrossFade = contentItem.crossFade;
                    // read contentItem.date
                    contentItemDate = contentItem.date;
                    // read contentItem.locked
                    contentItemLocked = contentItem.locked;
                }


                // Re-registering slot 1 on every pass moves the listener to the current item's
                // locked observable, so a replaced item's flag stops triggering rebinds.
                updateRegistration(1, contentItemLocked);


                if (contentItemLocked != null) {
                    // read contentItem.locked.get()
                    contentItemLockedGet = contentItemLocked.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(contentItem.locked.get())
                androidxDatabindingViewDataBindingSafeUnboxContentItemLockedGet = androidx.databinding.ViewDataBinding.safeUnbox(contentItemLockedGet);
        }
        // 0x5 means the item changed or everything was invalidated. A locked-only change skips
        // these four updates, because none of them read the flag.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, contentItemDate);
            this.durationWidget.setDurationText(contentItemDuration);
            // All four image inputs go into one call, so any item change reloads the image.
            com.torderex.sharedcode.utils.ViceBindingAdapter.loadImage(this.imageviewVideoHeroImage, contentItemImageUrl, contentItemImageDrawable, contentItemCrossFade, contentItemPicProcType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, contentItemTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any of the three bits, so the widget's locked state follows both item swaps
            // and toggles of the observable.
            this.durationWidget.setVideoLocked(androidxDatabindingViewDataBindingSafeUnboxContentItemLockedGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): contentItem
        flag 1 (0x2L): contentItem.locked
        flag 2 (0x4L): null
    flag mapping end*/
}

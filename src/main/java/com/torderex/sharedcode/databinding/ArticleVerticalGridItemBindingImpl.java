/*
 * Binds a RecircVerticalGridItem to the views of an article grid card. It finds the views once,
 * records in a bit mask which parts of the item changed, and on each rebind pushes the item's
 * title, section, contributor, duration, image and lock state into those views. setContentItem or
 * setVariable stores the item and sets bit 0x1. A change in the item's locked ObservableBoolean
 * arrives through onFieldChange and sets bit 0x2, and invalidateAll sets 0x4. executeBindings
 * takes and clears the mask under the instance lock, so bits set after that snapshot wait for the
 * next pass.
 */
package com.torderex.sharedcode.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;

public class ArticleVerticalGridItemBindingImpl extends ArticleVerticalGridItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get array slots 6 to 12. Slots 0 to 5
        // hold the root and the five bound views found by their layout tags, which is why
        // mapBindings is asked for 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.image_frame, 7);
        sViewsWithIds.put(R.id.image_cardview, 8);
        sViewsWithIds.put(R.id.image_frame_rl, 9);
        sViewsWithIds.put(R.id.info_layout, 10);
        sViewsWithIds.put(R.id.underlineView, 11);
        sViewsWithIds.put(R.id.bookmark_btn, 12);
    }
    // 0x1L: contentItem, 0x2L: contentItem.locked, 0x4L: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns the 13-slot array that the private
     * constructor unpacks.
     */
    public ArticleVerticalGridItemBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds)
        );
    }

    private ArticleVerticalGridItemBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root,
            @NonNull Object[] bindings
    ) {
        // The 2 is the number of observed local fields: slot 0 is the item itself and slot 1 is
        // its locked ObservableBoolean, matching the cases in onFieldChange. Each cast must match
        // the view type at that slot in the layout, or construction fails with ClassCastException.
        super(
                bindingComponent,
                root,
                2,
                (androidx.appcompat.widget.AppCompatImageView) bindings[12],
                (android.widget.FrameLayout) bindings[0],
                (android.widget.LinearLayout) bindings[6],
                (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[4],
                (com.torderex.sharedcode.ui.widgets.views.VideoDurationWidget) bindings[2],
                (com.torderex.sharedcode.ui.widgets.views.PercentageCropImageView) bindings[1],
                (androidx.cardview.widget.CardView) bindings[8],
                (android.widget.FrameLayout) bindings[7],
                (android.widget.FrameLayout) bindings[9],
                (android.widget.FrameLayout) bindings[10],
                (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[5],
                (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[3],
                (android.view.View) bindings[11]
        );
        // Clears the marker tags that mapBindings read to find the bound views; setRootTag then
        // tags the root with this binding so later bind lookups return it.
        this.condensedLayout.setTag(null);
        this.contributorTv.setTag(null);
        this.durationWidget.setTag(null);
        this.heroIv.setTag(null);
        this.sectionTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first executeBindings pass covers every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask rather than OR-ing into it. 0x4 alone matches both masks in
        // executeBindings (0x5 and 0x7), so every view is rewritten.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including every bit of the initial -1, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the contentItem variable. Any other id returns false so the caller can
        // tell this binding does not own it, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setContentItem((com.torderex.sharedcode.ui.article.adapter.binders.RecircVerticalGridItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContentItem(@Nullable com.torderex.sharedcode.ui.article.adapter.binders.RecircVerticalGridItem ContentItem) {
        // Moves the observer on slot 0 from the previous item to this one, or drops it for a null
        // item, so later change notifications from the item reach onFieldChange.
        updateRegistration(0, ContentItem);
        this.mContentItem = ContentItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property id 1 changed, then asks for a rebind pass
        // that will see bit 0x1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that the mask changed and a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeContentItem((com.torderex.sharedcode.ui.article.adapter.binders.RecircVerticalGridItem) object, fieldId);
            case 1:
                return onChangeContentItemLocked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentItem(com.torderex.sharedcode.ui.article.adapter.binders.RecircVerticalGridItem ContentItem, int fieldId) {
        // Only fieldId 0, a notification that the whole item changed, marks the item dirty;
        // notifications for single properties return false and change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentItemLocked(androidx.databinding.ObservableBoolean ContentItemLocked, int fieldId) {
        // An ObservableBoolean reports its value changes with fieldId 0. Bit 0x2 then limits the
        // next pass to the lock state.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

@Override
    protected void executeBindings(){
        // Copying and then zeroing the mask under the lock means bits added by a setter on another
        // thread during the pass are not lost; the next pass picks them up.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when the item is null: null text clears each TextView, and
        // the image loader gets a null URL and drawable, false and 0.
        android.text.SpannableString contentItemTitle = null;
        boolean contentItemLocked = false;
        java.lang.String contentItemImageUrl = null;
        com.torderex.sharedcode.ui.article.adapter.binders.RecircVerticalGridItem contentItem = mContentItem;
        java.lang.String contentItemContributor = null;
        android.graphics.drawable.Drawable contentItemImageDrawable = null;
        boolean contentItemCrossFade = false;
        int contentItemPicProcType = 0;
        java.lang.String contentItemSection = null;
        java.lang.String contentItemDuration = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Mask 0x5 means the item was replaced or a full rebind was requested. For
                // example, flags 0x2 give 0x2 & 0x5 = 0, so a lock-only change skips these reads,
                // while a full rebind gives 0x4 & 0x5 = 4.
                if ((dirtyFlags & 0x5L) != 0 && contentItem != null) {
                    // read contentItem.imageDrawable
                    contentItemImageDrawable = contentItem.imageDrawable;
                    // read contentItem.section
                    contentItemSection = contentItem.section;
                    // read contentItem.picProcType
                    contentItemPicProcType = contentItem.picProcType;
                    // read contentItem.duration
                    contentItemDuration = contentItem.duration;
                    // read contentItem.title
                    contentItemTitle = contentItem.title;
                    // read contentItem.crossFade
                    contentItemCrossFade = contentItem.crossFade;
                    // read contentItem.imageUrl
                    contentItemImageUrl = contentItem.imageUrl;
                    // read contentItem.contributor
                    contentItemContributor = contentItem.contributor;
                }
        }
        // The lock block runs for any bit, because both a new item and a toggle can change which
        // ObservableBoolean is current and what value it holds.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.ObservableBoolean contentItemLockedC = null;
            if (contentItem != null) {
                contentItemLockedC = contentItem.locked;
            }
            // Re-registers slot 1 on the current item's locked observable. When the item changed
            // or is null, the old observable is dropped, so toggles on a replaced item no longer
            // reach this binding.
            updateRegistration(1, contentItemLockedC);

            if (contentItemLockedC != null) {
                // read contentItem.locked.get()
                contentItemLocked = contentItemLockedC.get();
            }
        }
        // Pushes text and image only when the item fields were re-read above; for a null item
        // every view receives the null or zero defaults.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contributorTv, contentItemContributor);
            this.durationWidget.setDurationText(contentItemDuration);
            com.torderex.sharedcode.utils.ViceBindingAdapter.loadImage(this.heroIv, contentItemImageUrl, contentItemImageDrawable, contentItemCrossFade, contentItemPicProcType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionTv, contentItemSection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, contentItemTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any dirty bit, so the lock state is rewritten both on toggles and on item
            // replacement. With no item or no locked observable it is set to false.
            this.durationWidget.setVideoLocked(contentItemLocked);
        }
    }
}

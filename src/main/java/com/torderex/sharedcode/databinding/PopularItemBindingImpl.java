/*
 * Binds a PopularItem's fields onto a feed item layout: the contributor, dek, order, section and
 * title texts, the hero image load, and the duration widget's text and locked state. Setting the
 * item, or a change reported by the item or by its locked ObservableBoolean, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and writes only the views those bits call for. Bit 0x1 stands for the item, 0x2 for its
 * locked flag and 0x4 for a full invalidation.
 */
package com.torderex.sharedcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;

public class PopularItemBindingImpl extends PopularItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the view ids that have no binding expression to slots 8 to 15 of the bindings
        // array; mapBindings fills slots 0 to 7 from the layout's tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.image_frame, 9);
        sViewsWithIds.put(R.id.image_cardview, 10);
        sViewsWithIds.put(R.id.image_frame_rl, 11);
        sViewsWithIds.put(R.id.info_layout, 12);
        sViewsWithIds.put(R.id.section_container, 13);
        sViewsWithIds.put(R.id.underlineView, 14);
        sViewsWithIds.put(R.id.bookmark_btn, 15);
    }

    public PopularItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, covering every index up to 15 read by the private constructor's
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PopularItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding can watch: local id 0 for the item and
        // 1 for its locked flag, the same two cases handled in onFieldChange. The casts must
        // follow the order of the superclass constructor's parameters.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[6]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[5]
            , (com.torderex.sharedcode.ui.widgets.views.VideoDurationWidget) bindings[3]
            , (com.torderex.sharedcode.ui.widgets.views.PercentageCropImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[7]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[4]
            , (android.view.View) bindings[14]
            );
        // Clears the layout tags on the eight views that were found by tag, once mapBindings has
        // used them.
        this.condensedLayout.setTag(null);
        this.contributorTv.setTag(null);
        this.dekTv.setTag(null);
        this.durationWidget.setTag(null);
        this.heroIv.setTag(null);
        this.orderNumber.setTag(null);
        this.sectionTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so every view is written even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 and the 0x7 tests in executeBindings, so a full
                // invalidation rewrites every view. Plain assignment is enough because it replaces
                // bits that 0x4 already covers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a write to the views is still owed; the flags are read under the
            // same lock their writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is contentItem; any other id is refused by returning false.
        if (1 == variableId) {
            setContentItem((com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.PopularItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentItem(@Nullable com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.PopularItem ContentItem) {
        // Registers the new item as observed local field 0, so its property changes reach
        // onFieldChange.
        updateRegistration(0, ContentItem);
        this.mContentItem = ContentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same variable id 1 tested in setVariable, so listeners on this binding learn of
        // the new item.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names which registered observable changed: 0 is the item from
        // setContentItem, 1 is the locked flag registered in executeBindings. Returning true marks
        // the binding as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContentItem((com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.PopularItem) object, fieldId);
            case 1 :
                return onChangeContentItemLocked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentItem(com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.PopularItem ContentItem, int fieldId) {
        // fieldId 0 means the item reported a change to all of its properties; a change to any
        // single property id is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentItemLocked(androidx.databinding.ObservableBoolean ContentItemLocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 alone fails the 0x5 test but passes the 0x7 test, so a locked-state
                    // change only re-reads the flag; it does not rewrite the texts or reload the
                    // image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during the
        // writes sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contributorTvContributor = null;
        int contentItemPicProcType = 0;
        androidx.databinding.ObservableBoolean contentItemLocked = null;
        com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.PopularItem contentItem = mContentItem;
        android.text.SpannableString dekTvDek = null;
        java.lang.String durationWidgetDuration = null;
        android.graphics.drawable.Drawable contentItemImageDrawable = null;
        java.lang.String heroIvImageUrl = null;
        boolean contentItemCrossFade = false;
        java.lang.String contentItemOrder = null;
        java.lang.String sectionTvSection = null;
        android.text.SpannableString titleTvTitle = null;
        boolean durationWidgetVideoLocked = false;

        // Runs for a new item or a full invalidation. With a null item, every text and the image
        // URL are written as null, the image drawable is null, and the image options are 0 and
        // false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (contentItem != null) {
                    // read contentItem.contributor
                    contributorTvContributor = contentItem.contributor;
                    // read contentItem.dek
                    dekTvDek = contentItem.dek;
                    // read contentItem.duration
                    durationWidgetDuration = contentItem.duration;
                    // read contentItem.imageDrawable
                    contentItemImageDrawable = contentItem.imageDrawable;
                    // read contentItem.imageUrl
                    heroIvImageUrl = contentItem.imageUrl;
                    // read contentItem.crossFade
                    contentItemCrossFade = contentItem.crossFade;
                    // read contentItem.picProcType
                    contentItemPicProcType = contentItem.picProcType;
                    // read contentItem.order
                    contentItemOrder = contentItem.order;
                    // read contentItem.section
                    sectionTvSection = contentItem.section;
                    // read contentItem.title
                    titleTvTitle = contentItem.title;
                }


            // write contentItem.contributor to contributorTv.text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contributorTv, contributorTvContributor);
            // write contentItem.dek to dekTv.text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dekTv, dekTvDek);
            // write contentItem.duration to VideoDurationWidget.durationText
            this.durationWidget.setDurationText(durationWidgetDuration);
            // write contentItem.imageUrl to ViceBindingAdapter.loadImage
            com.torderex.sharedcode.utils.ViceBindingAdapter.loadImage(this.heroIv, heroIvImageUrl, contentItemImageDrawable, contentItemCrossFade, contentItemPicProcType);
            // write contentItem.order to orderNumber.text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, contentItemOrder);
            // write contentItem.section to sectionTv.text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionTv, sectionTvSection);
            // write contentItem.title to titleTv.text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, titleTvTitle);
        }
        // 0x7 adds the locked bit to the test, because either a new item or a change in its locked
        // flag can change the state shown.
        if ((dirtyFlags & 0x7L) != 0) {



                if (contentItem != null) {
                    // read contentItem.locked
                    contentItemLocked = contentItem.locked;
                }
            // Re-registering slot 1 on each pass moves the listener onto the current item's locked
            // flag, or removes it when that flag is null. An old item's flag therefore no longer
            // marks this binding dirty.
            updateRegistration(1, contentItemLocked);


                // A missing item or a missing flag leaves durationWidgetVideoLocked false, so the
                // widget shows as not locked.
                if (contentItemLocked != null) {
                    // read contentItem.locked.get()
                    durationWidgetVideoLocked = contentItemLocked.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // write VideoDurationWidget.videoLocked
            this.durationWidget.setVideoLocked(durationWidgetVideoLocked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentItem
        flag 1 (0x2L): contentItem.locked
        flag 2 (0x4L): null
    flag mapping end*/
}

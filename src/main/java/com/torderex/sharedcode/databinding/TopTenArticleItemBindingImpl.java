/*
 * Fills a top-ten article row from a TopTenArticleItem: four text fields, a divider color and a
 * thumbnail. Construction maps the view tree into a ten-slot array, hands the slots to the parent
 * in field order, and ends with invalidateAll so that one full pass is queued. setContentItem and
 * invalidateAll set bits in mDirtyFlags under a lock and request a rebind. executeBindings takes
 * and clears those bits, reads each needed field of the item once, and writes the values to the
 * views. readCompleteImage, unreadNumber and topTenInfoFrame are found only by id and are never
 * written here.
 */
package com.torderex.sharedcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;

public class TopTenArticleItemBindingImpl extends TopTenArticleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three views that executeBindings never writes are located by id into slots 7 to 9.
        // They come after the root at slot 0 and the six bound views at slots 1 to 6, which
        // mapBindings finds by tag.
        sViewsWithIds.put(R.id.top_ten_info_frame, 7);
        sViewsWithIds.put(R.id.read_complete_image, 8);
        sViewsWithIds.put(R.id.unread_number, 9);
    }

    public TopTenArticleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, covering indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TopTenArticleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, used as cardView. For example, the ViceTextView at slot 6 becomes
        // deck and the one at slot 3 becomes topic. The indices must match the layout, or the
        // casts fail.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[6]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[5]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[3]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[9]
            );
        // Clears the tags on slots 0 to 6, the views that mapBindings found by tag, now that they
        // are held in fields.
        this.cardView.setTag(null);
        this.deck.setTag(null);
        this.dividerView.setTag(null);
        this.readTime.setTag(null);
        this.title.setTag(null);
        this.topTenContentImage.setTag(null);
        this.topic.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and queues the first pass, so the row is filled even before an item
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not or-ed; a pending 0x1 is dropped without effect,
                // because both bits lead to the same full update.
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
        // variable id 1 is contentItem
        if (1 == variableId) {
            // A value of another type passed under id 1 throws ClassCastException.
            setContentItem((com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.TopTenArticleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentItem(@Nullable com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.TopTenArticleItem ContentItem) {
        // The field is set before the flag, so the pass that the flag triggers sees this item.
        this.mContentItem = ContentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for property id 1 that the item changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can ever report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together keeps any update made during the pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.TopTenArticleItem contentItem = mContentItem;
        android.graphics.drawable.Drawable contentItemImageDrawable = null;
        java.lang.String contentItemReadTime = null;
        java.lang.String contentItemThumbnailUrl = null;
        java.lang.String contentItemTopic = null;
        int contentItemPicProcType = 0;
        boolean contentItemCrossFade = false;
        int contentItemColor = 0;
        java.lang.String contentItemTitle = null;
        java.lang.String contentItemDeck = null;

        // Either bit triggers the full update, with no per-field check, so every bound view is
        // rewritten on each pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the text fields null, picProcType and color at 0, and
                // crossFade false. Color 0 becomes a fully transparent ColorDrawable on the
                // divider.
                if (contentItem != null) {
                    // read contentItem.imageDrawable
                    contentItemImageDrawable = contentItem.imageDrawable;
                    // read contentItem.readTime
                    contentItemReadTime = contentItem.readTime;
                    // read contentItem.thumbnailUrl
                    contentItemThumbnailUrl = contentItem.thumbnailUrl;
                    // read contentItem.topic
                    contentItemTopic = contentItem.topic;
                    // read contentItem.picProcType
                    contentItemPicProcType = contentItem.picProcType;
                    // read contentItem.deck
                    contentItemDeck = contentItem.deck;
                    // read contentItem.color
                    contentItemColor = contentItem.color;
                    // read contentItem.title
                    contentItemTitle = contentItem.title;
                    // read contentItem.crossFade
                    contentItemCrossFade = contentItem.crossFade;
                }


                // loading deck
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deck, contentItemDeck);
                // loading dividerView
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerView, androidx.databinding.adapters.Converters.convertColorToDrawable(contentItemColor));
                // loading read_time
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readTime, contentItemReadTime);
                // loading title
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, contentItemTitle);
                // loading top_ten_content_image
                com.torderex.sharedcode.utils.ViceBindingAdapter.loadImage(this.topTenContentImage, contentItemThumbnailUrl, contentItemImageDrawable, contentItemCrossFade, contentItemPicProcType);
                // loading topic
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topic, contentItemTopic);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentItem
        flag 1 (0x2L): null
    flag mapping end*/
}

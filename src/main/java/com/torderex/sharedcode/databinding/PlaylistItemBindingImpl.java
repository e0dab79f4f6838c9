/*
 * Fills a playlist card from one PlaylistItem. setContentItem stores the item and sets a dirty
 * bit, and the data binding runtime later runs executeBindings, which copies six item fields into
 * the image and the two text views. The only shared state is mDirtyFlags, which is read and
 * cleared under the object's lock so that a change made during a rebind is kept for the next pass.
 * The constructor ends with invalidateAll, so the first pass runs even before any item is set and
 * pushes null and default values.
 */
package com.torderex.sharedcode.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.PlaylistItem;
import com.torderex.sharedcode.utils.ViceBindingAdapter;

/**
 * Binds the item's thumbnail into image, its title into the first text and its button text into
 * the second. The count label is set by PlaylistItem itself.
 */
public class PlaylistItemBindingImpl extends PlaylistItemBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing to resolve besides plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count label is found by its id and stored in slot 4; slots 0 to 3 are filled from
        // the views the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textview_playlist_count_btn, 4);
    }
    // views
    @NonNull
    private final com.torderex.sharedcode.ui.widgets.views.ViceTextView mboundView2;
    @NonNull
    private final com.torderex.sharedcode.ui.widgets.views.ViceTextView mboundView3;

    public PlaylistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array; the private constructor casts each slot by position,
        // so the size 5 and the slot numbers must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PlaylistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are passed, which is why onFieldChange never has anything
        // to handle; slot 4 goes up as the count label.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[4]
            );
        // Clearing the tags removes the binding markers once the views are mapped, so the tags are
        // free for other uses.
        this.cardView.setTag(null);
        this.image.setTag(null);
        this.mboundView2 = (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view so a later lookup on the same view returns it.
        setRootTag(root);
        // Queues the first pass; without it the views stay empty until an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment: it replaces the all-ones start value, and 0x2 alone
                // already passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted. Other ids return false, and a value that is not
        // a PlaylistItem fails the cast.
        if (1 == variableId) {
            setContentItem((PlaylistItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentItem(@Nullable PlaylistItem ContentItem) {
        // The field is written before the flag, so the scheduled pass reads the new item. Null is
        // accepted and binds the defaults.
        this.mContentItem = ContentItem;
        synchronized(this) {
            // For example, a clean 0x0 becomes 0x1, which passes the 0x3 mask on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 on this binding.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to report, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A set that arrives after this point raises a
            // fresh bit and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once after the snapshot. An item set while this pass runs is picked up
        // by the following one.
        PlaylistItem contentItem = mContentItem;
        java.lang.String contentItemTitle = null;
        java.lang.String contentItemThumbnailUrl = null;
        Drawable contentItemImageDrawable = null;
        boolean contentItemCrossFade = false;
        int contentItemPicProcType = 0;
        SpannableString contentItemButtonText = null;

        // 0x3 covers both the item bit and the invalidate bit. The constructor's 0x2 enters here
        // with a null item.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the title, URL, drawable and button text stay null, crossFade
                // stays false and picProcType stays 0, and these values are still pushed below.
                if (contentItem != null) {
                    // read ContentItem.title
                    contentItemTitle = contentItem.title;
                    // read ContentItem.thumbnailUrl
                    contentItemThumbnailUrl = contentItem.thumbnailUrl;
                    // read ContentItem.imageDrawable
                    contentItemImageDrawable = contentItem.imageDrawable;
                    // read ContentItem.crossFade
                    contentItemCrossFade = contentItem.crossFade;
                    // read ContentItem.picProcType
                    contentItemPicProcType = contentItem.picProcType;
                    // read ContentItem.buttonText
                    contentItemButtonText = contentItem.buttonText;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ViceBindingAdapter.loadImage(this.image, contentItemThumbnailUrl, contentItemImageDrawable, contentItemCrossFade, contentItemPicProcType);
            // The title goes to the first text view through the library's setText adapter; the
            // image was loaded just above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contentItemTitle);
            // The spannable button text goes to the second text view through loadTitle.
            ViceBindingAdapter.loadTitle(this.mboundView3, contentItemButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ContentItem
        flag 1 (0x2L): null
    flag mapping end*/
}

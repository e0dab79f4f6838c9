/*
 * Loads a GridShowItem's thumbnail into imageviewShowsImage through loadImage. No other view is
 * written, and the containers and placeholder text are only exposed. setContentItem sets dirty bit
 * 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the
 * bits under a lock and runs the image load if either bit is set. No observable is registered and
 * no field slots are kept, so later edits to the item's fields show only after setContentItem is
 * called again or invalidateAll runs.
 */
package com.torderex.sharedcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;

public class GridShowItemBindingImpl extends GridShowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indexes 2 to 4 of the bindings array. Index 0 is the root card and 1 the image view,
        // giving 5 slots in total.
        sViewsWithIds.put(R.id.container_card, 2);
        sViewsWithIds.put(R.id.container_shows_image, 3);
        sViewsWithIds.put(R.id.placeholder_text, 4);
    }

    /**
     * -1 means every bit is pending until invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public GridShowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GridShowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the item is stored but never observed.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[4]
            );
        // Only the tagged bound views have their tags cleared; setRootTag then tags the root.
        this.cardView.setTag(null);
        this.imageviewShowsImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            // Only id 1 is handled. Other ids return false.
            setContentItem((com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.GridShowItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentItem(@Nullable com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.GridShowItem ContentItem) {
        // Bit 0x1 together with requestRebind schedules the image load for the next pass.
        this.mContentItem = ContentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 is the contentItem variable id
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered here, so every slot reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps changes made during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable contentItemThumbnailDrawable = null;
        com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.GridShowItem contentItem = mContentItem;
        java.lang.String contentItemThumbnailUrl = null;
        int contentItemPicProcType = 0;
        boolean contentItemCrossFade = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, loadImage receives a null url and drawable, processing type 0
                // and crossFade false.
                if (contentItem != null) {
                    // read contentItem.thumbnailDrawable
                    contentItemThumbnailDrawable = contentItem.thumbnailDrawable;
                    // read contentItem.thumbnailUrl
                    contentItemThumbnailUrl = contentItem.thumbnailUrl;
                    // read contentItem.picProcType
                    contentItemPicProcType = contentItem.picProcType;
                    // read contentItem.crossFade
                    contentItemCrossFade = contentItem.crossFade;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever either bit is set, so invalidateAll alone reloads the image from the
            // current item.
            com.torderex.sharedcode.utils.ViceBindingAdapter.loadImage(this.imageviewShowsImage, contentItemThumbnailUrl, contentItemThumbnailDrawable, contentItemCrossFade, contentItemPicProcType);
        }
    }
    /* flag mapping
        flag 0 (0x1L): contentItem
        flag 1 (0x2L): null
    flag mapping end*/
}

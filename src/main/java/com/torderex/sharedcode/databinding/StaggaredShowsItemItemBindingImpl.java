/*
 * Connects the views of the staggared shows layout to a StaggaredShowsItem and refreshes all six
 * thumbnails when the item changes. The constructor maps the inflated tree into a 19-slot array
 * and hands the slots to the parent. It then calls invalidateAll, so the first binding pass always
 * runs. setContentItem and invalidateAll record what changed in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those flags. If either flag is set, it passes each
 * thumbnail's url and drawable, plus the shared crossFade and picProcType values, to
 * ViceBindingAdapter.loadImage. Every read and write of mDirtyFlags outside its initializer
 * happens inside synchronized(this).
 */
package com.torderex.sharedcode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;

public class StaggaredShowsItemItemBindingImpl extends StaggaredShowsItemItemBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot numbers in the bindings array. Each card takes an odd slot from 7
        // to 17 and its container takes the following even slot; for example, show3 is at 11 and
        // container_shows_image3 is at 12. Slots 0 to 6, the root and the six image views, are
        // absent here, and mapBindings locates them through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.show1, 7);
        sViewsWithIds.put(R.id.container_shows_image1, 8);
        sViewsWithIds.put(R.id.show2, 9);
        sViewsWithIds.put(R.id.container_shows_image2, 10);
        sViewsWithIds.put(R.id.show3, 11);
        sViewsWithIds.put(R.id.container_shows_image3, 12);
        sViewsWithIds.put(R.id.show4, 13);
        sViewsWithIds.put(R.id.container_shows_image4, 14);
        sViewsWithIds.put(R.id.show5, 15);
        sViewsWithIds.put(R.id.container_shows_image5, 16);
        sViewsWithIds.put(R.id.show6, 17);
        sViewsWithIds.put(R.id.container_shows_image6, 18);
    }
    /**
     * The root FrameLayout, taken from slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final FrameLayout mboundView0;

    public StaggaredShowsItemItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 slots because the highest index used is 18, so every id entry and every
        // tagged view fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private StaggaredShowsItemItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices here must agree with sViewsWithIds and the layout: containers at 8, 10 and
        // so on up to 18, image views at 1 to 6, and cards at 7, 9 and so on up to 17. A wrong
        // index gives a ClassCastException or a different view. The 0 means no observable fields
        // are tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[17]
            );
        // Clears the tags that mapBindings used to find the image views, now that the views are
        // held in fields.
        this.imageviewShowsImage1.setTag(null);
        this.imageviewShowsImage2.setTag(null);
        this.imageviewShowsImage3.setTag(null);
        this.imageviewShowsImage4.setTag(null);
        this.imageviewShowsImage5.setTag(null);
        this.imageviewShowsImage6.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so that a later bind or lookup on the same view returns
        // this instance.
        setRootTag(root);
        // Replaces the initializer's all-ones value with 0x2 and queues the first pass, so the
        // views are filled even if setContentItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than or-ed, which drops a pending 0x1. Nothing is
                // lost, because executeBindings tests both bits with one mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether it came from the item or from a full invalidation, has not yet
            // been consumed by executeBindings.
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
            // A value of another type passed under id 1 fails with ClassCastException; null is
            // passed through to setContentItem.
            setContentItem((com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.StaggaredShowsItem) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentItem(@Nullable com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.StaggaredShowsItem ContentItem) {
        // The field is written before the flag is raised, so a pass triggered by the flag reads
        // the new item.
        this.mContentItem = ContentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 1 that setVariable accepts; listeners registered for this property are
        // told it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setContentItem call arriving during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all six slots use the same item even if the field is replaced
        // during the pass.
        com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.StaggaredShowsItem contentItem = mContentItem;
        java.lang.String contentItemThumbnailUrl3 = null;
        boolean contentItemCrossFade = false;
        java.lang.String contentItemThumbnailUrl2 = null;
        int contentItemPicProcType = 0;
        java.lang.String contentItemThumbnailUrl1 = null;
        java.lang.String contentItemThumbnailUrl6 = null;
        java.lang.String contentItemThumbnailUrl5 = null;
        java.lang.String contentItemThumbnailUrl4 = null;
        android.graphics.drawable.Drawable contentItemThumbnailDrawable2 = null;
        android.graphics.drawable.Drawable contentItemThumbnailDrawable1 = null;
        android.graphics.drawable.Drawable contentItemThumbnailDrawable4 = null;
        android.graphics.drawable.Drawable contentItemThumbnailDrawable3 = null;
        android.graphics.drawable.Drawable contentItemThumbnailDrawable5 = null;
        android.graphics.drawable.Drawable contentItemThumbnailDrawable6 = null;

        // The mask 0x3 covers both flags. For example, after setContentItem alone dirtyFlags is
        // 0x1, and 0x1 & 0x3 = 0x1, so the views are rebound; with 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the locals keep their defaults, so each loadImage call below
                // still runs, with a null url and drawable, false and 0.
                if (contentItem != null) {
                    // read contentItem.picProcType
                    contentItemPicProcType = contentItem.picProcType;
                    // read contentItem.thumbnailUrl3
                    contentItemThumbnailUrl3 = contentItem.thumbnailUrl3;
                    // read contentItem.thumbnailUrl2
                    contentItemThumbnailUrl2 = contentItem.thumbnailUrl2;
                    // read contentItem.thumbnailUrl1
                    contentItemThumbnailUrl1 = contentItem.thumbnailUrl1;
                    // read contentItem.crossFade
                    contentItemCrossFade = contentItem.crossFade;
                    // read contentItem.thumbnailUrl6
                    contentItemThumbnailUrl6 = contentItem.thumbnailUrl6;
                    // read contentItem.thumbnailUrl5
                    contentItemThumbnailUrl5 = contentItem.thumbnailUrl5;
                    // read contentItem.thumbnailUrl4
                    contentItemThumbnailUrl4 = contentItem.thumbnailUrl4;
                    // read contentItem.thumbnailDrawable2
                    contentItemThumbnailDrawable2 = contentItem.thumbnailDrawable2;
                    // read contentItem.thumbnailDrawable1
                    contentItemThumbnailDrawable1 = contentItem.thumbnailDrawable1;
                    // read contentItem.thumbnailDrawable4
                    contentItemThumbnailDrawable4 = contentItem.thumbnailDrawable4;
                    // read contentItem.thumbnailDrawable3
                    contentItemThumbnailDrawable3 = contentItem.thumbnailDrawable3;
                    // read contentItem.thumbnailDrawable5
                    contentItemThumbnailDrawable5 = contentItem.thumbnailDrawable5;
                    // read contentItem.thumbnailDrawable6
                    contentItemThumbnailDrawable6 = contentItem.thumbnailDrawable6;
                }


                // loading imageview_shows_image1
                com.torderex.sharedcode.utils.ViceBindingAdapter.loadImage(this.imageviewShowsImage1, contentItemThumbnailUrl1, contentItemThumbnailDrawable1, contentItemCrossFade, contentItemPicProcType);
                // loading imageview_shows_image2
                com.torderex.sharedcode.utils.ViceBindingAdapter.loadImage(this.imageviewShowsImage2, contentItemThumbnailUrl2, contentItemThumbnailDrawable2, contentItemCrossFade, contentItemPicProcType);
                // loading imageview_shows_image3
                com.torderex.sharedcode.utils.ViceBindingAdapter.loadImage(this.imageviewShowsImage3, contentItemThumbnailUrl3, contentItemThumbnailDrawable3, contentItemCrossFade, contentItemPicProcType);
                // loading imageview_shows_image4
                com.torderex.sharedcode.utils.ViceBindingAdapter.loadImage(this.imageviewShowsImage4, contentItemThumbnailUrl4, contentItemThumbnailDrawable4, contentItemCrossFade, contentItemPicProcType);
                // loading imageview_shows_image5
                com.torderex.sharedcode.utils.ViceBindingAdapter.loadImage(this.imageviewShowsImage5, contentItemThumbnailUrl5, contentItemThumbnailDrawable5, contentItemCrossFade, contentItemPicProcType);
                // loading imageview_shows_image6
                com.torderex.sharedcode.utils.ViceBindingAdapter.loadImage(this.imageviewShowsImage6, contentItemThumbnailUrl6, contentItemThumbnailDrawable6, contentItemCrossFade, contentItemPicProcType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentItem
        flag 1 (0x2L): null
    flag mapping end*/
}

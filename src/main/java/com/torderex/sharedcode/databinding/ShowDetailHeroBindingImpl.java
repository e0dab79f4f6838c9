/*
 * Loads the hero banner image of a ShowDetailHeroView into its AppCompatImageView, the only view
 * here that receives data. setContentItem and invalidateAll set bits in mDirtyFlags and request a
 * rebind, and executeBindings then reads the item's four image fields and hands them to loadImage
 * together. The item is not observed, so changes inside it reach the banner only after
 * setContentItem is called again or the binding is invalidated.
 */
package com.torderex.sharedcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.show.ShowDetailHeroView;

public class ShowDetailHeroBindingImpl extends ShowDetailHeroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The container and play icon are located by id, at bindings indices 2 and 3; the root (0)
        // and the banner image (1) are located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_shows_banner, 2);
        sViewsWithIds.put(R.id.imageview_show_play_icon, 3);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x2. Bit 0x1
     * means a new item was set, 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ShowDetailHeroBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ShowDetailHeroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
        // Only the banner image and the root were located by tag, so only their tags are cleared.
        this.imageviewShowBanner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass; with no item yet, loadImage receives a null URL, a null drawable,
        // false and 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only accepted variable; other ids return false without touching the binding.
        if (1 == variableId) {
            setContentItem((ShowDetailHeroView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContentItem(@Nullable ShowDetailHeroView ContentItem) {
        // Stored without registering a listener, so only this call or invalidateAll leads to a new
        // image load.
        this.mContentItem = ContentItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so a change arriving during binding schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable contentItemImageDrawable = null;
        java.lang.String contentItemImageUrl = null;
        int contentItemPicProcType = 0;
        boolean contentItemCrossFade = false;
        com.torderex.sharedcode.ui.show.ShowDetailHeroView contentItem = mContentItem;

        // Both bits fall in 0x3, so a new item (0x1) or a full invalidation (0x2) re-reads all
        // four fields.
        if ((dirtyFlags & 0x3L) != 0) {

            if (contentItem != null) {
                // read ContentItem.imageDrawable
                contentItemImageDrawable = contentItem.imageDrawable;
                // read ContentItem.imageUrl
                contentItemImageUrl = contentItem.imageUrl;
                // read ContentItem.picProcType
                contentItemPicProcType = contentItem.picProcType;
                // read ContentItem.crossFade
                contentItemCrossFade = contentItem.crossFade;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item still reaches loadImage, with a null URL and drawable, cross-fade false
            // and picProcType 0.
            com.torderex.sharedcode.utils.ViceBindingAdapter.loadImage(this.imageviewShowBanner, contentItemImageUrl, contentItemImageDrawable, contentItemCrossFade, contentItemPicProcType);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, there is never a field change to react to.
        return false;
    }
}

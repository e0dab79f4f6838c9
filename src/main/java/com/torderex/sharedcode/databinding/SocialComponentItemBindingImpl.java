/*
 * Holds a SocialComponentItem for the social_component_layout binding but writes none of its data
 * into the views, because executeBindings only resets mDirtyFlags. setContentItem keeps the
 * reference without setting a dirty bit or requesting a rebind. onFieldChange handles slot 0 and
 * marks bit 0x1 for field id 0, a bit the next executeBindings clears without reading.
 */
package com.torderex.sharedcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.ui.article.adapter.binders.SocialComponentItem;

public class SocialComponentItemBindingImpl extends SocialComponentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2, and each
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public SocialComponentItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, the root, which becomes socialLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SocialComponentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, the slot onFieldChange checks as 0.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[0]
        );
        this.socialLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2 and schedules a pass that only resets the flags.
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
            // Any bit left since the last pass, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only accepted variable; other ids return false and change nothing.
        if (1 == variableId) {
            setContentItem((SocialComponentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContentItem(@Nullable SocialComponentItem ContentItem) {
        // Only the reference changes: no dirty bit, no property notification and no rebind follow.
        this.mContentItem = ContentItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only slot handled; any other returns false.
            case 0:
                return onChangeContentItem((com.torderex.sharedcode.ui.article.adapter.binders.SocialComponentItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentItem(SocialComponentItem ContentItem, int fieldId) {
        // Field id 0 sets 0x1 and returns true; any other id returns false and is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every bit is cleared, whatever was set, so hasPendingBindings returns false until the
        // next change or invalidation.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Connects a BodyComponentItem to body_component_layout by locating the root container and the
 * body text view and keeping a reference to the item. A bit mask records a pending item change
 * (0x1) or a full rebind (0x2). executeBindings only clears that mask and writes to neither view.
 */
package com.torderex.sharedcode.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;

public class BodyComponentItemBindingImpl extends BodyComponentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the body text view is found by id, at slot 1. Slot 0 is the root container found by
        // its layout tag, giving the 2 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body_tv, 1);
    }
    // 0x1L: contentItem, 0x2L: full rebind
    private long mDirtyFlags = -1L;

    public BodyComponentItemBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)
        );
    }

    private BodyComponentItemBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root,
            @NonNull Object[] bindings
    ) {
        // A single observable slot, 0, is reserved for the item, matching the one case in
        // onFieldChange.
        super(
                bindingComponent,
                root,
                1,
                (android.widget.RelativeLayout) bindings[0],
                (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[1]
        );
        // Clears the marker tag that mapBindings used on the root container before setRootTag tags
        // the root with this binding.
        this.bodyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with the full-rebind bit. Any nonzero mask keeps
            // hasPendingBindings true until executeBindings clears it.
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
        // Variable id 1 is contentItem; any other id returns false.
        if (1 == variableId) {
            setContentItem((com.torderex.sharedcode.ui.article.adapter.binders.BodyComponentItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContentItem(@Nullable com.torderex.sharedcode.ui.article.adapter.binders.BodyComponentItem ContentItem) {
        this.mContentItem = ContentItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentItem((com.torderex.sharedcode.ui.article.adapter.binders.BodyComponentItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentItem(com.torderex.sharedcode.ui.article.adapter.binders.BodyComponentItem ContentItem, int fieldId) {
        // fieldId 0 signals that the whole item changed and sets bit 0x1; other property ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

@Override
    protected void executeBindings(){
        // Resetting the mask to zero makes hasPendingBindings report false after each pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the divider layout, which has no expression reading the item, so a binding pass only
 * clears the dirty mask. The constructor maps the container and divider views, stores the binding
 * on the root and forces one pass. setContentItem just stores the reference. The onFieldChange
 * path marks bit 0x1 when an observed item reports that all its properties changed.
 */
package com.torderex.sharedcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;

public class DividerComponentItemBindingImpl extends DividerComponentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has an id but no expression, so it sits in slot 1 after the container in
        // slot 0.
        sViewsWithIds.put(R.id.divider, 1);
    }
    public DividerComponentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DividerComponentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the divider and slot 0 the container, matching the parent constructor's
        // argument order of divider, then dividerContainer.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.dividerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, so hasPendingBindings reports true until executeBindings
                // runs.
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
        // Variable id 1 is the only one accepted; other ids return false.
        if (1 == variableId) {
            setContentItem((com.torderex.sharedcode.ui.article.adapter.binders.DividerComponentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentItem(@Nullable com.torderex.sharedcode.ui.article.adapter.binders.DividerComponentItem ContentItem) {
        // Stores the reference without setting a flag or requesting a rebind; getContentItem
        // returns it, and executeBindings reads nothing from it.
        this.mContentItem = ContentItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only slot handled; notifications for any other slot return
                // false.
                return onChangeContentItem((com.torderex.sharedcode.ui.article.adapter.binders.DividerComponentItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentItem(com.torderex.sharedcode.ui.article.adapter.binders.DividerComponentItem ContentItem, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on the item, so clearing the mask is the whole pass and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ContentItem
        flag 1 (0x2L): null
    flag mapping end*/
}

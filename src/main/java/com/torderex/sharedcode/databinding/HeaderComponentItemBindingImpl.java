/*
 * Holds a header row's views but writes no data to them, because executeBindings only clears the
 * dirty flags. setContentItem just stores the item, with no dirty bit and no rebind request.
 * onFieldChange still sets bit 0x1 when slot 0 sends a full-change event, and that leads only to
 * an empty pass. invalidateAll sets 0x2 and requests a rebind, so hasPendingBindings stays true
 * until the next executeBindings.
 */
package com.torderex.sharedcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;

public class HeaderComponentItemBindingImpl extends HeaderComponentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // headerTv is index 1 and the root RelativeLayout index 0, giving the 2 slots passed in
        // the public constructor.
        sViewsWithIds.put(R.id.header_tv, 1);
    }

    private long mDirtyFlags = -1L;

    public HeaderComponentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HeaderComponentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One slot is kept for the item, yet setContentItem here never calls updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[1]
            );
        this.headerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It only makes hasPendingBindings true, because
                // the pass it triggers writes nothing.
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
            setContentItem((com.torderex.sharedcode.ui.article.adapter.binders.HeaderComponentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentItem(@Nullable com.torderex.sharedcode.ui.article.adapter.binders.HeaderComponentItem ContentItem) {
        // Sets no dirty bit and sends no notify or rebind, so the stored item is only visible
        // through getContentItem.
        this.mContentItem = ContentItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContentItem((com.torderex.sharedcode.ui.article.adapter.binders.HeaderComponentItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentItem(com.torderex.sharedcode.ui.article.adapter.binders.HeaderComponentItem ContentItem, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a full-change event (fieldId 0) sets 0x1. Other field ids return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only effect, so hasPendingBindings turns false after any
            // pass and no view changes.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): contentItem
        flag 1 (0x2L): null
    flag mapping end*/
}

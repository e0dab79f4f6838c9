/*
 * Connects the single WebView of web_body_component_layout to a WebBodyComponentItem. The item is
 * only stored: setContentItem sets no dirty bit and requests no rebind. executeBindings clears the
 * flags without touching the WebView, so whatever the WebView shows comes from code outside this
 * binding. onFieldChange can set bit 0x1 for slot 0 notifications, which leads to a pass that
 * again writes nothing.
 */
package com.torderex.sharedcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebBodyComponentItemBindingImpl extends WebBodyComponentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views; the one slot holds the tagged root.
        sViewsWithIds = null;
    }

    public WebBodyComponentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WebBodyComponentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, slot 0, matching the case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[0]
            );
        this.bodyWebview.setTag(null);
        setRootTag(root);
        // Sets 0x2 and requests a pass, and that pass only clears the flags.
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
        // 1 is the id of the contentItem variable
        if (1 == variableId) {
            setContentItem((com.torderex.sharedcode.ui.article.adapter.binders.WebBodyComponentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentItem(@Nullable com.torderex.sharedcode.ui.article.adapter.binders.WebBodyComponentItem ContentItem) {
        // Stores the item only. No registration, dirty bit or rebind follows, so getContentItem
        // returns the item but the view is unchanged.
        this.mContentItem = ContentItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentItem((com.torderex.sharedcode.ui.article.adapter.binders.WebBodyComponentItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentItem(com.torderex.sharedcode.ui.article.adapter.binders.WebBodyComponentItem ContentItem, int fieldId) {
        // 0: the whole item changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x1 and returns true, so the library schedules a pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits, so hasPendingBindings is false after this pass, yet no view is
            // written.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentItem
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Keeps one text view in step with a LoadMoreItem through dirty-flag bits guarded by the binding's
 * lock. setContentItem and invalidateAll set bits and request a rebind. executeBindings then takes
 * the bits, clears them under the lock, and writes the item's title, or null when there is no
 * item, into dateString. The views are found once in the constructor, and the binding tracks no
 * observable fields, so changes made to the item after it is set do not trigger a rebind.
 */
package com.torderex.sharedcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the item's title into dateString and nothing else.
 */
public class LoadMoreItemBindingImpl extends LoadMoreItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public LoadMoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 tells mapBindings to collect two views: bindings[0] is the FrameLayout
        // and bindings[1] the ViceTextView passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoadMoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[1]
            );
        this.dateLayout.setTag(null);
        this.dateString.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 0x2 is left, but executeBindings tests
                // the mask 0x3, so either bit causes a full rebind.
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
        // Id 1 is the contentItem variable, and any other id returns false to report that this
        // layout has no such variable.
        if (1 == variableId) {
            setContentItem((com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.LoadMoreItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentItem(@Nullable com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.LoadMoreItem ContentItem) {
        this.mContentItem = ContentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so a setContentItem arriving
            // during binding sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.LoadMoreItem contentItem = mContentItem;
        java.lang.String contentItemTitle = null;

        // After setContentItem(null), the flags are 0x1, the title stays null, and setText(null)
        // clears the label.
        if ((dirtyFlags & 0x3L) != 0) {



                if (contentItem != null) {
                    // read ContentItem.title
                    contentItemTitle = contentItem.title;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateString, contentItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ContentItem
        flag 1 (0x2L): null
    flag mapping end*/
}

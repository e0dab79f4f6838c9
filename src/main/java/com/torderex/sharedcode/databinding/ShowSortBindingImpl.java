/*
 * Writes a ShowSortItem's title into the sort button. setContentItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind; executeBindings snapshots the bits and, for either one, reads
 * the title and sets it as the button text. The item is not observed, so a title changed inside it
 * shows only after setContentItem is called again or the binding is invalidated.
 */
package com.torderex.sharedcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ShowSortItem;

public class ShowSortBindingImpl extends ShowSortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The frame is located by id at bindings index 2; the root layout (0) and the sort button
        // (1) are located by tag.
        sViewsWithIds.put(R.id.sort_button_frame, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2. Bit 0x1
     * marks a new item, 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ShowSortBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ShowSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved; bindings[0] is the root, so buttonLayout is the root
        // view itself.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
        );
        // Clears the tags that located the root and the button; the id-located frame is left as
        // is.
        this.buttonLayout.setTag(null);
        this.sortButton.setTag(null);
        setRootTag(root);
        // The first pass runs even without an item, setting the button text to null.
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
        // Id 1 is the only accepted variable; any other id returns false and changes nothing.
        if (1 == variableId) {
            setContentItem((ShowSortItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContentItem(@Nullable ShowSortItem ContentItem) {
        // Stored without a listener, so edits inside the item need another setContentItem or
        // invalidateAll to appear.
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
            // Snapshot and reset under the lock, so changes during binding set new bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentItemTitle = null;
        com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ShowSortItem contentItem = mContentItem;

        // Both bits fall inside 0x3, so a new item (0x1) or a full refresh (0x2) re-reads the
        // title.
        if ((dirtyFlags & 0x3L) != 0) {

            if (contentItem != null) {
                // read ContentItem.title
                contentItemTitle = contentItem.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item or title sets null as the button text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortButton, contentItemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, so no field change is ever handled.
        return false;
    }
}

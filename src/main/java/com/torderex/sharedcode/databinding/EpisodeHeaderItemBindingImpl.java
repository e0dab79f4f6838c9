/*
 * Keeps the heading and description text views in step with an EpisodeHeaderItem through a dirty
 * bit mask. setContentItem sets 0x1 and invalidateAll sets 0x2, and each then requests a rebind.
 * executeBindings takes and clears the mask under the lock and writes the item's title and dek
 * whenever either bit was set. The item is not observed, so edits to its fields show only after
 * setContentItem or invalidateAll is called again.
 */
package com.torderex.sharedcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;

public class EpisodeHeaderItemBindingImpl extends EpisodeHeaderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expression take slots 3 and 4, after the root and the two
        // text views in slots 0 to 2.
        sViewsWithIds.put(R.id.container_header, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public EpisodeHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root layout, both text views, the header container and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EpisodeHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the description and slot 1 the heading, the reverse of the argument order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[2]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // The root LinearLayout is kept in this class because the parent class has no field for
        // it; its tag is removed like those of the bound text views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewListDesc.setTag(null);
        this.textviewListHeading.setTag(null);
        setRootTag(root);
        // The first pass runs even with no item, setting both text views to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones mask with 0x2, which the 0x3 test in
                // executeBindings still catches.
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
        // Only id 1 is accepted; any other id leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setContentItem((com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.EpisodeHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentItem(@Nullable com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.EpisodeHeaderItem ContentItem) {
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
            // Snapshot and reset happen together under the lock, so a setContentItem during the
            // pass sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.EpisodeHeaderItem contentItem = mContentItem;
        java.lang.String contentItemDek = null;
        java.lang.String contentItemTitle = null;

        // Example: after setContentItem the mask is 0x1, and 0x1 & 0x3 = 0x1, so dek and title are
        // read; if the item is null both stay null and the views receive null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (contentItem != null) {
                    // read ContentItem.dek
                    contentItemDek = contentItem.dek;
                    // read ContentItem.title
                    contentItemTitle = contentItem.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewListDesc, contentItemDek);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewListHeading, contentItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ContentItem
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Shows a ForYouEditInterestsItem's title in the dateString view, which is the only view written.
 * setContentItem stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under a lock and writes the title when
 * either bit is set. The item is never registered as an observable, so no field slots are kept and
 * onFieldChange always reports no change. A later edit to the item's title therefore shows only
 * after setContentItem or invalidateAll.
 */
package com.torderex.sharedcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;

public class ForYouEditInterestsItemBindingImpl extends ForYouEditInterestsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Index 2 of the bindings array. Index 0 is the root and 1 the tagged text view, giving
        // the 3 slots passed in the public constructor.
        sViewsWithIds.put(R.id.edit_interests_container, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * -1 keeps every bit dirty until invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ForYouEditInterestsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ForYouEditInterestsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing in this binding is observed.
        super(bindingComponent, root, 0
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.dateString.setTag(null);
        // The base class does not expose the root FrameLayout, so it is held here only so its tag
        // can be cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Only id 1 is handled. Other ids return false.
        if (1 == variableId) {
            setContentItem((com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ForYouEditInterestsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentItem(@Nullable com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ForYouEditInterestsItem ContentItem) {
        // Unlike FeedItemBindingImpl there is no updateRegistration call, so the item's own change
        // events never reach this binding.
        this.mContentItem = ContentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 is the contentItem variable id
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any change that arrives mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ForYouEditInterestsItem contentItem = mContentItem;
        java.lang.String contentItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves contentItemTitle null, and that null is what gets passed to
                // setText.
                if (contentItem != null) {
                    // read contentItem.title
                    contentItemTitle = contentItem.title;
                }
        }
        // Uses the same mask as the read above, so the text is written on every pass that read the
        // title.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateString, contentItemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): contentItem
        flag 1 (0x2L): null
    flag mapping end*/
}

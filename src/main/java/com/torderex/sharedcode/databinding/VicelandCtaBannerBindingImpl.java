/*
 * Puts a VicelandCtaBanner's call-to-action text into the banner button. mapBindings fills a
 * three-slot array, and the constructor hands the button and the image to the parent while keeping
 * the root. executeBindings writes ctaText whenever the item is set or the binding is invalidated.
 * The item is not observed, so a change inside the same object needs another setContentItem call
 * to show.
 */
package com.torderex.sharedcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;

public class VicelandCtaBannerBindingImpl extends VicelandCtaBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageview_viceland_banner, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public VicelandCtaBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VicelandCtaBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, so the local field count is 0 and onFieldChange never asks
        // for a rebind.
        super(bindingComponent, root, 0
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.buttonCta.setTag(null);
        // Kept here because the parent has no root field; clearing its tag is its only use in this
        // class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the invalidate bit alone, and the 0x3
                // mask in executeBindings still matches that bit.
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
        // Only id 1, contentItem, is recognised; any other id leaves the binding unchanged and
        // returns false.
        boolean variableSet = true;
        // variable id 1: contentItem
        if (1 == variableId) {
            setContentItem((com.torderex.sharedcode.ui.widgets.views.VicelandCtaBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentItem(@Nullable com.torderex.sharedcode.ui.widgets.views.VicelandCtaBanner ContentItem) {
        this.mContentItem = ContentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the new item before the rebind is queued.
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
            // Taking a snapshot and clearing it under the lock means a change during binding
            // raises a new bit and another pass.
            mDirtyFlags = 0;
        }
        java.lang.String contentItemCtaText = null;
        com.torderex.sharedcode.ui.widgets.views.VicelandCtaBanner contentItem = mContentItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item passes null text, which clears the button label.
                if (contentItem != null) {
                    // read contentItem.ctaText
                    contentItemCtaText = contentItem.ctaText;
                }
        }
        // Example: the flags are 0x1 after setContentItem or 0x2 after invalidateAll, and both
        // give a nonzero result with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonCta, contentItemCtaText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentItem
        flag 1 (0x2L): null
    flag mapping end*/
}

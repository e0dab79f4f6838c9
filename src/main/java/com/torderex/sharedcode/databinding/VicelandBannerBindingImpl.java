/*
 * Fills the banner views from a VicelandBanner. mapBindings splits the inflated tree into a
 * ten-slot array, and the constructor hands nine named views to the parent while keeping the root
 * itself. executeBindings copies four strings from the item into the promotional, description,
 * title and tune-in text views. The item is not observed, so only setContentItem or invalidateAll
 * mark the binding dirty; later edits inside the same item object do not show until one of these
 * is called again. Flags are read and changed only in synchronized blocks on the binding.
 */
package com.torderex.sharedcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;

public class VicelandBannerBindingImpl extends VicelandBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No included layouts. Slots 5 to 9 go to views found only by id, because slots 0 to 4 hold
     * the root and the four bound text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageview_viceland_banner, 5);
        sViewsWithIds.put(R.id.gradient, 6);
        sViewsWithIds.put(R.id.imageview_channel, 7);
        sViewsWithIds.put(R.id.tune_in_button, 8);
        sViewsWithIds.put(R.id.tune_in_iv, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public VicelandBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the four text views at 1 to 4, and the id-only views at 5 to
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VicelandBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding registers no observable, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.torderex.sharedcode.ui.widgets.views.PercentageCropImageView) bindings[5]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[1]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[3]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            );
        // The parent exposes no root field, so the root RelativeLayout is kept here so its tag can
        // be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.promotionalTv.setTag(null);
        this.showDesc.setTag(null);
        this.titleTv.setTag(null);
        this.tuneInButtonTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with only the invalidate bit, which the
                // 0x3 mask in executeBindings still catches.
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
        // variable id 1: contentItem
        if (1 == variableId) {
            setContentItem((com.torderex.sharedcode.ui.displaypresentation.displaymodulepresentation.VicelandBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentItem(@Nullable com.torderex.sharedcode.ui.displaypresentation.displaymodulepresentation.VicelandBanner ContentItem) {
        // There is no updateRegistration here, so changes inside the same VicelandBanner instance
        // do not trigger a rebind by themselves.
        this.mContentItem = ContentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that contentItem changed, then queues the rebind.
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
            // Reading and clearing under one lock means a setContentItem call made during binding
            // leaves a new bit that schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String contentItemTuneInTitle = null;
        java.lang.String contentItemShowDescription = null;
        java.lang.String contentItemTitle = null;
        com.torderex.sharedcode.ui.displaypresentation.displaymodulepresentation.VicelandBanner contentItem = mContentItem;
        java.lang.String contentItemPromotional = null;

        // Either bit passes the mask: 0x2 after invalidateAll, 0x1 after setContentItem, and 0x3
        // when both happened before the frame.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four strings stay null, and the four text views are
                // cleared.
                if (contentItem != null) {
                    // read contentItem.tuneInTitle
                    contentItemTuneInTitle = contentItem.tuneInTitle;
                    // read contentItem.showDescription
                    contentItemShowDescription = contentItem.showDescription;
                    // read contentItem.title
                    contentItemTitle = contentItem.title;
                    // read contentItem.promotional
                    contentItemPromotional = contentItem.promotional;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Goes through the library's TextView adapter instead of calling setText directly; the
            // adapter leaves the view alone when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promotionalTv, contentItemPromotional);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showDesc, contentItemShowDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, contentItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tuneInButtonTv, contentItemTuneInTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentItem
        flag 1 (0x2L): null
    flag mapping end*/
}

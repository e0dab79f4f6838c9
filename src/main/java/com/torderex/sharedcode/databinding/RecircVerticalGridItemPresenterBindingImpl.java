/*
 * Wires the header text view, the list view and the root linear layout of the vertical grid list
 * layout into the binding, and keeps its dirty flags. It reserves no observable fields, so
 * onFieldChange always returns false. setContentItem only stores the presenter, and
 * executeBindings clears the flags without writing to any view.
 */
package com.torderex.sharedcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;

public class RecircVerticalGridItemPresenterBindingImpl extends RecircVerticalGridItemPresenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two id-mapped views take slots 1 and 2; slot 0 is the tagged container that is kept
        // in mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_tv, 1);
        sViewsWithIds.put(R.id.vertical_grid_rv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecircVerticalGridItemPresenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots cover indices 0 to 2, all of which are read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecircVerticalGridItemPresenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing in this binding is observed for changes.
        super(bindingComponent, root, 0
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag after mapBindings has used it to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and keeps hasPendingBindings true until the next
                // executeBindings.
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
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setContentItem((com.torderex.sharedcode.ui.article.adapter.presenters.RecircVerticalGridItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentItem(@Nullable com.torderex.sharedcode.ui.article.adapter.presenters.RecircVerticalGridItemPresenter ContentItem) {
        // No dirty bit is set and no rebind is requested, so storing a presenter changes no view.
        this.mContentItem = ContentItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields, no observable is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags to 0 makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentItem
        flag 1 (0x2L): null
    flag mapping end*/
}

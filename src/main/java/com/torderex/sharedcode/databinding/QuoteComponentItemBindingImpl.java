/*
 * Connects the views of the pull quote component layout to the fields of its binding, and keeps
 * the dirty-flag bookkeeping for its single variable. No binding expression writes to any view
 * here. executeBindings only clears the flags, and setContentItem only stores the item; it neither
 * registers the item for change callbacks nor requests a rebind. onFieldChange still handles local
 * field 0, setting bit 0x1 when an observable registered there reports a change.
 */
package com.torderex.sharedcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;

public class QuoteComponentItemBindingImpl extends QuoteComponentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The seven id-mapped views take slots 1 to 7; slot 0 is found through its layout tag,
        // which is why only quoteContainer has its tag cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.quote_tv, 2);
        sViewsWithIds.put(R.id.social_container, 3);
        sViewsWithIds.put(R.id.twitter_container, 4);
        sViewsWithIds.put(R.id.facebook_container, 5);
        sViewsWithIds.put(R.id.snapchat_container, 6);
        sViewsWithIds.put(R.id.instagram_container, 7);
    }

    public QuoteComponentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7, all of which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QuoteComponentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.quoteContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; any nonzero flag keeps hasPendingBindings true
                // until executeBindings runs.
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
            setContentItem((com.torderex.sharedcode.ui.article.adapter.binders.QuoteComponentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentItem(@Nullable com.torderex.sharedcode.ui.article.adapter.binders.QuoteComponentItem ContentItem) {
        // No dirty bit is set, so getContentItem returns the new item, but this call triggers no
        // rebind.
        this.mContentItem = ContentItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentItem((com.torderex.sharedcode.ui.article.adapter.binders.QuoteComponentItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentItem(com.torderex.sharedcode.ui.article.adapter.binders.QuoteComponentItem ContentItem, int fieldId) {
        // Only fieldId 0, a change to all properties, sets bit 0x1; any other property id returns
        // false.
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
        // Zeroing the flags under the lock makes hasPendingBindings return false; there are no
        // views to write.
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

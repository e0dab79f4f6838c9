/*
 * Binds a user-interest list item by copying the content item's title and description strings into
 * two text views. The data-binding library maps the inflated view tree into a fixed array, and the
 * constructor takes the views out of that array. Setting the item raises a dirty bit and asks for
 * a rebind, and so does a whole-object change reported by the item through its observable
 * registration. executeBindings later takes the bits under a lock and writes both texts together.
 * All flag reads and writes happen inside synchronized blocks on the binding.
 */
package com.torderex.sharedcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;

public class UserInterestItemBindingImpl extends UserInterestItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array.
     * Slots 0 to 2 hold the root and the two bound text views, so id-only views start at 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_video_image, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.radio_button, 5);
    }

    public UserInterestItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers slots 0 to 5: the root at 0, the title at 1, the description at 2, and the
        // three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserInterestItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the content item registered
        // in setContentItem.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.condensedLayout.setTag(null);
        this.descriptionTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Forces a first bind so the views show the initial, possibly null, item state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones starting value with
                // the invalidate bit alone, and the 0x3 mask in executeBindings still catches that
                // bit.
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
            setContentItem((com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.UserInterestItem) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than 1, which tells the caller this layout declares
            // no such variable.
            return variableSet;
    }

    public void setContentItem(@Nullable com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.UserInterestItem ContentItem) {
        // Moves the change listener from the previous item to the new one, so that notifications
        // from the new item reach onFieldChange as local field 0.
        updateRegistration(0, ContentItem);
        this.mContentItem = ContentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentItem((com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.UserInterestItem) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (field id 0) marks the item dirty; a notification for one
     * named property returns false and causes no rebind.
     */
    private boolean onChangeContentItem(com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.UserInterestItem ContentItem, int fieldId) {
        // field id 0: any property changed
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives while
            // binding runs sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentItemTitle = null;
        java.lang.String contentItemDescription = null;
        com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.UserInterestItem contentItem = mContentItem;

        // Example: right after construction the flags are 0x2, and setContentItem raises them to
        // 0x3; either bit passes this mask, so both texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, which clears the two text views.
                if (contentItem != null) {
                    // read contentItem.description
                    contentItemDescription = contentItem.description;
                    // read contentItem.title
                    contentItemTitle = contentItem.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.descriptionTv.setText(contentItemDescription);
            this.titleTv.setText(contentItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentItem
        flag 1 (0x2L): null
    flag mapping end*/
}

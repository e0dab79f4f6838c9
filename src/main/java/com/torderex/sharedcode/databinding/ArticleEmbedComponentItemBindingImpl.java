/*
 * Copies an embed item's contributor, header, title and image fields into the layout's views.
 * setContentItem registers the item as an observed field, sets dirty bit 0 and schedules a rebind.
 * executeBindings later takes and clears the dirty mask under the lock. If bit 0 or bit 1 is set,
 * it reads the item's fields and pushes them to three text views and the image adapter. A
 * whole-item change on the observed item comes back through onFieldChange, which sets the same bit
 * so the next pass refreshes everything.
 */
package com.torderex.sharedcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torderex.sharedcode.R;

public class ArticleEmbedComponentItemBindingImpl extends ArticleEmbedComponentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views without bound expressions are listed; mapBindings places the root (slot 0)
        // and the bound views (slots 1 to 4) from their binding tags.
        sViewsWithIds.put(R.id.image_frame, 5);
        sViewsWithIds.put(R.id.image_container, 6);
        sViewsWithIds.put(R.id.image_frame_rl, 7);
        sViewsWithIds.put(R.id.info_layout, 8);
        sViewsWithIds.put(R.id.bookmark_btn, 9);
    }

    public ArticleEmbedComponentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, bound views at 1 to 4, and id-only views at 5 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ArticleEmbedComponentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, reserved for the content item.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[1]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[3]
            );
        // Wipes the lookup tags on the root and bound views once they are resolved, before
        // setRootTag attaches this binding to the root.
        this.bodyContainer.setTag(null);
        this.contributorTv.setTag(null);
        this.imageviewVideoHeroImage.setTag(null);
        this.relatedHeaderTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-refresh flag; assigning it replaces any other pending
                // bits.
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
        // Variable id 1 is the content item; other ids return false to report that the layout has
        // no such variable.
        if (1 == variableId) {
            setContentItem((com.torderex.sharedcode.ui.article.adapter.binders.ArticleEmbedComponentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentItem(@Nullable com.torderex.sharedcode.ui.article.adapter.binders.ArticleEmbedComponentItem ContentItem) {
        // Registers the new item at local field 0, which also drops the listener on any previous
        // item; passing null just unregisters.
        updateRegistration(0, ContentItem);
        this.mContentItem = ContentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 1 to this binding's own listeners, then schedules a pass that will
        // act on dirty bit 0.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContentItem((com.torderex.sharedcode.ui.article.adapter.binders.ArticleEmbedComponentItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentItem(com.torderex.sharedcode.ui.article.adapter.binders.ArticleEmbedComponentItem ContentItem, int fieldId) {
        // Field id 0 is the whole-object change signal; any other property id returns false and
        // sets no dirty bit.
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
        String contentItemContributor = null;
        int contentItemPicProcType = 0;
        android.graphics.drawable.Drawable contentItemImageDrawable = null;
        java.lang.String contentItemImageUrl = null;
        boolean contentItemCrossFade = false;
        String contentItemHeader = null;
        android.text.SpannableString contentItemTitle = null;

        synchronized(this) {
            // Copy and zero the mask inside the lock so changes arriving during the pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torderex.sharedcode.ui.article.adapter.binders.ArticleEmbedComponentItem contentItem = mContentItem;
        // 0x3 covers bit 0 (item set or changed) and bit 1 (full refresh). For example, right
        // after construction the mask is 0x2, and 0x2 & 0x3 = 2, so the pass runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the locals keep their defaults, so the texts become null and
                // the image call gets null url and drawable, false and 0.
                if (contentItem != null) {
                    // read contentItem.contributor
                    contentItemContributor = contentItem.contributor;
                    // read contentItem.picProcType
                    contentItemPicProcType = contentItem.picProcType;
                    // read contentItem.imageDrawable
                    contentItemImageDrawable = contentItem.imageDrawable;
                    // read contentItem.imageUrl
                    contentItemImageUrl = contentItem.imageUrl;
                    // read contentItem.crossFade
                    contentItemCrossFade = contentItem.crossFade;
                    // read contentItem.header
                    contentItemHeader = contentItem.header;
                    // read contentItem.title
                    contentItemTitle = contentItem.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contributorTv, contentItemContributor);
            // Passes the item's url, drawable, cross-fade flag and type value to the image adapter
            // together in one call.
            com.torderex.sharedcode.utils.ViceBindingAdapter.loadImage(this.imageviewVideoHeroImage, contentItemImageUrl, contentItemImageDrawable, contentItemCrossFade, contentItemPicProcType);
            TextViewBindingAdapter.setText(this.relatedHeaderTv, contentItemHeader);
            TextViewBindingAdapter.setText(this.titleTv, contentItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentItem
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Shows a hero item's title, dek, section, date and contributor in five text views. setContentItem
 * stores the item, sets dirty bit 0 and schedules a rebind. executeBindings takes and clears the
 * mask under the lock, and when bit 0 or bit 1 is set it reads the five fields and writes them to
 * the views. The item is not registered as an observed field. Changes made inside it therefore
 * appear only after setContentItem or invalidateAll is called again.
 */
package com.torderex.sharedcode.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torderex.sharedcode.R;

public class ArticleHeroItemBindingImpl extends ArticleHeroItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 14 hold views found by id; mapBindings places the root at 0 and the bound
        // text views at 1 to 5 from their binding tags.
        sViewsWithIds.put(R.id.hero_detail_layout, 6);
        sViewsWithIds.put(R.id.meta_layout_portrait, 7);
        sViewsWithIds.put(R.id.section_container, 8);
        sViewsWithIds.put(R.id.underlineView, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.contributor_layout, 11);
        sViewsWithIds.put(R.id.contributor_by_tv, 12);
        sViewsWithIds.put(R.id.contributor_line, 13);
        sViewsWithIds.put(R.id.bookmark_btn, 14);
    }
    /**
     * Root LinearLayout, held here because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ArticleHeroItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ArticleHeroItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: the item is read on each pass but never watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[13]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[4]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[5]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[1]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        this.contributorTv.setTag(null);
        this.dateTv.setTag(null);
        this.dekTv.setTag(null);
        // The root comes from slot 0 and has its tag cleared alongside the bound views, before
        // setRootTag attaches this binding to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sectionTv.setTag(null);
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
            setContentItem((com.torderex.sharedcode.ui.article.adapter.binders.ArticleHeroItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentItem(@Nullable com.torderex.sharedcode.ui.article.adapter.binders.ArticleHeroItem ContentItem) {
        this.mContentItem = ContentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 1 to this binding's listeners, then asks for a pass that applies
        // dirty bit 0.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so change callbacks never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        SpannableString contentItemDek = null;
        java.lang.String contentItemDate = null;
        String contentItemContributor = null;
        SpannableString contentItemTitle = null;
        String contentItemSection = null;

        synchronized(this) {
            // Copy and zero the mask inside the lock so changes arriving during the pass set bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torderex.sharedcode.ui.article.adapter.binders.ArticleHeroItem contentItem = mContentItem;
        // Either a new item (0x1) or a full refresh (0x2) rereads all five fields. For example,
        // after setContentItem the mask is 0x1, and 0x1 & 0x3 = 1, so the views update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local stays null, so all five text views are cleared.
                if (contentItem != null) {
                    // read contentItem.dek
                    contentItemDek = contentItem.dek;
                    // read contentItem.contributor
                    contentItemContributor = contentItem.contributor;
                    // read contentItem.date
                    contentItemDate = contentItem.date;
                    // read contentItem.title
                    contentItemTitle = contentItem.title;
                    // read contentItem.section
                    contentItemSection = contentItem.section;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contributorTv, contentItemContributor);
            TextViewBindingAdapter.setText(this.dateTv, contentItemDate);
            TextViewBindingAdapter.setText(this.dekTv, contentItemDek);
            TextViewBindingAdapter.setText(this.sectionTv, contentItemSection);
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

/*
 * Wires the nine video_hero_item views into the binding and copies section, description,
 * contributor and title from a VideoHeroItem into four text views. Setting the item or calling
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the object lock, and if any bit is set it rewrites all four texts together. The
 * item's fields are read but not observed, so edits made inside an item that is already set show
 * only after setContentItem or invalidateAll runs again.
 */
package com.torderex.sharedcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;

public class VideoHeroItemBindingImpl extends VideoHeroItemBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Sends views that have an id but no binding expression to slots 5 to 8 of the bindings
        // array. Slots 0 to 4 are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.condensed_frame, 5);
        sViewsWithIds.put(R.id.condensed_meta_layout, 6);
        sViewsWithIds.put(R.id.section_container, 7);
        sViewsWithIds.put(R.id.underlineView, 8);
    }

    public VideoHeroItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: five tagged views (0 to 4) plus the four id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoHeroItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed. Each array slot is cast back to the type
        // the parent constructor expects in that position, with slot 0, layoutFrame, as the root.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[3]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[2]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.contributorTv.setTag(null);
        this.descriptionContent.setTag(null);
        this.heroTitleTextView.setTag(null);
        this.layoutFrame.setTag(null);
        this.sectionTv.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it instead of
        // building a new one.
        setRootTag(root);
        // Marks everything dirty so the first pass fills the texts, or clears them while no item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x2 is the full-refresh bit and on its own already
            // passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets callers set the item by variable id. Any other id returns false, so the caller can
        // tell the value was not applied.
        boolean variableSet = true;
        // 1 is the id of the contentItem variable
        if (1 == variableId) {
            setContentItem((com.torderex.sharedcode.ui.video.adapter.binders.VideoHeroItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentItem(@Nullable com.torderex.sharedcode.ui.video.adapter.binders.VideoHeroItem ContentItem) {
        this.mContentItem = ContentItem;
        synchronized(this) {
            // ORed so that a pending 0x2 full refresh is kept alongside the item bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1 before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setContentItem that races with this pass sets
            // its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxContentItemSection = null;
        android.text.SpannableString contentItemDescriptions = null;
        java.lang.String contentItemContributor = null;
        android.text.SpannableString contentItemTitle = null;
        // Read once into a local so all four texts come from the same item even if the field is
        // replaced meanwhile.
        com.torderex.sharedcode.ui.video.adapter.binders.VideoHeroItem contentItem = mContentItem;

        // Either bit passes this test. For example, flags 0x1 after setContentItem give 0x1 & 0x3
        // = 0x1, so all four fields are read again.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the four locals stay null and each text view is set to null,
                // which clears it.
                if (contentItem != null) {
                    androidxDatabindingViewDataBindingSafeUnboxContentItemSection = contentItem.section;
                    contentItemDescriptions = contentItem.description;
                    contentItemContributor = contentItem.contributor;
                    contentItemTitle = contentItem.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contributorTv, contentItemContributor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionContent, contentItemDescriptions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heroTitleTextView, contentItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionTv, androidxDatabindingViewDataBindingSafeUnboxContentItemSection);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is no change to report.
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentItem
        flag 1 (0x2L): null
    flag mapping end*/
}

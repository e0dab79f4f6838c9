/*
 * Binds a HeroVideoItem to a card that shows a hero image and two text lines. The constructor maps
 * six views from the root, clears their binding tags and schedules a first bind. The item is
 * observed in local slot 0, and setContentItem, setVariable and onFieldChange each set bits in
 * mDirtyFlags under the object's lock before a rebind is requested. executeBindings later takes
 * and clears those bits, reads the item's fields once, and uses the bits to decide whether to
 * reload the image, rewrite the texts, or do both.
 */
package com.torderex.sharedcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;

public class HeroVideoItemBindingImpl extends HeroVideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions get slots 4 and 5 of the bindings array,
        // which the constructor passes on as the meta info layout and the play button.
        sViewsWithIds.put(R.id.meta_info_layout, 4);
        sViewsWithIds.put(R.id.play_button, 5);
    }
    @NonNull
    private final com.torderex.sharedcode.ui.widgets.views.ViceTextView mboundView2;
    @NonNull
    private final com.torderex.sharedcode.ui.widgets.views.ViceTextView mboundView3;

    public HeroVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots in total: slots 0 to 3 come from views tagged by the layout, and slots
        // 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HeroVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only the content item is registered, in slot 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // Clearing the binding tags leaves the views' tag free for other uses once they have been
        // looked up.
        this.containerVideoItemRipple.setTag(null);
        this.imageviewVideoHeroImage.setTag(null);
        this.mboundView2 = (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view even if no item
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the "all" bit; both the 0x7 and 0x5 masks in executeBindings
                // include it, so the image and the texts are both rebound.
                mDirtyFlags = 0x4L;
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
        // Id 1 is the contentItem variable, the same id later passed to notifyPropertyChanged; any
        // other id returns false, so the caller knows the layout has no such variable.
        if (1 == variableId) {
            setContentItem((com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.HeroVideoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentItem(@Nullable com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.HeroVideoItem ContentItem) {
        // Moves the observed object in slot 0 to the new item, so property changes on this item,
        // not the previous one, reach onFieldChange.
        updateRegistration(0, ContentItem);
        this.mContentItem = ContentItem;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the pending bind is sure
            // to see it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentItem((com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.HeroVideoItem) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is a whole-object change and sets flag 0, which refreshes everything; field id 3
     * sets only flag 1. Example: a field-3 notice leaves dirty bits 0x2, so 0x2 & 0x7 reloads the
     * image, while 0x2 & 0x5 is 0 and the texts stay as they are.
     */
    private boolean onChangeContentItem(com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.HeroVideoItem ContentItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other field id sets no bit and returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a change that arrives during
            // the bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.HeroVideoItem ContentItem = mContentItem;
        android.graphics.drawable.Drawable contentItemImageDrawable = null;
        java.lang.String contentItemShowString = null;
        java.lang.String contentItemTitle = null;
        int contentItemPicProcType = 0;
        java.lang.String contentItemThumbnailUrl = null;
        boolean contentItemCrossFade = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null item, the locals keep their defaults: the texts become null, and
                // loadImage gets null sources, false and 0.
                if (ContentItem != null) {
                    // read contentItem.imageDrawable
                    contentItemImageDrawable = ContentItem.imageDrawable;
                    // read contentItem.thumbnailUrl
                    contentItemThumbnailUrl = ContentItem.getThumbnailUrl();
                    // read contentItem.picProcType
                    contentItemPicProcType = ContentItem.picProcType;
                    // read contentItem.showString
                    contentItemShowString = ContentItem.showString;
                    // read contentItem.title
                    contentItemTitle = ContentItem.title;
                    // read contentItem.crossFade
                    contentItemCrossFade = ContentItem.crossFade;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the URL together with the fallback drawable, the cross-fade switch and
            // picProcType, all read from the same snapshot.
            com.torderex.sharedcode.utils.ViceBindingAdapter.loadImage(this.imageviewVideoHeroImage, contentItemThumbnailUrl, contentItemImageDrawable, contentItemCrossFade, contentItemPicProcType);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The text views are skipped when only flag 1 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contentItemShowString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, contentItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentItem
        flag 1 (0x2L): contentItem field 3
        flag 2 (0x4L): null
    flag mapping end*/
}

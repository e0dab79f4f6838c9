/*
 * Fills the condensed lockup views from a ContentLockupItemCondensed and keeps them current as the
 * item changes. Replacing the item, or a change reported by it, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then swaps the bits out under the object lock and writes only
 * what those bits cover. Beyond the texts, image, duration and lock state, each full pass applies
 * the item's text color to the title, dek and episode texts and paints the divider with the item's
 * divider color. Bit 0x2 alone refreshes only the lock state.
 */
package com.torderex.sharedcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;

public class ContentLockupCondensedBindingImpl extends ContentLockupCondensedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 13 hold the untagged views that are found by ID. Slots 0 to 8 go to the nine
        // tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_video_image, 9);
        sViewsWithIds.put(R.id.info_layout, 10);
        sViewsWithIds.put(R.id.image_frame, 11);
        sViewsWithIds.put(R.id.image_frame_rl, 12);
        sViewsWithIds.put(R.id.bottom_border_condensed, 13);
    }

    public ContentLockupCondensedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 14: nine tagged views plus five views looked up by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ContentLockupCondensedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, used by the content item at slot 0. Each
        // bindings index must match its parameter; for example, bindings[0] is the root
        // FrameLayout and bindings[6] is the divider.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[13]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (com.torderex.sharedcode.ui.widgets.views.PlayDurationWidgetView) bindings[5]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[8]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[1]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[2]
            );
        // mapBindings needed these tags only to locate the views. Clearing them leaves the tags
        // empty.
        this.channelText.setTag(null);
        this.condensedLayout.setTag(null);
        this.dekTextview.setTag(null);
        this.divider.setTag(null);
        this.imageviewVideoHeroImage.setTag(null);
        this.playDurationWidget.setTag(null);
        this.readTime.setTag(null);
        this.textviewEpisodeText.setTag(null);
        this.titleTextview.setTag(null);
        // Stores this binding on the root view so bind on that view can return it. invalidateAll
        // then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4, which passes both the 0x5 and 0x7 tests, so
                // the next pass rewrites every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true right after construction, since the field starts as all ones and
            // invalidateAll leaves it at 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the ContentItem variable
        if (1 == variableId) {
            // Only id 1 is accepted, and any other id returns false. A non-null value of another
            // type makes the cast throw ClassCastException.
            setContentItem((com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ContentLockupItemCondensed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentItem(@Nullable com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ContentLockupItemCondensed ContentItem) {
        // Shifts the slot-0 listener from the previous item to this one, so the new item's
        // property changes reach onFieldChange. A null item leaves nothing observed.
        updateRegistration(0, ContentItem);
        this.mContentItem = ContentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces a change of property 1, the same id setVariable uses for the item.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot. A true return means a dirty bit was set and a
                // rebind follows.
                return onChangeContentItem((com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ContentLockupItemCondensed) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentItem(com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ContentLockupItemCondensed ContentItem, int fieldId) {
        // field id 0 means that every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            // Property 2 marks only 0x2, which limits the next pass to the lock state. Any other
            // property id is ignored and returns false.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under one lock keeps any bit set after this point for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int contentItemDividerColor = 0;
        java.lang.String contentItemChannelName = null;
        boolean contentItemCrossFade = false;
        int contentItemPicProcType = 0;
        int contentItemTextColor = 0;
        java.lang.String contentItemDeck = null;
        android.text.SpannableString contentItemTitle = null;
        com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ContentLockupItemCondensed contentItem = mContentItem;
        android.graphics.drawable.Drawable contentItemImageDrawable = null;
        java.lang.String contentItemDuration = null;
        java.lang.String contentItemImageUrl = null;
        boolean contentItemLocked = false;
        java.lang.String contentItemReadTime = null;
        java.lang.String contentItemShowMetaString = null;

        // Example: dirtyFlags 0x2 passes this 0x7 test but not the 0x5 test below, so only
        // getLocked is read. With 0x1 or 0x4, every field is read.
        if ((dirtyFlags & 0x7L) != 0) {
                // For a null item every local keeps its default: null text, 0 colors and type, and
                // false flags.
                if ((dirtyFlags & 0x5L) != 0 && contentItem != null) {
                    // read ContentItem.dividerColor
                    contentItemDividerColor = contentItem.dividerColor;
                    // read ContentItem.channelName
                    contentItemChannelName = contentItem.channelName;
                    // read ContentItem.crossFade
                    contentItemCrossFade = contentItem.crossFade;
                    // read ContentItem.picProcType
                    contentItemPicProcType = contentItem.picProcType;
                    // read ContentItem.textColor
                    contentItemTextColor = contentItem.textColor;
                    // read ContentItem.deck
                    contentItemDeck = contentItem.deck;
                    // read ContentItem.title
                    contentItemTitle = contentItem.title;
                    // read ContentItem.imageDrawable
                    contentItemImageDrawable = contentItem.imageDrawable;
                    // read ContentItem.duration
                    contentItemDuration = contentItem.duration;
                    // read ContentItem.imageUrl
                    contentItemImageUrl = contentItem.imageUrl;
                    // read ContentItem.readTime
                    contentItemReadTime = contentItem.readTime;
                    // read ContentItem.showMetaString
                    contentItemShowMetaString = contentItem.showMetaString;
                }
                if (contentItem != null) {
                    // read ContentItem.locked
                    contentItemLocked = contentItem.getLocked();
                }
        }
        // With a null item, text color 0 makes the three texts fully transparent, and a divider
        // color of 0 gives a transparent divider, because 0 has a zero alpha byte.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelText, contentItemChannelName);
            this.dekTextview.setTextColor(contentItemTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dekTextview, contentItemDeck);
            // convertColorToDrawable wraps the color int in a ColorDrawable, so the divider shows
            // a flat fill of that color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(contentItemDividerColor));
            com.torderex.sharedcode.utils.ViceBindingAdapter.loadImage(this.imageviewVideoHeroImage, contentItemImageUrl, contentItemImageDrawable, contentItemCrossFade, contentItemPicProcType);
            com.torderex.sharedcode.utils.ViceBindingAdapter.setDuration(this.playDurationWidget, contentItemDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readTime, contentItemReadTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewEpisodeText, contentItemShowMetaString);
            this.textviewEpisodeText.setTextColor(contentItemTextColor);
            this.titleTextview.setTextColor(contentItemTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextview, contentItemTitle);
        }
        // Runs for every dirty bit, so each pass rewrites the lock state. With a null item the
        // lock state becomes false.
        if ((dirtyFlags & 0x7L) != 0) {
            com.torderex.sharedcode.utils.ViceBindingAdapter.setLocked(this.playDurationWidget, contentItemLocked);
        }
    }
    /**
     * Begins with all bits set. invalidateAll in the constructor reduces this to 0x4 before the
     * first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ContentItem
        flag 1 (0x2L): ContentItem field 2
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

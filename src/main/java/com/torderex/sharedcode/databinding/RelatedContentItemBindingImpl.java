/*
 * Binds a RelatedContentItem to a related-content card: a channel-colour divider, channel and
 * title texts, a thumbnail image and a play-duration widget. Setters and change callbacks only
 * record work as bits in mDirtyFlags and ask for a rebind, and executeBindings later reads the
 * item and pushes its values into the views. Bit 0x1 means a new item or a field-0 change, bit 0x2
 * means a field-2 change, and bit 0x4 means everything is stale. The item is observed through slot
 * 0, so changes it reports refresh the card without another setContentItem call.
 */
package com.torderex.sharedcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.RelatedContentItem;

public class RelatedContentItemBindingImpl extends RelatedContentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4. It is
     * read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public RelatedContentItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six views into an array indexed 0 to 5, which the private
        // constructor casts in that order; with no includes and no id map, each view is located by
        // its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RelatedContentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, the one updateRegistration(0, ...) uses in
        // setContentItem; bindings[0] is the CardView, so the card container is also the root
        // view.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[5]
                , (com.torderex.sharedcode.ui.widgets.views.PlayDurationWidgetView) bindings[2]
        );
        // The tags were only needed by mapBindings to find the views, so they are cleared once the
        // fields hold them.
        this.articleDividerViewChannelColor.setTag(null);
        this.containerRelatedContent.setTag(null);
        this.contentChannel.setTag(null);
        this.contentImage.setTag(null);
        this.contentTitle.setTag(null);
        this.playDurationWidget.setTag(null);
        setRootTag(root);
        // Forces a first full pass even before an item is set; with no item, the texts get null,
        // the channel colour 0 and the lock flag false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 overlaps both masks in executeBindings (0x4 & 0x5 = 4, 0x4 & 0x7 = 4), so a full
            // invalidation refreshes every view, including the lock state.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial -1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable accepted, the same id passed to notifyPropertyChanged; other
        // ids return false and leave the binding unchanged, while a wrong object type under id 1
        // fails the cast.
        if (1 == variableId) {
            setContentItem((RelatedContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContentItem(@Nullable RelatedContentItem ContentItem) {
        // Runs before the field is assigned so slot 0 stops listening to the previous item and
        // listens to the new one instead.
        updateRegistration(0, ContentItem);
        this.mContentItem = ContentItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that the item changed, then executeBindings is scheduled
        // rather than run immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; a report for any other slot returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeContentItem((com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.RelatedContentItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentItem(RelatedContentItem ContentItem, int fieldId) {
        // Field id 0 sets 0x1 for a full card refresh; field id 2 sets only 0x2, which refreshes
        // just the lock state. Any other id returns false and is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String contentItemThumbnailUrl = null;
        String contentItemChannelName = null;
        android.graphics.drawable.Drawable contentItemChannelColorDrawable = null;
        java.lang.String contentItemPlayDuration = null;
        int contentItemPicProcType = 0;
        int contentItemChannelColor = 0;
        boolean contentItemLocked = false;
        android.graphics.drawable.Drawable contentItemImageDrawable = null;
        java.lang.String contentItemTitle = null;
        boolean contentItemCrossFade = false;
        com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.RelatedContentItem contentItem = mContentItem;

        // 0x7 covers all three bits; when none is set, nothing is read or written.
        if ((dirtyFlags & 0x7L) != 0) {

            // Only bits 0x1 and 0x4 re-read the display fields; for a field-2 change alone
            // (dirtyFlags 0x2), 0x2 & 0x5 is 0, so this read and the matching view updates are
            // skipped.
            if ((dirtyFlags & 0x5L) != 0) {
                if (contentItem != null) {
                    // read ContentItem.imageDrawable
                    contentItemImageDrawable = contentItem.imageDrawable;
                    // read ContentItem.thumbnailUrl
                    contentItemThumbnailUrl = contentItem.thumbnailUrl;
                    // read ContentItem.picProcType
                    contentItemPicProcType = contentItem.picProcType;
                    // read ContentItem.channelName
                    contentItemChannelName = contentItem.channelName;
                    // read ContentItem.channelColorDrawable
                    contentItemChannelColorDrawable = contentItem.channelColorDrawable;
                    // read ContentItem.playDuration
                    contentItemPlayDuration = contentItem.playDuration;
                    // read ContentItem.channelColor
                    contentItemChannelColor = contentItem.channelColor;
                    // read ContentItem.title
                    contentItemTitle = contentItem.title;
                    // read ContentItem.crossFade
                    contentItemCrossFade = contentItem.crossFade;
                }
            }

            // The lock state is read for any dirty bit, so all three triggers refresh it.
            if (contentItem != null) {
                // read ContentItem.locked
                contentItemLocked = contentItem.getLocked();
            }
        }
        // A null item reaches these setters as null drawables, null text and colour 0, replacing
        // whatever a previous item showed.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.articleDividerViewChannelColor, contentItemChannelColorDrawable);

            this.contentChannel.setTextColor(contentItemChannelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentChannel, contentItemChannelName);
            // URL, drawable, cross-fade flag and picProcType all go to loadImage in one call, so
            // any of them changing passes the full set again.
            com.torderex.sharedcode.utils.ViceBindingAdapter.loadImage(this.contentImage, contentItemThumbnailUrl, contentItemImageDrawable, contentItemCrossFade, contentItemPicProcType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTitle, contentItemTitle);
            com.torderex.sharedcode.utils.ViceBindingAdapter.setDuration(this.playDurationWidget, contentItemPlayDuration);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the wider 0x7 mask, so a field-2 change updates only the widget's lock state
            // and leaves texts and image untouched.
            com.torderex.sharedcode.utils.ViceBindingAdapter.setLocked(this.playDurationWidget, contentItemLocked);
        }
    }
}

/*
 * Concrete binding for shows_item that pushes a ShowsItem's image and four strings into a card.
 * The constructor maps fourteen slots, eight of which are id-only views listed in sViewsWithIds,
 * then schedules a first bind. It observes no object (the local field count is 0 and onFieldChange
 * always returns false), so the views change only when setContentItem or invalidateAll sets a
 * dirty bit and requests a rebind. executeBindings then takes those bits and rewrites all five
 * bound views together.
 */
package com.torderex.sharedcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;

public class HorizontalShowItemBindingImpl extends HorizontalShowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id-only views get slots 6 to 13, after the tagged views in slots 0 to 5.
        sViewsWithIds.put(R.id.container_card, 6);
        sViewsWithIds.put(R.id.container_shows_image, 7);
        sViewsWithIds.put(R.id.info_layout, 8);
        sViewsWithIds.put(R.id.info_layout_body, 9);
        sViewsWithIds.put(R.id.show_channel_logo, 10);
        sViewsWithIds.put(R.id.dummy_view, 11);
        sViewsWithIds.put(R.id.info_button_frame, 12);
        sViewsWithIds.put(R.id.info_button, 13);
    }

    public HorizontalShowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots in total: six tagged views plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HorizontalShowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. The slot order does not follow the parameter order: for example,
        // bindings[2] becomes vicetextviewShowTitle and bindings[5] becomes showDescription.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[5]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[4]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[3]
            , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[2]
            );
        // Only the tagged views in slots 0 to 5 carry binding tags that need clearing; the id-only
        // views are left alone.
        this.cardView.setTag(null);
        this.imageviewShowsImage.setTag(null);
        this.showDescription.setTag(null);
        this.textviewEpisodeText.setTag(null);
        this.vicetextviewShowTime.setTag(null);
        this.vicetextviewShowTitle.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame binds even before an item is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the "all" bit; it falls inside the 0x3 mask, so every view is
                // written.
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
        // Id 1 is contentItem; any other id returns false.
        if (1 == variableId) {
            setContentItem((com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ShowsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentItem(@Nullable com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ShowsItem ContentItem) {
        // No updateRegistration happens here, so edits made inside a ShowsItem after it is set do
        // not show until setContentItem or invalidateAll is called again.
        this.mContentItem = ContentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed slots, so no field change can ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set during binding trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ShowsItem ContentItem = mContentItem;
        java.lang.String contentItemEpisodesString = null;
        android.graphics.drawable.Drawable contentItemThumbnailDrawable = null;
        int contentItemPicProcType = 0;
        java.lang.String contentItemShowTime = null;
        java.lang.String contentItemTitle = null;
        java.lang.String contentItemSummary = null;
        boolean contentItemCrossFade = false;
        java.lang.String contentItemThumbnailUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every local at its default, so the texts are cleared and
                // loadImage gets null sources, false and 0.
                if (ContentItem != null) {
                    // read contentItem.episodesString
                    contentItemEpisodesString = ContentItem.episodesString;
                    // read contentItem.thumbnailDrawable
                    contentItemThumbnailDrawable = ContentItem.thumbnailDrawable;
                    // read contentItem.picProcType
                    contentItemPicProcType = ContentItem.picProcType;
                    // read contentItem.showTime
                    contentItemShowTime = ContentItem.showTime;
                    // read contentItem.title
                    contentItemTitle = ContentItem.title;
                    // read contentItem.summary
                    contentItemSummary = ContentItem.summary;
                    // read contentItem.crossFade
                    contentItemCrossFade = ContentItem.crossFade;
                    // read contentItem.thumbnailUrl
                    contentItemThumbnailUrl = ContentItem.thumbnailUrl;
                }
        }
        // All five views share one mask. Example: setContentItem leaves 0x1, 0x1 & 0x3 is not 0,
        // so the image and all four texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            com.torderex.sharedcode.utils.ViceBindingAdapter.loadImage(this.imageviewShowsImage, contentItemThumbnailUrl, contentItemThumbnailDrawable, contentItemCrossFade, contentItemPicProcType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showDescription, contentItemSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewEpisodeText, contentItemEpisodesString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vicetextviewShowTime, contentItemShowTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vicetextviewShowTitle, contentItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentItem
        flag 1 (0x2L): null
    flag mapping end*/
}

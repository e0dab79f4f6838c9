/*
 * Shows one show as a poster-shaped grid card. bindContent finds the show, either a bare Show or a
 * CollectionItem that wraps one, and sizes the card so three fit across the screen. It then picks
 * a 2:3 thumbnail URL or a placeholder drawable with title text, and hands itself to the data
 * binding, which reads the public fields. A tap posts a ListItemOnClickEvent with the model and
 * the feed bundle on the default EventBus. onViewRecycled cancels the Glide load into the image
 * view.
 */
package com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Channel;
import com.torderex.sharedcode.data.models.CollectionItem;
import com.torderex.sharedcode.data.models.Contributor;
import com.torderex.sharedcode.data.models.Show;
import com.torderex.sharedcode.data.models.Topic;
import com.torderex.sharedcode.databinding.GridShowItemBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.FeedItemInterface;
import com.torderex.sharedcode.utils.EventBus.ListItemOnClickEvent;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PickProcFormatter;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class GridShowItem extends FrameLayout implements ContentBinder, FeedItemInterface {

    public String title;
    public String url;
    public String summary;
    public String thumbnailUrl;
    public Channel channel;
    public Topic primary_topic;
    public Contributor contributor;
    /**
     * No shown method changes these two fields, so they keep these defaults.
     */
    public boolean crossFade = true;
    public int picProcType = PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_WIDTH_HEIGHT_WEBP;
    Bundle mFeedContextBundle;
    Show show;
    String showId;
    GridShowItemBinding showItemBinding;
    /**
     * Set only in init, from the constructor's bundle. A later bind never resets it.
     */
    boolean showPromoText = false;
    public Drawable thumbnailDrawable;
    /**
     * Nothing shown sets this to false, so every tap fires the click event.
     */
    boolean shouldFireClick = true;
    boolean hasSetSize = false;

    public GridShowItem(Context context, Bundle feedContextBundle) {
        super(context);
        init(context, feedContextBundle);
    }

    private void init(Context context, Bundle feedContextBundle) {
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
        showItemBinding = GridShowItemBinding.inflate(LayoutInflater.from(context), this, true);
        mFeedContextBundle = feedContextBundle;

        if (mFeedContextBundle != null) {
            // If the bundle, EXTRA_DATA or the showPromoText key is missing, showPromoText stays
            // false.
            Bundle extraData = mFeedContextBundle.getBundle("EXTRA_DATA");
            if (extraData != null) {
                if (extraData.getBoolean("showPromoText", false)) {
                    showPromoText = true;
                }
            }
        }


    }

    @Override
    public void bindContent(
            int itemType,
            final Object item,
            Bundle feedContextBundle,
            final int modelPosition,
            PreferenceManager preferencesManager,
            AdobePassDelegate adobePassDelegate,
            AnalyticsManager analyticsManager,
            ActivityManager activityManager,
            LocaleManager localeManager
    ) {

        // Replaces the constructor's bundle, so click events carry the bundle from the latest
        // bind.
        this.mFeedContextBundle = feedContextBundle;
        // Must run before setContentItem so the binding reads fields already updated for this
        // item. A non-BaseViceModel item throws ClassCastException here.
        final BaseViceModel model = setInstanceData((BaseViceModel) item);
        this.showItemBinding.setContentItem(this);


        // The listener is replaced on every bind and captures this bind's model and position, so a
        // recycled cell reports its current item. The model is null when no Show was resolved.
        setOnClickListener(view -> {
            if (shouldFireClick) {
                fireClickEvent(model, view, modelPosition);
            }
        });


    }

    @Override
    public void onViewRecycled() {
        if (showItemBinding != null) {
            // Stops any pending load and frees the bitmap, so a reused cell does not briefly show
            // the previous poster.
            Glide.with(this).clear(showItemBinding.imageviewShowsImage);
        }
    }


    private boolean isViewOverlapping(View firstView, View secondView) {
        return firstView.getBottom() > secondView.getTop();
    }


    @Override
    public void fireClickEvent(BaseViceModel model, View view, int position) {
        Timber.d("EventBusSend fireEvent");
        // The view and position arguments are ignored. Only the model and the stored bundle go
        // into the event.
        EventBus.getDefault().post(new ListItemOnClickEvent(model, mFeedContextBundle));


    }

    @Override
    public BaseViceModel getModel() {
        // The show from the last bind, or null if that item held none.
        return this.show;
    }

    private BaseViceModel setInstanceData(BaseViceModel baseViceModel) {
        // Four 15dp margins are taken off the screen width, and the rest is split in three,
        // truncating. If dpToPx(15) gives 45 on a 1080px screen, the total is 180, cardWidth is
        // (1080-180)/3 = 300 and cardHeight is 450 (2:3 ratio).
        int margin = ViewHelper.dpToPx(15);
        int totalMargin = (margin) * 4;
        int cardWidth = (ViewHelper.getScreenWidth() - totalMargin) / 3;
        int cardHeight = (int) (cardWidth * 1.5f);
        showItemBinding.containerShowsImage.getLayoutParams().width = cardWidth;
        showItemBinding.containerShowsImage.getLayoutParams().height = cardHeight;
        // Only the image view's width is set. Its height is left to the layout.
        showItemBinding.imageviewShowsImage.getLayoutParams().width = cardWidth;
        showItemBinding.cardView.getLayoutParams().width = cardWidth;
        showItemBinding.cardView.getLayoutParams().height = cardHeight;
        showItemBinding.containerCard.getLayoutParams().width = cardWidth;
        showItemBinding.containerCard.getLayoutParams().height = cardHeight;
        hasSetSize = true;

        // Clears what the previous bind left, so a recycled cell shows no stale show, URL,
        // drawable or placeholder.
        this.show = null;
        this.thumbnailUrl = null;
        this.thumbnailDrawable = null;
        showItemBinding.placeholderText.setVisibility(GONE);

        if (baseViceModel instanceof CollectionItem) {
            CollectionItem item = (CollectionItem) baseViceModel;
            if (item.getRecord() != null && item.getRecord() instanceof Show) {
                this.show = (Show) item.getRecord();
            }
        } else if (baseViceModel instanceof Show) {
            this.show = (Show) baseViceModel;
        }

        if (this.show != null) {
            this.showId = this.show.getId();
            // Prefers the 2:3 thumbnail. Without it, the title placeholder and drawable show only
            // if the show's channel has a slug. Otherwise both image sources stay null and the
            // placeholder stays hidden.
            if (this.show.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_2_3) != null) {
                this.thumbnailUrl = this.show.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_2_3);
            } else if (this.show.getChannel() != null && this.show.getChannel().getSlug() != null) {
                showItemBinding.placeholderText.setVisibility(VISIBLE);
                showItemBinding.placeholderText.setText(this.show.getTitle());
                this.thumbnailDrawable = ContextCompat.getDrawable(getContext(), R.drawable.empty_show_placeholder);
            }
        }

        // Returns the resolved show, not the argument, so a tap on a wrapped item reports the
        // inner Show.
        return this.show;
    }

    /**
     * Empties the image view through ViewHelper and drops the URL. thumbnailDrawable is left as it
     * is.
     */
    public void clearImage() {
        if (showItemBinding != null && showItemBinding.imageviewShowsImage != null) {
            ViewHelper.clearImage(getContext(), showItemBinding.imageviewShowsImage);
        }
        this.thumbnailUrl = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
}

/*
 * Renders one playlist card in a condensed, standard or wide layout and fills it from a
 * collection, video or article model. bindContent clears the view, picks a layout from the
 * condensed flag, span size and orientation, and inflates it. It then calls setModel, which
 * derives the title, thumbnail URL and count text; the layout reads these public fields once
 * setContentItem hands it this view. Which binding field is non-null drives every later choice:
 * thumbnail crop, margins and the delayed image resize. A click posts a ListItemOnClickEvent
 * carrying the model and the latest feed context bundle.
 */
package com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.data.models.Article;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Collection;
import com.torderex.sharedcode.data.models.CollectionItem;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.databinding.PlaylistItemBinding;
import com.torderex.sharedcode.databinding.PlaylistItemCondensedBinding;
import com.torderex.sharedcode.databinding.PlaylistItemWideBinding;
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

public class PlaylistItem extends FrameLayout implements ContentBinder, FeedItemInterface {

    PlaylistItemBinding playlistItemBinding;
    PlaylistItemWideBinding playlistItemWideBinding;
    PlaylistItemCondensedBinding playlistItemCondensedBinding;
    BaseViceModel model;
    public String title;
    public String thumbnailUrl;
    public Drawable imageDrawable;
    public SpannableString buttonText;
    public boolean crossFade = false;
    Collection embeddedCollection;
    String buttonString = "";
    String actionString = "";
    Bundle mFeedContextBundle;
    int spanSize;
    boolean isCondensedDisplay = false;
    public int picProcType = PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_WIDTH_HEIGHT_JPEG;

    public PlaylistItem(Context context, Bundle feedContextBundle) {
        super(context);
        init(context, feedContextBundle);
    }

    public PlaylistItem(Context context, AttributeSet attrs, Bundle feedContextBundle) {
        super(context, attrs);
        init(context, feedContextBundle);
    }

    private void init(Context context, Bundle feedContextBundle) {
        mFeedContextBundle = feedContextBundle;
        // Read only once, at construction, so a later bundle passed to bindContent never switches
        // a view into or out of condensed mode.
        isCondensedDisplay = feedContextBundle.getBoolean("isCondensedDisplay", false);
    }

    @Override
    public void bindContent(int presentationType, final Object model, Bundle feedContextBundle, final int position, PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager) {
        mFeedContextBundle = feedContextBundle;
        // A missing key counts as span 1, which selects the standard layout.
        spanSize = feedContextBundle.getInt("spanSize", 1);

        // Recycled views are bound again, so the old layout is dropped first to keep layouts from
        // stacking inside this frame.
        this.removeAllViews();
        if (isCondensedDisplay) {
            playlistItemCondensedBinding = PlaylistItemCondensedBinding.inflate(LayoutInflater.from(getContext()), this, true);
            playlistItemBinding = null;
            playlistItemWideBinding = null;
        } else if (spanSize == 1 || ViewHelper.isPortrait()) {
            playlistItemBinding = PlaylistItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
            playlistItemWideBinding = null;
            playlistItemCondensedBinding = null;
        } else if (spanSize == 2) {
            playlistItemWideBinding = PlaylistItemWideBinding.inflate(LayoutInflater.from(getContext()), this, true);
            playlistItemBinding = null;
            playlistItemCondensedBinding = null;
        }

        // Must run after inflation, because setModel picks the thumbnail crop and margins by
        // checking which binding is non-null.
        this.setModel((BaseViceModel) model);

        // Binding happens after setModel so the layout reads the title, thumbnail and button
        // fields already filled in.
        if (playlistItemBinding != null) {
            playlistItemBinding.setContentItem(this);
        } else if (playlistItemWideBinding != null) {
            playlistItemWideBinding.setContentItem(this);
        } else if (playlistItemCondensedBinding != null) {
            playlistItemCondensedBinding.setContentItem(this);
        }

        // Sets the image height from its layout width after a 1200 ms delay, so standard images
        // get 16:9 (width 320 gives height 180) and wide images get 10:3 (width 1000 gives height
        // 300). Condensed images are left as they are.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (playlistItemBinding != null) {
                    int imageWidth = playlistItemBinding.image.getLayoutParams().width;
                    playlistItemBinding.image.getLayoutParams().height = (int) (imageWidth * 0.5625f);
                    playlistItemBinding.image.requestLayout();
                } else if (playlistItemWideBinding != null) {
                    int imageWidth = playlistItemWideBinding.image.getLayoutParams().width;
                    playlistItemWideBinding.image.getLayoutParams().height = (int) (imageWidth * 0.3f);
                    playlistItemWideBinding.image.requestLayout();
                }
            }
        }, 1200);

        // The listener captures this bind's model and position, so a recycled view reports
        // whatever was bound last.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                fireClickEvent((BaseViceModel) model, v, position);
            }
        });
    }

    @Override
    public void onViewRecycled() {

    }

    /**
     * Only the model and the stored bundle go into the event; the view and position arguments are
     * not included.
     */
    @Override
    public void fireClickEvent(BaseViceModel model, View view, int position) {
        EventBus.getDefault().post(new ListItemOnClickEvent(model, mFeedContextBundle));
    }

    @Override
    public BaseViceModel getModel() {
        return model;
    }

    private void setModel(BaseViceModel model) {
        this.model = model;

        // On phones the standard and wide cards get an 8 dp bottom margin. The cast requires the
        // card's layout params to be FrameLayout.LayoutParams.
        if (!ViewHelper.isTablet()) {
            if (this.playlistItemBinding != null) {
                ((FrameLayout.LayoutParams) this.playlistItemBinding.cardView.getLayoutParams()).setMargins(0, 0, 0, ViewHelper.dpToPx(8.0F));
            } else if (this.playlistItemWideBinding != null) {
                ((FrameLayout.LayoutParams) this.playlistItemWideBinding.cardView.getLayoutParams()).setMargins(0, 0, 0, ViewHelper.dpToPx(8.0F));
            }
        }

        // Clears values from an earlier bind so a model without a title or button text does not
        // show the previous item's.
        buttonText = null;
        title = null;
        actionString = "";

        // A collection item wraps another record: its button text becomes the action string, and
        // the wrapped record is what the type checks below inspect. The field this.model still
        // holds the wrapper.
        if (model instanceof CollectionItem) {
            CollectionItem collectionItem = (CollectionItem) model;
            if (collectionItem.getButton_text() != null) {
                actionString = collectionItem.getButton_text();
            }
            model = collectionItem.getRecord();
        }

        // The crop follows the layout: standard uses 16:9, wide uses 10:3, and the remaining case
        // (condensed) uses 1:1.
        if (model instanceof Video) {

            Video video = (Video) model;

            if (video.getTitle() != null) {
                // Titles may contain HTML entities or tags, so they are turned into plain text.
                title = Html.fromHtml(video.getTitle()).toString();
            }

            if (playlistItemBinding != null) {
                thumbnailUrl = video.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9);
            } else if (playlistItemWideBinding != null) {
                thumbnailUrl = video.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_10_3);
            } else {
                thumbnailUrl = video.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_1_1);
            }
            // buttonText was reset to null above, so this branch always sets the playlist videos
            // label.
            if (buttonText == null) {
                buttonText = new SpannableString(ViceApplication.getContext().getString(R.string.playlist_videos));
            }

        } else if (model instanceof Article) {

            Article article = (Article) model;

            if (article.getTitle() != null) {
                title = Html.fromHtml(article.getTitle()).toString();
            }

            if (playlistItemBinding != null) {
                thumbnailUrl = article.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9);
            } else if (playlistItemWideBinding != null) {
                thumbnailUrl = article.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_10_3);
            } else {
                thumbnailUrl = article.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_1_1);
            }
            if (buttonText == null) {
                buttonText = new SpannableString(ViceApplication.getContext().getString(R.string.playlist_videos));
            }

        } else if (model instanceof Collection) {

            Collection collection = (Collection) model;

            // With an action such as "Watch" and 12 items, the action format gets ("Watch", 12).
            // Without an action, the plural resource is picked for a count of 12 and also
            // formatted with 12.
            if (actionString != null && !actionString.isEmpty()) {
                buttonString = String.format(ViceApplication.getContext().getString(R.string.videos_format_action), actionString, collection.getCollection_items().size());

            } else {
                buttonString = String.format(ViceApplication.getContext().getResources().getQuantityString(R.plurals.playlist_videos_format_plural, collection.getCollection_items().size(), collection.getCollection_items().size()));
            }

            if (playlistItemBinding != null) {
                thumbnailUrl = collection.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9);
            } else if (playlistItemWideBinding != null) {
                thumbnailUrl = collection.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_10_3);
            } else {
                thumbnailUrl = collection.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_1_1);
            }
            // Unlike the video and article titles, the collection title is used as is, without
            // HTML decoding.
            title = collection.getTitle();

            // The count text goes straight to the view rather than through buttonText. The final
            // branch expects the condensed binding to be the one inflated.
            if (playlistItemBinding != null) {
                playlistItemBinding.textviewPlaylistCountBtn.setText(Html.fromHtml(buttonString));
            } else if (playlistItemWideBinding != null) {
                playlistItemWideBinding.textviewPlaylistCountBtn.setText(Html.fromHtml(buttonString));
            } else {
                playlistItemCondensedBinding.textviewPlaylistCountBtn.setText(Html.fromHtml(buttonString));
            }

        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Reapplies the 16:9 or 10:3 height 200 ms after a configuration change. The layout chosen
        // at bind time is kept until the next bindContent.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (playlistItemBinding != null) {
                    int imageWidth = playlistItemBinding.image.getLayoutParams().width;
                    playlistItemBinding.image.getLayoutParams().height = (int) (imageWidth * 0.5625f);
                    playlistItemBinding.image.requestLayout();
                } else if (playlistItemWideBinding != null) {
                    int imageWidth = playlistItemWideBinding.image.getLayoutParams().width;
                    playlistItemWideBinding.image.getLayoutParams().height = (int) (imageWidth * 0.3f);
                    playlistItemWideBinding.image.requestLayout();
                }
            }
        }, 200);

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

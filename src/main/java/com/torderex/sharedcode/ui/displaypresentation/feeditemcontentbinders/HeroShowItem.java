/*
 * Renders a hero feed card for a video, article or show by copying display values from the bound
 * model into public fields that the inflated data-binding layout reads. The layout is inflated
 * once at construction, and each bindContent call fills the fields through setInstanceData and
 * then hands this view to the binding, so the layout always sees the values of the latest bind. A
 * tap on the card shows a short toast. fireClickEvent posts a given model on the default EventBus
 * together with the bundle captured at construction.
 */
package com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.data.models.Article;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Channel;
import com.torderex.sharedcode.data.models.Contributor;
import com.torderex.sharedcode.data.models.Show;
import com.torderex.sharedcode.data.models.Topic;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.databinding.HeroShowItemBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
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

public class HeroShowItem extends FrameLayout implements ContentBinder {

    public String title;
    public boolean crossFade = false;
    /**
     * Default image processing mode passed to the layout, a matrix-crop formatting of the
     * thumbnail URL.
     */
    public int picProcType = PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_MATRIX_CROP_TYPE;
    public String url;
    public String summary;
    public String duration;
    public String topicString;
    public Contributor contributor;
    public Topic primary_topic;
    public Channel channel;
    public Drawable thumbnailDrawable;
    public String thumbnailUrl;
    /**
     * Set only in init. The feedContextBundle argument of bindContent is not stored, so click
     * events carry the bundle given to the constructor.
     */
    Bundle mFeedContextBundle;

    HeroShowItemBinding showItemBinding;

    public HeroShowItem(@NonNull Context context, Bundle feedContextBundle) {
        super(context);
        init(context,feedContextBundle);
    }

    public HeroShowItem(@NonNull Context context, @Nullable AttributeSet attrs, Bundle feedContextBundle) {
        super(context, attrs);
        init(context,feedContextBundle);
    }

    private void init(@NonNull Context context, Bundle feedContextBundle){
        // Passing this view as the parent with attachToParent true adds the inflated layout as
        // this FrameLayout's child.
        showItemBinding = HeroShowItemBinding.inflate(LayoutInflater.from(context),this,true);
        mFeedContextBundle = feedContextBundle;
    }

    @Override
    public void bindContent(int presentationType, Object itemInstance, Bundle feedContextBundle, int position, PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager) {
        // A non-BaseViceModel item throws ClassCastException here. A null item passes the cast and
        // leaves every field as it was.
        setInstanceData((BaseViceModel) itemInstance);
        // Must follow setInstanceData so the bound expressions read the freshly assigned fields
        // rather than those of the previous item.
        showItemBinding.setContentItem(this);
        // Replaces any listener set by an earlier bind of this recycled view.
        this.setOnClickListener(v -> Toast.makeText(v.getContext(), R.string.not_implemented_yet, Toast.LENGTH_SHORT).show());
    }

    /**
     * handles click for this item and sends the model to the listener
     *
     */
    public void fireClickEvent(BaseViceModel model) {
        Timber.d("EventBusSend fireEvent");
        // The bundle is the one captured at construction, not one from the latest bind.
        EventBus.getDefault().post(new ListItemOnClickEvent(model, mFeedContextBundle));
    }

    /**
     * Most fields are assigned only when the source value is non-null. Otherwise a value left by an
     * earlier bind on this recycled view stays in place. The topic label is cleared on each bind, and
     * a show also clears the duration, topic and a missing thumbnail URL. Types other than Video,
     * Article and Show change nothing.
     */
    private void setInstanceData(BaseViceModel instanceData){
        if(instanceData instanceof Video){
                Video video = (Video) instanceData;
                if(video.getTitle() != null) {
                    // fromHtml strips tags and decodes entities, so "Tom &amp; Jerry" becomes "Tom
                    // & Jerry".
                    this.title = Html.fromHtml(video.getTitle()).toString();
                }

                this.primary_topic = video.getPrimary_topic();
                // Cleared before the lookup so that a video without a named topic shows no label
                // rather than the previous item's.
                this.topicString = null;

                if (primary_topic != null) {
                    if (primary_topic.getName() != null) {
                        // For example, a topic named "news" shows as "NEWS".
                        this.topicString = Html.fromHtml(this.primary_topic.getName()).toString().toUpperCase();
                    }
                }
                // Unlike the title, the duration is overwritten on every video bind.
                this.duration = String.valueOf(video.getFormattedDuration());

                // Assigned even when the model returns null, so a video without a default crop
                // clears the previous thumbnail.
                this.thumbnailUrl = video.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_DEFAULT);

        } else if(instanceData instanceof Article){
                Article article = (Article) instanceData;
                if(article.getTitle() != null) {
                    this.title = Html.fromHtml(article.getTitle()).toString();
                }
                if (article.getWord_count() != null) {
                    // The word count is converted to a Double and turned into a read time that is
                    // shown in the duration slot. When the count is missing, the previous duration
                    // stays.
                    this.duration = String.valueOf(ViewHelper.getReadTime(Double.valueOf(article.getWord_count())));
                }
                this.thumbnailUrl = article.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_DEFAULT);

                this.primary_topic = article.getPrimary_topic();
                this.topicString = null;

                if (primary_topic != null) {
                    if (primary_topic.getName() != null) {
                        this.topicString = Html.fromHtml(this.primary_topic.getName()).toString().toUpperCase();
                    }
                }
        } else if(instanceData instanceof Show){
                Show show = (Show) instanceData;
                if(show.getDisplayTitle() != null) {
                    this.title = Html.fromHtml(show.getDisplayTitle()).toString();
                }
                this.duration = null;
                this.primary_topic = null;
                this.topicString = null;
                // The 16:9 crop replaces thumbnailUrl when one exists, otherwise it is cleared. Shows
                // use the 16:9 crop, while videos and articles use the default crop.
                if(show.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9) != null) {
                    this.thumbnailUrl = show.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9);
                } else {
                    this.thumbnailUrl = null;
                }
                // The placeholder is chosen by the channel slug; a show without a channel gets the
                // default placeholder.
                this.thumbnailDrawable = ViewHelper.getChannelPlaceHolder(getContext(),show.getChannel() != null ? show.getChannel().getSlug() : null,false);
        }
    }

    @Override
    public void onViewRecycled() {
    }
}

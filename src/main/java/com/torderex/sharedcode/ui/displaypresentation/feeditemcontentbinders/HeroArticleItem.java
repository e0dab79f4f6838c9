/*
 * Shows an article as a large hero card. bindContent copies the article's plain-text title,
 * channel slug, best thumbnail URL and uppercase topic name into public fields, then hands itself
 * to the data binding. A tap on the ripple container posts a ListItemOnClickEvent on the default
 * EventBus carrying the model, feed bundle, hero image view, title, thumbnail URL and slug. The
 * class implements data binding's Observable by hand with a lazily created PropertyChangeRegistry.
 * No shown method calls the notify methods. Non-Article models are stored, but the text fields
 * stay unchanged.
 */
package com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.torderex.sharedcode.data.models.Article;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Channel;
import com.torderex.sharedcode.data.models.Contributor;
import com.torderex.sharedcode.data.models.Topic;
import com.torderex.sharedcode.databinding.HeroArticleItemBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.FeedItemInterface;
import com.torderex.sharedcode.utils.EventBus.ListItemOnClickEvent;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PickProcFormatter;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class HeroArticleItem extends FrameLayout implements ContentBinder, Observable, FeedItemInterface {
    /**
     * These fields start as empty strings and are only ever given a string, so title.toString() in
     * fireClickEvent has a non-null title. channelSlug has no default and can be null in the
     * event.
     */
    public String title = "";
    public String url = "";
    public String summary = "";
    public String thumbnailUrl = "";
    public String topicString = "";
    public String channelSlug;
    public String showString = "";
    public String duration = "";

    BaseViceModel model;
    public Channel channel;
    public Topic primary_topic;
    public Contributor contributor;
    public boolean crossFade = false;
    public int picProcType = PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_WIDTH_HEIGHT_WEBP;

    HeroArticleItemBinding articleItemBinding;
    Bundle mFeedContextBundle;
    public Drawable imageDrawable;
    /**
     * Created on the first callback registration. Its add and remove run under the instance lock.
     */
    private transient PropertyChangeRegistry mCallbacks;





    public HeroArticleItem(Context context, Bundle feedContextBundle) {
        super(context);
        init(context, feedContextBundle);
    }

    public HeroArticleItem(Context context, AttributeSet attrs, Bundle feedContextBundle) {
        super(context, attrs);
        init(context, feedContextBundle);
    }

    private void init(Context context, Bundle feedContextBundle) {
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
        articleItemBinding = HeroArticleItemBinding.inflate(LayoutInflater.from(context), this, true);
        mFeedContextBundle = feedContextBundle;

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

        // setInstanceData does not read the bundle, so updating the bundle after it is harmless.
        // Both steps must come before setContentItem so the binding sees the new values.
        setInstanceData((BaseViceModel) item, preferencesManager);
        this.mFeedContextBundle = feedContextBundle;

        this.articleItemBinding.setContentItem(this);



        // Only the ripple container takes taps. The listener is replaced on each bind and captures
        // this bind's item and position.
        articleItemBinding.containerVideoItemRipple.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event gets the hero image view, not the container that was tapped.
                fireClickEvent((BaseViceModel) item, articleItemBinding.imageviewVideoHeroImage, modelPosition);
            }
        });

    }


    @Override
    public void fireClickEvent(BaseViceModel model, View view, int position) {
        Timber.d("EventBusSend fireEvent");
        // The position argument is not used. The title, thumbnail URL and slug come from the
        // fields set at the last bind.
        EventBus.getDefault().post(new ListItemOnClickEvent(model, mFeedContextBundle, view, title.toString(), thumbnailUrl, channelSlug));
    }


    @Override
    public BaseViceModel getModel() {
        // The model from the last bind, stored even when it is not an Article.
        return model;
    }

    private void setInstanceData(BaseViceModel baseViceModel, PreferenceManager preferenceManager) {
        // Fields are only overwritten when the article has values for them. Otherwise values from
        // a previous bind remain.
        this.model = baseViceModel;
        if (baseViceModel instanceof Article) {
            Article article = (Article) baseViceModel;
            if (article.getTitle() != null) {
                // Html.fromHtml strips markup and decodes entities. For example, "Tom &amp; Jerry"
                // becomes "Tom & Jerry".
                this.title = Html.fromHtml(article.getTitle()).toString();
            }

            if(article.getChannel() != null && article.getChannel().getSlug() != null){
                this.channelSlug = article.getChannel().getSlug();
            }

            // Always overwritten and may become null when the article has no usable crop.
            this.thumbnailUrl = getArticleThumbnail(article);

            // primary_topic is replaced even with null. topicString changes only when the topic
            // has a name.
            primary_topic = article.getPrimary_topic();
            if (article.getPrimary_topic() != null && article.getPrimary_topic().getName() != null) {
                this.topicString = Html.fromHtml(primary_topic.getName()).toString().toUpperCase();
            }
        }
    }

    /**
     * Prefers the 16:9 crop, falls back to the default crop, and returns null when neither exists.
     */
    public String getArticleThumbnail( Article news) {
        if (news.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9) != null) {
            return news.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9);
        } else if (news.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_DEFAULT) != null) {
            return news.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_DEFAULT);
        }
        return null;
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // Created on first use, so cards that no binding observes never allocate a registry.
        if (mCallbacks == null) {
            mCallbacks = new PropertyChangeRegistry();
        }
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }


    /**
     * Notifies observers that all properties of this instance have changed.
     */
    public synchronized void notifyChange() {
        if (mCallbacks != null) {
            mCallbacks.notifyCallbacks(this, 0, null);
        }
    }

    /**
     * Notifies observers that a specific property has changed. The getter for the
     * property that changes should be marked with {@link Bindable} to generate
     * a field in <code>BR</code> to be used as <code>fieldId</code>.
     *
     * @param fieldId The generated BR id for the Bindable field.
     */
    public void notifyPropertyChanged(int fieldId) {
        if (mCallbacks != null) {
            mCallbacks.notifyCallbacks(this, fieldId, null);
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forces the hero image to redraw after a configuration change such as rotation.
        articleItemBinding.imageviewVideoHeroImage.invalidate();
    }


    @Bindable
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @Override
    public void onViewRecycled() {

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

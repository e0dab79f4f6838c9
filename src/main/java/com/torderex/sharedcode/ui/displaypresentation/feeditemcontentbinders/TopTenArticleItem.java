/*
 * Shows one top-ten article as a large image, with an info frame overlapping its lower part, and
 * fills the title, topic, summary, read time, channel color, and either a rank number or a read
 * mark. bindContent reads the item's position from the feed bundle and fills the public fields
 * through setInstanceData. It then hands this view to the data binding and, 100 ms later, resizes
 * the image from its measured width. Heights use a 0.4 ratio on tablets and 0.5625 on phones, and
 * the info frame sits 80 dp above the image bottom. A tap posts a click event on the default
 * EventBus and, a second later, swaps the rank for the read mark if the view still shows the same
 * article.
 */
package com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.data.models.Article;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.databinding.TopTenArticleItemBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.utils.EventBus.ListItemOnClickEvent;
import com.torderex.sharedcode.utils.GlobalPreferences;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PickProcFormatter;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class TopTenArticleItem extends FrameLayout implements ContentBinder {

    /**
     * Model from the last setInstanceData call; the delayed read mark in fireClickEvent compares
     * against it by reference.
     */
    BaseViceModel model;
    /**
     * Zero-based position in the feed; the rank on screen is this value plus one.
     */
    int positionInFeed;

    public boolean crossFade = false;
    public int picProcType = PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_WIDTH_HEIGHT_JPEG;
    public String topic;
    public String title;
    public String deck;
    public String readTime;
    public String thumbnailUrl;
    public int color;
    public Drawable imageDrawable;

    /**
     * Bundle from the constructor. fireClickEvent writes positionInFeed into it, so it must be
     * non-null when a click arrives.
     */
    Bundle feedContextBundle;

    TopTenArticleItemBinding articleBinding;

    public TopTenArticleItem(Context context, AttributeSet attrs, Bundle feedBundle) {
        super(context, attrs);
        articleBinding = TopTenArticleItemBinding.inflate(LayoutInflater.from(context), this, true);
        this.feedContextBundle = feedBundle;
    }

    @Override
    public void onViewRecycled() {

    }

    @Override
    public void bindContent(int presentationType, final Object obj, final Bundle feedBundle, int index, PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager) {

        if (feedBundle != null) {
            // getInt returns 0 when the key is missing. This runs before setInstanceData because
            // the unread number is built from it. A null bundle keeps the position from the
            // previous bind.
            this.positionInFeed = feedBundle.getInt("positionInFeed");
        }
        // The cast throws ClassCastException for an object that is not a BaseViceModel.
        setInstanceData((BaseViceModel) obj);

        //Send data to feedbinding
        articleBinding.setContentItem(this);

        // The delay lets the image be laid out first, so getWidth returns its real width; if it
        // has not been measured yet, width and height are 0. new Handler() needs a Looper on the
        // calling thread. On a phone with width 1080 px and 80 dp = 240 px, height is 607 and the
        // info frame topMargin is 367.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int height;
                int width = articleBinding.topTenContentImage.getWidth();

                if (ViewHelper.isTablet()) {
                    height = (int) (width * 0.4f);
                    ((RelativeLayout.LayoutParams) articleBinding.topTenInfoFrame.getLayoutParams()).leftMargin = ViewHelper.dpToPx(30);
                    ((RelativeLayout.LayoutParams) articleBinding.topTenInfoFrame.getLayoutParams()).rightMargin = ViewHelper.dpToPx(30);

                    ((LinearLayout.LayoutParams) articleBinding.title.getLayoutParams()).leftMargin = ViewHelper.dpToPx(20);
                    ((LinearLayout.LayoutParams) articleBinding.title.getLayoutParams()).rightMargin = ViewHelper.dpToPx(20);

                } else {
                    height = (int) (width * 0.5625f);
                    // Phones get a fixed 26 sp title, while tablets keep the layout's text size
                    // and get wider margins instead.
                    articleBinding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                }
                articleBinding.topTenContentImage.getLayoutParams().height = height;
                articleBinding.topTenContentImage.requestLayout();
                ((RelativeLayout.LayoutParams) articleBinding.topTenInfoFrame.getLayoutParams()).topMargin = height - ViewHelper.dpToPx(80);
                articleBinding.topTenInfoFrame.requestLayout();
            }
        }, 100);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports obj from this bind, not the model field.
                fireClickEvent((BaseViceModel) obj);
            }
        });
    }

    public void fireClickEvent(final BaseViceModel model) {

        Timber.d("EventBusSend fireEvent");

        // This view's position is written into the shared constructor bundle before posting,
        // replacing any earlier value under that key.
        feedContextBundle.putInt("positionInFeed", this.positionInFeed);
        EventBus.getDefault().post(new ListItemOnClickEvent(model, feedContextBundle));

        // After 1000 ms the rank number is swapped for the read mark, unless the view has been
        // rebound to another model in the meantime. The read state is not saved here;
        // setInstanceData reads it from shared preferences on the next bind.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (TopTenArticleItem.this.model != model) return;
                articleBinding.readCompleteImage.setVisibility(VISIBLE);
                articleBinding.unreadNumber.setVisibility(GONE);
            }
        }, 1000);

    }

    /**
     * Sets a first height from the screen width so the image has a size before measurement; the
     * delayed task in bindContent later replaces it using the measured width. On a phone with a
     * 1080 px screen the height is 607.
     */
    public void setInstanceData(final BaseViceModel model) {
        if (ViewHelper.isTablet()) {
            articleBinding.topTenContentImage.getLayoutParams().height = (int) (ViewHelper.getScreenWidth() * 0.4f);
            ((RelativeLayout.LayoutParams) articleBinding.topTenInfoFrame.getLayoutParams()).topMargin = (int) (ViewHelper.getScreenWidth() * 0.4f) - ViewHelper.dpToPx(80);
        } else {
            articleBinding.topTenContentImage.getLayoutParams().height = (int) (ViewHelper.getScreenWidth() * 0.5625f);
            ((RelativeLayout.LayoutParams) articleBinding.topTenInfoFrame.getLayoutParams()).topMargin = (int) (ViewHelper.getScreenWidth() * 0.5625f) - ViewHelper.dpToPx(80);
        }

        this.model = model;

        // Only Article models fill the text fields; any other model keeps the values from the
        // previous bind.
        if (model instanceof Article) {
            Article article = (Article) model;

            if (article.getTitle() != null)
                this.title = Html.fromHtml(article.getTitle()).toString();
            else
                this.title = "";


            // The crop matches the height ratio: 10:4 for 0.4 on tablets, and 16:9 for 0.5625 on
            // phones.
            if (ViewHelper.isTablet()) {
                this.thumbnailUrl = article.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_10_4);
            } else {

                this.thumbnailUrl = article.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9);
            }

            // Only show the primary topic
            if (article.getPrimary_topic() != null && article.getPrimary_topic().getName() != null) {
                // toUpperCase uses the default locale.
                this.topic = Html.fromHtml(article.getPrimary_topic().getName()).toString().toUpperCase();
            } else {
                this.topic = "";
            }

            // With no word count, readTime is left unchanged.
            if (article.getWord_count() != null) {
                this.readTime = String.format(ViceApplication.getContext().getString(R.string.minute_read), ViewHelper.getReadTime(Double.valueOf((article.getWord_count()))));
                Timber.d("readTime: " + this.readTime);
            }

            if (article.getSummary() == null) {
                this.deck = "";
            } else {
                this.deck = Html.fromHtml(article.getSummary()).toString();
            }

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse; with
            // no channel, color stays as it was.
            if (article.getChannel() != null)
                this.color = Color.parseColor(article.getChannel().getColor());



            // Read state is keyed by the model id in the READ_PREFERENCES file and defaults to
            // unread. Unread items show their rank, so positionInFeed 0 shows 1.
            if (Boolean.valueOf(getContext().getSharedPreferences(GlobalPreferences.READ_PREFERENCES, Context.MODE_PRIVATE).getBoolean(model.getId(), false))) {
                articleBinding.readCompleteImage.setVisibility(VISIBLE);
                articleBinding.unreadNumber.setVisibility(GONE);
            } else {
                articleBinding.readCompleteImage.setVisibility(GONE);
                articleBinding.unreadNumber.setVisibility(VISIBLE);
                articleBinding.unreadNumber.setText(Integer.toString(this.positionInFeed+1));
            }
        }
    }

    /**
     * Runs the same delayed resize as bindContent after a configuration change, but leaves the
     * margins and the title size as they were.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // this handles data after orientation change

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int height;
                int width = articleBinding.topTenContentImage.getWidth();

                if (ViewHelper.isTablet()) {
                    height = (int) (width * 0.4f);
                } else {
                    height = (int) (width * 0.5625f);
                }

                articleBinding.topTenContentImage.getLayoutParams().height = height;
                articleBinding.topTenContentImage.requestLayout();
                ((RelativeLayout.LayoutParams) articleBinding.topTenInfoFrame.getLayoutParams()).topMargin = height - ViewHelper.dpToPx(80);
                articleBinding.topTenInfoFrame.requestLayout();
            }
        }, 100);
    }
}

/*
 * Renders the top block of an article: section name, formatted publish date, title, dek text and
 * author byline. At construction it registers the hosting activity's lifecycle with the shared
 * ItemLifecycleObserver, and registers itself as an action handler. bindContent stores the
 * LocaleManager, attaches this item to the binding, then fills the public fields from an Article
 * given directly or as a DisplayModule record. setPublishDate formats with the stored
 * LocaleManager, so it needs bindContent to have run first. The lifecycle callbacks and
 * fireClickEvent do nothing, and getModel returns null.
 */
package com.torderex.sharedcode.ui.article.adapter.binders;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;

import com.torderex.sharedcode.data.models.Article;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Contribution;
import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.databinding.ArticleHeroItemBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.FeedItemInterface;
import com.torderex.sharedcode.utils.EventBus.ListItemOnClickEvent;
import com.torderex.sharedcode.utils.ItemLifecycleObserver;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViewActionHandler;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.analytics.FacebookEventBundleBuilder;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class ArticleHeroItem extends RelativeLayout implements ContentBinder, FeedItemInterface, ViewActionHandler {

    Article articleModel;

    ArticleHeroItemBinding articleHeroItemBinding;
    private Bundle mFeedContextBundle;

    public String section;
    public String date;
    public SpannableString title;
    public SpannableString dek;
    public String by;
    public String contributor;
    public String credit;

    public FacebookEventBundleBuilder fbEventBuilder = new FacebookEventBundleBuilder();

    private LocaleManager localeManager;

    /**
     * Held weakly, so this view does not by itself keep the activity from being garbage collected.
     */
    private WeakReference<Activity> activity;

    public ArticleHeroItem(Activity context, Bundle mFeedContextBundle) {
        super(context);
        this.activity = new WeakReference<>(context);
        init(mFeedContextBundle);
    }

    public ArticleHeroItem(Activity context, AttributeSet attrs, Bundle mFeedContextBundle) {
        super(context, attrs);
        this.activity = new WeakReference<>(context);
        init(mFeedContextBundle);
    }

    private void init(Bundle mFeedContextBundle) {
        if (this.activity.get() != null) {
            // Assumes the activity is a LifecycleOwner. Any other Activity makes this cast throw
            // ClassCastException.
            ItemLifecycleObserver.INSTANCE.registerLifecycle(((LifecycleOwner) this.activity.get()).getLifecycle());
            ItemLifecycleObserver.INSTANCE.registerActionHandler(this);
        }
        articleHeroItemBinding = ArticleHeroItemBinding.inflate(LayoutInflater.from(activity.get()), this, true);
        this.mFeedContextBundle = mFeedContextBundle;
    }

    @Override
    public void bindContent(int type, Object data, Bundle feedContextBundle, int position
            , PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate,
                            AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager) {
        // Stored before the fields are filled, because setPublishDate reads it during
        // setInstanceData.
        this.localeManager = localeManager;
        articleHeroItemBinding.setContentItem(this);
        setInstanceData((BaseViceModel) data, position, preferenceManager);
    }

    private void setInstanceData(BaseViceModel instanceData, int pos, PreferenceManager preferenceManager) {
        if (instanceData instanceof DisplayModule) {
            DisplayModule tempDisplayModule = ((DisplayModule) instanceData);
            if (tempDisplayModule.getRecord() != null) {
                // Assumes the record is an Article. A record of another type throws
                // ClassCastException.
                handleArticle((Article) tempDisplayModule.getRecord());
            }
        } else if (instanceData instanceof Article) {
            handleArticle((Article) instanceData);
        }
    }


    private void handleArticle(Article data) {
        Timber.e("setArticle..");
        articleModel = data;


        if (articleModel != null) {
            if (articleModel.getTitle() != null) {
                title = new SpannableString(Html.fromHtml(articleModel.getTitle()));
            }
            if (articleModel.getSection() != null) {
                // A non-null brand name wins over the section title. The chosen text is trimmed.
                if (articleModel.getSection().getBrand_name() != null) {
                    section = articleModel.getSection().getBrand_name().trim();
                } else if (articleModel.getSection().getTitle() != null) {
                    section = articleModel.getSection().getTitle().trim();
                }
            }

            // Converts the publish timestamp (epoch milliseconds) into the display string in date.
            setPublishDate(articleModel.getPublish_date());

            // The first contribution with the "author" role names the contributor; without one the layout is hidden
            if (articleModel.getContributions() != null) {
                // Starts empty so the isEmpty check below also covers the case where no
                // contribution has the author role.
                String author = "";
                for (Contribution contribution : articleModel.getContributions()) {
                    // The role is matched case-insensitively by lowercasing it first. Null
                    // entries, roles and contributors are skipped.
                    if (contribution != null && contribution.getRole() != null
                            && contribution.getContributor() != null
                            && contribution.getRole().toLowerCase().equals("author")) {
                        // A missing first or last name is left out of the byline.
                        author = ViewHelper.getFirstAndLastName(contribution.getContributor());
                        break;
                    }
                }
                if (!author.isEmpty()) {
                    contributor = author;
                    articleHeroItemBinding.contributorLayout.setVisibility(View.VISIBLE);
                } else {
                    // Hidden when no author is found; a later row with an author shows it
                    // again.
                    articleHeroItemBinding.contributorLayout.setVisibility(View.GONE);
                }
            }

            // A non-empty summary wins over the dek. Example: a summary of "" with a dek of
            // "<i>x</i>" shows the dek with italic spans from Html.fromHtml.
            if (articleModel.getSummary() != null && !articleModel.getSummary().isEmpty()) {
                dek = new SpannableString(Html.fromHtml(articleModel.getSummary()));
                articleHeroItemBinding.dekTv.setVisibility(View.VISIBLE);
            } else if (articleModel.getDek() != null && !articleModel.getDek().isEmpty()) {
                dek = new SpannableString(Html.fromHtml(articleModel.getDek()));
                articleHeroItemBinding.dekTv.setVisibility(View.VISIBLE);
            } else {
                dek = null;
                // Cleared here so a row without either text does not keep a previous article's
                // dek.
                articleHeroItemBinding.dekTv.setVisibility(View.GONE);
            }


            // The section header posts a click event with null data and a bundle whose
            // isFromSectionHeader flag is true. The listener is replaced on each bind.
            articleHeroItemBinding.sectionContainer.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromSectionHeader", true);
                EventBus.getDefault().post(new ListItemOnClickEvent(null, bundle));
            });
        }
    }


    public void setPublishDate(long updatedDate) {
        // A publish date in the future is shown as one minute ago
        long ago = updatedDate;
        // The comparison uses >=, so a timestamp equal to the current time also becomes now minus
        // 60,000 ms.
        if (updatedDate >= System.currentTimeMillis()) {
            ago = System.currentTimeMillis() - DateUtils.MINUTE_IN_MILLIS;
        }
        // hh is the 12-hour clock, followed by an AM/PM marker from "a". MMM is the month
        // abbreviation in the API locale.
        String pattern = "MMM dd yyyy, hh:mma";

        // The formatter is built per call and uses the device's default time zone. Example: hour
        // 15 prints as 03 followed by the PM marker.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, localeManager.getApiLocale());
        date = sdf.format(new Date(ago));
    }


    @Override
    public void fireClickEvent(BaseViceModel data, View view, int pos) {
    }


    @Override
    public BaseViceModel getModel() {
        return null;
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Holds no image request, so there is nothing to clear on recycle.
     */
    @Override
    public void onViewRecycled() {

    }
}

/*
 * Renders one feed entry, either an article or a video or a Latest or ForYou record wrapping one,
 * and posts a click event on the event bus when tapped. bindContent stores the delegate, activity
 * manager and requestor id. It then calls setInstanceData, which unwraps the model and hands it to
 * handleVideo or handleArticle. Those fill the public fields and set view visibility before
 * setContentItem passes this object to the binding. While attached, the view listens on the bus
 * for authentication and activity-status events, which update the lock flag and the dimmed look.
 * As a data-binding Observable, it notifies its own callbacks when the lock state changes.
 */
package com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.PropertyChangeRegistry;

import com.bumptech.glide.Glide;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.data.models.Article;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Contribution;
import com.torderex.sharedcode.data.models.ForYou;
import com.torderex.sharedcode.data.models.Latest;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.databinding.FeedItemBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.FeedItemInterface;
import com.torderex.sharedcode.utils.CustomTypefaceSpan;
import com.torderex.sharedcode.utils.ErrorMessageFactory;
import com.torderex.sharedcode.utils.EventBus.ActivityStatusEvent;
import com.torderex.sharedcode.utils.EventBus.AdobePassEvent;
import com.torderex.sharedcode.utils.EventBus.ListItemOnClickEvent;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PickProcFormatter;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.TypefaceManager;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FeedItem extends RelativeLayout implements ContentBinder, Observable, FeedItemInterface {

    public boolean crossFade = true;
    public int picProcType = PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_MATRIX_CROP_TYPE;
    /**
     * Changed only through setLocked, which also notifies the callbacks registered on this object.
     */
    public final ObservableBoolean locked = new ObservableBoolean();
    public String contributor;
    public String date;

    public String dek;
    public String duration;
    public String section;
    public SpannableString title;
    public String imageUrl;
    public Drawable imageDrawable;

    /**
     * handleVideo and handleArticle each clear the other field, so after either runs at most one
     * model is set. getModel and both event handlers read these fields.
     */
    Video videoModel;
    Article articleModel;
    /**
     * Comes from the constructor, not from bindContent's bundle parameter. It supplies the
     * is_dark, isFromSearch, is_from_show_detail and isFromSectionFeed flags, and fireClickEvent
     * writes contentId back into this same object.
     */
    Bundle mFeedContextBundle;
    AdobePassDelegate adobePassDelegate;
    String tvRequestorId;
    ActivityManager activityManager;

    FeedItemBinding feedItemBinding;

    /**
     * Created lazily on the first addOnPropertyChangedCallback and left null until then, so the
     * notify methods check for null first.
     */
    private transient PropertyChangeRegistry mCallbacks;

    public FeedItem(Context context, Bundle feedContextBundle) {
        super(context);
        init(context, feedContextBundle);
    }

    public FeedItem(Context context, AttributeSet attrs, Bundle feedContextBundle) {
        super(context, attrs);
        init(context, feedContextBundle);
    }

    private void init(Context context, Bundle feedContextBundle) {
        // attachToRoot is true, so the inflated layout becomes this RelativeLayout's child.
        feedItemBinding = FeedItemBinding.inflate(LayoutInflater.from(context), this, true);
        this.mFeedContextBundle = feedContextBundle;
    }

    /**
     * The delegate, activity manager and requestor id must be stored before setInstanceData,
     * because the handlers read them.
     */
    @Override
    public void bindContent(int presentationType, final Object model, Bundle feedContextBundle, final int position, PreferenceManager prefs, AdobePassDelegate adobePassDelegate, AnalyticsManager analytics, ActivityManager activityManager, LocaleManager localeManager) {
        this.adobePassDelegate = adobePassDelegate;
        this.activityManager = activityManager;
        // Stays null when the preference is absent, and handleVideo then falls back to the video's
        // own locked flag.
        tvRequestorId = prefs.getString("tvRequestorId", null);
        setInstanceData((BaseViceModel) model);
        feedItemBinding.setContentItem(this);
        // The listener captures the model as given, so for a Latest or ForYou record
        // fireClickEvent receives the wrapper rather than the unwrapped article or video. The hero
        // image is looked up inside this item and passed along with the event.
        this.setOnClickListener(view -> fireClickEvent((BaseViceModel) model, view.findViewById(R.id.imageview_video_hero_image), position));
    }

    @Override
    public void onViewRecycled() {
        if (feedItemBinding != null) {
            // Cancels any pending Glide load on the hero image and clears it, so a recycled view
            // does not later show this item's picture.
            Glide.with(this).clear(feedItemBinding.imageviewVideoHeroImage);
        }
    }

    private void setInstanceData(BaseViceModel model) {

        // A missing is_dark key reads as false and leaves the colours as they are.
        if (mFeedContextBundle.getBoolean("is_dark")) {
            feedItemBinding.condensedLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black));
            feedItemBinding.titleTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            feedItemBinding.dekTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            feedItemBinding.date.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }
        // Latest and ForYou are unwrapped to their record. A record or model that is neither an
        // Article nor a Video leaves every field from the previous bind unchanged.
        if (model instanceof Latest) {
            Latest latestItem = ((Latest) model);
            if (latestItem.getRecord() instanceof Article) {
                handleArticle((Article) latestItem.getRecord());
            } else if (latestItem.getRecord() instanceof Video) {
                handleVideo((Video) latestItem.getRecord());
            }
        } else if (model instanceof ForYou) {
            ForYou forYouItem = ((ForYou) model);
            if (forYouItem.getRecord() instanceof Article) {
                handleArticle((Article) forYouItem.getRecord());
            } else if (forYouItem.getRecord() instanceof Video) {
                handleVideo((Video) forYouItem.getRecord());
            }
        } else if (model instanceof Article) {
            handleArticle((Article) model);
        } else if (model instanceof Video) {
            handleVideo((Video) model);
        }
    }

    private Video handleVideo(Video model) {
        articleModel = null;
        videoModel = model;
        // Dims or restores the card according to the activity status the manager reports for this
        // video.
        handleStatus(activityManager.getStatus(model));

        feedItemBinding.durationWidget.setVisibility(VISIBLE);

        // The video's own locked flag applies when there is no requestor id, or when the delegate
        // is missing, not initiated or not authenticated. Only an authenticated session with a
        // requestor id unlocks every video.
        if (tvRequestorId == null ||
                tvRequestorId.isEmpty() ||
                tvRequestorId.equals("") ||
                adobePassDelegate == null ||
                !adobePassDelegate.isInitiated() ||
                !adobePassDelegate.isAuthenticated()
        ) {
            setLocked(videoModel.getLocked());
        } else {
            setLocked(false);
        }
        // Html.fromHtml turns markup in the title into styled text, and the SpannableString keeps
        // those spans.
        title = new SpannableString(Html.fromHtml(videoModel.getTitle()));

        imageUrl = videoModel.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_1_1);
        duration = videoModel.getFormattedDuration();
        contributor = "FROM";

        // The published date is shown only for search results, and the date view is hidden
        // otherwise.
        if (mFeedContextBundle.getBoolean("isFromSearch", false)) {
            feedItemBinding.date.setVisibility(VISIBLE);
            date = formatPublishedDate(videoModel.getPublish_date());
        } else {
            feedItemBinding.date.setVisibility(GONE);
        }

        // The show line appears unless the feed is the show's own detail page, and only when the
        // show and its title are present.
        if (!mFeedContextBundle.getBoolean("is_from_show_detail", false) && videoModel.getShow() != null && videoModel.getShow().getTitle() != null) {
            feedItemBinding.dekTv.setVisibility(VISIBLE);
            String showTitle = "FROM " + "\u00A0" + videoModel.getShow().getTitle().trim() + "\u00A0";
            Typeface tfReg = TypefaceManager.obtaintTypefaceByName(this.getContext(), "fonts/SourceCodePro-Regular.ttf");
            Typeface tfBold = TypefaceManager.obtaintTypefaceByName(this.getContext(), "fonts/SourceCodePro-Bold.ttf");
            SpannableStringBuilder builder = new SpannableStringBuilder(showTitle);
            builder.setSpan(new CustomTypefaceSpan("", tfReg, false), 0, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            builder.setSpan(new CustomTypefaceSpan("", tfBold, true), 6, showTitle.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            feedItemBinding.dekTv.setText(builder, TextView.BufferType.SPANNABLE);

        } else if (mFeedContextBundle.getBoolean("is_from_show_detail", false)) {
            feedItemBinding.dekTv.setVisibility(VISIBLE);
            String title;
            if (videoModel.isEpisode()) {
                title = "EPISODE " + videoModel.getEpisode().getEpisode_number().toString();
            } else {
                title = "CLIP";
            }
            Typeface tfReg = TypefaceManager.obtaintTypefaceByName(this.getContext(), "fonts/SourceCodePro-Regular.ttf");
            SpannableStringBuilder builder = new SpannableStringBuilder(title);
            builder.setSpan(new CustomTypefaceSpan("", tfReg, false), 0, title.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            feedItemBinding.dekTv.setText(builder, TextView.BufferType.SPANNABLE);
        } else {
            feedItemBinding.dekTv.setVisibility(GONE);
        }
        return videoModel;
    }

    private Article handleArticle(Article model) {
        videoModel = null;
        articleModel = model;
        // Articles get the same dimming rules as videos, and the duration badge is hidden because
        // it applies only to videos.
        handleStatus(activityManager.getStatus(model));

        feedItemBinding.durationWidget.setVisibility(GONE);

        title = new SpannableString(Html.fromHtml(articleModel.getTitle()));

        imageUrl = articleModel.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_1_1);

        // Reset first so that a byline from an earlier bind does not carry over when this article
        // has no author.
        contributor = null;
        if (articleModel.getContributions() != null) {
            for (Contribution contribution : articleModel.getContributions()) {
                if (contribution != null &&
                        contribution.getRole() != null &&
                        contribution.getContributor() != null &&
                        contribution.getRole().toLowerCase().equals("author")) {
                    // The first contribution whose role equals "author", ignoring case, wins.
                    // Later authors are ignored.
                    // A missing first or last name is left out of the byline.
                    contributor = ViewHelper.getFirstAndLastName(contribution.getContributor());
                    break;
                }
            }
        }

        if (mFeedContextBundle.getBoolean("isFromSearch", false)) {
            feedItemBinding.date.setVisibility(VISIBLE);
            date = formatPublishedDate(articleModel.getPublish_date());
        } else {
            feedItemBinding.date.setVisibility(GONE);
        }

        // Skipped inside a section feed, where the section name would repeat the feed itself. The
        // section name uses the brand name first, then the section title, then an empty string.
        if (!mFeedContextBundle.getBoolean("isFromSectionFeed", false) && articleModel.getSection() != null) {
            feedItemBinding.dekTv.setVisibility(VISIBLE);
            if (articleModel.getSection().getBrand_name() != null)
                section = articleModel.getSection().getBrand_name().trim();
            else if (articleModel.getSection().getTitle() != null)
                section = articleModel.getSection().getTitle().trim();
            else
                section = "";
            Typeface tfReg = TypefaceManager.obtaintTypefaceByName(this.getContext(), "fonts/SourceCodePro-Regular.ttf");
            Typeface tfBold = TypefaceManager.obtaintTypefaceByName(this.getContext(), "fonts/SourceCodePro-Bold.ttf");
            SpannableStringBuilder builder;
            if (contributor != null && !contributor.isEmpty()) {
                String contributionTitle = contributor + " IN " + "\u00A0" + section + "\u00A0";
                builder = new SpannableStringBuilder(contributionTitle);
                builder.setSpan(new CustomTypefaceSpan("", tfReg, false), 0, contributor.length() + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                builder.setSpan(new CustomTypefaceSpan("", tfBold, true), contributionTitle.indexOf(section), contributionTitle.indexOf(section) + section.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            } else {
                // With no author, the dek holds only the section name, all in bold.
                builder = new SpannableStringBuilder(section);
                builder.setSpan(new CustomTypefaceSpan("", tfBold, true), 0, section.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            feedItemBinding.dekTv.setText(builder, TextView.BufferType.SPANNABLE);

        } else {
            feedItemBinding.dekTv.setVisibility(GONE);
        }
        return articleModel;
    }

    /**
     * The argument is epoch milliseconds. It is formatted as the full month name, a two-digit day
     * and a four-digit year, using the device's default locale and time zone.
     */
    private String formatPublishedDate(long date) {
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy");
        return sdf.format(new Date(date));
    }

    @Override
    public void fireClickEvent(BaseViceModel model, View view, int position) {
        // Writes into the bundle shared through the constructor, so the last clicked id stays in
        // that object.
        if (mFeedContextBundle != null) {
            mFeedContextBundle.putString("contentId", model.getId());
        }

        // A video is posted without shared-element data and only when it has a show; a video with
        // no show gets an error message instead of navigation. Every other model is posted with
        // the hero view, the title text and the image URL.
        if (model instanceof Video) {
            if (((Video) model).getShow() != null) {
                EventBus.getDefault().post(new ListItemOnClickEvent(model, mFeedContextBundle));
            } else {
                ErrorMessageFactory.getInstance().showErrorMessage(getContext(),
                        "", null);
            }
        } else {
            EventBus.getDefault().post(new ListItemOnClickEvent(model,
                    mFeedContextBundle,
                    view,
                    title.toString(),
                    imageUrl,
                    ""
            ));
        }
    }

    @Override
    public void handleStatus(ActivityManager.Status status) {
        // Only COMPLETE and PARTIAL_COMPLETE dim the card, and every other status restores full
        // opacity.
        switch (status) {
            case COMPLETE:
            case PARTIAL_COMPLETE:
                setTracked();
                break;
            default:
                setUnTracked();
        }
    }

    @Subscribe
    public void onEvent(AdobePassEvent adobePassEvent) {
        String eventType = adobePassEvent.eventType;
        Map<String, Object> eventData = adobePassEvent.eventData;

        // "Authenticated" unlocks the card whatever its content. The two logout cases restore the
        // video's own flag and leave an article card unchanged, because videoModel is null for
        // articles.
        switch (eventType) {
            case "Authenticated":
                setLocked(false);
                break;
            case "Logout":
            case "NotAuthenticated":
                if (videoModel != null)
                    setLocked(videoModel.getLocked());
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(ActivityStatusEvent activityStatusEvent) {
        // Objects.equals tolerates null ids, and events for other content are ignored.
        if (getModel() != null && Objects.equals(getModel().getId(), activityStatusEvent.activityTrack.getId())) {
            handleStatus(activityStatusEvent.activityTrack.getStatus());
        }
    }

    @Override
    public BaseViceModel getModel() {
        // Returns the article if set, otherwise the video, which may be null before the first
        // successful bind.
        return articleModel == null ? videoModel : articleModel;
    }

    public void setTracked() {
        // Dims the hero image, play button, duration, title and dek to half opacity, and
        // setUnTracked below sets the same five views back to full opacity.
        feedItemBinding.imageviewVideoHeroImage.setAlpha(0.5f);
        feedItemBinding.durationWidget.videoPlayButton.setAlpha(0.5f);
        feedItemBinding.durationWidget.durationTv.setAlpha(0.5f);
        feedItemBinding.titleTv.setAlpha(0.5f);
        feedItemBinding.dekTv.setAlpha(0.5f);
    }

    public void setUnTracked() {
        feedItemBinding.imageviewVideoHeroImage.setAlpha(1f);
        feedItemBinding.durationWidget.videoPlayButton.setAlpha(1f);
        feedItemBinding.durationWidget.durationTv.setAlpha(1f);
        feedItemBinding.titleTv.setAlpha(1f);
        feedItemBinding.dekTv.setAlpha(1f);
    }

    public void setLocked(boolean locked) {
        this.locked.set(locked);
        // The ObservableBoolean notifies its own listeners when the value changes, and this call
        // separately notifies callbacks registered on the item with field id 2.
        notifyPropertyChanged(2);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // Synchronized together with removal, so concurrent adds cannot create two registries.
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

    public synchronized void notifyChange() {
        if (mCallbacks != null) {
            // Field id 0 is the data-binding convention for "all properties changed".
            mCallbacks.notifyCallbacks(this, 0, null);
        }
    }

    public void notifyPropertyChanged(int fieldId) {
        if (mCallbacks != null) {
            mCallbacks.notifyCallbacks(this, fieldId, null);
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops the bus from holding and calling a view that is off
        // screen.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // greenrobot's EventBus throws if the same subscriber registers twice, so reattaching
        // checks first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}

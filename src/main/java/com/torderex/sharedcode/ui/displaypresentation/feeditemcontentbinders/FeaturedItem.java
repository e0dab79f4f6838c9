/*
 * Shows a featured article or video as a hero card and keeps its appearance in step with the
 * user's viewing status and sign-in state. bindContent unwraps the model, directly or from a
 * Latest or ForYou wrapper, into public fields that the layout binding reads. It then dims or
 * restores the card from the ActivityManager status and sets a click listener that posts a
 * ListItemOnClickEvent. While attached to a window the view is registered on the default EventBus.
 * There, AdobePassEvent updates the locked flag, and an ActivityStatusEvent for the same id
 * re-applies the status. handleVideo and handleArticle each clear the other model field, so
 * getModel returns the record bound last.
 */
package com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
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
import com.torderex.sharedcode.databinding.FeaturedItemBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.FeedItemInterface;
import com.torderex.sharedcode.utils.CustomTypefaceSpan;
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

import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class FeaturedItem extends FrameLayout implements ContentBinder, Observable, FeedItemInterface {
    FeaturedItemBinding featuredItemBinding;
    public final ObservableBoolean locked = new ObservableBoolean();

    public SpannableString title;
    public String duration;
    public String contributorTitle;
    public String sectionTitle;
    public String url;
    public String imageUrl;
    public String summary;
    public SpannableString descriptionTitle;
    public boolean crossFade = true;
    public int picProcType = PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_MATRIX_CROP_TYPE;
    public Drawable imageDrawable;


    // Member variables
    Video videoModel;
    Article articleModel;
    Bundle mFeedContextBundle;
    /**
     * Created lazily by the first addOnPropertyChangedCallback; while null, both notify methods do
     * nothing.
     */
    transient private PropertyChangeRegistry mCallbacks;
    /**
     * Stays 0 until the posted runnable in init runs.
     */
    private int imageWidth;

    public FeaturedItem(Context context, Bundle feedContextBundle) {
        super(context);
        init(context, feedContextBundle);
    }

    public FeaturedItem(Context context, AttributeSet attrs, Bundle feedContextBundle) {
        super(context, attrs);
        init(context, feedContextBundle);
    }

    /**
     * Shared by both constructors, so the banner height and the stored bundle are set however the
     * view is created.
     */
    private void init(Context context, final Bundle feedContextBundle) {
        featuredItemBinding = FeaturedItemBinding.inflate(LayoutInflater.from(context), this, true);

        // The width is read in a posted runnable rather than now, because the view has not been
        // measured yet during construction and would report 0.
        featuredItemBinding.imageviewVideoHeroImage.post(new Runnable() {
            @Override
            public void run() {
                imageWidth = featuredItemBinding.imageviewVideoHeroImage.getWidth();
            }
        });

        // The hero height is fixed from the screen size once, at construction, not per bound item.
        featuredItemBinding.imageviewVideoHeroImage.getLayoutParams().height = getBannerHeight();

        featuredItemBinding.imageviewVideoHeroImage.requestLayout();
        featuredItemBinding.imageviewVideoHeroImage.setCropYCenterOffsetPct(0);
        // Used for click events and for the isFromSectionFeed check in handleArticle, which calls
        // getBoolean on it and so needs it non-null.
        mFeedContextBundle = feedContextBundle;
    }

    @Override
    public void bindContent(int contentType, final Object model, Bundle args, final int adapterPosition, PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager) {
        // model must be a BaseViceModel or null; null returns early and leaves the previous
        // content in place.
        setInstanceData((BaseViceModel) model);
        // Runs after setInstanceData so that getModel already refers to the newly bound record
        // when the status is looked up.
        handleStatus(activityManager.getStatus(getModel()));

        featuredItemBinding.setContentItem(this);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The posted event carries the model as passed in, which may be a Latest or ForYou
                // wrapper rather than the unwrapped record. The view and position arguments are
                // not used by fireClickEvent.
                fireClickEvent((BaseViceModel) model, v.findViewById(R.id.imageview_video_hero_image), adapterPosition);
            }
        });
    }

    @Override
    public void onViewRecycled() {
        if (featuredItemBinding != null) {
            // Clears any pending or loaded Glide image so a recycled card does not show or receive
            // the previous item's picture.
            Glide.with(FeaturedItem.this).clear(featuredItemBinding.imageviewVideoHeroImage);
        }
    }

    @Override
    public void fireClickEvent(BaseViceModel model, View container, int adapterPosition) {
        EventBus.getDefault().post(new ListItemOnClickEvent(model, mFeedContextBundle));
    }

    @Override
    public void handleStatus(ActivityManager.Status status) {
        // COMPLETE and PARTIAL_COMPLETE dim the card; every other status restores full opacity.
        switch (status) {
            case COMPLETE:
            case PARTIAL_COMPLETE:
                setTracked();
                break;
            default:
                setUnTracked();
        }
    }

    public void setTracked() {
        // The same six views are set to 0.5 here and back to 1 in setUnTracked, so a view added to
        // one list must be added to the other.
        featuredItemBinding.imageviewVideoHeroImage.setAlpha(0.5f);
        featuredItemBinding.titleTv.setAlpha(0.5f);
        featuredItemBinding.durationWidget.videoPlayButton.setAlpha(0.5f);
        featuredItemBinding.durationWidget.durationTv.setAlpha(0.5f);
        featuredItemBinding.descriptionTv.setAlpha(0.5f);
        featuredItemBinding.dekTv.setAlpha(0.5f);
    }

    public void setUnTracked() {

        featuredItemBinding.imageviewVideoHeroImage.setAlpha(1f);
        featuredItemBinding.titleTv.setAlpha(1f);
        featuredItemBinding.durationWidget.videoPlayButton.setAlpha(1f);
        featuredItemBinding.durationWidget.durationTv.setAlpha(1f);
        featuredItemBinding.descriptionTv.setAlpha(1f);
        featuredItemBinding.dekTv.setAlpha(1f);

    }


    private void setInstanceData(BaseViceModel model) {
        Timber.e("setInstanceData: " + (model == null));
        if (model == null) {
            return;
        }
        // Wrapper records that are neither Article nor Video, and unknown model types, change
        // nothing.
        if (model instanceof Latest) {
            Latest latest = (Latest) model;
            if (latest.getRecord() instanceof Article) {
                handleArticle((Article) latest.getRecord());
            } else if (latest.getRecord() instanceof Video) {
                handleVideo((Video) latest.getRecord());
            }

        } else if (model instanceof ForYou) {
            ForYou forYou = (ForYou) model;
            if (forYou.getRecord() instanceof Article) {
                handleArticle((Article) forYou.getRecord());
            } else if (forYou.getRecord() instanceof Video) {
                handleVideo((Video) forYou.getRecord());
            }
        } else if (model instanceof Article) {
            handleArticle((Article) model);
        } else if (model instanceof Video) {
            handleVideo((Video) model);
        }
    }

    private Video handleVideo(Video vidModel) {

        // Clearing the article makes getModel return this video.
        articleModel = null;
        videoModel = vidModel;
        featuredItemBinding.durationWidget.setVisibility(View.VISIBLE);

        // A null title or dek keeps the value left by the previous bind.
        if (vidModel.getTitle() != null) {
            title = new SpannableString(android.text.Html.fromHtml(vidModel.getTitle()));
        }
        if (vidModel.getDek() != null) {
            descriptionTitle = new SpannableString(android.text.Html.fromHtml(vidModel.getDek()));
        }
        imageUrl = vidModel.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_2_3);
        duration = vidModel.getFormattedDuration();

        if(vidModel.getShow()!=null && vidModel.getShow().getTitle()!=null ) {
            // For the show title "Night Shift", mText is "FROM " plus a no-break space plus "Night
            // Shift" plus a no-break space (18 chars). The regular font covers indices 0 to 5
            // ("FROM "), and the bold font covers 6 to 17, the title without the trailing space.
            String part1 = "FROM \u00a0";
            String part2 = vidModel.getShow().getTitle().trim() + "\u00a0";
            String mText = part1 + part2;

            Typeface fontRegular = TypefaceManager.obtaintTypefaceByName(getContext(), "fonts/SourceCodePro-Regular.ttf");
            Typeface fontBold = TypefaceManager.obtaintTypefaceByName(getContext(), "fonts/SourceCodePro-Bold.ttf");

            Spannable spannable = new SpannableStringBuilder(mText);
            spannable.setSpan(new CustomTypefaceSpan("", fontRegular, false), 0, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannable.setSpan(new CustomTypefaceSpan("", fontBold, true), 6, mText.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            featuredItemBinding.dekTv.setText(spannable, TextView.BufferType.SPANNABLE);
            featuredItemBinding.dekTv.setVisibility(VISIBLE);
        }else{
            // Videos without a show title hide the dek line entirely.
            featuredItemBinding.dekTv.setVisibility(GONE);
        }


        return vidModel;
    }

    private Article handleArticle(Article articleModel) {

        // Clearing the video makes getModel return this article. It also makes Logout and
        // NotAuthenticated events leave the lock untouched.
        videoModel = null;
        this.articleModel = articleModel;
        featuredItemBinding.durationWidget.setVisibility(View.GONE);

        // Unlike the video path, title and description are overwritten without a null check.
        title = new SpannableString(android.text.Html.fromHtml(articleModel.getTitle()));
        descriptionTitle = new SpannableString(android.text.Html.fromHtml(articleModel.getDek()));
        imageUrl = articleModel.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_2_3);


        // Reset so that an article without an author does not show the byline of a previously
        // bound article.
        contributorTitle = null;
        if (articleModel.getContributions() != null ) {
            for (Contribution con : articleModel.getContributions()) {
                // The first contribution whose role is "author" in any letter case wins; later
                // authors are ignored.
                if (con != null && con.getRole() != null && con.getContributor() != null
                        && con.getRole().toLowerCase().equals("author")) {
                    // A missing first or last name is left out of the byline.
                    contributorTitle = ViewHelper.getFirstAndLastName(con.getContributor());
                    break;
                }
            }
        }

        // The byline is shown only outside section feeds, and only when the section has a brand
        // name or a title. The brand name is preferred over the title.
        if (!mFeedContextBundle.getBoolean("isFromSectionFeed",false) && articleModel.getSection() != null
                && (articleModel.getSection().getBrand_name() != null || articleModel.getSection().getTitle() != null)) {
            featuredItemBinding.dekTv.setVisibility(VISIBLE);
            if(articleModel.getSection().getBrand_name()!=null) {
                sectionTitle = articleModel.getSection().getBrand_name().trim();
            }else if(articleModel.getSection().getTitle()!=null){
                sectionTitle= articleModel.getSection().getTitle().trim();
            }
            SpannableStringBuilder spanBuilder;

            Typeface fontRegular = TypefaceManager.obtaintTypefaceByName(getContext(), "fonts/SourceCodePro-Regular.ttf");
            Typeface fontBold = TypefaceManager.obtaintTypefaceByName(getContext(), "fonts/SourceCodePro-Bold.ttf");
            // With an 8-character author and section "Tech", mText is the name, " IN ", a no-break
            // space, "Tech" and a no-break space. The regular font covers 0 to 12, and the bold
            // font starts where "Tech" is found (13) and covers its 4 chars.
            if(contributorTitle != null && !contributorTitle.isEmpty()) {
                String part1 = contributorTitle + " IN \u00a0";
                String part2 = sectionTitle + "\u00a0";
                String mText = part1 + part2;
                spanBuilder = new SpannableStringBuilder(mText);
                spanBuilder.setSpan(new CustomTypefaceSpan("", fontRegular, false), 0, (contributorTitle.length() + 4), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spanBuilder.setSpan(new CustomTypefaceSpan("", fontBold, true), mText.indexOf(sectionTitle), mText.indexOf(sectionTitle) + sectionTitle.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }else{
                // Without an author, only the section name is shown, all in bold.
                String part1 = sectionTitle;
                spanBuilder = new SpannableStringBuilder(part1);
                spanBuilder.setSpan(new CustomTypefaceSpan("", fontBold, true), 0, sectionTitle.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }

           featuredItemBinding.dekTv.setText(spanBuilder, TextView.BufferType.SPANNABLE);

        }else {
            featuredItemBinding.dekTv.setVisibility(GONE);
        }


        return articleModel;
    }

    @Subscribe
    public void onEvent(AdobePassEvent adobePassEvent) {
        String eventType = adobePassEvent.eventType;
        Map<String, Object> data = adobePassEvent.eventData;

        // Handle adobe pass events
        switch (eventType) {
            // Signing in unlocks the card whatever the content is.
            case "Authenticated": {
                setLocked(false);
                break;
            }
            case "Logout":
            case "NotAuthenticated": {
                // Losing authentication restores the video's own lock flag. Articles and unknown
                // event types leave the lock as it is.
                if (videoModel != null) {
                    setLocked(videoModel.getLocked());
                }
                break;
            }
        }
    }

    @Subscribe
    public void onEvent(ActivityStatusEvent activityStatusEvent) {

        // Objects.equals compares the ids without throwing when either id is null.
        if (Objects.equals(getModel().getId(), activityStatusEvent.activityTrack.getId())) {

            handleStatus(activityStatusEvent.activityTrack.getStatus());

        }
    }

    @Override
    public BaseViceModel getModel() {
        // Returns null if neither handler has run yet.
        return articleModel == null ? videoModel : articleModel;
    }

    @Bindable
    public boolean getLocked() {
        return locked.get();
    }

    public void setLocked(boolean locked) {
        this.locked.set(locked);
        notifyPropertyChanged(2);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(
            OnPropertyChangedCallback callback) {
        // Synchronized so that concurrent callers cannot create two registries or lose a callback.
        if (mCallbacks == null) {
            mCallbacks = new PropertyChangeRegistry();
        }
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(
            OnPropertyChangedCallback callback) {
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }

    public synchronized void notifyChange() {
        if (mCallbacks != null) {
            // Field id 0 tells the callbacks that every bindable property changed.
            mCallbacks.notifyCallbacks(this, 0, null);
        }
    }

    public void notifyPropertyChanged(int fieldId) {
        if (mCallbacks != null) {
            mCallbacks.notifyCallbacks(this, fieldId, null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops off-screen or recycled cards from reacting to events.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // EventBus throws when a subscriber registers twice, so the check lets repeated attaches
        // run without error.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    public int getBannerHeight() {
        Point displaySize = ViewHelper.getDisplayDimensions(getContext());

        // Banner ratio is height / (phone height - action bar size - tabbed container size)
        double bannerRatio = .75;
        int actionBarHeight = ViewHelper.getActionBarHeight();
        int tabbedContainerHeight = (int) getResources().getDimension(R.dimen.tabbed_container_height_size);
        int deviceHeight = displaySize.y;
        int availableHeight = deviceHeight - actionBarHeight - tabbedContainerHeight;
        // With a 1920 px display, a 168 px action bar and a 144 px tab container, the available
        // height is 1608 and the banner is (int)(0.75 × 1608) = 1206 px.
        int precomputedBannerHeight = (int) (bannerRatio * availableHeight);
        return precomputedBannerHeight;
    }
}

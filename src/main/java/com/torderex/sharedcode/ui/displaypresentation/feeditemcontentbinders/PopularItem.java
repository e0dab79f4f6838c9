/*
 * Renders one ranked feed row for an article or a video: a hero image, a zero-padded rank number,
 * a title, a dek, a byline and a section label. bindContent unwraps the model into public fields,
 * adjusts view sizes and visibility, then hands itself to the generated binding, which reads those
 * fields. Only one of articleModel and videoModel is non-null after a bind, and getModel returns
 * whichever it is. While attached to a window the row is subscribed on the default EventBus, so
 * lock and watched-status events from elsewhere can restyle it after binding.
 */
package com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.PropertyChangeRegistry;

import com.bumptech.glide.Glide;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.data.models.Article;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Contribution;
import com.torderex.sharedcode.data.models.Popular;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.databinding.PopularItemBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.FeedItemInterface;
import com.torderex.sharedcode.utils.ErrorMessageFactory;
import com.torderex.sharedcode.utils.EventBus.ActivityStatusEvent;
import com.torderex.sharedcode.utils.EventBus.AdobePassEvent;
import com.torderex.sharedcode.utils.EventBus.ListItemOnClickEvent;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PickProcFormatter;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class PopularItem extends RelativeLayout implements ContentBinder, Observable, FeedItemInterface {
    /**
     * Bundle given at construction; fireClickEvent writes the clicked "contentId" into it and
     * sends the same bundle with every click event, so all clicks from this row share one mutable
     * bundle.
     */
    Bundle mFeedContextBundle;
    ActivityManager activityManager;
    AdobePassDelegate adobePassDelegate;
    /**
     * The public fields below are read by the layout binding after setContentItem(this), so
     * handleArticle and handleVideo must assign them before that call.
     */
    public String section;
    public SpannableString dek;
    public String contributor;
    public SpannableString title;
    public String imageUrl;
    public String order;
    public String duration;
    public boolean crossFade = true;
    public Drawable imageDrawable;
    public int picProcType = PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_MATRIX_CROP_TYPE;
    /**
     * Hero size in pixels. It starts at 273x154 dp, is replaced by the measured size once the
     * posted callback in init runs, and its height is set again on every bind.
     */
    int imageWidth;
    int imageHeight;
    Video videoModel;
    Article articleModel;

    /**
     * Created on the first addOnPropertyChangedCallback; while it is null, the notify methods do
     * nothing.
     */
    private transient PropertyChangeRegistry mCallbacks;

    public final ObservableBoolean locked = new ObservableBoolean();
    PopularItemBinding popularBinding;
    boolean isForContentFeed;

    String tvRequestorId;

    public PopularItem(Context context, Bundle feedContextBundle) {
        super(context);
        init(context, feedContextBundle);
    }

    public PopularItem(Context context, AttributeSet attrs, Bundle feedContextBundle) {
        super(context, attrs);
        init(context, feedContextBundle);
    }

    private void init(Context context, Bundle feedContextBundle){
        // Passing this as parent with attachToRoot true adds the inflated layout directly as a
        // child of this RelativeLayout.
        popularBinding = PopularItemBinding.inflate(LayoutInflater.from(context),this,true);
        mFeedContextBundle = feedContextBundle;

        if(feedContextBundle != null) {
            // Missing key or null bundle both leave the flag false.
            isForContentFeed = feedContextBundle.getBoolean("isForContentFeed", false);
        }


        imageWidth = ViewHelper.dpToPx(273);
        imageHeight = ViewHelper.dpToPx(154);

        popularBinding.heroIv.setCropYCenterOffsetPct(0f);

        // Runs later on the UI thread, replacing the dp defaults with the hero view's measured
        // size; a bind that happens first sets imageHeight from dp and can then be overwritten
        // here.
        popularBinding.heroIv.post(()->{
            imageWidth = popularBinding.heroIv.getMeasuredWidth();
            imageHeight = popularBinding.heroIv.getMeasuredHeight();
        });
    }


    @Override
    public void bindContent(int rowPosition, final Object model, Bundle feeditemContextBundle, final int viewListIndex, PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager) {
        this.adobePassDelegate = adobePassDelegate;
        this.activityManager = activityManager;

        // Must run before getModel below, which returns null until an article or video has been
        // stored.
        setInstanceData((BaseViceModel) model);

        Timber.e("PopularItem - model id: " + getModel().getId());
        // Dereferences videoModel whenever no article is set, so the model must resolve to an
        // Article or a Video.
        Timber.e("PopularItem - model title: " + ((articleModel != null) ? "article - " + articleModel.getTitle() : "video - " + videoModel.getTitle()));

        // Applies the current watched state now; later changes arrive through
        // onEvent(ActivityStatusEvent).
        ActivityManager.Status status = activityManager.getStatus(getModel());

        handleStatus(status);

        // Set after the fields are filled, so the binding reads values for this model rather than
        // the previous one.
        popularBinding.setContentItem(this);

        // Replaced on every bind, so the click always reports the latest model and list index.
        setOnClickListener(v -> {
            fireClickEvent((BaseViceModel) model, v.findViewById(R.id.imageview_video_hero_image), viewListIndex);
        });
    }

    @Override
    public void onViewRecycled() {
        if (popularBinding != null) {
            // Cancels any pending Glide load into the hero view so a recycled row does not show
            // the old image.
            Glide.with(this).clear(popularBinding.heroIv);
        }
    }

    private void setInstanceData(BaseViceModel model){
        // A Popular wrapper carries its article or video as a record, and the wrapper's own index
        // position is used for the rank. Models of other types change nothing.
        if(model instanceof Popular){
            Popular popular = (Popular)model;

            if(popular.getRecord() instanceof Article){
                handleArticle((Article) popular.getRecord(), popular.getIndexPosition());
            }else if(popular.getRecord() instanceof Video){
                handleVideo((Video) popular.getRecord(), popular.getIndexPosition());
            }

        }else if(model instanceof Article){
            handleArticle((Article)model, model.getIndexPosition());
        }else if(model instanceof Video){
            handleVideo((Video) model, model.getIndexPosition());
        }
    }

    private Video handleVideo(Video video, int indexPosition){
        articleModel = null;
        videoModel = video;

        //Video needs to un-hide the duration widget
        popularBinding.durationWidget.setVisibility(View.VISIBLE);

        // Unlocked only when the delegate exists, is initiated and is authenticated; otherwise the
        // video's own lock flag decides.
        if(adobePassDelegate != null && adobePassDelegate.isInitiated() && adobePassDelegate.isAuthenticated()) {
            setLocked(false);
        } else {
            setLocked(videoModel.getLocked());
        }

        title = new SpannableString(Html.fromHtml(videoModel.getTitle()));

        // Pads single digits only: 3 gives "03", 12 gives "12", and -1 stays "-1" because the
        // range check fails.
        order = ((indexPosition >= 0) && (indexPosition) < 10) ? "0" + indexPosition : String.valueOf(indexPosition);

        // Rank 1 gets the large variant (273 dp image, 28 sp title, 4 sp extra line spacing, 50 dp
        // play button); every other rank gets 154 dp, 22 sp, 6 sp and 30 dp.
        final float LINE_SPACING;
        int playButtonSize;
        int TEXT_SIZE;

        // stem block for variants
        if (indexPosition == 1){
            playButtonSize = ViewHelper.dpToPx(50);
            imageHeight = ViewHelper.dpToPx(273);
            LINE_SPACING = 4;
            TEXT_SIZE = 28;
        } else {
            playButtonSize = ViewHelper.dpToPx(30);
            imageHeight = ViewHelper.dpToPx(154);
            LINE_SPACING = 6;
            TEXT_SIZE = 22;
        }

        // Converts sp to pixels for the current display; at a scaled density of 2.0, 6 sp becomes
        // 12 px of extra spacing per line.
        float lineSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, LINE_SPACING, getResources().getDisplayMetrics());

        popularBinding.titleTv.setLineSpacing(lineSpacing, 1.0f);
        popularBinding.titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE);
        popularBinding.durationWidget.setPlayButtonSize(playButtonSize, playButtonSize);


        // The card and the hero image get the same height so the image fills the card.
        popularBinding.heroIv.getLayoutParams().height = imageHeight;
        popularBinding.imageCardview.getLayoutParams().height = imageHeight;



        imageUrl = videoModel.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9);

        duration = videoModel.getFormattedDuration();
        dek = null;
        if (videoModel.getDek() != null) {
            dek = new SpannableString(Html.fromHtml(videoModel.getDek()));
        }
        // Videos always show the fixed label "FROM" before the show title; when there is no show
        // title, both views are hidden.
        contributor = "FROM";
        if (videoModel.getShow() != null && videoModel.getShow().getTitle() != null) {
            popularBinding.sectionContainer.setVisibility(View.VISIBLE);
            popularBinding.contributorTv.setVisibility(View.VISIBLE);
            section = videoModel.getShow().getTitle().trim();
        }
        else {
            popularBinding.sectionContainer.setVisibility(View.GONE);
            popularBinding.contributorTv.setVisibility(View.GONE);
        }


        return videoModel;
    }

    private Article handleArticle(Article article, int indexPosition){
        videoModel = null;
        articleModel = article;
        // Articles have no duration or play button, so the widget is removed from layout.
        popularBinding.durationWidget.setVisibility(View.GONE);

        if (articleModel.getTitle() != null) {
            title = new SpannableString(Html.fromHtml(articleModel.getTitle()));
        }

        order = ((indexPosition >= 0) && (indexPosition) < 10) ? "0" + indexPosition : String.valueOf(indexPosition);

        final int LINE_SPACING;
        int TEXT_SIZE;

        // stem block for variants
        if (indexPosition == 1){
            imageHeight = ViewHelper.dpToPx(273);
            LINE_SPACING = 4;
            TEXT_SIZE = 28;
        } else {
            imageHeight = ViewHelper.dpToPx(154);
            LINE_SPACING = 6;
            TEXT_SIZE = 22;
        }

        // applyDimension takes a float, so the int spacing widens; 4 becomes 4.0f sp.
        float lineSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, LINE_SPACING, getResources().getDisplayMetrics());

        popularBinding.titleTv.setLineSpacing(lineSpacing, 1.0f);
        popularBinding.titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE);


        popularBinding.heroIv.getLayoutParams().height = imageHeight;
        popularBinding.imageCardview.getLayoutParams().height = imageHeight;



        imageUrl = articleModel.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9);
        dek = null;
        if (articleModel.getDek() != null) {
            dek = new SpannableString(Html.fromHtml(articleModel.getDek()));
        }

        // Stays null when no contribution qualifies, and the byline then falls back to whatever
        // the binding shows for null.
        contributor = null;
        // the first complete author contribution names the contributor
        if (articleModel.getContributions() != null) {
            for(Contribution contribution: articleModel.getContributions()){
                if(contribution == null || contribution.getRole() == null || contribution.getContributor() == null){
                    continue;
                }

                // Matched after lowercasing, so "Author" and "AUTHOR" both count.
                if(contribution.getRole().toLowerCase().equals("author")) {
                    // A missing first or last name is left out of the byline.
                    contributor = ViewHelper.getFirstAndLastName(contribution.getContributor());
                    break;
                }
            }
        }

        // Unlike the video branch, the contributor view is always visible for articles, even
        // without a section.
        popularBinding.contributorTv.setVisibility(View.VISIBLE);
        if (articleModel.getSection() != null) {
            // A name and a section join as "<name> IN <section>"; an empty or null name gets no
            // suffix.
            if (contributor != null && !contributor.isEmpty()) {
                contributor = contributor + " IN";
            }

            popularBinding.sectionContainer.setVisibility(View.VISIBLE);

            section = null;
            // The brand name wins over the section title; both null leaves section null.
            if (articleModel.getSection().getBrand_name() != null) {
                section = articleModel.getSection().getBrand_name().trim();
            }
            else if (articleModel.getSection().getTitle() != null) {
                section = articleModel.getSection().getTitle().trim();
            }
        }
        else {
            popularBinding.sectionContainer.setVisibility(View.GONE);
        }


        return articleModel;
    }

    @Override
    public void fireClickEvent(BaseViceModel model, View imageView, int viewListIndex) {
        // Overwrites any earlier contentId in the shared bundle before the event is posted.
        if(mFeedContextBundle != null) mFeedContextBundle.putString("contentId", model.getId());

        if(model instanceof Video){
            if (((Video) model).getShow() != null) {
                EventBus.getDefault().post(new ListItemOnClickEvent(model, mFeedContextBundle));
            } else {
                // A video with no show posts no click event; the factory shows an error with an
                // empty string and null as arguments.
                ErrorMessageFactory.getInstance().showErrorMessage(getContext(), "", null);
            }
        }
        else { // coming from articles
            // Articles also pass the tapped hero view, the title text and the image URL, with an
            // empty final string.
            EventBus.getDefault().post(new ListItemOnClickEvent(model,mFeedContextBundle,imageView,title.toString(),imageUrl,""));
        }


    }

    /***       STATUS/EVENT BUS UTILS      ***/
    @Override
    public void handleStatus(ActivityManager.Status status){
        // Complete and partially complete items are drawn dimmed at half opacity; every other
        // status restores full opacity.
        switch (status) {
            case COMPLETE:
            case PARTIAL_COMPLETE:
                setTracked();
                break;

            default:
                setUnTracked();
        }
    }

    @Override
    public BaseViceModel getModel(){
        // Article takes priority, though after a bind only one of the two is non-null.
        return articleModel != null ? articleModel : videoModel;
    }

    @Subscribe()
    public void onEvent(AdobePassEvent event) {
        String eventType = event.eventType;
        Map<String,Object> eventData = event.eventData;

        // Unrecognised event types fall through with no change.
        switch(eventType) {
            case "Authenticated":
                setLocked(false);
                break;
            case "NotAuthenticated":
            case "Logout":
                // Article rows keep their current lock state on these events.
                if(videoModel != null) {
                    setLocked(videoModel.getLocked());
                }
                break;
        }
    }


    @Subscribe()
    public void onEvent(ActivityStatusEvent event){
        Timber.e("onEvent - ActivityStatus...");
        Timber.e("onEvent - ActivityStatus - event id: " + event.activityTrack.getId());
        Timber.e("onEvent - ActivityStatus - getModel() id: " + getModel().getId());

        // Objects.equals is null-safe; only events for this row's own id restyle it.
        if(Objects.equals(getModel().getId(), event.activityTrack.getId())){
            handleStatus(event.activityTrack.getStatus());
        }

    }

    /**
     * Dims every visible part of the row, including the play button and duration inside the
     * duration widget.
     */
    public void setTracked(){
        popularBinding.heroIv.setAlpha(0.5f);
        popularBinding.durationWidget.videoPlayButton.setAlpha(0.5f);
        popularBinding.durationWidget.durationTv.setAlpha(0.5f);
        popularBinding.titleTv.setAlpha(0.5f);
        popularBinding.dekTv.setAlpha(0.5f);
        popularBinding.contributorTv.setAlpha(0.5f);
        popularBinding.sectionTv.setAlpha(0.5f);
        popularBinding.underlineView.setAlpha(0.5f);
    }

    public void setUnTracked(){
        popularBinding.heroIv.setAlpha(1.0f);
        popularBinding.durationWidget.videoPlayButton.setAlpha(1.0f);
        popularBinding.durationWidget.durationTv.setAlpha(1.0f);
        popularBinding.titleTv.setAlpha(1.0f);
        popularBinding.dekTv.setAlpha(1.0f);
        popularBinding.contributorTv.setAlpha(1.0f);
        popularBinding.sectionTv.setAlpha(1.0f);
        popularBinding.underlineView.setAlpha(1.0f);
    }

    public void setLocked(boolean locked) {
        this.locked.set(locked);
        // Field id 2 reaches callbacks registered through addOnPropertyChangedCallback; before any
        // registration, mCallbacks is null and nothing is notified.
        notifyPropertyChanged(2);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(
            Observable.OnPropertyChangedCallback callback) {
        if (mCallbacks == null) {
            mCallbacks = new PropertyChangeRegistry();
        }
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(
            Observable.OnPropertyChangedCallback callback) {
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }

    /**
     * Notifies listeners that all properties of this instance have changed.
     */
    public synchronized void notifyChange() {
        if (mCallbacks != null) {
            // Field id 0 tells listeners that every property may have changed.
            mCallbacks.notifyCallbacks(this, 0, null);
        }
    }

    /**
     * Notifies listeners that a specific property has changed. The getter for the property
     * that changes should be marked with {@link Bindable} to generate a field in
     * <code>BR</code> to be used as <code>fieldId</code>.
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
    }

    public void clearImage() {
        if (popularBinding != null && popularBinding.heroIv != null) {
            ViewHelper.clearImage(getContext(), popularBinding.heroIv);
            // Clearing the URL means a later binding pass has no old URL to load again.
            imageUrl = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops off-screen rows from reacting to events and keeps the bus
        // from holding a reference to the view.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered check makes a repeated attach harmless, since the bus throws when a
        // subscriber is registered twice.
        if(!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }
}

/*
 * Shows one article or video in a feed grid cell, with a 16:9 hero image, title, dek and section,
 * and serves as its own data-binding Observable. bindContent stores the delegates and unwraps a
 * Popular record to its article or video. handleArticle or handleVideo copies that model's text
 * into the public fields, and the cell is then dimmed or not from the ActivityManager status
 * before it passes itself to the binding as its content item. While attached, the cell is
 * registered on the default EventBus, so AdobePass events change the lock flag and activity status
 * events for the bound id re-dim it. A click posts a ListItemOnClickEvent carrying the feed
 * context bundle.
 */
package com.torderex.sharedcode.ui.article.adapter.binders;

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
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.PropertyChangeRegistry;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.data.models.Article;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Popular;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.databinding.ArticleVerticalGridItemBinding;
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

public class RecircVerticalGridItem extends RelativeLayout implements ContentBinder, Observable, FeedItemInterface {
    @SuppressWarnings({"WeakerAccess"})
    public boolean crossFade = true;

    public SpannableString title;
    public SpannableString dek;
    public String duration;
    public String contributor;

    public String section;
    public String imageUrl;
    public Drawable imageDrawable;
    public int picProcType = PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_MATRIX_CROP_TYPE;
    /**
     * Set only through setLocked, so each change also notifies this Observable's callbacks as well
     * as the ObservableBoolean's own listeners.
     */
    public final ObservableBoolean locked = new ObservableBoolean();

    ArticleVerticalGridItemBinding articleVerticalGridItemBinding;
    Article articleModel;
    Video videoModel;
    /**
     * These dp defaults hold until the first global layout pass replaces them with the measured
     * width and 0.5625 of it.
     */
    int imageHeight = ViewHelper.dpToPx(154.0F);
    int imageWidth = ViewHelper.dpToPx(273.0F);

    /**
     * May be null; fireClickEvent writes "contentId" into this same bundle object on every click,
     * so the caller's bundle is changed too.
     */
    Bundle mFeedContextBundle;

    AdobePassDelegate adobePassDelegate;

    ActivityManager activityManager;

    String tvRequestorId;

    public RecircVerticalGridItem(Context context, Bundle bundle) {
        super(context);
        init(context, bundle);
    }

    public RecircVerticalGridItem(Context context, AttributeSet attributeSet, Bundle mFeedContextBundle) {
        super(context, attributeSet);
        init(context, mFeedContextBundle);
    }

    private void init(Context context, Bundle mFeedContextBundle) {
        articleVerticalGridItemBinding = ArticleVerticalGridItemBinding.inflate(LayoutInflater.from(context), this, true);
        this.mFeedContextBundle = mFeedContextBundle;

        // Resize the hero image to a 16:9 frame once its width is known
        articleVerticalGridItemBinding.heroIv.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed before resizing so it runs once; otherwise the requestLayout
                        // below would cause another pass and resize again.
                        articleVerticalGridItemBinding.heroIv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        imageWidth = articleVerticalGridItemBinding.heroIv.getMeasuredWidth();
                        // 0.5625 is 9/16, so a measured width of 720 px gives a height of (int)
                        // 405.0 = 405 px.
                        imageHeight = (int) (articleVerticalGridItemBinding.heroIv.getMeasuredWidth() * 0.5625f);

                        articleVerticalGridItemBinding.heroIv.getLayoutParams().width = imageWidth;
                        articleVerticalGridItemBinding.heroIv.getLayoutParams().height = imageHeight;
                        articleVerticalGridItemBinding.heroIv.requestLayout();

                    }
                });
        articleVerticalGridItemBinding.heroIv.setCropYCenterOffsetPct(0f);
    }

    @Override
    public void bindContent(int presentationType, final Object model, Bundle detailedContextBundle, final int position, PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager) {
        // Must be stored before setInstanceData, because handleVideo reads adobePassDelegate to
        // decide the lock state.
        this.adobePassDelegate = adobePassDelegate;
        this.activityManager = activityManager;

        setInstanceData((BaseViceModel) model);

        // getModel depends on setInstanceData having just set articleModel or videoModel.
        handleStatus(activityManager.getStatus(this.getModel()));

        articleVerticalGridItemBinding.setContentItem(this);

        // The click handler receives the object exactly as it was bound, so a Popular wrapper is
        // passed as-is rather than its inner record.
        setOnClickListener(v -> RecircVerticalGridItem.this.fireClickEvent((BaseViceModel) model, v.findViewById(R.id.imageview_video_hero_image), position));
    }

    /**
     * Only Popular, Article and Video are handled; any other type leaves every field as the
     * previous binding left it.
     */
    private void setInstanceData(BaseViceModel instanceData) {

        if (instanceData instanceof Popular) {
            Popular popularModel = (Popular) instanceData;
            if (((Popular) instanceData).getRecord() instanceof Article) {
                handleArticle((Article) popularModel.getRecord(), popularModel.getIndexPosition());
            } else if (((Popular) instanceData).getRecord() instanceof Video) {
                handleVideo((Video) popularModel.getRecord(), popularModel.getIndexPosition());
            }
        } else if (instanceData instanceof Article) {
            handleArticle((Article) instanceData, instanceData.getIndexPosition());
        } else if (instanceData instanceof Video) {
            handleVideo((Video) instanceData, instanceData.getIndexPosition());
        }
    }

    /**
     * Clears articleModel so getModel returns the video. The item is unlocked whenever the
     * delegate is both initiated and authenticated; otherwise it takes the video's own locked
     * flag.
     */
    private Video handleVideo(Video model, int position) {
        this.articleModel = null;
        this.videoModel = model;
        articleVerticalGridItemBinding.durationWidget.setVisibility(View.VISIBLE);
        articleVerticalGridItemBinding.contributorTv.setVisibility(View.VISIBLE);
        if (adobePassDelegate != null && adobePassDelegate.isInitiated() && adobePassDelegate.isAuthenticated()) {
            setLocked(false);
        } else {
            setLocked(videoModel.getLocked());
        }
        title = new SpannableString(Html.fromHtml(videoModel.getTitle()));
        imageUrl = videoModel.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9);
        // A 30 dp square play button, applied to the duration widget's layout params below.
        int thumbSize = ViewHelper.dpToPx(30);
        articleVerticalGridItemBinding.titleTv.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 6, getResources().getDisplayMetrics()), 1);
        articleVerticalGridItemBinding.titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        articleVerticalGridItemBinding.durationWidget.videoPlayButton.getLayoutParams().height = thumbSize;
        articleVerticalGridItemBinding.durationWidget.videoPlayButton.getLayoutParams().width = thumbSize;
        duration = videoModel.getFormattedDuration();

        // Reset first so a recycled cell never shows the dek of its previous item.
        dek = null;
        if (videoModel.getDek() != null) {
            dek = new SpannableString(Html.fromHtml(videoModel.getDek()));
        }

        contributor = "FROM";
        // The section title is preferred, with the first topic's name as fallback; when neither
        // exists, section keeps whatever value it held before.
        if (videoModel.getSection() != null && videoModel.getSection().getTitle() != null) {
            section = videoModel.getSection().getTitle().trim();
        } else if (videoModel.getTopics() != null && !videoModel.getTopics().isEmpty()) {
            section = videoModel.getTopics().get(0).getName();
        }

        return videoModel;
    }

    /**
     * Clears videoModel, hides the duration and contributor views and always unlocks, because lock
     * state here comes only from videos. The title is replaced only when it is non-null.
     */
    private Article handleArticle(Article model, int position) {
        this.videoModel = null;
        this.articleModel = model;
        articleVerticalGridItemBinding.durationWidget.setVisibility(GONE);
        setLocked(false);
        if (articleModel.getTitle() != null) {
            title = new SpannableString(Html.fromHtml(articleModel.getTitle()));
        }
        articleVerticalGridItemBinding.titleTv.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 6, getResources().getDisplayMetrics()), 1);
        articleVerticalGridItemBinding.titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        imageUrl = articleModel.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9);
        dek = null;
        if (articleModel.getDek() != null) {
            dek = new SpannableString(Html.fromHtml(articleModel.getDek()));
        }
        articleVerticalGridItemBinding.contributorTv.setVisibility(GONE);

        // Brand name is preferred over section title, both trimmed; section stays null when the
        // article has no section or neither value.
        section = null;
        if (articleModel.getSection() != null) {
            if (articleModel.getSection().getBrand_name() != null) {
                section = articleModel.getSection().getBrand_name().trim();
            } else if (articleModel.getSection().getTitle() != null) {
                section = articleModel.getSection().getTitle().trim();
            }
        }

        return articleModel;
    }


    /**
     * A video without a show gets an error message instead of a click event. Any other model is
     * posted together with the view, title text and image URL.
     */
    @Override
    public void fireClickEvent(BaseViceModel model, View v, int position) {
        if (this.mFeedContextBundle != null) {
            this.mFeedContextBundle.putString("contentId", model.getId());
        }

        if (model instanceof Video) {
            Video video = (Video) model;
            if (video.getShow() != null) {
                EventBus.getDefault().post(new ListItemOnClickEvent(model, this.mFeedContextBundle));
            } else {
                ErrorMessageFactory.getInstance().showErrorMessage(getContext(), "", null);
            }
        } else {
            EventBus.getDefault().post(new ListItemOnClickEvent(model, this.mFeedContextBundle, v, title.toString(), this.imageUrl, ""));
        }
    }

    @Override
    public void onViewRecycled() {
    }


    @Override
    public void handleStatus(ActivityManager.Status status) {
        // COMPLETE and PARTIAL_COMPLETE dim the cell to half opacity; every other status restores
        // full opacity.
        switch (status) {
            case COMPLETE:
            case PARTIAL_COMPLETE:
                setTracked();
                break;
            default:
                setUnTracked();
                break;
        }
    }

    @Override
    public BaseViceModel getModel() {
        // handleArticle and handleVideo each null the other field, so at most one is set after a
        // binding and the article is checked first.
        return articleModel == null ? videoModel : articleModel;
    }


    /* Only logout, not-authenticated or authenticated events change the lock state here */
    @Subscribe
    public void onEvent(AdobePassEvent adobePassEvent) {

        String eventType = adobePassEvent.eventType;
        Map<String, Object> eventData = adobePassEvent.eventData;
        // Authenticated unlocks any item. Logout and NotAuthenticated restore a video's own flag,
        // and articles, which handleArticle keeps unlocked, are left alone; other event types
        // change nothing.
        switch (eventType) {
            case "Authenticated":
                setLocked(false);
                break;
            case "Logout":
            case "NotAuthenticated":
                if (videoModel != null) {
                    setLocked(videoModel.getLocked());
                }
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(ActivityStatusEvent activityStatusEvent) {
        // Events for other ids are ignored, so only the cell whose bound model matches the tracked
        // activity changes its opacity.
        if (Objects.equals(getModel().getId(), activityStatusEvent.activityTrack.getId())) {
            handleStatus(activityStatusEvent.activityTrack.getStatus());
        }
    }

    /**
     * Dims the same seven views that setUnTracked restores to full opacity; the two lists must
     * stay in step.
     */
    public void setTracked() {
        articleVerticalGridItemBinding.heroIv.setAlpha(.5f);
        articleVerticalGridItemBinding.durationWidget.videoPlayButton.setAlpha(.5f);
        articleVerticalGridItemBinding.durationWidget.durationTv.setAlpha(.5f);
        articleVerticalGridItemBinding.titleTv.setAlpha(.5f);
        articleVerticalGridItemBinding.contributorTv.setAlpha(.5f);
        articleVerticalGridItemBinding.sectionTv.setAlpha(.5f);
        articleVerticalGridItemBinding.underlineView.setAlpha(.5f);
    }

    public void setUnTracked() {
        articleVerticalGridItemBinding.heroIv.setAlpha(1f);
        articleVerticalGridItemBinding.durationWidget.videoPlayButton.setAlpha(1f);
        articleVerticalGridItemBinding.durationWidget.durationTv.setAlpha(1f);
        articleVerticalGridItemBinding.titleTv.setAlpha(1f);
        articleVerticalGridItemBinding.contributorTv.setAlpha(1f);
        articleVerticalGridItemBinding.sectionTv.setAlpha(1f);
        articleVerticalGridItemBinding.underlineView.setAlpha(1f);
    }


    public void setLocked(boolean locked) {
        this.locked.set(locked);
        // Data binding field id of "locked"
        notifyPropertyChanged(2);
    }

    /**
     * Created on the first added callback; until then both notify methods do nothing.
     */
    private transient PropertyChangeRegistry mCallbacks;

    @Override
    public synchronized void addOnPropertyChangedCallback(
            OnPropertyChangedCallback callback) {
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
            // Field id 0 is the data-binding id meaning all properties changed.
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

    /**
     * Also nulls imageUrl, so a click after clearing posts a null image URL.
     */
    public void clearImage() {
        if (articleVerticalGridItemBinding != null && articleVerticalGridItemBinding.heroIv != null) {
            ViewHelper.clearImage(getContext(), articleVerticalGridItemBinding.heroIv);
            imageUrl = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistered on detach so an off-screen cell stops receiving AdobePass and activity
        // status events.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Checked first because EventBus throws if the same subscriber is registered twice, and a
        // view can be attached again after a detach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

}

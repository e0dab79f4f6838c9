/*
 * Shows a carousel card for a video or an article, first unwrapping a CollectionItem to its
 * record. bindContent fills the public fields the layout binding reads, sets the lock state and
 * the watched overlay, and wires a click that posts a ListItemOnClickEvent. That event carries the
 * bundle given at construction. While attached to a window, the view is registered on the default
 * EventBus, so authentication changes and activity status updates for the bound video redraw the
 * lock and overlay. The lock flag is exposed through a hand-written Observable with a lazily
 * created callback registry.
 */
package com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.PropertyChangeRegistry;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.data.models.Article;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Channel;
import com.torderex.sharedcode.data.models.CollectionItem;
import com.torderex.sharedcode.data.models.Contributor;
import com.torderex.sharedcode.data.models.Topic;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.databinding.CarouselVideoItemBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.FeedItemInterface;
import com.torderex.sharedcode.ui.video.phone.VideoDetailActivity;
import com.torderex.sharedcode.ui.video.tablet.TabletVideoDetailActivity;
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

public class CarouselVideoItem extends FrameLayout implements ContentBinder, Observable, FeedItemInterface {

    CarouselVideoItemBinding videoItemBinding;
    public Channel channel;
    public String title;
    public String summary;
    public String duration;
    public String url;
    public String videoType;
    public String thumbnailUrl;
    /**
     * Bundle given at construction, not the one passed to bindContent; click events carry this
     * one.
     */
    Bundle mFeedContextBundle;
    public Drawable imageDrawable;
    public boolean crossFade = false;
    /**
     * Backs getLocked. setLocked both sets it and notifies the property callbacks.
     */
    public final ObservableBoolean locked = new ObservableBoolean();
    public Topic primary_topic;
    private transient PropertyChangeRegistry mCallbacks;
    public int picProcType = PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_WIDTH_HEIGHT_WEBP;
    /**
     * The bound video, or null after an article is bound. A null model means no activity tracking
     * and no relocking on logout.
     */
    Video model;
    AdobePassDelegate adobePassDelegate;
    ActivityManager activityManager;
    public Contributor contributor;

    /**
     * Constructor for creating feed item
     */
    public CarouselVideoItem(Context context, Bundle bundle) {
        super(context);
        init(context, bundle);
    }

    public CarouselVideoItem(Context context, AttributeSet attrs, Bundle bundle) {
        super(context, attrs);
        init(context, bundle);
    }


    private void init(Context context, Bundle bundle) {
        LayoutInflater inflater = LayoutInflater.from(context);
        videoItemBinding = CarouselVideoItemBinding.inflate(inflater, this, true);
        mFeedContextBundle = bundle;
    }


    /**
     * Order matters. adobePassDelegate must be set before setInstanceData, which calls
     * isAuthenticated. handleStatus comes after it because getModel returns the Video assigned
     * there, or null for an article, which then shows as not tracked.
     */
    @Override
    public void bindContent(int presentationType, final Object model, Bundle feedContextBundle, final int position, PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager) {

        this.adobePassDelegate = adobePassDelegate;
        this.activityManager = activityManager;
        setInstanceData((BaseViceModel) model);
        handleStatus(getModel() != null ? activityManager.getStatus(getModel()) : ActivityManager.Status.NOT_TRACKED);
        videoItemBinding.setContentItem(this);
        videoItemBinding.containerVideoItemRipple.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fireClickEvent((BaseViceModel) model, v, position);
                    }
                });

    }

    /**
     * Only the model and the constructor bundle go into the event; view and position are not used.
     */
    @Override
    public void fireClickEvent(BaseViceModel smallPromo, View view, int position) {
        ListItemOnClickEvent listItemOnClickEvent = new ListItemOnClickEvent(smallPromo, mFeedContextBundle);
        EventBus.getDefault().post(listItemOnClickEvent);
    }


    @Override
    public void handleStatus(ActivityManager.Status status) {
        // A partly watched and a fully watched video both get the overlay and a half-faded title.
        // Any other status, including NOT_TRACKED, hides the overlay and restores full opacity.
        switch (status) {
            case PARTIAL_COMPLETE:
            case COMPLETE:
                setTracked();
                break;
            default:
                setUnTracked();
                break;
        }
    }

    public void setTracked() {
        videoItemBinding.thumbnailOverlay.setVisibility(VISIBLE);
        videoItemBinding.titleTv.setAlpha(0.5f);
    }

    public void setUnTracked() {
        videoItemBinding.thumbnailOverlay.setVisibility(GONE);
        videoItemBinding.titleTv.setAlpha(1.0f);
    }

    @Override
    public void onViewRecycled() {

    }

    @Override
    public BaseViceModel getModel() {
        return model;
    }

    /**
     * Chooses the tablet or phone detail screen by ViewHelper.isTablet and passes the content id
     * under "contentId".
     */
    private void openDetailActivity(Context context, BaseViceModel bvm) {
        Intent intent;
        if (ViewHelper.isTablet())
            intent = new Intent(context, TabletVideoDetailActivity.class);
        else
            intent = new Intent(context, VideoDetailActivity.class);

        intent.putExtra("contentId", bvm.getId());
        context.startActivity(intent);
    }


    private void setInstanceData(BaseViceModel instanceData) {

        // This is an exact class comparison, so only a CollectionItem itself, not a subclass, is
        // unwrapped to its record.
        if (instanceData.getClass().equals(CollectionItem.class)) {
            instanceData = ((CollectionItem) instanceData).getRecord();
        }

        if (instanceData instanceof Video) {
            model = (Video) instanceData;
            // Title HTML is reduced to plain text, and a null title becomes an empty string.
            title = model.getTitle() != null ? Html.fromHtml(model.getTitle()).toString() : "";

            // Precondition: the video type must be non-null, because equals is called on it. %S
            // uppercases the show title: show "night shift", season 2, episode 5 gives "NIGHT
            // SHIFT | S2 EP5", and season 0 gives "NIGHT SHIFT | WEB EP5". Without an episode or
            // season, videoType keeps its value from an earlier bind.
            if (model.getVideo_type().equals("full_length") || model.getVideo_type().equals("part")) {
                if (model.getEpisode() != null && model.getEpisode().getSeason() != null) {
                    if (model.getEpisode().getSeason().getSeason_number() == 0) {
                        videoType = String.format("%S | WEB EP%d", model.getShow().getDisplayTitle(), model.getEpisode().getEpisode_number());
                    } else {
                        videoType = String.format("%S | S%d EP%d", model.getShow().getDisplayTitle(), model.getEpisode().getSeason().getSeason_number(), model.getEpisode().getEpisode_number());
                    }
                }
            } else if (model.getShow() != null && model.getShow().getDisplayTitle() != null) {
                // A clip reads as the show title followed by the localized "clip" string. Without
                // a show title, videoType is left as it was.
                videoType = model.getShow().getDisplayTitle() + " | " + getContext().getString(R.string.clip);
            }

            duration = String.valueOf(model.getFormattedDuration());

            // When the delegate reports authenticated, every video is unlocked; otherwise the
            // video's own locked flag decides.
            if (adobePassDelegate.isAuthenticated()) {
                setLocked(false);
            } else {
                setLocked(model.getLocked());
            }

            Timber.d("videoType: " + videoType);

            // The thumbnail is overwritten only when the source has a 16:9 URL; otherwise the card
            // keeps its earlier value.
            if (model.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9) != null)
                thumbnailUrl = model.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9);

        } else if (instanceData instanceof Article) {
            Article article = (Article) instanceData;
            // Clearing model makes getModel return null, so status tracking and the activity event
            // handler skip articles.
            model = null;
            setLocked(false);

            if (article.getTitle() != null)
                title = Html.fromHtml(article.getTitle()).toString();

            if (article.getWord_count() != null) {
                // For articles, the duration slot holds a read time that ViewHelper.getReadTime
                // derives from the word count.
                duration = String.valueOf(ViewHelper.getReadTime((Double.valueOf(article.getWord_count()))));
            }

            if (article.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9) != null)
                thumbnailUrl = article.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9);

            primary_topic = article.getPrimary_topic();
            // The topic name, stripped of HTML and uppercased, fills the label slot that videos
            // use for the show line.
            if (primary_topic != null && primary_topic.getName() != null)
                videoType = Html.fromHtml(primary_topic.getName()).toString().toUpperCase();
        }
    }


    @Subscribe
    public void onEvent(AdobePassEvent adobePassEvent) {

        String eventType = adobePassEvent.eventType;
        Map<String, Object> eventData = adobePassEvent.eventData;

        // eventType must be non-null, because a switch on a String throws on null. Event types
        // other than the three listed are ignored.
        switch (eventType) {
            case "Authenticated":
                setLocked(false);
                break;
            case "Logout":
            case "NotAuthenticated":
                // Relocks only a video that is itself locked; articles stay unlocked because model
                // is null.
                setLocked(model != null && model.getLocked());
                break;
        }
    }

    @Subscribe
    public void onEvent(ActivityStatusEvent activityStatusEvent) {
        // Objects.equals tolerates null ids; a card without a model never matches.
        boolean idMatch = getModel() != null && Objects.equals(getModel().getId(), activityStatusEvent.activityTrack.getId());

        // Every attached card receives the event, but only the card showing the tracked video
        // changes.
        if (idMatch) {
            handleStatus(activityStatusEvent.activityTrack.getStatus());
        }
    }


    @Bindable
    public boolean getLocked() {
        return locked.get();
    }

    public void setLocked(boolean isLocked) {
        locked.set(isLocked);
        // binding field id of "locked"
        notifyPropertyChanged(2);
    }


    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // The registry is created on the first subscription; until then, notifications are
        // dropped.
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
     * Field id 0 tells data binding that every property changed.
     */
    public synchronized void notifyChange() {
        if (mCallbacks != null) {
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
        // Unregistering on detach stops event delivery to views that are off screen.
        // onAttachedToWindow registers the view again when it returns.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered check is needed because EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }
}

/*
 * Renders one video card in a feed and keeps it current while it is on screen. bindContent stores
 * the auth and activity helpers, unwraps the model (a Video or a Latest wrapping one), fills
 * public fields such as title, dek and imageUrl that the data-binding layout reads, and wires a
 * click that posts a ListItemOnClickEvent on the default EventBus. Two per-card states stay in
 * sync: a locked flag, cleared when the auth delegate reports an authenticated user, and a watched
 * look that dims the card when activity status is complete or partial. While attached, the view is
 * registered on EventBus, so auth and activity-status events update those states without a rebind.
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
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.PropertyChangeRegistry;

import com.bumptech.glide.Glide;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Latest;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.databinding.VideoItemBinding;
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
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class VideoItem extends FrameLayout implements ContentBinder, Observable, FeedItemInterface {

    public String imageUrl;
    public boolean crossFade = false;
    public int picProcType = PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_WIDTH_HEIGHT_WEBP;
    public SpannableString title;
    public SpannableString dek;
    public String duration;
    public Drawable imageDrawable;
    public String contributor;
    public String section;
    public final ObservableBoolean locked = new ObservableBoolean();

    /**
     * Pixel size of the thumbnail, set once by the layout listener in init.
     */
    int imageWidth;
    int imageHeight;
    Bundle mFeedContextBundle;
    /**
     * The Video resolved by the latest setInstanceData; it keeps its previous value if a bind's
     * model is neither a Video nor a Latest wrapping one.
     */
    Video model;
    AdobePassDelegate adobePassDelegate;
    ActivityManager activityManager;

    VideoItemBinding videoItemBinding;

    public VideoItem(Context context, Bundle feedContext) {
        super(context);
        init(context, feedContext);
    }

    public VideoItem(Context context, AttributeSet attrs, Bundle feedContext) {
        super(context, attrs);
        init(context, feedContext);
    }

    private void init(Context context, Bundle feedContext) {
        videoItemBinding = VideoItemBinding.inflate(LayoutInflater.from(context), this, true);

        mFeedContextBundle = feedContext;

        videoItemBinding.videoImage.setCropYCenterOffsetPct(0.0f);
        // Size the image to a 16:9 box once its width is known
        videoItemBinding.videoImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first call so the sizing runs once; otherwise every later layout
                // pass would refire it and request layout again.
                videoItemBinding.videoImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                imageWidth = videoItemBinding.videoImage.getMeasuredWidth();
                // 0.5625 is 9/16, giving a 16:9 box; a width of 1080 pixels gives 607.5, which the
                // int cast truncates to 607.
                imageHeight = (int) (imageWidth * 0.5625f);

                videoItemBinding.videoImage.getLayoutParams().width = imageWidth; //Values are in pixels
                videoItemBinding.videoImage.getLayoutParams().height = imageHeight; //Values are in pixels
                videoItemBinding.containerVideoImage.getLayoutParams().width = imageWidth; //Values are in pixels
                videoItemBinding.containerVideoImage.getLayoutParams().height = imageHeight; //Values are in pixels
                // Both views need requestLayout because only their LayoutParams fields were edited
                // in place.
                videoItemBinding.videoImage.requestLayout();
                videoItemBinding.containerVideoImage.requestLayout();
            }
        });
    }

    // bindContent (from ContentBinder)
    @Override
    public void bindContent(int presentationType, Object model, Bundle userData, int rank,
                            PreferenceManager prefs, AdobePassDelegate adobe,
                            AnalyticsManager tracking, ActivityManager activityManager, LocaleManager locale) {

        // Stored before setInstanceData because handleVideo reads both; activityManager must be
        // non-null by then.
        this.adobePassDelegate = adobe;
        this.activityManager = activityManager;


        setInstanceData((BaseViceModel) model);
        videoItemBinding.setContentItem(this);   // allows xml to see public vars defined here.

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view and rank are passed along, but the posted event carries only the model
                // and the constructor's feed context bundle.
                fireClickEvent((BaseViceModel) model, view, rank);
            }
        });
    }

    @Override
    public void onViewRecycled() {
        if(videoItemBinding!=null){
            // Cancels any Glide load aimed at the image container so a recycled card does not
            // receive a late image.
            Glide.with(VideoItem.this).clear(videoItemBinding.containerVideoImage);
        }
    }

    // fireClickEvent (from FeedItemInterface)
    @Override
    public void fireClickEvent(BaseViceModel model, View view, int itemPosition) {
        // Send EventBus event
        Timber.d("EventBusSend fireEvent");
        // Uses the bundle from the constructor, not the userData bundle given to bindContent.
        EventBus.getDefault().post(new ListItemOnClickEvent(model, mFeedContextBundle));
    }

    private void setInstanceData(BaseViceModel data) {
        // A Latest is unwrapped only when its record is a Video.
        if (data instanceof Latest) {
            Latest latest = (Latest) data;
            if (latest.getRecord() instanceof Video) {
                model = (Video) latest.getRecord();
            }
        } else if (data instanceof Video) {
            model = (Video) data;
        }
        // handleVideo returns early when model is still null.
        handleVideo(model);
    }

    private void handleVideo(Video video) {
        if (video == null) return;
        // The status lookup uses the model field, which setInstanceData has just set to this
        // video.
        handleStatus(activityManager.getStatus(model));

        // An authenticated session unlocks every card; otherwise the video's own locked flag
        // decides.
        if (adobePassDelegate!= null && adobePassDelegate.isInitiated() && adobePassDelegate.isAuthenticated()) {
            setLocked(false);
        } else {
            setLocked(video.getLocked());
        }

        // video specific instance variables
        title = new SpannableString(Html.fromHtml(video.getTitle()));
        imageUrl = video.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9);
        duration = video.getFormattedDuration();
        // dek is reset to null when absent so a recycled card drops the previous video's text.
        if (video.getDek() != null) {
            dek = new SpannableString(Html.fromHtml(video.getDek()));
        } else {
            dek = null;
        }
        contributor = "FROM";
        // Without a show title, the attribution line is hidden.
        if (video.getShow() == null || video.getShow().getTitle() == null) {
            videoItemBinding.fromTv.setVisibility(View.GONE);
        } else {
            // Non-breaking spaces pad the show title; for the title "Abc", the text is "FROM " at
            // indices 0 to 4, a pad at 5, "Abc" at 6 to 8 and a pad at 9, for a length of 10.
            String text = "FROM \u00A0" +  video.getShow().getTitle().trim() + "\u00A0";
            Typeface source_code_regular = TypefaceManager.obtaintTypefaceByName(getContext(), "fonts/SourceCodePro-Regular.ttf");
            Typeface source_code_bold = TypefaceManager.obtaintTypefaceByName(getContext(), "fonts/SourceCodePro-Bold.ttf");
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            // Span ends are exclusive, so the regular face covers "FROM " (0 to 4) and the bold
            // face covers 6 to length minus 2, which is exactly the show title; both padding
            // characters get no span.
            builder.setSpan(new CustomTypefaceSpan("", source_code_regular, false),0, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(new CustomTypefaceSpan("", source_code_bold, true),6, text.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            videoItemBinding.fromTv.setVisibility(View.VISIBLE);
            videoItemBinding.fromTv.setText(builder, TextView.BufferType.SPANNABLE);
        }
    }

    @Override
    public void handleStatus(ActivityManager.Status status) {
        // Only COMPLETE and PARTIAL_COMPLETE dim the card; every other status restores full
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

    @Override
    public BaseViceModel getModel() {
        return model;
    }

    @Subscribe
    public void onEvent(AdobePassEvent event) {
        String eventAction = event.eventType;
        Map<String, Object> passPayload = event.eventData;
        // Event types not listed here leave the lock state unchanged.
        switch (eventAction) {
            case "Authenticated":
                setLocked(false);
                break;
            case "NotAuthenticated":
            case "Logout":
                // Before the first bind, model is null and the event is ignored.
                if (model != null) {
                    setLocked(model.getLocked());
                }
                break;
        }
    }

    @Subscribe
    public void onEvent(ActivityStatusEvent event) {

        // Ids are compared with Objects.equals, so a null id on either side does not throw; only
        // the card showing that video reacts.
        if (model != null && Objects.equals(model.getId(), event.activityTrack.getId())) {
            handleStatus(event.activityTrack.getStatus());
        }
    }

    public void setTracked() {
        // Tracked cards render the image, play button, duration, title, dek and attribution at
        // half opacity; setUnTracked sets the same views back to 1.
        videoItemBinding.videoImage.setAlpha(0.5f);
        videoItemBinding.durationWidget.videoPlayButton.setAlpha(0.5f);
        videoItemBinding.durationWidget.durationTv.setAlpha(0.5f);
        videoItemBinding.titleTv.setAlpha(0.5f);
        videoItemBinding.dekTv.setAlpha(0.5f);

        videoItemBinding.fromTv.setAlpha(0.5f);
    }

    public void setUnTracked() {
        videoItemBinding.videoImage.setAlpha(1f);
        videoItemBinding.durationWidget.videoPlayButton.setAlpha(1f);
        videoItemBinding.durationWidget.durationTv.setAlpha(1f);
        videoItemBinding.titleTv.setAlpha(1f);
        videoItemBinding.dekTv.setAlpha(1f);

        videoItemBinding.fromTv.setAlpha(1f);
    }

    @Bindable
    public boolean getLocked() {
        return locked.get();
    }

    public void setLocked(boolean value) {
        locked.set(value);
        // Besides the ObservableBoolean's own change notice, this tells callbacks registered on
        // the view about field id 2.
        notifyPropertyChanged(2);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // The registry is created lazily, so notify calls made before any listener registers do
        // nothing.
        if (mCallbacks == null) {
            mCallbacks = new PropertyChangeRegistry();
        }
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        PropertyChangeRegistry callbacks = mCallbacks;
        if (callbacks != null) {
            callbacks.remove(callback);
        }
    }

    private transient PropertyChangeRegistry mCallbacks;

    public synchronized void notifyChange() {
        PropertyChangeRegistry callbacks = mCallbacks;
        if (callbacks != null) {
            // Field id 0 tells callbacks that every bindable property may have changed.
            callbacks.notifyCallbacks(this, 0, null);
        }
    }

    public void notifyPropertyChanged(int fieldId) {
        PropertyChangeRegistry callbacks = mCallbacks;
        if (callbacks != null) {
            callbacks.notifyCallbacks(this, fieldId, null);
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops the bus from holding and updating cards that are off
        // screen.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The guard skips registering again when the view is still registered, since EventBus
        // throws on a duplicate register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}

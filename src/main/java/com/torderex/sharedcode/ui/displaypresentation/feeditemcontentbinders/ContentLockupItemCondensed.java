/*
 * Renders one condensed feed row for an article, a video, or a collection item that wraps a video.
 * It copies model fields into public properties that the data-binding layout reads, and adjusts
 * view visibility, sizes and colours along the way. bindContent stores the auth inputs and calls
 * setInstanceData to fill the fields and choose the model. It then hands the view to the binding
 * and installs a click listener that posts a ListItemOnClickEvent on the default EventBus, or
 * shows an error. The locked flag tracks the Adobe Pass state: it is set during binding and again
 * for each AdobePassEvent received while the view is attached. The feed context bundle is read for
 * layout flags and also written with show and content ids.
 */
package com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.PropertyChangeRegistry;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.data.models.Article;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.CollectionItem;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.databinding.ContentLockupCondensedBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.FeedItemInterface;
import com.torderex.sharedcode.utils.ErrorMessageFactory;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements Observable by hand, so the binding can watch the locked property through the callback
 * registry below.
 */
public class ContentLockupItemCondensed extends RelativeLayout implements ContentBinder, Observable, FeedItemInterface {

    /**
     * Inflated in init and attached to this view as its child; every view lookup in this class
     * goes through it.
     */
    ContentLockupCondensedBinding contentLockupBinding;

    // Model Instance
    public SpannableString title;
    public String imageUrl;
    public Drawable imageDrawable;
    public boolean crossFade = false;
    public int picProcType = PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_WIDTH_HEIGHT_WEBP;
    public String channelName;
    public String channelSlug;
    /**
     * Starts empty rather than null, so the isEmpty check in bindContent is safe before any model
     * sets it.
     */
    public String showMetaString = "";
    public String episodeString = "";
    public String deck = "";
    public String readTime;
    public String duration;
    public int channelColor;
    /**
     * Read through the Bindable getter getLocked; change it only through setLocked so that
     * callbacks are notified.
     */
    public final ObservableBoolean locked = new ObservableBoolean();

    // Color
    public int textColor;
    public int dividerColor;

    // Adobe Pass Info
    AdobePassDelegate adobePassDelegate;
    /**
     * Re-read from preferences on every bind; a non-empty value plus an authenticated delegate
     * unlocks videos.
     */
    String tvRequestorId;

    Article articleModel;
    Video videoModel;
    Bundle mFeedContextBundle;

    /**
     * Read once at construction; when true, the channel text is hidden on every bind.
     */
    boolean isForContentFeed;

    public ContentLockupItemCondensed(Context context, AttributeSet attrs, Bundle FeedContextBundle) {
        super(context, attrs);
        init(context, FeedContextBundle);
    }

    public ContentLockupItemCondensed(Context context, Bundle FeedContextBundle) {
        super(context);
        init(context, FeedContextBundle);
    }

    /**
     * Stores the bundle reference itself, so later writes to it here are seen by whoever else
     * holds the same bundle.
     */
    private void init(Context context, Bundle FeedContextBundle) {

        LayoutInflater inflater = LayoutInflater.from(context);
        contentLockupBinding = ContentLockupCondensedBinding.inflate(inflater, this, true);
        mFeedContextBundle = FeedContextBundle;
        if(mFeedContextBundle !=null){
            // A missing key reads as false; with a null bundle the flag keeps its default of
            // false.
            isForContentFeed =  mFeedContextBundle.getBoolean("isForContentFeed", false);
        }
    }

    @Override
    public void bindContent(int feed_style, final Object model, Bundle FeedContextBundle, final int position, PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate, AnalyticsManager mAnalyticsManager, ActivityManager activityManager, LocaleManager mLocaleManager) {
        this.adobePassDelegate = adobePassDelegate;

        tvRequestorId =  preferenceManager.getString("tvRequestorId", null);
        // The model must be a BaseViceModel, or the cast throws. The result is the bound article
        // or video, or null when no video model is held; the click listener later uses it.
        final BaseViceModel parsedModel = setInstanceData((BaseViceModel)model);

        // Set after setInstanceData so the binding reads the freshly filled properties.
        contentLockupBinding.setContentItem(this);
        // Runs after setInstanceData, so it alone decides the final visibility of the episode text
        // from showMetaString. This replaces any GONE set there.
        contentLockupBinding.textviewEpisodeText.setVisibility(showMetaString.isEmpty() ? View.GONE : View.VISIBLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Combines the view's hash code and the position to keep transition names distinct,
            // for example "image_transition_condensed_12345_3".
            contentLockupBinding.imageviewVideoHeroImage.setTransitionName("image_transition_condensed_" + contentLockupBinding.imageviewVideoHeroImage.hashCode() + "_" + position);
        }

        // Replaced on each bind, so a click always uses the model and position from the latest
        // bind.
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // v is this row; the hero image is found among its descendants and passed on for
                // shared-element use.
                ContentLockupItemCondensed.this.fireClickEvent(parsedModel, v.findViewById(R.id.imageview_video_hero_image), position);

            }

        });
    }

    private BaseViceModel setInstanceData(BaseViceModel model) {

        if (isForContentFeed) {
            contentLockupBinding.channelText.setVisibility(GONE);
        }

        // Only articleModel is cleared here, so getModel falls back to the video model unless this
        // bind sets an article.
        articleModel = null;
        if (model instanceof CollectionItem) {
            // A collection record that is null or not a Video leaves videoModel unchanged.
            if (((CollectionItem) model).getRecord() != null && ((CollectionItem) model).getRecord() instanceof Video) {
                videoModel = ((Video)((CollectionItem) model).getRecord());
            }
        }
        else if(model instanceof Video){
            videoModel = ((Video) model);
        }
        else if(model instanceof Article){
            articleModel = (Article)model;
            // Resets the article-related fields so values from a previous bind don't linger when
            // this article lacks them.
            showMetaString = "";
            readTime = null;
            channelColor = 0;
            channelName = null;
            channelSlug = null;

            if (articleModel.getTitle() != null) {
                title = new SpannableString (Html.fromHtml(articleModel.getTitle()));
            }
            // Articles use a square thumbnail; videos below use 16:9.
            imageUrl = articleModel.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_1_1);

            if (articleModel.getPrimary_topic() != null && articleModel.getPrimary_topic().getName() != null){
                showMetaString = (Html.fromHtml(articleModel.getPrimary_topic().getName()).toString().toUpperCase());
            }

            if (articleModel.getWord_count() != null){
                int read_time = ViewHelper.getReadTime(Double.valueOf(articleModel.getWord_count()));
                // A read time of zero is shown as one minute. One minute uses the singular string
                // and two or more use the plural, e.g. 0 → 1 → minute_read and 4 → minutes_read.
                if (read_time == 0) read_time = 1;
                if (read_time < 2){
                    readTime = String.format(ViceApplication.getContext().getString(R.string.minute_read), read_time);
                }
                else{
                    readTime = String.format(ViceApplication.getContext().getString(R.string.minutes_read), read_time);
                }
            }

            if (articleModel.getChannel() != null) {
                if (articleModel.getChannel().getColor() != null) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse.
                    channelColor = Color.parseColor(articleModel.getChannel().getColor());
                }
                channelName = ViewHelper.formatChannel(articleModel.getChannel().getName());
                channelSlug = articleModel.getChannel().getSlug();
            }

            // Articles hide the dek and the duration widget and return early, so none of the video
            // layout steps below run for them.
            contentLockupBinding.dekTextview.setVisibility(View.GONE);
            contentLockupBinding.playDurationWidget.setVisibility(View.GONE);
            textColor = Color.BLACK;
            dividerColor = ContextCompat.getColor(getContext(), R.color.video_divider_color_light);
            return articleModel;
        }

        if (videoModel==null){
            return null;
        }

        ((LinearLayout.LayoutParams)contentLockupBinding.infoLayout.getLayoutParams()).weight = 1;
        // Read time applies only to articles, so it is hidden for videos.
        contentLockupBinding.readTime.setVisibility(View.GONE);

        // Image size
        if(ViewHelper.isTablet() && mFeedContextBundle!= null && !mFeedContextBundle.getBoolean("isVideoDetailPlaylist")) {
            // Tablet rows outside the video-detail playlist get a 225×127 dp image and all others
            // get 175×98 dp. Both are close to 16:9.
            contentLockupBinding.imageviewVideoHeroImage.getLayoutParams().width = ViewHelper.dpToPx(225);
            contentLockupBinding.imageviewVideoHeroImage.getLayoutParams().height = ViewHelper.dpToPx(127);
        }else{
            contentLockupBinding.imageviewVideoHeroImage.getLayoutParams().width = ViewHelper.dpToPx(175);
            contentLockupBinding.imageviewVideoHeroImage.getLayoutParams().height = ViewHelper.dpToPx(98);
        }

        // The condensePicker layout pads the image container and indents the divider by 30 dp. It
        // fixes the image frame at its wrapped size and moves the info layout to the end of the
        // container.
        if(mFeedContextBundle != null && mFeedContextBundle.getBoolean("condensePicker", false)) {
            contentLockupBinding.containerVideoImage.setPadding(ViewHelper.dpToPx(15),0,ViewHelper.dpToPx(15) ,0);
            ((LinearLayout.LayoutParams)contentLockupBinding.divider.getLayoutParams()).leftMargin =  ViewHelper.dpToPx(30);
            // A weight of 0 stops the image frame from taking spare width, leaving it to the info
            // layout, whose weight was set to 1 above.
            LinearLayout.LayoutParams imageLL = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, 0.0f);
            imageLL.gravity = Gravity.TOP + Gravity.LEFT;
            contentLockupBinding.imageFrame.setLayoutParams(imageLL);
            FrameLayout infoLL = contentLockupBinding.infoLayout;
            // Removing and re-adding makes the info layout the container's last child; repeating
            // this on a rebind leaves it in the same place.
            contentLockupBinding.containerVideoImage.removeView(infoLL);
            contentLockupBinding.containerVideoImage.addView(infoLL);
        }

        // Access Rights Check
        if (tvRequestorId !=null && !tvRequestorId.isEmpty() && !tvRequestorId.equals("") && adobePassDelegate != null && adobePassDelegate.isInitiated() && adobePassDelegate.isAuthenticated()) {
            // Unlocked only when a non-empty requestor id is stored and the delegate is both
            // initiated and authenticated; otherwise the video's own locked flag applies.
            setLocked(false);
        }
        else {
            setLocked(videoModel.getLocked());
        }

        // setNowPlaying casts the context to Activity, so this row must be created with an
        // Activity context or the cast throws.
        setNowPlaying(videoModel.getDisplayData().getBoolean("nowPlaying", false));

        imageUrl = videoModel.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9);


            duration = ViewHelper.getFormattedTime(videoModel.getDuration());
            // Show Meta
            if(videoModel.getVideo_type().equals("full_length") || videoModel.getVideo_type().equals("part")){
                if (videoModel.getEpisode()!=null && videoModel.getEpisode().getSeason()!=null){
                    if(mFeedContextBundle !=null && mFeedContextBundle.getBoolean("hideShowTitle", false)) {
                        if (videoModel.getEpisode().getSeason().getSeason_number() == 0) {
                            showMetaString = (String.format("WEB EP%d", videoModel.getEpisode().getEpisode_number()));
                        } else {
                            showMetaString = (String.format("S%d EP%d", videoModel.getEpisode().getSeason().getSeason_number(), videoModel.getEpisode().getEpisode_number()));
                        }
                    }
                    else {
                        if (videoModel.getEpisode().getSeason().getSeason_number() == 0) {
                            if (videoModel.getShow() != null) {
                                showMetaString = (String.format("%S / WEB EP%d", videoModel.getShow().getDisplayTitle(), videoModel.getEpisode().getEpisode_number()));
                            } else {
                                showMetaString = (String.format("WEB EP%d", videoModel.getEpisode().getEpisode_number()));
                            }
                        }
                        else{
                            if (videoModel != null) {
                                if (videoModel.getShow() != null) {
                                    showMetaString = (String.format("%S / S%d EP%d", videoModel.getShow().getDisplayTitle(), videoModel.getEpisode().getSeason().getSeason_number(), videoModel.getEpisode().getEpisode_number()));
                                } else {
                                    showMetaString = (String.format("S%d EP%d", videoModel.getEpisode().getSeason().getSeason_number(), videoModel.getEpisode().getEpisode_number()));
                                }
                            }
                        }
                    }
                }
            }
            else{
                // Other video types are clips, labelled with the uppercased show title and the
                // localized clip word. hideShowTitle instead hides the episode text and pulls the
                // title up by 5 dp.
                if (videoModel.getShow() != null && videoModel.getShow().getDisplayTitle()!=null){
                    if(mFeedContextBundle !=null && mFeedContextBundle.getBoolean("hideShowTitle", false)){
                        contentLockupBinding.textviewEpisodeText.setVisibility(GONE);
                        ((LinearLayout.LayoutParams)contentLockupBinding.titleTextview.getLayoutParams()).topMargin = ViewHelper.dpToPx(-5);
                    }
                    else {
                        showMetaString = (String.format("%S / " + ViceApplication.getContext().getString(R.string.clip).toUpperCase(), videoModel.getShow().getDisplayTitle()));
                    }
                }
            }
            // Built from the uppercased localized episode word and the number, using "0" when
            // there is no episode; the show title is then prefixed without uppercasing.
            episodeString = (String.format(ViceApplication.getContext().getString(R.string.episode).toUpperCase() + " %s", videoModel.getEpisode() != null ? videoModel.getEpisode().getEpisode_number() : "0"));
            if(videoModel.getShow() != null) {
                episodeString = videoModel.getShow().getDisplayTitle() + " / " + episodeString;
            }


            if (videoModel.getTitle() != null) {
                title = new SpannableString (Html.fromHtml(videoModel.getTitle()));
            }

            if (videoModel.getChannel() != null) {
                if (videoModel.getChannel().getColor() != null) {
                    channelColor = Color.parseColor(videoModel.getChannel().getColor());
                }
                // Videos use the channel's display name, while articles use its plain name; the
                // channel slug is set only for articles.
                channelName = ViewHelper.formatChannel(videoModel.getChannel().getDisplayName());
            }
            // The dek is only shown in the playlist widget on tablets
            if(mFeedContextBundle !=null && mFeedContextBundle.getBoolean("isPlaylistWidget") && ViewHelper.isTablet()){
                // A missing dek sets deck to null; outside this case deck keeps its earlier value
                // and only the view is hidden.
                if( videoModel.getDek()!=null) {
                    deck =Html.fromHtml(videoModel.getDek()).toString();
                }else{
                    deck = null;
                }
            }
            else{
                contentLockupBinding.dekTextview.setVisibility(View.GONE);
            }

            if(videoModel.getDek() !=null && !videoModel.getDek().isEmpty() ){}

            if(videoModel.getEpisode() == null){
                contentLockupBinding.textviewEpisodeText.setVisibility(GONE);
            }

            //pass showId in extra field
            String showId = "-1";
            // "-1" stands in when the video has no show or the show has no id.
            if(videoModel.getShow() != null && videoModel.getShow().getId() != null) {
                showId = videoModel.getShow().getId();
            }
            // When the bundle already has EXTRA_DATA, showId goes into that nested bundle and the
            // collection keys are dropped from it. Otherwise an empty EXTRA_DATA is attached and
            // the keys are changed on the feed bundle itself. That means later binds on the same
            // bundle take the first branch.
            if(mFeedContextBundle !=null && mFeedContextBundle.containsKey("EXTRA_DATA")){
                Bundle extra_data = mFeedContextBundle.getBundle("EXTRA_DATA");
                if(extra_data != null) {
                    extra_data.remove("collectionId");
                    extra_data.remove("collectionSlug");
                    extra_data.putString("showId", showId);
                }
            }else{
                Bundle extra_data = new Bundle();
                if(mFeedContextBundle !=null) {
                    mFeedContextBundle.putBundle("EXTRA_DATA", extra_data);
                    mFeedContextBundle.remove("collectionId");
                    mFeedContextBundle.remove("collectionSlug");
                    mFeedContextBundle.putString("showId", showId);
                }
            }

        // The video-detail playlist uses a dark style: white text, the dark divider colour and no
        // borders on the duration widget.
        if(mFeedContextBundle !=null && mFeedContextBundle.getBoolean("isVideoDetailPlaylist")){
            textColor = Color.WHITE;
            dividerColor = ContextCompat.getColor(this.getContext(), R.color.video_divider_color_dark);
            contentLockupBinding.playDurationWidget.hideBorders();
        }
        else{
            textColor = Color.BLACK;
            dividerColor = ContextCompat.getColor(this.getContext(), R.color.video_divider_color_light);
        }

        return videoModel;
    }

    /**
     * <p>
     * This method is called when a content item is clicked, which triggers an
     * event
     * </p>
     *
     * @param model    : The model data that the item represents
     * @param view     : The hero image view of the clicked item
     * @param position : The position of the clicked item
     */
    @Override
    public void fireClickEvent(BaseViceModel model, View view, int position) {
        // Nothing was bound, or the collection record was not a video, so the click is ignored.
        if(model == null) {
            return;
        }
        // Written before posting so that receivers of the event can read the clicked id from the
        // shared bundle.
        if(mFeedContextBundle != null) {
            mFeedContextBundle.putString("contentId", model.getId());
        }

        // Videos without a show produce an error message instead of an event; articles post the
        // fuller event with the hero view, title, image URL and channel slug.
        if(model instanceof Video) {
            if(((Video) model).getShow() != null) {
                EventBus.getDefault().post(new ListItemOnClickEvent(model, mFeedContextBundle));
            }else{
                ErrorMessageFactory.getInstance().showErrorMessage(getContext(), "", null);
            }
        }else{
            EventBus.getDefault().post(new ListItemOnClickEvent(model, mFeedContextBundle, view, title != null ? title.toString() : "", imageUrl, channelSlug));
        }
    }

    /**
     * <p>
     * This method allows for the retrieval of the data model from this item
     * </p>
     *
     * @return The model data contained in the item
     */
    @Override
    public BaseViceModel getModel() {
        // Because articleModel is cleared on every bind, a non-null article always belongs to the
        // latest bind.
        return articleModel == null ? videoModel : articleModel;
    }

    /**
     * Delivered only while this view is registered, which is between attach and detach.
     */
    @Subscribe
    public void onEvent(final AdobePassEvent event) {

        final Map<String, Object> eventData = event.eventData;

        // Event types other than these three leave the lock unchanged.
        switch (event.eventType) {
            case "Authenticated":
                setLocked(false);
                break;
            // Both cases fall back to the video's own flag; with no video model the lock is left
            // as it is.
            case "NotAuthenticated":
            case "Logout":
                if(videoModel != null) {
                    setLocked(videoModel.getLocked());
                }
                break;
        }
    }

    @Bindable
    public boolean getLocked() {
        return locked.get();
    }

    /**
     * Sets the flag first so that callbacks reading getLocked see the new value; nothing is
     * notified if no callback was ever added.
     */
    public void setLocked(boolean value) {
        locked.set(value);
        notifyPropertyChanged(2);
    }

    /**
     * Created lazily on the first added callback, so the notify methods must tolerate null.
     */
    private transient PropertyChangeRegistry mCallbacks;
    /**
     * Adds a callback to listen for changes to the Observable.
     *
     * @param callback The callback to start listening.
     */
    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (mCallbacks == null) {
            mCallbacks = new PropertyChangeRegistry();
        }
        mCallbacks.add(callback);
    }

    /**
     * Removes a callback from those listening for changes.
     *
     * @param callback The callback that should stop listening.
     */
    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }

    /**
     * Notifies listeners that all properties of this instance have changed.
     */
    public synchronized void notifyChange() {
        if (mCallbacks != null) {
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

    /**
     * Nothing is released on recycle; the event-bus registration is tied to attach and detach
     * instead.
     */
    @Override
    public void onViewRecycled() {
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The 100 ms delay gives layout a chance to apply the new width before the height is
        // recalculated. The Handler is bound to the looper of the calling thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Keeps the hero image at 16:9, e.g. a width of 320 px gives a height of 180 px.
                int dynamicHeight = (int) (contentLockupBinding.imageviewVideoHeroImage.getWidth() * (9/16f));
                contentLockupBinding.imageviewVideoHeroImage.getLayoutParams().height = dynamicHeight;
                contentLockupBinding.imageviewVideoHeroImage.requestLayout();
            }
        }, 100);
    }

    /**
     * Posts through the Activity so the widget is updated on the UI thread even when this is
     * called from another thread.
     */
    public void setNowPlaying( final boolean nowPlaying) {
        ((Activity)getContext()).runOnUiThread(new Runnable() {
            public void run() {
                contentLockupBinding.playDurationWidget.setNowPlaying(nowPlaying);
            }
        });
    }

    /**
     * Clears the image through ViewHelper and drops the stored URL; it does nothing if the binding
     * or image view is absent.
     */
    public void clearImage() {
        if (contentLockupBinding != null) {
            if (contentLockupBinding.imageviewVideoHeroImage != null) {
                ViewHelper.clearImage(getContext(), contentLockupBinding.imageviewVideoHeroImage);
                imageUrl = null;
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops auth events from reaching rows that are off screen.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The check is needed because EventBus throws when the same subscriber is registered
        // twice, and attach can happen repeatedly.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}

/*
 * Renders the hero video card for a Video or for a CollectionItem that wraps one, and implements
 * Observable so the lock state and thumbnail URL can be pushed to the data-binding layout.
 * bindContent stores the auth delegate, resets and fills the fields through setInstanceData,
 * attaches the binding, widens the margins on tablets, and sets a click listener that tags the
 * model with the hero view type before posting a ListItemOnClickEvent. While attached to a window
 * the view is registered on the default EventBus and updates the lock on AdobePassEvent. A
 * configuration change switches between the stored 16:9 and 10:4 thumbnail URLs and resizes the
 * image.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.PropertyChangeRegistry;

import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Channel;
import com.torderex.sharedcode.data.models.CollectionItem;
import com.torderex.sharedcode.data.models.Contributor;
import com.torderex.sharedcode.data.models.Topic;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.data.utils.ViewType;
import com.torderex.sharedcode.databinding.HeroVideoItemBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.FeedItemInterface;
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

import timber.log.Timber;

public class HeroVideoItem extends FrameLayout implements ContentBinder, Observable, FeedItemInterface {

    /**
     * These fields start as empty strings because setInstanceData treats an empty value as "not
     * yet filled" when it falls back from collection data to the record.
     */
    public String title = "";
    public boolean crossFade = false;
    public int picProcType = PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_WIDTH_HEIGHT_WEBP;
    public String url = "";
    public String summary = "";
    public String duration = "";
    public String topicString = "";
    public String showString = "";
    public String channelString;
    public Contributor contributor;
    public Topic primary_topic;
    public Channel channel;
    public Drawable imageDrawable;
    public String thumbnailUrl = "";
    Bundle mFeedContextBundle;
    AdobePassDelegate adobePassDelegate;

    /**
     * Both crops are kept so that onConfigurationChanged can switch the shown URL without binding
     * again.
     */
    String Thumbnail_16_9;

    String Thumbnail_10_4;

    /**
     * The Video actually shown, unwrapped from a CollectionItem when needed. It stays null until a
     * Video is bound, and onEvent uses it to restore the lock after logout.
     */
    Video model;

    HeroVideoItemBinding videoItemBinding;

    /**
     * Created lazily on the first callback registration. Until then, notifications are no-ops.
     */
    private transient PropertyChangeRegistry mCallbacks;

    public final ObservableBoolean locked = new ObservableBoolean();

    public HeroVideoItem(@NonNull Context context, Bundle feedContextBundle) {
        super(context);
        init(context, feedContextBundle);
    }

    public HeroVideoItem(@NonNull Context context, @Nullable AttributeSet attrs, Bundle feedContextBundle) {
        super(context, attrs);
        init(context,feedContextBundle);
    }

    private void init(@NonNull Context context, Bundle feedContextBundle){
        videoItemBinding = HeroVideoItemBinding.inflate(LayoutInflater.from(context),this,true);
        mFeedContextBundle = feedContextBundle;
    }

    @Override
    public void bindContent(int presentationType, Object itemInstance, Bundle feedContextBundle, int position, PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager) {
        // Must be stored before setInstanceData, which reads it to decide the lock state.
        this.adobePassDelegate = adobePassDelegate;
        setInstanceData((BaseViceModel) itemInstance);
        // Refreshed on every bind, so click events carry the bundle of the current feed.
        mFeedContextBundle = feedContextBundle;
        videoItemBinding.setContentItem(this);

        //for tablets we need to adjust some margins
        if(ViewHelper.isTablet()){
            // The cast assumes the play button's parent is a FrameLayout. The existing params
            // objects are changed in place to a 30dp left margin.
            FrameLayout.LayoutParams playButtonParams = (LayoutParams) videoItemBinding.playButton.getLayoutParams();
            playButtonParams.leftMargin = ViewHelper.dpToPx(30);
            FrameLayout.LayoutParams metaLayoutParmas  = (LayoutParams) videoItemBinding.metaInfoLayout.getLayoutParams();
            metaLayoutParmas.leftMargin  = ViewHelper.dpToPx(30);
        }

        // The lambda captures the original item, so a CollectionItem is posted as is and
        // fireClickEvent tags its record.
        videoItemBinding.containerVideoItemRipple.setOnClickListener(view -> fireClickEvent((BaseViceModel) itemInstance, view, position));
    }

    /**
     * handles click for this item and sends the model to the listener
     *
     */
    @Override
    public void fireClickEvent(BaseViceModel model, View view, int position) {
        Timber.d("EventBusSend fireEvent");

        //set View Type dynamically
        if(model instanceof Video){
            ((Video) model).setView_type(ViewType.Companion.getMODULE_TYPE_HERO());
        } else if(model instanceof CollectionItem){
            // Only a Video record is tagged; other record types are posted unchanged.
            if(((CollectionItem) model).getRecord() instanceof Video && ((CollectionItem) model).getRecord() != null){
                ((Video) ((CollectionItem) model).getRecord()).setView_type(ViewType.Companion.getMODULE_TYPE_HERO());
            }
        }

        EventBus.getDefault().post(new ListItemOnClickEvent(model, mFeedContextBundle));
    }

    @Override
    public BaseViceModel getModel() {
        return model;
    }

    private void setInstanceData(BaseViceModel instanceData){
        // Every field is reset so a recycled view shows nothing from its previous item. The empty
        // strings then mark which values the Video record may still fill.
        this.title = "";
        this.topicString = "";
        this.showString = "";
        this.channelString = null;
        this.thumbnailUrl = "";
        this.Thumbnail_16_9 = null;
        this.Thumbnail_10_4 = null;
        // Collection values take priority. The label is used both as the topic and as the show
        // text.
        if(instanceData instanceof CollectionItem){
            CollectionItem item = (CollectionItem) instanceData;
            if(item.getDisplay_title() != null) {
                this.title = Html.fromHtml(item.getDisplay_title()).toString();
            }
            if(item.getLabel() != null) {
                this.topicString = Html.fromHtml(item.getLabel()).toString();
                this.showString = Html.fromHtml(item.getLabel()).toString();
            }
            if(item.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9) != null) {
                this.Thumbnail_16_9 = item.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9);
            }
            if(item.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_10_4) != null) {
                this.Thumbnail_10_4 = item.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_10_4);
            }
            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
                this.thumbnailUrl = Thumbnail_16_9;
                // The height follows the screen width: 1080 px wide gives 607 px in portrait (a
                // 16:9 ratio) and 432 px in landscape (times 0.4).
                videoItemBinding.imageviewVideoHeroImage.getLayoutParams().height = (int) (ViewHelper.getScreenWidth() * .5625f);
            } else {
                this.thumbnailUrl = Thumbnail_10_4;
                videoItemBinding.imageviewVideoHeroImage.getLayoutParams().height = (int) (ViewHelper.getScreenWidth() * .4f);
            }

            // From here on the record is processed. If it is null or not a Video, nothing further
            // is set.
            instanceData = item.getRecord();
        }

        if(instanceData instanceof Video){
                Video video = (Video) instanceData;

                //ensure we are using the correct data, sometimes the CollectionItem seems to be missing data and we need to fill from the record
                model = video;
                // The record's title is used only when the collection left the title empty.
                if(title == null || (title.isEmpty() && video.getTitle() != null)) {
                    this.title = Html.fromHtml(video.getTitle()).toString();
                }
                if(topicString != null){
                    if(topicString.isEmpty()) {
                        // primary_topic is updated only when there is no collection label.
                        // Otherwise it keeps the value of an earlier bind.
                        this.primary_topic = video.getPrimary_topic();
                        if (primary_topic != null) {
                            if (primary_topic.getName() != null) {
                                this.topicString = Html.fromHtml(this.primary_topic.getName()).toString().toUpperCase();
                            }
                        }
                    }
                } else {
                    this.topicString = Html.fromHtml(this.primary_topic.getName()).toString().toUpperCase();
                }

                if(this.showString == null || this.showString.isEmpty()){
                    if(video.getShow() == null || video.getShow().getDisplayTitle() == null){
                        this.showString = "";
                    }else {
                        this.showString = Html.fromHtml(video.getShow().getDisplayTitle()).toString();
                    }
                }

                // The channel is replaced on every bind, even with null.
                this.channel = video.getChannel();
                if (channel != null) {
                    if (channel.getDisplayName() != null) {
                        // Only an empty channel name is filled.
                        if(channelString == null || channelString.isEmpty()) {
                            this.channelString = channel.getDisplayName();
                        }
                    }
                }

                this.duration = String.valueOf(video.getFormattedDuration());

                // The record's crops are used only when the collection supplied no URL for the
                // current orientation. For example, a collection item with only a 10:4 crop,
                // viewed in portrait, falls back to the record's 16:9 crop.
                if(thumbnailUrl == null || thumbnailUrl.isEmpty()) {
                    if (video.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9) != null) {
                        this.Thumbnail_16_9 = video.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9);
                    }
                    if (video.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_10_4) != null) {
                        this.Thumbnail_10_4 = video.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_10_4);
                    }
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        this.thumbnailUrl = Thumbnail_16_9;
                        videoItemBinding.imageviewVideoHeroImage.getLayoutParams().height = (int) (ViewHelper.getScreenWidth() * .5625f);
                    } else {
                        this.thumbnailUrl = Thumbnail_10_4;
                        videoItemBinding.imageviewVideoHeroImage.getLayoutParams().height = (int) (ViewHelper.getScreenWidth() * .4f);
                    }
                }

                // An authenticated user always sees the card unlocked, whatever the video's own
                // flag says.
                if(adobePassDelegate != null && adobePassDelegate.isAuthenticated()){
                    setLocked(false);
                } else {
                    setLocked(video.getLocked());
                }

        }
    }

    @Subscribe
    public void onEvent(AdobePassEvent event) {

        String eventType = event.eventType;
        Map<String, Object> eventData = event.eventData;

        Timber.d("AdobeEvent: " + eventType);

        // Other event types leave the lock unchanged.
        switch (eventType) {
            case "Logout":
            case "NotAuthenticated":
                // Before any Video has been bound there is no flag to restore, so the lock state
                // stays as it is.
                if(model != null) {
                    setLocked(model.getLocked());
                }
                break;
            case "Authenticated":
                setLocked(false);
                break;
        }
    }

    @Bindable
    public boolean getLocked() {
        return this.locked.get();
    }

    public void setLocked(boolean locked) {
        this.locked.set(locked);
        // Notifies registered callbacks with field id 2 so the binding re-reads the lock.
        this.notifyPropertyChanged(2);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (this.mCallbacks == null) {
            this.mCallbacks = new PropertyChangeRegistry();
        }

        this.mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (this.mCallbacks != null) {
            this.mCallbacks.remove(callback);
        }

    }

    public synchronized void notifyChange() {
        if (this.mCallbacks != null) {
            // Field id 0 is the data-binding id that tells callbacks all properties changed.
            this.mCallbacks.notifyCallbacks(this, 0, null);
        }

    }

    public void notifyPropertyChanged(int fieldId) {
        if (this.mCallbacks != null) {
            this.mCallbacks.notifyCallbacks(this, fieldId, null);
        }

    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //adjust aspect ratios between orientations
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            thumbnailUrl = Thumbnail_16_9;
            int newHeight = (int) (ViewHelper.getScreenWidth() * .5625f);
            videoItemBinding.imageviewVideoHeroImage.getLayoutParams().height = newHeight;
        } else if(ViewHelper.isTablet()) {
            thumbnailUrl = Thumbnail_10_4;
            int newHeight = (int) (ViewHelper.getScreenWidth() * .4f);
            videoItemBinding.imageviewVideoHeroImage.getLayoutParams().height = newHeight;
        }

        // Field id 3 tells the binding to re-read the thumbnail URL. invalidate redraws the image
        // after the height change.
        this.notifyPropertyChanged(3);
        videoItemBinding.imageviewVideoHeroImage.invalidate();
    }

    @Bindable
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach keeps the bus from delivering auth events to a view that is off
        // screen.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The check avoids a second registration, which EventBus rejects with an exception when
        // the view is attached again.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewRecycled() {

    }
}

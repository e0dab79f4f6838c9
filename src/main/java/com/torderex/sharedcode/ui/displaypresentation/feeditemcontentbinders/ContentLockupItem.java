/*
 * Shows one feed entry, a video or an article, as a hero image with title, channel, show or topic
 * line, summary and read time or play duration, and raises a click event when tapped. bindContent
 * inflates the layout, applies tablet or phone spacing, then calls setInstanceData to fill the
 * public fields the layout binding reads, and only then hands this object to the binding. The lock
 * state comes from the video's own flag unless the Adobe Pass delegate reports an authenticated
 * session, and it follows later AdobePassEvent messages while the view is attached. The feed
 * context bundle given to the constructor is edited in place during binding and on click, then
 * sent along with ListItemOnClickEvent.
 */
package com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.torderex.sharedcode.databinding.ContentLockupBinding;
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
 * Acts as its own data-binding Observable, so the inflated layout can watch the lock flag through
 * the callbacks kept in mCallbacks.
 */
public class ContentLockupItem extends RelativeLayout implements ContentBinder, Observable, FeedItemInterface {

    ContentLockupBinding contentLockupBinding;
    Video videoModel;
    Article articleModel;
    /**
     * This is the caller's Bundle object, not a copy, so the keys written here are seen by every
     * other holder of that bundle.
     */
    Bundle mFeedContextBundle;
    AdobePassDelegate adobePassDelegate;
    String Thumbnail_16_9, Thumbnail_10_4;
    /**
     * Created lazily by the first addOnPropertyChangedCallback and never serialized.
     */
    private transient PropertyChangeRegistry mCallbacks;
    public String channelName, channelSlug, duration, imageUrl;
    public Drawable imageDrawable;
    /**
     * Set from Color.parseColor, which throws IllegalArgumentException for a color string it
     * cannot parse.
     */
    public int channelColor;
    public SpannableString title;
    /**
     * Holds the lock state read by getLocked; change it through setLocked so callbacks are also
     * told.
     */
    public final ObservableBoolean locked = new ObservableBoolean();
    /**
     * These three start as empty strings so the isEmpty checks in bindContent work before any
     * model fills them; deck can later be set to null.
     */
    public String showMetaString = "", readTime, episodeString = "", deck = "";
    public boolean crossFade = true;
    public int picProcType = PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_WIDTH_HEIGHT_WEBP;

    public ContentLockupItem(Context context, Bundle feedContextBundle) {
        super(context);

        init(context, feedContextBundle);
    }

    public ContentLockupItem(Context context, AttributeSet attrs, Bundle feedContextBundle) {
        super(context, attrs);

        init(context, feedContextBundle);
    }

    /**
     * Only stores the bundle; all views are built later in bindContent.
     */
    private void init(Context context, Bundle feedContextBundle) {

        this.mFeedContextBundle = feedContextBundle;

    }

    /**
     * Each call discards the old child views and inflates a fresh layout, so a recycled row never
     * keeps views from its last model; the data fields themselves are only overwritten where the
     * new model supplies values.
     */
    @Override
    public void bindContent(final int presentationType, Object model, final Bundle detailedContextBundle, final int position, PreferenceManager prefManager,
                            AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager) {

        //Remove any existing views first
        this.removeAllViews();

        //Create view
        contentLockupBinding = ContentLockupBinding.inflate(LayoutInflater.from(getContext()), this, true);

        this.adobePassDelegate = adobePassDelegate;

        if (ViewHelper.isTablet()) {
            // The contentMargins flag adds 8 dp side margins to the image block; without it only
            // the 10 dp top and bottom margins are used.
            if (detailedContextBundle != null && detailedContextBundle.getBoolean("contentMargins")) {
                ((RelativeLayout.LayoutParams) contentLockupBinding.containerVideoImage.getLayoutParams()).setMargins(ViewHelper.dpToPx(8), ViewHelper.dpToPx(10), ViewHelper.dpToPx(8), ViewHelper.dpToPx(10));
            } else {
                ((RelativeLayout.LayoutParams) contentLockupBinding.containerVideoImage.getLayoutParams()).setMargins(0, ViewHelper.dpToPx(10), 0, ViewHelper.dpToPx(10));
            }
            contentLockupBinding.containerTitle.setPadding(0, ViewHelper.dpToPx(10), 0, ViewHelper.dpToPx(10));

        } else {
            ((RelativeLayout.LayoutParams) contentLockupBinding.containerTitle.getLayoutParams()).setMargins(0, 0, 0, ViewHelper.dpToPx(20));
        }

        // Runs after inflation so it can hide or show views, and before setContentItem so the
        // binding reads the filled fields on its first pass.
        final BaseViceModel parsedModel = setInstanceData((BaseViceModel) model);

        if (contentLockupBinding != null) {

            contentLockupBinding.setContentItem(this);
            // The show or topic line is hidden when no text was derived for it.
            contentLockupBinding.textviewEpisodeText.setVisibility((showMetaString.isEmpty()) ? View.GONE : View.VISIBLE);
            contentLockupBinding.textviewVideoDekText.setVisibility((deck == null || deck.isEmpty()) ? View.GONE : View.VISIBLE);

            // The summary ends up visible only when showDek is set and deck has text; in every
            // other case it is hidden and the channel and read-time row loses its top margin.
            if (detailedContextBundle != null && detailedContextBundle.getBoolean("showDek", false)) {
                contentLockupBinding.textviewVideoDekText.setVisibility(View.VISIBLE);
                contentLockupBinding.titleTextview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                contentLockupBinding.textviewVideoDekText.setVisibility((deck == null || deck.isEmpty()) ? View.GONE : View.VISIBLE);
            } else {
                contentLockupBinding.textviewVideoDekText.setVisibility(View.GONE);
                ((LinearLayout.LayoutParams) contentLockupBinding.channelReadTimeFrame.getLayoutParams()).topMargin = 0;
            }

            // Each row gets a transition name based on its position, for example
            // image_transition_3, so shared-element transitions can tell rows apart;
            // setTransitionName exists only from API 21.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                contentLockupBinding.imageviewVideoHeroImage.setTransitionName("image_transition_" + position);
            }

            // 16:9 height for the hero image
            final View heroImage = contentLockupBinding.imageviewVideoHeroImage;
            // 0.5625 is 9/16, so a 1080 px wide hero image gets a height of 607 px. The width is
            // read after the view has been laid out, since it is 0 before that.
            heroImage.post(new Runnable() {
                @Override
                public void run() {
                    heroImage.getLayoutParams().height = (int) (heroImage.getWidth() * 0.5625F);
                    heroImage.requestLayout();
                }
            });
        }

        // The listener keeps the model returned by setInstanceData and this call's position, so a
        // click reports what was bound here.
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fireClickEvent(parsedModel, contentLockupBinding.imageviewVideoHeroImage, position);
            }
        });

    }

    /**
     * Returns the model that clicks should report: the article, the video, or the unchanged input
     * when it is a CollectionItem without a Video record or any other type. A CollectionItem
     * holding a Video is unwrapped and takes the video path below, so both return the Video.
     */
    private BaseViceModel setInstanceData(BaseViceModel instanceData) {

        if (instanceData instanceof CollectionItem) {

            CollectionItem collectionItem = (CollectionItem) instanceData;

            if (collectionItem.getRecord() != null) {

                if (collectionItem.getRecord() instanceof Video) {
                    videoModel = (Video) collectionItem.getRecord();
                }
            }
            // A collection entry whose record is not a Video gets no field filling at all.
            if (!(collectionItem.getRecord() instanceof Video)) {
                return instanceData;
            }
        } else if (instanceData instanceof Video) {
            videoModel = (Video) instanceData;
        } else if (instanceData instanceof Article) {

            articleModel = (Article) instanceData;
            // A title of exactly EMPTY hides the image block and stops here, so none of the other
            // fields are filled.
            if (articleModel.getTitle() != null && articleModel.getTitle().equals("EMPTY")) {

                if (contentLockupBinding != null) {
                    contentLockupBinding.containerVideoImage.setVisibility(View.GONE);
                    return articleModel;
                }
            }

            if (articleModel.getTitle() != null) {
                title = new SpannableString(Html.fromHtml(articleModel.getTitle()));
            }

            if (articleModel.getPrimary_topic() != null) {
                if (articleModel.getPrimary_topic().getName() != null) {
                    showMetaString = Html.fromHtml(articleModel.getPrimary_topic().getName()).toString().toUpperCase();
                }
            }

            if (articleModel.getWord_count() != null) {

                int minutes = ViewHelper.getReadTime(Double.valueOf(articleModel.getWord_count()));

                // A read time of 0 minutes is shown as 1, so 0 and 1 both use the singular
                // minute_read text and 2 or more use minutes_read.
                if (minutes == 0) minutes = 1;

                if (minutes < 2)
                    readTime = String.format(ViceApplication.getContext().getString(R.string.minute_read), minutes);
                else
                    readTime = String.format(ViceApplication.getContext().getString(R.string.minutes_read), minutes);

            }

            if (articleModel.getChannel() != null && articleModel.getChannel().getColor() != null) {

                channelColor = Color.parseColor(articleModel.getChannel().getColor());
            }

            if (articleModel.getChannel() != null) {
                channelName = ViewHelper.formatChannel(articleModel.getChannel().getName());
                channelSlug = articleModel.getChannel().getSlug();
            }

            if (contentLockupBinding != null) {

                // An empty or missing summary sets deck to null and removes the row's top margin
                // so no gap is left.
                if (articleModel.getSummary() != null && !articleModel.getSummary().isEmpty()) {
                    contentLockupBinding.textviewVideoDekText.setVisibility(View.VISIBLE);
                    deck = Html.fromHtml(articleModel.getSummary()).toString();

                } else {
                    deck = null;
                    contentLockupBinding.textviewVideoDekText.setVisibility(View.GONE);
                    ((LinearLayout.LayoutParams) contentLockupBinding.channelReadTimeFrame.getLayoutParams()).topMargin = 0;
                }
                // Articles have no playback, so the duration widget is always hidden for them.
                contentLockupBinding.playDurationWidget.setVisibility(View.GONE);
            }

            if (articleModel.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9) != null) {
                Thumbnail_16_9 = articleModel.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9);
            }

            if (articleModel.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_10_4) != null) {
                Thumbnail_10_4 = articleModel.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_10_4);
            }

            // The 16:9 crop is used as the image, and it may stay as a value left from an earlier
            // bind if this article has none.
            imageUrl = Thumbnail_16_9;

            if (articleModel.getChannel() != null)
                imageDrawable = ViewHelper.getChannelPlaceHolder(getContext(), articleModel.getChannel().getSlug(), true);

            // Returns before the video path, so videoModel is not cleared, but getModel still
            // prefers articleModel.
            return articleModel;
        }

        if (this.videoModel != null) {

            // Cleared so getModel returns the video from now on.
            articleModel = null;

            // Insets the duration widget and pins its bottom to the hero image frame only when the
            // feed context asks for it.
            if (mFeedContextBundle.getBoolean("shouldInsetPlayWidget", false)) {
                insetPlayDurationWidget();
                ((RelativeLayout.LayoutParams) contentLockupBinding.playDurationWidget.getLayoutParams()).addRule(RelativeLayout.ALIGN_BOTTOM, R.id.imageview_video_hero_image_frame);
            }

            if (videoModel.getTitle() != null && videoModel.getTitle().equals("EMPTY")) {

                if (contentLockupBinding != null) {
                    contentLockupBinding.containerVideoImage.setVisibility(View.GONE);
                    return videoModel;
                }
            }

            if (contentLockupBinding != null) {
                contentLockupBinding.readTime.setVisibility(View.GONE);
            }

            // Only a delegate that is both initiated and authenticated unlocks the video; a
            // missing or signed-out delegate falls back to the video's own lock flag.
            if (this.adobePassDelegate != null) {
                if (this.adobePassDelegate.isInitiated() && this.adobePassDelegate.isAuthenticated()) {
                    setLocked(false);
                } else {
                    setLocked(videoModel.getLocked());
                }
            } else {
                setLocked(videoModel.getLocked());
            }

            imageUrl = videoModel.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9);
            if (videoModel.getChannel() != null)
                imageDrawable = ViewHelper.getChannelPlaceHolder(getContext(), videoModel.getChannel().getSlug(), true);

            duration = ViewHelper.getFormattedTime(videoModel.getDuration());

            // Full-length and part videos get a season line, other types get a clip line; %S
            // upper-cases the title, so show Foo, season 2, episode 5 gives FOO / S2 EP5, and
            // season 0, episode 3 gives FOO / WEB EP3.
            if (videoModel.getVideo_type().equals("full_length") || videoModel.getVideo_type().equals("part")) {
                if (videoModel.getEpisode() != null) {
                    if (videoModel.getEpisode().getSeason() != null) {
                        if (videoModel.getEpisode().getSeason().getSeason_number() == 0) {
                            if (videoModel.getShow() != null) {
                                this.showMetaString = String.format("%S / WEB EP%d", videoModel.getShow().getDisplayTitle(), videoModel.getEpisode().getEpisode_number());
                            }
                        } else {
                            if (videoModel.getShow() != null) {
                                this.showMetaString = String.format("%S / S%d EP%d", videoModel.getShow().getDisplayTitle(), videoModel.getEpisode().getSeason().getSeason_number(), videoModel.getEpisode().getEpisode_number());
                            }
                        }
                    }
                }
            } else {
                if (videoModel.getShow() != null && videoModel.getShow().getDisplayTitle() != null) {
                    showMetaString = videoModel.getShow().getDisplayTitle() + " | " + ViceApplication.getContext().getString(R.string.clip);
                }
            }

            // Without an episode the number is shown as 0; with a show the display title is put in
            // front, joined by a slash.
            episodeString = ViceApplication.getContext().getString(R.string.episode).toUpperCase() + " " + ((videoModel.getEpisode() != null) ? videoModel.getEpisode().getEpisode_number() : "0");
            if (videoModel.getShow() != null) {
                episodeString = videoModel.getShow().getDisplayTitle() + " / " + episodeString;
            }

            if (videoModel.getTitle() != null) {
                title = new SpannableString(Html.fromHtml(videoModel.getTitle()));
            }

            if (videoModel.getChannel() != null && videoModel.getChannel().getColor() != null) {
                channelColor = Color.parseColor(videoModel.getChannel().getColor());
            }

            if (videoModel.getDek() != null) {
                deck = Html.fromHtml(videoModel.getDek()).toString();
            } else {
                deck = null;
            }

            if (contentLockupBinding != null) {

                // Hides the summary when the dek is missing or empty, even though an empty dek
                // still leaves deck as an empty string.
                if (videoModel.getDek() == null || videoModel.getDek().isEmpty()) {
                    contentLockupBinding.textviewVideoDekText.setVisibility(View.GONE);
                    ((LinearLayout.LayoutParams) contentLockupBinding.channelReadTimeFrame.getLayoutParams()).topMargin = 0;
                }

                if (videoModel.getEpisode() == null) {
                    contentLockupBinding.textviewEpisodeText.setVisibility(View.GONE);
                }
            }

            // -1 is sent as showId when the video has no show or the show has no id.
            String showId = "-1";
            if (videoModel.getShow() != null) {
                if (videoModel.getShow().getId() != null) {
                    showId = videoModel.getShow().getId();
                }
            }

            // When EXTRA_DATA already exists the collection keys are dropped from it and showId is
            // written into it; otherwise an empty EXTRA_DATA is attached and those same edits go
            // to the top-level bundle.
            if (mFeedContextBundle.containsKey("EXTRA_DATA")) {
                Bundle extraBundle = mFeedContextBundle.getBundle("EXTRA_DATA");
                if (extraBundle != null) {
                    extraBundle.remove("collectionId");
                    extraBundle.remove("collectionSlug");
                    extraBundle.putString("showId", showId);
                }
            } else {
                Bundle newBundle = new Bundle();
                mFeedContextBundle.putBundle("EXTRA_DATA", newBundle);
                mFeedContextBundle.remove("collectionId");
                mFeedContextBundle.remove("collectionSlug");
                mFeedContextBundle.putString("showId", showId);
            }

            if (videoModel.getChannel() != null) {
                channelName = ViewHelper.formatChannel(videoModel.getChannel().getDisplayName());
            }

            return this.videoModel;

        }
        return instanceData;
    }

    /**
     * Applies 10 dp margins on all sides and hides the widget's borders; it needs a bound layout,
     * so call it only after bindContent has inflated one.
     */
    public void insetPlayDurationWidget() {
        ((RelativeLayout.LayoutParams) contentLockupBinding.playDurationWidget.getLayoutParams()).setMargins(ViewHelper.dpToPx(10), ViewHelper.dpToPx(10), ViewHelper.dpToPx(10), ViewHelper.dpToPx(10));
        contentLockupBinding.playDurationWidget.hideBorders();
    }

    @Override
    public void fireClickEvent(BaseViceModel model, View view, int position) {

        if (mFeedContextBundle != null)
            mFeedContextBundle.putString("contentId", model.getId());


        if (model instanceof Video) {
            // A video without a show is not opened; an error message is shown instead.
            if (((Video) model).getShow() != null) {
                EventBus.getDefault().post(new ListItemOnClickEvent(model, mFeedContextBundle));
            } else {
                ErrorMessageFactory.getInstance().showErrorMessage(getContext(), "", null);
            }
        } else {
            // A missing title is passed on as an empty string.
            EventBus.getDefault().post(new ListItemOnClickEvent(model, mFeedContextBundle, view, (this.title != null) ? this.title.toString() : "", this.imageUrl, this.channelSlug));
        }
    }

    @Override
    public BaseViceModel getModel() {
        // An article wins when both fields are set; the video path clears articleModel so that a
        // video bound later is returned.
        return (articleModel == null) ? videoModel : articleModel;
    }

    @Subscribe
    public void onEvent(AdobePassEvent event) {

        String eventType = event.eventType;
        Map<String, Object> eventData = event.eventData;

        switch (eventType) {
            case "Logout":
            case "NotAuthenticated":
                // Signing out or failing authentication restores the video's own lock flag; with
                // no video bound nothing changes.
                if (videoModel != null) {
                    setLocked(videoModel.getLocked());
                }
                break;
            case "Authenticated":
                this.setLocked(false);
                break;
            default:
                break;

        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops events from reaching views that have left the screen.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewRecycled() {

    }

    @Bindable
    public boolean getLocked() {
        return locked.get();
    }

    /**
     * Updates the observable value and then tells registered callbacks through field id 2.
     */
    public void setLocked(final boolean locked) {
        this.locked.set(locked);
        notifyPropertyChanged(2);
    }

    /**
     * Synchronized with removal and notifyChange so the registry is created only once and not
     * changed during a full notification.
     */
    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (mCallbacks == null) {
            mCallbacks = new PropertyChangeRegistry();
        }
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }

    /**
     * Field id 0 tells data-binding listeners that every property may have changed.
     */
    public synchronized void notifyChange() {
        if (mCallbacks != null) {
            mCallbacks.notifyCallbacks(this, 0, null);
        }
    }

    /**
     * Not synchronized, unlike the methods above; it does nothing until a callback has been added.
     */
    public void notifyPropertyChanged(int fieldId) {
        if (mCallbacks != null) {
            mCallbacks.notifyCallbacks(this, fieldId, null);
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // After a rotation the hero image's new width is not known yet, so the 16:9 height is
        // recomputed 100 ms later on the Handler's thread, the same way as in bindContent.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skipped when the view has never been bound, since there is no layout to resize.
                if (contentLockupBinding != null) {
                    int width = contentLockupBinding.imageviewVideoHeroImage.getWidth();
                    contentLockupBinding.imageviewVideoHeroImage.getLayoutParams().height = (int) (width * 0.5625F);
                    contentLockupBinding.imageviewVideoHeroImage.requestLayout();
                }
            }
        }, 100);
    }
}

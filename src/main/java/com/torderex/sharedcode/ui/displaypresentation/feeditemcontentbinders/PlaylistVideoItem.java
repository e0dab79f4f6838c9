/*
 * Shows one video row of a playlist in a tablet or phone layout, chosen once in the constructor
 * from the forTablet flag in the feed context bundle. bindContent stores the auth delegate and the
 * Video, and setInstanceData derives the title, header, duration, dek, thumbnail, lock and
 * now-playing state into fields the layout reads. The lock state lives in an ObservableBoolean: it
 * is set at bind time and updated later by auth events from the default EventBus, which the view
 * joins on attach and leaves on detach. The view implements data binding's Observable itself with
 * a lazily created registry, so the layout can react to getLocked. A click posts a
 * PlaylistMessageEvent carrying the video and the bundle.
 */
package com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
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
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.databinding.PlaylistVideoItemBinding;
import com.torderex.sharedcode.databinding.PlaylistVideoItemBindingTablet;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.utils.EventBus.AdobePassEvent;
import com.torderex.sharedcode.utils.EventBus.PlaylistMessageEvent;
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

public class PlaylistVideoItem extends FrameLayout implements ContentBinder, Observable {

    PlaylistVideoItemBinding videoItemBinding;
    PlaylistVideoItemBindingTablet videoItemBindingTablet;
    public Drawable imageDrawable;
    public String header;
    public String title;
    public String thumbnailUrl;
    public Video model;
    public String playDuration;
    public String dek;
    Bundle feedContextBundle;
    public boolean crossFade = false;
    public int picProcType = PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_WIDTH_HEIGHT_JPEG;
    /**
     * Read by the layout through getLocked; setLocked changes it and notifies property callbacks.
     */
    public final ObservableBoolean locked = new ObservableBoolean();
    /**
     * Kept from the last bind so setInstanceData can check whether the user is authenticated.
     */
    AdobePassDelegate adobePassDelegate;


    public PlaylistVideoItem(Context context, Bundle feedContextBundle) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Only one of the two binding fields is ever set, and it stays fixed for this view's whole
        // life.
        if (feedContextBundle.getBoolean("forTablet")) {
            videoItemBindingTablet = PlaylistVideoItemBindingTablet.inflate(inflater, this, true);
        } else {
            videoItemBinding = PlaylistVideoItemBinding.inflate(inflater, this, true);
        }
        this.feedContextBundle = feedContextBundle;
    }

    public PlaylistVideoItem(Context context, AttributeSet attrs, Bundle feedContextBundle) {
        super(context, attrs);

        // EventBus throws if an object is registered twice, so the check lets onAttachedToWindow
        // register again safely.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        if (feedContextBundle.getBoolean("forTablet")) {
            videoItemBindingTablet = PlaylistVideoItemBindingTablet.inflate(inflater, this, true);
        } else {
            videoItemBinding = PlaylistVideoItemBinding.inflate(inflater, this, true);
        }

        this.feedContextBundle = feedContextBundle;


    }

    @Override
    public void bindContent(int presentationType, final Object model, Bundle feedContextBundle, final int position, PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager) {
        // Must be stored before setInstanceData, which reads it to decide the lock state.
        this.adobePassDelegate = adobePassDelegate;
        this.model = (Video) model;
        setInstanceData((BaseViceModel) model);

        if (videoItemBinding != null) {
            videoItemBinding.setContentItem(this);
            // getInt returns 0 for a missing key, so a bundle without positionInFeed is also
            // treated as the first row and gets a 16 dp top margin.
            if (feedContextBundle.getInt("positionInFeed") == 0) {
                FrameLayout.LayoutParams params = (LayoutParams) videoItemBinding.containerPlaylistVideoItem.getLayoutParams();
                params.topMargin = ViewHelper.dpToPx(16.0F);
            }
        } else if (videoItemBindingTablet != null) {
            videoItemBindingTablet.setContentItem(this);
        }

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                fireClickEvent((BaseViceModel) model);
            }
        });

    }

    public void fireClickEvent(BaseViceModel model) {
        EventBus.getDefault().post(new PlaylistMessageEvent(model, feedContextBundle));
    }

    private void setInstanceData(BaseViceModel model) {

        this.model = (Video) model;

        if (this.model.getTitle() != null) {
            title = Html.fromHtml(this.model.getTitle()).toString();
        }
        // Uses the bundle stored in the constructor, not the one passed to bindContent.
        if (!feedContextBundle.getBoolean("forTablet")) {
            //if not tablet, set the item width to screen width
            videoItemBinding.containerPlaylistVideoItem.getLayoutParams().width = ViewHelper.getScreenWidth();
        } else {
            videoItemBindingTablet.contentTitle.setTextColor(getResources().getColor(R.color.white));
        }

        thumbnailUrl = this.model.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9);
        playDuration = ViewHelper.getFormattedTime(this.model.getDuration());

        // Builds the header. With show titles on and a show present, it is the show name in upper
        // case. Otherwise a video that is not full length gets the upper-cased clip label, and a
        // full-length episode gets "S2 EP5" for season 2, episode 5, or a "WEB EP" prefix when the
        // season number is 0. The video type must be non-null for these equals calls.
        header = null;
        if (feedContextBundle.getBoolean("displayShowTitles", false) && this.model.getShow() != null) {
            header = this.model.getShow().getDisplayTitle().toUpperCase();
        } else {
            if (!this.model.getVideo_type().equals("full_length")) {
                header = ViceApplication.getContext().getString(R.string.clip).toUpperCase();
            } else if (this.model.getEpisode() != null && this.model.getEpisode().getSeason() != null) {
                if (this.model.getEpisode().getSeason().getSeason_number() == 0) {
                    header = "WEB EP" + this.model.getEpisode().getEpisode_number();
                } else {
                    header = "S" + this.model.getEpisode().getSeason().getSeason_number() + " EP" + this.model.getEpisode().getEpisode_number();
                }
            }
            // Runs after the rules above, so a "part" video with a show always shows the show
            // name, not upper-cased.
            if (this.model.getVideo_type().equals("part") && this.model.getShow() != null) {
                header = this.model.getShow().getDisplayTitle();
            }
        }

        // Prefers the dek and falls back to the summary. If both are empty, dek is cleared.
        if (this.model.getDek() != null && !this.model.getDek().isEmpty()) {
            dek = this.model.getDek();
        } else if (this.model.getSummary() != null && !this.model.getSummary().isEmpty()) {
            dek = this.model.getSummary();
        } else {
            dek = null;
        }

        // Phones hide the dek even though it was computed. This relies on the phone binding
        // existing whenever the device is not a tablet.
        if (!ViewHelper.isTablet()) {
            videoItemBinding.contentDek.setVisibility(GONE);
        }

        // An authenticated user sees every video unlocked; otherwise the video's own locked flag
        // applies.
        if (adobePassDelegate != null && adobePassDelegate.isAuthenticated()) {
            setLocked(false);
        } else {
            setLocked(this.model.getLocked());
        }

        // The now-playing mark comes from the model's display-data bundle and defaults to false.
        setNowPlaying(this.model.getDisplayData().getBoolean("nowPlaying", false));

    }

    public void setNowPlaying(final boolean nowPlaying) {

        ((Activity) getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (videoItemBinding != null) {

                    if (nowPlaying) {
                        videoItemBinding.nowPlayingText.setText(ViceApplication.getContext().getString(R.string.now_playing));
                    }
                    videoItemBinding.nowPlayingText.setVisibility(nowPlaying ? View.VISIBLE : View.GONE);
                    videoItemBinding.playDurationWidget.setVisibility(nowPlaying ? View.GONE : View.VISIBLE);

                } else if (videoItemBindingTablet != null) {

                    if (nowPlaying) {
                        videoItemBindingTablet.nowPlayingText.setText(ViceApplication.getContext().getString(R.string.now_playing));
                    }
                    videoItemBindingTablet.nowPlayingText.setVisibility(nowPlaying ? View.VISIBLE : View.GONE);
                    videoItemBindingTablet.playDurationWidget.setVisibility(nowPlaying ? View.GONE : View.VISIBLE);

                }


            }
        });
    }

    @Override
    public void onViewRecycled() {
    }

    @Subscribe
    public void onEvent(AdobePassEvent event) {
        String eventType = event.eventType;
        Map<String, Object> eventData = event.eventData;
        switch (eventType) {
            case "Authenticated":
                setLocked(false);
                break;
            case "NotAuthenticated":
            case "Logout":
                if (model != null) {
                    setLocked(model.getLocked());
                }
                break;
        }
    }

    @Bindable
    public boolean getLocked() {
        return locked.get();
    }

    /**
     * Updates the observable and then notifies registered callbacks with field id 2.
     */
    public void setLocked(boolean locked) {
        this.locked.set(locked);
        notifyPropertyChanged(2);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the phone layout is sized to the screen width, so it is recomputed after rotation.
        if (videoItemBinding != null) {
            videoItemBinding.containerPlaylistVideoItem.getLayoutParams().width = ViewHelper.getScreenWidth();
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
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Stays null until the first callback is added, so notify calls made before then do nothing.
     */
    private transient PropertyChangeRegistry mCallbacks;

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
     * Field id 0 is what data binding treats as "all properties changed".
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

}

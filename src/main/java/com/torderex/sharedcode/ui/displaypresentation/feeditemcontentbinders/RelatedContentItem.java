/*
 * Binds an article or a video into a small related-content card that shows a title, a thumbnail, a
 * channel name and colour, and, for videos, a duration with a lock state. bindContent copies model
 * data into public fields, then hands this object to the generated binding, which reads them. Taps
 * post a click event carrying the model and the bundle given at construction. While attached, the
 * card listens on the default EventBus for authentication changes that lock or unlock it.
 */
package com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.databinding.RelatedContentItemBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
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

public class RelatedContentItem extends FrameLayout implements ContentBinder, Observable {
    AdobePassDelegate adobePassDelegate;
    /**
     * Only the video branch sets this field; article binds clear it.
     */
    Video model;
    /**
     * Sent unchanged with every click event; unlike PopularItem, nothing is written into it here.
     */
    Bundle feedContextBundle;


    /**
     * Read by the layout binding after setContentItem(this). Each bind only overwrites values it
     * finds, so missing data leaves the previous model's value in place.
     */
    public String title;
    public Drawable imageDrawable;
    public Drawable channelColorDrawable;
    public int channelColor;
    public String channelName;
    public String playDuration;
    public String thumbnailUrl;
    public boolean crossFade = false;
    public int picProcType = PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_WIDTH_HEIGHT_WEBP;

    private transient PropertyChangeRegistry mCallbacks;

    public final ObservableBoolean locked = new ObservableBoolean();
    RelatedContentItemBinding contentItemBinding;

    public RelatedContentItem(Context context, AttributeSet attrs, Bundle feedContextBundle) {
        super(context, attrs);

        // Inflated straight into this FrameLayout as its child.
        contentItemBinding = RelatedContentItemBinding.inflate(LayoutInflater.from(context),this,true);
        this.feedContextBundle = feedContextBundle;
    }


    @Override
    public void bindContent(int rowPosition,final Object model,Bundle feeditemContextBundle, int viewListIndex, PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager) {
        this.adobePassDelegate = adobePassDelegate;

        setInstanceData((BaseViceModel) model);

        // Runs after setInstanceData so the binding sees the newly copied fields.
        contentItemBinding.setContentItem(this);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                fireClickEvent((BaseViceModel) model);
            }
        });
    }

    public void fireClickEvent(BaseViceModel model) {
        EventBus.getDefault().post(new ListItemOnClickEvent(model, feedContextBundle));
    }


    @Override
    public void onViewRecycled() {

    }

    private void setInstanceData(BaseViceModel instanceData){
        if(instanceData instanceof Article){
            Article article = (Article)instanceData;

            if(article.getTitle() != null) {
                // toString drops the markup spans and keeps plain text, so "<b>Hi</b>" becomes
                // "Hi".
                title = Html.fromHtml(article.getTitle()).toString();
            }

            if(article.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9) != null) {
                thumbnailUrl = article.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9);
            }

            if (article.getChannel() != null) {
                if(article.getChannel() != null && article.getChannel().getName() != null) {
                    // Matched case-insensitively and replaced by a shorter, mixed-case label;
                    // every other channel name is shown in upper case.
                    if (article.getChannel().getName().toLowerCase().equals("the creators project")) {
                        channelName = "Creators Project";
                    } else {
                        channelName = article.getChannel().getName().toUpperCase();
                    }
                }

                if(article.getChannel().getColor() != null) {
                    // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and a few named colours,
                    // and throws IllegalArgumentException on anything else, so an unparseable
                    // colour aborts the bind.
                    channelColor = Color.parseColor(article.getChannel().getColor());
                    channelColorDrawable = new ColorDrawable(Color.parseColor(article.getChannel().getColor()));
                }
            }

            // Articles never lock and never show a duration.
            contentItemBinding.playDurationWidget.setVisibility(View.GONE);
            model = null;
            setLocked(false);

        }

        else if(instanceData instanceof Video){
            model = (Video)instanceData;

            if(model.getTitle() != null) {
                title = Html.fromHtml(model.getTitle()).toString();
            }

            if(model.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9) != null) {
                thumbnailUrl = model.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9);
            }

            if(model.getShow() != null && model.getShow().getDisplayTitle() != null) {
                channelName = model.getShow().getDisplayTitle().toUpperCase();
            }

            if(model.getChannel() != null && model.getChannel().getColor() != null) {
                channelColorDrawable = new ColorDrawable(Color.parseColor(model.getChannel().getColor()));
            }

            // Video cards always use the grey resource as their text colour; the channel colour
            // only fills the drawable.
            channelColor = getResources().getColor(R.color.sub_header_grey);


            playDuration = ViewHelper.getFormattedTime(model.getDuration());
            contentItemBinding.playDurationWidget.setVisibility(View.VISIBLE);

            // Unlike PopularItem, this checks authentication only, not whether the delegate is
            // initiated.
            if(adobePassDelegate != null && adobePassDelegate.isAuthenticated()){
                setLocked(false);
            }else {
                setLocked(model.getLocked());
            }

        }

    }
    @Subscribe
    public void onEvent(AdobePassEvent event) {
        String eventType = event.eventType;
        Map<String,Object> eventData = event.eventData;

        switch(eventType) {
            // Authenticated unlocks the row. NotAuthenticated and Logout restore the lock flag of
            // the bound video, or unlock an article row.
            case "Authenticated":
                setLocked(false);
                break;
            case "NotAuthenticated":
            case "Logout":
                setLocked(model != null && model.getLocked());
                break;
        }
    }


    @Bindable
    public boolean getLocked() {
        return locked.get();
    }

    public void setLocked(boolean locked) {
        this.locked.set(locked);
        // Same fixed field id as PopularItem; listeners get it only after they have registered.
        notifyPropertyChanged(2);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(
            Observable.OnPropertyChangedCallback callback) {
        // The registry is created only when the first listener arrives.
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
    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        // Registers without checking first, so each attach must follow a detach; a second register
        // on the default bus throws.
        EventBus.getDefault().register(this);
        super.onAttachedToWindow();
    }
}

/*
 * Renders one Topic entry in an article feed. bindContent casts the bound object to Topic and
 * turns its HTML name into the public title. It then hands the view itself to the generated layout
 * binding so the layout can read that title, and installs a click listener. A click goes through
 * fireClickEvent, which writes the item id into the feed context bundle given at construction and
 * posts a ListItemOnClickEvent on the default EventBus. The status and recycle hooks do nothing
 * here, so the only state kept between binds is the model, the title and that bundle.
 */
package com.torderex.sharedcode.ui.article.adapter.binders;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Topic;
import com.torderex.sharedcode.databinding.ArticleTopicItemBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.FeedItemInterface;
import com.torderex.sharedcode.utils.EventBus.ListItemOnClickEvent;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import org.greenrobot.eventbus.EventBus;

public class ArticleTopicItem extends RelativeLayout implements ContentBinder, FeedItemInterface
{

    /**
     * Inflated once in init and attached to this view, so every later bind reuses the same child
     * views.
     */
    ArticleTopicItemBinding articleTopicItemBinding;
    Topic model;
    /**
     * This is the same Bundle object the creator passed in, and fireClickEvent writes into it, so
     * the creator sees the last clicked contentId.
     */
    Bundle mFeedContextBundle;
    public SpannableString title;


    public ArticleTopicItem(Context context, Bundle bundle)
    {
        super(context);
        init(context , bundle);
    }

    public ArticleTopicItem(Context context, AttributeSet attrs, Bundle bundle)
    {
        super(context, attrs);
        init(context , bundle);
    }


    private void init(Context context, Bundle bundle)
    {
        articleTopicItemBinding = ArticleTopicItemBinding.inflate(LayoutInflater.from(context),this,true);
        mFeedContextBundle = bundle;
    }


    @Override
    public void bindContent(int pos, Object o, Bundle bundle, final int adapterPos, PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager)
    {
        // Must run before setContentItem so the binding reads the new title rather than the one
        // left by a previous bind of a recycled view.
        setInstanceData((BaseViceModel) o);
        handleStatus(activityManager.getStatus(getModel()));
        articleTopicItemBinding.setContentItem(this);
        // Replacing the listener on each bind makes a recycled view report the item it now shows
        // and its current adapter position.
        this.setOnClickListener(view -> {
            fireClickEvent((BaseViceModel) o, view.findViewById(R.id.imageview_video_hero_image), adapterPos);
        });
    }



    private void setInstanceData(BaseViceModel object)
    {
        model = (Topic) object;

        // Html.fromHtml turns markup and entities in the name into styled text, and this title is
        // the label the click event carries.
        title =  new SpannableString(Html.fromHtml(model.getName()));
    }

    @Override
    public void fireClickEvent(BaseViceModel baseViceModel, View clickedImageView, int position)
    {
        // A view built with a null bundle still posts the event, only without a context bundle or
        // contentId.
        if (mFeedContextBundle != null)
        {
            mFeedContextBundle.putString("contentId",baseViceModel.getId());
        }
        EventBus.getDefault().post(new ListItemOnClickEvent(baseViceModel, mFeedContextBundle, clickedImageView, title.toString(), "", ""));
    }



    @Override
    public BaseViceModel getModel()
    {
        return model;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
    }

    @Override
    public void onViewRecycled()
    {

    }

    @Override
    public void handleStatus(ActivityManager.Status status)
    {

    }
}

/*
 * Hero banner for a show detail screen: the view inflates its data-bound layout into itself, and
 * for a Show model it fills the public image fields, hands itself to the binding and posts a click
 * event carrying the show id on the default EventBus. When the configuration changes, it resizes
 * the banner image to a 16:9 height based on screen width.
 */
package com.torderex.sharedcode.ui.show;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Show;
import com.torderex.sharedcode.databinding.ShowDetailHeroBinding;
import com.torderex.sharedcode.utils.EventBus.ListItemOnClickEvent;
import com.torderex.sharedcode.utils.PickProcFormatter;
import com.torderex.sharedcode.utils.ViewHelper;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class ShowDetailHeroView extends RelativeLayout {


    /**
     * Set in init, which every constructor calls, so it is non-null once construction finishes.
     */
    ShowDetailHeroBinding detailHeroBinding;

    public ShowDetailHeroView(Context context) {
        super(context);
        init(context);
    }

    public ShowDetailHeroView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShowDetailHeroView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){

        // Passing true attaches the inflated layout directly as children of this RelativeLayout.
        detailHeroBinding = ShowDetailHeroBinding.inflate(LayoutInflater.from(context),this,true);
    }

    /**
     * Image settings read by the binding after setContentItem(this); this class assigns only
     * imageUrl, so the others keep these defaults unless callers change them.
     */
    public String imageUrl;
    public boolean crossFade=false;
    public Drawable imageDrawable;
    public int picProcType = PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_WIDTH_HEIGHT_WEBP;

    public void bindData(BaseViceModel viceModel, Bundle feedContextBundle){

        // A model that is not a Show is ignored, so no URL, content item or click listener is set.
        if ( viceModel instanceof  Show) {
            final Show show = (Show) viceModel;
            // Assigned before setContentItem so the binding sees the URL when this view is handed
            // to it.
            imageUrl = show.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9);

            detailHeroBinding.setContentItem(this);

            OnClickListener clickListener = new OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A fresh bundle per click carries only the show id under the key "showId".
                    Bundle bundle = new Bundle();
                    bundle.putString("showId", show.getId());
                    // Subscribers of the default EventBus receive the event with a null first
                    // argument and the bundle.
                    EventBus.getDefault().post(new ListItemOnClickEvent(null, bundle));

                }
            };
            // Each bindData call replaces the container's listener, so a click always refers to
            // the most recently bound show.
            detailHeroBinding.containerShowsBanner.setOnClickListener(clickListener);
        }
    }

    // keeps the banner at 16:9 of the screen width when the configuration changes
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Timber.d("onConfigChanged");

        // Integer math truncates: a 1080-pixel screen width gives 1080 * 9 / 16 = 607 pixels.
        int height =  ViewHelper.getScreenWidth() * 9 / 16;
        detailHeroBinding.imageviewShowBanner.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }
}

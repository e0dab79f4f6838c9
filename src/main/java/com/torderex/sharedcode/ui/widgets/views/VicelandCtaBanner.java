/*
 * Shows a DisplayModule's homepage carousel item as a tall image with a single call-to-action
 * button. bindContent pulls the mobile hero image and title from the item, publishes the
 * upper-cased title as ctaText, and pushes this view into the data binding. It then loads the
 * image through GlideHelper. A tap copies the button text into the bundle from the latest bind and
 * posts an event on the default EventBus, so whoever subscribes decides where to go.
 */
package com.torderex.sharedcode.ui.widgets.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.data.models.HomepageCarouselItem;
import com.torderex.sharedcode.databinding.VicelandCtaBannerBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.utils.EventBus.CtaBannerOnClickEvent;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PickProcFormatter;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;
import com.torderex.sharedcode.utils.glide.GlideHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Banner for a DisplayModule carrying a homepage carousel item: its image with one call-to-action
 * button. Like VicelandBanner, the button posts a CtaBannerOnClickEvent rather than navigating.
 */
public class VicelandCtaBanner extends RelativeLayout implements ContentBinder {

    /**
     * Generated binding inflated and attached to this layout in the constructor; bindContent
     * passes this view to it as the content item.
     */
    VicelandCtaBannerBinding ctaBannerBinding;
    Bundle bundle;
    /**
     * Upper-cased carousel title, or null when there is no item or title; the click handler reads
     * it at tap time, so it always matches the last bind.
     */
    public String ctaText;

    public VicelandCtaBanner(Context context, Bundle bundle) {
        super(context);
        ctaBannerBinding = VicelandCtaBannerBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Can run again on the same view for a new model; every field it sets (ctaText, bundle, click
     * listener) is overwritten each time.
     */
    @Override
    public void bindContent(int presentationType, Object model, Bundle bundle, int position,
                            PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate,
                            AnalyticsManager analyticsManager, ActivityManager activityManager,
                            LocaleManager localeManager) {
        // The model must be a DisplayModule, because of the cast below; any other BaseViceModel
        // throws ClassCastException here.
        final BaseViceModel data = (BaseViceModel) model;
        this.bundle = bundle;

        HomepageCarouselItem carouselItem = ((DisplayModule) data).getHomepage_carousel_item();
        String imageUrl = "";
        // Reset first so a reused view never keeps the previous item's title when the new item has
        // none.
        ctaText = null;
        if (carouselItem != null) {
            if (carouselItem.getMobile_hero() != null)
                imageUrl = carouselItem.getMobile_hero().getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_2_3);
            // Upper-cased once here, e.g. title "Watch now" gives ctaText "WATCH NOW".
            ctaText = carouselItem.getTitle() != null ? carouselItem.getTitle().toUpperCase() : null;
        }
        // executePendingBindings applies the binding at once instead of on the next frame, so the
        // layout shows the new ctaText in the same pass.
        ctaBannerBinding.setContentItem(this);
        ctaBannerBinding.executePendingBindings();
        // Without a hero image the URL stays "" and is still handed to GlideHelper.
        setBannerImage(imageUrl);

        ctaBannerBinding.buttonCta.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes into the Bundle given to the latest bindContent call, not a copy, so the
                // caller's bundle gains "buttonName".
                VicelandCtaBanner.this.bundle.putString("buttonName", ctaText);
                EventBus.getDefault().post(new CtaBannerOnClickEvent(data, VicelandCtaBanner.this.bundle));
            }
        });
    }

    /**
     * Loads at full screen width by full display height, with a black placeholder while loading.
     */
    private void setBannerImage(String url) {
        // RESOURCE keeps only the decoded, resized image in the disk cache, not the original
        // download.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.black)));
        GlideHelper.loadIntoImageView(Glide.with(getContext()), url,
                ctaBannerBinding.imageviewVicelandBanner,
                ViewHelper.getScreenWidth(),
                ViewHelper.getDisplayDimensions(getContext()).y,
                PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_MATRIX_CROP_TYPE, options, true);
    }

    /**
     * Holds no Glide request or listener to release, so nothing is undone on recycle.
     */
    @Override
    public void onViewRecycled() {
    }
}

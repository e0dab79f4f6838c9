/*
 * Renders a full-height promotional banner from a DisplayModule. bindContent casts the model,
 * stores the feed bundle and passes the data to setInstanceData. setInstanceData loads the hero
 * image through Glide, fills the uppercase title and description fields and sets up the play
 * button. The image height comes from getBannerHeight, which is applied at inflation and again
 * shortly after each configuration change. Tapping the play button posts a CtaBannerOnClickEvent
 * on the default EventBus with the module and the stored bundle, after adding the button label
 * under "buttonName".
 */
package com.torderex.sharedcode.ui.displaypresentation.displaymodulepresentation;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.data.models.HomepageCarouselItem;
import com.torderex.sharedcode.databinding.VicelandBannerBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.utils.EventBus.CtaBannerOnClickEvent;
import com.torderex.sharedcode.utils.LiveStateManager;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PickProcFormatter;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.TypefaceManager;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;
import com.torderex.sharedcode.utils.glide.GlideHelper;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class VicelandBanner extends RelativeLayout implements ContentBinder {

    VicelandBannerBinding ctaBannerBinding;
    private CountDownTimer countDownTimer;
    /**
     * Bundle from the latest bindContent call. The play button listener reads this field at click
     * time and writes the button label into it before posting.
     */
    Bundle bundle;
    public String title;
    public String showDescription;
    public String counter;
    public String promotional;
    private boolean isCachedData = false;
    /**
     * Label for the play button, set to the uppercase "play" string in setInstanceData and sent as
     * "buttonName" on click.
     */
    public String tuneInTitle;
    public String imageUrl;

    public VicelandBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public VicelandBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VicelandBanner(Context context) {
        super(context);
        init(context);
    }

    public VicelandBanner(Context context, Bundle bundle) {
        super(context);
        init(context);
    }

    /**
     * Every constructor runs this, so the banner image is sized to getBannerHeight before any
     * content is bound.
     */
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ctaBannerBinding = VicelandBannerBinding.inflate(inflater, this, true);
        ctaBannerBinding.imageviewVicelandBanner.getLayoutParams().height = getBannerHeight();
        ctaBannerBinding.imageviewVicelandBanner.requestLayout();
        ctaBannerBinding.imageviewVicelandBanner.setCropYCenterOffsetPct(0f);
    }

    @Override
    public void onViewRecycled() {

    }

    /**
     * Precondition: model must be a DisplayModule, since setInstanceData casts it. The bundle must
     * be non-null for the click handler's putString to succeed. Each call installs a new listener,
     * so a click always posts the most recently bound module.
     */
    @Override
    public void bindContent(int presentationType, final Object model, Bundle bundle, final int position, PreferenceManager preferenceManager, final AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager) {

        Timber.d("ModelClass: " + model.getClass());
        final BaseViceModel data = (BaseViceModel) model;

        this.bundle = bundle;
        setInstanceData(data);

        ctaBannerBinding.tuneInButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is written into the stored bundle itself, so it stays there for
                // anything else holding the same bundle.
                VicelandBanner.this.bundle.putString("buttonName", tuneInTitle);
                EventBus.getDefault().post(new CtaBannerOnClickEvent(data, VicelandBanner.this.bundle));
            }
        });

    }

    /**
     * Sets this view as the binding's content item, hides the channel image and promotional text,
     * and fills the fields from the module's carousel item. The cast requires a DisplayModule.
     */
    public void setInstanceData(BaseViceModel instanceData) {
        ctaBannerBinding.setContentItem(this);
        Timber.d("setInstanceData - state: " + LiveStateManager.getInstance().getCurrentShowState());
        LiveStateManager.getInstance().getCurrentStateEvent();
        DisplayModule displayModule = (DisplayModule) instanceData;
        HomepageCarouselItem carouselItem = displayModule.getHomepage_carousel_item();

        ctaBannerBinding.imageviewChannel.setVisibility(GONE);
        ctaBannerBinding.promotionalTv.setVisibility(GONE);

        // With no carousel item, an empty URL is loaded, and title and showDescription are
        // cleared. When an item is present, its title and label must be
        // non-null.
        if (carouselItem != null) {
            String mobileHeroUrl = "";
            if (carouselItem.getMobile_hero() != null)
                mobileHeroUrl = carouselItem.getMobile_hero().getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_2_3);
            setBannerImage(mobileHeroUrl);
            // Both values are shown uppercase: a title "late night" becomes "LATE NIGHT".
            title = carouselItem.getTitle().toUpperCase();
            showDescription = carouselItem.getLabel().toUpperCase();
        } else {
            setBannerImage("");
            title = "";
            showDescription = "";
        }

        ctaBannerBinding.showDesc.setTypeface(TypefaceManager.obtaintTypeface(getContext(), TypefaceManager.HELVETICA_NEUE_BOLD));
        ctaBannerBinding.tuneInIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_play_white));
        tuneInTitle = getContext().getString(R.string.play).toUpperCase();
        ctaBannerBinding.tuneInIv.setVisibility(VISIBLE);

    }


    /**
     * The options cache the decoded resource on disk, request a bitmap sized to screen width by
     * banner height, and show black until the image loads. GlideHelper also receives the full
     * display height and the matrix-crop URL format type.
     */
    private void setBannerImage(String url) {
        RequestManager glide = Glide.with(getContext());
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(ViewHelper.getScreenWidth(), getBannerHeight())
                .placeholder(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.black)));

        GlideHelper.loadIntoImageView(glide, url
                , ctaBannerBinding.imageviewVicelandBanner
                , ViewHelper.getScreenWidth()
                , ViewHelper.getDisplayDimensions(getContext()).y
                , PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_MATRIX_CROP_TYPE
                , options
                , true
        );
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reads the banner height again 100 ms after the change, on a Handler bound to the calling
        // thread's Looper. The new size therefore uses the display dimensions reported at that
        // moment, not those seen during the callback.
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        ctaBannerBinding.imageviewVicelandBanner.getLayoutParams().height = getBannerHeight();
                        ctaBannerBinding.imageviewVicelandBanner.requestLayout();
                    }
                },
                100);
    }

    /**
     * Height left below the action bar and the tabbed container. For example, a 1920 px display, a
     * 168 px action bar and a 150 px container give 1920 - 168 - 150 = 1602 px. The dimen is
     * truncated to int after its conversion to pixels.
     */
    public int getBannerHeight() {
        return ViewHelper.getDisplayDimensions(getContext()).y - ViewHelper.getActionBarHeight() - (int) getResources().getDimension(R.dimen.tabbed_container_height_size);
    }

}

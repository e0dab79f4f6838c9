/*
 * Lays out up to six show posters, two big and four small, and binds each one to a show taken from
 * a list of collection items. bindContent first runs setInstanceData, which sizes the poster slots
 * from the screen width and the list length. It then fills each slot's URL, placeholder drawable
 * and click listener, and only after that hands this view to the data binding as its content item.
 * Slot N on screen takes list index N-1. Tapping a slot posts a click event on the default
 * EventBus that carries the show and the bundle given to the constructor.
 */
package com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.CollectionItem;
import com.torderex.sharedcode.data.models.Show;
import com.torderex.sharedcode.databinding.StaggaredShowsItemItemBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.FeedItemInterface;
import com.torderex.sharedcode.utils.EventBus.ListItemOnClickEvent;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PickProcFormatter;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class StaggaredShowsItem extends FrameLayout implements ContentBinder, FeedItemInterface {
    /**
     * Inflated once in init and attached to this view; every child view is reached through it.
     */
    StaggaredShowsItemItemBinding staggaredShowItemBinding;

    /**
     * Bundle from the constructor; every click event carries this one, not the bundle passed to
     * bindContent.
     */
    Bundle mFeedContextBundle;

    /**
     * Slot fields are numbered from 1: thumbnailUrl1 and thumbnailDrawable1 belong to list index 0
     * and view show1, up to index 5 and show6. They are public, and the binding receives this
     * object through setContentItem.
     */
    public String thumbnailUrl1;
    public String thumbnailUrl2;
    public String thumbnailUrl3;
    public String thumbnailUrl4;
    public String thumbnailUrl5;
    public String thumbnailUrl6;

    public boolean crossFade = false;

    public int picProcType = PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_WIDTH_HEIGHT_WEBP;

    public Drawable thumbnailDrawable1;
    public Drawable thumbnailDrawable2;
    public Drawable thumbnailDrawable3;
    public Drawable thumbnailDrawable4;
    public Drawable thumbnailDrawable5;
    public Drawable thumbnailDrawable6;

    /**
     * Pixel sizes for the small posters (slots 2 to 5) and the big ones (slots 1 and 6),
     * recomputed on each bind that receives a list.
     */
    public int smallWidth;
    public int smallHeight;
    public int bigWidth;
    public int bigHeight;

    public StaggaredShowsItem(Context context, Bundle feedBundle) {
        super(context);
        init(context, feedBundle);
    }


    private void init(Context context, Bundle feedBundle) {
        // With attachToParent true, the inflated layout becomes a child of this FrameLayout.
        staggaredShowItemBinding = StaggaredShowsItemItemBinding.inflate(LayoutInflater.from(context), this, true);
        mFeedContextBundle = feedBundle;
    }

    /**
     * Nothing is cleared on recycle; the next bind that receives a list resets the visibilities
     * and sizes.
     */
    @Override
    public void onViewRecycled() {

    }

    @Override
    public void bindContent(int presentationType, final Object obj, final Bundle feedBundle, int index, PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager) {
        // Must run before setContentItem, so the binding gets this object with the slot fields
        // already filled. The feedBundle, the index and the manager arguments are not read.
        setInstanceData(obj);

        //Send data to feedbinding
        staggaredShowItemBinding.setContentItem(this);
    }

    private void setInstanceData(final Object obj) {

        // Any object that is not an ArrayList leaves every field and view as the previous bind
        // left them.
        if (obj instanceof ArrayList) {
            ArrayList models = (ArrayList) obj;

            int margin8 = ViewHelper.dpToPx(8);
            int screenWidth = ViewHelper.getScreenWidth();

            // Slots 4 to 6 are made visible first, because this view may be reused after a three-
            // or five-item bind hid them.
            staggaredShowItemBinding.show4.setVisibility(VISIBLE);
            staggaredShowItemBinding.show5.setVisibility(VISIBLE);
            staggaredShowItemBinding.show6.setVisibility(VISIBLE);

            // Three items: slots 4 to 6 are hidden, and the small and big posters split the full
            // width one third to two thirds with a 1:1.5 height. For a 1080 px screen: smallWidth
            // 360, bigWidth 720, smallHeight 540, bigHeight 1080.
            if (models.size() == 3) {
                staggaredShowItemBinding.show6.setVisibility(GONE);
                staggaredShowItemBinding.show5.setVisibility(GONE);
                staggaredShowItemBinding.show4.setVisibility(GONE);

                smallWidth = (int) (screenWidth * (1.0f / 3.0f));
                bigWidth = (int) (screenWidth * (2.0f / 3.0f));
                smallHeight = (int) (smallWidth * 1.5f); //1 : 1.5 ratio;
                bigHeight = (int) (bigWidth * 1.5f);

            } else if (models.size() == 5) {
                staggaredShowItemBinding.show6.setVisibility(GONE);
                smallWidth = (screenWidth / 4) - (margin8 * 2);
                bigWidth = (screenWidth / 2) - (margin8 * 2);
                smallHeight = ((int) (smallWidth * 1.5f)) + (margin8 / 2); //1 : 1.5 ratio; fix half of margin
                bigHeight = (int) (bigWidth * 1.5f);
            } else {
                smallWidth = (screenWidth / 6) - (margin8 * 2);
                bigWidth = (screenWidth / 3) - (margin8 * 2);
                smallHeight = ((int) (smallWidth * 1.5f)) + (margin8 / 2); //1 : 1.5 ratio;  fix half of margin
                bigHeight = (int) (bigWidth * 1.5f);
            }

            // Sizes are written into the existing LayoutParams objects of the image views.
            staggaredShowItemBinding.imageviewShowsImage1.getLayoutParams().width = bigWidth;
            staggaredShowItemBinding.imageviewShowsImage1.getLayoutParams().height = bigHeight;
            // On phones each container's margins are zeroed, while tablets keep the margins from
            // the layout. The cast needs each showN parent to be a LinearLayout; otherwise it
            // throws ClassCastException.
            if (!ViewHelper.isTablet()) {
                ((LinearLayout.LayoutParams) staggaredShowItemBinding.show1.getLayoutParams()).setMargins(0, 0, 0, 0);
            }

            staggaredShowItemBinding.imageviewShowsImage6.getLayoutParams().width = bigWidth;
            staggaredShowItemBinding.imageviewShowsImage6.getLayoutParams().height = bigHeight;
            if (!ViewHelper.isTablet()) {
                ((LinearLayout.LayoutParams) staggaredShowItemBinding.show6.getLayoutParams()).setMargins(0 , 0, 0, 0);
            }

            staggaredShowItemBinding.imageviewShowsImage2.getLayoutParams().width = smallWidth;
            staggaredShowItemBinding.imageviewShowsImage2.getLayoutParams().height = smallHeight;
            if (!ViewHelper.isTablet()) {
                ((LinearLayout.LayoutParams) staggaredShowItemBinding.show2.getLayoutParams()).setMargins(0, 0, 0, 0);
            }

            staggaredShowItemBinding.imageviewShowsImage3.getLayoutParams().width = smallWidth;
            staggaredShowItemBinding.imageviewShowsImage3.getLayoutParams().height = smallHeight;
            if (!ViewHelper.isTablet()) {
                ((LinearLayout.LayoutParams) staggaredShowItemBinding.show3.getLayoutParams()).setMargins(0, 0, 0, 0);
            }

            staggaredShowItemBinding.imageviewShowsImage4.getLayoutParams().width = smallWidth;
            staggaredShowItemBinding.imageviewShowsImage4.getLayoutParams().height = smallHeight;
            if (!ViewHelper.isTablet()) {
                ((LinearLayout.LayoutParams) staggaredShowItemBinding.show4.getLayoutParams()).setMargins(0, 0, 0, 0);
            }

            staggaredShowItemBinding.imageviewShowsImage5.getLayoutParams().width = smallWidth;
            staggaredShowItemBinding.imageviewShowsImage5.getLayoutParams().height = smallHeight;
            if (!ViewHelper.isTablet()) {
                ((LinearLayout.LayoutParams) staggaredShowItemBinding.show5.getLayoutParams()).setMargins(0, 0, 0, 0);
            }


            // Only indices 0 to 5 reach a case in the switch; items past index 5 are read but fill
            // no slot.
            for (int i = 0; i < models.size(); i++) {
                Show show = null;

                if (models.get(i) instanceof CollectionItem){
                    show = ((CollectionItem) models.get(i)).getShow();
                }

                // An item that is not a CollectionItem, or has no show, skips its slot. That slot
                // has its URL, drawable and listener cleared.
                if (show == null) {
                    clearSlot(i);
                    continue;
                }

                // Copied into a final local because show is assigned twice above, and the
                // anonymous listeners need an effectively final variable.
                final Show finalShow = show;
                // A show without a channel gets the default placeholder.
                String channelSlug = show.getChannel() != null ? show.getChannel().getSlug() : null;

                switch (i) {
                    case 0:
                        // The URL is always overwritten, and is null when no 2:3 crop exists.
                        thumbnailUrl1 = show.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_2_3);

                        thumbnailDrawable1 = ViewHelper.getChannelPlaceHolder(getContext(), channelSlug, false);

                        // A later bind of this slot replaces the listener together with the show
                        // it captured.
                        staggaredShowItemBinding.show1.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The view and the feed number go in as null and -1;
                                // fireClickEvent reads neither.
                                fireClickEvent(finalShow, null, -1);
                            }
                        });
                        break;
                    case 1:
                        thumbnailUrl2 = show.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_2_3);

                        thumbnailDrawable2 = ViewHelper.getChannelPlaceHolder(getContext(), channelSlug, false);
                        staggaredShowItemBinding.show2.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                fireClickEvent(finalShow, null, -1);
                            }
                        });
                        break;
                    case 2:
                        thumbnailUrl3 = show.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_2_3);

                        thumbnailDrawable3 = ViewHelper.getChannelPlaceHolder(getContext(), channelSlug, false);
                        staggaredShowItemBinding.show3.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                fireClickEvent(finalShow, null, -1);
                            }
                        });
                        break;
                    case 3:
                        thumbnailUrl4 = show.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_2_3);

                        thumbnailDrawable4 = ViewHelper.getChannelPlaceHolder(getContext(), channelSlug, false);
                        staggaredShowItemBinding.show4.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                fireClickEvent(finalShow, null, -1);
                            }
                        });
                        break;
                    case 4:
                        thumbnailUrl5 = show.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_2_3);

                        thumbnailDrawable5 = ViewHelper.getChannelPlaceHolder(getContext(), channelSlug, false);
                        staggaredShowItemBinding.show5.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                fireClickEvent(finalShow, null, -1);
                            }
                        });
                        break;
                    case 5:
                        thumbnailUrl6 = show.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_2_3);

                        thumbnailDrawable6 = ViewHelper.getChannelPlaceHolder(getContext(), channelSlug, false);
                        staggaredShowItemBinding.show6.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                fireClickEvent(finalShow, null, -1);
                            }
                        });
                        break;
                }
            }
        }
    }

    /**
     * Resets one slot's URL, drawable and listener. A slot number outside 0 to 5 matches no case
     * and changes nothing.
     */
    private void clearSlot(int slot) {
        switch (slot) {
            case 0:
                thumbnailUrl1 = null;
                thumbnailDrawable1 = null;
                staggaredShowItemBinding.show1.setOnClickListener(null);
                break;
            case 1:
                thumbnailUrl2 = null;
                thumbnailDrawable2 = null;
                staggaredShowItemBinding.show2.setOnClickListener(null);
                break;
            case 2:
                thumbnailUrl3 = null;
                thumbnailDrawable3 = null;
                staggaredShowItemBinding.show3.setOnClickListener(null);
                break;
            case 3:
                thumbnailUrl4 = null;
                thumbnailDrawable4 = null;
                staggaredShowItemBinding.show4.setOnClickListener(null);
                break;
            case 4:
                thumbnailUrl5 = null;
                thumbnailDrawable5 = null;
                staggaredShowItemBinding.show5.setOnClickListener(null);
                break;
            case 5:
                thumbnailUrl6 = null;
                thumbnailDrawable6 = null;
                staggaredShowItemBinding.show6.setOnClickListener(null);
                break;
        }
    }

    /**
     * Returns null: the view holds several shows and stores none of them as a single model.
     */
    @Override
    public BaseViceModel getModel() {
        return null;
    }

    /**
     * Subscribers to the default EventBus receive the model and mFeedContextBundle. theView and
     * implementingFeedNumber are not read.
     */
    @Override
    public void fireClickEvent(final BaseViceModel model, View theView, int implementingFeedNumber) {
        Timber.d("EventBusSend fireEvent");

        EventBus.getDefault().post(new ListItemOnClickEvent(model, mFeedContextBundle));
    }

    /**
     * Both lifecycle hooks only call through to FrameLayout.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
}

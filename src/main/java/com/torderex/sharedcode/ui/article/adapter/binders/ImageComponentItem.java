/*
 * Displays an article image component with an optional caption. bindContent accepts either a
 * DisplayModule wrapping a Component record or a bare Component. handleComponent clears the URL
 * and caption, sizes the image view to the screen width while keeping the picture's aspect ratio,
 * then fills the public fields that the generated binding reads after setContentItem.
 * onViewRecycled cancels the image load through Glide so a reused view does not keep the old
 * picture. Like the divider, it keeps its own PropertyChangeRegistry to meet the data-binding
 * Observable contract.
 */
package com.torderex.sharedcode.ui.article.adapter.binders;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.bumptech.glide.Glide;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Component;
import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.databinding.ImageComponentItemBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.FeedItemInterface;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PickProcFormatter;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

public class ImageComponentItem extends RelativeLayout implements ContentBinder, Observable, FeedItemInterface
{

    ImageComponentItemBinding imageComponentItemBinding;
    Bundle mFeedContextBundle;
    Component model;
    /**
     * crossFade and picProcType are public so layout expressions bound through setContentItem can
     * read them; picProcType defaults to the matrix-crop URL format.
     */
    public boolean crossFade = true;
    public int picProcType = PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_MATRIX_CROP_TYPE;

    private int imageWidth;
    private int imageHeight;

    public String imageUrl;
    public SpannableString caption;
    public Drawable imageDrawable;


    public ImageComponentItem(Context context, Bundle bundle)
    {
        super(context);
        init(context , bundle);
    }

    public ImageComponentItem(Context context, AttributeSet attrs, Bundle bundle)
    {
        super(context, attrs);
        init(context , bundle);
    }


    private void init(Context context, Bundle bundle)
    {
        imageComponentItemBinding = ImageComponentItemBinding.inflate(LayoutInflater.from(context),this,true);
        mFeedContextBundle = bundle;
    }



    @Override
    public void bindContent(int pos, Object o, Bundle bundle, final int adapterPos, PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager)
    {
        // Fields are filled before this view is handed to the binding, so the layout reads the
        // current component's values.
        setInstanceData((BaseViceModel) o, adapterPos);
        imageComponentItemBinding.setContentItem(this);
    }


    @Override
    public void onViewRecycled()
    {
        if (imageComponentItemBinding != null)
        {
            // Glide.with(this) ties the request to this view, and clear cancels any pending load
            // and releases the resource shown in the image view.
            Glide.with(this).clear(imageComponentItemBinding.image);
        }
    }

    private void setInstanceData(BaseViceModel object, int adapterPos)
    {

        // If the object is neither type, or the module has no record, nothing is reset, so the
        // view keeps whatever the previous bind set.
        if (object instanceof DisplayModule)
        {
            DisplayModule module = (DisplayModule) object;
            if (module.getRecord() != null)
            {
                // The record is cast without a check, so a module whose record is not a Component
                // throws ClassCastException here.
                handleComponent((Component) module.getRecord());
            }
        }
        else if (object instanceof  Component)
        {
            handleComponent((Component) object);
        }
    }


    private void handleComponent(Component picture)
    {
        model = picture;
        // Cleared first so a recycled view never keeps the previous component's URL or caption
        // when the new component has no URL.
        imageUrl = null;
        caption = null;
        if (picture.getUrl() != null)
        {
            // Scale the image so that it fills the screen width
            float scalePct = (float) (ViewHelper.getScreenWidth() / picture.getWidth());
            // For a 1080-pixel-wide screen and a 540 by 300 picture, scalePct is 2, giving a 1080
            // by 600 image view.
            int scaledWidth = (int) Math.round(picture.getWidth() * scalePct);
            int scaledHeight = (int) Math.round(picture.getHeight() * scalePct);

            // The vertical crop offset is reset to 0 on every bind that has a URL.
            imageComponentItemBinding.image.setCropYCenterOffsetPct(0);

            // The existing layout params are edited in place, so the image view takes this size on
            // its next layout pass.
            imageComponentItemBinding.image.getLayoutParams().width = scaledWidth;
            imageComponentItemBinding.image.getLayoutParams().height = scaledHeight;
            imageUrl = picture.getUrl();
            // caption is only assigned when present. A component without a caption shows none,
            // because the field is cleared above.
            if(picture.getCaption() != null)
            {
                caption = new SpannableString(Html.fromHtml(picture.getCaption()));
            }
        }
    }

    @Override
    public BaseViceModel getModel()
    {
        // Null until a Component has been bound, since only handleComponent assigns it.
        return model;
    }


    private transient PropertyChangeRegistry mCallbacks;

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback)
    {
        // Created on first registration; remove and both notify methods treat a null registry as
        // having no listeners.
        if (mCallbacks == null) {
            mCallbacks = new PropertyChangeRegistry();
        }
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback)
    {
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }

    /**
     * Notifies listeners that all properties of this instance have changed.
     */
    public synchronized void notifyChange() {
        if (mCallbacks != null) {
            // Field id 0 makes every bound expression on this item refresh, such as the image URL
            // and caption together.
            mCallbacks.notifyCallbacks(this, 0, null);
        }
    }

    /**
     * Notifies listeners that a specific property has changed. The getter for the property that
     * changes should be marked with the &#064;Bindable annotation to generate a field in
     * the BR class to be used as the fieldId parameter.
     *
     * @param fieldId The generated BR id for the Bindable field.
     */
    public void notifyPropertyChanged(int fieldId) {
        if (mCallbacks != null) {
            // Only expressions depending on the given generated id refresh, for example a caption
            // bound through a @Bindable getter.
            mCallbacks.notifyCallbacks(this, fieldId, null);
        }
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
    public void fireClickEvent(BaseViceModel baseViceModel, View v, int i)
    {

    }
}

/*
 * Renders a related-article card for a component that embeds another article. bindContent accepts
 * either a DisplayModule whose record is a Component, or a Component directly. It fills the public
 * header, title, imageUrl and contributor fields, then hands itself to the data binding, which
 * reads those fields. Clicking the card posts a ListItemOnClickEvent with the component and the
 * bundle given at construction. The class also implements the data binding Observable contract
 * through a registry it creates lazily, and it clears any pending image load when the row is
 * recycled.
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
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.data.models.Article;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Component;
import com.torderex.sharedcode.data.models.Contribution;
import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.databinding.ArticleEmbedComponentItemBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.FeedItemInterface;
import com.torderex.sharedcode.utils.EventBus.ListItemOnClickEvent;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PickProcFormatter;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import org.greenrobot.eventbus.EventBus;

public class ArticleEmbedComponentItem extends RelativeLayout implements ContentBinder, Observable, FeedItemInterface {

    public String header;
    public SpannableString title;
    public String contributor;
    /**
     * Set once in init and sent with every click event. The feedContextBundle argument of
     * bindContent is not used.
     */
    Bundle mFeedContextBundle;


    ArticleEmbedComponentItemBinding articleComponentItemBinding;
    public String imageUrl;
    public Drawable imageDrawable;

    Component component;

    public boolean crossFade = true;
    public int picProcType = PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_MATRIX_CROP_TYPE;


    public ArticleEmbedComponentItem(Context context, Bundle mFeedContextBundle) {
        super(context);
        init(context, mFeedContextBundle);
    }

    public ArticleEmbedComponentItem(Context context, AttributeSet attrs, Bundle mFeedContextBundle) {
        super(context, attrs);
        init(context, mFeedContextBundle);
    }

    private void init(Context context, Bundle mFeedContextBundle) {
        // attachToRoot is true, so the inflated layout becomes the children of this RelativeLayout
        // rather than a separate root.
        articleComponentItemBinding = ArticleEmbedComponentItemBinding.inflate(LayoutInflater.from(context), this, true);
        this.mFeedContextBundle = mFeedContextBundle;
    }

    @Override
    public void bindContent(int type, Object data, Bundle feedContextBundle, int position
            , PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate,
                            AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager) {
        // The fields are filled before the binding receives this item. The cast throws
        // ClassCastException if data is not a BaseViceModel.
        setInstanceData((BaseViceModel) data, position);
        articleComponentItemBinding.setContentItem(this);

        // The listener is replaced on every bind. The lambda reads the component field when the
        // click happens, and fireClickEvent ignores the position.
        setOnClickListener(view -> fireClickEvent(component, null, position));
    }


    @Override
    public void onViewRecycled(){
        if (this.articleComponentItemBinding != null) {
            // Cancels any pending or finished load on the image view, so a recycled row does not
            // show the previous article's picture.
            Glide.with(this).clear(this.articleComponentItemBinding.imageviewVideoHeroImage);
        }
    }

    private void setInstanceData(BaseViceModel instanceData, int pos) {
        // Any other type is ignored, and the fields from the previous bind are kept.
        if (instanceData instanceof DisplayModule) {
            DisplayModule tempDisplayModule = ((DisplayModule) instanceData);
            if (tempDisplayModule.getRecord() != null) {
                // Assumes the record is a Component. A record of another type throws
                // ClassCastException.
                handleComponent((Component) tempDisplayModule.getRecord());
            }
        } else if (instanceData instanceof Component) {
            handleComponent((Component) instanceData);
        }
    }

    private void handleComponent(Component tempComponent) {

        // A null component returns before anything is cleared, so the previous bind's fields stay
        // as they were.
        if(tempComponent == null){
            return;
        }
        // title, imageUrl and contributor are cleared first, so values from an earlier bind do
        // not remain when this article lacks them.
        title = null;
        imageUrl = null;
        contributor = null;
        // The component is stored even when it has no embed article, so a click still posts it.
        component = tempComponent;
        Article embedArticle = component.getEmbedArticle();
        if(embedArticle != null){
            articleComponentItemBinding.imageContainer.setVisibility(View.VISIBLE);
            articleComponentItemBinding.bookmarkBtn.setVisibility(View.VISIBLE);
            // The no-argument toUpperCase uses the device's default locale.
            header = getContext().getString(R.string.related_article).toUpperCase();

            if (embedArticle.getTitle() != null) {
                title = new SpannableString(Html.fromHtml(embedArticle.getTitle()));
            }

            // Asks for the square (1:1) thumbnail crop.
            imageUrl = embedArticle.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_1_1);



            // The first contribution with the "author" role names the contributor
            if (embedArticle.getContributions() != null) {
                for (Contribution contribution : embedArticle.getContributions()) {
                    // The role is lowercased before the comparison, so "Author" or "AUTHOR" also
                    // match. Null contributions, roles and contributors are skipped.
                    if (contribution != null && contribution.getRole() != null
                            && contribution.getContributor() != null
                            && contribution.getRole().toLowerCase().equals("author")) {
                        // A missing first or last name is left out of the byline.
                        String firstName = contribution.getContributor().getFirst_name();
                        String lastName = contribution.getContributor().getLast_name();
                        // Example: first "Ana" with last null gives "Ana". First null with last
                        // "Ruiz" gives "Ruiz". If both are null, contributor stays null.
                        contributor = firstName == null ? lastName
                                : lastName == null ? firstName : firstName + " " + lastName;
                        break;
                    }
                }
            }
        } else {
            // INVISIBLE keeps the image and bookmark space reserved, so the card keeps its size,
            // unlike GONE.
            articleComponentItemBinding.imageContainer.setVisibility(View.INVISIBLE);
            articleComponentItemBinding.bookmarkBtn.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void fireClickEvent(BaseViceModel data, View view, int pos) {
        EventBus.getDefault().post(new ListItemOnClickEvent(data, mFeedContextBundle));
    }


    @Override
    public BaseViceModel getModel() {
        return component;
    }
    /***
     *
     * Observable Interface
     *
     *
     */

    private transient PropertyChangeRegistry mCallbacks;

    /**
     * Adds a callback to listen for changes to the ViewModel.
     *
     * @param callback The callback to start listening.
     */
    @Override
    public synchronized void addOnPropertyChangedCallback(
            OnPropertyChangedCallback callback) {
        // The registry is created on the first add. Until then the notify methods do nothing.
        if (mCallbacks == null) {
            mCallbacks = new PropertyChangeRegistry();
        }
        mCallbacks.add(callback);
    }

    /**
     * Removes a callback that was added to listen for changes.
     *
     * @param callback The callback to remove.
     */
    @Override
    public synchronized void removeOnPropertyChangedCallback(
            OnPropertyChangedCallback callback) {
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }

    /**
     * Notifies listeners that all properties of this instance have changed.
     */
    public synchronized void notifyChange() {
        if (mCallbacks != null) {
            // Field id 0 tells data binding that every property changed, so every bound expression
            // is re-read.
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
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
}

/*
 * Hosts a web view that a DisplayModule carries for a Component record inside a feed cell.
 * bindContent passes the module to handleComponent, which stores the component, empties the cell's
 * layout and moves the module's web view into it with width-filling params. The cell then passes
 * itself to the binding as its content item. Clicks and recycling do nothing, and it implements
 * Observable with a lazily created callback registry.
 */
package com.torderex.sharedcode.ui.article.adapter.binders;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Component;
import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.databinding.SocialComponentItemBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.FeedItemInterface;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

public class SocialComponentItem extends RelativeLayout implements ContentBinder, Observable, FeedItemInterface {
    /**
     * The Component record of the last bound DisplayModule; it stays null until a module with a
     * non-null record is bound, and getModel returns it.
     */
    Component model;
    public SpannableString data;

    SocialComponentItemBinding socialComponentItemBinding;
    Bundle mFeedContextBundle;

    public SocialComponentItem(Context context, Bundle bundle) {
        super(context);
        init(context, bundle);
    }

    public SocialComponentItem(Context context, AttributeSet attributeSet, Bundle mFeedContextBundle) {
        super(context, attributeSet);
        init(context, mFeedContextBundle);
    }

    private void init(Context context, Bundle mFeedContextBundle) {
        socialComponentItemBinding = SocialComponentItemBinding.inflate(LayoutInflater.from(context), this, true);
        this.mFeedContextBundle = mFeedContextBundle;
    }


    /**
     * Only the model is used; position is forwarded but the other arguments are ignored.
     */
    @Override
    public void bindContent(int presentationType, final Object model, Bundle detailedContextBundle, final int position, PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager) {
        setInstanceData((BaseViceModel) model, position);
        socialComponentItemBinding.setContentItem(this);
    }

    /**
     * Only a DisplayModule with a non-null record changes anything; any other input leaves the
     * previous model and web view in place.
     */
    private void setInstanceData(BaseViceModel instanceData, int position) {

        if (instanceData instanceof DisplayModule) {
            DisplayModule displayModule = ((DisplayModule) instanceData);
            if (displayModule.getRecord() != null) {
                handleComponent(displayModule);
            }
        } else if (instanceData instanceof Component) {
            // A bare component has nothing to bind here
        }

    }

    private void handleComponent(DisplayModule displayModule) {
        if (displayModule == null)
            return;

        // The record must be a Component, or this cast throws ClassCastException.
        this.model = (Component) displayModule.getRecord();

        // Cleared first so the row shows only one web view at a time, and none of an earlier item.
        if (socialComponentItemBinding.socialLayout.getChildCount() > 0) {
            socialComponentItemBinding.socialLayout.removeAllViews();
        }

        // Returning after the clear leaves the row empty, although model has already been updated
        // to the new component.
        if (model.getUrl() == null)
            return;


        if (displayModule.getWebView() == null)
            return;

        // A view can have only one parent, and addView throws IllegalStateException for a web view
        // still attached elsewhere, such as in another recycled cell.
        if (displayModule.getWebView().getParent() != null) {
            // Detach the web view from its previous parent before adding it here
            ((ViewGroup) displayModule.getWebView().getParent()).removeView(displayModule.getWebView());
        }

        // Full width and content height. The "facebook" role also gets 15 dp side margins, and
        // getRole() must be non-null for this comparison.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        if (model.getRole().equals("facebook")) {
            layoutParams.rightMargin = ViewHelper.dpToPx(15);
            layoutParams.leftMargin = ViewHelper.dpToPx(15);
        }



        socialComponentItemBinding.socialLayout.addView(displayModule.getWebView(), layoutParams);


    }


    /**
     * Tapping the cell posts nothing; any interaction happens inside the web view itself.
     */
    @Override
    public void fireClickEvent(BaseViceModel model, View v, int position) {

    }

    @Override
    public void onViewRecycled() {

    }


    @Override
    public BaseViceModel getModel() {
        return this.model;
    }


    /**
     * Created on the first added callback; until then the notify methods do nothing.
     */
    private transient PropertyChangeRegistry mCallbacks;

    @Override
    public synchronized void addOnPropertyChangedCallback(
            OnPropertyChangedCallback callback) {
        if (mCallbacks == null) {
            mCallbacks = new PropertyChangeRegistry();
        }
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(
            OnPropertyChangedCallback callback) {
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }

    public synchronized void notifyChange() {
        if (mCallbacks != null) {
            // Field id 0 is the data-binding id meaning all properties changed.
            mCallbacks.notifyCallbacks(this, 0, null);
        }
    }

    public void notifyPropertyChanged(int fieldId) {
        if (mCallbacks != null) {
            mCallbacks.notifyCallbacks(this, fieldId, null);
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The cell subscribes to no events, so the lifecycle hooks only call through to the
     * superclass.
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

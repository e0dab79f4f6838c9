/*
 * Shows a static divider row in the article feed. bindContent hands the view to its generated
 * layout binding and keeps no model, so getModel yields null and a click fires nothing. It also
 * implements the data-binding Observable contract itself. It keeps a PropertyChangeRegistry that
 * is created on first registration and receives the callbacks the binding adds once setContentItem
 * is called. notifyChange and notifyPropertyChanged push updates through that registry, and the
 * public data field is the value exposed to the layout.
 */
package com.torderex.sharedcode.ui.article.adapter.binders;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.databinding.DividerComponentItemBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.FeedItemInterface;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

public class DividerComponentItem extends RelativeLayout implements ContentBinder, Observable, FeedItemInterface
{

    /**
     * Inflated with attachToParent true in init, so the divider layout becomes a child of this
     * view once, at construction.
     */
    DividerComponentItemBinding dividerComponentItemBinding;
    Bundle mFeedContextBundle;

    public SpannableString data;


    public DividerComponentItem(Context context, Bundle bundle)
    {
        super(context);
        init(context , bundle);
    }

    public DividerComponentItem(Context context, AttributeSet attrs, Bundle bundle)
    {
        super(context, attrs);
        init(context , bundle);
    }


    private void init(Context context, Bundle bundle)
    {
        dividerComponentItemBinding = DividerComponentItemBinding.inflate(LayoutInflater.from(context),this,true);
        mFeedContextBundle = bundle;
    }



    @Override
    public void bindContent(int pos, Object o, Bundle bundle, final int adapterPos, PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager)
    {
        // The cast requires o to be a BaseViceModel or null; any other object throws
        // ClassCastException before the binding is updated.
        setInstanceData((BaseViceModel) o);
        dividerComponentItemBinding.setContentItem(this);
    }



    private void setInstanceData(BaseViceModel object)
    {

    }

    @Override
    public void fireClickEvent(BaseViceModel baseViceModel, View v, int i)
    {

    }

    /**
     * Null tells callers there is no data model behind a divider row.
     */
    @Override
    public BaseViceModel getModel() { return null;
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

    @Override public void onViewRecycled()
    {

    }

    /**
     * transient keeps the callbacks out of Java serialization, and because it is created on first
     * add, a divider nobody observes allocates no registry.
     */
    private transient PropertyChangeRegistry mCallbacks;

    /**
     * add, remove and notifyChange all synchronize on this view, so a registration cannot
     * interleave with a full-change broadcast.
     */
    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback)
    {
        if (mCallbacks == null) {
            mCallbacks = new PropertyChangeRegistry();
        }
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback)
    {
        // A null registry means nothing was ever registered, so there is nothing to remove.
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }

    /**
     * Notifies listeners that all properties of this instance have changed.
     */
    public synchronized void notifyChange() {
        if (mCallbacks != null) {
            // Field id 0 is data binding's id for all properties, so every bound expression on
            // this object refreshes.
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
            // Only expressions that depend on the given generated id refresh; no registry means no
            // listeners, so the call does nothing.
            mCallbacks.notifyCallbacks(this, fieldId, null);
        }
    }

}

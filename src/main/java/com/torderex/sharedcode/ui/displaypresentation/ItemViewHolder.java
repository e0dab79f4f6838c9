/*
 * Adapts a content binder view into a RecyclerView holder. The constructor keeps the view as the
 * ContentBinder presenter and stores five managers; layoutViews forwards each bind to
 * presenter.bindContent with those managers, and the header methods forward only when the
 * presenter supports ItemListHeader.
 */
package com.torderex.sharedcode.ui.displaypresentation;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ItemListHeader;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ItemPresenter;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

public class ItemViewHolder extends RecyclerView.ViewHolder implements ItemPresenter, ItemListHeader {

    /**
     * Held for the holder's lifetime and passed on every layoutViews call; nothing here changes
     * them.
     */
    private PreferenceManager preferenceManager;
    private AdobePassDelegate adobePassDelegate;
    private AnalyticsManager analyticsManager;
    private ActivityManager activityManager;
    private LocaleManager localeManager;

    /**
     * The same object as itemView; getPresenter relies on this when casting back to View, so
     * anything assigned here must also be a View.
     */
    public ContentBinder presenter;

    public ItemViewHolder(View itemView, PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager) {
        super(itemView);
        // Throws ClassCastException when the view does not implement ContentBinder.
        presenter = (ContentBinder) itemView;
        this.preferenceManager = preferenceManager;
        this.adobePassDelegate = adobePassDelegate;
        this.analyticsManager = analyticsManager;
        this.activityManager = activityManager;
        this.localeManager = localeManager;
    }

    /**
     * Binds the passed in data to its corresponding container. A bundle holding a
     * "DATA_LIST" list is bound as that list, without the Adobe Pass delegate.
     *
     * @param dataType
     * @param data
     * @param extraBundle
     * @param position
     */
    @Override
    public void layoutViews(@FeedPresenter.Type int dataType, Object data, Bundle extraBundle, int position) {
        // Null data, or a Bundle without a DATA_LIST entry, fails this test and is passed whole,
        // with the delegate, in the else branch; the list is fetched twice, once to test and once
        // to bind.
        if (data instanceof Bundle &&
                ((Bundle) data).getParcelableArrayList("DATA_LIST") != null) {
            presenter.bindContent(dataType, ((Bundle) data).getParcelableArrayList("DATA_LIST"),
                    extraBundle, position, preferenceManager, null, analyticsManager, activityManager, localeManager);
        } else {
            presenter.bindContent(dataType, data, extraBundle, position, preferenceManager, adobePassDelegate, analyticsManager, activityManager, localeManager);
        }

    }

    @Override
    public View getPresenter() {
        return (View) presenter;
    }

    /**
     * Set list header
     *
     * @param header
     */
    @Override
    public void setListHeader(String header) {
        // A presenter without ItemListHeader ignores the header and raises no error.
        if(presenter instanceof ItemListHeader)
        ((ItemListHeader) presenter).setListHeader(header);
    }

    @Override
    public void setListHeaderVisible(boolean visible) {
        if(presenter instanceof  ItemListHeader)
        ((ItemListHeader) presenter).setListHeaderVisible(visible);
    }

    /**
     * Empty, so nothing is released on recycling and the presenter and managers stay referenced
     * until the holder is dropped.
     */
    @Override
    public void onViewRecycled() {

    }
}

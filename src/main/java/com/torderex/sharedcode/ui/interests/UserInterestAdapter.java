package com.torderex.sharedcode.ui.interests;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.ui.displaypresentation.FeedPresenter;
import com.torderex.sharedcode.ui.displaypresentation.ItemViewHolder;
import com.torderex.sharedcode.ui.displaypresentation.feedpresenters.SingleItemPresenter;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ItemPresenter;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceConstants;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Adapter for items in the personalization activity
 */
public class UserInterestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Inject PreferenceManager preferenceManager;
    @Inject AdobePassDelegate adobePassDelegate;
    @Inject AnalyticsManager analyticsManager;
    @Inject ActivityManager activityManager;
    @Inject LocaleManager localeManager;

    private ArrayList<ViceConstants.MenuOrder> dataSet;
    private Context context;
    public Bundle feedContextBundle;

    /**
     * Constructor that populates the adapter
     * @param context The base context
     */
    public UserInterestAdapter(Context context) {
        this.context = context;
        // Injection runs in the constructor, so the five managers are set before
        // onCreateViewHolder passes them on. The app component must exist before an adapter is
        // created.
        ViceApplication.getAppComponent().inject(this);
    }

    /**
     * Populates the adapter's data set
     * @param data The data to populate the adapter with
     */
    public void setData(ArrayList<ViceConstants.MenuOrder> data) {
        // The list is stored as given and no change is signalled, so the caller must notify the
        // adapter after replacing data.
        dataSet = data;
    }

    /**
     * Supply an extra Bundle that is needed/should be added to the item's extras
     * @param value The Bundle to add
     */
    public void setExtras(Bundle value) {
        feedContextBundle = value;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Timber.d("onBindViewHolder... ");

        // With an empty list there is nothing at position, so get() would throw.
        if (dataSet.isEmpty()) return;

        // RecyclerView will not return this holder to its recycled pool, so each holder is used
        // for a single position only.
        holder.setIsRecyclable(false);
        Timber.d("onBindViewHolder - getItemViewType(position): " + getItemViewType(position));
        // A new Bundle per bind lets the presenter change its extras without altering
        // feedContextBundle, which is shared by every position.
        Bundle bundle = new Bundle();
        if (feedContextBundle != null)
            bundle.putAll(feedContextBundle);

        ((ItemPresenter)holder).layoutViews(getItemViewType(position),
                dataSet.get(position), bundle, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Timber.d("onCreateViewHolder... ");
        // Every view type gets the same holder and presenter, because getItemViewType returns one
        // value.
        return new ItemViewHolder(new SingleItemPresenter(context), preferenceManager,
                adobePassDelegate, analyticsManager, activityManager, localeManager);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so no bind happens before setData.
        return dataSet == null ? 0 : dataSet.size();
    }

    /**
     * Returns the currently populated data
     * @return The data
     */
    public ArrayList<ViceConstants.MenuOrder> getData() {
        return dataSet;
    }

    /**
     * Returns any items the user may have selected
     */
    public ArrayList<ViceConstants.MenuOrder> getSelectedItems() {
        ArrayList<ViceConstants.MenuOrder> selectedItems = new ArrayList<>();
        // This reads dataSet directly, so call it only after setData has supplied a list.
        for (ViceConstants.MenuOrder item : dataSet) {
            if (item.isSelected())
                selectedItems.add(item);
        }
        return selectedItems;
    }

    /**
     * Returns whether or not the adapter has data
     */
    public boolean hasData() {
        return dataSet != null && dataSet.size() > 0;
    }

    //  Return the stable ID for the item at position.
    @Override
    public long getItemId(int position) {
        // The ID is the position, so an item's ID changes whenever items are inserted, removed or
        // moved.
        return position;
    }

    /**
     * Return an int so we know the viewType of this item
     */
    @Override
    public int getItemViewType(int position) {
        // All positions share one type, so any holder fits any position. The same value is passed
        // to layoutViews.
        return FeedPresenter.Type.TYPE_USER_INTEREST;
    }
}

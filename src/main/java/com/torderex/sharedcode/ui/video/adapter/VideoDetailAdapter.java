/*
 * RecyclerView adapter over a list of models that maps each DisplayModule's module_type string to
 * a VideoPresenterBuilder.Type view type. For a loading type it creates a white-spinner row; for
 * any other type it builds an ItemPresenter holder. Binding unwraps a module's record and hands
 * it, with a merged Bundle, to the presenter's layoutViews. The app component fills the injected
 * managers during the constructor, and they are passed to every presenter. setData must be called
 * before rows bind, because onBindViewHolder reads dataSet without a null check.
 */
package com.torderex.sharedcode.ui.video.adapter;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ItemPresenter;
import com.torderex.sharedcode.ui.widgets.LoadingRowViewHolder;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

public class VideoDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Filled by ViceApplication's component in the constructor, then passed to each presenter
     * built in onCreateViewHolder.
     */
    @Inject LocaleManager localeManager;
    @Inject AdobePassDelegate adobePassDelegate;
    @Inject AnalyticsManager analyticsManager;
    @Inject PreferenceManager preferenceManager;
    @Inject ActivityManager activityManager;

    /**
     * The same list object given to setData, not a copy, so removeAll also clears the caller's
     * list.
     */
    private ArrayList<? extends BaseViceModel> dataSet;
    public Bundle feedContextBundle; // contextual data passed on to every item
    private boolean displayAds = false;
    /**
     * Held weakly, so get() can return null after the activity is collected; that null would reach
     * buildViewHolder.
     */
    private WeakReference<Activity> activity;
    private boolean mUsesFooter = true;


    public VideoDetailAdapter(Activity activity) {
        Timber.d("VideoDetailAdapter - init");
        this.activity = new WeakReference<Activity>(activity);
        ViceApplication.getAppComponent().inject(this);
    }

    public void setData(ArrayList<? extends BaseViceModel> listData){

        // notifyDataSetChanged is not called here, so the RecyclerView shows the new list only
        // after the caller notifies it.
        dataSet = listData;
    }

    public void setExtras(Bundle bundle){ feedContextBundle = bundle;} // contextual data passed on to every item

    public void setDisplayAds(boolean display){
        displayAds = display;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Timber.d("onBindViewHolder... ");
        // nothing to bind while the data set is empty
        if(dataSet.isEmpty())
            return;

        // recycling is disabled, so all show/hides on views must occur in bindData
        holder.setIsRecyclable(false);

        // Loading rows get a LoadingRowViewHolder from onCreateViewHolder rather than an
        // ItemPresenter, so they must skip the cast below.
        if (getItemViewType(position) != VideoPresenterBuilder.Type.TYPE_LOADING_ITEM && position != dataSet.size()) {

            BaseViceModel viceModel  = dataSet.get(position);

            // A module with a record is presented through that record; a module without one is
            // presented itself.
            if(viceModel instanceof DisplayModule ){
                DisplayModule displayModule = (DisplayModule) viceModel;
                if(displayModule.getRecord() != null)
                    viceModel = displayModule.getRecord();
            }

            Timber.d("onBindViewHolder - getItemViewType(position): " + getItemViewType(position) );

            // A new bundle per bind leaves feedContextBundle untouched; display data is added
            // last, so its keys override feed context keys with the same name.
            Bundle bundle = new Bundle();
            if(feedContextBundle != null)
                bundle.putAll(feedContextBundle);
            if(dataSet.get(position) instanceof DisplayModule)
                bundle.putAll(dataSet.get(position).getDisplayData()); // display modules add their display data


            // This cast relies on every non-loading holder having come from
            // VideoPresenterBuilder.buildViewHolder.
            ItemPresenter itemPresenter = (ItemPresenter) holder;
            itemPresenter.layoutViews(getItemViewType(position), viceModel, bundle, position);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Timber.d("onCreateViewHolder... ");

        if (viewType == VideoPresenterBuilder.Type.TYPE_LOADING_ITEM) {

            View loadingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.paging_loading_row, parent, false);

            FrameLayout loadingLayout = loadingView.findViewById(R.id.paging_layout);
            ProgressBar mSpinner = loadingView.findViewById(R.id.paging_spinner);

            mSpinner.setVisibility(View.VISIBLE);
            loadingLayout.setBackgroundColor(ContextCompat.getColor(loadingView.getContext(), R.color.black));
            // mutate() gives this spinner its own drawable state, so the white tint does not carry
            // over to other users of the same drawable.
            Drawable mSpinnerDrawable = mSpinner.getIndeterminateDrawable().mutate();
            mSpinnerDrawable.setColorFilter(ContextCompat.getColor(loadingView.getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
            mSpinner.setIndeterminateDrawable(mSpinnerDrawable);

            return new LoadingRowViewHolder(loadingView);
        }
        else {
            // Any non-loading type, including -1, goes to the builder, which returns an item
            // presenter for every type.
            ItemPresenter presenter = VideoPresenterBuilder.buildViewHolder(activity.get(), viewType, preferenceManager, adobePassDelegate, analyticsManager, activityManager, localeManager);

            return (RecyclerView.ViewHolder) presenter;
        }
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item's id changes whenever it moves.
        return position;
    }

    @Override
    public int getItemCount() {
        // Before setData, the adapter reports zero rows.
        if (dataSet == null)
            return 0;

        return dataSet.size();
    }

    @Override
    public int getItemViewType(int position) {

        Timber.d("getItemViewType");

        // -1 is returned for a null item or for a model that is not a DisplayModule.
        int itemType = -1;

        if(dataSet == null || dataSet.get(position) == null) {
            Timber.e("dataset item is null.....");
            return itemType;
        }


        if(dataSet.get(position) instanceof DisplayModule ) {
            DisplayModule displayModule = (DisplayModule) dataSet.get(position);
            Timber.e("getItemViewType - module_type" + displayModule.getModule_type() );
            // module_type is first mapped to a Type constant, which the second switch then returns.
            // Unknown strings fall back to the single item type.
            switch (displayModule.getModule_type()) {

                case "load_indicator":
                    itemType = VideoPresenterBuilder.Type.TYPE_LOADING_ITEM;
                    break;
                case "header_item":
                    itemType = VideoPresenterBuilder.Type.TYPE_HEADER_ITEM;
                    break;
                case "video_hero_item":
                    itemType = VideoPresenterBuilder.Type.TYPE_VIDEO_HERO_ITEM;
                    break;
                case "single_item":
                    itemType = VideoPresenterBuilder.Type.TYPE_SINGLE_ITEM;
                    break;

                default:
                    return VideoPresenterBuilder.Type.TYPE_SINGLE_ITEM; // defaults to item

            }

            // Only the first switch decides the type; for example "video_hero_item" maps to 2 and
            // returns 2, while "single_item" maps to 1 and reaches the default, which also returns
            // 1.
            switch (itemType) {

                case VideoPresenterBuilder.Type.TYPE_VIDEO_HERO_ITEM:
                    return VideoPresenterBuilder.Type.TYPE_VIDEO_HERO_ITEM;

                case VideoPresenterBuilder.Type.TYPE_HEADER_ITEM:
                    return VideoPresenterBuilder.Type.TYPE_HEADER_ITEM;

                case VideoPresenterBuilder.Type.TYPE_LOADING_ITEM:
                    return VideoPresenterBuilder.Type.TYPE_LOADING_ITEM;


                default:

                    return VideoPresenterBuilder.Type.TYPE_SINGLE_ITEM;

            }

        } else{
            Timber.e("dataset item is not displaymodule.....");
        }

        // Reached only for items that are not DisplayModules, so the value here is still -1.
        return itemType;

    }

    public ArrayList<? extends BaseViceModel> getDataSet(){
        return dataSet;
    }

    public void setUsesFooter(boolean usesFooter) {
        this.mUsesFooter = usesFooter;
    }

    public boolean usesFooter() {
        return mUsesFooter;
    }

    public boolean hasData(){
        return dataSet != null && dataSet.size() > 0;
    }

    public void removeAll(){
        // Requires setData to have been called first; the list is cleared in place and the view
        // refreshed.
        dataSet.clear();
        notifyDataSetChanged();
    }

}

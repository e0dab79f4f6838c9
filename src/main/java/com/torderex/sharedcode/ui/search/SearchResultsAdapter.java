/*
 * Supplies a ViewPager with one SearchResultsWidget page per key in a map of named DisplayModule
 * lists, using the key as the page title. Page order comes from keySet, a copy of the map's keys
 * that is rebuilt on each update. getItemPosition always returns POSITION_NONE, so each
 * notifyDataSetChanged makes the pager rebuild every page. Each widget is stored by its key so
 * later pages of results can be handed to the right widget.
 */
package com.torderex.sharedcode.ui.search;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.RequestManager;
import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.ui.widgets.SearchResultsWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SearchResultsAdapter extends PagerAdapter {
    /**
     * Stored by reference, so updatePlaylists and removeAll also change the map the caller passed
     * in.
     */
    private Map<String, ArrayList<DisplayModule>> data;
    /**
     * Entries are never removed here, not even by destroyItem or removeAll. Building a page again
     * for the same key overwrites that key's entry.
     */
    private Map<String, SearchResultsWidget> widgetMap = new HashMap<>();
    /**
     * Defines page order. With a HashMap that order is unspecified; with a LinkedHashMap it
     * follows insertion order.
     */
    private ArrayList<String> keySet;
    private Bundle feedContextBundle;
    private RequestManager requestManager;
    private SearchResultsCallback callback;
    private ViewGroup container;

    public SearchResultsAdapter(Map<String, ArrayList<DisplayModule>> data, Bundle feedContextBundle,
                                RequestManager requestManager, SearchResultsCallback callback) {
        this.data = data;
        this.feedContextBundle = feedContextBundle;
        this.requestManager = requestManager;
        this.callback = callback;
        keySet = new ArrayList<>(data.keySet());
    }

    /**
     * Copies the new entries into the existing map rather than swapping in a new one. It then
     * re-snapshots the keys so positions used by getPageTitle and instantiateItem match getCount.
     */
    public void updatePlaylists(Map<String, ArrayList<DisplayModule>> updateData){
        if(data == null){
            data = updateData;
        }else{
            data.clear();
            data.putAll(updateData);
        }

        keySet = new ArrayList<>(data.keySet());
        notifyDataSetChanged();
    }

    public void removeAll(){
        data.clear();
        keySet.clear();
        notifyDataSetChanged();
    }

    /**
     * Does nothing when no widget has been built for key yet, so extra results for a page that was
     * never created are dropped.
     */
    public void onMoreSearchResults(ArrayList<DisplayModule> data, String key, int perPage, boolean hasLoadMore) {
        if(widgetMap.get(key) != null) {
            widgetMap.get(key).onMoreSearchResults(data, perPage, hasLoadMore);
        }
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        this.container = container;

        String playlistName = keySet.get(position);
        SearchResultsWidget searchResultsWidget = new SearchResultsWidget(container.getContext(),
                playlistName,
                data.get(playlistName),
                requestManager,
                feedContextBundle);
        searchResultsWidget.setCallback(callback);

        // Requires the container's context to be an Activity; any other context makes this cast
        // throw.
        Activity activity = (Activity) container.getContext();
        // runOnUiThread runs the block at once when already on the UI thread. Otherwise it is
        // posted, so the widget may be attached only after this method returns.
        activity.runOnUiThread(() -> {
            container.addView(searchResultsWidget);
        });

        widgetMap.put(playlistName, searchResultsWidget);
        return searchResultsWidget;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return keySet.get(position);
    }

    @Override
    public int getCount() {
        // Counts entries in data while positions index keySet. The two agree because every change
        // this class makes to data also rebuilds or clears keySet.
        return data.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every existing page as stale, so a data change never reuses an old widget.
        return POSITION_NONE;
    }
}

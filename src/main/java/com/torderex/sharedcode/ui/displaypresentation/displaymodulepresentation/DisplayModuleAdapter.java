/*
 * Turns a list of DisplayModule objects into RecyclerView rows for a feed. getItemViewType maps
 * each module's module type string, and for heroes the feed bundle's "hero_display_type", to a
 * view type. onCreateViewHolder either inflates a loading row or asks
 * FeedPresenter.buildViewHolder for a holder. onBindViewHolder picks a layout type and data for
 * the module and calls layoutViews on the holder. Carousel scroll positions and looping-list pages
 * are saved in each module's display data bundle by listeners, which onViewRecycled removes again.
 * The constructor injects its managers from the application component, so that component must
 * exist before any adapter is built.
 */
package com.torderex.sharedcode.ui.displaypresentation.displaymodulepresentation;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.data.models.Collection;
import com.torderex.sharedcode.data.models.CollectionItem;
import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.data.models.Show;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.ui.displaypresentation.FeedPresenter;
import com.torderex.sharedcode.ui.displaypresentation.FeedPresenter.Type;
import com.torderex.sharedcode.ui.displaypresentation.ItemViewHolder;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ShowSortItem;
import com.torderex.sharedcode.ui.displaypresentation.feedpresenters.CarouselListPresenter;
import com.torderex.sharedcode.ui.displaypresentation.feedpresenters.CircularListPresenter;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.Actionable;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ItemListHeader;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ItemPresenter;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.RefreshDisplayModuleInterface;
import com.torderex.sharedcode.ui.widgets.LoadingRowViewHolder;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import timber.log.Timber;

public class DisplayModuleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Given to actionable presenters in vertical-list and carousel rows, and only when the first
     * item is a Show and the "tvSectionVisible" preference is true.
     */
    public Actionable.ActionListener mActionListener;
    /**
     * One row per entry, and a null entry is shown as a loading row. setData and
     * updateDisplayModules keep the caller's list itself, so the clear and addAll in
     * updateDisplayModulesForScreenWithStaticHeader change that same list.
     */
    public List<DisplayModule> mDisplayModuleList;
    /**
     * Each bind copies this into a new Bundle, so keys added for one row stay out of the shared
     * bundle. Header rows get this bundle itself, not a copy.
     */
    public Bundle mFeedContextBundle;

    /**
     * Set by the constructor's inject call and passed on to every holder that
     * FeedPresenter.buildViewHolder creates.
     */
    @Inject PreferenceManager preferenceManager;
    @Inject AdobePassDelegate adobePassDelegate;
    @Inject AnalyticsManager analyticsManager;
    @Inject ActivityManager activityManager;
    @Inject LocaleManager localeManager;
    /**
     * Called with the action the user picks on the sort header. While this is null, a pick neither
     * refreshes the data nor changes CURRENT_SORT_ACTION.
     */
    public RefreshDisplayModuleInterface refreshDataSetinterface;
    public boolean mUsesFooter = false;
    /**
     * Sort action shown on the sort header. It starts at sort by channel, is replaced by whatever
     * action the user picks, and is forced to sort by time for the "ca" locale when the header is
     * bound.
     */
    public int CURRENT_SORT_ACTION = ShowSortItem.SORT_BY_CHANNEL_ACTION;
    /**
     * Set from getPosition() of the first "single_item" module, not from its index in the list,
     * and stays -1 until setData runs.
     */
    int singleItemStartPos = -1;
    /**
     * One random value per adapter, put into the bundle of every ad row it binds, so all ads in
     * this feed carry the same tag.
     */
    public String adImpressionTag = Integer.valueOf(new Random().nextInt()).toString();

    public DisplayModuleAdapter(){
        ViceApplication.getAppComponent().inject(this);
    }

    public void setActionListener(Actionable.ActionListener actionListener){
        this.mActionListener = actionListener;
    }

    /**
     * Stores the list without notifying the RecyclerView. The list must not be null and every
     * module must have a module type, or the scan throws. With no "single_item" module,
     * singleItemStartPos ends at 0.
     */
    public void setData(List<DisplayModule> displayModuleList){
        this.mDisplayModuleList = displayModuleList;
        singleItemStartPos = 0;
        for(int i = 0; i < mDisplayModuleList.size(); i++){
            if (mDisplayModuleList.get(i).getModule_type().equals("single_item")) {
                singleItemStartPos = mDisplayModuleList.get(i).getPosition();
                break;
            }
        }
    }

    public void setExtras(Bundle feedContextBundle){
        this.mFeedContextBundle = feedContextBundle;
    }

    /**
     * Notifies a full change first, then rescans. Unlike setData, it keeps the previous
     * singleItemStartPos when the new list has no "single_item" module.
     */
    public void updateDisplayModules(List<DisplayModule> displayModuleList){
        this.mDisplayModuleList = displayModuleList;
        notifyDataSetChanged();
        for(int i = 0; i < mDisplayModuleList.size(); i++){
            if (mDisplayModuleList.get(i).getModule_type().equals("single_item")) {
                singleItemStartPos = mDisplayModuleList.get(i).getPosition();
                break;
            }
        }
    }

    /**
     * mDisplayModuleList must already be set. For example, old size 5 and new size 8 gives rows 1
     * to 4 changed and 3 rows inserted at 5. Old size 5 and new size 2 gives row 1 changed and 3
     * rows removed from position 2.
     */
    public void updateDisplayModulesForScreenWithStaticHeader(List<DisplayModule> displayModuleList){
        int oldSize = mDisplayModuleList.size();
        mDisplayModuleList.clear();
        mDisplayModuleList.addAll(displayModuleList);
        // The range starts at 1, so row 0 is left untouched by this notification. Rows past the
        // shorter of the two lists are reported as inserted or removed.
        notifyItemRangeChanged(1, Math.max(0, Math.min(oldSize, mDisplayModuleList.size()) - 1));
        if (mDisplayModuleList.size() > oldSize) {
            notifyItemRangeInserted(oldSize, mDisplayModuleList.size() - oldSize);
        } else if (mDisplayModuleList.size() < oldSize) {
            notifyItemRangeRemoved(mDisplayModuleList.size(), oldSize - mDisplayModuleList.size());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // A null module makes getItemViewType return TYPE_LOADING_ITEM, which gets a loading row.
        if(viewType == Type.TYPE_LOADING_ITEM) {

            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.paging_loading_row, viewGroup, false);
            return new LoadingRowViewHolder(view);
        } else{
            // non-negative view types belong to ad items, which are built as TYPE_AD_ITEM
            return (RecyclerView.ViewHolder) FeedPresenter.buildViewHolder(viewGroup.getContext(), viewType < 0 ? viewType : Type.TYPE_AD_ITEM, preferenceManager, analyticsManager, adobePassDelegate, activityManager, localeManager);
        }
    }

    /**
     * Removes the listeners that onBindViewHolder sets. Otherwise a reused holder would keep
     * writing scroll or page positions into the display data of the module it showed before.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if(holder instanceof ItemViewHolder){
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            if(itemViewHolder.presenter instanceof CarouselListPresenter) {
                ((CarouselListPresenter) itemViewHolder.presenter).recyclerView.setOnScrollListener(null);
            }
            if(itemViewHolder.presenter instanceof CircularListPresenter) {
                ((CircularListPresenter) itemViewHolder.presenter).viewPager.setOnPageChangeListener(null);
            }
        }
    }

    /**
     * For each view type, chooses which layout type to pass to layoutViews and whether it gets the
     * module, its record or its collection items. For some types it also sets up listeners that
     * keep per-module UI state.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        // Loading rows, and a position equal to the list size, are left unbound.
        if (position == mDisplayModuleList.size() || viewHolder instanceof LoadingRowViewHolder) {
        } else {
            long startTime = System.currentTimeMillis();
            final DisplayModule displayModule = mDisplayModuleList.get(position);
            final ItemViewHolder itemHolder = (ItemViewHolder) viewHolder;
            Collection collection = displayModule.getCollection();
            List<CollectionItem> collectionItemList = null;
            if(collection != null) {
                collectionItemList = collection.getCollection_items();
            }
            // A fresh copy per bind, so keys like "collectionId" or "adImpressionTag" don't pile
            // up in mFeedContextBundle.
            Bundle selectedItemBundle = new Bundle(mFeedContextBundle);
            // Recomputed from the position, so for an ad row it equals the position itself.
            int viewType = getItemViewType(position);
            switch (viewType) {
                case Type.TYPE_SINGLE_ITEM:
                    itemHolder.layoutViews(Type.TYPE_SHOW, displayModule.getRecord(), selectedItemBundle, position);
                    break;
                case Type.TYPE_SECTION_HEADER:
                case Type.TYPE_SHOW_SORT:
                case Type.TYPE_DATE_HEADER:
                    // Only modules whose action type is "shows_sort" get the sort listener, but
                    // all three header types are still laid out below. The action type must not be
                    // null here.
                    if(displayModule.getActionType().equals("shows_sort")) {

                        if(itemHolder.presenter instanceof Actionable) {

                            // The posted runnable runs after this bind returns, so after the
                            // layoutViews call below. setActionable therefore applies to the
                            // header as just laid out.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    ((Actionable) itemHolder.presenter).setActionListener(new Actionable.ActionListener() {
                                        @Override
                                        public void onAction(int action) {
                                            if(refreshDataSetinterface != null) {
                                                refreshDataSetinterface.requestRefreshDataSet(action);
                                                CURRENT_SORT_ACTION = action;
                                            }
                                            }
                                    });
                                    // Runs on every bind of the header, so in this locale a sort
                                    // the user picked is replaced by sort by time again when the
                                    // row rebinds.
                                    if (localeManager.getUserPhysicalLocale().equals("ca")) {
                                        CURRENT_SORT_ACTION = ShowSortItem.SORT_BY_TIME_ACTION;
                                    }
                                    ((Actionable) itemHolder.presenter).setActionable(true, CURRENT_SORT_ACTION);
                                }
                            });
                        }
                    }
                    // Section headers use TYPE_HEADER, date headers keep their type, and the show
                    // sort row uses TYPE_SHOW_SORT. All three receive the module itself and the
                    // shared feed bundle.
                    if(viewType == Type.TYPE_SECTION_HEADER){
                        itemHolder.layoutViews(Type.TYPE_HEADER, displayModule, mFeedContextBundle, position);
                    } else if(viewType == Type.TYPE_DATE_HEADER){
                        Timber.d("DateHeaderItem onBindViewHolder");
                        itemHolder.layoutViews(Type.TYPE_DATE_HEADER, displayModule, mFeedContextBundle, position);
                    }else {
                    itemHolder.layoutViews(Type.TYPE_SHOW_SORT, displayModule, mFeedContextBundle, position);
                }
                    break;
                case Type.TYPE_HERO_VICELAND_BANNER:
                itemHolder.layoutViews(Type.TYPE_HERO_VICELAND_BANNER, displayModule, selectedItemBundle, position);
                break;
                case Type.TYPE_HERO_CTA:
                    // The module must have a collection here, since its id goes into the bundle
                    // before the items are laid out.
                    selectedItemBundle.putString("collectionId",collection.getId());
                    itemHolder.layoutViews(Type.TYPE_HERO_CTA,collectionItemList,selectedItemBundle,position);
                    break;
                case Type.TYPE_LOOPING_LIST:

                    // With no feed bundle, or no "hero_display_type" in it, the hero is laid out
                    // with TYPE_HERO_VIDEO.
                    int mHeroDisplayType = mFeedContextBundle != null ?
                            mFeedContextBundle.getInt("hero_display_type", Type.TYPE_HERO_VIDEO)
                            : Type.TYPE_HERO_VIDEO;
                    itemHolder.layoutViews(mHeroDisplayType, collectionItemList, selectedItemBundle, position);
                    // A missing "selectedPage" reads as 0. With 4 items and a saved page of 6, the
                    // pager goes to 6 % 4 + 4000 = 4002, a page whose index modulo 4 is the saved
                    // item 2.
                    int currentPage = displayModule.getDisplayData().getInt("selectedPage");
                    // For this view type the holder's presenter must be a CircularListPresenter,
                    // or the cast throws.
                    int realCount = ((CircularListPresenter) itemHolder.presenter).adapter.mDataList.size();
                    if(realCount > 0) {
                        int pos = (currentPage % realCount) + (realCount * 1000);
                        ((CircularListPresenter) itemHolder.presenter).viewPager.setCurrentItem(pos);
                    }
                    ((CircularListPresenter) itemHolder.presenter).viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            Timber.d("pageSelected: " + position);
                            // Stores the raw pager index, for example 4002. The modulo step above
                            // turns it back into an item on the next bind.
                            displayModule.getDisplayData().putInt("selectedPage", position);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });

                    break;
                case Type.TYPE_VERTICAL_LIST:
                    // The first item decides the layout for the whole list. Collections use
                    // TYPE_PLAYLIST, and anything else, including an empty or missing list, uses
                    // TYPE_VIDEO_DECK.
                    if (collectionItemList != null && collectionItemList.size() > 0 && collectionItemList.get(0).getRecord() instanceof Collection) {
                        itemHolder.layoutViews(Type.TYPE_PLAYLIST, collectionItemList, selectedItemBundle, position);
                    } else {
                        itemHolder.layoutViews(Type.TYPE_VIDEO_DECK, collectionItemList, selectedItemBundle, position);
                    }

                    // The header text is the module header when it is non-empty, then the
                    // collection title, and otherwise empty. It is always uppercased, and
                    // getHeader must not return null.
                    if(itemHolder instanceof ItemListHeader) {
                        StringBuilder sb = new StringBuilder("");
                        if(displayModule.getHeader().length() > 0){
                            sb.append(displayModule.getHeader());
                        }else if(collection != null && collection.getTitle() != null){
                            sb.append(collection.getTitle());
                        }
                        ((ItemListHeader) itemHolder).setListHeaderVisible(true);
                        ((ItemListHeader) itemHolder).setListHeader(sb.toString().toUpperCase());
                    }
                    //SHOW THE ACTIONABLE ON THE HEADER LISTS IF FLAG IS SET
                    if(preferenceManager.getBoolean("tvSectionVisible", false)) {
                        if (itemHolder.presenter instanceof Actionable) {
                            if(collectionItemList != null && collectionItemList.size() > 0){
                                if (collectionItemList.get(0).getRecord() instanceof Show) {
                                    ((Actionable) itemHolder.presenter).setActionListener(mActionListener);
                                    ((Actionable) itemHolder.presenter).setActionable(true, 1);
                                }
                            }

                        }
                    }
                    break;
                case Type.TYPE_CAROUSEL_LIST:
                    // Unlike the vertical list, this case needs a non-null collection, because of
                    // getId here and getTitle in the header.
                    selectedItemBundle.putString("collectionId",collection.getId());
                    selectedItemBundle.putString("displayModuleTitle",displayModule.getTitle());
                    selectedItemBundle.putBoolean("isCondensedDisplay", true);
                    // Matches only the exact classes Show, Video and Collection. An empty list, or
                    // a record of any other class, gets no layoutViews call at all.
                    if (collectionItemList != null && collectionItemList.size() > 0) {
                        if(collectionItemList.get(0).getRecord().getClass().equals(Show.class)) {
                            itemHolder.layoutViews(Type.TYPE_SHOW, collectionItemList, selectedItemBundle, position);
                        }else if(collectionItemList.get(0).getRecord().getClass().equals(Video.class)) {
                            itemHolder.layoutViews(Type.TYPE_CAROUSEL_VIDEO, collectionItemList, selectedItemBundle, position);
                        }else if (collectionItemList.get(0).getRecord().getClass().equals(Collection.class)) {
                            itemHolder.layoutViews(Type.TYPE_PLAYLIST, collectionItemList, selectedItemBundle, position);
                        }
                    }
                    if(itemHolder instanceof ItemListHeader) {
                        StringBuilder sb = new StringBuilder("");
                        if(displayModule.getHeader().length() > 0){
                            sb.append(displayModule.getHeader());
                        }else if(collection.getTitle() != null){
                            sb.append(collection.getTitle());
                        }
                        ((ItemListHeader) itemHolder).setListHeaderVisible(true);
                        ((ItemListHeader) itemHolder).setListHeader(sb.toString().toUpperCase());
                    }
                    // The actionable shows only when both the module's display data flag and the
                    // "tvSectionVisible" preference are true.
                    if (displayModule.getDisplayData().getBoolean("shouldShowCarouselActionable", false)) {
                        if (preferenceManager.getBoolean("tvSectionVisible", false)) {
                            if (itemHolder.presenter instanceof Actionable) {
                                if(collectionItemList != null && collectionItemList.size() > 0){
                                    if (collectionItemList.get(0).getRecord() instanceof Show) {
                                        ((Actionable) itemHolder.presenter).setActionListener(mActionListener);
                                        ((Actionable) itemHolder.presenter).setActionable(true, 1);
                                    }
                                }

                            }
                        }
                    }
                    // restore the scroll position remembered by the listener below
                    int firstVisChild = displayModule.getDisplayData().getInt("firstVisibleChild");
                    ((CarouselListPresenter) itemHolder.presenter).recyclerView.scrollToPosition(firstVisChild);


                    ((CarouselListPresenter) itemHolder.presenter).recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            int firstVis = ((LinearLayoutManager) ((CarouselListPresenter) itemHolder.presenter).recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                            // Saved on every scroll state change, into the module's own display
                            // data, so the position survives the row being recycled and bound
                            // again.
                            displayModule.getDisplayData().putInt("firstVisibleChild", firstVis);
                            super.onScrollStateChanged(recyclerView, newState);
                        }
                    });


                    break;
                case Type.TYPE_VERTICAL_GRID:
                    itemHolder.layoutViews(Type.TYPE_SHOW, collectionItemList , selectedItemBundle, position);
                    break;
                case Type.TYPE_EMPTY_SPACE:
                    itemHolder.layoutViews(Type.TYPE_EMPTY, collectionItemList, selectedItemBundle, position);
                    break;
                // Reached only when an ad's position happens to equal TYPE_AD_ITEM, since an ad's
                // view type is its position.
                case Type.TYPE_AD_ITEM:
                    selectedItemBundle.putString("adImpressionTag", adImpressionTag);
                    // Ads and other non-negative view types take the same path as the
                    // TYPE_AD_ITEM case further down.
                    selectedItemBundle.putBoolean("isFirstAdInFeed",displayModule.getDisplayData().getBoolean("isFirstAdInFeed", false));
                    ItemPresenter adPresenter = (ItemPresenter) viewHolder;
                    adPresenter.layoutViews(Type.TYPE_AD, displayModule.getRecord(), selectedItemBundle, position);
                    break;

                // Most ad rows land here, because their view type is their position. Any other
                // unlisted view type is left unbound.
                default:
                    if (displayModule.getModule_type().equals("ad_item")) {
                        selectedItemBundle.putString("adImpressionTag", adImpressionTag);
                        selectedItemBundle.putBoolean("isFirstAdInFeed",displayModule.getDisplayData().getBoolean("isFirstAdInFeed", false));
                        ((ItemPresenter) viewHolder).layoutViews(Type.TYPE_AD, displayModule.getRecord(), selectedItemBundle, position);
                    }
                    break;
            }

        }
    }


    /**
     * Ids are positions, so a module that moves to another row also gets another id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so getItemViewType and onBindViewHolder are not asked for
        // rows before data is set.
        return mDisplayModuleList == null ? 0: mDisplayModuleList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks a loading row. Every other entry must have a non-null module type, or
        // the switch throws.
        if(mDisplayModuleList.get(position) == null) {
            return Type.TYPE_LOADING_ITEM;
        }
        switch(mDisplayModuleList.get(position).getModule_type()) {
            case "single_item":
                return Type.TYPE_SINGLE_ITEM;
            case "show_sort":
                return Type.TYPE_SHOW_SORT;
            case "carousel":
                return Type.TYPE_CAROUSEL_LIST;
            case "ad_item":
                // each ad gets its own view type so ad views are not shared between positions
                return position;
            case "hero":
            case "live-hero":
                // Without a feed bundle, a hero always falls back to TYPE_LOOPING_LIST.
                if(mFeedContextBundle != null){
                    int heroViewType = mFeedContextBundle.getInt("hero_display_type", Type.TYPE_HERO_VIDEO);
                    // Hero display types TYPE_HERO_VIDEO and TYPE_HERO_STAGGARED_SHOW fall back to
                    // TYPE_LOOPING_LIST. Any other value is used directly as the view type.
                    if (heroViewType != Type.TYPE_HERO_STAGGARED_SHOW && heroViewType != Type.TYPE_HERO_VIDEO) {
                        return heroViewType;
                    }

                }
                return Type.TYPE_LOOPING_LIST;
            case "grid":
            // A "grid" module is laid out as a section header, just like "header".
            case "header":
                return Type.TYPE_SECTION_HEADER;
            case "date_header":
                return Type.TYPE_DATE_HEADER;
            case "empty_space":
                return Type.TYPE_EMPTY_SPACE;

            default:
                // Any module type not listed here gets TYPE_VERTICAL_LIST.
                return Type.TYPE_VERTICAL_LIST;
        }
    }

    public List<DisplayModule> getDataSet(){
        // Returns the live list rather than a copy, so changes to it show up in the adapter
        // without any notification.
        return mDisplayModuleList;
    }

    //set the datalist if it needs a footer item
    public void setUsesFooter(boolean usesFooter) {
        mUsesFooter = usesFooter;
    }

    //return the count of single item modules
    public int getSingleItemCount(){

        int showCount = 0;
        for(int i = 0; i < mDisplayModuleList.size(); i++){
            if(mDisplayModuleList.get(i).getModule_type().equals("single_item")){
                showCount++;
            }
        }

        return showCount;
    }

    public boolean hasData(){
        // False both when no list has been set and when the list is empty.
        if(mDisplayModuleList != null && mDisplayModuleList.size() > 0){
            return true;
        }
        return false;
    }
}

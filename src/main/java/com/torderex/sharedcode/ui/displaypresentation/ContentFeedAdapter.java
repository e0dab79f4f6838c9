/*
 * Turns a list of BaseViceModel entries into RecyclerView rows. getItemViewType maps each position
 * to a view type: a null entry gives a loading row, a DisplayModule gives a type chosen from its
 * module_type (for a hero, also from the feed extras), and any other model gives -1.
 * onCreateViewHolder then builds a paging row, an ItemPresenterBuilder holder or a FeedPresenter
 * holder for that type. onBindViewHolder maps the view type once more to a layout type, layout
 * data and a Bundle, and passes them to the holder's layoutViews. setData must run before
 * resetDataSet, addToDataSet or any adapter callback other than getItemCount, because those
 * methods use dataSet directly and change it in place.
 */
package com.torderex.sharedcode.ui.displaypresentation;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Collection;
import com.torderex.sharedcode.data.models.CollectionItem;
import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.data.models.Show;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.data.utils.ModelTypeProvider;
import com.torderex.sharedcode.ui.displaypresentation.FeedPresenter.Type;
import com.torderex.sharedcode.ui.displaypresentation.feedpresenters.CarouselListPresenter;
import com.torderex.sharedcode.ui.displaypresentation.feedpresenters.VerticalGridPresenter;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.Actionable;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ItemListHeader;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ItemPresenter;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.SortableAdapter;
import com.torderex.sharedcode.ui.widgets.LoadingRowViewHolder;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

/**
 * Binds a feed that mixes plain models with DisplayModule wrappers. Null entries get their own
 * view type (TYPE_LOADING_ITEM) and an inflated paging row instead of a presenter.
 */
public class ContentFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SortableAdapter {

	@Inject
    ActivityManager activityManager;

	@Inject
	AdobePassDelegate adobePassDelegate;

	@Inject
	AnalyticsManager analyticsManager;

	@Inject
    LocaleManager localeManager;

    @Inject
    PreferenceManager preferenceManager;

    /**
     * Holds the caller's list by reference, because setData only assigns it. addToDataSet and
     * resetDataSet change this same list, so the caller sees those changes too. It is null until
     * setData runs; getItemCount and hasData treat null as empty.
     */
    ArrayList<? extends BaseViceModel> dataSet;

    // Display ads for this content type?
    public boolean displayAds = false;

    // Uses a footer?
    public boolean mUsesFooter = true;

	// Display type used to lay out plain feed items
	public int displayType;

	// Extras describing the containing feed, passed on to the presenters
	public Bundle feedContextBundle;

	// Random ad impression tag id
    public String adImpressionTag = Integer.valueOf(new Random().nextInt()).toString();

    // Use the dark theme?
	public boolean mIsDark;

	/**
	 * Injection runs here, so the managers are set before any setter or adapter callback can use
	 * them.
	 */
	public ContentFeedAdapter(){
	    ViceApplication.getAppComponent().inject(this);
    }

	/**
	 * Replaces the list reference without calling any notify method. Use resetDataSet, or notify
	 * yourself, once the adapter is attached.
	 */
	public void setData(ArrayList<? extends BaseViceModel> data){
	    dataSet = data;
	}

	/**
	 * Used both when -1 holders are built and when they are bound. Holders created before a change
	 * were built with the earlier value.
	 */
	public void setDisplayType(int displayType) {
	    this.displayType = displayType;
    }

    /**
     * Kept by reference. getItemViewType reads hero_display_type from it, each bind copies it into
     * a fresh Bundle, and both builders receive it.
     */
    public void setExtras(Bundle extras) {
	    feedContextBundle = extras;
    }


    /**
     * Read only by resetDataSet, so it affects the next reset, not the current rows.
     */
    public void setDisplayAds(boolean displayAds) {
	    this.displayAds = displayAds;
    }

	/**
	 * Read only when onCreateViewHolder inflates a loading row. Loading rows that already exist
	 * keep their tint.
	 */
	public void setIsDark(boolean isDark){
		mIsDark = isDark;
	}

    /**
     * Takes one of two paths. A -1 row gets the feed's displayType and a copy of the extras with
     * positionInFeed added. A module row gets a layout type and data chosen from its view type,
     * plus a copy of the extras with values added for that type. Both paths end in the holder's
     * layoutViews.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Nothing to bind for empty data, loading rows or the position past the data
        if (dataSet.isEmpty()) return;
        // Loading rows use LoadingRowViewHolder, which is not an ItemPresenter, so returning here
        // keeps the ItemPresenter casts below from failing.
        if (getItemViewType(position) == Type.TYPE_LOADING_ITEM || position == dataSet.size()) return;

        // Access the data object at the given position and unwrap it if it's a DisplayModule
        BaseViceModel data = dataSet.get(position);
        // A DisplayModule whose module_type has no case in getItemViewType also reports -1.
        // Unwrapping here lets the plain path lay out its record instead of the wrapper.
        if (data instanceof DisplayModule) {
            data = ((DisplayModule) data).getRecord();
        }

        // Plain items are laid out with the feed's display type, modules pick their own layout
        if (getItemViewType(position) == -1) {
        	// A new Bundle per bind keeps positionInFeed out of the shared feedContextBundle and
        	// stops it carrying over between rows.
        	Bundle bundle = null;
	        if (feedContextBundle != null) {
		        bundle = new Bundle(feedContextBundle);
	        }
	        else {
		        bundle = new Bundle();
	        }
            bundle.putInt("positionInFeed", position);
            ((ItemPresenter) holder).layoutViews(displayType, data, bundle, position);
        } else {
            // The cast holds because getItemViewType returns values other than -1 and
            // TYPE_LOADING_ITEM only for DisplayModule entries.
            final DisplayModule displayModule = (DisplayModule) dataSet.get(position);
            Object record = displayModule.getRecord();
            // By default the whole module is the layout data. The header and ad-item cases keep it
            // that way.
            Object layoutData = displayModule;
            int layoutType;
            // Same reason as the plain path: values added per row go into a copy, never into
            // feedContextBundle.
            Bundle dataBundle = new Bundle();
            if (feedContextBundle != null) {
                dataBundle.putAll(feedContextBundle);
            }

            int viewType = getItemViewType(position);
            switch (viewType) {
                // These four types hand the whole DisplayModule to layoutViews, with the view type
                // as layout type.
                case Type.TYPE_EDIT_INTERESTS:
                case Type.TYPE_LOAD_MORE:
                case Type.TYPE_EPISODE_HEADER:
                case Type.TYPE_EPISODE_DATE_HEADER:
                    layoutType = viewType;
                    break;

                case Type.TYPE_SECTION_HEADER:
                case Type.TYPE_DATE_HEADER:
                case Type.TYPE_SHOW_SORT:
                    // Sortable show headers become actionable once laid out
                    if (displayModule.getActionType().equals("shows_sort")
                            && ((ItemViewHolder) holder).presenter instanceof Actionable) {
                        // The listener and the actionable flag are set in a posted Runnable. It
                        // runs on the current thread's looper after this bind, including the
                        // layoutViews call below, has finished. The listener's onAction ignores
                        // every action value.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                ((Actionable) ((ItemViewHolder) holder).presenter)
                                        .setActionListener(new Actionable.ActionListener() {
                                            @Override
                                            public void onAction(int action) {
                                            }
                                        });
                                ((Actionable) ((ItemViewHolder) holder).presenter).setActionable(true, -1);
                            }
                        });
                    }
                    // TYPE_SECTION_HEADER maps to TYPE_HEADER; TYPE_DATE_HEADER and TYPE_SHOW_SORT
                    // keep their own value.
                    layoutType = viewType == Type.TYPE_SECTION_HEADER
                            ? Type.TYPE_HEADER
                            : viewType == Type.TYPE_DATE_HEADER
                            ? Type.TYPE_DATE_HEADER
                            : Type.TYPE_SHOW_SORT;
                    break;

                // Unlike the header cases, these rows hand the unwrapped record to layoutViews,
                // not the module.
                case Type.TYPE_GRID_SHOW:
                case Type.TYPE_LIVE_HERO:
                case Type.TYPE_HERO_ARTICLE:
                case Type.TYPE_FEATURED:
                    layoutType = viewType;
                    layoutData = record;
                    break;

                // Empty-space rows lay out TYPE_EMPTY with no data at all.
                case Type.TYPE_EMPTY_SPACE:
                    layoutType = Type.TYPE_EMPTY;
                    layoutData = null;
                    break;

                // Every ad row of this adapter reports the same adImpressionTag. isFirstAdInFeed
                // defaults to false and readWatch to 1 when the module's display data lacks them.
                case Type.TYPE_AD_ITEM:
                    dataBundle.putString("adImpressionTag", adImpressionTag);
                    dataBundle.putBoolean("isFirstAdInFeed",
                            displayModule.getDisplayData().getBoolean("isFirstAdInFeed", false));
                    dataBundle.putInt("readWatch", displayModule.getDisplayData().getInt("readWatch", 1));
                    layoutType = Type.TYPE_AD;
                    break;

                // A single_item with no record is laid out as an ad slot. Check order matters:
                // POPULAR wins first, then FOR_YOU, LATEST or a search context. Inside that branch
                // a show gets TYPE_SHOW and a video or article gets TYPE_FEED_ITEM, unless the row
                // is from a video feed.
                case Type.TYPE_SINGLE_ITEM:
                    layoutData = record;
                    if (displayModule.getRecord() != null) {

                        // Pick the single item layout from the kind of record it holds
                        int modelType = displayModule.getRecord().getModelType();
                        // Example: a VIDEO record in a feed whose extras have isFromSearch true,
                        // and without isFromVideoFeed, reaches the second branch and gets
                        // TYPE_FEED_ITEM. The same record outside search gets TYPE_VIDEO_DECK, or
                        // TYPE_LOCKUP_CONDENSED when contentDisplayCondensed is true.
                        if (modelType == ModelTypeProvider.Companion.getPOPULAR()) {
                            layoutType = Type.TYPE_POPULAR;
                        } else if (modelType == ModelTypeProvider.Companion.getFOR_YOU()
                                || modelType == ModelTypeProvider.Companion.getLATEST()
                                || dataBundle.getBoolean("isFromSearch", false)) {
                            if (displayModule.getDisplayData().getBoolean("isFromVideoFeed", false)) {
                                layoutType = Type.TYPE_VIDEO_FEED_ITEM;
                            } else if (modelType == ModelTypeProvider.Companion.getSHOW()) {
                                layoutType = Type.TYPE_SHOW;
                            } else {
                                layoutType = Type.TYPE_FEED_ITEM;
                            }
                        } else if (modelType == ModelTypeProvider.Companion.getARTICLE()) {
                            layoutType = Type.TYPE_LOCKUP_CONDENSED;
                        } else if (modelType == ModelTypeProvider.Companion.getVIDEO()) {
                            // A condensed video uses the same layout type as an article.
                            layoutType = dataBundle.getBoolean("contentDisplayCondensed", false) ? Type.TYPE_LOCKUP_CONDENSED : Type.TYPE_VIDEO_DECK;
                        } else if (modelType == ModelTypeProvider.Companion.getSHOW()) {
                            layoutType = Type.TYPE_SHOW;
                        } else if (modelType == ModelTypeProvider.Companion.getCOLLECTION()) {
                            layoutType = Type.TYPE_PLAYLIST;
                        } else {
                            // Record types with no branch get -1, the same value getItemViewType
                            // gives plain rows.
                            layoutType = -1;
                        }
                    } else {
                        // Here layoutData is the null record, so the ad row gets only the values
                        // in the bundle.
                        dataBundle.putString("adImpressionTag", adImpressionTag);
                        dataBundle.putBoolean("isFirstAdInFeed",
                                displayModule.getDisplayData().getBoolean("isFirstAdInFeed", false));
                        dataBundle.putInt("readWatch", displayModule.getDisplayData().getInt("readWatch", 1));
                        layoutType = Type.TYPE_AD;
                    }
                    break;

                case Type.TYPE_VERTICAL_GRID: {
                    Collection collection = displayModule.getCollection();
                    if (collection != null) {
                        record = displayModule.getCollection().getCollection_items();
                    }
                    // Only holders that implement ItemListHeader get a header. The module title
                    // wins over the collection title, and an empty result hides the header.
                    if (holder instanceof ItemListHeader) {
                        String header = "";
                        if (displayModule.getTitle() != null) {
                            header = displayModule.getTitle();
                        } else if (collection != null && collection.getTitle() != null) {
                            header = collection.getTitle();
                        }
                        if (!header.isEmpty()) {
                            ((VerticalGridPresenter) ((ItemPresenter) holder).getPresenter()).setListHeaderVisible(true);
                            ((VerticalGridPresenter) ((ItemPresenter) holder).getPresenter()).setListHeader(header);
                        } else {
                            ((VerticalGridPresenter) ((ItemPresenter) holder).getPresenter()).setListHeaderVisible(false);
                        }
                    }
                    layoutType = Type.TYPE_SHOW;
                    // This is the collection's item list when the module has a collection, and
                    // otherwise the module's own record.
                    layoutData = record;
                    break;
                }

                case Type.TYPE_CAROUSEL_LIST: {
                    Collection collection = displayModule.getCollection();
                    List<CollectionItem> collectionItems;
                    if (collection != null) {
                        collectionItems = collection.getCollection_items();
                    } else {
                        collectionItems = null;
                    }
                    if (collection != null) {
                        // collectionId is added only when a collection exists. displayModuleTitle
                        // and isCondensedDisplay are added for every carousel, even if the title
                        // is null.
                        dataBundle.putString("collectionId", collection.getId());
                    }
                    dataBundle.putString("displayModuleTitle", displayModule.getTitle());
                    dataBundle.putBoolean("isCondensedDisplay", true);

                    // The carousel's item layout follows the type of its first item
                    if (collectionItems != null && collectionItems.size() > 0) {
                        // getClass().equals matches the exact class, so a subclass of Show, Video
                        // or Collection falls to -1. Only the first item is checked, so one layout
                        // type covers the whole list. For example, a first record of class Video
                        // gives TYPE_CAROUSEL_VIDEO, and an empty or null list gives -1.
                        if (collectionItems.get(0).getRecord().getClass().equals(Show.class)) {
                            layoutType = Type.TYPE_SHOW;
                        } else if (collectionItems.get(0).getRecord().getClass().equals(Video.class)) {
                            layoutType = Type.TYPE_CAROUSEL_VIDEO;
                        } else if (collectionItems.get(0).getRecord().getClass().equals(Collection.class)) {
                            layoutType = Type.TYPE_PLAYLIST;
                        } else {
                            layoutType = -1;
                        }
                    } else {
                        layoutType = -1;
                    }

                    // This cast and the CarouselListPresenter casts below run for every carousel
                    // holder, not only for those that implement ItemListHeader.
                    ItemPresenter presenter = (ItemPresenter) holder;
                    if (presenter instanceof ItemListHeader) {
                        StringBuilder header = new StringBuilder("");
                        // Unlike the grid, the header is always made visible, even when both
                        // sources are empty, and its text is upper-cased.
                        if (displayModule.getHeader().length() > 0) {
                            header.append(displayModule.getHeader());
                        } else if (collection != null && collection.getTitle() != null) {
                            header.append(collection.getTitle());
                        }
                        ((CarouselListPresenter) presenter.getPresenter()).setListHeaderVisible(true);
                        ((CarouselListPresenter) presenter.getPresenter()).setListHeader(header.toString().toUpperCase());
                    }

                    // Restore the carousel's scroll position and remember it as it changes
                    ((CarouselListPresenter) presenter.getPresenter()).recyclerView
                            .scrollToPosition(displayModule.getDisplayData().getInt("firstVisibleChild"));
                    ((CarouselListPresenter) presenter.getPresenter()).recyclerView
                            .setOnScrollListener(new RecyclerView.OnScrollListener() {
                                // On each scroll-state change, the carousel's first visible
                                // position is saved in the module's display data, so binding the
                                // same module again scrolls back to it. getInt returns 0 when
                                // nothing was saved. setOnScrollListener keeps a single listener,
                                // so rebinding a recycled holder replaces the one that wrote to
                                // the earlier module.
                                @Override
                                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                    // This cast needs the carousel's inner list to use a
                                    // LinearLayoutManager or a subclass of it.
                                    int firstVisibleChild = ((LinearLayoutManager) ((CarouselListPresenter) ((ItemPresenter) holder)
                                            .getPresenter()).recyclerView.getLayoutManager())
                                            .findFirstVisibleItemPosition();
                                    displayModule.getDisplayData().putInt("firstVisibleChild", firstVisibleChild);
                                    super.onScrollStateChanged(recyclerView, newState);
                                }
                            });
                    // This can be null when the module has no collection. The layout type is then
                    // -1.
                    layoutData = collectionItems;
                    break;
                }

                default:
                    // Used by module types that have no case above, such as hero rows mapped to
                    // TYPE_HERO or TYPE_LOOPING_LIST.
                    layoutData = record;
                    if (displayModule.getModule_type().equals("ad_item")) {
                        dataBundle.putString("adImpressionTag", adImpressionTag);
                        dataBundle.putBoolean("isFirstAdInFeed",
                                displayModule.getDisplayData().getBoolean("isFirstAdInFeed", false));
                        dataBundle.putInt("readWatch", displayModule.getDisplayData().getInt("readWatch", 1));
                        layoutType = Type.TYPE_AD;
                    } else {
                        layoutType = -1;
                    }
                    break;
            }

            ((ItemPresenter) holder).layoutViews(layoutType, layoutData, dataBundle, position);
        }
    }

	/**
	 * Builds one of three kinds of holder: a tinted paging row for TYPE_LOADING_ITEM, an
	 * ItemPresenterBuilder holder for -1 and TYPE_HERO_ARTICLE, or a FeedPresenter holder for any
	 * other type.
	 */
	@Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == Type.TYPE_LOADING_ITEM) {

            // Create loading rows used for paging
            View loadingRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.paging_loading_row, parent, false);
            FrameLayout frameLayout = loadingRow.findViewById(R.id.paging_layout);
            ProgressBar progressBar = loadingRow.findViewById(R.id.paging_spinner);
            // The spinner is made visible here whatever the inflated layout sets.
            progressBar.setVisibility(View.VISIBLE);

            // Tinting
            if (mIsDark) {

                // Background behind the progress bar
                frameLayout.setBackgroundColor(ContextCompat.getColor(loadingRow.getContext(), R.color.black));

                // When progress bar renders this ensures it renders as white
                Drawable progressDrawable = progressBar.getIndeterminateDrawable().mutate();
                // mutate() gives this bar its own drawable state, so the white filter does not
                // reach other bars that share the drawable. SRC_IN paints white wherever the
                // drawable is opaque. In the light branch, multiplying by black gives black for
                // any source colour.
                progressDrawable.setColorFilter(ContextCompat.getColor(loadingRow.getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
                progressBar.setIndeterminateDrawable(progressDrawable);
            }
            else {

                // Background behind the progress bar
                frameLayout.setBackgroundColor(ContextCompat.getColor(loadingRow.getContext(), R.color.white));

                // When progress bar renders this ensures it renders as black
                progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(loadingRow.getContext(), R.color.black), PorterDuff.Mode.MULTIPLY);
            }

            // The background and spinner colours are fixed at creation; onBindViewHolder returns
            // early for this holder.
            return new LoadingRowViewHolder(loadingRow);
        }

        /**
         * Plain items are built with the feed's display type.
         */
        if (viewType == -1) {
            // Plain rows and TYPE_HERO_ARTICLE rows are built by ItemPresenterBuilder. -1 rows use
            // the feed's display type. Note that this builder takes adobePassDelegate before
            // analyticsManager, while FeedPresenter takes them the other way round.
            return ItemPresenterBuilder.build(
                    parent.getContext(),
                    displayType,
                    feedContextBundle,
                    preferenceManager,
                    adobePassDelegate,
                    analyticsManager,
                    activityManager,
                    localeManager);
        }
        else if (viewType == Type.TYPE_HERO_ARTICLE) {
            // Passes TYPE_HERO_ARTICLE instead of displayType, so a hero article ignores the
            // feed's display type.
            return ItemPresenterBuilder.build(
                    parent.getContext(),
                    Type.TYPE_HERO_ARTICLE,
                    feedContextBundle,
                    preferenceManager,
                    adobePassDelegate,
                    analyticsManager,
                    activityManager,
                    localeManager);
        }

        else {
            // Every other type lands here, including TYPE_LOOPING_LIST, TYPE_HERO and
            // TYPE_CAROUSEL_LIST. onBindViewHolder casts the result to ItemPresenter.
            return (RecyclerView.ViewHolder) FeedPresenter.buildViewHolder(parent.getContext(),
                    viewType,
                    preferenceManager,
                    analyticsManager,
                    adobePassDelegate,
                    activityManager,
                    localeManager);
        }
    }

    @Override
    public int getItemCount() {
		// Returning 0 while dataSet is null means RecyclerView asks for no positions, so the other
		// callbacks never touch the null list.
		if (dataSet == null) {
			return 0;
		}
        // Null slots count as items, so each one becomes a visible loading row.
        return dataSet.size();
    }

    /**
     * Non-null entries that are not a DisplayModule always get -1. DisplayModules get the type
     * their module_type maps to.
     */
    @Override
    public int getItemViewType(int position) {
        // A null entry always maps to TYPE_LOADING_ITEM, before any module check.
        if (dataSet.get(position) == null) return Type.TYPE_LOADING_ITEM;

        // DisplayModules define their view type from their module type
        if (dataSet.get(position) instanceof DisplayModule) {
            DisplayModule itemModule = (DisplayModule) dataSet.get(position);
            String moduleType = itemModule.getModule_type();

            switch (moduleType) {
	            case "date_header":
	            	return Type.TYPE_DATE_HEADER;

                case "hero" :
	                // The hero layout depends on "hero_display_type" in the feed extras, which
	                // defaults to TYPE_HERO_VIDEO. Types with no case here fall back to the carousel
	                // binding.
	                if (feedContextBundle != null) {
		                // Example: extras with hero_display_type set to TYPE_HERO_CTA give
		                // TYPE_HERO, which onBindViewHolder handles in its default case with
		                // layout type -1 and the record as data. Extras without the key give
		                // TYPE_HERO_VIDEO, and so TYPE_LOOPING_LIST.
		                int itemType = feedContextBundle.getInt("hero_display_type", Type.TYPE_HERO_VIDEO);
		                switch(itemType) {
			                case Type.TYPE_FEATURED:
				                return Type.TYPE_FEATURED;
			                case Type.TYPE_HERO_ARTICLE:
				                return Type.TYPE_HERO_ARTICLE;
			                case Type.TYPE_HERO_CTA:
				                return Type.TYPE_HERO;
			                case Type.TYPE_HERO_STAGGARED_SHOW:
			                case Type.TYPE_HERO_VIDEO: return Type.TYPE_LOOPING_LIST;
			                default: return Type.TYPE_CAROUSEL_LIST;
		                }
	                }
	                else {
	                	// Without feed extras a hero uses TYPE_LOOPING_LIST, the same value as the
	                	// default TYPE_HERO_VIDEO.
	                	return Type.TYPE_LOOPING_LIST;
	                }
	            case "carousel":
	            	return Type.TYPE_CAROUSEL_LIST;

	            case "live-hero":
		            return Type.TYPE_LIVE_HERO;

                case "header":
                    return Type.TYPE_SECTION_HEADER;

                case "show_sort":
                    return Type.TYPE_SHOW_SORT;

                case "grid":
                    return Type.TYPE_VERTICAL_GRID;

                case "grid_show":
                    return Type.TYPE_GRID_SHOW;

                case "episode_date_header":
                    return Type.TYPE_EPISODE_DATE_HEADER;

                case "episode_header":
                    return Type.TYPE_EPISODE_HEADER;

                case "edit_interests":
                    return Type.TYPE_EDIT_INTERESTS;

                case "load_more":
                    return Type.TYPE_LOAD_MORE;

                case "empty_space":
                    return Type.TYPE_EMPTY_SPACE;

                case "ad_item":
                    return Type.TYPE_AD_ITEM;

                case "single_item":
                    return Type.TYPE_SINGLE_ITEM;

                // Unknown module types share -1 with plain models: they are built with the feed's
                // display type and bound with their unwrapped record.
                default:
                    return -1;
            }
        }
        return -1;
    }

    @Override
    public void sort(ArrayList<? extends BaseViceModel> sortedList) {
    }

    /**
     * Returns the underlying dataset of the adapter.
     * @return The underlying dataset.
     */
    @Override
    public ArrayList<? extends BaseViceModel> getDataSet() {
        // Returns the live list, not a copy. Changes made through it bypass the notify calls.
        return dataSet;
    }

    /**
     * ArrayList.contains compares with equals, so an entry equal to one already present is
     * skipped. A repeat inside updatedList is skipped too, because its first copy was added
     * before. Example: dataSet [A, B] and updatedList [B, C, C] append C once, at index 2.
     */
    @SuppressWarnings("unchecked")
    public void addToDataSet(ArrayList<? extends BaseViceModel> updatedList) {
        for (int i = 0; i < updatedList.size(); i++) {
            if (!dataSet.contains(updatedList.get(i))) {
	            ((ArrayList) dataSet).add(updatedList.get(i));
	            // Each insert is notified at the new last index right away, so RecyclerView's
	            // count stays in step with getItemCount.
	            notifyItemInserted(dataSet.size() - 1);
            }
        }
    }

    /**
     * Clears dataSet, then copies in updatedList after any null slots have been inserted into it,
     * so the caller's updatedList is changed as well. updatedList must not be the same list object
     * as dataSet, or clear() would empty it first. Inserted nulls map to TYPE_LOADING_ITEM in
     * getItemViewType, so they show as paging rows.
     */
    @SuppressWarnings("unchecked")
    public void resetDataSet(ArrayList<? extends BaseViceModel> updatedList) {
        dataSet.clear();

        // This is where we'll handle ad insertion
        if (displayAds) {

	        // Iterate over the fetched content
	        if (updatedList.size() > 3) {

		        // Place a display ad in the feed
				if (ViewHelper.isTablet()) {

					if (ViewHelper.isPortrait()) {
						updatedList.add(2, null);
					} else {
						updatedList.add(3, null);
					}

					if (updatedList.size() > 8) {
						// Example on a portrait tablet with 10 entries: a null at 2 makes 11, then
						// i = 9 adds another to make 12, and i = 16 exceeds 12, so the slots end
						// up at 2 and 9. In landscape they end up at 3 and 10.
						int i = ViewHelper.isPortrait() ? 9 : 10;
						while (i <= updatedList.size()) {
							updatedList.add(i, null);
							i += 7;
						}
					}
				} else {
					if (updatedList.size() > 2) {
						updatedList.add(2, null);
					}

					if (updatedList.size() > 8) {
						// Example on a phone with 10 entries: a null at 2 makes 11, i = 7 adds one
						// to make 12, and i = 12 passes the <= check and appends, making 13. The
						// slots are at 2, 7 and 12. Each insert grows the size by one while i
						// grows by 5, so the loop ends.
						int i = 7;
						while (i <= updatedList.size()) {
							updatedList.add(i, null);
							i += 5;
						}
					}
				}
	        }
        }

	    ((ArrayList) dataSet).addAll(updatedList);

        // Notify that the data set changed
        notifyDataSetChanged();
    }


    /**
     * Only stored; callers read it back through usesFooter(). getItemCount adds no row for it.
     */
    public void setUsesFooter(boolean usesFooter) {
        mUsesFooter = usesFooter;
    }

    public boolean usesFooter() {
        return mUsesFooter;
    }

    /**
     * Ids follow position, so an entry's id changes whenever rows are inserted before it, as the
     * null slots from resetDataSet are.
     */
    @Override
    public long getItemId(int position) {

        // The item Id can simply be the position.
        return position;
    }

    @Override
    public void onViewRecycled (RecyclerView.ViewHolder holder) {

        // Loading rows (LoadingRowViewHolder) are no ItemPresenter and have nothing to clean up.
        if (holder instanceof ItemPresenter) ((ItemPresenter) holder).onViewRecycled();
        super.onViewRecycled(holder);
    }

    /**
     * Null slots count as data, so a list holding only loading rows still reports true. A null
     * list reports false.
     */
    public boolean hasData() {
        if (dataSet != null) {
            return dataSet.size() > 0;
        }
        return false;
    }
}

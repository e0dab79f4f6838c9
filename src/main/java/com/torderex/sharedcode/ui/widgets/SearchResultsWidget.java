/*
 * Shows one category of search results as a RecyclerView feed, or an empty-state message when the
 * list it is given is empty. Every constructor ends in init, which inflates and binds the layout,
 * tags each result with a module type, picks one or three columns, and, when the bundle enables
 * it, watches the NestedScrollView for reaching the bottom. At the bottom it appends a null
 * loading row, advances page and asks the SearchResultsCallback for the next page. The host
 * answers through onMoreSearchResults, which drops that row, appends the new items and clears the
 * loading flag.
 */
package com.torderex.sharedcode.ui.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.data.utils.ModelTypeProvider;
import com.torderex.sharedcode.ui.displaypresentation.ContentFeedAdapter;
import com.torderex.sharedcode.ui.search.SearchResultsCallback;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;
import com.torderex.sharedcode.utils.EventBus.AnalyticsEvent;
import com.torderex.sharedcode.utils.ViceApiHelper;
import com.torderex.sharedcode.utils.ViewHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/* container widget for search results */
public class SearchResultsWidget extends FrameLayout {

    /**
     * Created in setAdapter, which init calls only when there is at least one result.
     */
    private ContentFeedAdapter contentFeedAdapter;

    @BindView(R.id.search_results_rv)
    public RecyclerView resultRecyclerView;

    @BindView(R.id.search_nestedscrollview)
    public NestedScrollView nestedScrollView;

    @BindView(R.id.empty_view_container)
    public LinearLayout emptyView;

    @BindView(R.id.empty_title)
    public ViceTextView emptyTitle;

    @BindView(R.id.empty_dek)
    public ViceTextView emptyDek;

    /**
     * Result category: init compares it with "Shows", "Videos" and "Articles", and loadMore passes
     * it to the callback. Constructors without a type argument leave it empty.
     */
    private String type = "";
    /**
     * Backing list handed to the adapter; while a page loads it also holds one trailing null
     * loading row.
     */
    private ArrayList<DisplayModule> searchResults = new ArrayList<>();
    /**
     * Set through setCallback; loadMore calls it directly, so it needs to be set before a
     * load-more scroll happens.
     */
    private SearchResultsCallback callback;
    private GridLayoutManager mLayoutManager;
    /**
     * Supplies enable_load_more and searchWord, and is passed to the adapter as extras.
     */
    private Bundle bundle = new Bundle();

    /**
     * True from loadMore until onMoreSearchResults, so a second fetch is not started while one is
     * pending.
     */
    private boolean mIsLoading = false;
    private boolean gridDisplay = false;
    private boolean hasLoadMore = false;
    /**
     * Set once a page returns fewer than perPage items; after that, scrolling never fetches again.
     */
    private boolean hasLoadedAll = false;
    /**
     * Page 1 is the list given to the constructor, so the first fetch asks for page 2.
     */
    int page = 1;
    /**
     * A fetch starts when the last visible position is within this many rows of the item count.
     */
    private int visibleThreshold = 10;
    private int spanCount = 1;

    private RequestManager requestManager;

    private AlertDialog dialog;


    public SearchResultsWidget(Context context) {
        super(context);
        init(context);
    }

    public SearchResultsWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchResultsWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Fields are assigned before init because init reads type, searchResults and bundle.
     */
    public SearchResultsWidget(Context context, String type, ArrayList<DisplayModule> results, RequestManager requestManager, Bundle bundle) {
        super(context);
        this.type = type;
        this.searchResults = results;
        this.requestManager = requestManager;
        this.bundle = bundle;
        init(context);
    }

    private void init(Context context) {
        Timber.e("searchactivity - init...");
        inflate(context, R.layout.search_results_widget, this);
        ButterKnife.bind(this);

        // Change animations are turned off and their duration set to zero, so notify calls redraw
        // rows without a cross-fade.
        RecyclerView.ItemAnimator itemAnimator = resultRecyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        resultRecyclerView.getItemAnimator().setChangeDuration(0);

        // Shows get a three-column grid with padding around each cell; other types keep one column
        // and no decoration.
        if (type.equals("Shows")) {
            spanCount = 3;
            final int gridPadding = ViewHelper.dpToPx(10);

            resultRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // One-based, so the modulo tests match columns: with spanCount 3, positions 1
                    // to 3 form the first row and get top padding, 3 and 6 (mod 0) are right-hand
                    // cells, 1 and 4 (mod 1) left-hand cells, and 2 and 5 (mod 2) middle cells
                    // padded on both sides.
                    int position = parent.getChildAdapterPosition(view) + 1;

                    if (position <= spanCount) {
                        outRect.top = gridPadding + ViewHelper.dpToPx(2);
                    }
                    // if it's more than one column
                    if (spanCount > 1) {
                        if (position % spanCount == 0) {
                            outRect.right = gridPadding;
                        } else if (position % spanCount == 1) {
                            outRect.left = gridPadding;
                        } else if (position % spanCount > 1) {
                            outRect.right = gridPadding;
                            outRect.left = gridPadding;
                        }
                    } else { // otherwise it's 1 column
                        outRect.left = gridPadding;
                        outRect.right = gridPadding;
                    }

                    // Every cell gets bottom padding, so rows are spaced by gridPadding plus 2dp,
                    // and only the first row also gets top padding.
                    outRect.bottom = gridPadding + ViewHelper.dpToPx(2);
                }
            });
        }

        // Built after spanCount is chosen; it is attached to the RecyclerView only in setAdapter.
        mLayoutManager = new GridLayoutManager(getContext(), spanCount, GridLayoutManager.VERTICAL, false);

        if (bundle.getBoolean("enable_load_more", false)) {
            Timber.e("setting load more listener..");
            nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    Timber.e("onScrollChange..");
                    // True only when scrolled exactly to the bottom, where scrollY equals the
                    // content height minus the viewport height.
                    if (scrollY ==
                            (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                        int totalItemCount = mLayoutManager.getItemCount();
                        int lastVisible = mLayoutManager.findLastVisibleItemPosition();
                        if (!mIsLoading && !hasLoadedAll && ViceApiHelper.isInternetAvailable()) {
                            Timber.e("onScrollChange - loading more..");
                            // For example, 20 items with position 12 last visible gives 20 <= 22,
                            // so the next page is requested.
                            if (totalItemCount <= ((lastVisible + visibleThreshold))) {
                                // a null entry stands for the loading row while the next page is fetched
                                resultRecyclerView.post(() -> {
                                    searchResults.add(null);
                                    contentFeedAdapter.notifyItemInserted(searchResults.size() - 1);
                                });
                                page++;
                                hasLoadMore = true;
                                loadMore(page, hasLoadMore);
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("category", "Load More Items");
                                // page has already been incremented, so the event reports the
                                // index before it: fetching page 2 sends 1.
                                map.put("loadMoreIndex", String.valueOf(page - 1));
                                EventBus.getDefault().post(new AnalyticsEvent(null, "load_more", map, null, null));
                            }
                        }
                    }
                }
            });
        }

        // Runs before setAdapter so every result already carries its module type when handed to
        // the adapter.
        handleSearchResults();
        if (searchResults.size() > 0) {
            setAdapter();
        } else {
            resultRecyclerView.setVisibility(GONE);
            emptyView.setVisibility(VISIBLE);

            String searchWord = bundle.getString("searchWord", "");

            // Any other type leaves the empty title and dek as the layout defines them.
            switch (type) {
                case "Shows":
                    emptyTitle.setText(getContext().getString(R.string.empty_show_results));
                    emptyDek.setText(getContext().getString(R.string.no_show_results_that_match_searchword, searchWord));
                    break;
                case "Videos":
                    emptyTitle.setText(getContext().getString(R.string.empty_video_results));
                    emptyDek.setText(getContext().getString(R.string.no_video_results_that_match_searchword, searchWord));
                    break;
                case "Articles":
                    emptyTitle.setText(getContext().getString(R.string.empty_article_results));
                    emptyDek.setText(getContext().getString(R.string.no_article_results_that_match_searchword, searchWord));
                    break;
            }
        }
    }

    /**
     * Tags articles and videos as single_item and shows as grid_show; entries with no record, or
     * with any other model type, keep their current module type.
     */
    private void handleSearchResults() {
        for (DisplayModule searchResult : searchResults) {
            if (searchResult.getRecord() == null)
                continue;

            if (searchResult.getRecord().getModelType() == (ModelTypeProvider.Companion.getARTICLE())
                    || searchResult.getRecord().getModelType() == ModelTypeProvider.Companion.getVIDEO()) {
                searchResult.setModule_type("single_item");
            } else if (searchResult.getRecord().getModelType() == ModelTypeProvider.Companion.getSHOW()) {
                searchResult.setModule_type("grid_show");
            }
        }
    }

    private void loadMore(int page, boolean hasLoadMore) {
        Timber.e("loadMore...");
        this.mIsLoading = true;
        // mIsLoading stays true until onMoreSearchResults runs.
        this.callback.getSearchResultsByPage(this.type, page, hasLoadMore);
    }

    public void setAdapter() {
        Timber.d("setAdapter");
        contentFeedAdapter = new ContentFeedAdapter();
        contentFeedAdapter.setData(searchResults);

        contentFeedAdapter.setExtras(bundle);
        // Written after the bundle was handed to setExtras, on that same bundle object.
        bundle.putBoolean("isFromSearch", true);

        resultRecyclerView.setAdapter(contentFeedAdapter);
        resultRecyclerView.setLayoutManager(mLayoutManager);
    }

    public void setCallback(SearchResultsCallback callback) {
        this.callback = callback;
    }

    /**
     * hasLoadMore says whether a loading row was appended; size() is called on moreSearchResults,
     * so it has to be non-null.
     */
    public void onMoreSearchResults(ArrayList<DisplayModule> moreSearchResults, int perPage, boolean hasLoadMore) {
        if (searchResults != null && searchResults.size() > 0) {
            //if the load more layout still exists remove it.
            if (hasLoadMore) {
                // Removes the trailing null row; after removal the list size equals the removed
                // index, which is what notifyItemRemoved receives.
                searchResults.remove(searchResults.size() - 1);
                contentFeedAdapter.notifyItemRemoved(searchResults.size());
            }
            //if new items are not coming back for the next page then stop listening.
            if (moreSearchResults.size() == 0 || moreSearchResults.size() < perPage) {
                contentFeedAdapter.setUsesFooter(false);
                hasLoadedAll = true;
            }
        }

        if (moreSearchResults.size() >= 1) {
            searchResults.addAll(moreSearchResults);
            // The start index is the old size: 20 rows plus 12 new gives 32, so the inserted range
            // covers positions 20 to 31.
            contentFeedAdapter.notifyItemRangeInserted(searchResults.size() - moreSearchResults.size(), moreSearchResults.size());
        }

        // we've inputted the next page of search items, so lets allow more to be added
        mIsLoading = false;
    }
}

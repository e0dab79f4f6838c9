/*
 * Search screen: text typed into the search bar is debounced and submitted to the SearchViewModel,
 * whose LiveData results are split by record type into article, video and show lists and shown as
 * tabs of a ViewPager through SearchResultsAdapter. A new search (performSearch) replaces all
 * results and rebuilds the adapter, while the adapter's page requests (getSearchResultsByPage)
 * clear isNewSearch so the next batch is appended to the tab named by loadMoreType. The isLoading
 * flag is shared by the debounce runnable, the keyboard Search action and the result handlers, so
 * a second search does not start while one is pending. Item clicks arrive as EventBus events and
 * open an article sheet, a video sheet or the show detail screen, and analytics events posted on
 * the same bus are forwarded to AnalyticsManager by this activity while it is registered. Cast
 * support shows the cast item when devices exist and clears the stored casting content id when
 * playback finishes or the session ends.
 */
package com.torderex.sharedcode.ui.search;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.material.tabs.TabLayout;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.dagger.components.AppComponent;
import com.torderex.sharedcode.data.models.Article;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.data.models.Show;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.ui.article.ArticleDetailSheet;
import com.torderex.sharedcode.ui.base.ActivityListener;
import com.torderex.sharedcode.ui.base.BaseActivity;
import com.torderex.sharedcode.ui.base.CastSessionListener;
import com.torderex.sharedcode.ui.show.ShowDetailActivity;
import com.torderex.sharedcode.ui.widgets.views.VideoPlayerSheet;
import com.torderex.sharedcode.utils.EventBus.AnalyticsEvent;
import com.torderex.sharedcode.utils.EventBus.ListItemOnClickEvent;
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager;
import com.torderex.sharedcode.utils.IndicatorStateView;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.TypefaceManager;
import com.torderex.sharedcode.utils.ViceAppSettings;
import com.torderex.sharedcode.utils.ViewActionHandler;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.cast.CastHelper;
import com.torderex.sharedcode.utils.cast.CastMarginInterface;
import com.torderex.sharedcode.utils.cast.ColorableMediaRouteButton;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

/**
 * Acts as the adapter's SearchResultsCallback, so getSearchResultsByPage and onSectionClicked
 * below are called from the result pages.
 */
public class SearchActivity extends BaseActivity<SearchViewModel> implements CastMarginInterface, SearchResultsCallback, CastSessionListener, ActivityListener {

    public static final int SEARCH_REQUEST_CODE = 36;

    @BindView(R.id.tablayout_search_tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager_search)
    ViewPager viewPager;
    @BindView(R.id.cast_item)
    FrameLayout castItem;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.custom_media_route_button)
    ColorableMediaRouteButton customMediaRouteButton;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.search_bar_edit_text)
    EditText searchEditText;
    @BindView(R.id.empty_view_container)
    RelativeLayout emptyContainer;
    @BindView(R.id.search_results_container)
    LinearLayout searchResultsContainer;
    @BindView(com.torderex.viceforandroid.R.id.indicator_state)
    IndicatorStateView indicatorStateView;
    @BindView(R.id.show_me_something_container)
    LinearLayout showMeSomethingContainer;

    SearchResultsAdapter adapter;
    @Inject
    PreferenceManager preferenceManager;
    @Inject
    SearchViewModelFactory factory;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    ViceAppSettings viceAppSettings;

    SearchViewModel viewModel;
    private RequestManager requestManager;
    private Dialog loadingIndicatorDialog;

    /**
     * Results grouped by ResultType key and handed to the adapter as this same map instance. Being
     * a LinkedHashMap, it keeps the keys in the order setData first inserts them (Articles,
     * Videos, Shows), and clearing and re-putting them on a new search restores that order.
     */
    private HashMap<String, ArrayList<DisplayModule>> data = new LinkedHashMap<>();
    /**
     * Last query passed to handleSearch; paging requests and the adapter's bundle reuse it, so
     * later edits to the text box have no effect on paging until a new search runs.
     */
    private String searchWord = "";
    /**
     * Position of the tab last unselected, or -1 when the unselected tab lies beyond the adapter's
     * page count.
     */
    int prevTabPosition = -1;
    /**
     * True for a full search and false after a page request; decides whether results replace the
     * map and rebuild the adapter, or are appended to the existing adapter.
     */
    private boolean isNewSearch = true;
    /**
     * Set by handleSearch and cleared when results are shown or found empty; while set, neither
     * the delayed search nor the keyboard Search action starts another query.
     */
    private boolean isLoading = false;
    /**
     * Mirrors onPause and onResume; list item clicks are ignored while it is true.
     */
    private boolean isPaused = false;
    /**
     * Starts at creation time, so clicks in the first 800 ms after the activity is created are
     * also dropped by the click throttle.
     */
    private long mLastClickTime = System.currentTimeMillis();
    private final long CLICK_TIME_INTERVAL = 800;
    /**
     * Time of the last non-empty edit; the delayed search checks it to confirm typing has stopped.
     */
    private long lastTimeEdit = 0;
    private final long SEARCH_DELAY = 950;
    /**
     * ResultType key of the tab whose next page was requested; setAdapter hands that tab's list to
     * the adapter. A new search resets it to an empty string.
     */
    private String loadMoreType = ResultType.UNKNOWN;


    /**
     * Source-only annotation used as a namespace of string constants: the keys of data and the
     * values of loadMoreType.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ResultType {
        String UNKNOWN = "Unknown";
        String ARTICLES = "Articles";
        String VIDEOS = "Videos";
        String SHOWS = "Shows";
    }

    Handler handler = new Handler();
    /**
     * Debounced search. afterTextChanged posts this 950 ms after each non-empty edit and
     * onTextChanged cancels the pending one, so only the last edit's runnable runs. The check
     * needs the time to exceed lastTimeEdit + 450: an edit at t=10,000 ms fires near 10,950, which
     * passes, and then searches unless a query is already loading.
     */
    Runnable runnable = () -> {
        if ((System.currentTimeMillis() > (lastTimeEdit + SEARCH_DELAY - 500)) && !isLoading) {
            handleSearch(searchEditText.getText().toString());
        }
    };

    /**
     * Returns false so tab touches are not consumed and the tab's normal selection still happens.
     */
    View.OnTouchListener tabOnTouchListener = (v, event) -> false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration is also done in onResume and removed in onPause, so events reach this
        // activity only while it is in the foreground; the guard avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setContentView(R.layout.activity_search);
        // ButterKnife binds the views here, so every @BindView field is null before this line.
        ButterKnife.bind(this);
        setCastSessionListener(this, false);
        // Glide request manager tied to this activity's lifecycle, passed to each new results
        // adapter.
        requestManager = Glide.with(SearchActivity.this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(false);
        }

        // One watcher drives both the clear icon and the search debounce.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change cancels a pending delayed search, which restarts the wait.
                handler.removeCallbacks(runnable);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Drawable searchClear = ContextCompat.getDrawable(SearchActivity.this, R.drawable.ic_search_clear);
                // The clear icon is shown only while the field holds text.
                searchClear = (s == null || TextUtils.isEmpty(s.toString())) ? null : searchClear;
                searchEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, searchClear, null);

                // Emptying the field posts nothing, so clearing the box never triggers a search
                // and leaves the previous results on screen.
                if (s != null && s.length() > 0) {
                    lastTimeEdit = System.currentTimeMillis();
                    handler.postDelayed(runnable, SEARCH_DELAY);
                }
            }
        });

        // The keyboard Search action searches at once, bypassing the delay; returning true
        // consumes the action even when a search is already loading and nothing new is started.
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!isLoading) {
                    handleSearch(searchEditText.getText().toString());
                }
                return true;
            }

            return false;
        });

        searchEditText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // A tap that ends inside the end compound padding, where the clear icon is drawn,
                // empties the field; false is returned so the EditText still handles the touch as
                // usual.
                if (event.getX() > searchEditText.getWidth() - searchEditText.getCompoundPaddingEnd()) {
                    searchEditText.setText("");
                }
            }
            return false;
        });

        // observe runs once here; its observers stay attached for the activity's lifecycle and
        // handle every later search and page result.
        observe();
        handleScreenEvent();
        prepareCast();
    }

    /**
     * Keeps the query for later paging and sets isLoading, which blocks both the Search action and
     * the delayed search until the results are shown (setAdapter) or found empty.
     */
    private void handleSearch(String searchWord) {
        Timber.d("handleSearch...");
        this.searchWord = searchWord;
        isLoading = true;
        showloadingIndicator();
        performSearch(searchWord);

        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Both LiveData streams are observed with this activity as lifecycle owner, so updates stop
     * when it is destroyed. The query argument is the field's value at subscription time, which is
     * the empty string; the actual queries go out through performFullSearch and
     * performSearchByType.
     */
    private void observe() {
        viewModel.fullSearchState(searchWord).observe(this, state -> {
            if (!state.isLoading() && state.getData() != null) {
                Timber.d("Performed Search - items: " + state.getData().size());
                handleSearchResults(state.getData());
            } else if (!state.isLoading()) {
                indicatorStateView.hide();
                indicatorStateView.setVisibility(View.GONE);
                isLoading = false;
            }
        });

        viewModel.searchByTypeState(searchWord).observe(this, state -> {
            // A finished page request with null data is ignored here.
            if (!state.isLoading() && state.getData() != null) {
                Timber.d("Performed Search - items: " + state.getData().size());
                handleSearchResults(state.getData());

            }
        });
    }

    /**
     * An empty first page shows the empty view, while an empty batch during paging still goes
     * through setData and setAdapter, so the adapter receives an empty list for the requested tab.
     */
    private void handleSearchResults(ArrayList<DisplayModule> data) {
        showMeSomethingContainer.setVisibility(View.GONE);
        indicatorStateView.hide();
        indicatorStateView.setVisibility(View.GONE);

        if (isNewSearch && data.size() == 0) {
            searchResultsContainer.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            isLoading = false;
        } else {
            searchResultsContainer.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            setData(data);
            setAdapter();
        }
    }

    /**
     * Sorts modules into three lists by the runtime type of their record and stores them under
     * their ResultType keys. A new search clears the map first; every call, paging included,
     * replaces all three lists with only this batch's items. Modules with a null record, or a
     * record of any other type, are dropped.
     */
    private void setData(ArrayList<DisplayModule> data) {
        if (isNewSearch) {
            loadMoreType = "";
            this.data.clear();
        }

        ArrayList<DisplayModule> articleData = new ArrayList<>();
        ArrayList<DisplayModule> videoData = new ArrayList<>();
        ArrayList<DisplayModule> showData = new ArrayList<>();

        for (DisplayModule displayModule : data) {
            if (displayModule.getRecord() == null) {
                continue;
            }

            if (displayModule.getRecord() instanceof Article) {
                // Module types are rewritten here: single_item for articles and videos, grid_show
                // for shows.
                displayModule.setModule_type("single_item");
                articleData.add(displayModule);
            } else if (displayModule.getRecord() instanceof Video) {
                displayModule.setModule_type("single_item");
                videoData.add(displayModule);
            } else if (displayModule.getRecord() instanceof Show) {
                displayModule.setModule_type("grid_show");
                showData.add(displayModule);
            }
        }

        this.data.put(ResultType.ARTICLES, articleData);
        this.data.put(ResultType.VIDEOS, videoData);
        this.data.put(ResultType.SHOWS, showData);
    }

    /**
     * Walks the TabLayout's first child, the strip of tab views, and styles each AppCompatTextView
     * label with the font loaded from fontPath, the size in sp, and black or gray depending on
     * whether the label is selected. setAdapter calls it after setupWithViewPager, once the tab
     * views exist.
     */
    public void setTabLayoutTextStyling(String fontPath, float textSize) {
        Timber.d("setTabLayoutTextStyling");
        Typeface typeface = TypefaceManager.obtaintTypefaceByName(this, fontPath);

        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        for (int j = 0, vgCount = vg.getChildCount(); j < vgCount; j++) {

            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            for (int i = 0, tabCount = vgTab.getChildCount(); i < tabCount; i++) {

                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof AppCompatTextView) {
                    TextView view = (TextView) tabViewChild;
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    view.setTypeface(typeface);
                    view.setTextColor(ContextCompat.getColor(SearchActivity.this, tabViewChild.isSelected() ? R.color.black : R.color.text_gray));
                }
            }
        }
    }

    /**
     * Two paths: for a page result with an adapter already present, only the list for loadMoreType
     * is passed on with page size 10, matching the size requested in performSearch and
     * getSearchResultsByPage; otherwise a new adapter is built over the whole data map and the
     * tabs are wired to the pager. isLoading is cleared on both paths.
     */
    private void setAdapter() {
        Bundle feedContextBundle = new Bundle();
        // Context for the new adapter: load-more enabled, the current query and a flag marking it
        // as a search screen.
        feedContextBundle.putBoolean("enable_load_more", true);
        feedContextBundle.putString("searchWord", searchWord);
        feedContextBundle.putBoolean("isFromSearch", true);

        if (adapter != null && !isNewSearch) {
            // For example, after the Videos tab asks for page 2, loadMoreType is Videos and only
            // that page's video modules are passed on.
            ArrayList<DisplayModule> moduleData = data.get(loadMoreType);
            adapter.onMoreSearchResults(moduleData, loadMoreType, 10, true);
        } else {
            adapter = new SearchResultsAdapter(data, feedContextBundle, requestManager, this);
            // Base colors for the tabs; setTabLayoutTextStyling below then sets each label's color
            // directly.
            tabLayout.setTabTextColors(Color.BLACK, ContextCompat.getColor(SearchActivity.this, R.color.text_gray));
            tabLayout.setSelectedTabIndicatorColor(Color.BLACK);

            viewPager.setAdapter(adapter);
            addTabLayoutListeners();

            // Keeps the tab selection in step with swipes between pages.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    tabLayout.getTabAt(position).select();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // setupWithViewPager creates the tab views from the adapter, so the styling call must
            // come after it; setCurrentItem(0) starts each new search on the first tab.
            tabLayout.setupWithViewPager(viewPager);
            viewPager.setCurrentItem(0);
            setTabLayoutTextStyling("fonts/Roboto-Black.ttf", 30.0f);
        }

        isLoading = false;
    }

    /**
     * The listener extends ViewPagerOnTabSelectedListener, so the super call moves the pager to
     * the chosen tab before the label is recolored. Labels are found by reaching into the tab
     * strip's child views at the tab's position.
     */
    private void addTabLayoutListeners() {
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                super.onTabSelected(tab);

                //scope selected tab
                ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());
                for (int i = 0, tabCount = vgTab.getChildCount(); i < tabCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof AppCompatTextView) {
                        TextView view = (TextView) tabViewChild;
                        view.setTextColor(ContextCompat.getColor(SearchActivity.this, R.color.black));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Only tabs within the adapter's page count are looked up in the strip and
                // recorded; otherwise prevTabPosition becomes -1.
                if (tab.getPosition() < adapter.getCount()) {
                    //scope unselected tab
                    ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
                    ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());
                    for (int i = 0, tabCount = vgTab.getChildCount(); i < tabCount; i++) {
                        View tabViewChild = vgTab.getChildAt(i);
                        if (tabViewChild instanceof AppCompatTextView) {
                            TextView view = (TextView) tabViewChild;
                            view.setTextColor(ContextCompat.getColor(SearchActivity.this, R.color.text_gray));
                        }
                    }

                    prevTabPosition = tab.getPosition();
                } else {
                    prevTabPosition = -1;
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        //attach the touch listener to each tab and its labels
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < vg.getChildCount(); i++) {

            ViewGroup vgTab = (ViewGroup) vg.getChildAt(i);
            vgTab.setOnTouchListener(tabOnTouchListener);

            for (int j = 0; j < vgTab.getChildCount(); j++) {
                if (vgTab.getChildAt(j) instanceof TextView) {
                    vgTab.getChildAt(j).setOnTouchListener(tabOnTouchListener);
                }
            }
        }
    }

    /**
     * Marks the search as new so its results replace the current ones, posts a search_query
     * analytics event carrying the query, which onEvent(AnalyticsEvent) below receives while this
     * activity is registered, and requests page 1 with 10 items.
     */
    private void performSearch(String search) {
        isNewSearch = true;
        HashMap<String, Object> map = new HashMap<>();
        map.put("searchQuery", search);
        EventBus.getDefault().post(new AnalyticsEvent(null, "search_query", map, null, null));
        viewModel.performFullSearch(search, 1, 10);
    }

    @Override
    protected void prepareCast() {
        super.prepareCast();

        // Cast listeners are added only when Google Play services is usable and a cast context
        // exists; otherwise the cast item keeps its layout visibility.
        if (CastHelper.checkGooglePlayServices(this)) {
            if (getCastContext() != null) {
                setRemoteMediaClientListener(new RemoteMediaClient.Listener() {
                    @Override
                    public void onStatusUpdated() {
                        Timber.d("onStatusUpdated");
                        // Only an idle state caused by finished playback clears the stored
                        // castingContentId and recomputes the mini controller margin; other idle
                        // reasons leave the stored id in place.
                        if (getRemoteMediaClient() != null && getRemoteMediaClient().getPlayerState() == MediaStatus.PLAYER_STATE_IDLE) {
                            int idleReason = getRemoteMediaClient().getIdleReason();
                            if (idleReason == MediaStatus.IDLE_REASON_FINISHED) {
                                preferenceManager.putString("castingContentId", null);
                                bumpMarginForMiniController(getMiniController().isVisible());
                            }
                        }
                    }

                    @Override
                    public void onMetadataUpdated() {
                    }

                    @Override
                    public void onQueueStatusUpdated() {
                    }

                    @Override
                    public void onPreloadStatusUpdated() {
                    }

                    @Override
                    public void onSendingRemoteMediaRequest() {
                    }

                    @Override
                    public void onAdBreakStatusUpdated() {
                    }

                });

                setCastStateListener(castState -> {
                    setcastState(castState);
                    // The cast item is shown for every cast state except NO_DEVICES_AVAILABLE.
                    if (castState != CastState.NO_DEVICES_AVAILABLE)
                        castItem.setVisibility(View.VISIBLE);
                    else
                        castItem.setVisibility(View.GONE);

                });
            }
        }
    }

    /**
     * Runs its layout changes on the UI thread. It sets the mini controller's bottom margin and
     * the coordinator layout's padding to zero for both values of enable.
     */
    @Override
    public void bumpMarginForMiniController(final boolean enable) {
        runOnUiThread(() -> {
            Timber.d("bumpMarginForMiniController: " + enable);
            CoordinatorLayout.LayoutParams params =
                    (CoordinatorLayout.LayoutParams) getMiniController().getView().getLayoutParams();

            params.bottomMargin = 0;
            getMiniController().getView().setLayoutParams(params);
            coordinatorLayout.setPadding(0, 0, 0, 0);
        });
    }

    @Override
    public void onSessionStarted(CastSession session, String sessionId) {
        Timber.d("onSessionStarted");
        //report the cast device's name to analytics
        analyticsManager.handleCastDeviceTraits(session.getCastDevice().getFriendlyName());
    }

    /**
     * The session-ended flag lets repeated end callbacks through only once per 3000 ms: the first
     * clears castingContentId and sets the flag, a second within 3 s does nothing, and the delayed
     * task resets the flag.
     */
    @Override
    public void onSessionEnded(CastSession session, int error) {
        Timber.d("onSessionEnded");
        if (!isSessionEnded()) {
            setSessionEnded(true);
            new Handler().postDelayed(() -> setSessionEnded(false), 3000);
            preferenceManager.putString("castingContentId", null);
        }
    }

    /**
     * Returns the runtime class, so a subclass reports itself rather than SearchActivity.
     */
    @Override
    protected Class getActivityClass() {
        return getClass();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        // Re-registers the bus removed in onPause; isPaused is cleared afterwards so item clicks
        // are accepted again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        super.onResume();
        isPaused = false;

        //adjust the mini controller margin after a short delay
        new Handler().postDelayed(() -> {

            // The mini controller may be absent, in which case no margin change is made.
            if (getMiniController() != null) {
                bumpMarginForMiniController(getMiniController().isVisible());
            }

        }, 500);

    }

    @Override
    protected void onPause() {
        // Unregisters before super.onPause, so no click or analytics events are handled while
        // paused; isPaused also guards clicks.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bus can be registered again after onPause by a detail sheet's onDestroy observer;
        // this call removes any such registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The media route button is set up when the options menu is created; returning true lets
        // the menu be shown.
        setupCastButton(customMediaRouteButton);
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @OnClick({R.id.back_item, R.id.cast_item, R.id.back_button})
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.back_item) {
            onBackPressed();
        } else if (id == R.id.cast_item) {
            // The cast item forwards its click to the media route button, which opens the cast
            // device chooser.
            customMediaRouteButton.performClick();
        }
    }

    @Override
    public void injectSelf(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public SearchViewModel getViewModel() {
        // Assigns the viewModel field as a side effect; observe and the search calls use that
        // field, so this must have run before them. The injected factory builds the ViewModel.
        return viewModel = ViewModelProviders.of(this, factory).get(SearchViewModel.class);
    }

    /**
     * Called by the adapter to load another page of one tab. It clears isNewSearch and records the
     * tab so setAdapter appends the result to it. It reuses the stored query with page size 10,
     * and sets neither isLoading nor the loading indicator.
     */
    @Override
    public void getSearchResultsByPage(String type, int page, boolean shouldLoadMore) {
        isNewSearch = false;
        loadMoreType = type;
        viewModel.performSearchByType(searchWord, type, page, 10);
    }

    /**
     * Throttles clicks to one per 800 ms and ignores them while paused: with the last accepted
     * click at 5,000 ms, a click at 5,600 is dropped and one at 5,900 goes through. Events flagged
     * isFromVideoDetailScreen are also skipped, and neither skipped case moves the throttle
     * timestamp.
     */
    @Subscribe
    public void onEvent(ListItemOnClickEvent event) {
        Timber.d("EventBusSeceiveEvent");

        long clickTime = System.currentTimeMillis();
        if (isPaused || clickTime - mLastClickTime < CLICK_TIME_INTERVAL) {
            return;
        }

        if (event.feedContextBundle != null && event.feedContextBundle.getBoolean("isFromVideoDetailScreen", false)) {
            return;
        }

        mLastClickTime = clickTime;

        Bundle bundle = new Bundle();
        // The event's context is copied into a new Bundle, which is used only as the show screen's
        // feedContextBundle extra.
        if (event.feedContextBundle != null) {
            bundle.putAll(event.feedContextBundle);
        }

        final BaseViceModel model = event.model;
        Timber.d("EventBusSend model null? " + (model == null));

        if (model != null) {
            Timber.d("EventBusSend model class: " + model.getClass());
            String linkType = "", itemName = "";
            Intent intent = null;
            ArticleDetailSheet articleDetailSheet = null;
            VideoPlayerSheet videoPlayerSheet = null;

            // One destination is built by record type: a sheet for articles and videos, an Intent
            // for shows. Any other model type builds none, yet the click analytics event below is
            // still posted with an empty name and link type.
            if (model instanceof Article) {
                Article article = (Article) model;
                itemName = article.getTitle();
                linkType = "Article";

                articleDetailSheet = new ArticleDetailSheet();
                Bundle articleDetailSheetBundle = new Bundle();
                articleDetailSheetBundle.putInt("navigation_depth", 1);
                articleDetailSheetBundle.putString("contentId", article.getId());
                articleDetailSheetBundle.putString("sharedElementImageUrl", (event.imageUrl));
                articleDetailSheetBundle.putString("channelBadgeUrl", article.getChannel().getBadge_url());
                articleDetailSheetBundle.putString("articleTitle", article.getTitle());
                articleDetailSheetBundle.putParcelable("articleModel", model);
                articleDetailSheet.setArguments(articleDetailSheetBundle);
            } else if (model instanceof Video) {
                Video video = (Video) model;
                itemName = video.getTitle();
                linkType = "Video";

                videoPlayerSheet = new VideoPlayerSheet();
                Bundle videoPlayerBundle = new Bundle();
                videoPlayerBundle.putString("contentId", video.getId());
                if (video.getShow() != null) {
                    videoPlayerBundle.putString("showId", video.getShow().getId());
                }
                videoPlayerSheet.setArguments(videoPlayerBundle);
            } else if (model instanceof Show) {
                Show show = (Show) model;
                itemName = show.getTitle();
                linkType = "Show";

                intent = new Intent(SearchActivity.this, ShowDetailActivity.class);
                intent.putExtra("showModel", model);
                intent.putExtra("showName", show.getDisplayTitle());
                intent.putExtra("contentId", model.getId());
                intent.putExtra("feedContextBundle", bundle);
            }

            // Click analytics carry the item's list index, id, title and link type, all under the
            // Search page module.
            HashMap<String, Object> map = new HashMap<>();
            map.put("pageModule", "Search");
            map.put("pageModuleName", "Search");
            map.put("itemIndex", String.valueOf(model.getIndexPosition()));
            map.put("linkUID", model.getId());
            map.put("itemName", itemName);
            map.put("linkType", linkType);
            EventBus.getDefault().post(new AnalyticsEvent(null, "click", map, null, null));

            if (intent != null) {
                launchActivity(intent, true, 0);
            } else if (articleDetailSheet != null) {
                // While the article sheet is open this activity is unregistered, so item click
                // events posted then are not handled here; the sheet's onDestroy registers it
                // again.
                articleDetailSheet.setLifecycleObserver(new ViewActionHandler() {
                    @Override
                    public void onCreate() {
                        if (EventBus.getDefault().isRegistered(SearchActivity.this)) {
                            EventBus.getDefault().unregister(SearchActivity.this);
                        }
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onResume() {

                    }

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onStop() {

                    }

                    @Override
                    public void onDestroy() {
                        if (!EventBus.getDefault().isRegistered(SearchActivity.this)) {
                            EventBus.getDefault().register(SearchActivity.this);
                        }
                    }
                });
                articleDetailSheet.show(getSupportFragmentManager(), "article_detail_sheet");
            } else if (videoPlayerSheet != null) {
                // Same bus handling as for the article sheet: unregistered while the video sheet
                // exists, registered again when it is destroyed.
                videoPlayerSheet.setLifecycleObserver(new ViewActionHandler() {
                    @Override
                    public void onCreate() {
                        if (EventBus.getDefault().isRegistered(SearchActivity.this)) {
                            EventBus.getDefault().unregister(SearchActivity.this);
                        }
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onResume() {

                    }

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onStop() {

                    }

                    @Override
                    public void onDestroy() {
                        if (!EventBus.getDefault().isRegistered(SearchActivity.this)) {
                            EventBus.getDefault().register(SearchActivity.this);
                        }
                    }
                });
                videoPlayerSheet.show(getSupportFragmentManager(), "video_player_sheet");
            }
        }
    }

    /**
     * Share events are not tracked here. Other events get a category, App for state events and
     * Search otherwise, plus pageModule, written into the event's own customDimensions map before
     * it is passed to AnalyticsManager.
     */
    @Subscribe
    public void onEvent(AnalyticsEvent event) {
        if (event.eventType.equals("share")) {
            return;
        }

        Timber.d("onEvent - AnalyticsEvent - event.eventType: " + event.eventType);
        String category = event.eventType.equals("state") ? "App" : "Search";
        event.customDimensions.put("category", category);
        event.customDimensions.put("pageModule", "Search");
        analyticsManager.trackEventByType(event.eventType, "Search", null, event.model, event.customDimensions);
    }

    /**
     * Instance flag, so each new activity instance posts one screen event.
     */
    private boolean screenEventTracked = false;
    public void handleScreenEvent() {
        //track the screen event only once
        if (!screenEventTracked) {
            screenEventTracked = true;
            // Posted after the bus registration in onCreate, so this activity's own AnalyticsEvent
            // subscriber receives it.
            EventBus.getDefault().post(new AnalyticsEvent(null, "screen", (HashMap<String, Object>) null, null, null));
        }
    }

    private void handleFullPageIframeArticle(Article article) {
        if (article.getUrl() != null && (article.getUrl().startsWith("http://") || article.getUrl().startsWith("https://"))) {
            String environment = preferenceManager.getString("viceApiEnvironment", viceAppSettings.valueOf("W64rQYsqngfnDn+IHmj7Cr8we2OG5VXT2AAIpFjAHyU="));

            if (environment.equals(viceAppSettings.valueOf("Rvc30ip+95HIi5rXmZZUWp5ZvPfXwbhwoLE7gZ18/QuYMot4uNOVorwkj222W7q4"))
                    || environment.equals(viceAppSettings.valueOf("Ptq1sVryhTHcYubz06JltmCwldX+LYGQzrldAywelebqmjQQMYKep5LSf4IUvYBG"))
                    || environment.equals(viceAppSettings.valueOf("RAJXyzYbPWjWfgZWNP9bPtbqlr+TrS2/97Fuze7FDUk="))
                    || environment.equals(viceAppSettings.valueOf("2vHxvo//H7gOCVSPp7bGTjGuWNwWX9i3hN+CCSU9xfA="))) {
                String aurora2Url = "staging-news.newsroom.example/";
                ViewHelper.openNewTabOnWebView(this, article.getUrl().replace("news.newsroom.example/", aurora2Url));
            } else {
                ViewHelper.openNewTabOnWebView(this, article.getUrl());
            }
        }
    }

    /**
     * Hides both the results and the empty view while the loader shows, so during a search only
     * the loader is visible.
     */
    private void showloadingIndicator() {
        searchResultsContainer.setVisibility(View.GONE);
        emptyContainer.setVisibility(View.GONE);
        indicatorStateView.showLoadingIndicator(false, true);
        indicatorStateView.setVisibility(View.VISIBLE);
    }

    /*
     * Creates and shows the modal loading indicator.
     * */
    private void showLoadingModalIndicator() {
        // The dialog is created on first use and reused; setCancelable(false) keeps the back key
        // from dismissing it.
        if (loadingIndicatorDialog == null) {
            loadingIndicatorDialog = new Dialog(this);
            loadingIndicatorDialog.setContentView(R.layout.loading_modal_layout);
            loadingIndicatorDialog.setCancelable(false);
        }

        loadingIndicatorDialog.show();
    }

    /*
     * Hides the modal loading indicator.
     * */
    private void hideLoadingModalIndicator() {
        if (loadingIndicatorDialog != null) {
            loadingIndicatorDialog.dismiss();
        }
    }


    /*
     * Handles a section click: returns the section name as the activity result
     * to the opening activity and closes this screen.
     * */
    @Override
    public void onSectionClicked(String section) {
        // Open dialogs are dismissed through the fragment manager before the result is set and the
        // activity finishes.
        ViewHelper.dismissAllDialogs(getSupportFragmentManager());
        Intent data = new Intent();
        data.putExtra("isFromSectionHeader", true);
        data.putExtra("section_name", section);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * Supplies no PlayerManager to the base class.
     */
    @Override
    protected PlayerManager getPlayerManager() {
        return null;
    }
}

/*
 * Shows a feed row as one sideways-scrolling list with a header, a description line and a progress
 * bar, and reports carousel swipes to analytics. bindContent stores the analytics manager, the
 * provider delegate and the locale manager, then calls layoutViews. layoutViews replaces the
 * adapter, sets the header's click behavior and sizes the header for phone or tablet. A scroll
 * listener sends one analytics event each time the list comes to rest on a new item, using the
 * extras saved by layoutViews. While attached to a window, the view listens on the default
 * EventBus and clears the meta flag on every show except the one named in a ShowMetaEvent.
 */
package com.torderex.sharedcode.ui.displaypresentation.feedpresenters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.data.models.Collection;
import com.torderex.sharedcode.data.models.CollectionItem;
import com.torderex.sharedcode.data.models.Show;
import com.torderex.sharedcode.data.utils.ViewType;
import com.torderex.sharedcode.ui.displaypresentation.ContentFeedAdapter;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.Actionable;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ItemListHeader;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ItemPresenter;
import com.torderex.sharedcode.utils.EventBus.ListItemOnClickEvent;
import com.torderex.sharedcode.utils.EventBus.ShowMetaEvent;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.TouchEventsInterceptorLayout;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsDataBuilder;
import com.torderex.sharedcode.utils.analytics.AnalyticsHelper;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import java.util.ArrayList;
import java.util.StringTokenizer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class CarouselListPresenter extends FrameLayout implements Actionable, ItemPresenter, ItemListHeader, ContentBinder
{
    /**
     * layoutViews replaces this on every call. The scroll listener and the event handler read it
     * and do nothing while it is null.
     */
    ContentFeedAdapter contentFeedAdapter;

    /**
     * These three fields are set only in bindContent, yet layoutViews reads localeManager and the
     * scroll listener reads all three, so bindContent must be the entry point.
     */
    AnalyticsManager analyticsManager;

    LocaleManager localeManager;

    AdobePassDelegate adobePassDelegate;

    @BindView(R.id.bottom_divider)
    View bottomDivider;

    @BindView(R.id.textview_list_heading)
    TextView contentHeader;

    @BindView(R.id.horizontal_list_container_dek)
    TextView contentContainerDek;

    @BindView(R.id.top_divider)
    View topDivider;

    @BindView(R.id.divider)
    View divider;

    @BindView(R.id.container_horizontal_row_content)
    public RecyclerView recyclerView;

    @BindView(R.id.container_header)
    ViewGroup headerContainer;

    @BindView(R.id.container_view_all_btn)
    View viewAllBtnContainer;

    @BindView(R.id.horizontal_list_layout)
    TouchEventsInterceptorLayout horizontalListLayout;

    @BindView(R.id.horizontal_list_container)
    LinearLayout listContainer;

    @BindView(R.id.textview_sort_btn)
    TextView sortBtn;

    @BindView(R.id.progressbar)
    ProgressBar progressBar;

    private Actionable.ActionListener actionListener;

    PopupMenu popupMenu;


    /**
     * Extras from the last layoutViews call. The scroll listener reads them to choose the
     * analytics screen name, category and title.
     */
    private Bundle extraBundle;
    /**
     * Position of the last item reported to analytics. The starting value of -1 matches no real
     * position, so the first position that rests counts as new.
     */
    private int trackedFirstVisiblePosition = -1;

    public CarouselListPresenter(Context context) {
        super(context);
        init(context);
    }

    private void init(final Context context) {
        // Injection happens before inflation and binding, as in the other presenters.
        ViceApplication.getAppComponent().inject(this);
        View view = inflate(context, R.layout.horizontal_list_row, this);

        ButterKnife.bind(this, view);

        // Add item decoration. Horizontal spacing between items.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item gets 15dp on its right. The first item also gets a left inset of 30dp
                // on tablets or 15dp on phones, so on a phone there is 15dp before the first item
                // and 15dp between items.
                int space = ViewHelper.dpToPx(15);

                if(parent.getChildAdapterPosition(view) == 0) {
                    outRect.left =  ViewHelper.isTablet() ? ViewHelper.dpToPx(30) : space;
                    outRect.right = space;
                } else {
                    outRect.right = space;
                }

            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return super.canScrollHorizontally();
            }
        });

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // With a cache size of 0, items that scroll off screen go straight to the recycled pool
        // and are bound again when they come back.
        recyclerView.setItemViewCacheSize(0);
        // The sort button starts hidden. Only setActionable with type 0 can show it.
        sortBtn.setVisibility(View.GONE);

        recyclerView.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {

            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Analytics run only when scrolling comes to rest, and only for lists of more than
                // one item whose first item is a CollectionItem.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && contentFeedAdapter != null) {
                    if (contentFeedAdapter.getDataSet().size() > 1 && contentFeedAdapter.getDataSet().get(0) instanceof CollectionItem) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int visiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                        // At scroll offset 0, if the first two items both fit fully, the last
                        // completely visible position is 1. That case is mapped back to 0, so
                        // resting at the start of the list reports index 0.
                        if (recyclerView.computeHorizontalScrollOffset() == 0) {
                            if (visiblePosition == 1) {
                                visiblePosition = 0;
                            }
                        }
                        // NO_POSITION is skipped, and so is the position already reported, so
                        // coming to rest twice on the same item sends only one event.
                        if (visiblePosition != RecyclerView.NO_POSITION  && visiblePosition != trackedFirstVisiblePosition) {
                            String carouselTitle = "";
                            // The title becomes Playlists when the item's record is a Collection
                            // whose view type equals the carousel module type. The instanceof test
                            // already excludes null records.
                            if (((CollectionItem) contentFeedAdapter.getDataSet().get(visiblePosition)).getRecord() instanceof Collection
                                    && ((CollectionItem) contentFeedAdapter.getDataSet().get(visiblePosition)).getRecord() != null
                                    && ((Collection) ((CollectionItem) contentFeedAdapter.getDataSet().get(visiblePosition)).getRecord()).getView_type() != null
                                    && ((Collection) ((CollectionItem) contentFeedAdapter.getDataSet().get(visiblePosition)).getRecord()).getView_type().equals(ViewType.Companion.getMODULE_TYPE_CAROUSEL())) {
                                carouselTitle = "Playlists";
                            }

                            Bundle extras = extraBundle;
                            String category = "";
                            String screenName = "";
                            String carouselEventString = "{screen_name} | Swipe | {carousel_type}";
                            if (extras != null) {
                                // Missing keys default to fragment type 2, an empty section title
                                // and the tag popular. Only fragment type 0 gives the LatestScreen
                                // category. With type 0, the title Free This Week, matched against
                                // the free_this_week string in either case, replaces Playlists.
                                int fragmentType = extras.getInt("fragmentType", 2);
                                String sectionName = extras.getString("displayModuleTitle", "");
                                String fragmentTag = extras.getString("fragmentTag", "popular");
                                screenName = AnalyticsHelper.getScreenNameFromTag(fragmentTag, fragmentType, false, null);
                                if (fragmentType == 0) {
                                    if (sectionName.toUpperCase().equals(getContext().getString(R.string.free_this_week).toUpperCase())) {
                                        carouselTitle = "Free This Week";
                                    }
                                    category = "LatestScreen";
                                } else {
                                    category = "WatchSection";
                                }
                            } else {
                                // Without extras, the event uses the WatchSection category and a
                                // fixed screen name.
                                category = "WatchSection";
                                screenName = "Watch Section - Popular";
                            }

                            // For example, category WatchSection with title Playlists gives
                            // "WatchSection | Swipe | Playlists".
                            carouselEventString = carouselEventString.replace("{screen_name}", category).replace("{carousel_type}", carouselTitle);

                            // No event is sent when the title is empty. The tracked position
                            // changes only when an event is sent, so resting on an item with no
                            // title does not block a later event for that position.
                            if (!carouselEventString.isEmpty() && !carouselTitle.isEmpty()) {
                                trackedFirstVisiblePosition = visiblePosition;
                                // The index sent is the adjusted position from above, and the
                                // locale is sent in lowercase. The delegate and locale manager
                                // come from bindContent.
                                analyticsManager.trackEvent(carouselEventString, new AnalyticsDataBuilder()
                                        .setScreeName(screenName)
                                        .setMvpd(adobePassDelegate.getProviderString())
                                        .setLocale(localeManager.getApiLocale().toString().toLowerCase())
                                        .setCategory(category)
                                        .setItemIndex(String.valueOf(visiblePosition))
                                        .setLabel(carouselTitle)
                                        .build());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * With isCarouselHeader true, a tap on the header posts a ListItemOnClickEvent with no item
     * and isFromShowHeader set, but only once the adapter holds at least one item. Otherwise, the
     * list layout holds touch events back from its children when paramIsDark is true.
     */
    private void setLayoutClickListener(boolean paramIsDark, boolean isCarouselHeader){


        if(isCarouselHeader){
            headerContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(contentFeedAdapter != null
                            && contentFeedAdapter.getDataSet().size() >= 1){

                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isFromShowHeader", true);

                        EventBus.getDefault().post(new ListItemOnClickEvent(null, bundle));
                    }
                }
            });
        }else{
            horizontalListLayout.setWithholdTouchEventsFromChildren(paramIsDark);
            horizontalListLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    private void setCarouselListDescription(String dek){
        contentContainerDek.setText(dek);
    }

    /**
     * Leaves the meta panel on for at most the event's show. Every other show in the list, whether
     * direct or inside a CollectionItem, whose isShowingMeta flag is true has the flag cleared and
     * its row redrawn with notifyItemChanged.
     */
    @Subscribe
    public void onEvent(ShowMetaEvent event){
        Timber.d("OnShoWMetaEvent");
        if(contentFeedAdapter != null && contentFeedAdapter.getDataSet() != null){
            for(int i = 0; i < contentFeedAdapter.getDataSet().size(); i++){
                Show show = null;
                if (contentFeedAdapter.getDataSet().get(i) instanceof Show) {
                    show = (Show) contentFeedAdapter.getDataSet().get(i);
                } else {
                    if (contentFeedAdapter.getDataSet().get(i) instanceof CollectionItem){
                        show = ((CollectionItem) contentFeedAdapter.getDataSet().get(i)).getShow();
                    }
                }

                if(show != null) {
                    if (!show.getId().equals(event.showId) && show.getDisplayData().getBoolean("isShowingMeta")) {
                        show.getDisplayData().putBoolean("isShowingMeta", false);
                        contentFeedAdapter.notifyItemChanged(i);
                    }

                }
            }
        }
    }


    @Override
    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void setActionable(boolean actionable, int actionType) {
        Timber.d("setActionable");
        // Action types: 0 shows or hides the sort button and builds its menu. 1 hides sort and
        // shows or hides the view-all container. 2 hides the header. Here a view-all click with no
        // listener is ignored rather than throwing.
        switch (actionType){
            case 0: // sort
                sortBtn.setVisibility(actionable ? View.VISIBLE : View.GONE);
                popupMenu = new PopupMenu(getContext(), sortBtn);
                popupMenu.inflate(R.menu.sort_menu);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        return false;
                    }
                });
                // The label starts as the title of the first menu entry, so sort_menu must hold at
                // least one item.
                sortBtn.setText(popupMenu.getMenu().getItem(0).getTitle());
                break;
            case 1: // view all
                sortBtn.setVisibility(View.GONE);
                viewAllBtnContainer.setVisibility(actionable ? View.VISIBLE : View.GONE);
                viewAllBtnContainer.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(actionListener != null){
                            actionListener.onAction(1);
                        }
                    }
                });
                break;
            case 2: // hide header
                headerContainer.setVisibility(GONE);
                break;
            default: //do nothing
        }
    }

    @Override
    public void onViewRecycled() {

    }

    /**
     * extras is read without a null check, so callers must pass a non-null bundle. data must be an
     * ArrayList, and the Context must be an Activity.
     */
    @Override
    public void layoutViews(final int displayType, Object data, final Bundle extras, int id) {


        ArrayList models = (ArrayList) data;
        extraBundle = extras;

        // The value is -1 when the key is absent, which rules out the header click behavior below.
        final int heroDisplayType = extras.getInt("hero_display_type", -1);

        // Each call replaces the adapter with one that holds only the new models, with ads, dark
        // styling and the footer turned off.
        contentFeedAdapter = new ContentFeedAdapter();
            contentFeedAdapter.setData(models);
            contentFeedAdapter.setDisplayType(displayType);
            contentFeedAdapter.setExtras(extras);
            contentFeedAdapter.setDisplayAds(false);
            contentFeedAdapter.setIsDark(false);
            contentFeedAdapter.setUsesFooter(false);
            recyclerView.setAdapter(contentFeedAdapter);

        // Header taps are enabled only when three things hold: the user's physical locale equals
        // "ca", the first item is a CollectionItem whose record is a Show, and a hero display type
        // is present. In every other case the view-all container is hidden.
        if (localeManager.getUserPhysicalLocale().equals("ca")) {

            if (contentFeedAdapter.hasData() && contentFeedAdapter.getDataSet().get(0) != null
                    && contentFeedAdapter.getDataSet().get(0) instanceof CollectionItem
                    && ((CollectionItem) contentFeedAdapter.getDataSet().get(0)).getRecord() instanceof Show
                    && heroDisplayType != -1) {

                setLayoutClickListener(false, true);
            } else {
                viewAllBtnContainer.setVisibility(View.GONE);
            }
        } else {
            viewAllBtnContainer.setVisibility(View.GONE);
        }

        ((LinearLayout.LayoutParams) headerContainer.getLayoutParams()).leftMargin = ViewHelper.dpToPx(18);
        ((LinearLayout.LayoutParams) headerContainer.getLayoutParams()).bottomMargin = ViewHelper.dpToPx(18);
        // The header margins above are set by changing its LinearLayout params in place, so the
        // header must sit in a LinearLayout. The list gets 30dp of bottom padding on all devices.
        listContainer.setPadding(0, 0, 0, ViewHelper.dpToPx(30));

        // The tablet values replace the phone margins just set: 30dp left, 20dp bottom, and header
        // text of 24sp.
        if (ViewHelper.isTablet()) {
            ((LinearLayout.LayoutParams) headerContainer.getLayoutParams()).leftMargin = ViewHelper.dpToPx(30);
            ((LinearLayout.LayoutParams) headerContainer.getLayoutParams()).bottomMargin = ViewHelper.dpToPx(20);
            contentHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        }

        // The progress bar is hidden only when there is data, so an empty list keeps showing it.
        if(contentFeedAdapter.hasData())((Activity) getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    public void setHeaderVisible(){
        contentHeader.setVisibility(VISIBLE);
    }

    @Override
    public void setListHeader(final String listHeader) {

        // A header of exactly two lines shows only the first line in upper case, so "Top picks"
        // over "For you" shows TOP PICKS. Any other line count shows the text unchanged.
        // StringTokenizer skips empty lines, so a blank line between two lines still counts as
        // two.
        StringTokenizer tokenizer = new StringTokenizer(listHeader, "\n");
        String headerPreBreakString;

        SpannableStringBuilder span = new SpannableStringBuilder();
        if (tokenizer.countTokens() == 2) {

            headerPreBreakString = tokenizer.nextToken().toString();
            contentHeader.setText(headerPreBreakString.toUpperCase());
        } else {
            contentHeader.setText(listHeader);
        }


    }

    @Override
    public void setListHeaderVisible(boolean visible) {
        // Looks up the same header container as headerContainer, and GONE removes its space from
        // the layout.
        findViewById(R.id.container_header).setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void bindContent(int displayType, Object content, Bundle extras, int id,
                            PreferenceManager preferenceManager,
                            AdobePassDelegate adobePassDelegate,
                            AnalyticsManager analyticsManager,
                            ActivityManager activityManager,
                            LocaleManager localeManager) {
        // The managers are stored before layoutViews runs, because layoutViews reads localeManager
        // right away. The id passed on is always 0.
        this.analyticsManager = analyticsManager;
        this.adobePassDelegate = adobePassDelegate;
        this.localeManager = localeManager;
        layoutViews(displayType, content, extras, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops ShowMetaEvent delivery to a view that is no longer in a
        // window.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered check stops a second registration when the view is attached again,
        // which EventBus would reject with an exception.
        if(!EventBus.getDefault().isRegistered(this))
        EventBus.getDefault().register(this);
    }

    @Override
    public View getPresenter() {
        return this;
    }
}

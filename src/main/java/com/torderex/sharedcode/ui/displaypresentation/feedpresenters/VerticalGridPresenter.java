/*
 * Shows a list of feed items in a RecyclerView, either as a three-column grid with spacing
 * decorations or as a single-column list with dividers, chosen once by the constructor flag.
 * layoutViews (reached directly or through bindContent) stores the passed list as dataSet and
 * builds a ContentFeedAdapter for it on the UI thread. setActionable sets up the header as a sort
 * popup, a view-all button or no header at all; a sort choice sorts a copy of dataSet and hands it
 * to the adapter. The update methods append unseen items to dataSet and notify the adapter, so
 * they need layoutViews to have created the adapter first.
 */
package com.torderex.sharedcode.ui.displaypresentation.feedpresenters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Show;
import com.torderex.sharedcode.ui.displaypresentation.ContentFeedAdapter;
import com.torderex.sharedcode.ui.displaypresentation.FeedPresenter;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.Actionable;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ItemListHeader;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ItemPresenter;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.Updatable;
import com.torderex.sharedcode.ui.widgets.DividerItemDecoration;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.StringTokenizer;

import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;

import timber.log.Timber;

/**
 * Displays the content in a three column grid, or in a vertical list when not a grid.
 */
public class VerticalGridPresenter extends FrameLayout implements Actionable, ItemPresenter, ItemListHeader, ContentBinder, Updatable {

    /**
     * Created only by setActionable with action type 0, so the sort button's click handler depends
     * on that call having happened first.
     */
    PopupMenu popupMenu;
    /**
     * Built by layoutViews on the UI thread; the sort and update methods all call into it.
     */
    ContentFeedAdapter contentFeedAdapter;

    @BindView(R.id.container)
    LinearLayout container;

    @BindView(R.id.list_container)
    LinearLayout rowContentContainer;

    @BindView(R.id.textview_list_heading)
    ViceTextView contentHeader;

    @BindView(R.id.view_divider)
    View headerDivider;

    @BindView(R.id.textview_sort_btn)
    ViceTextView sortBtn;

    @BindView(R.id.imageview_view_all_btn)
    ImageView viewAllBtn;

    @BindView(R.id.container_header)
    ViewGroup headerContainer;

    @BindView(R.id.progressbar)
    ProgressBar spinner;

    @BindView(R.id.content_recyclerview)
    RecyclerView list;

    /**
     * Only one of the two managers is created, depending on isGrid; the other stays null.
     */
    LinearLayoutManager linearLayoutManager;
    GridLayoutManager gridLayoutManager;

    int mPresentationType = -1;

    /**
     * Replaced by the list passed to layoutViews; the update methods append to it, but a sort
     * picked from the menu reorders only a copy.
     */
    ArrayList<BaseViceModel> dataSet = new ArrayList<>();

    private Actionable.ActionListener listener;
    Bundle mFeedContextBundle;
    /**
     * sortState starts at -1, meaning no sort has been chosen, and then updateContentList appends
     * without re-sorting.
     */
    static final int SORT_STATE_ALPHA = 1;
    static final int SORT_STATE_CHRON = 2;
    int sortState = -1;

    boolean isGrid = false;

    /**
     * isGrid must be assigned before init runs, because init uses it to pick the layout manager
     * and decorations.
     */
    public VerticalGridPresenter(Context context, boolean isGrid) {
        super(context);
        this.isGrid = isGrid;
        init(context);
    }

    private void init(final Context context) {
        ViceApplication.getAppComponent().inject(this);

        // The layout is inflated into this view before ButterKnife.bind, because the binding looks
        // up every annotated id as a required view and throws if one is missing.
        inflate(context,R.layout.presenter_row, this);
        ButterKnife.bind(this);

        list.setNestedScrollingEnabled(false);

        if (isGrid){
            final int padding = ViewHelper.dpToPx(10);
            gridLayoutManager = new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false);
            list.setLayoutManager(gridLayoutManager);

            list.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Adding 1 makes positions 1-based, so the modulo below yields 1, 2 and 0 for
                    // the left, middle and right columns.
                    int itemPos = parent.getChildAdapterPosition(view)+1;

                    // Only the first row (1-based positions 1 to 3) gets extra top spacing.
                    if (itemPos <= 3)
                        outRect.top = padding + ViewHelper.dpToPx(2);

                    // For example, adapter position 4 gives itemPos 5 and pos 2, a middle cell
                    // padded on both sides; position 2 gives itemPos 3 and pos 0, a right cell
                    // padded only on the right.
                    int pos = itemPos % 3;

                    if (pos == 0)
                        outRect.right = padding;
                    else if (pos == 1)
                        outRect.left = padding;
                    else if (pos > 1) {
                        outRect.right = padding;
                        outRect.left = padding;
                    }

                    // Every cell gets the same bottom spacing, which includes the 2dp extra also
                    // used for the first row's top.
                    outRect.bottom = padding + ViewHelper.dpToPx(2);
                }
            });
        }
        else {
            linearLayoutManager = new LinearLayoutManager(context);
            list.setLayoutManager(linearLayoutManager);
            list.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        }

        FadeInUpAnimator animator = new FadeInUpAnimator(new LinearInterpolator());
        animator.setSupportsChangeAnimations(true);
        animator.setChangeDuration(250);
        list.setItemAnimator(animator);
        // Calls show on popupMenu, which is null until setActionable is called with action type 0.
        sortBtn.setOnClickListener(view -> {
            popupMenu.show();
        });
    }

    @Override
    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setActionable(boolean actionable, int actionType) {
        // 0: sort, 1: view all, 2: no header
        switch (actionType){
            case 0: {
                // The default state is chronological, which matches the newest-first order that
                // timeSortList produces.
                sortState = SORT_STATE_CHRON;
                sortBtn.setVisibility(actionable ? View.VISIBLE : View.GONE);
                popupMenu = new PopupMenu(getContext(), sortBtn);
                popupMenu.inflate(R.menu.sort_menu);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // The sort works on a copy, so dataSet itself keeps its order and only the
                        // adapter receives the sorted list.
                        ArrayList<BaseViceModel> tempDataSet = new ArrayList<>(dataSet);

                        switch (menuItem.getItemId()) {
                            case com.torderex.sharedcode.R.id.action_sort_by_time:
                                timeSortList(tempDataSet);
                                sortState = SORT_STATE_CHRON;
                                populateGridLayout(tempDataSet);
                                sortBtn.setText(menuItem.getTitle());
                                return true;
                            case com.torderex.sharedcode.R.id.action_sort_by_name:
                                sortState = SORT_STATE_ALPHA;
                                alphaSortList(tempDataSet);
                                populateGridLayout(tempDataSet);
                                sortBtn.setText(menuItem.getTitle());
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                // The button initially shows the title of the menu's second item, taken from
                // R.menu.sort_menu by index.
                sortBtn.setText(popupMenu.getMenu().getItem(1).getTitle());
                break;
            }
            case 1: {
                sortBtn.setVisibility(View.GONE);
                viewAllBtn.setVisibility(View.VISIBLE);
                viewAllBtn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is read at click time, so setActionListener may be called
                        // any time before the first click; a click without a listener throws.
                        if(listener != null){
                            listener.onAction(1);
                        } else {
                            throw new IllegalStateException("You must call setActionListener() before calling setActionable()");
                        }
                    }
                });
                break;
            }
            case 2: {
                // Hiding the whole header container also hides the heading, divider, sort and
                // view-all controls inside it.
                headerContainer.setVisibility(View.GONE);
                break;
            }
        }
    }

    private void alphaSortList(List<? extends BaseViceModel> elements){
        Timber.d("alphaSortList");
        // Display titles are compared after lowercasing when both items are Shows. Shows come
        // before other items, and pairs of other items compare as equal, and Collections.sort is
        // stable, so those items keep their relative order.
        Collections.sort(elements, new Comparator<BaseViceModel>() {
            @Override
            public int compare(BaseViceModel lhs, BaseViceModel rhs) {
                if(lhs instanceof Show && rhs instanceof Show){
                    Timber.d("lhs: " + ((Show)lhs).getDisplayTitle().toLowerCase());
                    Timber.d("rhs: " + ((Show)rhs).getDisplayTitle().toLowerCase());
                    return ((Show)lhs).getDisplayTitle().toLowerCase().compareTo(((Show)rhs).getDisplayTitle().toLowerCase());
                }
                else if(lhs instanceof Show || rhs instanceof Show){
                    return lhs instanceof Show ? -1 : 1;
                }
                else {
                    return 0;
                }
            }
        });
    }

    private void timeSortList(List<? extends BaseViceModel> elements){
        Timber.d("timeSortList");
        // This puts the newest first: rhs is compared against lhs, so "200" sorts before "100".
        // Publish dates must parse as a long, or parseLong throws NumberFormatException. As in
        // alphaSortList, Shows come before other items.
        Collections.sort(elements, new Comparator<BaseViceModel>() {
            @Override
            public int compare(BaseViceModel lhs, BaseViceModel rhs) {
                if(lhs instanceof Show && rhs instanceof Show){
                    Long date = Long.parseLong(((Show)lhs).getLatest_video_publish_date());
                    return Long.valueOf(Long.parseLong(((Show)rhs).getLatest_video_publish_date())).compareTo(date);
                }
                else if(lhs instanceof Show || rhs instanceof Show){
                    return lhs instanceof Show ? -1 : 1;
                }
                else {
                    return 0;
                }
            }
        });
    }

    @Override
    public void layoutViews(int presentationType, Object data, final Bundle feedContextBundle, int position) {

        // The data must be an ArrayList of BaseViceModel, or the cast throws ClassCastException;
        // the same list object becomes dataSet.
        dataSet = (ArrayList<BaseViceModel>) data;
        mPresentationType = presentationType;
        mFeedContextBundle = feedContextBundle;

        int readWatch = 0;
        if(mFeedContextBundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so readWatch is 0 both for a null
            // bundle and for a missing key.
            readWatch = feedContextBundle.getInt("readWatch");
            if(mFeedContextBundle.getBoolean("is_dark")){
                container.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black));
                headerContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black));
            }
            // This check runs after the dark check, so when both flags are set the white
            // background wins.
            if(mFeedContextBundle.getBoolean("isFromSearch")){
                container.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                headerContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            }
        }

        // Only readWatch is passed on to the adapter; the other bundle keys affect just this
        // view's background.
        Bundle extras = new Bundle();
        extras.putInt("readWatch", readWatch);

        ((Activity) getContext()).runOnUiThread(() -> {
            contentFeedAdapter = new ContentFeedAdapter();
            contentFeedAdapter.setData(dataSet);
            contentFeedAdapter.setExtras(extras);
            contentFeedAdapter.setIsDark(false);
            contentFeedAdapter.setDisplayType(FeedPresenter.Type.TYPE_GRID_SHOW);

            list.setAdapter(contentFeedAdapter);
            list.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

            spinner.setVisibility(View.GONE);
        });
    }

    @Override
    public void setListHeader(String headerText) {
        StringTokenizer tokenizer = new StringTokenizer(headerText, "\n");
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // StringTokenizer skips empty tokens, so "Shows\nAll" and "Shows\n\nAll" both split into
        // two parts; any other count shows the text unchanged.
        if(tokenizer.countTokens() == 2) {
            Spannable main = new SpannableString(tokenizer.nextToken());
            Spannable soft = new SpannableString(tokenizer.nextToken());
            ssb.append(main);
            ssb.append("\n");
            ssb.append(soft);
            // The span covers only the second part: for "Shows\nAll" the built text has length 9
            // and "All" has length 3, so the range 6 to 9 is drawn in gray.
            ssb.setSpan(new ForegroundColorSpan(Color.GRAY), ssb.length() - soft.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentHeader.setText(ssb);
        }
        else {
            contentHeader.setText(headerText);
        }
    }

    @Override
    public void setListHeaderVisible(boolean visible) {
        contentHeader.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The divider is hidden whatever the visible flag is.
        headerDivider.setVisibility(View.GONE);
    }

    @Override
    public void bindContent(final int presentationType, final Object data, final Bundle extraBundle, int position, PreferenceManager preferenceManager,
                            AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager,
                            LocaleManager localeManager) {
        // The position argument is passed through to layoutViews, which ignores it.
        layoutViews(presentationType, data, extraBundle, position);
    }

    @Override
    public View getPresenter() {
        return this;
    }

    private void populateGridLayout(ArrayList<? extends BaseViceModel> sortedData){

        Timber.d("LayoutHeight: " + rowContentContainer.getHeight());

        // The adapter receives the sorted copy from the popup handler, while dataSet keeps its
        // earlier order.
        contentFeedAdapter.sort(sortedData);

        ((Activity) getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                spinner.setVisibility(View.GONE);
            }
        });

        Timber.d("LayoutHeight: " + rowContentContainer.getHeight());
    }

    @Override
    public <T extends BaseViceModel> void updateContent(T newContent) {
        ArrayList<BaseViceModel> addedData = new ArrayList<>();
        addedData.add(newContent);
        // Add them to the current data set
        int newDataPosition = dataSet.size();

        // Duplicates are detected with contains, which uses equals, so an item already in dataSet
        // is neither added again nor announced.
        if(!dataSet.contains(newContent)){
            dataSet.add(newContent);
            contentFeedAdapter.notifyItemInserted(newDataPosition);
        }
    }

    @Override
    public <T extends BaseViceModel> void updateContentList(List<T> newContent) {
        Timber.d("updateContentList");
        // Add them to the current data set
        int newDataPosition = dataSet.size();

        for(int i=0; i<newContent.size(); i++){
            if(!dataSet.contains(newContent.get(i))){
                dataSet.add(newContent.get(i));
            }
        }

        // The range count is the size of the incoming list, including any items skipped as
        // duplicates.
        contentFeedAdapter.notifyItemRangeInserted(newDataPosition, newContent.size());

        // Time sorting parses every show's publish date as a long, so an unparseable date throws
        // NumberFormatException here.
        if(sortState == SORT_STATE_CHRON){
            timeSortList(dataSet);
        } else if (sortState == SORT_STATE_ALPHA){
            alphaSortList(dataSet);
        }
        // After the re-sort the positions no longer match the insert notice above, so the whole
        // data set is reported as changed.
        contentFeedAdapter.notifyDataSetChanged();
    }

    /**
     * Unlike updateContentList, this keeps the current order and reports only the number of items
     * actually added.
     */
    public <T extends BaseViceModel> void updateContentListNoSort(List<T> newContent) {
        // Add them to the current data set
        int newDataPosition = dataSet.size();

        int addedItems = 0;

        for(int i=0; i<newContent.size(); i++) {
            if(!dataSet.contains(newContent.get(i))){
                Timber.d("AddingNewData");
                dataSet.add(newContent.get(i));
                addedItems++;
            }
        }

        contentFeedAdapter.notifyItemRangeInserted(newDataPosition, addedItems);
    }

    @Override
    public void onViewRecycled() {
    }
}

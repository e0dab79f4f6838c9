/*
 * Shows a feed row as a sideways-scrolling grid of two rows, under a header that can show a sort
 * button or a view-all button, or be hidden. The constructor inflates the layout, binds the views
 * and sets up the grid. setActionable then sets up the header controls. bindContent passes its
 * data to layoutViews, which builds a ContentFeedAdapter on the first bind and appends to it on
 * later binds. onViewRecycled drops the adapter, so the next bind starts a fresh list instead of
 * appending to the old one.
 */
package com.torderex.sharedcode.ui.displaypresentation.feedpresenters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.ui.displaypresentation.ContentFeedAdapter;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.Actionable;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ItemListHeader;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ItemPresenter;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;
import com.torderex.sharedcode.utils.layoutmanagers.CustomGridLayoutManager;

import java.util.ArrayList;

public class CarouselGridPresenter extends FrameLayout implements Actionable, ItemPresenter, ItemListHeader, ContentBinder {

    /**
     * Kept between binds so layoutViews can append to it. It is null before the first bind and
     * after onViewRecycled.
     */
    ContentFeedAdapter contentFeedAdapter;

    @BindView(R.id.recyclerview_horizontal_row_content)
    RecyclerView recyclerView;

    @BindView(R.id.textview_list_heading)
    TextView contentHeader;

    @BindView(R.id.textview_sort_btn)
    TextView sortBtn;

    @BindView(R.id.imageview_view_all_btn)
    ImageView viewAllBtn;

    @BindView(R.id.container_header)
    ViewGroup headerContainer;

    /**
     * Receives action 1 when the view-all button is clicked. It must be set before that click, or
     * the click throws.
     */
    private Actionable.ActionListener actionListener;

    /**
     * Only setActionable with type 0 creates this menu, and the sort button's click handler shows
     * it, so that call must come before any click on sort.
     */
    PopupMenu popupMenu;


    public CarouselGridPresenter(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // Injection runs before inflation and binding, so injected members are ready by the time
        // the views are wired.
        ViceApplication.getAppComponent().inject(this);
        View view = inflate(context, R.layout.recycler_horizontal_list_row, this);

        // A span count of 2 with horizontal orientation, not reversed, lays the items out in two
        // rows that scroll sideways.
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false);
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, this grid does not take part in nested scrolling with the
        // feed that contains it.
        recyclerView.setNestedScrollingEnabled(false);
        sortBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupMenu.show();
            }


        });


    }

    @Override
    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void setActionable(boolean actionable, int actionType) {
        // Action types: 0 shows or hides the sort button and builds its menu. 1 hides sort and
        // shows or hides view-all. 2 hides the whole header. Any other value does nothing.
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
                // The button label starts as the title of the first menu entry, so sort_menu must
                // hold at least one item.
                sortBtn.setText(popupMenu.getMenu().getItem(0).getTitle());
                break;
            case 1: // view all
                sortBtn.setVisibility(View.GONE);
                viewAllBtn.setVisibility(actionable ? View.VISIBLE : View.GONE);
                viewAllBtn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(actionListener != null) {
                            actionListener.onAction(1);
                        } else {
                            // A view-all click with no listener throws here, which makes
                            // setActionListener a required earlier step.
                            throw new IllegalStateException("You must call setActionListener() before calling setActionable()");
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
        // Forgetting the adapter makes the next layoutViews build a new one instead of appending
        // the new data after stale items.
        contentFeedAdapter = null;
    }

    /**
     * The work is posted with runOnUiThread, so the Context must be an Activity and data must be
     * an ArrayList.
     */
    @Override
    public void layoutViews(final int displayType, final Object data, final Bundle extras, int id) {
        ((Activity) getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A new adapter is built when there is none or the current one is empty. Otherwise
                // the data is appended, so binds of 3 and then 4 items leave 7 in the grid.
                if(contentFeedAdapter == null || !contentFeedAdapter.hasData()) {
                    contentFeedAdapter = new ContentFeedAdapter();
                    contentFeedAdapter.setData((ArrayList) data);
                    contentFeedAdapter.setDisplayType(displayType);
                    contentFeedAdapter.setExtras(extras);
                    contentFeedAdapter.setDisplayAds(false);
                    contentFeedAdapter.setIsDark(false);
                    recyclerView.setAdapter(contentFeedAdapter);
                } else {
                        contentFeedAdapter.addToDataSet((ArrayList) data);
                }
            }
        });
    }

    @Override
    public void setListHeader(String listHeader) {
        contentHeader.setText(listHeader);
    }

    @Override
    public void setListHeaderVisible(boolean visible) {
        // Looks up the same header container as headerContainer. GONE hides it so that it takes no
        // space.
        findViewById(R.id.container_header).setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void bindContent(int displayType, Object content, Bundle extras, int id,
                            PreferenceManager preferenceManager,
                            AdobePassDelegate adobePassDelegate,
                            AnalyticsManager analyticsManager,
                            ActivityManager activityManager,
                            LocaleManager localeManager) {
        // Binding goes straight to layoutViews, so repeated binds keep appending until the view is
        // recycled.
        layoutViews(displayType, content, extras, id);

    }

    @Override
    public View getPresenter() {
        return this;
    }
}

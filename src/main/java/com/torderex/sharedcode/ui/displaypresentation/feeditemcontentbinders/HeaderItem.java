/*
 * Draws a feed section header. bindContent styles the heading from two flags in the bundle given
 * to the constructor: whether the feed is on the video detail screen, and whether it is dark. It
 * copies title and an uppercase dek from a DisplayModule and hands itself to the data binding. The
 * constructor's bundle must be non-null because setInstanceData reads it directly. displaySort,
 * when called, shows a sort button whose popup switches between name and time order and reports
 * the choice to an Actionable.ActionListener. The choice is kept in currentDisplayState, so later
 * binds restore the button label.
 */
package com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.databinding.HeaderItemBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.Actionable;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import timber.log.Timber;

public class HeaderItem extends FrameLayout implements ContentBinder {
    public String title;
    public String dek;
    HeaderItemBinding headerBinding;
    PopupMenu popupMenu;
    /**
     * Action codes passed to the listener. Only the name and time codes are ever sent by the menu
     * handler.
     */
    public static final int SORT_BY_NAME_ACTION = 100;
    public static final int SORT_BY_TIME_ACTION = 101;
    public static final int SORT_BY_TOPIC_ACTION = 102;
    public static final int SORT_BY_CHANNEL_ACTION = 103;

    /**
     * Starts at time order, so the button reads the uppercase "latest" text until name sorting is
     * picked.
     */
    int currentDisplayState = SORT_BY_TIME_ACTION;
    Bundle feedContextBundle;

    public HeaderItem(Context context, AttributeSet attrs, Bundle feedContextBundle) {
        super(context, attrs);
        Timber.e("HeaderItem");
        headerBinding = HeaderItemBinding.inflate(LayoutInflater.from(context), this, true);
        // setInstanceData reads its styling flags from this stored bundle. bindContent's own
        // bundle argument does not replace it.
        this.feedContextBundle = feedContextBundle;
    }

    @Override
    public void bindContent(
            int itemType,
            Object item,
            Bundle feedContextBundle,
            int modelPosition,
            PreferenceManager preferencesManager,
            AdobePassDelegate adobePassDelegate,
            AnalyticsManager analyticsManager,
            ActivityManager activityManager,
            LocaleManager localeManager
    ) {
        // A non-BaseViceModel item throws ClassCastException. Styling and fields are set before
        // setContentItem so the binding sees them.
        setInstanceData((BaseViceModel) item);
        headerBinding.setContentItem(this);
    }

    @Override
    public void onViewRecycled() {

    }

    private void setInstanceData(BaseViceModel item) {
        // getBoolean returns false for a missing key, so the default is feed styling: 20sp
        // heading, 15dp left and bottom margins, 40dp top margin.
        if (!feedContextBundle.getBoolean("isFromVideoDetailScreen")) {
            headerBinding.textviewListHeading.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            ((FrameLayout.LayoutParams) headerBinding.headerRv.getLayoutParams()).bottomMargin = ViewHelper.dpToPx(15);
            ((FrameLayout.LayoutParams) headerBinding.headerRv.getLayoutParams()).leftMargin = ViewHelper.dpToPx(15);
            ((FrameLayout.LayoutParams) headerBinding.headerRv.getLayoutParams()).topMargin = ViewHelper.dpToPx(40);
        } else {
            ((FrameLayout.LayoutParams) headerBinding.headerRv.getLayoutParams()).leftMargin = ViewHelper.dpToPx(15);
            ((FrameLayout.LayoutParams) headerBinding.headerRv.getLayoutParams()).bottomMargin = ViewHelper.dpToPx(20);
            // Detail-screen styling hides the divider. The bottom margin is written twice, and the
            // last write of 15dp wins.
            headerBinding.viewDivider.setVisibility(View.GONE);
            ((FrameLayout.LayoutParams) headerBinding.headerRv.getLayoutParams()).topMargin = ViewHelper.dpToPx(15);
            ((FrameLayout.LayoutParams) headerBinding.headerRv.getLayoutParams()).bottomMargin = ViewHelper.dpToPx(15);
            // On tablets the detail header gets a 30dp left margin, a 24sp heading and 10dp left
            // and bottom padding.
            if (ViewHelper.isTablet()) {
                ((FrameLayout.LayoutParams) headerBinding.headerRv.getLayoutParams()).leftMargin = ViewHelper.dpToPx(30);
                headerBinding.textviewListHeading.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                headerBinding.textviewListHeading.setPadding(ViewHelper.dpToPx(10), 0, 0, ViewHelper.dpToPx(10));
            }
        }

        // A missing is_dark key gives the light scheme: white backgrounds and black heading text.
        if (feedContextBundle.getBoolean("is_dark")) {
            headerBinding.container.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black));
            headerBinding.headerRv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black));
            headerBinding.textviewListHeading.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            headerBinding.container.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            headerBinding.headerRv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            headerBinding.textviewListHeading.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }

        // title is replaced on each DisplayModule bind. dek changes only when the module has one,
        // so otherwise the earlier value stays. Other model types leave both fields as they were.
        if (item instanceof DisplayModule) {
            DisplayModule module = (DisplayModule) item;
            this.title = module.getTitle();
            if (module.getDek() != null) {
                this.dek = module.getDek().toUpperCase();
            }
        }

        // popupMenu is non-null only after displaySort, so the label is restored only for headers
        // that offer sorting. The labels match those set in the menu handler.
        if (popupMenu != null) {
            if (currentDisplayState == SORT_BY_NAME_ACTION) {
                headerBinding.textviewSortBtn.setText(R.string.a_through_z);
            } else {
                headerBinding.textviewSortBtn.setText(ViceApplication.getContext().getString(R.string.latest).toUpperCase());
            }
        }
    }

    /**
     * Each call makes the button visible and builds a new PopupMenu anchored to it, replacing any
     * earlier menu and its listener.
     */
    public void displaySort(final Actionable.ActionListener listener) {
        Timber.d("DisplaySort HeaderPresenter item");
        headerBinding.textviewSortBtn.setVisibility(View.VISIBLE);
        popupMenu = new PopupMenu(getContext(), headerBinding.textviewSortBtn);
        popupMenu.inflate(R.menu.sort_menu);

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The state is stored before the listener runs, then the label is updated.
                // Returning true marks the click handled. Unknown ids return false and change
                // nothing.
                switch (item.getItemId()) {
                    case R.id.action_sort_by_name:
                        currentDisplayState = SORT_BY_NAME_ACTION;
                        listener.onAction(SORT_BY_NAME_ACTION);
                        headerBinding.textviewSortBtn.setText(R.string.a_through_z);
                        return true;
                    case R.id.action_sort_by_time:
                        currentDisplayState = SORT_BY_TIME_ACTION;
                        listener.onAction(SORT_BY_TIME_ACTION);
                        headerBinding.textviewSortBtn.setText(ViceApplication.getContext().getString(R.string.latest).toUpperCase());
                        return true;
                    default:
                        return false;
                }
            }
        });
        headerBinding.textviewSortBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field when tapped, so it shows the menu from the latest displaySort
                // call.
                popupMenu.show();
            }
        });
    }

}

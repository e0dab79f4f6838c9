/*
 * A feed row that shows the current show-sort order on a button and opens a dialog for picking a
 * new one. The first bindContent resolves the starting order from the shared feed bundle or the
 * locale, and sets the title text. displaySort builds the dialog and wires the button frame to
 * open it. A tap on a new option saves the choice in the bundle, calls the listener with the
 * matching action code and relabels the button. When the bundle's "vicelandSort" flag is set, the
 * dialog lists two options instead of four.
 */
package com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ListPopupWindow;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.databinding.ShowSortBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.Actionable;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.TypefaceManager;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import timber.log.Timber;

public class ShowSortItem extends FrameLayout implements ContentBinder {
    /**
     * Action codes sent to the listener's onAction, stored in the bundle under "sortAction", and
     * held in currentDisplayState.
     */
    public static final int SORT_BY_NAME_ACTION = 100;
    public static final int SORT_BY_TIME_ACTION = 101;
    public static final int SORT_BY_TOPIC_ACTION = 102;
    public static final int SORT_BY_CHANNEL_ACTION = 103;

    /**
     * Set by settitle to the label for the current sort action.
     */
    public String title;
    /**
     * -1 means the sort order has not been resolved yet; otherwise it holds one of the action
     * codes.
     */
    int currentDisplayState = -1;
    AlertDialog dialog;
    ShowSortBinding sortBinding;
    ListPopupWindow popupWindow;
    Actionable.ActionListener listener;
    /**
     * The same Bundle object is written under "sortAction" on each new choice, so any other holder
     * of this bundle sees the updated value.
     */
    Bundle feedContextBundle;

    public ShowSortItem(Context context, AttributeSet attrs, Bundle feedContextBundle) {
        super(context, attrs);
        // Inflates the layout and attaches it to this FrameLayout, so the sort button and its
        // frame exist from construction on.
        sortBinding = ShowSortBinding.inflate(LayoutInflater.from(context), this, true);
        this.feedContextBundle = feedContextBundle;
    }

    /**
     * Only the first call resolves the sort order. Later calls keep currentDisplayState, so a
     * choice made in the dialog survives rebinding. The feedContextBundle parameter is ignored in
     * favour of the one given to the constructor.
     */
    @Override
    public void bindContent(int presentationType, Object FeedItemModel, Bundle feedContextBundle, int feedItemPosition, PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager) {
        if (currentDisplayState == -1) {
            // With no saved choice, the default is latest (101) when the physical locale equals
            // "ca" and by channel (103) otherwise.
            int action = localeManager.getUserPhysicalLocale().equals("ca") ? SORT_BY_TIME_ACTION : SORT_BY_CHANNEL_ACTION;
            // A value saved under "sortAction" wins over the locale default.
            currentDisplayState = this.feedContextBundle.getInt("sortAction", action);
        }
        settitle(currentDisplayState);
        // Hands this item to the data-binding layout.
        sortBinding.setContentItem(this);
        ((LinearLayout.LayoutParams) sortBinding.sortButtonFrame.getLayoutParams()).width = ViewHelper.dpToPx(300);
        ((LinearLayout.LayoutParams) sortBinding.sortButtonFrame.getLayoutParams()).gravity = Gravity.CENTER;
    }

    @Override
    public void onViewRecycled() {
    }

    /**
     * Builds a new dialog and replaces the stored listener on each call. The sort frame does
     * nothing when tapped until this has run once. action selects the row that starts out checked.
     */
    public void displaySort(final Actionable.ActionListener listener, int action) {
        this.listener = listener;

        ShowSortPickerAdapter adapter;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.LanguageDialog);
        builder.setTitle(ViceApplication.getContext().getString(R.string.sort_shows_by));
        // Use this object to inflate our tiny XML layout.
        LayoutInflater layoutInflater = (LayoutInflater)
                ViceApplication.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout alertDialogLayout = (LinearLayout) layoutInflater.inflate(R.layout.language_picker, null);
        // Now find the ListView in it.
        final ListView sortOptionList = (ListView) alertDialogLayout.findViewById(R.id.listview);
        // Row order depends on the flag: with it set, 0 is latest and 1 is A–Z; without it, 0 is
        // channel, 1 is A–Z, 2 is latest and 3 is topic. The checking, colouring and click code
        // below relies on these positions.
        if (feedContextBundle.getBoolean("vicelandSort")) {
            CharSequence[] options = {
                    ViceApplication.getContext().getString(R.string.latest_caps),
                    ViceApplication.getContext().getString(R.string.a_through_z)};

            adapter = new ShowSortPickerAdapter(getContext().getApplicationContext(), R.layout.langauge_picker_item, options);
        } else {
            CharSequence[] options = {
                    ViceApplication.getContext().getString(R.string.channel_caps),
                    ViceApplication.getContext().getString(R.string.a_through_z),
                    ViceApplication.getContext().getString(R.string.latest_caps),
                    ViceApplication.getContext().getString(R.string.topic_caps)};

            adapter = new ShowSortPickerAdapter(getContext(), R.layout.langauge_picker_item, options);
        }
        sortOptionList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        sortOptionList.setAdapter(adapter);
        int optionIndex = action;
        // The two-row list has no channel row, so channel becomes latest. For example, with the
        // flag set and action 103, optionIndex becomes 101, row 0 is checked, and the title reads
        // latest.
        if (feedContextBundle.getBoolean("vicelandSort") && optionIndex == SORT_BY_CHANNEL_ACTION) {
            optionIndex = SORT_BY_TIME_ACTION;
        }
        // Any action other than the four codes checks no row.
        switch (optionIndex) {
            case SORT_BY_NAME_ACTION:
                sortOptionList.setItemChecked(1, true);
                break;
            case SORT_BY_TOPIC_ACTION:
                sortOptionList.setItemChecked(3, true);
                break;
            case SORT_BY_TIME_ACTION:
                if (feedContextBundle.getBoolean("vicelandSort")) {
                    sortOptionList.setItemChecked(0, true);
                } else {
                    sortOptionList.setItemChecked(2, true);
                }
                break;
            case SORT_BY_CHANNEL_ACTION:
                sortOptionList.setItemChecked(0, true);
                break;
        }
        settitle(optionIndex);
        // Unlike bindContent, this overwrites the state on every call with the remapped action.
        currentDisplayState = optionIndex;
        builder.setView(alertDialogLayout);
        dialog = builder.create();
        // Styles the title and row colours only once the dialog is shown, because the title view
        // and list rows only exist then.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                TextView textView = (TextView) ShowSortItem.this.dialog.findViewById(R.id.alertTitle);
                Typeface face = TypefaceManager.obtaintTypefaceByName(getContext(), "fonts/HelveticaNeue-Bold.ttf");
                textView.setTextColor(getResources().getColor(R.color.black));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                textView.setTypeface(face);
                // Reads currentDisplayState at show time, so a choice made since displaySort ran
                // is reflected. The chosen row is drawn black and the others #999999; getChildAt
                // indexes the list's current child views.
                switch (currentDisplayState) {
                    case SORT_BY_NAME_ACTION:
                        if (feedContextBundle.getBoolean("vicelandSort")) {
                            ((CheckedTextView) sortOptionList.getChildAt(1)).setTextColor(Color.BLACK);
                            ((CheckedTextView) sortOptionList.getChildAt(0)).setTextColor(Color.parseColor("#999999"));
                        } else {
                            ((CheckedTextView) sortOptionList.getChildAt(0)).setTextColor(Color.parseColor("#999999"));
                            ((CheckedTextView) sortOptionList.getChildAt(1)).setTextColor(Color.BLACK);
                            ((CheckedTextView) sortOptionList.getChildAt(2)).setTextColor(Color.parseColor("#999999"));
                            ((CheckedTextView) sortOptionList.getChildAt(3)).setTextColor(Color.parseColor("#999999"));
                        }
                        break;
                    case SORT_BY_TOPIC_ACTION:
                        ((CheckedTextView) sortOptionList.getChildAt(0)).setTextColor(Color.parseColor("#999999"));
                        ((CheckedTextView) sortOptionList.getChildAt(1)).setTextColor(Color.parseColor("#999999"));
                        ((CheckedTextView) sortOptionList.getChildAt(2)).setTextColor(Color.parseColor("#999999"));
                        ((CheckedTextView) sortOptionList.getChildAt(3)).setTextColor(Color.BLACK);
                        break;
                    case SORT_BY_TIME_ACTION:
                        if (feedContextBundle.getBoolean("vicelandSort")) {
                            ((CheckedTextView) sortOptionList.getChildAt(0)).setTextColor(Color.BLACK);
                            ((CheckedTextView) sortOptionList.getChildAt(1)).setTextColor(Color.parseColor("#999999"));
                        } else {
                            ((CheckedTextView) sortOptionList.getChildAt(0)).setTextColor(Color.parseColor("#999999"));
                            ((CheckedTextView) sortOptionList.getChildAt(1)).setTextColor(Color.parseColor("#999999"));
                            ((CheckedTextView) sortOptionList.getChildAt(2)).setTextColor(Color.BLACK);
                            ((CheckedTextView) sortOptionList.getChildAt(3)).setTextColor(Color.parseColor("#999999"));
                        }
                        break;
                    case SORT_BY_CHANNEL_ACTION:
                        ((CheckedTextView) sortOptionList.getChildAt(0)).setTextColor(Color.BLACK);
                        ((CheckedTextView) sortOptionList.getChildAt(1)).setTextColor(Color.parseColor("#999999"));
                        ((CheckedTextView) sortOptionList.getChildAt(2)).setTextColor(Color.parseColor("#999999"));
                        ((CheckedTextView) sortOptionList.getChildAt(3)).setTextColor(Color.parseColor("#999999"));
                        break;
                }

            }
        });

        // Opening the dialog goes through the frame, not the button itself.
        sortBinding.sortButtonFrame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });
        // A non-clickable button whose touch listener returns false does not consume taps, so they
        // reach sortButtonFrame and open the dialog.
        sortBinding.sortButton.setClickable(false);
        sortBinding.sortButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // There are also listeners for basic press events.
        sortOptionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions map to actions according to the row order set above; with the flag
                // set, only positions 0 and 1 can occur.
                switch (position) {
                    case 0:
                        // In the two-row list, row 0 means latest rather than channel.
                        if (feedContextBundle.getBoolean("vicelandSort")) {
                            if (currentDisplayState != SORT_BY_TIME_ACTION) {
                                currentDisplayState = SORT_BY_TIME_ACTION;
                                feedContextBundle.putInt("sortAction", SORT_BY_TIME_ACTION);
                                listener.onAction(SORT_BY_TIME_ACTION);
                                sortBinding.sortButton.setText(ViceApplication.getContext().getString(R.string.sort_shows_by_latest));
                            }
                        } else {
                            if (currentDisplayState != SORT_BY_CHANNEL_ACTION) {
                                currentDisplayState = SORT_BY_CHANNEL_ACTION;
                                feedContextBundle.putInt("sortAction", SORT_BY_CHANNEL_ACTION);
                                listener.onAction(SORT_BY_CHANNEL_ACTION);
                                sortBinding.sortButton.setText(ViceApplication.getContext().getString(R.string.sort_shows_by_channel));
                                Timber.d("ShowsByChannelClick");
                            }
                        }
                        break;
                    case 1:
                        // Each branch acts only when the choice changes: it updates the state,
                        // saves the choice to the bundle, notifies the listener and relabels the
                        // button. Picking the current option does none of this.
                        if (currentDisplayState != SORT_BY_NAME_ACTION) {
                            currentDisplayState = SORT_BY_NAME_ACTION;
                            feedContextBundle.putInt("sortAction", SORT_BY_NAME_ACTION);
                            listener.onAction(SORT_BY_NAME_ACTION);
                            sortBinding.sortButton.setText(ViceApplication.getContext().getString(R.string.sort_shows_by_a_through_z));
                        }
                        break;
                    case 2:
                        if (currentDisplayState != SORT_BY_TIME_ACTION) {
                            currentDisplayState = SORT_BY_TIME_ACTION;
                            feedContextBundle.putInt("sortAction", SORT_BY_TIME_ACTION);
                            listener.onAction(SORT_BY_TIME_ACTION);
                            sortBinding.sortButton.setText(ViceApplication.getContext().getString(R.string.sort_shows_by_latest));
                        }
                        break;
                    case 3:
                        if (currentDisplayState != SORT_BY_TOPIC_ACTION) {
                            currentDisplayState = SORT_BY_TOPIC_ACTION;
                            feedContextBundle.putInt("sortAction", SORT_BY_TOPIC_ACTION);
                            listener.onAction(SORT_BY_TOPIC_ACTION);
                            sortBinding.sortButton.setText(ViceApplication.getContext().getString(R.string.sort_shows_by_topic));
                        }
                        break;
                }
                // Runs for every tap, so picking the current option just closes the dialog.
                dialog.dismiss();
            }

        });
    }

    /**
     * An action outside the four codes leaves title unchanged.
     */
    private void settitle(int action) {
        switch (action) {
            case SORT_BY_NAME_ACTION:
                title = ViceApplication.getContext().getString(R.string.sort_shows_by_a_through_z);
                break;
            case SORT_BY_TIME_ACTION:
                title = ViceApplication.getContext().getString(R.string.sort_shows_by_latest);
                break;
            case SORT_BY_TOPIC_ACTION:
                title = ViceApplication.getContext().getString(R.string.sort_shows_by_topic);
                break;
            case SORT_BY_CHANNEL_ACTION:
                title = ViceApplication.getContext().getString(R.string.sort_shows_by_channel);
                break;
        }
    }


    /**
     * Array adapter for the sort options that applies a bold font from fonts/ to each row.
     */
    public class ShowSortPickerAdapter extends ArrayAdapter {

        public ShowSortPickerAdapter(Context context, int resource, CharSequence[] options) {
            super(context, resource, options);
        }

        @Override
        public View getView(int initialPosition, View convertView, ViewGroup parent) {
            // Lets ArrayAdapter create or reuse the row and fill in its text, then only changes
            // the font.
            View view = super.getView(initialPosition, convertView, parent);
            // The cast requires the row layout to hold a CheckedTextView with id
            // android.R.id.text1; the checked state then follows the list's single-choice
            // selection.
            CheckedTextView checkedTextView = ((CheckedTextView) view.findViewById(android.R.id.text1));
            checkedTextView.setTypeface(TypefaceManager.obtaintTypefaceByName(getContext(), "fonts/HelveticaNeue-Bold.ttf"));
            return view;
        }
    }
}

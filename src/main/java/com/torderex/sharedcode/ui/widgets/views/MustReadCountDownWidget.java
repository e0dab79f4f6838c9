/*
 * Shows a row of numbered reading slots under a progress header and runs a once-per-second
 * countdown toward a schedule end time. setCount builds the slot adapter, and setRead marks slots
 * as read and updates the header. setCountdownTime stores the end time and starts a runnable that
 * recomputes the remaining time and reschedules itself until haltCountdown is set. Tapping a
 * number posts an event on the default EventBus with that slot's position.
 */
package com.torderex.sharedcode.ui.widgets.views;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.widgets.MustReadRefreshInterface;
import com.torderex.sharedcode.utils.EventBus.TopTenArticleClick;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class MustReadCountDownWidget extends FrameLayout {

    @BindView(R.id.header) ViceTextView header;
    @BindView(R.id.title) ViceTextView title;
    @BindView(R.id.recycler_view)  RecyclerView recyclerView;
    MustReadRefreshInterface refreshInterface;

    MyRecyclerViewAdapter mAdapter;
    /**
     * Field initializers run after the FrameLayout constructor, so getContext is already set here.
     * This string also serves as the marker that the countdown has passed its end time.
     */
    final String EXPIRED_MESSAGE = getContext().getString(R.string.refresh_for_content);


    String countdownTime;
    String amPm;
    LinearLayoutManager layoutManager;
    int mTotal = 0;
    int mCount = 0;
    public boolean haltCountdown = false;
    String mScheduleEndDate;


    /**
     * Recomputes the remaining time, checks on the UI thread whether it has run out, and reposts
     * itself one second later unless haltCountdown is true. The cast below requires the widget's
     * context to be an Activity.
     */
    Runnable countdownUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            countdownTime = getFormattedTimeUntilNextMustRead();
            ((Activity)getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(countdownTime.equals(EXPIRED_MESSAGE) || getTimeDiffMilis() <= 0){
                       setExpired();
                    }
                }
            });
           if(!haltCountdown) {
                handler.postDelayed(countdownUpdateRunnable, 1000);
            }
        }
    };

    /**
     * The Handler binds to the looper of the thread that constructs the widget, and the runnable's
     * reposts run there.
     */
    Handler handler = new Handler();

    public MustReadCountDownWidget(Context context, AttributeSet attrs) {

        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.must_read_count_down_widget_layout, this, true);

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        Timber.d("Constructor");
    }

    public void setRefreshInterface(MustReadRefreshInterface refreshInterface){
        this.refreshInterface = refreshInterface;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens here, once the inflated children exist; setCount and setRead use the
        // bound views, so they only work after this point.
        ButterKnife.bind(this);
        Timber.d("FinishedINflating");
    }

    public void setCount(int count) {
        // Each call starts a fresh adapter with every slot unread, discarding any read marks from
        // earlier.
        mAdapter = new MyRecyclerViewAdapter(count);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        title.setText(R.string.go_read_something);
        header.setText(getContext().getString(R.string.youve_got_x_stories_left, count));
        if(countdownTime != null && countdownTime.equals(EXPIRED_MESSAGE)){
            setExpired();
        }
    }

    public void setExpired() {
    }

    public void setRead(int posInFeed) {
        Timber.d("MustRead setRead: " + posInFeed);
        // If no adapter exists yet, ten unread slots are created first. posInFeed must be below
        // the slot count, or marking it runs past the array.
        if(mAdapter == null){
            setCount(10);
        }
        mAdapter.setItemRead(posInFeed);
        mAdapter.notifyItemChanged(posInFeed);
        mTotal = mAdapter.getItemCount();
        mCount = 0;
        // Counts the read slots. For example, with ten slots and positions 0 and 3 marked, mCount
        // is 2 and the header reads two out of ten.
        for(int i = 0; i < mAdapter.countList.length; i ++ ){
            if(mAdapter.countList[i] == 1){
                mCount ++;
            }
        }


        // The completion texts show only when every slot is read; an adapter with zero slots never
        // reaches them.
        if(mTotal == mCount && mTotal != 0 ){
            header.setText(R.string.little_about_alot);
            header.setTextColor(getResources().getColor(R.color.sub_header_grey));
            title.setText(R.string.congrats);
            if(EXPIRED_MESSAGE.equals(countdownTime)){
                setExpired();
            }
         }else{
            title.setText(R.string.doing_great);
            header.setText(getContext().getString(R.string.youve_got_x_out_of_y_stories, mCount, mTotal));
            if(EXPIRED_MESSAGE.equals(countdownTime)){
                setExpired();
            }
        }
    }

    /**
     * scheduleEndDate must be a decimal count of seconds since the epoch, because getTimeDiffMilis
     * parses it with Long.parseLong. Each call posts another run of the runnable one second later.
     */
    public void setCountdownTime(String scheduleEndDate) {
        mScheduleEndDate = scheduleEndDate;
        Timber.d("scheduleEndDate: " + mScheduleEndDate);

        countdownTime = getFormattedTimeUntilNextMustRead();
        amPm = getAmOrPm(scheduleEndDate);
        handler.postDelayed(countdownUpdateRunnable,1000);

    }

    public void restartCountdownRunnable() {
        haltCountdown = false;
        handler.postDelayed(countdownUpdateRunnable, 1000);
    }

    public long getTimeDiffMilis(){
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        // Seconds are scaled to milliseconds before the current epoch time is subtracted; the GMT
        // calendar doesn't change the epoch value, only how its fields are read.
        return ((Long.parseLong(mScheduleEndDate) * 1000) - now.getTimeInMillis());
    }

    public String getFormattedTimeUntilNextMustRead() {
        long diff = getTimeDiffMilis();

        if (diff < 0) {
            return EXPIRED_MESSAGE;
        } else {

            // Splits the difference into whole hours plus the leftover minutes and seconds. For
            // example, 3,725,000 ms gives 1:02:05, and 125,000 ms gives 02:05 with no hour part. A
            // difference of exactly zero is formatted as 00:00, not as expired.
            long hours = TimeUnit.MILLISECONDS.toHours(diff);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(diff) - TimeUnit.HOURS.toMinutes(hours);
            long seconds = TimeUnit.MILLISECONDS.toSeconds(diff) - (TimeUnit.HOURS.toSeconds(hours)) - TimeUnit.MINUTES.toSeconds(minutes);
            String time;
            if (hours == 0) {
                time = String.format("%02d:%02d", minutes, seconds);
            } else {
                time = String.format("%d:%02d:%02d", hours, minutes, seconds);
            }

            return time;
        }
    }

    public String getAmOrPm(String scheduleEndDate) {
        Calendar date = Calendar.getInstance();
        if(getTimeDiffMilis() < 0){
            return "";
        }
        // Adds the remaining time to the local clock to get the end moment in the device's time
        // zone, then reports whether it falls before or after noon. Returns an empty string once
        // the end has passed.
        date.setTimeInMillis(date.getTimeInMillis() + getTimeDiffMilis());
        if(date.get(Calendar.AM_PM) == Calendar.AM){
            return "AM";
        }else {
            return "PM";
        }
    }

    public class MyRecyclerViewAdapter extends RecyclerView.Adapter {

        /**
         * One entry per slot: 0 for unread, 1 for read.
         */
        int[] countList;

        public MyRecyclerViewAdapter(int count) {
            countList = new int[count];
            for(int i = 0; i < countList.length; i++){
                countList[i] = 0;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The item layout's root must itself be a ViceTextView, because it is cast directly.
            ViceTextView textView = (ViceTextView) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.must_read_widget_item, parent, false);


            return new ItemCountViewHolder(textView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            Timber.d("onBindViewHolder: " + position);
            ItemCountViewHolder itemHolder = (ItemCountViewHolder) holder;
            // Numbers are shown starting from 1 while positions stay 0-based; read slots are grey
            // and the rest are black.
            itemHolder.textView.setText(Integer.toString(position + 1));
            if (countList [position] == 1) {
                itemHolder.textView.setTextColor(getResources().getColor(R.color.sub_header_grey));
            } else {
                itemHolder.textView.setTextColor(getResources().getColor(R.color.black));
            }

            itemHolder.textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Timber.d("Number click: " + position);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("fromNumberClick", true);
                    // The event carries the 0-based position and a bundle flagging that it came
                    // from a number tap.
                    EventBus.getDefault().post(new TopTenArticleClick(null, bundle, position));
                }
            });
        }

        @Override
        public int getItemCount() {
            return countList.length;
        }

        public void setItemRead(int pos) {
            Timber.d("MustRead setItemRead: " + pos);
            countList[pos] = 1;
        }


        public class ItemCountViewHolder extends RecyclerView.ViewHolder {

            ViceTextView textView;

            public ItemCountViewHolder(View view) {
                super(view);
                textView = (ViceTextView) view;
            }
        }
    }
}

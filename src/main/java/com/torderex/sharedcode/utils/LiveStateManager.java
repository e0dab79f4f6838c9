package com.torderex.sharedcode.utils;

import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.data.models.ShowStateEvent;
import com.torderex.sharedcode.ui.widgets.views.ViceTimer;
import com.torderex.sharedcode.utils.EventBus.LiveStateEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;
import java.util.TimeZone;
import java.util.TimerTask;
import java.util.TreeSet;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class LiveStateManager {

    static volatile LiveStateManager instance;


    public static final int STATE_PRE_SHOW = -1;
    public static final int STATE_LIVE = -2;
    public static final int STATE_POST_SHOW = -3;
    public static final int STATE_GENERIC = -4;

    /**
     * These are status codes returned by checkShowEventStatus. They are kept distinct from the
     * STATE_ values.
     */
    public static final int EVENT_STATUS_FUTURE = -7;
    public static final int EVENT_STATUS_NOW = -6;
    public static final int EVENT_STATUS_PAST = -5;

    @Inject
    PreferenceManager preferenceManager;

    /**
     * Offset between client time and server time.
     */
    private long serverTimeDelta = 0;

    /**
     * THis is the fixed time till which the client can calculate the current show state
     * and show the ui updates without making server request
     */
    private long NEXT_STATE_UPDATE_TIME_MILLIS = 90 * 60 * 1000L;

    /**
     * THIS IS THE DATE AFTER WHICH THE USER NEEDS TO
     * REFRESH THE LIVE SHOW STATE AGAIN FOR THE APP TO SHOW
     * UPDATED DATA
     * THIS IS STORED IN MEMORY VARIABLE
     */
    private long dateForNextEventListUpdateMillis = 0;

    private ArrayList<ShowStateEvent> showStateEventList;
    private Set<ShowStateEvent> mEventSet;
    private ViceTimer timerForStateChange;

    /**
     * True while the show state events are being loaded.
     */
    private boolean isLoading = false;
    /**
     * Orders events by ascending start_time. A TreeSet treats a compare result of 0 as a
     * duplicate, so of two events with the same start_time only the first added is kept. An event
     * with start_time 0 compares equal to every event.
     */
    private final TreeSet<ShowStateEvent> mTreeSet = new TreeSet<ShowStateEvent>((lhs, rhs) -> {
        // sort ascending by start_time
        if (lhs.getStart_time() == 0 || rhs.getStart_time() == 0) return 0;
        return Long.compare(lhs.getStart_time(), rhs.getStart_time());
    });

    private LiveStateManager() {
        // Injection needs the application component, so it must exist before the first getInstance
        // call.
        ViceApplication.getAppComponent().inject(this);
    }


    public static LiveStateManager getInstance() {
        if (instance == null) {
            synchronized (LiveStateManager.class) {
                if (instance == null) {
                    instance = new LiveStateManager();
                }
            }
        }
        return instance;
    }

    public boolean isLoading() {
        Timber.d("isLoading: " + isLoading);
        return isLoading;
    }

    /**
     * If there is no next event after current one,
     * it is assumed that show will finish at end time of current event and return that time accordingly
     *
     * @return countdown time in millis
     */
    public long getCountDownTime() {
        Timber.d("getCountDownTime");
        long timeDiff = 0;
        ShowStateEvent nextEventObj = getNextStateEvent(mEventSet);
        Date currentTime = new Date(getCurrentServerTime());
        Date currentEndTime = new Date(getCurrentStateEvent().getEnd_time());
        Date nextStartTime = currentEndTime;

        if (nextEventObj != null) {
            nextStartTime = new Date(nextEventObj.getStart_time());
        }
        // The result is in milliseconds and can be negative. For example, a next start of 10:30 at
        // 10:00 gives 1,800,000.
        timeDiff = nextStartTime.getTime() - currentTime.getTime();
        return timeDiff;
    }

    /**
     * This method can be used to query the current show state
     *
     * @return int
     */
    public int getCurrentShowState() {
        return LiveStateManager.STATE_GENERIC;
    }

    /**
     * this method is used to fetch currently running event info
     *
     * @return ShowStateEvent
     */
    public synchronized ShowStateEvent getCurrentStateEvent() {
        if (mEventSet == null || mEventSet.size() == 0) {
            return getDefaultShowStateEvent();
        }
        // This prunes mEventSet in place. Because the set is sorted, the first remaining event is
        // the earliest one, and only that event is tested for being live.
        synchronized (mTreeSet) {
            mEventSet = removeExpiredAndSortEventsSet(mEventSet);
            Iterator<ShowStateEvent> iterator = mEventSet.iterator();
            if (mEventSet != null && mEventSet.size() > 0 && iterator.hasNext()) {
                ShowStateEvent event = iterator.next();
                if (checkShowEventStatus(event) == LiveStateManager.EVENT_STATUS_NOW) {
                    return event;
                }
            }
        }
        return getDefaultShowStateEvent();
    }

    /**
     * @return the upcoming event, or null if there is none
     */
    private ShowStateEvent getNextStateEvent(Set<ShowStateEvent> showEventSet) {
        Timber.d("getNextStateEvent");
        if (showEventSet == null) {
            return null;
        }
        // This mutates the caller's set, and at most the first two remaining events are examined.
        // A live first event yields its successor only if that successor is still in the future.
        showEventSet = removeExpiredAndSortEventsSet(showEventSet);
        Iterator<ShowStateEvent> iterator = showEventSet.iterator();
        if (iterator.hasNext()) {
            ShowStateEvent event = iterator.next();
            int eventStatus = checkShowEventStatus(event);
            if (eventStatus == LiveStateManager.EVENT_STATUS_FUTURE) {
                return event;
            } else if (eventStatus == LiveStateManager.EVENT_STATUS_NOW) {
                if (showEventSet.size() > 1) {
                    if (iterator.hasNext()) {
                        event = iterator.next();
                        if (checkShowEventStatus(event) == LiveStateManager.EVENT_STATUS_FUTURE) {
                            return event;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * This method will be used to check if given event is live, future or past
     *
     * @param event event
     * @return int : -5 ~~ not running, not in future for current time, i.e. past event with current server time
     * -6 ~~ running event with current time
     * -7 ~~ future event with current server time
     */
    private int checkShowEventStatus(ShowStateEvent event) {
        Timber.d("checkShowEventStatus");
        if (event == null) {
            return EVENT_STATUS_PAST;
        }

        Date currentTime = new Date(getCurrentServerTime());
        Date startTime = ViewHelper.getDateInTimeZone(event.getStart_time(), TimeZone.getTimeZone("GMT"));
        Date endTime = ViewHelper.getDateInTimeZone(event.getEnd_time(), TimeZone.getTimeZone("GMT"));

        // A current time exactly equal to the end time matches neither earlier branch and
        // is reported as PAST.
        if (currentTime.getTime() < startTime.getTime()) {
            // future event
            return LiveStateManager.EVENT_STATUS_FUTURE;
        } else if (currentTime.getTime() >= startTime.getTime() && currentTime.getTime() < endTime.getTime()) {
            // running event
            return LiveStateManager.EVENT_STATUS_NOW;
        } else {
            // past event
            return LiveStateManager.EVENT_STATUS_PAST;
        }
    }

    /**
     * Resets the in-memory show events and the pending state change timer
     */
    private void fetchShowStateEventList() {
        Timber.d("fetchShowStateEventList");
        isLoading = true;
        // Clearing mEventSet also empties mTreeSet, since the first wraps the second.
        if (mEventSet != null) {
            mEventSet.clear();
        }
        mTreeSet.clear();
        mEventSet = null;
        if (timerForStateChange != null) {
            timerForStateChange.cancel();
            timerForStateChange = null;
        }
    }

    private void deleteEventData() {
        Timber.d("deleteEventData");
        mTreeSet.clear();
        if (mEventSet != null) {
            mEventSet.clear();
        }
        mEventSet = null;
        // These are the same keys written by storeEventData and storeNextEventListUpdateTimestamp.
        this.preferenceManager.removeKey("live_show_event_state_list");
        this.preferenceManager.removeKey("next_event_time_millis");
    }


    /**
     * This method will decide whether the current state event list needs to be updated
     * its is decided based on the next event list update timestamp
     *
     * @return Boolean
     */
    private Boolean isShowStateEventListUpdateRequired() {
        Timber.d("isShowStateEventListUpdateRequired");
        if (this.dateForNextEventListUpdateMillis == 0) {

            // this will get executed when in memory storage has been flushed out by OS
            this.dateForNextEventListUpdateMillis = this.preferenceManager.getPrefs().getLong("next_event_time_millis", 1234);
        }

        if (this.dateForNextEventListUpdateMillis != 0 && getCurrentServerTime() < this.dateForNextEventListUpdateMillis) {
            return false;
        }
        return true;
    }

    /**
     * whenever the next update time needs to be fetched, it gets updated by setting to current server time + 90 minutes
     */
    private void storeNextEventListUpdateTimestamp() {
        Timber.d("storeNextEventListUpdateTimestamp");
        // For example, now = 1,000,000 gives 1,000,000 + 5,400,000 = 6,400,000.
        this.dateForNextEventListUpdateMillis = getCurrentServerTime() + NEXT_STATE_UPDATE_TIME_MILLIS;
        // commit() writes synchronously, so the value survives the process being killed right
        // after.
        this.preferenceManager.getPrefs().edit().putLong("next_event_time_millis", this.dateForNextEventListUpdateMillis).commit();
    }

    private void storeEventData(ArrayList<ShowStateEvent> eventList) {
        Timber.d("storeEventData");
        // Null or empty input leaves the existing events and the stored list untouched.
        if (eventList == null || eventList.size() == 0) {
            return;
        }

        // Holds the same lock as removeExpiredAndSortEventsSet, so pruning never sees a
        // half-rebuilt set. mEventSet wraps mTreeSet, so clearing either one empties both.
        synchronized (mTreeSet) {
            mTreeSet.clear();
            if (mEventSet != null) {
                mEventSet.clear();
            }
            mEventSet = null;
            mTreeSet.addAll(eventList);
            mEventSet = Collections.synchronizedSet(mTreeSet);
            this.preferenceManager.saveViceModelArrayList("live_show_event_state_list", new ArrayList<ShowStateEvent>(mEventSet));
        }
    }

    /**
     * this method will be used to decide when would the state transition happen
     *
     * @param eventSet Set<ShowStateEvent>
     */
    private void setTimerForNextStateChange(Set<ShowStateEvent> eventSet) {
        Timber.d("setTimerForNextStateChange");
        if (eventSet == null || eventSet.size() == 0) {
            return;
        }

        if (timerForStateChange != null) {
            // An already scheduled timer wins, and no second timer is created while it is pending.
            if (timerForStateChange.scheduledTime) {
                return;
            }
        }

        Iterator<ShowStateEvent> iterator = eventSet.iterator();
        if (!iterator.hasNext()) {
            return;
        }

        long nextTimeIntervalMillis = 0;
        ShowStateEvent currentEvent = iterator.next();
        ShowStateEvent nextEventObj = getNextStateEvent(eventSet);

        // the first event in the set is itself the upcoming event
        if (nextEventObj != null && currentEvent.getId().equals(nextEventObj.getId())) {
            Date currentStartTime = ViewHelper.getDateInTimeZone(nextEventObj.getStart_time(), TimeZone.getTimeZone("GMT"));
            if (currentStartTime.getTime() >= this.dateForNextEventListUpdateMillis) {
                // current event start time is after next event list update timestamp
                nextTimeIntervalMillis = 0;
            } else {
                // current event start time is before next event list update timestamp
                nextTimeIntervalMillis = currentStartTime.getTime() - getCurrentServerTime();
            }
        } else if (checkShowEventStatus(currentEvent) == EVENT_STATUS_NOW) {
            Date currentEndTime = ViewHelper.getDateInTimeZone(currentEvent.getEnd_time(), TimeZone.getTimeZone("GMT"));
            nextTimeIntervalMillis = currentEndTime.getTime() - getCurrentServerTime();
        }

        Timber.d("setTimerForNextStateChange - nextTimeIntervalMillis: " + nextTimeIntervalMillis);
        // Zero means no transition was found, and a negative value means the time has already
        // passed. Either way no timer is scheduled.
        if (nextTimeIntervalMillis <= 0) {
            return;
        }

        Timber.d("setTimerForNextStateChange - setting timer..");
        if (timerForStateChange != null) {
            timerForStateChange.cancel();
        }
        timerForStateChange = new ViceTimer();
        timerForStateChange.schedule(new TimerTask() {
            @Override
            public void run() {
                // timer fired
                Timber.d("setTimerForNextStateChange - time is up");
                // Resets the flag checked above so that performStateChange can schedule the
                // following timer.
                timerForStateChange.scheduledTime = false;
                performStateChange();
            }
        }, nextTimeIntervalMillis);
    }

    /**
     * Runs on the timer thread. It prunes, reschedules, and then notifies EventBus subscribers, in
     * that order, so subscribers read the updated set.
     */
    private void performStateChange() {
        Timber.d("performStateChange");
        mEventSet = removeExpiredAndSortEventsSet(mEventSet);
        setTimerForNextStateChange(mEventSet);
        EventBus.getDefault().post(new LiveStateEvent(null));
    }

    /**
     * Removes past events from the given set
     *
     * @param eventSet Set<ShowStateEvent>
     */
    public synchronized Set<ShowStateEvent> removeExpiredAndSortEventsSet(Set<ShowStateEvent> eventSet) {
        Timber.d("removeExpiredAndSortEventsSet");
        synchronized (mTreeSet) {
            Iterator<ShowStateEvent> iterator = eventSet.iterator();
            while (iterator.hasNext()) {
                ShowStateEvent event = iterator.next();
                if (checkShowEventStatus(event) == EVENT_STATUS_PAST) {
                    // Removing through the iterator avoids a ConcurrentModificationException
                    // during the loop. The same set instance is returned.
                    iterator.remove();
                }
            }
        }
        return eventSet;
    }

    /**
     * @return default state of the show
     */
    private ShowStateEvent getDefaultShowStateEvent() {
        // This is a fresh "generic" event with no id or times set, not an element of the set.
        ShowStateEvent event = new ShowStateEvent();
        event.setEvent_type("generic");
        return event;
    }

    private long getCurrentServerTime() {
        Timber.d("getCurrentServerTime - System.currentTimeMillis(): " + System.currentTimeMillis());
        Timber.d("getCurrentServerTime - serverTime: " + this.serverTimeDelta);
        long currentTimeMillis = System.currentTimeMillis();
        // The delta is added and then subtracted, so the result equals the device clock for any
        // delta. For example, delta 5000 and clock 1,000,000 give 1,000,000.
        return this.serverTimeDelta + (currentTimeMillis - this.serverTimeDelta);
    }

}

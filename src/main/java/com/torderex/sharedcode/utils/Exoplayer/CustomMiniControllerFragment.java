/*
 * Extends the cast mini controller fragment to report taps on its current-media area as analytics
 * events and to hide every button slot while the stored stream type is live. onCreate injects the
 * PreferenceManager that onCreateView hands to one CustomUIController per slot, and the media
 * controller calls each of those on status updates. A weak reference to the tapped layout lets
 * onDestroyView detach the touch listener.
 */
package com.torderex.sharedcode.utils.Exoplayer;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.utils.EventBus.AnalyticsEvent;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.cast.BaseMiniControllerFragment;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CustomMiniControllerFragment extends BaseMiniControllerFragment {

    //region Fields

    @Inject PreferenceManager preferenceManager;

    private WeakReference<RelativeLayout> layout;
    //endregion

    //region Lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onCreateView, because the button controllers built
        // there need preferenceManager to be set.
        ViceApplication.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Assumes the parent layout contains container_current; if the id is missing, the calls
        // below throw a NullPointerException.
        RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.container_current);
        this.layout = new WeakReference<>(layout);
        layout.setOnTouchListener((touchedView, event) -> {
            if(event.getAction() == MotionEvent.ACTION_UP) {
                // Posted only on ACTION_UP, so one tap gives one event; module and model are null
                // and the event's bundle stays empty.
                EventBus.getDefault().post(new AnalyticsEvent(null, "chromecast",
                        new Pair<String, Object>("pageModule", "miniPlayerOpened"), null, null));
            }
            // Returning false leaves the touch unconsumed, so the layout's own click handling
            // still runs after the analytics post.
            return false;
        });
        for (int i = 0; i < getButtonSlotCount(); i++) {
            ImageView imageView = getButtonImageViewAt(i);
            CustomUIController customUIController = new CustomUIController(imageView, preferenceManager);
            // Binding registers the controller with the media controller, which then calls its
            // onMediaStatusUpdated on each status change.
            getUIMediaController().bindViewToUIController(imageView, customUIController);
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (layout != null && layout.get() != null) {
            // This step is skipped if the layout has already been collected.
            layout.get().setOnTouchListener(null);
        }
    }

    //endregion

    //region Inner class

    static class CustomUIController extends UIController {

        //region Fields

        WeakReference<View> weakView;
        PreferenceManager preferenceManager;

        //endregion

        //region Constructor

        CustomUIController(View view, PreferenceManager preferenceManager) {
            weakView = new WeakReference<>(view);
            this.preferenceManager = preferenceManager;
        }

        //endregion

        //region Public methods
        @Override
        public void onMediaStatusUpdated() {
            // Live streams hide the button and any other stream type shows it; the weak reference
            // skips the update once the view is gone.
            if (weakView != null && weakView.get() != null) {
                // A missing "streamType" defaults to STREAM_TYPE_BUFFERED, which is not
                // STREAM_TYPE_LIVE, so the button stays visible.
                if (preferenceManager.getInt("streamType", MediaInfo.STREAM_TYPE_BUFFERED) ==
                        MediaInfo.STREAM_TYPE_LIVE) {
                    weakView.get().setVisibility(View.GONE);
                } else {
                    weakView.get().setVisibility(View.VISIBLE);
                }
            }
            // The base call runs after the visibility change in every case, including when the
            // view is gone.
            super.onMediaStatusUpdated();
        }

        //endregion
    }

    //endregion
}

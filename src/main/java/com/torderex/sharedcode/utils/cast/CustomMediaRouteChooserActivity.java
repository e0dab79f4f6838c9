/*
 * Lets the user pick a cast device from a list. onCreate binds the views, sets up the toolbar and
 * a RecyclerView backed by the shared data list. If a CastContext shared instance exists, it also
 * registers a MediaRouter callback with active scanning for the Cast merged selector and does a
 * first refresh. Each route added, removed or changed event calls refreshRoutes, which filters and
 * sorts the router's routes and hands them to updateRoutes, either at once or through mHandler, at
 * most once per 300 ms. Tapping an enabled row selects that route and closes the screen, and
 * onDestroy unregisters the callback and drops any pending update.
 */
package com.torderex.sharedcode.utils.cast;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.cast.framework.CastContext;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CustomMediaRouteChooserActivity extends AppCompatActivity {

    /**
     * Minimum gap between two applied list updates; refreshRoutes defers any update that arrives
     * sooner.
     */
    private static final long UPDATE_ROUTES_DELAY_MS = 300L;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.chooser_list)
    RecyclerView chooserList;

    @BindView(R.id.empty)
    LinearLayout emptyState;

    private ChooserAdapter mAdapter;
    /**
     * Uptime of the last non-empty update applied by updateRoutes; it starts at 0, so unless less
     * than 300 ms of uptime has passed, the first refresh is applied at once.
     */
    private long mLastUpdateTime;
    /**
     * Stays EMPTY unless a CastContext exists in onCreate; onFilterRoute matches every route
     * against it.
     */
    private MediaRouteSelector mSelector = MediaRouteSelector.EMPTY;
    private MediaRouter mRouter;
    private MediaRouterCallback mCallback;
    /**
     * Message code for a deferred update, whose obj is the filtered, sorted route list.
     */
    final static int MSG_UPDATE_ROUTES = 1;

    /**
     * The same list object is held by ChooserAdapter, so updateRoutes edits it in place and then
     * notifies the adapter.
     */
    ArrayList<MediaRouter.RouteInfo> data;

    /**
     * Orders routes by name ignoring case, so "bedroom TV" sorts before "Kitchen".
     */
    final static class RouteComparator implements Comparator<MediaRouter.RouteInfo> {
        public static final RouteComparator sInstance = new RouteComparator();

        @Override
        public int compare(MediaRouter.RouteInfo lhs, MediaRouter.RouteInfo rhs) {
            return lhs.getName().compareToIgnoreCase(rhs.getName());
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.media_route_chooser);
        ButterKnife.bind(this);
        mRouter = MediaRouter.getInstance(this);
        mCallback = new MediaRouterCallback();
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Cast to");
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        data = new ArrayList<>();
        mAdapter = new ChooserAdapter(this, data);
        chooserList.setAdapter(mAdapter);
        chooserList.setLayoutManager(new LinearLayoutManager(CustomMediaRouteChooserActivity.this, LinearLayoutManager.VERTICAL, false));

        if (CastContext.getSharedInstance() != null) {
            mSelector = CastContext.getSharedInstance().getMergedSelector();
            // Removing first ensures the callback is registered only once before it is added with
            // the merged selector.
            mRouter.removeCallback(mCallback);
            mRouter.addCallback(mSelector, mCallback, MediaRouter.CALLBACK_FLAG_PERFORM_ACTIVE_SCAN);
            // Fills the list with routes the router already knows, since the callback only reports
            // later changes.
            refreshRoutes();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar up arrow behaves like the back button.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops the router from calling refreshRoutes after destruction, and
        // clearing the queue stops a deferred updateRoutes from touching views that are gone.
        mRouter.removeCallback(mCallback);
        mHandler.removeMessages(MSG_UPDATE_ROUTES);
        super.onDestroy();
    }

    public void onFilterRoutes(List<MediaRouter.RouteInfo> routes) {
        // Walks from the end so removing index i does not shift elements still to be visited; for
        // size 3 it checks 2, 1, then 0.
        for (int i = routes.size(); --i >= 0; ) {
            MediaRouter.RouteInfo route = routes.get(i);
            if (!onFilterRoute(route)) {
                routes.remove(i);
            }
        }
    }

    public boolean onFilterRoute(MediaRouter.RouteInfo route) {
        // Keeps a route only if it is neither the default nor a Bluetooth route, is enabled, and
        // matches mSelector.
        return !route.isDefaultOrBluetooth() && route.isEnabled() && route.matchesSelector(mSelector);
    }

    public void refreshRoutes() {
        // Copies the router's list because filtering and sorting change it in place, and the copy
        // may travel in a delayed message.
        final ArrayList<MediaRouter.RouteInfo> routes = new ArrayList<MediaRouter.RouteInfo>(mRouter.getRoutes());
        onFilterRoutes(routes);
        Collections.sort(routes, RouteComparator.sInstance);

        // Throttle list updates so they happen at most once per delay window
        if (SystemClock.uptimeMillis() - mLastUpdateTime >= UPDATE_ROUTES_DELAY_MS) {
            updateRoutes(routes);
        } else {
            // Example: last update at 1000 ms and refresh at 1100 ms gives a gap of 100 < 300, so
            // the list is posted for 1300 ms, replacing any pending one, and only the newest list
            // is applied.
            mHandler.removeMessages(MSG_UPDATE_ROUTES);
            mHandler.sendMessageAtTime(
                    mHandler.obtainMessage(MSG_UPDATE_ROUTES, routes),
                    mLastUpdateTime + UPDATE_ROUTES_DELAY_MS);
        }
    }
    void updateRoutes(List<MediaRouter.RouteInfo> routes) {
        // An empty result shows the empty state but leaves data and mLastUpdateTime as they were,
        // so it does not delay the next refresh.
        if(routes.size() == 0){
            emptyState.setVisibility(View.VISIBLE);
            chooserList.setVisibility(View.GONE);
        }else {
            emptyState.setVisibility(View.GONE);
            chooserList.setVisibility(View.VISIBLE);
            // Stamping here starts the throttle window used by refreshRoutes.
            mLastUpdateTime = SystemClock.uptimeMillis();
            data.clear();
            data.addAll(routes);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Delivers deferred route lists to updateRoutes on the looper it was bound to when the
     * activity was constructed.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPDATE_ROUTES:
                    // obj is always the list built in refreshRoutes, which is why the unchecked
                    // cast holds.
                    updateRoutes((List<MediaRouter.RouteInfo>) msg.obj);
                    break;
            }
        }
    };

    /**
     * Any add, remove or change of a route triggers a full refresh; selection needs no list change
     * here.
     */
    private final class MediaRouterCallback extends MediaRouter.Callback {

        MediaRouterCallback() {
        }

        @Override
        public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo info) {
            refreshRoutes();
        }

        @Override
        public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo info) {
            refreshRoutes();
        }

        @Override
        public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo info) {
            refreshRoutes();
        }

        @Override
        public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route) {
        }
    }

    class ChooserAdapter extends RecyclerView.Adapter {
        ArrayList<MediaRouter.RouteInfo> data;
        /**
         * Every row uses this one view type, so onBindViewHolder's switch always takes the data
         * branch.
         */
        private final static int VIEW_TYPE_DATA = -2;
        Context context;

        public ChooserAdapter(Context context, ArrayList<MediaRouter.RouteInfo> arrayList) {
            this.data = arrayList;
            this.context = context;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
            switch (getItemViewType(position)) {
                case VIEW_TYPE_DATA:
                    if (viewHolder instanceof CastChooserViewHolder) {
                        final MediaRouter.RouteInfo route = data.get(position);
                        CastChooserViewHolder holder = (CastChooserViewHolder) viewHolder;

                        holder.title.setText(route.getName());
                        String description = route.getDescription();
                        // A description is shown only for a route that is connected or connecting
                        // and has non-empty text. The title then sits at the bottom to leave room
                        // for the description below it.
                        boolean isConnected = route.getConnectionState() == MediaRouter.RouteInfo.CONNECTION_STATE_CONNECTED
                                || route.getConnectionState() == MediaRouter.RouteInfo.CONNECTION_STATE_CONNECTING;
                        if (isConnected && !TextUtils.isEmpty(description)) {
                            holder.title.setGravity(Gravity.BOTTOM);
                            holder.desc.setVisibility(View.VISIBLE);
                            holder.desc.setText(description);
                        } else {
                            // Rebinding a recycled holder must reset gravity and hide the
                            // description, or a previous row's text would remain.
                            holder.title.setGravity(Gravity.CENTER_VERTICAL);
                            holder.desc.setVisibility(View.GONE);
                            holder.desc.setText("");
                        }
                        // Each route shows the same default TV icon.
                        holder.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tv_default_icon));

                        // The listener is replaced on every bind and captures this row's route.
                        // Enabled state is checked again because it may have changed since the
                        // list was built.
                        holder.layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (route.isEnabled()) {
                                    route.select();
                                    finish();
                                }
                            }
                        });

                    }

                    break;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // All view types share one row layout and holder.
            return new CastChooserViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.media_route_chooser_item, viewGroup, false));
        }

        @Override
        public int getItemCount() {
            return this.data.size();
        }

        @Override
        public int getItemViewType(int position) {
            return VIEW_TYPE_DATA;
        }

        public class CastChooserViewHolder extends RecyclerView.ViewHolder {
            public ViceTextView title;
            public ImageView image;
            public ViceTextView desc;
            public FrameLayout layout;

            /**
             * Finds the row's title, icon, description and clickable container by id once per
             * holder.
             */
            public CastChooserViewHolder(View itemView) {
                super(itemView);
                title = (ViceTextView) itemView.findViewById(R.id.title);
                image = (ImageView) itemView.findViewById(R.id.image);
                desc = (ViceTextView) itemView.findViewById(R.id.desc);
                layout = (FrameLayout) itemView.findViewById(R.id.chooser_layout);
            }
        }
    }
}

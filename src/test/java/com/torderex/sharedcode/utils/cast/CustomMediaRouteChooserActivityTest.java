/*
 * Checks that CustomMediaRouteChooserActivity selects the route whose row was tapped even when the
 * route list changed after that row was bound. A fake MediaRouteProvider publishes two enabled
 * routes on the app's MediaRouter, routes() picks them by name, and the provider is taken off the
 * router after each test.
 */
package com.torderex.sharedcode.utils.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomMediaRouteChooserActivityTest {

    /** Two receivers on the network, as a cast provider would report them. */
    static final class TwoReceivers extends MediaRouteProvider {
        /**
         * The descriptor is set in the constructor, so both routes exist as soon as the provider
         * is added to the router.
         */
        TwoReceivers(Context context) {
            super(context);
            setDescriptor(new MediaRouteProviderDescriptor.Builder()
                    .addRoute(new MediaRouteDescriptor.Builder("alpha", "Alpha").setEnabled(true).build())
                    .addRoute(new MediaRouteDescriptor.Builder("beta", "Beta").setEnabled(true).build())
                    .build());
        }

        @Override
        public RouteController onCreateRouteController(String routeId) {
            // Selecting a route asks the provider for a controller; this one does nothing.
            return new RouteController() {
            };
        }
    }

    private final MediaRouter router = MediaRouter.getInstance(RuntimeEnvironment.getApplication());
    private final TwoReceivers receivers = new TwoReceivers(RuntimeEnvironment.getApplication());

    @After
    public void removeReceivers() {
        // Running the main looper lets the router act on the removal before the next test starts.
        router.removeProvider(receivers);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the routes in the order of the names given, so that order is the order the chooser
     * shows; routes of other providers are skipped even if their names match.
     */
    private List<MediaRouter.RouteInfo> routes(String... names) {
        List<MediaRouter.RouteInfo> found = new ArrayList<>();
        for (String name : names) {
            for (MediaRouter.RouteInfo route : router.getRoutes()) {
                if (route.getProvider().getProviderInstance() == receivers && route.getName().equals(name)) {
                    found.add(route);
                }
            }
        }
        return found;
    }

    /**
     * Alpha shows up above Beta after Beta's row was bound; a tap on that row before it is bound
     * again selects Beta, not whatever the list now holds at the row's old position.
     */
    @Test
    public void tapAfterTheListChangedSelectsTheTappedRoute() {
        router.addProvider(receivers);
        CustomMediaRouteChooserActivity chooser =
                Robolectric.buildActivity(CustomMediaRouteChooserActivity.class).setup().get();
        // Binds a list holding only Beta; running the looper lets the list lay out and bind its
        // row at position 0.
        chooser.updateRoutes(routes("Beta"));
        shadowOf(Looper.getMainLooper()).idle();
        View betaRow = chooser.chooserList.findViewHolderForAdapterPosition(0).itemView;

        // Alpha now sits at position 0 while the Beta row has not been bound again, so a click
        // resolved by the row's old position would select Alpha.
        chooser.updateRoutes(routes("Alpha", "Beta"));
        betaRow.performClick();

        // Picking a route also finishes the chooser.
        assertEquals("Beta", router.getSelectedRoute().getName());
        assertTrue(chooser.isFinishing());
    }
}

/*
 * Robolectric tests that open the app's screens on a 400x800 mdpi phone and check that their text
 * and controls lie wholly on screen, are big enough and differ in colour from what is behind them.
 * Each test starts LaunchActivity, or builds a topic feed from an intent, and then follows the
 * activity it starts with next. The home tests store FIRST_LAUNCH as false first; the onboarding
 * test leaves it untouched. Every screen opened through open is kept in opened, so that
 * finishSaves can destroy it, newest first, before Screens.finishSaves runs.
 */
package com.torderex.sharedcode.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.torderex.sharedcode.Screens.settle;
import static com.torderex.sharedcode.Screens.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.Screens;
import com.torderex.sharedcode.data.models.Topic;
import com.torderex.sharedcode.ui.content.ContentFeedsActivity;
import com.torderex.sharedcode.ui.feeds.TabbedContainerFragment;
import com.torderex.sharedcode.ui.home.HomeFeedsActivity;
import com.torderex.sharedcode.ui.launch.LaunchActivity;
import com.torderex.sharedcode.utils.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Onboarding, Home's app bar and tab strip, and a topic's feed, opened as the app opens them on a
 * 400x800 phone: their words and controls are on the screen, sized, and readable on what lies
 * behind them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-mdpi")
public class HomeScreensReadableTest {

    @Test
    public void onboardingStepsShowTheirButtons() {
        // The activity that LaunchActivity starts is taken as onboarding, since FIRST_LAUNCH is
        // not set here.
        Activity onboarding = next(start());
        assertButton(onboarding, R.id.get_started);

        onboarding.findViewById(R.id.get_started).performClick();
        // Each step is clicked and then settled on a sign of the next step: the text "Food" after
        // get_started.
        settle(() -> texts(onboarding).contains("Food"));
        onboarding.findViewById(R.id.save).performClick();
        // not_now_btn is checked for null before isShown, because the next step's views may not
        // exist yet when the condition is first tested.
        settle(() -> onboarding.findViewById(R.id.not_now_btn) != null && onboarding.findViewById(R.id.not_now_btn).isShown());
        assertButton(onboarding, R.id.get_updates_btn);
        assertButton(onboarding, R.id.not_now_btn);
    }

    @Test
    public void homeAppBarShowsSearchImageAccountAndCastReadably() {
        // Stored before start(), so the value is already saved when LaunchActivity is created.
        new PreferenceManager(RuntimeEnvironment.getApplication()).putBoolean(PreferenceManager.FIRST_LAUNCH, false);
        Activity home = next(start());

        // At mdpi one pixel is one dp, so this bounds the toolbar at 56dp; the same holds for
        // every pixel number in this class.
        assertTrue(home.findViewById(R.id.toolbar).getHeight() <= 56);
        for (int id : new int[] {R.id.search_item, R.id.toolbar_image, R.id.account_item, R.id.cast_item}) {
            assertOnScreen(home.findViewById(id));
        }
        for (int id : new int[] {R.id.search_item, R.id.account_item}) {
            // Each of these two items is cast to a ViewGroup whose first child must be its
            // TextView label.
            TextView label = (TextView) ((ViewGroup) home.findViewById(id)).getChildAt(0);
            assertOnScreen(label);
            assertReadable(label);
        }
    }

    @Test
    public void homeTabStripShowsEveryTitleScrollingSideways() {
        new PreferenceManager(RuntimeEnvironment.getApplication()).putBoolean(PreferenceManager.FIRST_LAUNCH, false);
        Activity home = next(start());
        TabLayout tabs = home.findViewById(R.id.sliding_tabs);

        // More than ten tabs cannot all fit in 400 pixels, so reaching the last one needs the
        // strip to scroll.
        assertTrue(tabs.getTabCount() > 10);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView title = (TextView) tabs.getTabAt(i).getCustomView();
            // A title is uncut when its laid-out width is at least the width its paint measures
            // for the whole text; a tab 80 wide whose text measures 92 fails.
            assertTrue(title.getText() + " is cut", title.getWidth() >= title.getPaint().measureText(title.getText().toString()));
        }
        TextView last = (TextView) tabs.getTabAt(tabs.getTabCount() - 1).getCustomView();
        // Clicking the last tab's view selects it, and settle waits until the strip has moved it
        // wholly on screen.
        tabs.getTabAt(tabs.getTabCount() - 1).view.performClick();
        settle(() -> onScreen(last));
        assertOnScreen(last);
        assertReadable(last);
    }

    /** As Home opens a topic: the bar with back and title above the READ/WATCH strip and the list. */
    @Test
    public void topicFeedShowsItsBarTabsAndThumbnails() {
        Topic topic = new Topic();
        topic.setId("t-politics");
        topic.setName("Politics");
        // The topic travels as the "topic" extra with a navigation depth of 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentFeedsActivity.class)
                .putExtra("topic", topic).putExtra("navigation_depth", 1);
        ContentFeedsActivity feed = open(Robolectric.buildActivity(ContentFeedsActivity.class, intent));
        // listOf stays null until a page's list has an adapter, so this waits for both READ and
        // WATCH.
        settle(() -> listOf(feed, 0) != null && listOf(feed, 1) != null);

        Toolbar toolbar = feed.findViewById(R.id.toolbar);
        assertOnScreen(toolbar);
        assertTrue(toolbar.getHeight() > 0 && toolbar.getHeight() <= 56);
        assertNotNull(toolbar.getNavigationIcon());
        TextView title = feed.findViewById(R.id.textview_viceland_toolbar);
        assertEquals("Politics", title.getText().toString());
        assertOnScreen(title);

        TabLayout tabs = feed.findViewById(R.id.sliding_tabs);
        tabs.getTabAt(1).view.performClick();
        // Checked right after the click, so the pager must switch pages during the click itself.
        assertEquals(1, ((ViewPager) feed.findViewById(R.id.pager)).getCurrentItem());
        assertReadable((TextView) tabs.getTabAt(1).getCustomView());

        // The play-duration views shown in the WATCH list; at least one must exist for the loop to
        // test anything.
        List<View> plays = Screens.shown(listOf(feed, 1), R.id.play_duration_image);
        assertTrue(!plays.isEmpty());
        for (View play : plays) {
            View item = play;
            while (item.findViewById(R.id.imageview_video_hero_image) == null) item = (View) item.getParent();
            View thumbnail = item.findViewById(R.id.imageview_video_hero_image);
            // The badge may not be wider or taller than its item's thumbnail.
            assertTrue(play.getWidth() <= thumbnail.getWidth() && play.getHeight() <= thumbnail.getHeight());
        }
    }

    /** The screens a test opened, closed after it so that their loads end while the test's looper runs. */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /**
     * The controller is recorded before setup; setup brings the activity to resumed, and visible
     * attaches it to a window so that views get laid out.
     */
    private <T extends Activity> T open(ActivityController<T> controller) {
        opened.add(controller);
        return controller.setup().visible().get();
    }

    private Activity start() {
        // ACTION_MAIN, the action of the launch intent.
        return open(Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)));
    }

    /** Opens, laid out on the screen, the activity that the given one started. */
    private Activity next(Activity from) {
        // A one-slot array because the lambda can only capture an effectively final variable; the
        // condition stores the intent it polls.
        Intent[] next = new Intent[1];
        settle(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        Activity activity;
        try {
            // The class is resolved by name from the intent's component and built with that same
            // intent, so its extras carry over.
            activity = open(Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName())
                    .asSubclass(Activity.class), next[0]));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // Home is settled until some text contains " number "; any other activity returns at once.
        settle(() -> !(activity instanceof HomeFeedsActivity) || texts(activity).stream().anyMatch(t -> t.contains(" number ")));
        return activity;
    }

    private static void assertButton(Activity activity, int id) {
        TextView button = activity.findViewById(id);
        assertOnScreen(button);
        assertTrue(button.getText().length() > 0);
        assertTrue(button.getHeight() >= 48);
        assertTrue(button.hasOnClickListeners());
    }

    private static void assertOnScreen(View view) {
        assertTrue(view + " is not wholly on the screen", onScreen(view));
    }

    /**
     * True only when the visible rectangle equals the view's full size, is not empty and lies
     * within x 0..400 and above y 800; the top edge is not checked. A view 100 wide showing 60
     * fails.
     */
    private static boolean onScreen(View view) {
        Rect rect = new Rect();
        return view.isShown() && view.getGlobalVisibleRect(rect) && rect.width() == view.getWidth()
                && rect.height() == view.getHeight() && rect.width() > 0 && rect.height() > 0
                && rect.left >= 0 && rect.right <= 400 && rect.bottom <= 800;
    }

    /** The text's colour differs from the first colour drawn behind it. */
    private static void assertReadable(TextView text) {
        // Walks from the text up through its parents; only plain colour drawables and shape
        // drawables with a fill colour count, and a fully transparent one is skipped.
        for (View view = text; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            Drawable background = view.getBackground();
            Integer colour = background instanceof ColorDrawable ? Integer.valueOf(((ColorDrawable) background).getColor())
                    : background instanceof MaterialShapeDrawable && ((MaterialShapeDrawable) background).getFillColor() != null
                    ? Integer.valueOf(((MaterialShapeDrawable) background).getFillColor().getDefaultColor()) : null;
            if (colour != null && Color.alpha(colour) != 0) {
                // Alpha is masked off, so only RGB is compared: 0x80FFFFFF text on a 0xFFFFFFFF
                // background fails.
                assertNotEquals(text.getText() + " can't be read on its background",
                        colour & 0xffffff, text.getCurrentTextColor() & 0xffffff);
                return;
            }
        }
        // Reached when no ancestor has an opaque colour background.
        throw new AssertionError("nothing behind " + text.getText());
    }

    /** The list of the feed's READ (0) or WATCH (1) page, once it has one. */
    private static RecyclerView listOf(FragmentActivity feed, int page) {
        // Null until the container fragment is found by its tag, holds the page and the page has a
        // view, which lets settle poll it.
        Fragment tabs = feed.getSupportFragmentManager().findFragmentByTag(TabbedContainerFragment.TAG);
        if (!(tabs instanceof TabbedContainerFragment) || ((TabbedContainerFragment) tabs).getTabAt(page) == null
                || ((TabbedContainerFragment) tabs).getTabAt(page).getView() == null) return null;
        RecyclerView list = ((TabbedContainerFragment) tabs).getTabAt(page).getView().findViewById(R.id.content_recycler_view);
        return list.getAdapter() != null ? list : null;
    }


    /**
     * As FeedsTest: the database outlives the test, so no save may be left waiting on the looper.
     * Home loads several pages at once: closing its screens first stops the loads not yet saving.
     */
    @After
    public void finishSaves() throws InterruptedException {
        // Closed in reverse order, so the latest screen stops before the one that started it.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        Screens.finishSaves();
    }
}

/*
 * Drives the content-feed screen, its feed fragments and several adapters and row binders under
 * Robolectric against the stub server's data, and checks which ids each list holds and what text
 * shows. Activities are built through open() or an ActivityController, and standalone fragments
 * are added to a bare activity by host(). Most tests first settle on a condition such as
 * bothFeedsListed and only then read adapters, mapping their modules to record ids with listedIds.
 * After each test finishSaves drains pending database saves, so the next test's writes do not wait
 * on them.
 */
package com.torderex.sharedcode.ui.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.torderex.sharedcode.Screens.bareActivity;
import static com.torderex.sharedcode.Screens.settle;
import static com.torderex.sharedcode.Screens.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.Screens;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Channel;
import com.torderex.sharedcode.data.models.CollectionItem;
import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.data.models.Show;
import com.torderex.sharedcode.data.models.Topic;
import com.torderex.sharedcode.ui.SafeMediatorLiveData;
import com.torderex.sharedcode.ui.displaypresentation.ContentFeedAdapter;
import com.torderex.sharedcode.ui.displaypresentation.FeedPresenter;
import com.torderex.sharedcode.ui.displaypresentation.displaymodulepresentation.DisplayModuleAdapter;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.HeroShowItem;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ShowSortItem;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.StaggaredShowsItem;
import com.torderex.sharedcode.ui.displaypresentation.feedpresenters.SingleItemPresenter;
import com.torderex.sharedcode.ui.feeds.TabbedContainerFragment;
import com.torderex.sharedcode.ui.feeds.explore.ExploreFragment;
import com.torderex.sharedcode.ui.feeds.featured.FeaturedFragment;
import com.torderex.sharedcode.ui.feeds.feeditem.FeedItemFragment;
import com.torderex.sharedcode.ui.feeds.feeditem.FeedItemViewModel;
import com.torderex.sharedcode.ui.feeds.mustread.MustReadFragment;
import com.torderex.sharedcode.ui.feeds.popular.PopularFragment;
import com.torderex.sharedcode.ui.feeds.shows.ShowsFragment;
import com.torderex.sharedcode.ui.feeds.videofeed.VideoFeedFragment;
import com.torderex.sharedcode.ui.home.HomeFeedsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The topic, channel and all-shows feeds and the Must Read, Explore, Popular and Video tabs, against the stub
 * server's data.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedsTest {

    @Test
    public void channelFeedLoadsThePageOfTheChannelsItems() {
        Channel channel = new Channel();
        channel.setId("c-noisey");
        channel.setName("Noisey");
        ContentFeedsActivity activity = open(new Intent().putExtra("channel", channel));
        settle(() -> bothFeedsListed(activity));

        // Ten articles is one read page. The eight videos are all of Noisey's videos in the stub's
        // data.
        assertEquals(10, activity.viewModel.articlesState().getValue().getData().size());
        assertEquals(8, activity.viewModel.videosState().getValue().getData().size());
    }

    @Test
    public void topicWithoutItemsShowsTheNoDataMessage() {
        ContentFeedsActivity activity = openEmptyTopic();

        assertTrue(texts(activity).contains("Nothing here"));
        // With no items, no feed pages are created at all, only the message.
        assertTrue(activity.fragments.isEmpty());
    }

    /** A cast session that ends while the screen shows no feed leaves the screen as it was. */
    @Test
    public void castEndingOnATopicWithoutItemsKeepsTheNoDataMessage() {
        ContentFeedsActivity activity = openEmptyTopic();
        // Calls the cast callback directly, with no session and status 0, while the screen holds
        // no fragments.
        activity.onSessionEnded(null, 0);

        assertTrue(texts(activity).contains("Nothing here"));
    }

    @Test
    public void topicFeedListsTheTopicsArticlesAndVideos() {
        Topic topic = new Topic();
        topic.setId("t-politics");
        topic.setName("Politics");
        ContentFeedsActivity activity = open(new Intent().putExtra("source_section", "Explore")
                .putExtra("navigation_depth", 1).putExtra("topic", topic));
        settle(() -> bothFeedsListed(activity));

        // Index 0 is the read page and index 1 the watch page; ids are compared in adapter order.
        assertEquals(List.of("a-1", "a-4", "a-7", "a-10"), listedIds(activity.fragments.get(0)));
        assertEquals(List.of("v-3", "v-6"), listedIds(activity.fragments.get(1)));
        assertTrue(texts(activity).contains("Election story number 1"));
    }

    /** A topic opened from Home: the toolbar's up arrow asks AppCompat's up navigation for Home. */
    @Test
    @Config(shadows = UpNavigation.class)
    public void topicFeedsUpArrowGoesToHome() {
        Topic topic = new Topic();
        topic.setId("t-politics");
        topic.setName("Politics");
        ContentFeedsActivity activity = open(new Intent().putExtra("navigation_depth", 1).putExtra("topic", topic));
        settle(() -> bothFeedsListed(activity));
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ArrayList<View> up = new ArrayList<>();
        // Finds the toolbar's navigation button by matching the toolbar's own navigation content
        // description against the descriptions of its child views.
        toolbar.findViewsWithText(up, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // The field is static and shared across tests, so it is cleared here; otherwise a value
        // left by another test could make the assert pass.
        UpNavigation.to = null;
        up.get(0).performClick();

        // Only the component's class name is compared, not the intent's flags or extras.
        assertEquals(HomeFeedsActivity.class.getName(), UpNavigation.to.getComponent().getClassName());
    }

    /** Robolectric's navigateUpTo goes nowhere: this keeps the intent it is handed. */
    @Implements(Activity.class)
    public static class UpNavigation extends ShadowActivity {
        /**
         * Static, so the test can read it after the shadow instance has handled the call.
         */
        static Intent to;

        @Implementation
        protected boolean navigateUpTo(Intent upIntent) {
            to = upIntent;
            return true;
        }
    }

    /** Munchies has 12 articles in the stub's data; the read page asks for 10 a page. */
    @Test
    public void channelFeedScrolledToItsEndListsTheNextPage() {
        Channel channel = new Channel();
        channel.setId("c-munchies");
        channel.setName("Munchies");
        ContentFeedsActivity activity = open(new Intent().putExtra("channel", channel));
        settle(() -> bothFeedsListed(activity));
        Fragment read = activity.fragments.get(0);
        // The first page lists a-21 to a-30, so the tenth entry (index 9) is a-30.
        assertEquals("a-30", listedIds(read).get(9));

        RecyclerView list = read.getView().findViewById(R.id.content_recycler_view);
        // Scrolling to the last row makes the feed ask for its next page; the wait below lasts
        // until that page's last id, a-32, arrives.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle(() -> listedIds(read).contains("a-32"));

        List<String> ids = new ArrayList<>();
        // Builds the twelve ids a-21 to a-32: ten from the first page and two from the second.
        for (int i = 21; i <= 32; i++) ids.add("a-" + i);
        assertEquals(ids, listedIds(read));
    }

    /** Noisey has 8 videos in the stub's data, one page: the second comes back empty. */
    @Test
    public void channelWatchFeedScrolledToItsEndEndsWithoutItsLoadingRow() {
        Channel channel = new Channel();
        channel.setId("c-noisey");
        channel.setName("Noisey");
        ContentFeedsActivity activity = open(new Intent().putExtra("channel", channel));
        settle(() -> bothFeedsListed(activity));
        // Index 1 is the watch page, which holds the videos.
        RecyclerView list = activity.fragments.get(1).getView().findViewById(R.id.content_recycler_view);
        ContentFeedAdapter adapter = (ContentFeedAdapter) list.getAdapter();
        Screens.scrollToEndUntilARowGoes(list);
        // A null entry in the data set is the loading row; once the empty second page has come
        // back, none may remain.
        assertFalse("the loading row is gone", adapter.getDataSet().contains(null));
    }

    @Test
    public void exploreListsTheStubsChannels() {
        ExploreFragment explore = ExploreFragment.newInstance();
        Activity host = host(explore);
        settle(() -> adapterOf(explore, R.id.channel_recycler_view) != null);

        // The stub's data holds four channels.
        assertEquals(4, adapterOf(explore, R.id.channel_recycler_view).getItemCount());
        assertTrue(texts(host).contains(host.getString(R.string.the_vice_network)));
    }

    /**
     * The read and watch pages have each listed their first page. Each page loads again on its own
     * after the screen's first load, so a test ends only once both have answered (a load cut off
     * mid-write keeps the shared database's transaction thread for good, and the next test's
     * writes wait on it).
     */
    private static boolean bothFeedsListed(ContentFeedsActivity activity) {
        // The view is checked first so that adapterOf, which needs a view, is only reached for
        // fragments that have one.
        return activity.fragments.size() == 2 && activity.fragments.stream().allMatch(
                feed -> feed.getView() != null && adapterOf(feed, R.id.content_recycler_view) != null);
    }

    /** The ids of the articles and videos a feed page lists, in order. */
    private static List<String> listedIds(Fragment feed) {
        List<String> ids = new ArrayList<>();
        for (Object module : ((ContentFeedAdapter) adapterOf(feed, R.id.content_recycler_view)).getDataSet()) {
            // Null entries (the loading row) and modules without a record, such as headers, add no
            // id.
            BaseViceModel record = module == null ? null : ((DisplayModule) module).getRecord();
            if (record != null) ids.add(record.getId());
        }
        return ids;
    }

    @Test
    public void allShowsSortedAToZListsTheStubsShows() {
        ContentFeedsActivity activity = open(new Intent().putExtra("displayAllShows", true));
        // The sort button frame appears once the shows list has been set up, after which the
        // fragment can be looked up by its tag.
        settle(() -> activity.findViewById(R.id.sort_button_frame) != null);
        ShowsFragment shows = (ShowsFragment) activity.getSupportFragmentManager().findFragmentByTag(TabbedContainerFragment.TAG);
        // Asks for the list sorted by name; the titles below are checked only after the refreshed
        // rows show.
        shows.requestRefreshDataSet(ShowSortItem.SORT_BY_NAME_ACTION);
        List<String> titles = List.of("Munchies Kitchen", "Noisey Sessions", "VICE Reports");
        settle(() -> texts(activity).containsAll(titles));

        assertTrue(texts(activity).containsAll(titles));
    }

    /** Left and come back to: the all-shows screen still holds its one shows list. */
    @Test
    public void allShowsShownAgainHoldsOneShowsList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentFeedsActivity.class).putExtra("displayAllShows", true);
        // The controller is kept so that the lifecycle can be driven again after setup.
        ActivityController<ContentFeedsActivity> controller = Robolectric.buildActivity(ContentFeedsActivity.class, intent).setup();
        ContentFeedsActivity activity = controller.get();
        settle(() -> activity.findViewById(R.id.sort_button_frame) != null);
        // Takes the screen through being left and returned to; the count below would reach 2 if
        // the return added a second list to the container.
        controller.pause().stop().restart().start().resume();

        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment.getId() == R.id.layout_fragment_container).count());
    }

    /** With the arguments ContentFeedsActivity gives it for the VICE TV channel. */
    @Test
    public void featuredListsTheModulesOfItsScreen() {
        Bundle config = new Bundle();
        config.putBoolean("displayViceland", true);
        // Passes the channel's id and title, the config bundle marking VICE TV, and the number 2,
        // as ContentFeedsActivity does.
        Fragment featured = FeaturedFragment.newInstance("VICE-TV", "VICE TV", config, 2);
        Activity host = host(featured);
        settle(() -> adapterOf(featured, R.id.container_display_module) != null);

        List<String> ids = new ArrayList<>();
        // Every module here is expected to have a record; the list holds the three shows in order.
        for (DisplayModule module : ((DisplayModuleAdapter) adapterOf(featured, R.id.container_display_module)).getDataSet()) ids.add(module.getRecord().getId());
        assertEquals(List.of("sh-1", "sh-2", "sh-3"), ids);
        assertTrue(texts(host).contains("Munchies Kitchen"));
    }

    @Test
    public void mustReadListsTheCollectionAndTheLatestArticles() {
        MustReadFragment mustRead = MustReadFragment.newInstance();
        host(mustRead);
        // The wait is on the latest-articles list, but the collection list is read below as well.
        settle(() -> adapterOf(mustRead, R.id.latest_articles_list) != null);

        List<String> ids = new ArrayList<>();
        for (BaseViceModel item : ((ContentFeedAdapter) adapterOf(mustRead, R.id.content_recycler_view)).getDataSet()) ids.add(item.getId());
        assertEquals(List.of("a-1", "a-2", "a-3", "a-4", "a-5", "a-6", "a-7", "a-8", "a-9", "a-10"), ids);
        // The latest-articles list holds three items, next to the ten collection articles.
        assertEquals(3, adapterOf(mustRead, R.id.latest_articles_list).getItemCount());
    }

    /** With Home's arguments: the stub's ten most viewed articles and videos, each under its header, newest first. */
    @Test
    public void popularListsTheMostViewedArticlesAndVideos() {
        // The title comes from the popular string resource and the feed key is popular, with false
        // as the last argument, as Home passes them.
        PopularFragment popular = PopularFragment.newInstance(RuntimeEnvironment.getApplication().getString(R.string.popular), "popular", false);
        Activity host = host(popular);
        settle(() -> adapterOf(popular, R.id.content_recycler_view) != null);

        // Ten article ids come first, then ten video ids.
        assertEquals(List.of("a-2", "a-5", "a-8", "a-13", "a-16", "a-19", "a-21", "a-24", "a-27", "a-30",
                "v-3", "v-5", "v-7", "v-9", "v-12", "v-14", "v-16", "v-18", "v-20", "v-23"), listedIds(popular));
        assertTrue(texts(host).contains(host.getString(R.string.most_read)));
    }

    /** The next ten most viewed articles join the first ten under their header once the list is scrolled to its end. */
    @Test
    public void popularScrolledToItsEndListsTheNextPage() {
        PopularFragment popular = PopularFragment.newInstance(RuntimeEnvironment.getApplication().getString(R.string.popular), "popular", false);
        host(popular);
        settle(() -> adapterOf(popular, R.id.content_recycler_view) != null);
        RecyclerView list = popular.getView().findViewById(R.id.content_recycler_view);

        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Waits until a-29, the last article of the second page, is listed.
        settle(() -> listedIds(popular).contains("a-29"));

        // The new articles go in after the first ten, ahead of the videos, so indexes 10 to 19
        // hold the second page; only the first twenty entries are checked.
        assertEquals(List.of("a-2", "a-5", "a-8", "a-13", "a-16", "a-19", "a-21", "a-24", "a-27", "a-30",
                "a-1", "a-4", "a-7", "a-10", "a-12", "a-15", "a-18", "a-23", "a-26", "a-29"), listedIds(popular).subList(0, 20));
    }

    /** The seven newest of the stub's videos, then the row of their shows in feed order. */
    @Test
    public void videoFeedListsTheNewestVideosAndTheirShows() {
        VideoFeedFragment videos = VideoFeedFragment.newInstance(RuntimeEnvironment.getApplication().getString(R.string.video), "video");
        host(videos);
        settle(() -> adapterOf(videos, R.id.container_display_module) != null);

        List<String> ids = new ArrayList<>();
        List<String> shows = new ArrayList<>();
        // A module with a latest item adds a video id, and a module with a collection adds its
        // shows' titles, so both kinds of module are read in one pass.
        for (BaseViceModel item : ((ContentFeedAdapter) adapterOf(videos, R.id.container_display_module)).getDataSet()) {
            DisplayModule module = (DisplayModule) item;
            if (module.getLatest() != null) ids.add(module.getLatest().getId());
            if (module.getCollection() != null) {
                for (CollectionItem show : module.getCollection().getCollection_items()) shows.add(show.getShow().getTitle());
            }
        }
        assertEquals(List.of("v-1", "v-2", "v-3", "v-4", "v-5", "v-6", "v-7"), ids);
        assertEquals(List.of("VICE Reports", "Noisey Sessions", "Munchies Kitchen"), shows);
    }

    /** A list module with no title and no collection is bound with an empty header. */
    @Test
    public void listModuleWithoutTitleOrCollectionShowsAnEmptyHeader() {
        DisplayModuleAdapter adapter = new DisplayModuleAdapter();
        // modules(2) is a header and then a list module; subList(1, 2) keeps just the list module,
        // which has no title and no collection.
        adapter.setData(modules(2).subList(1, 2));
        adapter.setExtras(new Bundle());
        // A FrameLayout on a bare activity serves as the parent, and the view type is taken from
        // position 0 as the RecyclerView would take it.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(bareActivity()), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);

        TextView header = row.itemView.findViewById(R.id.textview_list_heading);
        // The header must show empty text while staying visible, not be hidden.
        assertEquals("", header.getText().toString());
        assertEquals(View.VISIBLE, header.getVisibility());
    }

    /** Swapped under its static header for fewer modules, then more, the adapter reports each row it holds, and no other. */
    @Test
    public void modulesSwappedUnderAStaticHeaderReportTheRowsTheyHold() {
        DisplayModuleAdapter adapter = new DisplayModuleAdapter();
        adapter.setData(modules(4));
        // Tracks the count the adapter reports, starting at 4 and moving with each insert and
        // remove, so each change notice can be checked against it.
        int[] rows = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count) {
                // For example, after shrinking from 4 rows to 2, a change at start 2 with count 2
                // gives 4, which is more than 2, and fails.
                assertTrue("rows " + start + "+" + count + " of " + rows[0], start + count <= rows[0]);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                rows[0] += count;
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                rows[0] -= count;
            }
        });

        // From four modules down to two, the removals reported must bring the count to 2.
        adapter.updateDisplayModulesForScreenWithStaticHeader(modules(2));
        assertEquals(2, rows[0]);
        // From two up to five, the inserts reported must bring the count to 5.
        adapter.updateDisplayModulesForScreenWithStaticHeader(modules(5));
        assertEquals(5, rows[0]);
    }

    /** A show without a channel in the staggered shows row or the hero show row gets the default placeholder. */
    @Test
    public void showWithoutAChannelGetsThePlaceholder() {
        CollectionItem item = new CollectionItem();
        // A new Show has no channel set.
        item.setShow(new Show());
        StaggaredShowsItem row = new StaggaredShowsItem(bareActivity(), new Bundle());
        // The same item fills all three slots, in a mutable copy of the list.
        row.bindContent(FeedPresenter.Type.TYPE_HERO_STAGGARED_SHOW, new ArrayList<>(List.of(item, item, item)), new Bundle(), 0,
                null, null, null, null, null);
        HeroShowItem hero = new HeroShowItem(bareActivity(), new Bundle());
        hero.bindContent(FeedPresenter.Type.TYPE_HERO_SHOW, item.getShow(), new Bundle(), 0, null, null, null, null, null);

        // Each binder must still have a drawable for the missing channel image.
        assertNotNull(row.thumbnailDrawable1);
        assertNotNull(hero.thumbnailDrawable);
    }

    /** A row only ever bound as a spacer is recycled. */
    @Test
    public void spacerRowIsRecycled() {
        SingleItemPresenter spacer = new SingleItemPresenter(bareActivity());
        spacer.bindContent(FeedPresenter.Type.TYPE_EMPTY, null, new Bundle(), 0, null, null, null, null, null);
        // The test passes if recycling a row whose only content was null returns without throwing.
        spacer.onViewRecycled();
    }

    /** A header module, then list modules, to the count. */
    private static List<DisplayModule> modules(int count) {
        List<DisplayModule> modules = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            DisplayModule module = new DisplayModule();
            // Index 0 is the header; for example, modules(3) gives header, list, list.
            module.setModule_type(i == 0 ? "header" : "list");
            modules.add(module);
        }
        return modules;
    }

    /** The database outlives the test: no save may be left waiting on the looper. */
    @After
    public void finishSaves() throws InterruptedException {
        Screens.finishSaves();
    }

    private static RecyclerView.Adapter<?> adapterOf(Fragment fragment, int id) {
        // Expects the fragment to have a view and the id to name a RecyclerView; the result is
        // null while no adapter is set.
        return ((RecyclerView) fragment.getView().findViewById(id)).getAdapter();
    }

    /** A topic that the stub holds no items for, opened until it shows its no-data message. */
    private static ContentFeedsActivity openEmptyTopic() {
        Topic topic = new Topic();
        topic.setId("t-empty");
        topic.setName("Empty Topic");
        ContentFeedsActivity activity = open(new Intent().putExtra("topic", topic));
        // Returns only after the no-data message shows, so callers can test the settled screen.
        settle(() -> texts(activity).contains("Nothing here"));
        return activity;
    }

    private static ContentFeedsActivity open(Intent intent) {
        // Sets the class on the caller's intent, so callers need only put in their extras.
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), ContentFeedsActivity.class);
        // Unlike the config screen's opener, this does not call visible().
        return Robolectric.buildActivity(ContentFeedsActivity.class, intent).setup().get();
    }

    private static Activity host(Fragment fragment) {
        AppCompatActivity activity = bareActivity();
        // commitNow runs the transaction at once, so the fragment's view exists when this returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** A channel's read and watch pages whose next load fails show the connection message; back on the screen, both list again. */
    @Test
    public void channelPagesWhoseLoadFailsShowTheConnectionMessageUntilTheScreenIsBack() {
        Channel channel = new Channel();
        channel.setId("c-noisey");
        channel.setName("Noisey");
        // The controller is kept so that the screen can be paused and resumed later.
        ActivityController<ContentFeedsActivity> controller = Robolectric.buildActivity(ContentFeedsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContentFeedsActivity.class).putExtra("channel", channel)).setup();
        ContentFeedsActivity activity = controller.get();
        settle(() -> bothFeedsListed(activity));
        FeedItemViewModel read = ((FeedItemFragment) activity.fragments.get(0)).getViewModel();
        // Fails the read page's article load and the watch page's video load in turn, each through
        // its own view model and state.
        failLoad(read, read.pagedArticlesState(null));
        FeedItemViewModel watch = ((FeedItemFragment) activity.fragments.get(1)).getViewModel();
        failLoad(watch, watch.pagedVideosState(null));
        for (Fragment page : activity.fragments) {
            // After both failures, each page's view must show the connection error title.
            assertTrue(texts(page.getView()).contains(activity.getString(R.string.error_connection_title_msg)));
        }

        // Pausing and resuming must bring both lists back into view; the assert repeats the
        // condition because the result of settle is not checked.
        controller.pause().resume();
        settle(() -> activity.fragments.stream().allMatch(page -> page.getView().findViewById(R.id.content_recycler_view).isShown()));
        for (Fragment page : activity.fragments) assertTrue(page.getView().findViewById(R.id.content_recycler_view).isShown());
    }

    /** What a feed page's view model posts for a request that fails off the network: loading with no data, then the error. */
    private static <T> void failLoad(FeedItemViewModel model, SafeMediatorLiveData<T> state) {
        // Posts the loading step with no data, keeping the state's current status.
        state.update(null, state.getValue().getStatus(), true, 0, null);
        // Hands the view model the failure that a network timeout would bring.
        model.handleFailure(state, new IOException("timeout"));
        // Idling the main looper delivers the posted values to observers before the caller's
        // asserts run.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

package com.torderex.sharedcode.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.torderex.sharedcode.Screens.settle;
import static com.torderex.sharedcode.Screens.settleLoads;
import static com.torderex.sharedcode.Screens.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.Screens;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.data.models.ForYou;
import com.torderex.sharedcode.data.models.Latest;
import com.torderex.sharedcode.data.models.Popular;
import com.torderex.sharedcode.data.models.Section;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.ui.Status;
import com.torderex.sharedcode.ui.ViewState;
import com.torderex.sharedcode.ui.account.AccountActivity;
import com.torderex.sharedcode.ui.displaypresentation.ContentFeedAdapter;
import com.torderex.sharedcode.ui.feeds.NetworkNotification;
import com.torderex.sharedcode.ui.feeds.feeditem.FeedItemFragment;
import com.torderex.sharedcode.ui.feeds.feeditem.FeedItemViewModel;
import com.torderex.sharedcode.ui.launch.LaunchActivity;
import com.torderex.sharedcode.ui.video.adapter.VideoDetailAdapter;
import com.torderex.sharedcode.ui.widgets.views.VideoPlayerSheet;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceConstants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Home's tabs on a later run, from the app's start, against the stub server's data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-mdpi")
public class HomeFeedsTest {

    @Test
    public void aTappedForYouItemOpensItsVideo() {
        HomeFeedsActivity home = openHome();
        Video tapped = tapFirstVideo(home, "for-you", R.id.content_recycler_view, m -> m instanceof ForYou ? ((ForYou) m).getRecord() : null);
        assertVideoSheetShows(home, tapped);
    }

    @Test
    public void aTappedPopularItemOpensItsVideo() {
        HomeFeedsActivity home = openHome();
        Video tapped = tapFirstVideo(home, "popular", R.id.content_recycler_view, m -> m instanceof Popular ? ((Popular) m).getRecord() : null);
        assertVideoSheetShows(home, tapped);
    }

    @Test
    public void aTappedVideoTabItemOpensItsVideo() {
        HomeFeedsActivity home = openHome();
        Video tapped = tapFirstVideo(home, "video", R.id.container_display_module, m -> m instanceof Latest ? ((Latest) m).getRecord() : null);
        assertVideoSheetShows(home, tapped);
    }

    /** Back from the background with a video's sheet open, a related video tapped in it plays there: Home opens no second sheet. */
    @Test
    public void aRelatedVideoTappedAfterABreakOpensNoSecondSheet() {
        HomeFeedsActivity home = openHome();
        Video tapped = tapFirstVideo(home, "for-you", R.id.content_recycler_view, m -> m instanceof ForYou ? ((ForYou) m).getRecord() : null);
        assertVideoSheetShows(home, tapped);
        opened.pause().stop().restart().resume();

        RecyclerView related = ((VideoPlayerSheet) home.getSupportFragmentManager().findFragmentByTag("video_player_sheet")).requireDialog().findViewById(R.id.body_rv);
        int[] row = {-1};
        settle(() -> (row[0] = firstVideoRow(related)) >= 0 && related.findViewHolderForAdapterPosition(row[0]) != null);
        clickable(related.findViewHolderForAdapterPosition(row[0]).itemView).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof VideoPlayerSheet).count());
    }

    /** The first row of the sheet's list that holds a related video, or -1. */
    private static int firstVideoRow(RecyclerView list) {
        List<? extends BaseViceModel> rows = list.getAdapter() == null ? null : ((VideoDetailAdapter) list.getAdapter()).getDataSet();
        for (int i = 0; rows != null && i < rows.size(); i++) {
            if (rows.get(i) instanceof DisplayModule && "single_item".equals(((DisplayModule) rows.get(i)).getModule_type())) return i;
        }
        return -1;
    }

    /** News has 10 articles in the stub's data, one page: the second comes back empty. */
    @Test
    public void newsScrolledToItsEndAndBackEndsWithoutItsLoadingRow() {
        HomeFeedsActivity home = openHome();
        RecyclerView list = listOf(home, "news", R.id.content_recycler_view);
        ContentFeedAdapter adapter = (ContentFeedAdapter) list.getAdapter();
        Screens.scrollToEndUntilARowGoes(list);
        assertFalse("the loading row is gone", adapter.getDataSet().contains(null));

        list.scrollToPosition(0);
        settle(() -> ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() == 0);
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
    }

    /** A section tab other than News, Music and Food lists its articles. */
    @Test
    public void techListsItsArticles() {
        HomeFeedsActivity home = openHome();
        listOf(home, "tech", R.id.content_recycler_view);
        assertTrue(texts(home).contains("Robot story number 35"));
    }

    /** Music's newest ten articles come first, then the videos of both, Food's among them. */
    @Test
    public void forYouListsTheItemsOfEachOfTwoInterests() {
        new PreferenceManager(RuntimeEnvironment.getApplication()).saveModelArrayList(PreferenceManager.USER_INTERESTS,
                new ArrayList<>(List.of(ViceConstants.Companion.getMenuByTag("music"), ViceConstants.Companion.getMenuByTag("food"))));
        List<String> ids = forYouIds(listOf(openHome(), "for-you", R.id.content_recycler_view));
        assertTrue("a Music article: " + ids, ids.contains("a-11"));
        assertTrue("a Food video: " + ids, ids.contains("v-17"));
    }

    /** Interests saved through Account reach For You on the way back to Home, not at the next start. */
    @Test
    public void forYouFollowsInterestsSavedThroughAccount() {
        PreferenceManager preferences = new PreferenceManager(RuntimeEnvironment.getApplication());
        preferences.saveModelArrayList(PreferenceManager.USER_INTERESTS, new ArrayList<>(List.of(ViceConstants.Companion.getMenuByTag("news"))));
        HomeFeedsActivity home = openHome();
        RecyclerView forYou = listOf(home, "for-you", R.id.content_recycler_view);
        assertFalse(forYouIds(forYou).contains("a-11"));

        home.findViewById(R.id.account_item).performClick();
        Intent toAccount = shadowOf(home).getNextStartedActivity();
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, toAccount).setup().get();
        account.findViewById(R.id.your_interests).performClick();
        Intent toInterests = shadowOf(account).getNextStartedActivity();
        preferences.saveModelArrayList(PreferenceManager.USER_INTERESTS,
                new ArrayList<>(List.of(ViceConstants.Companion.getMenuByTag("music"), ViceConstants.Companion.getMenuByTag("food"))));
        shadowOf(account).receiveResult(toInterests, Activity.RESULT_OK, new Intent());
        account.onBackPressed();
        shadowOf(home).receiveResult(toAccount, shadowOf(account).getResultCode(), shadowOf(account).getResultIntent());

        settle(() -> forYouIds(forYou).contains("a-11"));
        assertTrue("a Music article: " + forYouIds(forYou), forYouIds(forYou).contains("a-11"));
    }

    /** Sections that a refresh stores again unchanged stay loaded: the first refresh stores the server's sections, the second the same again. */
    @Test
    public void sectionsStoredAgainUnchangedStayLoaded() {
        HomeFeedsActivity home = openHome();
        refreshedSections(home);
        ViewState<ArrayList<Section>> state = refreshedSections(home).sectionsState().getValue();
        assertEquals(Status.SUCCESS, state.getStatus());
        assertFalse(state.isLoading());
    }

    /** A new sections model of Home, due to refresh at its first emission, once the refresh is stored and the store has emitted. */
    private static HomeFeedsViewModel refreshedSections(HomeFeedsActivity home) {
        HomeFeedsViewModel model = home.factory.create(HomeFeedsViewModel.class);
        model.setSectionRequestInterval(0);
        model.sectionsState().observe(home, state -> { });
        settleLoads(model, model::getHasLoaded);
        return model;
    }

    /** The ids of the items that For You lists. */
    private static List<String> forYouIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (BaseViceModel module : new ArrayList<>(((ContentFeedAdapter) list.getAdapter()).getDataSet())) {
            BaseViceModel record = module == null ? null : ((DisplayModule) module).getRecord();
            if (record instanceof ForYou) ids.add(((ForYou) record).getRecord().getId());
        }
        return ids;
    }

    /** Home of the running test. */
    private static ActivityController<HomeFeedsActivity> opened;

    /**
     * Home is closed after each test: a save begun while a video sheet is open keeps the database's
     * transaction thread until Home's loads are cancelled (turning the looper doesn't free it), and
     * the next test's saves would wait on it.
     */
    @After
    public void closeHome() throws InterruptedException {
        if (opened != null) opened.pause().stop().destroy();
        opened = null;
        Screens.finishSaves();
    }

    private static HomeFeedsActivity openHome() {
        new PreferenceManager(RuntimeEnvironment.getApplication()).putBoolean(PreferenceManager.FIRST_LAUNCH, false);
        Activity launch = Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        Intent[] next = new Intent[1];
        settle(() -> (next[0] = shadowOf(launch).getNextStartedActivity()) != null);
        assertEquals(HomeFeedsActivity.class.getName(), next[0].getComponent().getClassName());
        opened = Robolectric.buildActivity(HomeFeedsActivity.class, next[0]).setup().visible();
        return opened.get();
    }

    /** Selects the tab and waits for its list to show items. */
    private static RecyclerView listOf(HomeFeedsActivity home, String tag, int listId) {
        home.tabbedContainerFragment.setSelectedTab(home.tabbedContainerFragment.getTabPositionByTag(tag));
        Fragment tab = home.tabbedContainerFragment.getTabAt(home.tabbedContainerFragment.getTabPositionByTag(tag));
        RecyclerView[] list = new RecyclerView[1];
        settle(() -> tab.getView() != null && (list[0] = tab.getView().findViewById(listId)) != null
                && list[0].getAdapter() != null && list[0].getChildCount() > 0);
        assertTrue(tag + " lists items", list[0] != null && list[0].getChildCount() > 0);
        return list[0];
    }

    /**
     * Taps, as a person does, the first row of the tab whose wrapper (as the record gives it out)
     * holds a video, and returns that video. An article's sheet is left to the article screen's tests.
     */
    private static Video tapFirstVideo(HomeFeedsActivity home, String tag, int listId, Function<BaseViceModel, BaseViceModel> record) {
        RecyclerView list = listOf(home, tag, listId);
        List<? extends BaseViceModel> rows = ((ContentFeedAdapter) list.getAdapter()).getDataSet();
        int position = 0;
        while (!(rows.get(position) instanceof DisplayModule && record.apply(((DisplayModule) rows.get(position)).getRecord()) instanceof Video)) position++;
        int row = position;
        list.scrollToPosition(row);
        settle(() -> list.findViewHolderForAdapterPosition(row) != null);
        View item = clickable(list.findViewHolderForAdapterPosition(row).itemView);
        assertTrue("the row can be tapped", item != null);
        item.performClick();
        return (Video) record.apply(((DisplayModule) rows.get(row)).getRecord());
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The video sheet shows, for the tapped video. */
    private static void assertVideoSheetShows(HomeFeedsActivity home, BaseViceModel video) {
        settle(() -> home.getSupportFragmentManager().findFragmentByTag("video_player_sheet") != null);
        Fragment sheet = home.getSupportFragmentManager().findFragmentByTag("video_player_sheet");
        assertTrue("the video sheet shows", sheet != null);
        assertEquals(video.getId(), sheet.getArguments().getString("contentId"));
    }

    /** A section's latest feed (articles and videos in one list) whose load fails shows the connection message; once the network is back, it lists again. */
    @Test
    public void latestFeedWhoseLoadFailsShowsTheConnectionMessageUntilTheNetworkIsBack() {
        HomeFeedsActivity home = openHome();
        listOf(home, "tech", R.id.content_recycler_view);
        String techId = ViceConstants.Companion.getMenuByTag("tech").getSectionId();
        FeedItemFragment latest = FeedItemFragment.newInstanceBySection("tech", techId, "Tech", "tech", FeedItemFragment.READ_WATCH, true);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, latest).commitNow();
        View list = latest.getView().findViewById(R.id.content_recycler_view);
        settle(list::isShown);
        FeedItemViewModel model = latest.getViewModel();
        model.pagedLatestState(techId).update(null, Status.LOADING, true, 0, null);
        model.handleFailure(model.pagedLatestState(techId), new IOException("timeout"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(latest.getView()).contains(home.getString(R.string.error_connection_title_msg)));

        latest.onNetworkChange(NetworkNotification.NetworkStatus.NETWORK_UP);
        settle(list::isShown);
        assertTrue(list.isShown());
    }
}

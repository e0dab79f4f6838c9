package com.torderex.sharedcode.ui.video.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.torderex.sharedcode.Screens.settle;
import static com.torderex.sharedcode.Screens.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.cocosw.bottomsheet.BottomSheet;
import com.google.android.exoplayer2.MediaItem;
import com.torderex.sharedcode.HostApplication;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.Screens;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import stubapi.StubApiServer;

/**
 * Opens a video by id, as a feed, search result or deep link does, against the stub API server:
 * the screen shows the video's title and its related videos as its playlist, and the player gets
 * the stream the stub's preplay lookup computed for it. An id the stub doesn't have ends in the
 * content-not-found dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {

  private final StubApiServer server = HostApplication.stubServer();

  private static VideoDetailActivity open(String contentId) {
    return start(contentId).get();
  }

  private static ActivityController<VideoDetailActivity> start(String contentId) {
    return Robolectric.buildActivity(VideoDetailActivity.class, videoIntent(contentId)).setup();
  }

  private static Intent videoIntent(String contentId) {
    return new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
        .putExtra("contentId", contentId);
  }

  /** Runs the main looper until the condition holds; the stub answers on other threads. */
  private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 15000;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return true;
      }
      Thread.sleep(50);
    }
    return false;
  }

  /** The tappable item that shows the text. */
  private static View itemShowing(View view, String text) {
    if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
      View item = view;
      while (!item.hasOnClickListeners()) {
        item = (View) item.getParent();
      }
      return item;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View item = itemShowing(((ViewGroup) view).getChildAt(i), text);
        if (item != null) {
          return item;
        }
      }
    }
    return null;
  }

  private static MediaItem playing(VideoDetailActivity activity) {
    return activity.getPlayerManager() == null ? null
        : activity.getPlayerManager().getPlayer().getCurrentMediaItem();
  }

  @Test
  public void opensVideoWithTitleRelatedVideosAndItsStream() throws InterruptedException {
    VideoDetailActivity activity = open("v-1");
    View root = activity.getWindow().getDecorView();

    assertTrue(waitFor(() -> playing(activity) != null));
    assertEquals(server.baseUrl() + "streams/v-1.m3u8",
        playing(activity).playbackProperties.uri.toString());
    assertTrue(waitFor(() -> texts(root).contains("Storm video number 1")));
    // The related videos become the screen's episode playlist.
    assertTrue(waitFor(() -> activity.viewPager.getAdapter() != null
        && activity.viewPager.getAdapter().getCount() > 0));
    assertEquals(activity.getString(R.string.episodes), activity.viewPager.getAdapter().getPageTitle(0));
  }

  @Test
  public void relatedPlaylistListsTheRelatedVideosAndATapPlaysOne() throws InterruptedException {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
        .putExtra("contentId", "v-1");
    VideoDetailActivity activity =
        Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().visible().get();
    View root = activity.getWindow().getDecorView();

    assertTrue(waitFor(() -> texts(root).contains("Election video number 2")));
    itemShowing(root, "Election video number 2").performClick();
    assertTrue(waitFor(() -> playing(activity) != null && playing(activity).playbackProperties.uri
        .toString().equals(server.baseUrl() + "streams/v-2.m3u8")));
    // The hero names the show of the video it plays.
    TextView show = activity.findViewById(R.id.section_tv);
    assertTrue(show.isShown());
    assertEquals("VICE Reports", show.getText().toString());
  }

  /**
   * The stub's stream lists a segment it doesn't serve: the player's failure reaches its own error
   * reporting, which says so on the screen (an empty playlist threw on the player's thread instead).
   */
  @Test
  public void aStreamThatCantPlayEndsInThePlayersErrorDialog() {
    ActivityController<VideoDetailActivity> controller = Robolectric.buildActivity(VideoDetailActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra("contentId", "v-1")).setup();
    String sorry = controller.get().getString(R.string.shit_sorry_message);

    settle(() -> dialogSays(sorry));
    assertTrue(dialogSays(sorry));
    controller.pause().stop().destroy();
  }

  private static boolean dialogSays(String text) {
    return ShadowDialog.getShownDialogs().stream()
        .anyMatch(dialog -> dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text));
  }

  @Test
  public void unknownVideoShowsContentNotFound() throws InterruptedException {
    VideoDetailActivity activity = open("v-missing");

    assertTrue(waitFor(() -> contentNotFoundShown(activity)));
    assertNull(playing(activity));
  }

  /** Another dialog (the player's, say) may come first: the not-found one is looked for among all shown. */
  private static boolean contentNotFoundShown(VideoDetailActivity activity) {
    String title = activity.getString(R.string.error_no_data_title_msg);
    return ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof AlertDialog
        && dialog.isShowing() && title.equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle())));
  }

  /** A clip belongs to no show: the screen says so and plays nothing (its stream crashed the screen). */
  @Test
  public void videoWithoutAShowShowsContentNotFoundAndPlaysNothing() throws InterruptedException {
    VideoDetailActivity activity = open("v-3");

    assertTrue(waitFor(() -> contentNotFoundShown(activity)));
    assertFalse(waitFor(() -> playing(activity) != null));
  }

  /** The screen is already open when another video is opened: it plays that video. */
  @Test
  public void aNewIntentForAnotherVideoPlaysThatVideo() throws InterruptedException {
    ActivityController<VideoDetailActivity> controller = start("v-1");
    VideoDetailActivity activity = controller.get();
    assertTrue(waitFor(() -> playing(activity) != null));

    controller.newIntent(videoIntent("v-2"));
    assertTrue(waitFor(() -> playing(activity).playbackProperties.uri.toString()
        .equals(server.baseUrl() + "streams/v-2.m3u8")));
    assertTrue(waitFor(() -> texts(activity.getWindow().getDecorView()).contains("Election video number 2")));
  }

  /** An episode ends while the screen lists clips but no episodes: the first clip plays next. */
  @Test
  public void anEpisodeEndingWithOnlyClipsListedPlaysTheFirstClip() throws InterruptedException {
    VideoDetailActivity activity = open("v-9");
    assertTrue(waitFor(() -> playing(activity) != null && activity.viewPager.getAdapter() != null
        && activity.viewPager.getAdapter().getCount() > 0));
    ArrayList<Video> episodes = ReflectionHelpers.getField(activity, "episodesPlaylist");
    ArrayList<Video> clips = ReflectionHelpers.getField(activity, "clipsPlaylist");
    clips.addAll(episodes);
    episodes.clear();

    activity.playerListener.autoPlayNextVideo();
    assertTrue(waitFor(() -> playing(activity).playbackProperties.uri.toString()
        .equals(server.baseUrl() + "streams/v-10.m3u8")));
  }

  /** An app picked in the share sheet gets the video's link as the message. */
  @Test
  public void anAppPickedToShareTheVideoGetsItsLink() throws Exception {
    ComponentName chat = new ComponentName("com.example.chat", "com.example.chat.Send");
    IntentFilter sendsText = new IntentFilter(Intent.ACTION_SEND, "text/plain");
    ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    packages.addActivityIfNotPresent(chat);
    packages.addIntentFilterForActivity(chat, sendsText);
    VideoDetailActivity activity = open("v-1");
    assertTrue(waitFor(() -> texts(activity.getWindow().getDecorView()).contains("Storm video number 1")));

    activity.onShareClicked();
    BottomSheet sheet = (BottomSheet) ShadowDialog.getShownDialogs().stream()
        .filter(dialog -> dialog instanceof BottomSheet).findFirst().get();
    GridView grid = ReflectionHelpers.getField(sheet, "list");
    grid.performItemClick(null, 0, 0);
    assertEquals("https://video.media.example/video/storm-video-1/v-1",
        shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
  }

  /** The orientation sensor is listened to only while the screen is in front. */
  @Test
  public void orientationSensorIsListenedToOnlyWhileResumed() {
    shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE))
        .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    ActivityController<VideoDetailActivity> controller = start("v-1");
    SensorManager sensors = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
    assertFalse(shadowOf(sensors).getListeners().isEmpty());

    controller.pause();
    assertTrue(shadowOf(sensors).getListeners().isEmpty());
    controller.resume();
    assertFalse(shadowOf(sensors).getListeners().isEmpty());
    controller.pause().stop().destroy();
  }

  /** A temp pass signs the user in over the sign-in overlay, with no cast device: the video plays here again. */
  @Test
  public void signingInWithATempPassPlaysTheVideoHereWithoutACastDevice() throws InterruptedException {
    VideoDetailActivity activity = open("v-1");
    assertTrue(waitFor(() -> playing(activity) != null));
    PlayerManager player = activity.getPlayerManager();
    Object paused = player.getPlayer();
    activity.displayNoAuth();

    Screens.signInWithTempPass();
    try {
      assertTrue(waitFor(() -> player.isPlayerReleased() || player.getPlayer() != paused));
      assertFalse(player.isPlayerReleased());
      assertEquals(server.baseUrl() + "streams/v-1.m3u8", playing(activity).playbackProperties.uri.toString());
    } finally {
      Screens.signOutOfTempPass();
    }
  }

  /** The screen is closed while the stream is looked up: no player is built for it afterwards. */
  @Test
  public void closingTheScreenDuringTheStreamLookupBuildsNoPlayer() throws InterruptedException {
    ActivityController<VideoDetailActivity> controller = start("v-1");
    VideoDetailActivity activity = controller.get();
    activity.loadVideoUrlFromVmsId("v-1", null);
    controller.pause().stop().destroy();

    assertFalse(waitFor(() -> activity.getPlayerManager() != null));
  }
}

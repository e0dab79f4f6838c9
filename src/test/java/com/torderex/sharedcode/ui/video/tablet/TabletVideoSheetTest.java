/*
 * Robolectric tests open a video on an 800 dp wide tablet and check the player sheet that the
 * activity shows as a dialog fragment. open starts the activity for v-1 as a feed would, and
 * sheetRoot returns the sheet's window root. The two recursive helpers then search that tree for
 * the player view or for the media it is playing. Each test waits with settle until the stub
 * server's stream is playing before it taps, cuts the network or signs in.
 */
package com.torderex.sharedcode.ui.video.tablet;

import static com.torderex.sharedcode.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.torderex.sharedcode.HostApplication;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.Screens;
import com.torderex.sharedcode.ui.widgets.views.VideoPlayerSheet;
import com.torderex.sharedcode.utils.Exoplayer.CustomPlayerView;
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * A video opened on a tablet, as a feed opens it, plays in the player sheet: the sheet's player gets
 * the stream the stub's lookup computed (the sheet starts it only with the lookup's ad tag), and
 * its toolbar lies over the player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw800dp-w800dp-h1280dp-mdpi")
public class TabletVideoSheetTest {

  /**
   * Depth-first and pre-order, this returns the first CustomPlayerView found; views that are not
   * groups skip the loop, and it returns null if no player view is found.
   */
  private static CustomPlayerView playerView(View view) {
    if (view instanceof CustomPlayerView) return (CustomPlayerView) view;
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      CustomPlayerView found = playerView(((ViewGroup) view).getChildAt(i));
      if (found != null) return found;
    }
    return null;
  }

  /**
   * A player view with no player or no current item gives null without its children being
   * searched, and the search then moves on to the sibling views.
   */
  private static MediaItem playing(View view) {
    if (view instanceof CustomPlayerView) {
      Player player = ((CustomPlayerView) view).getPlayer();
      return player == null ? null : player.getCurrentMediaItem();
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        MediaItem item = playing(((ViewGroup) view).getChildAt(i));
        if (item != null) return item;
      }
    }
    return null;
  }

  private static TabletVideoDetailActivity open() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabletVideoDetailActivity.class)
        .putExtra("fromContentFeeds", true)
        .putExtra("contentId", "v-1")
        .putExtra("feedContextBundle", new Bundle());
    // Callers pass the result to sheetRoot, which expects the sheet fragment to be present by the
    // time this returns.
    return Robolectric.buildActivity(TabletVideoDetailActivity.class, intent).setup().visible().get();
  }

  private static View sheetRoot(TabletVideoDetailActivity activity) {
    // The cast and getDialog assume the fragment tagged video_player_sheet is added and its dialog
    // created.
    DialogFragment sheet =
        (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("video_player_sheet");
    return sheet.getDialog().getWindow().getDecorView();
  }

  @Test
  public void sheetPlaysTheVideosStream() {
    View root = sheetRoot(open());

    settle(() -> playing(root) != null);
    // The result of settle is not checked here, so this assert is what fails when nothing plays in
    // time.
    assertNotNull(playing(root));
    assertEquals(HostApplication.stubServer().baseUrl() + "streams/v-1.m3u8",
        playing(root).playbackProperties.uri.toString());
  }

  /** The toolbar lies over the player: a tap on its share icon, as a finger gives it, shares the video's address. */
  @Test
  public void shareOverThePlayerOpensTheChooserWithTheVideosUrl() {
    TabletVideoDetailActivity activity = open();
    View root = sheetRoot(activity);
    settle(() -> playing(root) != null);
    assertNotNull(((ImageView) root.findViewById(R.id.share_iv)).getDrawable());

    int[] at = new int[2];
    // The offset of 24 px from the share item's top-left corner in window coordinates lands inside
    // it. The events go through the root, so whichever view lies on top at that point receives
    // them.
    root.findViewById(R.id.share_item).getLocationInWindow(at);
    long now = SystemClock.uptimeMillis();
    root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 24, at[1] + 24, 0));
    root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + 24, at[1] + 24, 0));
    // An ACTION_UP that ends a click posts the click to the main looper, so the looper must run
    // before the started activity is read.
    shadowOf(Looper.getMainLooper()).idle();

    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertNotNull("the tap reaches share, not the player", chooser);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The chooser wraps the send intent in EXTRA_INTENT, and the video's address is carried in
    // that inner intent's text extra.
    assertEquals("https://video.media.example/video/storm-video-1/v-1",
        chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
  }

  /**
   * The connection drops and comes back while a video plays: the sheet loads the video again, and
   * its related videos stay listed once (the retry appended the header and the same items again).
   */
  @Test
  public void aConnectionThatDropsAndComesBackListsTheRelatedVideosOnce() {
    View root = sheetRoot(open());
    RecyclerView list = root.findViewById(R.id.body_rv);
    // More than two items means the list holds entries beyond the first ones before its count is
    // recorded.
    settle(() -> playing(root) != null && list.getAdapter().getItemCount() > 2);
    int listed = list.getAdapter().getItemCount();
    CustomPlayerView before = playerView(root);

    Context app = RuntimeEnvironment.getApplication();
    ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo network = connectivity.getActiveNetworkInfo();
    // The loss is broadcast and its receivers run while there is no network; only after that is
    // the old network restored and announced.
    shadowOf(connectivity).setActiveNetworkInfo(null);
    app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
    shadowOf(Looper.getMainLooper()).idle();
    shadowOf(connectivity).setActiveNetworkInfo(network);
    app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));

    // Player views are compared by identity, so only a freshly built view counts as a reload.
    settle(() -> playerView(root) != null && playerView(root) != before);
    assertNotSame("the video loads again", before, playerView(root));
    // This wait is expected to time out: it gives a duplicate append time to appear. If 6 items
    // were listed, a repeated header and items would leave more than 6.
    settle(() -> list.getAdapter().getItemCount() != listed);
    assertEquals(listed, list.getAdapter().getItemCount());
  }

  /** A temp pass signs the user in over the sheet's sign-in overlay, with no cast device: the video plays here again. */
  @Test
  public void signingInWithATempPassPlaysTheVideoHereWithoutACastDevice() {
    TabletVideoDetailActivity activity = open();
    View root = sheetRoot(activity);
    settle(() -> playing(root) != null);
    VideoPlayerSheet sheet =
        (VideoPlayerSheet) activity.getSupportFragmentManager().findFragmentByTag("video_player_sheet");
    // The sheet's player manager is private, so it is read by reflection.
    PlayerManager player = ReflectionHelpers.getField(sheet, "playerManager");
    // Only the identity of the player is compared later, so the reference is kept as a plain
    // Object.
    Object paused = player.getPlayer();
    sheet.displayNoAuth();

    Screens.signInWithTempPass();
    try {
      // The wait ends when the player is either released or replaced. The next assert rules out
      // release, leaving replacement by a new player for the same stream.
      assertTrue(settle(() -> player.isPlayerReleased() || player.getPlayer() != paused));
      assertFalse(player.isPlayerReleased());
      assertEquals(HostApplication.stubServer().baseUrl() + "streams/v-1.m3u8",
          playing(root).playbackProperties.uri.toString());
    } finally {
      // Being in the finally block, the sign-out runs even when an assertion above fails.
      Screens.signOutOfTempPass();
    }
  }
}

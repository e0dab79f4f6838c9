package com.torderex.sharedcode.ui.video.tablet;

import static com.torderex.sharedcode.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.torderex.sharedcode.HostApplication;
import com.torderex.sharedcode.utils.Exoplayer.CustomPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A video opened on a tablet, as a feed opens it, plays in the player sheet: the sheet's player gets
 * the stream the stub's lookup computed (the sheet starts it only with the lookup's ad tag).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw800dp-w800dp-h1280dp-mdpi")
public class TabletVideoSheetTest {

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

  @Test
  public void sheetPlaysTheVideosStream() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabletVideoDetailActivity.class)
        .putExtra("fromContentFeeds", true)
        .putExtra("contentId", "v-1")
        .putExtra("feedContextBundle", new Bundle());
    TabletVideoDetailActivity activity =
        Robolectric.buildActivity(TabletVideoDetailActivity.class, intent).setup().visible().get();
    DialogFragment sheet =
        (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("video_player_sheet");
    View root = sheet.getDialog().getWindow().getDecorView();

    settle(() -> playing(root) != null);
    assertNotNull(playing(root));
    assertEquals(HostApplication.stubServer().baseUrl() + "streams/v-1.m3u8",
        playing(root).playbackProperties.uri.toString());
  }
}

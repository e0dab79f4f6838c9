package com.torderex.sharedcode.ui.video.phone;

import static com.torderex.sharedcode.Screens.settle;
import static com.torderex.sharedcode.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.Screens;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.ui.Status;
import com.torderex.sharedcode.ui.ViewState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Opens a video on a phone as a feed does: the player sits right under the toolbar, and the
 * toolbar's white back icon and its share icon stand on a bar that is not white.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-mdpi")
public class VideoDetailScreenTest {

  /** The database outlives the test: no save may be left waiting on the looper. */
  @After
  public void finishQueuedWork() throws InterruptedException {
    shadowOf(Looper.getMainLooper()).idle();
    Screens.finishSaves();
  }

  @Test
  public void playerSitsUnderADarkToolbarWithItsIcons() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
        .putExtra("contentId", "v-1");
    VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().visible().get();
    settle(() -> texts(activity).contains("Storm video number 1"));

    View toolbar = activity.findViewById(R.id.toolbar);
    int[] player = new int[2];
    activity.findViewById(R.id.video_frame).getLocationInWindow(player);
    assertEquals("player top", toolbar.getBottom(), player[1]);
    assertNotNull(((ImageView) activity.findViewById(R.id.share_iv)).getDrawable());
    assertNotEquals(Color.WHITE, ((GradientDrawable) toolbar.getBackground()).getColor().getDefaultColor());
  }

  /** Opened by id, the video stays loaded once its row is stored again unchanged, as the screen's refresh of it does. */
  @Test
  public void videoStaysLoadedWhenItsRowIsStoredAgain() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
        .putExtra("contentId", "v-1");
    VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
    Screens.settleLoads(activity.viewModel, () -> texts(activity).contains("Storm video number 1"));

    ViewState<Video> state = activity.viewModel.getVideoState().getValue();
    assertEquals(Status.SUCCESS, state.getStatus());
    assertFalse(state.isLoading());
  }
}

package com.torderex.sharedcode.ui.show;

import static com.torderex.sharedcode.Screens.settle;
import static com.torderex.sharedcode.Screens.texts;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.data.models.Show;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Opens a show as Home does for a tapped show card: the season label and the first episode's
 * title and number lie on the phone screen, each in a colour that differs from the one behind it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-mdpi")
public class ShowDetailScreenTest {

  @After
  public void finishQueuedWork() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void seasonAndEpisodesAreReadableAboveTheFold() {
    Show show = new Show();
    show.setId("sh-1");
    show.setTitle("Munchies Kitchen");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowDetailActivity.class)
        .putExtra("showModel", show)
        .putExtra("showName", show.getDisplayTitle())
        .putExtra("contentId", show.getId())
        .putExtra("feedContextBundle", new Bundle());
    ShowDetailActivity activity = Robolectric.buildActivity(ShowDetailActivity.class, intent).setup().visible().get();
    settle(() -> texts(activity).contains("EPISODE 2"));

    View root = activity.getWindow().getDecorView();
    for (String text : new String[] {"SEASON 2", "Cheese video number 20", "EPISODE 2"}) {
      TextView view = find(root, text);
      int[] at = new int[2];
      view.getLocationInWindow(at);
      assertTrue(text + " below the fold at y=" + at[1], at[1] + view.getHeight() <= root.getHeight());
      assertNotEquals(text + " has the colour behind it", backgroundOf(view), view.getCurrentTextColor());
    }
  }

  private static TextView find(View view, String text) {
    if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) return (TextView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        TextView found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The colour of the nearest solid background behind the view; the window's is white. */
  private static int backgroundOf(View view) {
    for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
      if (v.getBackground() instanceof ColorDrawable) return ((ColorDrawable) v.getBackground()).getColor();
    }
    return Color.WHITE;
  }
}

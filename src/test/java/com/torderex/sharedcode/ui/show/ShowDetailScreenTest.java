package com.torderex.sharedcode.ui.show;

import static com.torderex.sharedcode.Screens.settle;
import static com.torderex.sharedcode.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.data.models.Show;
import com.torderex.sharedcode.ui.search.SearchActivity;
import com.torderex.sharedcode.ui.search.SearchScreenTest;
import com.torderex.sharedcode.utils.EventBus.ShareOnClickEvent;
import com.torderex.sharedcode.utils.share.ShareItem;

import org.greenrobot.eventbus.EventBus;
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
 * Opened from search's Shows tab, so do an episode's date and the show's channel name.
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
    ShowDetailActivity activity = openMunchiesKitchen();

    assertReadable(activity, "SEASON 2", "Cheese video number 20", "EPISODE 2");
  }

  /** An app picked in the share sheet gets the show's link as the message. */
  @Test
  public void anAppPickedToShareTheShowGetsItsLink() {
    ShowDetailActivity activity = openMunchiesKitchen();
    EventBus.getDefault().post(new ShareOnClickEvent(new ShareItem("com.example.chat", "com.example.chat.Send"), new Bundle(), 0));

    assertEquals("https://video.media.example/show/sh-1", shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
  }

  /** Munchies Kitchen opened as Home does for a tapped show card, once its episodes show. */
  private static ShowDetailActivity openMunchiesKitchen() {
    Show show = new Show();
    show.setId("sh-1");
    show.setTitle("Munchies Kitchen");
    show.setUrl("https://video.media.example/show/sh-1");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowDetailActivity.class)
        .putExtra("showModel", show)
        .putExtra("showName", show.getDisplayTitle())
        .putExtra("contentId", show.getId())
        .putExtra("feedContextBundle", new Bundle());
    ShowDetailActivity activity = Robolectric.buildActivity(ShowDetailActivity.class, intent).setup().visible().get();
    settle(() -> texts(activity).contains("EPISODE 2"));
    return activity;
  }

  /** From search's Shows tab an episode shows its date, and the show its channel's name. */
  @Test
  public void episodeDateAndChannelAreReadableFromSearch() {
    SearchActivity search = SearchScreenTest.searchFor("sessions");
    ViewPager tabs = search.findViewById(R.id.viewpager_search);
    settle(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 3);
    tabs.setCurrentItem(2, false);
    View[] card = new View[1];
    settle(() -> (card[0] = search.findViewById(R.id.container_card)) != null && card[0].isShown());
    while (!card[0].hasOnClickListeners()) card[0] = (View) card[0].getParent();
    card[0].performClick();

    ShowDetailActivity activity = Robolectric.buildActivity(ShowDetailActivity.class, shadowOf(search).getNextStartedActivity()).setup().visible().get();
    settle(() -> texts(activity).contains("EPISODE 2"));
    assertReadable(activity, "[A-Z][a-z]+ \\d\\d, \\d{4}", "Noisey");
  }

  /** Each text (a pattern) lies on the phone screen in a colour other than the one behind it. */
  private static void assertReadable(Activity activity, String... texts) {
    View root = activity.getWindow().getDecorView();
    for (String text : texts) {
      TextView view = find(root, text);
      int[] at = new int[2];
      view.getLocationInWindow(at);
      assertTrue(text + " off the screen at y=" + at[1], view.getHeight() > 0 && at[1] + view.getHeight() <= root.getHeight());
      assertNotEquals(text + " has the colour behind it", backgroundOf(view) & 0xFFFFFF, view.getCurrentTextColor() & 0xFFFFFF);
    }
  }

  private static TextView find(View view, String text) {
    if (view instanceof TextView && String.valueOf(((TextView) view).getText()).matches(text)) return (TextView) view;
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

/*
 * Robolectric tests that open AccountActivity directly and then build each screen it starts from
 * the intent it recorded, tapping views through touch as a finger would. touch sends a down and an
 * up at the view's centre through the root view and then idles the main looper, so click handlers
 * and the work they post finish before the checks. Stored choices, the push flag and
 * "user_interests", are read back through the same PreferenceManager the screens use. After each
 * test the main looper is idled again, so queued database work ends while the looper still runs.
 */
package com.torderex.sharedcode.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static com.torderex.sharedcode.Screens.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.interests.UserInterestsActivity;
import com.torderex.sharedcode.ui.notifications.NotificationsActivity;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceConstants;
import com.torderex.sharedcode.utils.notifications.NotificationConstants;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Account (opened as Home's account item opens it) and the two screens its rows open, on a
 * 400x800 phone: each is tapped where it shows on screen, as a person taps it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-mdpi")
public class AccountScreensTest {

  /**
   * Built on the application context, so it reads the values the screens write.
   */
  private final PreferenceManager preferences = new PreferenceManager(RuntimeEnvironment.getApplication());

  /** Lets the screens' queued work finish: the app's database outlives the test. */
  @After
  public void finishQueuedWork() {
    // Runs every task already due on the main looper.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void accountRowsStandOneUnderAnotherBelowTheToolbar() {
    Activity account = openAccount();
    View toolbar = account.findViewById(R.id.toolbar);
    assertTrue(toolbar.isShown() && toolbar.getHeight() > 0);
    // Rows are checked in this order, and each must start at or below the previous one's bottom in
    // window coordinates: with the toolbar ending at 56, a row starting at 50 fails.
    int above = bottom(toolbar);
    for (int id : new int[] {R.id.app_version, R.id.edition_container, R.id.faq, R.id.about_vice,
        R.id.terms_and_conditions, R.id.rate_app, R.id.contact_support, R.id.push_notifications,
        R.id.your_interests, R.id.vice_newsletters, R.id.security_policy}) {
      View row = account.findViewById(id);
      assertTrue(account.getResources().getResourceEntryName(id) + " overlaps the view above it",
          row.isShown() && top(row) >= above && row.getHeight() > 0);
      above = bottom(row);
    }
  }

  /** Account handles no Settings item: its toolbar shows none. */
  @Test
  public void accountToolbarShowsNoSettingsItem() {
    View settings = openAccount().findViewById(R.id.action_account);
    // Passes when the item was never inflated or is hidden.
    assertTrue(settings == null || !settings.isShown());
  }

  @Test
  public void notificationSettingsLabelTheirSwitchesAndTheSettingsLink() {
    Activity account = openAccount();
    touch(account.findViewById(R.id.push_notifications));
    // The intent the row's tap recorded builds NotificationsActivity, so the screen opens with
    // what Account sent.
    ActivityController<NotificationsActivity> controller = Robolectric.buildActivity(
        NotificationsActivity.class, shadowOf(account).getNextStartedActivity()).setup();
    Activity screen = controller.get();
    for (int id : new int[] {R.id.push_notifications_switch, R.id.breaking_news_header_tv,
        R.id.breaking_news_subheader_tv, R.id.breaking_news_switch, R.id.top_stories_header_tv,
        R.id.top_stories_subheader_tv, R.id.top_stories_switch, R.id.vice_spotlight_header_tv,
        R.id.vice_spotlight_subheader_tv, R.id.vice_spotlight_switch}) {
      assertReadable(screen.findViewById(id));
    }
    // A tap on the push switch reaches its row, which stores the choice.
    String push = NotificationConstants.Companion.getATTRIBUTE_PUSH_ENABLED();
    // Read before the tap, with false when nothing is stored, so the check holds from either
    // starting state.
    boolean wasOn = preferences.getBoolean(push, false);
    touch(screen.findViewById(R.id.push_notifications_switch));
    assertEquals(!wasOn, preferences.getBoolean(push, false));

    // With the app's notifications off in the system, only the link to the system settings shows.
    NotificationManager system = (NotificationManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.NOTIFICATION_SERVICE);
    shadowOf(system).setNotificationsEnabled(false);
    // Pause and resume make the screen's resume run with notifications disabled, and idle runs
    // what it posts.
    controller.pause().resume();
    shadowOf(Looper.getMainLooper()).idle();
    assertReadable(screen.findViewById(R.id.go_to_settings_tv));
    touch(screen.findViewById(R.id.go_to_settings_tv));
    // A tap on the link must start an activity with the system's app notification settings action.
    assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
  }

  @Test
  public void editInterestsSavesATappedInterest() {
    Activity account = openAccount();
    Activity interests = openInterests(account);
    assertTrue(texts(interests).contains(interests.getString(R.string.your_interests)));

    // findViewById on the row finds that row's own radio button.
    touch(row(interests, "Health").findViewById(R.id.radio_button));
    touch(interests.findViewById(R.id.save));
    assertTrue("Save did not close the screen", interests.isFinishing());
    // The stored list must hold exactly Health.
    assertEquals(List.of("Health"), stored());
  }

  @Test
  public void editInterestsOpensWithTheStoredInterestsOnlyAfterACancel() {
    // Only the Food section of the main menu order is stored before Account opens.
    ArrayList<ViceConstants.MenuOrder> food = new ArrayList<>();
    for (ViceConstants.MenuOrder section : ViceConstants.Companion.getMainMenuOrder()) {
      if ("Food".equals(section.getTitle())) food.add(section);
    }
    preferences.saveModelArrayList("user_interests", food);
    Activity account = openAccount();

    Activity interests = openInterests(account);
    touch(row(interests, "Health").findViewById(R.id.radio_button));
    assertTrue(checked(row(interests, "Health")));
    touch(interests.findViewById(R.id.cancel));
    assertTrue("Cancel did not close the screen", interests.isFinishing());

    // getNextStartedActivity takes intents from a queue, so this reopening builds from the second
    // intent the interests row started.
    interests = openInterests(account);
    assertTrue(checked(row(interests, "Food")));
    assertFalse("a cancelled tap stayed checked", checked(row(interests, "Health")));
    // Health's tap before the cancel must not have reached storage.
    assertEquals(List.of("Food"), stored());
  }

  private static Activity openAccount() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class);
    return Robolectric.buildActivity(AccountActivity.class, intent).setup().get();
  }

  /** Taps Account's interests row and opens the screen it starts. */
  private static Activity openInterests(Activity account) {
    touch(account.findViewById(R.id.your_interests));
    Intent next = shadowOf(account).getNextStartedActivity();
    // Fails early if the row starts any screen but edit interests.
    assertEquals(UserInterestsActivity.class.getName(), next.getComponent().getClassName());
    return Robolectric.buildActivity(UserInterestsActivity.class, next).setup().get();
  }

  /** A tap at the middle of where the view shows on screen, dispatched from the window. */
  private static void touch(View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    // The centre in window coordinates: a view at (0, 120), 400 by 60, is tapped at (200, 150).
    float x = at[0] + view.getWidth() / 2f;
    float y = at[1] + view.getHeight() / 2f;
    long now = SystemClock.uptimeMillis();
    View window = view.getRootView();
    // Dispatched at the root, so ordinary hit testing decides which view gets the tap, as it would
    // for a finger.
    window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void assertReadable(View view) {
    TextView text = (TextView) view;
    String name = view.getResources().getResourceEntryName(view.getId());
    assertTrue(name + " is not on screen", text.isShown() && text.getWidth() > 0 && text.getHeight() > 0);
    assertFalse(name + " has no text", text.getText().toString().trim().isEmpty());
    // OR-ing in full alpha means any white text fails, whatever its transparency; other colours
    // pass whatever lies behind them.
    assertNotEquals(name + " is white on white", Color.WHITE, text.getCurrentTextColor() | 0xFF000000);
  }

  /** The list row of edit interests that shows the title. */
  private static ViewGroup row(Activity interests, String title) {
    RecyclerView list = interests.findViewById(R.id.content_recycler_view);
    // Only rows the list currently has as children are searched, in child order.
    for (int i = 0; i < list.getChildCount(); i++) {
      View child = list.getChildAt(i);
      ArrayList<View> shown = new ArrayList<>();
      // FIND_VIEWS_WITH_TEXT matches text that contains the title, ignoring case, so the first row
      // containing it wins.
      child.findViewsWithText(shown, title, View.FIND_VIEWS_WITH_TEXT);
      if (!shown.isEmpty()) return (ViewGroup) child;
    }
    throw new AssertionError(title + " is not listed");
  }

  private static boolean checked(ViewGroup row) {
    return ((CompoundButton) row.findViewById(R.id.radio_button)).isChecked();
  }

  private List<String> stored() {
    List<String> titles = new ArrayList<>();
    // Titles in the order the list is stored.
    for (ViceConstants.MenuOrder interest : preferences.getMenuOrderList("user_interests")) titles.add(interest.getTitle());
    return titles;
  }

  private static int top(View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    // The y coordinate in the window, comparable across views in one screen.
    return at[1];
  }

  private static int bottom(View view) {
    return top(view) + view.getHeight();
  }
}

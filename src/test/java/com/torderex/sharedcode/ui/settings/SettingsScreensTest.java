/*
 * Robolectric tests drive the settings flow on a 400 by 800 dp mdpi phone, where one dp is one
 * pixel. Each test builds its activity through setup and visible, so views are laid out before
 * positions and sizes are read. Where content arrives later, the test waits with the shared settle
 * helper, and it reads started activities and dialogs from the Robolectric shadows.
 */
package com.torderex.sharedcode.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.torderex.sharedcode.Screens.settle;
import static com.torderex.sharedcode.Screens.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.data.models.Topic;
import com.torderex.sharedcode.ui.content.ContentFeedsActivity;
import com.torderex.sharedcode.utils.auth.ui.mvpd.MvpdSelectorActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Settings, reached from a topic feed's account item, and the TV-provider selector it opens for sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-mdpi")
public class SettingsScreensTest {

    /** Lets the screens' queued work finish: the app's database (and its transactions) outlive the test. */
    @After
    public void finishQueuedWork() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void topicFeedsAccountItemOpensSettings() {
        // A topic with no content lets the feed settle on its empty-state text; the wait also
        // needs the account item's view, since it is not assumed to exist as soon as setup
        // returns.
        Topic topic = new Topic();
        topic.setId("t-empty");
        topic.setName("Empty Topic");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentFeedsActivity.class).putExtra("topic", topic);
        ContentFeedsActivity feed = Robolectric.buildActivity(ContentFeedsActivity.class, intent).setup().visible().get();
        settle(() -> texts(feed).contains("Nothing here") && feed.findViewById(R.id.action_account) != null);

        // Under Robolectric the click starts nothing; the shadow only records the intent, and next
        // is null if no activity was started.
        feed.findViewById(R.id.action_account).performClick();
        Intent next = shadowOf(feed).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void settingsShowTheToolbarAboveTheEntriesAndNoSpinner() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().visible().get();
        View toolbar = settings.findViewById(R.id.toolbar);
        View header = settings.findViewById(R.id.settings_header);
        int[] toolbarAt = new int[2];
        int[] headerAt = new int[2];
        // Index 1 holds the y position in window coordinates; a toolbar at y 0 that is 56 px high
        // needs the header at y 56 or lower.
        toolbar.getLocationInWindow(toolbarAt);
        header.getLocationInWindow(headerAt);

        assertTrue(toolbarAt[1] + toolbar.getHeight() <= headerAt[1]);
        // isShown is false when the spinner or any of its ancestors is not visible.
        assertFalse(settings.findViewById(R.id.spinner).isShown());
    }

    /** Opened with the flags Settings' sign-in passes; its temp-pass button opens the counter dialog. */
    @Test
    public void tvProviderSelectorsTempPassHasWordsAndItsDialogIsReadable() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MvpdSelectorActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        MvpdSelectorActivity selector = Robolectric.buildActivity(MvpdSelectorActivity.class, intent).setup().visible().get();
        // Each id is cast to TextView, and trimming makes text that is only whitespace count as
        // empty.
        for (int id : new int[] {R.id.temp_pass_title, R.id.temp_pass_subtitle, R.id.see_pass_btn}) {
            assertFalse(((TextView) selector.findViewById(id)).getText().toString().trim().isEmpty());
        }

        selector.findViewById(R.id.see_pass_btn).performClick();
        // Running the main looper lets the work posted by the click show the dialog before the
        // latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog counter = ShadowDialog.getLatestDialog();
        TextView activate = counter.findViewById(R.id.activate_pass_btn);
        assertFalse(activate.getText().toString().trim().isEmpty());
        // This is the laid-out pixel width; at mdpi 200 px is 200 dp, half the screen, and a
        // failure reports the actual width.
        assertTrue("dialog " + activate.getWidth() + " px wide", activate.getWidth() > 200);
        assertNotNull(((ImageButton) counter.findViewById(R.id.close_button)).getDrawable());
    }
}

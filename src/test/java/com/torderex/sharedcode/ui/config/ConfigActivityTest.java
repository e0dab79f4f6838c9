/*
 * Opens the config screen and checks that its controls have words, that its layout scrolls and
 * that one switch drives an editor. It then taps the three environment buttons and checks that the
 * stored API environment and the activity both survive. Each test builds its own activity through
 * open(), and assertSwitchesHaveWords walks the whole view tree.
 */
package com.torderex.sharedcode.ui.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.torderex.sharedcode.Screens.settle;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The developer config screen, opened with the intent Account's config row starts it with. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-mdpi")
public class ConfigActivityTest {

    private static ConfigActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfigActivity.class);
        // visible() attaches the window, which the isShown checks and the decor view's height in
        // the tests below depend on.
        return Robolectric.buildActivity(ConfigActivity.class, intent).setup().visible().get();
    }

    /** Each button and switch says what it does, the Edge switch scrolls into view, and the image URL editor shows only with its switch on. */
    @Test
    public void controlsHaveWordsScrollAndTheImageUrlEditorFollowsItsSwitch() {
        ConfigActivity config = open();
        for (int id : new int[] {R.id.dev, R.id.staging, R.id.prod}) {
            // Trimming makes a label of only whitespace count as empty.
            assertFalse(((TextView) config.findViewById(id)).getText().toString().trim().isEmpty());
        }
        assertSwitchesHaveWords(config.getWindow().getDecorView());

        View edge = config.findViewById(R.id.edge);
        // With immediate set to true, scrolling parents bring the whole switch into view at once,
        // so the location read next already reflects the scroll.
        edge.requestRectangleOnScreen(new Rect(0, 0, edge.getWidth(), edge.getHeight()), true);
        int[] at = new int[2];
        edge.getLocationInWindow(at);
        // This passes when the switch's bottom edge (its top y plus its height) lies within the
        // decor view's height.
        assertTrue("Edge switch below the screen at y=" + at[1],
                at[1] + edge.getHeight() <= config.getWindow().getDecorView().getHeight());

        View editor = config.findViewById(R.id.custom_image_url_ed);
        // The editor starts hidden; the click toggles the switch, and after it both the editor and
        // its save button must show.
        assertFalse(editor.isShown());
        config.findViewById(R.id.custom_image_url_switch).performClick();
        assertTrue(editor.isShown());
        assertTrue(config.findViewById(R.id.save_custom_image_url).isShown());
    }

    /**
     * Walks the tree depth first and fails on the first switch with blank text, naming it by its
     * resource entry name.
     */
    private static void assertSwitchesHaveWords(View view) {
        if (view instanceof SwitchCompat) {
            assertFalse(view.getResources().getResourceEntryName(view.getId()) + " has no words",
                    ((SwitchCompat) view).getText().toString().trim().isEmpty());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) assertSwitchesHaveWords(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Their addresses are hidden values, null here: a tap leaves the screen, and the app's API address, as they were. */
    @Test
    public void environmentButtonsLeaveTheAppRunning() {
        PreferenceManager preferences = new PreferenceManager(RuntimeEnvironment.getApplication());
        String environment = preferences.getString("viceApiEnvironment", null);
        // The environment must already be stored before the screen opens; otherwise the final
        // comparison with it would prove nothing.
        assertNotNull(environment);
        ConfigActivity config = open();
        for (int id : new int[] {R.id.dev, R.id.staging, R.id.prod}) {
            config.findViewById(id).performClick();
            // The counter goes up on each check, so the wait ends once the preference is cleared
            // or after 101 checks, even if a tap leaves the value in place.
            int[] turns = {0};
            settle(() -> preferences.getString("viceApiEnvironment", null) == null || ++turns[0] > 100);
        }
        // After all three taps the stored value must equal the one read first, and the screen must
        // not be finishing.
        assertEquals(environment, preferences.getString("viceApiEnvironment", null));
        assertFalse(config.isFinishing());
    }
}

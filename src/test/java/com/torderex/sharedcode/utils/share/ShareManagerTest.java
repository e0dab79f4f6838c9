/*
 * Checks that the ShareManager from the app's dependency graph shares a title and a link by
 * starting the system chooser around a plain-text ACTION_SEND intent. The manager is taken from an
 * injected article screen by reflection, so the test uses the same bindings the app gives that
 * screen.
 */
package com.torderex.sharedcode.utils.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.ui.article.ArticleDetailActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareManagerTest {

    /** The ShareManager the app component gives the article screen (a package-private field). */
    private static ShareManager appShareManager() throws Exception {
        // The activity is only constructed, never started; members injection fills its fields
        // without any lifecycle.
        ArticleDetailActivity screen = new ArticleDetailActivity();
        ViceApplication.getAppComponent().inject(screen);
        Field shareManager = ArticleDetailActivity.class.getDeclaredField("shareManager");
        shareManager.setAccessible(true);
        return (ShareManager) shareManager.get(screen);
    }

    @Test
    public void sharesTitleAndLinkThroughTheSystemChooser() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The two link arguments carry the same URL here, so the assertions do not tell which of
        // them becomes the shared text.
        appShareManager()
                .show(activity, "A title", "https://www.media.example/en/article/abc", "https://www.media.example/en/article/abc");

        // The chooser is the next activity start Robolectric recorded for this activity, and the
        // send intent is carried inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The title goes into the subject and the link alone into the text.
        assertEquals("A title", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://www.media.example/en/article/abc", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}

/*
 * Starts the article screen with the extras a content feed passes it (feed origin, navigation
 * depth 2, content id a-1 and a title), then checks that some text on screen names the writer once
 * loading has settled.
 */
package com.torderex.sharedcode.ui.article;

import static com.torderex.sharedcode.Screens.settle;
import static com.torderex.sharedcode.Screens.texts;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An article opened from a feed names its writer (the contribution of the "author" role). */
@RunWith(RobolectricTestRunner.class)
public class ArticleBylineTest {

  @Test
  public void articleShowsItsWriter() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class)
        .putExtra("fromContentFeeds", true)
        .putExtra("navigation_depth", 2)
        .putExtra("contentId", "a-1")
        .putExtra("articleTitle", "Election story number 1");
    ArticleDetailActivity activity =
        Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().visible().get();

    // The result of settle is not checked here, so the next line asserts the same condition and
    // fails if it never came to hold.
    settle(() -> texts(activity).stream().anyMatch(t -> t.contains("Grace Hopper")));
    assertTrue(texts(activity).stream().anyMatch(t -> t.contains("Grace Hopper")));
  }
}

package com.torderex.sharedcode.ui.fullscreenimage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Opens the full-screen image as an article's web body does, with the image address in
 * "full_screen_image_url"; a tap on the image closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FullScreenImageActivityTest {

  @Test
  public void opensWithTheArticleImageAndClosesOnTap() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullScreenImageActivity.class);
    intent.putExtra("full_screen_image_url", "http://127.0.0.1:9/image.jpg");

    FullScreenImageActivity activity =
        Robolectric.buildActivity(FullScreenImageActivity.class, intent).setup().get();
    ViewGroup content = activity.findViewById(android.R.id.content);
    ImageView image = (ImageView) content.getChildAt(0);
    assertFalse(activity.isFinishing());

    image.performClick();
    assertTrue(activity.isFinishing());
  }
}

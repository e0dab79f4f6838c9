package com.torderex.sharedcode.ui.article;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torderex.sharedcode.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Opens an article in the bottom sheet, as a search result does, against the stub API server the
 * app's start points at: the sheet fetches the article and lists its body components.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailSheetTest {

  /** Runs the main looper, clock included, until the condition holds; the stub answers on other threads. */
  private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 30000;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
      if (condition.getAsBoolean()) {
        return true;
      }
      Thread.sleep(20);
    }
    return false;
  }

  private static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    if (view instanceof TextView) {
      texts.add(((TextView) view).getText().toString().trim());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return texts;
  }

  @Test
  public void opensArticleWithItsBodyComponents() throws InterruptedException {
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
    controller.get().setTheme(R.style.AppTheme);
    AppCompatActivity activity = controller.setup().get();

    ArticleDetailSheet sheet = new ArticleDetailSheet();
    Bundle args = new Bundle();
    args.putString("contentId", "a-1");
    sheet.setArguments(args);
    sheet.show(activity.getSupportFragmentManager(), "article_detail_sheet");

    assertTrue(waitFor(() -> sheet.getDialog() != null
        && texts(sheet.getDialog().getWindow().getDecorView()).contains("The election story, told in full.")));
    assertTrue(texts(sheet.getDialog().getWindow().getDecorView()).contains("More"));
  }
}

package com.torderex.sharedcode.ui.search;

import static com.torderex.sharedcode.Screens.settle;
import static com.torderex.sharedcode.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.torderex.sharedcode.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A search after one that found nothing runs and lists its results (the first left the screen loading). */
@RunWith(RobolectricTestRunner.class)
public class SearchAgainTest {

  private static void search(SearchActivity activity, String words) {
    EditText field = activity.findViewById(R.id.search_bar_edit_text);
    // The field has the focus, as a tap on it gives it (Robolectric keeps an activity's focus apart).
    shadowOf(activity).setCurrentFocus(field);
    field.setText(words);
    field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
  }

  @Test
  public void searchAfterNoResultsListsItsResults() {
    SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().visible().get();
    View empty = activity.findViewById(R.id.empty_view_container);

    search(activity, "zzqx");
    settle(() -> empty.getVisibility() == View.VISIBLE);
    assertEquals(View.VISIBLE, empty.getVisibility());

    search(activity, "storm");
    settle(() -> texts(activity).stream().anyMatch(t -> t.contains("Storm video number 1")));
    assertTrue(texts(activity).stream().anyMatch(t -> t.contains("Storm video number 1")));
  }
}

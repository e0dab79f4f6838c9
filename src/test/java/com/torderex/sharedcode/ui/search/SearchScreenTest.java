package com.torderex.sharedcode.ui.search;

import static com.torderex.sharedcode.Screens.settle;
import static com.torderex.sharedcode.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.view.ContextThemeWrapper;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.home.HomeFeedsActivity;
import com.torderex.sharedcode.ui.widgets.SearchResultsWidget;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Opens search from Home's search item and types a word into the search bar, as a person does:
 * the bar takes focus, and the results come under an Articles / Videos / Shows tab strip on the
 * screen; a word with no results shows the no-results message, and a search after it runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-mdpi")
public class SearchScreenTest {

  @After
  public void finishQueuedWork() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Opens search from Home's search item and searches for the word. */
  public static SearchActivity searchFor(String word) {
    HomeFeedsActivity home = Robolectric.buildActivity(HomeFeedsActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), HomeFeedsActivity.class)).setup().get();
    home.findViewById(R.id.search_item).performClick();
    Intent next = shadowOf(home).getNextStartedActivity();
    SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().visible().get();

    EditText bar = search.findViewById(R.id.search_bar_edit_text);
    assertTrue("the search bar is " + bar.getWidth() + " px wide", bar.getWidth() > 0);
    assertTrue(bar.requestFocus());
    type(search, word);
    return search;
  }

  private static void type(SearchActivity search, String word) {
    EditText bar = search.findViewById(R.id.search_bar_edit_text);
    shadowOf(search).setCurrentFocus(bar); // Robolectric's window doesn't track focus itself.
    bar.setText(word);
    bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
  }

  @Test
  public void aTypedWordListsItsResultsUnderTheTabStrip() {
    SearchActivity search = searchFor("storm");
    settle(() -> texts(search).contains("Storm story number 2"));

    assertTrue(texts(search).contains("Storm story number 2"));
    View tabs = search.findViewById(R.id.tablayout_search_tabs);
    int[] at = new int[2];
    tabs.getLocationInWindow(at);
    assertTrue("tab strip at y=" + at[1] + ", " + tabs.getHeight() + " px high",
        tabs.getHeight() > 0 && at[1] + tabs.getHeight() <= search.getWindow().getDecorView().getHeight());
    assertTrue(texts(search).containsAll(List.of("Articles", "Videos", "Shows")));
  }

  /** A search that found nothing left the screen loading, so every later search was ignored. */
  @Test
  public void aWordWithoutResultsSaysSoAndTheNextSearchRuns() {
    SearchActivity search = searchFor("zzqx");
    settle(() -> search.findViewById(R.id.empty_view_container).isShown());
    assertEquals(List.of("Back item", "zzqx", "No results"), texts(search));

    type(search, "storm");
    settle(() -> texts(search).contains("Storm story number 2"));
    assertTrue(texts(search).contains("Storm story number 2"));
  }

  /** Made by the constructor a layout inflates it with, the results widget shows that there are no results. */
  @Test
  public void resultsWidgetFromALayoutShowsNoResults() {
    SearchResultsWidget widget = new SearchResultsWidget(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), Robolectric.buildAttributeSet().build());
    assertEquals(View.VISIBLE, widget.emptyView.getVisibility());
  }
}

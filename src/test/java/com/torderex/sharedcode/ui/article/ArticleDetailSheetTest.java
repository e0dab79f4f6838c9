package com.torderex.sharedcode.ui.article;

import static com.torderex.sharedcode.Screens.bareActivity;
import static com.torderex.sharedcode.Screens.settle;
import static com.torderex.sharedcode.Screens.shown;
import static com.torderex.sharedcode.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.data.models.Article;
import com.torderex.sharedcode.data.models.Collection;
import com.torderex.sharedcode.data.models.CollectionItem;
import com.torderex.sharedcode.data.models.Component;
import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.ui.article.adapter.ArticleDetailAdapter;
import com.torderex.sharedcode.ui.article.adapter.ArticlePresenterBuilder;
import com.torderex.sharedcode.ui.article.adapter.binders.SocialComponentItem;
import com.torderex.sharedcode.ui.article.adapter.presenters.RecircVerticalGridItemPresenter;
import com.torderex.sharedcode.ui.home.HomeFeedsActivity;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.activity.ActivityTrack;
import com.torderex.sharedcode.utils.ShortcodeParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Opens an article in the bottom sheet, as a search result does, against the stub API server the
 * app's start points at: the sheet fetches the article and lists its body components. Tapped in
 * Home's News tab, an article opens in the sheet with its share button showing. The related grid's
 * videos show their whole duration. An article read to its end is stored as complete.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-mdpi")
public class ArticleDetailSheetTest {

  /** Runs the main looper, clock included, until the condition holds; the stub answers on other threads. */
  /** Shows article a-1 in the sheet over a bare activity and waits for the text. */
  private static ArticleDetailSheet openSheet(String text) throws InterruptedException {
    AppCompatActivity activity = bareActivity();

    ArticleDetailSheet sheet = new ArticleDetailSheet();
    Bundle args = new Bundle();
    args.putString("contentId", "a-1");
    sheet.setArguments(args);
    sheet.show(activity.getSupportFragmentManager(), "article_detail_sheet");

    assertTrue(settle(() -> sheet.getDialog() != null
        && texts(sheet.getDialog().getWindow().getDecorView()).contains(text)));
    return sheet;
  }

  @Test
  public void opensArticleWithItsBodyComponents() throws InterruptedException {
    ArticleDetailSheet sheet = openSheet("The election story, told in full.");
    RecyclerView body = sheet.getDialog().findViewById(R.id.body_rv);
    body.scrollToPosition(body.getAdapter().getItemCount() - 1);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(texts(sheet.getDialog().getWindow().getDecorView()).contains("More"));
  }

  /**
   * An article that comes without components shows its body in a web view, once each shortcode in
   * the body is replaced by its embed: one after a space, then a second of the same kind, each in
   * its place.
   */
  @Test
  public void bodyShortcodesBecomeTheirEmbedsInPlace() {
    String html = ShortcodeParser.replaceShortcodesInBodyText("<p>One</p> [youtube src=\"https://www.youtube.com/embed/a\" width=\"560\" height=\"315\"]"
        + "<p>Two</p>[youtube src=\"https://www.youtube.com/embed/b\" width=\"560\" height=\"315\"]<p>Three</p>");
    assertEquals("<p>One</p>[https://www.youtube.com/embed/a?rel=0]<p>Two</p>[https://www.youtube.com/embed/b?rel=0]<p>Three</p>",
        html.replaceAll("<div class=\"shortcode-wrapper\"><iframe [^>]*src=\"([^\"]*)\"[^>]*></iframe></div>", "[$1]"));
  }

  /**
   * On a shorter phone the article scrolls, and past its middle the related grids come: each video
   * in them shows its whole duration.
   */
  @Test
  @Config(qualifiers = "w400dp-h560dp-mdpi")
  @GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured as drawn
  public void relatedVideosShowTheirWholeDuration() throws InterruptedException {
    ArticleDetailSheet sheet = openSheet("Election story number 1");
    RecyclerView body = sheet.getDialog().findViewById(R.id.body_rv);
    List<TextView> durations = new ArrayList<>();
    assertTrue(settle(() -> {
      body.scrollBy(0, body.getHeight());
      durations.clear();
      durations.addAll(shown(sheet.getDialog().getWindow().getDecorView(), R.id.duration_tv));
      return !durations.isEmpty() && durations.stream().allMatch(d -> d.length() > 0);
    }));
    for (TextView duration : durations) {
      float width = duration.getPaint().measureText(duration.getText().toString());
      assertTrue(duration.getText() + " needs " + width + " px, has " + duration.getWidth(),
          width <= duration.getWidth() - duration.getTotalPaddingLeft() - duration.getTotalPaddingRight());
    }
  }

  /** Read to its end on a shorter phone, the article is stored as read through. */
  @Test
  @Config(qualifiers = "w400dp-h560dp-mdpi")
  public void articleReadToItsEndIsStoredAsComplete() throws InterruptedException {
    ArticleDetailSheet sheet = openSheet("Election story number 1");
    RecyclerView body = sheet.getDialog().findViewById(R.id.body_rv);
    PreferenceManager preferences = new PreferenceManager(RuntimeEnvironment.getApplication());
    assertTrue(settle(() -> {
      body.scrollBy(0, body.getHeight() / 4);
      ActivityTrack read = preferences.getHashMap("user_activity_tracking", String.class, ActivityTrack.class).get("a-1");
      return read != null && read.getStatus() == ActivityManager.Status.COMPLETE;
    }));
  }

  /** A recycled social row bound to an embed without a URL no longer shows the earlier embed. */
  @Test
  public void socialRowReboundToAnEmbedWithoutUrlDropsTheEarlierEmbed() {
    AppCompatActivity activity = bareActivity();
    SocialComponentItem row = new SocialComponentItem(activity, null, new Bundle());
    DisplayModule tweet = socialModule("https://twitter.com/a/status/1");
    tweet.setWebView(new WebView(activity));
    row.bindContent(ArticlePresenterBuilder.Type.TYPE_COMPONENT_SOCIAL, tweet, new Bundle(), 0, null, null, null, null, null);
    row.bindContent(ArticlePresenterBuilder.Type.TYPE_COMPONENT_SOCIAL, socialModule(null), new Bundle(), 0, null, null, null, null, null);

    assertNull(tweet.getWebView().getParent());
  }

  private static DisplayModule socialModule(String url) {
    Component component = new Component();
    component.setRole("twitter");
    component.setUrl(url);
    DisplayModule module = new DisplayModule();
    module.setModule_type("component");
    module.setComponent(component);
    return module;
  }

  /** A recycled related grid bound to another collection shows that collection's title and items. */
  @Test
  public void relatedGridReboundToAnotherCollectionShowsIt() {
    RecircVerticalGridItemPresenter grid = new RecircVerticalGridItemPresenter(bareActivity());
    grid.layoutViews(ArticlePresenterBuilder.Type.TYPE_RECIRC_GRID, gridModule("Most read", "a-2"), new Bundle(), 0);
    grid.layoutViews(ArticlePresenterBuilder.Type.TYPE_RECIRC_GRID, gridModule("Related", "a-3"), new Bundle(), 0);

    assertEquals("Related", ((TextView) grid.findViewById(R.id.header_tv)).getText().toString());
    RecyclerView items = grid.findViewById(R.id.vertical_grid_rv);
    assertEquals("a-3", ((ArticleDetailAdapter) items.getAdapter()).getDataSet().get(0).getId());
  }

  private static DisplayModule gridModule(String title, String articleId) {
    Article article = new Article();
    article.setId(articleId);
    CollectionItem item = new CollectionItem();
    item.setArticle(article);
    Collection collection = new Collection();
    collection.setTitle(title);
    collection.setCollection_items(List.of(item));
    DisplayModule module = new DisplayModule();
    module.setModule_type("recirc-vertical-grid");
    module.setCollection(collection);
    return module;
  }

  @Test
  public void opensAnArticleTappedInHomesNewsTab() throws InterruptedException {
    HomeFeedsActivity home = Robolectric.buildActivity(HomeFeedsActivity.class).setup().visible().get();
    ViewPager tabs = home.findViewById(R.id.pager);
    assertTrue(settle(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() > 2));
    for (int i = 0; i < tabs.getAdapter().getCount(); i++) {
      if ("News".contentEquals(tabs.getAdapter().getPageTitle(i))) tabs.setCurrentItem(i, false);
    }
    RecyclerView[] news = new RecyclerView[1];
    assertTrue(settle(() -> (news[0] = shownList(tabs)) != null && news[0].getAdapter().getItemCount() > 3));
    View card = null;
    for (int i = 0; card == null && i < news[0].getAdapter().getItemCount(); i++) {
      news[0].scrollToPosition(i);
      shadowOf(Looper.getMainLooper()).idle();
      card = cardWithTitle(news[0], "Storm story number 2");
    }
    card.performClick();

    assertTrue(settle(() -> home.getSupportFragmentManager().findFragmentByTag("article_detail_sheet") != null));
    ArticleDetailSheet sheet = (ArticleDetailSheet) home.getSupportFragmentManager().findFragmentByTag("article_detail_sheet");
    assertTrue(settle(() -> sheet.getDialog() != null
        && texts(sheet.getDialog().getWindow().getDecorView()).contains("The storm story, told in full.")));
    ImageView share = sheet.getDialog().findViewById(R.id.share_iv);
    assertTrue(share.isShown() && share.getDrawable() != null && share.getWidth() > 0);
  }

  /** The list of the tab on screen, once it has items. */
  private static RecyclerView shownList(ViewPager tabs) {
    for (int i = 0; i < tabs.getChildCount(); i++) {
      View page = tabs.getChildAt(i);
      RecyclerView list = page.getLeft() == tabs.getScrollX() ? page.findViewById(R.id.content_recycler_view) : null;
      if (list != null && list.getAdapter() != null) return list;
    }
    return null;
  }

  /** The tappable card that shows the title, if the list shows it. */
  private static View cardWithTitle(View view, String title) {
    if (view instanceof TextView && title.equals(((TextView) view).getText().toString())) {
      while (!view.hasOnClickListeners()) view = (View) view.getParent();
      return view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View card = cardWithTitle(((ViewGroup) view).getChildAt(i), title);
      if (card != null) return card;
    }
    return null;
  }
}

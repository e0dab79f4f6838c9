/*
 * Feeds hand-written GraphQL response JSON to the parse method of the generated query classes,
 * then passes the parsed objects to Converter.Companion.convert and checks the app models it
 * returns. Each query is built only to get a parser, so its variables (type, sectionId, id) have
 * no effect on the JSON, which each test writes out in full.
 */
package com.torderex.sharedcode.data.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.torderex.sharedcode.LatestQuery;
import com.torderex.sharedcode.SectionTopicsQuery;
import com.torderex.sharedcode.VideoQuery;
import com.torderex.sharedcode.data.models.Latest;
import com.torderex.sharedcode.data.models.Section;
import com.torderex.sharedcode.data.models.Video;
import java.util.List;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** API answers read through the Apollo classes and converted to the app's models. */
@RunWith(RobolectricTestRunner.class)
public class ConverterTest {
  @Test
  public void latestItemsBecomeArticleVideoOrNeither() throws Exception {
    // There are three feed items, one for each case the converter must tell apart: "articles"
    // holding Article data, "videos" holding Video data, and "shows" whose Show data carries
    // nothing but its __typename.
    String json = "{\"data\":{\"latest\":["
        + "{\"__typename\":\"FeedItem\",\"id\":\"1\",\"type\":\"articles\",\"data\":{\"__typename\":\"Article\",\"id\":\"a1\",\"title\":\"Story\",\"publish_date\":5}},"
        + "{\"__typename\":\"FeedItem\",\"id\":\"2\",\"type\":\"videos\",\"data\":{\"__typename\":\"Video\",\"id\":\"v1\",\"locked\":true,\"duration\":90}},"
        + "{\"__typename\":\"FeedItem\",\"id\":\"3\",\"type\":\"shows\",\"data\":{\"__typename\":\"Show\"}}]}}";
    // The parsed latest list keeps the JSON order, so indexes 0, 1 and 2 below are the article,
    // the video and the show item.
    List<LatestQuery.Latest> items = LatestQuery.builder().type("articles").build()
        .parse(new Buffer().writeUtf8(json)).getData().latest();

    Latest article = Converter.Companion.convert(items.get(0));
    assertEquals("a1", article.getArticle().getId());
    assertNull(article.getVideo());
    Latest video = Converter.Companion.convert(items.get(1));
    assertEquals(90L, video.getVideo().getDuration());
    assertTrue(video.getVideo().getLocked());
    // A "shows" item keeps its type string but is given neither an article nor a video.
    Latest show = Converter.Companion.convert(items.get(2));
    assertEquals("shows", show.getType());
    assertNull(show.getArticle());
    assertNull(show.getVideo());
  }

  @Test
  public void sectionKeepsOnlyTopicLinks() throws Exception {
    // There are two links, one holding a TopicFull and one holding a Channel, and the title has
    // spaces around it.
    String json = "{\"data\":{\"section\":{\"__typename\":\"Section\",\"id\":\"s1\",\"title\":\" News \",\"links\":["
        + "{\"__typename\":\"SectionLink\",\"data\":{\"__typename\":\"TopicFull\",\"id\":\"t1\",\"name\":\"Drugs\",\"slug\":\"drugs\"}},"
        + "{\"__typename\":\"SectionLink\",\"data\":{\"__typename\":\"Channel\"}}]}}}";
    SectionTopicsQuery.Data data = SectionTopicsQuery.builder().sectionId("s1").build()
        .parse(new Buffer().writeUtf8(json)).getData();

    Section section = Converter.Companion.convert(data.section().fragments().sectionFull());
    // The title is expected back trimmed, and only the TopicFull link is expected to survive as a
    // topic.
    assertEquals("News", section.getTitle());
    assertEquals(1, section.getTopics().size());
    assertEquals("drugs", section.getTopics().get(0).getSlug());
  }

  @Test
  public void videoWithoutChannelKeepsItsShowsChannel() throws Exception {
    // The video has no channel of its own; the only channel sits three levels down, on its
    // episode's season's show.
    String json = "{\"data\":{\"videos\":[{\"__typename\":\"Video\",\"id\":\"v1\",\"episode\":{\"__typename\":\"Episode\",\"id\":\"e1\","
        + "\"season\":{\"__typename\":\"Season\",\"id\":\"s1\",\"show\":{\"__typename\":\"Show\",\"id\":\"sh1\","
        + "\"channel\":{\"__typename\":\"Channel\",\"id\":\"c1\",\"name\":\"Munchies\",\"slug\":\"munchies\"}}}}}]}}";
    VideoQuery.Video item = VideoQuery.builder().id("v1").build()
        .parse(new Buffer().writeUtf8(json)).getData().videos().get(0);

    Video video = Converter.Companion.convert(item.fragments().video());
    // The video's own channel stays null rather than taking the show's channel, while the show
    // keeps the munchies channel.
    assertNull(video.getChannel());
    assertEquals("munchies", video.getShow().getChannel().getSlug());
  }
}

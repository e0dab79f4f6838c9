/*
 * Holds one article from the article selection and converts it in both directions: Article.Mapper
 * reads a ResponseReader field by field into an immutable Article, and marshaller() writes the
 * same fields back to a ResponseWriter. Nested objects go through wrapper classes whose Fragments
 * part holds the matching fragment class of this package. Each body component is routed by
 * Body_component.Mapper to the variant whose type condition matches, with AsComponent as the
 * fallback. The positional $responseFields arrays tie the readers and writers together, and each
 * class computes toString and hashCode once and reuses them.
 */
package com.torderex.sharedcode.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.torderex.sharedcode.type.ComponentRoles;
import com.torderex.sharedcode.type.CustomType;
import com.torderex.sharedcode.type.FacebookEmbedType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Reads and writes the article fragment.
 */
public class Article implements GraphqlFragment {
  /**
   * The selection text for this fragment. Its top-level fields appear in the same order as
   * $responseFields and the constructor parameters. The spreads ...channel, ...topic,
   * ...contribution, ...section, ...video and ...oembed are served by the Fragments wrappers
   * below. Each inline fragment under body_components matches one type condition in
   * Body_component.Mapper. Adding a field here without a matching entry, field and read leaves it
   * unread.
   */
  public static final String FRAGMENT_DEFINITION = "fragment article on Article {\n"
      + "  __typename\n"
      + "  id\n"
      + "  web_id\n"
      + "  slug\n"
      + "  title\n"
      + "  dek\n"
      + "  body\n"
      + "  summary\n"
      + "  url\n"
      + "  word_count\n"
      + "  embed_id\n"
      + "  embed_code\n"
      + "  thumbnail_url\n"
      + "  thumbnail_url_16_9\n"
      + "  thumbnail_url_1_1\n"
      + "  thumbnail_url_2_3\n"
      + "  credit\n"
      + "  nsfw\n"
      + "  nsfb\n"
      + "  social_title\n"
      + "  social_description\n"
      + "  display_type\n"
      + "  channel {\n"
      + "    __typename\n"
      + "    ...channel\n"
      + "  }\n"
      + "  original_channel {\n"
      + "    __typename\n"
      + "    ...channel\n"
      + "  }\n"
      + "  primary_topic {\n"
      + "    __typename\n"
      + "    ...topic\n"
      + "  }\n"
      + "  topics {\n"
      + "    __typename\n"
      + "    ...topic\n"
      + "  }\n"
      + "  contributions {\n"
      + "    __typename\n"
      + "    ...contribution\n"
      + "  }\n"
      + "  section {\n"
      + "    __typename\n"
      + "    ...section\n"
      + "  }\n"
      + "  publish_date\n"
      + "  updated_at\n"
      + "  body_components {\n"
      + "    __typename\n"
      + "    ... on ArticleComponent {\n"
      + "      __typename\n"
      + "      id\n"
      + "      site\n"
      + "      role\n"
      + "      position\n"
      + "      version\n"
      + "      locale\n"
      + "      article_id\n"
      + "    }\n"
      + "    ... on BodyComponent {\n"
      + "      __typename\n"
      + "      id\n"
      + "      role\n"
      + "      text\n"
      + "      html\n"
      + "      charscount\n"
      + "      wordscount\n"
      + "      version\n"
      + "      position\n"
      + "      dropcap\n"
      + "    }\n"
      + "    ... on HeadingComponent {\n"
      + "      __typename\n"
      + "      id\n"
      + "      role\n"
      + "      position\n"
      + "      version\n"
      + "      text\n"
      + "      html\n"
      + "      charscount\n"
      + "      wordscount\n"
      + "    }\n"
      + "    ... on DividerComponent {\n"
      + "      __typename\n"
      + "      id\n"
      + "      role\n"
      + "      position\n"
      + "      version\n"
      + "    }\n"
      + "    ... on VideoComponent {\n"
      + "      __typename\n"
      + "      id\n"
      + "      role\n"
      + "      version\n"
      + "      position\n"
      + "      locale\n"
      + "      site\n"
      + "      video_id\n"
      + "      video {\n"
      + "        __typename\n"
      + "        ...video\n"
      + "      }\n"
      + "    }\n"
      + "    ... on FacebookComponent {\n"
      + "      __typename\n"
      + "      id\n"
      + "      role\n"
      + "      position\n"
      + "      version\n"
      + "      URL\n"
      + "      embed_type\n"
      + "      oembed {\n"
      + "        __typename\n"
      + "        ...oembed\n"
      + "      }\n"
      + "    }\n"
      + "    ... on ImageComponent {\n"
      + "      __typename\n"
      + "      id\n"
      + "      role\n"
      + "      position\n"
      + "      pic_proc\n"
      + "      version\n"
      + "      URL\n"
      + "      width\n"
      + "      height\n"
      + "      caption\n"
      + "    }\n"
      + "    ... on InstagramComponent {\n"
      + "      __typename\n"
      + "      id\n"
      + "      role\n"
      + "      position\n"
      + "      version\n"
      + "      URL\n"
      + "      provider_id\n"
      + "      oembed {\n"
      + "        __typename\n"
      + "        ...oembed\n"
      + "      }\n"
      + "    }\n"
      + "    ... on OembedComponent {\n"
      + "      __typename\n"
      + "      id\n"
      + "      role\n"
      + "      position\n"
      + "      version\n"
      + "      URL\n"
      + "      oembedURL\n"
      + "      oembed {\n"
      + "        __typename\n"
      + "        ...oembed\n"
      + "      }\n"
      + "    }\n"
      + "    ... on QuoteComponent {\n"
      + "      __typename\n"
      + "      id\n"
      + "      role\n"
      + "      position\n"
      + "      version\n"
      + "      text\n"
      + "      html\n"
      + "      charscount\n"
      + "      wordscount\n"
      + "    }\n"
      + "    ... on TwitterComponent {\n"
      + "      __typename\n"
      + "      id\n"
      + "      role\n"
      + "      position\n"
      + "      version\n"
      + "      URL\n"
      + "      provider_id\n"
      + "      provider_username\n"
      + "      oembed {\n"
      + "        __typename\n"
      + "        ...oembed\n"
      + "      }\n"
      + "    }\n"
      + "    ... on InvalidComponent {\n"
      + "      __typename\n"
      + "      id\n"
      + "      role\n"
      + "      position\n"
      + "      version\n"
      + "      URL\n"
      + "      html\n"
      + "      error_code\n"
      + "    }\n"
      + "    ... on InvalidImageComponent {\n"
      + "      __typename\n"
      + "      id\n"
      + "      role\n"
      + "      position\n"
      + "      version\n"
      + "      originalURL\n"
      + "      URL\n"
      + "      error_code\n"
      + "      width\n"
      + "      height\n"
      + "      caption\n"
      + "    }\n"
      + "    ... on YoutubeComponent {\n"
      + "      __typename\n"
      + "      id\n"
      + "      role\n"
      + "      position\n"
      + "      version\n"
      + "      URL\n"
      + "      provider_id\n"
      + "      youtube_list\n"
      + "      youtube_channel\n"
      + "      oembed {\n"
      + "        __typename\n"
      + "        ...oembed\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Thirty-one entries, indexed by position. Both the marshaller and Mapper.map address fields by
   * index; for example, index 9 is word_count, read with readInt and written with writeInt. Only
   * __typename is marked non-optional, and id and web_id use the ID custom type. Reordering
   * entries without changing every index silently swaps values of the same type.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("web_id", "web_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("slug", "slug", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("dek", "dek", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("body", "body", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("summary", "summary", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("word_count", "word_count", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("embed_id", "embed_id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("embed_code", "embed_code", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("thumbnail_url", "thumbnail_url", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("thumbnail_url_16_9", "thumbnail_url_16_9", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("thumbnail_url_1_1", "thumbnail_url_1_1", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("thumbnail_url_2_3", "thumbnail_url_2_3", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("credit", "credit", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("nsfw", "nsfw", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("nsfb", "nsfb", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("social_title", "social_title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("social_description", "social_description", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("display_type", "display_type", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("channel", "channel", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("original_channel", "original_channel", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("primary_topic", "primary_topic", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("topics", "topics", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("contributions", "contributions", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("section", "section", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("publish_date", "publish_date", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("updated_at", "updated_at", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("body_components", "body_components", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The only field checked for null; every other Article field may be null.
   */
  final String __typename;

  /**
   * An ID custom type that is held as a String; Mapper's readCustomType call infers String, so the
   * ID scalar must map to String.
   */
  final String id;

  final String web_id;

  final String slug;

  final String title;

  final String dek;

  final String body;

  final String summary;

  final String url;

  /**
   * A boxed Integer so an absent count stays null instead of becoming 0.
   */
  final Integer word_count;

  final String embed_id;

  final String embed_code;

  final String thumbnail_url;

  final String thumbnail_url_16_9;

  final String thumbnail_url_1_1;

  final String thumbnail_url_2_3;

  final String credit;

  /**
   * A Boolean with three states: true, false or null when the response leaves it out.
   */
  final Boolean nsfw;

  final Boolean nsfb;

  final String social_title;

  final String social_description;

  final String display_type;

  /**
   * The wrapper that carries the channel fragment. It is null when the article has no channel.
   */
  final Channel channel;

  final Original_channel original_channel;

  final Primary_topic primary_topic;

  /**
   * Kept exactly as read. A null list and an empty list stay distinct and compare unequal in
   * equals.
   */
  final List<Topic> topics;

  final List<Contribution> contributions;

  final Section section;

  /**
   * Read with readDouble, so any number arrives as a Double.
   */
  final Double publish_date;

  final Double updated_at;

  /**
   * Body parts in response order. Each element's concrete class is whichever variant's type
   * condition matched.
   */
  final List<Body_component> body_components;

  /**
   * toString builds this once and later calls return it; volatile makes the assigned string
   * visible to other threads.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is stored, so a thread that sees true also sees the finished hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Parameters come in the same order as $responseFields. Only __typename is rejected when null;
   * the rest, lists included, are stored as passed.
   */
  public Article(@NotNull String __typename, @Nullable String id, @Nullable String web_id, @Nullable String slug, @Nullable String title, @Nullable String dek, @Nullable String body, @Nullable String summary, @Nullable String url, @Nullable Integer word_count, @Nullable String embed_id, @Nullable String embed_code, @Nullable String thumbnail_url, @Nullable String thumbnail_url_16_9, @Nullable String thumbnail_url_1_1, @Nullable String thumbnail_url_2_3, @Nullable String credit, @Nullable Boolean nsfw, @Nullable Boolean nsfb, @Nullable String social_title, @Nullable String social_description, @Nullable String display_type, @Nullable Channel channel, @Nullable Original_channel original_channel, @Nullable Primary_topic primary_topic, @Nullable List<Topic> topics, @Nullable List<Contribution> contributions, @Nullable Section section, @Nullable Double publish_date, @Nullable Double updated_at, @Nullable List<Body_component> body_components) {
    // Throws with the given message when the type name is missing, so every Article has a type
    // name.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.web_id = web_id;
    this.slug = slug;
    this.title = title;
    this.dek = dek;
    this.body = body;
    this.summary = summary;
    this.url = url;
    this.word_count = word_count;
    this.embed_id = embed_id;
    this.embed_code = embed_code;
    this.thumbnail_url = thumbnail_url;
    this.thumbnail_url_16_9 = thumbnail_url_16_9;
    this.thumbnail_url_1_1 = thumbnail_url_1_1;
    this.thumbnail_url_2_3 = thumbnail_url_2_3;
    this.credit = credit;
    this.nsfw = nsfw;
    this.nsfb = nsfb;
    this.social_title = social_title;
    this.social_description = social_description;
    this.display_type = display_type;
    this.channel = channel;
    this.original_channel = original_channel;
    this.primary_topic = primary_topic;
    // The list reference is stored directly, so the caller's list becomes the article's list.
    this.topics = topics;
    this.contributions = contributions;
    this.section = section;
    this.publish_date = publish_date;
    this.updated_at = updated_at;
    this.body_components = body_components;
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @Nullable
  public String id() {
    return this.id;
  }

  @Nullable
  public String web_id() {
    return this.web_id;
  }

  @Nullable
  public String slug() {
    return this.slug;
  }

  @Nullable
  public String title() {
    return this.title;
  }

  @Nullable
  public String dek() {
    return this.dek;
  }

  @Nullable
  public String body() {
    return this.body;
  }

  @Nullable
  public String summary() {
    return this.summary;
  }

  @Nullable
  public String url() {
    return this.url;
  }

  /**
   * May return null, which means the count was absent rather than zero.
   */
  @Nullable
  public Integer word_count() {
    return this.word_count;
  }

  @Nullable
  public String embed_id() {
    return this.embed_id;
  }

  @Nullable
  public String embed_code() {
    return this.embed_code;
  }

  @Nullable
  public String thumbnail_url() {
    return this.thumbnail_url;
  }

  @Nullable
  public String thumbnail_url_16_9() {
    return this.thumbnail_url_16_9;
  }

  @Nullable
  public String thumbnail_url_1_1() {
    return this.thumbnail_url_1_1;
  }

  @Nullable
  public String thumbnail_url_2_3() {
    return this.thumbnail_url_2_3;
  }

  @Nullable
  public String credit() {
    return this.credit;
  }

  /**
   * Null here means the flag was not provided; callers that need a boolean must choose a default.
   */
  @Nullable
  public Boolean nsfw() {
    return this.nsfw;
  }

  @Nullable
  public Boolean nsfb() {
    return this.nsfb;
  }

  @Nullable
  public String social_title() {
    return this.social_title;
  }

  @Nullable
  public String social_description() {
    return this.social_description;
  }

  @Nullable
  public String display_type() {
    return this.display_type;
  }

  @Nullable
  public Channel channel() {
    return this.channel;
  }

  @Nullable
  public Original_channel original_channel() {
    return this.original_channel;
  }

  @Nullable
  public Primary_topic primary_topic() {
    return this.primary_topic;
  }

  @Nullable
  public List<Topic> topics() {
    return this.topics;
  }

  @Nullable
  public List<Contribution> contributions() {
    return this.contributions;
  }

  @Nullable
  public Section section() {
    return this.section;
  }

  @Nullable
  public Double publish_date() {
    return this.publish_date;
  }

  @Nullable
  public Double updated_at() {
    return this.updated_at;
  }

  /**
   * Elements are Body_component variants; callers tell them apart with instanceof or __typename().
   */
  @Nullable
  public List<Body_component> body_components() {
    return this.body_components;
  }

  /**
   * Each call returns a new marshaller that writes this article's final fields, so marshalling it
   * later still writes the same values.
   */
  @Override
  @SuppressWarnings("unchecked")
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes in $responseFields order, field 0 first, matching the order the Mapper reads.
        writer.writeString($responseFields[0], __typename);
        // The cast is needed because writeCustom takes a CustomTypeField, which forCustomType
        // produced at index 1.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], web_id);
        writer.writeString($responseFields[3], slug);
        writer.writeString($responseFields[4], title);
        writer.writeString($responseFields[5], dek);
        writer.writeString($responseFields[6], body);
        writer.writeString($responseFields[7], summary);
        writer.writeString($responseFields[8], url);
        // The boxed Integer is passed through unchanged, null included.
        writer.writeInt($responseFields[9], word_count);
        writer.writeString($responseFields[10], embed_id);
        writer.writeString($responseFields[11], embed_code);
        writer.writeString($responseFields[12], thumbnail_url);
        writer.writeString($responseFields[13], thumbnail_url_16_9);
        writer.writeString($responseFields[14], thumbnail_url_1_1);
        writer.writeString($responseFields[15], thumbnail_url_2_3);
        writer.writeString($responseFields[16], credit);
        // A null Boolean is handed to the writer as null, not as false.
        writer.writeBoolean($responseFields[17], nsfw);
        writer.writeBoolean($responseFields[18], nsfb);
        writer.writeString($responseFields[19], social_title);
        writer.writeString($responseFields[20], social_description);
        writer.writeString($responseFields[21], display_type);
        // A missing channel is written as null, so no marshaller is called on a null reference.
        writer.writeObject($responseFields[22], channel != null ? channel.marshaller() : null);
        writer.writeObject($responseFields[23], original_channel != null ? original_channel.marshaller() : null);
        writer.writeObject($responseFields[24], primary_topic != null ? primary_topic.marshaller() : null);
        // Each topic is written through its own marshaller inside the list writer callback.
        writer.writeList($responseFields[25], topics, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The callback receives a raw List, so the cast to List<Topic> is unchecked; that is
            // why the method suppresses the warning.
            for (Topic item : (List<Topic>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        // Contributions are written the same way as topics, one nested object per element.
        writer.writeList($responseFields[26], contributions, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Contribution item : (List<Contribution>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        // The section object, or null when absent.
        writer.writeObject($responseFields[27], section != null ? section.marshaller() : null);
        // Dates are written as the Doubles they were read as.
        writer.writeDouble($responseFields[28], publish_date);
        writer.writeDouble($responseFields[29], updated_at);
        // Each element uses its own variant's marshaller, so the written shape depends on the
        // element's class; an AsComponent writes only its type name.
        writer.writeList($responseFields[30], body_components, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Body_component item : (List<Body_component>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
      }
    };
  }

  /**
   * Includes every field and the nested objects' toString output. Null fields print as "null"
   * through string concatenation.
   */
  @Override
  public String toString() {
    // Computed once; two threads racing here build equal strings, so either result serves.
    if ($toString == null) {
      $toString = "Article{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "web_id=" + web_id + ", "
        + "slug=" + slug + ", "
        + "title=" + title + ", "
        + "dek=" + dek + ", "
        + "body=" + body + ", "
        + "summary=" + summary + ", "
        + "url=" + url + ", "
        + "word_count=" + word_count + ", "
        + "embed_id=" + embed_id + ", "
        + "embed_code=" + embed_code + ", "
        + "thumbnail_url=" + thumbnail_url + ", "
        + "thumbnail_url_16_9=" + thumbnail_url_16_9 + ", "
        + "thumbnail_url_1_1=" + thumbnail_url_1_1 + ", "
        + "thumbnail_url_2_3=" + thumbnail_url_2_3 + ", "
        + "credit=" + credit + ", "
        + "nsfw=" + nsfw + ", "
        + "nsfb=" + nsfb + ", "
        + "social_title=" + social_title + ", "
        + "social_description=" + social_description + ", "
        + "display_type=" + display_type + ", "
        + "channel=" + channel + ", "
        + "original_channel=" + original_channel + ", "
        + "primary_topic=" + primary_topic + ", "
        + "topics=" + topics + ", "
        + "contributions=" + contributions + ", "
        + "section=" + section + ", "
        + "publish_date=" + publish_date + ", "
        + "updated_at=" + updated_at + ", "
        + "body_components=" + body_components
        + "}";
    }
    return $toString;
  }

  /**
   * Compares every field, using the same null-or-equal rule throughout.
   */
  @Override
  public boolean equals(Object o) {
    // Same instance shortcut.
    if (o == this) {
      return true;
    }
    // instanceof is used, so another type never matches, and a subclass instance is compared by
    // the same fields.
    if (o instanceof Article) {
      Article that = (Article) o;
      // __typename is compared directly because the constructor guarantees it is not null. Lists
      // compare element by element in order, and Double.equals treats NaN as equal to NaN but 0.0
      // as different from -0.0.
      return this.__typename.equals(that.__typename)
             && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
             && ((this.web_id == null) ? (that.web_id == null) : this.web_id.equals(that.web_id))
             && ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug))
             && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
             && ((this.dek == null) ? (that.dek == null) : this.dek.equals(that.dek))
             && ((this.body == null) ? (that.body == null) : this.body.equals(that.body))
             && ((this.summary == null) ? (that.summary == null) : this.summary.equals(that.summary))
             && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
             && ((this.word_count == null) ? (that.word_count == null) : this.word_count.equals(that.word_count))
             && ((this.embed_id == null) ? (that.embed_id == null) : this.embed_id.equals(that.embed_id))
             && ((this.embed_code == null) ? (that.embed_code == null) : this.embed_code.equals(that.embed_code))
             && ((this.thumbnail_url == null) ? (that.thumbnail_url == null) : this.thumbnail_url.equals(that.thumbnail_url))
             && ((this.thumbnail_url_16_9 == null) ? (that.thumbnail_url_16_9 == null) : this.thumbnail_url_16_9.equals(that.thumbnail_url_16_9))
             && ((this.thumbnail_url_1_1 == null) ? (that.thumbnail_url_1_1 == null) : this.thumbnail_url_1_1.equals(that.thumbnail_url_1_1))
             && ((this.thumbnail_url_2_3 == null) ? (that.thumbnail_url_2_3 == null) : this.thumbnail_url_2_3.equals(that.thumbnail_url_2_3))
             && ((this.credit == null) ? (that.credit == null) : this.credit.equals(that.credit))
             && ((this.nsfw == null) ? (that.nsfw == null) : this.nsfw.equals(that.nsfw))
             && ((this.nsfb == null) ? (that.nsfb == null) : this.nsfb.equals(that.nsfb))
             && ((this.social_title == null) ? (that.social_title == null) : this.social_title.equals(that.social_title))
             && ((this.social_description == null) ? (that.social_description == null) : this.social_description.equals(that.social_description))
             && ((this.display_type == null) ? (that.display_type == null) : this.display_type.equals(that.display_type))
             && ((this.channel == null) ? (that.channel == null) : this.channel.equals(that.channel))
             && ((this.original_channel == null) ? (that.original_channel == null) : this.original_channel.equals(that.original_channel))
             && ((this.primary_topic == null) ? (that.primary_topic == null) : this.primary_topic.equals(that.primary_topic))
             && ((this.topics == null) ? (that.topics == null) : this.topics.equals(that.topics))
             && ((this.contributions == null) ? (that.contributions == null) : this.contributions.equals(that.contributions))
             && ((this.section == null) ? (that.section == null) : this.section.equals(that.section))
             && ((this.publish_date == null) ? (that.publish_date == null) : this.publish_date.equals(that.publish_date))
             && ((this.updated_at == null) ? (that.updated_at == null) : this.updated_at.equals(that.updated_at))
             && ((this.body_components == null) ? (that.body_components == null) : this.body_components.equals(that.body_components));
    }
    // Null or any other class.
    return false;
  }

  /**
   * Each step multiplies the running value by 1000003 and XORs in one field's hash, with null
   * counting as 0. The fields follow equals' order, so equal articles get equal hashes. Worked
   * start: h = 1 becomes 1000003; if __typename hashed to 65, h becomes 1000003 ^ 65 = 999938.
   */
  @Override
  public int hashCode() {
    // Computed once; the fields are final, so the cached value stays correct.
    if (!$hashCodeMemoized) {
      int h = 1;
      // The int multiplication wraps on overflow, which Java defines, so large values never throw.
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      // A null id adds nothing: XOR with 0 leaves the multiplied value unchanged.
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (web_id == null) ? 0 : web_id.hashCode();
      h *= 1000003;
      h ^= (slug == null) ? 0 : slug.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (dek == null) ? 0 : dek.hashCode();
      h *= 1000003;
      h ^= (body == null) ? 0 : body.hashCode();
      h *= 1000003;
      h ^= (summary == null) ? 0 : summary.hashCode();
      h *= 1000003;
      h ^= (url == null) ? 0 : url.hashCode();
      h *= 1000003;
      h ^= (word_count == null) ? 0 : word_count.hashCode();
      h *= 1000003;
      h ^= (embed_id == null) ? 0 : embed_id.hashCode();
      h *= 1000003;
      h ^= (embed_code == null) ? 0 : embed_code.hashCode();
      h *= 1000003;
      h ^= (thumbnail_url == null) ? 0 : thumbnail_url.hashCode();
      h *= 1000003;
      h ^= (thumbnail_url_16_9 == null) ? 0 : thumbnail_url_16_9.hashCode();
      h *= 1000003;
      h ^= (thumbnail_url_1_1 == null) ? 0 : thumbnail_url_1_1.hashCode();
      h *= 1000003;
      h ^= (thumbnail_url_2_3 == null) ? 0 : thumbnail_url_2_3.hashCode();
      h *= 1000003;
      h ^= (credit == null) ? 0 : credit.hashCode();
      h *= 1000003;
      h ^= (nsfw == null) ? 0 : nsfw.hashCode();
      h *= 1000003;
      h ^= (nsfb == null) ? 0 : nsfb.hashCode();
      h *= 1000003;
      h ^= (social_title == null) ? 0 : social_title.hashCode();
      h *= 1000003;
      h ^= (social_description == null) ? 0 : social_description.hashCode();
      h *= 1000003;
      h ^= (display_type == null) ? 0 : display_type.hashCode();
      h *= 1000003;
      h ^= (channel == null) ? 0 : channel.hashCode();
      h *= 1000003;
      h ^= (original_channel == null) ? 0 : original_channel.hashCode();
      h *= 1000003;
      h ^= (primary_topic == null) ? 0 : primary_topic.hashCode();
      h *= 1000003;
      h ^= (topics == null) ? 0 : topics.hashCode();
      h *= 1000003;
      h ^= (contributions == null) ? 0 : contributions.hashCode();
      h *= 1000003;
      h ^= (section == null) ? 0 : section.hashCode();
      h *= 1000003;
      h ^= (publish_date == null) ? 0 : publish_date.hashCode();
      h *= 1000003;
      h ^= (updated_at == null) ? 0 : updated_at.hashCode();
      h *= 1000003;
      h ^= (body_components == null) ? 0 : body_components.hashCode();
      // The hash is stored before the flag, so a reader that sees the flag reads a complete value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds an Article from a reader. It holds one child mapper per nested type, created once and
   * reused for every map call on this instance.
   */
  public static final class Mapper implements ResponseFieldMapper<Article> {
    /**
     * Reused for every channel this mapper reads.
     */
    final Channel.Mapper channelFieldMapper = new Channel.Mapper();

    final Original_channel.Mapper original_channelFieldMapper = new Original_channel.Mapper();

    final Primary_topic.Mapper primary_topicFieldMapper = new Primary_topic.Mapper();

    final Topic.Mapper topicFieldMapper = new Topic.Mapper();

    final Contribution.Mapper contributionFieldMapper = new Contribution.Mapper();

    final Section.Mapper sectionFieldMapper = new Section.Mapper();

    /**
     * Dispatches each body component to its variant.
     */
    final Body_component.Mapper body_componentFieldMapper = new Body_component.Mapper();

    /**
     * Reads the 31 fields in $responseFields order and passes them to the constructor in the same
     * order.
     */
    @Override
    public Article map(ResponseReader reader) {
      // If the response has no type name this is null, and the constructor then throws.
      final String __typename = reader.readString($responseFields[0]);
      // The cast selects the custom-type read; the result type String is inferred from the
      // assignment.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String web_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final String slug = reader.readString($responseFields[3]);
      final String title = reader.readString($responseFields[4]);
      final String dek = reader.readString($responseFields[5]);
      final String body = reader.readString($responseFields[6]);
      final String summary = reader.readString($responseFields[7]);
      final String url = reader.readString($responseFields[8]);
      // Null when the response has no word_count.
      final Integer word_count = reader.readInt($responseFields[9]);
      final String embed_id = reader.readString($responseFields[10]);
      final String embed_code = reader.readString($responseFields[11]);
      final String thumbnail_url = reader.readString($responseFields[12]);
      final String thumbnail_url_16_9 = reader.readString($responseFields[13]);
      final String thumbnail_url_1_1 = reader.readString($responseFields[14]);
      final String thumbnail_url_2_3 = reader.readString($responseFields[15]);
      final String credit = reader.readString($responseFields[16]);
      // Two booleans read independently; each may be null.
      final Boolean nsfw = reader.readBoolean($responseFields[17]);
      final Boolean nsfb = reader.readBoolean($responseFields[18]);
      final String social_title = reader.readString($responseFields[19]);
      final String social_description = reader.readString($responseFields[20]);
      final String display_type = reader.readString($responseFields[21]);
      // The callback turns the nested object's reader into a Channel through the shared child
      // mapper.
      final Channel channel = reader.readObject($responseFields[22], new ResponseReader.ObjectReader<Channel>() {
        @Override
        public Channel read(ResponseReader reader) {
          return channelFieldMapper.map(reader);
        }
      });
      final Original_channel original_channel = reader.readObject($responseFields[23], new ResponseReader.ObjectReader<Original_channel>() {
        @Override
        public Original_channel read(ResponseReader reader) {
          return original_channelFieldMapper.map(reader);
        }
      });
      // The primary topic uses its own wrapper type, distinct from the list's Topic type.
      final Primary_topic primary_topic = reader.readObject($responseFields[24], new ResponseReader.ObjectReader<Primary_topic>() {
        @Override
        public Primary_topic read(ResponseReader reader) {
          return primary_topicFieldMapper.map(reader);
        }
      });
      // The list reader calls this once per element; each element is read as an object and mapped
      // to a Topic.
      final List<Topic> topics = reader.readList($responseFields[25], new ResponseReader.ListReader<Topic>() {
        @Override
        public Topic read(ResponseReader.ListItemReader listItemReader) {
          // Each element is read as a nested object before mapping.
          return listItemReader.readObject(new ResponseReader.ObjectReader<Topic>() {
            @Override
            public Topic read(ResponseReader reader) {
              return topicFieldMapper.map(reader);
            }
          });
        }
      });
      // Contributions are read the same way as topics, element by element.
      final List<Contribution> contributions = reader.readList($responseFields[26], new ResponseReader.ListReader<Contribution>() {
        @Override
        public Contribution read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Contribution>() {
            @Override
            public Contribution read(ResponseReader reader) {
              return contributionFieldMapper.map(reader);
            }
          });
        }
      });
      // The section is read as a single nested object.
      final Section section = reader.readObject($responseFields[27], new ResponseReader.ObjectReader<Section>() {
        @Override
        public Section read(ResponseReader reader) {
          return sectionFieldMapper.map(reader);
        }
      });
      // Numeric dates arrive as Doubles.
      final Double publish_date = reader.readDouble($responseFields[28]);
      final Double updated_at = reader.readDouble($responseFields[29]);
      // Each element goes through Body_component.Mapper, which picks the concrete variant.
      final List<Body_component> body_components = reader.readList($responseFields[30], new ResponseReader.ListReader<Body_component>() {
        @Override
        public Body_component read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Body_component>() {
            @Override
            public Body_component read(ResponseReader reader) {
              return body_componentFieldMapper.map(reader);
            }
          });
        }
      });
      // The argument order must match the constructor. Many neighbours are Strings, so a swap
      // would compile and silently misplace values.
      return new Article(__typename, id, web_id, slug, title, dek, body, summary, url, word_count, embed_id, embed_code, thumbnail_url, thumbnail_url_16_9, thumbnail_url_1_1, thumbnail_url_2_3, credit, nsfw, nsfb, social_title, social_description, display_type, channel, original_channel, primary_topic, topics, contributions, section, publish_date, updated_at, body_components);
    }
  }

  /**
   * Wraps the article's channel: the type name plus a Fragments holder with the channel fragment.
   * Inside this class the simple name Channel means the wrapper, so the fragment class is always
   * written fully qualified.
   */
  public static class Channel {
    /**
     * Index 0 is the type name that the marshaller and Mapper use.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required; the constructor rejects null.
     */
    final String __typename;

    /**
     * Never null; holds the parsed channel fragment.
     */
    private final Fragments fragments;

    /**
     * Built on the first toString call and reused afterwards.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are mandatory, so a Channel always carries its fragment data.
     */
    public Channel(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    /**
     * The way to reach the channel fragment's fields.
     */
    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the type name, then lets the fragment write its fields into the same writer at the
     * same level.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Written first, under index 0.
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields go into the same object rather than into a nested one.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Shows the type name and the fragment holder's text.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Channel{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Two channels are equal only when both the type name and the fragment data are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // The class check means an Original_channel with identical data is never equal to a Channel.
      if (o instanceof Channel) {
        Channel that = (Channel) o;
        return this.__typename.equals(that.__typename)
                 && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Worked: h = (1000003 ^ typenameHash) * 1000003 ^ fragmentsHash, with int overflow wrapping.
     * Computed once.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the type name, then reuses the same reader for the fragment.
     */
    public static final class Mapper implements ResponseFieldMapper<Channel> {
      /**
       * One fragment mapper per Channel.Mapper, reused across calls.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Returns a Channel built from the current object's reader.
       */
      @Override
      public Channel map(ResponseReader reader) {
        // A null result makes the constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on, so the fragment reads its fields from this object and not
        // from a child.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Channel(__typename, fragments);
      }
    }

    /**
     * Holds the channel fragment parsed from the same response object.
     */
    public static class Fragments {
      /**
       * The fragment class, named fully because Channel here means the wrapper.
       */
      final com.torderex.sharedcode.fragment.Channel channel;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Rejects a null fragment, so a Channel cannot exist without one.
       */
      public Fragments(@NotNull com.torderex.sharedcode.fragment.Channel channel) {
        this.channel = Utils.checkNotNull(channel, "channel == null");
      }

      @NotNull
      public com.torderex.sharedcode.fragment.Channel channel() {
        return this.channel;
      }

      /**
       * Delegates to the fragment's own marshaller.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment write its fields into the current object.
            writer.writeFragment(channel.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "channel=" + channel
            + "}";
        }
        return $toString;
      }

      /**
       * Equal when the wrapped fragments are equal.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.channel.equals(that.channel);
        }
        return false;
      }

      /**
       * Worked: h = 1000003 ^ channel.hashCode(), computed once.
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= channel.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the single fragment spread of the channel.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field with no conditions, so the read is always attempted.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Parses the fragment's own fields.
         */
        final com.torderex.sharedcode.fragment.Channel.Mapper channelFieldMapper = new com.torderex.sharedcode.fragment.Channel.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback maps the reader passed to it into the fragment object.
          final com.torderex.sharedcode.fragment.Channel channel = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.Channel>() {
            @Override
            public com.torderex.sharedcode.fragment.Channel read(ResponseReader reader) {
              return channelFieldMapper.map(reader);
            }
          });
          // A null fragment would throw in the constructor.
          return new Fragments(channel);
        }
      }
    }
  }

  /**
   * Wraps original_channel with the same shape as Channel. As a separate class it never equals a
   * Channel, even when it holds the same fragment data.
   */
  public static class Original_channel {
    /**
     * Index 0 supplies the type name that the marshaller and Mapper read and write.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required and checked.
     */
    public Original_channel(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the type name, then the fragment's fields at the same level.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes into this same writer.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Original_channel{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Matches only another Original_channel with an equal type name and equal fragments.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // A Channel instance fails this check regardless of its data.
      if (o instanceof Original_channel) {
        Original_channel that = (Original_channel) o;
        return this.__typename.equals(that.__typename)
                 && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Same formula as Channel: typename hash mixed first, then fragments, computed once.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds an Original_channel from the type name and the same-level fragment.
     */
    public static final class Mapper implements ResponseFieldMapper<Original_channel> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Original_channel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragment is read from the same object, not from a nested one.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Original_channel(__typename, fragments);
      }
    }

    /**
     * Holds the channel fragment for this wrapper; it reuses the shared channel fragment class.
     */
    public static class Fragments {
      final com.torderex.sharedcode.fragment.Channel channel;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Rejects null, so the wrapper always has data.
       */
      public Fragments(@NotNull com.torderex.sharedcode.fragment.Channel channel) {
        this.channel = Utils.checkNotNull(channel, "channel == null");
      }

      @NotNull
      public com.torderex.sharedcode.fragment.Channel channel() {
        return this.channel;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment writes its fields directly into the current object.
            writer.writeFragment(channel.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "channel=" + channel
            + "}";
        }
        return $toString;
      }

      /**
       * Equality depends only on the wrapped fragment.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.channel.equals(that.channel);
        }
        return false;
      }

      /**
       * Worked: h = 1000003 ^ channel.hashCode().
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= channel.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the always-applicable channel spread.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The empty condition list means no type filtering.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Channel.Mapper channelFieldMapper = new com.torderex.sharedcode.fragment.Channel.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The channel fragment mapper parses the object.
          final com.torderex.sharedcode.fragment.Channel channel = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.Channel>() {
            @Override
            public com.torderex.sharedcode.fragment.Channel read(ResponseReader reader) {
              return channelFieldMapper.map(reader);
            }
          });
          // Wraps the parsed fragment; null would fail the constructor check.
          return new Fragments(channel);
        }
      }
    }
  }

  /**
   * Wraps primary_topic: the type name plus the topic fragment. It is a separate type from Topic,
   * so a primary topic never equals a list topic.
   */
  public static class Primary_topic {
    /**
     * Only index 0 is used.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are mandatory.
     */
    public Primary_topic(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the type name, then the topic fragment at the same level.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Delegates the topic's own fields.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Primary_topic{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Requires the same class, an equal type name and equal fragments.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Primary_topic) {
        Primary_topic that = (Primary_topic) o;
        return this.__typename.equals(that.__typename)
                 && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Typename first, then fragments, each step multiplied by 1000003; computed once.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the type name, then the fragment from the same reader.
     */
    public static final class Mapper implements ResponseFieldMapper<Primary_topic> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Primary_topic map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragment shares this object's reader.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Primary_topic(__typename, fragments);
      }
    }

    /**
     * Holds the topic fragment behind primary_topic.
     */
    public static class Fragments {
      final com.torderex.sharedcode.fragment.Topic topic;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * A null topic is rejected.
       */
      public Fragments(@NotNull com.torderex.sharedcode.fragment.Topic topic) {
        this.topic = Utils.checkNotNull(topic, "topic == null");
      }

      @NotNull
      public com.torderex.sharedcode.fragment.Topic topic() {
        return this.topic;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The topic fragment writes into the current object.
            writer.writeFragment(topic.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "topic=" + topic
            + "}";
        }
        return $toString;
      }

      /**
       * Equal when the topics are equal.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.topic.equals(that.topic);
        }
        return false;
      }

      /**
       * Worked: h = 1000003 ^ topic.hashCode().
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= topic.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Parses the unconditional topic spread.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Parses the topic fragment's fields.
         */
        final com.torderex.sharedcode.fragment.Topic.Mapper topicFieldMapper = new com.torderex.sharedcode.fragment.Topic.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback's reader is handed to the topic mapper.
          final com.torderex.sharedcode.fragment.Topic topic = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.Topic>() {
            @Override
            public com.torderex.sharedcode.fragment.Topic read(ResponseReader reader) {
              return topicFieldMapper.map(reader);
            }
          });
          // Wraps the result; null fails the check.
          return new Fragments(topic);
        }
      }
    }
  }

  /**
   * The element type of the topics list: the type name plus the topic fragment, with the same
   * layout as Primary_topic.
   */
  public static class Topic {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields must be present.
     */
    public Topic(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Type name, then the fragment fields, written to one writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Topic{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Matches another Topic with equal parts only.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Topic) {
        Topic that = (Topic) o;
        return this.__typename.equals(that.__typename)
                 && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Same two-step multiply and XOR as the other wrappers, computed once.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Called once per list element by Article.Mapper's list reader.
     */
    public static final class Mapper implements ResponseFieldMapper<Topic> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Topic map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Topic(__typename, fragments);
      }
    }

    /**
     * Holds the topic fragment for one list element.
     */
    public static class Fragments {
      final com.torderex.sharedcode.fragment.Topic topic;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Rejects null.
       */
      public Fragments(@NotNull com.torderex.sharedcode.fragment.Topic topic) {
        this.topic = Utils.checkNotNull(topic, "topic == null");
      }

      @NotNull
      public com.torderex.sharedcode.fragment.Topic topic() {
        return this.topic;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment writes into the element's object.
            writer.writeFragment(topic.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "topic=" + topic
            + "}";
        }
        return $toString;
      }

      /**
       * Equality rests on the topic fragment alone.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.topic.equals(that.topic);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= topic.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the topic spread with no type condition.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Topic.Mapper topicFieldMapper = new com.torderex.sharedcode.fragment.Topic.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Parses through the shared topic mapper.
          final com.torderex.sharedcode.fragment.Topic topic = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.Topic>() {
            @Override
            public com.torderex.sharedcode.fragment.Topic read(ResponseReader reader) {
              return topicFieldMapper.map(reader);
            }
          });
          return new Fragments(topic);
        }
      }
    }
  }

  /**
   * The element type of contributions: the type name plus a contribution fragment.
   */
  public static class Contribution {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked for null.
     */
    public Contribution(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the type name, then delegates to the fragment.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment fields share this element's object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Contribution{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Requires the same class, type name and fragment data.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Contribution) {
        Contribution that = (Contribution) o;
        return this.__typename.equals(that.__typename)
                 && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Mixes the typename hash and then the fragments hash, computed once.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Called per element while reading contributions.
     */
    public static final class Mapper implements ResponseFieldMapper<Contribution> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Contribution map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Contribution(__typename, fragments);
      }
    }

    /**
     * Holds one contribution fragment.
     */
    public static class Fragments {
      final com.torderex.sharedcode.fragment.Contribution contribution;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * A null fragment is rejected.
       */
      public Fragments(@NotNull com.torderex.sharedcode.fragment.Contribution contribution) {
        this.contribution = Utils.checkNotNull(contribution, "contribution == null");
      }

      @NotNull
      public com.torderex.sharedcode.fragment.Contribution contribution() {
        return this.contribution;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Written into the current element.
            writer.writeFragment(contribution.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "contribution=" + contribution
            + "}";
        }
        return $toString;
      }

      /**
       * Equal when the contribution fragments are equal.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.contribution.equals(that.contribution);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= contribution.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the unconditional contribution spread.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Contribution.Mapper contributionFieldMapper = new com.torderex.sharedcode.fragment.Contribution.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Maps the reader to a contribution fragment.
          final com.torderex.sharedcode.fragment.Contribution contribution = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.Contribution>() {
            @Override
            public com.torderex.sharedcode.fragment.Contribution read(ResponseReader reader) {
              return contributionFieldMapper.map(reader);
            }
          });
          return new Fragments(contribution);
        }
      }
    }
  }

  /**
   * Wraps the article's section: the type name plus the section fragment.
   */
  public static class Section {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required.
     */
    public Section(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Type name first, then the fragment's own fields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Section{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Matches another Section only when both parts are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Section) {
        Section that = (Section) o;
        return this.__typename.equals(that.__typename)
                 && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Same multiply and XOR scheme as the other wrappers, computed once.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the type name, then the fragment from the same reader.
     */
    public static final class Mapper implements ResponseFieldMapper<Section> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Section map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Section(__typename, fragments);
      }
    }

    /**
     * Holds the section fragment.
     */
    public static class Fragments {
      final com.torderex.sharedcode.fragment.Section section;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Null is rejected.
       */
      public Fragments(@NotNull com.torderex.sharedcode.fragment.Section section) {
        this.section = Utils.checkNotNull(section, "section == null");
      }

      @NotNull
      public com.torderex.sharedcode.fragment.Section section() {
        return this.section;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment writes into the section's object.
            writer.writeFragment(section.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "section=" + section
            + "}";
        }
        return $toString;
      }

      /**
       * Equal when the fragments are equal.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.section.equals(that.section);
        }
        return false;
      }

      /**
       * Worked: h = 1000003 ^ section.hashCode().
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= section.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * The section spread has no type condition.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Section.Mapper sectionFieldMapper = new com.torderex.sharedcode.fragment.Section.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Parses the fragment through the shared section mapper.
          final com.torderex.sharedcode.fragment.Section section = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.Section>() {
            @Override
            public com.torderex.sharedcode.fragment.Section read(ResponseReader reader) {
              return sectionFieldMapper.map(reader);
            }
          });
          return new Fragments(section);
        }
      }
    }
  }

  /**
   * The common type of body_components elements. Each variant exposes its type name and a
   * marshaller, and callers reach the other fields by testing the concrete class.
   */
  public interface Body_component {
    /**
     * Every variant returns a non-null type name, checked in its constructor.
     */
    @NotNull
    String __typename();

    /**
     * Writes the variant's own fields; the set of fields differs by class.
     */
    ResponseFieldMarshaller marshaller();

    /**
     * Chooses a variant per element by trying the type conditions in a fixed order.
     */
    final class Mapper implements ResponseFieldMapper<Body_component> {
      /**
       * Fourteen fragment fields, one per type condition, in the same order as the reads in map.
       * Index 6, for example, matches ImageComponent.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(
          ResponseField.Condition.typeCondition(new String[] {"ArticleComponent"})
        )),
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(
          ResponseField.Condition.typeCondition(new String[] {"BodyComponent"})
        )),
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(
          ResponseField.Condition.typeCondition(new String[] {"HeadingComponent"})
        )),
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(
          ResponseField.Condition.typeCondition(new String[] {"DividerComponent"})
        )),
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(
          ResponseField.Condition.typeCondition(new String[] {"VideoComponent"})
        )),
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(
          ResponseField.Condition.typeCondition(new String[] {"FacebookComponent"})
        )),
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(
          ResponseField.Condition.typeCondition(new String[] {"ImageComponent"})
        )),
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(
          ResponseField.Condition.typeCondition(new String[] {"InstagramComponent"})
        )),
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(
          ResponseField.Condition.typeCondition(new String[] {"OembedComponent"})
        )),
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(
          ResponseField.Condition.typeCondition(new String[] {"QuoteComponent"})
        )),
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(
          ResponseField.Condition.typeCondition(new String[] {"TwitterComponent"})
        )),
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(
          ResponseField.Condition.typeCondition(new String[] {"InvalidComponent"})
        )),
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(
          ResponseField.Condition.typeCondition(new String[] {"InvalidImageComponent"})
        )),
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(
          ResponseField.Condition.typeCondition(new String[] {"YoutubeComponent"})
        ))
      };

      /**
       * One child mapper per variant, created with this mapper and reused for every element.
       */
      final AsArticleComponent.Mapper asArticleComponentFieldMapper = new AsArticleComponent.Mapper();

      final AsBodyComponent.Mapper asBodyComponentFieldMapper = new AsBodyComponent.Mapper();

      final AsHeadingComponent.Mapper asHeadingComponentFieldMapper = new AsHeadingComponent.Mapper();

      final AsDividerComponent.Mapper asDividerComponentFieldMapper = new AsDividerComponent.Mapper();

      final AsVideoComponent.Mapper asVideoComponentFieldMapper = new AsVideoComponent.Mapper();

      final AsFacebookComponent.Mapper asFacebookComponentFieldMapper = new AsFacebookComponent.Mapper();

      final AsImageComponent.Mapper asImageComponentFieldMapper = new AsImageComponent.Mapper();

      final AsInstagramComponent.Mapper asInstagramComponentFieldMapper = new AsInstagramComponent.Mapper();

      final AsOembedComponent.Mapper asOembedComponentFieldMapper = new AsOembedComponent.Mapper();

      final AsQuoteComponent.Mapper asQuoteComponentFieldMapper = new AsQuoteComponent.Mapper();

      final AsTwitterComponent.Mapper asTwitterComponentFieldMapper = new AsTwitterComponent.Mapper();

      final AsInvalidComponent.Mapper asInvalidComponentFieldMapper = new AsInvalidComponent.Mapper();

      final AsInvalidImageComponent.Mapper asInvalidImageComponentFieldMapper = new AsInvalidImageComponent.Mapper();

      final AsYoutubeComponent.Mapper asYoutubeComponentFieldMapper = new AsYoutubeComponent.Mapper();

      /**
       * The fallback for type names matched by none of the conditions.
       */
      final AsComponent.Mapper asComponentFieldMapper = new AsComponent.Mapper();

      /**
       * Tries conditions 0 to 13 in turn and returns the first variant built. Worked: for a
       * QuoteComponent element, reads 0 to 8 come back null and read 9 returns an
       * AsQuoteComponent.
       */
      @Override
      public Body_component map(ResponseReader reader) {
        // The callback builds the variant only for a matching type; otherwise the read returns
        // null.
        final AsArticleComponent asArticleComponent = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsArticleComponent>() {
          @Override
          public AsArticleComponent read(ResponseReader reader) {
            return asArticleComponentFieldMapper.map(reader);
          }
        });
        // A null result means the condition did not match, so the next type is tried.
        if (asArticleComponent != null) {
          return asArticleComponent;
        }
        // Same pattern, with the BodyComponent condition at index 1.
        final AsBodyComponent asBodyComponent = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsBodyComponent>() {
          @Override
          public AsBodyComponent read(ResponseReader reader) {
            return asBodyComponentFieldMapper.map(reader);
          }
        });
        if (asBodyComponent != null) {
          return asBodyComponent;
        }
        final AsHeadingComponent asHeadingComponent = reader.readFragment($responseFields[2], new ResponseReader.ObjectReader<AsHeadingComponent>() {
          @Override
          public AsHeadingComponent read(ResponseReader reader) {
            return asHeadingComponentFieldMapper.map(reader);
          }
        });
        if (asHeadingComponent != null) {
          return asHeadingComponent;
        }
        final AsDividerComponent asDividerComponent = reader.readFragment($responseFields[3], new ResponseReader.ObjectReader<AsDividerComponent>() {
          @Override
          public AsDividerComponent read(ResponseReader reader) {
            return asDividerComponentFieldMapper.map(reader);
          }
        });
        if (asDividerComponent != null) {
          return asDividerComponent;
        }
        final AsVideoComponent asVideoComponent = reader.readFragment($responseFields[4], new ResponseReader.ObjectReader<AsVideoComponent>() {
          @Override
          public AsVideoComponent read(ResponseReader reader) {
            return asVideoComponentFieldMapper.map(reader);
          }
        });
        if (asVideoComponent != null) {
          return asVideoComponent;
        }
        final AsFacebookComponent asFacebookComponent = reader.readFragment($responseFields[5], new ResponseReader.ObjectReader<AsFacebookComponent>() {
          @Override
          public AsFacebookComponent read(ResponseReader reader) {
            return asFacebookComponentFieldMapper.map(reader);
          }
        });
        if (asFacebookComponent != null) {
          return asFacebookComponent;
        }
        // Index 6, the image type condition.
        final AsImageComponent asImageComponent = reader.readFragment($responseFields[6], new ResponseReader.ObjectReader<AsImageComponent>() {
          @Override
          public AsImageComponent read(ResponseReader reader) {
            return asImageComponentFieldMapper.map(reader);
          }
        });
        if (asImageComponent != null) {
          return asImageComponent;
        }
        final AsInstagramComponent asInstagramComponent = reader.readFragment($responseFields[7], new ResponseReader.ObjectReader<AsInstagramComponent>() {
          @Override
          public AsInstagramComponent read(ResponseReader reader) {
            return asInstagramComponentFieldMapper.map(reader);
          }
        });
        if (asInstagramComponent != null) {
          return asInstagramComponent;
        }
        final AsOembedComponent asOembedComponent = reader.readFragment($responseFields[8], new ResponseReader.ObjectReader<AsOembedComponent>() {
          @Override
          public AsOembedComponent read(ResponseReader reader) {
            return asOembedComponentFieldMapper.map(reader);
          }
        });
        if (asOembedComponent != null) {
          return asOembedComponent;
        }
        final AsQuoteComponent asQuoteComponent = reader.readFragment($responseFields[9], new ResponseReader.ObjectReader<AsQuoteComponent>() {
          @Override
          public AsQuoteComponent read(ResponseReader reader) {
            return asQuoteComponentFieldMapper.map(reader);
          }
        });
        if (asQuoteComponent != null) {
          return asQuoteComponent;
        }
        final AsTwitterComponent asTwitterComponent = reader.readFragment($responseFields[10], new ResponseReader.ObjectReader<AsTwitterComponent>() {
          @Override
          public AsTwitterComponent read(ResponseReader reader) {
            return asTwitterComponentFieldMapper.map(reader);
          }
        });
        if (asTwitterComponent != null) {
          return asTwitterComponent;
        }
        final AsInvalidComponent asInvalidComponent = reader.readFragment($responseFields[11], new ResponseReader.ObjectReader<AsInvalidComponent>() {
          @Override
          public AsInvalidComponent read(ResponseReader reader) {
            return asInvalidComponentFieldMapper.map(reader);
          }
        });
        if (asInvalidComponent != null) {
          return asInvalidComponent;
        }
        final AsInvalidImageComponent asInvalidImageComponent = reader.readFragment($responseFields[12], new ResponseReader.ObjectReader<AsInvalidImageComponent>() {
          @Override
          public AsInvalidImageComponent read(ResponseReader reader) {
            return asInvalidImageComponentFieldMapper.map(reader);
          }
        });
        if (asInvalidImageComponent != null) {
          return asInvalidImageComponent;
        }
        // The last named condition, index 13.
        final AsYoutubeComponent asYoutubeComponent = reader.readFragment($responseFields[13], new ResponseReader.ObjectReader<AsYoutubeComponent>() {
          @Override
          public AsYoutubeComponent read(ResponseReader reader) {
            return asYoutubeComponentFieldMapper.map(reader);
          }
        });
        if (asYoutubeComponent != null) {
          return asYoutubeComponent;
        }
        // No condition matched, so only the type name is kept; any other fields of that element
        // are dropped.
        return asComponentFieldMapper.map(reader);
      }
    }
  }

  /**
   * The variant for an ArticleComponent body element.
   */
  public static class AsArticleComponent implements Body_component {
    /**
     * Fields in fragment order; role, at index 2, is the only non-optional field besides the type
     * name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("site", "site", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("role", "role", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("position", "position", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("version", "version", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("locale", "locale", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("article_id", "article_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String site;

    /**
     * Required; the constructor rejects null.
     */
    final ComponentRoles role;

    final Integer position;

    final String version;

    final String locale;

    /**
     * Another ID custom type held as a String.
     */
    final String article_id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename and role; all other values may be null.
     */
    public AsArticleComponent(@NotNull String __typename, @Nullable String id, @Nullable String site, @NotNull ComponentRoles role, @Nullable Integer position, @Nullable String version, @Nullable String locale, @Nullable String article_id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.site = site;
      // A missing role ends construction with an exception.
      this.role = Utils.checkNotNull(role, "role == null");
      this.position = position;
      this.version = version;
      this.locale = locale;
      this.article_id = article_id;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String id() {
      return this.id;
    }

    @Nullable
    public String site() {
      return this.site;
    }

    @NotNull
    public ComponentRoles role() {
      return this.role;
    }

    @Nullable
    public Integer position() {
      return this.position;
    }

    @Nullable
    public String version() {
      return this.version;
    }

    @Nullable
    public String locale() {
      return this.locale;
    }

    @Nullable
    public String article_id() {
      return this.article_id;
    }

    /**
     * Writes the fields in $responseFields order, indices 0 to 7.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], site);
          // The enum is written as its raw string value.
          writer.writeString($responseFields[3], role != null ? role.rawValue() : null);
          writer.writeInt($responseFields[4], position);
          writer.writeString($responseFields[5], version);
          writer.writeString($responseFields[6], locale);
          // The ID is written through the custom-type path.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], article_id);
        }
      };
    }

    /**
     * Built once and reused.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsArticleComponent{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "site=" + site + ", "
          + "role=" + role + ", "
          + "position=" + position + ", "
          + "version=" + version + ", "
          + "locale=" + locale + ", "
          + "article_id=" + article_id
          + "}";
      }
      return $toString;
    }

    /**
     * Compares every field, with null-safe checks on the optional ones.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsArticleComponent) {
        AsArticleComponent that = (AsArticleComponent) o;
        // role is compared directly because it cannot be null.
        return this.__typename.equals(that.__typename)
                 && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                 && ((this.site == null) ? (that.site == null) : this.site.equals(that.site))
                 && this.role.equals(that.role)
                 && ((this.position == null) ? (that.position == null) : this.position.equals(that.position))
                 && ((this.version == null) ? (that.version == null) : this.version.equals(that.version))
                 && ((this.locale == null) ? (that.locale == null) : this.locale.equals(that.locale))
                 && ((this.article_id == null) ? (that.article_id == null) : this.article_id.equals(that.article_id));
      }
      return false;
    }

    /**
     * Multiplies and XORs over all eight fields in equals' order, computed once.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (site == null) ? 0 : site.hashCode();
        h *= 1000003;
        // role is hashed directly since it is never null.
        h ^= role.hashCode();
        h *= 1000003;
        h ^= (position == null) ? 0 : position.hashCode();
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        h *= 1000003;
        h ^= (locale == null) ? 0 : locale.hashCode();
        h *= 1000003;
        h ^= (article_id == null) ? 0 : article_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the eight fields and converts the role string to the enum.
     */
    public static final class Mapper implements ResponseFieldMapper<AsArticleComponent> {
      @Override
      public AsArticleComponent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String site = reader.readString($responseFields[2]);
        // The role arrives as a string and is converted below.
        final String roleStr = reader.readString($responseFields[3]);
        final ComponentRoles role;
        // Conversion goes through ComponentRoles.safeValueOf only when a string is present.
        if (roleStr != null) {
          role = ComponentRoles.safeValueOf(roleStr);
        } else {
          // The null passes on to the constructor, whose check then throws.
          role = null;
        }
        final Integer position = reader.readInt($responseFields[4]);
        final String version = reader.readString($responseFields[5]);
        final String locale = reader.readString($responseFields[6]);
        // Read as an ID custom type.
        final String article_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        // The argument order must follow the constructor's parameters.
        return new AsArticleComponent(__typename, id, site, role, position, version, locale, article_id);
      }
    }
  }

  /**
   * The variant for BodyComponent text elements.
   */
  public static class AsBodyComponent implements Body_component {
    /**
     * The order differs from the other variants: version is at 7 and position at 8, following the
     * fragment text.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("role", "role", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("html", "html", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("charscount", "charscount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("wordscount", "wordscount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("version", "version", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("position", "position", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("dropcap", "dropcap", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final ComponentRoles role;

    final String text;

    final String html;

    /**
     * A Double, since counts are read with readDouble.
     */
    final Double charscount;

    final Double wordscount;

    final String version;

    final Integer position;

    /**
     * Three states; null means the flag was absent.
     */
    final Boolean dropcap;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and role are checked for null.
     */
    public AsBodyComponent(@NotNull String __typename, @Nullable String id, @NotNull ComponentRoles role, @Nullable String text, @Nullable String html, @Nullable Double charscount, @Nullable Double wordscount, @Nullable String version, @Nullable Integer position, @Nullable Boolean dropcap) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.role = Utils.checkNotNull(role, "role == null");
      this.text = text;
      this.html = html;
      this.charscount = charscount;
      this.wordscount = wordscount;
      this.version = version;
      this.position = position;
      this.dropcap = dropcap;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String id() {
      return this.id;
    }

    @NotNull
    public ComponentRoles role() {
      return this.role;
    }

    @Nullable
    public String text() {
      return this.text;
    }

    @Nullable
    public String html() {
      return this.html;
    }

    @Nullable
    public Double charscount() {
      return this.charscount;
    }

    @Nullable
    public Double wordscount() {
      return this.wordscount;
    }

    @Nullable
    public String version() {
      return this.version;
    }

    @Nullable
    public Integer position() {
      return this.position;
    }

    @Nullable
    public Boolean dropcap() {
      return this.dropcap;
    }

    /**
     * Writes indices 0 to 9 in the same order the Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], role != null ? role.rawValue() : null);
          writer.writeString($responseFields[3], text);
          writer.writeString($responseFields[4], html);
          // Counts go out as Doubles, null included.
          writer.writeDouble($responseFields[5], charscount);
          writer.writeDouble($responseFields[6], wordscount);
          writer.writeString($responseFields[7], version);
          writer.writeInt($responseFields[8], position);
          writer.writeBoolean($responseFields[9], dropcap);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsBodyComponent{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "role=" + role + ", "
          + "text=" + text + ", "
          + "html=" + html + ", "
          + "charscount=" + charscount + ", "
          + "wordscount=" + wordscount + ", "
          + "version=" + version + ", "
          + "position=" + position + ", "
          + "dropcap=" + dropcap
          + "}";
      }
      return $toString;
    }

    /**
     * Same-class, field-by-field comparison; Double fields follow Double.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsBodyComponent) {
        AsBodyComponent that = (AsBodyComponent) o;
        return this.__typename.equals(that.__typename)
                 && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                 && this.role.equals(that.role)
                 && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
                 && ((this.html == null) ? (that.html == null) : this.html.equals(that.html))
                 && ((this.charscount == null) ? (that.charscount == null) : this.charscount.equals(that.charscount))
                 && ((this.wordscount == null) ? (that.wordscount == null) : this.wordscount.equals(that.wordscount))
                 && ((this.version == null) ? (that.version == null) : this.version.equals(that.version))
                 && ((this.position == null) ? (that.position == null) : this.position.equals(that.position))
                 && ((this.dropcap == null) ? (that.dropcap == null) : this.dropcap.equals(that.dropcap));
      }
      return false;
    }

    /**
     * Mixes all ten fields in equals' order, computed once.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= role.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        h *= 1000003;
        h ^= (html == null) ? 0 : html.hashCode();
        h *= 1000003;
        h ^= (charscount == null) ? 0 : charscount.hashCode();
        h *= 1000003;
        h ^= (wordscount == null) ? 0 : wordscount.hashCode();
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        h *= 1000003;
        h ^= (position == null) ? 0 : position.hashCode();
        h *= 1000003;
        h ^= (dropcap == null) ? 0 : dropcap.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the fields and converts the role.
     */
    public static final class Mapper implements ResponseFieldMapper<AsBodyComponent> {
      @Override
      public AsBodyComponent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Index 2 is the role; a null string becomes a null role and the constructor then throws.
        final String roleStr = reader.readString($responseFields[2]);
        final ComponentRoles role;
        if (roleStr != null) {
          role = ComponentRoles.safeValueOf(roleStr);
        } else {
          role = null;
        }
        final String text = reader.readString($responseFields[3]);
        final String html = reader.readString($responseFields[4]);
        // Counts are read as Doubles.
        final Double charscount = reader.readDouble($responseFields[5]);
        final Double wordscount = reader.readDouble($responseFields[6]);
        final String version = reader.readString($responseFields[7]);
        final Integer position = reader.readInt($responseFields[8]);
        final Boolean dropcap = reader.readBoolean($responseFields[9]);
        // Arguments follow the constructor's parameter order.
        return new AsBodyComponent(__typename, id, role, text, html, charscount, wordscount, version, position, dropcap);
      }
    }
  }

  /**
   * The variant for HeadingComponent elements.
   */
  public static class AsHeadingComponent implements Body_component {
    /**
     * Here position is at 3 and version at 4, the reverse of the BodyComponent layout.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("role", "role", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("position", "position", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("version", "version", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("html", "html", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("charscount", "charscount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("wordscount", "wordscount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final ComponentRoles role;

    final Integer position;

    final String version;

    final String text;

    final String html;

    final Double charscount;

    final Double wordscount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Requires __typename and role; the rest are optional.
     */
    public AsHeadingComponent(@NotNull String __typename, @Nullable String id, @NotNull ComponentRoles role, @Nullable Integer position, @Nullable String version, @Nullable String text, @Nullable String html, @Nullable Double charscount, @Nullable Double wordscount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.role = Utils.checkNotNull(role, "role == null");
      this.position = position;
      this.version = version;
      this.text = text;
      this.html = html;
      this.charscount = charscount;
      this.wordscount = wordscount;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String id() {
      return this.id;
    }

    @NotNull
    public ComponentRoles role() {
      return this.role;
    }

    @Nullable
    public Integer position() {
      return this.position;
    }

    @Nullable
    public String version() {
      return this.version;
    }

    @Nullable
    public String text() {
      return this.text;
    }

    @Nullable
    public String html() {
      return this.html;
    }

    @Nullable
    public Double charscount() {
      return this.charscount;
    }

    @Nullable
    public Double wordscount() {
      return this.wordscount;
    }

    /**
     * Writes indices 0 to 8 in order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], role != null ? role.rawValue() : null);
          writer.writeInt($responseFields[3], position);
          writer.writeString($responseFields[4], version);
          writer.writeString($responseFields[5], text);
          writer.writeString($responseFields[6], html);
          writer.writeDouble($responseFields[7], charscount);
          writer.writeDouble($responseFields[8], wordscount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsHeadingComponent{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "role=" + role + ", "
          + "position=" + position + ", "
          + "version=" + version + ", "
          + "text=" + text + ", "
          + "html=" + html + ", "
          + "charscount=" + charscount + ", "
          + "wordscount=" + wordscount
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all nine fields; role directly, the others null-safe.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsHeadingComponent) {
        AsHeadingComponent that = (AsHeadingComponent) o;
        return this.__typename.equals(that.__typename)
                 && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                 && this.role.equals(that.role)
                 && ((this.position == null) ? (that.position == null) : this.position.equals(that.position))
                 && ((this.version == null) ? (that.version == null) : this.version.equals(that.version))
                 && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
                 && ((this.html == null) ? (that.html == null) : this.html.equals(that.html))
                 && ((this.charscount == null) ? (that.charscount == null) : this.charscount.equals(that.charscount))
                 && ((this.wordscount == null) ? (that.wordscount == null) : this.wordscount.equals(that.wordscount));
      }
      return false;
    }

    /**
     * Same multiply and XOR scheme over all nine fields, computed once.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= role.hashCode();
        h *= 1000003;
        h ^= (position == null) ? 0 : position.hashCode();
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        h *= 1000003;
        h ^= (html == null) ? 0 : html.hashCode();
        h *= 1000003;
        h ^= (charscount == null) ? 0 : charscount.hashCode();
        h *= 1000003;
        h ^= (wordscount == null) ? 0 : wordscount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the heading fields in index order.
     */
    public static final class Mapper implements ResponseFieldMapper<AsHeadingComponent> {
      @Override
      public AsHeadingComponent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String roleStr = reader.readString($responseFields[2]);
        final ComponentRoles role;
        // Only a present string is converted; null leads to the constructor's exception.
        if (roleStr != null) {
          role = ComponentRoles.safeValueOf(roleStr);
        } else {
          role = null;
        }
        final Integer position = reader.readInt($responseFields[3]);
        final String version = reader.readString($responseFields[4]);
        final String text = reader.readString($responseFields[5]);
        final String html = reader.readString($responseFields[6]);
        final Double charscount = reader.readDouble($responseFields[7]);
        final Double wordscount = reader.readDouble($responseFields[8]);
        // Argument order matches the constructor.
        return new AsHeadingComponent(__typename, id, role, position, version, text, html, charscount, wordscount);
      }
    }
  }

  /**
   * The variant for DividerComponent elements, which carries only identity and ordering data.
   */
  public static class AsDividerComponent implements Body_component {
    /**
     * Five fields; role at index 2 is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("role", "role", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("position", "position", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("version", "version", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final ComponentRoles role;

    final Integer position;

    final String version;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks the type name and role.
     */
    public AsDividerComponent(@NotNull String __typename, @Nullable String id, @NotNull ComponentRoles role, @Nullable Integer position, @Nullable String version) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.role = Utils.checkNotNull(role, "role == null");
      this.position = position;
      this.version = version;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String id() {
      return this.id;
    }

    @NotNull
    public ComponentRoles role() {
      return this.role;
    }

    @Nullable
    public Integer position() {
      return this.position;
    }

    @Nullable
    public String version() {
      return this.version;
    }

    /**
     * Writes indices 0 to 4.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], role != null ? role.rawValue() : null);
          writer.writeInt($responseFields[3], position);
          writer.writeString($responseFields[4], version);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsDividerComponent{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "role=" + role + ", "
          + "position=" + position + ", "
          + "version=" + version
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all five fields.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsDividerComponent) {
        AsDividerComponent that = (AsDividerComponent) o;
        return this.__typename.equals(that.__typename)
                 && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                 && this.role.equals(that.role)
                 && ((this.position == null) ? (that.position == null) : this.position.equals(that.position))
                 && ((this.version == null) ? (that.version == null) : this.version.equals(that.version));
      }
      return false;
    }

    /**
     * Hashes the five fields in equals' order, computed once.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= role.hashCode();
        h *= 1000003;
        h ^= (position == null) ? 0 : position.hashCode();
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the divider fields and converts the role.
     */
    public static final class Mapper implements ResponseFieldMapper<AsDividerComponent> {
      @Override
      public AsDividerComponent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String roleStr = reader.readString($responseFields[2]);
        final ComponentRoles role;
        if (roleStr != null) {
          role = ComponentRoles.safeValueOf(roleStr);
        } else {
          role = null;
        }
        final Integer position = reader.readInt($responseFields[3]);
        final String version = reader.readString($responseFields[4]);
        // Arguments follow constructor order.
        return new AsDividerComponent(__typename, id, role, position, version);
      }
    }
  }

  /**
   * The variant for VideoComponent elements, carrying a nested video object.
   */
  public static class AsVideoComponent implements Body_component {
    /**
     * Nine fields; index 8 is the nested video object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("role", "role", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("version", "version", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("position", "position", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("locale", "locale", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("site", "site", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("video_id", "video_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("video", "video", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final ComponentRoles role;

    final String version;

    final Integer position;

    final String locale;

    final String site;

    /**
     * The video's ID, held as a String.
     */
    final String video_id;

    /**
     * The wrapper for the video fragment; null when absent.
     */
    final Video video;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and role are checked; video may be null.
     */
    public AsVideoComponent(@NotNull String __typename, @Nullable String id, @NotNull ComponentRoles role, @Nullable String version, @Nullable Integer position, @Nullable String locale, @Nullable String site, @Nullable String video_id, @Nullable Video video) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.role = Utils.checkNotNull(role, "role == null");
      this.version = version;
      this.position = position;
      this.locale = locale;
      this.site = site;
      this.video_id = video_id;
      this.video = video;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String id() {
      return this.id;
    }

    @NotNull
    public ComponentRoles role() {
      return this.role;
    }

    @Nullable
    public String version() {
      return this.version;
    }

    @Nullable
    public Integer position() {
      return this.position;
    }

    @Nullable
    public String locale() {
      return this.locale;
    }

    @Nullable
    public String site() {
      return this.site;
    }

    @Nullable
    public String video_id() {
      return this.video_id;
    }

    @Nullable
    public Video video() {
      return this.video;
    }

    /**
     * Writes indices 0 to 8, the nested video last.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], role != null ? role.rawValue() : null);
          writer.writeString($responseFields[3], version);
          writer.writeInt($responseFields[4], position);
          writer.writeString($responseFields[5], locale);
          writer.writeString($responseFields[6], site);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], video_id);
          // A null video is written as null without calling a marshaller.
          writer.writeObject($responseFields[8], video != null ? video.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsVideoComponent{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "role=" + role + ", "
          + "version=" + version + ", "
          + "position=" + position + ", "
          + "locale=" + locale + ", "
          + "site=" + site + ", "
          + "video_id=" + video_id + ", "
          + "video=" + video
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all fields, the nested video included, through its equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsVideoComponent) {
        AsVideoComponent that = (AsVideoComponent) o;
        return this.__typename.equals(that.__typename)
                 && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                 && this.role.equals(that.role)
                 && ((this.version == null) ? (that.version == null) : this.version.equals(that.version))
                 && ((this.position == null) ? (that.position == null) : this.position.equals(that.position))
                 && ((this.locale == null) ? (that.locale == null) : this.locale.equals(that.locale))
                 && ((this.site == null) ? (that.site == null) : this.site.equals(that.site))
                 && ((this.video_id == null) ? (that.video_id == null) : this.video_id.equals(that.video_id))
                 && ((this.video == null) ? (that.video == null) : this.video.equals(that.video));
      }
      return false;
    }

    /**
     * Mixes nine fields; a null video contributes 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= role.hashCode();
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        h *= 1000003;
        h ^= (position == null) ? 0 : position.hashCode();
        h *= 1000003;
        h ^= (locale == null) ? 0 : locale.hashCode();
        h *= 1000003;
        h ^= (site == null) ? 0 : site.hashCode();
        h *= 1000003;
        h ^= (video_id == null) ? 0 : video_id.hashCode();
        h *= 1000003;
        h ^= (video == null) ? 0 : video.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads a video component, mapping its nested video through the child mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<AsVideoComponent> {
      /**
       * Created once per Mapper and reused.
       */
      final Video.Mapper videoFieldMapper = new Video.Mapper();

      @Override
      public AsVideoComponent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String roleStr = reader.readString($responseFields[2]);
        final ComponentRoles role;
        if (roleStr != null) {
          role = ComponentRoles.safeValueOf(roleStr);
        } else {
          role = null;
        }
        final String version = reader.readString($responseFields[3]);
        final Integer position = reader.readInt($responseFields[4]);
        final String locale = reader.readString($responseFields[5]);
        final String site = reader.readString($responseFields[6]);
        final String video_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        // The nested object is read and mapped to a Video wrapper.
        final Video video = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Video>() {
          @Override
          public Video read(ResponseReader reader) {
            return videoFieldMapper.map(reader);
          }
        });
        // Arguments follow constructor order.
        return new AsVideoComponent(__typename, id, role, version, position, locale, site, video_id, video);
      }
    }
  }

  /**
   * Wraps the nested video of a video component: the type name plus the video fragment.
   */
  public static class Video {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required.
     */
    public Video(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the type name, then the video fragment at the same level.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes into this object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Video{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Requires the same class and equal parts.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Video) {
        Video that = (Video) o;
        return this.__typename.equals(that.__typename)
                 && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Typename hash first, then fragments, computed once.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the type name and passes the same reader to the fragment mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Video> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Video map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Video(__typename, fragments);
      }
    }

    /**
     * Holds the video fragment.
     */
    public static class Fragments {
      final com.torderex.sharedcode.fragment.Video video;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Rejects a null video.
       */
      public Fragments(@NotNull com.torderex.sharedcode.fragment.Video video) {
        this.video = Utils.checkNotNull(video, "video == null");
      }

      @NotNull
      public com.torderex.sharedcode.fragment.Video video() {
        return this.video;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment writes into the current object.
            writer.writeFragment(video.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "video=" + video
            + "}";
        }
        return $toString;
      }

      /**
       * Equality depends only on the fragment.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.video.equals(that.video);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= video.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * An unconditional video spread.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Video.Mapper videoFieldMapper = new com.torderex.sharedcode.fragment.Video.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Maps the reader through the shared video mapper.
          final com.torderex.sharedcode.fragment.Video video = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.Video>() {
            @Override
            public com.torderex.sharedcode.fragment.Video read(ResponseReader reader) {
              return videoFieldMapper.map(reader);
            }
          });
          // Wraps the parsed fragment; null fails the check.
          return new Fragments(video);
        }
      }
    }
  }

  /**
   * The variant for FacebookComponent elements; it has a second required enum, embed_type.
   */
  public static class AsFacebookComponent implements Body_component {
    /**
     * Both role at index 2 and embed_type at index 6 are non-optional enums.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("role", "role", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("position", "position", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("version", "version", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("URL", "URL", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("embed_type", "embed_type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("oembed", "oembed", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final ComponentRoles role;

    final Integer position;

    final String version;

    final String URL;

    /**
     * Required, and checked in the constructor like role.
     */
    final FacebookEmbedType embed_type;

    /**
     * An Oembed wrapper; each oembed-bearing variant uses its own wrapper class.
     */
    final Oembed oembed;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename, role and embed_type.
     */
    public AsFacebookComponent(@NotNull String __typename, @Nullable String id, @NotNull ComponentRoles role, @Nullable Integer position, @Nullable String version, @Nullable String URL, @NotNull FacebookEmbedType embed_type, @Nullable Oembed oembed) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.role = Utils.checkNotNull(role, "role == null");
      this.position = position;
      this.version = version;
      this.URL = URL;
      // A missing embed type throws here.
      this.embed_type = Utils.checkNotNull(embed_type, "embed_type == null");
      this.oembed = oembed;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String id() {
      return this.id;
    }

    @NotNull
    public ComponentRoles role() {
      return this.role;
    }

    @Nullable
    public Integer position() {
      return this.position;
    }

    @Nullable
    public String version() {
      return this.version;
    }

    @Nullable
    public String URL() {
      return this.URL;
    }

    @NotNull
    public FacebookEmbedType embed_type() {
      return this.embed_type;
    }

    @Nullable
    public Oembed oembed() {
      return this.oembed;
    }

    /**
     * Writes indices 0 to 7, the nested oembed last.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], role != null ? role.rawValue() : null);
          writer.writeInt($responseFields[3], position);
          writer.writeString($responseFields[4], version);
          writer.writeString($responseFields[5], URL);
          // The enum is written as its raw value.
          writer.writeString($responseFields[6], embed_type != null ? embed_type.rawValue() : null);
          writer.writeObject($responseFields[7], oembed != null ? oembed.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsFacebookComponent{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "role=" + role + ", "
          + "position=" + position + ", "
          + "version=" + version + ", "
          + "URL=" + URL + ", "
          + "embed_type=" + embed_type + ", "
          + "oembed=" + oembed
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all fields; both enums directly.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsFacebookComponent) {
        AsFacebookComponent that = (AsFacebookComponent) o;
        return this.__typename.equals(that.__typename)
                 && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                 && this.role.equals(that.role)
                 && ((this.position == null) ? (that.position == null) : this.position.equals(that.position))
                 && ((this.version == null) ? (that.version == null) : this.version.equals(that.version))
                 && ((this.URL == null) ? (that.URL == null) : this.URL.equals(that.URL))
                 && this.embed_type.equals(that.embed_type)
                 && ((this.oembed == null) ? (that.oembed == null) : this.oembed.equals(that.oembed));
      }
      return false;
    }

    /**
     * Mixes eight fields; role and embed_type are hashed without null checks.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= role.hashCode();
        h *= 1000003;
        h ^= (position == null) ? 0 : position.hashCode();
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        h *= 1000003;
        h ^= (URL == null) ? 0 : URL.hashCode();
        h *= 1000003;
        h ^= embed_type.hashCode();
        h *= 1000003;
        h ^= (oembed == null) ? 0 : oembed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the component, converting both enum strings.
     */
    public static final class Mapper implements ResponseFieldMapper<AsFacebookComponent> {
      final Oembed.Mapper oembedFieldMapper = new Oembed.Mapper();

      @Override
      public AsFacebookComponent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String roleStr = reader.readString($responseFields[2]);
        final ComponentRoles role;
        if (roleStr != null) {
          role = ComponentRoles.safeValueOf(roleStr);
        } else {
          role = null;
        }
        final Integer position = reader.readInt($responseFields[3]);
        final String version = reader.readString($responseFields[4]);
        final String URL = reader.readString($responseFields[5]);
        // The embed type arrives as a string.
        final String embed_typeStr = reader.readString($responseFields[6]);
        final FacebookEmbedType embed_type;
        // Converted with FacebookEmbedType.safeValueOf only when a string is present.
        if (embed_typeStr != null) {
          embed_type = FacebookEmbedType.safeValueOf(embed_typeStr);
        } else {
          // A null here makes the constructor throw.
          embed_type = null;
        }
        final Oembed oembed = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Oembed>() {
          @Override
          public Oembed read(ResponseReader reader) {
            return oembedFieldMapper.map(reader);
          }
        });
        // Arguments follow constructor order.
        return new AsFacebookComponent(__typename, id, role, position, version, URL, embed_type, oembed);
      }
    }
  }

  /**
   * Wraps the oembed object of a FacebookComponent: the type name plus the shared oembed fragment.
   */
  public static class Oembed {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked.
     */
    public Oembed(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the type name, then the fragment fields at the same level.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The oembed fragment writes into this object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Oembed{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Same class and equal parts; an Oembed1 holding the same data is never equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Oembed) {
        Oembed that = (Oembed) o;
        return this.__typename.equals(that.__typename)
                 && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Mixes the typename and fragments hashes, computed once.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the type name, then the fragment from the same reader.
     */
    public static final class Mapper implements ResponseFieldMapper<Oembed> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Oembed map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Oembed(__typename, fragments);
      }
    }

    /**
     * Holds the shared oembed fragment.
     */
    public static class Fragments {
      final com.torderex.sharedcode.fragment.Oembed oembed;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Rejects null.
       */
      public Fragments(@NotNull com.torderex.sharedcode.fragment.Oembed oembed) {
        this.oembed = Utils.checkNotNull(oembed, "oembed == null");
      }

      @NotNull
      public com.torderex.sharedcode.fragment.Oembed oembed() {
        return this.oembed;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment writes into the current object.
            writer.writeFragment(oembed.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "oembed=" + oembed
            + "}";
        }
        return $toString;
      }

      /**
       * Equal when the fragments are equal.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.oembed.equals(that.oembed);
        }
        return false;
      }

      /**
       * Worked: h = 1000003 ^ oembed.hashCode().
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= oembed.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * An unconditional oembed spread.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Oembed.Mapper oembedFieldMapper = new com.torderex.sharedcode.fragment.Oembed.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Maps through the shared oembed mapper.
          final com.torderex.sharedcode.fragment.Oembed oembed = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.Oembed>() {
            @Override
            public com.torderex.sharedcode.fragment.Oembed read(ResponseReader reader) {
              return oembedFieldMapper.map(reader);
            }
          });
          return new Fragments(oembed);
        }
      }
    }
  }

  /**
   * The variant for ImageComponent elements.
   */
  public static class AsImageComponent implements Body_component {
    /**
     * Ten fields; pic_proc at index 4, and width and height as Doubles at 7 and 8.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("role", "role", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("position", "position", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("pic_proc", "pic_proc", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("version", "version", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("URL", "URL", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("height", "height", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("caption", "caption", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final ComponentRoles role;

    final Integer position;

    /**
     * Three states; null means absent.
     */
    final Boolean pic_proc;

    final String version;

    final String URL;

    /**
     * Read as a Double; null when absent.
     */
    final Double width;

    final Double height;

    final String caption;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and role are checked.
     */
    public AsImageComponent(@NotNull String __typename, @Nullable String id, @NotNull ComponentRoles role, @Nullable Integer position, @Nullable Boolean pic_proc, @Nullable String version, @Nullable String URL, @Nullable Double width, @Nullable Double height, @Nullable String caption) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.role = Utils.checkNotNull(role, "role == null");
      this.position = position;
      this.pic_proc = pic_proc;
      this.version = version;
      this.URL = URL;
      this.width = width;
      this.height = height;
      this.caption = caption;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String id() {
      return this.id;
    }

    @NotNull
    public ComponentRoles role() {
      return this.role;
    }

    @Nullable
    public Integer position() {
      return this.position;
    }

    @Nullable
    public Boolean pic_proc() {
      return this.pic_proc;
    }

    @Nullable
    public String version() {
      return this.version;
    }

    @Nullable
    public String URL() {
      return this.URL;
    }

    @Nullable
    public Double width() {
      return this.width;
    }

    @Nullable
    public Double height() {
      return this.height;
    }

    @Nullable
    public String caption() {
      return this.caption;
    }

    /**
     * Writes indices 0 to 9 in Mapper order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], role != null ? role.rawValue() : null);
          writer.writeInt($responseFields[3], position);
          // A null flag is passed to the writer as null.
          writer.writeBoolean($responseFields[4], pic_proc);
          writer.writeString($responseFields[5], version);
          writer.writeString($responseFields[6], URL);
          writer.writeDouble($responseFields[7], width);
          writer.writeDouble($responseFields[8], height);
          writer.writeString($responseFields[9], caption);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsImageComponent{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "role=" + role + ", "
          + "position=" + position + ", "
          + "pic_proc=" + pic_proc + ", "
          + "version=" + version + ", "
          + "URL=" + URL + ", "
          + "width=" + width + ", "
          + "height=" + height + ", "
          + "caption=" + caption
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all ten fields; Double values follow Double.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsImageComponent) {
        AsImageComponent that = (AsImageComponent) o;
        return this.__typename.equals(that.__typename)
                 && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                 && this.role.equals(that.role)
                 && ((this.position == null) ? (that.position == null) : this.position.equals(that.position))
                 && ((this.pic_proc == null) ? (that.pic_proc == null) : this.pic_proc.equals(that.pic_proc))
                 && ((this.version == null) ? (that.version == null) : this.version.equals(that.version))
                 && ((this.URL == null) ? (that.URL == null) : this.URL.equals(that.URL))
                 && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
                 && ((this.height == null) ? (that.height == null) : this.height.equals(that.height))
                 && ((this.caption == null) ? (that.caption == null) : this.caption.equals(that.caption));
      }
      return false;
    }

    /**
     * Mixes ten fields in equals' order, computed once.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= role.hashCode();
        h *= 1000003;
        h ^= (position == null) ? 0 : position.hashCode();
        h *= 1000003;
        h ^= (pic_proc == null) ? 0 : pic_proc.hashCode();
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        h *= 1000003;
        h ^= (URL == null) ? 0 : URL.hashCode();
        h *= 1000003;
        h ^= (width == null) ? 0 : width.hashCode();
        h *= 1000003;
        h ^= (height == null) ? 0 : height.hashCode();
        h *= 1000003;
        h ^= (caption == null) ? 0 : caption.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the image fields and converts the role.
     */
    public static final class Mapper implements ResponseFieldMapper<AsImageComponent> {
      @Override
      public AsImageComponent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String roleStr = reader.readString($responseFields[2]);
        final ComponentRoles role;
        if (roleStr != null) {
          role = ComponentRoles.safeValueOf(roleStr);
        } else {
          role = null;
        }
        final Integer position = reader.readInt($responseFields[3]);
        // Index 4 is pic_proc.
        final Boolean pic_proc = reader.readBoolean($responseFields[4]);
        final String version = reader.readString($responseFields[5]);
        final String URL = reader.readString($responseFields[6]);
        // Dimensions are read as Doubles.
        final Double width = reader.readDouble($responseFields[7]);
        final Double height = reader.readDouble($responseFields[8]);
        final String caption = reader.readString($responseFields[9]);
        // Arguments follow constructor order.
        return new AsImageComponent(__typename, id, role, position, pic_proc, version, URL, width, height, caption);
      }
    }
  }

  /**
   * The variant for InstagramComponent elements, with a nested oembed.
   */
  public static class AsInstagramComponent implements Body_component {
    /**
     * Eight fields; index 7 is the nested oembed object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("role", "role", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("position", "position", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("version", "version", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("URL", "URL", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("provider_id", "provider_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("oembed", "oembed", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final ComponentRoles role;

    final Integer position;

    final String version;

    final String URL;

    final String provider_id;

    /**
     * Uses the Oembed1 wrapper, not Oembed.
     */
    final Oembed1 oembed;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and role are checked.
     */
    public AsInstagramComponent(@NotNull String __typename, @Nullable String id, @NotNull ComponentRoles role, @Nullable Integer position, @Nullable String version, @Nullable String URL, @Nullable String provider_id, @Nullable Oembed1 oembed) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.role = Utils.checkNotNull(role, "role == null");
      this.position = position;
      this.version = version;
      this.URL = URL;
      this.provider_id = provider_id;
      this.oembed = oembed;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String id() {
      return this.id;
    }

    @NotNull
    public ComponentRoles role() {
      return this.role;
    }

    @Nullable
    public Integer position() {
      return this.position;
    }

    @Nullable
    public String version() {
      return this.version;
    }

    @Nullable
    public String URL() {
      return this.URL;
    }

    @Nullable
    public String provider_id() {
      return this.provider_id;
    }

    @Nullable
    public Oembed1 oembed() {
      return this.oembed;
    }

    /**
     * Writes indices 0 to 7.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], role != null ? role.rawValue() : null);
          writer.writeInt($responseFields[3], position);
          writer.writeString($responseFields[4], version);
          writer.writeString($responseFields[5], URL);
          writer.writeString($responseFields[6], provider_id);
          // A null oembed is written as null.
          writer.writeObject($responseFields[7], oembed != null ? oembed.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsInstagramComponent{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "role=" + role + ", "
          + "position=" + position + ", "
          + "version=" + version + ", "
          + "URL=" + URL + ", "
          + "provider_id=" + provider_id + ", "
          + "oembed=" + oembed
          + "}";
      }
      return $toString;
    }

    /**
     * Field-by-field comparison, the oembed included.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsInstagramComponent) {
        AsInstagramComponent that = (AsInstagramComponent) o;
        return this.__typename.equals(that.__typename)
                 && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                 && this.role.equals(that.role)
                 && ((this.position == null) ? (that.position == null) : this.position.equals(that.position))
                 && ((this.version == null) ? (that.version == null) : this.version.equals(that.version))
                 && ((this.URL == null) ? (that.URL == null) : this.URL.equals(that.URL))
                 && ((this.provider_id == null) ? (that.provider_id == null) : this.provider_id.equals(that.provider_id))
                 && ((this.oembed == null) ? (that.oembed == null) : this.oembed.equals(that.oembed));
      }
      return false;
    }

    /**
     * Eight fields mixed, computed once.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= role.hashCode();
        h *= 1000003;
        h ^= (position == null) ? 0 : position.hashCode();
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        h *= 1000003;
        h ^= (URL == null) ? 0 : URL.hashCode();
        h *= 1000003;
        h ^= (provider_id == null) ? 0 : provider_id.hashCode();
        h *= 1000003;
        h ^= (oembed == null) ? 0 : oembed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the component and maps its oembed through Oembed1.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<AsInstagramComponent> {
      /**
       * Reused for each element.
       */
      final Oembed1.Mapper oembed1FieldMapper = new Oembed1.Mapper();

      @Override
      public AsInstagramComponent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String roleStr = reader.readString($responseFields[2]);
        final ComponentRoles role;
        if (roleStr != null) {
          role = ComponentRoles.safeValueOf(roleStr);
        } else {
          role = null;
        }
        final Integer position = reader.readInt($responseFields[3]);
        final String version = reader.readString($responseFields[4]);
        final String URL = reader.readString($responseFields[5]);
        final String provider_id = reader.readString($responseFields[6]);
        // The nested object becomes an Oembed1.
        final Oembed1 oembed = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Oembed1>() {
          @Override
          public Oembed1 read(ResponseReader reader) {
            return oembed1FieldMapper.map(reader);
          }
        });
        // Arguments follow constructor order.
        return new AsInstagramComponent(__typename, id, role, position, version, URL, provider_id, oembed);
      }
    }
  }

  /**
   * Wraps the oembed of an InstagramComponent; it has the same shape as Oembed but is a separate
   * class.
   */
  public static class Oembed1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required.
     */
    public Oembed1(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the type name, then the fragment at the same level.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Oembed1{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Only another Oembed1 can be equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Oembed1) {
        Oembed1 that = (Oembed1) o;
        return this.__typename.equals(that.__typename)
                 && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Typename hash, then fragments, computed once.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the type name and the fragment from one reader.
     */
    public static final class Mapper implements ResponseFieldMapper<Oembed1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Oembed1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Oembed1(__typename, fragments);
      }
    }

    /**
     * Holds the shared oembed fragment.
     */
    public static class Fragments {
      final com.torderex.sharedcode.fragment.Oembed oembed;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull com.torderex.sharedcode.fragment.Oembed oembed) {
        this.oembed = Utils.checkNotNull(oembed, "oembed == null");
      }

      @NotNull
      public com.torderex.sharedcode.fragment.Oembed oembed() {
        return this.oembed;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment writes into the current object.
            writer.writeFragment(oembed.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "oembed=" + oembed
            + "}";
        }
        return $toString;
      }

      /**
       * Equality rests on the fragment.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.oembed.equals(that.oembed);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= oembed.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the unconditional oembed spread.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Oembed.Mapper oembedFieldMapper = new com.torderex.sharedcode.fragment.Oembed.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Maps through the shared oembed mapper.
          final com.torderex.sharedcode.fragment.Oembed oembed = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.Oembed>() {
            @Override
            public com.torderex.sharedcode.fragment.Oembed read(ResponseReader reader) {
              return oembedFieldMapper.map(reader);
            }
          });
          return new Fragments(oembed);
        }
      }
    }
  }

  /**
   * The variant for OembedComponent elements, which carry both a URL and an oembedURL.
   */
  public static class AsOembedComponent implements Body_component {
    /**
     * Eight fields; index 6 is oembedURL and index 7 the nested oembed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("role", "role", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("position", "position", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("version", "version", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("URL", "URL", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("oembedURL", "oembedURL", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("oembed", "oembed", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final ComponentRoles role;

    final Integer position;

    final String version;

    final String URL;

    /**
     * A string separate from URL; both are optional.
     */
    final String oembedURL;

    /**
     * Uses the Oembed2 wrapper.
     */
    final Oembed2 oembed;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks only __typename and role.
     */
    public AsOembedComponent(@NotNull String __typename, @Nullable String id, @NotNull ComponentRoles role, @Nullable Integer position, @Nullable String version, @Nullable String URL, @Nullable String oembedURL, @Nullable Oembed2 oembed) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.role = Utils.checkNotNull(role, "role == null");
      this.position = position;
      this.version = version;
      this.URL = URL;
      this.oembedURL = oembedURL;
      this.oembed = oembed;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String id() {
      return this.id;
    }

    @NotNull
    public ComponentRoles role() {
      return this.role;
    }

    @Nullable
    public Integer position() {
      return this.position;
    }

    @Nullable
    public String version() {
      return this.version;
    }

    @Nullable
    public String URL() {
      return this.URL;
    }

    @Nullable
    public String oembedURL() {
      return this.oembedURL;
    }

    @Nullable
    public Oembed2 oembed() {
      return this.oembed;
    }

    /**
     * Writes indices 0 to 7.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], role != null ? role.rawValue() : null);
          writer.writeInt($responseFields[3], position);
          writer.writeString($responseFields[4], version);
          writer.writeString($responseFields[5], URL);
          writer.writeString($responseFields[6], oembedURL);
          writer.writeObject($responseFields[7], oembed != null ? oembed.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsOembedComponent{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "role=" + role + ", "
          + "position=" + position + ", "
          + "version=" + version + ", "
          + "URL=" + URL + ", "
          + "oembedURL=" + oembedURL + ", "
          + "oembed=" + oembed
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all eight fields.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsOembedComponent) {
        AsOembedComponent that = (AsOembedComponent) o;
        return this.__typename.equals(that.__typename)
                 && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                 && this.role.equals(that.role)
                 && ((this.position == null) ? (that.position == null) : this.position.equals(that.position))
                 && ((this.version == null) ? (that.version == null) : this.version.equals(that.version))
                 && ((this.URL == null) ? (that.URL == null) : this.URL.equals(that.URL))
                 && ((this.oembedURL == null) ? (that.oembedURL == null) : this.oembedURL.equals(that.oembedURL))
                 && ((this.oembed == null) ? (that.oembed == null) : this.oembed.equals(that.oembed));
      }
      return false;
    }

    /**
     * Mixes eight fields in equals' order.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= role.hashCode();
        h *= 1000003;
        h ^= (position == null) ? 0 : position.hashCode();
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        h *= 1000003;
        h ^= (URL == null) ? 0 : URL.hashCode();
        h *= 1000003;
        h ^= (oembedURL == null) ? 0 : oembedURL.hashCode();
        h *= 1000003;
        h ^= (oembed == null) ? 0 : oembed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the fields and maps the oembed through Oembed2.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<AsOembedComponent> {
      final Oembed2.Mapper oembed2FieldMapper = new Oembed2.Mapper();

      @Override
      public AsOembedComponent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String roleStr = reader.readString($responseFields[2]);
        final ComponentRoles role;
        if (roleStr != null) {
          role = ComponentRoles.safeValueOf(roleStr);
        } else {
          role = null;
        }
        final Integer position = reader.readInt($responseFields[3]);
        final String version = reader.readString($responseFields[4]);
        final String URL = reader.readString($responseFields[5]);
        final String oembedURL = reader.readString($responseFields[6]);
        // The nested object is read as an Oembed2.
        final Oembed2 oembed = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Oembed2>() {
          @Override
          public Oembed2 read(ResponseReader reader) {
            return oembed2FieldMapper.map(reader);
          }
        });
        // Arguments follow constructor order.
        return new AsOembedComponent(__typename, id, role, position, version, URL, oembedURL, oembed);
      }
    }
  }

  /**
   * Wraps the oembed of an OembedComponent; a distinct class from the other oembed wrappers.
   */
  public static class Oembed2 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked.
     */
    public Oembed2(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the type name, then the fragment fields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Oembed2{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Requires the Oembed2 class and equal parts.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Oembed2) {
        Oembed2 that = (Oembed2) o;
        return this.__typename.equals(that.__typename)
                 && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the type name, then the same-level fragment.
     */
    public static final class Mapper implements ResponseFieldMapper<Oembed2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Oembed2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Oembed2(__typename, fragments);
      }
    }

    /**
     * Holds the shared oembed fragment.
     */
    public static class Fragments {
      final com.torderex.sharedcode.fragment.Oembed oembed;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull com.torderex.sharedcode.fragment.Oembed oembed) {
        this.oembed = Utils.checkNotNull(oembed, "oembed == null");
      }

      @NotNull
      public com.torderex.sharedcode.fragment.Oembed oembed() {
        return this.oembed;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Written into the current object.
            writer.writeFragment(oembed.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "oembed=" + oembed
            + "}";
        }
        return $toString;
      }

      /**
       * Equal when the fragments are equal.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.oembed.equals(that.oembed);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= oembed.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * The oembed spread, with no conditions.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Oembed.Mapper oembedFieldMapper = new com.torderex.sharedcode.fragment.Oembed.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Maps through the shared oembed mapper.
          final com.torderex.sharedcode.fragment.Oembed oembed = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.Oembed>() {
            @Override
            public com.torderex.sharedcode.fragment.Oembed read(ResponseReader reader) {
              return oembedFieldMapper.map(reader);
            }
          });
          return new Fragments(oembed);
        }
      }
    }
  }

  /**
   * The variant for QuoteComponent elements; it has the same field layout as AsHeadingComponent.
   */
  public static class AsQuoteComponent implements Body_component {
    /**
     * Nine fields; position at 3, version at 4, and counts as Doubles at 7 and 8.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("role", "role", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("position", "position", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("version", "version", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("html", "html", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("charscount", "charscount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("wordscount", "wordscount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final ComponentRoles role;

    final Integer position;

    final String version;

    final String text;

    final String html;

    /**
     * Read as a Double.
     */
    final Double charscount;

    final Double wordscount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and role are checked.
     */
    public AsQuoteComponent(@NotNull String __typename, @Nullable String id, @NotNull ComponentRoles role, @Nullable Integer position, @Nullable String version, @Nullable String text, @Nullable String html, @Nullable Double charscount, @Nullable Double wordscount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.role = Utils.checkNotNull(role, "role == null");
      this.position = position;
      this.version = version;
      this.text = text;
      this.html = html;
      this.charscount = charscount;
      this.wordscount = wordscount;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String id() {
      return this.id;
    }

    @NotNull
    public ComponentRoles role() {
      return this.role;
    }

    @Nullable
    public Integer position() {
      return this.position;
    }

    @Nullable
    public String version() {
      return this.version;
    }

    @Nullable
    public String text() {
      return this.text;
    }

    @Nullable
    public String html() {
      return this.html;
    }

    @Nullable
    public Double charscount() {
      return this.charscount;
    }

    @Nullable
    public Double wordscount() {
      return this.wordscount;
    }

    /**
     * Writes indices 0 to 8.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], role != null ? role.rawValue() : null);
          writer.writeInt($responseFields[3], position);
          writer.writeString($responseFields[4], version);
          writer.writeString($responseFields[5], text);
          writer.writeString($responseFields[6], html);
          writer.writeDouble($responseFields[7], charscount);
          writer.writeDouble($responseFields[8], wordscount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsQuoteComponent{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "role=" + role + ", "
          + "position=" + position + ", "
          + "version=" + version + ", "
          + "text=" + text + ", "
          + "html=" + html + ", "
          + "charscount=" + charscount + ", "
          + "wordscount=" + wordscount
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all nine fields; an AsHeadingComponent with the same values is never equal, because
     * of the class check.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsQuoteComponent) {
        AsQuoteComponent that = (AsQuoteComponent) o;
        return this.__typename.equals(that.__typename)
                 && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                 && this.role.equals(that.role)
                 && ((this.position == null) ? (that.position == null) : this.position.equals(that.position))
                 && ((this.version == null) ? (that.version == null) : this.version.equals(that.version))
                 && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
                 && ((this.html == null) ? (that.html == null) : this.html.equals(that.html))
                 && ((this.charscount == null) ? (that.charscount == null) : this.charscount.equals(that.charscount))
                 && ((this.wordscount == null) ? (that.wordscount == null) : this.wordscount.equals(that.wordscount));
      }
      return false;
    }

    /**
     * Mixes nine fields, computed once.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= role.hashCode();
        h *= 1000003;
        h ^= (position == null) ? 0 : position.hashCode();
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        h *= 1000003;
        h ^= (html == null) ? 0 : html.hashCode();
        h *= 1000003;
        h ^= (charscount == null) ? 0 : charscount.hashCode();
        h *= 1000003;
        h ^= (wordscount == null) ? 0 : wordscount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the quote fields and converts the role.
     */
    public static final class Mapper implements ResponseFieldMapper<AsQuoteComponent> {
      @Override
      public AsQuoteComponent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String roleStr = reader.readString($responseFields[2]);
        final ComponentRoles role;
        if (roleStr != null) {
          role = ComponentRoles.safeValueOf(roleStr);
        } else {
          role = null;
        }
        final Integer position = reader.readInt($responseFields[3]);
        final String version = reader.readString($responseFields[4]);
        final String text = reader.readString($responseFields[5]);
        final String html = reader.readString($responseFields[6]);
        // Counts arrive as Doubles.
        final Double charscount = reader.readDouble($responseFields[7]);
        final Double wordscount = reader.readDouble($responseFields[8]);
        // Arguments follow constructor order.
        return new AsQuoteComponent(__typename, id, role, position, version, text, html, charscount, wordscount);
      }
    }
  }

  /**
   * The variant for TwitterComponent elements, with a provider id, a provider username and a
   * nested oembed.
   */
  public static class AsTwitterComponent implements Body_component {
    /**
     * Nine fields; index 7 is provider_username and index 8 the nested oembed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("role", "role", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("position", "position", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("version", "version", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("URL", "URL", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("provider_id", "provider_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("provider_username", "provider_username", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("oembed", "oembed", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final ComponentRoles role;

    final Integer position;

    final String version;

    final String URL;

    final String provider_id;

    /**
     * Optional plain string.
     */
    final String provider_username;

    /**
     * Uses the Oembed3 wrapper.
     */
    final Oembed3 oembed;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename and role.
     */
    public AsTwitterComponent(@NotNull String __typename, @Nullable String id, @NotNull ComponentRoles role, @Nullable Integer position, @Nullable String version, @Nullable String URL, @Nullable String provider_id, @Nullable String provider_username, @Nullable Oembed3 oembed) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.role = Utils.checkNotNull(role, "role == null");
      this.position = position;
      this.version = version;
      this.URL = URL;
      this.provider_id = provider_id;
      this.provider_username = provider_username;
      this.oembed = oembed;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String id() {
      return this.id;
    }

    @NotNull
    public ComponentRoles role() {
      return this.role;
    }

    @Nullable
    public Integer position() {
      return this.position;
    }

    @Nullable
    public String version() {
      return this.version;
    }

    @Nullable
    public String URL() {
      return this.URL;
    }

    @Nullable
    public String provider_id() {
      return this.provider_id;
    }

    @Nullable
    public String provider_username() {
      return this.provider_username;
    }

    @Nullable
    public Oembed3 oembed() {
      return this.oembed;
    }

    /**
     * Writes indices 0 to 8.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], role != null ? role.rawValue() : null);
          writer.writeInt($responseFields[3], position);
          writer.writeString($responseFields[4], version);
          writer.writeString($responseFields[5], URL);
          writer.writeString($responseFields[6], provider_id);
          writer.writeString($responseFields[7], provider_username);
          // A null oembed is written as null.
          writer.writeObject($responseFields[8], oembed != null ? oembed.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsTwitterComponent{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "role=" + role + ", "
          + "position=" + position + ", "
          + "version=" + version + ", "
          + "URL=" + URL + ", "
          + "provider_id=" + provider_id + ", "
          + "provider_username=" + provider_username + ", "
          + "oembed=" + oembed
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all nine fields.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsTwitterComponent) {
        AsTwitterComponent that = (AsTwitterComponent) o;
        return this.__typename.equals(that.__typename)
                 && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                 && this.role.equals(that.role)
                 && ((this.position == null) ? (that.position == null) : this.position.equals(that.position))
                 && ((this.version == null) ? (that.version == null) : this.version.equals(that.version))
                 && ((this.URL == null) ? (that.URL == null) : this.URL.equals(that.URL))
                 && ((this.provider_id == null) ? (that.provider_id == null) : this.provider_id.equals(that.provider_id))
                 && ((this.provider_username == null) ? (that.provider_username == null) : this.provider_username.equals(that.provider_username))
                 && ((this.oembed == null) ? (that.oembed == null) : this.oembed.equals(that.oembed));
      }
      return false;
    }

    /**
     * Mixes nine fields in equals' order.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= role.hashCode();
        h *= 1000003;
        h ^= (position == null) ? 0 : position.hashCode();
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        h *= 1000003;
        h ^= (URL == null) ? 0 : URL.hashCode();
        h *= 1000003;
        h ^= (provider_id == null) ? 0 : provider_id.hashCode();
        h *= 1000003;
        h ^= (provider_username == null) ? 0 : provider_username.hashCode();
        h *= 1000003;
        h ^= (oembed == null) ? 0 : oembed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the fields and maps the oembed through Oembed3.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<AsTwitterComponent> {
      final Oembed3.Mapper oembed3FieldMapper = new Oembed3.Mapper();

      @Override
      public AsTwitterComponent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String roleStr = reader.readString($responseFields[2]);
        final ComponentRoles role;
        if (roleStr != null) {
          role = ComponentRoles.safeValueOf(roleStr);
        } else {
          role = null;
        }
        final Integer position = reader.readInt($responseFields[3]);
        final String version = reader.readString($responseFields[4]);
        final String URL = reader.readString($responseFields[5]);
        final String provider_id = reader.readString($responseFields[6]);
        // Index 7.
        final String provider_username = reader.readString($responseFields[7]);
        final Oembed3 oembed = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Oembed3>() {
          @Override
          public Oembed3 read(ResponseReader reader) {
            return oembed3FieldMapper.map(reader);
          }
        });
        // Arguments follow constructor order.
        return new AsTwitterComponent(__typename, id, role, position, version, URL, provider_id, provider_username, oembed);
      }
    }
  }

  /**
   * Wraps the oembed of a TwitterComponent; same shape as the other oembed wrappers.
   */
  public static class Oembed3 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required.
     */
    public Oembed3(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the type name, then the fragment fields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Oembed3{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Only another Oembed3 can be equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Oembed3) {
        Oembed3 that = (Oembed3) o;
        return this.__typename.equals(that.__typename)
                 && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the type name and the same-level fragment.
     */
    public static final class Mapper implements ResponseFieldMapper<Oembed3> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Oembed3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Oembed3(__typename, fragments);
      }
    }

    /**
     * Holds the shared oembed fragment.
     */
    public static class Fragments {
      final com.torderex.sharedcode.fragment.Oembed oembed;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull com.torderex.sharedcode.fragment.Oembed oembed) {
        this.oembed = Utils.checkNotNull(oembed, "oembed == null");
      }

      @NotNull
      public com.torderex.sharedcode.fragment.Oembed oembed() {
        return this.oembed;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Written into the current object.
            writer.writeFragment(oembed.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "oembed=" + oembed
            + "}";
        }
        return $toString;
      }

      /**
       * Equal when the fragments are equal.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.oembed.equals(that.oembed);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= oembed.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * The unconditional oembed spread.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Oembed.Mapper oembedFieldMapper = new com.torderex.sharedcode.fragment.Oembed.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Maps through the shared oembed mapper.
          final com.torderex.sharedcode.fragment.Oembed oembed = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.Oembed>() {
            @Override
            public com.torderex.sharedcode.fragment.Oembed read(ResponseReader reader) {
              return oembedFieldMapper.map(reader);
            }
          });
          return new Fragments(oembed);
        }
      }
    }
  }

  /**
   * The variant for InvalidComponent elements, carrying html and an error_code string.
   */
  public static class AsInvalidComponent implements Body_component {
    /**
     * Eight fields; error_code, at index 7, is a plain optional string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("role", "role", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("position", "position", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("version", "version", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("URL", "URL", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("html", "html", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("error_code", "error_code", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final ComponentRoles role;

    final Integer position;

    final String version;

    final String URL;

    final String html;

    /**
     * Optional and kept as the raw string.
     */
    final String error_code;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and role are checked.
     */
    public AsInvalidComponent(@NotNull String __typename, @Nullable String id, @NotNull ComponentRoles role, @Nullable Integer position, @Nullable String version, @Nullable String URL, @Nullable String html, @Nullable String error_code) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.role = Utils.checkNotNull(role, "role == null");
      this.position = position;
      this.version = version;
      this.URL = URL;
      this.html = html;
      this.error_code = error_code;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String id() {
      return this.id;
    }

    @NotNull
    public ComponentRoles role() {
      return this.role;
    }

    @Nullable
    public Integer position() {
      return this.position;
    }

    @Nullable
    public String version() {
      return this.version;
    }

    @Nullable
    public String URL() {
      return this.URL;
    }

    @Nullable
    public String html() {
      return this.html;
    }

    @Nullable
    public String error_code() {
      return this.error_code;
    }

    /**
     * Writes indices 0 to 7.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], role != null ? role.rawValue() : null);
          writer.writeInt($responseFields[3], position);
          writer.writeString($responseFields[4], version);
          writer.writeString($responseFields[5], URL);
          writer.writeString($responseFields[6], html);
          writer.writeString($responseFields[7], error_code);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsInvalidComponent{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "role=" + role + ", "
          + "position=" + position + ", "
          + "version=" + version + ", "
          + "URL=" + URL + ", "
          + "html=" + html + ", "
          + "error_code=" + error_code
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all eight fields.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsInvalidComponent) {
        AsInvalidComponent that = (AsInvalidComponent) o;
        return this.__typename.equals(that.__typename)
                 && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                 && this.role.equals(that.role)
                 && ((this.position == null) ? (that.position == null) : this.position.equals(that.position))
                 && ((this.version == null) ? (that.version == null) : this.version.equals(that.version))
                 && ((this.URL == null) ? (that.URL == null) : this.URL.equals(that.URL))
                 && ((this.html == null) ? (that.html == null) : this.html.equals(that.html))
                 && ((this.error_code == null) ? (that.error_code == null) : this.error_code.equals(that.error_code));
      }
      return false;
    }

    /**
     * Mixes eight fields, computed once.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= role.hashCode();
        h *= 1000003;
        h ^= (position == null) ? 0 : position.hashCode();
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        h *= 1000003;
        h ^= (URL == null) ? 0 : URL.hashCode();
        h *= 1000003;
        h ^= (html == null) ? 0 : html.hashCode();
        h *= 1000003;
        h ^= (error_code == null) ? 0 : error_code.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the fields and converts the role.
     */
    public static final class Mapper implements ResponseFieldMapper<AsInvalidComponent> {
      @Override
      public AsInvalidComponent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String roleStr = reader.readString($responseFields[2]);
        final ComponentRoles role;
        if (roleStr != null) {
          role = ComponentRoles.safeValueOf(roleStr);
        } else {
          role = null;
        }
        final Integer position = reader.readInt($responseFields[3]);
        final String version = reader.readString($responseFields[4]);
        final String URL = reader.readString($responseFields[5]);
        final String html = reader.readString($responseFields[6]);
        // Index 7.
        final String error_code = reader.readString($responseFields[7]);
        // Arguments follow constructor order.
        return new AsInvalidComponent(__typename, id, role, position, version, URL, html, error_code);
      }
    }
  }

  /**
   * The variant for InvalidImageComponent elements, with both originalURL and URL plus image
   * dimensions.
   */
  public static class AsInvalidImageComponent implements Body_component {
    /**
     * Eleven fields; originalURL at 5 comes before URL at 6.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("role", "role", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("position", "position", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("version", "version", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("originalURL", "originalURL", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("URL", "URL", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("error_code", "error_code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("height", "height", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("caption", "caption", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final ComponentRoles role;

    final Integer position;

    final String version;

    /**
     * Separate from URL, and both optional.
     */
    final String originalURL;

    final String URL;

    final String error_code;

    final Double width;

    final Double height;

    final String caption;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename and role only.
     */
    public AsInvalidImageComponent(@NotNull String __typename, @Nullable String id, @NotNull ComponentRoles role, @Nullable Integer position, @Nullable String version, @Nullable String originalURL, @Nullable String URL, @Nullable String error_code, @Nullable Double width, @Nullable Double height, @Nullable String caption) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.role = Utils.checkNotNull(role, "role == null");
      this.position = position;
      this.version = version;
      this.originalURL = originalURL;
      this.URL = URL;
      this.error_code = error_code;
      this.width = width;
      this.height = height;
      this.caption = caption;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String id() {
      return this.id;
    }

    @NotNull
    public ComponentRoles role() {
      return this.role;
    }

    @Nullable
    public Integer position() {
      return this.position;
    }

    @Nullable
    public String version() {
      return this.version;
    }

    @Nullable
    public String originalURL() {
      return this.originalURL;
    }

    @Nullable
    public String URL() {
      return this.URL;
    }

    @Nullable
    public String error_code() {
      return this.error_code;
    }

    @Nullable
    public Double width() {
      return this.width;
    }

    @Nullable
    public Double height() {
      return this.height;
    }

    @Nullable
    public String caption() {
      return this.caption;
    }

    /**
     * Writes indices 0 to 10.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], role != null ? role.rawValue() : null);
          writer.writeInt($responseFields[3], position);
          writer.writeString($responseFields[4], version);
          writer.writeString($responseFields[5], originalURL);
          writer.writeString($responseFields[6], URL);
          writer.writeString($responseFields[7], error_code);
          writer.writeDouble($responseFields[8], width);
          writer.writeDouble($responseFields[9], height);
          writer.writeString($responseFields[10], caption);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsInvalidImageComponent{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "role=" + role + ", "
          + "position=" + position + ", "
          + "version=" + version + ", "
          + "originalURL=" + originalURL + ", "
          + "URL=" + URL + ", "
          + "error_code=" + error_code + ", "
          + "width=" + width + ", "
          + "height=" + height + ", "
          + "caption=" + caption
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all eleven fields; Double values follow Double.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsInvalidImageComponent) {
        AsInvalidImageComponent that = (AsInvalidImageComponent) o;
        return this.__typename.equals(that.__typename)
                 && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                 && this.role.equals(that.role)
                 && ((this.position == null) ? (that.position == null) : this.position.equals(that.position))
                 && ((this.version == null) ? (that.version == null) : this.version.equals(that.version))
                 && ((this.originalURL == null) ? (that.originalURL == null) : this.originalURL.equals(that.originalURL))
                 && ((this.URL == null) ? (that.URL == null) : this.URL.equals(that.URL))
                 && ((this.error_code == null) ? (that.error_code == null) : this.error_code.equals(that.error_code))
                 && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
                 && ((this.height == null) ? (that.height == null) : this.height.equals(that.height))
                 && ((this.caption == null) ? (that.caption == null) : this.caption.equals(that.caption));
      }
      return false;
    }

    /**
     * Mixes eleven fields in equals' order.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= role.hashCode();
        h *= 1000003;
        h ^= (position == null) ? 0 : position.hashCode();
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        h *= 1000003;
        h ^= (originalURL == null) ? 0 : originalURL.hashCode();
        h *= 1000003;
        h ^= (URL == null) ? 0 : URL.hashCode();
        h *= 1000003;
        h ^= (error_code == null) ? 0 : error_code.hashCode();
        h *= 1000003;
        h ^= (width == null) ? 0 : width.hashCode();
        h *= 1000003;
        h ^= (height == null) ? 0 : height.hashCode();
        h *= 1000003;
        h ^= (caption == null) ? 0 : caption.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the fields in index order and converts the role.
     */
    public static final class Mapper implements ResponseFieldMapper<AsInvalidImageComponent> {
      @Override
      public AsInvalidImageComponent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String roleStr = reader.readString($responseFields[2]);
        final ComponentRoles role;
        if (roleStr != null) {
          role = ComponentRoles.safeValueOf(roleStr);
        } else {
          role = null;
        }
        final Integer position = reader.readInt($responseFields[3]);
        final String version = reader.readString($responseFields[4]);
        // originalURL is read before URL; swapping these two reads would swap the values.
        final String originalURL = reader.readString($responseFields[5]);
        final String URL = reader.readString($responseFields[6]);
        final String error_code = reader.readString($responseFields[7]);
        final Double width = reader.readDouble($responseFields[8]);
        final Double height = reader.readDouble($responseFields[9]);
        final String caption = reader.readString($responseFields[10]);
        // Arguments follow constructor order.
        return new AsInvalidImageComponent(__typename, id, role, position, version, originalURL, URL, error_code, width, height, caption);
      }
    }
  }

  /**
   * The variant for YoutubeComponent elements, with list and channel strings and a nested oembed.
   */
  public static class AsYoutubeComponent implements Body_component {
    /**
     * Ten fields; youtube_list at 7, youtube_channel at 8 and the oembed at 9.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("role", "role", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("position", "position", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("version", "version", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("URL", "URL", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("provider_id", "provider_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("youtube_list", "youtube_list", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("youtube_channel", "youtube_channel", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("oembed", "oembed", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final ComponentRoles role;

    final Integer position;

    final String version;

    final String URL;

    final String provider_id;

    /**
     * Optional plain string.
     */
    final String youtube_list;

    final String youtube_channel;

    /**
     * Uses the Oembed4 wrapper.
     */
    final Oembed4 oembed;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and role are checked.
     */
    public AsYoutubeComponent(@NotNull String __typename, @Nullable String id, @NotNull ComponentRoles role, @Nullable Integer position, @Nullable String version, @Nullable String URL, @Nullable String provider_id, @Nullable String youtube_list, @Nullable String youtube_channel, @Nullable Oembed4 oembed) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.role = Utils.checkNotNull(role, "role == null");
      this.position = position;
      this.version = version;
      this.URL = URL;
      this.provider_id = provider_id;
      this.youtube_list = youtube_list;
      this.youtube_channel = youtube_channel;
      this.oembed = oembed;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String id() {
      return this.id;
    }

    @NotNull
    public ComponentRoles role() {
      return this.role;
    }

    @Nullable
    public Integer position() {
      return this.position;
    }

    @Nullable
    public String version() {
      return this.version;
    }

    @Nullable
    public String URL() {
      return this.URL;
    }

    @Nullable
    public String provider_id() {
      return this.provider_id;
    }

    @Nullable
    public String youtube_list() {
      return this.youtube_list;
    }

    @Nullable
    public String youtube_channel() {
      return this.youtube_channel;
    }

    @Nullable
    public Oembed4 oembed() {
      return this.oembed;
    }

    /**
     * Writes indices 0 to 9.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], role != null ? role.rawValue() : null);
          writer.writeInt($responseFields[3], position);
          writer.writeString($responseFields[4], version);
          writer.writeString($responseFields[5], URL);
          writer.writeString($responseFields[6], provider_id);
          writer.writeString($responseFields[7], youtube_list);
          writer.writeString($responseFields[8], youtube_channel);
          // A null oembed is written as null.
          writer.writeObject($responseFields[9], oembed != null ? oembed.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsYoutubeComponent{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "role=" + role + ", "
          + "position=" + position + ", "
          + "version=" + version + ", "
          + "URL=" + URL + ", "
          + "provider_id=" + provider_id + ", "
          + "youtube_list=" + youtube_list + ", "
          + "youtube_channel=" + youtube_channel + ", "
          + "oembed=" + oembed
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all ten fields.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsYoutubeComponent) {
        AsYoutubeComponent that = (AsYoutubeComponent) o;
        return this.__typename.equals(that.__typename)
                 && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                 && this.role.equals(that.role)
                 && ((this.position == null) ? (that.position == null) : this.position.equals(that.position))
                 && ((this.version == null) ? (that.version == null) : this.version.equals(that.version))
                 && ((this.URL == null) ? (that.URL == null) : this.URL.equals(that.URL))
                 && ((this.provider_id == null) ? (that.provider_id == null) : this.provider_id.equals(that.provider_id))
                 && ((this.youtube_list == null) ? (that.youtube_list == null) : this.youtube_list.equals(that.youtube_list))
                 && ((this.youtube_channel == null) ? (that.youtube_channel == null) : this.youtube_channel.equals(that.youtube_channel))
                 && ((this.oembed == null) ? (that.oembed == null) : this.oembed.equals(that.oembed));
      }
      return false;
    }

    /**
     * Mixes ten fields in equals' order, computed once.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= role.hashCode();
        h *= 1000003;
        h ^= (position == null) ? 0 : position.hashCode();
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        h *= 1000003;
        h ^= (URL == null) ? 0 : URL.hashCode();
        h *= 1000003;
        h ^= (provider_id == null) ? 0 : provider_id.hashCode();
        h *= 1000003;
        h ^= (youtube_list == null) ? 0 : youtube_list.hashCode();
        h *= 1000003;
        h ^= (youtube_channel == null) ? 0 : youtube_channel.hashCode();
        h *= 1000003;
        h ^= (oembed == null) ? 0 : oembed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the fields and maps the oembed through Oembed4.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<AsYoutubeComponent> {
      final Oembed4.Mapper oembed4FieldMapper = new Oembed4.Mapper();

      @Override
      public AsYoutubeComponent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String roleStr = reader.readString($responseFields[2]);
        final ComponentRoles role;
        if (roleStr != null) {
          role = ComponentRoles.safeValueOf(roleStr);
        } else {
          role = null;
        }
        final Integer position = reader.readInt($responseFields[3]);
        final String version = reader.readString($responseFields[4]);
        final String URL = reader.readString($responseFields[5]);
        final String provider_id = reader.readString($responseFields[6]);
        // Index 7; the next read is index 8.
        final String youtube_list = reader.readString($responseFields[7]);
        final String youtube_channel = reader.readString($responseFields[8]);
        final Oembed4 oembed = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Oembed4>() {
          @Override
          public Oembed4 read(ResponseReader reader) {
            return oembed4FieldMapper.map(reader);
          }
        });
        // Arguments follow constructor order.
        return new AsYoutubeComponent(__typename, id, role, position, version, URL, provider_id, youtube_list, youtube_channel, oembed);
      }
    }
  }

  /**
   * Wraps the oembed of a YoutubeComponent; a separate class from the other oembed wrappers.
   */
  public static class Oembed4 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked.
     */
    public Oembed4(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the type name, then the fragment at the same level.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Oembed4{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Only another Oembed4 can be equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Oembed4) {
        Oembed4 that = (Oembed4) o;
        return this.__typename.equals(that.__typename)
                 && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the type name and the same-level fragment.
     */
    public static final class Mapper implements ResponseFieldMapper<Oembed4> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Oembed4 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Oembed4(__typename, fragments);
      }
    }

    /**
     * Holds the shared oembed fragment.
     */
    public static class Fragments {
      final com.torderex.sharedcode.fragment.Oembed oembed;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull com.torderex.sharedcode.fragment.Oembed oembed) {
        this.oembed = Utils.checkNotNull(oembed, "oembed == null");
      }

      @NotNull
      public com.torderex.sharedcode.fragment.Oembed oembed() {
        return this.oembed;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Written into the current object.
            writer.writeFragment(oembed.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "oembed=" + oembed
            + "}";
        }
        return $toString;
      }

      /**
       * Equal when the fragments are equal.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.oembed.equals(that.oembed);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= oembed.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * The oembed spread, with no conditions.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Oembed.Mapper oembedFieldMapper = new com.torderex.sharedcode.fragment.Oembed.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Maps through the shared oembed mapper.
          final com.torderex.sharedcode.fragment.Oembed oembed = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.Oembed>() {
            @Override
            public com.torderex.sharedcode.fragment.Oembed read(ResponseReader reader) {
              return oembedFieldMapper.map(reader);
            }
          });
          return new Fragments(oembed);
        }
      }
    }
  }

  /**
   * The fallback variant for body components whose type name matches none of the fourteen
   * conditions. It keeps only that name.
   */
  public static class AsComponent implements Body_component {
    /**
     * A single entry, the type name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The only data kept for an unrecognized element.
     */
    final String __typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a missing type name, so even the fallback needs one.
     */
    public AsComponent(@NotNull String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    /**
     * Writes only the type name; other fields of the element are not written back.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Index 0 is the only field.
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    /**
     * Shows only the type name.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsComponent{"
          + "__typename=" + __typename
          + "}";
      }
      return $toString;
    }

    /**
     * Two fallbacks are equal when their type names are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsComponent) {
        AsComponent that = (AsComponent) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    /**
     * Worked: h = 1000003 ^ __typename.hashCode(); for a name hashing to 65 this gives 999938.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Overflow cannot occur here; one multiply of 1 stays within int range.
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Used by Body_component.Mapper after every typed read returns null.
     */
    public static final class Mapper implements ResponseFieldMapper<AsComponent> {
      @Override
      public AsComponent map(ResponseReader reader) {
        // Reads only the type name from the element.
        final String __typename = reader.readString($responseFields[0]);
        // A null name throws in the constructor.
        return new AsComponent(__typename);
      }
    }
  }
}

/*
 * Holds one article as read from a GraphQL response for the light_article fragment, and converts
 * it in both directions with Apollo's ResponseReader and ResponseWriter. Mapper.map reads the 27
 * entries of $responseFields into locals and passes them to the constructor, and marshaller()
 * writes the same entries back using the same array indices. Object and list fields go through
 * nested wrapper classes. Each wrapper keeps its own __typename plus a Fragments member holding a
 * package-level fragment object, which is read from the same response level. All fields are final,
 * and toString and hashCode results are cached lazily in transient volatile fields.
 */
package com.torderex.sharedcode.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.torderex.sharedcode.type.CustomType;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements GraphqlFragment, whose marshaller() is the write path. Mapper is the read path, and
 * the two must agree entry for entry on $responseFields.
 */
public class Light_article implements GraphqlFragment {
  /**
   * The position of each entry is its index in marshaller() and Mapper.map. For example, index 8
   * is word_count, read with readInt and written with writeInt. Only index 0, __typename, passes
   * false as the fourth argument, so it is the one non-optional field. The entries at 1 and 2 are
   * custom ID fields, and the last six are objects or lists handled by the wrappers. Adding or
   * reordering an entry means shifting every index in both methods.
   */
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("web_id", "web_id", null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("slug", "slug", null, true, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forString("dek", "dek", null, true, Collections.emptyList()), ResponseField.forString("summary", "summary", null, true, Collections.emptyList()), ResponseField.forString("url", "url", null, true, Collections.emptyList()), ResponseField.forInt("word_count", "word_count", null, true, Collections.emptyList()), ResponseField.forString("thumbnail_url", "thumbnail_url", null, true, Collections.emptyList()), ResponseField.forString("thumbnail_url_16_9", "thumbnail_url_16_9", null, true, Collections.emptyList()), ResponseField.forString("thumbnail_url_1_1", "thumbnail_url_1_1", null, true, Collections.emptyList()), ResponseField.forString("thumbnail_url_2_3", "thumbnail_url_2_3", null, true, Collections.emptyList()), ResponseField.forString("credit", "credit", null, true, Collections.emptyList()), ResponseField.forBoolean("nsfw", "nsfw", null, true, Collections.emptyList()), ResponseField.forBoolean("nsfb", "nsfb", null, true, Collections.emptyList()), ResponseField.forString("social_title", "social_title", null, true, Collections.emptyList()), ResponseField.forString("social_description", "social_description", null, true, Collections.emptyList()), ResponseField.forString("display_type", "display_type", null, true, Collections.emptyList()), ResponseField.forDouble("publish_date", "publish_date", null, true, Collections.emptyList()), ResponseField.forDouble("updated_at", "updated_at", null, true, Collections.emptyList()), ResponseField.forObject("channel", "channel", null, true, Collections.emptyList()), ResponseField.forObject("original_channel", "original_channel", null, true, Collections.emptyList()), ResponseField.forObject("primary_topic", "primary_topic", null, true, Collections.emptyList()), ResponseField.forList("topics", "topics", null, true, Collections.emptyList()), ResponseField.forList("contributions", "contributions", null, true, Collections.emptyList()), ResponseField.forObject("section", "section", null, true, Collections.emptyList())};

  /**
   * The selection lists the same names in the same order as $responseFields. Each nested block
   * asks for __typename and spreads a named fragment: channel for channel and original_channel,
   * topic for primary_topic and topics, contribution, and section. Those spreads are what each
   * wrapper's Fragments member holds.
   */
  public static final String FRAGMENT_DEFINITION = "fragment light_article on Article {\n"
      + "  __typename\n"
      + "  id\n"
      + "  web_id\n"
      + "  slug\n"
      + "  title\n"
      + "  dek\n"
      + "  summary\n"
      + "  url\n"
      + "  word_count\n"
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
      + "  publish_date\n"
      + "  updated_at\n"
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
      + "}";

  /**
   * The only field guaranteed non-null. The constructor checks it and its ResponseField is marked
   * non-optional, so equals and hashCode use it without a null test.
   */
  final String __typename;

  /**
   * Read through CustomType.ID and cast to String in Mapper.map, then written back with
   * writeCustom. It is never treated as a plain string field in the response.
   */
  final String id;

  /**
   * Same custom ID handling as id, at index 2 instead of 1.
   */
  final String web_id;

  final String slug;

  final String title;

  final String dek;

  final String summary;

  final String url;

  /**
   * Boxed Integer so an absent or null value stays null instead of becoming 0.
   */
  final Integer word_count;

  final String thumbnail_url;

  final String thumbnail_url_16_9;

  final String thumbnail_url_1_1;

  final String thumbnail_url_2_3;

  final String credit;

  /**
   * Boxed Boolean with three states: true, false, or null when the response gives no value.
   */
  final Boolean nsfw;

  final Boolean nsfb;

  final String social_title;

  final String social_description;

  final String display_type;

  /**
   * A Double, so equals follows Double.equals: NaN equals NaN, and 0.0 differs from -0.0.
   */
  final Double publish_date;

  final Double updated_at;

  /**
   * Null when the response has no channel object. Otherwise it is a wrapper whose Fragments holds
   * the channel fragment.
   */
  final Channel channel;

  final Original_channel original_channel;

  final Primary_topic primary_topic;

  /**
   * The list reference is kept exactly as passed in. Null and an empty list are different states,
   * and equals and hashCode treat them differently.
   */
  final List<Topic> topics;

  final List<Contribution> contributions;

  final Section section;

  /**
   * Cached result of toString, built on first call. Transient so it is never serialized and is
   * rebuilt after deserialization.
   */
  private transient volatile String $toString;

  /**
   * Cached hash. It only counts as valid once $hashCodeMemoized is true, so a real hash of 0 is
   * still cached.
   */
  private transient volatile int $hashCode;

  /**
   * Set after $hashCode is stored. Because both fields are volatile, a thread that sees true also
   * sees the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Takes the 27 values in $responseFields order, and Mapper.map calls it with that positional
   * order. Most parameters are String, so swapping two of them still compiles and silently stores
   * the wrong value.
   */
  public Light_article(@NotNull String __typename, @Nullable String id, @Nullable String web_id,
      @Nullable String slug, @Nullable String title, @Nullable String dek,
      @Nullable String summary, @Nullable String url, @Nullable Integer word_count,
      @Nullable String thumbnail_url, @Nullable String thumbnail_url_16_9,
      @Nullable String thumbnail_url_1_1, @Nullable String thumbnail_url_2_3,
      @Nullable String credit, @Nullable Boolean nsfw, @Nullable Boolean nsfb,
      @Nullable String social_title, @Nullable String social_description,
      @Nullable String display_type, @Nullable Double publish_date, @Nullable Double updated_at,
      @Nullable Channel channel, @Nullable Original_channel original_channel,
      @Nullable Primary_topic primary_topic, @Nullable List<Topic> topics,
      @Nullable List<Contribution> contributions, @Nullable Section section) {
    // Rejects a null __typename at construction, which is why later methods can call
    // __typename.equals and __typename.hashCode without checks.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    // Every other field is stored as given, null included, with no copying or validation.
    this.id = id;
    this.web_id = web_id;
    this.slug = slug;
    this.title = title;
    this.dek = dek;
    this.summary = summary;
    this.url = url;
    this.word_count = word_count;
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
    this.publish_date = publish_date;
    this.updated_at = updated_at;
    this.channel = channel;
    this.original_channel = original_channel;
    this.primary_topic = primary_topic;
    this.topics = topics;
    this.contributions = contributions;
    this.section = section;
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
  public String summary() {
    return this.summary;
  }

  @Nullable
  public String url() {
    return this.url;
  }

  @Nullable
  public Integer word_count() {
    return this.word_count;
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
  public Double publish_date() {
    return this.publish_date;
  }

  @Nullable
  public Double updated_at() {
    return this.updated_at;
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

  /**
   * Returns the stored list itself. Changing it afterwards would not update a cached hashCode or
   * toString.
   */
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

  @Override
  public ResponseFieldMarshaller marshaller() {
    // Each call returns a new marshaller bound to this instance through Light_article.this. The
    // instance's final fields are read at marshal time.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes entries 0 through 26 in index order, matching the reads in Mapper.map one for
        // one.
        writer.writeString($responseFields[0], Light_article.this.__typename);
        // The cast to CustomTypeField holds because entries 1 and 2 were built with forCustomType.
        // Pointing these writes at a plain forString entry would throw ClassCastException.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Light_article.this.id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], Light_article.this.web_id);
        writer.writeString($responseFields[3], Light_article.this.slug);
        writer.writeString($responseFields[4], Light_article.this.title);
        writer.writeString($responseFields[5], Light_article.this.dek);
        writer.writeString($responseFields[6], Light_article.this.summary);
        writer.writeString($responseFields[7], Light_article.this.url);
        // Passes the boxed Integer through unchanged, so a null word_count is written as null, not
        // 0.
        writer.writeInt($responseFields[8], Light_article.this.word_count);
        writer.writeString($responseFields[9], Light_article.this.thumbnail_url);
        writer.writeString($responseFields[10], Light_article.this.thumbnail_url_16_9);
        writer.writeString($responseFields[11], Light_article.this.thumbnail_url_1_1);
        writer.writeString($responseFields[12], Light_article.this.thumbnail_url_2_3);
        writer.writeString($responseFields[13], Light_article.this.credit);
        writer.writeBoolean($responseFields[14], Light_article.this.nsfw);
        writer.writeBoolean($responseFields[15], Light_article.this.nsfb);
        writer.writeString($responseFields[16], Light_article.this.social_title);
        writer.writeString($responseFields[17], Light_article.this.social_description);
        writer.writeString($responseFields[18], Light_article.this.display_type);
        writer.writeDouble($responseFields[19], Light_article.this.publish_date);
        writer.writeDouble($responseFields[20], Light_article.this.updated_at);
        // A null channel is written as a null object. Otherwise the wrapper's own marshaller
        // writes its __typename and fragment fields.
        writer.writeObject($responseFields[21], Light_article.this.channel != null ? Light_article.this.channel.marshaller() : null);
        writer.writeObject($responseFields[22], Light_article.this.original_channel != null ? Light_article.this.original_channel.marshaller() : null);
        writer.writeObject($responseFields[23], Light_article.this.primary_topic != null ? Light_article.this.primary_topic.marshaller() : null);
        // The ListWriter is called with the stored topics list. Every element must be non-null,
        // because marshaller() is called on each one directly.
        writer.writeList($responseFields[24], Light_article.this.topics, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The raw List is cast back to List<Topic>. The cast is unchecked, so a list holding
            // another type would fail here at runtime.
            for (Topic $item : (List<Topic>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // Same per-element pattern as topics, but for Contribution wrappers at index 25.
        writer.writeList($responseFields[25], Light_article.this.contributions, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Contribution $item : (List<Contribution>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // The last entry, index 26, with the same null-or-marshaller choice as the other single
        // objects.
        writer.writeObject($responseFields[26], Light_article.this.section != null ? Light_article.this.section.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Built once and reused. If two threads race, both build the same text from final fields and
    // either result may be kept.
    if ($toString == null) {
      // Nested wrappers and lists add their own toString output, so the text includes every
      // fragment's fields, and a large article gives a long string.
      $toString = "Light_article{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "web_id=" + web_id + ", "
        + "slug=" + slug + ", "
        + "title=" + title + ", "
        + "dek=" + dek + ", "
        + "summary=" + summary + ", "
        + "url=" + url + ", "
        + "word_count=" + word_count + ", "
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
        + "publish_date=" + publish_date + ", "
        + "updated_at=" + updated_at + ", "
        + "channel=" + channel + ", "
        + "original_channel=" + original_channel + ", "
        + "primary_topic=" + primary_topic + ", "
        + "topics=" + topics + ", "
        + "contributions=" + contributions + ", "
        + "section=" + section
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    // Same-reference shortcut, skipping the 27 field comparisons.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to false.
    if (o instanceof Light_article) {
      Light_article that = (Light_article) o;
      // Compares every field in declaration order, and a null field only matches a null field. For
      // example, two articles that differ only in word_count, 120 against null, are unequal. Lists
      // are compared with List.equals, so element order matters.
      return this.__typename.equals(that.__typename)
       && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
       && ((this.web_id == null) ? (that.web_id == null) : this.web_id.equals(that.web_id))
       && ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug))
       && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
       && ((this.dek == null) ? (that.dek == null) : this.dek.equals(that.dek))
       && ((this.summary == null) ? (that.summary == null) : this.summary.equals(that.summary))
       && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
       && ((this.word_count == null) ? (that.word_count == null) : this.word_count.equals(that.word_count))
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
       && ((this.publish_date == null) ? (that.publish_date == null) : this.publish_date.equals(that.publish_date))
       && ((this.updated_at == null) ? (that.updated_at == null) : this.updated_at.equals(that.updated_at))
       && ((this.channel == null) ? (that.channel == null) : this.channel.equals(that.channel))
       && ((this.original_channel == null) ? (that.original_channel == null) : this.original_channel.equals(that.original_channel))
       && ((this.primary_topic == null) ? (that.primary_topic == null) : this.primary_topic.equals(that.primary_topic))
       && ((this.topics == null) ? (that.topics == null) : this.topics.equals(that.topics))
       && ((this.contributions == null) ? (that.contributions == null) : this.contributions.equals(that.contributions))
       && ((this.section == null) ? (that.section == null) : this.section.equals(that.section));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed on first call only. A separate flag is used so that a legitimate hash of 0 is
    // cached rather than recomputed every time.
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003, with int overflow wrapping, then XORs the next field's
      // hash. For example, after the first field h is 1000003 XOR __typename.hashCode(), and that
      // value is multiplied again before id is mixed in.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      // A null field contributes 0. This is consistent with equals, where null only matches null.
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
      h ^= (summary == null) ? 0 : summary.hashCode();
      h *= 1000003;
      h ^= (url == null) ? 0 : url.hashCode();
      h *= 1000003;
      h ^= (word_count == null) ? 0 : word_count.hashCode();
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
      h ^= (publish_date == null) ? 0 : publish_date.hashCode();
      h *= 1000003;
      h ^= (updated_at == null) ? 0 : updated_at.hashCode();
      h *= 1000003;
      h ^= (channel == null) ? 0 : channel.hashCode();
      h *= 1000003;
      h ^= (original_channel == null) ? 0 : original_channel.hashCode();
      h *= 1000003;
      h ^= (primary_topic == null) ? 0 : primary_topic.hashCode();
      h *= 1000003;
      // A null topics list contributes 0, while an empty list contributes 1, the List.hashCode of
      // an empty list. Null and empty therefore hash apart, just as they compare unequal.
      h ^= (topics == null) ? 0 : topics.hashCode();
      h *= 1000003;
      h ^= (contributions == null) ? 0 : contributions.hashCode();
      h *= 1000003;
      h ^= (section == null) ? 0 : section.hashCode();
      // The hash is stored before the flag is set. Reversing the order could let another thread
      // see the flag as true while still reading the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds a Light_article from one response object. It owns one child mapper per nested field,
   * created with the Mapper and reused by every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<Light_article> {
    /**
     * Maps the wrapper used for channel. Original_channel has its own mapper type even though both
     * wrap the channel fragment.
     */
    final Channel.Mapper channelFieldMapper = new Channel.Mapper();

    final Original_channel.Mapper original_channelFieldMapper = new Original_channel.Mapper();

    final Primary_topic.Mapper primary_topicFieldMapper = new Primary_topic.Mapper();

    final Topic.Mapper topicFieldMapper = new Topic.Mapper();

    final Contribution.Mapper contributionFieldMapper = new Contribution.Mapper();

    final Section.Mapper sectionFieldMapper = new Section.Mapper();

    @Override
    public Light_article map(ResponseReader reader) {
      // Reads index 0 first. Each later read uses the same index that marshaller() writes for that
      // field.
      final String __typename = reader.readString($responseFields[0]);
      // The cast to String assumes the ID custom type yields a String. Any other type would throw
      // ClassCastException here.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String web_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final String slug = reader.readString($responseFields[3]);
      final String title = reader.readString($responseFields[4]);
      final String dek = reader.readString($responseFields[5]);
      final String summary = reader.readString($responseFields[6]);
      final String url = reader.readString($responseFields[7]);
      // readInt returns a boxed Integer, so a missing or null value reaches the constructor as
      // null.
      final Integer word_count = reader.readInt($responseFields[8]);
      final String thumbnail_url = reader.readString($responseFields[9]);
      final String thumbnail_url_16_9 = reader.readString($responseFields[10]);
      final String thumbnail_url_1_1 = reader.readString($responseFields[11]);
      final String thumbnail_url_2_3 = reader.readString($responseFields[12]);
      final String credit = reader.readString($responseFields[13]);
      final Boolean nsfw = reader.readBoolean($responseFields[14]);
      final Boolean nsfb = reader.readBoolean($responseFields[15]);
      final String social_title = reader.readString($responseFields[16]);
      final String social_description = reader.readString($responseFields[17]);
      final String display_type = reader.readString($responseFields[18]);
      // Both timestamps are read as Double with readDouble, matching the forDouble entries and the
      // writeDouble calls.
      final Double publish_date = reader.readDouble($responseFields[19]);
      final Double updated_at = reader.readDouble($responseFields[20]);
      // The ObjectReader runs for a present object and hands the nested reader to the shared
      // channel mapper.
      final Channel channel = reader.readObject($responseFields[21], new ResponseReader.ObjectReader<Channel>() {
        @Override
        public Channel read(ResponseReader reader) {
          return channelFieldMapper.map(reader);
        }
      });
      // Same delegation as channel, but through the Original_channel wrapper type and its own
      // mapper.
      final Original_channel original_channel = reader.readObject($responseFields[22], new ResponseReader.ObjectReader<Original_channel>() {
        @Override
        public Original_channel read(ResponseReader reader) {
          return original_channelFieldMapper.map(reader);
        }
      });
      final Primary_topic primary_topic = reader.readObject($responseFields[23], new ResponseReader.ObjectReader<Primary_topic>() {
        @Override
        public Primary_topic read(ResponseReader reader) {
          return primary_topicFieldMapper.map(reader);
        }
      });
      // readList reads each element through a ListItemReader. Each element is read as an object
      // and turned into a Topic by the shared topic mapper.
      final List<Topic> topics = reader.readList($responseFields[24], new ResponseReader.ListReader<Topic>() {
        @Override
        public Topic read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Topic>() {
            @Override
            public Topic read(ResponseReader reader) {
              return topicFieldMapper.map(reader);
            }
          });
        }
      });
      // Same element-by-element reading as topics, producing Contribution wrappers.
      final List<Contribution> contributions = reader.readList($responseFields[25], new ResponseReader.ListReader<Contribution>() {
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
      // Read last, at index 26, matching the final write in marshaller().
      final Section section = reader.readObject($responseFields[26], new ResponseReader.ObjectReader<Section>() {
        @Override
        public Section read(ResponseReader reader) {
          return sectionFieldMapper.map(reader);
        }
      });
      // Argument order must follow the constructor's parameter order exactly, which is also
      // $responseFields order.
      return new Light_article(__typename, id, web_id, slug, title, dek, summary, url, word_count, thumbnail_url, thumbnail_url_16_9, thumbnail_url_1_1, thumbnail_url_2_3, credit, nsfw, nsfb, social_title, social_description, display_type, publish_date, updated_at, channel, original_channel, primary_topic, topics, contributions, section);
    }
  }

  /**
   * Wrapper for the section selection. Its simple name matches
   * com.torderex.sharedcode.fragment.Section, so inside it the fragment type is always written fully
   * qualified. Its own field is only __typename; everything else comes from the spread fragment
   * held in Fragments.
   */
  public static class Section {
    /**
     * Entry 0 is the one Mapper.map reads and marshal writes for this wrapper's own __typename.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String __typename;

    /**
     * Never null after construction. It holds the spread section fragment read from the same
     * response level as __typename.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are rejected if null, so a Section always carries both its type name and its
     * fragment.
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
     * Returns a new marshaller each call, bound to this wrapper.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first, and then the fragment's marshaller writes into the same
          // writer. The fragment's fields therefore land in the same response object as
          // __typename, not in a nested one.
          writer.writeString($responseFields[0], Section.this.__typename);
          Section.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Cached like the outer class's text. Its output includes the Fragments text, which is
      // cached on its own.
      if ($toString == null) {
        $toString = "Section{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Section) {
        Section that = (Section) o;
        // No null checks are needed, because the constructor refuses null for both fields.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as the outer class, over two fields. For example, h is
      // (1000003 XOR typeHash) multiplied by 1000003, then XOR fragmentsHash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        // The hash is stored before the flag, so another thread never sees the flag set with the
        // hash still unwritten.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads one section object. A single Fragments mapper is created with it and reused.
     */
    public static final class Mapper implements ResponseFieldMapper<Section> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Section map(ResponseReader reader) {
        // Reads this wrapper's __typename, then passes the very same reader on. The fragment is
        // therefore read from the same object, not from a child field.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Section(__typename, fragments);
      }
    }

    /**
     * Holds the package-level Section fragment. It is always present once built.
     */
    public static class Fragments {
      final com.torderex.sharedcode.fragment.Section section;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull com.torderex.sharedcode.fragment.Section section) {
        // If the fragment read gave null, construction throws here, so mapping fails instead of
        // returning a Fragments with no section.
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
            // writeFragment lets the fragment's own marshaller write its fields directly into the
            // enclosing object.
            writer.writeFragment(Fragments.this.section.marshaller());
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

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality depends only on the wrapped fragment's equals.
          return this.section.equals(that.section);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one field the hash is simply 1000003 XOR section.hashCode(). For example, a
          // fragment hash of 0 gives 1000003.
          h ^= section.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A single forFragment entry named __typename, passed to readFragment as the field
         * describing this spread.
         */
        final static ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        /**
         * The package-level Section mapper. It is fully qualified because the enclosing wrapper
         * has the same simple name.
         */
        final com.torderex.sharedcode.fragment.Section.Mapper sectionFieldMapper = new com.torderex.sharedcode.fragment.Section.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment hands the current reader to this ObjectReader, and the package-level
          // mapper builds the fragment from it.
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
   * Wraps one element of the contributions list. Light_article's marshaller and Mapper create and
   * write one of these per list element.
   */
  public static class Contribution {
    /**
     * Entry 0 is used both to read and to write this wrapper's __typename.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String __typename;

    /**
     * Holds the spread contribution fragment, read from the same object as __typename.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null for either argument is rejected, so each list element always has both its type name and
     * its fragment.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename, then the fragment's fields into the same writer, so both sit in one
          // list element object.
          writer.writeString($responseFields[0], Contribution.this.__typename);
          Contribution.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once per instance and reused on later calls.
        $toString = "Contribution{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Contribution) {
        Contribution that = (Contribution) o;
        // Both fields are guaranteed non-null by the constructor, so they are compared directly.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first computation. The flag is kept separate from the hash value so that
      // 0 is also cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        // The value is stored before the flag is set, for the same visibility reason as the outer
        // hashCode.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns one list element's reader into a Contribution. Light_article.Mapper reuses a single
     * instance of it for every element.
     */
    public static final class Mapper implements ResponseFieldMapper<Contribution> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Contribution map(ResponseReader reader) {
        // __typename first, then the same reader goes to the Fragments mapper for the fragment's
        // fields.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Contribution(__typename, fragments);
      }
    }

    /**
     * Holds the package-level Contribution fragment, fully qualified because this wrapper shares
     * its simple name.
     */
    public static class Fragments {
      final com.torderex.sharedcode.fragment.Contribution contribution;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull com.torderex.sharedcode.fragment.Contribution contribution) {
        // A null fragment from readFragment makes this throw, aborting the whole map call for the
        // article.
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
            // Writes the fragment's fields inline in the element object through writeFragment.
            writer.writeFragment(Fragments.this.contribution.marshaller());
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

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Two Fragments are equal exactly when their contribution fragments are equal.
          return this.contribution.equals(that.contribution);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Single-field hash: 1000003 XOR contribution.hashCode().
          h ^= contribution.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The forFragment entry passed to readFragment for the contribution spread.
         */
        final static ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        /**
         * Created once with this Mapper and reused for every element it reads.
         */
        final com.torderex.sharedcode.fragment.Contribution.Mapper contributionFieldMapper = new com.torderex.sharedcode.fragment.Contribution.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The ObjectReader delegates to the package-level contribution mapper with the reader it
          // receives.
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
   * Wraps one element of the topics list. It is a different class from Primary_topic, so by
   * instanceof a Topic never equals a Primary_topic, even when both wrap equal fragments.
   */
  public static class Topic {
    /**
     * Entry 0 is this wrapper's __typename, read in Mapper.map and written in marshal.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String __typename;

    /**
     * Holds the spread topic fragment for this element.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values must be non-null, or construction fails.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename, then the topic fragment's fields, into the same element object.
          writer.writeString($responseFields[0], Topic.this.__typename);
          Topic.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached text combining the type name with the Fragments text.
        $toString = "Topic{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Topic) {
        Topic that = (Topic) o;
        // Direct comparison without null checks, because the constructor guarantees both fields
        // are non-null.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed lazily once, using the same two-field scheme as the other wrappers.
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
     * Maps one topics element. Light_article.Mapper keeps a single instance of it for all
     * elements.
     */
    public static final class Mapper implements ResponseFieldMapper<Topic> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Topic map(ResponseReader reader) {
        // __typename is read first, and the reader is then reused for the fragment.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Topic(__typename, fragments);
      }
    }

    /**
     * Holds the package-level Topic fragment. Primary_topic.Fragments holds the same fragment type
     * but is a separate class.
     */
    public static class Fragments {
      final com.torderex.sharedcode.fragment.Topic topic;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull com.torderex.sharedcode.fragment.Topic topic) {
        // A null fragment fails construction, so map never returns a Fragments without a topic.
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
            // The topic fragment's marshaller writes its fields directly into the enclosing
            // element object.
            writer.writeFragment(Fragments.this.topic.marshaller());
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

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality follows the wrapped topic fragment's equals.
          return this.topic.equals(that.topic);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one field the hash is 1000003 XOR topic.hashCode().
          h ^= topic.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The forFragment entry given to readFragment for the topic spread.
         */
        final static ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        /**
         * The package-level Topic mapper, shared by every map call on this Fragments mapper.
         */
        final com.torderex.sharedcode.fragment.Topic.Mapper topicFieldMapper = new com.torderex.sharedcode.fragment.Topic.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment supplies the reader, and the package-level mapper builds the topic from
          // it.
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
   * Same shape as Topic, but for the single primary_topic field. Its Fragments also wraps
   * com.torderex.sharedcode.fragment.Topic, so both wrappers carry identical fragment data.
   */
  public static class Primary_topic {
    /**
     * Entry 0 is used for the primary topic's own __typename in both directions.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String __typename;

    /**
     * Holds the spread topic fragment read alongside this wrapper's __typename.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked for null, so a Primary_topic is never built half-empty.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename goes first, then the fragment's fields into the same object through the
          // nested marshaller.
          writer.writeString($responseFields[0], Primary_topic.this.__typename);
          Primary_topic.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached on first call, and the text is labelled Primary_topic to tell it apart from Topic
        // output.
        $toString = "Primary_topic{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof Primary_topic, so a Topic wrapper holding an equal fragment still compares
      // unequal.
      if (o instanceof Primary_topic) {
        Primary_topic that = (Primary_topic) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same lazy two-field hash as the other wrappers. The hash is stored before the flag.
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
     * Builds the primary_topic wrapper. Light_article.Mapper holds one instance of it and reuses
     * it.
     */
    public static final class Mapper implements ResponseFieldMapper<Primary_topic> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Primary_topic map(ResponseReader reader) {
        // Reads __typename, then gives the same reader to the Fragments mapper so the fragment
        // comes from this same object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Primary_topic(__typename, fragments);
      }
    }

    /**
     * Its own Fragments class, distinct from Topic.Fragments, even though both wrap the
     * package-level Topic fragment.
     */
    public static class Fragments {
      final com.torderex.sharedcode.fragment.Topic topic;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull com.torderex.sharedcode.fragment.Topic topic) {
        // A null topic fragment throws here and fails the read of the whole article.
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
            // writeFragment places the topic fragment's fields inline in the primary_topic object.
            writer.writeFragment(Fragments.this.topic.marshaller());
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

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Delegates equality to the wrapped topic fragment.
          return this.topic.equals(that.topic);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // One field, so the hash is 1000003 XOR topic.hashCode().
          h ^= topic.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The forFragment entry used by readFragment for this spread.
         */
        final static ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        /**
         * The package-level Topic mapper, reused across calls.
         */
        final com.torderex.sharedcode.fragment.Topic.Mapper topicFieldMapper = new com.torderex.sharedcode.fragment.Topic.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The ObjectReader passes the reader it receives to the package-level topic mapper.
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
   * Same shape as Channel, used for original_channel. Both wrap
   * com.torderex.sharedcode.fragment.Channel.
   */
  public static class Original_channel {
    /**
     * Entry 0 describes this wrapper's __typename, used in both marshal and map.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String __typename;

    /**
     * Holds the channel fragment spread for original_channel.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Neither argument may be null, so the wrapper always carries its fragment.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first, then the channel fragment's fields into the same object.
          writer.writeString($responseFields[0], Original_channel.this.__typename);
          Original_channel.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached text labelled Original_channel.
        $toString = "Original_channel{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // A Channel wrapper is never equal to an Original_channel, because of this instanceof check.
      if (o instanceof Original_channel) {
        Original_channel that = (Original_channel) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Lazy two-field hash with the flag set after the value is stored.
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
     * Builds the original_channel wrapper. One instance lives in Light_article.Mapper and is
     * reused.
     */
    public static final class Mapper implements ResponseFieldMapper<Original_channel> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Original_channel map(ResponseReader reader) {
        // Reads __typename, then hands the same reader to the Fragments mapper.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Original_channel(__typename, fragments);
      }
    }

    /**
     * Holds the package-level Channel fragment, in a class separate from Channel.Fragments.
     */
    public static class Fragments {
      final com.torderex.sharedcode.fragment.Channel channel;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull com.torderex.sharedcode.fragment.Channel channel) {
        // A null channel fragment aborts construction, and with it the mapping of the article.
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
            // The channel fragment's fields are written inline into the original_channel object.
            writer.writeFragment(Fragments.this.channel.marshaller());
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

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality depends only on the wrapped channel fragment.
          return this.channel.equals(that.channel);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Single-field hash: 1000003 XOR channel.hashCode().
          h ^= channel.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The forFragment entry given to readFragment for the channel spread.
         */
        final static ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        /**
         * The package-level Channel mapper, created once with this Fragments mapper.
         */
        final com.torderex.sharedcode.fragment.Channel.Mapper channelFieldMapper = new com.torderex.sharedcode.fragment.Channel.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment supplies the reader, which the package-level channel mapper turns into
          // the fragment.
          final com.torderex.sharedcode.fragment.Channel channel = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.Channel>() {
            @Override
            public com.torderex.sharedcode.fragment.Channel read(ResponseReader reader) {
              return channelFieldMapper.map(reader);
            }
          });
          return new Fragments(channel);
        }
      }
    }
  }

  /**
   * Wrapper for the channel field. Its simple name matches com.torderex.sharedcode.fragment.Channel,
   * hence the fully qualified references below.
   */
  public static class Channel {
    /**
     * Entry 0 is this wrapper's __typename, read in Mapper.map and written in marshal.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String __typename;

    /**
     * Holds the channel fragment read from the same object as __typename.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked, so a Channel always has a type name and a fragment.
     */
    public Channel(@NotNull String __typename, @NotNull Fragments fragments) {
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename, then the channel fragment's fields, into the same object.
          writer.writeString($responseFields[0], Channel.this.__typename);
          Channel.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached on first call and reused afterwards.
        $toString = "Channel{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Channel) {
        Channel that = (Channel) o;
        // Both fields are non-null by construction and are compared directly.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same lazy hash as the sibling wrappers. The stored value is written before the flag.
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
     * Builds the channel wrapper. Light_article.Mapper holds one instance of it for all calls.
     */
    public static final class Mapper implements ResponseFieldMapper<Channel> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Channel map(ResponseReader reader) {
        // Reads __typename, then reuses the reader for the fragment's fields at the same level.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Channel(__typename, fragments);
      }
    }

    /**
     * Holds the package-level Channel fragment, named in full because this wrapper has the same
     * simple name.
     */
    public static class Fragments {
      final com.torderex.sharedcode.fragment.Channel channel;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull com.torderex.sharedcode.fragment.Channel channel) {
        // A null fragment throws, so Fragments always holds a channel.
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
            // writeFragment writes the channel fragment's fields directly into the channel object.
            writer.writeFragment(Fragments.this.channel.marshaller());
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

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Two Fragments are equal exactly when their channel fragments are equal.
          return this.channel.equals(that.channel);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one field the hash is 1000003 XOR channel.hashCode(). For example, a fragment
          // hash of 0 gives 1000003.
          h ^= channel.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The forFragment entry used by readFragment for this channel spread.
         */
        final static ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        /**
         * The package-level Channel mapper, reused across map calls.
         */
        final com.torderex.sharedcode.fragment.Channel.Mapper channelFieldMapper = new com.torderex.sharedcode.fragment.Channel.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The ObjectReader forwards the reader to the package-level channel mapper, and the
          // result is then checked for null by the constructor.
          final com.torderex.sharedcode.fragment.Channel channel = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.Channel>() {
            @Override
            public com.torderex.sharedcode.fragment.Channel read(ResponseReader reader) {
              return channelFieldMapper.map(reader);
            }
          });
          return new Fragments(channel);
        }
      }
    }
  }
}

/*
 * Models a GraphQL video fragment as a value object with final fields and converts it to and from
 * Apollo response data. Video.Mapper.map reads each field through a ResponseReader and builds a
 * Video, while marshaller() writes the same fields back through a ResponseWriter; both index into
 * the shared $responseFields array, so the array, the reads, the writes and the constructor
 * argument order must stay aligned. Nested objects are held by small wrapper classes that keep
 * their own __typename plus a Fragments holder around the matching fragment class, whose fields
 * sit in the same response object. Video, every wrapper and every Fragments holder cache their
 * toString text and hash code after the first call.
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
 * Reads and writes the video fragment.
 */
public class Video implements GraphqlFragment {
  /**
   * The GraphQL text of the fragment, with one selection per field in $responseFields and in the
   * same order. Each nested selection asks for __typename and then spreads another named fragment
   * (episode, channel, topic, contribution, section), so those fragment definitions must be
   * supplied alongside this one when the document is sent. The text has to name every field that
   * Mapper.map reads, or the reader will find no value for it.
   */
  public static final String FRAGMENT_DEFINITION = "fragment video on Video {\n"
      + "  __typename\n"
      + "  id\n"
      + "  vms_id\n"
      + "  title\n"
      + "  dek\n"
      + "  summary\n"
      + "  duration\n"
      + "  video_type\n"
      + "  thumbnail_url\n"
      + "  thumbnail_url_16_9\n"
      + "  thumbnail_url_1_1\n"
      + "  thumbnail_url_10_4\n"
      + "  locked\n"
      + "  rating\n"
      + "  credit\n"
      + "  episode {\n"
      + "    __typename\n"
      + "    ...episode\n"
      + "  }\n"
      + "  channel {\n"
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
      + "  genres {\n"
      + "    __typename\n"
      + "    ...topic\n"
      + "  }\n"
      + "  system_tags {\n"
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
      + "  url\n"
      + "}";

  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("vms_id", "vms_id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("dek", "dek", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("summary", "summary", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("duration", "duration", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("video_type", "video_type", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("thumbnail_url", "thumbnail_url", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("thumbnail_url_16_9", "thumbnail_url_16_9", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("thumbnail_url_1_1", "thumbnail_url_1_1", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("thumbnail_url_10_4", "thumbnail_url_10_4", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("locked", "locked", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("rating", "rating", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("credit", "credit", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("episode", "episode", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("channel", "channel", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("primary_topic", "primary_topic", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("topics", "topics", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("genres", "genres", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("system_tags", "system_tags", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("contributions", "contributions", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("section", "section", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("publish_date", "publish_date", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The concrete GraphQL type name of the object; the only field the constructor refuses as null,
   * and the first one written and read.
   */
  final String __typename;

  /**
   * Read and written as the ID custom type, but held here as a String, so its text is kept exactly
   * as it arrives.
   */
  final String id;

  final String vms_id;

  final String title;

  final String dek;

  final String summary;

  /**
   * Stored as a boxed Double so an absent value stays null; the same holds for publish_date, which
   * is also read as a double.
   */
  final Double duration;

  final String video_type;

  final String thumbnail_url;

  final String thumbnail_url_16_9;

  final String thumbnail_url_1_1;

  final String thumbnail_url_10_4;

  final Boolean locked;

  final String rating;

  final String credit;

  /**
   * Nested single objects (episode, channel, primary_topic, section) are wrapper instances rather
   * than the fragment classes themselves; reach the fragment data through their fragments()
   * accessor.
   */
  final Episode episode;

  final Channel channel;

  final Primary_topic primary_topic;

  /**
   * Lists are stored by reference, as handed to the constructor; equals, hashCode and toString
   * read them, so the cached hash and text stay correct only if the list contents are not changed
   * after first use.
   */
  final List<Topic> topics;

  final List<Genre> genres;

  final List<System_tag> system_tags;

  final List<Contribution> contributions;

  final Section section;

  final Double publish_date;

  final String url;

  /**
   * Cached result of toString, built on the first call; it is transient so it is not serialized,
   * and volatile so a value built by one thread is seen whole by another.
   */
  private transient volatile String $toString;

  /**
   * Cached hash code; meaningful only once $hashCodeMemoized is true, because 0 is also a possible
   * real hash and cannot mark an empty cache.
   */
  private transient volatile int $hashCode;

  /**
   * Set to true only after $hashCode has been stored, so a thread that sees true also sees the
   * finished hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Takes every field in the same order as $responseFields, which is also the order Mapper.map
   * passes them; only __typename must be non-null, every other argument may be null to mean the
   * field was absent or null in the response.
   */
  public Video(@NotNull String __typename, @Nullable String id, @Nullable String vms_id, @Nullable String title, @Nullable String dek, @Nullable String summary, @Nullable Double duration, @Nullable String video_type, @Nullable String thumbnail_url, @Nullable String thumbnail_url_16_9, @Nullable String thumbnail_url_1_1, @Nullable String thumbnail_url_10_4, @Nullable Boolean locked, @Nullable String rating, @Nullable String credit, @Nullable Episode episode, @Nullable Channel channel, @Nullable Primary_topic primary_topic, @Nullable List<Topic> topics, @Nullable List<Genre> genres, @Nullable List<System_tag> system_tags, @Nullable List<Contribution> contributions, @Nullable Section section, @Nullable Double publish_date, @Nullable String url) {
    // Utils.checkNotNull returns the argument when it is present and fails with the given message
    // when it is null, so a Video can never exist without a type name.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.vms_id = vms_id;
    this.title = title;
    this.dek = dek;
    this.summary = summary;
    this.duration = duration;
    this.video_type = video_type;
    this.thumbnail_url = thumbnail_url;
    this.thumbnail_url_16_9 = thumbnail_url_16_9;
    this.thumbnail_url_1_1 = thumbnail_url_1_1;
    this.thumbnail_url_10_4 = thumbnail_url_10_4;
    this.locked = locked;
    this.rating = rating;
    this.credit = credit;
    this.episode = episode;
    this.channel = channel;
    this.primary_topic = primary_topic;
    this.topics = topics;
    this.genres = genres;
    this.system_tags = system_tags;
    this.contributions = contributions;
    this.section = section;
    this.publish_date = publish_date;
    this.url = url;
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
  public String vms_id() {
    return this.vms_id;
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
  public Double duration() {
    return this.duration;
  }

  @Nullable
  public String video_type() {
    return this.video_type;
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
  public String thumbnail_url_10_4() {
    return this.thumbnail_url_10_4;
  }

  @Nullable
  public Boolean locked() {
    return this.locked;
  }

  @Nullable
  public String rating() {
    return this.rating;
  }

  @Nullable
  public String credit() {
    return this.credit;
  }

  @Nullable
  public Episode episode() {
    return this.episode;
  }

  @Nullable
  public Channel channel() {
    return this.channel;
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
  public List<Genre> genres() {
    return this.genres;
  }

  @Nullable
  public List<System_tag> system_tags() {
    return this.system_tags;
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
  public String url() {
    return this.url;
  }

  /**
   * Returns a fresh marshaller that writes this object's fields into a ResponseWriter in the order
   * of $responseFields. Each field is paired with its descriptor by index, and nested objects and
   * list items hand over their own marshallers, so writing recurses down through the wrappers into
   * the fragment classes.
   */
  @Override
  @SuppressWarnings("unchecked")
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // __typename always goes first, matching the reader, which also reads index 0 first.
        writer.writeString($responseFields[0], __typename);
        // The id descriptor was built with forCustomType, so the cast to CustomTypeField holds;
        // writeCustom needs that type to know the custom type ID.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], vms_id);
        writer.writeString($responseFields[3], title);
        writer.writeString($responseFields[4], dek);
        writer.writeString($responseFields[5], summary);
        writer.writeDouble($responseFields[6], duration);
        writer.writeString($responseFields[7], video_type);
        writer.writeString($responseFields[8], thumbnail_url);
        writer.writeString($responseFields[9], thumbnail_url_16_9);
        writer.writeString($responseFields[10], thumbnail_url_1_1);
        writer.writeString($responseFields[11], thumbnail_url_10_4);
        writer.writeBoolean($responseFields[12], locked);
        writer.writeString($responseFields[13], rating);
        writer.writeString($responseFields[14], credit);
        // A null nested object is passed on as a null marshaller rather than skipped, so the field
        // is still written, as null; the same pattern is used for channel, primary_topic and
        // section.
        writer.writeObject($responseFields[15], episode != null ? episode.marshaller() : null);
        writer.writeObject($responseFields[16], channel != null ? channel.marshaller() : null);
        writer.writeObject($responseFields[17], primary_topic != null ? primary_topic.marshaller() : null);
        // The list is handed to writeList together with a callback that turns each element into an
        // object entry; the callback receives the raw List and casts it back to the element type,
        // which is why the method suppresses unchecked warnings.
        writer.writeList($responseFields[18], topics, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // Each element's marshaller() is called directly, so every element of topics must be
            // non-null when this runs; the same holds for genres, system_tags and contributions
            // below.
            for (Topic item : (List<Topic>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        // Same pattern as topics, using Genre wrappers at index 19.
        writer.writeList($responseFields[19], genres, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Genre item : (List<Genre>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        // Same pattern again for system_tags at index 20, each element being a System_tag wrapper.
        writer.writeList($responseFields[20], system_tags, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (System_tag item : (List<System_tag>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        // contributions at index 21 uses Contribution wrappers, which hold the contribution
        // fragment rather than the topic fragment.
        writer.writeList($responseFields[21], contributions, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Contribution item : (List<Contribution>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        // section sits at index 22, after the four lists, so it is written after them even though
        // it is a single object.
        writer.writeObject($responseFields[22], section != null ? section.marshaller() : null);
        writer.writeDouble($responseFields[23], publish_date);
        writer.writeString($responseFields[24], url);
      }
    };
  }

  /**
   * Builds a text form listing every field as name=value in declaration order, for example
   * Video{__typename=Video, id=null, ...}; null fields print as the word null, and nested wrappers
   * and lists use their own toString.
   */
  @Override
  public String toString() {
    // If two threads both see null here, each builds an equal string and one overwrites the other,
    // which leaves the same result, so no lock is needed.
    if ($toString == null) {
      $toString = "Video{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "vms_id=" + vms_id + ", "
        + "title=" + title + ", "
        + "dek=" + dek + ", "
        + "summary=" + summary + ", "
        + "duration=" + duration + ", "
        + "video_type=" + video_type + ", "
        + "thumbnail_url=" + thumbnail_url + ", "
        + "thumbnail_url_16_9=" + thumbnail_url_16_9 + ", "
        + "thumbnail_url_1_1=" + thumbnail_url_1_1 + ", "
        + "thumbnail_url_10_4=" + thumbnail_url_10_4 + ", "
        + "locked=" + locked + ", "
        + "rating=" + rating + ", "
        + "credit=" + credit + ", "
        + "episode=" + episode + ", "
        + "channel=" + channel + ", "
        + "primary_topic=" + primary_topic + ", "
        + "topics=" + topics + ", "
        + "genres=" + genres + ", "
        + "system_tags=" + system_tags + ", "
        + "contributions=" + contributions + ", "
        + "section=" + section + ", "
        + "publish_date=" + publish_date + ", "
        + "url=" + url
        + "}";
    }
    return $toString;
  }

  /**
   * Two Video objects are equal when every field matches; this must stay consistent with hashCode,
   * so a field added to one of the two methods has to be added to the other.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null argument or an object of another class fails this instanceof test and falls through
    // to return false.
    if (o instanceof Video) {
      Video that = (Video) o;
      // __typename is compared directly because the constructor guarantees it is non-null; every
      // other field counts as equal when both sides are null or when equals on the left one
      // returns true. Double.equals compares bit patterns, so two NaN durations count as equal
      // while 0.0 and -0.0 do not. Lists compare element by element in order, so the same topics
      // in a different order make the objects unequal.
      return this.__typename.equals(that.__typename)
             && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
             && ((this.vms_id == null) ? (that.vms_id == null) : this.vms_id.equals(that.vms_id))
             && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
             && ((this.dek == null) ? (that.dek == null) : this.dek.equals(that.dek))
             && ((this.summary == null) ? (that.summary == null) : this.summary.equals(that.summary))
             && ((this.duration == null) ? (that.duration == null) : this.duration.equals(that.duration))
             && ((this.video_type == null) ? (that.video_type == null) : this.video_type.equals(that.video_type))
             && ((this.thumbnail_url == null) ? (that.thumbnail_url == null) : this.thumbnail_url.equals(that.thumbnail_url))
             && ((this.thumbnail_url_16_9 == null) ? (that.thumbnail_url_16_9 == null) : this.thumbnail_url_16_9.equals(that.thumbnail_url_16_9))
             && ((this.thumbnail_url_1_1 == null) ? (that.thumbnail_url_1_1 == null) : this.thumbnail_url_1_1.equals(that.thumbnail_url_1_1))
             && ((this.thumbnail_url_10_4 == null) ? (that.thumbnail_url_10_4 == null) : this.thumbnail_url_10_4.equals(that.thumbnail_url_10_4))
             && ((this.locked == null) ? (that.locked == null) : this.locked.equals(that.locked))
             && ((this.rating == null) ? (that.rating == null) : this.rating.equals(that.rating))
             && ((this.credit == null) ? (that.credit == null) : this.credit.equals(that.credit))
             && ((this.episode == null) ? (that.episode == null) : this.episode.equals(that.episode))
             && ((this.channel == null) ? (that.channel == null) : this.channel.equals(that.channel))
             && ((this.primary_topic == null) ? (that.primary_topic == null) : this.primary_topic.equals(that.primary_topic))
             && ((this.topics == null) ? (that.topics == null) : this.topics.equals(that.topics))
             && ((this.genres == null) ? (that.genres == null) : this.genres.equals(that.genres))
             && ((this.system_tags == null) ? (that.system_tags == null) : this.system_tags.equals(that.system_tags))
             && ((this.contributions == null) ? (that.contributions == null) : this.contributions.equals(that.contributions))
             && ((this.section == null) ? (that.section == null) : this.section.equals(that.section))
             && ((this.publish_date == null) ? (that.publish_date == null) : this.publish_date.equals(that.publish_date))
             && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
    }
    return false;
  }

  /**
   * Combines the hashes of all 25 fields in declaration order, multiplying by 1000003 before each
   * XOR. Because of the multiply between steps, swapping the values of two fields usually changes
   * the result, and int overflow simply wraps.
   */
  @Override
  public int hashCode() {
    // The hash is computed once and cached; racing threads each compute the same value from the
    // same final fields, so a repeated computation does no harm.
    if (!$hashCodeMemoized) {
      // Worked with two fields, as in the wrappers below: if the first hash were 2 and the second
      // 3, h becomes 1000003 ^ 2 = 1000001, then 1000001 * 1000003 wraps to -723379965, and XOR
      // with 3 gives -723379968.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      // A null field adds 0, so a Video with id null hashes the same as one whose id string
      // happened to hash to 0; equals still tells them apart.
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (vms_id == null) ? 0 : vms_id.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (dek == null) ? 0 : dek.hashCode();
      h *= 1000003;
      h ^= (summary == null) ? 0 : summary.hashCode();
      h *= 1000003;
      h ^= (duration == null) ? 0 : duration.hashCode();
      h *= 1000003;
      h ^= (video_type == null) ? 0 : video_type.hashCode();
      h *= 1000003;
      h ^= (thumbnail_url == null) ? 0 : thumbnail_url.hashCode();
      h *= 1000003;
      h ^= (thumbnail_url_16_9 == null) ? 0 : thumbnail_url_16_9.hashCode();
      h *= 1000003;
      h ^= (thumbnail_url_1_1 == null) ? 0 : thumbnail_url_1_1.hashCode();
      h *= 1000003;
      h ^= (thumbnail_url_10_4 == null) ? 0 : thumbnail_url_10_4.hashCode();
      h *= 1000003;
      h ^= (locked == null) ? 0 : locked.hashCode();
      h *= 1000003;
      h ^= (rating == null) ? 0 : rating.hashCode();
      h *= 1000003;
      h ^= (credit == null) ? 0 : credit.hashCode();
      h *= 1000003;
      h ^= (episode == null) ? 0 : episode.hashCode();
      h *= 1000003;
      h ^= (channel == null) ? 0 : channel.hashCode();
      h *= 1000003;
      h ^= (primary_topic == null) ? 0 : primary_topic.hashCode();
      h *= 1000003;
      h ^= (topics == null) ? 0 : topics.hashCode();
      h *= 1000003;
      h ^= (genres == null) ? 0 : genres.hashCode();
      h *= 1000003;
      h ^= (system_tags == null) ? 0 : system_tags.hashCode();
      h *= 1000003;
      h ^= (contributions == null) ? 0 : contributions.hashCode();
      h *= 1000003;
      h ^= (section == null) ? 0 : section.hashCode();
      h *= 1000003;
      h ^= (publish_date == null) ? 0 : publish_date.hashCode();
      h *= 1000003;
      h ^= (url == null) ? 0 : url.hashCode();
      // $hashCode is stored before the volatile flag is set; reversing these two writes could let
      // another thread see the flag and return a stale 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Turns one response object into a Video by reading its fields in $responseFields order and
   * delegating each nested object or list item to the matching wrapper's Mapper.
   */
  public static final class Mapper implements ResponseFieldMapper<Video> {
    /**
     * Nested mappers are created once per Video.Mapper and reused for every map call and every
     * list element, rather than built per read.
     */
    final Episode.Mapper episodeFieldMapper = new Episode.Mapper();

    final Channel.Mapper channelFieldMapper = new Channel.Mapper();

    final Primary_topic.Mapper primary_topicFieldMapper = new Primary_topic.Mapper();

    final Topic.Mapper topicFieldMapper = new Topic.Mapper();

    final Genre.Mapper genreFieldMapper = new Genre.Mapper();

    final System_tag.Mapper system_tagFieldMapper = new System_tag.Mapper();

    final Contribution.Mapper contributionFieldMapper = new Contribution.Mapper();

    final Section.Mapper sectionFieldMapper = new Section.Mapper();

    /**
     * Reads the fields one by one, each by its index in $responseFields, and passes them to the
     * constructor in the same order; a missing required __typename makes the constructor fail,
     * which ends the mapping.
     */
    @Override
    public Video map(ResponseReader reader) {
      // The reader is driven field by field with the descriptor for each; reading by descriptor
      // means the response keys named in $responseFields must match the selections in
      // FRAGMENT_DEFINITION.
      final String __typename = reader.readString($responseFields[0]);
      // Needs the same CustomTypeField cast as the writer; the value comes back as a String
      // because that is the declared field type here.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String vms_id = reader.readString($responseFields[2]);
      final String title = reader.readString($responseFields[3]);
      final String dek = reader.readString($responseFields[4]);
      final String summary = reader.readString($responseFields[5]);
      final Double duration = reader.readDouble($responseFields[6]);
      final String video_type = reader.readString($responseFields[7]);
      final String thumbnail_url = reader.readString($responseFields[8]);
      final String thumbnail_url_16_9 = reader.readString($responseFields[9]);
      final String thumbnail_url_1_1 = reader.readString($responseFields[10]);
      final String thumbnail_url_10_4 = reader.readString($responseFields[11]);
      final Boolean locked = reader.readBoolean($responseFields[12]);
      final String rating = reader.readString($responseFields[13]);
      final String credit = reader.readString($responseFields[14]);
      // readObject hands a reader for the nested object to this callback, which passes it on to
      // the shared Episode mapper; the result becomes the episode wrapper, or null when the field
      // is null.
      final Episode episode = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<Episode>() {
        @Override
        public Episode read(ResponseReader reader) {
          return episodeFieldMapper.map(reader);
        }
      });
      final Channel channel = reader.readObject($responseFields[16], new ResponseReader.ObjectReader<Channel>() {
        @Override
        public Channel read(ResponseReader reader) {
          return channelFieldMapper.map(reader);
        }
      });
      final Primary_topic primary_topic = reader.readObject($responseFields[17], new ResponseReader.ObjectReader<Primary_topic>() {
        @Override
        public Primary_topic read(ResponseReader reader) {
          return primary_topicFieldMapper.map(reader);
        }
      });
      // readList calls this ListReader once per element, so a response list of three topics yields
      // three calls and a List of three Topic wrappers in response order.
      final List<Topic> topics = reader.readList($responseFields[18], new ResponseReader.ListReader<Topic>() {
        @Override
        public Topic read(ResponseReader.ListItemReader listItemReader) {
          // Each element is itself an object, so the item reader is asked for an object and the
          // shared topic mapper builds the wrapper from it.
          return listItemReader.readObject(new ResponseReader.ObjectReader<Topic>() {
            @Override
            public Topic read(ResponseReader reader) {
              return topicFieldMapper.map(reader);
            }
          });
        }
      });
      // Genres are read exactly like topics, but into Genre wrappers through the genre mapper.
      final List<Genre> genres = reader.readList($responseFields[19], new ResponseReader.ListReader<Genre>() {
        @Override
        public Genre read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Genre>() {
            @Override
            public Genre read(ResponseReader reader) {
              return genreFieldMapper.map(reader);
            }
          });
        }
      });
      // System tags follow the same two-level pattern: list reader, then object reader, then the
      // System_tag mapper.
      final List<System_tag> system_tags = reader.readList($responseFields[20], new ResponseReader.ListReader<System_tag>() {
        @Override
        public System_tag read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<System_tag>() {
            @Override
            public System_tag read(ResponseReader reader) {
              return system_tagFieldMapper.map(reader);
            }
          });
        }
      });
      // Contributions use the same pattern with the Contribution mapper, whose fragment is the
      // contribution fragment, not topic.
      final List<Contribution> contributions = reader.readList($responseFields[21], new ResponseReader.ListReader<Contribution>() {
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
      // section is read after the lists, following its position at index 22.
      final Section section = reader.readObject($responseFields[22], new ResponseReader.ObjectReader<Section>() {
        @Override
        public Section read(ResponseReader reader) {
          return sectionFieldMapper.map(reader);
        }
      });
      // publish_date is read as a Double like duration; whatever unit the server uses is kept as
      // the raw number.
      final Double publish_date = reader.readDouble($responseFields[23]);
      final String url = reader.readString($responseFields[24]);
      // The argument order here must match the constructor's parameter order exactly; many
      // arguments share the type String, so a swap would compile and silently put values in the
      // wrong fields.
      return new Video(__typename, id, vms_id, title, dek, summary, duration, video_type, thumbnail_url, thumbnail_url_16_9, thumbnail_url_1_1, thumbnail_url_10_4, locked, rating, credit, episode, channel, primary_topic, topics, genres, system_tags, contributions, section, publish_date, url);
    }
  }

  /**
   * Holds the episode selection: the object's __typename and a Fragments holder carrying the
   * episode fragment spread into it. Channel, Primary_topic, Topic, Genre, System_tag,
   * Contribution and Section below repeat this shape with a different fragment inside.
   */
  public static class Episode {
    /**
     * Only index 0 is read or written by this class; its map and marshaller address the descriptor
     * by that position.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Always non-null once constructed, so equals and hashCode use it without a null check.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; a null type name or a null holder fails in checkNotNull, so
     * Mapper.map cannot produce a wrapper without its fragment.
     */
    public Episode(@NotNull String __typename, @NotNull Fragments fragments) {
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
     * Writes __typename and then lets the Fragments holder write the episode fragment into the
     * same writer, so the fragment's fields end up in the same object as __typename instead of
     * under a nested key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A new Fragments marshaller is created on each call and used at once; it does not hold
          // on to the writer.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Episode{"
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
      if (o instanceof Episode) {
        Episode that = (Episode) o;
        // Both fields are compared with equals directly because the constructor rejects nulls for
        // each of them.
        return this.__typename.equals(that.__typename)
                 && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR scheme as Video over two fields, __typename first and then
      // the fragments holder, matching the order equals compares them.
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
     * Reads __typename, then reads the episode fragment from the same reader; both reads work on
     * one response object.
     */
    public static final class Mapper implements ResponseFieldMapper<Episode> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Episode map(ResponseReader reader) {
        // __typename is read before the fragment so the constructor receives it first; both come
        // from the same object, since the query spreads ...episode inside the episode selection.
        final String __typename = reader.readString($responseFields[0]);
        // The Fragments mapper is given the same reader, not a nested one, because the fragment
        // fields sit beside __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Episode(__typename, fragments);
      }
    }

    /**
     * Wraps the episode fragment object so the wrapper can carry it alongside __typename; one
     * holder contains exactly one fragment.
     */
    public static class Fragments {
      /**
       * The fully qualified name is needed because the enclosing class is itself called Episode,
       * and the short name would refer to the wrapper rather than the fragment class in the same
       * package.
       */
      final com.torderex.sharedcode.fragment.Episode episode;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull com.torderex.sharedcode.fragment.Episode episode) {
        this.episode = Utils.checkNotNull(episode, "episode == null");
      }

      @NotNull
      public com.torderex.sharedcode.fragment.Episode episode() {
        return this.episode;
      }

      /**
       * writeFragment passes the fragment's own marshaller to the writer, which writes its fields
       * into the object already being written.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(episode.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "episode=" + episode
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
          return this.episode.equals(that.episode);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= episode.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the episode fragment out of the current response object through readFragment and
       * wraps it.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment descriptor with no conditions; it carries no key of its own in the response,
         * the fragment being read from the enclosing object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * The fragment class's own Mapper, created once per holder mapper and reused for every
         * read.
         */
        final com.torderex.sharedcode.fragment.Episode.Mapper episodeFieldMapper = new com.torderex.sharedcode.fragment.Episode.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback receives a reader and passes it to the fragment mapper; the fragment
          // instance returned becomes the holder's only field, and a null result would fail in the
          // Fragments constructor.
          final com.torderex.sharedcode.fragment.Episode episode = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.Episode>() {
            @Override
            public com.torderex.sharedcode.fragment.Episode read(ResponseReader reader) {
              return episodeFieldMapper.map(reader);
            }
          });
          return new Fragments(episode);
        }
      }
    }
  }

  /**
   * Same shape as Episode, wrapping the channel fragment selected by the channel field.
   */
  public static class Channel {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Channel) {
        Channel that = (Channel) o;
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

    public static final class Mapper implements ResponseFieldMapper<Channel> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Channel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Channel(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Fully qualified for the same reason as in Episode: the enclosing wrapper is named Channel
       * too.
       */
      final com.torderex.sharedcode.fragment.Channel channel;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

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
            // The channel fragment writes its own fields into the current object, after the
            // wrapper's __typename.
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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Channel.Mapper channelFieldMapper = new com.torderex.sharedcode.fragment.Channel.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The channel fragment mapper reads from the same object that supplied __typename in
          // Channel.Mapper.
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
   * Wraps the single primary topic; unlike the lists below it holds one object, but its fragment
   * is the topic fragment, the same one used for topics, genres and system tags.
   */
  public static class Primary_topic {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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
          writer.writeString($responseFields[0], __typename);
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

    public static final class Mapper implements ResponseFieldMapper<Primary_topic> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Primary_topic map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Primary_topic(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Holds the topic fragment; the name is fully qualified to address the fragment class in
       * this package rather than the Topic wrapper nested in Video.
       */
      final com.torderex.sharedcode.fragment.Topic topic;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Topic.Mapper topicFieldMapper = new com.torderex.sharedcode.fragment.Topic.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the topic fragment through its own Mapper, created once per holder mapper.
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
   * Wrapper for each element of the topics list; it shares its simple name with the topic fragment
   * class, so inside Video the short name Topic means this wrapper.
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

    public static final class Mapper implements ResponseFieldMapper<Topic> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Topic map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Topic(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Here the fully qualified name is required, not just clearer: inside this class the short
       * name Topic resolves to the enclosing wrapper, so without it the holder would hold a
       * wrapper instead of the fragment.
       */
      final com.torderex.sharedcode.fragment.Topic topic;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Topic.Mapper topicFieldMapper = new com.torderex.sharedcode.fragment.Topic.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment mapper reads the topic fragment from the same list element object that
          // supplied __typename to Topic.Mapper.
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
   * Wrapper for each element of the genres list; its contents are the topic fragment, so a genre
   * has the same fields as a topic.
   */
  public static class Genre {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Genre(@NotNull String __typename, @NotNull Fragments fragments) {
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
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Genre{"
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
      if (o instanceof Genre) {
        Genre that = (Genre) o;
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

    public static final class Mapper implements ResponseFieldMapper<Genre> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Genre map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Genre(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Genre elements carry the topic fragment, so this holder's field and accessor are named
       * topic.
       */
      final com.torderex.sharedcode.fragment.Topic topic;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Topic.Mapper topicFieldMapper = new com.torderex.sharedcode.fragment.Topic.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Same read as in the Topic holder, building the topic fragment for one genre element.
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
   * Wrapper for each element of the system_tags list, again built around the topic fragment.
   */
  public static class System_tag {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public System_tag(@NotNull String __typename, @NotNull Fragments fragments) {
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
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "System_tag{"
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
      if (o instanceof System_tag) {
        System_tag that = (System_tag) o;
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

    public static final class Mapper implements ResponseFieldMapper<System_tag> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public System_tag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new System_tag(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Holds the topic fragment for one system tag; equality and hashing depend on that fragment
       * alone.
       */
      final com.torderex.sharedcode.fragment.Topic topic;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Topic.Mapper topicFieldMapper = new com.torderex.sharedcode.fragment.Topic.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Each system tag element yields one topic fragment read from that element's object.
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
   * Wrapper for each element of the contributions list; its fragment is the contribution fragment
   * rather than topic.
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
          writer.writeString($responseFields[0], __typename);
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

    public static final class Mapper implements ResponseFieldMapper<Contribution> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Contribution map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Contribution(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Fully qualified because the enclosing wrapper is also named Contribution.
       */
      final com.torderex.sharedcode.fragment.Contribution contribution;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Contribution.Mapper contributionFieldMapper = new com.torderex.sharedcode.fragment.Contribution.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The contribution fragment mapper reads from the same element object as
          // Contribution.Mapper.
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
   * Wrapper for the single section object, holding the section fragment; written and read at index
   * 22 of Video's descriptors.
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

    public static final class Mapper implements ResponseFieldMapper<Section> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Section map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Section(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Fully qualified because the enclosing wrapper is also named Section.
       */
      final com.torderex.sharedcode.fragment.Section section;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Section.Mapper sectionFieldMapper = new com.torderex.sharedcode.fragment.Section.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The section fragment mapper reads from the same object that supplied __typename in
          // Section.Mapper.
          final com.torderex.sharedcode.fragment.Section section = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.Section>() {
            @Override
            public com.torderex.sharedcode.fragment.Section read(ResponseReader reader) {
              return sectionFieldMapper.map(reader);
            }
          });
          // A null fragment from the reader would fail in this constructor's checkNotNull, so a
          // Section holder always carries a fragment.
          return new Fragments(section);
        }
      }
    }
  }
}

/*
 * Holds one Show object from a GraphQL response and converts it both ways between the response
 * form and Java values. The Mapper builds an instance by reading each entry of the $responseFields
 * table through a ResponseReader. The marshaller writes the same entries back through a
 * ResponseWriter, so the table's index order is the contract both directions share. The nested
 * channel object is read and written through the nested Channel class, whose Fragments part
 * delegates to the separate channel fragment class at the same object level. Instances are
 * immutable, which lets toString and hashCode cache their results after the first call.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Reads and writes the show fragment.
 */
public class Show implements GraphqlFragment {
  /**
   * GraphQL selection text for this fragment. Its field names match the names in $responseFields,
   * and the channel selection pulls in its fields through the channel fragment spread instead of
   * listing them here.
   */
  public static final String FRAGMENT_DEFINITION = "fragment show on Show {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  dek\n"
      + "  channel {\n"
      + "    __typename\n"
      + "    ...channel\n"
      + "  }\n"
      + "  url\n"
      + "  thumbnail_url\n"
      + "  thumbnail_url_2_3\n"
      + "  thumbnail_url_10_4\n"
      + "  thumbnail_url_16_9\n"
      + "  season_count\n"
      + "  episode_count\n"
      + "  latest_video_publish_date\n"
      + "}";

  /**
   * Per-field descriptors at indices 0 to 12, which marshaller and Mapper both address by index,
   * so inserting or reordering an entry means updating both. Only __typename is declared
   * non-optional (fourth argument false); every other entry allows null.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("dek", "dek", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("channel", "channel", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("thumbnail_url", "thumbnail_url", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("thumbnail_url_2_3", "thumbnail_url_2_3", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("thumbnail_url_10_4", "thumbnail_url_10_4", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("thumbnail_url_16_9", "thumbnail_url_16_9", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("season_count", "season_count", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("episode_count", "episode_count", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("latest_video_publish_date", "latest_video_publish_date", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Never null once constructed, which lets equals and hashCode call its methods without a null
   * check.
   */
  final String __typename;

  /**
   * Declared with the custom ID type in $responseFields but held as a plain String.
   */
  final String id;

  final String title;

  final String dek;

  /**
   * Nested object that carries the channel fragment data; null when the response gives no channel.
   */
  final Channel channel;

  final String url;

  final String thumbnail_url;

  final String thumbnail_url_2_3;

  final String thumbnail_url_10_4;

  final String thumbnail_url_16_9;

  /**
   * The counts and the publish date arrive as GraphQL floats and are kept as boxed Double so that
   * null can be represented.
   */
  final Double season_count;

  final Double episode_count;

  final Double latest_video_publish_date;

  /**
   * Cached toString text: transient so it is not serialized, volatile so a value built by one
   * thread is seen by others. Because every data field is final, the cached text cannot go stale.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode has been written, and both are volatile, so a thread that reads true
   * here also sees the finished hash. A race between threads only means the same value is computed
   * twice.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Rejects a null __typename at once; every other argument is stored as given, null included.
   */
  public Show(@NotNull String __typename, @Nullable String id, @Nullable String title, @Nullable String dek, @Nullable Channel channel, @Nullable String url, @Nullable String thumbnail_url, @Nullable String thumbnail_url_2_3, @Nullable String thumbnail_url_10_4, @Nullable String thumbnail_url_16_9, @Nullable Double season_count, @Nullable Double episode_count, @Nullable Double latest_video_publish_date) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.title = title;
    this.dek = dek;
    this.channel = channel;
    this.url = url;
    this.thumbnail_url = thumbnail_url;
    this.thumbnail_url_2_3 = thumbnail_url_2_3;
    this.thumbnail_url_10_4 = thumbnail_url_10_4;
    this.thumbnail_url_16_9 = thumbnail_url_16_9;
    this.season_count = season_count;
    this.episode_count = episode_count;
    this.latest_video_publish_date = latest_video_publish_date;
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
  public String title() {
    return this.title;
  }

  @Nullable
  public String dek() {
    return this.dek;
  }

  @Nullable
  public Channel channel() {
    return this.channel;
  }

  @Nullable
  public String url() {
    return this.url;
  }

  @Nullable
  public String thumbnail_url() {
    return this.thumbnail_url;
  }

  @Nullable
  public String thumbnail_url_2_3() {
    return this.thumbnail_url_2_3;
  }

  @Nullable
  public String thumbnail_url_10_4() {
    return this.thumbnail_url_10_4;
  }

  @Nullable
  public String thumbnail_url_16_9() {
    return this.thumbnail_url_16_9;
  }

  @Nullable
  public Double season_count() {
    return this.season_count;
  }

  @Nullable
  public Double episode_count() {
    return this.episode_count;
  }

  @Nullable
  public Double latest_video_publish_date() {
    return this.latest_video_publish_date;
  }

  /**
   * Each call returns a fresh marshaller over this instance's fields. Writes follow the
   * $responseFields order, and index 1 is cast to CustomTypeField because it was created with
   * forCustomType.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], title);
        writer.writeString($responseFields[3], dek);
        // A null channel is written as a null object. Otherwise the nested Channel's own
        // marshaller writes its __typename and its fragment fields into that object.
        writer.writeObject($responseFields[4], channel != null ? channel.marshaller() : null);
        writer.writeString($responseFields[5], url);
        writer.writeString($responseFields[6], thumbnail_url);
        writer.writeString($responseFields[7], thumbnail_url_2_3);
        writer.writeString($responseFields[8], thumbnail_url_10_4);
        writer.writeString($responseFields[9], thumbnail_url_16_9);
        writer.writeDouble($responseFields[10], season_count);
        writer.writeDouble($responseFields[11], episode_count);
        writer.writeDouble($responseFields[12], latest_video_publish_date);
      }
    };
  }

  /**
   * Builds the text once and reuses it afterwards; the channel part comes from Channel.toString,
   * which is cached the same way.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "Show{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "dek=" + dek + ", "
        + "channel=" + channel + ", "
        + "url=" + url + ", "
        + "thumbnail_url=" + thumbnail_url + ", "
        + "thumbnail_url_2_3=" + thumbnail_url_2_3 + ", "
        + "thumbnail_url_10_4=" + thumbnail_url_10_4 + ", "
        + "thumbnail_url_16_9=" + thumbnail_url_16_9 + ", "
        + "season_count=" + season_count + ", "
        + "episode_count=" + episode_count + ", "
        + "latest_video_publish_date=" + latest_video_publish_date
        + "}";
    }
    return $toString;
  }

  /**
   * Two instances are equal when every field matches, with null equal only to null. Doubles go
   * through Double.equals, so two NaN values count as equal while 0.0 and -0.0 do not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Show) {
      Show that = (Show) o;
      return this.__typename.equals(that.__typename)
             && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
             && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
             && ((this.dek == null) ? (that.dek == null) : this.dek.equals(that.dek))
             && ((this.channel == null) ? (that.channel == null) : this.channel.equals(that.channel))
             && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
             && ((this.thumbnail_url == null) ? (that.thumbnail_url == null) : this.thumbnail_url.equals(that.thumbnail_url))
             && ((this.thumbnail_url_2_3 == null) ? (that.thumbnail_url_2_3 == null) : this.thumbnail_url_2_3.equals(that.thumbnail_url_2_3))
             && ((this.thumbnail_url_10_4 == null) ? (that.thumbnail_url_10_4 == null) : this.thumbnail_url_10_4.equals(that.thumbnail_url_10_4))
             && ((this.thumbnail_url_16_9 == null) ? (that.thumbnail_url_16_9 == null) : this.thumbnail_url_16_9.equals(that.thumbnail_url_16_9))
             && ((this.season_count == null) ? (that.season_count == null) : this.season_count.equals(that.season_count))
             && ((this.episode_count == null) ? (that.episode_count == null) : this.episode_count.equals(that.episode_count))
             && ((this.latest_video_publish_date == null) ? (that.latest_video_publish_date == null) : this.latest_video_publish_date.equals(that.latest_video_publish_date));
    }
    return false;
  }

  /**
   * Computed once and then memoized. Starting from h = 1, each field multiplies h by 1000003 and
   * XORs in that field's hash (0 for null), with int overflow wrapping silently. After the first
   * field, for example, h = 1000003 ^ __typename.hashCode(). Fields are folded in a fixed order
   * over the same fields equals compares, so equal objects always get equal hashes.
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
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (dek == null) ? 0 : dek.hashCode();
      h *= 1000003;
      h ^= (channel == null) ? 0 : channel.hashCode();
      h *= 1000003;
      h ^= (url == null) ? 0 : url.hashCode();
      h *= 1000003;
      h ^= (thumbnail_url == null) ? 0 : thumbnail_url.hashCode();
      h *= 1000003;
      h ^= (thumbnail_url_2_3 == null) ? 0 : thumbnail_url_2_3.hashCode();
      h *= 1000003;
      h ^= (thumbnail_url_10_4 == null) ? 0 : thumbnail_url_10_4.hashCode();
      h *= 1000003;
      h ^= (thumbnail_url_16_9 == null) ? 0 : thumbnail_url_16_9.hashCode();
      h *= 1000003;
      h ^= (season_count == null) ? 0 : season_count.hashCode();
      h *= 1000003;
      h ^= (episode_count == null) ? 0 : episode_count.hashCode();
      h *= 1000003;
      h ^= (latest_video_publish_date == null) ? 0 : latest_video_publish_date.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Turns one response object into a Show. An instance can be reused across reads because its only
   * state is the nested channel mapper.
   */
  public static final class Mapper implements ResponseFieldMapper<Show> {
    /**
     * Created once per Mapper and reused for every channel object it reads.
     */
    final Channel.Mapper channelFieldMapper = new Channel.Mapper();

    @Override
    public Show map(ResponseReader reader) {
      // Fields are read by the same indices the marshaller writes, which keeps reading and writing
      // symmetric.
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String dek = reader.readString($responseFields[3]);
      // The ObjectReader receives a reader for the channel object and maps it with
      // channelFieldMapper.
      final Channel channel = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Channel>() {
        @Override
        public Channel read(ResponseReader reader) {
          return channelFieldMapper.map(reader);
        }
      });
      final String url = reader.readString($responseFields[5]);
      final String thumbnail_url = reader.readString($responseFields[6]);
      final String thumbnail_url_2_3 = reader.readString($responseFields[7]);
      final String thumbnail_url_10_4 = reader.readString($responseFields[8]);
      final String thumbnail_url_16_9 = reader.readString($responseFields[9]);
      final Double season_count = reader.readDouble($responseFields[10]);
      final Double episode_count = reader.readDouble($responseFields[11]);
      final Double latest_video_publish_date = reader.readDouble($responseFields[12]);
      // A null __typename here makes the constructor throw, so a response lacking it fails at this
      // point.
      return new Show(__typename, id, title, dek, channel, url, thumbnail_url, thumbnail_url_2_3, thumbnail_url_10_4, thumbnail_url_16_9, season_count, episode_count, latest_video_publish_date);
    }
  }

  /**
   * Wraps the nested channel object: its own __typename plus a Fragments holder for the fields
   * that the channel fragment spread contributes.
   */
  public static class Channel {
    /**
     * This class reads and writes only index 0.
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
     * Both arguments are required, and a null for either is rejected.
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

    /**
     * Writes __typename and then lets the fragment holder write into the same writer. The
     * fragment's fields therefore sit beside __typename in one object, not in a deeper nested one.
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
        $toString = "Channel{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Compares __typename and fragments directly, since the constructor guarantees neither is
     * null.
     */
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

    /**
     * Same memoized multiply-and-XOR scheme as Show.hashCode, folding in __typename and then
     * fragments.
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

    public static final class Mapper implements ResponseFieldMapper<Channel> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * The same reader goes to Fragments.Mapper after __typename is read, because the fragment's
       * fields live at this object's level.
       */
      @Override
      public Channel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Channel(__typename, fragments);
      }
    }

    /**
     * Holds the result of the channel fragment spread as an instance of the separate fragment
     * Channel class. That class is referred to by its full name to avoid clashing with the
     * enclosing nested Channel.
     */
    public static class Fragments {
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

      /**
       * writeFragment lets the fragment's own marshaller write its fields into the current object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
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

      /**
       * With h starting at 1 and a single field, the result is 1000003 ^ channel.hashCode(); a
       * channel hash of 0, for instance, gives 1000003.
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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Descriptor that readFragment uses to read the fragment spread, keyed on __typename.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Reused for every read; this mapper belongs to the separate fragment Channel class.
         */
        final com.torderex.sharedcode.fragment.Channel.Mapper channelFieldMapper = new com.torderex.sharedcode.fragment.Channel.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment maps the fragment from the current reader, and the Fragments constructor
          // rejects a null result.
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

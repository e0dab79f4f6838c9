/*
 * Defines a GraphQL "video" query for the Apollo runtime: it builds the request from three
 * optional string variables and parses the reply into immutable value objects. The builder or the
 * constructor wraps id, locale and site in a Variables object. That object both exposes a value
 * map and writes each defined variable into the body made by OperationRequestBodyComposer. Every
 * parse overload ends in SimpleOperationResponseParser, which reads the reply through Data.Mapper,
 * then Video.Mapper, then Fragments.Mapper, then the fragment's own mapper. The marshallers walk
 * the same chain the other way to write data back out. Each value class caches its toString and
 * hashCode on first use.
 */
package com.torderex.sharedcode;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.torderex.sharedcode.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class VideoQuery implements Query<VideoQuery.Data, VideoQuery.Data, VideoQuery.Variables> {
  /**
   * Returned as is by operationId() for every instance, whatever the variables hold.
   */
  public static final String OPERATION_ID = "e526a084d172607c0b331eb0184eb99e1f8da1727fb2c9d2815bc82716969bff";

  /**
   * Minified once, at class load. The document gives locale and site server-side defaults, so a
   * variable left out of the request takes the default declared here.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query video($id:ID, $locale:String=\"en_us\", $site: String=\"vice-videos\") {\n"
        + "  videos(id:$id, locale:$locale, site: $site) {\n"
        + "    __typename\n"
        + "    ...video\n"
        + "  }\n"
        + "}\n"
        + "fragment video on Video {\n"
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
        + "}\n"
        + "fragment episode on Episode {\n"
        + "  __typename\n"
        + "  id\n"
        + "  episode_number\n"
        + "  season {\n"
        + "    __typename\n"
        + "    ...season\n"
        + "  }\n"
        + "}\n"
        + "fragment season on Season {\n"
        + "  __typename\n"
        + "  id\n"
        + "  show {\n"
        + "    __typename\n"
        + "    ...show\n"
        + "  }\n"
        + "  season_number\n"
        + "}\n"
        + "fragment show on Show {\n"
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
        + "}\n"
        + "fragment channel on Channel {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  slug\n"
        + "}\n"
        + "fragment topic on Topic {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  slug\n"
        + "}\n"
        + "fragment contribution on Contribution {\n"
        + "  __typename\n"
        + "  contribution_id\n"
        + "  role_id\n"
        + "  role\n"
        + "  contributor {\n"
        + "    __typename\n"
        + "    ...contributor\n"
        + "  }\n"
        + "}\n"
        + "fragment contributor on Contributor {\n"
        + "  __typename\n"
        + "  id\n"
        + "  first_name\n"
        + "  last_name\n"
        + "  full_name\n"
        + "}\n"
        + "fragment section on Section {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  slug\n"
        + "  brand_name\n"
        + "  brand_description\n"
        + "}"
  );

  /**
   * Must match the operation name declared in QUERY_DOCUMENT; a single shared instance serves
   * every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "video";
    }
  };

  /**
   * Set once in the constructor, so a query object always sends the same variables.
   */
  private final VideoQuery.Variables variables;

  public VideoQuery(Input<String> id, Input<String> locale,
      Input<String> site) {
    // Only the Input wrappers must be non-null; a wrapped value may itself be null and is then
    // sent as an explicit null.
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(locale, "locale == null");
    Utils.checkNotNull(site, "site == null");
    variables = new VideoQuery.Variables(id, locale, site);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data serves both as the raw and the wrapped type, so no conversion is needed.
   */
  @Override
  public VideoQuery.Data wrapData(VideoQuery.Data data) {
    return data;
  }

  @Override
  public VideoQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<VideoQuery.Data> responseFieldMapper() {
    // A fresh mapper on each call; the nested mappers it creates belong to that instance.
    return new VideoQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Response<VideoQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here, so response parsing lives in this one place.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Response<VideoQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new Buffer so the ByteString form reuses the source-based path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Response<VideoQuery.Data> parse(final BufferedSource source) throws IOException {
    // With no adapters given, ScalarTypeAdapters.DEFAULT is used, so custom scalars decode with
    // the default adapters only.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Response<VideoQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Automatic persisted queries are off and the full query document is included, so each request
    // carries QUERY_DOCUMENT.
    return OperationRequestBodyComposer.
        compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.
        compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose persisted-query mode and whether to include the document text.
    return OperationRequestBodyComposer.
        compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements Operation.Data {
    /**
     * The single top-level field. Its argument map names variables rather than holding their
     * values, so one static definition serves any set of variables; the true flag marks the list
     * as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("videos", "videos", new UnmodifiableMapBuilder<String, Object>(3)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "id")
        .build())
      .put("locale", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "locale")
        .build())
      .put("site", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "site")
        .build())
      .build()
      , true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Not null-checked, unlike the fields of Video, so a null list from the server is kept as
     * null.
     */
    @SuppressWarnings("TypeMayBeWeakened")
    final List<Video> videos;

    /**
     * The cache fields are volatile and transient. Two threads racing here each compute the same
     * value, so no locking is needed.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash can legitimately be 0, which the int field
     * alone could not tell apart from "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Video> videos) {
      this.videos = videos;
    }

    public List<Video> videos() {
      return this.videos;
    }

    @SuppressWarnings("PointlessBitwiseExpression")
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each item writes itself through its own marshaller, so the nested fragment fields are
          // emitted as well. The raw List is cast because ListWriter is untyped.
          writer.writeList($responseFields[0], videos, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Video $item : ((List<Video>)items)) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built once from the list's current contents. The list reference is stored as given, so
      // later changes to that list do not show up in the cached text.
      if ($toString == null) {
        $toString = "Data{"
          + "videos=" + videos
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects with null lists count as equal.
        return ((this.videos == null) ? (that.videos == null) : this.videos.equals(that.videos));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with videos null, h = 1 * 1000003 = 1000003, then XOR 0 leaves 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (videos == null) ? 0 : videos.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Video.Mapper is reused for every item in the list.
       */
      final Video.Mapper videoFieldMapper = new Video.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final List<Video> videos = reader.readList($responseFields[0], new ResponseReader.ListReader<Video>() {
          @Override
          public Video read(ResponseReader.ListItemReader listItemReader) {
            // Each list element is read as a nested object and handed to the shared video mapper.
            return listItemReader.readObject(new ResponseReader.ObjectReader<Video>() {
              @Override
              public Video read(ResponseReader reader) {
                return videoFieldMapper.map(reader);
              }
            });
          }
        });

        return new Data(videos);
      }
    }
  }

  public static class Video {
    /**
     * Only index 0 is used here, by both the mapper and the marshaller, to read and write the
     * __typename string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final VideoQuery.Video.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Video(String __typename, VideoQuery.Video.Fragments fragments) {
      // Both fields are required, so a reply missing __typename fails while the object is being
      // built, not later.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public VideoQuery.Video.Fragments fragments() {
      return this.fragments;
    }

    @SuppressWarnings("PointlessBitwiseExpression")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes its fields into the same writer, so they land in the same object
          // as __typename rather than in a nested one.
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Video) {
        Video that = (Video) o;
        // No null checks are needed, since the constructor rejects null for both fields.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Fields are folded in order: multiply by 1000003, then XOR the next field's hash.
        // Swapping the order changes the result.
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
     * Holds the fragment spread into the video selection. Equality and hashing go by that fragment
     * object alone.
     */
    public static class Fragments {
      final com.torderex.sharedcode.fragment.Video video;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(com.torderex.sharedcode.fragment.Video video) {
        this.video = Utils.checkNotNull(video, "video == null");
      }

      public com.torderex.sharedcode.fragment.Video video() {
        return this.video;
      }

      @SuppressWarnings("PointlessBitwiseExpression")
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the current object instead of
            // nesting them under a key.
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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment is keyed by __typename because it is read from the same object as the
         * surrounding Video, not from a child field.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Video.Mapper videoFieldMapper = new com.torderex.sharedcode.fragment.Video.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the fragment fields from the current object and passes that reader to the
          // fragment's mapper.
          final com.torderex.sharedcode.fragment.Video video = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.Video>() {
            @Override
            public com.torderex.sharedcode.fragment.Video read(ResponseReader reader) {
              return videoFieldMapper.map(reader);
            }
          });
          return new Fragments(video);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Video> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Video map(ResponseReader reader) {
        // __typename is read first, then the fragment is mapped from the same reader over the same
        // object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Video(__typename, fragments);
      }
    }
  }

  @SuppressWarnings("ClassCanBeStatic")
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion order is kept, so the map lists id, locale and site in that order. It holds only
     * the variables that are defined.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<String> id;

    private final Input<String> locale;

    private final Input<String> site;

    Variables(Input<String> id, Input<String> locale, Input<String> site) {
      this.id = id;
      this.locale = locale;
      this.site = site;
      // A defined Input with a null value is still added, so an explicit null is sent. Only an
      // absent Input is left out, which lets the document default apply.
      if (id.defined) {
        this.valueMap.put("id", id.value);
      }
      if (locale.defined) {
        this.valueMap.put("locale", locale.value);
      }
      if (site.defined) {
        this.valueMap.put("site", site.value);
      }
    }

    public Input<String> id() {
      return id;
    }

    public Input<String> locale() {
      return locale;
    }

    public Input<String> site() {
      return site;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change what is sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (id.defined) {
            // id is written as the custom ID scalar, so any adapter registered for CustomType.ID
            // is applied; a null value is passed through as null.
            writer.writeCustom("id", CustomType.ID, id.value != null ? (String) id.value : null);
          }
          if (locale.defined) {
            // locale and site are plain strings and need no scalar adapter.
            writer.writeString("locale", locale.value);
          }
          if (site.defined) {
            writer.writeString("site", site.value);
          }
        }
      };
    }
  }

  public static final class Builder {
    /**
     * Every variable starts absent, so a variable that is never set is left out of the request and
     * the server-side default from the document is used.
     */
    private Input<String> id = Input.<String>absent();

    private Input<String> locale = Input.<String>absent();

    private Input<String> site = Input.<String>absent();

    Builder() {
    }

    public Builder id(String id) {
      // fromNullable makes the Input defined even when id is null, which sends an explicit null.
      // To leave the variable out, pass an absent Input to idInput instead.
      this.id = Input.<String>fromNullable(id);
      return this;
    }

    public Builder locale(String locale) {
      this.locale = Input.<String>fromNullable(locale);
      return this;
    }

    public Builder site(String site) {
      this.site = Input.<String>fromNullable(site);
      return this;
    }

    public Builder idInput(Input<String> id) {
      // Takes the caller's Input as is, so the caller decides whether it is absent, null or set.
      // Only a null wrapper is rejected.
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder localeInput(Input<String> locale) {
      this.locale = Utils.checkNotNull(locale, "locale == null");
      return this;
    }

    public Builder siteInput(Input<String> site) {
      this.site = Utils.checkNotNull(site, "site == null");
      return this;
    }

    /**
     * Can be called more than once; each call makes a new query that shares the builder's current
     * Input objects.
     */
    public VideoQuery build() {
      return new VideoQuery(id, locale, site);
    }
  }
}

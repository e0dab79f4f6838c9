/*
 * Defines the GraphQL query that fetches a page of videos, with optional page, per-page, locale
 * and site variables, and maps the JSON response into typed objects. Callers build the query
 * through Builder or the constructor, which wraps the four inputs in Variables. Variables supplies
 * both the value map and a marshaller that writes only the inputs that are defined. Parsing runs
 * Data.Mapper, which reads the videos list and hands each item to Video.Mapper and then
 * Fragments.Mapper, so each item becomes a Video holding its __typename plus a video fragment. The
 * marshallers write the same shape back out in the same order.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LatestVideosQuery implements Query<LatestVideosQuery.Data, LatestVideosQuery.Data, LatestVideosQuery.Variables> {
  /**
   * Returned unchanged by operationId(); it is fixed text and does not change with the variables.
   */
  public static final String OPERATION_ID = "d6c19c26e75f84f3cbde6c0917ae4f724d1dc4123e23bbd936fd0e6eeb38f600";

  /**
   * The document is minified once, when the class loads. Only $perPage, $locale and $site declare
   * defaults, so a variable left out of the request falls back to those on the server; $page has
   * none.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query latestVideos($page: Int, $perPage: Int=10, $locale: String=\"en_us\", $site: String=\"vice-videos\") {\n"
        + "  videos(locale: $locale, site: $site, page: $page, per_page: $perPage) {\n"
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
   * A single shared instance whose name matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "latestVideos";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request and parse of this query
   * uses the same variables.
   */
  private final LatestVideosQuery.Variables variables;

  /**
   * Each argument must be a non-null Input object: a variable that is not set is passed as
   * Input.absent(), never as a Java null.
   */
  public LatestVideosQuery(@NotNull Input<Integer> page, @NotNull Input<Integer> perPage,
      @NotNull Input<String> locale, @NotNull Input<String> site) {
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(perPage, "perPage == null");
    Utils.checkNotNull(locale, "locale == null");
    Utils.checkNotNull(site, "site == null");
    variables = new LatestVideosQuery.Variables(page, perPage, locale, site);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public LatestVideosQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LatestVideosQuery.Data> responseFieldMapper() {
    // A new mapper is made on each call; it starts the Data, Video, Fragments chain that turns a
    // response reader into Data.
    return new LatestVideosQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public LatestVideosQuery.Data wrapData(LatestVideosQuery.Data data) {
    // The query's data type and its wrapped type are both Data, so there is nothing to unwrap.
    return data;
  }

  @Override
  public Response<LatestVideosQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads all end up here: the ByteString forms wrap the bytes in a
    // Buffer, and the forms without adapters pass ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LatestVideosQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LatestVideosQuery.Data> parse(
      final BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LatestVideosQuery.Data> parse(
      final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // The flags passed here are autoPersistQueries false and withQueryDocument true, so the body
    // carries the full query text rather than relying on a persisted query.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags, for example sending only the operation id once the server
    // already has the document stored.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull Input<Integer> page;

    private final @NotNull Input<Integer> perPage;

    private final @NotNull Input<String> locale;

    private final @NotNull Input<String> site;

    /**
     * Keeps insertion order, so the map lists the defined variables as page, perPage, locale, then
     * site. The field is transient, so it is not part of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull Input<Integer> page, @NotNull Input<Integer> perPage,
        @NotNull Input<String> locale, @NotNull Input<String> site) {
      this.page = page;
      this.perPage = perPage;
      this.locale = locale;
      this.site = site;
      // Only defined inputs are added. An input from Input.absent() is left out, which lets the
      // server apply the document's default. An input set to null through fromNullable is defined,
      // so it is put into the map with a null value.
      if (page.defined) {
        valueMap.put("page", page.value);
      }
      if (perPage.defined) {
        valueMap.put("perPage", perPage.value);
      }
      if (locale.defined) {
        valueMap.put("locale", locale.value);
      }
      if (site.defined) {
        valueMap.put("site", site.value);
      }
    }

    public @NotNull Input<Integer> page() {
      return page;
    }

    public @NotNull Input<Integer> perPage() {
      return perPage;
    }

    public @NotNull Input<String> locale() {
      return locale;
    }

    public @NotNull Input<String> site() {
      return site;
    }

    @Override
    public Map<String, Object> valueMap() {
      // The map is exposed as a read-only view, so callers cannot add or remove variables after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Applies the same defined-only rule as valueMap, so the serialized variables and
          // valueMap always hold the same keys.
          if (page.defined) {
            writer.writeInt("page", page.value );
          }
          if (perPage.defined) {
            writer.writeInt("perPage", perPage.value );
          }
          if (locale.defined) {
            writer.writeString("locale", locale.value );
          }
          if (site.defined) {
            writer.writeString("site", site.value );
          }
        }
      };
    }
  }

  /**
   * Wraps the list of {@link LatestVideosQuery.Data#videos} objects
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single videos field: a nullable list whose locale, site, page and per_page
     * arguments each refer to a query variable by name. Note that per_page maps to the variable
     * perPage.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("videos", "videos", new UnmodifiableMapBuilder<String, Object>(4)
        .put("locale", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "locale")
        .build())
        .put("site", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "site")
        .build())
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
        .build())
        .put("per_page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "perPage")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable List<Video> videos;

    /**
     * Caches for toString and hashCode. The fields they are built from are final, so each cached
     * value stays correct for the life of the object.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<Video> videos) {
      this.videos = videos;
    }

    /**
     * A shortcut method to return a list of {@link Video} objects
     */
    public @Nullable List<Video> videos() {
      return this.videos;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // Writes the list through the same field descriptor that Data.Mapper reads, and then
          // writes each Video with that item's own marshaller.
          writer.writeList($responseFields[0], videos, new ResponseWriter.ListWriter() {
            @Override
            public void write(final List items,
                final ResponseWriter.ListItemWriter listItemWriter) {
              for (final Video $item : (List<Video>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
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
        // Two Data objects are equal when both video lists are null, or when the lists are equal
        // element by element.
        return ((this.videos == null) ? (that.videos == null) : this.videos.equals(that.videos));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once. $hashCode is stored before the volatile flag is set, so a
      // thread that sees the flag also sees the value. Two threads racing here both compute the
      // same number. For example, with videos null the hash is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (videos == null) ? 0 : videos.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LatestVideosQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every item in the list.
       */
      final Video.Mapper videoFieldMapper = new Video.Mapper();

      @Override
      public LatestVideosQuery.Data map(ResponseReader reader) {
        // Each list item is read as an object and mapped by videoFieldMapper. The resulting Data
        // keeps whatever list the reader returns, including null.
        final List<Video> videos = reader.readList($responseFields[0], new ResponseReader.ListReader<Video>() {
          @Override
          public Video read(final ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Video>() {
              @Override
              public Video read(final ResponseReader reader) {
                return videoFieldMapper.map(reader);
              }
            });
          }
        });
        return new LatestVideosQuery.Data(videos);
      }
    }
  }

  public static class Video {
    /**
     * Only index 0 is read and written, by Video.Mapper and by the marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final Video.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Video(@NotNull String __typename, @NotNull Video.Fragments fragments) {
      // Both values are required, so a response item without a __typename fails here with the
      // given message instead of producing a partial Video.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first and then the fragment fields into the same writer. This
          // mirrors Video.Mapper, which reads __typename and then passes the same reader on to
          // Fragments.Mapper.
          writer.writeString($responseFields[0], __typename);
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
        // __typename is never null after the constructor's checks, so it can be compared directly
        // without a null guard.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Uses the same scheme as Data.hashCode: multiply by 1000003, then XOR in each field's
        // hash, in the order __typename, then fragments.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Video> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Video map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragment mapper gets the same reader that just produced __typename, so the
        // fragment's fields are read from the same JSON object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Video(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Holds the fields selected by the video fragment in the query document. Its mapper and
       * marshaller supply the video data.
       */
      final @NotNull com.torderex.sharedcode.fragment.Video video;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull com.torderex.sharedcode.fragment.Video video) {
        this.video = Utils.checkNotNull(video, "video == null");
      }

      public @NotNull com.torderex.sharedcode.fragment.Video video() {
        return this.video;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(final ResponseWriter writer) {
            // Hands the fragment's own marshaller to writeFragment, so its fields go into the
            // enclosing object instead of a nested one.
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
          // The fragment is required, so its hash is always included. A Fragments object therefore
          // hashes to 1000003 ^ video.hashCode().
          h ^= video.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment is keyed on __typename and has no conditions, so the library reads it for
         * every video item.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Video.Mapper videoFieldMapper = new com.torderex.sharedcode.fragment.Video.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment calls the ObjectReader, which passes the reader on to the fragment's own
          // mapper. The result is then null-checked by the Fragments constructor.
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
  }

  public static final class Builder {
    /**
     * All four variables start absent. A build() with no setters called therefore sends no
     * variables, and the server uses the document defaults, for example perPage 10.
     */
    private @NotNull Input<Integer> page = Input.absent();

    private @NotNull Input<Integer> perPage = Input.absent();

    private @NotNull Input<String> locale = Input.absent();

    private @NotNull Input<String> site = Input.absent();

    Builder() {
    }

    public Builder page(@Nullable Integer page) {
      // Input.fromNullable marks the value as defined even when it is null. Calling page(null)
      // therefore sends an explicit null, unlike leaving page unset.
      this.page = Input.fromNullable(page);
      return this;
    }

    public Builder perPage(@Nullable Integer perPage) {
      this.perPage = Input.fromNullable(perPage);
      return this;
    }

    public Builder locale(@Nullable String locale) {
      this.locale = Input.fromNullable(locale);
      return this;
    }

    public Builder site(@Nullable String site) {
      this.site = Input.fromNullable(site);
      return this;
    }

    public Builder pageInput(@NotNull Input<Integer> page) {
      // Accepts a prepared Input so that a caller can pass Input.absent() to undo an earlier
      // setter; only a Java null is rejected.
      this.page = Utils.checkNotNull(page, "page == null");
      return this;
    }

    public Builder perPageInput(@NotNull Input<Integer> perPage) {
      this.perPage = Utils.checkNotNull(perPage, "perPage == null");
      return this;
    }

    public Builder localeInput(@NotNull Input<String> locale) {
      this.locale = Utils.checkNotNull(locale, "locale == null");
      return this;
    }

    public Builder siteInput(@NotNull Input<String> site) {
      this.site = Utils.checkNotNull(site, "site == null");
      return this;
    }

    public LatestVideosQuery build() {
      // Goes through the public constructor, so the same non-null checks apply to every input.
      return new LatestVideosQuery(page, perPage, locale, site);
    }
  }
}

/*
 * Defines a GraphQL query for fetching a paged list of videos, optionally filtered by video,
 * season, episode, show, topic, channel or contributor id, plus sort, locale and site. A caller
 * fills the optional arguments through Builder, and build() passes them to the constructor, which
 * wraps them in Variables. The Apollo runtime then composes the request body from the query
 * document (or operation id) and Variables.marshaller(). The JSON reply is parsed through the
 * chain Data.Mapper, Video.Mapper, Fragments.Mapper and the shared fragment Video mapper, and each
 * level's marshaller writes the same shape back out. The result objects cache their toString and
 * hashCode after the first call.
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

/**
 * Data is both the raw and the wrapped result type, which is why wrapData below can return its
 * argument unchanged.
 */
public final class VideosQuery implements Query<VideosQuery.Data, VideosQuery.Data, VideosQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); the request composer can send it in place of or
   * beside the full document, depending on the flags given to composeRequestBody.
   */
  public static final String OPERATION_ID = "aba8aa264af3ade291b7b1bad7c66db12d97493587cc961ac533964d3230668d";

  /**
   * Minified once at class load. The $perPage, $locale and $site defaults declared here apply on
   * the server only when the matching variable is left out of the request entirely.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query videos($id:ID, $videoType:String, $sort:String, $season:ID, $episode:ID, $show:ID, $topic:ID, $channel:ID, $contributor:ID, $page: Int, $perPage: Int=10, $locale: String=\"en_us\", $site: String=\"vice\") {\n"
        + "  videos(id:$id, video_type:$videoType, sort:$sort, season_id:$season, episode_id:$episode, show_id:$show, topic_id:$topic, channel_id:$channel, contributor_id:$contributor, locale: $locale, site: $site, page: $page, per_page: $perPage) {\n"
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
   * The name returned here matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "videos";
    }
  };

  /**
   * Holds every argument for this query; set once in the constructor and never replaced.
   */
  private final VideosQuery.Variables variables;

  /**
   * Arguments are positional and many share the type Input<String>, so passing them in a different
   * order still compiles but sends each value under the wrong variable name; Builder.build() keeps
   * the required order.
   */
  public VideosQuery(Input<String> id, Input<String> videoType,
      Input<String> sort, Input<String> season, Input<String> episode,
      Input<String> show, Input<String> topic, Input<String> channel,
      Input<String> contributor, Input<Integer> page, Input<Integer> perPage,
      Input<String> locale, Input<String> site) {
    // Every argument must be a non-null Input; an argument that is not set should be
    // Input.absent(), not null.
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(videoType, "videoType == null");
    Utils.checkNotNull(sort, "sort == null");
    Utils.checkNotNull(season, "season == null");
    Utils.checkNotNull(episode, "episode == null");
    Utils.checkNotNull(show, "show == null");
    Utils.checkNotNull(topic, "topic == null");
    Utils.checkNotNull(channel, "channel == null");
    Utils.checkNotNull(contributor, "contributor == null");
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(perPage, "perPage == null");
    Utils.checkNotNull(locale, "locale == null");
    Utils.checkNotNull(site, "site == null");
    // Variables is created only here, after all thirteen null checks have passed, so its
    // marshaller and valueMap can read .defined without guarding against null.
    variables = new VideosQuery.Variables(id, videoType, sort, season, episode, show, topic, channel, contributor, page, perPage, locale, site);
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
   * Identity, because the raw and wrapped data types are the same class.
   */
  @Override
  public VideosQuery.Data wrapData(VideosQuery.Data data) {
    return data;
  }

  @Override
  public VideosQuery.Variables variables() {
    return variables;
  }

  /**
   * A new mapper is returned on each call; the mapper chain keeps no state from one response to
   * the next.
   */
  @Override
  public ResponseFieldMapper<VideosQuery.Data> responseFieldMapper() {
    return new VideosQuery.Data.Mapper();
  }

  /**
   * The usual way to build this query: every argument starts absent, and only the setters that are
   * called add a variable to the request.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Parsing is handed to the Apollo response parser, which reads the data object through
   * responseFieldMapper(); the other parse overloads all end up here.
   */
  @Override
  public Response<VideosQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in an okio Buffer so they can be read as a BufferedSource.
   */
  @Override
  public Response<VideosQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses the default scalar adapters; custom scalars such as ID then rely on the library's default
   * handling.
   */
  @Override
  public Response<VideosQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<VideosQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Sends the full query document and does not request automatic persisted-query handling.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same as the overload above, but with the default scalar adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose between sending the document, relying on the persisted operation id, or
   * both.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Top-level result: the single videos field of the response.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the videos field and maps each GraphQL argument to the variable that feeds it, for
     * example topic_id to topic and per_page to perPage. The true flag marks the list as optional,
     * so a null list is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("videos", "videos", new UnmodifiableMapBuilder<String, Object>(13)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id").build())
        .put("video_type", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "videoType").build())
        .put("sort", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "sort").build())
        .put("season_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "season").build())
        .put("episode_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "episode").build())
        .put("show_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "show").build())
        .put("topic_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "topic").build())
        .put("channel_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "channel").build())
        .put("contributor_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "contributor").build())
        .put("locale", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "locale").build())
        .put("site", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "site").build())
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page").build())
        .put("per_page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "perPage").build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null when the server returns null for the list; equals and hashCode handle that case.
     */
    final List<Video> videos;

    /**
     * Built lazily on the first toString call. A race between threads only recomputes the same
     * string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag because zero is a valid hash value and cannot mark "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Video> videos) {
      this.videos = videos;
    }

    public List<Video> videos() {
      return this.videos;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each Video writes its own object through its marshaller, so the list is rebuilt in the
          // same field layout the mapper reads.
          writer.writeList($responseFields[0], videos, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Video $item : (List<Video>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Includes the whole list's string form, so for large results the cached string can be big.
     */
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
      // Two Data objects are equal when both lists are null or both lists are equal element by
      // element.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.videos == null) ? (that.videos == null) : this.videos.equals(that.videos));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once: 1 times 1000003, then XOR with the list's hash, or with 0 when the list is
      // null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (videos == null) ? 0 : videos.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Video mapper and reuses it for every list element.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Video.Mapper videoFieldMapper = new Video.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list element is read as a nested object and turned into a Video; the list keeps the
        // order the server sent.
        final List<Video> videos = reader.readList($responseFields[0], new ResponseReader.ListReader<Video>() {
          @Override
          public Video read(ResponseReader.ListItemReader listItemReader) {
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

  /**
   * One element of the videos list: its __typename plus the fields of the shared video fragment.
   */
  public static class Video {
    /**
     * Only the first entry is read or written by this class.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Carries the fragment data that was read from the same JSON object as __typename.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; a missing __typename in the response fails here with a
     * null-check error rather than producing a partial Video.
     */
    public Video(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the fragment fields into the same object, matching the order in
     * which Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes its own fields directly into the current object instead of nesting
          // them under a new key.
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
      // Compares __typename and fragments; neither can be null because the constructor rejects
      // null.
      if (o instanceof Video) {
        Video that = (Video) o;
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
     * Reads __typename first, then lets the fragments mapper read the remaining fields from the
     * same reader.
     */
    public static final class Mapper implements ResponseFieldMapper<Video> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Video map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on, so the fragment sees the whole JSON object, not a
        // sub-object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Video(__typename, fragments);
      }
    }

    /**
     * Wrapper that holds the shared video fragment parsed from the list element.
     */
    public static class Fragments {
      final com.torderex.sharedcode.fragment.Video video;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * A null fragment is rejected, so fragments().video() never returns null.
       */
      public Fragments(com.torderex.sharedcode.fragment.Video video) {
        this.video = Utils.checkNotNull(video, "video == null");
      }

      public com.torderex.sharedcode.fragment.Video video() {
        return this.video;
      }

      /**
       * The marshaller is fetched from the fragment object on each call to marshal.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller videoFieldMarshaller = video.marshaller();
            // Writes the fragment's fields inline into the current object.
            writer.writeFragment(videoFieldMarshaller);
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

      /**
       * Reads the video fragment from the current object by delegating to the shared fragment
       * mapper.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment descriptor keyed on __typename with no conditions, so the fragment is read for
         * every list element whatever its type name.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Video.Mapper videoFieldMapper = new com.torderex.sharedcode.fragment.Video.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The object reader receives the same object's reader, and the fragment mapper reads id,
          // title and the other fragment fields from it.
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

  /**
   * Holds the thirteen query arguments and turns them into request variables. Only inputs whose
   * defined flag is set are sent; the rest are left out so the query's own defaults apply.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> id;

    private final Input<String> videoType;

    private final Input<String> sort;

    private final Input<String> season;

    private final Input<String> episode;

    private final Input<String> show;

    private final Input<String> topic;

    private final Input<String> channel;

    private final Input<String> contributor;

    private final Input<Integer> page;

    private final Input<Integer> perPage;

    private final Input<String> locale;

    private final Input<String> site;

    /**
     * Kept in insertion order. Marked transient, so it is not part of the serialized form.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so it is built only through the VideosQuery constructor. Each defined input
     * is added to valueMap under its variable name. For example, with only topic "42" and perPage
     * 5 defined, valueMap holds {topic=42, perPage=5}.
     */
    Variables(Input<String> id, Input<String> videoType,
        Input<String> sort, Input<String> season, Input<String> episode,
        Input<String> show, Input<String> topic, Input<String> channel,
        Input<String> contributor, Input<Integer> page,
        Input<Integer> perPage, Input<String> locale,
        Input<String> site) {
      this.id = id;
      this.videoType = videoType;
      this.sort = sort;
      this.season = season;
      this.episode = episode;
      this.show = show;
      this.topic = topic;
      this.channel = channel;
      this.contributor = contributor;
      this.page = page;
      this.perPage = perPage;
      this.locale = locale;
      this.site = site;
      // A defined input with a null value is still added, as an explicit null; the key is left out
      // only when the input is absent.
      if (id.defined) {
        this.valueMap.put("id", id.value);
      }
      if (videoType.defined) {
        this.valueMap.put("videoType", videoType.value);
      }
      if (sort.defined) {
        this.valueMap.put("sort", sort.value);
      }
      if (season.defined) {
        this.valueMap.put("season", season.value);
      }
      if (episode.defined) {
        this.valueMap.put("episode", episode.value);
      }
      if (show.defined) {
        this.valueMap.put("show", show.value);
      }
      if (topic.defined) {
        this.valueMap.put("topic", topic.value);
      }
      if (channel.defined) {
        this.valueMap.put("channel", channel.value);
      }
      if (contributor.defined) {
        this.valueMap.put("contributor", contributor.value);
      }
      if (page.defined) {
        this.valueMap.put("page", page.value);
      }
      if (perPage.defined) {
        this.valueMap.put("perPage", perPage.value);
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

    public Input<String> videoType() {
      return videoType;
    }

    public Input<String> sort() {
      return sort;
    }

    public Input<String> season() {
      return season;
    }

    public Input<String> episode() {
      return episode;
    }

    public Input<String> show() {
      return show;
    }

    public Input<String> topic() {
      return topic;
    }

    public Input<String> channel() {
      return channel;
    }

    public Input<String> contributor() {
      return contributor;
    }

    public Input<Integer> page() {
      return page;
    }

    public Input<Integer> perPage() {
      return perPage;
    }

    public Input<String> locale() {
      return locale;
    }

    public Input<String> site() {
      return site;
    }

    /**
     * Read-only view: callers cannot change it, but it reflects the map built in the constructor.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same defined inputs as valueMap, in the same order. The ID-typed variables go
     * through the ID custom scalar adapter, while the others are written as plain strings or ints.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (id.defined) {
            // The id value is a String here and is converted by whatever adapter the scalar
            // adapters register for CustomType.ID.
            writer.writeCustom("id", CustomType.ID, id.value != null ? id.value : null);
          }
          if (videoType.defined) {
            writer.writeString("videoType", videoType.value);
          }
          if (sort.defined) {
            writer.writeString("sort", sort.value);
          }
          if (season.defined) {
            writer.writeCustom("season", CustomType.ID, season.value != null ? season.value : null);
          }
          if (episode.defined) {
            writer.writeCustom("episode", CustomType.ID, episode.value != null ? episode.value : null);
          }
          if (show.defined) {
            writer.writeCustom("show", CustomType.ID, show.value != null ? show.value : null);
          }
          if (topic.defined) {
            writer.writeCustom("topic", CustomType.ID, topic.value != null ? topic.value : null);
          }
          if (channel.defined) {
            writer.writeCustom("channel", CustomType.ID, channel.value != null ? channel.value : null);
          }
          if (contributor.defined) {
            writer.writeCustom("contributor", CustomType.ID, contributor.value != null ? contributor.value : null);
          }
          // page and perPage are written as ints; a defined null is sent as an explicit null,
          // which overrides the query's default of 10 for perPage.
          if (page.defined) {
            writer.writeInt("page", page.value);
          }
          if (perPage.defined) {
            writer.writeInt("perPage", perPage.value);
          }
          if (locale.defined) {
            writer.writeString("locale", locale.value);
          }
          if (site.defined) {
            writer.writeString("site", site.value);
          }
        }
      };
    }
  }

  /**
   * Mutable and not meant to be shared between threads; each setter returns this so calls can be
   * chained before build().
   */
  public static final class Builder {
    /**
     * Every field starts absent, so a variable that is never set is left out of the request.
     */
    private Input<String> id = Input.absent();

    private Input<String> videoType = Input.absent();

    private Input<String> sort = Input.absent();

    private Input<String> season = Input.absent();

    private Input<String> episode = Input.absent();

    private Input<String> show = Input.absent();

    private Input<String> topic = Input.absent();

    private Input<String> channel = Input.absent();

    private Input<String> contributor = Input.absent();

    private Input<Integer> page = Input.absent();

    private Input<Integer> perPage = Input.absent();

    private Input<String> locale = Input.absent();

    private Input<String> site = Input.absent();

    Builder() {
    }

    /**
     * The plain setters use Input.fromNullable, which marks the input as defined even for null, so
     * passing null sends an explicit null instead of leaving the variable out.
     */
    public Builder id(String id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder videoType(String videoType) {
      this.videoType = Input.fromNullable(videoType);
      return this;
    }

    public Builder sort(String sort) {
      this.sort = Input.fromNullable(sort);
      return this;
    }

    public Builder season(String season) {
      this.season = Input.fromNullable(season);
      return this;
    }

    public Builder episode(String episode) {
      this.episode = Input.fromNullable(episode);
      return this;
    }

    public Builder show(String show) {
      this.show = Input.fromNullable(show);
      return this;
    }

    public Builder topic(String topic) {
      this.topic = Input.fromNullable(topic);
      return this;
    }

    public Builder channel(String channel) {
      this.channel = Input.fromNullable(channel);
      return this;
    }

    public Builder contributor(String contributor) {
      this.contributor = Input.fromNullable(contributor);
      return this;
    }

    public Builder page(Integer page) {
      this.page = Input.fromNullable(page);
      return this;
    }

    public Builder perPage(Integer perPage) {
      this.perPage = Input.fromNullable(perPage);
      return this;
    }

    public Builder locale(String locale) {
      this.locale = Input.fromNullable(locale);
      return this;
    }

    public Builder site(String site) {
      this.site = Input.fromNullable(site);
      return this;
    }

    /**
     * The Input setters let a caller pass Input.absent() to undo an earlier plain setter; a null
     * Input is rejected immediately.
     */
    public Builder idInput(Input<String> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder videoTypeInput(Input<String> videoType) {
      this.videoType = Utils.checkNotNull(videoType, "videoType == null");
      return this;
    }

    public Builder sortInput(Input<String> sort) {
      this.sort = Utils.checkNotNull(sort, "sort == null");
      return this;
    }

    public Builder seasonInput(Input<String> season) {
      this.season = Utils.checkNotNull(season, "season == null");
      return this;
    }

    public Builder episodeInput(Input<String> episode) {
      this.episode = Utils.checkNotNull(episode, "episode == null");
      return this;
    }

    public Builder showInput(Input<String> show) {
      this.show = Utils.checkNotNull(show, "show == null");
      return this;
    }

    public Builder topicInput(Input<String> topic) {
      this.topic = Utils.checkNotNull(topic, "topic == null");
      return this;
    }

    public Builder channelInput(Input<String> channel) {
      this.channel = Utils.checkNotNull(channel, "channel == null");
      return this;
    }

    public Builder contributorInput(Input<String> contributor) {
      this.contributor = Utils.checkNotNull(contributor, "contributor == null");
      return this;
    }

    public Builder pageInput(Input<Integer> page) {
      this.page = Utils.checkNotNull(page, "page == null");
      return this;
    }

    public Builder perPageInput(Input<Integer> perPage) {
      this.perPage = Utils.checkNotNull(perPage, "perPage == null");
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
     * Fields are passed in the constructor's positional order. Calling build() twice creates two
     * independent queries that share the same Input objects.
     */
    public VideosQuery build() {
      return new VideosQuery(id, videoType, sort, season, episode, show, topic, channel, contributor, page, perPage, locale, site);
    }
  }
}

/*
 * Builds the searchVideos GraphQL request and maps its JSON reply onto immutable value objects. A
 * caller sets up to five inputs on a Builder, and the query constructor packs them into Variables.
 * The map and marshaller of Variables include only defined inputs, leaving the rest to the
 * defaults declared in the document. Parsing runs through Data.Mapper, Search.Mapper and
 * Data1.Mapper, where each list item becomes AsVideo when its __typename is Video and AsContent
 * otherwise. AsVideo keeps the item as a fragment.Video, the type for the video fragment whose
 * nested selections the document spells out.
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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * The query works over Data and Variables. wrapData hands back its argument, so the raw and
 * wrapped data types are the same class.
 */
public final class SearchVideosQuery implements Query<SearchVideosQuery.Data, SearchVideosQuery.Data, SearchVideosQuery.Variables> {
  /**
   * Returned by operationId. Both default composeRequestBody overloads pass false for persisted
   * queries, so only the three-argument overload can ask the composer to use it.
   */
  public static final String OPERATION_ID = "797ddb135aa54a073e7e01c57ba9b8b9685567d0e06663dc6f4d50503b76f006";

  /**
   * Minified once, when the class loads. The search type argument is the literal "videos".
   * per_page, locale and site carry document defaults of 10, "en_us" and "vice", which the server
   * applies only when the variable is omitted. The document includes every fragment the video
   * fragment uses, directly or through episode, season and show, because a GraphQL document must
   * define each fragment it spreads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query searchVideos($q: String, $page: Float, $per_page: Float=10, $locale: String=\"en_us\", $site: String=\"vice\") {\n"
        + "  search(q: $q, type: \"videos\", locale: $locale, site: $site, page: $page, per_page: $per_page) {\n"
        + "    __typename\n"
        + "    data {\n"
        + "      __typename\n"
        + "      ... on Video {\n"
        + "        __typename\n"
        + "        ...video\n"
        + "      }\n"
        + "    }\n"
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
   * Returned by name(); it matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "searchVideos";
    }
  };

  /**
   * Assigned once in the constructor, so every request built from this query carries the same
   * variables.
   */
  private final SearchVideosQuery.Variables variables;

  /**
   * The Input wrappers must be non-null. Whether each variable is sent depends on its defined
   * flag, not on its value: Input.absent() for page leaves page out, while
   * Input.fromNullable(null) sends page as null.
   */
  public SearchVideosQuery(Input<String> q, Input<Double> page, Input<Double> per_page, Input<String> locale, Input<String> site) {
    Utils.checkNotNull(q, "q == null");
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(per_page, "per_page == null");
    Utils.checkNotNull(locale, "locale == null");
    Utils.checkNotNull(site, "site == null");
    variables = new SearchVideosQuery.Variables(q, page, per_page, locale, site);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SearchVideosQuery.Variables variables() {
    return variables;
  }

  /**
   * Identity wrap, because the data and wrapped data types are both Data.
   */
  @Override
  public SearchVideosQuery.Data wrapData(SearchVideosQuery.Data data) {
    return data;
  }

  /**
   * Returns a new mapper tree on each call; the library drives it while reading the data object of
   * the reply.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Every variable starts absent, so building right away sends none and leaves every variable to
   * the server.
   */
  public static SearchVideosQuery.Builder builder() {
    return new SearchVideosQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All four parse overloads end here. SimpleOperationResponseParser reads the JSON and hands the
   * data object to the mapper from responseFieldMapper().
   */
  @Override
  public Response<SearchVideosQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SearchVideosQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a new okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SearchVideosQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SearchVideosQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixed to no persisted query and a body that includes the document text; only the scalar
   * adapters vary.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        scalarTypeAdapters
    );
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        ScalarTypeAdapters.DEFAULT
    );
  }

  /**
   * The only overload where the caller picks both flags, for example persisted-query mode without
   * the document text.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    );
  }

  /**
   * Immutable set of the five inputs plus an ordered map of the defined ones. The map feeds
   * valueMap, and the marshaller writes the same defined entries straight to the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> q;

    private final Input<Double> page;

    private final Input<Double> per_page;

    private final Input<String> locale;

    private final Input<String> site;

    /**
     * Insertion order matches the marshal order q, page, per_page, locale, site. The map is filled
     * once, in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Example: with only q set to "cats" and site set to null, valueMap is {q=cats, site=null}.
     * page, per_page and locale stay out, so the server uses its defaults for per_page and locale,
     * and page has no value. The explicit null for site replaces its default.
     */
    Variables(Input<String> q, Input<Double> page, Input<Double> per_page, Input<String> locale, Input<String> site) {
      this.q = q;
      this.page = page;
      this.per_page = per_page;
      this.locale = locale;
      this.site = site;
      if (q.defined) {
        this.valueMap.put("q", q.value);
      }
      if (page.defined) {
        this.valueMap.put("page", page.value);
      }
      if (per_page.defined) {
        this.valueMap.put("per_page", per_page.value);
      }
      if (locale.defined) {
        this.valueMap.put("locale", locale.value);
      }
      if (site.defined) {
        this.valueMap.put("site", site.value);
      }
    }

    public Input<String> q() {
      return q;
    }

    public Input<Double> page() {
      return page;
    }

    public Input<Double> per_page() {
      return per_page;
    }

    public Input<String> locale() {
      return locale;
    }

    public Input<String> site() {
      return site;
    }

    /**
     * Gives an unmodifiable view of the map, so its contents stay as the constructor left them.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Walks the inputs again rather than the map, choosing writeDouble for the two Float variables
     * and writeString for the rest. An input whose defined flag is false writes nothing.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (q.defined) {
            writer.writeString("q", q.value);
          }
          if (page.defined) {
            writer.writeDouble("page", page.value);
          }
          if (per_page.defined) {
            writer.writeDouble("per_page", per_page.value);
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
   * Root of the reply, holding one nullable search object that Data.Mapper reads and marshaller
   * writes back.
   */
  public static class Data implements Operation.Data {
    /**
     * Argument map for search. Entries of kind Variable name a request variable whose value the
     * library looks up, and type is the constant "videos". The map holds six entries, one for each
     * argument in the document, and the true flag marks search as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("search", "search", new UnmodifiableMapBuilder<String, Object>(6)
              .put("q", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "q")
              .build())
              .put("type", "videos")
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
                .put("variableName", "per_page")
              .build())
            .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply carries no search object; equals, hashCode and marshaller check for
     * that.
     */
    final Search search;

    /**
     * Filled on the first toString call; if two threads race, both store an identical string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag, so that a computed hash of 0 still counts as cached; without it, a zero
     * hash would be recomputed on every call.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Search search) {
      this.search = search;
    }

    public Search search() {
      return this.search;
    }

    /**
     * Asks for the child marshaller only when search exists, and writes a null object otherwise.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], search != null ? search.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "search=" + search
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
        return ((this.search == null) ? (that.search == null) : this.search.equals(that.search));
      }
      return false;
    }

    /**
     * Example: with search null the result is 1 * 1000003 XOR 0 = 1000003; otherwise it is 1000003
     * XOR search.hashCode(). The fields are final, so the cached value stays valid.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (search == null) ? 0 : search.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads field 0 of Data as an object and passes its reader to the one Search.Mapper kept here.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Search.Mapper searchFieldMapper = new Search.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader runs only when the reply has a search object; a null search in the
        // reply arrives here as null.
        final Search search = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Search>() {
          @Override
          public Search read(ResponseReader reader) {
            return searchFieldMapper.map(reader);
          }
        });
        return new Data(search);
      }
    }
  }

  /**
   * Holds the typename of the search result and its nullable list of items.
   */
  public static class Search {
    /**
     * Index 0 is the required __typename and index 1 the optional data list. The mapper and the
     * marshaller both use these positions, so the order must not change.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("data", "data", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Data1> data;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Search(String __typename, List<Data1> data) {
      // A missing __typename fails here with NullPointerException, which lets equals and hashCode
      // use it without checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.data = data;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Data1> data() {
      return this.data;
    }

    /**
     * The list writer is handed a raw List, so the items are cast back to Data1. Each item writes
     * through its own class, AsVideo or AsContent.
     */
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], data, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Data1 item : (List<Data1>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Search{"
          + "__typename=" + __typename + ", "
          + "data=" + data
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Search) {
        Search that = (Search) o;
        return this.__typename.equals(that.__typename)
                 && ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
      }
      return false;
    }

    /**
     * Mixes the fields in order: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ listHash, with a
     * null list counting as 0. int multiplication wraps on overflow, so the result may be
     * negative.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename before the list. Each list entry is read as an object and passed to the one
     * Data1.Mapper held here.
     */
    public static final class Mapper implements ResponseFieldMapper<Search> {
      final Data1.Mapper data1FieldMapper = new Data1.Mapper();

      @Override
      public Search map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Data1> data = reader.readList($responseFields[1], new ResponseReader.ListReader<Data1>() {
          @Override
          public Data1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Data1>() {
              @Override
              public Data1 read(ResponseReader reader) {
                return data1FieldMapper.map(reader);
              }
            });
          }
        });
        return new Search(__typename, data);
      }
    }
  }

  /**
   * Common type for one search result item. In this class AsVideo and AsContent implement it, and
   * Data1.Mapper decides which one each item becomes.
   */
  public interface Data1 {
    String __typename();

    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<Data1> {
      /**
       * A fragment field with a Video type condition. readFragment calls the ObjectReader only for
       * items whose __typename is Video, and gives null for the rest.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(
          ResponseField.Condition.typeCondition(new String[] {"Video"})
        ))
      };

      final AsVideo.Mapper asVideoFieldMapper = new AsVideo.Mapper();

      final AsContent.Mapper asContentFieldMapper = new AsContent.Mapper();

      /**
       * An item with __typename Video becomes an AsVideo. For any other type, readFragment returns
       * null, and AsContent.Mapper then reads the same item, keeping just the typename. The order
       * matters: since AsContent.Mapper always produces a result, calling it first would turn
       * every item, Video ones included, into AsContent.
       */
      @Override
      public Data1 map(ResponseReader reader) {
        final AsVideo asVideo = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsVideo>() {
          @Override
          public AsVideo read(ResponseReader reader) {
            return asVideoFieldMapper.map(reader);
          }
        });
        if (asVideo != null) {
          return asVideo;
        }
        return asContentFieldMapper.map(reader);
      }
    }
  }

  /**
   * Item whose __typename is Video. It keeps the typename and the parsed video fragment, and both
   * must be present.
   */
  public static class AsVideo implements Data1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Never null after construction; equals, hashCode and marshaller rely on that.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsVideo(String __typename, Fragments fragments) {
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
     * Writes __typename, then lets the fragment write its fields into the same writer, so the
     * video fields sit beside the typename instead of under a nested key.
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
        $toString = "AsVideo{"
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
      if (o instanceof AsVideo) {
        AsVideo that = (AsVideo) o;
        return this.__typename.equals(that.__typename)
                 && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Combines typename and fragments with the same multiply-and-XOR step as the other classes,
     * and caches the result behind the memoized flag.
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
     * Reads __typename and then the fragment from the same item reader; AsVideo's constructor
     * rejects a null result for either.
     */
    public static final class Mapper implements ResponseFieldMapper<AsVideo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsVideo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsVideo(__typename, fragments);
      }
    }

    /**
     * Holds the item as the shared fragment.Video type, so code written against that fragment can
     * use these results directly.
     */
    public static class Fragments {
      final com.torderex.sharedcode.fragment.Video video;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(com.torderex.sharedcode.fragment.Video video) {
        // Rejects a missing fragment with NullPointerException, which lets equals and hashCode use
        // video without checks.
        this.video = Utils.checkNotNull(video, "video == null");
      }

      public com.torderex.sharedcode.fragment.Video video() {
        return this.video;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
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
         * Carries no type condition, because Data1.Mapper has already matched Video before this
         * mapper runs.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Video.Mapper videoFieldMapper = new com.torderex.sharedcode.fragment.Video.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The library calls the ObjectReader with this item's reader, so Video.Mapper sees the
          // same fields that AsVideo.Mapper just read __typename from.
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
   * Fallback for items whose __typename is not Video. Only the typename is kept, since the query
   * selects nothing else for such items.
   */
  public static class AsContent implements Data1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsContent(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsContent{"
          + "__typename=" + __typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContent) {
        AsContent that = (AsContent) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads only __typename, which never fails to match, so this mapper is the last resort in
     * Data1.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<AsContent> {
      @Override
      public AsContent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsContent(__typename);
      }
    }
  }

  /**
   * Collects the five inputs, all absent at first, with one plain setter and one Input setter per
   * variable.
   */
  public static final class Builder {
    private Input<String> q = Input.absent();

    private Input<Double> page = Input.absent();

    private Input<Double> per_page = Input.absent();

    private Input<String> locale = Input.absent();

    private Input<String> site = Input.absent();

    Builder() {
    }

    /**
     * Wraps the value with Input.fromNullable, so q(null) still sends q, as an explicit null; use
     * qInput(Input.absent()) to drop it again.
     */
    public Builder q(String q) {
      this.q = Input.fromNullable(q);
      return this;
    }

    public Builder page(Double page) {
      this.page = Input.fromNullable(page);
      return this;
    }

    public Builder per_page(Double per_page) {
      this.per_page = Input.fromNullable(per_page);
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
     * Takes a ready-made Input and rejects only a null wrapper. Passing Input.absent() removes the
     * variable from the request.
     */
    public Builder qInput(Input<String> q) {
      this.q = Utils.checkNotNull(q, "q == null");
      return this;
    }

    public Builder pageInput(Input<Double> page) {
      this.page = Utils.checkNotNull(page, "page == null");
      return this;
    }

    public Builder per_pageInput(Input<Double> per_page) {
      this.per_page = Utils.checkNotNull(per_page, "per_page == null");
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
     * Creates a new query from the current fields on each call. Changing the builder afterwards
     * reassigns its fields without touching queries already built.
     */
    public SearchVideosQuery build() {
      return new SearchVideosQuery(q, page, per_page, locale, site);
    }
  }
}

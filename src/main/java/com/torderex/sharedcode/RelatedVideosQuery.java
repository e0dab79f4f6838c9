/*
 * Defines one GraphQL query that fetches the related videos for an item id, with page, per-page,
 * locale and site arguments, and maps the JSON reply into immutable Java objects. A caller fills a
 * Builder or calls the constructor; the resulting instance holds a Variables object built from
 * five Input wrappers. composeRequestBody serialises the document together with those variables.
 * parse sends the reply through Data.Mapper, which reads the related_videos list, each item
 * through Related_video.Mapper and its Video fragment through Fragments.Mapper, while the
 * marshaller methods write the same objects back out in the same field order. The value classes
 * compute their toString and hashCode lazily and cache them per instance.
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
import com.torderex.sharedcode.fragment.Video;
import com.torderex.sharedcode.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class RelatedVideosQuery implements Query<RelatedVideosQuery.Data, RelatedVideosQuery.Data, RelatedVideosQuery.Variables> {
  /**
   * Returned unchanged by operationId() and handed to the request body composer with the document;
   * when auto-persist is enabled it is what identifies the operation.
   */
  public static final String OPERATION_ID = "551673f53d28fc09542018fa86e811204757289f79c6cecbcec117366c2e89df";

  /**
   * Built once when the class loads, so every instance shares the same string. Every variable
   * except id declares a default, so a variable left out of the request gets page 1 and perPage 10
   * on the server; id has no default and is null when omitted. Each named fragment after the query
   * is reached through the ...video spread.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query relatedVideos($id:ID, $page: Int=1, $perPage: Int=10, $locale: String=\"en_us\", $site: String=\"vice-videos\") {\n"
        + "  related_videos(id:$id, page:$page, per_page:$perPage, locale:$locale, site:$site) {\n"
        + "    __typename\n"
        + "    id\n"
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
   * A single anonymous instance shared by every query object; the name it returns matches the
   * operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "relatedVideos";
    }
  };

  /**
   * Built once in the constructor and never reassigned, so a query's variables are fixed for the
   * life of the instance.
   */
  private final RelatedVideosQuery.Variables variables;

  public RelatedVideosQuery(Input<String> id, Input<Integer> page,
      Input<Integer> perPage, Input<String> locale,
      Input<String> site) {
    // Each argument must be a non-null Input: an omitted variable is expressed as Input.absent(),
    // not null, and a null wrapper fails here before Variables is built.
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(perPage, "perPage == null");
    Utils.checkNotNull(locale, "locale == null");
    Utils.checkNotNull(site, "site == null");
    variables = new RelatedVideosQuery.Variables(id, page, perPage, locale, site);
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
  public RelatedVideosQuery.Variables variables() {
    return variables;
  }

  /**
   * Data is both the raw and the wrapped type in the Query signature, so no conversion is needed.
   */
  @Override
  public RelatedVideosQuery.Data wrapData(RelatedVideosQuery.Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper on each call; it holds only child mappers and keeps no state between responses.
    return new Data.Mapper();
  }

  public static RelatedVideosQuery.Builder builder() {
    return new RelatedVideosQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<RelatedVideosQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads all end here, and the parser builds Data by calling
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<RelatedVideosQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can do the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<RelatedVideosQuery.Data> parse(BufferedSource source) throws
      IOException {
    // Without explicit adapters, custom scalars such as ID are handled by
    // ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RelatedVideosQuery.Data> parse(final ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Uses the defaults of auto-persist off and the full QUERY_DOCUMENT included, so the body
    // carries the document text itself.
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

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose the body's shape, for example auto-persist on with the document left
    // out.
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    );
  }

  /**
   * Holds the five Inputs both as typed fields and as a name-to-value map. Only an Input whose
   * defined flag is set appears in the map or gets written, so an absent Input drops the variable
   * from the request entirely and the server default takes its place.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion order of a LinkedHashMap keeps the keys as id, page, perPage, locale, site, the
     * same order the marshaller writes them; transient keeps the map out of Java serialisation.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<String> id;

    private final Input<Integer> page;

    private final Input<Integer> perPage;

    private final Input<String> locale;

    private final Input<String> site;

    Variables(Input<String> id, Input<Integer> page,
        Input<Integer> perPage, Input<String> locale,
        Input<String> site) {
      this.id = id;
      this.page = page;
      this.perPage = perPage;
      this.locale = locale;
      this.site = site;
      // For example, with only page set to 2 the map holds just {page=2}; perPage is left out, so
      // the server uses its default of 10.
      if (id.defined) {
        this.valueMap.put("id", id.value);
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

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the internal map rather than a copy, so callers cannot add or remove
      // variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes from the Input fields rather than from valueMap, applying the same defined checks,
      // so both paths yield the same set of variables.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (id.defined) {
            // id is a GraphQL ID scalar, so it goes through writeCustom with CustomType.ID and the
            // scalar adapters instead of writeString; a defined null is passed on as null.
            writer.writeCustom("id", CustomType.ID, id.value != null ? (String) id.value : null);
          }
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
   * One element of related_videos: the object's __typename and optional id, plus the Video
   * fragment read from the same JSON object.
   */
  public static class Related_video {
    /**
     * The mapper and marshaller reach entries by index 0 and 1, so reordering this array changes
     * which field each index refers to.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * May be null, since the id field is declared optional and the constructor does not check it;
     * __typename and fragments are both checked.
     */
    final String id;

    private final RelatedVideosQuery.Related_video.Fragments fragments;

    /**
     * Fields are final, so two threads racing to fill this build the same string; volatile makes
     * the stored value visible to other threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is stored; since both are volatile, a thread that sees the flag
     * true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Related_video(String __typename, String id,
        RelatedVideosQuery.Related_video.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public RelatedVideosQuery.Related_video.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast matches the field created with forCustomType, so id goes through the ID
          // adapter on the way out just as it did on the way in.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          // The fragment's fields are written into the same object as __typename and id rather
          // than nested under a key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Related_video{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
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
      if (o instanceof RelatedVideosQuery.Related_video) {
        RelatedVideosQuery.Related_video that = (RelatedVideosQuery.Related_video) o;
        // __typename is non-null by construction and compared directly; id may be null and is
        // compared null-safely.
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Start at 1, multiply by 1000003 before XOR-ing each field's hash, with a null id adding
        // 0; the flag below stops this from running again.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RelatedVideosQuery.Related_video> {
      /**
       * One fragments mapper is reused for every list item this mapper is handed.
       */
      final RelatedVideosQuery.Related_video.Fragments.Mapper fragmentsFieldMapper = new RelatedVideosQuery.Related_video.Fragments.Mapper();

      @Override
      public RelatedVideosQuery.Related_video map(ResponseReader reader) {
        // Reads __typename and id first; the fragments mapper then reads from the same reader
        // because the fragment's fields sit on the same JSON object.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final RelatedVideosQuery.Related_video.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new RelatedVideosQuery.Related_video(__typename, id, fragments);
      }
    }

    /**
     * Groups the named fragments spread into this selection, here only video, which the
     * constructor requires to be present.
     */
    public static class Fragments {
      final Video video;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(Video video) {
        this.video = Utils.checkNotNull(video, "video == null");
      }

      public Video video() {
        return this.video;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment puts the Video's own fields into the object already being written.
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
        if (o instanceof RelatedVideosQuery.Related_video.Fragments) {
          RelatedVideosQuery.Related_video.Fragments that = (RelatedVideosQuery.Related_video.Fragments) o;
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

      public static final class Mapper implements ResponseFieldMapper<RelatedVideosQuery.Related_video.Fragments> {
        /**
         * A pseudo-field keyed on __typename with no conditions; readFragment uses it to hand the
         * current object to the callback.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final Video.Mapper videoFieldMapper = new Video.Mapper();

        @Override
        public RelatedVideosQuery.Related_video.Fragments map(ResponseReader reader) {
          // The callback's reader covers the current list item, so Video.Mapper sees this related
          // video's fields.
          final Video video = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Video>() {
            @Override
            public Video read(ResponseReader reader) {
              return videoFieldMapper.map(reader);
            }
          });
          return new RelatedVideosQuery.Related_video.Fragments(video);
        }
      }
    }
  }

  /**
   * Top-level result of the query. related_videos may be null because the field is declared
   * optional and the constructor does not check it, so equals and hashCode handle null explicitly.
   */
  public static class Data implements Operation.Data {
    /**
     * Each argument of related_videos maps to a Variable reference naming an operation variable;
     * per_page is the argument name while perPage is the variable name, so the two spellings
     * differ on purpose and must match QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("related_videos", "related_videos", new UnmodifiableMapBuilder<String, Object>(5)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
        .build())
        .put("per_page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "perPage")
        .build())
        .put("locale", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "locale")
        .build())
        .put("site", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "site")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Related_video> related_videos;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Related_video> related_videos) {
      this.related_videos = related_videos;
    }

    public List<Related_video> related_videos() {
      return this.related_videos;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the items one at a time as objects through each Related_video's own marshaller,
          // which in turn writes its Video fragment.
          writer.writeList($responseFields[0], related_videos, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (RelatedVideosQuery.Related_video item : (List<RelatedVideosQuery.Related_video>) items) {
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
        $toString = "Data{"
          + "related_videos=" + related_videos
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RelatedVideosQuery.Data) {
        RelatedVideosQuery.Data that = (RelatedVideosQuery.Data) o;
        return (this.related_videos == null) ? (that.related_videos == null) : this.related_videos.equals(that.related_videos);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with related_videos null, h becomes 1 × 1000003 = 1000003, XOR 0 leaves 1000003,
      // and the flag makes later calls return it without recomputing.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (related_videos == null) ? 0 : related_videos.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final RelatedVideosQuery.Related_video.Mapper related_videoFieldMapper = new RelatedVideosQuery.Related_video.Mapper();

      @Override
      public RelatedVideosQuery.Data map(ResponseReader reader) {
        // readList walks the JSON array and calls this reader once per element; each element is
        // read as an object through the one shared Related_video mapper.
        final List<Related_video> related_videos = reader.readList($responseFields[0], new ResponseReader.ListReader<Related_video>() {
          @Override
          public Related_video read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Related_video>() {
              @Override
              public Related_video read(ResponseReader reader) {
                return related_videoFieldMapper.map(reader);
              }
            });
          }
        });
        return new RelatedVideosQuery.Data(related_videos);
      }
    }
  }

  /**
   * Every variable starts as Input.absent(), so build() with nothing set sends no variables and
   * every server default applies, with id null.
   */
  public static final class Builder {
    private Input<String> id = Input.absent();

    private Input<Integer> page = Input.<Integer>absent();

    private Input<Integer> perPage = Input.<Integer>absent();

    private Input<String> locale = Input.<String>absent();

    private Input<String> site = Input.<String>absent();

    Builder() {
    }

    public Builder id(String id) {
      // Wraps the value with Input.fromNullable, replacing the absent default; to choose between
      // absent and an explicit null, use the matching ...Input setter.
      this.id = Input.fromNullable(id);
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

    public Builder idInput(Input<String> id) {
      // Rejects a null wrapper at once, the same check the query constructor repeats at build
      // time.
      this.id = Utils.checkNotNull(id, "id == null");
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

    public RelatedVideosQuery build() {
      // No checks beyond the constructor's null checks; calling build() twice yields two queries
      // that share the same Input objects.
      return new RelatedVideosQuery(id, page, perPage, locale, site);
    }
  }
}

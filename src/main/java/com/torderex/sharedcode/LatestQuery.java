/*
 * Defines the GraphQL query "latest" for the Apollo runtime, together with the typed model its
 * response is read into. A caller fills a Builder with up to six optional Input variables. build()
 * hands them to the constructor, which wraps them in Variables; Variables feeds the request body
 * through valueMap and its marshaller. On response, SimpleOperationResponseParser drives
 * Data.Mapper, which reads each Latest, whose data field Data1.Mapper turns into AsArticle,
 * AsVideo or the catch-all AsContent according to the object's __typename. Every model can also
 * write itself back through its marshaller, and each memoizes toString and hashCode in transient
 * volatile fields.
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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class LatestQuery implements Query<LatestQuery.Data, LatestQuery.Data, LatestQuery.Variables> {
  /**
   * Returned by operationId(); the runtime can send this identifier in place of the document when
   * automatic persisted queries are enabled in composeRequestBody.
   */
  public static final String OPERATION_ID = "b1a9d03c0f1f2a2572720f8f14bed9eada34ce724f56df6f97f7346ea6a2c687";

  /**
   * Minified once when the class loads. The query declares defaults for perPage (10) and locale
   * ("en_us") as well as site, so when those Inputs stay absent the server fills them in. For data
   * it asks for Article fields through light_article and Video fields through video; any other
   * type gets only __typename. The selections here must stay in line with the $responseFields
   * arrays and the fragment mappers below, or reading the response will miss or misplace fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query latest($sectionId: ID, $type: String, $page: Float, $perPage: Float=10, $locale: String=\"en_us\", $site: String=\"vice\") {\n"
        + "  latest(section_id: $sectionId, type: $type, locale: $locale, site: $site, page: $page, per_page: $perPage) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    type\n"
        + "    data {\n"
        + "      __typename\n"
        + "      ... on Article {\n"
        + "        __typename\n"
        + "        ...light_article\n"
        + "      }\n"
        + "      ... on Video {\n"
        + "        __typename\n"
        + "        ...video\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment light_article on Article {\n"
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
        + "}"
  );

  /**
   * The name must match the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "latest";
    }
  };

  private final LatestQuery.Variables variables;

  /**
   * Each argument must be a non-null Input object, though it may be absent or hold a null value;
   * checkNotNull throws on a null Input before any Variables are built. The Builder passes
   * Input.absent() for anything the caller did not set.
   */
  public LatestQuery(Input<String> sectionId, Input<String> type, Input<Double> page, Input<Double> perPage, Input<String> locale, Input<String> site) {
    Utils.checkNotNull(sectionId, "sectionId == null");
    Utils.checkNotNull(type, "type == null");
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(perPage, "perPage == null");
    Utils.checkNotNull(locale, "locale == null");
    Utils.checkNotNull(site, "site == null");
    variables = new LatestQuery.Variables(sectionId, type, page, perPage, locale, site);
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
  public LatestQuery.Variables variables() {
    return variables;
  }

  /**
   * Data is both the raw and the wrapped type here, so the parsed object is returned unchanged.
   */
  @Override
  public LatestQuery.Data wrapData(LatestQuery.Data data) {
    return data;
  }

  /**
   * A fresh Data.Mapper is built on each call, and it in turn builds the nested Latest and Data1
   * mappers it reuses across list items.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static LatestQuery.Builder builder() {
    return new LatestQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The parser reads the JSON envelope and hands the "data" object to responseFieldMapper(); the
   * supplied adapters decide how CustomType.ID values are decoded.
   */
  @Override
  public Response<LatestQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so the same source-based parse handles both inputs.
   */
  @Override
  public Response<LatestQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses the runtime's default scalar adapters, as does the ByteString overload below.
   */
  @Override
  public Response<LatestQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LatestQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * With autoPersistQueries false and withQueryDocument true, the body carries the full query
   * document plus the variables from valueMap.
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
   * Lets the caller choose whether to send the persisted-query identifier and whether to include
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
   * Holds the six Inputs as given and, at construction, copies the defined ones into valueMap; the
   * marshaller and valueMap apply the same "defined" test, so both describe the same variable set.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> sectionId;

    private final Input<String> type;

    private final Input<Double> page;

    private final Input<Double> perPage;

    private final Input<String> locale;

    private final Input<String> site;

    /**
     * LinkedHashMap keeps keys in the order they are put below, so valueMap lists variables in
     * declaration order; transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> sectionId, Input<String> type, Input<Double> page, Input<Double> perPage, Input<String> locale, Input<String> site) {
      this.sectionId = sectionId;
      this.type = type;
      this.page = page;
      this.perPage = perPage;
      this.locale = locale;
      this.site = site;
      // Only defined Inputs become keys. Input.fromNullable marks even a null value as defined, so
      // builder.page(null) yields a "page" key mapped to null, while an untouched page leaves no
      // key and the server default applies.
      if (sectionId.defined) {
        this.valueMap.put("sectionId", sectionId.value);
      }
      if (type.defined) {
        this.valueMap.put("type", type.value);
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

    public Input<String> sectionId() {
      return sectionId;
    }

    public Input<String> type() {
      return type;
    }

    public Input<Double> page() {
      return page;
    }

    public Input<Double> perPage() {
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
      // Returns a read-only view over the map; the map is only written in the constructor, so the
      // view never changes afterward.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same defined variables as valueMap, but typed: sectionId goes through the ID
      // custom type so the registered adapter controls its encoding, and the rest are written as
      // strings or doubles.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (sectionId.defined) {
            writer.writeCustom("sectionId", CustomType.ID, sectionId.value != null ? sectionId.value : null);
          }
          if (type.defined) {
            writer.writeString("type", type.value);
          }
          if (page.defined) {
            // page and perPage are Doubles because the query declares them as Float; 2 is sent as
            // 2.0.
            writer.writeDouble("page", page.value);
          }
          if (perPage.defined) {
            writer.writeDouble("perPage", perPage.value);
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
   * Root of a parsed response; it holds the optional list returned by the latest field.
   */
  public static class Data implements Operation.Data {
    /**
     * The single root field. Each argument points at a variable by name: keys are the schema's
     * argument names (section_id, per_page), values name the keys used in valueMap (sectionId,
     * perPage). The true flag marks the list as optional, so a missing or null list reads as null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("latest", "latest", new UnmodifiableMapBuilder<String, Object>(6)
              .put("section_id", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "sectionId")
              .build())
              .put("type", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "type")
              .build())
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

    /**
     * Null when the response had no list; the reader fills elements through Latest.Mapper.
     */
    final List<Latest> latest;

    /**
     * The memo fields are volatile so other threads see a finished value. Two threads may both
     * compute it, but the fields it reads never change, so both get the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legitimate hash value and cannot mark "not
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Latest> latest) {
      this.latest = latest;
    }

    public List<Latest> latest() {
      return this.latest;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The ListWriter is called with the same list passed as the second argument, which is
          // why the cast to List<Latest> below holds.
          writer.writeList($responseFields[0], latest, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each item writes its own fields through its marshaller, including its nested data
              // variant.
              for (Latest item : (List<Latest>) items) {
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
          + "latest=" + latest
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
        // Compares the lists element by element, treating two null lists as equal.
        return ((this.latest == null) ? (that.latest == null) : this.latest.equals(that.latest));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a null list h ends as 1 × 1000003 = 1000003; otherwise the list's hash is XORed into
      // that value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (latest == null) ? 0 : latest.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every list element.
       */
      final Latest.Mapper latestFieldMapper = new Latest.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // For each array element, readList calls the ListReader, which reads the element as an
        // object and maps it with the shared Latest.Mapper.
        final List<Latest> latest = reader.readList($responseFields[0], new ResponseReader.ListReader<Latest>() {
          @Override
          public Latest read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Latest>() {
              @Override
              public Latest read(ResponseReader reader) {
                return latestFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(latest);
      }
    }
  }

  /**
   * One entry of the latest list: its type name, optional id and type, and the polymorphic data
   * object.
   */
  public static class Latest {
    /**
     * Positions matter: the marshaller and Mapper index this array as 0 to 3. Only __typename is
     * non-optional (false); id is read through the ID custom type, and type and data may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("data", "data", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String type;

    final Data1 data;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Latest(String __typename, String id, String type, Data1 data) {
      // Only __typename is required; a response without it fails here instead of producing a
      // partial model.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.type = type;
      this.data = data;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String type() {
      return this.type;
    }

    public Data1 data() {
      return this.data;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, which is what
          // forCustomType built for position 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], type);
          // A null data is written as a JSON null rather than skipped.
          writer.writeObject($responseFields[3], data != null ? data.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Latest{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "type=" + type + ", "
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
      if (o instanceof Latest) {
        Latest that = (Latest) o;
        return this.__typename.equals(that.__typename)
                 && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                 && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
                 && ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and XORs in the next field's hash, with null fields adding
      // 0. Overflow just wraps around, and field order changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Latest> {
      final Data1.Mapper data1FieldMapper = new Data1.Mapper();

      @Override
      public Latest map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID adapter turns the JSON value into a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String type = reader.readString($responseFields[2]);
        // Null when the response's data field is null; otherwise Data1.Mapper chooses the concrete
        // variant.
        final Data1 data = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Data1>() {
          @Override
          public Data1 read(ResponseReader reader) {
            return data1FieldMapper.map(reader);
          }
        });
        return new Latest(__typename, id, type, data);
      }
    }
  }

  /**
   * The shapes data can take. Every variant exposes its __typename and can write itself back out.
   */
  public interface Data1 {
    String __typename();

    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<Data1> {
      /**
       * Two fragment fields with type conditions. readFragment returns null unless the object's
       * __typename matches the condition's listed type.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(
          ResponseField.Condition.typeCondition(new String[] {"Article"})
        )),
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(
          ResponseField.Condition.typeCondition(new String[] {"Video"})
        ))
      };

      /**
       * The three variant mappers are built once per Data1.Mapper and reused for every list item.
       */
      final AsArticle.Mapper asArticleFieldMapper = new AsArticle.Mapper();

      final AsVideo.Mapper asVideoFieldMapper = new AsVideo.Mapper();

      final AsContent.Mapper asContentFieldMapper = new AsContent.Mapper();

      /**
       * Tries Article first, then Video, and falls back to AsContent. For example, __typename
       * "Video" yields null for the Article read and then an AsVideo; any other name skips both
       * and returns an AsContent holding only the name.
       */
      @Override
      public Data1 map(ResponseReader reader) {
        final AsArticle asArticle = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsArticle>() {
          @Override
          public AsArticle read(ResponseReader reader) {
            return asArticleFieldMapper.map(reader);
          }
        });
        if (asArticle != null) {
          return asArticle;
        }
        final AsVideo asVideo = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsVideo>() {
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
   * The Article variant: the type name plus the light_article fragment that holds the article's
   * fields.
   */
  public static class AsArticle implements Data1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsArticle(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // fragments is required, so an Article object whose fragment could not be read throws here.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes its fields into the same writer right after __typename, so the
          // output stays one flat object rather than a nested one.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsArticle{"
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
      if (o instanceof AsArticle) {
        AsArticle that = (AsArticle) o;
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

    public static final class Mapper implements ResponseFieldMapper<AsArticle> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsArticle map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragments mapper reads from the same reader, so it sees the same JSON object's
        // fields as __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsArticle(__typename, fragments);
      }
    }

    /**
     * Groups the named fragments that apply to an Article; here there is just light_article.
     */
    public static class Fragments {
      final com.torderex.sharedcode.fragment.Light_article light_article;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(com.torderex.sharedcode.fragment.Light_article light_article) {
        // Required, so a null from readFragment makes Fragments construction throw.
        this.light_article = Utils.checkNotNull(light_article, "light_article == null");
      }

      public com.torderex.sharedcode.fragment.Light_article light_article() {
        return this.light_article;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the current object.
            writer.writeFragment(light_article.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "light_article=" + light_article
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
          return this.light_article.equals(that.light_article);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= light_article.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * No condition is attached because the enclosing Data1.Mapper has already matched Article,
         * so the fragment is always read.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Built once per Fragments.Mapper and reused on each map call.
         */
        final com.torderex.sharedcode.fragment.Light_article.Mapper light_articleFieldMapper = new com.torderex.sharedcode.fragment.Light_article.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final com.torderex.sharedcode.fragment.Light_article light_article = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.Light_article>() {
            @Override
            public com.torderex.sharedcode.fragment.Light_article read(ResponseReader reader) {
              return light_articleFieldMapper.map(reader);
            }
          });
          return new Fragments(light_article);
        }
      }
    }
  }

  /**
   * The Video variant; it mirrors AsArticle but wraps the video fragment.
   */
  public static class AsVideo implements Data1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsVideo(String __typename, Fragments fragments) {
      // Both the type name and the fragments wrapper are required.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The video fragment's fields go into the same writer after __typename, keeping one flat
          // object.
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

    public static final class Mapper implements ResponseFieldMapper<AsVideo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsVideo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the video fragment from the same object the type name came from.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsVideo(__typename, fragments);
      }
    }

    public static class Fragments {
      final com.torderex.sharedcode.fragment.Video video;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(com.torderex.sharedcode.fragment.Video video) {
        // Required, so a failed fragment read surfaces as an exception here.
        this.video = Utils.checkNotNull(video, "video == null");
      }

      public com.torderex.sharedcode.fragment.Video video() {
        return this.video;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment writes its own fields into the enclosing object.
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
         * Unconditioned: the Video type check already happened in Data1.Mapper.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Video.Mapper videoFieldMapper = new com.torderex.sharedcode.fragment.Video.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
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
   * Fallback for any data type other than Article or Video. The query requests only __typename for
   * such objects, so that is all this variant holds.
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
      // The type name is the only field and is required.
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

    public static final class Mapper implements ResponseFieldMapper<AsContent> {
      @Override
      public AsContent map(ResponseReader reader) {
        // Reads only __typename; any other fields present in the object are ignored.
        final String __typename = reader.readString($responseFields[0]);
        return new AsContent(__typename);
      }
    }
  }

  /**
   * Every variable starts as Input.absent(), so an unset variable produces no key in valueMap or
   * the request and the query's own default applies. The plain setters wrap a value with
   * Input.fromNullable, while the *Input setters take a ready Input and reject a null Input
   * object.
   */
  public static final class Builder {
    private Input<String> sectionId = Input.absent();

    private Input<String> type = Input.absent();

    private Input<Double> page = Input.absent();

    private Input<Double> perPage = Input.absent();

    private Input<String> locale = Input.absent();

    private Input<String> site = Input.absent();

    Builder() {
    }

    /**
     * Passing null does not reset the variable: fromNullable marks it defined, so an explicit null
     * is sent. To omit it, call sectionIdInput(Input.absent()).
     */
    public Builder sectionId(String sectionId) {
      this.sectionId = Input.fromNullable(sectionId);
      return this;
    }

    public Builder type(String type) {
      this.type = Input.fromNullable(type);
      return this;
    }

    public Builder page(Double page) {
      this.page = Input.fromNullable(page);
      return this;
    }

    public Builder perPage(Double perPage) {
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
     * Use this to pass Input.absent() or a prebuilt Input; a null Input throws immediately.
     */
    public Builder sectionIdInput(Input<String> sectionId) {
      this.sectionId = Utils.checkNotNull(sectionId, "sectionId == null");
      return this;
    }

    public Builder typeInput(Input<String> type) {
      this.type = Utils.checkNotNull(type, "type == null");
      return this;
    }

    public Builder pageInput(Input<Double> page) {
      this.page = Utils.checkNotNull(page, "page == null");
      return this;
    }

    public Builder perPageInput(Input<Double> perPage) {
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
     * Builds a query from the current inputs; the builder keeps its state, so later setter calls
     * do not affect queries already built.
     */
    public LatestQuery build() {
      return new LatestQuery(sectionId, type, page, perPage, locale, site);
    }
  }
}

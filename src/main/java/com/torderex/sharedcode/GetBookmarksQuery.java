/*
 * Defines a GraphQL query that fetches a paged list of bookmarks for a locale and site, and plugs
 * it into the Apollo Java runtime through the Query interface. Callers create it with the
 * constructor or Builder, and the resulting Variables carry page, per_page, site and locale both
 * as a map and as a marshaller that writes them into the request body. composeRequestBody hands
 * the query to OperationRequestBodyComposer. parse hands the response to
 * SimpleOperationResponseParser, which reads the bookmarks list through Data.Mapper and each item
 * through Bookmark.Mapper. Data and Bookmark can also write themselves back out, and their readers
 * and writers index the same $responseFields arrays, so the order of those arrays must stay
 * stable.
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

public final class GetBookmarksQuery implements Query<GetBookmarksQuery.Data, GetBookmarksQuery.Data, GetBookmarksQuery.Variables> {
  /**
   * Returned as-is by operationId(); the request-body composer can send it in place of, or beside,
   * the query text.
   */
  public static final String OPERATION_ID = "d01bfabc2c99187fe1a72bd8c03879f30d6bffd166841fb81d7852b10c922fd0";

  /**
   * Minified once when the class loads. The document declares defaults of 1 and 10 for page and
   * per_page, which apply when those variables are left out of the request; Variables leaves them
   * out whenever their Input is absent.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getBookmarks($page: Float = 1, $per_page: Float = 10, $site: String!=\"vice\", $locale: String!) {\n"
        + "  bookmarks(locale: $locale, site: $site, page: $page, per_page: $per_page) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    article_id\n"
        + "    video_id\n"
        + "  }\n"
        + "}"
  );

  /**
   * Must match the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getBookmarks";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every call to variables() returns the
   * same instance.
   */
  private final GetBookmarksQuery.Variables variables;

  /**
   * Takes page and per_page as Input wrappers rather than plain Doubles, so "not sent" stays
   * distinct from "sent as null". All four arguments must be non-null, or checkNotNull throws
   * before any Variables are built.
   */
  public GetBookmarksQuery(Input<Double> page, Input<Double> per_page,
      String site, String locale) {
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(per_page, "per_page == null");
    Utils.checkNotNull(site, "site == null");
    Utils.checkNotNull(locale, "locale == null");
    variables = new GetBookmarksQuery.Variables(page, per_page, site, locale);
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
  public GetBookmarksQuery.Data wrapData(GetBookmarksQuery.Data data) {
    // The raw data type and the wrapped data type are the same here, so no conversion is needed.
    return data;
  }

  @Override
  public GetBookmarksQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetBookmarksQuery.Data> responseFieldMapper() {
    return new GetBookmarksQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetBookmarksQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here; the parser drives responseFieldMapper() over the JSON
    // in the source.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetBookmarksQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer so the BufferedSource overload can do the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetBookmarksQuery.Data> parse(final BufferedSource source) throws IOException {
    // Uses the library's default scalar adapters when the caller supplies none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetBookmarksQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for automatic persisted queries and true for including the query document, so
    // the full text of QUERY_DOCUMENT is sent.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
      final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags, for example sending only the operation id once the server
    // already knows the document.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * page and per_page start absent, so leaving them unset lets the document defaults apply. site
   * and locale have no fallback in this class, so build fails if either is never set.
   */
  public static final class Builder {
    private Input<Double> page = Input.absent();

    private Input<Double> per_page = Input.absent();

    private String site;

    private String locale;

    Builder() {
    }

    public Builder page(Double page) {
      // Input.fromNullable marks the value as defined even when it is null, so page(null) sends an
      // explicit null rather than leaving page out. Use pageInput(Input.absent()) to omit it.
      this.page = Input.fromNullable(page);
      return this;
    }

    public Builder per_page(Double per_page) {
      this.per_page = Input.fromNullable(per_page);
      return this;
    }

    public Builder site(String site) {
      this.site = site;
      return this;
    }

    public Builder locale(String locale) {
      this.locale = locale;
      return this;
    }

    public Builder pageInput(Input<Double> page) {
      // Accepts any Input, including Input.absent() to undo an earlier page(...) call. A null
      // wrapper is rejected here rather than at build time.
      this.page = Utils.checkNotNull(page, "page == null");
      return this;
    }

    public Builder per_pageInput(Input<Double> per_page) {
      this.per_page = Utils.checkNotNull(per_page, "per_page == null");
      return this;
    }

    public GetBookmarksQuery build() {
      // Checks site and locale here so that a missing value is reported when build is called; the
      // constructor then repeats the checks.
      Utils.checkNotNull(site, "site == null");
      Utils.checkNotNull(locale, "locale == null");
      return new GetBookmarksQuery(page, per_page, site, locale);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<Double> page;

    private final Input<Double> per_page;

    private final String site;

    private final String locale;

    /**
     * A LinkedHashMap keeps insertion order, so keys appear as page, per_page, site, locale. The
     * map is filled only in the constructor and is excluded from serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Double> page, Input<Double> per_page, String site,
        String locale) {
      this.page = page;
      this.per_page = per_page;
      this.site = site;
      this.locale = locale;
      // Only defined inputs get a key. For example, a builder given only site and locale produces
      // a map holding just those two keys, and the server then falls back to page 1 with 10 per
      // page.
      if (page.defined) {
        this.valueMap.put("page", page.value);
      }
      if (per_page.defined) {
        this.valueMap.put("per_page", per_page.value);
      }
      this.valueMap.put("site", site);
      this.valueMap.put("locale", locale);
    }

    public Input<Double> page() {
      return page;
    }

    public Input<Double> per_page() {
      return per_page;
    }

    public String site() {
      return site;
    }

    public String locale() {
      return locale;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Applies the same rules as valueMap: page and per_page are written only when defined, while
      // site and locale are always written. The map and the request body therefore agree.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (page.defined) {
            writer.writeDouble("page", page.value);
          }
          if (per_page.defined) {
            writer.writeDouble("per_page", per_page.value);
          }
          writer.writeString("site", site);
          writer.writeString("locale", locale);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Declares one list field whose four arguments are variable references, resolved by name from
     * Variables, rather than literal values. The true flag marks the list as optional, so
     * bookmarks may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("bookmarks", "bookmarks", new UnmodifiableMapBuilder<String, Object>(4)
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
     * May be null because the field is optional; equals and hashCode both handle that case.
     */
    final List<Bookmark> bookmarks;

    /**
     * The transient volatile caches below are filled lazily. Two threads may both compute a value,
     * but each computation reads the same final field, so they store the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Bookmark> bookmarks) {
      this.bookmarks = bookmarks;
    }

    public List<Bookmark> bookmarks() {
      return this.bookmarks;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes through the same descriptor the mapper reads, and delegates each element to
          // Bookmark's own marshaller.
          writer.writeList($responseFields[0], bookmarks, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The ListWriter callback receives a raw List; the items are the bookmarks list
              // passed to writeList.
              for (Bookmark item : (List<Bookmark>) items) {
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
          + "bookmarks=" + bookmarks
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
        return ((this.bookmarks == null) ? (that.bookmarks == null) : this.bookmarks.equals(that.bookmarks));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is separate from $hashCode because 0 is a valid hash. With bookmarks null, h is 1
      // * 1000003 ^ 0, which gives 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (bookmarks == null) ? 0 : bookmarks.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every element of the list.
       */
      final Bookmark.Mapper bookmarkFieldMapper = new Bookmark.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once for each element, and each element is read as a
        // nested object by the shared Bookmark mapper.
        final List<Bookmark> bookmarks = reader.readList($responseFields[0], new ResponseReader.ListReader<Bookmark>() {
          @Override
          public Bookmark read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Bookmark>() {
              @Override
              public Bookmark read(ResponseReader reader) {
                return bookmarkFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(bookmarks);
      }
    }
  }

  public static class Bookmark {
    /**
     * __typename is marked required (false), while id, article_id and video_id are optional values
     * of the custom ID type, all held as Strings. The marshaller and mapper index this array by
     * position, so its order must not change.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("article_id", "article_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("video_id", "video_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String article_id;

    final String video_id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Bookmark(String __typename, String id,
        String article_id, String video_id) {
      // Only __typename is required; any of the three ID fields may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.article_id = article_id;
      this.video_id = video_id;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String article_id() {
      return this.article_id;
    }

    public String video_id() {
      return this.video_id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each field is written with the descriptor at the same index the Mapper uses to read
          // it. The casts rely on entries 1 to 3 being created with forCustomType.
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], article_id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], video_id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Bookmark{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "article_id=" + article_id + ", "
          + "video_id=" + video_id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Bookmark) {
        Bookmark that = (Bookmark) o;
        // __typename is compared directly because the constructor guarantees it is non-null; the
        // ID fields use null-tolerant comparison.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.article_id == null) ? (that.article_id == null) : this.article_id.equals(that.article_id))
         && ((this.video_id == null) ? (that.video_id == null) : this.video_id.equals(that.video_id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the four fields in declaration order: h is multiplied by 1000003 in int arithmetic,
      // which wraps on overflow, and then XORed with the next field's hash, with 0 standing in for
      // a null ID.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (article_id == null) ? 0 : article_id.hashCode();
        h *= 1000003;
        h ^= (video_id == null) ? 0 : video_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Bookmark> {
      @Override
      public Bookmark map(ResponseReader reader) {
        // Reads the fields in array order. A null __typename is not rejected here but in the
        // Bookmark constructor, which throws.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String article_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String video_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new Bookmark(__typename, id, article_id, video_id);
      }
    }
  }
}

/*
 * Defines a GraphQL query that fetches a show's seasons page by page, along with the typed objects
 * its response is read into and written back out from. Callers build it through Builder, which
 * wraps each optional argument in an Input. The constructor packs these into Variables, which
 * exposes them as a map and also writes them into the request body. A response travels from parse
 * through Data.Mapper, which reads the seasons list, then to Season.Mapper and Fragments.Mapper,
 * which pass each item's fields to the season fragment's mapper. The marshallers walk the same
 * tree in reverse to write a Data back out.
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

public final class SeasonsByQuery implements Query<SeasonsByQuery.Data, SeasonsByQuery.Data, SeasonsByQuery.Variables> {
  /**
   * Fixed identifier returned by operationId() and handed, together with the document, to the
   * request body composer.
   */
  public static final String OPERATION_ID = "4759f8c28c7ddbe684292d92100abbb05ffd5d0420a5dbec16c8d952adf97904";

  /**
   * Minified once at class load. Variables left unset fall back to the defaults declared here, as
   * GraphQL defines. For example, never calling perPage on the builder yields 10 per page, while
   * perPage(null) sends an explicit null instead. Note that the variable $perPage feeds the field
   * argument per_page.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query seasonsBy($show_id: ID, $page: Float, $perPage: Float=10, $site: String=\"vice-videos\", $locale: String=\"en_us\") {\n"
        + "  seasons(show_id: $show_id, page: $page, per_page: $perPage, locale: $locale, site: $site) {\n"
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
        + "}"
  );

  /**
   * Reported name of the operation; it matches the query name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "seasonsBy";
    }
  };

  private final SeasonsByQuery.Variables variables;

  /**
   * Each argument must be a non-null Input wrapper. An Input that is defined but holds null is
   * still accepted and later sent as an explicit null.
   */
  public SeasonsByQuery(Input<String> show_id, Input<Double> page, Input<Double> perPage,
      Input<String> site, Input<String> locale) {
    Utils.checkNotNull(show_id, "show_id == null");
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(perPage, "perPage == null");
    Utils.checkNotNull(site, "site == null");
    Utils.checkNotNull(locale, "locale == null");
    variables = new SeasonsByQuery.Variables(show_id, page, perPage, site, locale);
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
  public SeasonsByQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SeasonsByQuery.Data> responseFieldMapper() {
    // Returns a new mapper on each call; it is the root of the reading chain through Season.Mapper
    // and Fragments.Mapper.
    return new SeasonsByQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public SeasonsByQuery.Data wrapData(SeasonsByQuery.Data data) {
    return data;
  }

  @Override
  public Response<SeasonsByQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every parse overload ends here. The ByteString forms first copy the bytes into an okio
    // Buffer, and the forms without adapters pass ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SeasonsByQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SeasonsByQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SeasonsByQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Default request body: automatic persisted queries off and the full query document included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Holds only the defined inputs, in the order show_id, page, perPage, site, locale. It is
     * transient, so Java serialization skips it while keeping the Input fields.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<String> show_id;

    private final Input<Double> page;

    private final Input<Double> perPage;

    private final Input<String> site;

    private final Input<String> locale;

    Variables(Input<String> show_id, Input<Double> page, Input<Double> perPage, Input<String> site,
        Input<String> locale) {
      this.show_id = show_id;
      this.page = page;
      this.perPage = perPage;
      this.site = site;
      this.locale = locale;
      // An absent input is left out of the map entirely, so the server applies its default. A
      // defined input whose value is null still gets an entry; for example,
      // Input.fromNullable(null) for site maps "site" to null.
      if (show_id.defined) {
        this.valueMap.put("show_id", show_id.value);
      }
      if (page.defined) {
        this.valueMap.put("page", page.value);
      }
      if (perPage.defined) {
        this.valueMap.put("perPage", perPage.value);
      }
      if (site.defined) {
        this.valueMap.put("site", site.value);
      }
      if (locale.defined) {
        this.valueMap.put("locale", locale.value);
      }
    }

    public Input<String> show_id() {
      return show_id;
    }

    public Input<Double> page() {
      return page;
    }

    public Input<Double> perPage() {
      return perPage;
    }

    public Input<String> site() {
      return site;
    }

    public Input<String> locale() {
      return locale;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot change the variables the query was built with.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same defined checks as the constructor, so the written body and valueMap list
          // the same variables. show_id goes through the ID custom type, so the scalar adapters in
          // use decide how it is encoded; a null value is passed through as null.
          if (show_id.defined) {
            writer.writeCustom("show_id", CustomType.ID, show_id.value != null ? (String) show_id.value : null);
          }
          if (page.defined) {
            // The casts hold because the constructor only accepts Input<Double> and Input<String>
            // for these fields.
            writer.writeDouble("page", (Double) page.value);
          }
          if (perPage.defined) {
            writer.writeDouble("perPage", (Double) perPage.value);
          }
          if (site.defined) {
            writer.writeString("site", (String) site.value);
          }
          if (locale.defined) {
            writer.writeString("locale", (String) locale.value);
          }
        }
      };
    }
  }

  public static final class Builder {
    /**
     * Every field starts absent, so any setter left uncalled keeps that variable out of the
     * request.
     */
    private Input<String> show_id = Input.absent();

    private Input<Double> page = Input.absent();

    private Input<Double> perPage = Input.absent();

    private Input<String> site = Input.absent();

    private Input<String> locale = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the input as defined even for null. Passing null here therefore
     * sends an explicit null rather than omitting the variable and getting the document's default.
     */
    public Builder show_id(String show_id) {
      this.show_id = Input.fromNullable(show_id);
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

    public Builder site(String site) {
      this.site = Input.fromNullable(site);
      return this;
    }

    public Builder locale(String locale) {
      this.locale = Input.fromNullable(locale);
      return this;
    }

    /**
     * The Input variants allow full control; for example, Input.absent() drops a variable set
     * earlier. A null wrapper is rejected at once instead of failing later in build.
     */
    public Builder show_idInput(Input<String> show_id) {
      this.show_id = Utils.checkNotNull(show_id, "show_id == null");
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

    public Builder siteInput(Input<String> site) {
      this.site = Utils.checkNotNull(site, "site == null");
      return this;
    }

    public Builder localeInput(Input<String> locale) {
      this.locale = Utils.checkNotNull(locale, "locale == null");
      return this;
    }

    public SeasonsByQuery build() {
      // Each setter replaces its field reference, so a query already built keeps the inputs it was
      // given even if the builder is used again.
      return new SeasonsByQuery(show_id, page, perPage, site, locale);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Declares a single list field, seasons, whose five arguments each name a query variable. The
     * per_page argument takes perPage, so renaming a variable in the document means renaming it
     * here as well.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forList("seasons", "seasons", new UnmodifiableMapBuilder<String, Object>(5)
          .put("show_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "show_id")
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

    /**
     * Not null-checked, unlike Season's fields. A null list is allowed here, and equals, hashCode
     * and toString each handle that case.
     */
    final List<Season> seasons;

    /**
     * Built on first call and reused afterwards.
     */
    private transient volatile String $toString;

    /**
     * Cached together with $hashCodeMemoized, because 0 is a valid hash value and cannot mark the
     * not-yet-computed state.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Season> seasons) {
      this.seasons = seasons;
    }

    public List<Season> seasons() {
      return this.seasons;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each list item is written as a nested object through that Season's own marshaller,
          // mirroring how Mapper reads it.
          writer.writeList($responseFields[0], seasons, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              final List<SeasonsByQuery.Season> items1 = (List<SeasonsByQuery.Season>) items;
              for (final SeasonsByQuery.Season item : items1) {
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
          + "seasons=" + seasons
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
        return (this.seasons == null) ? (that.seasons == null) : this.seasons.equals(that.seasons);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null list, h ends as 1 * 1000003 ^ 0 = 1000003; otherwise the list's hash is
        // XORed into 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (seasons == null) ? 0 : seasons.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single Season mapper is created per Data mapper and reused for every list item.
       */
      final Season.Mapper seasonFieldMapper = new Season.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each element is read as an object and handed to the Season mapper, which builds one
        // Season per element.
        final List<Season> seasons = reader.readList($responseFields[0], new ResponseReader.ListReader<Season>() {
          @Override
          public Season read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Season>() {
              @Override
              public Season read(ResponseReader reader) {
                return seasonFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(seasons);
      }
    }
  }

  /**
   * One list entry: its __typename plus the season fragment's fields, both of which are required.
   */
  public static class Season {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
      };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Season(String __typename, Fragments fragments) {
      // A response lacking __typename or fragment data fails here with an exception whose message
      // names the missing field.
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
          // The fragment's fields are written into the same object as __typename rather than into
          // a nested one.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Season{"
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
      if (o instanceof Season) {
        Season that = (Season) o;
        // Compares with equals directly, without null checks, because the constructor guarantees
        // that both fields are non-null.
        return (this.__typename.equals(that.__typename)) 
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Two-field form of the same scheme: h = ((1000003 ^ typenameHash) * 1000003) ^
        // fragmentsHash.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Season> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Season map(ResponseReader reader) {
        // __typename is read first, and then the fragment mapper reads from the same reader, so
        // both draw on the same response object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Season(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Typed view of the season fragment, which per the document carries id, show and
       * season_number.
       */
      final com.torderex.sharedcode.fragment.Season season;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(com.torderex.sharedcode.fragment.Season season) {
        this.season = Utils.checkNotNull(season, "season == null");
      }

      public com.torderex.sharedcode.fragment.Season season() {
        return this.season;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller $seasonMarshaller = season.marshaller();
            // writeFragment merges the fragment's own fields into the current object instead of
            // nesting them.
            writer.writeFragment($seasonMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "season=" + season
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
          return (this.season.equals(that.season));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= season.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Field entry used by readFragment, keyed on __typename and with no conditions attached.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
          };

        final com.torderex.sharedcode.fragment.Season.Mapper seasonFieldMapper = new com.torderex.sharedcode.fragment.Season.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the season fragment from the same object the enclosing Season mapper is reading.
          // A null result is rejected by the Fragments constructor.
          final com.torderex.sharedcode.fragment.Season season = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.Season>() {
            @Override
            public com.torderex.sharedcode.fragment.Season read(ResponseReader reader) {
              return seasonFieldMapper.map(reader);
            }
          });
          return new Fragments(season);
        }
      }
    }
  }
}

/*
 * Requests a page of seasons, each with its show and that show's channel, as a GraphQL query, and
 * maps the JSON reply into typed objects. A caller builds it through Builder or the constructor
 * with four Input values. Variables keeps only the defined ones, both in its value map and when
 * writing them into the request body. Parsing goes through SimpleOperationResponseParser, which
 * drives Data.Mapper, then Season.Mapper, then Fragments.Mapper, which hands the reader to the
 * season fragment's own mapper.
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

public final class AllSeasonsQuery implements Query<AllSeasonsQuery.Data, AllSeasonsQuery.Data, AllSeasonsQuery.Variables> {
  /**
   * Returned by operationId() to identify this exact query text to the server, so it has to stay
   * in step with QUERY_DOCUMENT if the query text changes.
   */
  public static final String OPERATION_ID = "5e3c1aa96d639b39383ef3108810ba05c96fc9207bdfe27708ccf5f4d0becf62";

  /**
   * The document gives perPage a default of 10 and gives locale and site string defaults, while
   * page has none; a variable left absent is not sent, so the server falls back to these defaults,
   * e.g. builder().page(2.0).build() sends only page and gets 10 seasons per page.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query allSeasons($page: Float, $perPage: Float=10, $locale: String=\"en_us\", $site: String=\"vice-videos\") {\n"
        + "  seasons(page: $page, per_page: $perPage, locale: $locale, site: $site) {\n"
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
   * Returned by name(); the string matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "allSeasons";
    }
  };

  private final AllSeasonsQuery.Variables variables;

  /**
   * The four Input objects themselves must be non-null, while each may be absent; an absent Input
   * leaves that variable out of the request entirely.
   */
  public AllSeasonsQuery(Input<Double> page, Input<Double> perPage,
      Input<String> locale, Input<String> site) {
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(perPage, "perPage == null");
    Utils.checkNotNull(locale, "locale == null");
    Utils.checkNotNull(site, "site == null");
    variables = new AllSeasonsQuery.Variables(page, perPage, locale, site);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AllSeasonsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AllSeasonsQuery.Data> responseFieldMapper() {
    return new AllSeasonsQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other three parse overloads all end here: ByteString input is wrapped in an okio Buffer,
   * and overloads without adapters pass ScalarTypeAdapters.DEFAULT; the parser calls
   * responseFieldMapper() to build Data from the reply's data object.
   */
  @Override
  public Response<AllSeasonsQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AllSeasonsQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AllSeasonsQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AllSeasonsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // The false and true arguments mean no automatic persisted-query hash, and the full query
    // document is sent; the overload below lets a caller choose both.
    return OperationRequestBodyComposer.compose(
      this, false, true,
      scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(
      this, false, true,
      ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
      this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Data is both the raw and the wrapped type in this Query's type parameters, so nothing needs
   * converting.
   */
  @Override
  public AllSeasonsQuery.Data wrapData(AllSeasonsQuery.Data data) {
    return data;
  }

  public static final class Variables extends Operation.Variables {
    private final Input<Double> page;

    private final Input<Double> perPage;

    private final Input<String> locale;

    private final Input<String> site;

    /**
     * Filled only in the constructor, in the order page, perPage, locale, site, and never changed
     * afterwards; a defined Input may still carry a null value, which is stored as a null entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Double> page, Input<Double> perPage,
        Input<String> locale, Input<String> site) {
      this.page = page;
      this.perPage = perPage;
      this.locale = locale;
      this.site = site;

      // Undefined inputs are skipped so the server's declared defaults apply instead of an
      // explicit value.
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
      // A read-only view over the same map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {

          // Mirrors the defined checks in the constructor, so the body written here holds the same
          // variables, in the same order, as valueMap().
          if (page.defined) {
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
   * Every field starts absent, so any variable the caller never sets is left out of the request.
   * The plain setters wrap their argument with Input.fromNullable, so passing null yields a
   * defined Input with a null value that is sent as an explicit null rather than omitted. The
   * *Input setters take an Input directly and reject only a null Input object.
   */
  public static final class Builder {
    private Input<Double> page = Input.absent();

    private Input<Double> perPage = Input.absent();

    private Input<String> locale = Input.absent();

    private Input<String> site = Input.absent();

    Builder() {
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

    public AllSeasonsQuery build() {
      return new AllSeasonsQuery(page, perPage, locale, site);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single field seasons carries its arguments as GraphQL argument names mapped to the query
     * variables that fill them, e.g. per_page is filled from perPage; the true flag marks the list
     * as optional, so it may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("seasons", "seasons", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(4)
        .put("page", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
        .build())
        .put("per_page", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
          .put("kind", "Variable")
          .put("variableName", "perPage")
        .build())
        .put("locale", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
          .put("kind", "Variable")
          .put("variableName", "locale")
        .build())
        .put("site", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
          .put("kind", "Variable")
          .put("variableName", "site")
        .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null because the field is optional; equals, hashCode and toString all allow for that.
     */
    final List<Season> seasons;

    /**
     * Computed on the first call and reused; volatile makes the cached value visible to other
     * threads, and two threads may both compute the same string.
     */
    private transient volatile String $toString;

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
          writer.writeList($responseFields[0], seasons, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each Season writes its own fields, including its fragment fields, through its own
              // marshaller.
              for (Season season : (List<Season>)items) {
                listItemWriter.writeObject(season.marshaller());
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
        return ((this.seasons == null) ? (that.seasons == null) : this.seasons.equals(that.seasons));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With null seasons, h goes 1, then 1000003, then stays 1000003 after XOR with 0;
        // otherwise the list's hash is XORed into 1000003.
        h *= 1000003;
        h ^= (seasons == null) ? 0 : seasons.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Season.Mapper is created per Data.Mapper and reused for every list item.
       */
      final Season.Mapper seasonFieldMapper = new Season.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList yields null when the reply's seasons value is null, and each non-null item is
        // read as an object and mapped by seasonFieldMapper.
        final List<Season> seasons = reader.readList($responseFields[0],
        new ResponseReader.ListReader<Season>() {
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

  public static class Season {
    /**
     * Only entry 0 is read and written by this class.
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

    public Season(String __typename, Fragments fragments) {
      // The mapper passes on whatever the reader returned, so a reply item missing __typename or
      // the fragment fails here with a NullPointerException from checkNotNull.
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
          // The fragment's fields go into the same writer as __typename, matching the query, where
          // ...season sits beside __typename in the same object.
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
        // Same scheme as Data.hashCode: start at 1, then for each field multiply by 1000003 and
        // XOR in that field's hash; neither field can be null, because the constructor rejects
        // null.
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
        // __typename is read first, then the same reader is handed to the fragments mapper, which
        // reads the rest of this JSON object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Season(__typename, fragments);
      }
    }

    /**
     * Holds the object from the season fragment, which carries the season's id, number and show
     * data declared in the fragment part of QUERY_DOCUMENT.
     */
    public static class Fragments {
      final com.torderex.sharedcode.fragment.Season season;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(com.torderex.sharedcode.fragment.Season season) {
        // Required non-null, so a fragment that could not be read makes Fragments construction
        // fail rather than yielding an empty holder.
        this.season = Utils.checkNotNull(season, "season == null");
      }

      public com.torderex.sharedcode.fragment.Season season() {
        return this.season;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(season.marshaller());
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
          // Equality and the hash both rest entirely on the fragment object's own equals and
          // hashCode.
          return this.season.equals(that.season);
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
         * A fragment field keyed on __typename with an empty condition list, so the season
         * fragment is read for every item whatever its typename.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Season.Mapper seasonFieldMapper = new com.torderex.sharedcode.fragment.Season.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback receives a reader over the same object, so the fragment mapper reads the
          // season fields directly from it; a null result would be rejected by the Fragments
          // constructor.
          final com.torderex.sharedcode.fragment.Season season = reader.readFragment($responseFields[0],
          new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.Season>() {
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

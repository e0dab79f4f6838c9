/*
 * Describes one paged GraphQL query for shows and converts between its JSON request and response
 * and typed Java objects. Builder collects the four optional Inputs, and the query constructor
 * wraps them in Variables. composeRequestBody serialises those Variables through their marshaller.
 * parse sends the response through responseFieldMapper, reading Data, then each Show, then its
 * Fragments and the shared show fragment. Each marshaller walks the same chain in reverse to write
 * the objects back. Each value type caches its toString and hashCode after the first call.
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

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AllShowsQuery implements Query<AllShowsQuery.Data, AllShowsQuery.Data, AllShowsQuery.Variables> {
  /**
   * Returned unchanged by operationId. composeRequestBody passes it along with the other operation
   * details when building a request.
   */
  public static final String OPERATION_ID = "b211c65e3431267ea9452f9b3087466628e592b9c36bb4be1bbc1a2b1ebbd883";

  /**
   * Minified once, when the class loads. perPage, locale and site declare defaults in the query
   * text, while page has none. When a variable is left out of the request, GraphQL falls back to
   * its declared default, or to null for page.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query allShows($page: Float, $perPage: Float=10, $locale: String=\"en_us\", $site: String=\"vice\") {\n"
        + "  shows(locale: $locale, site: $site, page: $page, per_page: $perPage) {\n"
        + "    __typename\n"
        + "    ...show\n"
        + "  }\n"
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

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "allShows";
    }
  };

  private final AllShowsQuery.Variables variables;

  /**
   * All four Input wrappers must be non-null, but each one may be absent. Absent values are left
   * out of the variables that are sent. Builder is the usual way to reach this constructor, and it
   * supplies absent Inputs for unset fields.
   */
  public AllShowsQuery(@NotNull Input<Double> page, @NotNull Input<Double> perPage, @NotNull Input<String> locale, @NotNull Input<String> site) {
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(perPage, "perPage == null");
    Utils.checkNotNull(locale, "locale == null");
    Utils.checkNotNull(site, "site == null");
    variables = new AllShowsQuery.Variables(page, perPage, locale, site);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AllShowsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AllShowsQuery.Data> responseFieldMapper() {
    // A new mapper chain (Data, Show, Fragments, fragment Show) is built on every call. Each
    // mapper holds its child mapper, so the chain is reused across all items of one response.
    return new AllShowsQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<AllShowsQuery.Data> parse(final @NotNull BufferedSource source,
      final @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads all end here. A ByteString is first copied into an okio
    // Buffer, and ScalarTypeAdapters.DEFAULT is used when the caller supplies no adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AllShowsQuery.Data> parse(final @NotNull ByteString byteString,
      final @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AllShowsQuery.Data> parse(final @NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AllShowsQuery.Data> parse(final @NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the default body carries the
    // full query text. The three-argument overload lets a caller choose both flags.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @NonNls
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public AllShowsQuery.Data wrapData(final AllShowsQuery.Data data) {
    // The query's raw data type and wrapped data type are both Data, so no wrapping is needed.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * The single field is a nullable list whose arguments each refer to a query variable. The
     * per_page argument refers to the variable named perPage. Both the marshaller and the Mapper
     * use index 0.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forList("shows", "shows", new UnmodifiableMapBuilder<String, Object>(4)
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
     * Null when the response has no shows value. equals, hashCode and the marshaller all handle
     * the null case.
     */
    final @Nullable List<Show> shows;

    /**
     * These three caches are filled on first use and never cleared. If the shows list changed
     * after that, toString and hashCode would keep describing its earlier contents.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<Show> shows) {
      this.shows = shows;
    }

    public @Nullable List<Show> shows() {
      return this.shows;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each item is written as a nested object through Show's own marshaller. This mirrors
          // how Mapper reads each item as an object.
          writer.writeList($responseFields[0], shows, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Show $item : (List<Show>) items) {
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
          + "shows=" + shows
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllShowsQuery.Data) {
        AllShowsQuery.Data that = (AllShowsQuery.Data) o;
        return ((this.shows == null) ? (that.shows == null) : this.shows.equals(that.shows));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with shows null, h = 1 * 1000003 ^ 0 = 1000003. $hashCode is stored before the
      // flag is set, and both are volatile, so a thread that sees the flag as true also sees the
      // stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (shows == null) ? 0 : shows.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AllShowsQuery.Data> {
      final Show.Mapper showFieldMapper = new Show.Mapper();

      @Override
      public AllShowsQuery.Data map(ResponseReader reader) {
        // Each list item is read as a nested object and mapped by the single showFieldMapper,
        // which is reused for every item.
        final List<Show> shows = reader.readList($responseFields[0], new ResponseReader.ListReader<Show>() {
          @Override
          public Show read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Show>() {
              @Override
              public Show read(ResponseReader reader) {
                return showFieldMapper.map(reader);
              }
            });
          }
        });
        return new AllShowsQuery.Data(shows);
      }
    }
  }

  public static class Show {
    /**
     * Index 0 is the __typename field that both the marshaller and the Mapper of this class read
     * and write.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

    final @NotNull String __typename;

    final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Show(@NotNull String __typename, @NotNull Fragments fragments) {
      // Both values are required, so a response item without __typename or fragment data is
      // rejected here rather than stored as null.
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
          // __typename is written first, and then the fragment's fields go into the same object.
          // This is the same order in which Mapper reads them.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Show{"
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
      if (o instanceof Show) {
        Show that = (Show) o;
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
        // The second multiply-and-xor step folds fragments in after __typename. Swapping the two
        // field values therefore gives a different hash.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Show> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Show map(ResponseReader reader) {
        // Both reads use the same reader, because the fragment's fields sit beside __typename in
        // one JSON object rather than under a nested key.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Show(__typename, fragments);
      }
    }

    /**
     * Holds the show fragment that was spread into each list item by the query text.
     */
    public static class Fragments {
      final @NotNull com.torderex.sharedcode.fragment.Show show;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull com.torderex.sharedcode.fragment.Show show) {
        this.show = Utils.checkNotNull(show, "show == null");
      }

      public @NotNull com.torderex.sharedcode.fragment.Show show() {
        return this.show;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the enclosing object instead of
            // nesting them under a field name.
            writer.writeFragment(show.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "show=" + show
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
          return (this.show.equals(that.show));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= show.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename with no conditions. readFragment uses it to decide
         * how to read the fragment's fields.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
            };

        final com.torderex.sharedcode.fragment.Show.Mapper showFieldMapper = new com.torderex.sharedcode.fragment.Show.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final com.torderex.sharedcode.fragment.Show show = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.Show>() {
            @Override
            public com.torderex.sharedcode.fragment.Show read(ResponseReader reader) {
              return showFieldMapper.map(reader);
            }
          });
          return new Fragments(show);
        }
      }
    }
  }

  /**
   * Keeps all four Inputs, plus a map holding only the defined ones in the order page, perPage,
   * locale, site. The JSON key of each variable matches the variable name in the query text.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull Input<Double> page;

    private final @NotNull Input<Double> perPage;

    private final @NotNull Input<String> locale;

    private final @NotNull Input<String> site;

    /**
     * The map is filled once by the constructor and keeps insertion order. It is transient, so it
     * is not part of Java serialisation of this object.
     */
    private final transient @NotNull Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull Input<Double> page, @NotNull Input<Double> perPage,
        @NotNull Input<String> locale, @NotNull Input<String> site) {
      this.page = page;
      this.perPage = perPage;
      this.locale = locale;
      this.site = site;
      // Only defined Inputs are recorded. A defined Input whose value is null still adds an entry
      // mapping the name to null.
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

    public @NotNull Input<Double> page() {
      return this.page;
    }

    public @NotNull Input<Double> perPage() {
      return this.perPage;
    }

    public @NotNull Input<String> locale() {
      return this.locale;
    }

    public @NotNull Input<String> site() {
      return this.site;
    }

    @Override
    public @NotNull Map<String, Object> valueMap() {
      // Returns a read-only view: callers cannot change the entries, but the view is backed by the
      // internal map rather than copied.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same defined-only set, in the same order, as valueMap. An absent Input
          // writes nothing, so the query's declared default applies on the server.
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

  public static final class Builder {
    /**
     * Every field starts absent, so a variable that is never set is left out of both valueMap and
     * the request body.
     */
    private @NotNull Input<Double> page = Input.absent();

    private @NotNull Input<Double> perPage = Input.absent();

    private @NotNull Input<String> locale = Input.absent();

    private @NotNull Input<String> site = Input.absent();

    Builder() {
    }

    public Builder page(@Nullable Double page) {
      // Input.fromNullable marks the value as defined even when it is null, so calling a setter
      // with null sends an explicit null instead of omitting the variable.
      this.page = Input.fromNullable(page);
      return this;
    }

    public Builder perPage(@Nullable Double perPage) {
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

    /**
     * The ...Input variants accept a ready-made Input, including Input.absent(), which resets a
     * field so it is omitted again. A null Input is rejected.
     */
    public Builder pageInput(@NotNull Input<Double> page) {
      this.page = Utils.checkNotNull(page, "page == null");
      return this;
    }

    public Builder perPageInput(@NotNull Input<Double> perPage) {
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

    public AllShowsQuery build() {
      // Passes the builder's current Inputs to a new query. The builder can go on being changed
      // and built again without affecting queries already built.
      return new AllShowsQuery(page, perPage, locale, site);
    }
  }
}

/*
 * Defines the GraphQL query "shows" for the Apollo runtime. It holds the query text with its two
 * fragments, eight optional variables and the typed response model. A caller fills a Builder,
 * whose fields all start absent, and build() hands them to the constructor, which wraps them in
 * Variables. When a request is sent, composeRequestBody passes this query to
 * OperationRequestBodyComposer. The response is decoded by parse through
 * SimpleOperationResponseParser, which uses responseFieldMapper, and from there Data.Mapper,
 * Show.Mapper and Fragments.Mapper read each level. Every response object is immutable and caches
 * its toString and hashCode after the first call.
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

public final class ShowsQuery implements Query<ShowsQuery.Data, ShowsQuery.Data, ShowsQuery.Variables> {
  /**
   * Identifies this operation to the body composer, for example for automatic persisted queries;
   * operationId() returns the same literal, so the two must change together.
   */
  public static final String OPERATION_ID = "4b8d83fbe0f37ed5ab6c7861f72bf534cbfa848f854b023b6ebaa113279fb10a";

  /**
   * Minified once at class load. The defaults declared here are locale "en_us", perPage 10, site
   * "vice" and sort "update_at"; page has none. They apply on the server whenever the matching
   * Input is absent, because Variables leaves absent inputs out entirely.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query shows($channel:ID, $topic_id:ID, $slug:String, $locale:String=\"en_us\", $page: Float, $perPage: Float=10, $site: String=\"vice\", $sort: String=\"update_at\") {\n"
        + "  shows(channel_id:$channel, topic_id:$topic_id, slug:$slug, locale:$locale, site: $site, page: $page, per_page: $perPage, sort: $sort) {\n"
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
      return "shows";
    }
  };

  private final ShowsQuery.Variables variables;

  /**
   * Every Input must be non-null, and a null one is rejected with the message given. An unset
   * variable must be passed as Input.absent(), not as null.
   */
  public ShowsQuery(Input<String> channel, Input<String> topic_id,
      Input<String> slug, Input<String> locale, Input<Double> page,
      Input<Double> perPage, Input<String> site, Input<String> sort) {
    Utils.checkNotNull(channel, "channel == null");
    Utils.checkNotNull(topic_id, "topic_id == null");
    Utils.checkNotNull(slug, "slug == null");
    Utils.checkNotNull(locale, "locale == null");
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(perPage, "perPage == null");
    Utils.checkNotNull(site, "site == null");
    Utils.checkNotNull(sort, "sort == null");
    variables = new ShowsQuery.Variables(channel, topic_id, slug, locale, page, perPage, site, sort);
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override public ShowsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call; the mapper holds the nested Show.Mapper that it reuses
   * for every list row.
   */
  @Override public ResponseFieldMapper<ShowsQuery.Data> responseFieldMapper() {
    return new ShowsQuery.Data.Mapper();
  }

  /**
   * Query declares separate raw and wrapped data types, and here both are Data, so the parsed
   * value is returned unchanged.
   */
  @Override public ShowsQuery.Data wrapData(ShowsQuery.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ShowsQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ShowsQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer, so byte input and stream input share one parse path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override public Response<ShowsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override public Response<ShowsQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes false and true: no automatic persisted query, and the full query document is included
   * in the body.
   */
  @Override public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // Must equal OPERATION_ID.
    return "4b8d83fbe0f37ed5ab6c7861f72bf534cbfa848f854b023b6ebaa113279fb10a";
  }

  /**
   * One element of the "shows" list: its __typename plus the fields of the show fragment, which
   * are kept in Fragments.
   */
  public static class Show {
    /**
     * Only index 0 is used in this class, both to read __typename in Mapper and to write it in the
     * marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    /**
     * These three caches are transient and volatile. Two threads may both compute a value, but
     * since every field is final they store equal results.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Show(String __typename, Fragments fragments) {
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
     * Writes __typename, then writes the fragment's fields into the same writer, matching the
     * order in which Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Show.this.__typename);
          Show.this.fragments.marshaller().marshal(writer);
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
        // Both fields are non-null by the constructor's checks, so equals is called on them
        // without a null test.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once and then reused, which is valid because the fields never change.
      // Trace: h starts at 1 and becomes 1000003, is XORed with the __typename hash, multiplied by
      // 1000003 again, then XORed with the fragments hash.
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
     * Reads __typename first and then the fragment fields from the same reader position. A null
     * __typename fails the constructor check.
     */
    public static final class Mapper implements ResponseFieldMapper<Show> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Show map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Show(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Holds the parsed show fragment, which carries id, title, channel, the thumbnail URLs and
       * the counts listed in QUERY_DOCUMENT.
       */
      final com.torderex.sharedcode.fragment.Show show;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(com.torderex.sharedcode.fragment.Show show) {
        this.show = Utils.checkNotNull(show, "show == null");
      }

      public com.torderex.sharedcode.fragment.Show show() {
        return this.show;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller showFieldMarshaller = show.marshaller();
            // writeFragment places the fragment's fields inline in the current object rather than
            // under a nested key.
            writer.writeFragment(showFieldMarshaller);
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
          return this.show.equals(that.show);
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
         * A single fragment entry keyed on __typename, with an empty condition list.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Show.Mapper showFieldMapper = new com.torderex.sharedcode.fragment.Show.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the fragment from the same JSON object as the enclosing Show, so the Show row
          // and its fragment share one set of fields.
          com.torderex.sharedcode.fragment.Show show = reader.readFragment($responseFields[0],
              new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.Show>() {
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

  public static class Data implements Operation.Data {
    /**
     * The single root field. Its argument map ties each GraphQL argument to a variable by name, in
     * the order channel_id, topic_id, slug, locale, site, page, per_page, sort. The argument
     * per_page reads the variable perPage, while the others keep their names. The true flag marks
     * the list as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("shows", "shows", new UnmodifiableMapBuilder<String, Object>(8)
        .put("channel_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "channel")
        .build())
        .put("topic_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "topic_id")
        .build())
        .put("slug", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "slug")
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
        .put("sort", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "sort")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Show> shows;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Unlike the nested types, this constructor does not check for null, because the optional
     * shows field may come back null. equals and hashCode handle that case.
     */
    public Data(List<Show> shows) {
      this.shows = shows;
    }

    /**
     * Get a list of shows.
     */
    public List<Show> shows() {
      return this.shows;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The ListWriter is called with the whole list, and it writes each Show as a nested
          // object through that Show's own marshaller.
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
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data values with null lists are equal, and a null list never equals a non-null one.
        return (this.shows == null) ? (that.shows == null) : this.shows.equals(that.shows);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null list adds 0, so its hash is 1 * 1000003 ^ 0 = 1000003.
        h ^= (shows == null) ? 0 : shows.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Show.Mapper showFieldMapper = new Show.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per array element, and each element is read as an
        // object by the shared Show.Mapper.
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
        return new Data(shows);
      }
    }
  }

  /**
   * Holds the eight Inputs and exposes the defined ones both as a map and through a marshaller.
   * The two views follow the same defined checks, so they list the same variables.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so valueMap lists the variables in declaration order,
     * channel first and sort last. It is transient, so it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<String> channel;

    private final Input<String> topic_id;

    private final Input<String> slug;

    private final Input<String> locale;

    private final Input<Double> page;

    private final Input<Double> perPage;

    private final Input<String> site;

    private final Input<String> sort;

    Variables(Input<String> channel, Input<String> topic_id,
        Input<String> slug, Input<String> locale, Input<Double> page,
        Input<Double> perPage, Input<String> site, Input<String> sort) {
      this.channel = channel;
      this.topic_id = topic_id;
      this.slug = slug;
      this.locale = locale;
      this.page = page;
      this.perPage = perPage;
      this.site = site;
      this.sort = sort;
      // defined separates an Input that was set, even to null, from an absent one. Only set Inputs
      // enter the map. For example, Builder.locale(null) puts locale to null, while never calling
      // it leaves locale out, so the server default "en_us" applies.
      if (channel.defined) {
        this.valueMap.put("channel", channel.value);
      }
      if (topic_id.defined) {
        this.valueMap.put("topic_id", topic_id.value);
      }
      if (slug.defined) {
        this.valueMap.put("slug", slug.value);
      }
      if (locale.defined) {
        this.valueMap.put("locale", locale.value);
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
      if (sort.defined) {
        this.valueMap.put("sort", sort.value);
      }
    }

    public Input<String> channel() {
      return channel;
    }

    public Input<String> topic_id() {
      return topic_id;
    }

    public Input<String> slug() {
      return slug;
    }

    public Input<String> locale() {
      return locale;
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

    public Input<String> sort() {
      return sort;
    }

    /**
     * Returns a read-only view of the internal map rather than a copy.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * channel and topic_id are written as the ID custom scalar, page and perPage as doubles to
     * match the Float declarations, and the rest as strings. The keys are variable names, so the
     * key here is perPage, not per_page.
     */
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          if (channel.defined) {
            writer.writeCustom("channel", CustomType.ID,  channel.value != null ? channel.value : null);
          }
          if (topic_id.defined) {
            writer.writeCustom("topic_id", CustomType.ID,  topic_id.value != null ? topic_id.value : null);
          }
          if (slug.defined) {
            writer.writeString("slug", slug.value);
          }
          if (locale.defined) {
            writer.writeString("locale", locale.value);
          }
          if (page.defined) {
            writer.writeDouble("page", page.value);
          }
          if (perPage.defined) {
            writer.writeDouble("perPage", perPage.value);
          }
          if (site.defined) {
            writer.writeString("site", site.value);
          }
          if (sort.defined) {
            writer.writeString("sort", sort.value);
          }
        }
      };
    }
  }

  /**
   * Every field starts as Input.absent(), so build() with no setters yields a query that sends no
   * variables and relies on the server-side defaults.
   */
  public static final class Builder {
    private Input<String> channel = Input.absent();

    private Input<String> topic_id = Input.absent();

    private Input<String> slug = Input.absent();

    private Input<String> locale = Input.absent();

    private Input<Double> page = Input.absent();

    private Input<Double> perPage = Input.absent();

    private Input<String> site = Input.absent();

    private Input<String> sort = Input.absent();

    Builder() {
    }

    public Builder channel(String channel) {
      // Input.fromNullable marks the variable as defined even when the value is null, so a null
      // argument is sent as an explicit null instead of being omitted.
      this.channel = Input.fromNullable(channel);
      return this;
    }

    public Builder topic_id(String topic_id) {
      this.topic_id = Input.fromNullable(topic_id);
      return this;
    }

    public Builder slug(String slug) {
      this.slug = Input.fromNullable(slug);
      return this;
    }

    public Builder locale(String locale) {
      this.locale = Input.fromNullable(locale);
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

    public Builder sort(String sort) {
      this.sort = Input.fromNullable(sort);
      return this;
    }

    /**
     * These setters take an Input directly, which lets a caller pass Input.absent() to clear an
     * earlier setting. A null Input is rejected at once rather than at build().
     */
    public Builder channelInput(Input<String> channel) {
      this.channel = Utils.checkNotNull(channel, "channel == null");
      return this;
    }

    public Builder topic_idInput(Input<String> topic_id) {
      this.topic_id = Utils.checkNotNull(topic_id, "topic_id == null");
      return this;
    }

    public Builder slugInput(Input<String> slug) {
      this.slug = Utils.checkNotNull(slug, "slug == null");
      return this;
    }

    public Builder localeInput(Input<String> locale) {
      this.locale = Utils.checkNotNull(locale, "locale == null");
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

    public Builder sortInput(Input<String> sort) {
      this.sort = Utils.checkNotNull(sort, "sort == null");
      return this;
    }

    public ShowsQuery build() {
      // Each call creates a new query from the Inputs held at that moment. Later setter calls
      // replace the builder's fields and do not change queries already built.
      return new ShowsQuery(channel, topic_id, slug, locale, page, perPage, site, sort);
    }
  }
}

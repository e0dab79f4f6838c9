/*
 * Describes one GraphQL query for the Apollo client: the query text, its three optional variables,
 * and how the JSON response maps to typed objects. A caller fills a Builder (or calls the
 * constructor) with Input values. Variables turns the defined inputs into a value map and a
 * marshaller that writes them into the request body. Parsing hands this operation to
 * SimpleOperationResponseParser, which drives Data.Mapper; that reads the "shows" list, and for
 * each item Show.Mapper reads __typename and then Fragments.Mapper reads the fragment object. The
 * marshallers walk the same tree in the other direction to write objects back out.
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

public final class ShowQuery implements Query<ShowQuery.Data, ShowQuery.Data, ShowQuery.Variables> {
  /**
   * Fixed identifier that operationId() returns for this exact query text.
   */
  public static final String OPERATION_ID = "542c1f6b6313f225f168b6d8b2f332bbcd886ff727bf021c21919e925e9e84d1";

  /**
   * Minified once, when the class loads. Under GraphQL rules, the declared defaults for locale and
   * site apply only when the variable is left out of the request. A variable sent with an explicit
   * null overrides its default. The show and channel fragments are declared here because the query
   * body spreads them.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query show($id:ID, $locale:String=\"en_us\", $site: String=\"vice\") {\n"
        + "  shows(id:$id, locale:$locale, site: $site) {\n"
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

  /**
   * The name must match the operation name "show" declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "show";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request made from this instance
   * carries the same variables.
   */
  private final ShowQuery.Variables variables;

  /**
   * Each Input must itself be non-null, or checkNotNull throws a NullPointerException with the
   * given message. An Input may still be absent, and an absent Input is left out of the request.
   */
  public ShowQuery(Input<String> id, Input<String> locale, Input<String> site) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(locale, "locale == null");
    Utils.checkNotNull(site, "site == null");
    variables = new ShowQuery.Variables(id, locale, site);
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
  public ShowQuery.Variables variables() {
    return variables;
  }

  /**
   * Data is both the raw and the wrapped type here, so the parsed data passes through unchanged.
   */
  @Override
  public ShowQuery.Data wrapData(ShowQuery.Data data) {
    return data;
  }

  /**
   * Each call returns a new mapper, and that mapper creates its own nested Show.Mapper.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static ShowQuery.Builder builder() {
    return new ShowQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ShowQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Passing this operation lets the library parser use this query's responseFieldMapper and
    // variables.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ShowQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ShowQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ShowQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags, named in the third overload, are autoPersistQueries = false and
    // withQueryDocument = true. So the full query text is always sent with these two overloads.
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
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    );
  }

  /**
   * Holds the three inputs. valueMap gets only the defined ones, in the fixed order id, locale,
   * site. The map is transient, so Java serialization skips it.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> id;

    private final Input<String> locale;

    private final Input<String> site;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> id, Input<String> locale, Input<String> site) {
      this.id = id;
      this.locale = locale;
      this.site = site;
      // Example: id defined as "42", locale absent and site defined as null give {id=42,
      // site=null}. Locale is left out of the request, so the server uses its declared default.
      if (id.defined) {
        this.valueMap.put("id", id.value);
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

    public Input<String> locale() {
      return locale;
    }

    public Input<String> site() {
      return site;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the backing map, so later reads see that map directly.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors the checks in the constructor, so the request body has exactly the keys in
          // valueMap. id goes through the adapter for the custom ID scalar, while locale and site
          // are written as plain strings.
          if (id.defined) {
            writer.writeCustom("id", CustomType.ID, id.value != null ? id.value : null);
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
   * Root of the parsed response. shows may be null, and equals and hashCode treat a null list as a
   * value in its own right.
   */
  public static class Data implements Operation.Data {
    /**
     * One descriptor for the list field "shows". Its arguments are variable references ({kind:
     * Variable, variableName: ...}) that resolve against this operation's variables. The true flag
     * marks the field as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("shows", "shows", new UnmodifiableMapBuilder<String, Object>(3)
              .put("id", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "id")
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

    final List<Show> shows;

    /**
     * The cached string and hash are filled on first use. The fields they come from are final, so
     * a thread that computes them again gets the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Show> shows) {
      this.shows = shows;
    }

    public List<Show> shows() {
      return this.shows;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The ListWriter receives a raw List, which is why the unchecked cast is needed. Each
          // Show writes itself through its own marshaller.
          writer.writeList($responseFields[0], shows, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Show item : (List<Show>) items) {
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
        return ((this.shows == null) ? (that.shows == null) : this.shows.equals(that.shows));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example with shows null: h = 1 * 1000003 = 1000003, then XOR with 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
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
        // One Show.Mapper is reused for every list item, and each item is read as a nested object.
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
   * One entry in the shows list. The constructor rejects a null __typename or null fragments, so
   * equals and hashCode call methods on both without null checks.
   */
  public static class Show {
    /**
     * map and marshaller read and write __typename through the first descriptor.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields go into the same object that holds __typename, not into a nested
          // object.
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
        return this.__typename.equals(that.__typename)
                 && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines in two rounds: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash.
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

    public static final class Mapper implements ResponseFieldMapper<Show> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Show map(ResponseReader reader) {
        // __typename is read first. The same reader is then passed on, so the fragment is read
        // from this same response object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Show(__typename, fragments);
      }
    }

    /**
     * Wraps the object read by the shared show fragment. The constructor requires that object to
     * be non-null.
     */
    public static class Fragments {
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
            // Writes the fragment's fields into the enclosing object instead of under a field name
            // of their own.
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
         * A fragment descriptor keyed on __typename with no conditions, so the fragment read is
         * not gated by a type condition.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Show.Mapper showFieldMapper = new com.torderex.sharedcode.fragment.Show.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // If readFragment yields null, the Fragments constructor throws a NullPointerException,
          // and the Show is never built.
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
   * All three inputs start absent. So build() with no setters sends no variables, and the server
   * falls back to the defaults declared for locale and site.
   */
  public static final class Builder {
    private Input<String> id = Input.absent();

    private Input<String> locale = Input.absent();

    private Input<String> site = Input.absent();

    Builder() {
    }

    public Builder id(String id) {
      // fromNullable(null) gives a defined Input whose value is null. It is sent as an explicit
      // null, which replaces any declared default.
      this.id = Input.fromNullable(id);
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
      // Use these setters to choose between absent and defined explicitly. Passing Input.absent()
      // clears a value set earlier, but a null Input is rejected.
      this.id = Utils.checkNotNull(id, "id == null");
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

    public ShowQuery build() {
      // Can be called more than once. Each call creates a new query that shares the current Input
      // objects.
      return new ShowQuery(id, locale, site);
    }
  }
}

/*
 * Builds and runs a GraphQL query that fetches a paged list of channels, filtered by name, locale
 * and site, through the Apollo runtime. A caller sets optional arguments on Builder. The
 * constructor wraps them in Variables, which records only the defined ones for the request body.
 * composeRequestBody and parse hand the work to Apollo helpers, which call back into
 * queryDocument, variables and responseFieldMapper. Parsing goes through a chain of mappers:
 * Data.Mapper reads the list, Channel.Mapper reads each item and Fragments.Mapper reads the shared
 * channel fragment. Each immutable value class caches its toString and hashCode after the first
 * call.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data is both the parsed type and the wrapped type, so the query's first two type arguments are
 * the same.
 */
public final class ChannelsQuery implements Query<ChannelsQuery.Data, ChannelsQuery.Data, ChannelsQuery.Variables> {
  /**
   * operationId() returns this value, and the request composer reaches it through that method.
   */
  public static final String OPERATION_ID =
      "b158def6bc35d64656f48ffaca957a1768a676d3ac186dfb2b79c5424a7cd624";

  /**
   * Minified once, when the class loads. Per GraphQL rules, a variable the request leaves out
   * takes the declared default, so perPage becomes 10, locale "en_us" and site "vice". name and
   * page have no default. The query variable perPage feeds the server argument per_page.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query channels($name:String, $page: Float, $perPage: Float=10, $locale: String=\"en_us\", $site: String=\"vice\") {\n"
        + "  channels(name:$name, locale: $locale, site: $site, page: $page, per_page: $perPage) {\n"
        + "    __typename\n"
        + "    ...channel\n"
        + "  }\n"
        + "}\n"
        + "fragment channel on Channel {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  slug\n"
        + "}"
  );

  /**
   * Matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "channels";
    }
  };

  private final ChannelsQuery.Variables variables;

  /**
   * Only the Input wrappers are checked for null. A wrapper may still be absent or hold a null
   * value, and Variables treats those two cases differently.
   */
  public ChannelsQuery(@NotNull Input<String> name, @NotNull Input<Double> page,
      @NotNull Input<Double> perPage, @NotNull Input<String> locale, @NotNull Input<String> site) {
    Utils.checkNotNull(name, "name == null");
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(perPage, "perPage == null");
    Utils.checkNotNull(locale, "locale == null");
    Utils.checkNotNull(site, "site == null");
    // Built once and never replaced, so every request and parse made with this query sees the same
    // arguments.
    variables = new ChannelsQuery.Variables(name, page, perPage, locale, site);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ChannelsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ChannelsQuery.Data> responseFieldMapper() {
    // A new mapper on each call; the parser uses it to turn the response's data object into Data.
    return new ChannelsQuery.Data.Mapper();
  }

  public static ChannelsQuery.Builder builder() {
    return new ChannelsQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends up here, and SimpleOperationResponseParser drives
   * responseFieldMapper over the JSON source.
   */
  @Override
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    // Falls back to the default scalar adapters, which is enough because this query uses only
    // built-in String and Float scalars.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query document and no persisted-query hash. The overload without arguments
    // does the same with default adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public Data wrapData(ChannelsQuery.Data data) {
    // The parsed type and the returned type are the same class, so the data passes through
    // unchanged.
    return data;
  }

  /**
   * Holds the five Input arguments and exposes them in two forms: as a map, and as a marshaller
   * that writes them into the request body.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps entries in constructor order: name, page, perPage, locale, site. The
     * field is transient and is rebuilt from the Input fields only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<String> name;

    private final Input<Double> page;

    private final Input<Double> perPage;

    private final Input<String> locale;

    private final Input<String> site;

    Variables(@NotNull Input<String> name, @NotNull Input<Double> page,
        @NotNull Input<Double> perPage, @NotNull Input<String> locale,
        @NotNull Input<String> site) {
      this.name = name;
      this.page = page;
      this.perPage = perPage;
      this.locale = locale;
      this.site = site;
      // Only defined inputs become entries. Input.absent() leaves the key out, so the server
      // default applies. Input.fromNullable(null) is defined, so it stores the key with a null
      // value and the variable is sent as an explicit null.
      if (name.defined) {
        this.valueMap.put("name", name.value);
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

    public Input<String> name() {
      return name;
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
      // A read-only view over the internal map; callers can't add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Returns a new marshaller on each call, and it uses the same defined checks as the
     * constructor. page and perPage are written as doubles because the query declares them as
     * GraphQL Float.
     */
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (name.defined) {
            writer.writeString("name", name.value);
          }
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
   * Every argument starts as Input.absent(), so build() with nothing set sends no variables. The
   * server then uses only the document's defaults, for example perPage 10.
   */
  public static final class Builder {
    private Input<String> name = Input.absent();

    private Input<Double> page = Input.absent();

    private Input<Double> perPage = Input.absent();

    private Input<String> locale = Input.absent();

    private Input<String> site = Input.absent();

    Builder() {
    }

    /**
     * fromNullable marks the argument as defined even for null. Calling name(null) therefore sends
     * name: null rather than leaving the argument out.
     */
    public Builder name(@Nullable String name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    /**
     * page is a Double to match the GraphQL Float variable. A page of 2 is sent as 2.0.
     */
    public Builder page(@Nullable Double page) {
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
     * These Input setters are the only way back to an absent argument once a value has been set,
     * for example nameInput(Input.absent()). A null wrapper throws here, not later in build().
     */
    public Builder nameInput(@NotNull Input<String> name) {
      this.name = Utils.checkNotNull(name, "name == null");
      return this;
    }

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

    /**
     * Each call creates a new query from the current fields, so one builder can produce several
     * queries that share settings.
     */
    public ChannelsQuery build() {
      return new ChannelsQuery(name, page, perPage, locale, site);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The only field is the channels list. Each key is a server argument name, and each value
     * points at a query variable, so per_page reads the variable perPage. The true flag marks the
     * list as optional in the response.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("channels", "channels", new UnmodifiableMapBuilder<String, Object>(5)
        .put("name", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "name")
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
     * Null when the response holds no channels list.
     */
    final @Nullable List<ChannelsQuery.Channel> channels;

    /**
     * These caches rely on all value fields being final: once toString or hashCode has been
     * computed, the result can't go stale.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<ChannelsQuery.Channel> channels) {
      this.channels = channels;
    }

    public @Nullable List<ChannelsQuery.Channel> channels() {
      return this.channels;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Uses the same ResponseField as reading, so the written JSON has the shape the parser
          // expects. Each item writes itself through its own marshaller.
          writer.writeList($responseFields[0], channels, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ChannelsQuery.Channel $item : (List<ChannelsQuery.Channel>) items) {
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
          + "channels=" + channels
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChannelsQuery.Data) {
        ChannelsQuery.Data that = (ChannelsQuery.Data) o;
        // Two Data objects whose lists are both null count as equal.
        return ((this.channels == null) ? (that.channels == null) : this.channels.equals(that.channels));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The value starts at 1 and is multiplied by 1000003, then XORed with the list's hash. A
        // null list therefore always hashes to 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (channels == null) ? 0 : channels.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ChannelsQuery.Data> {
      /**
       * One Channel.Mapper serves every list item, which works because map keeps no state between
       * calls.
       */
      final ChannelsQuery.Channel.Mapper channelFieldMapper = new ChannelsQuery.Channel.Mapper();

      @Override
      public ChannelsQuery.Data map(ResponseReader reader) {
        // readList calls the list reader once per element. Each element is read as a nested
        // object, and Channel.Mapper builds a Channel from it.
        final @Nullable List<ChannelsQuery.Channel> channels = reader.readList($responseFields[0], new ResponseReader.ListReader<ChannelsQuery.Channel>() {
          @Override
          public ChannelsQuery.Channel read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ChannelsQuery.Channel>() {
              @Override
              public ChannelsQuery.Channel read(ResponseReader reader) {
                return channelFieldMapper.map(reader);
              }
            });
          }
        });
        return new ChannelsQuery.Data(channels);
      }
    }
  }

  public static class Channel {
    /**
     * Channel.Mapper reads and Channel's marshaller writes only the first entry.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The concrete GraphQL type name reported by the server for this item.
     */
    final @NotNull String __typename;

    final @NotNull ChannelsQuery.Channel.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Channel(@NotNull String __typename, @NotNull ChannelsQuery.Channel.Fragments fragments) {
      // A response item without __typename fails here, because both parts are required.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull ChannelsQuery.Channel.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The fragment's fields are written into the same writer as __typename, so they sit in
          // the same JSON object and are not nested under a separate key.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Channel{"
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
      if (o instanceof ChannelsQuery.Channel) {
        ChannelsQuery.Channel that = (ChannelsQuery.Channel) o;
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
        // The two fields are mixed in order, __typename first and then fragments, each step
        // multiplying by 1000003 before the XOR.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ChannelsQuery.Channel> {
      final ChannelsQuery.Channel.Fragments.Mapper fragmentsFieldMapper = new ChannelsQuery.Channel.Fragments.Mapper();

      @Override
      public ChannelsQuery.Channel map(ResponseReader reader) {
        // __typename and the fragment fields both come from the same reader, because in the
        // response the fragment's fields are spread into this item's object.
        final @NotNull String __typename = reader.readString($responseFields[0]);
        final @NotNull ChannelsQuery.Channel.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ChannelsQuery.Channel(__typename, fragments);
      }
    }

    /**
     * Groups the named fragments spread into this selection; here the only one is channel.
     */
    public static class Fragments {
      final @NotNull com.torderex.sharedcode.fragment.Channel channel;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull com.torderex.sharedcode.fragment.Channel channel) {
        this.channel = Utils.checkNotNull(channel, "channel == null");
      }

      public @NotNull com.torderex.sharedcode.fragment.Channel channel() {
        return this.channel;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller fieldMarshaller = channel.marshaller();
            // writeFragment lets the fragment's marshaller write its fields at the current object
            // level.
            writer.writeFragment(fieldMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "channel=" + channel
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ChannelsQuery.Channel.Fragments) {
          ChannelsQuery.Channel.Fragments that = (ChannelsQuery.Channel.Fragments) o;
          return this.channel.equals(that.channel);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same scheme as Data: 1 × 1000003, then XOR with the fragment's hash.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= channel.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<ChannelsQuery.Channel.Fragments> {
        /**
         * A fragment field keyed on __typename with no conditions, so readFragment always passes
         * this fragment to its object reader.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Channel.Mapper channelFieldMapper = new com.torderex.sharedcode.fragment.Channel.Mapper();

        @Override
        public ChannelsQuery.Channel.Fragments map(ResponseReader reader) {
          // The fragment mapper reads from the same reader, so it sees the item's own fields, such
          // as id, name and slug.
          final com.torderex.sharedcode.fragment.Channel channel = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.Channel>() {
            @Override
            public com.torderex.sharedcode.fragment.Channel read(ResponseReader reader) {
              return channelFieldMapper.map(reader);
            }
          });
          return new ChannelsQuery.Channel.Fragments(channel);
        }
      }
    }
  }
}

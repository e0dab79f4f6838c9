/*
 * Builds and decodes the GraphQL "allEpisodes" request, which fetches one page of episodes
 * together with their season, show and channel details. Callers create an instance through Builder
 * or the constructor with two optional Double inputs, and Variables turns the defined ones into
 * both a value map and a marshaller for the request body. The parse overloads all funnel into
 * SimpleOperationResponseParser, which drives Data.Mapper. Data.Mapper reads the episode list, and
 * each item goes through Episode.Mapper and Fragments.Mapper into the shared fragment.Episode
 * mapper. Each response class writes itself back out through a marshaller that walks the same
 * ResponseField arrays.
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

public final class AllEpisodesQuery implements Query<AllEpisodesQuery.Data, AllEpisodesQuery.Data, AllEpisodesQuery.Variables> {
  /**
   * Fixed identifier handed out by operationId(), so it must change whenever QUERY_DOCUMENT
   * changes if servers match the two.
   */
  public static final String OPERATION_ID = "a14cf04fd08db9809c3784229f3aabd45d57fdba84f7266c309c561de4ce1eb8";

  /**
   * Text sent as the query; the minifier strips whitespace once at class load. The $perPage
   * default of 10 applies on the server whenever perPage is absent from the variables, so an unset
   * perPage yields ten episodes per page.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query allEpisodes($page: Float, $perPage: Float=10) {\n"
        + "  episodes(page: $page, per_page: $perPage) {\n"
        + "    __typename\n"
        + "    ...episode\n"
        + "  }\n"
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
        + "}"
    );

  /**
   * Name reported by name(); it has to match the operation name declared inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "allEpisodes";
    }
  };

  private final AllEpisodesQuery.Variables variables;

  /**
   * Both Input wrappers must be non-null even when the variable is unused; pass Input.absent() to
   * omit one.
   */
  public AllEpisodesQuery(Input<Double> page, Input<Double> perPage) {
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(perPage, "perPage == null");
    variables = new AllEpisodesQuery.Variables(page, perPage);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AllEpisodesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AllEpisodesQuery.Data> responseFieldMapper() {
    // A fresh mapper per call; each mapper holds its own nested mapper instances.
    return new AllEpisodesQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @SuppressWarnings("unchecked")
  @Override public Response<Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here; the parser reads the JSON and uses responseFieldMapper() to
    // build Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @SuppressWarnings("unchecked")
  @Override public Response<Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload can do the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @SuppressWarnings("unchecked")
  @Override public Response<Data> parse(final BufferedSource source) throws IOException {
    // Falls back to the default adapters, which handle only built-in scalars.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @SuppressWarnings("unchecked")
  @Override public Response<Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to sending the full query document without automatic persisted-query hashing.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets callers choose persisted-query mode and whether to drop the document text, for example
   * sending only the operation id.
   */
  @Override public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public AllEpisodesQuery.Data wrapData(AllEpisodesQuery.Data data) {
    // Data serves as both the raw and the wrapped result type, so no conversion is needed.
    return data;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Both variables start absent, so build() with no setters sends an empty variable map and the
   * server uses its defaults.
   */
  public static final class Builder {
    private Input<Double> page = Input.absent();

    private Input<Double> perPage = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so page(null) sends an
     * explicit null instead of leaving the variable out.
     */
    public AllEpisodesQuery.Builder page(Double page) {
      this.page = Input.fromNullable(page);
      return this;
    }

    public AllEpisodesQuery.Builder perPage(Double perPage) {
      this.perPage = Input.fromNullable(perPage);
      return this;
    }

    /**
     * Use this to restore the absent state, for example pageInput(Input.absent()).
     */
    public AllEpisodesQuery.Builder pageInput(Input<Double> page) {
      this.page = Utils.checkNotNull(page, "page == null");
      return this;
    }

    public AllEpisodesQuery.Builder perPageInput(Input<Double> perPage) {
      this.perPage = Utils.checkNotNull(perPage, "perPage == null");
      return this;
    }

    public AllEpisodesQuery build() {
      return new AllEpisodesQuery(page, perPage);
    }
  }

  /**
   * Holds the two inputs and mirrors the defined ones into valueMap, so valueMap() and
   * marshaller() always list the same keys.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<Double> page;

    private final Input<Double> perPage;

    /**
     * Insertion order keeps "page" ahead of "perPage"; the map is transient because it is rebuilt
     * from the inputs in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Double> page, Input<Double> perPage) {
      this.page = page;
      this.perPage = perPage;
      // Absent inputs are skipped entirely; a defined null value is stored as a null entry.
      if (page.defined) {
        this.valueMap.put("page", page.value);
      }
      if (perPage.defined) {
        this.valueMap.put("perPage", perPage.value);
      }
    }

    public Input<Double> page() {
      return this.page;
    }

    public Input<Double> perPage() {
      return this.perPage;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot add variables that the marshaller would not write.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Writes only the defined inputs, matching valueMap; a defined null is passed to
          // writeDouble as null.
          if (page.defined) {
            writer.writeDouble("page", page.value);
          }
          if (perPage.defined) {
            writer.writeDouble("perPage", perPage.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response. episodes may be null because the field is declared nullable and the
   * constructor does not check it.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the "episodes" list field, with its page and per_page arguments bound by name to
     * the $page and $perPage variables; the true flag marks it nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("episodes", "episodes", new UnmodifiableMapBuilder<String, Object>(2)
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

    final List<AllEpisodesQuery.Episode> episodes;

    /**
     * Lazily filled caches. They are volatile so other threads see the written value, and a race
     * only recomputes the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<AllEpisodesQuery.Episode> episodes) {
      this.episodes = episodes;
    }

    public List<AllEpisodesQuery.Episode> episodes() {
      return this.episodes;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes each episode as a nested object through its own marshaller, mirroring how
          // Mapper read it.
          writer.writeList($responseFields[0], episodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List is cast back to Episode items; writeList is given the episodes field,
              // so the items are always Episode instances.
              for (Episode episode : (List<Episode>) items) {
                listItemWriter.writeObject(episode.marshaller());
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
          + "episodes=" + episodes
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllEpisodesQuery.Data) {
        AllEpisodesQuery.Data that = (AllEpisodesQuery.Data) o;
        // A null list equals only another null list; otherwise List.equals compares the elements
        // in order.
        return ((this.episodes == null) ? (that.episodes == null) : this.episodes.equals(that.episodes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is needed because a computed hash of 0 cannot be told apart from "not yet
      // computed". Example: a null list gives 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (episodes == null) ? 0 : episodes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AllEpisodesQuery.Data> {
      /**
       * Created once per Data mapper and reused for every list item.
       */
      final AllEpisodesQuery.Episode.Mapper episodeFieldMapper = new AllEpisodesQuery.Episode.Mapper();

      @Override
      public AllEpisodesQuery.Data map(ResponseReader reader) {
        // readList calls the inner reader once per array element; each element is read as an
        // object and passed to the Episode mapper.
        final List<AllEpisodesQuery.Episode> episodes = reader.readList($responseFields[0], new ResponseReader.ListReader<AllEpisodesQuery.Episode>() {
          @Override
          public AllEpisodesQuery.Episode read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AllEpisodesQuery.Episode>() {
              @Override
              public AllEpisodesQuery.Episode read(ResponseReader reader) {
                return episodeFieldMapper.map(reader);
              }
            });
          }
        });
        return new AllEpisodesQuery.Data(episodes);
      }
    }
  }

  /**
   * One list item: its GraphQL __typename plus the fields carried by the episode fragment. Both
   * are required and rejected when null.
   */
  public static class Episode {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final AllEpisodesQuery.Episode.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Episode(String __typename, AllEpisodesQuery.Episode.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public AllEpisodesQuery.Episode.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The type name is written first, then the fragment writes its own fields into the same
          // object.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Episode{"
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
      if (o instanceof AllEpisodesQuery.Episode) {
        AllEpisodesQuery.Episode that = (AllEpisodesQuery.Episode) o;
        // No null checks are needed here because the constructor guarantees both fields are
        // non-null.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Same multiply-then-xor mix as Data, folding in the type name and then the fragments.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AllEpisodesQuery.Episode> {
      final AllEpisodesQuery.Episode.Fragments.Mapper fragmentsFieldMapper = new AllEpisodesQuery.Episode.Fragments.Mapper();

      @Override
      public AllEpisodesQuery.Episode map(ResponseReader reader) {
        // Reads __typename through the first field entry and then reads the fragment from the same
        // reader, so both come from one JSON object.
        final String __typename = reader.readString($responseFields[0]);
        final AllEpisodesQuery.Episode.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AllEpisodesQuery.Episode(__typename, fragments);
      }
    }

    /**
     * Container for the fragments spread into Episode; here that is only the episode fragment, and
     * it is required.
     */
    public static class Fragments {
      final com.torderex.sharedcode.fragment.Episode episode;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(com.torderex.sharedcode.fragment.Episode episode) {
        this.episode = Utils.checkNotNull(episode, "episode == null");
      }

      public com.torderex.sharedcode.fragment.Episode episode() {
        return this.episode;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's marshaller write its fields directly into the
            // enclosing Episode object.
            writer.writeFragment(episode.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "episode=" + episode
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AllEpisodesQuery.Episode.Fragments) {
          AllEpisodesQuery.Episode.Fragments that = (AllEpisodesQuery.Episode.Fragments) o;
          // Equality depends only on the fragment object, so two containers are equal when their
          // fragment.Episode values are equal.
          return this.episode.equals(that.episode);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Memoized the same way as in Data and Episode; the flag tells an unset cache apart from a
        // computed hash of 0.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= episode.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<AllEpisodesQuery.Episode.Fragments> {
        /**
         * Fragment entry keyed on __typename; the reader uses it to resolve the spread against the
         * current object's type.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Episode.Mapper episodeFieldMapper = new com.torderex.sharedcode.fragment.Episode.Mapper();

        @Override
        public AllEpisodesQuery.Episode.Fragments map(ResponseReader reader) {
          // readFragment hands the same object reader to the shared fragment mapper, which builds
          // the Episode fragment from the fields already in this object.
          final com.torderex.sharedcode.fragment.Episode episode = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.Episode>() {
            @Override
            public com.torderex.sharedcode.fragment.Episode read(ResponseReader reader) {
              return episodeFieldMapper.map(reader);
            }
          });
          return new AllEpisodesQuery.Episode.Fragments(episode);
        }
      }
    }
  }
}

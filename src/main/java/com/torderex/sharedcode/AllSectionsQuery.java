/*
 * Describes one GraphQL query that fetches a list of sections and turns the JSON response into
 * immutable Java objects. A caller builds an instance through Builder, whose optional inputs
 * become Variables. The library then calls composeRequestBody to send the minified query text with
 * those variables, and calls parse to hand the response to Data.Mapper. That mapper reads the
 * sections list and passes each element to Section.Mapper, which reads the typename and then the
 * SectionFull fragment through Fragments.Mapper. The marshaller methods walk the same tree to
 * write the objects back out with the same nesting.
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

public final class AllSectionsQuery implements Query<AllSectionsQuery.Data, AllSectionsQuery.Data, AllSectionsQuery.Variables> {
  /**
   * Returned by operationId() as the key for this exact document when the request is sent in
   * persisted-query mode instead of carrying the query text.
   */
  public static final String OPERATION_ID = "bdec76f41bba9b4f1b52a123867d7a8d604aff478eaaf13514cafa79a39fb294";

  /**
   * Query text sent to the server, minified once at class load. Variables left out of the request
   * fall back to the defaults declared here: perPage 25, locale en_us and the listed site value;
   * id and page have no default. The fragment definitions sit in the same string because the query
   * spreads sectionFull, and sectionFull spreads topicFull for links whose data is a TopicFull.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query allSections($id:ID, $page: Int, $perPage: Int=25, $locale: String=\"en_us\", $site: String=\"vice\") {\n"
        + "  sections(id:$id, locale: $locale, site: $site, page: $page, per_page: $perPage) {\n"
        + "    __typename\n"
        + "    ...sectionFull\n"
        + "  }\n"
        + "}\n"
        + "fragment sectionFull on Section {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  slug\n"
        + "  brand_name\n"
        + "  brand_description\n"
        + "  links {\n"
        + "    __typename\n"
        + "    data {\n"
        + "      __typename\n"
        + "      ... on TopicFull {\n"
        + "        __typename\n"
        + "        ...topicFull\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment topicFull on TopicFull {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  slug\n"
        + "}"
  );

  /**
   * Value returned by name(); it matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "allSections";
    }
  };

  /**
   * Built once in the constructor and returned by variables(), so the request body and the root
   * field's arguments read the same inputs.
   */
  private final AllSectionsQuery.Variables variables;

  /**
   * All five Input wrappers must be non-null even when no value is set, because an unset value is
   * an absent Input rather than null. A null wrapper fails here with a named message.
   */
  public AllSectionsQuery(Input<String> id, Input<Integer> page, Input<Integer> perPage, Input<String> locale, Input<String> site) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(perPage, "perPage == null");
    Utils.checkNotNull(locale, "locale == null");
    Utils.checkNotNull(site, "site == null");
    variables = new AllSectionsQuery.Variables(id, page, perPage, locale, site);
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
  public AllSectionsQuery.Variables variables() {
    return variables;
  }

  @Override
  public AllSectionsQuery.Data wrapData(AllSectionsQuery.Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new mapper on each call; it builds its nested mappers once and keeps no
    // per-response state.
    return new Data.Mapper();
  }

  public static AllSectionsQuery.Builder builder() {
    return new AllSectionsQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<AllSectionsQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Delegates to the library parser, which builds Data from the response through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AllSectionsQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AllSectionsQuery.Data> parse(BufferedSource source) throws IOException {
    // Convenience overload that uses ScalarTypeAdapters.DEFAULT for the custom scalars.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AllSectionsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // With persisted queries off (false) and the query text included (true), the body carries the
    // full document together with the variables from marshaller().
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
    // The two caller-supplied flags decide whether the persisted-query hash and the query text are
    // put into the body.
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    );
  }

  /**
   * Holds the five inputs and exposes them two ways: valueMap() for lookups by name, and
   * marshaller() for writing the JSON variables object. Both skip any input whose defined flag is
   * false, so an absent input is omitted and the server applies its declared default.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> id;

    private final Input<Integer> page;

    private final Input<Integer> perPage;

    private final Input<String> locale;

    private final Input<String> site;

    /**
     * Filled once by the constructor in the order id, page, perPage, locale, site, which the
     * LinkedHashMap preserves. Being transient, it is skipped by Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> id, Input<Integer> page, Input<Integer> perPage, Input<String> locale, Input<String> site) {
      this.id = id;
      this.page = page;
      this.perPage = perPage;
      this.locale = locale;
      this.site = site;
      // Example: builder().page(2).build() leaves id, perPage, locale and site absent. The map
      // then holds only {page=2}, and perPage falls back to 25 on the server.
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
      // Returns a read-only view over the map that the constructor has already completed.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same defined checks as the constructor, so the written JSON and valueMap()
          // list the same names. Only id is written through writeCustom with CustomType.ID, which
          // lets the scalar adapters choose its encoding.
          if (id.defined) {
            writer.writeCustom("id", CustomType.ID, id.value != null ? id.value : null);
          }
          if (page.defined) {
            // page and perPage are GraphQL Int variables, so they are written as integers.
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
   * Root of the response. It holds the sections list, which may be null because the root field is
   * declared nullable.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single root field. Its response key and server field are both sections, and
     * true marks it nullable. The argument map binds each server argument to a query variable by
     * name, so the server argument per_page is fed by the variable perPage.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("sections", "sections", new UnmodifiableMapBuilder<String, Object>(5)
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
     * Kept exactly as passed to the constructor; the list is not wrapped or copied.
     */
    final List<Section> sections;

    /**
     * Caches for toString and hashCode. They are volatile so that a value computed on one thread
     * is seen by others; a race only computes the same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Section> sections) {
      this.sections = sections;
    }

    public List<Section> sections() {
      return this.sections;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each Section writes itself as a nested object through its own marshaller, mirroring
          // how Mapper reads it.
          writer.writeList($responseFields[0], sections, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Section item : (List<Section>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and reused, so later changes inside the sections
      // list do not appear in it.
      if ($toString == null) {
        $toString = "Data{"
          + "sections=" + sections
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
        // Two null lists count as equal. Otherwise List.equals compares the lists element by
        // element using Section.equals.
        return ((this.sections == null) ? (that.sections == null) : this.sections.equals(that.sections));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with sections null, h = 1 * 1000003 ^ 0 = 1000003. The flag is written after
      // $hashCode and both are volatile, so a thread that sees the flag as true also sees the
      // stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (sections == null) ? 0 : sections.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every element of the list.
       */
      final Section.Mapper sectionFieldMapper = new Section.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element, and each element is read as a nested
        // object by Section.Mapper.
        final List<Section> sections = reader.readList($responseFields[0], new ResponseReader.ListReader<Section>() {
          @Override
          public Section read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Section>() {
              @Override
              public Section read(ResponseReader reader) {
                return sectionFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(sections);
      }
    }
  }

  /**
   * One list element: the concrete __typename plus the SectionFull fragment, both read from the
   * same JSON object. Both are required, so the constructor rejects null.
   */
  public static class Section {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Section(String __typename, Fragments fragments) {
      // Utils.checkNotNull returns its argument, so checking and assigning happen in one step; a
      // null fails at once with the given message.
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
          // The fragment's fields go into the same JSON object as __typename, not under a nested
          // key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Section{"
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
      if (o instanceof Section) {
        Section that = (Section) o;
        // Plain equals without null checks is enough because the constructor forbids null fields.
        return this.__typename.equals(that.__typename)
                 && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds the fields in order: h = (1000003 ^ typenameHash) * 1000003 ^ fragmentsHash, with
        // int overflow wrapping silently. Swapping the two fields would give a different hash.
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

    public static final class Mapper implements ResponseFieldMapper<Section> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Section map(ResponseReader reader) {
        // Both reads use the same reader over one JSON object: __typename first, then the fragment
        // fields from that same object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Section(__typename, fragments);
      }
    }

    /**
     * Wraps the required SectionFull fragment, whose type comes from the fragment package.
     */
    public static class Fragments {
      final com.torderex.sharedcode.fragment.SectionFull sectionFull;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(com.torderex.sharedcode.fragment.SectionFull sectionFull) {
        this.sectionFull = Utils.checkNotNull(sectionFull, "sectionFull == null");
      }

      public com.torderex.sharedcode.fragment.SectionFull sectionFull() {
        return this.sectionFull;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(sectionFull.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "sectionFull=" + sectionFull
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
          return this.sectionFull.equals(that.sectionFull);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= sectionFull.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * This fragment field has no type condition, so the fragment is read for every section
         * object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.SectionFull.Mapper sectionFullFieldMapper = new com.torderex.sharedcode.fragment.SectionFull.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment passes the current object's reader to SectionFull.Mapper instead of
          // descending into a child key.
          final com.torderex.sharedcode.fragment.SectionFull sectionFull = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.SectionFull>() {
            @Override
            public com.torderex.sharedcode.fragment.SectionFull read(ResponseReader reader) {
              return sectionFullFieldMapper.map(reader);
            }
          });
          return new Fragments(sectionFull);
        }
      }
    }
  }

  /**
   * Every input starts absent, so any variable whose setter is never called is left out of the
   * request. The plain setters use Input.fromNullable, which marks the input defined even for
   * null, so passing null sends an explicit null instead of letting the server default apply. The
   * ...Input setters take a prepared Input and reject a null wrapper.
   */
  public static final class Builder {
    private Input<String> id = Input.absent();

    private Input<Integer> page = Input.absent();

    private Input<Integer> perPage = Input.absent();

    private Input<String> locale = Input.absent();

    private Input<String> site = Input.absent();

    Builder() {
    }

    public Builder id(String id) {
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

    /**
     * Each call creates a new query from the current inputs, and the builder stays usable
     * afterwards.
     */
    public AllSectionsQuery build() {
      return new AllSectionsQuery(id, page, perPage, locale, site);
    }
  }
}

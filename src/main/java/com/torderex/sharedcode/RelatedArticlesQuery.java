/*
 * Describes a GraphQL query that asks for the articles related to one article id, with optional
 * page, page size, locale and site arguments, and turns the JSON reply into immutable value
 * objects. Callers fill a Builder, whose build() passes the Input wrappers to the constructor,
 * which packs them into Variables. composeRequestBody sends the operation with those variables.
 * parse hands the reply to SimpleOperationResponseParser, which walks Data.Mapper, then
 * Related_article.Mapper, then Fragments.Mapper, and finally the light_article fragment mapper.
 * Each object's marshaller writes the same fields back in the opposite direction, and each mapper
 * reads its field descriptors by array position.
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

public final class RelatedArticlesQuery implements Query<RelatedArticlesQuery.Data, RelatedArticlesQuery.Data, RelatedArticlesQuery.Variables> {
  /**
   * Returned by operationId() and identifies this exact document, so it and QUERY_DOCUMENT have to
   * be changed together.
   */
  public static final String OPERATION_ID = "c498c87a99484dec455574261893e699d1cd36ab2fc4ddd569edb6b6bb87c7f1";

  /**
   * Minified once, when the class loads. The defaults declared here (page 1, perPage 10, and the
   * locale and site strings) apply only when a variable is left out of the request. Variables
   * leaves out an input that is absent, so an unset builder field gets the server default, while
   * an explicit null overrides the default with null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query relatedArticles($id:ID, $page: Int=1, $perPage: Int=10, $locale: String=\"en_us\", $site: String=\"vice\") {\n"
        + "  related_articles(id:$id, page:$page, per_page:$perPage, locale:$locale, site:$site) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    ...light_article\n"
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
        + "}"
  );

  /**
   * Must match the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "relatedArticles";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request body made from this
   * instance carries the same variables.
   */
  private final RelatedArticlesQuery.Variables variables;

  /**
   * Only the wrappers must be non-null; a wrapper may hold a null value. Pass Input.absent() to
   * leave a variable out of the request entirely.
   */
  public RelatedArticlesQuery(Input<String> id, Input<Integer> page, Input<Integer> perPage, Input<String> locale, Input<String> site) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(perPage, "perPage == null");
    Utils.checkNotNull(locale, "locale == null");
    Utils.checkNotNull(site, "site == null");
    variables = new RelatedArticlesQuery.Variables(id, page, perPage, locale, site);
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
  public RelatedArticlesQuery.Variables variables() {
    return variables;
  }

  @Override
  public RelatedArticlesQuery.Data wrapData(RelatedArticlesQuery.Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static RelatedArticlesQuery.Builder builder() {
    return new RelatedArticlesQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends here. The adapters decide how custom scalars such as ID are
   * decoded, and the parser builds Data through responseFieldMapper().
   */
  @Override
  public Response<RelatedArticlesQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<RelatedArticlesQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a Buffer so that byte input follows the same streaming path as a
    // BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<RelatedArticlesQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RelatedArticlesQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * false and true mean: no automatic persisted query, and the full document text is included in
   * the body.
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
    // Same request body as the overload above, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        ScalarTypeAdapters.DEFAULT
    );
  }

  /**
   * Lets the caller choose whether to use automatic persisted queries and whether the document
   * text is sent.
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
   * Holds the five Input wrappers and exposes them two ways: as a map, and as a writer for the
   * request body. Both expose only the inputs that are defined.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> id;

    private final Input<Integer> page;

    private final Input<Integer> perPage;

    private final Input<String> locale;

    private final Input<String> site;

    /**
     * A LinkedHashMap keeps the keys in the order id, page, perPage, locale, site. It is
     * transient, so it is not part of the serialized form.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> id, Input<Integer> page, Input<Integer> perPage, Input<String> locale, Input<String> site) {
      this.id = id;
      this.page = page;
      this.perPage = perPage;
      this.locale = locale;
      this.site = site;
      // An input that is defined but has a null value still gets a key whose value is null. An
      // absent input gets no key. For example, with only page set to 2, the map is {page=2}.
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
      // A read-only view. The backing map is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes exactly the keys that valueMap holds, in the same order. This keeps the map and the
      // request body in agreement.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (id.defined) {
            // id is written through the ID custom scalar, so the adapter registered for ID decides
            // how it is encoded.
            writer.writeCustom("id", CustomType.ID, id.value != null ? id.value : null);
          }
          if (page.defined) {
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
   * Root of the reply: the related_articles list, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * One nullable list field. Each argument refers to an operation variable by name instead of
     * holding a fixed value. Note that the argument per_page is bound to the variable perPage.
     * Mapper and marshaller both read this field as index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("related_articles", "related_articles", new UnmodifiableMapBuilder<String, Object>(5)
              .put("id", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "id")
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
     * Null when the server returns null for the list, because the field is declared nullable.
     */
    final List<Related_article> related_articles;

    /**
     * Filled on first toString() call. If two threads race, both compute the same string, so
     * volatile is enough here.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Needed because 0 is a valid hash and so cannot mean "not yet computed". hashCode writes
     * $hashCode before setting this flag, so a thread that sees the flag as true also sees the
     * hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Related_article> related_articles) {
      this.related_articles = related_articles;
    }

    public List<Related_article> related_articles() {
      return this.related_articles;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under the same descriptor that reading uses, and each element writes
          // itself through its own marshaller.
          writer.writeList($responseFields[0], related_articles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Related_article item : (List<Related_article>) items) {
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
          + "related_articles=" + related_articles
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Null-safe on the list. Data is not final, so instanceof also accepts subclasses.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.related_articles == null) ? (that.related_articles == null) : this.related_articles.equals(that.related_articles));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1 and multiplies by 1000003, then XORs in the list hash. A null list therefore
      // hashes to 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (related_articles == null) ? 0 : related_articles.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reuses one Related_article.Mapper for every element of the list.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Related_article.Mapper related_articleFieldMapper = new Related_article.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the array element by element. Each element is read as an object and handed to the
        // shared element mapper.
        final List<Related_article> related_articles = reader.readList($responseFields[0], new ResponseReader.ListReader<Related_article>() {
          @Override
          public Related_article read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Related_article>() {
              @Override
              public Related_article read(ResponseReader reader) {
                return related_articleFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(related_articles);
      }
    }
  }

  /**
   * One list element: its type name, its optional id, and the light_article fragment data read
   * from the same JSON object.
   */
  public static class Related_article {
    /**
     * Mapper and marshaller use index 0 for __typename and index 1 for the nullable ID-typed id,
     * by position, so reordering this array changes what they read and write.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and fragments are required and throw on null; id may be null.
     */
    public Related_article(String __typename, String id, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and id, then lets the fragment write its own fields into the same object,
     * not into a nested one.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Related_article{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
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
      if (o instanceof Related_article) {
        Related_article that = (Related_article) o;
        // Compares __typename and fragments directly, since the constructor guarantees they are
        // non-null; only id needs a null check.
        return this.__typename.equals(that.__typename)
                 && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                 && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode, applied to three fields in turn. A null id contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Related_article> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * All three reads use the same reader, because the fragment's fields sit in the same JSON
       * object as __typename and id.
       */
      @Override
      public Related_article map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Related_article(__typename, id, fragments);
      }
    }

    /**
     * Wraps the light_article fragment data of one element. It must be present.
     */
    public static class Fragments {
      final com.torderex.sharedcode.fragment.Light_article light_article;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * A null fragment makes construction fail, so an element cannot exist without its fragment
       * data.
       */
      public Fragments(com.torderex.sharedcode.fragment.Light_article light_article) {
        this.light_article = Utils.checkNotNull(light_article, "light_article == null");
      }

      public com.torderex.sharedcode.fragment.Light_article light_article() {
        return this.light_article;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the fragment's fields into the enclosing object.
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
         * Keyed on __typename with an empty condition list, so no type condition is attached to
         * reading the fragment.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Light_article.Mapper light_articleFieldMapper = new com.torderex.sharedcode.fragment.Light_article.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment mapper reads its fields from the element's own reader. If it returns
          // null, the Fragments constructor throws.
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
   * Every input starts absent, so any setter left uncalled is omitted from the request and the
   * server default applies.
   */
  public static final class Builder {
    private Input<String> id = Input.absent();

    private Input<Integer> page = Input.absent();

    private Input<Integer> perPage = Input.absent();

    private Input<String> locale = Input.absent();

    private Input<String> site = Input.absent();

    Builder() {
    }

    /**
     * fromNullable marks the input as defined even when given null. Calling id(null) therefore
     * sends an explicit null rather than omitting id. builder().id("42").build() gives variables
     * {id=42}.
     */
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

    /**
     * Takes a ready-made wrapper, for example Input.absent() to undo an earlier id(...) call. The
     * wrapper itself must not be null.
     */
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
     * Can be called repeatedly; each call builds a new query with its own Variables from the
     * current builder values.
     */
    public RelatedArticlesQuery build() {
      return new RelatedArticlesQuery(id, page, perPage, locale, site);
    }
  }
}

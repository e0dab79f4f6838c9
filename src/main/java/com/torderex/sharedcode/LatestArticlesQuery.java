/*
 * Defines one GraphQL query that fetches a page of articles, with its variables, a builder for
 * them and the typed response model. A caller builds the query through builder() or the
 * constructor, which packs four optional inputs into Variables. composeRequestBody serialises
 * those variables alongside QUERY_DOCUMENT, and parse hands the response to the library, which
 * uses Data.Mapper to read the articles list. Each list item is read by Article.Mapper, which
 * takes __typename and then passes the same reader to Fragments.Mapper, where the article fields
 * are mapped by the separate fragment Article class. Marshallers walk the same tree in reverse to
 * write a Data back out, and each model object caches its toString and hashCode.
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

public final class LatestArticlesQuery implements Query<LatestArticlesQuery.Data, LatestArticlesQuery.Data, LatestArticlesQuery.Variables> {
  /**
   * Fixed operation identifier handed out by operationId(); nothing in this class derives it from
   * QUERY_DOCUMENT, so editing the query text does not update it.
   */
  public static final String OPERATION_ID = "01e32ba8cfba449f7c28fe0b5b5e6c13eabc185273288debc7164de5ece10946";

  /**
   * Query text built once at class load and compacted by the library's minifier. It declares four
   * variables, three with defaults (perPage 10 and fixed locale and site strings), which by
   * GraphQL rules the server applies when a variable is left out of the request. Each article is
   * selected through the article fragment, which pulls in the channel, topic, contribution,
   * section, video and oembed fragments. body_components is polymorphic, so one inline fragment
   * per component type lists that type's fields, and each repeats __typename so the concrete type
   * can be told apart.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query latestArticles($page: Int, $perPage: Int=10, $locale: String=\"en_us\", $site: String=\"vice\") {\n"
        + "  articles(locale: $locale, site: $site, page: $page, per_page: $perPage) {\n"
        + "    __typename\n"
        + "    ...article\n"
        + "  }\n"
        + "}\n"
        + "fragment article on Article {\n"
        + "  __typename\n"
        + "  id\n"
        + "  web_id\n"
        + "  slug\n"
        + "  title\n"
        + "  dek\n"
        + "  body\n"
        + "  summary\n"
        + "  url\n"
        + "  word_count\n"
        + "  embed_id\n"
        + "  embed_code\n"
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
        + "  publish_date\n"
        + "  updated_at\n"
        + "  body_components {\n"
        + "    __typename\n"
        + "    ... on ArticleComponent {\n"
        + "      __typename\n"
        + "      id\n"
        + "      site\n"
        + "      role\n"
        + "      position\n"
        + "      version\n"
        + "      locale\n"
        + "      article_id\n"
        + "    }\n"
        + "    ... on BodyComponent {\n"
        + "      __typename\n"
        + "      id\n"
        + "      role\n"
        + "      text\n"
        + "      html\n"
        + "      charscount\n"
        + "      wordscount\n"
        + "      version\n"
        + "      position\n"
        + "      dropcap\n"
        + "    }\n"
        + "    ... on HeadingComponent {\n"
        + "      __typename\n"
        + "      id\n"
        + "      role\n"
        + "      position\n"
        + "      version\n"
        + "      text\n"
        + "      html\n"
        + "      charscount\n"
        + "      wordscount\n"
        + "    }\n"
        + "    ... on DividerComponent {\n"
        + "      __typename\n"
        + "      id\n"
        + "      role\n"
        + "      position\n"
        + "      version\n"
        + "    }\n"
        + "    ... on VideoComponent {\n"
        + "      __typename\n"
        + "      id\n"
        + "      role\n"
        + "      version\n"
        + "      position\n"
        + "      locale\n"
        + "      site\n"
        + "      video_id\n"
        + "      video {\n"
        + "        __typename\n"
        + "        ...video\n"
        + "      }\n"
        + "    }\n"
        + "    ... on FacebookComponent {\n"
        + "      __typename\n"
        + "      id\n"
        + "      role\n"
        + "      position\n"
        + "      version\n"
        + "      URL\n"
        + "      embed_type\n"
        + "      oembed {\n"
        + "        __typename\n"
        + "        ...oembed\n"
        + "      }\n"
        + "    }\n"
        + "    ... on ImageComponent {\n"
        + "      __typename\n"
        + "      id\n"
        + "      role\n"
        + "      position\n"
        + "      pic_proc\n"
        + "      version\n"
        + "      URL\n"
        + "      width\n"
        + "      height\n"
        + "      caption\n"
        + "    }\n"
        + "    ... on InstagramComponent {\n"
        + "      __typename\n"
        + "      id\n"
        + "      role\n"
        + "      position\n"
        + "      version\n"
        + "      URL\n"
        + "      provider_id\n"
        + "      oembed {\n"
        + "        __typename\n"
        + "        ...oembed\n"
        + "      }\n"
        + "    }\n"
        + "    ... on OembedComponent {\n"
        + "      __typename\n"
        + "      id\n"
        + "      role\n"
        + "      position\n"
        + "      version\n"
        + "      URL\n"
        + "      oembedURL\n"
        + "      oembed {\n"
        + "        __typename\n"
        + "        ...oembed\n"
        + "      }\n"
        + "    }\n"
        + "    ... on QuoteComponent {\n"
        + "      __typename\n"
        + "      id\n"
        + "      role\n"
        + "      position\n"
        + "      version\n"
        + "      text\n"
        + "      html\n"
        + "      charscount\n"
        + "      wordscount\n"
        + "    }\n"
        + "    ... on TwitterComponent {\n"
        + "      __typename\n"
        + "      id\n"
        + "      role\n"
        + "      position\n"
        + "      version\n"
        + "      URL\n"
        + "      provider_id\n"
        + "      provider_username\n"
        + "      oembed {\n"
        + "        __typename\n"
        + "        ...oembed\n"
        + "      }\n"
        + "    }\n"
        + "    ... on InvalidComponent {\n"
        + "      __typename\n"
        + "      id\n"
        + "      role\n"
        + "      position\n"
        + "      version\n"
        + "      URL\n"
        + "      html\n"
        + "      error_code\n"
        + "    }\n"
        + "    ... on InvalidImageComponent {\n"
        + "      __typename\n"
        + "      id\n"
        + "      role\n"
        + "      position\n"
        + "      version\n"
        + "      originalURL\n"
        + "      URL\n"
        + "      error_code\n"
        + "      width\n"
        + "      height\n"
        + "      caption\n"
        + "    }\n"
        + "    ... on YoutubeComponent {\n"
        + "      __typename\n"
        + "      id\n"
        + "      role\n"
        + "      position\n"
        + "      version\n"
        + "      URL\n"
        + "      provider_id\n"
        + "      youtube_list\n"
        + "      youtube_channel\n"
        + "      oembed {\n"
        + "        __typename\n"
        + "        ...oembed\n"
        + "      }\n"
        + "    }\n"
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
        + "}\n"
        + "fragment video on Video {\n"
        + "  __typename\n"
        + "  id\n"
        + "  vms_id\n"
        + "  title\n"
        + "  dek\n"
        + "  summary\n"
        + "  duration\n"
        + "  video_type\n"
        + "  thumbnail_url\n"
        + "  thumbnail_url_16_9\n"
        + "  thumbnail_url_1_1\n"
        + "  thumbnail_url_10_4\n"
        + "  locked\n"
        + "  rating\n"
        + "  credit\n"
        + "  episode {\n"
        + "    __typename\n"
        + "    ...episode\n"
        + "  }\n"
        + "  channel {\n"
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
        + "  genres {\n"
        + "    __typename\n"
        + "    ...topic\n"
        + "  }\n"
        + "  system_tags {\n"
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
        + "  publish_date\n"
        + "  url\n"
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
        + "fragment oembed on OembedData {\n"
        + "  __typename\n"
        + "  id\n"
        + "  url\n"
        + "  type\n"
        + "  version\n"
        + "  title\n"
        + "  author\n"
        + "  provider_name\n"
        + "  description\n"
        + "  thumbnail_url\n"
        + "  html\n"
        + "}");

  /**
   * Name the library reports for this operation; it matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "latestArticles";
    }
  };

  /**
   * Built once from the four inputs in the constructor and returned as-is by variables().
   */
  private final LatestArticlesQuery.Variables variables;

  /**
   * The Input wrappers themselves must be non-null, as checked below. To leave a variable out,
   * pass Input.absent(); to send an explicit null, pass a defined input holding null.
   */
  public LatestArticlesQuery(Input<Integer> page, Input<Integer> perPage,
      Input<String> locale, Input<String> site) {
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(perPage, "perPage == null");
    Utils.checkNotNull(locale, "locale == null");
    Utils.checkNotNull(site, "site == null");
    variables = new LatestArticlesQuery.Variables(page, perPage, locale, site);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public LatestArticlesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LatestArticlesQuery.Data> responseFieldMapper() {
    // A fresh mapper is created on each call, and it builds its child mappers as fields of its
    // own.
    return new LatestArticlesQuery.Data.Mapper();
  }

  /**
   * Starts a builder whose four inputs are all absent, so build() with no setters sends no
   * variables and lets the defaults in QUERY_DOCUMENT apply; page has no default there.
   */
  public static LatestArticlesQuery.Builder builder() {
    return new LatestArticlesQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<LatestArticlesQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Delegates the whole parse to the library, passing this operation so its response mapper and
    // variables can be used while reading.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LatestArticlesQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload does the work; all four
    // parse overloads end in that one.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LatestArticlesQuery.Data> parse(final BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller has no custom scalar adapters to
    // supply.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LatestArticlesQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes autoPersistQueries to false and withQueryDocument to true, going by the parameter
    // names of the three-argument overload, so the body carries the full document text with the
    // variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same flags as the overload above, with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Only overload that lets the caller choose both flags; the other two fix them to false and
    // true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public LatestArticlesQuery.Data wrapData(LatestArticlesQuery.Data data) {
    // Data is both the parsed type and the wrapped type in this Query's generics, so it is
    // returned unchanged.
    return data;
  }

  /**
   * Collects inputs one at a time. Each setter overwrites any earlier call for the same variable,
   * so the last value set wins.
   */
  public static final class Builder {
    /**
     * Every input starts absent, meaning it is left out of both valueMap and the marshalled
     * variables until a setter is called.
     */
    private Input<Integer> page = Input.absent();

    private Input<Integer> perPage = Input.absent();

    private Input<String> locale = Input.absent();

    private Input<String> site = Input.absent();

    /**
     * Package-private, so code outside this package has to go through
     * LatestArticlesQuery.builder().
     */
    Builder() {
    }

    public Builder page(Integer page) {
      // fromNullable marks the input as defined even for null, so page(null) sends an explicit
      // null instead of leaving page out. To omit the variable, leave this setter uncalled or pass
      // Input.absent() to pageInput.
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
     * Takes a ready-made Input, so a caller can pass Input.absent() to undo an earlier setter;
     * only the wrapper itself must be non-null.
     */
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

    public LatestArticlesQuery build() {
      // The constructor checks the inputs again, but none can be null here: the plain setters
      // always wrap their argument and the Input setters reject null.
      return new LatestArticlesQuery(page, perPage, locale, site);
    }
  }

  /**
   * Holds the four inputs and exposes them in two ways, as a name-to-value map and as a
   * marshaller. Both include exactly the inputs whose defined flag is set.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<Integer> page;

    private final Input<Integer> perPage;

    private final Input<String> locale;

    private final Input<String> site;

    /**
     * Filled once in the constructor in the fixed order page, perPage, locale, site, which
     * LinkedHashMap preserves. transient keeps it out of Java serialisation.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Integer> page, Input<Integer> perPage, Input<String> locale,
        Input<String> site) {
      this.page = page;
      this.perPage = perPage;
      this.locale = locale;
      this.site = site;
      // Only defined inputs are recorded. Example: a builder given only page(2) yields {page=2},
      // and the server then uses perPage 10 and the declared locale and site defaults.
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
      // Read-only view over the map; because the map is written only in the constructor, callers
      // see a fixed set of entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same names in the same order as valueMap, so the request body and valueMap
      // agree. A defined input holding null is still passed to the writer with its null value.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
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
   * Root of the response: a single list of articles, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the articles field for both reading and writing. Each argument is bound to a query
     * variable by name, and the per_page argument is bound to the variable perPage. The true flag
     * marks the field as optional, so articles may come back null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("articles", "articles", new UnmodifiableMapBuilder<String, Object>(4)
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

    final List<Article> articles;

    /**
     * Cached output of toString(). It is volatile so another thread sees the finished string; a
     * race between threads only means the same string is built twice.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Set after $hashCode is written. Because both fields are volatile, a thread that reads true
     * also sees the stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(List<Article> articles) {
      this.articles = articles;
    }

    public List<Article> articles() {
      return this.articles;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each article writes itself as one list item through its own marshaller. The unchecked
          // cast holds because articles is declared as a List<Article>.
          writer.writeList($responseFields[0], articles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Article $item : (List<Article>)items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily on the first call and cached, so later changes inside the articles list would
      // not appear in the string.
      if ($toString == null) {
        $toString = "Data{"
          + "articles=" + articles
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LatestArticlesQuery.Data) {
        LatestArticlesQuery.Data that = (LatestArticlesQuery.Data) o;
        // Null-safe because articles comes from an optional field and may be null; two Data
        // objects with null lists are equal.
        return ((this.articles == null) ? (that.articles == null) : this.articles.equals(that.articles));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with a null list, h becomes 1 × 1000003 = 1000003, then 1000003 ^ 0, so the
      // cached hash is 1000003. A list's hash depends on its elements, so the list must not change
      // after the first call or the cached value goes stale.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (articles == null) ? 0 : articles.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LatestArticlesQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every item in the list.
       */
      final Article.Mapper articleFieldMapper = new Article.Mapper();

      @Override
      public LatestArticlesQuery.Data map(ResponseReader reader) {
        // readList calls the ListReader once per JSON element. Each element is opened as an object
        // and handed to the Article mapper, so the result keeps the response's element order.
        final List<Article> articles = reader.readList($responseFields[0], new ResponseReader.ListReader<Article>() {
          @Override
          public Article read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Article>() {
              @Override
              public Article read(ResponseReader reader) {
                return articleFieldMapper.map(reader);
              }
            });
          }
        });
        return new LatestArticlesQuery.Data(articles);
      }
    }
  }

  /**
   * One item of the articles list: its __typename plus the fragment that carries the article's
   * fields.
   */
  public static class Article {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; these null checks are what let equals and hashCode below
     * dereference the fields without guards.
     */
    public Article(String __typename, Fragments fragments) {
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
     * Writes __typename and then lets the fragment write through the same writer, mirroring the
     * order in which Mapper reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Article{"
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
      if (o instanceof Article) {
        Article that = (Article) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Combines the two field hashes by multiply-then-xor with 1000003, the same scheme used by
        // Data and Fragments, and caches the result after the first call.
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

    public static final class Mapper implements ResponseFieldMapper<Article> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Article map(ResponseReader reader) {
        // __typename is read first from this object. The same reader is then passed on, so the
        // fragment mapper reads the remaining fields at the same level rather than from a nested
        // object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Article(__typename, fragments);
      }
    }

    /**
     * Groups the fragments this selection spreads. The query spreads only the article fragment, so
     * there is a single member.
     */
    public static class Fragments {
      final com.torderex.sharedcode.fragment.Article article;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(com.torderex.sharedcode.fragment.Article article) {
        this.article = Utils.checkNotNull(article, "article == null");
      }

      public com.torderex.sharedcode.fragment.Article article() {
        return this.article;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller $articleMarshaller = article.marshaller();
            // writeFragment hands the fragment's marshaller to the writer instead of naming a
            // field, so the fragment's fields are emitted into the current object.
            writer.writeFragment($articleMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "article=" + article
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
          return this.article.equals(that.article);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= article.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Entry passed to readFragment. It carries the __typename field name and an empty
         * condition list, so no type check is attached to reading the article fragment.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Article.Mapper articleFieldMapper = new com.torderex.sharedcode.fragment.Article.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Leaves all field mapping to the fragment class's own mapper. The constructor below
          // rejects a null result, so a missing fragment fails in checkNotNull rather than
          // producing a Fragments without an article.
          final com.torderex.sharedcode.fragment.Article article = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.Article>() {
            @Override
            public com.torderex.sharedcode.fragment.Article read(ResponseReader reader) {
              return articleFieldMapper.map(reader);
            }
          });
          return new Fragments(article);
        }
      }
    }
  }
}

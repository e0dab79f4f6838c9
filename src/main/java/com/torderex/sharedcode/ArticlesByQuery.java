/*
 * Defines a GraphQL query that fetches a page of articles, optionally narrowed by section, locale
 * and site, and turns the JSON reply into immutable value objects. Callers set inputs through
 * Builder, and those inputs become a Variables object that keeps only the values that were
 * actually set. The Apollo runtime then calls composeRequestBody to send the minified document
 * plus those variables, and calls parse to read the reply. Parsing runs Data.Mapper, then
 * Article.Mapper, then Fragments.Mapper, which hands each article's fields to the shared Article
 * fragment mapper. The marshallers walk the same chain in reverse to write the objects back out.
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

public final class ArticlesByQuery implements Query<ArticlesByQuery.Data, ArticlesByQuery.Data, ArticlesByQuery.Variables> {
  /**
   * Fixed identifier for this operation, handed to the runtime through operationId(); any edit to
   * QUERY_DOCUMENT leaves this value as it is.
   */
  public static final String OPERATION_ID = "1935abfba3132a76464c0c69eafc0810256493ca80ec2b2eddd05397eea6498a";

  /**
   * Minified once, when the class loads. The query declares five variables, and perPage, locale
   * and site carry defaults in the document, so the server uses those defaults whenever a variable
   * is left out of the request. body_components uses one inline fragment per component type, so
   * each element brings back only the fields of its concrete type, plus __typename so the reader
   * can tell them apart.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query articlesBy($sectionId: ID, $page: Int, $perPage: Int=25, $locale: String=\"en_us\", $site:String=\"vice\") {\n"
        + "  articles(section_id: $sectionId, locale: $locale, site: $site, page: $page, per_page: $perPage) {\n"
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
        + "}"
  );

  /**
   * Its name must match the operation name inside QUERY_DOCUMENT, "articlesBy", because the
   * request body reports it next to the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "articlesBy";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request composed from this instance
   * sends the same variable set.
   */
  private final ArticlesByQuery.Variables variables;

  /**
   * Each argument is an Input wrapper, not a raw value. The wrapper object itself must be
   * non-null, but it may be absent, and an absent input is left out of the request entirely.
   */
  public ArticlesByQuery(Input<String> sectionId, Input<Integer> page,
      Input<Integer> perPage, Input<String> locale,
      Input<String> site) {
    Utils.checkNotNull(sectionId, "sectionId == null");
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(perPage, "perPage == null");
    Utils.checkNotNull(locale, "locale == null");
    Utils.checkNotNull(site, "site == null");
    variables = new ArticlesByQuery.Variables(sectionId, page, perPage, locale, site);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity, because the query's raw data type and its wrapped type are both Data, so nothing
   * needs converting.
   */
  @Override
  public ArticlesByQuery.Data wrapData(ArticlesByQuery.Data data) {
    return data;
  }

  @Override
  public ArticlesByQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ArticlesByQuery.Data> responseFieldMapper() {
    // A new mapper on every call. Each one builds its own chain of nested mappers, Article.Mapper
    // and then the fragment mapper, so no mapper is shared between parses.
    return new ArticlesByQuery.Data.Mapper();
  }

  /**
   * Starts with every input absent. Calling build() right away yields a query that sends no
   * variables and relies on the document's defaults, for example perPage 25 and locale en_us.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All other parse overloads end up here. SimpleOperationResponseParser reads the JSON through
    // this query's responseFieldMapper, using the given scalar adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so they can go through the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    // Uses the library's default scalar adapters. The sectionId variable is written as
    // CustomType.ID, so a nonstandard ID mapping needs the overload that takes adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags are passed through unchanged. The composer gets this query, so the body draws
    // on operationId(), queryDocument(), name() and variables().
    return OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
    );
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Shorthand for compose(false, true, adapters): the body always carries the full document and
    // never uses automatic persisted queries.
    return OperationRequestBodyComposer.compose(
      this,
      false,
      true,
      scalarTypeAdapters
    );
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the one-argument overload, but with ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(
      this,
      false,
      true,
      ScalarTypeAdapters.DEFAULT
    );
  }

  /**
   * Collects the five optional inputs and hands them to the ArticlesByQuery constructor. It is
   * mutable and not synchronized, so one builder belongs to one caller at a time.
   */
  @SuppressWarnings("WeakerAccess")
  public static final class Builder {
    /**
     * Every field starts as Input.absent(), so any setter left uncalled keeps that variable out of
     * valueMap and out of the marshalled request.
     */
    private Input<String> sectionId = Input.absent();

    private Input<Integer> page = Input.absent();

    private Input<Integer> perPage = Input.absent();

    private Input<String> locale = Input.absent();

    private Input<String> site = Input.absent();

    Builder() {
    }

    public Builder sectionId(String sectionId) {
      // The plain setters wrap the raw value with Input.fromNullable. The *Input setters below
      // take a caller-built Input directly, which lets a caller control whether the variable
      // counts as defined.
      this.sectionId = Input.fromNullable(sectionId);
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

    public Builder sectionIdInput(Input<String> sectionId) {
      // Rejects a null Input object, not a null value inside it. An Input that holds null is still
      // stored.
      this.sectionId = Utils.checkNotNull(sectionId, "sectionId == null");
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
     * The constructor null-checks the same fields again, but builder fields are never null: they
     * start as absent and the *Input setters reject null.
     */
    public ArticlesByQuery build() {
      return new ArticlesByQuery(sectionId, page, perPage, locale, site);
    }
  }

  /**
   * Immutable holder for the five inputs. valueMap() and marshaller() apply the same rule: a
   * variable appears only when its Input is defined.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> sectionId;

    private final Input<Integer> page;

    private final Input<Integer> perPage;

    private final Input<String> locale;

    private final Input<String> site;

    /**
     * LinkedHashMap keeps insertion order, so the map always lists sectionId, page, perPage,
     * locale, site in that order, whichever of them are present. The field is transient because it
     * is rebuilt from the Input fields.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> sectionId, Input<Integer> page,
        Input<Integer> perPage, Input<String> locale,
        Input<String> site) {
      this.sectionId = sectionId;
      this.page = page;
      this.perPage = perPage;
      this.locale = locale;
      this.site = site;
      // Absent inputs are skipped here instead of being stored as null, so the server falls back
      // to the document's defaults for them. For example, leaving perPage unset gives 25 results
      // per page.
      if (sectionId.defined) {
        this.valueMap.put("sectionId", sectionId.value);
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

    public Input<String> sectionId() {
      return sectionId;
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
      // Returns a read-only view of the internal map, so callers cannot add or remove variables
      // after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the variables in the same order and under the same defined-only rule as the
      // constructor's valueMap, so the serialized request and valueMap() always list the same
      // keys.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (sectionId.defined) {
            // sectionId is declared as ID in the document, so it goes through the custom-scalar
            // writer with CustomType.ID, not writeString. The scalar adapters passed to
            // composeRequestBody decide how it is serialized.
            writer.writeCustom("sectionId", CustomType.ID, sectionId.value != null ? sectionId.value : null);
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
   * Root of the reply. It holds only the articles list, because the query selects just that one
   * top-level field.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the articles field for the reader and writer. Each argument is a map of kind
     * Variable plus a variableName, which ties the server argument to a client variable under a
     * different name: section_id takes sectionId and per_page takes perPage. The true flag marks
     * the list as optional, so articles may come back null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("articles", "articles", new UnmodifiableMapBuilder<String, Object>(5)
        .put("section_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "sectionId")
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
     * May be null when the server returns no list, which is why equals and hashCode guard it and
     * the constructor does not check it.
     */
    final List<Article> articles;

    /**
     * Caches for toString and hashCode. They are transient so serialization skips them, and
     * volatile so a value computed on one thread is visible to others. Two threads may both
     * compute the value, but they get the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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
          // Writes each list element through that Article's own marshaller, so __typename and the
          // fragment fields are written as one nested object per article.
          writer.writeList($responseFields[0], articles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Article) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused afterwards. This relies on articles not changing after
      // construction.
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
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe because articles is optional. Two Data objects with null lists count as equal.
        return ((this.articles == null) ? (that.articles == null) : this.articles.equals(that.articles));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then memoized. The formula starts at 1, multiplies by 1000003 and XORs
      // in the list's hash, which is 0 when the list is null. For an empty list, whose hash is 1,
      // h is 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (articles == null) ? 0 : articles.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every element of the list, so a single parse
       * shares one Article.Mapper.
       */
      final Article.Mapper articleFieldMapper = new Article.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list item is read as a nested object and handed to articleFieldMapper with a reader
        // scoped to that object.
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
        return new Data(articles);
      }
    }
  }

  /**
   * One element of the articles list. It holds the object's __typename, and its fields live in
   * Fragments, which wraps the shared Article fragment type.
   */
  public static class Article {
    /**
     * Only index 0 is read or written by this class. It holds the __typename of each list element.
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

    public Article(String __typename, Fragments fragments) {
      // Both values are required. A reply element without __typename, or whose fragment cannot be
      // built, fails here with a NullPointerException.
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
          // __typename is written first, then the fragment writes its own fields into the same
          // object, so they come out as one JSON object, not as a nested wrapper.
          writer.writeString($responseFields[0], __typename);
          final Fragments $fragments = fragments;
          $fragments.marshaller().marshal(writer);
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
        // Compares without null guards, which is sound because the constructor rejects null for
        // both fields.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same memoized scheme as Data, applied to two fields: h = ((1 * 1000003) ^
      // hash(__typename)) * 1000003 ^ hash(fragments). The multiply between the two steps makes
      // field order matter.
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

    public static final class Mapper implements ResponseFieldMapper<Article> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Article map(ResponseReader reader) {
        // __typename and the fragment fields are read from the same reader, because the fragment's
        // fields sit on the same JSON object as __typename and not under a child key.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Article(__typename, fragments);
      }
    }

    /**
     * Wraps the single named fragment, Article, that this selection spreads. Adding another spread
     * to the query would add another field here.
     */
    public static class Fragments {
      final com.torderex.sharedcode.fragment.Article article;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      @SuppressWarnings("WeakerAccess")
      public Fragments(com.torderex.sharedcode.fragment.Article article) {
        // Required: every article element must yield a fragment object, because the Article
        // selection spreads the fragment with no type condition.
        this.article = Utils.checkNotNull(article, "article == null");
      }

      public com.torderex.sharedcode.fragment.Article article() {
        return this.article;
      }

      @SuppressWarnings("WeakerAccess")
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the enclosing object that Article's
            // marshaller has already started.
            writer.writeFragment(article.marshaller());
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
        // Same memoized hash scheme as Data, with one non-null field, so h = 1000003 ^
        // article.hashCode().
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
         * A fragment descriptor keyed on __typename with no conditions, so the Article fragment is
         * read for every element whatever its concrete type.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * One fragment mapper per Fragments.Mapper, reused across all articles in a list because
         * Article.Mapper holds a single Fragments.Mapper.
         */
        final com.torderex.sharedcode.fragment.Article.Mapper articleFieldMapper = new com.torderex.sharedcode.fragment.Article.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment hands the same object's reader to the fragment mapper, which reads all of
          // the fragment's fields, including the nested channel, topic and body_components
          // selections.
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

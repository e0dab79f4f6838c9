/*
 * Describes one GraphQL query that fetches a list of articles, filtered by optional id, topic,
 * channel and contributor with paging, locale and site, and turns the server's JSON reply into
 * typed objects. Callers set variables through Builder, which hands Input wrappers to the
 * ArticlesQuery constructor; the constructor stores them in a Variables object. The Apollo runtime
 * then takes the document, the variables' marshaller and the operation id to compose the request
 * body. Replies go through parse into SimpleOperationResponseParser, which drives Data.Mapper,
 * Article.Mapper and Fragments.Mapper in turn, so each article ends up as a typename plus the
 * shared article fragment object. Fields are final once set, and toString and hashCode results are
 * cached on first use.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArticlesQuery implements Query<ArticlesQuery.Data, ArticlesQuery.Data, ArticlesQuery.Variables> {
  /**
   * Fixed identifier returned unchanged by operationId(). It is compared as opaque text and never
   * derived at runtime.
   */
  public static final String OPERATION_ID = "5a3f15e9268f99f0d4ebe187769c58f2715b75b87cdb607120d6eb72d03f3b55";

  /**
   * Minified once when the class loads, so every request reuses the same compact text. The
   * declared defaults for $perPage, $locale and $site take effect on the server only for variables
   * left out of the request, and Variables leaves out any Input that is not defined. The argument
   * names here (topic_id, channel_id, contributor_id, per_page) must match the argument map in
   * Data.$responseFields. The fragment selections decide which fields the reply holds for the
   * fragment mappers to read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query articles($id:ID, $topic:ID, $channel:ID, $contributor:ID, $page: Int, $perPage: Int=10, $locale: String=\"en_us\", $site: String=\"vice\") {\n"
        + "  articles(id:$id, topic_id:$topic, channel_id:$channel, contributor_id:$contributor, locale: $locale, site: $site, page: $page, per_page: $perPage) {\n"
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
   * Name reported to the runtime by name(). It matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "articles";
    }
  };

  /**
   * Built once by the constructor and never replaced, so a query object always sends the same
   * variables. Build a new query to change them.
   */
  private final ArticlesQuery.Variables variables;

  /**
   * Each argument is an Input wrapper, not a raw value. The wrapper itself must be non-null, and
   * its defined flag decides whether the variable is sent at all. Builder passes Input.absent()
   * for anything the caller did not set.
   */
  public ArticlesQuery(
    @NotNull Input<String> id,
    @NotNull Input<String> topic,
    @NotNull Input<String> channel,
    @NotNull Input<String> contributor,
    @NotNull Input<Integer> page,
    @NotNull Input<Integer> perPage,
    @NotNull Input<String> locale,
    @NotNull Input<String> site) {
    // The checks cover only the wrappers, so an absent Input, or a defined one holding null,
    // passes.
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(topic, "topic == null");
    Utils.checkNotNull(channel, "channel == null");
    Utils.checkNotNull(contributor, "contributor == null");
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(perPage, "perPage == null");
    Utils.checkNotNull(locale, "locale == null");
    Utils.checkNotNull(site, "site == null");
    variables = new Variables(id, topic, channel, contributor, page, perPage, locale, site);
  }

  /**
   * Always returns the same minified constant whatever the variables are, because variable values
   * travel separately in the request body.
   */
  @Override
  @NotNull
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns the same Variables object on every call. The request composer reads its marshaller to
   * write the variables.
   */
  @Override
  @NotNull
  public ArticlesQuery.Variables variables() {
    return variables;
  }

  /**
   * Makes a fresh Data.Mapper on each call. That mapper builds its own Article and Fragments
   * mappers, so mappers are not shared between calls.
   */
  @Override
  @NotNull
  public ResponseFieldMapper<ArticlesQuery.Data> responseFieldMapper() {
    return new ArticlesQuery.Data.Mapper();
  }

  /**
   * Starting point for callers. Every variable starts absent, so calling build() right away gives
   * a query that sends no variables and leaves the document defaults in force.
   */
  @NotNull
  public static ArticlesQuery.Builder builder() {
    return new Builder();
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Main parse path. SimpleOperationResponseParser reads the JSON from source and uses
   * responseFieldMapper() to build Data. The other parse overloads all end up here.
   */
  @NotNull
  @Override
  public Response<ArticlesQuery.Data> parse(final @NotNull BufferedSource source,
      final @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload can read them.
   */
  @NotNull
  @Override
  public Response<ArticlesQuery.Data> parse(final @NotNull ByteString byteString,
      final @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT. Call the two-argument form when custom scalars such as the ID
   * type need a non-default conversion.
   */
  @NotNull
  @Override
  public Response<ArticlesQuery.Data> parse(final @NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<ArticlesQuery.Data> parse(final @NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the body carries the full
   * document text together with the marshalled variables.
   */
  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same as the overload above, but with ScalarTypeAdapters.DEFAULT for the four ID-typed
   * variables.
   */
  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose both flags. For example, autoPersistQueries true with withQueryDocument
   * false sends the operation id and variables without the document text.
   */
  @NotNull
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * The query's data and its wrapped data are the same type, so the parsed Data is returned as it
   * is.
   */
  @Override
  @NotNull
  public ArticlesQuery.Data wrapData(ArticlesQuery.Data data) {
    return data;
  }

  /**
   * Holds the eight query variables in two forms. One form is the Input fields, read back by the
   * accessors and by marshaller(). The other is valueMap, a plain name-to-value view of only the
   * defined ones. The constructor fills both from the same Inputs, so they agree on which
   * variables are present.
   */
  @SuppressWarnings("WeakerAccess")
  public static final class Variables extends Operation.Variables {
    /**
     * The transient keyword keeps this map out of Java serialization. LinkedHashMap keeps
     * insertion order, so valueMap() lists variables in the order the constructor adds them.
     */
    @NotNull
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @NotNull
    private final Input<String> id;

    @NotNull
    private final Input<String> topic;

    @NotNull
    private final Input<String> channel;

    @NotNull
    private final Input<String> contributor;

    @NotNull
    private final Input<Integer> page;

    @NotNull
    private final Input<Integer> perPage;

    @NotNull
    private final Input<String> locale;

    @NotNull
    private final Input<String> site;

    /**
     * Package-private, so code outside this package gets a Variables only through ArticlesQuery.
     * The null checks live in the ArticlesQuery constructor, not here.
     */
    Variables(@NotNull Input<String> id, @NotNull Input<String> topic, @NotNull Input<String> channel,
        @NotNull Input<String> contributor, @NotNull Input<Integer> page,
        @NotNull Input<Integer> perPage, @NotNull Input<String> locale, @NotNull Input<String> site) {
      this.id = id;
      this.topic = topic;
      this.channel = channel;
      this.contributor = contributor;
      this.page = page;
      this.perPage = perPage;
      this.locale = locale;
      this.site = site;
      // A variable goes into the map only when its Input is defined. An absent Input leaves no key
      // at all, while a defined Input holding null adds a key with a null value. For example, a
      // Builder with only page(2) called gives a map holding just page=2.
      if (id.defined) {
        this.valueMap.put("id", id.value);
      }
      if (topic.defined) {
        this.valueMap.put("topic", topic.value);
      }
      if (channel.defined) {
        this.valueMap.put("channel", channel.value);
      }
      if (contributor.defined) {
        this.valueMap.put("contributor", contributor.value);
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

    /**
     * The accessors return the Input wrappers, not raw values, so callers can check defined to
     * tell an unset variable from one explicitly set to null.
     */
    @NotNull
    public Input<String> id() {
      return id;
    }

    @NotNull
    public Input<String> topic() {
      return topic;
    }

    @NotNull
    public Input<String> channel() {
      return channel;
    }

    @NotNull
    public Input<String> contributor() {
      return contributor;
    }

    @NotNull
    public Input<Integer> page() {
      return page;
    }

    @NotNull
    public Input<Integer> perPage() {
      return perPage;
    }

    @NotNull
    public Input<String> locale() {
      return locale;
    }

    @NotNull
    public Input<String> site() {
      return site;
    }

    /**
     * Returns a read-only view, so callers cannot add or drop variables after construction.
     */
    @NotNull
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same defined-only set as valueMap, in the same order, but with types. The four ID
     * variables go through writeCustom with CustomType.ID so the scalar adapters convert them.
     * page and perPage are written as ints, and locale and site as strings.
     */
    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Skipping an undefined variable here is what lets the document default apply on the
          // server. A defined Input with a null value is written as an explicit null, which under
          // GraphQL rules replaces the default instead of falling back to it.
          if (id.defined) {
            writer.writeCustom("id", CustomType.ID, id.value != null ? id.value : null);
          }
          if (topic.defined) {
            writer.writeCustom("topic", CustomType.ID, topic.value != null ? topic.value : null);
          }
          if (channel.defined) {
            writer.writeCustom("channel", CustomType.ID, channel.value != null ? channel.value : null);
          }
          if (contributor.defined) {
            writer.writeCustom("contributor", CustomType.ID, contributor.value != null ? contributor.value : null);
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
   * Collects variables before build(). Each setter replaces the previous value for its variable
   * and returns this for chaining.
   */
  public static final class Builder {
    /**
     * Every variable starts absent, which keeps it out of the request until one of its setters
     * runs.
     */
    @NotNull
    private Input<String> id = Input.absent();

    @NotNull
    private Input<String> topic = Input.absent();

    @NotNull
    private Input<String> channel = Input.absent();

    @NotNull
    private Input<String> contributor = Input.absent();

    @NotNull
    private Input<Integer> page = Input.absent();

    @NotNull
    private Input<Integer> perPage = Input.absent();

    @NotNull
    private Input<String> locale = Input.absent();

    @NotNull
    private Input<String> site = Input.absent();

    Builder() {
    }

    /**
     * The plain setters wrap the value with Input.fromNullable. A non-null value such as id("a1")
     * makes the variable defined, so it is sent.
     */
    @NotNull
    public Builder id(@Nullable String id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    @NotNull
    public Builder topic(@Nullable String topic) {
      this.topic = Input.fromNullable(topic);
      return this;
    }

    @NotNull
    public Builder channel(@Nullable String channel) {
      this.channel = Input.fromNullable(channel);
      return this;
    }

    @NotNull
    public Builder contributor(@Nullable String contributor) {
      this.contributor = Input.fromNullable(contributor);
      return this;
    }

    @NotNull
    public Builder page(@Nullable Integer page) {
      this.page = Input.fromNullable(page);
      return this;
    }

    @NotNull
    public Builder perPage(@Nullable Integer perPage) {
      this.perPage = Input.fromNullable(perPage);
      return this;
    }

    @NotNull
    public Builder locale(@Nullable String locale) {
      this.locale = Input.fromNullable(locale);
      return this;
    }

    @NotNull
    public Builder site(@Nullable String site) {
      this.site = Input.fromNullable(site);
      return this;
    }

    /**
     * The ...Input setters take a ready-made Input, for instance Input.absent() to withdraw a
     * value set earlier. Utils.checkNotNull throws if the wrapper itself is null.
     */
    @NotNull
    public Builder idInput(@NotNull Input<String> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    @NotNull
    public Builder topicInput(@NotNull Input<String> topic) {
      this.topic = Utils.checkNotNull(topic, "topic == null");
      return this;
    }

    @NotNull
    public Builder channelInput(@NotNull Input<String> channel) {
      this.channel = Utils.checkNotNull(channel, "channel == null");
      return this;
    }

    @NotNull
    public Builder contributorInput(@NotNull Input<String> contributor) {
      this.contributor = Utils.checkNotNull(contributor, "contributor == null");
      return this;
    }

    @NotNull
    public Builder pageInput(@NotNull Input<Integer> page) {
      this.page = Utils.checkNotNull(page, "page == null");
      return this;
    }

    @NotNull
    public Builder perPageInput(@NotNull Input<Integer> perPage) {
      this.perPage = Utils.checkNotNull(perPage, "perPage == null");
      return this;
    }

    @NotNull
    public Builder localeInput(@NotNull Input<String> locale) {
      this.locale = Utils.checkNotNull(locale, "locale == null");
      return this;
    }

    @NotNull
    public Builder siteInput(@NotNull Input<String> site) {
      this.site = Utils.checkNotNull(site, "site == null");
      return this;
    }

    /**
     * Passes the current Inputs to the ArticlesQuery constructor. Later setter calls only replace
     * fields on the builder, so they do not change queries already built, and build() can be
     * called again for another query.
     */
    @NotNull
    public ArticlesQuery build() {
      return new ArticlesQuery(id, topic, channel, contributor, page, perPage, locale, site);
    }
  }

  /**
   * Root of the parsed reply. The nullable articles list is its only field, matching the single
   * top-level selection in QUERY_DOCUMENT.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    /**
     * Describes the top-level articles field for both reading and writing. The argument map ties
     * each server argument name to the variable that fills it, for example per_page to perPage and
     * topic_id to topic. The true flag marks the field optional, which is why articles may be
     * null.
     */
    @NotNull
    static final ResponseField[] $responseFields = {ResponseField.forList("articles", "articles", new UnmodifiableMapBuilder<String, Object>(8)
      .put("id", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "id")
      .build())
      .put("topic_id", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "topic")
      .build())
      .put("channel_id", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "channel")
      .build())
      .put("contributor_id", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "contributor")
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

    @Nullable
    final List<Article> articles;

    public Data(@Nullable List<Article> articles) {
      this.articles = articles;
    }

    @Nullable
    public List<Article> articles() {
      return this.articles;
    }

    /**
     * Writes articles back out in the reply's shape. Each element is written as a nested object
     * through its own Article marshaller.
     */
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], articles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, @NotNull ResponseWriter.ListItemWriter listItemWriter) {
              for (Article article : (List<Article>) items) {
                listItemWriter.writeObject(article.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Built on the first call and cached in $toString. The field is volatile, so concurrent first
     * calls may each build the string, and they build equal strings.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "articles=" + articles
          + "}";
      }
      return $toString;
    }

    /**
     * Equal when both lists are null or when List.equals holds, so two replies with the same
     * articles in the same order compare equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.articles == null) ? (that.articles == null) : this.articles.equals(that.articles));
      }
      return false;
    }

    /**
     * Cached after the first call. With a null list h stays 1000003, since 1000003 ^ 0 = 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= (articles == null) ? 0 : articles.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because any int, 0 included, can be a real hash, so $hashCode
     * alone cannot show whether it has been computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Builds Data from a ResponseReader placed on the reply's data object. It holds one
     * Article.Mapper and reuses it for every list element.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Article.Mapper articleFieldMapper = new Article.Mapper();

      @Override
      public Data map(@NotNull ResponseReader reader) {
        // readList calls the ListReader once per element. Each element is read as an object and
        // handed to the shared articleFieldMapper.
        final List<Article> articles = reader.readList($responseFields[0], new ResponseReader.ListReader<Article>() {
          @Override
          public Article read(@NotNull ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Article>() {
              @Override
              public Article read(@NotNull ResponseReader reader) {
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
   * One element of the articles list. It holds the __typename string plus a Fragments holder whose
   * article fragment carries the actual article fields.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Article {
    /**
     * Both the mapper and the marshaller use index 0, the __typename string field. That field is
     * required, as its optional flag of false shows.
     */
    @NotNull
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    private final Fragments fragments;

    /**
     * Throws if __typename or fragments is null, so a reply missing either fails during mapping
     * rather than later.
     */
    public Article(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename first and then lets the fragment write its own fields into the same
     * object. The output is therefore one flat object, not a nested fragments entry.
     */
    @NotNull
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

    /**
     * Same scheme as Data, but over two fields: start from 1000003, XOR the __typename hash,
     * multiply by 1000003, then XOR the fragments hash. The multiply wraps on overflow, as Java
     * int arithmetic does. For example, a __typename hash of 1 first gives 1000003 ^ 1 = 1000002.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Reads __typename first, then hands the same reader to Fragments.Mapper. The fragment fields
     * are therefore taken from the same JSON object as the typename.
     */
    public static final class Mapper implements ResponseFieldMapper<Article> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Article map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Article(__typename, fragments);
      }
    }

    /**
     * Holds the article fragment read from the same object as its parent Article. Equality and
     * hashing go through that fragment's own equals and hashCode.
     */
    public static class Fragments {
      @NotNull
      final com.torderex.sharedcode.fragment.Article article;

      public Fragments(@NotNull com.torderex.sharedcode.fragment.Article article) {
        this.article = Utils.checkNotNull(article, "article == null");
      }

      @NotNull
      public com.torderex.sharedcode.fragment.Article article() {
        return this.article;
      }

      /**
       * writeFragment merges the fragment's fields into the writer's current object instead of
       * nesting them under a key.
       */
      @NotNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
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

      /**
       * With a single field this reduces to 1000003 XOR the fragment's hash, cached the same way
       * as in Data.
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1000003;
          h ^= article.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Reads the article fragment from the current object. The forFragment field has an empty
       * condition list, so no type condition limits when the fragment is read.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        @NotNull
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * One fragment mapper per Fragments.Mapper, reused for each article that this mapper
         * reads.
         */
        final com.torderex.sharedcode.fragment.Article.Mapper articleFieldMapper = new com.torderex.sharedcode.fragment.Article.Mapper();

        @Override
        public Fragments map(@NotNull ResponseReader reader) {
          // readFragment runs the ObjectReader against the current object, and the fragment mapper
          // does the field-by-field work.
          com.torderex.sharedcode.fragment.Article article = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.Article>() {
            @Override
            public com.torderex.sharedcode.fragment.Article read(@NotNull ResponseReader reader) {
              return articleFieldMapper.map(reader);
            }
          });
          // The Fragments constructor throws if the fragment read above is null, so mapping that
          // article fails.
          return new Fragments(article);
        }
      }
    }
  }
}

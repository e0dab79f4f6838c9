/*
 * Defines the "article" GraphQL query: the query text with its fragments, its five optional
 * arguments, and the types that turn a response into objects and back. Callers usually go through
 * Builder, whose Input values pass into the constructor and then into Variables, which keeps only
 * the defined inputs for the request. A client takes queryDocument(), variables() and
 * composeRequestBody() to send the request. parse() then hands the response to a parser that works
 * with this query, and Data.Mapper reads the articles list item by item through Article.Mapper and
 * Fragments.Mapper into the shared article fragment. Each marshaller walks the same tree in the
 * same order to write the objects back out.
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

public final class ArticleQuery implements Query<ArticleQuery.Data, ArticleQuery.Data, ArticleQuery.Variables> {
  /**
   * Fixed identifier for this operation, returned by operationId(). It is available to the request
   * composer when composeRequestBody() is asked to auto-persist queries.
   */
  public static final String OPERATION_ID = "53ec3a205bd775e74bef0ac500dcf5860ecbb5348413ce3089860190c5b11763";

  /**
   * Minified once, when the class loads. locale and site declare defaults in the variable list, so
   * leaving them out of Variables lets those defaults apply; id, webId and slug have none.
   * body_components picks its fields by concrete type through inline fragments. Nested fragments
   * such as video, episode, season and show pull in channel, topic and contribution data at
   * several depths.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query article($id:ID, $webId:ID, $slug:String, $locale:String=\"en_us\", $site:String=\"vice\") {\n"
        + "  articles(id:$id, web_id:$webId, slug:$slug, locale:$locale, site: $site) {\n"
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
   * Name reported by name(); it matches the operation name declared at the top of QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "article";
    }
  };

  /**
   * Set once in the constructor and never reassigned, so every call to variables() or
   * composeRequestBody() sees the same values.
   */
  private final ArticleQuery.Variables variables;

  /**
   * Public, so callers can skip Builder. Each argument decides whether that variable is sent at
   * all: absent inputs are omitted, and defined ones are sent even when they hold null.
   */
  public ArticleQuery(
      @NotNull Input<String> id,
      @NotNull Input<String> webId,
      @NotNull Input<String> slug,
      @NotNull Input<String> locale,
      @NotNull Input<String> site
  ) {
    // Only the Input wrappers must be non-null. A wrapper may still be absent or hold a null
    // value, and Variables treats those two cases differently.
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(webId, "webId == null");
    Utils.checkNotNull(slug, "slug == null");
    Utils.checkNotNull(locale, "locale == null");
    Utils.checkNotNull(site, "site == null");
    // Variables copies the defined inputs into its value map here, so the query's variables are
    // fixed from construction onward.
    variables = new ArticleQuery.Variables(id, webId, slug, locale, site);
  }

  @Override
  public String queryDocument() {
    // Returns the already minified text, so each call yields the same string without redoing the
    // work.
    return QUERY_DOCUMENT;
  }

  @Override
  public ArticleQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ArticleQuery.Data> responseFieldMapper() {
    // A new Data.Mapper is made on each call, and it creates the nested mappers it holds as
    // fields, so separate parses share no mapper objects.
    return new ArticleQuery.Data.Mapper();
  }

  /**
   * Every input starts absent; see Builder for how setters change that.
   */
  public static ArticleQuery.Builder builder() {
    return new ArticleQuery.Builder();
  }

  @Override
  public OperationName name() {
    // Returns the shared OPERATION_NAME instance, so all ArticleQuery objects report the same
    // name.
    return OPERATION_NAME;
  }

  @NotNull
  @Override
  public Response<ArticleQuery.Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here. The library parser reads the response from source and
    // is given this query, which supplies the mapper for the data part.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<ArticleQuery.Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<ArticleQuery.Data> parse(@NotNull final BufferedSource source) throws
      IOException {
    // Uses ScalarTypeAdapters.DEFAULT when no adapters are given.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<ArticleQuery.Data> parse(@NotNull final ByteString byteString) throws IOException
   {
    // Same default adapters as the source overload; the bytes are then wrapped in a Buffer by the
    // ByteString overload above.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for automatic persisted queries and true for including the query document. This
    // is the same as calling the three-argument overload with those two flags.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    // Same flags as the overload above, with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true,
        ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(
      boolean autoPersistQueries,
      boolean withQueryDocument,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters
  ) {
    // Passes both flags through unchanged; the other two overloads fix them to false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // Returns the constant, so the identifier does not depend on the variables of this instance.
    return OPERATION_ID;
  }

  @NotNull
  @Override
  public ArticleQuery.Data wrapData(@Nullable final ArticleQuery.Data data) {
    // Data is both the data type and the wrapped type in Query<Data, Data, Variables>, so the
    // value passes through unchanged.
    return data;
  }

  /**
   * One entry of the articles list. It keeps __typename read directly and delegates every other
   * field to the shared article fragment through Fragments.
   */
  public static class Article {
    /**
     * Only index 0 is read and written, by Mapper and by marshaller().
     */
    static final ResponseField[] $responseFields = {
      ResponseField.Companion.forString("__typename", "__typename", null, false,
          Collections.emptyList()),
      ResponseField.Companion.forString("__typename", "__typename", null, false,
          Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    /**
     * Caches for toString() and hashCode(). They are transient, so Java serialization skips them,
     * and volatile, so a value stored by one thread is seen by others. Two threads may compute the
     * same value at once, which does no harm because the other fields never change.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are rejected when null, so equals(), hashCode() and toString() use them
     * without null checks.
     */
    public Article(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    /**
     * The fragments object to delegate all fields of the current object to.
     */
    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first and then lets the fragment add its own fields to the same
          // object, in the same order that Mapper reads them.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call; later calls return the cached string, since the fields never
      // change.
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
        // Two Articles are equal when both the type name and the fragment holder are equal. Any
        // other type, null included, falls through to false.
        return (this.__typename.equals(that.__typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized hash: start at 1, then for each field multiply by 1000003 and XOR in that field's
      // hash. For a typename hash t and a fragments hash f this gives ((1 * 1000003) ^ t) *
      // 1000003 ^ f, and int overflow wraps silently. $hashCode is stored before the flag, so a
      // thread that sees the flag set also sees the value.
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
      /**
       * Created once per Mapper and reused for every list item that this Mapper reads.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Article map(ResponseReader reader) {
        // Reads __typename first and then passes the same reader to the fragment mapper, which
        // reads the remaining fields of this object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Article(__typename, fragments);
      }
    }

    /**
     * Holds the fragments spread on an Article. Here that is only the article fragment, which is
     * required.
     */
    public static class Fragments {
      final com.torderex.sharedcode.fragment.Article article;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull com.torderex.sharedcode.fragment.Article article) {
        this.article = Utils.checkNotNull(article, "article == null");
      }

      @NotNull
      public com.torderex.sharedcode.fragment.Article article() {
        return this.article;
      }

      @NotNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's marshaller add its fields to the enclosing object
            // rather than nesting them under a key.
            writer.writeFragment(Fragments.this.article.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        // Cached the same way as Article.toString().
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
          // Equality rests on the single fragment, so two holders of equal fragments are equal.
          return (this.article.equals(that.article));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one field the result is 1000003 ^ article.hashCode(), cached after the first call.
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
         * A fragment field keyed on __typename with an empty condition list.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.Companion.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final com.torderex.sharedcode.fragment.Article.Mapper articleFieldMapper = new com.torderex.sharedcode.fragment.Article.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment gives a reader for the current object, and articleFieldMapper builds the
          // fragment from it.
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

  /**
   * Root of a parsed response. It holds the articles list, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the articles field. Each server argument is bound to the operation variable named
     * in variableName: web_id reads the webId variable, and locale reads locale. The true flag
     * marks the field as optional, which matches the nullable list stored in articles.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.Companion.forList("articles", "articles", new UnmodifiableMapBuilder<String, Object>(5)
                        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "id")
                                .build()
                        )
                        .put("web_id", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "webId")
                                .build()
                        )
                        .put("slug", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "slug")
                                .build()
                        )
                        .put("locale", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "locale")
                                .build()
                        )
                        .put("site", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "site")
                                .build()
                        )
                        .build(), true, Collections.emptyList())
    };

    final List<ArticleQuery.Article> articles;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check, unlike Article: a null list is allowed, and equals(), hashCode() and
     * toString() all handle it.
     */
    public Data(@Nullable List<ArticleQuery.Article> articles) {
      this.articles = articles;
    }

    @Nullable
    public List<ArticleQuery.Article> articles() {
      return this.articles;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each item writes itself through its own marshaller, so the output follows the Article
          // and Fragments chain in the same order that Mapper reads it.
          writer.writeList($responseFields[0], articles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw list is cast back to Article items, which is what the articles field
              // holds.
              for (ArticleQuery.Article $item : (List<ArticleQuery.Article>) items) {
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
      if (o instanceof ArticleQuery.Data) {
        ArticleQuery.Data that = (ArticleQuery.Data) o;
        // Null-safe: two Data objects that both hold null lists are equal, and a null list never
        // equals a non-null one.
        return (this.articles == null ? that.articles == null : this.articles.equals(that.articles));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null list adds 0, so new Data(null) hashes to 1 * 1000003 ^ 0 = 1000003.
        h ^= (articles == null) ? 0 : articles.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ArticleQuery.Data> {
      final ArticleQuery.Article.Mapper articleFieldMapper = new ArticleQuery.Article.Mapper();

      @Override
      public ArticleQuery.Data map(ResponseReader reader) {
        // readList calls this ListReader once per array element. Each element is read as a nested
        // object and mapped by the shared Article.Mapper.
        final List<ArticleQuery.Article> articles = reader.readList($responseFields[0], new ResponseReader.ListReader<ArticleQuery.Article>() {
          @Override
          public ArticleQuery.Article read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ArticleQuery.Article>() {
              @Override
              public ArticleQuery.Article read(ResponseReader reader) {
                return articleFieldMapper.map(reader);
              }
            });
          }
        });
        return new ArticleQuery.Data(articles);
      }
    }
  }

  /**
   * Holds the five inputs and exposes them in two ways: valueMap() gives the defined values by
   * name, and marshaller() writes them into the request.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, which is id, webId, slug, locale, site for whichever
     * are defined. It is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<String> id;

    private final Input<String> webId;

    private final Input<String> slug;

    private final Input<String> locale;

    private final Input<String> site;

    /**
     * Package-private, so outside code reaches it only through ArticleQuery's constructor, which
     * has already checked the wrappers for null.
     */
    Variables(@NotNull Input<String> id, @NotNull Input<String> webId,
        @NotNull Input<String> slug, @NotNull Input<String> locale,
        @NotNull Input<String> site) {
      this.id = id;
      this.webId = webId;
      this.slug = slug;
      this.locale = locale;
      this.site = site;
      // Only defined inputs enter the map. An absent input is left out entirely, while a defined
      // input holding null is stored with a null value, so omitting locale is not the same as
      // setting it to null.
      if (id.defined) {
        this.valueMap.put("id", id.value);
      }
      if (webId.defined) {
        this.valueMap.put("webId", webId.value);
      }
      if (slug.defined) {
        this.valueMap.put("slug", slug.value);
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

    public Input<String> webId() {
      return webId;
    }

    public Input<String> slug() {
      return slug;
    }

    public Input<String> locale() {
      return locale;
    }

    public Input<String> site() {
      return site;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot add or remove variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same defined checks as the constructor, so the written output has the same
          // keys as valueMap(). id and webId are declared as ID in the query, so they go through
          // writeCustom with CustomType.ID, and a null value is passed on as null.
          if (ArticleQuery.Variables.this.id.defined) {
            writer.writeCustom("id", CustomType.ID, ArticleQuery.Variables.this.id.value != null ? (String) ArticleQuery.Variables.this.id.value : null);
          }
          if (ArticleQuery.Variables.this.webId.defined) {
            writer.writeCustom("webId", CustomType.ID, ArticleQuery.Variables.this.webId.value != null ? (String) ArticleQuery.Variables.this.webId.value : null);
          }
          if (ArticleQuery.Variables.this.slug.defined) {
            // slug, locale and site are declared as String and are written as plain strings, null
            // included.
            writer.writeString("slug", (String) ArticleQuery.Variables.this.slug.value);
          }
          if (ArticleQuery.Variables.this.locale.defined) {
            writer.writeString("locale", (String) ArticleQuery.Variables.this.locale.value);
          }
          if (ArticleQuery.Variables.this.site.defined) {
            writer.writeString("site", (String) ArticleQuery.Variables.this.site.value);
          }
        }
      };
    }
  }

  /**
   * Fluent builder. Every input starts absent, so any variable whose setter is never called is
   * left out of the request, and the query's own defaults for locale and site then apply.
   */
  public static final class Builder {
    private Input<String> id = Input.absent();

    private Input<String> webId = Input.absent();

    private Input<String> slug = Input.absent();

    private Input<String> locale = Input.absent();

    private Input<String> site = Input.absent();

    Builder() {
    }

    public ArticleQuery.Builder id(@Nullable String id) {
      // Wraps the value with Input.fromNullable and replaces the absent default even when id is
      // null. To go back to omitting the variable, use idInput with Input.absent().
      this.id = Input.fromNullable(id);
      return this;
    }

    public ArticleQuery.Builder webId(@Nullable String webId) {
      // Same pattern as id(): the value is wrapped with fromNullable, replacing the absent
      // default.
      this.webId = Input.fromNullable(webId);
      return this;
    }

    public ArticleQuery.Builder slug(@Nullable String slug) {
      this.slug = Input.fromNullable(slug);
      return this;
    }

    public ArticleQuery.Builder locale(@Nullable String locale) {
      this.locale = Input.fromNullable(locale);
      return this;
    }

    public ArticleQuery.Builder site(@Nullable String site) {
      this.site = Input.fromNullable(site);
      return this;
    }

    public ArticleQuery.Builder idInput(@NotNull Input<String> id) {
      // Takes a ready-made Input, so the caller decides between absent and defined. Only the
      // wrapper itself must be non-null.
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public ArticleQuery.Builder webIdInput(@NotNull Input<String> webId) {
      this.webId = Utils.checkNotNull(webId, "webId == null");
      return this;
    }

    public ArticleQuery.Builder slugInput(@NotNull Input<String> slug) {
      this.slug = Utils.checkNotNull(slug, "slug == null");
      return this;
    }

    public ArticleQuery.Builder localeInput(@NotNull Input<String> locale) {
      this.locale = Utils.checkNotNull(locale, "locale == null");
      return this;
    }

    public ArticleQuery.Builder siteInput(@NotNull Input<String> site) {
      this.site = Utils.checkNotNull(site, "site == null");
      return this;
    }

    public ArticleQuery build() {
      // Each call makes a new ArticleQuery from the current inputs, so setter calls made later do
      // not affect queries already built.
      return new ArticleQuery(id, webId, slug, locale, site);
    }
  }
}

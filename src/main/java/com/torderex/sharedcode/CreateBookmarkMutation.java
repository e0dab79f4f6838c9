/*
 * Describes one GraphQL mutation that creates a bookmark for an article or video and reads back
 * the new bookmark's id, article_id and video_id. Callers go through Builder, which passes the
 * Input-wrapped optional values and the required site and locale to the constructor; the
 * constructor stores them in a Variables object, whose valueMap and marshaller leave out any
 * optional value that is not defined. composeRequestBody hands this operation and the query text
 * to OperationRequestBodyComposer. The parse overloads feed the response to
 * SimpleOperationResponseParser, which uses Data.Mapper and then Create_bookmark.Mapper to read
 * the nested object. Data and Create_bookmark are immutable and cache their toString and hashCode
 * on first use.
 */
package com.torderex.sharedcode;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mutation model
 */
public final class CreateBookmarkMutation implements Mutation<CreateBookmarkMutation.Data, CreateBookmarkMutation.Data, CreateBookmarkMutation.Variables> {
  /**
   * Fixed identifier for this operation, returned unchanged by operationId().
   */
  public static final String OPERATION_ID = "e618e0110a7aecbd20f5b2f35fe62a218bbd9fc65873c586917f61fa60727487";

  /**
   * Minified once, when the class loads. The query declares a default of "vice" for $site, but
   * Variables always puts site into the map, so this class never relies on that server-side
   * default.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation createBookmark($article_id: ID, $video_id: ID, $site: String!=\"vice\", $locale: String!, $progress: Float) {\n"
        + "  create_bookmark(locale: $locale, site: $site, article_id: $article_id, video_id: $video_id, progress: $progress) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    article_id\n"
        + "    video_id\n"
        + "  }\n"
        + "}");

  /**
   * Must match the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "createBookmark";
    }
  };

  private final CreateBookmarkMutation.Variables variables;

  /**
   * Every argument must be non-null. The optional ones come wrapped in Input, so a value that was
   * never set (not defined) differs from one that was set, even to null; Variables uses that flag
   * to decide what gets sent.
   */
  public CreateBookmarkMutation(@NotNull Input<String> article_id,
      @NotNull Input<String> video_id, @NotNull String site, @NotNull String locale,
      @NotNull Input<Double> progress) {
    Utils.checkNotNull(article_id, "article_id == null");
    Utils.checkNotNull(video_id, "video_id == null");
    Utils.checkNotNull(site, "site == null");
    Utils.checkNotNull(locale, "locale == null");
    Utils.checkNotNull(progress, "progress == null");
    variables = new CreateBookmarkMutation.Variables(article_id, video_id, site, locale, progress);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateBookmarkMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateBookmarkMutation.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; it builds its own nested Create_bookmark mapper once
    // and reuses it.
    return new CreateBookmarkMutation.Data.Mapper();
  }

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
    // The other three parse overloads all end up here, either by wrapping bytes or by supplying
    // ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so they can be read through the BufferedSource
    // overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Always sends the full query text and never asks for persisted queries; use the
    // three-argument overload to choose otherwise.
    return OperationRequestBodyComposer.compose(
      /*operation=*/this,
      /*autoPersistQueries=*/false,
      /*withQueryDocument=*/true,
      scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(
      /*operation=*/this,
      /*autoPersistQueries=*/false,
      /*withQueryDocument=*/true,
      ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose the persisted-query and query-text flags that the two overloads above
   * fix.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
      /*operation=*/this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public CreateBookmarkMutation.Data wrapData(CreateBookmarkMutation.Data data) {
    // Data is returned as it is, because this operation's data and wrapped types are the same
    // class.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * One response field, create_bookmark. Each of its five arguments maps to a variable reference
     * of the same name. The true flag marks the field as optional, so the response may carry null
     * here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("create_bookmark", "create_bookmark", new UnmodifiableMapBuilder<String, Object>(5)
        .put("locale", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "locale")
        .build())
        .put("site", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "site")
        .build())
        .put("article_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "article_id")
        .build())
        .put("video_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "video_id")
        .build())
        .put("progress", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "progress")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final CreateBookmarkMutation.Create_bookmark create_bookmark;

    public Data(CreateBookmarkMutation.Create_bookmark create_bookmark) {
      this.create_bookmark = create_bookmark;
    }

    public CreateBookmarkMutation.Create_bookmark create_bookmark() {
      return this.create_bookmark;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null create_bookmark is written as null instead of through a nested marshaller.
          writer.writeObject($responseFields[0], create_bookmark != null ? create_bookmark.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and reused; two threads racing here both produce the same string, so the
      // unsynchronized volatile write is harmless.
      if ($toString == null) {
        $toString = "Data{"
          + "create_bookmark=" + create_bookmark
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateBookmarkMutation.Data) {
        CreateBookmarkMutation.Data that = (CreateBookmarkMutation.Data) o;
        return ((this.create_bookmark == null) ? (that.create_bookmark == null) : this.create_bookmark.equals(that.create_bookmark));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hashes the single field. For example, when create_bookmark is null, h = 1 * 1000003 ^ 0 =
      // 1000003. The result is cached after the first call, which is valid only because the fields
      // are final.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (create_bookmark == null) ? 0 : create_bookmark.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * These caches are transient, so they are rebuilt rather than serialized.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and shared by every map call.
       */
      final CreateBookmarkMutation.Create_bookmark.Mapper create_bookmarkFieldMapper = new CreateBookmarkMutation.Create_bookmark.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads create_bookmark using the response field definition above; the inner reader
        // delegates the nested object's fields to the shared mapper.
        final CreateBookmarkMutation.Create_bookmark create_bookmark = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateBookmarkMutation.Create_bookmark>() {
          @Override
          public CreateBookmarkMutation.Create_bookmark read(ResponseReader reader) {
            return create_bookmarkFieldMapper.map(reader);
          }
        });
        return new Data(create_bookmark);
      }
    }
  }

  public static class Create_bookmark {
    /**
     * The order matters: the marshaller and Mapper use these by index. Index 0 is the required
     * __typename, and indexes 1 to 3 are optional ID custom types.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("article_id", "article_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("video_id", "video_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final String id;

    final String article_id;

    final String video_id;

    public Create_bookmark(@NotNull String __typename, String id, String article_id,
        String video_id) {
      // __typename is the only value that must be present; the three ids may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.article_id = article_id;
      this.video_id = video_id;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String article_id() {
      return this.article_id;
    }

    public String video_id() {
      return this.video_id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds because indexes 1 to 3 were built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], article_id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], video_id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Create_bookmark{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "article_id=" + article_id + ", "
          + "video_id=" + video_id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateBookmarkMutation.Create_bookmark) {
        CreateBookmarkMutation.Create_bookmark that = (CreateBookmarkMutation.Create_bookmark) o;
        // __typename is compared directly because the constructor ensures it is never null. The
        // ids use a null-safe comparison, so two null ids count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.article_id == null) ? (that.article_id == null) : this.article_id.equals(that.article_id))
         && ((this.video_id == null) ? (that.video_id == null) : this.video_id.equals(that.video_id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field is folded in by multiplying by 1000003 and then XOR-ing in its hash, with 0
        // for a null id, so the order of fields changes the result.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (article_id == null) ? 0 : article_id.hashCode();
        h *= 1000003;
        h ^= (video_id == null) ? 0 : video_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Create_bookmark> {
      @Override
      public Create_bookmark map(ResponseReader reader) {
        // Reads the fields in the same order as $responseFields, matching the indexes used by the
        // marshaller.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String article_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String video_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        // Throws if the response lacked __typename, because the constructor rejects null.
        return new Create_bookmark(__typename, id, article_id, video_id);
      }
    }
  }

  public static final class Builder {
    /**
     * Optional values start as absent, so they stay out of the request unless a setter is called.
     */
    private Input<String> article_id = Input.absent();

    private Input<String> video_id = Input.absent();

    /**
     * site and locale have no default here, so build() fails unless both setters were called, even
     * though the query declares a default for site.
     */
    private @NotNull String site;

    private @NotNull String locale;

    private Input<Double> progress = Input.absent();

    Builder() {
    }

    /**
     * Wraps the value with Input.fromNullable, so calling this setter, even with null, replaces
     * the absent default set above.
     */
    public Builder article_id(@Nullable String article_id) {
      this.article_id = Input.fromNullable(article_id);
      return this;
    }

    public Builder video_id(@Nullable String video_id) {
      this.video_id = Input.fromNullable(video_id);
      return this;
    }

    public Builder site(@NotNull String site) {
      this.site = site;
      return this;
    }

    public Builder locale(@NotNull String locale) {
      this.locale = locale;
      return this;
    }

    public Builder progress(@Nullable Double progress) {
      this.progress = Input.fromNullable(progress);
      return this;
    }

    /**
     * Takes a prepared Input, such as Input.absent() to undo an earlier setter call. A null Input
     * is rejected at once.
     */
    public Builder article_idInput(@NotNull Input<String> article_id) {
      this.article_id = Utils.checkNotNull(article_id, "article_id == null");
      return this;
    }

    public Builder video_idInput(@NotNull Input<String> video_id) {
      this.video_id = Utils.checkNotNull(video_id, "video_id == null");
      return this;
    }

    public Builder progressInput(@NotNull Input<Double> progress) {
      this.progress = Utils.checkNotNull(progress, "progress == null");
      return this;
    }

    /**
     * Checks the two required strings before construction; the constructor checks again.
     */
    public CreateBookmarkMutation build() {
      Utils.checkNotNull(site, "site == null");
      Utils.checkNotNull(locale, "locale == null");
      return new CreateBookmarkMutation(article_id, video_id, site, locale, progress);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<String> article_id;

    private final Input<String> video_id;

    private final @NotNull String site;

    private final @NotNull String locale;

    private final Input<Double> progress;

    /**
     * LinkedHashMap keeps the insertion order of article_id, video_id, site, locale and progress.
     * It is transient, so it is not serialized with the variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull Input<String> article_id, @NotNull Input<String> video_id,
        @NotNull String site, @NotNull String locale, @NotNull Input<Double> progress) {
      this.article_id = article_id;
      this.video_id = video_id;
      this.site = site;
      this.locale = locale;
      this.progress = progress;
      // Only defined optional values are added. For example, with only site and locale set, the
      // map holds just {site, locale}.
      if (article_id.defined) {
        this.valueMap.put("article_id", article_id.value);
      }
      if (video_id.defined) {
        this.valueMap.put("video_id", video_id.value);
      }
      this.valueMap.put("site", site);
      this.valueMap.put("locale", locale);
      if (progress.defined) {
        this.valueMap.put("progress", progress.value);
      }
    }

    public Input<String> article_id() {
      return this.article_id;
    }

    public Input<String> video_id() {
      return this.video_id;
    }

    public @NotNull String site() {
      return this.site;
    }

    public @NotNull String locale() {
      return this.locale;
    }

    public Input<Double> progress() {
      return this.progress;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the map that was filled once in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (article_id.defined) {
            // Sends the id as the ID custom type. The conditional passes the value through
            // unchanged, null included, so a defined null is written as an explicit null.
            writer.writeCustom("article_id", CustomType.ID, article_id.value != null ? article_id.value : null);
          }
          if (video_id.defined) {
            writer.writeCustom("video_id", CustomType.ID, video_id.value != null ? video_id.value : null);
          }
          writer.writeString("site", site);
          writer.writeString("locale", locale);
          if (progress.defined) {
            // Written only when defined; the value may still be null if it was set that way.
            writer.writeDouble("progress", progress.value);
          }
        }
      };
    }
  }
}

/*
 * Defines a GraphQL mutation that asks the server's generate_token field for an access token,
 * built on Apollo's Mutation interface. Callers pass up to six optional string arguments, through
 * builder() or the constructor, and these are wrapped in a Variables object. Only arguments the
 * caller defined are written into the request body by composeRequestBody. Responses go through
 * parse, which hands the reader to Data.Mapper, and that mapper delegates the nested object to
 * Generate_token.Mapper. Data and Generate_token are immutable value objects that memoize their
 * toString and hashCode on first use.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

@SuppressWarnings("ALL")
public final class AuthTokenMutation implements Mutation<AuthTokenMutation.Data, AuthTokenMutation.Data, AuthTokenMutation.Variables> {
  /**
   * Fixed identifier returned unchanged by operationId(); it is never computed from QUERY_DOCUMENT
   * at runtime.
   */
  public static final String OPERATION_ID = "a24ad65f8a87476efda5dbbcf3597c324be29954d0e5b23a95a564c47cd3d2aa";

  /**
   * Minified once when the class loads. The field names selected under generate_token must match
   * the entries in Generate_token.$responseFields, because the mapper reads the response by those
   * entries.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation authToken($clientId: String, $clientSecret: String, $email: String, $password: String, $refreshToken: String, $grantType: String) {\n"
        + "  generate_token(client_id: $clientId, client_secret: $clientSecret, email: $email, password: $password, refresh_token: $refreshToken, grant_type: $grantType) {\n"
        + "    __typename\n"
        + "    access_token\n"
        + "    expires_in\n"
        + "    token_type\n"
        + "    refresh_token\n"
        + "  }\n"
        + "}"
  );

  /**
   * The name returned here matches the operation name in the mutation header of QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "authToken";
    }
  };

  /**
   * Built once in the constructor and never replaced, so one mutation instance always sends the
   * same arguments.
   */
  private final AuthTokenMutation.Variables variables;

  /**
   * Each Input must itself be non-null, but Input.absent() is accepted and means that the argument
   * is left out of the request.
   */
  public AuthTokenMutation(@Nonnull Input<String> clientId, @Nonnull Input<String> clientSecret,
      @Nonnull Input<String> email, @Nonnull Input<String> password, @Nonnull Input<String> refreshToken,
      @Nonnull Input<String> grantType) {
    Utils.checkNotNull(clientId, "clientId == null");
    Utils.checkNotNull(clientSecret, "clientSecret == null");
    Utils.checkNotNull(email, "email == null");
    Utils.checkNotNull(password, "password == null");
    Utils.checkNotNull(refreshToken, "refreshToken == null");
    Utils.checkNotNull(grantType, "grantType == null");
    variables = new AuthTokenMutation.Variables(clientId, clientSecret, email, password, refreshToken, grantType);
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
  public AuthTokenMutation.Data wrapData(AuthTokenMutation.Data data) {
    return data;
  }

  @Override
  public AuthTokenMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AuthTokenMutation.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; that mapper creates and reuses one
    // Generate_token.Mapper.
    return new AuthTokenMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<AuthTokenMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Reads the response JSON and builds Data through this operation's responseFieldMapper, using
    // the given adapters for any scalars.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AuthTokenMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that byte-string input takes the same parsing path
    // as stream input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AuthTokenMutation.Data> parse(final BufferedSource source) throws IOException {
    // The DEFAULT adapters are enough here because every response field is a built-in String or
    // Double.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AuthTokenMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Per the parameter order of the three-argument overload, this passes autoPersistQueries false
    // and withQueryDocument true, so the full query text goes into the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements Operation.Data {
    /**
     * Describes a single optional object field. Each GraphQL argument is bound to a variable
     * reference, and every variableName must equal a key that Variables puts into valueMap, for
     * example client_id to "clientId".
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("generate_token", "generate_token", new UnmodifiableMapBuilder<String, Object>(6)
        .put("client_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "clientId")
          .build())
        .put("client_secret", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "clientSecret")
          .build())
        .put("email", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "email")
          .build())
        .put("password", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "password")
          .build())
        .put("refresh_token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "refreshToken")
          .build())
        .put("grant_type", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "grantType")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for generate_token.
     */
    final @Nullable AuthTokenMutation.Generate_token generate_token;

    /**
     * Cached on the first toString call. If two threads race on the first call, both build the
     * same string, so whichever write lands last holds an equal value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legitimate hash and cannot mark an empty cache.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable AuthTokenMutation.Generate_token generate_token) {
      this.generate_token = generate_token;
    }

    public @Nullable AuthTokenMutation.Generate_token generate_token() {
      return generate_token;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When generate_token is null, no nested marshaller is passed and the field is written
          // as null.
          writer.writeObject($responseFields[0], generate_token != null ? generate_token.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "generate_token=" + generate_token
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
        // Equality depends only on generate_token; two Data objects that both hold null are equal.
        return (this.generate_token == null) ? (that.generate_token == null) : this.generate_token.equals(that.generate_token);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starting from 1 and multiplying by 1000003 gives 1000003, then the child hash is XORed
        // in, so a Data with a null child hashes to 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (generate_token == null) ? 0 : generate_token.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AuthTokenMutation.Data> {
      final Generate_token.Mapper generate_tokenFieldMapper = new Generate_token.Mapper();

      @Override
      public AuthTokenMutation.Data map(ResponseReader reader) {
        // The callback forwards the nested reader to the shared child mapper, which builds the
        // Generate_token from it.
        final AuthTokenMutation.Generate_token generate_token = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AuthTokenMutation.Generate_token>() {
          @Override
          public AuthTokenMutation.Generate_token read(ResponseReader reader) {
            return generate_tokenFieldMapper.map(reader);
          }
        });
        return new AuthTokenMutation.Data(generate_token);
      }
    }
  }

  public static class Generate_token {
    /**
     * The marshaller and the mapper both address these entries by index, so the order must stay
     * the same. Only __typename is marked non-optional; expires_in is read as a Double, not an
     * integer.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("access_token", "access_token", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("expires_in", "expires_in", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("token_type", "token_type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("refresh_token", "refresh_token", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Always non-null: the constructor rejects null, so a response that lacks __typename fails
     * while mapping.
     */
    final @Nonnull String __typename;

    final @Nullable String access_token;

    final @Nullable Double expires_in;

    final @Nullable String token_type;

    final @Nullable String refresh_token;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Generate_token(@Nonnull String __typename, @Nullable String access_token,
        @Nullable Double expires_in, @Nullable String token_type, @Nullable String refresh_token) {
      // A null __typename throws here instead of producing a half-built token object; the other
      // four values may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.access_token = access_token;
      this.expires_in = expires_in;
      this.token_type = token_type;
      this.refresh_token = refresh_token;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String access_token() {
      return this.access_token;
    }

    public @Nullable Double expires_in() {
      return this.expires_in;
    }

    public @Nullable String token_type() {
      return this.token_type;
    }

    public @Nullable String refresh_token() {
      return this.refresh_token;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in the same index order as $responseFields, so the written output
          // mirrors what the mapper reads.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], access_token);
          writer.writeDouble($responseFields[2], expires_in);
          writer.writeString($responseFields[3], token_type);
          writer.writeString($responseFields[4], refresh_token);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints the token values in plain text, including access_token and refresh_token.
        $toString = "Generate_token{"
          + "__typename=" + __typename + ", "
          + "access_token=" + access_token + ", "
          + "expires_in=" + expires_in + ", "
          + "token_type=" + token_type + ", "
          + "refresh_token=" + refresh_token
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Generate_token) {
        Generate_token that = (Generate_token) o;
        // __typename is compared directly because it is never null. Each other field counts as
        // equal when both sides are null or when equals holds.
        return (this.__typename.equals(that.__typename))
         && ((this.access_token == null) ? (that.access_token == null) : this.access_token.equals(that.access_token))
         && ((this.expires_in == null) ? (that.expires_in == null) : this.expires_in.equals(that.expires_in))
         && ((this.token_type == null) ? (that.token_type == null) : this.token_type.equals(that.token_type))
         && ((this.refresh_token == null) ? (that.refresh_token == null) : this.refresh_token.equals(that.refresh_token));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then XORs in the next field's hash, with 0 for a
        // null field. If all four optional fields are null, the result depends only on __typename
        // and on four extra multiplications, which wrap on int overflow.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (access_token == null) ? 0 : access_token.hashCode();
        h *= 1000003;
        h ^= (expires_in == null) ? 0 : expires_in.hashCode();
        h *= 1000003;
        h ^= (token_type == null) ? 0 : token_type.hashCode();
        h *= 1000003;
        h ^= (refresh_token == null) ? 0 : refresh_token.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AuthTokenMutation.Generate_token> {
      @Override
      public AuthTokenMutation.Generate_token map(ResponseReader reader) {
        // Reads follow the index order of $responseFields, and the constructor call below then
        // enforces that __typename is non-null.
        final String __typename = reader.readString($responseFields[0]);
        final String access_token = reader.readString($responseFields[1]);
        final Double expires_in = reader.readDouble($responseFields[2]);
        final String token_type = reader.readString($responseFields[3]);
        final String refresh_token = reader.readString($responseFields[4]);
        return new AuthTokenMutation.Generate_token(__typename, access_token, expires_in, token_type, refresh_token);
      }
    }
  }

  public static final class Builder {
    /**
     * Each field starts absent, so an argument the caller never sets is left out of both valueMap
     * and the request.
     */
    private @Nonnull Input<String> clientId = Input.absent();

    private @Nonnull Input<String> clientSecret = Input.absent();

    private @Nonnull Input<String> email = Input.absent();

    private @Nonnull Input<String> password = Input.absent();

    private @Nonnull Input<String> refreshToken = Input.absent();

    private @Nonnull Input<String> grantType = Input.absent();

    /**
     * Package-private, so callers outside the package get instances through
     * AuthTokenMutation.builder().
     */
    Builder() {
    }

    public Builder clientId(@Nullable String clientId) {
      // Input.fromNullable marks the value as defined even when it is null, so passing null sends
      // an explicit null instead of omitting the argument.
      this.clientId = Input.fromNullable(clientId);
      return this;
    }

    public Builder clientSecret(@Nullable String clientSecret) {
      this.clientSecret = Input.fromNullable(clientSecret);
      return this;
    }

    public Builder email(@Nullable String email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    public Builder password(@Nullable String password) {
      this.password = Input.fromNullable(password);
      return this;
    }

    public Builder refreshToken(@Nullable String refreshToken) {
      this.refreshToken = Input.fromNullable(refreshToken);
      return this;
    }

    public Builder grantType(@Nullable String grantType) {
      this.grantType = Input.fromNullable(grantType);
      return this;
    }

    /**
     * The Input variants let a caller pass Input.absent() to clear a value set earlier; a null
     * Input object is rejected.
     */
    public Builder clientIdInput(@Nonnull Input<String> clientId) {
      this.clientId = Utils.checkNotNull(clientId, "clientId == null");
      return this;
    }

    public Builder clientSecretInput(@Nonnull Input<String> clientSecret) {
      this.clientSecret = Utils.checkNotNull(clientSecret, "clientSecret == null");
      return this;
    }

    public Builder emailInput(@Nonnull Input<String> email) {
      this.email = Utils.checkNotNull(email, "email == null");
      return this;
    }

    public Builder passwordInput(@Nonnull Input<String> password) {
      this.password = Utils.checkNotNull(password, "password == null");
      return this;
    }

    public Builder refreshTokenInput(@Nonnull Input<String> refreshToken) {
      this.refreshToken = Utils.checkNotNull(refreshToken, "refreshToken == null");
      return this;
    }

    public Builder grantTypeInput(@Nonnull Input<String> grantType) {
      this.grantType = Utils.checkNotNull(grantType, "grantType == null");
      return this;
    }

    /**
     * Can be called more than once; each call creates a new mutation from the builder's current
     * values, and later changes to the builder do not affect it.
     */
    public AuthTokenMutation build() {
      return new AuthTokenMutation(clientId, clientSecret, email, password, refreshToken, grantType);
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull Input<String> clientId;

    private final @Nonnull Input<String> clientSecret;

    private final @Nonnull Input<String> email;

    private final @Nonnull Input<String> password;

    private final @Nonnull Input<String> refreshToken;

    private final @Nonnull Input<String> grantType;

    /**
     * A LinkedHashMap keeps the insertion order clientId through grantType. The map is filled only
     * in the constructor and marked transient, so Java serialization does not carry it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull Input<String> clientId, @Nonnull Input<String> clientSecret,
        @Nonnull Input<String> email, @Nonnull Input<String> password,
        @Nonnull Input<String> refreshToken, @Nonnull Input<String> grantType) {
      this.clientId = clientId;
      this.clientSecret = clientSecret;
      this.email = email;
      this.password = password;
      this.refreshToken = refreshToken;
      this.grantType = grantType;
      // Only defined inputs become entries; an input defined with a null value becomes a key
      // mapped to null. For example, setting only email and password yields a map of two keys.
      if (clientId.defined) {
        this.valueMap.put("clientId", clientId.value);
      }
      if (clientSecret.defined) {
        this.valueMap.put("clientSecret", clientSecret.value);
      }
      if (email.defined) {
        this.valueMap.put("email", email.value);
      }
      if (password.defined) {
        this.valueMap.put("password", password.value);
      }
      if (refreshToken.defined) {
        this.valueMap.put("refreshToken", refreshToken.value);
      }
      if (grantType.defined) {
        this.valueMap.put("grantType", grantType.value);
      }
    }

    public @Nonnull Input<String> clientId() {
      return clientId;
    }

    public @Nonnull Input<String> clientSecret() {
      return clientSecret;
    }

    public @Nonnull Input<String> email() {
      return email;
    }

    public @Nonnull Input<String> password() {
      return password;
    }

    public @Nonnull Input<String> refreshToken() {
      return refreshToken;
    }

    public @Nonnull Input<String> grantType() {
      return grantType;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Hands out a read-only view, so callers cannot change the stored variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Applies the same defined checks and key order as valueMap, so the JSON variables
          // object matches the map, including explicit nulls.
          if (clientId.defined) {
            writer.writeString("clientId", clientId.value);
          }
          if (clientSecret.defined) {
            writer.writeString("clientSecret", clientSecret.value);
          }
          if (email.defined) {
            writer.writeString("email", email.value);
          }
          if (password.defined) {
            writer.writeString("password", password.value);
          }
          if (refreshToken.defined) {
            writer.writeString("refreshToken", refreshToken.value);
          }
          if (grantType.defined) {
            writer.writeString("grantType", grantType.value);
          }
        }
      };
    }
  }
}

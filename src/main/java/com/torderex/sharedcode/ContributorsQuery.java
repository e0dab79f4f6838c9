/*
 * Describes a GraphQL query that fetches contributors filtered by first and last name with page
 * and per-page numbers, and turns the JSON reply into typed objects. Callers build it through
 * Builder, which feeds four Input values into Variables. Variables supplies the map and writer
 * that the request composer uses, and each of these includes only the defined inputs. On reply,
 * parse hands the bytes to Apollo's response parser, which walks Data.Mapper, then
 * Contributor.Mapper, then Fragments.Mapper, so each list item's __typename and fragment fields
 * come from the same JSON object. Data, Contributor and Fragments each cache their toString and
 * hashCode after first use.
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

public final class ContributorsQuery implements Query<ContributorsQuery.Data, ContributorsQuery.Data, ContributorsQuery.Variables> {
  /**
   * The GraphQL query document to send to the server as a String.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query contributors($firstName: String, $lastname: String, $page: Float, $perPage: Float=10) {\n"
        + "  contributors(first_name: $firstName, last_name: $lastname, page: $page, per_page: $perPage) {\n"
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
        + "}"
  );

  /**
   * Fixed identifier returned by operationId(), kept as an opaque string.
   */
  public static final String OPERATION_ID = "b5c88c28d670c484b0769d75030d4dcc1365be522337d5da59c0862df21f7916";

  /**
   * Stateless name holder shared by every instance through name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "contributors";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by variables(), so a query's inputs
   * cannot change after creation.
   */
  private final ContributorsQuery.Variables variables;

  /**
   * Rejects a null wrapper for any of the four inputs. A wrapper may still hold a null value or be
   * absent, and Input.absent() leaves that variable out of the request entirely.
   */
  public ContributorsQuery(Input<String> firstName, Input<String> lastname,
      Input<Double> page, Input<Double> perPage) {
    Utils.checkNotNull(firstName, "firstName == null");
    Utils.checkNotNull(lastname, "lastname == null");
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(perPage, "perPage == null");
    variables = new ContributorsQuery.Variables(firstName, lastname, page, perPage);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ContributorsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ContributorsQuery.Data> responseFieldMapper() {
    // A fresh mapper on each call; it holds only child mappers and no parsed state.
    return new ContributorsQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ContributorsQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here. The ByteString ones wrap the bytes in an okio Buffer first,
    // and the one-argument ones supply ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ContributorsQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ContributorsQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ContributorsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, in the three-argument overload's
    // parameter order, so these two overloads always ask for the full document in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, final
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public ContributorsQuery.Data wrapData(ContributorsQuery.Data data) {
    // Data is both the raw and the wrapped result type, so no conversion is done.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * Single list field whose arguments tie each server argument to a query variable, for example
     * first_name to firstName. The true flag marks the list as optional, so contributors in Data
     * may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("contributors", "contributors", new UnmodifiableMapBuilder<String, Object>(4)
        .put("first_name", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "firstName")
        .build())
        .put("last_name", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "lastname")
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
     * May be null when the reply carries no list; equals and hashCode both handle that case.
     */
    final List<Contributor> contributors;

    /**
     * Lazily filled caches. A race only makes two threads compute the same string, since the field
     * it reads is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Contributor> contributors) {
      this.contributors = contributors;
    }

    public List<Contributor> contributors() {
      return this.contributors;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list back in the shape it was read, each item through its own Contributor
          // marshaller.
          writer.writeList($responseFields[0], contributors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List is cast back to Contributor items, matching the contributors list
              // passed to writeList.
              for (Contributor contributor : (List<Contributor>) items) {
                listItemWriter.writeObject(contributor.marshaller());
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
          + "contributors=" + contributors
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
        // Null-safe comparison, so two Data objects with null lists are equal.
        return ((this.contributors == null) ? (that.contributors == null) : this.contributors.equals(that.contributors));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With contributors null, h becomes 1 * 1000003 ^ 0 = 1000003. The flag is written after
      // $hashCode, and both are volatile, so a thread that sees the flag true also sees the stored
      // value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (contributors == null) ? 0 : contributors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ContributorsQuery.Data> {
      /**
       * Reused for every list item, so mapping one Data allocates a single Contributor.Mapper.
       */
      final Contributor.Mapper contributorFieldMapper = new Contributor.Mapper();

      @Override
      public ContributorsQuery.Data map(ResponseReader reader) {
        // Each list item is read as a nested object, and that object's reader is handed to the
        // Contributor mapper.
        final List<Contributor> contributors = reader.readList($responseFields[0], new ResponseReader.ListReader<Contributor>() {
          @Override
          public Contributor read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Contributor>() {
              @Override
              public Contributor read(ResponseReader reader) {
                return contributorFieldMapper.map(reader);
              }
            });
          }
        });
        return new ContributorsQuery.Data(contributors);
      }
    }
  }

  public static class Contributor {
    /**
     * Index 0 describes each item's required __typename string; both the marshaller and the mapper
     * use that entry.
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

    public Contributor(String __typename, Fragments fragments) {
      // Both values are required, so a reply item without __typename fails here rather than
      // producing a partial Contributor.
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
          // Fragment fields are written into the same object after __typename, mirroring the order
          // in which the mapper reads them.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Contributor{"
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
      if (o instanceof Contributor) {
        Contributor that = (Contributor) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h starts at 1. It is multiplied by 1000003 and XORed with the __typename hash, then
      // multiplied again and XORed with the fragments hash. Swapping the two parts would therefore
      // change the result.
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

    public static final class Mapper implements ResponseFieldMapper<Contributor> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Contributor map(ResponseReader reader) {
        // __typename is read first, then the same reader goes to the fragment mapper, so the
        // fragment's fields come from this same JSON object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Contributor(__typename, fragments);
      }
    }

    /**
     * Holds the data selected by the contributor fragment in the query document, typed by the
     * class in the fragment package.
     */
    public static class Fragments {
      final com.torderex.sharedcode.fragment.Contributor contributor;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(com.torderex.sharedcode.fragment.Contributor contributor) {
        this.contributor = Utils.checkNotNull(contributor, "contributor == null");
      }

      public com.torderex.sharedcode.fragment.Contributor contributor() {
        return this.contributor;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller add its fields to the current
            // object instead of to a nested one.
            writer.writeFragment(contributor.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "contributor=" + contributor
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
          return this.contributor.equals(that.contributor);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= contributor.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment entry keyed on __typename with no conditions; readFragment receives it.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Contributor.Mapper contributorFieldMapper = new com.torderex.sharedcode.fragment.Contributor.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback gets the item's own reader, so the fragment mapper reads from the object
          // that holds __typename.
          final com.torderex.sharedcode.fragment.Contributor contributor = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.Contributor>() {
            @Override
            public com.torderex.sharedcode.fragment.Contributor read(ResponseReader reader) {
              return contributorFieldMapper.map(reader);
            }
          });
          // Fragments requires a non-null contributor, so a null result from readFragment is
          // rejected here.
          return new Fragments(contributor);
        }
      }
    }
  }

  public static final class Builder {
    /**
     * Every input starts absent, so build() with no setters sends no variables and the server
     * applies its own defaults, such as 10 for perPage.
     */
    private Input<String> firstName = Input.absent();

    private Input<String> lastname = Input.absent();

    private Input<Double> page = Input.absent();

    private Input<Double> perPage = Input.absent();

    Builder() {
    }

    public Builder firstName(String firstName) {
      // Marks the variable as set even when the value is null, unlike the absent default. Use
      // firstNameInput(Input.absent()) to drop it again.
      this.firstName = Input.fromNullable(firstName);
      return this;
    }

    public Builder lastname(String lastname) {
      this.lastname = Input.fromNullable(lastname);
      return this;
    }

    public Builder page(Double page) {
      this.page = Input.fromNullable(page);
      return this;
    }

    public Builder perPage(Double perPage) {
      this.perPage = Input.fromNullable(perPage);
      return this;
    }

    /**
     * Takes a ready-made Input so the caller decides whether the variable is defined; only a null
     * wrapper is rejected.
     */
    public Builder firstNameInput(Input<String> firstName) {
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      return this;
    }

    public Builder lastnameInput(Input<String> lastname) {
      this.lastname = Utils.checkNotNull(lastname, "lastname == null");
      return this;
    }

    public Builder pageInput(Input<Double> page) {
      this.page = Utils.checkNotNull(page, "page == null");
      return this;
    }

    public Builder perPageInput(Input<Double> perPage) {
      this.perPage = Utils.checkNotNull(perPage, "perPage == null");
      return this;
    }

    public ContributorsQuery build() {
      // Goes through the public constructor, which checks the wrappers again before building
      // Variables.
      return new ContributorsQuery(firstName, lastname, page, perPage);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<String> firstName;

    private final Input<String> lastname;

    private final Input<Double> page;

    private final Input<Double> perPage;

    /**
     * Insertion-ordered, so valueMap() lists firstName, lastname, page and perPage in that order.
     * It is transient and is filled only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> firstName, Input<String> lastname,
        Input<Double> page, Input<Double> perPage) {
      this.firstName = firstName;
      this.lastname = lastname;
      this.page = page;
      this.perPage = perPage;
      // Only defined inputs get a key. An absent input leaves no entry, while a defined null
      // stores a null value.
      if (firstName.defined) {
        valueMap.put("firstName", firstName.value);
      }
      if (lastname.defined) {
        valueMap.put("lastname", lastname.value);
      }
      if (page.defined) {
        valueMap.put("page", page.value);
      }
      if (perPage.defined) {
        valueMap.put("perPage", perPage.value);
      }
    }

    public Input<String> firstName() {
      return firstName;
    }

    public Input<String> lastname() {
      return lastname;
    }

    public Input<Double> page() {
      return page;
    }

    public Input<Double> perPage() {
      return perPage;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Follows the same defined checks and key names as the constructor's valueMap, so the
          // written variables and valueMap() agree. Doubles go through writeDouble to match the
          // Float type declared in the query document.
          if (firstName.defined) {
            writer.writeString("firstName", firstName.value);
          }
          if (lastname.defined) {
            writer.writeString("lastname", lastname.value);
          }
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
}

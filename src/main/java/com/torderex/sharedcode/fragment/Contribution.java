/*
 * Holds one contribution result: a required type name, optional contribution and role ids, a role
 * string and an optional nested contributor object. Mapper reads the flat fields by index from
 * $responseFields, then hands the nested object's reader to Contributor.Mapper. That mapper reads
 * the nested type name and passes the same reader on to Fragments.Mapper, which builds the full
 * contributor fragment from it. marshaller runs the reverse path, and equals, hashCode and
 * toString recurse through the same nesting. Every class here is immutable after construction and
 * caches its toString and hashCode.
 */
package com.torderex.sharedcode.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.torderex.sharedcode.type.CustomType;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Reads and writes the contribution fragment.
 */
public class Contribution implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment contribution on Contribution {\n"
      + "  __typename\n"
      + "  contribution_id\n"
      + "  role_id\n"
      + "  role\n"
      + "  contributor {\n"
      + "    __typename\n"
      + "    ...contributor\n"
      + "  }\n"
      + "}";

  /**
   * Indexes 1 and 2 are cast to CustomTypeField in marshal and map, and index 4 is read with
   * readObject, so the order here must match both methods.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("contribution_id", "contribution_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("role_id", "role_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("role", "role", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("contributor", "contributor", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String contribution_id;

  final String role_id;

  final String role;

  /**
   * Refers to the nested wrapper class below, not to the top-level contributor fragment; it may be
   * null when the response has no contributor.
   */
  final Contributor contributor;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public Contribution(@NotNull String __typename, @Nullable String contribution_id, @Nullable String role_id, @Nullable String role, @Nullable Contributor contributor) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.contribution_id = contribution_id;
    this.role_id = role_id;
    this.role = role;
    this.contributor = contributor;
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @Nullable
  public String contribution_id() {
    return this.contribution_id;
  }

  @Nullable
  public String role_id() {
    return this.role_id;
  }

  @Nullable
  public String role() {
    return this.role;
  }

  @Nullable
  public Contributor contributor() {
    return this.contributor;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], contribution_id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], role_id);
        writer.writeString($responseFields[3], role);
        // With no contributor, a null marshaller is passed so the field is written as absent
        // rather than skipped.
        writer.writeObject($responseFields[4], contributor != null ? contributor.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // The contributor part is rendered by its own cached toString, which in turn includes the
      // fragment's text.
      $toString = "Contribution{"
        + "__typename=" + __typename + ", "
        + "contribution_id=" + contribution_id + ", "
        + "role_id=" + role_id + ", "
        + "role=" + role + ", "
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
    if (o instanceof Contribution) {
      Contribution that = (Contribution) o;
      // Nullable fields use a null-safe comparison. The contributor comparison recurses through
      // the wrapper's equals into Fragments and the fragment itself.
      return this.__typename.equals(that.__typename)
             && ((this.contribution_id == null) ? (that.contribution_id == null) : this.contribution_id.equals(that.contribution_id))
             && ((this.role_id == null) ? (that.role_id == null) : this.role_id.equals(that.role_id))
             && ((this.role == null) ? (that.role == null) : this.role.equals(that.role))
             && ((this.contributor == null) ? (that.contributor == null) : this.contributor.equals(that.contributor));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Five rounds of multiply-by-1000003 and XOR, with null as 0. The contributor's part comes
      // from its own memoized hashCode, so the nested hash is computed once per object.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (contribution_id == null) ? 0 : contribution_id.hashCode();
      h *= 1000003;
      h ^= (role_id == null) ? 0 : role_id.hashCode();
      h *= 1000003;
      h ^= (role == null) ? 0 : role.hashCode();
      h *= 1000003;
      h ^= (contributor == null) ? 0 : contributor.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<Contribution> {
    /**
     * One instance is created per Contribution.Mapper and reused on every map call.
     */
    final Contributor.Mapper contributorFieldMapper = new Contributor.Mapper();

    @Override
    public Contribution map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String contribution_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String role_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final String role = reader.readString($responseFields[3]);
      // readObject gives the callback a reader for the nested contributor object. The callback is
      // not invoked when the field is absent, which leaves contributor null here.
      final Contributor contributor = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Contributor>() {
        @Override
        public Contributor read(ResponseReader reader) {
          return contributorFieldMapper.map(reader);
        }
      });
      return new Contribution(__typename, contribution_id, role_id, role, contributor);
    }
  }

  /**
   * Wraps the contributor object of a contribution: its type name plus a Fragments holder for the
   * contributor fragment spread into it. It shares its simple name with the top-level fragment
   * class, which is why that class is fully qualified below.
   */
  public static class Contributor {
    /**
     * Only index 0 is read or written by this class. The fragment's own fields are handled through
     * Fragments.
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

    public Contributor(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both parts are required: a wrapper always carries a fragment instance once built.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the type name and then the fragment's fields into the same writer. The spread
          // fields therefore land on this object, not on a nested one.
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
        // Both parts are non-null by construction, so no null checks are needed.
        return this.__typename.equals(that.__typename)
                 && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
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
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on instead of a nested one, because the spread fragment's
        // fields sit on this object next to __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Contributor(__typename, fragments);
      }
    }

    /**
     * Holds the contributor fragment read from the fields of the enclosing object.
     */
    public static class Fragments {
      final com.torderex.sharedcode.fragment.Contributor contributor;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull com.torderex.sharedcode.fragment.Contributor contributor) {
        this.contributor = Utils.checkNotNull(contributor, "contributor == null");
      }

      @NotNull
      public com.torderex.sharedcode.fragment.Contributor contributor() {
        return this.contributor;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller add its fields at the current
            // level.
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
         * A fragment entry keyed on __typename. readFragment uses it to decide whether the
         * fragment applies to the object being read.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Contributor.Mapper contributorFieldMapper = new com.torderex.sharedcode.fragment.Contributor.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback receives a reader over the same object and maps it with the top-level
          // contributor fragment's Mapper. The result then goes through the constructor's non-null
          // check.
          final com.torderex.sharedcode.fragment.Contributor contributor = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.Contributor>() {
            @Override
            public com.torderex.sharedcode.fragment.Contributor read(ResponseReader reader) {
              return contributorFieldMapper.map(reader);
            }
          });
          return new Fragments(contributor);
        }
      }
    }
  }
}

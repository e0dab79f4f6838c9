/*
 * Holds one contributor result: a required type name, an optional id and optional first, last and
 * full name strings. Mapper reads these fields by index from $responseFields, and marshaller
 * writes them back in the same order. The contribution fragment reuses this class and its Mapper
 * for its spread contributor fields. Instances are immutable, with toString and hashCode cached on
 * first use.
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
 * Reads and writes the contributor fragment.
 */
public class Contributor implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment contributor on Contributor {\n"
      + "  __typename\n"
      + "  id\n"
      + "  first_name\n"
      + "  last_name\n"
      + "  full_name\n"
      + "}";

  /**
   * Index order is shared with marshal and Mapper.map. Entry 1 is cast to CustomTypeField in both,
   * so reordering the array means changing all three together.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("first_name", "first_name", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("last_name", "last_name", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("full_name", "full_name", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String id;

  final String first_name;

  final String last_name;

  final String full_name;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public Contributor(@NotNull String __typename, @Nullable String id, @Nullable String first_name, @Nullable String last_name, @Nullable String full_name) {
    // Only the type name is checked. Any of the name fields may be null independently, so
    // full_name is not derived from first_name and last_name here.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.first_name = first_name;
    this.last_name = last_name;
    this.full_name = full_name;
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @Nullable
  public String id() {
    return this.id;
  }

  @Nullable
  public String first_name() {
    return this.first_name;
  }

  @Nullable
  public String last_name() {
    return this.last_name;
  }

  @Nullable
  public String full_name() {
    return this.full_name;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], first_name);
        writer.writeString($responseFields[3], last_name);
        writer.writeString($responseFields[4], full_name);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // The string is built on first call and then reused. Since all fields are final, the cached
      // text always matches the object.
      $toString = "Contributor{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "first_name=" + first_name + ", "
        + "last_name=" + last_name + ", "
        + "full_name=" + full_name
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
      // Each nullable field matches when both sides are null or both hold equal strings.
      return this.__typename.equals(that.__typename)
             && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
             && ((this.first_name == null) ? (that.first_name == null) : this.first_name.equals(that.first_name))
             && ((this.last_name == null) ? (that.last_name == null) : this.last_name.equals(that.last_name))
             && ((this.full_name == null) ? (that.full_name == null) : this.full_name.equals(that.full_name));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1, then multiplies by 1000003 and XORs in each field's hash in declaration
      // order, with null as 0. Example: with only the type name set, h is (1000003 XOR t)
      // multiplied by 1000003 four times, with int overflow wrapping.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (first_name == null) ? 0 : first_name.hashCode();
      h *= 1000003;
      h ^= (last_name == null) ? 0 : last_name.hashCode();
      h *= 1000003;
      h ^= (full_name == null) ? 0 : full_name.hashCode();
      // The hash is stored before the flag, so a thread reading the volatile flag as true also
      // reads the finished hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<Contributor> {
    @Override
    public Contributor map(ResponseReader reader) {
      // Fields are read in the marshaller's index order. A null type name is rejected by the
      // constructor.
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String first_name = reader.readString($responseFields[2]);
      final String last_name = reader.readString($responseFields[3]);
      final String full_name = reader.readString($responseFields[4]);
      return new Contributor(__typename, id, first_name, last_name, full_name);
    }
  }
}

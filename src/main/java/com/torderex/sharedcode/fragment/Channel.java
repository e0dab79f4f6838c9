/*
 * Holds one channel result of the fragment text below, with a required type name and an optional
 * id, name and slug. Mapper builds an instance by reading the entries of $responseFields in index
 * order from a ResponseReader. marshaller writes the same fields back in the same order, so the
 * array indexes bind reading and writing together. Instances never change after construction, so
 * toString and hashCode compute their result once and cache it in volatile fields.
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
 * Reads and writes the channel fragment.
 */
public class Channel implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment channel on Channel {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  slug\n"
      + "}";

  /**
   * Index order is shared with marshal and Mapper.map. Entry 1 is cast to CustomTypeField in both
   * places, so it must stay a custom-type field. The false flag on __typename marks it as the only
   * non-optional field.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("slug", "slug", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String id;

  final String name;

  final String slug;

  /**
   * These caches are derived only from the final fields, so they can never go stale. Being
   * transient, they are left out of Java serialization.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public Channel(@NotNull String __typename, @Nullable String id, @Nullable String name, @Nullable String slug) {
    // Only the type name is required. The other three may be null, and equals and hashCode treat
    // null as a value of its own.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.name = name;
    this.slug = slug;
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
  public String name() {
    return this.name;
  }

  @Nullable
  public String slug() {
    return this.slug;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], name);
        writer.writeString($responseFields[3], slug);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // Concurrent first calls may each build the string. Every build yields equal text, so
      // whichever write lands last stores the same value.
      $toString = "Channel{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "slug=" + slug
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Channel) {
      Channel that = (Channel) o;
      return this.__typename.equals(that.__typename)
             && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
             && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
             && ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash, with
      // null counting as 0; int overflow wraps. Example: with id, name and slug all null, h is
      // (1000003 XOR t) multiplied by 1000003 three times, where t is the type name's hash.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (slug == null) ? 0 : slug.hashCode();
      // The hash is stored before the flag. Because both fields are volatile, a thread that sees
      // the flag set also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<Channel> {
    @Override
    public Channel map(ResponseReader reader) {
      // Reads follow the marshaller's index order. A null type name from the reader makes the
      // constructor's check reject it.
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String name = reader.readString($responseFields[2]);
      final String slug = reader.readString($responseFields[3]);
      return new Channel(__typename, id, name, slug);
    }
  }
}

/*
 * Immutable value holding the __typename, id, name and slug of a topicFull GraphQL fragment.
 * Mapper builds one by reading the fields from a ResponseReader in the order of $responseFields,
 * and marshaller writes them back through a ResponseWriter in that same order. toString and
 * hashCode compute once and cache their results in transient volatile fields. equals compares all
 * four fields and treats two null optional fields as equal.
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

public class TopicFull implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment topicFull on TopicFull {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  slug\n"
      + "}";

  /**
   * Field descriptors indexed 0 to 3. marshaller and Mapper address them by position, so
   * reordering the entries changes which value goes to which field. Only __typename is marked
   * non-optional, and id is read as the ID custom type.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("slug", "slug", null, true, Collections.emptyList())
  };

  final String __typename;

  final String id;

  final String name;

  final String slug;

  /**
   * Built lazily; concurrent callers may each build it, but they produce equal strings.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a valid hash and cannot also mean not yet computed.
   */
  private transient volatile boolean $hashCodeMemoized;

  public TopicFull(String __typename, String id, String name, String slug) {
    // A null __typename is rejected here, which lets equals and hashCode dereference it without a
    // null check.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.name = name;
    this.slug = slug;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public String name() {
    return this.name;
  }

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
      $toString = "TopicFull{"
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
    if (o instanceof TopicFull) {
      TopicFull that = (TopicFull) o;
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
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : this.id.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : this.name.hashCode();
      h *= 1000003;
      h ^= (slug == null) ? 0 : this.slug.hashCode();
      // The hash is stored before the flag is set, so a thread that sees the flag as true also
      // sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * A null __typename from the reader makes the constructor throw, while a null id, name or slug
   * passes through unchanged.
   */
  public static final class Mapper implements ResponseFieldMapper<TopicFull> {
    @Override
    public TopicFull map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String name = reader.readString($responseFields[2]);
      final String slug = reader.readString($responseFields[3]);
      return new TopicFull(__typename, id, name, slug);
    }
  }
}

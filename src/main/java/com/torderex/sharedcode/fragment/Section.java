/*
 * Holds one section's id, title, slug and brand text as immutable strings and converts them to and
 * from an Apollo GraphQL response. Mapper.map reads each value from a ResponseReader by its
 * position in $responseFields and passes the values to the constructor. marshaller() writes them
 * back using the same positions. toString and hashCode are computed once and then cached. Unlike
 * SectionFull, this type carries no links.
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
 * Reads and writes the section fragment.
 */
public class Section implements GraphqlFragment {
  /**
   * Selections here must stay in step with $responseFields, which is the table map and marshal
   * actually use.
   */
  public static final String FRAGMENT_DEFINITION = "fragment section on Section {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  slug\n"
      + "  brand_name\n"
      + "  brand_description\n"
      + "}";

  /**
   * Six descriptors at indexes 0 to 5, used by position in both marshal and map. __typename alone
   * is non-optional and id alone is custom-typed, which is why index 1 is cast to CustomTypeField.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("slug", "slug", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("brand_name", "brand_name", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("brand_description", "brand_description", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The constructor guarantees this is non-null, and equals and hashCode depend on that.
   */
  final String __typename;

  final String id;

  final String title;

  final String slug;

  final String brand_name;

  final String brand_description;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public Section(@NotNull String __typename, @Nullable String id, @Nullable String title, @Nullable String slug, @Nullable String brand_name, @Nullable String brand_description) {
    // Rejects a null __typename with the message "__typename == null"; the five other arguments
    // are stored as given, null included.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.title = title;
    this.slug = slug;
    this.brand_name = brand_name;
    this.brand_description = brand_description;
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
  public String title() {
    return this.title;
  }

  @Nullable
  public String slug() {
    return this.slug;
  }

  @Nullable
  public String brand_name() {
    return this.brand_name;
  }

  @Nullable
  public String brand_description() {
    return this.brand_description;
  }

  /**
   * Each call returns a new marshaller bound to this instance's final fields.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes in index order, the same order Mapper.map reads in.
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], title);
        writer.writeString($responseFields[3], slug);
        writer.writeString($responseFields[4], brand_name);
        writer.writeString($responseFields[5], brand_description);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // Built at most once per instance, apart from harmless concurrent first calls, because the
      // fields never change.
      $toString = "Section{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "slug=" + slug + ", "
        + "brand_name=" + brand_name + ", "
        + "brand_description=" + brand_description
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Section) {
      Section that = (Section) o;
      // A null field equals only a null field; a non-null field is compared with String.equals, so
      // "News" and "news" differ.
      return this.__typename.equals(that.__typename)
             && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
             && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
             && ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug))
             && ((this.brand_name == null) ? (that.brand_name == null) : this.brand_name.equals(that.brand_name))
             && ((this.brand_description == null) ? (that.brand_description == null) : this.brand_description.equals(that.brand_description));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // The same fold as the other fragments: six rounds of multiplying by 1000003 and then XORing
      // in the field's hash, with 0 for null. Because "".hashCode() is also 0, a null slug and an
      // empty slug give the same hash, even though equals tells them apart.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (slug == null) ? 0 : slug.hashCode();
      h *= 1000003;
      h ^= (brand_name == null) ? 0 : brand_name.hashCode();
      h *= 1000003;
      h ^= (brand_description == null) ? 0 : brand_description.hashCode();
      // The hash is stored before the flag, so a thread that sees the flag as true reads the
      // stored hash, not zero.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<Section> {
    @Override
    public Section map(ResponseReader reader) {
      // Reads follow the table indexes, matching the order in which marshal writes.
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String slug = reader.readString($responseFields[3]);
      final String brand_name = reader.readString($responseFields[4]);
      final String brand_description = reader.readString($responseFields[5]);
      // Arguments are positional. Swapping two of the String values would compile but would put
      // them in the wrong fields.
      return new Section(__typename, id, title, slug, brand_name, brand_description);
    }
  }
}

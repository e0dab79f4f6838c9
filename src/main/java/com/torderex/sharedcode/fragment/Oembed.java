/*
 * Holds one oembed result as eleven immutable string fields and converts it to and from an Apollo
 * GraphQL response. Mapper.map pulls each value out of a ResponseReader by its position in the
 * $responseFields table and passes the values to the constructor. marshaller() writes the same
 * values back to a ResponseWriter using the same table positions. toString and hashCode cache
 * their results in transient volatile fields, which stays correct because every data field is
 * final and never changes after construction.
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
 * Reads and writes the oembed fragment.
 */
public class Oembed implements GraphqlFragment {
  /**
   * GraphQL text of the fragment. Its selections must stay in step with $responseFields, because
   * the table, not this string, is what map and marshal use to read and write values.
   */
  public static final String FRAGMENT_DEFINITION = "fragment oembed on OembedData {\n"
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
      + "}";

  /**
   * Field descriptors at indexes 0 to 10, which marshal and map both address by position, so
   * inserting or reordering an entry shifts every index after it. Only __typename is declared
   * non-optional (the false flag), and id is the single custom-typed entry, which is why index 1
   * is cast to CustomTypeField elsewhere.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("version", "version", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("author", "author", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("provider_name", "provider_name", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("thumbnail_url", "thumbnail_url", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("html", "html", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Never null: the constructor rejects null, and equals and hashCode dereference this field
   * without a check.
   */
  final String __typename;

  /**
   * Declared with the ID custom type yet held as a String; it is read through readCustomType and
   * written through writeCustom.
   */
  final String id;

  final String url;

  final String type;

  final String version;

  final String title;

  final String author;

  final String provider_name;

  final String description;

  final String thumbnail_url;

  final String html;

  /**
   * Filled by toString on first call. It is transient because it is derived state, not data, and
   * volatile so that other threads see a string once it has been built.
   */
  private transient volatile String $toString;

  /**
   * Meaningful only after $hashCodeMemoized is true; until then it holds the default zero.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public Oembed(@NotNull String __typename, @Nullable String id, @Nullable String url, @Nullable String type, @Nullable String version, @Nullable String title, @Nullable String author, @Nullable String provider_name, @Nullable String description, @Nullable String thumbnail_url, @Nullable String html) {
    // A null __typename fails here with the message "__typename == null"; every other argument may
    // be null and is stored exactly as given.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.url = url;
    this.type = type;
    this.version = version;
    this.title = title;
    this.author = author;
    this.provider_name = provider_name;
    this.description = description;
    this.thumbnail_url = thumbnail_url;
    this.html = html;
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
  public String url() {
    return this.url;
  }

  @Nullable
  public String type() {
    return this.type;
  }

  @Nullable
  public String version() {
    return this.version;
  }

  @Nullable
  public String title() {
    return this.title;
  }

  @Nullable
  public String author() {
    return this.author;
  }

  @Nullable
  public String provider_name() {
    return this.provider_name;
  }

  @Nullable
  public String description() {
    return this.description;
  }

  @Nullable
  public String thumbnail_url() {
    return this.thumbnail_url;
  }

  @Nullable
  public String html() {
    return this.html;
  }

  /**
   * Each call returns a new marshaller that captures this instance's final fields, so what it
   * writes is fixed at construction.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes in table order from index 0 to 10, the same order Mapper.map reads in; null
        // values are handed to the writer unchanged.
        writer.writeString($responseFields[0], __typename);
        // The cast holds only because the entry at index 1 was built with forCustomType.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], url);
        writer.writeString($responseFields[3], type);
        writer.writeString($responseFields[4], version);
        writer.writeString($responseFields[5], title);
        writer.writeString($responseFields[6], author);
        writer.writeString($responseFields[7], provider_name);
        writer.writeString($responseFields[8], description);
        writer.writeString($responseFields[9], thumbnail_url);
        writer.writeString($responseFields[10], html);
      }
    };
  }

  @Override
  public String toString() {
    // Concurrent first calls may each build the string, but they build identical text because all
    // fields are final, so the race is harmless.
    if ($toString == null) {
      $toString = "Oembed{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "url=" + url + ", "
        + "type=" + type + ", "
        + "version=" + version + ", "
        + "title=" + title + ", "
        + "author=" + author + ", "
        + "provider_name=" + provider_name + ", "
        + "description=" + description + ", "
        + "thumbnail_url=" + thumbnail_url + ", "
        + "html=" + html
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Oembed) {
      Oembed that = (Oembed) o;
      // __typename needs no null check because the constructor guarantees it is present. Each
      // nullable field matches when both sides are null or String.equals holds, so an html of null
      // and an html of "" make two instances unequal.
      return this.__typename.equals(that.__typename)
             && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
             && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
             && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
             && ((this.version == null) ? (that.version == null) : this.version.equals(that.version))
             && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
             && ((this.author == null) ? (that.author == null) : this.author.equals(that.author))
             && ((this.provider_name == null) ? (that.provider_name == null) : this.provider_name.equals(that.provider_name))
             && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
             && ((this.thumbnail_url == null) ? (that.thumbnail_url == null) : this.thumbnail_url.equals(that.thumbnail_url))
             && ((this.html == null) ? (that.html == null) : this.html.equals(that.html));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h starts at 1, and for each field in a fixed order it is multiplied by 1000003 and then
    // XORed with that field's hash, with 0 for a null field. For a __typename hashing to 97, the
    // first step gives 1000003 ^ 97 = 999970. Later multiplications overflow and wrap in int
    // arithmetic.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (url == null) ? 0 : url.hashCode();
      h *= 1000003;
      h ^= (type == null) ? 0 : type.hashCode();
      h *= 1000003;
      h ^= (version == null) ? 0 : version.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (author == null) ? 0 : author.hashCode();
      h *= 1000003;
      h ^= (provider_name == null) ? 0 : provider_name.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (thumbnail_url == null) ? 0 : thumbnail_url.hashCode();
      h *= 1000003;
      h ^= (html == null) ? 0 : html.hashCode();
      // The hash is stored before the flag is set. Because both are volatile, a thread that reads
      // the flag as true also sees the stored hash rather than the initial zero.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<Oembed> {
    @Override
    public Oembed map(ResponseReader reader) {
      // Values are read in the same index order that marshal writes them.
      final String __typename = reader.readString($responseFields[0]);
      // readCustomType is generic; its result here is taken as a String to match the id field.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String url = reader.readString($responseFields[2]);
      final String type = reader.readString($responseFields[3]);
      final String version = reader.readString($responseFields[4]);
      final String title = reader.readString($responseFields[5]);
      final String author = reader.readString($responseFields[6]);
      final String provider_name = reader.readString($responseFields[7]);
      final String description = reader.readString($responseFields[8]);
      final String thumbnail_url = reader.readString($responseFields[9]);
      final String html = reader.readString($responseFields[10]);
      // Arguments are positional. Swapping two of these String values would still compile but
      // would assign the values to the wrong fields.
      return new Oembed(__typename, id, url, type, version, title, author, provider_name, description, thumbnail_url, html);
    }
  }
}

/*
 * Holds a full section: the section's own strings plus a list of links whose data comes in one of
 * two forms, and converts it to and from an Apollo GraphQL response. SectionFull.Mapper reads the
 * scalar fields, then reads links as a list and maps each element with Link.Mapper, which reads
 * the link's data through Data.Mapper. Data.Mapper tries the fragment conditioned on TopicFull
 * first; when that yields null, it builds an AsSectionLinkData that holds only __typename.
 * Marshalling walks the same tree in reverse through each object's marshaller(), and every object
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

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Reads and writes the sectionFull fragment.
 */
public class SectionFull implements GraphqlFragment {
  /**
   * Inside data, only objects matched by the inline fragment on TopicFull get the topicFull
   * fragment; other objects contribute just __typename.
   */
  public static final String FRAGMENT_DEFINITION = "fragment sectionFull on Section {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  slug\n"
      + "  brand_name\n"
      + "  brand_description\n"
      + "  links {\n"
      + "    __typename\n"
      + "    data {\n"
      + "      __typename\n"
      + "      ... on TopicFull {\n"
      + "        __typename\n"
      + "        ...topicFull\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Index 6 is the links list. marshal pairs it with writeList and map pairs it with readList, so
   * its position must stay in step with both.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("slug", "slug", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("brand_name", "brand_name", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("brand_description", "brand_description", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("links", "links", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String id;

  final String title;

  final String slug;

  final String brand_name;

  final String brand_description;

  /**
   * Nullable. An absent list stays null rather than becoming empty, and equals and hashCode tell
   * null apart from an empty list: a null list hashes as 0, while an empty list's hash is 1.
   */
  final List<Link> links;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public SectionFull(@NotNull String __typename, @Nullable String id, @Nullable String title, @Nullable String slug, @Nullable String brand_name, @Nullable String brand_description, @Nullable List<Link> links) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.title = title;
    this.slug = slug;
    this.brand_name = brand_name;
    this.brand_description = brand_description;
    // The list reference is stored as given, and links() returns that same reference.
    this.links = links;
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

  @Nullable
  public List<Link> links() {
    return this.links;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], title);
        writer.writeString($responseFields[3], slug);
        writer.writeString($responseFields[4], brand_name);
        writer.writeString($responseFields[5], brand_description);
        // The ListWriter receives the list as a raw List and writes each Link as an object through
        // that link's own marshaller, in list order.
        writer.writeList($responseFields[6], links, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // Each element is dereferenced, so the list must contain no null entries when it is
            // marshalled.
            for (Link item : (List<Link>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // links is rendered through List.toString, which calls each Link's cached toString.
      $toString = "SectionFull{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "slug=" + slug + ", "
        + "brand_name=" + brand_name + ", "
        + "brand_description=" + brand_description + ", "
        + "links=" + links
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SectionFull) {
      SectionFull that = (SectionFull) o;
      return this.__typename.equals(that.__typename)
             && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
             && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
             && ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug))
             && ((this.brand_name == null) ? (that.brand_name == null) : this.brand_name.equals(that.brand_name))
             && ((this.brand_description == null) ? (that.brand_description == null) : this.brand_description.equals(that.brand_description))
             && ((this.links == null) ? (that.links == null) : this.links.equals(that.links));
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
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (slug == null) ? 0 : slug.hashCode();
      h *= 1000003;
      h ^= (brand_name == null) ? 0 : brand_name.hashCode();
      h *= 1000003;
      h ^= (brand_description == null) ? 0 : brand_description.hashCode();
      h *= 1000003;
      // List.hashCode combines each Link's hash in order, so the same links in a different order
      // usually hash differently, and List.equals treats them as unequal.
      h ^= (links == null) ? 0 : links.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<SectionFull> {
    /**
     * Built once and reused for every element of every list; it in turn holds one reused
     * Data.Mapper.
     */
    final Link.Mapper linkFieldMapper = new Link.Mapper();

    @Override
    public SectionFull map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String slug = reader.readString($responseFields[3]);
      final String brand_name = reader.readString($responseFields[4]);
      final String brand_description = reader.readString($responseFields[5]);
      // readList calls this ListReader once per element, in order; each element is read as an
      // object and mapped by linkFieldMapper.
      final List<Link> links = reader.readList($responseFields[6], new ResponseReader.ListReader<Link>() {
        @Override
        public Link read(ResponseReader.ListItemReader listItemReader) {
          // readObject moves into the element's own object, so Link.Mapper reads __typename and
          // data from the link rather than from the section.
          return listItemReader.readObject(new ResponseReader.ObjectReader<Link>() {
            @Override
            public Link read(ResponseReader reader) {
              return linkFieldMapper.map(reader);
            }
          });
        }
      });
      return new SectionFull(__typename, id, title, slug, brand_name, brand_description, links);
    }
  }

  /**
   * One entry of links: its own __typename and an optional data value typed by the Data interface.
   */
  public static class Link {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("data", "data", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Data data;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Link(@NotNull String __typename, @Nullable Data data) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.data = data;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Data data() {
      return this.data;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The stored Data variant supplies the marshaller, so AsTopicFull writes its fragment
          // while AsSectionLinkData writes only __typename.
          writer.writeObject($responseFields[1], data != null ? data.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Link{"
          + "__typename=" + __typename + ", "
          + "data=" + data
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Link) {
        Link that = (Link) o;
        // data is compared with the variant's own equals, which requires the same concrete class,
        // so an AsTopicFull never equals an AsSectionLinkData.
        return this.__typename.equals(that.__typename)
                 && ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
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
        // Delegates to the variant's cached hash; a null data contributes 0.
        h ^= (data == null) ? 0 : data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Link> {
      /**
       * Reused for every link this mapper reads.
       */
      final Data.Mapper dataFieldMapper = new Data.Mapper();

      @Override
      public Link map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Data.Mapper decides which variant the data object becomes.
        final Data data = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Data>() {
          @Override
          public Data read(ResponseReader reader) {
            return dataFieldMapper.map(reader);
          }
        });
        return new Link(__typename, data);
      }
    }
  }

  /**
   * Common view of a link's data. Every variant exposes __typename and a marshaller, and Mapper
   * decides which variant a response object becomes.
   */
  public interface Data {
    @NotNull
    String __typename();

    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * The single descriptor carries a type condition on "TopicFull", which decides whether the
       * topicFull fragment is read for the current object.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(
          ResponseField.Condition.typeCondition(new String[] {"TopicFull"})
        ))
      };

      /**
       * Both variant mappers are built once per Data.Mapper and reused for every link.
       */
      final AsTopicFull.Mapper asTopicFullFieldMapper = new AsTopicFull.Mapper();

      final AsSectionLinkData.Mapper asSectionLinkDataFieldMapper = new AsSectionLinkData.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The conditioned fragment read is tried first.
        final AsTopicFull asTopicFull = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsTopicFull>() {
          @Override
          public AsTopicFull read(ResponseReader reader) {
            return asTopicFullFieldMapper.map(reader);
          }
        });
        // A non-null result means the object was read as TopicFull, and it is returned as that
        // variant.
        if (asTopicFull != null) {
          return asTopicFull;
        }
        // Otherwise the same reader, still positioned on the data object, is mapped to
        // AsSectionLinkData. As a result, every data object that reaches this mapper becomes one
        // of the two variants.
        return asSectionLinkDataFieldMapper.map(reader);
      }
    }
  }

  /**
   * Variant for data objects read as TopicFull; the topic's fields live in the separate topicFull
   * fragment held by Fragments.
   */
  public static class AsTopicFull implements Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Never null; the constructor rejects null, and equals and hashCode dereference this field
     * directly.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments must be non-null. AsTopicFull.Mapper calls this only after Fragments.Mapper
     * has returned.
     */
    public AsTopicFull(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
          // The fragment's fields go into the same writer after __typename, mirroring how Mapper
          // reads both from the same reader.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsTopicFull{"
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
      if (o instanceof AsTopicFull) {
        AsTopicFull that = (AsTopicFull) o;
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

    public static final class Mapper implements ResponseFieldMapper<AsTopicFull> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsTopicFull map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The reader is passed on unchanged, so the topicFull fragment is read from the same data
        // object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsTopicFull(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Fully qualified to name the top-level topicFull fragment class rather than anything nested
       * in SectionFull.
       */
      final com.torderex.sharedcode.fragment.TopicFull topicFull;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull com.torderex.sharedcode.fragment.TopicFull topicFull) {
        this.topicFull = Utils.checkNotNull(topicFull, "topicFull == null");
      }

      @NotNull
      public com.torderex.sharedcode.fragment.TopicFull topicFull() {
        return this.topicFull;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(topicFull.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "topicFull=" + topicFull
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
          return this.topicFull.equals(that.topicFull);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= topicFull.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * This entry has no type condition. The TopicFull condition sits on the entry in
         * Data.Mapper, which is the path that leads here.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.TopicFull.Mapper topicFullFieldMapper = new com.torderex.sharedcode.fragment.TopicFull.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final com.torderex.sharedcode.fragment.TopicFull topicFull = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.TopicFull>() {
            @Override
            public com.torderex.sharedcode.fragment.TopicFull read(ResponseReader reader) {
              return topicFullFieldMapper.map(reader);
            }
          });
          // A null topicFull makes this constructor fail, so the fragment is required once this
          // path is taken.
          return new Fragments(topicFull);
        }
      }
    }
  }

  /**
   * Fallback variant for data objects not read as TopicFull. It keeps only __typename, so any
   * other fields of such objects are not stored.
   */
  public static class AsSectionLinkData implements Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsSectionLinkData(@NotNull String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes only __typename, the one value this variant stores.
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsSectionLinkData{"
          + "__typename=" + __typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsSectionLinkData) {
        AsSectionLinkData that = (AsSectionLinkData) o;
        // Two fallback instances are equal exactly when their type names match.
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsSectionLinkData> {
      @Override
      public AsSectionLinkData map(ResponseReader reader) {
        // Reads only __typename from the data object the reader is positioned on.
        final String __typename = reader.readString($responseFields[0]);
        return new AsSectionLinkData(__typename);
      }
    }
  }
}

/*
 * Holds one season, with its id, number and the show it belongs to, and converts it to and from an
 * Apollo GraphQL response. Season.Mapper reads __typename, id and season_number directly and
 * passes the nested show object to Show.Mapper. Show.Mapper reads the show's __typename and hands
 * the same reader to Fragments.Mapper, which builds the separate top-level show fragment type.
 * Writing follows the reverse path: Season's marshaller writes show through Show's marshaller,
 * which writes __typename and then the fragment's fields into the same object. All values are
 * immutable, and toString and hashCode are cached on first use.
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
 * Reads and writes the season fragment.
 */
public class Season implements GraphqlFragment {
  /**
   * The nested show selection spreads the separate show fragment, which is why Season.Show holds a
   * Fragments wrapper instead of its own data fields.
   */
  public static final String FRAGMENT_DEFINITION = "fragment season on Season {\n"
      + "  __typename\n"
      + "  id\n"
      + "  show {\n"
      + "    __typename\n"
      + "    ...show\n"
      + "  }\n"
      + "  season_number\n"
      + "}";

  /**
   * Indexes 0 to 3 are shared by marshal and map. show at index 2 is an object field and
   * season_number at index 3 is a double, so each needs its matching read and write call kept in
   * step.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("show", "show", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("season_number", "season_number", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String id;

  /**
   * This is the nested Season.Show, not the top-level show fragment class; the fragment data is
   * reached through show.fragments().show().
   */
  final Show show;

  /**
   * Boxed so that an absent number stays null. equals uses Double.equals, under which NaN equals
   * NaN but 0.0 and -0.0 differ.
   */
  final Double season_number;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public Season(@NotNull String __typename, @Nullable String id, @Nullable Show show, @Nullable Double season_number) {
    // Only __typename is checked; a null show or season_number is stored as null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.show = show;
    this.season_number = season_number;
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
  public Show show() {
    return this.show;
  }

  @Nullable
  public Double season_number() {
    return this.season_number;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        // A null show is written with a null marshaller; otherwise the show's own marshaller
        // writes the nested object.
        writer.writeObject($responseFields[2], show != null ? show.marshaller() : null);
        writer.writeDouble($responseFields[3], season_number);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "Season{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "show=" + show + ", "
        + "season_number=" + season_number
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Season) {
      Season that = (Season) o;
      // Comparing show delegates to Show.equals, which compares the wrapped fragment in turn, so
      // equality is deep.
      return this.__typename.equals(that.__typename)
             && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
             && ((this.show == null) ? (that.show == null) : this.show.equals(that.show))
             && ((this.season_number == null) ? (that.season_number == null) : this.season_number.equals(that.season_number));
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
      // Show caches its own hash, so later Season hashes do not walk the nested fragment again.
      h ^= (show == null) ? 0 : show.hashCode();
      h *= 1000003;
      h ^= (season_number == null) ? 0 : season_number.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<Season> {
    /**
     * Built once per Season.Mapper and reused for every map call; it holds only its own child
     * mapper and no per-call state.
     */
    final Show.Mapper showFieldMapper = new Show.Mapper();

    @Override
    public Season map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // The ObjectReader is called with a reader positioned on the show object, and it delegates
      // to the shared showFieldMapper.
      final Show show = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Show>() {
        @Override
        public Show read(ResponseReader reader) {
          return showFieldMapper.map(reader);
        }
      });
      final Double season_number = reader.readDouble($responseFields[3]);
      return new Season(__typename, id, show, season_number);
    }
  }

  /**
   * The show object nested inside a season: its own __typename plus, in Fragments, the data of the
   * spread show fragment.
   */
  public static class Show {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Never null: the constructor rejects null, and equals and hashCode dereference this field
     * directly.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Show(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // The fragment's marshaller writes into this same writer rather than under a new field,
          // because the spread fragment's fields belong to the show object itself.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Show{"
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
      if (o instanceof Show) {
        Show that = (Show) o;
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

    public static final class Mapper implements ResponseFieldMapper<Show> {
      /**
       * Built once and reused for every show this mapper reads.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Show map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The reader is passed on without moving into a child field, so the fragment is read from
        // the same show object that __typename came from.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Show(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Fully qualified because, inside Season, the simple name Show refers to the nested class.
       */
      final com.torderex.sharedcode.fragment.Show show;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * The fragment is mandatory: a null value fails here with "show == null".
       */
      public Fragments(@NotNull com.torderex.sharedcode.fragment.Show show) {
        this.show = Utils.checkNotNull(show, "show == null");
      }

      @NotNull
      public com.torderex.sharedcode.fragment.Show show() {
        return this.show;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Hands the fragment's marshaller to the current writer, mirroring the readFragment
            // call in Mapper.
            writer.writeFragment(show.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "show=" + show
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
          // Equality rests entirely on the wrapped fragment's own equals.
          return this.show.equals(that.show);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= show.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The single entry is keyed on __typename and has no type condition, so nothing here
         * restricts which show objects get the fragment read.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Fully qualified for the same reason as the show field; it maps the top-level show
         * fragment.
         */
        final com.torderex.sharedcode.fragment.Show.Mapper showFieldMapper = new com.torderex.sharedcode.fragment.Show.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The anonymous reader forwards to the shared fragment mapper for the current show
          // object.
          final com.torderex.sharedcode.fragment.Show show = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.Show>() {
            @Override
            public com.torderex.sharedcode.fragment.Show read(ResponseReader reader) {
              return showFieldMapper.map(reader);
            }
          });
          // If readFragment returned null, this constructor fails, because Fragments requires the
          // show fragment.
          return new Fragments(show);
        }
      }
    }
  }
}

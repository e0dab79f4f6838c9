/*
 * Holds one episode result: a required type name, an optional id, an optional episode number and
 * an optional nested season object. Mapper reads the flat fields by index, then passes the season
 * object's reader to Season.Mapper. That mapper reads the nested type name and hands the same
 * reader to Fragments.Mapper to build the season fragment spread into it. marshaller walks the
 * same nesting in reverse, and equals, hashCode and toString recurse through it too. All classes
 * here are immutable, with cached toString and hashCode.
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
 * Reads and writes the episode fragment.
 */
public class Episode implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment episode on Episode {\n"
      + "  __typename\n"
      + "  id\n"
      + "  episode_number\n"
      + "  season {\n"
      + "    __typename\n"
      + "    ...season\n"
      + "  }\n"
      + "}";

  /**
   * Index 1 is cast to CustomTypeField, index 2 is read and written as an int and index 3 as an
   * object. The array order must match marshal and map.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("episode_number", "episode_number", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("season", "season", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String id;

  /**
   * Boxed so that a missing episode number can be held as null.
   */
  final Integer episode_number;

  final Season season;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public Episode(@NotNull String __typename, @Nullable String id, @Nullable Integer episode_number, @Nullable Season season) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.episode_number = episode_number;
    this.season = season;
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
  public Integer episode_number() {
    return this.episode_number;
  }

  @Nullable
  public Season season() {
    return this.season;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeInt($responseFields[2], episode_number);
        // With no season, a null marshaller is written so the field appears as absent.
        writer.writeObject($responseFields[3], season != null ? season.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "Episode{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "episode_number=" + episode_number + ", "
        + "season=" + season
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Episode) {
      Episode that = (Episode) o;
      // Integer values are compared with equals, so two episodes numbered 3 match by value, not by
      // reference.
      return this.__typename.equals(that.__typename)
             && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
             && ((this.episode_number == null) ? (that.episode_number == null) : this.episode_number.equals(that.episode_number))
             && ((this.season == null) ? (that.season == null) : this.season.equals(that.season));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Four rounds of multiply-by-1000003 and XOR, with null as 0. Integer.hashCode is the number
      // itself, so episode 3 XORs in 3 at its step.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (episode_number == null) ? 0 : episode_number.hashCode();
      h *= 1000003;
      h ^= (season == null) ? 0 : season.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<Episode> {
    /**
     * Created once per Episode.Mapper and reused for every season read.
     */
    final Season.Mapper seasonFieldMapper = new Season.Mapper();

    @Override
    public Episode map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // Yields null when the number is absent, which the boxed field can hold.
      final Integer episode_number = reader.readInt($responseFields[2]);
      // readObject hands the callback a reader over the nested season object. The callback is not
      // invoked when the field is absent, which leaves season null.
      final Season season = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Season>() {
        @Override
        public Season read(ResponseReader reader) {
          return seasonFieldMapper.map(reader);
        }
      });
      return new Episode(__typename, id, episode_number, season);
    }
  }

  /**
   * Wraps an episode's season object: its type name plus a Fragments holder for the season
   * fragment spread into it. Its simple name matches the season fragment class, so that class is
   * named fully qualified below.
   */
  public static class Season {
    /**
     * Only index 0 is used by this class. The fragment's fields go through Fragments.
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

    public Season(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A built wrapper always has both parts, so equals and hashCode use them without null
      // checks.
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
          // Type name first, then the fragment's fields into the same writer, so they stay on the
          // season object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Season{"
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
      if (o instanceof Season) {
        Season that = (Season) o;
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

    public static final class Mapper implements ResponseFieldMapper<Season> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Season map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reuses the current reader because the spread fragment's fields sit beside __typename on
        // the same object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Season(__typename, fragments);
      }
    }

    /**
     * Holds the season fragment taken from the enclosing season object's fields.
     */
    public static class Fragments {
      final com.torderex.sharedcode.fragment.Season season;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull com.torderex.sharedcode.fragment.Season season) {
        this.season = Utils.checkNotNull(season, "season == null");
      }

      @NotNull
      public com.torderex.sharedcode.fragment.Season season() {
        return this.season;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates to the season fragment's own marshaller to write its fields at the current
            // level.
            writer.writeFragment(season.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "season=" + season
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
          return this.season.equals(that.season);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= season.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry on __typename, used by readFragment to decide whether the season
         * fragment applies to the object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final com.torderex.sharedcode.fragment.Season.Mapper seasonFieldMapper = new com.torderex.sharedcode.fragment.Season.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Maps the same object with the season fragment's Mapper. The constructor then rejects a
          // null result.
          final com.torderex.sharedcode.fragment.Season season = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.torderex.sharedcode.fragment.Season>() {
            @Override
            public com.torderex.sharedcode.fragment.Season read(ResponseReader reader) {
              return seasonFieldMapper.map(reader);
            }
          });
          return new Fragments(season);
        }
      }
    }
  }
}

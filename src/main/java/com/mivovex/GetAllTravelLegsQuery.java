/*
 * Defines one GraphQL read that fetches the legs of a trip in pages, together with its variables
 * and immutable response classes. A caller builds the query from a required tripId, a limit and an
 * optional nextFrom string. Variables exposes these both as a map and through a marshaller. For
 * the response, Data.Mapper reads the getTripLegs object through GetTripLegs.Mapper, which reads
 * each list item through Leg.Mapper. Each response class keeps a static $responseFields array
 * whose indices its mapper and marshaller share. The response's nextFrom is a String like the
 * nextFrom variable, so it can be passed into a new query.
 */
package com.mivovex;

import com.mivovex.type.CustomType;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData can return its
 * argument unchanged.
 */
public final class GetAllTravelLegsQuery implements Query<GetAllTravelLegsQuery.Data, GetAllTravelLegsQuery.Data, GetAllTravelLegsQuery.Variables> {
  /**
   * One shared instance is returned by name() for every query; its string matches the operation
   * name written in queryDocument.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAllTravelLegs";
    }
  };

  /**
   * Set once in the constructor, so a query object never changes its variables after creation.
   */
  private final GetAllTravelLegsQuery.Variables variables;

  /**
   * Only tripId is checked, and it fails at once if null. limit is taken as given, including zero
   * or negative values, and a null nextFrom is stored and sent as null.
   */
  public GetAllTravelLegsQuery(@Nonnull String tripId, int limit, @Nullable String nextFrom) {
    Utils.checkNotNull(tripId, "tripId == null");
    variables = new GetAllTravelLegsQuery.Variables(tripId, limit, nextFrom);
  }

  @Override
  public String operationId() {
    // Fixed identifier returned for every instance, whatever the variables hold.
    return "7e0b529da47f2e0061147e83c23bec33f3e8b4d52744e5f30cc2c672aaa3095e";
  }

  @Override
  public String queryDocument() {
    // Declares tripId as a required ID, limit as a required Int and nextFrom as an optional
    // String. Each selected field has a matching entry in the $responseFields array of the class
    // that reads it, so adding or removing a field here means changing that array, the mapper and
    // the marshaller together.
    return "query GetAllTravelLegs($tripId: ID!, $limit: Int!, $nextFrom: String) {\n"
        + "  getTripLegs(tripId: $tripId, limit: $limit, nextFrom: $nextFrom) {\n"
        + "    __typename\n"
        + "    legs {\n"
        + "      __typename\n"
        + "      id\n"
        + "      tripId\n"
        + "      tripTravelId\n"
        + "      sortOrder\n"
        + "      infoJson\n"
        + "      checkedIn\n"
        + "      createDateTime\n"
        + "      modificationDateTime\n"
        + "      version\n"
        + "    }\n"
        + "    nextFrom\n"
        + "  }\n"
        + "}";
  }

  @Override
  public GetAllTravelLegsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetAllTravelLegsQuery.Data> responseFieldMapper() {
    // A new mapper is built on each call; it carries its own nested GetTripLegs mapper, which in
    // turn carries a Leg mapper.
    return new GetAllTravelLegsQuery.Data.Mapper();
  }

  /**
   * Offers a fluent alternative to the constructor; the final check on tripId happens in build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public GetAllTravelLegsQuery.Data wrapData(GetAllTravelLegsQuery.Data data) {
    return data;
  }

  /**
   * Fields stay mutable until build(). An unset limit stays 0 and an unset nextFrom stays null,
   * and both go into the query as they are.
   */
  public static final class Builder {
    private String tripId;

    private int limit;

    private String nextFrom;

    Builder() {
    }

    public Builder tripId(@Nonnull String tripId) {
      this.tripId = tripId;
      return this;
    }

    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    public Builder nextFrom(@Nullable String nextFrom) {
      this.nextFrom = nextFrom;
      return this;
    }

    /**
     * Fails with the message "tripId == null" when tripId was never set or was set to null; the
     * constructor then repeats the same check.
     */
    public GetAllTravelLegsQuery build() {
      Utils.checkNotNull(tripId, "tripId == null");
      return new GetAllTravelLegsQuery(tripId, limit, nextFrom);
    }
  }

  /**
   * Holds the three request variables twice, as typed fields for the marshaller and as a
   * name-to-value map for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final String tripId;

    private final int limit;

    private final String nextFrom;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists tripId, limit, nextFrom in that
     * order. Being transient, the map is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String tripId, int limit, @Nullable String nextFrom) {
      this.tripId = tripId;
      this.limit = limit;
      this.nextFrom = nextFrom;
      // All three keys are always put, so nextFrom appears in the map even when its value is null;
      // limit is boxed to an Integer.
      this.valueMap.put("tripId", tripId);
      this.valueMap.put("limit", limit);
      this.valueMap.put("nextFrom", nextFrom);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view and cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same three variables in the same order as valueMap. tripId goes out through
      // writeString although the document declares it as ID.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("tripId", tripId);

          writer.writeInt("limit", limit);

          writer.writeString("nextFrom", nextFrom);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single top-level field whose three arguments each refer to a query variable by name, so the
     * client fills them from Variables. The boolean true marks the field as nullable.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("getTripLegs", "getTripLegs", new UnmodifiableMapBuilder<String, Object>(3)
          .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "limit")
            .build())
          .put("tripId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "tripId")
            .build())
          .put("nextFrom", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "nextFrom")
            .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response holds no getTripLegs object; callers must check before reading legs.
     */
    @Deprecated
    final @Nullable GetTripLegs getTripLegs;

    /**
     * Cache for toString(); because every data field is final, the cached text never goes stale.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Deprecated @Nullable GetTripLegs getTripLegs) {
      this.getTripLegs = getTripLegs;
    }

    @Deprecated
    public @Nullable GetTripLegs getTripLegs() {
      return this.getTripLegs;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null getTripLegs is written as a null object rather than skipped.
          writer.writeObject($responseFields[0], getTripLegs != null ? getTripLegs.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on first call and reused afterwards; it embeds GetTripLegs.toString(),
      // which is cached the same way.
      if ($toString == null) {
        $toString = "Data{"
          + "getTripLegs=" + getTripLegs
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAllTravelLegsQuery.Data) {
        GetAllTravelLegsQuery.Data that = (GetAllTravelLegsQuery.Data) o;
        // Two Data objects are equal when both getTripLegs are null or when they are equal by
        // GetTripLegs.equals.
        return ((this.getTripLegs == null) ? (that.getTripLegs == null) : this.getTripLegs.equals(that.getTripLegs));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then reused. With a null getTripLegs, h stays 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= (getTripLegs == null) ? 0 : getTripLegs.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetAllTravelLegsQuery.Data> {
      /**
       * Kept as a field so each map call reuses the same nested mapper instead of building a new
       * one.
       */
      final GetTripLegs.Mapper getTripLegsFieldMapper = new GetTripLegs.Mapper();

      @Override
      public GetAllTravelLegsQuery.Data map(ResponseReader reader) {
        // The object reader hands the nested response to GetTripLegs.Mapper, so one call here
        // builds the whole Data, GetTripLegs and Leg tree.
        final GetTripLegs getTripLegs = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetTripLegs>() {
          @Override
          public GetTripLegs read(ResponseReader reader) {
            return getTripLegsFieldMapper.map(reader);
          }
        });
        return new GetAllTravelLegsQuery.Data(getTripLegs);
      }
    }
  }

  public static class GetTripLegs {
    /**
     * Index 0 is the required __typename, index 1 the nullable legs list and index 2 the nullable
     * nextFrom. The marshaller and mapper below both address fields by these indices.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("legs", "legs", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("nextFrom", "nextFrom", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required; the constructor rejects null, which lets equals and hashCode call methods on it
     * without a null check.
     */
    final @Nonnull String __typename;

    /**
     * The list is stored as passed in, not copied. A caller should not change it after
     * construction, because hashCode and toString are cached on first use.
     */
    final @Nullable List<Leg> legs;

    final @Nullable String nextFrom;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetTripLegs(@Nonnull String __typename, @Nullable List<Leg> legs, @Nullable String nextFrom) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.legs = legs;
      this.nextFrom = nextFrom;
    }

    public @Nullable List<Leg> legs() {
      return this.legs;
    }

    public @Nullable String nextFrom() {
      return this.nextFrom;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Every list item is cast to Leg, so the list may hold only Leg objects; each item is
          // written through that Leg's own marshaller.
          writer.writeList($responseFields[1], legs, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Leg) value).marshaller());
            }
          });
          writer.writeString($responseFields[2], nextFrom);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetTripLegs{"
          + "__typename=" + __typename + ", "
          + "legs=" + legs + ", "
          + "nextFrom=" + nextFrom
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetTripLegs) {
        GetTripLegs that = (GetTripLegs) o;
        // __typename is compared directly because it is never null, while legs and nextFrom use
        // null-safe comparisons.
        return this.__typename.equals(that.__typename)
         && ((this.legs == null) ? (that.legs == null) : this.legs.equals(that.legs))
         && ((this.nextFrom == null) ? (that.nextFrom == null) : this.nextFrom.equals(that.nextFrom));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Fields are folded in order by XOR, then multiplied by 1000003. With legs and nextFrom
        // null, the result is ((1000003 ^ typenameHash) * 1000003) * 1000003, with int overflow
        // wrapping silently.
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (legs == null) ? 0 : legs.hashCode();
        h *= 1000003;
        h ^= (nextFrom == null) ? 0 : nextFrom.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetTripLegs> {
      final Leg.Mapper legFieldMapper = new Leg.Mapper();

      @Override
      public GetTripLegs map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // For each element of the legs array, the item reader reads one object and passes it to
        // the shared Leg mapper.
        final List<Leg> legs = reader.readList($responseFields[1], new ResponseReader.ListReader<Leg>() {
          @Override
          public Leg read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Leg>() {
              @Override
              public Leg read(ResponseReader reader) {
                return legFieldMapper.map(reader);
              }
            });
          }
        });
        // Read after the list, in the same index order the marshaller writes.
        final String nextFrom = reader.readString($responseFields[2]);
        return new GetTripLegs(__typename, legs, nextFrom);
      }
    }
  }

  public static class Leg {
    /**
     * Ten fields. The ID, AWSJSON and AWSDATETIME custom types are all held as String in this
     * class. Fields flagged false (__typename, id, tripId, checkedIn, createDateTime) are the ones
     * the constructor or the primitive type requires.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("tripId", "tripId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("tripTravelId", "tripTravelId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("sortOrder", "sortOrder", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("infoJson", "infoJson", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("checkedIn", "checkedIn", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("modificationDateTime", "modificationDateTime", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("version", "version", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String id;

    final @Nonnull String tripId;

    @Deprecated
    final @Nullable String tripTravelId;

    final @Nullable Integer sortOrder;

    final @Nullable String infoJson;

    /**
     * A primitive boolean, so it cannot be null, matching the non-nullable flag at index 6 of
     * $responseFields.
     */
    final boolean checkedIn;

    final @Nonnull String createDateTime;

    final @Nullable String modificationDateTime;

    final @Nullable Integer version;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Leg(@Nonnull String __typename, @Nonnull String id, @Nonnull String tripId,
        @Deprecated @Nullable String tripTravelId, @Nullable Integer sortOrder,
        @Nullable String infoJson, boolean checkedIn, @Nonnull String createDateTime,
        @Nullable String modificationDateTime, @Nullable Integer version) {
      // The four required reference fields are null-checked here; the rest may be null, and equals
      // and hashCode handle that case for each of them.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.tripId = Utils.checkNotNull(tripId, "tripId == null");
      this.tripTravelId = tripTravelId;
      this.sortOrder = sortOrder;
      this.infoJson = infoJson;
      this.checkedIn = checkedIn;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
      this.modificationDateTime = modificationDateTime;
      this.version = version;
    }

    public @Nonnull String id() {
      return this.id;
    }

    public @Nonnull String tripId() {
      return this.tripId;
    }

    @Deprecated
    public @Nullable String tripTravelId() {
      return this.tripTravelId;
    }

    public @Nullable Integer sortOrder() {
      return this.sortOrder;
    }

    public @Nullable String infoJson() {
      return this.infoJson;
    }

    public boolean checkedIn() {
      return this.checkedIn;
    }

    public @Nonnull String createDateTime() {
      return this.createDateTime;
    }

    public @Nullable Integer version() {
      return this.version;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField. The index must point
          // at a forCustomType entry, or the cast throws ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], tripId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], tripTravelId);
          writer.writeInt($responseFields[4], sortOrder);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], infoJson);
          writer.writeBoolean($responseFields[6], checkedIn);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], createDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], modificationDateTime);
          writer.writeInt($responseFields[9], version);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Leg{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "tripId=" + tripId + ", "
          + "tripTravelId=" + tripTravelId + ", "
          + "sortOrder=" + sortOrder + ", "
          + "infoJson=" + infoJson + ", "
          + "checkedIn=" + checkedIn + ", "
          + "createDateTime=" + createDateTime + ", "
          + "modificationDateTime=" + modificationDateTime + ", "
          + "version=" + version
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Leg) {
        Leg that = (Leg) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.tripId.equals(that.tripId)
         && ((this.tripTravelId == null) ? (that.tripTravelId == null) : this.tripTravelId.equals(that.tripTravelId))
         && ((this.sortOrder == null) ? (that.sortOrder == null) : this.sortOrder.equals(that.sortOrder))
         && ((this.infoJson == null) ? (that.infoJson == null) : this.infoJson.equals(that.infoJson))
         && this.checkedIn == that.checkedIn
         && this.createDateTime.equals(that.createDateTime)
         && ((this.modificationDateTime == null) ? (that.modificationDateTime == null) : this.modificationDateTime.equals(that.modificationDateTime))
         && ((this.version == null) ? (that.version == null) : this.version.equals(that.version));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= tripId.hashCode();
        h *= 1000003;
        h ^= (tripTravelId == null) ? 0 : tripTravelId.hashCode();
        h *= 1000003;
        h ^= (sortOrder == null) ? 0 : sortOrder.hashCode();
        h *= 1000003;
        h ^= (infoJson == null) ? 0 : infoJson.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so checkedIn always changes the
        // hash.
        h ^= Boolean.valueOf(checkedIn).hashCode();
        h *= 1000003;
        h ^= createDateTime.hashCode();
        h *= 1000003;
        h ^= (modificationDateTime == null) ? 0 : modificationDateTime.hashCode();
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Leg> {
      @Override
      public Leg map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The value comes back through the client's adapter for the custom type and is assigned to
        // String here. The adapters for ID, AWSJSON and AWSDATETIME must therefore produce
        // Strings.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String tripId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String tripTravelId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final Integer sortOrder = reader.readInt($responseFields[4]);
        final String infoJson = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        // Assigned to a primitive boolean, so a null value from the reader would fail when
        // unboxed.
        final boolean checkedIn = reader.readBoolean($responseFields[6]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final String modificationDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final Integer version = reader.readInt($responseFields[9]);
        // Arguments must follow the constructor's parameter order. Several are Strings, so
        // swapping two of them would still compile and only corrupt the data.
        return new Leg(__typename, id, tripId, tripTravelId, sortOrder, infoJson, checkedIn, createDateTime, modificationDateTime, version);
      }
    }
  }
}

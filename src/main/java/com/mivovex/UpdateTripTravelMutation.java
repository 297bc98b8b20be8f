/*
 * Builds one GraphQL mutation for the Apollo client: it sends a required TripTravelInput as the
 * variable tripTravel and turns the response into immutable objects for the updated trip travel
 * and its legs. A caller creates the mutation through the constructor or the Builder, which wraps
 * the input in Variables; Variables.marshaller then writes it out for the request. A response
 * flows through Data.Mapper, then UpdateTripTravel.Mapper, then Leg.Mapper for each list item, and
 * the marshaller methods write the same objects back out. Each nested class shares a static
 * $responseFields array whose positions both its mapper and its marshaller index into.
 */
package com.mivovex;

import com.mivovex.type.CustomType;
import com.mivovex.type.TripTravelInput;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

/**
 * Raw and wrapped data use the same Data type, so wrapData has nothing to convert and the client
 * gets back what Data.Mapper built.
 */
public final class UpdateTripTravelMutation implements Mutation<UpdateTripTravelMutation.Data, UpdateTripTravelMutation.Data, UpdateTripTravelMutation.Variables> {
  /**
   * One shared instance serves every mutation object; its name must match the operation name
   * written in queryDocument.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateTripTravel";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() always returns the same object
   * for this mutation.
   */
  private final UpdateTripTravelMutation.Variables variables;

  /**
   * Rejects a null input at once, so later marshalling can call tripTravel.marshaller() without a
   * null check.
   */
  public UpdateTripTravelMutation(TripTravelInput tripTravel) {
    Utils.checkNotNull(tripTravel, "tripTravel == null");
    variables = new UpdateTripTravelMutation.Variables(tripTravel);
  }

  @Override
  public String operationId() {
    // A fixed string returned as is; it does not depend on the variables, so every instance
    // reports the same id.
    return "2500aadd8936d61d0a7050449e7da7b0e56cd2d7c4af4b6f18efa2e5ebb383a5";
  }

  @Override
  public String queryDocument() {
    // The variable name $tripTravel here, the "tripTravel" key in Variables and the variableName
    // in Data.$responseFields all have to agree. A field added to a selection set also needs an
    // entry in the matching $responseFields array, plus constructor, mapper and marshaller code.
    return "mutation UpdateTripTravel($tripTravel: TripTravelInput!) {\n"
        + "  updateTripTravel(input: $tripTravel) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    tripId\n"
        + "    from\n"
        + "    to\n"
        + "    optionsJson\n"
        + "    infoJson\n"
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
        + "    date\n"
        + "    type\n"
        + "    createDateTime\n"
        + "    modificationDateTime\n"
        + "    version\n"
        + "  }\n"
        + "}";
  }

  @Override
  public UpdateTripTravelMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateTripTravelMutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call; that mapper holds the nested mappers it uses for the
    // updated object and its legs.
    return new UpdateTripTravelMutation.Data.Mapper();
  }

  @Override
  public UpdateTripTravelMutation.Data wrapData(UpdateTripTravelMutation.Data data) {
    // Returns the argument unchanged, because the mutation declares Data as both its raw and its
    // wrapped result type.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Gives the same result as the public constructor, with the null check moved to build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable and not shared; the setter may be called any number of times, and the last value wins.
   */
  public static final class Builder {
    private TripTravelInput tripTravel;

    Builder() {
    }

    /**
     * Accepts null here; the check happens only when build() runs.
     */
    public Builder tripTravel(TripTravelInput tripTravel) {
      this.tripTravel = tripTravel;
      return this;
    }

    public UpdateTripTravelMutation build() {
      // Fails fast if tripTravel was never set, before the constructor repeats the same check.
      Utils.checkNotNull(tripTravel, "tripTravel == null");
      return new UpdateTripTravelMutation(tripTravel);
    }
  }

  /**
   * Holds the single variable in two forms: a field the marshaller reads, and a map that exposes
   * the values by name.
   */
  public static final class Variables extends Operation.Variables {
    private final TripTravelInput tripTravel;

    /**
     * Marked transient, so Java serialization skips it; insertion order is kept, though only one
     * entry is ever added.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(TripTravelInput tripTravel) {
      this.tripTravel = tripTravel;
      // The key "tripTravel" is the name the query's $tripTravel and the argument map in
      // Data.$responseFields refer to.
      this.valueMap.put("tripTravel", tripTravel);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input as a nested object under the variable name and leaves the
          // field-by-field writing to the input's own marshaller.
          writer.writeObject("tripTravel", tripTravel.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single root field. Its arguments map marks input as a Variable bound to tripTravel, so
     * the value comes from the variables, not a literal. The true flag marks the field optional,
     * which is why Data may hold null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateTripTravel", "updateTripTravel", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "tripTravel")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null when the response's updateTripTravel field is null; marshaller, equals and
     * hashCode all allow for that.
     */
    final UpdateTripTravel updateTripTravel;

    /**
     * Lazily built caches; the fields they are computed from are final, so a cached value matches
     * what a fresh computation would give.
     */
    private volatile String $toString;

    /**
     * Read only after $hashCodeMemoized is true; until then it stays at its default of zero.
     */
    private volatile int $hashCode;

    /**
     * A separate flag is needed because zero is a valid hash and cannot mark the value as missing.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(UpdateTripTravel updateTripTravel) {
      this.updateTripTravel = updateTripTravel;
    }

    public UpdateTripTravel updateTripTravel() {
      return this.updateTripTravel;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null rather than a marshaller when there is no object, so the writer records
          // the field as null.
          writer.writeObject($responseFields[0], updateTripTravel != null ? updateTripTravel.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; two threads may both build it, but they
      // produce equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "updateTripTravel=" + updateTripTravel
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateTripTravelMutation.Data) {
        UpdateTripTravelMutation.Data that = (UpdateTripTravelMutation.Data) o;
        // Two Data objects are equal when both hold null or their objects are equal; the class
        // does not matter beyond instanceof.
        return (this.updateTripTravel == null) ? (that.updateTripTravel == null) : this.updateTripTravel.equals(that.updateTripTravel);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Follows the same multiply-then-XOR scheme as the nested classes. Example: with
        // updateTripTravel null, h becomes 1 × 1000003 = 1000003, XOR 0 gives 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (updateTripTravel == null) ? 0 : updateTripTravel.hashCode();
        // The value is stored before the flag is set, so a thread that sees the flag set also sees
        // the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateTripTravelMutation.Data> {
      /**
       * Created with the mapper and reused on each map call.
       */
      final UpdateTripTravel.Mapper updateTripTravelFieldMapper = new UpdateTripTravel.Mapper();

      @Override
      public UpdateTripTravelMutation.Data map(ResponseReader reader) {
        // readObject calls the inner reader only for a non-null object; the inner reader hands the
        // nested reader to UpdateTripTravel.Mapper.
        final UpdateTripTravel updateTripTravel = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateTripTravel>() {
          @Override
          public UpdateTripTravel read(ResponseReader reader) {
            return updateTripTravelFieldMapper.map(reader);
          }
        });
        return new UpdateTripTravelMutation.Data(updateTripTravel);
      }
    }
  }

  public static class UpdateTripTravel {
    /**
     * Order matters: the marshaller and the mapper use the positions 0 to 12 directly. Moving an
     * entry changes which field each index reads or writes, and the casts to CustomTypeField fail
     * on positions that are not custom types. The false or true flag shows whether the field may
     * be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("tripId", "tripId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("from", "from", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("to", "to", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("optionsJson", "optionsJson", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("infoJson", "infoJson", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("legs", "legs", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("date", "date", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("modificationDateTime", "modificationDateTime", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("version", "version", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String tripId;

    final String from;

    final String to;

    final String optionsJson;

    final String infoJson;

    final List<Leg> legs;

    final String date;

    /**
     * A primitive int, so it can never be null; it matches the non-optional int field at position
     * 9.
     */
    final int type;

    final String createDateTime;

    final String modificationDateTime;

    final Integer version;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Null-checks exactly the fields marked non-optional in $responseFields that are not
     * primitives; the optional ones (optionsJson, infoJson, legs, modificationDateTime, version)
     * pass through as given.
     */
    public UpdateTripTravel(String __typename, String id, String tripId, String from, String to, String optionsJson, String infoJson, List<Leg> legs, String date, int type, String createDateTime, String modificationDateTime, Integer version) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.tripId = Utils.checkNotNull(tripId, "tripId == null");
      this.from = Utils.checkNotNull(from, "from == null");
      this.to = Utils.checkNotNull(to, "to == null");
      this.optionsJson = optionsJson;
      this.infoJson = infoJson;
      // The list is stored as given, not copied, and may be null.
      this.legs = legs;
      this.date = Utils.checkNotNull(date, "date == null");
      this.type = type;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
      this.modificationDateTime = modificationDateTime;
      this.version = version;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String tripId() {
      return this.tripId;
    }

    public String from() {
      return this.from;
    }

    public String to() {
      return this.to;
    }

    public String optionsJson() {
      return this.optionsJson;
    }

    public String infoJson() {
      return this.infoJson;
    }

    public List<Leg> legs() {
      return this.legs;
    }

    public String date() {
      return this.date;
    }

    public int type() {
      return this.type;
    }

    public String createDateTime() {
      return this.createDateTime;
    }

    public String modificationDateTime() {
      return this.modificationDateTime;
    }

    public Integer version() {
      return this.version;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes the custom-type subtype; index 1 was
          // built with forCustomType, so it succeeds.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], tripId);
          writer.writeString($responseFields[3], from);
          writer.writeString($responseFields[4], to);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], optionsJson);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], infoJson);
          // Each list element is cast to Leg and written as a nested object through its own
          // marshaller.
          writer.writeList($responseFields[7], legs, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Leg) value).marshaller());
            }
          });
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], date);
          writer.writeInt($responseFields[9], type);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], createDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], modificationDateTime);
          // version is an Integer and may be null, which is passed on to the writer as is.
          writer.writeInt($responseFields[12], version);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The string lists all thirteen fields in the order of $responseFields, with legs
        // formatted by the list's own toString.
        $toString = "UpdateTripTravel{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "tripId=" + tripId + ", "
          + "from=" + from + ", "
          + "to=" + to + ", "
          + "optionsJson=" + optionsJson + ", "
          + "infoJson=" + infoJson + ", "
          + "legs=" + legs + ", "
          + "date=" + date + ", "
          + "type=" + type + ", "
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
      if (o instanceof UpdateTripTravel) {
        UpdateTripTravel that = (UpdateTripTravel) o;
        // Required fields are compared directly because the constructor ruled out null; optional
        // ones use a null-aware comparison; type is compared as a primitive.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.tripId.equals(that.tripId)
         && this.from.equals(that.from)
         && this.to.equals(that.to)
         && ((this.optionsJson == null) ? (that.optionsJson == null) : this.optionsJson.equals(that.optionsJson))
         && ((this.infoJson == null) ? (that.infoJson == null) : this.infoJson.equals(that.infoJson))
         && ((this.legs == null) ? (that.legs == null) : this.legs.equals(that.legs))
         && this.date.equals(that.date)
         && this.type == that.type
         && this.createDateTime.equals(that.createDateTime)
         && ((this.modificationDateTime == null) ? (that.modificationDateTime == null) : this.modificationDateTime.equals(that.modificationDateTime))
         && ((this.version == null) ? (that.version == null) : this.version.equals(that.version));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in by multiplying h by 1000003 and XORing in the field's hash, null
        // counting as 0, so the order of fields changes the result.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= tripId.hashCode();
        h *= 1000003;
        h ^= from.hashCode();
        h *= 1000003;
        h ^= to.hashCode();
        h *= 1000003;
        h ^= (optionsJson == null) ? 0 : optionsJson.hashCode();
        h *= 1000003;
        h ^= (infoJson == null) ? 0 : infoJson.hashCode();
        h *= 1000003;
        h ^= (legs == null) ? 0 : legs.hashCode();
        h *= 1000003;
        h ^= date.hashCode();
        h *= 1000003;
        // The int is XORed in as its own value, with no boxing.
        h ^= type;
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

    public static final class Mapper implements ResponseFieldMapper<UpdateTripTravel> {
      /**
       * One Leg.Mapper serves every item in the legs list, so map must keep no state between
       * items.
       */
      final Leg.Mapper legFieldMapper = new Leg.Mapper();

      @Override
      public UpdateTripTravel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String tripId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String from = reader.readString($responseFields[3]);
        final String to = reader.readString($responseFields[4]);
        final String optionsJson = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String infoJson = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        // The list reader is invoked per element, and each element is read as an object through
        // legFieldMapper. A null legs field gives a null list.
        final List<Leg> legs = reader.readList($responseFields[7], new ResponseReader.ListReader<Leg>() {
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
        final String date = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        // The reader returns an Integer that is unboxed into the primitive int.
        final int type = reader.readInt($responseFields[9]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        final String modificationDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
        // Kept as Integer, since version is optional.
        final Integer version = reader.readInt($responseFields[12]);
        return new UpdateTripTravel(__typename, id, tripId, from, to, optionsJson, infoJson, legs, date, type, createDateTime, modificationDateTime, version);
      }
    }
  }

  public static class Leg {
    /**
     * Same ordering rule as the other arrays: the marshaller uses indices 0 to 9 and the mapper
     * reads them in the same order.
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

    final String __typename;

    final String id;

    final String tripId;

    /**
     * Still read, written, compared and hashed like the other fields, so marking it deprecated
     * does not change behavior.
     */
    @Deprecated
    final String tripTravelId;

    final Integer sortOrder;

    final String infoJson;

    final boolean checkedIn;

    final String createDateTime;

    final String modificationDateTime;

    final Integer version;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Null-checks only __typename, id, tripId and createDateTime, which are the non-primitive
     * fields marked required; checkedIn is a primitive.
     */
    public Leg(String __typename, String id, String tripId, @Deprecated String tripTravelId, Integer sortOrder, String infoJson, boolean checkedIn, String createDateTime, String modificationDateTime, Integer version) {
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

    public String id() {
      return this.id;
    }

    public String tripId() {
      return this.tripId;
    }

    @Deprecated
    public String tripTravelId() {
      return this.tripTravelId;
    }

    public Integer sortOrder() {
      return this.sortOrder;
    }

    public String infoJson() {
      return this.infoJson;
    }

    public boolean checkedIn() {
      return this.checkedIn;
    }

    public String createDateTime() {
      return this.createDateTime;
    }

    public Integer version() {
      return this.version;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], tripId);
          // Written even when null, because the field is declared optional.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], tripTravelId);
          writer.writeInt($responseFields[4], sortOrder);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], infoJson);
          // A primitive boolean, always written as true or false.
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
        int h = 1;
        h *= 1000003;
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
        // Boolean hash codes are fixed by Java: true gives 1231 and false gives 1237, so checkedIn
        // always changes h.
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

    /**
     * Holds no state, so one instance can map any number of list items.
     */
    public static final class Mapper implements ResponseFieldMapper<Leg> {
      @Override
      public Leg map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String tripId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String tripTravelId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final Integer sortOrder = reader.readInt($responseFields[4]);
        final String infoJson = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        // Read straight into a primitive boolean, matching the non-optional field at position 6.
        final boolean checkedIn = reader.readBoolean($responseFields[6]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final String modificationDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final Integer version = reader.readInt($responseFields[9]);
        // The argument order must follow the constructor's parameter order; tripTravelId is
        // fourth.
        return new Leg(__typename, id, tripId, tripTravelId, sortOrder, infoJson, checkedIn, createDateTime, modificationDateTime, version);
      }
    }
  }
}

/*
 * Builds and decodes the CreateTripTravel GraphQL mutation for the Apollo client runtime: a caller
 * supplies a TripTravelInput, and the mutation exposes the query text, an identifier, an operation
 * name and its variables. Variables writes the input under the name tripTravel, and the query
 * binds that name to the createTripTravel field's input argument. On the way back, Data.Mapper
 * reads the response object through CreateTripTravel.Mapper, which in turn reads each entry of
 * legs through Leg.Mapper. Each response type keeps a static $responseFields array, and its
 * marshaller and mapper both depend on that array's index order. The response objects are
 * immutable and cache their toString and hashCode results after the first call.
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
 * Data serves as both the raw operation data and the wrapped result type, which is why wrapData
 * can hand its argument straight back.
 */
public final class CreateTripTravelMutation implements Mutation<CreateTripTravelMutation.Data, CreateTripTravelMutation.Data, CreateTripTravelMutation.Variables> {
  /**
   * Identifier returned by operationId(); it is a fixed constant and is not computed from
   * QUERY_DOCUMENT at run time.
   */
  public static final String OPERATION_ID = "5f6a5505bfd7beb39ab9d572bf8efd5540fccdf5e299d4049fbda157b985fdd8";
  
  /**
   * The fields selected here appear in the same order as the $responseFields arrays of
   * CreateTripTravel and Leg. Adding or removing a selection therefore means changing the matching
   * array entry, constructor parameter, marshaller write and mapper read together.
   */
  public static final String QUERY_DOCUMENT = "mutation CreateTripTravel($tripTravel: TripTravelInput!) {\n"
      + "  createTripTravel(input: $tripTravel) {\n"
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
  
  /**
   * One instance is shared by every mutation object, and the name it reports matches the operation
   * name declared at the start of QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateTripTravel";
    }
  };
  
  /**
   * Built once in the constructor and never replaced, so variables() returns the same object on
   * every call.
   */
  private final CreateTripTravelMutation.Variables variables;
  
  /**
   * Can be called directly or through Builder; both paths reject a null input before Variables is
   * created.
   */
  public CreateTripTravelMutation(TripTravelInput tripTravel) {
    // Fails with the message "tripTravel == null" when no input is given, so a Variables made here
    // never holds a null tripTravel.
    Utils.checkNotNull(tripTravel, "tripTravel == null");
    variables = new CreateTripTravelMutation.Variables(tripTravel);
  }
  
  @Override
  public String operationId() {
    return OPERATION_ID;
  }
  
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }
  
  @Override
  public CreateTripTravelMutation.Data wrapData(CreateTripTravelMutation.Data data) {
    // No conversion is needed because the raw and wrapped data types are the same Data class.
    return data;
  }
  
  @Override
  public CreateTripTravelMutation.Variables variables() {
    return variables;
  }
  
  @Override
  public ResponseFieldMapper<CreateTripTravelMutation.Data> responseFieldMapper() {
    // A fresh mapper is made on each call, and each one carries its own nested CreateTripTravel
    // and Leg mappers.
    return new CreateTripTravelMutation.Data.Mapper();
  }
  
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  /**
   * The builder's constructor is package-private, so code outside the package obtains a builder
   * through this method.
   */
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Holds the input until build() is called. The same builder may be built more than once, and
   * each call produces a new mutation from its current value.
   */
  public static final class Builder {
    private TripTravelInput tripTravel;
    
    Builder() {
    }
    
    public Builder tripTravel(TripTravelInput tripTravel) {
      // Null is accepted here; the check is deferred until build().
      this.tripTravel = tripTravel;
      return this;
    }
    
    public CreateTripTravelMutation build() {
      // Rejects a builder whose tripTravel was never set or was set to null; the mutation
      // constructor then repeats the same check.
      Utils.checkNotNull(tripTravel, "tripTravel == null");
      return new CreateTripTravelMutation(tripTravel);
    }
  }
  
  /**
   * Carries the single operation variable in two forms: a name-to-value map for valueMap(), and an
   * InputFieldMarshaller that writes the variable into the request.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, and the transient modifier means the map is skipped if
     * this object goes through Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    private final TripTravelInput tripTravel;
    
    Variables(TripTravelInput tripTravel) {
      this.tripTravel = tripTravel;
      // The key must equal the $tripTravel variable in QUERY_DOCUMENT and the variableName
      // recorded in Data.$responseFields; all three names have to agree for the argument to refer
      // to this value.
      this.valueMap.put("tripTravel", tripTravel);
    }
    
    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view rather than a copy, so callers cannot add or remove variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }
    
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates the nested fields to the input's own marshaller. tripTravel is non-null
          // whenever this Variables came from the mutation constructor, because that constructor
          // checks it.
          writer.writeObject("tripTravel", tripTravel.marshaller());
        }
      };
    }
  }
  
  /**
   * Top-level response holder with one field, createTripTravel, which is marked optional and may
   * therefore be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments map records that the input argument takes its value from the variable named
     * tripTravel rather than from a literal, matching createTripTravel(input: $tripTravel) in the
     * query.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createTripTravel", "createTripTravel", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<>(2)
          .put("kind", "Variable")
        .put("variableName", "tripTravel")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };
    
    final CreateTripTravel createTripTravel;
    
    /**
     * Caches for toString and hashCode. Volatile makes a value written by one thread visible to
     * others, and because the fields these values are built from are final, two threads racing to
     * fill a cache store the same result.
     */
    private volatile String $toString;
    
    private volatile int $hashCode;
    
    /**
     * A separate flag is needed because 0 is a valid hash, so $hashCode alone cannot tell whether
     * the hash has been computed.
     */
    private volatile boolean $hashCodeMemoized;
    
    public Data(CreateTripTravel createTripTravel) {
      // No null check here, matching the optional flag on the single response field.
      this.createTripTravel = createTripTravel;
    }
    
    /**
     * Create Trip Travel
     */
    public CreateTripTravel createTripTravel() {
      return this.createTripTravel;
    }
    
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes an explicit null for the field when createTripTravel is absent; otherwise it
          // hands the writer the nested object's own marshaller.
          writer.writeObject($responseFields[0], createTripTravel != null ? createTripTravel.marshaller() : null);
        }
      };
    }
    
    @Override
    public String toString() {
      // Built on the first call and reused afterwards; a null createTripTravel appears as
      // "createTripTravel=null".
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("createTripTravel=").append(createTripTravel);
        $toString = builder.append("}").toString();
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateTripTravelMutation.Data) {
        CreateTripTravelMutation.Data that = (CreateTripTravelMutation.Data) o;
        // Two Data objects are equal when both lack createTripTravel or both hold equal
        // CreateTripTravel values; an object of any other type is unequal.
        return ((this.createTripTravel == null) ? (that.createTripTravel == null) : this.createTripTravel.equals(that.createTripTravel));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // Uses the multiply-then-xor scheme with 1000003 that the other types here also use. For a
      // null createTripTravel the result is 1 * 1000003 ^ 0 = 1000003, and the value is cached
      // after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createTripTravel == null) ? 0 : createTripTravel.hashCode();
        $hashCode = h;
        // The flag is set after $hashCode is written, and both fields are volatile, so a thread
        // that sees the flag also sees the finished hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Turns the response reader's view of the data object into a Data by passing the single nested
     * object to CreateTripTravel.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every read it performs.
       */
      final CreateTripTravel.Mapper createTripTravelFieldMapper = new CreateTripTravel.Mapper();
      
      @Override
      public Data map(ResponseReader reader) {
        // readObject is given the descriptor at index 0, so that entry's arguments and optional
        // flag govern this read; the callback builds the nested object from the reader it is
        // handed.
        final CreateTripTravel createTripTravel = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateTripTravel>() {
          @Override
          public CreateTripTravel read(ResponseReader reader) {
            return createTripTravelFieldMapper.map(reader);
          }
        });
        return new Data(createTripTravel);
      }
    }
  }
  
  /**
   * Immutable view of the created trip travel returned by the mutation. IDs, JSON payloads and
   * date-times arrive through their custom types and are all kept as String.
   */
  public static class CreateTripTravel {
    /**
     * Thirteen descriptors in query selection order. The boolean after each null arguments entry
     * is the optional flag: true for optionsJson, infoJson, legs, modificationDateTime and
     * version, false for the rest.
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
    
    /**
     * May be null; each element is a Leg built by Leg.Mapper.
     */
    final List<Leg> legs;
    
    final String date;
    
    /**
     * Primitive because the field is declared non-optional, so it cannot represent an absent
     * value.
     */
    final int type;
    
    final String createDateTime;
    
    final String modificationDateTime;
    
    final Integer version;
    
    private volatile String $toString;
    
    private volatile int $hashCode;
    
    private volatile boolean $hashCodeMemoized;
    
    /**
     * Parameters follow the $responseFields order. The constructor null-checks exactly the
     * non-optional object fields and stores the optional ones as given.
     */
    public CreateTripTravel(String __typename, String id, String tripId,
        String from, String to, String optionsJson,
        String infoJson, List<Leg> legs, String date, int type,
        String createDateTime, String modificationDateTime,
        Integer version) {
      // Each check fails with a message naming the field, so a missing required value shows up at
      // construction. This matters because equals and hashCode call methods on these fields
      // without null guards.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.tripId = Utils.checkNotNull(tripId, "tripId == null");
      this.from = Utils.checkNotNull(from, "from == null");
      this.to = Utils.checkNotNull(to, "to == null");
      // optionsJson, infoJson and legs may be null, matching their optional descriptors.
      this.optionsJson = optionsJson;
      this.infoJson = infoJson;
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
    
    /**
     * ID of a trip travel
     */
    public String id() {
      return this.id;
    }
    
    /**
     * ID of a trip
     */
    public String tripId() {
      return this.tripId;
    }
    
    /**
     * From
     */
    public String from() {
      return this.from;
    }
    
    /**
     * To
     */
    public String to() {
      return this.to;
    }
    
    /**
     * Options in JSON format
     */
    public String optionsJson() {
      return this.optionsJson;
    }
    
    /**
     * TravelInfo in JSON format
     */
    public String infoJson() {
      return this.infoJson;
    }
    
    /**
     * Travel legs
     */
    public List<Leg> legs() {
      return this.legs;
    }
    
    /**
     * Date
     */
    public String date() {
      return this.date;
    }
    
    /**
     * Type
     */
    public int type() {
      return this.type;
    }
    
    /**
     * Day and time of creation
     */
    public String createDateTime() {
      return this.createDateTime;
    }
    
    /**
     * Day and time of the last modification
     */
    public String modificationDateTime() {
      return this.modificationDateTime;
    }
    
    /**
     * Version
     */
    public Integer version() {
      return this.version;
    }
    
    /**
     * Writes the fields back in the same index order the mapper reads them. Custom-typed values go
     * through writeCustom with the descriptor cast to CustomTypeField, which is what the
     * forCustomType entries produce.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], tripId);
          writer.writeString($responseFields[3], from);
          writer.writeString($responseFields[4], to);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], optionsJson);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], infoJson);
          // legs may be null; each element is cast to Leg and written through its own marshaller.
          writer.writeList($responseFields[7], legs, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Leg) value).marshaller());
            }
          });
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], date);
          // The primitive type is written directly; version on the last line is an Integer and may
          // be null.
          writer.writeInt($responseFields[9], type);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], createDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], modificationDateTime);
          writer.writeInt($responseFields[12], version);
        }
      };
    }
    
    @Override
    public String toString() {
      // Built once and cached; legs is appended using the list's own toString.
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("CreateTripTravel{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("tripId=").append(tripId).append(", ");
        builder.append("from=").append(from).append(", ");
        builder.append("to=").append(to).append(", ");
        builder.append("optionsJson=").append(optionsJson).append(", ");
        builder.append("infoJson=").append(infoJson).append(", ");
        builder.append("legs=").append(legs).append(", ");
        builder.append("date=").append(date).append(", ");
        builder.append("type=").append(type).append(", ");
        builder.append("createDateTime=").append(createDateTime).append(", ");
        builder.append("modificationDateTime=").append(modificationDateTime).append(", ");
        builder.append("version=").append(version);
        $toString = builder.append("}").toString();
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateTripTravelMutation.CreateTripTravel) {
        CreateTripTravelMutation.CreateTripTravel that = (CreateTripTravelMutation.CreateTripTravel) o;
        // Required fields are compared directly because the constructor guarantees they are
        // non-null. Optional fields use a null-aware comparison, and type is compared by value as
        // a primitive.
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
      // Each field is folded in as h = h * 1000003 then h ^= fieldHash, in declaration order,
      // using 0 for a null optional field. Int overflow simply wraps, which does no harm to a
      // hash.
      if (!$hashCodeMemoized) {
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
        // The int value itself serves as its hash, the same value Integer.hashCode would give.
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
    
    /**
     * Reads a CreateTripTravel field by field from the response and passes the values to the
     * constructor, which enforces the required ones.
     */
    public static final class Mapper implements ResponseFieldMapper<CreateTripTravel> {
      /**
       * One Leg mapper per instance, shared across all elements of the legs list.
       */
      final CreateTripTravelMutation.Leg.Mapper legFieldMapper = new CreateTripTravelMutation.Leg.Mapper();
      
      @Override
      public CreateTripTravel map(ResponseReader reader) {
        // Each read uses the descriptor at the same index the marshaller writes, so the two
        // sequences must stay aligned.
        final String $__typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String tripId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String from = reader.readString($responseFields[3]);
        final String to = reader.readString($responseFields[4]);
        final String optionsJson = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String infoJson = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        // For each list item, readObject opens the nested object and legFieldMapper builds the
        // Leg. Whatever readList returns for a missing list is passed on as-is, and the
        // constructor accepts null there.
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
        // The result is assigned to a primitive int, in line with the non-optional descriptor for
        // type.
        final int type = reader.readInt($responseFields[9]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        final String modificationDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
        final Integer version = reader.readInt($responseFields[12]);
        // Argument order must mirror the constructor's parameter order. Several adjacent
        // parameters share the type String, so a swap would still compile.
        return new CreateTripTravel($__typename, id, tripId, from, to, optionsJson, infoJson, legs, date, type, createDateTime, modificationDateTime, version);
      }
    }
  }
  
  /**
   * Immutable travel leg within the legs list of a CreateTripTravel, built by Leg.Mapper and
   * written back by its marshaller.
   */
  public static class Leg {
    /**
     * Ten descriptors matching the legs selection in QUERY_DOCUMENT. tripTravelId, sortOrder,
     * infoJson, modificationDateTime and version are optional, and the others are required.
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
     * Marked deprecated, yet still selected, read, written, compared and hashed like the other
     * optional fields.
     */
    @Deprecated
    final String tripTravelId;
    
    final Integer sortOrder;
    
    final String infoJson;
    
    /**
     * Primitive because checkedIn is non-optional; it is read with readBoolean and written with
     * writeBoolean.
     */
    final boolean checkedIn;
    
    final String createDateTime;
    
    final String modificationDateTime;
    
    final Integer version;
    
    private volatile String $toString;
    
    private volatile int $hashCode;
    
    private volatile boolean $hashCodeMemoized;
    
    /**
     * As in CreateTripTravel, only the required object fields are null-checked; tripTravelId,
     * sortOrder, infoJson, modificationDateTime and version are stored as given.
     */
    public Leg(String __typename, String id, String tripId,
        @Deprecated String tripTravelId, Integer sortOrder,
        String infoJson, boolean checkedIn, String createDateTime,
        String modificationDateTime, Integer version) {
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
    
    /**
     * ID of a trip travel leg
     */
    public String id() {
      return this.id;
    }
    
    /**
     * ID of a trip
     */
    public String tripId() {
      return this.tripId;
    }
    
    /**
     * ID of a trip travel
     */
    @Deprecated
    public String tripTravelId() {
      return this.tripTravelId;
    }
    
    /**
     * A sort order of the leg
     */
    public Integer sortOrder() {
      return this.sortOrder;
    }
    
    /**
     * TravelInfo in JSON format
     */
    public String infoJson() {
      return this.infoJson;
    }
    
    /**
     * Checked in flag
     */
    public boolean checkedIn() {
      return this.checkedIn;
    }
    
    /**
     * Day and time when leg created
     */
    public String createDateTime() {
      return this.createDateTime;
    }
    
    /**
     * Version
     */
    public Integer version() {
      return this.version;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], tripId);
          // The deprecated tripTravelId at index 3 is still written, so a value read in is written
          // back out.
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
      // Cached on first use, like the other toString methods.
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Leg{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("tripId=").append(tripId).append(", ");
        builder.append("tripTravelId=").append(tripTravelId).append(", ");
        builder.append("sortOrder=").append(sortOrder).append(", ");
        builder.append("infoJson=").append(infoJson).append(", ");
        builder.append("checkedIn=").append(checkedIn).append(", ");
        builder.append("createDateTime=").append(createDateTime).append(", ");
        builder.append("modificationDateTime=").append(modificationDateTime).append(", ");
        builder.append("version=").append(version);
        $toString = builder.append("}").toString();
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateTripTravelMutation.Leg) {
        CreateTripTravelMutation.Leg that = (CreateTripTravelMutation.Leg) o;
        // Same rule as CreateTripTravel.equals: direct comparison for required fields, null-aware
        // comparison for optional ones, and == for the primitive checkedIn.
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
        // Boxes checkedIn to reuse Boolean's hash, which is 1231 for true and 1237 for false, so
        // this one-bit flag still changes the result.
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
     * Holds no nested mapper, unlike CreateTripTravel.Mapper, because a Leg contains no nested
     * objects.
     */
    public static final class Mapper implements ResponseFieldMapper<Leg> {
      @Override
      public Leg map(ResponseReader reader) {
        final String $__typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String tripId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String tripTravelId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final Integer sortOrder = reader.readInt($responseFields[4]);
        final String infoJson = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        // Read into a primitive boolean, matching the non-optional descriptor for checkedIn.
        final boolean checkedIn = reader.readBoolean($responseFields[6]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final String modificationDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final Integer version = reader.readInt($responseFields[9]);
        // Passes values in constructor order; the constructor's checks reject any required field
        // missing from the response.
        return new Leg($__typename, id, tripId, tripTravelId, sortOrder, infoJson, checkedIn, createDateTime, modificationDateTime, version);
      }
    }
  }
}

/*
 * Sends the "CreateTrip" mutation with one TripInput as the variable trip and parses the returned
 * trip: id, name, a numeric version, creation and modification date-times and a schema version.
 * The operation is built directly or through Builder, and both refuse a null trip. Variables
 * supplies the trip as a one-entry read-only map and as a marshaller that writes it under "trip".
 * On reply, Data.Mapper reads the createTrip object and delegates to CreateTrip.Mapper, which
 * reads seven fields by index from CreateTrip.$responseFields and passes them to the CreateTrip
 * constructor. The constructor enforces the four required fields, and the result objects cache
 * their string form and hash code after first use.
 */
package com.mivovex;

import com.mivovex.type.CustomType;
import com.mivovex.type.TripInput;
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
import java.util.Map;

/**
 * GraphQL mutation "CreateTrip": sends one TripInput as $trip and reads back the created
 * trip's fields, the same ones GetAllTrips lists.
 */
public final class CreateTripMutation implements Mutation<CreateTripMutation.Data, CreateTripMutation.Data, CreateTripMutation.Variables> {
  /**
   * Seven selections, matching CreateTrip.$responseFields. The mapper reads only the entries
   * listed there, so the query and that array have to change together.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateTrip($trip: TripInput!) {\n"
      + "  createTrip(input: $trip) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    version\n"
      + "    createDateTime\n"
      + "    modificationDateTime\n"
      + "    schemaVersion\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A shared constant, the same for all instances.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateTrip";
    }
  };

  private final CreateTripMutation.Variables variables;

  /**
   * Rejects null before Variables is created, matching the non-null TripInput! declaration.
   */
  public CreateTripMutation(TripInput trip) {
    Utils.checkNotNull(trip, "trip == null");
    variables = new CreateTripMutation.Variables(trip);
  }

  @Override
  public String operationId() {
    // Constant identifier, unaffected by the trip passed in.
    return "6982862fe8d1151aa03981c0efba770cad96df73f307403ad7070fec3bc64f19";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateTripMutation.Data wrapData(CreateTripMutation.Data data) {
    // Parsed and wrapped data are the same class, so no conversion happens.
    return data;
  }

  @Override
  public CreateTripMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateTripMutation.Data> responseFieldMapper() {
    // A new mapper on each call, holding only its nested CreateTrip.Mapper.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private TripInput trip;

    Builder() {
    }

    /**
     * null is stored as is; build() is where it is rejected.
     */
    public Builder trip(TripInput trip) {
      this.trip = trip;
      return this;
    }

    public CreateTripMutation build() {
      // Throws if trip was never set or was set to null.
      Utils.checkNotNull(trip, "trip == null");
      return new CreateTripMutation(trip);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final TripInput trip;

    /**
     * Transient and insertion-ordered. The constructor adds its only entry, "trip", and nothing
     * changes it afterwards.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(TripInput trip) {
      this.trip = trip;
      this.valueMap.put("trip", trip);
    }

    public TripInput trip() {
      return trip;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so the sent variables cannot be altered through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // TripInput's own marshaller writes the nested fields under the "trip" variable name
          // used in the query.
          writer.writeObject("trip", trip != null ? trip.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The input argument is bound to the variable trip rather than to a literal. The true flag
     * makes createTrip optional, so Data accepts null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createTrip", "createTrip", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "trip")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final CreateTrip createTrip;

    /**
     * Volatile caches; concurrent first calls at worst compute the same value twice.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(CreateTrip createTrip) {
      this.createTrip = createTrip;
    }

    public CreateTrip createTrip() {
      return this.createTrip;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent createTrip is written as null.
          writer.writeObject($responseFields[0], createTrip != null ? createTrip.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createTrip=" + createTrip
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateTripMutation.Data) {
        CreateTripMutation.Data that = (CreateTripMutation.Data) o;
        // Null-safe because the root field is optional.
        return ((this.createTrip == null) ? (that.createTrip == null) : this.createTrip.equals(that.createTrip));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null createTrip hashes to 1000003; otherwise 1000003 is XORed with the child's hash.
        h ^= (createTrip == null) ? 0 : createTrip.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Reused for every nested read done by this Data.Mapper.
       */
      final CreateTrip.Mapper createTripFieldMapper = new CreateTrip.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback receives a reader scoped to the createTrip object, so its field names
        // resolve inside it.
        final CreateTrip createTrip = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateTrip>() {
          @Override
          public CreateTrip read(ResponseReader reader) {
            return createTripFieldMapper.map(reader);
          }
        });
        return new Data(createTrip);
      }
    }
  }

  public static class CreateTrip {
    /**
     * Required (false): __typename, id, name and createDateTime. Optional (true): version,
     * modificationDateTime and schemaVersion. Indices 0 to 6 are shared by the marshaller and the
     * Mapper, so reordering entries here means reordering both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("version", "version", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("modificationDateTime", "modificationDateTime", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("schemaVersion", "schemaVersion", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    /**
     * A boxed Double, so an absent version is null rather than 0.0.
     */
    final Double version;

    final String createDateTime;

    /**
     * May be null, unlike createDateTime, as its optional flag allows.
     */
    final String modificationDateTime;

    final String schemaVersion;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public CreateTrip(String __typename, String id, String name, Double version, String createDateTime, String modificationDateTime, String schemaVersion) {
      // Checks run in field order, so when several required values are missing the error names the
      // first of __typename, id, name and createDateTime.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.version = version;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
      this.modificationDateTime = modificationDateTime;
      this.schemaVersion = schemaVersion;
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

    public Double version() {
      return this.version;
    }

    public String createDateTime() {
      return this.createDateTime;
    }

    public String modificationDateTime() {
      return this.modificationDateTime;
    }

    public String schemaVersion() {
      return this.schemaVersion;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          // writeDouble takes the boxed value, so a null version is written as null.
          writer.writeDouble($responseFields[3], version);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], createDateTime);
          // Indices 4 and 5 are both custom date-time fields; the casts hold because forCustomType
          // built those entries.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], modificationDateTime);
          writer.writeString($responseFields[6], schemaVersion);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateTrip{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "version=" + version + ", "
          + "createDateTime=" + createDateTime + ", "
          + "modificationDateTime=" + modificationDateTime + ", "
          + "schemaVersion=" + schemaVersion
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateTripMutation.CreateTrip) {
        CreateTripMutation.CreateTrip that = (CreateTripMutation.CreateTrip) o;
        // Required fields compare directly, and the three optional ones use null-safe tests.
        // Double.equals compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && ((this.version == null) ? (that.version == null) : this.version.equals(that.version))
         && this.createDateTime.equals(that.createDateTime)
         && ((this.modificationDateTime == null) ? (that.modificationDateTime == null) : this.modificationDateTime.equals(that.modificationDateTime))
         && ((this.schemaVersion == null) ? (that.schemaVersion == null) : this.schemaVersion.equals(that.schemaVersion));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seven rounds of h = (h * 1000003) ^ fieldHash in field order. Null optional fields add
        // 0, and int overflow simply wraps. For example, after the first round h is 1000003 ^
        // __typename.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        h *= 1000003;
        h ^= createDateTime.hashCode();
        h *= 1000003;
        h ^= (modificationDateTime == null) ? 0 : modificationDateTime.hashCode();
        h *= 1000003;
        h ^= (schemaVersion == null) ? 0 : schemaVersion.hashCode();
        $hashCode = h;
        // Set after $hashCode so a thread that sees true reads the stored hash, not the default 0.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateTrip> {
      @Override
      public CreateTrip map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // Boxed read that is null when the optional version is missing.
        final Double version = reader.readDouble($responseFields[3]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        // May be null, which the constructor allows for modificationDateTime.
        final String modificationDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String schemaVersion = reader.readString($responseFields[6]);
        // The argument order must match the constructor's parameter order. Several parameters are
        // Strings, so a swap would still compile and silently put values in the wrong fields.
        return new CreateTrip(__typename, id, name, version, createDateTime, modificationDateTime, schemaVersion);
      }
    }
  }
}

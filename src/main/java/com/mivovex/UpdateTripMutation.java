/*
 * Builds a GraphQL mutation that sends one TripInput as the variable "trip" to the updateTrip
 * field, and reads back the trip's id, name, version, timestamps and schema version. The
 * constructor or the Builder wraps the input in Variables, whose marshaller writes it under the
 * key "trip" when the request is sent. On the response, Data.Mapper reads the updateTrip object
 * through UpdateTrip.Mapper, which reads each field by its slot in UpdateTrip.$responseFields; the
 * marshallers write the same slots back in the same order. Data and UpdateTrip are immutable value
 * objects that cache their toString and hashCode results.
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

public final class UpdateTripMutation implements Mutation<UpdateTripMutation.Data, UpdateTripMutation.Data, UpdateTripMutation.Variables> {
  /**
   * The name "UpdateTrip" is the same as the operation name declared in queryDocument().
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "UpdateTrip";
    }
  };

  private final UpdateTripMutation.Variables variables;

  public UpdateTripMutation(TripInput trip) {
    // Rejecting null here means Variables never holds a null trip, so its marshaller can call
    // trip.marshaller() without a check.
    Utils.checkNotNull(trip, "trip == null");
    variables = new UpdateTripMutation.Variables(trip);
  }

  public String operationId() {
    // A fixed string returned as-is; it is not computed from queryDocument(), so editing the query
    // text does not change it.
    return "1db27d38c08560193fd63990f8f853a5b0994254558a3e34471953795f7db1d7";
  }

  public String queryDocument() {
    // The variable is declared non-null (TripInput!), matching the null check above. Every field
    // selected here needs a matching entry in UpdateTrip.$responseFields, because the mapper reads
    // only those entries.
    return "mutation UpdateTrip($trip: TripInput!) {\n"
        + "  updateTrip(input: $trip) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    version\n"
        + "    createDateTime\n"
        + "    modificationDateTime\n"
        + "    schemaVersion\n"
        + "  }\n"
        + "}";
  }

  public UpdateTripMutation.Variables variables() {
    return variables;
  }

  public ResponseFieldMapper<UpdateTripMutation.Data> responseFieldMapper() {
    return new UpdateTripMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Data serves as both the raw and the wrapped type parameter, so no conversion is needed and the
   * same instance is returned.
   */
  public UpdateTripMutation.Data wrapData(UpdateTripMutation.Data data) {
    return data;
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * Stays null until trip(...) is called; build() is where a missing value is caught.
     */
    private TripInput trip;

    Builder() {
    }

    public Builder trip(TripInput trip) {
      this.trip = trip;
      return this;
    }

    public UpdateTripMutation build() {
      // Rejects a builder whose trip was never set, or was set to null, before any mutation is
      // built.
      Utils.checkNotNull(trip, "trip == null");
      return new UpdateTripMutation(trip);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds one descriptor: updateTrip, whose argument "input" is bound to the variable named
     * "trip". The true flag marks the field as optional, so a null result is allowed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateTrip", "updateTrip", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trip")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, because its descriptor is optional and the mapper passes through whatever the
     * reader returns.
     */
    final UpdateTrip updateTrip;

    /**
     * These caches are volatile so that values written by one thread are seen by others. Two
     * threads may both compute a value, but they store equal results.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(UpdateTrip updateTrip) {
      this.updateTrip = updateTrip;
    }

    public UpdateTrip updateTrip() {
      return this.updateTrip;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // A null updateTrip is written as a null object instead of calling a nested marshaller.
          writer.writeObject($responseFields[0], updateTrip != null ? updateTrip.marshaller() : null);
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateTrip=" + updateTrip
          + "}";
      }
      return $toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateTripMutation.Data) {
        UpdateTripMutation.Data that = (UpdateTripMutation.Data) o;
        return ((this.updateTrip == null) ? (that.updateTrip == null) : this.updateTrip.equals(that.updateTrip));
      }
      return false;
    }

    public int hashCode() {
      // A separate flag is needed because a computed hash can legitimately be 0, so 0 cannot mean
      // "not yet computed".
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example: with updateTrip null, h = 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (updateTrip == null) ? 0 : updateTrip.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateTripMutation.Data> {
      final UpdateTrip.Mapper updateTripFieldMapper = new UpdateTrip.Mapper();

      public UpdateTripMutation.Data map(ResponseReader reader) {
        // The nested reader delegates to the single UpdateTrip.Mapper held by this mapper, so one
        // instance serves every read.
        final UpdateTrip updateTrip = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateTrip>() {
          @Override
          public UpdateTrip read(ResponseReader reader) {
            return updateTripFieldMapper.map(reader);
          }
        });
        return new UpdateTripMutation.Data(updateTrip);
      }
    }
  }

  public static class UpdateTrip {
    /**
     * Array positions 0 to 6 are the indices that marshaller() and Mapper use, so reordering
     * entries breaks both. A false flag marks a field as required. id, createDateTime and
     * modificationDateTime are custom scalar types that are carried as String.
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

    final Double version;

    final String createDateTime;

    final String modificationDateTime;

    final String schemaVersion;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public UpdateTrip(String __typename, String id, String name,
        Double version, String createDateTime,
        String modificationDateTime, String schemaVersion) {
      // Only the fields whose descriptors are marked required are null-checked here. version,
      // modificationDateTime and schemaVersion may be null.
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
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The casts on slots 1, 4 and 5 hold because those entries are built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeDouble($responseFields[3], version);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], createDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], modificationDateTime);
          writer.writeString($responseFields[6], schemaVersion);
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        $toString = "UpdateTrip{"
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

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateTrip) {
        UpdateTrip that = (UpdateTrip) o;
        // The required fields are compared directly, because the constructor guarantees they are
        // non-null. The optional fields use null-aware comparisons.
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

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each of the seven fields is folded in turn, multiplying by 1000003 and then XOR-ing in
        // the field's hash. Null optional fields contribute 0. Changing the field order changes
        // the resulting hash values.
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
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateTrip> {
      public UpdateTrip map(ResponseReader reader) {
        // Each read uses the same slot index that the marshaller writes. A required field that
        // comes back null fails in the UpdateTrip constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final Double version = reader.readDouble($responseFields[3]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String modificationDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String schemaVersion = reader.readString($responseFields[6]);
        return new UpdateTrip(__typename, id, name, version, createDateTime, modificationDateTime, schemaVersion);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the keys in insertion order. The map is transient, so Java serialization
     * skips it. valueMap() exposes it only through an unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final TripInput trip;

    Variables(TripInput trip) {
      this.trip = trip;
      this.valueMap.put("trip", trip);
    }

    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written under the key "trip", the same name as the $trip variable in the query
          // document.
          writer.writeObject("trip", trip.marshaller());
        }
      };
    }
  }
}

/*
 * Builds one GraphQL mutation that moves a trip, identified by tripId, using a key, a reason, a
 * timestamp and an optional ttl, and decodes the record the server returns. Callers create the
 * operation through the constructor or through Builder, and both reject a null key, reason or
 * tripId. The resulting Variables object stays fixed for the life of the operation. When a request
 * is sent, the Variables marshaller writes the inputs under the names used in queryDocument. When
 * a response arrives, Data.Mapper reads the single top-level object and hands it to
 * MoveTripToDevice.Mapper, which reads nine fields in the order of its $responseFields array; Data
 * and MoveTripToDevice are immutable value types that compute toString and hashCode once and then
 * cache them.
 */
package com.mivovex;

import com.mivovex.type.CustomType;
import com.mivovex.type.MovePassReason;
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

public final class MoveTripToDeviceMutation implements Mutation<MoveTripToDeviceMutation.Data, MoveTripToDeviceMutation.Data,MoveTripToDeviceMutation.Variables> {
  /**
   * The name returned here matches the name after the mutation keyword in queryDocument.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MoveTripToDevice";
    }
  };

  private final MoveTripToDeviceMutation.Variables variables;

  /**
   * ttl is the only nullable input; timestamp is a primitive and cannot be null, and the three
   * reference arguments checked below match the non-null types declared in queryDocument.
   */
  public MoveTripToDeviceMutation(String key, MovePassReason movePassReason,
      long timestamp, String tripId, Integer ttl) {
    Utils.checkNotNull(key, "key == null");
    Utils.checkNotNull(movePassReason, "movePassReason == null");
    Utils.checkNotNull(tripId, "tripId == null");
    variables = new MoveTripToDeviceMutation.Variables(key, movePassReason, timestamp, tripId, ttl);
  }

  @Override
  public String operationId() {
    // Returns a fixed identifier string for this operation, used as-is and never computed from the
    // variables or the query at runtime.
    return "519a91389989bc0af10e655c898787806316e6099a9cb5059a8ecc51f4f89cfa";
  }

  @Override
  public String queryDocument() {
    // The variable names here must match the keys written by Variables.marshaller and the
    // variableName entries in Data.$responseFields, and the argument called reason is fed from
    // $movePassReason. The selection set lists the same nine fields, in the same order, as
    // MoveTripToDevice.$responseFields.
    return "mutation MoveTripToDevice($key: String!, $movePassReason: MovePassReason!, $timestamp: AWSTimestamp!, $tripId: ID!, $ttl: Int) {\n"
      + "  moveTripToDevice(key: $key, reason: $movePassReason, timestamp: $timestamp, tripId: $tripId, ttl: $ttl) {\n"
      + "    __typename\n"
      + "    createDateTime\n"
      + "    deu\n"
      + "    id\n"
      + "    modificationDateTime\n"
      + "    name\n"
      + "    owner\n"
      + "    schemaVersion\n"
      + "    version\n"
      + "  }\n"
      + "}";
  }

  @Override
  public MoveTripToDeviceMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public MoveTripToDeviceMutation.Data wrapData(MoveTripToDeviceMutation.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the constructor's insertion order, so valueMap() iterates key,
     * movePassReason, timestamp, tripId, ttl; transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String key;

    private final MovePassReason movePassReason;

    private final long timestamp;

    private final String tripId;

    private final Integer ttl;

    Variables(String key, MovePassReason movePassReason, long timestamp,
        String tripId, Integer ttl) {
      this.key = key;
      this.movePassReason = movePassReason;
      this.timestamp = timestamp;
      this.tripId = tripId;
      this.ttl = ttl;
      this.valueMap.put("key", key);
      this.valueMap.put("movePassReason", movePassReason);
      // timestamp is autoboxed to a Long here, and ttl may be stored as a null value.
      this.valueMap.put("timestamp", timestamp);
      this.valueMap.put("tripId", tripId);
      this.valueMap.put("ttl", ttl);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the map in a read-only view on every call, so callers cannot alter the stored
      // variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("key", key);
          // The enum constant's name() is sent, so the server-side value must be spelled exactly
          // like the Java constant.
          writer.writeString("movePassReason", movePassReason.name());
          writer.writeLong("timestamp", timestamp);
          writer.writeString("tripId", tripId);
          // ttl can be null here because it is optional in both the constructor and the query.
          writer.writeInt("ttl", ttl);
        }
      };
    }
  }

  public static final class Builder {
    private String key;

    private MovePassReason movePassReason;

    /**
     * Stays 0 unless timestamp(...) is called, because build() checks only the three reference
     * fields.
     */
    private long timestamp;

    private String tripId;

    private Integer ttl;

    Builder() {
    }

    public Builder key(String key) {
      this.key = key;
      return this;
    }

    public Builder movePassReason(MovePassReason movePassReason) {
      this.movePassReason = movePassReason;
      return this;
    }

    public Builder timestamp(long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder tripId(String tripId) {
      this.tripId = tripId;
      return this;
    }

    public Builder ttl(Integer ttl) {
      this.ttl = ttl;
      return this;
    }

    /**
     * Fails at build time with the field name in the message; the constructor then repeats the
     * same three checks.
     */
    public MoveTripToDeviceMutation build() {
      Utils.checkNotNull(key, "key == null");
      Utils.checkNotNull(movePassReason, "movePassReason == null");
      Utils.checkNotNull(tripId, "tripId == null");
      return new MoveTripToDeviceMutation(key, movePassReason, timestamp, tripId, ttl);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds one entry, the moveTripToDevice object. Its argument map binds each GraphQL argument
     * to a variable by name: reason goes to movePassReason, and the others go to variables with
     * the same names. The true flag marks the field optional, so a null result is accepted and
     * Data holds null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("moveTripToDevice", "moveTripToDevice", new UnmodifiableMapBuilder<String, Object>(5)
        .put("reason", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "movePassReason")
        .build())
        .put("tripId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "tripId")
        .build())
        .put("ttl", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "ttl")
        .build())
        .put("key", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "key")
        .build())
        .put("timestamp", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "timestamp")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final MoveTripToDevice moveTripToDevice;

    /**
     * Marking these fields volatile lets a value cached by one thread be seen by others. Two
     * threads racing on the first call may both compute it, and they get equal results because the
     * fields they read are final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(MoveTripToDevice moveTripToDevice) {
      this.moveTripToDevice = moveTripToDevice;
    }

    public MoveTripToDevice moveTripToDevice() {
      return this.moveTripToDevice;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null moveTripToDevice is written as null instead of calling its marshaller.
          writer.writeObject($responseFields[0], moveTripToDevice != null ? moveTripToDevice.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "moveTripToDevice=" + moveTripToDevice
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both hold null or when their MoveTripToDevice values are
        // equal.
        return ((this.moveTripToDevice == null) ? (that.moveTripToDevice == null) : this.moveTripToDevice.equals(that.moveTripToDevice));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with moveTripToDevice null, the result is 1000003 ^ 0 = 1000003.
        int h = 1000003;
        h ^= (moveTripToDevice == null) ? 0 : moveTripToDevice.hashCode();
        // The hash is stored before the flag is set, so any thread that sees the flag as true also
        // reads the finished hash and not the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused on every map call.
       */
      final MoveTripToDevice.Mapper moveTripToDeviceFieldMapper = new MoveTripToDevice.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Whatever readObject returns for the top-level field, including null when the response
        // has no object, becomes Data's single value.
        final MoveTripToDevice moveTripToDevice = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<MoveTripToDevice>() {
          @Override
          public MoveTripToDevice read(ResponseReader reader) {
            return moveTripToDeviceFieldMapper.map(reader);
          }
        });
        return new Data(moveTripToDevice);
      }
    }
  }

  public static class MoveTripToDevice {
    /**
     * Indexes in this array are shared by marshaller and Mapper, running from 0 for __typename
     * through 8 for version. Fields with false as the fourth argument are non-null and match the
     * five checkNotNull calls in the constructor. createDateTime, id and modificationDateTime are
     * custom scalars carried as Strings.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("deu", "deu", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("modificationDateTime", "modificationDateTime", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("owner", "owner", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("schemaVersion", "schemaVersion", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("version", "version", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String createDateTime;

    final Boolean deu;

    final String id;

    final String modificationDateTime;

    final String name;

    final String owner;

    final String schemaVersion;

    final Double version;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public MoveTripToDevice(String __typename, String createDateTime,
        Boolean deu, String id, String modificationDateTime,
        String name, String owner, String schemaVersion,
        Double version) {
      // A required field missing from a response fails here, during mapping, rather than later
      // when it is read.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
      this.deu = deu;
      this.id = Utils.checkNotNull(id, "id == null");
      this.modificationDateTime = modificationDateTime;
      this.name = Utils.checkNotNull(name, "name == null");
      this.owner = Utils.checkNotNull(owner, "owner == null");
      this.schemaVersion = schemaVersion;
      this.version = version;
    }

    public String createDateTime() {
      return this.createDateTime;
    }

    public String id() {
      return this.id;
    }

    public String modificationDateTime() {
      return this.modificationDateTime;
    }

    public String name() {
      return this.name;
    }

    public Double version() {
      return this.version;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], createDateTime);
          writer.writeBoolean($responseFields[2], deu);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], modificationDateTime);
          writer.writeString($responseFields[5], name);
          writer.writeString($responseFields[6], owner);
          writer.writeString($responseFields[7], schemaVersion);
          writer.writeDouble($responseFields[8], version);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MoveTripToDevice{"
          + "__typename=" + __typename + ", "
          + "createDateTime=" + createDateTime + ", "
          + "deu=" + deu + ", "
          + "id=" + id + ", "
          + "modificationDateTime=" + modificationDateTime + ", "
          + "name=" + name + ", "
          + "owner=" + owner + ", "
          + "schemaVersion=" + schemaVersion + ", "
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
      if (o instanceof MoveTripToDevice) {
        MoveTripToDevice that = (MoveTripToDevice) o;
        // The five required fields are compared with equals directly because the constructor
        // guarantees they are non-null. The four optional ones use null-aware comparison.
        return this.__typename.equals(that.__typename)
         && this.createDateTime.equals(that.createDateTime)
         && ((this.deu == null) ? (that.deu == null) : this.deu.equals(that.deu))
         && this.id.equals(that.id)
         && ((this.modificationDateTime == null) ? (that.modificationDateTime == null) : this.modificationDateTime.equals(that.modificationDateTime))
         && this.name.equals(that.name)
         && this.owner.equals(that.owner)
         && ((this.schemaVersion == null) ? (that.schemaVersion == null) : this.schemaVersion.equals(that.schemaVersion))
         && ((this.version == null) ? (that.version == null) : this.version.equals(that.version));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step XORs in one field's hash and multiplies by 1000003, with null counting as 0,
        // so the field order changes the result; int overflow simply wraps. Example: the first two
        // steps give ((1000003 ^ a) * 1000003) ^ b, where a and b are the hashes of __typename and
        // createDateTime.
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= createDateTime.hashCode();
        h *= 1000003;
        h ^= (deu == null) ? 0 : deu.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (modificationDateTime == null) ? 0 : modificationDateTime.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= owner.hashCode();
        h *= 1000003;
        h ^= (schemaVersion == null) ? 0 : schemaVersion.hashCode();
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MoveTripToDevice> {
      @Override
      public MoveTripToDevice map(ResponseReader reader) {
        // Reads follow the $responseFields index order from 0 to 8, and the values are passed to
        // the constructor in that same order, where the non-null rules are enforced.
        final String __typename = reader.readString($responseFields[0]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Boolean deu = reader.readBoolean($responseFields[2]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String modificationDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String name = reader.readString($responseFields[5]);
        final String owner = reader.readString($responseFields[6]);
        final String schemaVersion = reader.readString($responseFields[7]);
        final Double version = reader.readDouble($responseFields[8]);
        return new MoveTripToDevice(__typename, createDateTime, deu, id, modificationDateTime, name, owner, schemaVersion, version);
      }
    }
  }
}

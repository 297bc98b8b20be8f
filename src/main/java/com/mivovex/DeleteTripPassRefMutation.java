/*
 * Describes one GraphQL mutation that sends deleteTripPass with an id and a trip id, and turns the
 * server's reply into immutable Java objects through Apollo's operation API. Callers create it
 * through the constructor or the Builder, and both store the two arguments in Variables. The
 * client sends queryDocument or operationId together with the map or marshaller output of
 * Variables. On reply, Data.Mapper reads the deleteTripPass object and passes the nested reader to
 * DeleteTripPass.Mapper, which reads the eight fields in array order. The $responseFields arrays
 * are shared by reading and writing, so their order and nullability flags define the layout in
 * both directions.
 */
package com.mivovex;

import com.mivovex.type.CustomType;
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

public final class DeleteTripPassRefMutation implements Mutation<DeleteTripPassRefMutation.Data, DeleteTripPassRefMutation.Data, DeleteTripPassRefMutation.Variables> {
  /**
   * One shared instance serves every operation object; the name matches the operation name in
   * queryDocument, not the root field deleteTripPass.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteTripPassRef";
    }
  };

  private final DeleteTripPassRefMutation.Variables variables;

  /**
   * Both arguments are required by the document (ID!), so a null throws here, before any Variables
   * object exists.
   */
  public DeleteTripPassRefMutation(String id, String tripId) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(tripId, "tripId == null");
    variables = new DeleteTripPassRefMutation.Variables(id, tripId);
  }

  @Override
  public String operationId() {
    // A fixed string that does not depend on the arguments, so every instance returns the same
    // identifier.
    return "87748b7d02a0c587ae713facf0da02b34151104d13e1bec7704e3699841c6e2d";
  }

  @Override
  public String queryDocument() {
    // The selected field names must match the response names in DeleteTripPass.$responseFields,
    // because the mapper looks values up by those names.
    return "mutation DeleteTripPassRef($id: ID!, $tripId: ID!) {\n"
        + "  deleteTripPass(id: $id, tripId: $tripId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    tripId\n"
        + "    passId\n"
        + "    passValidTo\n"
        + "    type\n"
        + "    createDateTime\n"
        + "    modificationDateTime\n"
        + "  }\n"
        + "}";
  }

  @Override
  public DeleteTripPassRefMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteTripPassRefMutation.Data> responseFieldMapper() {
    // Each call returns a fresh mapper, and each mapper creates its own nested
    // DeleteTripPass.Mapper.
    return new DeleteTripPassRefMutation.Data.Mapper();
  }

  @Override
  public DeleteTripPassRefMutation.Data wrapData(DeleteTripPassRefMutation.Data data) {
    // The operation's data type and its wrapped result type are both Data, so no conversion is
    // needed.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters may run in any order, and a repeated call overwrites the earlier value; nulls are only
   * rejected when build runs.
   */
  public static final class Builder {
    private String id;

    private String tripId;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder tripId(String tripId) {
      this.tripId = tripId;
      return this;
    }

    public DeleteTripPassRefMutation build() {
      // These checks repeat the constructor's, with the same messages, so a missing value fails
      // the same way by either route.
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(tripId, "tripId == null");
      return new DeleteTripPassRefMutation(id, tripId);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps id ahead of tripId in iteration order, and transient leaves the map out
     * of Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String id;

    private final String tripId;

    Variables(String id, String tripId) {
      this.id = id;
      this.tripId = tripId;
      this.valueMap.put("id", id);
      this.valueMap.put("tripId", tripId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the same backing map rather than a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Both values are written as plain strings even though the document declares them as
          // ID!.
          writer.writeString("id", id);
          writer.writeString("tripId", tripId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds each argument to a variable by name, so the values are filled from
     * Variables when the request is built; the true flag marks the field as nullable, so Data may
     * hold null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteTripPass", "deleteTripPass", new UnmodifiableMapBuilder<String, Object>(2)
        .put("tripId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "tripId")
        .build())
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final DeleteTripPass deleteTripPass;

    /**
     * Cached toString and hashCode results; they are volatile so other threads see the cached
     * values, and a race only recomputes the same result because every field is final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(DeleteTripPass deleteTripPass) {
      this.deleteTripPass = deleteTripPass;
    }

    public DeleteTripPass deleteTripPass() {
      return this.deleteTripPass;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null deleteTripPass is written as a null object instead of calling a marshaller.
          writer.writeObject($responseFields[0], deleteTripPass != null ? deleteTripPass.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteTripPass=" + deleteTripPass
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteTripPassRefMutation.Data) {
        DeleteTripPassRefMutation.Data that = (DeleteTripPassRefMutation.Data) o;
        return ((this.deleteTripPass == null) ? (that.deleteTripPass == null) : this.deleteTripPass.equals(that.deleteTripPass));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null deleteTripPass, h becomes 1 × 1000003 = 1000003, then XOR 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteTripPass == null) ? 0 : deleteTripPass.hashCode();
        $hashCode = h;
        // The flag is set after $hashCode is stored, so a thread that sees true also sees the
        // stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteTripPassRefMutation.Data> {
      final DeleteTripPass.Mapper deleteTripPassFieldMapper = new DeleteTripPass.Mapper();

      @Override
      public DeleteTripPassRefMutation.Data map(ResponseReader reader) {
        // The ObjectReader callback receives a reader scoped to the nested object and delegates to
        // the shared field mapper.
        final DeleteTripPass deleteTripPass = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteTripPass>() {
          @Override
          public DeleteTripPass read(ResponseReader reader) {
            return deleteTripPassFieldMapper.map(reader);
          }
        });
        return new DeleteTripPassRefMutation.Data(deleteTripPass);
      }
    }
  }

  public static class DeleteTripPass {
    /**
     * Marshaller and Mapper access these entries by index, so reordering them would misalign every
     * field; only passValidTo and modificationDateTime are flagged as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("tripId", "tripId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("passId", "passId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("passValidTo", "passValidTo", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("modificationDateTime", "modificationDateTime", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String tripId;

    final String passId;

    final String passValidTo;

    final int type;

    final String createDateTime;

    final String modificationDateTime;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DeleteTripPass(String __typename, String id, String tripId,
        String passId, String passValidTo, int type,
        String createDateTime, String modificationDateTime) {
      // Every field except passValidTo and modificationDateTime is required, so a reply missing
      // one of them throws here.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.tripId = Utils.checkNotNull(tripId, "tripId == null");
      this.passId = Utils.checkNotNull(passId, "passId == null");
      this.passValidTo = passValidTo;
      this.type = type;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
      this.modificationDateTime = modificationDateTime;
    }

    public String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // These casts hold because entries 1 to 4, 6 and 7 are built with forCustomType; the
          // values are written as the strings they were read as.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], tripId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], passId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], passValidTo);
          writer.writeInt($responseFields[5], type);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], createDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], modificationDateTime);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteTripPass{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "tripId=" + tripId + ", "
          + "passId=" + passId + ", "
          + "passValidTo=" + passValidTo + ", "
          + "type=" + type + ", "
          + "createDateTime=" + createDateTime + ", "
          + "modificationDateTime=" + modificationDateTime
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteTripPass) {
        DeleteTripPass that = (DeleteTripPass) o;
        // Required fields are compared directly because the constructor rejected null for them,
        // while the two optional strings use null-aware comparison.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.tripId.equals(that.tripId)
         && this.passId.equals(that.passId)
         && ((this.passValidTo == null) ? (that.passValidTo == null) : this.passValidTo.equals(that.passValidTo))
         && this.type == that.type
         && this.createDateTime.equals(that.createDateTime)
         && ((this.modificationDateTime == null) ? (that.modificationDateTime == null) : this.modificationDateTime.equals(that.modificationDateTime));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field follows the same step, multiply by 1000003 and then XOR the field's hash;
        // type is XORed as the int itself, and a null optional contributes 0.
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.tripId.hashCode();
        h *= 1000003;
        h ^= this.passId.hashCode();
        h *= 1000003;
        h ^= (passValidTo == null) ? 0 : passValidTo.hashCode();
        h *= 1000003;
        h ^= this.type;
        h *= 1000003;
        h ^= this.createDateTime.hashCode();
        h *= 1000003;
        h ^= (modificationDateTime == null) ? 0 : modificationDateTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteTripPass> {
      @Override
      public DeleteTripPass map(ResponseReader reader) {
        // Fields are read in the same order as the array, and the constructor then enforces the
        // required ones.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String tripId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String passId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String passValidTo = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final int type = reader.readInt($responseFields[5]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String modificationDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        return new DeleteTripPass(__typename, id, tripId, passId, passValidTo, type, createDateTime, modificationDateTime);
      }
    }
  }
}

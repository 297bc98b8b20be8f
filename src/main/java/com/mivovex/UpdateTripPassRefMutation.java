/*
 * Defines the GraphQL mutation UpdateTripPassRef for the Apollo client: it holds one required
 * TripPassInput variable, supplies the query text, operation id and name, and turns the server's
 * reply into immutable value objects. Callers create it through the constructor or Builder; Apollo
 * writes Variables through its marshaller and, on a response, runs Data.Mapper, which hands the
 * nested object to UpdateTripPass.Mapper. Each static $responseFields array is the field layout
 * that the mappers (reading) and the marshallers (writing) index by position, so the array, the
 * query fields and the index uses must stay in step. Both value classes compute toString and
 * hashCode lazily and keep the result.
 */
package com.mivovex;

import com.mivovex.type.CustomType;
import com.mivovex.type.TripPassInput;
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
 * The same Data type fills both the raw and the wrapped data slots of Mutation, so no conversion
 * happens after mapping.
 */
public final class UpdateTripPassRefMutation implements Mutation<UpdateTripPassRefMutation.Data, UpdateTripPassRefMutation.Data, UpdateTripPassRefMutation.Variables> {
  /**
   * Returned unchanged by operationId(); it is kept alongside QUERY_DOCUMENT and both describe the
   * same operation, so they must change together.
   */
  private static final String OPERATION_ID = "6c462f8984bf9f9782e158199e9a70ba46b81c042c2343b2c6f655b4d61c594a";

  /**
   * The selection set here must list the same fields in the same order as
   * UpdateTripPass.$responseFields, and $tripPass is the name Variables writes its value under.
   */
  private static final String QUERY_DOCUMENT = "mutation UpdateTripPassRef($tripPass: TripPassInput!) {\n"
      + "  updateTripPass(input: $tripPass) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    tripId\n"
      + "    passId\n"
      + "    passValidTo\n"
      + "    type\n"
      + "    createDateTime\n"
      + "    modificationDateTime\n"
      + "    deu\n"
      + "    passNumber\n"
      + "    lastName\n"
      + "    state\n"
      + "  }\n"
      + "}";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateTripPassRef";
    }
  };

  private final UpdateTripPassRefMutation.Variables variables;

  /**
   * Rejects a null input at once, so a constructed mutation always carries a tripPass.
   */
  public UpdateTripPassRefMutation(TripPassInput tripPass) {
    Utils.checkNotNull(tripPass, "tripPass == null");
    variables = new UpdateTripPassRefMutation.Variables(tripPass);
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
  public UpdateTripPassRefMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateTripPassRefMutation.Data> responseFieldMapper() {
    return new UpdateTripPassRefMutation.Data.Mapper();
  }

  /**
   * Returns its argument unchanged, because the data and wrapped data types are both Data.
   */
  @Override
  public UpdateTripPassRefMutation.Data wrapData(UpdateTripPassRefMutation.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private TripPassInput tripPass;

    Builder() {
    }

    /**
     * Accepts null and returns this for chaining; a missing value is only rejected in build().
     */
    public Builder tripPass(TripPassInput tripPass) {
      this.tripPass = tripPass;
      return this;
    }

    /**
     * Fails via checkNotNull when tripPass was never set or was set to null, before the
     * constructor checks it again.
     */
    public UpdateTripPassRefMutation build() {
      Utils.checkNotNull(tripPass, "tripPass == null");
      return new UpdateTripPassRefMutation(tripPass);
    }
  }

  /**
   * Holds the operation's one variable in two forms: the typed field for marshalling and a map for
   * callers that read values by name.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, and transient leaves the map out of Java serialization
     * of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final TripPassInput tripPass;

    Variables(TripPassInput tripPass) {
      this.tripPass = tripPass;
      this.valueMap.put("tripPass", tripPass);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the variable set cannot be altered after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes under the key "tripPass", matching the $tripPass declared in QUERY_DOCUMENT,
          // and lets the input type serialize its own fields.
          writer.writeObject("tripPass", tripPass.marshaller());
        }
      };
    }
  }

  /**
   * Top-level response holder with one field, the object returned by updateTripPass.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map states that the "input" argument takes its value from the operation
     * variable tripPass rather than from a literal; the true flag marks updateTripPass as
     * optional, so it may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateTripPass", "updateTripPass", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "tripPass")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final UpdateTripPass updateTripPass;

    /**
     * The next three fields are volatile caches; all data fields are final, so each cached value
     * stays valid once computed.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(UpdateTripPass updateTripPass) {
      this.updateTripPass = updateTripPass;
    }

    public UpdateTripPass updateTripPass() {
      return this.updateTripPass;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when the response had no object, matching the optional flag in
          // $responseFields[0].
          writer.writeObject($responseFields[0], updateTripPass != null ? updateTripPass.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string on first use; the result is the same either way, so
      // only extra work is lost.
      if ($toString == null) {
        $toString = "Data{"
          + "updateTripPass=" + updateTripPass
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateTripPassRefMutation.Data) {
        UpdateTripPassRefMutation.Data that = (UpdateTripPassRefMutation.Data) o;
        // Two Data objects are equal when both hold null or their UpdateTripPass values are equal.
        return ((this.updateTripPass == null) ? (that.updateTripPass == null) : this.updateTripPass.equals(that.updateTripPass));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked value: h starts at 1 and becomes 1000003; with a null updateTripPass the XOR adds
        // 0, so the hash is 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (updateTripPass == null) ? 0 : updateTripPass.hashCode();
        // The hash is stored before the flag, so a thread that sees $hashCodeMemoized as true also
        // sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateTripPassRefMutation.Data> {
      /**
       * Made once per Mapper and reused for every nested object it reads.
       */
      final UpdateTripPassRefMutation.UpdateTripPass.Mapper updateTripPassFieldMapper = new UpdateTripPassRefMutation.UpdateTripPass.Mapper();

      @Override
      public UpdateTripPassRefMutation.Data map(ResponseReader reader) {
        // The nested ObjectReader runs only when the field is present; otherwise updateTripPass
        // stays null and Data holds null.
        final UpdateTripPassRefMutation.UpdateTripPass updateTripPass = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateTripPassRefMutation.UpdateTripPass>() {
          @Override
          public UpdateTripPassRefMutation.UpdateTripPass read(ResponseReader reader) {
            return updateTripPassFieldMapper.map(reader);
          }
        });

        return new UpdateTripPassRefMutation.Data(updateTripPass);
      }
    }
  }

  /**
   * Immutable copy of the object returned by updateTripPass, with one field for each entry of
   * $responseFields.
   */
  public static class UpdateTripPass {
    /**
     * Entries are addressed by index 0 to 11 in marshaller() and Mapper.map(); the fourth argument
     * is the optional flag, so false marks __typename, id, tripId, passId, type and createDateTime
     * as required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("tripId", "tripId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("passId", "passId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("passValidTo", "passValidTo", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("modificationDateTime", "modificationDateTime", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("deu", "deu", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("passNumber", "passNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("state", "state", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String tripId;

    final String passId;

    final String passValidTo;

    /**
     * Kept as a primitive int, so it cannot be null, unlike deu, which is a Boolean and may be
     * absent.
     */
    final int type;

    final String createDateTime;

    final String modificationDateTime;

    final Boolean deu;

    final String passNumber;

    final String lastName;

    final String state;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Required fields pass through checkNotNull, so a response missing any of them fails here
     * instead of yielding a half-filled object; optional fields are stored as given.
     */
    public UpdateTripPass(String __typename, String id, String tripId, String passId,
        String passValidTo, int type, String createDateTime, String modificationDateTime,
        Boolean deu, String passNumber, String lastName, String state) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.tripId = Utils.checkNotNull(tripId, "tripId == null");
      this.passId = Utils.checkNotNull(passId, "passId == null");
      this.passValidTo = passValidTo;
      this.type = type;
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
      this.modificationDateTime = modificationDateTime;
      this.deu = deu;
      this.passNumber = passNumber;
      this.lastName = lastName;
      this.state = state;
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

    public String passId() {
      return this.passId;
    }

    public String passValidTo() {
      return this.passValidTo;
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

    public Boolean deu() {
      return this.deu;
    }

    public String passNumber() {
      return this.passNumber;
    }

    public String lastName() {
      return this.lastName;
    }

    public String state() {
      return this.state;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Custom-type entries are declared with forCustomType, so the cast to CustomTypeField
          // matches what the array holds even though its element type is ResponseField.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], tripId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], passId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], passValidTo);
          // The primitive type is always written, since it holds a value in every instance.
          writer.writeInt($responseFields[5], type);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], createDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], modificationDateTime);
          writer.writeBoolean($responseFields[8], deu);
          writer.writeString($responseFields[9], passNumber);
          writer.writeString($responseFields[10], lastName);
          writer.writeString($responseFields[11], state);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateTripPass{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "tripId=" + tripId + ", "
          + "passId=" + passId + ", "
          + "passValidTo=" + passValidTo + ", "
          + "type=" + type + ", "
          + "createDateTime=" + createDateTime + ", "
          + "modificationDateTime=" + modificationDateTime + ", "
          + "deu=" + deu + ", "
          + "passNumber=" + passNumber + ", "
          + "lastName=" + lastName + ", "
          + "state=" + state
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateTripPassRefMutation.UpdateTripPass) {
        UpdateTripPassRefMutation.UpdateTripPass that = (UpdateTripPassRefMutation.UpdateTripPass) o;
        // Required fields are compared directly because the constructor keeps them non-null;
        // optional fields treat two nulls as equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.tripId.equals(that.tripId)
         && this.passId.equals(that.passId)
         && ((this.passValidTo == null) ? (that.passValidTo == null) : this.passValidTo.equals(that.passValidTo))
         && this.type == that.type
         && this.createDateTime.equals(that.createDateTime)
         && ((this.modificationDateTime == null) ? (that.modificationDateTime == null) : this.modificationDateTime.equals(that.modificationDateTime))
         && ((this.deu == null) ? (that.deu == null) : this.deu.equals(that.deu))
         && ((this.passNumber == null) ? (that.passNumber == null) : this.passNumber.equals(that.passNumber))
         && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
         && ((this.state == null) ? (that.state == null) : this.state.equals(that.state));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field first multiplies h by 1000003 and then XORs in its hash, with 0 for a null
        // field; int overflow wraps silently. For example, after the first field h is 1000003 XOR
        // __typename.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= tripId.hashCode();
        h *= 1000003;
        h ^= passId.hashCode();
        h *= 1000003;
        h ^= (passValidTo == null) ? 0 : passValidTo.hashCode();
        h *= 1000003;
        // The int itself is mixed in, so a type of 0 adds nothing to h at this step.
        h ^= type;
        h *= 1000003;
        h ^= createDateTime.hashCode();
        h *= 1000003;
        h ^= (modificationDateTime == null) ? 0 : modificationDateTime.hashCode();
        h *= 1000003;
        h ^= (deu == null) ? 0 : deu.hashCode();
        h *= 1000003;
        h ^= (passNumber == null) ? 0 : passNumber.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (state == null) ? 0 : state.hashCode();
        // Same order as in Data: the value is written before the flag, so readers that see the
        // flag set also see the value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateTripPassRefMutation.UpdateTripPass> {
      @Override
      public UpdateTripPassRefMutation.UpdateTripPass map(ResponseReader reader) {
        // Each read uses the matching $responseFields entry, and custom types are returned as
        // String because every field here is declared as String.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String tripId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String passId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String passValidTo = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        // The value is stored in an int, so this required field has to be present in the response.
        final int type = reader.readInt($responseFields[5]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String modificationDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final Boolean deu = reader.readBoolean($responseFields[8]);
        final String passNumber = reader.readString($responseFields[9]);
        final String lastName = reader.readString($responseFields[10]);
        final String state = reader.readString($responseFields[11]);
        // Passing the values to the constructor applies its null checks, so a reply missing a
        // required field fails here.
        return new UpdateTripPassRefMutation.UpdateTripPass(__typename, id, tripId, passId, passValidTo, type, createDateTime, modificationDateTime, deu, passNumber, lastName, state);
      }
    }
  }
}

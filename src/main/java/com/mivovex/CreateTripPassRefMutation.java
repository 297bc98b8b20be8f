/*
 * Describes one GraphQL mutation for the Apollo client: it carries a required TripPassInput as its
 * only variable, supplies the query text that sends it to createTripPass, and parses the returned
 * object. Callers construct it directly or through Builder, and both paths reject a null input.
 * Variables exposes that input as a name-to-value map and as a marshaller that writes it under the
 * key "tripPass". On a response, responseFieldMapper yields Data.Mapper, which reads the
 * createTripPass object and hands its twelve fields to CreateTripPass.Mapper. The marshallers on
 * Data and CreateTripPass write the same fields back in the same order.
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

public final class CreateTripPassRefMutation implements Mutation<CreateTripPassRefMutation.Data, CreateTripPassRefMutation.Data, CreateTripPassRefMutation.Variables> {
  /**
   * Shared by every instance and returned by name(); the string equals the operation name written
   * in queryDocument, so a change to one must be made to the other.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "CreateTripPassRef";
    }
  };
  
  /**
   * Built once in the constructor and never replaced, so variables() returns the same instance on
   * every call.
   */
  private final CreateTripPassRefMutation.Variables variables;
  
  /**
   * Fails fast on a null tripPass because the query declares $tripPass as TripPassInput!, and
   * Variables.marshaller would otherwise dereference null when it writes the request.
   */
  public CreateTripPassRefMutation(TripPassInput tripPass) {
    Utils.checkNotNull(tripPass, "tripPass == null");
    this.variables = new CreateTripPassRefMutation.Variables(tripPass);
  }
  
  public String operationId() {
    return "2ed2f220ae321e4daa1b33d1c06c276b8b4acd18145c1a42584e607d22f7a3e4";
  }
  
  /**
   * The selection set lists the same twelve fields as CreateTripPass.$responseFields. When a field
   * is added or removed here, that array, the constructor, the mapper and the marshaller must
   * change with it, since the mapper reads only what the array lists.
   */
  public String queryDocument() {
    return "mutation CreateTripPassRef($tripPass: TripPassInput!) {\n  createTripPass(input: $tripPass) {\n    __typename\n    id\n    tripId\n    passId\n    passValidTo\n    type\n    createDateTime\n    modificationDateTime\n    deu\n    passNumber\n    lastName\n    state\n  }\n}";
  }
  
  public CreateTripPassRefMutation.Variables variables() {
    return this.variables;
  }
  
  /**
   * Returns a fresh Data.Mapper on each call; the mapper keeps no state from one response to the
   * next apart from its nested CreateTripPass.Mapper.
   */
  public ResponseFieldMapper<CreateTripPassRefMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  /**
   * Data and wrapped data are the same type here, so the parsed result passes through unchanged.
   */
  public CreateTripPassRefMutation.Data wrapData(CreateTripPassRefMutation.Data data) {
    return data;
  }
  
  /**
   * Mutable holder for the single input. The setter may be called any number of times and the last
   * value wins, while the null check waits until build().
   */
  public static final class Builder {
    private TripPassInput tripPass;
    
    public Builder tripPass(TripPassInput tripPass) {
      this.tripPass = tripPass;
      return this;
    }
    
    /**
     * Package-private, so code outside this package obtains a Builder only through
     * CreateTripPassRefMutation.builder().
     */
    Builder() {}
    
    public CreateTripPassRefMutation build() {
      // Checked here as well as in the constructor, so a Builder whose tripPass was never set
      // fails with the same message before any mutation is created.
      Utils.checkNotNull(this.tripPass, "tripPass == null");
      return new CreateTripPassRefMutation(this.tripPass);
    }
  }
  
  /**
   * Holds the input twice: as a field read by marshaller() and inside valueMap read by valueMap().
   * Both are set in the constructor and never changed afterwards.
   */
  public static final class Variables extends Operation.Variables {
    private final TripPassInput tripPass;
    
    /**
     * LinkedHashMap keeps keys in insertion order, so valueMap() iterates the variables in the
     * order the constructor put them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    Variables(TripPassInput tripPass) {
      this.tripPass = tripPass;
      this.valueMap.put("tripPass", tripPass);
    }
    
    /**
     * Wraps the map in an unmodifiable view on each call, so callers can read the variables but
     * any put or remove on the result throws.
     */
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(this.valueMap);
    }
    
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
          public void marshal(InputFieldWriter writer) throws IOException {
            // Delegates to the input's own marshaller, which writes the nested object's fields
            // under the key "tripPass"; this relies on tripPass being non-null, as the outer
            // constructor ensures.
            writer.writeObject("tripPass", CreateTripPassRefMutation.Variables.this.tripPass.marshaller());
          }
        };
    }
  }
  
  /**
   * Root of the parsed response. It holds createTripPass, which may be null because its response
   * field is declared optional.
   */
  public static class Data implements Operation.Data {
    /**
     * A single object field whose argument map binds input to the variable named tripPass. The
     * true flag marks the field optional, and the empty list means it has no conditions.
     */
    static final ResponseField[] $responseFields = new ResponseField[] { 
        ResponseField.forObject("createTripPass", "createTripPass", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "tripPass")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
     };
    
    final CreateTripPass createTripPass;
    
    /**
     * Lazily filled caches. volatile makes a written value visible to other threads, and a race
     * between threads only recomputes the same value because the cached fields are final.
     */
    private volatile String $toString;
    
    private volatile int $hashCode;
    
    /**
     * A separate flag is needed because 0 is a possible hash result and so cannot itself mean "not
     * yet computed".
     */
    private volatile boolean $hashCodeMemoized;
    
    public Data(CreateTripPass createTripPass) {
      this.createTripPass = createTripPass;
    }
    
    public CreateTripPass createTripPass() {
      return this.createTripPass;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            // Writes null for the object when createTripPass is null instead of calling its
            // marshaller.
            writer.writeObject(CreateTripPassRefMutation.Data.$responseFields[0], (CreateTripPassRefMutation.Data.this.createTripPass != null) ? CreateTripPassRefMutation.Data.this.createTripPass.marshaller() : null);
          }
        };
    }
    
    public String toString() {
      // Built on the first call and reused afterwards; caching holds up because createTripPass is
      // final and CreateTripPass has only final fields.
      if (this.$toString == null)
        this.$toString = "Data{createTripPass=" + this.createTripPass + "}"; 
      return this.$toString;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Data) {
        Data that = (Data)o;
        // Two nulls compare equal; otherwise the comparison is delegated to CreateTripPass.equals.
        return 
          (this.createTripPass == null) ? ((that.createTripPass == null)) : this.createTripPass.equals(that.createTripPass);
      } 
      return false;
    }
    
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        // Starts from 1, multiplies by 1000003 and XORs in the field hash. For a null
        // createTripPass this gives 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= ((this.createTripPass == null) ? 0 : this.createTripPass.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One CreateTripPass.Mapper per Data.Mapper, reused for every nested read.
       */
      final CreateTripPassRefMutation.CreateTripPass.Mapper createTripPassFieldMapper = new CreateTripPassRefMutation.CreateTripPass.Mapper();
      
      public CreateTripPassRefMutation.Data map(ResponseReader reader) {
        // The anonymous ObjectReader passes the nested reader to createTripPassFieldMapper, so the
        // parsing of CreateTripPass fields stays in its own mapper.
        final CreateTripPass createTripPass = reader.<CreateTripPass>readObject(CreateTripPassRefMutation.Data.$responseFields[0], new ResponseReader.ObjectReader<CreateTripPass>() {
              public CreateTripPassRefMutation.CreateTripPass read(ResponseReader reader) {
                return CreateTripPassRefMutation.Data.Mapper.this.createTripPassFieldMapper.map(reader);
              }
            });
        return new CreateTripPassRefMutation.Data(createTripPass);
      }
    }
  }
  
  /**
   * Immutable value for the returned trip pass. __typename, id, tripId, passId and createDateTime
   * must be non-null and type is a primitive; the other six fields may be null.
   */
  public static class CreateTripPass {
    /**
     * Indexes 0 to 11 are used by position in marshaller() and Mapper.map(), so reordering this
     * array means reordering both. ID and AWSDATETIME custom-type values are held as String, and
     * the boolean after the arguments marks whether a field may be absent or null.
     */
    static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("tripId", "tripId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("passId", "passId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("passValidTo", "passValidTo", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("modificationDateTime", "modificationDateTime", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("deu", "deu", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("passNumber", "passNumber", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("state", "state", null, true, Collections.<ResponseField.Condition>emptyList()) };
    
    final String __typename;
    
    final String id;
    
    final String tripId;
    
    final String passId;
    
    final String passValidTo;
    
    /**
     * Primitive int, so an absent value cannot be represented here; the Mapper unboxes readInt
     * directly.
     */
    final int type;
    
    final String createDateTime;
    
    final String modificationDateTime;
    
    /**
     * Boxed because the field is optional: null means the response carried no value.
     */
    final Boolean deu;
    
    final String passNumber;
    
    final String lastName;
    
    final String state;
    
    private volatile String $toString;
    
    private volatile int $hashCode;
    
    private volatile boolean $hashCodeMemoized;
    
    /**
     * Utils.checkNotNull throws for a null __typename, id, tripId, passId or createDateTime,
     * matching the non-optional entries in $responseFields. The six optional values are stored as
     * given.
     */
    public CreateTripPass(String __typename, String id, String tripId, String passId, String passValidTo, int type, String createDateTime, String modificationDateTime, Boolean deu, String passNumber, String lastName, String state) {
      this.__typename = Utils.<String>checkNotNull(__typename, "__typename == null");
      this.id = Utils.<String>checkNotNull(id, "id == null");
      this.tripId = Utils.<String>checkNotNull(tripId, "tripId == null");
      this.passId = Utils.<String>checkNotNull(passId, "passId == null");
      this.passValidTo = passValidTo;
      this.type = type;
      this.createDateTime = Utils.<String>checkNotNull(createDateTime, "createDateTime == null");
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
          public void marshal(ResponseWriter writer) {
            writer.writeString(CreateTripPassRefMutation.CreateTripPass.$responseFields[0], CreateTripPassRefMutation.CreateTripPass.this.__typename);
            // Custom-type fields go through writeCustom, which requires the field cast to
            // ResponseField.CustomTypeField.
            writer.writeCustom((ResponseField.CustomTypeField)CreateTripPassRefMutation.CreateTripPass.$responseFields[1], CreateTripPassRefMutation.CreateTripPass.this.id);
            writer.writeCustom((ResponseField.CustomTypeField)CreateTripPassRefMutation.CreateTripPass.$responseFields[2], CreateTripPassRefMutation.CreateTripPass.this.tripId);
            writer.writeCustom((ResponseField.CustomTypeField)CreateTripPassRefMutation.CreateTripPass.$responseFields[3], CreateTripPassRefMutation.CreateTripPass.this.passId);
            writer.writeCustom((ResponseField.CustomTypeField)CreateTripPassRefMutation.CreateTripPass.$responseFields[4], CreateTripPassRefMutation.CreateTripPass.this.passValidTo);
            // Boxed with Integer.valueOf because writeInt takes an Integer, while the field is a
            // primitive.
            writer.writeInt(CreateTripPassRefMutation.CreateTripPass.$responseFields[5], Integer.valueOf(CreateTripPassRefMutation.CreateTripPass.this.type));
            writer.writeCustom((ResponseField.CustomTypeField)CreateTripPassRefMutation.CreateTripPass.$responseFields[6], CreateTripPassRefMutation.CreateTripPass.this.createDateTime);
            writer.writeCustom((ResponseField.CustomTypeField)CreateTripPassRefMutation.CreateTripPass.$responseFields[7], CreateTripPassRefMutation.CreateTripPass.this.modificationDateTime);
            writer.writeBoolean(CreateTripPassRefMutation.CreateTripPass.$responseFields[8], CreateTripPassRefMutation.CreateTripPass.this.deu);
            writer.writeString(CreateTripPassRefMutation.CreateTripPass.$responseFields[9], CreateTripPassRefMutation.CreateTripPass.this.passNumber);
            writer.writeString(CreateTripPassRefMutation.CreateTripPass.$responseFields[10], CreateTripPassRefMutation.CreateTripPass.this.lastName);
            writer.writeString(CreateTripPassRefMutation.CreateTripPass.$responseFields[11], CreateTripPassRefMutation.CreateTripPass.this.state);
          }
        };
    }
    
    public String toString() {
      if (this.$toString == null) {
        // Built once and cached like Data.toString; every field, including nulls, appears as
        // name=value.
        this.$toString = "CreateTripPass{__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "tripId=" + this.tripId + ", " + "passId=" + this.passId + ", " + "passValidTo=" + this.passValidTo + ", " + "type=" + this.type + ", " + "createDateTime=" + this.createDateTime + ", " + "modificationDateTime=" + this.modificationDateTime + ", " + "deu=" + this.deu + ", " + "passNumber=" + this.passNumber + ", " + "lastName=" + this.lastName + ", " + "state=" + this.state + "}";
      } 
      return this.$toString;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof CreateTripPass) {
        CreateTripPass that = (CreateTripPass)o;
        // Required fields are compared with equals directly because the constructor rules out
        // null. Optional ones use the null-aware pattern, in which two nulls are equal, and type
        // is compared with ==.
        return (this.__typename.equals(that.__typename) && this.id
          .equals(that.id) && this.tripId
          .equals(that.tripId) && this.passId
          .equals(that.passId) && ((this.passValidTo == null) ? (that.passValidTo == null) : this.passValidTo.equals(that.passValidTo)) && this.type == that.type && this.createDateTime
          
          .equals(that.createDateTime) && ((this.modificationDateTime == null) ? (that.modificationDateTime == null) : this.modificationDateTime.equals(that.modificationDateTime)) && ((this.deu == null) ? (that.deu == null) : this.deu.equals(that.deu)) && ((this.passNumber == null) ? (that.passNumber == null) : this.passNumber.equals(that.passNumber)) && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName)) && ((this.state == null) ? (that.state == null) : this.state.equals(that.state)));
      } 
      return false;
    }
    
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        // Repeats the multiply-by-1000003-then-XOR step for each of the twelve fields in
        // declaration order, and a null optional field contributes 0. Overflow of int simply wraps
        // around, which does not harm the hash.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.tripId.hashCode();
        h *= 1000003;
        h ^= this.passId.hashCode();
        h *= 1000003;
        h ^= ((this.passValidTo == null) ? 0 : this.passValidTo.hashCode());
        h *= 1000003;
        // XORed as the raw int value, since a primitive has no hashCode call.
        h ^= this.type;
        h *= 1000003;
        h ^= this.createDateTime.hashCode();
        h *= 1000003;
        h ^= ((this.modificationDateTime == null) ? 0 : this.modificationDateTime.hashCode());
        h *= 1000003;
        h ^= ((this.deu == null) ? 0 : this.deu.hashCode());
        h *= 1000003;
        h ^= ((this.passNumber == null) ? 0 : this.passNumber.hashCode());
        h *= 1000003;
        h ^= ((this.lastName == null) ? 0 : this.lastName.hashCode());
        h *= 1000003;
        h ^= ((this.state == null) ? 0 : this.state.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<CreateTripPass> {
      public CreateTripPassRefMutation.CreateTripPass map(ResponseReader reader) {
        // Reads each field by its $responseFields index in constructor-argument order and casts
        // custom-type values to String. If type is missing, readInt(...).intValue() throws a
        // NullPointerException, while a missing required String reaches the constructor's null
        // check.
        return new CreateTripPassRefMutation.CreateTripPass(reader
            .readString(CreateTripPassRefMutation.CreateTripPass.$responseFields[0]), 
            (String)reader.readCustomType((ResponseField.CustomTypeField)CreateTripPassRefMutation.CreateTripPass.$responseFields[1]), 
            (String)reader.readCustomType((ResponseField.CustomTypeField)CreateTripPassRefMutation.CreateTripPass.$responseFields[2]), 
            (String)reader.readCustomType((ResponseField.CustomTypeField)CreateTripPassRefMutation.CreateTripPass.$responseFields[3]), 
            (String)reader.readCustomType((ResponseField.CustomTypeField)CreateTripPassRefMutation.CreateTripPass.$responseFields[4]), 
            reader.readInt(CreateTripPassRefMutation.CreateTripPass.$responseFields[5]).intValue(), 
            (String)reader.readCustomType((ResponseField.CustomTypeField)CreateTripPassRefMutation.CreateTripPass.$responseFields[6]), 
            (String)reader.readCustomType((ResponseField.CustomTypeField)CreateTripPassRefMutation.CreateTripPass.$responseFields[7]), reader
            .readBoolean(CreateTripPassRefMutation.CreateTripPass.$responseFields[8]), reader
            .readString(CreateTripPassRefMutation.CreateTripPass.$responseFields[9]), reader
            .readString(CreateTripPassRefMutation.CreateTripPass.$responseFields[10]), reader
            
            .readString(CreateTripPassRefMutation.CreateTripPass.$responseFields[11]));
      }
    }
  }
}

/*
 * Describes a GraphQL mutation that sends two required ID strings, id and userId, to the server's
 * deleteMyAccountUserAddress field, which answers with a single Boolean. The constructor rejects
 * null for either value and stores both in Variables. Variables exposes them as an ordered map and
 * writes them as strings. responseFieldMapper returns Data.Mapper, which reads that Boolean into
 * Data, and Data's marshaller writes it back under the same response field.
 */
package com.mivovex;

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

public final class DeleteMyAccountUserAddressesMutation implements Mutation<DeleteMyAccountUserAddressesMutation.Data, DeleteMyAccountUserAddressesMutation.Data, DeleteMyAccountUserAddressesMutation.Variables> {
  /**
   * Returned by name(). It matches the operation name in queryDocument, which is plural, not the
   * singular field name deleteMyAccountUserAddress.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "deleteMyAccountUserAddresses";
    }
  };
  
  private final DeleteMyAccountUserAddressesMutation.Variables variables;
  
  /**
   * Both IDs are checked before Variables is built because the query declares each as ID!, and the
   * marshaller writes them without further checks.
   */
  public DeleteMyAccountUserAddressesMutation(String id, String userId) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(userId, "userId == null");
    this.variables = new DeleteMyAccountUserAddressesMutation.Variables(id, userId);
  }
  
  public String operationId() {
    return "8b9af6ae1a2d362befe2e869819ed6e543fad29eaf66d210f29f4cc214269255";
  }
  
  public String queryDocument() {
    return "mutation deleteMyAccountUserAddresses($id: ID!, $userId: ID!) {\n  deleteMyAccountUserAddress(id: $id, userId: $userId)\n}";
  }
  
  public DeleteMyAccountUserAddressesMutation.Variables variables() {
    return this.variables;
  }
  
  public ResponseFieldMapper<DeleteMyAccountUserAddressesMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }
  
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  public DeleteMyAccountUserAddressesMutation.Data wrapData(DeleteMyAccountUserAddressesMutation.Data data) {
    return data;
  }
  
  public static final class Variables extends Operation.Variables {
    private final String id;
    
    private final String userId;
    
    /**
     * Insertion order puts id before userId, matching the order of the query's variable
     * declarations.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    Variables(String id, String userId) {
      this.id = id;
      this.userId = userId;
      this.valueMap.put("id", id);
      this.valueMap.put("userId", userId);
    }
    
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(this.valueMap);
    }
    
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
          public void marshal(InputFieldWriter writer) throws IOException {
            // ID values are written with writeString because they are held as plain Strings.
            writer.writeString("id", DeleteMyAccountUserAddressesMutation.Variables.this.id);
            writer.writeString("userId", DeleteMyAccountUserAddressesMutation.Variables.this.userId);
          }
        };
    }
  }
  
  public static class Data implements Operation.Data {
    /**
     * A Boolean field with two arguments, each bound to the variable of the same name. The true
     * flag marks it optional, so the response may carry null.
     */
    static final ResponseField[] $responseFields = new ResponseField[] { 
        ResponseField.forBoolean("deleteMyAccountUserAddress", "deleteMyAccountUserAddress", new UnmodifiableMapBuilder<String, Object>(2)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
        .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
     };
    
    final Boolean deleteMyAccountUserAddress;
    
    private volatile String $toString;
    
    private volatile int $hashCode;
    
    /**
     * A separate flag is needed because 0 is a possible hash and cannot itself mean "not
     * computed".
     */
    private volatile boolean $hashCodeMemoized;
    
    public Data(Boolean deleteMyAccountUserAddress) {
      this.deleteMyAccountUserAddress = deleteMyAccountUserAddress;
    }
    
    public Boolean deleteMyAccountUserAddress() {
      return this.deleteMyAccountUserAddress;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeBoolean(DeleteMyAccountUserAddressesMutation.Data.$responseFields[0], DeleteMyAccountUserAddressesMutation.Data.this.deleteMyAccountUserAddress);
          }
        };
    }
    
    public String toString() {
      if (this.$toString == null)
        this.$toString = "Data{deleteMyAccountUserAddress=" + this.deleteMyAccountUserAddress + "}"; 
      return this.$toString;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Data) {
        Data that = (Data)o;
        return 
          (this.deleteMyAccountUserAddress == null) ? ((that.deleteMyAccountUserAddress == null)) : this.deleteMyAccountUserAddress.equals(that.deleteMyAccountUserAddress);
      } 
      return false;
    }
    
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        // For a null result h = 1000003; for a Boolean it is 1000003 XOR that Boolean's hashCode,
        // which is 1231 for true and 1237 for false.
        int h = 1;
        h *= 1000003;
        h ^= ((this.deleteMyAccountUserAddress == null) ? 0 : this.deleteMyAccountUserAddress.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public DeleteMyAccountUserAddressesMutation.Data map(ResponseReader reader) {
        // A null read from the response stays null instead of becoming false, so callers must tell
        // an absent result apart from a false one.
        Boolean deleteMyAccountUserAddress = reader.readBoolean(DeleteMyAccountUserAddressesMutation.Data.$responseFields[0]);
        return new DeleteMyAccountUserAddressesMutation.Data(deleteMyAccountUserAddress);
      }
    }
  }
}

/*
 * Describes one GraphQL query that asks whether a given account user may change to a given email
 * address, and turns the single Boolean answer into a Data object. The constructor checks both
 * arguments and stores them in Variables, which exposes them as an ordered map and writes them as
 * strings. The Apollo runtime pairs QUERY_DOCUMENT with those variables, then uses Data.Mapper to
 * read the response field through the shared $responseFields table. Data.marshaller writes the
 * same field back through that table.
 */
package com.mivovex;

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
import java.util.Map;

public final class GetMyAccountUserEmailChangeAllowedQuery implements Query<GetMyAccountUserEmailChangeAllowedQuery.Data, GetMyAccountUserEmailChangeAllowedQuery.Data, GetMyAccountUserEmailChangeAllowedQuery.Variables> {
  /**
   * Opaque identifier returned by operationId() next to the document text, so treat it as
   * belonging to QUERY_DOCUMENT below.
   */
  public static final String OPERATION_ID = "3b2cbfe93670ccacf89aa3267ee7b2c991ab231b8e60df8be0a2737ea30b49d9";
  
  /**
   * Both variables are declared non-null, and their names must match the keys that Variables puts
   * in its map and marshaller.
   */
  public static final String QUERY_DOCUMENT = "query getMyAccountUserEmailChangeAllowed($id: ID!, $email: AWSEmail!) {\n" +
      "  getMyAccountUserEmailChangeAllowed(id: $id, email: $email)\n" +
      "}";
  
  private static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "getMyAccountUserEmailChangeAllowed";
    }
  };
  
  private final GetMyAccountUserEmailChangeAllowedQuery.Variables variables;
  
  /**
   * Rejects a null id or email before Variables is built, so a query instance never carries a null
   * variable.
   */
  public GetMyAccountUserEmailChangeAllowedQuery(String id, String email) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(email, "email == null");
    this.variables = new GetMyAccountUserEmailChangeAllowedQuery.Variables(id, email);
  }
  
  public String operationId() {
    return OPERATION_ID;
  }
  
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }
  
  public GetMyAccountUserEmailChangeAllowedQuery.Variables variables() {
    return this.variables;
  }
  
  public ResponseFieldMapper<GetMyAccountUserEmailChangeAllowedQuery.Data> responseFieldMapper() {
    return new GetMyAccountUserEmailChangeAllowedQuery.Data.Mapper();
  }
  
  /**
   * Response data and exposed data are the same type, so no conversion happens here.
   */
  public Data wrapData(GetMyAccountUserEmailChangeAllowedQuery.Data data) {
    return data;
  }
  
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  public static class Data implements Operation.Data {
    /**
     * Each argument is of kind "Variable" and names the operation variable whose value fills it,
     * so these names must stay in step with the Variables keys. The true flag marks the field as
     * nullable.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forBoolean("getMyAccountUserEmailChangeAllowed", "getMyAccountUserEmailChangeAllowed", new UnmodifiableMapBuilder<String, Object>(2)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
        .put("email", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "email")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };
    
    /**
     * May be null, because the field is declared nullable and the mapper passes through whatever
     * the reader returns.
     */
    final Boolean getMyAccountUserEmailChangeAllowed;
    
    /**
     * Lazily built caches for toString and hashCode, marked volatile so a value written by one
     * thread is seen by the others.
     */
    private volatile String $toString;
    
    private volatile int $hashCode;
    
    private volatile boolean $hashCodeMemoized;
    
    public Data(Boolean getMyAccountUserEmailChangeAllowed) {
      this.getMyAccountUserEmailChangeAllowed = getMyAccountUserEmailChangeAllowed;
    }
    
    public Boolean getMyAccountUserEmailChangeAllowed() {
      return this.getMyAccountUserEmailChangeAllowed;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // Writes the possibly null Boolean under the same field descriptor that Mapper reads it
          // from.
          writer.writeBoolean($responseFields[0], getMyAccountUserEmailChangeAllowed);
        }
      };
    }
    
    @Override
    public String toString() {
      // Two threads may both build the string at once. Both build an equal value from a final
      // field, so either result can be kept.
      if ($toString == null) {
        $toString = "Data{"
          + "getMyAccountUserEmailChangeAllowed=" + getMyAccountUserEmailChangeAllowed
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
        return ((this.getMyAccountUserEmailChangeAllowed == null) ? (that.getMyAccountUserEmailChangeAllowed == null) : this.getMyAccountUserEmailChangeAllowed.equals(that.getMyAccountUserEmailChangeAllowed));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // Example: TRUE hashes to 1231, so h = 1000003 ^ 1231 = 1001100. FALSE (1237) gives 1001110,
      // and null leaves 1000003. The hash is stored before the volatile flag is set, so a reader
      // that sees the flag also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getMyAccountUserEmailChangeAllowed == null) ? 0 : getMyAccountUserEmailChangeAllowed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public Data map(ResponseReader reader) {
        final Boolean getMyAccountUserEmailChangeAllowed = reader.readBoolean($responseFields[0]);
        return new Data(getMyAccountUserEmailChangeAllowed);
      }
    }
  }
  
  public static final class Variables extends Operation.Variables {
    /**
     * Kept in insertion order, id then email. It is transient, so it is left out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();
    
    private final String id;
    
    private final String email;
    
    Variables(String id, String email) {
      this.id = id;
      this.email = email;
      this.valueMap.put("id", id);
      this.valueMap.put("email", email);
    }
    
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot change the variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }
    
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same keys, in the same order, as valueMap.
          writer.writeString("id", id);
          writer.writeString("email", email);
        }
      };
    }
  }
}

/*
 * Builds and decodes the DeletePaperPass GraphQL mutation for the Apollo client. A non-null pass
 * id goes, through the constructor or Builder, into Variables, which the client sends under the
 * key paperPasssId to fill the matching variable in OPERATION_DEFINITION. Data.Mapper reads the
 * optional deletePaperPass object and delegates its fields to DeletePaperPass.Mapper. That mapper
 * reads __typename and id in $responseFields order, and the marshallers write them back in the
 * same order. Value objects are immutable and memoize toString and hashCode.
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

/**
 * GraphQL mutation "DeletePaperPass": deletes the paper pass with the given id and reads back
 * that id.
 */
public final class DeletePaperPassMutation implements Mutation<DeletePaperPassMutation.Data, DeletePaperPassMutation.Data, DeletePaperPassMutation.Variables> {
  /**
   * Declares the required ID variable paperPasssId and passes it as the id argument. The two
   * selections, __typename and id, correspond one to one with DeletePaperPass.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "mutation DeletePaperPass($paperPasssId: ID!) {\n"
      + "  deletePaperPass(id: $paperPasssId) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}";

  /**
   * The document has one operation and no fragments, so the query document is the definition
   * itself.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Returned by name(); the string equals the operation name in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeletePaperPass";
    }
  };

  private final DeletePaperPassMutation.Variables variables;

  /**
   * Throws on a null id, so Variables never holds null.
   */
  public DeletePaperPassMutation(String paperPasssId) {
    Utils.checkNotNull(paperPasssId, "paperPasssId == null");
    variables = new DeletePaperPassMutation.Variables(paperPasssId);
  }

  @Override
  public String operationId() {
    // Constant identifier string for this operation, the same for every set of variables.
    return "2faee21d38022c3dce42c343af523bce066321c7e223f432c19976edd5c77535";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeletePaperPassMutation.Data wrapData(DeletePaperPassMutation.Data data) {
    // The raw and wrapped result types are both Data, so no conversion happens.
    return data;
  }

  @Override
  public DeletePaperPassMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeletePaperPassMutation.Data> responseFieldMapper() {
    // New mapper per call; the only state it holds is its child mapper.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Fluent builder; paperPasssId stays null until set, and build() throws in that case.
   */
  public static final class Builder {
    private String paperPasssId;

    Builder() {
    }

    public Builder paperPasssId(String paperPasssId) {
      this.paperPasssId = paperPasssId;
      return this;
    }

    public DeletePaperPassMutation build() {
      // Null check before construction, so an unset builder never yields a mutation.
      Utils.checkNotNull(paperPasssId, "paperPasssId == null");
      return new DeletePaperPassMutation(paperPasssId);
    }
  }

  /**
   * Carries the single variable. Its map key and the marshalled name are both "paperPasssId",
   * spelled exactly as the variable in OPERATION_DEFINITION, because the server matches variables
   * by name.
   */
  public static final class Variables extends Operation.Variables {
    private final String paperPasssId;

    /**
     * Insertion-ordered map filled once by the constructor; transient, so Java serialization skips
     * it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String paperPasssId) {
      this.paperPasssId = paperPasssId;
      this.valueMap.put("paperPasssId", paperPasssId);
    }

    public String paperPasssId() {
      return paperPasssId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view: callers can look up "paperPasssId" but cannot change the map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a string, the JSON form of a GraphQL ID.
          writer.writeString("paperPasssId", paperPasssId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single top-level field. Its argument id is bound to the variable paperPasssId, and the
     * true flag lets the server return null here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deletePaperPass", "deletePaperPass", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "paperPasssId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final DeletePaperPass deletePaperPass;

    /**
     * Rendered once, on first use; safe to cache because the field is final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Marks whether $hashCode is valid, since a computed hash of 0 would otherwise look
     * uncomputed.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(DeletePaperPass deletePaperPass) {
      this.deletePaperPass = deletePaperPass;
    }

    public DeletePaperPass deletePaperPass() {
      return this.deletePaperPass;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the child is null, null is written for the object and no child marshaller is
          // created.
          writer.writeObject($responseFields[0], deletePaperPass != null ? deletePaperPass.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deletePaperPass=" + deletePaperPass
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeletePaperPassMutation.Data) {
        DeletePaperPassMutation.Data that = (DeletePaperPassMutation.Data) o;
        // Null-aware: two Data with null children are equal, and one null with one non-null is
        // not.
        return ((this.deletePaperPass == null) ? (that.deletePaperPass == null) : this.deletePaperPass.equals(that.deletePaperPass));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: h = 1 * 1000003 = 1000003, then XOR with the child's hash, or with 0 when
      // the child is null, giving 1000003. The result is stored once and reused.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deletePaperPass == null) ? 0 : deletePaperPass.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Child mapper kept for the life of this Data.Mapper.
       */
      final DeletePaperPass.Mapper deletePaperPassFieldMapper = new DeletePaperPass.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader is passed to the child mapper; a null field leaves deletePaperPass
        // null.
        final DeletePaperPass deletePaperPass = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeletePaperPass>() {
          @Override
          public DeletePaperPass read(ResponseReader reader) {
            return deletePaperPassFieldMapper.map(reader);
          }
        });
        return new Data(deletePaperPass);
      }
    }
  }

  public static class DeletePaperPass {
    /**
     * Both entries are required (false). The order fixes both the read order in Mapper and the
     * write order in marshaller(), and index 1 is a CustomType.ID field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both values throw with the given message when null; no field of this type is optional.
     */
    public DeletePaperPass(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeCustom needs a CustomTypeField, so the plain ResponseField at index 1 is cast.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeletePaperPass{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeletePaperPassMutation.DeletePaperPass) {
        DeletePaperPassMutation.DeletePaperPass that = (DeletePaperPassMutation.DeletePaperPass) o;
        // Both fields are non-null by construction, so plain equals is used without null checks.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of multiply-by-1000003-then-XOR: ((1 * 1000003) ^ hash(__typename)) * 1000003 ^
      // hash(id), with int overflow wrapping silently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeletePaperPass> {
      @Override
      public DeletePaperPass map(ResponseReader reader) {
        // The id field, declared with CustomType.ID, comes back as a String. A missing value for
        // either field makes the constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new DeletePaperPass(__typename, id);
      }
    }
  }
}

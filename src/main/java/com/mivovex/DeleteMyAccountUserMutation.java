/*
 * Builds and decodes the DeleteMyAccountUser GraphQL mutation for the Apollo client. The
 * constructor or Builder takes a non-null user id and stores it in Variables, which the client
 * sends under the key userId to fill $userId in OPERATION_DEFINITION. For a response,
 * responseFieldMapper returns a Data.Mapper that reads the optional deleteMyAccountUser object and
 * passes it to DeleteMyAccountUser.Mapper, which reads __typename, id and email in the order of
 * its $responseFields. The marshallers write the same fields back in that same order. The value
 * classes are immutable and cache toString and hashCode after first use.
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
 * GraphQL mutation "DeleteMyAccountUser": deletes the account with the given user id and reads
 * back the deleted account's email. The server refuses with ACTIVE_PASSES_NOT_EMPTY or
 * ACTIVE_RESERVATIONS_NOT_EMPTY errors.
 */
public final class DeleteMyAccountUserMutation implements Mutation<DeleteMyAccountUserMutation.Data, DeleteMyAccountUserMutation.Data, DeleteMyAccountUserMutation.Variables> {
  /**
   * The GraphQL text sent to the server declares one required ID variable, userId, and passes it
   * as the id argument. Its three selections (__typename, id, email) line up entry for entry with
   * DeleteMyAccountUser.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteMyAccountUser($userId: ID!) {\n"
      + "  deleteMyAccountUser(id: $userId) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    email\n"
      + "  }\n"
      + "}";

  /**
   * Identical to OPERATION_DEFINITION because the document holds this single operation and no
   * fragments.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Shared instance returned by name(); its string matches the name after "mutation" in
   * OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteMyAccountUser";
    }
  };

  private final DeleteMyAccountUserMutation.Variables variables;

  /**
   * A null userId is rejected before Variables are built, so every instance carries a non-null id.
   */
  public DeleteMyAccountUserMutation(String userId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new DeleteMyAccountUserMutation.Variables(userId);
  }

  @Override
  public String operationId() {
    // Fixed identifier string for this operation, returned unchanged whatever the variables are.
    return "0f8e9bc0ca4d4712a1f9ad564e409df897118e1fb27ba0eaa5dd29c728aa1b7c";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeleteMyAccountUserMutation.Data wrapData(DeleteMyAccountUserMutation.Data data) {
    // Data is both the raw and the wrapped result type of this Mutation, so the parsed value
    // passes through untouched.
    return data;
  }

  @Override
  public DeleteMyAccountUserMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteMyAccountUserMutation.Data> responseFieldMapper() {
    // A fresh mapper per call; it holds only a child mapper and keeps no state between responses.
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
   * Fluent alternative to the constructor. userId starts null, and build() throws until a non-null
   * value has been set.
   */
  public static final class Builder {
    private String userId;

    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public DeleteMyAccountUserMutation build() {
      // Checked before construction, so an unset builder throws here instead of returning a
      // mutation.
      Utils.checkNotNull(userId, "userId == null");
      return new DeleteMyAccountUserMutation(userId);
    }
  }

  /**
   * Request variables. The key "userId" in valueMap and the name written by marshaller() both
   * equal $userId in OPERATION_DEFINITION; if they differed, the server would treat the required
   * variable as missing.
   */
  public static final class Variables extends Operation.Variables {
    private final String userId;

    /**
     * Insertion-ordered and filled once in the constructor. Being transient, it is left out of
     * Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userId) {
      this.userId = userId;
      this.valueMap.put("userId", userId);
    }

    public String userId() {
      return userId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The id is written as a plain string even though its GraphQL type is ID, because ID
          // values travel as JSON strings.
          writer.writeString("userId", userId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the one top-level field. The arguments map binds the argument id to the variable
     * userId ({"kind": "Variable", "variableName": "userId"}). The true flag marks the field
     * optional, so a null result is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteMyAccountUser", "deleteMyAccountUser", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final DeleteMyAccountUser deleteMyAccountUser;

    /**
     * Built on the first toString call; the fields are final, so the cached text never goes stale.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legal hash value and cannot stand for "not yet
     * computed".
     */
    private volatile boolean $hashCodeMemoized;

    public Data(DeleteMyAccountUser deleteMyAccountUser) {
      this.deleteMyAccountUser = deleteMyAccountUser;
    }

    public DeleteMyAccountUser deleteMyAccountUser() {
      return this.deleteMyAccountUser;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as a null object instead of calling a child marshaller.
          writer.writeObject($responseFields[0], deleteMyAccountUser != null ? deleteMyAccountUser.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteMyAccountUser=" + deleteMyAccountUser
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteMyAccountUserMutation.Data) {
        DeleteMyAccountUserMutation.Data that = (DeleteMyAccountUserMutation.Data) o;
        // Equal when both children are null, or when the children are equal.
        return ((this.deleteMyAccountUser == null) ? (that.deleteMyAccountUser == null) : this.deleteMyAccountUser.equals(that.deleteMyAccountUser));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached. Two threads may both compute it, but they store the same value.
      // Worked example: with a null child, h = 1 * 1000003 ^ 0 = 1000003; otherwise h is 1000003
      // XOR the child's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteMyAccountUser == null) ? 0 : deleteMyAccountUser.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused each time the nested object is read.
       */
      final DeleteMyAccountUser.Mapper deleteMyAccountUserFieldMapper = new DeleteMyAccountUser.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands a nested reader to the child mapper. A null field gives a null child,
        // which the Data constructor accepts.
        final DeleteMyAccountUser deleteMyAccountUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteMyAccountUser>() {
          @Override
          public DeleteMyAccountUser read(ResponseReader reader) {
            return deleteMyAccountUserFieldMapper.map(reader);
          }
        });
        return new Data(deleteMyAccountUser);
      }
    }
  }

  public static class DeleteMyAccountUser {
    /**
     * The order here sets both the read order in Mapper and the write order in marshaller().
     * __typename and id are required (false) and email is optional (true). Index 1 was built with
     * forCustomType and CustomType.ID, so it is cast to CustomTypeField wherever it is used.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("email", "email", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String email;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * __typename and id throw with the given message when null; email may be null.
     */
    public DeleteMyAccountUser(String __typename, String id, String email) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.email = email;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String email() {
      return this.email;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, while the array is
          // typed as plain ResponseField.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], email);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteMyAccountUser{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "email=" + email
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteMyAccountUserMutation.DeleteMyAccountUser) {
        DeleteMyAccountUserMutation.DeleteMyAccountUser that = (DeleteMyAccountUserMutation.DeleteMyAccountUser) o;
        // Required fields are compared directly because the constructor guarantees they are
        // non-null. Only email needs a null-aware comparison.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.email == null) ? (that.email == null) : this.email.equals(that.email));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003, then XORs in one field's hash, using 0 for a null email.
      // For example, h goes 1 → 1000003 → 1000003 ^ hash(__typename), then the same for id and
      // email. Int overflow wraps silently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteMyAccountUser> {
      @Override
      public DeleteMyAccountUser map(ResponseReader reader) {
        // Reads follow the $responseFields order. A missing required value makes the constructor
        // throw rather than build a partial object.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String email = reader.readString($responseFields[2]);
        return new DeleteMyAccountUser(__typename, id, email);
      }
    }
  }
}

/*
 * Builds a GraphQL mutation that sends a user id and a MyAccountUserInput and turns the returned
 * user record into immutable Java objects, using the Apollo API interfaces. The constructor wraps
 * both arguments in Variables, which the client reads through valueMap() or writes through
 * marshaller() alongside queryDocument() and operationId(). The client passes the response to
 * Data.Mapper, which hands the nested object to UpdateMyAccountUser.Mapper. That mapper reads each
 * field by its position in the static $responseFields array. The marshallers write the same
 * positions back, so the query text, the field arrays, the mappers and the marshallers must all
 * list the fields in the same order.
 */
package com.mivovex;

import com.mivovex.type.CustomType;
import com.mivovex.type.MyAccountUserInput;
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

import javax.annotation.Nonnull;

public final class UpdateMyAccountUserMutation implements Mutation<UpdateMyAccountUserMutation.Data, UpdateMyAccountUserMutation.Data, UpdateMyAccountUserMutation.Variables> {
  /**
   * Returned as-is by operationId(), so the client can name this operation by identifier instead
   * of sending the full document text.
   */
  private static final String OPERATION_ID = "051152e2b9a4170090e35490463ef3e44d49c313b240101103ee7cb0ce3c1f51";

  /**
   * Both variables are declared non-null with "!", which matches the null checks in the
   * constructor. The fields selected here are the ones UpdateMyAccountUser.$responseFields reads,
   * in the same order, so a field added here needs a matching entry there, a constructor
   * parameter, and a step in both the mapper and the marshaller.
   */
  private static final String QUERY_DOCUMENT = "mutation updateMyAccountUser($userId: ID!, $user: MyAccountUserInput!) {\n"
      + "  updateMyAccountUser(id: $userId, input: $user) {\n"
      + "    __typename\n"
      + "    brand\n"
      + "    createDateTime\n"
      + "    currency\n"
      + "    dateOfBirth\n"
      + "    email\n"
      + "    firstName\n"
      + "    id\n"
      + "    language\n"
      + "    lastName\n"
      + "    lastOnline\n"
      + "    modificationDateTime\n"
      + "    phone\n"
      + "  }\n"
      + "}";

  /**
   * One shared anonymous instance serves every call to name(); its value matches the operation
   * name written in the query document.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "updateMyAccountUser";
    }
  };

  private final UpdateMyAccountUserMutation.Variables variables;

  /**
   * Rejects a null argument before anything is stored, so Variables never holds nulls and the
   * non-null GraphQL variables are always filled.
   */
  public UpdateMyAccountUserMutation(@Nonnull String userId, @Nonnull MyAccountUserInput user) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(user, "user == null");
    variables = new UpdateMyAccountUserMutation.Variables(userId, user);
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
  public UpdateMyAccountUserMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateMyAccountUserMutation.Data> responseFieldMapper() {
    return new UpdateMyAccountUserMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The raw and wrapped data types of this Mutation are both Data, so the parsed result is
   * returned unchanged.
   */
  @Override
  public UpdateMyAccountUserMutation.Data wrapData(UpdateMyAccountUserMutation.Data data) {
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps the insertion order, so userId comes before user. It is transient, so
     * it is not part of the serialized form, while the two final fields are.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String userId;

    private final MyAccountUserInput user;

    Variables(@Nonnull String userId, @Nonnull MyAccountUserInput user) {
      this.userId = userId;
      this.user = user;
      this.valueMap.put("userId", userId);
      this.valueMap.put("user", user);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables behind the
      // operation's back.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("userId", userId);
          writer.writeObject("user", user.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The only root field. Its argument map binds the GraphQL argument id to the variable userId
     * and input to the variable user. The true flag marks the field optional, which matches the
     * nullable updateMyAccountUser field below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateMyAccountUser", "updateMyAccountUser", new UnmodifiableMapBuilder<String, Object>(2)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "user")
        .build())
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @javax.annotation.Nullable UpdateMyAccountUserMutation.UpdateMyAccountUser updateMyAccountUser;

    /**
     * The three volatile fields cache toString() and hashCode(). Because every data field is
     * final, a value computed once stays correct. Concurrent first calls can only compute the same
     * result twice.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * This is a separate flag rather than a test for a zero hash, because zero is a valid hash and
     * would otherwise be recomputed on every call.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@javax.annotation.Nullable UpdateMyAccountUserMutation.UpdateMyAccountUser updateMyAccountUser) {
      this.updateMyAccountUser = updateMyAccountUser;
    }

    public @javax.annotation.Nullable UpdateMyAccountUserMutation.UpdateMyAccountUser updateMyAccountUser(
        ) {
      return this.updateMyAccountUser;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the server returned no user, a null marshaller is written, so the field is
          // emitted as null rather than skipped.
          writer.writeObject($responseFields[0], updateMyAccountUser != null ? updateMyAccountUser.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateMyAccountUser=" + updateMyAccountUser
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateMyAccountUserMutation.Data) {
        UpdateMyAccountUserMutation.Data that = (UpdateMyAccountUserMutation.Data) o;
        // The only field may be null, so equality is null-safe: two Data objects that both lack a
        // user are equal.
        return ((this.updateMyAccountUser == null) ? (that.updateMyAccountUser == null) : this.updateMyAccountUser.equals(that.updateMyAccountUser));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1, is multiplied by 1000003, and is then XORed with the field's hash.
      // With a null user the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateMyAccountUser == null) ? 0 : updateMyAccountUser.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateMyAccountUserMutation.Data> {
      /**
       * A single child mapper is created with this Mapper and reused for every response it maps.
       */
      final UpdateMyAccountUserMutation.UpdateMyAccountUser.Mapper updateMyAccountUserFieldMapper = new UpdateMyAccountUserMutation.UpdateMyAccountUser.Mapper();

      @Override
      public UpdateMyAccountUserMutation.Data map(ResponseReader reader) {
        // The nested ObjectReader gives the child reader for the updateMyAccountUser object to the
        // field mapper, so the child's fields are read relative to that object and not the root.
        final UpdateMyAccountUserMutation.UpdateMyAccountUser updateMyAccountUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateMyAccountUserMutation.UpdateMyAccountUser>() {
          @Override
          public UpdateMyAccountUserMutation.UpdateMyAccountUser read(ResponseReader reader) {
            return updateMyAccountUserFieldMapper.map(reader);
          }
        });
        return new UpdateMyAccountUserMutation.Data(updateMyAccountUser);
      }
    }
  }

  public static class UpdateMyAccountUser {
    /**
     * Each index is used directly by the marshaller and the Mapper, so reordering entries breaks
     * both. A false flag marks a required field, which matches the checkNotNull calls in the
     * constructor. The custom-type entries use the CustomType constants but are still held as
     * String in this class.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("brand", "brand", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("currency", "currency", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("dateOfBirth", "dateOfBirth", null, true, CustomType.AWSDATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("email", "email", null, false, CustomType.AWSEMAIL, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("language", "language", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("lastOnline", "lastOnline", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("modificationDateTime", "modificationDateTime", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("phone", "phone", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The server always supplies __typename. It is kept so the object can be written back, and it
     * takes part in equals and hashCode.
     */
    final @Nonnull String __typename;

    final @Nonnull String brand;

    final @Nonnull String createDateTime;

    final @Nonnull String currency;

    final @javax.annotation.Nullable String dateOfBirth;

    final @Nonnull String email;

    final @javax.annotation.Nullable String firstName;

    final @Nonnull String id;

    final @Nonnull String language;

    final @javax.annotation.Nullable String lastName;

    final @javax.annotation.Nullable String lastOnline;

    final @javax.annotation.Nullable String modificationDateTime;

    final @javax.annotation.Nullable String phone;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public UpdateMyAccountUser(@Nonnull String __typename, @Nonnull String brand,
        @Nonnull String createDateTime, @Nonnull String currency,
        @javax.annotation.Nullable String dateOfBirth, @Nonnull String email,
        @javax.annotation.Nullable String firstName, @Nonnull String id, @Nonnull String language,
        @javax.annotation.Nullable String lastName, @javax.annotation.Nullable String lastOnline,
        @javax.annotation.Nullable String modificationDateTime,
        @javax.annotation.Nullable String phone) {
      // Each required field is checked and each optional field is stored as-is. A response that
      // leaves out a required field therefore fails here, when the Mapper calls this constructor,
      // rather than yielding a partly filled object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.brand = Utils.checkNotNull(brand, "brand == null");
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
      this.currency = Utils.checkNotNull(currency, "currency == null");
      this.dateOfBirth = dateOfBirth;
      this.email = Utils.checkNotNull(email, "email == null");
      this.firstName = firstName;
      this.id = Utils.checkNotNull(id, "id == null");
      this.language = Utils.checkNotNull(language, "language == null");
      this.lastName = lastName;
      this.lastOnline = lastOnline;
      this.modificationDateTime = modificationDateTime;
      this.phone = phone;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], brand);
          // The cast is needed because the array is typed ResponseField[], while writeCustom takes
          // the CustomTypeField subtype that forCustomType created. Casting an entry built with
          // forString instead would fail at run time.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], createDateTime);
          writer.writeString($responseFields[3], currency);
          // The optional fields may be null here, and the writer receives the null value.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], dateOfBirth);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], email);
          writer.writeString($responseFields[6], firstName);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], id);
          writer.writeString($responseFields[8], language);
          writer.writeString($responseFields[9], lastName);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], lastOnline);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], modificationDateTime);
          writer.writeString($responseFields[12], phone);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The string is built on the first call only and covers all thirteen fields in query
        // order. Null optional fields appear as the text "null".
        $toString = "UpdateMyAccountUser{"
          + "__typename=" + __typename + ", "
          + "brand=" + brand + ", "
          + "createDateTime=" + createDateTime + ", "
          + "currency=" + currency + ", "
          + "dateOfBirth=" + dateOfBirth + ", "
          + "email=" + email + ", "
          + "firstName=" + firstName + ", "
          + "id=" + id + ", "
          + "language=" + language + ", "
          + "lastName=" + lastName + ", "
          + "lastOnline=" + lastOnline + ", "
          + "modificationDateTime=" + modificationDateTime + ", "
          + "phone=" + phone
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateMyAccountUserMutation.UpdateMyAccountUser) {
        UpdateMyAccountUserMutation.UpdateMyAccountUser that = (UpdateMyAccountUserMutation.UpdateMyAccountUser) o;
        // Required fields are compared with equals directly, because the constructor rules out
        // null. Each optional field uses the null-safe ternary, so null equals only null.
        return (this.__typename.equals(that.__typename))
         && (this.brand.equals(that.brand))
         && (this.createDateTime.equals(that.createDateTime))
         && (this.currency.equals(that.currency))
         && ((this.dateOfBirth == null) ? (that.dateOfBirth == null) : this.dateOfBirth.equals(that.dateOfBirth))
         && (this.email.equals(that.email))
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
         && (this.id.equals(that.id))
         && (this.language.equals(that.language))
         && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
         && ((this.lastOnline == null) ? (that.lastOnline == null) : this.lastOnline.equals(that.lastOnline))
         && ((this.modificationDateTime == null) ? (that.modificationDateTime == null) : this.modificationDateTime.equals(that.modificationDateTime))
         && ((this.phone == null) ? (that.phone == null) : this.phone.equals(that.phone));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each of the thirteen fields folds in as h = h * 1000003 ^ fieldHash, in query order, so
        // swapping two field values usually changes the hash. A null optional field contributes 0
        // at its step.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= brand.hashCode();
        h *= 1000003;
        h ^= createDateTime.hashCode();
        h *= 1000003;
        h ^= currency.hashCode();
        h *= 1000003;
        h ^= (dateOfBirth == null) ? 0 : dateOfBirth.hashCode();
        h *= 1000003;
        h ^= email.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= language.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (lastOnline == null) ? 0 : lastOnline.hashCode();
        h *= 1000003;
        h ^= (modificationDateTime == null) ? 0 : modificationDateTime.hashCode();
        h *= 1000003;
        h ^= (phone == null) ? 0 : phone.hashCode();
        // The hash is stored before the flag is set, so a thread that sees the flag true also
        // reads the finished hash, since both fields are volatile.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateMyAccountUserMutation.UpdateMyAccountUser> {
      @Override
      public UpdateMyAccountUserMutation.UpdateMyAccountUser map(ResponseReader reader) {
        // The fields are read in the order of $responseFields, and each index must point at an
        // entry of the matching kind: readString for forString entries and readCustomType for
        // forCustomType entries.
        final String __typename = reader.readString($responseFields[0]);
        final String brand = reader.readString($responseFields[1]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String currency = reader.readString($responseFields[3]);
        final String dateOfBirth = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String email = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String firstName = reader.readString($responseFields[6]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final String language = reader.readString($responseFields[8]);
        final String lastName = reader.readString($responseFields[9]);
        final String lastOnline = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        final String modificationDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
        final String phone = reader.readString($responseFields[12]);
        // The argument order must match the constructor's parameter order exactly. Every parameter
        // is a String, so swapping two of them would still compile but store values under the
        // wrong fields.
        return new UpdateMyAccountUserMutation.UpdateMyAccountUser(__typename, brand, createDateTime, currency, dateOfBirth, email, firstName, id, language, lastName, lastOnline, modificationDateTime, phone);
      }
    }
  }
}

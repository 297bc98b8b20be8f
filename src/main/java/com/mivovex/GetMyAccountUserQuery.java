/*
 * Describes a GraphQL query that fetches one account user by id and maps the reply into an
 * immutable GetMyAccountUser object held in Data. A caller either passes the id to the constructor
 * or sets it through Builder. Either path null-checks it and stores it in Variables under the key
 * userId, which the document and the field arguments refer to. When a response arrives,
 * Data.Mapper reads the getMyAccountUser object and hands its nested reader to one reused
 * GetMyAccountUser.Mapper. That mapper reads all thirteen fields by index from a static descriptor
 * table, and the marshaller writes them back by the same indices. Equality, hashing and string
 * form all cover every field, with null handled for each nullable field.
 */
package com.mivovex;

import com.mivovex.type.CustomType;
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

public final class GetMyAccountUserQuery implements Query<GetMyAccountUserQuery.Data, GetMyAccountUserQuery.Data, GetMyAccountUserQuery.Variables> {
  /**
   * Opaque identifier returned by operationId(), which belongs with the QUERY_DOCUMENT text below.
   */
  public static final String OPERATION_ID = "b2b63d120787f846b9c866f5e6490b12ab9c5dda9ba7800bce285d04bcfc93ad";
  
  /**
   * The field is queried with argument id but fed from variable $userId, so the argument name and
   * the variable name differ on purpose. The selection order matches the $responseFields table in
   * GetMyAccountUser.
   */
  public static final String QUERY_DOCUMENT = "query GetMyAccountUser($userId: ID!) {\n" +
      "  getMyAccountUser(id: $userId) {\n" +
      "    __typename\n" +
      "    brand\n" +
      "    createDateTime\n" +
      "    currency\n" +
      "    dateOfBirth\n" +
      "    email\n" +
      "    firstName\n" +
      "    id\n" +
      "    language\n" +
      "    lastName\n" +
      "    lastOnline\n" +
      "    modificationDateTime\n" +
      "    phone\n" +
      "  }\n" +
      "}";
  
  private static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "GetMyAccountUser";
    }
  };
  
  private final GetMyAccountUserQuery.Variables variables;
  
  /**
   * A null userId is rejected here, so Builder's own check and this one agree and no query exists
   * without an id.
   */
  public GetMyAccountUserQuery(String userId) {
    Utils.checkNotNull(userId, "userId == null");
    this.variables = new GetMyAccountUserQuery.Variables(userId);
  }
  
  public String operationId() {
    return OPERATION_ID;
  }
  
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }
  
  public GetMyAccountUserQuery.Variables variables() {
    return this.variables;
  }
  
  public ResponseFieldMapper<GetMyAccountUserQuery.Data> responseFieldMapper() {
    return new GetMyAccountUserQuery.Data.Mapper();
  }
  
  public Data wrapData(GetMyAccountUserQuery.Data data) {
    return data;
  }
  
  /**
   * Gives a fluent alternative to the constructor. build() applies the same non-null rule.
   */
  public static Builder builder() {
    return new Builder();
  }
  
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  public static final class Builder {
    private String userId;
    
    Builder() {
    }
    
    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }
    
    /**
     * Fails fast on an unset userId, rather than deferring the failure to the constructor.
     */
    public GetMyAccountUserQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      return new GetMyAccountUserQuery(userId);
    }
  }
  
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();
    
    private final String userId;
    
    /**
     * The map key must be "userId", the variableName that $responseFields uses for the id
     * argument, not "id".
     */
    Variables(String userId) {
      this.userId = userId;
      this.valueMap.put("userId", userId);
    }
    
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
    
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same key as valueMap, so the transport and the argument binding see one
          // variable.
          writer.writeString("userId", userId);
        }
      };
    }
  }
  
  public static class Data implements Operation.Data {
    /**
     * Maps the id argument to the userId variable. The true flag marks the whole user object as
     * nullable, so Data may hold null.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forObject("getMyAccountUser", "getMyAccountUser", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };
    
    final GetMyAccountUser getMyAccountUser;
    
    private volatile String $toString;
    
    private volatile int $hashCode;
    
    private volatile boolean $hashCodeMemoized;
    
    public Data(GetMyAccountUser getMyAccountUser) {
      this.getMyAccountUser = getMyAccountUser;
    }
    
    public GetMyAccountUser getMyAccountUser() {
      return this.getMyAccountUser;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // A missing user is written as a null object, and no nested marshaller is created for
          // it.
          writer.writeObject($responseFields[0], getMyAccountUser != null ? getMyAccountUser.marshaller() : null);
        }
      };
    }
    
    @Override
    public String toString() {
      // Built once on first call. Concurrent first calls may each build an equal string, which
      // does no harm because every field is final.
      if ($toString == null) {
        $toString = "Data{"
          + "getMyAccountUser=" + getMyAccountUser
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
        return ((this.getMyAccountUser == null) ? (that.getMyAccountUser == null) : this.getMyAccountUser.equals(that.getMyAccountUser));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // With a null user, h stays at 1 * 1000003 = 1000003. Otherwise the user's own memoized hash
      // is XORed in.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getMyAccountUser == null) ? 0 : getMyAccountUser.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused for every read, since it holds no
       * per-response state.
       */
      final GetMyAccountUser.Mapper getMyAccountUserFieldMapper = new GetMyAccountUser.Mapper();
      
      public Data map(ResponseReader reader) {
        // readObject supplies a reader scoped to the nested object, and the anonymous ObjectReader
        // delegates to the shared field mapper.
        final GetMyAccountUser getMyAccountUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetMyAccountUser>() {
          public GetMyAccountUser read(ResponseReader reader) {
            return getMyAccountUserFieldMapper.map(reader);
          }
        });
        return new Data(getMyAccountUser);
      }
    }
  }
  
  public static class GetMyAccountUser {
    /**
     * Index positions are a contract: marshaller and Mapper both address fields by number, so
     * inserting or reordering an entry means updating both. Fields flagged false are required and
     * are null-checked in the constructor, while fields flagged true may be null. Custom-type
     * entries must stay CustomTypeField instances, or the casts in the marshaller and Mapper fail.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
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
    
    final String __typename;
    
    final String brand;
    
    /**
     * Custom scalar values such as dates, email and id are carried as plain String. No parsing
     * into date or other types happens in this class.
     */
    final String createDateTime;
    
    final String currency;
    
    final String dateOfBirth;
    
    final String email;
    
    final String firstName;
    
    final String id;
    
    final String language;
    
    final String lastName;
    
    final String lastOnline;
    
    final String modificationDateTime;
    
    final String phone;
    
    private volatile String $toString;
    
    private volatile int $hashCode;
    
    private volatile boolean $hashCodeMemoized;
    
    /**
     * Seven fields are required (__typename, brand, createDateTime, currency, email, id, language)
     * and are rejected when null, so a response missing one of them fails here during mapping. The
     * other six are stored as given and may be null.
     */
    public GetMyAccountUser(String __typename, String brand, String createDateTime,
        String currency, String dateOfBirth, String email, String firstName,
        String id, String language, String lastName, String lastOnline,
        String modificationDateTime, String phone) {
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
    
    public String brand() {
      return this.brand;
    }
    
    public String createDateTime() {
      return this.createDateTime;
    }
    
    public String currency() {
      return this.currency;
    }
    
    public String dateOfBirth() {
      return this.dateOfBirth;
    }
    
    public String email() {
      return this.email;
    }
    
    public String firstName() {
      return this.firstName;
    }
    
    public String id() {
      return this.id;
    }
    
    public String language() {
      return this.language;
    }
    
    public String lastName() {
      return this.lastName;
    }
    
    public String lastOnline() {
      return this.lastOnline;
    }
    
    public String modificationDateTime() {
      return this.modificationDateTime;
    }
    
    public String phone() {
      return this.phone;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // Writes in table order. Custom-scalar fields go through writeCustom with the cast
          // descriptor, and plain strings go through writeString.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], brand);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], createDateTime);
          writer.writeString($responseFields[3], currency);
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
        // Includes every field, nulls included, so the cached text lists personal data such as
        // email and phone verbatim.
        $toString = "GetMyAccountUser{"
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
      if (o instanceof GetMyAccountUser) {
        GetMyAccountUser that = (GetMyAccountUser) o;
        // Required fields are compared directly because the constructor guarantees they are
        // non-null. Each nullable field treats two nulls as equal.
        return this.__typename.equals(that.__typename)
         && this.brand.equals(that.brand)
         && this.createDateTime.equals(that.createDateTime)
         && this.currency.equals(that.currency)
         && ((this.dateOfBirth == null) ? (that.dateOfBirth == null) : this.dateOfBirth.equals(that.dateOfBirth))
         && this.email.equals(that.email)
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
         && this.id.equals(that.id)
         && this.language.equals(that.language)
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
        // Each of the thirteen fields in turn multiplies h by 1000003 and XORs in its hash, with a
        // null optional field contributing 0. Field order therefore changes the result. For
        // example, after the first step h = 1000003 ^ __typename.hashCode(). The volatile flag is
        // set after $hashCode, so other threads never see the flag without the value.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<GetMyAccountUser> {
      public GetMyAccountUser map(ResponseReader reader) {
        // The reads follow the table indices exactly. A null from the reader for a required field
        // makes the constructor call below fail.
        final String __typename = reader.readString($responseFields[0]);
        final String brand = reader.readString($responseFields[1]);
        // readCustomType needs the CustomTypeField cast, and its result is assigned to String, so
        // the custom-type adapter in use has to produce String values.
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
        // The arguments follow constructor order, which is not the same as reading order. Swapping
        // two adjacent String arguments would compile but mix up the fields.
        return new GetMyAccountUser(__typename, brand, createDateTime, currency, dateOfBirth, email, firstName, id, language, lastName, lastOnline, modificationDateTime, phone);
      }
    }
  }
}

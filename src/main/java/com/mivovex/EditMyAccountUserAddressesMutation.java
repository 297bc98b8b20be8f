/*
 * Builds and decodes one GraphQL mutation that updates a stored address for a user and reads the
 * updated address back, using the Apollo client API. The constructor checks the three inputs and
 * packs them into Variables, which serialize them by name for the request. When a response
 * arrives, Data.Mapper reads the single result object and hands its fields to
 * UpdateMyAccountUserAddress.Mapper, which fills an immutable value object. Marshallers do the
 * reverse for writing a result out. Every read and write finds its field by index in a static
 * ResponseField array, so that array's order is a contract across the file.
 */
package com.mivovex;

import com.mivovex.type.CustomType;
import com.mivovex.type.MyAccountUserAddressInput;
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

public final class EditMyAccountUserAddressesMutation implements Mutation<EditMyAccountUserAddressesMutation.Data, EditMyAccountUserAddressesMutation.Data, EditMyAccountUserAddressesMutation.Variables> {
  /**
   * Constant identifier returned by operationId(); it is the same for every instance whatever
   * variables are passed.
   */
  private static final String OPERATION_ID = "8f83f4f77d7dbcf7e11a1876dad8dc1b3de9f29985cd43bc3826f2fb0a7a5931";

  /**
   * Declares the three variables as non-null and passes them straight through as arguments. The
   * selected fields appear in the same order as UpdateMyAccountUserAddress.$responseFields, whose
   * indexes the marshaller and mapper use, so a field added here needs a matching entry there.
   */
  private static final String QUERY_DOCUMENT = "mutation EditMyAccountUserAddresses($addressId: ID!, $input: MyAccountUserAddressInput!, $userId: ID!) {\n"
      + "  updateMyAccountUserAddress(id: $addressId, input: $input, userId: $userId) {\n"
      + "    __typename\n"
      + "    additionalStreetInfo\n"
      + "    city\n"
      + "    country\n"
      + "    id\n"
      + "    isDefaultBillingAddress\n"
      + "    isDefaultShippingAddress\n"
      + "    modificationDateTime\n"
      + "    postalCode\n"
      + "    state\n"
      + "    streetName\n"
      + "    createDateTime\n"
      + "  }\n"
      + "}";

  /**
   * One shared instance serves every mutation object; the returned name matches the operation name
   * declared in QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "EditMyAccountUserAddresses";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object on
   * every call.
   */
  private final EditMyAccountUserAddressesMutation.Variables variables;

  /**
   * All three arguments are checked for null here, before Variables is built, because the
   * Variables constructor stores whatever it is given without checks.
   */
  public EditMyAccountUserAddressesMutation(String addressId,
      MyAccountUserAddressInput input, String userId) {
    Utils.checkNotNull(addressId, "addressId == null");
    Utils.checkNotNull(input, "input == null");
    Utils.checkNotNull(userId, "userId == null");
    variables = new EditMyAccountUserAddressesMutation.Variables(addressId, input, userId);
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
  public EditMyAccountUserAddressesMutation.Variables variables() {
    return variables;
  }

  /**
   * A fresh mapper is returned on each call; it keeps no state between responses, only a nested
   * field mapper.
   */
  @Override
  public ResponseFieldMapper<EditMyAccountUserAddressesMutation.Data> responseFieldMapper() {
    return new EditMyAccountUserAddressesMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Data is both the raw and the wrapped data type of this operation, so no conversion is needed
   * and the same object is returned.
   */
  @Override
  public EditMyAccountUserAddressesMutation.Data wrapData(
      EditMyAccountUserAddressesMutation.Data data) {
    return data;
  }

  /**
   * Carries the mutation arguments in two forms: a name-to-value map for lookups, and a marshaller
   * that writes them into the request.
   */
  public static final class Variables extends Operation.Variables {
    private final String addressId;

    private final MyAccountUserAddressInput input;

    private final String userId;

    /**
     * A LinkedHashMap keeps the keys in insertion order (addressId, input, userId); transient
     * leaves it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so only the enclosing mutation builds it, after its own null checks have
     * passed.
     */
    Variables(String addressId, MyAccountUserAddressInput input,
        String userId) {
      this.addressId = addressId;
      this.input = input;
      this.userId = userId;
      this.valueMap.put("addressId", addressId);
      this.valueMap.put("input", input);
      this.valueMap.put("userId", userId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map can't be altered from outside; each call wraps
      // the same backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the arguments under the variable names used in QUERY_DOCUMENT; the names must match
      // those declarations exactly or the server will not bind them.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("addressId", addressId);
          // The input object is not a scalar, so it is written as a nested object through its own
          // marshaller rather than as a string.
          writer.writeObject("input", input.marshaller());
          writer.writeString("userId", userId);
        }
      };
    }
  }

  /**
   * Represents the result of a mutation of 'updateMyAccountUserAddress'.
   */
  public static class UpdateMyAccountUserAddress {
    /**
     * One entry per selected field, in query order. The fourth argument marks a field optional:
     * true for six fields (additionalStreetInfo, the two default flags, modificationDateTime,
     * postalCode, state) and false for the other six, which the constructor rejects as null. id
     * and the two date-time fields are read as custom scalars.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("additionalStreetInfo", "additionalStreetInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("city", "city", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("country", "country", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isDefaultBillingAddress", "isDefaultBillingAddress", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isDefaultShippingAddress", "isDefaultShippingAddress", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("modificationDateTime", "modificationDateTime", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("postalCode", "postalCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("state", "state", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("streetName", "streetName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Holds the concrete GraphQL type name from the response; it is required and takes part in
     * equals and hashCode.
     */
    final String __typename;

    /**
     * Optional additional address information for the address
     */
    final String additionalStreetInfo;

    /**
     * City of the address
     */
    final String city;

    /**
     * Country of the address
     */
    final String country;

    /**
     * Unique identifier for account address
     */
    final String id;

    /**
     * Defines whether the given address is default billing address
     */
    final Boolean isDefaultBillingAddress;

    /**
     * Defines whether the given address is default shipping address
     */
    final Boolean isDefaultShippingAddress;

    /**
     * Modification date time of the account entity in ISO 8601 format
     */
    final String modificationDateTime;

    /**
     * Postal code for the address
     */
    final String postalCode;

    /**
     * State for the address
     */
    final String state;

    /**
     * Street name for the address
     */
    final String streetName;

    /**
     * Creation date time of the account entity in ISO 8601 format
     */
    final String createDateTime;

    /**
     * Required fields go through Utils.checkNotNull and optional ones are stored as given. The
     * checked set matches the false optional flags in $responseFields, so a response missing a
     * required field fails here rather than later.
     */
    public UpdateMyAccountUserAddress(String __typename,
        String additionalStreetInfo, String city, String country,
        String id, Boolean isDefaultBillingAddress,
        Boolean isDefaultShippingAddress, String modificationDateTime,
        String postalCode, String state, String streetName,
        String createDateTime) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.additionalStreetInfo = additionalStreetInfo;
      this.city = Utils.checkNotNull(city, "city == null");
      this.country = Utils.checkNotNull(country, "country == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.isDefaultBillingAddress = isDefaultBillingAddress;
      this.isDefaultShippingAddress = isDefaultShippingAddress;
      this.modificationDateTime = modificationDateTime;
      this.postalCode = postalCode;
      this.state = state;
      this.streetName = Utils.checkNotNull(streetName, "streetName == null");
      this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
    }

    /**
     * Optional additional address information for the address
     */
    public String additionalStreetInfo() {
      return this.additionalStreetInfo;
    }

    /**
     * City of the address
     */
    public String city() {
      return this.city;
    }

    /**
     * Country of the address
     */
    public String country() {
      return this.country;
    }

    /**
     * Unique identifier for account address
     */
    public String id() {
      return this.id;
    }

    /**
     * Defines whether the given address is default billing address
     */
    public Boolean isDefaultBillingAddress() {
      return this.isDefaultBillingAddress;
    }

    /**
     * Defines whether the given address is default shipping address
     */
    public Boolean isDefaultShippingAddress() {
      return this.isDefaultShippingAddress;
    }

    /**
     * Postal code for the address
     */
    public String postalCode() {
      return this.postalCode;
    }

    /**
     * Modification date time of the account entity in ISO 8601 format
     */
    public String modificationDateTime() {
      return this.modificationDateTime;
    }

    /**
     * State for the address
     */
    public String state() {
      return this.state;
    }

    /**
     * Street name for the address
     */
    public String streetName() {
      return this.streetName;
    }

    /**
     * Creation date time of the account entity in ISO 8601 format
     */
    public String createDateTime() {
      return this.createDateTime;
    }

    /**
     * Writes every field back out in $responseFields order, index 0 to 11. The casts on indexes 4,
     * 7 and 11 are needed because those entries were made with forCustomType.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], additionalStreetInfo);
          writer.writeString($responseFields[2], city);
          writer.writeString($responseFields[3], country);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], id);
          writer.writeBoolean($responseFields[5], isDefaultBillingAddress);
          writer.writeBoolean($responseFields[6], isDefaultShippingAddress);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], modificationDateTime);
          writer.writeString($responseFields[8], postalCode);
          writer.writeString($responseFields[9], state);
          writer.writeString($responseFields[10], streetName);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], createDateTime);
        }
      };
    }

    /**
     * Lazily built string cache; since every field is final, once built it stays correct for the
     * object's lifetime.
     */
    private volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateMyAccountUserAddress{"
          + "__typename=" + __typename + ", "
          + "additionalStreetInfo=" + additionalStreetInfo + ", "
          + "city=" + city + ", "
          + "country=" + country + ", "
          + "id=" + id + ", "
          + "isDefaultBillingAddress=" + isDefaultBillingAddress + ", "
          + "isDefaultShippingAddress=" + isDefaultShippingAddress + ", "
          + "modificationDateTime=" + modificationDateTime + ", "
          + "postalCode=" + postalCode + ", "
          + "state=" + state + ", "
          + "streetName=" + streetName + ", "
          + "createDateTime=" + createDateTime
          + "}";
      }
      return $toString;
    }

    /**
     * Required fields are compared directly, since the constructor guarantees them non-null. The
     * optional ones use a null-aware test, so two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateMyAccountUserAddress) {
        UpdateMyAccountUserAddress that = (UpdateMyAccountUserAddress) o;
        return this.__typename.equals(that.__typename)
         && ((this.additionalStreetInfo == null) ? (that.additionalStreetInfo == null) : this.additionalStreetInfo.equals(that.additionalStreetInfo))
         && this.city.equals(that.city)
         && this.country.equals(that.country)
         && this.id.equals(that.id)
         && ((this.isDefaultBillingAddress == null) ? (that.isDefaultBillingAddress == null) : this.isDefaultBillingAddress.equals(that.isDefaultBillingAddress))
         && ((this.isDefaultShippingAddress == null) ? (that.isDefaultShippingAddress == null) : this.isDefaultShippingAddress.equals(that.isDefaultShippingAddress))
         && ((this.modificationDateTime == null) ? (that.modificationDateTime == null) : this.modificationDateTime.equals(that.modificationDateTime))
         && ((this.postalCode == null) ? (that.postalCode == null) : this.postalCode.equals(that.postalCode))
         && ((this.state == null) ? (that.state == null) : this.state.equals(that.state))
         && this.streetName.equals(that.streetName)
         && this.createDateTime.equals(that.createDateTime);
      }
      return false;
    }

    /**
     * Cached hash and a flag saying it has been computed. A separate flag is used because a
     * computed hash of 0 could not be told apart from "not yet computed".
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The hash starts at 1; for each field in query order it is multiplied by 1000003 and then
        // XORed with that field's hash, where a null optional field adds 0. Changing the order or
        // the fields changes every hash value.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (additionalStreetInfo == null) ? 0 : additionalStreetInfo.hashCode();
        h *= 1000003;
        h ^= city.hashCode();
        h *= 1000003;
        h ^= country.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (isDefaultBillingAddress == null) ? 0 : isDefaultBillingAddress.hashCode();
        h *= 1000003;
        h ^= (isDefaultShippingAddress == null) ? 0 : isDefaultShippingAddress.hashCode();
        h *= 1000003;
        h ^= (modificationDateTime == null) ? 0 : modificationDateTime.hashCode();
        h *= 1000003;
        h ^= (postalCode == null) ? 0 : postalCode.hashCode();
        h *= 1000003;
        h ^= (state == null) ? 0 : state.hashCode();
        h *= 1000003;
        h ^= streetName.hashCode();
        h *= 1000003;
        h ^= createDateTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads each field from the response by its $responseFields entry in index order, then passes
     * all twelve to the constructor. That constructor call is where missing required values are
     * caught.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateMyAccountUserAddress> {
      @Override
      public UpdateMyAccountUserAddress map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String additionalStreetInfo = reader.readString($responseFields[1]);
        final String city = reader.readString($responseFields[2]);
        final String country = reader.readString($responseFields[3]);
        // id, modificationDateTime and createDateTime are read as custom scalar types, which
        // requires the cast to CustomTypeField; each result is typed as String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final Boolean isDefaultBillingAddress = reader.readBoolean($responseFields[5]);
        final Boolean isDefaultShippingAddress = reader.readBoolean($responseFields[6]);
        final String modificationDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final String postalCode = reader.readString($responseFields[8]);
        final String state = reader.readString($responseFields[9]);
        final String streetName = reader.readString($responseFields[10]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
        return new UpdateMyAccountUserAddress(__typename, additionalStreetInfo, city, country, id, isDefaultBillingAddress, isDefaultShippingAddress, modificationDateTime, postalCode, state, streetName, createDateTime);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The only response field, marked optional, so the result object may be absent. Its argument
     * map links each field argument to a mutation variable: "input" to input, "userId" to userId,
     * and "id" to the variable addressId, whose name differs.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateMyAccountUserAddress", "updateMyAccountUserAddress", new UnmodifiableMapBuilder<String, Object>(3)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "addressId")
        .build())
        .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final UpdateMyAccountUserAddress updateMyAccountUserAddress;

    /**
     * Accepts null without a check, matching the optional flag above; callers of
     * updateMyAccountUserAddress() must handle null.
     */
    public Data(UpdateMyAccountUserAddress updateMyAccountUserAddress) {
      this.updateMyAccountUserAddress = updateMyAccountUserAddress;
    }

    /**
     * Represents the result of a mutation of 'updateMyAccountUserAddress'.
     */
    public UpdateMyAccountUserAddress updateMyAccountUserAddress() {
      return this.updateMyAccountUserAddress;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the result is absent, null is written for the field instead of calling the nested
          // marshaller.
          writer.writeObject($responseFields[0], updateMyAccountUserAddress != null ? updateMyAccountUserAddress.marshaller() : null);
        }
      };
    }

    /**
     * Built once on first use. It embeds the nested object's own toString, which is also cached.
     */
    private volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateMyAccountUserAddress=" + updateMyAccountUserAddress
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
        // Two Data objects are equal when both results are null, or when the results are equal
        // under UpdateMyAccountUserAddress.equals.
        return ((this.updateMyAccountUserAddress == null) ? (that.updateMyAccountUserAddress == null) : this.updateMyAccountUserAddress.equals(that.updateMyAccountUserAddress));
      }
      return false;
    }

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-then-XOR scheme as the nested class over one field. With a null result: h
        // = 1 * 1000003 = 1000003, then XOR 0 keeps 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (updateMyAccountUserAddress == null) ? 0 : updateMyAccountUserAddress.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused for every response it maps.
       */
      final UpdateMyAccountUserAddress.Mapper updateMyAccountUserAddressFieldMapper = new UpdateMyAccountUserAddress.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a reader scoped to the nested object to this callback, which delegates
        // to the field mapper. The callback does not run when the result is absent.
        final UpdateMyAccountUserAddress updateMyAccountUserAddress = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateMyAccountUserAddress>() {
          @Override
          public UpdateMyAccountUserAddress read(ResponseReader reader) {
            return updateMyAccountUserAddressFieldMapper.map(reader);
          }
        });
        // The nested result, which may be null, is wrapped as given, completing the path from raw
        // response to typed Data.
        return new Data(updateMyAccountUserAddress);
      }
    }
  }
}

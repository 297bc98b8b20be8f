/*
 * Builds a GraphQL query that fetches one user's address list by ID, and turns the response back
 * into immutable Java objects for the Apollo client. A caller creates the query directly or
 * through Builder, and the user ID is wrapped in Variables; the client sends queryDocument
 * together with what Variables marshals. When the response arrives, responseFieldMapper supplies
 * Data.Mapper, which reads the list and hands each element to GetMyAccountUserAddress.Mapper.
 * Readers and marshallers both index the same static $responseFields arrays by position. Each
 * value object caches its toString and hashCode after their first use.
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
import java.util.List;
import java.util.Map;

@SuppressWarnings("ALL")
public final class GetMyAccountUserAddressesQuery implements Query<GetMyAccountUserAddressesQuery.Data, GetMyAccountUserAddressesQuery.Data, GetMyAccountUserAddressesQuery.Variables> {
  /**
   * Shared by every instance; name() returns it, and it matches the operation name declared in
   * queryDocument.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMyAccountUserAddresses";
    }
  };

  /**
   * Set once in the constructor; it is the only place this query keeps the user ID.
   */
  private final GetMyAccountUserAddressesQuery.Variables variables;

  /**
   * Rejects a null userId before building Variables, so variables() never returns one without an
   * ID; build() runs the same check first.
   */
  public GetMyAccountUserAddressesQuery(String userId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new GetMyAccountUserAddressesQuery.Variables(userId);
  }

  @Override
  public String operationId() {
    // Fixed identifier reported for this operation; nothing in this class computes it from
    // queryDocument, so editing the document leaves it unchanged.
    return "ca7d6d1721307645e0d2646bc9b1a59ec9ea6e502fd5168018a3873e8cd4ee41";
  }

  @Override
  public String queryDocument() {
    // The selected fields appear in the same order as GetMyAccountUserAddress.$responseFields, and
    // $userId is passed as the id argument. The argument map in Data.$responseFields describes
    // that same binding, so a change here needs matching changes there.
    return "query GetMyAccountUserAddresses($userId: ID!) {\n"
        + "  getMyAccountUserAddresses(id: $userId) {\n"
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
  }

  @Override
  public GetMyAccountUserAddressesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetMyAccountUserAddressesQuery.Data> responseFieldMapper() {
    // Returns a new mapper on each call; the nested address mapper belongs to that instance.
    return new GetMyAccountUserAddressesQuery.Data.Mapper();
  }

  /**
   * Data is both the raw and the wrapped result type, so the parsed data is handed back unchanged.
   */
  @Override
  public GetMyAccountUserAddressesQuery.Data wrapData(GetMyAccountUserAddressesQuery.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setter chain for the single userId; build() fails on a missing ID instead of producing a query
   * with a null variable.
   */
  public static final class Builder {
    private String userId;

    /**
     * Package-private, so code outside the package gets a Builder only through builder().
     */
    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public GetMyAccountUserAddressesQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      return new GetMyAccountUserAddressesQuery(userId);
    }
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds userId in two forms: the field that the marshaller writes, and an insertion-ordered map
   * exposed through valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Transient, so Java serialization skips the map while the userId field is still kept.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String userId;

    Variables(String userId) {
      this.userId = userId;
      this.valueMap.put("userId", userId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot change the variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a string, although the document declares ID!; the key must match the
          // $userId variable name.
          writer.writeString("userId", userId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single list field whose id argument is a Variable reference to userId. The true flag marks
     * the list as optional, so Mapper may produce a Data with a null list.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("getMyAccountUserAddresses", "getMyAccountUserAddresses", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userId")
           .build())
         .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null when the response has no list; equals and hashCode both handle that case.
     */
    final List<GetMyAccountUserAddress> getMyAccountUserAddresses;

    public Data(List<GetMyAccountUserAddress> getMyAccountUserAddresses) {
      this.getMyAccountUserAddresses = getMyAccountUserAddresses;
    }

    public List<GetMyAccountUserAddress> getMyAccountUserAddresses() {
      return this.getMyAccountUserAddresses;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is cast to GetMyAccountUserAddress and written as a nested object through
          // its own marshaller, so the list must hold only that type.
          writer.writeList($responseFields[0], getMyAccountUserAddresses, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((GetMyAccountUserAddress) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and then reused; every field is final, so the cached text stays
      // accurate.
      if ($toString == null) {
        $toString = "Data{"
          + "getMyAccountUserAddresses=" + getMyAccountUserAddresses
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
        // Null-safe comparison: two Data objects with null lists are equal, and a null list never
        // equals a non-null one.
        return ((this.getMyAccountUserAddresses == null) ? (that.getMyAccountUserAddresses == null) : this.getMyAccountUserAddresses.equals(that.getMyAccountUserAddresses));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once. With a null list the result is 1 * 1000003 ^ 0 = 1000003; otherwise it is
      // 1000003 XOR the list's own hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getMyAccountUserAddresses == null) ? 0 : getMyAccountUserAddresses.hashCode();
        $hashCode = h;
        // Set only after $hashCode is stored; both fields are volatile, so a thread that sees the
        // flag as true also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Reused for every element of the list, so a single address mapper builds all addresses in
       * one response.
       */
      final GetMyAccountUserAddress.Mapper getMyAccountUserAddressFieldMapper = new GetMyAccountUserAddress.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Two levels of callback: the list reader yields an item reader for each element, and
        // readObject opens that element as a nested reader, which goes to the address mapper.
        final List<GetMyAccountUserAddress> getMyAccountUserAddresses = reader.readList($responseFields[0], new ResponseReader.ListReader<GetMyAccountUserAddress>() {
          @Override
          public GetMyAccountUserAddress read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<GetMyAccountUserAddress>() {
              @Override
              public GetMyAccountUserAddress read(ResponseReader reader) {
                return getMyAccountUserAddressFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(getMyAccountUserAddresses);
      }
    }
  }

  public static class GetMyAccountUserAddress {
    /**
     * Indices 0 to 11 are used by position in both marshaller and Mapper. Entries 4, 7 and 11 are
     * custom-type fields and are cast to CustomTypeField there, so reordering this array breaks
     * those casts. The six entries with a false optional flag are exactly the six that the
     * constructor requires.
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

    final String __typename;

    final String additionalStreetInfo;

    final String city;

    final String country;

    /**
     * Declared as String, so the value read through the CustomType.ID field must come back as a
     * String.
     */
    final String id;

    final Boolean isDefaultBillingAddress;

    final Boolean isDefaultShippingAddress;

    /**
     * Same custom type as createDateTime, but optional: the constructor requires createDateTime
     * only.
     */
    final String modificationDateTime;

    final String postalCode;

    final String state;

    final String streetName;

    final String createDateTime;

    /**
     * Rejects null for the six required fields through checkNotNull; the optional ones, including
     * both Boolean flags, may be null.
     */
    public GetMyAccountUserAddress(String __typename, String additionalStreetInfo, String city,
        String country, String id, Boolean isDefaultBillingAddress,
        Boolean isDefaultShippingAddress, String modificationDateTime, String postalCode,
        String state, String streetName, String createDateTime) {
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

    public String additionalStreetInfo() {
      return this.additionalStreetInfo;
    }

    public String city() {
      return this.city;
    }

    public String country() {
      return this.country;
    }

    public String id() {
      return this.id;
    }

    public Boolean isDefaultBillingAddress() {
      return this.isDefaultBillingAddress;
    }

    public Boolean isDefaultShippingAddress() {
      return this.isDefaultShippingAddress;
    }

    public String postalCode() {
      return this.postalCode;
    }

    public String state() {
      return this.state;
    }

    public String streetName() {
      return this.streetName;
    }

    public String createDateTime() {
      return this.createDateTime;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in $responseFields order, passing each one the entry at its own
          // index; the custom-type entries go through writeCustom.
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

    @Override
    public String toString() {
      // Cached the same way as in Data; the twelve final fields keep the text valid.
      if ($toString == null) {
        $toString = "GetMyAccountUserAddress{"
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyAccountUserAddress) {
        GetMyAccountUserAddress that = (GetMyAccountUserAddress) o;
        // Required fields are compared directly because the constructor guarantees they are
        // non-null; optional ones use the null-safe form.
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

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then XORs in the next field's hash, in declaration
        // order. A null optional field adds 0, so two addresses that differ only in which optional
        // field is null still usually hash differently.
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

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<GetMyAccountUserAddress> {
      @Override
      public GetMyAccountUserAddress map(ResponseReader reader) {
        // Reads in array order. A missing required field reaches the constructor as null and is
        // rejected there, so a partly filled address is never built.
        final String __typename = reader.readString($responseFields[0]);
        final String additionalStreetInfo = reader.readString($responseFields[1]);
        final String city = reader.readString($responseFields[2]);
        final String country = reader.readString($responseFields[3]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final Boolean isDefaultBillingAddress = reader.readBoolean($responseFields[5]);
        final Boolean isDefaultShippingAddress = reader.readBoolean($responseFields[6]);
        final String modificationDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final String postalCode = reader.readString($responseFields[8]);
        final String state = reader.readString($responseFields[9]);
        final String streetName = reader.readString($responseFields[10]);
        final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
        return new GetMyAccountUserAddress(__typename, additionalStreetInfo, city, country, id, isDefaultBillingAddress, isDefaultShippingAddress, modificationDateTime, postalCode, state, streetName, createDateTime);
      }
    }
  }
}

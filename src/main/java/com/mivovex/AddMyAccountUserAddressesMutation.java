/*
 * Describes one GraphQL mutation for the Apollo Android runtime. It supplies the query text, a
 * fixed operation ID, the operation name and two variables (an address input and a user ID), plus
 * the mapper that turns the server response into typed objects. The constructor checks both
 * variables and wraps them in Variables, whose marshaller writes them as request input fields. For
 * the response, responseFieldMapper returns Data.Mapper, which reads createMyAccountUserAddress
 * through CreateMyAccountUserAddress.Mapper in the order fixed by each class's $responseFields
 * array. The value classes are immutable and cache their toString and hashCode after the first
 * call.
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

public final class AddMyAccountUserAddressesMutation implements Mutation<AddMyAccountUserAddressesMutation.Data, AddMyAccountUserAddressesMutation.Data, AddMyAccountUserAddressesMutation.Variables> {
    /**
     * name() returns this single shared instance; its string matches the operation name written in
     * queryDocument.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "AddMyAccountUserAddresses";
        }
    };
    /**
     * Set once in the constructor after both values pass the null checks, so it never holds a null
     * input or userId.
     */
    private final Variables variables;

    /**
     * Immutable value for the returned address. Reading (Mapper), writing (marshaller), equals and
     * hashCode each walk the same fields, so adding a field means touching all of them.
     */
    public static class CreateMyAccountUserAddress {
        /**
         * Order matters: Mapper reads by index 0 to 11 and passes values to the constructor by
         * position, and marshaller writes by the same indices. The boolean argument marks a field
         * optional. It is false for __typename, city, country, id, streetName and createDateTime,
         * the same fields the constructor null-checks. Entries 4, 7 and 11 are custom-type fields
         * and are read with readCustomType.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("additionalStreetInfo", "additionalStreetInfo", null, true, Collections.emptyList()), ResponseField.forString("city", "city", null, false, Collections.emptyList()), ResponseField.forString("country", "country", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forBoolean("isDefaultBillingAddress", "isDefaultBillingAddress", null, true, Collections.emptyList()), ResponseField.forBoolean("isDefaultShippingAddress", "isDefaultShippingAddress", null, true, Collections.emptyList()), ResponseField.forCustomType("modificationDateTime", "modificationDateTime", null, true, CustomType.AWSDATETIME, Collections.emptyList()), ResponseField.forString("postalCode", "postalCode", null, true, Collections.emptyList()), ResponseField.forString("state", "state", null, true, Collections.emptyList()), ResponseField.forString("streetName", "streetName", null, false, Collections.emptyList()), ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.emptyList())};
        final String additionalStreetInfo;
        final String city;
        final String country;
        final String createDateTime;
        final String id;
        final Boolean isDefaultBillingAddress;
        final Boolean isDefaultShippingAddress;
        final String modificationDateTime;
        final String postalCode;
        final String state;
        final String streetName;
        final String __typename;
        /**
         * Lazy caches. Two threads may both compute a value, but every field is final, so they
         * store the same result.
         */
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;
        private volatile String $toString;

        /**
         * Each readCustomType result is cast to String, so the adapter registered for
         * CustomType.ID or AWSDATETIME must yield a String or this cast throws ClassCastException.
         */
        public static final class Mapper implements ResponseFieldMapper<CreateMyAccountUserAddress> {
            public CreateMyAccountUserAddress map(ResponseReader responseReader) {
                return new CreateMyAccountUserAddress(responseReader.readString(CreateMyAccountUserAddress.$responseFields[0]), responseReader.readString(CreateMyAccountUserAddress.$responseFields[1]), responseReader.readString(CreateMyAccountUserAddress.$responseFields[2]), responseReader.readString(CreateMyAccountUserAddress.$responseFields[3]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) CreateMyAccountUserAddress.$responseFields[4]), responseReader.readBoolean(CreateMyAccountUserAddress.$responseFields[5]), responseReader.readBoolean(CreateMyAccountUserAddress.$responseFields[6]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) CreateMyAccountUserAddress.$responseFields[7]), responseReader.readString(CreateMyAccountUserAddress.$responseFields[8]), responseReader.readString(CreateMyAccountUserAddress.$responseFields[9]), responseReader.readString(CreateMyAccountUserAddress.$responseFields[10]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) CreateMyAccountUserAddress.$responseFields[11]));
            }
        }

        /**
         * The parameter order must match the Mapper's argument order. Required fields go through
         * checkNotNull and are rejected with the given message when null. The optional fields keep
         * null as-is.
         */
        public CreateMyAccountUserAddress(String __typename, String additionalStreetInfo, String city, String country, String id, Boolean isDefaultBillingAddress, Boolean isDefaultShippingAddress, String modificationDateTime, String postalCode, String state, String streetName, String createDateTime) {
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

        /**
         * Writes each field under the same $responseFields entry Mapper reads from, so an instance
         * written here can be read back into an equal instance.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString($responseFields[0], CreateMyAccountUserAddress.this.__typename);
                    responseWriter.writeString($responseFields[1], CreateMyAccountUserAddress.this.additionalStreetInfo);
                    responseWriter.writeString($responseFields[2], CreateMyAccountUserAddress.this.city);
                    responseWriter.writeString($responseFields[3], CreateMyAccountUserAddress.this.country);
                    responseWriter.writeCustom((ResponseField.CustomTypeField) $responseFields[4], CreateMyAccountUserAddress.this.id);
                    responseWriter.writeBoolean($responseFields[5], CreateMyAccountUserAddress.this.isDefaultBillingAddress);
                    responseWriter.writeBoolean($responseFields[6], CreateMyAccountUserAddress.this.isDefaultShippingAddress);
                    responseWriter.writeCustom((ResponseField.CustomTypeField) $responseFields[7], CreateMyAccountUserAddress.this.modificationDateTime);
                    responseWriter.writeString($responseFields[8], CreateMyAccountUserAddress.this.postalCode);
                    responseWriter.writeString($responseFields[9], CreateMyAccountUserAddress.this.state);
                    responseWriter.writeString($responseFields[10], CreateMyAccountUserAddress.this.streetName);
                    responseWriter.writeCustom((ResponseField.CustomTypeField) $responseFields[11], CreateMyAccountUserAddress.this.createDateTime);
                }
            };
        }

        /**
         * The string is built on the first call and cached. Later calls return the cached copy,
         * and the str literal only seeds the builder once.
         */
        public String toString() {
            String str = "CreateMyAccountUserAddress{__typename=";
            if (this.$toString == null) {
                StringBuilder foo = new StringBuilder(str);
                foo.append(this.__typename);
                foo.append(", additionalStreetInfo=");
                foo.append(this.additionalStreetInfo);
                foo.append(", city=");
                foo.append(this.city);
                foo.append(", country=");
                foo.append(this.country);
                foo.append(", id=");
                foo.append(this.id);
                foo.append(", isDefaultBillingAddress=");
                foo.append(this.isDefaultBillingAddress);
                foo.append(", isDefaultShippingAddress=");
                foo.append(this.isDefaultShippingAddress);
                foo.append(", modificationDateTime=");
                foo.append(this.modificationDateTime);
                foo.append(", postalCode=");
                foo.append(this.postalCode);
                foo.append(", state=");
                foo.append(this.state);
                foo.append(", streetName=");
                foo.append(this.streetName);
                foo.append(", createDateTime=");
                foo.append(this.createDateTime);
                foo.append("}");
                this.$toString = foo.toString();
            }
            return this.$toString;
        }

        /**
         * Required fields are compared with equals directly because the constructor guarantees
         * they are non-null. Optional fields use the null-safe form, where two nulls count as
         * equal.
         */
        public boolean equals(Object obj) {
            boolean z = false;
            if (obj == this) {
                return true;
            }
            if (obj instanceof CreateMyAccountUserAddress) {
                CreateMyAccountUserAddress createMyAccountUserAddress = (CreateMyAccountUserAddress) obj;
                if (this.__typename.equals(createMyAccountUserAddress.__typename) && ((this.additionalStreetInfo != null ? this.additionalStreetInfo.equals(createMyAccountUserAddress.additionalStreetInfo) : createMyAccountUserAddress.additionalStreetInfo == null) && this.city.equals(createMyAccountUserAddress.city) && this.country.equals(createMyAccountUserAddress.country) && this.id.equals(createMyAccountUserAddress.id) && (this.isDefaultBillingAddress != null ? this.isDefaultBillingAddress.equals(createMyAccountUserAddress.isDefaultBillingAddress) : createMyAccountUserAddress.isDefaultBillingAddress == null) && (this.isDefaultShippingAddress != null ? this.isDefaultShippingAddress.equals(createMyAccountUserAddress.isDefaultShippingAddress) : createMyAccountUserAddress.isDefaultShippingAddress == null) && (this.modificationDateTime != null ? this.modificationDateTime.equals(createMyAccountUserAddress.modificationDateTime) : createMyAccountUserAddress.modificationDateTime == null) && (this.postalCode != null ? this.postalCode.equals(createMyAccountUserAddress.postalCode) : createMyAccountUserAddress.postalCode == null) && (this.state != null ? this.state.equals(createMyAccountUserAddress.state) : createMyAccountUserAddress.state == null) && this.streetName.equals(createMyAccountUserAddress.streetName) && this.createDateTime.equals(createMyAccountUserAddress.createDateTime))) {
                    z = true;
                }
                return z;
            }
            return false;
        }

        /**
         * Starting from h = __typename.hashCode() ^ 1000003, each later field applies h = (h *
         * 1000003) ^ fieldHash, and a null field contributes 0. For example, a hash of 0 for
         * __typename gives 1000003 after the first step. Int overflow wraps silently, which does
         * not harm hashing.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hashCode = (((((((((((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.additionalStreetInfo == null ? 0 : this.additionalStreetInfo.hashCode())) * 1000003) ^ this.city.hashCode()) * 1000003) ^ this.country.hashCode()) * 1000003) ^ this.id.hashCode()) * 1000003) ^ (this.isDefaultBillingAddress == null ? 0 : this.isDefaultBillingAddress.hashCode())) * 1000003) ^ (this.isDefaultShippingAddress == null ? 0 : this.isDefaultShippingAddress.hashCode())) * 1000003) ^ (this.modificationDateTime == null ? 0 : this.modificationDateTime.hashCode())) * 1000003) ^ (this.postalCode == null ? 0 : this.postalCode.hashCode())) * 1000003;
                // state is folded in separately, but by the same rule as the other optional
                // fields: a null contributes 0.
                int i = 0;
                if (this.state != null) {
                    i = this.state.hashCode();
                }
                this.$hashCode = ((((hashCode ^ i) * 1000003) ^ this.streetName.hashCode()) * 1000003) ^ this.createDateTime.hashCode();
                // The flag is set after $hashCode is stored, so a thread that sees true through
                // the volatile flag also sees the stored hash.
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Root of the response. It holds the single createMyAccountUserAddress object, which may be
     * null because its response field is marked optional.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * The argument map refers to the variables named "input" and "userId". These names must
         * match the keys that Variables puts in valueMap and the names used in queryDocument.
         */
        static final ResponseField[] $responseFields = {ResponseField.forObject("createMyAccountUserAddress", "createMyAccountUserAddress", new UnmodifiableMapBuilder<String, Object>(2).put("input", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "input").build()).put("userId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "userId").build()).build(), true, Collections.emptyList())};
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;
        private volatile String $toString;
        final CreateMyAccountUserAddress createMyAccountUserAddress;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper and reused on every map call.
             */
            final com.mivovex.AddMyAccountUserAddressesMutation.CreateMyAccountUserAddress.Mapper createMyAccountUserAddressFieldMapper = new com.mivovex.AddMyAccountUserAddressesMutation.CreateMyAccountUserAddress.Mapper();

            /**
             * The nested ObjectReader hands the sub-reader for the createMyAccountUserAddress
             * object to the shared child mapper, which builds the CreateMyAccountUserAddress.
             */
            public Data map(ResponseReader responseReader) {
                return new Data(responseReader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<CreateMyAccountUserAddress>() {
                    public CreateMyAccountUserAddress read(ResponseReader responseReader) {
                        return Mapper.this.createMyAccountUserAddressFieldMapper.map(responseReader);
                    }
                }));
            }
        }

        public Data(CreateMyAccountUserAddress createMyAccountUserAddress) {
            this.createMyAccountUserAddress = createMyAccountUserAddress;
        }

        public CreateMyAccountUserAddress createMyAccountUserAddress() {
            return this.createMyAccountUserAddress;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    // Passes a null marshaller when the object is absent, so the field is written
                    // as null instead of throwing.
                    responseWriter.writeObject($responseFields[0], Data.this.createMyAccountUserAddress != null ? Data.this.createMyAccountUserAddress.marshaller() : null);
                }
            };
        }

        /**
         * Built once on the first call and cached; a null address appears as "null" inside the
         * braces.
         */
        public String toString() {
            String str = "Data{createMyAccountUserAddress=";
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder(str);
                sb.append(this.createMyAccountUserAddress);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        /**
         * Two Data objects are equal when both addresses are null or the addresses are equal by
         * CreateMyAccountUserAddress.equals.
         */
        public boolean equals(Object obj) {
            boolean z = false;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data data = (Data) obj;
                if (this.createMyAccountUserAddress == null) {
                    if (data.createMyAccountUserAddress == null) {
                        z = true;
                    }
                } else if (this.createMyAccountUserAddress.equals(data.createMyAccountUserAddress)) {
                    z = true;
                }
                return z;
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // A null address contributes 0, giving 0 ^ 1000003 = 1000003. Otherwise the
                // address's own cached hash is mixed in.
                this.$hashCode = (this.createMyAccountUserAddress == null ? 0 : this.createMyAccountUserAddress.hashCode()) ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Holds the two mutation variables. The constructor is package-private and is reached here
     * only from the mutation constructor, which null-checks both values first.
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, so valueMap lists input before userId. The field is
         * transient, so Java serialization leaves it out.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final MyAccountUserAddressInput input;
        private final String userId;

        Variables(MyAccountUserAddressInput myAccountUserAddressInput, String userId) {
            this.input = myAccountUserAddressInput;
            this.userId = userId;
            this.valueMap.put("input", myAccountUserAddressInput);
            this.valueMap.put("userId", userId);
        }

        /**
         * Returns a read-only view rather than a copy; nothing modifies the map after
         * construction.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes input as a nested object using its own marshaller, and userId as a string. Both
         * writes rely on the non-null values checked by the mutation constructor.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    inputFieldWriter.writeObject("input", Variables.this.input.marshaller());
                    inputFieldWriter.writeString("userId", Variables.this.userId);
                }
            };
        }
    }

    /**
     * Both checks run before Variables is built. A null input or userId fails here with a message
     * naming the GraphQL variable, matching the non-null types declared in queryDocument.
     */
    public AddMyAccountUserAddressesMutation(MyAccountUserAddressInput myAccountUserAddressInput, String userId) {
        Utils.checkNotNull(myAccountUserAddressInput, "input == null");
        Utils.checkNotNull(userId, "userId == null");
        this.variables = new Variables(myAccountUserAddressInput, userId);
    }

    /**
     * Returns a constant that identifies this operation; it does not depend on the variables.
     */
    public String operationId() {
        return "b72f8dbeb81899392cac4ffaeeade3aa6c95e209561e235a04f3d6bdb2f8cabf";
    }

    /**
     * The selection lists the same fields in the same order as
     * CreateMyAccountUserAddress.$responseFields. Both $input and $userId are declared non-null
     * with "!".
     */
    public String queryDocument() {
        return "mutation AddMyAccountUserAddresses($input: MyAccountUserAddressInput!, $userId: ID!) {\n  createMyAccountUserAddress(input: $input, userId: $userId) {\n    __typename\n    additionalStreetInfo\n    city\n    country\n    id\n    isDefaultBillingAddress\n    isDefaultShippingAddress\n    modificationDateTime\n    postalCode\n    state\n    streetName\n    createDateTime\n  }\n}";
    }

    /**
     * The raw and wrapped data types are both Data, so the same object is returned unchanged.
     */
    public Data wrapData(Data data) {
        return data;
    }

    public Variables variables() {
        return this.variables;
    }

    /**
     * Returns a new mapper on every call; each one builds its own child mapper.
     */
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * Returns the shared constant, so every instance reports the same name.
     */
    public OperationName name() {
        return OPERATION_NAME;
    }
}

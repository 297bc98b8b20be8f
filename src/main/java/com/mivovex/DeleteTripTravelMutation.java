/*
 * Describes the GraphQL mutation DeleteTripTravel for the Apollo Android runtime: the query text,
 * an operation id and name, the two ID variables, and the typed shape of the reply. A caller
 * creates it through the constructor or through Builder, and both paths require tripTravelId and
 * tripId. Variables turns those two values into the map and the writer calls that are sent with
 * the query. When a reply arrives, Data.Mapper reads the deleteTripTravel object and hands it to
 * DeleteTripTravel.Mapper, which reads twelve fields by their position in $responseFields. The
 * marshallers write the same fields back in the same order.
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
 * Implements Mutation with Data as both the parsed type and the wrapped type, which is why
 * wrapData can return its argument unchanged.
 */
public final class DeleteTripTravelMutation
        implements Mutation<DeleteTripTravelMutation.Data, DeleteTripTravelMutation.Data,
                DeleteTripTravelMutation.Variables> {
    private static final String OPERATION_ID = "de88157d6edf2b35b954207219a024efdc0976104762ed9db255915d357a24cf";

    /**
     * Selects twelve fields of the returned object in the same order as
     * DeleteTripTravel.$responseFields, index for index. Adding or removing a field here means
     * updating that array, the constructor, the marshaller, the mapper, equals and hashCode
     * together. The argument id takes $tripTravelId, matching the argument map in
     * Data.$responseFields.
     */
    private static final String QUERY_DOCUMENT = "mutation DeleteTripTravel($tripTravelId: ID!, $tripId: ID!) {\n"
            + "  deleteTripTravel(id: $tripTravelId, tripId: $tripId) {\n"
            + "    __typename\n"
            + "    id\n"
            + "    tripId\n"
            + "    from\n"
            + "    to\n"
            + "    optionsJson\n"
            + "    infoJson\n"
            + "    date\n"
            + "    type\n"
            + "    createDateTime\n"
            + "    modificationDateTime\n"
            + "    version\n"
            + "  }\n"
            + "}";

    /**
     * One anonymous OperationName is shared by every instance and returned by name(). Its value
     * matches the operation name written in QUERY_DOCUMENT.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "DeleteTripTravel";
        }
    };

    private final DeleteTripTravelMutation.Variables variables;

    /**
     * Both IDs are checked for null before Variables is built, so a null value stops construction
     * here. Builder.build repeats the same checks before delegating to this constructor.
     */
    public DeleteTripTravelMutation(String tripTravelId, String tripId) {
        Utils.checkNotNull(tripTravelId, "tripTravelId == null");
        Utils.checkNotNull(tripId, "tripId == null");
        variables = new DeleteTripTravelMutation.Variables(tripTravelId, tripId);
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
    public DeleteTripTravelMutation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<DeleteTripTravelMutation.Data> responseFieldMapper() {
        // A new mapper is created on each call, and it brings its own nested DeleteTripTravel
        // mapper with it.
        return new DeleteTripTravelMutation.Data.Mapper();
    }

    @Override
    public DeleteTripTravelMutation.Data wrapData(DeleteTripTravelMutation.Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the two IDs in any order before build. Both fields start null, so calling build
     * without setting both fails at the null checks instead of producing a mutation.
     */
    public static final class Builder {
        private String tripTravelId;

        private String tripId;

        /**
         * The constructor is package-private, so code outside this package reaches the builder
         * through builder().
         */
        Builder() {
        }

        public Builder tripTravelId(String tripTravelId) {
            this.tripTravelId = tripTravelId;
            return this;
        }

        public Builder tripId(String tripId) {
            this.tripId = tripId;
            return this;
        }

        public DeleteTripTravelMutation build() {
            Utils.checkNotNull(tripTravelId, "tripTravelId == null");
            Utils.checkNotNull(tripId, "tripId == null");
            return new DeleteTripTravelMutation(tripTravelId, tripId);
        }
    }

    /**
     * Holds the two ID values and exposes them two ways: as a name-to-value map, and as a
     * marshaller that writes them as string inputs. Both use the names tripTravelId and tripId,
     * which must match the variables declared in QUERY_DOCUMENT.
     */
    public static final class Variables extends Operation.Variables {
        private final String tripTravelId;

        private final String tripId;

        /**
         * LinkedHashMap keeps insertion order, so valueMap lists tripTravelId before tripId. The
         * transient modifier keeps the map out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String tripTravelId, String tripId) {
            this.tripTravelId = tripTravelId;
            this.tripId = tripId;
            this.valueMap.put("tripTravelId", tripTravelId);
            this.valueMap.put("tripId", tripId);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or replace variables. The underlying
            // map is filled once, in the constructor.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the same two names and values as valueMap, in the same order.
                    writer.writeString("tripTravelId", tripTravelId);
                    writer.writeString("tripId", tripId);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Describes the single object field of the reply. The argument map binds the server
         * argument tripId to the variable tripId and id to the variable tripTravelId, mirroring
         * deleteTripTravel(id: $tripTravelId, tripId: $tripId) in the query text. Because the
         * nullable flag is true, deleteTripTravel may be null in Data, and marshaller, toString,
         * equals and hashCode all allow for that.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("deleteTripTravel", "deleteTripTravel", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("tripId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "tripId")
                                .build())
                        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "tripTravelId")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        final DeleteTripTravelMutation.DeleteTripTravel deleteTripTravel;

        public Data(DeleteTripTravelMutation.DeleteTripTravel deleteTripTravel) {
            this.deleteTripTravel = deleteTripTravel;
        }

        public DeleteTripTravelMutation.DeleteTripTravel deleteTripTravel() {
            return this.deleteTripTravel;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // When the child is null, a null object is written instead of calling
                    // marshaller() on it.
                    writer.writeObject($responseFields[0], deleteTripTravel != null ? deleteTripTravel.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // The text is built on the first call and cached. Since deleteTripTravel is final, the
            // cached text stays correct.
            if ($toString == null) {
                $toString = "Data{"
                        + "deleteTripTravel=" + deleteTripTravel
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeleteTripTravelMutation.Data) {
                DeleteTripTravelMutation.Data that = (DeleteTripTravelMutation.Data) o;
                // Two Data objects are equal when both hold null, or when their children are equal
                // by DeleteTripTravel.equals.
                return ((this.deleteTripTravel == null) ? (that.deleteTripTravel == null) : this.deleteTripTravel.equals(that.deleteTripTravel));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once and then memoized. Worked example with a null child: h = 1 * 1000003 =
            // 1000003, and 1000003 ^ 0 leaves 1000003. Otherwise the child's hash is XORed into
            // 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (deleteTripTravel == null) ? 0 : deleteTripTravel.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Caches for toString and hashCode. $hashCodeMemoized records whether $hashCode has been
         * filled, because 0 could itself be a valid hash.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper<DeleteTripTravelMutation.Data> {
            /**
             * One nested mapper is created per Data.Mapper and reused by the ObjectReader below.
             */
            final DeleteTripTravelMutation.DeleteTripTravel.Mapper deleteTripTravelFieldMapper = new DeleteTripTravelMutation.DeleteTripTravel.Mapper();

            @Override
            public DeleteTripTravelMutation.Data map(ResponseReader reader) {
                // readObject receives the descriptor at index 0 and a callback that hands the
                // nested reader to DeleteTripTravel.Mapper.
                final DeleteTripTravelMutation.DeleteTripTravel deleteTripTravel = reader.readObject($responseFields[0],
                        new ResponseReader.ObjectReader<DeleteTripTravelMutation.DeleteTripTravel>() {
                            @Override
                            public DeleteTripTravelMutation.DeleteTripTravel read(ResponseReader reader) {
                                return deleteTripTravelFieldMapper.map(reader);
                            }
                        });
                return new DeleteTripTravelMutation.Data(deleteTripTravel);
            }
        }
    }

    public static class DeleteTripTravel {
        /**
         * Position in this array is the contract that marshaller and Mapper share: both address
         * fields by index, from 0 (__typename) to 11 (version). The boolean after null is the
         * nullable flag. Only optionsJson, infoJson, modificationDateTime and version are marked
         * true, and apart from the primitive type these are exactly the fields the constructor
         * leaves unchecked.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("tripId", "tripId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("from", "from", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("to", "to", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("optionsJson", "optionsJson", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("infoJson", "infoJson", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("date", "date", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("createDateTime", "createDateTime", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("modificationDateTime", "modificationDateTime", null, true, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("version", "version", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String id;

        final String tripId;

        final String from;

        final String to;

        final String optionsJson;

        final String infoJson;

        final String date;

        /**
         * A primitive int, so it cannot hold null; it matches the non-nullable declaration at
         * index 8.
         */
        final int type;

        final String createDateTime;

        final String modificationDateTime;

        /**
         * A boxed Integer, because version is declared nullable at index 11.
         */
        final Integer version;

        public DeleteTripTravel(String __typename, String id, String tripId,
                                String from, String to,
                                String optionsJson,
                                String infoJson,
                                String date, int type, String createDateTime,
                                String modificationDateTime,
                                Integer version) {
            // Every field declared non-nullable in $responseFields, except the primitive type, is
            // checked here. A reply that lacks one of them fails during mapping instead of
            // yielding a partly filled object. Nullable fields are stored as given.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.tripId = Utils.checkNotNull(tripId, "tripId == null");
            this.from = Utils.checkNotNull(from, "from == null");
            this.to = Utils.checkNotNull(to, "to == null");
            this.optionsJson = optionsJson;
            this.infoJson = infoJson;
            this.date = Utils.checkNotNull(date, "date == null");
            this.type = type;
            this.createDateTime = Utils.checkNotNull(createDateTime, "createDateTime == null");
            this.modificationDateTime = modificationDateTime;
            this.version = version;
        }

        public String id() {
            return this.id;
        }

        /**
         * Writes all twelve fields in array order. The casts to CustomTypeField are needed because
         * the array is typed as ResponseField, and they hold only at indexes 1, 2, 5, 6, 7, 9 and
         * 10, the entries built with forCustomType.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], tripId);
                    writer.writeString($responseFields[3], from);
                    writer.writeString($responseFields[4], to);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], optionsJson);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], infoJson);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], date);
                    writer.writeInt($responseFields[8], type);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], createDateTime);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], modificationDateTime);
                    writer.writeInt($responseFields[11], version);
                }
            };
        }

        @Override
        public String toString() {
            // Cached after the first call. Every field is final, so the text never goes stale.
            if ($toString == null) {
                $toString = "DeleteTripTravel{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "tripId=" + tripId + ", "
                        + "from=" + from + ", "
                        + "to=" + to + ", "
                        + "optionsJson=" + optionsJson + ", "
                        + "infoJson=" + infoJson + ", "
                        + "date=" + date + ", "
                        + "type=" + type + ", "
                        + "createDateTime=" + createDateTime + ", "
                        + "modificationDateTime=" + modificationDateTime + ", "
                        + "version=" + version
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeleteTripTravelMutation.DeleteTripTravel) {
                DeleteTripTravelMutation.DeleteTripTravel that = (DeleteTripTravelMutation.DeleteTripTravel) o;
                // Non-nullable fields are compared with equals directly, which relies on the
                // constructor's null checks. Nullable fields go through a null-aware comparison,
                // and type is compared as a primitive.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && this.tripId.equals(that.tripId)
                        && this.from.equals(that.from)
                        && this.to.equals(that.to)
                        && ((this.optionsJson == null) ? (that.optionsJson == null) : this.optionsJson.equals(that.optionsJson))
                        && ((this.infoJson == null) ? (that.infoJson == null) : this.infoJson.equals(that.infoJson))
                        && this.date.equals(that.date)
                        && this.type == that.type
                        && this.createDateTime.equals(that.createDateTime)
                        && ((this.modificationDateTime == null) ? (that.modificationDateTime == null) : this.modificationDateTime.equals(that.modificationDateTime))
                        && ((this.version == null) ? (that.version == null) : this.version.equals(that.version));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each of the twelve fields is folded in by multiplying h by 1000003 and then XORing
            // that field's hash. A null contributes 0, and type is XORed as its int value. First
            // step: h starts at 1, becomes 1000003, then 1000003 ^ __typename.hashCode(). Field
            // order affects the result, so it must stay aligned with the other members.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= tripId.hashCode();
                h *= 1000003;
                h ^= from.hashCode();
                h *= 1000003;
                h ^= to.hashCode();
                h *= 1000003;
                h ^= (optionsJson == null) ? 0 : optionsJson.hashCode();
                h *= 1000003;
                h ^= (infoJson == null) ? 0 : infoJson.hashCode();
                h *= 1000003;
                h ^= date.hashCode();
                h *= 1000003;
                h ^= type;
                h *= 1000003;
                h ^= createDateTime.hashCode();
                h *= 1000003;
                h ^= (modificationDateTime == null) ? 0 : modificationDateTime.hashCode();
                h *= 1000003;
                h ^= (version == null) ? 0 : version.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper<DeleteTripTravelMutation.DeleteTripTravel> {
            @Override
            public DeleteTripTravelMutation.DeleteTripTravel map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String tripId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                final String from = reader.readString($responseFields[3]);
                final String to = reader.readString($responseFields[4]);
                final String optionsJson = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
                final String infoJson = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
                final String date = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
                // type is held as an int and version below as an Integer, matching their nullable
                // flags at indexes 8 and 11.
                final int type = reader.readInt($responseFields[8]);
                final String createDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
                final String modificationDateTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
                final Integer version = reader.readInt($responseFields[11]);
                return new DeleteTripTravelMutation.DeleteTripTravel(__typename, id, tripId, from, to, optionsJson, infoJson, date, type, createDateTime, modificationDateTime, version);
            }
        }
    }
}

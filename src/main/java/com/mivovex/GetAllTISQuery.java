/*
 * Defines a GraphQL query operation for the Apollo runtime that asks for a page of travel info
 * service entries and turns the response into immutable value objects. Callers build it through
 * the constructor or Builder, and the four arguments go into Variables, which hands them to the
 * runtime both as a name-to-value map and through a marshaller. The runtime gets Data.Mapper from
 * responseFieldMapper. That mapper reads the top-level getAllTravelInfoService object through
 * GetAllTravelInfoService.Mapper, which maps each list item with TravelInfoService.Mapper. Each
 * value class pairs a static $responseFields array with a Mapper that reads fields and a
 * marshaller that writes them back, both going by the same array indexes.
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

/**
 * Data is used as both the raw and the wrapped result type, so wrapData can hand the parsed object
 * straight back.
 */
public final class GetAllTISQuery implements Query<GetAllTISQuery.Data, GetAllTISQuery.Data, GetAllTISQuery.Variables> {
    /**
     * One shared instance is returned by every name() call, and its string matches the operation
     * name declared in queryDocument.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "GetAllTIS";
        }
    };

    /**
     * Set once in the constructor and never replaced, so every call to variables() returns the
     * same object.
     */
    private final GetAllTISQuery.Variables variables;

    /**
     * Only requestLanguage is null-checked because it is the one required reference argument
     * (String! in the document). limit and nextFrom are primitives and cannot be null, and deu is
     * a nullable Boolean that matches the optional $deu.
     */
    public GetAllTISQuery(String requestLanguage, int limit, int nextFrom, Boolean deu) {
        Utils.checkNotNull(requestLanguage, "requestLanguage == null");
        this.variables = new GetAllTISQuery.Variables(requestLanguage, limit, nextFrom, deu);
    }

    /**
     * Returned exactly as written; nothing here derives it from queryDocument, so the two strings
     * are not checked against each other.
     */
    public String operationId() {
        return "e1987432e538f183770f099907412306b73c9387029da6ad2d970e3ee5de695b";
    }

    /**
     * The selection set must match the $responseFields arrays below, because the mappers read
     * response fields by the names listed there. __typename is selected at both object levels
     * because both value classes reject a null __typename.
     */
    public String queryDocument() {
        return "query GetAllTIS($requestLanguage: String!, $limit: Int!, $nextFrom: Int!, $deu: Boolean) {\n" +
                "  getAllTravelInfoService(requestLanguage: $requestLanguage, limit: $limit, nextFrom: $nextFrom, deu: $deu) {\n" +
                "    __typename\n" +
                "    travelInfoServices {\n" +
                "      __typename\n" +
                "      id\n" +
                "      body\n" +
                "      country\n" +
                "      lornezo\n" +
                "      interrail\n" +
                "    }\n" +
                "    nextFrom\n" +
                "  }\n" +
                "}";
    }

    public GetAllTISQuery.Variables variables() {
        return this.variables;
    }

    /**
     * A fresh mapper tree is built on each call, and each mapper creates its nested mapper once
     * and reuses it for every item.
     */
    public ResponseFieldMapper<GetAllTISQuery.Data> responseFieldMapper() {
        return new GetAllTISQuery.Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Identity pass-through, allowed because the query's data and wrapped types are both Data.
     */
    public GetAllTISQuery.Data wrapData(GetAllTISQuery.Data data) {
        return data;
    }

    /**
     * Fields start as Java defaults: limit and nextFrom are 0 and deu is null until their setters
     * run. Setters may be called in any order or more than once, and the last value wins.
     */
    public static final class Builder {
        private String requestLanguage;
        private int limit;
        private int nextFrom;
        private Boolean deu;

        Builder() {
        }

        public Builder requestLanguage(String requestLanguage) {
            this.requestLanguage = requestLanguage;
            return this;
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder nextFrom(int nextFrom) {
            this.nextFrom = nextFrom;
            return this;
        }

        public Builder deu(Boolean deu) {
            this.deu = deu;
            return this;
        }

        /**
         * requestLanguage is checked here and again in the constructor, so a missing language
         * fails with the same message by either route.
         */
        public GetAllTISQuery build() {
            Utils.checkNotNull(this.requestLanguage, "requestLanguage == null");
            return new GetAllTISQuery(this.requestLanguage, this.limit, this.nextFrom, this.deu);
        }
    }

    /**
     * Keeps each value twice: in typed fields that the marshaller writes, and in valueMap that
     * valueMap() exposes. Both are filled in the constructor and never changed afterwards.
     */
    public static final class Variables extends Operation.Variables {
        private final String requestLanguage;
        private final int limit;
        private final int nextFrom;
        private final Boolean deu;
        /**
         * A LinkedHashMap keeps insertion order, so valueMap() iterates requestLanguage, limit,
         * nextFrom, deu. Being transient, it is left out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(String requestLanguage, int limit, int nextFrom, Boolean deu) {
            this.requestLanguage = requestLanguage;
            this.limit = limit;
            this.nextFrom = nextFrom;
            this.deu = deu;
            // The int arguments are autoboxed to Integer here, and a null deu is stored as a key
            // with a null value rather than being left out.
            this.valueMap.put("requestLanguage", requestLanguage);
            this.valueMap.put("limit", limit);
            this.valueMap.put("nextFrom", nextFrom);
            this.valueMap.put("deu", deu);
        }

        /**
         * Returns a read-only view over the same map each time, so callers can read the variables
         * but cannot change them after construction.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * The names written here must match the $-variables in queryDocument. The order is the
         * same as in valueMap: requestLanguage, limit, nextFrom, deu.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("requestLanguage", Variables.this.requestLanguage);
                    writer.writeInt("limit", Variables.this.limit);
                    writer.writeInt("nextFrom", Variables.this.nextFrom);
                    writer.writeBoolean("deu", Variables.this.deu);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The single root field takes four arguments. Each maps to a {kind: Variable,
         * variableName} map, so the runtime fills the values from Variables instead of using
         * literals. The true flag marks the field as nullable, and it has no conditions.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("getAllTravelInfoService", "getAllTravelInfoService", (new UnmodifiableMapBuilder(4)).put("requestLanguage", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "requestLanguage").build()).put("deu", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "deu").build()).put("limit", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "limit").build()).put("nextFrom", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "nextFrom").build()).build(), true, Collections.emptyList())};
        /**
         * May be null when the server returns no object for the nullable root field.
         */
        final GetAllTISQuery.GetAllTravelInfoService getAllTravelInfoService;
        /**
         * Lazily filled cache for toString. The fields are final, so if two threads compute it at
         * the same time they produce equal strings.
         */
        private volatile String $toString;
        private volatile int $hashCode;
        /**
         * A separate flag is needed because 0 is a valid hash and cannot mark "not computed yet".
         */
        private volatile boolean $hashCodeMemoized;

        public Data(GetAllTISQuery.GetAllTravelInfoService getAllTravelInfoService) {
            this.getAllTravelInfoService = getAllTravelInfoService;
        }

        public GetAllTISQuery.GetAllTravelInfoService getAllTravelInfoService() {
            return this.getAllTravelInfoService;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // When the root object is absent, a null marshaller is passed so that the
                    // field is written as null instead of calling a method on null.
                    writer.writeObject(GetAllTISQuery.Data.$responseFields[0], GetAllTISQuery.Data.this.getAllTravelInfoService != null ? GetAllTISQuery.Data.this.getAllTravelInfoService.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{getAllTravelInfoService=" + this.getAllTravelInfoService + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GetAllTISQuery.Data) {
                    GetAllTISQuery.Data that = (GetAllTISQuery.Data)o;
                    // Null-safe comparison of the single field: two Data objects that both lack
                    // the root object are equal.
                    return this.getAllTravelInfoService == null ? that.getAllTravelInfoService == null : this.getAllTravelInfoService.equals(that.getAllTravelInfoService);
                } else {
                    return false;
                }
            }
        }

        /**
         * Same multiply-then-XOR scheme as the other classes. With a null field, h = 1 * 1000003 ^
         * 0 = 1000003, and that value is cached on first use.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.getAllTravelInfoService == null ? 0 : this.getAllTravelInfoService.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetAllTISQuery.Data> {
            /**
             * Created once per Data.Mapper and reused by every map call on it.
             */
            final GetAllTISQuery.GetAllTravelInfoService.Mapper getAllTravelInfoServiceFieldMapper = new GetAllTISQuery.GetAllTravelInfoService.Mapper();

            public Mapper() {
            }

            public GetAllTISQuery.Data map(ResponseReader reader) {
                // The runtime calls this ObjectReader with a reader scoped to the nested object,
                // and the field mapper turns that reader into a GetAllTravelInfoService.
                GetAllTISQuery.GetAllTravelInfoService getAllTravelInfoService = reader.readObject(GetAllTISQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetAllTISQuery.GetAllTravelInfoService>() {
                    public GetAllTISQuery.GetAllTravelInfoService read(ResponseReader reader) {
                        return GetAllTISQuery.Data.Mapper.this.getAllTravelInfoServiceFieldMapper.map(reader);
                    }
                });
                return new GetAllTISQuery.Data(getAllTravelInfoService);
            }
        }
    }

    /**
     * Holds one page of results: the list of entries plus the nextFrom value returned next to it.
     */
    public static class GetAllTravelInfoService {
        /**
         * Index 0 (__typename) is non-null, while indexes 1 (the list) and 2 (nextFrom) are
         * nullable. The Mapper and the marshaller both go by these indexes, so their order must
         * stay in step.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forList("travelInfoServices", "travelInfoServices", (Map)null, true, Collections.emptyList()), ResponseField.forInt("nextFrom", "nextFrom", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final List<GetAllTISQuery.TravelInfoService> travelInfoServices;
        final Integer nextFrom;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        public GetAllTravelInfoService(String __typename, List<GetAllTISQuery.TravelInfoService> travelInfoServices, Integer nextFrom) {
            // Only __typename is required. The list and nextFrom are kept as given, null included.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.travelInfoServices = travelInfoServices;
            this.nextFrom = nextFrom;
        }

        public List<GetAllTISQuery.TravelInfoService> travelInfoServices() {
            return this.travelInfoServices;
        }

        public Integer nextFrom() {
            return this.nextFrom;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetAllTISQuery.GetAllTravelInfoService.$responseFields[0], GetAllTISQuery.GetAllTravelInfoService.this.__typename);
                    // Each list element is written as a nested object through its own
                    // TravelInfoService marshaller, so the element fields come out in that class's
                    // index order.
                    writer.writeList(GetAllTISQuery.GetAllTravelInfoService.$responseFields[1], GetAllTISQuery.GetAllTravelInfoService.this.travelInfoServices, new ResponseWriter.ListWriter() {
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((GetAllTISQuery.TravelInfoService)value).marshaller());
                        }
                    });
                    // Takes an Integer, so a null nextFrom is passed through as is.
                    writer.writeInt(GetAllTISQuery.GetAllTravelInfoService.$responseFields[2], GetAllTISQuery.GetAllTravelInfoService.this.nextFrom);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "GetAllTravelInfoService{__typename=" + this.__typename + ", travelInfoServices=" + this.travelInfoServices + ", nextFrom=" + this.nextFrom + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GetAllTISQuery.GetAllTravelInfoService) {
                    GetAllTISQuery.GetAllTravelInfoService that = (GetAllTISQuery.GetAllTravelInfoService)o;
                    // __typename is compared directly because the constructor guarantees it is
                    // non-null, while the nullable fields use null-safe checks.
                    return this.__typename.equals(that.__typename) && (this.travelInfoServices == null ? that.travelInfoServices == null : this.travelInfoServices.equals(that.travelInfoServices)) && (this.nextFrom == null ? that.nextFrom == null : this.nextFrom.equals(that.nextFrom));
                } else {
                    return false;
                }
            }
        }

        /**
         * Folds three fields in order as h = ((1000003 ^ T) * 1000003 ^ L) * 1000003 ^ N, where T,
         * L and N are the field hashes and a null counts as 0. Int overflow wraps around, which is
         * expected here.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.travelInfoServices == null ? 0 : this.travelInfoServices.hashCode();
                h *= 1000003;
                h ^= this.nextFrom == null ? 0 : this.nextFrom.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetAllTISQuery.GetAllTravelInfoService> {
            /**
             * Created once per Mapper and shared by every list item that this mapper reads.
             */
            final GetAllTISQuery.TravelInfoService.Mapper travelInfoServiceFieldMapper = new GetAllTISQuery.TravelInfoService.Mapper();

            public Mapper() {
            }

            public GetAllTISQuery.GetAllTravelInfoService map(ResponseReader reader) {
                String __typename = reader.readString(GetAllTISQuery.GetAllTravelInfoService.$responseFields[0]);
                // Reads the list as a whole. For each item the ListReader opens a nested object
                // reader and hands it to travelInfoServiceFieldMapper.
                List<GetAllTISQuery.TravelInfoService> travelInfoServices = reader.readList(GetAllTISQuery.GetAllTravelInfoService.$responseFields[1], new ResponseReader.ListReader<GetAllTISQuery.TravelInfoService>() {
                    public GetAllTISQuery.TravelInfoService read(ResponseReader.ListItemReader listItemReader) {
                        return (GetAllTISQuery.TravelInfoService)listItemReader.readObject(new ResponseReader.ObjectReader<GetAllTISQuery.TravelInfoService>() {
                            public GetAllTISQuery.TravelInfoService read(ResponseReader reader) {
                                return Mapper.this.travelInfoServiceFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Left as null when the nullable field is absent or null in the response.
                Integer nextFrom = reader.readInt(GetAllTISQuery.GetAllTravelInfoService.$responseFields[2]);
                // The constructor rejects a null __typename, so a response missing it fails here
                // instead of yielding a partial object.
                return new GetAllTISQuery.GetAllTravelInfoService(__typename, travelInfoServices, nextFrom);
            }
        }
    }

    /**
     * Holds one entry of the page, with four required string fields and two optional flags.
     */
    public static class TravelInfoService {
        /**
         * Indexes 0 to 5 are read and written in this exact order by Mapper and marshaller, so
         * inserting a field means shifting every index use. id is declared as custom type ID, so
         * it goes through readCustomType and writeCustom with a CustomTypeField cast. Only lornezo
         * and interrail may be null.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("body", "body", (Map)null, false, Collections.emptyList()), ResponseField.forString("country", "country", (Map)null, false, Collections.emptyList()), ResponseField.forBoolean("lornezo", "lornezo", (Map)null, true, Collections.emptyList()), ResponseField.forBoolean("interrail", "interrail", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String body;
        final String country;
        final Boolean lornezo;
        final Boolean interrail;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        public TravelInfoService(String __typename, String id, String body, String country, Boolean lornezo, Boolean interrail) {
            // These four checks mirror the false nullability flags in $responseFields, so a
            // missing required value fails when the object is built.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.body = Utils.checkNotNull(body, "body == null");
            this.country = Utils.checkNotNull(country, "country == null");
            this.lornezo = lornezo;
            this.interrail = interrail;
        }

        public String id() {
            return this.id;
        }

        public String body() {
            return this.body;
        }

        public String country() {
            return this.country;
        }

        public Boolean lornezo() {
            return this.lornezo;
        }

        public Boolean interrail() {
            return this.interrail;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetAllTISQuery.TravelInfoService.$responseFields[0], GetAllTISQuery.TravelInfoService.this.__typename);
                    // writeCustom needs a CustomTypeField, and index 1 was created with
                    // forCustomType, so the cast matches the array entry.
                    writer.writeCustom((ResponseField.CustomTypeField)GetAllTISQuery.TravelInfoService.$responseFields[1], GetAllTISQuery.TravelInfoService.this.id);
                    writer.writeString(GetAllTISQuery.TravelInfoService.$responseFields[2], GetAllTISQuery.TravelInfoService.this.body);
                    writer.writeString(GetAllTISQuery.TravelInfoService.$responseFields[3], GetAllTISQuery.TravelInfoService.this.country);
                    writer.writeBoolean(GetAllTISQuery.TravelInfoService.$responseFields[4], GetAllTISQuery.TravelInfoService.this.lornezo);
                    writer.writeBoolean(GetAllTISQuery.TravelInfoService.$responseFields[5], GetAllTISQuery.TravelInfoService.this.interrail);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "TravelInfoService{__typename=" + this.__typename + ", id=" + this.id + ", body=" + this.body + ", country=" + this.country + ", lornezo=" + this.lornezo + ", interrail=" + this.interrail + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GetAllTISQuery.TravelInfoService) {
                    GetAllTISQuery.TravelInfoService that = (GetAllTISQuery.TravelInfoService)o;
                    // The four required fields are compared directly because they are never null,
                    // and lornezo and interrail use null-safe checks.
                    return this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.body.equals(that.body) && this.country.equals(that.country) && (this.lornezo == null ? that.lornezo == null : this.lornezo.equals(that.lornezo)) && (this.interrail == null ? that.interrail == null : this.interrail.equals(that.interrail));
                } else {
                    return false;
                }
            }
        }

        /**
         * The six fields are folded in declaration order, each step multiplying by 1000003 and
         * then XOR-ing in the field hash, with a null flag counting as 0. Reordering the steps
         * changes the hash values but not equality.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.body.hashCode();
                h *= 1000003;
                h ^= this.country.hashCode();
                h *= 1000003;
                h ^= this.lornezo == null ? 0 : this.lornezo.hashCode();
                h *= 1000003;
                h ^= this.interrail == null ? 0 : this.interrail.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetAllTISQuery.TravelInfoService> {
            public Mapper() {
            }

            /**
             * Reads indexes 0 to 5 in order. For id, readCustomType returns a generic result whose
             * type is inferred as String from the assignment.
             */
            public GetAllTISQuery.TravelInfoService map(ResponseReader reader) {
                String __typename = reader.readString(GetAllTISQuery.TravelInfoService.$responseFields[0]);
                String id = reader.readCustomType((ResponseField.CustomTypeField)GetAllTISQuery.TravelInfoService.$responseFields[1]);
                String body = reader.readString(GetAllTISQuery.TravelInfoService.$responseFields[2]);
                String country = reader.readString(GetAllTISQuery.TravelInfoService.$responseFields[3]);
                Boolean lornezo = reader.readBoolean(GetAllTISQuery.TravelInfoService.$responseFields[4]);
                Boolean interrail = reader.readBoolean(GetAllTISQuery.TravelInfoService.$responseFields[5]);
                // If any required value came back null, the constructor's checks throw here.
                return new GetAllTISQuery.TravelInfoService(__typename, id, body, country, lornezo, interrail);
            }
        }
    }
}

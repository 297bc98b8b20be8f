/*
 * Describes one GraphQL query, GetReservationIndicationLabel, and how to send its variables and
 * read its result, built on the Apollo runtime types it implements. A caller builds the query from
 * id, date, currency and legs, either through the constructor or through Builder; Variables then
 * serialises these inputs for the request. The response is read through Data.Mapper, which hands
 * off in turn to GetReservationIndicationLabel.Mapper, Leg.Mapper and WarningLabel.Mapper, so the
 * result forms a tree of immutable value objects. In each nested class, the order of
 * $responseFields must match the field order in QUERY_DOCUMENT and the indices used by that
 * class's marshaller and mapper.
 */
package com.mivovex;

import com.mivovex.type.CustomType;
import com.mivovex.type.ReservationIndicationLegInput;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses Data as both the raw and the wrapped result type, which is why wrapData can hand back its
 * argument unchanged.
 */
public final class GetReservationIndicationLabelQuery implements Query<GetReservationIndicationLabelQuery.Data, GetReservationIndicationLabelQuery.Data, GetReservationIndicationLabelQuery.Variables> {
    /**
     * A fixed identifier that operationId() reports along with the query text; nothing in this
     * class reads or checks it.
     */
    private static final String OPERATION_ID = "b0d37e994f57aecad1cd2d0e3cad2be1ee2a597ba8e0231f6b75c2ebf0bf1db8";

    /**
     * The text sent to the server. All four variables are declared non-null, and every selected
     * field, including each __typename, has a matching entry, in the same order, in the
     * $responseFields array of the class that reads it.
     */
    private static final String QUERY_DOCUMENT = "query GetReservationIndicationLabel($id: ID!, $date: AWSDateTime!, $currency: String!, $legs: [ReservationIndicationLegInput]!) {\n"
            + "  getReservationIndicationLabel(id: $id, date: $date, currency: $currency, legs: $legs) {\n"
            + "    __typename\n"
            + "    id\n"
            + "    currency\n"
            + "    date\n"
            + "    travelPrice\n"
            + "    travelPriceRecommended\n"
            + "    travelReservationType\n"
            + "    validUntil\n"
            + "    legs {\n"
            + "      __typename\n"
            + "      id\n"
            + "      bookInAdvance\n"
            + "      bookViaEmail\n"
            + "      bookViaPhone\n"
            + "      extraTextApp\n"
            + "      firstClassPrice\n"
            + "      linkToCarrier\n"
            + "      paperTicket\n"
            + "      phoneNumber\n"
            + "      price\n"
            + "      reservationType\n"
            + "      secondClassPrice\n"
            + "      sleeperPrice\n"
            + "      couchettePrice\n"
            + "      warningLabels {\n"
            + "        __typename\n"
            + "        description\n"
            + "        detailedTag\n"
            + "        label\n"
            + "        link\n"
            + "        title\n"
            + "        type\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "}";

    /**
     * A single shared instance, since the name never changes; name() hands back the same object on
     * every call.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetReservationIndicationLabel";
        }
    };

    /**
     * Built once in the constructor and never replaced, so every call to variables() returns the
     * same object.
     */
    private final GetReservationIndicationLabelQuery.Variables variables;

    /**
     * Each of the four arguments is checked for null before Variables is built, so a query can
     * never exist with a missing input. Variables itself does not check again.
     */
    public GetReservationIndicationLabelQuery(@NotNull String id, @NotNull String date,
            @NotNull String currency, @NotNull List<ReservationIndicationLegInput> legs) {
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(date, "date == null");
        Utils.checkNotNull(currency, "currency == null");
        Utils.checkNotNull(legs, "legs == null");
        variables = new GetReservationIndicationLabelQuery.Variables(id, date, currency, legs);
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
    public GetReservationIndicationLabelQuery.Variables variables() {
        return variables;
    }

    /**
     * Returns a new root mapper on each call. That mapper creates its nested mappers as fields, so
     * a single map call reuses the same Leg and WarningLabel mappers for every list element.
     */
    @Override
    public ResponseFieldMapper<GetReservationIndicationLabelQuery.Data> responseFieldMapper() {
        return new GetReservationIndicationLabelQuery.Data.Mapper();
    }

    /**
     * The other way to build a query. Its setters store values without checking them, and all the
     * checks happen in build().
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * There is no separate wrapper type, so the parsed Data is handed back as it is.
     */
    @Override
    public GetReservationIndicationLabelQuery.Data wrapData(GetReservationIndicationLabelQuery.Data data) {
        return data;
    }

    /**
     * Holds the four inputs while they are being set. It is mutable and not shared, and it stores
     * the legs list itself rather than a copy.
     */
    @SuppressWarnings("WeakerAccess")
    public static final class Builder {
        private String id;

        private String date;

        private String currency;

        private List<ReservationIndicationLegInput> legs;

        Builder() {
        }

        /**
         * Like the other three setters, it overwrites the earlier value and returns this so calls
         * can be chained. A null passes here and is only rejected in build().
         */
        public Builder id(@NotNull String id) {
            this.id = id;
            return this;
        }

        public Builder date(@NotNull String date) {
            this.date = date;
            return this;
        }

        public Builder currency(@NotNull String currency) {
            this.currency = currency;
            return this;
        }

        public Builder legs(@NotNull List<ReservationIndicationLegInput> legs) {
            this.legs = legs;
            return this;
        }

        /**
         * Fails if any setter was skipped or given null, naming the first missing field in id,
         * date, currency, legs order. For example, a builder with only id and date set fails on
         * currency.
         */
        public GetReservationIndicationLabelQuery build() {
            Utils.checkNotNull(id, "id == null");
            Utils.checkNotNull(date, "date == null");
            Utils.checkNotNull(currency, "currency == null");
            Utils.checkNotNull(legs, "legs == null");
            return new GetReservationIndicationLabelQuery(id, date, currency, legs);
        }
    }

    /**
     * Keeps the four query inputs in two forms: as fields, which the marshaller reads, and as an
     * insertion-ordered map, which valueMap() exposes.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * It is transient, so Java serialisation of a Variables object leaves it out. A
         * LinkedHashMap keeps the keys in the order they were put.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String id;

        private final String date;

        private final String currency;

        private final List<ReservationIndicationLegInput> legs;

        Variables(@NotNull String id, @NotNull String date, @NotNull String currency,
                @NotNull List<ReservationIndicationLegInput> legs) {
            this.id = id;
            this.date = date;
            this.currency = currency;
            this.legs = legs;
            // The keys are put in the same order the query document declares its variables, so
            // iterating valueMap() gives id, date, currency, legs.
            this.valueMap.put("id", id);
            this.valueMap.put("date", date);
            this.valueMap.put("currency", currency);
            this.valueMap.put("legs", legs);
        }

        /**
         * Returns a read-only view of the internal map, so callers can read the variables but
         * cannot add or change entries through it.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Writes the variables as input fields. Each call returns a new marshaller that reads the
         * final fields of this object.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // date goes out as a plain string, just like id and currency. The AWSDateTime
                    // format is whatever the caller passed in, because nothing here parses or
                    // checks it.
                    writer.writeString("id", id);
                    writer.writeString("date", date);
                    writer.writeString("currency", currency);
                    // The list is written through a callback, so the writer decides when to run
                    // through it. Each element is written as a nested input object.
                    writer.writeList("legs", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            // Each element is asked for its own marshaller, so the list must not
                            // hold null elements. An empty list writes an empty array.
                            for (ReservationIndicationLegInput $item : legs) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }
    }

    /**
     * One warning attached to a leg. All seven fields are non-null strings, and the instance
     * cannot be changed after construction.
     */
    public static class WarningLabel {
        /**
         * The array order matters: index 0 is __typename through index 6 is type, and both
         * marshaller and Mapper use these indices. Every entry is declared non-nullable, which
         * matches the null checks in the constructor.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("description", "description", null, false, Collections.emptyList()),
                ResponseField.forString("detailedTag", "detailedTag", null, false, Collections.emptyList()),
                ResponseField.forString("label", "label", null, false, Collections.emptyList()),
                ResponseField.forString("link", "link", null, false, Collections.emptyList()),
                ResponseField.forString("title", "title", null, false, Collections.emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.emptyList())
        };

        final String __typename;

        final String description;

        final String detailedTag;

        final String label;

        final String link;

        final String title;

        final String type;

        /**
         * Built the first time toString() is called and reused after that. This is safe to cache
         * because the fields are final strings.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * A separate flag is needed because a computed hash of 0 cannot be told apart from the
         * default value of $hashCode. Both fields are volatile so that other threads see the
         * cached value.
         */
        private volatile boolean $hashCodeMemoized;

        /**
         * Rejects null for every argument, so equals, hashCode and toString can call methods on
         * each field without a null check.
         */
        public WarningLabel(@NotNull String __typename, @NotNull String description,
                @NotNull String detailedTag, @NotNull String label, @NotNull String link,
                @NotNull String title, @NotNull String type) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.description = Utils.checkNotNull(description, "description == null");
            this.detailedTag = Utils.checkNotNull(detailedTag, "detailedTag == null");
            this.label = Utils.checkNotNull(label, "label == null");
            this.link = Utils.checkNotNull(link, "link == null");
            this.title = Utils.checkNotNull(title, "title == null");
            this.type = Utils.checkNotNull(type, "type == null");
        }

        @NotNull
        public String description() {
            return this.description;
        }

        @NotNull
        public String detailedTag() {
            return this.detailedTag;
        }

        @NotNull
        public String label() {
            return this.label;
        }

        @NotNull
        public String link() {
            return this.link;
        }

        @NotNull
        public String title() {
            return this.title;
        }

        @NotNull
        public String type() {
            return this.type;
        }

        /**
         * Writes the fields back out in $responseFields order. Each call returns a new marshaller
         * that captures this object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], description);
                    writer.writeString($responseFields[2], detailedTag);
                    writer.writeString($responseFields[3], label);
                    writer.writeString($responseFields[4], link);
                    writer.writeString($responseFields[5], title);
                    writer.writeString($responseFields[6], type);
                }
            };
        }

        /**
         * If two threads call this at the same time, both may build the string. They produce equal
         * text, so the race does no harm.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "WarningLabel{"
                        + "__typename=" + __typename + ", "
                        + "description=" + description + ", "
                        + "detailedTag=" + detailedTag + ", "
                        + "label=" + label + ", "
                        + "link=" + link + ", "
                        + "title=" + title + ", "
                        + "type=" + type
                        + "}";
            }
            return $toString;
        }

        /**
         * Compares all seven fields, including __typename, with String.equals. No null guards are
         * needed, because the constructor forbids nulls.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof WarningLabel) {
                WarningLabel that = (WarningLabel) o;
                return this.__typename.equals(that.__typename)
                        && this.description.equals(that.description)
                        && this.detailedTag.equals(that.detailedTag)
                        && this.label.equals(that.label)
                        && this.link.equals(that.link)
                        && this.title.equals(that.title)
                        && this.type.equals(that.type);
            }
            return false;
        }

        /**
         * Starts from 1, and for each field multiplies by 1000003 and XORs in that field's hash,
         * in declaration order. After the first field h is 1000003 ^ __typename.hashCode().
         * Integer overflow simply wraps around, which is expected here. The result agrees with
         * equals because it uses the same fields.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= description.hashCode();
                h *= 1000003;
                h ^= detailedTag.hashCode();
                h *= 1000003;
                h ^= label.hashCode();
                h *= 1000003;
                h ^= link.hashCode();
                h *= 1000003;
                h ^= title.hashCode();
                h *= 1000003;
                h ^= type.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the seven fields in array order and passes them to the constructor, so a null from
         * the reader for any of them fails during construction.
         */
        public static final class Mapper implements ResponseFieldMapper<WarningLabel> {
            @Override
            public WarningLabel map(ResponseReader reader) {
                // Reads __typename like any other string field. The value is stored and takes part
                // in equals and hashCode.
                final String __typename = reader.readString($responseFields[0]);
                final String description = reader.readString($responseFields[1]);
                final String detailedTag = reader.readString($responseFields[2]);
                final String label = reader.readString($responseFields[3]);
                final String link = reader.readString($responseFields[4]);
                final String title = reader.readString($responseFields[5]);
                final String type = reader.readString($responseFields[6]);
                return new WarningLabel(__typename, description, detailedTag, label, link, title, type);
            }
        }
    }

    /**
     * The top-level result object of the query. Its two prices may be null, but every other field,
     * including the legs list, must be present.
     */
    public static class GetReservationIndicationLabel {
        /**
         * Only travelPrice and travelPriceRecommended are marked nullable (fourth argument true),
         * and these are the only two constructor parameters that are not checked for null. id,
         * date and validUntil are read as custom scalars.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("currency", "currency", null, false, Collections.emptyList()),
                ResponseField.forCustomType("date", "date", null, false, CustomType.AWSDATETIME, Collections.emptyList()),
                ResponseField.forDouble("travelPrice", "travelPrice", null, true, Collections.emptyList()),
                ResponseField.forDouble("travelPriceRecommended", "travelPriceRecommended", null, true, Collections.emptyList()),
                ResponseField.forString("travelReservationType", "travelReservationType", null, false, Collections.emptyList()),
                ResponseField.forCustomType("validUntil", "validUntil", null, false, CustomType.AWSDATETIME, Collections.emptyList()),
                ResponseField.forList("legs", "legs", null, false, Collections.emptyList())
        };

        final String __typename;

        final String id;

        final String currency;

        /**
         * This holds the AWSDateTime custom scalar as a String, unparsed. The same is true of
         * validUntil.
         */
        final String date;

        /**
         * Boxed Double, so null can mean that no price came back, which is different from 0.0.
         */
        final Double travelPrice;

        final Double travelPriceRecommended;

        final String travelReservationType;

        final String validUntil;

        final List<Leg> legs;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Checks the seven required fields and copies the two nullable prices as they are. It
         * keeps the caller's legs list rather than a copy.
         */
        public GetReservationIndicationLabel(@NotNull String __typename, @NotNull String id,
                @NotNull String currency, @NotNull String date, @Nullable Double travelPrice,
                @Nullable Double travelPriceRecommended, @NotNull String travelReservationType,
                @NotNull String validUntil, @NotNull List<Leg> legs) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.currency = Utils.checkNotNull(currency, "currency == null");
            this.date = Utils.checkNotNull(date, "date == null");
            // No null check here, because a null price is an allowed value for this field.
            this.travelPrice = travelPrice;
            this.travelPriceRecommended = travelPriceRecommended;
            this.travelReservationType = Utils.checkNotNull(travelReservationType, "travelReservationType == null");
            this.validUntil = Utils.checkNotNull(validUntil, "validUntil == null");
            this.legs = Utils.checkNotNull(legs, "legs == null");
        }

        @NotNull
        public String id() {
            return this.id;
        }

        @NotNull
        public String currency() {
            return this.currency;
        }

        @Nullable
        public Double travelPrice() {
            return this.travelPrice;
        }

        @Nullable
        public Double travelPriceRecommended() {
            return this.travelPriceRecommended;
        }

        @NotNull
        public String travelReservationType() {
            return this.travelReservationType;
        }

        @NotNull
        public String validUntil() {
            return this.validUntil;
        }

        @NotNull
        public List<Leg> legs() {
            return this.legs;
        }

        /**
         * Writes the custom-scalar fields through writeCustom and each leg through that leg's own
         * marshaller, keeping the $responseFields order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The cast is safe because index 1 was created with forCustomType. Changing
                    // that entry to another kind of field would make this line throw.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
                    writer.writeString($responseFields[2], currency);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], date);
                    writer.writeDouble($responseFields[4], travelPrice);
                    writer.writeDouble($responseFields[5], travelPriceRecommended);
                    writer.writeString($responseFields[6], travelReservationType);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], validUntil);
                    // Each element is cast back to Leg and written as a nested object. The list
                    // writer receives elements as Object.
                    writer.writeList($responseFields[8], legs, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((Leg) value).marshaller());
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "GetReservationIndicationLabel{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "currency=" + currency + ", "
                        + "date=" + date + ", "
                        + "travelPrice=" + travelPrice + ", "
                        + "travelPriceRecommended=" + travelPriceRecommended + ", "
                        + "travelReservationType=" + travelReservationType + ", "
                        + "validUntil=" + validUntil + ", "
                        + "legs=" + legs
                        + "}";
            }
            return $toString;
        }

        /**
         * Non-null fields use equals directly. Each nullable price counts two nulls as equal and a
         * null against a value as unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetReservationIndicationLabel) {
                GetReservationIndicationLabel that = (GetReservationIndicationLabel) o;
                // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 are
                // unequal. legs compares elementwise and in order, so the same legs in a different
                // order make two results unequal.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && this.currency.equals(that.currency)
                        && this.date.equals(that.date)
                        && (this.travelPrice == null ? that.travelPrice == null : this.travelPrice.equals(that.travelPrice))
                        && (this.travelPriceRecommended == null ? that.travelPriceRecommended == null : this.travelPriceRecommended.equals(that.travelPriceRecommended))
                        && this.travelReservationType.equals(that.travelReservationType)
                        && this.validUntil.equals(that.validUntil)
                        && this.legs.equals(that.legs);
            }
            return false;
        }

        /**
         * Uses the same multiply-by-1000003-then-XOR scheme as the other classes, across nine
         * fields. The result is cached in the same way.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= currency.hashCode();
                h *= 1000003;
                h ^= date.hashCode();
                h *= 1000003;
                // A null price adds 0 to the XOR. For example, if both prices are null, those two
                // steps only multiply h by 1000003 each time.
                h ^= (travelPrice == null) ? 0 : travelPrice.hashCode();
                h *= 1000003;
                h ^= (travelPriceRecommended == null) ? 0 : travelPriceRecommended.hashCode();
                h *= 1000003;
                h ^= travelReservationType.hashCode();
                h *= 1000003;
                h ^= validUntil.hashCode();
                h *= 1000003;
                h ^= legs.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Builds the result from the reader. It creates its Leg mapper once, so the mapper is
         * reused for every leg in one response and across calls.
         */
        public static final class Mapper implements ResponseFieldMapper<GetReservationIndicationLabel> {
            /**
             * Leg.Mapper holds no per-call state, so sharing one instance across list elements is
             * harmless.
             */
            final Leg.Mapper legFieldMapper = new Leg.Mapper();

            @Override
            public GetReservationIndicationLabel map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The value is received as a String, so whatever the client maps the ID and
                // AWSDateTime custom types to must give a String here.
                final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String currency = reader.readString($responseFields[2]);
                final String date = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                final Double travelPrice = reader.readDouble($responseFields[4]);
                final Double travelPriceRecommended = reader.readDouble($responseFields[5]);
                final String travelReservationType = reader.readString($responseFields[6]);
                final String validUntil = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
                // Reads each list element as a nested object and passes it to the shared Leg
                // mapper. The elements come back in response order.
                final List<Leg> legs = reader.readList($responseFields[8], new ResponseReader.ListReader<Leg>() {
                    @Override
                    public Leg read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Leg>() {
                            @Override
                            public Leg read(ResponseReader reader) {
                                return legFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // All values are passed in $responseFields order, so a required field that was
                // missing fails in the constructor's null check, not in the reader.
                return new GetReservationIndicationLabel(__typename, id, currency, date, travelPrice,
                        travelPriceRecommended, travelReservationType, validUntil, legs);
            }
        }
    }

    /**
     * One leg of the reservation. It holds booking channels, prices per class and warning labels,
     * and cannot be changed once constructed.
     */
    public static class Leg {
        /**
         * This has sixteen entries, and their indices 0 to 15 are used directly by marshaller and
         * Mapper. The nullable ones are bookInAdvance, the four class prices, price, linkToCarrier
         * and paperTicket. The three lists must be present.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forInt("bookInAdvance", "bookInAdvance", null, true, Collections.emptyList()),
                ResponseField.forList("bookViaEmail", "bookViaEmail", null, false, Collections.emptyList()),
                ResponseField.forList("bookViaPhone", "bookViaPhone", null, false, Collections.emptyList()),
                ResponseField.forString("extraTextApp", "extraTextApp", null, false, Collections.emptyList()),
                ResponseField.forDouble("firstClassPrice", "firstClassPrice", null, true, Collections.emptyList()),
                ResponseField.forString("linkToCarrier", "linkToCarrier", null, true, Collections.emptyList()),
                ResponseField.forBoolean("paperTicket", "paperTicket", null, true, Collections.emptyList()),
                ResponseField.forString("phoneNumber", "phoneNumber", null, false, Collections.emptyList()),
                ResponseField.forDouble("price", "price", null, true, Collections.emptyList()),
                ResponseField.forString("reservationType", "reservationType", null, false, Collections.emptyList()),
                ResponseField.forDouble("secondClassPrice", "secondClassPrice", null, true, Collections.emptyList()),
                ResponseField.forDouble("sleeperPrice", "sleeperPrice", null, true, Collections.emptyList()),
                ResponseField.forDouble("couchettePrice", "couchettePrice", null, true, Collections.emptyList()),
                ResponseField.forList("warningLabels", "warningLabels", null, false, Collections.emptyList())
        };

        final String __typename;

        final String id;

        /**
         * Boxed Integer, so null, meaning no value, is kept apart from 0.
         */
        final Integer bookInAdvance;

        /**
         * A list of strings that must not be null itself; nothing here checks its elements.
         * bookViaPhone follows the same rule.
         */
        final List<String> bookViaEmail;

        final List<String> bookViaPhone;

        final String extraTextApp;

        final Double firstClassPrice;

        final String linkToCarrier;

        final Boolean paperTicket;

        final String phoneNumber;

        final Double price;

        final String reservationType;

        final Double secondClassPrice;

        final Double sleeperPrice;

        final Double couchettePrice;

        final List<WarningLabel> warningLabels;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Checks the nine required values, which are __typename, id, the two booking lists,
         * extraTextApp, phoneNumber, reservationType and warningLabels, and stores the seven
         * optional ones as they are.
         */
        public Leg(@NotNull String __typename, @NotNull String id, @Nullable Integer bookInAdvance,
                @NotNull List<String> bookViaEmail, @NotNull List<String> bookViaPhone,
                @NotNull String extraTextApp, @Nullable Double firstClassPrice,
                @Nullable String linkToCarrier, @Nullable Boolean paperTicket,
                @NotNull String phoneNumber, @Nullable Double price, @NotNull String reservationType,
                @Nullable Double secondClassPrice, @Nullable Double sleeperPrice,
                @Nullable Double couchettePrice, @NotNull List<WarningLabel> warningLabels) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.bookInAdvance = bookInAdvance;
            this.bookViaEmail = Utils.checkNotNull(bookViaEmail, "bookViaEmail == null");
            this.bookViaPhone = Utils.checkNotNull(bookViaPhone, "bookViaPhone == null");
            this.extraTextApp = Utils.checkNotNull(extraTextApp, "extraTextApp == null");
            this.firstClassPrice = firstClassPrice;
            this.linkToCarrier = linkToCarrier;
            this.paperTicket = paperTicket;
            this.phoneNumber = Utils.checkNotNull(phoneNumber, "phoneNumber == null");
            this.price = price;
            this.reservationType = Utils.checkNotNull(reservationType, "reservationType == null");
            this.secondClassPrice = secondClassPrice;
            this.sleeperPrice = sleeperPrice;
            this.couchettePrice = couchettePrice;
            this.warningLabels = Utils.checkNotNull(warningLabels, "warningLabels == null");
        }

        @NotNull
        public String id() {
            return this.id;
        }

        @Nullable
        public Integer bookInAdvance() {
            return this.bookInAdvance;
        }

        @NotNull
        public List<String> bookViaEmail() {
            return this.bookViaEmail;
        }

        @NotNull
        public List<String> bookViaPhone() {
            return this.bookViaPhone;
        }

        @NotNull
        public String extraTextApp() {
            return this.extraTextApp;
        }

        @Nullable
        public Double firstClassPrice() {
            return this.firstClassPrice;
        }

        @Nullable
        public String linkToCarrier() {
            return this.linkToCarrier;
        }

        @Nullable
        public Boolean paperTicket() {
            return this.paperTicket;
        }

        @NotNull
        public String phoneNumber() {
            return this.phoneNumber;
        }

        @Nullable
        public Double price() {
            return this.price;
        }

        @NotNull
        public String reservationType() {
            return this.reservationType;
        }

        @Nullable
        public Double secondClassPrice() {
            return this.secondClassPrice;
        }

        @Nullable
        public Double sleeperPrice() {
            return this.sleeperPrice;
        }

        @Nullable
        public Double couchettePrice() {
            return this.couchettePrice;
        }

        @NotNull
        public List<WarningLabel> warningLabels() {
            return this.warningLabels;
        }

        /**
         * Writes all sixteen fields in index order. Scalar lists go out as strings, and warning
         * labels go out through each label's own marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
                    writer.writeInt($responseFields[2], bookInAdvance);
                    // Each element is cast to String before it is written, so the list must
                    // contain only strings.
                    writer.writeList($responseFields[3], bookViaEmail, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeString((String) value);
                        }
                    });
                    writer.writeList($responseFields[4], bookViaPhone, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeString((String) value);
                        }
                    });
                    writer.writeString($responseFields[5], extraTextApp);
                    writer.writeDouble($responseFields[6], firstClassPrice);
                    writer.writeString($responseFields[7], linkToCarrier);
                    writer.writeBoolean($responseFields[8], paperTicket);
                    writer.writeString($responseFields[9], phoneNumber);
                    writer.writeDouble($responseFields[10], price);
                    writer.writeString($responseFields[11], reservationType);
                    writer.writeDouble($responseFields[12], secondClassPrice);
                    writer.writeDouble($responseFields[13], sleeperPrice);
                    writer.writeDouble($responseFields[14], couchettePrice);
                    writer.writeList($responseFields[15], warningLabels, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((WarningLabel) value).marshaller());
                        }
                    });
                }
            };
        }

        /**
         * The cached string includes the lists' own toString output, for example bookViaEmail=[a,
         * b].
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Leg{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "bookInAdvance=" + bookInAdvance + ", "
                        + "bookViaEmail=" + bookViaEmail + ", "
                        + "bookViaPhone=" + bookViaPhone + ", "
                        + "extraTextApp=" + extraTextApp + ", "
                        + "firstClassPrice=" + firstClassPrice + ", "
                        + "linkToCarrier=" + linkToCarrier + ", "
                        + "paperTicket=" + paperTicket + ", "
                        + "phoneNumber=" + phoneNumber + ", "
                        + "price=" + price + ", "
                        + "reservationType=" + reservationType + ", "
                        + "secondClassPrice=" + secondClassPrice + ", "
                        + "sleeperPrice=" + sleeperPrice + ", "
                        + "couchettePrice=" + couchettePrice + ", "
                        + "warningLabels=" + warningLabels
                        + "}";
            }
            return $toString;
        }

        /**
         * Direct equals for required fields and null-aware checks for the seven optional ones. The
         * three lists are compared in order.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Leg) {
                Leg that = (Leg) o;
                // paperTicket is a Boolean, so null, true and false are three separate states, and
                // null matches only null.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && (this.bookInAdvance == null ? that.bookInAdvance == null : this.bookInAdvance.equals(that.bookInAdvance))
                        && this.bookViaEmail.equals(that.bookViaEmail)
                        && this.bookViaPhone.equals(that.bookViaPhone)
                        && this.extraTextApp.equals(that.extraTextApp)
                        && (this.firstClassPrice == null ? that.firstClassPrice == null : this.firstClassPrice.equals(that.firstClassPrice))
                        && (this.linkToCarrier == null ? that.linkToCarrier == null : this.linkToCarrier.equals(that.linkToCarrier))
                        && (this.paperTicket == null ? that.paperTicket == null : this.paperTicket.equals(that.paperTicket))
                        && this.phoneNumber.equals(that.phoneNumber)
                        && (this.price == null ? that.price == null : this.price.equals(that.price))
                        && this.reservationType.equals(that.reservationType)
                        && (this.secondClassPrice == null ? that.secondClassPrice == null : this.secondClassPrice.equals(that.secondClassPrice))
                        && (this.sleeperPrice == null ? that.sleeperPrice == null : this.sleeperPrice.equals(that.sleeperPrice))
                        && (this.couchettePrice == null ? that.couchettePrice == null : this.couchettePrice.equals(that.couchettePrice))
                        && this.warningLabels.equals(that.warningLabels);
            }
            return false;
        }

        /**
         * Sixteen rounds of multiplying by 1000003 and XORing. The result is worked out once and
         * then cached behind $hashCodeMemoized.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                // An absent bookInAdvance adds 0. Since Integer.hashCode of 0 is also 0, a null
                // and a 0 give the same hash here, while equals still tells them apart.
                h ^= (bookInAdvance == null) ? 0 : bookInAdvance.hashCode();
                h *= 1000003;
                h ^= bookViaEmail.hashCode();
                h *= 1000003;
                h ^= bookViaPhone.hashCode();
                h *= 1000003;
                h ^= extraTextApp.hashCode();
                h *= 1000003;
                h ^= (firstClassPrice == null) ? 0 : firstClassPrice.hashCode();
                h *= 1000003;
                h ^= (linkToCarrier == null) ? 0 : linkToCarrier.hashCode();
                h *= 1000003;
                h ^= (paperTicket == null) ? 0 : paperTicket.hashCode();
                h *= 1000003;
                h ^= phoneNumber.hashCode();
                h *= 1000003;
                h ^= (price == null) ? 0 : price.hashCode();
                h *= 1000003;
                h ^= reservationType.hashCode();
                h *= 1000003;
                h ^= (secondClassPrice == null) ? 0 : secondClassPrice.hashCode();
                h *= 1000003;
                h ^= (sleeperPrice == null) ? 0 : sleeperPrice.hashCode();
                h *= 1000003;
                h ^= (couchettePrice == null) ? 0 : couchettePrice.hashCode();
                h *= 1000003;
                h ^= warningLabels.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads one leg. The nested WarningLabel mapper is created once per Leg.Mapper and shared
         * by all labels.
         */
        public static final class Mapper implements ResponseFieldMapper<Leg> {
            /**
             * WarningLabel.Mapper holds no state between calls, so one instance serves every
             * element.
             */
            final WarningLabel.Mapper warningLabelFieldMapper = new WarningLabel.Mapper();

            @Override
            public Leg map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final Integer bookInAdvance = reader.readInt($responseFields[2]);
                // Each list item is read as a string. bookViaPhone on the next read uses the same
                // pattern.
                final List<String> bookViaEmail = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final List<String> bookViaPhone = reader.readList($responseFields[4], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final String extraTextApp = reader.readString($responseFields[5]);
                final Double firstClassPrice = reader.readDouble($responseFields[6]);
                final String linkToCarrier = reader.readString($responseFields[7]);
                final Boolean paperTicket = reader.readBoolean($responseFields[8]);
                final String phoneNumber = reader.readString($responseFields[9]);
                final Double price = reader.readDouble($responseFields[10]);
                final String reservationType = reader.readString($responseFields[11]);
                final Double secondClassPrice = reader.readDouble($responseFields[12]);
                final Double sleeperPrice = reader.readDouble($responseFields[13]);
                final Double couchettePrice = reader.readDouble($responseFields[14]);
                // Each label is read as a nested object and passed to the shared
                // warningLabelFieldMapper. The order of the list follows the response.
                final List<WarningLabel> warningLabels = reader.readList($responseFields[15], new ResponseReader.ListReader<WarningLabel>() {
                    @Override
                    public WarningLabel read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<WarningLabel>() {
                            @Override
                            public WarningLabel read(ResponseReader reader) {
                                return warningLabelFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The argument order must match the constructor's sixteen parameters, several of
                // which share a type, so putting two Doubles in each other's place would compile
                // without complaint.
                return new Leg(__typename, id, bookInAdvance, bookViaEmail, bookViaPhone, extraTextApp,
                        firstClassPrice, linkToCarrier, paperTicket, phoneNumber, price, reservationType,
                        secondClassPrice, sleeperPrice, couchettePrice, warningLabels);
            }
        }
    }

    /**
     * The root of the response. It holds a single field, which may be null when the server returns
     * no label.
     */
    public static class Data implements Operation.Data {
        /**
         * Says that getReservationIndicationLabel takes four arguments, each bound to the query
         * variable of the same name. The map builders are sized 4 and 2 to fit the entries they
         * receive. The field is marked nullable, which matches the constructor.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("getReservationIndicationLabel", "getReservationIndicationLabel", new UnmodifiableMapBuilder<String, Object>(4)
                    .put("date", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("kind", "Variable")
                        .put("variableName", "date")
                        .build())
                    .put("legs", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("kind", "Variable")
                        .put("variableName", "legs")
                        .build())
                    .put("currency", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("kind", "Variable")
                        .put("variableName", "currency")
                        .build())
                    .put("id", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("kind", "Variable")
                        .put("variableName", "id")
                        .build())
                    .build(), true, Collections.emptyList())
        };

        /**
         * Null when the response had no object for this field. Callers need to check it before
         * going into the legs.
         */
        final GetReservationIndicationLabel getReservationIndicationLabel;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Takes null without complaint, unlike the nested classes, because this field is optional.
         */
        public Data(@Nullable GetReservationIndicationLabel getReservationIndicationLabel) {
            this.getReservationIndicationLabel = getReservationIndicationLabel;
        }

        @Nullable
        public GetReservationIndicationLabel getReservationIndicationLabel() {
            return this.getReservationIndicationLabel;
        }

        /**
         * Writes the single field. When it is null, the nested marshaller is replaced by null so
         * that nothing is dereferenced.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], getReservationIndicationLabel != null
                            ? getReservationIndicationLabel.marshaller()
                            : null);
                }
            };
        }

        /**
         * A null field shows up as getReservationIndicationLabel=null.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "getReservationIndicationLabel=" + getReservationIndicationLabel
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Two Data objects are equal when both fields are null or when the nested results are
            // equal. Equality is therefore deep, reaching every leg and label.
            if (o instanceof Data) {
                Data that = (Data) o;
                return (this.getReservationIndicationLabel == null ? that.getReservationIndicationLabel == null : this.getReservationIndicationLabel.equals(that.getReservationIndicationLabel));
            }
            return false;
        }

        /**
         * With a null field the result is 1 * 1000003 ^ 0 = 1000003. Otherwise the nested object's
         * cached hash is XORed in.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (getReservationIndicationLabel == null) ? 0 : getReservationIndicationLabel.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * The entry point used by responseFieldMapper(). It reads the one object field and passes
         * its contents to the nested mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper, so each call to responseFieldMapper() gets its own
             * chain of mappers.
             */
            final GetReservationIndicationLabel.Mapper getReservationIndicationLabelFieldMapper = new GetReservationIndicationLabel.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // When the response holds null for this field, the reader does not call the object
                // reader, and the result is null.
                final GetReservationIndicationLabel getReservationIndicationLabel = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetReservationIndicationLabel>() {
                    @Override
                    public GetReservationIndicationLabel read(ResponseReader reader) {
                        return getReservationIndicationLabelFieldMapper.map(reader);
                    }
                });
                // Wraps the result, which may be null, in a Data. No further checks are needed at
                // this level.
                return new Data(getReservationIndicationLabel);
            }
        }
    }
}

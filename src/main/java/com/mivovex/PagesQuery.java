/*
 * Defines one GraphQL query, named Pages, together with the value classes its response is read
 * into. PagesQuery holds the query text, a constant operation id and a Variables object built from
 * four inputs, either through its constructor or through Builder. The runtime gets the text and
 * variables from it, then calls responseFieldMapper(). Data.Mapper reads getAllPages,
 * GetAllPages.Mapper reads __typename, the pages list and nextFrom, and Page.Mapper reads the
 * twelve fields of each page. At each level the static $responseFields array is shared by the
 * Mapper and the marshaller, so reading and writing use the same field indexes. The value classes
 * cache their toString and hashCode results once computed.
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
 * Data is both the parsed response type and the wrapped type, so wrapData can hand it back
 * unchanged.
 */
public final class PagesQuery implements Query<PagesQuery.Data, PagesQuery.Data, PagesQuery.Variables> {
    /**
     * Returned as-is by operationId(); it is an opaque constant and is never built from the query
     * text at run time.
     */
    private static final String OPERATION_ID = "e2c955e2b539ebcf95c7366280172ca8b6705b9715ece1da45c8012b33986d19";

    /**
     * Only $deu lacks a "!", so it is the one nullable variable; it maps to the boxed Boolean,
     * while the required Int variables map to primitive ints. The order of the selected fields
     * matches the index order of the $responseFields arrays in GetAllPages and Page.
     */
    private static final String QUERY_DOCUMENT = "query Pages($requestLanguage: String!, $limit: Int!, $nextFrom: Int!, $deu: Boolean) {\n"
        + "  getAllPages(requestLanguage: $requestLanguage, limit: $limit, nextFrom: $nextFrom, deu: $deu) {\n"
        + "    __typename\n"
        + "    pages {\n"
        + "      __typename\n"
        + "      id\n"
        + "      title\n"
        + "      body\n"
        + "      type\n"
        + "      version\n"
        + "      appIndexField\n"
        + "      lornezo\n"
        + "      interrail\n"
        + "      subTitle\n"
        + "      thumbnailSourceUri\n"
        + "      thumbnailFileName\n"
        + "    }\n"
        + "    nextFrom\n"
        + "  }\n"
        + "}";

    /**
     * The name returned here must match the operation name written in QUERY_DOCUMENT.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "Pages";
        }
    };

    /**
     * Built once in the constructor and never replaced, so every call to variables() returns the
     * same object.
     */
    private final PagesQuery.Variables variables;

    /**
     * requestLanguage is declared String! in the document, so null is rejected here. limit and
     * nextFrom are primitives and cannot be null, while deu may be null.
     */
    public PagesQuery(String requestLanguage, int limit, int nextFrom,
                      Boolean deu) {
        Utils.checkNotNull(requestLanguage, "requestLanguage == null");
        this.variables = new PagesQuery.Variables(requestLanguage, limit, nextFrom, deu);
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
    public PagesQuery.Variables variables() {
        return variables;
    }

    /**
     * Each call returns a fresh Mapper, and each Mapper holds its own nested mappers.
     */
    @Override
    public ResponseFieldMapper<PagesQuery.Data> responseFieldMapper() {
        return new PagesQuery.Data.Mapper();
    }

    /**
     * Builder is the alternative to the four-argument constructor and ends in the same null check.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public PagesQuery.Data wrapData(PagesQuery.Data data) {
        return data;
    }

    /**
     * Holds the four query variables twice: as typed fields for marshalling and as a name-to-value
     * map for valueMap().
     */
    public static final class Variables extends Operation.Variables {
        /**
         * The LinkedHashMap keeps insertion order: requestLanguage, limit, nextFrom, deu. The ints
         * are autoboxed to Integer, and a null deu is stored as a null value. The field is
         * transient, so Java serialization skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String requestLanguage;

        private final int limit;

        private final int nextFrom;

        private final Boolean deu;

        /**
         * Package-private, so outside code can only reach it through the PagesQuery constructor,
         * which has already checked requestLanguage.
         */
        Variables(String requestLanguage, int limit, int nextFrom,
                  Boolean deu) {
            this.requestLanguage = requestLanguage;
            this.limit = limit;
            this.nextFrom = nextFrom;
            this.deu = deu;
            this.valueMap.put("requestLanguage", requestLanguage);
            this.valueMap.put("limit", limit);
            this.valueMap.put("nextFrom", nextFrom);
            this.valueMap.put("deu", deu);
        }

        /**
         * Gives a read-only view over the same map on every call, so callers cannot add or change
         * entries.
         */
        @Override public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Writes the typed fields, not valueMap, in the same order as the map. requestLanguage is
         * written as a String and limit and nextFrom as ints.
         */
        @Override public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("requestLanguage", requestLanguage);
                    writer.writeInt("limit", limit);
                    writer.writeInt("nextFrom", nextFrom);
                    writer.writeBoolean("deu", deu);
                }
            };
        }
    }

    /**
     * Root of the response. It has a single nullable field, getAllPages.
     */
    public static class Data implements Operation.Data {
        /**
         * The arguments map binds each argument of getAllPages to a variable reference by name,
         * for example limit to {kind: Variable, variableName: limit}. The actual values therefore
         * come from Variables when the request is made. The true flag marks the field as optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("getAllPages", "getAllPages", new UnmodifiableMapBuilder<String, Object>(4)
                        .put("requestLanguage", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "requestLanguage")
                                .build())
                        .put("deu", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "deu")
                                .build())
                        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "limit")
                                .build())
                        .put("nextFrom", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "nextFrom")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * May be null, because the field is optional and the constructor does no null check.
         */
        final GetAllPages getAllPages;

        private volatile String $toString;

        /**
         * $hashCodeMemoized is a separate flag because a computed hash can legitimately be 0,
         * which could not then be told apart from the unset default.
         */
        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Data(GetAllPages getAllPages) {
            this.getAllPages = getAllPages;
        }

        public GetAllPages getAllPages() {
            return this.getAllPages;
        }

        /**
         * Passes null to writeObject when getAllPages is null, rather than calling marshaller() on
         * a null reference.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], getAllPages != null ? getAllPages.marshaller() : null);
                }
            };
        }

        /**
         * All fields are final, so the cached string never goes stale. Two threads may both build
         * it, but they produce equal strings.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                    + "getAllPages=" + getAllPages
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PagesQuery.Data) {
                PagesQuery.Data that = (PagesQuery.Data) o;
                // Equality depends only on getAllPages, compared null-safely, so two Data objects
                // that both lack it are equal.
                return ((this.getAllPages == null) ? (that.getAllPages == null) : this.getAllPages.equals(that.getAllPages));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked example: with getAllPages null, h starts at 1, becomes 1 * 1000003 = 1000003,
            // then 1000003 ^ 0 = 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= ((getAllPages == null) ? 0 : getAllPages.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<PagesQuery.Data> {
            /**
             * Created once per Mapper and reused every time map runs.
             */
            final GetAllPages.Mapper getAllPagesFieldMapper = new GetAllPages.Mapper();

            @Override
            public PagesQuery.Data map(ResponseReader reader) {
                // Reads field 0 of $responseFields and delegates the nested object to
                // GetAllPages.Mapper through an ObjectReader callback.
                final GetAllPages getAllPages = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetAllPages>() {
                    @Override
                    public GetAllPages read(ResponseReader reader) {
                        return getAllPagesFieldMapper.map(reader);
                    }
                });
                return new PagesQuery.Data(getAllPages);
            }
        }
    }

    /**
     * Fields left unset keep Java defaults: limit and nextFrom are 0, deu is null, and a null
     * requestLanguage makes build() throw.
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
         * Checks requestLanguage before construction; the PagesQuery constructor then repeats the
         * same check.
         */
        public PagesQuery build() {
            Utils.checkNotNull(requestLanguage, "requestLanguage == null");
            return new PagesQuery(requestLanguage, limit, nextFrom, deu);
        }
    }

    /**
     * Carries one batch of results: the type name, an optional list of pages and an optional
     * nextFrom value.
     */
    public static class GetAllPages {
        /**
         * The index order 0, 1, 2 is the one marshaller() and Mapper use. Only __typename is
         * non-optional (false flag); pages and nextFrom may be null.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("pages", "pages", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("nextFrom", "nextFrom", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final List<Page> pages;

        final Integer nextFrom;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked, matching its non-optional descriptor; pages and nextFrom are
         * stored as given, null included.
         */
        public GetAllPages(String __typename, List<Page> pages,
                    Integer nextFrom) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.pages = pages;
            this.nextFrom = nextFrom;
        }

        public List<Page> pages() {
            return this.pages;
        }

        public Integer nextFrom() {
            return this.nextFrom;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The ListWriter casts each element to Page, so the list must hold only Page
                    // objects or a ClassCastException results.
                    writer.writeList($responseFields[1], pages, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((Page) value).marshaller());
                        }
                    });
                    // nextFrom is a boxed Integer and may be null here.
                    writer.writeInt($responseFields[2], nextFrom);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "GetAllPages{"
                    + "__typename=" + __typename + ", "
                    + "pages=" + pages + ", "
                    + "nextFrom=" + nextFrom
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetAllPages) {
                GetAllPages that = (GetAllPages) o;
                // __typename is compared directly because the constructor guarantees it is
                // non-null. The other two fields use null-safe comparisons, so the result agrees
                // with hashCode, which maps null to 0.
                return this.__typename.equals(that.__typename)
                    && ((this.pages == null) ? (that.pages == null) : this.pages.equals(that.pages))
                    && ((this.nextFrom == null) ? (that.nextFrom == null) : this.nextFrom.equals(that.nextFrom));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds the fields in order with multiply-then-xor. Int overflow wraps silently, so
            // the value changes if fields are reordered.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= ((pages == null) ? 0 : pages.hashCode());
                h *= 1000003;
                h ^= ((nextFrom == null) ? 0 : nextFrom.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetAllPages> {
            /**
             * A single Page.Mapper is shared by every list item read in one map call.
             */
            final Page.Mapper pageFieldMapper = new Page.Mapper();

            @Override
            public GetAllPages map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // readList invokes the ListReader once per element, and each element is read as an
                // object through pageFieldMapper.
                final List<Page> pages = reader.readList($responseFields[1], new ResponseReader.ListReader<Page>() {
                    @Override
                    public Page read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Page>() {
                            @Override
                            public Page read(ResponseReader reader) {
                                return pageFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // readInt returns a boxed Integer, so a null value in the response stays null.
                final Integer nextFrom = reader.readInt($responseFields[2]);
                // Rebuilding goes through the constructor, so a response without __typename fails
                // its null check.
                return new GetAllPages(__typename, pages, nextFrom);
            }
        }
    }

    /**
     * One page entry. Five of its fields are required and seven are optional.
     */
    public static class Page {
        /**
         * The first five descriptors (__typename, id, title, body, type) have the optional flag
         * false, and the constructor enforces the same five. id uses forCustomType with
         * CustomType.ID, so it is read and written through the custom-type path rather than as a
         * plain string.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("body", "body", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("version", "version", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("appIndexField", "appIndexField", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("lornezo", "lornezo", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("interrail", "interrail", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("subTitle", "subTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("thumbnailSourceUri", "thumbnailSourceUri", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("thumbnailFileName", "thumbnailFileName", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String id;

        final String title;

        final String body;

        final String type;

        final String version;

        final String appIndexField;

        final Boolean lornezo;

        final Boolean interrail;

        final String subTitle;

        final String thumbnailSourceUri;

        final String thumbnailFileName;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Arguments are positional and most are Strings. Swapping two of them still compiles, so
         * callers such as Page.Mapper must follow this exact order.
         */
        public Page(String __typename, String id, String title,
             String body, String type, String version,
             String appIndexField, Boolean lornezo, Boolean interrail,
             String subTitle, String thumbnailSourceUri,
             String thumbnailFileName) {
            // Each required field is checked in turn, so a null value throws with that field's
            // message before any later field is assigned.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.title = Utils.checkNotNull(title, "title == null");
            this.body = Utils.checkNotNull(body, "body == null");
            this.type = Utils.checkNotNull(type, "type == null");
            // From here on the fields come from optional descriptors and may be null.
            this.version = version;
            this.appIndexField = appIndexField;
            this.lornezo = lornezo;
            this.interrail = interrail;
            this.subTitle = subTitle;
            this.thumbnailSourceUri = thumbnailSourceUri;
            this.thumbnailFileName = thumbnailFileName;
        }

        public String id() {
            return this.id;
        }

        public String title() {
            return this.title;
        }

        public String body() {
            return this.body;
        }

        public String version() {
            return this.version;
        }

        public String appIndexField() {
            return this.appIndexField;
        }

        public Boolean lornezo() {
            return this.lornezo;
        }

        public Boolean interrail() {
            return this.interrail;
        }

        public String subTitle() {
            return this.subTitle;
        }

        public String thumbnailSourceUri() {
            return this.thumbnailSourceUri;
        }

        public String thumbnailFileName() {
            return this.thumbnailFileName;
        }

        /**
         * The calls follow the $responseFields index order 0 to 11. id needs a CustomTypeField
         * cast because writeCustom takes that type, and the descriptor was created with
         * forCustomType.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
                    writer.writeString($responseFields[2], title);
                    writer.writeString($responseFields[3], body);
                    writer.writeString($responseFields[4], type);
                    writer.writeString($responseFields[5], version);
                    writer.writeString($responseFields[6], appIndexField);
                    writer.writeBoolean($responseFields[7], lornezo);
                    writer.writeBoolean($responseFields[8], interrail);
                    writer.writeString($responseFields[9], subTitle);
                    writer.writeString($responseFields[10], thumbnailSourceUri);
                    writer.writeString($responseFields[11], thumbnailFileName);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Page{"
                    + "__typename=" + __typename + ", "
                    + "id=" + id + ", "
                    + "title=" + title + ", "
                    + "body=" + body + ", "
                    + "type=" + type + ", "
                    + "version=" + version + ", "
                    + "appIndexField=" + appIndexField + ", "
                    + "lornezo=" + lornezo + ", "
                    + "interrail=" + interrail + ", "
                    + "subTitle=" + subTitle + ", "
                    + "thumbnailSourceUri=" + thumbnailSourceUri + ", "
                    + "thumbnailFileName=" + thumbnailFileName
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Page) {
                Page that = (Page) o;
                // The five required fields are compared directly because they cannot be null. The
                // seven optional ones are compared null-safely, so two nulls count as equal.
                return this.__typename.equals(that.__typename)
                    && this.id.equals(that.id)
                    && this.title.equals(that.title)
                    && this.body.equals(that.body)
                    && this.type.equals(that.type)
                    && ((this.version == null) ? (that.version == null) : this.version.equals(that.version))
                    && ((this.appIndexField == null) ? (that.appIndexField == null) : this.appIndexField.equals(that.appIndexField))
                    && ((this.lornezo == null) ? (that.lornezo == null) : this.lornezo.equals(that.lornezo))
                    && ((this.interrail == null) ? (that.interrail == null) : this.interrail.equals(that.interrail))
                    && ((this.subTitle == null) ? (that.subTitle == null) : this.subTitle.equals(that.subTitle))
                    && ((this.thumbnailSourceUri == null) ? (that.thumbnailSourceUri == null) : this.thumbnailSourceUri.equals(that.thumbnailSourceUri))
                    && ((this.thumbnailFileName == null) ? (that.thumbnailFileName == null) : this.thumbnailFileName.equals(that.thumbnailFileName));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same multiply-then-xor fold over all twelve fields in declaration order, with 0
            // standing in for each null optional field. Overflow wraps as ordinary int arithmetic.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= title.hashCode();
                h *= 1000003;
                h ^= body.hashCode();
                h *= 1000003;
                h ^= type.hashCode();
                h *= 1000003;
                h ^= ((version == null) ? 0 : version.hashCode());
                h *= 1000003;
                h ^= ((appIndexField == null) ? 0 : appIndexField.hashCode());
                h *= 1000003;
                h ^= ((lornezo == null) ? 0 : lornezo.hashCode());
                h *= 1000003;
                h ^= ((interrail == null) ? 0 : interrail.hashCode());
                h *= 1000003;
                h ^= ((subTitle == null) ? 0 : subTitle.hashCode());
                h *= 1000003;
                h ^= ((thumbnailSourceUri == null) ? 0 : thumbnailSourceUri.hashCode());
                h *= 1000003;
                h ^= ((thumbnailFileName == null) ? 0 : thumbnailFileName.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Page> {
            @Override
            public Page map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // readCustomType returns Object. The String cast depends on the value produced for
                // CustomType.ID being a String; any other type throws ClassCastException here.
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String title = reader.readString($responseFields[2]);
                final String body = reader.readString($responseFields[3]);
                final String type = reader.readString($responseFields[4]);
                final String version = reader.readString($responseFields[5]);
                final String appIndexField = reader.readString($responseFields[6]);
                final Boolean lornezo = reader.readBoolean($responseFields[7]);
                final Boolean interrail = reader.readBoolean($responseFields[8]);
                final String subTitle = reader.readString($responseFields[9]);
                final String thumbnailSourceUri = reader.readString($responseFields[10]);
                final String thumbnailFileName = reader.readString($responseFields[11]);
                // Arguments are passed in constructor order. A null among the five required values
                // makes the constructor throw instead of returning a Page.
                return new Page(__typename, id, title, body, type, version, appIndexField, lornezo, interrail, subTitle, thumbnailSourceUri, thumbnailFileName);
            }
        }
    }
}

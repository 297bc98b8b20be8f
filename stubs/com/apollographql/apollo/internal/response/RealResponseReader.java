/*
 * Stand-in for the Apollo runtime of the AWS AppSync SDK (not served): the ResponseReader that the
 * operations' own ResponseFieldMappers read an answer through, from the server's JSON or from the
 * normalized cache (see FieldValueResolver).
 */
package com.apollographql.apollo.internal.response;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ScalarType;

import java.util.ArrayList;
import java.util.List;

public final class RealResponseReader implements ResponseReader {

    private final Object container;
    private final Operation.Variables variables;
    private final FieldValueResolver resolver;

    /**
     * Unlike Apollo's RealResponseReader, which reports each field and object it reads to a
     * ResponseReaderShadow so that an answer can be normalized into the cache while it is mapped,
     * this stub takes no shadow and only reads; nothing is reported as the mappers read.
     */
    public RealResponseReader(Object container, Operation.Variables variables, FieldValueResolver resolver) {
        this.container = container;
        this.variables = variables;
        this.resolver = resolver;
    }

    @Override
    public String readString(ResponseField field) {
        Object value = value(field);
        return value == null ? null : value.toString();
    }

    @Override
    public Integer readInt(ResponseField field) {
        return ScalarAdapters.toInteger(value(field));
    }

    @Override
    public Long readLong(ResponseField field) {
        return ScalarAdapters.toLong(value(field));
    }

    @Override
    public Double readDouble(ResponseField field) {
        return ScalarAdapters.toDouble(value(field));
    }

    @Override
    public Boolean readBoolean(ResponseField field) {
        return ScalarAdapters.toBoolean(value(field));
    }

    @Override
    public <T> T readObject(ResponseField field, ObjectReader<T> objectReader) {
        Object value = value(field);
        if (value == null) {
            return null;
        }
        return objectReader.read(new RealResponseReader(resolver.objectContainer(value), variables, resolver));
    }

    @Override
    public <T> List<T> readList(ResponseField field, ListReader<T> listReader) {
        Object value = value(field);
        return value == null ? null : readItems((List<?>) value, listReader);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T readCustomType(ResponseField.CustomTypeField field) {
        Object value = value(field);
        return value == null ? null : (T) ScalarAdapters.decode(field.scalarType(), value);
    }

    @Override
    public <T> T readConditional(ResponseField field, ConditionalTypeReader<T> conditionalTypeReader) {
        Object value = value(field);
        if (value == null) {
            return null;
        }
        String typeName = value.toString();
        if (field.type() == ResponseField.Type.INLINE_FRAGMENT) {
            for (ResponseField.Condition condition : field.conditions()) {
                if (condition instanceof ResponseField.TypeNameCondition
                        && ((ResponseField.TypeNameCondition) condition).typeName().equals(typeName)) {
                    return conditionalTypeReader.read(typeName, this);
                }
            }
            return null;
        }
        return conditionalTypeReader.read(typeName, this);
    }

    private Object value(ResponseField field) {
        if (shouldSkip(field)) {
            return null;
        }
        Object value = resolver.valueFor(container, field);
        if (value == null && !field.optional()) {
            throw new NullPointerException("corrupted response reader, expected non null value for "
                    + field.fieldName());
        }
        return value;
    }

    /** A field under @include(if: false) or @skip(if: true) is not in the answer. */
    private boolean shouldSkip(ResponseField field) {
        for (ResponseField.Condition condition : field.conditions()) {
            if (condition instanceof ResponseField.BooleanCondition) {
                ResponseField.BooleanCondition booleanCondition = (ResponseField.BooleanCondition) condition;
                Object conditionValue = variables.valueMap().get(booleanCondition.variableName());
                if (booleanCondition.inverted() ? Boolean.TRUE.equals(conditionValue)
                        : Boolean.FALSE.equals(conditionValue)) {
                    return true;
                }
            }
        }
        return false;
    }

    private <T> List<T> readItems(List<?> items, ListReader<T> listReader) {
        List<T> result = new ArrayList<T>(items.size());
        for (Object item : items) {
            result.add(item == null ? null : listReader.read(new ItemReader(item)));
        }
        return result;
    }

    private final class ItemReader implements ListItemReader {
        private final Object item;

        ItemReader(Object item) {
            this.item = item;
        }

        @Override
        public String readString() {
            return item.toString();
        }

        @Override
        public Integer readInt() {
            return ScalarAdapters.toInteger(item);
        }

        @Override
        public Long readLong() {
            return ScalarAdapters.toLong(item);
        }

        @Override
        public Double readDouble() {
            return ScalarAdapters.toDouble(item);
        }

        @Override
        public Boolean readBoolean() {
            return ScalarAdapters.toBoolean(item);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T readCustomType(ScalarType scalarType) {
            return (T) ScalarAdapters.decode(scalarType, item);
        }

        @Override
        public <T> T readObject(ObjectReader<T> objectReader) {
            return objectReader.read(new RealResponseReader(resolver.objectContainer(item), variables, resolver));
        }

        @Override
        public <T> List<T> readList(ListReader<T> listReader) {
            return readItems((List<?>) item, listReader);
        }
    }
}

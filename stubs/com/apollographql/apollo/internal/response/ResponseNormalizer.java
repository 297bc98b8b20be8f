/*
 * Stand-in for the Apollo runtime of the AWS AppSync SDK (not served): turns what a
 * ResponseFieldMarshaller writes (an operation's data, a fragment) into normalized cache records. The
 * fields of the starting object go into the record of the given key; every nested object becomes a
 * record of its own, keyed by its path of field cache keys from the root (list items by index, e.g.
 * getTrips({"limit":100,"nextFrom":null}).trips.0), and its field holds a CacheReference to it.
 */
package com.apollographql.apollo.internal.response;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.cache.normalized.CacheReference;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ResponseNormalizer {

    private final Operation.Variables variables;
    /**
     * Records are plain field maps in write order, keyed by record key, where Apollo's normalizer
     * builds Record objects; a field written twice for one key keeps the later value.
     */
    private final Map<String, Map<String, Object>> records = new LinkedHashMap<String, Map<String, Object>>();

    private ResponseNormalizer(Operation.Variables variables) {
        this.variables = variables;
    }

    /**
     * Normalizes what marshaller writes into records, the written fields themselves into the record
     * recordKey; nested paths start with pathPrefix (empty for the operation roots).
     */
    public static Map<String, Map<String, Object>> normalize(ResponseFieldMarshaller marshaller, String recordKey,
            String pathPrefix, Operation.Variables variables) {
        ResponseNormalizer normalizer = new ResponseNormalizer(variables);
        ObjectWriter root = new ObjectWriter();
        marshaller.marshal(root);
        normalizer.putRecord(recordKey, pathPrefix, root);
        return normalizer.records;
    }

    private void putRecord(String recordKey, String path, ObjectWriter object) {
        Map<String, Object> fields = records.get(recordKey);
        if (fields == null) {
            fields = new LinkedHashMap<String, Object>();
            records.put(recordKey, fields);
        }
        for (Map.Entry<ResponseField, Object> entry : object.values.entrySet()) {
            String fieldKey = CacheKeyBuilder.build(entry.getKey(), variables);
            fields.put(fieldKey, normalizeValue(entry.getValue(), append(path, fieldKey)));
        }
    }

    private Object normalizeValue(Object value, String path) {
        if (value instanceof ObjectWriter) {
            // A nested object's record key is its path alone, with no CacheKeyResolver asked;
            // Apollo's normalizer first asks its resolver for a key from the object's fields and
            // uses the path only when that gives none.
            putRecord(path, path, (ObjectWriter) value);
            return new CacheReference(path);
        } else if (value instanceof List) {
            List<?> items = (List<?>) value;
            List<Object> result = new ArrayList<Object>(items.size());
            for (int i = 0; i < items.size(); i++) {
                result.add(normalizeValue(items.get(i), append(path, String.valueOf(i))));
            }
            return result;
        }
        return value;
    }

    private static String append(String path, String piece) {
        return path.isEmpty() ? piece : path + "." + piece;
    }

    /** Keeps the fields written for one object: scalars, nested ObjectWriters and lists of these. */
    private static final class ObjectWriter implements ResponseWriter {
        final Map<ResponseField, Object> values = new LinkedHashMap<ResponseField, Object>();

        @Override
        public void writeString(ResponseField field, String value) {
            values.put(field, value);
        }

        @Override
        public void writeInt(ResponseField field, Integer value) {
            values.put(field, value);
        }

        @Override
        public void writeLong(ResponseField field, Long value) {
            values.put(field, value);
        }

        @Override
        public void writeDouble(ResponseField field, Double value) {
            values.put(field, value);
        }

        @Override
        public void writeBoolean(ResponseField field, Boolean value) {
            values.put(field, value);
        }

        @Override
        public void writeCustom(ResponseField.CustomTypeField field, Object value) {
            values.put(field, value);
        }

        @Override
        public void writeObject(ResponseField field, ResponseFieldMarshaller marshaller) {
            values.put(field, marshal(marshaller));
        }

        @Override
        public void writeList(ResponseField field, List list, ListWriter listWriter) {
            if (list == null) {
                values.put(field, null);
                return;
            }
            List<Object> items = new ArrayList<Object>(list.size());
            for (Object item : list) {
                if (item == null) {
                    items.add(null);
                } else {
                    ItemWriter itemWriter = new ItemWriter(items);
                    listWriter.write(item, itemWriter);
                }
            }
            values.put(field, items);
        }

        static ObjectWriter marshal(ResponseFieldMarshaller marshaller) {
            if (marshaller == null) {
                return null;
            }
            ObjectWriter writer = new ObjectWriter();
            marshaller.marshal(writer);
            return writer;
        }
    }

    private static final class ItemWriter implements ResponseWriter.ListItemWriter {
        private final List<Object> items;

        ItemWriter(List<Object> items) {
            this.items = items;
        }

        @Override
        public void writeString(Object value) {
            items.add(value);
        }

        @Override
        public void writeInt(Object value) {
            items.add(value);
        }

        @Override
        public void writeLong(Object value) {
            items.add(value);
        }

        @Override
        public void writeDouble(Object value) {
            items.add(value);
        }

        @Override
        public void writeBoolean(Object value) {
            items.add(value);
        }

        @Override
        public void writeCustom(ScalarType scalarType, Object value) {
            items.add(value);
        }

        @Override
        public void writeObject(ResponseFieldMarshaller marshaller) {
            items.add(ObjectWriter.marshal(marshaller));
        }
    }
}

/*
 * Stand-in for the Apollo runtime of the AWS AppSync SDK (not served): collects what an
 * InputFieldMarshaller writes (operation variables, input objects) into a map, nested input objects as
 * maps and lists as lists; sorted by name for cache keys, in written order for the request body.
 */
package com.apollographql.apollo.internal.response;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.ScalarType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class InputFieldMapWriter implements InputFieldWriter {

    private final boolean sorted;
    private final Map<String, Object> map;

    private InputFieldMapWriter(boolean sorted) {
        this.sorted = sorted;
        this.map = sorted ? new TreeMap<String, Object>() : new LinkedHashMap<String, Object>();
    }

    public static Map<String, Object> toMap(InputFieldMarshaller marshaller, boolean sorted) throws IOException {
        InputFieldMapWriter writer = new InputFieldMapWriter(sorted);
        marshaller.marshal(writer);
        return writer.map;
    }

    @Override
    public void writeString(String fieldName, String value) {
        map.put(fieldName, value);
    }

    @Override
    public void writeInt(String fieldName, Integer value) {
        map.put(fieldName, value);
    }

    @Override
    public void writeLong(String fieldName, Long value) {
        map.put(fieldName, value);
    }

    @Override
    public void writeDouble(String fieldName, Double value) {
        map.put(fieldName, value);
    }

    @Override
    public void writeBoolean(String fieldName, Boolean value) {
        map.put(fieldName, value);
    }

    @Override
    public void writeCustom(String fieldName, ScalarType scalarType, Object value) {
        map.put(fieldName, value);
    }

    @Override
    public void writeObject(String fieldName, InputFieldMarshaller marshaller) throws IOException {
        map.put(fieldName, marshaller == null ? null : toMap(marshaller, sorted));
    }

    @Override
    public void writeList(String fieldName, ListWriter listWriter) throws IOException {
        if (listWriter == null) {
            map.put(fieldName, null);
            return;
        }
        ItemWriter itemWriter = new ItemWriter();
        listWriter.write(itemWriter);
        map.put(fieldName, itemWriter.items);
    }

    private final class ItemWriter implements ListItemWriter {
        final List<Object> items = new ArrayList<Object>();

        @Override
        public void writeString(String value) {
            items.add(value);
        }

        @Override
        public void writeInt(Integer value) {
            items.add(value);
        }

        @Override
        public void writeLong(Long value) {
            items.add(value);
        }

        @Override
        public void writeDouble(Double value) {
            items.add(value);
        }

        @Override
        public void writeBoolean(Boolean value) {
            items.add(value);
        }

        @Override
        public void writeCustom(ScalarType scalarType, Object value) {
            items.add(value);
        }

        @Override
        public void writeObject(InputFieldMarshaller marshaller) throws IOException {
            items.add(marshaller == null ? null : toMap(marshaller, sorted));
        }
    }
}

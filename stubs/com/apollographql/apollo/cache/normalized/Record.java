/*
 * Stand-in for the Apollo runtime of the AWS AppSync SDK (not served): one record of the normalized
 * cache, its fields keyed by field cache key (field name, with its arguments as JSON when it has any);
 * a value is a scalar, a CacheReference, or a list of these.
 */
package com.apollographql.apollo.cache.normalized;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Record {

    private final String key;
    private final Map<String, Object> fields;

    public Record(String key, Map<String, Object> fields) {
        this.key = key;
        this.fields = new LinkedHashMap<String, Object>(fields);
    }

    public String key() {
        return key;
    }

    public Object field(String fieldKey) {
        return fields.get(fieldKey);
    }

    public boolean hasField(String fieldKey) {
        return fields.containsKey(fieldKey);
    }

    public Map<String, Object> fields() {
        return Collections.unmodifiableMap(fields);
    }

    @Override
    public String toString() {
        return "Record{key='" + key + "', fields=" + fields + '}';
    }
}

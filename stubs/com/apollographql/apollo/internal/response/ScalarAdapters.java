/*
 * Stand-in for the Apollo runtime of the AWS AppSync SDK (not served): turns JSON or cached values into
 * the Java types of the fields (custom scalars by their ScalarType's javaType).
 */
package com.apollographql.apollo.internal.response;

import com.apollographql.apollo.api.ScalarType;

import java.util.List;
import java.util.Map;

public final class ScalarAdapters {

    private ScalarAdapters() {
    }

    public static Object decode(ScalarType scalarType, Object value) {
        Class<?> javaType = scalarType.javaType();
        if (javaType == String.class) {
            return value instanceof Map || value instanceof List ? Json.write(value) : value.toString();
        } else if (javaType == Boolean.class) {
            return toBoolean(value);
        } else if (javaType == Integer.class) {
            return toInteger(value);
        } else if (javaType == Long.class) {
            return toLong(value);
        } else if (javaType == Double.class) {
            return toDouble(value);
        } else if (javaType == Float.class) {
            Double number = toDouble(value);
            return number == null ? null : number.floatValue();
        }
        // Any other Java type comes back as given, with no adapter looked up, whereas Apollo's
        // runtime decodes custom scalars through registered CustomTypeAdapters and throws for a
        // type that has none.
        return value;
    }

    static Integer toInteger(Object value) {
        if (value == null) {
            return null;
        }
        return value instanceof Number ? ((Number) value).intValue() : Integer.valueOf(value.toString());
    }

    static Long toLong(Object value) {
        if (value == null) {
            return null;
        }
        return value instanceof Number ? ((Number) value).longValue() : Long.valueOf(value.toString());
    }

    static Double toDouble(Object value) {
        if (value == null) {
            return null;
        }
        return value instanceof Number ? ((Number) value).doubleValue() : Double.valueOf(value.toString());
    }

    static Boolean toBoolean(Object value) {
        if (value == null) {
            return null;
        }
        return value instanceof Boolean ? (Boolean) value : Boolean.valueOf(value.toString());
    }
}

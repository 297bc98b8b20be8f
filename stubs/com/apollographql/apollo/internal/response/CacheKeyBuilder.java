/*
 * Stand-in for the Apollo runtime of the AWS AppSync SDK (not served): the cache key of a field, its
 * name alone, or with arguments its name followed by the arguments (variables resolved, keys sorted)
 * as JSON in parentheses, e.g. getTrips({"limit":100,"nextFrom":null}).
 */
package com.apollographql.apollo.internal.response;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

public final class CacheKeyBuilder {

    private CacheKeyBuilder() {
    }

    public static String build(ResponseField field, Operation.Variables variables) {
        Map<String, Object> arguments = field.arguments();
        if (arguments == null || arguments.isEmpty()) {
            return field.fieldName();
        }
        return field.fieldName() + "(" + Json.write(resolveArguments(arguments, variables)) + ")";
    }

    private static Map<String, Object> resolveArguments(Map<?, ?> arguments, Operation.Variables variables) {
        Map<String, Object> result = new TreeMap<String, Object>();
        for (Map.Entry<?, ?> entry : arguments.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Map) {
                @SuppressWarnings("unchecked")
                Map<String, Object> map = (Map<String, Object>) value;
                value = ResponseField.isArgumentValueVariableType(map)
                        ? resolveVariable(map, variables) : resolveArguments(map, variables);
            }
            result.put(String.valueOf(entry.getKey()), value);
        }
        return result;
    }

    private static Object resolveVariable(Map<String, Object> argument, Operation.Variables variables) {
        Object value = variables.valueMap().get(String.valueOf(argument.get(ResponseField.VARIABLE_NAME_KEY)));
        if (value instanceof InputType) {
            try {
                return InputFieldMapWriter.toMap(((InputType) value).marshaller(), true);
            } catch (IOException e) {
                throw new IllegalStateException("Failed to write the input object of a cache key", e);
            }
        } else if (value instanceof Map) {
            return resolveArguments((Map<?, ?>) value, variables);
        }
        return value;
    }
}

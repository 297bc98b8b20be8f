/*
 * Stand-in for the Apollo runtime of the AWS AppSync SDK (not served): where RealResponseReader takes
 * field values from: the JSON answer of the server (maps keyed by response name) or the records of the
 * normalized cache (keyed by field cache key, objects behind CacheReferences).
 */
package com.apollographql.apollo.internal.response;

import com.apollographql.apollo.api.ResponseField;

import java.util.Map;

public interface FieldValueResolver {

    /** The value of field in container (an object of the answer). */
    Object valueFor(Object container, ResponseField field);

    /** The container of the object that a field value or list item stands for. */
    Object objectContainer(Object value);

    /** Reads the parsed JSON of an answer: objects are maps keyed by response name. */
    FieldValueResolver JSON = new FieldValueResolver() {
        @Override
        public Object valueFor(Object container, ResponseField field) {
            return ((Map<?, ?>) container).get(field.responseName());
        }

        @Override
        public Object objectContainer(Object value) {
            return value;
        }
    };
}

/*
 * Stand-in for the AWS AppSync SDK (aws-android-sdk-appsync), which is not served: the answer to a
 * persisted mutation (see PersistentMutationsCallback).
 */
package com.amazonaws.mobileconnectors.appsync;

import org.json.JSONArray;
import org.json.JSONObject;

public class PersistentMutationsResponse {
    private final JSONObject data;
    private final JSONArray errors;
    private final String mutationClassName;
    private final String recordIdentifier;

    public PersistentMutationsResponse(JSONObject data, JSONArray errors, String mutationClassName,
            String recordIdentifier) {
        this.data = data;
        this.errors = errors;
        this.mutationClassName = mutationClassName;
        this.recordIdentifier = recordIdentifier;
    }

    @Override
    public String toString() {
        return "PersistentMutationsResponse{mutationClassName=" + mutationClassName + ", recordIdentifier="
                + recordIdentifier + ", data=" + data + ", errors=" + errors + '}';
    }
}

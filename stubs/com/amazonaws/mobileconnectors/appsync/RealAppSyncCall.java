/*
 * Stand-in for the AWS AppSync SDK (aws-android-sdk-appsync), which is not served: one query or
 * mutation call of AWSAppSyncClient (see there), run once by enqueue.
 */
package com.amazonaws.mobileconnectors.appsync;

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.fetcher.ResponseFetcher;
import com.apollographql.apollo.internal.response.FieldValueResolver;
import com.apollographql.apollo.internal.response.InputFieldMapWriter;
import com.apollographql.apollo.internal.response.Json;
import com.apollographql.apollo.internal.response.RealResponseReader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

final class RealAppSyncCall<D extends Operation.Data, T, V extends Operation.Variables>
        implements AppSyncQueryCall<T>, AppSyncMutationCall<T> {

    private static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");

    private final AWSAppSyncClient client;
    private final Operation<D, T, V> operation;
    private final boolean mutation;
    private final D optimisticData;
    private ResponseFetcher responseFetcher;
    private final AtomicBoolean executed = new AtomicBoolean();
    private volatile boolean canceled;
    private volatile Call httpCall;

    RealAppSyncCall(AWSAppSyncClient client, Operation<D, T, V> operation, boolean mutation, D optimisticData) {
        this.client = client;
        this.operation = operation;
        this.mutation = mutation;
        this.optimisticData = optimisticData;
        this.responseFetcher = mutation ? AppSyncResponseFetchers.NETWORK_ONLY : AppSyncResponseFetchers.CACHE_FIRST;
    }

    @Override
    public AppSyncQueryCall<T> responseFetcher(ResponseFetcher fetcher) {
        if (executed.get()) {
            throw new IllegalStateException("Already Executed");
        }
        this.responseFetcher = fetcher;
        return this;
    }

    @Override
    public void enqueue(final Callback<T> callback) {
        if (!executed.compareAndSet(false, true)) {
            throw new IllegalStateException("Already Executed");
        }
        if (!mutation) {
            client.dispatcher.execute(new Runnable() {
                @Override
                public void run() {
                    deliver(callback);
                }
            });
            return;
        }
        final long enqueuedAt = System.currentTimeMillis();
        final int generation = client.mutationQueueGeneration.get();
        if (optimisticData != null) {
            client.store.writeOptimisticUpdates(this, optimisticData, operation);
        }
        client.queuedMutations.incrementAndGet();
        client.mutationQueue.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (generation != client.mutationQueueGeneration.get()) {
                        rollbackOptimisticUpdates();
                        return;
                    }
                    if (System.currentTimeMillis() - enqueuedAt > client.mutationQueueExecutionTimeout) {
                        rollbackOptimisticUpdates();
                        fail(callback, new ApolloException("Mutation " + operation.name().name()
                                + " waited in the queue longer than the execution timeout"));
                        return;
                    }
                    deliver(callback);
                } finally {
                    client.queuedMutations.decrementAndGet();
                }
            }
        });
    }

    @Override
    public void cancel() {
        canceled = true;
        Call call = httpCall;
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    /** Runs the call; the server's answer is in the cache and the optimistic data gone before callback runs. */
    private void deliver(Callback<T> callback) {
        if (canceled) {
            rollbackOptimisticUpdates();
            return;
        }
        Response<T> response;
        try {
            response = fetch();
        } catch (ApolloException e) {
            rollbackOptimisticUpdates();
            fail(callback, e);
            return;
        }
        rollbackOptimisticUpdates();
        if (!canceled) {
            callback.onResponse(response);
        }
    }

    private void rollbackOptimisticUpdates() {
        if (optimisticData != null) {
            client.store.rollbackOptimisticUpdates(this);
        }
    }

    private void fail(Callback<T> callback, ApolloException e) {
        if (!canceled) {
            callback.onFailure(e);
        }
    }

    private Response<T> fetch() throws ApolloException {
        if (responseFetcher == AppSyncResponseFetchers.CACHE_ONLY) {
            Response<T> cached = fromCache();
            return cached != null ? cached : Response.<T>builder(operation).fromCache(true).build();
        } else if (responseFetcher == AppSyncResponseFetchers.CACHE_FIRST) {
            Response<T> cached = fromCache();
            return cached != null ? cached : fromNetwork();
        } else if (responseFetcher == AppSyncResponseFetchers.NETWORK_FIRST) {
            try {
                return fromNetwork();
            } catch (ApolloException e) {
                Response<T> cached = canceled ? null : fromCache();
                if (cached == null) {
                    throw e;
                }
                return cached;
            }
        }
        // NETWORK_ONLY, and any fetcher not tested above, ends in one network request. There is no
        // CACHE_AND_NETWORK case. In the SDK, that fetcher answers first from the cache and then
        // again from the server.
        return fromNetwork();
    }

    private Response<T> fromCache() {
        D data = client.store.readData(operation);
        if (data == null) {
            return null;
        }
        return Response.<T>builder(operation).data(operation.wrapData(data)).fromCache(true).build();
    }

    private Response<T> fromNetwork() throws ApolloException {
        Request.Builder request = new Request.Builder()
                .url(client.serverUrl)
                .header("Accept", "application/json")
                .post(RequestBody.create(requestBody(), JSON_MEDIA_TYPE));
        // Only the Cognito User Pools token is applied here. The SDK client can also authorize a
        // request with an API key, with IAM (SigV4) signing or with an OIDC token when it is built
        // with one of those providers.
        if (client.cognitoUserPoolsAuthProvider != null) {
            String token;
            try {
                token = client.cognitoUserPoolsAuthProvider.getLatestAuthToken();
            } catch (Exception e) {
                throw new ApolloException("Failed to get the authentication token", e);
            }
            if (token == null) {
                throw new ApolloException("No authentication token for the request");
            }
            request.header("Authorization", token);
        }

        String body;
        Call call = client.okHttpClient.newCall(request.build());
        httpCall = call;
        if (canceled) {
            call.cancel();
        }
        try (okhttp3.Response httpResponse = call.execute()) {
            if (!httpResponse.isSuccessful()) {
                throw new ApolloException("HTTP " + httpResponse.code() + " " + httpResponse.message());
            }
            ResponseBody responseBody = httpResponse.body();
            body = responseBody != null ? responseBody.string() : "";
        } catch (IOException e) {
            throw new ApolloException(canceled ? "Call canceled" : "Failed to execute http call", e);
        }

        D data;
        List<Error> errors;
        try {
            Map<String, Object> answer = asMap(new JSONTokener(body).nextValue());
            Object dataValue = answer.get("data");
            data = dataValue == null ? null : operation.responseFieldMapper()
                    .map(new RealResponseReader(dataValue, operation.variables(), FieldValueResolver.JSON));
            errors = errors(answer.get("errors"));
        } catch (JSONException | RuntimeException e) {
            throw new ApolloException("Failed to parse http response", e);
        }
        if (data != null) {
            client.store.writeData(data, operation);
        }
        return Response.<T>builder(operation)
                .data(data == null ? null : operation.wrapData(data))
                .errors(errors)
                .fromCache(false)
                .build();
    }

    private String requestBody() throws ApolloException {
        Map<String, Object> body = new LinkedHashMap<String, Object>();
        body.put("query", operation.queryDocument());
        body.put("operationName", operation.name().name());
        try {
            body.put("variables", InputFieldMapWriter.toMap(operation.variables().marshaller(), false));
        } catch (IOException | RuntimeException e) {
            throw new ApolloException("Failed to write the operation variables", e);
        }
        return Json.write(body);
    }

    private static List<Error> errors(Object value) {
        if (!(value instanceof List)) {
            return Collections.emptyList();
        }
        List<Error> errors = new ArrayList<Error>();
        for (Object item : (List<?>) value) {
            if (!(item instanceof Map)) {
                continue;
            }
            Map<String, Object> customAttributes = new LinkedHashMap<String, Object>(asMap(item));
            Object message = customAttributes.remove("message");
            List<Error.Location> locations = new ArrayList<Error.Location>();
            Object locationValues = customAttributes.remove("locations");
            if (locationValues instanceof List) {
                for (Object location : (List<?>) locationValues) {
                    if (location instanceof Map) {
                        Object line = ((Map<?, ?>) location).get("line");
                        Object column = ((Map<?, ?>) location).get("column");
                        locations.add(new Error.Location(line instanceof Number ? ((Number) line).longValue() : -1,
                                column instanceof Number ? ((Number) column).longValue() : -1));
                    }
                }
            }
            errors.add(new Error(message == null ? null : message.toString(), locations, customAttributes));
        }
        return errors;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object value) {
        Object converted = fromJson(value);
        if (!(converted instanceof Map)) {
            throw new IllegalArgumentException("The answer is no JSON object");
        }
        return (Map<String, Object>) converted;
    }

    /** Turns parsed org.json values into maps, lists and scalars (JSON null into null). */
    private static Object fromJson(Object value) {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new LinkedHashMap<String, Object>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, fromJson(object.opt(key)));
            }
            return map;
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<Object>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.opt(i)));
            }
            return list;
        } else if (value == JSONObject.NULL) {
            return null;
        }
        return value;
    }
}

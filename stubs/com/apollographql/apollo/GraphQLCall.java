/*
 * Stand-in for the Apollo runtime of the AWS AppSync SDK (aws-android-sdk-appsync), which is not served
 * (its com.apollographql.apollo.api part is the served aws-android-sdk-appsync-api jar): a prepared
 * GraphQL operation call, run by enqueue on a background thread.
 */
package com.apollographql.apollo;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

public interface GraphQLCall<T> {

    /** Runs the call on a background thread and hands the outcome to callback there. */
    void enqueue(Callback<T> callback);

    /** Cancels the call: a request in flight is aborted and no callback runs afterwards. */
    void cancel();

    boolean isCanceled();

    /** Receives the outcome of a call: exactly one of the two methods runs. */
    abstract class Callback<T> {
        public abstract void onResponse(Response<T> response);

        public abstract void onFailure(ApolloException e);
    }
}

/*
 * Stand-in for the AWS AppSync SDK (aws-android-sdk-appsync), which is not served: a query call of
 * AWSAppSyncClient; responseFetcher chooses where its answer comes from (AppSyncResponseFetchers).
 */
package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.fetcher.ResponseFetcher;

public interface AppSyncQueryCall<T> extends GraphQLCall<T> {
    AppSyncQueryCall<T> responseFetcher(ResponseFetcher fetcher);
}

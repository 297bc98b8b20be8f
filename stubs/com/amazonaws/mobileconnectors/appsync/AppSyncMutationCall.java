/*
 * Stand-in for the AWS AppSync SDK (aws-android-sdk-appsync), which is not served: a mutation call of
 * AWSAppSyncClient, sent to the server through the client's mutation queue (one at a time, in order).
 */
package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.GraphQLCall;

public interface AppSyncMutationCall<T> extends GraphQLCall<T> {
}

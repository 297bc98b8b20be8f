/*
 * Stand-in for the AWS AppSync SDK (aws-android-sdk-appsync), which is not served: told the outcome of
 * mutations that were persisted and run again after the app restarted. The stand-in keeps its mutation
 * queue in memory only, so it restores no mutation and does not call this callback.
 */
package com.amazonaws.mobileconnectors.appsync;

public interface PersistentMutationsCallback {
    void onResponse(PersistentMutationsResponse response);

    void onFailure(PersistentMutationsError error);
}

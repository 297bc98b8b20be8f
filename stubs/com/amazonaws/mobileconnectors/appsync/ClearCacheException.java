/*
 * Stand-in for the AWS AppSync SDK (aws-android-sdk-appsync), which is not served: thrown by
 * AWSAppSyncClient.clearCaches() when a cache could not be cleared.
 */
package com.amazonaws.mobileconnectors.appsync;

public class ClearCacheException extends Exception {
    public ClearCacheException(String message) {
        super(message);
    }

    public ClearCacheException(String message, Throwable cause) {
        super(message, cause);
    }
}

/*
 * Stand-in for the AWS AppSync SDK (aws-android-sdk-appsync), which is not served: gives the Cognito
 * User Pools token that AWSAppSyncClient sends in the Authorization header of each request.
 */
package com.amazonaws.mobileconnectors.appsync.sigv4;

public interface CognitoUserPoolsAuthProvider {
    String getLatestAuthToken();
}

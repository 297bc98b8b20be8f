/*
 * Stand-in for the CloudWatch Logs client of the AWS SDK for Android (aws-android-sdk-logs), which is not
 * served: the result of PutLogEvents.
 */
package com.amazonaws.services.logs.model;

public class PutLogEventsResult {
    private String nextSequenceToken;

    public String getNextSequenceToken() {
        return nextSequenceToken;
    }

    public void setNextSequenceToken(String nextSequenceToken) {
        this.nextSequenceToken = nextSequenceToken;
    }
}

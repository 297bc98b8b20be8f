/*
 * Stand-in for the CloudWatch Logs client of the AWS SDK for Android (aws-android-sdk-logs), which is not
 * served: the service error "InvalidSequenceTokenException" (the "__type" of the error answer).
 */
package com.amazonaws.services.logs.model;

import com.amazonaws.AmazonServiceException;

public class InvalidSequenceTokenException extends AmazonServiceException {
    private static final long serialVersionUID = 1L;

    private String expectedSequenceToken;

    public String getExpectedSequenceToken() {
        return expectedSequenceToken;
    }

    public void setExpectedSequenceToken(String expectedSequenceToken) {
        this.expectedSequenceToken = expectedSequenceToken;
    }

    public InvalidSequenceTokenException(String message) {
        super(message);
    }
}

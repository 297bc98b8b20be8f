/*
 * Stand-in for the CloudWatch Logs client of the AWS SDK for Android (aws-android-sdk-logs), which is not
 * served: the service error "ResourceAlreadyExistsException" (the "__type" of the error answer).
 */
package com.amazonaws.services.logs.model;

import com.amazonaws.AmazonServiceException;

public class ResourceAlreadyExistsException extends AmazonServiceException {
    private static final long serialVersionUID = 1L;

    public ResourceAlreadyExistsException(String message) {
        super(message);
    }
}

/*
 * Stand-in for the CloudWatch Logs client of the AWS SDK for Android (aws-android-sdk-logs), which is not
 * served: the request of CreateLogStream.
 */
package com.amazonaws.services.logs.model;

import com.amazonaws.AmazonWebServiceRequest;

public class CreateLogStreamRequest extends AmazonWebServiceRequest {
    private String logGroupName;
    private String logStreamName;

    public CreateLogStreamRequest() {
    }

    public CreateLogStreamRequest(String logGroupName, String logStreamName) {
        this.logGroupName = logGroupName;
        this.logStreamName = logStreamName;
    }

    public String getLogGroupName() {
        return logGroupName;
    }

    public void setLogGroupName(String logGroupName) {
        this.logGroupName = logGroupName;
    }

    public String getLogStreamName() {
        return logStreamName;
    }

    public void setLogStreamName(String logStreamName) {
        this.logStreamName = logStreamName;
    }
}

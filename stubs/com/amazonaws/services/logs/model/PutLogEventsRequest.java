/*
 * Stand-in for the CloudWatch Logs client of the AWS SDK for Android (aws-android-sdk-logs), which is not
 * served: the request of PutLogEvents.
 */
package com.amazonaws.services.logs.model;

import com.amazonaws.AmazonWebServiceRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PutLogEventsRequest extends AmazonWebServiceRequest {
    private String logGroupName;
    private String logStreamName;
    private List<InputLogEvent> logEvents;
    private String sequenceToken;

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

    public List<InputLogEvent> getLogEvents() {
        return logEvents;
    }

    public void setLogEvents(Collection<InputLogEvent> logEvents) {
        this.logEvents = logEvents == null ? null : new ArrayList<InputLogEvent>(logEvents);
    }

    public String getSequenceToken() {
        return sequenceToken;
    }

    public void setSequenceToken(String sequenceToken) {
        this.sequenceToken = sequenceToken;
    }
}

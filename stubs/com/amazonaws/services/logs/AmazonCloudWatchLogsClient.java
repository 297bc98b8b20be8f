/*
 * Stand-in for the CloudWatch Logs client of the AWS SDK for Android (com.amazonaws:aws-android-sdk-logs),
 * which is not served. Built on the served aws-android-sdk-core: createLogStream and putLogEvents send
 * their requests as JSON (application/x-amz-json-1.1, X-Amz-Target "Logs_20140328.<Operation>") by HTTP
 * POST to the client's endpoint, signed with the credentials of the provider; error answers become the
 * exceptions of the model package by their "__type".
 */
package com.amazonaws.services.logs;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.AmazonWebServiceClient;
import com.amazonaws.AmazonWebServiceRequest;
import com.amazonaws.AmazonWebServiceResponse;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.DefaultRequest;
import com.amazonaws.Request;
import com.amazonaws.Response;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.http.ExecutionContext;
import com.amazonaws.http.HttpMethodName;
import com.amazonaws.http.HttpResponseHandler;
import com.amazonaws.http.JsonErrorResponseHandler;
import com.amazonaws.http.JsonErrorResponseHandler.JsonErrorResponse;
import com.amazonaws.http.JsonResponseHandler;
import com.amazonaws.http.UrlHttpClient;
import com.amazonaws.services.logs.model.CreateLogStreamRequest;
import com.amazonaws.services.logs.model.DataAlreadyAcceptedException;
import com.amazonaws.services.logs.model.InputLogEvent;
import com.amazonaws.services.logs.model.InvalidSequenceTokenException;
import com.amazonaws.services.logs.model.PutLogEventsRequest;
import com.amazonaws.services.logs.model.PutLogEventsResult;
import com.amazonaws.services.logs.model.ResourceAlreadyExistsException;
import com.amazonaws.services.logs.model.ResourceNotFoundException;
import com.amazonaws.transform.JsonErrorUnmarshaller;
import com.amazonaws.transform.JsonUnmarshallerContext;
import com.amazonaws.transform.Unmarshaller;
import com.amazonaws.util.StringInputStream;
import com.amazonaws.util.StringUtils;
import com.amazonaws.util.json.AwsJsonReader;
import com.amazonaws.util.json.AwsJsonToken;
import com.amazonaws.util.json.AwsJsonWriter;
import com.amazonaws.util.json.JsonUtils;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Only CreateLogStream and PutLogEvents are offered. The SDK's client has many more operations,
 * such as createLogGroup and describeLogStreams.
 */
public class AmazonCloudWatchLogsClient extends AmazonWebServiceClient {

    private static final String SERVICE_NAME = "logs";
    private static final String TARGET_PREFIX = "Logs_20140328.";

    private final AWSCredentialsProvider awsCredentialsProvider;
    private final List<JsonErrorUnmarshaller> jsonErrorUnmarshallers = new ArrayList<JsonErrorUnmarshaller>();

    public AmazonCloudWatchLogsClient(AWSCredentialsProvider awsCredentialsProvider) {
        this(awsCredentialsProvider, new ClientConfiguration());
    }

    public AmazonCloudWatchLogsClient(AWSCredentialsProvider awsCredentialsProvider,
            ClientConfiguration clientConfiguration) {
        super(clientConfiguration, new UrlHttpClient(clientConfiguration));
        this.awsCredentialsProvider = awsCredentialsProvider;
        jsonErrorUnmarshallers.add(new ExceptionUnmarshaller(DataAlreadyAcceptedException.class));
        jsonErrorUnmarshallers.add(new ExceptionUnmarshaller(InvalidSequenceTokenException.class));
        jsonErrorUnmarshallers.add(new ExceptionUnmarshaller(ResourceAlreadyExistsException.class));
        jsonErrorUnmarshallers.add(new ExceptionUnmarshaller(ResourceNotFoundException.class));
        // Any other "__type" falls to this generic unmarshaller and comes back as a plain
        // AmazonServiceException. The SDK maps further codes to their own classes, such as
        // InvalidParameterException and ServiceUnavailableException.
        jsonErrorUnmarshallers.add(new JsonErrorUnmarshaller());
        setServiceNameIntern(SERVICE_NAME);
        this.endpointPrefix = SERVICE_NAME;
        // setEndpoint also sets up the signer for the endpoint's region
        setEndpoint("logs.us-east-1.amazonaws.com");
    }

    public void createLogStream(CreateLogStreamRequest createLogStreamRequest) {
        Request<CreateLogStreamRequest> request = newRequest(createLogStreamRequest, "CreateLogStream");
        try {
            JsonBody body = new JsonBody();
            AwsJsonWriter jsonWriter = body.jsonWriter;
            writeString(jsonWriter, "logGroupName", createLogStreamRequest.getLogGroupName());
            writeString(jsonWriter, "logStreamName", createLogStreamRequest.getLogStreamName());
            body.writeTo(request);
        } catch (Exception e) {
            throw new AmazonClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
        invoke(request, new JsonResponseHandler<Void>(null));
    }

    public PutLogEventsResult putLogEvents(PutLogEventsRequest putLogEventsRequest) {
        Request<PutLogEventsRequest> request = newRequest(putLogEventsRequest, "PutLogEvents");
        try {
            JsonBody body = new JsonBody();
            AwsJsonWriter jsonWriter = body.jsonWriter;
            writeString(jsonWriter, "logGroupName", putLogEventsRequest.getLogGroupName());
            writeString(jsonWriter, "logStreamName", putLogEventsRequest.getLogStreamName());
            if (putLogEventsRequest.getLogEvents() != null) {
                jsonWriter.name("logEvents");
                jsonWriter.beginArray();
                for (InputLogEvent logEvent : putLogEventsRequest.getLogEvents()) {
                    if (logEvent == null) {
                        continue;
                    }
                    jsonWriter.beginObject();
                    if (logEvent.getTimestamp() != null) {
                        jsonWriter.name("timestamp").value(logEvent.getTimestamp());
                    }
                    writeString(jsonWriter, "message", logEvent.getMessage());
                    jsonWriter.endObject();
                }
                jsonWriter.endArray();
            }
            writeString(jsonWriter, "sequenceToken", putLogEventsRequest.getSequenceToken());
            body.writeTo(request);
        } catch (Exception e) {
            throw new AmazonClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
        Response<PutLogEventsResult> response =
                invoke(request, new JsonResponseHandler<PutLogEventsResult>(new PutLogEventsResultUnmarshaller()));
        return response.getAwsResponse();
    }

    private <Y extends AmazonWebServiceRequest> Request<Y> newRequest(Y originalRequest, String operation) {
        if (originalRequest == null) {
            throw new AmazonClientException("Invalid argument passed to " + operation + ": null");
        }
        Request<Y> request = new DefaultRequest<Y>(originalRequest, "AmazonCloudWatchLogs");
        request.addHeader("X-Amz-Target", TARGET_PREFIX + operation);
        request.setHttpMethod(HttpMethodName.POST);
        request.setResourcePath("/");
        return request;
    }

    /** The JSON body of a request, written field by field. */
    private static final class JsonBody {
        final StringWriter stringWriter = new StringWriter();
        final AwsJsonWriter jsonWriter = JsonUtils.getJsonWriter(stringWriter);

        JsonBody() throws Exception {
            jsonWriter.beginObject();
        }

        void writeTo(Request<?> request) throws Exception {
            jsonWriter.endObject();
            jsonWriter.close();
            String snippet = stringWriter.toString();
            byte[] content = snippet.getBytes(StringUtils.UTF8);
            request.setContent(new StringInputStream(snippet));
            request.addHeader("Content-Length", Integer.toString(content.length));
            request.addHeader("Content-Type", "application/x-amz-json-1.1");
        }
    }

    private static void writeString(AwsJsonWriter jsonWriter, String name, String value) throws Exception {
        if (value != null) {
            jsonWriter.name(name).value(value);
        }
    }

    private <X, Y extends AmazonWebServiceRequest> Response<X> invoke(Request<Y> request,
            HttpResponseHandler<AmazonWebServiceResponse<X>> responseHandler) {
        ExecutionContext executionContext = createExecutionContext(request);
        request.setEndpoint(endpoint);
        request.setTimeOffset(timeOffset);
        AWSCredentials credentials = awsCredentialsProvider.getCredentials();
        AmazonWebServiceRequest originalRequest = request.getOriginalRequest();
        if (originalRequest != null && originalRequest.getRequestCredentials() != null) {
            credentials = originalRequest.getRequestCredentials();
        }
        executionContext.setCredentials(credentials);
        JsonErrorResponseHandler errorResponseHandler = new JsonErrorResponseHandler(jsonErrorUnmarshallers);
        return client.execute(request, responseHandler, errorResponseHandler, executionContext);
    }

    /** Reads {"nextSequenceToken": "..."} of a PutLogEvents answer. */
    private static final class PutLogEventsResultUnmarshaller
            implements Unmarshaller<PutLogEventsResult, JsonUnmarshallerContext> {
        @Override
        public PutLogEventsResult unmarshall(JsonUnmarshallerContext context) throws Exception {
            AwsJsonReader reader = context.getReader();
            PutLogEventsResult result = new PutLogEventsResult();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // Only nextSequenceToken is read. The rejectedLogEventsInfo that the SDK's
                // PutLogEventsResult also carries is skipped, so rejected events go unreported.
                if (name.equals("nextSequenceToken") && reader.peek() != AwsJsonToken.VALUE_NULL) {
                    result.setNextSequenceToken(reader.nextString());
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            return result;
        }
    }

    /** Makes the model exception whose simple class name is the error's "__type". */
    private static final class ExceptionUnmarshaller extends JsonErrorUnmarshaller {
        private final String errorCode;

        ExceptionUnmarshaller(Class<? extends AmazonServiceException> exceptionClass) {
            super(exceptionClass);
            this.errorCode = exceptionClass.getSimpleName();
        }

        @Override
        public boolean match(JsonErrorResponse error) throws Exception {
            return errorCode.equals(error.getErrorCode());
        }

        @Override
        public AmazonServiceException unmarshall(JsonErrorResponse error) throws Exception {
            AmazonServiceException e = super.unmarshall(error);
            e.setErrorCode(errorCode);
            if (e instanceof InvalidSequenceTokenException) {
                ((InvalidSequenceTokenException) e).setExpectedSequenceToken(error.get("expectedSequenceToken"));
            }
            return e;
        }
    }
}

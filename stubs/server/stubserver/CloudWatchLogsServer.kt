// Stand-in: CloudWatch Logs (logs.<region>.amazonaws.com, AWS JSON 1.1 `Logs_20140328.*`): it keeps the log streams
// the app creates and the events it puts into them, with the sequence tokens the client follows.
package stubserver

import org.json.JSONObject

/**
 * Keeps log streams in memory by "group/stream" and appends the messages of PutLogEvents, dropping
 * each event's timestamp; its sequence token is just the stream's event count, so a stream holding
 * 3 events expects "3".
 */
class CloudWatchLogsServer : Handler {
    /** The events received, by "group/stream". */
    val streams = mutableMapOf<String, MutableList<String>>()

    override fun handle(request: Request): Response {
        val body = JSONObject(request.text)
        val stream = body.optString("logGroupName") + "/" + body.optString("logStreamName")
        return when (request.headers["x-amz-target"]?.substringAfter('.')) {
            "CreateLogStream" ->
                if (streams.containsKey(stream)) error("ResourceAlreadyExistsException", "The specified log stream already exists")
                else { streams[stream] = mutableListOf(); Response(200, "{}", JSON) }
            "PutLogEvents" -> {
                val events = streams[stream] ?: return error("ResourceNotFoundException", "The specified log stream does not exist.")
                val expected = events.size.toString()
                if (events.isNotEmpty() && body.optString("sequenceToken") != expected)
                    return error("InvalidSequenceTokenException", "The given sequenceToken is invalid.", expected)
                val received = body.getJSONArray("logEvents")
                (0 until received.length()).forEach { events += received.getJSONObject(it).getString("message") }
                Response(200, JSONObject().put("nextSequenceToken", events.size.toString()).toString(), JSON)
            }
            else -> Response(400, "{}", JSON)
        }
    }

    private fun error(type: String, message: String, expectedToken: String? = null) = Response(400,
        JSONObject().put("__type", type).put("message", message).putOpt("expectedSequenceToken", expectedToken).toString(), JSON)

    private companion object {
        const val JSON = "application/x-amz-json-1.1"
    }
}

// Stand-in: the S3 bucket of the contact form's photos (PUT/GET s3.eu-central-1.amazonaws.com/support-uploads/...;
// test and start only, never in the app), at the upload locations the AppSync stand-in hands out. It keeps what is PUT
// in memory and answers as S3 does: 200 with the object's ETag (the quoted MD5 of its bytes); GET gives it back.
package stubserver

import java.math.BigInteger
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap

class SupportUploadServer : Handler {
    /** The objects PUT, by key (the path after the bucket). */
    val objects = ConcurrentHashMap<String, ByteArray>()

    override fun handle(request: Request): Response {
        val key = request.path.removePrefix("/support-uploads/")
        val stored = when (request.method) {
            "PUT" -> request.body.also { objects[key] = it }
            "GET" -> objects[key] ?: return Response(404, "<Error><Code>NoSuchKey</Code><Key>$key</Key></Error>", "application/xml")
            else -> return Response(405, "<Error><Code>MethodNotAllowed</Code></Error>", "application/xml")
        }
        val etag = "\"%032x\"".format(BigInteger(1, MessageDigest.getInstance("MD5").digest(stored)))
        return Response(200, if (request.method == "GET") stored else ByteArray(0), "application/octet-stream", mapOf("ETag" to etag))
    }
}

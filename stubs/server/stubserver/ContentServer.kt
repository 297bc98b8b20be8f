// Stand-in: the operator's content files on S3 (GET s3.eu-central-1.amazonaws.com/content/...; test and start only,
// never in the app), such as the images the AppSync stand-in's Image items name. The files are those of
// stubs/server/data/content/, under the same path.
package stubserver

import java.io.File

class ContentServer : Handler {
    private val root = File(StubServers.DATA, "content")

    override fun handle(request: Request): Response {
        val file = File(root, request.path.removePrefix("/content/"))
        if (request.method != "GET" || !file.isFile || ".." in request.path) return Response(404, "")
        return Response(200, file.readBytes(), if (file.extension == "png") "image/png" else "application/octet-stream")
    }
}

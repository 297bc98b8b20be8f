// Stand-in: the paper pass service (PaperpassApi and UploadApi, paperpass-api.example/Prod/paperpass...). A cover
// number is valid when the operator issued it (stubs/server/data/passes.json, "paperPasses") for a start date up to
// its expiry, for one user. The scan upload is no OCR: it answers as a scan that read nothing.
package stubserver

import java.time.LocalDate
import java.util.Base64

class PaperPassServer : Handler {
    private val covers = readJson("passes.json")["paperPasses"].asJsonArray.map { it.asJsonObject }
    private val users = mutableMapOf<String, String>()

    @Synchronized
    override fun handle(request: Request): Response {
        val user = request.user ?: return Response(401, json("error" to "UNAUTHORIZED").toString())
        return when (request.method + " " + request.path) {
            "GET /Prod/paperpass" -> {
                val number = request.query["passCover"].orEmpty()
                val cover = covers.firstOrNull { it["passCover"].asString == number } ?: return refused("PAPERPASS_INVALID_PASSCOVER")
                val start = runCatching { LocalDate.parse(request.query["startDate"]) }.getOrNull()
                if (start == null || start > LocalDate.parse(cover["expiryDate"].asString)) return refused("PAPERPASS_INVALID_STARTDATE")
                if (users.getOrPut(number) { user } != user) return refused("PAPERPASS_DUPLICATE_PASSCOVER")
                Response(200, "")
            }
            "POST /Prod/paperpass/scan" -> {
                val image = request.json.takeIf { it.isJsonObject }?.asJsonObject?.get("pass")?.asString.orEmpty()
                if (image.isBlank()) return refused("PASS_IMAGE_MISSING")
                if (runCatching { Base64.getMimeDecoder().decode(image) }.isFailure) return refused("INVALID_PASS")
                ok(json("result" to json("pass" to json(), "traveller" to json())))
            }
            else -> Response(404, "")
        }
    }

    private fun refused(error: String) = Response(403, json("error" to error).toString())
}

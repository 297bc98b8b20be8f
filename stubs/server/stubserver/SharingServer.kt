// Stand-in: the sharing API (api-gateway.example/Prod/): it keeps the trips and journeys the app exports under new
// ids, answers them again on import, and draws the share images (name and dates as text on a solid background).
package stubserver

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import org.json.JSONArray
import org.json.JSONObject

/**
 * [tripOf] gives the user's trip from the app's backend as the app shares it: `{name, travels}`. [journeys] and
 * [trips] hold what was shared, by id: a test may seed them as another install would have shared.
 */
class SharingServer(private val tripOf: (user: String, tripId: String) -> JSONObject?) : Handler {
    val journeys = mutableMapOf<String, JSONArray>()
    val trips = mutableMapOf<String, JSONObject>()

    override fun handle(request: Request): Response {
        val user = Tokens.userOf(request)
        return when (request.path) {
            "/Prod/journey-import" -> journeys[request.query["id"]]
                ?.let { Response(200, JSONObject().put("data", JSONObject().put("travels", it)).toString()) }
                ?: Response(404, """{"message":"unknown id"}""")
            "/Prod/trip-import" -> trips[request.query["id"]]
                ?.let { Response(200, JSONObject().put("data", JSONObject().put("trip", it)).toString()) }
                ?: Response(404, """{"message":"unknown id"}""")
            "/Prod/journey-export" -> user?.let {
                val id = "journey-${journeys.size + 1}"
                journeys[id] = JSONObject(request.text).getJSONArray("travels")
                exported(id)
            } ?: Response(401, "")
            "/Prod/trip-export" -> user?.let { tripOf(it, request.query["tripId"].orEmpty()) }?.let {
                val id = "trip-${trips.size + 1}"
                trips[id] = it
                exported(id)
            } ?: Response(404, "")
            "/Prod/journey/share/image.png" -> user?.let {
                image("Journey", JSONObject(request.text).getJSONArray("travels"))
            } ?: Response(401, "")
            "/Prod/trip/share/image.png" -> user?.let { tripOf(it, request.query["tripId"].orEmpty()) }
                ?.let { image(it.getString("name"), it.getJSONArray("travels")) }
                ?: Response(404, "")
            else -> Response(404, "")
        }
    }

    private fun exported(id: String) = Response(200, JSONObject().put("data", JSONObject().put("id", id)).toString())

    private fun image(title: String, travels: JSONArray): Response {
        val lines = listOf(title) + (0 until travels.length()).map { travels.getJSONObject(it) }
            .map { "${it.optString("date")}  ${it.optString("from")} - ${it.optString("to")}" }
        val image = BufferedImage(600, 40 + 30 * lines.size, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color(0x1B, 0x4F, 0x8A)
            fillRect(0, 0, image.width, image.height)
            color = Color.WHITE
            lines.forEachIndexed { i, line -> drawString(line, 20, 40 + 30 * i) }
            dispose()
        }
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        return Response(200, png, "image/png")
    }
}

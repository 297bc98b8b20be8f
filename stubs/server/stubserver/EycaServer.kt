// Stand-in: the European Youth Card service (EycaApi, mobile/eyca/cards/batch beside the pass backend). A card is
// issued for a DiscoverEU pass of a young traveller on the calling device, once; the cards are listed per pass.
package stubserver

import java.time.LocalDate
import java.util.UUID

class EycaServer(private val passes: PassServer) : Handler {
    private val cards = mutableMapOf<String, Map<String, Any>>()

    @Synchronized
    override fun handle(request: Request): Response {
        if (request.user == null) return restError(401, "RESOURCE_FORBIDDEN")
        if (request.path != "/v1/mobile/eyca/cards/batch") return Response(404, "")
        val device = request.headers["x-device-id"]
        val items = if (request.method == "POST") {
            request.json.asJsonObject["passes"].asJsonArray.map { issue(it.asString, device) }
        } else {
            request.query["passIds"].orEmpty().split(',').filter { it.isNotBlank() }.map { passId ->
                cards[passId]?.let { item(passId, 200, "", it) } ?: item(passId, 404, "CARD_NOT_FOUND", null)
            }
        }
        return ok(json("cardItems" to items))
    }

    private fun issue(passId: String, device: String?): Map<String, Any?> {
        val pass = passes.pass(passId)?.takeIf { it.device == device && device != null }
            ?: return item(passId, 403, "RESOURCE_FORBIDDEN", null)
        if (!pass.discoverEu || pass.text("category") == "adult") return item(passId, 400, "NOT_ELIGIBLE", null)
        cards[passId]?.let { return item(passId, 200, "", it) }
        val number = "%09d".format(cards.size + 1)
        val card = mapOf(
            "id" to UUID.randomUUID().toString(), "number" to number, "ccdbNumber" to "E$number",
            "dateExpiration" to LocalDate.now().plusYears(1).toString(), "passId" to passId,
        )
        cards[passId] = card
        return item(passId, 201, "", card)
    }

    private fun item(passId: String, status: Int, errorCode: String, card: Map<String, Any>?) =
        mapOf("passId" to passId, "status" to status, "errorCode" to errorCode, "card" to card)
}

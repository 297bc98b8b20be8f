// Stand-in: the pass backend (PassApi, api.mobilepass.travelapp.example/v1/mobile/...). The operator's passes and
// pass config come from stubs/server/data/passes.json; what the app does to them (redeem and move, activation,
// travel days, inbound/outbound, traveller and conditions changes, removal) is kept in memory and answered from.
package stubserver

import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.UUID

class PassServer : Handler {
    private val data = readJson("passes.json")

    /** The config the operator publishes (`mobile/config`); a test may seed other values. */
    val config: JsonObject = data["config"].asJsonObject

    class Device(val id: String, val user: String, val name: String, val os: String, val registered: OffsetDateTime) {
        var lastOnline = registered
    }

    class Travel(val id: Int) {
        var date: LocalDate? = null
        var activatedOn: OffsetDateTime? = null
        var token: String? = null
        var version = 0
    }

    class InOut(val id: Int) {
        var date: LocalDate? = null
        var activatedOn: OffsetDateTime? = null
    }

    /** A pass of the data file and what happened to it since. */
    class Pass(val data: JsonObject) {
        fun text(key: String): String = data[key].asString
        val passNumber = text("passNumber")
        val id: String = UUID.randomUUID().toString()
        val expiryDate: LocalDate = LocalDate.parse(text("expiryDate"))
        val amount = text("validityAmount").split(' ')
        val period = text("validityPeriod").split(' ')
        val discoverEu = data["discoverEu"]?.asBoolean ?: false
        var version = 1
        var device: String? = data["boundToDevice"]?.asString
        var startDate: LocalDate? = data["startDate"]?.let { LocalDate.parse(it.asString) }
        var passportNumber: String? = null
        var unredeemCount = 0
        var termsVersion = 0
        var privacyVersion = 0
        val moveOfferedTo = mutableSetOf<String>()
        val travels = List(if (amount[1] == "day" && amount != period) amount[0].toInt() else 0) { Travel(it + 1) }
        val inOuts = List(data["inboundOutbound"]?.asInt ?: 0) { InOut(it + 1) }

        val endDate: LocalDate?
            get() = startDate?.let { if (period[1] == "month") it.plusMonths(period[0].toLong()) else it.plusDays(period[0].toLong()) }?.minusDays(1)
        val state get() = if (startDate != null) "activated" else "redeemed"

        fun toJson() = json(
            "id" to id, "version" to version, "passNumber" to passNumber, "state" to state,
            "startDate" to startDate, "endDate" to endDate, "expiryDate" to expiryDate,
            "product" to json(
                "productName" to mapOf("en" to text("productName")), "productType" to data["productType"],
                "validityPeriod" to json("amount" to period[0].toInt(), "unit" to period[1]),
                "validityAmount" to json("amount" to amount[0].toInt(), "unit" to amount[1]),
                "countries" to data["countries"], "travellingClass" to data["travellingClass"],
                "attributes" to json("tour" to false, "ad75" to false, "discoverEu" to discoverEu),
            ),
            "brand" to data["brand"],
            "travellers" to listOf(json(
                "id" to 1, "category" to data["category"], "firstName" to data["firstName"], "lastName" to data["lastName"],
                "dateOfBirth" to data["dateOfBirth"], "countryOfResidence" to data["countryOfResidence"],
                "passportNumber" to passportNumber,
            )),
            "travels" to travels.map {
                json(
                    "id" to it.id, "type" to "day", "travellingClass" to data["travellingClass"], "countries" to data["countries"],
                    "date" to it.date, "activatedOn" to it.activatedOn,
                    "travelVersion" to it.token?.let { token ->
                        json("securityImageToken" to token, "securityImageVersion" to "${it.version}",
                            "barcodeToken" to token, "barcodeVersion" to "${it.version}")
                    },
                )
            },
            "inboundoutbound" to inOuts.map { json("id" to it.id, "date" to it.date, "activatedOn" to it.activatedOn) },
            "firstPossibleActivationDate" to LocalDate.now(), "unredeemCount" to unredeemCount,
            "legal" to json(
                "termsAndConditionsVersionBuying" to 1, "privacyPolicyVersionBuying" to 1,
                "termsAndConditionsVersionRedeeming" to termsVersion, "privacyPolicyVersionRedeeming" to privacyVersion,
            ),
            "schemaVersion" to "2025-10-01",
        )
    }

    private val passes = data["passes"].asJsonArray.map { Pass(it.asJsonObject) }
    private val devices = mutableMapOf<String, Device>()

    fun pass(id: String) = passes.firstOrNull { it.id == id }

    /** A refusal the pass backend answers with its error code. */
    private class Refused(val status: Int, val code: String, message: String = code) : Exception(message)

    @Synchronized
    override fun handle(request: Request): Response {
        val user = request.user ?: return restError(401, "RESOURCE_FORBIDDEN", "No valid token")
        val device = request.headers["x-device-id"]?.let { devices[it] }?.takeIf { it.user == user }
        device?.lastOnline = now()
        val path = request.path.removePrefix("/v1/mobile/").split('/')
        return try {
            when {
                path == listOf("config") -> ok(config)
                path == listOf("devices") && request.method == "POST" -> registerDevice(request, user)
                path.size == 2 && path[0] == "devices" ->
                    devices[path[1]]?.takeIf { it.user == user }?.let { ok(deviceInfo(it)) } ?: throw Refused(403, "RESOURCE_FORBIDDEN")
                path.firstOrNull() != "passes" -> Response(404, "")
                path.size == 5 && path[2] == "travels" && path[4] in setOf("barcode", "securityImage") -> image(request, user, path)
                device == null -> throw Refused(403, "RESOURCE_FORBIDDEN", "Unknown device")
                path == listOf("passes", "redeem") -> redeemByNumber(request, device.id)
                path == listOf("passes") && request.method == "PATCH" -> updateConditions(request, device.id)
                else -> passCall(request, device.id, path[1], path.drop(2))
            }
        } catch (refused: Refused) {
            restError(refused.status, refused.code, refused.message!!)
        }
    }

    private fun registerDevice(request: Request, user: String): Response {
        val body = request.json.asJsonObject
        val id = body["id"]?.asString.orEmpty().ifBlank { throw Refused(400, "VALIDATION_ERROR", "A device needs an id") }
        devices[id] = Device(id, user, body["name"]?.asString.orEmpty(), body["os"]?.asString.orEmpty(), now())
        return ok(json("id" to id))
    }

    private fun deviceInfo(d: Device) = json(
        "id" to d.id, "registrationDate" to d.registered, "lastOnline" to d.lastOnline,
        "deviceLink" to "mobile/devices/${d.id}", "cognitoId" to d.user, "name" to d.name, "os" to d.os,
    )

    /** Redeems every pass of the request by number and last name, or none of them. */
    private fun redeemByNumber(request: Request, device: String): Response {
        val newPhone = request.query["newPhone"] == "true"
        val asked = request.json.asJsonArray.map { it.asJsonObject }
        val outcomes = asked.map { item ->
            val pass = passes.firstOrNull { it.passNumber == item["passNumber"]?.asString?.trim() }
                ?.takeIf { it.text("lastName").equals(item["travellerLastName"]?.asString?.trim(), ignoreCase = true) }
            runCatching { pass ?: throw Refused(400, "NO_PASSES_FOR_REDEEM", "No pass with this number and last name") }
                .mapCatching { it.also { checkRedeem(it, device, newPhone) } }
        }
        val refusals = outcomes.mapNotNull { it.exceptionOrNull() as Refused? }
        if (refusals.isNotEmpty() && asked.size == 1) throw refusals.single()
        if (refusals.isNotEmpty()) return Response(400, json(
            "timestamp" to now(), "code" to "GROUP_PASS_VALIDATION_ERROR", "message" to "Some passes can't be added",
            "messageData" to refusals.map { json("code" to it.code, "message" to it.message) },
        ).toString())
        return ok(jsonOf(outcomes.zip(asked).map { (outcome, item) -> bind(outcome.getOrThrow(), device, item["legal"]).toJson() }))
    }

    /** A pass bound to another phone: an activated one can only be moved; a redeemed one is taken when asked for a new phone. */
    private fun checkRedeem(pass: Pass, device: String, newPhone: Boolean) {
        if (pass.device == null || pass.device == device) return
        if (pass.state == "activated") {
            pass.moveOfferedTo += device
            throw Refused(400, "DEVICE_BIND_ERROR", "The pass is active on another device (${pass.id})")
        }
        if (!newPhone) throw Refused(400, "ALREADY_REDEEMED", "The pass is on another device")
    }

    private fun bind(pass: Pass, device: String, legal: com.google.gson.JsonElement?): Pass {
        if (pass.device != device) {
            if (pass.device != null) pass.unredeemCount++
            pass.device = device
            pass.version++
        }
        legal?.asJsonObject?.let {
            pass.termsVersion = it["termsAndConditionsVersionRedeeming"].asInt
            pass.privacyVersion = it["privacyPolicyVersionRedeeming"].asInt
        }
        pass.moveOfferedTo.clear()
        return pass
    }

    private fun updateConditions(request: Request, device: String): Response {
        val body = request.json.asJsonObject
        val mine = passes.filter { it.device == device }
        mine.forEach { pass ->
            body["termsAndConditionsVersionRedeeming"]?.takeUnless { it.isJsonNull }?.let { pass.termsVersion = it.asInt }
            body["privacyPolicyVersionRedeeming"]?.takeUnless { it.isJsonNull }?.let { pass.privacyVersion = it.asInt }
            pass.version++
        }
        return ok(jsonOf(mine.map { it.toJson() }))
    }

    private fun passCall(request: Request, device: String, passId: String, rest: List<String>): Response {
        val pass = pass(passId) ?: throw Refused(403, "RESOURCE_FORBIDDEN", "No such pass")
        val call = request.method + " " + rest.joinToString("/") { if (it.all(Char::isDigit)) "#" else it }
        // Redeeming by id and giving a pass up for a move come from a phone the pass may not be bound to.
        when (call) {
            "POST redeem" -> {
                checkRedeem(pass, device, request.query["newPhone"] == "true")
                return ok(bind(pass, device, request.json.takeIf { it.isJsonObject }).toJson())
            }
            "DELETE redeem" -> {
                if (pass.device != device && device !in pass.moveOfferedTo) throw Refused(403, "RESOURCE_FORBIDDEN")
                request.query["version"]?.let { checkVersion(pass, it) }
                pass.device = null
                pass.unredeemCount++
                pass.version++
                return Response(200, "")
            }
        }
        if (pass.device != device) throw Refused(403, "RESOURCE_FORBIDDEN", "The pass is not on this device")
        if (call == "GET ") {
            return if (request.query["version"] == "${pass.version}") Response(204, "") else ok(pass.toJson())
        }
        checkVersion(pass, request.query["version"])
        val today = LocalDate.now()
        val body = request.json.takeIf { it.isJsonObject }?.asJsonObject
        val date = body?.get("date")?.let { LocalDate.parse(it.asString) }
        when (call) {
            "POST activate" -> {
                if (pass.startDate != null) throw Refused(400, "ACTIVATE_NOT_POSSIBLE", "The pass is already activated")
                checkStart(pass, date!!, today)
                pass.startDate = date
            }
            "PATCH activate" -> {
                if (pass.startDate == null || !pass.startDate!!.isAfter(today)) throw Refused(400, "PASS_START_DATE_IN_THE_PAST", "The pass has started")
                checkStart(pass, date!!, today)
                pass.startDate = date
                pass.travels.filter { it.date != null && (it.date!! < date || it.date!! > pass.endDate) }.forEach { clear(pass, it) }
            }
            "DELETE activate" -> {
                val start = pass.startDate ?: throw Refused(400, "VALIDATION_ERROR", "The pass is not activated")
                if (!start.isAfter(today)) throw Refused(400, "START_DATE_IN_THE_PAST_OR_TODAY", "The pass has started")
                pass.startDate = null
                pass.travels.forEach { clear(pass, it) }
            }
            "POST travels/activate" -> {
                val start = pass.startDate ?: throw Refused(400, "VALIDATION_ERROR", "The pass is not activated")
                if (date!! < today) throw Refused(400, "TRAVEL_DATE_IN_THE_PAST")
                if (date < start || date > pass.endDate) throw Refused(400, "TRAVEL_DATE_OUT_OF_PASS_START_END_DATE", "The day is outside the pass's validity")
                if (pass.travels.any { it.date == date }) throw Refused(400, "DAY_ALREADY_ACTIVATED")
                val travel = pass.travels.firstOrNull { it.date == null } ?: throw Refused(400, "VALIDATION_ERROR", "No travel days left")
                val inOut = if (request.query["inboundoutbound"] == "true") freeInOut(pass) else null
                pass.version++
                travel.date = date
                travel.activatedOn = now()
                travel.token = UUID.randomUUID().toString()
                travel.version = pass.version
                inOut?.let { it.date = date; it.activatedOn = now() }
                return ok(pass.toJson())
            }
            "DELETE travels/#/activate" -> {
                val travel = pass.travels.firstOrNull { it.id == rest[1].toInt() && it.date != null } ?: throw Refused(400, "TRAVEL_NOT_FOUND")
                if (!travel.date!!.isAfter(today)) throw Refused(400, "TRAVEL_DATE_IN_THE_PAST", "A day that has begun stays")
                clear(pass, travel)
            }
            "PATCH inboundoutbound" -> {
                if (date!! < today) throw Refused(400, "TRAVEL_DATE_IN_THE_PAST")
                if (pass.travels.none { it.date == date }) throw Refused(400, "TRAVEL_NOT_FOUND", "No travel day on $date")
                if (pass.inOuts.any { it.date == date }) throw Refused(400, "DAY_ALREADY_ACTIVATED")
                freeInOut(pass).also { it.date = date; it.activatedOn = now() }
            }
            "DELETE inboundoutbound/#" -> {
                val inOut = pass.inOuts.firstOrNull { it.id == rest[1].toInt() && it.date != null } ?: throw Refused(400, "INBOUND_OUTBOUND_NOT_FOUND")
                if (!inOut.date!!.isAfter(today)) throw Refused(400, "INBOUND_OUTBOUND_DATE_IN_THE_PAST_OR_TODAY")
                inOut.date = null
                inOut.activatedOn = null
            }
            "PATCH travellers/#" -> {
                if (rest[1] != "1") throw Refused(404, "TRAVELLER_NOT_FOUND")
                pass.passportNumber = body?.get("passportNumber")?.asString?.takeIf { it.isNotBlank() }
                    ?: throw Refused(400, "VALIDATION_ERROR", "A passport number is needed")
            }
            else -> return Response(404, "")
        }
        pass.version++
        return ok(pass.toJson())
    }

    private fun checkVersion(pass: Pass, version: String?) {
        if (version != "${pass.version}") throw Refused(400, "INVALID_VERSION", "The pass is at version ${pass.version}")
    }

    private fun checkStart(pass: Pass, date: LocalDate, today: LocalDate) {
        if (date < today) throw Refused(400, "PASS_START_DATE_IN_THE_PAST")
        if (date > pass.expiryDate) throw Refused(400, "TRAVEL_DATE_OUT_OF_PASS_START_END_DATE", "The pass must start by ${pass.expiryDate}")
    }

    private fun freeInOut(pass: Pass) = pass.inOuts.firstOrNull { it.date == null } ?: throw Refused(400, "INBOUND_OUTBOUND_NOT_FOUND")

    private fun clear(pass: Pass, travel: Travel) {
        pass.inOuts.filter { it.date == travel.date }.forEach { it.date = null; it.activatedOn = null }
        travel.date = null
        travel.activatedOn = null
        travel.token = null
    }

    /** The barcode of a travel day (a QR code of the pass and the day) and its security image, for the pass's own user. */
    private fun image(request: Request, user: String, path: List<String>): Response {
        val pass = pass(path[1])?.takeIf { p -> devices[p.device]?.user == user } ?: throw Refused(403, "RESOURCE_FORBIDDEN")
        val kind = if (path[4] == "barcode") "barcode" else "security-image"
        val travel = pass.travels.firstOrNull { "${it.id}" == path[3] }
            ?.takeIf { it.token != null && it.token == request.headers["x-$kind-token"] && "${it.version}" == request.headers["x-$kind-version"] }
            ?: throw Refused(404, "FILE_DELETED", "No image for this travel day")
        val image = if (kind == "barcode") {
            val qr = QRCodeWriter().encode("${pass.passNumber}/${travel.id}/${travel.date}/${travel.version}", BarcodeFormat.QR_CODE, 0, 0)
            png(qr.width * 4, qr.height * 4) { x, y -> qr[x / 4, y / 4] }
        } else {
            val seed = travel.token.hashCode() and 15
            png(96, 96) { x, y -> (x + y + seed) % 16 < 8 }
        }
        return Response(200, image, "image/png")
    }
}

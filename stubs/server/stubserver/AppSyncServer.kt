// Stand-in: the AWS AppSync GraphQL API of the app (POST appsync.example.com/graphql; test and start only, never in
// the app). It runs the operation each request carries ({query, variables, operationName}): the one top-level field
// of the query document is looked up in FIELDS (what it does to which table) and its answer is cut to the
// document's selection, `__typename` included. What the app writes is kept in memory per user (the `sub` of the
// Cognito id token in Authorization; the signature is not checked); what the operator publishes comes from
// stubs/server/data/appsync.json (one list of items per type; update times are when each list was published).
package stubserver

import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.security.MessageDigest
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import java.util.UUID

class AppSyncServer : Handler {
    private val settings = JSONObject(File(StubServers.DATA, "appsync.json").readText())
    private val published = mutableMapOf<String, List<JSONObject>>()
    private val publishedAt = mutableMapOf<String, Long>()
    private val users = mutableMapOf<String, User>()

    init {
        settings.keys().forEach { key -> (settings.get(key) as? JSONArray)?.let { publish(key, it.toString()) } }
    }

    /** Publishes [json] (a list of items) as the operator's items of [type], replacing those it had. */
    @Synchronized
    fun publish(type: String, json: String) {
        published[type] = JSONArray(json).objects().onEach { it.put("__typename", type) }
        publishedAt[type] = System.currentTimeMillis()
    }

    /** Seeds the user [sub] (named [name]) with [json], one item of [type] as that user's own app created it. */
    @Synchronized
    fun seed(sub: String, name: String, type: String, json: String) {
        create(users.getOrPut(sub) { User(name, null) }, type, mapOf("input" to JSONObject(json)))
    }

    private class User(val name: String, val email: String?) {
        val tables = mutableMapOf<String, LinkedHashMap<String, JSONObject>>()
        fun table(type: String) = tables.getOrPut(type) { LinkedHashMap() }
    }

    private class Field(val name: String, val args: Map<String, String>, val selection: List<Field>?)
    private class Listing(val type: String, val items: List<JSONObject>, val next: Any?)
    private class GraphQLError(message: String, val type: String) : Exception(message)

    override fun handle(request: Request): Response {
        if (request.method != "POST" || request.path != "/graphql") return Response(404, "")
        val claims = Tokens.claimsOf(request) ?: return Response(401, """{"errors":[{"errorType":"UnauthorizedException","message":"Valid authorization header not provided."}]}""")
        val body = JSONObject(request.text)
        val field = parse(body.getString("query"))
        val variables = body.optJSONObject("variables") ?: JSONObject()
        val args = field.args.mapValues { (_, value) -> variables.opt(value.removePrefix("$")).takeUnless { it == JSONObject.NULL } }
        val answer = JSONObject()
        synchronized(this) {
            val user = users.getOrPut(claims.getString("sub")) {
                User(claims.optString("cognito:username").ifEmpty { claims.getString("sub") }, claims.optString("email").ifEmpty { null })
            }
            try {
                answer.put("data", JSONObject().put(field.name, shape(run(field.name, args, user), field)))
            } catch (e: GraphQLError) {
                answer.put("data", JSONObject().put(field.name, JSONObject.NULL))
                    .put("errors", JSONArray().put(JSONObject().put("errorType", e.type).put("message", e.message)))
            }
        }
        return Response(200, answer.toString())
    }

    private fun run(field: String, args: Map<String, Any?>, user: User): Any? {
        val (verb, type) = FIELDS[field]?.split(' ') ?: throw GraphQLError("Unknown field $field", "ValidationError")
        val filters = FIELDS.getValue(field).split(' ').drop(2)
        val items = { items(user, type).filter { item -> filters.all { matches(item.opt(it), args[it]) } } }
        return when (verb) {
            "list" -> page(type, items(), args)
            "one" -> items().firstOrNull()
            "create" -> create(user, type, args)
            "update" -> {
                val input = args.values.filterIsInstance<JSONObject>().single()
                val id = (args["id"] ?: input.opt("id")).toString()
                val item = user.tables[type]?.get(id) ?: throw GraphQLError("$type $id not found", "NotFound")
                input.keys().forEach { if (!input.isNull(it)) item.put(it, input.get(it)) }
                if (input.isNull("modificationDateTime")) item.put("modificationDateTime", now())
                stamp(item)
            }
            "delete" -> user.tables[type]?.remove(args["id"].toString()) ?: throw GraphQLError("$type ${args["id"]} not found", "NotFound")
            "deleteAccount" -> deleteAccount(user, args)
            "move" -> move(user, args)
            "label" -> label(args)
            "uploads" -> published.getValue(type).first().let { place ->
                JSONArray((args["keys"] as JSONArray).strings().map {
                    JSONObject(place.toString()).put("key", it).put("url", place.getString("url") + it).put("uploadUrl", place.getString("url") + it)
                })
            }
            "emailChange" -> settings.optBoolean("emailChangeAllowed") && users.values.none { other ->
                other != user && other.table("MyAccountUser").values.any { it.optString("email") == args["email"] }
            }
            else -> throw GraphQLError("Unknown field $field", "ValidationError")
        }
    }

    /** The trip [tripId] of the user [sub] as the app shares it: its name and its journeys with their legs. */
    @Synchronized
    fun sharedTrip(sub: String, tripId: String): JSONObject? {
        val user = users[sub] ?: return null
        val trip = user.tables["Trip"]?.get(tripId) ?: return null
        val travels = user.table("TripTravel").values.filter { it.optString("tripId") == tripId }.map { travel ->
            JSONObject(travel, arrayOf("date", "from", "to", "type", "infoJson")).put("legs",
                JSONArray(travel.optJSONArray("legs")?.objects().orEmpty().map { JSONObject(it, arrayOf("infoJson", "sortOrder")) }))
        }
        return JSONObject().put("name", trip.optString("name")).put("travels", JSONArray(travels))
    }

    /** The items of [type]: the user's own, the legs of the user's journeys, the bookings of the user's account (by its e-mail), the update times, or the published ones. */
    private fun items(user: User, type: String): List<JSONObject> = when (type) {
        "TripTravelLeg" -> user.table("TripTravel").values.flatMap { it.optJSONArray("legs")?.objects().orEmpty() }
        "Reservation" -> published[type].orEmpty().filter { user.email != null && it.optString("account").equals(user.email, true) }
        "TripPass" -> user.table(type).values.map(::withPass)
        "MyAccountUser" -> user.table(type).values.map { account(user, it) }
        "EntityUpdateTime" -> publishedAt.map { (entity, time) -> JSONObject().put("__typename", type).put("entity", entity).put("time", time) }
        else -> user.tables[type]?.values?.toList() ?: published[type].orEmpty()
    }

    /** An argument matches an item's field of its name when it is absent, equal, or one of the field's list. */
    private fun matches(have: Any?, want: Any?) =
        want == null || have.toString() == want.toString() || (have as? JSONArray)?.strings()?.contains(want.toString()) == true

    /** The page from the `nextFrom` offset of at most `limit` items; the next offset, or null/0 after the last page. */
    private fun page(type: String, items: List<JSONObject>, args: Map<String, Any?>): Listing {
        val from = args["nextFrom"]?.toString()?.toIntOrNull() ?: 0
        val end = from + ((args["limit"] as? Number)?.toInt() ?: items.size)
        val next = if (end < items.size) end else null
        return Listing(type, items.drop(from).take(end - from), if (args["nextFrom"] is Number) next ?: 0 else next?.toString())
    }

    private fun create(user: User, type: String, args: Map<String, Any?>): JSONObject {
        val item = JSONObject()
        args.forEach { (name, value) ->
            if (value is JSONObject) value.keys().forEach { item.put(it, value.get(it)) } else item.putOpt(name, value)
        }
        if (item.isNull("id")) item.put("id", UUID.randomUUID().toString())
        if (type == "MyAccountUser") item.put("id", user.name).putOpt("email", user.email ?: item.opt("email"))
        if (type == "SupportTicket") item.put("success", true).put("message", "Ticket ${item.getString("id")} received")
        user.table(type)[item.getString("id")] = stamp(item.put("__typename", type))
        return if (type == "TripPass") withPass(item) else item
    }

    /** The account record answers the e-mail address that Cognito holds for its user (the backend reads the pool). */
    private fun account(user: User, item: JSONObject) = item.putOpt("email", StubServers.cognito.emailOf(user.name) ?: item.opt("email"))

    /**
     * Deletes the account and, as the account's backend does, its Cognito user. Refused while a linked pass is
     * activated and not yet over, or while a booking of the account has yet to depart.
     */
    private fun deleteAccount(user: User, args: Map<String, Any?>): JSONObject {
        if (user.table("TripPass").values.any { StubServers.passes.pass(it.optString("passId"))?.endDate?.isBefore(LocalDate.now()) == false }) {
            throw GraphQLError("ACTIVE_PASSES_NOT_EMPTY", "DeleteAccountError")
        }
        if (items(user, "Reservation").any { OffsetDateTime.parse(it.getString("departure")).isAfter(OffsetDateTime.now()) }) {
            throw GraphQLError("ACTIVE_RESERVATIONS_NOT_EMPTY", "DeleteAccountError")
        }
        val item = user.tables["MyAccountUser"]?.remove(args["id"].toString()) ?: throw GraphQLError("MyAccountUser ${args["id"]} not found", "NotFound")
        account(user, item)
        StubServers.cognito.deleteUser(user.name)
        return item
    }

    /** A pass link's DiscoverEU mark and state are the server's, from the pass backend's pass (the app sends neither). */
    private fun withPass(link: JSONObject) = link.apply {
        StubServers.passes.pass(optString("passId"))?.let { put("deu", it.discoverEu).put("state", it.state) }
    }

    /** Fills the times and type names the server sets: on the item and on the legs of a journey. */
    private fun stamp(item: JSONObject): JSONObject {
        (listOf(item) + item.optJSONArray("legs")?.objects().orEmpty()).forEach {
            if (it.isNull("createDateTime")) it.put("createDateTime", now())
            if (it.isNull("modificationDateTime")) it.put("modificationDateTime", now())
            if (it !== item) it.put("__typename", "TripTravelLeg")
        }
        return item
    }

    /**
     * Moves a trip, with its journeys, pass links, paper passes and travellers, from the user whose QR code the app
     * read (key = SHA-512 of that user's name, the trip id, the timestamp and the ttl; valid ttl seconds) to [user].
     */
    private fun move(user: User, args: Map<String, Any?>): JSONObject {
        val tripId = args["tripId"].toString()
        val key = "$tripId${args["timestamp"]}${args["ttl"]}"
        val owner = users.values.firstOrNull { it.tables["Trip"]?.containsKey(tripId) == true && sha512(it.name + key) == args["key"] }
            ?: throw GraphQLError("No trip $tripId for this key", "Unauthorized")
        if ((args["timestamp"] as Number).toLong() + ((args["ttl"] as? Number)?.toLong() ?: 0) < Instant.now().epochSecond) {
            throw GraphQLError("The key has expired", "Unauthorized")
        }
        listOf("Trip", "TripTravel", "TripPass", "PaperPass", "TripTraveller").forEach { type ->
            val moved = owner.table(type).filterValues { it.optString(if (type == "Trip") "id" else "tripId") == tripId }
            moved.keys.forEach { owner.table(type).remove(it) }
            user.table(type).putAll(moved)
        }
        create(user, "MovePassReason", mapOf("tripId" to tripId, "reason" to args["reason"]))
        return user.table("Trip").getValue(tripId).put("owner", user.name)
    }

    /** The reservation labels of a journey: each leg gets the first published label whose train name starts its own. */
    private fun label(args: Map<String, Any?>): JSONObject {
        val legs = (args["legs"] as JSONArray).objects().map { leg ->
            val label = published["ReservationIndicationLabel"].orEmpty().first { leg.optString("trainName").startsWith(it.getString("trainName")) }
            JSONObject(label.toString()).put("id", leg.getString("id"))
        }
        val priced = legs.filter { it.has("price") }
        return JSONObject().put("__typename", "ReservationIndicationLabel").put("id", args["id"]).put("currency", args["currency"])
            .put("date", args["date"]).put("legs", JSONArray(legs)).put("validUntil", Instant.now().plus(1, ChronoUnit.DAYS).toString())
            .put("travelPrice", priced.sumOf { it.getDouble("price") }).put("travelPriceRecommended", priced.sumOf { it.getDouble("price") })
            .put("travelReservationType", (priced.firstOrNull() ?: legs.firstOrNull())?.getString("reservationType") ?: "OPTIONAL")
    }

    /** [value] cut to [field]'s selection; a list goes into its wrapper (`{items, nextFrom}`) where one is selected. */
    private fun shape(value: Any?, field: Field): Any = when {
        value == null || value == JSONObject.NULL -> JSONObject.NULL
        value is Listing -> {
            val lists = field.selection.orEmpty().filter { it.selection != null }
            if (lists.size == 1 && field.selection!!.all { it.selection != null || it.name in listOf("__typename", "nextFrom") }) {
                shape(JSONObject().put("__typename", value.type + "Result").put(lists[0].name, JSONArray(value.items))
                    .put("nextFrom", value.next ?: JSONObject.NULL), field)
            } else {
                JSONArray(value.items.map { shape(it, field) })
            }
        }
        value is JSONArray -> JSONArray((0 until value.length()).map { shape(value.get(it), field) })
        value is JSONObject && field.selection != null -> JSONObject().also { shaped ->
            field.selection.forEach {
                shaped.put(it.name, if (it.name != "__typename") shape(value.opt(it.name), it)
                    else value.optString("__typename").ifEmpty { field.name.replaceFirstChar(Char::uppercase) })
            }
        }
        value is JSONObject -> true
        else -> value
    }

    private fun parse(document: String): Field {
        val tokens = Regex("""\$?\w+|[{}():]""").findAll(document.substring(document.indexOf('{'))).map { it.value }.toList()
        var at = 0
        fun selection(): List<Field> {
            val fields = mutableListOf<Field>()
            at++
            while (tokens[at] != "}") {
                val name = tokens[at++]
                val args = mutableMapOf<String, String>()
                if (tokens[at] == "(") {
                    at++
                    while (tokens[at] != ")") {
                        args[tokens[at]] = tokens[at + 2]
                        at += 3
                    }
                    at++
                }
                fields += Field(name, args, if (tokens[at] == "{") selection() else null)
            }
            at++
            return fields
        }
        return selection().single()
    }

    private fun now() = Instant.now().truncatedTo(ChronoUnit.MILLIS).toString()

    private fun sha512(text: String) =
        MessageDigest.getInstance("SHA-512").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }
    private fun JSONArray.strings() = (0 until length()).map { get(it).toString() }

    companion object {
        /** Each top-level field: what it does (list, one, create, update, delete, …), to which type, filtered by which arguments. */
        private val FIELDS = """
            getTrips list Trip; createTrip create Trip; updateTrip update Trip; deleteTrip delete Trip
            getTripTravels list TripTravel tripId; createTripTravel create TripTravel; updateTripTravel update TripTravel
            deleteTripTravel delete TripTravel; getTripLegs list TripTravelLeg tripId
            getAllTripPasses list TripPass; createTripPass create TripPass; updateTripPass update TripPass; deleteTripPass delete TripPass
            getPaperPasses list PaperPass; createPaperPass create PaperPass; deletePaperPass delete PaperPass
            getTripTravellers list TripTraveller; createTripTraveller create TripTraveller; deleteTripTraveller delete TripTraveller
            getMyAccountUser one MyAccountUser id; createMyAccountUser create MyAccountUser
            updateMyAccountUser update MyAccountUser; deleteMyAccountUser deleteAccount MyAccountUser
            getMyAccountUserAddresses list MyAccountUserAddress; createMyAccountUserAddress create MyAccountUserAddress
            updateMyAccountUserAddress update MyAccountUserAddress; deleteMyAccountUserAddress delete MyAccountUserAddress
            getMyAccountUserEmailChangeAllowed emailChange MyAccountUser
            createFeedback create Feedback; createGDPRLog create GDPRLog; createLornezoSupportTicket create SupportTicket
            movePassReason create MovePassReason; moveTripToDevice move Trip
            getAllFaqs list Faq; getAllPages list Page; getAllImages list Image; getAllTravelInfoService list TravelInfoService
            getAllOvercastBenefits list OvercastBenefit; getOvercastBenefitForPassCover list OvercastBenefit id passCover
            getAllDeuGreenRoutes list GreenRoute; getConfigurations list Configuration key; getForceUpdate one ForceUpdate os deu
            getAllEntityUpdateTimes list EntityUpdateTime; getMyAccountUserReservations list Reservation
            getMyAccountUserReservationAttachments list ReservationAttachment attachmentId
            getReservationIndicationLabel label ReservationIndicationLabel; getSupportUploadUrls uploads SupportUpload
        """.split(';', '\n').map { it.trim() }.filter { it.isNotEmpty() }.associate { it.substringBefore(' ') to it.substringAfter(' ') }
    }
}

// Stand-in: the online timetable on api.timetable.travelapp.example/v2/ (TimeTableApiService: locations, timetable,
// recon, station-board). It answers from the timetable of stubs/server/data/timetable-stations.csv and
// timetable-trains.csv (trains that run every day; a connection carries its trains' reservation prices): stations by name; connections from a time, direct or with
// changes, departing from or arriving by that time, through a via station, with earlier/later pages; a journey again
// from its recon context; the departures or arrivals of a station in the hour from a time. No result is the error
// body with errorKey "noResults"; times are local times without a zone, as the app sends and reads them. The
// operator may publish a train's delay ([delays]): its stops then carry it as realtime information.
package stubserver

import com.google.gson.Gson
import java.io.File
import java.text.Normalizer
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID

class TimetableServer : Handler {
    class Station(val id: String, val name: String, val country: String, val latitude: Double, val longitude: Double)

    /** Times in minutes after midnight of the day the train starts (past 1440 on the next day). */
    class Stop(val station: Station, val arrival: Int?, val departure: Int?)

    class Train(val name: String, val kind: String, val facilities: List<String>, val price: Double?, val stops: List<Stop>)

    /** A ride on [train], started on [day], from its stop [from] to its stop [to]. */
    class Leg(val train: Train, val day: LocalDate, val from: Int, val to: Int) {
        fun at(minutes: Int): LocalDateTime = day.atStartOfDay().plusMinutes(minutes.toLong())
        val departure get() = at(train.stops[from].departure!!)
        val arrival get() = at(train.stops[to].arrival!!)
        val context get() = "${train.name}|$day|${train.stops[from].station.id}|${train.stops[to].station.id}"
    }

    class Journey(val legs: List<Leg>) {
        val departure get() = legs.first().departure
        val arrival get() = legs.last().arrival
        val changes get() = legs.size - 1
        val context get() = legs.joinToString(";") { it.context }
    }

    private val stations = File(StubServers.DATA, "timetable-stations.csv").readLines().drop(1).map { line ->
        val (id, name, country, latitude, longitude) = line.split(';')
        Station(id, name, country, latitude.toDouble(), longitude.toDouble())
    }.associateBy { it.id }

    private val trains = File(StubServers.DATA, "timetable-trains.csv").readLines().drop(1).map { line ->
        val (name, kind, facilities, price) = line.split(';')
        var last = 0
        fun minutes(time: String) = time.split(':').let { it[0].toInt() * 60 + it[1].toInt() }
            .let { generateSequence(it) { m -> m + 1440 }.first { m -> m >= last } }.also { last = it }
        val stops = line.split(';').drop(4)
        Train(name, kind, facilities.split(' ').filter { it.isNotEmpty() }, price.toDoubleOrNull(), stops.mapIndexed { i, stop ->
            val (id, times) = stop.split(' ')
            val arrival = if (i == 0) null else minutes(times.substringBefore('/'))
            val departure = if (i == stops.lastIndex) null else minutes(times.substringAfter('/'))
            Stop(stations.getValue(id), arrival, departure)
        })
    }

    /** Minutes each train (by name) runs late, as the operator publishes it; tests may seed it. */
    val delays = java.util.concurrent.ConcurrentHashMap<String, Int>()

    private val updated = LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"))
    private val gson = Gson()

    override fun handle(request: Request): Response {
        val query = request.query
        return when (request.path) {
            "/v2/locations" -> ok(locations(query["input"].orEmpty(), query["limit"]?.toInt() ?: 10))
            "/v2/timetable" -> timetable(query)
            "/v2/recon" -> recon(query["ctx"].orEmpty())?.let { ok(listOf(journeyJson(it, query["includeStops"] != "false"))) }
                ?: error(400, "invalidContext", "No journey for this context")
            "/v2/station-board" -> stationBoard(query)
            else -> Response(404, "")
        }
    }

    private fun ok(body: Any) = Response(200, gson.toJson(body))

    private fun error(status: Int, key: String, message: String) =
        Response(status, gson.toJson(mapOf("resultCode" to status, "resultMessage" to message, "errorKey" to key)))

    private fun plain(text: String) =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{M}"), "").lowercase()

    private fun locations(input: String, limit: Int): List<Map<String, Any>> {
        val wanted = plain(input.trim())
        if (wanted.isEmpty()) return emptyList()
        return stations.values.filter { plain(it.name).contains(wanted) }
            .sortedWith(compareBy({ !plain(it.name).startsWith(wanted) }, { it.name }))
            .take(limit)
            .map { mapOf("station" to "${it.name} (${it.country})", "id" to it.id, "country" to it.country, "geocoordinates" to coordinates(it)) }
    }

    private fun time(text: String) = LocalDateTime.parse(text.removeSuffix("Z"))

    /** The trains a search may use: of the train type asked for, with bicycles, night trains, no reservation. */
    private fun usable(query: Map<String, String>) = trains.filter { train ->
        (query["trainType"] == null || query["trainType"] == train.kind) &&
            (query["bikeCarriage"] != "true" || "FB" in train.facilities) &&
            (query["nightTrain"] != "true" || train.facilities.any { it == "SW" || it == "LW" }) &&
            (query["reservationType"]?.split(',')?.contains("noReservation") != true || "rn" !in train.facilities)
    }

    private fun timetable(query: Map<String, String>): Response {
        val from = stations[query["origin"]]
        val to = stations[query["destination"]]
        val via = query["via"]?.let { stations[it] ?: return error(400, "unknownLocation", "Unknown via station") }
        if (from == null || to == null) return error(400, "unknownLocation", "Unknown origin or destination")
        val context = query["context"]
        val at = time(context ?: query["timestamp"] ?: return error(400, "missingTimestamp", "No time given"))
        val count = query["tripsNumber"]?.toInt() ?: 5
        val changeMinutes = (query["minChangeTime"]?.toLong() ?: 0).coerceAtLeast(5)
        val days = (-2L..1L).map { at.toLocalDate().plusDays(it) }
        val found = best(connections(from, to, days, minOf(query["maxChange"]?.toInt() ?: 2, 2), changeMinutes, usable(query))
            .filter { journey -> via == null || journey.legs.any { leg -> (leg.from..leg.to).any { leg.train.stops[it].station == via } } })
        val page = when {
            context != null && query["scroll"] == "earlier" -> found.filter { it.departure <= at }.takeLast(count)
            context != null -> found.filter { it.departure >= at }.take(count)
            query["arrival"] == "true" -> found.filter { it.arrival <= at }.sortedBy { it.arrival }.takeLast(count).sortedBy { it.departure }
            else -> found.filter { it.departure >= at }.take(count)
        }
        if (page.isEmpty()) return error(404, "noResults", "No connections found")
        return ok(page.map { journeyJson(it, query["includeStops"] != "false") })
    }

    /** Every journey from [from] to [to] with at most [maxChanges] changes of at least [changeMinutes], first train starting on one of [days]. */
    private fun connections(from: Station, to: Station, days: List<LocalDate>, maxChanges: Int, changeMinutes: Long, usable: List<Train>): List<Journey> {
        val found = mutableListOf<Journey>()
        fun ride(before: List<Leg>, boarded: Leg, visited: Set<Station>) {
            for (j in boarded.from + 1 until boarded.train.stops.size) {
                val leg = Leg(boarded.train, boarded.day, boarded.from, j)
                val here = boarded.train.stops[j].station
                if (here in visited) return
                if (here == to) return found.plusAssign(Journey(before + leg))
                if (before.size < maxChanges) {
                    val earliest = leg.arrival.plusMinutes(changeMinutes)
                    for (train in usable) if (train != leg.train) train.stops.forEachIndexed { m, stop ->
                        val minutes = stop.departure ?: return@forEachIndexed
                        if (stop.station != here) return@forEachIndexed
                        var day = earliest.toLocalDate().minusDays(minutes / 1440L)
                        if (day.atStartOfDay().plusMinutes(minutes.toLong()) < earliest) day = day.plusDays(1)
                        ride(before + leg, Leg(train, day, m, m), visited + here)
                    }
                }
            }
        }
        for (day in days) for (train in usable) train.stops.forEachIndexed { i, stop ->
            if (stop.station == from && stop.departure != null) ride(emptyList(), Leg(train, day, i, i), setOf(from))
        }
        return found
    }

    /** The journeys no other journey beats (leaving no earlier, arriving no later, with no more changes), by departure. */
    private fun best(journeys: List<Journey>): List<Journey> = journeys.filterIndexed { a, journey ->
        journeys.withIndex().none { (b, other) ->
            b != a && other.departure >= journey.departure && other.arrival <= journey.arrival && other.changes <= journey.changes &&
                (other.departure > journey.departure || other.arrival < journey.arrival || other.changes < journey.changes || b < a)
        }
    }.sortedWith(compareBy({ it.departure }, { it.arrival }))

    private fun recon(context: String): Journey? = runCatching {
        Journey(context.split(';').map { part ->
            val (name, day, fromId, toId) = part.split('|')
            val train = trains.first { it.name == name }
            val from = train.stops.indexOfFirst { it.station.id == fromId }
            Leg(train, LocalDate.parse(day), from, train.stops.indexOfLast { it.station.id == toId }.also { require(it > from && from >= 0) })
        })
    }.getOrNull()

    private fun stationBoard(query: Map<String, String>): Response {
        val station = stations[query["stationId"]] ?: return error(400, "unknownLocation", "Unknown station")
        val arrivals = query["arrivals"] == "true"
        val from = time(query["timestamp"] ?: return error(400, "missingTimestamp", "No time given"))
        val board = (-1L..0L).flatMap { offset ->
            val day = from.toLocalDate().plusDays(offset)
            usable(query).mapNotNull { train ->
                val i = train.stops.indexOfFirst { it.station == station && (if (arrivals) it.arrival else it.departure) != null }
                when {
                    i < 0 -> null
                    arrivals -> Leg(train, day, 0, i)
                    else -> Leg(train, day, i, train.stops.lastIndex)
                }
            }
        }.filter { leg -> (if (arrivals) leg.arrival else leg.departure).let { it >= from && it < from.plusHours(1) } }
            .sortedBy { if (arrivals) it.arrival else it.departure }
        if (board.isEmpty()) return error(404, "noResults", "No trains found")
        val items = board.map { leg ->
            legJson(leg, leg.day, query["includeStops"] != "false") +
                mapOf("departure" to iso(leg.departure), "arrival" to iso(leg.arrival), "realtimeInformation" to emptyMap<String, Any>())
        }
        return ok(mapOf(
            (if (arrivals) "arrivals" else "departures") to items,
            "departuresLastUpdatedTimetableInformation" to updated, "arrivalsLastUpdatedTimetableInformation" to updated,
        ))
    }

    private fun journeyJson(journey: Journey, includeStops: Boolean): Map<String, Any> = mapOf(
        "id" to UUID.nameUUIDFromBytes(journey.context.toByteArray()).toString(),
        "departure" to iso(journey.departure), "arrival" to iso(journey.arrival),
        "duration" to duration(journey.departure, journey.arrival),
        "ctxRecon" to journey.context,
        "scrB" to iso(journey.departure.minusMinutes(1)), "scrF" to iso(journey.departure.plusMinutes(1)),
        "lastUpdatedTimetableInformation" to updated,
        "legs" to journey.legs.map { leg ->
            legJson(leg, journey.departure.toLocalDate(), includeStops) +
                mapOf("prices" to listOfNotNull(leg.train.price?.let { mapOf("type" to "SECOND_CLASS", "amount" to it) }))
        },
    ) + (journey.legs.mapNotNull { it.train.price }.takeIf { it.isNotEmpty() }?.let { mapOf("price" to it.sum()) } ?: emptyMap())

    private fun legJson(leg: Leg, firstDay: LocalDate, includeStops: Boolean): Map<String, Any> {
        val stops = leg.train.stops
        fun stop(i: Int, minutes: Int?) = stopJson(stops[i], leg, firstDay, minutes ?: stops[i].departure ?: stops[i].arrival!!)
        return mapOf(
            "id" to leg.context, "type" to "TRAIN_TRAVEL",
            "start" to stop(leg.from, stops[leg.from].departure), "end" to stop(leg.to, stops[leg.to].arrival),
            "transport" to mapOf("code" to leg.train.name) + KINDS.getValue(leg.train.kind),
            "stops" to mapOf(
                "stops" to (leg.from + 1 until leg.to).filter { includeStops }.map { stop(it, null) },
                "finalDestination" to stop(stops.lastIndex, null),
            ),
            "duration" to duration(leg.departure, leg.arrival),
            "allAttributes" to leg.train.facilities,
        )
    }

    private fun stopJson(stop: Stop, leg: Leg, firstDay: LocalDate, minutes: Int): Map<String, Any> {
        fun hTime(m: Int?) = m?.let { leg.at(it) }?.let {
            mapOf("hours" to it.hour, "minutes" to it.minute, "offset" to ChronoUnit.DAYS.between(firstDay, it.toLocalDate()))
        }
        return listOfNotNull(
            "station" to stop.station.name, "id" to stop.station.id, "country" to stop.station.country,
            "geocoordinates" to coordinates(stop.station), "dateTimeInISO" to iso(leg.at(minutes)), "time" to hTime(minutes),
            stop.arrival?.let { "arrTime" to hTime(it) }, stop.departure?.let { "depTime" to hTime(it) },
            delays[leg.train.name]?.let { "realtimeInformation" to mapOf("delay" to mapOf("hours" to it / 60, "minutes" to it % 60, "offset" to 0)) },
        ).filter { it.second != null }.associate { it.first to it.second!! }
    }

    private fun coordinates(station: Station) = mapOf("latitude" to station.latitude, "longitude" to station.longitude)

    private fun iso(time: LocalDateTime) = time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))

    private fun duration(from: LocalDateTime, to: LocalDateTime) =
        ChronoUnit.MINUTES.between(from, to).let { mapOf("hours" to it / 60, "minutes" to it % 60, "offset" to 0) }

    companion object {
        /** The transport of each kind of train: the category shown and the app's train type code. */
        private val KINDS = mapOf(
            "highSpeed" to mapOf("type" to "High-speed train", "trainType" to "4"),
            "intercity" to mapOf("type" to "InterCity", "trainType" to "2"),
            "interregio" to mapOf("type" to "InterRegio", "trainType" to "2"),
            "regional" to mapOf("type" to "Regional train", "trainType" to "1"),
        )
    }
}

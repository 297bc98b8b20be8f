/*
 * Builds map data for a trip from its cached travels, one MultiDataMap per travel that passes
 * validateTravel. execute splits the travel list into single items, filters them, converts each
 * with createItemListFromTravel and collects the results back into a list in source order. Each
 * map holds a start and an end marker plus one polyline per leg. Every polyline of a travel
 * carries the same overview model that describes the whole travel.
 */
package nl.obrorex.lornezo.ui.mytrip.domain

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.google.android.gms.maps.model.LatLng

import io.reactivex.Single

import nl.obrorex.lornezo.data.source.repository.TravelRepository
import nl.obrorex.lornezo.ui.map.MapNodeModel
import nl.obrorex.lornezo.ui.map.MultiDataMap
import nl.obrorex.lornezo.ui.map.MultiDataPolyline
import nl.obrorex.lornezo.ui.map.OverviewMapNodeModel
import nl.obrorex.lornezo.ui.map.SimpleDataPolyline
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.ui.travelplanner.models.asLatLng
import nl.obrorex.lornezo.utils.Formatter

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class GetTripMapUseCase(
    private val travelRepository: TravelRepository
) {

    fun execute(tripId: String): Single<List<MultiDataMap>> {
        return travelRepository.getAllTravelsWithLegs(AppSyncResponseFetchers.CACHE_ONLY, tripId)
            .toObservable()
            .flatMapIterable { travels ->
                travels
            }
            .filter { travel ->
                validateTravel(travel)
            }
            .map { travel ->
                createItemListFromTravel(travel)
            }
            .toList()
    }

    private fun validateTravel(it: Travel): Boolean {
        // The null and size checks guard the !! and legs[0] in createItemListFromTravel; travels
        // whose type is anything other than 0 are left off the map.
        return it.legs != null && it.legs!!.size > 0 && it.type == 0
    }

    /**
     * The start marker comes from the first leg's departure station and the end marker from the
     * last leg's arrival station, so with a single leg both come from that one leg.
     */
    private fun createItemListFromTravel(travel: Travel): MultiDataMap {
        val nowDate = LocalDateTime.now()
        val travelDate = travel.date
        val legs = travel.legs!!

        val items = mutableListOf<MapNodeModel>()
        val firstLeg = legs[0]
        val lastLeg = legs[legs.size - 1]
        val firstLegJourneyLeg = firstLeg.journeyLeg
        val lastLegJourneyLeg = lastLeg.journeyLeg

        // create overview model for map chooser.
        val startStationName = firstLegJourneyLeg.departureStation.name
        val endStationName = lastLegJourneyLeg.arrivalStation.name
        // The pattern yields an abbreviated weekday name followed by a zero-padded day and month
        // joined by a dash, with no year; weekday text follows the default locale.
        val overviewDate =
            travelDate.format(DateTimeFormatter.ofPattern("EEE dd-MM"))
        val overviewTime =
            Formatter.getFormattedTime(travel.getStartTime(), travel.getArrivalTime())
        val overviewLatLong =
            firstLegJourneyLeg.departureStation.coordinates.asLatLng()

        // The overview takes the first leg's isInThePast result as the past flag for the whole
        // travel, whatever the later legs report.
        val overviewMapNodeModel = OverviewMapNodeModel(
            startStationName, endStationName, overviewDate, overviewTime, overviewLatLong,
            firstLegJourneyLeg.isInThePast()
        )
        // Add start Point
        items.add(
            MapNodeModel.createStartItem(
                firstLegJourneyLeg.departureStation.name,
                "${firstLegJourneyLeg.startTime}",
                firstLegJourneyLeg.departureStation.coordinates.asLatLng(),
                firstLegJourneyLeg.isInThePast(),
                firstLegJourneyLeg.isToday()
            )
        )

        // Add end point
        items.add(
            MapNodeModel.createEndItem(
                lastLegJourneyLeg.arrivalStation.name,
                lastLegJourneyLeg.endTime?.toStringWithExtraDayInfo(),
                lastLegJourneyLeg.arrivalStation.coordinates.asLatLng(),
                lastLegJourneyLeg.isInThePast(),
                lastLegJourneyLeg.isToday()
            )
        )

        // Now add the lines
        val lines = mutableListOf<MultiDataPolyline>()
        // A leg's points are only the coordinates of its trainStopStations, in list order.
        for (leg in legs) {
            val journeyLeg = leg.journeyLeg
            val latLng =
                mutableListOf<LatLng>()
            // A null stop list becomes an empty point list, so the leg still adds a polyline, just
            // one with no points.
            val trainStopStations = journeyLeg.trainStopStations ?: listOf()
            for (s in trainStopStations) {
                latLng.add(
                    s.coordinates.asLatLng()
                )
            }
            val polyline = SimpleDataPolyline(
                latLng,
                journeyLeg.isTransferType,
                journeyLeg.isInThePast(),
                leg.isCheckedIn,
                journeyLeg.isToday()
            )
            // All lines of one travel share the single overviewMapNodeModel instance built above.
            lines.add(MultiDataPolyline(polyline, overviewMapNodeModel))
        }
        return MultiDataMap(items, lines)
    }
}

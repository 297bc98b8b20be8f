/*
 * Builds the map data for one travel using only the local cache. exectue loads the travel, rejects
 * any travel whose type is not 0, and then turns its legs into map markers and polylines. The
 * markers run in order: a start marker, then one marker for each boundary between consecutive
 * legs, then an end marker. When the via station is a stop inside a leg, a via marker is placed
 * right after the marker where that leg departs. Each leg also yields one polyline through its
 * stop coordinates.
 */
package nl.obrorex.lornezo.ui.mytrip.domain

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.google.android.gms.maps.model.LatLng

import io.reactivex.Single

import nl.obrorex.lornezo.data.source.repository.TravelRepository
import nl.obrorex.lornezo.ui.map.MapNodeModel
import nl.obrorex.lornezo.ui.map.SimpleDataMap
import nl.obrorex.lornezo.ui.map.SimpleDataPolyline
import nl.obrorex.lornezo.ui.map.TravelNotTrackableException
import nl.obrorex.lornezo.ui.mytrip.model.Leg
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.ui.travelplanner.helper.TravelUtils
import nl.obrorex.lornezo.ui.travelplanner.models.CoordinateExt
import nl.obrorex.lornezo.ui.travelplanner.models.JourneyLeg
import nl.obrorex.lornezo.utils.Formatter
import nl.obrorex.lornezo.utils.date.getHTimeDuration

import org.lornezo.timetable.common.Station

class GetJourneyMapUseCase(private val travelRepository: TravelRepository) {

    /**
     * Reads from the cache only. Validation runs before mapping, so an untrackable travel fails
     * the Single and is never turned into map data.
     */
    fun exectue(tripId: String,travelId: String): Single<SimpleDataMap> {
        return travelRepository
                .getTravel(AppSyncResponseFetchers.CACHE_ONLY,tripId,travelId)
                .toSingle()
                .map { validateTravel(it) }
                .map { createItemListFromTravel(it) }
    }

    internal fun validateTravel(travel: Travel): Travel {
        // Any type other than 0 is rejected, with a TravelNotTrackableException.
        if (travel.type != 0) {
            throw TravelNotTrackableException("Travel cannot be tracked. Missing coordinates")
        }
        return travel
    }

    internal fun createItemListFromTravel(travel: Travel): SimpleDataMap {
        val legsFromTravel: List<Leg> = travel.legs
        // A value of -1 means no via marker is added. computeViaIndex also returns -1 when the via
        // station is a leg's departure or arrival station, which already has its own marker.
        var viaIndex = -1

        if (travel.hasViaStation()) {
            viaIndex = computeViaIndex(TravelUtils.extractJourneyLegs(travel.legs), travel.getViaStation())
        }

        val items = ArrayList<MapNodeModel>()

        // This needs at least one leg; an empty list throws here. With a single leg, the first and
        // last leg are the same object.
        val firstLeg = legsFromTravel[0]
        val lastLeg = legsFromTravel[legsFromTravel.size - 1]
        val firstJourney = firstLeg.journeyLeg
        val lastJourney = lastLeg.journeyLeg

        if (firstJourney.isTransferType) {
            items.add(MapNodeModel.createStartWalkTransfer(firstJourney.departureStation.name, "${firstJourney.startTime}", CoordinateExt.asLatLng(firstJourney.departureStation.coordinates), firstJourney.isInThePast(), firstJourney.isToday()))
        } else {
            items.add(MapNodeModel.createStartItem(firstJourney.departureStation.name, "${firstJourney.startTime}", CoordinateExt.asLatLng(firstJourney.departureStation.coordinates), firstJourney.isInThePast(), firstJourney.isToday()))
        }

        // viaIndex 0 means the via station lies inside the first leg, so its marker goes straight
        // after the start marker. A missing name falls back to an empty string, and missing
        // coordinates fall back to LatLng(0.0, 0.0).
        if (viaIndex == 0) items.add(MapNodeModel.createViaItem(travel.getViaStation()?.name ?: "", "", "", "", travel.getViaStation()?.coordinates?.let { CoordinateExt.asLatLng(it) }
                ?: LatLng(0.0, 0.0), firstJourney.isInThePast(), firstJourney.isToday()))

        if (legsFromTravel.size > 1) {
            // Each pair of consecutive legs yields one marker at the station they share, which is
            // the arrival of leg idx. For example, three legs give idx 0 and 1, so there are two
            // middle markers and four markers in total.
            for (idx in 0..legsFromTravel.size - 2) {
                val leg = legsFromTravel[idx]
                val legPlusOne = legsFromTravel[idx + 1]
                val journeyLeg = leg.journeyLeg
                val journeyLegPlusOne = legPlusOne.journeyLeg
                // The order of the checks matters. If leg idx is itself a transfer, the marker
                // ends the walk, even when the next leg is also a transfer.
                if (journeyLeg.isTransferType) {
                    items.add(MapNodeModel.createEndWalkTransfer(journeyLeg.arrivalStation.name, "${journeyLegPlusOne.startTime}", CoordinateExt.asLatLng(journeyLeg.arrivalStation.coordinates),
                            journeyLeg.isInThePast(), journeyLeg.isToday()))
                } else if (journeyLegPlusOne.isTransferType) {
                    items.add(MapNodeModel.createStartWalkTransfer(journeyLeg.arrivalStation.name, "${journeyLeg.endTime}", CoordinateExt.asLatLng(journeyLeg.arrivalStation.coordinates),
                            journeyLeg.isInThePast(), journeyLeg.isToday()))
                } else {
                    // Neither leg is a transfer, so the marker shows the arrival time, the next
                    // departure time and the wait between them.
                    items.add(MapNodeModel.createDefaultItem(journeyLeg.arrivalStation.name, "${journeyLegPlusOne.startTime}", "${journeyLeg.endTime}",
                            Formatter.formatDuration(getHTimeDuration(journeyLeg.endTime, journeyLegPlusOne.startTime), "%dh:%02dm"), CoordinateExt.asLatLng(journeyLeg.arrivalStation.coordinates),
                            journeyLeg.isInThePast(), journeyLeg.isToday()))
                }

                // The via marker goes after the boundary where leg viaIndex departs. For example,
                // viaIndex 2 is added when idx is 1, just after the marker between legs 1 and 2.
                if (travel.hasViaStation() && idx + 1 == viaIndex) items.add(MapNodeModel.createViaItem(travel.getViaStation()?.name
                        ?: "", "", "", "", travel.getViaStation()?.coordinates?.let { CoordinateExt.asLatLng(it) }
                        ?: LatLng(0.0, 0.0), journeyLegPlusOne.isInThePast(), journeyLegPlusOne.isToday()))
            }
        }

        // endTime may be null; in that case a null time string is passed on.
        items.add(MapNodeModel.createEndItem(
                lastJourney.arrivalStation.name,
                lastJourney.endTime?.toStringWithExtraDayInfo(),
                CoordinateExt.asLatLng(lastJourney.arrivalStation.coordinates),
                lastJourney.isInThePast(),
                lastJourney.isToday()))

        val lines = ArrayList<SimpleDataPolyline>()
        // A leg with a null stop list gets an empty polyline, but the polyline is still added, so
        // lines stays one-to-one with legs.
        for (leg in legsFromTravel) {
            val journeyLeg = leg.journeyLeg
            val locations = ArrayList<LatLng>()
            for (station in journeyLeg.trainStopStations.orEmpty()) {
                locations.add(CoordinateExt.asLatLng(station.coordinates))
            }
            lines.add(SimpleDataPolyline(locations, journeyLeg.isTransferType, journeyLeg.isInThePast(), leg.isCheckedIn, journeyLeg.isToday()))
        }

        return SimpleDataMap(items, lines)
    }

    // Index of the leg whose stops contain the via station; -1 if it is a leg's departure or arrival station or not found.
    private fun computeViaIndex(legs: List<JourneyLeg>?, station: Station?): Int {

        // Legs are scanned in order, and the first leg that has the station either as an endpoint
        // or as a stop decides the result. An endpoint match on an earlier leg therefore returns
        // -1 even if a later leg stops at the station. Stations are compared with ==, so Station's
        // equals is used.
        legs?.let {
            for (idx in it.indices) {
                val leg = legs[idx]
                if (leg.departureStation == station || leg.arrivalStation == station) {
                    return -1
                }

                for (stopStation in legs[idx].trainStopStations.orEmpty()) {
                    if (stopStation == station) {
                        return idx
                    }
                }
            }
        }

        return -1
    }
}

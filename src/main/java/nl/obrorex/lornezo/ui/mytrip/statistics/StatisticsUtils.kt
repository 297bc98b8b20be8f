/*
 * Turns a list of Travel objects into a StatisticsData of paired figures: countries, kilometres,
 * trains, places and minutes, plus a manual-entry flag. For each figure, a "visited/used" variant
 * counts only legs already in the past, and can be limited further to checked-in legs. A "total"
 * variant counts every leg. All past checks go through TravelUtils.isJourneyLegInThePast with the
 * travel's own date, and filterLegs is the shared filter. The object keeps no state, so the
 * functions can be called in any order.
 */
package nl.obrorex.lornezo.ui.mytrip.statistics

import android.content.res.Resources
import kotlin.math.roundToLong
import nl.obrorex.lornezo.hacon.GeodeticHelper
import nl.obrorex.lornezo.ui.mytrip.helper.Country
import nl.obrorex.lornezo.ui.mytrip.model.Leg
import nl.obrorex.lornezo.ui.mytrip.model.StatisticsData
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.ui.travelplanner.helper.TravelUtils
import org.lornezo.timetable.common.Station
import org.threeten.bp.LocalDate

object StatisticsUtils {

    /**
     * Arguments are passed positionally in (visited, total) pairs, so their order must match the
     * StatisticsData constructor. Kilometre sums are computed as Long and narrowed with toInt.
     */
    fun computeTripStats(travels: List<Travel>,
                         validCountries: List<Country>,
                         checkedInOnly: Boolean,
                         resources: Resources): StatisticsData {
        return StatisticsData(computeVisitedCountries(travels, validCountries, checkedInOnly, resources),
                computeTotalCountries(travels, validCountries, resources),

                computeTraveledKm(travels, checkedInOnly).toInt(),
                computeTotalKm(travels).toInt(),

                computeUsedTrains(travels, checkedInOnly),
                computeTotalTrains(travels),

                computeVisitedPlaces(travels, checkedInOnly),
                computeTotalPlaces(travels),

                computeElapsedTravelTimeInMin(travels, checkedInOnly),
                computeTotalTravelDuration(travels),
                hasManualEntry(travels)
        )
    }

    /**
     * Returns true at the first manual travel. An empty list gives false.
     */
    private fun hasManualEntry(travels: List<Travel>): Boolean {
        for (travel in travels) {
            if (travel.isManualTravel()) {
                return true;
            }
        }

        return false;
    }

    private fun computeTotalTravelDuration(travels: List<Travel>) = computeTripDuration(travels, false, false)

    private fun computeElapsedTravelTimeInMin(travels: List<Travel>, checkedInOnly: Boolean) = computeTripDuration(travels, true, checkedInOnly)

    /**
     * Manual travels are skipped entirely, and so are transfer legs. A leg with no duration adds
     * 0. Example: train 30 min, transfer 10 min, train 45 min gives 75.
     */
    private fun computeTripDuration(travels: List<Travel>, pastOnly: Boolean, checkedInOnly: Boolean): Int {
        var duration = 0
        travels.forEach {
            if (!it.isManualTravel()) {
                // Filtering only runs when a flag is set; with both flags false, filterLegs would
                // keep every leg anyway.
                val legs = if (pastOnly || checkedInOnly) filterLegs(it, pastOnly, checkedInOnly) else it.legs
                legs.forEach {
                    if (!it.journeyLeg.isTransferType) {
                        duration += it.journeyLeg.duration?.asMinutes ?: 0
                    }
                }
            }
        }
        return duration
    }

    fun computeTotalCountries(travels: List<Travel>, validCountries: List<Country>, resources: Resources) =
            computeCountries(travels, validCountries, false, false, resources)

    fun computeVisitedCountries(travels: List<Travel>, validCountries: List<Country>, checkedInOnly: Boolean, resources: Resources) =
            computeCountries(travels, validCountries, true, checkedInOnly, resources)

    /**
     * Only the first leg's departure country and the last leg's arrival country are read, so
     * countries of intermediate stops never count. Travels are sorted by start time so the list
     * holds countries in order of first appearance. The contains check drops duplicates, and a
     * travel with no first or last leg is skipped.
     */
    private fun computeCountries(travels: List<Travel>,
                                 validCountries: List<Country>,
                                 pastOnly: Boolean,
                                 checkedInOnly: Boolean,
                                 resources: Resources): List<String> {
        val sortedTravels = travels.sortedBy { it.getStartLocalDateTime() }
        val countries = mutableListOf<String>()
        for (travel in sortedTravels) {
            val firstLeg = travel.getFirstLeg() ?: continue
            val lastLeg = travel.getLastLeg() ?: continue

            val departureCountryName = firstLeg.journeyLeg.departureStation.country
            val arrivalCountryName = lastLeg.journeyLeg.arrivalStation.country

            // Total mode: both ends are added with no time or check-in test.
            if (!pastOnly && !checkedInOnly) {
                if (isValid(departureCountryName, validCountries, resources) && !countries.contains(departureCountryName)) {
                    countries.add(departureCountryName)
                }
                if (isValid(arrivalCountryName, validCountries, resources) && !countries.contains(arrivalCountryName)) {
                    countries.add(arrivalCountryName)
                }
            } else {
                // The departure country counts only if the first leg is past (when pastOnly) and
                // checked in (when checkedInOnly).
                if (!pastOnly || isLegPast(firstLeg, travel.date)) {
                    if (!checkedInOnly || firstLeg.isCheckedIn) {
                        if (isValid(departureCountryName, validCountries, resources) && !countries.contains(departureCountryName)) {
                            countries.add(departureCountryName)
                        }
                    }
                }
                // && binds tighter than ||, so the arrival is skipped if the last leg is not yet
                // past in pastOnly mode, or is not checked in in checkedInOnly mode. The continue
                // only skips the arrival step.
                if (pastOnly && !isLegPast(lastLeg, travel.date) || checkedInOnly && !lastLeg.isCheckedIn) {
                    continue
                }
                if (isValid(arrivalCountryName, validCountries, resources) && !countries.contains(arrivalCountryName)) {
                    countries.add(arrivalCountryName)
                }
            }
        }
        return countries
    }

    /**
     * Linear scan that delegates matching to Country.isSameCountry. With an empty list, nothing is
     * valid, so no country is ever counted.
     */
    private fun isValid(countryName: String, countries: List<Country>, resources: Resources): Boolean {
        for (country in countries) {
            if (country.isSameCountry(countryName, resources)) {
                return true
            }
        }
        return false
    }

    private fun computeTraveledKm(travels: List<Travel>, checkedInOnly: Boolean): Long {
        return computeTravelDistance(travels, true, checkedInOnly)
    }

    private fun computeTotalKm(travels: List<Travel>) = computeTravelDistance(travels, false, false)

    /**
     * Metres are summed over all travels and rounded to km once. Example: 12,345 m + 8,700 m =
     * 21,045 m, which gives 21.045 and rounds to 21.
     */
    private fun computeTravelDistance(travels: List<Travel>, pastOnly: Boolean, checkedInOnly: Boolean): Long {
        var distance = 0L
        travels.forEach { distance += computeTravelDistanceInM(it, pastOnly, checkedInOnly) }
        return (distance / 1000.0f).roundToLong()
    }

    fun computeUsedTrains(travels: List<Travel>, checkedInOnly: Boolean): Int {
        return computeTrains(travels, true, checkedInOnly)
    }

    private fun computeTotalTrains(travels: List<Travel>) = computeTrains(travels, false, false)

    /**
     * Each non-transfer leg counts as one train. Unlike duration, manual travels are included
     * here.
     */
    private fun computeTrains(travels: List<Travel>, pastOnly: Boolean, checkedInOnly: Boolean): Int {
        var trainsCount = 0
        travels.forEach {
            trainsCount += if(pastOnly || checkedInOnly)
                filterNonTransferType(filterLegs(it, pastOnly, checkedInOnly)).size
            else filterNonTransferType(it.legs).size
        }
        return trainsCount
    }

    private fun computeVisitedPlaces(travels: List<Travel>, checkedInOnly: Boolean): Int {
        return computePlaces(travels, true, checkedInOnly)
    }

    private fun computeTotalPlaces(travels: List<Travel>) = computePlaces(travels, false, false)

    /**
     * Uses the same first/last-leg gating as computeCountries, but with no country filter.
     * Uniqueness rests on Station equality in the set, and only the set size is returned, so order
     * does not matter.
     */
    private fun computePlaces(travels: List<Travel>, pastOnly: Boolean, checkedInOnly: Boolean): Int {
        val places = mutableSetOf<Station>()
        for (travel in travels) {
            val firstLeg = travel.getFirstLeg() ?: continue
            val lastLeg = travel.getLastLeg() ?: continue

            if (!pastOnly || isLegPast(firstLeg, travel.date)) {
                if (!checkedInOnly || firstLeg.isCheckedIn) {
                    places.add(firstLeg.journeyLeg.departureStation)
                }
            }
            if (pastOnly && !isLegPast(lastLeg, travel.date) || checkedInOnly && !lastLeg.isCheckedIn) {
                continue
            }
            places.add(lastLeg.journeyLeg.arrivalStation)
        }
        return places.size
    }

    /**
     * Sums leg distances for one travel and rounds the result to whole metres. Transfer legs are
     * not excluded, unlike in duration and train counts.
     */
    private fun computeTravelDistanceInM(travel: Travel, pastOnly: Boolean, checkedInOnly: Boolean): Long {
        var distance = 0.0

        val legs = if(pastOnly || checkedInOnly) filterLegs(travel, pastOnly, checkedInOnly) else travel.legs
        legs.forEach {
            distance += computeLegDistanceInM(it)
        }
        return distance.roundToLong()
    }

    /**
     * The check-in test runs before the past test, and kept legs stay in their original order.
     * With both flags false, the result is a copy of all legs.
     */
    private fun filterLegs(travel: Travel, pastOnly: Boolean, checkedInOnly: Boolean): MutableList<Leg> {
        val legs = mutableListOf<Leg>()
        travel.legs.forEach {
            if (checkedInOnly && !it.isCheckedIn) {
                return@forEach
            }
            if (!pastOnly || TravelUtils.isJourneyLegInThePast(travel.date, it.journeyLeg)) {
                legs.add(it)
            }
        }
        return legs
    }

    private fun isLegPast(leg: Leg, date: LocalDate): Boolean {
        return TravelUtils.isJourneyLegInThePast(date, leg.journeyLeg)
    }

    private fun filterNonTransferType(legs: List<Leg>): MutableList<Leg> {
        return legs.filter { !it.journeyLeg.isTransferType }.toMutableList()
    }

    /**
     * Adds the distance between each consecutive pair of stop coordinates. Example: stops A, B, C
     * give A→B plus B→C.
     */
    private fun computeLegDistanceInM(leg: Leg): Double {
        val intermediateStationsCount = leg.journeyLeg.trainStopStations?.size ?: 0
        // With fewer than two stops there is no pair to measure, so a null or single-stop list
        // yields 0.
        if (intermediateStationsCount < 2) return 0.0

        var distance = 0.0
        leg.journeyLeg.trainStopStations?.let {
            // Starting at 1 lets each step pair stop i with stop i−1.
            for (i in 1 until it.size) {
                val coordinate0 = it[i - 1].coordinates
                val coordinate1 = it[i].coordinates
                distance += GeodeticHelper.calculateDistanceFromCoordinates(coordinate0, coordinate1, GeodeticHelper.LengthUnit.METER).toDouble()
            }
        }
        return distance
    }
}

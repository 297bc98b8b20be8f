/*
 * Extensions that classify a Leg by attribute codes on its journeyLeg, tell whether a journey,
 * travel or leg duration has been changed, find per-stop extra info, and turn a Journey into a
 * share payload. The classifiers all query AttributesHelper, and the three duration properties
 * share one private comparison.
 */
package nl.obrorex.lornezo.ui.travelplanner.helper

import com.google.gson.Gson
import nl.obrorex.lornezo.data.source.models.StopInfo
import nl.obrorex.lornezo.data.source.sharing.ShareJourneyData
import nl.obrorex.lornezo.data.source.sharing.ShareLegData
import nl.obrorex.lornezo.data.source.sharing.ShareTravelData
import nl.obrorex.lornezo.hacon.AttributesHelper
import nl.obrorex.lornezo.ui.mytrip.model.Leg
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.ui.mytrip.model.metadata.TravelInfoExtra
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.travelplanner.models.JourneyLeg
import nl.obrorex.lornezo.utils.date.encodeToOffsetDate
import nl.obrorex.lornezo.utils.date.toOffsetDateTime
import org.lornezo.timetable.common.datetime.HTime

/**
 * Excluding legs that also carry the international attribute keeps domestic and international
 * mutually exclusive, so a leg with both codes counts only as international.
 */
fun Leg.isDomesticGreekIslandsJourney() = AttributesHelper.containsAttr(journeyLeg, "O5") && !isInternationalGreekIslandsJourney()

fun Leg.isInternationalGreekIslandsJourney() = AttributesHelper.containsAttr(journeyLeg, "O6")

fun Leg.isGreekIslandsJourney() = isDomesticGreekIslandsJourney() || isInternationalGreekIslandsJourney()

fun Leg.isJourneyValidOnlyForGlobalPass() = AttributesHelper.containsAttr(journeyLeg, "K2") // K2 = Only valid for the Global Pass

fun Leg.isFirstClassOnly() = AttributesHelper.containsAttr(journeyLeg, "K1") // K1 = First class only

/**
 * Journey and Travel compare their getDuration() result, while JourneyLeg uses its duration field.
 */
val Journey.isDurationUpdated get() = isDurationUpdated(getDuration(), updatedDuration)
val Travel.isDurationUpdated get() = isDurationUpdated(getDuration(), updatedDuration)
val JourneyLeg.isDurationUpdated get() = isDurationUpdated(duration, updatedDuration)

/**
 * True only when updatedDuration is non-null, valid and different; a null original with a valid
 * update still counts as updated.
 */
private fun isDurationUpdated(duration: HTime?, updatedDuration: HTime?): Boolean {
    return updatedDuration != null && updatedDuration.isValidDuration() && updatedDuration != duration
}

/**
 * Matches the stop's own index field, not its list position; null when stopExtraInfo is null or
 * nothing matches.
 */
fun JourneyLeg.findStopInfoForIndex(index: Int): StopInfo? {
    return stopExtraInfo?.firstOrNull { it.index == index }
}

fun Journey.toShareJourneyData(): ShareJourneyData {
    // Extra journey metadata travels as a JSON string inside the payload.
    val extra = Gson().toJson(TravelInfoExtra(this))
    val legs = mutableListOf<ShareLegData>()
    // Each leg's encoded form is paired with its position in journeyLegs.
    journeyLegs.forEachIndexed { index, leg ->
        legs.add(ShareLegData(leg.encodedJourneyLeg, index))
    }
    // Only the calendar date is shared, because the time of day is dropped by toLocalDate before
    // encoding.
    val data = ShareTravelData(
        date.toLocalDate().toOffsetDateTime().encodeToOffsetDate(),
        departureStationName,
        arrivalStationName,
        type,
        extra,
        legs
    )

    // The payload always wraps exactly one travel.
    return ShareJourneyData(listOf(data))
}

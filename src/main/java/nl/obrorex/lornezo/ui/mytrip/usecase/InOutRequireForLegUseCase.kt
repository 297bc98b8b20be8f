/*
 * Decides for a pass whether a leg, or a list of legs, needs inbound/outbound handling, answering
 * NEEDED, MAYBE_NEEDED or NOT_NEEDED. Greek-island international passes are settled first.
 * Otherwise the country of each stop station is compared with the traveller's country of
 * residence, and a match is cleared again when a border-station rule allows the leg. The per-stop
 * and per-leg answers are folded by aggregateResults.
 */
package nl.obrorex.lornezo.ui.mytrip.usecase

import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.isGreekIslandInternational
import nl.obrorex.lornezo.ui.mytrip.domain.BorderStationRules
import nl.obrorex.lornezo.ui.mytrip.helper.CountryProvider
import nl.obrorex.lornezo.ui.mytrip.model.Leg
import nl.obrorex.lornezo.ui.mytrip.usecase.NeedsInboundOutboundResult.MAYBE_NEEDED
import nl.obrorex.lornezo.ui.mytrip.usecase.NeedsInboundOutboundResult.NEEDED
import nl.obrorex.lornezo.ui.mytrip.usecase.NeedsInboundOutboundResult.NOT_NEEDED
import nl.obrorex.lornezo.ui.travelplanner.helper.isInternationalGreekIslandsJourney
import nl.obrorex.lornezo.utils.extensions.toLowerCaseEnglish
import nl.obrorex.lornezo.utils.language.LanguageProvider
import nl.obrorex.lornezo.utils.language.LanguageUtils

class InOutRequireForLegUseCase(
    private val countryProvider: CountryProvider,
    private val languageProvider: LanguageProvider
) {

    /**
     * Each leg is judged on its own and the answers are folded, so legs giving NOT_NEEDED and
     * MAYBE_NEEDED yield MAYBE_NEEDED.
     */
    fun execute(legs: List<Leg>, pass: Pass): NeedsInboundOutboundResult {
        return legs
            .map { leg -> execute(leg, pass) }
            .let(::aggregateResults)
    }

    fun execute(leg: Leg, pass: Pass): NeedsInboundOutboundResult {
        val countryOfResidence = pass.traveller.countryOfResidence
        val arrivals = leg.journeyLeg.trainStopStations
        // A leg without stop stations is NOT_NEEDED even on a Greek-island pass, because this
        // check runs before the Greek-island ones.
        if (arrivals.isNullOrEmpty()) return NOT_NEEDED

        if (leg.isInternationalGreekIslandsJourney() && pass.isGreekIslandInternational) return NEEDED
        // Manually entered legs on a Greek-island pass are NEEDED only when exactly one end of the
        // leg is in Greece.
        if (leg.isManualEntry && pass.isGreekIslandInternational) if (validLegDepartureOrArrivalCountryByCountryName(
                "Greece",
                leg
            )
        ) return NEEDED

        return arrivals
            .map {
                // The residence value is lowercased before it is compared with network country
                // codes.
                val result = isSameOfCountryOfResidenceCountry(
                    countryOfResidence.toLowerCaseEnglish(),
                    it.country
                )
                // A stop in the residence country counts as NEEDED unless a border-station rule
                // allows the leg, in which case it becomes NOT_NEEDED.
                when {
                    result == NeedsInboundOutboundResult.NEEDED && !isAllowedBorderStationLeg(
                        leg, countryOfResidence.toLowerCaseEnglish()
                    ) -> NeedsInboundOutboundResult.NEEDED

                    result == MAYBE_NEEDED -> MAYBE_NEEDED
                    else -> NOT_NEEDED
                }
            }
            .let(::aggregateResults)
    }

    private fun validLegDepartureOrArrivalCountryByCountryName(
        countryName: String,
        leg: Leg
    ): Boolean {
        val departureCountry = leg.journeyLeg.departureStation.country
        val arrivalCountry = leg.journeyLeg.arrivalStation.country
        val isCountryForDeparture = departureCountry.equals(countryName, true)
        val isCountryForArrival = arrivalCountry.equals(countryName, true)
        // Exclusive or, compared case-insensitively: Greece to Italy gives true, while Greece to
        // Greece or Italy to Italy gives false.
        return (isCountryForDeparture || isCountryForArrival) &&
            !(isCountryForDeparture && isCountryForArrival)
    }

    private fun isSameOfCountryOfResidenceCountry(
        countryOfResidence: String,
        stationCountry: String?
    ): NeedsInboundOutboundResult {
        val country = countryProvider.getAllNetworkCountryCodes().find {
            it.isSameCountry(stationCountry, languageProvider.engResource)
        }

        // An unrecognised or null station country gives MAYBE_NEEDED, not NOT_NEEDED.
        return country?.let { if (it.code == countryOfResidence) NEEDED else NOT_NEEDED }
            ?: MAYBE_NEEDED
    }

    private fun isAllowedBorderStationLeg(leg: Leg, countryOfResidence: String): Boolean {
        BorderStationRules.rules.forEach {
            // A rule applies only when its stationId is the leg's departure or arrival station,
            // and the departure branch wins if both match. The matched end is dropped from the
            // stop list before checking.
            val intermediateStations = when (it.stationId) {
                leg.journeyLeg.departureStation.stationId -> {
                    leg.journeyLeg.trainStopStations?.withoutFirstItem()
                }
                leg.journeyLeg.arrivalStation.stationId -> {
                    leg.journeyLeg.trainStopStations?.withoutLastItem()
                }
                else -> return@forEach
            }

            val residenceCountryName =
                LanguageUtils.getCountryDisplayName(countryOfResidence, languageProvider.engResource)
                    .toLowerCaseEnglish()
            // A rule whose remaining stop list is null or empty allows the leg at once.
            if (intermediateStations == null || intermediateStations.isEmpty()) return true
            // A rule allows the leg when none of its stations lie in the country of residence
            if (intermediateStations.none { station ->
                    station.country?.toLowerCaseEnglish() == residenceCountryName
                }
            ) return true
        }
        // Reached when no rule applies, or when every rule that applies has a stop in the
        // residence country.
        return false
    }

    private fun aggregateResults(results: List<NeedsInboundOutboundResult>): NeedsInboundOutboundResult {
        // NEEDED outweighs MAYBE_NEEDED, which outweighs NOT_NEEDED
        return when {
            results.contains(NEEDED) -> NEEDED
            results.contains(MAYBE_NEEDED) -> MAYBE_NEEDED
            else -> NOT_NEEDED
        }
    }

    /**
     * Returns a subList view backed by the original list, so for stops A, B, C it holds B, C.
     */
    private fun <L> List<L>.withoutFirstItem() = subList(1, size)

    /**
     * For stops A, B, C this holds A, B.
     */
    private fun <L> List<L>.withoutLastItem() = subList(0, size - 1)
}

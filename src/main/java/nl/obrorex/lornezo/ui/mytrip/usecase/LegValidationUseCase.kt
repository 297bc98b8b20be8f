/*
 * Decides whether one or more trip legs may be added for a given pass and travel date, and returns
 * either Success or the first ValidationResult.Error that applies. The list form of execute calls
 * the single-leg form for each leg. That form runs the day-activation checks in canActivateNewDay
 * only when the pass has no ticket for the date, then hands over to validateLeg. validateLeg
 * applies its rules in a fixed order: validity period, the manual-entry branch, exclusion
 * attributes, travel class, Greek-island rules, per-product country rules and finally overlap with
 * other travels. Country checks resolve station country names to codes through countryProvider
 * using English resources, and compare them with the product's countries joined with the countries
 * of the ticket for that date.
 */
package nl.obrorex.lornezo.ui.mytrip.usecase

import nl.obrorex.lornezo.data.source.models.ActivationPossibilityResult
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.ProductType
import nl.obrorex.lornezo.data.source.models.TravelClass
import nl.obrorex.lornezo.data.source.models.getTicketForDate
import nl.obrorex.lornezo.data.source.models.hasTicketForDate
import nl.obrorex.lornezo.data.source.models.isGlobal
import nl.obrorex.lornezo.data.source.models.isGreekIsland
import nl.obrorex.lornezo.data.source.models.isGreekIslandDomestic
import nl.obrorex.lornezo.data.source.models.isGreekIslandInternational
import nl.obrorex.lornezo.data.source.models.numOfRemainingTickets
import nl.obrorex.lornezo.hacon.AttributesHelper
import nl.obrorex.lornezo.ui.mypass.utils.checkIfDateCanBeActivated
import nl.obrorex.lornezo.ui.mytrip.domain.BorderStationRules
import nl.obrorex.lornezo.ui.mytrip.helper.CountryProvider
import nl.obrorex.lornezo.ui.mytrip.model.Leg
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.ui.travelplanner.helper.areLegsOverlapping
import nl.obrorex.lornezo.ui.travelplanner.helper.isDomesticGreekIslandsJourney
import nl.obrorex.lornezo.ui.travelplanner.helper.isFirstClassOnly
import nl.obrorex.lornezo.ui.travelplanner.helper.isGreekIslandsJourney
import nl.obrorex.lornezo.ui.travelplanner.helper.isJourneyValidOnlyForGlobalPass
import nl.obrorex.lornezo.utils.date.isAfterInclusive
import nl.obrorex.lornezo.utils.date.isBeforeInclusive
import nl.obrorex.lornezo.utils.date.DateProvider
import nl.obrorex.lornezo.utils.extensions.toUpperCaseEnglish
import nl.obrorex.lornezo.utils.language.LanguageProvider
import nl.obrorex.lornezo.utils.language.LanguageUtils

import org.lornezo.timetable.talnolor.TalnolorConstants
import org.threeten.bp.LocalDate

/**
 * Business logic for validating whether a leg can be added to a trip based on pass rules,
 * date constraints, and overlapping travel checks.
 */
class LegValidationUseCase(
    private val dateProvider: DateProvider,
    private val countryProvider: CountryProvider,
    private val languageProvider: LanguageProvider,
) {

    /**
     * Validates whether all legs can be added to the trip.
     * Returns Success only if ALL legs pass validation.
     */
    fun execute(
        legs: List<Leg>,
        pass: Pass,
        travelDate: LocalDate,
        concurrentTravels: List<Travel>,
    ): ValidationResult {
        // An empty list returns Success. The loop stops at the first failing leg, so only that
        // leg's error is reported.
        for (leg in legs) {
            // Each leg is checked on its own against the same date and concurrentTravels. Legs in
            // this list are never checked for overlap against each other.
            val result = execute(leg, pass, travelDate, concurrentTravels)
            if (result is ValidationResult.Error) return result
        }
        return ValidationResult.Success
    }

    /**
     * Validates whether a single leg can be added to the trip.
     *
     * @param leg The leg to validate
     * @param pass The user's pass
     * @param travelDate The travel date (trip date)
     * @param concurrentTravels List of other travels (for overlap checking)
     * @return ValidationResult indicating success or specific error
     */
    fun execute(
        leg: Leg,
        pass: Pass,
        travelDate: LocalDate,
        concurrentTravels: List<Travel>,
    ): ValidationResult {
        // If pass already has a ticket for the target date, skip day-activation checks
        if (hasTicketForDate(pass, travelDate)) {
            // A ticket for the date means the day is already activated, so the remaining-days,
            // past-date and first-possible-date checks are skipped. A leg on an activated day that
            // is already in the past therefore still reaches validateLeg.
            return validateLeg(leg, pass, travelDate, concurrentTravels)
        }

        // Pre-activation checks: is it still possible to activate this date?
        val activationResult = canActivateNewDay(pass, travelDate)
        // Activation errors are returned before any leg rule runs, so a leg that also breaks a
        // country rule still reports the activation error.
        if (activationResult is ValidationResult.Error) {
            return activationResult
        }

        return validateLeg(leg, pass, travelDate, concurrentTravels)
    }

    /**
     * Checks if a new day can be activated on the target date.
     */
    private fun canActivateNewDay(pass: Pass, targetDate: LocalDate): ValidationResult {
        // The order of these checks decides which error is reported: a pass with zero remaining
        // tickets and a past date yields NO_DAYS_LEFT, not DATE_IN_THE_PAST.
        if (!hasTicketLeft(pass)) {
            return ValidationResult.Error(ValidationError.NO_DAYS_LEFT)
        }
        if (!isTargetDateNotInThePast(targetDate)) {
            return ValidationResult.Error(ValidationError.DATE_IN_THE_PAST)
        }
        // When firstPossibleTravelDate is null, LocalDate.MIN is used instead, so this check
        // always passes.
        if (!isTargetDateNotBeforeFirstPossibleTravel(targetDate, pass)) {
            return ValidationResult.Error(ValidationError.DATE_BEFORE_FIRST_POSSIBLE_DAY)
        }
        return ValidationResult.Success
    }

    /**
     * Core leg validation logic.
     */
    private fun validateLeg(
        leg: Leg,
        pass: Pass,
        travelDate: LocalDate,
        concurrentTravels: List<Travel>,
    ): ValidationResult {
        // This runs before the manual-entry branch, so manual legs are also held to the pass
        // validity period.
        if (!isLegInValidityPeriod(pass, leg, travelDate)) {
            return ValidationResult.Error(ValidationError.INVALID_ARRIVAL_DATE)
        }

        // Manual legs return here and skip the attribute, class, Greek-island, product-type and
        // overlap checks below.
        if (isLegManual(leg)) {
            return manualLegValidation(leg, pass, travelDate)
        }

        // A leg carrying either attribute code checked by isNotExcludedFromPass is rejected for
        // every product type.
        if (!isNotExcludedFromPass(leg)) {
            return ValidationResult.Error(ValidationError.NOT_INCLUDED_IN_PASS)
        }

        // The class comes from the ticket for this date when one exists, otherwise from the
        // product.
        if (!isCategoryAllowed(pass, travelDate, leg)) {
            return ValidationResult.Error(ValidationError.CLASS_NOT_ALLOWED)
        }

        // This applies to every product type: a domestic Greek-islands leg is rejected for any
        // pass that is not a Greek-island pass.
        if (leg.isDomesticGreekIslandsJourney() && !pass.isGreekIsland) {
            return ValidationResult.Error(ValidationError.PASS_NOT_VALID_FOR_JOURNEY)
        }

        // Product types not listed in this when fall through to the overlap check with no country
        // rule applied.
        when (pass.product.type) {
            ProductType.GLOBAL -> {
                // GLOBAL requires both the departure and arrival countries in the pass or
                // travel-day set. A station country that cannot be resolved to a code counts as
                // valid.
                if (!validLegCountriesPassOrTravelDay(pass, leg, travelDate)) {
                    return ValidationResult.Error(ValidationError.INVALID_COUNTRY)
                }
            }

            ProductType.FrancoGerman -> {
                // Exclude EUR/ES/ESL carriers for Franco-German passes
                if (francoGermanExcludedCarrier(leg)) {
                    return ValidationResult.Error(ValidationError.NOT_INCLUDED_IN_PASS)
                }
                // The leg is accepted if any one of these holds: both ends are in allowed
                // countries, a special attribute is present with one end allowed, or a
                // border-station rule matches.
                if (!(validLegCountriesPassOrTravelDay(pass, leg, travelDate)
                            || isJourneyAllowedForOneCountryPass(pass, leg, travelDate)
                            || isAllowedBorderStationLeg(pass, leg, travelDate))
                ) {
                    return ValidationResult.Error(ValidationError.INVALID_COUNTRY)
                }
            }

            ProductType.GreekIslandsInternational -> {
                // The international variant only needs isGreekIslandsJourney, while the domestic
                // branch below needs isDomesticGreekIslandsJourney.
                if (!leg.isGreekIslandsJourney()) {
                    return ValidationResult.Error(ValidationError.PASS_NOT_VALID_FOR_JOURNEY)
                }
            }

            ProductType.GreekIslandsDomestic -> {
                if (!leg.isDomesticGreekIslandsJourney()) {
                    return ValidationResult.Error(ValidationError.PASS_NOT_VALID_FOR_JOURNEY)
                }
            }

            ProductType.ONE_COUNTRY -> {
                // This runs before any country rule, so a global-only journey is rejected even
                // when both ends are in the pass countries.
                if (leg.isJourneyValidOnlyForGlobalPass()) {
                    return ValidationResult.Error(ValidationError.GLOBAL_PASS_ONLY)
                }
                // If both ends are allowed, the leg can still be rejected by an exclusion
                // attribute for a pass country. Otherwise it needs a special attribute with one
                // end allowed, or a matching border-station rule.
                if (validLegCountries(pass, leg, travelDate)) {
                    if (isJourneyExcludedFromOneCountryPass(pass, leg)) {
                        return ValidationResult.Error(ValidationError.PASS_NOT_VALID_FOR_JOURNEY)
                    }
                } else if (!(isJourneyAllowedForOneCountryPass(pass, leg, travelDate)
                            || isAllowedBorderStationLeg(pass, leg, travelDate))
                ) {
                    return ValidationResult.Error(ValidationError.INVALID_COUNTRY)
                }
            }
        }

        // Overlap is checked last, so it is only reached once every eligibility rule has passed.
        if (!isLegNotOverlapping(leg, travelDate, concurrentTravels)) {
            return ValidationResult.Error(ValidationError.OVERLAPPING_LEG)
        }

        return ValidationResult.Success
    }

    // --- Private validation helpers ---

    private fun francoGermanExcludedCarrier(leg: Leg): Boolean {
        // The name is trimmed and upper-cased before matching. Because each prefix includes a
        // trailing space, "ES 123" matches, but "ESL" on its own or "ESX 1" does not.
        val train = leg.journeyLeg.trainName.trim().toUpperCaseEnglish()
        return train.startsWith("EUR ") || train.startsWith("ES ") || train.startsWith("ESL ")
    }

    private fun isAllowedBorderStationLeg(pass: Pass, leg: Leg, targetDate: LocalDate): Boolean {
        // A rule matches when the leg departs from or arrives at the rule's station. The opposite
        // station must resolve to the rule's neighbour country, and that country must be allowed
        // for the pass on this date.
        return BorderStationRules.rules.any { rule ->
            val otherStation = when (rule.stationId) {
                leg.journeyLeg.departureStation.stationId -> leg.journeyLeg.arrivalStation
                leg.journeyLeg.arrivalStation.stationId -> leg.journeyLeg.departureStation
                else -> null
            } ?: return@any false
            // An unresolvable name makes the rule fail here, unlike isValidCountry, which treats
            // unknown names as valid.
            val neighbourCode = getCountryCodeByCountryName(otherStation.country)
            neighbourCode != null &&
                    neighbourCode.equals(rule.neighbourCountry.code, ignoreCase = true) &&
                    isValidCountry(
                        pass = pass,
                        date = targetDate,
                        countryName = LanguageUtils.getCountryDisplayName(
                            rule.neighbourCountry.code,
                            languageProvider.engResource
                        ),
                    )
        }
    }

    private fun manualLegValidation(leg: Leg, pass: Pass, date: LocalDate): ValidationResult {
        // The result is nullable because the Greek-island branch yields null when neither
        // variant's Greece check holds, and null ends in INVALID_COUNTRY below.
        val isValid: Boolean? = when {
            pass.isGlobal -> validLegCountriesPassOrTravelDay(pass, leg, date)
            pass.isGreekIsland -> {
                // A trainType that is not in the listed values gets PASS_NOT_VALID_FOR_JOURNEY
                // instead of INVALID_COUNTRY.
                if (!validLegCountriesByTrainType(listOf(8), leg)) {
                    return ValidationResult.Error(ValidationError.PASS_NOT_VALID_FOR_JOURNEY)
                }
                when {
                    // The international variant needs one end in Greece, while the domestic
                    // variant needs both ends in Greece.
                    pass.isGreekIslandInternational &&
                            validLegCountriesByCountryName("Greece", leg, Criteria.ANY) -> true
                    pass.isGreekIslandDomestic &&
                            validLegCountriesByCountryName("Greece", leg, Criteria.ALL) -> true
                    else -> null
                }
            }
            else -> validLegCountries(pass, leg, date, Criteria.ANY)
        }
        // Only an explicit true gives Success; both false and null give INVALID_COUNTRY.
        return if (isValid == true) ValidationResult.Success
        else ValidationResult.Error(ValidationError.INVALID_COUNTRY)
    }

    /**
     * One end in an allowed country is enough here, provided the leg carries a special attribute
     * tied to one of the product's countries.
     */
    private fun isJourneyAllowedForOneCountryPass(pass: Pass, leg: Leg, date: LocalDate) =
        isSpecialForOneCountryPass(pass, leg) &&
                validLegCountries(pass, leg, date, Criteria.ANY)

    /**
     * Each entry pairs a country code with an attribute. The leg is excluded when the product
     * lists that country and the leg carries that attribute.
     */
    private fun isJourneyExcludedFromOneCountryPass(pass: Pass, leg: Leg) =
        TalnolorConstants.ExclusionOCPAttrs.any { attrs ->
            pass.product.countries.contains(attrs.countryCode) &&
                    AttributesHelper.containsAttr(leg.journeyLeg, attrs.attrName)
        }

    private fun isSpecialForOneCountryPass(pass: Pass, leg: Leg) =
        TalnolorConstants.OCPAttrs.any { attrs ->
            pass.product.countries.contains(attrs.countryCode) &&
                    AttributesHelper.containsAttr(leg.journeyLeg, attrs.attrName)
        }

    private fun hasTicketForDate(pass: Pass, date: LocalDate) = pass.hasTicketForDate(date)

    /**
     * At least one remaining ticket is needed to activate a new day.
     */
    private fun hasTicketLeft(pass: Pass) = pass.numOfRemainingTickets() > 0

    /**
     * Inclusive comparison, so a target date equal to today counts as not in the past.
     */
    private fun isTargetDateNotInThePast(targetDate: LocalDate) =
        targetDate.isAfterInclusive(dateProvider.getLocalDateNow())

    private fun isTargetDateNotBeforeFirstPossibleTravel(targetDate: LocalDate, pass: Pass): Boolean {
        return !targetDate.isBefore(pass.firstPossibleTravelDate ?: LocalDate.MIN)
    }

    private fun validLegCountries(
        pass: Pass,
        leg: Leg,
        targetDate: LocalDate,
        criteria: Criteria = Criteria.ALL,
    ): Boolean {
        val departureCountry = leg.journeyLeg.departureStation.country
        val destinationCountry = leg.journeyLeg.arrivalStation.country
        // Both ends are evaluated up front, and each evaluation resolves names through
        // countryProvider.
        val isDepartureValid = isValidCountry(pass, targetDate, departureCountry)
        val isDestinationValid = isValidCountry(pass, targetDate, destinationCountry)
        return when (criteria) {
            Criteria.ALL -> isDepartureValid && isDestinationValid
            Criteria.ANY -> isDepartureValid || isDestinationValid
            Criteria.NONE -> !isDepartureValid && !isDestinationValid
        }
    }

    /**
     * Only the leg's trainType is compared; station countries are not read.
     */
    private fun validLegCountriesByTrainType(
        trainTypes: List<Int>,
        leg: Leg,
    ) = trainTypes.contains(leg.journeyLeg.trainType)

    private fun validLegCountriesByCountryName(
        countryName: String,
        leg: Leg,
        criteria: Criteria,
    ): Boolean {
        val departureCountry = leg.journeyLeg.departureStation.country
        val destinationCountry = leg.journeyLeg.arrivalStation.country
        // This is an exact, case-insensitive match on the stored country name, with no resolution
        // to a code.
        val isDepartureValid = departureCountry.equals(countryName, ignoreCase = true)
        val isDestinationValid = destinationCountry.equals(countryName, ignoreCase = true)
        return when (criteria) {
            Criteria.ALL -> isDepartureValid && isDestinationValid
            Criteria.ANY -> isDepartureValid || isDestinationValid
            Criteria.NONE -> !isDepartureValid && !isDestinationValid
        }
    }

    /**
     * Both station countries must be in the union of pass countries and travel-day countries.
     */
    private fun validLegCountriesPassOrTravelDay(pass: Pass, leg: Leg, date: LocalDate): Boolean {
        val departureCountry = leg.journeyLeg.departureStation.country
        val destinationCountry = leg.journeyLeg.arrivalStation.country
        if (!isValidCountry(pass, date, departureCountry, CountryCheckLevel.ALL)) return false
        if (!isValidCountry(pass, date, destinationCountry, CountryCheckLevel.ALL)) return false
        return true
    }

    private fun getCountryCodeByCountryName(countryName: String): String? {
        // Returns the code of the first network country whose isSameCountry matches the name under
        // English resources, or null if none matches.
        return countryProvider.getAllNetworkCountryCodes()
            .find { it.isSameCountry(countryName, languageProvider.engResource) }?.code
    }

    private fun isValidCountry(
        pass: Pass,
        date: LocalDate,
        countryName: String,
        level: CountryCheckLevel = CountryCheckLevel.ALL,
    ): Boolean {
        // An unresolvable name returns true, so unknown station countries never cause a rejection
        // through this method.
        val countryCode = getCountryCodeByCountryName(countryName) ?: return true
        val allowedCountries = computeAllowedCountries(pass, date, level)
        // Only the looked-up code is upper-cased, so the entries in the allowed set must already
        // be upper-case to match.
        return allowedCountries.contains(countryCode.toUpperCaseEnglish())
    }

    private fun computeAllowedCountries(
        pass: Pass,
        date: LocalDate,
        level: CountryCheckLevel,
    ): Set<String> {
        // A null product country list becomes an empty set.
        val levelPass = pass.product.countries.orEmpty().toSet()
        // This is null when the pass has no ticket for the date.
        val levelTravelDay = pass.getTicketForDate(date)?.countries?.toSet()
        // For example, with pass {NL, BE} and ticket {DE}: ALL gives {NL, BE, DE}, AUTO gives
        // {DE}, PASS gives {NL, BE} and TRAVEL_DAY gives {DE}.
        return when (level) {
            CountryCheckLevel.AUTO -> levelTravelDay ?: levelPass
            CountryCheckLevel.PASS -> levelPass
            CountryCheckLevel.TRAVEL_DAY -> levelTravelDay ?: emptySet()
            CountryCheckLevel.ALL -> levelPass.union(levelTravelDay ?: emptySet())
        }
    }

    private fun isLegInValidityPeriod(pass: Pass, leg: Leg, targetDate: LocalDate): Boolean {
        // The end time's offset is added as days to the target date, so an offset of 1 puts the
        // arrival on the day after the target date.
        val endDate = if (leg.journeyLeg.endTime != null) {
            targetDate.plusDays(leg.journeyLeg.endTime!!.offset.toLong())
        } else {
            targetDate
        }
        // A leg ending on or before the pass end date passes. Otherwise only a leg arriving on the
        // target date itself passes, and only if that date can still be activated.
        return endDate.isBeforeInclusive(pass.endDate) ||
                (targetDate == endDate &&
                        pass.checkIfDateCanBeActivated(targetDate)
                                is ActivationPossibilityResult.ActivationIsPossible)
    }

    private fun isLegManual(leg: Leg) = leg.isManualEntry

    private fun isNotExcludedFromPass(leg: Leg) =
        !AttributesHelper.containsAttr(leg.journeyLeg, "NI") &&
                !AttributesHelper.containsAttr(leg.journeyLeg, "K5")

    /**
     * A first-class ticket or product never fails. A second-class one fails only when the leg is
     * first-class only.
     */
    private fun isCategoryAllowed(pass: Pass, date: LocalDate, leg: Leg): Boolean {
        val ticket = pass.getTicketForDate(date)
        val isFirstClass = if (ticket != null) {
            ticket.ticketClass == TravelClass.FIRST_CLASS
        } else {
            pass.product.travelClass == TravelClass.FIRST_CLASS
        }
        val isFirstClassSoldByRailways = if (!isFirstClass) {
            leg.isFirstClassOnly()
        } else {
            false
        }
        return !isFirstClassSoldByRailways
    }

    private fun isLegNotOverlapping(
        leg: Leg,
        targetDate: LocalDate,
        concurrentTravels: List<Travel>,
    ): Boolean {
        // Manual travels, travels with null legs, and the travel the leg already belongs to are
        // skipped, so re-validating a leg does not clash with its own travel.
        for (concurrentTravel in concurrentTravels) {
            val legs = concurrentTravel.legs
            if (concurrentTravel.isManualTravel() || legs == null ||
                concurrentTravel.id == leg.tripTravelId) continue
            for (concurrentLeg in legs) {
                // Only checked-in legs count, and each one is compared using its own travel's
                // date.
                if (concurrentLeg.isCheckedIn &&
                    areLegsOverlapping(leg, targetDate, concurrentLeg, concurrentTravel.date)
                ) {
                    return false
                }
            }
        }
        return true
    }
}

/*
 * Helpers for the pass screens: picking which travel day a list should show, formatting a validity
 * range, and deciding whether a day may be activated or cancelled. The activation and cancellation
 * checks read the pass dates and dated tickets. They return either a rejection holding a
 * PassRemoteDataSource exception or an acceptance holding a ValidityChangeResult. The other
 * helpers answer small yes/no or numeric questions about passes, users and paper passes.
 */
package nl.obrorex.lornezo.ui.mypass.utils

import java.util.Locale
import kotlin.math.abs
import nl.obrorex.lornezo.data.source.models.ActivationPossibilityResult
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.PassRef
import nl.obrorex.lornezo.data.source.models.TravellerCategory
import nl.obrorex.lornezo.data.source.models.ValidityChangeResult
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityPeriod
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityPeriodUnit
import nl.obrorex.lornezo.data.source.remote.network.PassRemoteDataSource
import nl.obrorex.lornezo.ui.mypass.flexipass.TravelDayModel
import nl.obrorex.lornezo.ui.mypass.flexipass.TravelDayNeededStepsState
import nl.obrorex.lornezo.ui.mypass.flexipass.TravelDayPeriodState
import nl.obrorex.lornezo.ui.mypass.model.PassUiModel
import nl.obrorex.lornezo.ui.mytrip.model.PaperPass
import nl.obrorex.lornezo.utils.date.isBeforeInclusive
import nl.obrorex.lornezo.utils.date.isInBetween
import nl.obrorex.lornezo.utils.date.getMaxEndDate
import nl.obrorex.lornezo.utils.date.getStartDate
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

/**
 * Index by priority: a day dated today that is not unused, else the FUTURE day nearest now, else
 * the nearest non-unused day, else 0. The chosen day is mapped back by date, so the first item
 * with that date wins; future days at +2 and +5 pick the +2 one.
 */
fun getClosestDayPosition(items: List<TravelDayModel>, now: LocalDate): Int {

    // First event is today
    val todayTravelDay = items
        .withIndex()
        .firstOrNull {
            it.value.date == now &&
                    !it.value.state.isUnused
        }

    if (todayTravelDay != null) {
        return todayTravelDay.index
    }

    // Next event
    val futureDays = items.filter { it.state.dayPeriodState == TravelDayPeriodState.FUTURE }
    if (futureDays.isNotEmpty()) {
        val nextTravelDay = futureDays.closestTravelDay(now)
        return items
            .withIndex()
            .firstOrNull { it.value.date == nextTravelDay?.date }
            ?.index ?: 0
    }

    // Closest used day
    val arePastDaysInUse = items.filter { !it.state.isUnused }.isNotEmpty()
    if (arePastDaysInUse) {
        val usedTravelDays = items.filter { !it.state.isUnused }
        val lastUsedTravelDay = usedTravelDays.closestTravelDay(now)
        return items
            .withIndex()
            .firstOrNull { it.value.date == lastUsedTravelDay?.date }
            ?.index ?: 0
    }

    return 0
}

private fun List<TravelDayModel>.closestTravelDay(now: LocalDate): TravelDayModel? {
    // Distance is absolute, so past and future days weigh the same; on a tie minByOrNull keeps the
    // earlier entry, and an empty list gives null.
    return this.minByOrNull { abs(ChronoUnit.DAYS.between(it.date, now)) }
}

fun PassRef.hasConnectedTrip(): Boolean {
    // A null tripId and "--" both count as no connected trip.
    return tripId != null && tripId != "--"
}

fun PassUiModel.hasAtLeastOneCheckedInJourney(): Boolean {
    // An empty dayModels list gives false.
    return dayModels.any { it.state.neededStepsState == TravelDayNeededStepsState.COMPLETE }
}

/**
 * Empty string unless both dates exist. Within one year the start always uses "d MMM", whatever
 * format is passed, giving "d MMM - d MMM yyyy" by default; across years both ends use format.
 * Locale.ENGLISH keeps month abbreviations independent of device language.
 */
fun Pass.validityRange(format: String = "d MMM yyyy"): String {
    val dateFrom = startDate
    val dateTo = endDate
    return if (dateFrom != null && dateTo != null) {
        if (dateFrom.year == dateTo.year) {
            dateFrom.format(DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH)) +
                    " - " +
                    dateTo.format(DateTimeFormatter.ofPattern(format, Locale.ENGLISH))
        } else {
            dateFrom.format(DateTimeFormatter.ofPattern(format, Locale.ENGLISH)) +
                    " - " +
                    dateTo.format(DateTimeFormatter.ofPattern(format, Locale.ENGLISH))
        }
    } else ""
}

/**
 * The !! lines throw unless startDate and endDate are set. Checks run in order and the first match
 * decides: past day, beyond the expiration-based limit, inside the current range, pass already
 * started, then the ticket rules.
 */
fun Pass.checkIfDateCanBeActivated(selectedDate: LocalDate): ActivationPossibilityResult {

    class ActivatedTravelDays(val date: LocalDate)

    val passDateFrom = startDate!!
    val passDateTo = endDate!!
    val validityPeriod = product.validityPeriod
    val passExpirationDate = expirationDate
    val validityPeriodReachedEndDate =
        validityPeriod.getMaxEndDate(passExpirationDate)
    // Tests the pass start date, not selectedDate: once the pass has begun, days outside its
    // current range are refused below.
    val isPastDay = startDate.isBeforeInclusive(LocalDate.now())
    val activatedTravelDays = tickets
        .filter { it.date != null }
        .map { ActivatedTravelDays(it.date!!) }

    val isDateInPassDateRange = selectedDate.isInBetween(passDateFrom, passDateTo)

    return if (selectedDate.isBefore(LocalDate.now())) {

        ActivationPossibilityResult.ActivationIsNotPossible(
            PassRemoteDataSource.TravelDateInThePastException()
        )

    } else if (selectedDate.isAfter(validityPeriodReachedEndDate)) {

        ActivationPossibilityResult.ActivationIsNotPossible(
            PassRemoteDataSource.DayOutOfRangeException()
        )

    } else if (isDateInPassDateRange) {

        ActivationPossibilityResult.ActivationIsPossible(
            ValidityChangeResult.NoShift
        )

    } else if (isPastDay) {
        // cannot activate pass for past days that are not included in the first admitted date range
        // of the pass

        ActivationPossibilityResult.ActivationIsNotPossible(
            PassRemoteDataSource.DayOutOfRangeException()
        )

    } else {
        // With no dated tickets nothing restricts the day further, so it is accepted and the start
        // is recomputed from it.
        if (activatedTravelDays.isEmpty()) {

            val validationChangeResult = calculateValidationChangeResult(
                selectedDate, passDateFrom, validityPeriod
            )

            ActivationPossibilityResult.ActivationIsPossible(
                validationChangeResult
            )

        } else {
            val containsDateAlreadyActivated = activatedTravelDays.any { it.date == selectedDate }
            if (containsDateAlreadyActivated) {

                // cannot activate pass for a day already activated
                ActivationPossibilityResult.ActivationIsNotPossible(
                    PassRemoteDataSource.DayAlreadyActivatedException()
                )

            } else {

                // The window runs from getStartDate of the latest activated day to getMaxEndDate
                // of the earliest, so it comes from the activated days rather than the current
                // pass dates.
                val sortedActivatedTravelDays =
                    activatedTravelDays.sortedBy { it.date }
                val reachedValidityPeriodEndDate =
                    validityPeriod.getMaxEndDate(sortedActivatedTravelDays.first().date)

                val isInRange = selectedDate.isInBetween(
                    validityPeriod.getStartDate(sortedActivatedTravelDays.last().date),
                    reachedValidityPeriodEndDate
                )

                if (isInRange) {
                    val validationChangeResult = calculateValidationChangeResult(
                        selectedDate, passDateFrom, validityPeriod
                    )

                    ActivationPossibilityResult.ActivationIsPossible(
                        validationChangeResult
                    )

                } else {
                    ActivationPossibilityResult.ActivationIsNotPossible(
                        PassRemoteDataSource.DayOutOfRangeException()
                    )
                }

            }

        }
    }
}

/**
 * Always returns ShiftStart. A day before passDateFrom becomes the new start directly: start on
 * the 10th and select the 8th gives ShiftStart(10th, 8th). A later day takes
 * validityPeriod.getStartDate(selectedDate) as the new start.
 */
private fun calculateValidationChangeResult(
    selectedDate: LocalDate,
    passDateFrom: LocalDate,
    validityPeriod: ValidityPeriod
): ValidityChangeResult {

    return if (selectedDate.isBefore(passDateFrom)) {

        ValidityChangeResult.ShiftStart(
            oldStartDate = passDateFrom,
            newStartDate = selectedDate
        )

    } else {
        val newPassDateFrom = validityPeriod.getStartDate(selectedDate)

        ValidityChangeResult.ShiftStart(
            oldStartDate = passDateFrom,
            newStartDate = newPassDateFrom
        )
    }
}

/**
 * Reuses ActivationPossibilityResult for cancelling. Today or earlier is refused. A future day
 * that is the earliest of several dated tickets, on a pass not yet started, shifts the start; any
 * other future day gives NoShift.
 */
fun Pass.checkIfDateCanBeCancelled(selectedDate: LocalDate): ActivationPossibilityResult {

    val passDateFrom = startDate!!
    val isPastDay = startDate.isBeforeInclusive(LocalDate.now())
    val travelDays = tickets
        .filter { it.date != null }
        .sortedBy { it.date }

    // With no dated tickets this falls back to LocalDate.MIN; a selectedDate past the first check
    // is after today, so it never equals MIN.
    val firstActivatedDay = travelDays.firstOrNull()?.date ?: LocalDate.MIN
    val isFirstActivatedDay = selectedDate.isEqual(firstActivatedDay)
    val isSingleTravelAdded = travelDays.size == 1

    return if (selectedDate.isBeforeInclusive(LocalDate.now())) {

        // cannot cancel a past day or today
        ActivationPossibilityResult.ActivationIsNotPossible(
            PassRemoteDataSource.PassRangeChangeException()
        )
    } else if (!isPastDay && isFirstActivatedDay && !isSingleTravelAdded) {

        // This branch needs the first of at least two tickets, so index 1 exists and the second
        // ticket's date becomes the new start.
        val nextNewFirstDate = travelDays.getOrNull(1)?.date ?: startDate

        ActivationPossibilityResult.ActivationIsPossible(
            ValidityChangeResult.ShiftStart(
                oldStartDate = passDateFrom,
                newStartDate = nextNewFirstDate
            )
        )

    } else {

        ActivationPossibilityResult.ActivationIsPossible(
            ValidityChangeResult.NoShift
        )
    }
}

/**
 * A null isChildUser counts as not a child; true needs at least one pass with an ADULT traveller.
 */
fun isAdultChaperoneUser(isChildUser: Boolean?, userPasses: List<Pass>?): Boolean {

    val isChild = isChildUser == true
    if (isChild) return false

    if (userPasses == null || userPasses.isEmpty()) {
        return false
    }

    return userPasses.any { it.traveller?.category == TravellerCategory.ADULT }
}

/**
 * Grows linearly: 30 validity days gives 13500.
 */
fun Pass.calculateEstimatedStorageRequired() = validityPeriodDays * 450

/**
 * Any unit other than day counts as 30 days per amount, so amount 2 adds 60 days. The pass is
 * expired only once that end date is strictly before today.
 */
fun PaperPass.isExpired(): Boolean {
    val validityPeriodEndDate =
        if (validityPeriod.unit == ValidityPeriodUnit.day) {
            startDate.plusDays(validityPeriod.amount.toLong())
        } else {
            startDate.plusDays(30 * validityPeriod.amount.toLong())
        }

    return validityPeriodEndDate.isBefore(LocalDate.now())
}

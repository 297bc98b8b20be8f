/*
 * Models a calendar request for picking one extra travel day on a pass that has already been
 * started. The constructor fixes the selectable window and the pass's initial activation dates.
 * The calendar then calls isTravelAvailable and isBlocked for each date, while
 * newSelectedTravelDay holds the current pick. The possible-travel window is computed lazily on
 * first use, so it reads the already filtered list of used days.
 */
package nl.obrorex.lornezo.ui.utils.calendar.models

import android.util.Range
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityPeriod
import nl.obrorex.lornezo.ui.utils.calendar.adapter.LornezoCalendarAdapter
import nl.obrorex.lornezo.utils.date.getMaxEndDate
import nl.obrorex.lornezo.utils.date.getStartDate
import nl.obrorex.lornezo.utils.date.isBeforeInclusive
import nl.obrorex.lornezo.utils.date.isInBetween
import org.threeten.bp.LocalDate

class TravelDayActivationRequest(
    pass: CalendarPass,
    _currentTravelDays: List<CalendarTravelDay>,
    var newSelectedTravelDay: LocalDate? = null
) : CalendarActivationRequest {

    /**
     * Drops days in UNUSED mode; blocking and the possible-travel window both depend on this
     * filtered list.
     */
    val currentUsedTravelDays: List<CalendarTravelDay> =
        _currentTravelDays.filter { it.selectionModeTravelDay != LornezoCalendarAdapter.CalendarStateViewTypes.UNUSED }
    override val lastSelectableDay: LocalDate
    override val firstSelectableDay: LocalDate
    override val selectedDate: LocalDate? get() = newSelectedTravelDay
    override var activationStartDate: LocalDate? = null
    override val valididyPeriod: ValidityPeriod = pass.valididyPeriod

    private val isAlreadyActive: Boolean
    val initialActivationStartDate: LocalDate
    val initialActivationEndDate: LocalDate

    /**
     * An active pass limits travel to its own start..end. With no used days, the window runs from
     * today with no upper bound. Otherwise the earliest and latest used days feed the
     * validity-period helpers.
     */
    private val travelPeriodPossiblePair: Pair<LocalDate, LocalDate> by lazy {
        when {
            isAlreadyActive -> Pair(initialActivationStartDate, initialActivationEndDate)
            currentUsedTravelDays.isEmpty() -> Pair(LocalDate.now(), LocalDate.MAX)
            else -> {
                // Sorting is required so that first() and last() are the earliest and latest used
                // days.
                val sortedList = currentUsedTravelDays.sortedBy { it.date }
                val endDate = valididyPeriod.getMaxEndDate(sortedList.first().date)
                val firstDate = valididyPeriod.getStartDate(sortedList.last().date)

                Pair(firstDate, endDate)
            }
        }
    }

    init {
        lastSelectableDay = valididyPeriod.getMaxEndDate(pass.expirationDate)

        // first selectable date is the first-possible-travel-date (today if there is none)
        // UNLESS first-possible-travel-date is before today: then the pass start date if the
        // pass is already in use, otherwise today
        val passFirstPossibleTravelDay = pass.firstPossibleTravelDate ?: LocalDate.now()

        // Requires a non-null start date; a null one throws right here.
        val travelStartDate = pass.startDate!!

        // Strict comparison, so a pass starting today is not "in use" here, although
        // isAlreadyActive below counts today.
        val isPassAlreadyInUse = travelStartDate.isBefore(LocalDate.now())

        // Example: first possible day three days ago and start five days ago gives the start date;
        // with a start tomorrow it gives today.
        val latestDate = when {
            passFirstPossibleTravelDay.isBefore(LocalDate.now()) -> {
                if (isPassAlreadyInUse) {
                    pass.startDate!!
                } else LocalDate.now()
            }

            else -> passFirstPossibleTravelDay
        }
        firstSelectableDay = latestDate


        activationStartDate =
            pass.startDate ?: throw InternalError("Active pass should have a start date")

        isAlreadyActive = pass.startDate!!.isBeforeInclusive(LocalDate.now())
        initialActivationStartDate = pass.startDate!!
        initialActivationEndDate = pass.endDate!!
    }

    /**
     * Clears the pick and restores the activation start captured at construction.
     */
    override fun reset() {
        newSelectedTravelDay = null
        activationStartDate = initialActivationStartDate
    }

    fun isTravelAvailable(selectedDate: LocalDate): Boolean {

        // is the given date before today? -> disable it.
        if (selectedDate.isBefore(LocalDate.now()))
            // Past dates are rejected before the window check, which matters when the window
            // starts before today.
            return false

        return selectedDate.isInBetween(
            range = Range(
                travelPeriodPossiblePair.first,
                travelPeriodPossiblePair.second
            )
        )
    }

    /**
     * A date is blocked if it is already picked, falls outside an active pass's period, or is
     * already a used travel day.
     */
    fun isBlocked(selectedDate: LocalDate): Boolean {
        return isAlreadyNewSelected(selectedDate)
                || isActiveAndSelectedOutPeriod(selectedDate)
                || isAlreadyTravelDay(selectedDate)
    }

    private fun isAlreadyNewSelected(date: LocalDate): Boolean {
        return newSelectedTravelDay == date
    }

    private fun isActiveAndSelectedOutPeriod(date: LocalDate): Boolean =
        isAlreadyActive && !date.isInBetween(
            Range(
                initialActivationStartDate, initialActivationEndDate
            )
        )

    private fun isAlreadyTravelDay(date: LocalDate): Boolean =
        currentUsedTravelDays.any { it.date == date }
}
